package com.lordedor.office.hcell.editor.hcelllib;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Progress;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspLocale;
import com.lordedor.office.hcell.AutosaveManager;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclEqView;
import com.lordedor.office.hcell.HclHeaderView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.control.CustomKeyboardBarButton;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
	private static long mStaticRef = 0;
	public int mOpenAttr;
	private Bitmap[] statusbarKeyboardImage;

	private DirectionalViewPager mPreviewPager;
	private PreviewPagerAdapter mPreviewAdapter;
	private boolean mIsPreviewingPrint;
	public HclViewLayout mHclViewLayout;
	private RelativeLayout mViewGroup;
	private AutosaveManager mAutoSaveManager;
	private ProgressBarDialog mProgressDialog;
	private LinearPanel[] statusBarLayout;
	private Intent reopenIntent;
	private Label mCellSelectionInfoLabel;

	private Progress mProgressView;

	StatusBar.KeyboardStateListener statusBarKeyboardChangeListener;
	View.OnClickListener mCustomKeyboardClickListener;
	private View.OnDragListener mOnDragListener;

	public class EqViewClickListener implements HclEqView.ContextMenuListener{
		@Override
		public void onShowContextMenu(View view) {
			// 9901: confirm button, 9902: function button of the formula bar
			if (view.getId() == 9901) {
				showConfirmContextMenu(view);
			} else if (view.getId() == 9902) {
				showFunctionContextMenu(view);
			}
		}
	};

	public class EqEditingListener implements HclEqView.EditingListener {
		@Override
		public void onEditingChanged(boolean bKeypad) {
			// Layout change is flagged before the bar is shown or hidden; both branches then
			// recheck the first status bar row.
			setWillChangeLayout();
			if(bKeypad)
			{
				showCustomKeyboardBar();
				setVisibilityFirstStatusBarOnOrientation();
			}
			else
			{
				hideCustomKeyboardBar();
				setVisibilityFirstStatusBarOnOrientation();
			}
		}
	};

	private static long refStatic() { return ++mStaticRef; }

	/**
	 * Builds the sheet and the print-preview pager in one RelativeLayout and wires their
	 * listeners. The layout and autosave manager are created once and reused on later calls. The
	 * container, pager and adapter are new on every call. File path and open attributes end up
	 * cleared.
	 */
	private void initHclViewLayout(){
		RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mViewGroup = new RelativeLayout(this);
		// init2 runs only when the layout is first created, never on reuse.
		if(mHclViewLayout == null){
			mHclViewLayout = new HclViewLayout(this);
			mHclViewLayout.init2();
		}

		mHclViewLayout.app.setDexMode(DisplayUtil.isDeXMode(this));
		if (mMainFrame.getSkin().isHnc2015())
			mHclViewLayout.useLargeLayout = true;

		boolean unitTest = false;
		Intent intent =   getIntent();
		if(intent != null) {
			// The extra defaults to false when absent, as it does when there is no intent.
			unitTest = intent.getBooleanExtra("auto_test", false);
		}

		mHclViewLayout.createViews(unitTest);

		mHclViewLayout.getTabView().setOnShowContextMenuListener(new SheetTabMenuListener());
		mHclViewLayout.getEqView().setOnShowContextMenuListener(new EqViewClickListener());
		mHclViewLayout.getEqView().setEditingListener(new EqEditingListener());
		mHclViewLayout.getTextEditView().setOnShowContextMenuListener(new TextEditMenuListener());
		mHclViewLayout.getHclView().addUpdateListener(new ViewEventListener());
		mHclViewLayout.getHclView().addUpdateControlListener(new ZoomCaptionListener());
		mHclViewLayout.getHclView().setOnToolTipListner(new ToolTipListener());
		mHclViewLayout.getHclView().setOnHoveringToolTipListner(new HoverToolTipListener());
		mHclViewLayout.getHclView().setContextListener(new ContextMenuCallback(mHclViewLayout.getHclView()));
	
		mHclViewLayout.getHclView().getRowHeaderView().setUpdateListener(new HeaderUpdateListener());
		mHclViewLayout.getHclView().getColHeaderView().setUpdateListener(new HeaderUpdateListener());
		mHclViewLayout.getHclView().setFrameSite(new HCellHostAdapter(this));


		mHclViewLayout.getHclView().setOnSetProgressListener(new OpenProgressListener());

        	
   		if(isViewer() == true) {
   			mHclViewLayout.app.SetViewer(true);
		}
   		else
		{
			mHclViewLayout.app.SetViewer(false);
		}
		// RelativeLayout draws later children on top, so the pager added below sits over the sheet
		// when visible.
		mViewGroup.addView(mHclViewLayout, vp);

		// Created once; the same instance is also stored in mAutosave, and an autosave is
		// requested at once.
		if (mAutoSaveManager == null) {
			mAutoSaveManager = new AutosaveManager(this, mHclViewLayout);
			mAutosave = mAutoSaveManager;
			mAutoSaveManager.initialize();
			mAutoSaveManager.setAutosaveRequested(true);
		}

		mHclViewLayout.app.setOnNotifyDocModifiedListener(new HclApp.DocModifiedListener() {
			@Override
			public void onDocModified() {
				if(mAutoSaveManager != null)
					mAutoSaveManager.onDocModified();
			}
		});
		mHclViewLayout.app.setAutoSaveListener(new AutoSaveCallback());
		mPreviewPager = new DirectionalViewPager(this);
		mPreviewAdapter = new PreviewPagerAdapter(mPreviewPager, this, mHclViewLayout.hclView);
		mPreviewAdapter.setVisibilityListener(new PreviewPagerAdapter.VisibilityListener() {
			@Override
			public void hide() {
				// Only a dialog that is actually showing is dismissed; show() does nothing until a
				// dialog exists.
				if(mProgressDialog != null && mProgressDialog.isShowing() == true)
					mProgressDialog.dismiss();
			}

			@Override
			public void show() {
				if ( mProgressDialog != null ) {
					String waitMsg = getResources().getString(R.string.IDS_InProgress);
					mProgressDialog.setMessage(waitMsg);
					mProgressDialog.show();
				}
			}

		});
		mPreviewPager.setAdapter(mPreviewAdapter);
		mPreviewPager.setBackgroundColor(ContextCompat.getColor(this, R.color.color_controllib_commonBlack5S));
		mPreviewPager.setOnPageChangeListener(new PreviewPageListener());
		mPreviewPager.setOrientation(1);
		mPreviewPager.setVisibility(View.GONE);
		mViewGroup.addView(mPreviewPager, vp);

		if(mMainFrame != null){
			mMainFrame.setOnDragListener(mOnDragListener);
		}

		setupLocale();

		// Cleared after setup, so no earlier path or attributes survive into the next open.
		mFilePath = "";
		mOpenAttr = 0;
	}

	/**
	 * Does nothing without a status bar, leaving statusBarLayout, the label, the progress view and
	 * the keyboard images null.
	 */
	private void initStatusBarNCustomKeyboardBar(Frame frame) {
		StatusBar statusBar = frame.getStatusBar();
		if (statusBar == null)
			return;

		statusBarLayout = new LinearPanel[2];
		statusBar.addKeyboardStateListener(statusBarKeyboardChangeListener);

		statusBar.setMinimumHeight(0);

		statusBarLayout[0] = (LinearPanel) statusBar.findById(R.id.status_container);
		statusBarLayout[1] = (LinearPanel) statusBar.findById(R.id.keyboard_container);

		// Gradient runs from theme3 at the top to theme4 at the bottom of the keyboard bar.
		int colors[] = { ContextCompat.getColor(this, R.color.color_controllib_theme3),
				ContextCompat.getColor(this, R.color.color_controllib_theme4) };
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		if (statusBarLayout[1] != null) {
			statusBarLayout[1].getNativeWidget().setBackgroundDrawable(gd);
			statusBarLayout[1].setControlVisible(View.GONE);
		}

		mCellSelectionInfoLabel = (Label) statusBar.findById(R.id.CellSelectionInfo);
		if (mCellSelectionInfoLabel != null)
			mCellSelectionInfoLabel.setCropped(true);
		mProgressView = (Progress) statusBar.findById(R.id.status_progress);

		LinearPanel keyBoard_container_separator = (LinearPanel) statusBar.findById(R.id.keyboard_container_separator);
		keyBoard_container_separator.setBackgroundColor(ContextCompat.getColor(this, R.color.common_old_theme_gray1));

		LinearPanel keyboard_group = (LinearPanel) statusBar.findById(R.id.keybord_button_group);
		int count = keyboard_group.getCount();
		for (int i = 0; i < count; i++) {
			IControl control = keyboard_group.getAt(i);
			// A null child ends the whole method, so the buttons below and the keyboard images are
			// then left unset.
			if (control == null) return;

			if (control instanceof CustomKeyboardBarButton && mCustomKeyboardClickListener != null) {
				View view = ControlUtil.toView(control);
				view.setOnClickListener(mCustomKeyboardClickListener);
			}
		}

		CustomKeyboardBarButton keyboard    = (CustomKeyboardBarButton)statusBar.findById(R.id.btn_keyboard);
		keyboard.setOnClickListener(mCustomKeyboardClickListener);

		CustomKeyboardBarButton delete      = (CustomKeyboardBarButton)statusBar.findById(R.id.btn_delete);
		delete.setOnClickListener(mCustomKeyboardClickListener);

		CustomKeyboardBarButton enter       = (CustomKeyboardBarButton)statusBar.findById(R.id.btn_enter);
		enter.setOnClickListener(mCustomKeyboardClickListener);
		enter.setOnLongClickListener(new ContextMenuListener());

		statusBarLayout[1].setControlVisible(View.GONE);

		// Index 0 holds the keyboard-down image and index 1 the keyboard-up image.
		statusbarKeyboardImage = new Bitmap[2];

		statusbarKeyboardImage[0] = FrameEngine.getInstance().getCommandImageManager().getBitmapByDrawableId(this, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(this, "statusbar_keyboard_down.png"));
		statusbarKeyboardImage[1] = FrameEngine.getInstance().getCommandImageManager().getBitmapByDrawableId(this, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(this, "statusbar_keyboard_up.png"));
	}

	public class HeaderUpdateListener implements HclHeaderView.HeaderUpdateListener {
		@Override
		public void onUpdated() {
			updateViewAll();
		}
	};

	public class ToolTipListener implements HclView.ToolTipListener {

		@Override
		public void onTrackingToolTip(int tooltipVisibility, Point tipPosition,
					  Point tipDimension, Rect viewArea,
					  RectF selectionRect, float zoom) {
			trackingToolTip(tooltipVisibility, tipPosition, tipDimension,
					viewArea, selectionRect, zoom);
		}

		@Override
		public void onFloatingToolTip(int tooltipVisibility, String tipText, int width,
					  int height) {
			floatingToolTip(tooltipVisibility, tipText, width, height);
		}

		@Override
		public void onShowToolTip(View sourceView, String tipText, int x, int y,
					  int duration) {
			showToolTip(sourceView, tipText, x, y, duration);
		}

		@Override
		public void hideToolTip() {
			HCell.this.hideToolTip();
		}

		@Override
		public void showMessageBox(String promptText) {
		}
	};

	public class HoverToolTipListener implements HclView.HoveringToolTipListener {

		@Override
		public void onHoveringToolTip(Point tipPosition, Point tipDimension,
					  Rect viewArea, RectF selectionArea,
					  float zoom) {
			hoveringToolTip(tipPosition, tipDimension, viewArea,
					selectionArea, zoom);
		}
	};


	public class ContextMenuListener implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			showConfirmContextMenu(v);
			return true;
		}
	};

	public class ZoomCaptionListener implements HclView.UpdateControlListener {

		@Override
		public void onUpdateControl(String caption) {
			// A missing status bar or zoom combo is ignored; the caption selects the matching
			// combo entry.
			Container statusBar = HCell.this.mMainFrame.getStatusBar();
			if (statusBar != null) {
				Combo cmb = (Combo) statusBar.findById(R.id.IDC_ZoomCombo);
				if (cmb != null) {
					cmb.setSelectedByCaption(caption);
				}
			}
		}

	}

	private boolean isDocumentReadyForSave(){
		// All three must exist before the document can be saved.
		return mHclViewLayout != null && mHclViewLayout.app != null && mHclViewLayout.doc != null;
	}

	/**
	 * Outside print preview returns false so the key is handled normally. Up/left go back a page,
	 * down/right forward.
	 */
	private boolean onKeyDownPreviewMode(int keyCode) {
		if (!mIsPreviewingPrint)
			return false;

		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
			case KeyEvent.KEYCODE_DPAD_LEFT:
				return prevPreviewPage();
			case KeyEvent.KEYCODE_DPAD_DOWN:
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				return nextPreviewPage();
		}
		return false;
	}

	private boolean onGenericMotionEventPreviewMode(MotionEvent ev) {
		if (!mIsPreviewingPrint)
			return false;
		// Only pointer-class devices such as a mouse turn the preview page.
		if (!ev.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_SCROLL) {
			// A negative vertical scroll value means scrolling down, which moves to the next page.
			boolean isDown = (ev.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f);
			return isDown ? nextPreviewPage() : prevPreviewPage();
		}
		return false;
	}

	private void openAutoSaveFile() {
		final MessageBox.Builder a = createAutoSaveMessageBox();

		if(a != null){
			// The Handler uses the calling thread's looper, so the box shows after the current
			// message finishes.
			Handler handler = new Handler();
			handler.post(new Runnable() {
				public void run() {
					a.show();
				}
			});
		}
	}


	private void setCaptionOnStatusBar(String msg){

		if(mCellSelectionInfoLabel == null){
			return;
		}
		mCellSelectionInfoLabel.setCaption(msg);
		// The caption width can change, so layout is requested; postInvalidate can be called from
		// any thread.
		mCellSelectionInfoLabel.getNativeWidget().requestLayout();
		mCellSelectionInfoLabel.getNativeWidget().postInvalidate();
	}


	private void setLastSavedBy() {
		// The account manager is set up lazily with this activity before the user name is read.
		if (HspAccountManager.GetContext() == null) {
			HspAccountManager.init(this);
		}
		String lastSavedBy = HspAccountManager.getUserName();
		mHclViewLayout.doc.setLastSavedBy(lastSavedBy);
	}

	private void setupLocale() {
		HspLocale.setLocale(Locale.getDefault());
	}

	private void showDisableShapeBtn(boolean disable){
		MenuBar menu =  mMainFrame.getMenuBar();
		// Phone UI skips this entirely.
		if(menu != null && mMainFrame.getSkin().isPhoneUI() == false){
			Button menuItem = (Button)menu.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(menu.getViewContext(), "{IDS_Shape}"));

			if(menuItem != null ){
				// The item is disabled in both cases; the flag only chooses hiding or showing it.
				menuItem.setControlEnabled(false);
				if(disable)
					menu.hideMenuBarControl(menuItem);
				else
					menu.showMenuBarControl(menuItem);
			}
		}
	}

	private void showFileWarningMsg(boolean isFileOpen){
		if(FrameEngine.getInstance() != null){
			String s = mHclViewLayout.doc.getFileWarningMessage(isFileOpen);

			// A null or empty warning shows no box.
			if(s != null && !s.isEmpty()){
				MessageBox.Builder builder = new MessageBox.Builder(
						HCell.this,
						mMainFrame, MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,

						this.getResources().getString(
								R.string.IDS_HCellMessageBoxTitle), s);

				builder.show();
			}
		}
	}

	private void removeCellSelectionInfo(){
		if((mProgressDialog == null || mProgressDialog.isShowing() == false)) { // remove selectionInfo when processDialog is closed.
			// The caption is kept while the progress view is visible or either control is missing.
			if(mCellSelectionInfoLabel == null || mProgressView == null || mProgressView.getVisibility() == View.VISIBLE){
				return;
			}
			mCellSelectionInfoLabel.setCaption("");
			mCellSelectionInfoLabel.getNativeWidget().requestLayout();
			mCellSelectionInfoLabel.invalidateView();
		}
	}
	
	/**
	 * Opens a blank document; a negative result skips all follow-up, but path and attributes are
	 * still cleared.
	 */
	private void openEmptyFile() {
		mHclViewLayout.prepareOpenDocument();
		int retval = mHclViewLayout.openDocument(null, 512);

		if (retval >= 0) {
			Uri uri = getIntent().getData();
			File file = null;

			// A File is made only for a non-empty path.
			if(uri != null && !(uri.getPath().isEmpty()) )
				file = new File(uri.getPath());

			mHclViewLayout.onDocumentOpened(true);
			if (mAutoSaveManager != null){
				mAutoSaveManager.setDoc( mHclViewLayout.doc );
				mAutoSaveManager.setApp(mHclViewLayout.app);
				mAutoSaveManager.setAutosaveRequested(true);
			}
			// Short-circuit evaluation means file.exists() runs only when the file was created
			// above.
			if ( ( hasAutosaves() ) || (uri != null && !(uri.getPath().isEmpty()) && file.exists())  ) {

				mHclViewLayout.hclView.setOpen(false);
				updateViewAll();
			}
		}
		mFilePath = "";
		mOpenAttr = 0;
	}

	/**
	 * With no URI file a new document is made. needFileReset decides whether mFilePath and
	 * mOpenAttr take the new path. A null path returns without opening.
	 */
	private void openFile(boolean needFileReset) {
		if (getUriFile() != null) {
			int openType;
			if(isTemplateUriFile())
				openType = 8704;
			else
				openType =  512;

			String filePath = getUriFile().getPath();

			if (needFileReset == true){
				mFilePath = filePath;
				mOpenAttr = 0;
			}
			if(filePath == null)
				return;
			else if (filePath.isEmpty()){
				// An empty path opens asynchronously with neither the template bit nor the .hca
				// flag.
				asyncOpenDocument(filePath, openType, 24604);
				return;
			}
			if (isTemplateFileByOpendDoc())
				openType |= 1;

			// .hca files get an extra open flag
			if(filePath.endsWith(".hca")){
				openType = openType | 0x80;
			}

			openDocument(filePath, openType, 24604);
		}
		else{
			newDocument(24602);
		}
	}

	private void openFileWithSetOpenIntent() {

		// The stored intent is used once and cleared; openFile(false) keeps the current mFilePath
		// and mOpenAttr.
		setIntent(reopenIntent);
		reopenIntent = null;

		openFile(false);
	}

	/**
	 * Copies the content behind the URI into the app's external files folder under a random UUID
	 * name with a .png suffix. Returns that path, or null if opening, copying or closing fails.
	 */
	private String saveUUIDImage(Uri uri) {
		InputStream is = null;

		try {
			is = getContentResolver().openInputStream(uri);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}

		StringBuilder strSavePicture = new StringBuilder();
		strSavePicture.append(getExternalFilesDir(null).getPath());
		strSavePicture.append("/");
		strSavePicture.append(UUID.randomUUID().toString());
		strSavePicture.append(".png");

		OutputStream ou = null;
		BufferedInputStream inputStreamBuffer = null;

		try {
			byte[] buff = null;
			int iLen = 0;

			inputStreamBuffer = new BufferedInputStream(is);
			// false truncates any existing file.
			ou = new BufferedOutputStream(new FileOutputStream(strSavePicture.toString(), false));

			buff = new byte[1024];
			iLen = inputStreamBuffer.read(buff);
			// read returns -1 only at end of stream; each chunk is at most 1024 bytes.
			while (iLen != -1) {
				ou.write(buff, 0, iLen);
				iLen = inputStreamBuffer.read(buff);
			}
		} catch (IOException e) {
			return null;

		} finally {
			try {
				if (inputStreamBuffer != null)
					inputStreamBuffer.close();

				if (ou != null)
					ou.close();
			} catch (IOException e) {
				// A return here replaces the path that would otherwise be returned, so a close
				// failure also yields null.
				return null;
			}
		}
		return strSavePicture.toString();
	}

	private void showConfirmContextMenu(View anchor) {
		Popup contextMenu = Loader.getInstance().loadContextMenu(null, this,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPathAutoFoundByUIType(this,
								"menu_hcell_context_input_type.xml"),
				FrameEngine.getInstance().getFrame().getPopupManager());

		if (contextMenu == null)
			return;

		// Other context menus are cleared before this one is requested.
		clearAllContextMenu();

		FrameEngine.getInstance().getPopupManager()
				.requestContextMenu(anchor, contextMenu, 0, 0);
	}

	private void showFunctionContextMenu(View anchor) {

		Popup contextMenu = Loader.getInstance().loadContextMenu(null, this,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPathAutoFoundByUIType(this,
								"menu_hcell_context_function.xml"),
				FrameEngine.getInstance().getFrame().getPopupManager());

		if (contextMenu == null)
			return;

		clearAllContextMenu();

		// The formula bar's height is the vertical offset, so the function menu opens below the
		// bar.
		int y = mHclViewLayout.getEqView().getHeight();
		FrameEngine.getInstance().getPopupManager()
				.requestContextMenu(anchor, contextMenu, 0, y);
	}

}
