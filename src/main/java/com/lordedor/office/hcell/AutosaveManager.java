/*
 * Autosaves a modified, editable spreadsheet document in the background. performAutosave checks
 * the enabled flag, the view state, the document and the app, then marks saving, creates the
 * autosave directory, records the path and starts an AutosaveTask on the thread pool. The task
 * flags the app listener as autosaving before it runs and saves the document under a lock on it.
 * On completion it notifies an HCell context, reschedules timers, updates the listener and clears
 * saving, so only one save runs at a time.
 */
package com.lordedor.office.hcell;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lordedor.office.common.AutosaveApi;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.io.File;
import java.util.ArrayList;

public class AutosaveManager extends com.lordedor.office.common.AutosaveManager implements AutosaveApi {
	private HclApp app;
	private HclViewLayout viewLayout;
	private HclDoc doc;	
	private Context context;
	private boolean paused = false;
	private boolean enabled = true;
	/**
	 * Passed to each new task as its showToast flag, so it decides whether a finished toast
	 * appears.
	 */
	private boolean autosaveRequested;
    private boolean saving;
	
	public void setPaused(boolean paused) {
		this.paused = paused;
	}
	
	public void setApp(HclApp app) {
		this.app = app;
	}

	public void setDoc(HclDoc doc) {
		this.doc = doc;
	}

	private AutosaveTask autosaveTask;	
	
	public AutosaveManager(Context context, HclViewLayout viewLayout) {
		this.context = context;
		this.viewLayout = viewLayout;
		doc = viewLayout.doc;
		app = viewLayout.app;
		saving = false;
	}

    public void setAutosaveRequested(boolean requested)
    {
        autosaveRequested = requested;
    }

	/**
	 * Returns 1 only when autosave is disabled; every other path, including skipped saves and a
	 * started save, returns 0, so the result does not tell whether a save happened.
	 */
	@Override
	public int performAutosave() {
		Boolean enable = enabled;
		
		if (!enable) return 1;
		
		// Clears any earlier pause, so a pause only cancels a save when it is set after this call
		// and before the task's background step reads it.
		paused = false;		

		if (viewLayout.getHclView()==null || !viewLayout.getHclView().isOpened()||viewLayout.getHclView().mLockInvalidate != 0){
			return 0;
		}
		if (doc == null || app == null) return 0;
		if (app.IsViewer()) return 0;
		if (doc.isReadOnly()) return 0;
					
		if (!app.getAutoSaveListener().isAutosaveAvailable())
			return 0;
		
		boolean modified = doc.isModified();
		boolean inAction = app.isInAction();
		
		if (!modified || inAction) return 0;
		// saving stays true from here until onPostExecute, which blocks overlapping saves while a
		// task is in flight.
		if (saving) return 0;
		
		saving = true;
        String path = getAutosaveFullPath();
        File file = new File(path);
        String dirname  = file.getParent();
        File directory = new File(dirname);
            // The parent directory is created before the task writes to the path; mkdirs leaves an
            // existing directory as it is.
            directory.mkdirs();

        path = file.getAbsolutePath();

        autosaveFile.setPath(path);
		startAutosave(path, autosaveRequested);
		return 0;
	}
	
	@Override
	public void setEnable(Boolean value)
	{
		enabled = value;
	}
	
	/**
	 * Appends /autosave/hcell to the app files directory, e.g. a files directory F gives
	 * F/autosave/hcell.
	 */
	@Override
	public String getAutosaveDirPath() {
		String packageDataDirPath = context.getFilesDir().getAbsolutePath();
		packageDataDirPath += "/autosave/hcell";
		return packageDataDirPath;
	}
	
	/**
	 * Reuses the path already held by the inherited autosaveFile when there is one, and otherwise
	 * asks the app's autosave listener for a path.
	 */
	@Override
	public String getAutosaveFullPath()
	{
		String fileName = autosaveFile.getExistingPath();
		if (fileName != null)
			return fileName;
		
		fileName = app.getAutoSaveListener().getAutosavePath();
		return fileName;

	}
	
	class AutosaveTask extends AsyncTask<Void, Void, Boolean> {

		private String path;
		private boolean showToast;

		public AutosaveTask(String path, boolean showToast) {
			this.path = path;
			this.showToast = showToast;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			if (!isPaused()) {
				// Locking on the document keeps this path change and save from interleaving with
				// other code that synchronizes on the same document.
				synchronized (getDoc()) {
					getDoc().setAutoSavePath(path);
					return getDoc().autoSave();
				}
			}
			else
				return false;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			
			{
                String reasonOrOption = "hcellAutosave async";
                if( getContext() instanceof  HCell ) {
                    ((HCell) getContext()).onAutosaveFinishedFromManager(Boolean.TRUE.equals(result), path, reasonOrOption);
                }

				if (result && this.showToast)
				{
					String textToShow = getApp().getResourceString("IDS_AUTOSAVE_FINISHED");
					Toast.makeText(getContext(), textToShow, Toast.LENGTH_SHORT).show();
				}
				
				// Timers are rescheduled whether or not the save succeeded, and the path is
				// recorded through setAutosaveFullPath in both cases.
				AutosaveManager.this.scheduleAutosaveTimers();
				getApp().getAutoSaveListener().onAutosaved(path);
				getApp().getAutoSaveListener().setAutosaving(false);
				getApp().getAutoSaveListener().setShowFinishedToast(false);
				setAutosaveFullPath(path);
			}

            setSaving(false);
            // saving is cleared before the path is handed to an HCell context that handles
            // autosave itself, so a new autosave can be started from there.
            if (getContext() instanceof HCell && ((HCell)getContext()).isUserHandlingAutoSave()) {
                ((HCell) getContext()).uesrHandlingAutoSave(path);
            }
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			getApp().getAutoSaveListener().setAutosaving(true);
			getApp().getAutoSaveListener().setShowFinishedToast(this.showToast);		
		}
	}
	
	private void startAutosave(String path, boolean showToast) {
		autosaveTask = new AutosaveTask(path, showToast);
		autosaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	private boolean isPaused() {
		return paused;
	}
	
	private HclDoc getDoc() {
		return doc;
	}
	
	private Context getContext() {
		return context;
	}
	
	private HclApp getApp() {
		return app;
	}

	@Override
	public void setAutosaveFullPath(String path) {
		super.setAutosaveFullPath(path);
	}

	@Override
	public ArrayList getOpenedAutosaveFileNames() {
		return super.getOpenedAutosaveFileNames();
	}

    private void setSaving(boolean b) {
	    saving = b;
    }

}
