/*
 * Converts a line of Sanskrit text to IPA through a fixed chain of three transliterators, each fed
 * the previous one's output. A context-rule table comes second, and a plain X-SAMPA-to-IPA table
 * comes last. convert returns only the final string, and trace records every stage. main reads
 * lines from standard input or from a lemma file and writes one trace per line to an output file
 * or to standard error.
 */
package org.mitefen.util.convert.trnscr.san;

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

public class SanskritPrncToIPATransliterator extends Transliterator {

	/**
	 * Fixed once the constructor has run. Its order is the order of application, and trace prints
	 * one segment per entry.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public SanskritPrncToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/san/san-prnc2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}
	
	// returns the input followed by the result of every conversion stage
	public String trace(String str) {
		String ret = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			// With three stages, input "x" yields "x => a => b => c", where c equals convert("x").
			ret += " => " + str;
		}
		return ret;
	}

	public static void main(String[] args) {

		SanskritPrncToIPATransliterator translit;
		try {
			translit = new SanskritPrncToIPATransliterator(true);
			Scanner in = null;
			FileWriter out = null;
			
			if (args.length == 0) {
				System.err.println("SanskritPrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				// Only zero or two arguments are accepted, and any other count exits with status
				// 1.
				if (args.length != 2) {
					System.err.println("Usage: SanskritPrncToIPATransliterator [lemma file] [output file]");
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

			// From standard input the loop runs until end of input, and from a file until its last
			// line.
			while (in.hasNextLine()) {
				String in_str = in.nextLine();
				String out_str;

				out_str = translit.trace(in_str);
				if (out != null)
					out.write(out_str + "\n");
				else
					System.err.println(out_str + "\n");
			}
			
			in.close();
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
			// Write or close failures end the program with status 1, and the output file may be
			// left partly written.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
