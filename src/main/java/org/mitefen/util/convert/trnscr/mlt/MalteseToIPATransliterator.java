/*
 * Converts text through a fixed chain of five transliterators, each applied to the previous one's
 * output: a TerminalSymbolsAdder, a SimpleTransliterator, two ClassContextTransliterators and a
 * final SimpleTransliterator. Their rule tables are loaded as classpath resources relative to
 * Transliterator's package. convert returns only the last form, while trace returns the input
 * followed by every intermediate form. main runs trace on each line from standard input, or from
 * an input file, and writes the results to standard error or to an output file.
 */
package org.mitefen.util.convert.trnscr.mlt;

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

public class MalteseToIPATransliterator extends Transliterator {
  ArrayList<Transliterator> translits;
  boolean verbose = false;

  public MalteseToIPATransliterator(boolean verbose) {
    this.verbose = verbose;
    // Stage order matters because each table is applied to the exact output of the stage before
    // it; the xsampa2ipa table comes last.
    translits = new ArrayList<Transliterator>();
    translits.add(new TerminalSymbolsAdder());
    translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
    translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/mlt/mlt-orth2xsampa"), false));
    translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/mlt/mlt-final-devoicing"), false));
    translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
  }

  @Override
  public String convert(String text) {
    for(Transliterator translit : this.translits)
      text =  translit.convert(text);
    return text;
  }

  /**
   * Builds the trace by appending " => " and the new form after each stage, so an input line
   * yields the input plus five arrowed forms, e.g. "x => a => b => c => d => e".
   */
  public String trace(String text) {
    String output=text;
    for(Transliterator translit : this.translits) {
      text =  translit.convert(text);
      output += (" => " + text);
    }
    return output;
  }

  public static void main(String[] args) {
    MalteseToIPATransliterator translit = new MalteseToIPATransliterator(true);
    Scanner in = null;
    FileWriter out = null;
    try {
      //No arguments => read lines from standard input
      if(args.length == 0) {
        System.err.println("MalteseToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
        //Here, Ctrl+D (Mac OS X, Linux) or Ctrl+Z (Windows) signals the end of the input -> the loop ends
        in = new Scanner(System.in);
      } else {
        if(args.length != 2) {
          System.err.println("Usage: MalteseToIPATransliterator [lemma file] [output file]");
          System.exit(1);
        }
        //Arguments => read lines from the file
        try {
          in = new Scanner(new File(args[0]));
          out = new FileWriter(new File(args[1]));
        } catch(FileNotFoundException e) {
          System.err.println(e.getMessage());
          System.exit(1);
        }
      }
      while (in.hasNextLine()) {
        String converted = translit.trace(in.nextLine());
        // File output gets one trace per line, whereas println on standard error adds a second
        // newline, leaving a blank line between entries.
        if(out != null)
          out.write(converted + "\n");
        else
          System.err.println(converted + "\n");
      }
      // Closing the FileWriter flushes its buffer, so the output file is complete only after this
      // step.
      in.close();
      if(out != null)
        out.close();
    } catch (IOException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
    return;
  }

}
