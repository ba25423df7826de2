/*
 * Converts a line of Selkup text to IPA through five chained transliterators, each fed the
 * previous one's output. When verbose is set, convert itself prints the input and every
 * intermediate result to standard error. main depends on this, because it reads standard input
 * line by line and discards the returned strings.
 */
package org.mitefen.util.convert.trnscr.sel;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class SelkupToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	/**
	 * When true, convert writes a trace of the form "x => a => b => c => d => e" to standard
	 * error, ending with a newline.
	 */
	boolean verbose = false;

	public SelkupToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/sel/sel-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/sel/sel-palatalization"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		if (verbose)
			System.err.print(str);
		// The palatalization table runs on the output of the orthography table, so its rules see
		// converted text.
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			if (verbose) System.err.print(" => " + str);
		}
		if (verbose) System.err.println();
		return str;
	}

	public static void main(String[] args) {

		// Verbose must be true here, or the interactive loop would produce no visible output.
		Transliterator translit = new SelkupToIPATransliterator(true);

		System.err.println("SelkupToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);

		// output is printed by convert in verbose mode
		while (in.hasNextLine()) {
			String in_str = in.nextLine();
			// The return value is ignored. The printed trace is the only output.
			translit.convert(in_str);
		}
		in.close();
	}
}
