/*
 * Drives the autofilter popup for one spreadsheet column: it loads a context menu from a layout,
 * fills a checkable tree with the column's values from HclAutoFilterData, and offers sort,
 * remove-filter, text/number/date condition submenus and colour-filter items. ShowList is the
 * entry point: init finds the controls and wires the listeners, then a FilterAsyncTask reads the
 * filter data on a background thread, and its onPostExecute calls initCtrlData to build the menus
 * and tree and place the popup. Check changes travel up the tree through onCheckChanged and down
 * through _SetChildState, which writes each leaf's status into mfilterData. Pressing OK or a sort,
 * remove or period item starts another FilterAsyncTask that applies the change and redraws the
 * sheet. The fields mfilterData, mAllItem, ok, bFilterColorState and the colour-button array with
 * its counter are shared across these paths.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Gravity;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncInputUI;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclAutoFilterData;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.lordedor.office.hcell.editor.hcelllib.dialog.DataFilterColorDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.DataFilterCustomDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.DataFilterTop10;
import com.lordedor.office.hcell.editor.hcelllib.util.ColorUtil;
import com.rallario.sdk.suitelib.R;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Receives tree events (select, check, expand) as a TreeListViewCallbacks and button presses
 * through doActor as an IControlListener; one instance serves one popup showing.
 */
public class PopupFilterMenu implements TreeListView.TreeListViewCallbacks, IControlListener {

	/**
	 * Values 0 to 3 are compared with getDatatype() in _SetCheckFilterMenu (eNumber, eDate), while
	 * eNoFt, eGeneralFt and eTop10Ft are compared with getFilteredType(); eNoFt means no active
	 * filter and disables the remove-filter button.
	 */
	public static final int eNoFt				= 0;
	public static final int eNumber				= 1;
	public static final int eDate				= 2;
	public static final int eColor				= 3;
	public static final int eGeneralFt			= 53;
	public static final int eTop10Ft			= 54;

	/**
	 * eText shares the value 0 with eNoFt but is only tested against the datatype; eAboveAvg and
	 * eBelowAvg are filter types and also the view ids of the number submenu's average items.
	 */
	public static final int eText				= 0;
	public static final int eAboveAvg			= 1;
	public static final int eBelowAvg			= 2;

	/**
	 * Each date-period value is both a filter type and the view id of its submenu button; doActor
	 * sends any id from eAboveAvg to eM12 to doAction as the criterion, together with action code
	 * 54184.
	 */
	public static final int eTomorrow			= 8;
	public static final int eToday				= 9;
	public static final int eYesterday			= 10;
	public static final int eNextWeek			= 11;
	public static final int eThisWeek			= 12;
	public static final int eLastWeek			= 13;
	public static final int eNextMonth			= 14;
	public static final int eThisMonth			= 15;
	public static final int eLastMonth			= 16;
	public static final int eNextQuarter		= 17;
	public static final int eThisQuarter		= 18;
	public static final int eLastQuarter		= 19;
	public static final int eNextYear			= 20;
	public static final int eThisYear			= 21;
	public static final int eLastYear			= 22;
	public static final int eYearToDate		= 23;
	public static final int eQ1				= 24;
	public static final int eQ2				= 25;
	public static final int eQ3				= 26;
	public static final int eQ4				= 27;
	public static final int eM1				= 28;
	public static final int eM2				= 29;
	public static final int eM3				= 30;
	public static final int eM4				= 31;
	public static final int eM5				= 32;
	public static final int eM6				= 33;
	public static final int eM7				= 34;
	public static final int eM8				= 35;
	public static final int eM9				= 36;
	public static final int eM10				= 37;
	public static final int eM11				= 38;
	public static final int eM12				= 39;

	/**
	 * eAllDate sits outside both id ranges that doActor dispatches, so pressing that button starts
	 * no action; it only carries the Link to the quarter and month panel. Ids from eEqual to
	 * eCustomFt make up the range that doActor sends to showFilterCustomDlg.
	 */
	public static final int eAllDate			= 60;
	public static final int eEqual				= 40;
	public static final int eNotEqual			= 41;
	public static final int eGreater			= 42;
	public static final int eGreaterEqual		= 43;
	public static final int eLess				= 44;
	public static final int eLessEqual			= 45;
	public static final int eBeginsWith		= 46;
	public static final int eDoesNotBeginWith	= 47;
	public static final int eEndsWith			= 48;
	public static final int eDoesNotEndWith	= 49;
	public static final int eContains			= 50;
	public static final int eDoesNotContain	= 51;
	public static final int eRange				= 52;
	public static final int eCustomFt			= 55;

	/**
	 * Values for FilterAsyncTask.actionType: INITCTRLDATA loads the filter data in the background
	 * and builds the controls afterwards, and ACTION_OK_BUTTON commits the tree's check states.
	 */
	public static final int ACTION_OK_BUTTON			=  2;
	public static final int INITCTRLDATA					=  1;

	/**
	 * TREELISTVIEW_COUNT_MAX caps how many source values initCtrlData inserts;
	 * COLORBITMAP_MAX_HEIGHT is the dp height that ColorButtonDrawBitmap passes to DrawPatten.
	 */
	public static final int TREELISTVIEW_COUNT_MAX  = 10000;
	public static final int COLORBITMAP_MAX_WIDTH = 80;
	public static final int COLORBITMAP_MAX_HEIGHT = 27;

	public Context context;
	TreeListView mTreeListView;
	LinearPanel mTopLinear;
	public Popup mAutoFilterMenu;

	Button dateFilter;
	Button textFilter;
	Button numberFilter;
	Button ok, cancel;
	/**
	 * Top "All" tree item, tagged -1; its check state (0 none, 1 all, 2 partial) decides whether
	 * OK is enabled and whether setAutoFilter receives true.
	 */
	TreeItem mAllItem;

	/**
	 * Assigned on the background thread by initFilterData and null until then; initCtrlData
	 * returns early while it is still null.
	 */
	public HclAutoFilterData mfilterData;
	public HclDoc mdoc;

	/**
	 * mSheet and mFilter select the data passed to getAutoFilterData; mBlank is set once a blanks
	 * item is added to the tree.
	 */
	public int mSheet;
	public int mFilter;
	public boolean mBlank;
	/**
	 * While true, the first colour item whose values match OldColorList is shown checked and
	 * clears this flag, so later items stay unchecked unless something sets it again; it also
	 * blocks the Top 10 and active-filter highlighting in _SetCheckFilterMenu.
	 */
	public boolean bFilterColorState = false;

	/**
	 * Anchor position in view content coordinates; initCtrlData subtracts the view's scroll offset
	 * before placing the popup.
	 */
	public int m_XPos = 0;
	public int m_YPos = 0;

	/**
	 * The array is not allocated here and must be assigned before attachContextMenuColorButtonItem
	 * or ColorButtonDrawBitmap runs; both methods use and advance the same counter, so its current
	 * value decides which slot each call fills or draws.
	 */
	FilterColorButton[] FilterColorArrayBtn = null;
	int FilterColorArrayCount = 0;


