package org.mitefen.util.convert.trnscr.cop;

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
 * This transliterator converts a Coptic lemma in its orthography
 * into IPA.
 */
public class CopticToIPATransliterator extends Transliterator {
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
     * 3. Orthography-to-X-SAMPA
     * 4. Iota
     * 5. Beta
     * 6. X-SAMPA-to-IPA.
     */
    public CopticToIPATransliterator(boolean verbose) {
	this.verbose = verbose;
	// Here we add as many transliterators as we need
	this.translits = new ArrayList<Transliterator>();
	// First stage, so every later table sees the "#" word boundaries.
	this.translits.add(new TerminalSymbolsAdder());
	// Lowercasing precedes the orthography table, which then only needs lowercase letters.
	this.translits.add(new SimpleTransliterator
			   (Transliterator.class.getResourceAsStream(
					    "trnscr/classes/lowercase"),
			     false));
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/cop/cop-orth2xsampa"),
	     false));
	// The iota and beta passes run on the X-SAMPA from the orthography table, not on Coptic
	// letters, so their tables must match that output.
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/cop/cop-iota"),
	     false));
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/cop/cop-beta"),
	     false));
	// Last stage; it reads the X-SAMPA left after the iota and beta passes.
	this.translits.add(new SimpleTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
	     false));
    }

    /**
     * Read a Coptic lemma in the original orthography, and convert it into
     * an X-SAMPA transliteration that'll be then turned into IPA. 
     *
     * @param s The Coptic lemma in the original orthography.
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
     * Transliterate a Coptic lemma from the original orthography to IPA.
     */
    public static void main(String[] args) {
	CopticToIPATransliterator translit = new CopticToIPATransliterator(true);
	Scanner in = null;
	FileWriter out = null;
	try {
	    if (args.length == 0) {
		System.err.println("CopticToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		in = new Scanner(System.in);
	    } else {
		if (args.length != 2) {
		    System.err.println("Usage: CopticToIPATransliterator [lemma file] [output file]");
		    System.exit(1);
		}
		try {
		    in = new Scanner(new File(args[0]));
		    out = new FileWriter(new File(args[1]));
		} catch(FileNotFoundException ex) {
		    // If either file cannot be opened, the run ends with status 1 before any line is read.
		    System.err.println(ex.getMessage());
		    System.exit(1);
		}
	    }
	    while(in.hasNextLine()) {
		// The whole trace is written, not just the final IPA.
		String converted = translit.trace(in.nextLine());
		if (out != null) {
		    out.write(converted + "\n");
		} else {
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
} // end CopticToIPATransliterator
