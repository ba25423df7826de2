/*
 * Checks the language-code front end on fixed words: the orthography, Latin transcription and
 * transliteration paths each yield set strings, unknown codes give an empty string,
 * xsampaTransform rewrites per language, and a converter's main turns a lemma file into trace
 * lines.
 */
package org.mitefen.util.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mitefen.util.convert.trnscr.pol.PolishToIPATransliterator;

class GeneralTransliteratorTest {

    @Test
    void orthToIPAChainsSanskritTransliterationAndPrnc() {
        assertEquals("sɐ̃skr̩tɐm", GeneralTransliterator.orthToIPA("sa", "संस्कृतम्"));
    }

    @Test
    void prncToIPA() {
        assertEquals("ketɒb", GeneralTransliterator.prncToIPA("fa", "ketâb"));
    }

    @Test
    void orthToTransliterationFeedsPrncToIPA() {
        // The transliteration fed to prncToIPA must give the same IPA as orthToIPA on the
        // original, so edits to either arb path have to keep the two in step.
        String latin = GeneralTransliterator.orthToTransliteration("arb", "كِتَاب");
        assertEquals("kitāb", latin);
        assertEquals(GeneralTransliterator.orthToIPA("arb", "كِتَاب"), GeneralTransliterator.prncToIPA("arb", latin));
    }

    @Test
    void pointedArabicAndHebrewReadEachVowelOnceAndNoSilentLetter() {
        assertEquals("madīna", GeneralTransliterator.orthToTransliteration("ar", "مَدِينَة"));
        assertEquals("ki", GeneralTransliterator.orthToTransliteration("he", "כִּי"));
        assertEquals("ʃiʁ", GeneralTransliterator.orthToIPA("he", "שִׁיר"));
        assertEquals("bʁeʃit", GeneralTransliterator.orthToIPA("he", "בְּרֵאשִׁית"));
        assertEquals("ʁoʃ", GeneralTransliterator.prncToIPA("he", "roʾš"));
        assertEquals("meʔa", GeneralTransliterator.orthToIPA("he", "מֵאָה"));
        assertEquals("madiːnatu", GeneralTransliterator.orthToIPA("ar", "مَدِينَةُ"));
        assertEquals("madrasatan", GeneralTransliterator.orthToTransliteration("ar", "مَدْرَسَةً"));
        assertEquals("tsijon", GeneralTransliterator.orthToIPA("he", "צִיּוֹן"));
        assertEquals("diyah", GeneralTransliterator.orthToTransliteration("he", "דִּיָּה"));
    }

    @Test
    void unknownCodeGivesEmptyString() {
        // A code with no converter for the requested path yields an empty string rather than an
        // exception; fi has none for the transcription and transliteration paths.
        assertEquals("", GeneralTransliterator.orthToIPA("xx", "word"));
        assertEquals("", GeneralTransliterator.prncToIPA("fi", "word"));
        assertEquals("", GeneralTransliterator.orthToTransliteration("fi", "word"));
    }

    @Test
    void xsampaTransform() {
        // en rewrites r as r\ and fra as R, while de returns the very same String instance, which
        // assertSame checks.
        assertEquals("br\\i", GeneralTransliterator.xsampaTransform("bri", "en"));
        assertEquals("bRi", GeneralTransliterator.xsampaTransform("bri", "fra"));
        String s = "bri";
        assertSame(s, GeneralTransliterator.xsampaTransform(s, "de"));
    }

    @Test
    void mainWritesOneTraceLinePerLemma(@TempDir Path dir) throws Exception {
        // main takes an input and an output path; each output line starts with the lemma and ends
        // with its IPA, parts joined by " => ", and that IPA matches orthToIPA for pl.
        Path in = dir.resolve("lemmas.txt");
        Path out = dir.resolve("traces.txt");
        Files.write(in, List.of("chleb", "chrząszcz"), StandardCharsets.UTF_8);
        PolishToIPATransliterator.main(new String[] { in.toString(), out.toString() });
        List<String> lines = Files.readAllLines(out, StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        assertEquals("chleb", lines.get(0).split(" => ")[0]);
        assertEquals(true, lines.get(0).endsWith(" => xlɛp"));
        assertEquals(true, lines.get(1).endsWith(" => " + GeneralTransliterator.orthToIPA("pl", "chrząszcz")));
    }
}
