/*
 * Converts Nenets orthography into the form defined by the yrk-orth2translit table rather than
 * IPA. It uses a three-stage chain built the same way as the IPA converters. Stages run in list
 * order, and the last stage's output is the result; there is no X-SAMPA or IPA step.
 */
package org.mitefen.util.convert.trnscr.yrk;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class NenetsTransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public NenetsTransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/lowercase-cyrillic"),
						false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/yrk/yrk-orth2translit"),
						false));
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

	/**
	 * Built with verbose on, so each input line's stage-by-stage trace goes to standard error.
	 * Reading stops when standard input ends.
	 */
	public static void main(String[] args) {

		Transliterator translit = new NenetsTransliterator(true);

		System.err
				.println("NenetsTransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String converted = translit.convert(in.nextLine());
		}
		in.close();

	}

}
