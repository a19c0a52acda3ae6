/*
 * Builds the set of font family names the app can use and registers a Typeface for each name.
 * loadFontNames fills one map from family name to font file from three sources in order: bundled
 * fonts cached by FontAssetCache, fonts listed by FontProvider, and .ttf/.otf files in
 * /system/fonts. The asset and download loaders register their typefaces at once and store null,
 * while registerFontFile stores the file itself, and a final pass in loadFontNames turns each
 * stored file into a typeface. registerFontFile takes the family name from the font's own name
 * table and prefers regular files over style variants. languageMask turns a font's language tags
 * into the bit flags passed to FontManager.
 */
package com.tf.thinkdroid.common.text;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Debug;
import android.util.Log;

import com.tf.base.DebugPrinter;
import com.tf.base.TFLog;
import com.tf.base.measure.MeasureLog;
import com.tf.common.font.FontFileParser;
import com.tf.common.font.FontInfo;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontNameResolver;
import com.tf.common.util.algo.SparseArray;
import com.tf.thinkdroid.common.util.FontAssetCache;
import com.tf.thinkdroid.manager.font.FontItem;
import com.tf.thinkdroid.manager.font.FontMetadata;
import com.tf.thinkdroid.manager.provider.FontProvider;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** 
 * Font Name 의 업데이트 전략을 구현하고, 실제 구현을 수행한다.
 */
public abstract class FontNameLoader {

	private static final String TAG = "TF-FontNameUpdater";

	/**
	 * 언어값을 이용해 Font의 지원언어 Flag 값을 리턴한다.<br>
	 */
	public static int languageMask(String[] languagesOfFont) {
		// Each recognized tag sets one bit: en 2, ko 8, ja 0x10, simplified Chinese 0x20,
		// traditional Chinese 0x40, el 0x80, ru 0x100, ar 0x200, he 0x400, th 0x800. Unrecognized
		// tags add nothing, so an empty array returns 0. Example: {"en-US", "ko", "xx"} gives 2 |
		// 8 = 10.
		int languageMask = 0;
		for (String languageOfFont : languagesOfFont) {
			Log.d(TAG, "Supported Lang : " + languageOfFont);

			// Prefix checks are case-sensitive, so "EN" sets no bit. The Chinese checks below
			// compare whole tags, with plain "zh" matched exactly and the other forms ignoring
			// case, so a longer tag such as "zh-Hant-TW" sets no bit.
			if (languageOfFont.startsWith("en")) {
				languageMask |= 2;
			} else if (languageOfFont.startsWith("ko")) {
				languageMask |= 8;
			} else if (languageOfFont.startsWith("ja")) {
				languageMask |= 0x10;
			} else if (languageOfFont.equals("zh") || languageOfFont.equalsIgnoreCase("zh-hans") || languageOfFont.equalsIgnoreCase("zh-cn")
					|| languageOfFont.equalsIgnoreCase("zh-sg")) {
				languageMask |= 0x20;
			} else if (languageOfFont.equalsIgnoreCase("zh-hant") || languageOfFont.equalsIgnoreCase("zh-hk") || languageOfFont.equalsIgnoreCase("zh-mo")
					|| languageOfFont.equalsIgnoreCase("zh-tw")) {
				languageMask |= 0x40;
			} else if (languageOfFont.startsWith("el")) {
				languageMask |= 0x80;
			} else if (languageOfFont.startsWith("ru")) {
				languageMask |= 0x100;
			} else if (languageOfFont.startsWith("ar")) {
				languageMask |= 0x200;
			} else if (languageOfFont.startsWith("he")) {
				languageMask |= 0x400;
			} else if (languageOfFont.startsWith("th")) {
				languageMask |= 0x800;
			}

		}
		return languageMask;
	}

