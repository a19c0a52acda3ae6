/*
 * Runs a chart data-source dialog for the spreadsheet. The first tab edits a single data range
 * plus a row/column choice. The second tab edits an explicit list of series, each with a name and
 * a data reference, plus one category reference. init loads the layout and wires OK and Cancel,
 * getControls binds the widgets, addListener attaches behaviour, and show calls initDlg to fill
 * everything from the parameter set before displaying. While the dialog is open, series names and
 * data sit in two parallel HncParameterArray objects indexed by list position. On OK, OnApplyData
 * writes the chosen tab back into the set and loads it into mChartDataSource.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.HclChartDataSource;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;

/**
 * Also serves, through `listener = this`, as the HclView.EditorViewListener passed to phone range
 * picking, and as the focus listener of the four pick edits. The range-pickable base class must
 * therefore provide both interfaces, along with `set`, `context`, `dialog`, `actor`, `isPicked`,
 * `isMoved` and `lastFocusPickRangeEdit`.
 */
public class ChartDataSourceDlg extends HclRangePickableDialog implements View.OnClickListener {
    /**
     * Raised only while delete or add rewrites the series edits in code. The text watchers then
     * skip writing those programmatic texts into the parameter arrays.
     */
    protected boolean isDelete = false;
    /**
     * Needed because add clears the edits while the old series is still selected. Without this
     * flag the watchers would blank that series' stored name and data.
     */
    protected boolean isAdd = false;
    
    /**
     * Created in initDlg from the document's native handle. It supplies the stored series names
     * shown in the list and receives the finished set in OnApplyData.
     */
    HclChartDataSource mChartDataSource;
    
    private Radio mRadioRow;
    private Radio mRadioCol;    
    private Tab mTab;
    private List mListSeries;
    private Edit mEditMsg;
    private Button mBtnAdd;
    private Button mBtnDel;
    private Button mBtnUp;
    private Button mBtnDown;
    private PickRangeEdit mPickEditSeriesName;
    private PickRangeEdit mPickEditSeriesData;
    private PickRangeEdit mPickEditSeriesCategory;
    private PickRangeEdit mPickEditDataRange;
    
    /**
     * Entry i holds the name reference of list item i. It must stay the same length as
     * mParameterDatas and the list; add, delete and swipeData update all three together.
     */
    HncParameterArray mParameterNames;
    /**
     * Entry i holds the data reference of list item i. It is read from the set in initDlg and
     * handed back to the set in OnApplyData.
     */
    HncParameterArray mParameterDatas;
    
    private Button dataRangeBtn;
    private Button nameDataSeriesBtn;
    private Button dataDataSeriesBtn;
    private Button categoryDataSeriesBtn;
    /**
     * Idle image of a pick button; setImage is shown while a pick is in progress.
     * togglePickRangeButtonImage swaps these together with the caption.
     */
    private Bitmap pickImage;
    private Bitmap setImage;
    
    /**
     * True for the phone skin. On phone, tapping an edit opens a separate range-pick view. Other
     * layouts pick in place, driven by focus and the toggle buttons.
     */
    private boolean isPhone;
    
    private Label blankLabel;
    private HclView.EditorViewListener listener;
    
    private HashMap<Integer, Integer> indexMap = new HashMap<Integer, Integer>();
    /**
     * Evaluated when the dialog object is constructed, so the frame activity must already be an
     * HCell with its view layout and document loaded at that point.
     */
    private HclDoc doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
    
