/*
 * An executable action: it runs from a command with a context or from a control, previews with
 * live data, and frees its resources on release.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.data.Command;

public interface IActor {
	 
	boolean run(Context context, Command command); 
	boolean run(IControl control);
	boolean preview(LivePreviewData data);
	void release();
	
}
