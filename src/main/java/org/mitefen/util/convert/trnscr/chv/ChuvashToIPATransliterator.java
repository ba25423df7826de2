/*
 * Converts Chuvash spelling to IPA by applying an ordered list of transliterators, where each
 * stage takes the previous stage's output. The constructor loads every stage's rules from
 * resources relative to Transliterator's package. convert returns the final form, and trace
 * returns all intermediate forms joined by arrows. main runs either interactively on standard
 * input or over a pair of files.
 */
package org.mitefen.util.convert.trnscr.chv;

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

public class ChuvashToIPATransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public ChuvashToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();
		
		// There are five stages. The two rule sets after the orthographic one operate on its
		// output, so they must come after it.
		this.translits.add(new TerminalSymbolsAdder());
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/chv/chv-orth2xsampa"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/chv/chv-cons-voicing"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/chv/chv-stress"), false));
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	@Override
	public String convert(String str) {
		for (Transliterator translit : this.translits)
			str = translit.convert(str);
		return str;
	}
	
	/**
	 * Input x yields "x => s1 => s2 => s3 => s4 => s5", one segment per stage in list order.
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
		ChuvashToIPATransliterator translit = new ChuvashToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				
				System.err.println("ChuvashToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
				
			} else {
				
				if (args.length != 2) {
					System.err.println("Usage: ChuvashToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				
				try {
					
					in = new Scanner(new File(args[0]));
					// FileWriter overwrites an existing output file. If either file cannot be
					// opened, the program prints the message and exits with status 1.
					out = new FileWriter(new File(args[1]));
					
				} catch (FileNotFoundException e) {
					
					System.err.println(e.getMessage());
					System.exit(1);
					
				}
				
			}
			
			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
				// Output goes to the file when one was given, and otherwise to standard error.
				// Each entry ends with the added newline.
				if (out != null)
					out.write(converted + "\n");
				else
					System.err.println(converted + "\n");
			}
			
			// Closing the writer flushes its buffered text. Without this call the output file may
			// stay incomplete.
			in.close();
			if (out != null) out.close();
			
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
