/*
 * Converts Catalan spelling to IPA by running a string through an ordered chain of
 * transliterators, where each stage rewrites the output of the stage before it. The constructor
 * builds the chain from rule files loaded as resources. convert returns only the final string, and
 * trace records every intermediate form. main reads lines from the console or from a file and
 * writes each line's trace.
 */
package org.mitefen.util.convert.trnscr.cat;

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

public class CatalanToIPATransliterator extends Transliterator {
	
	/**
	 * The order here matters, because each stage matches against text that the earlier stages have
	 * already rewritten.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public CatalanToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();
		this.translits.add(new TerminalSymbolsAdder());
		// Relative resource names resolve against the package of Transliterator, not this class,
		// so every rule file is looked up under that package.
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-orth2xsampa"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-velar"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-intervocally"), false));
		// The same rule file is added twice, so its rules run again over the first pass's output.
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-intervocally"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-coda"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-onset"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-placassim"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-stress1"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-stress2"), false));
		// The two stress rule sets alternate twice before the third one runs, and each pass sees
		// what the previous pass changed.
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-stress1"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-stress2"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-stress3"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/cat/cat-final"), false));
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
		
	}
	
	@Override
	public String convert(String str) {
		for (Transliterator translit : this.translits)
			str = translit.convert(str);
		return str;
	}
	
	/**
	 * Returns the input followed by each stage's output, joined by " => ". This chain has sixteen
	 * stages, so the result holds sixteen arrows, and its last segment equals what convert
	 * returns.
	 */
	public String trace(String str) {
		String output = str;
		
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);
			output += " => " + str;
		}
		
		return output;
	}
	
	public static void main(String[] args) {
		CatalanToIPATransliterator translit = new CatalanToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			// With no arguments the program reads standard input and prints traces to standard
			// error. The loop ends only at end of input.
			if (args.length == 0) {
				
				System.err.println("CatalanToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
				
			} else {
				
				// File mode needs exactly two arguments, so one or three arguments print the usage
				// line and exit with status 1.
				if (args.length != 2) {
					System.err.println("Usage: CatalanToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				
				try {
					
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
					
				} catch (FileNotFoundException e) {
					
					System.err.println(e.getMessage());
					System.exit(1);
					
				}
				
			}
			
			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
				// In console mode out stays null, and println after the added newline leaves a
				// blank line between entries.
				if (out != null)
					out.write(converted + "\n");
				else
					System.err.println(converted + "\n");
			}
			
			in.close();
			if (out != null) out.close();
			
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
