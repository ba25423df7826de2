/*
 * Frames the input in "#" so context rules can test word edges, rewrites it into X-SAMPA with the
 * North Levantine context table, and maps the result through the shared "xsampa2ipa" table. No
 * "lowercase" stage runs here, so the context table receives the characters as given.
 */
package org.mitefen.util.convert.trnscr.apc;

import java.util.ArrayList;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * Converts North Levantine Arabic case-sensitive Latin transcription into IPA; the stages run in list order, each on the previous stage's output.
 */
public class NorthLevantineArabicToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public NorthLevantineArabicToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/apc/apc-orth2xsampa"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}

	@Override
	public String convert(String str) {
		// Each stage takes the whole string; an empty input still becomes "##" before either rule
		// table sees it.
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}

}
