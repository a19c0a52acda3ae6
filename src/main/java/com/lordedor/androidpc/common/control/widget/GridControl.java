/*
 * Shows an editable table of text cells with a title row and a title column, built from a
 * String[][] whose first row and first column hold the titles, and lets callers read and write
 * text, insert and delete rows and columns, transpose and freeze panes. Cells live in a sheet
 * addressed by (row key, column key), while the two title lists fix the display order, so
 * inserting or deleting touches only the lists and table rows. Structural changes rebuild or edit
 * four TableLayouts: a frozen corner, frozen row titles, frozen column titles and the scrolling
 * data, whose vertical scrollers are linked. Focus callbacks from cells drive the row and column
 * highlight and the selection listener.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.MultiHashKey;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most IControl members map straight onto View properties; the grid-specific state sits in the
 * lists, the sheet and the nested layouts below.
 */
public class GridControl extends LinearLayout implements IControl {

	/**
	 * Limits on mRow and mColumn, which also count the title row and title column, so 21 allows at
	 * most 20 data rows or columns and 2 leaves one.
	 */
	private final static int MIN_NUM = 2;
	private final static int MAX_NUM = 21;
	private final static int ADD_NUM = 1;
	private final static int REMOVE_NUM = 1;
	private Context context = null;
	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();
	/**
	 * Keys, not indexes, of the row and column currently highlighted, with -1 for no row or no
	 * column; they clear the old highlight and anchor where new rows and columns are inserted.
	 */
	private int mBeforeFocusRow;
	private int mBeforeFocusColumn;
	/**
	 * Counters that hand out the next key for each new row title and column title. The column
	 * counter starts at -1 because the corner view is created first, so on the first build the
	 * corner takes -1 and the first data column takes 0. resetAllData does not reset them.
	 */
	private int mRowPrivateKey = 0;
	private int mColPrivateKey = -1;
	/**
	 * Counts that include the titles: data rows = mRow - 1 and data columns = mColumn - 1, with
	 * mRowList holding mRow - 1 views and mColList holding mColumn views.
	 */
	private int mRow;
	private int mColumn;
	/**
	 * Table rows and columns, titles included, that sit in the frozen panes; 1 and 1 mean only the
	 * titles are frozen, which isFreezePane treats as not frozen.
	 */
	private int mFreezeRow;
	private int mFreezeColumn;
	/**
	 * First mColList index and first row-title row that were visible when panes were frozen;
	 * addGridControlRow leaves out of the frozen panes any cells before them.
	 */
	private int mFreezeFirstColIndex = 0;
	private int mFreezeFirstRowIndex = 0;
	/**
	 * Scroll offsets captured by setGridControlFreezePanes to find the two indexes above.
	 */
	private float colScrolled = 0f;
	private float rowScrolled = 0f;

	/**
	 * Shared with every cell as its grid listener; remembers the last cell whose focus gain
	 * completed.
	 */
	private GridChildControlData gridChildControlData;
	private ISkin skin = null;
	private IView parent = null;
	private Attribute.ContainerType containerType;


	private TableLayout mColumnTitleLayout; // 고정된 Column 타이틀, Row 타이틀 개수를 포함하는 레이아웃
	private TableLayout mRowTitleLayout; // 고정된 Row 타이틀 리스트 레이아웃
	private TableLayout mEmptyLayout;// 빈 파레트
	/**
	 * Left column of the grid: mEmptyLayout on top, then mRowScroll holding mRowTitleLayout.
	 */
	private LinearLayout mRowLayout;
	/**
	 * Unfrozen data cells inside mDataScroll, which is itself inside mColumnScroll, so this part
	 * scrolls both ways.
	 */
	private TableLayout mDataLayout;
	/**
	 * Scrolls mMainContentLayout (column titles above the data scroller) sideways, so column
	 * titles and data move together horizontally.
	 */
	private InnerHorizontalScrollView mColumnScroll;

	private LinkedScrollView mRowScroll; // 고정 안되는 Row 타이틀 리스트 레이아웃
	private LinkedScrollView mDataScroll; // freezepane에 해당하지 않는 데이터
	/**
	 * Vertical stack inside mColumnScroll: mColumnTitleLayout, then mDataScroll.
	 */
	private LinearLayout mMainContentLayout;

	private GridControlSpreadSheet mSheet;
	/**
	 * Row title views in display order, one per data row; a data row's position is found by
	 * matching its key against these.
	 */
	private ArrayList<ICellData> mRowList;
	/**
	 * Column title views in display order with the corner view at index 0, so data column c is at
	 * index c + 1.
	 */
	private ArrayList<ICellData> mColList;

	/**
	 * Root frame: mDataLayer below two full-size overlay layers that hold the scroll bars.
	 */
	private FrameLayout mMainFrame;
	private LinearLayout mDataLayer;
	private LinearLayout mVerticalScrollLayer;
	private LinearLayout mHorizonScrollLayer;

	private ScrollBarView mScrollBarVerticalView;
	private ScrollBarView mScrollBarHorizonView;

	private int controlWidth;
	private int controlHeight;

	/**
	 * Last text table applied, row 0 and column 0 being titles; the setText helpers read from it.
	 */
	private String[][] mAllData;

	private IFrameListener frameListener;

	private IControlListener controlListener;
	private ChildElements childElements;

	private String command;

	private IUpdater updater;
	private IOwnerDraw ownerDraw;

	private IMnemonic mnemonic;

	/**
	 * Passed to the skin's minimum size in onMeasure to choose the landscape or portrait size.
	 */
	private int configOrientation = Configuration.ORIENTATION_UNDEFINED;

	/**
	 * Reports the position in mRowList and the position in mColList (corner at 0) of the view
	 * whose focus change completed, with -1 on an axis that doesn't apply.
	 */
	public interface IOnSelectionChangedListener {
		void onSelectionChangedListener(int row, int column, boolean isFocused);
	}

	private IOnSelectionChangedListener selectionChangedListener = null;


	public interface IGridControl {
		GridControlInView getLastFocusedCompletedCell();
	}


	/**
	 * keyboardProc uses the remembered cell as the target for Enter and Esc, so those keys reach
	 * the cell that last finished gaining focus even if the scan finds no focused view.
	 */
	public class GridChildControlData implements IGridControl {
		private GridControlInView lastFocusedCompletedCell = null;

		private GridChildControlData() {
		}

		@Override
		public  GridControlInView  getLastFocusedCompletedCell() {
			return lastFocusedCompletedCell;
		}

		public void setLastFocusedCompletedCell(GridControlInView cell) {
			lastFocusedCompletedCell = cell;
		}

	}

	/**
	 * Turns the view whose focus change completed into positions and keys. A data cell (type 1)
	 * gives both from its stored key pair; a title (type 2) sets only its own axis and leaves the
	 * other at -1.
	 */
	GridControlInView.OnFocusedCompleteListener mOnFocusedCompleteListener = new GridControlInView.OnFocusedCompleteListener() {

		@Override
		public void onFocusedComplete(View v, boolean isFocused) {

			int type = ((GridControlInView) v).getType();

			int row = -1;
			int column = -1;
			int keyRow = -1;
			int keyCol = -1;

			if (type == 1) {

				keyRow = ((int) ((GridControlInView) v).getGridControlData().getKey(0));
				keyCol = ((int) ((GridControlInView) v).getGridControlData().getKey(1));

				// Starts at 1 to skip the corner; a key not found leaves column at mColumn, which
				// is turned into -1 below.
				for (column = 1; column < mColumn; column++)
				{
					if (keyCol == mColList.get(column).getKey())
					{
						break;
					}
				}
				if (column >= mColumn)
				{
					column = -1;
				}

				for (int r = 0; r < mRowList.size(); r++)
				{
					if (keyRow == mRowList.get(r).getKey())
					{
						row = r;
						break;
					}
				}
			}
			else if (type == 2)
			{
				row = -1;
				column = -1;
				keyCol = -1;
				// indexOf decides whether this title is a row title or a column title.
				if (mRowList.indexOf(v) >= 0)
				{
					keyRow = ((GridControlInView) v).getKey();
					for (row = 0; row < mRowList.size(); row++)
					{
						if (keyRow == mRowList.get(row).getKey())
						{
							break;
						}
					}
					if (row >= mRowList.size())
					{
						row = -1;
					}
				}

				if (mColList.indexOf(v) >= 0)
				{
					keyCol = ((GridControlInView) v).getKey();
					for (column = 1; column < mColumn; column++)
					{
						if (keyCol == mColList.get(column).getKey())
						{
							break;
						}
					}
					if (column >= mColumn)
					{
						column = -1;
					}
				}
			}

			// A gained focus is recorded for Enter and Esc; a lost focus closes any edit still
			// open in that cell.
			if (isFocused) {
				gridChildControlData.setLastFocusedCompletedCell((GridControlInView) v);
			}
			else {
				invisibleEditFoucs((GridControlInView) v);
			}

			if (selectionChangedListener != null) {
				selectionChangedListener.onSelectionChangedListener(row, column, isFocused);
			}

			// Resets the old highlight to the normal look (init true), then bolds the new one and
			// remembers its keys. Example: moving from cell keys (2,3) to (4,3) resets row 2 and
			// column 3, then bolds row 4 and column 3.
			setFocusBackground(mBeforeFocusRow, mBeforeFocusColumn, true);
			setFocusBackground(keyRow, keyCol , false);

			mBeforeFocusRow = keyRow;
			mBeforeFocusColumn = keyCol;
		}
	};

	/**
	 * The grid has no rows or columns until setGridControlAllData is called. The constructor
	 * creates the empty containers, paints the skinned rounded background, sets wrap-content size
	 * and freeze counts of 1, meaning only the titles are frozen.
	 */
	public GridControl(Context context, ISkin skin) {
		super(context);
		this.context = context;
		this.skin = skin;

		gridChildControlData = new GridChildControlData();

		mFreezeRow = 1;
		mFreezeColumn = 1;

		initGridControl();
		setContainerSkin(skin);

		setDefaultValues();

		initLayoutParams();

		if (context.getResources() != null && context.getResources().getConfiguration() != null) {
			// Captured here for onMeasure and kept current by onConfigurationChanged.
			configOrientation = getViewContext().getResources().getConfiguration().orientation;
		}

		// Turns off the platform's default focused-state highlight; focus is shown through cell
		// backgrounds instead.
		setDefaultFocusHighlightEnabled(false);


	}

