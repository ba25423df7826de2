/*
 * Passes a string through six converters in list order, each stage reading what the previous one
 * produced. convert returns only the last result, and trace returns the input plus every stage's
 * output joined by arrows. main drives trace over lines from standard input or from a lemma file
 * and writes to standard error or to an output file.
 */
package org.mitefen.util.convert.trnscr.jpn;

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

public class JapanesePrncToIPATransliterator extends Transliterator {
	
	/**
	 * Built once in the constructor and read in order by convert and trace.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public JapanesePrncToIPATransliterator(boolean verbose2) {
		verbose = verbose2;
		translits = new ArrayList<Transliterator>();
		
		// .,-, lowercase
		// jpn orth to x-sampa
		// x-sampa to IPA
		
		translits.add(new TerminalSymbolsAdder());
		
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		
		// Three ClassContextTransliterator stages run in the order vowels, consonants,
		// palatalization, so each table sees the earlier tables' output.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/jpn/jpn-vowels2xsampa"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/jpn/jpn-cons2xsampa"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/jpn/jpn-palatalization"),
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
	 * Input x with six stages yields "x => s1 => s2 => s3 => s4 => s5 => s6".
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
		
		JapanesePrncToIPATransliterator translit = new JapanesePrncToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			// Without arguments the program reads standard input until end of input.
			if (args.length == 0) {
				
				System.err.println("JapaneseToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				
				in = new Scanner(System.in);
			
			} else {
			
				if (args.length != 2) { System.err.println("Usage: JapaneseToIPATransliterator [lemma file] [output file]"); System.exit(1); }
				
				try {
	
					in = new Scanner(new File(args[0]));
					// Both files are opened before any line is processed; if either open fails
					// with FileNotFoundException, the program exits with status 1.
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
				
					// Console results end with two line breaks, one from the string and one from
					// println.
					System.err.println(converted + "\n");
				
				}
			
			}
			
			// Reached only after the loop ends at end of input; an IOException while writing skips
			// these closes and exits through the outer handler.
			in.close();
			if (out != null) out.close();
			
		} catch (IOException e) {
			
			System.err.println(e.getMessage());
			System.exit(1);
		
		}
		
	}
	
}
