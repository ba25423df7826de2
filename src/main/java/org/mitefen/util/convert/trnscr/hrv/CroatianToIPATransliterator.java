/*
 * Converts Croatian text in five ordered stages, each taking the previous stage's output.
 * hrv-orth2xsampa is a plain SimpleTransliterator, and its result then goes through the
 * hrv-sylcons class-context rules before xsampa2ipa. trace returns the input with every stage's
 * result, and main prints these for stdin to stderr or writes them from a lemma file to an output
 * file.
 */
package org.mitefen.util.convert.trnscr.hrv;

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

public class CroatianToIPATransliterator extends Transliterator
{
	/**
	 * Stages in the order they are applied; the constructor fills the list once.
	 */
	ArrayList<Transliterator> translits;

	boolean verbose = false;

	public CroatianToIPATransliterator(boolean verb)
	{
		verbose = verb;
		translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		// This stage runs before hrv-sylcons, so those rules see its output rather than the
		// original spelling.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/hrv/hrv-orth2xsampa"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hrv/hrv-sylcons"),false));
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
		// Five stages produce six parts, e.g. "in => s1 => s2 => s3 => s4 => s5", where s5 is what
		// convert returns.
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
		CroatianToIPATransliterator translit = new CroatianToIPATransliterator(true);

		Scanner in = null;
		FileWriter out = null;

		try{
			if (args.length == 0)
			{
				System.err.println("CroatianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else
			{
				// One argument, or three or more, prints usage and exits with status 1.
				if (args.length != 2) {
					System.err.println("Usage: CroatianToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try{
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				}
				catch (FileNotFoundException e){
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}

			// When reading stdin the loop ends only at end of input; each trace goes to stderr
			// followed by a blank line.
			while(in.hasNextLine())
			{
				String str = translit.trace(in.nextLine());

				if (out != null) out.write(str + "\n");
				else System.err.println(str + "\n");
			}
			in.close();
			// Closing out flushes the written traces to the file.
			if (out != null) out.close();
		} catch (IOException e){ System.err.println(e.getMessage()); System.exit(1); }
	}
}
