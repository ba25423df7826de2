/*
 * Converts Nenets text to IPA through a chain of five transliterators applied in list order, each
 * receiving the previous stage's output. Besides the orthography table, a palatalization table is
 * applied to the X-SAMPA form before it is mapped to IPA. When verbose is set, convert writes the
 * input and each stage result, joined by arrows, to standard error.
 */
package org.mitefen.util.convert.trnscr.yrk;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class NenetsToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public NenetsToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/yrk/yrk-orth2xsampa"), false));
		// Runs after the orthography table and before xsampa2ipa, so it receives and emits X-SAMPA
		// rather than IPA.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/yrk/yrk-palatalization"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		if (verbose) {
			System.err.print(str);
		}
		for (Transliterator translit : translits) {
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

	public static void main(String[] args) {

		Transliterator translit = new NenetsToIPATransliterator(true);

		System.err.println("NenetsToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String converted = translit.convert(in.nextLine());
		}
		in.close();

	}

}
