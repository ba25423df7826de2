/*
 * Selects, by language code, one of many converter objects and runs its convert method on a word.
 * The converters are static fields, built once when the class is first initialized and shared by
 * every later call. orthToIPA starts from native spelling and returns the result of the matching
 * ToIPA converter. prncToIPA starts from a romanized "Prnc" string. orthToTransliteration stops at
 * the romanized form. For Sanskrit, Arabic and Hebrew, orthToIPA chains a romanizer into a Prnc
 * converter, using the same instances the other two methods select. Codes match exactly and
 * case-sensitively, an unmatched code yields an empty string, and xsampaTransform is a separate
 * rewrite of r in X-SAMPA text.
 */
package org.mitefen.util.convert;

import org.mitefen.util.convert.trnscr.abk.AbkhazToIPATransliterator;
import org.mitefen.util.convert.trnscr.acm.MesopotamianArabicToIPATransliterator;
import org.mitefen.util.convert.trnscr.ady.AdygheToIPATransliterator;
import org.mitefen.util.convert.trnscr.ain.AinuToIPATransliterator;
import org.mitefen.util.convert.trnscr.ale.AleutToIPATransliterator;
import org.mitefen.util.convert.trnscr.amh.AmharicPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.apc.NorthLevantineArabicToIPATransliterator;
import org.mitefen.util.convert.trnscr.ara.ArabicPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.ara.ArabicTransliterator;
import org.mitefen.util.convert.trnscr.arz.EgyptianArabicToIPATransliterator;
import org.mitefen.util.convert.trnscr.ava.AvarToIPATransliterator;
import org.mitefen.util.convert.trnscr.ave.AvestanPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.aze.AzeriToIPATransliterator;
import org.mitefen.util.convert.trnscr.bak.BashkirToIPATransliterator;
import org.mitefen.util.convert.trnscr.bel.BelarusianToIPATransliterator;
import org.mitefen.util.convert.trnscr.ben.BengaliPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.ben.BengaliToIPATransliterator;
import org.mitefen.util.convert.trnscr.ben.BengaliTransliterator;
import org.mitefen.util.convert.trnscr.bre.BretonToIPATransliterator;
import org.mitefen.util.convert.trnscr.bsk.BurushaskiToIPATransliterator;
import org.mitefen.util.convert.trnscr.bua.BuryatToIPATransliterator;
import org.mitefen.util.convert.trnscr.bul.BulgarianToIPATransliterator;
import org.mitefen.util.convert.trnscr.cat.CatalanToIPATransliterator;
import org.mitefen.util.convert.trnscr.ces.CzechToIPATransliterator;
import org.mitefen.util.convert.trnscr.che.ChechenToIPATransliterator;
import org.mitefen.util.convert.trnscr.chv.ChuvashToIPATransliterator;
import org.mitefen.util.convert.trnscr.ckt.ChukchiToIPATransliterator;
import org.mitefen.util.convert.trnscr.classes.IPAToClassTransliterator;
import org.mitefen.util.convert.trnscr.cmn.ChinesePrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.cop.CopticToIPATransliterator;
import org.mitefen.util.convert.trnscr.cym.WelshToIPATransliterator;
import org.mitefen.util.convert.trnscr.dan.DanishToIPATransliterator;
import org.mitefen.util.convert.trnscr.dar.DargwaToIPATransliterator;
import org.mitefen.util.convert.trnscr.ddo.TsezToIPATransliterator;
import org.mitefen.util.convert.trnscr.deu.GermanToIPATransliterator;
import org.mitefen.util.convert.trnscr.egy.MiddleEgyptianPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.ell.GreekToIPATransliterator;
import org.mitefen.util.convert.trnscr.enf.ForestEnetsToIPATransliterator;
import org.mitefen.util.convert.trnscr.enh.EnetsToIPATransliterator;
import org.mitefen.util.convert.trnscr.ess.SiberianYupikToIPATransliterator;
import org.mitefen.util.convert.trnscr.est.EstonianToIPATransliterator;
import org.mitefen.util.convert.trnscr.eus.BasqueToIPATransliterator;
import org.mitefen.util.convert.trnscr.evn.EvenkiToIPATransliterator;
import org.mitefen.util.convert.trnscr.fas.PersianPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.fin.FinnishToIPATransliterator;
import org.mitefen.util.convert.trnscr.gld.NanaiToIPATransliterator;
import org.mitefen.util.convert.trnscr.gle.IrishPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.got.GothicPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.grc.AncientGreekToIPATransliterator;
import org.mitefen.util.convert.trnscr.hau.HausaToIPATransliterator;
import org.mitefen.util.convert.trnscr.heb.HebrewPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.heb.HebrewTransliterator;
import org.mitefen.util.convert.trnscr.hin.HindiPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.hin.HindiToIPATransliterator;
import org.mitefen.util.convert.trnscr.hin.HindiTransliterator;
import org.mitefen.util.convert.trnscr.hit.HittitePrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.hrv.CroatianToIPATransliterator;
import org.mitefen.util.convert.trnscr.hun.HungarianToIPATransliterator;
import org.mitefen.util.convert.trnscr.hye.ArmenianPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.hye.ArmenianToIPATransliterator;
import org.mitefen.util.convert.trnscr.hye.ArmenianTransliterator;
import org.mitefen.util.convert.trnscr.ind.IndonesianToIPATransliterator;
import org.mitefen.util.convert.trnscr.isl.IcelandicToIPATransliterator;
import org.mitefen.util.convert.trnscr.ita.ItalianToIPATransliterator;
import org.mitefen.util.convert.trnscr.itl.ItelmenToIPATransliterator;
import org.mitefen.util.convert.trnscr.jpn.JapanesePrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.kal.GreenlandicToIPATransliterator;
import org.mitefen.util.convert.trnscr.kan.KannadaToIPATransliterator;
import org.mitefen.util.convert.trnscr.kan.KannadaTransliterator;
import org.mitefen.util.convert.trnscr.kat.GeorgianToIPATransliterator;
import org.mitefen.util.convert.trnscr.kat.GeorgianTransliterator;
import org.mitefen.util.convert.trnscr.kaz.KazakhToIPATransliterator;
import org.mitefen.util.convert.trnscr.kca.KhantyToIPATransliterator;
import org.mitefen.util.convert.trnscr.ket.KetToIPATransliterator;
import org.mitefen.util.convert.trnscr.koi.KomiPermyakToIPATransliterator;
import org.mitefen.util.convert.trnscr.kor.KoreanToIPATransliterator;
import org.mitefen.util.convert.trnscr.kor.KoreanTransliterator;
import org.mitefen.util.convert.trnscr.kpv.KomiToIPATransliterator;
import org.mitefen.util.convert.trnscr.krl.KarelianToIPATransliterator;
import org.mitefen.util.convert.trnscr.kur.KurdishToIPATransliterator;
import org.mitefen.util.convert.trnscr.lat.LatinToIPATransliterator;
import org.mitefen.util.convert.trnscr.lav.LatvianToIPATransliterator;
import org.mitefen.util.convert.trnscr.lbe.LakToIPATransliterator;
import org.mitefen.util.convert.trnscr.lez.LezgianToIPATransliterator;
import org.mitefen.util.convert.trnscr.lit.LithuanianToIPATransliterator;
import org.mitefen.util.convert.trnscr.liv.LivonianToIPATransliterator;
import org.mitefen.util.convert.trnscr.mal.MalayalamToIPATransliterator;
import org.mitefen.util.convert.trnscr.mal.MalayalamTransliterator;
import org.mitefen.util.convert.trnscr.mdf.MokshaToIPATransliterator;
import org.mitefen.util.convert.trnscr.mhr.MeadowMariToIPATransliterator;
import org.mitefen.util.convert.trnscr.mlt.MalteseToIPATransliterator;
import org.mitefen.util.convert.trnscr.mnc.ManchuToIPATransliterator;
import org.mitefen.util.convert.trnscr.mns.MansiToIPATransliterator;
import org.mitefen.util.convert.trnscr.mon.MongolianToIPATransliterator;
import org.mitefen.util.convert.trnscr.mrj.HillMariToIPATransliterator;
import org.mitefen.util.convert.trnscr.myv.ErzyaToIPATransliterator;
import org.mitefen.util.convert.trnscr.nio.NganasanToIPATransliterator;
import org.mitefen.util.convert.trnscr.niv.NivkhToIPATransliterator;
import org.mitefen.util.convert.trnscr.nld.DutchToIPATransliterator;
import org.mitefen.util.convert.trnscr.olo.OlonetsToIPATransliterator;
import org.mitefen.util.convert.trnscr.orm.OromoToIPATransliterator;
import org.mitefen.util.convert.trnscr.oss.OssetianToIPATransliterator;
import org.mitefen.util.convert.trnscr.pli.PaliToIPATransliterator;
import org.mitefen.util.convert.trnscr.pol.PolishToIPATransliterator;
import org.mitefen.util.convert.trnscr.por.PortugueseToIPATransliterator;
import org.mitefen.util.convert.trnscr.pus.PashtoPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.ron.RomanianToIPATransliterator;
import org.mitefen.util.convert.trnscr.rus.RussianToIPATransliterator;
import org.mitefen.util.convert.trnscr.rus.RussianTransliterator;
import org.mitefen.util.convert.trnscr.sah.SakhaToIPATransliterator;
import org.mitefen.util.convert.trnscr.san.SanskritPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.san.SanskritTransliterator;
import org.mitefen.util.convert.trnscr.sel.SelkupToIPATransliterator;
import org.mitefen.util.convert.trnscr.sjd.KemiSamiToIPATransliterator;
import org.mitefen.util.convert.trnscr.slk.SlovakToIPATransliterator;
import org.mitefen.util.convert.trnscr.slv.SloveneToIPATransliterator;
import org.mitefen.util.convert.trnscr.sma.SouthSamiToIPATransliterator;
import org.mitefen.util.convert.trnscr.sme.NorthSamiToIPATransliterator;
import org.mitefen.util.convert.trnscr.smj.LuleSamiToIPATransliterator;
import org.mitefen.util.convert.trnscr.smn.InariSamiToIPATransliterator;
import org.mitefen.util.convert.trnscr.sms.SkoltSamiToIPATransliterator;
import org.mitefen.util.convert.trnscr.som.SomaliToIPATransliterator;
import org.mitefen.util.convert.trnscr.spa.SpanishToIPATransliterator;
import org.mitefen.util.convert.trnscr.sqi.AlbanianToIPATransliterator;
import org.mitefen.util.convert.trnscr.swa.SwahiliToIPATransliterator;
import org.mitefen.util.convert.trnscr.swe.SwedishToIPATransliterator;
import org.mitefen.util.convert.trnscr.tam.TamilToIPATransliterator;
import org.mitefen.util.convert.trnscr.tam.TamilTransliterator;
import org.mitefen.util.convert.trnscr.taq.TamasheqToIPATransliterator;
import org.mitefen.util.convert.trnscr.tat.TatarToIPATransliterator;
import org.mitefen.util.convert.trnscr.tel.TeluguToIPATransliterator;
import org.mitefen.util.convert.trnscr.tel.TeluguTransliterator;
import org.mitefen.util.convert.trnscr.tur.TurkishToIPATransliterator;
import org.mitefen.util.convert.trnscr.txb.TocharianBPrncToIPATransliterator;
import org.mitefen.util.convert.trnscr.udm.UdmurtToIPATransliterator;
import org.mitefen.util.convert.trnscr.ukr.UkrainianToIPATransliterator;
import org.mitefen.util.convert.trnscr.uzb.UzbekToIPATransliterator;
import org.mitefen.util.convert.trnscr.vep.VepsToIPATransliterator;
import org.mitefen.util.convert.trnscr.xal.KalmykToIPATransliterator;
import org.mitefen.util.convert.trnscr.ykg.TundraYukaghirToIPATransliterator;
import org.mitefen.util.convert.trnscr.yrk.NenetsToIPATransliterator;
import org.mitefen.util.convert.trnscr.yrk.NenetsTransliterator;
import org.mitefen.util.convert.trnscr.yux.KolymaYukaghirToIPATransliterator;

