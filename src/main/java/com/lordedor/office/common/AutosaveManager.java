/*
 * Runs two autosave timers as Handler messages: a periodic one read from a minutes preference, and
 * an idle one read from a seconds preference that user interaction pushes back. A due message
 * calls the subclass's performAutosave when the session gate allows, then re-arms with a freshly
 * read delay. autosaveActive is set by scheduling and cleared by cancelling, and it decides
 * whether preference changes and idle expiries re-arm. Opened file names and the autosave path
 * store are kept alongside.
 */
package com.lordedor.office.common;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public abstract class AutosaveManager {
	private static final int AUTOSAVE_TIME_DEFAULT= 3;
	private static final int IDLEAUTOSAVE_TIME_DEFAULT = 0;
	private static final String PREFERENCE_AUTOSAVE_TIME = "pref_autosave_time";
	private static final String PREFERENCE_IDLEAUTOSAVE_TIME = "pref_idleautosave_time";
	
	/**
	 * These are the message codes of the two timers; removeMessages with a code is how each timer
	 * is cancelled or replaced.
	 */
	private static final int MSG_ID_AUTOSAVE = 1;
	private static final int MSG_ID_IDLEAUTOSAVE = 2;
	
	public Handler handler;
	
	/**
	 * Kept in a field because SharedPreferences holds registered listeners only weakly; without
	 * this reference the listener could be collected and stop firing.
	 */
	public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
	
	
	public boolean autosaveActive = false;
	
	/**
	 * Starts null; clearOpenedFileNames, also reached through resetAutosave, creates it, and
	 * addOpenedFileName expects it to exist.
	 */
	public ArrayList openedFileNames = null; 

	public final AutosavePathStore autosaveFile = new AutosavePathStore();

	
	public final AutosaveGate session = new AutosaveGate(getClass().getSimpleName());
	
	public AutosaveManager() {
		// The Handler binds to the constructing thread's Looper, so timer callbacks run on that
		// thread and the constructor must run on a thread with a Looper.
		handler = new Handler(new AutosaveCallback());

		preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(
					SharedPreferences sharedPreferences, String key) {
				AutosaveManager.this.onPreferenceChanged(sharedPreferences,
						key);
			}
		};
		
		SharedPreferences shared = HspSharedPreferences.sharedPreferences();
		if (shared != null) {
			shared.registerOnSharedPreferenceChangeListener(preferenceListener);
		}
	}
	public void addOpenedFileName(String fileName) { 
		openedFileNames.add(fileName);
	}
	
	public void clearAutosaveFile() {
		autosaveFile.clearAutosave();
	}
	
	public void clearOpenedFileNames() {
		if(openedFileNames != null)
			openedFileNames.clear();
		else
			openedFileNames = new ArrayList();
	}
	
	// Autosave interval in milliseconds; the preference holds minutes.
	public final long getAutosaveDelay() {
		SharedPreferences pref = HspSharedPreferences.sharedPreferences();
		if (pref == null) {
			return AUTOSAVE_TIME_DEFAULT * 1000 * 60;
		}

		String time = pref.getString(PREFERENCE_AUTOSAVE_TIME,String.valueOf(AUTOSAVE_TIME_DEFAULT));
		// The value is stored as a string: "0.5" gives 30000 ms, the default "3" gives 180000 ms,
		// and a non-numeric value throws NumberFormatException.
		double minutes = Double.parseDouble(time);
		return (long)(minutes * 1000 * 60);
		
	}
	
	public ArrayList getOpenedAutosaveFileNames() {
		return openedFileNames;
	}
	
	
	// Idle autosave interval in milliseconds; the preference holds seconds.
	public final long getIdleAutosaveDelay() {
		SharedPreferences pref = HspSharedPreferences.sharedPreferences();
		if (pref == null) {
			return IDLEAUTOSAVE_TIME_DEFAULT * 1000;
		}

		String time = pref.getString(PREFERENCE_IDLEAUTOSAVE_TIME,String.valueOf(IDLEAUTOSAVE_TIME_DEFAULT));
		// With the default "0" this returns 0, which every scheduler treats as idle autosave off;
		// "1.5" gives 1500 ms.
		double minutes = Double.parseDouble(time);
		return (long)(minutes * 1000);
		
	}
	
	public abstract int performAutosave();
	
	public void resetAutosave() {
		cancelAutosaveTimers();
		clearOpenedFileNames();
	}

	public void onPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Replaces only the changed timer, and re-arms it with the new delay only while autosave
		// is active.
		if (key.equals(PREFERENCE_AUTOSAVE_TIME)) {
			handler.removeMessages(MSG_ID_AUTOSAVE);
			long delay = getAutosaveDelay();
			if (autosaveActive && delay > 0) {
				handler.sendEmptyMessageDelayed(MSG_ID_AUTOSAVE, delay);
			}
		} else if (key.equals(PREFERENCE_IDLEAUTOSAVE_TIME)) {
			handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
			long delay = getIdleAutosaveDelay();
			if (autosaveActive && delay > 0) {
				handler.sendEmptyMessageDelayed(MSG_ID_IDLEAUTOSAVE, delay);
			}
		} 
	}
	
	public void scheduleAutosaveTimers() {
		if (handler != null) {
			handler.removeMessages(MSG_ID_AUTOSAVE);
			long autosaveDelay = getAutosaveDelay();
			if (autosaveDelay > 0) {
				handler.sendEmptyMessageDelayed(MSG_ID_AUTOSAVE, autosaveDelay);
			}
			
			handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
			long idleautosaveDelay = getIdleAutosaveDelay();
			if (idleautosaveDelay > 0) {
				handler.sendEmptyMessageDelayed(MSG_ID_IDLEAUTOSAVE, idleautosaveDelay);
			}
			// Set even with an idle delay of 0, so a later interval change re-arms the timers
			// until autosave is stopped.
			autosaveActive = true;
		}
	}
	
	public void startAutosave() {
		scheduleAutosaveTimers();
	}
	
	public void stopAutosave() {
		cancelAutosaveTimers();
	}
	
	/**
	 * Moves the idle expiry a full idle delay into the future, so idle autosave fires only after
	 * that long without interaction.
	 */
	public void restartIdleTimerOnUserInteracrion() {
		if (handler != null && autosaveActive) {
			handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
			long idleautosaveDelay = getIdleAutosaveDelay();
			if (idleautosaveDelay > 0) {
				handler.sendEmptyMessageDelayed(MSG_ID_IDLEAUTOSAVE, idleautosaveDelay);
			}
		}
	}
	
	public void scheduleIdleTimer() {
		if (handler != null) {
			handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
			long idleautosaveDelay = getIdleAutosaveDelay();
			if (idleautosaveDelay > 0) {
				handler.sendEmptyMessageDelayed(MSG_ID_IDLEAUTOSAVE, idleautosaveDelay);
				// Unlike scheduleAutosaveTimers, a zero idle delay here leaves autosaveActive as
				// it was.
				autosaveActive = true;
			}
		}
	}
	
	public void cancelAutosaveTimers() {
		if (handler != null) {
			handler.removeMessages(MSG_ID_AUTOSAVE);
			handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
			autosaveActive = false;
		}
	}
	
	public void cancelIdleTimer() {
		if (handler != null) {
			handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
			// Clears autosaveActive even though a pending periodic message stays queued and keeps
			// repeating.
			autosaveActive = false;
		}
	}
	
	public void pauseAutosave() {
		session.pause();
	}
	
	public void resumeAutosave() {
		session.resume();
	}
	
	public void setAutosaveFullPath(String filePath) {		
		autosaveFile.setPath(filePath);
	}
	
	public void setOpenedRecoveryPath(String openedPath) {
		autosaveFile.setBothPaths(openedPath);
	}
	
	public boolean isExistLoadedAutosave() {	
		return autosaveFile.getExistingPath() != null;
	}
	
	public class AutosaveCallback implements Handler.Callback {
		
		
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_ID_AUTOSAVE: {
				long delay = getAutosaveDelay();
				// Removing duplicates before re-posting keeps at most one periodic message queued,
				// and a delay changed to 0 ends the chain.
				handler.removeMessages(MSG_ID_AUTOSAVE);
				if (delay > 0) {
					// The result of performAutosave is ignored, and the timer re-arms whether or
					// not the gate allowed a save.
					if (session.shouldAutosave()) {
						performAutosave();	
					}					
					handler.sendEmptyMessageDelayed(MSG_ID_AUTOSAVE, delay);		
				}
				break;
			}
			case MSG_ID_IDLEAUTOSAVE: {
				long delay = getIdleAutosaveDelay();
				handler.removeMessages(MSG_ID_IDLEAUTOSAVE);
				if (delay > 0) {
					if (session.shouldAutosave()) {
						performAutosave();
					}
					// The idle chain continues only while autosave is active, so cancelling stops
					// it after this expiry.
					if (autosaveActive) {
						handler.sendEmptyMessageDelayed(MSG_ID_IDLEAUTOSAVE, delay);
					}
				}
				break;
			}
			default: {
				break;
			}
			}
			// Returning true marks every message as handled, so the Handler's own handleMessage is
			// not called.
			return true;
		}

	}

}
