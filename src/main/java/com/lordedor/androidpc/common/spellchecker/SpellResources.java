/*
 * Static helpers that build the Hunspell dictionary path under the shared data directory, resolve
 * braced caption ids through the frame's string manager, and put named icons on buttons and
 * labels.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;

public abstract class SpellResources {
    public static String getDictionaryPath() {
        // For example, a shared data directory D gives D/Dics/Hunspell.
        return getSharedDataPath()+"/Dics/Hunspell";
    }
    public static String getSharedDataPath() {
        return PathManager.getSharedDataDir();
    }

    public static String getCaption2(Context context, String idStr) {
        return FrameEngine.getInstance().getStringManager().getCaption(context, idStr, (String) null);
    }

    public static void setButtonBitmap(Context context, Button btn, String iconName) {
        CommandItemFactory gIFactory = CommandItemFactory.getInstance();
        // The icon is sized by the small image container for the control's container type, so that
        // type must be set beforehand. Invalidating the control then redraws it.
        btn.setBitmap(CommandItemFactory.getInstance().getBitmap(context, iconName, null, gIFactory.smallImageContainer(btn.getContainerType())));
        btn.invalidateView();
    }

    public static void setLabelBitmap(Context context, Label label, String iconName) {
        CommandItemFactory gIFactory = CommandItemFactory.getInstance();
        label.setBitmap(CommandItemFactory.getInstance().getBitmap(context, iconName, null, gIFactory.smallImageContainer(label.getContainerType())));
        label.invalidateView();
    }
}
