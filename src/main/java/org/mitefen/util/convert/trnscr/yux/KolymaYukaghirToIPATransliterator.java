/*
 * Converts Kolyma Yukaghir text to IPA through a four-stage chain in which the orthography stage
 * is a ClassContextTransliterator rather than a SimpleTransliterator. convert returns only the
 * final string, while trace returns the input and every intermediate result joined by arrows. main
 * reads lines from standard input or from a file and writes each trace to standard error or to an
 * output file.
 */
package org.mitefen.util.convert.trnscr.yux;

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

public class KolymaYukaghirToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public KolymaYukaghirToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/yux/yux-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}
	
	/**
	 * Builds the arrow-joined string instead of printing it, so the trace can be written to a
	 * file. For this four-stage chain the string has five parts: the input followed by four stage
	 * results.
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			output += " => "+str;
		}
		
		return output;
	}

	public static void main(String[] args) {

		KolymaYukaghirToIPATransliterator translit = new KolymaYukaghirToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		
		try {
			// No arguments selects interactive mode, and exactly two arguments mean an input file
			// and then an output file. Any other count exits with status 1.
			if (args.length == 0) {
				System.err.println("KolymaYukaghirToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err.println("Usage: KolymaYukaghirToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
			
				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				} catch(FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}
			

			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
				if (out != null) {
					out.write(converted+"\n");
				} else {
					System.err.println(converted+"\n");
				}
			}
			in.close();
			if (out != null) {
				out.close();
			}
		} catch(IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

}
