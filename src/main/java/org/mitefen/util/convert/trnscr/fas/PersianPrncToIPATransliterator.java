/*
 * Converts a string through a four-stage chain: a TerminalSymbolsAdder, then three
 * SimpleTransliterator tables loaded from classpath resources relative to the Transliterator
 * package. convert applies the stages in order, each to the previous output. With verbose set, it
 * writes the input and every intermediate form to standard error as one arrow-separated line. The
 * entry point wraps a verbose instance around standard input, so this echo is what the user sees.
 */
package org.mitefen.util.convert.trnscr.fas;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class PersianPrncToIPATransliterator extends Transliterator {

  ArrayList<Transliterator> translits;

  boolean verbose = false;

  public PersianPrncToIPATransliterator(boolean verbose) {
    super();
    this.verbose = verbose;

    translits = new ArrayList<Transliterator>();
    translits.add(new TerminalSymbolsAdder());
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/fas/fas-prnc2xsampa"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

  }

  @Override
  /**
   * Converts Persian transcription form into IPA.
   * 
   * @param st
   * 
   * @return Persian transcription form in IPA
   */
  public String convert(String st) {

    if (verbose) {
      System.err.print(st);
    }

    // Stage order is fixed at construction, and each table receives whatever the earlier tables
    // left. A change to an earlier table therefore shifts what the later ones must match.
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

        Transliterator translit = new PersianPrncToIPATransliterator(true);

        System.err.println("PersianPrncToIPATransliterator ready, waiting for input (Ctrl+C to quit):");

        Scanner in = new Scanner(System.in);

        while (in.hasNextLine()) {
          String converted = translit.convert(in.nextLine());
        }

        in.close();
      }

}
