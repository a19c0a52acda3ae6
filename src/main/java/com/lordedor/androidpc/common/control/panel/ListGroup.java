/*
 * Coordinates a set of List widgets and ListContainer sections so that selection, expansion and
 * keyboard focus act across the whole group. Controls enter through attachControl, which registers
 * each List (either directly or from a container's body panel) and can also queue the control in
 * transferChildren. A later call to assignment moves that queue into a LinearPanel,
 * VertScrollPanel or HorizScrollPanel. Lists and containers call back into onGroupSelect and
 * onExpandContainer, which share notifyLock so that changes made to other members do not re-enter
 * the group logic. Column data collected from the lists is sent to registered listeners, and most
 * of the IControl view methods are empty or return 0, false or null.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;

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
import com.lordedor.androidpc.common.control.widget.IRecentList;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;

import java.util.ArrayList;

/*
    ListGroup은 List, ListContainer, RecentList를 묶어 관리하는 상위 Control이다.
    
 */
public class ListGroup implements IControl {
    /**
     * Each List appears here at most once, checked by identity in isContain; destroy sets this to
     * null.
     */
    private ArrayList<List> controlList  = null;
    private ArrayList<ListContainer> containerList  = null;    
    /**
     * Controls waiting to be placed into a panel by assignment. It is created on the first
     * attachControl call with isAddChildren true, and set back to null by destroy and
     * dettachAllControls.
     */
    private ArrayList<IControl> transferChildren = null;
    /**
     * Set while onExpandContainer or onGroupSelect is changing other members, so callbacks those
     * changes trigger return at once instead of recursing.
     */
    private boolean notifyLock = false;
    private IMnemonic mnemonic;
    private Attribute.ContainerType containerType;
    private IView parent;
    private IFrameListener frameListener;
    /**
     * Selects the onGroupSelect behaviour; None turns group selection handling off.
     */
    private Type type = Type.None;
    /**
     * With All, onExpandContainer does nothing, so several containers can stay expanded at the
     * same time.
     */
    private Attribute.ExpandType expandType = Attribute.ExpandType.All;
    private IControlListener controlListener;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;
    /**
     * The control last reported by touchedKeyboardFocus with focus true; keyboard input is
     * forwarded to it.
     */
    private IControl focused = null;
    private boolean focus = false;
    /**
     * The first registered child that implements IRecentList; later ones are not recorded.
     */
    private IRecentList recent = null;
    /**
     * Grows through setAutoColNum and can only go back down by resetting to 1.
     */
    private int autoColNum = 1;
    private boolean isSyncCol = true;

    /**
     * Receives the final column count from notifyFinishCalcAutoCol.
     */
    public interface IChangeAutoColListener {
        void changeAutoColNum(int autoColNum);
    }
    ArrayList<IChangeAutoColListener> listeners = new ArrayList<>();

    /**
     * Matching is exact and case-sensitive, so null, "singleselect" or any unknown text all give
     * None.
     */
    public static Type StringToType(String type) {
        if(type != null) {
            switch (type) {
                case "None":
                    return Type.None;
                case "SingleSelect":
                    return Type.SingleSelect;
                case "NoneSelect":
                    return Type.NoneSelect;
            }
        }
        return Type.None;
    }

    public ListGroup() {
        controlList = new ArrayList<>();
        containerList = new ArrayList<>();
        notifyLock = false;
    }

    /**
     * Callers pass only List instances, and the cast depends on that. A duplicate is not added
     * again, but the recent check still runs for it.
     */
    private void add(IControl childControl) {
        if(childControl != null) {
            List control = (List)childControl;
            if(!isContain(control)) {
                control.setListGroup(this);
                controlList.add(control);
            }            
            if(recent == null && childControl instanceof IRecentList)
                recent = (IRecentList)childControl;
        }
    }

    /**
     * No duplicate check, so attaching the same container twice lists it twice and
     * onExpandContainer visits it twice.
     */
    private void addContainer(ListContainer listContainer) {
        listContainer.setListGroup(this);
        containerList.add(listContainer);
    }

    private boolean isContain(List childControl) {
        for (List item : controlList) {
            if(item == childControl)
                return true;
         }
         return false;
    }

    public void addList(List list) {
        add(list);
    }

