/*
 * Converts a string by passing it through four stages in list order, each working on the previous
 * stage's result. convert yields the final text, and trace yields the input and each intermediate
 * text separated by " => ". main reads lines from standard input or a lemma file, traces each, and
 * prints to standard error or writes to an output file.
 */
package org.mitefen.util.convert.trnscr.kal;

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

public class GreenlandicToIPATransliterator extends Transliterator {
	
	/**
	 * Stage list fixed by the constructor; list order is application order.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public GreenlandicToIPATransliterator(boolean verbose2) {
		verbose = verbose2;
		translits = new ArrayList<Transliterator>();
		
		// .,-, lowercase
		// kal orth to xsampa
		// xsampa to ipa
		
		
		translits.add(new TerminalSymbolsAdder());
		
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		
		// The only ClassContextTransliterator stage; it sits between the shared lowercase and
		// xsampa2ipa tables.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kal/kal-orth2xsampa"),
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
	 * For four stages: "x => s1 => s2 => s3 => s4".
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
		
		GreenlandicToIPATransliterator translit = new GreenlandicToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			// Zero arguments selects interactive mode with console output; exactly two select file
			// mode.
			if (args.length == 0) {
				
				System.err.println("GreenlandicToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				
				in = new Scanner(System.in);
			
			} else {
			
				if (args.length != 2) { System.err.println("Usage: GreenlandicToIPATransliterator [lemma file] [output file]"); System.exit(1); }
				
				try {
	
					in = new Scanner(new File(args[0]));
					// A FileNotFoundException from opening either file exits with status 1.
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
				
					// The string's "\n" and println's line end together leave an empty line after
					// each result.
					System.err.println(converted + "\n");
				
				}
			
			}
			
			// Closing the writer flushes the buffered output to the file.
			in.close();
			if (out != null) out.close();
					
		} catch (IOException e) {
			
			System.err.println(e.getMessage());
			System.exit(1);
		
		}
		
	}
	
}
