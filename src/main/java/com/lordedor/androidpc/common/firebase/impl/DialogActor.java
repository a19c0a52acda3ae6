/*
 * Actor for dialog events named "dlg_actor_" plus the given initial; its allow-list is empty, so
 * isAllowed accepts every name.
 */
package com.lordedor.androidpc.common.firebase.impl;

import com.lordedor.androidpc.common.firebase.EventActor;

import java.util.ArrayList;
import java.util.Arrays;

public class DialogActor extends EventActor {

	public static final String dialogs[] = new String[] { };

	public DialogActor(String dialogInitial) {
		actorName = "dlg_actor_" + dialogInitial;
		allowedNames = new ArrayList<String>(Arrays.<String> asList(dialogs));
	}

}
