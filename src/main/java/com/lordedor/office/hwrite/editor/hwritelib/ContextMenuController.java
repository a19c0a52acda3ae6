/*
 * Chooses, loads, positions and shows the editor's context-menu popups for text, selections,
 * carets, shapes, charts and table cells, on top of the WriteContextMenuHandler base class. Entry
 * points work out a numeric menu ID from the native document state in getContextMenuID and map it
 * to a layout file name in getContextMenuFile. The layout is loaded through FrameEngine and
 * Loader, a screen position is computed, and showContextMenu hands both to the popup manager. The
 * text paths post this work to the view's queue and leave the loaded popup in pendingPopup, which
 * showContextMenu uses and then clears, so loading must come before showing. The last shown
 * position is kept in oldLocation so calls without a MotionEvent can reopen a menu at the same
 * place.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.tf.ni.Bounds;
import com.tf.ni.NativeInterface;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.HandlerBound;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.ui.TableTrackerInfo;
import com.tf.thinkdroid.write.ni.ui.WriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Relies on state inherited from WriteContextMenuHandler: mWriteActivity, mWriteInterface,
 * mWriteView, mNativeBounds and oldLocation. showContextMenu tolerates a null mWriteActivity, but
 * the other methods dereference it without a check.
 */
public class ContextMenuController extends WriteContextMenuHandler {

    /**
     * Popup loaded by the posted text-menu runnables before the position is computed, so its
     * measured size can be used. showContextMenu uses it in preference to loading a new one and
     * resets it to null after the request. While it is non-null, any showContextMenu call shows
     * this popup, whatever menu ID it is given.
     */
    public Popup pendingPopup;
    /**
     * Only matters when DeviceUtil reports the app running in a container. In that case false
     * makes the text menu use the TTS-disabled layout instead of the one chosen by menu ID.
     */
    public boolean ttsEnabled;

    public ContextMenuController(AbstractWriteActivity abstractWriteActivity) {
        super(abstractWriteActivity, 0);
    }

    /**
     * Builds handle boxes for a selection in view mode and passes placement to
     * locateMenuBesideHandles. Each box starts from the screen bounds of one selection end and is
     * moved below the text line: top becomes the old top plus its own height, and bottom is that
     * top plus the handle height. Example: end bounds with top 100 and bottom 130, and a handle
     * height of 40, give a box from 130 to 170.
     */
    public final void locateMenuForReadOnlySelection(MotionEvent event, Popup popup, Rect visibleBounds, WriteEventHandler.SelectionState sState, Point location) {
        int docId = this.mWriteActivity.getDocId();
        WriteInterface studyWriteInterface = this.mWriteInterface;
        SelectionHandler selectionHandler = this.mWriteView.getSelectionHandler();
        Bounds left = new Bounds();
        // The true flag fills left with the start position's screen bounds; the false call below
        // fills right with the end.
        studyWriteInterface.modelToScreen(docId, true, left);
        // The start box is widened by a full handle width to the left and half a width to the
        // right; the end box below mirrors this.
        left.left -= selectionHandler.getWidth();
        left.right += selectionHandler.getWidth() / 2;
        left.top += left.getHeight();
        left.bottom = left.top + selectionHandler.getHeight();
        Bounds right = new Bounds();
        studyWriteInterface.modelToScreen(docId, false, right);
        right.left -= selectionHandler.getWidth() / 2;
        right.right += selectionHandler.getWidth();
        right.top += right.getHeight();
        right.bottom = right.top + selectionHandler.getHeight();
        // Only ON_LEFT anchors the menu on the start handle. ON_RIGHT and every other state anchor
        // on the end handle. The event is not read here.
        switch (sState) {
            case ON_LEFT:
                locateMenuBesideHandles(popup, visibleBounds, left, right, true, location);
                return;
            case ON_RIGHT:
                locateMenuBesideHandles(popup, visibleBounds, left, right, false, location);
                return;
            default:
                locateMenuBesideHandles(popup, visibleBounds, left, right, false, location);
                return;
        }
    }

