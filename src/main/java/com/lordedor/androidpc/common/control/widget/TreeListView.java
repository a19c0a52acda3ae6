/*
 * Shows a skinned tree control: a TreeList row view sits inside a HorizontalScrollView, so wide
 * rows can scroll sideways. The tree model lives in a TreeCtrl, which a TreeViewAdapter renders
 * into that list. Item operations such as insert, delete, expand, check and draw modes go to the
 * TreeCtrl, and inserts then hand the model back to the adapter through setData. Adapter events
 * pass through mAdapterCallback to the TreeListViewCallbacks given to
 * setExpandCollapsecheckChanged. Keyboard navigation in keyboardProc moves the adapter's current
 * selection id through the tree. destroy tears all of this down, so the delegating methods need to
 * be called before it.
 */
package com.lordedor.androidpc.common.control.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;

/**
 * The only constructor takes an ISkin as well as a Context, so the view can't be inflated from
 * XML, and the annotation silences the lint check for that.
 */
@SuppressLint({"ViewConstructor"})
public class TreeListView extends LinearLayout implements IControl {
    // Stored by the constructor and cleared in destroy; the rest of the class calls getContext()
    // instead.
    private Context context;
    private ISkin skin;

    // mTreeList is the visible row list and mCtreeCtrl the tree model it shows; both are set once
    // in the constructor and nulled in destroy.
    private TreeList mTreeList;
    private TreeCtrl mCtreeCtrl;
    private HorizontalScrollView hsv;
    // External listener that receives every adapter event forwarded by mAdapterCallback.
    private TreeListViewCallbacks mExpandCollapseCheckChanged;

    // Requested size read from the skin at construction; it is only stored and returned through
    // the IControl getters, not written into the layout params here.
    private int controlWidth;
    private int controlHeight;

    private String command;
    private IOwnerDraw ownerDraw;
    private IUpdater updater;
    private IMnemonic mnemonic;
    private ChildElements childElements;
    private Attribute.ContainerType containerType;

    // Bridges adapter events to mExpandCollapseCheckChanged; the forwarding calls don't check for
    // null, so a listener is expected to be set before the user can select, expand or check rows.
    private TreeViewAdapter.AdapterCallbacks mAdapterCallback = new TreeViewAdapter.AdapterCallbacks() {

        @Override
        public void onSelected(TreeItem item) {
            mExpandCollapseCheckChanged.onSelected(item);
        }

        @Override
        public void onExpandCollapseChanged(TreeItem item, boolean expand) {
            mExpandCollapseCheckChanged.onExpandCollapseChanged(item, expand);
        }

        @Override
        public void onCheckChanged(TreeItem item, int CheckType) {
            mExpandCollapseCheckChanged.onCheckChanged(item, CheckType);
        }
    };

    // Contract for outside code that reacts to selection, expand/collapse and check changes;
    // keyboardProc also calls onExpandCollapseChanged directly, before it toggles a node.
    public interface TreeListViewCallbacks {
        void onSelected(TreeItem item);

        void onExpandCollapseChanged(TreeItem item, boolean expand);

        void onCheckChanged(TreeItem item, int CheckType);
    }

    // default value
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    // Alignment values are ORed into the layout gravity by setControlHorizAlign and
    // setControlVertAlign, so each setter keeps the other axis.
    private int horizAlign = Attribute.HorizAlign.Left.getValue();
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private IView parent;
    private IFrameListener frameListener;
    // controls listener
    private IControlListener controlListener;
    // Keyboard-focus flag for the IControl protocol only; it is separate from Android view focus.
    private boolean focus;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;

    // Public constants for callers; this class does not read them itself.
    public final static int NEXT_FIRST_CHILD = 0;
    public final static int NEXT_LAST_CHILD = 1;
    public final static int NEXT_PARENT = 3;

    // Public draw-type constants for callers; this class does not read them itself.
    public final static int ImageText = 0;
    public final static int OnlyImage = 1;
    public final static int OnlyText = 2;

