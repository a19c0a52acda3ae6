/*
 * Wraps an IAsyncTask in an AsyncTask, forwarding each lifecycle step to it. Static fields track
 * whether a task is running and which follow-up commands are pending. addCommandTask ORs known
 * command bits into a shared flag. After each task's postExecute, processCommandTask hands the
 * pending flags, adjusted by that task's ignore mask, to the activity and clears them.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.os.AsyncTask;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class HwpAsyncTask extends AsyncTask<Object, Integer, Boolean> 
{	
	private IAsyncTask mAsyncTask;
	
	/**
	 * Shared by all instances; collects bits from addCommandTask until the next
	 * processCommandTask.
	 */
	private static int mCommandFlag = 0;
	private static final int COMMAND_MOVE_TO_CARETPOS = 1024;
	private static final int COMMAND_UPDATE_CONTENT_SIZE = 4096;
	private static final int COMMAND_UPDATE_SELECTION_BOUNDS = 8192;
	private static final int COMMAND_COMPLETE_IME_COMPOSITION = 16384;
	private static final int COMMAND_SHOW_CONTEXT_MENU = 131072;
	private static final int COMMAND_SELECTION_CHANGED = 524288;
	
	/**
	 * Set true just before preExecute and false just after postExecute, so isRunning reports
	 * whether a wrapped task is in progress.
	 */
	static boolean mIsRunning = false;

	public interface IAsyncTask
	{
		public void preExecute();
		public void updateProgress(int progress, int max, int tag);
		public Boolean run(Object[] parameter);
		public void postExecute(Boolean run);
		public int getTag();
		public int getIgnoreCommand();
	}

	public HwpAsyncTask(IAsyncTask asyncTask)
	{
		mAsyncTask = asyncTask;
	}

	@Override
	public void onPreExecute()
	{ 
		mIsRunning = true;
		mAsyncTask.preExecute();
	}

    public void updateProgress(int progress, int total)
    {
        publishProgress(progress, total);
    }

    @Override
    public void onProgressUpdate(Integer... progress)
	{
        // Expects exactly two values, as updateProgress publishes them, and adds the wrapped
        // task's tag.
        mAsyncTask.updateProgress(progress[0], progress[1], mAsyncTask.getTag());
        return;
	}

    @Override
    public Boolean doInBackground(Object... parameter)
	{
        return mAsyncTask.run(parameter);
	}

    @Override
    public void onPostExecute(Boolean parameter)
	{ 
        mAsyncTask.postExecute(parameter);
        mIsRunning = false;
        
        processCommandTask();
	}

   public static void addCommandTask(int commandType)
    {
	   // Only the six declared bits are kept; for example, 1024|1 records 1024 and drops 1.
	   if ( (commandType & COMMAND_MOVE_TO_CARETPOS) != 0 ) {
		   mCommandFlag |= COMMAND_MOVE_TO_CARETPOS;
	   }

	   if ( (commandType & COMMAND_UPDATE_CONTENT_SIZE) != 0 ) {
		   mCommandFlag |= COMMAND_UPDATE_CONTENT_SIZE;
	   }
	   if ( (commandType & COMMAND_UPDATE_SELECTION_BOUNDS) != 0 ) {
		   mCommandFlag |= COMMAND_UPDATE_SELECTION_BOUNDS;
	   }
	   if ( (commandType & COMMAND_COMPLETE_IME_COMPOSITION) != 0 ) {
		   mCommandFlag |= COMMAND_COMPLETE_IME_COMPOSITION;
	   }
	   if ( (commandType & COMMAND_SHOW_CONTEXT_MENU) != 0 ) {
		   mCommandFlag |= COMMAND_SHOW_CONTEXT_MENU;
	   }
	   if ( (commandType & COMMAND_SELECTION_CHANGED) != 0 ) {
		   mCommandFlag |= COMMAND_SELECTION_CHANGED;
	   }
    }
    
    static public boolean isRunning()
    {
    	return mIsRunning;
    }

    public void processCommandTask()
    {
        if(mCommandFlag != 0)
        {
            HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            
            // Passes the pending flags XOR the ignore mask, so flags 5120 (1024|4096) with ignore
            // 4096 give 1024. The compound assignment also stores this value, but the field is
            // reset to 0 on the next line.
            activity.processCommandTask(mCommandFlag ^= mAsyncTask.getIgnoreCommand());
            
            mCommandFlag = 0;
        }
    }
}
