/*
 * Applies only the first part of the Telugu chain: a lowercase table followed by the consonant and
 * vowel context tables. There is no terminal-symbol stage and no X-SAMPA or IPA stage, so the
 * result is whatever tel-orth2prnc-vow produces. convert and trace share the same three-stage
 * list. The main method reads from standard input or from a named file and writes the traces to
 * standard error or to an output file.
 */
package org.mitefen.util.convert.trnscr.tel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

public class TeluguTransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public TeluguTransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		// Unlike the IPA chain, no TerminalSymbolsAdder stage runs first, so the lowercase table
		// receives the raw input.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tel/tel-orth2prnc-cons"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tel/tel-orth2prnc-vow"),false));
	}
	
	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}
	
	/**
	 * With three stages, a line gives input => after lowercase => after consonants => after
	 * vowels.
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
		TeluguTransliterator translit = new TeluguTransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			
			// With no arguments, input comes from the console and traces go to standard error.
			if (args.length == 0) {
				System.err.println("TeluguTransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			
			else {
				// Any argument count other than zero or two prints the usage and exits with status
				// 1.
				if (args.length != 2) {
					System.err.println("Usage: TeluguTransliterator [lemma file] [output file]");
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
			
			// Each input line is traced independently, and the output file gets one trace per
			// line, ending in "\n".
			while (in.hasNextLine()) {
				String lemma = in.nextLine();
				String converted = translit.trace(lemma);
				if (out != null) {
					out.write(converted + "\n");
				}
				else {
					System.err.println(converted + "\n");
				}
			}
			// Closing the FileWriter flushes the buffered traces; an IOException here or during
			// writing prints its message and exits with status 1.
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
