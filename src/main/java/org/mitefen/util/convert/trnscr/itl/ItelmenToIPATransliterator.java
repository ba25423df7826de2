/*
 * Runs a string through four converters in list order, each stage taking the previous stage's
 * output. convert returns only the final text, and trace returns the input followed by each
 * intermediate result. main applies trace line by line to standard input or to a lemma file.
 */
package org.mitefen.util.convert.trnscr.itl;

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

public class ItelmenToIPATransliterator extends Transliterator {
	
	/**
	 * Filled only by the constructor; its order is the order in which stages run.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public ItelmenToIPATransliterator(boolean verbose2) {
		verbose = verbose2;
		translits = new ArrayList<Transliterator>();
		
		translits.add(new TerminalSymbolsAdder());
		
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		
		// A single ClassContextTransliterator stage sits between the lowercase and xsampa2ipa
		// tables, all loaded relative to Transliterator's package.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/itl/itl2xsampa"),
				false));
		
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
				false));
	}
	public String convert(String text){
		
		for (Transliterator translit : translits) {
			text = translit.convert(text);
		}
		
		return text;
		
	}
	/**
	 * Four stages give four arrows: "x => s1 => s2 => s3 => s4", with s4 the final text.
	 */
	public String trace(String text) {
		
		String output = text;
		
		for (Transliterator translit : translits) {
		
			text = translit.convert(text);
			output += " => " + text;
		
		}
		
		return output;
	
	}
	public static void main(String args[]) {
		
		ItelmenToIPATransliterator translit = new ItelmenToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			// With no arguments, lines are read until end of input and results go to standard
			// error, not standard output.
			if (args.length == 0) {
				
				System.err.println("ItelmenToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				
				in = new Scanner(System.in);
			
			} else {
			
				if (args.length != 2) { System.err.println("Usage: ItelmenToIPATransliterator [lemma file] [output file]"); System.exit(1); }
				
				try {
	
					in = new Scanner(new File(args[0]));
					// Creating the writer creates or truncates the output file; a
					// FileNotFoundException from either open exits with status 1.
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
				
					// The added "\n" plus println's own line end leaves a blank line after each
					// console result.
					System.err.println(converted + "\n");
				
				}
			
			}
			
			in.close();
			if (out != null) out.close();
			
		} catch (IOException e) {
			
			System.err.println(e.getMessage());
			System.exit(1);
		
		}
	}
}