    /**
     * Places the popup next to the start handle (isLeft) or the end handle and writes the result
     * into location. When neither box is visible the popup is centred. Otherwise it tries above or
     * below, and left or right, of the chosen handle, then moves sideways if the popup would cover
     * the other handle.
     */
    public final void locateMenuBesideHandles(Popup popup, Rect visibleBounds, Bounds left, Bounds right, boolean isLeft, Point location) {
        int popupHeight = popup.getMeasuredHeight();
        int popupWidth = popup.getMeasuredWidth();
        // A box counts as visible if it overlaps visibleBounds at all, even partly.
        boolean leftVisible = visibleBounds.intersects(left.left, left.top, left.right, left.bottom);
        boolean rightVisible = visibleBounds.intersects(right.left, right.top, right.right, right.bottom);

        if (!leftVisible && !rightVisible) {
            // The centre uses only the width and height, without adding visibleBounds' origin.
            // This matches computeMenuLocation, which moves the rect to 0,0 before calling in.
            location.x = (visibleBounds.width() / 2) - (popupWidth / 2);
            location.y = (visibleBounds.height() / 2) - (popupHeight / 2);
            return;
        }

        // When only one handle is visible, both refer to it
        Bounds startBounds;
        Bounds endBounds;
        if (!leftVisible) {
            startBounds = right;
            endBounds = right;
        } else if (!rightVisible) {
            startBounds = left;
            endBounds = left;
        } else {
            startBounds = left;
            endBounds = right;
        }

        // Start-handle case: prefer a spot above the handle and to its left, falling back to below
        // and to its right. Example: with visibleBounds.top 0 and a popup 80 high, a handle top of
        // 200 gives y = 120, while a handle top of 50 gives y = the handle's bottom.
        if (isLeft) {
            if (startBounds.top - visibleBounds.top >= popupHeight) {
                location.y = startBounds.top - popupHeight;
            } else {
                location.y = startBounds.bottom;
            }
            if (startBounds.left - visibleBounds.left >= popupWidth) {
                location.x = startBounds.left - popupWidth;
            } else {
                location.x = startBounds.right;
            }
            // If the chosen spot overlaps the end handle, move sideways. The popup goes to the
            // start handle's right edge when that edge lies right of the end handle and there is
            // room. Otherwise it goes to the end handle's right edge, or to its left edge when the
            // right edge would run past visibleBounds.right.
            if (endBounds.intersects(location.x, location.y, location.x + popupWidth, location.y + popupHeight)) {
                if (startBounds.right > endBounds.right) {
                    if (visibleBounds.right - startBounds.right >= popupWidth) {
                        location.x = startBounds.right;
                        return;
                    }
                    location.x = endBounds.right;
                    if (endBounds.right + popupWidth > visibleBounds.right) {
                        location.x = endBounds.left;
                    }
                } else {
                    location.x = endBounds.right;
                    if (endBounds.right + popupWidth > visibleBounds.right) {
                        location.x = endBounds.left;
                    }
                }
            }
        } else {
            // End-handle case mirrors the start case: prefer a spot below and to the right of the
            // end handle, falling back to above and to its left.
            if (visibleBounds.bottom - endBounds.bottom >= popupHeight) {
                location.y = endBounds.bottom;
            } else {
                location.y = endBounds.top - popupHeight;
            }
            if (visibleBounds.right - endBounds.right >= popupWidth) {
                location.x = endBounds.right;
            } else {
                location.x = endBounds.left - popupWidth;
            }
            // Overlap with the start handle is resolved the same way in mirror. The popup goes
            // left of the end handle if that handle lies further left and there is room. Otherwise
            // it goes beside the start handle, right edge first, or left edge when the right would
            // overflow.
            if (startBounds.intersects(location.x, location.y, location.x + popupWidth, location.y + popupHeight)) {
                if (endBounds.left < startBounds.left) {
                    if (endBounds.left - visibleBounds.left >= popupWidth) {
                        location.x = endBounds.left - popupWidth;
                        return;
                    }
                    location.x = startBounds.right;
                    if (location.x + popupWidth > visibleBounds.right) {
                        location.x = startBounds.left;
                    }
                } else {
                    location.x = startBounds.right;
                    if (location.x + popupWidth > visibleBounds.right) {
                        location.x = startBounds.left;
                    }
                }
            }
        }
    }

    /**
     * Picks the editable shape menu layout. The checks run in order and the first match wins:
     * multi-selection mode set by menu, several shapes selected, shape type 75 (image layout), a
     * group shape, and finally a shape that has or can have a text box versus one that cannot.
     */
    public final String getShapeContextMenuFile() {
        boolean isMultiSelectionByMenu = WriteEditorView.VALUE_MULTI_SELECTION_BY_MENU.equals(this.mWriteView.getOption("KEY_MULTI_SELECTION_BY_MENU"));
        if (isMultiSelectionByMenu) {
            return "hwrite_contextmenu_end_multiselection.xml";
        }
        boolean isShapeHandlerMultiSelected = this.mWriteInterface.isShapeHandlerMultiSelected(this.mWriteActivity.getDocId());
        if (isShapeHandlerMultiSelected) {
            return "hwrite_contextmenu_shapes.xml";
        }

        ShapeInfo shapeInfo = new ShapeInfo();
        this.mWriteInterface.getSelectedShapeInfo(this.mWriteView.getDocument().getDocId(), shapeInfo);
        if (shapeInfo.mType == 75) {
            return "hwrite_contextmenu_image.xml";
        }
        if (shapeInfo.mIsGrpSp) {
            return "hwrite_contextmenu_group_shape.xml";
        }
        boolean withTextBoxMenu = WriteUtils.hasTextbox(shapeInfo) || WriteUtils.canHasTextbox(shapeInfo);
        return withTextBoxMenu ? "hwrite_contextmenu_shape.xml" : "hwrite_contextmenu_shape_without_textboxmenus.xml";
    }

    /**
     * Filters pointer input. Outside DeX mode, and for events checkMouseEvent does not flag, every
     * event is accepted. In DeX mode a mouse event passes only when its first pointer has tool
     * type 1, or its button state is exactly 2. A press with another button also held gives a
     * different state value and is rejected.
     */
    public final boolean isAcceptedPointer(MotionEvent event) {
        boolean isDeXMode = DisplayUtil.isDeXMode(this.mWriteActivity);
        if (isDeXMode && WriteUtils.checkMouseEvent(event)) {
            int buttonState = event.getButtonState();
            if (event.getToolType(0) == 1 || buttonState == 2) {
                return true;
            }
            return false;
        }
        return true;
    }

    public void setTtsEnabled(boolean enabled) {
        this.ttsEnabled = enabled;
    }

