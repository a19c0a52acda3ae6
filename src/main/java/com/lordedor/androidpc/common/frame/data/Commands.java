package com.lordedor.androidpc.common.frame.data;

import java.util.HashMap;

/**
 * Command storage
 * 
 */
public class Commands {
	
	/**
	 * Keeps the command data as key-value format. 
	 */
	private HashMap<String, Command> commands;
	
	/**
	 * Constructor
	 */
	public Commands() {
		commands = new HashMap<String, Command>();

	}

	/**
	 * Adds the command to command storage.
	 * 
	 * @param command
	 * @return true if added, false if a command with the same name already exists
	 */
	public boolean add(Command command) {
		// Names are unique: the first command added under a name stays, and later ones are
		// rejected. HashMap accepts one null name as a key.
		if (commands.containsKey(command.getName()) == false) {
			commands.put(command.getName(), command);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Destroys all command data.
	 * 
	 */
	public void destroy() {
		// After destroy the map is null. A second destroy returns here, but add and find would
		// throw NullPointerException.
		if (this.commands == null)
			return;
		for (String name : this.commands.keySet()) {
			if (this.commands.get(name) != null)
				this.commands.get(name).destroy();
		}
		this.commands.clear();
		this.commands = null;
	}
	
	/**
	 * find a command by name.
	 * 
	 * @param name
	 * @return the command, or null if not found
	 */
	public Command find(String name) {
		return commands.get(name);
	}

	/**
	 * Gets all of command
	 * 
	 * @return HashMap<String,Command> Command storage
	 */
	public HashMap<String, Command> getCommands() {
		return commands;
	}
}
