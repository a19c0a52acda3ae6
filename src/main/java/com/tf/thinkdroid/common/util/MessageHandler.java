/*
 * Routes progress dialogs and toasts through a Handler so background work can ask for UI feedback.
 * The public methods pack arguments into a Message with a WM_* code and post it, and handleMessage
 * acts on the code on the Handler's looper thread. Toast, ProgressDialog2 and DualProgressDialog
 * instances are created on first use and reused for later messages. progressDialog is never
 * created here and must be assigned before a WM_SHOW_DIALOG arrives. Show cases are skipped once
 * the activity is finishing; hide cases are not.
 */
package com.tf.thinkdroid.common.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.tf.thinkdroid.common.dialog.DualProgressDialog;
import com.tf.thinkdroid.common.dialog.ProgressDialog2;

public class MessageHandler extends Handler {

	public Activity activity;
	public Toast toast;
	public ProgressDialog progressDialog;
	public ProgressDialog2 alertDialog;
	public DualProgressDialog customDialog;

	public MessageHandler(Activity activity) {
		this.activity = activity;
	}

	
	public boolean isActivityAlive(){
		boolean ret = true;
		if( activity.isFinishing() ){
			ret = false;
		}
		return ret;
	}
	
	/**
	 * Values of Message.what understood by handleMessage.
	 */
	private static final int WM_SHOW_TOAST = 1;
	private static final int WM_HIDE_TOAST = 2;
	private static final int WM_SHOW_DIALOG = 3;
	private static final int WM_HIDE_DIALOG = 4;
	private static final int WM_SHOW_CUSTOM_DIALOG = 5;
	private static final int WM_SHOW_EXTENDED_CUSTOM_DIALOG = 6;
	private static final int WM_HIDE_CUSTOM_DIALOG = 7;
	private static final int WM_SHOW_PROGRESS_DIALOG = 8;
	private static final int WM_SHOW_EXTENDED_PROGRESS_DIALOG = 9;
	private static final int WM_HIDE_PROGRESS_DIALOG = 10;
	
	/**
	 * Sends arg1 0, so it closes the DualProgressDialog, not the ProgressDialog2.
	 */
	public void dismissDialog() {
		sendEmptyMessage(WM_HIDE_CUSTOM_DIALOG);
	}
	
	
	/**
	 * A null window counts as inactive.
	 */
	public boolean isWindowActive(){
		Window w = activity.getWindow();
		return w != null && w.isActive();
	}
	
	/**
	 * This arg1 marker selects the ProgressDialog2 instead of the DualProgressDialog; the senders
	 * in this class leave arg1 at 0.
	 */
	private static final int PROGRESS_TYPE_CUSTOM_CENCEL = 11;
	
	/**
	 * Posts WM_SHOW_CUSTOM_DIALOG with arg1 0, so the DualProgressDialog is used. cencelText
	 * becomes its secondary progress text and isHasCencelButton its button cancelability; no icon
	 * is passed.
	 */
	public void showDialog(String title, Drawable icon, String message, String cencelText, DialogInterface.OnCancelListener onCancelListener, boolean isHasCencelButton) {
		Message msg = new Message();
		msg.what = WM_SHOW_CUSTOM_DIALOG;

		DialogParams params = new DialogParams();
		params.title = title;
		params.message = message;
		params.onCancelListener = onCancelListener;
		params.buttonText = cencelText;
		params.cancelable = isHasCencelButton;
		msg.obj = params;
		
		sendMessage(msg);
	}

	public void showToast(String message) {
		Message msg = new Message();
		msg.what = WM_SHOW_TOAST;
		msg.obj = message;

		sendMessage(msg);
	}
	
	public void showExtendedDialog(ExtendedDialogParams message) {
		Message msg = new Message();
		msg.what = WM_SHOW_EXTENDED_CUSTOM_DIALOG;
		msg.obj = message;

		sendMessage(msg);
	}

