package org.mitefen.util.convert.trnscr.abk;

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
 * Runs six transliteration stages in list order, each on the previous stage's output, so
 * reordering the add calls below changes the result.
 */
public class AbkhazToIPATransliterator extends Transliterator {

    ArrayList<Transliterator> translits;
    boolean verbose = false;
    
    public AbkhazToIPATransliterator(boolean verbose) {
        this.verbose = verbose;
        
        translits = new ArrayList<Transliterator>();

        // TODO: paths are hardcoded
        
        // Add terminal symbols and lowercase
        
        translits.add(new TerminalSymbolsAdder());
        
        // Relative resource names resolve against Transliterator's package, not this class's, so
        // this loads org/mitefen/util/convert/trnscr/classes/lowercase.
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
        
        // Convert orthography to X-SAMPA and apply vowel coloring
        
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/abk/abk-orth2xsampa"), false));
        
        // Vowel coloring comes after orth2xsampa, so its rules match X-SAMPA rather than
        // orthography.
        translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/abk/abk-vowel-coloring"), false));
        
        // Convert X-SAMPA symbols to IPA
        
        translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
        
    }
    
    @Override
    public String convert(String text) {
        
        for (Transliterator translit : translits) {
            text = translit.convert(text);
        }
        
        return text;
    }
    
    /**
     * Returns the input followed by each stage's result, e.g. "x => s1 => s2 => s3 => s4 => s5 =>
     * s6" for the six stages here. The last segment equals convert(text).
     */
    public String trace(String text) {
        String output = text;
        
        for (Transliterator translit : translits) {
            text = translit.convert(text);
            output += " => " + text; // append each intermediate stage
        }
        
        return output;
    }
    
    public static void main(String[] args) {
        AbkhazToIPATransliterator translit = new AbkhazToIPATransliterator(true);

        Scanner in = null;
        FileWriter out = null;

        try

        {    // no args: read from stdin, print to stderr

            if (args.length == 0)

            {

                System.err.println("AbkhazToIPATransliterator ready, waiting for input (Ctrl+C to quit):");

                // no check for IOException apparently necessary for reading

                in = new Scanner(System.in);

            }

            // otherwise: read lemma file and write converted lines into output file

            else

            {

                if (args.length != 2) { System.err.println("Usage: AbkhazToIPATransliterator [lemma file] [output file]"); System.exit(1); }

                // If either file can't be opened, the program prints the message and exits with
                // status 1, through this catch or the outer IOException one.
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

    

            while (in.hasNextLine()) {

                String line = in.nextLine();

                line = translit.trace(line);  // Abkhaz to IPA custom transliterator

    

                if (out != null)

                { out.write(line+"\n"); }

                else

                { System.err.println(line+"\n"); }

            }

            in.close();

            // Closing flushes the writer's buffered lines to the output file.
            if (out != null) out.close();

        }
        catch (IOException e) {

            System.err.println(e.getMessage());

            System.exit(1);

        }

    }
}
