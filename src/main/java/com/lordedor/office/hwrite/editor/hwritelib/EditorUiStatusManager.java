/*
 * Keeps the Write editor's menu bar, toolbar, current toolbox, workspace panels and status bar in
 * step with the document by implementing IWriteStatusManager. Each updater reads fresh state and
 * then enables, disables, shows or hides controls it finds through StringManager ids. That state
 * comes from WriteInterface (selection type, story type, active shape, table and textbox checks),
 * the editor view's free-draw flag and the activity's print-preview flag. updateUIStatus is the
 * entry point: a negative code picks one updater, or for -6666 runs them all in a fixed order. The
 * menu-bar, toolbox, toolbar and workspace updaters do nothing beyond the main-menu refresh unless
 * the public active flag is true, and formatStatus and cellFormatStatus are shared buffers that
 * methods refill before reading.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.res.Configuration;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeWSActor;
import com.lordedor.office.hwrite.editor.hwritelib.updater.MainMenuActor;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CellFormatStatus;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

/**
 * Status manager bound to one HWrite activity and its WriteInterface. Every control lookup goes
 * through FrameEngine's singleton frame and string manager, so the frame must exist before any
 * updater except updateUIStatus's default path runs.
 */
public class EditorUiStatusManager implements IWriteStatusManager {
    /**
     * Gate set from outside. refreshToolBox, updateToolBarControls and updateWorkspaceItems return
     * at once while it is false, and updateMenuBar stops right after the main-menu refresh.
     */
    public boolean active                  = false;
    public HWrite activity                 = null;
    /**
     * Shared buffer that updateShapeControls and updateWorkspaceItems refill through
     * writeInterface.updateFormatStatus before reading shapeType or shapeLineColor.
     * getFormatStatus hands this same reference out.
     */
    public FormatStatus formatStatus       = null;
    public WriteInterface writeInterface   = null;
    public WriteEditorView editorView      = null;

    public int     updateState                = 0;
    /**
     * Reused output buffer for writeInterface.getCellFormatStatus; updateAlignButton overwrites it
     * on every call, so its fields only reflect the last call.
     */
    public CellFormatStatus cellFormatStatus  = null;

    /**
     * The write view and format status are read from the activity once, here, and kept for the
     * object's lifetime. The activity must already have its view ready, because every updater
     * later calls editorView.isFreedrawMode() and a null view would throw.
     */
    public EditorUiStatusManager(HWrite activity, WriteInterface app) {
        cellFormatStatus    = new CellFormatStatus();
        this.activity       = activity;
        this.writeInterface = app;
        this.editorView     = activity.getWriteView();
        this.formatStatus   = activity.getFormatStatus();
    }

    /**
     * Compares the current toolbox's view id with the ids of five object toolboxes (shape,
     * picture, chart, table, equation), looked up by string on each call. For example, with the
     * Format toolbox showing none match and the result is false.
     */
    public boolean isObjectViewActive() {
        Frame     frame          = FrameEngine.getInstance().getFrame();
        ToolBox   toolBox        = frame.getCurrentToolBox();
        int       currentViewId  = toolBox.getViewId();
        StringManager  strManager = FrameEngine.getInstance().getStringManager();

        int shapeViewId         = strManager.getIdByString(activity, "{IDS_Shape}");
        int pictureViewId       = strManager.getIdByString(activity, "{IDS_Picture}");
        int chartViewId         = strManager.getIdByString(activity, "{IDS_Chart}");
        int tableViewId         = strManager.getIdByString(activity, "{IDS_Table}");
        int equationViewId      = strManager.getIdByString(activity, "{IDS_Equation}");

        if (currentViewId == shapeViewId  ||
            currentViewId == pictureViewId||
            currentViewId == chartViewId  ||
            currentViewId == tableViewId  ||
            currentViewId == equationViewId) {

            return true;
        }
        return false;
    }

    /**
     * Makes the button a toggle if it is not one yet, refills cellFormatStatus from the native
     * side for the current document, then checks the button only when the cell alignment equals
     * buttonAlignType. With mCellAlignment 2, a button passed 2 is checked and one passed 1 is
     * unchecked, so calling this for each align button leaves at most one checked.
     */
    public void updateAlignButton(Button button, int buttonAlignType){
        if( button.getToggle() == false){
            button.setToggle( true );
        }
        
        writeInterface.getCellFormatStatus(activity.getDocId(), cellFormatStatus);

        if( cellFormatStatus.mCellAlignment == buttonAlignType ){
            button.setChecked( true );
        }else{
            button.setChecked( false );
        }
    }

