/*
 * Converts a string by passing it through a fixed chain of four transliterators, which the
 * constructor builds once and stores in translits. convert returns only the final string, while
 * trace returns the input followed by every intermediate result, joined by " => ". main reads
 * lines either from standard input or from a file, and writes each line's trace to standard error
 * or to an output file.
 */
package org.mitefen.util.convert.trnscr.txb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class TocharianBPrncToIPATransliterator extends Transliterator {
    boolean verbose = false;
    /**
     * Stages in the order they run. Each stage receives the previous stage's output, so reordering
     * the list changes the result.
     */
    ArrayList<Transliterator> translits;
    public TocharianBPrncToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<>();

        translits.add(new TerminalSymbolsAdder());
        // These resource names are relative, so Class.getResourceAsStream resolves them against
        // Transliterator's package, org/mitefen/util/convert, not against this class's package.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/txb/txb-prnc2xsampa"), false));
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    public String convert(String str) {
        for (Transliterator translit : translits) {
            str = translit.convert(str);
        }
        return str;
    }

    /**
     * With four stages the result has five parts, for example "in => s1 => s2 => s3 => s4". The
     * last part equals what convert returns for the same input.
     */
    public String trace(String str) {
        String output = str;
        for (Transliterator translit : translits) {
            str = translit.convert(str);
            output += " => " + str;
        }
        return output;
    }

    /**
     * With no arguments, reads standard input until it ends. With exactly two arguments, reads the
     * lemma file and writes the traces to the output file. Any other count prints the usage and
     * exits with status 1.
     */
    public static void main(String[] args) {
        TocharianBPrncToIPATransliterator translit = new TocharianBPrncToIPATransliterator(true);
        Scanner in = null;
        FileWriter out = null;
        try {
            if (args.length == 0) {
                System.err.println("TocharianPrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                in = new Scanner(System.in);
            } else{
                if (args.length != 2) {
                    System.err.println("Usage: TocharianPrncToIPATransliterator [lemma file] [output file]");
                    System.exit(1);
                }
                try {
                    in = new Scanner(new File(args[0]));
                    out = new FileWriter(new File(args[1]));
                } catch (FileNotFoundException e) {
                    System.err.println(e.getMessage());
                    System.exit(1);
                }
            }
            while (in.hasNextLine()){
                String converted = translit.trace(in.nextLine());
                if (out != null) {
                    out.write(converted+"\n");
                }
                else {
                    // println adds a second newline, so traces on standard error are separated by
                    // blank lines.
                    System.err.println(converted+"\n");
                }
            }
            in.close();
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
