/*
 * Converts Adyghe text to IPA through seven transliterators applied in list order: a
 * TerminalSymbolsAdder, the shared lowercase table, four Adyghe context-rule files
 * (ady-orth2xsampa, ady-schwa-insertion, ady-vowels, ady-stress) and the shared xsampa2ipa table.
 * The constructor builds the chain once; convert and trace then share it, convert keeping only the
 * final result and trace recording every stage. main applies trace line by line to standard input
 * or to a lemma file.
 */
package org.mitefen.util.convert.trnscr.ady;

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

public class AdygheToIPATransliterator extends Transliterator {

    /**
     * Application order is list order; each stage reads the previous stage's output, and only the
     * constructor fills the list.
     */
    ArrayList<Transliterator> translits;
    boolean verbose = false;
    
    public AdygheToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        
        translits = new ArrayList<Transliterator>();

        // TODO: paths are hardcoded
        
        // Add terminal symbols and lowercase
        
        translits.add(new TerminalSymbolsAdder());
        
        // Resolved relative to Transliterator's package, giving
        // org/mitefen/util/convert/trnscr/classes/lowercase.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        
        // Sees text already passed through the TerminalSymbolsAdder and lowercase stages, and its
        // output is what the schwa, vowel and stress files operate on.
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ady/ady-orth2xsampa"), false));
        
        // Schwa insertion, vowels and stress
        
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ady/ady-schwa-insertion"), false));
        
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ady/ady-vowels"), false));
        
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/ady/ady-stress"), false));
        
        // Convert X-SAMPA symbols to IPA
        
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));

    }
    
    @Override
    public String convert(String text) {
        
        // For each of the seven stages, text is replaced by that stage's result.
        for (Transliterator translit : translits) {
            text = translit.convert(text);
        }
        
        return text;
    }
    
    public String trace(String text) {
        // With seven stages the result has eight segments joined by seven " => " arrows: the
        // input, then each stage's output, the last being the xsampa2ipa output.
        String output = text;
        
        for (Transliterator translit : translits) {
            text = translit.convert(text);
            output += " => " + text; // append each intermediate stage
        }
        
        return output;
    }
    
    public static void main(String[] args) {
        AdygheToIPATransliterator translit = new AdygheToIPATransliterator(true);

        Scanner in = null;
        FileWriter out = null;

        try
        {
            // no args: read from stdin, print to stderr
            if (args.length == 0)
            {
                System.err.println("AdygheToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
                // no check for IOException apparently necessary for reading
                in = new Scanner(System.in);
            }
            // otherwise: read lemma file and write converted lines into output file
            else
            {
                // Only exactly two arguments reach file mode; any other non-zero count prints
                // usage and exits with status 1.
                if (args.length != 2) { System.err.println("Usage: AdygheToIPATransliterator [lemma file] [output file]"); System.exit(1); }
                try {
                    in = new Scanner(new File(args[0]));
                    // Failure to open either file is reported by the catch below, with exit status
                    // 1.
                    out = new FileWriter(new File(args[1]));
                }
                catch ( FileNotFoundException e )
                {
                    System.err.println(e.getMessage());
                    System.exit(1);
                }
            }
    
            while (in.hasNextLine()) {
                String line = in.nextLine();
                line = translit.trace(line);  // Adyghe to IPA custom transliterator
    
                // In file mode each trace goes to the output file; in stdin mode it goes to
                // stderr, where println adds a second line break after the "\n".
                if (out != null)
                { out.write(line+"\n"); }
                else
                { System.err.println(line+"\n"); }
            }
            in.close();
            if (out != null) out.close();
        }
        catch (IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