/** General interface to all table-based transliteration functions.
 *
 */

public final class GeneralTransliterator {
  
	// Low-level transliterators (simple transliteration functions, mostly ad-hoc)
  static FinnishToIPATransliterator     finToIPATranslit  = new FinnishToIPATransliterator(false);
  /**
   * Every converter field is created during static initialization, in declaration order, before
   * any method here can run. The same instance then answers every call for its codes, so any state
   * a converter keeps between convert calls is shared by all callers. If any constructor throws,
   * Java marks the class as failed to initialize, and every later use of it fails as well. The
   * fields are not final, so code in the same package could reassign one; each method reads the
   * field at the moment it is called.
   */
  static KarelianToIPATransliterator    krlToIPATranslit  = new KarelianToIPATransliterator(false);
  static OlonetsToIPATransliterator     oloToIPATranslit  = new OlonetsToIPATransliterator(false);
  static EstonianToIPATransliterator    estToIPATranslit  = new EstonianToIPATransliterator(false);
  static VepsToIPATransliterator        vepToIPATranslit  = new VepsToIPATransliterator(false);
  static LivonianToIPATransliterator    livToIPATranslit  = new LivonianToIPATransliterator(false);
  static SouthSamiToIPATransliterator   smaToIPATranslit  = new SouthSamiToIPATransliterator(false);
  static LuleSamiToIPATransliterator    smjToIPATranslit  = new LuleSamiToIPATransliterator(false);
  static NorthSamiToIPATransliterator   smeToIPATranslit  = new NorthSamiToIPATransliterator(false);
  static InariSamiToIPATransliterator   smnToIPATranslit  = new InariSamiToIPATransliterator(false);
  static SkoltSamiToIPATransliterator   smsToIPATranslit  = new SkoltSamiToIPATransliterator(false);
  static KemiSamiToIPATransliterator    sjdToIPATranslit  = new KemiSamiToIPATransliterator(false);
  static MokshaToIPATransliterator      mdfToIPATranslit  = new MokshaToIPATransliterator(false);
  static ErzyaToIPATransliterator       myvToIPATranslit  = new ErzyaToIPATransliterator(false);
  static MeadowMariToIPATransliterator  mhrToIPATranslit  = new MeadowMariToIPATransliterator(false);
  static HillMariToIPATransliterator    mrjToIPATranslit  = new HillMariToIPATransliterator(false);
  static KomiToIPATransliterator        kpvToIPATranslit  = new KomiToIPATransliterator(false);
  static KomiPermyakToIPATransliterator koiToIPATranslit  = new KomiPermyakToIPATransliterator(false);
  static UdmurtToIPATransliterator      udmToIPATranslit  = new UdmurtToIPATransliterator(false);
  static HungarianToIPATransliterator   hunToIPATranslit  = new HungarianToIPATransliterator(false);
  static MansiToIPATransliterator       mnsToIPATranslit  = new MansiToIPATransliterator(false);
  static KhantyToIPATransliterator      kcaToIPATranslit  = new KhantyToIPATransliterator(false);
  static NenetsToIPATransliterator      yrkToIPATranslit  = new NenetsToIPATransliterator(false);
  static ForestEnetsToIPATransliterator enfToIPATranslit  = new ForestEnetsToIPATransliterator(false);
  static EnetsToIPATransliterator       enhToIPATranslit  = new EnetsToIPATransliterator(false);
  static NganasanToIPATransliterator    nioToIPATranslit  = new NganasanToIPATransliterator(false);
  static SelkupToIPATransliterator      selToIPATranslit  = new SelkupToIPATransliterator(false);
 
