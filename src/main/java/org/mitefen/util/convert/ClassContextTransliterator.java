package org.mitefen.util.convert;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A transliterator driven by a table of replacement rules with optional left and right contexts
 * built from literal characters and character classes.
 * <p>
 * Table syntax (UTF-8, one entry a line):
 * <ul>
 * <li>an empty line is skipped; a line starting with <code>//</code> is a comment;</li>
 * <li>a class line is <code>$X&lt;TAB&gt;m1 m2 m3 ...</code>: X is one character naming the class,
 * the members are separated by single spaces, and a member may be several characters long
 * (<code>t_j</code>, <code>a:</code>);</li>
 * <li>any other line is a rule, <code>source&lt;TAB&gt;target[&lt;TAB&gt;left[&lt;TAB&gt;right]]</code>.
 * Source and target are literal text; an empty target deletes the source. In <code>left</code> and
 * <code>right</code>, <code>$X</code> stands for any one member of class X and every other character
 * for itself; an empty or missing context is no condition.</li>
 * </ul>
 * <code>left</code> must match the text that ends exactly where the source starts, <code>right</code>
 * the text that starts right after the source. Both are matched against this pass's input, not
 * against what the pass has already written, so all rules of a table apply at once.
 * {@link #convert(String)} scans the input left to right: at each position, among the rules whose
 * source matches there and whose contexts hold, the one with the longest source wins, and among
 * equally long sources the first line of the table. Its target is written out and scanning goes
 * on after the source. Where no rule applies, the character is copied. Output is never rescanned.
 */
public class ClassContextTransliterator extends Transliterator {

    /** A rule line; a context is a list of alternatives for each of its items, in text order. */
    static class Rule {
        String source;
        String target;
        List<List<String>> left;
        List<List<String>> right;
    }

    /** The rules by the first character of their source, longest source first, then file order. */
    Map<Character, List<Rule>> rules = new HashMap<Character, List<Rule>>();
    Map<Character, List<String>> classes = new HashMap<Character, List<String>>();
    boolean verbose = false;

    /**
     * Reads the table.
     * @param table	The table's contents; a missing resource (null) throws.
     * @param verbose	Stored, not used during conversion.
     */
    public ClassContextTransliterator(InputStream table, boolean verbose) {
        this.verbose = verbose;
        List<String[]> ruleLines = new ArrayList<String[]>();
        for (String line : SimpleTransliterator.readLines(table)) {
            if (line.isEmpty() || line.startsWith("//") || line.startsWith("\t")) {
                continue;
            }
            String[] fields = line.split("\t", -1);
            if (fields[0].length() == 2 && fields[0].charAt(0) == '$' && fields.length == 2) {
                classes.put(fields[0].charAt(1), Arrays.asList(fields[1].split(" ")));
            } else {
                ruleLines.add(fields);
            }
        }
        for (String[] fields : ruleLines) {
            Rule rule = new Rule();
            rule.source = fields[0];
            rule.target = fields.length > 1 ? fields[1] : "";
            rule.left = parseContext(fields.length > 2 ? fields[2] : "");
            rule.right = parseContext(fields.length > 3 ? fields[3] : "");
            rules.computeIfAbsent(rule.source.charAt(0), c -> new ArrayList<Rule>()).add(rule);
        }
        for (List<Rule> list : rules.values()) {
            list.sort((a, b) -> b.source.length() - a.source.length());
        }
    }

    /**
     * Splits a context into its items: the members of a class for <code>$X</code>, else the one
     * literal character.
     */
    List<List<String>> parseContext(String context) {
        List<List<String>> items = new ArrayList<List<String>>();
        for (int i = 0; i < context.length(); i++) {
            char c = context.charAt(i);
            if (c == '$' && i + 1 < context.length()) {
                List<String> members = classes.get(context.charAt(++i));
                if (members == null) {
                    throw new IllegalArgumentException("undefined class $" + context.charAt(i) + " in context " + context);
                }
                items.add(members);
            } else {
                items.add(List.of(String.valueOf(c)));
            }
        }
        return items;
    }

    /** Does the context items[0..count) match the text ending at end? */
    static boolean matchesLeft(String str, int end, List<List<String>> items, int count) {
        if (count == 0) {
            return true;
        }
        for (String member : items.get(count - 1)) {
            int start = end - member.length();
            if (start >= 0 && str.startsWith(member, start) && matchesLeft(str, start, items, count - 1)) {
                return true;
            }
        }
        return false;
    }

    /** Does the context items[from..] match the text starting at start? */
    static boolean matchesRight(String str, int start, List<List<String>> items, int from) {
        if (from == items.size()) {
            return true;
        }
        for (String member : items.get(from)) {
            if (str.startsWith(member, start) && matchesRight(str, start + member.length(), items, from + 1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String convert(String str) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            Rule match = null;
            for (Rule rule : rules.getOrDefault(str.charAt(i), List.of())) {
                if (str.startsWith(rule.source, i)
                        && matchesLeft(str, i, rule.left, rule.left.size())
                        && matchesRight(str, i + rule.source.length(), rule.right, 0)) {
                    match = rule;
                    break;
                }
            }
            if (match == null) {
                out.append(str.charAt(i++));
            } else {
                out.append(match.target);
                i += match.source.length();
            }
        }
        return out.toString();
    }
}
