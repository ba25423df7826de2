/*
 * Converts Latin text to a phonetic string through eight stages run in a fixed order, each taking
 * the previous one's output. After the shared first two stages come five context-rule stages, then
 * the shared final table. convert returns only the final string, while trace keeps every
 * intermediate one. main traces lines from standard input or a file and writes them to standard
 * error or an output file.
 */
package org.mitefen.util.convert.trnscr.lat;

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

public class LatinToIPATransliterator extends Transliterator {
	/**
	 * Stages in application order; built once and only read by convert and trace.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public LatinToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// The later rule files run on this stage's output, so moving a line changes what each rule
		// sees.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/lat/lat-orth2xsampa"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/lat/lat-l"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/lat/lat-i-u"), false));
		// lat-i-u is loaded twice, giving its rules a second pass over text the first pass
		// produced.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/lat/lat-i-u"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/lat/lat-m-n"), false));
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
	 * With eight stages the result has nine segments separated by " => ", the last equal to what
	 * convert returns.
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
		LatinToIPATransliterator translit = new LatinToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			if (args.length==0) {
				System.err.println("LatinToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				// Exactly two arguments are needed in file mode; other counts print usage and exit
				// with status 1.
				if (args.length!=2) {
					System.err.println("Usage: LatinToIPATransliterator [lemma file] [output file]");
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
			// A file ending without a final newline still yields its last line, since hasNextLine
			// reports it.
			while (in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
	            
				if (out!=null) {
					out.write(converted+"\n");
				}
				else {
					System.err.println(converted+"\n");
				}
			}
			// Closing the FileWriter flushes its buffered text; an IOException during writing or
			// closing ends up in the catch below and exits with status 1.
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
