/*
 * Converts Czech spelling to IPA through an ordered chain of transliterators loaded from resource
 * rule files. Each stage rewrites the previous stage's output. convert yields the final string,
 * while trace keeps every intermediate form for inspection. main drives either an interactive
 * console session or a file-to-file run, writing one trace per input line.
 */
package org.mitefen.util.convert.trnscr.ces;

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

public class CzechToIPATransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public CzechToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();
		
		// Stages run in list order. Rule paths resolve relative to Transliterator's package, and a
		// missing resource reaches the constructors as a null stream.
		this.translits.add(new TerminalSymbolsAdder());
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ces/ces-orth2xsampa"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ces/ces-final-devoicing"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ces/ces-voice-assimilation-1"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ces/ces-voice-assimilation-2"), false));
		// The same rule file is loaded a second time, which gives two consecutive passes, so a
		// rewrite made by the first pass can produce a new match in the second.
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ces/ces-voice-assimilation-2"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ces/ces-gemination"), false));
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	@Override
	public String convert(String str) {
		for (Transliterator translit : this.translits)
			str = translit.convert(str);
		return str;
	}
	
	/**
	 * With the eight stages above, input x becomes "x => s1 => … => s8", and s8 matches convert's
	 * result for the same input.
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
		CzechToIPATransliterator translit = new CzechToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				
				System.err.println("CzechToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
				
			} else {
				
				if (args.length != 2) {
					System.err.println("Usage: CzechToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				
				// FileWriter creates or truncates the output file. Either constructor failing with
				// FileNotFoundException ends the run with status 1.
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
				if (out != null)
					out.write(converted + "\n");
				else
					System.err.println(converted + "\n");
			}
			
			// This is reached only when the loop finishes without an I/O error. A failing write
			// skips both closes and exits through the catch below.
			in.close();
			if (out != null) out.close();
			
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
