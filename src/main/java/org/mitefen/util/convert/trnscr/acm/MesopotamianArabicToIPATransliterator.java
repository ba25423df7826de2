/*
 * Converts Mesopotamian Arabic text to IPA by passing it through a fixed chain of three
 * transliterators built once in the constructor: a TerminalSymbolsAdder, the acm-orth2xsampa
 * context rules and the shared xsampa2ipa table. convert returns only the last stage's output,
 * while trace returns the input followed by every stage's output. main reads lines from standard
 * input or from a lemma file and prints or writes the trace of each.
 */
package org.mitefen.util.convert.trnscr.acm;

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

public class MesopotamianArabicToIPATransliterator extends Transliterator {
	
	/**
	 * Stages in application order; each receives the previous stage's output, so reordering
	 * entries changes what every later rule file sees.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public MesopotamianArabicToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		// Relative resource names below resolve against Transliterator's package, e.g.
		// org/mitefen/util/convert/trnscr/acm/acm-orth2xsampa.
		translits = new ArrayList<Transliterator>();

		// TODO: paths are hardcoded
		
		// Add terminal symbols
		
        translits.add(new TerminalSymbolsAdder());

		// Convert orthography to X-SAMPA
		
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/acm/acm-orth2xsampa"), false));
		
		// Convert X-SAMPA symbols to IPA
		
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
				
	}
	
	@Override
	public String convert(String text) {
        
		// The parameter is reassigned on each pass, so after the loop it holds the final stage's
		// output.
		for (Transliterator translit : translits) {
			text = translit.convert(text);
		}
			    
	    return text;
	}
	
	public String trace(String text) {
		// For input w the result is "w => s1 => s2 => s3", with s1 to s3 the three stage outputs;
		// an empty line yields a string starting with " => ".
		String output = text;
		
        for (Transliterator translit : translits) {
        	text = translit.convert(text);
        	output += " => " + text; // append each intermediate stage
        }
        
		return output;
	}
	
	public static void main(String[] args) {
	    MesopotamianArabicToIPATransliterator translit = new MesopotamianArabicToIPATransliterator(true);

        Scanner in = null;
        FileWriter out = null;

        try
        {
            // no args: read from stdin, print to stderr
            if (args.length == 0)
            {
                System.err.println("MesopotamianArabicToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                // no check for IOException apparently necessary for reading
                in = new Scanner(System.in);
            }
            // otherwise: read lemma file and write converted lines into output file
            else
            {
                // One argument, or three or more, prints usage and exits with status 1; only
                // exactly two select file mode.
                if (args.length != 2) { System.err.println("Usage: MesopotamianArabicToIPATransliterator [lemma file] [output file]"); System.exit(1); }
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
                line = translit.trace(line);  // Mesopotamian Arabic to IPA custom transliterator
    
                // out is set only in file mode, so stdin mode goes to stderr; println adds its own
                // line break after the "\n", leaving an empty line between entries.
                if (out != null)
                { out.write(line+"\n"); }
                else
                { System.err.println(line+"\n"); }
            }
            in.close();
            if (out != null) out.close();
        }
        catch (IOException e) {
            // Write and close failures on the output file end here, exiting with status 1.
            System.err.println(e.getMessage());
            System.exit(1);
        }
	}
}
