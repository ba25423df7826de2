/*
 * Turns Hittite text into a traced conversion through six transliterator stages applied in order,
 * with vowels, consonants and semivowels each handled by a separate class-context rule file.
 * convert returns only the final string, while trace keeps each stage's result. main reads lines
 * from stdin and prints traces to stderr, or reads a lemma file and writes traces to an output
 * file. The rule files are loaded relative to Transliterator's package.
 */
package org.mitefen.util.convert.trnscr.hit;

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

public class HittitePrncToIPATransliterator extends Transliterator
{
	/**
	 * Applied front to back; the three Hittite rule files run in the order added, so the consonant
	 * rules see text after the vowel rules.
	 */
	ArrayList<Transliterator> translits;

	boolean verbose = false;

	public HittitePrncToIPATransliterator(boolean verb)
	{
		verbose = verb;
		translits = new ArrayList<Transliterator>();

		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hit/hit-vowels"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hit/hit-consonants"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hit/hit-semivowels"),false));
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
		// The result starts with the unchanged input, so a line that no stage alters shows the
		// same text seven times.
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
		HittitePrncToIPATransliterator translit = new HittitePrncToIPATransliterator(true);

		Scanner in = null;
		FileWriter out = null;

		try{
			// No arguments selects interactive mode; a null out later routes results to stderr.
			if (args.length == 0)
			{
				System.err.println("HittitePrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else
			{
				if (args.length != 2) {
					System.err.println("Usage: HittitePrncToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try{
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				}
				catch (FileNotFoundException e){
					System.err.println(e.getMessage());
					// exit stops the JVM here, so the read loop never runs with a null Scanner.
					System.exit(1);
				}
			}

			while(in.hasNextLine())
			{
				// Each line is traced separately; the stages share no state here between lines.
				String str = translit.trace(in.nextLine());

				if (out != null) out.write(str + "\n");
				else System.err.println(str + "\n");
			}
			in.close();
			// Closing out flushes what FileWriter buffered; any IOException from writing or
			// closing exits with status 1.
			if (out != null) out.close();
		} catch (IOException e){ System.err.println(e.getMessage()); System.exit(1); }
	}
}
