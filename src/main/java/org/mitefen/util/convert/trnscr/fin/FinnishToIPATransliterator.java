/*
 * Converts a string through three SimpleTransliterator tables applied in sequence, with no
 * TerminalSymbolsAdder stage ahead of them. When verbose is set, each intermediate form is echoed
 * to standard error, and the standard-input loop in main relies on that echo for its output.
 */
package org.mitefen.util.convert.trnscr.fin;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.Transliterator;

public class FinnishToIPATransliterator extends Transliterator {

  /**
   * The list is typed as SimpleTransliterator rather than the base type, so only that class or its
   * subclasses can be added as stages here.
   */
  ArrayList<SimpleTransliterator> translits;

  boolean verbose = false;

  public FinnishToIPATransliterator(boolean verbose) {
    super();
    this.verbose = verbose;

    translits = new ArrayList<SimpleTransliterator>();
    translits
    .add(new SimpleTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
        false));
    translits
    .add(new SimpleTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/fin/fi-orth2xsampa"),
        false));
    translits
    .add(new SimpleTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

  }

  @Override
  /**
   * Converts Finnish orthographic form into IPA
   * 
   * @param st
   * 
   * @return Finnish written form in IPA
   */
  public String convert(String st) {

    if (verbose) {
      System.err.print(st);
    }

    // Three stages give a verbose line of the input followed by three arrow-separated forms, and
    // the third of them is returned.
    for (SimpleTransliterator translit : translits) {
      st = translit.convert(st);
      if (verbose) {
        System.err.print(" => " + st);
      }
    }

    if (verbose) {
      System.err.println();
    }

    return st;
  }

  public static void main(String[] args){
  // read from STDIN

  Transliterator translit = new FinnishToIPATransliterator(true);

  System.err.println("FinnishToIPATransliterator ready, waiting for input (Ctrl+C to quit):");

  Scanner in = new Scanner(System.in);

  while (in.hasNextLine()) {
    String converted = translit.convert(in.nextLine());
  }

  in.close();
}

}
