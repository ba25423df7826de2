/*
 * Builds a five-stage conversion chain from classpath resource files and passes text through it in
 * order, so trnscr/lez/lez-labialization operates on what trnscr/lez/lez-orth2xsampa produced.
 * convert exposes only the final string and trace each step. main drives trace from standard input
 * or from a lemma file, writing to standard error or to a named output file.
 */
package org.mitefen.util.convert.trnscr.lez;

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
 * Combined transliterator that handles Lezgian pronunciation.
 */

public class LezgianToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public LezgianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		// The list order defines the pipeline; resource paths are resolved relative to the package
		// of Transliterator.
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits
				.add(new ClassContextTransliterator(
						Transliterator.class
								.getResourceAsStream("trnscr/lez/lez-orth2xsampa"), false));
		translits
				.add(new ClassContextTransliterator(
						Transliterator.class
								.getResourceAsStream("trnscr/lez/lez-labialization"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}

	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			output += " => " + str;
		}
		return output;
	}

	public static void main(String[] args) {
		Scanner in = null;
		FileWriter out = null;
		LezgianToIPATransliterator translit = new LezgianToIPATransliterator(
				true);
		try {
			if (args.length == 0) {
				System.err
						.println("LezgianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err
							.println("Usage: LezgianToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				// A missing input file, or an output file that cannot be created, is reported and
				// exits with status 1 before any line is processed.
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
				if (out != null) {
					out.write(converted + "\n");
				} else {
					System.err.println(converted + "\n");
				}
			}
			// Closing the FileWriter flushes buffered text. An IOException from writing or closing
			// is caught below, printed, and ends the program with status 1.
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
