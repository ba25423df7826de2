package org.mitefen.util.convert;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A transliterator driven by a table of plain replacement rules.
 * <p>
 * Table syntax (UTF-8, one entry a line):
 * <ul>
 * <li>an empty line is skipped; a line starting with <code>//</code> is a comment;</li>
 * <li>any other line is <code>source&lt;TAB&gt;target</code>. The target may be empty: the source
 * is then deleted.</li>
 * </ul>
 * {@link #convert(String)} scans the input left to right. At each position the rule with the
 * longest source that matches there is applied: its target is written out and scanning goes on
 * after the source. A character that starts no source is copied. Output is never rescanned. If two
 * lines have the same source, the first one counts.
 */
public class SimpleTransliterator extends Transliterator {

    /**
     * The rules as {source, target} pairs, by the first character of their source; each list holds
     * the longest source first, in file order among sources of the same length.
     */
    Map<Character, List<String[]>> rules = new HashMap<Character, List<String[]>>();
    boolean verbose = false;

    /**
     * Reads the table.
     * @param table	The table's contents; a missing resource (null) throws.
     * @param verbose	Stored, not used during conversion.
     */
    public SimpleTransliterator(InputStream table, boolean verbose) {
        this.verbose = verbose;
        for (String line : readLines(table)) {
            if (line.isEmpty() || line.startsWith("//") || line.startsWith("\t")) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            rules.computeIfAbsent(fields[0].charAt(0), c -> new ArrayList<String[]>())
                 .add(new String[] { fields[0], fields.length > 1 ? fields[1] : "" });
        }
        for (List<String[]> list : rules.values()) {
            list.sort((a, b) -> b[0].length() - a[0].length());
        }
    }

    /**
     * Reads a table as UTF-8 lines, without line ends or a byte order mark.
     */
    static List<String> readLines(InputStream table) {
        if (table == null) {
            throw new IllegalArgumentException("rule table not found");
        }
        List<String> lines = new ArrayList<String>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(table, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (lines.isEmpty() && line.startsWith("\uFEFF")) {
                    line = line.substring(1);
                }
                lines.add(line);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }

    @Override
    public String convert(String str) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] match = null;
            for (String[] rule : rules.getOrDefault(str.charAt(i), List.of())) {
                if (str.startsWith(rule[0], i)) {
                    match = rule;
                    break;
                }
            }
            if (match == null) {
                out.append(str.charAt(i++));
            } else {
                out.append(match[1]);
                i += match[0].length();
            }
        }
        return out.toString();
    }
}