    /**
     * Copies dialog state into `set` under keys that depend on the selected tab, then passes the
     * whole set to mChartDataSource. On tab 0 it writes the range text and orientation, sets 16385
     * to 1 and 16386 to 0. On any other tab it writes 16386 as 1, the series count taken from the
     * list, both arrays and the category text. OK calls this before executeAndDismiss, which
     * receives the same set.
     */
    private void OnApplyData() {
        int datarangetype;
        boolean isRow = true;
        int selectTab = mTab.getSelectTabIndex();
        String msg;
        
        if(selectTab == 0)  {
            msg = mPickEditDataRange.getText().toString();
            set.setString(16401, msg);
            isRow = mRadioRow.getControlChecked();
            // Orientation is stored as an int: 1 when the Row radio is checked, 0 for Column.
            set.setInt(16402, 5, isRow ? 1 : 0);
            datarangetype = 1;
            set.setInt(16385, 5, datarangetype);
            
            int MODE_CHART_SOURCE_RANGE = 0;
            set.setInt(16386, 5, MODE_CHART_SOURCE_RANGE);
            
        } else {
            // Series mode never rewrites the range text or orientation, so whatever the set
            // already held for those keys is kept.
            set.setInt(16386, 5, 1);
            int seriescount = mListSeries.getItemCount();
            // The count comes from the visible list, which add and delete keep equal to the
            // arrays' sizes.
            set.setInt(16417, 5, seriescount);
            set.setItemArray(16418, mParameterDatas);
            set.setItemArray(16419, mParameterNames);
            
            msg = mPickEditSeriesCategory.getText().toString();
            set.setString(16420, msg);
            
            datarangetype = set.getInt(16385);
        }     
        mChartDataSource.fromParameterSet(set);
    }
    
    /**
     * Fills the widgets from `set`, so it must run after getControls. show calls it before every
     * display. The second tab is chosen only when 16385 is 0 and 16386 is nonzero. For example,
     * 16385=0 with 16386=1 selects tab 1 and shows the message edit, while 16385=1 selects tab 0
     * whatever 16386 holds.
     */
    private void initDlg() {
        mChartDataSource = new HclChartDataSource(doc.nativeHandle);
        int datarangetype = 1;
        datarangetype = set.getInt(16385);
        if(datarangetype == 0 && set.getInt(16386) != 0) {
            mTab.setSelectTabIndex(1);
            mEditMsg.setVisibility(View.VISIBLE);
        } else {
            mTab.setSelectTabIndex(0);
            mEditMsg.setVisibility(View.GONE);
        }
        
        String msg;
        boolean isRow = true;
        // Range text and orientation are loaded whenever 16385 is nonzero; otherwise the edit
        // keeps its layout text and neither radio is set here.
        if(set.getInt(16385) != 0) {
            msg = set.getString(16401);
            isRow = set.getInt(16402) != 0;
            mPickEditDataRange.setText(msg);
            if(isRow == true) {
                mRadioRow.setControlChecked(true);
            } else {
                mRadioCol.setControlChecked(true);
            }
        }
        
        mParameterDatas = set.getItemArray(16418);
        mParameterNames = set.getItemArray(16419);
        int seriescount = set.getInt(16417);

        
        // Builds one list label per stored series. A name from the native data source wins. If it
        // is empty, the name parameter is used, with one pair of surrounding double quotes
        // stripped. If that is empty too, the default label plus the 1-based number is used. For
        // example, a parameter "\"Sales\"" gives Sales, and two empty names at i=2 give the
        // default text followed by 3.
        for (int i = 0; i < seriescount; i++) {
            String strName = mChartDataSource.getSeriesName(i);
            String strParam = mParameterNames.getString(i);
            if(strName.length() == 0) {
                if(strParam.length() == 0) { 
                    strName = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DEFAULT_SERIES_NAME);
                    strName = strName + (i + 1);
                } else {
                    if(strParam.charAt(0) == '"' && strParam.charAt(strParam.length() - 1) == '"') {
                        strName = strParam.substring(1, strParam.length() - 1);
                    } else {
                        strName = strParam;
                    }
                }

            }
            Label item = new Label(context, FrameEngine.getInstance().getSkin());
            item.setCaption(strName);
            mListSeries.addItem(item);
        }
        
