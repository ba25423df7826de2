package org.mitefen.util.convert.trnscr.classes;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

/**
 * This transliterator converts a lemma into one of the transliterations
 * used by some of the similarity measures.
 */
public class IPAToClassTransliterator extends Transliterator {
    SimpleTransliterator ipaToListTranslit = null;
    SimpleTransliterator ipaToDolgoTranslit = null;
    SimpleTransliterator ipaToASJPTranslit = null;
    ClassContextTransliterator asjpDiacriticsRemover = null;
    ClassContextTransliterator asjpCleanup = null;

    /**
     * All five tables are loaded here, whether or not the matching conversion is ever called.
     */
    public IPAToClassTransliterator(boolean verbose) {
    	ipaToListTranslit = new SimpleTransliterator
    	    (Transliterator.class.getResourceAsStream("trnscr/classes/ipa2list"), false);
    	ipaToDolgoTranslit = new SimpleTransliterator
    	    (Transliterator.class.getResourceAsStream("trnscr/classes/ipa2dolgo"), false);
    	ipaToASJPTranslit = new SimpleTransliterator
    	    (Transliterator.class.getResourceAsStream("trnscr/classes/ipa2asjp"), false);
    	asjpDiacriticsRemover = new ClassContextTransliterator
    	    (Transliterator.class.getResourceAsStream("trnscr/classes/asjp-diacritics-filter"), false);
    	asjpCleanup = new ClassContextTransliterator
    	    (Transliterator.class.getResourceAsStream("trnscr/classes/asjp-cleanup"), false);
    }

    @Override
    public String convert(String s) {
    	// Plain convert() always yields the LIST form.
    	return this.convertToList(s);
    }

    /**
     * Convert a lemma in IPA into a transliteration used by the LIST 
     * similarity measures, then replace all instances of the space
     * character with an underscore.
     *
     * @param s The lemma in IPA.
     * @return The LIST transliteration with _ substituted for every space.
     */
    public String convertToList(String s) {
	// replaceAll reads its first argument as a regex; a single space is literal, so "a b" becomes
	// "a_b".
	return ipaToListTranslit.convert(s).replaceAll(" ", "_");
    }

    /**
     * Convert a lemma in IPA into a transliteration used by the Dolgo 
     * Sound Class similarity measures. 
     *
     * @param s The lemma in IPA.
     */
    public String convertToDolgo(String s) {
	// Spaces are replaced first, then every run of vowels collapses to one "V".
	return ipaToDolgoTranslit.convert(s).
	    replaceAll(" ", "_").
	    replaceAll("V+", "V");
    }

    /**
     * Convert a lemma in IPA into a transliteration used by the ASJP 
     * similarity measures. 
     * This removes the diacritics, then applies a cleanup step to the
     * result enclosed in "#" symbols.
	 *
     * @param s The lemma in IPA.
     */
    public String convertToASJP(String s) {
    	// The "#" marks are added after diacritic removal and space replacement, so the cleanup
    	// table sees the word edges; they stay in the result unless that table removes them.
    	return asjpCleanup.convert(
    		"#" + 
    		asjpDiacriticsRemover.convert(
    			ipaToASJPTranslit.convert(s)
    		).replaceAll(" ", "_") + 
    		"#"
    	);
    }

    /**
     * Convert a lemma in IPA into a transliteration used by the ASJP 
     * similarity measures with the diacritics retained.
     *
     * @param s The lemma in IPA.
     */
    public String convertToASJPWithDiacritics(String s) {
	// Same first mapping as convertToASJP, without the diacritics filter, the cleanup or the "#"
	// wrapping.
	return ipaToASJPTranslit.convert(s).replaceAll(" ", "_");
    }
}