	/**
	 * Null-guarded because findById in getControls can return null; OK and Cancel get the Dialog
	 * container type, and the tree reports selection and check changes back to this object.
	 */
	private void addListener() {
		if( ok != null ) {
			ok.setContainerType( Attribute.ContainerType.Dialog );
			ok.setControlListener(this);
		}
		if( cancel != null ) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setControlListener(this);
		}
		if( mTreeListView != null ) {
			mTreeListView.setExpandCollapsecheckChanged( this );
		}
	}

	/**
	 * Must run before addListener, which reads the fields assigned here. The sort and
	 * remove-filter buttons are dereferenced without a null check, so the menu layout has to
	 * contain them.
	 */
	private void getControls() {
		mAutoFilterMenu = Loader.getInstance().loadContextMenu(
				null, context,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPathAutoFoundByUIType(context,"menu_hcell_context_autofilter.xml"),
				FrameEngine.getInstance().getFrame().getPopupManager());

		mTopLinear = (LinearPanel) mAutoFilterMenu.getAttachedTopControl();

		mTreeListView = (TreeListView) mTopLinear.findById( R.id.HCell_Context_Autofilter_IDC_TREE_LIST );
		mTreeListView.setDrawLineMode(true);

		// These ids are resolved at run time from "{...}" names through getResId, while the tree
		// and Cancel use compile-time R.id constants.
		ok = (Button) mTopLinear.findById(getResId("{HCell_Context_Smarttable_IDC_OK}"));
		cancel = (Button) mTopLinear.findById( R.id.IDC_Cancel );

		textFilter = (Button) mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_TEXT_FILTER}"));
		numberFilter = (Button) mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_NUMBER_FILTER}"));
		dateFilter = (Button) mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_DATE_FILTER}"));

		Button btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_ASCENDING_SORT}"));
		btn.setControlListener(this);

		btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_DESCENDING_SORT}"));
		btn.setControlListener(this);

		btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_SORT}"));
		btn.setControlListener(this);

		btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_REMOVE_FILTER}"));
		btn.setControlListener(this);

		// Making the number button a toggle lets _SetCheckFilterMenu show it as checked when a
		// number filter is active.
		if(numberFilter != null){
			numberFilter.setToggle(true);
		}
	}

	/**
	 * Looks up a resource id from a "{name}" string through the frame's string manager; it needs
	 * context to be set, so it is valid only after init.
	 */
	public int getResId(String fx) {
		return FrameEngine.getInstance().getStringManager().getIdByString(context, fx);
	}

	/**
	 * Returns false without touching the UI if the frame engine or its activity is missing, which
	 * makes ShowList stop early. The activity is cast to HCell, so this popup works only inside
	 * that activity; mdoc is read before getControls so later steps can use the document.
	 */
	private boolean init() {
		FrameEngine frameEngine = FrameEngine.getInstance();
		if (frameEngine == null) {
			return false;
		}
		context = frameEngine.getFrameActivity();
		if (context == null) {
			return false;
		}
		mdoc = ((HCell)context).mHclViewLayout.doc;

		//키보드 hide
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(((HCell)context).mHclViewLayout.hclView.getWindowToken(), 0);

		// Plays the click sound once when the popup opens.
		frameEngine.getFrame().getView().playSoundEffect(SoundEffectConstants.CLICK);

		getControls();
		addListener();
		return true;
	}

	/**
	 * task1 selects the action type, task2 is the action code passed to doAction (-1 for none) and
	 * idx3 is its criterion. Invalidation stays locked until onPostExecute unlocks it, so the
	 * sheet is not redrawn mid-change; the task runs on the thread pool executor rather than the
	 * serial default. Always returns true.
	 */
	public boolean ActionAsyncTaskExecute(int task1, int task2, int idx3) {
	
		((HCell)context).mHclViewLayout.getHclView().lockInvalidate();
		
		FilterAsyncTask fatask = new FilterAsyncTask(task1,task2,idx3);
		
		((HCell)context).setAsyncTask(fatask);

		fatask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
		return true;
	}

	/**
	 * Posts closePopup to the UI thread so it can be called from any thread.
	 */
	public void ClosePopup() {
		FrameEngine.getInstance().getFrameActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameEngine.getInstance().closePopup();
			}
		});
	}

	/**
	 * Runs one filter operation off the UI thread: the constructor and onPreExecute prepare a
	 * delayed progress dialog, doInBackground calls the filter data, and onPostExecute updates the
	 * UI and releases the view lock.
	 */
	public class FilterAsyncTask extends AsyncTask<Void, Integer, Integer> {
		public ProgressDialog progressDialog = null;
		public int actionType = -1;
		public int filterColumn = -1;
		public int filterCriteria = -1;

	    /**
	     * A Handler created with no arguments binds to the looper of the creating thread; the task
	     * is built in ActionAsyncTaskExecute, and its delayed runnable is removed in
	     * onPostExecute.
	     */
	    public Handler mHandler = new Handler();
	    public Runnable showDelayRunnable = null;

		public FilterAsyncTask(int task1, int task2, int idx3) {
			actionType = task1;
			filterColumn = task2;
			filterCriteria = idx3;

			// The dialog cannot be cancelled by back or an outside touch, so the user cannot
			// dismiss it while the document is changing.
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage( context.getResources().getString(R.string.IDS_InProgress) );
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);

		}

		@Override
		public void onPreExecute() {
	        // The runnable checks for a sync box only when it fires; if one is showing, no
	        // progress dialog appears.
	        showDelayRunnable = new Runnable() {
	            @Override
	            public void run() {
	                if (HncInputUI.isShowingSyncBox()) {
	                    return;
	                }

	                progressDialog.show();
	            }
	        };

	        // Show dialog after 1s
			mHandler.postDelayed(showDelayRunnable, 1000);
		}

		@Override
		public Integer doInBackground(Void... arg0) {
			// Runs on a background thread. The action type runs first, then any doAction; ShowList
			// passes (INITCTRLDATA, -1, -1) and only loads data, while the ascending sort passes
			// (-1, 54162, -1) and only calls doAction.
			if (actionType != -1) {
				switch( actionType ) {
					case ACTION_OK_BUTTON :
						// The All item is 1 when every value is checked and 2 when only some are,
						// so setAutoFilter gets true only in the first case.
						mfilterData.setAutoFilter(mAllItem.getCheckState() == 1);
						break;
					case INITCTRLDATA :
						initFilterData();
						break;
				}
			}

			if (filterColumn != -1) {
				mfilterData.doAction(filterColumn, filterCriteria);
			}

			return null;
		}

		/**
		 * Runs on the UI thread. Removing the pending runnable first keeps the progress dialog
		 * from appearing after the work has finished; invalidation is unlocked before
		 * postInvalidateAll so the redraw is not suppressed.
		 */
		@Override
		public void onPostExecute(Integer result) {
			if (showDelayRunnable != null) {
				mHandler.removeCallbacks(showDelayRunnable);
				showDelayRunnable = null;
			}
				
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
				
			// Only the initial load builds the menus and tree; other actions only refresh the
			// view.
			if (actionType == INITCTRLDATA) {
				 initCtrlData();
			}

			((HCell)context).mHclViewLayout.getHclView().unlockInvalidate();
			
			((HCell)context).setAsyncTask(null);

			((HCell)context).mHclViewLayout.hclView.postInvalidateAll();

			((HCell)context).updateViewAll();

			// Clears the action type and column so a repeated call on this task object would not
			// repeat the work.
			actionType = -1;
			filterColumn = -1;

		}
	}
	
	/**
	 * Stores the sheet and filter before init so that initFilterData, running later on the
	 * background thread, reads them; the popup is shown only after that load completes.
	 */
	public void ShowList(int sheet, int filter, int xPos, int yPos) {
		mSheet = sheet;
		mFilter = filter;

		if( !init() ) {
			return;
		}
		m_XPos = xPos;
		m_YPos = yPos;
		ActionAsyncTaskExecute(INITCTRLDATA, -1, -1);
	}
	
	/**
	 * Runs inside doInBackground, so the document query does not block the UI thread.
	 */
	public void initFilterData() {
		mfilterData = mdoc.getAutoFilterData(mSheet, mFilter);
	}

	/**
	 * Runs from onPostExecute. It builds the submenu for the column's datatype, adds the All item,
	 * then the values (at most TREELISTVIEW_COUNT_MAX), then an optional blanks item, and finally
	 * shows the popup.
	 */
	public void initCtrlData() {
		if( mfilterData == null ) {
			return;
		}

		_SetCheckFilterMenu(mfilterData.getFilteredType(), mfilterData.getDatatype());

		String filterAllText = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_FILTER_ALL");

		TreeItem rootItem = mTreeListView.getRootItem();
		mAllItem = mTreeListView.insertItem(rootItem, filterAllText, true, new Integer(-1));
		mAllItem.setExpendIcon(false);

		int nCount = mfilterData.getSrclistCount();
		// With 12000 source values, only indices 0 to 9999 get tree items.
		int nMaxCount = TREELISTVIEW_COUNT_MAX;

		if (nCount > nMaxCount) {
			nCount = nMaxCount;
		}

		for (int nIdx = 0; nIdx < nCount; nIdx++) {
			TreeItem item = _InsertItem(nIdx);

			// Action 3 + state (3 for unchecked, 4 for checked) updates the parents without
			// cascading to children, so loading the stored states does not write them back through
			// _SetChildState.
			int checkState = (mfilterData.getStatus(nIdx)) ? 1: 0;
			setCheckState(item, checkState);
			int action = 3 + checkState;
			onCheckChanged(item, action);

		}

		// The blanks item is tagged -2; since that is not -1, _SetChildState passes its check
		// state to setStatus with -2.
		if (mfilterData.isExistBlank()) {
			String filterBlankText = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_FILTER_BLANKS");

			TreeListView treeView = mTreeListView;
			TreeItem blankItem = treeView.insertItem( treeView.getRootItem(), filterBlankText, true, new Integer(-2));
			blankItem.setExpendIcon(false);

			int checkState = mfilterData.getStatusBlank() ? 1: 0;
			setCheckState(blankItem, checkState);
			int action = 3 + checkState;
			onCheckChanged(blankItem, action);
			mBlank = true;
		}

		// OK starts disabled and is enabled only when the All item is checked or partly checked.
		FrameEngine.getInstance().getFrameActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ok.setEnabled(false);

				if (mTreeListView.getCheckState(mAllItem) != 0) {
					ok.setEnabled(true);
				}

				// In a right-to-left layout, left is measured from the viewport's right edge: with
				// viewport width 1000 and left 900, nRangeLeft is 100, so a 300-wide menu goes to
				// 220; with left 200, it goes to 750. Otherwise it shifts 50 right, and the top
				// always shifts 70 down.
				Point p = ((HCell)context).mHclViewLayout.hclView.getOffset();
				int left = m_XPos-p.x;
				int top = m_YPos-p.y;

				if (((HCell)context).mHclViewLayout.hclView.mLayoutRTL) {
					int nRangeLeft = ((HCell)context).mHclViewLayout.hclView.getViewport().width() - left;
					if (nRangeLeft < mAutoFilterMenu.getMeasuredWidth())
						left = nRangeLeft+120;
					else
						left = nRangeLeft-50;
				} else {
					left += 50;
				}
				FrameEngine.getInstance().getPopupManager().requestContextMenu( FrameEngine.getInstance().getFrame().getView(), mAutoFilterMenu, left, top+70);
				// Clears the document's popup-list flag once the context menu has been requested.
				mdoc.setShowPopList(false);
			}
		});
	}

	/**
	 * Linear search by exact text among the direct children of parentItem, or of the root when it
	 * is null; returns the first match or null. _InsertItem uses it to merge date parts that share
	 * a prefix.
	 */
	public TreeItem _findChildItem(TreeItem parentItem, String name) {
		List<TreeItem> list;
		
		if( parentItem != null ) {
			list = mTreeListView.getChildList(parentItem);
		}
		else {
			list = mTreeListView.getChildList(mTreeListView.getRootItem());
		}

		for( int i = 0; i < list.size(); i++ ) {
			TreeItem item = list.get(i);
			String itemName = item.getText();
			if( itemName.equals(name) ) {
				return item;
			}
		}

		return null;
	}

	// Date values are split at ';' and placed as nested tree items, one level per part
	public TreeItem _InsertItem ( int nItemIdx ) {
		// A date string with three parts builds a three-level path; more than three parts extends
		// it to six levels. Middle nodes are tagged -1 and the new leaf gets nItemIdx with no
		// expand icon. Existing nodes are reused by text, so after "Y;M;D1", inserting "Y;M;D2"
		// finds Y and M and adds only D2.
		TreeListView treeView = mTreeListView;
		TreeItem rootItem = treeView.getRootItem();
		
		if( mfilterData.isDateType(nItemIdx) ){
			String strDateTime = mfilterData.getDateTimeString(nItemIdx);
			String[] astrs = strDateTime.split(";");
			String strItem;
			
			strItem = astrs[0];
			
			TreeItem findItem = null;
			
			if( strItem != null ) {
				findItem = _findChildItem(null,strItem);
			}
			
			if( findItem == null ) {
				findItem = mTreeListView.insertItem( rootItem, astrs[0], true, new Integer(-1));
			}
			
			TreeItem parentItem = findItem;
			strItem = astrs[1];
			findItem = _findChildItem(parentItem,strItem);

			if( findItem == null ) {
				findItem = mTreeListView.insertItem( parentItem, astrs[1], true, new Integer(-1));
				// Each new child expands its parent, so every inserted date level stays visible.
				mTreeListView.Expand(parentItem,true);

			}
			
			parentItem = findItem;
			strItem = astrs[2];
			findItem = _findChildItem(parentItem,strItem);
			
			if( findItem == null ) {
				// True when the date has more than three parts; the third level then becomes an
				// intermediate node tagged -1 instead of the leaf.
				if( 1+2 < astrs.length ) {
					findItem = mTreeListView.insertItem( parentItem, astrs[1+1], true, new Integer(-1));
				}
				else {
					findItem = mTreeListView.insertItem( parentItem, astrs[1+1], true, new Integer(nItemIdx));
					findItem.setExpendIcon(false);
				}
				
				mTreeListView.Expand(parentItem,true);
			}
			
			if( 1+2 < astrs.length ) {
				parentItem = findItem;
				strItem = astrs[3];
				findItem = _findChildItem(parentItem,strItem);
				
				if( findItem == null ) {
					findItem = mTreeListView.insertItem( parentItem, astrs[3], true, new Integer(-1));
				}
				
				parentItem = findItem;
				strItem = astrs[4];
				findItem = _findChildItem(parentItem,strItem);
				
				if( findItem == null ) {
					findItem = mTreeListView.insertItem( parentItem, astrs[1+3], true, new Integer(-1));
				}
				
				parentItem = findItem;
				strItem = astrs[5];
				findItem = _findChildItem(parentItem,strItem);
				
				if( findItem == null ) {
					TreeItem item = mTreeListView.insertItem( parentItem, astrs[5], true, new Integer(nItemIdx));
					item.setExpendIcon(false);
					findItem = item;
				}
				
			}
			
			return findItem;
		}
		else {
			// Non-date values become single root-level leaves tagged with their source index.
			TreeItem item = mTreeListView.insertItem( rootItem, mfilterData.getString(nItemIdx), true, new Integer(nItemIdx));
			item.setExpendIcon(false);
			return item;
		}
	}

	/**
	 * Returns a bitmap of nWidth by nHeight dp, converted to pixels, tiled with an 8 by 8
	 * two-colour pattern chosen by nPatten from the table; both colours are made opaque first.
	 * Each byte is one row: bit value 1 maps to column 7 and 128 to column 0, a set bit is drawn
	 * in nFontColor and a clear bit in nPanColor.
	 */
	public Bitmap DrawPatten(int nFontColor, int nPanColor, int nPatten, int nWidth, int nHeight) {
		nFontColor = ColorUtil.toOpaqueColor(nFontColor);
		nPanColor = ColorUtil.toOpaqueColor(nPanColor);
		nWidth = DisplayUtil.pixelFromDP(nWidth);
		nHeight = DisplayUtil.pixelFromDP(nHeight);

		byte[][] pBitList = { { (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00 }, { (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
				(byte) 0xff }, { (byte) 0xaa, 0x55, (byte) 0xaa, 0x55,
				(byte) 0xaa, 0x55, (byte) 0xaa, 0x55 },
				{ (byte) 0x88, 0x22, (byte) 0x88, 0x22, (byte) 0x88,
				0x22, (byte) 0x88, 0x22 },
				{ (byte) 0x77, (byte) 0xdd, (byte) 0x77, (byte) 0xdd,
				(byte) 0x77, (byte) 0xdd, (byte) 0x77, (byte) 0xdd },
				{ (byte) 0x00, (byte) 0x00, (byte) 0xff, (byte) 0xff,
				(byte) 0x00, (byte) 0x00, (byte) 0xff, (byte) 0xff },
				{ (byte) 0xcc, (byte) 0xcc, (byte) 0xcc, (byte) 0xcc,
				(byte) 0xcc, (byte) 0xcc, (byte) 0xcc, (byte) 0xcc }, { 0x66,
				0x33, (byte) 0x99, (byte) 0xcc, 0x66, 0x33, (byte) 0x99,
				(byte) 0xcc },

				{ (byte) 0xcc, (byte) 0x99, 0x33, 0x66, (byte) 0xcc,
						(byte) 0x99, 0x33, 0x66 },

				{ 0x66, 0x66, (byte) 0x99, (byte) 0x99, 0x66, 0x66,
						(byte) 0x99, (byte) 0x99 },

				{ 0x66, 0x00, (byte) 0x99, 0x00, 0x66, 0x00, (byte) 0x99, 0x00 },
				{ (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0x00,
						(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0x00 },

				{ (byte) 0xee, (byte) 0xee, (byte) 0xee, (byte) 0xee,
						(byte) 0xee, (byte) 0xee, (byte) 0xee, (byte) 0xee },
				{ 0x77, (byte) 0xbb, (byte) 0xdd, (byte) 0xee, 0x77,
						(byte) 0xbb, (byte) 0xdd, (byte) 0xee },
				{ (byte) 0xee, (byte) 0xdd, (byte) 0xbb, 0x77, (byte) 0xee,
						(byte) 0xdd, (byte) 0xbb, 0x77 },

				{ (byte) 0xee, (byte) 0xee, (byte) 0xee, 0x00, (byte) 0xee,
						(byte) 0xee, (byte) 0xee, 0x00 },
				{ 0x77, (byte) 0xaa, (byte) 0xdd, (byte) 0xaa, 0x77,
						(byte) 0xaa, (byte) 0xdd, (byte) 0xaa },
				{ 0x77, (byte) 0xff, (byte) 0xdd, (byte) 0xff, 0x77,
						(byte) 0xff, (byte) 0xdd, (byte) 0xff },
				{ 0x7f, (byte) 0xff, (byte) 0xf7, (byte) 0xff, 0x7f,
						(byte) 0xff, (byte) 0xf7, (byte) 0xff } };

		// -1 means no pattern, and ColorButtonDrawBitmap skips setBitmap on the null result.
		if (-1 == nPatten) {
			return null;
		}

		byte[] pPatten = pBitList[nPatten];

		Lock lock = new ReentrantLock();
		lock.lock();

		int x, y;
		// Three bitmaps are used: the 8 by 8 tile, a strip 8 pixels tall and nWidth wide holding
		// repeated tiles, and the result built from stacked strips.
		Bitmap result = Bitmap.createBitmap(nWidth, nHeight, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(result);

		Bitmap module = Bitmap.createBitmap(nWidth, 8, Bitmap.Config.ARGB_8888);
		Canvas gc = new Canvas(module);
		
		Bitmap bit = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		Canvas endcov = new Canvas(bit);
		int pos = 0;
		byte bChar;
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);

		for (y = 0; y < 8; y++) {
			bChar = pPatten[pos++];
			
			if ((bChar & 1) == 1) {
				paint.setColor(nFontColor);
				endcov.drawPoint(7, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(7, y, paint);
			}
			
			if ((bChar & 2) == 2) {
				paint.setColor(nFontColor);
				endcov.drawPoint(6, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(6, y, paint);
			}
			
			if ((bChar & 4) == 4) {
				paint.setColor(nFontColor);
				endcov.drawPoint(5, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(5, y, paint);
			}
			
			if ((bChar & 8) == 8) {
				paint.setColor(nFontColor);
				endcov.drawPoint(4, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(4, y, paint);
			}
			
			if ((bChar & 16) == 16) {
				paint.setColor(nFontColor);
				endcov.drawPoint(3, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(3, y, paint);
			}

			if ((bChar & 32) == 32) {
				paint.setColor(nFontColor);
				endcov.drawPoint(2, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(2, y, paint);
			}

			if ((bChar & 64) == 64) {
				paint.setColor(nFontColor);
				endcov.drawPoint(1, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(1, y, paint);
			}

			if ((bChar & 128) == 128) {
				paint.setColor(nFontColor);
				endcov.drawPoint(0, y, paint);
			}
			else {
				paint.setColor(nPanColor);
				endcov.drawPoint(0, y, paint);
			}
		}

		// Tiles start at x = 1 and repeat every 8 pixels; anything past the strip's width is
		// clipped.
		for (x = 1; x < nWidth; x += 8 ) {
			gc.drawBitmap(bit,x,0, null);
		}

		// Strips are drawn at y = 0, 8, 16 and so on, each shifted 1 pixel right; with a height of
		// 27 pixels, the strip at 24 is cut off after 3 rows.
		for (y = 0; y < nHeight; y += 8) {
			c.drawBitmap(module,1,y, null);
		}

		// Draws a 1-pixel stroked border from (1, 0) to (width - 1, height - 1) around the
		// pattern.
		paint.setColor(0xff000000);
		c.drawRect( new RectF(1,0,nWidth-1,nHeight-1), paint );

		lock.unlock();

		return result;
	}

	/**
	 * Draws the swatch for the button at the current counter slot and advances the counter only
	 * when that slot is filled. Width in dp is the button width minus twice the margin (icon range
	 * plus left padding): 200 dp with a 20 dp margin gives 160. Cell-colour buttons use their own
	 * pattern; font-colour buttons always use pattern 1.
	 */
	public void ColorButtonDrawBitmap(boolean bCellColor, int nWidth) {
		Bitmap bitmap;

		if( FilterColorArrayBtn[FilterColorArrayCount] != null ) {

			int left_margin = DisplayUtil.dPFromPixel(FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.PopupChildIconRangeWidth));
			left_margin += DisplayUtil.dPFromPixel(FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.PopupChildPaddingLeft));

			if(bCellColor){
				bitmap = DrawPatten(FilterColorArrayBtn[FilterColorArrayCount].m_nFontColor, FilterColorArrayBtn[FilterColorArrayCount].m_nBackgroundColor, FilterColorArrayBtn[FilterColorArrayCount].m_nFilPatten,
						DisplayUtil.dPFromPixel(nWidth)-(left_margin*2), COLORBITMAP_MAX_HEIGHT);
			}
			else
			{
				bitmap = DrawPatten(FilterColorArrayBtn[FilterColorArrayCount].m_nFontColor, FilterColorArrayBtn[FilterColorArrayCount].m_nBackgroundColor,1,
						DisplayUtil.dPFromPixel(nWidth)-(left_margin*2), COLORBITMAP_MAX_HEIGHT);
			}
			if( bitmap != null )
				FilterColorArrayBtn[FilterColorArrayCount].setBitmap(bitmap);


			FilterColorArrayCount ++;
		}
	}

	/**
	 * Each filter dialog runs in the same order: setParent, init, getControls, addListener, show;
	 * the popup is closed after the dialog is shown.
	 */
	public void showFilterColorDlg(boolean bChk) {
		DataFilterColorDlg dlg = new DataFilterColorDlg();
		dlg.setParent(this,bChk);
		dlg.init();
		dlg.getControls();
		dlg.addListener();
		dlg.show();
		FrameEngine.getInstance().closePopup( );
	}

	/**
	 * Maps the pressed condition id to an operator type and index for the custom dialog; for
	 * eRange, nIdx becomes 5 and nType becomes 3. Ids without a case, such as eEqual or
	 * eDoesNotBeginWith, get type 1, and eCustomFt skips setOperators so the dialog keeps its own
	 * defaults.
	 */
	public void showFilterCustomDlg(int nViewId) {
		int nType = 5;
		int nIdx = 0;

		switch(nViewId) {
			case eNotEqual :
				nType = 6;
				break;
			case eGreater :
				nType = 2;
				break;
			case eRange :
				nIdx = 5;
				// falls through: a range uses the same first operator as eGreaterEqual
			case eGreaterEqual :
				nType = 3;
				break;
			case eLess :
				nType = 4;
				break;
			case eLessEqual :
				nType = 5;
				break;
			case eBeginsWith :
				nType = 7;
				break;
			case eEndsWith :
				nType = 9;
				break;
			case eContains :
				nType = 11;
				break;
			case eDoesNotContain :
				nType = 12;
				break;
			default :
				nType = 1;
				break;
		}

		DataFilterCustomDlg dlg = new DataFilterCustomDlg();
		dlg.setParent(this);
		dlg.init();
		dlg.getControls();
		dlg.addListener();
		if( nViewId != eCustomFt )
		{
			dlg.setOperators(nType,nIdx);
		}
		dlg.show();
		FrameEngine.getInstance().closePopup( );
	}

	public void showFilterTop10Dlg() {
		DataFilterTop10 dlg = new DataFilterTop10();
		dlg.setParent(this);
		dlg.init();
		dlg.getControls();
		dlg.addListener();
		dlg.show();
		FrameEngine.getInstance().closePopup( );
	}

	/**
	 * Opens the sort dialog through an actor whose defaults come from the filter's current sort
	 * info.
	 */
	public void showDataSortDlg(IControl control) {
		new DataSortDlgForAFActor().run(control);
	}

	/**
	 * getDefault creates the action for mAid, fills its parameter set from getSortInfo, executes
	 * it, sets one more value on the set, releases the action and returns the set.
	 */
	public class DataSortDlgForAFActor extends HclDlgActor {
		@Override
		public HncParameterSet getDefault() {
		
			HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
			HncParameterSet params = new HncParameterSet(action.getSetId());

			mfilterData.getSortInfo(params);
			
			action.execute(params);
			params.setUInt(16401, 9, 1);

			action.release();
			
			return params;
		}
	}

	/**
	 * Order matters: OK acts only when All is not 0, otherwise the press falls through to the id
	 * checks. eTop10Ft (54) is tested before the range eEqual to eCustomFt because it lies inside
	 * it; the Top 10 and custom branches skip closePopup because their show methods close it.
	 */
	@Override
	public void doActor(String name, IControl control) {
		if( control == ok && mAllItem.getCheckState() != 0 ) {
			ok.playSoundEffect(SoundEffectConstants.CLICK);
			ActionAsyncTaskExecute(ACTION_OK_BUTTON, -1, -1);
			FrameEngine.getInstance().closePopup( );
			return;
		}

		if( control == cancel ) {
			cancel.playSoundEffect(SoundEffectConstants.CLICK);
			FrameEngine.getInstance().closePopup( );
			return;
		}

		// Ascending sort, descending sort and remove filter each pass a fixed action code as
		// filterColumn, so doInBackground only calls doAction.
		if( control.getViewId() == R.string.HCell_Context_Autofilter_IDS_ASCENDING_SORT ) {
			ActionAsyncTaskExecute(-1, 54162, -1);
			FrameEngine.getInstance().closePopup( );
			return;
		}

		if( control.getViewId() == R.string.HCell_Context_Autofilter_IDS_DESCENDING_SORT ) {
			ActionAsyncTaskExecute(-1, 54164, -1);
			FrameEngine.getInstance().closePopup( );
			return;
		}

		if( control.getViewId() == R.string.HCell_Context_Autofilter_IDS_SORT ) {
			showDataSortDlg(control);
			FrameEngine.getInstance().closePopup( );
			return;
		}

		if( control.getViewId() == R.string.HCell_Context_Autofilter_IDS_REMOVE_FILTER ) {
			ActionAsyncTaskExecute(-1, 54180, -1);
			FrameEngine.getInstance().closePopup( );
			return;
		}

		if( control.getViewId() == eTop10Ft ) {
			showFilterTop10Dlg();
			return;
		}

		if( control.getViewId() >= eEqual && control.getViewId() <= eCustomFt ) {
			showFilterCustomDlg(control.getViewId());
			return;
		}

		// Covers the average items and every date period, passing the view id as the criterion for
		// doAction.
		if( control.getViewId() >= eAboveAvg && control.getViewId() <= eM12 ) {
			ActionAsyncTaskExecute(-1, 54184, control.getViewId());
			FrameEngine.getInstance().closePopup( );
		}
	}
	
	/**
	 * nColor holds font colour, background colour and pattern, in the order init takes them. A
	 * click filters by that colour when the button is unchecked; when it is checked, the click
	 * calls doAction(54180, -1), then closes the popup and redraws.
	 */
	public void attachContextMenuColorButtonItem(LinearPanel panel, int[] nColor, int orderIdx, boolean bCellColor, int[] OldColorList)
	{
		FilterColorArrayBtn[FilterColorArrayCount] = new FilterColorButton( context, FrameEngine.getInstance().getSkin(), null);
		FilterColorArrayBtn[FilterColorArrayCount].setFrameListener(FrameEngine.getInstance().getFrameListener());
		FilterColorArrayBtn[FilterColorArrayCount].setContainerType(ContainerType.Popup);

		FilterColorArrayBtn[FilterColorArrayCount].init(nColor[0],nColor[1],nColor[2],bCellColor);

		FilterColorArrayBtn[FilterColorArrayCount].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				FilterColorButton btn = (FilterColorButton) v;

				if( !btn.m_bIsCheck ) {
					btn.m_bIsCheck = true;
					mfilterData.filterColor(btn.m_nFontColor, btn.m_nBackgroundColor, btn.m_nFilPatten, btn.m_bIsCellColor);
				} else {
					btn.m_bIsCheck = false;
					mfilterData.doAction( 54180, -1);
				}

				FrameEngine.getInstance().closePopup( );
				((HCell)context).mHclViewLayout.hclView.invalidateAll();
				((HCell)context).updateViewAll();
			}
		});

		// OldColorList[3] tells cell colour (1) from font colour (0). For a cell colour, the
		// patterns must match; then pattern 1 compares the font colour and any other pattern
		// compares the background. Given {F, B, 1, 1}, a cell button {F, X, 1} is checked.
		if( bCellColor ) {
			if( bFilterColorState  == true && OldColorList[3] == 1 ) {
				if( OldColorList[2] == nColor[2] ) {
					if( OldColorList[2] == 1 ) {
						if( OldColorList[0] == nColor[0] ) {
							bFilterColorState = false;
							FilterColorArrayBtn[FilterColorArrayCount].m_bIsCheck = true;
							FilterColorArrayBtn[FilterColorArrayCount].setToggle(true);
							FilterColorArrayBtn[FilterColorArrayCount].setChecked(true);
						}
					} else {
						if(OldColorList[1]==nColor[1] ) {
							bFilterColorState = false;
							FilterColorArrayBtn[FilterColorArrayCount].m_bIsCheck = true;
							FilterColorArrayBtn[FilterColorArrayCount].setToggle(true);
							FilterColorArrayBtn[FilterColorArrayCount].setChecked(true);
						}
					}
				}
			}
		} else {
			if( bFilterColorState  == true && OldColorList[3] == 0 ) {
				if( OldColorList[0] == nColor[0] ) {
					bFilterColorState = false;
					FilterColorArrayBtn[FilterColorArrayCount].m_bIsCheck = true;
					FilterColorArrayBtn[FilterColorArrayCount].setToggle(true);
					FilterColorArrayBtn[FilterColorArrayCount].setChecked(true);
				}
			}
		}

		// The counter advances only after the button is attached, so the next call fills the next
		// slot.
		panel.attachContextMenuItem(FilterColorArrayBtn[FilterColorArrayCount], orderIdx);

		FilterColorArrayCount++;
	}

	/**
	 * Adds a captioned colour item that is neither stored in the array nor counted. Its click
	 * toggles between filtering by its colours and calling doAction(54180, -1), like the array
	 * buttons.
	 */
	public void attachContextMenuDefColorItem(LinearPanel panel, String name, int nfontcolor, int nbgcolor, int nfillpattern, int orderIdx, int[] OldColorList, boolean bCellFormatColor )
	{
		final FilterColorButton colorButton = new FilterColorButton( context, FrameEngine.getInstance().getSkin(), null);
		colorButton.setFrameListener(FrameEngine.getInstance().getFrameListener());
		colorButton.setContainerType(ContainerType.Popup);
		colorButton.setCaption(name);
		colorButton.setGravity(Gravity.CENTER);

		colorButton.init(nfontcolor, nbgcolor, nfillpattern, bCellFormatColor);

		colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				if( !colorButton.m_bIsCheck ) {
					colorButton.m_bIsCheck = true;
					mfilterData.filterColor(colorButton.m_nFontColor, colorButton.m_nBackgroundColor, colorButton.m_nFilPatten, colorButton.m_bIsCellColor);
				}
				else {
					colorButton.m_bIsCheck = false;
					mfilterData.doAction( 54180, -1);
				}
				FrameEngine.getInstance().closePopup( );
				((HCell)context).mHclViewLayout.hclView.invalidateAll();
				((HCell)context).updateViewAll();
			}
		});

		// For a cell-format item, the stored colour must equal -536870913 with kind 1; for a font
		// item with kind 0, any of three fixed values matches. Every other case is set unchecked
		// explicitly.
		if( bCellFormatColor ) {
			if( bFilterColorState  == true && OldColorList[0] == -536870913 && OldColorList[3] == 1 ) {
				bFilterColorState = false;
				colorButton.m_bIsCheck = true;
				colorButton.setToggle(true);
				colorButton.setChecked(true);
			} else {
				colorButton.setChecked(false);
			}
		} else {
			if( bFilterColorState  == true && OldColorList[3] == 0 )
			{
				if (OldColorList[0] == -536870913 || OldColorList[0] == 0x00000000 || OldColorList[0] == 0xFF000000) {
					bFilterColorState = false;
					colorButton.m_bIsCheck = true;
					colorButton.setToggle(true);
					colorButton.setChecked(true);
				} else {
					colorButton.setChecked(false);
				}
			}
			else
			{
				colorButton.setChecked(false);
			}
		}

		panel.attachContextMenuItem(colorButton, orderIdx);

	}

	/**
	 * Adds a read-only, unfocusable, borderless Edit with a gray background as a centred label row
	 * in the panel.
	 */
	public void attachContextMenuStandItem(LinearPanel panel, String lable, int orderIdx) {
		Edit edit = new Edit(context, FrameEngine.getInstance().getSkin());
		edit.setBackgroundColor(ContextCompat.getColor(context, R.color.common_old_theme_gray7));
		edit.setEditText( lable );
		edit.setFrameListener(FrameEngine.getInstance().getFrameListener());
		edit.setContainerType(ContainerType.Popup);
		edit.setEditable(false);
		edit.setFocusable(false);
		edit.setVisibleBorder(false);
		edit.setGravity(Gravity.CENTER);

		panel.attachContextMenuItem(edit, orderIdx);
	}

	/**
	 * The button's view id is the filter constant, which lets doActor dispatch on getViewId and
	 * _SetCheckFilterMenu find it through findById(filtertype). The button is returned so a caller
	 * can attach a nested Link, as the all-dates item does.
	 */
	public Button attachContextMenuItem(LinearPanel p, int viewId, int captionId, int orderIdx) {
		Button btn = new Button(context, FrameEngine.getInstance().getSkin(), null);
		btn.setCaption(context.getResources().getString(captionId));
		btn.setId(viewId);
		btn.setToggle(true);
		btn.setControlListener(this);
		btn.setFrameListener(FrameEngine.getInstance().getFrameListener());
		btn.setContainerType(ContainerType.Popup);

		p.attachContextMenuItem(btn, orderIdx);
		return btn;
	}

	/**
	 * Adds a button that opens the colour dialog for the cell or font kind. When bFilterColorState
	 * is still set and the stored kind matches, it is shown checked and clears the flag.
	 */
	public void attachContextMenuAddItem(LinearPanel panel, String name, int orderIdx, int[] OldColorList, boolean bCellFormatColor)
	{

		Button btnOldColor = new Button( context, FrameEngine.getInstance().getSkin(), null);

		btnOldColor.setCaption(name);
		btnOldColor.setFrameListener(FrameEngine.getInstance().getFrameListener());
		btnOldColor.setContainerType(ContainerType.Popup);

		btnOldColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				showFilterColorDlg(bCellFormatColor);
			}
		});

		if( bCellFormatColor ) {
			if( bFilterColorState == true && OldColorList[3] == 1 ) {
				bFilterColorState = false;
				btnOldColor.setToggle(true);
				btnOldColor.setChecked(true) ;
			} else {
				btnOldColor.setChecked(false) ;
			}
		} else {
			if( bFilterColorState == true && OldColorList[3] == 0 ) {
				bFilterColorState = false;
				btnOldColor.setToggle(true);
				btnOldColor.setChecked(true) ;
			} else {
				btnOldColor.setChecked(false) ;
			}
		}

		panel.attachContextMenuItem(btnOldColor, orderIdx);
	}

	/**
	 * Builds a new panel for text conditions and links it under the text filter button; orderIdx
	 * counts separators, so the items sit at 0, 1, 3, 4, 6, 7 and 9.
	 */
	public void createTextFilterButtons() {
		LinearPanel textpanel = new LinearPanel(context,FrameEngine.getInstance().getSkin());
		Link textLink  = new Link(context, FrameEngine.getInstance().getSkin());
		textpanel.setContainerType(ContainerType.Popup);
		textLink.setContainerType(ContainerType.Popup);
		textLink.setPanel(textpanel);
		textFilter.setLink(textLink);

		attachContextMenuItem(textpanel, eEqual, R.string.HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER, 0);
		attachContextMenuItem(textpanel, eNotEqual, R.string.HCell_Context_Autofilter_IDS_NOT_EQUAL_CUSTOM_FILTER, 1);
		textpanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 2);

		attachContextMenuItem(textpanel, eBeginsWith, R.string.HCell_Context_Autofilter_IDS_BEGIN_WITH_CUSTOM_FILTER, 3);
		attachContextMenuItem(textpanel, eEndsWith, R.string.HCell_Context_Autofilter_IDS_END_WITH_CUSTOM_FILTER, 4);
		textpanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 5);

		attachContextMenuItem(textpanel, eContains, R.string.HCell_Context_Autofilter_IDS_CONTAIN_CUSTOM_FILTER, 6);
		attachContextMenuItem(textpanel, eDoesNotContain, R.string.HCell_Context_Autofilter_IDS_DONT_CONTAIN_CUSTOM_FILTER, 7);
		textpanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 8);

		attachContextMenuItem(textpanel, eCustomFt, R.string.HCell_Context_Autofilter_IDS_CUSTOM_FILTER, 9);
	}

	/**
	 * Returns when the layout has no number button; otherwise adds the comparison, Top 10, average
	 * and custom items in order, with separators at 2, 8 and 12.
	 */
	public void createNumberFilterButtons() {
		if(numberFilter == null){
			return;
		}
		LinearPanel numberpanel = new LinearPanel(context,FrameEngine.getInstance().getSkin());
		Link numberLink  = new Link(context, FrameEngine.getInstance().getSkin());
		numberpanel.setContainerType(ContainerType.Popup);
		numberLink.setContainerType(ContainerType.Popup);
		numberLink.setPanel(numberpanel);
		numberFilter.setLink(numberLink);

		attachContextMenuItem(numberpanel, eEqual, R.string.HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER, 0);
		attachContextMenuItem(numberpanel, eNotEqual, R.string.HCell_Context_Autofilter_IDS_NOT_EQUAL_CUSTOM_FILTER, 1);
		numberpanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 2);

		attachContextMenuItem(numberpanel, eGreater, R.string.HCell_Context_Autofilter_IDS_GREATER_CUSTOM_FILTER, 3);
		attachContextMenuItem(numberpanel, eGreaterEqual, R.string.HCell_Context_Autofilter_IDS_GREATER_EQUAL_CUSTOM_FILTER, 4);
		attachContextMenuItem(numberpanel, eLess, R.string.HCell_Context_Autofilter_IDS_LESS_CUSTOM_FILTER, 5);
		attachContextMenuItem(numberpanel, eLessEqual, R.string.HCell_Context_Autofilter_IDS_LESS_EQUAL_CUSTOM_FILTER, 6);
		attachContextMenuItem(numberpanel, eRange, R.string.HCell_Context_Autofilter_IDS_RANGE_CUSTOM_FILTER, 7);
		numberpanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 8);

		attachContextMenuItem(numberpanel, eTop10Ft, R.string.HCell_Context_Autofilter_IDS_TOP10_FILTER, 9);
		attachContextMenuItem(numberpanel, eAboveAvg, R.string.HCell_Context_Autofilter_IDS_ABOVE_AVG_FILTER, 10);
		attachContextMenuItem(numberpanel, eBelowAvg, R.string.HCell_Context_Autofilter_IDS_BELOW_AVG_FILTER, 11);
		numberpanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 12);

		attachContextMenuItem(numberpanel, eCustomFt, R.string.HCell_Context_Autofilter_IDS_CUSTOM_FILTER, 13);
	}

	/**
	 * "Before" and "later" reuse the eLessEqual and eGreater ids, so showFilterCustomDlg opens
	 * with those operators. The all-dates item gets its own linked panel for quarters and months.
	 */
	public void createDateFilterButtons(){
		if(dateFilter == null){
			return;
		}

		LinearPanel datepanel = new LinearPanel(context,FrameEngine.getInstance().getSkin());
		Link dateLink  = new Link(context, FrameEngine.getInstance().getSkin());
		datepanel.setContainerType(ContainerType.Popup);
		dateLink.setContainerType(ContainerType.Popup);
		dateLink.setPanel(datepanel);
		dateFilter.setLink(dateLink);

		attachContextMenuItem(datepanel, eEqual, R.string.HCell_Context_Autofilter_IDS_EQUAL_CUSTOM_FILTER, 0);
		attachContextMenuItem(datepanel, eLessEqual, R.string.HCell_Context_Autofilter_IDS_BEFORE_FILTER, 1);
		attachContextMenuItem(datepanel, eGreater, R.string.HCell_Context_Autofilter_IDS_LATER_FILTER, 2);
		attachContextMenuItem(datepanel, eRange, R.string.HCell_Context_Autofilter_IDS_RANGE_CUSTOM_FILTER, 3);
		datepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 4);

		attachContextMenuItem(datepanel, eTomorrow, R.string.HCell_Context_Autofilter_IDS_TOMORROW_FILTER, 5);
		attachContextMenuItem(datepanel, eToday, R.string.HCell_Context_Autofilter_IDS_TODAY_FILTER, 6);
		attachContextMenuItem(datepanel, eYesterday, R.string.HCell_Context_Autofilter_IDS_YESTERDAY_FILTER, 7);
		datepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 8);

		attachContextMenuItem(datepanel, eNextWeek, R.string.HCell_Context_Autofilter_IDS_NEXT_WEEK_FILTER, 9);
		attachContextMenuItem(datepanel, eThisWeek, R.string.HCell_Context_Autofilter_IDS_THIS_WEEK_FILTER, 10);
		attachContextMenuItem(datepanel, eLastWeek, R.string.HCell_Context_Autofilter_IDS_LAST_WEEK_FILTER, 11);
		datepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 12);

		attachContextMenuItem(datepanel, eNextMonth, R.string.HCell_Context_Autofilter_IDS_NEXT_MONTH_FILTER, 13);
		attachContextMenuItem(datepanel, eThisMonth, R.string.HCell_Context_Autofilter_IDS_THIS_MONTH_FILTER, 14);
		attachContextMenuItem(datepanel, eLastMonth, R.string.HCell_Context_Autofilter_IDS_LAST_MONTH_FILTER, 15);
		datepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 16);

		attachContextMenuItem(datepanel, eNextQuarter, R.string.HCell_Context_Autofilter_IDS_NEXT_QUARTER_FILTER, 17);
		attachContextMenuItem(datepanel, eThisQuarter, R.string.HCell_Context_Autofilter_IDS_THIS_QUARTER_FILTER, 18);
		attachContextMenuItem(datepanel, eLastQuarter, R.string.HCell_Context_Autofilter_IDS_LAST_QUARTER_FILTER, 19);
		datepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 20);

		attachContextMenuItem(datepanel, eNextYear, R.string.HCell_Context_Autofilter_IDS_NEXT_YEAR_FILTER, 21);
		attachContextMenuItem(datepanel, eThisYear, R.string.HCell_Context_Autofilter_IDS_THIS_YEAR_FILTER, 22);
		attachContextMenuItem(datepanel, eLastYear, R.string.HCell_Context_Autofilter_IDS_LAST_YEAR_FILTER, 23);
		datepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 24);

		attachContextMenuItem(datepanel, eYearToDate, R.string.HCell_Context_Autofilter_IDS_YEAR_TO_DATE, 25);
		datepanel.attachContextMenuItem(new Separator(context, dateFilter.getSkin()), 26);

		Button btn = attachContextMenuItem(datepanel, eAllDate, R.string.HCell_Context_Autofilter_IDS_ALL_DATE, 27);

		Link btnLink  = new Link(context, FrameEngine.getInstance().getSkin());
		LinearPanel allDatepanel = new LinearPanel(context,FrameEngine.getInstance().getSkin());
		allDatepanel.setContainerType(ContainerType.Popup);
		btnLink.setContainerType(ContainerType.Popup);
		btnLink.setPanel(allDatepanel);
		btn.setLink(btnLink);

		attachContextMenuItem(allDatepanel, eQ1, R.string.HCell_Context_Autofilter_IDS_Q1_FILTER, 0);
		attachContextMenuItem(allDatepanel, eQ2, R.string.HCell_Context_Autofilter_IDS_Q2_FILTER, 1);
		attachContextMenuItem(allDatepanel, eQ3, R.string.HCell_Context_Autofilter_IDS_Q3_FILTER, 2);
		attachContextMenuItem(allDatepanel, eQ4, R.string.HCell_Context_Autofilter_IDS_Q4_FILTER, 3);
		allDatepanel.attachContextMenuItem(new Separator(context, FrameEngine.getInstance().getSkin()), 4);

		attachContextMenuItem(allDatepanel, eM1, R.string.HCell_Context_Autofilter_IDS_M1_FILTER, 5);
		attachContextMenuItem(allDatepanel, eM2, R.string.HCell_Context_Autofilter_IDS_M2_FILTER, 6);
		attachContextMenuItem(allDatepanel, eM3, R.string.HCell_Context_Autofilter_IDS_M3_FILTER, 7);
		attachContextMenuItem(allDatepanel, eM4, R.string.HCell_Context_Autofilter_IDS_M4_FILTER, 8);
		attachContextMenuItem(allDatepanel, eM5, R.string.HCell_Context_Autofilter_IDS_M5_FILTER, 9);
		attachContextMenuItem(allDatepanel, eM6, R.string.HCell_Context_Autofilter_IDS_M6_FILTER, 10);
		attachContextMenuItem(allDatepanel, eM7, R.string.HCell_Context_Autofilter_IDS_M7_FILTER, 11);
		attachContextMenuItem(allDatepanel, eM8, R.string.HCell_Context_Autofilter_IDS_M8_FILTER, 12);
		attachContextMenuItem(allDatepanel, eM9, R.string.HCell_Context_Autofilter_IDS_M9_FILTER, 13);
		attachContextMenuItem(allDatepanel, eM10, R.string.HCell_Context_Autofilter_IDS_M10_FILTER, 14);
		attachContextMenuItem(allDatepanel, eM11, R.string.HCell_Context_Autofilter_IDS_M11_FILTER, 15);
		attachContextMenuItem(allDatepanel, eM12, R.string.HCell_Context_Autofilter_IDS_M12_FILTER, 16);
	}

	/**
	 * Builds only the submenu for the column's datatype and removes the other two top buttons. A
	 * filter type that this datatype does not list is treated as custom: a text column with
	 * eGreater shows its custom item checked. Any other datatype matches no case, leaves panel
	 * null and only sets the remove-filter state.
	 */
	public void _SetCheckFilterMenu(int filtertype, int datatype) {
		Panel panel = null;

		switch(datatype) {
			case eText:
				if(filtertype != eCustomFt && filtertype != eNoFt && filtertype != eGeneralFt && filtertype != eEqual
						&& filtertype != eNotEqual	&& filtertype != eBeginsWith && filtertype != eEndsWith && filtertype != eContains && filtertype != eDoesNotContain) {
					filtertype = eCustomFt;
				}

				createTextFilterButtons();

				// The text panel comes from the Link that createTextFilterButtons has just set.
				panel = ((Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_TEXT_FILTER}"))).getLink().getPanel();
				mTopLinear.removeFromId(getResId("{HCell_Context_Autofilter_IDS_DATE_FILTER}"));
				mTopLinear.removeFromId(getResId("{HCell_Context_Autofilter_IDS_NUMBER_FILTER}"));

				break;
			case eNumber: {
				if(  filtertype != eCustomFt
						&& filtertype != eNoFt && filtertype != eGeneralFt
						&& filtertype != eEqual && filtertype != eNotEqual && filtertype != eTop10Ft && filtertype != eRange
						&& !(eGreater <= filtertype && filtertype <= eLessEqual) && filtertype != eAboveAvg && filtertype != eBelowAvg) {
					filtertype = eCustomFt;
				}

				createNumberFilterButtons();

				Button numberBtn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_NUMBER_FILTER}"));
				if (numberBtn != null) {
					panel = numberBtn.getLink().getPanel();
				}
				mTopLinear.removeFromId(getResId("{HCell_Context_Autofilter_IDS_DATE_FILTER}"));
				mTopLinear.removeFromId(getResId("{HCell_Context_Autofilter_IDS_TEXT_FILTER}"));

				break;
			}
			case eDate: {
				if(  filtertype != eCustomFt && filtertype != eNoFt && filtertype != eGeneralFt
						&& filtertype != eEqual
						&& filtertype != eGreater
						&& filtertype != eLess
						&& filtertype != eRange
						&& !((eTomorrow <= filtertype) && (filtertype <= eM12))) {
					filtertype = eCustomFt;
				}

				createDateFilterButtons();

				Button dateBtn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_DATE_FILTER}"));
				if (dateBtn != null) {
					panel = dateBtn.getLink().getPanel();
				}
				mTopLinear.removeFromId(getResId("{HCell_Context_Autofilter_IDS_NUMBER_FILTER}"));
				mTopLinear.removeFromId(getResId("{HCell_Context_Autofilter_IDS_TEXT_FILTER}"));

				break;
			}
		}


		// Remove filter is enabled for any active filter type, including a type that was changed
		// to eCustomFt above.
		if(filtertype != eNoFt) {
			Button btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_REMOVE_FILTER}"));
			btn.setEnabled(true);
		}
		else{
			Button btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Autofilter_IDS_REMOVE_FILTER}"));
			btn.setEnabled(false);
		}
		// Top 10 is enabled or disabled by isEnableTop10 only in number columns, and only when no
		// colour item is waiting to be checked.
		if( datatype == eNumber && panel != null && !bFilterColorState ) {
			Button btn = (Button) panel.findById(eTop10Ft);

			if( btn != null ) {
				if(mfilterData.isEnableTop10()) {
					btn.setEnabled(true);
				}
				else {
					btn.setEnabled(false);
				}
			}
		}
		// Checks the datatype's top button and the submenu item for the active filter; eGeneralFt
		// and eNoFt check nothing.
		if( filtertype != eNoFt
				&& filtertype != eGeneralFt
				&& panel != null
				&& !bFilterColorState ) {

			Button btn = null;

			switch(filtertype) {

				case eQ1:
				case eQ2:
				case eQ3:
				case eQ4:
				case eM1:
				case eM2:
				case eM3:
				case eM4:
				case eM5:
				case eM6:
				case eM7:
				case eM8:
				case eM9:
				case eM10:
				case eM11:
				// Quarter and month items live in the nested all-dates panel: for eM3, the
				// all-dates button is checked and M3 is found in its linked panel.
				case eM12: {
					Button oPanel = (Button) panel.findById(eAllDate);
					oPanel.setChecked(true);
					btn = (Button) oPanel.getLink().getPanel().findById(filtertype);
					break;
				}

				case eAboveAvg:
				case eBelowAvg:
				case eTop10Ft:
				case eCustomFt:
				case eTomorrow:
				case eToday:
				case eYesterday:
				case eNextWeek:
				case eThisWeek:
				case eLastWeek:
				case eNextMonth:
				case eThisMonth:
				case eLastMonth:
				case eNextQuarter:
				case eThisQuarter:
				case eLastQuarter:
				case eNextYear:
				case eThisYear:
				case eLastYear:
				case eYearToDate:
				case eEqual:
				case eNotEqual:
				case eGreater:
				case eGreaterEqual:
				case eLess:
				case eLessEqual:
				case eBeginsWith:
				case eDoesNotBeginWith:
				case eEndsWith:
				case eDoesNotEndWith:
				case eContains:
				case eDoesNotContain:
				case eRange: {
					if (datatype == eText) {
						if (textFilter != null) {
							textFilter.setChecked(true);
						}
					} else {
						if (datatype == eNumber) {
							if (numberFilter != null) {
								numberFilter.setChecked(true);
							}
						} else if (datatype == eDate) {
							if (dateFilter != null) {
								dateFilter.setChecked(true);
							}
						}
					}

					btn = (Button) panel.findById(filtertype);
					break;
				}
			}

			if (btn != null) {
				btn.setChecked(true);
			}
		}
	}

	/**
	 * A tap on a checked or partly checked item clears it, and a tap on an unchecked item checks
	 * it; the new state becomes the action, so 0 and 1 cascade to the children.
	 */
	@Override
	public void onSelected(TreeItem item) {
		int nState = (item.getCheckState() > 0) ? 0: 1;
		item.setCheck( nState );
		onCheckChanged( item, nState );
	}

	/**
	 * Actions 0 and 1 come from the user and set all descendants; 3, 4 and 5 are 3 + state (0, 1,
	 * 2) and only update ancestors, with 5 and 2 forcing a partial parent. The recursion climbs
	 * one parent per call and stops at mAllItem or when a parent's state does not change.
	 */
	@Override
	public void onCheckChanged(TreeItem item, int action) {
		int bChild = 0;
		int nState = 0;
		switch( action ) {
			case 1 :
				_SetChildState( item, true );
				nState = 1;
				break;

			case 0 :
				_SetChildState( item, false );
				break;

			case 2 :
				bChild = 1;
				nState = 1;
				break;

			case 4 :
				nState = 1;
				break;

			case 5 :
				bChild = 1;
				nState = 1;
				break;

			case 3 :
				break;
		}

		TreeItem sibling, parent;
		TreeListView treeView = mTreeListView;

		// Root-level items use mAllItem as their parent and compare against the items that follow
		// it; deeper items compare against their parent's children.
		if( !treeView.getRootItem().equals(item.getParent())) {
			parent = item.getParent();
			sibling = (TreeItem) parent.getChildIdList().get(0);
		}
		else {
			parent = mAllItem;
			sibling = (TreeItem) parent.getNextSibling();
		}

		if( !item.equals(mAllItem) ) {
			// The parent becomes partial (2) when any other sibling's check state differs from
			// nState. With three children, two checked and the third just unchecked, the parent
			// gets 2.
			if( bChild == 0 ) {
				for(; sibling != null; sibling = sibling.getNextSibling()) {
					if( sibling.getCheckState() != nState ) {
						if( !sibling.equals(item) ) {
							bChild = 1;
							break;
						}
					}
				}
			}

			int nPrevState = parent.getCheckState();
			// 2 marks a parent whose children are partly checked
			int nCheckState = (bChild != 0) ? 2: nState;

			setCheckState( parent, nCheckState );

			// Stopping here when the parent's state is unchanged keeps the climb from
			// re-evaluating ancestors that cannot change.
			if( nCheckState == nPrevState ) {
				return;
			}

			int nNewaction = 3 + nCheckState;
			onCheckChanged( parent, nNewaction );
		}
		else if(action ==0) {
			ok.setEnabled(false);
		}
	}

	/**
	 * Any non-zero state enables OK, but a zero state disables it only for the All item, so
	 * clearing a single value leaves OK as it was.
	 */
	public void setCheckState(TreeItem item, int checkState) {
		if(checkState == 0) {
			if(item == mAllItem)ok.setEnabled(false);
		}
		else {
			ok.setEnabled(true);
		}
		mTreeListView.setCheck(item, checkState);
	}

	/**
	 * Recursive walk downwards: from mAllItem it covers the items after it, and from a parent it
	 * covers its children, setting each one's tree state. Leaves tagged other than -1 write the
	 * new state into mfilterData, while intermediate date nodes and All (tagged -1) are skipped.
	 */
	private void _SetChildState( TreeItem item, boolean bCheck ) {
		if( item.isWithChildren() || item == mAllItem ) {
			TreeItem child = item != mAllItem ? (TreeItem) item.getChildIdList().get(0): mAllItem.getNextSibling();
			for( ; child != null; child = (TreeItem) child.getNextSibling() ) {
				int nState = bCheck ? 1: 0;
				setCheckState( child, nState );
				_SetChildState( child, bCheck );
			}
		} else {
			Integer state = (Integer) item.getTag();
			if( state.intValue() != -1 ) {
				mfilterData.setStatus( state, bCheck );
			}
		}
	}

	/**
	 * Expanding or collapsing needs no handling; the empty body only satisfies the callback
	 * interface.
	 */
	@Override
	public void onExpandCollapseChanged(TreeItem tItem, boolean bExpand)
	{
	}

}
