/*
 * A tree list control built on ListView that plugs into the IControl framework, taking its minimum
 * size, paddings, background colour and drawing from the ISkin. Its width follows its rows: each
 * draw pass, drawChild records the widest row, then posts a delayed message whose handler calls
 * requestLayout, and measureWidth returns that width under WRAP_CONTENT. The adapter must be a
 * TreeViewAdapter. The long-press listener and the expand/collapse/check listener are kept on the
 * list and handed to the adapter whenever either is set or the adapter is replaced. destroy drops
 * references and removes pending handler messages.
 */
package com.lordedor.androidpc.common.control.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

import java.util.List;

public class TreeList extends android.widget.ListView implements IControl {

	/**
	 * Kept here so that setAdapter can pass it on to an adapter that is set after the listener.
	 */
	private View.OnLongClickListener longPressListener = null;

	/**
	 * Widest row width seen in the current or last draw pass, reset to 0 when a pass starts;
	 * measureWidth uses it only in AT_MOST mode.
	 */
	private int width_size = 0;

	/**
	 * skin is assigned first because the size and colour calls below read it.
	 */
	public TreeList(final Context context, final ISkin skin) {
		super(context);
		this.skin = skin;

		// Zero divider and a transparent selector leave row separation and the selection look to
		// the skin and the adapter rows.
		setDividerHeight(0);
		setSelector(android.R.color.transparent);
		setDefaultValues();
		// These overwrite the WRAP_CONTENT values that setDefaultValues just wrote; controlWidth
		// and controlHeight are only stored and reported, never used when measuring.
		setControlWidth(skin.getTreeListMinSize(this).getWidth());
		setControlHeight(skin.getTreeListMinSize(this).getHeight());
		setBackgroundColor(skin.getColorInfo().getTreeListBackgroundColor());
		// LinearLayout.LayoutParams is required later: getMargin casts to MarginLayoutParams and
		// the alignment setters cast to LinearLayout.LayoutParams, so other layout params would
		// make those casts throw.
		initLayoutParams();
		this.setDefaultFocusHighlightEnabled(false);
	}

	private ViewGroup.MarginLayoutParams getMargin() {
		return (ViewGroup.MarginLayoutParams)getLayoutParams();
	}

