/*
 * Converts Kurdish text to a phonetic string through four stages run in a fixed order, each taking
 * the previous one's output. convert returns only the final string, while trace keeps the input
 * and every intermediate result. main, with no arguments, traces lines typed on standard input and
 * shows them on standard error; with two arguments it traces each line of the first file into the
 * second.
 */
package org.mitefen.util.convert.trnscr.kur;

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

public class KurdishToIPATransliterator extends Transliterator {
	/**
	 * Stages in application order; shared by convert and trace and not changed after construction.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public KurdishToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// Runs after TerminalSymbolsAdder and before the kur-orth2xsampa rules, so those rules see
		// the output of both earlier stages.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/kur/kur-orth2xsampa"), false));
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
	 * With four stages the result has five " => "-separated segments, starting with the unchanged
	 * input.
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
		KurdishToIPATransliterator translit = new KurdishToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			if (args.length==0) {
				System.err.println("KurdishToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				// Exactly two arguments are needed in file mode; one or three print usage and exit
				// with status 1.
				if (args.length!=2) {
					System.err.println("Usage: KurdishToIPATransliterator [lemma file] [output file]");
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
			// Lines are traced independently, giving one output entry per input line.
			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
	            
				if (out!=null) {
					out.write(converted+"\n");
				}
				else {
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
