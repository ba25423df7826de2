package org.mitefen.util.convert.trnscr.swa;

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
 * A transliterator from Swahili orthography to IPA.
 *
 *The mapping is written in X-SAMPA. 
 *The conversion is performed by four transliterators:<br>
 * 1. {@link TerminalSymbolsAdder} that marks the word boundaries.<br>
 * 2. {@link SimpleTransliterator} that lowercases the input: "classes/lowercase".<br>
 * 3. {@link ClassContextTransliterator} that maps Swahili orthography to X-SAMPA.<br>
 * 4. {@link SimpleTransliterator} that maps X-SAMPA symbols to IPA equivalents.<br> 
 */

public class SwahiliToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	/**
	 * Assembles transliterators for the full orthography => IPA map.
	 * @param verbose Stored, but not used by this transliterator.
	 */
	public SwahiliToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		// Stages run in list order, so the # markers from step 1 and the lowercased text
		// from step 2 are already present when the context rules of step 3 run.
		translits = new ArrayList<>();
		translits.add(new TerminalSymbolsAdder()); //adds # at both ends of the string
		// Resource names resolve against Transliterator's package, so "trnscr/classes" tables are
		// shared with the other language chains.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/swa/swa-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	/**
	 * Transliterates string from Swahili orthographic transcription to IPA.
	 */
	public String convert(String str) {
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);	
		}
		return str;
	}

	/**
	 * Returns the input followed by each stage's output, joined by " => ". With four stages that
	 * is five parts, and the last part equals what convert returns.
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
		SwahiliToIPATransliterator translit = new SwahiliToIPATransliterator(true);
		
		//take input, file or STDIN
		Scanner in = null;
		FileWriter out = null;
		
		try {
		if (args.length == 0) {
			System.err.println("SwahiliToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
			in = new Scanner(System.in);
		}
		
		else  {
			if (args.length != 2) {
				System.err.println("Usage: SwahiliToIPATransliterator [lemma file] [output file]");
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
		
		
		// in is non-null here: the STDIN branch sets it, and a failed file open exits before
		// reaching this loop.
		while (in.hasNextLine()) {
			String line = in.nextLine();
			// In both modes each line gets the full trace, not just the IPA form.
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
			// Reached on write or close failures; a failed open was already reported by the inner
			// catch.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
