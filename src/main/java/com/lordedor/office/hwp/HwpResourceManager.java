/*
 * Maps symbolic bitmap and icon identifiers to asset paths under the engine's resource directory,
 * and hands out one shared, reference-counted instance. The constructor fills resourceMap once.
 * getPathName joins the resource directory with a mapped relative path, or defers to the
 * superclass for unknown identifiers. getInstance creates the instance on first use and increments
 * refCount, and each dispose decrements it. Only when the count reaches zero is the map cleared
 * and nulled, the static instance dropped and the superclass disposed, so each getInstance call
 * needs exactly one matching dispose.
 */
package com.lordedor.office.hwp;

import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;

import java.util.HashMap;

public class HwpResourceManager extends OfficeFramework {
	/**
	 * Raw HashMap from String identifiers to String relative paths; it becomes null after the
	 * final dispose, and getPathName checks for that.
	 */
	public HashMap resourceMap = new HashMap();
	
	public HwpResourceManager() {
		super();
		
		// Runs inside the constructor, so the map is fully populated before getInstance stores and
		// returns the object.
		InitResourceMap();
	}
	
	/**
	 * Each put replaces any earlier value for the same key, so a repeated identifier keeps only
	 * its last path. Paths have no leading slash because getPathName inserts the separator.
	 */
	private void InitResourceMap() {
		// Ruler tab-stop markers: five active kinds, then the same five kinds in inactive form,
		// all under Common/Ruler.
		resourceMap.put("IDB_RULER_LEFT_TAB", "Common/Ruler/ruler_left_tab.png");
		resourceMap.put("IDB_RULER_RIGHT_TAB", "Common/Ruler/ruler_right_tab.png");
		resourceMap.put("IDB_RULER_CENTER_TAB", "Common/Ruler/ruler_center_tab.png");
		resourceMap.put("IDB_RULER_DECIMAL_TAB", "Common/Ruler/ruler_decimal_tab.png");
		resourceMap.put("IDB_RULER_BAR_TAB", "Common/Ruler/ruler_bar_tab.png");
		
		resourceMap.put("IDB_RULER_INACTIVE_LEFT_TAB", "Common/Ruler/ruler_inactive_left_tab.png");
		resourceMap.put("IDB_RULER_INACTIVE_RIGHT_TAB", "Common/Ruler/ruler_inactive_right_tab.png");
		resourceMap.put("IDB_RULER_INACTIVE_CENTER_TAB", "Common/Ruler/ruler_inactive_center_tab.png");
		resourceMap.put("IDB_RULER_INACTIVE_DECIMAL_TAB", "Common/Ruler/ruler_inactive_decimal_tab.png");
		resourceMap.put("IDB_RULER_INACTIVE_BAR_TAB", "Common/Ruler/ruler_inactive_bar_tab.png");

		// Indent and margin markers: six active images, followed by their six inactive
		// counterparts in the same order.
		resourceMap.put("IDB_RULER_FIRST_LINE_INDENT", "Common/Ruler/ruler_first_line_indent.png");
		resourceMap.put("IDB_RULER_LEFT_INDENT", "Common/Ruler/ruler_left_indent.png");
		resourceMap.put("IDB_RULER_RIGHT_INDENT", "Common/Ruler/ruler_right_indent.png");
		resourceMap.put("IDB_RULER_GUTTER_INDENT", "Common/Ruler/ruler_gutter_indent.png");
		resourceMap.put("IDB_RULER_TOP_MARGIN_INDENT", "Common/Ruler/ruler_top_margin_indent.png");
		resourceMap.put("IDB_RULER_BOTTOM_MARGIN_INDENT", "Common/Ruler/ruler_bottom_margin_indent.png");	
		resourceMap.put("IDB_RULER_INACTIVE_FIRST_LINE_INDENT", "Common/Ruler/ruler_inactive_first_line_indent.png");
		resourceMap.put("IDB_RULER_INACTIVE_LEFT_INDENT", "Common/Ruler/ruler_inactive_left_indent.png");
		resourceMap.put("IDB_RULER_INACTIVE_RIGHT_INDENT", "Common/Ruler/ruler_inactive_right_indent.png");
		resourceMap.put("IDB_RULER_INACTIVE_GUTTER_INDENT", "Common/Ruler/ruler_inactive_gutter_indent.png");
		resourceMap.put("IDB_RULER_INACTIVE_TOP_MARGIN_INDENT", "Common/Ruler/ruler_inactive_top_margin_indent.png");
		resourceMap.put("IDB_RULER_INACTIVE_BOTTOM_MARGIN_INDENT", "Common/Ruler/ruler_inactive_bottom_margin_indent.png");
		
		resourceMap.put("IDB_RULER_MOVE_COLUMN", "Common/Ruler/ruler_move_column.png");
		// The paragraph start, end and limit images use file names ending in _w, unlike the other
		// ruler entries.
		resourceMap.put("IDB_RULER_PARA_START_INDENT", "Common/Ruler/ruler_para_start_indent_w.png");
		resourceMap.put("IDB_RULER_PARA_END_INDENT", "Common/Ruler/ruler_para_end_indent_w.png");
		
		resourceMap.put("IDB_RULER_PARA_LIMIT_INDENT", "Common/Ruler/ruler_para_limit_indent_w.png");

		resourceMap.put("IDB_RULER_INACTIVE_PARA_START_INDENT", "Common/Ruler/ruler_inactive_para_start_indent_w.png");
		resourceMap.put("IDB_RULER_INACTIVE_PARA_END_INDENT", "Common/Ruler/ruler_inactive_para_end_indent_w.png");
		
		resourceMap.put("IDB_RULER_RESIZE_CELL", "Common/Ruler/ruler_resize_cell.png");
		resourceMap.put("IDB_RULER_RESIZE_CELL_V", "Common/Ruler/ruler_resize_cell_v.png");
		
		// Apart from the two bullet entries, the remaining paths live under Hwp/ rather than
		// Common/; a few are .bmp files and the rest are .png.
		resourceMap.put("IDB_PRSNT_PREVIEW0", "Hwp/prsnt0.bmp");
		resourceMap.put("IDB_PRSNT_PREVIEW1", "Hwp/prsnt1.bmp");

		resourceMap.put("IDB_STYLE_TYPE_EX", "Hwp/styletype2.bmp");
		resourceMap.put("IDB_NOTLOAD", "Hwp/noload.bmp");
	
		resourceMap.put("IDB_AUTO_SCROLL_ALL", "Hwp/scroll-a.bmp");
		resourceMap.put("IDB_AUTO_SCROLL_HOR", "Hwp/scroll-h.bmp");
		resourceMap.put("IDB_AUTO_SCROLL_VER", "Hwp/scroll-v.bmp");
		resourceMap.put("IDB_DEFAULTBMP", "Hwp/defaultb.bmp");

		resourceMap.put("IDB_STYLE_TYPE", "Hwp/styletype.bmp");
		
		// Formatting marks come in sets of three numbered variants. Each set is followed by a set
		// with the _VERT suffix, except the memo marks, which have none.
		resourceMap.put("IDI_MARK_PARA_1", "Hwp/mpara1.png");
		resourceMap.put("IDI_MARK_PARA_2", "Hwp/mpara2.png");
		resourceMap.put("IDI_MARK_PARA_3", "Hwp/mpara3.png");
		
		resourceMap.put("IDI_MARK_PARA_1_VERT", "Hwp/mpara1v.png");
		resourceMap.put("IDI_MARK_PARA_2_VERT", "Hwp/mpara2v.png");
		resourceMap.put("IDI_MARK_PARA_3_VERT", "Hwp/mpara3v.png");
		
		resourceMap.put("IDI_MARK_SPACE_1", "Hwp/mspace1.png");
		resourceMap.put("IDI_MARK_SPACE_2", "Hwp/mspace2.png");
		resourceMap.put("IDI_MARK_SPACE_3", "Hwp/mspace3.png");
		
		// These _VERT space marks use msp…v file names, not mspace…v, so renaming the files must
		// follow these exact strings.
		resourceMap.put("IDI_MARK_SPACE_1_VERT", "Hwp/msp1v.png");
		resourceMap.put("IDI_MARK_SPACE_2_VERT", "Hwp/msp2v.png");
		resourceMap.put("IDI_MARK_SPACE_3_VERT", "Hwp/msp3v.png");
		
		resourceMap.put("IDI_MARK_CTRL_1", "Hwp/mctrl1.png");
		resourceMap.put("IDI_MARK_CTRL_2", "Hwp/mctrl2.png");
		resourceMap.put("IDI_MARK_CTRL_3", "Hwp/mctrl3.png");
		
		resourceMap.put("IDI_MARK_CTRL_1_VERT", "Hwp/mctrl1v.png");
		resourceMap.put("IDI_MARK_CTRL_2_VERT", "Hwp/mctrl2v.png");
		resourceMap.put("IDI_MARK_CTRL_3_VERT", "Hwp/mctrl3v.png");
		
		resourceMap.put("IDI_MARK_TAB_1", "Hwp/mtab1.png");
		resourceMap.put("IDI_MARK_TAB_2", "Hwp/mtab2.png");
		resourceMap.put("IDI_MARK_TAB_3", "Hwp/mtab3.png");

		resourceMap.put("IDI_MARK_TAB_1_VERT", "Hwp/mtab1v.png");
		resourceMap.put("IDI_MARK_TAB_2_VERT", "Hwp/mtab2v.png");
		resourceMap.put("IDI_MARK_TAB_3_VERT", "Hwp/mtab3v.png");
		
		resourceMap.put("IDI_MARK_LINE_1", "Hwp/mline1.png");
		resourceMap.put("IDI_MARK_LINE_2", "Hwp/mline2.png");
		resourceMap.put("IDI_MARK_LINE_3", "Hwp/mline3.png");
		
		resourceMap.put("IDI_MARK_LINE_1_VERT", "Hwp/mline1v.png");
		resourceMap.put("IDI_MARK_LINE_2_VERT", "Hwp/mline2v.png");
		resourceMap.put("IDI_MARK_LINE_3_VERT", "Hwp/mline3v.png");
		
		resourceMap.put("IDI_MARK_MEMO_1", "Hwp/mmemo1.png");
		resourceMap.put("IDI_MARK_MEMO_2", "Hwp/mmemo2.png");
		resourceMap.put("IDI_MARK_MEMO_3", "Hwp/mmemo3.png");
		
		resourceMap.put("IDI_CUR_CELL", "Hwp/cur_cell.png");

        resourceMap.put("IDI_CUR_CELL_STRICT", "Hwp/cur_cell_strict.png");
		
		resourceMap.put("IDI_QUICK_MARK_1", "Hwp/quick_ma1.png");
		resourceMap.put("IDI_QUICK_MARK_2", "Hwp/quick_ma2.png");
		resourceMap.put("IDI_QUICK_MARK_3", "Hwp/quick_ma3.png");

		// Field mark and field edit images, each open and close form paired with a _VERT form.
		resourceMap.put("IDI_FIELD_MARK_OPEN", "Hwp/fldmrko.png");
		resourceMap.put("IDI_FIELD_MARK_OPEN_VERT", "Hwp/fldmkov.png");
		resourceMap.put("IDI_FIELD_MARK_CLOSE", "Hwp/fldmrkc.png");
		resourceMap.put("IDI_FIELD_MARK_CLOSE_VERT", "Hwp/fldmkcv.png");
		resourceMap.put("IDI_FIELD_EDIT_OPEN", "Hwp/fldedo.png");
		resourceMap.put("IDI_FIELD_EDIT_OPEN_VERT", "Hwp/fldedov.png");
		resourceMap.put("IDI_FIELD_EDIT_CLOSE", "Hwp/fldedc.png");
		resourceMap.put("IDI_FIELD_EDIT_CLOSE_VERT", "Hwp/fldedcv.png");

		resourceMap.put("IDB_VIDEO_PLAY", "Hwp/PlayButton.png");

		resourceMap.put("IDB_PRESENT_NEXTPAGE", "Hwp/present_nextpage.png");
		resourceMap.put("IDB_PRESENT_PREVPAGE", "Hwp/present_prevpage.png");
		resourceMap.put("IDB_PRESENT_FREEDRAW", "Hwp/present_freedraw.png");
		resourceMap.put("IDB_PRESENT_SCROLLMODE", "Hwp/present_scrollmode.png");
		resourceMap.put("IDB_PRESENT_PAGEMODE", "Hwp/present_pagemode.png");
		resourceMap.put("IDB_PRESENT_ZOOMMODE", "Hwp/present_zoommode.png");
		resourceMap.put("IDB_PRESENT_CHANGEDISP", "Hwp/present_dispchange.png");
		resourceMap.put("IDB_PRESENT_PAGEVIEW_FOLD", "Hwp/present_fold_slider.png");
		resourceMap.put("IDB_PRESENT_PAGEVIEW_UNFOLD", "Hwp/present_unfold_slider.png");
		resourceMap.put("IDB_PRESENT_PIN_CHECK", "Hwp/present_pin_checked.png");
		resourceMap.put("IDB_PRESENT_PIN_UNCHECK", "Hwp/present_pin_unchecked.png");
		resourceMap.put("IDB_PRESENT_CLOSE_SLIDER", "Hwp/present_close_slider.png");

		// Handle images: corner and side handles, their base variants, rotation knobs, connection
		// knobs and a disabled handle.
		resourceMap.put("IDB_HANDLE_CORNER", "Hwp/handle_lefttop.png");
		resourceMap.put("IDB_HANDLE_SIDE", "Hwp/handle_width.png");
		resourceMap.put("IDB_BASE_HANDLE_CORNER", "Hwp/handle_base_lefttop.png");
		resourceMap.put("IDB_BASE_HANDLE_SIDE", "Hwp/handle_base_width.png");
		resourceMap.put("IDB_ROTATE_HANDLE", "Hwp/handle_rotation_edgeknob.png");
		resourceMap.put("IDB_ROTATE_CENTER", "Hwp/handle_rotation_center.png");
		resourceMap.put("IDB_CONNECT_HANDLE", "Hwp/handle_connectedknob.png");
		resourceMap.put("IDB_CONNECTLINE_HANDLE", "Hwp/handle_line.png");
		resourceMap.put("IDB_CONNECT_CTRL_HANDLE", "Hwp/handle_adjustknob.png");
		resourceMap.put("IDB_CONNECT_SITE_HANDLE", "Hwp/handle_connectionsiteknob.png");
		resourceMap.put("IDB_CONNECT_DOCK_HANDLE", "Hwp/handle_dockconnectionsiteknob.png");
		resourceMap.put("IDB_DISABLED_HANDLE", "Hwp/handle_disable.png");
		
		resourceMap.put("IDR_MAINFRAME", "Hwp/HWPFrame.png");
		resourceMap.put("IDB_CURRENT_CELL_HANDLE", "Hwp/handle_current_cell.png");
		
		// Bullet images come from Common/Bullet, not Hwp/.
		resourceMap.put("IDB_NONE_BULLET", "Common/Bullet/none_bullet.png");
		resourceMap.put("IDB_EMPTY_BULLET", "Common/Bullet/empty_bullet.png");

		resourceMap.put("IDB_NOIMAGE_LARGE", "Hwp/nonimage_l.png");
		resourceMap.put("IDB_NOIMAGE_SMALL", "Hwp/nonimage_s.png");
	}