    /**
     * Every chart control except the insert-chart list uses the same rule: free-draw off, no
     * multi-selection, and an active shape whose mType is 201. Controls not present in the toolbox
     * are skipped. With one shape of mType 201 selected all of them are enabled; selecting a
     * second shape makes multiSelected true and disables them all, insert-chart list included.
     */
    public final void updateChartControls(ToolBox toolBox) {
        int     docId       = activity.getDocId();
        ShapeInfo
                shapeInfo   = writeInterface.getActiveShapeInfo(docId);
        boolean multiSelected     = writeInterface.isShapeHandlerMultiSelected(docId);
        boolean isInTextbox       = writeInterface.canInsertTextbox(docId);
        boolean isFreeDrawMode    = editorView.isFreedrawMode();

        // shape type 201 is a chart
        boolean hasSelectedChart  = false;
        // With no active shape getActiveShapeInfo gives null and hasSelectedChart stays false,
        // which disables every chart-editing control below.
        if (shapeInfo != null) {
            if (shapeInfo.mType == 201) {
                hasSelectedChart = true;
            }
        }

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertChartList}"));
        if (control != null) {
            boolean enabled = false;
            // The insert-chart list ignores the chart selection and instead needs canInsertTextbox
            // to be true, besides free-draw off and no multi-selection.
            if (isFreeDrawMode == false && multiSelected == false && isFreeDrawMode == false && isInTextbox) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartList}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChangeChartRowCol}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartDataDlg}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartAxis}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartAxisTitle}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartTitle}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartDataLabel}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartGrid}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartLegend}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartLayoutList}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartColorList}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ChartStyleList}"));
        if (control != null) {
            boolean enabled = false;
            if (isFreeDrawMode == false && multiSelected == false && hasSelectedChart == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        // Placement follows the same three-part rule as the other chart controls, written with
        // negations instead of comparisons.
        control = toolBox.findChildViewById( strManager.getIdByString(activity, "{IDS_Placement}"));
        if( control != null ){
            boolean enabled = false;

            if( !isFreeDrawMode && !multiSelected && (hasSelectedChart == true) ){
                enabled = true;
            }
            control.setControlEnabled( enabled );

        }
    }

    /**
     * A null id skips the id-match check in refreshToolBox, so whatever toolbox is current gets
     * refreshed.
     */
    public void refreshCurrentToolBox() {
        refreshToolBox(null);
    }

    /**
     * When toolBoxStrId is given, the refresh runs only if that string resolves to the current
     * toolbox's view id. For example refreshToolBox("{IDS_Chart}") while the Table toolbox is
     * showing returns without touching anything.
     */
    public void refreshToolBox(String toolBoxStrId) {
        if (active == false) {
            return;
        }

        Frame     frame          = FrameEngine.getInstance().getFrame();
        ToolBox   toolBox        = frame.getCurrentToolBox();
        int       currentViewId  = toolBox.getViewId();
        StringManager  strManager = FrameEngine.getInstance().getStringManager();

        if( toolBoxStrId != null ){
            int toolBoxId    = strManager.getIdByString(activity, toolBoxStrId);
            if( toolBoxId != currentViewId ){
                return;
            }
        }

        // Ids are resolved by string on every refresh rather than cached, so they follow whatever
        // the StringManager maps at call time.
        int editViewId           = strManager.getIdByString(activity, "{IDS_Edit}");
        int viewViewId           = strManager.getIdByString(activity, "{IDS_View}");
        int insertViewId         = strManager.getIdByString(activity, "{IDS_Insert}");
        int formatViewId         = strManager.getIdByString(activity, "{IDS_Format}");
        int shapeViewId          = strManager.getIdByString(activity, "{IDS_Shape}");
        int pictureViewId        = strManager.getIdByString(activity, "{IDS_Picture}");
        int chartViewId          = strManager.getIdByString(activity, "{IDS_Chart}");
        int tableViewId          = strManager.getIdByString(activity, "{IDS_Table}");
        int headerFooterViewId   = strManager.getIdByString(activity, "{IDS_HeaderFooter}");

        // At most one updater runs, chosen by the first id that equals the current view id. A
        // toolbox with no branch here, such as the equation one that isObjectViewActive counts,
        // gets no update.
        if (currentViewId == editViewId)                updateEditControls(toolBox);
        else if (currentViewId == viewViewId)           updateViewControls(toolBox);
        else if (currentViewId == insertViewId)         updateInsertControls(toolBox);
        else if (currentViewId == formatViewId)         updateFormatControls(toolBox);
        else if (currentViewId == shapeViewId)          updateShapeControls(toolBox);
        else if (currentViewId == pictureViewId)        updatePictureControls(toolBox);
        else if (currentViewId == chartViewId)          updateChartControls(toolBox);
        else if (currentViewId == tableViewId)          updateTableControls(toolBox);
        else if (currentViewId == headerFooterViewId)   updateHeaderFooterControls(toolBox);

    }

    /**
     * canWriteStyle is true when there is no active shape or WriteUtils.hasTextbox says the shape
     * has a textbox. isInDocArea is true for story types 4 and 3; with story type 3 the shape list
     * is disabled even when canInsertTextbox is true.
     */
    public final void updateEditControls(ToolBox toolBox) {
        int docId               = activity.getDocId();
        ShapeInfo shapeInfo     = writeInterface.getActiveShapeInfo(docId);
        boolean isFreeDrawMode  = editorView.isFreedrawMode();
        boolean isInTextBox     = writeInterface.canInsertTextbox(activity.getDocId());
        int     storyType       = writeInterface.getStoryType(activity.getDocId());
        boolean isInDocArea     = (storyType == 4 || storyType == 3)? true : false;
        boolean canWriteStyle   = false;
        if (shapeInfo == null) {
            canWriteStyle = true;
        } else {
            if (WriteUtils.hasTextbox(shapeInfo)) {
                canWriteStyle = true;
            }
        }

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        // The write-style list is disabled in free-draw mode or when the active shape has no
        // textbox.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_WriteStyleList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || canWriteStyle == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        // Here the insert-chart list depends only on free-draw mode, unlike the chart toolbox,
        // which also checks multi-selection and textbox insertion.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertChartList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);

        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertShapeList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isInTextBox == false || isInDocArea == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * isSelectedText holds only for selection type 206 and isInMainStory only for story type 0.
     * Most paragraph controls below need free-draw off and isSelectedText. Break controls and drop
     * caps add the story and table checks.
     */
    public final void updateFormatControls(ToolBox toolBox) {
        int docId               = activity.getDocId();
        int selectionType       = writeInterface.getSelectionType(docId);
        int storyType           = writeInterface.getStoryType(docId);
        ShapeInfo shapeInfo     = writeInterface.getActiveShapeInfo(docId);
        boolean isFreeDrawMode  = editorView.isFreedrawMode();
        boolean isSelectedText  = (selectionType == 206)? true : false;
        boolean canEditTable    = writeInterface.canEditTable(docId);
        boolean isInMainStory   = (storyType == 0)? true : false;
        boolean canWriteStyle   = false;
        if (shapeInfo == null) {
            canWriteStyle = true;
        } else {
            if (WriteUtils.hasTextbox(shapeInfo)) {
                canWriteStyle = true;
            }
        }

        StringManager   strManager  = FrameEngine.getInstance().getStringManager();
        IControl        control     = null;

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_WriteStyleList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || canWriteStyle == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ParaAlign}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        // canApplyDropCap is asked of the native side only when this control exists. All four
        // conditions must hold: for example selection 206 in story type 0 with drop caps
        // unsupported leaves the control disabled.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ParaDeco}"));
        if (control != null) {
            boolean enabled = false;
            boolean isSupportedFormat = writeInterface.canApplyDropCap(docId);
            if (isFreeDrawMode == false && isSelectedText == true && isSupportedFormat == true && isInMainStory == true) {
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_LineSpaceList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_MultiLevelList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ParaNumber}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Bullet}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        // Column break needs selection type 206, the main story and a table that cannot be edited.
        // The active shape is not considered here, whereas the menu bar's column-break item also
        // requires no active shape.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_BreakColumns}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false ||
                canEditTable == true || isInMainStory == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        // Section break does not need selection type 206, but any active shape disables it, as do
        // a non-main story, an editable table or free-draw mode.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_BreakSection}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true ||
                isInMainStory == false || canEditTable == true || shapeInfo != null) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * Returns the buffer fixed at construction. Its contents are whatever the most recent
     * updateFormatStatus call left in it.
     */
    @Override
    public FormatStatus getFormatStatus() {
        return formatStatus;
    }

    /**
     * Sets the activity's header/footer toolbox flag to true on every refresh, before any control
     * is looked up. All five controls then follow only the free-draw flag.
     */
    public final void updateHeaderFooterControls(ToolBox toolBox) {
        boolean isFreeDrawMode  = editorView.isFreedrawMode();
        activity.setEnableHdrFtrToolBox(true);

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_TogglePageNumber}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_MoveHeader}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_MoveFooter}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_HeaderFooterOptions}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_CloseHeaderFooter}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * The insert toolbox reads textbox-insertion, selection type and story type once, then applies
     * them per control; controls absent from the toolbox are skipped.
     */
    public final void updateInsertControls(ToolBox toolBox) {
        boolean isFreeDrawMode  = editorView.isFreedrawMode();
        int     docId           = activity.getDocId();
        boolean isInTextBox     = writeInterface.canInsertTextbox(docId);
        int     selectionType   = writeInterface.getSelectionType(docId);
        boolean isSelectedText  = (selectionType == 206)? true : false;
        int     storyType       = writeInterface.getStoryType(docId);
        boolean isInDocArea     = (storyType == 4 || storyType == 3)? true : false;

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertChartList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        // Disabled in story types 3 and 4, in free-draw mode, or when canInsertTextbox is false.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertShapeList}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isInTextBox == false || isInDocArea == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertTextBox}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isInTextBox == false) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        // The page-number toggle needs selection type 206 and a story type other than 3 or 4. The
        // Insert menu's item checks only the selection type.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_TogglePageNumber}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true || isSelectedText == false || isInDocArea == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * MainMenuActor refreshes the main menu before the active check, so that part runs even when
     * this manager is inactive. For each root item the pattern is the same. In print preview every
     * group is hidden. Otherwise groups are hidden in free-draw mode and shown outside it, with
     * the FreeDraw root inverted. Sub-items are only re-enabled on the shown path.
     */
    public void updateMenuBar() {
        MainMenuActor.updateMainMenuStatus(activity);

        if (active == false) {
            return;
        }

        int docId                   = activity.getDocId();
        ShapeInfo shapeInfo         = writeInterface.getActiveShapeInfo(docId);
        boolean isInPrintPreviewMode= activity.isPrintPreviewMode;
        boolean isFreeDrawMode      = editorView.isFreedrawMode();
        boolean isInTextBox         = writeInterface.canInsertTextbox(docId);
        // Same rule as canWriteStyle in the toolbox updaters: true with no active shape, or when
        // the shape has a textbox per WriteUtils.hasTextbox.
        boolean writeStyleEnabled   = false;
        if (shapeInfo == null) {
            writeStyleEnabled = true;
        } else {
            if (WriteUtils.hasTextbox(shapeInfo)) {
                writeStyleEnabled = true;
            }
        }

        Frame        frame        = FrameEngine.getInstance().getFrame();
        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        MenuBar      menuBar      = frame.getMenuBar();       
        Button       rootButton   = null;
        Button       item         = null;

        // Lookups use findMenuItemById and cast straight to Button or Separator, so an id mapped
        // to another control type would throw ClassCastException; a null result just skips the
        // block.
        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_File}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);    
                } else {
                    menuBar.showMenuBarControl(rootButton);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        // 바메뉴>파일과 편집 사이의 Separator
        Separator separator = (Separator) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Separator1}"));
        if (separator != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(separator);
                } else {
                    menuBar.showMenuBarControl(separator);
                }
            } else {
                menuBar.hideMenuBarControl(separator);
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Edit}"));
        if (rootButton != null) {
            // The Edit, View, Insert and Format roots are re-enabled on every pass before
            // visibility is decided. The Shape, Picture, Table and HeaderFooter roots are only
            // shown or hidden.
            rootButton.setEnabled(true);
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_View}"));
        if (rootButton != null) {
            rootButton.setEnabled(true);
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);

                    // This branch is reached only with free-draw off, so the Workspaces item is
                    // always enabled here.
                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_Workspaces}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode);
                    }
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);    
            }
            
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Insert}"));
        if (rootButton != null) {
            rootButton.setEnabled(true);
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    // Selection and story type are queried only when the Insert menu is actually
                    // shown; selection type 206 sets isSelectedText and story types 4 or 3 set
                    // isInDocArea.
                    int     selectionType   = writeInterface.getSelectionType(docId);
                    boolean isSelectedText  = (selectionType == 206)? true : false;
                    int     storyType       = writeInterface.getStoryType(activity.getDocId());
                    boolean isInDocArea     = (storyType == 4 || storyType == 3)? true : false;
    
                    menuBar.showMenuBarControl(rootButton);
                    // The shape list needs textbox insertion and a story type other than 3 or 4.
                    // The textbox item below needs only textbox insertion.
                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_InsertShapeList}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode && isInTextBox == true && isInDocArea != true);
                    }

                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_InsertTextBox}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode && isInTextBox);
                    }

                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_InsertChartList}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode);
                    }

                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_TogglePageNumber}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode && isSelectedText == true);
                    }
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        // Table editability and the main-story test are read only when the Format menu is shown.
        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Format}"));
        if (rootButton != null) {
            rootButton.setEnabled(true);
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);

                    boolean canEditTable    = writeInterface.canEditTable(docId);
                    boolean isInMainStory   = (writeInterface.getStoryType(docId) == 0)? true : false;

                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_WriteStyleList}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode && writeStyleEnabled);
                    }

                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_BreakColumns}"));
                    if (item != null) {
                        // Column and section breaks share one rule here: main story (type 0), a
                        // table that cannot be edited, and no active shape at all.
                        item.setEnabled(!isFreeDrawMode && isInMainStory && !canEditTable && shapeInfo == null);
                    }

                    item = (Button) rootButton.findById(strManager.getIdByString(activity, "{IDS_BreakSection}"));
                    if (item != null) {
                        item.setEnabled(!isFreeDrawMode && isInMainStory && !canEditTable && shapeInfo == null);
                    }
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        // 바메뉴>서식과 개체삽입 사이의 Separator
        separator = (Separator) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Separator2}"));
        if (separator != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(separator);
                } else {
                    menuBar.showMenuBarControl(separator);
                }
            } else {
                menuBar.hideMenuBarControl(separator);
            }
        }

        // Only the Chart root below reads this. Tracing it: selection 207 with mType 201 gives 3,
        // selection 201 with mType 75 gives 2, any other mType under those selections gives 1, and
        // any other selection type leaves 0 even with an active shape.
        int shapeType    = 0; // none=0, other shape=1, picture=2, chart=3

        // Reads the selection type through the NativeInterface singleton cast to WriteInterface
        // rather than the writeInterface field; the cast throws if the singleton is not a
        // WriteInterface.
        int selectionType = ((WriteInterface) NativeInterface.getInstance())
                .getSelectionType(docId);
        if (shapeInfo != null) {
            if (selectionType == 201
                    || selectionType == 207) {
                if (shapeInfo.mType == 75)
                    shapeType = 2;
                else if (shapeInfo.mType == 201)
                    shapeType = 3;
                else
                    shapeType = 1;
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Shape}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        // The FreeDraw root is the inverse of the others: visible only in free-draw mode outside
        // print preview, hidden in every other case.
        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_FreeDraw}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.showMenuBarControl(rootButton);
                } else {
                    menuBar.hideMenuBarControl(rootButton);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Picture}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);
                    
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Chart}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);
                    // The Chart root is shown outside free-draw mode but enabled only when
                    // shapeType is 3, so without a matching chart it stays visible and greyed out.
                    rootButton.setEnabled(shapeType == 3);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Table}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }

        // 바메뉴>개체삽입과 쪽 사이의 Separator
        separator = (Separator) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Separator3}"));
        if (separator != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(separator);
                } else {
                    menuBar.showMenuBarControl(separator);
                }
            } else {
                menuBar.hideMenuBarControl(separator);
            }
        }

        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_HeaderFooter}"));
        if (rootButton != null) {
            if (isInPrintPreviewMode == false) {
                if (isFreeDrawMode == true) {
                    menuBar.hideMenuBarControl(rootButton);
                } else {
                    menuBar.showMenuBarControl(rootButton);
                }
            } else {
                menuBar.hideMenuBarControl(rootButton);
            }
        }   

        // The Preview root is changed only while free-draw mode is on: shown in print preview,
        // hidden otherwise. With free-draw off its visibility is left as it already was.
        rootButton = (Button) menuBar.findMenuItemById(strManager.getIdByString(activity, "{IDS_Preview}"));
        if (rootButton != null) {
            if (isFreeDrawMode) {
                if (isInPrintPreviewMode) {
                    menuBar.showMenuBarControl(rootButton);
                } else {
                    menuBar.hideMenuBarControl(rootButton);
                }
            }
        }

    }


    /**
     * isOnlyPicGroup comes from getKindOfGroupShape for the active shape's id, checked with
     * KindOfGroupShape.hasOnlyPicture. hasPicture is true for selection types 201 and 207, and
     * hasTextbox copies the shape's mIsInTextbox. With no active shape both shape-derived flags
     * stay false.
     */
    public final void updatePictureControls(ToolBox toolBox) {
        int docId               = activity.getDocId();
        ShapeInfo shapeInfo     = writeInterface.getActiveShapeInfo(docId);
        boolean multiSelected   = writeInterface.isShapeHandlerMultiSelected(docId);
        boolean isFreeDrawMode  = editorView.isFreedrawMode();
        boolean isOnlyPicGroup  = false;

        // 그룹 개체에 하나 이상의 그림 개체가 선택 되어있을 경우
        if( shapeInfo!=null ){
            int nKindOfGroupShape   = writeInterface.getKindOfGroupShape( docId, shapeInfo.mId );
            isOnlyPicGroup          = WriteConstants.KindOfGroupShape.hasOnlyPicture( nKindOfGroupShape );
        }

        boolean hasTextbox          = false;
        if (shapeInfo != null) {
            hasTextbox = shapeInfo.mIsInTextbox;
        }

        int selectionType   = writeInterface.getSelectionType(docId);
        boolean hasPicture  = false;
        if (selectionType == 201 || selectionType == 207) {
            hasPicture = true;
        }

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OutlineColor}"));
        if (control != null) {
            boolean enabled = false;
            // Outline colour, picture effect and rotate/flip accept either a selected picture or a
            // group whose members pass hasOnlyPicture.
            if( !isFreeDrawMode && (hasPicture || isOnlyPicGroup) ){
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_PictureEffect}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && (hasPicture || isOnlyPicGroup) ){
               enabled = true; 
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Crop}"));
        if (control != null) {
            boolean enabled = false;
            // Cropping needs a single selection of type 201 or 207; a picture-only group does not
            // qualify, unlike the outline and effect controls.
            if( !isFreeDrawMode && !multiSelected && hasPicture == true ){
               enabled = true; 
            }
            
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Placement}"));
        if (control != null) {
            boolean enabled = false;
            // Placement and position need a picture not inside a textbox, or a picture-only group.
            // For example selection 201 with mIsInTextbox true and no picture group leaves both
            // disabled.
            if( !isFreeDrawMode && ( (hasPicture && !hasTextbox) || isOnlyPicGroup ) ){
                enabled = true; 
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Object_Position}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && ( (hasPicture && !hasTextbox) || isOnlyPicGroup ) ){
                enabled = true; 
            }
            control.setControlEnabled(enabled);
        }

        // Grouping needs a non-inline active shape that is either already a group (mIsGrpSp) or
        // part of a multi-selection, which is queried again here.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ToolBox_Group}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && shapeInfo!=null && !shapeInfo.isInline() &&
                    ( shapeInfo.mIsGrpSp || writeInterface.isShapeHandlerMultiSelected(docId) ) ){
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        // Ordering first or last needs selection type 201 or 207 and an active shape that is not
        // inline.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OrderFirst}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && hasPicture == true && !shapeInfo.isInline() ){
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OrderLast}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && hasPicture == true && !shapeInfo.isInline() ){
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ToolBox_RotateFlip}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && ( hasPicture || isOnlyPicGroup) ){
                enabled = true;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * Refills the shared formatStatus before reading it; isBaseLine is true only when its
     * shapeType is 20. hasShape is true for selection types 201 and 207, and most shape controls
     * need it plus free-draw off.
     */
    public final void updateShapeControls(ToolBox toolBox) {
        int docId                = activity.getDocId();
        ShapeInfo shapeInfo      = writeInterface.getActiveShapeInfo(docId);
        boolean isInTextBox      = writeInterface.canInsertTextbox(docId);
        int selectionType        = writeInterface.getSelectionType(docId);
        boolean hasShape         = (selectionType == 201 || selectionType == 207)? true : false;
        boolean isFreeDrawMode   = editorView.isFreedrawMode();

        writeInterface.updateFormatStatus(docId, formatStatus);
        boolean isBaseLine = (formatStatus.shapeType == 20)? true : false;

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        // In this toolbox the shape list and textbox insert depend only on free-draw mode and
        // canInsertTextbox, without the story-type check used in the Edit and Insert toolboxes.
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertShapeList}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || isInTextBox == false ){
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertTextBox}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || isInTextBox == false ){
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ShapeStyleList}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || hasShape == false ){
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_FillColor}"));
        if (control != null) {
            boolean enabled = true;
            // Fill colour is also disabled for a shape whose formatStatus.shapeType is 20, on top
            // of the usual hasShape and free-draw checks.
            if( isFreeDrawMode == true || hasShape == false || isBaseLine == true ){
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OutlineColor}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || hasShape == false ){
                enabled = false;
            }
            control.setControlEnabled(enabled);

            // The arrow-style list is a child of the outline-colour control, so it is updated only
            // when that control exists. formatStatus is refilled again and enabled is reset, so
            // the outline control's result does not carry over. Tracing it: shapeType 20 with
            // shapeLineColor 0 gives disabled, shapeType 20 with a nonzero colour and free-draw
            // off gives enabled, and any other shapeType gives disabled.
            IControl subControl = (IControl) control.findById(strManager.getIdByString(activity, "{IDS_ArrowStyleList}"));
            if (subControl!= null) {
                enabled = true;
                writeInterface.updateFormatStatus(docId, formatStatus);
                boolean hasLineColor    = (formatStatus.shapeLineColor == 0)? false : true;
                if( hasLineColor == false ){
                    enabled = false;
                } else {
                    if (isFreeDrawMode == true || isBaseLine == false) {
                        enabled = false;
                    }
                }
                subControl.setControlEnabled(enabled);
            }

        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ShapeEffect}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || hasShape == false ){
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Placement}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || hasShape == false ){
               enabled = false; 
            }
            control.setControlEnabled( enabled );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Object_Position}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || hasShape == false ){
               enabled = false; 
            }
            control.setControlEnabled( enabled );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ToolBox_Group}"));
        if (control != null) {
            boolean enabled = false;
            // Same grouping rule as in the picture toolbox: non-inline active shape that is a
            // group or part of a multi-selection.
            if( !isFreeDrawMode && shapeInfo!=null && !shapeInfo.isInline() &&
                    ( shapeInfo.mIsGrpSp || writeInterface.isShapeHandlerMultiSelected(docId) ) ){
                enabled = true;
            }
            control.setControlEnabled( enabled );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OrderFirst}"));
        if (control != null) {
            boolean enabled = false;
            // Ordering here checks shapeInfo for null before calling isInline, and also requires
            // hasShape.
            if( !isFreeDrawMode && shapeInfo != null && hasShape == true && !shapeInfo.isInline() ){
                enabled = true;
            }
            control.setControlEnabled( enabled );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OrderLast}"));
        if (control != null) {
            boolean enabled = false;
            if( !isFreeDrawMode && shapeInfo != null && hasShape == true && !shapeInfo.isInline() ){
                enabled = true;
            }
            control.setControlEnabled( enabled );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_ToolBox_RotateFlip}"));
        if (control != null) {
            boolean enabled = true;
            if( isFreeDrawMode == true || hasShape == false ){
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * Acts only when no hardware keyboard is attached and activity.isShowSoftKeyboard() returns
     * true. Then the status bar is hidden in landscape orientation or free-draw mode and shown
     * otherwise; in every other case its visibility is left unchanged. Unlike the other updaters
     * it ignores the active flag.
     */
    public void updateStatusBarVisibility() {
        boolean isFreeDrawMode               = editorView.isFreedrawMode();
        Frame     frame                      = FrameEngine.getInstance().getFrame();
        StatusBar statusBar                  = frame.getStatusBar();

        boolean isAttachedKeyboardSetting    = activity.isShowSoftKeyboard();

        boolean hasAttachedKeyboardDevice    = activity.hasAttachedKeyboardDevice();
        if( hasAttachedKeyboardDevice == false && isAttachedKeyboardSetting == true ){
            if ( activity.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE || 
                    isFreeDrawMode ){
                statusBar.setControlVisible( View.GONE );
            } else {
                statusBar.setControlVisible( View.VISIBLE );
            }
        }
    }

    /**
     * hasTable is true for selection types 202 and 205 or whenever canEditTable is true, then
     * forced to false in free-draw mode. For example selection 206 with canEditTable true still
     * enables the table style and border controls.
     */
    public final void updateTableControls(ToolBox toolBox) {
        int     docId           = activity.getDocId();
        int     selectionType   = writeInterface.getSelectionType( docId );
        boolean isFreeDrawMode  = editorView.isFreedrawMode();
        boolean hasTable        = selectionType == 202 || selectionType == 205 ||
                                    writeInterface.canEditTable( docId );

        hasTable = isFreeDrawMode ? false : hasTable;

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;
        
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_TableStyleOption}"));
        if (control != null) {
            control.setControlEnabled(hasTable);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_TableStyleList}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_TableBorder}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_FillColor}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_OutlineColor}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_InsertRowCol}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_RemoveRowCol}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_MergeCell}"));
        if (control != null) {
            // determine whether enable or disable
            boolean enabled = !isFreeDrawMode && writeInterface.canCellsBeMerged(activity.getDocId());
            // Merge ignores hasTable: it follows only free-draw mode and the native
            // canCellsBeMerged answer, queried on every refresh. Split below works the same way
            // with canCellsBeSplitted.
            if (enabled)
                control.setControlEnabled( true );
            else 
                control.setControlEnabled( false );
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_SplitCell}"));
        if (control != null) {
            // determine whether enable or disable
            boolean enabled = !isFreeDrawMode && writeInterface.canCellsBeSplitted(activity.getDocId());
            if (enabled)
                control.setControlEnabled( true );
            else 
                control.setControlEnabled( false );
        }
        
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_AlignCellVertSpaceEqual}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }
        
        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_AlignCellHorizSpaceEqual}"));
        if (control != null) {
            control.setControlEnabled( hasTable );
        }
    }

    /**
     * Updates only the toolbar's write-style and spacing buttons, which share one rule. Free-draw
     * and print preview must be off, hasTextBox true, and the selection must be type 206, a table
     * type, or an object. Table types here are 202 through 205, wider than the table toolbox's
     * test.
     */
    public void updateToolBarControls() {
        if( !active ){
            return;
        }

        boolean isInPrintPreviewMode = activity.isPrintPreviewMode;
        boolean isFreeDrawMode       = editorView.isFreedrawMode();
        int     docId                = activity.getDocId();

        int     selectionType   = ((WriteInterface) NativeInterface.getInstance()).
                                            getSelectionType( docId );

        boolean isSelectedText  = selectionType == 206;
        boolean hasTable        = selectionType == 205 || selectionType == 202 ||
                                    selectionType == 203 || selectionType == 204;
        boolean hasObject       = false;

        ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo( docId );
        // hasObject is true for any active shape whose mType is neither 75 nor 201, or for mType
        // 75 marked as an embedded object. For example mType 201 gives false, and mType 75 with
        // mIsEmbeddedObject false also gives false.
        if (shapeInfo != null) { 
            int shapeType = shapeInfo.mType;
            if ((shapeType != 75 && shapeType != 201) ||
                    (shapeType == 75 && shapeInfo.mIsEmbeddedObject == true)) {
                hasObject = true;
            }
        }

        Frame        frame     = FrameEngine.getInstance().getFrame();
        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        Container    toolBar      = frame.getToolBar();       
        View       item         = null;
        
        boolean hasTextBox = false;
        if (shapeInfo == null) {
            hasTextBox = true;
        } else {
            if (WriteUtils.hasTextbox(shapeInfo)) {
                hasTextBox = true;
            }
        }
        

        // findById's result is cast to Button before being held as a View, so the id must map to a
        // Button; a missing id yields null and the button is skipped.
        item = (Button) toolBar.findById( strManager.getIdByString(activity, "{IDS_WriteStyleList}") );
        if( item != null ){
            item.setEnabled(!isFreeDrawMode && (isSelectedText || hasObject || hasTable) && !isInPrintPreviewMode && hasTextBox );
        }
        
        item = (Button) toolBar.findById( strManager.getIdByString(activity, "{IDS_Spacing}") );
        if( item != null ){
            item.setEnabled(!isFreeDrawMode && (isSelectedText || hasObject || hasTable) && !isInPrintPreviewMode && hasTextBox);
        }
    }

    /**
     * Both View toolbox controls, page direction and workspaces, are enabled exactly when
     * free-draw mode is off.
     */
    public final void updateViewControls(ToolBox toolBox) {
        boolean isFreeDrawMode  = editorView.isFreedrawMode();

        StringManager strManager  = FrameEngine.getInstance().getStringManager();
        IControl      control     = null;

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_PageDirection}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }

        control = toolBox.findChildViewById(strManager.getIdByString(activity, "{IDS_Workspaces}"));
        if (control != null) {
            boolean enabled = true;
            if (isFreeDrawMode == true) {
                enabled = false;
            }
            control.setControlEnabled(enabled);
        }
    }

    /**
     * Steps run in a fixed order, and each missing piece ends the method early. Free-draw handling
     * comes first, then a menu refresh when a shape is selected. Then the tabs of the
     * object-property workspace and then of the Insert workspace are updated. A missing
     * object-property item or tab therefore also skips the Insert workspace update.
     */
    public void updateWorkspaceItems() {
        if( !active ){
            return;
        }

        boolean isFreeDrawMode       = editorView.isFreedrawMode();

        int     docId                = activity.getDocId();
        ShapeInfo shapeInfo     = writeInterface.getActiveShapeInfo(docId);
        int selectionType       = writeInterface.getSelectionType(docId);
        boolean hasShape        = (selectionType == 201 || selectionType == 207)? true : false;
        boolean isBaseLine = false;
            
        // Refills the shared formatStatus so isBaseLine reflects the current shape; shapeType 20
        // gives true.
        writeInterface.updateFormatStatus(docId, formatStatus);
        isBaseLine = (formatStatus.shapeType == 20)? true : false;
        boolean isInTextBox     = writeInterface.canInsertTextbox(docId);

        WorkspaceTabController handler   = activity.getWorkspaceHandler();

        // In free-draw mode the workspace control is hidden and nothing else here runs. Without a
        // handler this step is skipped and the method continues.
        if (handler != null) {
            if (isFreeDrawMode == true) {
                handler.setWorkspaceControlVisible(View.GONE);
                return;
            } else {
                handler.setWorkspaceControlVisible(View.VISIBLE);
            }
        }
        
        // When selection type is 201 or 207 the main menu is refreshed again and the update
        // manager is asked to update view 4.
        if( hasShape ){
            MainMenuActor.updateMainMenuStatus( activity );
            FrameEngine.getInstance().getCommandManager().getUpdateManager().updateView( 4 );
        }
        
        Frame frame = null;

        if(FrameEngine.getInstance() != null) {
            frame = FrameEngine.getInstance().getFrame();
        }else
            return;

        if(frame==null) return;

        Workspace workspace = frame.getWorkspace();

        if(workspace==null) return;

        
        // The object-property workspace item is looked up through the frame activity held by
        // FrameEngine, not through this manager's activity field.
        WorkspaceItem item = workspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(FrameEngine.getInstance().getFrameActivity(), "{IDS_ObjectPropertyWs}"));
        if(item == null) return;
        
        Tab tab = item.findWorkspaceItemTab();

        if(tab == null) return;

        int selectedTabIdx = tab.getSelectTabIndex();
        int storyType   = writeInterface.getStoryType(docId);

        // Only tabs 2, 3 and 4 have actors to update; any other selected tab leaves them alone. In
        // tab 2 arrow enabling follows isBaseLine alone, without the line-colour check that the
        // shape toolbox applies.
        switch(selectedTabIdx) {            
            case 2: // WS_ShapeLineActor
                ShapeWSActor.WS_ShapeLineActor.setEnabled(hasShape);
                ShapeWSActor.WS_ShapeLineActor.setEnabledArrow(isBaseLine);
                break;

            case 3: // shape effect actors
                ShapeWSActor.WS_ShapeShadowActor.setEnabled(hasShape);
                ShapeWSActor.WS_ShapeReflectionActor.setEnabled(hasShape);
                ShapeWSActor.WS_ShapeNeonActor.setEnabled(hasShape);
                ShapeWSActor.WS_ShapeSoftEdgeActor.setEnabled(hasShape);
                break;

            case 4: // WS_ShapeAlignSizeActor
                // Alignment needs a selected shape that is not inline, while sizing below needs
                // only hasShape.
                ShapeWSActor.WS_ShapeAlignSizeActor.setEnabled( hasShape && 
                        (shapeInfo!=null && !shapeInfo.isInline()) );
                ShapeWSActor.WS_ShapeAlignSizeActor.setEnabledSize( hasShape );
                break;
            default:
                break;
        }

        // Reached only after the object-property workspace item and its tab were both found.
        item = workspace.findWorkspaceItemById(FrameEngine.getInstance().getStringManager().getIdByString(FrameEngine.getInstance().getFrameActivity(), "{IDS_Insert}"));
        if(item == null)
            return;
        tab = item.findWorkspaceItemTab();

        if(tab == null)
            return;

        selectedTabIdx = tab.getSelectTabIndex();

        switch(selectedTabIdx) {
        case 3: // WS_ShapeInsertActor
            // Shape insertion in the Insert workspace's tab 3 needs canInsertTextbox and a story
            // type other than 4 or 3, matching the Edit and Insert toolboxes.
            boolean isInDocArea     = (storyType == 4 || storyType == 3)? true : false;
            ShapeWSActor.WS_ShapeInsertActor.setEnabled(isInTextBox && isInDocArea != true);
            break;
        }
        
    }
    
    /**
     * No-op; edit mode changes produce no UI update here.
     */
    @Override
    public void setEditMode(boolean isEditMode) {}

    /**
     * Hides or shows separators and root menus with findById, regardless of free-draw or
     * print-preview state. The File and Preview roots are not touched. A later updateMenuBar can
     * override the visibility set here.
     */
    public void setMenuBarHidden(boolean hidden) {
        Frame     frame     = FrameEngine.getInstance().getFrame();
        StringManager strManager = FrameEngine.getInstance().getStringManager();
        MenuBar     menuBar     = frame.getMenuBar();
        Separator   separator    = null;
        Button      rootButton   = null;

        separator = (Separator) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Separator1}"));
        if (separator != null) {
            if (hidden)
                menuBar.hideMenuBarControl(separator);
            else
                menuBar.showMenuBarControl(separator);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Edit}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_View}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Insert}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Format}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        separator = (Separator) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Separator2}"));
        if (separator != null) {
            if (hidden)
                menuBar.hideMenuBarControl(separator);
            else
                menuBar.showMenuBarControl(separator);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Shape}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_FreeDraw}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Picture}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Chart}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Table}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        separator = (Separator) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_Separator3}"));
        if (separator != null) {
            if (hidden)
                menuBar.hideMenuBarControl(separator);
            else
                menuBar.showMenuBarControl(separator);
        }

        rootButton = (Button) menuBar.findById(strManager.getIdByString(activity,
                "{IDS_HeaderFooter}"));
        if (rootButton != null) {
            if (hidden)
                menuBar.hideMenuBarControl(rootButton);
            else
                menuBar.showMenuBarControl(rootButton);
        }

        // Stores whether the menu bar is visible together with the tablet flag, then relays out
        // the frame so the space of hidden menus is reclaimed.
        frame.setFrameLayoutInfo(!hidden, AndroidUtils.isTablet());
        frame.setFrameLayout();
        
        // When the menu bar becomes visible again, the toolbox is switched first and then the
        // update manager is asked to update view 1.
        if( !hidden ){
            activity.changeToolBox();
            activity.getUpdateManager().updateView(1);
        }
    }

    /**
     * Single-argument form; always passes true as the forced flag.
     */
    @Override
    public void updateUIStatus(int type) {
        updateUIStatus(type, true);
    }

    /**
     * Codes -1111 through -5555 each run one updater, -7777 hides the menu bar, and -6666 runs the
     * menu bar, current toolbox, toolbar, workspace and status bar updaters in that order. Any
     * other code, positive ones included, does nothing. No code here shows the menu bar again.
     */
    @Override
    public void updateUIStatus(int type, boolean forcedUpdate) {
        switch (type) {
        case -7777:
            setMenuBarHidden(true);
            break;

        case -6666:
            updateMenuBar();
            refreshCurrentToolBox();
            updateToolBarControls();
            updateWorkspaceItems();
            updateStatusBarVisibility();
            break;

        case -5555:
            updateStatusBarVisibility();
            break;

        case -4444:
            updateWorkspaceItems();
            break;

        case -3333:
            updateToolBarControls();
            break;

        case -2222:
            refreshCurrentToolBox();
            break;

        case -1111:
            updateMenuBar();
            break;

        default:
            break;
        }
    }

    /**
     * No-op; the default UI state is not handled by this manager.
     */
    @Override
    public void updateDefaultUI() {}
}