  static PaliToIPATransliterator        pliToIPATranslit  = new PaliToIPATransliterator(false);
  static HindiToIPATransliterator       hinToIPATranslit  = new HindiToIPATransliterator(false);
  static BengaliToIPATransliterator     benToIPATranslit  = new BengaliToIPATransliterator(false);
  static OssetianToIPATransliterator    ossToIPATranslit  = new OssetianToIPATransliterator(false);
  static KurdishToIPATransliterator     kurToIPATranslit  = new KurdishToIPATransliterator(false);
  static ArmenianToIPATransliterator    hyeToIPATranslit  = new ArmenianToIPATransliterator(false);
  static AncientGreekToIPATransliterator grcToIPATranslit = new AncientGreekToIPATransliterator(false);
  static GreekToIPATransliterator       ellToIPATranslit  = new GreekToIPATransliterator(false); 
  static AlbanianToIPATransliterator    sqiToIPATranslit  = new AlbanianToIPATransliterator(false);
  static BulgarianToIPATransliterator   bulToIPATranslit  = new BulgarianToIPATransliterator(false);
  static CroatianToIPATransliterator    hrvToIPATranslit  = new CroatianToIPATransliterator(false);
  static SlovakToIPATransliterator      slkToIPATranslit  = new SlovakToIPATransliterator(false); 
  static SloveneToIPATransliterator     slvToIPATranslit  = new SloveneToIPATransliterator(false);
  static CzechToIPATransliterator       cesToIPATranslit  = new CzechToIPATransliterator(false); 
  static PolishToIPATransliterator      polToIPATranslit  = new PolishToIPATransliterator(false);
  static UkrainianToIPATransliterator   ukrToIPATranslit  = new UkrainianToIPATransliterator(false);
  static BelarusianToIPATransliterator  belToIPATranslit  = new BelarusianToIPATransliterator(false);
  static RussianToIPATransliterator     rusToIPATranslit  = new RussianToIPATransliterator(false);
  static LithuanianToIPATransliterator  litToIPATranslit  = new LithuanianToIPATransliterator(false);
  static LatvianToIPATransliterator     lavToIPATranslit  = new LatvianToIPATransliterator(false);
  static IcelandicToIPATransliterator   islToIPATranslit  = new IcelandicToIPATransliterator(false);
  static SwedishToIPATransliterator     sweToIPATranslit  = new SwedishToIPATransliterator(false);
  static DanishToIPATransliterator      danToIPATranslit  = new DanishToIPATransliterator(false);
  static GermanToIPATransliterator      deuToIPATranslit  = new GermanToIPATransliterator(false);
  static DutchToIPATransliterator       nldToIPATranslit  = new DutchToIPATransliterator(false);
  static WelshToIPATransliterator       cymToIPATranslit  = new WelshToIPATransliterator(false);
  static BretonToIPATransliterator      breToIPATranslit  = new BretonToIPATransliterator(false);
  static LatinToIPATransliterator       latToIPATranslit  = new LatinToIPATransliterator(false);
  static PortugueseToIPATransliterator  porToIPATranslit  = new PortugueseToIPATransliterator(false);
  static SpanishToIPATransliterator     spaToIPATranslit  = new SpanishToIPATransliterator(false);
  static CatalanToIPATransliterator     catToIPATranslit  = new CatalanToIPATransliterator(false);
  static ItalianToIPATransliterator     itaToIPATranslit  = new ItalianToIPATransliterator(false);
  static RomanianToIPATransliterator    ronToIPATranslit  = new RomanianToIPATransliterator(false);
  static TurkishToIPATransliterator     turToIPATranslit  = new TurkishToIPATransliterator(false);
  static AzeriToIPATransliterator       azeToIPATranslit  = new AzeriToIPATransliterator(false);
  static UzbekToIPATransliterator       uzbToIPATranslit  = new UzbekToIPATransliterator(false);
  static KazakhToIPATransliterator      kazToIPATranslit  = new KazakhToIPATransliterator(false);
  static BashkirToIPATransliterator     bakToIPATranslit  = new BashkirToIPATransliterator(false);
  static TatarToIPATransliterator       tatToIPATranslit  = new TatarToIPATransliterator(false);
  static ChuvashToIPATransliterator     chvToIPATranslit  = new ChuvashToIPATransliterator(false);
  static SakhaToIPATransliterator       sahToIPATranslit  = new SakhaToIPATransliterator(false);
  static MongolianToIPATransliterator   monToIPATranslit  = new MongolianToIPATransliterator(false);
  /**
   * This single instance serves both orthToIPA and prncToIPA for "xal", so both methods run the
   * same converter on whatever string they are given. It is the only plain ToIPA converter that
   * prncToIPA selects.
   */
  static KalmykToIPATransliterator	    xalToIPATranslit  = new KalmykToIPATransliterator(false);
  static BuryatToIPATransliterator      buaToIPATranslit  = new BuryatToIPATransliterator(false);
  static EvenkiToIPATransliterator      evnToIPATranslit  = new EvenkiToIPATransliterator(false);
  static ManchuToIPATransliterator      mncToIPATranslit  = new ManchuToIPATransliterator(false);
  static NanaiToIPATransliterator       gldToIPATranslit  = new NanaiToIPATransliterator(false);
  static KoreanToIPATransliterator      korToIPATranslit  = new KoreanToIPATransliterator(false);
  static AinuToIPATransliterator        ainToIPATranslit  = new AinuToIPATransliterator(false);
  static NivkhToIPATransliterator       nivToIPATranslit  = new NivkhToIPATransliterator(false);
  static TundraYukaghirToIPATransliterator ykgToIPATranslit  = new TundraYukaghirToIPATransliterator(false);
  static KolymaYukaghirToIPATransliterator yuxToIPATranslit  = new KolymaYukaghirToIPATransliterator(false);
  static ItelmenToIPATransliterator      itlToIPATranslit = new ItelmenToIPATransliterator(false);
  static ChukchiToIPATransliterator      cktToIPATranslit = new ChukchiToIPATransliterator(false);
  static AleutToIPATransliterator        aleToIPATranslit = new AleutToIPATransliterator(false);
  static SiberianYupikToIPATransliterator essToIPATranslit = new SiberianYupikToIPATransliterator(false);
  static GreenlandicToIPATransliterator kalToIPATranslit = new GreenlandicToIPATransliterator(false);
  static MalteseToIPATransliterator      mltToIPATranslit = new MalteseToIPATransliterator(false);  
  static MesopotamianArabicToIPATransliterator acmToIPATranslit = new MesopotamianArabicToIPATransliterator(false);
  static NorthLevantineArabicToIPATransliterator apcToIPATranslit = new NorthLevantineArabicToIPATransliterator(false);
  static EgyptianArabicToIPATransliterator arzToIPATranslit = new EgyptianArabicToIPATransliterator(false);
  static TamasheqToIPATransliterator      taqToIPATranslit = new TamasheqToIPATransliterator(false);
  static CopticToIPATransliterator        copToIPATranslit = new CopticToIPATransliterator(false);
  static OromoToIPATransliterator         ormToIPATranslit = new OromoToIPATransliterator(false);
  static SomaliToIPATransliterator        somToIPATranslit = new SomaliToIPATransliterator(false);
  static HausaToIPATransliterator         hauToIPATranslit = new HausaToIPATransliterator(false);
  static TeluguToIPATransliterator       telToIPATranslit = new TeluguToIPATransliterator(false);
  static TamilToIPATransliterator         tamToIPATranslit = new TamilToIPATransliterator(false);
  static MalayalamToIPATransliterator     malToIPATranslit = new MalayalamToIPATransliterator(false);
  static KannadaToIPATransliterator       kanToIPATranslit = new KannadaToIPATransliterator(false);
  static BurushaskiToIPATransliterator    bskToIPATranslit = new BurushaskiToIPATransliterator(false);
  static BasqueToIPATransliterator        eusToIPATranslit = new BasqueToIPATransliterator(false);
  static GeorgianToIPATransliterator      katToIPATranslit = new GeorgianToIPATransliterator(false);
  static AbkhazToIPATransliterator        abkToIPATranslit = new AbkhazToIPATransliterator(false);
  static AdygheToIPATransliterator        adyToIPATranslit = new AdygheToIPATransliterator(false);
  static AvarToIPATransliterator          avaToIPATranslit = new AvarToIPATransliterator(false);
  static LakToIPATransliterator           lbeToIPATranslit = new LakToIPATransliterator(false);
  static LezgianToIPATransliterator       lezToIPATranslit = new LezgianToIPATransliterator(false);
  static TsezToIPATransliterator          ddoToIPATranslit = new TsezToIPATransliterator(false);
  static DargwaToIPATransliterator        darToIPATranslit = new DargwaToIPATransliterator(false); 
  static ChechenToIPATransliterator       cheToIPATranslit = new ChechenToIPATransliterator(false);
  static KetToIPATransliterator           ketToIPATranslit = new KetToIPATransliterator(false);
  static SwahiliToIPATransliterator       swaToIPATranslit = new SwahiliToIPATransliterator(false);
  static IndonesianToIPATransliterator    indToIPATranslit = new IndonesianToIPATransliterator(false);
  /**
   * Of the Prnc converters, sanPrncToIPATranslit is reached only from orthToIPA, because prncToIPA
   * has no Sanskrit branch. araPrncToIPATranslit and hebPrncToIPATranslit are reached from both
   * methods. Each of the rest is reached only from prncToIPA.
   */
  static HittitePrncToIPATransliterator   hitPrncToIPATranslit = new HittitePrncToIPATransliterator(false);
  static TocharianBPrncToIPATransliterator txbPrncToIPATranslit = new TocharianBPrncToIPATransliterator(false);
  static SanskritPrncToIPATransliterator  sanPrncToIPATranslit  = new SanskritPrncToIPATransliterator(false);
  static HindiPrncToIPATransliterator     hinPrncToIPATranslit  = new HindiPrncToIPATransliterator(false);
  static BengaliPrncToIPATransliterator   benPrncToIPATranslit  = new BengaliPrncToIPATransliterator(false);
  static AvestanPrncToIPATransliterator   avePrncToIPATranslit  = new AvestanPrncToIPATransliterator(false);
  static PashtoPrncToIPATransliterator    pusPrncToIPATranslit  = new PashtoPrncToIPATransliterator(false);
  static PersianPrncToIPATransliterator   fasPrncToIPATranslit  = new PersianPrncToIPATransliterator(false);
  static ArmenianPrncToIPATransliterator  hyePrncToIPATranslit  = new ArmenianPrncToIPATransliterator(false);
  static GothicPrncToIPATransliterator    gotPrncToIPATranslit  = new GothicPrncToIPATransliterator(false);
  static IrishPrncToIPATransliterator     glePrncToIPATranslit  = new IrishPrncToIPATransliterator(false);
  static JapanesePrncToIPATransliterator  jpnPrncToIPATranslit  = new JapanesePrncToIPATransliterator(false);
  static ArabicPrncToIPATransliterator    araPrncToIPATranslit  = new ArabicPrncToIPATransliterator(false);
  static HebrewPrncToIPATransliterator    hebPrncToIPATranslit  = new HebrewPrncToIPATransliterator(false);
  static AmharicPrncToIPATransliterator   amhPrncToIPATranslit  = new AmharicPrncToIPATransliterator(false);
  static MiddleEgyptianPrncToIPATransliterator egyPrncToIPATranslit  = new MiddleEgyptianPrncToIPATransliterator(false);
  static ChinesePrncToIPATransliterator   cmnPrncToIPATranslit  = new ChinesePrncToIPATransliterator(false);
  
