/*
 * Keeps picture-formatting controls in step with the selection in a write document. Each nested
 * class is an IUpdater whose updateView takes a control, finds the HWrite editor behind it and
 * reads that editor's document id. It then queries the native WriteInterface singleton and sets
 * the control's enabled, checked or selected-index state. The classes share no fields, and every
 * call reads fresh state from the native layer, so a result depends only on the document at that
 * moment. Several updaters first pass the editor's FormatStatus to updateFormatStatus before
 * reading hasImageData, and none of them reads the state argument.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class PictureActor {
    /**
     * Enables the crop control only when all of these hold: one shape is selected, it is not a
     * group, not a GIF and not embedded, its type code is 75, its format status reports image
     * data, and free-draw mode is off.
     */
    public class CropUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            HWrite editor = (HWrite) control.getViewContext();

            WriteView editorView = editor.getWriteEditorView();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            boolean freeDrawMode = editorView.isFreedrawMode();
            boolean multiSelected = ni.isShapeHandlerMultiSelected(docId);

            // Get current active shape info
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            // These defaults hold when no shape is active. With a null shapeInfo, isImage stays
            // false, so the crop control ends up disabled.
            boolean isGroup = false;
            boolean isImage = false;
            boolean isGif = false;
            if (shapeInfo != null) {
                isGroup = shapeInfo.mIsGrpSp;
                isGif = shapeInfo.mIsGifFormat;
                isImage = (shapeInfo.mType == 75);
            }
            // The editor's FormatStatus is passed to updateFormatStatus so that hasImageData
            // matches the current document when it is read below.
            FormatStatus formatStatus = editor.getFormatStatus();
            ni.updateFormatStatus(docId, formatStatus);

            // Embedded objects, named here as math equations, also disable cropping. A null shape
            // counts as not embedded.
            boolean inMathEquation = (shapeInfo != null) ? shapeInfo.mIsEmbeddedObject : false;
            // Example: a type-75 picture with image data, not grouped, not a GIF, not embedded,
            // with free-draw off and a single selection, makes every term false, so the control is
            // enabled. Any one true term disables it.
            boolean hasActiveShape = freeDrawMode || multiSelected || isGroup || (!isImage || !formatStatus.hasImageData) || inMathEquation || isGif;
            control.setControlEnabled(!hasActiveShape);
        }
    } //End of CropUpdater


    /**
     * Drives a toggle button that is checked exactly when the native layer reports no image
     * effects for the document.
     */
    public class NoRecolorUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            Button button = (Button) control;
            AbstractWriteActivity editor = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            // Turns toggle behaviour on if it is off, so that setChecked below has a checked state
            // to show. Once it is on, it is left alone.
            if( !button.getToggle() ) {
                button.setToggle( true );
            }
            // The checked state is rewritten on every call, so it follows the document rather than
            // the last tap.
            if( ni.isImageEffectsNone( docId ) ) {
                button.setChecked( true );
            } else {
                button.setChecked( false );
            }
        }
    } // End of NoRecolorUpdater


    /**
     * Maps the native recolor state to a list row: grayscale gives 0, bi-level gives 1, sepia
     * gives 2, and anything else gives -1.
     */
    public class RecolorDefaultListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            List list = (List) control;
            AbstractWriteActivity editor = (HWrite) list.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            // The checks run in this order, so if more than one reports true, the earlier one
            // wins.
            if( ni.isGrayscale( docId ) ) {
                list.setSelectedIndex( 0 );
            } else if( ni.isBiLevel( docId ) ) {
                list.setSelectedIndex( 1 );
            } else if( ni.isSepia( docId ) ) {
                list.setSelectedIndex( 2 );
            } else {
                list.setSelectedIndex( -1 );
            }
        }
    } // End of RecolorDefaultListUpdater


    /**
     * Checked only when brightness is exactly 0. Any nonzero value, positive or negative, unchecks
     * it.
     */
    public class NoBrightnessUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            Button button = (Button) control;
            AbstractWriteActivity editor = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            if( !button.getToggle() ) {
                button.setToggle( true );
            }
            float brightness = ni.getBrightness( docId );
            if( brightness == 0 ) {
                button.setChecked( true );
            } else {
                button.setChecked( false );
            }
        }
    }

    /**
     * Selects the preset row that matches a positive brightness. The native value is scaled by 100
     * and cast to int, then 5, 10, 20, 30, 40 and 50 map to rows 0 through 5.
     */
    public class BrightnessListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            List list = (List) control;
            AbstractWriteActivity editor = (HWrite) list.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            // The (int) cast truncates toward zero, so only a product whose integer part equals a
            // case value selects a row. For example, a product of 30 picks row 3.
            float brightness = ni.getBrightness( docId ) * 100;
            // Any other value, including 0 and every negative, keeps -1.
            int index =  -1;
            switch( (int) brightness ) {
                case 5:
                    index = 0;
                    break;
                case 10:
                    index = 1;
                    break;
                case 20:
                    index = 2;
                    break;
                case 30:
                    index = 3;
                    break;
                case 40:
                    index = 4;
                    break;
                case 50:
                    index = 5;
                    break;
            }
            list.setSelectedIndex( index );
        }
    } // End of BrightnessListUpdater

    /**
     * Disables the spin only when several shapes are selected. With no else branch, a single
     * selection leaves the enabled state as it was.
     */
    public class BrightnessSpinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            Spin spin = (Spin) control;
            // The spin reaches its editor through its parent view's context, unlike the list and
            // button updaters, which use the control's own context.
            AbstractWriteActivity editor = (HWrite) spin.getParentView().getViewContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            boolean result = ni.isShapeHandlerMultiSelected( docId );
            if( result ) {
                spin.setControlEnabled( false );
            }
        }
    } // End of BrightnessSpinUpdater

    /**
     * Applies the brightness spin's rule to the contrast spin: multi-selection disables it, and
     * otherwise the enabled state is not touched.
     */
    public class ContrastSpinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            Spin spin = (Spin) control;
            AbstractWriteActivity editor = (HWrite) spin.getParentView().getViewContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            boolean result = ni.isShapeHandlerMultiSelected( docId );
            if( result ) {
                spin.setControlEnabled( false );
            }
        }
    } // End of ContrastSpinUpdater


    /**
     * Mirrors the brightness list for negative brightness. After scaling by 100, -5, -10, -20,
     * -30, -40 and -50 map to rows 0 through 5. Both lists read the same getBrightness value, so
     * at most one of them selects a row.
     */
    public class DarknessListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            List list = (List) control;
            AbstractWriteActivity editor = (HWrite) list.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            // Truncation toward zero applies to negatives as well. For example, a product of -20
            // selects row 2.
            float brightness = ni.getBrightness( docId ) * 100;
            int index =  -1;
            switch( (int) brightness ) {
                case -5:
                    index = 0;
                    break;
                case -10:
                    index = 1;
                    break;
                case -20:
                    index = 2;
                    break;
                case -30:
                    index = 3;
                    break;
                case -40:
                    index = 4;
                    break;
                case -50:
                    index = 5;
                    break;
            }
            list.setSelectedIndex( index );
        }
    } // End of DarknessListUpdater

    /**
     * Uses the same toggle pattern as the no-brightness button, checked only when getContrast
     * returns exactly 0.
     */
    public class NoContrastUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            Button button = (Button) control;
            AbstractWriteActivity editor = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            if( !button.getToggle() ) {
                button.setToggle( true );
            }
            float contrast = ni.getContrast( docId );
            if( contrast == 0 ) {
                button.setChecked( true );
            } else {
                button.setChecked( false );
            }
        }
    } // End of NoContrastUpdater

    /**
     * Picks a row for positive contrast. The value is scaled by 100 and truncated, then 5 through
     * 50 map to rows 0 to 5, and any other value gives -1.
     */
    public class HighContrastListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            List list = (List) control;
            AbstractWriteActivity editor = (HWrite) list.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            float contrast = ni.getContrast( docId ) * 100;
            int index =  -1;
            switch( (int) contrast ) {
                case 5:
                    index = 0;
                    break;
                case 10:
                    index = 1;
                    break;
                case 20:
                    index = 2;
                    break;
                case 30:
                    index = 3;
                    break;
                case 40:
                    index = 4;
                    break;
                case 50:
                    index = 5;
                    break;
            }
            list.setSelectedIndex( index );
        }
    } // End of HighContrastListUpdater


    /**
     * The negative counterpart of the high-contrast list, reading the same getContrast value. A
     * product of -40 gives row 4.
     */
    public class LowContrastListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            List list = (List) control;
            AbstractWriteActivity editor = (HWrite) list.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            float contrast = ni.getContrast( docId ) * 100;
            int index =  -1;
            switch( (int) contrast ) {
                case -5:
                    index = 0;
                    break;
                case -10:
                    index = 1;
                    break;
                case -20:
                    index = 2;
                    break;
                case -30:
                    index = 3;
                    break;
                case -40:
                    index = 4;
                    break;
                case -50:
                    index = 5;
                    break;
            }
            list.setSelectedIndex( index );
        }
    } // End of LowContrastListUpdater


    /**
     * Enables the outline color control for a picture selection or a group made only of pictures,
     * unless free-draw mode is on.
     */
    public class OutlineColorUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            HWrite editor = (HWrite) control.getViewContext();

            WriteView editorView = editor.getWriteEditorView();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            // Get current active shape info
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            boolean freeDrawMode = editorView.isFreedrawMode();
            boolean isGroupShape = false;
            if (shapeInfo != null) {
                // The group kind is looked up by the active shape's id. With no active shape the
                // group test stays false, and only the selection type can enable the control.
                isGroupShape = WriteConstants.KindOfGroupShape.hasOnlyPicture(ni.getKindOfGroupShape(docId, shapeInfo.mId));
            }

            int selectedItem = ni.getSelectionType(docId);
            // Selection types 201 and 207 are both accepted as picture selections. The same pair
            // recurs in the later updaters.
            boolean isPicture = (selectedItem == 201 || selectedItem == 207);
            control.setControlEnabled(!freeDrawMode && (isPicture || isGroupShape));
        }
    } // End of OutlineColorUpdater


    /**
     * Enables picture effect controls only for a picture or picture-only group that has image
     * data, with free-draw mode off. The recolor list also stays disabled for watermark shapes.
     */
    public class PictureEffectUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            HWrite editor = (HWrite) control.getViewContext();

            WriteView editorView = editor.getWriteEditorView();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            // Get current active shape info
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            boolean freeDrawMode = editorView.isFreedrawMode();
            boolean isGroupShape = false;
            if (shapeInfo != null) {
                isGroupShape = WriteConstants.KindOfGroupShape.hasOnlyPicture(ni.getKindOfGroupShape(docId, shapeInfo.mId));
            }
            int selectedItem = ni.getSelectionType(docId);
            boolean isPicture = (selectedItem == 201 || selectedItem == 207);
            // Here hasActiveShape is true when the selection is neither kind of picture, so it
            // marks a reason to disable.
            boolean hasActiveShape = !(isPicture || isGroupShape);

            FormatStatus formatStatus = editor.getFormatStatus();
            ni.updateFormatStatus(docId, formatStatus);
            int selectedItemId = control.getViewId();
            // The recolor list is recognised by comparing the control's view id with the id that
            // the string manager resolves for the {IDS_RecolorList} key. This lets one updater
            // branch per control.
            int recolorId = FrameEngine.getInstance().getStringManager().getIdByString(control.getViewContext(), "{IDS_RecolorList}" );
            if(  selectedItemId == recolorId ) {
                boolean inWaterMark = shapeInfo != null ? shapeInfo.mIsWaterMark : false;
                // Example: a watermark picture with image data and free-draw off gives false ||
                // false || false || true, so the ternary yields false and the list is disabled.
                control.setControlEnabled(freeDrawMode || hasActiveShape || !formatStatus.hasImageData || inWaterMark ? false : true);

            }else{
                // Any control other than the recolor list ignores the watermark flag.
                control.setControlEnabled(freeDrawMode || hasActiveShape || !formatStatus.hasImageData ? false : true);
            }
        }
    } // End of PictureEffectUpdater

    /**
     * Disables its button while the active shape is a watermark. Otherwise it enables the button,
     * including when no shape is active.
     */
    public class PictureEffectButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            Button button = (Button) control;
            AbstractWriteActivity editor = (HWrite) button.getContext();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();
            ShapeInfo shapeInfo = ni.getActiveShapeInfo( docId );
            boolean inWaterMark = shapeInfo != null ? shapeInfo.mIsWaterMark : false;
            if( inWaterMark ) {
                button.setEnabled( false );
            } else {
                button.setEnabled( true );
            }
        }
    }

    /**
     * Rotate and flip follow the outline color rule: enabled only for a picture selection or
     * picture-only group when free-draw mode is off.
     */
    public class PictureRotateFlipUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            HWrite editor = (HWrite) control.getViewContext();

            WriteView editorView = editor.getWriteEditorView();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            // Get current active shape info
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            boolean freeDrawMode = editorView.isFreedrawMode();
            boolean isGroupShape = false;
            if (shapeInfo != null) {
                isGroupShape = WriteConstants.KindOfGroupShape.hasOnlyPicture(ni.getKindOfGroupShape(docId, shapeInfo.mId));
            }

            int selectedItem = ni.getSelectionType(docId);
            boolean isPicture = (selectedItem == 201 || selectedItem == 207);

            // For example, a selection of type 201 with free-draw off gives false || !(true),
            // which is false, so the control is enabled.
            boolean hasActiveShape = freeDrawMode || (!(isPicture || isGroupShape));
            control.setControlEnabled(hasActiveShape ? false : true);
        }
    } // End of PictureRotateFlipUpdater

    /**
     * Enables object position only for a picture outside a text box, or a picture-only group.
     * Free-draw must be off, the story must not be a header or footer, and there must be no math
     * container or math-only selection.
     */
    public class ObjectPositionUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            HWrite editor = (HWrite) control.getViewContext();

            WriteView editorView = editor.getWriteEditorView();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            // Get current active shape info
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            boolean isGroupShape = false;
            boolean inTextBox = false;
            // The math checks come from the native layer, not from shapeInfo, so they apply even
            // when no shape is active.
            boolean inMathEquation = ni.isInMathContainer(docId);
            boolean isOnlyMathSelection = ni.isOnlyMathSelection(docId);

            if (shapeInfo != null) {
                isGroupShape = WriteConstants.KindOfGroupShape.hasOnlyPicture(ni.getKindOfGroupShape(docId, shapeInfo.mId));
                inTextBox = shapeInfo.mIsInTextbox;
            }
            int storyType = ni.getStoryType(docId);
            // Story types 3 and 4 are both treated as header or footer.
            boolean isInHeaderFooter = (storyType == 4 || storyType == 3);
            boolean freeDrawMode = editorView.isFreedrawMode();
            int selectedItem = ni.getSelectionType(docId);
            boolean isPicture = (selectedItem == 201 || selectedItem == 207);
            // The freeDrawMode term here can never enable the control, because the next line also
            // requires !freeDrawMode. In effect, the picture terms decide.
            boolean hasActiveShape = freeDrawMode || ((isPicture && !inTextBox) || (isGroupShape));
            // Example: a type-201 picture outside a text box, in the main story, with free-draw
            // off and no math, makes every term true, so the control is enabled. The same picture
            // inside a text box is disabled unless it is part of a picture-only group.
            control.setControlEnabled(!freeDrawMode && hasActiveShape && !isInHeaderFooter && !inMathEquation && !isOnlyMathSelection);
        }
    }

    /**
     * Applies the object position conditions, evaluated the same way, to the placement control, so
     * the two controls are enabled and disabled in step.
     */
    public class PlacementUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int state) {
            HWrite editor = (HWrite) control.getViewContext();
            WriteView editorView = editor.getWriteEditorView();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int docId = editor.getDocId();

            // Get current active shape info
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            boolean isGroupShape = false;
            boolean inTextBox = false;
            boolean inMathEquation = ni.isInMathContainer(docId);
            boolean isOnlyMathSelection = ni.isOnlyMathSelection(docId);

            if (shapeInfo != null) {
                isGroupShape = WriteConstants.KindOfGroupShape.hasOnlyPicture(ni.getKindOfGroupShape(docId, shapeInfo.mId));
                inTextBox = shapeInfo.mIsInTextbox;
            }
            int storyType = ni.getStoryType(docId);
            boolean isInHeaderFooter = (storyType == 4 || storyType == 3);

            boolean freeDrawMode = editorView.isFreedrawMode();
            int selectedItem = ni.getSelectionType(docId);
            boolean isPicture = (selectedItem == 201 || selectedItem == 207);
            boolean hasActiveShape = freeDrawMode || ((isPicture && !inTextBox) || (isGroupShape));
            // The terms are the same as for object position, only reordered. Because && has no
            // side effects here, the order does not change the result.
            control.setControlEnabled(!freeDrawMode && hasActiveShape && !inMathEquation && !isOnlyMathSelection && !isInHeaderFooter) ;
        }
    }

} // End of PictureActor
