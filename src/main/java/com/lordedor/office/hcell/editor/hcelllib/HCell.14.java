package com.lordedor.office.hcell.editor.hcelllib;

import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import androidx.core.view.OldViewPager;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncInputUI;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclHeaderView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.hcell.widget.photoview.PhotoView;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.IRecognizeListener;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

@SuppressWarnings("rawtypes")
public class HCell extends ModuleActivity implements HspCursor.CursorListener, ComponentCallbacks2 {

	public HclViewLayout mHclViewLayout;
	private AsyncTask<?, ?, ?> mAsyncTask = null;
	public boolean mbBackGround = false;
	private Handler mMainHandler;
	public static int mOpenSaveLock;

	// Shape Recog ============================
	private Recognize mRecognize;
	private boolean mIsRecognizeEmptyBrush;
	private int mRecognizeBrushColor;
	private int mRecognizeLineColor;
	private float mRecognizeLineWidth;
	private Vector mRecogSheetNum;
	private Vector mRecogShapesID;
	private int mRecogUndoCnt;
	private int mRecogRedoCnt;
	private OpenDocumentTask mOpenAsyncTask;
	private SaveDocumentTask mSaveAsyncTask;
	private ProgressBarDialog mProgressDialog;
	private boolean mCancelableOnBackKey;
	private com.lordedor.office.hcell.widget.directionalviewpager.a mPreviewAdapter;
	private DirectionalViewPager mPreviewPager;
	private Progress mProgressView;
	private boolean mIsPreviewMoveOffsetToTop;
	
	public interface ActionTask {
		
		boolean run();
		
		String getMessage();
	}
	
	public interface ActionCallback {
		
		boolean isCancelable();
		
		void onFinishAction();
		
		void onCancelAction();
	}
  
	public class PreviewPageListener implements OldViewPager.OnPageChangeListener {
		public int lastPage = 0;

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {

			ArrayList<DirectionalViewPager.b> items = mPreviewPager.getItems();
			float originOffsetX = mPreviewPager.getOffsetX();

			for (int i = 0; i < items.size(); i++) {
				DirectionalViewPager.b item = items.get(i);
				if (item.b == position) {
					PhotoView photoView = (PhotoView)item.a;
					if (photoView != null) {
						float offsetY = 0.0f;

						// moving back to an earlier page keeps the view aligned at its bottom
						if (!mIsPreviewMoveOffsetToTop && lastPage > position) {
							offsetY = mPreviewPager.getOffsetBottom();
						}
						photoView.a(mPreviewPager.getScale(), originOffsetX, offsetY);
					}
				}
			}
			lastPage = position;
			mIsPreviewMoveOffsetToTop = false;

			mMainHandler.removeMessages(0);
			// Pages near either end (the first two and the last three) refresh at once; others
			// wait a second. Removing message 0 first lets fast swiping collapse into one refresh.
			// With 10 pages, positions 0, 1, 7, 8 and 9 refresh at once.
			if (position < 2 || position > (mPreviewAdapter.getCount() - 3)) {
				mMainHandler.sendEmptyMessage(0);
			} else {
				mMainHandler.sendEmptyMessageDelayed(0, 1000);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	}

	public class DocumentLoadTask extends AsyncTask<Boolean, Boolean, Boolean> {

		public String path;
		public boolean deleteAfter;

		public DocumentLoadTask(String path, boolean deleteAfter) {
			super();
			this.path = path;
			this.deleteAfter = deleteAfter;
		}

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected Boolean doInBackground(Boolean... params) {
			return runDocumentTask(params);
		}

		/**
		 * A background run executes action 53653 with the path, unless a sheet picture is already
		 * set. Otherwise the picture is inserted directly into the document.
		 */
		public Boolean runDocumentTask(Boolean... params) {
			Boolean ret = false;
			if (path != null) {
				if (mbBackGround) {
					if (!mHclViewLayout.doc.isSetSheetPicture()) {
						HclAppAction action = mHclViewLayout
								.createAction(53653);
						HncParameterSet param = new HncParameterSet(0);
						param.setString(16385,
								path);
						action.execute(param);
					}

				} else {
					mHclViewLayout.getHclView().lockInvalidate();
					
					// Insertion holds the surface view's monitor. Redraws are locked until it
					// finishes, then everything is repainted.
					synchronized (mHclViewLayout.getHclView().mSurfaceView) {
						ret = mHclViewLayout.doc.insertPicture(path);
					}
					
					mHclViewLayout.getHclView().unlockInvalidate();
					mHclViewLayout.getHclView().postInvalidateAll();
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

				}
				// The background flag is cleared after any run with a path; a null path leaves it
				// set.
				mbBackGround = false;
			}
			// The background branch never sets ret, so it always returns false.
			return ret;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			finishDocumentTask(result);
		}

		public void finishDocumentTask(Boolean result) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}

			FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(false);
			// The file is deleted whether or not the insertion succeeded.
			if (deleteAfter) {
				File file = new File(path);
				if (file.exists()) {
					file.delete();
				}
			}
		}
	}

