/*
 * Converts text through a five-stage chain built from classpath resources, each stage consuming
 * the previous stage's output. convert yields the last result and trace the whole progression, and
 * main applies trace to every line of standard input or of a lemma file. The trnscr/lbe/lbe-e
 * rules run after trnscr/lbe/lbe-orth2xsampa, so they match that stage's output rather than the
 * raw input.
 */
package org.mitefen.util.convert.trnscr.lbe;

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
 * Combined transliterator that handles Lak pronunciation.
 */

public class LakToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public LakToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits
				.add(new ClassContextTransliterator(
						Transliterator.class
								.getResourceAsStream("trnscr/lbe/lbe-orth2xsampa"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/lbe/lbe-e"), false));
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

	/**
	 * Returns the input plus " => " and the output of each stage in turn, for example "w => s1 =>
	 * s2 => s3 => s4 => s5"; the last part equals convert(w).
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
		Scanner in = null;
		FileWriter out = null;
		LakToIPATransliterator translit = new LakToIPATransliterator(
				true);
		try {
			if (args.length == 0) {
				System.err
						.println("LakToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err
							.println("Usage: LakToIPATransliterator [lemma file] [output file]");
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
			// Each line is processed independently. With no output file, the trace goes to
			// standard error, and println adds a second newline after the one already appended,
			// leaving a blank line between entries.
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
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
