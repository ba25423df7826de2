/*
 * Converts Karelian text to a phonetic string through three table-driven stages applied in order.
 * With verbose set, convert writes the input and each intermediate result to standard error on one
 * line. main feeds standard input to convert line by line, so that echo is all it shows.
 */
package org.mitefen.util.convert.trnscr.krl;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

public class KarelianToIPATransliterator extends Transliterator {
	/**
	 * Typed to SimpleTransliterator, so only that kind of stage can be added here.
	 */
	ArrayList<SimpleTransliterator> translits;
	boolean verbose = false;
	
	public KarelianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<SimpleTransliterator>();
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/krl/krl-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	
	@Override
	public String convert(String str) {
		if (verbose) {
			System.err.print(str);
		}
		for (SimpleTransliterator translit: translits) {
			// Each stage receives the previous stage's output, never the original input.
			str = translit.convert(str);
			if (verbose) {
				System.err.print(" => "+str);
			}
		}
		if (verbose) {
			System.err.println();
		}
		return str;
	}

	public static void main(String[] args) {
		Transliterator translit = new KarelianToIPATransliterator(true);
		
		System.err.println("KarelianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String converted = translit.convert(in.nextLine());
		}
		in.close();
	}
}
