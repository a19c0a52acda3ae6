/*
 * Base for actors that carry out a named command with a parameter set. Both run entry points
 * resolve a Command and end in run(Context, Command, IControl). That method looks up the command's
 * id in the subclass map, calls init, builds defaults with getDefault, lets the modifySet hook
 * edit them, sends an analytics event and returns what execute returns. The final
 * modifySet(IControl, HncParameterSet) does the same lookup but only runs the hook, never execute.
 */
package com.lordedor.androidpc.common;

import android.content.Context;
import android.util.Log;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.firebase.AnalyticsEvents;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;

import java.util.Map;

public abstract class CmdActor extends Actor {
    /**
     * Id taken from getCmdActorMap for the current command name; null when the name is not mapped.
     */
    protected Integer mAid;
    protected String mCommandName;
    /**
     * Null when the actor was started through run(Context, Command), so subclass code that reads
     * it must allow for null.
     */
    protected IControl mControl;

    public abstract boolean init();

    /**
     * Subclass hook to adjust hps before execute; the default does nothing.
     */
    public void modifySet(Context context, Command command, IControl control, HncParameterSet hps) {
    }

    /**
     * Looks up the control's command name in the FrameEngine command manager; logs and returns
     * false if the control, its view context or the command is missing.
     */
    @Override // com.lordedor.androidpc.common.frame.engine.Actor
    public boolean run(IControl control) {
        if (control == null) {
            Log.d("App", "CmdActor::run : control\uc774 null\uc785\ub2c8\ub2e4.");
            return false;
        }
        Context context = control.getViewContext();
        if (context == null) {
            Log.d("App", "CmdActor::run : context\ub97c \uc5bb\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            return false;
        }
        String commandName = control.getCommand();
        Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
        if (command == null) {
            Log.d("App", "CmdActor::run : CommandManager\uc5d0\uc11c \ucc3e\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. Command \uba85 : " + commandName);
            return false;
        }
        return run(context, command, control);
    }

    /**
     * Fails silently apart from a log, and passes the caller's hps straight to the hook instead of
     * a fresh getDefault() set.
     */
    public final void modifySet(IControl control, HncParameterSet hps) {
        if (control == null) {
            Log.d("App", "CmdActor::modifySet : control\uc774 null\uc785\ub2c8\ub2e4.");
            return;
        }
        Context context = control.getViewContext();
        if (context == null) {
            Log.d("App", "CmdActor::modifySet : context\ub97c \uc5bb\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            return;
        }
        String commandName = control.getCommand();
        Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
        if (command == null) {
            Log.d("App", "CmdActor::modifySet : CommandManager\uc5d0\uc11c \ucc3e\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. Command \uba85 : " + commandName);
        } else {
            modifySet(context, command, control, hps);
        }
    }

    @Override // com.lordedor.androidpc.common.frame.engine.Actor
    public boolean run(Context context, Command command) {
        return run(context, command, null);
    }

    /**
     * command must be non-null because its name is read first. The fields are set before any check
     * so that init and execute can read them, and they keep these values even when a step returns
     * false.
     */
    public boolean run(Context context, Command command, IControl control) {
        this.mCommandName = command.getName();
        this.mAid = getCmdActorMap().get(this.mCommandName);
        this.mControl = control;
        if (this.mAid == null) {
            Log.d("App", "CmdActor::run : CmdActorMap\uc5d0\uc11c \ucc3e\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. Command \uba85 : " + this.mCommandName);
            return false;
        } else if (!init()) {
            Log.d("App", "CmdActor::run : init \uc2e4\ud328. command \uba85 : " + this.mCommandName);
            return false;
        } else {
            // Order matters: defaults are built first, the hook edits them, and execute receives
            // the edited set.
            HncParameterSet hps = getDefault();
            modifySet(context, command, control, hps);
            AnalyticsEvents.sendCommandEvent(context, command.getName());
            return execute(hps);
        }
    }

    public abstract boolean execute(HncParameterSet hps);

    public abstract Map<String, Integer> getCmdActorMap();

    public abstract HncParameterSet getDefault();
}
