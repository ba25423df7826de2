/*
 * Produces an IPA transcription of Buryat text by running six transliterators in sequence, each on
 * the string left by the previous one. The chain is assembled in the constructor from rule
 * resources on the classpath. It is shared by convert, which keeps only the final result, and by
 * trace, which logs every step for main's line-by-line output.
 */
package org.mitefen.util.convert.trnscr.bua;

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

public class BuryatToIPATransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;

	public BuryatToIPATransliterator(boolean verbose) {
		this.verbose = verbose;

		// Stages are added in the order they run; the two rule files after bua-orth2xsampa operate
		// on its output, not on the original spelling.
		translits = new ArrayList<Transliterator>();
		
		// basic initialization
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false)); // lowercase
		
		// orth to XSAMPA
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bua/bua-orth2xsampa"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bua/bua-nasal"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bua/bua-cons-devoicing"), false));

		// XSAMPA to IPA
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false)); // XSAMPA to IPA
	}

	@Override
	public String convert(String input) {
		// Starts from the raw input; an empty string still passes through all six stages.
		String output = input;
		for (Transliterator translit : translits) {
			output = translit.convert(output);
		}
		return output;
	}
	
	/**
	 * tr_string grows by " => " plus the current output after each stage, so a six-stage chain
	 * gives six arrows.
	 */
	public String trace(String input) {
		String tr_string = input;
		String output = input;
		for (Transliterator translit : translits) {
			output = translit.convert(output);
			tr_string += " => " + output;
		}
		return tr_string;
	}
	
	public static void main(String args[]) {
		BuryatToIPATransliterator translit = new BuryatToIPATransliterator(true);

		Scanner lemma_reader = null;
		FileWriter lemma_writer = null;
		try {
			if (args.length == 0) {
				System.err.println("BuryatToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				lemma_reader = new Scanner(System.in);
			}
			else {
				if (args.length != 2) {
					System.err.println("Usage: BuryatToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				// If the input file or the output path cannot be opened, the exception message is
				// printed and the program exits with status 1.
				try {
					lemma_reader = new Scanner(new File(args[0]));
					lemma_writer = new FileWriter(new File(args[1]));
				} catch (FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}
						
			while(lemma_reader.hasNextLine()) {
				String converted = translit.trace(lemma_reader.nextLine());
				if (lemma_writer != null) {
					lemma_writer.write(converted + "\n");
				}
				else {
					// Without an output file, traces go to standard error, each followed by a
					// blank line because println adds a second break.
					System.err.println(converted + "\n");
				}
			}
			lemma_reader.close();
			if (lemma_writer != null) lemma_writer.close();
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

}