  // Orthography -> Latin transliteration
  static NenetsTransliterator    yrkTranslit  = new NenetsTransliterator(false); 
  /**
   * These romanizers produce the intermediate Latin form. orthToTransliteration returns that form
   * directly. orthToIPA reuses sanTranslit, araTranslit and hebTranslit as the first of its two
   * steps; the others here feed nothing else in this class.
   */
  static SanskritTransliterator  sanTranslit  = new SanskritTransliterator(false);
  static HindiTransliterator     hinTranslit  = new HindiTransliterator(false);
  static BengaliTransliterator   benTranslit  = new BengaliTransliterator(false);
  static ArmenianTransliterator  hyeTranslit  = new ArmenianTransliterator(false);
  static RussianTransliterator   rusTranslit  = new RussianTransliterator(false);
  static KoreanTransliterator    korTranslit  = new KoreanTransliterator(false);
  static GeorgianTransliterator  katTranslit  = new GeorgianTransliterator(false);
  static TamilTransliterator     tamTranslit  = new TamilTransliterator(false);
  static TeluguTransliterator    telTranslit  = new TeluguTransliterator(false);
  static MalayalamTransliterator malTranslit  = new MalayalamTransliterator(false);
  static KannadaTransliterator   kanTranslit  = new KannadaTransliterator(false);
  static ArabicTransliterator    araTranslit  = new ArabicTransliterator(false);
  static HebrewTransliterator    hebTranslit  = new HebrewTransliterator(false);
 