    /**
     * Shows the select-cell menu (ID 598). It first needs a table handle bound that contains the
     * touch point and, once shifted by the visible rect's origin, overlaps the visible rect; with
     * none found, or no tracker info, nothing is shown. It then anchors the menu at the
     * bottom-right corner of the first on-screen cell handle of the given type, or at x, y if
     * there is none.
     */
    public void showContextMenuForCell(int x, int y, int cellType) {
        int docId = this.mWriteActivity.getDocId();
        WriteInterface studyWriteInterface = this.mWriteInterface;
        Rect visibleRect = WriteUtils.getVisibleBounds(this.mWriteActivity);
        TableTrackerInfo tableTrackerInfo = studyWriteInterface.getTableTrackerInfos(docId);
        if (tableTrackerInfo == null) {
            return;
        }
        // A missing or empty table list ends the call without a menu.
        ArrayList<HandlerBound> tableBounds = tableTrackerInfo.GetTableHandlerBounds();
        if (tableBounds == null || tableBounds.size() < 1) {
            return;
        }
        int size = tableBounds.size();
        Bounds rect = null;
        int i = 0;
        while (i < size) {
            Bounds rect2 = tableBounds.get(i).boundRect;
            // The hit test runs before the shift, so x and y are compared with the bound as the
            // tracker reports it. Example: with visible origin (0, 100), bound (10, 10)-(50, 50)
            // and touch (20, 20), the bound contains the touch. The shifted bound (10, 110)-(50,
            // 150) is then tested against the visible rect.
            boolean isCaptureTable = rect2.contains(x, y);
            // Shifts the bound by the visible rect's origin so it can be compared with
            // visibleRect.
            rect2.moveBy(visibleRect.left, visibleRect.top);
            if (visibleRect.intersects(rect2.left, rect2.top, rect2.right, rect2.bottom) && isCaptureTable) {
                rect = rect2;
                break;
            }
            i++;
        }
        if (rect == null) {
            return;
        }
        // Empties the table list once the hit bound is found; after this only the cell list is
        // read.
        tableBounds.clear();
        ArrayList<HandlerBound> cellBounds = tableTrackerInfo.GetCellHandlerBounds();
        int hbSize = cellBounds.size();
        Bounds yRect = null;
        for (int index = 0; index < hbSize; ++index) {
            if (cellBounds.get(index).type == cellType) {
                Bounds rect4 = cellBounds.get(index).boundRect;
                // Same origin shift as for table bounds. The negative shift below moves the chosen
                // cell back before its corner is used.
                rect4.moveBy(visibleRect.left, visibleRect.top);
                if (visibleRect.intersects(rect4.left, rect4.top, rect4.right, rect4.bottom)) {
                    yRect = rect4;
                    break;
                }
            }
        }
        if (yRect != null) {
            yRect.moveBy(-visibleRect.left, -visibleRect.top);
            // Anchor at the cell's bottom-right corner, left plus width and top plus height.
            // Example: a cell at (30, 40) that is 60 wide and 20 high gives (90, 60).
            int x4 = yRect.left + yRect.getWidth();
            int y4 = yRect.top + yRect.getHeight();
            showContextMenu(598, this.mWriteView, 0, x4, y4);
            return;
        }
        showContextMenu(598, this.mWriteView, 0, x, y);
    }

