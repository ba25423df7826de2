package org.mitefen.util.convert.trnscr.orm;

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
 * words from the Oromo (Orma) language into IPA.
 *
 */
public class OromoToIPATransliterator extends Transliterator {

    /**
     * Stages run in list order, each getting the previous stage's output, so every rule set below
     * sees what the terminal-symbols stage produced.
     */
    ArrayList<Transliterator> translits;
    boolean verbose = false;

    /**
     * Constructor. Loads all necessary transliterators and preloads them into memory.
     * @param verbose	Verbosity flag; stored, but not used during conversion.
     */
    public OromoToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        translits = new ArrayList<Transliterator>();
        translits.add(new TerminalSymbolsAdder());
        translits.add(new SimpleTransliterator(
                Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), // A set of transformation rules to turn all capital letters into lowercase.
                false));
        // Orthography rules go through ClassContextTransliterator, unlike the plain
        // SimpleTransliterator stages around them.
        translits.add(new ClassContextTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/orm/orm-orth2xsampa"), // A set of rules to turn orthography into XSAMPA.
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
        // With these four stages the result has five parts, for example "in => a => b => c => d",
        // where d is what convert returns.
        String output = str;
        for (Transliterator translit : translits) {
        	str = translit.convert(str);
        	output += " => " + str;
        }
    	return output;
    }

    public static void main(String[] args) {

        OromoToIPATransliterator translit = new OromoToIPATransliterator(true);
        Scanner in = null;
        // Stays null when reading stdin; the loop uses this to choose stderr over the file.
        FileWriter out = null;
        try {
        	if (args.length == 0) {
        		System.err.println("OromoToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        		in = new Scanner(System.in);
        	} else {
        		if (args.length != 2) {
        			System.err.println("Usage: OromoToIPATransliterator [lemma file] [output file]");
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
        	System.err.println(e.getMessage());
        	System.exit(1);
        }

    }

}
