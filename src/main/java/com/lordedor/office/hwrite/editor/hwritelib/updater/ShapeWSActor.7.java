package com.lordedor.office.hwrite.editor.hwritelib.updater;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R$id;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

import java.util.ArrayList;

public class ShapeWSActor {

    /**
     * Enables the button for selection type 201, or for 206 with a shape that has a textbox. The
     * shape must also not be a group, not be embedded, and have an mType other than 201.
     */
    public class InsertWSCameraUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Button) {
                HWrite hWrite = (HWrite) control.getViewContext();
                int docId = hWrite.getDocId();
                FormatStatus mFormatStatus = hWrite.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                int selectionEditMode = writeInterface.getSelectionType(hWrite.getDocId());

                ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
                boolean canEnable = true;
                // When the native side returns no list, the button's enabled state is left as it
                // was.
                if (selectShapeList != null) {
                    int selectCnt = selectShapeList.size();
                    // The loop stops at the first shape that passes, so the button is enabled if
                    // any selected shape qualifies. Otherwise it keeps the verdict of the last
                    // shape. An empty list leaves canEnable at its initial true.
                    for (int i = 0; i < selectCnt; i++) {
                        ShapeInfo curShapeInfo = selectShapeList.get(i);
                        boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                        boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                        // The shared format status is refreshed from the document before shapeType
                        // is read. shapeType does not depend on the shape being looped over, so
                        // 20, 34 or 38 disables the button for every shape.
                        writeInterface.updateFormatStatus(docId, mFormatStatus);
                        boolean isTextShape = (mFormatStatus.shapeType == 20 || mFormatStatus.shapeType == 34 || mFormatStatus.shapeType == 38);
                        boolean isTypeTextbox = (selectionEditMode == 206) && (curShapeInfo != null && curShapeInfo.mHasTextbox);
                        // This test is the negation of the one in InsertWSImageBrushUpdater. Keep
                        // the two in step so both buttons enable for the same selections.
                        if (!((selectionEditMode == 201) || (isTypeTextbox)) || curShapeInfo == null || curShapeInfo.mIsGrpSp || isEmbedded || isTextShape || !isObjMode) {
                            canEnable = false;
                        } else {
                            canEnable = true;
                        }

                        if (canEnable)
                            break;
                    }

                    ((Button) control).setEnabled(canEnable);
                }
            }
        }
    }

    /**
     * Enables the button under the same rules as InsertWSCameraUpdater.
     */
    public class InsertWSImageBrushUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Button) {
                HWrite hWrite = (HWrite) control.getViewContext();
                int docId = hWrite.getDocId();
                FormatStatus mFormatStatus = hWrite.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                int selectionEditMode = writeInterface.getSelectionType(hWrite.getDocId());

                ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
                boolean canEnable = true;
                if (selectShapeList != null) {
                    int selectCnt = selectShapeList.size();
                    for (int i = 0; i < selectCnt; i++) {
                        ShapeInfo curShapeInfo = selectShapeList.get(i);
                        boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                        boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                        writeInterface.updateFormatStatus(docId, mFormatStatus);
                        boolean isTextShape = (mFormatStatus.shapeType == 20 || mFormatStatus.shapeType == 34 || mFormatStatus.shapeType == 38);
                        boolean isTypeTextbox = (selectionEditMode == 206) && (curShapeInfo != null && curShapeInfo.mHasTextbox);
                        if (((selectionEditMode == 201) || (isTypeTextbox)) && (curShapeInfo != null && !curShapeInfo.mIsGrpSp) && !isEmbedded && !isTextShape && isObjMode) {
                            canEnable = true;
                        } else {
                            canEnable = false;
                        }

                        if (canEnable)
                            break;
                    }
                    ((Button) control).setEnabled(canEnable);
                }
            }
        }
    }

    /**
     * Enables the fill gradient angle spin only for a linear gradient fill on a selection that
     * passes the shape checks, and shows the current angle.
     */
    public class WsGradientAngleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Spin) {
                Spin spin = (Spin) control;
                HWrite hwrite = (HWrite) spin.getViewContext();
                FormatStatus status = hwrite.getFormatStatus();
                int docId = ((HWrite) spin.getViewContext()).getDocId();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
                if (selectShapeList != null) {
                    int selectCnt = selectShapeList.size();
                    // enabled starts true, so an empty selection list enables the spin and shows
                    // the native angle.
                    boolean enabled = true;
                    for (int i = 0; i < selectCnt; i++) {
                        ShapeInfo curShapeInfo = selectShapeList.get(i);
                        // Fill type and gradient type come from the format status, which this
                        // updater does not refresh. They are therefore the same for every shape in
                        // the loop.
                        boolean isGadient = status.shapeFillType == 4;
                        boolean isLinear = status.shapeGradientType == 0;
                        boolean isTextShape = (status.shapeType == 20 || status.shapeType == 34 || status.shapeType == 38);
                        boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                        boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                        if (isGadient && isLinear && !isTextShape && isObjMode && !isEmbedded) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }

                        if (enabled)
                            break;
                    }
                    spin.setControlEnabled(enabled);

                    int gradientAngle = writeInterface.getGradientAngle(hwrite.getDocId(), false);
                    // The native angle is divided by 60000 using integer division, so 2700000
                    // shows 45 and 2730000 also shows 45. The int result is widened to double. A
                    // disabled spin shows 0.
                    spin.setCur(enabled ? (gradientAngle / 60000) : 0.0);
                }
            }
        }
    }

    public class WsOutlineGradientPresetComboUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            // The cast is unconditional, so this updater must be attached only to a ListCombo.
            ListCombo listCombo = (ListCombo) control;
            HWrite hWrite = (HWrite) listCombo.getViewContext();
            int docId = hWrite.getDocId();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean mcanEnable = false;
            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean isMultiSelect = writeInterface.isShapeHandlerMultiSelected(docId);
            FormatStatus mFormatStatus = hWrite.getFormatStatus();
            writeInterface.updateFormatStatus(hWrite.getDocId(), mFormatStatus);
            int selectionEditMode = writeInterface.getSelectionType(docId);
            if (activeShape != null && ((selectionEditMode == 201))) {
                mcanEnable = true;
            }
            // This is true for any active shape whose mType is not 201. It gates the recent list
            // setup below even when the combo is disabled.
            boolean isTextShape = (activeShape != null && activeShape.mType != 201);

            // The combo is enabled only for a single selection in selection type 201 with such a
            // shape.
            mcanEnable = mcanEnable && !isMultiSelect && isTextShape;
            listCombo.setControlEnabled(mcanEnable);
            if (isTextShape) {
                // This walks the workspace to the Outline child of the Drawing Property tab. Any
                // missing step in this chain throws a NullPointerException.
                List target = (List) ((ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Outline}"))).findById(R$id.IDC_WS_OutlineGradientPresetList);

                // The recent list is attached only once per target list, and later refreshes skip
                // it. Items are added from getRecentMaxCount()-1 down to 0, so a count of 3 adds
                // indexes 2, 1, 0 in that order.
                if (target.getRecentList() == null) {
                    listCombo.setRecentToList(target);
                    for (int i = listCombo.getRecentMaxCount(); i > 0; i--) {
                        listCombo.addRecentItem(target, i - 1);
                    }
                }

            }
        }
    }

    /**
     * Sets the checked and enabled state of each fill rectangular gradient direction button.
     */
    public class WsObjectGradientRectangularDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();

            int selectedControlId = -1;
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = hWrite.getDocId();
            FormatStatus mFormatStatus = hWrite.getFormatStatus();

            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean isFillGradient = (mFormatStatus.shapeFillType == 4);
            boolean isGradientRot = (mFormatStatus.shapeGradientType == 2);


            // The checked state requires a gradient fill (type 4) of gradient type 2 and an active
            // shape. The false flag reads the fill side, while the outline updaters pass true.
            if(isFillGradient && isGradientRot && activeShape != null) {
                int curGradientIndx = writeInterface.getShapeGradientIndex(docId, activeShape.mId, false);

                FrameEngine.getInstance().getStringManager();


                // The index maps to buttons as 0 to 1, 1 to 2, 2 to 5, 3 to 3 and 4 to 4, so the
                // id numbering does not follow the index. Any other index leaves the button
                // unchecked.
                if (curGradientIndx == 0) {
                    selectedControlId = R$id.IDC_WS_ObjectGradientRectangularDirection1;
                } else if (curGradientIndx == 1) {
                    selectedControlId = R$id.IDC_WS_ObjectGradientRectangularDirection2;
                } else if (curGradientIndx == 2) {
                    selectedControlId = R$id.IDC_WS_ObjectGradientRectangularDirection5;
                } else if (curGradientIndx == 3) {
                    selectedControlId = R$id.IDC_WS_ObjectGradientRectangularDirection3;
                } else if (curGradientIndx == 4) {
                    selectedControlId = R$id.IDC_WS_ObjectGradientRectangularDirection4;
                }

                // Every direction button in the group runs this updater, and only the one whose
                // view id matches the control found for the current index ends up checked. A null
                // result from findById would throw here.
                if (selectedControlId != -1) {
                    ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));
                    IControl selectedControl = container.findById(selectedControlId);

                    if (btnControl.getViewId() == selectedControl.getViewId()) {
                        btnControl.setChecked(true);
                    } else {
                        btnControl.setChecked(false);
                    }

                } else {
                    btnControl.setChecked(false);
                }
            } else {
                btnControl.setChecked(false);
            }

            ArrayList<ShapeInfo> selectShapeList = writeInterface.getSelectedShapeList(docId);
            // With no selection list, the checked state above is applied but the enabled state is
            // not changed.
            if(null == selectShapeList) return;
            int selectCnt = selectShapeList.size();
            boolean enabled = true;
            for (int i = 0; i < selectCnt; i++) {
                ShapeInfo curShapeInfo = selectShapeList.get(i);
                int selectionEditMode = writeInterface.getSelectionType(docId);
                boolean isTypeTextbox = (selectionEditMode == 206) && (curShapeInfo != null && curShapeInfo.mHasTextbox);
                // Unlike the insert buttons, selection type 207 is also accepted here.
                boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);

                boolean isTextShape = (mFormatStatus.shapeType == 20 || mFormatStatus.shapeType == 34 || mFormatStatus.shapeType == 38);

                boolean isObjMode = (curShapeInfo != null && (curShapeInfo.mType != 201));
                boolean isEmbedded = (curShapeInfo != null && curShapeInfo.mIsEmbeddedObject);
                // Text shape types 20, 34 and 38 disable the button for every shape, since
                // shapeType is the same across the loop.
                if (curShapeInfo != null && (isObjBox || (isTypeTextbox)) && (!isTextShape) && isObjMode && !isEmbedded) {
                    enabled = true;
                }else{
                    enabled = false;
                }
                if(enabled) break;
            }
            btnControl.setEnabled(enabled);
        }
    }

    /**
     * Enables an outline rectangular direction button for an active shape in selection type 201 or
     * 207, or 206 with a textbox. It checks the button that matches the outline gradient index.
     */
    public class WsOutlineGradientRectangularDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectedControlId = -1;
            int docId = hWrite.getDocId();


            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean canEnabled = true;
            int selectionEditMode = writeInterface.getSelectionType(docId);
            boolean isTypeTextbox = (selectionEditMode == 206) && (activeShape != null && activeShape.mHasTextbox);

            boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);
            if (activeShape == null || !(isObjBox || (isTypeTextbox))) {
                canEnabled = false;
            }
            btnControl.setEnabled(canEnabled);
            // Returning here leaves a disabled button's checked state as it was after the previous
            // refresh.
            if (!canEnabled) {
                return;
            }
            int curGradientIndx = -1;
            // The index is read only when the outline gradient type is 2. Any other type leaves
            // curGradientIndx at -1, so every button is unchecked.
            if (writeInterface.getGradientType(hWrite.getDocId(), true) == 2) {
                curGradientIndx = writeInterface.getGradientIndex(hWrite.getDocId(), 2, true);
            }
            FrameEngine.getInstance().getStringManager();
            // This uses the same index-to-button mapping as the fill rectangular buttons, with
            // index 2 selecting Direction5.
            if (curGradientIndx == 0) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRectangularDirection1;
            } else if (curGradientIndx == 1) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRectangularDirection2;
            } else if (curGradientIndx == 2) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRectangularDirection5;
            } else if (curGradientIndx == 3) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRectangularDirection3;
            } else if (curGradientIndx == 4) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRectangularDirection4;
            }

            if (selectedControlId != -1) {
                ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Outline}"));
                IControl selectedControl = container.findById(selectedControlId);

                if (btnControl.getViewId() == selectedControl.getViewId()) {
                    btnControl.setChecked(true);
                } else {
                    btnControl.setChecked(false);
                }

            } else {
                btnControl.setChecked(false);
            }

        }
    }

    /**
     * Enables the outline angle spin only for a single active shape whose outline gradient type is
     * 0 (linear).
     */
    public class WsOutlineGradientAngleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int paramInt) {
            if (control instanceof Spin) {
                Spin outlineSpin = (Spin) control;

                HWrite hWrite = (HWrite) outlineSpin.getViewContext();
                int docId = hWrite.getDocId();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
                boolean isMultiSelect = writeInterface.isShapeHandlerMultiSelected(docId);
                boolean canEnable = (activeShape != null);
                boolean isLinearRot = (writeInterface.getGradientType(docId, true) == 0);
                canEnable = (canEnable && isLinearRot && !isMultiSelect);
                outlineSpin.setControlEnabled(canEnable);

                // The angle is read even when the spin is disabled, but only its converted value
                // is shown when enabled.
                int gradientAngle = writeInterface.getGradientAngle(hWrite.getDocId(), true);
                // This uses the same conversion as the fill angle spin: 5400000 divided by 60000
                // shows 90, and any remainder is dropped.
                outlineSpin.setCur(canEnable ? (gradientAngle / 60000) : 0.0);
            }
        }
    }

    /**
     * This follows the same rules as the outline rectangular buttons, but for outline gradient
     * type 1.
     */
    public class WsOutlineGradientRadialDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectedControlId = -1;
            int docId = hWrite.getDocId();
            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean canEnabled = true;
            int selectionEditMode = writeInterface.getSelectionType(docId);

            boolean isTypeTextbox = (selectionEditMode == 206) && (activeShape != null && activeShape.mHasTextbox);


            boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);

            if (activeShape == null || !(isObjBox || (isTypeTextbox))) {
                canEnabled = false;
            }
            btnControl.setEnabled(canEnabled);
            // As with the rectangular buttons, a disabled button keeps its previous checked state.
            if (!canEnabled) {
                return;
            }
            int curGradientIndx = -1;
            // The index is read only for outline gradient type 1. Otherwise every radial button is
            // unchecked.
            if (writeInterface.getGradientType(hWrite.getDocId(), true) == 1) {
                curGradientIndx = writeInterface.getGradientIndex(hWrite.getDocId(), 1, true);
            }
            FrameEngine.getInstance().getStringManager();
            if (curGradientIndx == 0) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRadialDirection1;
            } else if (curGradientIndx == 1) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRadialDirection2;
            } else if (curGradientIndx == 2) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRadialDirection5;
            } else if (curGradientIndx == 3) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRadialDirection3;
            } else if (curGradientIndx == 4) {
                selectedControlId = R$id.IDC_WS_OutlineGradientRadialDirection4;
            }

            if (selectedControlId != -1) {
                ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Outline}"));
                IControl selectedControl = container.findById(selectedControlId);

                if (btnControl.getViewId() == selectedControl.getViewId()) {
                    btnControl.setChecked(true);
                } else {
                    btnControl.setChecked(false);
                }

            } else {
                btnControl.setChecked(false);
            }
        }
    }

    /**
     * This follows the same rules as the outline rectangular buttons, but for outline gradient
     * type 0.
     */
    public class WsOutlineGradientLinearDirectionUpdater implements IUpdater {

        @Override
        public void updateView(final IControl control, int paramInt) {
            Button btnControl = (Button) control;
            HWrite hWrite = (HWrite) btnControl.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            int selectedControlId = -1;
            int docId = hWrite.getDocId();
            ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
            boolean canEnabled = true;

            int selectionEditMode = writeInterface.getSelectionType(docId);
            boolean isTypeTextbox = (selectionEditMode == 206) && (activeShape != null && activeShape.mHasTextbox);


            boolean isObjBox = (selectionEditMode == 201 || selectionEditMode == 207);
            if (activeShape == null || !(isObjBox || (isTypeTextbox))) {
                canEnabled = false;
            }
            btnControl.setEnabled(canEnabled);
            if (!canEnabled) {
                return;
            }
            int curGradientIndx = -1;
            // The index is read only for outline gradient type 0. Otherwise every linear button is
            // unchecked.
            if (writeInterface.getGradientType(hWrite.getDocId(), true) == 0) {
                curGradientIndx = writeInterface.getGradientIndex(hWrite.getDocId(), 0, true);
            }
            FrameEngine.getInstance().getStringManager();
            // Linear accepts indexes 0 to 7. Indexes 5 to 7 map to Direction6 to Direction8, and
            // index 2 maps to Direction5.
            if (curGradientIndx == 0) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection1;
            } else if (curGradientIndx == 1) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection2;
            } else if (curGradientIndx == 2) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection5;
            } else if (curGradientIndx == 3) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection3;
            } else if (curGradientIndx == 4) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection4;
            } else if (curGradientIndx == 5) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection6;
            } else if (curGradientIndx == 6) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection7;
            } else if (curGradientIndx == 7) {
                selectedControlId = R$id.IDC_WS_OutlineGradientLinearDirection8;
            }

            if (selectedControlId != -1) {
                ListContainer container = (ListContainer) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Tab_Drawing_Property}")).findChildViewById(FrameEngine.getInstance().getStringManager().getIdByString(btnControl.getContext(), "{IDS_ShapeWS_Drawing_Outline}"));
                IControl selectedControl = container.findById(selectedControlId);

                if (btnControl.getViewId() == selectedControl.getViewId()) {
                    btnControl.setChecked(true);
                } else {
                    btnControl.setChecked(false);
                }

            } else {
                btnControl.setChecked(false);
            }
        }
    }

}
