/*
 * Runs a Runnable on an AsyncTask background thread while document drawing on the HWrite activity
 * is blocked, with a progress dialog that appears only if the work is still going 200 ms later.
 * runBlockingTask refuses to start while the class-wide running flag is set, but runSimpleTask
 * always starts a new task. The static currentTask and progressDialog fields hold the latest task
 * and the dialog its onPreExecute created, so cancelTask can dismiss and cancel them from
 * anywhere. Unless the activity is finishing or destroyed, each task dismisses its dialog on the
 * main thread before running its completion callback.
 */
package com.lordedor.office.hwrite.editor.hwritelib.utils;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.util.WriteMemoryMonitor;

/**
 * Utility class running work in async tasks while a progress dialog is shown.
 */
public abstract class WriteAsyncTaskUtils {

	/**
	 * Latest task started by either entry point, and the one cancelTask cancels; it is overwritten
	 * on each start and not cleared when a task completes.
	 */
	private static AsyncTask currentTask = null;
	/**
	 * Class-wide busy flag. Only BlockingWriteTask sets it, through setRunning, and only
	 * runBlockingTask reads it, so simple tasks neither block nor are blocked by it.
	 */
	private static boolean running = false;
	/**
	 * Dialog of the task now showing progress. onPreExecute sets it and onPostExecute resets it to
	 * null; cancelTask's return value depends on it.
	 */
	private static ProgressDialog progressDialog;

	private static boolean setRunning(boolean isRunning) {
		WriteAsyncTaskUtils.running = isRunning;
		return WriteAsyncTaskUtils.running;
	}

	private static ProgressDialog setProgressDialog(ProgressDialog progressDialog) {
		WriteAsyncTaskUtils.progressDialog = progressDialog;
		return WriteAsyncTaskUtils.progressDialog;
	}

	/**
	 * Drops the request when a blocking task is marked running: it only logs, and onFinish is not
	 * called. The flag is set in onPreExecute, which AsyncTask.execute runs on the calling thread
	 * before returning, so a second call made right after the first is already rejected.
	 */
	public static void runBlockingTask(final HWrite write, final String message, final Runnable runnable, final Runnable onFinish) {

		AsyncTask currentTask = new BlockingWriteTask(write, runnable, message, onFinish);
		if (running) {
			Log.d("WriteAsyncTaskUtils", "Running Task now");
			return;
		}
		WriteAsyncTaskUtils.currentTask = currentTask;
		currentTask.execute((Void[]) null);
	}

	/**
	 * Run a simple task that shows a progress dialog while performing the task
	 */
	public static void runSimpleTask(final HWrite write, final String message, final Runnable runnable, final Runnable onFinish) {
		// No busy check here, and each call replaces currentTask, so cancelTask reaches only the
		// most recent task.
		currentTask = new SimpleWriteTask(runnable, write, message, onFinish);
		currentTask.execute((Void[]) null);
	}

	/**
	 * Along with blocking draw, it stops the editor caret, disables the write view's onDraw for
	 * the duration of the work, restarts the memory monitor and keeps the activity's
	 * exit-after-onDestroy mark set until the work completes or is cancelled.
	 */
	private static class BlockingWriteTask extends AsyncTask<Void, Void, Void> {

		private final HWrite write;
		private final Runnable work;
		private final String message;
		private final Runnable onComplete;
		private ProgressDialog progressDialog;
		/**
		 * The task's own flag, separate from the static one of the same name; DelayedProgressShow
		 * reads this one to learn whether the work is still going.
		 */
		private boolean running;

		/**
		 * Posted to the activity handler with a 200 ms delay. It shows the dialog only if the task
		 * is still running and not cancelled, so work that ends within 200 ms never shows a
		 * dialog.
		 */
		private static class DelayedProgressShow implements Runnable {

			private final BlockingWriteTask task;
			private final String message;

			public DelayedProgressShow(final BlockingWriteTask task, final String message) {
				this.task = task;
				this.message = message;
			}

			@Override
			public void run() {
				if (task.running && !task.isCancelled()) {
					task.progressDialog.setMessage(message + "...");
					task.progressDialog.show();
				}
			}
		}

		public BlockingWriteTask(HWrite write, Runnable work, String message, Runnable onComplete) {
			this.write = write;
			this.work = work;
			this.message = message;
			this.onComplete = onComplete;
		}

		@Override
		protected void onPreExecute() {
			if ((!write.isFinishing()) && (!write.isDestroyed())) {
				WriteMemoryMonitor memoryMonitor = write.getMemoryMonitor();
				if (memoryMonitor != null) {
					memoryMonitor.onRestart();
				}
				write.getWriteInterface().setBlockDraw(true);

				Log.d("WriteAsyncTaskUtils", "Running Task start");
				setRunning(true);
				// Unqualified, running is the instance field here, shadowing the static one that
				// setRunning just set; both must be true.
				running = true;

				String waitingMsg = message;
				// A null message falls back to the IDS_Waiting resource string;
				// DelayedProgressShow appends "..." to whichever text is used.
				if (waitingMsg == null) {
					waitingMsg = write.getResources().getString(R.string.IDS_Waiting);
				}

				// The user cannot cancel this dialog by touch or back; only onPostExecute or
				// cancelTask dismiss it.
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(write, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);
					setProgressDialog(progressDialog);
				}

				write.getHandler().postDelayed(new DelayedProgressShow(this, waitingMsg), 200);

				write.getWriteEditorView().getCaret().stop();

				write.setSystemExitAtfterOnDestroy(true);
			}
		}

