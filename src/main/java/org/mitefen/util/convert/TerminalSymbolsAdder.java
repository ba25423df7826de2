package org.mitefen.util.convert;

/**
 * Wraps a string in the word-boundary mark "#", which the rule tables match at word edges.
 */
public class TerminalSymbolsAdder extends Transliterator {

    @Override
    public String convert(String str) {
        return "#" + str + "#";
    }
}
