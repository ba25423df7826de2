/*
 * Converts a string through a six-stage chain: a TerminalSymbolsAdder, a SimpleTransliterator
 * table, three ClassContextTransliterator passes and a final SimpleTransliterator table, each fed
 * the previous output. convert returns only the last form, while trace runs the same list and
 * returns the full history. The entry point uses trace either interactively, printing to standard
 * error, or in batch from an input file to an output file.
 */
package org.mitefen.util.convert.trnscr.gld;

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

/**
 * The class implements IPA transliteration of Nanai.
 * The Roman-based orthography of the language is ambiguous;
 * the class resolves these ambiguities by analyzing the context.
 */
public class NanaiToIPATransliterator extends Transliterator {

	/**
	 * Order matters here: the three context passes run in sequence, so each one sees text already
	 * rewritten by the pass before it.
	 */
	ArrayList<Transliterator> translits;

	boolean verbose = false;

	public NanaiToIPATransliterator(boolean verbose) {
		super();
		this.verbose = verbose;

		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits
		.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
				false));
		translits
		.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/gld/gld-vowels2xsampa"),
				false));
		translits
		.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/gld/gld-consonants2xsampa"),
				false));
		translits
		.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/gld/gld-environment-reuse"),
				false));
		translits
		.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

	}

	@Override
	/**
	 * Converts Nanai orthographic form into IPA.
	 * 
	 * @param st
	 * 
	 * @return Nanai written form in IPA
	 */
	public String convert(String st) {

		for (Transliterator translit : translits) {
			st = translit.convert(st);
		}

		return st;
	}

	/**
	 * Works regardless of the verbose flag. With six stages the result is the input followed by
	 * six " => " segments, and the last segment is identical to what convert returns.
	 */
	public String trace(String st) {

		String ret = st;

		for (Transliterator translit : translits) {
			st = translit.convert(st);
			ret += " => " + st;
		}

		return ret;
	}

	public static void main(String[] args){

		NanaiToIPATransliterator translit = new NanaiToIPATransliterator(true);

		Scanner in = null;
		FileWriter out = null;

		try {

			// Zero arguments means standard input and exactly two means an input file and an
			// output file. One argument, or three or more, prints the usage line and exits with
			// status 1.
			if (args.length == 0) {
				System.err.println("NanaiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				// read from file
				if (args.length != 2) {
					System.err.println("Usage: NanaiToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try {
					in = new Scanner(new File(args[0]));
					// If opening the output file fails with a general IOException, this handler
					// does not catch it; the outer handler reports the message and exits with
					// status 1.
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
					System.err.println(converted + "\n");
				}

			}

			in.close();
			if (out != null) {
				out.close();
			}

		}catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}

	}
}
