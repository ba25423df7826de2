/*
 * Converts Aleut text to IPA through six transliterators built once in the constructor and applied
 * in list order: a TerminalSymbolsAdder, the shared lowercase table, ale-orth2xsampa, two
 * successive vowel rule files and the xsampa2ipa table. convert returns the final stage's output,
 * while trace keeps every intermediate form. main applies trace to each line read from standard
 * input or from a lemma file.
 */
package org.mitefen.util.convert.trnscr.ale;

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

public class AleutToIPATransliterator extends Transliterator {

    /**
     * Stages in application order; each consumes the output of the one before, and only the
     * constructor fills the list.
     */
    ArrayList<Transliterator> translits;
    boolean verbose = false;
    
    public AleutToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        
        translits = new ArrayList<Transliterator>();

        // TODO: paths are hardcoded
        
        // Add terminal symbols and lowercase
        
        translits.add(new TerminalSymbolsAdder());
        
        // Resolved relative to Transliterator's package, i.e.
        // org/mitefen/util/convert/trnscr/classes/lowercase.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        
        // Convert orthography to X-SAMPA and apply vowel rules
        
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ale/ale-orth2xsampa"), false));
        
        // Runs on ale-orth2xsampa's output and precedes ale-vowels2; swapping the two vowel files
        // changes which rules see which forms.
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ale/ale-vowels1"), false));
        
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ale/ale-vowels2"), false));
        
        // Convert X-SAMPA symbols to IPA
        
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
        
    }
    
    @Override
    public String convert(String text) {
        
        // text is reassigned per stage, so the loop leaves it holding the xsampa2ipa output.
        for (Transliterator translit : translits) {
            text = translit.convert(text);
        }
        
        return text;
    }
    
    public String trace(String text) {
        // Six stages give seven segments joined by " => ": for input w, "w => s1 => s2 => s3 => s4
        // => s5 => s6".
        String output = text;
        
        for (Transliterator translit : translits) {
            text = translit.convert(text);
            output += " => " + text; // append each intermediate stage
        }
        
        return output;
    }
    
    public static void main(String[] args) {
        AleutToIPATransliterator translit = new AleutToIPATransliterator(true);

        Scanner in = null;
        FileWriter out = null;

        try
        {
            // no args: read from stdin, print to stderr
            if (args.length == 0)
            {
                System.err.println("AleutToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                // no check for IOException apparently necessary for reading
                in = new Scanner(System.in);
            }
            // otherwise: read lemma file and write converted lines into output file
            else
            {
                // One argument, or three or more, prints usage and exits with status 1; only
                // exactly two select file mode.
                if (args.length != 2) { System.err.println("Usage: AleutToIPATransliterator [lemma file] [output file]"); System.exit(1); }
                try {
                    in = new Scanner(new File(args[0]));
                    out = new FileWriter(new File(args[1]));
                }
                catch ( FileNotFoundException e )
                {
                    System.err.println(e.getMessage());
                    System.exit(1);
                }
            }
    
            // Ends at end of input; Scanner records read errors instead of throwing them, so a
            // failed read also just ends the loop.
            while (in.hasNextLine()) {
                String line = in.nextLine();
                line = translit.trace(line);  // Aleut to IPA custom transliterator
    
                // out is set only in file mode; in stdin mode println appends a second line break
                // after the "\n".
                if (out != null)
                { out.write(line+"\n"); }
                else
                { System.err.println(line+"\n"); }
            }
            in.close();
            if (out != null) out.close();
        }
        catch (IOException e) {
            // Failures of out.write or out.close end here, with exit status 1.
            System.err.println(e.getMessage());
            System.exit(1);
        }    
    }
}