    /**
     * Shows the table menu (ID 100). It needs at least one table handle bound that overlaps the
     * visible rect after shifting; otherwise nothing is shown. It then looks for the first bound
     * of type 1 that is on screen and whose top is not above the visible top. Unless cellType is
     * 9, the menu is anchored off that bound.
     */
    public void showContextMenuForTable(int x, int y, int cellType) {
        int docId = this.mWriteActivity.getDocId();

        TableTrackerInfo tableTrackerInfo = this.mWriteInterface.getTableTrackerInfos(docId);
        if (tableTrackerInfo == null) {
            return;
        }
        ArrayList<HandlerBound> tableBounds = tableTrackerInfo.GetTableHandlerBounds();
        if (tableBounds == null || tableBounds.size() < 1) {
            return;
        }
        Rect visibleRect = WriteUtils.getVisibleBounds(this.mWriteActivity);
        int size = tableBounds.size();
        Bounds rect = null;
        int i = 0;
        while (i < size) {
            Bounds rect2 = tableBounds.get(i).boundRect;
            rect2.moveBy(visibleRect.left, visibleRect.top);
            if (visibleRect.intersects(rect2.left, rect2.top, rect2.right, rect2.bottom)) {
                rect = rect2;
                break;
            }
            i++;
        }
        if (rect == null) {
            return;
        }
        // Stays null when no type-1 bound qualifies; the menu then opens at x, y.
        Bounds rowRect = null;
        int size2 = tableBounds.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (tableBounds.get(i2).type == 1) {
                Bounds rect3 = tableBounds.get(i2).boundRect;
                rect3.moveBy(visibleRect.left, visibleRect.top);
                if (visibleRect.top <= rect3.top && visibleRect.intersects(rect3.left, rect3.top, rect3.right, rect3.bottom)) {
                    rowRect = rect3;
                    break;
                }
            }
        }
        // cellType 9, which showContextMenuOnTable passes, skips the row anchor and uses x, y
        // directly. Otherwise the menu goes two bound widths right of the bound's left edge and
        // one and a half heights below its top. Example: left 20, top 40, 10 wide and 20 high
        // gives (40, 70); the cast truncates the float product.
        if (rowRect != null && cellType != 9) {
            rowRect.moveBy(-visibleRect.left, -visibleRect.top);
            int x3 = rowRect.left + (rowRect.getWidth() * 2);
            int y3 = (int) (rowRect.top + (rowRect.getHeight() * 1.5f));
            showContextMenu(100, this.mWriteView, 0, x3, y3);
            return;
        }
        showContextMenu(100, this.mWriteView, 0, x, y);
    }

    /**
     * Does nothing in view mode. A null event reopens the table menu at oldLocation. A real event
     * must pass both the context-menu filter and the pointer filter before its point is used.
     */
    public void showTableContextMenu(MotionEvent event, int type) {
        if (!this.mWriteView.isViewMode()) {
            if (event == null) {
                showContextMenuForTable(this.oldLocation.x, this.oldLocation.y, type);
            } else if (isContextMenuEvent(event) && isAcceptedPointer(event)) {
                showContextMenuForTable((int) event.getX(), (int) event.getY(), type);
            }
        }
    }

    /**
     * Loads and shows the text menu on the view's message queue, so it runs after the current
     * input handling finishes. The popup is loaded first and kept in pendingPopup because
     * computeMenuLocation needs its measured size. showContextMenu then shows that same popup.
     */
    public void postTextContextMenu(final MotionEvent event, final WriteEventHandler.SelectionState state, final boolean forceToShow) {
        this.mWriteView.post(new Runnable() {
            @Override
            public void run() {
                // The menu ID is worked out inside the runnable, so it reflects the selection when
                // the runnable runs, not when it was posted.
                int menuID = ContextMenuController.this.getContextMenuID(state);

                Range range = new Range();
                int docId = ContextMenuController.this.mWriteActivity.getDocId();
                ContextMenuController.this.mWriteInterface.getStoryLength(docId);
                ContextMenuController.this.mWriteInterface.getRange(docId, range);
                // Outside a container, or with TTS enabled, the layout follows the menu ID. In a
                // container with TTS off, the fixed TTS-disabled text layout is loaded instead.
                // Because it becomes the pending popup, it is what showContextMenu displays even
                // though menuID is still passed.
                if (!DeviceUtil.isRunningInContainer(ContextMenuController.this.mWriteActivity) || ttsEnabled) {
                    ContextMenuController contextMenuController = ContextMenuController.this;
                    pendingPopup = contextMenuController.loadContextMenuPopup(contextMenuController.getContextMenuFile(menuID));
                } else {
                    ContextMenuController studyContextMenuController = ContextMenuController.this;
                    String textFileName = "hwrite_contextmenu_text_disable_tts.xml";
                    pendingPopup = studyContextMenuController.loadContextMenuPopup(textFileName);
                }

                if (pendingPopup != null) {
                    ContextMenuController studyContextMenuController = ContextMenuController.this;
                    Popup studyPopup = pendingPopup;
                    MotionEvent motionEvent = event;
                    WriteEventHandler.SelectionState selectionState = state;
                    Point studyPoint = studyContextMenuController.computeMenuLocation(motionEvent, selectionState, studyPopup);
                    // A forced show or a mouse right-button event records the spot in oldLocation
                    // here. This keeps the spot even when the pointer filter below rejects the
                    // event and no menu is shown.
                    if (forceToShow || WriteUtils.checkMouseRightButton(event)) {
                        oldLocation.x = studyPoint.x;
                        oldLocation.y = studyPoint.y;
                    }

                    if (isAcceptedPointer(event)) {
                        // -1 is passed as the anchor ID; this class's showContextMenu does not
                        // read it.
                        int ignore = -1;
                        int x = studyPoint.x;
                        int y = studyPoint.y;
                        showContextMenu(menuID, mWriteView, ignore, x, y);
                    }
                }
            }
        });
    }

    /**
     * Shows the menu for a text selection. It returns at once unless the state is NONE, ON_CARET,
     * ON_LEFT or ON_RIGHT, so shape and table states never post anything.
     */
    public void postTextSelectionContextMenu(final MotionEvent event, final int menuID, final WriteEventHandler.SelectionState state) {
        if (state != WriteEventHandler.SelectionState.NONE && state != WriteEventHandler.SelectionState.ON_CARET && state != WriteEventHandler.SelectionState.ON_LEFT && state != WriteEventHandler.SelectionState.ON_RIGHT) {
            return;
        }
        mWriteView.post(new Runnable() {
            @Override
            public void run() {
                Range range = new Range();
                int docId = ContextMenuController.this.mWriteActivity.getDocId();
                int textLength = ContextMenuController.this.mWriteInterface.getStoryLength(docId);
                ContextMenuController.this.mWriteInterface.getRange(docId, range);
                // When the range ends exactly at the story length, the select-all layout (menu 8)
                // is loaded instead of the one for menuID. Example: with a story length of 120, a
                // range ending at 120 gives the select-all menu, and one ending at 119 uses
                // menuID.
                if (textLength == range.mEnd) {
                    ContextMenuController contextMenuController = ContextMenuController.this;
                    pendingPopup = contextMenuController.loadContextMenuPopup(contextMenuController.getContextMenuFile(8));
                } else {
                    ContextMenuController contextMenuController2 = ContextMenuController.this;
                    pendingPopup = contextMenuController2.loadContextMenuPopup(contextMenuController2.getContextMenuFile(menuID));
                }
                if (pendingPopup != null) {
                    ContextMenuController contextMenuController3 = ContextMenuController.this;
                    Point location = contextMenuController3.computeMenuLocation(event, state, pendingPopup);
                    if (isAcceptedPointer(event)) {
                        ContextMenuController contextMenuController5 = ContextMenuController.this;
                        int x = location.x;
                        int y = location.y;
                        // The caller's menuID is still passed, but the pending popup loaded above
                        // is what gets shown.
                        contextMenuController5.showContextMenu(menuID, contextMenuController5.mWriteView, -1, x, y);
                    }
                }
            }
        });
    }

    /**
     * Maps document state to a menu ID, and an existing selection is checked before the selection
     * state. With a selection: the excepted-hyperlink case gives 2, then hyperlink 8264, math-only
     * 33170, else 1. Without one: ON_CARET gives editable table 1298, hyperlink 4132, math
     * container 16534, else 4. ON_SHAPE gives 296 for shape type 201 and 50 otherwise, ON_TABLE
     * gives 100, and any other state 4. getContextMenuFile has no case for 2, so that ID falls to
     * the default caret layout.
     */
    @Override
    public int getContextMenuID(WriteEventHandler.SelectionState selectionState) {
        int context;
        int docId = this.mWriteActivity.getDocId();
        int docType = this.mWriteActivity.getDocType();
        boolean hasSelection = this.mWriteInterface.hasSelection(docId);
        if (hasSelection) {
            if (isHyperlinkExcepted()) {
                context = 2;
            } else if (this.mWriteInterface.isHyperlink(docType, docId)) {
                context = 8264;
            } else if (this.mWriteInterface.isOnlyMathSelection(docId)) {
                context = 33170;
            } else {
                context = 1;
            }
        } else if (selectionState == WriteEventHandler.SelectionState.ON_CARET) {
            if (this.mWriteInterface.canEditTable(docId)) {
                context = 1298;
            } else if (this.mWriteInterface.isHyperlink(docType, docId)) {
                context = 4132;
            } else if (this.mWriteInterface.isInMathContainer(docId)) {
                context = 16534;
            } else {
                context = 4;
            }
        } else if (selectionState == WriteEventHandler.SelectionState.ON_SHAPE) {
            // The shared FormatStatus is refreshed from the native side before shapeType is read,
            // so a value from an earlier update is not used.
            FormatStatus fs = this.mWriteActivity.getWriteStatusManager().getFormatStatus();
            this.mWriteInterface.updateFormatStatus(docId, fs);
            if (fs.shapeType == 201) {
                context = 296;
            } else {
                context = 50;
            }
        } else if (selectionState == WriteEventHandler.SelectionState.ON_TABLE) {
            context = 100;
        } else {
            context = 4;
        }
        return context;
    }

    // Accepts anything that is not a mouse event, or a mouse right-button event
    public final boolean isContextMenuEvent(MotionEvent event) {
        // The event must be non-null, because isFromSource is called on it directly.
        return !event.isFromSource(8194) || WriteUtils.checkMouseRightButton(event);
    }

    /**
     * Shows a menu at view coordinates x, y unless the activity blocks copy and paste. Any open
     * popup is closed first, so only one menu is on screen. oldLocation is updated even when no
     * popup can be loaded. anchorId is not read.
     */
    @Override
    public void showContextMenu(int menuID, View parent, int anchorId, int x, int y) {
        if (this.mWriteActivity == null || !this.mWriteActivity.isPreventCopyNPaste()) {
            this.oldLocation.x = x;
            this.oldLocation.y = y;
            // A pending popup takes precedence over menuID, so the posted text paths show exactly
            // the popup whose size they measured. It is cleared after the request so the next call
            // loads by ID again.
            Popup popup = pendingPopup != null ? pendingPopup : loadContextMenuPopup(getContextMenuFile(menuID));
            if (popup != null) {
                FrameEngine.getInstance().closePopup();
                FrameEngine.getInstance().getPopupManager().requestContextMenu(this.mWriteView, popup, x, y);
                pendingPopup = null;
            }
        }
    }

    /**
     * Same view-mode and null-event rules as the table path, but a real event only has to pass the
     * pointer filter, not the context-menu filter.
     */
    @Override
    public void showContextMenuOnCell(MotionEvent event, int type) {
        if (!this.mWriteView.isViewMode()) {
            if (event == null) {
                showContextMenuForCell(this.oldLocation.x, this.oldLocation.y, type);
            } else if (isAcceptedPointer(event)) {
                showContextMenuForCell((int) event.getX(), (int) event.getY(), type);
            }
        }
    }

    /**
     * With no event, the shape menu reopens at oldLocation, but only while a shape handle is
     * active (type other than -1). With an event that passes the context-menu filter, the menu is
     * shown only if the selected shape's box, shifted by the visible origin, overlaps the visible
     * rect. Shape type 201 selects menu 296 and any other type 50, the same split as
     * getContextMenuID.
     */
    @Override
    public void showContextMenuOnShape(MotionEvent event) {
        if (event == null) {
            if (this.mWriteInterface.getActiveShapeHandleType(this.mWriteActivity.getDocId()) != -1) {
                ShapeInfo si = new ShapeInfo();
                this.mWriteInterface.getSelectedShapeInfo(this.mWriteActivity.getDocId(), si);
                boolean isChart = si.mType == 201;
                if (isAcceptedPointer(event)) {
                    int menuID = 50;
                    if (isChart) {
                        menuID = 296;
                    }
                    showContextMenu(menuID, this.mWriteView, 0, this.oldLocation.x, this.oldLocation.y);
                }
            }
        } else if (isContextMenuEvent(event)) {
            this.mWriteInterface.getActiveShapeHandleType(this.mWriteActivity.getDocId());
            ShapeInfo hi = new ShapeInfo();
            this.mWriteInterface.getSelectedShapeInfo(this.mWriteActivity.getDocId(), hi);
            Rect visibleRect = WriteUtils.getVisibleBounds(this.mWriteActivity);
            int x = (int) (visibleRect.left + hi.mX);
            int y = (int) (visibleRect.top + hi.mY);
            int width = (int) hi.mW;
            int height = (int) hi.mH;
            boolean canShowContextMenu = visibleRect.intersects(x, y, x + width, y + height);
            if (canShowContextMenu) {
                // The menu goes 15 units right of the shape's right edge, level with its top,
                // using the unshifted shape coordinates. Example: a shape at x 100 that is 50 wide
                // gives x2 = 165.
                int x2 = (int) (hi.mX + hi.mW + 15.0f);
                int y2 = (int) hi.mY;
                boolean isChart2 = hi.mType == 201;
                if (isAcceptedPointer(event)) {
                    showContextMenu(isChart2 ? 296 : 50, this.mWriteView, 0, x2, y2);
                }
            }
        }
    }

    @Override
    public void showContextMenuOnTable(MotionEvent event) {
        // Passes 9 as cellType so showContextMenuForTable uses the event point rather than a
        // row-bound anchor.
        showTableContextMenu(event, 9);
    }

    @Override
    public void showContextMenuOnText(MotionEvent event, WriteEventHandler.SelectionState selectionState) {
        // Not forced, so the runnable records oldLocation only for a mouse right-button event.
        postTextContextMenu(event, selectionState, false);
    }

    @Override
    public void showContextMenuOnTextSelection(MotionEvent event, WriteEventHandler.SelectionState selectionState) {
        // The menu ID is computed here, at call time, unlike the text path, which computes it
        // inside the runnable. The runnable may still swap in the select-all layout.
        postTextSelectionContextMenu(event, getContextMenuID(selectionState), selectionState);
    }

    /**
     * Returns where to show the popup, relative to the visible area, because the visible rect is
     * moved to 0,0 first. An event with tool type 3 places the popup at the pointer. Otherwise the
     * selection state decides: NONE and the handle states use the view-mode or editable selection
     * placer, ON_CARET uses the caret placer, and other states use the event point, or the centre
     * when there is no event.
     */
    public final Point computeMenuLocation(MotionEvent event, WriteEventHandler.SelectionState selectionState, Popup popup) {
        Rect visibleRect = WriteUtils.getVisibleBounds(this.mWriteView);
        visibleRect.offsetTo(0, 0);
        Point location = new Point();
        if (event != null && event.getToolType(0) == 3) {
            int popupHeight = popup.getMeasuredHeight();
            popup.getMeasuredWidth();
            location.x = (int) event.getX();
            location.y = (int) event.getY();
            // Only the bottom is clamped, by moving the popup up; x and the top edge are left
            // alone. Example: visible bottom 800, popup 200 high and pointer y 700 give y = 600.
            if (location.y + popupHeight > visibleRect.bottom) {
                location.y = visibleRect.bottom - popupHeight;
            }
        } else {
            switch (selectionState) {
                case NONE:
                case ON_LEFT:
                case ON_RIGHT:
                    if (this.mWriteView.isViewMode()) {
                        locateMenuForReadOnlySelection(event, popup, visibleRect, selectionState, location);
                    } else {
                        locateMenuForSelection(event, popup, visibleRect, selectionState, location);
                    }
                    return location;
                case ON_CARET:
                    locateMenuForCaret(event, popup, visibleRect, location);
                    return location;
                default:
                    int popupHeight2 = popup.getMeasuredHeight();
                    int popupWidth2 = popup.getMeasuredWidth();
                    if (event != null) {
                        location.x = (int) event.getX();
                        location.y = (int) event.getY();
                        if (location.y + popupHeight2 > visibleRect.bottom) {
                            location.y = visibleRect.bottom - popupHeight2;
                        }
                    } else {
                        // Centred. Example: a 1080 x 1800 visible area and a 400 x 300 popup give
                        // (340, 750).
                        location.x = (visibleRect.width() - popupWidth2) / 2;
                        location.y = (visibleRect.height() - popupHeight2) / 2;
                    }
                    return location;
            }
        }
        return location;
    }

    /**
     * Editable chart menu: the same two multi-selection checks as for shapes, then an inline or
     * floating layout chosen from the active shape's info.
     */
    public final String getChartContextMenuFile() {
        boolean isMultiSelectionByMenu = WriteEditorView.VALUE_MULTI_SELECTION_BY_MENU.equals(this.mWriteView.getOption("KEY_MULTI_SELECTION_BY_MENU"));
        if (isMultiSelectionByMenu) {
            return "hwrite_contextmenu_end_multiselection.xml";
        }
        boolean isShapeHandlerMultiSelected = this.mWriteInterface.isShapeHandlerMultiSelected(this.mWriteActivity.getDocId());
        if (isShapeHandlerMultiSelected) {
            return "hwrite_contextmenu_shapes.xml";
        }
        boolean isInline = this.mWriteInterface.getActiveShapeInfo(this.mWriteActivity.getDocId()).isInline();
        return isInline ? "hwrite_contextmenu_chart.xml" : "hwrite_contextmenu_floating_chart.xml";
    }

    /**
     * Resolves the layout file name to a raw resource ID for the current UI type, then loads the
     * popup with the frame's popup manager. Callers treat a null result as no menu and show
     * nothing.
     */
    public final Popup loadContextMenuPopup(String str) {
        int iResID = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(this.mWriteActivity, str);
        return Loader.getInstance().loadContextMenu(null, this.mWriteActivity, iResID, FrameEngine.getInstance().getFrame().getPopupManager());
    }

    /**
     * Maps a menu ID to a layout file name. In view mode the text, caret, select-all, shape, chart
     * and hyperlink IDs switch to read-only layouts; the table, select-cell, caret-in-cell and
     * equation IDs do not. Editable text, caret, cell-caret and hyperlink layouts get
     * comment-editing variants when the document has at least one comment. Unknown IDs fall back
     * to the caret layout.
     */
    public final String getContextMenuFile(int menuID) {
        CommentInfo commentInfo = new CommentInfo();
        // Comment info is fetched for index 0 and only its total is read. A failed fetch counts as
        // having no comments.
        boolean hasCommentInfo = this.mWriteInterface.getCommentInfo(this.mWriteActivity.getDocId(), 0, commentInfo);
        boolean hasComments = hasCommentInfo && commentInfo.total > 0;
        switch (menuID) {
            case 1:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_text.xml";
                }
                if (hasComments) {
                    return "hwrite_contextmenu_text_edit_comment.xml";
                }
                return "hwrite_contextmenu_text.xml";
            case 4:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_text.xml";
                }
                if (hasComments) {
                    return "hwrite_contextmenu_caret_edit_comment.xml";
                }
                return "hwrite_contextmenu_caret.xml";
            case 8:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_selectall.xml";
                }
                return "hwrite_contextmenu_selectall.xml";
            case 50:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_shape.xml";
                }
                return getShapeContextMenuFile();
            case 100:
                return "hwrite_contextmenu_table.xml";
            case 296:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_chart.xml";
                }
                return getChartContextMenuFile();
            case 598:
                return "hwrite_contextmenu_select_cell.xml";
            case 1298:
                if (hasComments) {
                    return "hwrite_contextmenu_caret_in_cell_edit_comment.xml";
                }
                return "hwrite_contextmenu_caret_in_cell.xml";
            case 4132:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_hyperlink.xml";
                }
                if (hasComments) {
                    return "hwrite_contextmenu_caret_in_hyperlink_edit_comment.xml";
                }
                return "hwrite_contextmenu_caret_in_hyperlink.xml";
            case 8264:
                if (this.mWriteView.isViewMode()) {
                    return "hwrite_contextmenu_readonly_hyperlink.xml";
                }
                if (hasComments) {
                    return "hwrite_contextmenu_hyperlink_edit_comment.xml";
                }
                return "hwrite_contextmenu_hyperlink.xml";
            case 16534:
                return "hwrite_contextmenu_caret_in_equation.xml";
            case 33170:
                return "hwrite_contextmenu_select_equation.xml";
            default:
                return "hwrite_contextmenu_caret.xml";
        }
    }

    /**
     * Places the popup around the caret and does nothing when the pointer filter rejects the
     * event. The caret bounds are widened by a handle width on each side and raised by half a
     * handle height. They are extended down by a full handle height when the caret handle is
     * shown, or by half a height otherwise.
     */
    public final void locateMenuForCaret(MotionEvent event, Popup popup, Rect visibleBounds, Point location) {
        if (isAcceptedPointer(event)) {
            AbstractWriteActivity studyAbstractWriteActivity = mWriteActivity;
            NativeInterface studyNativeInterface = mWriteInterface;
            WriteView studyWriteView = mWriteView;
            int height = popup.getMeasuredHeight();
            int width = popup.getMeasuredWidth();
            Bounds studyBounds = mNativeBounds;
            int appDocType = studyAbstractWriteActivity.getDocType();
            int appDocId = studyAbstractWriteActivity.getDocId();
            // mNativeBounds is shared and this call overwrites it, so its earlier contents do not
            // matter.
            studyNativeInterface.getCaretBounds(appDocType, appDocId, studyBounds);
            studyBounds.left -= studyWriteView.getCaret().getHandlerWidth();
            studyBounds.right += studyWriteView.getCaret().getHandlerWidth();
            studyBounds.top -= studyWriteView.getCaret().getHandlerHeight()/2;

            if(studyWriteView.isCaretHandlerVisible()){
                studyBounds.bottom += studyWriteView.getCaret().getHandlerHeight(); //Handle 공간
            }else{
                studyBounds.bottom += studyWriteView.getCaret().getHandlerHeight()/2; //Handle 공간
            }

            // -1, -1 marks that no spot has been chosen yet. If the caret box is off screen, x
            // stays -1 and the fallback at the end takes over.
            location.setLocation(-1, -1);

            if (visibleBounds.intersects(studyBounds.left,studyBounds.top,studyBounds.right, studyBounds.bottom)  ) {
                //커서 위영역 영역 침범여부
                if( (studyBounds.top - visibleBounds.top) >=  height){
                    // There is room above the box. y is the space above the box minus the popup
                    // height, measured from visibleBounds.top. Example: box top 300, visible top 0
                    // and popup height 100 give y = 200.
                    location.y =(studyBounds.top - ( visibleBounds.top+height)); //커서 위쪽으로 배치
                    // The popup is centred on the box horizontally. When its right edge would
                    // reach visibleBounds.right, it is pulled back by the overflow so it ends at
                    // that edge. Example: centerX 950, width 200 and right 1000 give x = 800.
                    int centerX = studyBounds.left + studyBounds.getWidth() / 2 - width / 2;
                    location.x = centerX;
                    if (centerX + width >= visibleBounds.right) {
                        location.x = centerX - (width + centerX - visibleBounds.right);
                    }
                }
                //커서 아래영역 침법 여부
                else if( (visibleBounds.bottom - studyBounds.bottom) <  height){
                    //커서 우측 공간 확보 여부
                    if ( (studyBounds.right+width) <= visibleBounds.right ){
                        // There is no room above and not enough below, so the popup goes beside
                        // the caret: to its right if it fits there, else to its left.
                        location.x = studyBounds.right ;
                    } else{
                        location.x =(studyBounds.left - width) ;
                    }

                    //커서 위영역 영역 침범여부
                    if( (studyBounds.top - height) <=  visibleBounds.top){
                        // y is pinned to 0 when the popup would cross the visible top. Otherwise
                        // it is aligned to the visible bottom when the popup fits below the caret
                        // top, or else set to visibleBounds.bottom.
                        location.y =0; //최상단 배치
                    }else if( (studyBounds.top + height) <=  visibleBounds.bottom){
                        location.y =(visibleBounds.bottom-height); //최 하단 배치
                    }else{
                        location.y =visibleBounds.bottom;
                    }
                }else {
                    // There is room below, so the popup sits just under the box, centred and
                    // pulled back at the right edge as above.
                    location.y = studyBounds.bottom ;
                    int centerX = studyBounds.left + studyBounds.getWidth() / 2 - width / 2;
                    location.x = centerX;
                    if (centerX + width >= visibleBounds.right) {
                        location.x = centerX - (width + centerX - visibleBounds.right);
                    }
                }
            }

            // Caret not on screen: fall back to the caret or touch position
            if(location.x == -1 ){
                // With no event, the anchor is just right of the caret box's left side and below
                // the extended box. With an event, its point is used and the bottom is clamped.
                if(event == null  ){
                    if(studyWriteView.getCaret() !=null  && studyWriteView.isCaretHandlerVisible() ){
                        location.y += studyWriteView.getCaret().getHandlerHeight();
                    }
                    location.x =(studyBounds.left + studyWriteView.getCaret().getHandlerWidth());
                    location.y =studyBounds.bottom; //커서 아래 쪽으로 배치
                } else{
                    location.x = (int) event.getX();
                    location.y = (int) event.getY();
                    if (location.y + height > visibleBounds.bottom) {
                        location.y = visibleBounds.bottom - height;
                    }

                }
            }
        }
    }

    /**
     * Builds handle boxes for an editable selection and passes placement to
     * locateMenuAroundSelection. Each box is one selection end's screen bounds, widened by the
     * handle width plus 30 dp on both sides, raised by half a handle height and extended down by a
     * full height. This keeps the menu clear of the handles.
     */
    public final void locateMenuForSelection(MotionEvent event, Popup popup, Rect visibleBounds, WriteEventHandler.SelectionState sState, Point location) {
        WriteView studyWriteView = mWriteView;
        AbstractWriteActivity studyAbstractWriteActivity = mWriteActivity;
        WriteInterface studyWriteInterface = mWriteInterface;
        SelectionHandler selectionHandler = studyWriteView.getSelectionHandler();
        Bounds left = new Bounds();
        int docId =  studyAbstractWriteActivity.getDocId();
        studyWriteInterface.modelToScreen(docId, true, left);
        left.left -= selectionHandler.getWidth() + DisplayUtil.pixelFromDP(30);
        left.right += selectionHandler.getWidth() + DisplayUtil.pixelFromDP(30);
        left.top -= selectionHandler.getHeight()/2;
        left.bottom += selectionHandler.getHeight();

        Bounds right = new Bounds();
        WriteInterface studyWriteInterface2 = mWriteInterface;
        Bounds rect2 = left;
        int appDocId = mWriteActivity.getDocId();
        studyWriteInterface2.modelToScreen(appDocId, false, right);
        right.left -= selectionHandler.getWidth() + DisplayUtil.pixelFromDP(30);
        right.right += selectionHandler.getWidth() + DisplayUtil.pixelFromDP(30);
        right.top -= selectionHandler.getHeight()/2;
        right.bottom += selectionHandler.getHeight();

        // ON_LEFT anchors on the start handle and ON_RIGHT on the end handle. For other states the
        // end handle is preferred when visible, then the start handle. When neither is visible the
        // event point is used with a bottom clamp, or the centre when there is no event.
        switch (sState) {
            case ON_LEFT:
                locateMenuAroundSelection(popup, visibleBounds, rect2, right, true, location);
                return;
            case ON_RIGHT:
                locateMenuAroundSelection(popup, visibleBounds, rect2, right, false, location);
                return;
            default:
                int popupHeight = popup.getMeasuredHeight();
                int popupWidht = popup.getMeasuredWidth();
                if (visibleBounds.intersects(right.left, right.top, right.right, right.bottom)) {
                    locateMenuAroundSelection(popup, visibleBounds, rect2, right, false, location);
                } else if (visibleBounds.intersects(rect2.left, rect2.top, rect2.right, rect2.bottom)) {
                    locateMenuAroundSelection(popup, visibleBounds, rect2, right, true, location);
                } else if (event != null) {
                    location.x = (int) event.getX();
                    location.y = (int) event.getY();
                    if (location.y + popupHeight > visibleBounds.bottom) {
                        location.y = visibleBounds.bottom - popupHeight;
                    }
                } else {
                    location.x = (visibleBounds.width() - popupWidht) / 2;
                    location.y = (visibleBounds.height() - popupHeight) / 2;
                }
                return;
        }
    }

    /**
     * Places the popup for an editable selection. When the span of both handle boxes is wide
     * enough, the popup goes beside the active handle. Otherwise it goes above, beside or below
     * the whole span, falling back to the centre.
     */
    public final void locateMenuAroundSelection(Popup popup, Rect visibleBounds, Bounds left, Bounds right, boolean isLeft, Point location) {
        int popupHeight = popup.getMeasuredHeight();
        int popupWidth = popup.getMeasuredWidth();
        Bounds union = Bounds.union(left, right);

        // Enough horizontal room between the handles: place beside the active handle
        if (union.right - left.getWidth() - (union.left + left.getWidth()) >= popupWidth) {
            if (isLeft) {
                if (left.left - popupWidth >= visibleBounds.left) {
                    location.x = left.left - popupWidth;
                } else {
                    location.x = left.right;
                }
            } else {
                if (right.right + popupWidth <= visibleBounds.right) {
                    location.x = right.right;
                } else {
                    location.x = right.left - popupWidth;
                }
            }

            // In both cases y comes from the end box's top, floored at 0 and then clamped so the
            // popup's bottom stays inside visibleBounds.
            location.y = Math.max(0, right.top);
            if (location.y + popupHeight > visibleBounds.bottom) {
                location.y = visibleBounds.bottom - popupHeight;
            }
        } else {
            // Only the beside-the-span case can leave x at -1, when the popup fits on neither
            // side; the centre is then used.
            location.setLocation(-1, -1);
            if (union.top - visibleBounds.top >= popupHeight) {
                // Above the span, measured from visibleBounds.top and centred on the active handle
                // box.
                location.y = union.top - (visibleBounds.top + popupHeight);
                location.x = isLeft
                        ? left.left + left.getWidth() / 2 - popupWidth / 2
                        : right.left + right.getWidth() / 2 - popupWidth / 2;
            } else if (union.bottom + popupHeight > visibleBounds.bottom) {
                if (union.right + popupWidth <= visibleBounds.right) {
                    location.x = union.right;
                } else if (union.left - popupWidth >= visibleBounds.left) {
                    location.x = union.left - popupWidth;
                }
                location.y = Math.max(0, isLeft ? left.top : right.top);
                if (location.y + popupHeight > visibleBounds.bottom) {
                    location.y = visibleBounds.bottom - popupHeight;
                }
            } else {
                // Below the span, centred on the active handle box.
                location.y = union.bottom;
                location.x = isLeft
                        ? left.left + left.getWidth() / 2 - popupWidth / 2
                        : right.left + right.getWidth() / 2 - popupWidth / 2;
            }

            if (location.x == -1) {
                location.x = (visibleBounds.width() - popupWidth) / 2;
                location.y = (visibleBounds.height() - popupHeight) / 2;
            }
        }
    }

    @Override
    public void showContextMenuOnText(WriteEventHandler.SelectionState selectionState) {
        // No event, so placement relies on the caret and handle positions, or the centre.
        postTextContextMenu(null, selectionState, false);
    }

    @Override
    public void showContextMenuOnTextSelection(final int menuID, final WriteEventHandler.SelectionState state) {
        // The given menuID is used as it is, without going through getContextMenuID.
        postTextSelectionContextMenu(null, menuID, state);
    }

    @Override
    public void showContextMenu(MotionEvent event, WriteEventHandler.SelectionState state) {
        // Only non-mouse events and mouse right-button events reach the base handler; the rest are
        // dropped here.
        if (!isContextMenuEvent(event)) {
            return;
        }
        super.showContextMenu(event, state);
    }

}
