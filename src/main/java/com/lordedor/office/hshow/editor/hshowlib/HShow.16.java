package com.lordedor.office.hshow.editor.hshowlib;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.dragdrop.DragStarter;
import com.lordedor.androidpc.common.firebase.impl.ShowModuleTracker;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslIdleTimer;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import java.lang.reflect.Field;

public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {
	private DualDisplayManager mShowPresentation = null;
	private int mUpdateViewEndProgressing = 0;
	private ViewUpdater mUpdateViewMgr = null;
    private HslPageLoader mLoadPageManager = null;
    private HslLayoutManager mLayoutManager;
    private HspClipboardManager mClipboardManager;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslSlideShowRunShowView mHslSlideShowView;
    private HslAutoSaveManager mHslAutoSaveManager;
    private HslIdleTimer mIdleManager = null;
    private HslApp mHslApp;
    private Handler mActivityHandler  = new Handler(new MessageHandlerCallback());

    private boolean mIsStartActivity = false;
    private boolean mIsMediaUnMounted = false;

    private boolean mIsFrameLoadAfterSetFrameCaption = false;
    private SlideShowManager mRemoteManager = null;

    boolean mIsInstalledShared = false;
    private boolean isRButtonDown = false;
    private Intent reopenIntent = null;

    private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();

	@Override
	public void onFinishedFrameLoad(Loader.FrameLoadInfo frameLoadInfo)
	{
		FrameEngine.getInstance().setMessageBoxDefaultTitle(R.string.IDS_HShowMessageBoxTitle, FrameEngine.getInstance().getStringManager().getIdByString(this, "{IDS_LordedorOffice}"));
        if (isNetfficeNonPaidUser()) {
    		setFrameTabAllShow(false);
        } else {
            setFrameTabAllShow(true);
        }

		if (mHslApp != null) {
			mHslApp.setInitFrame(true);
		}

		// This is a one-shot request, cleared before setFrameCaption runs so it is not repeated on
		// a later load.
		if (mIsFrameLoadAfterSetFrameCaption) {
			mIsFrameLoadAfterSetFrameCaption = false;
			setFrameCaption();
		}

		invalidateView(false);
		updateFrameTab(false);

		if (mHslApp != null && mHslApp.isProgressing()) {
			// 0x20000 is 131072, the same flag as below. While mHslApp reports progress it is held
			// in mUpdateViewEndProgressing. Otherwise it goes straight to the view updater.
			mUpdateViewEndProgressing |= 0x20000;
		} else {
			mUpdateViewMgr.addUpdateFlags(131072);
		}

		setPhoneMenuButtonListener();

		if (isNetfficeNonPaidUser()) {
			setReadOnlyFrameTab();
			setVisibleRuler(false);
		}

		if (FrameEngine.getInstance().getFrame().getSkin().isPhoneUI()) {
			updateExtendedMenuBar();
		}
	}

	public boolean onGenericMotionEvent(MotionEvent event) {
        // Without the shared install, input and lifecycle handlers defer to the base class only.
        if (!mIsInstalledShared)
    	    return super.onGenericMotionEvent(event);
		if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
			if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
				onActivityActivate();
			}

			// Mouse wheel scrolling is handed to the activity handler
			if (event.getAction() == MotionEvent.ACTION_SCROLL) {
				if (mActivityHandler != null) {
					// Any scroll message still queued is dropped first, so a fast wheel queues at
					// most one pending message 1, carrying the newest event.
					mActivityHandler.removeMessages(1);
					Message message = mActivityHandler.obtainMessage(
							1, event);
					mActivityHandler.sendMessage(message);
				}
				return true;
			}

			if (event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
				int index = getActionIndex(event);
                if (onMouseHoverMove(event, event.getX(index), event.getY(index))) {
                	return true;
                }
			}
		}
		return super.onGenericMotionEvent(event);
	}

	public void onGoingAnimation(int type, float param) {
		if (null == mLayoutManager)
			return;

		mLayoutManager.scaleCurrentLayout(type, param);
	}

	public void onIdle() {
		if (mHslApp != null) {
			// Page loading is paused while rendering or progress is under way. It resumes only
			// when the loader is idle and no dialog is open.
			if (mHslApp.isRunRenderThread()) {
				if (mLoadPageManager != null)
					mLoadPageManager.pauseLoading();
				return;
			}
			if (mHslApp.isProgressing()) {
				if (mLoadPageManager != null)
					mLoadPageManager.pauseLoading();
				return;
			}
		}
		if (mLoadPageManager != null && (!mLoadPageManager.isBusy() && !mMainFrame.getDialogManager().hasDialog())) {
			mLoadPageManager.requestResume();
		}
	}

	public void onInitIdleTimerThread() {
		if (mIdleManager != null) {
			mIdleManager.reset();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!mIsInstalledShared)
    	    return super.onKeyDown(keyCode, event);
		int metaState = event.getMetaState();
		HspInputEvent.setMetaState(metaState);

		if (mHslAutoSaveManager != null) {
			mHslAutoSaveManager.resetIdle();
		}

		// Any key press ends a transition that is still playing.
		if (mHslApp != null && isTransitionPlaying()) {
			mHslApp.endTransition();
		}

		// Right mouse button arrives as a back key from the mouse
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getSource() == InputDevice.SOURCE_MOUSE) {
			isRButtonDown = true;
			return true;
		}

		if (null != mHslApp) {
			if (!isRunShow()) {
				if (null != FrameEngine.getInstance() && null != FrameEngine.getInstance().getKeyboardManager()
						&& FrameEngine.getInstance().getKeyboardManager().onKeyboardEvent(keyCode, event)) {
					return true;
				}
			} else {
				// Both left Alt and left Shift must be held. The test uses bit masks, so other
				// modifiers may also be down. If the command is not handled, the key falls through
				// to super.
				if ((metaState & KeyEvent.META_ALT_LEFT_ON) == KeyEvent.META_ALT_LEFT_ON
						&& (metaState & KeyEvent.META_SHIFT_LEFT_ON) == KeyEvent.META_SHIFT_LEFT_ON) {
					if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
						if (onCommandAction(34502)) {
							return true;
						}
					} else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
						if (onCommandAction(34503)) {
							return true;
						}
					}
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!mIsInstalledShared)
    	    return super.onKeyUp(keyCode, event);
		HspInputEvent.setMetaState(event.getMetaState());

		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (isRunShow()) {
				if (mHslSlideShowView != null)
					return mHslSlideShowView.onMenuPressed();
				else if (mHslSlideShowView != null)
					return mHslSlideShowView.onMenuPressed();
				else
					return true;
			}
			else {
				if (null != mLayoutManager)
					mLayoutManager.onCurrentLayoutPaused();

				if (null != FrameEngine.getInstance())
					return FrameEngine.getInstance().onMenuPressed();
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	public void onLowMemory() {
		Toast.makeText(this, "Memory low", Toast.LENGTH_SHORT).show();

		super.onLowMemory();
	}

	public boolean onMouseHoverMove(MotionEvent event, float x, float y) {
		if (null == mLayoutManager)
			return false;

		return mLayoutManager.onCurrentTouchDown(event, x, y);
	}

    public boolean onMouseScroll(MotionEvent event, float x, float y) {
		if (null == mLayoutManager)
			return false;
		return mLayoutManager.onCurrentTouchUp(event, x, y);
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		Uri newUri = newIntent.getData();
		// A reopen is offered only when both intents carry data and the URIs differ. The new
		// intent is kept in reopenIntent until dialog 1 is answered. Nothing happens before
		// mHslApp exists.
		if (newUri != null && getIntent() != null && getIntent().getData() != null && !newUri.equals(getIntent().getData())) {
			if (mHslApp != null) {
				reopenIntent = newIntent;
				showDialog(1);
			}
		}
	}

	public void onNotifyDismissDlg() {
		if (mHslApp != null)
			mHslApp.setIsShowDlg(false);

		if (null == mLayoutManager)
			return;

		mLayoutManager.onDialogDismissed();
	}

	public void onNotifyShowDlg() {
		if (mHslApp != null)
			mHslApp.setIsShowDlg(true);

		if (null == mLayoutManager)
			return;

		mLayoutManager.startCurrentLayout();
	}

	public void onNotifyShowNoteTextView() {
		if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
			boolean bShowToggleButton = false;
			if (null != mMainFrame && null != mMainFrame.getWorkspace()) {
				// The toggle button comes back only if the workspace was unfolded before being
				// folded here.
				bShowToggleButton = (!mMainFrame.getWorkspace().getFolding());
				mMainFrame.getWorkspace().setFolding(true);
			}

			if (bShowToggleButton && null != mLayoutManager) {
				mLayoutManager.setCurrentLayoutFlagOff(false);
			}
		}
	}

	public void onPause() {
		ShowModuleTracker.getInstance().onPause(this);
        if (!mIsInstalledShared) {
            super.onPause();
            return;
        }
		// The layout thread, page loader and idle timer are stopped before the pause event and the
		// base pause. The presentation is detached only afterwards.
		stopThreadLayout(true);

		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();

		if (mIdleManager != null)
			mIdleManager.pause();

		// mRemoteManager is used without a null check, so it must be set whenever
		// mIsInstalledShared is true. Lifecycle codes used here are 300 start, 301 resume, 302
		// pause and 303 stop.
		mRemoteManager.handleLifecycleEvent(302);
		super.onPause();

		if (mShowPresentation != null) {
			mShowPresentation.detachContext(this);
		}

		if (mHslSlideShowView != null)
			mHslSlideShowView.onPause();

		if (mClipboardManager != null)
			mClipboardManager.onPause(this);

		if (mHslAutoSaveManager != null)
			mHslAutoSaveManager.onPause();
	}

	public boolean onRButtonDown(int keyCode, float x, float y) {
		if (null == mLayoutManager)
			return false;

		return mLayoutManager.onCurrentTouchMove(keyCode, x, y);
	}

	public void onRecycleBitmap() {
		if (null == mLayoutManager)
			return;

		mLayoutManager.refreshAllLayouts();
	}

	public void onRequestCommitText(int state) {
		if (null != mLayoutManager)
			mLayoutManager.updateNormalLayoutPage(state);
	}

	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Pending save-as state is restored before the base restore, and saved after the base
		// save.
		mPendingSaveAs.restoreFromBundle(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	public void onResume() {
		ShowModuleTracker.getInstance().onResume(this);
		String[] permissions = getCorePermission();
		// Without all core permissions only the base resume runs. Nothing else is resumed and no
		// lifecycle event is sent.
		if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, permissions))) {
			super.onResume();
		} else {
			// Sets hidden window flags through reflection where the platform provides them
			try {
				Field field = android.view.WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_SOFT_INPUT_ADJUST_RESIZE_FULLSCREEN");
				Field privateFlagsField1 = android.view.WindowManager.LayoutParams.class.getDeclaredField("PRIVATE_FLAG_ENABLE_STATUSBAR_OPEN_BY_NOTIFICATION");
				WindowManager.LayoutParams attrs = getWindow().getAttributes();

				if (attrs != null) {
					Field privateFlagsField = attrs.getClass().getField("privateFlags");
					// Both flag fields are static, so the object argument to getInt is ignored. A
					// device lacking either field leaves the window attributes unchanged.
					int oldVal = field.getInt(field);
					int newVal = privateFlagsField1.getInt(privateFlagsField1);
					int value = oldVal | newVal;
					privateFlagsField.setInt(attrs, value);
					getWindow().setAttributes(attrs);
				}
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
			}

			mRemoteManager.handleLifecycleEvent(301);
			super.onResume();

			if (!mIsInstalledShared) {
				return;
			}

			// After the media has been unmounted, the managers are not resumed. Only the
			// running-abort state is cleared.
			if (mIsMediaUnMounted) {
				setRunningAbort(false);
			} else {
				if (mClipboardManager != null)
					mClipboardManager.onResume(this);

				if (mHslApp != null && isProgressing() == false) {
					// Posting defers the layout save until after the current message, so it runs
					// once onResume has returned.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							if (mLayoutManager != null)
								mLayoutManager.saveCurrentLayoutState();
						}
					});
				}

				if (mIdleManager != null) {
					mIdleManager.resumeTimerIfAllowed();
				}

				if (mShowPresentation != null)
					mShowPresentation.resume(this);

				if (mHslSlideShowView != null)
					mHslSlideShowView.onResume();

				if (mHslAutoSaveManager != null)
					mHslAutoSaveManager.onResume();

				setRunningAbort(false);

				restoreSoftInput();
				resumeThreadLayout();
			}
		}
	}

	@Override
	public void onRuntimePermissionActivityResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mPendingSaveAs.saveToBundle(outState);
	}

	public void onSearchText(String keyWord) {}

	public void onShowFrameKeyBoard(boolean isShow) {
		if (mHslApp != null)
			mHslApp.setKeyboardShowState(isShow);

		if (isShow) {
			boolean bCloseView = false;
			boolean bToggleView = true;
			// Landscape closes the view and keeps the toggle on tablets but drops it on phones.
			// Portrait keeps the view and drops the toggle. Any other orientation closes the view
			// and keeps the toggle.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				if (mMainFrame.getSkin().isPhoneUI()) {
					bToggleView = false;
					bCloseView = true;
				} else
					bCloseView = true;
			} else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				bToggleView = false;
			} else
				bCloseView = true;

			onAutoCloseView(bCloseView, bToggleView);

			saveScale();
		} else {
			onShowToggleButton();
			// The scale saved when the keyboard opened is restored on a later message, after the
			// current one finishes.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					restoreScale();
				}
			});
		}
		onNotifyShowKeyboard();
	}

	public void onShowWindow() {
		if (mHslSlideShowEditMgr == null)
			return;
		mHslSlideShowEditMgr.onShowWindow();
	}

	public void onStart() {
		super.onStart();
		if (!mIsInstalledShared || mIsMediaUnMounted)
			return;

		if (mIdleManager != null) {
			mIdleManager.resumeTimerIfAllowed();
		}

		mRemoteManager.initBluetooth();
		mRemoteManager.handleLifecycleEvent(300);
	}

	public void onStartAnimation(int keyCode, Size oldSize, Size newSize) {
		// Size changes are ignored while progress is running. The sizes are passed on as Int2
		// width and height pairs.
		if (isProgressing() || mLayoutManager == null)
			return;

		Int2 i2OldSize = new Int2(oldSize.getWidth(), oldSize.getHeight());
		Int2 i2NewSize = new Int2(newSize.getWidth(), newSize.getHeight());

		mLayoutManager.layoutCurrentPageSize(keyCode, i2OldSize, i2NewSize);
	}

	public boolean onStartDrag(View view, Bitmap bitmap, boolean isCell) {
		if (mHslApp == null) {
			Log.d("HShow", "onStartDrag() mHslApp is null");
			return false;
		}

		HspClipboardManager clipboardManager = HspClipboardManager.getInstance();
		clipboardManager.onDragStarted();

		mHslApp.onDragStart();
		// The clip data is read only after command 32937 has run, so the drag carries whatever
		// that command left on the clipboard.
		mHslApp.onCommandAction(32937);
		ClipData data = clipboardManager.getClipData();

		// A null bitmap falls back to a built-in drag image, the text one for cells and the
		// individual one otherwise.
		if (bitmap == null) {
			if (isCell)
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_text);
			else
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.drag_individual);
		}

		return DragStarter.startDrag(view, bitmap, data, view, View.DRAG_FLAG_GLOBAL);
	}

	public void onStop() {
        if (!mIsInstalledShared) {
            super.onStop();
            return;
        }

		stopThreadLayout(true);

		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();

		if (mIdleManager != null)
			mIdleManager.pause();

		mRemoteManager.handleLifecycleEvent(303);
		super.onStop();

		if (mHslSlideShowView != null)
			mHslSlideShowView.onStop();

		// Autosave is skipped while a save is running, when mIsStartActivity is set, or when the
		// activity is finishing.
		if (mIsSaving || mIsStartActivity || isFinishing())
			return;
		else if (mHslAutoSaveManager != null)
			mHslAutoSaveManager.doAutosave(false);
	}

	public void onStopAnimation(int keyCode) {
		if (null == mLayoutManager)
			return;

		mLayoutManager.setCurrentLayoutPage(keyCode);
	}

	public void onSuspendLoadPage() {
		if (mIdleManager != null)
			mIdleManager.reset();

		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();
	}

	public void onTextEditorEnabled(boolean isEnabled) {
		if (!isEnabled) {
			if (null != FrameEngine.getInstance() && null != mMainFrame
					&& null != mMainFrame.getDialogManager()
					&& mMainFrame.getDialogManager().hasDialog())
			{
				Dialog currentDialog = mMainFrame.getDialogManager().getCurrentDialog();
				if (null != currentDialog) {
					String title = currentDialog.getTitle();

					if (null != title && !title.isEmpty()) {
						Resources res = getResources();
						if (null != res) {
							String[] dlgTitles = {
									res.getString(R.string.Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_SHEET_CODE),
									res.getString(R.string.IDS_FontParaDlg),
									res.getString(R.string.HShow___HslAction___HslAction___IDD_BULLET_SHEET_CAPTION)
							};

							// The dialog stack is cleared only when the current title matches one
							// of the three resource titles. Empty titles never match.
							for (int i = 0; i < dlgTitles.length; i++)
							{
								if (dlgTitles[i] != null && !dlgTitles[i].isEmpty() && title.equals(dlgTitles[i]))
								{
									mMainFrame.getDialogManager().clearDialogs();
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
        if (!mIsInstalledShared)
    	    return super.onTouchEvent(event);
		if (mHslAutoSaveManager != null)
			mHslAutoSaveManager.resetIdle();

		// Any touch pauses background page loading and restarts the idle timer. onIdle resumes
		// loading later.
		if (mLoadPageManager != null)
			mLoadPageManager.requestPause();

		if (mIdleManager != null)
			mIdleManager.resetTimer();

		return super.onTouchEvent(event);
	}

	public void onTrimMemory(int level) {
		switch (level) {
		// When the UI is hidden, bitmaps are kept while mIsStartActivity is set. On
		// TRIM_MEMORY_BACKGROUND they are always released. Other levels only reach super.
		case TRIM_MEMORY_UI_HIDDEN: {
			Log.d("HShow", "TRIM_MEMORY_UI_HIDDEN");

			if (!mIsStartActivity)
				onRecycleBitmap();

			FrameEngine instance = FrameEngine.getInstance();
			if (null != instance) {
				instance.closePopup();

				instance.onTrimMemoryUiHidden();
			}

			System.gc();
			break;
		}

		case TRIM_MEMORY_BACKGROUND: {
			Log.d("HShow", "TRIM_MEMORY_BACKGROUND");
			onRecycleBitmap();
			System.gc();
			break;
		}
		}

		super.onTrimMemory(level);
	}
}