    /**
     * Returns false when nothing was ever queued or control is null. It returns true without
     * touching control when the queue is empty. An unsupported control type returns false and
     * leaves the queue intact for a later call.
     */
    public boolean assignment(IControl control) {
        if (transferChildren != null && control != null) {
            if(transferChildren.size() == 0)
                return true;
            // Before the children move, every registered List is offered to the recent list. This
            // relies on recent being a RecentList, not only an IRecentList.
            if(recent != null) {
                RecentList recentList = (RecentList) recent;
                for (List item : controlList) {
                    recentList.matchRecentItem(item);
                }
            }
            // All three panel branches add the queued controls in order and then empty the queue,
            // so a second call with the same panel adds nothing.
            if (control instanceof LinearPanel) {
                LinearPanel panel = (LinearPanel) control;
                for(IControl item : transferChildren) {
                    panel.add(item);
                }
                transferChildren.clear();
            }
            else if (control instanceof VertScrollPanel) {
                VertScrollPanel panel = (VertScrollPanel) control;
                for(IControl item : transferChildren) {
                    panel.add(item);
                }
                transferChildren.clear();
            }
            else if (control instanceof HorizScrollPanel) {
                HorizScrollPanel panel = (HorizScrollPanel) control;
                for(IControl item : transferChildren) {
                    panel.add(item);
                }
                transferChildren.clear();
            }
            else
                return false;

            return true;
        }
        else
            return false;
    }
    
    public void attachControl(IControl control) {    	
        attachControl(control, true);
    }

    @Override
    public void changeResource() {
    }

    @Override
    public void createChildElements() {
    }

    /**
     * After this, controlList, containerList, transferChildren and type are null, so the group is
     * not meant to be used again. The auto-column listeners are not removed.
     */
    @Override
    public void destroy() {
        this.parent = null;
        if (controlList != null) {
            controlList.clear();
            controlList = null;
        }
        if (containerList != null) {
            containerList.clear();
            containerList = null;
        }
        if (transferChildren != null) {        	
            transferChildren.clear();
            transferChildren = null;
        }
        
        this.type = null;        
        this.recent = null;

        if(this.mnemonic !=null) {
            this.mnemonic.destroy();
            this.mnemonic = null;
        }
    }

    /**
     * @brief 컨트롤러에 추가되어있던 모든 컨트롤러를 제거한다.
     */
	public void dettachAllControls()
	{
		// Unlike destroy, the two member lists are emptied but kept, so the group can be filled
		// again through attachControl.
		if (transferChildren != null)
		{
			transferChildren.clear();
			transferChildren = null;			
		}
		if(containerList != null)
		{
			containerList.clear();
		}
		if(controlList != null)
		{
			controlList.clear();
		}
		recent = null;
	}
    @Override
    public void doMnemonic() {
    }

    @Override
    public IView findById(int viewId) {
        return null;
    }

    public int getAutoColNum() {
        return autoColNum;
    }


    @Override
    public ChildElements getChildElements() {
        return null;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return this.closePopupByActor;
    }

    @Override
    public String getCommand() {
        return null;
    }
    
    @Override
	public Attribute.ContainerType getContainerType() {
		return this.containerType;
	}

    @Override
    public float getControlAlpha() {
        return 0;
    }

    @Override
    public boolean getControlEnabled() {
        return false;
    }

    @Override
    public int getControlHeight() {
        return 0;
    }

    @Override
    public int getControlHorizAlign() {
        return 0;
    }

    public ArrayList<List> getControlList() {
        return this.controlList;
    }

    public IControlListener getControlListener() {
        return this.controlListener;
    }

    @Override
    public int getControlMarginBottom() {
        return 0;
    }

    @Override
    public int getControlMarginLeft() {
        return 0;
    }

    @Override
    public int getControlMarginRight() {
        return 0;
    }

    @Override
    public int getControlMarginTop() {
        return 0;
    }

    @Override
    public int getControlMinimumHeight() {
        return 0;
    }

    @Override
    public int getControlMinimumWidth() {
        return 0;
    }

    @Override
    public int getControlPaddingBottom() {
        return 0;
    }

    @Override
    public int getControlPaddingLeft() {
        return 0;
    }

    @Override
    public int getControlPaddingRight() {
        return 0;
    }

    @Override
    public int getControlPaddingTop() {
        return 0;
    }

    @Override
    public int getControlVertAlign() {
        return 0;
    }

    @Override
    public int getControlVisible() {
        return 0;
    }

    @Override
    public int getControlWidth() {
        return 0;
    }

    @Override
    public float getControlX() {
        return 0;
    }

    @Override
    public float getControlY() {
        return 0;
    }

    @Override
    public boolean getDoNotCareRtlLayout()
    {
        return this.doNotCareRtlLayout;
    }

    public Attribute.ExpandType getExpandType(){
         return this.expandType;
    }

	public IFrameListener getFrameListener() {
		return this.frameListener;
    }

    /**
     * Stays -1 until setFakeColInfo records a count.
     */
    public int getItemCount() {
        return this.itemCount;
    }
    
    @Override
    public boolean getKeyboardFocus() {
        return this.focus;
    }


