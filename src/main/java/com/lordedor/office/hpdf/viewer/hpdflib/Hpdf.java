/*
 * Hosts a single PDF document in an Android activity: a RenderView draws the pages, two thumbnail
 * gallery strips (portrait and landscape) with expand and collapse buttons sit beside it, and the
 * options menu drives zoom, layout, annotation, bookmark, print, save and send commands. onCreate
 * builds the views, registers three broadcast receivers and then calls onNewIntent, which asks the
 * RenderView to confirm saving any open document before opening the one named by the intent. Menu
 * handling is split into two steps: onOptionsItemSelected maps resource ids, looked up by name, to
 * internal command constants, and handleMenu runs them. The static MenuSetStatus decides which
 * annotation items onPrepareOptionsMenu shows, and process-wide system properties set in the
 * static block act as policies for about, save, send and layout. Saving runs through saveDocument,
 * which writes the file, copies temporary copies back to their origin, and either starts a cloud
 * upload or reports success.
 */
package com.lordedor.office.hpdf.viewer.hpdflib;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.adx.manager.AdxManager;
import com.google.android.material.snackbar.Snackbar;
import com.lordedor.androidpc.common.api.OfficeAPI;
import com.lordedor.androidpc.common.api.OfficeAPIConstants;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.firebase.AnalyticsEvents;
import com.lordedor.androidpc.common.firebase.impl.PdfModuleTracker;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.plugin.PluginLib;
import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.urifactory.UriFile;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.lordedor.office.hpdf.viewer.hpdflib.app.BookmarksScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.CommentsScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FavoritesScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FindBar;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FreehandTool;
import com.lordedor.office.hpdf.viewer.hpdflib.app.GalleryView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.GoToPageDialog;
import com.lordedor.office.hpdf.viewer.hpdflib.app.InteractionMode;
import com.lordedor.office.hpdf.viewer.hpdflib.app.PageBitmapRenderer;
import com.lordedor.office.hpdf.viewer.hpdflib.app.PdfPrintActivity;
import com.lordedor.office.hpdf.viewer.hpdflib.app.PdfScrollView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.RenderView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ResourceHelper;
import com.lordedor.office.hpdf.viewer.hpdflib.app.SearchManager;
import com.lordedor.office.hpdf.viewer.hpdflib.app.SystemUtils;
import com.lordedor.office.hpdf.viewer.hpdflib.app.TouchTracker;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ViewerPrefs;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ViewerState;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FlagUtil;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ViewerUtils;
import com.tf.base.apc.ApcFlags;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.Point2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Many overrides below are hooks required by ModuleActivity; those this viewer does not need
 * return fixed defaults or do nothing.
 */
public class Hpdf extends ModuleActivity {
	/**
	 * Request codes passed to startActivityForResult. onActivityResult tells the results apart by
	 * the explorer, bookmarks and text-to-speech codes.
	 */
	private static final int REQUEST_EXPLORER_PICK = 10000;
	private static final int REQUEST_BOOKMARKS_PICK = 10001;
    private static final int REQUEST_CHECK_TTS_DATA = 10002;
	private static final int REQUEST_SAVE_AS_NORMAL = 10003;
	private static final int REQUEST_SAVE_AS_CLOSE_ONLY = 10004;
	private static final int REQUEST_SAVE_AS_CLOSE_AND_EXIT = 10005;
	/**
	 * Broadcast actions for entering and leaving desktop mode. onCreate registers a receiver for
	 * both. Receiving either one saves annotations when the document is editable and makes
	 * onDestroy close the document fully instead of going through the back-press path.
	 */
	public static final String DEX_ON_ACTION = "android.app.action.ENTER_KNOX_DESKTOP_MODE";
	public static final String DEX_OFF_ACTION = "android.app.action.EXIT_KNOX_DESKTOP_MODE";

	/**
	 * Toolbar installed as the support action bar in onCreate; it also anchors the save-failure
	 * banner.
	 */
	private Toolbar toolbar;
	/**
	 * Central render view. Most of the activity's behaviour is delegated to it, and onDestroy sets
	 * it to null on the back-press path so that delayed callbacks can detect that the activity is
	 * gone.
	 */
	private RenderView rv;

	/**
	 * Internal command ids, not resource ids. onOptionsItemSelected translates menu resource ids
	 * into these, and handleMenu switches on them; showBookmarks also calls handleMenu directly
	 * with one of them.
	 */
	private static final int MENU_SAVE = 1;
	private static final int MENU_SEND = 2;
	private static final int MENU_READING_VIEW = 3;
	private static final int MENU_PAGE_VIEW = 4;
	private static final int MENU_FIT_PAGE = 5;
	private static final int MENU_FIT_WIDTH = 6;
	private static final int MENU_GO_TO_PAGE = 7;
	private static final int MENU_BOOKMARKS = 8;
	private static final int MENU_FIND = 9;
	private static final int MENU_SELECT_TEXT = 10;
	private static final int MENU_ROTATE_LEFT = 11;
	private static final int MENU_ROTATE_RIGHT = 12;
	private static final int MENU_ROTATE_180 = 13;
	private static final int MENU_PROPERTIES = 14;
	private static final int MENU_ABOUT = 15;
	private static final int MENU_ZOOM_FIT = 16;
	private static final int MENU_ZOOM_25 = 17;
	private static final int MENU_ZOOM_50 = 18;
	private static final int MENU_ZOOM_66 = 19;
	private static final int MENU_ZOOM_75 = 20;
	private static final int MENU_ZOOM_90 = 21;
	private static final int MENU_ZOOM_100 = 22;
	private static final int MENU_ZOOM_125 = 23;
	private static final int MENU_ZOOM_150 = 24;
	private static final int MENU_ZOOM_200 = 25;
	private static final int MENU_ZOOM_300 = 26;
	private static final int MENU_ZOOM_400 = 27;
	private static final int MENU_COLOR_MODE = 28;
	private static final int MENU_PRINT = 29;
	private static final int MENU_SAVE_AS = 30;
	private static final int MENU_READ_ALOUD = 31;
	private static final int MENU_COMMENTS = 32;
	private static final int MENU_SELECT_ALL = 33;
	private static final int MENU_ADD_STICKY_NOTE = 34;
	private static final int MENU_DRAW_RECTANGLE = 35;
	private static final int MENU_DRAW_OVAL = 36;
	private static final int MENU_DRAW_LINE = 37;
	private static final int MENU_DRAW_ARROW = 38;
	private static final int MENU_DRAW_FREEHAND = 39;
	private static final int MENU_DRAW_TEXTBOX = 40;
	private static final int MENU_ADD_TO_FAVORITES = 41;
	private static final int MENU_HORZ_PAGE_SCROLLING = 42;
	private static final int MENU_VERT_PAGE_SCROLLING = 43;
	private static final int MENU_SAVE_TO_ONLINE = 44;
	private static final int MENU_SAVE_TO_LOCAL = 45;
	private static final int MENU_CONTINUOUS_VIEW = 46;
	private static final int MENU_SHOW_COMMENTS = 47;
	private static final int MENU_HIDE_COMMENTS = 48;
	private static final int MENU_FAVORITESLIST = 49;
	private static final int MENU_FAVORITES_ON = 50;
	private static final int MENU_FAVORITES_OFF = 51;
	private static final int MENU_AUTO_SAVE_ON_CLOSE = 52;

	/**
	 * Annotation property commands start at 256, so they stay apart from the base command numbers
	 * above.
	 */
	private static final int MENU_ANNOT = 256;
	private static final int MENU_ANNOT_MEMO = 257;
	private static final int MENU_ANNOT_TEXT_BOX = 258;
	private static final int MENU_ANNOT_COLOR = 259;
	private static final int MENU_ANNOT_FONTSIZE = 260;
	private static final int MENU_ANNOT_THICKNESS = 261;
	private static final int MENU_ANNOT_DELETE = 262;
	private static final int MENU_ANNOT_DONE = 263;
	private static final int MENU_ANNOT_UNDO = 264;
	private static final int MENU_ANNOT_CANCEL = 265;

	/**
	 * Menu-set states stored in MenuSetStatus. onPrepareOptionsMenu compares MenuSetStatus against
	 * each of them to choose which annotation, save and view items are visible.
	 */
	public static final int MENU_SET_NORMAL = 512;
	public static final int MENU_SET_ANNOT_FIGURE = 513;
	public static final int MENU_SET_ANNOT_TEXT = 514;
	public static final int MENU_SET_ANNOT_FREEHAND_DRAWING = 515;
	public static final int MENU_SET_ANNOT_FREEHAND_DONE = 516;
	public static final int MENU_SET_ANNOT_TEXTBOX = 517;

	/**
	 * Language code captured in onCreate. onDestroy compares it with the current system language
	 * to detect a language change while the viewer was open.
	 */
	public static String currentLocaleState = "";

	/**
	 * Static, so it is shared by every instance and is public so it can be switched from outside
	 * this class; it starts in the normal menu set.
	 */
	public static int MenuSetStatus = MENU_SET_NORMAL;

	/**
	 * Feature switches. onCreate turns both progress flags off and editing on before
	 * super.onCreate, and onNewIntentContinued later recomputes editing from whether the file can
	 * be written. supportsCustomTitle chooses between a layout TextView and the platform title in
	 * setTitle.
	 */
	private boolean supportsCustomTitle = false;
	private boolean supportsIndeterminateProgress = true;
	private boolean supportsProgressBar = true;
	private boolean supportsEditing = false;
	private boolean supportsFastScroll = true;

	/**
	 * Up and down buttons belong to the portrait strip and left and right to the landscape strip;
	 * updateConfiguration shows at most one button of the pair for the current orientation.
	 */
	private ImageButton upBtn;
	private ImageButton downBtn;
	private GalleryView gvPort;
	private ImageButton leftBtn;
	private ImageButton rightBtn;
	private GalleryView gvLand;
	/**
	 * True while the thumbnail strips and action bar are shown. It is changed by showGalleryViews
	 * and cleared by disableGalleryViews, and updateConfiguration reads it to set strip
	 * visibility.
	 */
	private boolean galleryViewsVisible = false;
	public PdfScrollView fastScrollView;
	/**
	 * Tracks a secondary mouse button that reaches the activity as a BACK key: onKeyDown records
	 * the press and dispatchGenericMotionEvent records the release and its position.
	 */
	private TouchTracker mouseBackKeyChecker = new TouchTracker(this);
	/**
	 * Opaque value returned by the bookmarks screen and handed back to it the next time it is
	 * opened. It is cleared whenever a new document is opened.
	 */
	private String bookmarkCookie;
	/**
	 * Filled from the intent's search-key extra in onCreate and consumed once by
	 * startSearchWithSearchKey.
	 */
	private boolean isThereSearchKey = false;
	private String searchKey;

	/**
	 * All three receivers are registered in onCreate and unregistered in onDestroy when non-null.
	 */
	private BroadcastReceiver navReceiver;
	private BroadcastReceiver privateModeReceiver;
	private BroadcastReceiver dexModeReceiver;

