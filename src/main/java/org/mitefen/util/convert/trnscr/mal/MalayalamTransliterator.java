/*
 * Produces a Latin transcription from the same lowercase, mal-orth2prnc-cons and mal-orth2prnc-vow
 * tables that MalayalamToIPATransliterator uses. It has no TerminalSymbolsAdder before them and no
 * later stages, so mal-orth2prnc-vow's output is returned as is.
 */
package org.mitefen.util.convert.trnscr.mal;

import java.util.ArrayList;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

/**
 * Converts Malayalam orthography into Latin transliteration; the stages run in list order, each on the previous stage's output.
 */
public class MalayalamTransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public MalayalamTransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		// Runs before the mal-orth2prnc-vow table, whose rules therefore match this table's
		// targets.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/mal/mal-orth2prnc-cons"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/mal/mal-orth2prnc-vow"),false));
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}

}
