/*
 * Converts Russian Cyrillic text to IPA through a ten-stage chain, each stage fed the previous
 * result. When verbose is set, convert prints the input and every intermediate form on one
 * standard error line. main enables verbose and converts console lines, so that printed trail is
 * the only visible output.
 */
package org.mitefen.util.convert.trnscr.rus;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class RussianToIPATransliterator extends Transliterator {
	/**
	 * The two context stages run before the plain mapping stages, and the final stage maps to IPA.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public RussianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-monosyllabic"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-akanye"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-palatalization"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-vowels"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-palatal-conversion"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-final-devoicing"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	public String convert(String str) {
		// Prints the input without a newline so the following stage outputs extend the same line.
		if(this.verbose)
			System.err.print(str);
		
		for(Transliterator translit : this.translits) {
			// With all ten stages the verbose line holds ten " => " separators after the input.
			str = translit.convert(str);
			if(this.verbose)
				System.err.print(" => " + str);
		}

		if(this.verbose)
			System.err.println();
		return str;
	}

	public static void main(String[] args) {
		Transliterator translit = new RussianToIPATransliterator(true);
		
		System.err.println("RussianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		String converted = "";
		
		// The returned string is kept only in converted; the verbose trail printed by convert is
		// what appears.
		while(in.hasNextLine()) {
			converted = translit.convert(in.nextLine());
		}
		
		in.close();
	}
}
