/*
 * Rewrites a line of Sanskrit orthography through three table-driven stages: lower-casing, then a
 * consonant rule table, then a vowel rule table. Each stage is fed the previous stage's output.
 * convert returns the last result, and trace returns every step joined by " => ". main reads lines
 * from standard input or from a lemma file and writes one trace per line to a file or to standard
 * error.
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
import org.mitefen.util.convert.Transliterator;

public class SanskritTransliterator extends Transliterator {

	/**
	 * Order is significant. The vowel rules see text already rewritten by the consonant rules, not
	 * the original spelling.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public SanskritTransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/san/san-orth2prnc-cons"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/san/san-orth2prnc-vow"), false));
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
			// For input "x", trace gives "x => a => b => c", where c equals convert("x").
			str = translit.convert(str);
			ret += " => " + str;
		}
		return ret;
	}

	public static void main(String[] args) {

		// The constructor sits outside the try, since it throws no checked IOException.
		SanskritTransliterator translit = new SanskritTransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		
		try {
			if (args.length == 0) {
				System.err.println("SanskritTransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				// Any argument count except zero or two exits with status 1.
				if (args.length != 2) {
					System.err.println("Usage: SanskritTransliterator [lemma file] [output file]");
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
				// Without an output file each trace goes to standard error followed by a blank
				// line.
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
			// Catches failures from writing or closing the output, printing the message and
			// exiting with status 1.
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
