/*
 * Converts a line of Kemi Sami text to IPA through six chained transliterators, each fed the
 * previous one's output. When verbose is set, convert prints the input and each intermediate
 * string to standard error on one line. main reads standard input until end of input and relies on
 * that printing, since it discards the results.
 */
package org.mitefen.util.convert.trnscr.sjd;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class KemiSamiToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	/**
	 * When true, every convert call writes "input => s1 => ... => s6" to standard error, followed
	 * by a newline.
	 */
	boolean verbose = false;

	public KemiSamiToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/sjd/sjd-cons2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/sjd/sjd-vow2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/sjd/sjd-palatalization"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		if (verbose)
			System.err.print(str);
		// The consonant table runs first, then the vowel table, then palatalization, so each later
		// table sees the previous table's output rather than the original spelling.
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			if (verbose) System.err.print(" => " + str);
		}
		if (verbose) System.err.println();
		return str;
	}

	public static void main(String[] args) {

		// Verbose is set to true because the loop below prints nothing on its own.
		Transliterator translit = new KemiSamiToIPATransliterator(true);

		System.err.println("KemiSamiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);

		// output is printed by convert in verbose mode
		while (in.hasNextLine()) {
			String in_str = in.nextLine();
			// The returned string is dropped. Output comes only from convert's verbose printing.
			translit.convert(in_str);
		}
		in.close();
	}
}