    @Override
    public IMnemonic getMnemonic() {
        return this.mnemonic;
    }

    @Override
    public void getMnemonicList(java.util.List<IMnemonic> mnemonicList) {
        if(this.mnemonic != null){
            mnemonicList.add(this.mnemonic);
        }
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return this.needReloadRtlImage;
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        return null;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    public IRecentList getRecent() {
        return this.recent;
    }

    @Override
    public ISkin getSkin() {
        return null;
    }
    
    public Type getType() {
        return this.type;
    }

    @Override
    public IUpdater getUpdater() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public int getViewId() {
        return 0;
    }

    @Override
    public void invalidateView() {
    }


    @Override
    public boolean isControlSelected() {
        return false;
    }

    public boolean isFakeColNumMode() {
        return this.isFakeCol;
    }

    public boolean isSyncCol() { return this.isSyncCol; }

    /**
     * With no focused child, keys are not handled and null is returned.
     */
    @Override
	public Object keyboardProc(IKeyboardSupport.KeyType type) {
        if(this.focused == null)
            return null;
		return this.focused.keyboardProc(type);
    }


    /**
     * Does nothing when sync mode is off, which setFakeColInfo also causes when item widths
     * differ.
     */
    public void notifyFinishCalcAutoCol() {
        if(this.isSyncCol == true) {
            for(IChangeAutoColListener listener : listeners) {
                listener.changeAutoColNum(this.autoColNum);
            }
        }
    }

    @Override
    public void onChangeBTKeyboard(boolean bConnected)
    {
    }

    @Override
	public void onChangedDensity() {
		
	}

    /**
     * Accordion behaviour: expanding one container collapses the others. For containers A, B and C
     * with B expanding, A and B get reverse draw false, C gets true, and any expanded container
     * other than B is collapsed. Collapsing clears reverse draw and redraws only the containers
     * that had it. The return value is true only when an expansion was handled.
     */
    public boolean onExpandContainer(ListContainer listContainer, boolean isExpand) {
        if(notifyLock || expandType == Attribute.ExpandType.All)
            return false;

        notifyLock = true;
        boolean result = false;
        if(isExpand) {
            result = true;
            boolean beforeExpand = false;            
            
            for (ListContainer container : containerList) {
                // Reverse draw is set before the identity check, so the expanding container itself
                // gets false and only the containers after it get true.
                container.setReverseDraw(beforeExpand);
                if(container == listContainer) {
                    beforeExpand = true;
                    continue;
                }                
                // setExpand(false) may call back into this method; notifyLock makes that call
                // return false right away.
                if(container.getExpand())
                    container.setExpand(false);
            }
        }
        else {
            for (ListContainer container : containerList) {
                if(container.isReverseDraw()) {
                    container.setReverseDraw(false);
                    container.invalidateView();
                }                    
            }
        }
        notifyLock = false;
        return result;
    }

    /*
        List간의 그룹선택시 해당 List이외의 선택영역 해제용
    */
    public void onGroupSelect(List listControl) {
        // Runs when a list in the group reports a selection. SingleSelect clears every other list,
        // and NoneSelect clears the list that selected.
        if(notifyLock || this.type == Type.None)
            return;
        notifyLock = true;

        switch(this.type) {
            case SingleSelect :
                for(List list : controlList) {
                    if(list == listControl)
                        continue;
                    // An index of -1 clears the selection, and the lock stops each cleared list
                    // from re-entering this method.
                    list.setSelectedIndex(-1);
                }
                break;
            case NoneSelect :
                listControl.setSelectedIndex(-1);
                break;
        }
        notifyLock = false;        
    }


    @Override
    public void onTrimMemoryUiHidden() {}

    @Override
    public void resetChildElements() {
    }

    public void setAutoColListener(IChangeAutoColListener listener) {
        if(listener != null) {
            this.listeners.add(listener);
        }
    }


    /**
     * Keeps the largest width seen unless reset with 1. For example, from 2 a call with 3 gives 3,
     * a later call with 2 leaves 3, and a call with 1 gives 1.
     */
    public void setAutoColNum(int autoColNum) {
        if(autoColNum == 1 || this.autoColNum < autoColNum) {
            this.autoColNum = autoColNum;
        }
    }


    @Override
    public void setChildElements(ChildElements childElements) {
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor value) {
        this.closePopupByActor = value;
    }

    @Override
    public void setCommand(String title) {
    }

    @Override
    public void setContainerType(Attribute.ContainerType containerType) {
        this.containerType = containerType;
    }

    @Override
    public void setControlAlpha(float alpha) {
    }

    @Override
    public void setControlEnabled(boolean enabled) {
    }

    @Override
    public void setControlHeight(int height) {
    }

    @Override
    public void setControlHorizAlign(int gravity) {
    }

    public void setControlListener(IControlListener listener) {
        this.controlListener = listener;
    }

    @Override
    public void setControlMargin(int left, int top, int right, int bottom) {
    }

    @Override
    public void setControlMinimumHeight(int minHeight) {
    }

    @Override
    public void setControlMinimumWidth(int minWidth) {
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setControlSelected(boolean selected) {
    }

    @Override
    public void setControlVertAlign(int gravity) {
    }

    @Override
    public void setControlVisible(int visible) {
    }

    @Override
    public void setControlWidth(int width) {
    }

    @Override
    public void setControlX(float x) {
    }

    @Override
    public void setControlY(float y) {
    }

    @Override
    public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout)
    {
        this.doNotCareRtlLayout = doNotCareRtlLayout;
    }

    public void setExpandType(Attribute.ExpandType expandType){
        this.expandType = expandType;
    }

    private boolean isFakeCol = false;
    private int fakeItemWidth = -1;
    private int itemCount = -1;
    /**
     * The first call fixes the reference item width. With calls (5,100) then (8,100), itemCount
     * becomes 8. A later call (3,120) has a different width, so it turns off both fake-column mode
     * and sync mode and leaves itemCount at 8. The two flags stay off until their setters are
     * called again.
     */
    public void setFakeColInfo(int count, int itemWidth) {
        if(this.fakeItemWidth == -1)
            this.fakeItemWidth = itemWidth;

        if(this.fakeItemWidth != itemWidth) {
            this.isFakeCol = false;
            this.isSyncCol = false;
            return;
        }
        if(this.itemCount < count)
            this.itemCount = count;
    }
    public void setFakeColNumMode(boolean isFakeMode) {
        this.isFakeCol = isFakeMode;
    }
    /*
        ListGroup은 FrameListener하나만 설정 가능.
    */
    public void setFrameListener(IFrameListener listener) {
        // Only the first listener is kept. assertTrue(true) never fails, so later calls are
        // ignored. If the first call passes null, a later call can still set the listener.
        if(frameListener != null)
            junit.framework.Assert.assertTrue(true);
        else
            frameListener = listener;
    }

    @Override
    public void setKeyboardFocus(boolean isFocus) {
        // Only records the flag; it does not notify any child.
        if(this.focus == isFocus)
            return;
        this.focus = isFocus;
    }


    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean need) {
        this.needReloadRtlImage = need;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public void setPopupDismissed() {
    }

    /**
     * 동기 모드를 설정한다
     * @param val true : 동기 모드, false : 비동기 모드
     */
    public void setSyncCol(boolean val) {
        this.isSyncCol = val;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public void setUpdater(IUpdater updater) {
    }

    @Override
    public void setViewId(int viewID) {
    }


    /**
     * When focus is gained, the parent is told first and control is then recorded as the focused
     * child, so control must be an IControl. When focus is lost, every container and list is told
     * it lost focus with a null control, and the recorded child is cleared.
     */
    @Override
    public void touchedKeyboardFocus(IView control, boolean isFocus) {
        this.setKeyboardFocus(isFocus);
        if(isFocus){
            if(this.parent != null){
                this.parent.touchedKeyboardFocus(control, true);
            }
            this.focused = (IControl)control;
        }
        else{
            if(containerList != null)
                for(ListContainer container : containerList)
                    container.touchedKeyboardFocus(null, false);
            if(controlList != null)
                for(List list : controlList)
                    list.touchedKeyboardFocus(null, false);
            this.focused = null;
        }
    }

    @Override
    public void updateView(int flag) {
    }

    
    /**
     * The control is queued before the type check, so a control that is neither a ListContainer
     * nor a List is still moved by assignment, though it is not registered.
     */
    public void attachControl(IControl control, boolean isAddChildren) {    	
    	if(isAddChildren)
    	{
    		if(transferChildren == null)
            {
                transferChildren = new ArrayList<IControl>();
            }
    		transferChildren.add(control);
    	}            

        if(control instanceof ListContainer) {
            ListContainer container = (ListContainer)control;
            addContainer(container);
            // Only direct List items of the container's body panel are registered; null and
            // non-List items are skipped.
            for(IControl item : container.getBodyPanel().getItems()) {
                if(item == null || !(item instanceof List))
                    continue;
                add(item);
            }
        }
        else if(control instanceof List) {
            add(control);
        }
     }


    @Override
    public IControl getFocusedView() {
        // Returns null while the group itself is unfocused, even if a child was recorded earlier.
        if(!this.focus)
            return null;
        return focused;
    }

    public enum Type {
        None,
        SingleSelect,
        NoneSelect
    }
}
