/*
 * Romanizes Russian Cyrillic text through three stages, each applied to the previous stage's
 * output. When verbose is on, convert prints the input and each intermediate form on one standard
 * error line. main converts console lines in verbose mode, so that trail is its only output.
 */
package org.mitefen.util.convert.trnscr.rus;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class RussianTransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public RussianTransliterator(boolean verbose) {
		this.verbose = verbose;
		
		this.translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
		// The last stage maps the lowercased Cyrillic to Latin using rules from
		// org/mitefen/util/convert/trnscr/rus.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/rus/rus-orth2translit"), false));
	}

	public String convert(String str) {
		if(this.verbose)
			System.err.print(str);
		
		// Three stages give three " => " steps on the verbose line.
		for(Transliterator translit : this.translits) {
			str = translit.convert(str);
			if(this.verbose)
				System.err.print(" => " + str);
		}

		if(this.verbose)
			System.err.println();
		return str;
	}

	public static void main(String[] args) {
		Transliterator translit = new RussianTransliterator(true);
		
		System.err.println("RussianTransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		String converted = "";
		
		while(in.hasNextLine()) {
			converted = translit.convert(in.nextLine());
		}
		
		in.close();
	}
}
