/*
 * A do-nothing IActor base: release does nothing and each run and preview returns false, meaning
 * not handled, so subclasses override only what they need.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;

/**
 * The base class of Actor.
 *
 *
*/
public class Actor implements IActor {

	/** Construct. */
	public Actor() {
		
	}

	@Override
	public void release() {
		
	}

	@Override
	public boolean run(Context context, Command command) {
		// ActorManager still clears focus and calls its listeners after this false result.
		return false;
	}

	@Override
	public boolean run(IControl widget) {
		return false;
	}

	@Override
	public boolean preview(LivePreviewData livePreviewData) {
		return false;
	}
	
	
		
}
