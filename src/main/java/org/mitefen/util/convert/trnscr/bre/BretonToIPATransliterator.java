/*
 * Turns Breton spelling into IPA by passing each string through a fixed chain of transliterators,
 * with every stage taking the previous stage's output. The constructor builds the chain once from
 * rule resources on the classpath. convert returns only the final string, while trace also records
 * each intermediate form. main feeds lines from standard input or a file through trace.
 */
package org.mitefen.util.convert.trnscr.bre;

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

public class BretonToIPATransliterator extends Transliterator {

	/**
	 * Stages in the order they run; each stage rewrites what the one before produced, so
	 * reordering entries changes the result.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;

	public BretonToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		translits = new ArrayList<Transliterator>();
		
		// basic initialization
		translits.add(new TerminalSymbolsAdder());
		// Resource paths resolve against the package of Transliterator.class, not this class,
		// because getResourceAsStream is called on that class.
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false)); // lowercase
		
		// orth to XSAMPA
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-orth2xsampa"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-intervocally"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-vowlength"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-vowqual"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-onset"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-coda"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-nasal"), false));
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/bre/bre-digraphs"), false));
	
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
	 * Same loop as convert, but the result is the input followed by " => " and each stage's
	 * output. The eleven stages here yield eleven arrows, with the fully converted form last.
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
		BretonToIPATransliterator translit = new BretonToIPATransliterator(true);
		Scanner lemma_reader = null;
		FileWriter lemma_writer = null;
		try {
			// No arguments means interactive input from standard input, with traces on standard
			// error; any count other than zero or two exits with status 1. Each branch that would
			// leave the reader null ends in System.exit, so the loop always has a reader.
			if (args.length == 0) {
				System.err.println("BretonToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				lemma_reader = new Scanner(System.in);
			}
			else {
				if (args.length != 2) {
					System.err.println("Usage: BretonToIPATransliterator [lemma file] [output file]");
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
					// println adds its own line break after the appended one, so console traces
					// are separated by blank lines.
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
