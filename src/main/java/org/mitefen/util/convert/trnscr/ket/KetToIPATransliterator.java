/*
 * Runs each input line through four stages in order: TerminalSymbolsAdder, then three table-driven
 * SimpleTransliterator stages, each fed the previous stage's output. When verbose is set, convert
 * echoes the input and each intermediate form to standard error on one line. main reads standard
 * input until end of stream and relies on that echo, since it discards the returned string.
 */
package org.mitefen.util.convert.trnscr.ket;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class KetToIPATransliterator extends Transliterator {
    ArrayList<Transliterator> translits;
    
    boolean verbose = false;

    public KetToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<Transliterator>();

        translits.add(new TerminalSymbolsAdder());
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/ket/ket-orth2xsampa"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    /**
     * For input "x" with verbose on, stderr receives "x => s1 => s2 => s3 => s4", and s4 is
     * returned.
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
        Transliterator translit = new KetToIPATransliterator(true);
        
        System.err.println("KetToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        Scanner in = new Scanner(System.in);

        while(in.hasNextLine()) {
            // The returned string is not used; the verbose trace enabled in the constructor call
            // is the only visible output.
            translit.convert(in.nextLine());
        }

        in.close();
    }
}
