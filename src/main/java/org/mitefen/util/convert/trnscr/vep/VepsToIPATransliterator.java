/*
 * Converts a string through three SimpleTransliterator stages in list order and returns the last
 * output. If verbose is set, convert also prints the input and each stage's result to standard
 * error. main reads standard input line by line and calls convert on each line.
 */
package org.mitefen.util.convert.trnscr.vep;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

public class VepsToIPATransliterator extends Transliterator {
    /**
     * Holds only SimpleTransliterator stages. Unlike the other converters, it has no
     * TerminalSymbolsAdder stage.
     */
    ArrayList<SimpleTransliterator> translits;
    boolean verbose = false;

    public VepsToIPATransliterator(boolean verbose){
        this.verbose = verbose;

        translits = new ArrayList<>();

        // Relative resource names resolve under org/mitefen/util/convert.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/vep/vep-orth2xsampa"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    public String convert(String str) {
        // For three stages the verbose line reads "in => s1 => s2 => s3".
        if (verbose) System.err.print(str);

        for (SimpleTransliterator translit : translits) {
            str = translit.convert(str);
            if (verbose) System.err.print(" => " + str);
        }

        if (verbose) System.err.println();
        return str;
    }

    public static void main(String[] args) {
        Transliterator translit = new VepsToIPATransliterator(true);
        System.err.println("VepsToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()){
            // Because main sets verbose to true, each line's trace appears on standard error.
            String converted = translit.convert(in.nextLine());
        }
        in.close();
    }
}
