/*
 * Chains six converters, applied in list order so that each consumes the previous stage's output.
 * The stages run from consonant and vowel tables through a pronunciation table and a gemination
 * table to a final IPA table. convert returns the last result, and trace returns every step joined
 * by arrows. main feeds trace with lines from standard input or a lemma file.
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
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class KannadaToIPATransliterator extends Transliterator {
	
	/**
	 * Populated once by the constructor; later stages read the output of earlier ones, so
	 * reordering additions changes results.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public KannadaToIPATransliterator(boolean verbose2) {
		verbose = verbose2;
		translits = new ArrayList<Transliterator>();
		
		// .,-, lowercase
		// kan orth to phoneme consonants
		// kan orth to phoneme vowels
		// phoneme consonants and vowels to x-sampa
		// vowel gemination
		// x-sampa to IPA
		
		
		translits.add(new TerminalSymbolsAdder());
		
		// Lowercasing runs before the Kannada tables, so they receive lowercased text.
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		
		// Consonants are mapped before vowels; the vowel table therefore sees the consonant
		// table's output.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kan/kan-orth2prnc-cons"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kan/kan-orth2prnc-vow"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kan/kan-prnc2xsampa"),
				false));
		
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/kan/kan-vowels-gemination"),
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
	 * Six stages produce "x => s1 => s2 => s3 => s4 => s5 => s6", where s6 is the final IPA-stage
	 * output.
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
		
		KannadaToIPATransliterator translit = new KannadaToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				
				System.err.println("KannadaToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				
				in = new Scanner(System.in);
			
			} else {
			
				// Wrong argument counts print usage and exit with status 1.
				if (args.length != 2) { System.err.println("Usage: KannadaToIPATransliterator [lemma file] [output file]"); System.exit(1); }
				
				try {
	
					in = new Scanner(new File(args[0]));
					// Creating the writer creates or truncates the output file; an open failure
					// reported as FileNotFoundException exits with status 1.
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
				
					// Console results go to standard error, each followed by a blank line.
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
