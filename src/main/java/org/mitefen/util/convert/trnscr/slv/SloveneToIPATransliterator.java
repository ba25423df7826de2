/*
 * Builds once per instance a four-stage chain that each convert call reuses: TerminalSymbolsAdder,
 * the shared lowercase table, the Slovene context table slv-orth2xsampa, then the shared
 * xsampa2ipa table.
 */
package org.mitefen.util.convert.trnscr.slv;

import java.util.ArrayList;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * Converts Slovene orthography into IPA; the stages run in list order, each on the previous stage's output.
 */
public class SloveneToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	boolean verbose = false;

	public SloveneToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		this.translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/slv/slv-orth2xsampa"),false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false));
	}

	/**
	 * Each stage scans the whole string the previous stage produced, unlike one
	 * SimpleTransliterator pass, which does not rescan its own output; slv-orth2xsampa's targets
	 * are therefore read again by xsampa2ipa.
	 */
	@Override
	public String convert(String str) {
		for (Transliterator translit : translits) {
			str = translit.convert(str);
		}
		return str;
	}

}