	private void initLayoutParams() {
		setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Starts from the skin's minimum height, caps it under AT_MOST, replaces it under EXACTLY, and
	 * then subtracts the skin's top and bottom padding. Example: minimum 300, paddings 10 and 10,
	 * AT_MOST 200 gives min(300, 200) - 20 = 180.
	 */
	private int measureHeight(int measureSpec) {
		int height = skin.getTreeListMinSize(this).getHeight();

		int padding = skin.getSize(SizeInfo.Type.TreeListViewPaddingTop) + skin
				.getSize(SizeInfo.Type.TreeListViewPaddingBottom);

		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		switch (mode) {
			case MeasureSpec.AT_MOST:
				height = Math.min(height, size);
				break;
			case MeasureSpec.UNSPECIFIED:
				break;
			case MeasureSpec.EXACTLY:
				height = size;
				break;
			default:
				height = 0;
				break;
		}

		return height - padding;
	}

	/**
	 * The parent's width mode is ignored, and a spec is rebuilt from this view's own layout width.
	 * WRAP_CONTENT becomes AT_MOST and yields the larger of width_size and the skin minimum.
	 * MATCH_PARENT becomes EXACTLY with the parent's size. Any fixed width leaves mode 0, which is
	 * MeasureSpec.UNSPECIFIED, and yields the skin minimum. Example: minimum 200 with widest row
	 * 350 gives 350, and with widest row 120 gives 200.
	 */
	private int measureWidth(int measureSpec) {
		int width = skin.getTreeListMinSize(this).getWidth();
		int mode = 0;

		switch (getLayoutParams().width) {
		case ViewGroup.LayoutParams.WRAP_CONTENT:
			mode = MeasureSpec.AT_MOST;
			break;
		case ViewGroup.LayoutParams.MATCH_PARENT:
			width = MeasureSpec.getSize(measureSpec);
			mode = MeasureSpec.EXACTLY;
			break;
		}
		measureSpec = View.MeasureSpec.makeMeasureSpec(width, mode);

		mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		switch (mode) {
		case MeasureSpec.AT_MOST:
			return (width_size > size ? width_size : size);
		case MeasureSpec.UNSPECIFIED:
			return size;
		case MeasureSpec.EXACTLY:
			return size;
		default:
			return 0;
		}

	}
	/**
	 * Resets size, padding and visibility; the constructor then replaces the size with the skin
	 * minimum.
	 */
	private void setDefaultValues() {
		controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
		controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		setControlPadding(0, 0, 0, 0);
		setVisibility(View.VISIBLE);
	}

	@Override
	public void changeResource() {
	}

	/**
	 * Runs only once both child elements and a frame listener exist. Clearing childElements
	 * afterwards makes repeat calls do nothing until setChildElements supplies new ones.
	 */
	@Override
	public void createChildElements() {
		if (getChildElements() == null || getFrameListener() == null)
			return;

		getFrameListener().createChildControl(TreeList.this);

		childElements = null;
	}

	/**
	 * The adapter's listener is cleared before the adapter is destroyed. Removing handler messages
	 * stops a pending requestLayout from drawChild. Afterwards skin is null, so the control must
	 * not be measured or drawn again.
	 */
	@Override
	public void destroy() {
		parent = null;
		skin = null;

		mExpandCollapseCheckChanged = null;

		longPressListener = null;
		if (treeviewAdapter != null) {
			treeviewAdapter.setOnLongPressListener(null);
			treeviewAdapter.destroy();
			treeviewAdapter = null;
		}

		mAdapterCallback = null;

		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}

		if (ownerDraw != null) {
			ownerDraw.destroy();
			ownerDraw = null;
		}

		if (mHandler != null)
			mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
	}

	/**
	 * Number of drawChild calls in the current draw pass; it wraps back to 0 when it reaches the
	 * child count.
	 */
	private int count = 0;

	/**
	 * Example: three rows of widths 100, 250 and 180 leave width_size at 250 after the third call.
	 * A list 200 wide is narrower, so a relayout is posted. A list 300 wide, with skin minimum
	 * 200, is wider but equal to neither value, so a relayout is posted too. A list that is 250
	 * wide, or at the minimum, posts nothing, which ends the cycle once measureWidth has settled.
	 */
	@Override
	public boolean drawChild(Canvas canvas, View view, long drawingTime) {
		if (count == 0)
			width_size = 0;
		count++;

		int min_size = skin.getTreeListMinSize(this).getWidth();
		int childcount = getChildCount();
		if (count <= childcount && width_size < view.getWidth())
			width_size = view.getWidth();
		
		if (count == childcount)
		{
			if (getWidth() < width_size)
			{
				// Message 0 is REQUEST_CALL. Removing it before posting again merges a burst of
				// draw passes into one relayout 100 ms after the last one.
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessageDelayed(0, 100);
			}
			else if (getWidth() >= width_size && getWidth() != min_size && getWidth() != width_size)
			{
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessageDelayed(0, 100);
			}
			count = 0;
		}
		return super.drawChild(canvas, view, drawingTime);
	}

