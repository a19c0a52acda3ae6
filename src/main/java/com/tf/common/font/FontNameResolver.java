/*
 * Maps a font family name to its name in the current locale's language, using name tables
 * collected from font files. Each table is a SparseArray keyed by locale id, and its entries carry
 * a family name. Tables are appended through addNameTable into a shared static list, and getLcid
 * caches the id derived from the default locale's language across calls.
 */
package com.tf.common.font;

import com.tf.common.util.algo.SparseArray;

import java.util.ArrayList;
import java.util.Locale;

/**
 * provide font name which corresponds to current locale
 */
public abstract class FontNameResolver {

  public static Locale    cachedLocale;

  public static int cachedLcid;

  public static ArrayList nameTables = new ArrayList();

  private static final int LCID_ko = 1042;
  private static final int LCID_zh_CN= 2052;
  private static final int LCID_ja = 1041;
  
  private static final int LCID_en = 1033;

  /**
   * Case-insensitive scan of every entry in every table; returns false on the first match, and
   * true when nothing matches, including when no tables exist.
   */
  public static boolean isNameUnique(String fontName) {
    int size = nameTables.size();
    for (int i = 0; i < size; i++) {
      SparseArray names = (SparseArray)nameTables.get(i);
      int nameSize = names.size();
      for (int j = 0; j < nameSize; j++) {
        FontFileParser.NameEntry entry = (FontFileParser.NameEntry)names.get(names.keyAt(j));
        String value = entry.familyName;
        if (fontName.equalsIgnoreCase(value)) {
          return false;
        }
      }
    }
    return true;
  }

  public static String resolveFontName(String originalName) {
    String resolved = originalName;
    int lcid = getLcid();
    int dataIndex = -1;
    int size = nameTables.size();
    for (int i = 0; i < size; i++) {
      SparseArray names = (SparseArray)nameTables.get(i);
      int nameSize = names.size();
      for (int j = 0; j < nameSize; j++) {
        FontFileParser.NameEntry entry = (FontFileParser.NameEntry)names.get(names.keyAt(j));
        String value = entry.familyName;
        if (originalName.equalsIgnoreCase(value)) {
          dataIndex = i;
          // Exits only the inner loop, so the outer loop keeps scanning and the last table
          // containing the name decides dataIndex.
          break;
        }
      }
    }
    if (dataIndex != -1) {
      SparseArray names = (SparseArray)nameTables.get(dataIndex);
      // use the name for the current locale if there is one
      if (names.get(lcid) != null) {
        resolved = ((FontFileParser.NameEntry) names.get(lcid)).familyName;
      }
      // otherwise fall back to the English name
      if ((resolved == null || names.get(lcid) == null) && names.get(0x0409) != null) {
        resolved = ((FontFileParser.NameEntry) names.get(0x0409)).familyName;
      }
    }
    return resolved;
  }

  public static int getLcid() {
    // Compares by reference, so a different Locale object with the same value still recomputes;
    // ko, zh and ja are mapped, and any other language gets the English id.
    if (Locale.getDefault() != cachedLocale) {
      cachedLocale = Locale.getDefault();
      String currLanguage = cachedLocale.getLanguage();
      // set default LCID
      cachedLcid = LCID_en;
      if (currLanguage.equals("ko")) cachedLcid = LCID_ko;
      else if (currLanguage.equals("zh")) cachedLcid = LCID_zh_CN;
      else if (currLanguage.equals("ja")) cachedLcid = LCID_ja;
    }
    return cachedLcid;
  }

  public static void addNameTable(SparseArray names) {
    if (names != null) {
      nameTables.add(names);
    }
  }
}
