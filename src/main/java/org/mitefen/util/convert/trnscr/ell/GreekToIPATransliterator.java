/*
 * Converts Greek text to IPA through five SimpleTransliterator stages, applied in list order, each
 * reading the previous stage's output. When verbose is set, convert also prints the input and
 * every intermediate result to standard error. main relies on that printing, reading standard
 * input line by line and ignoring what convert returns.
 */
package org.mitefen.util.convert.trnscr.ell;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class GreekToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public GreekToIPATransliterator(boolean verbose_) {
		verbose = verbose_;
		translits = new ArrayList<Transliterator>();
		// Resource names are relative, so they resolve under org/mitefen/util/convert/, the
		// package of Transliterator.
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/ell/ell-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/ell/ell-palatalization"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));    		
	}

	@Override
	public String convert(String str) {
		// Input and each stage result share one stderr line joined by " => ", ended by the println
		// after the loop.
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

		Transliterator translit = new GreekToIPATransliterator(true);
		System.err.println("GreekToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);

		while(in.hasNextLine()) {
			String line = in.nextLine();
			translit.convert(line);
		}
		in.close();
	}
}
