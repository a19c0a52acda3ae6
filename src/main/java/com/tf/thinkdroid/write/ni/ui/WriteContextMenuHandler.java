/*
 * Base context-menu handler for the write editor. The constructor resolves the view and its write
 * interface from the activity, and showContextMenu(MotionEvent, SelectionState) routes a touch to
 * the text, shape or text-selection entry point according to the selection state. Most show and
 * dismiss methods are empty hooks, and the base reports that no menu is showing and that no arrow
 * position is valid. The only mutable state kept is the hyperlink-exclusion flag, set and read
 * through its setter and getter, while getContextMenuID chooses between the caret and text menu
 * IDs.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.view.MotionEvent;
import android.view.View;

import com.tf.ni.Bounds;
import com.tf.thinkdroid.common.widget.WidgetUtils;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.awt.Point;

/**
 * Base class for handling WriteEditor's context menu
 * 
 */
public class WriteContextMenuHandler implements IWriteContextMenuHandler {
    
    /**
     * 22, 50, 100 and 296 share bits with the smaller IDs (22 contains both 2 and 4), so compare
     * these values with == rather than testing them as bit masks.
     */
    public static final int TEXT_CONTEXT_MENU = 1;
    public static final int TEXT_CONTEXT_WITH_OUT_HYPERLINK_MENU = 2;
    public static final int CARET_CONTEXT_MENU = 4;
    public static final int AFTER_SELECT_ALL_CONTEXT_MENU = 8;
    public static final int AFTER_SELECT_ALL_CONTEXT_WITH_OUT_HYPERLINK_MENU = 22;
    public static final int SHAPE_CONTEXT_MENU = 50;
    public static final int TABLE_CONTEXT_MENU = 100;
    public static final int CHART_CONTEXT_MENU = 296;
    
    /**
     * Stored once by the constructor and final; not read in this class.
     */
    protected final int mUIType;
    
    protected AbstractWriteActivity mWriteActivity;
    protected WriteView mWriteView;
    protected WriteInterface mWriteInterface;
    
    protected Bounds mNativeBounds = new Bounds();
    
    protected Point oldLocation = new Point();
    
    /** Whether hyperlink menu items are excluded from the context menu. **/
    private boolean mExceptHyperlinkMenuItem = false;
    
    /**
     * getWriteView must return non-null here because the next line calls getWriteInterface on it;
     * both references are cached for the handler's lifetime.
     */
    public WriteContextMenuHandler(AbstractWriteActivity context, int uiType) {
        mWriteActivity = context;
        mWriteView = context.getWriteView();
        mWriteInterface = mWriteView.getWriteInterface();
        mUIType = uiType;
    }
    
    @Override
    public void dismissContextMenu() {
    }
    
    @Override
    public int getContextMenuHeight() {
        // Returns the full display height in pixels from the resources' display metrics rather
        // than a measured menu size.
        return mWriteActivity.getResources().getDisplayMetrics().heightPixels;
    }
    
    /**
     * The type argument is ignored: the result depends only on whether the current document has a
     * selection, so a selection gives TEXT_CONTEXT_MENU (1) and a plain caret gives
     * CARET_CONTEXT_MENU (4).
     */
    public int getContextMenuID(WriteEventHandler.SelectionState type) {
        int docID = mWriteActivity.getDocId();
        boolean hasSelection = mWriteInterface.hasSelection(docID);
        
        int contextMenuID = CARET_CONTEXT_MENU;
        
        if (hasSelection) contextMenuID = TEXT_CONTEXT_MENU;
        
        return contextMenuID;
    }
    
    @Override
    public boolean isHyperlinkExcepted() {
        return mExceptHyperlinkMenuItem;
    }
    
    @Override
    public boolean isShowingCurrentContextMenu() {
        return false;
    }
    
    @Override
    public boolean isValidArrowPosition(int x1, int y1, int x2, int y2) {
        return false;
    }
    
    @Override
    public void setExceptHyperlinkMenuItem(boolean flag) {
        mExceptHyperlinkMenuItem = flag;
    }
    
    @Override
    public void showAtScreenCenter(int id, View v, int flag) {
    }
    
    @Override
    public void showContextMenu(int id, View v, int left, int top, int flag) {
    }
    
    @Override
    public void showContextMenu(MotionEvent event, WriteEventHandler.SelectionState type) {
        
        // A null type throws NullPointerException when switching on the enum. ON_CARET goes to the
        // text menu and ON_SHAPE to the shape menu; any other state shows the selection menu only
        // if the document has a selection, and otherwise shows nothing.
        switch (type) {
            case ON_CARET :
                showContextMenuOnText(event, type);
                break;
            case ON_SHAPE :
                showContextMenuOnShape(event);
                break;
            default :
                boolean hasSelection = mWriteInterface.hasSelection(mWriteActivity.getDocId());
                if (hasSelection) showContextMenuOnTextSelection(event, type);
                break;
        }
    }
    
    @Override
    public void showContextMenuOldPosition(int id, View v) {
    }
    
    @Override
    public void showContextMenuOnCell(MotionEvent me, int type) {
    }
    
    @Override
    public void showContextMenuOnShape(MotionEvent event) {
    
    }
    
    @Override
    public void showContextMenuOnTable(MotionEvent event) {
    
    }
    
    @Override
    public void showContextMenuOnText(MotionEvent event, WriteEventHandler.SelectionState type) {
        // Drops the event and delegates to the state-only overload, so a subclass can override
        // just that one.
        showContextMenuOnText(type);
    }
    
    @Override
    public void showContextMenuOnText(WriteEventHandler.SelectionState type) {
    }
    
    @Override
    public void showContextMenuOnTextSelection(MotionEvent event, WriteEventHandler.SelectionState type) {
        // When reached from showContextMenu's default branch, the selection is checked again
        // inside getContextMenuID, which yields TEXT_CONTEXT_MENU as long as the selection has not
        // changed in between.
        showContextMenuOnTextSelection(getContextMenuID(type), type);
    }
    
    @Override
    public void showContextMenuOnTextSelection(int menuId, WriteEventHandler.SelectionState type) {
    
    }
    
    @Override
    public void showContextMenuOnTextSelection(WriteEventHandler.SelectionState type) {
        showContextMenuOnTextSelection(getContextMenuID(type), type);
    }
}