	private void addGridControlRow(TableLayout layout, int rowSize, int columnSize) {
		// Appends full table rows built from views that already exist; see the five-argument
		// overload.
		addGridControlRow(layout, rowSize, -1, columnSize, false);
	}

	/**
	 * Detaches every view from every container so the same cell and title views can be added
	 * again: a View can have only one parent, and addView throws if it still has one. The table
	 * layouts go through remove so cells also leave their TableRows.
	 */
	private void allRemoveView() {

		this.removeAllViews();

		remove(mEmptyLayout);
		remove(mRowTitleLayout);
		remove(mColumnTitleLayout);
		remove(mDataLayout);

		mRowLayout.removeAllViews();
		mRowScroll.removeAllViews();
		mDataScroll.removeAllViews();
		mMainContentLayout.removeAllViews();
		mColumnScroll.removeAllViews();
		mMainFrame.removeAllViews();
		mDataLayer.removeAllViews();
		mVerticalScrollLayer.removeAllViews();
		mHorizonScrollLayer.removeAllViews();
	}


	/**
	 * Rebuilds the whole view tree for new freeze counts, reusing the existing cell and title
	 * views. The column-title layout must be made before the data layout because both append to
	 * mMainContentLayout, whose vertical order puts titles above data.
	 */
	private void freezepane(int freezeRow, int freezeColumn) {
		mFreezeRow = freezeRow;
		mFreezeColumn = freezeColumn;
		allRemoveView();
		makeGridControlRowTitleLayout();
		makeGridControlColumnTitleLayout();
		makeGridControlDataLayout();
		mMainFrame.removeAllViews();
		mDataLayer.removeAllViews();
		mDataLayer.addView(mRowLayout);
		mDataLayer.addView(mColumnScroll);
		mMainFrame.addView(mDataLayer);
		mVerticalScrollLayer.addView(mScrollBarVerticalView);
		mHorizonScrollLayer.addView(mScrollBarHorizonView);
		mMainFrame.addView(mVerticalScrollLayer);
		mMainFrame.addView(mHorizonScrollLayer);
		this.addView(mMainFrame);

		// Re-links the vertical scrollers so row titles and data keep scrolling together.
		mDataScroll.others = mRowScroll;
		mRowScroll.others = mDataScroll;
	}

	/**
	 * Zero-based data column of the focused column title (mColList index minus 1), or -1.
	 */
	private int getCurrentFocusColumnTitlePosition() {
		for (int i = 1; i < mColList.size(); i++)
		{
			GridControlInView cell = (GridControlInView) mColList.get(i);
			if (cell != null && cell.isFocused())
			{
				return i - 1;
			}
		}
		return -1;
	}

	/**
	 * Scans every data cell and returns {data row, data column}, both zero-based, or -1 in each
	 * slot when no data cell has focus. Example: the focused cell at mColList index 3 in row 1
	 * gives {1, 2}.
	 */
	private int[] getCurrentFocusPosition() {

		int[] ret = {-1 , -1};

		for (int i = 0; i < mRow - 1; i++)
		{
			for (int j = 1; j < mColumn; j++)
			{
				GridControlInView cell = mSheet.getCellValue(mRowList.get(i).getKey(), mColList.get(j).getKey());
				if (cell != null && cell.isFocused())
				{
					ret[0] = i;
					ret[1] = j - 1;
					break;
				}
			}
		}
		return ret;
	}

	private int getCurrentFocusRowTitlePosition() {
		for (int i = 0; i < mRowList.size(); i++)
		{
			GridControlInView cell = (GridControlInView) mRowList.get(i);
			if (cell != null && cell.isFocused())
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Checks data cells first, then row titles, then column titles; null when none of them has
	 * focus. Every call rescans the grid.
	 */
	private GridControlInView getCurrentFocusView() {

		int[] currentFocusPosition = getCurrentFocusPosition();
		int currentFocusRow = currentFocusPosition[0];
		int currentFocusColumn = currentFocusPosition[1];

		if (currentFocusRow != -1 && currentFocusColumn != -1)
		{
			return mSheet.getCellValue(mRowList.get(currentFocusRow).getKey(), mColList.get(currentFocusColumn + 1).getKey());
		}
		else
		{
			int currentFocusRowTitlePosition = getCurrentFocusRowTitlePosition();
			int currentFocusColumnTitlePosition = getCurrentFocusColumnTitlePosition();

			if (currentFocusRowTitlePosition != -1) {
				return (GridControlInView) mRowList.get(currentFocusRowTitlePosition);
			} else if (currentFocusColumnTitlePosition != -1) {
				return (GridControlInView) mColList.get(currentFocusColumnTitlePosition + 1);
			}

		}
		return null;
	}

	/**
	 * Relies on the current layout params being margin params, which the LinearLayout params set
	 * here are.
	 */
	private ViewGroup.MarginLayoutParams getMargin() {
		return (ViewGroup.MarginLayoutParams) getLayoutParams();
	}

	/**
	 * Looks up by row key and column key, not by position.
	 */
	private GridControlInView getViewByPosition(int row, int column) {
		return mSheet.getCellValue(row, column);
	}

	/**
	 * column is a zero-based data column; +1 skips the corner.
	 */
	private GridControlInView getViewColumnTitle(int column) {
		return (GridControlInView) mColList.get(column + 1);
	}

	private GridControlInView getViewRowTitle(int row) {
		return (GridControlInView) mRowList.get(row);
	}

	/**
	 * Creates the containers, the sheet and the lists once; later rebuilds reuse these objects and
	 * only re-parent them.
	 */
	private void initGridControl() {
		mColumnTitleLayout = new TableLayout(context);
		mRowTitleLayout = new TableLayout(context);
		mDataLayout = new TableLayout(context);
		mEmptyLayout = new TableLayout(context);
		mMainContentLayout = new LinearLayout(context);
		mRowLayout = new LinearLayout(context);
		mColumnScroll = new InnerHorizontalScrollView(context);
		mRowScroll = new LinkedScrollView(context);
		mDataScroll = new LinkedScrollView(context);
		mSheet = new GridControlSpreadSheet();
		mRowList = new ArrayList<>();
		mColList = new ArrayList<>();

		mMainFrame = new FrameLayout(context);
		mDataLayer = new LinearLayout(context);
		mVerticalScrollLayer = new LinearLayout(context);
		mHorizonScrollLayer = new LinearLayout(context);
		mScrollBarVerticalView = new ScrollBarView(context);
		mScrollBarHorizonView = new ScrollBarView(context);
	}

	private void initLayoutParams() {
		// Uses the WRAP_CONTENT sizes set by setDefaultValues.
		setLayoutParams(new LayoutParams(controlWidth, controlHeight));

	}

	/**
	 * Closes an edit in progress: does nothing unless the cell shows its cursor, then clears its
	 * focus flag and cursor and hides the soft keyboard for this window.
	 */
	private void invisibleEditFoucs(GridControlInView v) {

		if (v == null)
			return;

		if (v.isCursorVisible()) {
			v.setFocused(false);
			v.setCursorVisible(false);
			v.setVisibleInputMethod(false);
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(getWindowToken(), 0);
			}
		}
	}

	/**
	 * Lets the cell finish its own edit by sending it a synthetic key-up: Enter to keep the text,
	 * Escape to drop it. Returns false when no edit is active so keyboardProc falls through.
	 */
	private boolean invisibleEditKeyFoucs(GridControlInView v, boolean isSuccess) {

		if (v == null)
			return false;

		if (v.isCursorVisible() == false) {
			return false;
		}
		KeyEvent keyEvent;

		if (isSuccess) {
			keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER);
		} else {
			keyEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE);
		}

		v.dispatchKeyEvent(keyEvent);