	@Override
	public void handleMessage(Message msg) {
		String toastMessage;
		switch (msg.what) {
		case WM_SHOW_TOAST:
			Log.i(activity.getPackageName(), "MessageHandler.handleMessage : " + msg.what + " (" + activity.getLocalClassName() + ")");
			if( isActivityAlive() && isWindowActive() ){
				// The toast text comes from a string resource in arg1 when that is positive, but a
				// String in obj takes precedence over it.
				int msgId = msg.arg1;
				toastMessage = "";
				if (msgId > 0) {
					toastMessage = activity.getString(msgId);
				}
				if (msg.obj != null) {
					toastMessage = (String) msg.obj;
				}
				// One Toast is created on first use, and later messages only change its text
				// before showing it again.
				if (toast == null) {
					toast = Toast.makeText(activity.getApplicationContext(), toastMessage, Toast.LENGTH_SHORT);
				} else {
					toast.setText(toastMessage);
				}
				toast.show();
			}
			break;
		case WM_HIDE_TOAST:
			if (toast != null) {
				toast.cancel();
			}
			break;
		case WM_SHOW_DIALOG:
			Log.i(activity.getPackageName(), "MessageHandler.handleMessage : " + msg.what + " (" + activity.getLocalClassName() + ")");
			if( !isActivityAlive() ){
				break;
			}
			int msgId = msg.arg1;
			String dialogMessage = msgId > 0 ? activity.getString(msgId) : "";
			// obj must be an OnCancelListener or null here; any other type throws
			// ClassCastException.
			progressDialog.setOnCancelListener((DialogInterface.OnCancelListener) msg.obj);
			progressDialog.setMessage(dialogMessage);
			progressDialog.show();
			break;
		case WM_SHOW_CUSTOM_DIALOG:
			if( !isActivityAlive() ){
				break;
			}

			DialogParams dp = (DialogParams)msg.obj;

			// arg1 picks the dialog: PROGRESS_TYPE_CUSTOM_CENCEL uses the single-bar
			// ProgressDialog2 with title and icon, and anything else uses the DualProgressDialog
			// with only its indeterminate secondary bar shown.
			if( msg.arg1 == PROGRESS_TYPE_CUSTOM_CENCEL ){
				if (alertDialog == null) {
					alertDialog = new ProgressDialog2(activity);
				}
				alertDialog.setTitle(dp.title);
				alertDialog.setIcon(dp.icon);
				alertDialog.setMessageText(dp.message);
				alertDialog.setOnCancelListener(dp.onCancelListener);

				alertDialog.setProgressVisible(true);
				alertDialog.setIndeterminate(true);
				
				alertDialog.setProgressText(dp.buttonText);
				
				alertDialog.setCancelableWithButton(dp.cancelable);
				alertDialog.show();
			} else {
				if (customDialog == null) {	
					customDialog = new DualProgressDialog(activity);
				}
				customDialog.setMessageText(dp.message);
				customDialog.setOnCancelListener(dp.onCancelListener);
	
				customDialog.setPrimaryVisible( false );
				customDialog.setSecondaryVisible(true);
				customDialog.setSecondaryIndeterminate(true);
				
				customDialog.setSecondaryText(dp.buttonText);
				
				customDialog.setCancelableWithButton(dp.cancelable);
	
				customDialog.show();
			}
			break;
		case WM_SHOW_EXTENDED_CUSTOM_DIALOG:
			if( !isActivityAlive() ){
				break;
			}

			Object extendedObj = msg.obj;
			
			if (extendedObj == null) {
				break;
			}

			if( msg.arg1 == PROGRESS_TYPE_CUSTOM_CENCEL ){
				// extended progress is not supported on the single progress dialog
				java.util.Objects.requireNonNull(extendedObj);
				alertDialog.setProgressVisible(true);
				throw new NullPointerException();
			}

			// Updates the DualProgressDialog in place, so an earlier WM_SHOW_CUSTOM_DIALOG must
			// have created customDialog. Each bar is shown with its max and value only when its
			// has-flag is set, and hidden otherwise.
			ExtendedDialogParams epd = (ExtendedDialogParams)extendedObj;
			if (epd.hasProgress) {
				customDialog.setPrimaryVisible(true);
				customDialog.setPrimaryProgress(epd.progressMax, epd.progress);
				customDialog.setPrimaryText(epd.progressMessage);
			} else {
				customDialog.setPrimaryVisible(false);
			}
			if (epd.hasSecondary) {
				customDialog.setSecondaryVisible(true);
				customDialog.setSecondaryProgress(epd.secondaryMax, epd.secondaryProgress);
				customDialog.setSecondaryText(epd.secondaryMessage);
			} else {
				customDialog.setSecondaryVisible(false);
			}
			break;
		case WM_HIDE_DIALOG:
			Log.i(activity.getPackageName(), "MessageHandler.handleMessage : " + msg.what + " (" + activity.getLocalClassName() + ")");
			// Dismissal failures are logged rather than thrown.
			if (progressDialog != null && progressDialog.isShowing()) {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
					Log.i("PROGRESS", e.getMessage(), e);
				}
			}
			break;
		case WM_HIDE_CUSTOM_DIALOG:
			// Must carry the same arg1 as the show message to close the matching dialog.
			if( msg.arg1 == PROGRESS_TYPE_CUSTOM_CENCEL){
				if (alertDialog != null && alertDialog.isShowing()) {
					alertDialog.dismiss();
				}
			} else {
				if (customDialog != null && customDialog.isShowing()) {
					customDialog.dismiss();
				}
			}
			break;
			
		case WM_SHOW_PROGRESS_DIALOG:
			if( !isActivityAlive() ){
				break;
			}
			
			// Shares the ProgressDialog2 instance with the custom-cancel branch of
			// WM_SHOW_CUSTOM_DIALOG, so a later message overwrites the earlier one's title,
			// message and listener.
			if (alertDialog == null) {
				alertDialog = new ProgressDialog2(activity);
			}
			
			DialogParams dialogParams = (DialogParams)msg.obj;
			alertDialog.setTitle(dialogParams.title);
			alertDialog.setIcon(dialogParams.icon);
			alertDialog.setMessageText(dialogParams.message);
			alertDialog.setOnCancelListener(dialogParams.onCancelListener);
			alertDialog.setProgressVisible(false);
			alertDialog.setProgressVisible(true);
			boolean isCencelButton = dialogParams.cancelable;
			alertDialog.setCancelableWithButton(isCencelButton);
			alertDialog.show();
			break;
			
		case WM_SHOW_EXTENDED_PROGRESS_DIALOG:
			if( !isActivityAlive() ){
				break;
			}
			
			Object extendParams = msg.obj;
			if (extendParams != null) {
				// extended progress is not supported on the single progress dialog
				java.util.Objects.requireNonNull(extendParams);
				alertDialog.setProgressVisible(true);
				throw new NullPointerException();
			}
			break;
			
		case WM_HIDE_PROGRESS_DIALOG:
			if (alertDialog != null && alertDialog.isShowing()) {
				alertDialog.dismiss();
			}
			break;
		}
	}

	/**
	 * Fields passed in Message.obj to the dialog cases; icon and title are used only by
	 * ProgressDialog2.
	 */
	public static class DialogParams {
		public String title;
		public Drawable icon;
		public String buttonText;
		public String message;
		public boolean cancelable;
		public DialogInterface.OnCancelListener onCancelListener;
	}
	
	/**
	 * Progress state for the two bars of the DualProgressDialog; each max/value pair is applied
	 * only when its has-flag is true.
	 */
	public static class ExtendedDialogParams extends DialogParams {
		public boolean hasProgress;
		public int progressMax;
		public int progress;
		public String progressMessage;
		public boolean hasSecondary;
		public int secondaryMax;
		public int secondaryProgress;
		public String secondaryMessage;
	}
}
