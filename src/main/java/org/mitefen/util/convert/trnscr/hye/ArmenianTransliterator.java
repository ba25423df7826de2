/*
 * Turns Armenian input into a Latin string with two stages built once in the constructor: the
 * shared lowercase table, then hye-orth2translit. Unlike the IPA converters in this package it has
 * no TerminalSymbolsAdder or xsampa2ipa stage, so the context table's targets are the final
 * output.
 */
package org.mitefen.util.convert.trnscr.hye;

import java.util.ArrayList;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

/**
 * Converts Armenian orthography into Latin transliteration; the stages run in list order, each on the previous stage's output.
 */
public class ArmenianTransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public ArmenianTransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/hye/hye-orth2translit"),false));
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}

}
