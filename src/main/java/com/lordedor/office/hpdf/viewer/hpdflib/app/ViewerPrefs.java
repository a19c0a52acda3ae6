/*
 * Reads and writes viewer settings in the app's default SharedPreferences under fixed string keys.
 * Each getter supplies its own default when its key is absent. Every method goes through getPrefs,
 * and every setter commits synchronously, so the value is stored when the call returns.
 * getPrefString and setPref give string access under any key name.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Declared abstract with only static members, so it acts as a namespace.
 */
public abstract class ViewerPrefs {
	/**
	 * Values are stored under these key strings, so renaming one loses the values already saved
	 * under the old key.
	 */
	private static final String _numrecentdocs = "tfp_num_recent_docs";
	private static final String _recentlyfind = "tfp_recent_find_info";
	private static final String _pageScrolling = "tfp_page_scrolling";
	private static final String _showcomments = "tfp_show_comments";
	private static final String _brightness = "tfp_brightness";

	/**
	 * Get the number of recent documents to display
	 */
	public static int getNumRecentDocs(Context context) {
		// Defaults to 5 when nothing has been stored.
		return getPrefs(context).getInt(_numrecentdocs, 5);
	}

	/**
	 * Get the recent find info
	 */
	public static String getRecentFindInfo(Context context) {
		// Returns null, not an empty string, when nothing has been stored.
		return getPrefs(context).getString(_recentlyfind, null);
	}

	/**
	 * A stored value always wins. Otherwise the default is "vert" when the system property equals
	 * "perpage" in any case, and "cont" for anything else, including when the property is unset,
	 * since it then falls back to "continuous".
	 */
	public static String getPageScrolling(Context context)
    {
        String defaultScrollmode = "cont";
        String clientScrollMode = System.getProperty("com.seltatec.viewmodepolicy", "continuous");
        if (clientScrollMode != null && clientScrollMode.equalsIgnoreCase("perpage"))
        {
            defaultScrollmode = "vert";
        }
        return getPrefs(context).getString(_pageScrolling, defaultScrollmode);
    }

	public static boolean getShowComments(Context context) {
		return getPrefs(context).getBoolean(_showcomments, true);
	}

	public static void setPageScrolling(Context context, String scrollmode) {
		// commit writes synchronously on the calling thread, unlike apply.
		getPrefs(context).edit().putString(_pageScrolling, scrollmode).commit();
	}

	public static void setRecentFindInfo(Context context, String info) {
		getPrefs(context).edit().putString(_recentlyfind, info).commit();
	}

	public static void setShowComments(Context context, boolean show) {
		getPrefs(context).edit().putBoolean(_showcomments, show).commit();
	}

	public static float getBrightness(Context context) {
		// Returns -1.0f when the key is absent.
		return getPrefs(context).getFloat(_brightness, -1.0f);
	}

