/*
 * Keeps one ModuleSession per Activity, keyed by its hash code, and forwards lifecycle calls to
 * it; subclasses choose the event names through createSession.
 */
package com.lordedor.androidpc.common.firebase;

import android.app.Activity;

import java.util.HashMap;

public abstract class ModuleTrackerBase {

	public HashMap sessions = new HashMap<Long, ModuleSession>();

	public abstract ModuleSession createSession();

	public void onStart(Activity activity)
	{
		getSession(activity).reportStart(activity);
	}

	public void onResume(Activity activity)
	{
		getSession(activity).resume();
	}

	public void onPause(Activity activity)
	{
		getSession(activity).pause();
	}

	public void onStop(Activity activity)
	{
		getSession(activity).reportEnd(activity);
		// Removing after the end report means a later onStart for the same Activity gets a fresh
		// session.
		removeSession(activity);
	}

	public final ModuleSession getSession(Activity activity) {
		long activityId = AnalyticsEvents.getActivityId(activity);
		// The session is created on first use, so any lifecycle call may be the first one for an
		// Activity.
		if( !sessions.containsKey(activityId) )
			sessions.put(activityId, createSession());
		return (ModuleSession)sessions.get(activityId);
	}

	public final void removeSession(Activity activity) {
		long activityId = AnalyticsEvents.getActivityId(activity);
		if( sessions.containsKey(activityId) )
			sessions.remove(activityId);
	}
	
}