	/**
	 * Font 정보를 로컬디렉토리에서 load한다.<br>
	 */
	public static Set loadFontNames(Context context) {
		HashMap fontNameList = new HashMap();
		if(DebugPrinter.isDebugEnabled()) MeasureLog.record("INIT_OPEN", FontNameLoader.class.getName() + ".getFontNameListFromLocal-start");
			// Without a context the asset and downloaded fonts are skipped and only system fonts
			// are read.
			if(context != null) {
				// Order matters: these two loaders store null values. A system font read
				// afterwards with the same family name can replace that null with its file, and
				// the final loop then registers the typeface built from that file.
				loadAssetFonts(context, fontNameList);
				loadDownloadedFonts(context, fontNameList);
			}
		
		File fontsFolder = new File("/system/fonts");

		if (fontsFolder.exists()) {
			// Keeps names ending in ttf or otf, ignoring case, and drops any containing "clock",
			// "droid" or "dial".
			File[] systemFonts = fontsFolder.listFiles(new FilenameFilter() {
				@Override
				public boolean accept(final File dir, final String name) {
					if (name.toLowerCase().endsWith("ttf") || name.toLowerCase().endsWith("otf")) {
						if (name.toLowerCase().contains("clock")) {
							return false;
						}

						if (name.toLowerCase().contains("droid")) {
							return false;
						}

						return !name.toLowerCase().contains("dial");
					}

					return false;
				}
			});
			
			//sort systemFonts 
			java.util.Arrays.sort(systemFonts);

			// Files are visited in sorted path order, which decides which of several style-variant
			// files of one family wins, since a variant only fills an empty slot. For example,
			// "Foo-Bold.ttf" claims the name before "Foo-Italic.ttf", and a later
			// "Foo-Regular.ttf" replaces it.
			for (File systemFont : systemFonts) {
				FontNameLoader.registerFontFile(fontNameList, systemFont);
			}
		}

		// set the typeface
		Set fontNameSet = fontNameList.entrySet();
		// Second pass: each stored file becomes a Typeface registered under its family name.
		Iterator it = fontNameSet.iterator();
		while (it.hasNext()) {
			Map.Entry eachEntry = (Map.Entry) it.next();
			String fontName = (String) eachEntry.getKey();
			File fontPath = (File) eachEntry.getValue();
			// Null values also cover the asset aliases, which loadAssetFonts already registered
			// directly.
			if (fontPath == null) {
				// 다운받은 폰트의 경우, 이미 TypefaceRegistry.register()를 통해 Typeface를 등록했으므로 이곳에서는 생략함
			} else {
				try {
					Typeface typeface = Typeface.createFromFile(fontPath.getAbsolutePath());
					TypefaceRegistry.register(fontName, typeface, true);
				} catch(RuntimeException e) {
					Log.d(TAG, "could not create typeface. file path = " + fontPath.getAbsolutePath(), e);
				} 
			}
		}

		Set fontListSet = fontNameList.keySet();
		
		// Logs each map value (the font file, or null) only while a debugger is attached.
		if (Debug.isDebuggerConnected()) {
			it = fontListSet.iterator();
			while (it.hasNext()) {
				Log.d(TAG, "Loaded Font : eachKey(" + fontNameList.get((String) it.next()) + ")");
			}
		}
		
		Log.d(TAG, "loaded Font Map List");
		
		if(DebugPrinter.isDebugEnabled()) MeasureLog.record("INIT_OPEN", FontNameLoader.class.getName() + ".getFontNameListFromLocal-end");		
		// Returns the map's key view in hash order, not sorted, holding the family names gathered
		// from all three sources.
		return fontNameList.keySet();
	}

	
	/**
	 * 폰트명에 특정단어들을 포함한 경우 Style Variant 로 보고 True, 나머지는 False를 return한다.<br>
	 */
	public static boolean isStyleVariant(String lowerCasePath) {
		// Checks the whole lowercased path, not just the file name, so a "-" or "_" in a directory
		// name also counts, and "ul" matches inside longer words. For example, ".../Foo-Bold.ttf"
		// is a variant and ".../foo.ttf" is not.
		return lowerCasePath.contains("-") || lowerCasePath.contains("_") || lowerCasePath.contains("italic") || lowerCasePath.contains("bold")
				|| lowerCasePath.contains("ul") || lowerCasePath.contains("thin") || lowerCasePath.contains("subset") || lowerCasePath.contains("iris")
				|| lowerCasePath.contains("medium") || lowerCasePath.contains("light");
	}