  /**
   * Public as well as non-final, unlike the package-private converters above, so any class can
   * read or replace it. Because it is static, a replacement is seen by every later reader in the
   * same class loader.
   */
  public static IPAToClassTransliterator classTranslit  = new IPAToClassTransliterator(false);
  /**
   * The relative resource name is resolved against the package of Transliterator, so the table
   * must be on the classpath at org/mitefen/util/convert/trnscr/classes/xsampa2ipa. It is
   * opened during class initialization, together with every other table below.
   */
  static SimpleTransliterator  xsampaTranslit  = new SimpleTransliterator(Transliterator.class.getResourceAsStream("trnscr/classes/xsampa2ipa"),false); 

  /** Adjusts the rendering of r in an X-SAMPA string for English and French */
  public static String xsampaTransform(String xsampaString, String lng) {
	// Only the exact, case-sensitive codes listed select a rewrite. A null lng throws
	// NullPointerException on this first equals, before xsampaString is touched.
	if (lng.equals("en") || lng.equals("eng"))
	  return xsampaString.replaceAll("r", "r\\\\"); // r => r\
	else if (lng.equals("fr") || lng.equals("fra"))
	  return xsampaString.replaceAll("r", "R");
	// Any other code, or an empty one, returns the argument itself unchanged.
	return xsampaString; // default is identity
  }
  
