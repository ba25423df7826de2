/*
 * Passes a string through four transliterators in list order and returns the last stage's output.
 * When verbose is set, convert also prints the input and each intermediate result to standard
 * error. main sends each line of standard input through convert.
 */
package org.mitefen.util.convert.trnscr.uzb;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class UzbekToIPATransliterator extends Transliterator {
    boolean verbose = false;
    /**
     * The order is fixed by the constructor, and each stage reads the previous stage's output.
     */
    ArrayList<Transliterator> translits;
    public UzbekToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<>();

        translits.add(new TerminalSymbolsAdder());
        // Relative names resolve against Transliterator's package.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/uzb/uzb-orth2xsampa"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    public String convert(String str) {
        // For four stages the verbose line is "in => s1 => s2 => s3 => s4", ended by the println
        // below.
        if (verbose) System.err.print(str);

        for (Transliterator translit : translits) {
            str = translit.convert(str);
            if (verbose) System.err.print(" => " + str);
        }

        if (verbose) System.err.println();
        return str;
    }

    public static void main(String[] args) {
        Transliterator translit = new UzbekToIPATransliterator(true);
        System.err.println("UzbekToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()){
            // main sets verbose to true, so the standard-error trace shows each converted line.
            String converted = translit.convert(in.nextLine());
        }
        in.close();
    }
}
