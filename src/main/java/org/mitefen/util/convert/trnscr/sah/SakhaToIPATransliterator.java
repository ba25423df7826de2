/*
 * Converts a line of Sakha text to IPA by passing it through a fixed chain of four
 * transliterators, each fed the previous one's output. The constructor builds the chain once.
 * convert returns only the last result, while trace keeps every intermediate form. main traces
 * each input line and writes the traces to a file or to standard error.
 */
package org.mitefen.util.convert.trnscr.sah;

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

public class SakhaToIPATransliterator extends Transliterator {

	/**
	 * Stages in application order. convert and trace walk them front to back, so reordering
	 * entries changes every result.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public SakhaToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Relative resource names resolve under the package of Transliterator, not this class,
		// because Transliterator.class loads them.
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/sah/sah-orth2xsampa"), false));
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
			// With four stages, input "x" yields "x => a => b => c => d", where d equals
			// convert("x").
			ret += " => " + str;
		}
		return ret;
	}

	public static void main(String[] args) {

		SakhaToIPATransliterator translit;
		try {
			translit = new SakhaToIPATransliterator(true);
			Scanner in = null;
			FileWriter out = null;
			
			if (args.length == 0) {
				System.err.println("SakhaToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				// One argument or more than two exits with status 1 before any file is opened.
				if (args.length != 2) {
					System.err.println("Usage: SakhaToIPATransliterator [lemma file] [output file]");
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
				String in_str = in.nextLine();
				String out_str;

				out_str = translit.trace(in_str);
				// With no output file, println plus the extra "\n" leaves a blank line after each
				// trace.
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
			// A missing file is caught by the inner catch; later write or close failures land
			// here.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
