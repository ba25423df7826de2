/*
 * Converts a string through four stages applied in list order, each reading the previous stage's
 * output, with all tables loaded as resources in the constructor. When verbose, convert also
 * prints the input and every intermediate form to standard error. The main method feeds it
 * standard input line by line.
 */
package org.mitefen.util.convert.trnscr.tat;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class TatarToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public TatarToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/tat/tat-orth2xsampa"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}
	
	@Override
	public String convert(String str) {
		// Prints the chain as input => stage1 => … on one line of standard error, ending that line
		// after the last stage.
		if (verbose) System.err.print(str);
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			if (verbose) System.err.print(" => " + str);
		}
		if (verbose) System.err.println();	
		return str;
	}

	public static void main(String[] args) {
		Transliterator translit = new TatarToIPATransliterator(true);
		System.err.println("TatarToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);

		while (in.hasNextLine()) {
			String line = in.nextLine();
			// The returned string is discarded; results appear only through the verbose printing,
			// which main turns on.
			translit.convert(line);
		}
		in.close();
	}

}