    // Order matters: setDefaultValues sets WRAP_CONTENT first and the skin sizes then overwrite
    // it, and initLayoutParams installs the LinearLayout.LayoutParams that getMargin and the
    // alignment setters cast to.
    public TreeListView(Context context, ISkin skin) {
        super(context);
        this.context = context;
        this.skin = skin;

        // control defaults
        setDefaultValues();
        this.setControlWidth(skin.getSize(SizeInfo.Type.TreeListViewWidth));
        this.setControlHeight(skin.getSize(SizeInfo.Type.TreeListViewHeight));

        // A ViewGroup skips onDraw by default; turning this off lets the skin paint the control in
        // onDraw.
        setWillNotDraw(false);
        initLayoutParams();

        mTreeList = new TreeList(getContext(), skin);
        mTreeList.setFocusable(false);

        mCtreeCtrl = new TreeCtrl();
        // Declared final so the anonymous click listener below can capture it; the adapter is
        // built from both the model and the list.
        final TreeViewAdapter treeviewAdapter = new TreeViewAdapter(context, mCtreeCtrl, mTreeList, skin);
        treeviewAdapter.setExpandCollapseCheckChanged(mAdapterCallback);
        mTreeList.setAdapter(treeviewAdapter);
        mTreeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the clicked row view and its tag go to the adapter; position and id are
                // ignored.
                treeviewAdapter.handleItemClick(view, view.getTag());
            }
        });

        mTreeList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // WRAP_CONTENT width lets the list grow wider than the viewport, and the enclosing
        // HorizontalScrollView then scrolls it sideways.
        mTreeList.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTreeList.setFocusable(true);

        // create hsv
        hsv = new HorizontalScrollView(getContext());
        hsv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        hsv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // When the list is narrower than the viewport, fillViewport stretches it to the full
        // width.
        hsv.setFillViewport(true);

        // Skin padding goes on the scroll view, not on this layout, whose own padding stays zero
        // from setDefaultValues.
        hsv.setPadding(skin.getSize(SizeInfo.Type.TreeListViewPaddingLeft),
                skin.getSize(SizeInfo.Type.TreeListViewPaddingTop),
                skin.getSize(SizeInfo.Type.TreeListViewPaddingRight),
                skin.getSize(SizeInfo.Type.TreeListViewPaddingBottom));


        hsv.addView(mTreeList);

        addView(hsv);

        setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
    }

    // Casts without a check, so the layout params must be MarginLayoutParams; the
    // LinearLayout.LayoutParams set in initLayoutParams meet that.
    private ViewGroup.MarginLayoutParams getMargin() {
        return (ViewGroup.MarginLayoutParams) getLayoutParams();
    }

    private void initLayoutParams() {
        ViewGroup.LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        setLayoutParams(layout);
    }

    // AT_MOST ignores the spec size and returns the smaller of the skin minimum and the last
    // measured height, for example min(300, 500) = 300. EXACTLY returns the spec size, UNSPECIFIED
    // returns the last measured height, and any other mode returns 0. It depends on
    // getMeasuredHeight from an earlier measure pass.
    private int measureHeight(int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(skin.getTreeListViewMinSize(this).getHeight(), getMeasuredHeight());
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.UNSPECIFIED:
                return getMeasuredHeight();
        }
        return 0;
    }

    // Same rule as measureHeight for the width axis: AT_MOST takes min(skin minimum width, last
    // measured width), EXACTLY takes the spec size, and UNSPECIFIED keeps the last measured width.
    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);

        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(skin.getTreeListViewMinSize(this).getWidth(), getMeasuredWidth());
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.UNSPECIFIED:
                return getMeasuredWidth();
        }
        return 0;
    }

    // Called from the constructor before the skin sizes are applied, so the WRAP_CONTENT values
    // here are only placeholders.
    private void setDefaultValues() {
        // control defaults
        this.controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setControlPadding(0, 0, 0, 0);
        this.setVisibility(View.VISIBLE);
    }

    // TreeList MemberFunction
    public void DeleteAllItems() {
        mCtreeCtrl.DeleteAllItems();
    }

    public void DeleteItem(TreeItem item) {
        mCtreeCtrl.DeleteItem(item);
    }

    // true calls expandDirectChildrenwithItem and false calls collapseChildrenwithItem; the
    // adapter's data is not reset here.
    public void Expand(TreeItem item, boolean IsExpand) {
        if (IsExpand) {
            mCtreeCtrl.expandDirectChildrenwithItem(item);
        } else {
            mCtreeCtrl.collapseChildrenwithItem(item);
        }
    }

    public List<TreeItem> getChildList(TreeItem item) {
        return mCtreeCtrl.getChildList(item);
    }

    public int getChildrenListSize(TreeItem item) {
        return mCtreeCtrl.getChildrenListSize(item);
    }

    public Object getTag(TreeItem item) {
        return mCtreeCtrl.getTag(item);
    }

    public String getText(TreeItem item) {
        return mCtreeCtrl.getText(item);
    }


    public boolean getExpandState(TreeItem item) {
        return mCtreeCtrl.getExpandState(item);
    }

    public void ExpendIcon(TreeItem item, boolean IsShow) {
        mCtreeCtrl.ExpendIcon(item, IsShow);
    }

    public void ForceExpandIconDraw(TreeItem item, boolean IsForced) {
        mCtreeCtrl.ForceExpandIconDraw(item, IsForced);
    }

    // A null item clears the selection by storing id -1. An empty message with what 0 is then
    // queued on the TreeCtrl's handler, so it runs later on that handler's looper rather than
    // within this call.
    public void SelectItem(TreeItem item) {
        int CurrentId = -1;
        if (item != null)
            CurrentId = item.getId();
        mTreeList.getAdapter().setCur_sel_id(CurrentId);
        mCtreeCtrl.getHandler().sendEmptyMessage(0);
    }

    // drawCheckboxMode
    public void setDrawCheckBoxMode(boolean IsCheckBox) {
        mCtreeCtrl.setDrawCheckBoxMode(IsCheckBox);
    }

    // getCheckState
    public int getCheckState(TreeItem item) {
        return mCtreeCtrl.getCheckState(item);
    }

    // setCheck
    public void setCheck(TreeItem item, int CheckState) {
        mCtreeCtrl.setCheck(item, CheckState);
    }

    // setDrawLine
    public void setDrawLineMode(boolean IsLine) {
        mCtreeCtrl.setDrawLineMode(IsLine);
    }

    // getDrawLine
    public boolean getDrawLineMode() {
        return mCtreeCtrl.getDrawLineMode();
    }

    public void setTreeItemDrawType(int Type) {
        mCtreeCtrl.setTreeItemDrawType(Type);
    }

    public int getTreeItemDrawType() {
        return mCtreeCtrl.getTreeItemDrawType();
    }

    public boolean getDrawCheckBoxMode() {
        return mCtreeCtrl.getDrawCheckBoxMode();
    }

    public void setColorTableSelect(int ColorSelectMode) {
        mCtreeCtrl.setColorTableSelect(ColorSelectMode);
    }

    public int getColorTableSelect() {
        return mCtreeCtrl.getColorTableSelect();
    }

    public TreeItem getRootItem() {
        return mCtreeCtrl.getRootItem();
    }

    public TreeItem getParentItem(TreeItem item) {
        return mCtreeCtrl.getParentItem(item);
    }

    public TreeItem getNextSiblingItem(TreeItem item) {
        return mCtreeCtrl.getNextSiblingItem(item);
    }

    public TreeItem getPrevSiblingItem(TreeItem item) {
        return mCtreeCtrl.getPrevSiblingItem(item);
    }

    // updown_Code is passed through unchanged.
    public TreeItem getNextItem(TreeItem item, int updown_Code) {
        return mCtreeCtrl.getNextItem(item, updown_Code);
    }

    // This setter name differs in case from the interface naming; callers must use it exactly as
    // written.
    public void setExpandCollapsecheckChanged(TreeListViewCallbacks Call) {
        this.mExpandCollapseCheckChanged = Call;
    }

    public void setItemText(TreeItem item, String text) {
        mCtreeCtrl.setText(item, text);
    }

    // Inserts without images, then calls setData with the same TreeCtrl so the adapter picks up
    // the new node.
    public TreeItem insertItem(TreeItem parent, String text, boolean IsGroup, Object tag) {
        TreeItem result = mCtreeCtrl.insertItem(parent, text, IsGroup, null, null, tag);
        mTreeList.getAdapter().setData(mCtreeCtrl);
        return result;
    }

    public TreeItem insertItem(TreeItem parent, String text, boolean IsGroup, Bitmap standardImage, Bitmap expandImage, Object tag) {
        TreeItem result = mCtreeCtrl.insertItem(parent, text, IsGroup, standardImage, expandImage, tag);
        mTreeList.getAdapter().setData(mCtreeCtrl);
        return result;
    }

    // Resolves the adapter's current selection id through the model; after SelectItem(null) that
    // id is -1.
    public TreeItem getSelectedItem() {
        return mCtreeCtrl.getNodeInfo(mTreeList.getAdapter().getCur_sel_id());
    }

    // All painting of the container is done by the skin.
    @Override
    public void onDraw(Canvas canvas) {
        skin.drawTreeListView(this, canvas);
    }

    // The skin is prepared before the normal measure pass so that it can adjust the view before
    // children are measured.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        skin.initDrawTreeListView(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Objects this control owns (model, list, child elements, owner draw, mnemonic) are destroyed,
    // while parent, listeners and skin are only dropped. Later methods that reach skin, mCtreeCtrl
    // or mTreeList without a null check must not run after this.
    @Override
    public void destroy() {
        parent = null;

        context = null;
        skin = null;

        if (mCtreeCtrl != null) {
            mCtreeCtrl.destroy();
            mCtreeCtrl = null;
        }

        if (mTreeList != null) {
            mTreeList.destroy();
            mTreeList = null;
        }

        hsv = null;

        mExpandCollapseCheckChanged = null;
        mAdapterCallback = null;

        controlListener = null;

        frameListener = null;

        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }

        command = null;
        updater = null;

        if (ownerDraw != null) {
            ownerDraw.destroy();
            ownerDraw = null;
        }

        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
    }

    @Override
    public void changeResource() {
    }

    @Override
    public void resetChildElements() {
        this.childElements = null;
    }

    // Runs only when child data is pending and a frame listener exists. The listener builds the
    // children from this control, and the pending data is then dropped, so each setChildElements
    // leads to at most one build.
    @Override
    public void createChildElements() {
        if (getChildElements() == null)
            return;
        if (getFrameListener() == null)
            return;
        getFrameListener().createChildControl(this);
        this.childElements = null;
    }

    @Override
    public boolean getControlEnabled() {
        return super.isEnabled();
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public String getCommand() {
        return command;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    public IControlListener getControlListener() {
        return controlListener;
    }

    @Override
    public int getControlVisible() {
        return getVisibility();
    }

    @Override
    public void setControlVisible(int VisibleState) {
        setVisibility(VisibleState);
    }

    @Override
    public int getControlHeight() {
        return controlHeight;
    }

    @Override
    public void setControlHeight(int height) {
        this.controlHeight = height;
    }

    @Override
    public float getControlAlpha() {
        return super.getAlpha();
    }

    @Override
    public void setControlAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    @Override
    public int getControlHorizAlign() {
        return horizAlign;
    }

    // Gravity is recomputed from both stored axes and written into the existing params in place;
    // no layout is requested here.
    @Override
    public void setControlHorizAlign(int align) {
        horizAlign = align;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.gravity = horizAlign | vertAlign;
    }

    @Override
    public int getControlVertAlign() {
        return vertAlign;
    }

    @Override
    public void setControlVertAlign(int align) {
        vertAlign = align;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
        params.gravity = horizAlign | vertAlign;
    }

    @Override
    public int getControlMarginBottom() {
        return getMargin().bottomMargin;
    }

    @Override
    public int getControlMarginLeft() {
        return getMargin().leftMargin;
    }

    @Override
    public int getControlMarginRight() {
        return getMargin().rightMargin;
    }

    @Override
    public int getControlMarginTop() {
        return getMargin().topMargin;
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    // Left and right map to start and end padding, matching setPaddingRelative in
    // setControlPadding, so under right-to-left layout "left" is the right edge.
    @Override
    public int getControlPaddingLeft() {
        return super.getPaddingStart();
    }

    @Override
    public int getControlPaddingRight() {
        return super.getPaddingEnd();
    }

    @Override
    public int getControlPaddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public void setControlPadding(int l, int t, int r, int b) {
        super.setPaddingRelative(l, t, r, b);
    }

    @Override
    public boolean isControlSelected() {
        return super.isSelected();
    }

    @Override
    public void setControlSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    @Override
    public void setControlWidth(int width) {
        this.controlWidth = width;
    }

    @Override
    public float getControlX() {
        return super.getX();
    }

    @Override
    public float getControlY() {
        return super.getY();
    }

    @Override
    public void setControlX(float x) {
        super.setX(x);
    }

    @Override
    public void setControlY(float y) {
        super.setY(y);
    }

    // A batch with a count of zero or less is ignored, and the previous child data stays in place.
    @Override
    public void setChildElements(ChildElements childViewData) {
        if (childViewData.getCount() <= 0)
            return;
        childElements = childViewData;
    }

    @Override
    public void setCommand(String command) {
        this.command = command;
    }

    public void setControlListener(IControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    public void setControlMargin(int l, int t, int r, int b) {
        getMargin().setMargins(l, t, r, b);
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    // Only the first non-null listener sticks; once one is set, later calls, including null, are
    // ignored.
    public void setFrameListener(IFrameListener frameListener) {
        if (this.frameListener != null)
            return;
        this.frameListener = frameListener;
    }

    /**
     * Invalidate View
     */
    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        return ownerDraw;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    @Override
    public void setControlMinimumHeight(int height) {
        setMinimumHeight(height);
    }

    @Override
    public void setControlMinimumWidth(int width) {
        setMinimumWidth(width);
    }

    @Override
    public int getControlMinimumHeight() {
        return getMinimumHeight();
    }

    @Override
    public int getControlMinimumWidth() {
        return getMinimumWidth();
    }


    @Override
    public void setParentView(IView v) {
        parent = v;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    // Nothing happens without an updater; with one, the updater changes the view and a redraw is
    // then requested.
    @Override
    public void updateView(int type) {
        if (getUpdater() != null) {
            getUpdater().updateView(this, type);
            invalidateView();
        }
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setViewId(int id) {
        setId(id);
    }

    @Override
    public int getViewId() {
        return getId();
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    // Adds the mnemonic only when it exists and the control is enabled and VISIBLE; INVISIBLE and
    // GONE controls are skipped.
    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicList) {
        if (mnemonic != null && getControlEnabled() && getControlVisible() == View.VISIBLE) {
            mnemonicList.add(mnemonic);
        }
    }

    // There is no inner IView that can hold focus, so this always returns null.
    @Override
    public IView getFocusedView() {
        return null;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    // Only the flag changes; no Android focus request or redraw follows.
    @Override
    public void setKeyboardFocus(boolean focus) {
        if (this.focus == focus) {
            return;
        }
        this.focus = focus;
    }

    @Override
    public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
        this.doNotCareRtlLayout = doNotCareRtlLayout;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }


    @Override
    public Attribute.ContainerType getContainerType() {
        return containerType;
    }

    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        this.containerType = containerType;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
        this.closePopupByActor = closePopupByActor;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return this.closePopupByActor;
    }

    // Long clicks are registered on the inner list instead of this layout, because the list covers
    // the rows; once mTreeList is null the listener is dropped.
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        if (mTreeList != null) {
            mTreeList.setOnLongClickListener(l);
        }
    }


    @Override
    public ISkin getSkin() {
        return skin;
    }

    @Override
    public void setNeedReloadRtlImage(boolean need) {
        needReloadRtlImage = need;
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return needReloadRtlImage;
    }

    // Sets the local flag first, and only a gained focus moves upward, with this control as the
    // source rather than the view argument.
    @Override
    public void touchedKeyboardFocus(IView view, boolean focus) {
        setKeyboardFocus(focus);
        if (focus && parent != null) {
            parent.touchedKeyboardFocus(this, focus);
        }
    }

    @Override
    public void setPopupDismissed() {

    }

    // Minimum sizes are cleared so that the next measure pass can size the control again after a
    // density change.
    @Override
    public void onChangedDensity() {
        this.setMinimumWidth(0);
        this.setMinimumHeight(0);
    }

    @Override
    public void doMnemonic() {
        touchedKeyboardFocus(this, true);
    }

    @Override
    public void onTrimMemoryUiHidden() {

    }

    // Image cache cleanup is guarded because destroy may already have nulled the model.
    @Override
    public void onDetachedFromWindow() {
        if (mCtreeCtrl != null) {
            mCtreeCtrl.CleanImageCache();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onChangeBTKeyboard(boolean connected) {
    }

    // Returning false for ACTION_CLICK leaves accessibility clicks unhandled by the container; all
    // other actions use the default handling.
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    // Matches only this control's own id; rows inside the list are not searched.
    @Override
    public IView findById(int id) {
        if (getViewId() == id)
            return this;
        return null;
    }

    // Returns this when the key moved the selection or expanded/collapsed a node, and null when it
    // was at a boundary or could not act. It bails out when disabled, destroyed, without an
    // adapter or without a current selection.
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        if (!isEnabled()) return null;
        if (mCtreeCtrl == null || mTreeList == null) return null;
        if (mTreeList.getAdapter() == null) return null;

        int cur_sel_id = mTreeList.getAdapter().getCur_sel_id();
        TreeItem node = mCtreeCtrl.getNodeInfo(cur_sel_id);
        if (node == null) return null;

        switch (keyType) {
            // Up goes to the previous sibling, or to that sibling's last direct child if it is
            // expanded and has children. With siblings A and B, and A expanded with a1 and a2, Up
            // from B selects a2, even if a2 is itself expanded.
            case Up:
                TreeItem prevSiblingNode = node.getPrevSibling();
                if (prevSiblingNode == null) {
                    TreeItem parentNode = node.getParent();
                    // A parent with level below 0 is treated as the invisible top of the tree; the
                    // current node is selected again and null reports the boundary.
                    if (parentNode == null || parentNode.getLevel() < 0) {
                        mTreeList.getAdapter().selectItemByKeyboard(node);
                        return null;
                    }
                    mTreeList.getAdapter().selectItemByKeyboard(parentNode);
                    return this;
                }

                if (prevSiblingNode.isExpanded() && prevSiblingNode.getChildIdList() != null
                        && prevSiblingNode.getChildIdList().size() > 0) {
                    List<TreeItem> childNodes = prevSiblingNode.getChildIdList();
                    mTreeList.getAdapter().selectItemByKeyboard(childNodes.get(childNodes.size() - 1));
                    return this;
                } else {
                    mTreeList.getAdapter().selectItemByKeyboard(prevSiblingNode);
                    return this;
                }
            // Down enters the first child of an expanded node. On an expanded node without
            // children it stays and returns null. Otherwise it takes the next sibling, or the
            // parent's next sibling, climbing only one level.
            case Down:
                List<TreeItem> childNodes = node.getChildIdList();
                if (node.isExpanded()) {
                    // if has child
                    if (childNodes != null && childNodes.size() > 0) {
                        mTreeList.getAdapter().selectItemByKeyboard(childNodes.get(0));
                        return this;
                    }
                    mTreeList.getAdapter().selectItemByKeyboard(node);
                    return null;
                }

                // node is not expanded.
                TreeItem nextSiblingNode = node.getNextSibling();
                if (nextSiblingNode == null) {
                    TreeItem parentNode = node.getParent();
                    if (parentNode == null || parentNode.getLevel() < 0) {
                        mTreeList.getAdapter().selectItemByKeyboard(node);
                        return null;
                    }
                    // Only one level is climbed. If c is the last child of B and B is the last
                    // child of A, Down from c stays on c, even when A has a next sibling.
                    nextSiblingNode = parentNode.getNextSibling();
                    if (nextSiblingNode == null) {
                        mTreeList.getAdapter().selectItemByKeyboard(node);
                        return null;
                    }
                    mTreeList.getAdapter().selectItemByKeyboard(nextSiblingNode);
                    return this;
                }
                mTreeList.getAdapter().selectItemByKeyboard(nextSiblingNode);
                return this;
            // On an expanded node, the listener is told about the collapse before expandCollapse
            // toggles it, and the selection stays. On a collapsed node, the selection moves to the
            // parent, except at the top level.
            case Left:
                if (node.isExpanded()) {
                    if (mExpandCollapseCheckChanged != null) {
                        mExpandCollapseCheckChanged.onExpandCollapseChanged(node, false);
                    }
                    mTreeList.getAdapter().expandCollapse(node.getId());
                    return this;
                }
                TreeItem parentNode = node.getParent();
                if (parentNode == null || parentNode.getLevel() < 0) {
                    mTreeList.getAdapter().selectItemByKeyboard(node);
                    return null;
                }
                mTreeList.getAdapter().selectItemByKeyboard(parentNode);
                return this;
            case Right:
                // childNodes belongs to the whole switch block from the Down case, but its
                // initializer runs only for Down, so it must be reassigned here.
                childNodes = node.getChildIdList();
                if (node.isExpanded()) {
                    // if has child
                    if (childNodes != null && childNodes.size() > 0) {
                        mTreeList.getAdapter().selectItemByKeyboard(childNodes.get(0));
                        return this;
                    }
                    mTreeList.getAdapter().selectItemByKeyboard(node);
                    return null;
                }
                // A collapsed leaf has nothing to open, so the selection is kept and null reports
                // that nothing changed.
                if (childNodes == null || childNodes.size() <= 0) {
                    mTreeList.getAdapter().selectItemByKeyboard(node);
                    return null;
                }
                // A collapsed node with children is announced as expanding, toggled through the
                // adapter, and kept selected, so a second Right then steps into its first child.
                if (mExpandCollapseCheckChanged != null) {
                    mExpandCollapseCheckChanged.onExpandCollapseChanged(node, true);
                }
                mTreeList.getAdapter().expandCollapse(node.getId());
                mTreeList.getAdapter().selectItemByKeyboard(node);
                return this;
        }
        // Key types not handled by the switch do nothing and return null.
        return null;
    }
}
