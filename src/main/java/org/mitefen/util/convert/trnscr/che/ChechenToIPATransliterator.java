/*
 * Converts Chechen text to IPA with a short four-stage chain, in which a single context rule set
 * sits between a lowercasing stage and a closing simple mapping. convert and trace walk the same
 * list, and trace also records each stage's result. main feeds each input line from the console or
 * a file into trace.
 */
package org.mitefen.util.convert.trnscr.che;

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

public class ChechenToIPATransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public ChechenToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();
		
		// The context rules run after the lowercase stage, so they only ever see its output. Any
		// reordering changes which rules can match.
		this.translits.add(new TerminalSymbolsAdder());
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		this.translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/che/che-orth2xsampa"), false));
		this.translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	@Override
	public String convert(String str) {
		for (Transliterator translit : this.translits)
			str = translit.convert(str);
		return str;
	}
	
	/**
	 * With four stages, input x yields "x => s1 => s2 => s3 => s4". The last segment is exactly
	 * what convert would return.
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
		ChechenToIPATransliterator translit = new ChechenToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				
				System.err.println("ChechenToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
				
			} else {
				
				// Any argument count other than zero or two prints the usage line and exits with
				// status 1 before any file is opened.
				if (args.length != 2) {
					System.err.println("Usage: ChechenToIPATransliterator [lemma file] [output file]");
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
				// Each line is traced independently, so an empty line still passes through all
				// four stages.
				String converted = translit.trace(in.nextLine());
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
