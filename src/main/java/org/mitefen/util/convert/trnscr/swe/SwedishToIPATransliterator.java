package org.mitefen.util.convert.trnscr.swe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * A transliterator from Swedish orthography to IPA.
 *
 *The mapping is written in X-SAMPA. 
 *The conversion is performed by seven transliterators:<br>
 * 1. TerminalSymbolsAdder that marks the word boundaries.<br>
 * 2. SimpleTransliterator that lowercases the input: "classes/lowercase".<br>
 * 3. ClassContextTransliterator that handles prefixes: "swe-vorsilben".<br>
 * 4. ClassContextTransliterator for vowel lengthening.<br>
 * 5. ClassContextTransliterator that maps vowels to X-SAMPA.<br>
 * 6. ClassContextTransliterator that maps consonants to X-SAMPA.<br>
 * 7. SimpleTransliterator that maps X-SAMPA symbols to IPA equivalents.<br> 
 */

public class SwedishToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	/**
	 * Assembles transliterators for the full orthography => IPA map.
	 * @param verbose Stored, but not used by this transliterator.
	 */
	public SwedishToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<>();
		// Order is significant since each stage rewrites the previous stage's output. Prefixes are
		// handled before vowel lengthening, vowels are mapped before consonants, and IPA is
		// produced last, from X-SAMPA.
		translits.add(new TerminalSymbolsAdder()); //adds # at both ends of the string
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// Resource names resolve against Transliterator's package, so these paths sit under the
		// same root as the shared "trnscr/classes" tables.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/swe/swe-vorsilben"), false));
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/swe/swe-vowel-lengthening"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/swe/swe-vowels2xsampa"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/swe/swe-consonants2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	/**
	 * Transliterates string from Swedish orth. to IPA. The prefix is always empty here.
	 */
	public String convert(String str) {
	    // prefix stays empty, so the result equals the stem after all seven stages.
	    String prefix = "";
	    
	    String mainStem = str;
		for (Transliterator translit : this.translits) {
			mainStem = translit.convert(mainStem);	
		}
		return prefix + mainStem;
	}

	public String trace(String str) {
	    String prefix = "";
		String mainStem = str;
		String output = mainStem;
		
		for (Transliterator translit : this.translits) {
			mainStem = translit.convert(mainStem);
			output += " => " + mainStem;
		}
		// With the empty prefix this last part repeats the seventh stage's output, so a trace has
		// nine parts for seven stages.
		output += " => " + prefix + mainStem;
		
		return output;
	}
	
	
	/**
	 * A simple demo: convert output until Ctrl + C, with verbose mode on.
	 * If a list of files is specified, transliterate the first one and store it in the second one.
	 * @param args
	 */
	public static void main(String[] args) {
		//create transliterator
		SwedishToIPATransliterator translit = new SwedishToIPATransliterator(true);
		
		//take input, file or STDIN
		Scanner in = null;
		FileWriter out = null;
		
		try {
		if (args.length == 0) {
			System.err.println("SwedishToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
			in = new Scanner(System.in);
		}
		
		else  {
			if (args.length != 2) {
				System.err.println("Usage: SwedishToIPATransliterator [lemma file] [output file]");
				System.exit(1);
			}
			try {
				in = new Scanner(new File(args[0]));
				out = new FileWriter(new File(args[1]));
			} catch(FileNotFoundException e) {
				System.err.println(e.getMessage());
				System.exit(1);
			}
			
		}
		
		
		// in is set either by the STDIN branch or by the file branch; a failed open exits first,
		// so it is non-null here.
		while (in.hasNextLine()) {
			String line = in.nextLine();
			// Both file and console output hold the full trace, not only the IPA form.
			String converted = translit.trace(line);
			if (out != null) {
				out.write(converted + "\n");
			}
			else {
				System.err.println(converted + "\n");
			}
			
		}
		in.close();
		if (out != null) {
			out.close();
		}
		}
		catch(IOException e) {
			// Reached on write or close failures; open failures were handled by the inner catch.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
