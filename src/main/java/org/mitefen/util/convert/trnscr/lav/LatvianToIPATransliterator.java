/*
 * Runs each input string through a fixed chain of seven rule-based stages loaded from classpath
 * resources, feeding every stage the previous stage's output. convert returns only the final
 * string, while trace returns the input followed by each intermediate result. main turns trace
 * into a line-by-line filter over standard input or a lemma file.
 */
package org.mitefen.util.convert.trnscr.lav;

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
 * Combined transliterator that handles Latvian pronunciation.
 */

public class LatvianToIPATransliterator extends Transliterator {

	/**
	 * Stages run in insertion order, so moving an entry changes what every later stage sees.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public LatvianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Relative resource names are resolved against the package of Transliterator, so this
		// reads org/mitefen/util/convert/trnscr/classes/lowercase from the classpath.
		translits.add(new SimpleTransliterator(
				Transliterator.class
						.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits
				.add(new ClassContextTransliterator(
						Transliterator.class
								.getResourceAsStream("trnscr/lav/lav-voicing"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class
				.getResourceAsStream("trnscr/lav/lav-orth2xsampa"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class
				.getResourceAsStream("trnscr/lav/lav-gemination"), false));
		// Applying the lav-gemination rules twice lets the second pass rewrite matches that only
		// exist after the first pass.
		translits.add(new ClassContextTransliterator(Transliterator.class
				.getResourceAsStream("trnscr/lav/lav-gemination"), false)); // again!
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
			// Example: input w gives "w => s1 => ... => s7", with one arrow per stage, and s7
			// equals convert(w).
			str = translit.convert(str);
			output += " => " + str;
		}
		return output;
	}

	public static void main(String[] args) {
		Scanner in = null;
		FileWriter out = null;
		LatvianToIPATransliterator translit = new LatvianToIPATransliterator(
				true);
		try {
			// Zero arguments selects interactive mode; any count other than zero or two prints the
			// usage line and exits with status 1.
			if (args.length == 0) {
				System.err
						.println("LatvianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err
							.println("Usage: LatvianToIPATransliterator [lemma file] [output file]");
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
