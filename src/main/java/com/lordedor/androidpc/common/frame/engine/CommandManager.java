package com.lordedor.androidpc.common.frame.engine;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.Commands;

import java.util.ArrayList;

/**
 * The class manages a command and actor.
 *
 *
*/
public class CommandManager {
	private ActorManager actorManager;
	private UpdateManager updateManager;
	/**
	 * Lists are searched in insertion order, and the first match wins. An earlier list hides the
	 * same name in later ones.
	 */
	private ArrayList<Commands> commandses = new ArrayList<Commands>();

	/**
	 * Construct.
	 *
	 * @param actorManager
	 * @param updateManager
	 */
	public CommandManager(ActorManager actorManager, UpdateManager updateManager) {
		this.actorManager = actorManager;
		this.updateManager = updateManager;
	}
	
	/**
	 * Add a command in Commands.
	 *
	 * @param commands
	 */
	public void add(Commands commands) {
		commandses.add(commands);
	}
	
	/**
	 * Add a commandList.
	 *
	 * @param list
	 */
	public void addCommandList(ArrayList<Commands> list) {
		commandses.addAll(list);
	}

	/** Destroy. */
	public void destroy() {
		// Destroy tears down the managers it holds and every command list. Afterwards, find throws
		// NullPointerException.
		if (actorManager != null) {
			actorManager.destroy();
			actorManager = null;
		}

		if (updateManager != null) {
			updateManager.destroy();
			updateManager = null;
		}

		if (commandses != null) {
			for (int i = 0; i < commandses.size(); i++) {
				if (commandses.get(i) != null) {
					commandses.get(i).destroy();
				}
			}
			commandses.clear();
			commandses = null;
		}
	}

	/**
	 * Find a command.
	 *
	 * @param name
	 * @return Command
	 */
	public Command find(String name) {
		if (name == null) {
			return null;
		}

		for (int i = 0; i < commandses.size(); i++) {
			Commands commands = commandses.get(i);
			if (commands != null) {
				Command command = commands.find(name);
				if (command != null) {

					return command;
				}
			}
		}
		// A miss is logged and returns null. Callers such as ActorManager.preview treat null as
		// "nothing to run".
		DebugLog.d("Frame", "CommandManager::find 실패 : " + name);
		return null;
	}
	
	/**
	 * Gets the actor manager.
	 *
	 * @return ActorManager
	 */
	public ActorManager getActorManager() {
		return actorManager;
	}

	/**
	 * Gets the update manager.
	 * 
	 * @return UpdateManager
	 */
	public UpdateManager getUpdateManager() {
		return updateManager;
	}
}
