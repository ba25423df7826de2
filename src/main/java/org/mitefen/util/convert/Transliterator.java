package org.mitefen.util.convert;

/**
 * A conversion of one string into another: a single rule table, or a chain of them.
 */
public abstract class Transliterator {

    /**
     * Converts the input string.
     * @param str	The string to convert.
     * @return	The converted string.
     */
    public abstract String convert(String str);
}
