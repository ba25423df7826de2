/*
 * Converts text with a single ClassContextTransliterator stage loaded from the
 * trnscr/kat/kat-orth2translit table, held in the same list-driven pipeline as the multi-stage
 * converters. convert returns that stage's output, and trace returns the input and the output
 * joined by " => ". With no arguments, main reads standard input interactively. With exactly two
 * arguments, it reads lines from the first file and writes one traced line per input line to the
 * second.
 */
package org.mitefen.util.convert.trnscr.kat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.Transliterator;

public class GeorgianTransliterator extends Transliterator {
    ArrayList<Transliterator> translits;

    boolean verbose = false;

    public GeorgianTransliterator(boolean verbose) {
        this.verbose = verbose;

        translits = new ArrayList<Transliterator>();

        translits.add(new ClassContextTransliterator(
                    Transliterator.class.getResourceAsStream("trnscr/kat/kat-orth2translit"), false));
    }

    public String convert(String text) {
		for (Transliterator translit : translits) {    
			text = translit.convert(text);
		}
		
		return text;
    }

    /**
     * With one stage the result always has exactly two parts, e.g. "input => output".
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
        GeorgianTransliterator translit = new GeorgianTransliterator(true);
        Scanner in = null;
        FileWriter out = null;

        try {
            if (args.length == 0) {
                System.err.println("GeorgianTransliterator ready, waiting for input (Ctrl+C to quit):");
                in = new Scanner(System.in);
				
            } else {
                if (args.length != 2) {
                    System.err.println("Usage: GeorgianTransliterator [lemma file] [output file]");
                    System.exit(1);
                }

                // A missing input file, or an output file that cannot be opened, surfaces as
                // FileNotFoundException and stops the program with status 1 before any line is
                // read.
                try {
                    in = new Scanner(new File(args[0]));
                    out = new FileWriter(new File(args[1]));
       
                } catch (FileNotFoundException e) {
                    System.err.println(e.getMessage());
                    System.exit(1);
                }
            }

            // In interactive mode this loop ends only when standard input reaches end of stream.
            while(in.hasNextLine()) {
                String converted = translit.trace(in.nextLine());

                if (out != null) {
                    out.write(converted + "\n"); 
                } else {
                    System.err.println(converted + "\n");
                }
            }

            in.close();

            // Closing the writer flushes its buffer; without this the output file could be left
            // incomplete.
            if (out != null) {
                out.close();
            }

            
        } catch (IOException e) {
            // Reached by write or close failures from the loop, which end the program with status
            // 1.
            System.err.println(e.getMessage());
            System.exit(1);
        }

    }
}
