package org.mitefen.util.convert.trnscr.ara;

import java.util.ArrayList;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.Transliterator;

/**
 * Converts Arabic orthography into Latin transliteration; the stages run in list order, each on the previous stage's output.
 */
public class ArabicTransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public ArabicTransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ara/ara-orth2translit"),false));
	}

	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}

}
