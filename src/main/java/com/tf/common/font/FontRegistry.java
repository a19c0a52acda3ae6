/*
 * Keeps an in-memory table of known fonts keyed by exact name. The constructor fills it with a
 * fixed list of Latin, Korean, Japanese and Chinese fonts, each tagged with a group number in its
 * charset field, a pitch family and a width ratio. Lookups go through getFontInfo, which registers
 * an unknown name with default values before returning it, so the table grows as callers query new
 * names. The default-font methods choose a name from the locale's language, and getAsianFontNames
 * filters the table by group. Most of the remaining interface methods return null, false or their
 * input unchanged.
 */
package com.tf.common.font;

import com.tf.common.i18n.LocaleUtil;

import java.util.HashMap;
import java.util.Locale;

public class FontRegistry
  implements FontProvider2
{
  /**
   * Group numbers stored as a font's charset. The Latin, Korean and Japanese values are assigned
   * in the static block below, and the Chinese ones inline. The fields are not final, so
   * getAsianFontNames compares against whatever values they hold when it runs.
   */
  public static int GROUP_LATIN;
  public static int GROUP_KOREAN;
  public static int GROUP_JAPANESE;
  public static int GROUP_CHINESE_SIMPLIFIED = 50;
  public static int GROUP_CHINESE_TRADITIONAL = 82;
  /**
   * Name-to-FontInfo map; keys are case-sensitive, and a later registration under the same name
   * replaces the earlier one.
   */
  public HashMap fonts;

  static
  {
    GROUP_KOREAN = 26;
    GROUP_LATIN = 10;
    GROUP_JAPANESE = 18;
  }

  public FontRegistry()
  {
    // The map must exist before the register calls below, which all write into it.
    this.fonts = new HashMap(20);

    // These three use charset 1922 rather than a group constant, so getAsianFontNames leaves them
    // out.
    registerScaledFont("Arial", 1922, FontInfo.FAMILY_SANS, 0.8103F);
    registerScaledFont("Courier New", 1922, FontInfo.FAMILY_MONO, 0.7349F);
    registerScaledFont("Times New Roman", 1922, FontInfo.FAMILY_SERIF, 0.8046F);

    // registerFont gives a width ratio of 0.75; fonts needing another ratio go through
    // registerScaledFont.
    registerFont("Calibri", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Source Sans Pro", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Liberation Mono", GROUP_LATIN, FontInfo.FAMILY_MONO);
    registerFont("Liberation Sans", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Liberation Serif", GROUP_LATIN, FontInfo.FAMILY_SERIF);
    registerFont("안상수2006가는", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("ahn2006-L", GROUP_LATIN, FontInfo.FAMILY_SANS);

    // Romanized and Hangul names are registered as separate keys, since lookups match the exact
    // string.
    registerScaledFont("Gungsuh", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("GungsuhChe", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("궁서", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("궁서체", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerFont("Apple Mint", GROUP_KOREAN, FontInfo.FAMILY_SANS);
    registerFont("MyeongJo", GROUP_KOREAN, FontInfo.FAMILY_SERIF);
    registerFont("MyeongJoChe", GROUP_KOREAN, FontInfo.FAMILY_SERIF);
    registerFont("명조", GROUP_KOREAN, FontInfo.FAMILY_SERIF);
    registerFont("명조체", GROUP_KOREAN, FontInfo.FAMILY_SERIF);
    registerScaledFont("바탕", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("바탕체", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("Batang", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("BatangChe", GROUP_KOREAN, FontInfo.FAMILY_SERIF, 0.8583F);
    registerScaledFont("New Gulim", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("새 굴림", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("굴림", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("굴림체", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("Gulim", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("GulimChe", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("Dotum", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("DotumChe", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("돋움", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("돋움체", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("맑은 고딕", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8182F);
    registerScaledFont("Malgun Gothic", GROUP_KOREAN, FontInfo.FAMILY_SANS, 0.8182F);
    registerFont("나눔고딕", GROUP_KOREAN, FontInfo.FAMILY_SANS);
    registerFont("NanumMyeongjo", GROUP_KOREAN, FontInfo.FAMILY_SERIF);
    registerFont("나눔명조", GROUP_KOREAN, FontInfo.FAMILY_SERIF); 

    // Registered under GROUP_LATIN, so it is not among the names getAsianFontNames returns.
    registerFont("AppleGothic", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("MS Gothic", GROUP_JAPANESE, FontInfo.FAMILY_SANS);
    registerScaledFont("MS PGothic", GROUP_JAPANESE, FontInfo.FAMILY_SANS, 0.8593F);
    registerScaledFont("MS UI Gothic", GROUP_JAPANESE, FontInfo.FAMILY_SANS, 0.8593F);
    registerFont("MS Mincho", GROUP_JAPANESE, FontInfo.FAMILY_SERIF);
    registerFont("MS PMincho", GROUP_JAPANESE, FontInfo.FAMILY_SERIF);
    registerScaledFont("Meiryo", GROUP_JAPANESE, FontInfo.FAMILY_SANS, 0.7067F);
    registerScaledFont("Meiryo UI", GROUP_JAPANESE, FontInfo.FAMILY_SANS, 0.7067F);
    registerFont("MotoyaLMaru", GROUP_JAPANESE, FontInfo.FAMILY_MONO);
    registerFont("ＭＳ ゴシック", GROUP_JAPANESE, FontInfo.FAMILY_SANS);
    registerScaledFont("ＭＳ Ｐゴシック", GROUP_JAPANESE, FontInfo.FAMILY_SANS, 0.8593F);
    registerFont("ＭＳ 明朝", GROUP_JAPANESE, FontInfo.FAMILY_SERIF);
    registerFont("ＭＳ Ｐ明朝", GROUP_JAPANESE, FontInfo.FAMILY_SERIF);
    registerScaledFont("メイリオ", GROUP_JAPANESE, FontInfo.FAMILY_SANS, 0.7067F);
    registerFont("Kochi Gothic", GROUP_JAPANESE, FontInfo.FAMILY_SANS);
    registerFont("Hiragino Kaku Gothic", GROUP_JAPANESE, FontInfo.FAMILY_SANS);

    registerFont("MingLiu", GROUP_CHINESE_TRADITIONAL, FontInfo.FAMILY_SERIF);
    registerFont("PMingLiu", GROUP_CHINESE_TRADITIONAL, FontInfo.FAMILY_SERIF);
    registerFont("Microsoft JhengHei", GROUP_CHINESE_TRADITIONAL, FontInfo.FAMILY_SANS);
    registerFont("MS Hei", GROUP_CHINESE_TRADITIONAL, FontInfo.FAMILY_SANS);

    registerFont("SimSun", GROUP_CHINESE_SIMPLIFIED, FontInfo.FAMILY_SERIF);
    registerFont("NSimSun", GROUP_CHINESE_SIMPLIFIED, FontInfo.FAMILY_SERIF);
    registerFont("STHeiti Light", GROUP_CHINESE_SIMPLIFIED, FontInfo.FAMILY_SANS);
    registerFont("Microsoft YaHei", GROUP_CHINESE_SIMPLIFIED, FontInfo.FAMILY_SANS);
    registerFont("SimHei", GROUP_CHINESE_SIMPLIFIED, FontInfo.FAMILY_SANS);

    // Charset 2 matches no group constant, so these two stay out of getAsianFontNames.
    registerFont("Roboto", 2, FontInfo.FAMILY_SANS);
    registerFont("Comic Sans MS", 2, FontInfo.FAMILY_SANS);

    registerFont("Rosemary", GROUP_LATIN, FontInfo.FAMILY_SANS);

    // Symbol fonts take charset 4 and the symbol pitch family.
    registerFont("Symbol", 4, FontInfo.FAMILY_SYMBOL);
    registerFont("Webdings", 4, FontInfo.FAMILY_SYMBOL);
    registerFont("Wingdings", 4, FontInfo.FAMILY_SYMBOL);
    registerFont("Wingdings 2", 4, FontInfo.FAMILY_SYMBOL);
    registerFont("Wingdings 3", 4, FontInfo.FAMILY_SYMBOL);

    registerFont("SamsungKannada", GROUP_LATIN, FontInfo.FAMILY_SANS);

    registerFont("SamsungPunjabi", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungSinhala", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungDevanagari", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungGujarathi", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungTamil", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungBengali", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungMalayalam", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungTelugu", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SamsungOriya", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Sanpya", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("GP_Thai_111220", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Helvetica", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("HelveticaNeueRoman", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Lohit-Tamil", GROUP_LATIN, FontInfo.FAMILY_SANS);

    registerFont("Lohit-Devanagari", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Lohit-Bengali", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("AnjaliNewLipi-light", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("GS_Thai_111220", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Lohit-Kannada", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("Lohit-Telugu", GROUP_LATIN, FontInfo.FAMILY_SANS);

    // Scaled like the Korean serif and sans entries but grouped as Latin.
    registerScaledFont("HY강B", GROUP_LATIN, FontInfo.FAMILY_SANS, 0.8583F);
    registerScaledFont("HY강M", GROUP_LATIN, FontInfo.FAMILY_SANS, 0.8583F);

    registerFont("SD", GROUP_LATIN, FontInfo.FAMILY_SANS);

    registerFont("VEGA", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDKwangSooM_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDGothicM_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDKwangSooBboriM_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDMyungJoM_0805wefrewfsdf", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDUprightlife", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDStarcandy2", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDStarryNightM_1029", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDShinyprincess", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDSkyBlueM_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SDYouthslovesong", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SeoulNamsan Smart", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SeoulHangang Smart", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("SD광수M_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌고딕M_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌광수뽀리M_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌명조M_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌바른생활", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌별사탕2", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌별헤는밤M_1029", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌샤방공주", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌스카이블루M_0805", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("산돌청춘연가", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("서울남산 스마트용", GROUP_LATIN, FontInfo.FAMILY_SANS);
    registerFont("서울한강 스마트용", GROUP_LATIN, FontInfo.FAMILY_SANS);
  }

  @Override
  public String getDefaultFontName(Locale locale)
  {
    // Checks run in order and the first matching language wins; any locale that matches none gets
    // Calibri. getDefaultFont repeats this chain for the current locale, so the two must change
    // together.
    if (LocaleUtil.isSameLanguage(locale, Locale.KOREAN))
    {
      return "맑은 고딕";

    }
    if (LocaleUtil.isSameLanguage(locale, Locale.JAPANESE))
    {
      return "ＭＳ Ｐゴシック";

    }
    if (LocaleUtil.isSameLanguage(locale, Locale.SIMPLIFIED_CHINESE))
    {
      return "SimSun";
    }
    if (LocaleUtil.isSameLanguage(locale, Locale.TRADITIONAL_CHINESE)) {
      return "PMingLiu";
    }
    return "Calibri";
  }

  @Override
  public String getDisplayName(Locale locale)
  {
    // No display name is kept, so callers get null.
    return null;
  }

  @Override
  public String getLocalizedName(Locale locale)
  {
    return null;
  }

  @Override
  public boolean isSupported(String fontName)
  {
    // Reports every name as unsupported, registered or not.
    return false;
  }

  @Override
  public boolean isExcluded(String fontName)
  {
    // No name is ever excluded.
    return false;
  }

  @Override
  public String localizeName(Locale locale, String fontName)
  {
    // Names are passed back unchanged for any locale.
    return fontName;
  }

  @Override
  public String[] getAliases(Locale locale)
  {
    // This and the other list getters below that return null give no list at all, not an empty
    // array.
    return null;
  }

  @Override
  public String[] getSubstituteNames(Locale locale)
  {
    return null;
  }

  @Override
  public String[] getFallbackFonts(Locale locale)
  {
    return null;
  }

  @Override
  public String[] getAliasNames()
  {
    return null;
  }

  /**
   * The registered names of the Korean, Japanese and Chinese groups, in HashMap iteration order.
   */
  @Override
  public String[] getAsianFontNames()
  {
    java.util.ArrayList names = new java.util.ArrayList();
    for (Object o : this.fonts.values()) {
      FontInfo info = (FontInfo) o;
      // charset holds the group passed at registration. Names auto-registered by getFontInfo carry
      // 0, and fonts with charsets 1922, 2 or 4 are skipped.
      int charset = info.charset;
      if (charset == GROUP_KOREAN || charset == GROUP_JAPANESE
          || charset == GROUP_CHINESE_SIMPLIFIED || charset == GROUP_CHINESE_TRADITIONAL) {
        names.add(info.name);
      }
    }
    // Returns an empty array, not null, when no entry matches.
    return (String[]) names.toArray(new String[0]);
  }

  @Override
  public String getDefaultFontName()
  {
    // Delegates to the locale overload with the locale LocaleUtil reports as current.
    return getDefaultFontName(LocaleUtil.getCurrentLocale());
  }

  @Override
  public String[] getRegisteredNames()
  {
    // Includes names added by getFontInfo on a miss, so the result grows with lookups; order
    // follows the HashMap.
    return (String[])this.fonts.keySet().toArray(new String[0]);
  }

  /**
   * Returns the info for the given font, registering it with default values first if it is unknown.
   */
  @Override
  public FontInfo getFontInfo(String fontName)
  {
    FontInfo info = (FontInfo)this.fonts.get(fontName);
    // A miss stores an entry with charset 0, FontInfo.FAMILY_DEFAULT and ratio 0.75, then the
    // recursive call finds it and returns. The recursion is one level deep because the put always
    // precedes it. A null name works the same way through the HashMap null key.
    if (info == null) {
      registerFont(fontName, 0, FontInfo.FAMILY_DEFAULT);
      return getFontInfo(fontName);
    }

    return
      info;
  }

  @Override
  public final void registerFont(String fontName, int charset, int pitchFamily) {
    this.fonts.put(fontName, new FontInfo(fontName, charset, pitchFamily, -1, -1, -1, 0.75F)); }

  /**
   * Same as registerFont except the caller supplies the width ratio, e.g. 0.8583 for the Korean
   * serif and sans entries.
   */
  public final void registerScaledFont(String fontName, int charset, int pitchFamily, float ratio) {
    this.fonts.put(fontName, new FontInfo(fontName, charset, pitchFamily, -1, -1, -1, ratio));
  }

  @Override
  public String[] getSerifFonts() {
    return null;
  }

  @Override
  public String getRomanFontName() {
    // The string has no spaces, so it is not the registered key Times New Roman; passing it to
    // getFontInfo would register a fresh default entry with ratio 0.75.
    return "TimesNewRoman";
  }

  @Override
  public String[] getSansFonts()
  {
    return null;
  }

  @Override
  public String[] getSymbolFonts()
  {
    return null;
  }

  @Override
  public String getDefaultFont()
  {
    // Reads the current locale on each call, so a locale change takes effect on the next call.
    Locale locale = LocaleUtil.getCurrentLocale();
    if (LocaleUtil.isSameLanguage(locale, Locale.KOREAN)) {
      return "맑은 고딕";
    }
    if (LocaleUtil.isSameLanguage(locale, Locale.JAPANESE)) {
      return "ＭＳ Ｐゴシック";
    }
    if (LocaleUtil.isSameLanguage(locale, Locale.SIMPLIFIED_CHINESE)) {
      return "SimSun";
    }
    if (LocaleUtil.isSameLanguage(locale, Locale.TRADITIONAL_CHINESE)) {
      return "PMingLiu";
    }
    return "Calibri";
  }
}
