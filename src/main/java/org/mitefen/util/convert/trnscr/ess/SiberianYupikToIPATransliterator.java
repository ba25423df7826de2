/*
 * Converts Siberian Yupik spelling to IPA through four stages applied in list order:
 * TerminalSymbolsAdder, lowercasing, a ClassContextTransliterator orthography table, then an
 * X-SAMPA-to-IPA table. convert returns only the final string, while trace returns the input with
 * every intermediate result. main traces each line of standard input or of a lemma file and sends
 * the result to standard error or an output file.
 */
package org.mitefen.util.convert.trnscr.ess;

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

public class SiberianYupikToIPATransliterator extends Transliterator {

	/**
	 * Applied front to back, each stage receiving the previous one's output, so their order fixes
	 * what each table sees.
	 */
	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public SiberianYupikToIPATransliterator(boolean verbose_) {
		verbose = verbose_;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// Relative resource names resolve against Transliterator's package, giving
		// org/mitefen/util/convert/trnscr/ess/ess-orth2xsampa.
		translits.add(new ClassContextTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/ess/ess-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(
				Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));    		
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);			
		}
		return str;
	}


	/**
	 * With four stages a line such as "x" comes back as "x => a => b => c => d".
	 */
	public String trace(String str) {
		String output = str;
		for (Transliterator translit : translits) {
			str = translit.convert(str);	
			output += " => " +str;
		}
		return output;
	}


	public static void main(String[] args) {

		SiberianYupikToIPATransliterator translit = new SiberianYupikToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			if (args.length == 0) {
				System.err.println("SiberianYupikToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				// Exactly two arguments, input then output file, are accepted once any are given;
				// otherwise usage is printed and the process exits with 1.
				if (args.length != 2) {
					System.err.println("Usage: SiberianYupikToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				}

				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				}
				catch (FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}

			// out is non-null only when both files opened, so null means write traces to standard
			// error.
			while(in.hasNextLine()) {
				String converted = translit.trace(in.nextLine());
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
