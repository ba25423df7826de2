/*
 * Converts a string through a five-stage chain: a TerminalSymbolsAdder, a SimpleTransliterator
 * table, two ClassContextTransliterator passes and a final SimpleTransliterator table. convert
 * returns only the final form, while trace runs the same list and returns the input plus every
 * intermediate form joined by arrows. The entry point drives trace either interactively from
 * standard input or in batch from an input file to an output file.
 */
package org.mitefen.util.convert.trnscr.evn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * IPA transliteration of Evenki words.
 */

public class EvenkiToIPATransliterator extends Transliterator {

  ArrayList<Transliterator> translits;

  boolean verbose = false;

  public EvenkiToIPATransliterator(boolean verbose) {
    super();
    this.verbose = verbose;

    translits = new ArrayList<Transliterator>();
    translits.add(new TerminalSymbolsAdder());
    translits
    .add(new SimpleTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"),
        false));
    translits
    .add(new ClassContextTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/evn/evn-orth2xsampa"),
        false));
    translits
    .add(new ClassContextTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/evn/evn-intervocally"),
        false));
    translits
    .add(new SimpleTransliterator(
        Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

  }

  @Override
  /**
   * Converts Evenki orthographic form into IPA.
   * 
   * @param st
   * 
   * @return Evenki written form in IPA
   */
  public String convert(String st) {

    for (Transliterator translit : translits) {
      st = translit.convert(st);
    }

    return st;
  }

  /**
   * Builds the arrow-joined history whether or not verbose is set. For example, five stages give
   * the input followed by five " => " segments, and the last segment equals what convert returns.
   */
  public String trace(String s) {

    String out = s;

    for (Transliterator translit : translits) {
      s = translit.convert(s);
      out += " => " + s;
    }

    return out;    
  }

  public static void main(String[] args){

    EvenkiToIPATransliterator translit = new EvenkiToIPATransliterator(true);

    Scanner in = null;
    FileWriter out = null;

    try {

      // No arguments selects interactive mode and exactly two selects file mode. Any other count
      // prints the usage line and exits with status 1.
      if (args.length == 0) {
        System.err.println("EvenkiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        in = new Scanner(System.in);
      } else {
        // read from file
        if (args.length != 2) {
          System.err.println("Usage: EvenkiToIPATransliterator [lemma file] [output file]");
          System.exit(1);
        }
        try {
          in = new Scanner(new File(args[0]));
          // If FileWriter fails with a plain IOException, this handler does not catch it; the
          // outer handler does, and likewise prints the message and exits with status 1.
          out = new FileWriter(new File(args[1]));
        } catch (FileNotFoundException e) {
          System.err.println(e.getMessage());
          System.exit(1);
        }
      }

      while (in.hasNextLine()) {

        String converted = translit.trace(in.nextLine());

        if (out != null) {
          out.write(converted + "\n");
        } else {
          // println adds its own line break after the explicit one, so each interactive trace is
          // followed by a blank line.
          System.err.println(converted + "\n");
        }

      }

      in.close();
      if (out != null) {
        out.close();
      }

    }catch (IOException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }

  }
}
