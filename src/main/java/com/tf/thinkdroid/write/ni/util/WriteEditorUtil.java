/*
 * Builds and caches one static font name table for the font picker. The table is filled on first
 * request from the current document: document fonts (kind 0) become the base list, then fonts from
 * kind 1 are filtered, sorted unique, and used to extend and load the table. Later calls return
 * the cached table whatever activity is passed.
 */
package com.tf.thinkdroid.write.ni.util;

import com.tf.common.font.FontManager;
import com.tf.common.font.FontRegistry;
import com.tf.thinkdroid.common.text.FontNameLoader;
import com.tf.thinkdroid.common.util.FontNameTable;
import com.tf.thinkdroid.common.util.FontNameUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.List;

public class WriteEditorUtil {

	/**
	 * Static cache filled by initAndroidFontList. It is never reset here, so the first document's
	 * fonts remain for the life of the process.
	 */
	private static FontNameTable mAndroidFontList = null;

	public static FontNameTable getAndroidFontList(final AbstractWriteActivity activity) {
		if (mAndroidFontList == null) {
			initAndroidFontList(activity);
		}
		return mAndroidFontList;
	}

	/**
	 * Drops names containing "droid", "clock" or "dial" (ignoring case) or "Emoji" or "STIX"
	 * (case-sensitive). It maps "Haan Symbol" to "Symbol" and any other "Haan" name to four
	 * Webdings/Wingdings names. For example, {"Droid Sans", "Haan X", "Arial"} gives {"Webdings",
	 * "Wingdings", "Wingdings 2", "Wingdings 3", "Arial"}.
	 */
	private static String[] getEditedFontNames(String[] paramSet) {
		List<String> fontList = new ArrayList<String>();
		for (int i = 0; i < paramSet.length; i++) {
			String font = paramSet[i];
			boolean add = true;
			if (font.toLowerCase().contains("droid") || font.toLowerCase().contains("clock") || font.toLowerCase().contains("dial")
					|| font.contains("Emoji") || font.contains("STIX")) {
				add = false;
			}
			if (add) {
				// "Haan Symbol" must be tested before the general "Haan" match, since it also
				// contains "Haan".
				if (font.contains("Haan Symbol")) {
					fontList.add(new String("Symbol"));
				} else if (font.contains("Haan")) {
					fontList.add(new String("Webdings"));
					fontList.add(new String("Wingdings"));
					fontList.add(new String("Wingdings 2"));
					fontList.add(new String("Wingdings 3"));
				} else {
					fontList.add(font);
				}
			}
		}
		String[] fonts = new String[fontList.size()];
		fonts = fontList.toArray(fonts);
		return fonts;
	}

	public static boolean hasTextbox(WriteEditorView view) {
		return view.getWriteInterface().hasTextboxInSelectedShape(view.getDocument().getDocId());
	}

	private static void initAndroidFontList(final AbstractWriteActivity activity) {
		// Installs a new global FontRegistry before the names are loaded.
		FontManager.setFontManager(new FontRegistry());
		final WriteView writeView = activity.getWriteView();
		String[] documentFonts = getEditedFontNames(writeView.getWriteInterface().getFontNames(activity.getDocType(), activity.getDocId(), 0));
		if (documentFonts == null) {
			documentFonts = new String[] { "Arial", "New Time Roman" };
		}
		mAndroidFontList = new FontNameTable();
		mAndroidFontList.reset(documentFonts);
		// Loads font names before the second getFontNames call, whose result is then filtered and
		// merged into the table.
		FontNameLoader.loadFontNames(activity);
		String[] paramSet = writeView.getWriteInterface().getFontNames(activity.getDocType(), activity.getDocId(), 1);
		if (mAndroidFontList != null) {
			String[] translatedFamilys = FontNameUtils.sortedUnique(FontNameUtils.sortedUnique(getEditedFontNames(paramSet)));
			mAndroidFontList.extend(translatedFamilys);
			mAndroidFontList.load(documentFonts, translatedFamilys);
		}
	}
}
