/*
 * Answers editor state questions for the activity's current document by querying the write
 * interface with its document id: whether a caret or selection exists, whether a shape is active
 * (handle type other than -1), whether that shape carries a textbox and whether several shapes are
 * selected. Private helpers turn line-end and line-style codes into action IDs and scale a
 * line-spacing percentage, and the UI manager is fetched lazily from the activity on first need.
 * Most update methods have empty bodies here.
 */
package com.tf.thinkdroid.write.ni.ui;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Editor Update status manager.
 * 
 */
public class WriteEditorStatusManager extends WriteViewerStatusManager {
    
    public WriteEditorStatusManager(AbstractWriteActivity activity, WriteInterface writeInterface) {
        super(activity, writeInterface);
    }

    private WriteEditorUIManager manager;
    
    // for Page info.
    private PageInfo mPageInfo = new PageInfo();
    
    /**
     * Integer scaling by 240/100: 100 gives 240, 150 gives 360, and 1 gives 2 because the division
     * truncates; values above 8947848 overflow int before the division.
     */
    private int calcLineSpacing(int value) {
        return (240 * value) / 100;
    }
    
    /**
     * The cast throws ClassCastException if the activity's UI manager is not a
     * WriteEditorUIManager; after the first success the cached reference is reused.
     */
    private void checkUIManager() {
        if (manager == null) {
            manager = (WriteEditorUIManager) mWriteActivity.getWriteUIManager();
        }
    }
    
    /**
     * Maps a (type, attribute) pair to an action ID; any pair not listed, including an unknown
     * type, breaks out of the switch and falls back to the same ID as type 0 with attribute 0. For
     * example type 3 with attribute 3 gives 8888142, while type 3 with attribute 0 gives 8888133.
     */
    private int convertLineEndId(int type, int attribute) {
        switch (type) {
            case 0 :
                if (attribute == 0) {
                    return 8888133;
                } else if (attribute == 1) {
                    return 8888134;
                } else if (attribute == 5) {
                    return 8888137;
                }
                break;
            case 1 :
                if (attribute == 0) {
                    return 8888135;
                } else if (attribute == 1) {
                    return 8888136;
                }
                break;
            case 3 :
                if (attribute == 5) {
                    return 8888140;
                } else if (attribute == 3) {
                    return 8888142;
                }
                break;
            case 4 :
                if (attribute == 5) {
                    return 8888141;
                } else if (attribute == 4) {
                    return 8888143;
                }
                break;
            case 5 :
                if (attribute == 0) {
                    return 8888138;
                } else if (attribute == 5) {
                    return 8888139;
                }
                break;
        }
        return 8888133;
    }
    
    /**
     * Types 1, 3 and 4, and any value below 0 or above 10, fall to the default, which equals the
     * ID for type 0.
     */
    private int convertLineStyleId(int type) {
        switch (type) {
            case 0 :
                return 8888125;
            case 2 :
                return 8888127;
            case 5 :
                return 8888126;
            case 6 :
                return 8888128;
            case 7 :
                return 8888130;
            case 8 :
                return 8888129;
            case 9 :
                return 8888131;
            case 10 :
                return 8888132;
            default :
                return 8888125;
        }
    }
    
    /**
     * Returns -1 for every input.
     */
    private int converterUnderlineTypeValue(int value) {
        return -1;
    }
    
    private void updateActionbar() {
    }
    
    /**
     * check whether text selection is enabled or not.
     */
    public boolean enabledTextSelection() {
        int docID = mWriteActivity.getDocId();
        // Short-circuits, so hasSelection is queried only when there is no caret.
        return mWriteInterface.hasCaret(docID) || mWriteInterface.hasSelection(docID);
    }
    
    /**
     * check whether main menu bar(or main toolkit) is enabled or not. for
     * Textbox
     */
    public boolean enabledTextbox() {
        boolean result = false;
        
        int docID = mWriteActivity.getDocId();
        int handleType = mWriteInterface.getActiveShapeHandleType(docID);
        
        // -1 means no active shape, so getActiveShapeInfo is called only when one exists; its
        // result must be non-null for the mHasTextbox read.
        if (handleType == -1) {
            result = false;
        } else {
            ShapeInfo info = mWriteInterface.getActiveShapeInfo(docID);
            if (info.mHasTextbox) {
                result = true;
            }
        }
        
        return result;
    }
    
    public boolean isMultiShapeSelected() {
        int docID = mWriteActivity.getDocId();
        return mWriteInterface.isShapeHandlerMultiSelected(docID);
    }
    
    public boolean isSelectShape() {
        WriteEditorView tfView = (WriteEditorView) mWriteActivity.getWriteView();
        int docID = mWriteActivity.getDocId();
        int handleType = mWriteInterface.getActiveShapeHandleType(docID);
        
        // Same -1 test as enabledTextbox: any other handle type counts as a selected shape.
        return handleType != -1;
    }
    
    public void showSPopUpInsertMenu() {
    }
    
    @Override
    public void updateAllEnabled() {
    }
    
    @Override
    public void updateAllSelected() {
        
    }
    
    @Override
    public void updateDefaultUI() {
        updateActionbar();
        
        AndroidUtils.isLarge(mWriteActivity);
    }
    
    public void updateParagraphTab() {
    
    }
    
    public void updateTableEditPopup() {
    }
    
    public void updateTableStyleTab() {
        
    }
    
    public void updateTextFormatItems() {
    }
    
    @Override
    public void updateUIStatus(int id, boolean flag) {
    }
    
    public void updateUnderlineColor() {
    
    }
}
