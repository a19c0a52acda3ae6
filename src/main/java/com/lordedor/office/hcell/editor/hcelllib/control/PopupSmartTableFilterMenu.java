/*
 * Builds and runs the popup for a smart table column's auto-filter: a tree of checkable value
 * items next to an "all" item, plus sort, remove-filter, top-10 and custom-filter buttons.
 * ShowList stores the target and position, loads the controls and queues an AsyncFilterMenuAction.
 * Its runnable later calls initCtrlData, which fetches the filter data and fills the tree.
 * Checking an item writes per-value status into the filter data through _SetChildState and keeps
 * the all item's tri-state in step through onCheckChanged. doActor applies or cancels, closes the
 * popup and clears the cell's isSTCheckButton flag.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;
import android.view.SoundEffectConstants;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclSmartTableAutoFilterData;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.lordedor.office.hcell.editor.hcelllib.dialog.DataFilterCustomDlg;
import com.lordedor.office.hcell.editor.hcelllib.dialog.DataFilterTop10;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.List;

public class PopupSmartTableFilterMenu
    implements TreeListView.TreeListViewCallbacks, IControlListener, ListView.OnItemSelectedListener {

    private Button cancel;
    public Context context;

    public HclDoc doc;
    /**
     * mSheet, mFilterIndex and mColID are set by ShowList and read by initCtrlData to look up the
     * filter data.
     */
    private int mColID;

    private Button mFilterBtn;

    private int mFilterIndex;

    private int mSheet;
    Popup mSmartTableFieldMenu;

    private LinearPanel mTopLinear;

    private TreeListView mTreeListView;

    private Button ok;

    /**
     * This is null until initCtrlData runs. It receives the per-value check status as items are
     * toggled.
     */
    public HclSmartTableAutoFilterData mfilterData;

    /**
     * The all item is inserted first under the root, and every value item is added as its sibling.
     * Its state (0 unchecked, 1 checked, 2 partial) decides whether OK is enabled and what
     * setAutoFilter receives.
     */
    private TreeItem mAllItem;

    /**
     * These codes are compared against getFilteredType. eTop10Ft and eCustomFt are also the view
     * ids of the two submenu buttons.
     */
    public static final int eNoFt = 0;

    public static final int eGeneralFt = 1;

    public static final int eTop10Ft = 2;

    public static final int eCustomFt = 3;


    /**
     * The screen position given to ShowList, which ShowFilterMenuRunnable converts into view
     * coordinates.
     */
    public int m_XPos = 0;
    public int m_YPos = 0;

    /**
     * Pushes a check down to all descendants. An item counts as a branch if it has children or is
     * the all item. For the all item, the descendants are its following root-level siblings,
     * because value items are inserted as siblings rather than children. A leaf's Integer tag is
     * its index in the filter data. Tag -1 is skipped, and the blank entry's tag -2 is passed to
     * setStatus as it is.
     */
    private void _SetChildState(TreeItem childItem, boolean isChecked) {
        boolean istree = false;
        if (!childItem.isWithChildren()) {
            if (childItem == mAllItem)
                istree = true;
        } else
            istree = true;

        if (istree) {
            // For example, checking the all item with values A, B and blank walks A, B and blank.
            // Each is set to 1, and setStatus(0), setStatus(1) and setStatus(-2) receive true.
            TreeItem item = (childItem != mAllItem) ?
                        (TreeItem) childItem.getChildIdList().get(0) : mAllItem.getNextSibling();

            for ( ; item != null; item = item.getNextSibling()) {
                setCheckState(item, (isChecked) ? 0x1 : 0x0);
                _SetChildState(item, isChecked);
            }
        }
        else
        {
            Integer intIndex = (Integer) childItem.getTag();
            if (intIndex != -1) {
                mfilterData.setStatus(intIndex, isChecked);
            }
        }
    }

    /**
     * Registers this object for OK and Cancel presses and as the tree's check-change callback. The
     * null checks let a layout without those controls load.
     */
    private void addListener() {
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setControlListener(this);
        }

        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setControlListener(this);
        }

        if (mTreeListView != null) {
            mTreeListView.setExpandCollapsecheckChanged(this);
        }
    }

    /**
     * Loads the context-menu layout from a raw resource chosen for the current UI type, then looks
     * up controls by id. The four sort and remove buttons are wired here, while OK and Cancel are
     * wired in addListener.
     */
    private void getControls() {
        String uxFilePath = "menu_hcell_context_data_smarttablefilter.xml";
        int rawId = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPathAutoFoundByUIType(context, uxFilePath);
        mSmartTableFieldMenu = Loader.getInstance().loadContextMenu(null,
                context, rawId, FrameEngine.getInstance().getFrame().getPopupManager());
        mTopLinear = (LinearPanel) mSmartTableFieldMenu.getAttachedTopControl();
        mTreeListView = (TreeListView)mTopLinear.findById(R.id.HCell_Context_Smarttable_IDC_TREE_LIST);
        mTreeListView.setDrawLineMode(true);
        ok = (Button)mTopLinear.findById(getResId("{HCell_Context_Smarttable_IDC_OK}"));
        cancel = (Button)mTopLinear.findById(R.id.IDC_Cancel);
        mFilterBtn = (Button)mTopLinear.findById(
                getResId("{HCell_Context_Smarttable_IDS_FILTER}"));
        Button btn = (Button)mTopLinear.findById(
                getResId("{HCell_Context_Smarttable_IDS_ASCENDING_SORT}"));
        btn.setControlListener(this);
        btn = (Button)mTopLinear.findById(
                getResId("{HCell_Context_Smarttable_IDS_DESCENDING_SORT}"));
        btn.setControlListener(this);
        btn = (Button)mTopLinear.findById(getResId("{HCell_Context_Smarttable_IDS_SORT}"));
        btn.setControlListener(this);
        btn = (Button)mTopLinear.findById(
                getResId("{HCell_Context_Smarttable_IDS_REMOVE_FILTER}"));
        btn.setControlListener(this);
    }

    /**
     * Returns false when there is no engine or activity, which leaves the menu unbuilt and stops
     * ShowList. Otherwise it caches the doc, hides the soft keyboard, plays a click and builds and
     * wires the controls. The activity must be an HCell.
     */
    private boolean init() {
        FrameEngine eng = FrameEngine.getInstance();
        if (eng == null) {
            return false;
        }

        context = eng.getFrameActivity();
        if(context == null) return false;

        HclViewLayout hclViewLayout = ((HCell)context).mHclViewLayout;
        doc = hclViewLayout.doc;

        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((HCell)context).mHclViewLayout.hclView
                .getWindowToken(), 0);
        FrameEngine.getInstance().getFrame().getView().
                playSoundEffect(SoundEffectConstants.CLICK);
        getControls();
        addListener();
        return true;
    }

    /**
     * Only the target and position are stored here. The tree is filled later, on the UI thread,
     * when the queued runnable calls initCtrlData.
     */
    public void ShowList(int sheet, int filterIdx, int colId, int xPos, int yPos) {
        this.mSheet = sheet;
        this.mFilterIndex = filterIdx;
        mColID = colId;

        this.m_XPos = xPos;
        this.m_YPos = yPos;

        if(!init()) return;

        HCell cell = (HCell)FrameEngine.getInstance().getFrameActivity();

        cell.asyncExecuteAction(new AsyncFilterMenuAction(this, cell), null);
    }

    /**
     * Adds a value entry at root level, labeled with the data string and tagged with its index so
     * that _SetChildState can map it back.
     */
    public TreeItem _InsertItem(int index) {
        TreeItem parent = mTreeListView.getRootItem();
        TreeItem childItem =  mTreeListView.insertItem(parent,
                mfilterData.getString(index), true, new Integer(index));
        childItem.setExpendIcon(false);
        return childItem;
    }

    /**
     * Rebuilds the filter submenu on each call. remove-filter is enabled only when the flag is not
     * eNoFt, and the top-10 button follows isEnableTop10. For top-10 or custom, the main filter
     * button and the matching submenu button are pre-checked. For example, flag eCustomFt enables
     * remove-filter and checks mFilterBtn and the custom button.
     */
    public void _SetCheckFilterMenu (int flag) {
        createFilterButtons();

        Button removeFilter = (Button)mTopLinear.findById(
                getResId("{HCell_Context_Smarttable_IDS_REMOVE_FILTER}"));
        Button filter = (Button)mTopLinear.findById(
                getResId("{HCell_Context_Smarttable_IDS_FILTER}"));
        Link link = filter.getLink();
        Panel filterMenu = link.getPanel();

        if(flag != eNoFt) removeFilter.setEnabled(true);
        else removeFilter.setEnabled(false);

        // The submenu buttons got the ids eTop10Ft and eCustomFt in createFilterButtons, which is
        // why those constants work as lookup ids here.
        Button btn = (Button)filterMenu.findById(eTop10Ft);
        if (btn != null) {
            if(mfilterData.isEnableTop10()) btn.setEnabled(true);
            else btn.setEnabled(false);
        }

        Button btnCustom = (Button)filterMenu.findById(eCustomFt);

        if(flag == eTop10Ft || flag == eCustomFt) mFilterBtn.setChecked(true);

        switch (flag) {
            case eTop10Ft:
                btn.setChecked(true);
                break;

            case eCustomFt:
                btnCustom.setChecked(true);
                break;
        }
    }


    /**
     * Searches the direct children of parent, or of the root when parent is null, for the first
     * item whose text equals label. Returns null if there is no match.
     */
    public TreeItem _findChildItem(TreeItem 	parent, String label) {
        List<TreeItem> Items = null;
        if (parent != null)
            Items = mTreeListView.getChildList(parent);
        else {
            TreeItem rootItem = mTreeListView.getRootItem();
            Items = mTreeListView.getChildList(rootItem);
        }

        for (int i = 0; i < Items.size(); i++) {
            TreeItem item = (TreeItem) Items.get(i);
            if (item.getText().equals(label))
                return item;
        }
        return null;
    }

    /**
     * Creates a toggle button with its caption taken from a string resource. Because this object
     * is its listener, a press comes back to doActor with buttonId as the view id. idx is the
     * button's position in menuPanel.
     */
    public Button attachContextMenuItem(LinearPanel menuPanel,
            int buttonId, int labelId, int idx) {
        Button button = new Button(context,
                FrameEngine.getInstance().getSkin(), null);
        button.setCaption(context.getResources().getString(labelId));
        button.setId(buttonId);
        button.setToggle(true);
        button.setControlListener(this);
        button.setFrameListener(FrameEngine.getInstance().getFrameListener());
        button.setContainerType(Attribute.ContainerType.Popup);
        menuPanel.attachContextMenuItem(button, idx);
        return button;
    }

    /**
     * Makes a new panel and link on each call, replacing any link mFilterBtn had before.
     */
    public void createFilterButtons() {
        LinearPanel linear = new LinearPanel(context,
                FrameEngine.getInstance().getSkin());
        Link link = new Link(context, FrameEngine.getInstance().getSkin());
        linear.setContainerType(Attribute.ContainerType.Popup);
        link.setContainerType(Attribute.ContainerType.Popup);

        link.setPanel(linear);
        mFilterBtn.setLink(link);

        attachContextMenuItem(linear, eTop10Ft,
                R.string.HCell_Context_Autofilter_IDS_TOP10_FILTER, 0);
        attachContextMenuItem(linear, eCustomFt,
                R.string.HCell_Context_Autofilter_IDS_CUSTOM_FILTER, 1);
    }

    /**
     * OK acts only when the all item is checked or partial, and setAutoFilter gets true only for a
     * full check (state 1). Cancel returns before the refresh. Every other path ends by
     * invalidating the view and updating the cell. The top-10 and custom branches open dialogs
     * that close the popup themselves.
     */
    @Override
    public void doActor(String resName, IControl control) {

        if (control == ok && mAllItem.getCheckState() != 0) {
            ok.playSoundEffect(SoundEffectConstants.CLICK);
            mfilterData.setAutoFilter((mAllItem.getCheckState() == 1));
            FrameEngine.getInstance().closePopup();
            ((HCell)context).isSTCheckButton = false;
        } else if (control == cancel) {
            cancel.playSoundEffect(SoundEffectConstants.CLICK);
        	FrameEngine.getInstance().closePopup();
            ((HCell)context).isSTCheckButton = false;
            return;
		} else if (control.getViewId() ==
		        R.string.HCell_Context_Smarttable_IDS_ASCENDING_SORT) {
				// Each sort or remove branch sends the action code bound to its button, with -1 as
				// the second argument, then closes the popup.
				mfilterData.doAction(54162, -1);
				FrameEngine.getInstance().closePopup();
	            ((HCell)context).isSTCheckButton = false;
		} else if (control.getViewId() ==
		        R.string.HCell_Context_Smarttable_IDS_DESCENDING_SORT) {
			mfilterData.doAction(54164, -1);
			FrameEngine.getInstance().closePopup();
            ((HCell)context).isSTCheckButton = false;
		} else if (control.getViewId() == R.string.HCell_Context_Smarttable_IDS_SORT) {
			showDataSortDlg(control);
			FrameEngine.getInstance().closePopup();
            ((HCell)context).isSTCheckButton = false;
		} else if (control.getViewId() ==
		        R.string.HCell_Context_Smarttable_IDS_REMOVE_FILTER){
			mfilterData.doAction(54180, -1);
			FrameEngine.getInstance().closePopup();
            ((HCell)context).isSTCheckButton = false;
		} else if (control.getViewId() == eTop10Ft) {
		    showFilterTop10Dlg();
		} else if (control.getViewId() == eCustomFt) {
		     showFilterCustomDlg();
		}
        HCell cell = (HCell)context;
        cell.mHclViewLayout.hclView.invalidateAll();
        cell.updateViewAll();
	}

	public int getResId(String resName) {
        return FrameEngine.getInstance().getStringManager().getIdByString(context, resName);
    }

    /**
     * If the doc has no data for this sheet, index and column, the tree stays empty and OK keeps
     * its current state.
     */
    public void initCtrlData() {
        mfilterData = doc.getSmartTableAutoFilterData(mSheet, mFilterIndex, mColID);
        if(mfilterData != null) {
            setFilterData();
        }
    }

    /**
     * Order matters. The submenu state is set first, then the all item, then one item per source
     * entry, then an optional blank item tagged -2. Each item gets its check and then
     * onCheckChanged with state+3, the codes that leave children and data alone, so only the all
     * item's state is recomputed. For example, statuses [true, false] set all to 1 after item 0
     * and to 2 after item 1.
     */
    private void setFilterData(){
         _SetCheckFilterMenu(mfilterData.getFilteredType());

        HCell cell = (HCell)context;
        HclApp app = cell.mHclViewLayout.app;
        String allItemString = app.getResourceString("IDS_FILTER_ALL");
        mAllItem = mTreeListView.insertItem(mTreeListView.getRootItem(),
                allItemString, true, new Integer(-1));
        mAllItem.setExpendIcon(false);

        int count = mfilterData.getSrclistCount();

        TreeItem itemIndex;
        boolean isStatus = false;
        int chekState;

        for (int i = 0; i  < count; i++) {
            itemIndex = _InsertItem(i);

            isStatus = mfilterData.getStatus(i);
            chekState = (isStatus) ? 0x1 : 0x0;
            setCheckState(itemIndex, chekState);
            onCheckChanged(itemIndex, chekState + 0x3);
        }

        boolean blank = mfilterData.isExistBlank();
        if (blank == true) {
                String blankItemString = cell.mHclViewLayout.app.
                        getResourceString("IDS_FILTER_BLANKS");
                itemIndex = mTreeListView.insertItem(mTreeListView.getRootItem(),
                        blankItemString, true, new Integer(-2));
                itemIndex.setExpendIcon(false);
            int state = 0x0;
            if(mfilterData.getStatusBlank()) {
                // The blank status is written into the data explicitly, because the +3 codes below
                // do not write data.
                mfilterData.setStatus(-2, true);
                state = 0x1;
            }else {
                mfilterData.setStatus(-2, false);
            }
            setCheckState(itemIndex, state);
            onCheckChanged(itemIndex, state + 0x3);
        }

        // OK ends up enabled only when the all item is checked or partial, even if setCheckState
        // enabled it during the loop.
        ok.setEnabled(false);
        if (mTreeListView.getCheckState(mAllItem) != 0)
            ok.setEnabled(true);
    }

    /**
     * State codes: 0 and 1 set the item and all its descendants and write the data; 3 and 4 set
     * only the item; 2 and 5 mean partial. After that, the parent is recomputed. Root-level items
     * use the all item as their parent and scan its siblings, and other items scan their parent's
     * children. The parent becomes 2 if any other sibling differs, and otherwise takes this item's
     * state. The call recurses with +3 only when the parent's state changed, so it stops at the
     * all item.
     */
    @Override
    public void onCheckChanged(TreeItem item, int state) {
        TreeItem parent;
        TreeItem nextItem;
        boolean isSelect = false;
        boolean isPartial = false;

        switch (state) {
            case 0:
                // unselect, including children
                _SetChildState(item, false);
                break;
            case 1:
                // select, including children
                _SetChildState(item, true);
                isSelect = true;
                break;
            case 2:
            case 5:
                // partially selected
                isPartial = true;
                isSelect = true;
                break;
            case 3:
                // unselect without touching children
                break;
            case 4:
                // select without touching children
                isSelect = true;
                break;
        }

        if (mTreeListView.getRootItem().equals(item.getParent())) {
            parent = mAllItem;
            nextItem = parent.getNextSibling();
        } else {
            parent = item.getParent();
            nextItem = (TreeItem) parent.getChildIdList().get(0);
        }

        if (!item.equals(mAllItem)) {
            // parent becomes partial when any sibling differs from this item
            boolean isMixed = isPartial;
            if (!isPartial) {
                for ( ; nextItem != null; nextItem = nextItem.getNextSibling()) {
                    // A partial sibling (state 2) counts as checked here.
                    boolean isChecked = nextItem.getCheckState() > 0;
                    if (isChecked != isSelect && !nextItem.equals(item)) {
                        isMixed = true;
                        break;
                    }
                }
            }

            int stat = parent.getCheckState();
            int p_state = isMixed ? 0x2 : ((isSelect) ? 0x1 : 0x0);

            setCheckState(parent, p_state);
            if(stat != p_state) {
                onCheckChanged(parent, p_state + 0x3);
            }
        } else {
            // Unchecking the all item disables OK.
            if (state == 0x0) 
                ok.setEnabled(false);
        }
    }

    @Override
    public void onExpandCollapseChanged(TreeItem item, boolean expanded) {
    }

    @Override
    public void onItemSelectedListener(ArrayList<ListViewItem> selectedItems,
            ArrayList<Integer> positions) {
    }

    /**
     * A tap toggles the item. A checked or partial item becomes 0, and an unchecked one becomes 1,
     * so children and data follow the change.
     */
    @Override
    public void onSelected(TreeItem item) {
        int state = (item.getCheckState() > 0) ? 0x0 : 0x1;
        item.setCheck(state);
        onCheckChanged(item, state);
    }

    /**
     * Any nonzero state enables OK. State 0 disables OK only for the all item, so unchecking a
     * single value leaves OK as it was.
     */
    public void setCheckState(TreeItem item, int state) {
        if(state == 0) {
            if(item == mAllItem) ok.setEnabled(false); 
        } else {
            ok.setEnabled(true);
        }
        mTreeListView.setCheck(item, state);
    }

    public void showDataSortDlg(IControl control) {
        DataSortDlgForAFActor actor = new DataSortDlgForAFActor();
        actor.run(control);
    }

    /**
     * Prepares the sort dialog's default parameters from the filter data's sort info before the
     * dialog shows. The action is released once the set is filled.
     */
    public class DataSortDlgForAFActor extends HclDlgActor
    {
            @Override
            public HncParameterSet getDefault()
            {
                    HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
                    HncParameterSet rawPset = new HncParameterSet(action.getSetId());
                    mfilterData.getSortInfo(rawPset);
                    action.isDefault(rawPset);
                    rawPset.setUInt(16401, 9, 1);
                    action.release();
                return rawPset;
            }

    }

    /**
     * The dialog gets this menu as its parent, then init, getControls, addListener and show run in
     * that order. The popup is closed only after the dialog is shown.
     */
    public void showFilterTop10Dlg() {
        DataFilterTop10 top10Dlg = new DataFilterTop10();
        top10Dlg.setParent(this);
        top10Dlg.init();
        top10Dlg.getControls();
        top10Dlg.addListener();
        top10Dlg.show();
        FrameEngine.getInstance().closePopup();
        ((HCell)context).isSTCheckButton = false;
    }

    public void showFilterCustomDlg() {
        DataFilterCustomDlg customDlg = new DataFilterCustomDlg();
        customDlg.setParent(this);
        customDlg.init();
        customDlg.getControls();
        customDlg.addListener();
        customDlg.show();
        FrameEngine.getInstance().closePopup();
        ((HCell)context).isSTCheckButton = false;
    }
}