	/**
	 * Created lazily by getInstance and reset to null by the last dispose, after which the next
	 * getInstance builds a fresh object.
	 */
	public static HwpResourceManager instance = null;
	public static int refCount = 0; //Number of getInstance() calls not yet balanced by dispose().
	/**
	 * Synchronized on the class, the same lock dispose takes, so creating and counting never
	 * interleave with a teardown. Example: two calls return the same object with refCount 2; once
	 * both are disposed, a third call creates a new instance with refCount 1.
	 */
	public synchronized static HwpResourceManager getInstance() {
		if (instance == null) {
			instance = new HwpResourceManager();
		}
		refCount++;
		return instance;
	}

	@Override
	public void dispose() {
		synchronized (HwpResourceManager.class) {
		// After isDisposed reports true, further calls return here without changing refCount.
		if (isDisposed()) {
			return;
		}
		// Pre-decrement: with refCount 2, the first dispose leaves 1 and keeps everything intact,
		// and the second reaches 0 and tears down.
		if (--refCount == 0) {
			resourceMap.clear();
			// Nulling the map makes a later getPathName on a still-held reference fall through to
			// the superclass instead of reading a cleared map.
			resourceMap = null;
			// The static field is cleared before super.dispose, so the next getInstance creates a
			// new object rather than returning the disposed one.
			instance = null;
			super.dispose();
		}
		}
	}

	@Override
	public String getPathName(String nameIdentifier) {
		// Holds the resource directory from the path manager. It is fetched before the key check,
		// so getEngine() is called even for keys that fall through to super.
		String resourceDir = getEngine().getPathManager().getResourceDir();
		// An identifier missing from the map, or any call after the final dispose, is resolved by
		// the superclass.
		if(resourceMap != null && resourceMap.containsKey(nameIdentifier)) {
			// Joins with a single slash. For example, a resource directory D and
			// IDB_RULER_LEFT_TAB give D/Common/Ruler/ruler_left_tab.png.
			return String.format("%s/%s", resourceDir, (String)resourceMap.get(nameIdentifier));
		}			
		
		return super.getPathName(nameIdentifier);
	}	
}
