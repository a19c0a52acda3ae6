/*
 * Contract for a font source: default and locale-specific names, font family lists, per-font
 * metadata lookup and registration of fonts by name, charset and pitch family. FontRegistry is the
 * implementation shown, where several of these methods return null or fixed values.
 */
package com.tf.common.font;

import java.util.Locale;

public abstract interface FontProvider2
{
  public abstract String[] getSubstituteNames(Locale locale);

  public abstract String[] getSymbolFonts();

  public abstract String getDisplayName(Locale locale);

  public abstract String[] getSerifFonts();

  public abstract String[] getSansFonts();

  public abstract String getDefaultFont();

  public abstract String[] getFallbackFonts(Locale locale);

  public abstract String getDefaultFontName();

  public abstract boolean isSupported(String fontName);

  public abstract String getDefaultFontName(Locale locale);

  public abstract String getLocalizedName(Locale locale);

  public abstract String getRomanFontName();

  public abstract String localizeName(Locale locale, String fontName);

  public abstract String[] getAliasNames();

  public abstract String[] getAsianFontNames();

  public abstract String[] getRegisteredNames();

  public abstract String[] getAliases(Locale locale);

  /**
   * In FontRegistry, unknown names are registered on lookup rather than yielding null.
   */
  public abstract FontInfo getFontInfo(String fontName);

  public abstract boolean isExcluded(String fontName);

  public abstract void registerFont(String fontName, int charset, int pitchFamily);
}
