package org.mitefen.util.convert.trnscr.pol;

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
 * A struct consisting of several {@link Transliterator}s chained together, intended for transliterating
 * words from the Polish language into IPA.
 *
 */
public class PolishToIPATransliterator extends Transliterator {

    /**
     * Stages run in list order, each getting the previous stage's output; the voicing sets work on
     * lowercase orthography, before the XSAMPA step.
     */
    ArrayList<Transliterator> translits;
    boolean verbose = false;

    /**
     * Constructor. Loads all necessary transliterators and preloads them into memory.
     * @param verbose	Verbosity flag; stored, but not used during conversion.
     */
    public PolishToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        translits = new ArrayList<Transliterator>();
        translits.add(new TerminalSymbolsAdder());
        translits.add(new SimpleTransliterator(
                Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), // A set of transformation rules to turn all capital letters into lowercase.
                false));
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-voicing1"), // Voicing rules, first set.
        		false));
        // The same resource is loaded four times as separate instances, giving four consecutive
        // passes; a change made by one pass is visible to the next, so dropping a copy can change
        // the output.
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-voicing2"), // Voicing rules, second set.
        		false));
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-voicing2"), // Voicing rules, second set, applied again.
        		false));
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-voicing2"), // Voicing rules, second set, applied again.
        		false));
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-voicing2"), // Voicing rules, second set, applied again.
        		false));
        // The third voicing set runs only after all four passes of the second set.
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-voicing3"), // Voicing rules, third set.
        		false));
        translits.add(new SimpleTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-orth2xsampa"), // A set of rules to turn orthography into XSAMPA.
        		false));
        // Denasalization runs on XSAMPA output, after the orthography step and before IPA
        // conversion, so its rules must match XSAMPA symbols.
        translits.add(new SimpleTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/pol/pol-denasalization"), // A set of denasalization rules.
        		false));
        translits.add(new SimpleTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), // A set of rules to turn XSAMPA into IPA.
        		false));
    }

    /**
     * Converts the input word into IPA.
     * Input must be in Unicode.
     * Output is in Unicode.
     * @param str	A string to be transliterated.
     * @return	Input string converted into IPA.
     */
    public String convert(String str) {
    	for (Transliterator translit : translits) {
    		str = translit.convert(str);
    	}
    	return str;
    }

    /**
     * Same as {@link #convert(String)}, except that it returns a chain of intermediate results rather than
     * the final result.
     */
    public String trace(String str) {
        // With these ten stages the result has eleven parts joined by " => ", starting with the
        // raw input and ending with what convert returns.
        String output = str;
        for (Transliterator translit : translits) {
        	str = translit.convert(str);
        	output += " => " + str;
        }
    	return output;
    }

    public static void main(String[] args) {

        PolishToIPATransliterator translit = new PolishToIPATransliterator(true);
        Scanner in = null;
        // Stays null when reading stdin; the loop uses this to choose stderr over the file.
        FileWriter out = null;
        try {
        	if (args.length == 0) {
        		System.err.println("PolishToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        		in = new Scanner(System.in);
        	} else {
        		if (args.length != 2) {
        			System.err.println("Usage: PolishToIPATransliterator [lemma file] [output file]");
        			System.exit(1);
        		}
        		try {
        			in = new Scanner(new File(args[0]));
        			// An input or output file that cannot be opened ends the program with status
        			// 1.
        			out = new FileWriter(new File(args[1]));
        		} catch (FileNotFoundException e) {
        			System.err.println(e.getMessage());
        			System.exit(1);
        		}
        	}
        	
	        while (in.hasNextLine()) {
	        	String converted = translit.trace(in.nextLine());
	        	if (out != null) {
	        		out.write(converted + "\n");
	        	} else {
		        	// println adds its own line break, so stderr entries are separated by blank
		        	// lines.
		        	System.err.println(converted + "\n");
	        	}
	        }
	        
	        in.close();
	        if (out != null) {
	        	// Closing flushes the writer; lines still buffered would otherwise not reach the
	        	// file.
	        	out.close();
	        }
        } catch (IOException e) {
        	// Any other read or write failure also ends the program with status 1.
        	System.err.println(e.getMessage());
        	System.exit(1);
        }

    }

}