	public class ActionTask2 extends AsyncTask<Void, Void, Boolean> implements
			DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

		public ActionTask action;
		public ActionCallback listener;
		public ProgressDialog dialog;
		public Handler handler;
		public Runnable pendingShow = null;

		public ActionTask2(ActionTask r) {
			handler = new Handler();
			setupProgressDialog();

			action = r;
		}

		public final void setupProgressDialog() {
			dialog = new ProgressDialog(mHclViewLayout.getContext());
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setIndeterminate(true);
			dialog.setCanceledOnTouchOutside(false);
			// Not cancelable by default; setActionListener may make it cancelable.
			dialog.setCancelable(false);
			dialog.setOnCancelListener(this);
			dialog.setOnDismissListener(this);
		}

		public Boolean executeAction2(Void... param) {
			return _doExecuteAction(action, null);
		}

		@Override
		protected void onPreExecute() {
			// The back key stays disabled until onPostExecute restores it.
			mCancelableOnBackKey = false;

			// the progress dialog only appears when the action takes longer than a second
			pendingShow = new Runnable() {

				@Override
				public void run() {
					// No progress dialog is shown while the sync box is on screen.
					if (HncInputUI.isShowingSyncBox()) {
						return;
					}

					String msg = action.getMessage();
					if (msg == null || msg.isEmpty()) {
						msg = getResources().getString(R.string.IDS_InProgress);
					}

					dialog.setMessage(msg);
					dialog.show();
				}
			};

			handler.postDelayed(pendingShow, 1000);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Cancel the delayed show so a dialog is never shown for an action that finished
			// within the second.
			if (pendingShow != null) {
				handler.removeCallbacks(pendingShow);
				pendingShow = null;
			}

			// Dismissing the dialog fires onDismiss, which calls onFinishAction, so the listener
			// is called once on either branch.
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			} else {
				if (listener != null) {
					listener.onFinishAction();
				}
			}

