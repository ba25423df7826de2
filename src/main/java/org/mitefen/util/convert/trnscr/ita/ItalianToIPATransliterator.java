/*
 * Builds a fixed chain of six text converters and runs a string through them in list order, each
 * stage receiving the previous stage's output. convert returns only the final string, while trace
 * also keeps every intermediate result. main uses trace on each line read from standard input or
 * from a lemma file. The list is filled once in the constructor and only read afterwards.
 */
package org.mitefen.util.convert.trnscr.ita;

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

public class ItalianToIPATransliterator extends Transliterator {
	
	/**
	 * Stages in application order; only the constructor adds to it, so this order is what convert
	 * and trace use.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public ItalianToIPATransliterator(boolean verbose2) {
		verbose = verbose2;
		translits = new ArrayList<Transliterator>();
		
		// .,-, lowercase
		// italian 2 X-Sampa
		// italian s => z
		// italian remove vowel diacritics
		// X-Sampa to IPA
		
		translits.add(new TerminalSymbolsAdder());
		
		// Relative names make Class.getResourceAsStream resolve against the package of
		// Transliterator, not this class; a missing resource gives a null stream.
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/ita/ita-2xsampa"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/ita/ita-s-to-z"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/ita/ita-remove_vowel_diacritics"),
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
	 * With six stages, input x becomes "x => s1 => s2 => s3 => s4 => s5 => s6", where si is the
	 * text after stage i.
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
		
		ItalianToIPATransliterator translit = new ItalianToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				
				System.err.println("ItalianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				
				in = new Scanner(System.in);
			
			} else {
			
				// Any argument count other than zero or two exits with status 1 before a file is
				// opened.
				if (args.length != 2) { System.err.println("Usage: ItalianToIPATransliterator [lemma file] [output file]"); System.exit(1); }
				
				try {
	
					in = new Scanner(new File(args[0]));
					// Only FileNotFoundException is caught here; any other IOException from
					// creating the writer reaches the outer handler.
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
				
					// println already ends the line, so the extra "\n" leaves a blank line between
					// console results.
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
