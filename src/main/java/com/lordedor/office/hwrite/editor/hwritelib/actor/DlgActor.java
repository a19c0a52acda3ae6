/*
 * Base for dialog actors. It stores the view context of the control that triggered it, then hands
 * off to a no-argument run() that each subclass supplies.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;

public abstract class DlgActor extends Actor {
	protected Context mContext;
	
	public Context getContext() {
		return mContext;
	}

	public boolean init(IControl control) {
		mContext = control.getViewContext();
		return true;
	}

	public boolean run(IControl control) {
		// init must come first so that mContext is set before the subclass's run() reads it.
		init(control);
		return run();
	}

	/**
	 * The command path only records the context and returns false; it never calls run().
	 */
	public boolean run(Context context, Command command) {
		mContext = context;
		return false;
	}
	
	public abstract boolean run();
}
