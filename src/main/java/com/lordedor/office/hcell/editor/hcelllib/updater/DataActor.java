/*
 * Sets the state of the spreadsheet editor's Data-tab controls (enabled, toggle, checked, caption
 * text) from the open document, and runs the pivot-table field workspace. Most of the small
 * updaters read document flags such as autofilter, sheet protection, editing mode and selection
 * shape. Others build an action from a numeric id and use isDefault on an empty HncParameterSet to
 * decide the checked state. PivotTableWSUpdater shares the dragged or selected field (axisField,
 * lastSelectedIndex, lastSelectedFieldIdx, dragDataIndex, moveToIndex) across its taps,
 * right-clicks, drags and menu picks. Each move calls setSrcPivotField and then setDstPivotField,
 * which runs PivotAsyncTask to apply the layout off the UI thread. updateView must run before any
 * of this, because it binds the lists, context and pivot objects that every other method uses.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.DragEvent;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeItemTextView;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.dragdrop.BitmapDragShadowBuilder;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncInputUI;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclPivotFieldList;
import com.lordedor.office.hcell.HclPivotLayoutManager;
import com.lordedor.office.hcell.HclPivotObj;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.dialog.PivotTableDataFieldSettingDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.PivotTableFieldSettingDlg;
import com.rallario.sdk.suitelib.R;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Editor - Data Tab -  관련 Actor들에 대한 Update처리를 담당하는 class
 */
public class DataActor {
	
	/**
	 * Turns the button into a toggle the first time it is updated, then mirrors whether the
	 * document currently has an autofilter into its checked state; setToggle runs only while the
	 * button is not yet a toggle.
	 */
	public class AutoDataFilterUpdater extends HclUpdater {
		@Override
		public void modifyUI(IControl control, int id) {

			boolean autoFilter = mActivity.mHclViewLayout.doc.hasAutoFilter();
			Button btnAutoFilter = (Button) control;

			if (btnAutoFilter.getToggle() == false) {
				btnAutoFilter.setToggle(true);
			}
			btnAutoFilter.setChecked(autoFilter);

		}
	}

	/**
	 * Declares no members, so every call falls through to the inherited HclUpdater behaviour; the
	 * empty pivot, smart-table and dialog updaters below work the same way.
	 */
	public class AutoDataFilterRecalcUpdater extends HclUpdater {
	}

	/**
	 * Enables the Show All button exactly while the document reports an autofilter and disables it
	 * otherwise.
	 */
	public class ShowAllDataFilterUpdater extends HclUpdater {
		@Override
		public void modifyUI(IControl control, int id) {

			boolean autoFilter = mActivity.mHclViewLayout.doc.hasAutoFilter();
			Button btnShowAllFilter = (Button) control;
			btnShowAllFilter.setControlEnabled(autoFilter);
		}
	}

	public class PivotTableGroupUpdater extends HclUpdater {
	}

	public class PivotTableDlgUpdater extends HclUpdater {
	}

	public class PivotTableRefreshUpdater extends HclUpdater {
	}

	public class DataSmartTableDlgUpdater extends HclUpdater {
	}

	public class PivotTableOptionDlgUpdater extends HclUpdater {

	}

	public class PivotTableFieldSettingDlgUpdater extends HclUpdater {

	}

	public class PivotTableDataFieldSettingDlgUpdater extends HclUpdater {

	}

	/**
	 * The super result is ignored and the method always returns true, so the button is never
	 * disabled here. The checked state comes from building the action by its id and asking
	 * isDefault with an empty parameter set. The next five smart-table updaters repeat this and
	 * differ only in the id passed to createAction.
	 */
	public class SmartTableFirstColUpdater extends HclUpdater
	{
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			// Called for whatever the base class does as a side effect; its boolean result is
			// discarded.
			super.checkEnable(control, id);
		
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncAction action = activity.mHclViewLayout.createAction(55319);
			HncParameterSet params = new HncParameterSet(0);
			Button btnMenu = (Button)control;

			// Makes the button a toggle only once, so later updates change just the checked flag.
			if(!btnMenu.getToggle()) {
				btnMenu.setToggle(true);
			}
			
			if(action.isDefault(params)) {
				btnMenu.setChecked(true);
			}
			else
				btnMenu.setChecked(false);

			return true;
		}
		
