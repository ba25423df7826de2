/*
 * Pins down both table engines on small inline tables: how SimpleTransliterator picks a match, how
 * ClassContextTransliterator applies class, word-edge and left or right contexts, which rule wins
 * among equal sources, and which bad tables are rejected when built.
 */
package org.mitefen.util.convert;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class EngineTest {

    static InputStream table(String... lines) {
        return new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void simpleTakesLongestSourceAndNeverRescans() {
        SimpleTransliterator t = new SimpleTransliterator(table(
                "// comment", "", "s\tS", "sz\tS", "szcz\tStS", "S\tx", "h\t", "a\ta1", "a\ta2"), false);
        // Scanning szczisz: at the start szcz beats sz and s and gives StS, i has no rule and is
        // copied, then sz gives S.
        assertEquals("StSiS", t.convert("szczisz"));   // longest source; output S is not rescanned to x
        assertEquals("xa1", t.convert("Sha"));         // empty target deletes; first of equal sources
        assertEquals("ü", t.convert("ü"));             // no rule: copied
    }

    @Test
    void contextsMatchClassMembersOfSeveralCharactersAndWordEdges() {
        // A line whose source starts with $ defines a class, here V with members a:, e and i;
        // other lines give source, target, then left and right contexts, an empty column meaning
        // no condition.
        ClassContextTransliterator t = new ClassContextTransliterator(table(
                "$V\ta: e i",
                "t\tt_j\t\t$V",
                "d\tt\t\t#",
                "n\tN\ta:\t",
                "k\tg\t$V\t$V"), false);
        assertEquals("#t_ja:#", t.convert("#ta:#"));
        assertEquals("#t#", t.convert("#t#"));
        assertEquals("#at#", t.convert("#ad#"));
        assertEquals("#a:Ne#", t.convert("#a:ne#"));
        // The left context a: is matched whole, so the lone a here leaves n as is; likewise in
        // #a:ka# the right neighbour a is not the member a:, so k is kept.
        assertEquals("#an#", t.convert("#an#"));
        assertEquals("#egi#", t.convert("#eki#"));
        assertEquals("#a:ka#", t.convert("#a:ka#"));
    }

    @Test
    void allRulesOfAPassSeeItsInput() {
        ClassContextTransliterator t = new ClassContextTransliterator(table(
                "a\te", "t\tc\te"), false);
        assertEquals("ete", t.convert("ate"));   // t's left context is the input a, not the written e
        assertEquals("ece", t.convert("ete"));
    }

    @Test
    void equallyLongSourcesGoToTheFirstLineWhoseContextHolds() {
        ClassContextTransliterator t = new ClassContextTransliterator(table(
                "$C\tp t",
                "ab\tX\t\t$C",
                "ab\tY",
                "ab\tZ",
                "a\tA"), false);
        // abp: p is in C, so the first ab line gives X; abo: o is not in C, so the context-free
        // second line gives Y and Z is never reached.
        assertEquals("Xp", t.convert("abp"));
        assertEquals("Yo", t.convert("abo"));
        assertEquals("Ao", t.convert("ao"));
    }

    @Test
    void missingTablesAndUndefinedClassesThrow() {
        assertThrows(RuntimeException.class, () -> new SimpleTransliterator(null, false));
        assertThrows(RuntimeException.class, () -> new ClassContextTransliterator(
                Transliterator.class.getResourceAsStream("trnscr/none/none"), false));
        assertThrows(IllegalArgumentException.class, () -> new ClassContextTransliterator(table("a\tb\t$Q"), false));
    }
}
