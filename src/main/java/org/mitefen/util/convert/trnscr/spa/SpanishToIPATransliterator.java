/*
 * Converts Spanish orthography to IPA by applying six transliterators in sequence, each taking the
 * previous one's output: a TerminalSymbolsAdder, a lowercase table, three context rule tables and
 * finally the xsampa2ipa table. convert returns the last result and trace returns the chain of all
 * results. main runs trace over each line from standard input or from a file named on the command
 * line.
 */
package org.mitefen.util.convert.trnscr.spa;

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
 * Transcribe Spanish orthography to IPA.
 */

public class SpanishToIPATransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public SpanishToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/spa/spa-2xsampa"),false));
		// The two vowel tables run as separate passes, vowels1 before vowels2, so the second sees
		// the first one's output.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/spa/spa-vowels1"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/spa/spa-vowels2"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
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
			// Each stage's output is appended after " => ", so six stages give seven segments when
			// the input is counted.
			output += " => "+str;
		}
		return output;
	}
	public static void main(String args[]) {
		SpanishToIPATransliterator translit = new SpanishToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			if (args.length == 0) {
				System.err.println("SpanishToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err.println("Usage: SpanishToIPATransliterator [lemma file] [output file]");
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
			// Lines are processed one at a time until the input ends; in interactive mode that
			// happens only at end of stream.
			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
				if (out != null) {
					out.write(converted+"\n");
				}
				else {
					// println adds its own newline after the appended one, leaving a blank line
					// between entries on standard error.
					System.err.println(converted+"\n");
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
