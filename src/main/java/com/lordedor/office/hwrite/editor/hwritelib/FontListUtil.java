/*
 * Builds the font name lists for the editor's font combo from the write view's native interface,
 * and sorts each font into an ordinary item or a "more" item by its file name. populateFontCombo
 * and getAvailableFontList both read two name lists: flag 0 into headFontNames and flag 1 into the
 * candidates. Both drop names that getExtraFontNames reports and sort the result, and both install
 * a new FontRegistry in FontManager before any query. populateFontCombo also filters a few symbol
 * names, makes sure a Calibri entry exists and resolves each name to a file path. A Calibri path
 * found along the way is the fallback file for names that have none.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.Activity;
import android.util.Log;

import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.office.common.HncFontList;
import com.tf.common.font.FontManager;
import com.tf.common.font.FontRegistry;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.common.util.FontNameUtils;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class FontListUtil {

   /**
    * Works only when the combo reports itself empty, so a filled combo is left untouched on later
    * calls. Each name becomes one entry with a path: names whose file name is listed by
    * getMoreFontFileNames go to addMoreItem, and all others go to addItem together with a file
    * validity result.
    */
   public static void populateFontCombo(IFontCombo fontCombo, HWrite activity) {
      int docType = activity.getDocType();
      int docId = activity.getDocId();
      // File names that mark a font as a "more" item; they are compared with the last segment of
      // each resolved path further down.
      String[] fontSubstinfo = getMoreFontFileNames();
      if (fontCombo.isEmpty()) {
         fontCombo.removeAllItems();
         ArrayList<String> fontList = new ArrayList();
         FontManager.setFontManager(new FontRegistry());
         WriteView writeView = activity.getWriteView();
         // Holds the flag-1 names that are missing from the flag-0 list. Both loops below skip
         // them, so a candidate is added only if it also appears exactly (case-sensitive) in the
         // flag-0 list, as far as getExtraFontNames sees the same lists.
         ArrayList<String> extraFontNames = getExtraFontNames(activity);
         NativeInterface nativeInterface = writeView.getWriteInterface();
         String[] headFontNames = nativeInterface.getFontNames(docType, docId, 0);
         String[] fontNames = writeView.getWriteInterface().getFontNames(docType, docId, 1);
         String[] availableFontNames = FontNameUtils.sortedUnique(fontNames);
         // Re-sorted case-insensitively after FontNameUtils.sortedUnique, so "arial" and "Batang"
         // keep alphabetical order whatever their case.
         Arrays.sort(availableFontNames, String.CASE_INSENSITIVE_ORDER);
         // These fallback names are used only in the subtraction below, not added to the list.
         if (headFontNames == null) {
            headFontNames = new String[]{"Arial", "New Time Roman"};
         }
         Arrays.sort(headFontNames, String.CASE_INSENSITIVE_ORDER);

         String calibri;
         for(int i = 0; i < availableFontNames.length; ++i) {
            calibri = availableFontNames[i];
            // Skips empty names, the five symbol and wing names spelled out here, and any name in
            // extraFontNames. The second loop repeats the same filter.
            if (calibri.length() > 0 && !calibri.equals("Haan Symbol") && !calibri.equals("Haan Web") && !calibri.equals("Haan Wing2") && !calibri.equals("Haan Wing3") && !calibri.equals("Haan Wings") && !extraFontNames.contains(calibri)) {
               fontList.add(calibri);
            }
         }

         // Takes headFontNames out of the candidates; whatever remains passes through the same
         // filter again in the loop below.
         availableFontNames = FontNameUtils.subtractNames(availableFontNames, headFontNames);

         for(int i = 0; i < availableFontNames.length; ++i) {
            calibri = availableFontNames[i];
            if (calibri.length() > 0 && !calibri.equals("Haan Symbol") && !calibri.equals("Haan Web") && !calibri.equals("Haan Wing2") && !calibri.equals("Haan Wing3") && !calibri.equals("Haan Wings") && !extraFontNames.contains(calibri)) {
               fontList.add(calibri);
            }
         }

         // Runs before the sort, so an appended "Calibri" lands in sorted position and the Calibri
         // path lookup below always has an entry to try.
         ensureCalibriFont(fontList);
         // Natural String order is case-sensitive, unlike the array sorts above: "Zapf" sorts
         // before "arial".
         Collections.sort(fontList);
         String pathOfCalibri = null;

         // First pass: stops at the first name equal to "calibri" in any case whose path resolves.
         // It tries the name itself first, then the document's substitution font for it. An empty
         // path counts as not found.
         for(int i = 0; i < fontList.size() && pathOfCalibri == null; ++i) {
            if (((String)fontList.get(i)).equalsIgnoreCase("calibri")) {
               String calibriPath = HncFontList.getFontFilePath((String)fontList.get(i));
               if (calibriPath == null) {
                  calibriPath = HncFontList.getFontFilePath(writeView.getWriteInterface().getSubstitutionFontName(docType, docId, (String)fontList.get(i)));
               }
               if (calibriPath != null && !calibriPath.isEmpty()) {
                  pathOfCalibri = calibriPath;
               }
            }
         }

         // Second pass over every name. Paths resolve the same way; a name still without a path is
         // only logged.
         for(int i = 0; i < fontList.size(); ++i) {
            boolean isMoreFont = false;
            String fontFilePath = HncFontList.getFontFilePath((String)fontList.get(i));
            if (fontFilePath == null) {
               fontFilePath = HncFontList.getFontFilePath(writeView.getWriteInterface().getSubstitutionFontName(docType, docId, (String)fontList.get(i)));
            }

            if (fontFilePath != null && !fontFilePath.isEmpty()) {
               if (pathOfCalibri == null && ((String)fontList.get(i)).equalsIgnoreCase("calibri")) {
                  pathOfCalibri = fontFilePath;
               }

               // Only the file name is compared. For example, "/system/fonts/DroidSerif-Bold.ttf"
               // gives "DroidSerif-Bold.ttf", which is in the "more" list, so that font becomes a
               // "more" item.
               String fontFileName = (new File(fontFilePath)).getName();
               if (fontFileName != null & !fontFileName.isEmpty()) {
                  for(int j = 0; j < fontSubstinfo.length; ++j) {
                     if (fontFileName.equals(fontSubstinfo[j])) {
                        isMoreFont = true;
                        break;
                     }
                  }
               }
            } else {
               Log.d("HWrite", "HWrite Error getFontFilePath - " + (String)fontList.get(i));
            }

            // "Roboto" is always an ordinary item, even when its file is in the "more" list.
            if (((String)fontList.get(i)).equals("Roboto")) {
               isMoreFont = false;
            }

            // isMoreFont can only be true after a non-empty path was found, so "more" items always
            // carry a real path.
            if (isMoreFont) {
               fontCombo.addMoreItem((String)fontList.get(i), fontFilePath);
            } else {
               // Fonts without a file fall back to the Calibri file.
               if (fontFilePath == null) {
                  // Only null is replaced; an empty path stays empty. pathOfCalibri can itself be
                  // null when no Calibri file resolved, and the check below then gets null.
                  fontFilePath = pathOfCalibri;
               }

               // The item is added whatever the check returns; the result travels with it.
               boolean fontContentCheckResult = UserFontPaths.FontFileChecker.isFontFileValid(fontFilePath);
               fontCombo.addItem((String)fontList.get(i), fontFilePath, fontContentCheckResult);
            }
         }
      }

   }

   /**
    * Collects the same candidates as populateFontCombo, but without the symbol-name filter, the
    * Calibri insertion or any path lookup. Returns the names in case-sensitive order, or an empty
    * list when no candidate passes.
    */
   public static ArrayList getAvailableFontList(HWrite activity) {
      int docType = activity.getDocType();
      int docId = activity.getDocId();
      ArrayList<String> fontList = new ArrayList();
      FontManager.setFontManager(new FontRegistry());
      WriteView writeView = activity.getWriteView();
      ArrayList<String> extraFontNames = getExtraFontNames(activity);
      NativeInterface nativeInterface = writeView.getWriteInterface();
      String[] headFontNames = nativeInterface.getFontNames(docType, docId, 0);
      String[] fontNames = writeView.getWriteInterface().getFontNames(docType, docId, 1);
      String[] availableFontNames = FontNameUtils.sortedUnique(fontNames);
      Arrays.sort(availableFontNames, String.CASE_INSENSITIVE_ORDER);
      if (headFontNames == null) {
         headFontNames = new String[]{"Arial", "New Time Roman"};
      }
      Arrays.sort(headFontNames, String.CASE_INSENSITIVE_ORDER);

      int i;
      String name;
      for(i = 0; i < availableFontNames.length; ++i) {
         name = availableFontNames[i];
         if (name.length() > 0 && !extraFontNames.contains(name)) {
            fontList.add(name);
         }
      }

      availableFontNames = FontNameUtils.subtractNames(availableFontNames, headFontNames);

      for(i = 0; i < availableFontNames.length; ++i) {
         name = availableFontNames[i];
         if (name.length() > 0 && !extraFontNames.contains(name)) {
            fontList.add(name);
         }
      }

      Collections.sort(fontList);
      return fontList;
   }

   /**
    * Changes the list in place. Any case-insensitive match, such as "calibri" or "CALIBRI", leaves
    * it unchanged. Otherwise "Calibri" is appended at the end, so callers sort afterwards.
    */
   public static void ensureCalibriFont(ArrayList fontList) {
      String ensure = new String("Calibri");
      boolean containsCalibri = false;

      for(int i = 0; i < fontList.size(); ++i) {
         if (((String)fontList.get(i)).equalsIgnoreCase(ensure)) {
            containsCalibri = true;
         }
      }

      if (!containsCalibri) {
         fontList.add(ensure);
      }

   }

   // Font files whose fonts are listed as "more" items in the font combo.
   public static String[] getMoreFontFileNames() {
      // A new array is built on every call. Matching against these names is exact and
      // case-sensitive.
      return new String[]{"AndroidClock.ttf", "AndroidClock_Highlight.ttf", "AndroidClock_Solid.ttf", "AndroidEmoji.ttf", "DroidNaskh-Regular.ttf", "DroidSansArmenian.ttf", "DroidSansEthiopic-Regular.ttf", "DroidSansFallback.ttf", "DroidSansGeorgian.ttf", "DroidSansHebrew-Bold.ttf", "DroidSansHebrew-Regular.ttf", "DroidSansMono.ttf", "DroidSans_Subset.ttf", "DroidSerif-Bold.ttf", "DroidSerif-BoldItalic.ttf", "DroidSerif-Italic.ttf", "DroidSerif-Regular.ttf", "GS45_Arab_AndroidOS.ttf", "LindseyforSamsung-Regular.ttf", "SamsungBengali.ttf", "SamsungDevanagari.ttf", "SamsungGujarathi.ttf", "SamsungKannada.ttf", "SamsungKorean-Bold.ttf", "SamsungKorean.ttf", "SamsungKoreanBrowser-Bold.ttf", "SamsungKoreanBrowser.ttf", "SamsungMalayalam.ttf", "SamsungOriya.ttf", "SamsungPunjabi.ttf", "SamsungSans-Num35.ttf", "SamsungSans-Num45.ttf", "SamsungSans_Bold.ttf", "SamsungSans_Light.ttf", "SamsungSans_Medium.ttf", "SamsungSans_Regular.ttf", "SamsungSans_Thin.ttf", "SamsungSinhala.ttf", "SamsungTamil.ttf", "HANWeb.ttf", "HANWing2.ttf", "HANWing3.ttf", "HANWings.ttf", "SamsungTelugu.ttf", "SamsungThai.ttf", "SFinder.ttf", "NotoColorEmoji.ttf", "NotoSansBengali-Bold.ttf", "NotoSansBengali-Regular.ttf", "NotoSansBengaliUI-Bold.ttf", "NotoSansBengaliUI-Regular.ttf", "NotoSansDevanagari-Bold.ttf", "NotoSansDevanagari-Regular.ttf", "NotoSansDevanagariUI-Bold.ttf", "NotoSansDevanagariUI-Regular.ttf", "NotoSansKannada-Bold.ttf", "NotoSansKannada-Regular.ttf", "NotoSansKannadaUI-Bold.ttf", "NotoSansKannadaUI-Regular.ttf", "NotoSansKhmer-Bold.ttf", "NotoSansKhmer-Regular.ttf", "NotoSansKhmerUI-Bold.ttf", "NotoSansKhmerUI-Regular.ttf", "NotoSansLao-Bold.ttf", "NotoSansLao-Regular.ttf", "NotoSansLaoUI-Bold.ttf", "NotoSansLaoUI-Regular.ttf", "NotoSansMalayalam-Bold.ttf", "NotoSansMalayalam-Regular.ttf", "NotoSansMalayalamUI-Bold.ttf", "NotoSansMalayalamUI-Regular.ttf", "NotoSansSymbols-Regular.ttf", "NotoSansTamil-Bold.ttf", "NotoSansTamil-Regular.ttf", "NotoSansTamilUI-Bold.ttf", "NotoSansTamilUI-Regular.ttf", "NotoSansTelugu-Bold.ttf", "NotoSansTelugu-Regular.ttf", "NotoSansTeluguUI-Bold.ttf", "NotoSansTeluguUI-Regular.ttf", "NotoSansThai-Bold.ttf", "NotoSansThai-Regular.ttf", "NotoSansThaiUI-Bold.ttf", "NotoSansThaiUI-Regular.ttf"};
   }

   /**
    * Returns the flag-1 names that are not in the flag-0 list, in flag-1 order with duplicates
    * kept. For example, flag 0 [A, B] and flag 1 [B, C, C] give [C, C]. When the flag-0 call
    * returns null, every flag-1 name counts as extra.
    */
   public static ArrayList getExtraFontNames(HWrite activity) {
      int docType = activity.getDocType();
      int docId = activity.getDocId();
      WriteView writeView = activity.getWriteView();
      NativeInterface nativeInterface = writeView.getWriteInterface();
      String[] headFontNames = nativeInterface.getFontNames(docType, docId, 0);
      ArrayList<String> fontNameList = new ArrayList();
      if (headFontNames != null) {
         Collections.addAll(fontNameList, headFontNames);
      }
      String[] fontNames = writeView.getWriteInterface().getFontNames(docType, docId, 1);
      ArrayList<String> extraFontNames = new ArrayList();

      for(int i = 0; i < fontNames.length; ++i) {
         if (!fontNameList.contains(fontNames[i])) {
            extraFontNames.add(fontNames[i]);
         }
      }

      return extraFontNames;
   }

   /**
    * The activity must be an AbstractWriteActivity, because the cast throws otherwise. Returns
    * true only when the native interface reports an active shape whose mType is not 201.
    */
   public static boolean hasActiveShape(Activity activity) {
      AbstractWriteActivity writeActivity = (AbstractWriteActivity)activity;
      WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
      ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(writeActivity.getDocId());
      return shapeInfo != null && shapeInfo.mType != 201;
   }
}
