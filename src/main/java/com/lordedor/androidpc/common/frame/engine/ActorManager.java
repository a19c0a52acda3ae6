/*
 * Resolves actor names to IActor objects through the factory and runs or previews them. Each run
 * path follows the same order: find the actor, call the pre-actor listener, run it, clear frame
 * focus, call the actor listener, then send a LivePreviewExitDoActor notice when a live preview
 * site exists. Preview looks up the Command named by the control through the engine's
 * CommandManager to choose the actor. Find, preview and run all use the factory, so they must not
 * be called after destroy.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.data.Command;

/**
 * The class manages a vendor Actor.
 *
 *
 */
public class ActorManager {
    /** Interface of Actor Listener */
    public interface IActorListener {
        /** Do actor listener */
        void doActor();
    }

    /** Interface of pre Actor Listener */
    public interface IPreActorListener {
        /** Do pre actor listener */
        void doPreActor();
    }

    /** Actor Factory **/
    private IActorFactory actorFactory;
    /** Actor Listener **/
    private IActorListener actorListener;
    /** Pre Actor Listener **/
    private IPreActorListener preActorListener;

    /**
     * Construct.
     *
     * @param actorFactory
     */
    public ActorManager(IActorFactory actorFactory) {
        this.actorFactory = actorFactory;
    }

    /** Destroy. */
    public void destroy() {
        if (actorFactory != null) {
            actorFactory = null;
        }
    }

    
    /**
     * Find a actor.
     *
     * @param groupName
     * @param name
     * @return IActor
     */
    public IActor find(String groupName, String name) {
        // Nothing is cached here; with ActorFactory each call builds a new actor.
        return actorFactory.create(groupName, name);
    }

    /**
     * Previews a command of actor.
     *
     * @param livePreviewData
     * @return boolean
     */
    public boolean preview(LivePreviewData livePreviewData) {
        if (livePreviewData == null) {
            return false;
        }

        if (livePreviewData.getControl() == null) {
            return false;
        }

        // The control stores only a command name; the Command it names supplies the group and
        // actor names used below.
        CommandManager commandManager = FrameEngine.getInstance().getCommandManager();

        Command command = commandManager.find(livePreviewData.getControl().getCommand());
        if (command == null) {
            return false;
        }

        IActor actor = find(command.getGroupName(), command.getActor());
        if (actor == null) {
            return false;
        }

        // Each of the four nulls above (data, control, command, actor) yields false without
        // calling any actor.
        return actor.preview(livePreviewData);
    }

    /**
     * Runs a actor.
     *
     * @param groupName
     * @param name
     * @param control
     * @return boolean
     */
    public boolean run(String groupName, String name, IControl control) {
        // Defaults clearFocus to true, so focus always leaves the frame after this overload.
        return run(groupName, name, control, true);
    }

    /**
     * Sets the listener of actor.
     *
     * @param actorListener
     */
    public void setActorListener(IActorListener actorListener) {
        this.actorListener = actorListener;
    }

    /**
     * Sets the listener of pre actor.
     *
     * @param preActorListener
     */
    public void setPreActorListener(IPreActorListener preActorListener) {
        this.preActorListener = preActorListener;
    }


    /**
     * Runs a actor.
     *
     * @param groupName
     * @param name
     * @param control
     * @param clearFocus
     * @return boolean
     */
    public boolean run(String groupName, String name, IControl control, boolean clearFocus) {
        // Name and control are checked first; a null groupName is allowed and tells the factory to
        // use a top-level class.
        if (name == null) {
            return false;
        }

        if (control == null) {
            return false;
        }

        IActor actor = find(groupName, name);
        if (actor == null) {
            DebugLog.d("Frame", "ActorFactory::run Actor를 찾지 못했습니다. Actor 명 : " + name);
            return false;
        }

        // The pre-actor listener fires only once an actor was found, so a missing actor triggers
        // no listener.
        if (preActorListener != null) {
            preActorListener.doPreActor();
        }

        // The result is kept so focus clearing, the listener and the preview notice run whatever
        // the actor returns.
        boolean returnBool = actor.run(control);

        // The clear is requested before it is performed, matching the order used by the Context
        // overload.
        if (clearFocus) {
            FrameEngine.getInstance().requestClearFocusFromFrame();
            FrameEngine.getInstance().clearFocusFromFrame();
        }

        if (actorListener != null) {
            actorListener.doActor();
        }

        // Both the preview manager and its site must exist; the notice carries the control and
        // zero for both time values.
        if (FrameEngine.getInstance().getLivePreviewManager() != null && FrameEngine.getInstance().getLivePreviewManager().getPreviewSite() != null) {
            LivePreviewData livePreviewData = new LivePreviewData();
            livePreviewData.setLivePreviewData(control, LivePreviewData.State.LivePreviewExitDoActor, 0L, 0L);
            FrameEngine.getInstance().getLivePreviewManager().onPreview(livePreviewData);
        }

        // Release comes after every notice, so the actor is no longer used once the result is
        // returned.
        actor.release();
        return returnBool;
    }

    /**
     * Runs a actor.
     *
     * @param context
     * @param command
     * @return boolean
     */
    public boolean run(Context context, Command command) {
        // Context and command are required; the actor is chosen from the command's group and actor
        // names.
        if (context == null) {
            return false;
        }

        if (command == null) {
            return false;
        }

        IActor actor = find(command.getGroupName(), command.getActor());
        if (actor == null) {
            DebugLog.d("Frame", "ActorFactory::run Actor를 찾지 못했습니다. Actor 명 : " + command.getActor());
            return false;
        }

        if (preActorListener != null) {
            preActorListener.doPreActor();
        }

        boolean returnBool = actor.run(context, command);

        // This overload takes no clearFocus flag and clears frame focus after every actor that was
        // found.
        FrameEngine.getInstance().requestClearFocusFromFrame();
        FrameEngine.getInstance().clearFocusFromFrame();

        if (actorListener != null) {
            actorListener.doActor();
        }

        if (FrameEngine.getInstance().getLivePreviewManager() != null && FrameEngine.getInstance().getLivePreviewManager().getPreviewSite() != null) {
            LivePreviewData livePreviewData = new LivePreviewData();
            // No control exists on this path, so the exit notice carries null in its place.
            livePreviewData.setLivePreviewData(null, LivePreviewData.State.LivePreviewExitDoActor, 0L, 0L);
            FrameEngine.getInstance().getLivePreviewManager().onPreview(livePreviewData);
        }

        return returnBool;
    }
}
