package org.mitefen.util.convert.trnscr.sqi;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * A transliterator from Albanian orthography to IPA.
 *
 *The mapping is written in X-SAMPA. 
 *The conversion is performed by four transliterators:<br>
 * 1. {@link TerminalSymbolsAdder} that marks the word boundaries.<br>
 * 2. {@link SimpleTransliterator} that lowercases the input: "classes/lowercase".<br>
 * 3. {@link SimpleTransliterator} that maps Albanian orthography to X-SAMPA.<br>
 * 4. {@link SimpleTransliterator} that maps X-SAMPA symbols to IPA equivalents.<br> 
 */

public class AlbanianToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	/**
	 * Assembles transliterators for the full orthography => IPA map.
	 * @param verbose If true, prints to STDERR the orthographic transcription and all transliterations steps.
	 */
	public AlbanianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		// Order matters because each stage rewrites the previous stage's output. Boundaries are
		// marked and case is folded before the orthography rules run, and IPA is produced last,
		// from X-SAMPA.
		translits = new ArrayList<>();
		translits.add(new TerminalSymbolsAdder()); //adds # at both ends of the string
		// Resource names resolve against Transliterator's package, not this class's, so every
		// chain shares the same "trnscr/classes" tables.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/sqi/sqi-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	/**
	 * Transliterates string from Albanian orthographic transcription to IPA.
	 */
	public String convert(String str) {
		// With verbose on, one STDERR line shows the input and then each stage's result, e.g.
		// "input => s1 => s2 => s3 => s4".
		if (verbose) {
			System.err.print(str);
		}
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);
			if (verbose) {
				System.err.print(" => " + str);
			}
		}
		if (verbose) {
			System.err.println();
		}
		
		return str;
	}
	
	/**
	 * A simple demo: convert output until Ctrl + C, with verbose mode on
	 * @param args
	 */
	public static void main(String[] args) {
		//create transliterator
		Transliterator translit = new AlbanianToIPATransliterator(true);
		
		//take input
		System.err.println("AlbanianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		
		Scanner in = new Scanner(System.in);
		// The return value is discarded; results appear only because the transliterator was built
		// with verbose on.
		while (in.hasNextLine()) {
			String line = in.nextLine();
			//the result is printed out in verbose mode
			translit.convert(line);
		}
		in.close();
	}
}
