/*
 * Converts a pronunciation string to IPA by running it through a fixed chain of transliterators
 * built in the constructor, each stage reading the string the previous one returned. convert gives
 * only the final string, while trace returns the input followed by every intermediate result. main
 * applies trace to each line from standard input or from a file and writes the traces out.
 */
package org.mitefen.util.convert.trnscr.egy;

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

public class MiddleEgyptianPrncToIPATransliterator extends Transliterator {

	/**
	 * Stages in application order; each table sees only what earlier stages left, so reordering
	 * them changes what later tables receive.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public MiddleEgyptianPrncToIPATransliterator(boolean verbose_) {
		verbose = verbose_;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// Relative resource names resolve against Transliterator's package, so this loads
		// org/mitefen/util/convert/trnscr/egy/egy-prnc2xsampa.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/egy/egy-prnc2xsampa"), false));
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
	 * Joins the input and each stage's result with " => ", so the four stages here give four
	 * arrows per line, for example "x => a => b => c => d".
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

		MiddleEgyptianPrncToIPATransliterator translit = new MiddleEgyptianPrncToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			// With no arguments it reads standard input and prints to standard error; with exactly
			// two it reads the first file and writes the second; any other count prints usage and
			// exits with status 1.
			if (args.length == 0) {
				System.err.println("MiddleEgyptianPrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				if (args.length != 2) {
					System.err.println("Usage: MiddleEgyptianPrncToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}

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
					// println plus the extra "\n" leaves a blank line after each trace on the
					// console.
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
