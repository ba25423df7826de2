/*
 * Builds each converter named in the sample table by reflection, passing false for its boolean
 * parameter, and checks its output on that line's word.
 */
package org.mitefen.util.convert.trnscr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.mitefen.util.convert.Transliterator;

/**
 * One real word per converter class: src/test/resources/samples.tsv holds
 * <code>dir.ClassName&lt;TAB&gt;input&lt;TAB&gt;expected</code> a line.
 */
class SamplesTest {

    /**
     * Blank lines are dropped, and split with limit -1 keeps trailing empty fields, so a line
     * ending in a tab still gives three columns with an empty expected value.
     */
    static Stream<String[]> samples() throws IOException {
        return Files.readAllLines(Paths.get("src/test/resources/samples.tsv"), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isEmpty())
                .map(line -> line.split("\t", -1));
    }

    @ParameterizedTest(name = "{0}: {1}")
    @MethodSource("samples")
    void convertsSample(String className, String input, String expected) throws Exception {
        // The name is taken relative to org.mitefen.util.convert.trnscr, such as
        // hye.ArmenianTransliterator; getConstructor sees only public constructors, so a class
        // without a public boolean one fails here.
        Transliterator translit = (Transliterator) Class.forName("org.mitefen.util.convert.trnscr." + className)
                .getConstructor(boolean.class).newInstance(false);
        assertEquals(expected, translit.convert(input));
    }
}
