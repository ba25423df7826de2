/*
 * Passes text through six stages built from classpath resources, with
 * trnscr/lit/lit-palatalization and trnscr/lit/lit-palatalization2 applied one after the other.
 * When verbose is set, convert itself prints the input and each intermediate result to standard
 * error, so the interactive main only has to feed it lines from standard input.
 */
package org.mitefen.util.convert.trnscr.lit;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * Combined transliterator that handles Lithuanian pronunciation.
 */

public class LithuanianToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	/**
	 * The flag controls only whether convert prints its progression.
	 */
	public LithuanianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/lit/lit-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/lit/lit-palatalization"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/lit/lit-palatalization2"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		// Verbose output is built with print calls and ended by a single println, giving a line
		// such as "w => s1 => ... => s6" for each call.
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
		Transliterator translit = new LithuanianToIPATransliterator(true);
		System.err
				.println("LithuanianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		// Reading stops at end of input; the returned conversions are discarded.
		while (in.hasNextLine()) {
			// output is printed by convert in verbose mode
			translit.convert(in.nextLine());
		}
		in.close();
	}
}
