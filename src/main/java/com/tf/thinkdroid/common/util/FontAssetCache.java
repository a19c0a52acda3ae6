/*
 * Copies a fixed list of bundled fonts from the app's "fonts/" assets into a cache directory on
 * external storage, so loaders can open them as plain files. cacheAssetFonts creates the
 * directory, sets assetFontNames, then copies each font unless both the font file and its marker
 * file exist. assetFontNames stays null until that assignment runs, and
 * FontNameLoader.loadAssetFonts loads nothing while it is null, so cacheAssetFonts must run first.
 */
package com.tf.thinkdroid.common.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.tf.base.DebugPrinter;
import com.tf.base.TFLog;
import com.tf.base.measure.MeasureLog;
import com.seltatec.io.IoUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Font Asset Cache.<br>
 */

public abstract class FontAssetCache {

	/**
	 * These paths are fixed when the class loads. Fonts are cached in ".seltatec/AFonts" under
	 * external storage.
	 */
	public static final File externalStorageDir = Environment.getExternalStorageDirectory();
	public static final File seltatecDir = new File(externalStorageDir.getPath(), ".seltatec");
	/** Asset Font 캐시 디렉토리. */
	public static final File fontCacheDir = new File(seltatecDir.getPath(), "AFonts");
	/** Asset Font 이름을 Cache한다.<br> */
	public static String[] assetFontNames = null;

	/**
	 * Application asset 폴더에 포함하고 있는 True Type Font를 cache한다.<br>
	 */
	public static void cacheAssetFonts(Context context) {
		// Every failure is caught inside this method, so it never throws, and errors are logged
		// only when debug output is enabled.
		try {
			if(DebugPrinter.isDebugEnabled()) MeasureLog.record("INIT_OPEN", FontAssetCache.class.getName() + ".prepareAssetsFont-start");
			// font cache directory가 존재하지 않는 경우에만 생성한다.
			if (fontCacheDir.exists() || fontCacheDir.mkdirs()) {
				if(DebugPrinter.isDebugEnabled()) MeasureLog.record("INIT_OPEN", FontAssetCache.class.getName() + ".getAssets().list-start");
				// The list is fixed in code, and each name must exist under "fonts/" in the assets
				// or its open throws an IOException caught for that file alone. If the directory
				// could not be created, this line is never reached and the list stays null.
				assetFontNames = new String[] { "HANSymbol.ttf",
						"HANWebdng.ttf",
						"HANWingdng.ttf",
						"HANWingdng2.ttf",
						"HANWingdng3.ttf",
						"Sanpya.ttf",
						"SourceSansPro-Regular.ttf",
						"STIX-Regular.otf",
						"LiberationMono-Regular.ttf",
						"LiberationSans-Regular.ttf",
						"LiberationSerif-Regular.ttf",
						"ahn_l.ttf" };
				if(DebugPrinter.isDebugEnabled()) MeasureLog.record("INIT_OPEN", FontAssetCache.class.getName() + ".getAssets().list-end");

				InputStream in = null;
				BufferedInputStream bis = null;
				FileOutputStream fos = null;
				BufferedOutputStream bos = null;
				for (int i = 0; i < assetFontNames.length; i++) {
					try {
						// The marker name combines the font file name with a fixed suffix. If the
						// suffix changes, no existing marker matches and every font is copied
						// again.
						String cacheFileMarker = "." + assetFontNames[i] + ".cached.${build_branch_name}.${buildnum}";
						// cache마커 파일를 생성하여 이 파일이 존재할 경우 copy하지 않음
						File cacheFlag = new File(fontCacheDir, cacheFileMarker);
						File cachedFile = new File(fontCacheDir, assetFontNames[i]);

						// Copies when either file is missing; for example, a deleted font whose
						// marker survives is copied again.
						if (!cacheFlag.exists() || !cachedFile.exists()) {
							if (DebugPrinter.isDebugEnabled()) {
								Log.d(FontAssetCache.class.getName(), assetFontNames[i] + " font cached checkfile exists : " + cacheFlag.exists() + ", font file cached exists : " + cachedFile.exists());
							}
							in = context.getAssets().open("fonts/" + assetFontNames[i]);
							bis = new BufferedInputStream(in);
							// Overwrites any cached file of the same name.
							fos = new FileOutputStream(new File(fontCacheDir, assetFontNames[i]));
							bos = new BufferedOutputStream(fos);
							IoUtil.copyStream(bis, bos);
							if (DebugPrinter.isDebugEnabled()) {
								Log.d(FontAssetCache.class.getName(), "copy complete : " + assetFontNames[i]);
							}
							// The marker is created only after the copy returns, so a copy that
							// throws leaves no marker and is retried on the next call.
							// createNewFile returns false when the marker already exists, which is
							// only logged.
							if (new File(fontCacheDir, cacheFileMarker).createNewFile()) {
								if (DebugPrinter.isDebugEnabled()) {
									Log.d(FontAssetCache.class.getName(), "cache complete : " + assetFontNames[i]);
								}
							} else {
								if (DebugPrinter.isDebugEnabled()) {
									Log.d(FontAssetCache.class.getName(), "cache error : " + assetFontNames[i]);
								}
							}
						} else if(DebugPrinter.isDebugEnabled()) {
							Log.d(FontAssetCache.class.getName(), "already cached : " + assetFontNames[i]);
						}
					} catch (IOException e) {
						// An IOException skips only this font, and the loop continues with the
						// next.
						if (DebugPrinter.isDebugEnabled()) {
							TFLog.error(TFLog.Category.COMMON, e.getMessage(), e);
						}
					} finally {
						// Closes the streams after every font, copied or not, because the same
						// variables are reused in the next iteration.
						IoUtil.closeQuietly(bos);
						IoUtil.closeQuietly(fos);
						IoUtil.closeQuietly(bis);
						IoUtil.closeQuietly(in);
					}
				}
			}
		} catch (Throwable t) {
			if (DebugPrinter.isDebugEnabled()) {
				TFLog.error(TFLog.Category.COMMON, t.getMessage(), t);
			}
		}
		if(DebugPrinter.isDebugEnabled()) MeasureLog.record("INIT_OPEN", FontAssetCache.class.getName() + ".prepareAssetsFont-end");
	}
}
