/*
 * Builds and runs the spreadsheet editing screen: a formula bar (eqView) on top, a thin separator,
 * and a container that holds the sheet view above a bottom separator and the sheet tab strip. A
 * hidden text edit view is attached inside the sheet view's parent. Setup order matters: init2
 * creates the settings and the HclApp, then createViews builds the view tree, hands that app to
 * the views and reads its payment state. Engine callbacks arrive through AppListener, and editing
 * ends when the text edit view's release posts message 0 to the handler. openDocument swaps the
 * HclDoc under app.mLockNative, onDocumentOpened decides whether the sheet view covers the tab
 * strip, and release tears everything down.
 */
package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncActionManager;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncGlobalSettings;
import com.lordedor.office.common.HspBitmapLoader;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.hcell.action.ActionMap;
import com.lordedor.office.hcell.utils.ThemeColors;
import com.lordedor.office.hcell.widget.HclBackgroundLayout;
import com.lordedor.office.hcell.widget.HclButton;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class HclViewLayout extends RelativeLayout {
    /**
     * Engine callbacks, installed on the HclApp in initApp before the app is initialized. Most
     * calls forward to hclView, the text edit view or the formula bar of this layout.
     */
    public class AppListener implements HclApp.EngineListener {

        @Override
        public long createTextEdit() {
            hclView.lockInvalidate();
            hclView.setEditing(true);
            getEqView().setIsArrayFormula(false);
            // The keyboard is shown only when all three hold: the edit did not start from a
            // hardware key, setSuppressed has not asked for silence, and the formula bar is not
            // itself starting an edit.
            if (!hclView.isStartEditByKeyboard() && !suppressed
                && !getEqView().isStartingEdit()) {
                showKeyboard();
            }
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    suppressed = false;
                    // Confirm and cancel buttons are only useful when a cell, rather than another
                    // object, is the target of the edit.
                    if(hclView.IsCellSelected()) {
                        getEqView().enableConfirmButtons();
                        getEqView().updateModeFromText(true);
                    } else {
                        getEqView().disableConfirmButtons();
                        getEqView().updateModeFromText(false);
                    }
                    // Turned back off in EditEndCallback.endEditing, so the fading setting tracks
                    // the edit session.
                    hclView.setScrollbarFadingEnabled(true);
                    hclView.setCursor(32512);
                }
            });
            return getTextEditView().init();
        }

        @Override
        public void onActionExecuted(boolean result) {
            if (result && getTextEditView() != null) {
                getTextEditView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getTextEditView() != null) {
                            getTextEditView().setInputMode();
                            getTextEditView().hideCaretBall();
                        }
                        updateCellInfo();
                    }
                });
            }
        }

        @Override
        public void invalidateRect(float f, float f1, float f2, float f3) {
            hclView.postInvalidateAll();
        }

        @Override
        public boolean lockInvalidate() {
            return hclView.lockInvalidate();
        }

        @Override
        public int unlockInvalidate() {
            return hclView.unlockInvalidate();
        }

        @Override
        public boolean drawImage2(int id, float destX, float destY,
                                  float destWidth, float destHeight) {
            return false;
        }

        @Override
        public boolean getImageSize(int id, float imageWidth, float imageHeight) {
            return false;
        }

        @Override
        public void openHyperlink(int type, String path) {
            switch (type) {
                case 1:
                    HclUiCallback frameSite = hclView.getFrameSite();
                    if (frameSite != null) {
                        frameSite.showToast(path);
                    }
                    break;

                case 2:
                    break;

                case 3: // MAIL
                    sendEmail(path, null, null, null);
                    break;

                case 4: // MAIL
                    sendEmail(path, null, null, null);
                    break;
                default:
            }
        }

        @Override
        public void registerFonts() {
            initFontList();
        }

        @Override
        public void sendEmail(String to, String subject, String cc, String body) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (!to.isEmpty()) {
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            }
            if (subject != null && !subject.isEmpty()) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            intent.setType("message/rfc822");
            context.startActivity(Intent.createChooser(intent, "Choose Email Client"));
        }
    }

    /**
     * Handler callback created in createViews. Message 0, sent by TextEditListener.onRelease, ends
     * an edit. Every message returns true, so none is passed on.
     */
    public class EditEndCallback implements Handler.Callback {

        /**
         * Undoes what createTextEdit set up. It disables the confirm buttons, returns focus to the
         * sheet when cell editing is available (otherwise it drops the formula edit's focus),
         * clears the editing flag, closes any function popup and parameter tooltip, and stops
         * scrollbar fading.
         */
        public final void endEditing() {
            getEqView().disableConfirmButtons();
            if (hclView.isAvailableCellEditing()) {
                hclView.requestFocus();
            } else {
                getEqView().getFormulaEdit().setFocusWithCursor(false);
            }
            getEqView().updateModeFromText(false);
            hclView.setEditing(false);
            HclPopupWindow popupWindow = hclView.getFunctionPopup();
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            hclView.setScrollbarFadingEnabled(false);
            hclView.dismissParamTooltip();
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    endEditing();
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Connects the text edit view to this layout: its actions go to the engine through
     * executeAction, and its release ends editing.
     */
    public class TextEditListener implements HclTextEditView.OnEditActionListener {
        @Override
        public void onAction(int actionId) {
            executeAction(actionId);
        }

        @Override
        public void onRelease() {
            // Sent as a message rather than called directly, so endEditing runs on a later pass of
            // the handler's looper, after the current event finishes.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Sheet view callbacks, installed by both build methods. They keep the text edit view, the
     * formula bar and the zoom toast in step with touches, scrolls, layout and focus.
     */
    public class ViewEventListener  implements HclView.EditorViewListener {
        @Override
        public Rect getEditorViewRect() {
            Rect rect = new Rect(hclView.getViewport());
            rect.offset(
                    (hclView.mRowHeaderWidth - rect.left),
                    (hclView.mColHeaderHeight - rect.top));
            return rect;
        }

        @Override
        public void onFlingEnd() {
        }

        @Override
        public void onFlingStart() {
        }

        @Override
        public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
            if (!gainFocus) {
                getTextEditView().disableFocus();
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            getTextEditView().updateLayoutOnEditingFormula();
            getEqView().updateEditorHeight();
        }

        @Override
        public void onScaleChanged(float scale, float focusX, float focusY) {
            if (scale == 0) {
                cancelToast();
            } else {
                ReplaceToast.show(
                        context.getApplicationContext(),
                        hclView.getPercentByScaleFactor(scale));
            }
        }

        @Override
        public void onScroll() {
            getTextEditView().doScrollOfParentView();
        }

        @Override
        public void onTouchDown(float x, float y) {
            selectionChanging = false;
            getTextEditView().flushInputMethod(true);
        }

        @Override
        public void onTouchMove(float x, float y) {
        }

        @Override
        public void onTouchUp(float x, float y) {
            // Cell info is refreshed at the end of a gesture only if the selection changed during
            // it.
            if (selectionChanging) {
                updateCellInfo();
            }
        }

        @Override
        public void onUpdateCellInfo() {
            updateCellInfo();
        }
    }

    /**
     * Static dp sizes shared by every instance. createViews overwrites them (44/44 for the large
     * layout, 36/30 otherwise) before building, and updateTabLayout reads tabHeightDp again later.
     */
    public static int   tabHeightDp         = 30;
    public static int   toolbarHeightDp = 36;

    public Context      context;
    public HclView      hclView;
    public HclApp       app;
    public HclDoc       doc;

    public HclTabView       tabView;
    public ActionMap        actionProvider;
    public HclPopupWindow         popupWindow;
    public HspClipboardManager clipboardManager;
    public HncActionManager actionManager;

    /**
     * container holds the sheet view, the bottom separator and the tab strip. Everything above it
     * is added directly to this layout.
     */
    public RelativeLayout container;
    public FrameLayout frame;
    public HclButton button;

    public HclTextEditView textEditView;
    public HclEqView eqView;

    public AppListener  appListener;
    public HspBitmapLoader bitmapLoader;

    public View bottomSeparator;

    /**
     * Created last in createViews with an EditEndCallback. release removes its pending messages
     * and sets it to null.
     */
    public Handler handler;

    /**
     * True once the selection has changed during the current touch gesture. It is cleared on touch
     * down and checked on touch up.
     */
    public boolean selectionChanging = false;

    /**
     * Layout direction seen in the previous onLayout. The tab strip is re-anchored only when the
     * direction differs. It starts false, so the first right-to-left layout triggers a re-anchor.
     */
    public boolean lastRtl = false;

    /**
     * Chooses buildCompactLayout with 44 dp bars and sizes not scaled by the scale factor. It is
     * also passed to HclTabView and makes updateTabLayout use a scale of 1.
     */
    public boolean useLargeLayout = false;

    public boolean saving = false;

    /**
     * One-shot keyboard suppression. It is set through setSuppressed and cleared by the UI
     * runnable of the next createTextEdit.
     */
    public boolean suppressed = false;

    public HclViewLayout(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Opens the sheet list popup above the anchor, listing the names of visible sheets. The active
     * sheet is checked, and tapping another name switches to it. It does nothing until a document
     * is open.
     */
    public View.OnClickListener sheetListClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View anchor) {

            if (!hclView.isOpened()) {
                return;
            }

            float scale = AndroidUtils.getScaleFactor(context);
            // Padding, width and row height are dp values multiplied by the scale factor. Example
            // at 2 px per dp, scale 1 and 5 sheets: padding 4, rows 280, listHeight 4*2+280 = 288.
            int linePadding = AndroidUtils.dipToPixels(context, 2 * scale);
            int listWidth = AndroidUtils.dipToPixels(context, 150 * scale);

            ArrayList <String> strList = getTabView().getSheetNamesExceptInvisibility();
            int rowCount = strList.size();
            int temp = (AndroidUtils.dipToPixels(context, 28 * rowCount * scale));

            int listHeight = linePadding * 2 + temp;

            // The list never grows taller than the sheet view, so with a 250 px tall view the 288
            // above becomes 250. Taller lists scroll inside the popup.
            if (listHeight > hclView.getHeight()) {
                listHeight = hclView.getHeight();
            }

            HclBackgroundLayout customLayout = new HclBackgroundLayout(context, Color.BLACK);
            customLayout.setWillNotDraw(false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            customLayout.setLayoutParams(layoutParams);

            popupWindow = new HclPopupWindow(customLayout, listWidth, listHeight);

            final HclPopupWindow.HclListView listView = popupWindow.getListView();
            listView.setSelector(R.drawable.dropdown_item_selector);
            listView.setPadding(linePadding, linePadding, linePadding, linePadding);
            listView.setDivider(null);

            customLayout.addView(listView, layoutParams);
            popupWindow.setupListView(customLayout, listView);
            popupWindow.setTouchBlocked(true);

            ArrayAdapter<String> listAdapter;
            // An exact scale factor of 1.3f selects the alternate row layout. Any other value uses
            // the default row.
            if (AndroidUtils.getScaleFactor(HclViewLayout.this.getContext()) == 1.3f) {
                listAdapter = new ArrayAdapter<>(
                    context, R.layout.dropdown_item_1line_mondrian, strList);
            } else {
                listAdapter = new ArrayAdapter<>(
                    context, R.layout.dropdown_item_1line, strList);
            }

            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            listView.setItemsCanFocus(false);

            popupWindow.setAdapter(listAdapter);
            listView.setItemChecked(getTabView().getActiveSheetPosition(), true);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView name = (TextView) view;
                    if (listView.getSelectedItemPosition() != position) {
                        getTabView().setActiveSheet(name.getText());
                    }
                    popupWindow.dismiss();
                }
            });

            // A negative y offset lifts the popup above the anchor by its own height plus twice
            // the bottom separator height, so it opens upward over the sheet.
            popupWindow.showAsDropDown(anchor, 0,
                    -(listHeight + (getBottomSeperatorHeight() * 2)));
        }
    };

    /**
     * Variant for the newer frame. It uses rounded dp values without the scale factor, 44 dp rows,
     * and a width of 128 dp that becomes 192 dp when any visible sheet name is longer than 10
     * characters.
     */
    public View.OnClickListener sheetListWideClickListener = new OnClickListener() {
        @Override
        public void onClick(View anchor) {
            if (!hclView.isOpened()) {
                return;
            }

            int linePadding = AndroidUtils.dipToPixelsRounded(context, 2);
            int listWidth = AndroidUtils.dipToPixelsRounded(context, 128);

            ArrayList<String> strList = getTabView().getSheetNamesExceptInvisibility();
            int rowCount = strList.size();
            // Once a long name widens the list it stays wide. Later short names do not narrow it
            // again.
            for (int i = 0; i < rowCount; i++) {
                if (strList.get(i).length() > 10) {
                    listWidth = AndroidUtils.dipToPixelsRounded(context, 192);
                }
            }
            // Example at 2 px per dp with 3 sheets: padding 4, rows 264, listHeight 272, unless
            // capped by the sheet view height below.
            int temp = (AndroidUtils.dipToPixelsRounded(context, 44 * rowCount));

            int listHeight = linePadding * 2 + temp;

            if (listHeight > hclView.getHeight()) {
                listHeight = hclView.getHeight();
            }

            HclBackgroundLayout customLayout =
                    new HclBackgroundLayout(context, Color.BLACK);
            customLayout.setWillNotDraw(false);
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            customLayout.setLayoutParams(layoutParams);

            popupWindow = new HclPopupWindow(customLayout, listWidth, listHeight);

            final HclPopupWindow.HclListView listView = popupWindow.getListView();
            listView.setSelector(R.drawable.dropdown_item_selector);
            listView.setPadding(linePadding, linePadding, linePadding, linePadding);
            listView.setDivider(null);

            customLayout.addView(listView, layoutParams);
            popupWindow.setupListView(customLayout, listView);
            popupWindow.setTouchBlocked(true);

            ArrayAdapter<String> listAdapter;
            if (AndroidUtils.getScaleFactor(HclViewLayout.this.getContext()) == 1.3f) {
                listAdapter = new ArrayAdapter<>(context,
                        R.layout.dropdown_item_1line_mondrian_newframe, strList);
            } else {
                listAdapter = new ArrayAdapter<>(context,
                        R.layout.dropdown_item_1line_newframe, strList);
            }

            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            listView.setItemsCanFocus(false);

            popupWindow.setAdapter(listAdapter);
            listView.setItemChecked(getTabView().getActiveSheetPosition(), true);

            popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView name = (TextView) view;
                    if (listView.getSelectedItemPosition() != position) {
                        getTabView().setActiveSheet(name.getText());
                    }
                    popupWindow.dismiss();
                }
            });

            // The popup was already created with the unadjusted height, so these 15 px only raise
            // the popup further. With 272 above, the upward offset becomes 287 plus twice the
            // separator height.
            listHeight += 15;

            popupWindow.showAsDropDown(anchor, 0,
                    -(listHeight + (getBottomSeperatorHeight() *2)));
        }
    };

    /**
     * Builds the standard view tree. Sizes are rounded dp times the scale factor, truncated to
     * int. Example: 36 dp at 2 px per dp and scale 1.3 gives 72*1.3 = 93.6, so 93 px.
     */
    public final void buildLayout(boolean bSformula) {
        float scale = AndroidUtils.getScaleFactor(this.getContext());
        int toolbarHeight = (int) (AndroidUtils.dipToPixelsRounded(context, toolbarHeightDp) * scale);
        int tabHeight = (int) (AndroidUtils.dipToPixelsRounded(context, tabHeightDp) * scale);

        int buttonWidth = (int)
                (AndroidUtils.dipToPixelsRounded(context, 30) * scale);
        int buttonHPadding = (int)
                (AndroidUtils.dipToPixelsRounded(context, 20) * scale);
        int buttonVPadding = (int)
                (AndroidUtils.dipToPixels(context, 4.5f) * scale);

        // The views are created before any of them is added, so the layout rules below can refer
        // to ids that are set before the first layout pass.
        eqView = new HclEqView(this);
        container = new RelativeLayout(context);
        tabView = new HclTabView(context, useLargeLayout);

        bottomSeparator = new View(context);

        hclView = new HclView(context, bSformula);

        textEditView = new HclTextEditView(context);

        RelativeLayout.LayoutParams eqViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, toolbarHeight);
        eqViewParams.addRule(ALIGN_PARENT_LEFT);
        eqViewParams.addRule(ALIGN_PARENT_TOP);

        // Fixed ids link the RelativeLayout rules: 1001 formula bar, 1006 top separator, 1008
        // container, 1004 tab strip, 1005 bottom separator, 1009 sheet view.
        eqView.setId(1001);
        addView(eqView, eqViewParams);

        View seperatorView = new View(context);
        RelativeLayout.LayoutParams separatorParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AndroidUtils.dipToPixelsRounded(context, 1));
        separatorParams.addRule(BELOW, 1001);
        separatorParams.addRule(ALIGN_PARENT_LEFT);
        seperatorView.setId(1006);
        seperatorView.setBackgroundColor(ThemeColors.getControllibCommon5(getContext()));
        addView(seperatorView, separatorParams);

        RelativeLayout.LayoutParams containerParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The container fills everything below the one-pixel-tall top separator.
        containerParams.addRule(BELOW, seperatorView.getId());
        containerParams.addRule(ALIGN_PARENT_LEFT);
        container.setId(1008);
        addView(container, containerParams);

        RelativeLayout.LayoutParams tabViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, tabHeight);
        // The tab strip is pinned to the container bottom. updateTabLayout later replaces these
        // params to change its horizontal anchor.
        tabViewParams.addRule(ALIGN_PARENT_BOTTOM);
        tabViewParams.addRule(ALIGN_PARENT_LEFT);
        tabView.setId(1004);
        tabView.setBackgroundColor(
                ThemeColors.getControllibCommon1(getContext()));
        container.addView(tabView, tabViewParams);

        FrameLayout.LayoutParams buttonParams =
                new FrameLayout.LayoutParams(buttonWidth, buttonWidth);
        buttonParams.setMargins(buttonHPadding, buttonVPadding, buttonHPadding, buttonVPadding);
        buttonParams.gravity = Gravity.CENTER;

        RelativeLayout.LayoutParams seperator2Params =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AndroidUtils.dipToPixelsRounded(context, 1));
        seperator2Params.addRule(ALIGN_PARENT_LEFT);
        // The bottom separator sits directly above the tab strip. The sheet view's ABOVE rule
        // refers to this separator, not to the tab strip itself.
        seperator2Params.addRule(ABOVE, 1004);
        bottomSeparator.setId(1005);
        bottomSeparator.setBackgroundColor(
                ThemeColors.getControllibTheme1(getContext()));
        container.addView(bottomSeparator, seperator2Params);

        RelativeLayout.LayoutParams hclViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        hclViewParams.addRule(ALIGN_PARENT_TOP);
        // The sheet view runs from the container top down to the bottom separator.
        // resetHclViewRules and fixViewRules switch it between this rule and covering the whole
        // container.
        hclViewParams.addRule(ABOVE, 1005);
        container.addView(hclView, hclViewParams);
        hclView.setId(1009);

        // The app must already exist, so init2 has to run before createViews.
        hclView.setHclApp(app);
        tabView.setHclApp(app);
        hclView.setHclLayout(this);
        hclView.setListener(new ViewEventListener());
        hclView.addUpdateListener(new HclView.UpdateListener() {
            @Override
            public void onModeChanged(int mode) {
                if (hclView.isOpened()) {}
            }

            @Override
            public void onDocumentChanged() { }

            @Override
            public void onClose() { }

            @Override
            public void onProgress(int value) { }
        });
        textEditView.setId(1010);
        // The text edit view starts hidden and sized 0×0. It goes into the parent view that
        // hclView provides, not into this layout.
        textEditView.setVisibility(View.INVISIBLE);
        textEditView.addListener(new TextEditListener());
        ViewGroup.LayoutParams editViewParams = new ViewGroup.LayoutParams(0, 0);
        hclView.getAvailableParentView().addView(textEditView, editViewParams);

        // The formula bar gets its sheet view before initSiteProxy runs.
        eqView.setHclView(hclView);
        eqView.initSiteProxy();

        textEditView.setHclView(hclView);
    }

    /**
     * Same tree and ids as buildLayout, but sizes are rounded dp without the scale factor.
     * Example: 44 dp at 2 px per dp gives 88 px.
     */
    public final void buildCompactLayout(boolean bSformula) {
        int toolbarHeight = AndroidUtils.dipToPixelsRounded(context, toolbarHeightDp);
        int tabHeight = AndroidUtils.dipToPixelsRounded(context, tabHeightDp);

        int buttonWidth = AndroidUtils.dipToPixelsRounded(context, 30);
        int buttonHPadding =  AndroidUtils.dipToPixelsRounded(context, 20);
        int buttonVPadding = (int) AndroidUtils.dipToPixels(context, 4.5f);

        eqView = new HclEqView(this);
        container = new RelativeLayout(context);
        tabView = new HclTabView(context, useLargeLayout);

        bottomSeparator = new View(context);

        hclView = new HclView(context, bSformula);

        textEditView = new HclTextEditView(context);

        RelativeLayout.LayoutParams eqViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, toolbarHeight);
        eqViewParams.addRule(ALIGN_PARENT_LEFT);
        eqViewParams.addRule(ALIGN_PARENT_TOP);

        eqView.setId(1001);
        addView(eqView, eqViewParams);

        View seperatorView = new View(context);
        RelativeLayout.LayoutParams separatorParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                                AndroidUtils.dipToPixelsRounded(context, 1));
        separatorParams.addRule(BELOW, 1001);
        separatorParams.addRule(ALIGN_PARENT_LEFT);
        seperatorView.setId(1006);
        seperatorView.setBackgroundColor(ThemeColors.getControllibCommon5(getContext()));
        addView(seperatorView, separatorParams);

        RelativeLayout.LayoutParams containerParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        containerParams.addRule(BELOW, seperatorView.getId());
        containerParams.addRule(ALIGN_PARENT_LEFT);
        container.setId(1008);
        addView(container, containerParams);

        RelativeLayout.LayoutParams tabViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, tabHeight);
        tabViewParams.addRule(ALIGN_PARENT_BOTTOM);
        tabViewParams.addRule(ALIGN_PARENT_LEFT);
        tabView.setId(1004);
        tabView.setBackgroundColor(
                ThemeColors.getControllibCommon1(getContext()));
        container.addView(tabView, tabViewParams);

        FrameLayout.LayoutParams buttonParams =
                new FrameLayout.LayoutParams(buttonWidth, buttonWidth);
        buttonParams.setMargins(buttonHPadding, buttonVPadding, buttonHPadding, buttonVPadding);
        buttonParams.gravity = Gravity.CENTER;

        RelativeLayout.LayoutParams seperator2Params =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                                AndroidUtils.dipToPixelsRounded(context, 1));
        seperator2Params.addRule(ALIGN_PARENT_LEFT);
        seperator2Params.addRule(ABOVE, 1004);
        bottomSeparator.setId(1005);
        bottomSeparator.setBackgroundColor(
                ThemeColors.getControllibTheme1(getContext()));
        container.addView(bottomSeparator, seperator2Params);

        RelativeLayout.LayoutParams hclViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        hclViewParams.addRule(ALIGN_PARENT_TOP);
        hclViewParams.addRule(ABOVE, 1005);
        container.addView(hclView, hclViewParams);
        hclView.setId(1009);

        hclView.setHclApp(app);
        tabView.setHclApp(app);
        hclView.setHclLayout(this);
        hclView.setListener(new ViewEventListener());
        hclView.addUpdateListener(new HclView.UpdateListener() {
            @Override
            public void onModeChanged(int mode) { }

            @Override
            public void onDocumentChanged() { }

            @Override
            public void onClose() { }

            @Override
            public void onProgress(int value) { }
        });
        textEditView.setId(1010);
        textEditView.setVisibility(View.INVISIBLE);
        textEditView.addListener(new TextEditListener());
        ViewGroup.LayoutParams editViewParams = new ViewGroup.LayoutParams(0, 0);
        hclView.getAvailableParentView().addView(textEditView, editViewParams);

        eqView.setHclView(hclView);
        eqView.initSiteProxy();
        textEditView.setHclView(hclView);
    }

    public void cancelToast() {
        ReplaceToast.cancel();
    }

    public boolean checkRc4Password(String password, String p1) {
        return this.hclView.checkRc4EncPwd(password, p1);
    }

    public int checkReadPassword(String password) {
        return this.hclView.checkReadPwd(password);
    }

    public boolean checkWritePassword(String password) {
        return this.hclView.checkWritePwd(password);
    }

    /**
     * Text goes into the formula bar when its editor has focus. Otherwise it is committed to the
     * sheet with a flush, passing 1 as given.
     */
    public void commitText(String text) {
        if (getEqView().hasEditorFocus()) {
            getEqView().insertText(text);
        } else {
            hclView.commitTextWithFlush(text, 1);
        }
    }

    /**
     * Sets the static bar heights for the chosen layout before building, because both build
     * methods read them. Users who are not paying lose the add-tab button. Handler(Callback) binds
     * to the looper of the calling thread, so later edit-end messages run on that thread.
     */
    public void createViews(boolean bSformula) {
        if (useLargeLayout) {
            toolbarHeightDp = 44;
            tabHeightDp = 44;
            buildCompactLayout(bSformula);
        } else {
            toolbarHeightDp = 36;
            tabHeightDp = 30;
            buildLayout(bSformula);
        }
        if (!app.isPaymentUser() && tabView != null) {
            tabView.removeAddTabButton();
        }
        handler = new Handler(new EditEndCallback());
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Either way the soft input is hidden for the window that this layout is attached to.
        if (getEqView().hasEditorFocus()) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        } else {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Settings come first, so the directory and DPI globals are stored before the HclApp is
     * created in initApp.
     */
    public void init2() {
        initSettings();
        initApp();
    }

    /**
     * Does nothing before the views exist. Otherwise selection bitmaps are reallocated while
     * holding app.mLockNative, the same lock used by openDocument and onConfigurationChanged.
     */
    public void invalidateSurface() {
        if (hclView == null || hclView.mSurfaceView == null) {
            return;
        }
        synchronized (app.mLockNative) {
            hclView.mSurfaceView.allocateSelectionBitmaps();
        }
    }

    public boolean isActionEnabled(int actionType) {
        // Action type 0 is always reported as disabled without asking the engine.
        if (actionType == 0) {
            return false;
        }
        return app.isActionEnabled(actionType);
    }

    /**
     * Menu items that have no entry in the ActionMap count as enabled. Mapped items follow the
     * engine's state for their action type.
     */
    public boolean isMenuItemEnabled(int itemId) {
        boolean result;
        ViewLayoutHandler viewAction = getActionInfo(itemId);
        if (viewAction != null) {
            result = isActionEnabled(viewAction.getType());
        } else {
            result = true;
        }
        return result;
    }

    public boolean isSaving()
    {
        return saving;
    }

    public boolean isSelectedSingleChart() {
        return app.isSelectedSingleChart();
    }

    public void onPrepareLayout() {}

    /**
     * Tears down in a fixed order. It removes the pending edit-end message, then detaches the
     * listener before closing and destroying the sheet view, then destroys the document, helpers
     * and child views, and destroys the app last, after everything that was given it. Every field
     * ends up null, so the layout cannot be reused afterwards.
     */
    public void release() {
        cancelToast();
        if (this.handler != null) {
            // Runs once with i = 0, which is the only message code that EditEndCallback acts on.
            int i = 0;
            while (i <= 0) {
                this.handler.removeMessages(i);
                i += 1;
            }
            this.handler = null;
        }
        if (this.hclView != null) {
            this.hclView.setListener(null);
            this.hclView.closeDocument();
            this.hclView.destroy();
            this.hclView = null;
        }
        if (this.doc != null) {
            this.doc.destroy();
            this.doc = null;
        }
        if (this.actionManager != null) {
            this.actionManager.release();
            this.actionManager = null;
        }
        if (this.bitmapLoader != null) {
            this.bitmapLoader.destroy();
            this.bitmapLoader = null;
        }
        if (this.textEditView != null) {
            this.textEditView.destroy();
            this.textEditView = null;
        }
        if (this.eqView != null) {
            this.eqView.destroyViews();
            this.eqView = null;
        }
        if (this.tabView != null) {
            this.tabView.destroy();
            this.tabView = null;
        }
        if (this.app != null) {
            this.app.destroy();
            this.app = null;
        }
        this.context = null;
        this.popupWindow = null;
        this.appListener = null;
        this.tabView = null;
        this.actionProvider = null;
        this.container = null;
        this.frame = null;
        this.button = null;
        this.bottomSeparator = null;
    }

    // Lets the sheet view fill the whole container, covering the sheet tabs.
    public void resetHclViewRules() {
        // getRules marks set boolean rules with RelativeLayout.TRUE (-1) and unset rules with 0.
        // Example: after a build the rules hold TOP = -1, ABOVE = 1005, BOTTOM = 0, so ABOVE and
        // BOTTOM differ and the params are rewritten.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hclView.getLayoutParams();
        boolean isChanged = false;
        int[] rules = layoutParams.getRules();
        if (rules != null) {
            if (rules[ALIGN_PARENT_TOP] != -1) {
                isChanged = true;
            }
            if (rules[ABOVE] != 0) {
                isChanged = true;
            }
            if (rules[ALIGN_PARENT_BOTTOM] != -1) {
                isChanged = true;
            }
        } else {
            isChanged = true;
        }

        // New params are set only when a rule differs, which avoids an extra layout request when
        // nothing changed. addRule(ABOVE, 0) clears the ABOVE rule.
        if (isChanged == true) {
            layoutParams.addRule(ALIGN_PARENT_TOP);
            layoutParams.addRule(ABOVE, 0);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            hclView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each part is resumed only if it exists. Flushing the input method at the end pushes out any
     * pending composition.
     */
    public void resume() {
        if (app != null) {
            app.activate();
        }

        if (clipboardManager != null) {
            clipboardManager.onResume(context);
        }

        if (textEditView !=  null) {
            textEditView.flushInputMethod(true);
        }
    }

    /**
     * Routes a key by focus. With formula bar focus, Enter goes to onEnterKey and other keys reset
     * the editor and are sent as key-down events. While the text edit view is active, Enter
     * inserts a paragraph break and other keys go to the sheet. Otherwise only Enter reaches the
     * sheet and all other keys are dropped.
     */
    public void sendKeyCode(int keyCode) {
        if (getEqView().hasEditorFocus()) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                getEqView().onEnterKey();
            } else {
                KeyEvent e = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                getEqView().resetEditor();
                getEqView().sendKeyToEditor(e);
            }
        } else if (textEditView.isActivated()) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The input method is flushed before each key reaches the sheet or a break is
                // inserted, so pending composed text lands first.
                textEditView.flushInputMethod(true);
                textEditView.insertParaBreak();
            } else {
                KeyEvent e = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                textEditView.flushInputMethod(true);
                hclView.sendKeyEvent(e);
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                KeyEvent e = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                textEditView.flushInputMethod(true);
                hclView.sendKeyEvent(e);
            }
        }
    }

    /**
     * Sets the flag that makes the next touch-up refresh the cell info.
     */
    public void setInChangeSelection() {
        selectionChanging = true;
    }

    public void setIsSaving(boolean saving) {
        this.saving = saving;
    }

    public void setOnSetProgressListener(HclView.ProgressListener listener) {
        if (hclView == null) {
            return;
        }
        hclView.setOnSetProgressListener(listener);
    }

    public void setPaymentUser(boolean paramBoolean) {
        app.setPaymentUser(paramBoolean);
    }

    public void setReadOnly() {
        this.hclView.setReadOnly();
    }

    public void setTooltip() {
        getEqView().setTooltip();
    }

    /**
     * Returns early when a frame site exists and is either ready or not in formula mode. The
     * keyboard opens only when there is no frame site, or when it is not ready and is in formula
     * mode.
     */
    public void showKeyboard() {
        HclUiCallback frameSite = hclView.getFrameSite();
        if ((frameSite != null && frameSite.isReady()) ||
                (frameSite != null && !frameSite.isFormulaMode())) {
            return;
        }
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // With formula bar focus the keyboard targets the formula edit directly. Otherwise hclView
        // posts the request itself.
        if (getEqView().hasEditorFocus()) {
            imm.showSoftInput(getEqView().getFormulaEdit(), 0);
        } else {
            hclView.postShowKeyboard();
        }
    }

    public void trimMemory(int level) {
        if (this.hclView != null) {
            this.hclView.mSurfaceView.trimMemory(level);
        }
        if (this.textEditView != null) {
            this.textEditView.onTrimMemory(level);
        }
    }

    public boolean executeAction(final int actionType) {
        return app.executeAction(actionType);
    }

    public boolean executeActionFlagged(int actionType, boolean paramBoolean) {
        return app.executeAction(actionType);
    }

    public boolean executeFrameGroupAction(int size, int row, int column) { return app.ExecuteFrameGroupUIAction(size, row, column); }

    public HncActionManager getActionManager() {
        return actionManager;
    }

    // Places the sheet view above the bottom separator so the sheet tabs stay visible.
    public void fixViewRules() {
        // Posted to this view's queue, so the rules change after the current layout work. The
        // runnable checks hclView for null when it runs, because release may have cleared the
        // field by then.
        post(new Runnable() {
            @Override
            public void run() {
                if (hclView != null) {
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) hclView.getLayoutParams();
                    if (layoutParams != null) {
                        boolean isChanged = false;

                        int[] rules = layoutParams.getRules();
                        if (rules != null) {
                            // Target state: TOP = -1, ABOVE = 1005, BOTTOM = 0. Example: after
                            // resetHclViewRules, ABOVE is 0, so the params are rewritten and the
                            // tab strip shows again.
                            if (rules[ALIGN_PARENT_TOP] != -1) {
                                isChanged = true;
                            }
                            if (rules[ABOVE] != 1005) {
                                isChanged = true;
                            }
                            if (rules[ALIGN_PARENT_BOTTOM] != 0) {
                                isChanged = true;
                            }
                        } else {
                            isChanged = true;
                        }

                        if (isChanged == true) {
                            layoutParams.addRule(ALIGN_PARENT_TOP);
                            layoutParams.addRule(ABOVE, 1005);
                            layoutParams.addRule(ALIGN_PARENT_BOTTOM, 0);
                            hclView.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        });
    }

    /**
     * getHeight is 0 before the first layout, so a sheet list opened that early leaves the
     * separator out of its offset.
     */
    public int getBottomSeperatorHeight() {
        return bottomSeparator.getHeight();
    }

    public HclEqView getEqView() {
        return eqView;
    }

    public HclView getHclView() {
        return hclView;
    }

    public int getReadProtectionType(String password) {
        return hclView.getReadProtType(password);
    }

    public int getWriteProtectionType(String password) {
        return hclView.getWriteProtType(password);
    }

    public HclTextEditView getTextEditView() {
        return textEditView;
    }

    public HclTabView getTabView() {
        return tabView;
    }

    /**
     * Looks up the ActionMap built in initApp. A null result means the id has no mapped action.
     */
    public ViewLayoutHandler getActionInfo(int id) {
        return actionProvider.getAction(id);
    }

    public boolean hasMagicWord() {
        return hclView.checkMagicWord();
    }

    public HclAppAction createAction(int actionType) {
        return app.createAction(actionType);
    }

    public void runAction(HclAppAction action) {
        action.release();
    }


    /**
     * Detaches the current document from the tab strip, the text edit view and the sheet view
     * under the native lock, closing it first when the view is drawable. It then opens the path
     * without holding the lock and reattaches a document under the lock again. The engine's result
     * is returned unchanged.
     */
    public int openDocument(String path, int flags) {
        HclDoc oldDoc = doc;

        synchronized (app.mLockNative) {
            if (hclView.isDrawable()) {
                hclView.closeDocument();
            }
            tabView.setDoc(null);
            textEditView.setDoc(null);
            hclView.setDoc(null);
        }
        int result = hclView.openDocument(path, flags);
        synchronized (app.mLockNative) {
            // Only a non-negative result replaces the document. Example: with a result of -1 the
            // old HclDoc, possibly null on a first open, is attached again.
            if (result >= 0) {
                if (oldDoc != null) {
                    oldDoc.destroy();
                }
                oldDoc = new HclDoc(app);
            }

            doc = oldDoc;
            tabView.setDoc(doc);
            textEditView.setDoc(doc);
            hclView.setDoc(doc);
            // Runs whether or not the open succeeded, so the surface leaves its loading state and
            // the formula bar's edit site is reset each time.
            hclView.mSurfaceView.endLoading();
            getEqView().getHclEqEditSiteProxy().setEqEditSite();
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null
                && app != null) {
            synchronized (app.mLockNative) {
                if (hclView != null && hclView.mSurfaceView != null) {
                    hclView.mSurfaceView.updateSize(newConfig.orientation);
                    hclView.mSurfaceView.allocateSelectionBitmaps();
                }
            }
        }
    }

    /**
     * Each part is paused only if it exists. Pending input method text is flushed on the way out.
     */
    public void pause() {
        if (clipboardManager != null) {
            clipboardManager.onPause(context);
        }

        if (hclView != null) {
            hclView.onPause();
        }

        if (textEditView !=  null) {
            textEditView.flushInputMethod(true);
        }
    }

    /**
     * Completes an open that prepareOpenDocument started. The layout step runs only when a
     * document is open: a document without sheet tabs lets the sheet view cover the container,
     * while any other document, or none, gets the posted fixViewRules. The tooltip and the add-tab
     * state follow bLoading.
     */
    public void onDocumentOpened(boolean bLoading) {
        this.hclView.postOpenDocument(bLoading);

        if (hclView.isOpened()) {
            if (doc != null
                    && !doc.isShowSheetTabs()) {
                resetHclViewRules();
            } else {
                fixViewRules();
            }

            tabView.applyLayout(hclView);
            tabView.setEnabledAddTab(bLoading);

            eqView.initLayout();
        }

        hclView.loadedContent(bLoading);
        if (bLoading) {
            setTooltip();
        }

        if (hclView.isOpened()) {
            // In viewer mode the document records viewer and payment state, and formula bar
            // controls stay disabled except the formula combo box.
            boolean isViewer = app.IsViewer();
            if (isViewer) {
                if (doc != null) {
                    doc.setViewer(isViewer);
                    doc.setPaymentMode(app.isPaymentUser());
                }

                eqView.setEnableControls(false);
                eqView.setEnableFormulaComboBox(true);
            }
        }
    }

    /**
     * Formula bar controls are turned off before the open begins.
     */
    public void prepareOpenDocument() {
        hclView.preOpenDocument();
        eqView.setEnableControls(false);
    }

    public void applyShapeGlow(Bitmap result, int mode, int px, int alpha, float pt) {
        app.getShapeGlowTileImage(result, mode, px, alpha, pt);
    }

    /**
     * The engine zoom is density in dpi over 320. Example: 480 dpi gives 1.5, and 320 dpi gives
     * 1.0.
     */
    public final void initApp() {
        float zoom = context.getResources().getDisplayMetrics().densityDpi / 320.0f;

        bitmapLoader = new HspBitmapLoader(new HspBitmapLoader.Listener() {
            @Override
            public void onComplete() {
                // The bitmap loader may finish after release has cleared hclView, so the view is
                // checked before repainting.
                if (hclView != null) {
                    hclView.invalidateAll();
                }
            }
        });

        actionProvider = new ActionMap(this);

        app = new HclApp();
        // The listener is installed before initialize, so any callback the engine makes during
        // initialization has a receiver.
        appListener = new AppListener();
        app.setListener(appListener);
        int ret = app.initialize(zoom);
        // PostInitInstance runs only when initialize returns 0. The action manager wrapper is
        // created either way.
        if (ret == 0) {
            app.PostInitInstance();
        }
        actionManager = new HncActionManager(app.getActionManager());
    }


    /**
     * Reached from the engine through AppListener.registerFonts. It registers all fonts before
     * setting the default family from resources.
     */
    public final void initFontList() {
        HncFontList.registerAllFonts(context);
        HncFontList.setDefaultFont(context.getString(R.string.default_font_family));
    }

    /**
     * Stores the directory and display DPI globals, then takes the shared clipboard manager and
     * sets its label.
     */
    public final void initSettings() {
        HncGlobalSettings.setString("HNC_DIR", PathManager.getHncDir());
        setDisplayDpi();

        clipboardManager = HspClipboardManager.getInstance(context);
        clipboardManager.setLabel("HCELL.EDITOR");
    }

    public final void setDisplayDpi() {
        float xdpi = context.getResources().getDisplayMetrics().xdpi;
        float ydpi = context.getResources().getDisplayMetrics().ydpi;

        HncGlobalSettings.setDouble("XDPI", xdpi);
        HncGlobalSettings.setDouble("YDPI", ydpi);

        Log.i("HncGlobalSettings", "XDPI(" + xdpi + "), YDPI(" + ydpi + ")");
    }

    /**
     * Stores the one-shot flag for the next createTextEdit and passes the same value to the
     * formula bar's listener suppression.
     */
    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
        getEqView().setSuppressListener(suppressed);
    }

    /**
     * Skipped when no document is open or a cell is being edited, so the formula bar text typed
     * during an edit is not overwritten. It expects doc to be set whenever a document is open.
     */
    public void updateCellInfo() {
        if (hclView == null
                || !hclView.isOpened()) {
            return;
        }

        if (hclView.isEditing()) {
            return;
        }

        // When the selection matches this type, the formula bar shows no text and no cell name.
        // Otherwise the array-formula flag is set when array or operation-table cells are active.
        if (hclView.isSelectedEqualsType(134217728L)) {
            getEqView().setIsArrayFormula(false);
            getEqView().setCellText("", 0, 0);
            getEqView().setCellName("");
        } else {
            if ((!doc.isArrayCellsActive()) && (!doc.isOpTableCellsActive())) {
                getEqView().setIsArrayFormula(false);
            } else {
                getEqView().setIsArrayFormula(true);
            }

            String value = hclView.getActivedCellText();
            getEqView().setCellText(value, 0, 0);

            String cellName = hclView.findCellName(null);
            getEqView().setCellName(cellName);
        }
    }

    public final void updateTabLayout(boolean rtl) {
        // The large layout uses a scale of 1, matching buildCompactLayout. Example: 30 dp at 2 px
        // per dp and scale 1.3 gives 60*1.3 = 78 px.
        float scale = AndroidUtils.getScaleFactor(this.getContext());
        if (useLargeLayout) {
            scale = 1;
        }
        int tabHeight = (int) (AndroidUtils.dipToPixelsRounded(context, tabHeightDp) * scale);

        // Fresh params replace the old ones, so the opposite horizontal anchor from an earlier
        // call does not remain alongside the new one.
        if (rtl) {
            RelativeLayout.LayoutParams tabViewParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, tabHeight);
            tabViewParams.addRule(ALIGN_PARENT_BOTTOM);
            tabViewParams.addRule(ALIGN_PARENT_RIGHT);
            tabView.setLayoutParams(tabViewParams);
        } else {
            RelativeLayout.LayoutParams tabViewParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, tabHeight);
            tabViewParams.addRule(ALIGN_PARENT_BOTTOM);
            tabViewParams.addRule(ALIGN_PARENT_LEFT);
            tabView.setLayoutParams(tabViewParams);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The tab strip is re-anchored only when the sheet's direction flips. The new direction is
        // remembered either way.
        boolean bRtl = hclView.isRTL();
        if (bRtl != lastRtl) {
            updateTabLayout(bRtl);
        }
        lastRtl = bRtl;

        super.onLayout(changed, left, top, right, bottom);

        // After a size or position change, popupWindow is taken from the tab strip, replacing any
        // sheet list popup opened by the click listeners. The caret ball is repositioned, and a
        // showing popup is closed because its anchor may have moved.
        if (changed) {
            if (tabView != null) {
                popupWindow = tabView.getSheetListPopupWindow();
            }

            if (textEditView != null
                    && textEditView.isShowingCaretBall()) {
                textEditView.updateCaretBall();
            }

            if (popupWindow != null
                    && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility click requests are refused here and never reach the default handling.
        // Every other action follows the default path.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }
}
