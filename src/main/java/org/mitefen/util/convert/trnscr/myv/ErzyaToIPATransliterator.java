/*
 * Converts Erzya text to IPA through a chain of four table stages plus a leading
 * TerminalSymbolsAdder. The strings are lowercased, mapped from spelling to X-SAMPA, adjusted for
 * palatalization, and then mapped to IPA. When verbose is set, convert echoes each intermediate
 * form on standard error, and main uses that echo as its only output.
 */
package org.mitefen.util.convert.trnscr.myv;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class ErzyaToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public ErzyaToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// First, to lowecase
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), 
				false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/myv/myv-orth2xsampa"), 
				false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/myv/myv-palatalization"), 
				false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
				false));
	}

	@Override
	public String convert(String str) {
		// The input and each stage result are printed on one line, separated by " => ", and the
		// closing println ends that line.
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
		Transliterator translit = new ErzyaToIPATransliterator(true);
		
		System.err.println("ErzyaToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		
		String str;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			str = in.nextLine();
			// The returned value is discarded. Results appear only through the verbose echo, which
			// is on because main constructs the converter with true.
			translit.convert(str);
		}
		
		in.close();
	}
}
