/*
 * Converts a string through a four-stage chain: a TerminalSymbolsAdder followed by three
 * table-driven SimpleTransliterator passes, each consuming the previous output. When verbose is
 * set, convert prints the input and each intermediate result to standard error on one line. The
 * command-line entry point builds a verbose instance and feeds it standard input line by line, so
 * that echo is its only output.
 */
package org.mitefen.util.convert.trnscr.eus;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class BasqueToIPATransliterator extends Transliterator {

  ArrayList<Transliterator> translits;

  boolean verbose = false;

  public BasqueToIPATransliterator(boolean verbose) {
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
            Transliterator.class.getResourceAsStream("trnscr/eus/eus-orth2xsampa"),
            false));
    translits
        .add(new SimpleTransliterator(
            Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

  }

  @Override
  /**
   * Converts Basque orthographic form into IPA.
   * 
   * @param st
   * 
   * @return Basque written form in IPA
   */
  public String convert(String st) {

    if (verbose) {
      System.err.print(st);
    }

    // The string is reassigned at every step, so the echoed line holds the input followed by four
    // arrow-separated forms, and the last of them is returned.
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

  Transliterator translit = new BasqueToIPATransliterator(true);

  System.err.println("BasqueToIPATransliterator ready, waiting for input (Ctrl+C to quit):");

  Scanner in = new Scanner(System.in);

  while (in.hasNextLine()) {
    String converted = translit.convert(in.nextLine());
  }

  in.close();
  }

}//end class
