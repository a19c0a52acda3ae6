/*
 * Insert-menu controls get their enabled, visible, checked or selected state from these updaters,
 * each computed fresh from the native editor state of one document. Each updater casts the
 * control's view context (or, in two cases, its context) to HWrite. It takes the document id from
 * that HWrite and queries WriteInterface, usually the NativeInterface singleton and sometimes the
 * HWrite's own interface, about the selection, story type, math container, shapes or comments. It
 * then writes the result back onto the control, and nothing is cached between calls. The inner
 * updater classes are non-static, so they are created through an InsertActor instance. The two
 * outline-level updaters share the static SHOW_LEVELS, and the table-dialog updater delegates to
 * the static canInsertTable helper.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.HyperlinkInfo;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CommentInfo;
import com.tf.thinkdroid.write.ni.ui.ParagraphFormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

import java.util.Locale;

public class InsertActor {
    /**
     * Public, static and not final, so any change is seen on the next refresh of both
     * outline-level updaters. With the value 3 each level list holds four entries: the no-level
     * entry followed by levels 1 to 3.
     */
    public static int SHOW_LEVELS = 3; // 목록에 나타낼 목차의 최대 단계

    /**
     * Only ever moves the tab forward to one fixed tab, when the caret is inside a math container
     * or only math is selected. In every other case the currently selected tab is left alone,
     * never reset.
     */
    public class InsertTabitemUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Tab tab = (Tab) control;
            HWrite hWrite = (HWrite) tab.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = hWrite.getDocId();
            if (writeInterface.isInMathContainer(docId) || writeInterface.isOnlyMathSelection(docId)) {
                // The index is a position in the tab bar, so reordering or inserting tabs changes
                // which tab this selects.
                tab.setSelectTabIndex(4);
            }
        }
    }
    
    /**
     * Disabled only while the editor view is in free-draw mode; print preview is not consulted.
     */
    public class CameraUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            control.setControlEnabled(!isFreeDrawMode);
        }
    }
    
    /**
     * Same rule as the camera control: enabled exactly when free-draw mode is off.
     */
    public class InsertPictureDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            control.setControlEnabled(!isFreeDrawMode);
        }
    }
    
    /**
     * Enabled unless the document is in print preview or the caret is in a math container;
     * free-draw mode does not affect it.
     */
    public class InsertChartListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = actHWrite.getDocId();
            boolean isMath = writeInterface.isInMathContainer(docId);
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isMath);
        }
    }
    
    /**
     * Reads free-draw mode through the inherited isFreeDrawMode(control) instead of the editor
     * view. Enabled only when the selection type is 206 and free-draw mode is off.
     */
    public class InsertSymbolDlgUpdater extends FreeDrawCheckUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = actHWrite.getDocId();
            int selectionType = writeInterface.getSelectionType(docId);

            boolean tableSels = selectionType == 206;
            control.setControlEnabled(!isFreeDrawMode(control) && tableSels);
        }
    }
    
    /**
     * All three conditions must hold for the control to be enabled: no print preview, no free-draw
     * mode, and selection type 206. The header and footer updaters below apply the identical rule.
     */
    public class InsertHeaderFooterUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            WriteInterface writeInteface = (WriteInterface) NativeInterface.getInstance();
            int selectionType = writeInteface.getSelectionType(actHWrite.getDocId());
            boolean tableSelected = selectionType == 206;
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isFreeDrawMode && tableSelected);
        }
    }
    
    /**
     * The button is switched into toggle mode before its checked state is written, and that step
     * runs on every call. When flags equals 1 only the toggle mode is ensured, and the checked
     * state keeps whatever it held before. Any other flags value reloads header/footer option 0
     * from the native side.
     */
    public class DifferentFirstPageUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Button firstPageDiffCb = (Button) control;
            if (!firstPageDiffCb.getToggle()) {
                firstPageDiffCb.setToggle(true);
            }
            if (flags != 1) {
                HWrite actHWrite = (HWrite) control.getViewContext();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                boolean checked = writeInterface.getHeaderFooterOptionStatus(actHWrite.getDocId(), 0);
                firstPageDiffCb.setChecked(checked);
            }
        }
    }
    
    /**
     * Works like the first-page updater but reads header/footer option 1. It always reloads the
     * checked state, whatever flags holds.
     */
    public class DifferentOddAndEvenUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Button oddEvenDiffCb = (Button) control;
            if (!oddEvenDiffCb.getToggle()) {
                oddEvenDiffCb.setToggle(true);
            }
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean checked = writeInterface.getHeaderFooterOptionStatus(actHWrite.getDocId(), 1);
            oddEvenDiffCb.setChecked(checked);
        }
    }
    
    /**
     * Same enabling rule as the header/footer updater: no print preview, no free draw, selection
     * type 206.
     */
    public class HeaderUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            WriteInterface writeInteface = (WriteInterface) NativeInterface.getInstance();
            int selectionType = writeInteface.getSelectionType(actHWrite.getDocId());
            boolean tableSelected = selectionType == 206;
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isFreeDrawMode && tableSelected);
        }
    }
    
    /**
     * Identical to the header rule, so the header and footer controls enable and disable together.
     */
    public class FooterUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            WriteInterface writeInteface = (WriteInterface) NativeInterface.getInstance();
            int selectionType = writeInteface.getSelectionType(actHWrite.getDocId());
            boolean tableSelected = selectionType == 206;
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isFreeDrawMode && tableSelected);
        }
    }
    
    /**
     * Enabled only when the story type is 3 or 4, the selection type is 206 and free-draw mode is
     * off. Print preview is not checked here.
     */
    public class ToggleAnnotationUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            WriteInterface writeInteface = (WriteInterface) NativeInterface.getInstance();
            int docId = actHWrite.getDocId();
            int selectionType = writeInteface.getSelectionType(docId);
            boolean tableSelected = selectionType == 206;
            int type = writeInteface.getStoryType(docId);
            boolean isHfOrHbnody = 
                    (type == 3) || (type == 4);
            control.setControlEnabled(!isFreeDrawMode && tableSelected && isHfOrHbnody);
        }
    }
    
    /**
     * Depends on print preview alone; enabled whenever the document is not in print preview.
     */
    public class NoPageNumberUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            control.setControlEnabled(!actHWrite.isPrintPreviewMode);
        }
    }
    
    /**
     * The story-type test is the reverse of the annotation toggle: this control is disabled in
     * story types 3 and 4 and enabled elsewhere. That holds only when there is also no print
     * preview and the selection type is 206; free draw is not checked.
     */
    public class TogglePageNumberUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInteface = (WriteInterface) NativeInterface.getInstance();
            int selectionType = writeInteface.getSelectionType(actHWrite.getDocId());
            boolean tableSelected = selectionType == 206;
            int type = writeInteface.getStoryType(actHWrite.getDocId());
            boolean isHfOrHbnody = 
                    (type == 4) || (type == 3);
            control.setControlEnabled(
                    !actHWrite.isPrintPreviewMode && tableSelected && !isHfOrHbnody);
        }
    }
    
    /**
     * Enabled only when free-draw mode is off and the selection type is 206; print preview is
     * ignored.
     */
    public class DateTimeFormatDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int selectionType = writeInterface.getSelectionType(actHWrite.getDocId());
            boolean singleSels = (selectionType == 206);
            control.setControlEnabled(!isFreeDrawMode && singleSels);
        }
    }
    
    /**
     * Free-draw mode is not consulted, so the control stays enabled while drawing. It is disabled
     * in print preview, in story types 3 and 4, or inside a math container.
     */
    public class InsertFreeDrawUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();

            int type = nativeInterface.getStoryType(actHWrite.getDocId());
            boolean isHfOrHbnody = (type == 4) || (type == 3);
            boolean isMath = nativeInterface.isInMathContainer(actHWrite.getDocId());
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isHfOrHbnody && !isMath);
        }
    }
    
    /**
     * The answer depends on whether a shape handle is active. If one is (handle type other than
     * -1), inserting is blocked only when the selected shape contains a textbox. If no shape is
     * active, it is blocked unless the caret is in the body. For example, an active shape without
     * a textbox gives enabled, while no shape with the caret outside the body gives disabled;
     * print preview disables in every case.
     */
    public class InsertNewMemopdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();         
            boolean bCanInsertComment = true;
            
            //도형 선택 여부로 분기
            if (nativeInterface.getActiveShapeHandleType(actHWrite.getDocId()) != -1) {
                if (nativeInterface.hasTextboxInSelectedShape(actHWrite.getDocId()))
                    bCanInsertComment = false;
            }
            else if (!nativeInterface.isCaretInBody(actHWrite.getDocId()))
                bCanInsertComment = false;

            control.setControlEnabled(!actHWrite.isPrintPreviewMode && bCanInsertComment);
        }
    }
    
    /**
     * Reads the HWrite from getContext() rather than getViewContext(). When a shape is active the
     * button is shown only for an embedded object and hidden otherwise. With no active shape (-1)
     * the visibility is not touched, so it keeps the value from the previous call.
     */
    public class OpenInsertedFileUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Button openFileBtn = (Button) control;
            HWrite actHWrite = (HWrite) openFileBtn.getContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();            
            int shapesType = nativeInterface.getActiveShapeHandleType(actHWrite.getDocId());
            if (shapesType != -1) {
                ShapeInfo activeShapeInfo = nativeInterface.getActiveShapeInfo(actHWrite.getDocId());
                openFileBtn.setVisibility(activeShapeInfo.mIsEmbeddedObject ? View.VISIBLE : View.GONE);
            }
        }
    }
    
    /**
     * Unlike the new-memo updater there is no caret-in-body check. With no active shape, the
     * control is enabled whenever print preview is off.
     */
    public class InsertMemoUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean bCanInsertComment = true;
            if (nativeInterface.getActiveShapeHandleType(actHWrite.getDocId()) != -1) {
                if (nativeInterface.hasTextboxInSelectedShape(actHWrite.getDocId()))
                    bCanInsertComment = false;
            }
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && bCanInsertComment);
        }
    }
    
    /**
     * Rebuilds the list on every call with one entry per comment. The names array serves only as
     * the count, and each index 0..length-1 is passed to getCommentInfo to fill the single reused
     * CommentInfo.
     */
    public class ShowAllMemoListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            List memoList = (List) control;
            HWrite actHWrite = (HWrite) memoList.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            String[] commentNames = nativeInterface.getCommentNames(actHWrite.getDocId());
            CommentInfo commentInfo = new CommentInfo();
            // Clearing first keeps repeated refreshes from piling up duplicate entries.
            memoList.removeItemAll();
            for (int i = 0; i < commentNames.length; i++) {
                nativeInterface.getCommentInfo(actHWrite.getDocId(), i, commentInfo);
                StringBuilder sb = new StringBuilder();
                // Captions are numbered from 1, not from the zero-based index. Text longer than 15
                // characters is cut to 15 and followed by "...". For example, comment 0 with the
                // text "Check the totals here" becomes "1 : Check the total...", while a
                // 15-character text is shown whole.
                sb.append(i + 1).append(" : ");
                sb.append(commentInfo.data.length() > 15
                        ? (commentInfo.data.substring(0, 15) + "...") : commentInfo.data);

                Data data = new Data(actHWrite);
                data.setCaption(sb.toString());
                memoList.addItem(data);
            }
        }
    }
    
    /**
     * Decides in two ways depending on whether a shape handle is active, and both paths end by
     * requiring free-draw mode off and a single hyperlink. Free-draw mode comes from the inherited
     * isFreeDrawMode(control).
     */
    public class HyperlinkDlgUpdater extends FreeDrawCheckUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean bEnable = false;
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();            
            int shapesType = nativeInterface.getActiveShapeHandleType(actHWrite.getDocId());
            int selectionType = nativeInterface.getSelectionType(actHWrite.getDocId());
            HyperlinkInfo hyperlinkInfo = null;
            // Without a shape, the text hyperlink info is read. The control is enabled only for
            // selection type 206, no free draw, and hyperlinkInfo.isSingle().
            if (shapesType == -1) { // shape 선택안한경우
                hyperlinkInfo = nativeInterface.getHyperlinkInfo(actHWrite.getDocType(), actHWrite.getDocId(), false);
                if (selectionType == 206 && !isFreeDrawMode(control)
                        && hyperlinkInfo.isSingle())
                    bEnable = true;
            }
            else { // shape 선택한경우
                // With a shape, the shape's hyperlink info is used instead, and the selection type
                // first decides whether the shape qualifies at all.
                hyperlinkInfo = nativeInterface.getShapeHyperlinkInfo(actHWrite.getDocType(), actHWrite.getDocId());
                
                // Selection type 201 always qualifies. Type 206 qualifies only when the active
                // shape info is non-null and has a textbox. Any other type leaves bEnable false,
                // and the later checks cannot turn it on.
                switch (selectionType) {
                    case 201:
                        bEnable = true;                     
                        break;
                    case 206:
                        ShapeInfo shapeInfo = (ShapeInfo) nativeInterface.getActiveShapeInfo(actHWrite.getDocId());
                        if (shapeInfo != null && shapeInfo.mHasTextbox)
                            bEnable = true;
                        break;
                }
                // bEnable is cleared and set again so the result is the switch outcome AND no free
                // draw AND a single hyperlink. For example, type 201 in free-draw mode ends as
                // false.
                if(bEnable) {
                    bEnable = false;
                    if (!isFreeDrawMode(control) && hyperlinkInfo.isSingle())
                        bEnable = true;
                }                   
            }
                
            control.setControlEnabled(bEnable);
        }
    }
    
    /**
     * Reads the HWrite from getContext(). On a phone-UI skin the caption is reset on every call to
     * the string id resolved from "{IDS_DeleteHyperlink}". The enabled or visible state then
     * follows the hyperlink at the current selection.
     */
    public class RemoveHyperlinkUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            Button book = (Button) control;
            HWrite actHWrite = (HWrite) book.getContext();
            int docId = actHWrite.getDocId();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();  
            Frame frame = FrameEngine.getInstance().getFrame();
            // With no frame the caption step is skipped, but the hyperlink state below is still
            // applied.
            if (frame != null) {
                ISkin skin = frame.getSkin();
                if (skin.isPhoneUI()) {
                    int delHlinkId = FrameEngine.getInstance().getStringManager()
                            .getIdByString(actHWrite, "{IDS_DeleteHyperlink}");
                    book.setCaptionById(delHlinkId);
                }
            }
            HyperlinkInfo curSelectionHlinkInfo = nativeInterface.getHyperlinkInfo(
                    actHWrite.getDocType(), docId, true);
            // Hyperlink type 0 turns the control off. In a context menu it is hidden and shown
            // again rather than disabled; in any other container it stays visible and is disabled
            // or enabled.
            if (curSelectionHlinkInfo.type == 0) {
                if (book.getContainerType() == Attribute.ContainerType.ContextMenu) {
                    book.setControlVisible(View.GONE);
                } else {
                    book.setControlEnabled(false);
                }
            } else {
                if (book.getContainerType() == Attribute.ContainerType.ContextMenu) {
                    book.setControlVisible(View.VISIBLE);
                } else {
                    book.setControlEnabled(true);
                }
            }
        }
    }
    
    /**
     * Enabled only when the native side allows a textbox here, the caret is not in a math
     * container and print preview is off.
     */
    public class InsertTextBoxUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean canInsertText = nativeInterface.canInsertTextbox(actHWrite.getDocId());
            boolean isMath = nativeInterface.isInMathContainer(actHWrite.getDocId());
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && canInsertText && !isMath);
        }
    }
    
    /**
     * Unlike the generic text-box updater, canInsertTextbox is not consulted. Only print preview
     * and the math container matter, the same as for the vertical variant below.
     */
    public class InsertHorizTextBoxUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();            
            boolean isMath = nativeInterface.isInMathContainer(actHWrite.getDocId());
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isMath);
        }
    }
    
    /**
     * Same rule as the horizontal variant: disabled in print preview or inside a math container.
     */
    public class InsertVertTextBoxUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();  
            boolean isMath = nativeInterface.isInMathContainer(actHWrite.getDocId());
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isMath);
        }
    }
    
    /**
     * Free-draw mode is checked inside canInsertTable, not through the inherited helper. This
     * updater adds one exclusion of its own: story types 3 and 4.
     */
    public class InsertTableDlgUpdater extends FreeDrawCheckUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            int id = actHWrite.getDocId();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            int type = nativeInterface.getStoryType(id);
            boolean isHfOrHbnody = (type == 4)
                                                || (type == 3);
            control.setControlEnabled(InsertActor.canInsertTable(actHWrite) && !isHfOrHbnody);
        }
    }
    
    /**
     * Enabled unless free-draw mode is on, as read by the inherited helper, or the caret is in a
     * math container; print preview is not checked.
     */
    public class InsertClipartDlgUpdater extends FreeDrawCheckUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean isMath = nativeInterface.isInMathContainer(actHWrite.getDocId());
            control.setControlEnabled(!isFreeDrawMode(control) && !isMath);
        }
    }
    
    /**
     * Takes the interface from the HWrite instead of the singleton. Requires that the native side
     * allows a textbox, the story type is not 3 or 4, print preview is off and the caret is not in
     * math.
     */
    public class InsertShapeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = actHWrite.getWriteInterface();
            int type = nativeInterface.getStoryType(actHWrite.getDocId());
            boolean isHfOrHbnody = (type == 4) || (type == 3);
            boolean canInsertText = nativeInterface.canInsertTextbox(actHWrite.getDocId());
            boolean isMath =nativeInterface.isInMathContainer(actHWrite.getDocId()); 
            control.setControlEnabled(canInsertText && !isHfOrHbnody && !actHWrite.isPrintPreviewMode && !isMath);
        }
    }

    /**
     * Static, so it can be called without an InsertActor. Returns true only when all of these
     * hold: free-draw mode is off, the selection type is 206, there is no selection, the native
     * side allows a table, and the caret is not in math. Print preview is not checked here.
     */
    public static boolean canInsertTable(HWrite hwrite)
    {
        int docId = hwrite.getDocId();
        WriteInterface nativeInterface = hwrite.getWriteInterface();
        boolean isTableSelection = (nativeInterface.getSelectionType(docId) == 206);
        
        WriteEditorView writeEditorView = hwrite.getWriteView();
        // A selection that exists while the input connection is still composing does not count.
        // For example, hasSelection true with composing true gives false here, so an IME
        // composition alone does not block the insert.
        boolean isSelectionExist = 
                nativeInterface.hasSelection(docId) && !writeEditorView.getInputConnection().isComposing();
        
        boolean isMath = nativeInterface.isInMathContainer(docId); 
        return !writeEditorView.isFreedrawMode()
                && isTableSelection && !isSelectionExist
                && nativeInterface.canInsertTable(hwrite.getDocId())
                && !isMath; 
    }

    /**
     * Enabled only in story type 0 with selection type 206 and no free draw. Unlike the footnote
     * updater, print preview is not checked.
     */
    public class InsertEndnoteUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite activeDocument = (HWrite) control.getViewContext();
            boolean isFreedrawMode = activeDocument.getWriteView().isFreedrawMode();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean isoneContainerSelected =
                    nativeInterface.getSelectionType(activeDocument.getDocId()) == 206;
            boolean isMainBody =
                    nativeInterface.getStoryType(activeDocument.getDocId()) == 0;
            control.setControlEnabled(!isFreedrawMode && isoneContainerSelected && isMainBody);
        }
    }
    
    /**
     * Same as the endnote rule plus a print-preview check.
     */
    public class InsertFootnoteUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            boolean isFreeDrawMode = actHWrite.getWriteView().isFreedrawMode();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean isoneContainerSelected =
                    nativeInterface.getSelectionType(actHWrite.getDocId()) == 206;
            boolean isMainBody =
                    nativeInterface.getStoryType(actHWrite.getDocId()) == 0;
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !isFreeDrawMode
                    && isoneContainerSelected && isMainBody);
        }
    }
    
    /**
     * Disabled when the native side reports that the current cells can be merged, and also in
     * print preview.
     */
    public class BookmarkDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface nativeInterface = actHWrite.getWriteInterface();
            boolean canMerge = nativeInterface.canCellsBeMerged(actHWrite.getDocId());
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && !canMerge);
        }
    }
    
    /**
     * Remove, update and edit of the table of contents share one rule: enabled exactly when
     * isTOCExist(docId, false) returns true.
     */
    public class RemoveTocUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean bEnable =
                    writeInterface.isTOCExist(actHWrite.getDocId(), false);

                control.setControlEnabled(bEnable);
        }
    }
    
    /**
     * Same test as the removal control, so both enable together.
     */
    public class UpdateTocUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean bEnable =
                    writeInterface.isTOCExist(actHWrite.getDocId(), false);

                control.setControlEnabled(bEnable);
        }
    }
    
    /**
     * The story-type test excludes types 1, 3, 4, 5 and 6, and every other value passes. For
     * example, type 0 or 2 is allowed and type 5 is not. Print preview and the math container also
     * disable it.
     */
    public class TableOfContentsDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();     
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int type = writeInterface.getStoryType(actHWrite.getDocId());
            boolean isHbnody =(type != 1)
                                    && (type != 5)
                                    && (type != 6)
                                    && (type != 4)
                                    && (type != 3);
            boolean isMath = writeInterface.isInMathContainer(actHWrite.getDocId());
            control.setControlEnabled(!actHWrite.isPrintPreviewMode && isHbnody && !isMath);
        }
    }

    /**
     * Identical to the remove and update rules for the table of contents.
     */
    public class EditTableOfContentsUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags) {
            HWrite actHWrite = (HWrite) control.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean bEnable =
                    writeInterface.isTOCExist(actHWrite.getDocId(), false);
                control.setControlEnabled(bEnable);
        }
    }
    
    /**
     * Rebuilds the outline-level list on every call. Index 0 holds the no-level label and indexes
     * 1..SHOW_LEVELS hold "<level text> n". The paragraph's outline level then picks the selected
     * entry.
     */
    public class AddTextUpdater implements IUpdater {
        @Override
		public void updateView(IControl control, int flags) {
        	List listOfNumberView = (List)control;
        	ISkin s = listOfNumberView.getSkin();
        	// Cleared first so each refresh starts from an empty list instead of appending a
        	// second set of labels.
        	listOfNumberView.removeItemAll();
            String text = null;
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
            HWrite hWrite = (HWrite) listOfNumberView.getViewContext();
            
            Label noLevel = new Label(hWrite, s);
            noLevel.setCaption(hWrite.getString(R.string.IDS_TocNoLevel));
            listOfNumberView.addItem(noLevel);
            
            // Runs SHOW_LEVELS times with level going from 1 up to SHOW_LEVELS inclusive; for 3
            // that is levels 1, 2 and 3 at indexes 1 to 3.
            for (int level = 1; level < SHOW_LEVELS + 1 ; level++) {
            	Label item = new Label(hWrite, s);
            	text = hWrite.getString(R.string.IDS_TocLevel) + " " + level;
            	item.setCaption(text);
            	listOfNumberView.addItem(item);
            }

            // The status is read after the list is built, so the index chosen below points at an
            // entry that already exists.
            writeInterface.getParagraphFormatStatus(hWrite.getDocId(), paragraphFormatStatus);
            int outlineLevel = paragraphFormatStatus.outlineLevel;
            if (outlineLevel == 9) { // 레벨 정의 안된경우
            	listOfNumberView.setSelectedIndex(0); // 레벨없음을 선택
            } else if(outlineLevel < SHOW_LEVELS){
                listOfNumberView.setSelectedIndex((outlineLevel + 1));
            } else {
                listOfNumberView.setSelectedIndex(-1);
            }
        }
    }
    
    /**
     * Builds the same mapping as the list updater, but the combo receives plain strings. Index 0
     * is no level and n is level n; outline level 9 selects 0, levels below SHOW_LEVELS select
     * level+1, and any other level gets -1.
     */
    public class AddTextComboUpdater implements IUpdater {
        @Override
		public void updateView(IControl control, int flags) {
            Combo levelCombo = (Combo)control;
            ISkin skin = levelCombo.getSkin();
            // Emptied before refilling so repeated refreshes do not duplicate the level strings.
            levelCombo.removeItemAll();
            WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
            ParagraphFormatStatus paragraphFormatStatus = new ParagraphFormatStatus();
            HWrite hWrite = (HWrite)levelCombo.getViewContext();
            Label noLevel = new Label(hWrite, skin);
            String text = hWrite.getString(R.string.IDS_TocNoLevel);
            levelCombo.addItem(text);

            for (int level = 1; level < SHOW_LEVELS + 1 ; level++) {
                Label item = new Label(hWrite, skin);
                text = hWrite.getString(R.string.IDS_TocLevel) + " " + level;
                levelCombo.addItem(text);
            }
            // Read after the combo is filled, so the selected index refers to a present item.
            nativeInterface.getParagraphFormatStatus(hWrite.getDocId(), paragraphFormatStatus);
            int outlineLevel = paragraphFormatStatus.outlineLevel;
            if (outlineLevel == 9) { // 레벨 정의 안된경우
                levelCombo.setSelectedIndex(0); // 레벨없음을 선택
            } else if(outlineLevel < SHOW_LEVELS){
                levelCombo.setSelectedIndex((outlineLevel + 1));
            } else {
                levelCombo.setSelectedIndex(-1);
            }
        }
    }

    /**
     * Shows this button, and the sibling whose id is resolved from "{IDS_Next}", only when the
     * default locale is Korean. Both are hidden otherwise.
     */
    public class ToHanjaDlgUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int flags)
        {
            Button toHanjaModeButton = (Button) control;
            HWrite hWrite = (HWrite) control.getViewContext();
            int nextBtnId = FrameEngine.getInstance().getStringManager().getIdByString(hWrite,
                    "{IDS_Next}");
            // The sibling is looked up in this button's parent view and cast to Separator. A view
            // with that id of another class would throw ClassCastException.
            Separator nextBtn = 
                    (Separator)toHanjaModeButton.getParentView().findById(nextBtnId);
            Locale locale = Locale.getDefault();
            // Locale.equals compares the whole locale, so only exactly ko_KR or ko match. For
            // example, en_US or ko with another country gives GONE.
            boolean isKorean = locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN);
            
            control.setControlVisible(isKorean ? View.VISIBLE : View.GONE);
            // When no sibling has that id, only the button's own visibility is changed.
            if (nextBtn != null) {
                nextBtn.setControlVisible(isKorean ? View.VISIBLE : View.GONE);
            }
        }
    }
    
}
