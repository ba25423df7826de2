/*
 * Converts Komi text to a phonetic string through five stages applied in order, the first adding
 * symbols and the rest driven by replacement tables. When verbose is set, convert echoes the input
 * and every intermediate result to standard error on one line per call. main reads only standard
 * input and prints nothing itself, so that echo is its only output.
 */
package org.mitefen.util.convert.trnscr.kpv;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class KomiToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public KomiToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/kpv/kpv-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/kpv/kpv-palatalization"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	
	@Override
	public String convert(String str) {
		// The echo is built piecewise: the input here, " => " plus each stage result in the loop,
		// then a newline.
		if (verbose) {
			System.err.print(str);
		}
		for (Transliterator translit: translits) {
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
		// verbose is true here; with false the loop would read input without showing anything.
		Transliterator translit = new KomiToIPATransliterator(true);
		
		System.err.println("KomiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String converted = translit.convert(in.nextLine());
		}
		in.close();
	}
}
