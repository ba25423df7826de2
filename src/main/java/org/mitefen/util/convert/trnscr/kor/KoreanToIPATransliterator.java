/*
 * Converts a line of Korean text to a phonetic string by passing it through seven converters in a
 * fixed order, each taking the previous one's output. The stage list is built once in the
 * constructor and only read afterwards, so convert and trace walk the same stages, with trace also
 * keeping every intermediate string. main traces lines from standard input or from a file and
 * writes each chain to standard error or to an output file.
 */
package org.mitefen.util.convert.trnscr.kor;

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

public class KoreanToIPATransliterator extends Transliterator {
	/**
	 * Stages in the order they are applied; order matters because each stage rewrites the string
	 * the next one sees.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public KoreanToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Relative resource names are resolved against the package of Transliterator, not this
		// class, so the rule files sit under org/mitefen/util/convert/trnscr/.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/kor/kor-orth2prnc"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/kor/kor-prnc2xsampa"), false));
		// The same kor-context rules are loaded twice, so the second pass can rewrite text
		// produced by the first.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/kor/kor-context"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/kor/kor-context"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}
	
	
	@Override
	public String convert(String str) {
		for (Transliterator translit: translits) {
			str = translit.convert(str);
		}
		return str;
	}

	/**
	 * Runs the same stages as convert but returns the input and each stage's result joined by " =>
	 * "; with seven stages that is eight segments, the last equal to what convert returns.
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit: translits) {
			str = translit.convert(str);
			output += " => "+str;
		}
		return output;
	}

	public static void main(String[] args) {
		KoreanToIPATransliterator translit = new KoreanToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			// No arguments selects interactive mode on standard input; exactly two name the input
			// and output files; any other count prints usage and exits with status 1.
			if (args.length==0) {
				System.err.println("KoreanToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				if (args.length!=2) {
					System.err.println("Usage: KoreanToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				} catch (FileNotFoundException ex) {
					System.err.println(ex.getMessage());
					System.exit(1);
				}
			}
			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
	            
				if (out!=null) {
					out.write(converted+"\n");
				}
				else {
					// println plus the extra newline leaves a blank line between entries on
					// standard error.
					System.err.println(converted+"\n");
				}
			}
			in.close();
			if (out!=null) {
				out.close();
			}
		} catch (IOException ex) {
			System.err.println(ex.getMessage());
			System.exit(1);
		} 
	}
}
