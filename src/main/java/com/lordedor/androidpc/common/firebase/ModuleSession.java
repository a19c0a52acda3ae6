/*
 * Times one module session for one Activity: reportStart sends the start event and clears the
 * total, each resume and pause pair adds its interval, and reportEnd sends the end event with
 * spent_time in milliseconds, then clears the total.
 */
package com.lordedor.androidpc.common.firebase;

import android.app.Activity;

public class ModuleSession {

	public String startEventName;
	public String endEventName;
	public long totalTime = 0;
	public long resumeTime = 0;
	public long pauseTime = 0;
	
	public ModuleSession(String startEventName, String endEventName)
	{
		this.startEventName = startEventName;
		this.endEventName = endEventName;
	}
	
	public void reportStart(Activity activity)
	{
		totalTime = 0;
		
		long activityId = AnalyticsEvents.getActivityId(activity);
		AnalyticsEvent event = new AnalyticsEvent.Builder(startEventName)
			.putString("activity_hash_code", String.valueOf(activityId))
			.build();
		event.send(activity);
	}
	
	public void resume()
	{
		resumeTime = System.currentTimeMillis();
	}
	
	public void pause()
	{
		pauseTime = System.currentTimeMillis();
		// Needs resume first: resume at 1000 and pause at 4000 add 3000, and a second pair from
		// 5000 to 6500 brings totalTime to 4500.
		totalTime += pauseTime - resumeTime;
	}
	
	public void reportEnd(Activity activity)
	{
		long activityId = AnalyticsEvents.getActivityId(activity);
		AnalyticsEvent event = new AnalyticsEvent.Builder(endEventName)
			.putString("activity_hash_code", String.valueOf(activityId))
			.putLong("spent_time", totalTime)
			.build();
		event.send(activity);
		
		totalTime = 0;
	}
}
