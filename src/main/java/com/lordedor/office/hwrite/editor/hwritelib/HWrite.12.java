package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IActivityListener;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import java.util.List;

/**
 * Editor activity that, besides the base write viewer, keeps the shown toolbox and workspace tab
 * in step with the current selection and edit mode.
 */
public class HWrite extends AbstractWriteActivity implements IEventControllerContainer,
        AbstractWriteActivity.ExternalKeyboardConnectionListener, ActorManager.IActorListener,
        ActorManager.IPreActorListener {
    private HWriteGestureEventHandler mHWriteGestureEventHandler;

    /**
     * -1 means no view has been recorded yet; toolbox-style skins and workspace-style skins each
     * keep their own previous view id.
     */
    private int mPrevToolboxId = -1;
    private int mPrevWorkspaceId = -1;

    /**
     * Filled lazily on the first changeToolBox call; only index 3 (format) of the basic set and
     * index 4 (equation) of the object set are read afterwards.
     */
    private int[] mBasicToolbarIndexes = null;
    private int[] mObjectToolbarIndexes = null;


    /**
     * Pushes the stored display and revision preferences to the native document; does nothing
     * without a write view, and rewrites the table border defaults on every call.
     */
    public void updatePreferences(boolean isRevisionView) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        if (getWriteView() == null) {
            return;
        }

        // The comments setting is only pushed when not in revision view.
        if (!isRevisionView) {

            boolean isChangedComment = sharedPref.getBoolean("AllComments", false);
            writeInterface.setRevisionViewComments(getDocId(), isChangedComment);
        }

        boolean displayTableGridLine = sharedPref.getBoolean("ToggleGridlineActor", false);
        writeInterface.changeDisplayTableGridLines(getDocType(), getDocId(),  displayTableGridLine);

        // formatting mark flags: 8 tab, 0x10 space, 1 paragraph, 0x20 all marks
        int displayFormattingMarkFlag = 0;
        if (sharedPref.getBoolean("ToggleTabActor", false)) {
            displayFormattingMarkFlag |= 8;
        }
        if (sharedPref.getBoolean("ToggleSpaceActor", false)) {
            displayFormattingMarkFlag |= 0x10;
        }
        if (sharedPref.getBoolean("ToggleParagraphActor", false)) {
            displayFormattingMarkFlag |= 1;
        }
        if (sharedPref.getBoolean("write_pref_key_show_all_marks", false)) {
            displayFormattingMarkFlag |= 0x20;
        }
        writeInterface.setDisplayFormattingMarks(getDocId(), displayFormattingMarkFlag);

        // With show-all-marks on, this second call replaces the combined mask just sent with 64.
        if (sharedPref.getBoolean("write_pref_key_show_all_marks", false)) {
            writeInterface.setDisplayFormattingMarks(getDocId(), 64);
        }

        WriteNativePreferences writePref = new WriteNativePreferences();

        writePref.insertionMarkOption = sharedPref.getInt("insertionMarkOption", 4);
        writePref.insertionColor = sharedPref.getInt("insertionColor", -16777216);
        writePref.insertionColorKind = sharedPref.getInt("insertionColorKind", 0);

        writePref.deletionMarkOption = sharedPref.getInt("deletionMarkOption", 6);
        writePref.deletionColor = sharedPref.getInt("deletionColor", -16777216);
        writePref.deletionColorKind = sharedPref.getInt("deletionCellColorKind", 0);

        writePref.changePropertyMarkOption = sharedPref.getInt("changePropertyMarkOption", 0);
        writePref.changePropertyColor = sharedPref.getInt("changePropertyColor", -16777216);
        writePref.changePropertyColorKind = sharedPref.getInt("changePropertyColorKind", 0);

        writePref.revisionMarkDirection = sharedPref.getInt("revisionMarkDirection", 1);
        writePref.revisionMarkColor = sharedPref.getInt("revisionMarkColor", -16777216);
        writePref.revisionMarkColorKind = sharedPref.getInt("revisionMarkColorKind", 0);

        writePref.memoColor = sharedPref.getInt("memoColor", -16777216);
        writePref.memoColorKind = sharedPref.getInt("memoColorKind", 0);

        writePref.insertionCellColor = sharedPref.getInt("insertionCellColor", -7876870);
        writePref.insertionCellColorKind = sharedPref.getInt("insertionCellColorKind", 0);
        writePref.mergedCellColor = sharedPref.getInt("mergedCellColor", -16777216);
        writePref.deletionCellColor = sharedPref.getInt("deletionCellColor", -16181);
        writePref.deletionCellColorKind = sharedPref.getInt("deletionCellColorKind", 0);
        writePref.splittedCellColor = sharedPref.getInt("splittedCellColor", -16777216);

        writePref.isFormatTracking = sharedPref.getBoolean("isFormatTracking", true);

        writePref.balloonHelpOption = sharedPref.getInt("balloonHelpOption", 0);
        writePref.balloonHelpWidth = sharedPref.getInt("balloonHelpWidth", 4000);
        // The default balloon direction follows layout direction: 0 under right-to-left, 1
        // otherwise.
        writePref.balloonHelpDirection = sharedPref.getInt("balloonHelpDirection", isRTL() ? 0 : 1);

        writePref.showTextConnectLine = sharedPref.getBoolean("showTextConnectLine", true);

        writePref.revisionViewComments = sharedPref.getBoolean("revisionViewComments", true);
        writePref.revisionViewFormatting = sharedPref.getBoolean("revisionViewFormatting", true);
        writePref.revisionViewInkAnnotation = sharedPref.getBoolean("revisionViewInkAnnotation", true);
        writePref.revisionViewInsDel = sharedPref.getBoolean("revisionViewInsDel", true);
        writePref.revisionViewMarkup = sharedPref.getBoolean("revisionViewMarkup", true);

        writeInterface.setWritePreference(getDocId(), writePref, false);

        // commit() writes synchronously on the calling thread, so these defaults are stored before
        // the method returns.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("TableBorderStyle", 1);
        editor.putFloat("TableBorderWidth", 0.5F);
        editor.putInt("TableBorderColor", 0xFF000000);
        editor.putInt("CellSolidColor", 0);
        editor.putInt("ShadingColor", 0);
        editor.putInt("ShadingApplyTo", 0);
        editor.commit();
    }

    public void changeToolBox() {
        changeToolBox(false, true);
    }

    /**
     * Picks a toolbox name from the selection, then lets the draw-mode, print-preview and
     * text-to-speech flags override it, with equation editing taking precedence over all but the
     * last two.
     */
    public void changeToolBox(boolean isChangedDrawMode, boolean isPopup) {
        // No toolbox change is possible until the gesture handler exists.
        if (mHWriteGestureEventHandler == null) {
            return;
        }
        StringManager stringMgr = FrameEngine.getInstance().getStringManager();
        boolean isMulti = false;
        String toolboxName = null;
        if (mBasicToolbarIndexes == null) {
            mBasicToolbarIndexes = new int[4];
            mBasicToolbarIndexes[0] = stringMgr.getIdByString(this, "{IDS_Edit}");
            mBasicToolbarIndexes[1] = stringMgr.getIdByString(this, "{IDS_View}");
            mBasicToolbarIndexes[2] = stringMgr.getIdByString(this, "{IDS_Insert}");
            mBasicToolbarIndexes[3] = stringMgr.getIdByString(this, "{IDS_Format}");
        }
        if (mObjectToolbarIndexes == null) {
            mObjectToolbarIndexes = new int[6];
            mObjectToolbarIndexes[0] = stringMgr.getIdByString(this, "{IDS_Table}");
            mObjectToolbarIndexes[1] = stringMgr.getIdByString(this, "{IDS_Chart}");
            mObjectToolbarIndexes[2] = stringMgr.getIdByString(this, "{IDS_Picture}");
            mObjectToolbarIndexes[3] = stringMgr.getIdByString(this, "{IDS_Shape}");
            mObjectToolbarIndexes[4] = stringMgr.getIdByString(this, "{IDS_Equation}");
            mObjectToolbarIndexes[5] = stringMgr.getIdByString(this, "{IDS_TextToSpeech}");
        }



        // The select state is set before the format status and selection type are read, so both
        // reflect the current selection.
        mHWriteGestureEventHandler.setSelectState();
        FormatStatus status = getFormatStatus();
        int docId = getDocId();

        writeInterface.updateFormatStatus(getDocId(), status);

        // -988: free drawing, 201: shape, 202/205: table, 206: text
        int selectionType;
        // Free-draw mode outranks the native selection type except during print preview.
        if (getWriteView().isFreedrawMode()&& !isPrintPreviewMode) {
            selectionType = -988;
        } else {
            selectionType = writeInterface.getSelectionType(docId);
        }

        Frame frame = FrameEngine.getInstance().getFrame();
        // Without a registered frame the main frame is registered and used; if that is also
        // missing the process exits.
        if (null == frame) {
            if (mMainFrame == null) {
                Log.d("HWrite", "mMainFrame is null");
                System.exit(-1);
            }
            FrameEngine.getInstance().setFrameInfo(mMainFrame, this,
                    this);
            frame = mMainFrame;

        }

        boolean isSamsungMath = false;
        if (writeInterface.isInMathContainer(docId) || writeInterface.isOnlyMathSelection(docId)) {
            isSamsungMath = true;
        }

        if (selectionType == -988) {
            toolboxName = "{IDS_FreeDraw}";
        } else if (selectionType == 201) {
            // 75: picture, 201: chart, 1: mixed shape types, -1: other
            int shapeType = -1;
            boolean hasSelection = true;
            if (writeInterface.isShapeHandlerMultiSelected(getDocId())) {
                // In toolbox or touch skins a multi-selection is treated as pictures only when the
                // reported shape is a non-group picture.
                if (frame.getSkin().isToolBoxUI() || frame.getSkin().isTouchUI()) {
                    ShapeInfo shapeInfo = new ShapeInfo();
                    writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                    if (!shapeInfo.mIsGrpSp && shapeInfo.mType == 75) {
                        shapeType = 75;
                    }
                } else {
                    List selectedShapeList = writeInterface.getSelectedShapeList(docId);
                    if (selectedShapeList == null) {
                        hasSelection = false;
                    } else {
                        // A non-null list is assumed to hold at least one shape; get(0) throws on
                        // an empty list.
                        shapeType = ((ShapeInfo) selectedShapeList.get(0)).mType;
                        for (int index = 1; index < selectedShapeList.size(); index++) {
                            if (shapeType != ((ShapeInfo) selectedShapeList.get(index)).mType) {
                                shapeType = 1;
                                break;
                            }
                        }
                    }
                }
                // isMulti is true only for a multi-selection that still has shapes; it is passed
                // negated to checkMultiShapeSelected.
                isMulti = hasSelection;
            } else if (writeInterface.getActiveShapeHandleType(docId) == -1) {
                hasSelection = false;
            } else {
                ShapeInfo shapeInfo = new ShapeInfo();
                writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                if (shapeInfo.mIsGrpSp) {
                    // A group counts as a picture only when it holds nothing but pictures.
                    shapeType = WriteConstants.KindOfGroupShape.hasOnlyPicture(
                            writeInterface.getKindOfGroupShape(docId, shapeInfo.mId)) ? 75 : -1;
                } else {
                    shapeType = shapeInfo.mType;
                }
            }

            if (hasSelection) {
                if (shapeType != 75) {
                    if (shapeType == 201) {
                        toolboxName = "{IDS_Chart}";
                    } else {
                        toolboxName = "{IDS_Shape}";
                    }
                } else if (writeInterface.getActiveShapeHandleType(docId) == -1) {
                    toolboxName = null;
                } else {
                    ShapeInfo shapeInfo = new ShapeInfo();
                    writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                    if (shapeInfo.mIsEmbeddedObject || shapeInfo.mIsGrpSp) {
                        toolboxName = "{IDS_Shape}";
                    } else {
                        toolboxName = "{IDS_Picture}";
                    }
                }
            }
        } else if (selectionType == 202 || selectionType == 205) {
            toolboxName = "{IDS_Table}";
        } else if (selectionType == 206) {
            if (isViewMode()) {
                toolboxName = "{IDS_ReadOnlyMode}";
            } else {
                String caretToolboxName = writeInterface.isCaretInTable(docId) ? "{IDS_Table}" : "{IDS_Edit}";
                ShapeInfo shapeInfo = new ShapeInfo();
                writeInterface.getSelectedShapeInfo(docId, shapeInfo);
                toolboxName = shapeInfo.mHasTextbox ? "{IDS_Shape}" : caretToolboxName;
            }
        }

        // These assignments run in rising priority: text-to-speech beats print preview, which
        // beats header/footer.
        if (isChangedDrawMode) {
            toolboxName = "{IDS_HeaderFooter}";
        }
        if (isPrintPreviewMode) {
            toolboxName = "{IDS_Preview}";
        }
        if (isTextToSpeechMode) {
            toolboxName = "{IDS_TextToSpeech}";
        }

        String targetToolboxName;
        if (isSamsungMath && !isTextToSpeechMode && !isPrintPreviewMode) {
            targetToolboxName = "{IDS_Equation}";
        } else {
            targetToolboxName = toolboxName;
        }

        if (targetToolboxName != null) {
            boolean isToolBoxUI = frame.getSkin().isToolBoxUI() || frame.getSkin().isTouchUI();
            // Toolbox-style skins use the current toolbox view; others take the selected workspace
            // item, else the workspace item matching the selected menu bar control.
            int viewId = frame.getCurrentToolBox().getViewId();
            if (!isToolBoxUI) {
                CompositeControl selectItem = frame.getWorkspace().getSelectItem();
                if (selectItem != null) {
                    viewId = selectItem.getViewId();
                } else if (frame.getMenuBar().getSelectedControl() != null) {
                    IControl selectedControl = frame.getMenuBar().getSelectedControl();
                    int matchWorkspaceItemIndex = ((IActivityListener) frame.getWorkspace().getViewContext())
                            .getMatchWorkspaceItemIndex(selectedControl);
                    viewId = frame.getWorkspace().getAt(matchWorkspaceItemIndex).getViewId();
                }
            }

            int toolboxId = stringMgr.getIdByString(this, targetToolboxName);
            // The previous id is taken from the same skin kind as viewId so the two can be
            // compared.
            int prevId = isToolBoxUI ? mPrevToolboxId : mPrevWorkspaceId;
            String changeName;
            // keep the format toolbox while editing an equation from it
            if (isSamsungMath && viewId == mBasicToolbarIndexes[3] && toolboxId == mObjectToolbarIndexes[4]) {
                toolboxId = stringMgr.getIdByString(this, "{IDS_Format}");
                changeName = "{IDS_Format}";
            } else {
                changeName = targetToolboxName;
            }

            String changeToolboxName = getChangeToolboxByPrevId(changeName, toolboxId, viewId, prevId);
            // In view mode only the read-only and text-to-speech toolboxes are applied, though the
            // previous ids below are still updated.
            if (isViewMode()) {
                if (changeToolboxName.equals("{IDS_ReadOnlyMode}")
                        || changeToolboxName.equals("{IDS_TextToSpeech}")) {
                    changeToolBoxImpl(changeToolboxName, isPopup, isToolBoxUI);
                }
            } else {
                changeToolBoxImpl(changeToolboxName, isPopup, isToolBoxUI);
            }

            if (isToolBoxUI) {
                mPrevToolboxId = viewId;
            } else {
                mPrevWorkspaceId = viewId;
            }

            // Toolbox and touch skins also sync the workspace tab, without a popup, using the
            // unsubstituted target name and its own previous workspace id.
            if (frame.getSkin().isTouchUI() || frame.getSkin().isToolBoxUI()) {
                CompositeControl selectItem = frame.getWorkspace().getSelectItem();
                if (selectItem != null) {
                    viewId = selectItem.getViewId();
                } else if (frame.getMenuBar().getSelectedControl() != null
                        && frame.getWorkspace().getAllowChangeWorkspace()) {
                    IControl selectedControl = frame.getMenuBar().getSelectedControl();
                    int matchWorkspaceItemIndex = ((IActivityListener) frame.getWorkspace().getViewContext())
                            .getMatchWorkspaceItemIndex(selectedControl);
                    viewId = frame.getWorkspace().getAt(matchWorkspaceItemIndex).getViewId();
                }
                changeToolboxName = getChangeToolboxByPrevId(targetToolboxName, toolboxId, viewId, mPrevWorkspaceId);
                changeToolBoxImpl(changeToolboxName, false, false);
                mPrevWorkspaceId = viewId;
            }
            updateChartWorkspaceTab(changeToolboxName);
        } else {
            // No toolbox applies: refresh the view and status bar instead.
            getUpdateManager().updateView(1);
            ((HWriteStatusManager) getWriteStatusManager()).updateStatus();
        }
        checkMultiShapeSelected(!isMulti);
    }

    /**
     * Actor whose preview and run both do nothing and return false.
     */
    public class DummyActor extends DlgActor {
        private DummyActor(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run() {
            return false;
        }
    }
}
