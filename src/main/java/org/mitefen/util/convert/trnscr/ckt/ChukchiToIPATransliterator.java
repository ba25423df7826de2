package org.mitefen.util.convert.trnscr.ckt;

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
 * This transliterator converts a Chukchi lemma from its orthography
 * into IPA.
 */
public class ChukchiToIPATransliterator extends Transliterator {
    /**
     * Stages run in list order, each on the previous stage's output, so the order of add() calls
     * below is the conversion order.
     */
    ArrayList<Transliterator> translits;
    boolean verbose = false;

    /**
     * Creates the converter with all the necessary chained transliterators.
     * Currently the transliterator chain includes the following components:
     * 1. Term terminator (adds "#" before and after the transliterated word)
     * 2. Lowercaser
     * 3. Orthography-to-X-SAMPA
     * 4. X-SAMPA-to-IPA.
     */
    public ChukchiToIPATransliterator(boolean verbose) {
	this.verbose = verbose;
	// Here we add as many transliterators as we need
	this.translits = new ArrayList<Transliterator>();
	// Runs first so that every later table sees the "#" word boundaries.
	this.translits.add(new TerminalSymbolsAdder());
	// Lowercasing comes before the orthography table, so that table only has to cover lowercase
	// letters.
	this.translits.add(new SimpleTransliterator
			   (Transliterator.class.getResourceAsStream(
					    "trnscr/classes/lowercase"),
			     false));
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/ckt/ckt-orth2xsampa"),
	     false));
	// Must stay last: it reads the X-SAMPA produced by the stage before it.
	this.translits.add(new SimpleTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
	     false));
    }

    /**
     * Read a Chukchi lemma in its orthography, and convert it into IPA.
     *
     * @param s The Chukchi lemma.
     * @return The Chukchi lemma in IPA.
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
	// The trace starts with the raw input and appends one " => " step per stage; with these four
	// stages each line gives five parts joined by four arrows.
	String trail = s;
        for (Transliterator translit: this.translits) {
            s = translit.convert(s);
	    trail += " => " + s;
        }
	return trail;
    }

    /**
     * Transliterate a Chukchi lemma from its orthography to IPA.
     */
    public static void main(String[] args) {
	ChukchiToIPATransliterator translit = new ChukchiToIPATransliterator(true);
	Scanner in = null;
	FileWriter out = null;
	try {
	    if (args.length == 0) {
		System.err.println("ChukchiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		in = new Scanner(System.in);
	    } else {
		if (args.length != 2) {
		    System.err.println("Usage: ChukchiToIPATransliterator [lemma file] [output file]");
		    System.exit(1);
		}
		try {
		    in = new Scanner(new File(args[0]));
		    out = new FileWriter(new File(args[1]));
		} catch(FileNotFoundException ex) {
		    System.err.println(ex.getMessage());
		    System.exit(1);
		}
	    }
	    while(in.hasNextLine()) {
		// The full trace is written, not just the final IPA.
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
} // end ChukchiToIPATransliterator
