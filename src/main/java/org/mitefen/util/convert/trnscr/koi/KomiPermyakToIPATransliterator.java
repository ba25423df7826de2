/*
 * Passes text through a fixed chain of five transliterator stages, built once in the constructor
 * and applied in list order, with each stage's output feeding the next. The two language-specific
 * tables, trnscr/koi/koi-orth2xsampa and trnscr/koi/koi-palatalization, are loaded as
 * ClassContextTransliterators. The case and final conversion tables are loaded as
 * SimpleTransliterators. convert returns the final string, and trace returns every intermediate
 * form joined by " => ". main reads lines from standard input or from a file and writes each
 * traced line to standard error or to an output file.
 */
package org.mitefen.util.convert.trnscr.koi;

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

public class KomiPermyakToIPATransliterator extends Transliterator {
    /**
     * Ordered pipeline; the palatalization stage depends on running after the orthography stage,
     * and the final table runs on the output of both.
     */
    ArrayList<Transliterator> translits;

    boolean verbose = false;

    public KomiPermyakToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<Transliterator>();

        translits.add(new TerminalSymbolsAdder());
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        translits.add(new ClassContextTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/koi/koi-orth2xsampa"), false));
        // Receives the output of the preceding orthography stage, so its rules see the rewritten
        // symbols rather than the original spelling.
        translits.add(new ClassContextTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/koi/koi-palatalization"), false));
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
    }

    public String convert(String text) {
		for (Transliterator translit : translits) {    
			text = translit.convert(text);
		}
		
		return text;
    }

    /**
     * With five stages the result has six parts, e.g. "x => s1 => s2 => s3 => s4 => s5", where s5
     * matches what convert returns.
     */
    public String trace(String text) {
        String output = text;

        for (Transliterator translit : translits) {
			text = translit.convert(text);
            output += " => " + text;
        }

        return output;
    }

    public static void main(String[] args) {
        KomiPermyakToIPATransliterator translit = new KomiPermyakToIPATransliterator(true);
        Scanner in = null;
        FileWriter out = null;

        try {
            if (args.length == 0) {
                System.err.println("KomiPermyakToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                in = new Scanner(System.in);
				
            } else {
                // Any argument count other than zero or two is rejected with status 1, so a single
                // argument never reaches the file-opening code.
                if (args.length != 2) {
                    System.err.println("Usage: KomiPermyakToIPATransliterator [lemma file] [output file]");
                    System.exit(1);
                }

                try {
                    in = new Scanner(new File(args[0]));
                    out = new FileWriter(new File(args[1]));
       
                } catch (FileNotFoundException e) {
                    // Reached when the input file is missing or the output file cannot be opened;
                    // nothing has been converted at this point.
                    System.err.println(e.getMessage());
                    System.exit(1);
                }
            }

            while(in.hasNextLine()) {
                // Each input line produces exactly one traced line of output, so output lines
                // correspond one-to-one with input lines.
                String converted = translit.trace(in.nextLine());

                if (out != null) {
                    out.write(converted + "\n"); 
                } else {
                    // println adds its own break after the appended "\n", leaving a blank line
                    // between console entries.
                    System.err.println(converted + "\n");
                }
            }

            in.close();

            // In interactive mode out stays null, so only the file writer, which buffers its
            // output, needs closing and flushing here.
            if (out != null) {
                out.close();
            }

            
        } catch (IOException e) {
            // Write or close failures from the loop land here and end the program with status 1.
            System.err.println(e.getMessage());
            System.exit(1);
        }

    }
}
