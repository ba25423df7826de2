package org.mitefen.util.convert.trnscr.tam;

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
 * A transliterator from Tamil orthography to IPA.
 *
 * The mapping is written in X-SAMPA. 
 * The conversion is performed by seven transliterators:<br>
 * 1. TerminalSymbolsAdder that marks the word boundaries.<br>
 * 2. SimpleTransliterator that lowercases the input: "classes/lowercase".<br>
 * 3. ClassContextTransliterator that maps consonants to the pronunciation level.<br>
 * 4. ClassContextTransliterator that maps vowels to the pronunciation level.<br>
 * 5. ClassContextTransliterator that maps the pronunciation level to X-SAMPA.<br>
 * 6. ClassContextTransliterator for voicing and gemination.<br>
 * 7. SimpleTransliterator that maps X-SAMPA symbols to IPA equivalents.<br> 
 */

public class TamilToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	/**
	 * Assembles transliterators for the full orthography => IPA map.
	 * @param verbose Stored, but not used by this transliterator.
	 */
	public TamilToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		// Each stage rewrites the previous stage's output, so order is part of the mapping.
		// Orthography goes to the pronunciation level, consonants first and then vowels, then to
		// X-SAMPA. Voicing and gemination apply to X-SAMPA before the final IPA step.
		translits = new ArrayList<>();
		translits.add(new TerminalSymbolsAdder()); //adds # at both ends of the string
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// The same two orthography tables are used by TamilTransliterator, but there no
		// word-boundary markers are added first.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tam/tam-orth2prnc-cons"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tam/tam-orth2prnc-vow"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tam/tam-prnc2xsampa"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tam/tam-voicing-gemination"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	/**
	 * Transliterates string from Tamil orth. to IPA.
	 */
	public String convert(String str) {
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);	
		}
		return str;
	}

	/**
	 * Returns the input and each of the seven stage outputs, joined by " => ", eight parts in all.
	 * The last part equals convert's result.
	 */
	public String trace(String str) {
		String output = str;
		
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);
			output += " => " + str;
		}
		
		return output;
	}
	
	
	/**
	 * A simple demo: convert output until Ctrl + C, with verbose mode on.
	 * If a list of files is specified, transliterate the first one and store it in the second one.
	 * @param args
	 */
	public static void main(String[] args) {
		//create transliterator
		TamilToIPATransliterator translit = new TamilToIPATransliterator(true);
		
		//take input, file or STDIN
		Scanner in = null;
		FileWriter out = null;
		
		try {
		if (args.length == 0) {
			System.err.println("TamilToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
			in = new Scanner(System.in);
		}
		
		else  {
			if (args.length != 2) {
				System.err.println("Usage: TamilToIPATransliterator [lemma file] [output file]");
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
		
		
		// in is non-null here: either STDIN was chosen or the file opened, since a failed open
		// exits.
		while (in.hasNextLine()) {
			String line = in.nextLine();
			// Each line gets the whole trace, so the output holds every intermediate form as well
			// as the IPA.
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
			// Handles write and close failures; open failures exit in the inner catch.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
