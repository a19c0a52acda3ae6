package com.lordedor.office.hshow.editor.hshowlib;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.lordedor.androidpc.common.InputUiController;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.FontEditCombo;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.AttributeConverter;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslAutoSaveManager;
import com.lordedor.office.hshow.HslKeyValuePair;
import com.lordedor.office.hshow.HslPageLoader;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.editor.hshowlib.shortcut.ShortCutRegistrar;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.HslSlideShowPreviewAnimationView;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;
import java.util.ArrayList;

public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private static final String TAG = "HShow";

    // ImageList for slide show hide menu
    private ImageList mSlideShowHideMenuImageList = null;

    private HslApp mHslApp;
    private HslPageLoader mLoadPageManager = null;
    private HspClipboardManager mClipboardManager;
    private HslSlideShowEditManager mHslSlideShowEditMgr;
    private HslSlideShowRunShowView mHslSlideShowView;
    private ViewUpdater mUpdateViewMgr = null;
    private HslAppCallback mHslAppListener;
    private HslAutoSaveManager mHslAutoSaveManager;
    private HspBitmapLoader mBitmapLoader;
    private HslLayoutManager mLayoutManager;
    private ProgressBarDialog mHslProgressDialog;
    private ArrayList<String> mUnSupportFontArray = null;
    private boolean mIsInitFontListCombo = false;
    private String mOpenDocumentPath = null;
    private boolean mIsTemplateFile = false;
    private SlideShowManager mRemoteManager = null;
    private MessageBox.Builder inkBuilder = null;
    /**
     * Cleared in initialize() when running in DeX mode.
     */
    private boolean mIsAutoPopupContextMenu = true;
    private AsyncTask<?, ?, ?> mFileOpenTask;
    private boolean mIsInitOpenDocumentView = false;
    private HslSlideShowPreviewAnimationView mHslSlideShowPreviewAnimationView = null;
    private HslSlideShowPlayShowView mHslSlideShowPlayShowView = null;

    /**
     * All callbacks are empty. The listener is handed to createCommandLoadHandler and the field is
     * cleared in initialize() on non-phone skins.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {

        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    };

    /**
     * densityDpi / 320, set in initApp(); stays 1.0 until then.
     */
    private float mResScale = 1.0f;

    public String[] getUserSoundList() {
        if ( null == mHslApp ) {
            Log.d(TAG, "getUserSoundList() mHslApp is null");

            return null;
        }

        return mHslApp.getUserSoundList();
    }

    public String getUserSoundPath(String soundName) {
        if ( null == mHslApp ) {
            Log.d(TAG, "getUserSoundPath() mHslApp is null");

            return null;
        }

        return mHslApp.getUserSoundPath(soundName);
    }

    public HslKeyValuePair getValue(int index) {
        if(mHslApp == null) {
            return null;
        }

        return mHslApp.getValue(index);
    }

    /**
     * Returns -1 when the app is not created.
     */
    public int getWorkPageBackgroundIndex() {
        if ( null == mHslApp ) {
            Log.d(TAG, "getWorkPageBackgroundIndex() mHslApp is null");

            return -1;
        }

        return mHslApp.getWorkPageBackgroundIndex();
    }

    public int getWorkingPageIndex() {
        if ( null == mHslApp ) {
            Log.d(TAG, "getWorkingPageIndex() mHslApp is null");

            return -1;
        }

        return mHslApp.getWorkingPageIndex();
    }

    /**
     * Returns -1 unless both the app and the run-show view exist. The index comes from the show
     * view, not from mHslApp.
     */
    @Override
    public int getWorkingSlideIndex() {
        if(mHslApp == null) return -1;

        if(mHslSlideShowView != null) {
            return mHslSlideShowView.getWorkingPageIndex();
        }

        return -1;
    }

    public void hideSoftKeyboard() {
        if(mLayoutManager == null) {
            return;
        }
        mLayoutManager.pauseCurrentLayout();
    }

    public void hoveringToolTip(Point pointLt, Point point, Rect rect, RectF rectMaxRange, float xRatio) {
        if(mLayoutManager == null) {
            return;
        }

        // The ratio is formatted with two decimals in the default locale, so the separator may be
        // a comma. The tooltip is centred on point.x, and its top edge sits three tooltip heights
        // above point.y. For example, point (100, 200) with a 40x10 tooltip gives (80, 170) before
        // the pointLt offset. width / 2 truncates for odd widths.
        String textToShow = String.format("%.2f", xRatio);
        PointF pontTemp = new PointF(0, 0);
        Size size = ToolTip.getSize(textToShow);
        int height = size.getHeight();
        int width = size.getWidth();
        // Set x and y.
        pontTemp.set(point.x - width / 2, point.y - height - height  * 2) ;
        pontTemp.offset(pointLt.x, pointLt.y);
        ToolTip.show(mLayoutManager.getChildAt(mLayoutManager.getDisplayedChild()), textToShow, Gravity.TOP | Gravity.LEFT, (int) pontTemp.x, (int) pontTemp.y, 1000);
    }

    /**
     * The title always comes from resources, and the body is msg2. With a dialog open, the box is
     * shown inside the current dialog. If no current dialog is returned, nothing is shown.
     */
    public void hslMessageBox(String msg1, String msg2, int type) {
        if (InputUiController.getInstance() == null || FrameEngine.getInstance() == null) {
            return;
        }

        if (this.mMainFrame == null || this.mMainFrame.getDialogManager() == null) {
            return;
        }

        String title = this.getResources().getString(R.string.IDS_HShowMessageBoxTitle);
        if (this.mMainFrame.getDialogManager().hasDialog()) {
            Dialog topCtrl = this.mMainFrame.getDialogManager().getCurrentDialog();
            if (topCtrl != null) {
                InputUiController.getInstance().showMessageBoxInDialog(title, msg2, type, true, topCtrl.getFormId());
            }
        } else {
            InputUiController.getInstance().showMessageBox(title, msg2, type);
        }
    }


    @Override
    public void initActivity() {
        this.mClipboardManager = HspClipboardManager.getInstance();
        this.mClipboardManager.setLabel("HSHOW.EDITOR");
    }

    @Override
    public void initApp() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Scale relative to 320 dpi: 480 dpi gives 1.5, and 160 dpi gives 0.5.
        this.mResScale  = ((float) dm.densityDpi/ 320.0f);

        this.mHslApp = new HslApp();
        this.mHslAppListener = new HslAppCallback();
        // mAutosave and mHslAutoSaveManager refer to the same instance.
        this.mAutosave = this.mHslAutoSaveManager = new HslAutoSaveManager(this, mHslApp);
        this.mBitmapLoader = new HspBitmapLoader(null);
        this.mHslApp.setListener(this.mHslAppListener);

        int ret = 0;
        // initialize runs under HslApp.mLock. Stale backups are deleted only when it returns 0.
        synchronized (HslApp.mLock) {
            ret = this.mHslApp.initialize(this.mResScale, false);
        }

        if (ret == 0) {
            BackupManager.deleteStaleBackups(this);
        }
    }

    /**
     * Returns null when FrameEngine is not available. Palette and spectrum pickers are added only
     * when the control has none, so they are not duplicated.
     */
    public ColorPickerCtrl initColorCtrl() {
        ArrayList<Integer> ctrlValueList = new ArrayList<Integer>();
        ctrlValueList.add(0);
        ctrlValueList.add(0);
        ctrlValueList.add(0);
        ctrlValueList.add(0);

        Loader.ControlDefaultProperty propertyList = Loader.getInstance().new ControlDefaultProperty(null, -1, Attribute.ContainerType.Popup, -2, -2, 0, 0, AttributeConverter.VERT_ALIGN_DEFAULT, AttributeConverter.HORIZ_ALIGN_DEFAULT, ctrlValueList, 0, false,
                false, AttributeConverter.CLOSE_POPUP_BY_ACTOR_DEFAULT, null);
        ColorPickerCtrl colorCtrl = null;
        if (FrameEngine.getInstance() != null) {
            colorCtrl = CommandItemFactory.getInstance().createColorPickerCtrl(this,  FrameEngine.getInstance().getSkin(), propertyList, "ShowToolbarColorPicker", false,  -1, -1, null, null);

            colorCtrl.setColorPalette(new ColorPaletteAdapter(this));
            colorCtrl.setFrameListener(FrameEngine.getInstance().getFrameListener());
            if (colorCtrl.getPickerCount() == 0) {
                colorCtrl.addPickerPalette(false);
                colorCtrl.addPickerSpectrum(false);
            }
        }

        return colorCtrl;

    }

    /**
     * Despite the name, this empties the face-name combo. It acts only while mIsInitFontListCombo
     * is set. The flag is cleared only when the combo is found, so a later call retries if the
     * toolbar or combo was missing.
     */
    public void initFontListCombo() {
        if (!mIsInitFontListCombo || FrameEngine.getInstance() == null || mMainFrame == null) {
            return;
        }

        Container rootContainer = mMainFrame.getToolBar();
        if (rootContainer != null) {
            FontEditCombo comboBox = (FontEditCombo) rootContainer.findById(FrameEngine.getInstance().getStringManager().getIdByString(rootContainer.getViewContext(), "{IDS_FaceNameCombo}"));
            if (comboBox != null) {
                comboBox.removeAllItems();
                mIsInitFontListCombo = false;
            }
        }
    }

    /**
     * Created once on first use and reused afterwards. An Android view can have only one parent,
     * so a LinearPanel parent is emptied before the view is handed out again.
     */
    public HslSlideShowPlayShowView initHslSlideShowPlayShowView() {
        if (mHslSlideShowPlayShowView == null && mHslApp != null) {
            mHslSlideShowPlayShowView = new HslSlideShowPlayShowView(this, mHslApp);
        }
        if (mHslSlideShowPlayShowView.getParent() instanceof LinearPanel) {
            LinearPanel linearParent = (LinearPanel) mHslSlideShowPlayShowView.getParent();
            linearParent.detachAll();
        }
        return mHslSlideShowPlayShowView;
    }

    /**
     * Created once on first use and reused afterwards. A LinearPanel parent is emptied so the same
     * view instance can be attached elsewhere.
     */
    public HslSlideShowPreviewAnimationView initHslSlideShowPreviewAnimationView() {
        if (mHslSlideShowPreviewAnimationView == null && mHslApp != null) {
            mHslSlideShowPreviewAnimationView = new HslSlideShowPreviewAnimationView(this, mHslApp);
        }
        if (mHslSlideShowPreviewAnimationView.getParent() instanceof LinearPanel) {
            LinearPanel linearParent = (LinearPanel) mHslSlideShowPreviewAnimationView.getParent();
            linearParent.detachAll();
        }
        return mHslSlideShowPreviewAnimationView;
    }

    /**
     * Finishes opening a document. The steps run in a fixed order: end the progress state, mark
     * the app loaded, build or reset the frame layout, and take the document path. Then it loads
     * view properties, restores the focused page, flags a view update and arms the font combo
     * reset.
     */
    public void initOpenDocumentView(boolean isNewFile, boolean isTemplateFile) {
	      if (this.mHslApp == null) {
            return;
        }

        this.endProgressing(false, false, false, true);
        this.setProgressingFileName("");

        this.mHslApp.SetLoaded(true);

        // The layout is fully initialised only when getLastActiveLayout() is 0; otherwise the
        // existing layout is reset.
        if(getLastActiveLayout() == 0 ) {
            this.mHslApp.initFrameLayout();
        } else {
            this.mHslApp.resetFrameLayout();
        }

        this.mFilePath = this.mHslApp.getDocumentPath();
        this.mOpenDocumentPath = null;
        this.mIsTemplateFile = isTemplateFile;
        if (mLayoutManager != null) {
            mLayoutManager.setOutlineTitle(mFilePath);
        }

        this.setFrameTabAllShow(true);
        this.updateFrameTab(false);

        // loadViewProperty runs between the start and stop flags, so the app sees it as a single
        // load pass.
        this.mHslApp.setStartLoadViewProperty(true);
        this.mHslApp.loadViewProperty(isNewFile);
        this.mHslApp.setStartLoadViewProperty(false);

        // currentFocused and currentFocusedPageNumber are inherited. When set, they put the view
        // back on the previously focused page.
        if (currentFocused) {
            this.mHslApp.setViewProperty(1, currentFocusedPageNumber);
        }

        this.setFrameCaption();

        this.mUpdateViewMgr.addUpdateFlags(0x20000);

        // Arms initFontListCombo(), which acts only while this flag is true.
        this.setInitFontListCombo(true);
        mFileOpenTask = null;
        mIsInitOpenDocumentView = true;

        // A Handler created without a looper posts to the current thread's looper. The progress
        // dialog is dismissed 400 ms later and only then made cancelable. initFreeDrawProperty()
        // runs in the same delayed step.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                AutoTest.endLoadingTime(HShow.this);
                if(mHslProgressDialog != null) {
                    mHslProgressDialog.dismiss();
                    mHslProgressDialog.setCancelable(true);
                }
                initFreeDrawProperty();
            }

        }, 400);

        resumeThreadLayout();

        if (this.mLoadPageManager != null) {
            this.mLoadPageManager.resetIdle();
        }

        // Unlike the early checks, this call assumes FrameEngine is already initialised.
        if (FrameEngine.getInstance().getFrame().getSkin().isPhoneUI()) {
            updateExtendedMenuBar();
        }
    }

    public void initResetPage() {
		if(mLayoutManager != null) {
			 mLayoutManager.resumeCurrentLayout();
		}


    }

    /**
     * The key-to-image mapping is not an identity. Keys 1 and 8 swap images, and keys 4 and 5 swap
     * images. Key 9 reuses image 5, the same as key 4. Keys 10 to 21 take image key+1, and keys 22
     * to 26 take image key+3, so images 9, 10, 23 and 24 are never loaded.
     * mSlideShowHideMenuImageList must already be set by initSlideShowHideMenuImageList().
     */
    public SparseArray<Drawable> initSlideShowHideMenuDrawable() {
        Resources res = getResources();
        SparseArray<Drawable> mDrawableArray = new SparseArray<Drawable>();

        mDrawableArray.put(0, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 0) ) );
        mDrawableArray.put(8, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 1) ) );
        mDrawableArray.put(2, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 2) ) );
        mDrawableArray.put(3, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 3) ) );
        mDrawableArray.put(5, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 4) ) );
        mDrawableArray.put(4, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 5) ) );
        mDrawableArray.put(6, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 6) ) );
        mDrawableArray.put(7, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 7) ) );
        mDrawableArray.put(1, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 8) ) );
        mDrawableArray.put(9, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 5) ) );
        mDrawableArray.put(10, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 11) ) );
        mDrawableArray.put(11, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 12) ) );
        mDrawableArray.put(12, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 13) ) );
        mDrawableArray.put(13, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 14) ) );
        mDrawableArray.put(14, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 15) ) );
        mDrawableArray.put(15, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 16) ) );
        mDrawableArray.put(16, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 17) ) );
        mDrawableArray.put(17, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 18) ) );
        mDrawableArray.put(18, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 19) ) );
        mDrawableArray.put(19, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 20) ) );
        mDrawableArray.put(20, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 21) ) );
        mDrawableArray.put(21, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 22) ) );
        mDrawableArray.put(22, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 25) ) );
        mDrawableArray.put(23, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 26) ) );
        mDrawableArray.put(24, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 27) ) );
        mDrawableArray.put(25, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 28) ) );
        mDrawableArray.put(26, new BitmapDrawable(res, mSlideShowHideMenuImageList.get(this, 29) ) );

        return mDrawableArray;
    }

    /**
     * Leaves the list null when the data source or its image source is missing.
     */
    public void initSlideShowHideMenuImageList() {
        if ( FrameEngine.getInstance() != null ) {
            DataSource mImageSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_SlideShowHideMenu}" );
            if ( mImageSource != null && mImageSource.getImageSource() != null ) {
                mSlideShowHideMenuImageList = new ImageList(this, mImageSource.getImageSource(), mImageSource.getItemWidth(), mImageSource.getItemHeight());
            }
        }
    }

    /**
     * createCommandLoadHandler is called before super.initialize(). Nulling drawerListener on
     * non-phone skins only clears this field; the handler keeps the reference it already received.
     */
    @Override
    public void initialize() {

        createCommandLoadHandler(keyboardChangeListener, drawerListener);

        super.initialize();
        this.mUpdateViewMgr = new ViewUpdater(this);
        this.mUnSupportFontArray = new ArrayList<String>();
        if (FrameEngine.getInstance().getFrame().getSkin().isPhoneUI()) {
            updateExtendedMenuBar();
        }

        // Non-paid users get the view-only shortcut set; everyone else gets the edit set.
        if(isNetfficeNonPaidUser()) {
            ShortCutRegistrar.registerViewShortcuts();
        }else {
            ShortCutRegistrar.registerEditShortcuts();
        }

        setVersionInfo();
        // In DeX mode context menus are not popped up automatically.
        if (DisplayUtil.isDeXMode(this)) {
            mIsAutoPopupContextMenu = false;
        }

        if(mMainFrame != null && mMainFrame.getSkin() != null) {
            if(mMainFrame.getSkin().isPhoneUI() == false) {
                drawerListener = null;
            }
        }
    }

    /**
     * Joins the question and the two button labels with tabs into one message string. Only the
     * positive and negative buttons forward a choice. The show view is re-checked in the callback
     * because it may be gone by the time a button is pressed.
     */
    public void inkSaveDlgForQuitShow() {
        if (FrameEngine.getInstance() == null || mHslSlideShowView == null) {
            return;
        }
        Resources res = getResources();
        String txtTitle = res.getString(R.string.IDS_HShowMessageBoxTitle);
        String strInkSave = res.getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK);
        String strSaveLeft = res.getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_SAVE);
        String strNoRight = res.getString(R.string.HShowUR_IDS_IDS_QUESTION_SAVE_INK_NO);
        String strMessage = strInkSave + "\t" + strSaveLeft + "\t" + strNoRight;
        this.inkBuilder = new MessageBox.Builder(this, this.mMainFrame, MessageBox.MessageBoxCategory.OkCancelCategory, txtTitle, strMessage);
        if (inkBuilder != null) {
            inkBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

                @Override
                public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
                    if (mHslSlideShowView != null) {
                        if (type == MessageBox.MessageBoxButtonType.PositiveType) {
                            mHslSlideShowView.inkSaveDlgForQuitShow(true);
                        } else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
                            mHslSlideShowView.inkSaveDlgForQuitShow(false);
                        }
                    }
                }
            });
            this.inkBuilder.show();
            mRemoteManager.handleLifecycleEvent(109);
        }
    }

    public boolean insertAnimation(int attrId, int attrValue, boolean flag, boolean noBuild) {
        if (this.mHslSlideShowEditMgr == null) {
            return (false);
        }

        return (this.mHslSlideShowEditMgr.insertAnimation(attrId, attrValue, flag, noBuild));
    }

    /**
     * The path is matched against the MediaStore DATA column, checking videos before images.
     * Videos honour isLinkToMediaFile(), while pictures are always inserted with false. Returns
     * false when neither store knows the path. Keep-insert mode is set even in that case.
     */
    public boolean insertGallery(String filePath) {
        if(!vaildImageCheck(null, filePath)) {
            return false;
        }
        FrameEngine.getInstance().getFrame().getWorkspace().setKeepInsertMode(true);

        String[] filePathColumn = { MediaStore.Video.Media._ID};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, filePathColumn, MediaStore.Video.Media.DATA+"=?", new String[] {filePath}, null);
        if(cursor != null) {
            cursor.moveToFirst();
            if(cursor.getCount() > 0) {
                cursor.close();
                return insertVideo(filePath, isLinkToMediaFile());
            }
            cursor.close();
        }

        String[] filePathColumn2 = { MediaStore.Images.Media._ID};
        Cursor cursor2 = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, filePathColumn2, MediaStore.Images.Media.DATA+"=?", new String[] {filePath}, null);
        if(cursor2 != null) {
            cursor2.moveToNext();
            if(cursor2.getCount() > 0) {
                cursor2.close();
                return insertPicture(filePath, false);
            }
            cursor2.close();
        }

        return false;
    }

    /**
     * Returns true as soon as the work is posted, before anything is inserted. If the URI has no
     * file path, the image is first stored via saveUUIDImage and inserted with the flag set to
     * true.
     */
    public boolean insertImageToBackground(final Uri uri) {
        if(!vaildImageCheck(uri, null)) {
            return false;
        }
        Handler hanlder = new Handler();
        hanlder.post(new Runnable() {

            @Override
            public void run() {
                final String uriPath = getUriPath(uri);
                if(uriPath != null) {
                    insertImageToBackground(uriPath, false);
                }else {
                    insertImageToBackground(saveUUIDImage(uri), true);
                }
            }
        });

        return true;
    }

    /**
     * Returns true once posted, not once inserted. URIs without a file path go through
     * saveUUIDImage and are inserted with the flag set to true.
     */
    public boolean insertImageToPicture(final Uri uri) {
        if(!vaildImageCheck(uri, null)) {
            return false;
        }
        Handler hanlder = new Handler();
        hanlder.post(new Runnable() {

            @Override
            public void run() {
                final String uriPath = getUriPath(uri);
                if(uriPath != null) {
                    insertImageToPicture(uriPath, false);
                }else {
                    insertImageToPicture(saveUUIDImage(uri), true);
                }
            }
        });
        return true;
    }
}
