package com.lordedor.office.hwp.editor.hwplib.updater;

import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.rallario.sdk.suitelib.R;

// Nested updater classes that refresh workspace controls
// (shape, picture, table, effect and margin settings) from the current selection.
public class ShapeWSActor implements IUpdater {
    /**
     * Like every updater here, this is an inner class and needs an enclosing ShapeWSActor instance
     * to be created. It only ever makes the control visible and never hides it when no shape is
     * selected.
     */
    public class SizeLocationUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity.isSelectedShape()) {
                control.setControlVisible(View.VISIBLE);
            }
        }
    }

    public class PlacementGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            // The placement group is shown unconditionally.
            control.setControlVisible(View.VISIBLE);
        }
    }

    public class PictureBorderStyleGroupUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            // Visibility is set both ways, so the group disappears as soon as the selection is no
            // longer a picture.
            if (frameActivity.isSelectedPicture()) {
                control.setControlVisible(View.VISIBLE);
            } else {
                control.setControlVisible(View.GONE);
            }
        }
    }

    public class WsShapeTabUpdater implements IUpdater {

		// Chart forms whose text tab is shown.
		private boolean isChartTextEnabled( int formKind ) {

			switch (formKind) {
					case 0:
					case 1:
					case 9:
					case 10:
					case 13:
					case 14:
					case 17:
					case 18:
					case 19:
					case 22:
					case 23:
					case 26:
					case 27:
						return true;
					default:
							// Besides the listed form numbers, every form from 1000 up to 9999
							// shows the chart text tab. 10000 and above do not.
							if (1000 <= formKind && formKind < 10000) {
								return true;
							}
						return false;
			}
		}

        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            // With no frame activity the tabs keep their previous visibility.
            if ( frameActivity == null )
                return;

            Tab tabControl = (Tab) control;

            boolean isChart = frameActivity.isSelectedChart();
            boolean isTextBox = ShapeWSUtil.isLineObject();
            boolean isTable = frameActivity.isSelectedTable();
            boolean isChartText = false;

            isTable = frameActivity.isSelectedTable();
			// isTextBox holds ShapeWSUtil.isLineObject(), so a selected shape gets the text tabs
			// only when that call is false. A selected table always gets them.
			boolean isText       = isTable || ( frameActivity.isSelectedShape() && !isTextBox );
			// isChartText stays false unless a chart is selected, so the chart form is only
			// queried for charts.
			if( isChart ){
				int chartForm = frameActivity.getHwpApp().getSelectedChartForm();
				isChartText = isChartTextEnabled( chartForm );
			}

					// Tabs are looked up in the selected workspace item's tab set, some by
					// string-resource name and some by view id. The text property tab and the text
					// tab both follow isText.
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tabControl.getViewContext(), "{IDS_InsertTableDlg}")), isTable );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_Chart), isChart );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab), isText );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(R.id.IDC_ShapeWS_Tab_ChartText), isChartText );
					tabControl.setVisibleTabItem( FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(FrameEngine.getInstance().getStringManager().getIdByString(tabControl.getViewContext(), "{IDS_ShapeWS_Tab_Text}")), isText );
        }
    }

    public class WsEffectSoftEdgeCommandUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            // A null set means there is nothing to show or clear. Every later exit clears the set
            // once it has been obtained, and every updater below keeps that rule.
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                // Cleared on each early exit as well as at the end, so the set is never left
                // holding data.
                renderOption.clear();
                return;
            }

            HncParameterSet subCmdSet = renderOption.getItemSet(40964);
            if (!subCmdSet.itemExists(40973)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet softEdge = subCmdSet.getItemSet(40973);
            // The cast truncates the stored float before the hundredths conversion, so any
            // fraction below one stored unit is dropped.
            spin.setCur(UnitConverter.hundredthsToFloat((int) softEdge.getFloat(40961)));
            renderOption.clear();
        }
    }

    public class WsEffectNeonSizeUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet subCmdSet = renderOption.getItemSet(40964);
            if (!subCmdSet.itemExists(40972)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet neon = subCmdSet.getItemSet(40972);
            // Same truncation as soft edge, using neon item 40963.
            spin.setCur(UnitConverter.hundredthsToFloat((int) neon.getFloat(40963)));
            renderOption.clear();
        }
    }

    public class WsEffectNeonAlphaSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet subCmdSet = renderOption.getItemSet(40964);
            if (!subCmdSet.itemExists(40972)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet neon = subCmdSet.getItemSet(40972);
            // The stored value is a fraction shown as a percentage: 0.35 becomes 35.
            spin.setCur(neon.getFloat(40962) * 100.0F);
            renderOption.clear();
        }
    }

    public class NeonColorListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            // Every color updater reads the color set at item 40961 of the neon entry, or 40963 of
            // the shadow entry, and both picker and button kinds share that logic.
            ColorPickerCtrl renderOption = (ColorPickerCtrl) control;
            if (renderOption == null)
                return;
            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40972)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet neon = renderOp.getItemSet(40972);

            HncParameterSet neonColor = neon.getItemSet(40961);

            renderOption.setColor(HwpColorUtil.getColorFromSet(neonColor));
            // Success paths re-enable the control explicitly, because an earlier refresh may have
            // disabled it.
            control.setControlEnabled(true);
            shapeObj.clear();
        }
    }

    public class WsNeonColorButtonUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorButton renderOption = (ColorButton) control;
            if (renderOption == null)
                return;

            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40972)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }
            HncParameterSet neon = renderOp.getItemSet(40972);

            HncParameterSet neonColor = neon.getItemSet(40961);
            renderOption.setColor(HwpColorUtil.getColorFromSet(neonColor));

            control.setControlEnabled(true);
            shapeObj.clear();
        }
    }

    public class WsEffectReflectionCommandUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            spin.getViewContext();
            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }

            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet value = renderOption.getItemSet(40964);

            if (!value.itemExists(40974)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }

            HncParameterSet reflection = value.getItemSet(40974);
            int curListId = spin.getViewId();
            // Spins other than size and distance fall through and are shown as 0.
            double converted = 0;
            if (curListId == R.id.IDC_WS_Reflection_Size) {
                // The stored fraction is shown as a percentage, for example 0.5 becomes 50.
                converted = reflection.getFloat(40973) * 100.0F;
            } else if (curListId == R.id.IDC_WS_Reflection_Distance) {
                converted = UnitConverter.hundredthsToFloat((int) reflection.getFloat(40964));
            }
            spin.setCur(converted);

            renderOption.clear();
        }
    }

    public class WsEffectShadowCommandUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            Spin spin = (Spin) control;
            // Local copies of the resource ids used for the spin comparisons below.
            final int IDC_WS_Shadow_Transparency = R.id.IDC_WS_Shadow_Transparency;
            final int IDC_WS_Shadow_Blur = R.id.IDC_WS_Shadow_Blur;
            final int IDC_WS_Shadow_Size = R.id.IDC_WS_Shadow_Size;
            final int IDC_WS_Shadow_Skew = R.id.IDC_WS_Shadow_Skew;
            final int IDC_WS_Shadow_Distance = R.id.IDC_WS_Shadow_Distance;
            final int IDC_WS_Shadow_Angle = R.id.IDC_WS_Shadow_Angle;

            HncParameterSet renderOption = ShapeWSUtil.getShapeObjectSet();
            if (renderOption == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!renderOption.itemExists(40964)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }
            HncParameterSet value = renderOption.getItemSet(40964);

            if (!value.itemExists(40971)) {
                control.setControlEnabled(false);
                renderOption.clear();
                return;
            }
            HncParameterSet shadow = value.getItemSet(40971);

            int curListId = spin.getViewId();
            // set default
            double converted = 0;
            int shadowkind;
            // The shadow kind is read before the value branch because it gates the size and skew
            // spins.
            shadowkind = shadow.getUInt(40961);

            // Size and skew do not apply to shadow kind 1.
            if (curListId == IDC_WS_Shadow_Size || curListId == IDC_WS_Shadow_Skew) {
                if (shadowkind == 1)
                    control.setControlEnabled(false);
                else
                    control.setControlEnabled(true);
            }

            // Each spin reads its own item from the shadow set. Transparency and size are
            // fractions scaled to percentages, blur and distance go through the hundredths
            // conversion, and skew and angle are shown as stored. An unmatched id keeps the
            // default 0.
            if (curListId == IDC_WS_Shadow_Transparency)
                converted = shadow.getFloat(40962) * 100.0F;

            else if (curListId == IDC_WS_Shadow_Blur)
                converted = UnitConverter.hundredthsToFloat((int) shadow.getFloat(40964));

            else if (curListId == IDC_WS_Shadow_Size)
                converted = shadow.getFloat(40971) * 100.0F;

            else if (curListId == IDC_WS_Shadow_Skew)
                converted = shadow.getFloat(40968);

            else if (curListId == IDC_WS_Shadow_Distance)
                converted = UnitConverter.hundredthsToFloat((int) shadow.getFloat(40966));

            else if (curListId == IDC_WS_Shadow_Angle)
                converted = shadow.getFloat(40965);

            spin.setCur(converted);

            renderOption.clear();
        }
    }

    public class ShadowColorListUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorPickerCtrl renderOption = (ColorPickerCtrl) control;
            if (renderOption == null)
                return;

            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40971)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet shadow = renderOp.getItemSet(40971);

            HncParameterSet shadowColor = shadow.getItemSet(40963);

            // Shadow color comes from item 40963 of the shadow entry.
            renderOption.setColor(HwpColorUtil.getColorFromSet(shadowColor));
            control.setControlEnabled(true);
            shapeObj.clear();
            return;
        }
    }

    public class WsShadowColorButtonUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            ColorButton renderOption = (ColorButton) control;
            if (renderOption == null)
                return;

            HncParameterSet shapeObj = ShapeWSUtil.getShapeObjectSet();
            if (shapeObj == null) {
                control.setControlEnabled(false);
                return;
            }
            if (!shapeObj.itemExists(40964)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet renderOp = shapeObj.getItemSet(40964);
            if (!renderOp.itemExists(40971)) {
                control.setControlEnabled(false);
                shapeObj.clear();
                return;
            }

            HncParameterSet shadow = renderOp.getItemSet(40971);

            HncParameterSet shadowColor = shadow.getItemSet(40963);

            renderOption.setColor(HwpColorUtil.getColorFromSet(shadowColor));
            control.setControlEnabled(true);
            shapeObj.clear();
            return;
        }
    }

    public class VerticalDirectionUpdater extends HwpUpdater {

        /**
         * Only ever checks a button, never unchecks it. Value 0 selects the horizontal button, 1
         * the first vertical button and 2 the second. Any other pair of id and value leaves the
         * button as it was.
         */
        private void setButtonType(Button button, int pvalue) {
            int value = pvalue;
            button.getContext();
            FrameEngine.getInstance().getStringManager();
            final int IDC_WS_TextboxHorz = R.id.IDC_WS_TextboxHorz;
            final int IDC_WS_TextboxVertKor = R.id.IDC_WS_TextboxVertKor;
            final int IDC_WS_TextboxVertAll = R.id.IDC_WS_TextboxVertAll;

            if (button.getViewId() == IDC_WS_TextboxHorz && value == 0) {
                button.setChecked(true);
                return;
            }

            if (button.getViewId() == IDC_WS_TextboxVertKor && value == 1) {
                button.setChecked(true);
                return;
            }

            if (button.getViewId() == IDC_WS_TextboxVertAll && value == 2) {
                button.setChecked(true);
                return;
            }
        }

        @Override
        public void updateUi(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity == null)
                return;

            Button button = (Button) control;
            if (button == null)
                return;

            // Tables read text direction from the cell properties instead of the shape set.
            if (frameActivity.isSelectedTable()) {
                ActionUtil.getTableVertAlign2();
                HncParameterSet tableCellProps = new HncParameterSet(531);
                frameActivity.getHwpApp().getCellShapeProperties(tableCellProps);

                int cntHCTABLECELL_PROPERTIES = tableCellProps.getItemCount();
                // The button is enabled and toggled only when the cell property set is non-empty
                // and holds item 16384. Otherwise its enabled state is left as it was.
                if (cntHCTABLECELL_PROPERTIES > 0) {
                    HncParameterSet tableCell = tableCellProps.getItemSet(532);
                    int cntHCTABLECELL = tableCell.getItemCount();
                    if (cntHCTABLECELL > 0 && tableCell.itemExists(16384)) {
                        control.setControlEnabled(true);
                        button.setToggle(true);
                        int textDir = tableCell.getInt(16384);
                        setButtonType(button, textDir);
                    }
                }
            } else {
                // The non-short-circuit | calls both checks every time. The result is overridden
                // to disabled below when the set has no text part.
                control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
                HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
                if (shapeProp == null) {
                    // With no shape set, only the enabled state from the line above is applied.
                    return;
                }

                boolean bHasPartText = shapeProp.itemExists(24577);
                button.setToggle(true);
                if (bHasPartText) {
                    HncParameterSet textPart = shapeProp.getItemSet(24577);
                    if (textPart.itemExists(16384))
                        setButtonType(button, textPart.getUInt(16384));
                } else
                    control.setControlEnabled(false);
                shapeProp.clear();
            }
        }

        @Override
        public void updateView(IControl control, int updateFlag) {
            // After the base refresh, a table selection runs updateUi again, so the cell-based
            // direction is applied on this path too.
            super.updateView(control, updateFlag);

            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            if (frameActivity != null) {
                if (frameActivity.isSelectedTable()) {
                    updateUi(control, updateFlag);
                }
            }
        }
    }

    public class WrapTextInShapeUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            // This replaces the enabled state set above, so once the set exists, only the presence
            // of a text part decides it.
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16385)) {
                    // A stored 0 maps to check state 2 and any other value to state 1. A missing
                    // item maps to state 3.
                    int value = textPart.getUInt(16385);
                    if (value == 0) {
                        ((Check) control).setControlChecked(2);
                    } else {
                        ((Check) control).setControlChecked(1);
                    }
                } else {
                    ((Check) control).setControlChecked(3);
                }
            }
            shapeProp.clear();
        }
    }

    public class MarginBottomSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            boolean hasTextPart = shapeProp.itemExists(24577);
            // As with wrapping, the text part alone decides the final enabled state. Its item
            // 16390 feeds the bottom margin.
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16390)) {
                    // Stored in HWP units and shown in millimetres. A missing item shows the spin
                    // as do-not-care instead of a number.
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16390));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    public class MarginRightSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            // Same pattern as the bottom margin, reading item 16388 for the right margin.
            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16388)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16388));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    public class MarginTopSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            // Same pattern, reading item 16389 for the top margin.
            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16389)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16389));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    public class MarginLeftSpinUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {
            control.setControlEnabled(ShapeWSUtil.isShapeObject() | ShapeWSUtil.isTextbox());
            HncParameterSet shapeProp = ShapeWSUtil.getShapeObjectSet();
            if (shapeProp == null)
                return;

            // Same pattern, reading item 16387 for the left margin.
            boolean hasTextPart = shapeProp.itemExists(24577);
            control.setControlEnabled(hasTextPart);

            if (hasTextPart) {
                HncParameterSet textPart = shapeProp.getItemSet(24577);
                if (textPart.itemExists(16387)) {
                    double marginValue = UnitConverter.hwpUnitToMmFloat(textPart.getInt(16387));

                    ((Spin) control).setCur(marginValue);
                } else {
                    ((Spin) control).setDoNotCare(true);
                }
            }
            shapeProp.clear();
        }
    }

    public class WsAlignmentBottomUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            int selectCellListType = frameActivity.getHwpView().getSelectionType();
            // The first action is used only when the view's list type is not 1 and the selection
            // type has neither bit 0x08 nor 0x10 set. For example, a selection type of 0x10 picks
            // the second action. The middle and top updaters below apply the same test.
            if (frameActivity.getHwpView().getListType() != 1 && (selectCellListType & 0x18) == 0) {
                HwpUpdater.updateControl(control, 34749);
            } else {
                HwpUpdater.updateControl(control, 35522);
            }
        }
    }

    public class WsAlignmentMidUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            int selectCellListType = frameActivity.getHwpView().getSelectionType();
            if (frameActivity.getHwpView().getListType() != 1 && (selectCellListType & 0x18) == 0) {
                HwpUpdater.updateControl(control, 34748);
            } else {
                HwpUpdater.updateControl(control, 35521);
            }
        }
    }

    public class WsAlignmentTopUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int updateFlag) {
            HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
            int selectCellListType = frameActivity.getHwpView().getSelectionType();
            if (frameActivity.getHwpView().getListType() != 1 && (selectCellListType & 0x18) == 0) {
                HwpUpdater.updateControl(control, 34747);
            } else {
                HwpUpdater.updateControl(control, 35520);
            }
        }
    }

    public class WsEffectSoftEdgeComboUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl control, int updateFlag) {

            control.setControlEnabled(ShapeWSUtil.isPicture());
            ListCombo effectCombo = (ListCombo) control;
            // When no picture is selected, the combo is cleared with index -1 rather than left
            // showing the previous picture's effect.
            if (!effectCombo.getControlEnabled()) {
                effectCombo.setSelectedIndex(-1);
            } else {
                HwpApcActivity frameActivity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
                // While action 34040 reports checked, the first combo entry is forced and the
                // engine lookup is skipped.
                if (frameActivity.isCheckedAction(34040)) {
                    effectCombo.setSelectedIndex(0);
                } else {
                    HncAction pSoftEdgeAct = frameActivity.getHwpApp().createAction(35746);
                    HncParameterSet softedgeParam = new HncParameterSet(pSoftEdgeAct.getSetId());
                    // Fills softedgeParam through isDefault before the UI-index lookup, which
                    // reads from that set. The set is cleared right after the lookup and before
                    // the index is used.
                    pSoftEdgeAct.isDefault(softedgeParam);

                    String commandName = control.getCommand();

                    int actorNumber = (Integer) getCmdActorMap().get(commandName);
                    int matchingIndex = frameActivity.getHwpApp().getFrameGroupUIIndex(actorNumber, softedgeParam);
                    softedgeParam.clear();
                    if (matchingIndex >= 0) {
                        matchingIndex %= 100;
                        matchingIndex++;
                        effectCombo.setSelectedIndex(matchingIndex);
                    }
                }
            }
        }
    }
}
