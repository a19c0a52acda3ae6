/*
 * Static helpers for spell-check resources: the Hunspell dictionary folder under the shared data
 * directory from PathManager, caption lookup for braced resource keys through the frame engine's
 * string manager, and setting a small command-item bitmap on a button or a label.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;

public abstract class SpellResourceUtil {

	public static String getDictionaryPath() {
		// The suffix is appended as-is, so a shared directory of /sd/share gives
		// /sd/share/Dics/Hunspell.
		return getSharedDataDir() + "/Dics/Hunspell";
	}
	
	public static String getSharedDataDir(){
		return PathManager.getSharedDataDir();
	}
	
	public static String getCaption(Context context, String recStr) {
		return FrameEngine.getInstance().getStringManager().getCaption(context, recStr, null);
	}

	public static void setButtonBitmap(Context context, Button button, String resName) {
		
		CommandItemFactory frameEngine = CommandItemFactory.getInstance();
		// The image container is chosen from the widget's current container type, so that type
		// must be set before this call; the widget is then invalidated to redraw with the new
		// bitmap.
		button.setBitmap(CommandItemFactory.getInstance().getBitmap(context, resName, null,
				frameEngine.smallImageContainer(button.getContainerType())));
		button.invalidateView();
	}
	
	public static void setLabelIcon(Context context,  Label button, String resName) {

		CommandItemFactory frameEngine = CommandItemFactory.getInstance();
		button.setBitmap(CommandItemFactory.getInstance().getBitmap(context, resName, null,
				frameEngine.smallImageContainer(button.getContainerType())));
		button.invalidateView();
	}
}
