/*
 * Runs a string through three converters in list order, each stage taking the previous one's
 * output. It uses the same lowercase and two Kannada orthography resources as
 * KannadaToIPATransliterator but has no TerminalSymbolsAdder, pronunciation, gemination or IPA
 * stages. convert returns the last result, trace returns each step joined by arrows, and main
 * applies trace to each input line.
 */
package org.mitefen.util.convert.trnscr.kan;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

public class KannadaTransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	/**
	 * No TerminalSymbolsAdder precedes the lowercase stage here, unlike the other chains.
	 */
	public KannadaTransliterator(boolean verbose2) {
		verbose = verbose2;
		translits = new ArrayList<Transliterator>();
		
		// lowercase
		// kan orth to phoneme consonants
		// kan orth to phoneme vowels
		
		
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kan/kan-orth2prnc-cons"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kan/kan-orth2prnc-vow"),
				false));
		
	}
	public String convert(String text){
		
		for (Transliterator translit : translits) {
			text = translit.convert(text);
		}
		
		return text;
		
	}
	/**
	 * Three stages give "x => s1 => s2 => s3".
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
		
		KannadaTransliterator translit = new KannadaTransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				
				System.err.println("KannadaTransliterator ready, waiting for input (Ctrl+C to quit):");
				
				in = new Scanner(System.in);
			
			} else {
			
				// Exactly two arguments, input then output, are needed in file mode; anything else
				// exits with status 1.
				if (args.length != 2) { System.err.println("Usage: KannadaTransliterator [lemma file] [output file]"); System.exit(1); }
				
				try {
	
					in = new Scanner(new File(args[0]));
					// A FileNotFoundException from either open exits with status 1.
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
				
					// The extra "\n" plus println's line end leaves a blank line between results.
					System.err.println(converted + "\n");
				
				}
			
			}
			
			// The closes run only after normal end of input; a write IOException goes to the outer
			// handler, which exits with status 1.
			in.close();
			if (out != null) out.close();
					
		} catch (IOException e) {
			
			System.err.println(e.getMessage());
			System.exit(1);
		
		}
		
	}
	
}
