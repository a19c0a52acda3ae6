/*
 * Holds an event name and an optional allow-list; an empty list accepts any name, otherwise only
 * names in the list pass isAllowed.
 */
package com.lordedor.androidpc.common.firebase;

import java.util.ArrayList;

public abstract class EventActor {

	public String actorName;
	
	public ArrayList allowedNames = new ArrayList<String>();
	
	public boolean isAllowed(String checkName) {
		if(allowedNames.isEmpty()) {
			return true;
		}
		else {
			if(allowedNames.contains(checkName)) {
				return true;
			}
		}
		return false;
	}

	public String getActorName() {
		return actorName;
	}
	
}
