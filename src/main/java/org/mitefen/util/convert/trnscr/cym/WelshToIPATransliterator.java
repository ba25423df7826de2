package org.mitefen.util.convert.trnscr.cym;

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

/**
 * This transliterator converts a Welsh lemma into IPA.
 */
public class WelshToIPATransliterator extends Transliterator {
    /**
     * Stages run in list order, each on the previous stage's output, so the order of add() calls
     * is the conversion order.
     */
    ArrayList<Transliterator> translits;
    boolean verbose = false;

    /**
     * Creates the converter with all the necessary chained transliterators.
     * Currently the transliterator chain includes the following components:
     * 1. Term terminator (adds "#" before and after the transliterated word)
     * 2. Lowercaser
     * 3. Preprocessing
     * 4. Vowels-to-X-SAMPA
     * 5. Consonants-to-X-SAMPA
     * 6. X-SAMPA-to-IPA.
     */
    public WelshToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        // Here we add as many transliterators as we need
        this.translits = new ArrayList<Transliterator>();
        // First stage, so every later table sees the "#" word boundaries.
        this.translits.add(new TerminalSymbolsAdder());
        // Lowercasing precedes all Welsh tables, which then only need lowercase input.
        this.translits.add(new SimpleTransliterator
                (Transliterator.class.getResourceAsStream(
                        "trnscr/classes/lowercase"),
                false));
        // Preprocessing works on lowercased orthography before any X-SAMPA is produced, so both
        // following tables see its output.
        this.translits.add(new ClassContextTransliterator
            (Transliterator.class.getResourceAsStream(
            	"trnscr/cym/cym-preprocessing"),
            false));
        // Vowels are converted before consonants; the consonant table therefore sees X-SAMPA
        // vowels beside still-orthographic consonants.
        this.translits.add(new ClassContextTransliterator
            (Transliterator.class.getResourceAsStream(
        		"trnscr/cym/cym-vowels2xsampa"),
        	false));
        this.translits.add(new ClassContextTransliterator
            (Transliterator.class.getResourceAsStream(
            	"trnscr/cym/cym-cons2xsampa"),
            false));
        // Must stay last, after both X-SAMPA tables.
        this.translits.add(new SimpleTransliterator
            (Transliterator.class.getResourceAsStream(
            	"trnscr/classes/xsampa2ipa"),
            false));
    }

    /**
     * Read a Welsh lemma given in its orthography, 
     * and convert it into an X-SAMPA transliteration that'll be 
     * then turned into IPA. 
     *
     * @param s The Welsh lemma in the original orthography.
     * @return The lemma in IPA.
     */
    @Override
    public String convert(String s) {
        for (Transliterator translit: this.translits) {
            s = translit.convert(s);
        }
        return s;
    }

    /**
     * A debugging-oriented version of convert() that returns a trace
     * of for how each transliterator in the pipeline affects the string.
     */
    public String trace(String s) {
        // The trace begins with the raw input and adds one " => " step per stage; these six stages
        // give seven parts per line.
        String trail = s;
        for (Transliterator translit: this.translits) {
            s = translit.convert(s);
            trail += " => " + s;
        }
        return trail;
    }

    /**
     * Transliterate a Welsh lemma from the original orthography to IPA.
     */
    public static void main(String[] args) {
        WelshToIPATransliterator translit = new WelshToIPATransliterator(true);
        Scanner in = null;
        FileWriter out = null;
        try {
            // With no arguments, lines are read from standard input until it ends, and traces go
            // to standard error.
            if (args.length == 0) {
                System.err.println("WelshToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                in = new Scanner(System.in);
            } else {
                if (args.length != 2) {
                    System.err.println("Usage: WelshToIPATransliterator [lemma file] [output file]");
                    System.exit(1);
                }
                // If either file cannot be opened, the run ends with status 1 before any line is
                // read.
                try {
                    in = new Scanner(new File(args[0]));
                    out = new FileWriter(new File(args[1]));
                } catch(FileNotFoundException ex) { System.err.println(ex.getMessage()); System.exit(1); }
            }
            while(in.hasNextLine()) {
                String converted = translit.trace(in.nextLine());
                if (out != null) {
                    out.write(converted + "\n");
                } else {
                    // println plus the extra "\n" leaves a blank line after each trace.
                    System.err.println(converted + "\n");
                }
            }
            in.close();
            if (out != null) {
                out.close();
            }
        } catch (IOException ex) {
            System.err.println(ex.getMessage());
            System.exit(1);
        }
    } // end main
}
