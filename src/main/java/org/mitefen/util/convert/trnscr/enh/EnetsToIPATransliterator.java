/*
 * Converts Enets spelling to IPA by passing it through five stages in list order:
 * TerminalSymbolsAdder, lowercasing, an orthography table and a palatalization table (both
 * ClassContextTransliterator), then X-SAMPA to IPA. convert yields the last result, trace the
 * whole sequence. main reads lines from standard input or a given file and outputs their traces.
 */
package org.mitefen.util.convert.trnscr.enh;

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

public class EnetsToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public EnetsToIPATransliterator(boolean verbose_) {
		verbose = verbose_;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// Relative resource paths resolve under org/mitefen/util/convert/, giving
		// org/mitefen/util/convert/trnscr/enh/enh-orth2xsampa here.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/enh/enh-orth2xsampa"), false));
		// Must stay after the orthography stage, since it transforms that stage's output rather
		// than the input.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/enh/enh-palatalization"), false));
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
	 * Returns the input followed by one " => " and result per stage, five in all here.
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

		EnetsToIPATransliterator translit = new EnetsToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			// No arguments means interactive use: stdin in, stderr out, and out stays null, which
			// selects console output below.
			if (args.length == 0) {
				System.err.println("EnetsToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				// Any argument count other than zero or two ends the run with status 1.
				if (args.length != 2) {
					System.err.println("Usage: EnetsToIPATransliterator [lemma file] [output file]");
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
					System.err.println(converted + "\n");
				}
			}

			// Closing out flushes the FileWriter; without it buffered lines may never reach the
			// file.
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