	@Override
	public IView findById(int id) {
		if (getViewId() == id)
			return this;
		else
			return null;
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	@Override
	public Attribute.ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public Attribute.ContainerType getContainerType() {
		return containerType;
	}

	@Override
	public float getControlAlpha() {
		return super.getAlpha();
	}

	@Override
	public boolean getControlEnabled() {
		return super.isEnabled();
	}

	@Override
	public int getControlHeight() {
		return controlHeight;
	}

	@Override
	public int getControlHorizAlign() {
		return horizAlign;
	}

	public IControlListener getControlListener() {
		return controlListener;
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
	public int getControlMinimumHeight() {
		return getMinimumHeight();
	}

	@Override
	public int getControlMinimumWidth() {
		return getMinimumWidth();
	}

	@Override
	public int getControlPaddingBottom() {
		return super.getPaddingBottom();
	}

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
	public int getControlVertAlign() {
		return vertAlign;
	}

	@Override
	public int getControlVisible() {
		return getVisibility();
	}

	@Override
	public int getControlWidth() {
		return controlWidth;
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
	public boolean getDoNotCareRtlLayout() {
		return doNotCareRtlLayout;
	}

	/**
	 * Always null, since rows are not tracked as focusable IViews.
	 */
	@Override
	public IView getFocusedView() {
		return null;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	/**
	 * The mnemonic is offered only while the control is enabled and visible.
	 */
	@Override
	public void getMnemonicList(List<IMnemonic> mnemonics) {
		if (mnemonic != null && getControlEnabled()
				&& getControlVisible() == View.VISIBLE)
			mnemonics.add(mnemonic);
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return needReloadRtlImage;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	@Override
	public Context getViewContext() {
		return getContext();
	}

	@Override
	public int getViewId() {
		return getId();
	}

	@Override
	public void invalidateView() {
		invalidate();
	}

	@Override
	public boolean isControlSelected() {
		return super.isSelected();
	}

	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
		return null;
	}

	/**
	 * Catches IllegalStateException, such as the one ListView raises when the adapter's contents
	 * change without a notification. The exception is printed and that layout pass is abandoned.
	 */
	@Override
	public void layoutChildren() {
		try {
			super.layoutChildren();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onChangeBTKeyboard(boolean usable) {
	}

    /**
     * Clears the minimum sizes so that they are not kept at values from the old density.
     */
    @Override
    public void onChangedDensity() {
        setMinimumWidth(0);
        setMinimumHeight(0);
    }

    /**
     * super.onDraw is not called, so the skin paints the list itself; rows are still drawn through
     * dispatchDraw and drawChild.
     */
    @Override
	public void onDraw(Canvas canvas) {
		skin.drawTreeList(this, canvas);
	}

	/**
	 * super.onMeasure is not called, so the size comes only from measureWidth and measureHeight.
	 * When the system layout direction is RTL, each existing row is forced to the list width and
	 * measured again with an EXACTLY width and the incoming height spec.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec),
				measureHeight(heightMeasureSpec));

		if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
			final int listWidth = getMeasuredWidth();
			final int childCount = getChildCount();

			for (int i = 0; i < childCount; i++) {
				final View childView = getChildAt(i);
				if (childView != null) {
					final ViewGroup.LayoutParams layoutParams = childView
							.getLayoutParams();
					if (layoutParams != null) {
						layoutParams.width = listWidth;
						childView.setLayoutParams(layoutParams);
						childView.measure(
								MeasureSpec.makeMeasureSpec(listWidth,
										MeasureSpec.EXACTLY),
								heightMeasureSpec);
					}
				}
			}
		}
	}

	/**
	 * True from an ACTION_DOWN that switched on ScrollManager's disallow flag until a later event
	 * that is not a move switches it off.
	 */
	private boolean enableDisallowScroll = false;

	/**
	 * The flag is enabled only when the list can scroll, meaning the first row is off screen or
	 * the adapter has more rows than there are child views. Example: 20 rows with 8 child views
	 * enables it on down and releases it on up or cancel.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Determine whether to use ScrollManager or not
		if (treeviewAdapter != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (getFirstVisiblePosition() != 0
					|| treeviewAdapter.getCount() != getChildCount()) {
				ScrollManager.EnableDisallowScroll(true);
				enableDisallowScroll = true;
			}
		} else if (enableDisallowScroll && ev.getAction()!=MotionEvent.ACTION_MOVE) {
			ScrollManager.EnableDisallowScroll(false);
			enableDisallowScroll = false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onTrimMemoryUiHidden() {
	}

	/**
	 * Accessibility clicks are refused by returning false; other actions go to ListView.
	 */
	@SuppressLint("NewApi")
	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// disable talkback action
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}

	@Override
	public void resetChildElements() {
		childElements = null;
	}

	/**
	 * Counts of zero or less are ignored and the previous elements are kept; a null argument
	 * throws when getCount is called.
	 */
	@Override
	public void setChildElements(ChildElements childElements) {
		if (childElements.getCount() <= 0)
			return;

		this.childElements = childElements;
	}

	@Override
	public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
		this.closePopupByActor = closePopupByActor;
	}

	@Override
	public void setCommand(String command) {
		this.command = command;
	}

	@Override
	public void setContainerType(Attribute.ContainerType containerType) {
		this.containerType = containerType;
	}

	@Override
	public void setControlAlpha(float alpha) {
		super.setAlpha(alpha);
	}

	@Override
	public void setControlEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}

	@Override
	public void setControlHeight(int height) {
		this.controlHeight = height;
	}

	/**
	 * Gravity is rebuilt from both alignments, so the vertical one set earlier is kept.
	 */
	@Override
	public void setControlHorizAlign(int horizAlign) {
		Attribute.HorizAlign.isValid(horizAlign);

		this.horizAlign = horizAlign;
		((LinearLayout.LayoutParams) getLayoutParams()).gravity = horizAlign | vertAlign;
	}

	public void setControlListener(IControlListener controlListener) {
		this.controlListener = controlListener;
	}

	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {
		getMargin().setMargins(left, top, right, bottom);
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
	public void setControlPadding(int left, int top, int right, int bottom) {
		super.setPaddingRelative(left, top, right, bottom);
	}

	@Override
	public void setControlSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int vertAlign) {
		Attribute.VertAlign.isValid(vertAlign);

		this.vertAlign = vertAlign;
		((LinearLayout.LayoutParams) getLayoutParams()).gravity = vertAlign | horizAlign;
	}

	@Override
	public void setControlVisible(int visible) {
		Attribute.Visible.isValid(visible);

		setVisibility(visible);
	}

	@Override
	public void setControlWidth(int width) {
		this.controlWidth = width;
	}

	@Override
	public void setControlX(float x) {
		super.setX(x);
	}

	@Override
	public void setControlY(float y) {
		super.setY(y);
	}

	@Override
	public void setDoNotCareRtlLayout(boolean isDoNotCareRtlLayout) {
		doNotCareRtlLayout = isDoNotCareRtlLayout;
	}

	/**
	 * The adapter receives mAdapterCallback, not the given listener, so its events reach whichever
	 * listener is stored when they fire. Passing null leaves the adapter's existing callback in
	 * place.
	 */
	public void setExpandCollapsecheckChanged(
			TreeListCallbacks expandCollapseCheckChanged) {
		this.mExpandCollapseCheckChanged = expandCollapseCheckChanged;
		if (treeviewAdapter != null && expandCollapseCheckChanged != null) {
			treeviewAdapter.setExpandCollapseCheckChanged(mAdapterCallback);
		}
	}

	/**
	 * Once a non-null listener is stored, later calls are ignored.
	 */
	public void setFrameListener(IFrameListener frameListener) {
		if (this.frameListener != null) {
			return;
		}
		this.frameListener = frameListener;
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		if (this.focus == focus)
			return;
		this.focus = focus;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void setNeedReloadRtlImage(boolean isReloadRtlImage) {
		needReloadRtlImage = isReloadRtlImage;
	}

	/**
	 * ListView's own long-click handling is not set up; the listener goes to the adapter and is
	 * stored for adapters that are set later.
	 */
	@Override
	public void setOnLongClickListener(
			View.OnLongClickListener l) {

		longPressListener = l;
		if (treeviewAdapter != null) {
			treeviewAdapter.setOnLongPressListener(l);
		}
	}

	@Override
	public void setOwnerDraw(IOwnerDraw ownerDraw) {
		this.ownerDraw = ownerDraw;
	}

	@Override
	public void setParentView(IView parent) {
		this.parent = parent;
	}

	@Override
	public void setPopupDismissed() {
	}

	@Override
	public void setUpdater(IUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void setViewId(int id) {
		setId(id);
	}

	/**
	 * Only gaining focus is passed up to the parent; losing focus changes just the local flag.
	 */
	@Override
	public void touchedKeyboardFocus(IView view, boolean focus) {
		setKeyboardFocus(focus);

		if (focus && parent != null)
			parent.touchedKeyboardFocus(this, focus);

	}

	/**
	 * Nothing happens, not even a redraw, when no updater is set.
	 */
	@Override
	public void updateView(int updateType) {
		if (getUpdater() != null) {
			getUpdater().updateView(this, updateType);
			invalidateView();
		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the list. Its only
	 * job is the delayed requestLayout that drawChild posts.
	 */
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case REQUEST_CALL:
					requestLayout();
					break;

				default:
					break;
			}
		}
	};

	/**
	 * The adapter must be a TreeViewAdapter, or the cast fails after the base class has already
	 * taken it. The stored long-press listener, and the expand/collapse/check listener if one is
	 * set, are then handed to the new adapter.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		treeviewAdapter = (TreeViewAdapter) adapter;
		setOnLongClickListener(this.longPressListener);
		setExpandCollapsecheckChanged(this.mExpandCollapseCheckChanged);
	}

	/**
	 * The same object that ListView holds as its adapter, kept with the TreeViewAdapter type.
	 */
	private TreeViewAdapter treeviewAdapter;

	public interface TreeListCallbacks {
		public void onExpandCollapseChanged(final TreeItem item,
				boolean expanding);

		public void onCheckChanged(TreeItem item, int state);

		public void onSelected(TreeItem item);
	}

	private TreeListCallbacks mExpandCollapseCheckChanged;

	/**
	 * Each call reads mExpandCollapseCheckChanged at that moment, so replacing the listener needs
	 * no new registration with the adapter.
	 */
	private TreeViewAdapter.AdapterCallbacks mAdapterCallback = new TreeViewAdapter.AdapterCallbacks() {
		@Override
		public void onCheckChanged(TreeItem item, int state) {
			mExpandCollapseCheckChanged.onCheckChanged(item, state);
		}

		@Override
		public void onExpandCollapseChanged(TreeItem item, boolean expanding) {
			mExpandCollapseCheckChanged.onExpandCollapseChanged(item, expanding);
		}

		@Override
		public void onSelected(TreeItem item) {
			mExpandCollapseCheckChanged.onSelected(item);
		}
	};

	/**
	 * A covariant override, so callers get the TreeViewAdapter type without casting.
	 */
	@Override
	public TreeViewAdapter getAdapter() {
		return treeviewAdapter;
	}

	private boolean focus;
	private IControlListener controlListener;
	private IFrameListener frameListener;
	private ChildElements childElements;
	private Attribute.ContainerType containerType;
	private ISkin skin;
	private IOwnerDraw ownerDraw;
	private int controlWidth;
	private int controlHeight;
	private IView parent;
	private boolean doNotCareRtlLayout;
	/**
	 * These defaults reach the layout gravity only when one of the alignment setters runs.
	 */
	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();

	private IMnemonic mnemonic;
	private boolean needReloadRtlImage;
	private IUpdater updater;

	private String command;

	/**
	 * drawChild posts and removes the literal 0, which equals this value.
	 */
	private static final int REQUEST_CALL = 0;
	
	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
}
