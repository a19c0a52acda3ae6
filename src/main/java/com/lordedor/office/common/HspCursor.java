/*
 * Sets the mouse pointer for native code, either by Win32 cursor id or from an image file, and
 * builds Android pointer icons from drawables or files. init and fini keep a reference count. Each
 * init stores the context as the CursorListener when it implements that interface, builds the
 * id-to-drawable map once and starts native code with a scale chosen from screen density. Only the
 * fini that brings the count to zero shuts native code down and drops the listener and the map.
 * Icons are applied to whatever view the listener reports as active.
 */
package com.lordedor.office.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lordedor.androidpc.common.AppHolder;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class HspCursor {
	private static final String TAG = "HspCursor";
	private static CursorListener mCursorListener;
	private static int sRef = 0;
	static private HashMap<Integer, Integer> mResMap;

	static native private void nativeSetCurrentCursor(int cursorType);
	static native private void nativeSetCurrentCursorFromFile(String absPath);
	static native private void nativeInit(int scale);
	static native private void nativeFini();

	public interface CursorListener {
	    View getActiveView();
	}
	
	static public void setCursor(String absPath) {
		nativeSetCurrentCursorFromFile(absPath);
    }
	
	/**
	 * Picks a whole-number scale that steps up at densities 1.5, 2, 3 and 4; for example density
	 * 2.75 gives 3, and density 1.0 gives 1.
	 */
	private static int getCursorScaleValueByDensity(Context context){
        double density = context.getResources().getDisplayMetrics().density;
        double cursorScale = 1.0;

        if(density >= 4.0){
            cursorScale = 5.0;
        }
        else if(density >= 3.0){
            cursorScale = 4.0;
        }
        else if(density >= 2.0){
            cursorScale = 3.0;
        }
        else if(density >=1.5){
            cursorScale = 2.0;
        }

        return (int)cursorScale;
    }

	static public void init(Context context) {
		sRef++;
        
        if(context instanceof CursorListener){
    		mCursorListener = (CursorListener)context;
    	}
		initWin32Res();
		nativeInit(getCursorScaleValueByDensity(context));
	}

	static public void fini(Context context) {
		// Clamped to zero so that extra fini calls cannot push the count negative and upset later
		// init and fini pairing.
		if(--sRef <=0){	
			sRef = 0;
			nativeFini();
			mCursorListener = null;
			if (mResMap != null){
				mResMap.clear();
				mResMap = null;
			}
		}
	}

	
	static private void initWin32Res() {
		// The map lives until the last fini, so repeated init calls reuse it.
		if (mResMap != null)
			return;

		// Win32 IDC_* system cursor ids mapped to drawable resources
		mResMap = new HashMap<Integer, Integer>();
		mResMap.put(32515, R.drawable.idc_cursor_cross);
		mResMap.put(32646, R.drawable.idc_sizeall);
		mResMap.put(32645, R.drawable.idc_sizens);
		mResMap.put(32644, R.drawable.idc_sizewe);
		mResMap.put(32643, R.drawable.idc_sizenesw);
		mResMap.put(32642, R.drawable.idc_sizenwse);
		mResMap.put(32512, R.drawable.idc_arrow);
		mResMap.put(32648, R.drawable.idc_no);
		mResMap.put(32513, R.drawable.idc_ibeam);
	}
	
	static public void setCursor(int cursorId) {
		nativeSetCurrentCursor(cursorId);
	}

	static private Bitmap createBitmap(int width, int height) {
	    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	static private Bitmap createCursorBitmap(String fileName, int scale) {
	    Bitmap bitmap = null;
	    try {
	        bitmap = BitmapFactory.decodeFile(fileName);
	    } catch (Exception ex) {
	        return null;
	    }

	    if (bitmap == null)
	        return null;

	    // Scale multiplies both sides, so a 32 by 32 file at scale 3 becomes 96 by 96, with
	    // filtering off.
	    if (scale != 1)
	        bitmap = Bitmap.createScaledBitmap(bitmap,
	                bitmap.getWidth() * scale, bitmap.getHeight() * scale, false);

	    return bitmap;
	}

	static private HncGooglePointerIcon createAndroidHncPointerIcon(int cursorId) {
	    // 32512 is the Win32 IDC_ARROW id, mapped to the default system pointer
	    if (cursorId == 32512) {
	        return HncGooglePointerIcon.getSystemIcon(AppHolder.getContext(),
	                1000);
	    }
	    return null;
	}

	static private HncGooglePointerIcon createHncPointerIconFromBitmap(
	        Bitmap bitmap, int touchX, int touchY) {
	    if (bitmap != null)
	        return HncGooglePointerIcon.createCustomIcon(bitmap, touchX,
	                touchY);

	    return null;
	}

	static private HncGooglePointerIcon createHncPointerIconFromFile(
	        String fileName, int touchX, int touchY, int scale) {
	    Bitmap bitmap = createCursorBitmap(fileName, scale);
	    // The hotspot is scaled with the image, so (5, 7) at scale 3 becomes (15, 21).
	    if (bitmap != null)
	        return createHncPointerIconFromBitmap(bitmap, touchX * scale,
	                touchY * scale);

	    return null;
	}

	static private HncGooglePointerIcon createHncPointerIconFromId(int cursorId) {
	    // Returns null before init has run or after the last fini, and also for ids absent from
	    // the map.
	    if (mCursorListener == null || mResMap == null)
	        return null;

	    if (!mResMap.containsKey(cursorId))
	        return null;

	    int resId = mResMap.get(cursorId);

	    if (resId == -1)
	        return null;

        Bitmap bmp = ((BitmapDrawable) AppHolder.getContext().getResources()
                .getDrawable(resId)).getBitmap();

	    if (bmp != null) {
	        // The hotspot is the bitmap center, so a 48 by 48 drawable points at (24, 24).
	        return HncGooglePointerIcon.createCustomIcon(bmp, bmp.getWidth() / 2,
	                bmp.getHeight() / 2);
	    }
	    return null;
	}

	static private void apply(HncGooglePointerIcon hncIcon) {
	    // Does nothing when no listener is registered, no icon was built, or no view is active.
	    if (mCursorListener == null || hncIcon == null)
	        return;

	    View activeView = mCursorListener.getActiveView();
	    if (activeView != null) {
	        HncGooglePointerIcon.setPointerIcon(activeView, hncIcon);
	    }
	}
}
