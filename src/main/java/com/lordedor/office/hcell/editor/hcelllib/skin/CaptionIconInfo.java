/*
 * Loads the caption icon from a drawable and caches it as a bitmap. The cache is reloaded when the
 * display density changes and dropped when the object is destroyed or when the UI is hidden to
 * trim memory.
 */
package com.lordedor.office.hcell.editor.hcelllib.skin;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.rallario.sdk.suitelib.R;

public class CaptionIconInfo extends BitmapInfo {

	public Bitmap bitmap = null;

	public Context hostContext;
	
	
	public CaptionIconInfo(Context context) {
		super(context);
		// Kept so that the icon can be reloaded later through getBitmap.
		hostContext = context;
	}

	/**
	 * bitmap 참조를 해제한다.
	 */
	public final void clearBitmap() {
		if (bitmap != null) {
			bitmap = null;
		}
	}
	
	/**
	 * bitmap 관련 리소스를 모두 해제한다.
	 */
	@Override
	public void destroy() {
		// After destroy, any later getCaptionIconBitmap call passes a null context to getBitmap.
		hostContext = null;
		clearBitmap();
	}
	
	@Override
	public void onTrimMemoryUiHidden() {
		clearBitmap();
	}

	@Override
	public Bitmap getCaptionIconBitmap() {
		
		if (bitmap != null) {
			// A bitmap cached at another display density is dropped, so the next step reloads it
			// at the current density.
			if (bitmap.getDensity() != DisplayUtil.getDensityDpi()) bitmap = null;
		}
		
		if (bitmap == null) {
			if (bitmap == null) bitmap = getBitmap(hostContext,
					R.drawable.ic_caption_icon_hcell);

		}
		return bitmap;
	}
}
