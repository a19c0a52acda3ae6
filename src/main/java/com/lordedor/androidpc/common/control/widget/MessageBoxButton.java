/*
 * Holds the settings for one message box button: caption, button type, click listener, context and
 * an enabled flag. They are plain get/set properties with no checks. destroy nulls every reference
 * but leaves the enabled flag as it is.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;

public class MessageBoxButton {

	
	private View.OnClickListener onClickListener;
	private MessageBox.MessageBoxButtonType type;
	private Context context;
	private String caption;
	/**
	 * A button stays enabled until setControlEnabled(false), and isEnabled reports the stored
	 * value only.
	 */
	private boolean isEnabled = true;
	
	public MessageBoxButton(Context context) {
		this.context = context;
	}

	public void destroy() {
		caption = null;
		type = null;
		context = null;
		onClickListener = null;
	}

	public String getCaption() {
		return caption;
	}

	public Context getContext() {
		return context;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public MessageBox.MessageBoxButtonType getType() {
		return type;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setControlEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public void setType(MessageBox.MessageBoxButtonType type) {
		this.type = type;
	}
	
}