  /** General transliteration method taking a language code and an orthographic transcription.
   *
   */ 
public static String orthToIPA(String lng, String orth) {
  // Only the Sanskrit, Arabic and Hebrew branches assign this variable, to hold the romanized
  // string between their two conversions. Every other branch returns straight from a single
  // converter, leaving it unused.
  String translit = ""; // used in triple transformations

  /* URALIC */ 
  if (lng.equals("et") || lng.equals("ekk")) {
    // Branches are tried top to bottom with String.equals, so "FI" or "fi " match nothing, and a
    // null lng throws NullPointerException here. The first match wins, but no code is listed in
    // two branches, so reordering the branches does not change any result. Where a branch lists a
    // two-letter and a three-letter code, both reach the same converter instance.
    return estToIPATranslit.convert(orth);
  }
  else if (lng.equals("fi") || lng.equals("fin")) {
    return finToIPATranslit.convert(orth);
  }
  else if (lng.equals("krl")) {
    return krlToIPATranslit.convert(orth);
  }
  else if (lng.equals("olo")) {
    return oloToIPATranslit.convert(orth);
  }
  else if (lng.equals("liv")) {
    return livToIPATranslit.convert(orth);
  }
  else if (lng.equals("vep")) {
    return vepToIPATranslit.convert(orth);
  }
  else if (lng.equals("sma")) {
    return smaToIPATranslit.convert(orth);
  }
  else if (lng.equals("smj")) {
    return smjToIPATranslit.convert(orth);
  }
  else if (lng.equals("se") || lng.equals("sme")) {
    return smeToIPATranslit.convert(orth);
  }
  else if (lng.equals("smn")) {
    return smnToIPATranslit.convert(orth);
  }
  else if (lng.equals("sms")) {
    return smsToIPATranslit.convert(orth);
  }
  else if (lng.equals("sjd")) {
    return sjdToIPATranslit.convert(orth);
  }
  else if (lng.equals("mdf")) {
    return mdfToIPATranslit.convert(orth);
  }
  else if (lng.equals("myv")) {
    return myvToIPATranslit.convert(orth);
  }
  else if (lng.equals("mhr")) {
    return mhrToIPATranslit.convert(orth);
  }
  else if (lng.equals("mrj")) {
    return mrjToIPATranslit.convert(orth);
  }
  else if (lng.equals("kv") || lng.equals("kpv") || lng.equals("kom")) {
    // All three spellings select the Komi converter. "koi", just below, selects a different
    // instance, so these codes are not interchangeable.
    return kpvToIPATranslit.convert(orth);
  }
  else if (lng.equals("koi")) {
    return koiToIPATranslit.convert(orth);
  }
  else if (lng.equals("udm")) {
    return udmToIPATranslit.convert(orth);
  }
  else if (lng.equals("hu") || lng.equals("hun")) {
    return hunToIPATranslit.convert(orth);
  }
  else if (lng.equals("mns")) {
    return mnsToIPATranslit.convert(orth);
  }
  else if (lng.equals("kca")) {
    return kcaToIPATranslit.convert(orth);
  }
  else if (lng.equals("yrk")) {
    // Nenets goes straight from spelling to IPA here. The Nenets romanizer yrkTranslit is used
    // only by orthToTransliteration and has no part in this result.
    return yrkToIPATranslit.convert(orth);
  }
  else if (lng.equals("enf")) {
    return enfToIPATranslit.convert(orth);
  }
  else if (lng.equals("enh")) {
    return enhToIPATranslit.convert(orth);
  }
  else if (lng.equals("nio")) {
    return nioToIPATranslit.convert(orth);
  }
  else if (lng.equals("sel")) {
    return selToIPATranslit.convert(orth);  
  }
  else if (lng.equals("ykg")) {
    return ykgToIPATranslit.convert(orth);  
  }
  else if (lng.equals("yux")) {
    return yuxToIPATranslit.convert(orth);  
  }
  /* INDO-EUROPEAN */  
  else if (lng.equals("sa") || lng.equals("san")) {    
    // The native script is first romanized by sanTranslit, the same instance orthToTransliteration
    // uses for "sa". The second converter then receives only that romanized string, never orth
    // itself.
    translit = sanTranslit.convert(orth);
	// This is the only path into sanPrncToIPATranslit. prncToIPA has no "sa" or "san" branch, so a
	// caller who already holds romanized Sanskrit gets "" there, not IPA.
	return sanPrncToIPATranslit.convert(translit);
  }
  else if (lng.equals("pi") || lng.equals("pli")) { 
    return pliToIPATranslit.convert(orth);
  }
  else if (lng.equals("hi") || lng.equals("hin")) {
    // Unlike Sanskrit, Hindi goes to IPA in one step through hinToIPATranslit. The route
    // hinTranslit then hinPrncToIPATranslit exists only when a caller composes
    // orthToTransliteration and prncToIPA. The two routes use different converters, so their
    // outputs need not match.
    return hinToIPATranslit.convert(orth);
  }
  else if (lng.equals("bn") || lng.equals("ben")) {
    // Bengali follows the same one-step pattern as Hindi. Its romanizer and Prnc converter are
    // used only by the other two methods.
    return benToIPATranslit.convert(orth);
  }
  else if (lng.equals("ku") || lng.equals("kur") || lng.equals("kmr")) { 
    // Three codes are accepted here. Any of them reaches the one Kurdish converter.
    return kurToIPATranslit.convert(orth);
  }
  else if (lng.equals("os") || lng.equals("oss")) {
    return ossToIPATranslit.convert(orth);
  }
  else if (lng.equals("hy") || lng.equals("hye")) { 
    // Armenian likewise has three converters: this one-step one, hyeTranslit in
    // orthToTransliteration, and hyePrncToIPATranslit in prncToIPA. Only this one is used here.
    return hyeToIPATranslit.convert(orth);
  }
  else if (lng.equals("gc") || lng.equals("grc")) { 
    return grcToIPATranslit.convert(orth);
  }
  else if (lng.equals("el") || lng.equals("ell")) { 
    return ellToIPATranslit.convert(orth);
  }
  else if (lng.equals("sq") || lng.equals("sqi")) { 
    return sqiToIPATranslit.convert(orth);
  }
  else if (lng.equals("bg") || lng.equals("bul")) { 
    return bulToIPATranslit.convert(orth);
  }
  else if (lng.equals("hr") || lng.equals("hrv")) { 
    return hrvToIPATranslit.convert(orth);
  }
  else if (lng.equals("sl") || lng.equals("slv")) { 
    return slvToIPATranslit.convert(orth);
  }
  else if (lng.equals("sk") || lng.equals("slk")) { 
    return slkToIPATranslit.convert(orth);
  }
  else if (lng.equals("cs") || lng.equals("ces")) { 
    return cesToIPATranslit.convert(orth);
  }
  else if (lng.equals("pl") || lng.equals("pol")) { 
    return polToIPATranslit.convert(orth);
  }
  else if (lng.equals("uk") || lng.equals("ukr")) { 
    return ukrToIPATranslit.convert(orth);
  }
  else if (lng.equals("be") || lng.equals("bel")) { 
    return belToIPATranslit.convert(orth);
  }
  else if (lng.equals("ru") || lng.equals("rus")) { 
    // A Russian romanizer exists (rusTranslit), but this branch does not use it. IPA output here
    // therefore never depends on the romanization table.
    return rusToIPATranslit.convert(orth);
  }
  else if (lng.equals("lt") || lng.equals("lit")) { 
    return litToIPATranslit.convert(orth);
  }
  else if (lng.equals("lv") || lng.equals("lav")) { 
    return lavToIPATranslit.convert(orth);
  }
  else if (lng.equals("is") || lng.equals("isl")) { 
    return islToIPATranslit.convert(orth);
  }
  else if (lng.equals("sv") || lng.equals("swe")) { 
    return sweToIPATranslit.convert(orth);
  }
  else if (lng.equals("da") || lng.equals("dan")) { 
    return danToIPATranslit.convert(orth);
  }
  else if (lng.equals("de") || lng.equals("deu")) { 
    return deuToIPATranslit.convert(orth);
  }
  else if (lng.equals("nl") || lng.equals("nld")) { 
    return nldToIPATranslit.convert(orth);
  }
  else if (lng.equals("cy") || lng.equals("cym")) { 
    return cymToIPATranslit.convert(orth);
  }
  else if (lng.equals("br") || lng.equals("bre")) { 
    return breToIPATranslit.convert(orth);
  }
  else if (lng.equals("la") || lng.equals("lat")) { 
    return latToIPATranslit.convert(orth);
  }
  else if (lng.equals("pt") || lng.equals("por")) { 
    return porToIPATranslit.convert(orth);
  }
  else if (lng.equals("es") || lng.equals("spa")) { 
    return spaToIPATranslit.convert(orth);
  }
  else if (lng.equals("ca") || lng.equals("cat")) { 
    return catToIPATranslit.convert(orth);
  }
  else if (lng.equals("it") || lng.equals("ita")) { 
    return itaToIPATranslit.convert(orth);
  }
  else if (lng.equals("ro") || lng.equals("ron")) { 
    return ronToIPATranslit.convert(orth);
  }
  else if (lng.equals("tr") || lng.equals("tur")) { 
    return turToIPATranslit.convert(orth);
  }
  else if (lng.equals("az") || lng.equals("aze") || lng.equals("azj")) { 
    // As with Kurdish, a third code ("azj") is accepted. The extra spelling only widens the match
    // and still shares the single converter instance.
    return azeToIPATranslit.convert(orth);
  }
  else if (lng.equals("uz") || lng.equals("uzb") || lng.equals("uzn")) {
    return uzbToIPATranslit.convert(orth);
  }
  else if (lng.equals("kk") || lng.equals("kaz")) {
    return kazToIPATranslit.convert(orth);
  }
  else if (lng.equals("ba") || lng.equals("bak")) {
    return bakToIPATranslit.convert(orth);
  }
  else if (lng.equals("tt") || lng.equals("tat")) {
    return tatToIPATranslit.convert(orth);
  }
  else if (lng.equals("cv") || lng.equals("chv")) {
    return chvToIPATranslit.convert(orth);
  }
  else if (lng.equals("sah")) { 
    return sahToIPATranslit.convert(orth);
  }
  else if (lng.equals("mn") || lng.equals("mon") || lng.equals("khk")) {
    // "khk" is the third spelling that selects the Mongolian converter. "xal" and "bua", below,
    // select separate instances.
    return monToIPATranslit.convert(orth);
  }
  else if (lng.equals("xal")) { 
    return xalToIPATranslit.convert(orth);
  }
  else if (lng.equals("bua")) {
      return buaToIPATranslit.convert(orth);
  }
  else if (lng.equals("evn")) {
    return evnToIPATranslit.convert(orth);
  }
  else if (lng.equals("mnc")) {
    return mncToIPATranslit.convert(orth);
  }
  else if (lng.equals("gld")) {
    return gldToIPATranslit.convert(orth);
  }
  else if (lng.equals("ko") || lng.equals("kor")) {
    return korToIPATranslit.convert(orth);
  }
  else if (lng.equals("ain")) {
    return ainToIPATranslit.convert(orth);
  }
  else if (lng.equals("niv")) {
    return nivToIPATranslit.convert(orth);
  }    
  else if (lng.equals("itl")) {
    return itlToIPATranslit.convert(orth);
  }  
  else if (lng.equals("ckt")) {
    return cktToIPATranslit.convert(orth);
  }
  else if (lng.equals("ale")) {
    return aleToIPATranslit.convert(orth);
  }
  else if (lng.equals("ess")) { // Siberian Yupik
    return essToIPATranslit.convert(orth);
  } 
  else if (lng.equals("kl") || lng.equals("kal")) {
    return kalToIPATranslit.convert(orth);
  }
  else if (lng.equals("ar") || lng.equals("ara") || lng.equals("arb")) { // Standard Arabic
    // This uses the same two-pass order as Sanskrit; orthToTransliteration gives the
    // intermediate Latin form for all three codes.
    translit = araTranslit.convert(orth);
	// araTranslit and araPrncToIPATranslit are the very instances that orthToTransliteration and
	// prncToIPA select for these codes. So orthToIPA("ar", s) performs the same two conversions as
	// prncToIPA("ar", orthToTransliteration("ar", s)).
	return araPrncToIPATranslit.convert(translit);
  }
  else if (lng.equals("mt") || lng.equals("mlt")) { // Maltese
    return mltToIPATranslit.convert(orth);
  }
  else if (lng.equals("acm")) { // Mesopotamian Arabic
    return acmToIPATranslit.convert(orth);
  }
  else if (lng.equals("apc")) { // North Levantine Arabic
    return apcToIPATranslit.convert(orth);
  }
  else if (lng.equals("arz")) { // Egyptian
    return arzToIPATranslit.convert(orth);
  }
  else if (lng.equals("he") || lng.equals("heb")) {
	// 2 passes: hebrew orthography -> transliteration -> IPA
    translit = hebTranslit.convert(orth);
    // As with Arabic, both steps use the instances that orthToTransliteration("he") and
    // prncToIPA("he") select. So this result matches composing those two calls.
    return hebPrncToIPATranslit.convert(translit);
  }
  else if (lng.equals("cop")) { // Coptic
    return copToIPATranslit.convert(orth);
  }
  else if (lng.equals("om") || lng.equals("orm")) { // Oromo
    return ormToIPATranslit.convert(orth);
  }
  else if (lng.equals("so") || lng.equals("som")) {  // Somali
    return somToIPATranslit.convert(orth);
  }
  else if (lng.equals("taq")) { // Tamasheq
    return taqToIPATranslit.convert(orth);
  }
  else if (lng.equals("ha") || lng.equals("hau")) { // Hausa
	return hauToIPATranslit.convert(orth);
  }
  else if (lng.equals("te") || lng.equals("tel")) { // Telugu
	// Telugu, Tamil, Malayalam, Kannada, Georgian and Korean each also have a romanizer. Here,
	// like Russian, they go to IPA in one step, and their romanizers serve only
	// orthToTransliteration.
	return telToIPATranslit.convert(orth);
  }
  else if (lng.equals("ta") || lng.equals("tam")) { // Tamil
	return tamToIPATranslit.convert(orth);
  }
  else if (lng.equals("ml") || lng.equals("mal")) { // Malayalam
	return malToIPATranslit.convert(orth);
  }
  else if (lng.equals("kn") || lng.equals("kan")) { // Kannada
    return kanToIPATranslit.convert(orth);
  }
  else if (lng.equals("bsk")) { // Burushaski
    return bskToIPATranslit.convert(orth);
  }
  else if (lng.equals("eu") || lng.equals("eus")) {
    return eusToIPATranslit.convert(orth);
  }
  else if (lng.equals("ka") || lng.equals("kat")) { // Georgian
    return katToIPATranslit.convert(orth);
  }
  else if (lng.equals("ab") || lng.equals("abk")) { // Abkhaz
    return abkToIPATranslit.convert(orth);
  }
  else if (lng.equals("ady")) { // Adyghe
    return adyToIPATranslit.convert(orth);
  }
  else if (lng.equals("av") || lng.equals("ava")) {
    return avaToIPATranslit.convert(orth);
  }
  else if (lng.equals("lbe")) {
    return lbeToIPATranslit.convert(orth);
  }
  else if (lng.equals("lez")) {
    return lezToIPATranslit.convert(orth);
  }
  else if (lng.equals("ddo")) {
    return ddoToIPATranslit.convert(orth);
  }
  else if (lng.equals("dar")) {
    return darToIPATranslit.convert(orth);
  }
  else if (lng.equals("ce") || lng.equals("che")) {
    return cheToIPATranslit.convert(orth);
  }
  else if (lng.equals("ket")) {
    return ketToIPATranslit.convert(orth);
  }
  else if (lng.equals("sw") || lng.equals("swa")) { // Swahili or Kiswahili
    return swaToIPATranslit.convert(orth);
  }
  else if (lng.equals("id") || lng.equals("ind")) { // Indonesian
    return indToIPATranslit.convert(orth);
  }
   
  // Reached only when no branch matched, such as for an unknown code or a known code in other
  // letter case. The method returns "" rather than orth or an exception. Callers therefore get ""
  // both for an unsupported code and whenever the selected converter itself returns "".
  return "";
}

