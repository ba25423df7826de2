/*
 * Runs a string through four transliterator stages in a fixed order, each stage reading the
 * previous stage's output. The rule files are loaded through Transliterator.class, so their
 * relative names resolve under that class's package. When verbose is set, convert prints the input
 * and every intermediate result to stderr on one line. main pipes stdin lines through it for
 * interactive checking.
 */
package org.mitefen.util.convert.trnscr.hin;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class HindiPrncToIPATransliterator extends Transliterator
{
	/**
	 * Stages in application order, built once by the constructor and reused by every convert call.
	 */
	ArrayList<Transliterator> translits;

	boolean verbose = false;

	public HindiPrncToIPATransliterator(boolean verb)
	{
		verbose = verb;
		translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-prnc2xsampa"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}

	@Override
	public String convert(String str)
	{
		// The input is printed without a newline so each " => " part lands on the same stderr
		// line, e.g. "in => s1 => s2 => s3 => s4".
		if (verbose)
			System.err.print(str); 
	
		for (Transliterator translit : translits)
		{
			str = translit.convert(str);
	
			if (verbose)
				System.err.print(" => " + str);
		}
		if (verbose)
			System.err.println(); 
		return str;
	}

	public static void main(String[] args)
	{
		Transliterator translit = new HindiPrncToIPATransliterator(true);
		System.err.println("HindiPrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String line = in.nextLine();
			// The returned string is dropped; because the instance above is verbose, the stderr
			// echo is the only output.
			translit.convert(line);
		}
		in.close();
	}
}
