/*
 * Shows a scrollable list of animation entries, one row per AnimationData, where each row has a
 * start-type icon, an effect label, a time bar and, in multi-select mode, a check button. A
 * full-size overlay draws a line at the current preview time. Rows are filled in
 * ListAdapter.getView, which rebuilds previewTimeList through makePreviewTimeList whenever that
 * cache is empty. Adding, removing or swapping items empties the cache, so each item's
 * previousTime and onTabIndex are worked out again on the next bind. Selection lives in each
 * AnimationData's select flag plus AnimationListView.selectedIndex, and the outer singleSelect
 * flag decides which selection path runs. The inner classes read the outer skin, context, stamp,
 * previewTime and time bar geometry directly at measure and draw time.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class AnimationList extends FrameLayout {
	/**
	 * Gets a list position and a selected state. The position is SELECT_NON_INDEX when the data is
	 * not in the adapter, and clearSelect reports position 0 with false.
	 */
	public interface OnSelectionChangedListener {
		abstract public void onSelectionChanged(AnimationList sender, int index, boolean selected);
	}
	
	/**
	 * Negative markers stored in TimeBar.repeat in place of a repeat count, so the skin can tell a
	 * non-normal repeat bar (-1) or a multimedia bar (-2) from an ordinary count.
	 */
	public static final int DRAW_TIMEBARTYPE_REPEAT 		= -1;
	public static final int DRAW_TIMEBARTYPE_MULTIMEDIA 	= -2;
	/**
	 * Value held by selectedIndex and multiSelectedIndex when nothing is selected or a scan of
	 * selected positions has ended.
	 */
	public static final int SELECT_NON_INDEX				= -1;
	/**
	 * Initial animationID and presetID of a new AnimationData.
	 */
	public static final int NO_EFFECT_ID 					= -1;
	
	/**
	 * Chosen per row in ItemView.setData and passed to the skin's item drawing, so each row style
	 * can be painted differently.
	 */
	public enum ItemViewType { AnimationView, LinkShapeView, TextAnimationExpandView }
	
	/**
	 * Holds the AnimationData list behind the ListView. add, remove, removeAll and swap each empty
	 * the outer preview cache, because the positions stored in previewTimeList would otherwise
	 * refer to old rows.
	 */
	public class ListAdapter extends BaseAdapter {
		private ArrayList<AnimationData> arrayData = null;
		
		public ListAdapter() {
			this.arrayData = new ArrayList<AnimationData>();
		}
		
		/**
		 * Ignores null and values already present. indexOf uses equals, which AnimationData does
		 * not override, so the duplicate check is by identity.
		 */
		public void add(AnimationData value) {
			if (null == value) {
				return;
			}
			if (this.arrayData.indexOf(value) >= 0) {
				// 이미 리스트에 존재하는 데이터면 저장하지 않는다.
				return;
			}
			selfObject.clearPreviewTimeList();
			arrayData.add(value);
		}
		
		public void destroy() {
			this.arrayData.clear();
		}
		
		@Override
		public int getCount() {
			return this.arrayData.size();
		}
		
		/**
		 * Returns the live backing list, not a copy; getSelectedCount iterates it directly.
		 */
		public ArrayList<AnimationData> getData() {
			return this.arrayData;
		}
		
		public int getIndex(AnimationData data) {
			return this.arrayData.indexOf(data);
		}

		@Override
		public Object getItem(int i) {
			// An out-of-range position gives null, which getView, AnimationList.getData and
			// setSelectedIndex all treat as no item.
			if (0 > i || this.arrayData.size() <= i) {
				return null;
			}
			return arrayData.get(i);
		}
		
		@Override
		public long getItemId(int i) {
			return 0;
		}
		
		@Override
		public View getView(int i, View view, ViewGroup parent) {
			if(null == this.arrayData) {
				return null;
			}
			
			AnimationData item = (AnimationData)getItem(i);
			if(null == item) {
				return null;
			}

			ItemView nv;

			if (view == null) {
				nv = new ItemView(
						selfObject.context, 
						selfObject.skin);
				nv.setWillNotDraw(false);
			} else {
				nv = (ItemView)view;
			}
			
			// 구간별 프리뷰 타임을 구한다.
			if ( 0 == previewTimeList.size() ) {
				makePreviewTimeList();
			}
			// requestLayout is needed because a reused row may switch between layouts of different
			// sizes.
			nv.setData(i, item, selfObject.isSingleSelect());
			nv.requestLayout();
			return nv;
		}
		
		/**
		 * Returns false and changes nothing for an out-of-range index; AnimationListView.remove
		 * relies on this result to decide whether to adjust selectedIndex.
		 */
		public boolean remove(int index) {
			if (0 > index || arrayData.size() <= index) {
				return false;
			}
			arrayData.remove(index);
			selfObject.clearPreviewTimeList();
			super.notifyDataSetChanged();
			return true;
		}

		public boolean removeAll() {
			arrayData.clear();
			selfObject.clearPreviewTimeList();
			super.notifyDataSetChanged();
			return true;
		}
		
		/**
		 * Both positions must be in range, so moving the first row up or the last row down is
		 * refused. For example, swap(2, 3) on a three-item list returns false because 3 is not
		 * below the size.
		 */
		public boolean swap(int index1, int index2) {
			if (0 > index1 || arrayData.size() <= index1 || 0 > index2 || arrayData.size() <= index2) {
				return false;
			}
			AnimationData tempData = arrayData.get(index1);
			arrayData.set(index1, arrayData.get(index2));
			arrayData.set(index2, tempData);
			selfObject.clearPreviewTimeList();
			super.notifyDataSetChanged();
			return true;
		}
	}
	
	/**
	 * Besides the per-item flags, it tracks selectedIndex (the position set by the last single or
	 * multi selection) and multiSelectedIndex (the cursor for getNextSelectedIndex).
	 * holdSelectAction is true only while a selection change is being applied. showPreview makes
	 * rows ignore touch selection.
	 */
	public class AnimationListView extends ListView {
		private int multiSelectedIndex = -1;
		private int selectedIndex = -1;
		private boolean holdSelectAction = false;
		private boolean showPreview = false;
		
		private ListAdapter adapter;
		
		public AnimationListView(Context context) {
			super(context);
			setAdapter(this.adapter = new ListAdapter());
			// A transparent selector and no divider leave the whole row look to the skin's
			// ItemView drawing.
			setSelector(new ColorDrawable(0));
			setDividerHeight(0);
			setDefaultFocusHighlightEnabled(false);
			// With splitting off, touches from a second finger stay with the view that took the
			// first one instead of going to another row.
			setMotionEventSplittingEnabled(false);
		}
		
		/**
		 * Sets the flag on data, then finds its position with a linear search. If data is not in
		 * the adapter, selectedIndex stays -1 and the listener receives -1.
		 */
		private void setMultiSelect( AnimationData data, boolean multiSelect, boolean sendChangedListener ) {
			holdSelectAction = true;
			
			data.setSelect(multiSelect);
			int count = this.adapter.getCount();
			selectedIndex = -1;
			for ( int i = 0; i < count; i++ ) {
				AnimationData find = (AnimationData) this.adapter.getItem(i);
				if ( find.equals(data) ) {
					selectedIndex = i;
					break;
				}
			}
			
			// getChildCount covers only the rows on screen; rows off screen pick up the new flag
			// when getView calls setData.
			int listVisibleCount = getChildCount();
			for( int i = 0; i < listVisibleCount; i++ ) {
				ItemView iv = (ItemView) getChildAt(i);
				if ( iv.getData() == data ) {
					iv.updateSelect();	//invalidate되서 getView()가 다시 호출되지 않으므로 updateSelect()가 호출되어야함.
					iv.invalidate();
					break;
				}
			}
			
			if( null != selfObject.selectionChangedListener && sendChangedListener == true ) {
				selfObject.selectionChangedListener.onSelectionChanged(selfObject, selectedIndex, data.isSelect());
			}
			
			holdSelectAction = false;
		}
		
		/**
		 * Null data is ignored. The mode is read from the outer singleSelect at call time, so a
		 * mode switch between calls changes which path runs.
		 */
		private void setSelect( AnimationData data, boolean select, boolean sendChangedListener ) {
			if( null == data ) {
				return;
			}
			
			if( selfObject.singleSelect ){
				setSingleSelect(data,select,sendChangedListener);
			} else {
				setMultiSelect(data,select,sendChangedListener);
			}
		}
		
		/**
		 * First clears the previously selected position and reports it as unselected, then stores
		 * data's position and its new flag and reports that. For example, selecting row 4 while
		 * row 1 is selected sends (1, false) and then (4, true). Passing select=false still
		 * records data's position in selectedIndex.
		 */
		private void setSingleSelect(AnimationData data, boolean select, boolean sendChangedListener) {
			holdSelectAction = true;
			
			int indexCnt = getChildCount();
			if( 0 <= selectedIndex && selectedIndex < adapter.getCount() ) {
				if( null != selectionChangedListener && sendChangedListener == true ) {
					selectionChangedListener.onSelectionChanged(selfObject, selectedIndex, false);
				}
				
				AnimationData beforeData = (AnimationData)adapter.getItem(selectedIndex);
				beforeData.setSelect(false);
				selectedIndex = SELECT_NON_INDEX;
				for( int i = 0; i < indexCnt; i++ ) {
					ItemView iv = (ItemView)getChildAt(i);
					if( iv.getData() == beforeData ) {
						iv.invalidate();
						break;
					}
				}
			}
			
			// indexOf gives -1 when data is not in the adapter.
			selectedIndex = adapter.getIndex(data);
			
			data.setSelect(select);
			for( int i = 0; i < indexCnt; i++ ) {
				ItemView iv = (ItemView)getChildAt(i);
				if( iv.getData() == data ) {
					iv.invalidate();
					break;
				}
			}
			
			if( null != selfObject.selectionChangedListener && sendChangedListener == true ) {
				selfObject.selectionChangedListener.onSelectionChanged(selfObject, selectedIndex, data.isSelect());
			}
		
			holdSelectAction = false;
		}
		
		public void add(AnimationData value) {
			adapter.add(value);
		}
		
		/**
		 * Clears the flag on every item, not just the one at selectedIndex, and redraws all
		 * visible rows.
		 */
		public void clearSelect(boolean sendChangedListener) {
			selectedIndex = SELECT_NON_INDEX;
			for (int i = 0, length = adapter.getCount(); i < length; i++) {
				AnimationData data = (AnimationData)adapter.getItem(i);
				data.setSelect(false);
			}
			for (int i = 0, length = getChildCount(); i < length; i++) {
				View view = getChildAt(i);
				if(null != view) {
					view.invalidate();
				}
			}
			if (sendChangedListener == true && null != selectionChangedListener) {
				selectionChangedListener.onSelectionChanged(selfObject, 0, false);
			}
		}
		
		/**
		 * Empties the adapter, drops it and detaches it from the ListView; the null check makes a
		 * second call do nothing.
		 */
		public void destroy() {
			if(null != this.adapter) {
				this.adapter.destroy();
				this.adapter = null;
				setAdapter(null);
			}
		}
		
		/**
		 * Steps through selected positions using multiSelectedIndex as the cursor. In single mode
		 * it returns selectedIndex once and SELECT_NON_INDEX on later calls. In multi mode it
		 * moves past the cursor to the next item whose flag is set: with flags on rows 1 and 3,
		 * successive calls give 1, 3, then -1.
		 */
		public int getNextSelectedIndex() {
			if( selfObject.isSingleSelect() ) {
				if( multiSelectedIndex == SELECT_NON_INDEX ) {
					multiSelectedIndex = selectedIndex;
					return multiSelectedIndex;
				} else {
					return SELECT_NON_INDEX;
				}
			} else {
				multiSelectedIndex++;
				while( multiSelectedIndex < adapter.getCount() ) {
					AnimationData data = (AnimationData)adapter.getItem(multiSelectedIndex);
					if (data.isSelect()) {
						return multiSelectedIndex;
					}
					multiSelectedIndex++;
				}
			}
			
			return SELECT_NON_INDEX;
		}
		
		public int getSelectedCount() {
			int selectCount = 0;
			ArrayList<AnimationData> arrayData = adapter.getData();
			for(AnimationData data : arrayData) {
				if(data.isSelect()) {
					selectCount++;
				}
			}
			return selectCount;
		}
		
		/**
		 * Resets the cursor, so it returns the first selected position (selectedIndex in single
		 * mode) and prepares later getNextSelectedIndex calls.
		 */
		public int getSelectedIndex() {
			multiSelectedIndex = SELECT_NON_INDEX;
			return getNextSelectedIndex();
		}
		
		/**
		 * True only while setSingleSelect or setMultiSelect is running, for example when queried
		 * from inside the selection listener.
		 */
		public boolean isHoldItemSelection() {
			return holdSelectAction;
		}
		
		public boolean isShowPreview() {
			return showPreview;
		}

		/**
		 * If the moved row is the selected one, selectedIndex moves with it. invalidateViews then
		 * rebinds the visible rows to the swapped data.
		 */
		public void moveToDown(int index) {
			boolean swapped = this.adapter.swap(index, index + 1);
			if(swapped) {
				if(selectedIndex == index) {
					selectedIndex = selectedIndex + 1;
				}
				invalidateViews();
			}
		}

		public void moveToUp(int index) {
			boolean swapped = this.adapter.swap(index, index - 1);
			if(swapped) {
				if(index == selectedIndex) {
					selectedIndex = selectedIndex - 1;
				}
				invalidateViews();
			}
		}
		
		/**
		 * Returns false for ACTION_CLICK so an accessibility click does nothing on the list; other
		 * actions go to ListView.
		 */
		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			if(action == AccessibilityNodeInfo.ACTION_CLICK) {
				return false;
			}
			return super.performAccessibilityAction(action, arguments);
		}
		
		/**
		 * selectedIndex is reset only when the removed row was the selected one.
		 */
		public void remove(int index) {
			boolean removed = this.adapter.remove(index);
			if(removed) {
				if(selectedIndex == index) {
					selectedIndex = -1;
				}
				invalidateViews();
			}
		}
		
		/**
		 * Resets the selection cursor, the hold flag and preview mode before emptying the adapter.
		 */
		public void removeAll() {
			selectedIndex = -1;
			multiSelectedIndex = SELECT_NON_INDEX;
			holdSelectAction = false;
			showPreview = false;
			this.adapter.removeAll();
			invalidateViews();
		}
		
		/**
		 * Only sets the flag, with no redraw and no listener call; the outer setPreviewSelection
		 * calls it for each position of a preview step.
		 */
		public void setPreviewSelection(int selectedIndex) {
			AnimationData data = (AnimationData)adapter.getItem(selectedIndex);
			data.setSelect( true );
		}
		
		/**
		 * While true, ItemView.onTouchEvent hands touches to the default handler instead of
		 * toggling selection, and ItemView.onMeasure leaves no room for the check button.
		 */
		public void showPreview( boolean visible ) {
			this.showPreview = visible;
		}
	};
	
	/**
	 * One reusable row that takes one of three layouts in setData. These are the animation panel,
	 * a full-width caption for link rows, or an expand/collapse arrow. Child controls are created
	 * on first need and kept when the view is rebound, so each setData hides whichever set does
	 * not apply. The row also drives hover tooltips and the tap and long-press selection gestures.
	 */
	public class ItemView extends LinearLayout 
	implements IControlListener, GestureDetector.OnGestureListener {
		private LinearPanel animationPanel = null;
		private Label indexLabel = null;
		private Label startType = null;
		private EffectLabel effectLabel = null;
		private TimeBar timebar = null;
		private Button selectCheck = null;
		private Label linkShapeLabel = null;
		private ItemViewType viewType = ItemViewType.AnimationView;
		private AnimationData data = null;
		private boolean onLongPress = false;	// 롱프레스 이벤트를 받으면 true 이고, 나머지 모든 이벤트는 취소 된다.
		/**
		 * Set after a long press has acted, so the rest of that gesture goes to the default
		 * handler. It is cleared on the next ACTION_DOWN, on ACTION_UP and on other actions.
		 */
		private boolean skipTouchEvent = false;
		private ToolTip tooltip = null;
		private Label normalToolTipView = null;
		private ObjectToolTipView objectToolTipView = null;
		private TimeBarToolTipView timebarToolTipView = null;
		private GestureDetector gestureScanner;
		// 그리기 상태 (1: 기본, 9: 호버, 0: 눌림)
		private int state = 1;
		
		/**
		 * The GestureDetector reports long presses to onLongPress, whose flag onTouchEvent checks
		 * after passing each event to the detector.
		 */
		public ItemView(Context context, ISkin skin) {
			super(context);
			gestureScanner = new GestureDetector(context, this);
		}
		
		/**
		 * Builds the panel on first use as a horizontal row. The parts are the index (skin width),
		 * start type (skin width), effect label (-2), time bar (-1) and check button (-2); -1 and
		 * -2 are the Android MATCH_PARENT and WRAP_CONTENT values. Every call then hides the link
		 * caption and shows the check button only in multi-select mode.
		 */
		private void setPanelAnimation(Context context, boolean sinleSelect) {
			if (null == animationPanel) {
				animationPanel = new LinearPanel(context, skin);
				indexLabel = new Label(context, skin);
				startType = new Label(context, skin);
				effectLabel = new EffectLabel(context, skin);
				timebar = new TimeBar(context, skin);
				selectCheck = new Button(context, skin, null);
				
				indexLabel.setContainerType(ContainerType.Control);
				indexLabel.setParentView(animationPanel);
				
				startType.setContainerType(ContainerType.List);
				startType.setFrameListener(getFrameListener());
				startType.setParentView(animationPanel);
				
				effectLabel.setFrameListener(getFrameListener());
				effectLabel.setContainerType(ContainerType.Combo);
				effectLabel.setParentView(animationPanel);
				
				selectCheck.setFrameListener(getFrameListener());
				selectCheck.setContainerType(ContainerType.DialogButton);
				selectCheck.setControlListener(this);
				selectCheck.setVisibility(GONE);
				selectCheck.setSelected(false);
				selectCheck.setParentView(animationPanel);
				
				animationPanel.insert(-1, this.indexLabel, skin.getSize(SizeInfo.Type.AnimationCustromViewIndexWidth), -1);
				animationPanel.insert(-1, this.startType, skin.getSize(SizeInfo.Type.AnimationCustomViewStartTypeWidth), -1);
				animationPanel.insert(-1, this.effectLabel, -2, -1);
				animationPanel.insert(-1, this.timebar, -1, -1);
				animationPanel.insert(-1, this.selectCheck, -2, -1);
				animationPanel.setVert(false);
				animationPanel.setControlMargin(0, 0, 0, 0);
				animationPanel.setControlPadding(0, 0, 0, 0);
				addView(ControlUtil.toView(animationPanel), -1, -1);
			}
			
			if (null != linkShapeLabel) {
				this.linkShapeLabel.setControlVisible(View.GONE);
			}
			
			if ( null != selectCheck ) {
				if( sinleSelect ) {
					selectCheck.setVisibility(GONE);
				} else {
					selectCheck.setVisibility(VISIBLE);
				}
			}
			
			if (null != animationPanel) {
				animationPanel.setControlVisible(View.VISIBLE);
			}
		}
		
		/**
		 * Shows data's name in a caption spanning the row and hides the animation panel. The
		 * bitmap is cleared because the same label also serves as the expand arrow.
		 */
		private void setPanelLinkShape(Context context, AnimationData data) {
			if (null == linkShapeLabel) {
				linkShapeLabel = new Label(context, skin);
				linkShapeLabel.setFrameListener(getFrameListener());
				addView(ControlUtil.toView(linkShapeLabel), -1, -2);
			}

			if (null != animationPanel) {
				animationPanel.setControlVisible(View.GONE);
			}

			if (null != linkShapeLabel) {
				linkShapeLabel.setContainerType(ContainerType.None);
				linkShapeLabel.setWidth(-1);
				linkShapeLabel.setHeight(-2);
				linkShapeLabel.setControlVisible(View.VISIBLE);
				linkShapeLabel.setBitmap(null);
				linkShapeLabel.setCaption(data.getName());
			}
			
			setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		}
		
		/**
		 * Reuses linkShapeLabel as a right-aligned arrow at the skin's group bar height. The arrow
		 * points down while the panel is collapsed and up while it is expanded, and the caption is
		 * removed.
		 */
		private void setPanelTextAnimationExpand(Context context, AnimationData data) {
			if( null != animationPanel ) {
				animationPanel.setControlVisible(View.GONE);
			}
			
			if( null == linkShapeLabel ) {
				linkShapeLabel = new Label(context, skin);
				linkShapeLabel.setFrameListener(getFrameListener());
				addView(ControlUtil.toView(linkShapeLabel), -2, -2);
			}
			
			if( null != linkShapeLabel ) {
				linkShapeLabel.setContainerType(ContainerType.List);
				linkShapeLabel.setWidth(-2);
				linkShapeLabel.setHeight(skin.getSize(SizeInfo.Type.AnimationControlListGroupBarMinHeight));
				linkShapeLabel.setControlVisible(View.VISIBLE);
				if( !data.isPanelExpand() ) {
					linkShapeLabel.setBitmapById(R.drawable.list_fold_down);
				} else {
					linkShapeLabel.setBitmapById(R.drawable.list_fold_up);
				}
				linkShapeLabel.setCaption(null);
			}
			
			setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
		}
		
		/**
		 * Releases the child controls and tooltip views this row created and nulls their fields so
		 * a repeated call skips them, then drops data and the gesture detector.
		 */
		public void destroy() {
			if (null != indexLabel) {
				indexLabel.destroy();
				indexLabel = null;
			}

			if (null != startType) {
				startType.destroy();
				startType = null;
			}

			if (null != effectLabel) {
				effectLabel.destroy();
				effectLabel = null;
			}

			if (null != selectCheck) {
				selectCheck.destroy();
				selectCheck = null;
			}

			if (null != animationPanel) {
				animationPanel.destroy();
				animationPanel = null;
			}

			if (null != linkShapeLabel) {
				linkShapeLabel.destroy();
				linkShapeLabel = null;
			}

			if (null != objectToolTipView) {
				objectToolTipView.destroy();
				objectToolTipView = null;
			}

			if (null != timebarToolTipView) {
				timebarToolTipView.destroy();
				timebarToolTipView = null;
			}

			if (null != tooltip) {
				tooltip.destroy();
				tooltip = null;
			}
			
			if( null != timebar ) {
				timebar = null;
			}

			data = null;
			gestureScanner = null;
		}
		
		/**
		 * Called by the check button: toggles data's flag, updates the check image and reports the
		 * row's adapter position with true to the listener. It does not go through
		 * AnimationListView.setSelect, so selectedIndex is left as it was.
		 */
		@Override
		public void doActor(String id, IControl control) {
			if (null == animationPanel
					|| viewType == ItemViewType.LinkShapeView) {
				return;
			}
			
			// 터치가 발생하면 발생된  body 버튼의 포커스를 해제한다.
			if(control instanceof Button) {
				Button object = (Button)control;
				object.touchedKeyboardFocus(control, false);
			}

			data.setSelect(!data.isSelect());
			
			updateSelect();
			
			invalidate();
			
			if (null != selfObject.selectionChangedListener) {
				int index = list.adapter.getIndex(this.data);
				selfObject.selectionChangedListener.onSelectionChanged(
						selfObject, index, true);
			}
		}
		
		/**
		 * Runs destroy when the row is garbage-collected, releasing the child controls if nothing
		 * else did.
		 */
		@Override
		public void finalize() throws Throwable {
			destroy();
			super.finalize();
		}
		
		public int getAnimationID() {
			return this.data.getAnimationID();
		}
		
		public AnimationData getData() {
			return this.data;
		}
		
		public int getState() {
			return this.state;
		}

		/**
		 * Reports the data's select flag instead of the view's own selected state, so callers of
		 * isSelected see the item's selection.
		 */
		@Override 
		public boolean isSelected() {
			if (null == this.data) {
				return false;
			}
			return this.data.isSelect();
		}
		
		@Override 
		public boolean onDown(MotionEvent ev) {
			return false; 
		}
		
		/**
		 * An AnimationView row whose panel was never built is drawn as a link row. The expand flag
		 * is passed along for the expand row style.
		 */
		@Override
		public void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			
			ItemViewType type = viewType;
			
			boolean expand = false;
			if ( type == ItemViewType.AnimationView && null == animationPanel ) {
				type = ItemViewType.LinkShapeView;
			}
			
			if ( null != data ) {
				expand = data.isPanelExpand();
			}
			
			skin.drawAnimationCustomItemEffect(this, type, expand, canvas);
		}
		
		@Override 
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}
		
		/**
		 * Link rows and rows with no panel get default hover handling. Otherwise hover enter and
		 * move set state 9 and exit sets 1. A tooltip is then chosen: over the time bar it shows
		 * start and end times offset to the bar's left edge, elsewhere the start type and names,
		 * and on expand rows a show or hide hint. Mouse and stylus hovers go to the tooltip only
		 * when TalkBack is off; all other cases forward only HOVER_EXIT.
		 */
		@Override
		public boolean onHoverEvent(MotionEvent event) {
			if (viewType == ItemViewType.LinkShapeView) {
				return super.onHoverEvent(event);
			}
			if (null == animationPanel && viewType == ItemViewType.AnimationView) {
				return super.onHoverEvent(event);
			}
			
			switch (event.getAction()) {
				case MotionEvent.ACTION_HOVER_ENTER: {
					state = 9;
					invalidate();
					break;
				}
				case MotionEvent.ACTION_HOVER_MOVE: {
					if (state != 9) {
						state = 9;
						invalidate();
					}
					break;
				}
				case MotionEvent.ACTION_HOVER_EXIT: {
					state = 1;
					invalidate();
					break;
				}
				default: {
					if (state != 1) {
						state = 1;
						invalidate();
					}
				}
			}
			
			Control capView = null;
			int marginLeft = 0;
			
			if ((event.getAction() == MotionEvent.ACTION_HOVER_ENTER) || (event.getAction() == MotionEvent.ACTION_HOVER_MOVE)) {
				// Timebar와 오브젝트 정보 보여줌. 
				if (viewType == ItemViewType.AnimationView) {
					// Timebar
					Rect r = new Rect();
					timebar.getNativeWidget().getHitRect(r);
					if (!r.contains((int)event.getX(), (int)event.getY())) {
						if (null == objectToolTipView) {
							objectToolTipView = new ObjectToolTipView(selfObject.context, selfObject.skin);
						}
						objectToolTipView.setCaption(data);
						capView = objectToolTipView;
					} else {
						if (null == timebarToolTipView) {
							timebarToolTipView = new TimeBarToolTipView(selfObject.context, selfObject.skin);
						}
						timebarToolTipView.setCaption(data);
						capView = timebarToolTipView;
						// Shifts the time tooltip so it starts at the time bar's left edge instead
						// of the row's.
						marginLeft = r.left;
					}
				} else if (viewType == ItemViewType.TextAnimationExpandView) {
					// Panel expand
					if (null == normalToolTipView) {
						normalToolTipView = new Label(context, skin);
						normalToolTipView.setFrameListener(getFrameListener());
					}
					if( !data.isPanelExpand() ) {
						normalToolTipView.setCaptionById(R.string.IDS_AnimationControl_List_GroupList_Show);
					} else {
						normalToolTipView.setCaptionById(R.string.IDS_AnimationControl_List_GroupList_Hide);
					}
					capView = normalToolTipView;
				}
			}
			
			if (null != capView) {
				if (null == tooltip) { 
					tooltip = new ToolTip(this, false);
					tooltip.setEnableCustomPosition(true);
					tooltip.setGravity(Gravity.BOTTOM|Gravity.LEFT);
				}
				
				// 뷰의 컨텐츠가 변경될 때 cancel to show를 한다.
				boolean isChanged = false;
				if (tooltip.isShow() && tooltip.getContent() != capView) {
					tooltip.onHide();
					isChanged = true;
				}				
				tooltip.setContent(capView);
				tooltip.setOffsetX(marginLeft);
				// Only a hover move that changed the content calls onShow directly here; otherwise
				// showing is left to tooltip.onHover.
				if(isChanged && event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
					tooltip.onShow(5000);
				}
			}
			
			boolean talkBackEnbled = false;
			if (null != getFrameListener()) {
				talkBackEnbled = getFrameListener().isTalkBackEnabled();
			}
			
			if (null != tooltip) {
				if (!talkBackEnbled) {
					if (event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE) {
						tooltip.onHover(this, event);
						return true;
					} else if (event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS) {
						// 펜은 이벤트가 그냥 처리한다.
						tooltip.onHover(this, event);
						return true;
					}
				}
				
				/*
				 * 이외 툴타입은 이전에 ToolTip이 있었면 현재 이벤트와 상관없이
				 * ACTION_HOVER_EXIT 처리를 하기위해 tooltip을 갯수젼달한다.
				 */
				if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
					tooltip.onHover(this, event);
				}
			}
			
			// Past the early returns the hover is always consumed, so it is not passed on to the
			// list.
			return true;
		}
		
		/**
		 * Only sets the flag. GestureDetector calls this from its own timer, so onTouchEvent acts
		 * on it at the next touch event of the same gesture.
		 */
		@Override
		public void onLongPress(MotionEvent ev) {
			if( null == animationPanel 
					|| viewType == ItemViewType.LinkShapeView
					|| viewType == ItemViewType.TextAnimationExpandView ) {
				return;
			}
			this.onLongPress = true;
		}
		
		/**
		 * For animation rows, the height is forced to the effect label's height plus its vertical
		 * margins once that label has a height. When setTimeBar gave a nonzero position, the
		 * effect label is stretched so the time bar starts at that x. The width is the position
		 * minus the label's own margins and the widths and margins of the children before it. For
		 * example, position 200 with index 40 and start type 30 wide and no margins gives the
		 * label 130. The time bar then gets the row width minus the position, and in multi-select
		 * mode outside preview also minus the check button and its margins.
		 */
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			if (null == animationPanel
					|| viewType == ItemViewType.LinkShapeView
					|| viewType == ItemViewType.TextAnimationExpandView ) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}
			
			// The label height is set from the effect bitmap in setData; until then it is 0 and
			// the parent's height spec is used unchanged.
			int effectLabelHeight = effectLabel.getHeight();
			int heightSpec = -1;
			if(effectLabelHeight > 0) {
				effectLabelHeight = effectLabelHeight + (effectLabel.getControlMarginTop() + effectLabel.getControlMarginBottom());
				heightSpec = MeasureSpec.makeMeasureSpec(effectLabelHeight, MeasureSpec.EXACTLY);
			} else {
				heightSpec = heightMeasureSpec;
			}
			
			super.onMeasure(widthMeasureSpec, heightSpec);
			
			if (timeBarPosition != 0) {
				View lastView = null;
				int caculatedWidth = timeBarPosition;
				for(int i = 0, length = this.animationPanel.getCount(); i < length; i++) {
					lastView = ControlUtil.toView(this.animationPanel.getAt(i));
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)lastView.getLayoutParams();
					caculatedWidth = caculatedWidth - lp.leftMargin - lp.rightMargin;
					if(lastView == ControlUtil.toView(effectLabel)) {
						break;
					}
					caculatedWidth = caculatedWidth - lastView.getMeasuredWidth();
				}
				
				if(null != lastView && lastView == ControlUtil.toView(effectLabel)) {
					
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)lastView.getLayoutParams();
					lp.width = caculatedWidth;
					lastView.setLayoutParams(lp);
					
					int effectLabelWidthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
					int effectLabelHeightSpec = MeasureSpec.makeMeasureSpec(lastView.getMeasuredHeight(), MeasureSpec.AT_MOST);
					lastView.measure(effectLabelWidthSpec, effectLabelHeightSpec);
					
					LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)timebar.getNativeWidget().getLayoutParams();
					lp2.width = getMeasuredWidth() - timeBarPosition;
					
					if(selfObject.singleSelect == false && !list.isShowPreview()) {
						int selectCheckHeight = 0;
						int selectCheckWidth = 0;
						// Without a selected bitmap, the check is measured unconstrained at zero.
						// With one, it gets the bitmap's exact size and its top and bottom margins
						// split the leftover row height: a row of 48 and a bitmap of 21 give
						// margins 13 and 14.
						int selectCheckWidthSpec = MeasureSpec.makeMeasureSpec(selectCheckWidth, MeasureSpec.UNSPECIFIED);
						int selectCheckHeightSpec = MeasureSpec.makeMeasureSpec(selectCheckHeight, MeasureSpec.UNSPECIFIED);
						Bitmap bitmap = selectCheck.getSelectedBitmap();
						if(null != bitmap) {
							selectCheckHeight = bitmap.getHeight();
							selectCheckWidth = bitmap.getWidth();
							
							int marginHeight = getMeasuredHeight() - bitmap.getHeight();
							selectCheckWidthSpec = MeasureSpec.makeMeasureSpec(selectCheckWidth, MeasureSpec.EXACTLY);
							selectCheckHeightSpec = MeasureSpec.makeMeasureSpec(selectCheckHeight, MeasureSpec.EXACTLY);
							
							LinearLayout.LayoutParams lpcheck = (LinearLayout.LayoutParams)selectCheck.getLayoutParams();
							lpcheck.topMargin = marginHeight/2;
							lpcheck.bottomMargin = marginHeight - lpcheck.topMargin;
							selectCheck.setLayoutParams(lpcheck);
							
						}
						selectCheck.measure(selectCheckWidthSpec, selectCheckHeightSpec);
						int checkWidth = selectCheck.getMeasuredWidth() + selectCheck.getControlMarginLeft() + selectCheck.getControlMarginRight();
						lp2.width = lp2.width - checkWidth;
					}
					
					timebar.getNativeWidget().setLayoutParams(lp2);
					// Measures the time bar again at its final width and the row's full height,
					// after super.onMeasure measured it with the earlier params.
					int widthSpec = MeasureSpec.makeMeasureSpec(lp2.width, MeasureSpec.EXACTLY);
					int heightSpec2 = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
					timebar.getNativeWidget().measure(widthSpec, heightSpec2);
				}
			}
		}
		
		@Override 
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}
		
		@Override 
		public void onShowPress(MotionEvent ev) {}
		
		@Override 
		public boolean onSingleTapUp(MotionEvent ev) { 
			return false; 
		}
		
		/**
		 * Expand rows show the pressed state on down and move, and on up report a tap with the
		 * row's position and true. Animation rows outside preview mode are handled below: a long
		 * press switches the control to multi-select, selects the row and skips the rest of the
		 * gesture. Otherwise an up toggles the row through setSelect. Link rows, rows with no
		 * panel and preview mode use default handling.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (viewType == ItemViewType.TextAnimationExpandView) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_MOVE: {
						state = 0;
						invalidate();
						return true;
					}
					case MotionEvent.ACTION_UP: {
						state = 1;
						skipTouchEvent = false;
						playSoundEffect(SoundEffectConstants.CLICK);
						invalidate();
						
						if( null != selfObject.selectionChangedListener ) {
							int index = list.adapter.getIndex(this.data);
							selfObject.selectionChangedListener.onSelectionChanged(
									selfObject, index, true);
						}
						return true;
					}
					default: {
						state = 1;
						skipTouchEvent = false;
						invalidate();
					}
				}
				return super.onTouchEvent(event);
			}
			if (null == animationPanel || viewType == ItemViewType.LinkShapeView) {
				return super.onTouchEvent(event);
			}
			if (list.showPreview) {
				return super.onTouchEvent(event);
			}
			
			// A new gesture clears the skip left by an earlier long press.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				skipTouchEvent = false;
			}
			if (skipTouchEvent) {
				return super.onTouchEvent(event);
			}
			
			gestureScanner.onTouchEvent(event);
			// Turning single-select off first makes setSelect take the multi path, so the
			// long-pressed row is added to the selection instead of replacing it.
			if (this.onLongPress) {
				if( selfObject.isSingleSelect() ) {
					selfObject.setSingleSelect(false);
				}
				list.setSelect(this.data, true, true);
				
				playSoundEffect(SoundEffectConstants.CLICK);
				onLongPress = false;
				state = 1;
				skipTouchEvent = true;
				invalidate();
				return super.onTouchEvent(event);
			}

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE: {
					state = 0;
					invalidate();
					return true;
				}
				// There is no invalidate here because setSelect redraws the visible row showing
				// this data in both modes.
				case MotionEvent.ACTION_UP: {
					state = 1;
					skipTouchEvent = false;
					playSoundEffect(SoundEffectConstants.CLICK);
					list.setSelect(this.data, !this.data.isSelect(), true);
					return true;
				}
				default: {
					state = 1;
					skipTouchEvent = false;
					invalidate();
				}
			}
			return super.onTouchEvent(event);
		}
		
		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			if(action == AccessibilityNodeInfo.ACTION_CLICK) {
				return false;
			}
			return super.performAccessibilityAction(action, arguments);
		}

		/**
		 * Rows with a shape ID of 0 or more that are not LinkShapeView get the expand arrow or the
		 * animation panel; all other rows become link rows. For animation rows it fills the index
		 * label, sets the effect caption and bitmap (using the bitmap height as the label height),
		 * copies the timing into the time bar, picks the start-type icon and syncs the check
		 * button.
		 */
		public void setData(int index, AnimationData data, boolean singleSelect) {
			this.data = data;

			if(data.getShapeID() >= 0 && data.getViewType() != ItemViewType.LinkShapeView) {
				if(data.getViewType() == ItemViewType.TextAnimationExpandView) {
					this.viewType = ItemViewType.TextAnimationExpandView;
					setPanelTextAnimationExpand(getContext(), data);
					return;
				}
				this.viewType = ItemViewType.AnimationView;
				setPanelAnimation(getContext(), singleSelect);
				
				// onTabIndex comes from makePreviewTimeList, which getView runs before this call;
				// a negative value leaves the label empty.
				if ( data.getOnTabIndex() >= 0 ) {
					this.indexLabel.setCaption(Integer.toString(data.getOnTabIndex()));
				} else {
					this.indexLabel.setCaption("");
				}
				this.effectLabel.setBitmapById(data.getEffectBitmapID());
				this.effectLabel.setCaption(data.getName());
				if(this.effectLabel.getBitmap() != null) {
					int height = this.effectLabel.getBitmap().getHeight();
					this.effectLabel.setHeight(height);
				}

				timebar.setDrawData(data);

				AnimationCtrl.AnimationStart type = data.getStartType();
				switch (type) {
					case OnTab: {
						this.startType.setBitmapById(R.drawable.animation_ontap);
						this.startType.setControlVisible(View.VISIBLE);
						break;
					}
					// INVISIBLE keeps the icon's width, so the effect labels stay lined up with
					// rows that do show an icon.
					case WithPrevious: {
						//아이콘 없음
						this.startType.setControlVisible(View.INVISIBLE);
						break;
					}
					case AfterPrevious: {
						this.startType.setBitmapById(R.drawable.animation_afterprevious);
						this.startType.setControlVisible(View.VISIBLE);
						break;
					}
				}
				
				if(null != selectCheck) {
					// A missing bitmap shows the check images were never loaded into this reused
					// view, so they are loaded only once per view.
					if(selectCheck.getBitmap() ==  null) {
						selectCheck.setFrameListener(getFrameListener());
						selectCheck.setBitmapById(R.drawable.animation_unselect);
						selectCheck.setSelectedBitmapById(R.drawable.animation_select);
					}
					selectCheck.setSelected(data.isSelect());
				}
			} else {
				this.viewType = ItemViewType.LinkShapeView;
				setPanelLinkShape(getContext(), data);
			}
		}

		public void setState(int drawState) {
			this.state = drawState;
		}
		
		/**
		 * Syncs the check image with data only in multi-select mode; in single mode the check is
		 * hidden.
		 */
		public void updateSelect() {
			if( selfObject.isSingleSelect() == false && data != null ) {
				if (null != selectCheck) {
					selectCheck.setSelected(data.isSelect());
				}
			}
		}
	}
	
	/**
	 * One preview step: the adapter positions that play together from one tap, and the time at
	 * which the last of them ends. makePreviewTimeList fills it, and getPreviewTime and
	 * setPreviewSelection read it.
	 */
	public class PreviewTimeCache {
		private ArrayList<Integer> listIndex = new ArrayList<Integer>();
		private int time;
		
		public PreviewTimeCache() {}
		
		public void addIndex( int index ) {
			listIndex.add( index );
		}
		
		/**
		 * Returns -1 for a position outside the stored range.
		 */
		public int getIndex( int cacheIndex ) {
			if ( 0 <= cacheIndex && cacheIndex < listIndex.size() ) {
				return listIndex.get( cacheIndex ).intValue();
			} else {
				return -1;
			}
		}
		
		public int getIndexCount() {
			return listIndex.size();
		}
		
		public int getPreviewTime() {
			return time;
		}
		
		public void setPreviewTime( int previewTime ) {
			time = previewTime;
		}
	}
	
	/**
	 * Control whose native view draws through the skin, using this item's timing together with
	 * values shared by the whole outer list: scroll, bar width, preview time and stamp.
	 */
	public class TimeBar extends Separator {
		protected TimeBarImpl nativeWidget = null;
		
		private int durationTime = 0;
		private int delayTime = 0;
		private int previousTime = 0;
		private int repeat = 0;
		
		public TimeBar(Context context, ISkin skin) {
			super(context, skin);
			
			// getNativeWidget creates the TimeBarImpl on first use. It gets match-parent
			// LinearLayout params here, and ItemView.onMeasure later replaces their width.
			View v = getNativeWidget();
			setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					getControlWidth(), 
					getControlHeight());
			v.setLayoutParams(lp);
		}
		
		/**
		 * Plain view whose onDraw hands the canvas to the owning TimeBar; after destroy clears the
		 * owner, drawing does nothing.
		 */
		public class TimeBarImpl extends View implements IControl.IWidget {
			private TimeBar owner = null;
			
			public TimeBarImpl(Context context, TimeBar owner) {
				super(context);
				this.owner = owner;
				setDefaultFocusHighlightEnabled(false);
			}
			
			@Override
			public void destroy() {
				owner = null;
			}
			
			@Override
			public void onDraw(Canvas canvas) {
				TimeBar owner = getOwner();
				if (null == owner) {
					return;
				}
				owner.draw(canvas);
			}
			
			@Override
			public boolean performAccessibilityAction(int action, Bundle arguments) {
				if(action == AccessibilityNodeInfo.ACTION_CLICK) {
					return false;
				}
				return super.performAccessibilityAction(action, arguments);
			}
			
			@Override
			public TimeBar getOwner() {
				return this.owner;
			}
		}
		
		/**
		 * The start passed to the skin is delay plus previousTime. For example, an AfterPrevious
		 * item with delay 500 following a group that ends at 2000 starts its bar at 2500.
		 */
		@Override
		public void draw(Canvas canvas) {
			ISkin skin = getSkin();
			if (null == skin) {
				return;
			}
			if(null == canvas) {
				return;
			}
			
			skin.drawAnimationCustomTimeBar(
					getNativeWidget(),
					timerScroll,
					timeBarWidth,
					previewTime,
					delayTime + previousTime,
					durationTime,
					repeat,
					stamp,
					canvas
					);
		}
		
		@Override
		public View getNativeWidget() {
			if (null == this.nativeWidget) {
				this.nativeWidget = new TimeBarImpl(getViewContext(), this);
			}
			return this.nativeWidget;
		}
		
		/**
		 * Null input keeps the old values. repeat is the item's count only for the Normal repeat
		 * type and DRAW_TIMEBARTYPE_REPEAT otherwise. A multimedia effect overrides both with
		 * DRAW_TIMEBARTYPE_MULTIMEDIA.
		 */
		public void setDrawData( AnimationData timeData ) {
			if ( null == timeData )	{
				return;
			}
			
			durationTime = timeData.getDurationTime();
			delayTime = timeData.getDelayTime();
			previousTime = timeData.getPreviousTime();
			if ( timeData.getRepeatType() == AnimationCtrl.RepeatType.Normal ) {
				repeat = timeData.getRepeat();
			} else {
				repeat = DRAW_TIMEBARTYPE_REPEAT;
			}
			
			// 멀티미디어 효과일 경우 재생시간 막대를 별도 형태로 그린다.
			if ( timeData.isMultimediaEffect() ) {
				repeat = DRAW_TIMEBARTYPE_MULTIMEDIA;
			}
		}
	}

	// 자식 클래스를 사용하여 보여지는 값을 변경 함
	public class EffectLabel extends Label {		
		/**
		 * Marks the cropped caption as stale. It is set by each measure of the native view and by
		 * each caption or font change, and cleared after updateCroppedCaption recomputes, so
		 * cropping runs only when the width or the text may have changed.
		 */
		private boolean updateCroppedCaption = false;
		
		public EffectLabel(Context context, ISkin skin) {
			super(context, skin);
			
			setCropped(true);
		}
		
		/**
		 * Native view whose measure pass flags the crop for recomputation, since a new width
		 * changes how much of the caption fits.
		 */
		public class EffectLabelImpl extends Label.LabelImpl {
			public EffectLabelImpl(Context context, Label owner) {
				super(context, owner);
			}
			
			@Override
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				updateCroppedCaption = true;
			}
		}
		
		@Override
		public View getNativeWidget() {
			if (null == nativeWidget) {
				nativeWidget = new EffectLabelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}
		
		/**
		 * Places this label's own tooltip below and to the left, like the row tooltips set up in
		 * onHoverEvent.
		 */
		@Override
		public ToolTip getTooltip() {
			ToolTip tooltip = super.getTooltip();
			if ( null != tooltip ) {
				tooltip.setEnableCustomPosition( true );
				tooltip.setGravity( Gravity.BOTTOM | Gravity.LEFT );
			}
			return tooltip;
		}
		
		/**
		 * crop 캡션이 자동으로 업데이트 된다.
		 */
		@Override
		public void setCaption(String caption) {
			super.setCaption(caption);
			updateCroppedCaption = true;
		}

		@Override
		public void setFontSizeDp(int size) {
			super.setFontSizeDp(size);
			updateCroppedCaption = true;
		}

		@Override
		public void setFontSizePixel(int pixel) {
			super.setFontSizePixel(pixel);
			updateCroppedCaption = true;
		}
		
		/**
		 * Skipped unless flagged. Otherwise ControlExpandUtil crops the caption to the widget
		 * rect's width, and the result becomes the displayed caption.
		 */
		@Override
		public void updateCroppedCaption(int minimum, Rect rectWidget) {
			if (!updateCroppedCaption) {
				return;
			}
			
			String set = null;
			int width = rectWidget.width();
			
			set = ControlExpandUtil.getCroppedCaption(width,
					minimum, getCaption(), getTypeface());
			
			setCroppedCaption(set);
			updateCroppedCaption = false;
		}
		
	}
	
	/**
	 * Two-line tooltip with the start-type name on top and effect name, colon and object name
	 * below.
	 */
	public class ObjectToolTipView extends LinearPanel {
		
		private Label startType;
		private Label effectName;
		private Label objectName;
		private Label colon;
		private LinearPanel secondLine;
		
		public ObjectToolTipView(Context context, ISkin skin) {
			super(context, skin);
			
			startType = new Label(context, skin);
			effectName = new Label(context, skin);
			objectName = new Label(context, skin);
			colon = new Label(context, skin);
			secondLine = new LinearPanel(context, skin);
			
			// The smaller of the label's default left and top padding is used for the inner edges,
			// so the two lines sit close together.
			int toolTipPadding = Math.min(startType.getControlPaddingLeft(), startType.getControlPaddingTop());
			
			startType.setControlPadding(toolTipPadding, startType.getControlPaddingTop(), toolTipPadding, toolTipPadding);
			startType.setContainerType(ContainerType.ToolTip);
			startType.setParentView(this);
			
			effectName.setControlPadding(toolTipPadding, toolTipPadding, toolTipPadding, effectName.getControlPaddingBottom());
			effectName.setContainerType(ContainerType.ToolTip);
			effectName.setParentView(secondLine);
			
			objectName.setControlPadding(toolTipPadding, toolTipPadding, toolTipPadding, effectName.getControlPaddingBottom());
			objectName.setContainerType(ContainerType.ToolTip);
			objectName.setParentView(secondLine);
			
			colon.setControlPadding(toolTipPadding, toolTipPadding, toolTipPadding, effectName.getControlPaddingBottom());
			colon.setContainerType(ContainerType.ToolTip);
			colon.setCaption(":");
			colon.setParentView(secondLine);
			
			secondLine.setVert(false);
			secondLine.add(effectName);
			secondLine.add(colon);
			secondLine.add(objectName);
			secondLine.setParentView(this);
			
			setVert(true);
			add(startType);
			add(secondLine);
		}
		
		/**
		 * The start-type text comes from the outer name fields. These default to the enum names
		 * and can be replaced through setStartTypeName.
		 */
		public void setCaption( AnimationData timeData ) {
			if ( null == timeData ) {
				return;
			}
			
			switch (timeData.getStartType()) {
			case OnTab:
				startType.setCaption(onTabName);
				break;
			case WithPrevious:
				startType.setCaption(withPreviousName);
				break;
			case AfterPrevious:
				startType.setCaption(afterPreviousName);
				break;
			}
			
			effectName.setCaption(timeData.getEffectName());
			objectName.setCaption(timeData.getName());			
		}
	}
	
	/**
	 * Shows where the item's bar starts and ends, joined by a comma label.
	 */
	public class TimeBarToolTipView extends LinearPanel {		
		private Label startTime;
		private Label endTime;
		private Label comma;
		
		public TimeBarToolTipView(Context context, ISkin skin) {
			super(context, skin);
			
			startTime = new Label(context, skin);
			endTime = new Label(context, skin);
			comma = new Label(context, skin);			
			
			startTime.setContainerType(ContainerType.ToolTip);
			endTime.setContainerType(ContainerType.ToolTip);
			comma.setContainerType(ContainerType.ToolTip);
			
			comma.setCaption(",");
			
			setVert(false);
			
			add(startTime);
			add(comma);
			add(endTime);
		}
		
		/**
		 * Start is delay plus previousTime, and end adds the duration. Both are divided by 1000
		 * for the format strings: delay 500, previousTime 1000 and duration 2000 give 1.5 and 3.5.
		 */
		public void setCaption( AnimationData timeData ) {
			if ( null == timeData ) {
				return;
			}
			
			int delayTime = timeData.getDelayTime() + timeData.getPreviousTime();
			int start = delayTime;
			int end = start + timeData.getDurationTime();
			
			String captionFormat = getViewContext().getResources().getString( R.string.IDS_COMMON_AnimationControl_ToolTip_Start );
			startTime.setCaption( String.format( captionFormat, start/1000.0f ) );

			captionFormat = getViewContext().getResources().getString( R.string.IDS_COMMON_AnimationControl_ToolTip_End );
			endTime.setCaption( String.format( captionFormat, end/1000.0f ) );			
		}
	}
	
	/**
	 *  외부리스너
	 */
	private OnSelectionChangedListener selectionChangedListener = null;
	/**
	 * Set only once by setFrameListener; rows and controls read it through getFrameListener,
	 * including the TalkBack check during hover.
	 */
	private IFrameListener frameListener;
	
	/**
	 * Points to this outer instance so inner classes can pass it to the listener; destroy nulls
	 * it.
	 */
	private AnimationList selfObject;
	/**
	 * Starts true; a long press on a row turns it off through setSingleSelect.
	 */
	private boolean singleSelect = true;
	private AnimationListView list;
	private Context context;
	private ISkin skin;
	private PreviewLinePanel previewLinePanel;
	/**
	 * Preview steps in list order. An empty list means stale, and getView, getPreviewCount and
	 * getPreviewTime rebuild it on demand.
	 */
	private ArrayList<PreviewTimeCache> previewTimeList;
	private AnimationTimer.Stamp stamp = null;
	
	/**
	 * position과 width는 timebar draw를 위해 구성된 멤버변수로 다른 용도로 사용 곤란 하다.
	 */
	private int timerScroll = 0;
	/**
	 * Start x of the time bar in each row; 0 leaves the row widths to the panel's own measuring.
	 */
	private int timeBarPosition = 0;
	private int timeBarWidth = 0;
	/**
	 * Playback position drawn by both the time bars and the preview line; setPreviewTime changes
	 * it.
	 */
	private int previewTime;
	
	// 리스트 아이템 타입
	private String onTabName = AnimationCtrl.AnimationStart.OnTab.toString();
	private String withPreviousName = AnimationCtrl.AnimationStart.WithPrevious.toString();
	private String afterPreviousName = AnimationCtrl.AnimationStart.AfterPrevious.toString();

	/**
	 * Stacks the list and the preview overlay in this FrameLayout, list first so the overlay draws
	 * on top. For right-to-left layouts the overlay is right-aligned. It starts hidden, which also
	 * turns preview mode off and clears flags.
	 */
	public AnimationList(Context context, ISkin skin) {
		super(context);
		this.context = context;
		this.skin = skin;
		this.selfObject = this;
		this.previewTimeList = new ArrayList<PreviewTimeCache>(); 
		
		list = new AnimationListView(context);
		
		previewLinePanel = new PreviewLinePanel(context);
		if( LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL ) {
			previewLinePanel.setGravity(Gravity.RIGHT);
		}
		
		addView(list);
		addView(previewLinePanel, -1, -1);
		
		showPreviewLine(false);
	}
	
	// 구간별 프리뷰 시간과 각 항목의 재생 시작 시점을 계산한다.
	private void makePreviewTimeList() {
		// Walks the items once, carrying the start and end of the running group. OnTab starts at
		// 0, WithPrevious starts at the previous item's start with the group end being the larger
		// of both ends, and AfterPrevious starts at the previous end. Example: A is OnTab with
		// delay 0 and duration 1000, B is WithPrevious with delay 200 and duration 500, and C is
		// AfterPrevious with duration 300. They get previousTime 0, 0 and 1000, and share one
		// preview step ending at 1300.
		int count = list.adapter.getCount();
		int endTime = 0;
		int startTime = 0;
		boolean skipPreview = false;
		int onTabCount = 0;
		for (int i = 0; i < count; i++) {
			AnimationData item = (AnimationData)list.adapter.getItem(i);
			// A multimedia item turns preview entries back on after a link row turned them off.
			if (item.isMultimediaEffect()) {
				skipPreview = false;
			}
			if (item.getShapeID() < 0) {
				// 연결 도형 항목에서 구간을 초기화하고, 이후 항목은 프리뷰 구간에서 제외한다.
				endTime = 0;
				startTime = 0;
				skipPreview = true;
				continue;
			}
			
			int itemPreviousTime;
			int nextEndTime;
			switch (item.getStartType()) {
			case OnTab:
				nextEndTime = item.getDelayTime() + item.getDurationTime();
				itemPreviousTime = 0;
				break;
			case WithPrevious:
				nextEndTime = Math.max(endTime, item.getDelayTime() + startTime + item.getDurationTime());
				itemPreviousTime = startTime;
				break;
			case AfterPrevious:
				nextEndTime = item.getDelayTime() + endTime + item.getDurationTime();
				itemPreviousTime = endTime;
				break;
			default:
				nextEndTime = endTime;
				itemPreviousTime = startTime;
				break;
			}
			item.setPreviousTime(itemPreviousTime);
			// Reset before grouping, so items left out of every preview step show no index.
			item.setOnTabIndex(-1);
			
			if (!skipPreview) {
				int previewEndTime = item.getDurationTime() + item.getDelayTime() + item.getPreviousTime();
				// A non-OnTab item joins the last step and can extend its end time. An OnTab item,
				// or any item when no step exists yet, opens a new step. Steps opened by OnTab
				// items are numbered from 1 for the index label, and a step opened by another
				// start type gets 0.
				if (item.getStartType() != AnimationCtrl.AnimationStart.OnTab && previewTimeList.size() != 0) {
					PreviewTimeCache cache = previewTimeList.get(previewTimeList.size() - 1);
					cache.setPreviewTime(Math.max(cache.getPreviewTime(), previewEndTime));
					cache.addIndex(i);
					if (i == 0) {
						item.setOnTabIndex(0);
					}
				} else {
					PreviewTimeCache cache = new PreviewTimeCache();
					cache.setPreviewTime(previewEndTime);
					cache.addIndex(i);
					previewTimeList.add(cache);
					if (item.getStartType() == AnimationCtrl.AnimationStart.OnTab) {
						onTabCount++;
						item.setOnTabIndex(onTabCount);
					} else {
						item.setOnTabIndex(0);
					}
				}
			}
			
			// Carries this item's start and the group end forward to the next item.
			startTime = itemPreviousTime;
			endTime = nextEndTime;
		}
	}
	
	public void add(AnimationData value) {
		list.add(value);
	}
	
	/**
	 * Needed after any change to order, timing or membership, so the next getView or
	 * getPreviewCount recomputes the steps.
	 */
	public void clearPreviewTimeList() {
		previewTimeList.clear();
	}
	
	public void clearSelected() {
		list.clearSelect(false);
	}
	
	public AnimationData createData() {
		return new AnimationData();
	}
	
	public void destroy() {
		if (null != list) {
			list.destroy();
			list = null;
		}
		if (null != previewLinePanel) {
			previewLinePanel = null;
		}
		if ( null != previewTimeList ) {
			previewTimeList = null;
		}
		context = null;
		skin = null;
		selfObject = null;
		selectionChangedListener = null;
	}
	
	public int getCount() {
		return list.getAdapter().getCount();
	}
	
	/**
	 * Null for positions outside the adapter.
	 */
	public AnimationData getData(int index) {
		Object data = list.getAdapter().getItem(index);
		if (data instanceof AnimationData) {
			return (AnimationData)data;
		}
		return null;
	}
	
	public IFrameListener getFrameListener() {
		return this.frameListener;
	}
	
	public ListView getList() {
		return this.list;
	}
	
	public int getNextSelectedIndex() {
		return list.getNextSelectedIndex();
	}
	
	/**
	 * Rebuilds the cache when empty, so an empty list yields 0 after one extra walk.
	 */
	public int getPreviewCount() {
		if ( 0 == previewTimeList.size() ) {
			makePreviewTimeList();
		}
		
		return previewTimeList.size();
	}
	
	/**
	 * Returns -1 for a step index outside the cache.
	 */
	public int getPreviewTime( int cacheIndex ) {
		if ( 0 == previewTimeList.size() ) {
			makePreviewTimeList();
		}
		
		if ( 0 <= cacheIndex && cacheIndex < previewTimeList.size() ) {
			PreviewTimeCache cache = previewTimeList.get(cacheIndex);
			return cache.getPreviewTime();
		} else {
			return -1;
		}
	}
	
	public int getSelectedCount() {
		return list.getSelectedCount();
	}
	
	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}
	
	/**
	 * invalidateViews makes the list rebind its visible rows through getView, in addition to
	 * redrawing this frame.
	 */
	@Override
	public void invalidate() {
		list.invalidateViews();
		super.invalidate();
	}
	
	/**
	 * Rebinds every visible row, but only when index is on screen; rows off screen refresh through
	 * getView when scrolled in.
	 */
	public void invalidateView(int index) {
		int first = list.getFirstVisiblePosition();
		int last = list.getLastVisiblePosition();
		if( first <= index && index <= last ) {
			list.invalidateViews();
		}
	}
	
	public boolean isHoldItemSelection() {
		return list.isHoldItemSelection();
	}
	
	public boolean isSingleSelect() {
		return singleSelect;
	}
	
	public void moveToDown(int index) {
		list.moveToDown(index);
	}
	
	public void moveToUp(int index) {
		list.moveToUp(index);
	}
	
	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		if(action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}
	
	/**
	 * Full-size overlay whose only child draws the preview-time line through the skin. setTimeBar
	 * pads the overlay to the time bar's x and sizes the child to the bar width.
	 */
	public class PreviewLinePanel extends LinearLayout {

		private PreviewLineView preview;

		public PreviewLinePanel(Context context) {
			super(context);
			
			preview = new PreviewLineView(context);
			
			addView(preview);
		}
		
		public class PreviewLineView extends View {
			public PreviewLineView(Context context) {
				super(context);
			}

			@Override
			public void onDraw(Canvas canvas) {
				super.onDraw(canvas);
				
				skin.drawAnimationCustomListPreviewLine(
						this, 
						previewTime, 
						stamp, 
						canvas
						);
			}
		};
		
		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			if(action == AccessibilityNodeInfo.ACTION_CLICK) {
				return false;
			}
			return super.performAccessibilityAction(action, arguments);
		}

		/**
		 * Does nothing until the child has layout params; addView in the constructor gives it the
		 * default LinearLayout params.
		 */
		public void setViewWidth(int w) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)preview.getLayoutParams();
			if(null != lp) {
				lp.width = w;
				preview.setLayoutParams(lp);
			}
		}
	}
	
	public void remove(int index) {
		list.remove(index);
	}

	public void removeAll() {
		list.removeAll();
	}

	/**
	 * The first non-null listener is kept, and later calls do nothing.
	 */
	public void setFrameListener(IFrameListener frameListener) {
		if (null != this.frameListener) {
			return;
		}
		this.frameListener = frameListener;
	}
	
	public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
		this.selectionChangedListener = listener;
	}
	
	/**
	 * Clears all flags without notifying, then flags every item of the given step. It scrolls to
	 * the step's last item, or to the top for step 0. An index outside the cache only clears.
	 */
	public void setPreviewSelection( int cacheIndex ) {
		list.clearSelect(false);
		
		if ( 0 <= cacheIndex && previewTimeList.size() > cacheIndex ) {
			PreviewTimeCache cache = previewTimeList.get(cacheIndex);
			int lastIndex = 0;
			for ( int i = 0; i < cache.getIndexCount(); ++i ){
				lastIndex = cache.getIndex(i); 
				list.setPreviewSelection( lastIndex );
			}
			
			if(cacheIndex == 0) {
				list.smoothScrollToPosition(0);
			} else {
				list.smoothScrollToPosition(lastIndex);
			}
			
		}
	}
	
	/**
	 * Redraws the rows and the overlay so the time bars and the line follow the new time.
	 */
	public void setPreviewTime( int time ) {
		previewTime = time;
		list.invalidateViews();
		previewLinePanel.invalidate();
	}
	
	/**
	 * Clears without notifying, then selects each valid position without listener calls; invalid
	 * positions give null from getItem and are skipped. In single mode each call replaces the
	 * previous one, so only the last valid position stays selected.
	 */
	public void setSelectedIndex(int[] index) {
		this.clearSelected();
		for (int i = 0; i < index.length; ++i) {
			int position = index[i];
			Object item = list.getAdapter().getItem(position);
			if (item instanceof AnimationData) {
				list.setSelect((AnimationData)item, true, false);
			}
		}
	}
	
	/**
	 * Switching to single mode with more than one item selected clears all flags and notifies.
	 * Rows are rebound so their check buttons show or hide for the new mode.
	 */
	public void setSingleSelect( boolean s ) {
		if( singleSelect == s ) {
			return;
		}
		singleSelect = s;
		
		if ( singleSelect && 1 < list.getSelectedCount() ) {
			list.clearSelect(true);
		}
		list.invalidateViews();
	}
	
	public void setStartTypeName(AnimationCtrl.AnimationStart type, String name){
		switch (type) {
		case OnTab :
			onTabName = name;
			break;
		case WithPrevious :
			withPreviousName = name;
			break;
		case AfterPrevious :
			afterPreviousName = name;
			break;
		}
	}
	
	/**
	 * The overlay is padded on the start side by position so its line lines up with each row's
	 * time bar: left padding for LTR, right padding otherwise.
	 */
	public void setTimeBar( int position, int width ) {
		timeBarPosition = position;
		timeBarWidth = width;
		if( LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR ) {
			previewLinePanel.setPadding(timeBarPosition, 0, 0, 0);
		} else {
			previewLinePanel.setPadding(0, 0, timeBarPosition, 0);
		}
		previewLinePanel.setViewWidth(timeBarWidth);
	}
	
	public void setTimerScroll(int scroll) {
		this.timerScroll = scroll;
	}
	
	public void setTimerStamp(AnimationTimer.Stamp stamp) {
		this.stamp = stamp;
	}
	
	/**
	 * Hiding also clears every selection flag without notifying, so flags set for preview steps do
	 * not remain.
	 */
	public void showPreviewLine(boolean visible) {
		if (visible) {
			list.showPreview(visible);
			previewLinePanel.setVisibility(View.VISIBLE);
		} else {
			list.clearSelect(false);
			list.showPreview(visible);
			previewLinePanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Data for one row. Equality is by identity, since equals is not overridden, and the adapter's
	 * duplicate check and position lookups depend on that. makePreviewTimeList writes previousTime
	 * and onTabIndex; the other fields come from the caller.
	 */
	public class AnimationData {		
		private ItemViewType viewType = ItemViewType.AnimationView;
		/**
		 * A negative value makes the row a link row and ends the current preview grouping in
		 * makePreviewTimeList.
		 */
		private int shapeID = 0;
		private int classType = 0;
		private AnimationCtrl.AnimationStart startType = AnimationCtrl.AnimationStart.OnTab;
		private int animationID = NO_EFFECT_ID;
		private int presetID = NO_EFFECT_ID;
		private int effectBitmapID = -1;
		private int delayTime = 0;
		private int durationTime = 0;
		private String name = null;
		private boolean select = false;
		private String effectName = null;
		// 그룹화 된 애니메이션 구간에서 해당 객체가 재생되는 시점.
		private int previousTime = 0;
		// 객체의 반복 정보
		private int repeat = 1;
		private AnimationCtrl.RepeatType repeatType = AnimationCtrl.RepeatType.Normal;
		// panel 확장 유무
		private boolean panelExpand = false;
		// 멀티미디어 효과 인지 아닌지의 여부. 멀티미디어 효과가 대표로 될 경우 재생시간 막대가 다르게 보임
		private boolean multimediaEffect = false;
		// 개체의 애니메이션 효과 번호. onTab 효과일 때만 유효하다.
		private int onTabIndex = -1;
		
		public AnimationData() {}
		
		public int getAnimationID() {
			return animationID;
		}
		
		public int getClassType() {
			return classType;
		}
		
		public int getDelayTime() {
			return delayTime;
		}
		
		public int getDurationTime() {
			return durationTime;
		}
		
		public int getEffectBitmapID() {
			return effectBitmapID;
		}
		
		public String getEffectName() {
			return effectName;
		}
		
		public String getName() {
			return name;
		}
		
		public int getOnTabIndex() {
			return onTabIndex;
		}
		
		public int getPresetID() {
			return presetID;
		}
		
		public int getPreviousTime() {
			return previousTime;
		}
		
		public int getRepeat() {
			return repeat;
		}
		
		public AnimationCtrl.RepeatType getRepeatType() {
			return repeatType;
		}
		
		public int getShapeID() {
			return shapeID;
		}
		
		public AnimationCtrl.AnimationStart getStartType() {
			return startType;
		}
		
		public ItemViewType getViewType() {
			return viewType;
		}
		
		public boolean isMultimediaEffect() {
			return multimediaEffect;
		}
		
		public boolean isPanelExpand() {
			return panelExpand;
		}
		
		public boolean isSelect() {
			return select;
		}
		
		public void setAnimationID(int value) {
			animationID = value;
		}
		
		public void setClassType(int value) {
			classType = value;
		}
		
		public void setDelayTime(int value) {
			delayTime = value;
		}
		
		public void setDurationTime(int value) {
			durationTime = value;
		}
		
		public void setEffectBitmapID(int value) {
			effectBitmapID = value;
		}
		
		public void setEffectName(String value) {
			effectName = value;
		}
		
		public void setMultimediaEffect(boolean value) {
			multimediaEffect = value;
		}
		
		public void setName(String value) {
			name = value;
		}
		
		public void setOnTabIndex(int value) {
			onTabIndex = value;
		}
		
		public void setPanelExpand(boolean expand) {
			this.panelExpand = expand;
		}
		
		public void setPresetID(int value) {
			presetID = value;
		}
		
		public void setPreviousTime(int value) {
			previousTime = value;
		}
		
		public void setRepeat( int value ) {
			repeat = value;
		}
		
		public void setRepeatType( AnimationCtrl.RepeatType type ) {
			repeatType = type;
		}
		
		public void setSelect(boolean value) {
			select = value;
		}
		
		public void setShapeID(int value) {
			shapeID = value;
		}
		
		public void setStartType(AnimationCtrl.AnimationStart value) {
			startType = value;
		}
		
		public void setViewType(ItemViewType value) {
			viewType = value;
		}
	}
}
