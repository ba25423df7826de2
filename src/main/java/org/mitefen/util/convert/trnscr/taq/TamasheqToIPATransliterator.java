/*
 * Converts a string by passing it through a fixed chain of four transliterators, built once in the
 * constructor and kept in a list. Three of the stages are loaded from table resources. convert
 * hands each stage the previous stage's output, and trace does the same while also recording every
 * intermediate form. The main method reads lines from standard input or from a file and writes
 * each line's trace.
 */
package org.mitefen.util.convert.trnscr.taq;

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

public class TamasheqToIPATransliterator extends Transliterator {

	/**
	 * Stages in run order; each reads the previous stage's output, so reordering them changes the
	 * input every later table sees.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public TamasheqToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Resource names without a leading slash resolve against the package of Transliterator,
		// not against this class's package.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/taq/taq-orth2xsampa"),false));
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
	 * Returns the input, then " => " and each stage's result; with four stages every line gets
	 * four arrows, and the last segment equals what convert returns.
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
		TamasheqToIPATransliterator translit = new TamasheqToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			if (args.length == 0) {
				System.err.println("TamasheqToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			
			else {
				// Only zero or two arguments are accepted; any other count prints the usage and
				// ends with status 1.
				if (args.length != 2) {
					System.err.println("Usage: TamasheqToIPATransliterator [lemma file] [output file]");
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
				String lemma = in.nextLine();
				String converted = translit.trace(lemma);
				if (out != null) {
					out.write(converted + "\n");
				}
				else {
					// Without an output file, traces go to standard error, each followed by an
					// empty line because println adds a second newline.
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
