/*
 * Converts Ainu text to IPA with a five-stage chain built once in the constructor: a
 * TerminalSymbolsAdder, the shared lowercase table, separate Ainu vowel and consonant context-rule
 * files, then the xsampa2ipa table. convert passes the text through every stage and returns the
 * last result; trace returns the same stages' outputs joined after the input. main runs trace on
 * each line of standard input or of a lemma file.
 */
package org.mitefen.util.convert.trnscr.ain;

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

public class AinuToIPATransliterator extends Transliterator {
	
	/**
	 * Order is significant: ain-cons2xsampa runs on text that ain-vowels2xsampa has already
	 * rewritten, and each stage reads only its predecessor's output.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public AinuToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		translits = new ArrayList<Transliterator>();

		// TODO: paths are hardcoded
		
		// Add terminal symbols and lowercase
		
        translits.add(new TerminalSymbolsAdder());
        
        // Resolved relative to Transliterator's package, i.e.
        // org/mitefen/util/convert/trnscr/classes/lowercase. It runs before both X-SAMPA rule
        // files.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));

		// Vowels to X-SAMPA
		
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ain/ain-vowels2xsampa"), false));
		
		// Consonants to X-SAMPA
		
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ain/ain-cons2xsampa"), false));
		
		// Last stage, so its output is what convert returns; it reads the text after both Ainu
		// rule files.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
				
	}
	
	@Override
	public String convert(String text) {
        
		// text is reassigned on each pass, so the loop feeds every stage the previous one's
		// result.
		for (Transliterator translit : translits) {
			text = translit.convert(text);
		}
			    
	    return text;
	}
	
	public String trace(String text) {
		// Example: input w yields "w => a => b => c => d => e", with a to e the five stage outputs
		// in order.
		String output = text;
		
        for (Transliterator translit : translits) {
        	text = translit.convert(text);
        	output += " => " + text; // append each intermediate stage
        }
        
		return output;
	}
	
	public static void main(String[] args) {
	    AinuToIPATransliterator translit = new AinuToIPATransliterator(true);

        Scanner in = null;
        FileWriter out = null;

        try
        {
            // no args: read from stdin, print to stderr
            if (args.length == 0)
            {
                System.err.println("AinuToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                // no check for IOException apparently necessary for reading
                in = new Scanner(System.in);
            }
            // otherwise: read lemma file and write converted lines into output file
            else
            {
                // Only exactly two arguments select file mode; any other non-zero count prints
                // usage and exits with status 1.
                if (args.length != 2) { System.err.println("Usage: AinuToIPATransliterator [lemma file] [output file]"); System.exit(1); }
                try {
                    in = new Scanner(new File(args[0]));
                    out = new FileWriter(new File(args[1]));
                }
                catch ( FileNotFoundException e )
                {
                    System.err.println(e.getMessage());
                    System.exit(1);
                }
            }
    
            while (in.hasNextLine()) {
                String line = in.nextLine();
                // In both modes the full trace, not just the final IPA form, is emitted for each
                // line.
                line = translit.trace(line);  // Ainu to IPA custom transliterator
    
                // out is non-null only in file mode; in stdin mode println adds its own break
                // after the "\n", leaving an empty line after each entry.
                if (out != null)
                { out.write(line+"\n"); }
                else
                { System.err.println(line+"\n"); }
            }
            in.close();
            if (out != null) out.close();
        }
        catch (IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
	}
}
