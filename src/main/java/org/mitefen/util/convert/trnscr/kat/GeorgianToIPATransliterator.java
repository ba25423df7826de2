/*
 * Passes text through a fixed chain of four transliterator stages, built once in the constructor
 * and applied in list order, so each stage's output becomes the next stage's input. convert
 * returns only the final string, while trace returns the input followed by every intermediate
 * form, joined by " => ". main reads lines either from standard input or from the file named by
 * its first argument. It traces each line and writes the result to standard error or to the file
 * named by the second argument.
 */
package org.mitefen.util.convert.trnscr.kat;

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

public class GeorgianToIPATransliterator extends Transliterator {
    /**
     * Ordered pipeline; the order matters because each later table is applied to text already
     * rewritten by the earlier stages.
     */
    ArrayList<Transliterator> translits;
    
    boolean verbose = false;

    public GeorgianToIPATransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<Transliterator>();

        translits.add(new TerminalSymbolsAdder());
        // The resource path is relative, so Class.getResourceAsStream resolves it against the
        // package of Transliterator, not the package of this class.
        translits.add(new SimpleTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        // Only this stage is a ClassContextTransliterator; the table-driven stages before and
        // after it are SimpleTransliterators.
        translits.add(new ClassContextTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/kat/kat-2xsampa"), false));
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
     * With four stages the result has five parts, e.g. "x => s1 => s2 => s3 => s4", where s4
     * equals what convert would return.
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
        GeorgianToIPATransliterator translit = new GeorgianToIPATransliterator(true);
        Scanner in = null;
        FileWriter out = null;

        try {
            if (args.length == 0) {
                System.err.println("GeorgianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                in = new Scanner(System.in);
				
            } else {
                // Any argument count other than zero or two ends the program with status 1.
                if (args.length != 2) {
                    System.err.println("Usage: GeorgianToIPATransliterator [lemma file] [output file]");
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

            while(in.hasNextLine()) {
                String converted = translit.trace(in.nextLine());

                if (out != null) {
                    out.write(converted + "\n"); 
                } else {
                    // println adds its own line break after the appended "\n", so console entries
                    // are separated by a blank line.
                    System.err.println(converted + "\n");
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
