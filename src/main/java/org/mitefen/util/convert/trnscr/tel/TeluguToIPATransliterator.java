/*
 * Converts a string through a seven-stage chain built in the constructor: a terminal-symbol stage,
 * two SimpleTransliterator tables and four ClassContextTransliterator tables, applied in list
 * order. convert returns only the final form, while trace joins the input and every intermediate
 * result. The main method either reads standard input and prints traces to standard error, or,
 * given an input and an output path, writes one trace per input line to the output file.
 */
package org.mitefen.util.convert.trnscr.tel;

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

public class TeluguToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public TeluguToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		// The four context tables run as consonants, then vowels, then tel-prnc2xsampa, then
		// tel-gemination; each sees only what the earlier stages produced, and xsampa2ipa runs
		// last on their combined result.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tel/tel-orth2prnc-cons"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tel/tel-orth2prnc-vow"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tel/tel-prnc2xsampa"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tel/tel-gemination"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}
	
	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}
	
	/**
	 * With seven stages each trace holds eight segments separated by seven " => " arrows; the last
	 * segment is the convert result.
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			output += " => " + str;
		}
		return output;
	}

	public static void main(String[] args) {
		TeluguToIPATransliterator translit = new TeluguToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				System.err.println("TeluguToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			
			else {
				// Exactly two arguments are required when any are given; one or three print the
				// usage and exit with status 1.
				if (args.length != 2) {
					System.err.println("Usage: TeluguToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try {
					in = new Scanner(new File(args[0]));
					// FileWriter overwrites an existing output file; failure to open either file
					// ends the program with status 1.
					out = new FileWriter(new File(args[1]));
				} catch (FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}
			
			// in is always set here, because every branch above either assigns it or exits.
			while (in.hasNextLine()) {
				String lemma = in.nextLine();
				String converted = translit.trace(lemma);
				if (out != null) {
					out.write(converted + "\n");
				}
				else {
					// println adds a newline after the one appended, so console traces are
					// separated by empty lines.
					System.err.println(converted + "\n");
				}
			}
			in.close();
			if (out != null) {
				out.close();
			}

		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}

		
	}

}
