/*
 * Ties a Framework base object to a native peer: the constructor gets a native handle under a
 * shared static lock, and dispose passes that handle to the native release call and zeroes it.
 * Asset-item queries and clearAssetInfo/loadAssetInfo hand their calls straight to the superclass.
 * getCursorPathName turns a logical cursor name into a .cur file path under the engine's cursor
 * directory, trying a culture subfolder first and then the directory itself. Most other interface
 * methods only write a debug log and then return a fixed value (false, 0, -1, an empty string or
 * an empty list) or return nothing. runEqEditor and runMathEditor return true.
 */
package com.lordedor.androidpc.framework.commonux.office.dlg;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.common.basemodule.IStringSiteProxy;
import com.lordedor.androidpc.framework.common.officemodule.IOfficeFrameworkSiteProxy;
import com.lordedor.androidpc.framework.commonux.controls.Framework;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OfficeFramework extends Framework implements IOfficeFrameworkSiteProxy, IStringSiteProxy,
		IDisposable {
	/**
	 * One lock object shared by every instance; each constructor holds it while calling init, so
	 * native initialization from several instances on different threads runs one at a time.
	 * Because it is public and static, other code can synchronize on the same object.
	 */
	public static final Object mLock = new Object();
	/**
	 * Log tag used only by the two-argument DebugLog calls in getCursorPathName; the other log
	 * calls use the one-argument form without it.
	 */
	private static String TAG = "OfficeFramework";
	/**
	 * Handle returned by init in the constructor and passed to fini in dispose; dispose resets it
	 * to 0, so getNativePointer reports 0 once the object has been disposed.
	 */
	private long mNativePointer = 0;
	/**
	 * Each constant carries an int code from 0 to 3 in declaration order, so the stored value
	 * equals the constant's ordinal().
	 */
	public static enum CommandResType {
		strMenu(0), strPrompt(1), strTooltip(2), strDefault(3);

		private int value;

		private CommandResType(int value) {
			this.value = value;
		}
	};

	public OfficeFramework() {
		super();
		synchronized (mLock) {
			// The assignment runs inside the lock, so the handle is stored before another
			// constructor can enter init.
			mNativePointer = init();
		}
	}

	/**
	 * Delegates unchanged to Framework; the asset-item getters and loadAssetInfo below follow the
	 * same pattern, so their behavior comes entirely from the base class.
	 */
	@Override
	public boolean clearAssetInfo() {
		return super.clearAssetInfo();
	}

	@Override
	public void dispose() {
		// If isDisposed() already reports true, the method returns before fini, so it does not
		// pass the handle to fini again.
		if (isDisposed()) {
			return;
		}
		// fini gets the handle before the field is zeroed and before the base class disposes
		// itself; changing this order would pass 0 to fini.
		fini(mNativePointer);
		mNativePointer = 0;
		super.dispose();
	}

	@Override
	public boolean execute(int a, long b, long c) {
		DebugLog.d("[HanUL Framework]App에서 상속받아 구현 해야 함");
		return false;
	}

	@Override
	public int getAssetItemCount() {
		return super.getAssetItemCount();
	}

	@Override
	public String getAssetItemFileName(int a) {
		return super.getAssetItemFileName(a);
	}

	@Override
	public String getAssetItemId(int a) {
		return super.getAssetItemId(a);
	}

	@Override
	public String getAssetItemTags(int a) {
		return super.getAssetItemTags(a);
	}

	@Override
	public String getAssetItemThumbnail(int a) {
		return super.getAssetItemThumbnail(a);
	}

	@Override
	public String getAssetItemTitle(int a) {
		return super.getAssetItemTitle(a);
	}

	@Override
	public boolean getCommandString(int type, int commandId, StringBuffer str) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return false;
	}

	/**
	 * Returns a full path to an existing cursor file, or "" when the name is unknown or when no
	 * file exists in either location, so callers cannot tell those two cases apart from the
	 * result.
	 */
	@Override
	public String getCursorPathName(String Name) {
		String tmp = "";
		// The lookup table is rebuilt on every call. Keys are matched exactly and
		// case-sensitively, so "hand" finds nothing while "Hand" maps to "hand".
		Map<String, String> mCursorMap = new HashMap<String, String>();
		mCursorMap.put("Revision", "revision");
		mCursorMap.put("Spuit", "spuit");
		mCursorMap.put("Prohibit", "prohibit");
		mCursorMap.put("Stealth", "stealth");
		mCursorMap.put("Eraser", "eraser");
		mCursorMap.put("EraserArrow", "eraser_arrow");
		mCursorMap.put("NoAction", "no_action");
		mCursorMap.put("MoveLeftRight", "move_left_right");
		mCursorMap.put("Cross", "cross");
		mCursorMap.put("Cross2", "cross2");
		mCursorMap.put("Cross2Add", "cross2_add");
		mCursorMap.put("Cross3", "cross3");
		mCursorMap.put("ZoomPlus", "zoom_plus");
		mCursorMap.put("ZoomMinus", "zoom_minus");
		mCursorMap.put("Lock", "lock");
		mCursorMap.put("Unlock", "unlock");
		mCursorMap.put("StateTransparent", "state_transparent");
		mCursorMap.put("StateCapture", "state_capture");
		mCursorMap.put("StateCopyShape", "state_copy_shape");
		mCursorMap.put("StateCopyText", "state_copy_text");
		mCursorMap.put("TextSelBegin", "text_sel_begin");
		mCursorMap.put("TextSelEnd", "text_sel_end");
		mCursorMap.put("TextCaretPos", "text_caret_pos");
		mCursorMap.put("ArrowAdd", "arrow_add");
		mCursorMap.put("ArrowRemove", "arrow_remove");
		mCursorMap.put("ArrowRemove2", "arrow_remove2");
		mCursorMap.put("ArrowMove", "arrow_move");
		mCursorMap.put("ArrowBack", "arrow_back");
		mCursorMap.put("Hand", "hand");
		mCursorMap.put("HandFinger", "hand_finger");
		mCursorMap.put("HandFingerDouble", "hand_finger_double");
		mCursorMap.put("HandDrag", "hand_drag");
		mCursorMap.put("HandFingerLink", "han_finger_link");
		mCursorMap.put("Pencil", "pencil");
		mCursorMap.put("PencilHoriz", "pencil_horiz");
		mCursorMap.put("PencilTable", "pencil_table");
		mCursorMap.put("Marker", "marker");
		mCursorMap.put("MarkerHoriz", "marker_horiz");
		mCursorMap.put("MarkerVert", "marker_vert");
		mCursorMap.put("IBeamHoriz", "ibeam_horiz");
		mCursorMap.put("IBeamHorizLock", "ibeam_horiz_lock");
		mCursorMap.put("IBeamVert", "ibeam_vert");
		mCursorMap.put("IBeamVertLock", "ibeam_vert_lock");
		mCursorMap.put("IBeamProhibit", "ibeam_prohibit");
		mCursorMap.put("ObjectSelect", "object_select");
		mCursorMap.put("ObjectOver", "object_over");
		mCursorMap.put("ObjectMove", "object_move");
		mCursorMap.put("ObjectMoving", "object_moving");
		mCursorMap.put("ObjectMoveParallel", "object_move_parallel");
		mCursorMap.put("ObjectMoveChar", "object_move_char");
		mCursorMap.put("ObjectRotate", "object_rotate");
		mCursorMap.put("ObjectRotating", "object_rotating");
		mCursorMap.put("ObjectDragMove", "object_drag_move");
		mCursorMap.put("ObjectDragCopy", "object_drag_copy");
		mCursorMap.put("ObjectDragMove2", "object_drag_move2");
		mCursorMap.put("ObjectDragCopy2", "object_drag_copy2");
		mCursorMap.put("ObjectBodyText", "object_body_text");
		mCursorMap.put("ObjectLinkTextBox", "object_link_text_box");
		mCursorMap.put("ObjectMacro", "object_macro");
		mCursorMap.put("ObjectTable", "object_table");
		mCursorMap.put("ObjectPivot", "object_pivot");
		mCursorMap.put("Cell", "cell");
		mCursorMap.put("CellAll", "cell_all");
		mCursorMap.put("CellSelect", "cell_select");
		mCursorMap.put("CellResize", "cell_resize");
		mCursorMap.put("CellCol", "cell_col");
		mCursorMap.put("CellRow", "cell_row");
		mCursorMap.put("SplitHoriz", "split_horiz");
		mCursorMap.put("SplitVert", "split_vert");
		mCursorMap.put("SplitVert2", "split_vert2");
		mCursorMap.put("SplitHoriz2", "split_horiz2");
		mCursorMap.put("SplitHorizProhibit", "split_horiz_prohibit");
		mCursorMap.put("SplitVertProhibit", "split_vert_prohibit");
		mCursorMap.put("SplitVertRemove", "split_vert_remove");
		mCursorMap.put("ScrollAll", "scroll_all");
		mCursorMap.put("ScrollLeft", "scroll_left");
		mCursorMap.put("ScrollRight", "scroll_right");
		mCursorMap.put("ScrollUp", "scroll_up");
		mCursorMap.put("ScrollDown", "scroll_down");
		mCursorMap.put("ScrollLeftDown", "scroll_left_down");
		mCursorMap.put("ScrollLeftUp", "scroll_left_up");
		mCursorMap.put("ScrollRightDown", "scroll_right_down");
		mCursorMap.put("ScrollRightUp", "scroll_right_up");
		mCursorMap.put("ScrollHoriz", "scroll_horiz");
		mCursorMap.put("ScrollVert", "scroll_vert");
		mCursorMap.put("GuideMoveX", "guide_move_x");
		mCursorMap.put("GuideMoveY", "guide_move_y");
		mCursorMap.put("GuideMoveYW", "guide_move_y_white");
		mCursorMap.put("GuideMoveXAdd", "guide_move_x_add");
		mCursorMap.put("GuideMoveYAdd", "guide_move_y_add");
		mCursorMap.put("ResizeProhibit", "resize_prohibit");
		mCursorMap.put("ResizeWidth", "resize_width");
		mCursorMap.put("ResizeHeight", "resize_height");
		mCursorMap.put("ResizeSlash", "resize_slash");
		mCursorMap.put("ResizeBackSlash", "resize_back_slash");
		mCursorMap.put("Crop", "crop");
		mCursorMap.put("CropLeft", "crop_left");
		mCursorMap.put("CropTop", "crop_top");
		mCursorMap.put("CropRight", "crop_right");
		mCursorMap.put("CropBottom", "crop_bottom");
		mCursorMap.put("CropLeftTop", "crop_left_top");
		mCursorMap.put("CropRightTop", "crop_right_top");
		mCursorMap.put("CropLeftBottom", "crop_left_bottom");
		mCursorMap.put("CropRightBottom", "crop_right_bottom");
		mCursorMap.put("PageHeader", "page_header");
		mCursorMap.put("PageFooter", "page_footer");
		mCursorMap.put("PageFootNote", "page_foot_note");
		mCursorMap.put("PageCopy", "page_copy");
		mCursorMap.put("PageMove", "page_move");
		// PagesCopy and PagesMove map to the same file names as PageCopy and PageMove, so these
		// two pairs of names resolve to the same cursor files.
		mCursorMap.put("PagesCopy", "page_copy");
		mCursorMap.put("PagesMove", "page_move");
		mCursorMap.put("RulerTab", "ruler_tab");
		mCursorMap.put("RulerTabVert", "ruler_tab_vert");
		mCursorMap.put("RulerIndent", "ruler_indent");
		mCursorMap.put("RulerIndentVert", "ruler_indent_vert");
		mCursorMap.put("PivotDropIn", "pivot_drop_in");
		mCursorMap.put("PivotDropOut", "pivot_drop_out");
		mCursorMap.put("PivotProhibit", "pivot_prohibit");
		mCursorMap.put("EditCopyProperty", "paste_fo");

		
		// HashMap.get returns null for a name that is not in the table; a null Name also just
		// misses, because HashMap accepts a null key.
		String mStrCursorName = mCursorMap.get(Name);
		// The isEmpty test covers an empty mapped value as well as null; every value put above is
		// non-empty, so in practice only a missing key takes this branch.
		if(mStrCursorName == null || mStrCursorName.isEmpty())
		{
			DebugLog.d(TAG, "알수없는 커서 타입");
			return "";
		}
		// The first try puts the culture name between the cursor directory and the file. For
		// example, with cursor directory C and culture K, "HandDrag" gives "C/K/hand_drag.cur".
		tmp = String.format("%s/%s/%s.cur", 
				getEngine().getPathManager().getCursorDir(),
				getEngine().getPathManager().getCultureName(),
				mStrCursorName);
		// Only existence is checked, so a path to an unreadable file is still returned.
		File check = new File(tmp);
		if(!check.exists())
		{
			// fall back to the cursor directory without the culture subfolder
			tmp = String.format("%s/%s.cur", 
					getEngine().getPathManager().getCursorDir(),
					mStrCursorName);
			check = new File(tmp);		
			if(!check.exists())
			{
				DebugLog.d(TAG, "커서파일 없음");				
				return "";
			}
		}
		
		return tmp;
	}

	@Override
	public boolean getDefault(int itemId, long a, long b) {
		DebugLog.d("[HanUL Framework]App에서 상속받아 구현 해야 함");
		return false;
	}

	/**
	 * Gives the raw handle from init; it reads 0 after dispose.
	 */
	public long getNativePointer() {
		return mNativePointer;
	}

	@Override
	public int getRecentCount() {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return 0;
	}

	@Override
	public String getRecentPath(int a) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return "";
	}

	@Override
	public ArrayList<String> getSearchHistory(String a, String b, String c) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return new ArrayList<String>();
	}

	@Override
	public boolean getShortCutString(int a, StringBuffer b) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return false;
	}

	@Override
	public void hideModeless(String a) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public void hideModelessAll() {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public boolean loadAssetInfo(String a) {
		return super.loadAssetInfo(a);
	}

	@Override
	public int modify(int itemId, long a, long b) {
		DebugLog.d("[HanUL Framework]App에서 상속받아 구현 해야 함");
		return 0;
	}

	@Override
	public boolean openOfficeFile(String filePath, int b) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return false;
	}

	@Override
	public boolean openPdfFile(String a) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return false;
	}

	@Override
	public boolean processShortCut(long a, long b, int value) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return false;
	}

	@Override
	public void removeSearchHistory(String a, String b) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public boolean run(int itemId, long a) {
		DebugLog.d("[HanUL Framework]App에서 상속받아 구현 해야 함");
		return false;
	}

	@Override
	public boolean runEqEditor(long a, long b) {
		// Returns true without doing anything, unlike the neighboring methods that return false;
		// runMathEditor below does the same.
		return true;
	}

	@Override
	public boolean runMathEditor(long a, long b) {
		return true;
	}

	@Override
	public int showHanjaBusuDlg(StringBuffer b) {
		DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
		return -1;
	}

	@Override
	public int showHanjaDlg(String key, boolean a, boolean b, boolean c,
			boolean d, boolean e, boolean f, StringBuffer meaning) {
		DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
		return -1;
	}

	@Override
	public int showHanjaMeanDlg(StringBuffer r) {
		DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
		return -1;
	}

	@Override
	public int showJamoDlg(String b, StringBuffer r) {
		DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
		return -1;
	}

	@Override
	public boolean showModal(String a, long b, long c, long d) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
		return false;
	}

	@Override
	public void showModeless(String a, long b, long c) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public int showSymbolDlg(String b, StringBuffer r) {
		DebugLog.d("[HanUL Framework]Common Layer에서는 사용할 수 없습니다. Office Layer에서 재구현하여 사용해야 합니다.");
		return -1;
	}

	@Override
	public void addRecentFile(String str) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public void addLastFile(String undoString, int count, String filePath, String strCategoryName) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public void delRecentFileList(int index) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	@Override
	public void addSearchHistory(String dialogId, String strHistory, String limit, String strSetName) {
		DebugLog.d("[HanUL Framework]구현해야 함.");
	}

	/**
	 * Creates the native peer and returns its handle as a long; only the constructor calls it,
	 * while holding mLock.
	 */
	private native long init();

	/**
	 * Receives the handle stored from init; dispose ignores its int result.
	 */
	private native int fini(long nativePointer);
}
