/*
 * Fixes the output of one shared IPAToClassTransliterator, built with false, for its list, Dolgo
 * and ASJP codings; a space in the input comes out as _ in the list and ASJP codings.
 */
package org.mitefen.util.convert.trnscr.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class IPAToClassTransliteratorTest {

    static IPAToClassTransliterator translit = new IPAToClassTransliterator(false);

    @Test
    void list() {
        assertEquals("CELO_TOM", translit.convertToList("ˈt͡ʃʰɛːlo dom"));
    }

    /**
     * Each run of vowels becomes a single V: æːyø in hæːyø gives just one V.
     */
    @Test
    void dolgoCollapsesEveryRunOfVowels() {
        assertEquals("HV", translit.convertToDolgo("hæːyø"));
        assertEquals("KVRV", translit.convertToDolgo("tʃʰɛ̃ːlo"));
    }

    @Test
    void asjp() {
        assertEquals("kal_5a", translit.convertToASJP("kʷʰaɫ ɲãʼ"));
    }

    @Test
    void asjpWithDiacritics() {
        assertEquals("kw~h~al_5a*\"", translit.convertToASJPWithDiacritics("kʷʰaɫ ɲãʼ"));
    }
}
