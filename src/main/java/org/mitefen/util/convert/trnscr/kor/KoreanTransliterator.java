/*
 * Runs Korean text through a single converter built from the kor-orth2prnc rules, which is also
 * the first rule stage of KoreanToIPATransliterator. Keeping a list of stages gives convert and
 * trace the same shape as the longer pipelines, so stages can be added in the constructor alone.
 * main traces lines from standard input or a file and writes them to standard error or an output
 * file.
 */
package org.mitefen.util.convert.trnscr.kor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.Transliterator;

public class KoreanTransliterator extends Transliterator {
	ArrayList<Transliterator> translits;
	boolean verbose = false;
	
	public KoreanTransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		// With only this stage, trace returns "input => output".
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/kor/kor-orth2prnc"), false));
	}
	
	
	@Override
	public String convert(String str) {
		for (Transliterator translit: translits) {
			str = translit.convert(str);
		}
		return str;
	}

	public String trace(String str) {
		String output = str;
		for (Transliterator translit: translits) {
			str = translit.convert(str);
			output += " => "+str;
		}
		return output;
	}

	public static void main(String[] args) {
		KoreanTransliterator translit = new KoreanTransliterator(true);
		
		Scanner in = null;
		FileWriter out = null;
		
		try {
			// With zero arguments standard input is read until it ends; with two, the first names
			// the input and the second the output file, which FileWriter creates or truncates.
			if (args.length==0) {
				System.err.println("KoreanTransliterator ready, waiting for input (Ctrl+C to quit):");
				in = new Scanner(System.in);
			}
			else {
				if (args.length!=2) {
					System.err.println("Usage: KoreanTransliterator [lemma file] [output file]");
					System.exit(1);
				}
				try {
					in = new Scanner(new File(args[0]));
					out = new FileWriter(new File(args[1]));
				} catch (FileNotFoundException ex) {
					System.err.println(ex.getMessage());
					System.exit(1);
				}
			}
			while (in.hasNextLine()) {
				// trace rather than convert is used, so each written line holds the input as well
				// as the result.
				String converted = translit.trace(in.nextLine());
	            
				if (out!=null) {
					out.write(converted+"\n");
				}
				else {
					System.err.println(converted+"\n");
				}
			}
			// The writer is closed only after the loop; closing it flushes buffered text to the
			// file.
			in.close();
			if (out!=null) {
				out.close();
			}
		} catch (IOException ex) {
			System.err.println(ex.getMessage());
			System.exit(1);
		} 
	}
}
