/*
 * Converts one input string by running it through a fixed chain of six stages, each fed the
 * previous stage's output. The constructor builds the chain once, and convert walks it in order.
 * When verbose is set, convert echoes every intermediate form to standard error. The static entry
 * point reads standard input line by line and relies on that verbose echo to show results.
 */
package org.mitefen.util.convert.trnscr.est;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class EstonianToIPATransliterator extends Transliterator {

  /**
   * Stages in the order they are applied: the first sees the raw input and the last produces the
   * returned string, so reordering or inserting entries changes what every later table matches.
   */
  ArrayList<Transliterator> translits;

  boolean verbose = false;

  public EstonianToIPATransliterator(boolean verbose) {
    super();
    this.verbose = verbose;

    translits = new ArrayList<Transliterator>();
    translits.add(new TerminalSymbolsAdder());
    // The table names are relative, so Class.getResourceAsStream resolves them under the package
    // of Transliterator, not under this class's package.
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/est/et-orth2xsampa"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/est/et-palatalization"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/est/et-front-vowel-depalatalization"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

  }

  @Override
  /**
   * Converts Estonian orthographic form into IPA.
   * 
   * @param st
   * 
   * @return Estonian written form in IPA
   */
  public String convert(String st) {

    if (verbose) {
      System.err.print(st);
    }

    // With six stages, a verbose line reads as the input followed by six arrow-separated forms,
    // and the sixth of these is returned.
    for (Transliterator translit : translits) {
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

    Transliterator translit = new EstonianToIPATransliterator(true);

    System.err.println("EstonianToIPATransliterator ready, waiting for input (Ctrl+C to quit):");

    Scanner in = new Scanner(System.in);

    while (in.hasNextLine()) {
      String converted = translit.convert(in.nextLine());
    }

    in.close();
  }
}
