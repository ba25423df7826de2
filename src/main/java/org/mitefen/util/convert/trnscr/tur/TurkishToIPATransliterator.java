/*
 * Converts a string through four stages applied in list order, each reading the previous stage's
 * output, with the tables loaded as resources. When verbose, convert prints the input and every
 * intermediate form to standard error. The main method feeds it standard input line by line.
 */
package org.mitefen.util.convert.trnscr.tur;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class TurkishToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public TurkishToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/tur/tur-orth2xsampa"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}
	
	@Override
	public String convert(String str) {
		// The chain is printed as input => stage1 => … on one line, with a newline after the last
		// stage.
		if (verbose) System.err.print(str);
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			if (verbose) System.err.print(" => " + str);
		}
		if (verbose) System.err.println();	
		return str;
	}

	public static void main(String[] args) {
		Transliterator translit = new TurkishToIPATransliterator(true);
		System.err.println("TurkishToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);

		while (in.hasNextLine()) {
			String line = in.nextLine();
			// The return value is ignored; main relies on the verbose printing enabled in its
			// constructor call to show results.
			translit.convert(line);
		}
		in.close();
	}

}
