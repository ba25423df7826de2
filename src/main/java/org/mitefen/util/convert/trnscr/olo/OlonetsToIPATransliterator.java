package org.mitefen.util.convert.trnscr.olo;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

/**
 * A struct consisting of several {@link SimpleTransliterator}s chained together, intended for transliterating
 * words from the Olonets (Olonian) language into IPA.
 *  
 *
 */
public class OlonetsToIPATransliterator extends Transliterator {
    
    /**
     * Stages run in list order, each taking the previous stage's output, so the order of the adds
     * below decides the result.
     */
    ArrayList<SimpleTransliterator> translits;
    boolean verbose = false;
    
    /**
     * Constructor. Loads all necessary transliterators and preloads them into memory.
     * @param verbose	If set, print intermediate steps of the transliteration process to stderr.
     */
    public OlonetsToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        translits = new ArrayList<SimpleTransliterator>();
        // Resource names resolve against the Transliterator class's package, so
        // "trnscr/classes/lowercase" is looked up as
        // org/mitefen/util/convert/trnscr/classes/lowercase.
        translits.add(new SimpleTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), // A set of transformation rules to turn all capital letters into lowercase.
        		false));
        translits.add(new SimpleTransliterator(
        		Transliterator.class.getResourceAsStream("trnscr/olo/olo-orth2xsampa"), // A set of rules to turn orthography into XSAMPA.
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
        if (verbose) {
        	System.err.print(str);
        }
        for (SimpleTransliterator translit : translits) {
        	str = translit.convert(str);
        	if (verbose) {
        		System.err.print(" => " + str);
        	}
        }
        if (verbose) {
        	System.err.println();
        }
        return str;
    }
    
    /**
     * Constructs an {@code OlonetsToIPATransliterator} and reads lines from stdin, converting them to IPA
     * and printing the result on stderr.
     */
    public static void main(String[] argv) {
        
    	Transliterator translit = new OlonetsToIPATransliterator(true);
        System.err.println("OlonetsToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        
        Scanner in = new Scanner(System.in);
        // Reads until end of input and converts each line as one word.
        while (in.hasNextLine()) {
        	String line = in.nextLine();
        	// The return value is not kept; since verbose was set to true above, the stderr trace
        	// is the only output.
        	translit.convert(line);
        }
        
        in.close();
    }
    
}