	/**
	 * Reads the names in FontAssetCache.assetFontNames from its cache directory, so
	 * FontAssetCache.cacheAssetFonts must run first; while that list is null nothing is loaded.
	 * Listed symbol and substitute files are registered directly under fixed alias names, one file
	 * is skipped, and every other file goes through registerFontFile.
	 */
	public static void loadAssetFonts(Context context, HashMap fontNameList) {
		Log.d(TAG, "start initAssetFonts");
		if (FontAssetCache.assetFontNames != null) {
			for (String assetFontName : FontAssetCache.assetFontNames) {
				try {
					Typeface typeface = null;
					File assetFile = new File(FontAssetCache.fontCacheDir, assetFontName);

					// Each alias gets a map key with a null value plus a direct registration, so
					// the final pass in loadFontNames skips it.
					if (assetFontName.equals("HANSymbol.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Symbol", null);
							TypefaceRegistry.register("Symbol", typeface, true);

						}
					} else if (assetFontName.equals("HANWebdng.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Webdings", null);
							TypefaceRegistry.register("Webdings", typeface, true);
						}
					} else if (assetFontName.equals("HANWingdng.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Wingdings", null);
							TypefaceRegistry.register("Wingdings", typeface, true);
						}
					} else if (assetFontName.equals("HANWingdng2.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Wingdings 2", null);
							TypefaceRegistry.register("Wingdings 2", typeface, true);
						}

					} else if (assetFontName.equals("HANWingdng3.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Wingdings 3", null);
							TypefaceRegistry.register("Wingdings 3", typeface, true);
						}
					}

					// Source Sans Pro 는 Calibri 이름으로도 등록한다.
					else if (assetFontName.equals("SourceSansPro-Regular.ttf")) {
						// The first alias is registered with TypefaceRegistry only and gets no map
						// key, so it is not in the returned name set.
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							TypefaceRegistry.register("Calibri", typeface, true);
							fontNameList.put("Source Sans Pro", null);
							TypefaceRegistry.register("Source Sans Pro", typeface, true);
						}
					} else if (assetFontName.equals("LiberationMono-Regular.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Courier New", null);
							TypefaceRegistry.register("Courier New", typeface, true);

							fontNameList.put("Liberation Mono", null);
							TypefaceRegistry.register("Liberation Mono", typeface, true);

						}
					} else if (assetFontName.equals("LiberationSans-Regular.ttf")) {
						// This one file backs eight family names.
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Arial", null);
							TypefaceRegistry.register("Arial", typeface, true);

							fontNameList.put("Arial Black", null);
							TypefaceRegistry.register("Arial Black", typeface, true);

							fontNameList.put("Arial Narrow", null);
							TypefaceRegistry.register("Arial Narrow", typeface, true);

							fontNameList.put("Arial Narrow Special", null);
							TypefaceRegistry.register("Arial Narrow Special", typeface, true);

							fontNameList.put("Arial Rounded MT", null);
							TypefaceRegistry.register("Arial Rounded MT", typeface, true);

							fontNameList.put("Arial Special", null);
							TypefaceRegistry.register("Arial Special", typeface, true);

							fontNameList.put("Arial Unicode MS", null);
							TypefaceRegistry.register("Arial Unicode MS", typeface, true);

							fontNameList.put("Liberation Sans", null);
							TypefaceRegistry.register("Liberation Sans", typeface, true);
						}
					} else if (assetFontName.equals("LiberationSerif-Regular.ttf")) {
						typeface = Typeface.createFromFile(assetFile.getAbsolutePath());

						if (typeface != null) {
							fontNameList.put("Times New Roman", null);
							TypefaceRegistry.register("Times New Roman", typeface, true);

							fontNameList.put("Liberation Serif", null);
							TypefaceRegistry.register("Liberation Serif", typeface, true);
						}
					}
					else if (assetFontName.equals("STIX-Regular.otf")) {
						// do nothing (글꼴 이름 등록에서는 제외한다.)
					} else {
						// A file with no alias mapping gets its family name from the font's own
						// name table.
						FontNameLoader.registerFontFile(fontNameList, assetFile);
					}
				} catch (Throwable t) {
					// A failure on one asset is logged and the loop moves on to the next name.
					TFLog.debugWithThrowable(TFLog.Category.COMMON, t.getMessage(), t);
				}
			}
		}

		Log.d(TAG, "end initAssetFonts");
	}

	/**
	 * For each font from FontProvider whose file exists, picks a family name, adds it to the map
	 * with a null value, builds the Typeface, and registers it with FontManager info under every
	 * joined family name. The whole loop sits in one try, so an exception on one font ends
	 * processing of the remaining ones.
	 */
	public static void loadDownloadedFonts(Context context, HashMap fontNameList) {
		Log.d(TAG, "start downloaded Fonts");
		try {
			ArrayList<FontItem> downloadedFontInfoList = FontProvider.queryFontInfos(context);
			Log.d(TAG, "Found Fonts : " + downloadedFontInfoList.size());
			for (FontItem downloadedFontInfo : downloadedFontInfoList) {

				String fontPath = downloadedFontInfo.getFontPath();
				Log.d(TAG, "Font's Local Path : " + fontPath);
				File fontFile = new File(fontPath);
				if (fontFile.exists()) {
					FontMetadata downloadedFontInfo_fontInfo = downloadedFontInfo.getMetadata();
					Log.d(TAG, "Font Info : " + downloadedFontInfo_fontInfo);
					String currentLocaleFontFamilyName = downloadedFontInfo_fontInfo.getFamilyName(Locale.getDefault());
					Log.d(TAG, "Font FamilyName By Locale's Language : " + currentLocaleFontFamilyName);
					// A null or blank default-locale name falls back to the English family name.
					if (currentLocaleFontFamilyName == null || currentLocaleFontFamilyName.trim().equals("")) {
						currentLocaleFontFamilyName = downloadedFontInfo_fontInfo.getFamilyName(Locale.ENGLISH);
						Log.d(TAG, "Font FamilyName in English : " + currentLocaleFontFamilyName);
					}
					fontNameList.put(currentLocaleFontFamilyName, null);
					Typeface typeface = Typeface.createFromFile(fontFile);
					int supportedLanguages = FontNameLoader.languageMask(downloadedFontInfo_fontInfo.getLanguages());
					// A mask of 0 means no language tag was recognized, and it is replaced by the
					// English bit 2.
					if (supportedLanguages == 0) {
						Log.d(TAG, "Could not found support language. set to support english.");
						supportedLanguages = 2; // 지원언어가 없는 경우 영어 지원으로 설정
					}

					// 폰트이름에 한글 폰트 이름이 포함되어있는지 확인해서 Korean 지원으로 설정
					if (currentLocaleFontFamilyName.contains("HY울릉도") || currentLocaleFontFamilyName.contains("HYwulB")
							|| currentLocaleFontFamilyName.contains("문체부") || currentLocaleFontFamilyName.contains("MBatang")
							|| currentLocaleFontFamilyName.contains("MDotum") || currentLocaleFontFamilyName.contains("MGungHeulim")
							|| currentLocaleFontFamilyName.contains("MGungJeong") || currentLocaleFontFamilyName.contains("MHunmin")
							|| currentLocaleFontFamilyName.contains("MJemokBatang") || currentLocaleFontFamilyName.contains("MJemokGothic")
							|| currentLocaleFontFamilyName.contains("MSugiHeulim") || currentLocaleFontFamilyName.contains("MSugiJeong")) {

						// Adds the Korean bit 8 when the name contains one of the listed markers.
						// For example, a font tagged only {"ja"} with a matching name ends up with
						// 0x10 | 8 = 0x18.
						supportedLanguages = supportedLanguages | 8;
					}

					int remainFlags = FontInfo.FAMILY_DEFAULT;

					// Registration uses the joined family names, which can differ from the map key
					// chosen above. Every one of them gets the same language mask and
					// FAMILY_DEFAULT flags.
					for (String eachFontFamilyName : (Collection<String>) downloadedFontInfo_fontInfo.getJoinedFamilies().values()) {
						Log.d(TAG, "Locale applied Font FamilyName : " + eachFontFamilyName);
						TypefaceRegistry.register(eachFontFamilyName, typeface, true);
						FontManager.addFontInfo(eachFontFamilyName, supportedLanguages, remainFlags);
					}
				} else {
					Log.d(TAG, "Font not found.");
				}
			}
		} catch (Throwable t) {
			TFLog.debugWithThrowable(TFLog.Category.COMMON, "exception on initDownloadedFonts", t);
		}

		Log.d(TAG, "end  downloaded Fonts");
	}

	/**
	 * Reads the font's name table, keyed by locale id, and passes it to FontNameResolver. The
	 * entry for the current locale id wins at once; otherwise the 0x409 English entry is used.
	 * Regular or non-variant files always take the map slot, while style variants only fill a slot
	 * that is absent or null. Nothing is stored when the table is null or empty, or when neither
	 * entry has a family name.
	 */
	public static void registerFontFile(HashMap fontNameList, File aFont) {
		SparseArray table = FontFileParser.readNameTable(aFont.getAbsolutePath());
			
			FontNameResolver.addNameTable(table);
			
			if (table != null && table.size() != 0) {
				int length = table.size();
				String fontName = null;
	
				for (int i = 0; i < length; i++) {
					int bundleKey = table.keyAt(i);
	
					FontFileParser.NameEntry value = (FontFileParser.NameEntry) table.get(bundleKey);
					String family = value.familyName;
	
					if (family != null) {
						// An entry with a null family is ignored, so a current-locale entry
						// without a family falls back to English.
						if (bundleKey == FontNameResolver.getLcid()) {
							// name in the current locale
							fontName = family;
							break;
						} else if (bundleKey == 0x409) { // english
							fontName = family;
						}
					}
				}
	
				String filePath = aFont.getAbsolutePath();
				String lowerCasePath = filePath.toLowerCase();
				if (fontName == null) {
					// no family name for the current locale or english
				} else if (lowerCasePath.contains("regular") || !FontNameLoader.isStyleVariant(lowerCasePath)) {
					fontNameList.put(fontName, aFont);
				} else {
					// get returns null both for absent names and for the null-valued asset and
					// download entries, so a variant can replace those too.
					if (fontNameList.get(fontName) == null) {
						// when it does not exist
						fontNameList.put(fontName, aFont);
					}
				}
			}
	}
}
