/*
 * Converts a line of text to its final form by passing it through a fixed chain of five
 * transliterators, each taking the previous one's output. The constructor builds the chain once
 * and convert reuses it on every call. The chain is a TerminalSymbolsAdder followed by four rule
 * tables loaded as classpath resources relative to Transliterator's package. With verbose on,
 * convert echoes each intermediate form to standard error, and main calls it for every line read
 * from standard input.
 */
package org.mitefen.util.convert.trnscr.mhr;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

public class MeadowMariToIPATransliterator extends Transliterator {
  ArrayList<Transliterator> translits;
  boolean verbose = false;

  public MeadowMariToIPATransliterator(boolean verbose) {
    this.verbose = verbose;
    // Stages run in list order, so the xsampa2ipa table is always applied last, to whatever the
    // earlier tables produced.
    translits = new ArrayList<Transliterator>();
    translits.add(new TerminalSymbolsAdder());
    translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase-cyrillic"), false));
    translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/mhr/mhr-orth2xsampa"), false));
    translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/mhr/mhr-palatalization"), false));
    translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
  }

  public String convert(String text) {
    if(this.verbose)
      System.err.print(text);
    // Each stage consumes the previous stage's result; for one input line the verbose trace prints
    // that line and then five " => " forms before ending the line.
    for(Transliterator translit : translits) {
      text =  translit.convert(text);
      if(this.verbose)
        System.err.print(" => " + text);
    }
    if(this.verbose)
      System.err.println();
    return text;
  }

  public static void main(String[] args) {
    Transliterator translit = new MeadowMariToIPATransliterator(true);
    System.err.println("MeadowMariToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
    Scanner in = new Scanner(System.in);
    // The converted string is discarded; the only visible output is the verbose trace that convert
    // writes to standard error.
    while (in.hasNextLine()) {
       String converted = in.nextLine();
       converted = translit.convert(converted);
     }
    in.close();
    return;
  }

}
