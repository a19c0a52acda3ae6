/*
 * Static font facade with two sources: native methods answer metric and width queries, while every
 * other public method forwards to a FontProvider2 installed with setFontManager. Each forwarding
 * method calls checkValid first, so any of them throws IllegalStateException until a provider is
 * set. Method names and provider calls do not always match, e.g. getDefaultFontNameForWrite
 * forwards to getRomanFontName, so the provider defines the behaviour.
 */
package com.tf.common.font;

import com.tf.base.Fragile;

import java.util.Locale;

public class FontManager implements Fragile
{
  /**
   * Shared by every caller; setFontManager replaces it without checks, so passing null makes later
   * calls throw again.
   */
  private static FontProvider2 fontManagerImpl;

  /**
   * The native methods skip checkValid and do not use the provider; they throw
   * UnsatisfiedLinkError if the native library is not loaded.
   */
  public static native void init(String fontPath);
  public static native int getFontIndex(String fontName);
  public static native boolean getFontMetrics(int fontIndex, FontMetrics fontMetrics);
  public static native boolean getFontMetricsByFontName(String fontName, FontMetrics fontMetrics);
  public static native float getCharWidthByFontName(String fontName, int charCode);
  public static native float getCharWidth(int charCode, int fontSize);
  public static native float getFontAscentRatio(int fontSize);
  public static native float getFontAscentRatioByFontName(String fontName);

  public static final void addFontInfo(String fontName, int modifier, int style) {
    checkValid();
    fontManagerImpl.registerFont(fontName, modifier, style);
  }
  
  public static String[] getAvailableAsianFontFamilyNames() {
    checkValid();
    return fontManagerImpl.getAsianFontNames();
  }
  
  public static String[] getAvailableFontFamilyNames(Locale locale) {
    checkValid();
    return fontManagerImpl.getAliases(locale);
  }
  
  /**
   * The no-argument overload does not default a locale; it calls a different provider method,
   * getRegisteredNames, than the Locale form.
   */
  public static String[] getAvailableFontFamilyNames() {
    checkValid();
    return fontManagerImpl.getRegisteredNames();
  }
  
  public static String[] getAvailableUserFontFamilyNames() {
    checkValid();
    return fontManagerImpl.getAliasNames();
  }
  
  public static String getDefaultFontNameForCalc(Locale locale) {
    checkValid();
    return fontManagerImpl.getDisplayName(locale);
  }
  
  public static String getDefaultFontNameForCalc() {
    checkValid();
    return fontManagerImpl.getDefaultFont();
  }
  
  public static String getDefaultFontNameForShow(Locale locale) {
    checkValid();
    return fontManagerImpl.getDefaultFontName(locale);
  }
  public static String getDefaultFontNameForShow() {
    checkValid();
    return fontManagerImpl.getDefaultFontName();
  }
  
  public static String getDefaultFontNameForWrite(Locale locale) {
    checkValid();
    return fontManagerImpl.getLocalizedName(locale);
  }
  
  public static String getDefaultFontNameForWrite() {
    checkValid();
    return fontManagerImpl.getRomanFontName();
  }
  
  public static String getFamilyName(Locale locale, String fontName) {
    checkValid();
    return fontManagerImpl.localizeName(locale, fontName);
  }
  
  public static String[] getFontFamilyNamesImmediately(Locale locale) {
    checkValid();
    return fontManagerImpl.getSubstituteNames(locale);
  }
  
  public static FontInfo getFontInfo(String fontName) {
    checkValid();
    return fontManagerImpl.getFontInfo(fontName);
  }
  
  public static String[] getSortedAvailableUserFontFamilyNames() {
    checkValid();
    return fontManagerImpl.getSansFonts();
  }
  
  public static String[] getUsableFontFamilyNames(Locale locale) {
    checkValid();
    return fontManagerImpl.getFallbackFonts(locale);
  }
  
  public static String[] getUsableFontFamilyNames() {
    checkValid();
    return fontManagerImpl.getSymbolFonts();
  }
  
  /**
   * Answers through the provider's isExcluded, so the provider's rules decide what counts as a
   * system font.
   */
  public static boolean isSystemFont(String fontName) {
    checkValid();
    return fontManagerImpl.isExcluded(fontName);
  }
  
  public static boolean isUserFont(String fontName) {
    checkValid();
    return fontManagerImpl.isSupported(fontName);
  }
  
  public static void setFontManager(FontProvider2 fontManager) {
    fontManagerImpl = fontManager;
  }
  
  private static void checkValid() {
    // Fails fast with a named IllegalStateException instead of a NullPointerException inside the
    // delegating call.
    if (fontManagerImpl == null) { throw new IllegalStateException("FontManager"); }
  }
}
