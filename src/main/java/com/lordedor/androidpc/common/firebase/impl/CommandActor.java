/*
 * Actor for command events: names become "cmd_actor_" plus the tag, and only Copy, Cut, Paste and
 * ViewShow pass isAllowed.
 */
package com.lordedor.androidpc.common.firebase.impl;

import com.lordedor.androidpc.common.firebase.EventActor;

import java.util.ArrayList;
import java.util.Arrays;

public class CommandActor extends EventActor {

	public static final String commands[] = new String[] { "Copy", "Cut", "Paste", "ViewShow" };
	
	public CommandActor(String commandTag) {
		allowedNames = new ArrayList<String>(Arrays.<String> asList(commands));
		actorName = "cmd_actor_" + commandTag;
	}

}
