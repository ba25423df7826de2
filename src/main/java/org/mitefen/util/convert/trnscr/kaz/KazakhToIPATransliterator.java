/*
 * Runs each input line through four stages in order: TerminalSymbolsAdder, then three table-driven
 * SimpleTransliterator stages, each fed the previous stage's output. When verbose is set, convert
 * echoes the input and every intermediate form to standard error on one line. main relies on that
 * echo, because it discards the returned string.
 */
package org.mitefen.util.convert.trnscr.kaz;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class KazakhToIPATransliterator extends Transliterator {
    ArrayList<Transliterator> translits;
    
    boolean verbose = false;

    public KazakhToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<Transliterator>();

        translits.add(new TerminalSymbolsAdder());
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/kaz/kaz-orth2xsampa"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    /**
     * The trace is written piecewise with print so that the input and all four stage results share
     * one stderr line, which the final println ends.
     */
    public String convert(String text) {
		if (verbose) {
			System.err.print(text);
		}

		for (Transliterator translit : translits) {    
			text = translit.convert(text);

			if (verbose) {
				System.err.print(" => " + text);
			}
		}

		if (verbose) {
			System.err.println();
		}
		
		return text;
    }

    public static void main(String[] args) {
        Transliterator translit = new KazakhToIPATransliterator(true);
        
        System.err.println("KazakhToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        Scanner in = new Scanner(System.in);

        while(in.hasNextLine()) {
            // The return value is ignored; the user sees results only through the verbose trace
            // switched on in the constructor call above.
            translit.convert(in.nextLine());
        }

        in.close();
    }
}
