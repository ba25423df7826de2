/*
 * Converts text through a fixed chain of transliterators built once in the constructor: a
 * TerminalSymbolsAdder, then rule tables loaded as classpath resources, with each stage receiving
 * the previous stage's output. convert returns only the final string, while trace returns every
 * intermediate result. main runs trace over lines from standard input or from a file, and writes
 * the results either to standard error or to an output file.
 */
package org.mitefen.util.convert.trnscr.smn;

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
 * Transcribe Inari Sami orthography to IPA via X-SAMPA.
 */

public class InariSamiToIPATransliterator extends Transliterator {

	/**
	 * Stages in application order; reordering the entries changes what each rule table receives as
	 * input.
	 */
	ArrayList<Transliterator> translits;
	
	boolean verbose = false;
	
	public InariSamiToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Resource names are resolved relative to the package of the Transliterator class, not the
		// package of this class.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/smn/smn-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}
	/**
	 * With n stages the result is the input followed by n " => "-separated strings, for example "w
	 * => s1 => s2 => s3 => s4" for the four stages here.
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			output += " => "+str;
		}
		return output;
	}

	public static void main(String args[]) {
		InariSamiToIPATransliterator translit = new InariSamiToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			// No arguments means interactive mode; otherwise exactly two paths are required, the
			// input file first and then the output file.
			if (args.length == 0) {
				System.err.println("InariSamiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err.println("Usage: InariSamiToIPATransliterator [lemma file] [output file]");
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
					out.write(converted+"\n");
				}
				else {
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