	public static SharedPreferences getPrefs(Context context) {
		// The default preferences file is shared by the whole app, so every Context passed in
		// reaches the same values.
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	// *****************************************************************************
	// Preference strings accessed by name

	public static String getPrefString(Context context, String name) {
		// Returns "" when the key is absent, so an empty stored value and a missing one look the
		// same to callers.
		return getPrefs(context).getString(name, "");
	}

	public static void setPref(Context context, String name, String value) {
		// Works with any key, including the fixed ones above. Storing a string under a key that
		// another getter reads as an int or float makes that getter throw ClassCastException.
		getPrefs(context).edit().putString(name, value).commit();
	}

	// *****************************************************************************
	// Comments Sticky Note settings

	private static final String STICKY_NOTE_COLOR = "tfp_sticky_note_color";

	public static int getStickyNoteColor(Context context) {
		// Stored as an int; the literal is returned when no color has been saved.
		return getPrefs(context).getInt(STICKY_NOTE_COLOR, 0xffffff00);
	}

	public static void setStickyNoteColor(Context context, int value) {
		getPrefs(context).edit().putInt(STICKY_NOTE_COLOR, value).commit();
	}

	// *****************************************************************************
	// Drawing settings

	private static final String DRAWING_WIDTH = "tfp_drawing_width";
	private static final String DRAWING_COLOR = "tfp_drawing_color";

	public static float getDrawingWidth(Context context) {
		// Widths are stored as floats; the drawing width defaults to 3.
		return getPrefs(context).getFloat(DRAWING_WIDTH, 3);
	}

	public static void setDrawingWidth(Context context, float value) {
		getPrefs(context).edit().putFloat(DRAWING_WIDTH, value).commit();
	}

	public static int getDrawingColor(Context context) {
		return getPrefs(context).getInt(DRAWING_COLOR, 0xff0000ff);
	}

	public static void setDrawingColor(Context context, int value) {
		getPrefs(context).edit().putInt(DRAWING_COLOR, value).commit();
	}

	// *****************************************************************************
	// Freehand settings

	private static final String FREEHAND_WIDTH = "tfp_freehand_width";
	private static final String FREEHAND_COLOR = "tfp_freehand_color";

	public static float getFreehandWidth(Context context) {
		// The freehand width defaults to 2, independent of the drawing width.
		return getPrefs(context).getFloat(FREEHAND_WIDTH, 2);
	}

	public static void setFreehandWidth(Context context, float value) {
		getPrefs(context).edit().putFloat(FREEHAND_WIDTH, value).commit();
	}

	public static int getFreehandColor(Context context) {
		return getPrefs(context).getInt(FREEHAND_COLOR, 0xff0000ff);
	}

	public static void setFreehandColor(Context context, int value) {
		getPrefs(context).edit().putInt(FREEHAND_COLOR, value).commit();
	}

	// *****************************************************************************
	// Highlight settings

	private static final String HIGHLIGHT_COLOR = "tfp_highlight_color";

	public static int getHighlightColor(Context context) {
		return getPrefs(context).getInt(HIGHLIGHT_COLOR, 0xffffff00);
	}

	public static void setHighlightColor(Context context, int value) {
		getPrefs(context).edit().putInt(HIGHLIGHT_COLOR, value).commit();
	}

	// *****************************************************************************
	// Underline settings

	private static final String UNDERLINE_COLOR = "tfp_underline_color";

	public static int getUnderlineColor(Context context) {
		return getPrefs(context).getInt(UNDERLINE_COLOR, 0xff00ff00);
	}

	public static void setUnderlineColor(Context context, int value) {
		getPrefs(context).edit().putInt(UNDERLINE_COLOR, value).commit();
	}

	// *****************************************************************************
	// Cross out settings

	private static final String CROSS_OUT_COLOR = "tfp_cross_out_color";

	public static int getCrossOutColor(Context context) {
		return getPrefs(context).getInt(CROSS_OUT_COLOR, 0xffff0000);
	}

	public static void setCrossOutColor(Context context, int value) {
		getPrefs(context).edit().putInt(CROSS_OUT_COLOR, value).commit();
	}

	// *****************************************************************************
	// Text box settings

	private static final String TEXT_BOX_BORDER_WIDTH = "tfp_text_box_border_width";
	private static final String TEXT_BOX_TEXT_COLOR = "tfp_text_box_text_color";
	private static final String TEXT_BOX_FILL_COLOR = "tfp_text_box_fill_color";
	private static final String TEXT_BOX_FONT_SIZE = "tfp_text_box_font_size";

	public static float getTextBoxBorderWidth(Context context) {
		// The border width defaults to 5 and the font size (read below) to 16; both are floats.
		return getPrefs(context).getFloat(TEXT_BOX_BORDER_WIDTH, 5);
	}

	public static void setTextBoxBorderWidth(Context context, float value) {
		getPrefs(context).edit().putFloat(TEXT_BOX_BORDER_WIDTH, value).commit();
	}

	public static int getTextBoxTextColor(Context context) {
		return getPrefs(context).getInt(TEXT_BOX_TEXT_COLOR, 0xffff0000);
	}

	public static void setTextBoxTextColor(Context context, int value) {
		getPrefs(context).edit().putInt(TEXT_BOX_TEXT_COLOR, value).commit();
	}

	public static int getTextBoxFillColor(Context context) {
		return getPrefs(context).getInt(TEXT_BOX_FILL_COLOR, 0xffffffff);
	}

	public static void setTextBoxFillColor(Context context, int value) {
		getPrefs(context).edit().putInt(TEXT_BOX_FILL_COLOR, value).commit();
	}

	public static float getTextBoxFontSize(Context context) {
		return getPrefs(context).getFloat(TEXT_BOX_FONT_SIZE, 16);
	}

	public static void setTextBoxFontSize(Context context, float value) {
		getPrefs(context).edit().putFloat(TEXT_BOX_FONT_SIZE, value).commit();
	}
}
