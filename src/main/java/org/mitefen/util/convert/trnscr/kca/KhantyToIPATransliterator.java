/*
 * Runs each input line through five stages in order: TerminalSymbolsAdder, then four table-driven
 * SimpleTransliterator stages, each fed the previous stage's output. The case table here is
 * trnscr/classes/lowercase-cyrillic rather than the plain lowercase table. When verbose is set,
 * convert echoes the input and each intermediate form to standard error on one line. main depends
 * on that echo, since it ignores the returned string.
 */
package org.mitefen.util.convert.trnscr.kca;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class KhantyToIPATransliterator extends Transliterator {
    ArrayList<Transliterator> translits;
    
    boolean verbose = false;

    public KhantyToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<Transliterator>();

        translits.add(new TerminalSymbolsAdder());
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/kca/kca-orth2xsampa"), false));
        // Applied to the output of the orthography table, so its rules match the already-rewritten
        // symbols, not the original letters.
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/kca/kca-palatalization"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    public String convert(String text) {
		// Printing without a line break keeps the input and all five stage results on a single
		// stderr line.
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
        Transliterator translit = new KhantyToIPATransliterator(true);
        
        System.err.println("KhantyToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        Scanner in = new Scanner(System.in);

        while(in.hasNextLine()) {
            // The result is discarded; output appears only through the verbose trace enabled
            // above.
            translit.convert(in.nextLine());
        }

        in.close();
    }
}
