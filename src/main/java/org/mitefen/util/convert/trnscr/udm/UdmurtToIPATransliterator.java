/*
 * Runs a string through five transliterators in list order, each loaded from a classpath resource,
 * and returns the last output. When verbose is set, convert also prints the input and each
 * intermediate result to standard error on one line. main feeds standard input to convert line by
 * line.
 */
package org.mitefen.util.convert.trnscr.udm;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class UdmurtToIPATransliterator extends Transliterator {
    boolean verbose = false;
    /**
     * Every stage works on the previous stage's output, and the resource named xsampa2ipa is
     * applied last.
     */
    ArrayList<Transliterator> translits;
    public UdmurtToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<>();

        translits.add(new TerminalSymbolsAdder());
        // Relative names resolve against Transliterator's package, org/mitefen/util/convert.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/udm/udm-orth2xsampa"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/udm/udm-palatalization"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    public String convert(String str) {
        // For five stages the verbose line reads "in => s1 => s2 => s3 => s4 => s5", and the
        // println below ends it.
        if (verbose) System.err.print(str);

        for (Transliterator translit : translits) {
            str = translit.convert(str);
            if (verbose) System.err.print(" => " + str);
        }

        if (verbose) System.err.println();
        return str;
    }

    public static void main(String[] args) {
        Transliterator translit = new UdmurtToIPATransliterator(true);
        System.err.println("UdmurtToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()){
            // main builds the converter with verbose true, so the trace printed to standard error
            // is what appears for each line.
            String converted = translit.convert(in.nextLine());
        }
        in.close();
    }
}
