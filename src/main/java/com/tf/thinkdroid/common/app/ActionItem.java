/*
 * Base for click- and menu-driven commands in a write activity, each carrying an ID and a selected
 * flag. Parameters travel in an Extras map keyed by the EXTRA_ constants and read or written
 * through static typed helpers. Every trigger funnels into action(), which runs applyResult, then
 * the subclass's doIt, then onActionDone on the activity's UI thread. applyResult turns a returned
 * color-picker Intent into a selected value and may call restartInput before doIt runs.
 */
package com.tf.thinkdroid.common.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.HashMap;

/**
 * One instance serves both as a View click listener and a MenuItem click listener, so buttons and
 * menu entries share one action path.
 */
public abstract class ActionItem implements View.OnClickListener, MenuItem.OnMenuItemClickListener {
	
	public Object object;

	/**
	 * Keys for the Extras map; each has a matching static getter and setter below.
	 */
	public static final String EXTRA_ACTION_TYPE = "thinkdroid.action.type";
	public static final String EXTRA_CLOSEPOPUP = "thinkdroid.action.closepopup";
	public static final String EXTRA_DATA = "thinkdroid.action.data";
	public static final String EXTRA_FILENAME = "thinkdroid.action.filename";
	public static final String EXTRA_INTENT = "thinkdroid.action.intent";
	public static final String EXTRA_KEYEVENT = "thinkdroid.action.keyevent";
	public static final String EXTRA_NEY_VALUE = "thinkdroid.action.new_value";
	public static final String EXTRA_OLD_VALUE = "thinkdroid.action.old_value";
	public static final String EXTRA_PREVPOPUP = "thinkdroid.action.previewpopup";
	public static final String EXTRA_RESTART_INPUT = "thinkdroid.action.restart.input";
	public static final String EXTRA_RESULT_CODE = "thinkdroid.action.result_code";
	public static final String EXTRA_SAVE_CALLBACK = "thinkdroid.action.savecallback";
	public static final String EXTRA_SELECTED = "thinkdroid.action.selected";
	public static final String EXTRA_STRING = "thinkdroid.action.string";
	private AbstractWriteActivity mActivity;
	private int mActionID;

	/**
	 * Written by setSelected and read by isSelected; nothing else in this class changes it.
	 */
	protected boolean isSelected;
	
	/**
	 * Marker stored under EXTRA_SELECTED when a color result asks for automatic color, so doIt can
	 * tell it apart from an Integer color.
	 */
	public static final Object SELECTED_AUTOMATIC = new Object();
	
	/**
	 * Untyped key-value store; the static getters cast on read, so a value of the wrong type under
	 * a key fails with ClassCastException when fetched.
	 */
	public static class Extras {
		public HashMap values = new HashMap();
		public Extras(){}
		public boolean containsExtra(String key){
			return values.containsKey(key);
		}
		public Object getExtra(String key){
			return values.get(key);
		}
		public Object putExtra(String key, Object value){
			return values.put(key, value);
		}
	}

	public ActionItem(AbstractWriteActivity activity, int actionID) {
		mActivity = activity;
		mActionID = actionID;
	}

	/**
	 * Like the other getters, yields null when extras is null or the key is absent.
	 */
	public static String getExtraActionType(Extras extras) {
		return (extras != null) ? (String) extras.getExtra(EXTRA_ACTION_TYPE) : null;
	}

	public static Boolean getExtraClosePopup(Extras extras) {
		return (extras != null) ? (Boolean) extras.getExtra(EXTRA_CLOSEPOPUP) : null;
	}

	public static Uri getExtraData(Extras extras) {
		return (extras != null) ? (Uri) extras.getExtra(EXTRA_DATA) : null;
	}

	public static String getExtraFileName(Extras extras) {
		return (extras != null) ? (String) extras.getExtra(EXTRA_FILENAME) : null;
	}

	public static Intent getExtraIntent(Extras extras) {
		return (extras != null) ? (Intent) extras.getExtra(EXTRA_INTENT) : null;
	}

	public static KeyEvent getExtraKeyEvent(Extras extras) {
		return (extras != null) ? (KeyEvent) extras.getExtra(EXTRA_KEYEVENT) : null;
	}

	public static Object getExtraNewValue(Extras extras) {
		return (extras != null) ? extras.getExtra(EXTRA_NEY_VALUE) : null;
	}

	public static Object getExtraOldValue(Extras extras) {
		return (extras != null) ? extras.getExtra(EXTRA_OLD_VALUE) : null;
	}

	public static Boolean getExtraPrevPopup(Extras extras) {
		return (extras != null) ? (Boolean) extras.getExtra(EXTRA_PREVPOPUP) : null;
	}

	/**
	 * Defaults to true, so input is restarted unless the key was explicitly set to false; a null
	 * or empty Extras gives true.
	 */
	public static boolean isExtraRestartInput(Extras extras) {
		return (extras != null && extras.containsExtra(EXTRA_RESTART_INPUT)) ? (Boolean) extras
				.getExtra(EXTRA_RESTART_INPUT) : true;
	}

	public static Integer getExtraResultCode(Extras extras) {
		return (extras != null) ? (Integer) extras.getExtra(EXTRA_RESULT_CODE) : null;
	}