  /** Transliteration starting from "Prnc" coding convention 
   *
   */
 public static String prncToIPA(String lng, String prnc) {
   // Matching works as in orthToIPA, but the input is the romanized "Prnc" string, which each
   // branch passes unchanged to one converter. Several codes that orthToIPA serves, such as "sa",
   // "ru" and "fi", have no branch here and return "".
   if (lng.equals("hit")) { 
	 return hitPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("txb")) { 
	 return txbPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("hi") || lng.equals("hin")) {
	 // Hindi and Bengali reach their Prnc converters only through this method. orthToIPA for "hi"
	 // and "bn" uses different, one-step converters.
	 return hinPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("bn") || lng.equals("ben")) {
     return benPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("ae") || lng.equals("ave")) { 
     return avePrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("ps") || lng.equals("pus") || lng.equals("pbu")) { // Pashto 
     return pusPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("fa") || lng.equals("fas") || lng.equals("pes")) { 
      return fasPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("hy") || lng.equals("hye")) {
      return hyePrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("ga") || lng.equals("gle")) {
      return glePrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("got")) { 
      return gotPrncToIPATranslit.convert(prnc);
   }   
   else if (lng.equals("xal")) {
      // This is the only branch here that uses a plain ToIPA converter rather than a Prnc one. It
      // is the same instance orthToIPA uses for "xal", so both methods treat Kalmyk input alike.
      return xalToIPATranslit.convert(prnc);
   }
   else if (lng.equals("ja") || lng.equals("jpn")) { 
      return jpnPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("ar") || lng.equals("ara") || lng.equals("arb")) { 
       // For "ar" and, below, "he", this is the second step of orthToIPA's chain. Passing in the
       // output of orthToTransliteration for the same code reproduces orthToIPA's conversions with
       // the same instances.
       return araPrncToIPATranslit.convert(prnc);
    }
   else if (lng.equals("he") || lng.equals("heb")) {
       return hebPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("am") || lng.equals("amh")) {
      return amhPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("egy")) {
      return egyPrncToIPATranslit.convert(prnc);
   }
   else if (lng.equals("zh") || lng.equals("cmn") || lng.equals("zho")) {
      // "zh" and "zho" are accepted besides "cmn", and all three share cmnPrncToIPATranslit.
      // orthToIPA has no branch for any of these codes, so Chinese is reachable only from Prnc
      // input.
      return cmnPrncToIPATranslit.convert(prnc);
   }
   
   // An unmatched code, including a known one in other letter case, returns "" just as orthToIPA's
   // fall-through does. A null lng throws NullPointerException at the first test.
   return "";   
 }
  
