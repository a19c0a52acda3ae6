/*
 * Refreshes the table-related menu and toolbar controls of the writer editor from the current
 * document and preference state. Most updaters cast the control and reach the activity through its
 * context. They then query the native write interface or the default shared preferences, and set
 * enabled, checked, selected or bitmap state. TableUpdater.isEnableTable supplies the shared
 * edit-and-not-free-draw test, and TableStylesOptionUpdater lets each subclass supply one bit test
 * on mTblLook. WriteTableStyleListUpdater rebuilds its list's items on every update, drawing style
 * previews natively and highlighting the current style. All updaters are inner classes, so they
 * need a TableActor instance to be created.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.preference.PreferenceManager;
import android.util.SparseIntArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.EditorUiStatusManager;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.algo.SparseArray;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.TableBorderStatus;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TableActor{

	/**
	 * Hands the alignment decision to the editor's status manager; the control's context must be
	 * an HWrite whose status manager is an EditorUiStatusManager, or the casts throw.
	 */
	private void updateCellAlignmentMenu(Button button, int oatype) {
		HWrite activity = (HWrite) button.getContext();
		EditorUiStatusManager uimanger = (EditorUiStatusManager) activity.getWriteStatusManager();
		uimanger.updateAlignButton(button, oatype);
	}

    /**
     * The enabled state follows the native insert check for the active document; the row-next and
     * row-prev updaters make the same call with the same argument, so both always share one state.
     */
    public class InsertRowNextUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
	        Button insertRowNext = (Button)control;
	        HWrite activity = (HWrite)insertRowNext.getContext();
	        insertRowNext.setEnabled(activity.getWriteInterface().canInsertRows(activity.getDocId(), 63));
		}
    }   

    /**
     * Column counterpart of the row updaters; next and prev again make an identical canInsertCols
     * call.
     */
    public class InsertColNextUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
	        Button insertColNext = (Button)control;
	        HWrite activity = (HWrite)insertColNext.getContext();
	        insertColNext.setEnabled(activity.getWriteInterface().canInsertCols(activity.getDocId(), 63));
		}
    }   

    public class InsertRowPrevUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
	        Button insertRowPrev = (Button)control;
	        HWrite activity = (HWrite)insertRowPrev.getContext();
	        insertRowPrev.setEnabled(activity.getWriteInterface().canInsertRows(activity.getDocId(), 63));
		}
    }   

    public class InsertColPrevUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
	        Button insertColPrev = (Button)control;
	        HWrite activity = (HWrite)insertColPrev.getContext();
	        insertColPrev.setEnabled(activity.getWriteInterface().canInsertCols(activity.getDocId(), 63));
		}
    }   

    /**
     * The nine alignment updaters differ only in the index passed, which follows row * 3 + column
     * in the order the class names give, for example bottom-center = 2 * 3 + 1 = 7.
     */
    public class CellAlignmentTopLeftUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 0); 
		}
    }  

    public class CellAlignmentTopCenterUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 1); 
		}
    }  

    public class CellAlignmentTopRightUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 2); 
		}
    }  

    public class CellAlignmentCenterLeftUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 3); 
		}
    }  

    public class CellAlignmentCenterUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 4); 
		}
    }  

    public class CellAlignmentCenterRightUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 5);
		}
    }  

    public class CellAlignmentBottomLeftUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 6); 
		}
    }  

    public class CellAlignmentBottomCenterUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 7); 
		}
    }  

    public class CellAlignmentBottomRightUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
			updateCellAlignmentMenu((Button)control, 8); 
		}
    }  

    /**
     * Template for the style-option toggles: updateView fetches the table format and subclasses
     * override getChecked to test one bit of mTblLook; used directly, this base class always
     * reports unchecked.
     */
    public class TableStylesOptionUpdater implements IUpdater {
		protected int mLook; 
		/**
		 * "uiStatus.mTblLook:" showFirstColumn = 0x80, showLastColumn = 0x100, noHBand = 0x200, noVBand = 0x400;
		 * @param uiStatus
		 */
        public boolean getChecked(TableFormatStatus uiStatus){ 
        	return false; 
        }
        
		@Override
		public void updateView(IControl control, int context) {
	        Button imgButton = (Button) control;
	        // Switches the button into toggle mode on the first update; later updates skip the
	        // call because getToggle already returns true.
	        if (!imgButton.getToggle()) {
		        imgButton.setToggle(true);
	        }
	        HWrite activity = (HWrite) imgButton.getContext();
			// A fresh status object is filled by the native call on every update, so nothing is
			// cached between refreshes.
			TableFormatStatus uiStatus = new TableFormatStatus();
			activity.getWriteInterface().getTableFormatStatus(activity.getDocId(), uiStatus);
			imgButton.setChecked(getChecked(uiStatus));		
		}
    }

    public class HeaderRowUpdater extends TableStylesOptionUpdater{
		@Override
		public boolean getChecked(TableFormatStatus uiStatus){ 
			// Checked when bit 0x20 is set; for example an mTblLook of 0x220 checks the header
			// row.
			return (uiStatus.mTblLook & 0x20) != 0;
		}
    }

    public class TotalsRowUpdater extends TableStylesOptionUpdater{
		@Override
		public boolean getChecked(TableFormatStatus uiStatus){ 
			return (uiStatus.mTblLook & 0x40) != 0;
		}
    }

    public class BandedRowsUpdater extends TableStylesOptionUpdater{
		@Override
		public boolean getChecked(TableFormatStatus uiStatus){ 
			// Inverted test: the 0x200 bit is named noHBand, so banded rows show checked only
			// while that bit is clear; with mTblLook 0x220 this button is unchecked.
			return (uiStatus.mTblLook & 0x200) == 0;
		}
    }

    public class FirstColumnUpdater extends TableStylesOptionUpdater{
		@Override
		public boolean getChecked(TableFormatStatus uiStatus){ 
			// Checked when the showFirstColumn bit 0x80 is set.
			return (uiStatus.mTblLook & 0x80) != 0;
		}
    }

    public class TotalColumnUpdater extends TableStylesOptionUpdater{
		@Override
		public boolean getChecked(TableFormatStatus uiStatus){ 
			// Checked when the showLastColumn bit 0x100 is set.
			return (uiStatus.mTblLook & 0x100) != 0;
		}
    }

    public class BandedColumnUpdater extends TableStylesOptionUpdater{
		@Override
		public boolean getChecked(TableFormatStatus uiStatus){ 
			// Inverted like banded rows: checked only while the noVBand bit 0x400 is clear.
			return (uiStatus.mTblLook & 0x400) == 0;
		}
    }


    /** 
	 * Note: This module initialize the listItems of its control.
	 */
      public class WriteTableStyleListUpdater implements IUpdater{

    	/**
    	 * Pixel inset kept around each preview; bitmaps are 8 px smaller than the item in each
    	 * dimension and drawn at (4, 4), so a 4 px frame is left for the selection fill.
    	 */
    	private final int SELECTION_BORDER_THICKNESS = 4;
    	
    	private ArrayList<String>mStyleNameList;
    	private int mItemWidth;
    	private int mItemHeight;
    	
    	/**
    	 * Preview bitmaps keyed by style index and held weakly; the map is replaced by an empty
    	 * one at each initList call.
    	 */
    	private SparseArray<WeakReference<Bitmap>> mImgs;
    	
		/**
		 * Maps the two list view ids to group numbers 0 and 1; SparseIntArray.get returns 0 for an
		 * id not in the map, so an unknown list is treated as group 0.
		 */
		private SparseIntArray tableStyleListMap = new SparseIntArray();
      	{
    		tableStyleListMap.append(R.id.IDC_TableStyleListGroup1, 0);
    		tableStyleListMap.append(R.id.IDC_TableStyleListGroup2, 1);
      	}
    	
    	/**
    	 * Appends five numbered variants, "name 1" through "name 5".
    	 */
    	private void addStyle(String styleName, ArrayList<String>list){
    		for(int i = 1; i <= 5; ++i){
    			list.add(styleName + " " + i);
    		}
    	}
    	
    	/**
    	 * Builds 38 names in a fixed order: indices 0-1 are Table Grid and Box Title, and 2-37 are
    	 * the six families, each a base name followed by its five accents. The index ranges in
    	 * initList and getGroupIndex depend on this order.
    	 */
    	private ArrayList<String> getsStyleNameList(){
    		ArrayList<String>styleNameList = new ArrayList<String>();
    		styleNameList.add("Table Grid");
    		styleNameList.add("Box Title");
    		styleNameList.add("Light Shading");
    		addStyle("Light Shading Accent", styleNameList);
    		styleNameList.add("Light Grid");
    		addStyle("Light Grid Accent", styleNameList);
    		styleNameList.add("Light List");
    		addStyle("Light List Accent", styleNameList);
    		styleNameList.add("Medium Shading 1");
    		addStyle("Medium Shading 1 Accent", styleNameList);
    		styleNameList.add("Medium Grid 2");
    		addStyle("Medium Grid 2 Accent", styleNameList);
    		styleNameList.add("Medium Grid 3");
    		addStyle("Medium Grid 3 Accent", styleNameList);
    		
    		return styleNameList;
    	}
    	
    	
    	/**
    	 * Paints one list cell: the whole cell is filled green when checked, then the preview is
    	 * drawn inset so the green shows only as a border.
    	 */
    	public class DynamicListItemDraw implements IOwnerDraw{

    		private Bitmap mBitmap;
    		
    		private boolean mChecked;
    		private Paint mPaint;
    		
    		public DynamicListItemDraw(Bitmap bitmap){
    			
    			mBitmap = bitmap;
    			
    			mPaint = new Paint();
    			mPaint.setStyle(Paint.Style.FILL);
    			mPaint.setAntiAlias(true);
    			mPaint.setColor(Color.GREEN);
    		}
    		
			@Override
			public void destroy() {
			}

			@Override
			public void paint(IControl control, Canvas cv) {
				
				if(mChecked){
					// Reads the outer mItemWidth and mItemHeight at paint time, so a later
					// initList that changes the item size also changes the fill of existing items.
					cv.drawRect(0, 0, mItemWidth, mItemHeight, mPaint);
				}
				
				cv.drawBitmap(mBitmap, SELECTION_BORDER_THICKNESS, SELECTION_BORDER_THICKNESS, mPaint);
			}
    		
    		public void setChecked(boolean state){
    			this.mChecked = state;
    		}
    	}
    	
    	
    	/**
    	 * Rebuilds the list's items for one group of styles: group 0 covers styles 0-1 (2 items)
    	 * and group 1 covers styles 2-37 (36 items, 6 rows of 6). Any other group leaves both
    	 * bounds at 0 and yields the single style 0.
    	 */
    	private void initList(List list, int group){
    		
    		int styleStartIdx = 0, styleEndIdx = 0;
    		 
    		 switch (group) {
			case 0:
			{
				styleStartIdx = 0;
	    		styleEndIdx = 1;
			}
				break;
			case 1:
				styleStartIdx = 2;
	    		styleEndIdx = 37;
				break;
			default:
				break;
			}
    		 
       	 	HWrite activity = (HWrite)list.getContext();
        	// The native interface is taken from the NativeInterface singleton rather than from
        	// the activity.
        	WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
    		
        	// init image
    		
    		mItemWidth = DisplayUtil.pixelFromDP(40);
        	// Each item is a 40 dp square, converted to pixels for the current display.
        	mItemHeight = DisplayUtil.pixelFromDP(40);
        	
        	// Clears the old items first, so repeated updates do not append duplicate previews.
        	list.removeItemAll();
        	list.setColNum(6);
        	list.setItemDefaultWidth(mItemWidth);
        	list.setItemDefaultHeight(mItemHeight);
        	
        	// The name list is rebuilt here; updateView relies on this field, which stays null
        	// until the first initList call.
        	mStyleNameList = getsStyleNameList();
        	
        	mImgs = new SparseArray<WeakReference<Bitmap>>();
        	
        	int i = styleStartIdx;
        	Label dynamListItem = null;
    		if(i <= styleEndIdx){
    			do {
    				dynamListItem = (Label) new Label(list.getContext(), list.getSkin());
    				dynamListItem.setContainerType(Attribute.ContainerType.List);
    				dynamListItem.setControlWidth(mItemWidth);
    				dynamListItem.setControlHeight(mItemHeight);
    				
                	// Reuses a cached bitmap only while its weak reference still holds one;
                	// otherwise a new preview is rendered below.
                	WeakReference<Bitmap> ref = mImgs.get(i);
                	if (ref != null && ref.get() != null) {
    					Bitmap bitmap = ref.get();
    					new BitmapDrawable(activity.getResources(), ref.get());
                					
                    	DynamicListItemDraw dynamicListItemDraw = new DynamicListItemDraw(bitmap);
                    	dynamListItem.setOwnerDraw(dynamicListItemDraw);
                	}
                	else {
    					// The preview size is the item size minus twice the inset, matching the
    					// offset used in DynamicListItemDraw.paint.
    					Bitmap bitmap = Bitmap.createBitmap(mItemWidth - SELECTION_BORDER_THICKNESS * 2, mItemHeight - SELECTION_BORDER_THICKNESS * 2, Bitmap.Config.ARGB_8888);
    					
    					// The native layer renders the named style's preview table for the active
    					// document directly into the bitmap.
    					writeInterface.drawPreviewTable(activity.getDocId(), mStyleNameList.get(i), 5, 5, bitmap);
    					ref = new WeakReference<Bitmap>(bitmap);
    					
    		        	
    		        	Resources res = activity.getResources();
    		        	
    		        	// For animation
    					BitmapDrawable bd = new BitmapDrawable(res, bitmap);
    		        	if(mImgs.indexOfKey(i) < 0) { // if first time
    		        		Drawable[] layers = new Drawable[2];
    		        		layers[0] = new ColorDrawable(res.getColor(android.R.color.transparent));
    		        		layers[1] = bd;
    		        		TransitionDrawable td = new TransitionDrawable(layers);
    		        		td.startTransition(300);
    		        	}
    					
    					// Caches the new bitmap weakly under its style index.
    					mImgs.put(i, ref);
    					
                    	DynamicListItemDraw dynamicListItemDraw = new DynamicListItemDraw(bitmap);
                    	dynamListItem.setOwnerDraw(dynamicListItemDraw);

                	}
    				// Items are added in style order, so list position 0 is styleStartIdx;
    				// updateView converts style indices with the same offset.
    				list.addItem(dynamListItem);
    			}while( ++i <= styleEndIdx);
    		}
    	}
    	
		@Override
		public void updateView(IControl control, int context) {
       	 	List tableStyleList = (List)control;
				
			Context c = tableStyleList.getContext ();
			int selectedIdx = -1;
			int stylesGRoup = 0;
			
			// Clears the list's own selection; the current style is shown instead through the
			// checked flag of each item's owner draw.
			tableStyleList.setSelectedIndex(-1);
			
			int viewId = control.getViewId();
			
			int expectedGroup = tableStyleListMap.get(viewId);
			
			// With a non-HWrite context, nothing is done beyond clearing the selection.
			if(c instanceof HWrite){
				HWrite activity = (HWrite)c;
				WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
				
				int docId = activity.getDocId();
				
				boolean isEnabled  = writeInterface.canEditTable(docId);
				
				tableStyleList.setEnabled(isEnabled);
				
				// On the phone UI, the style detail panel is shown (0) when the selection type is
				// 202 or 205, or when it is not 201 and the table is editable; otherwise 8 is
				// passed.
				if (tableStyleList.getSkin().isPhoneUI()) {
		      	 	LinearPanel styleDetailPanel = (LinearPanel)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
		      	 			.findWorkspaceItemTab()
		      	 			.findTabItemById(FrameEngine.getInstance().getStringManager()
		      	 			.getIdByString(c, "{IDS_ShapeWS_Tab_Drawing_Property}"))
		      	 			.findById(R.id.IDC_WS_TableStylePage);
					
					int tableSelectionType = writeInterface.getSelectionType(activity.getDocId());
				
					boolean isVisible = tableSelectionType == 202 || tableSelectionType == 205
							|| (tableSelectionType != 201 && writeInterface.canEditTable(activity.getDocId()));
					styleDetailPanel.setControlVisible(isVisible ? 0 : 8);
				}
				
				if(isEnabled){
				
					TableFormatStatus uiStatus = new TableFormatStatus();		
					writeInterface.getTableFormatStatus(docId, uiStatus);
		
					// Matching needs both a real table id and a name list; on the very first
					// update the list is still null, so selectedIdx stays -1 and nothing is
					// highlighted.
					if(uiStatus.mId != -1L && mStyleNameList != null){
						int i =0;
						for(; i < mStyleNameList.size(); i++){
							if(mStyleNameList.get(i).equals(uiStatus.mTableStyle)){ // When the style name matches
								
								// Converts the style index into a position in this list: group 1
								// items start at style 2, so style 10 becomes item 8; group 0
								// positions equal style indices.
								if(expectedGroup == 0)
									selectedIdx = i;  
								else 
									selectedIdx = i - 2;
								
								// Records which group owns the matched style, so the highlight is
								// applied only in the list showing that group.
								stylesGRoup = getGroupIndex(i);
								
								break;
							}
						}
						
						// When no name matches, item 0 is chosen with group 0; this highlights
						// Table Grid in the group 0 list and nothing in the group 1 list.
						if(i >=  mStyleNameList.size()) // When its style name is not matched
						{
							selectedIdx = 0;
						}
					}
					
					// Items are rebuilt after the match, so the loop below marks the freshly
					// created owner draws.
					initList(tableStyleList, expectedGroup);
					
					for(int i = 0; i < tableStyleList.getCount(); i++) {
	                	List.IListItem listItem = tableStyleList.getListItem(i);
	                	
	                	if(listItem == null)
	                		continue;
	                	
	                	// Items created by initList always carry a DynamicListItemDraw; the null
	                	// check covers items without an owner draw.
	                	DynamicListItemDraw ownerDraw = (DynamicListItemDraw)listItem.getOwnerDraw ();
	 
	                	if(ownerDraw != null){	
	                		if(selectedIdx == i && expectedGroup == stylesGRoup)
	                			ownerDraw.setChecked(true);
	                		else
	                			ownerDraw.setChecked(false);
	                	}
					}
				}
			}
		}

		/**
		 * Groups style indices the same way initList does: below 2 gives 0, 2-37 gives 1, and
		 * anything else, including negatives or indices above 37, falls back to 0.
		 */
		private int getGroupIndex(int index) {
			int ret = 0;
			
			if(index < 2)
				ret = 0;
			else if( index >=2 && index <= 37)
				ret = 1;
			
			return ret;
		}
    }
    
	 public class SelectTableUpdater extends TableUpdater implements IUpdater{
	     @Override
	    public void updateView(IControl control, int context) {
	        Button selectTable = (Button)control;
	        HWrite activity = (HWrite)selectTable.getContext();
	        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
	        int docId = activity.getDocId();
	        int selectionType = writeInterface.getSelectionType(docId);
	        // Enabled for selection type 206 only when the table is editable, or for type 205
	        // regardless of editability.
	        boolean isEnableTable = (206 == selectionType && writeInterface.canEditTable(docId)); 
	        boolean isEnableColumn = (205 == selectionType); 
	        boolean isEnable = isEnableTable || isEnableColumn;
	        selectTable.setEnabled(isEnable);
		 }
     }

	 public class SelectCellUpdater extends TableUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
	        Button selectCell = (Button)control;
	        HWrite activity = (HWrite)selectCell.getContext();
	        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
	        int docId = activity.getDocId();
	        int selectionType = writeInterface.getSelectionType(docId);
	        // Enabled only for selection type 206 with an editable table.
	        boolean isEnable = (206 == selectionType && writeInterface.canEditTable(activity.getDocId()));
	        selectCell.setEnabled(isEnable );
		 }
    }

	 public class TableBorderListUpdater extends TableUpdater implements IUpdater{
		@Override
		public void updateView(IControl control, int context) {
	        List borderList = (List)control;
	        HWrite activity = (HWrite)borderList.getContext();
	        int docId = activity.getDocId();
	        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
	        // The stored border style defaults to 1 when no preference has been saved.
	        int selBorder = PreferenceManager.getDefaultSharedPreferences(control.getViewContext()).getInt("TableBorderStyle", 1);

	        // Diagonal borders are not available for these border styles
	        if (selBorder != 18 && selBorder != 19 && selBorder != 5 && selBorder != 4) {
	        	((List.IListItem)borderList.getItemAtPosition(10)).setEnabled(true);
	        	((List.IListItem)borderList.getItemAtPosition(11)).setEnabled(true);
	        }
	        else {
	        	((List.IListItem)borderList.getItemAtPosition(10)).setEnabled(false);
	        	((List.IListItem)borderList.getItemAtPosition(11)).setEnabled(false);
	        }

	        // Clears every selection, then selects the position of each true border flag in the
	        // order outside, all, inside, none, top, bottom, left, right, inside-h, inside-v,
	        // tl2br, tr2bl (positions 0-11). Positions 10 and 11 are the diagonal items toggled
	        // above.
	        borderList.setUnselectAll();
	        TableBorderStatus borderStatus = writeInterface.getTableBorderStatus(docId);
	        if (borderStatus.outside)
	        	borderList.setSelectedIndex(0);
	        if (borderStatus.all)
	        	borderList.setSelectedIndex(1);
	        if (borderStatus.inside)
	        	borderList.setSelectedIndex(2);
	        if (borderStatus.none)
	        	borderList.setSelectedIndex(3);
	        if (borderStatus.top)
	        	borderList.setSelectedIndex(4);
	        if (borderStatus.bottom)
	        	borderList.setSelectedIndex(5);
	        if (borderStatus.left)
	        	borderList.setSelectedIndex(6);
	        if (borderStatus.right)
	        	borderList.setSelectedIndex(7);
	        if (borderStatus.inside_h)
	        	borderList.setSelectedIndex(8);
	        if (borderStatus.inside_v)
	        	borderList.setSelectedIndex(9);
	        if (borderStatus.tl2br)
	        	borderList.setSelectedIndex(10);
	        if (borderStatus.tr2bl)
	        	borderList.setSelectedIndex(11);
		 }
    }
	 
	 /**
	  * Base for updaters needing the shared editability test; the private constructor is still
	  * reachable by the sibling inner classes, since they are all nested in TableActor.
	  */
	 public class TableUpdater {
		 private TableUpdater() {
		 }

		 /**
		  * Returns true only when the control's context is an AbstractWriteActivity, the table is
		  * editable and the editor view is not in free-draw mode. The control must be a Button and
		  * the write view a WriteEditorView, or the casts throw.
		  */
		 public boolean isEnableTable(IControl control) {
		 	 Button splitCell = (Button) control;
		 	 Context c = splitCell.getContext ();

		   	 if(c instanceof AbstractWriteActivity){
		   		 AbstractWriteActivity activity = (AbstractWriteActivity)c;
		   		 boolean isEnable = activity.getWriteInterface().canEditTable(
		   				 activity.getDocId());
		   		 
		   		 boolean isFreedrawMode = false;
				 isFreedrawMode = ((WriteEditorView) activity.getWriteView()).isFreedrawMode();
				 
		   		 isEnable = isEnable && !isFreedrawMode;
		   		 
		   		 return isEnable;
		   	 }
		   	 return false;
		 }
	 }
	 
	 public class SplitCellUpdater extends TableUpdater implements IUpdater{
		    @Override
		    public void updateView(IControl control, int context) {
		        Button splitCell = (Button)control;
		        AbstractWriteActivity activity = (AbstractWriteActivity)splitCell.getContext();
		        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
		        // Enabled only when the native layer allows splitting and the shared table check
		        // passes.
		        boolean isEnable = writeInterface.canCellsBeSplitted(activity.getDocId()); 
		        splitCell.setEnabled(isEnableTable(control) && isEnable);
		    }
	 }
	 public class MergeCellUpdater extends TableUpdater implements IUpdater{	        
			@Override
		    public void updateView(IControl control, int context) {
		        Button mergeCell = (Button)control;
		        AbstractWriteActivity activity = (AbstractWriteActivity)mergeCell.getContext();
		        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
		        // Enabled only when the native layer allows merging and the shared table check
		        // passes.
		        boolean isEnable = writeInterface.canCellsBeMerged(activity.getDocId()); 
		        mergeCell.setEnabled(isEnableTable(control) && isEnable);
		    }            
	        }
	 
	 public class AlignCellVertSpaceEqualUpdater extends TableUpdater implements IUpdater{
		 @Override
		 public void updateView(IControl control, int context) {
			 Button button = (Button)control;
			 // Depends only on the shared editability and free-draw check.
			 button.setEnabled(isEnableTable(control));
		 }
	 }

	 public class AlignCellHorizSpaceEqualUpdater extends TableUpdater implements IUpdater{
		@Override
		 public void updateView(IControl control, int context) {
			 Button button = (Button)control;
			 // Same check as the vertical variant.
			 button.setEnabled(isEnableTable(control));
		 }
	 }
    
    /** 
     * Cell toggle menu (EMPTY) 
     */	    
	 public class CellEmptyBrushUpdater implements IUpdater{
		 
		 @Override
		 public void updateView(IControl control, int context) {
			 // Non-Button controls are left untouched.
			 if( control instanceof Button)
			 {
				Button button = (Button)control;
				button.setToggle(true);
				SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences((HWrite) button.getContext());
				// Checked only when the stored cell colour is exactly 0; a missing key reads as -1
				// and leaves it unchecked.
				int defChoice = pref.getInt("CellSolidColor", -1);
	        
				if(defChoice == 0)
					button.setChecked(true);
				else
					button.setChecked(false);
			 }
		 }    	
     }

    public class CellSolidBrushListUpdater implements IUpdater{
    	@Override
    	public void updateView(IControl control, int context) {
    		ColorPickerCtrl colorPicker = (ColorPickerCtrl) control;
    		// Shows the same CellSolidColor preference as the empty-brush toggle; with no stored
    		// value, the picker receives -1.
    		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences((HWrite) colorPicker.getViewContext());
    		int defColor = pref.getInt("CellSolidColor", -1);
    		colorPicker.setColor(defColor);
    	}
    }

   
    /** 
     * Cell line toggle menu 
     */    
    public class CellPenWidthStyleListUpdater implements IUpdater{
    	
    	/**
    	 * Maps a point width to its list position by exact float comparison; any width not listed,
    	 * for example 1.25, maps to 0, the same position as 0.25.
    	 */
    	private int getIndexByWidth(float value){
    		
    		int index = 0;
    		
    		if(value == 0.25f) {
    			index = 0;
    		}
    		else if(value == 0.5f) {
    			index = 1;
    		}
    		else if(value == 0.75f) {
    			index = 2;
    		}
    		else if(value == 1.f) {
    			index = 3;
    		}
    		else if(value == 1.5f) {
    			index = 4;
    		}
    		else if(value == 2.25f) {
    			index = 5;
    		}
    		else if(value == 3.f) {
    			index = 6;
    		}
    		else if(value == 4.5f) {
    			index = 7;
    		}
    		else if(value == 6.f) {
    			index = 8;
    		}	
    		
    		return index;
    	}
    	
		@Override
		public void updateView(IControl control, int context) {
			
       	 	List penPtList = (List)control;	
       	 
       	 	SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
    		// Defaults to 0.5, which selects position 1.
    		float borderWidth = pref.getFloat("TableBorderWidth", 0.5f);
    		
    		// For check on list item
    		penPtList.setSelectedIndex(getIndexByWidth(borderWidth));
    		
    	 		{	
    	 			// Every one of the nine width items is disabled first, then re-enabled by
    	 			// border style.
    	 			int selBorder = pref.getInt("TableBorderStyle", 1);
			        for(int idx = 0; idx  < 9; idx++){
			        	List.IListItem item = (List.IListItem)penPtList.getItemAtPosition (idx);
			        	item.setEnabled(false);
			        }	
			        
			        // Style 18 allows only positions 2 and 4 (0.75 and 1.5 in getIndexByWidth's
			        // mapping), and style 19 allows only position 2.
			        if (selBorder == 18) {
			        	((List.IListItem)penPtList.getItemAtPosition (2)).setEnabled(true);
			        	((List.IListItem)penPtList.getItemAtPosition (4)).setEnabled(true);
			        }
			        else if (selBorder == 19) {
			        	((List.IListItem)penPtList.getItemAtPosition (2)).setEnabled(true);			        	
			        }
			        else if (selBorder == 3) {
			        	// Style 3 enables positions 0-6 except 3, leaving 1.0, 4.5 and 6.0
			        	// disabled.
			        	for (int idx = 0; idx < 7; idx++) {
			        		if (idx == 3)
			        			continue;
				        	((List.IListItem)penPtList.getItemAtPosition (idx)).setEnabled(true);	
			        	}
			        }
			        else
			        {
				        // Every other style enables all nine widths.
				        for(int idx = 0; idx  <9; idx++){
				        	((List.IListItem)penPtList.getItemAtPosition(idx)).setEnabled (true);
				        }	
			        }
        		}
		}
    }

    /** 
     * Solid line toggle menu 
     */    	    
    public class CellDashStyleListUpdater implements IUpdater{
    	
    	/**
    	 * Maps stored border style codes to dash list positions, for example style 3 to 5; an
    	 * unlisted code falls to 0, the same position as style 1.
    	 */
    	private int getIndexByStyle(int style){
    		int index = 0;
    		
    		switch(style){
    		case 1:
    			index = 0;
    			break;
    		case 4:
    			index  = 1;
    			break;
    		case 5:
    			index  = 2;
    			break;
    		case 6:
    			index  = 3;
    			break;
    		case 7:
    			index  = 4;
    			break;
    		case 3:
    			index  = 5;
    			break;
    		case 18:
    			index  = 6;
    			break;
    		case 19:
    			index  = 7;
    			break;
    		}
    		
    		return index;
    	}
    	
		@Override
		public void updateView(IControl control, int context) {
		        List dashStyleList = (List)control;
		        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(control.getViewContext());
		        // The default of 1 matches the default read by the border and width updaters, so
		        // an unset preference selects position 0.
		        int style = prefs.getInt("TableBorderStyle", 1); 
		        dashStyleList.setSelectedIndex(getIndexByStyle(style));	
		}
     }

    public class TableBorderUpdater implements IUpdater {

    	@Override
    	public void updateView(IControl control, int context) {
    		Button tableBorderBtn = (Button)control;
    		HWrite c = (HWrite)tableBorderBtn.getContext ();

    		// Without the border data source or its image strip, the button keeps whatever bitmap
    		// it already has.
    		DataSource tbdesp = FrameEngine.getInstance().getDataSourceManager ().find ("{IDD_TableBorder}");
    		if (tbdesp != null && tbdesp.getImageSource () != null) {
    			Bitmap bitmap = null;
    			ImageList list = new ImageList (c, tbdesp.getImageSource(), tbdesp.getItemWidth(), tbdesp.getItemHeight ());
    			// The icon index comes from a static field of the TableActor class in the actor
    			// package, not from this class.
    			int listIndex = com.lordedor.office.hwrite.editor.hwritelib.actor.TableActor.TABLEBORDER_LIST_INDEX;
    			
    			// Touch UI takes a single drawable resource per index, and any index outside 0-11
    			// falls back to sm_border_none; other skins slice the icon from the data source's
    			// image strip.
    			if(tableBorderBtn.getSkin().isTouchUI()){
    				int resId = R.drawable.sm_border_none;
    				switch (listIndex) {
    				case 0:
    					resId = R.drawable.sm_tableborder;
    					break;
    				case 1:
    					resId = R.drawable.sm_border_all;
    					break;
    				case 2:
    					resId = R.drawable.sm_border_cross;
    					break;
    				case 3:
    					resId = R.drawable.sm_border_none;
    					break;
    				case 4:
    					resId = R.drawable.sm_border_top;
    					break;
    				case 5:
    					resId = R.drawable.sm_border_bottom;
    					break;
    				case 6:
    					resId = R.drawable.sm_border_left;
    					break;
    				case 7:
    					resId = R.drawable.sm_border_right;
    					break;
    				case 8:
    					resId = R.drawable.sm_border_horz_inside;
    					break;
    				case 9:
    					resId = R.drawable.sm_border_vert_inside;
    					break;
    				case 10:
    					resId = R.drawable.sm_border_diagdown;
    					break;
    				case 11:
    					resId = R.drawable.sm_border_diagup;
    					break;
    				
    				default:
    					break;
    				}

    				bitmap = ((BitmapDrawable) c.getResources().getDrawable(resId)).getBitmap();
    			}
    			else {
    				bitmap = list.get(c, listIndex);
    			}

    			// A null bitmap leaves the button's current image unchanged.
    			if(bitmap != null)
    				tableBorderBtn.setBitmap (bitmap);
    		}

    	}

    }

}
