package org.mitefen.util.convert.trnscr.cmn;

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
 * This transliterator converts the pronunciation of a Mandarin lemma
 * into IPA.
 */
public class ChinesePrncToIPATransliterator extends Transliterator {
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
     * 3. Tones
     * 4. Consonants
     * 5. Vowel colour
     * 6. X-SAMPA-to-IPA.
     */
    public ChinesePrncToIPATransliterator(boolean verbose) {
	this.verbose = verbose;
	// Here we add as many transliterators as we need
	this.translits = new ArrayList<Transliterator>();
	// First stage, so every table after it sees the "#" word boundaries.
	this.translits.add(new TerminalSymbolsAdder());
	// Lowercasing precedes the three Mandarin tables, which then only need to match lowercase
	// input.
	this.translits.add(new SimpleTransliterator
			   (Transliterator.class.getResourceAsStream(
					    "trnscr/classes/lowercase"),
			     false));
	// Tones, consonants and vowel colour run as separate passes in this order; each table sees
	// what the one before it produced.
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/cmn/cmn-tone"),
	    false));
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/cmn/cmn-cons"),
	     false));
	this.translits.add(new ClassContextTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/cmn/cmn-vowel-color"),
	     false));
	// Must come last, after all X-SAMPA has been produced.
	this.translits.add(new SimpleTransliterator
	    (Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
	     false));
    }

    /**
     * Read the pronunciation of a Mandarin lemma, and convert it into
     * an X-SAMPA transliteration that'll be then turned into IPA.
     *
     * @param s The pronunciation of the Mandarin lemma.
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
     * Transliterate the pronunciation of a Mandarin lemma to IPA.
     */
    public static void main(String[] args) {
	ChinesePrncToIPATransliterator translit = new ChinesePrncToIPATransliterator(true);
	Scanner in = null;
	FileWriter out = null;
	try {
	    if (args.length == 0) {
		System.err.println("ChinesePrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		in = new Scanner(System.in);
	    } else {
		if (args.length != 2) {
		    System.err.println("Usage: ChinesePrncToIPATransliterator [lemma file] [output file]");
		    System.exit(1);
		}
		try {
		    in = new Scanner(new File(args[0]));
		    out = new FileWriter(new File(args[1]));
		} catch(FileNotFoundException ex) { System.err.println(ex.getMessage()); System.exit(1); }
	    }
	    while(in.hasNextLine()) {
		// Output is the whole trace, not just the IPA.
		String converted = translit.trace(in.nextLine());
		if (out != null) {
		    out.write(converted + "\n");
		} else {
		    // println plus the extra "\n" leaves a blank line after each entry.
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
