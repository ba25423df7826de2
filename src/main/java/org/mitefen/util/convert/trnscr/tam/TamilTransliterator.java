package org.mitefen.util.convert.trnscr.tam;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

/**
 * A transliterator from Tamil orthography to the pronunciation level.
 *
 * It only goes from orthography to the phonological level, without
 * the X-SAMPA and IPA steps.
 */

public class TamilTransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	/**
	 * Assembles transliterators for the orthography => pronunciation map.
	 * @param verbose Stored, but not used by this transliterator.
	 */
	public TamilTransliterator(boolean verbose) {
		this.verbose = verbose;
		// No TerminalSymbolsAdder here, so the # markers that TamilToIPATransliterator adds
		// first are absent when these rules run.
		translits = new ArrayList<>();
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// Consonants are rewritten before vowels, matching the order of the first steps in
		// TamilToIPATransliterator.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tam/tam-orth2prnc-cons"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/tam/tam-orth2prnc-vow"), false));
	}

	@Override
	/**
	 * Transliterates string from Tamil orth. to the pronunciation level.
	 */
	public String convert(String str) {
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);	
		}
		return str;
	}

	/**
	 * Returns the input and the three stage outputs joined by " => ", four parts in all. The last
	 * part equals convert's result.
	 */
	public String trace(String str) {
		String output = str;
		
		for (Transliterator translit : this.translits) {
			str = translit.convert(str);
			output += " => " + str;
		}
		
		return output;
	}
	
	
	/**
	 * A simple demo: convert output until Ctrl + C, with verbose mode on.
	 * If a list of files is specified, transliterate the first one and store it in the second one.
	 * @param args
	 */
	public static void main(String[] args) {
		//create transliterator
		TamilTransliterator translit = new TamilTransliterator(true);
		
		//take input, file or STDIN
		Scanner in = null;
		FileWriter out = null;
		
		try {
		if (args.length == 0) {
			System.err.println("TamilTransliterator ready, waiting for input (Ctrl+C to quit):");
			in = new Scanner(System.in);
		}
		
		else  {
			if (args.length != 2) {
				System.err.println("Usage: TamilTransliterator [lemma file] [output file]");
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
		
		
		// in is non-null here, since a failed file open exits before the loop.
		while (in.hasNextLine()) {
			String line = in.nextLine();
			// Each output line holds the pronunciation-level trace; no X-SAMPA or IPA step runs in
			// this class.
			String converted = translit.trace(line);
			if (out != null) {
				out.write(converted + "\n");
			}
			else {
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
