/*
 * Converts Burushaski spelling to IPA through a five-stage chain whose rule files are read from
 * the classpath when the object is built. Each stage's output becomes the next one's input, and
 * the bsk-vowels2xsampa rules run before bsk-cons2xsampa. A shared table then maps the
 * intermediate notation to IPA. convert returns the final string, trace returns every step, and
 * main applies trace line by line.
 */
package org.mitefen.util.convert.trnscr.bsk;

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

public class BurushaskiToIPATransliterator extends Transliterator {
	
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;

	public BurushaskiToIPATransliterator(boolean verbose) {
		this.verbose = verbose;

		translits = new ArrayList<Transliterator>();
		
		// basic initialization
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false)); // lowercase
		
		// orth to XSAMPA
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bsk/bsk-vowels2xsampa"), false));
		// Applied to whatever bsk-vowels2xsampa produced, so its rules must match that stage's
		// output rather than raw spelling.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bsk/bsk-cons2xsampa"), false));
		
		// XSAMPA to IPA
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false)); // XSAMPA to IPA
	}

	@Override
	public String convert(String input) {
		String output = input;
		for (Transliterator translit : translits) {
			output = translit.convert(output);
		}
		return output;
	}
	
	/**
	 * Builds a step log of the input followed by " => " and each stage's output. For input x the
	 * result reads x => s1 => s2 => s3 => s4 => s5, where s5 is what convert computes with the
	 * same chain.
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
		BurushaskiToIPATransliterator translit = new BurushaskiToIPATransliterator(true);

		Scanner lemma_reader = null;
		FileWriter lemma_writer = null;
		try {
			// Zero arguments read standard input and print to standard error, and exactly two name
			// the input and output files. Any other count prints usage and exits with status 1.
			if (args.length == 0) {
				System.err.println("BurushaskiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				lemma_reader = new Scanner(System.in);
			}
			else {
				if (args.length != 2) {
					System.err.println("Usage: BurushaskiToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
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
					System.err.println(converted + "\n");
				}
			}
			lemma_reader.close();
			// Closing the FileWriter flushes any buffered traces to the output file.
			if (lemma_writer != null) lemma_writer.close();
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

}
