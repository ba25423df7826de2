/*
 * Converts a line of Hill Mari text to IPA by passing it through a fixed chain of stages built in
 * the constructor, each stage reading the previous stage's output. The stages are a
 * TerminalSymbolsAdder, lowercasing, two class-context tables that go from spelling to X-SAMPA and
 * then handle voiced stops, and a final X-SAMPA-to-IPA table. convert returns only the end result,
 * trace records every step, and main runs trace on each input line.
 */
package org.mitefen.util.convert.trnscr.mrj;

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

public class HillMariToIPATransliterator extends Transliterator {
	/**
	 * The constructor's insertion order is the pipeline order, because convert and trace both walk
	 * this list from front to back.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public HillMariToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// First, to lowecase
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), 
				false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/mrj/mrj-orth2xsampa"), 
				false));
		// Runs after the spelling stage, so its rules must match X-SAMPA symbols rather than the
		// original letters.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/mrj/mrj-voiced-stops"), 
				false));
		
		// This stage must stay last: the stages before it produce X-SAMPA, and only this one turns
		// it into IPA.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
				false));
	}
	
	@Override
	public String convert(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			output = translit.convert(output);
		}
		return output;
	}
	
	/**
	 * Returns the input followed by each stage's output, joined by " => ". With five stages the
	 * result has five arrows, and its last segment equals convert(str).
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			output = output + " => " + str;
		}
		return output;
	}
	
	public static void main(String[] args) {
		HillMariToIPATransliterator translit = new HillMariToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			// With no arguments, lines come from standard input and traces go to standard error.
			// With exactly two arguments, lines are read from the first file and written to the
			// second. Any other count prints the usage line and exits with status 1.
			if (args.length == 0) {
				System.err.println("HillMariToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err.println("Usage: HillMariToIPATransliterator [lemma file] [output file]");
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
			while(in.hasNextLine()) {
					String converted = translit.trace(in.nextLine());
					if (out != null) {
						out.write(converted + "\n");
					} else {
						System.err.println(converted +"\n");
					}
			}
			in.close();
			if (out != null) {
				out.close();
			}
		}
		catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