			mCancelableOnBackKey = true;
			mAsyncTask = null;
		}

		public void setActionListener(ActionCallback l) {
			// A null listener is ignored, so any earlier listener and the cancelable setting are
			// kept.
			if (l != null) {
				listener = l;
				dialog.setCancelable(l.isCancelable());
			}
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			if (listener != null) {
				listener.onCancelAction();
			}
			mAsyncTask = null;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
			if (listener != null) {
				listener.onFinishAction();
			}
			mAsyncTask = null;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			return executeAction2(params);
		}
	}

	public class ShapeRecognizeListener implements IRecognizeListener {

		@Override
		public void onGesturePerformed(String gestureState, java.util.List arg1,
				Constants.GestureType gestureType, PointF pt1, PointF pt2,
				int gestureIndex, ArrayList realPoint) {
			Log.d("App---", "onGesturePerformed Called");
		}

		@Override
		public void onRecognizePerformed(String recognizeState, java.util.List arg1) {
			Log.d("App---", "onRecognizePerformed Called");
		}

		@Override
		public void onShapePerformed(String shapeState, java.util.List shape, Constants._ShapeType shapeType, PointF pt,
									 float angle, float angleSize, RectF rect, float slope, Path path, int shapeIndex, ArrayList realPoint) {
			int shapeID = 0;
			HclDoc doc = mHclViewLayout.doc;

			if (shapeType == Constants._ShapeType.S_CIRCLE || shapeType == Constants._ShapeType.S_ELLIPSE) {
				shapeID = doc.addCircleNEllipse(0, new float[]{rect.left, rect.top, rect.right, rect.bottom}, slope,
						mIsRecognizeEmptyBrush, mRecognizeBrushColor, mRecognizeLineColor, mRecognizeLineWidth);
			} else if (shapeType == Constants._ShapeType.S_LINE || shapeType == Constants._ShapeType.S_ARROW) {
				boolean isLine = shapeType == Constants._ShapeType.S_LINE;

				// The first two real points are the endpoints, so the list must hold at least two
				// points.
				shapeID = doc.addLineNArrow(isLine, new float[]{((PointF)realPoint.get(0)).x, ((PointF)realPoint.get(0)).y},
						new float[]{((PointF)realPoint.get(1)).x, ((PointF)realPoint.get(1)).y},
						false, mRecognizeLineColor, mRecognizeLineWidth);
			} else {
				if (shapeType == Constants._ShapeType.S_ARC) {
					// Arcs add no shape, but ID 0 is still recorded in the undo lists below.
					shapeID = 0;
				} else {
					int objectType = 0;
					// Unknown shapes are added as object type 0 and recognized ones as type 1.
					if (shapeType != Constants._ShapeType.S_UNKNOWN) {
						objectType = 1;
					}
					int realPoint_max = realPoint.size();
					float pPoints[] = new float[realPoint_max];
					float pPoints2[] = new float[realPoint_max];
					// The x and y coordinates go into separate arrays of equal length, index for
					// index.
					for (int i = 0; i < realPoint_max; ++i) {
						pPoints[i] = ((PointF) realPoint.get(i)).x;
						pPoints2[i] = ((PointF) realPoint.get(i)).y;

					}
					shapeID = doc.addFreeFormShape(objectType, pPoints, pPoints2, mIsRecognizeEmptyBrush,
							mRecognizeBrushColor, mRecognizeLineColor, mRecognizeLineWidth);
				}
			}

			mRecognize.getPath().reset();

			mHclViewLayout.getHclView().invalidate();
			// Each recognized shape adds one undo step and clears redo. Its sheet and shape ID are
			// appended at the same index in the two vectors.
			mRecogUndoCnt++;
			mRecogRedoCnt = 0;
			mRecogSheetNum.add(new Integer(doc.getActiveSheet()));
			mRecogShapesID.add(new Integer(shapeID));

			mMainHandler.sendEmptyMessage(0);
		}
	}

	public class HeaderUpdateListener implements HclHeaderView.HeaderUpdateListener {

		@Override
		public void onUpdated() {
			updateViewAll();
		}
	}

	public class ContextMenuListener implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			showConfirmContextMenu(v);

			return true;
		}
	}

	public class ContextMenuCallback implements HclView.ContextMenuListener {

		public HclView view;
		public int clickCount = 0;

		public final boolean isRowLimitExceeded() {
			int chartIndex = mHclViewLayout.doc.getChartSubMenuID();

			// -1 means no chart submenu; IDs above 18 count as over the limit.
			if (chartIndex != -1) {
				if (chartIndex > 18) {
					return true;
				}
			}
			return false;
		}
	}
	
	public class OpenProgressListener implements HclView.ProgressListener {
		public int progress = 0;

		@Override
		public void onProgress(final int progress) {
			this.progress = progress;

			mHclViewLayout.post(new Runnable() {
				@Override
				public void run() {
					if (mProgressDialog != null && mProgressDialog.isShowing()) {
						// Mode 0 is used for opening a file and 1 for saving. Mode 2 is used when
						// neither is running and an autosave is in progress.
						if (mOpenAsyncTask != null && mOpenAsyncTask.getFile() != null) {
							setFileProgress(progress, mOpenAsyncTask.getFilePath(), 0);
						} else if (mSaveAsyncTask != null) {
							setFileProgress(progress, mSaveAsyncTask.getFilePath(), 1);
						} else if (mHclViewLayout.app.getAutoSaveListener().isModified2()) {
							setFileProgress(progress, null, 2);
						}
					} else {
							updateProgress(progress);
					}
				}
			});
		}

		@Override
		public void hideProgress() {
			mHclViewLayout.post(new Runnable() {
				@Override
				public void run() {
					if (mProgressDialog != null && mProgressDialog.isShowing()) {
						mProgressDialog.dismiss();
					}
					hideSplash();
					updateProgress(progress);
				}
			});
		}

		public final void updateProgress(int progress) {
			Workspace ws = mMainFrame.getWorkspace();

			if (mProgressView != null && mOpenAsyncTask != null
					&& mHclViewLayout.hclView.isOpened() == false) {

				// controls stay locked while the document is still loading
				if (ws != null) {
					// Controls are disabled only if currently enabled, and enabled again once
					// progress reaches 100.
					if (progress < 100 && ws.getControlEnabled()) {
						ws.setControlEnabled(false);
					} else if (100 <= progress) {
						ws.setControlEnabled(true);
					}
				}

				if (progress != 100 && mProgressView.getVisibility() != View.VISIBLE) {
					mProgressView.setVisibility(View.VISIBLE);
				}
				mProgressView.setCur(progress);
				mProgressView.postInvalidate();
				String caption = String.format(getResources().getString(R.string.IDS_Progress_OpenDocument),
						progress) + "%";
				setCaptionOnStatusBar(caption);
			} else {
				// Outside the open-progress path, a finished run still re-enables the controls.
				if (100 <= progress && ws != null) {
					ws.setControlEnabled(true);
				}
			}
		}
	}
	
	public class AutoSaveCallback implements HclApp.AutoSaveListener {
		public boolean saving;

		@Override
		public String getFilePath() {
			return createAutosaveFullPath();
		}
		
		@Override
		public void setFilePath(String path) {
			// Only documents not opened from a URI are reopened from the autosave path.
			if (getUriFile() == null) {
				reOpenedDocinActivityAutoSave(path);
			}
		}
		
		@Override
		public boolean isModified2() {
			return saving;
		}
		
		@Override
		public void setModified2(boolean autoSaveStatus) {
			if (mProgressAlertDialog != null) {
				if (autoSaveStatus) {
					if (FrameEngine.getInstance().getFrameListener() != null) {
						FrameEngine.getInstance().getFrameListener().setHoldClosePopup(true);
					}

					if (!isFinishing()) {
						String message;

						message = getResources().getString(
								R.string.IDS_Progress_AutoSaveDocument);

						// show the message without its progress placeholder
						if (message.contains("%")) {
							// Keep the text before the first '%'. "Saving 50%" becomes "Saving ".
							// Without a '%', the dialog keeps its current message.
							message = message.substring(0,
									message.indexOf("%"));
							mProgressAlertDialog.setMessage(message);
						}
						mProgressAlertDialog.show();
					}
				} else {
					mProgressAlertDialog.dismiss();

					if (FrameEngine.getInstance().getFrameListener() != null) {
						FrameEngine.getInstance().getFrameListener().setHoldClosePopup(false);
					}
				}
			}
		}
		
		@Override
		public boolean isAutoSaveEnabled() {
			// Autosave is allowed only while mOpenSaveLock is 0; setAutoSaveEnabled(true) sets it
			// to 2.
			return mOpenSaveLock == 0;
		}
		
		@Override
		public void setAutoSaveEnabled(boolean enable) {
			saving = enable;
			if (enable == false) {
				if (mProgressAlertDialog != null) {
					mProgressAlertDialog.dismiss();
				}
				// Turning autosave off also unlocks open and save by resetting the lock to 0.
				mOpenSaveLock = 0;
			} else {
				if (mProgressAlertDialog == null) {
					createProgressDialog();
				}
				mOpenSaveLock = 2;
			}
		}
	}


}