		@Override
		protected Void doInBackground(Void... params) {
			Log.d("WriteAsyncTaskUtils", "doInBackground start");

			write.getWriteView().setDisableOnDraw(true);

			work.run();

			write.getWriteView().setDisableOnDraw(false);

			Log.d("WriteAsyncTaskUtils", "doInBackground End");

			return null;
		}

		@Override
		protected void onPostExecute(Void arg0) {
			// When the activity is going away, only the static flag is cleared; block-draw, the
			// dialog and the memory monitor are left as they are.
			if ((write.isFinishing()) || (write.isDestroyed())) {
				setRunning(false);
				return;
			}

			write.getWriteInterface().setBlockDraw(false);

			// Clearing the instance flag first makes a still-pending DelayedProgressShow do
			// nothing. The static reference is cleared before the dismiss, while this task keeps
			// its own reference to dismiss with.
			running = false;
			setProgressDialog(null);
			progressDialog.dismiss();

			// With no completion callback, the editor view is invalidated so the result is
			// redrawn.
			if (onComplete != null) {
				onComplete.run();
			} else {
				write.getWriteEditorView().invalidate();
			}

			setRunning(false);

			Log.d("WriteAsyncTaskUtils", "Running Task End");
			write.setSystemExitAtfterOnDestroy(false);

			WriteMemoryMonitor memoryMonitor = write.getMemoryMonitor();
			if (memoryMonitor != null) {
				memoryMonitor.onStop();
			}
		}

		/**
		 * AsyncTask calls this instead of onPostExecute after a cancel. It clears both flags,
		 * block-draw and the exit mark, but it does not dismiss the dialog; cancelTask dismisses
		 * that before cancelling.
		 */
		@Override
		protected void onCancelled(Void arg0) {
			running = false;
			setRunning(false);
			if ((write.isFinishing()) || (write.isDestroyed())) {
				return;
			}

			write.getWriteInterface().setBlockDraw(false);
			write.setSystemExitAtfterOnDestroy(false);

			WriteMemoryMonitor memoryMonitor = write.getMemoryMonitor();
			if (memoryMonitor != null) {
				memoryMonitor.onStop();
			}
		}
	}

	/**
	 * Lighter variant that only blocks drawing and shows a spinner. It leaves the static running
	 * flag, the caret, onDraw, the exit mark and the memory monitor alone.
	 */
	private static class SimpleWriteTask extends AsyncTask<Void, Void, Void> {

		/**
		 * After the 200 ms delay it shows the dialog only while the task's running flag is set;
		 * unlike DelayedProgressShow, it does not check for cancellation.
		 */
		private static class DelayedDialogShow implements Runnable {

			private final SimpleWriteTask task;

			public DelayedDialogShow(final SimpleWriteTask task) {
				this.task = task;
			}

			@Override
			public void run() {
				if (task.running) {
					task.progressDialog.show();
				}
			}

		}

		private final Runnable work;
		private final String message;
		private final Runnable onComplete;
		private final HWrite write;
		private ProgressDialog progressDialog;
		private boolean running;

		public SimpleWriteTask(final Runnable work, final HWrite write, final String message, final Runnable onComplete) {
			this.work = work;
			this.write = write;
			this.message = message;
			this.onComplete = onComplete;
		}

		@Override
		protected void onPreExecute() {
			// When the activity is finishing, nothing is prepared and progressDialog stays null;
			// onPostExecute makes the same check and returns early as well.
			if ((write.isFinishing()) || (write.isDestroyed())) {
				return;
			}
			write.getWriteInterface().setBlockDraw(true);

			running = true;

			String waitingMsg = message;
			if (waitingMsg == null) {
				waitingMsg = write.getString(R.string.msg_processing);
			}

			if (progressDialog == null) {
				progressDialog = new ProgressDialog(write);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog.setMessage(waitingMsg);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(false);
				setProgressDialog(progressDialog);
			}

			write.getHandler().postDelayed(new DelayedDialogShow(this), 200);
		}

		@Override
		protected Void doInBackground(Void... params) {
			Log.d("WriteAsyncTaskUtils", "doInBackground start");

			work.run();

			Log.d("WriteAsyncTaskUtils", "doInBackground End");

			return null;
		}

		@Override
		protected void onPostExecute(Void arg0) {
			if ((write.isFinishing()) || (write.isDestroyed())) {
				return;
			}

			running = false;
			setProgressDialog(null);
			progressDialog.dismiss();

			if (onComplete != null) {
				onComplete.run();
			}

			write.getWriteInterface().setBlockDraw(false);
		}

	}

	/**
	 * Returns true only if a task's onPreExecute registered a dialog that onPostExecute has not
	 * yet cleared; that dialog is dismissed first. Separately, currentTask is cancelled with
	 * interruption unless it is already cancelled, and cancel(true) has no effect on a task that
	 * has already finished.
	 */
	public static boolean cancelTask() {
		final boolean result;
		if (progressDialog != null) {
			progressDialog.dismiss();
			result = true;
		} else {
			result = false;
		}
		if (currentTask != null && !currentTask.isCancelled()) {
			currentTask.cancel(true);
		}

		return result;
	}
}
