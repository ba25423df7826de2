/*
 * Converts Romanian text to IPA through a five-stage chain built in the constructor, where each
 * stage transforms the previous stage's output. convert returns the final form, and trace returns
 * the input with every intermediate form appended. main runs trace over each input line, reading
 * the console or a file and writing to standard error or an output file.
 */
package org.mitefen.util.convert.trnscr.ron;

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

public class RomanianToIPATransliterator extends Transliterator {
	/**
	 * Built once per instance and not changed afterwards, so one instance can convert any number
	 * of strings.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public RomanianToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// The two context stages between lowercasing and the final mapping are loaded from
		// org/mitefen/util/convert/trnscr/ron on the classpath.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ron/ron-consonants"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ron/ron-vowels"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
	}

	public String convert(String str) {
		for(Transliterator translit : this.translits)
			str = translit.convert(str);
		return str;
	}

	/**
	 * Each step appends " => " and the new form; five stages yield six segments.
	 */
	public String trace(String str) {
		String output = str;
		for(Transliterator translit : this.translits) {
			str = translit.convert(str);
			output =  output + " => " + str;
		}
		
		return output;
	}

	public static void main(String[] args) {
		RomanianToIPATransliterator translit = new RomanianToIPATransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		String converted = "";
		

		try {
			
			if (args.length == 0) {
				System.err.println("RomanianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				// Exactly two arguments are required in file mode: the input file and the output
				// file.
				if (args.length != 2) {
					System.err.println("Usage: RomanianToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				
				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				}
					
				catch(FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}

			// Processes input one line at a time until the end of the input; in console mode that
			// means until the stream closes or the process is interrupted.
			while(in.hasNextLine()) {
				converted = translit.trace(in.nextLine());

				if(out != null)
					out.write(converted + "\n");
				else
					System.err.println(converted + "\n");
			}
		
			in.close();
			if (out != null) out.close();
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}

	}
}
