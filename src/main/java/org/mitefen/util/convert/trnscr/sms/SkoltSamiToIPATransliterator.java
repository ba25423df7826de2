/*
 * Converts a Skolt Sami word to IPA by passing it through an ordered list of transliterators and
 * then adjusting the end of the word according to a separate syllable check. The check runs a
 * CV-pattern rule table on the untouched input before the chain starts, and its yes/no answer
 * decides whether a final vowel is appended. When verbose is set, convert echoes each stage to
 * standard error, and that echo is the only output main produces.
 */
package org.mitefen.util.convert.trnscr.sms;

import java.util.ArrayList;
import java.util.Scanner;

import org.mitefen.util.convert.ClassContextTransliterator;
import org.mitefen.util.convert.SimpleTransliterator;
import org.mitefen.util.convert.TerminalSymbolsAdder;
import org.mitefen.util.convert.Transliterator;

/**
 * Transcribe Skolt Sami orthography to IPA via X-SAMPA.
 */

public class SkoltSamiToIPATransliterator extends Transliterator {

	ArrayList<Transliterator> translits;
	Transliterator syllableStructureTransliterator;
	
	boolean verbose = false;
	
	public SkoltSamiToIPATransliterator(boolean verbose) {
		this.verbose = verbose;
		translits = new ArrayList<Transliterator>();
		translits.add(new TerminalSymbolsAdder());
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/lowercase"), false));
		// The same rule file is loaded into four consecutive stages, so each pass rewrites the
		// previous pass's result.
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/sms/sms-suprasegmental-palatalization"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/sms/sms-suprasegmental-palatalization"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/sms/sms-suprasegmental-palatalization"), false));
		translits.add(new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/sms/sms-suprasegmental-palatalization"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/sms/sms-orth2xsampa"), false));
		translits.add(new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"), false));
		syllableStructureTransliterator = new ClassContextTransliterator(Transliterator.class.getResourceAsStream("trnscr/sms/sms-syllable-structure"), false);
	}
	
	public String convert(String str) {
		if ( verbose ) {
			System.err.print(str);
		}
		// Computed on the original input, before any stage has altered it.
		boolean monosyllabic = isMonosyllabic(str);
		for (Transliterator translit : translits) {
			str = translit.convert(str);
			if ( verbose ) {
				System.err.print(" => "+str);
			}
		}
		// A trailing ´ becomes ɘ in both branches; only monosyllables that lack it gain a final ɐ.
		if ( monosyllabic ) {
			if ( str.endsWith("´") ) {
				str = str.substring(0, str.length()-1) + "ɘ";
			} else {
				str += "ɐ";
			}
			if ( verbose ) {
				System.err.print(" => "+str);
			}
		}
		else {
			if ( str.endsWith("´") ) {
				str = str.substring(0, str.length()-1) + "ɘ";
			}
			if ( verbose ) {
				System.err.print(" => "+str);
			}
		}
		if ( verbose ) {
			System.err.println();
		}
		return str;
	}

	private boolean isMonosyllabic(String str) {
		String cvSchema = syllableStructureTransliterator.convert(str);
		// Each replaceAll merges non-overlapping pairs from left to right, so three passes
		// collapse a run of up to eight: VVVVVVVV becomes VVVV, then VV, then V.
		cvSchema = cvSchema.replaceAll("VV", "V");
		cvSchema = cvSchema.replaceAll("VV", "V");
		cvSchema = cvSchema.replaceAll("VV", "V");
		cvSchema = cvSchema.replaceAll("CC", "C");
		cvSchema = cvSchema.replaceAll("CC", "C");
		cvSchema = cvSchema.replaceAll("CC", "C");
		// After merging, for example, CVCC becomes CVC and counts as one syllable, while CVCV does
		// not.
		if ( ( cvSchema.equals("V") ) ||
			 ( cvSchema.equals("CV") ) ||
			 ( cvSchema.equals("CVC") ) ||
			 ( cvSchema.equals("VC") ) ) {
			return true;
		}
		return false;
	}

	public static void main(String args[]) {
		Transliterator translit = new SkoltSamiToIPATransliterator(true);
		System.err.println("SkoltSamiToIPATransliterator ready, waiting for input (Ctrl+C to quit):");
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			// The result is discarded; the verbose trace printed inside convert is the output.
			String converted = translit.convert(in.nextLine());
		}
		in.close();
	}
}
