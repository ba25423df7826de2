/*
 * Converts Tundra Yukaghir text to IPA by passing it through a fixed chain of four
 * transliterators, each fed the previous one's output. The constructor builds the chain once, and
 * convert applies it. When verbose is set, the input and each intermediate string are written to
 * standard error. main reads standard input line by line.
 */
package org.mitefen.util.convert.trnscr.ykg;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class TundraYukaghirToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public TundraYukaghirToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Resource paths are resolved relative to the Transliterator class's package. Stages run
		// in list order, so lowercasing happens before the orthography table is applied.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/ykg/ykg-orth2xsampa"), false));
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

		Transliterator translit = new TundraYukaghirToIPATransliterator(true);

		System.err.println("TundraYukaghirToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String converted = translit.convert(in.nextLine());
		}
		in.close();

	}

}