        // Starts with the first series selected and its references in the edits, matching what
        // onSelectionChanged would show for index 0.
        mListSeries.setSelectedIndex(0);
        mPickEditSeriesData.setEditText(mParameterDatas.getString(0));
        mPickEditSeriesName.setEditText(mParameterNames.getString(0));
        
        // The category text is loaded only in series mode, that is when 16386 is nonzero.
        if(set.getInt(16386)!= 0) {
            String msg1 = set.getString(16420);
            mPickEditSeriesCategory.setText(msg1);
        }
        
        // Converts 30 dp to pixels so the spacer has the same physical height on any screen
        // density.
        blankLabel.setHeight(DialogUtil.dpToPixel(context, 30));

        // Runs after the list is filled, because the button states depend on the item count and
        // the selection.
        updateMoveBtnState();
        
    }

    /**
     * The caption doubles as the button's state, since getControls hides captions. A button
     * showing the select-area tooltip switches to setImage with the finish caption, and any other
     * caption switches back to pickImage with the select-area caption. The two resource strings
     * must differ, or every click would read as idle.
     */
    private void togglePickRangeButtonImage(Button btn) {
        if(btn.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            btn.setBitmap(setImage);
            btn.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            btn.setBitmap(pickImage);
            btn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }
    
    /**
     * Up is disabled on the first item and Down on the last, so with one item both are disabled.
     * For example, with 3 items and index 1 selected both are enabled, and with index 2 only Up
     * is. An empty list also disables the series name, data and category edits and their pick
     * buttons.
     */
    private void updateMoveBtnState() {
        Boolean enable = null;
        if (mListSeries.getItemCount() == 0) {
            mBtnUp.setEnabled(false);
            mBtnDown.setEnabled(false);
            enable = false;
        } else {
            int position = mListSeries.getSelectedIndex();

            if (position == 0) {
                mBtnUp.setEnabled(false);
            } else {
                mBtnUp.setEnabled(true);
            }

            if (position == mListSeries.getItemCount() - 1) {
                mBtnDown.setEnabled(false);
            } else {
                mBtnDown.setEnabled(true);
            }
            enable = true;
        }
            
        mPickEditSeriesName.setEnabled(enable);
        nameDataSeriesBtn.setEnabled(enable);
        mPickEditSeriesData.setEnabled(enable);
        dataDataSeriesBtn.setEnabled(enable);
        mPickEditSeriesCategory.setEnabled(enable);
        categoryDataSeriesBtn.setEnabled(enable);
    }   
    
    @Override
    public void addListener() {
        super.addListener();

        // Outside phone layouts, focus changes on the four edits are routed to this dialog so
        // in-place picking follows the focused edit. On phone, a tap hands the edit, the editor
        // listener and the dialog to HCell for separate picking.
        if (!isPhone) { 
            mPickEditDataRange.setOnFocusChangeListener(this);
            mPickEditSeriesData.setOnFocusChangeListener(this);
            mPickEditSeriesName.setOnFocusChangeListener(this);
            mPickEditSeriesCategory.setOnFocusChangeListener(this);
        } else {
            mPickEditDataRange.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((HCell)context).setPickRangeEditView(mPickEditDataRange, listener, dialog);
                }
            });
            mPickEditSeriesData.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((HCell)context).setPickRangeEditView(mPickEditSeriesData, listener, dialog);
                }
            });
            mPickEditSeriesName.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((HCell)context).setPickRangeEditView(mPickEditSeriesName, listener, dialog);
                }
            });
            mPickEditSeriesCategory.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ((HCell)context).setPickRangeEditView(mPickEditSeriesCategory, listener, dialog);
                }
            });
        }
        
        // Moves the selected series up by swapping it with the previous one, then selects the new
        // position so the same series stays selected. For example, selecting 2 swaps entries 2 and
        // 1 and selects 1. Index 0 or below returns at once.
        if(mBtnUp != null) {
            mBtnUp.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int nSel = mListSeries.getSelectedIndex();
                    if (nSel < 1) {
                        return;
                    }
                        
                    swipeData(nSel, nSel-1);
                    
                    mListSeries.setSelectedIndex(nSel-1);
                    mListSeries.scrollToIndex(nSel-1);
                    updateMoveBtnState();
                }
            });
        }
        
        if(mBtnDown != null) {
            mBtnDown.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int nSel = mListSeries.getSelectedIndex();
                    // Returns when the selection is already the last item, so swipeData is never
                    // asked for a position past the end.
                    if (nSel >= mListSeries.getItemCount() - 1) {
                        return;
                    }
                            
                    swipeData(nSel, nSel+1);
                    
                    mListSeries.setSelectedIndex(nSel+1);
                    mListSeries.scrollToIndex(nSel+1);
                    updateMoveBtnState();
                }
            });  
        }

        // The four pick buttons share one pattern. Outside phone layouts the edit is focused
        // first, so the range-pick base knows its target, then the button image is toggled, then
        // onPick runs with the button. On phone the button behaves like tapping its edit.
        if (dataRangeBtn != null) {
            dataRangeBtn.setContainerType(Attribute.ContainerType.Dialog);
            dataRangeBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isPhone) {
                        mPickEditDataRange.requestFocus();
                        togglePickRangeButtonImage(dataRangeBtn);
                        onPick(dataRangeBtn);
                    } else {
                        ((HCell)context).setPickRangeEditView(mPickEditDataRange, listener, dialog);
                    }
                }
            });
        }
        
        // Same pattern as the data range button, targeting the series name edit.
        if (nameDataSeriesBtn != null) {
            nameDataSeriesBtn.setContainerType(Attribute.ContainerType.Dialog);
            nameDataSeriesBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isPhone) {
                        mPickEditSeriesName.requestFocus();
                        togglePickRangeButtonImage(nameDataSeriesBtn);
                        onPick(nameDataSeriesBtn);
                    } else {
                        ((HCell)context).setPickRangeEditView(mPickEditSeriesName, listener, dialog);
                    }
                }
            });
        }
        
        // Same pattern, targeting the series data edit.
        if (dataDataSeriesBtn != null) {
            dataDataSeriesBtn.setContainerType(Attribute.ContainerType.Dialog);
            dataDataSeriesBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isPhone) {
                        mPickEditSeriesData.requestFocus();
                        togglePickRangeButtonImage(dataDataSeriesBtn);
                        onPick(dataDataSeriesBtn);
                    } else {
                        ((HCell)context).setPickRangeEditView(mPickEditSeriesData, listener, dialog);
                    }
                }
            });
        }
        
        // Same pattern, targeting the category edit. That edit has no text watcher; its text is
        // only read in OnApplyData.
        if (categoryDataSeriesBtn != null) {
            categoryDataSeriesBtn.setContainerType(Attribute.ContainerType.Dialog);
            categoryDataSeriesBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isPhone) {
                        mPickEditSeriesCategory.requestFocus();
                        togglePickRangeButtonImage(categoryDataSeriesBtn);
                        onPick(categoryDataSeriesBtn);
                    } else {
                        ((HCell)context).setPickRangeEditView(mPickEditSeriesCategory, listener, dialog);
                    }
                }
            });
        }
        
        if(mPickEditSeriesData != null) {
            mPickEditSeriesData.setContainerType(Attribute.ContainerType.Dialog);
            mPickEditSeriesData.addTextChangedListener(new TextWatcher() {
                
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                // Stores typed or picked text as the data reference of the selected series. It is
                // skipped when the list is empty or while add or delete is rewriting the edits.
                public void afterTextChanged(Editable s) {
                    if(mListSeries.getItemCount() > 0 && 
                            isDelete == false && isAdd == false) {
                        mParameterDatas.setString(mListSeries.getSelectedIndex(), mPickEditSeriesData.getText().toString());
                    }
                }
            });
        }
        
        if(mPickEditSeriesName != null) {
            mPickEditSeriesName.setContainerType(Attribute.ContainerType.Dialog);
            mPickEditSeriesName.addTextChangedListener(new TextWatcher() {
                
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                // Same rule as the data watcher, storing into the name array at the selected
                // index.
                public void afterTextChanged(Editable s) {
                    if(mListSeries.getItemCount() > 0 && 
                            isDelete == false && isAdd == false) {
                        mParameterNames.setString(mListSeries.getSelectedIndex(), mPickEditSeriesName.getText().toString());
                    }
                }
            });
        }
        
        if (mListSeries != null) {
            mListSeries.setContainerType(Attribute.ContainerType.Dialog);
            
            mListSeries.setSelectListener(new List.OnSelectionChangedListener() {
                public void onRightClick(List list, int index) {
                }

                // When an item becomes checked, its stored name and data are copied into the edits
                // and the move buttons are refreshed. The category edit is shared by all series
                // and is left unchanged.
                public boolean onSelectionChanged(List list, int index,
                        boolean isCheck) {
                    if (isCheck) {
                        mPickEditSeriesName.setText(mParameterNames.getString(index));
                        mPickEditSeriesData.setText(mParameterDatas.getString(index));
                        updateMoveBtnState();
                        return true;
                    }
                    return false;
                }
            });
        }
        
        if (mBtnAdd != null) {
            mBtnAdd.setContainerType(Attribute.ContainerType.Dialog);
            // Appends an empty series. It grows both arrays and the count key by one, clears the
            // edits, adds a label captioned with the default name plus the new 1-based number, and
            // selects and scrolls to it. For example, with 2 series the arrays reach size 3 with
            // index 2 empty, and the label reads default text plus 3.
            mBtnAdd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    isAdd = true;
                    
                    int count = mListSeries.getItemCount();
                    set.setInt(16417, 5, count + 1);
                    
                    HncParameterArray datas = mParameterDatas;
                    datas.setCount(count + 1);
                    datas.setString(count, "");
                    
                    HncParameterArray names = mParameterNames;
                    names.setCount(count + 1);
                    names.setString(count, "");
                    
                    mPickEditSeriesData.setText("");
                    mPickEditSeriesName.setText("");
                    String title = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DEFAULT_SERIES_NAME);
                    title = title + (count + 1);
                    
                    Label item = new Label(context, FrameEngine.getInstance().getSkin());
                    item.setContainerType(Attribute.ContainerType.Dialog);
                    item.setCaption(title);
                    mListSeries.addItem(item);
                    mListSeries.setSelectedIndex(mListSeries.getItemCount()-1);
                    mListSeries.scrollToIndex(mListSeries.getItemCount()-1);
                    updateMoveBtnState();
                    isAdd = false;
                    
                }
            });
        }
        
        if (mBtnDel != null) {
            mBtnDel.setContainerType(Attribute.ContainerType.Dialog);
            mBtnDel.setOnClickListener(new View.OnClickListener() {
                // Removes the selected series by shifting later entries down one place in both
                // arrays, then shrinking the count key, both arrays and the list. For example,
                // deleting index 1 of 4 moves entries 2 and 3 to 1 and 2, leaves size 3, selects
                // index 0 and shows entry 0. The flag keeps the watchers from writing during these
                // edits.
                public void onClick(View v) {
                    if(mListSeries.getItemCount() > 0) {
                    isDelete = true;
                    final int itemCount = mListSeries.getItemCount();
                    final int selectedIndex = mListSeries.getSelectedIndex();
                    
                    // The shift must happen before setCount, while the last entry still exists to
                    // be copied down.
                    for (int i = selectedIndex+1; i < itemCount; i++) {
                        mParameterNames.setString(i-1, mParameterNames.getString(i));
                        mParameterDatas.setString(i-1, mParameterDatas.getString(i));
                    }
                    set.setInt(16417, 5, itemCount - 1);
                    mParameterNames.setCount( itemCount - 1);
                    mParameterDatas.setCount(itemCount - 1);
                    mListSeries.removeItemByIndex(selectedIndex);
                    
                    if(selectedIndex > 0) {
                        mListSeries.setSelectedIndex(selectedIndex - 1);
                        mPickEditSeriesName.setText(mParameterNames.getString(selectedIndex - 1));
                        mPickEditSeriesData.setText(mParameterDatas.getString(selectedIndex - 1));
                        
                    } else {
                         mPickEditSeriesName.setText(mParameterNames.getString(0));
                         mPickEditSeriesData.setText(mParameterDatas.getString(0));
                    }
                    
                    // Once the last series is gone, all three series edits are cleared, including
                    // the shared category.
                    if(mListSeries.getItemCount() == 0) {
                        mPickEditSeriesName.setEditText("");
                        mPickEditSeriesData.setEditText("");
                        mPickEditSeriesCategory.setEditText("");
                    }
                    
                    updateMoveBtnState();
                    isDelete = false;
                    }
                }
                
            });
        }        
        
        if(mPickEditDataRange != null) {
            // Hides the message edit as soon as the data range holds any text. Nothing here shows
            // it again once hidden.
            mPickEditDataRange.addTextChangedListener(new TextWatcher() {                
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if(!s.toString().isEmpty()) {
                        mEditMsg.setVisibility(View.GONE);  
                    }
                    
                }
                
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                public void afterTextChanged(Editable s) {
                }
            });
            
        }
    }

    @Override
    public void getControls() {
        // Binds widgets by resource id or by bracketed string key. addListener, initDlg and the OK
        // handler dereference several of these fields, some without null checks, so they rely on
        // this binding.
        super.getControls();
        
        mTab = (Tab) findById(R.id.IDC_TAB_CHART_DATA_SOURCE);
        
        mPickEditDataRange = (PickRangeEdit)findById(R.id.IDC_EDIT_RANGE_DATA_RANGE);
        mRadioRow = (Radio) findById("{IDS_Row}");
        mRadioCol = (Radio) findById("{IDS_Col}");
        
        mListSeries = (List) findById(R.id.IDC_LIST_SERIES);
        mBtnAdd = (Button) findById(R.id.IDC_BUTTON_ADD);
        mBtnDel = (Button) findById(R.id.IDC_BUTTON_DELETE);
        mBtnUp =  (Button) findById("{HCell_Context_PivotTable_IDC_UP}");
        mBtnDown =  (Button) findById("{HCell_Context_PivotTable_IDC_DOWN}");
        
        mPickEditSeriesName = (PickRangeEdit)findById(R.id.IDC_EDIT_NAME_CHART_DATA_SERIES);
        mPickEditSeriesData = (PickRangeEdit)findById(R.id.IDC_EDIT_DATA_CHART_DATA_SERIES);
        mPickEditSeriesCategory = (PickRangeEdit)findById(R.id.IDC_EDIT_CATEGORY_CHART_DATA_SERIES);
        
        dataRangeBtn = (Button)findById(R.id.IDC_BTN_RANGE_DATA_RANGE);
        nameDataSeriesBtn = (Button)findById(R.id.IDC_BTN_NAME_CHART_DATA_SERIES);
        dataDataSeriesBtn = (Button)findById(R.id.IDC_BTN_DATA_CHART_DATA_SERIES);
        categoryDataSeriesBtn = (Button)findById(R.id.IDC_BTN_CATEGORY_CHART_DATA_SERIES);
        
        blankLabel = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SERIES_IDC_STATIC_3}");
        mEditMsg = (Edit)findById("{HCell___HclActionBase___ActionBase___IDD_CHART_DATA_SOURCE_MSG}");
        
        mPickEditDataRange.setmOption(4);
        mPickEditSeriesName.setmOption(4);
        mPickEditSeriesData.setmOption(4);
        mPickEditSeriesCategory.setmOption(4);
        
        // The drawables are cast to BitmapDrawable, so both resources must be bitmaps. Only their
        // bitmaps are kept for togglePickRangeButtonImage.
        BitmapDrawable pickImageCD = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
        BitmapDrawable setImageCD = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
        
        pickImage = pickImageCD.getBitmap();
        setImage = setImageCD.getBitmap();
        
        // Every pick button starts with the select-area caption, which togglePickRangeButtonImage
        // reads as the idle state. The caption is then hidden, so it only acts as that state
        // marker.
        String tooltip = context.getResources().getString(R.string.hcell_tooltip_select_area);
        
        nameDataSeriesBtn.setCaption(tooltip);
        dataDataSeriesBtn.setCaption(tooltip);
        dataRangeBtn.setCaption(tooltip);
        categoryDataSeriesBtn.setCaption(tooltip);
        
        nameDataSeriesBtn.setVisibleCaption(false);
        dataDataSeriesBtn.setVisibleCaption(false);
        categoryDataSeriesBtn.setVisibleCaption(false);
        dataRangeBtn.setVisibleCaption(false);
    }

    @Override
    public void init() {
        // Takes the context and the default parameter set from the actor, then picks the phone
        // layout or the large-frame layout by skin before loading the dialog.
        context = actor.getContext();
        set = actor.getDefault();

        isPhone = (FrameEngine.getInstance().getSkin().isPhoneUI());

        // Stored as the editor listener handed to HCell for phone range picking.
        listener = this;

        final int dialogIdc;
        if (isPhone) {
            dialogIdc = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                    "p_dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_.xml");
        } else {
            dialogIdc = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                    "dlg_hcell___hclactionbase___actionbase___idd_chart_data_source_large_frame_size.xml");
        }

        dialog = Loader.getInstance().loadDialog(context, dialogIdc);

        ((Button) dialog.findById(R.id.IDC_Ok)).setContainerType(Attribute.ContainerType.Dialog);
        ((Button) dialog.findById(R.id.IDC_Cancel)).setContainerType(Attribute.ContainerType.Dialog);

        ((Button) dialog.findById(R.id.IDC_Ok)).setOnClickListener(new View.OnClickListener() {
            // Applies the data first, then ends the in-place pick on whichever edit holds focus,
            // and only then lets the actor execute with the filled set and dismiss the dialog.
            public void onClick(View v) {
                OnApplyData();
                if(mPickEditDataRange.isFocused()) {
                    mPickEditDataRange.hclPickRangeEdit.endPickRange();
                }
                
                if(mPickEditSeriesData.isFocused()) {
                    mPickEditSeriesData.hclPickRangeEdit.endPickRange();
                }
                
                if(mPickEditSeriesName.isFocused()) {
                    mPickEditSeriesName.hclPickRangeEdit.endPickRange();
                }
                
                if(mPickEditSeriesCategory.isFocused()) {
                    mPickEditSeriesCategory.hclPickRangeEdit.endPickRange();
                }

                actor.executeAndDismiss(set, dialog);
            }
        });

        ((Button) dialog.findById(R.id.IDC_Cancel)).setOnClickListener(new View.OnClickListener() {
            // Releases the actor and closes without calling OnApplyData, so mChartDataSource never
            // receives the dialog's state.
            public void onClick(View v) {
                actor.release();
                dialog.dismiss();
            }
        });
    }

    @Override
    public void show() {
        HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
        if (activity != null && activity.mHclViewLayout.hclView != null) {
            initDlg();
            super.show();
        }        
    }
    
    /**
     * Returns false when no pick is in progress. Otherwise it maps the last focused edit to its
     * pick button, calls onPick with it to end the pick, and resets that button to its idle image
     * and caption before returning true. If the last focused edit is none of the four, onPick
     * receives null and false is returned.
     */
    public boolean onClickOwnCloseButton(Dialog dialog) {
        boolean ret = false;
        
        if (isPicked == false) {
            return ret;
        }
        
        Button curBtn = null;
        
        if(lastFocusPickRangeEdit == mPickEditDataRange) {
            curBtn = dataRangeBtn;
        } else if(lastFocusPickRangeEdit == mPickEditSeriesData) {
            curBtn = dataDataSeriesBtn;
        } else if(lastFocusPickRangeEdit == mPickEditSeriesName) {
            curBtn = nameDataSeriesBtn;
        } else if(lastFocusPickRangeEdit == mPickEditSeriesCategory) {
            curBtn = categoryDataSeriesBtn;
        }
        
         onPick(curBtn);
        
        if (curBtn != null) {
            curBtn.setBitmap(pickImage);
            curBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            ret = true;
        }
        
        return ret;
    }
    
    /**
     * Outside phone layouts, with no pick active and isMoved still false, the focused edit's pick
     * button is toggled before the base handles the move.
     */
    public void onTouchMove(float fX, float fY) {
        if ((!isPhone)) {
            if (!isPicked) {
                if (!isMoved) {
                    if (mPickEditDataRange.isFocused()) {
                        togglePickRangeButtonImage(dataRangeBtn);

                    }

                    else if (mPickEditSeriesName.isFocused()) {
                        togglePickRangeButtonImage(nameDataSeriesBtn);
                    }

                    else if (mPickEditSeriesData.isFocused()) {
                        togglePickRangeButtonImage(dataDataSeriesBtn);
                    }

                    else if (mPickEditSeriesCategory.isFocused()) {
                        togglePickRangeButtonImage(categoryDataSeriesBtn);
                    }

                }
            }
        }
        super.onTouchMove(fX, fY);
    }

    /**
     * The counterpart to onTouchMove. When isMoved is true and no pick is active, the focused
     * edit's button is toggled back before the base handles the release.
     */
    public void onTouchUp(float fX, float fY) {
        if (!isPhone) {
            if (!isPicked) {
                if (!isMoved) {
                }

                else {
                    if (mPickEditDataRange.isFocused()) {
                        togglePickRangeButtonImage(dataRangeBtn);

                    }

                    else if (mPickEditSeriesName.isFocused()) {
                        togglePickRangeButtonImage(nameDataSeriesBtn);
                    }

                    else if (mPickEditSeriesData.isFocused()) {
                        togglePickRangeButtonImage(dataDataSeriesBtn);
                    }

                    else if (mPickEditSeriesCategory.isFocused()) {
                        togglePickRangeButtonImage(categoryDataSeriesBtn);
                    }
                }
            }
        }

        super.onTouchUp(fX, fY);
    }

    public void onCloseDialog(Dialog dialog) {
        // Hides the keyboard by way of the data range edit before the base close handling runs.
        hideSoftKeyboard(mPickEditDataRange);
        super.onCloseDialog(dialog);
    }

    /**
     * Swaps the captions, data references and name references at two positions and redraws the
     * list. The selection is not changed, so callers must move it themselves. For example, (2, 1)
     * exchanges entries 2 and 1 in all three places.
     */
    public void swipeData(int from, int to) {
        String title = mListSeries.getListItem(from).getCaption();
        mListSeries.getListItem(from).setCaption(mListSeries.getListItem(to).getCaption());
        mListSeries.getListItem(to).setCaption(title);
        
        String value = mParameterDatas.getString(from);
        mParameterDatas.setString(from, mParameterDatas.getString(to));
        mParameterDatas.setString(to, value);
        
        String altvtext = mParameterNames.getString(from);
        mParameterNames.setString(from, mParameterNames.getString(to));
        mParameterNames.setString(to, altvtext);
        
        mListSeries.invalidateViews();
    }
}