	/**
	 * Set when a DeX mode change broadcast has been received.
	 */
	public boolean isDexModeBroadcastReceived = false;

	static {
		// Runs once when the class loads. The values are process-wide system properties that menu
		// preparation and other code read back with System.getProperty, so they apply to every
		// instance.
		System.setProperty("com.lordedor.thirddparty.android.cerience.pdf.intent.print.action", "com.lordedor.viewer.pdf.intent.action.PRINT");
		// The zoom policy is chosen from two FlagUtil checks in order: the first match gives
		// pinch, the second gives traditional, and when neither matches it is an empty string.
		System.setProperty("com.seltatec.zoompolicy", FlagUtil.hasFlags((byte) 6, (byte) 2)? "pinch" : FlagUtil.hasFlags((byte) 6, (byte) 1)? "traditional" : "");
		// With the about policy disabled, onPrepareOptionsMenu keeps the About item hidden.
		System.setProperty("com.seltatec.aboutpolicy", "disabled");
		System.setProperty("com.seltatec.editingpolicy", "enabled");
		System.setProperty("com.seltatec.savepolicy", "enabled");
		System.setProperty("com.seltatec.sendpolicy", "enabled");
		System.setProperty("com.seltatec.viewmodepolicy", "perpage");
		System.setProperty("com.seltatec.layoutpolicy", "enabled");
	}

	/**
	 * Application-level and activity-level init hooks of ModuleActivity; this viewer does its
	 * setup in onCreate.
	 */
	@Override
	public void initApp() {
	}

	@Override
	public void initActivity() {
	}

	/**
	 * Pulls the pointer index out of the packed action value. For example, ACTION_POINTER_DOWN for
	 * pointer 1 is 0x0105; masking with 0xff00 gives 0x0100, and shifting right by 8 gives 1.
	 */
	private int getActionIndex(MotionEvent event){
		return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}

