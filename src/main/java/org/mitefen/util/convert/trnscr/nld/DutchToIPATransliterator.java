/*
 * Converts Dutch words to IPA. Some be- and ge- prefixes are first cut off with hand-written
 * checks, and the rest of the word goes through a chain of stages: a TerminalSymbolsAdder,
 * lowercasing, five class-context tables for consonants, vowels, vowel lengthening and two cluster
 * passes, and a final X-SAMPA-to-IPA table. The prefix is already written in IPA and is joined
 * back on at the end. convert and trace share the same prefix logic, so a change to one must be
 * copied to the other.
 */
package org.mitefen.util.convert.trnscr.nld;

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

public class DutchToIPATransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public DutchToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		// First, to lowecase
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), 
				false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/nld/nld-cons"),
				false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/nld/nld-vowels"), 
				false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/nld/nld-vowel-lengthening"), 
				false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/nld/nld-clusters1"), 
				false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/nld/nld-clusters2"), 
				false));
		
		
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),
				false));
	}
	
	@Override
	public String convert(String str) {
		// start holds a prefix that is already in IPA and never goes through the stages, while end
		// is the part that is transliterated.
		String start = "";
		String end = str;
		
		// Manual hacks
		if (str.startsWith("be") && (str.endsWith("en") || str.length() > 6)) {
			// prefix be- is split off and written with a schwa
			start = "bə";
			// Example: "betalen" ends in "en", so start is "bə" and only "talen" goes through the
			// stages.
			end = str.substring(2);
		} else if (str.startsWith("be") && str.endsWith("d") && str.length() > 5) {
			// prefix be- on a word ending in -d
			start = "bə";
			// This branch can only match six-letter words ending in "d" that do not end in "en",
			// because longer words already took the first branch. For example, "beheld" gives "bə"
			// plus "held".
			end = str.substring(2);
		} else if (str.startsWith("ge") && !str.startsWith("gee") && !str.startsWith("geu") && str.length() > 4) {
			// prefix ge- is split off and written with a schwa
			start = "ɣə";
			// Example: "gemaakt" gives "ɣə" plus "maakt". "geen" and "geur" are not split because
			// they start with "gee" and "geu". The checks run on the raw input, before the
			// lowercasing stage, so a capitalized "Gemaakt" keeps its prefix in the pipeline.
			end = str.substring(2);
		}
		
		for (Transliterator translit : translits) {
			end = translit.convert(end);
		}
		// An empty string matches no prefix, so it goes through the stages with an empty start.
		return start + end;
	}
	
	public String trace(String str) {
		String start = "";
		String end = str;
		
		// Manual hacks
		if (str.startsWith("be") && (str.endsWith("en") || str.length() > 6)) {
			// prefix be- is split off and written with a schwa
			start = "bə";
			end = str.substring(2);
		} else if (str.startsWith("be") && str.endsWith("d") && str.length() > 5) {
			// prefix be- on a word ending in -d
			start = "bə";
			end = str.substring(2);
		} else if (str.startsWith("ge") && !str.startsWith("gee") && !str.startsWith("geu") && str.length() > 4) {
			// prefix ge- is split off and written with a schwa
			start = "ɣə";
			end = str.substring(2);
		}
		
		// The trace starts from the remainder after any prefix is removed, not from the full input
		// word.
		String output = end;
		for (Transliterator translit : translits) {
			end = translit.convert(end);
			output = output + " => " + end;
		}
		// The last segment joins the prefix back on, so it equals convert(str) for the same input.
		output = output + " => " + start + end;
		return output;
	}
	
	/**
	 * As in the other converters, main uses trace, so each output line holds every intermediate
	 * form, not just the IPA result.
	 */
	public static void main(String[] args) {
		DutchToIPATransliterator translit = new DutchToIPATransliterator(true);
		Scanner in = null;
		FileWriter out = null;
		try {
			if (args.length == 0) {
				System.err.println("DutchToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			} else {
				if (args.length != 2) {
					System.err.println("Usage: DutchToIPATransliterator [lemma file] [output file]");
					System.exit(1);
				} 
				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				} catch (FileNotFoundException e) {
					System.err.println(e.getMessage());
					System.exit(1);
				}
			}
			while(in.hasNextLine()) {
					String converted = translit.trace(in.nextLine());
					if (out != null) {
						out.write(converted + "\n");
					} else {
						// The console output gets an extra blank line after each trace, from the
						// added "\n" plus println.
						System.err.println(converted +"\n");
					}
			}
			in.close();
			if (out != null) {
				out.close();
			}
		}
		catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}
}
