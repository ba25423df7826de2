/*
 * Converts text through six transliterator stages in a fixed order, each taking the previous
 * stage's output. convert gives only the final string, and trace gives the input plus every
 * intermediate result. Unlike HindiToIPATransliterator, the chain has no hin-prnc2xsampa stage, so
 * xsampa2ipa receives the output of hin-final-schwa-anusvara directly. main traces stdin to
 * stderr, or traces a lemma file into an output file.
 */
package org.mitefen.util.convert.trnscr.hin;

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

public class HindiTransliterator extends Transliterator
{
	/**
	 * Ordered stages, filled once in the constructor; inserting or reordering entries changes what
	 * every later rule file sees.
	 */
	ArrayList<Transliterator> translits;

	boolean verbose = false;

	public HindiTransliterator(boolean verb)
	{
		verbose = verb;
		translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		// Resource names are relative to Transliterator's package, not this one.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-orth2prnc-cons"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-orth2prnc-vow"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-final-schwa-anusvara"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}

	@Override
	public String convert(String str)
	{
		for (Transliterator translit : translits)
			str = translit.convert(str);
	
		return str;
	}
	

	public String trace(String str)
	{
		// Six stages give seven " => "-joined parts, e.g. "in => s1 => … => s6".
		String ret = str;
	
		for (Transliterator translit : translits)
		{
			str = translit.convert(str);
			ret += " => " + str;
		}

		return ret;
	}

	public static void main(String[] args)
	{
		HindiTransliterator translit = new HindiTransliterator(true);

		Scanner in = null;
		FileWriter out = null;

		try{
			if (args.length == 0)
			{
				System.err.println("HindiTransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else
			{
				// Any count other than zero or two prints usage and exits with status 1.
				if (args.length != 2) {
					System.err.println("Usage: HindiTransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try{
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				}
				catch (FileNotFoundException e){
					System.err.println(e.getMessage());
					// A file that cannot be opened ends the run before any line is read.
					System.exit(1);
				}
			}

			while(in.hasNextLine())
			{
				String str = translit.trace(in.nextLine());

				// Output lines are written with a bare "\n", whatever the platform line separator
				// is.
				if (out != null) out.write(str + "\n");
				else System.err.println(str + "\n");
			}
			in.close();
			if (out != null) out.close();
		} catch (IOException e){ System.err.println(e.getMessage()); System.exit(1); }
	}
}