 /** Performs only orthography -> transliteration Latin transformation
  *  
  */
 public static String orthToTransliteration(String lng, String lemma) {
   // This covers only languages with a separate orthography-to-Latin table, and every other code
   // returns "". That includes codes that orthToIPA converts, such as "fi" or "sa"'s neighbours
   // "pi" and "pli".
   if (lng.equals("yrk")) {
	 // "yrk" is the only code in this method with no two-letter alias. Its romanizer is not used
	 // by orthToIPA for the same code.
	 return yrkTranslit.convert(lemma);
   }
   else if (lng.equals("sa") || lng.equals("san")) {
	 // This runs sanTranslit on the same input as the first step of orthToIPA("sa"). The result is
	 // therefore the intermediate string that orthToIPA hands to sanPrncToIPATranslit.
	 return sanTranslit.convert(lemma);
   }
   else if (lng.equals("hi") || lng.equals("hin")) {
	 // The Hindi and Bengali romanized forms can be passed on to prncToIPA with the same code.
	 // That two-step route is separate from orthToIPA, which converts these languages in one step.
	 return hinTranslit.convert(lemma);
   }
   else if (lng.equals("bn") || lng.equals("ben")) {
	 return benTranslit.convert(lemma);
   }
   else if (lng.equals("hy") || lng.equals("hye")) {
     return hyeTranslit.convert(lemma);
   }
   else if (lng.equals("ru") || lng.equals("rus")) {
     // Neither other method reads rusTranslit, and prncToIPA has no "ru" branch, so this romanized
     // Russian cannot be turned into IPA through this class.
     return rusTranslit.convert(lemma);
   }
   else if (lng.equals("ar") || lng.equals("ara") || lng.equals("arb")) {
	 // Arabic and Hebrew (below) are the two codes whose romanizer here is also the first step of
	 // both orthToIPA and the prncToIPA round trip.
	 return araTranslit.convert(lemma);
   }
   else if (lng.equals("he") || lng.equals("heb")) {
	 return hebTranslit.convert(lemma);
   }  
   else if (lng.equals("ka") || lng.equals("kat")) {
	 return katTranslit.convert(lemma);
   }   
   else if (lng.equals("ta") || lng.equals("tam")) {
	 return tamTranslit.convert(lemma);
   }
   else if (lng.equals("te") || lng.equals("tel")) {
       return telTranslit.convert(lemma);
    }
   else if (lng.equals("ml") || lng.equals("mal")) {
       return malTranslit.convert(lemma);
   }
   else if (lng.equals("kn") || lng.equals("kan")) {
       return kanTranslit.convert(lemma);
   }
   else if (lng.equals("ko") || lng.equals("kor")) {
       return korTranslit.convert(lemma);
   }
   
   return ""; 
 }
  
  /**
   * The body is empty. Running the class still initializes it, which builds every converter field
   * and opens the xsampa2ipa resource, so reaching main at all shows that every static field was
   * constructed.
   */
  public static void main(String[] args) {
       
  }

}
