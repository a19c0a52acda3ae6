package com.lordedor.office.hcell.editor.hcelllib;

import android.content.ComponentCallbacks2;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.view.View;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hcell.HclEqView;
import com.lordedor.office.hcell.HclTabView;
import com.lordedor.office.hcell.HclTextEditView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter;
import com.rallario.sdk.suitelib.R;

public class HCell extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
    private DirectionalViewPager mPreviewPager;
    private PreviewPagerAdapter mPreviewAdapter;
    private ProgressBarDialog mProgressDialog;

    private AsyncTask<?, ?, ?> mAsyncTask;

    public boolean isLoadReadOnlyPanel;

    public HclViewLayout mHclViewLayout;

    /**
     * Renders print-preview images off the UI thread, then swaps the sheet layout for the preview
     * pager.
     */
    public class PreviewTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        public Boolean doInBackground(Void... params) {
            return printPreviewInBackground(params);
        }

        public Boolean printPreviewInBackground(Void[] params) {
            int pageCount;
            String rootPath;
            String imgPath;

            // Holds the app lock across counting, rendering and setting the page count, so the
            // adapter's directory and count match the images written in the same pass.
            synchronized (mHclViewLayout.app) {
                pageCount = mHclViewLayout.hclView.GetTotalPrintPage();

                rootPath = getPreviewRootPath();
                mPreviewAdapter.setDirectory(rootPath);

                imgPath = rootPath + "/preview.png";
                // With no printable pages nothing is rendered and false is returned, but the
                // adapter's directory has already been set above.
                if (pageCount < 1) {
                    return false;
                }

                // render at most the first two pages up front
                int lastpage = pageCount < 2 ? pageCount : 2;
                // Pages are 1-based and inclusive. For example, 5 pages renders pages 1 to 2, and
                // 1 page renders page 1 only. The adapter still receives the full count.
                mHclViewLayout.hclView.PrintPreviewImg(imgPath, 1, lastpage);
                mPreviewAdapter.setPageCount(pageCount);
            }

            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            showPreviewResult(result);
        }

        /**
         * Runs on the UI thread. The pager is shown and the sheet layout hidden before the dialog
         * is dismissed. mAsyncTask is cleared last.
         */
        public void showPreviewResult(Boolean result) {
            mPreviewPager.setCurrentItem(0);

            mPreviewPager.setVisibility(View.VISIBLE);
            mHclViewLayout.setVisibility(View.GONE);

            setPreviewPrintFrameTab(true);
            updateView(0);

            // Only a dialog that is still showing is dismissed.
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }

            mPreviewPager.scrollToPage(0, 1000);
            mAsyncTask = null;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the background work. The keyboard is hidden first so it
            // does not cover the progress dialog.
            mHclViewLayout.hideKeyboard();

            String msg = HCell.this.getResources().getString(R.string.IDS_InProgress);
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        }
    }


    /**
     * The menu file depends on two flags: sheet-group mode and viewer mode.
     */
    public class SheetTabMenuListener implements HclTabView.OnShowContextMenuListener {
        @Override
        public void onShowContextMenu(View v) {
            String menuPath;
            if (mHclViewLayout.getTabView().isSheetGroupModeActive()) {
                if(isViewer()){
                    menuPath = "menu_hcell_context_viewmode_sheet_tab_end_multi_select.xml";
                }
                else {
                    menuPath = "menu_hcell_context_sheet_tab_end_multi_select.xml";
                }
            } else {
                if(isViewer()){
                    menuPath = "menu_hcell_context_viewmode_sheet_tab.xml";
                }
                else {
                    menuPath = "menu_hcell_context_sheet_tab.xml";
                }
            }

            Popup popup = Loader.getInstance().loadContextMenu(null, HCell.this, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(HCell.this, menuPath),
                    FrameEngine.getInstance().getFrame().getPopupManager());

            if (null == popup) {
                return;
            }

            Button sheetGroupCancel;

            // Outside group mode, "cancel group" is enabled only when several tabs are selected.
            // The picker shows the tapped tab's colour, so v must be a TabButton.
            if (!mHclViewLayout.getTabView().isSheetGroupModeActive()) {
                sheetGroupCancel = (Button) popup.findById(R.id.SheetGroupCancel);
                if (null != sheetGroupCancel) {
                    sheetGroupCancel.setEnabled(mHclViewLayout.getTabView().hasMultipleSelected());
                }

                //colorPicker disabled during GroupMode
                ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) popup.findById(R.id.SheetColorPickerCtrl);
                if(colorPickerCtrl != null) {
                    colorPickerCtrl.setColor(((HclTabView.TabButton) v).getColor());
                }
            }

            LinearPanel panelPopupMenu = popup.getMainPanel();

            // Measured with no constraints so its natural size is known before the offset is
            // computed.
            panelPopupMenu.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int xOffsetTouchUI = 0;

            // A negative offset puts the popup above the tab. For example, a 300-pixel panel and a
            // 2-pixel separator give -304.
            int yOffset = -panelPopupMenu.getMeasuredHeight()-mHclViewLayout.getBottomSeperatorHeight()*2;

            // In right-to-left layout the popup is shifted by the tab's width.
            if (mHclViewLayout.hclView.isRTL()) {
                xOffsetTouchUI = v.getWidth();
            }

            // Open menus are cleared before requesting, so only one context menu is shown.
            clearAllContextMenu();
            FrameEngine.getInstance().getPopupManager().requestContextMenu(v, popup, xOffsetTouchUI, yOffset);

            Edit searchEdit = (Edit) popup.findById(FrameEngine.getInstance().getStringManager().getIdByString(HCell.this, "{IDC_FUNC_SEARCH}"));
        }
    }

    public class EqViewClickListener implements HclEqView.ContextMenuListener {
        @Override
        public void onContextMenu(View v) {
            // Any other id is ignored.
            if (v.getId() == 9901) {
                showConfirmContextMenu(v);
            } else if (v.getId() == 9902) {
                showFunctionContextMenu(v);
            }
        }
    }


    public class EqEditingListener implements HclEqView.EditingListener {
        @Override
        public void onEditingChanged(boolean isEditing) {
            // Called before the keyboard bar is shown or hidden, for either editing state.
            setWillChangeLayout();
            if (isEditing) {
                showCustomKeyboardBar();
                setVisibilityFirstStatusBarOnOrientation();
            } else {
                hideCustomKeyboardBar();
                setVisibilityFirstStatusBarOnOrientation();
            }
        }
    }


    public class TextEditMenuListener implements HclTextEditView.OnShowContextMenuListener {

        @Override
        public void onShowContextMenu(Point touchPoint, Point leftTop, int height, int rightWidth) {
            String menuPath = "menu_hcell_context_in_hnc_edit.xml";
            Popup popup = Loader.getInstance().loadContextMenu(null, HCell.this, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(HCell.this, menuPath),
                    FrameEngine.getInstance().getFrame().getPopupManager());
            if (null == popup) {
                return;
            }
            LinearPanel pnlPopup = popup.getMainPanel();
            pnlPopup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int pnlHeight = pnlPopup.getMeasuredHeight();
            int pnlWidth = pnlPopup.getMeasuredWidth();

            // For example, touch y 500 with height 40 gives y 530, and x is touch x plus 20.
            int yPos = touchPoint.y + height * 3 / 4;
            int xPos = touchPoint.x + height / 2;
            // If the popup plus a 40-pixel margin would run past the frame's bottom, it is placed
            // above the higher of the touch point and leftTop instead.
            if (pnlHeight + yPos + 40 > mMainFrame.getHeight()) {
                // position top
                yPos = Math.min(touchPoint.y, leftTop.y) - (pnlHeight + rightWidth);
            }
            int mainFrameWidth = mMainFrame.getWidth();

            // Keeps a 40-pixel margin on the right. For example, a frame 1080 wide and a panel 300
            // wide give x at most 740.
            if (xPos + pnlWidth + 40 > mainFrameWidth) {
                xPos = mMainFrame.getWidth() - pnlWidth - 40;
            }
            clearAllContextMenu();
            FrameEngine.getInstance().getPopupManager().requestContextMenu(mMainFrame.getNativeWidget(), popup, xPos, yPos);
        }

        @Override
        public void onHideContextMenu() {
            clearAllContextMenu();
        }

    }


    public class ViewEventListener implements HclView.UpdateListener {
        /**
         * Holds -1 until the first document change records a selected type.
         */
        public int lastSelectedType = -1;

        @Override
        public void onModeChanged(int newMode) {
            // With a dialog that exists and is hidden, the view is updated with mode 0. Otherwise,
            // with no dialog or a dialog showing, newMode is passed through.
            if (mUpdateManager != null) {
                if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                    updateView(0);
                } else {
                    updateView(newMode);
                }
            }
        }

        @Override
        public void onDocumentChanged() {

            // Workspace navigation is closed only when the selected type differs from the last one
            // seen.
            if ((lastSelectedType != (int) mHclViewLayout.hclView.mSelectedType) && FrameEngine.getInstance().getFrameListener() != null) {
                FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
            }
            lastSelectedType = (int)mHclViewLayout.hclView.mSelectedType;
            if(FrameEngine.getInstance() != null) {
                ISkin skin = FrameEngine.getInstance().getSkin();
                if(skin != null) {
                    if (isViewer()) {
                        // The read-only tab is set up once, and the flag keeps it from being
                        // redone on later changes.
                        if(!isLoadReadOnlyPanel){
                            setReadOnlyModeTab();
                            isLoadReadOnlyPanel = true;
                        }
                    } else {
                        // Toolbox and touch UIs both also show the tab-bar item and return. Other
                        // skins only update the toolbox.
                        if(skin.isToolBoxUI()) {
                            showTabBarItem();
                            updateToolBox();
                            return;
                        } else if (skin.isTouchUI()) {
                            showTabBarItem();
                            updateToolBox();
                            return;
                        }
                        updateToolBox();
                    }
                }
            }
        }

        @Override
        public void onClose() {
            ChangeToolboxPreviousMenuButtonBackup();
        }

        @Override
        public void onProgress(int percentage) {
            if (FrameEngine.getInstance() != null) {
                ISkin skin = FrameEngine.getInstance().getSkin();
                if (skin != null) {
                    if (mUpdateManager != null) {
                        if (mHclViewLayout.hclView.isSelectedEqualsType(33554432L)) {
                            ShowMenuInWorkspacePanel(null);
                        }
                    }
                }
            }
        }
    }

    public class ZoomCaptionListener implements HclView.UpdateControlListener {
        @Override
        public void onPercentChanged(String newPercent) {
            String zoomCaption = newPercent;
            Container statusbar = mMainFrame.getStatusBar();
            Combo zoomCombo;
            if (statusbar != null) {
                zoomCombo = (Combo) statusbar.findById(R.id.IDC_ZoomCombo);
                if (zoomCombo != null) {
                    zoomCombo.setSelectedByCaption(zoomCaption);
                }
            }
        }

    }

    public class ToolTipListener implements HclView.ToolTipListener {

        @Override
        public void showCellInfo(int axis, Point touchPoint, Point leftTop, Rect rightWidth, RectF height, float margin) {
            trackingToolTip(axis, touchPoint, leftTop, rightWidth, height, margin);
        }

        @Override
        public void showPopupAt(View sttbView, String s, int right, int bottom, int screenWidth) {
            showToolTip(sttbView, s, right, bottom, screenWidth);
        }

        @Override
        public void showMessageBox(String s) {
        }

        @Override
        public void showCellToolTip(int mailMerge, String dBPath, int dBType, int tableNumber) {
            floatingToolTip(mailMerge, dBPath, dBType, tableNumber);
        }

        @Override
        public void hideToolTip() {
            HCell.this.hideToolTip();
        }
    }

    public class HoverToolTipListener implements HclView.HoveringToolTipListener {

        @Override
        public void showHoveringToolTip(Point touchPoint, Point leftTop, Rect rightWidth, RectF height, float margin) {
            hoveringToolTip(touchPoint, leftTop, rightWidth, height, margin);
        }

    }

    public class ContextMenuCallback implements HclView.ContextMenuListener {

        public HclView view;
        public Point anchor = new Point(0, 0);
        public int clickCount = 0;

        public ContextMenuCallback(HclView view) {
            this.view = view;
        }

        /**
         * Dismisses every popup and resets the anchor and click count, so the next menu starts
         * from zero.
         */
        @Override
        public void hideContextMenu() {
            FrameEngine.getInstance().getPopupManager().requestAllDismiss();
            anchor.x = 0;
            anchor.y = 0;
            clickCount = 0;
        }
    }

}