		return true;
	}

	/**
	 * Creates one new data cell per existing row for the column at mColList index column + 1; the
	 * cells go only into the sheet, and the caller places them in the layouts.
	 */
	private void makeGridControlColumnData(int row, int column) {

		GridControlInView gridCellTemp;
		for (int r = 0; r < row; r++) {

			final int rowKey = mRowList.get(r).getKey();
			final int colKey = mColList.get(column + 1).getKey();

			gridCellTemp = makeGridControlInView(context, skin, 1);
			gridCellTemp.makeGridControlData(rowKey, colKey);
			mSheet.setCellValue(gridCellTemp.getGridControlData(), gridCellTemp);
		}
	}

	/**
	 * Creates count column titles with fresh keys; with isFirst the first one is the corner (type
	 * 0). A negative newColIndex appends, otherwise the title goes to mColList index newColIndex +
	 * 1, which becomes data column newColIndex.
	 */
	private void makeGridControlColumnTitle(int count, int newColIndex, boolean isFirst) {
		GridControlInView gridCellTemp;
		for (int i = 0; i < count; i++) {
			final int type = (i == 0 && isFirst)? 0 : 2;
			gridCellTemp = makeGridControlInView(context, skin, type);
			gridCellTemp.setKey(mColPrivateKey);
			mColPrivateKey++;
			if (newColIndex < 0) {
				mColList.add(gridCellTemp);
			} else {
				mColList.add(newColIndex + 1, gridCellTemp);
			}
		}
	}

	/**
	 * Column titles plus the frozen data rows, mFreezeRow table rows in all, for the unfrozen
	 * columns.
	 */
	private void makeGridControlColumnTitleLayout() {

		mColumnScroll.setOverScrollMode(OVER_SCROLL_NEVER);
		mColumnScroll.setHorizontalScrollBarEnabled(false);
		mColumnScroll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		mMainContentLayout.setOrientation(LinearLayout.VERTICAL);

		addGridControlRow(mColumnTitleLayout, mFreezeRow, mColumn - mFreezeColumn);
		mMainContentLayout.addView(mColumnTitleLayout);
	}

	private void makeGridControlDataLayout() {
		// Unfrozen rows times unfrozen columns, placed below the column titles.
		addGridControlRow(mDataLayout, mRow - mFreezeRow, mColumn - mFreezeColumn);
		mDataScroll.addView(mDataLayout);
		mMainContentLayout.addView(mDataScroll);
		mColumnScroll.addView(mMainContentLayout);
	}

	/**
	 * Every cell and title is created here, so all of them report focus to
	 * mOnFocusedCompleteListener and share gridChildControlData. frameListener is passed as its
	 * value at creation time.
	 */
	private GridControlInView makeGridControlInView(Context context, ISkin skin, int type) {
		final GridControlInView view = new GridControlInView(context, skin, type);
		view.setParentView(getParentView());
		view.setOnFocusedCompleteListener(mOnFocusedCompleteListener);
		view.setFrameListener(frameListener);
		view.setOnGridControlListener(gridChildControlData);
		return view;
	}

	/**
	 * Creates data cells for the row at mRowList index row, one for each column title after the
	 * corner.
	 */
	private void makeGridControlRowData(int row) {
		final int r = row;
		GridControlInView gridCellTemp;
		int mColSize = mColList.size();
		for (int c = 1; c < mColSize; c++) {
			final int rowKey = mRowList.get(r).getKey();
			final int colKey = mColList.get(c).getKey();

			gridCellTemp = makeGridControlInView(context, skin, 1);
			gridCellTemp.makeGridControlData(rowKey, colKey);
			mSheet.setCellValue(gridCellTemp.getGridControlData(), gridCellTemp);
		}
	}

	/**
	 * A negative newRowIndex appends; otherwise each title is inserted at that mRowList index.
	 */
	private void makeGridControlRowTitle(int row, int newRowIndex) {
		GridControlInView gridCellTemp;
		for (int i = 0; i < row; i++) {
			gridCellTemp = makeGridControlInView(context, skin, 2);
			gridCellTemp.setKey(mRowPrivateKey);
			mRowPrivateKey++;
			if (newRowIndex < 0) {
				mRowList.add(gridCellTemp);
			} else {
				mRowList.add(newRowIndex, gridCellTemp);
			}
		}
	}

	/**
	 * Left column: an mFreezeRow by mFreezeColumn frozen block on top, then the remaining rows'
	 * titles and frozen columns inside mRowScroll.
	 */
	private void makeGridControlRowTitleLayout() {

		mRowLayout.setOrientation(LinearLayout.VERTICAL);

		addGridControlRow(mEmptyLayout, mFreezeRow, mFreezeColumn);
		mRowLayout.addView(mEmptyLayout);
		addGridControlRow(mRowTitleLayout, mRow - mFreezeRow, mFreezeColumn);
		mRowScroll.addView(mRowTitleLayout);
		mRowLayout.addView(mRowScroll);
	}

	/**
	 * Builds everything for a fresh data set in dependency order: titles first because cells take
	 * their keys from the title lists, then cells, then the layouts, then text from mAllData, and
	 * finally focus on the first data cell.
	 */
	private void makeGridControlView() {

		this.removeAllViews();

		makeGridControlRowTitle(mRow - 1, -1);
		makeGridControlColumnTitle(mColumn, -1, true);

		makeGridcontrolData(mRow - 1, mColumn - 1);
		makeGridControlRowTitleLayout();
		makeGridControlColumnTitleLayout();
		makeGridControlDataLayout();
		makeScrollView(skin);

		this.addView(mMainFrame);

		mDataScroll.others = mRowScroll;
		mRowScroll.others = mDataScroll;

		// Each bar is told which scroller it follows: horizontal with mColumnScroll, vertical with
		// mDataScroll.
		mScrollBarHorizonView.setParentInfo(mColumnScroll);
		mScrollBarVerticalView.setParentInfo(mDataScroll);

		setTextGridControlRowTitle();
		setTextGridControlColumnTitle();
		setTextGridControlData();
		setFocusItem(0, 0, false);
	}

	private void makeGridcontrolData(int row, int column) {
		makeGridcontrolData(row, column, false);
	}

	/**
	 * With isAddRemoveArea every cell is keyed to the last row in mRowList instead of row i.
	 */
	private void makeGridcontrolData(int row, int column, boolean isAddRemoveArea) {
		GridControlInView gridCellTemp;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				int rowIndex = i;
				if (isAddRemoveArea) {
					rowIndex = mRowList.size() - 1;
				}
				final int rowKey = mRowList.get(rowIndex).getKey();
				final int colKey = mColList.get(j + 1).getKey();

				gridCellTemp = makeGridControlInView(context, skin, 1);
				gridCellTemp.makeGridControlData(rowKey, colKey);

				mSheet.setCellValue(gridCellTemp.getGridControlData(), gridCellTemp);
			}
		}
	}

	/**
	 * The scroll bars sit in full-size overlay layers pushed to the right and bottom edges and are
	 * drawn over mDataLayer, because a FrameLayout draws later children on top. Both bars are
	 * given mDataLayout.
	 */
	private void makeScrollView(ISkin skin) {

		mMainFrame.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mVerticalScrollLayer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mHorizonScrollLayer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		mScrollBarVerticalView.setSkinCtrl(skin);
		mScrollBarVerticalView.setDirection(false);
		mScrollBarVerticalView.setItemView(mDataLayout);

		mScrollBarHorizonView.setSkinCtrl(skin);
		mScrollBarHorizonView.setDirection(true);
		mScrollBarHorizonView.setItemView(mDataLayout);

		mDataLayer.addView(mRowLayout);
		mDataLayer.addView(mColumnScroll);

		mVerticalScrollLayer.addView(mScrollBarVerticalView);
		mVerticalScrollLayer.setGravity(Gravity.RIGHT);

		mHorizonScrollLayer.addView(mScrollBarHorizonView);
		mHorizonScrollLayer.setGravity(Gravity.BOTTOM);

		mMainFrame.addView(mDataLayer);

		mMainFrame.addView(mVerticalScrollLayer);
		mMainFrame.addView(mHorizonScrollLayer);

	}

	/**
	 * Empties each TableRow before the layout so the cells lose their TableRow parent and can be
	 * added elsewhere.
	 */
	private void remove(TableLayout layout) {
		for (int i = 0; i < layout.getChildCount(); i++) {
			View childView = layout.getChildAt(i);
			if (childView instanceof TableRow) {
				((TableRow) childView).removeAllViews();
			}
		}
		layout.removeAllViews();
	}

	/**
	 * Removes the view at position column from every TableRow; each row must have more than column
	 * children or removeViewAt throws.
	 */
	private void removeColumn(TableLayout layout, int column) {
		for (int i = 0; i < layout.getChildCount(); i++) {
			View childView = layout.getChildAt(i);
			if (childView != null && childView instanceof TableRow) {
				((TableRow) childView).removeViewAt(column);
			}
		}
	}

	/**
	 * Deletes the focused data column, or the column of the focused column title when no data cell
	 * has focus; nothing happens if neither has focus. The cells leave the layouts and the title
	 * leaves mColList, then focus goes to the same slot or, if the last column went, to the new
	 * last one.
	 */
	private void removeGridControlColumn(int[] currentFocusPosition) {
		int currentFocusColumn = currentFocusPosition[1];

		int currentFocusColumnTitle = -1;

		if (currentFocusColumn == -1) {
			currentFocusColumnTitle = getCurrentFocusColumnTitlePosition();
			if (currentFocusColumnTitle == -1) {
				return;
			}
			currentFocusColumn = currentFocusColumnTitle;
		}

		// 지우려는 열이 freezepane 내에 있으면
		if (mFreezeColumn - 1 > currentFocusColumn) {
			removeColumn(mEmptyLayout, currentFocusColumn + 1);
			removeColumn(mRowTitleLayout, currentFocusColumn + 1);
			mFreezeColumn--;
		} else {
			// Position inside the unfrozen TableRows: frozen data columns ahead of it are
			// subtracted. Example: mFreezeColumn 3 and data column 4 give 4 - 3 + 1 = 2.
			int removeIndex = mFreezeColumn == 1 ? currentFocusColumn : currentFocusColumn - mFreezeColumn + 1;
			removeColumn(mColumnTitleLayout, removeIndex);
			removeColumn(mDataLayout, removeIndex);
		}

		mColList.remove(currentFocusColumn + 1);
		mColumn--;

		// currentFocusPosition[1] still holds the value passed in, so -1 means a title had focus
		// and a title gets it back. Example: with 4 data columns, deleting column 3 leaves
		// mColList size 4, so focus goes to data column 2.
		if (currentFocusPosition[1] == -1) {
			GridControlInView focusView;
			if (mColList.size() - 1 <= currentFocusColumn) {
				focusView = ((GridControlInView) mColList.get(mColList.size() - 1));
			} else {
				focusView = ((GridControlInView) mColList.get(currentFocusColumn + 1));
			}
			focusView.requestFocus();
		} else {
			if (mColList.size() - 1 <= currentFocusColumn) {
				setFocusItem(currentFocusPosition[0], mColList.size() - 2, false);
			} else {
				setFocusItem(currentFocusPosition[0], currentFocusColumn, false);
			}
		}
	}

	/**
	 * Row counterpart of removeGridControlColumn, with the same focus rules, followed by a dialog
	 * height reset and a redraw.
	 */
	private void removeGridControlRow(int[] currentFocusPosition) {
		int currentFocusRow = currentFocusPosition[0];

		int currentFocusRowTitle = -1;

		if (currentFocusRow == -1) {
			currentFocusRowTitle = getCurrentFocusRowTitlePosition();
			if (currentFocusRowTitle == -1) {
				return;
			}
			currentFocusRow = currentFocusRowTitle;
		}

		// 지우려는 행이 freezepane 내에 있으면
		if (mFreezeRow - 1 > currentFocusRow) {
			// +1 skips the title row at the top of each frozen layout.
			mEmptyLayout.removeViewAt(currentFocusRow + 1);
			mColumnTitleLayout.removeViewAt(currentFocusRow + 1);
			mFreezeRow--;
		} else {
			// Example: mFreezeRow 3 and data row 5 give table row 5 - 3 + 1 = 3 in the unfrozen
			// layouts.
			int removeIndex = mFreezeRow == 1 ? currentFocusRow : currentFocusRow - mFreezeRow + 1;
			mRowTitleLayout.removeViewAt(removeIndex);
			mDataLayout.removeViewAt(removeIndex);
		}

		mRowList.remove(currentFocusRow);
		mRow--;

		if (currentFocusPosition[0] == -1) {
			GridControlInView focusView;
			if (mRowList.size() - 1 <= currentFocusRow) {
				focusView = ((GridControlInView) mRowList.get(mRowList.size() - 1));
			} else {
				focusView = ((GridControlInView) mRowList.get(currentFocusRow));
			}
			focusView.requestFocus();
		} else {
			if (mRowList.size() - 1 <= currentFocusRow) {
				setFocusItem(mRowList.size() - 1, currentFocusPosition[1], false);
			} else {
				setFocusItem(currentFocusRow, currentFocusPosition[1], false);
			}
		}

		resetDialogHeight();


		invalidateView();

	}

	/**
	 * Empties the sheet and both lists and returns freeze state and captured scroll to their
	 * defaults before a rebuild; the key counters keep running.
	 */
	private void resetAllData() {

		if (mSheet != null) {
			mSheet.reset();
		}

		if (mRowList != null) {
			mRowList.clear();
		}

		if (mColList != null) {
			mColList.clear();
		}

		mFreezeRow = 1;
		mFreezeColumn = 1;
		colScrolled = 0f;
		rowScrolled = 0f;
		mFreezeFirstColIndex = 0;
		mFreezeFirstRowIndex = 0;

	}

	/**
	 * Only in a dialog container: walks getParentView up to the nearest Dialog and asks it to
	 * recompute its height after the row count changed. If no Dialog is found, the call on null
	 * throws and is caught.
	 */
	private void resetDialogHeight(){
		IView dialog = this;

		if (getContainerType() == Attribute.ContainerType.Dialog) {
			try {
				dialog = dialog.getParentView();
				while (dialog != null) {
					if (dialog instanceof Dialog) {
						break;
					}
					dialog = dialog.getParentView();
				}
				((Dialog) dialog).resetDialogHeight();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * init true restores the normal typeface, false marks the highlight in bold. type is passed on
	 * to the view; every call site here uses 1 for data cells and 2 for titles.
	 */
	private void setBackGround(GridControlInView view, int type, boolean init) {
		if (view != null) {

			view.setBackground(type, init);

			if (init == false) {
			   view.setTypeface(null, Typeface.BOLD);
			} else {
				view.setTypeface(null, Typeface.NORMAL);
			}
		}
	}

	/**
	 * Draws a rounded frame with a skin fill and a skin stroke as this view's background.
	 */
	private void setContainerSkin(ISkin skin) {
		float round_rect_radius_x =  skin.getSize( SizeInfo.Type.RoundRectRadiusX);
		float round_rect_radius_y = skin.getSize( SizeInfo.Type.RoundRectRadiusY);

		float border = skin.getSize( SizeInfo.Type.ControlBorderThickness);

		RectF inset = new RectF(border, border, border, border);

		// Inner radii shrink by the border width so the inner cutout follows the outer curve at a
		// constant thickness.
		float inner_round_rect_radius_x = round_rect_radius_x - border;
		float inner_round_rect_radius_y = round_rect_radius_y - border;

		float round_rect[] = {
				round_rect_radius_x, round_rect_radius_x,
				round_rect_radius_y, round_rect_radius_y,
				round_rect_radius_x, round_rect_radius_x,
				round_rect_radius_y, round_rect_radius_y
		};
		float inner_round_rect[] = {
				inner_round_rect_radius_x, inner_round_rect_radius_x,
				inner_round_rect_radius_y, inner_round_rect_radius_y,
				inner_round_rect_radius_x, inner_round_rect_radius_x,
				inner_round_rect_radius_y, inner_round_rect_radius_y
		};

		RoundRectShape shape = new RoundRectShape(round_rect, inset, inner_round_rect);

		ShapeDrawable background_shape = new ShapeDrawable( shape );
		ShapeDrawable stroke_shape = new ShapeDrawable( shape );

		background_shape.getPaint().setStyle( Paint.Style.FILL );
		background_shape.getPaint().setColor( skin.getColorInfo().getGridCtrlContainerBackGroundColor());

		stroke_shape.getPaint().setStyle( Paint.Style.STROKE );
		stroke_shape.getPaint().setColor( skin.getColorInfo().getGridCtrlContainerStrokeColor() );
		stroke_shape.getPaint().setStrokeWidth( border );

		// The fill goes below and the stroke on top, so the border is drawn over the fill.
		Drawable[] layers = new Drawable[2];
		layers[0] = background_shape;
		layers[1] = stroke_shape;
		LayerDrawable drawable = new LayerDrawable(layers);
		this.setBackground(drawable);
	}

	private void setDefaultValues() {
		controlWidth = LayoutParams.WRAP_CONTENT;
		controlHeight = LayoutParams.WRAP_CONTENT;
		this.setVisibility(VISIBLE);
	}

	// keyFlag = true -> 이동하는 쪽에서만 포커스 색 바꿔줌.
	private void setFocusBackground(int row, int column, boolean keyFlag) {
		// row and column are keys. A row key restyles every data cell in that row plus its title;
		// -1 restyles every row title instead. Columns follow the same rule, so focus on a column
		// title (row -1) also restyles all row titles.
		GridControlInView view = null;
		if (row != -1) {
			for (int i = 1; i < mColumn; i++) {
				setBackGround(mSheet.getCellValue(row, mColList.get(i).getKey()), 1, keyFlag);
			}

			for (int i = 0; i < mRowList.size(); i++) {

				if (mRowList.get(i).getKey() == row) {
					view = (GridControlInView) mRowList.get(i);
					break;
				}
			}

			setBackGround(view, 2, keyFlag);

		} else {
			for (int i = 0; i < mRow - 1; i++) {
				view = (GridControlInView) mRowList.get(i);
				setBackGround(view, 2, keyFlag);
			}
		}
		if (column != -1) {
			for (int i = 0; i < mRow - 1; i++) {
				setBackGround(mSheet.getCellValue(mRowList.get(i).getKey(), column), 1, keyFlag);
			}

			for (int j = 1; j < mColList.size(); j++) {

				if (mColList.get(j).getKey() == column) {
					view = (GridControlInView) mColList.get(j);
					break;
				}
			}
			setBackGround(view, 2, keyFlag);
		} else {
			for (int i = 1; i < mColumn; i++) {
				view = (GridControlInView) mColList.get(i);
				setBackGround(view, 2, keyFlag);
			}
		}
	}

	/**
	 * mColList index i maps straight to column i of mAllData because both put the corner at 0.
	 */
	private void setTextGridControlColumnTitle() {
		if (mAllData != null) {
			for (int i = 1; i < mColumn; i++) {
				GridControlInView view = (GridControlInView) mColList.get(i);
				if (view != null) {
					view.setText(mAllData[0][i]);
				}
			}
		}
	}

	/**
	 * Cell (i, j) takes mAllData[i + 1][j + 1]; every row and column key pair must have a cell in
	 * the sheet, or setText is called on null.
	 */
	private void setTextGridControlData() {
		GridControlInView view;
		if (mAllData != null) {
			for (int i = 0; i < mRowList.size(); i++) {
				for (int j = 0; j + 1 < mColList.size(); j++) {
					final int rowKey = mRowList.get(i).getKey();
					final int colKey = mColList.get(j + 1).getKey();
					view = mSheet.getCellValue(rowKey, colKey);
					view.setText(mAllData[i + 1][j + 1]);
				}
			}
		}
	}

	private void setTextGridControlRowTitle() {
		if (mAllData != null) {
			for (int i = 0; i < mRow - 1; i++) {
				GridControlInView view = (GridControlInView) mRowList.get(i);
				if (view != null) {
					view.setText(mAllData[i + 1][0]);
				}
			}
		}
	}

	/**
	 * Inserts a data column right after the highlighted column, up to MAX_NUM columns. Example:
	 * with column key 1 at unfrozen position 1, the new title goes to mColList index 3 and into
	 * each TableRow at position 2.
	 */
	public void addGridControlColumn() {

		if (mColumn < MAX_NUM) {

			// A key whose title isn't in the column-title row, such as -1 after a row title had
			// focus, gives -1, so the new column goes first.
			int beforeFocusColumnPosition = ConvertColumnKeyToIndex(mBeforeFocusColumn);

			// 포커스 해당 열 다음에 열 추가
			int addColumnPosition = beforeFocusColumnPosition + 1;

			makeGridControlColumnTitle(1, addColumnPosition, false);
			makeGridControlColumnData(mRow - 1, addColumnPosition);

			// In the column-title layout, row 0 gets the new title and each later row gets the new
			// cell for frozen data row i - 1, all inserted at addColumnPosition.
			for (int i = 0; i < mColumnTitleLayout.getChildCount(); i++) {
				if (mColumnTitleLayout.getChildAt(i) instanceof TableRow) {
					TableRow row = (TableRow) mColumnTitleLayout.getChildAt(i);
					if (i == 0) {
						row.addView(((GridControlInView) mColList.get(beforeFocusColumnPosition + 2)), addColumnPosition);
					} else {
						row.addView(mSheet.getCellValue(mRowList.get(i - 1).getKey(),
								mColList.get(beforeFocusColumnPosition + 2).getKey()) , addColumnPosition);
					}
				}
			}

			for (int i = 0; i < mDataLayout.getChildCount(); i++) {
				View childView = mDataLayout.getChildAt(i);
				if (childView instanceof TableRow) {
					TableRow row = (TableRow) childView;
					// Unfrozen data rows start at mRowList index mFreezeRow - 1.
					row.addView(mSheet.getCellValue(mRowList.get(i + mFreezeRow - 1).getKey(),
							mColList.get(beforeFocusColumnPosition + 2).getKey()) , addColumnPosition);
				}
			}

			// Applies the current highlight again so the new cell in the highlighted row is styled
			// too, then focuses the new column in the current row, or its title when no data cell
			// has focus.
			setFocusBackground(mBeforeFocusRow, mBeforeFocusColumn, false);
			setFocusItem(getCurrentFocusPosition()[0], addColumnPosition, false);

			// Incremented last: the focus calls above still scan only the old count, and
			// setFocusItem's bound check already accepts addColumnPosition.
			mColumn++;
			invalidateView();
		}
	}

	/**
	 * Clears the captured first-visible indexes so the rebuilt layouts contain every cell,
	 * rebuilds with only the titles frozen and focuses the first data cell.
	 */
	public void cancelGridControlFreezePanes() {

		if (isFreezePane()) {
			colScrolled = 0f;
			rowScrolled = 0f;
			mFreezeFirstColIndex = 0;
			mFreezeFirstRowIndex = 0;
			freezepane(1, 1);
			setFocusItem(0, 0, false);
		}
	}

	@Override
	public void changeResource() {
	}

	/**
	 * Clears data cell text only; titles keep theirs.
	 */
	public void clearAllGridControlData() {
		for (int i = 0; i < mRow - 1; i++) {
			for (int j = 1; j < mColumn; j++) {
				TextView view = (TextView) mSheet.getCellValue(mRowList.get(i).getKey(), mColList.get(j).getKey());
				if (view != null) {
					view.setText("");
				}
			}
		}
	}

	@Override
	public void createChildElements() {
		// Runs only after children were supplied and a frame listener exists; the frame listener
		// builds them, then the list is dropped.
		if (getChildElements() == null || getFrameListener() == null) {
			return;
		}
		getFrameListener().createChildControl(this);
		childElements = null;

	}

	/**
	 * Releases all references, so the control must not be used afterward. mRowScroll.destroy also
	 * destroys its linked mDataScroll, whose own destroy then returns at once.
	 */
	@Override
	public void destroy() {



		parent = null;
		context = null;
		skin = null;
		mColumnTitleLayout = null;
		mRowTitleLayout = null;
		mDataLayer = null;
		mEmptyLayout = null;
		mMainContentLayout = null;
		mRowLayout = null;

		if (mColumnScroll != null) {
			mColumnScroll.destroy();
			mColumnScroll = null;
		}

		if (mRowScroll != null) {
			mRowScroll.destroy();
			mRowScroll = null;
		}

		if (mDataScroll != null) {
			mDataScroll.destroy();
			mDataScroll = null;
		}

		if (mSheet != null) {
			mSheet.destroy();
			mSheet = null;
		}

		if (mRowList != null) {
			mRowList.clear();
			mRowList = null;
		}

		if (mColList != null) {
			mColList.clear();
			mColList = null;
		}

		mAllData = null;

		if (mScrollBarVerticalView != null) {
			mScrollBarVerticalView.destroy();
			mScrollBarVerticalView = null;
		}

		if (mScrollBarHorizonView != null) {
			mScrollBarHorizonView.destroy();
			mScrollBarHorizonView = null;
		}


		mMainFrame = null;
		mDataLayer = null;
		mVerticalScrollLayer = null;
		mHorizonScrollLayer = null;
		controlListener = null;
		frameListener = null;
		if (childElements != null) {
			childElements.destroy();
			childElements = null;
		}
		gridChildControlData = null;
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
	public void doMnemonic() {
		// A mnemonic gives the grid keyboard focus and passes it up the parent chain.
		touchedKeyboardFocus( this, true );
	}

	@Override
	public IView findById(int itemId) {
		if (getViewId() == itemId) {
			return this;
		}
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

	public int getColumnCount() {
		return mColumn;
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

	@Override
	public IView getFocusedView() {
		return null;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

	/**
	 * Returns the same layout setGridControlAllData takes: [0][0] empty, row 0 column titles,
	 * column 0 row titles, the rest cell text. Example: 3 data rows and 2 data columns give a 4 x
	 * 3 array.
	 */
	public String[][] getGridControlAllData() {
		final int row = mRow;
		final int column = mColumn;
		String[][] aData = new String[row][column];
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				String textTmp;
				if (i == 0 && j == 0) {
					textTmp = "";
				} else if (i == 0) {
					textTmp = getTextColumnTitlePosition(j - 1);
				} else if (j == 0) {
					textTmp = getTextRowTitlePosition(i - 1);
				} else {
					textTmp = getTextByPosition(i - 1, j - 1);
				}

				aData[i][j] = textTmp;

			}
		}
		return aData;
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	/**
	 * Keyboard focus flag of the grid itself, separate from Android view focus.
	 */
	private boolean focus = false;

	public int getMaxColumnCount() {
		return MAX_NUM;
	}

	public int getMaxRowCount() {
		return MAX_NUM;
	}

	public int getMinColumnCount() {
		return MIN_NUM;
	}

	public int getMinRowCount() {
		return MIN_NUM;
	}

	@Override
	public IMnemonic getMnemonic()
	{
		return mnemonic;
	}

	@Override
	public void getMnemonicList(List<IMnemonic> mnemonicList) {

		// Offers the mnemonic only while the grid is enabled and visible.
		if ((mnemonic != null) && getControlEnabled() && (getControlVisible() == VISIBLE)) {
			mnemonicList.add( mnemonic );
		}
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return needReloadRtlImage;
	}

	public IOnSelectionChangedListener getOnSelectionChangedListener() {
		return selectionChangedListener;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	public int getRowCount() {
		return mRow;
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	/**
	 * row and column are zero-based data indexes; null when there is no cell or no text, and an
	 * out-of-range index throws from the list lookup.
	 */
	public String getTextByPosition(int row, int column) {
		TextView view = mSheet.getCellValue(mRowList.get(row).getKey(), mColList.get(column + 1).getKey());
		if (view != null) {
			if (view.getText() != null) {
				return view.getText().toString();
			}
		}
		return null;
	}

	public String getTextColumnTitlePosition(int column) {
		GridControlInView view = this.getViewColumnTitle(column);
		if (view != null) {
			return ((TextView) view).getText().toString();
		}
		return null;
	}

	/**
	 * The last entry is a data column title whenever there is at least one data column; with none
	 * it is the corner.
	 */
	public String getTextLastColumnTitle() {
		GridControlInView view = ((GridControlInView) mColList.get(mColList.size() - 1));
		if (view != null) {
			return view.getText().toString();
		}
		return null;
	}

	public String getTextLastRowTitle() {
		GridControlInView view = ((GridControlInView) mRowList.get(mRowList.size() - 1));
		if (view != null) {
			return view.getText().toString();
		}
		return null;
	}

	public String getTextRowTitlePosition(int row) {
		GridControlInView view = this.getViewRowTitle(row);
		if (view != null) {
			return view.getText().toString();
		}
		return null;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	@Override
	public Context getViewContext() {
		return this.getContext();
	}

	@Override
	public int getViewId() {
		return this.getId();
	}

	/**
	 * Reports the grid's keyboard focus flag rather than the View's own focus state.
	 */
	@Override
	public boolean hasFocus() {
		return focus;
	}

	@Override
	public void invalidateView() {
		invalidate();
	}

	@Override
	public boolean isControlSelected() {
		return super.isSelected();
	}

	/**
	 * Any freeze beyond the title row and title column counts; add, remove and transpose check
	 * this first.
	 */
	public boolean isFreezePane() {
		return mFreezeRow != 1 || mFreezeColumn != 1;
	}

	/**
	 * Routes a key: the focused view gets it first, an open edit then handles Up, Down, Left and
	 * Right, and the grid handles the rest. The result is null, a view or this grid.
	 */
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType keyCode) {

		Object ret = null;

		// A non-null result from the focused view stops the arrow, Enter and Esc handling below.
		if (getCurrentFocusView() != null) {
			ret = getCurrentFocusView().keyboardProc(keyCode);
		}

		// While the focused cell is being edited, Up/Down end the edit and Left/Right stay in the cell.

		GridControlInView focusView = getCurrentFocusView();

		if (focusView != null && focusView.isCursorVisible()) {
			switch (keyCode) {
			case Up:
			case Down:
				invisibleEditFoucs(getCurrentFocusView());
				ret = null;
				break;
			case Left:
			case Right:
				ret = getCurrentFocusView();
				return ret;

			case ShiftTab:
			case Tab:
			case CtrlShiftTab:
			case CtrlTab:
			case Space:
			case F10:
			default:
				break;
			}
		}

		// Enter and Esc act on the last cell whose focus gain completed, not on the view found by
		// scanning.
		if (this.gridChildControlData != null) {
			focusView = this.gridChildControlData.getLastFocusedCompletedCell();
		}

		switch (keyCode) {
		case Left:
		case Right:
		case Up:
		case Down:
			// Moves one step in zero-based data coordinates, where -1 on an axis means the titles.
			// Example: Up from data row 0, column 2 focuses the title of column 2. Down from the
			// last data row asks for row mRow - 1, whose lookup throws inside setFocusItem's try,
			// so focus stays.
			if (ret == null) {

				if (getCurrentFocusView() == null) {
					return null;
				}
				GridControlInView currentFocus = getCurrentFocusView();
				currentFocus.setKeyboardFocus(false);
				int currentFocusRow;
				int currentFocusColumn;
				if (getCurrentFocusView().getType() == 2) {
					currentFocusRow = getCurrentFocusRowTitlePosition();
					currentFocusColumn = getCurrentFocusColumnTitlePosition();
				} else {
					currentFocusRow = getCurrentFocusPosition()[0];
					currentFocusColumn = getCurrentFocusPosition()[1];
				}

				switch (keyCode) {
				case Left:
					setFocusItem(currentFocusRow, currentFocusColumn - 1, false);
					break;
				case Right:
					setFocusItem(currentFocusRow, currentFocusColumn + 1, false);
					break;
				case Up:
					setFocusItem(currentFocusRow - 1, currentFocusColumn, false);
					break;
				default:
					setFocusItem(currentFocusRow + 1, currentFocusColumn, false);
					break;
				}

				// The newly focused view takes keyboard focus and the grid is returned.
				getCurrentFocusView().setKeyboardFocus(true);
				return this;
			}
			return null;
		case Init:
			// Forwards Init to the focused view, then clears keyboard focus on it and on the grid.
			if (getCurrentFocusView() != null) {
				ret = getCurrentFocusView().keyboardProc(keyCode);
				getCurrentFocusView().setKeyboardFocus(false);
			}
			setKeyboardFocus(false);
			break;
		case Enter:
			if (ret == null) {

				// When that cell is editing, Enter commits through the cell's own key handling and
				// the cell is returned.
				if (this.invisibleEditKeyFoucs(focusView, true)) {
					return focusView;
				}
			}
			break;
		case Esc:
			if (ret == null) {

				// Escape drops the edit but leaves the cell focused.
				if (this.invisibleEditKeyFoucs(focusView, false)) {
					focusView.setFocused(true);
					return focusView;
				}
			}
			break;
		case Tab:
		case ShiftTab:
			// Tab closes an open edit without sending the cell a key.
			invisibleEditFoucs(focusView);
			break;
		case CtrlShiftTab:
		case CtrlTab:
		case Space:
		case F10:
			break;
		default:
			ret = null;
			break;
		}

		return ret;
	}

	@Override
	public void onChangeBTKeyboard(boolean on) {
	}

	@Override
	public void onChangedDensity() {
		// Minimum sizes are cleared so they don't hold the old density's values.
		setMinimumWidth(0);
		setMinimumHeight(0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		configOrientation = newConfig.orientation;
	}

	/**
	 * Measures the content with no limit first, then caps each dimension that exceeds the skin's
	 * minimum size at exactly that size. Example: content 800 x 300 against a skin size of 600 x
	 * 400 is measured again with width fixed at 600 and height still unlimited. Content smaller in
	 * both keeps the first measurement.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		skin.initDrawGridControlContainer(GridControl.this);

		// A spec of 0 is UNSPECIFIED mode with size 0, so children report their full size.
		super.onMeasure(0, 0);

		Size ctrlSize = skin.getGridControlMinSize(
				GridControl.this, (configOrientation == Configuration.ORIENTATION_LANDSCAPE));

		if (ctrlSize.getWidth() < this.getMeasuredWidth()) {
			if (ctrlSize.getHeight() < this.getMeasuredHeight()) {
				super.onMeasure(
						MeasureSpec.makeMeasureSpec(ctrlSize.getWidth(), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(ctrlSize.getHeight(), MeasureSpec.EXACTLY));
			} else {
				super.onMeasure(
						MeasureSpec.makeMeasureSpec(ctrlSize.getWidth(), MeasureSpec.EXACTLY),
						0);
			}
		} else {
			if (ctrlSize.getHeight() < this.getMeasuredHeight()) {
				if (ctrlSize.getWidth() < this.getMeasuredWidth()) {
					super.onMeasure(
							MeasureSpec.makeMeasureSpec(ctrlSize.getWidth(), MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(ctrlSize.getHeight(), MeasureSpec.EXACTLY));
				} else {
					super.onMeasure(
							0,
							MeasureSpec.makeMeasureSpec(ctrlSize.getHeight(), MeasureSpec.EXACTLY));
				}
			}
		}
	}

	@Override
	public void onTrimMemoryUiHidden() {
	}

	@Override
	public void resetChildElements() {
		childElements = null;

	}

	@Override
	public void setChildElements(ChildElements childElements) {
		// An empty set is ignored, keeping whatever was stored before.
		if (childElements.getCount() <= 0) {
			return;
		}
		this.childElements = childElements;
	}

	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;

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
		controlHeight = height;
		setLayoutParams(new LayoutParams(controlWidth, controlHeight));
	}

	@Override
	public void setControlHorizAlign(int horizAlign) {
		// Gravity combines both axes, so each align setter ORs in the other's stored value and
		// writes it into the current layout params.
		Attribute.HorizAlign.isValid(horizAlign);
		this.horizAlign = horizAlign;
		LayoutParams layoutParams = (LayoutParams)getLayoutParams();
		layoutParams.gravity = this.vertAlign | this.horizAlign;
	}

	public void setControlListener(IControlListener controlListener) {
		this.controlListener = controlListener;
	}

	@Override
	public void setControlMargin(int marginL, int marginT, int marginR, int marginB) {
		getMargin().setMargins(marginL, marginT, marginR, marginB);
	}

	@Override
	public void setControlMinimumHeight(int minimumHeight) {
		setMinimumHeight(minimumHeight);
	}

	@Override
	public void setControlMinimumWidth(int minimumWidth) {
		setMinimumWidth(minimumWidth);
	}

	@Override
	public void setControlPadding(int paddingL, int paddingT, int paddingR, int paddingB) {
		super.setPaddingRelative(paddingL, paddingT, paddingR, paddingB);
	}

	@Override
	public void setControlSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int vertAlign) {
		Attribute.VertAlign.isValid(vertAlign);
		this.vertAlign = vertAlign;
		LayoutParams layoutParams = (LayoutParams)getLayoutParams();
		layoutParams.gravity = this.vertAlign | this.horizAlign;
	}

	@Override
	public void setControlVisible(int visible) {
		Attribute.Visible.isValid(visible);
		super.setVisibility(visible);
	}

	@Override
	public void setControlWidth(int width) {
		controlWidth = width;
		setLayoutParams(new LayoutParams(controlWidth, controlHeight));
	}

	@Override
	public void setControlX(float x) {
		super.setX(x);
	}

	@Override
	public void setControlY(float y) {
		super.setY(y);
	}

	private boolean doNotCareRtlLayout = false;

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCare) {
		doNotCareRtlLayout = doNotCare;
	}

	/**
	 * Only the flag changes; the redraw lets drawing reflect it.
	 */
	public void setFocus(boolean b) {
		focus = b;
		invalidateView();
	}

	/**
	 * row and column are zero-based data indexes; row -1 focuses that column's title and column -1
	 * that row's title, while both negative does nothing. Indexes up to mRow - 1 and mColumn - 1
	 * pass the check; a lookup past the lists throws inside the try and is swallowed, so nothing
	 * gets focus. isEdit also makes the cell editable.
	 */
	public void setFocusItem(int row, int column, boolean isEdit) {
		if (!((row >= 0 || column >= 0) && getRowCount() - 1 >= row && getColumnCount() - 1 >= column)) {
			return;
		}

		GridControlInView view = null;

		try {
			if (row < 0)
				view = (GridControlInView) mColList.get(column + 1);
			else if (column < 0)
				view = (GridControlInView) mRowList.get(row);
			else
				view = mSheet.getCellValue(mRowList.get(row).getKey(), mColList.get(column + 1).getKey());

			if (view != null) {

				if (isEdit) {
					view.setEditable(true);
				}
				view.requestFocus();
			}
		} catch (Exception e) {
		}
	}

	private boolean needReloadRtlImage = false;

	/**
	 * The first listener set stays; later calls are ignored.
	 */
	public void setFrameListener(IFrameListener frameListener) {
		if (this.frameListener != null) {
			return;
		}
		this.frameListener = frameListener;
	}

	/**
	 * Replaces the whole grid from allData, which needs at least one row, and every row as long as
	 * the first. Sizes are capped at MAX_NUM. Example: a 30 x 5 array gives mRow 21 and mColumn 5,
	 * so only its first 21 rows show.
	 */
	public void setGridControlAllData(String[][] allData) {
		if (allData != null) {
			mRow = allData.length;
			mColumn = allData[0].length;
			if (mRow > MAX_NUM) {
				mRow = MAX_NUM;
			}
			if (mColumn > MAX_NUM) {
				mColumn = MAX_NUM;
			}
			mAllData = allData;
			allRemoveView();
			resetAllData();
			makeGridControlView();
		}
	}

	/**
	 * Freezes the rows and columns before the focused data cell, which becomes the top-left of the
	 * scrolling area; does nothing if already frozen or no data cell has focus.
	 */
	public void setGridControlFreezePanes() {

		colScrolled = mColumnScroll.getScrollX();
		rowScrolled = mRowScroll.getScrollY();

		if (isFreezePane() == false) {
			int[] f = getCurrentFocusPosition();
			if (f[0] == -1 || f[1] == -1) {
				return;
			}

			// 화면에서 왼쪽 위에 보이는 gridcell data 첫 index 찾아야 함.
			for (int colIndex = 0; colIndex < mColList.size(); colIndex++) {
				View view = (GridControlInView) mColList.get(colIndex);
				// The title whose horizontal span contains the scroll offset is the first visible
				// column.
				if (view.getLeft() <= colScrolled && (view.getLeft() + view.getWidth()) >= colScrolled) {
					mFreezeFirstColIndex = colIndex;
					break;
				}
			}

			for (int rowIndex = 0; rowIndex < mRowTitleLayout.getChildCount(); rowIndex++) {
				View view = (TableRow) mRowTitleLayout.getChildAt(rowIndex);
				// The row-title row whose vertical span contains the scroll offset is the first
				// visible row.
				if (view.getTop() <= rowScrolled && (view.getTop() + view.getHeight()) >= rowScrolled) {
					mFreezeFirstRowIndex = rowIndex;
					break;
				}
			}

			// Example: focus on data row 2, column 1 gives freezepane(3, 2): the title row plus
			// data rows 0 and 1, and the title column plus data column 0, stay fixed.
			freezepane(f[0] + 1, f[1] + 1);
			setFocusItem(f[0], f[1], false);
		}
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		setFocus(focus);
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic)
	{
		this.mnemonic = mnemonic;
	}

	@Override
	public void setNeedReloadRtlImage(boolean needReload) {
		needReloadRtlImage = needReload;
	}

	public void setOnSelectionChangedListener(IOnSelectionChangedListener listener) {
		this.selectionChangedListener = listener;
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

	/**
	 * row and column are zero-based data indexes; false only when the sheet has no cell for that
	 * pair, while an out-of-range index throws.
	 */
	public boolean setTextByPosition(int row, int column, String newText) {

		GridControlInView view = mSheet.getCellValue(mRowList.get(row).getKey(), mColList.get(column + 1).getKey());
		if (view != null) {
			view.setText(newText);
			return true;
		}
		return false;
	}

	public boolean setTextColumnTitlePosition(int column, String newText) {
		GridControlInView view = this.getViewColumnTitle(column);
		if (view != null) {
			view.setText(newText);
			return true;
		}
		return false;
	}

	public boolean setTextLastColumnTitle(String newText) {
		GridControlInView view = ((GridControlInView) mColList.get(mColList.size() - 1));
		if (view != null) {
			view.setText(newText);
			return true;
		}
		return false;
	}

	public boolean setTextLastRowTitle(String newText) {
		GridControlInView view = ((GridControlInView) mRowList.get(mRowList.size() - 1));
		if (view != null) {
			view.setText(newText);
			return true;
		}
		return false;
	}

	public boolean setTextRowTitlePosition(int row, String newText) {
		GridControlInView view = this.getViewRowTitle(row);
		if (view != null) {
			view.setText(newText);
			return true;
		}
		return false;
	}

	/**
	 * Walks the whole table, titles included, and skips only the corner.
	 */
	public void setTextSize(int sizeDP) {
		for (int i = 0; i < mRow; i++) {
			for (int j = 0; j < mColumn; j++) {
				GridControlInView view;
				if (i == 0 && j == 0) {
					view = null;
				} else if (i == 0) {
					view = getViewColumnTitle(j - 1);
				} else if (j == 0) {
					view = getViewRowTitle(i - 1);
				} else {
					view = mSheet.getCellValue(mRowList.get(i - 1).getKey(), mColList.get(j).getKey());
				}
				if (view != null) {
					view.setTextSize(sizeDP);
				}
			}
		}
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
	 * Gaining focus is passed up to the parent; losing it is passed down to the focused cell.
	 */
	@Override
	public void touchedKeyboardFocus( IView selected, boolean focus) {

		setKeyboardFocus(focus);

		if (focus) {
			if (parent != null) {
				parent.touchedKeyboardFocus(this, focus );
			}
		}
		else {
			IKeyboardSupport focusedView = (IKeyboardSupport)getCurrentFocusView();

			if (focusedView != null) {
				focusedView.touchedKeyboardFocus(null, focus);
			}
		}
	}

	/**
	 * Swaps rows and columns when no panes are frozen. Data cell views are kept and re-keyed, so
	 * their text moves with them; titles swap lists and get their text from the transposed table.
	 * Example: a focused cell at data (1, 3) ends up at (3, 1).
	 */
	public void transposeGridControl() {

		if (isFreezePane() == false) {

			final int[] f = getCurrentFocusPosition();

			final int row = mColumn;
			final int column = mRow;

			String[][] transposedAllData = new String[row][column];

			// The text is read before any key changes, while lookups still use the current layout.
			mAllData = getGridControlAllData();

			for (int r = 0; r < row; r++) {
				for (int c = 0; c < column; c++) {
					transposedAllData[r][c] = mAllData[c][r];
				}
			}

			mAllData = transposedAllData;

			List<ICellData> tempDataList = new ArrayList<>();

			// Cells are collected first so the loop below doesn't look up keys it is rewriting.
			for (int i = 0; i < mRow - 1; i++) {
				for ( int j = 1; j < mColumn; j++) {
					int rowKey = mRowList.get(i).getKey();
					int colKey = mColList.get(j).getKey();
					ICellData cellView = mSheet.getCellValue(rowKey, colKey);
					tempDataList.add(cellView);
				}
			}
			for (ICellData item : tempDataList) {
				GridControlInView gcView = (GridControlInView) item;
				int rKey = (int) gcView.getGridControlData().getKey(0);
				int cKey = (int) gcView.getGridControlData().getKey(1);
				// A cell whose two keys are equal already sits at its transposed key.
				if (rKey == cKey)
					continue;
				// Clears whatever is stored at the target key before this cell is stored there; a
				// cell moving the opposite way is stored again when its own turn comes.
				mSheet.removeCellValue(cKey, rKey);
				gcView.makeGridControlData(cKey, rKey);
				mSheet.setCellValue(gcView.getGridControlData(), gcView);
			}

			// Row titles become column titles behind a new corner view, and column titles without
			// the corner become row titles.
			List<ICellData> swapList = new ArrayList<>(mRowList);
			mRowList.clear();
			mRowList.addAll(mColList);
			mRowList.remove(0);

			mColList.clear();
			mColList.addAll(swapList);
			GridControlInView emptyView = makeGridControlInView(context, skin, 0);
			emptyView.setKey(-1);
			mColList.add(0, emptyView);

			int temp;

			temp = mRow;
			mRow = mColumn;
			mColumn = temp;

			temp = mBeforeFocusRow;
			mBeforeFocusRow = mBeforeFocusColumn;
			mBeforeFocusColumn = temp;

			// Counters swap with the lists so new titles keep getting keys distinct from those
			// already on each axis.
			temp = mRowPrivateKey;
			mRowPrivateKey = mColPrivateKey;
			mColPrivateKey = temp;

			// Freeze counts are 1 here, so this only rebuilds the layouts for the new shape.
			freezepane(mFreezeRow, mFreezeColumn);

			setTextGridControlRowTitle();
			setTextGridControlColumnTitle();

			if (f[1] != -1 && f[0] != -1)
				setFocusItem(f[1], f[0], false);
		}
	}

	@Override
	public void updateView(int reason) {
		// Does nothing without an updater.
		if (getUpdater() != null) {
			getUpdater().updateView(this, reason);
			invalidateView();
		}
	}

	/**
	 * Vertical scroller that mirrors its scroll onto a partner; the row titles and the data use
	 * one each so they stay aligned.
	 */
	public class LinkedScrollView extends ScrollView {

		private boolean destroyed = false;
		/**
		 * False while this view is being scrolled by its partner, so it doesn't echo the scroll
		 * back and start a loop.
		 */
		boolean cascadeScroll = true;
		LinkedScrollView others;

		public LinkedScrollView(Context context) {
			super(context);
			setOverScrollMode(OVER_SCROLL_NEVER);
			setVerticalScrollBarEnabled(false);
		}

		/**
		 * The flag stops the mutual call: this view destroys its partner, whose call back here
		 * returns at once.
		 */
		public void destroy() {

			if (destroyed == false) {
				destroyed = true;
				if (others != null) {
					others.destroy();
					others = null;
				}
			}

		}

		/**
		 * Mirrors each scroll to the partner and moves the vertical bar; the partner must be
		 * linked before any scroll happens, or others is null.
		 */
		@Override
		public void onScrollChanged(int x, int y, int oldX, int oldY) {

			super.onScrollChanged(x, y, oldX, oldY);

			if (cascadeScroll) {
				others.cascadeScroll = false;
				others.scrollTo(x, y);
				others.cascadeScroll = true;
				mScrollBarVerticalView.scrollBy(0, y);
			}

		}

	}

	/**
	 * Builds row TableRows for layout out of existing title and cell views and appends them, or
	 * inserts them at rowIndex when it is 0 or more. Cells before the first visible row or column
	 * recorded at freeze time are skipped, leaving shorter rows. Example: with mRow 5, mColumn 4
	 * and freeze counts 3 and 2, mDataLayout gets data rows 2 to 3 times data columns 1 to 2.
	 */
	private void addGridControlRow(TableLayout layout, int row, int rowIndex, int column, boolean isAddRemove) {
		int aStart = 1;
		GridControlInView gridCellTemp;
		TableRow tableRow;
		for (int i = 0; i < row; i++) {

			tableRow = new TableRow(context);
			for (int j = 0; j < column; j++) {

				// Corner block: row 0 holds the corner and frozen column titles, later rows hold
				// the row title and frozen cells of data row i - 1.
				if (layout == mEmptyLayout) {
					if (i == 0) {
						if (j == 0 || j >= mFreezeFirstColIndex) {
							gridCellTemp = (GridControlInView) mColList.get(j);
						} else {
							continue;
						}
					} else {
						if (j == 0) {
							if (i - 1 < mFreezeFirstRowIndex) {
								continue;
							} else {
								gridCellTemp = (GridControlInView) mRowList.get(i - 1);
							}
						} else if (j < mFreezeFirstColIndex || i - 1 < mFreezeFirstRowIndex) {
							continue;
						} else {
							gridCellTemp = mSheet.getCellValue(mRowList.get(i - 1).getKey(), mColList.get(j).getKey());
						}
					}
				}

				else if (layout == mRowTitleLayout) {
					// With isAddRemove one row is built for mRowList index rowIndex, or the last
					// row when rowIndex is negative.
					if (isAddRemove) {
						int addRowIndex = rowIndex < 0 ? mRowList.size() - 1 : rowIndex;
						if (j == 0) {
							gridCellTemp = (GridControlInView) mRowList.get(addRowIndex);
						} else {
							if (j >= mFreezeFirstColIndex && (mRowList.size() - 1 >= mFreezeFirstRowIndex)) {
								gridCellTemp = mSheet.getCellValue(mRowList.get(addRowIndex).getKey(), mColList.get(j).getKey());
							}
							else {
								continue;
							}
						}
					} else {
						if (j == 0) {
							// Rows below the frozen block start at mRowList index mFreezeRow - 1.
							gridCellTemp = (GridControlInView) mRowList.get(i + mFreezeRow - aStart);
						} else {
							if (j >= mFreezeFirstColIndex && (i + mFreezeRow - aStart >= mFreezeFirstRowIndex)) {

								gridCellTemp = mSheet.getCellValue(mRowList.get(i + mFreezeRow - aStart).getKey(), mColList.get(j).getKey());
							}
							else {
								continue;
							}
						}
					}
				}

				else if (layout == mColumnTitleLayout) {
					// Row 0 holds the titles of unfrozen columns, starting at mColList index
					// mFreezeColumn; later rows hold frozen data row i - 1.
					if (i == 0) {
						gridCellTemp = (GridControlInView) mColList.get(j + mFreezeColumn);
					} else {
						if (j + mFreezeColumn >= mFreezeFirstColIndex && i - 1 >= mFreezeFirstRowIndex) {
							gridCellTemp = mSheet.getCellValue(mRowList.get(i - 1).getKey(), mColList.get(j + mFreezeColumn).getKey());
						}
						else {
							continue;
						}
					}
				}

				else {

					// Data layout: unfrozen rows times unfrozen columns, or the single row being
					// added when isAddRemove is set.
					int addRowIndex = rowIndex < 0 ? mRowList.size() - 1 : rowIndex;
					if (isAddRemove) {
						gridCellTemp = mSheet.getCellValue(mRowList.get(addRowIndex).getKey(), mColList.get(j + mFreezeColumn).getKey());
					}
					else {
						if (j + mFreezeColumn >= mFreezeFirstColIndex && (i + mFreezeRow - 1 >= mFreezeFirstRowIndex)) {
							gridCellTemp = mSheet.getCellValue(mRowList.get(i + mFreezeRow - 1).getKey(),
									mColList.get(j + mFreezeColumn).getKey());
						}

						else {
							continue;
						}
					}
				}
				// A view may have only one parent, so every view used here must already be
				// detached from any earlier row.
				tableRow.addView(gridCellTemp);
			}
			if (rowIndex < 0) {
				layout.addView(tableRow);
			} else {
				layout.addView(tableRow, rowIndex);
			}
		}
	}

	/**
	 * Horizontal scroller with its own drag and fling handling on an OverScroller; it also moves
	 * the horizontal bar and gives the grid keyboard focus when a touch ends.
	 */
	public class InnerHorizontalScrollView extends HorizontalScrollView {

		/**
		 * Also the unit passed to computeCurrentVelocity, so velocities are in pixels per second
		 * and a fling needs more than 1000 px/s.
		 */
		private static final int SNAP_VELOCITY = 1000;

		private static final int TOUCH_STATE_REST = 0;
		private static final int TOUCH_STATE_SCROLLING = 1;

		private VelocityTracker mVelocityTracker;

		// Keeps the last known position of the scroll gesture.
		private float mLastMotionX;

		private int mTouchState = TOUCH_STATE_REST;

		/**
		 * Scroll position tracked by this class; it is the start for flings and spring-backs and
		 * is updated after each touch event and animation step.
		 */
		private int mScrollX = 0;

		/**
		 * Distance a finger must travel before a move counts as a drag.
		 */
		private int mTouchSlop = 0;

		private OverScroller mScroller;

		public InnerHorizontalScrollView(Context context) {
			super(context);
			mScroller = new OverScroller(context);

			ViewConfiguration configuration = ViewConfiguration.get(context);
			if (null != configuration) {
				mTouchSlop = configuration.getScaledTouchSlop();
			}
		}

		/**
		 * Returns the width of the maximum scrolling amount
		 */
		private int getScrollRange() {
			int scrollRange = 0;
			if (getChildCount() > 0) {
				View child = getChildAt(0);
				scrollRange = Math.max(0, child.getWidth() - getWidth());
			}
			return scrollRange;
		}


		private void recycleVelocityTracker() {
			if (mVelocityTracker != null) {
				mVelocityTracker.recycle();
				mVelocityTracker = null;
			}
		}

		@Override
		public void computeScroll(){
			if(mScroller.computeScrollOffset()){
				int scrollX = mScroller.getCurrX();
				mScrollX = scrollX;
				scrollTo(scrollX, 0);
				postInvalidate();
			}
		}

		public void destroy() {
			mScroller = null;
			mVelocityTracker = null;
		}

		/**
		 * Negates the velocity because a finger moving right must scroll content toward smaller X.
		 * The upper bound is twice the content width minus the view width; springBack on a later
		 * release brings it within getScrollRange.
		 */
		@Override
		public void fling(int velocityX) {
			LL.e("horizon - fling");
			if (getChildCount() > 0) {
				int width = getWidth();
				int right = getChildAt(0).getWidth()* 2;

				mScroller.fling(mScrollX, 0, velocityX * -1, 0, 0, Math.max(0,  right - width), 0, 0);
				invalidate();
			}
		}


		/**
		 * Takes over the gesture once the finger moves sideways past the touch slop, and then
		 * tells the parents not to intercept; a touch that lands while a fling is running is taken
		 * at once.
		 */
		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			final int action = ev.getAction();

			final float x = ev.getX();
			boolean xChanged;

			switch (action) {
				case MotionEvent.ACTION_MOVE:
					xChanged = ((int) Math.abs(x - mLastMotionX) > mTouchSlop);
					LL.e("InnerHorizontalScrollView - onInterceptTouchEvent - ACTION_MOVE");

					if ((mTouchState == TOUCH_STATE_REST )
							&&  xChanged ) {
						mTouchState = TOUCH_STATE_SCROLLING;
						if (getParent() != null) {
							getParent().requestDisallowInterceptTouchEvent(true);
						}
					}
					break;
				case MotionEvent.ACTION_DOWN:
					LL.e("InnerHorizontalScrollView - onInterceptTouchEvent - ACTION_DOWN");
				mLastMotionX = x;
				recycleVelocityTracker();
				mTouchState = mScroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
				break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					// Pulls back within 0 to getScrollRange if a fling left the view out of range.
					if (mScroller.springBack(mScrollX, 0, 0, getScrollRange(), 0, 0)) {
					invalidate();
				}
				mTouchState = TOUCH_STATE_REST;
				break;
				default:
					break;
			}
			/*
			 * The only time we want to intercept motion events is if we are in the drag mode.
             */

			return mTouchState != TOUCH_STATE_REST ;
		}

		/**
		 * Moves the horizontal bar along with the content.
		 */
		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt)
		{
			super.onScrollChanged(l, t, oldl, oldt);
			mScrollBarHorizonView.scrollBy(l, 0);
		}

		/**
		 * Drags the content by the finger's movement, clamped to the content edges, flings on a
		 * fast release and gives the grid keyboard focus on release. Always returns true, so this
		 * view keeps the whole gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent ev) {

			right_out:
			{

				if (mVelocityTracker == null) {
					mVelocityTracker = VelocityTracker.obtain();
				}
				mVelocityTracker.addMovement(ev);

				final int action = ev.getAction();
				final float x = ev.getX();

				switch (action) {
					case MotionEvent.ACTION_DOWN:
						LL.e("onTouchEvent - onTouchEvent - ACTION_DOWN");
						if (!mScroller.isFinished()) {
							mScroller.abortAnimation();
						}
						mLastMotionX = x;
						break;
					case MotionEvent.ACTION_MOVE:
						LL.e("onTouchEvent - onTouchEvent - ACTION_MOVE");
						int deltaX = (int) (mLastMotionX - x);
						mLastMotionX = x;

						// Example: at mScrollX 10 a delta of -30 scrolls by -10, stopping at 0.
						if (deltaX < 0 && mScrollX > 0) {
							scrollBy(Math.max(-mScrollX, deltaX), 0);
						} else if (deltaX > 0) {
							View child = getChildAt(getChildCount() - 1);
							// Example: child right 900, mScrollX 200 and width 600 leave 100
							// pixels to scroll.
							int availableToScroll = child.getRight() - mScrollX - getWidth();
							if (availableToScroll > 0) {
								scrollBy(Math.min(availableToScroll, deltaX), 0);
							}
						}
						break;
					case MotionEvent.ACTION_UP:
						LL.e("onTouchEvent - onTouchEvent - ACTION_UP");
						VelocityTracker velocityTracker = mVelocityTracker;
						velocityTracker.computeCurrentVelocity(SNAP_VELOCITY);
						int velocityX = (int) velocityTracker.getXVelocity();

						if (velocityX > SNAP_VELOCITY) {
							LL.e("snapToScreen left");
							fling(velocityX);
						} else if (velocityX < -SNAP_VELOCITY) {
							LL.e("snapToScreen right");
							fling(velocityX);
						}

						if (mVelocityTracker != null) {
							mVelocityTracker.recycle();
							mVelocityTracker = null;
						}
						mTouchState = TOUCH_STATE_REST;

						touchedKeyboardFocus(GridControl.this, true);

						break;
					case MotionEvent.ACTION_CANCEL:
						mTouchState = TOUCH_STATE_REST;
						break;
					default:
						break right_out;
				}

			}
			mScrollX = getScrollX();

			return true;
		}

		/**
		 * While the focused cell is editable, all horizontal scroll requests are ignored,
		 * including those from flings and focus changes.
		 */
		@Override public void scrollTo(int x, int y) {
			GridControlInView focus = getCurrentFocusView();

			if (focus != null && focus.getEditable()) {

			}
			else {
				super.scrollTo(x, y);
			}
		}
	}

	/**
	 * Holds every data cell keyed by (row key, column key). Because keys don't depend on position,
	 * inserting or deleting rows and columns needs no re-keying. Lookups build a fresh
	 * MultiHashKey each time, so they depend on MultiHashKey comparing by value.
	 */
	public class GridControlSpreadSheet {

		private Map<MultiHashKey, GridControlInView> spreadsheet = new HashMap<>();

		private GridControlSpreadSheet() {

		}

		public void destroy() {
			if (spreadsheet != null) {
				spreadsheet.clear();
				spreadsheet = null;
			}
		}

		public GridControlInView getCellValue(int key1, Integer key2) {
			MultiHashKey key = new MultiHashKey(key1, key2);
			return spreadsheet.get(key);
		}

		/**
		 * Removing a missing key changes nothing.
		 */
		public void removeCellValue(Integer key1, Integer key2) {
			MultiHashKey key = new MultiHashKey(key1, key2);
			spreadsheet.remove(key);
		}

		public void reset() {
			spreadsheet.clear();
		}

		public void setCellValue(MultiHashKey key, GridControlInView value) {
			spreadsheet.put(key, value);
		}

	}

	/**
	 * getKey identifies a title view; data cells keep their row and column key pair in their grid
	 * control data instead.
	 */
	public interface ICellData {

		public int getColIndex();

		public int getKey();

		public int getRowIndex();

		public int getType();
	}

	/**
	 * Returns the position of the column's title inside the first column-title TableRow that holds
	 * it, or -1. With only the title column frozen, that position equals the zero-based data
	 * column.
	 */
	private int ConvertColumnKeyToIndex(int keyValue) {
		GridControlInView cell = null;
		for (ICellData item : mColList) {
			if (keyValue == item.getKey()) {
				cell = (GridControlInView) item;
				break;
			}
		}

		for (int i = 0; i < mColumnTitleLayout.getChildCount(); i++) {
			if (mColumnTitleLayout.getChildAt(i) instanceof TableRow) {
				int index = ((TableRow)mColumnTitleLayout.getChildAt(i)).indexOfChild(cell);
				if (index >=0)
					return index;
			}
		}
		return -1;
	}

	/**
	 * Returns the index of the TableRow in mRowTitleLayout that holds the row's title, or -1.
	 */
	private int ConvertRowKeyToIndex(int keyValue) {
		GridControlInView cell = null;
		for (ICellData item : mRowList) {
			if (keyValue == item.getKey()) {
				cell = (GridControlInView) item;
				break;
			}
		}

		for (int i = 0; i < mRowTitleLayout.getChildCount(); i++) {
			if (mRowTitleLayout.getChildAt(i) instanceof TableRow) {
				int index = ((TableRow)mRowTitleLayout.getChildAt(i)).indexOfChild(cell);
				if (index >=0)
					return i;
			}
		}
		return -1;
	}

	/**
	 * Inserts a data row right after the highlighted row, up to MAX_NUM rows; with no row
	 * highlighted, -1 makes it the first row. The new row goes into mRowList, the sheet,
	 * mRowTitleLayout and mDataLayout at the same index.
	 */
	public void addGridControlRow() {

		if (mRow < MAX_NUM) {
			int beforeFocusRowPosition = ConvertRowKeyToIndex(mBeforeFocusRow);
			ConvertRowKeyToIndex(mBeforeFocusColumn);

			// 포커스 해당 행 다음에 행 추가
			int addRowPosition = beforeFocusRowPosition + 1;

			makeGridControlRowTitle(1, addRowPosition);
			makeGridControlRowData(addRowPosition);
			addGridControlRow(mRowTitleLayout, 1, addRowPosition, mFreezeColumn, true);
			addGridControlRow(mDataLayout, 1, addRowPosition, mColumn - mFreezeColumn, true);

			setFocusBackground(mBeforeFocusRow, mBeforeFocusColumn, false);
			// Both reads run before mRow grows, and focus moves down one row to keep the same
			// cell.
			setFocusItem(getCurrentFocusPosition()[0] + 1, getCurrentFocusPosition()[1], false);
			mRow++;

			resetDialogHeight();

			invalidateView();
		}
	}

	public void removeGridControlColumn() {
		// Requires no frozen panes and at least two data columns, so one always remains.
		if (mColumn - 1 > 1 && !isFreezePane()) {
			int[] currentFocusPosition = getCurrentFocusPosition();
			removeGridControlColumn(currentFocusPosition);
		}
	}

	public void removeGridControlRow() {
		// Requires no frozen panes and at least two data rows, so one always remains.
		if (mRow - 1 > 1 && !isFreezePane()) {
			int[] currentFocusPosition = getCurrentFocusPosition();
			removeGridControlRow(currentFocusPosition);
		}
	}

}
