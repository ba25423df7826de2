/*
 * Converts text by passing it through seven transliterator stages in a fixed order, each stage
 * reading the previous stage's output. convert returns only the final string, while trace also
 * keeps every intermediate result. main runs trace over stdin and prints to stderr, or over a
 * lemma file and writes one traced line per input line to an output file.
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

public class HindiToIPATransliterator extends Transliterator
{
	/**
	 * Order matters: a rule file later in the list sees text already rewritten by the earlier
	 * ones.
	 */
	ArrayList<Transliterator> translits;

	boolean verbose = false;

	public HindiToIPATransliterator(boolean verb)
	{
		verbose = verb;
		translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		// Relative names resolve against Transliterator's package, not this one, so these files
		// sit under org/mitefen/util/convert/trnscr/.
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-orth2prnc-cons"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-orth2prnc-vow"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-final-schwa-anusvara"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hin/hin-prnc2xsampa"),false));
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
		// With seven stages the result has eight parts joined by " => ": the input, then each
		// stage's output, and the last part equals what convert returns.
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
		HindiToIPATransliterator translit = new HindiToIPATransliterator(true);

		Scanner in = null;
		FileWriter out = null;

		try{
			// With no arguments out stays null, which later sends each trace to stderr.
			if (args.length == 0)
			{
				System.err.println("HindiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else
			{
				// Exactly two arguments are required; System.exit ends the JVM here, so the files
				// below are never opened with a wrong count.
				if (args.length != 2) {
					System.err.println("Usage: HindiToIPATransliterator [lemma file] [output file]");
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

			// On stderr, println adds its own newline after the explicit "\n", leaving a blank
			// line between entries.
			while(in.hasNextLine())
			{
				String str = translit.trace(in.nextLine());

				if (out != null) out.write(str + "\n");
				else System.err.println(str + "\n");
			}
			in.close();
			// Closing the FileWriter flushes buffered output; a write or close failure goes to the
			// outer handler, which exits with status 1.
			if (out != null) out.close();
		} catch (IOException e){ System.err.println(e.getMessage()); System.exit(1); }
	}
}