	/**
	 * Treats a BACK key whose source equals SOURCE_MOUSE as a secondary mouse button press. The
	 * comparison is exact, so a source value that also carries other bits does not match.
	 */
	private boolean checkIsMouseRightButtonDown(int keyCode, KeyEvent event){
		boolean mouseButtonDown = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getSource() == InputDevice.SOURCE_MOUSE)
				mouseButtonDown = true;
		}
		return mouseButtonDown;
	}

	/**
	 * Every generic motion marks the tracker as moving. Only when onKeyDown has recorded a mouse
	 * BACK press and the event's button state is exactly BUTTON_SECONDARY is the release recorded
	 * with its coordinates; if those fall in the action bar zone, the render view handles a back
	 * press.
	 */
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		mouseBackKeyChecker.setMoving(true);

		if (mouseBackKeyChecker.isDown() &&
				event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
			mouseBackKeyChecker.setUp(true);

			int act_index = getActionIndex(event);
			float curX = event.getX(act_index);
			float curY = event.getY(act_index);
			mouseBackKeyChecker.setPoint((int) curX, (int) curY);

			if (rv != null && mouseBackKeyChecker.isInActionBarZone()) {
				rv.handleBackPressed(false);
			}

		}
		// The tracker is reset after every generic event, so a press recorded by onKeyDown is only
		// matched by the next generic motion event.
		mouseBackKeyChecker.reset();

		return super.dispatchGenericMotionEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (this.checkIsMouseRightButtonDown(keyCode, event)) {
					mouseBackKeyChecker.reset();
					mouseBackKeyChecker.setDown(true);
					return true;
				}
				// if there is a popup window that covers the whole screen,
				// the Back key should dismiss the popup window.
				if (rv != null && rv.isPopupShowing()) {
					rv.dismissPopup();
					return true;
				}
				break;

		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Canceled key releases are consumed without any action.
		if (event.isCanceled())
			return true;

		// Until a document is open, key releases go straight to the default handling.
		ViewerState state = rv.getRenderState();
		if (state == null || !state.isOpen) {
			return super.onKeyUp(keyCode, event);
		}

		InteractionMode activeSelector;
		switch (keyCode) {
			// A BACK release from the keyboard ends an annotation tool first: the freehand tool is
			// completed with Done, and any other active tool is cancelled. In both cases the key
			// is consumed.
			case KeyEvent.KEYCODE_BACK:
				if(!this.checkIsMouseRightButtonDown(keyCode, event)) {
					activeSelector = rv.activeSelector;
					if (activeSelector != null) {
						if (activeSelector instanceof FreehandTool) {
							rv.setAnnotPropDone();
							return true;
						} else if (activeSelector.isActive()) {
							rv.setAnnotPropCancel();
							return true;
						}
					}
				}
				break;
		}

		// While audio is playing, the release is consumed after checkAudioPlaying(false) is
		// called.
		if (rv.checkAudioPlaying(false)) {
			return true;
		}
		// if Searching, return super.onKeyUp
		if(rv.getFindManager().isSearching()) {
			return super.onKeyUp(keyCode, event);
		}

		// Ctrl+F opens the search bar with no preset text.
		if (event.isCtrlPressed()) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_F:
					showSearch(null);
					return true;
			}
		}

		// Other keys go to the render view only when the active selector is selectable; otherwise
		// they fall back to the default handling.
		if(rv.activeSelector.isSelectable() && rv.onKeyUp(keyCode, event)) {
            return true;
        }

		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// The menu resource is looked up by name through ResourceHelper, as are all ids in this
		// class, so it resolves against whatever context ResourceHelper was given in onCreate.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(ResourceHelper.getMenuResId("tfp_menu"), menu);

		return true;
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Opening the menu also brings back the thumbnail strips and action bar when they are
		// hidden.
		if (menu != null && !areGalleryViewsVisible()) {
			showGalleryViews(!areGalleryViewsVisible());
		}
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Resource ids are resolved by name on every selection, and the matching item is turned
		// into an internal command. Home and search are handled right here and never reach
		// handleMenu.
		int itemId = item.getItemId();
		int command = -1;
		if (itemId == android.R.id.home) {
			rv.handleBackPress();

			return true;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_draw_rectangle")) {
			command = MENU_DRAW_RECTANGLE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_draw_oval")) {
			command = MENU_DRAW_OVAL;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_draw_line")) {
			command = MENU_DRAW_LINE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_draw_arrow")) {
			command = MENU_DRAW_ARROW;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_draw_freehand")) {
			command = MENU_DRAW_FREEHAND;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_draw_textbox")) {
			command = MENU_DRAW_TEXTBOX;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_comments")) {
			command = MENU_COMMENTS;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_search")) {
			showSearch(null);

			return true;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_save")) {
			command = MENU_SAVE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_save_as")) {
			command = MENU_SAVE_AS;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_auto_save_on_close")) {
			// The property holds the new state as the text "true" or "false". Selecting an
			// unchecked item stores "true" and checks it; handleMenu does nothing further for this
			// command.
			System.setProperty("com.seltatec.autoSaveOnClosePolicy", String.valueOf(!item.isChecked()));
			item.setChecked(!item.isChecked());
			command = MENU_AUTO_SAVE_ON_CLOSE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_save_to_seltatec_online")) {
			command = MENU_SAVE_TO_ONLINE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_save_to_local_folder")) {
			command = MENU_SAVE_TO_LOCAL;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_send")) {
			command = MENU_SEND;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_properties")) {
			command = MENU_PROPERTIES;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_fit")) {
			command = MENU_ZOOM_FIT;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_25")) {
			command = MENU_ZOOM_25;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_50")) {
			command = MENU_ZOOM_50;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_75")) {
			command = MENU_ZOOM_75;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_100")) {
			command = MENU_ZOOM_100;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_200")) {
			command = MENU_ZOOM_200;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_zoom_400")) {
			command = MENU_ZOOM_400;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_show_comments")) {
			command = MENU_SHOW_COMMENTS;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_hide_comments")) {
			command = MENU_HIDE_COMMENTS;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_continuous_view")) {
			command = MENU_CONTINUOUS_VIEW;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_horz_page_scrolling")) {
			command = MENU_HORZ_PAGE_SCROLLING;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_vert_page_scrolling")) {
			command = MENU_VERT_PAGE_SCROLLING;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_page_view")) {
			command = MENU_PAGE_VIEW;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_reading_view")) {
			command = MENU_READING_VIEW;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_go_to_page")) {
			command = MENU_GO_TO_PAGE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_bookmarks")) {
			command = MENU_BOOKMARKS;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_favoritesList")) {
			command = MENU_FAVORITESLIST;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_favorites_on")) {
			command = MENU_FAVORITES_ON;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_favorites_off")) {
			command = MENU_FAVORITES_OFF;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_print")) {
			command = MENU_PRINT;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_about")) {
			command = MENU_ABOUT;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_memo")) {
			command = MENU_ANNOT_MEMO;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_text_box")) {
			command = MENU_ANNOT_TEXT_BOX;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_color")) {
			command = MENU_ANNOT_COLOR;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_fontsize")) {
			command = MENU_ANNOT_FONTSIZE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_thickness")) {
			command = MENU_ANNOT_THICKNESS;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_delete")) {
			command = MENU_ANNOT_DELETE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_done")) {
			command = MENU_ANNOT_DONE;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_undo")) {
			command = MENU_ANNOT_UNDO;
		} else if (itemId == ResourceHelper.getIdResId("tfp_menu_annot_cancel")) {
			command = MENU_ANNOT_CANCEL;
		}
		else {
			// Unrecognised items are still reported as handled, so the superclass never sees them.
			return true;
		}

		handleMenu(command);

		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// When the search bar is hidden, every item is first made visible and then narrowed by the
		// per-item rules below. When the search bar is visible, the loop at the end hides every
		// item afterwards, so that loop has to stay last.
		boolean searchVisible = SearchManager.getInstance().isSearchBarVisible(this);
		if (!searchVisible) {
			for (int i = 0; i < menu.size(); i++) {
				MenuItem item = menu.getItem(i);
				item.setVisible(true);
			}
		}
		// show annot_memo
		MenuItem annotMemoItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_memo"));
		if(annotMemoItem != null) {
			// The memo item appears for figure, text and finished-freehand annotation states.
			if(MenuSetStatus == MENU_SET_ANNOT_FIGURE
			|| MenuSetStatus == MENU_SET_ANNOT_TEXT
			|| MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DONE) {
				annotMemoItem.setVisible(true);
			} else {
				annotMemoItem.setVisible(false);
			}
		}

		// show annot_text_box
		MenuItem annotTextboxItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_text_box"));
		if (annotTextboxItem != null) {
			if(MenuSetStatus == MENU_SET_ANNOT_TEXTBOX) {
				annotTextboxItem.setVisible(true);
			}
			else {
				annotTextboxItem.setVisible(false);
			}
		}

		// show annot_color
		MenuItem annotColorItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_color"));
		if(annotColorItem != null){
			if(MenuSetStatus == MENU_SET_ANNOT_FIGURE
			|| MenuSetStatus == MENU_SET_ANNOT_TEXT
			|| MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DONE
			|| MenuSetStatus == MENU_SET_ANNOT_TEXTBOX){
				annotColorItem.setVisible(true);
			}
			else{
				annotColorItem.setVisible(false);
			}
		}

		// show annot_font_size
		MenuItem annotFontSizeItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_fontsize"));
		if(annotFontSizeItem != null){
			if(MenuSetStatus == MENU_SET_ANNOT_TEXTBOX) {
				annotFontSizeItem.setVisible(true);
			}
			else{
				annotFontSizeItem.setVisible(false);
			}
		}

		// show annot_thickness
		MenuItem annotThicknessItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_thickness"));
		if(annotThicknessItem != null){
			if(MenuSetStatus == MENU_SET_ANNOT_FIGURE
			|| MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DONE
			|| MenuSetStatus == MENU_SET_ANNOT_TEXTBOX){
				annotThicknessItem.setVisible(true);
			}
			else{
				annotThicknessItem.setVisible(false);
			}
		}

		// show annot_delete
		MenuItem annotDeleteItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_delete"));
		if(annotDeleteItem != null) {
			if (MenuSetStatus == MENU_SET_ANNOT_FIGURE
			|| MenuSetStatus == MENU_SET_ANNOT_TEXT
			|| MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DONE
			|| MenuSetStatus == MENU_SET_ANNOT_TEXTBOX) {
				annotDeleteItem.setVisible(true);
			} else {
				annotDeleteItem.setVisible(false);
			}
		}

		// show annot_done
		MenuItem annotDoneItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_done"));
		if(annotDoneItem != null){
			// Done and undo appear only while drawing freehand. With no strokes yet they are
			// disabled and greyed, with alpha 200 and a grey SRC_IN filter. Both states are
			// written each time the menu is prepared, so a previous grey look does not remain once
			// strokes exist.
			if(MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DRAWING && rv != null) {
				annotDoneItem.setVisible(true);
				if (rv.hasDrawingStrokes()) {
					annotDoneItem.setEnabled(true);
					annotDoneItem.getIcon().setAlpha(255);
					annotDoneItem.getIcon().setColorFilter(null);
				} else {
					annotDoneItem.setEnabled(false);
					annotDoneItem.getIcon().setAlpha(200);
					annotDoneItem.getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
				}
			}
			else{
				annotDoneItem.setVisible(false);
			}
		}

		// show annot_undo
		MenuItem annotUndoItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_undo"));
		if(annotUndoItem != null){
			if(MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DRAWING && rv != null) {
				annotUndoItem.setVisible(true);
				if (rv.hasDrawingStrokes()) {
					annotUndoItem.setEnabled(true);
					annotUndoItem.getIcon().setAlpha(255);
					annotUndoItem.getIcon().setColorFilter(null);
				} else {
					annotUndoItem.setEnabled(false);
					annotUndoItem.getIcon().setAlpha(200);
					annotUndoItem.getIcon().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
				}
			}
			else{
				annotUndoItem.setVisible(false);
			}
		}

		// show annot_cancel
		MenuItem annotCancelItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_annot_cancel"));
		if(annotCancelItem != null){
			if(MenuSetStatus == MENU_SET_ANNOT_FREEHAND_DRAWING){
				annotCancelItem.setVisible(true);
			}
			else{
				annotCancelItem.setVisible(false);
			}
		}

		// show edit
		MenuItem actionEdit = menu.findItem(ResourceHelper.getIdResId("tfp_menu_edit"));
		if (actionEdit != null) {
			// Outside the normal set, or when editing is off, both the edit item and the comments
			// item are hidden.
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && supportsEditing) {
				actionEdit.setEnabled(rv.canEdit(true));
			} else {
				actionEdit.setVisible(false);
				MenuItem actionComments = menu.findItem(ResourceHelper.getIdResId("tfp_menu_comments"));
				actionComments.setVisible(false);
			}
		}

		// show favorite_on
		MenuItem favoriteOnItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_favorites_on"));
		if (favoriteOnItem != null) {
			// In the normal set exactly one favorites item shows for the most visible page: the on
			// item when the page is already a favorite, whose command removes it, and the off item
			// otherwise, whose command adds it.
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && FavoritesScreen.isFavorite(rv.getMostVisiblePage())) {
				favoriteOnItem.setVisible(true);
			} else {
				favoriteOnItem.setVisible(false);
			}
		}

		// show favorite_off
		MenuItem favoriteOffItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_favorites_off"));
		if (favoriteOffItem != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && !FavoritesScreen.isFavorite(rv.getMostVisiblePage())) {
				favoriteOffItem.setVisible(true);
			} else {
				favoriteOffItem.setVisible(false);
			}
		}

		// online files offer saving online or to a local folder instead of save / save as
		boolean isOnlineFile = getIntent().getBooleanExtra("isOnlineFile", false);

		// show save
		MenuItem saveItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_save"));
		if (saveItem != null) {
			// The save, save-as, send and print items are considered only when
			// isRestrictCommandbyType returns 2 for their resource name; any other value hides
			// them.
			if(isRestrictCommandbyType("tfp_menu_save") == 2){
				// Save also requires the save policy property, which counts as enabled when unset,
				// and is enabled only when the render view reports that the document can be
				// edited.
				if (MenuSetStatus == MENU_SET_NORMAL && rv != null && System.getProperty("com.seltatec.savepolicy", "enabled").equalsIgnoreCase("enabled") && !isOnlineFile) {
					saveItem.setVisible(true);
					saveItem.setEnabled(rv.canEdit(true));
				} else {
					saveItem.setVisible(false);
				}
			} else {
				saveItem.setVisible(false);
			}
		}

		// show save_as
		MenuItem saveAsItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_save_as"));
		if (saveAsItem != null) {
			if(isRestrictCommandbyType("tfp_menu_save_as") == 2) {
				// Save-as reads its own policy property, which the static block does not set, so
				// it counts as enabled unless something else sets it.
				if (MenuSetStatus == MENU_SET_NORMAL && System.getProperty("com.seltatec.saveaspolicy", "enabled").equalsIgnoreCase("enabled") && !isOnlineFile) {
					saveAsItem.setVisible(true);
				} else {
					saveAsItem.setVisible(false);
				}
			} else {
				saveAsItem.setVisible(false);
			}
		}

		// show_auto_save_on_close
		MenuItem autoSaveOnCloseItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_auto_save_on_close"));
		if(autoSaveOnCloseItem != null ){
			if (MenuSetStatus == MENU_SET_NORMAL && ViewerUtils.supportsAutoSave(getResources()) && System.getProperty("com.seltatec.saveaspolicy", "enabled").equalsIgnoreCase("enabled") && !isOnlineFile) {
				autoSaveOnCloseItem.setVisible(true);
				// The checked state is derived from the auto-save property written in
				// onOptionsItemSelected.
				autoSaveOnCloseItem.setChecked(System.getProperty("com.seltatec.autoSaveOnClosePolicy") == String.valueOf(true));
			} else {
				autoSaveOnCloseItem.setVisible(false);
			}
		}
		// show save_to_seltatec_online
		MenuItem saveToOnline = menu.findItem(ResourceHelper.getIdResId("tfp_menu_save_to_seltatec_online"));
		if (saveToOnline != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && isOnlineFile) {
				saveToOnline.setVisible(true);
				saveToOnline.setEnabled(rv.canEdit(true));
			} else {
				saveToOnline.setVisible(false);
			}
		}
		
		// show save_to_local
		MenuItem saveToLocal = menu.findItem(ResourceHelper.getIdResId("tfp_menu_save_to_local_folder"));
		if (saveToLocal != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && isOnlineFile) {
				saveToLocal.setVisible(true);
			} else {
				saveToLocal.setVisible(false);
			}
		}
		// show send
		MenuItem actionShare = menu.findItem(ResourceHelper.getIdResId("tfp_menu_send"));
		if (actionShare != null) {
			if(isRestrictCommandbyType("tfp_menu_send") == 2) {
				if (MenuSetStatus == MENU_SET_NORMAL
					&& System.getProperty("com.seltatec.sendpolicy", "enabled").equalsIgnoreCase("enabled"))
				{
					actionShare.setVisible(true);
					// Send stays visible but is disabled until a render state exists and is not
					// busy.
					if (rv != null && rv.getRenderState() != null && !rv.getRenderState().isBusy) {
						actionShare.setEnabled(true);
					} else {
						actionShare.setEnabled(false);
					}

				} else {
					actionShare.setVisible(false);
				}
			} else {
				actionShare.setVisible(false);
			}
		}
		// show Zoom
		MenuItem zoom = menu.findItem(ResourceHelper.getIdResId("tfp_menu_zoom"));
		if (zoom != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null) {
				zoom.setVisible(true);
				// Zoom is disabled only in reading mode on a page that has no text.
				if (! rv.getReadMode() || rv.hasPageText(rv.getPageNum())) {
					zoom.setEnabled(true);
				} else {
					zoom.setEnabled(false);
				}
			} else {
				zoom.setVisible(false);
			}
		}
		// show Fit
		MenuItem fit = menu.findItem(ResourceHelper.getIdResId("tfp_menu_zoom_fit"));
		if (fit != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null) {
				fit.setVisible(true);
				// Fit is available only in page view, not in reading mode.
				if (! rv.getReadMode()) {
					fit.setEnabled(true);
				} else {
					fit.setEnabled(false);
				}
			} else {
				fit.setVisible(false);
			}
		}
		// show show_comment
		MenuItem showComment = menu.findItem(ResourceHelper.getIdResId("tfp_menu_show_comments"));
		if (showComment != null) {
			// The show and hide comment items are a pair chosen by the stored comments preference,
			// and both are disabled in reading mode.
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && !ViewerPrefs.getShowComments(this)) {
				showComment.setVisible(true);
				if (! rv.getReadMode()) {
					showComment.setEnabled(true);
				} else {
					showComment.setEnabled(false);
				}
			} else {
				showComment.setVisible(false);
			}
		}
		// show hide_comment
		MenuItem hideComment = menu.findItem(ResourceHelper.getIdResId("tfp_menu_hide_comments"));
		if (hideComment != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && ViewerPrefs.getShowComments(this)) {
				hideComment.setVisible(true);
				if (! rv.getReadMode()) {
					hideComment.setEnabled(true);
				} else {
					hideComment.setEnabled(false);
				}

			} else {
				hideComment.setVisible(false);
			}
		}
		// show layout
		MenuItem layout = menu.findItem(ResourceHelper.getIdResId("tfp_menu_layout"));
		if (layout != null) {
			if(MenuSetStatus == MENU_SET_NORMAL && System.getProperty("com.seltatec.layoutpolicy", "enabled").equalsIgnoreCase("enabled")) {
				layout.setVisible(true);
				// The layout submenu title names the current scrolling preference: "cont" for
				// continuous, "horz" for horizontal, and anything else for vertical.
				if (ViewerPrefs.getPageScrolling(this).equalsIgnoreCase("cont"))
					layout.setTitle(ResourceHelper.getStringResId("tfp_menu_continuous_view"));
				else if (ViewerPrefs.getPageScrolling(this).equalsIgnoreCase("horz"))
					layout.setTitle(ResourceHelper.getStringResId("tfp_menu_horz_page_scrolling"));
				else
					layout.setTitle(ResourceHelper.getStringResId("tfp_menu_vert_page_scrolling"));
			} else {
				layout.setVisible(false);
			}
		}
		// show page_view
		MenuItem pageview = menu.findItem(ResourceHelper.getIdResId("tfp_menu_page_view"));
		if (pageview != null) {
			// The page-view and reading-view items are a pair, and only the one that switches away
			// from the current mode is shown.
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && rv.getReadMode()) {
				pageview.setVisible(true);
			} else {
				pageview.setVisible(false);
			}
		}
		// show reading_view
		MenuItem readingview = menu.findItem(ResourceHelper.getIdResId("tfp_menu_reading_view"));
		if (readingview != null) {
			if (MenuSetStatus == MENU_SET_NORMAL && rv != null && !rv.getReadMode()) {
				readingview.setVisible(true);
			} else {
				readingview.setVisible(false);
			}
		}
		// show bookmarks
		MenuItem bookmark = menu.findItem(ResourceHelper.getIdResId("tfp_menu_bookmarks"));
		if (bookmark != null) {
			if (MenuSetStatus == MENU_SET_NORMAL) {
				bookmark.setVisible(true);
				// Bookmarks are enabled only when the open document has outline roots.
				bookmark.setEnabled(hasBookmarksItems());
			} else {
				bookmark.setVisible(false);
			}
		}
		// show go favorite list
		MenuItem goFavoriteList = menu.findItem(ResourceHelper.getIdResId("tfp_menu_favoritesList"));
		if (goFavoriteList != null) {
			// The favorites list shows unless its policy property is set to something other than
			// enabled.
			if (MenuSetStatus == MENU_SET_NORMAL && System.getProperty("com.seltatec.favorites", "enabled").equalsIgnoreCase("enabled")) {
				goFavoriteList.setVisible(true);
			} else {
				goFavoriteList.setVisible(false);
			}
		}
		// show print
		MenuItem actionPrint = menu.findItem(ResourceHelper.getIdResId("tfp_menu_print"));
		if (actionPrint != null) {
			if(isRestrictCommandbyType("tfp_menu_print") == 2){
				if (MenuSetStatus == MENU_SET_NORMAL) {
					actionPrint.setVisible(true);
					// Printing is disabled inside a managed container even though the item stays
					// visible.
					if (ViewerUtils.isManagedContainer(this)) {
						actionPrint.setEnabled(false);
					} else {
						actionPrint.setEnabled(true);
					}
				} else {
					actionPrint.setVisible(false);
				}
			} else {
				actionPrint.setVisible(false);
			}
		}
		// show about
		MenuItem aboutItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_about"));
		if (aboutItem != null) {
			// About shows only when its policy is not "disabled"; the static block sets it to
			// disabled.
			if (MenuSetStatus == MENU_SET_NORMAL && !System.getProperty("com.seltatec.aboutpolicy", "enabled").equalsIgnoreCase("disabled")) {
				aboutItem.setVisible(true);
			} else {
				aboutItem.setVisible(false);
			}
		}
		// show find(search)
		MenuItem findItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_search"));
		if (findItem != null) {
			if (MenuSetStatus == MENU_SET_NORMAL) {
				findItem.setVisible(true);
			} else {
				findItem.setVisible(false);
			}
		}
		// show properties
		MenuItem propertiesItem = menu.findItem(ResourceHelper.getIdResId("tfp_menu_properties"));
		if (propertiesItem != null) {
			if (MenuSetStatus == MENU_SET_NORMAL) {
				propertiesItem.setVisible(true);
			} else {
				propertiesItem.setVisible(false);
			}
		}
		// show go to page
		MenuItem goToPage = menu.findItem(ResourceHelper.getIdResId("tfp_menu_go_to_page"));
		if (goToPage != null) {
			if (MenuSetStatus == MENU_SET_NORMAL) {
				goToPage.setVisible(true);
			} else {
				goToPage.setVisible(false);
			}
		}

		// Runs after all per-item rules, so while searching every item is hidden regardless of the
		// state above.
		if(searchVisible) {
			for (int i = 0; i < menu.size(); i++) {
				MenuItem item = menu.getItem(i);
				item.setVisible(false);
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void setupWindowInsets() {
		// Window insets are applied as padding through SystemBarUtils.
		SystemBarUtils.INSTANCE.applyInsetsPadding(this, true);
	}

	private void setupCustomTitle() {
	}

	/**
	 * Binds both strips to the render view, passing true for the portrait strip and false for the
	 * landscape one. Each button toggles the strip for its orientation and copies the expanded
	 * state to the other strip, so that state survives a rotation. It then lets
	 * updateConfiguration recompute which views are shown.
	 */
	private void setupGalleryViews() {
		gvPort = (GalleryView) findViewById(ResourceHelper.getIdResId("tfp_gallery_port"));
		gvPort.bindRenderView(rv, true);
		gvLand = (GalleryView) findViewById(ResourceHelper.getIdResId("tfp_gallery_land"));
		gvLand.bindRenderView(rv, false);
		Context context = gvPort.getContext();
		leftBtn = (ImageButton) findViewById(ResourceHelper.getIdResId("tfp_btn_left"));
		if (leftBtn != null) {
			leftBtn.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.LayoutParams params = leftBtn.getLayoutParams();
			if (params != null) {
				// The button sizes from the layout are scaled in place by ViewerUtils.scaleUp; a
				// button without layout params keeps its size.
				params.height = (int) ViewerUtils.scaleUp(context, params.height);
				params.width = (int) ViewerUtils.scaleUp(context, params.width);
			}
			leftBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gvLand.toggleExpanded();
					gvPort.setExpanded(gvLand.isExpanded());
					updateConfiguration(0);
				}
			});
		}
		rightBtn = (ImageButton) findViewById(ResourceHelper.getIdResId("tfp_btn_right"));
		if (rightBtn != null) {
			rightBtn.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.LayoutParams params = rightBtn.getLayoutParams();
			if (params != null) {
				params.height = (int) ViewerUtils.scaleUp(context, params.height);
				params.width = (int) ViewerUtils.scaleUp(context, params.width);
			}
			rightBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gvLand.toggleExpanded();
					gvPort.setExpanded(gvLand.isExpanded());
					updateConfiguration(0);
				}
			});
		}
		upBtn = (ImageButton) findViewById(ResourceHelper.getIdResId("tfp_btn_up"));
		if (upBtn != null) {
			upBtn.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.LayoutParams params = upBtn.getLayoutParams();
			if (params != null) {
				params.height = (int) ViewerUtils.scaleUp(context, params.height);
				params.width = (int) ViewerUtils.scaleUp(context, params.width);
			}
			upBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gvPort.toggleExpanded();
					gvLand.setExpanded(gvPort.isExpanded());
					updateConfiguration(0);
				}
			});
		}
		downBtn = (ImageButton) findViewById(ResourceHelper.getIdResId("tfp_btn_down"));
		if (downBtn != null) {
			downBtn.setScaleType(ImageView.ScaleType.FIT_XY);
			ViewGroup.LayoutParams params = downBtn.getLayoutParams();
			if (params != null) {
				params.height = (int) ViewerUtils.scaleUp(gvPort.getContext(), params.height);
				params.width = (int) ViewerUtils.scaleUp(gvPort.getContext(), params.width);
			}
			downBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					gvPort.toggleExpanded();
					gvLand.setExpanded(gvPort.isExpanded());
					updateConfiguration(0);
				}
			});
		}
		// Passing 0 makes updateConfiguration derive the orientation from the display size.
		updateConfiguration(0);
	}

	private void setupFastScrollView() {
		// The fast scroll view is bound to the render view; it is set up only when fast scrolling
		// is supported.
		fastScrollView = (PdfScrollView) findViewById(ResourceHelper.getIdResId("tfp_pdf_scroll_view"));
		fastScrollView.setRenderView(rv, false);
	}

	/**
	 * When the ad plugin library is present, an AdxManager is created with the no-ad flag and the
	 * two ids and stored in the inherited adxManager field, which onPostCreate checks later.
	 */
	private void initOfficePolicy() {
		if (new PluginLib(this).isIncludeAdxPluginLib()) {
			DebugLog.d("spaceTest", "AdxManager.Companion.init");
			AdxManager manager = new AdxManager(this, isNoAd(), ApcFlags.adxPrimaryId, ApcFlags.adxSecondaryId);
			adxManager = manager;
			manager.initAdxManager();
			return;
		}
		DebugLog.d("spaceTest", "AdxLibrary not included");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Order matters: the tracker, the UI scale mode and the language code are set before
		// super.onCreate, and the progress and editing flags are changed before it. The launch
		// check runs after it and finishes the activity early, before any views exist.
		PdfModuleTracker.getInstance().onStart(this);
		Intent intent = getIntent();
		setCurrentDeviceIdentifier();
		setCurrentLocaleState();
		supportsIndeterminateProgress = supportsProgressBar = false;
		supportsEditing = true;
		super.onCreate(savedInstanceState);

		if (!checkAppLaunchable()) {
			finish();
			return;
		}

		// ResourceHelper needs this context before any getXxxResId lookup, and every later view
		// and menu lookup depends on it.
		ResourceHelper.setContext(this);

		initOfficePolicy();

		// The up arrow is shown without the home icon, and the document title is displayed.
		if (getActionBar() != null) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowHomeEnabled(false);
			getActionBar().setDisplayShowTitleEnabled(true);
		}

		getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, com.rallario.sdk.corelib.R.color.statusbar_default_color));

		// The layout must be inflated before the render view and toolbar can be found.
		setContentView(ResourceHelper.getLayoutResId("tfp_render"));
		rv = (RenderView) findViewById(ResourceHelper.getIdResId("tfp_render_view"));
		toolbar = findViewById(ResourceHelper.getIdResId("tfp_toolbar"));
		setSupportActionBar(toolbar);

		// Scans the system's shared libraries for one particular device library name. When it is
		// present, the foreground drawable of the FrameLayout two levels above the render view is
		// removed, and the scan stops at the first match.
		String[] allSharedLibraries = getPackageManager().getSystemSharedLibraryNames();

		for (int i=0; i< allSharedLibraries.length; i++) {
			if (allSharedLibraries[i].equalsIgnoreCase("com.samsung.device")) {
				ViewParent pageRenderView = rv.getParent();
				if (pageRenderView != null)
				{
					ViewParent frameLayout = pageRenderView.getParent();
					if (frameLayout != null && frameLayout instanceof FrameLayout)
					{
						((FrameLayout) frameLayout).setForeground(null);
					}
				}
				break;
			}
		}

		if (supportsCustomTitle)
			setupCustomTitle();

		setupGalleryViews();

		if (supportsFastScroll)
			setupFastScrollView();

		int findBarid = ResourceHelper.getIdResId("tfp_findbar");

		// A find bar id of 0 means the layout has no find bar, so the render view gets none.
		if (findBarid !=0)
			rv.setFindBar((FindBar)findViewById(findBarid));

		// The brightness policy defaults to disabled. When it is enabled and system
		// auto-brightness is off, a saved brightness above 0 is applied to the window.
		String autoBrightnessProperty = System.getProperty("com.seltatec.brightnesspolicy", "disabled");

		if (autoBrightnessProperty.equalsIgnoreCase("enabled")) {
			if (ViewerUtils.isAutoBrightnessEnabled(this) == false) {
				float brightness = ViewerPrefs.getBrightness(this);
				if (brightness > 0)
					ViewerUtils.setScreenBrightness(this, brightness);
			}
		}

		IntentFilter filter = new IntentFilter("com.tf.intent.action.ACTION_NAVIGATION_RECEIVED");

		// Handles navigation broadcasts. A "direction" extra of prev or next moves one page within
		// 1 to getNumPages, so prev on page 1 and next on the last page do nothing. Otherwise a
		// "scroll" int array with at least two entries scrolls by its first two values. Direction
		// wins when both extras are present.
		navReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.hasExtra("direction")) {
					String direction = intent.getStringExtra("direction");
					int curPos = rv.getPageNum();

					if ("prev".equalsIgnoreCase(direction)) {
						if (curPos > 1) {
							rv.gotoPage(curPos - 1, null,	true, true);
						}
					}
					else if ("next".equalsIgnoreCase(direction)) {
						if (curPos < rv.getNumPages()) {
							rv.gotoPage(curPos + 1, null,	true, true);
						}
					}
				}
				else if (intent.hasExtra("scroll")) {
					int[] scroll = intent.getIntArrayExtra("scroll");
					if (scroll != null && scroll.length >= 2) {
						rv.handleScrollEvent(scroll[0], scroll[1], 5);
					}
				}
			}
		};

		// From TIRAMISU on, the export flag is passed explicitly so that broadcasts sent by other
		// apps are delivered; older versions use the plain registration.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			registerReceiver(navReceiver, filter, RECEIVER_EXPORTED);
		else
			registerReceiver(navReceiver, filter);

		IntentFilter privateModeFilter = new IntentFilter("com.samsung.android.intent.action.PRIVATE_MODE_OFF");

		// When the private-mode-off broadcast arrives and the open document's path starts with the
		// private storage folder, the activity finishes.
		privateModeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (rv != null) {
					ViewerState state = rv.getRenderState();

					if (state != null) {
						String fileName = state.title;

						if (fileName != null && !fileName.isEmpty() && fileName.startsWith("/storage/Private/")) {
							Log.d("Hpdf", "action: com.samsung.android.intent.action.PRIVATE_MODE_OFF");
							finish();
						}
					}
				}
			}
		};

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			registerReceiver(privateModeReceiver, privateModeFilter, RECEIVER_EXPORTED);
		else
			registerReceiver(privateModeReceiver, privateModeFilter);

		IntentFilter dexIntentFilter = new IntentFilter();

		dexIntentFilter.addAction(DEX_ON_ACTION);
		dexIntentFilter.addAction(DEX_OFF_ACTION);

		// Reset on every creation so that a broadcast received by an earlier instance does not
		// affect this one.
		isDexModeBroadcastReceived = false;

		// Either desktop-mode action sets the flag read by onDestroy. If the document can be
		// edited, annotations are saved to the current path, and any exception from that save is
		// ignored so the receiver returns normally.
		dexModeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				isDexModeBroadcastReceived = true;

				if (rv != null && rv.canEdit(true)) {
					try {
						rv.saveAnnotations(rv.getRenderState().title, true, true);
					} catch (Exception exception) {
					}
				}
			}
		};

		// The receiver is registered with a copy of the filter holding both actions.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			registerReceiver(dexModeReceiver, new IntentFilter(dexIntentFilter), RECEIVER_EXPORTED);
		else
			registerReceiver(dexModeReceiver, new IntentFilter(dexIntentFilter));

		// The search key is captured before the document opens and is applied later by
		// startSearchWithSearchKey.
		getSearchKey(intent);

		// Opens the launch intent's document through the same path used for later intents; with
		// nothing open yet, it proceeds without a save prompt.
		onNewIntent(intent);
	}

	private void getSearchKey(Intent intent) {
		// The flag is set whenever the extra exists, even if its value is null, in which case the
		// search opens with no preset text.
		if (intent.hasExtra("search-key")) {
			searchKey = intent.getStringExtra("search-key");
			isThereSearchKey = true;
		}
	}

	public void startSearchWithSearchKey() {
		// Runs at most once per captured key because the flag is cleared first. The keyboard is
		// hidden after the search bar opens.
		if (isThereSearchKey) {
			isThereSearchKey = false;
			showSearch(searchKey);
			SearchManager.getInstance().setKeyboardVisible(false);
		}
	}

	private void setCurrentLocaleState() {
		currentLocaleState = ViewerUtils.getLanguageCode();
	}

	private String getCurrentLocaleState() {
		return currentLocaleState;
	}

	private boolean isEqualCurrentLocaleAndSystemLocale() {
		// Returns true only when the stored code and the current code are identical strings.
		return (getCurrentLocaleState().compareTo(ViewerUtils.getLanguageCode()) == 0)? true:false;
	}

	private void setCurrentDeviceIdentifier() {
		// Sets the global UI scale mode to 1 for small screen layouts and to 2 for every other
		// size.
		if (SystemUtils.getLayoutMode(this) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			ViewerUtils.uiScaleMode = 1;
		} else {
			ViewerUtils.uiScaleMode = 2;
		}
	}


	private boolean availableToShowGalleryView() {
		if (this.rv == null) {
			return false;
		}
		Context context = this.rv.getContext();
		if (context == null) {
			return false;
		}
		SearchManager searchManager = SearchManager.getInstance();
		// The strips are not offered while the search bar is visible and ViewerUtils reports a
		// change in decor size.
		if (searchManager.isSearchBarVisible((Activity) context)
				&& ViewerUtils.isDecorSizeChanged((Activity) context)) {
			return false;
		}
		return true;
	}

	public void showGalleryViews(boolean show) {
		// Acts only on a change of state, so repeated calls with the same value do nothing.
		// Showing expands both strips and shows the action bar; hiding hides the action bar. Both
		// paths then refresh the layout.
		if (show && !galleryViewsVisible) {
			if (availableToShowGalleryView()) {
				if (getActionBar() != null)
					getActionBar().show();
				galleryViewsVisible = true;
				gvPort.setExpanded(true);
				gvLand.setExpanded(true);
				updateConfiguration(0);
			} else {
				return;
			}
		} else if (!show && galleryViewsVisible) {
			if (getActionBar() != null)
				getActionBar().hide();
			galleryViewsVisible = false;
			updateConfiguration(0);
		}
	}

	public boolean areGalleryViewsVisible() {
		return galleryViewsVisible;
	}

	public boolean areSupportsFastScroll() {
		return supportsFastScroll;
	}

	/**
	 * Unlike showGalleryViews(false), this leaves the action bar alone. It resizes the page bitmap
	 * to the full display, hides every strip and button, and closes an open search bar.
	 */
	public void disableGalleryViews() {
		galleryViewsVisible = false;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		if (rv != null) {
			ViewerState state = rv.getRenderState();
			if (state != null && state.pageView != null) {
				state.pageView.resizeBitmap(metrics.widthPixels, metrics.heightPixels);
			}
		}
		if (gvPort != null && gvLand != null) {
			gvPort.setVisibility(View.GONE);
			downBtn.setVisibility(View.GONE);
			upBtn.setVisibility(View.GONE);
			gvLand.setVisibility(View.GONE);
			leftBtn.setVisibility(View.GONE);
			rightBtn.setVisibility(View.GONE);
			updateSiblingViews(false);
		}
		SearchManager searchManager = SearchManager.getInstance();
		if (searchManager.isSearchBarVisible(this)) {
			searchManager.close(this, true);
		}
	}

	// int orientation : Configuration.ORIENTATION_LANDSCAPE, Configuration.ORIENTATION_PORTRAIT or
	// 0 that means the orientation is derived from the display size
	public void updateConfiguration(int orientation) {
		// The page bitmap is resized to the display first. The strip for the orientation is shown
		// and takes its expanded state from the other strip; an expanded strip shows its collapse
		// button (down or left) and a collapsed strip shows its expand button (up or right). For
		// example, portrait with strips visible and expanded shows gvPort and downBtn and hides
		// upBtn.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		if (orientation == 0) {
			// A wider-than-tall display counts as landscape, so 2400x1080 is landscape while
			// 1080x2400, and also a square display, is portrait.
			if (metrics.widthPixels > metrics.heightPixels) {
				orientation = Configuration.ORIENTATION_LANDSCAPE;
			} else {
				orientation = Configuration.ORIENTATION_PORTRAIT;
			}
		}
		if (rv != null) {
			ViewerState state = rv.getRenderState();
			if (state != null && state.pageView != null) {
				state.pageView.resizeBitmap(metrics.widthPixels, metrics.heightPixels);
			}
		}
		if (gvPort != null && gvLand != null) {
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				gvPort.setVisibility(View.GONE);
				gvLand.setVisibility(galleryViewsVisible ? View.VISIBLE : View.GONE);
				gvLand.setExpanded(gvPort.isExpanded());
				leftBtn.setVisibility(galleryViewsVisible && gvLand.isExpanded() ? View.VISIBLE : View.GONE);
				rightBtn.setVisibility(galleryViewsVisible && !gvLand.isExpanded() ? View.VISIBLE : View.GONE);
				downBtn.setVisibility(View.GONE);
				upBtn.setVisibility(View.GONE);

			} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				gvLand.setVisibility(View.GONE);
				gvPort.setVisibility(galleryViewsVisible ? View.VISIBLE : View.GONE);
				gvPort.setExpanded(gvLand.isExpanded());
				leftBtn.setVisibility(View.GONE);
				rightBtn.setVisibility(View.GONE);
				downBtn.setVisibility(galleryViewsVisible && gvPort.isExpanded() ? View.VISIBLE : View.GONE);
				upBtn.setVisibility(galleryViewsVisible && !gvPort.isExpanded() ? View.VISIBLE : View.GONE);
			}
			updateSiblingViews(false);
		}
		// In portrait, an open search bar is closed and reopened, keeping its field focus, so that
		// its padding can be recomputed from strip visibility and action bar height.
		if(!ViewerUtils.isLandscape(this)) {
			SearchManager searchManager = SearchManager.getInstance();
			if (searchManager.isSearchBarVisible(this)) {
				boolean isSearchFieldFocused = searchManager.hasFocusedField();
				searchManager.close(this, true);
				searchManager.show(this, null, isSearchFieldFocused, true);
				searchManager.updateSearchBarPadding(this, galleryViewsVisible, orientation, getActionBarHeight());
			}
		}
	}

	public void updateSiblingViews(boolean keepSelection) {
		// Does nothing until a document is open. Gallery positions are 0-based, so page 5 selects
		// item 4; with keepSelection the strips are only redrawn.
		if (rv != null && rv.getRenderState() != null && rv.getRenderState().isOpen) {
			if (gvPort != null) {
				if (!keepSelection) {
					gvPort.setSelection(rv.getPageNum() - 1);
				}
				gvPort.postInvalidate();
			}
			if (gvLand != null) {
				if (!keepSelection) {
					gvLand.setSelection(rv.getPageNum() - 1);
				}
				gvLand.postInvalidate();
			}
		}
	}

	/**
	 * This method returns the ActionBar height even if the ActionBar is hidden currently.
	 *
	 * @return ActionBar Height (Pixel)
	 */
	public int getActionBarHeight() {
		int height = 0;
		ActionBar ab = getActionBar();
		if (ab != null) {
			if (ab.isShowing()) {
				height = ab.getHeight();
			}
		}

		// A hidden action bar reports a height of 0, so the theme's action bar size is used
		// instead. For example, 56dp on a display with density 3.0 gives 168 pixels.
		if (height == 0) {
			// fall back to the theme's action bar size
			TypedValue tv = new TypedValue();
			if (getTheme() != null && getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
				height = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
			}
		}

		return height;
	}

	private boolean hasBookmarksItems() {
		if (rv == null) {
			return false;
		}
		if (rv.getRenderState() == null) {
			return false;
		}
		if (rv.getRenderState().document == null) {
			return false;
		}
		// Any missing link in the chain from view to state to document means there are no
		// bookmarks.
		return rv.getRenderState().document.getOutlineRoots() != null;
	}

	public void showEndingCover(boolean show) {
		View endingView = findViewById(ResourceHelper.getIdResId("tfp_ending_cover"));
		// Layouts without the ending cover view are ignored.
		if (endingView == null)
			return;
		if (show) {
			endingView.setVisibility(View.VISIBLE);
		} else {
			endingView.setVisibility(View.GONE);
		}
	}

	public void showSearch(String searchKey) {
		// The strips and action bar are hidden before the search bar opens; a null key opens it
		// empty.
		showGalleryViews(false);
		SearchManager.getInstance().show(this, searchKey, false, false);
	}

	@Override
	public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);

		ViewerState state = rv.getRenderState();

		final boolean isOpen = state != null && rv.getRenderState().isOpen;

		if (isOpen) {
			dismissFindBar();
		}

		boolean proceed = true;

		if (isOpen) {
			proceed = rv.confirmSaveAndClose(false, new Runnable() {
				@Override
				public void run() {
					onNewIntentContinued(intent, true);
				}
			});
		}

		if (proceed) {
			onNewIntentContinued(intent, isOpen);
		}
	}

	public void onNewIntentContinued(Intent intent, boolean isOpen) {
		// setIntent comes first, so later getIntent reads, such as the online-file check in
		// onPrepareOptionsMenu, see the new document's intent.
		setIntent(intent);

		bookmarkCookie = null;

		// Picks the scrolling argument for openDocument from the stored preference: "cont" and
		// "horz" each select their own value, and anything else keeps the first one.
		int scrolling = 131074;

		if (ViewerPrefs.getPageScrolling(this).equalsIgnoreCase(
				"cont"))
			scrolling = 131073;
		else if (ViewerPrefs.getPageScrolling(this).equalsIgnoreCase(
				"horz"))
			scrolling = 65538;

		String fileName = getUriFile().getPath();
		String title = getUriFile().getName();
		Uri uri = getUriFile().getContentUri();

		// set the title
		if (title != null) {
			// Falls back to the app name when the file has no name.
			setTitle(title);
		} else {
			setTitle(getResources().getString(ResourceHelper.getStringResId("tfp_app_name")));
		}

		// editing requires a writable file
		supportsEditing = true;
		if (fileName != null) {
			File file = new File(fileName);
			supportsEditing = file.canWrite();
		}

		// open passed in document
		String password = intent.getStringExtra("password");
		// The password extra is null when the intent does not carry one.
		rv.openDocument(uri, fileName, fileName, password, null, 0,
				scrolling, supportsCustomTitle,
				supportsIndeterminateProgress, supportsProgressBar, true,
				true, supportsEditing);

		// When a document was replaced, the view is redrawn.
		if (isOpen) {
			rv.invalidate();
		}
	}

	@Override
	public byte[] makeThumbnail() {
		// Renders page 1 into a 400x300 bounds and encodes it as PNG; the quality value has no
		// effect for PNG. Any failure, including a missing document, returns null, and the bitmap
		// is recycled once encoded.
		byte[] thumbnail = null;
		try {
			PageRenderer doc = rv.getRenderState().document;
			Rect bound = new Rect(0, 0, 400, 300);
			Bitmap bitmap = new PageBitmapRenderer(doc).renderBitmap(1, bound, true);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
			thumbnail = bos.toByteArray();
			bitmap.recycle();
		} catch (Exception e) {
		}
		return thumbnail;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
				     Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A file picked in the explorer is opened through the same path as a new intent.
		if (requestCode == REQUEST_EXPLORER_PICK) {
			if (resultCode == RESULT_OK) {
				onNewIntent(data);
			}
		} else if (requestCode == REQUEST_BOOKMARKS_PICK) {
			if (resultCode == RESULT_OK) {
				// The cookie is kept for the next bookmarks launch. A returned uri takes
				// precedence and is opened; otherwise a page_num above 0 jumps to that page with
				// the returned scroll offsets, and 0 means no target.
				bookmarkCookie = data.getStringExtra("cookie");
				final String uri = data.getStringExtra("uri");
				if (uri != null) {
					rv.openUri(uri);
					return;
				}
				final int page_num = data.getIntExtra("page_num", 0);
				if (page_num > 0) {
					int x_scroll = data.getIntExtra("x_scroll", 0);
					int y_scroll = data.getIntExtra("y_scroll", 0);

					rv.goToPageWithMode(page_num, 9, new Point2(x_scroll, y_scroll), 0, false);
				}
			}
		} else if(requestCode == REQUEST_CHECK_TTS_DATA) {
			// When voice data is present, text-to-speech starts; otherwise the platform's voice
			// data installer is launched.
			if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				rv.initTts();
			} else {
				Intent installIntent = new Intent();
				installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
		}
	}

	@Override
	public void onResume() {
		PdfModuleTracker.getInstance().onResume(this);

		super.onResume();
	}

	@Override
	public void onPause() {
		// Speech stops when the activity pauses.
		if (rv != null) {
			rv.stopSpeaking();
		}
		PdfModuleTracker.getInstance().onPause(this);
		super.onPause();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The ad views are set up only when the plugin is present, the manager was created in
		// initOfficePolicy and it reports that ads should show.
		if (new PluginLib(this).isIncludeAdxPluginLib() && adxManager != null && ((AdxManager) adxManager).isShowAdCondition()) {
			// AdX Ad Policy
			ViewGroup documentMainLayout = (ViewGroup) findViewById(com.rallario.sdk.suitelib.R.id.document_main);
			((AdxManager)adxManager).initDocumentAdView(this, documentMainLayout);
			((AdxManager)adxManager).initInterstitial(this, new AdxManager.IADClosed() {
			});
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Losing focus dismisses any popup on the render view.
		if (!hasFocus) {
			if (rv != null && rv != null) {
				rv.dismissPopup();
			}
		}

		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onDestroy() {
		PdfModuleTracker.getInstance().onStop(this);
		// After a language change or a desktop-mode broadcast, the document is closed with true.
		// Otherwise the render view handles a back press and the field is set to null, which the
		// delayed rendering Runnable in onConfigurationChanged checks.
		if (rv != null) {
			if ((!isEqualCurrentLocaleAndSystemLocale() || isDexModeBroadcastReceived)) {
				rv.closeDocument(true);
			}
			else {
				rv.handleBackPressed(false);
				rv = null;
			}
		}
		if (navReceiver != null)
			unregisterReceiver(navReceiver);
		if (privateModeReceiver != null)
			unregisterReceiver(privateModeReceiver);
		if (dexModeReceiver != null)
			unregisterReceiver(dexModeReceiver);

		super.onDestroy();
	}

	@Override
	public void onCloseDocument() {
		setResult(RESULT_OK);
		super.onBackPressCallback();
	}

	@Override
	public void onBackPressCallback() {
		DebugLog.d("onBackPressCallback");
		rv.handleBackPressed(true);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Strips and the active selector are updated right away; re-rendering waits 500 ms, and
		// the Runnable returns early if onDestroy has already cleared the render view.
		super.onConfigurationChanged(newConfig);

		updateConfiguration(newConfig.orientation);
		rv.activeSelector.onConfigurationChanged(newConfig);
		rv.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (rv == null) {
					return ;
				}
				rv.scheduleRendering();
			}
		}, 500L);
	}

	private void handleMenu(int command) {
		// The render state is read once. Commands that need an open document show a page-loading
		// toast when it is missing.
		ViewerState renderState = rv.getRenderState();
		switch (command) {
		case android.R.id.home:
			rv.setDrawMode(0);
			rv.confirmSaveAndClose(true, null);
			break;
		case MENU_SAVE:
			doSaveAction(false);

			break;
		case MENU_SAVE_AS:
			doSaveAsAction();
			break;
		case MENU_AUTO_SAVE_ON_CLOSE:
			break;
		case MENU_SAVE_TO_ONLINE:
			doSaveAction(false);
			break;
		case MENU_SAVE_TO_LOCAL:
			showSaveAs(false, false);
			break;
		case MENU_SEND:
			doSendFileAction();
			break;
		case MENU_ABOUT:
			ViewerUtils.showAboutDialog(this);
			break;
		case MENU_GO_TO_PAGE:
			new GoToPageDialog(this, rv).show();
			break;
		case MENU_FIND:
			rv.getFindBar().setBarVisible(true);
			break;
		case MENU_BOOKMARKS:
			// When ViewerUtils.shouldAlwaysFinishActivities is true, the bookmarks, comments and
			// favorites screens are not launched, and an alert is shown instead.
			if (ViewerUtils.shouldAlwaysFinishActivities(getApplicationContext())) {
				ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_dont_keep_activities"), false);
				break;
			}
			if (renderState != null && renderState.isOpen) {
				// The document reaches the bookmarks screen through a static setter rather than
				// the intent. The result comes back under REQUEST_BOOKMARKS_PICK.
				BookmarksScreen.setDocument(renderState.document);

				final Intent intent = new Intent(this, BookmarksScreen.class);
				intent.setAction(Intent.ACTION_PICK);
				if (bookmarkCookie != null) {
					intent.putExtra("cookie", bookmarkCookie);
				}
				startActivityForResult(intent, REQUEST_BOOKMARKS_PICK);

			} else {
				ViewerUtils.showPageLoadingToast(this);
			}
			break;
		case MENU_FIT_PAGE:
			// Fit page and fit width pass 0 and 1. The zoom commands pass the percentage times
			// 100, so MENU_ZOOM_125 passes 12500 and MENU_ZOOM_FIT reuses the fit-width value 1.
			rv.jumpToPage(0);
			break;
		case MENU_FIT_WIDTH:
			rv.jumpToPage(1);
			break;
		case MENU_ZOOM_FIT:
			rv.jumpToPage(1);
			break;
		case MENU_ZOOM_25:
			rv.jumpToPage(2500);
			break;
		case MENU_ZOOM_50:
			rv.jumpToPage(5000);
			break;
		case MENU_ZOOM_66:
			rv.jumpToPage(6600);
			break;
		case MENU_ZOOM_75:
			rv.jumpToPage(7500);
			break;
		case MENU_ZOOM_90:
			rv.jumpToPage(9000);
			break;
		case MENU_ZOOM_100:
			rv.jumpToPage(10000);
			break;
		case MENU_ZOOM_125:
			rv.jumpToPage(12500);
			break;
		case MENU_ZOOM_150:
			rv.jumpToPage(15000);
			break;
		case MENU_ZOOM_200:
			rv.jumpToPage(20000);
			break;
		case MENU_ZOOM_300:
			rv.jumpToPage(30000);
			break;
		case MENU_ZOOM_400:
			rv.jumpToPage(40000);
			break;
		case MENU_SELECT_ALL:
			rv.selectAll();
			break;
		case MENU_SELECT_TEXT:
			// Text selection requires zooming to be enabled, and is allowed when the document is
			// editable or permits copying; otherwise a copy-security alert is shown.
			if (renderState != null && renderState.isZoomEnabled) {
				if (rv.canEdit(true)) {
					rv.setToolMode(6);
				} else if (renderState.document.canCopy()) {
					rv.setToolMode(6);
				} else {
					ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_security_copy"), false);
				}
			} else {
				ViewerUtils.showPageLoadingToast(this);
			}
			break;
		case MENU_ROTATE_LEFT:
			// Rotation is given in degrees: -90 turns left, 90 turns right and 180 turns upside
			// down.
			rv.rotatePage(-90);
			break;
		case MENU_ROTATE_RIGHT:
			rv.rotatePage(90);
			break;
		case MENU_ROTATE_180:
			rv.rotatePage(180);
			break;
		case MENU_PROPERTIES:
			if (renderState != null && renderState.isOpen) {
				ViewerUtils.showPropertiesDialog(this, renderState);
			} else {
				ViewerUtils.showPageLoadingToast(this);
			}
			break;
		case MENU_COLOR_MODE:
			if (renderState != null && renderState.isOpen) {
				ViewerUtils.showDisplayModeDialog(this, rv);
			} else {
				ViewerUtils.showPageLoadingToast(this);
			}
			break;
		case MENU_CONTINUOUS_VIEW:
			// The scrolling preference is stored first, and the render view then re-applies the
			// page layout from it.
			ViewerPrefs.setPageScrolling(this, "cont");
			rv.applyPageLayoutSetting();
			break;
		case MENU_HORZ_PAGE_SCROLLING:
			ViewerPrefs.setPageScrolling(this, "horz");
			rv.applyPageLayoutSetting();
			break;
		case MENU_VERT_PAGE_SCROLLING:
			ViewerPrefs.setPageScrolling(this, "vert");
			rv.applyPageLayoutSetting();
			break;
		case MENU_SHOW_COMMENTS:
			// Changing the comments preference rebuilds the menu so the show and hide pair flips.
			// Hiding also resets the current tool. The strips are redrawn without moving their
			// selection.
			ViewerPrefs.setShowComments(this, true);
			invalidateOptionsMenu();
			rv.postInvalidate();
			updateSiblingViews(true);
			break;
		case MENU_HIDE_COMMENTS:
			ViewerPrefs.setShowComments(this, false);
			invalidateOptionsMenu();
			rv.resetTool(true);
			rv.postInvalidate();
			updateSiblingViews(true);
			break;
		case MENU_PAGE_VIEW:
			// Switching between page and reading view notifies the sibling views only while
			// comments are shown, and then rebuilds the menu.
			rv.setReadMode(false);
			if (ViewerPrefs.getShowComments(this)) {
				rv.notifySiblingViews(true);
			}
			invalidateOptionsMenu();
			break;
		case MENU_READING_VIEW:
			rv.setReadMode(true);
			if (ViewerPrefs.getShowComments(this)) {
				rv.notifySiblingViews(true);
			}
			invalidateOptionsMenu();
			break;
		case MENU_COMMENTS:
			if (ViewerUtils.shouldAlwaysFinishActivities(getApplicationContext())) {
				ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_dont_keep_activities"), false);
				break;
			}
			showComments();
			break;
		case MENU_ADD_STICKY_NOTE:
		case MENU_DRAW_RECTANGLE:
		case MENU_DRAW_OVAL:
		case MENU_DRAW_LINE:
		case MENU_DRAW_ARROW:
		case MENU_DRAW_FREEHAND:
		case MENU_DRAW_TEXTBOX:
			// Creating an annotation requires a document that permits annotating and page view
			// rather than reading mode. Each command selects its draw mode number, for example
			// rectangle 3 and freehand 2.
			if (renderState != null) {
				if (!(renderState.document.canAnnotate())) {
					ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_security_comments"), false);
					break;
				} else if (renderState.readMode) {
					ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_create_page_comment"), false);
					break;
				} else {
					if (command == MENU_ADD_STICKY_NOTE) {
						rv.setDrawMode(1);
					} else if (command == MENU_DRAW_RECTANGLE) {
						rv.setDrawMode(3);
					} else if (command == MENU_DRAW_OVAL) {
						rv.setDrawMode(4);
					} else if (command == MENU_DRAW_LINE) {
						rv.setDrawMode(5);
					} else if (command == MENU_DRAW_ARROW) {
						rv.setDrawMode(6);
					} else if (command == MENU_DRAW_FREEHAND) {
						rv.setDrawMode(2);
					} else if (command == MENU_DRAW_TEXTBOX) {
						rv.setDrawMode(7);
					}
				}
			}
			break;
		case MENU_FAVORITES_ON:
			// The on item is shown for a page that is already a favorite, so choosing it removes
			// the page; the off item adds it. The menu is rebuilt either way.
			FavoritesScreen.removeFavorite(rv.getMostVisiblePage());
			invalidateOptionsMenu();
			break;
		case MENU_FAVORITES_OFF:
			FavoritesScreen.addFavorite(rv.getMostVisiblePage());
			invalidateOptionsMenu();
			break;
		case MENU_FAVORITESLIST:
			if (ViewerUtils.shouldAlwaysFinishActivities(getApplicationContext())) {
				ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_dont_keep_activities"), false);
				break;
			}
			showFavorites();
			break;
		case MENU_READ_ALOUD:
            triggerTTS();
		break;
		case MENU_PRINT:
			// Printing requires the document's print permission. The print activity receives the
			// uri, current page, page count and password, and a missing print activity is reported
			// in a message dialog.
			if (renderState != null && renderState.document.canPrint()) {
				System.getProperty("com.lordedor.thirddparty.android.cerience.pdf.intent.print.action", "com.seltatec.android.intent.action.PRINT");

				Intent intent = new Intent(this, PdfPrintActivity.class);
				intent.setType("application/pdf");
				intent.putExtra(Intent.EXTRA_STREAM, renderState.uri);
				intent.putExtra("page_num", rv.getPageNum());
				intent.putExtra("total_pages", rv.getNumPages());
				intent.putExtra("password", renderState.password);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					ViewerUtils.showMessageDialog(this, e.toString(), false);
				}
			} else {
				ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_security_print"), false);
			}
			break;
		case MENU_ANNOT_MEMO:
			// Annotation property commands are forwarded to the render view unchanged.
			if (rv != null) {
				rv.setAnnotPropNote();
			}
			break;
		case MENU_ANNOT_TEXT_BOX:
			if (rv != null) {
				rv.setAnnotPropTextBox();
			}
			break;
		case MENU_ANNOT_COLOR:
			if (rv != null) {
				rv.setAnnotPropColor();
			}
			break;
		case MENU_ANNOT_FONTSIZE:
			if (rv != null) {
				rv.setAnnotPropFontsize();
			}
			break;
		case MENU_ANNOT_THICKNESS:
			if (rv != null) {
				rv.setAnnotPropThickness();
			}
			break;
		case MENU_ANNOT_DELETE:
			if (rv != null) {
				rv.setAnnotPropDelete();
			}
			break;
		case MENU_ANNOT_DONE:
			if (rv != null) {
				rv.setAnnotPropDone();
			}
			break;
		case MENU_ANNOT_UNDO:
			if (rv != null) {
				rv.setAnnotPropUndo();
			}
			break;
		case MENU_ANNOT_CANCEL:
			if (rv != null) {
				rv.setAnnotPropCancel();
			}
			break;
		}
	}

	public void triggerTTS() {
        // Voice data is checked first; the result arrives in onActivityResult under
        // REQUEST_CHECK_TTS_DATA.
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(checkIntent, REQUEST_CHECK_TTS_DATA);
	}

	public void doSaveAction(boolean closeOnSave) {
		// Third-party temporary files go through the save-as dialog, with closeOnSave passed as
		// both close flags. Other files are saved in place, using the same path as source and
		// target, and the recent list is updated. Any failure is reported as a save failure and
		// shown in an alert.
		if (isThirdPartyTempFile()) {
			try {
				showSaveAs(closeOnSave, closeOnSave);
			} catch (Exception e) {
				e.printStackTrace();
				ViewerUtils.showAlertResource(Hpdf.this,  ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
			}
		} else {
			try {
				saveDocument(rv.getRenderState().title, rv.getRenderState().title, closeOnSave);
				updateToRecentData();
			} catch (Exception ee) {
				ee.printStackTrace();
				notifySaveFailed("hpdfSaveFail", false);
				ViewerUtils.showAlertResource(Hpdf.this,  ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
			}
		}
	}

	public void doSaveAsAction() {
		try {
			showSaveAs(false, false);
		} catch (Exception e) {
			e.printStackTrace();
			ViewerUtils.showAlertResource(Hpdf.this,  ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
		}
	}

	public void doSendFileAction() {
		// Shares the document's content uri as application/pdf through a chooser; any failure
		// shows the operation-failed alert.
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_STREAM, getUriFile().getContentUri());
			intent.setType("application/pdf");
			startActivity(Intent.createChooser(intent, getResources().getText(com.rallario.sdk.suitelib.R.string.share)));
		} catch (Exception e) {
			e.printStackTrace();
			ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
		}
	}

	public void saveDocument(String srcPath, String targetPath, boolean closeOnSave) throws Exception {
		// A save is a save-as when the two paths differ; Objects.equals also copes with null
		// paths.
		boolean isSaveAs = !Objects.equals(srcPath, targetPath);
		beginSaveRound(targetPath);
		File srcFile = new File(srcPath);
		File targetFile = isSaveAs ? new File(targetPath) : srcFile;
		rv.saveToFile(srcFile, targetFile);

		// a temporary copy of a document Uri has to be written back to its origin
		if (targetPath.contains("documentUriTmp")) {
			// A temporary copy of a document uri is written back to its origin. If that fails, the
			// failure is reported, the save-as dialog is offered and the method returns before
			// logging or the success toast.
			Uri documentUri = OfficeFileProvider.getDocumentUriForTmpPath(this, targetPath);
			UriFilesFactory.Companion factory = UriFilesFactory.Companion;
			if (!factory.writeBackToDocumentUri(this, documentUri, targetPath)) {
				reportSaveRound("fail", "write_origin_sync");
				showSaveAs(closeOnSave, closeOnSave);
				return;
			}
			reOpenedDocinActivity(documentUri, factory.createUriFile(this, targetPath));
		}
		// Unlike the document-uri branch, a failed write-back here is only reported, and the save
		// goes on to logging and the toast.
		if (targetPath.contains("secmediaUriTmp")) {
			Uri contentUri = getUriFile().getContentUri();
			UriFilesFactory.Companion factory = UriFilesFactory.Companion;
			if (factory.writeBackToSecMediaUri(this, contentUri, targetPath)) {
				reOpenedDocinActivity(contentUri, factory.createUriFile(this, targetPath));
			} else {
				reportSaveRound("fail", "write_sec_media_sync");
			}
		}
		saveEventLogging(this, targetPath);
		// After save-as, the render view is pointed at the new uri file and load handling runs
		// again for it.
		if (isSaveAs) {
			UriFile uriFile = getUriFile();
			if (uriFile != null) {
				rv.setDocumentSource(uriFile.getContentUri(), uriFile.getName(), uriFile.getPath());
				onDocumentLoaded();
			}
			postSaveAsDocumentUriFile(srcPath);
		}
		// Cloud targets hand off to the upload, which reports its result later, so the success
		// toast is skipped.
		if (isCloudFile(targetPath)) {
			uploadCloudDoc(targetPath, closeOnSave, isSaveAs, true);
			return;
		}
		reportSaveRound("ok", "ok");
		Toast.makeText(this, ResourceHelper.getStringResId("tfp_save_complete"), Toast.LENGTH_SHORT).show();
	}

	/** The save is logged as an analytics event (sent only where the analytics library is present). */
	private static void saveEventLogging(Activity activity, String path) {
		// The type is the text after the last dot, so "/a/b/report.pdf" gives "pdf"; a path with
		// no dot passes the whole path.
		String ext = path.substring(path.lastIndexOf('.') + 1);
		AnalyticsEvents.sendDocumentSave(activity, activity.getClass().getSimpleName(), AnalyticsEvents.getFileTypeByExtension(ext), null);
	}

	public void showSaveAs(boolean closeOnSave, boolean close) {
		final ViewerState renderState = rv.getRenderState();

		// The extension is removed before the dialog opens, so "/x/doc.v2.pdf" becomes
		// "/x/doc.v2". The back action is 0 without closing, 3 when both flags are true and 9 when
		// only closeOnSave is true. These values return as isQuitPhase in onActivityResultSaveAs.
		int optionIndex = renderState.filePath.lastIndexOf(".");
		String fileName = renderState.filePath;

		if (optionIndex != -1) {
			fileName = fileName.substring(0, optionIndex);
		}
		String[] fileExtensions = new String[]{"pdf"};
		int backAction = 0;
		if (closeOnSave) {
			if (close) {
				backAction = 3;
			} else {
				backAction = 9;
			}
		}
		launchSaveAs(fileName, new ArrayList<>(Arrays.asList(fileExtensions)),
				0, backAction);
	}

	@Override
	public boolean isBackupFileDoc(String filePath) {
		return false;
	}

	@Override
	public boolean isNewFile() {
		return false;
	}

	@Override
	public boolean isTemplateFile() {
		return false;
	}

	@Override
	public boolean isReadOnlyMode() {
		return false;
	}

	@Override
	public boolean isFreeDrawMode() {
		return false;
	}

	@Override
	public CommandRegistry getCommandCreater() {
		return null;
	}

	@Override
	public BitmapInfo getBitmapInfo() {
		return null;
	}

	@Override
	public String getDocumentName() {
		return null;
	}

	@Override
	public int getCurrentFocusedPageNumber() {
		return 0;
	}

	@Override
	public String getModuleName() {
		return null;
	}

	@Override
	public void launchActivityApp() {
	}

	/**
	 * Returns 1 without rendering anything.
	 */
	@Override
	public int saveDocumentToImage(String srcPath, String targetPath) {
		return 1;
	}

	public File getTempDir() {
		// The temporary folder lives under the app's external files directory; isInternalDir
		// treats paths under it as internal.
		return new File(this.getExternalFilesDir(null), "tmp");
	}

	@Override
	public String getActorPackageName() {
		return null;
	}

	@Override
	public boolean isModified() {
		// Only the annotation manager's dirty flag counts, and only while a document is open.
		if (rv.getRenderState().isOpen) {
			return rv.getRenderState().document.getAnnotationManager().isDirty();
		}
		return false;
	}

	@Override
	public boolean isSecurityDoc() {
		return rv.getRenderState().document.isEncrypted();
	}

	@Override
	public boolean retrySaveDocument() {
		// A retry repeats a plain save with no closing.
		doSaveAction(false);
		return true;
	}

	@Override
	public void onActivityResultApp() {

	}

	@Override
	public void onFinishedEngineLoad() {

	}

	@Override
	public void onFinishedFrameLoad(Loader.FrameLoadInfo loadInfo) {

	}

	@Override
	public String getSplashImagePath() {
		return null;
	}

	@Override
	public String getUpdaterPackageName() {
		return null;
	}

	public boolean isInternalDir(String filePath)
	{
		if (filePath == null || filePath.isEmpty()) {
			return false;
		}
		if (filePath.startsWith(getTempDir().getAbsolutePath())) {
			return true;
		}
		if (filePath.startsWith(getCacheDir().getAbsolutePath())) {
			return true;
		}
		if (filePath.startsWith(getFilesDir().getAbsolutePath())) {
			return true;
		}
		try {
			if (filePath.startsWith(getFilesDir().getCanonicalPath())) {
				if (filePath.contains(OfficeAPIConstants.EXCEPT_FILE_TAG)) {
					return false;
				}
				OfficeAPI.Configuration loginInfo = OfficeAPI.INSTANCE.getConfig();
				if (loginInfo != null) {
					String userTag = loginInfo.getUserTag();
					if (!TextUtils.isEmpty(userTag) && filePath.contains(userTag)) {
						return false;
					}
				}
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}

	private void dismissFindBar() {
		// The find bar is hidden only when it is visible, and any running search is cancelled.
		FindBar findBar = rv.getFindBar();
		if (findBar != null && findBar.getVisibility() == View.VISIBLE) {
			findBar.setBarVisible(false);
			rv.getFindManager().cancelSearch();
		}
	}

	@Override
	public void onActivityResultOpenDialog(Intent data) {

	}

	@Override
	public void onActivityResultTemplateDialog(Intent data) {

	}

	@Override
	public void onActivityResultAutoSaveDialog(Intent data, boolean isAutoSave) {

	}

	@Override
	public void onActivityResultSaveAs(String oldFilePath, String newFilePath, boolean isSingleDocumentMode, int isQuitPhase, boolean isSaveMode) {
		if (isSaveMode) {
			try {
				saveDocument(rv.getRenderState().title, oldFilePath, false);
			} catch (Exception e) {
				e.printStackTrace();
				notifySaveFailed("hpdfSaveAsFail", !Objects.equals(rv.getRenderState().title, oldFilePath));
				ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
			}
		}
		if (isQuitPhase == 9) {
			rv.closeDocument(false);
		} else if (isQuitPhase == 3) {
			rv.closeDocument(true);
		}
	}

	@Override
	public void saveAs() {
		doSaveAsAction();
	}

	/**
	 * Runs the same path as the Bookmarks menu command.
	 */
	public void showBookmarks() {
		handleMenu(MENU_BOOKMARKS);
	}

    @Override
    public void setModified(Boolean modified) {
    }

    @Override
    public String getCurrentSaveFileDocPath(){return null;}

	@Override
	public void setTitle(CharSequence title) {
		// With a custom title, the text goes to the layout's title view instead of the action bar.
		if (supportsCustomTitle) {
			TextView titleTV = (TextView) findViewById(ResourceHelper.getIdResId("tfp_title"));
			titleTV.setText(title);
		} else {
			super.setTitle(title);
		}
	}

	public void showComments() {
		// The document and render view are handed over through static setters before the screen
		// starts.
		CommentsScreen.setDocumentAndView(rv.getRenderState().document, rv);
		startActivity(new Intent(this, CommentsScreen.class));
	}

	public void showFavorites() {
		FavoritesScreen.init(rv.getRenderState().document, rv);
		startActivity(new Intent(this, FavoritesScreen.class));
    }

	@Override
	public void postCloudUploadResult(String resultJsonString) {

	}

	@Override
	public void postCloudUploadResultQuit() {
		// After an upload that should quit, the document is closed with true.
		if (rv != null) {
			rv.closeDocument(true);
		}
	}

	@Override
	public void postCloudUploadSaveAsResult() {
		// After a cloud save-as, the render view is rebound to the new file and load handling runs
		// again.
		rv.setDocumentSource(getUriFile().getContentUri(), getUriFile().getName(), getUriFile().getPath());
		onDocumentLoaded();
	}

	@Override
	public View getSaveFailBannerAnchor() {
		return toolbar;
	}

	public void onDocumentLoaded() {
		// For third-party temporary files, an indefinite snackbar with a custom two-button layout
		// appears. Close only dismisses it, while Save As opens the save-as dialog and then
		// dismisses it. Its view is drawn at 0.87 alpha.
		postOpenDocumentUriFile();
		if (isThirdPartyTempFile()) {
			Snackbar snackbar = Snackbar.make(rv, "", Snackbar.LENGTH_INDEFINITE);
			Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View customLayout = inflater.inflate(com.rallario.sdk.suitelib.R.layout.snackbar_custom_layout_2action, null);
			snackbarLayout.removeAllViews();
			snackbarLayout.addView(customLayout, 0);

			TextView messageTextView = (TextView) snackbarLayout.findViewById(com.rallario.sdk.suitelib.R.id.message);
			messageTextView.setText(com.rallario.sdk.suitelib.R.string.IDS_FileNoPermissionMsg);

			Button closeButton = (Button) snackbarLayout.findViewById(com.rallario.sdk.suitelib.R.id.close_button);
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					snackbar.dismiss();
				}
			});

			Button okButton = (Button) snackbarLayout.findViewById(com.rallario.sdk.suitelib.R.id.ok_button);
			okButton.setText(com.rallario.sdk.suitelib.R.string.save_as);
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					doSaveAsAction();
					snackbar.dismiss();
				}
			});

			snackbar.getView().setAlpha(0.87f);
			snackbar.show();
		}
	}
}