		/**
		 * Only delegates, because all state was already set in checkEnable.
		 */
		@Override
		public void modifyUI(IControl control, int id) {
			super.modifyUI(control, id);
			return;
		}
	}

	/**
	 * Same pattern as SmartTableFirstColUpdater; only the action id differs.
	 */
	public class SmartTableLastColUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			super.checkEnable(control, id);
		
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncAction action = activity.mHclViewLayout.createAction(55320);
			HncParameterSet params = new HncParameterSet(0);
			Button btnMenu = (Button)control;

			if(!btnMenu.getToggle()) {
				btnMenu.setToggle(true);
			}
			
			if(action.isDefault(params)) {
				btnMenu.setChecked(true);
			}
			else
				btnMenu.setChecked(false);

			return true;
		}
		
		@Override
		public void modifyUI(IControl control, int id) {
			super.modifyUI(control, id);
			return;
		}
	}

	/**
	 * Same pattern as SmartTableFirstColUpdater; only the action id differs.
	 */
	public class SmartTableSumRowUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			super.checkEnable(control, id);
		
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncAction action = activity.mHclViewLayout.createAction(55318);
			HncParameterSet params = new HncParameterSet(0);
			Button btnMenu = (Button)control;

			if(!btnMenu.getToggle()) {
				btnMenu.setToggle(true);
			}

			if(action.isDefault(params)) {
				btnMenu.setChecked(true);
			}
			else
				btnMenu.setChecked(false);

			return true;
		}
		
		@Override
		public void modifyUI(IControl control, int id) {
			super.modifyUI(control, id);
			return;
		}
	}

	/**
	 * Same pattern as SmartTableFirstColUpdater; only the action id differs.
	 */
	public class SmartTableHeaderRowUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			super.checkEnable(control, id);
		
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncAction action = activity.mHclViewLayout.createAction(55317);
			HncParameterSet params = new HncParameterSet(0);
			Button btnMenu = (Button)control;

			if(!btnMenu.getToggle()) {
				btnMenu.setToggle(true);
			}
			
			if(action.isDefault(params)) {
				btnMenu.setChecked(true);
			}
			else
				btnMenu.setChecked(false);

			return true;
		}
		
		@Override
		public void modifyUI(IControl control, int id) {
			super.modifyUI(control, id);
			return;
		}
	}

	/**
	 * Same pattern as SmartTableFirstColUpdater; only the action id differs.
	 */
	public class SmartTableStripeColUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			super.checkEnable(control, id);
		
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncAction action = activity.mHclViewLayout.createAction(55321);
			HncParameterSet params = new HncParameterSet(0);
			Button btnMenu = (Button)control;

			if(!btnMenu.getToggle()) {
				btnMenu.setToggle(true);
			}
		
			if(action.isDefault(params)) {
				btnMenu.setChecked(true);
			}
			else
				btnMenu.setChecked(false);

			return true;
		}
		
		@Override
		public void modifyUI(IControl control, int id) {
			super.modifyUI(control, id);
			return;
		}
	}

	/**
	 * Same pattern as SmartTableFirstColUpdater; only the action id differs.
	 */
	public class SmartTableStripeRowUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			super.checkEnable(control, id);
		
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncAction action = activity.mHclViewLayout.createAction(55322);
			HncParameterSet params = new HncParameterSet(0);
			Button btnMenu = (Button)control;

			if(!btnMenu.getToggle()) {
				btnMenu.setToggle(true);
			}

			if(action.isDefault(params)) {
				btnMenu.setChecked(true);
			}
			else
				btnMenu.setChecked(false);

			return true;
		}
		
		@Override
		public void modifyUI(IControl control, int id) {
			super.modifyUI(control, id);
			return;
		}
	}

	/**
	 * Returns true only when a document exists, the sheet is not protected, no cell is being
	 * edited, and the selection is a single cell or a single range. Every other case, including a
	 * multi-range selection, returns false.
	 */
	public class ClearSparklineUpdater extends HclUpdater 
	{
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			HclDoc docIface = mActivity.mHclViewLayout.doc;
			
			if (docIface == null) 
			{
				return false;
			}
			
			if ( docIface.getEnableSheetProtection() ) {
				return false;

			}
			
			if ( docIface.isEditingMode() ) 
			{
				return false;
			}

			if( (docIface.isSingleCellSelected() == true || docIface.isSingleRangeSelected() == true ) ) {
				return true;
			}

			return false;
		}
	}

	/**
	 * Applies exactly the same four checks, in the same order, as ClearSparklineUpdater.
	 */
	public class SparklineUpdater extends HclUpdater {
		@Override
		public boolean checkEnable(IControl control, int id)
		{
			HclDoc docIface = mActivity.mHclViewLayout.doc;
			
			if (docIface == null) 
			{
				return false;
			}
			
			if ( docIface.getEnableSheetProtection() ) {
				return false;

			}
			
			if ( docIface.isEditingMode() ) 
			{
				return false;
			}

			if( (docIface.isSingleCellSelected() == true || docIface.isSingleRangeSelected() == true ) ) {
				return true;
			}

			return false;
		}
	}

	/**
	 * One instance receives list selection, tree callbacks, context-menu button clicks and drag
	 * events for the pivot field workspace, so all of them read and write the same selection and
	 * drag fields.
	 */
	public class PivotTableWSUpdater implements IUpdater, List.OnSelectionChangedListener, TreeListView.TreeListViewCallbacks, IControlListener, View.OnDragListener
	{
		/**
		 * Replaced by every setDstPivotField call; only the newest task is held here.
		 */
		private PivotAsyncTask mPivotAsyncTask;
		/**
		 * Serialises field-list access between the background layout change in PivotAsyncTask and
		 * the UI-thread list rebuild in updateAxisField.
		 */
		private final Lock mFieldListLock = new ReentrantLock();

		public static final String TAG = "HclPivotWS";
		
		/**
		 * Axis values returned by getListAxis. 0 means no list: it is the drop-outside marker in
		 * onDrag and the remove destination in doActor and onCheckChanged.
		 */
		final int PIVOTFIELD_ROW = 0x01;
		final int PIVOTFIELD_COLUMN = 0x02;
		final int PIVOTFIELD_PAGE = 0x04;
		final int PIVOTFIELD_DATA = 0x08;

		final int PTDDSHEET = 0;
		final int PTDDFIELDLIST = 1;
		final int PTDDEACHFIELD = 2;
		
		Context mContext;
		
		/**
		 * Assigned only in updateView; every other method assumes updateView has already run.
		 */
		List pageList, rowList, colList, dataList;
		TreeListView treeView;
		/**
		 * Resolved from string keys in updateView and compared against the clicked button's id in
		 * doActor and showPopupWSMenu.
		 */
		int menuPageID, menuRowID, menuColID, menuDataID, menuFirstID, menuEndID, menuUpID, menuDownID, menuDelID, menuFieldSettingID;
		
		/**
		 * Written by checkDragPos and painted by listLineDrawer; a zero-height rect draws nothing
		 * visible.
		 */
		RectF drawLineRect = new RectF();
		View dragItem;
		
		HclPivotObj mPivotObj;
		HclPivotLayoutManager mPivotLayoutManager;
		Popup pivotWSMenu;
		List lastFocusList = null;
		/**
		 * Row position of the selected or dragged item within its axis list; -1 when the source is
		 * the field tree.
		 */
		int lastSelectedIndex = -1;
		/**
		 * Set to the list position only when a drag starts in the data list, otherwise -1; it is
		 * passed as the third argument of setSrcPivotField on drop.
		 */
		int dragDataIndex = -1;
		/**
		 * Target row computed by checkDragPos; -1 means past the last row, the same value doActor
		 * sends for the End menu item.
		 */
		int moveToIndex = -1;
		int lastSelectedFieldIdx = -1;
		
		HclDoc mdoc;
		LinearPanel mTopLinear = null;

		// Draws the drop marker line inside the list that is the current drag target
		private IOwnerDraw listLineDrawer = new IOwnerDraw()
		{
			
			// Paints only while a drag is active and only on the list whose axis equals axisField,
			// so at most one list shows the insertion marker.
			@Override
			public void paint(IControl owner, Canvas canvas)
			{
				if(owner instanceof List)
				{
					if(Startdrag)
					{
						List list = (List) owner;
						int listAixs = getListAxis(list);
						if(listAixs == axisField)
						{
							Paint paint = new Paint();
							paint.setColor(list.getSkin().getColorInfo().getRadioCheckedColor());
							
							paint.setDither(true);
							canvas.drawRoundRect(drawLineRect,1,1, paint);
						}
					}
				}
				
			}
			
			@Override
			public void destroy()
			{
				
			}
		};

		/**
		 * Starts a drag from either an axis-list row or a field-tree item and records which field
		 * is being moved before the drag begins.
		 */
		private View.OnLongClickListener longClickListener = new View.OnLongClickListener()
		{
			
			@Override
			public boolean onLongClick(View v)
			{
				boolean success = false;
				if (v == null)
				{
					return false;
				}
				
				Log.d("View", "DragDrop   onLongClickListener");
				
				// The clip data carries only TAG; the drop handlers read the source from the
				// recorded fields instead.
				ClipData data = ClipData.newPlainText(TAG, TAG);
				View	 itemView = null;
				if(v instanceof List)
				{
					List list = (List) v;
					// Ignores long-presses that are not on a row.
					if (list.getPressedIndex() >= 0 && list.getFirstVisiblePosition() >= 0)
					{
						// Sets axisField to this list's axis and clears the selection of the other
						// three lists before the source is recorded.
						checkListAxis(list);
						
						lastSelectedIndex = list.getPressedIndex();
						lastSelectedFieldIdx = getFieldIndex(axisField, lastSelectedIndex);
						dragDataIndex = (axisField == PIVOTFIELD_DATA) ? lastSelectedIndex : -1;
						
						// Converts the adapter position to a child index; for example, pressed
						// index 7 with first visible 5 gives child 2.
						int itemIndex = list.getPressedIndex() - list.getFirstVisiblePosition(); 
						
						if (itemIndex >= 0 && itemIndex < list.getChildCount())
						{
							itemView = list.getChildAt(itemIndex);
						}
					}
				}
				else if(v instanceof TreeItemTextView)
				{
					// From the tree the field index is the Integer tag of the item's parent view,
					// and axisField -1 marks that the source is not an axis list.
					dragDataIndex = -1;
					lastSelectedIndex = -1;
					lastSelectedFieldIdx = (int) ((View) v.getParent()).getTag();
					axisField = -1;
					itemView = v;
				}
				
				if (itemView != null)
				{
					// The row's drawing cache supplies the shadow bitmap; the blue rounded rect
					// drawn over it uses alpha 1 of 255, so it barely tints the image.
					itemView.setDrawingCacheEnabled(true);
					Bitmap bm = itemView.getDrawingCache();
					Canvas canvas = new Canvas();
					
					canvas.setBitmap(bm);
					
					Paint paint = new Paint();
					paint.setColor(Color.BLUE);
					paint.setAlpha(1);
					
					RectF rect= new RectF(0,0,bm.getWidth(),bm.getHeight());
					canvas.drawRoundRect(rect, 2, 2, paint);
					v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
					// Starts the drag only when a row view was found; otherwise success stays
					// false.
					success = v.startDrag(data, new PtItemDragShadowBuilder(itemView, bm), itemView, 0);
				}
				
				Log.d("View", "DragDrop   onLongClickListener  Sucess");
				return success;
			}
		};

		
		/**
		 * Applies a pending destination on a background thread and shows a progress dialog only if
		 * the work is still running after a delay.
		 */
		public class PivotAsyncTask extends AsyncTask<Void, Void, Boolean>
		{
			private ProgressDialog mProgressDlg = null;
			private Runnable mRunProgess = null;
			/**
			 * Created in the field initializer, so it binds to the looper of the thread that
			 * constructs the task; the delayed show and its removal both run there.
			 */
			private Handler mHandler = new Handler();
			int mfield = -1;
			int mdstArea = -1;
			int mdstPos = -1;

			
			public PivotAsyncTask(int field, int dstArea, int dstPos) {
				mfield = field;
				mdstArea = dstArea;
				mdstPos = dstPos;

				mProgressDlg = new ProgressDialog(mContext);
				String msg = mContext.getResources().getString(R.string.IDS_InProgress);

				mProgressDlg.setMessage(msg);
				mProgressDlg.setCancelable(false);
				mProgressDlg.setCanceledOnTouchOutside(false);
			}

			@Override
			public void onPreExecute() {
				mRunProgess = new Runnable() {
					@Override
					public void run() {
						// Skips showing the dialog when a sync box is already on screen.
						if (HncInputUI.isShowingSyncBox())
							return;

						mProgressDlg.show();
					}
				};
				// Delays the dialog by 1000 ms; a task that finishes sooner has the runnable
				// removed in onPostExecute, so no dialog flashes.
				mHandler.postDelayed(mRunProgess, 1000);
			}

			@Override
			public Boolean doInBackground(Void... params) 
			{
				// Held for the whole update so updateAxisField cannot read the field list halfway
				// through a change.
				mFieldListLock.lock();
				try {
					mPivotLayoutManager.setDstPivotField(mfield, mdstArea, mdstPos);
					// Passes true unless the field list is in delayed-update mode.
					mPivotLayoutManager.endPivotLayout(!(mPivotObj.getPivotFieldList().isDelayedUpdateMode()));
				} finally {
					mFieldListLock.unlock();
				}
				
				return true;
			}

			/**
			 * Clears the activity's task, cancels the pending dialog or dismisses a visible one,
			 * then calls unlockInvalidate to pair with the lockInvalidate in setDstPivotField.
			 */
			@Override
			public void onPostExecute(Boolean result) {
				((HCell) mContext).setAsyncTask(null);

				if (mRunProgess != null) {
					mHandler.removeCallbacks(mRunProgess);
					mRunProgess = null;
				}

				if (mProgressDlg != null && mProgressDlg.isShowing()) {
					mProgressDlg.dismiss();
					mProgressDlg = null;
				}
				((HCell) mContext).mHclViewLayout.getHclView().unlockInvalidate();
				
			}

		}

		
		
		public class PtItemDragShadowBuilder extends BitmapDragShadowBuilder
		{

			public PtItemDragShadowBuilder(View v, Bitmap b)
			{
				super(v, b);
			}
			
			@Override
			public void onProvideShadowMetrics(Point shadowSize, Point touchPoint) 
			{
				super.onProvideShadowMetrics(shadowSize, touchPoint);
				// Places the touch point 125 px from the left edge and vertically centred; for
				// example, a 40 px tall shadow gives (125, 20).
				touchPoint.set(125, shadowSize.y/2);
			}

		}

		/**
		 * Shared by onSelectionChanged and onSelected. Within one list, the first tap on a row
		 * selects it, a second tap on the same row opens the menu and sets toggle, and a third tap
		 * only resets it.
		 */
		boolean toggle = false;
		/**
		 * Acts only when pressedBefore is true; lastFocusList and lastSelectedIndex are updated
		 * afterwards so the next call can detect a repeated tap. The method always returns false.
		 */
		@Override
		public boolean onSelectionChanged(List sender, int newFocus, boolean pressedBefore)
		{
			if(pressedBefore == true)
			{
				checkListAxis(sender);
				
				if(lastFocusList == sender && lastSelectedIndex == newFocus)
				{
					if(toggle == false) 
					{
						lastSelectedFieldIdx = getFieldIndex(axisField, newFocus);
						showPopupWSMenu(lastSelectedFieldIdx, axisField, true);
						toggle = true;
					}
					else {
						toggle = false;
					}
				}
				else {
					toggle = false;
				}
				lastSelectedIndex = newFocus;
				lastFocusList = sender;
			}
			
			
			return false;
		}
		
		/**
		 * Maps a row position in an axis list to the pivot field index; returns -1 when the pivot
		 * object has no field list.
		 */
		public int getFieldIndex(int axis, int index)
		{
			HclPivotFieldList pivotFieldList = mPivotObj.getPivotFieldList();
			if(pivotFieldList != null)
				return pivotFieldList.getFieldIdxInAxis(axis, index);
			
			return -1;
		}
		
		/**
		 * Every move item calls startPivotLayout(2), then setSrcPivotField with the recorded
		 * selection, then setDstPivotField with fidx -1. The items differ only in destination area
		 * and position. After any branch, including Field Setting, the lists are rebuilt and the
		 * popup is closed.
		 */
		@Override
		public void doActor(String command, IControl control)
		{
			int dstField = -1;
			Button menuItem = (Button) control;
			
			// The data-list position is passed as the extra source argument only when the
			// selection came from the data axis.
			if(axisField == PIVOTFIELD_DATA)
				dstField = lastSelectedIndex;
			
	        if(menuItem.getId() == menuPageID) 
	        {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				setDstPivotField(-1, PIVOTFIELD_PAGE, -1);

			}
			else if(menuItem.getId() == menuRowID) 
			{
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				setDstPivotField(-1, PIVOTFIELD_ROW, -1);
			}
			else if(menuItem.getId() == menuColID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				setDstPivotField(-1, PIVOTFIELD_COLUMN, -1);
			}
			else if(menuItem.getId() == menuDataID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				setDstPivotField(-1, PIVOTFIELD_DATA, -1);
			}
			else if(menuItem.getId() == menuDelID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				// Destination area 0 removes the field from the layout.
				setDstPivotField(-1, 0, -1);
			}
			else if(menuItem.getId() == menuFirstID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				// Position 0 places the field first, while End sends -1.
				setDstPivotField(-1, axisField, 0);
			}
			else if(menuItem.getId() == menuEndID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				setDstPivotField(-1, axisField, -1);
			}
			else if(menuItem.getId() == menuUpID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				// Moves one row up; for example, a field at row 3 is sent to position 2.
				setDstPivotField(-1, axisField, lastSelectedIndex - 1);
			}
			else if(menuItem.getId() == menuDownID) {
				mPivotLayoutManager.startPivotLayout(2);
				mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dstField, axisField);
				// Moving down uses +2 on the data axis and +1 elsewhere; for example, row 1 goes
				// to 3 in the data list and to 2 in the row list.
				if(axisField == PIVOTFIELD_DATA)
					setDstPivotField(-1, axisField, lastSelectedIndex + 2);
				else
					setDstPivotField(-1, axisField, lastSelectedIndex + 1);
			}
			else if(menuItem.getId() == menuFieldSettingID)
			{
				HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
				HclAppAction action = activity.mHclViewLayout.createAction(54359);
				
				if(action != null)
				{
					// create params and add field values.
					HncParameterSet params = new HncParameterSet(action.getSetId());
					params.setUInt(16396, 9, 1);
					// Sends 1 for a field on a non-data axis and 0 for a data field, together with
					// the field index and list position.
					params.setInt(16385, 5, (axisField != PIVOTFIELD_DATA) ? 1 : 0);
					params.setInt(16391, 5, lastSelectedFieldIdx);
					params.setUInt(16389, 5, lastSelectedIndex);
					
					
					// Opens a dialog only when isDefault returns true; otherwise the action is
					// released here.
					if (action.isDefault(params))
					{
						if(axisField != PIVOTFIELD_DATA)
						{
							PivotTableFieldSettingDlg fieldDlg = new PivotTableFieldSettingDlg();
							
							// Both dialogs are driven in the same order: initParams, init,
							// getControls, addListener, show.
							fieldDlg.initParams(params, mContext, action);
							
							fieldDlg.init();
							fieldDlg.getControls();
							fieldDlg.addListener();
							fieldDlg.show();
							
						}
						else
						{
							PivotTableDataFieldSettingDlg dataFieldDlg = new PivotTableDataFieldSettingDlg();
							
							dataFieldDlg.initParams(params, mContext, action);
							
							dataFieldDlg.init();
							dataFieldDlg.getControls();
							dataFieldDlg.addListener();
							dataFieldDlg.show();
							
						}
					}
					else
						action.release();
					
				}		        
			
		}
			updateAllView();
			FrameEngine.getInstance().closePopup();
		}

		/**
		 * Axis of the current selection or drag target: 0 means none or dropped outside, and -1
		 * means the source was the tree or a drop-outside removal was already handled.
		 */
		int axisField = 0;
		/**
		 * Records the axis of the given list and clears and repaints the other three lists, so
		 * only one list shows a selection.
		 */
		public int checkListAxis(List list)
		{
			axisField = getListAxis(list);
			if(axisField != PIVOTFIELD_PAGE)
			{
				pageList.setUnselectAll();
				pageList.invalidateView();
			}
			if(axisField != PIVOTFIELD_ROW)
			{
				rowList.setUnselectAll();
				rowList.invalidateView();
			}
			if(axisField != PIVOTFIELD_COLUMN)
			{
				colList.setUnselectAll();
				colList.invalidateView();
			}
			if(axisField != PIVOTFIELD_DATA)
			{
				dataList.setUnselectAll();
				dataList.invalidateView();
			}
			
			return axisField;
		}
		
		/**
		 * True from ACTION_DRAG_STARTED until a drop or drag end; listLineDrawer paints only while
		 * it is set.
		 */
		boolean Startdrag = false;
		@Override
		public boolean onDrag(View v, DragEvent event)
		{
			Log.d ("View", "List    onDrag : " + event.getAction());
			Log.d ("View", "Drag XPos " + event.getX()+ " drag YPos " + event.getY()); 
			
			if(v instanceof List)
			{
		
				List list = (List) v;
				
				int listAxis = getListAxis(list);

				// All four lists are registered, so each receives these events for the same drag.
				switch (event.getAction())
				{
				case DragEvent.ACTION_DRAG_STARTED: 

					Startdrag = true;
				break;
				
				case DragEvent.ACTION_DRAG_ENTERED:

					// Entering or moving over a list makes it the target, recomputes the marker
					// and repaints all four lists so the previous list's marker disappears.
					axisField = listAxis;
					checkDragPos(list, event.getY());
					invalidateAll();
					break;

				case DragEvent.ACTION_DRAG_LOCATION:

					axisField = listAxis;
					checkDragPos(list, event.getY());
					invalidateAll();
					break;

				case DragEvent.ACTION_DRAG_EXITED:

					// Leaving a list clears the target; if the drag ends without entering another
					// list, ACTION_DRAG_ENDED sees 0 and removes the field.
					axisField = 0;
					break;
				// Every registered list receives the end event. The first list to see axisField 0
				// removes the field and sets axisField to -1, so the remaining lists skip the
				// removal. After a drop, axisField is still the drop list's axis, so nothing is
				// removed.
				case DragEvent.ACTION_DRAG_ENDED: 

					// dropped outside every list: remove the dragged field
					if(axisField == 0)
					{
						mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dragDataIndex, -1);
						setDstPivotField(-1, 0, 0);
						axisField = -1;
					}
					Startdrag = false;
					break;
				case DragEvent.ACTION_DROP: 
					
					// Sends the source with axis -1 and then moves it to the hovered axis at
					// moveToIndex.
					mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, lastSelectedIndex, dragDataIndex, -1);
					setDstPivotField(-1, axisField, moveToIndex);
					Startdrag = false;
					break;
				}
			}
			// Always returns true so each list keeps receiving the rest of the drag's events.
			return true;
		}
		
		/**
		 * Locks view invalidation before starting the task; PivotAsyncTask.onPostExecute unlocks
		 * it. The task is registered with the activity and runs on the thread-pool executor.
		 * Callers set the source with setSrcPivotField first.
		 */
		public void setDstPivotField(int fidx, int dstArea, int dstPos)
		{
			((HCell) mContext).mHclViewLayout.getHclView().lockInvalidate();
					
			mPivotAsyncTask = new PivotAsyncTask(fidx, dstArea, dstPos);
			((HCell) mContext).setAsyncTask(mPivotAsyncTask);
			mPivotAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	

		/**
		 * Compares by identity against the four bound lists and returns 0 for any other list.
		 */
		public int getListAxis(List list)
		{
			if(pageList == list)
			{
				return PIVOTFIELD_PAGE;
			}
			if(rowList == list)
			{
				return PIVOTFIELD_ROW;
			}
			if(colList == list)
			{
				return PIVOTFIELD_COLUMN;
			}
			if(dataList == list)
			{
				return PIVOTFIELD_DATA;
			}
			return 0;
		}
		
		/**
		 * Clears the list and, under the field-list lock, adds one Label per field on the axis,
		 * stopping at the first position whose field index is -1. It also ticks the matching tree
		 * item, so it must run after updateFieldList has rebuilt the tree.
		 */
		public void updateAxisField(int axis, List list)
		{
			HclPivotFieldList pivotFieldList = mPivotObj.getPivotFieldList();
			if(pivotFieldList == null)
				return;

			list.removeItemAll();
			
			Lock lockFieldList = mFieldListLock;
			lockFieldList.lock();
			int count = pivotFieldList.getListCount(axis);
			
			for(int i = 0; i < count ; i++)
			{
				
				int pPivotFieldIndex = -1;
				pPivotFieldIndex = pivotFieldList.getFieldIdxInAxis(axis, i);
				if( pPivotFieldIndex  == -1)					
					break;
				
				String str = pivotFieldList.getFieldName(axis, i);
				updateCheckState(pPivotFieldIndex );
				Label lbl = new Label(mContext, list.getSkin());
				lbl.setCaption(str);
				
				list.addItem(lbl);
			}
			lockFieldList.unlock();
		}
		
		/**
		 * Searches depth-first for the item whose Integer tag equals index and returns the first
		 * match, or null when no item in the subtree carries it.
		 */
		public TreeItem findField(TreeItem parent, int index)
		{
			int treeSize = parent.getChildrenListSize();
			TreeItem matchedItem = null;
			for(int i = 0; i < treeSize ; i++)
			{
				TreeItem item = (TreeItem) parent.getChildIdList().get(i);
				
				if(item != null)
				{
					int fidx = (int) item.getTag();
					if(index == fidx)
					{
						return item;
					}
					matchedItem = findField(item, index);
					if(matchedItem != null)
						break;
				}
			}
			return matchedItem;
		}
		
		/**
		 * Only ever sets the check to 1; stale ticks are cleared because updateFieldList rebuilds
		 * the tree beforehand.
		 */
		public void updateCheckState(int pivotFieldIndex)
		{
			TreeItem root = treeView.getRootItem();
			TreeItem matchedItem = findField(root, pivotFieldIndex);
			if(matchedItem != null)
			{
				matchedItem.setCheck(1);
			}
		}
		
		/**
		 * Rebuilds the tree from the axis-0 list, tagging each item with its position i, and stops
		 * at the first null field name.
		 */
		public void updateFieldList()
		{
			removeAllTreeListView();
			HclPivotFieldList pivotFieldList = mPivotObj.getPivotFieldList();
			if(pivotFieldList == null)
				return;
			
			int count = pivotFieldList.getListCount(0);
			
			for(int i = 0; i < count ; i++)
			{
				String str = pivotFieldList.getFieldName(0, i);
				if(str == null)
					return;
				
				treeView.insertItem(treeView.getRootItem(), str, true, new Integer(i));
			}
		}
		
		/**
		 * Binds the context, document, layout manager and selected pivot object, then looks up the
		 * four axis lists by string id and attaches the selection, long-click, drag and owner-draw
		 * hooks. With no selected pivot object, the panel is disabled and all lists and the tree
		 * are emptied.
		 */
		@Override
		public void updateView(IControl control, int id)
		{
			mTopLinear = (LinearPanel) control;
			if (FrameEngine.getInstance() == null ) {
				return;
			}
			
			if(FrameEngine.getInstance().getFrame() == null)
				return;
			
			mContext = FrameEngine.getInstance().getFrame().getViewContext();
			mdoc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
			mPivotLayoutManager = mdoc.getPivotLayoutManager();
			mPivotObj = mPivotLayoutManager.getSelectedPivotObj();
			
			pageList = (List) control.findById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotField_IDS_PIVOTFIELD_PAGE}"));
			pageList.setSelectListener(this);
			pageList.setOnLongClickListener(longClickListener);
			pageList.setOnDragListener(this);
			pageList.setAfterOwnerDraw(true);
			pageList.setOwnerDraw(listLineDrawer);
			
			rowList = (List) control.findById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotField_IDS_PIVOTFIELD_ROW}"));
			rowList.setSelectListener(this);
			rowList.setOnLongClickListener(longClickListener);
			rowList.setOnDragListener(this);
			rowList.setAfterOwnerDraw(true);
			rowList.setOwnerDraw(listLineDrawer);
			
			colList = (List) control.findById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotField_IDS_PIVOTFIELD_COLUMN}"));
			colList.setSelectListener(this);
			colList.setOnLongClickListener(longClickListener);
			colList.setOnDragListener(this);
			colList.setAfterOwnerDraw(true);
			colList.setOwnerDraw(listLineDrawer);
			
			dataList = (List) control.findById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotField_IDS_PIVOTFIELD_DATA}"));
			dataList.setSelectListener(this);
			dataList.setOnLongClickListener(longClickListener);
			dataList.setOnDragListener(this);
			dataList.setAfterOwnerDraw(true);
			dataList.setOwnerDraw(listLineDrawer);
			
			// While a drag moves over the top panel, scrolls so the placeholder label's rectangle
			// is in view.
			mTopLinear.getNativeWidget().setOnDragListener(new View.OnDragListener()
			{
				
				@Override
				public boolean onDrag(View v, DragEvent event)
				{
					switch(event.getAction())
					{
					case DragEvent.ACTION_DRAG_LOCATION:
					case DragEvent.ACTION_DRAG_ENTERED:
					{	
						Rect rect = new Rect();
						Label label = (Label) mTopLinear.findById(R.id.HCell_Context_pivotField_Temp);
						rect.left = label.getLeft();
						rect.right = label.getRight();
						rect.top = label.getTop();
						rect.bottom = label.getBottom();
						ScrollManager.setScrollPosition(label, rect, true);
					}
						break;
					
					default:
						break;
					}

					return true;
				}
			});
			
			menuPageID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_PAGE_FIELD}");
			menuRowID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_ROW_FIELD}");
			menuColID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_COL_FIELD}");
			menuDataID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_DATA_FIELD}");
			menuUpID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_UP}");
			menuDownID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_DOWN}");
			menuFirstID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_FIRST}");
			menuEndID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_END}");
			menuDelID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_DEL_FIELD}");
			
			menuFieldSettingID = FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotTable_IDC_FIELD_SETTING}");

			// True exactly when the layout manager has a selected pivot object.
			boolean isChild = (mPivotObj == null) ? false : true;
			colList.setControlEnabled(isChild);
			rowList.setControlEnabled(isChild);
			pageList.setControlEnabled(isChild);
			dataList.setControlEnabled(isChild);
			
			if ( isChild == false) 
			{
				control.setControlEnabled(isChild);
				colList.removeItemAll();
				rowList.removeItemAll();
				pageList.removeItemAll();
				dataList.removeItemAll();
				
				removeAllTreeListView();
				
				return;
			}
			
			updateAllView();
			
		}
		
		/**
		 * On the first call, creates the tree inside the field-list group box and routes its
		 * callbacks to this updater; on later calls it only deletes the tree's items.
		 */
		public void removeAllTreeListView()
		{
			if(treeView == null)
			{
				GroupBox groupBox = (GroupBox) mTopLinear.findById(FrameEngine.getInstance().getStringManager().getIdByString(mContext, "{HCell_Context_PivotField_IDS_PIVOTFIELD_LIST}"));
				groupBox.clear();
				treeView = new TreeListView(mContext, FrameEngine.getInstance().getSkin());
				
				treeView.setOnLongClickListener(longClickListener);
				treeView.setControlHeight(LinearLayout.LayoutParams.MATCH_PARENT);
				treeView.setControlWidth(LinearLayout.LayoutParams.MATCH_PARENT);

				groupBox.add(treeView);
				if(treeView != null) {
					treeView.setContainerType(Attribute.ContainerType.Dialog);
					treeView.setExpandCollapsecheckChanged(this);
				}
			}
			else
				treeView.DeleteAllItems();
		}
		
		/**
		 * Repaints all four lists, which redraws or clears the drop marker.
		 */
		public void invalidateAll()
		{
			pageList.invalidate();
			rowList.invalidate();
			colList.invalidate();
			dataList.invalidate();
		}
		
		
		// Positions the drop marker line for pointer height y and records the target index
		public void checkDragPos(List list, float y)
		{
			// Each row spans halfTop (its midpoint) to halfBottom (halfTop plus its height). For a
			// row from 0 to 40, the band is 20 to 60. On row 0, y=10 marks above the first row
			// with index 0, and y=30 marks below row i with firstPosition+i. Below the last row's
			// band, it marks the bottom edge with -1. If nothing matches, the marker stays
			// zero-height and moveToIndex keeps its previous value.
			drawLineRect.top = drawLineRect.bottom = 0;
			int firstPosition = list.getFirstVisiblePosition();
			
			for(int i = 0; i < list.getCount(); i++)
			{
				View view = list.getChildAt(i);
				
				if(view == null)
					continue;
				
				float halfTop = (view.getTop() + view.getBottom()) / 2.0f;
				float halfBottom = halfTop + (view.getBottom() - view.getTop());
				
				if(i == 0 && y <= halfTop)	
				{
					drawLineRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + 1);
					moveToIndex = 0;
					break;
				}
				else if(halfTop <= y && halfBottom >= y )
				{
					drawLineRect.set(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + 1);
					moveToIndex = firstPosition + i;
					break;
				}
				else if(i == list.getCount() - 1 && y >= halfBottom)
				{
					drawLineRect.set(view.getLeft(), view.getBottom() - 1, view.getRight(), view.getBottom());
					moveToIndex = -1;
					break;
				}
			}
		
		}
		
		/**
		 * Rebuilds the tree before the axis lists, because updateAxisField ticks tree items that
		 * must already exist.
		 */
		public void updateAllView()
		{
			updateFieldList();
			updateAxisField(PIVOTFIELD_ROW, rowList);
			updateAxisField(PIVOTFIELD_COLUMN, colList);
			updateAxisField(PIVOTFIELD_PAGE, pageList);
			updateAxisField(PIVOTFIELD_DATA, dataList);
			invalidateAll();
		}
		
		
		/**
		 * Loads the context menu and disables items that do not apply. For an axis-list selection,
		 * it disables the current axis, Up and First on row 0, Down and End on the last row, and
		 * Field Setting when the field index is -2. For a tree selection, it disables every
		 * positional item, Delete and Field Setting.
		 */
		public void showPopupWSMenu(int fieldSelected, int fieldPosition , boolean posSelected)
		{
			  pivotWSMenu = Loader.getInstance().loadContextMenu(null, mContext, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(mContext, "menu_hcell_context_pivottable.xml"), FrameEngine.getInstance().getFrame().getPopupManager());
			   
	        Button btnPage = (Button) pivotWSMenu.findById(menuPageID);
	        Button btnRow = (Button) pivotWSMenu.findById(menuRowID);
	        Button btnCol = (Button) pivotWSMenu.findById(menuColID);
	        Button btnData = (Button) pivotWSMenu.findById(menuDataID);
	        Button btnUp = (Button) pivotWSMenu.findById(menuUpID);
	        Button btnDown = (Button) pivotWSMenu.findById(menuDownID);
	        Button btnFirst = (Button) pivotWSMenu.findById(menuFirstID);
	        Button btnEnd = (Button) pivotWSMenu.findById(menuEndID);
	        Button btnDel = (Button) pivotWSMenu.findById(menuDelID);

	        Button btnFieldSetting = (Button) pivotWSMenu.findById(menuFieldSettingID);
	        
	        if(posSelected)
	        {
		        if(fieldPosition == PIVOTFIELD_PAGE)
					btnPage.setControlEnabled(false);
				else if(fieldPosition == PIVOTFIELD_ROW)
					btnRow.setControlEnabled(false);
				else if(fieldPosition == PIVOTFIELD_COLUMN)
					btnCol.setControlEnabled(false);
				else if(fieldPosition == PIVOTFIELD_DATA)
					btnData.setControlEnabled(false);
				
				if(lastSelectedIndex == 0)
				{
					 btnUp.setControlEnabled(false);
					 btnFirst.setControlEnabled(false);
				}
				
				if((lastFocusList != null) && lastSelectedIndex == lastFocusList.getItemCount() - 1)
				{
					btnDown.setControlEnabled(false);
					btnEnd.setControlEnabled(false);
				}
				
				if(lastSelectedFieldIdx == -2)
				{
					btnFieldSetting.setControlEnabled(false);
				}
	        }
	        else
	        {
	        	btnUp.setControlEnabled(false);
	        	btnDown.setControlEnabled(false);
	        	btnFirst.setControlEnabled(false);
	        	btnEnd.setControlEnabled(false);
	        	btnDel.setControlEnabled(false);
	        	btnFieldSetting.setControlEnabled(false);
	        }
			
			// Dismissing the menu clears the selection in the last focused list.
			pivotWSMenu.setOnDismissListener(new PopupWindow.OnDismissListener()
			{
				
				@Override
				public void onDismiss()
				{
					if(lastFocusList != null)
					{
						lastFocusList.setUnselectAll();
					}
				}
			});
			
	        btnPage.setControlListener(this);
	        btnRow.setControlListener(this);
	        btnCol.setControlListener(this);
	        btnData.setControlListener(this);
	        btnUp.setControlListener(this);
	        btnDown.setControlListener(this);
	        btnFirst.setControlListener(this);
	        btnEnd.setControlListener(this);
	        btnDel.setControlListener(this);
	        btnFieldSetting.setControlListener(this);
			
			// For a floating workspace, the menu opens to the left of the float position, offset
			// by its measured width; otherwise it opens left of the workspace widget.
			if(FrameEngine.getInstance().getFrame().getWorkspace().isFloatedAsPopup())
			{
				FrameEngine.getInstance().getPopupManager().requestContextMenu(mTopLinear.getNativeWidget().getRootView(), pivotWSMenu, FrameEngine.getInstance().getFrame().getWorkspace().getFloatedPopupAbsolutePositionX() - pivotWSMenu.getMeasuredWidth(), FrameEngine.getInstance().getFrame().getWorkspace().getFloatedPopupAbsolutePositionY());
			}
			else
			{
				FrameEngine.getInstance().getPopupManager().requestContextMenu(FrameEngine.getInstance().getFrame().getWorkspace().getNativeWidget(), pivotWSMenu, -pivotWSMenu.getMeasuredWidth(),0);
			}
		}

		@Override
		public void onExpandCollapseChanged(TreeItem item, boolean isExpanded)
		{
			
		}
		
		/**
		 * Opens the menu when the reported item is the tree's selected item and toggle is false;
		 * any other call only resets toggle, so repeated taps alternate between opening the menu
		 * and doing nothing.
		 */
		@Override
		public void onSelected(TreeItem selectedItem)
		{
			if( selectedItem == treeView.getSelectedItem() && toggle == false)
			{
				toggle = true;
				lastSelectedFieldIdx = (int) selectedItem.getTag();
				showPopupWSMenu(lastSelectedFieldIdx, 0, false);
			}
			else{
				toggle = false;
			}
		}
		/**
		 * Closes any open popup, selects the pressed row if needed, records it as the source and
		 * opens the menu for that axis.
		 */
		@Override
		public void onRightClick(List sender, int pressedIndex)
		{
			checkListAxis(sender);
			if(FrameEngine.getInstance().getFrame().getPopupManager().isExistPopup()) {
				FrameEngine.getInstance().closeLastPopup();
			}
			
			if(sender.getSelectedIndex() != pressedIndex)
			{
				sender.setSelectedIndex(pressedIndex);
				sender.invalidate();
			}
			
			lastSelectedIndex = pressedIndex;
			lastSelectedFieldIdx = getFieldIndex(axisField, lastSelectedIndex);
			showPopupWSMenu(lastSelectedFieldIdx, axisField, true);
		}

		/**
		 * Fills the array with matchFieldInfo and reads back both elements: element 0 becomes the
		 * source position, and element 1 is the destination area when checked. Unchecking sends
		 * area 0, which removes the field.
		 */
		@Override
		public void onCheckChanged(TreeItem sender, int state) 
		{
			lastSelectedFieldIdx = (int) sender.getTag();
			if(mPivotObj != null)
			{
				int [] axisFeildInfo = { lastSelectedFieldIdx, 0};
				
				mPivotObj.matchFieldInfo(axisFeildInfo);
				
				if(sender.getCheckState() == 1)
				{
					mPivotLayoutManager.startPivotLayout(2);
					mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, axisFeildInfo[0], -1, -1);
					setDstPivotField(-1, axisFeildInfo[1], -1);
				}
				else if(sender.getCheckState() == 0)
				{
					mPivotLayoutManager.startPivotLayout(2);
					mPivotLayoutManager.setSrcPivotField(lastSelectedFieldIdx, axisFeildInfo[0], -1, -1);
					setDstPivotField(-1, 0, -1);
				}
			}
		}
	}
	
	/**
	 * Returns false when the control, activity or document is missing, the view is not opened, or
	 * a cell is being edited; otherwise the base class decides.
	 */
	public class SparklineMenuUIUpdater extends HclBaseUpdater {

		@Override
		public boolean beforeCheckEnable(IControl control, int id) 
		{
			if(control == null || mActivity == null) {
				return false;
			}
			HclViewLayout hclEditor = mActivity.mHclViewLayout;
			HclDoc docIface = hclEditor.doc;
			if(docIface == null) {
				return false;
			}
			
			if(hclEditor.hclView.isOpened()==false) {
				return false;
			}
			
			if(docIface.isEditingMode()) {
				return false;
			}

			return super.beforeCheckEnable(control, id);
		}
	}

	/**
	 * Same checks as SparklineMenuUIUpdater before deferring to the base class.
	 */
	public class ClearSparklineMenuUIUpdater extends HclBaseUpdater {

		@Override
		public boolean beforeCheckEnable(IControl control, int id) 
		{
			if(control == null || mActivity == null) {
				return false;
			}
			HclViewLayout hclEditor = mActivity.mHclViewLayout;
			HclDoc docIface = hclEditor.doc;
			if(docIface == null) {
				return false;
			}
			
			if(hclEditor.hclView.isOpened()==false) {
				return false;
			}
			
			if(docIface.isEditingMode()) {
				return false;
			}

			return super.beforeCheckEnable(control, id);
		}
	}

	/**
	 * Requires only an opened view; unlike the sparkline updaters it does not check for a document
	 * or editing mode.
	 */
	public class DataFilterMenuUIUpdater extends HclBaseUpdater {
		
		@Override
		public boolean beforeCheckEnable(IControl control, int id) 
		{
			if(control == null || mActivity == null) {
				return false;
			}
			HclViewLayout hclEditor = mActivity.mHclViewLayout;
			
			if(hclEditor.hclView.isOpened()==false) {
				return false;
			}

			return super.beforeCheckEnable(control, id);
		}
	}

	/**
	 * Same checks as SparklineMenuUIUpdater before deferring to the base class.
	 */
	public class FormulaAnalysisMenuUIUpdater extends HclBaseUpdater {
		
		@Override
		public boolean beforeCheckEnable(IControl control, int id) 
		{
			if(control == null || mActivity == null) {
				return false;
			}
			HclViewLayout hclEditor = mActivity.mHclViewLayout;
			HclDoc docIface = hclEditor.doc;
			if(docIface == null) {
				return false;
			}
			
			if(hclEditor.hclView.isOpened()==false) {
				return false;
			}
			
			if(docIface.isEditingMode()) {
				return false;
			}

			return super.beforeCheckEnable(control, id);
		}
	}

	public class MergeTextDlgUpdater extends HclUpdater {

		@Override
		public boolean checkEnable(IControl control, int id) 
		{
			HclView hclView = mActivity.mHclViewLayout.hclView;
			if(hclView == null)
				return false;

			// Enabled only when the view reports that the selection matches the given type mask.
			return hclView.isSelectedEqualsType(0x04000000L);
		}
	}

	public class SmartTableNameLabelUpdater implements IUpdater
	{

		@Override
		public void updateView(IControl control, int id)
		{
			// Removes every colon from a non-empty caption; for example, "Name:" becomes "Name".
			Label editName = (Label)control;
			if (!editName.getCaption().isEmpty()) 
			{
				if(editName.getCaption().contains(":")) 
				{
					editName.setCaption(editName.getCaption().replace(":",""));
				}
			}
		}
	}
	
	public class SmartTableNameUpdater implements IUpdater
	{
		/**
		 * These fields persist between updateView calls: focus state at the last update, whether
		 * the text changed since the last commit, and which Edit already has a text watcher.
		 */
		boolean isFocused = false;
		boolean isEdited = false;
		Edit mWatchedEdit = null;
		
		@Override
		public void updateView(IControl control, int id)
		{
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			final HclAppAction action = activity.mHclViewLayout.createAction(55328);
			final HncParameterSet params = new HncParameterSet(0);			

			// Proceeds only when isDefault returns true; the current table name is then read from
			// the filled parameter set.
			if(action.isDefault(params)) {
				final String szTableName = params.getString(16391);
				if(control instanceof Edit)
				{
					//Set only when the Edit is not focused(first time)
					final Edit editName = (Edit)control;
					// Overwrites the text only if the Edit was not focused at the previous update,
					// so text the user is typing is not replaced.
					if (!isFocused) {
						editName.setText(szTableName);
					}
					
					isFocused = editName.isFocused();

					// Installed on every update, replacing the previous listener. It commits the
					// new name only on focus loss, after an edit, and when the text differs from
					// the name read in this update.
					editName.setOnFocusChangeListener(new View.OnFocusChangeListener()
					{
						
						@Override
						public void onFocusChange(View v, boolean hasFocus)
						{
							if (hasFocus == false && isEdited == true && !szTableName.equals(editName.getEditText()))
							{
								params.setString(16391, editName.getEditText());
								action.execute(params);
								isEdited = false;
							}
						}
					});
					
					// Adds the watcher only once per Edit instance, so repeated updates do not
					// stack text watchers.
					if (mWatchedEdit != editName) {
					mWatchedEdit = editName;
					editName.addTextChangedListener(new TextWatcher() {
						
						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count)
						{
							// Do Nothing
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after)
						{
							// Do Nothing
						}
						
						@Override
						public void afterTextChanged(Editable s)
						{
							isEdited = true;
						}
					});
					}
				}
				else if(control instanceof Button)
				{
					Button button = (Button)control;
					String str = button.getCaption();
					// Strips colons from the button caption while keeping its id.
					if (str.contains(":")) 
					{
						str = str.replace(":", "");
						button.setCaptionMaintainId(str);
					}
					
				}
				
			}
		}
	}
}