	public static Object getExtraSelected(Extras extras) {
		return (extras != null) ? extras.getExtra(EXTRA_SELECTED) : null;
	}

	public static String getExtraString(Extras extras) {
		return (extras != null) ? (String) extras.getExtra(EXTRA_STRING) : null;
	}

	/**
	 * The setters dereference extras directly and so need a non-null instance.
	 */
	public static void setExtraActionType(Extras extras, String value) {
		extras.putExtra(EXTRA_ACTION_TYPE, value);
	}

	public static void setExtraClosePopup(Extras extras, Boolean closePopup) {
		extras.putExtra(EXTRA_CLOSEPOPUP, closePopup);
	}

	public static void setExtraData(Extras extras, Uri data) {
		extras.putExtra(EXTRA_DATA, data);
	}

	public static void setExtraFileName(Extras extras, String filename) {
		extras.putExtra(EXTRA_FILENAME, filename);
	}

	public static void setExtraIntent(Extras extras, Intent value) {
		extras.putExtra(EXTRA_INTENT, value);
	}

	public static void setExtraKeyEvent(Extras extras, KeyEvent keyEvent) {
		extras.putExtra(EXTRA_KEYEVENT, keyEvent);
	}

	public static void setExtraNewValue(Extras extras, Object value) {
		extras.putExtra(EXTRA_NEY_VALUE, value);
	}

	public static void setExtraOldValue(Extras extras, Object value) {
		extras.putExtra(EXTRA_OLD_VALUE, value);
	}

	public static void setExtraPrevPopup(Extras extras, Boolean openPopup) {
		extras.putExtra(EXTRA_PREVPOPUP, openPopup);
	}

	public static void setExtraRestartInput(Extras extras, boolean restart) {
		extras.putExtra(EXTRA_RESTART_INPUT, restart);
	}

	/**
	 * The int is boxed to Integer, which is what getExtraResultCode casts back to.
	 */
	public static void setExtraResultCode(Extras extras, int code) {
		extras.putExtra(EXTRA_RESULT_CODE, code);
	}

	public static void setExtraSelected(Extras extras, Object selected) {
		extras.putExtra(EXTRA_SELECTED, selected);
	}

	public static void setExtraString(Extras extras, String value) {
		extras.putExtra(EXTRA_STRING, value);
	}

	/**
	 * Do action with some extra information. If it's called on a non-UI thread,
	 * it posts this action to the UI thread.
	 * @param extras
	 */
	public void action(final Extras extras) {
		// On the UI thread the steps run before action returns; otherwise they are posted to the
		// activity's handler and run later, after this call has returned.
		if (getActivity().isUiThread()) {
			// applyResult must come first so that doIt can read the selected color it derives from
			// the result Intent.
			applyResult(extras);
			doIt(extras);
			onActionDone(extras);
		} else {
			getActivity().getHandler().post(new Runnable() {
				@Override
				public void run() {
					applyResult(extras);
					doIt(extras);
					onActionDone(extras);
				}
			});
		}
	}
	
	/**
	 * Subclass work; reads its inputs from extras, including the selected value applyResult may
	 * have set.
	 */
	public abstract void doIt(final Extras extras);
	
	public final void applyResult(Extras extras) {
		Intent data = getExtraIntent(extras);
		
		Integer resultCode = getExtraResultCode(extras);
		
		// Only a successful result Intent that carries a "color" extra sets the selection; any
		// other Intent or result code leaves EXTRA_SELECTED untouched.
		if (data != null && resultCode != null && resultCode == Activity.RESULT_OK && data.hasExtra("color")) {
			// An "automatic" flag of true wins over the color value and stores the
			// SELECTED_AUTOMATIC marker.
			if(data.getBooleanExtra("automatic", false)) {
				setExtraSelected(extras, SELECTED_AUTOMATIC);
			} else {
				// The stored value is a boxed Integer; Color.BLACK is used only when "color"
				// cannot be read as an int.
				int color = data.getIntExtra("color", Color.BLACK);
				setExtraSelected(extras, color);
			}
		}
		
		// Runs for every action, with or without a result Intent, unless restart input was set to
		// false.
		if (isExtraRestartInput(extras))
			restartInput();
	}
	
	public final void onActionDone(Extras extras) {
	}
	
	/**
	 * Does nothing here; subclasses override it to react when applyResult requests an input
	 * restart.
	 */
	public void restartInput() {		
	}

	public int getActionID() {
		return mActionID;
	}

	public AbstractWriteActivity getActivity() {
		return mActivity;
	}

	public boolean isEnabled() {
		return true;
	}

	public boolean isSelected() {
		return this.isSelected;
	}

	/**
	 * A fresh empty Extras has no Intent, so applyResult sets nothing and, with the key absent,
	 * calls restartInput.
	 */
	public void onClick(View view) {
		action(new Extras());
	}

	public boolean onMenuItemClick(MenuItem item) {
		action(new Extras());
		// Returning true tells the menu system the click was handled.
		return true;
	}

	public void onPrepareMenuItem(MenuItem item) {
	}

	public void setSelected(boolean selected) {
		this.isSelected = selected;
	}

}
