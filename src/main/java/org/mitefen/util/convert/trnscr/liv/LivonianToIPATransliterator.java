/*
 * Converts text through a four-stage chain of resource-backed transformers and, when verbose,
 * echoes the input and every stage's result on one standard-error line. main builds a verbose
 * instance and feeds it each line of standard input, relying on that echo as its only output.
 */
package org.mitefen.util.convert.trnscr.liv;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * Combined transliterator that handles Livonian pronunciation.
 */

public class LivonianToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public LivonianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		// Stage order matters: each stage receives the previous one's output, and resource paths
		// resolve against the package of Transliterator.
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/liv/liv-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	/**
	 * With four stages, a verbose call prints "w => s1 => s2 => s3 => s4" and returns s4.
	 */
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
		Transliterator translit = new LivonianToIPATransliterator(true);
		System.err
				.println("LivonianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			// output is printed by convert in verbose mode
			translit.convert(in.nextLine());
		}
		in.close();
	}
}
