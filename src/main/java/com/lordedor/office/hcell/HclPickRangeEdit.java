/*
 * Java side of a native range-picking editor. initAppNative creates the native object from the
 * app's native pointer and destroy frees it. The start, end and update calls drive the native
 * object, and start also passes the stored option bits. Text, selection, focus and availability go
 * through a PickRangeListener set by the caller. Without a listener, text reads as empty,
 * selection as -1, and every flag query returns false.
 */
package com.lordedor.office.hcell;

import android.content.Context;
import android.util.AttributeSet;

public class HclPickRangeEdit {
	private static final String TAG = "HclPickRangeEdit";

	/**
	 * These are bit values; PICKRANGE_FORMULA equals WITH_EQUAL | CONCAT_WITH_PLUS. mOption keeps
	 * whatever setmOption stored and passes it unchanged to nativeStartPickRange.
	 */
	public static final int PICKRANGE_OPTION_NONE              = 0x00;
    public static final int PICKRANGE_WITH_EQUAL               = 0x01;
    public static final int PICKRANGE_CONCAT_WITH_PLUS         = 0x02;
    public static final int PICKRANGE_FORMULA                  = 0x03;
    public static final int PICKRANGE_WITH_SHEETNAME           = 0x04;
    public static final int PICKRANGE_CUR_SHEET_ONLY           = 0x08;
	public static final int PICKRANGE_OVERWRITE_FIRST		   = 0x00000010;
	public static final int PICKRANGE_RELATIVE_REF             = 0x00000020;
	public static final int PICKRANGE_PICK_ROW			= 0x00000100;    /// 한 행
	public static final int PICKRANGE_PICK_COLUMN		= 0x00000200;    /// 한 열
	public static final int PICKRANGE_USED_RANGE_OF_ENTIRE	= 0x00000400;
	public static final int PICKRANGE_UNUSED_CONVERT_NAME	= 0x00000800;

	public HclApp mHclApp = null;
	private long mNativePointer = 0;
	private PickRangeListener mListener = null;
	private boolean mFirstFocus = true;
	private boolean mIgnoreFocusEvent = false;
	private boolean mPickRangeMode = false;
	private boolean mInDrag = false;
	private int mOption = PICKRANGE_OPTION_NONE;


	public interface PickRangeListener {
		boolean isAvailable();
		void setFocus();
		String getPickRangeText();
		void setPickRangeText(String text);
		int getSelStart();
		int getSelEnd();
	}

	public HclPickRangeEdit() {
	}

	public HclPickRangeEdit(Context context, AttributeSet attrs) {
	}

	public void initAppNative(HclApp app) {
		mHclApp = app;
		// Until this runs, mNativePointer is 0, and that is what the start, end, update and
		// changeAbsRel calls pass to native code.
		mNativePointer = nativeInit(mHclApp.getNativePoint());
	}

	public void destroy() {
		nativeFini(mNativePointer);
	}

	public void setNativeListener(PickRangeListener listener) {
		mListener = listener;
	}

	public long getmNativePointer() {
		return mNativePointer;
	}

	public void setmOption(int mOption) {
		this.mOption = mOption;
	}

	public int getmOption() {
		return mOption;
	}

	public boolean isAvailable() {
		return mListener != null ? mListener.isAvailable() : false;
	}

	public boolean isInPickRangeMode() {
		if(isAvailable()) {
			return mPickRangeMode || mInDrag;
		}
		return false;
	}

	public boolean isUsedRangeOfEntire() {
		return isAvailable() ? mOption == PICKRANGE_USED_RANGE_OF_ENTIRE : false;
	}

	public boolean isUsedConvertName() {
		// True for every option value except exactly UNUSED_CONVERT_NAME, including NONE, provided
		// the listener reports availability.
		return isAvailable() ? mOption != PICKRANGE_UNUSED_CONVERT_NAME : false;
	}

	public boolean needSheetName() {
		return isAvailable() ? mOption == PICKRANGE_WITH_SHEETNAME : false;
	}

	public void startPickRange() {
		nativeStartPickRange(mNativePointer, mOption);
	}

	public void endPickRange() {
		nativeEndPickRange(mNativePointer);
	}

	public void updatePickRange() {
		nativeUpdatePickRange(mNativePointer);
	}

	public String changeAbsRel(int type, int cursor) {
		// The current text comes from the listener, or is empty without one. The native result is
		// returned to the caller and is not written back through setPickRangeText here.
		return nativeChangeAbsRel(mNativePointer, getPickRangeText(), type, cursor);
	}

	public String getPickRangeText() {
		return mListener != null ? mListener.getPickRangeText() : "";
	}

	public int getSelStart() {
		return mListener != null ? mListener.getSelStart() : -1;
	}

	public int getSelEnd() {
		return mListener != null ? mListener.getSelEnd() : -1;
	}

	public void setFocus() {
		if(mListener != null) {
			mListener.setFocus();
		}
	}

	public void setPickRangeText(String text) {
		if(mListener != null) {
			mListener.setPickRangeText(text);
		}
	}

	static private native boolean nativeStartPickRange(long pickRangeEdit, int optionPickRange);
	static private native boolean nativeEndPickRange(long pickRangeEdit);
	static private native boolean nativeUpdatePickRange(long pickRangeEdit);
	static private native boolean nativePickRangeWithKey(long pickRangeEdit, int key);
	static private native String nativeChangeAbsRel(long pickRangeEdit, String refStr, int type, int cursor);

	private native int nativeFini(long pickRangeEdit);
	private native long nativeInit(long hclApp);

}
