/*
 * Base for actors that open a dialog for a named command. init(Context, Command) stores the
 * context and command name, reads the id and dialog class name from the subclass's getDlgActorMap,
 * and builds the dialog by reflection. run calls init, sends an analytics event and shows the
 * dialog, passing this actor to it. release clears the stored state.
 */
package com.lordedor.androidpc.common;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.firebase.AnalyticsEvents;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;

import java.lang.reflect.Constructor;
import java.util.Map;

public abstract class DlgActor implements IDlgActor {
    protected Integer mAid;
    protected String mCommandName;
    protected Context mContext;
    /**
     * Built in init from the class named in the map; it must be an ActorDialogShower with a public
     * no-argument constructor.
     */
    protected ActorDialogShower mDialog;

    @Override // com.lordedor.androidpc.common.IDlgActor
    public abstract boolean execute(HncParameterSet rs);

    @Override // com.lordedor.androidpc.common.IDlgActor
    public abstract HncParameterSet getDefault();

    /**
     * Maps a command name to a pair: the action id, and the dialog class's simple name, which is
     * appended to getPackageName().
     */
    public abstract Map<String, Pair<Integer, String>> getDlgActorMap();

    public abstract String getPackageName();

    public Context getContext() {
        return this.mContext;
    }

    /**
     * Does the same command lookup as run(IControl) without logging, and prepares the actor
     * without showing a dialog.
     */
    public boolean init(IControl control) {
        if (control == null) {
            return false;
        }
        Context context = control.getViewContext();
        if (context == null) {
            return false;
        }
        String commandName = control.getCommand();
        Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
        if (command == null) {
            return false;
        }
        return init(context, command);
    }

    @Override // com.lordedor.androidpc.common.IDlgActor
    public void release() {
        // After this, getContext returns null until init runs again.
        this.mAid = null;
        this.mContext = null;
        this.mCommandName = null;
        this.mDialog = null;
    }

    @Override // com.lordedor.androidpc.common.IDlgActor
    public boolean run(IControl control) {
        if (control == null) {
            Log.d("App", "DlgActor::init : control\uc774 null\uc785\ub2c8\ub2e4.");
            return false;
        }
        Context context = control.getViewContext();
        if (context == null) {
            Log.d("App", "DlgActor::init : context\ub97c \uc5bb\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            return false;
        }
        String commandName = control.getCommand();
        Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
        if (command == null) {
            Log.d("App", "DlgActor::init : CommandManager\uc5d0\uc11c \ucc3e\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. Command \uba85 : " + commandName);
            return false;
        }
        return run(context, command);
    }

    public boolean init(Context context, Command command) {
        // The context and name are stored before the map lookup, so they stay set even when init
        // returns false.
        this.mContext = context;
        this.mCommandName = command.getName();
        Pair<Integer, String> dlgInfo = getDlgActorMap().get(command.getName());
        if (dlgInfo == null) {
            Log.d("App", "DlgActor::init : DlgActorMap\uc5d0\uc11c \ucc3e\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. Command \uba85 : " + command.getName());
            return false;
        }
        this.mAid = dlgInfo.first;
        try {
            // The dialog class is resolved by name relative to the subclass's package
            Class<?> clazz = Class.forName(getPackageName() + "." + dlgInfo.second);
            // With a package of com.example.dlg and an entry of FooDialog, the class loaded is
            // com.example.dlg.FooDialog. The lookup, the construction and the cast all sit inside
            // the try, so a missing class, a missing public no-argument constructor or a type
            // other than ActorDialogShower each make init return false.
            Constructor<?> ctor = clazz.getConstructor(new Class[0]);
            this.mDialog = (ActorDialogShower) ctor.newInstance(new Object[0]);
            return true;
        } catch (Exception e) {
            Log.d("App", "DlgActor::init : Dialog\ub97c \uc0dd\uc131\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. Dialog \uba85 : " + dlgInfo.second);
            return false;
        }
    }

    @Override // com.lordedor.androidpc.common.IDlgActor
    public boolean run(Context context, Command command) {
        if (!init(context, command)) {
            Log.d("App", "DlgActor::run : init \uc2e4\ud328. command \uba85 : " + command.getName());
            return false;
        }
        AnalyticsEvents.sendDialogEvent(context, command.getName());
        // This is reached only after init succeeded, so mDialog is set.
        this.mDialog.show(this);
        return true;
    }
}
