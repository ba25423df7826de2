/*
 * Converts Forest Enets spelling to IPA through a five-stage chain built in the constructor:
 * TerminalSymbolsAdder, lowercasing, two ClassContextTransliterator rule tables, then an
 * X-SAMPA-to-IPA table. convert returns the final string, trace records every step, and main feeds
 * lines from standard input or a lemma file through trace.
 */
package org.mitefen.util.convert.trnscr.enf;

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

public class ForestEnetsToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public ForestEnetsToIPATransliterator(boolean verbose_) {
		verbose = verbose_;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// The relative name resolves against Transliterator's package, so this reads
		// org/mitefen/util/convert/trnscr/enf/enf-orth2xsampa.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/enf/enf-orth2xsampa"), false));
		// Runs after the orthography table, so it receives that stage's output rather than the
		// original spelling.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/enf/enf-palatalization"), false));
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


	/**
	 * With five stages, each traced line carries five " => " separators after the input.
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);	
			output += " => " +str;
		}
		return output;
	}


	public static void main(String[] args) {

		ForestEnetsToIPATransliterator translit = new ForestEnetsToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			if (args.length == 0) {
				System.err.println("ForestEnetsToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				// Once any argument is given, exactly two are required; one or three stop with the
				// usage message and exit code 1.
				if (args.length != 2) {
					System.err.println("Usage: ForestEnetsToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}

				// Both constructors can fail with FileNotFoundException, caught here; other
				// IOExceptions raised while writing reach the outer catch.
				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				}
				catch (FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}

			while(in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
				if (out != null) {
					out.write(converted + "\n");
				}
				else {
					// Console mode adds "\n" to println, leaving a blank line between traces.
					System.err.println(converted + "\n");
				}
			}

			in.close();
			if (out != null) {
				out.close();
			}
		}
		catch(IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
