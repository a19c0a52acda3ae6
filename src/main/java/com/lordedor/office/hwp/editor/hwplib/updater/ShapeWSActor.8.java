package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpColorUtil;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

// Updaters that refresh shape workspace controls such as hatch lists, gradation sliders,
// color lists and picture combos.
public class ShapeWSActor implements IUpdater {

    /**
     * Fills the gradation slider from the current shape gradation set. It also keeps the Add and
     * Delete buttons in step with the number of stops.
     */
    public class WsObjectGradationSliderUpdater extends HwpUpdater implements AdapterView.OnItemSelectedListener {
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

        boolean isUpdating = false;

        GradationSlider slider;

        Context mContext;

        boolean isPen = false;
        @Override
        public void updateUi(IControl control, int mask) {
            mContext = control.getViewContext();
            if (mContext == null) {
                return;
            }

            HncParameterSet gradationSet = getParameterSet(this.type);

            // Guards against re-entry: a nested call while the slider is being rebuilt is ignored
            // instead of rebuilding it twice. The flag is reset on both the normal and the failing
            // path.
            if (isUpdating == false) {
                isUpdating = true;

                try {
                    this.slider = (GradationSlider) control;

                    // The state listener is attached only once per slider.
                    if (!slider.IsInitStateChangeListener()) {
                        slider.setOnStateChangeListener(gradationStateChangeListener);
                    }

                    // The selection is taken before the stops are rebuilt so the matching stop can
                    // be selected again afterwards.
                    GradationSlider.EndPoint selected = slider.getSelectedEndPoint();

                    // Default two-stop black to white ramp, left in place when the set holds no
                    // gradient brush.
                    slider.initEndPoint();
                    slider.addEndPoint(0).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
                    slider.addEndPoint(100).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));

                    if (gradationSet != null) {
                        int brushType = gradationSet.getUInt(40962);
                        if (brushType == ActionUtil.BrushType.Gradient.ordinal()) {
                            if (gradationSet.itemExists(40964)) {
                                HncParameterSet gradientSet = gradationSet.getItemSet(40964);
                                HncParameterArray colorsList = gradientSet.getItemArray(40968);

                                // Drops the default stops so the slider holds only the stored
                                // ones.
                                slider.initEndPoint();
                                for ( int i = 0 ; i < colorsList.getCount() ; i++ ) {
                                    HncParameterSet set = colorsList.getItemSet(i);
                                    HncParameterSet colorSet = set.getItemSet(40961);
                                    float alpha = set.getFloat(40962);
                                    float position = set.getFloat(40963);

                                    // Positions are fractions of the ramp, scaled to 0..100 and
                                    // truncated: 0.25 gives 25 and 0.999 gives 99.
                                    GradationSlider.EndPoint endPoint = slider.addEndPoint((int) (position * 100));
                                    endPoint.setColor(ActionUtil.toAndroidColor(HwpColorUtil.getColorFromSet(colorSet)));
                                    // Alpha is scaled the same way but rounded: 0.5 gives 50 and
                                    // 0.996 gives 100.
                                    endPoint.setAlpha(Math.round(alpha * 100));
                                }

                                if ( selected != null ) {
                                    slider.setSelectedEndPoint(slider.getEqualEndPoint(selected));
                                } else {
                                    // Without a previous selection, the last stop is selected.
                                    slider.setSelectedEndPoint(slider.getEndPoint(slider.getEndPointList().size()-1));
                                }

                                slider.invalidateView();
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any exception while reading the set falls back to the default black to white
                    // ramp.
                    slider.initEndPoint();
                    slider.addEndPoint(0).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_black));
                    slider.addEndPoint(100).setColor(ContextCompat.getColor(mContext, R.color.color_controllib_preset_white));

                    slider.invalidateView();
                    isUpdating = false;
                }

                isUpdating = false;
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
            private Button btnGradationSliderAdd = null;
            private Button btnGradationSliderDelete = null;

            @Override
            public void onStateChanged(int state, GradationSlider.EndPoint endPoint, int color) {

                // The buttons are looked up on the first state change and cached. If the parent
                // view is not there yet, the lookup runs again on the next change. isPen picks the
                // outline buttons instead of the object ones.
                if (btnGradationSliderAdd == null && btnGradationSliderDelete == null) {
                    IView iView = slider.getParentView();
                    if (iView != null) {
                        btnGradationSliderAdd = (Button)iView.findById(isPen ? R.id.IDC_WS_OutlineGradationSliderAdd : R.id.IDC_WS_ObjectGradationSliderAdd);
                        btnGradationSliderDelete = (Button)iView.findById(isPen ? R.id.IDC_WS_OutlineGradationSliderDelete : R.id.IDC_WS_ObjectGradationSliderDelete);
                    }
                }

                switch (state) {
                    case 0:
                        // Ten stops is the upper limit here: at 10 or more, Add is disabled.
                        // Delete is always enabled in state 0.
                        if (slider != null && btnGradationSliderAdd != null
                                && slider.getEndPointList() != null && 10 <= slider.getEndPointList().size()) {
                            btnGradationSliderAdd.setControlEnabled(false);
                        }

                        if (btnGradationSliderDelete != null) {
                            btnGradationSliderDelete.setControlEnabled(true);
                        }

                        break;
                    case 1:
                        // Two stops is the lower limit here: at 2 or fewer, Delete is disabled.
                        // Add is always enabled in state 1.
                        if (slider != null && btnGradationSliderDelete != null
                                && slider.getEndPointList() != null && slider.getEndPointList().size() <= 2) {
                            btnGradationSliderDelete.setControlEnabled(false);
                        }

                        if (btnGradationSliderAdd != null) {
                            btnGradationSliderAdd.setControlEnabled(true);
                        }

                        break;
                }
            }
        };
    }

    /**
     * Shows the gradient angle and enables the spin only for linear gradients. If the set has no
     * gradient brush or no gradient style, the control is left as it was.
     */
    public class WsGradientAngleUpdater extends HwpUpdater {
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

        @Override
        public void updateUi(IControl control, int mask) {

            Context mContext = control.getViewContext();
            if (mContext == null) {
                return;
            }

            HncParameterSet gradationSet = getParameterSet(this.type);

            Spin spinGradationAngle = (Spin) control;
            if (gradationSet != null) {
                int brushType = gradationSet.getUInt(40962);
                if (brushType == ActionUtil.BrushType.Gradient.ordinal()) {
                    if (gradationSet.itemExists(40964)) {
                        HncParameterSet gradientSet = gradationSet.getItemSet(40964);
                        if (gradientSet.itemExists(40961)) {
                            int gradType = gradientSet.getUInt(40961);
                            if (gradType == ActionUtil.GradientStyle.Linear.ordinal()) {
                                float fAngle = gradientSet.getFloat(40962);
                                spinGradationAngle.setControlEnabled(true);
                                spinGradationAngle.setCur(fAngle);
                            } else {
                                spinGradationAngle.setControlEnabled(false);
                            }

                            control.invalidateView();
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the direction preset button that matches the current gradient. Linear gradients are
     * matched by angle, and circle and rect gradients by their gradient and offset rectangles.
     */
    public class WsObjectGradientRectangularDirectionUpdater extends HwpUpdater {
        protected ActionUtil.ParameterType type = ActionUtil.ParameterType.ShapeGradationCurrentSet;

        @Override
        public void updateUi(IControl control, int mask) {

            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if (mainActivity == null) {
                return;
            }

            Button button = (Button) control;

            if (FrameEngine.getInstance().getFrame().getWorkspace() == null) {
                return;
            }

            IView parentView = control.getParentView();
            // Walks up to the gradation control, which holds all the direction buttons.
            while (parentView != null && parentView.getViewId() != R.id.IDC_WS_GradationControl) {
                parentView = parentView.getParentView();
            }

            Button btnObjectGradientRectangularDirection1 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection1);
            // Only the updater bound to the first rectangular button does any work. One pass
            // therefore clears all eighteen direction buttons and checks at most one of them.
            // Updaters on the other buttons leave them untouched.
            if (btnObjectGradientRectangularDirection1 == button) {
                Button btnObjectGradientRectangularDirection2 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection2);
                Button btnObjectGradientRectangularDirection3 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection3);
                Button btnObjectGradientRectangularDirection4 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection4);
                Button btnObjectGradientRectangularDirection5 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRectangularDirection5);

                Button btnObjectGradientRadialDirection1 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection1);
                Button btnObjectGradientRadialDirection2 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection2);
                Button btnObjectGradientRadialDirection3 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection3);
                Button btnObjectGradientRadialDirection4 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection4);
                Button btnObjectGradientRadialDirection5 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientRadialDirection5);

                Button btnObjectGradientLinearDirection1 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection1);
                Button btnObjectGradientLinearDirection2 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection2);
                Button btnObjectGradientLinearDirection3 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection3);
                Button btnObjectGradientLinearDirection4 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection4);
                Button btnObjectGradientLinearDirection5 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection5);
                Button btnObjectGradientLinearDirection6 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection6);
                Button btnObjectGradientLinearDirection7 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection7);
                Button btnObjectGradientLinearDirection8 = (Button) parentView.findById(R.id.IDC_WS_ObjectGradientLinearDirection8);

                // Every button is cleared first so that at most one ends up checked.
                btnObjectGradientRectangularDirection1.setChecked(false);
                btnObjectGradientRectangularDirection2.setChecked(false);
                btnObjectGradientRectangularDirection3.setChecked(false);
                btnObjectGradientRectangularDirection4.setChecked(false);
                btnObjectGradientRectangularDirection5.setChecked(false);

                btnObjectGradientRadialDirection1.setChecked(false);
                btnObjectGradientRadialDirection2.setChecked(false);
                btnObjectGradientRadialDirection3.setChecked(false);
                btnObjectGradientRadialDirection4.setChecked(false);
                btnObjectGradientRadialDirection5.setChecked(false);

                btnObjectGradientLinearDirection1.setChecked(false);
                btnObjectGradientLinearDirection2.setChecked(false);
                btnObjectGradientLinearDirection3.setChecked(false);
                btnObjectGradientLinearDirection4.setChecked(false);
                btnObjectGradientLinearDirection5.setChecked(false);
                btnObjectGradientLinearDirection6.setChecked(false);
                btnObjectGradientLinearDirection7.setChecked(false);
                btnObjectGradientLinearDirection8.setChecked(false);

                HncParameterSet gradationSet = getParameterSet(this.type);

                if (gradationSet != null) {
                    int brushType = gradationSet.getUInt(40962);
                    if (brushType == ActionUtil.BrushType.Gradient.ordinal()) {
                        if (gradationSet.itemExists(40964)) {
                            HncParameterSet gradientSet = gradationSet.getItemSet(40964);
                            if (gradientSet.itemExists(40961)) {
                                int gradType = gradientSet.getUInt(40961);
                                if (gradType == ActionUtil.GradientStyle.Linear.ordinal()) {
                                    float fAngle = gradientSet.getFloat(40962);

                                    // Angles are compared exactly, and only these eight values
                                    // check a button. For example, 45 checks the first button,
                                    // while 30 leaves all of them cleared from above.
                                    if (fAngle == 45.0f) {
                                        btnObjectGradientLinearDirection1.setChecked(true);
                                        return;
                                    } else if (fAngle == 135.0f) {
                                        btnObjectGradientLinearDirection2.setChecked(true);
                                        return;
                                    } else if (fAngle == 315.0f) {
                                        btnObjectGradientLinearDirection3.setChecked(true);
                                        return;
                                    } else if (fAngle == 225.0f) {
                                        btnObjectGradientLinearDirection4.setChecked(true);
                                        return;
                                    } else if (fAngle == 90.0f) {
                                        btnObjectGradientLinearDirection5.setChecked(true);
                                        return;
                                    } else if (fAngle == 270.0f) {
                                        btnObjectGradientLinearDirection6.setChecked(true);
                                        return;
                                    } else if (fAngle == 0.0f) {
                                        btnObjectGradientLinearDirection7.setChecked(true);
                                        return;
                                    } else if (fAngle == 180.0f) {
                                        btnObjectGradientLinearDirection8.setChecked(true);
                                        return;
                                    }
                                } else if (gradType == ActionUtil.GradientStyle.Circle.ordinal()
                                        || gradType == ActionUtil.GradientStyle.Rect.ordinal()) {
                                    HncParameterSet rectSet = gradientSet.getItemSet(40964);
                                    HncParameterSet attrInnerRectSet = gradientSet.getItemSet(40965);

                                    float fL, fT, fR, fB;

                                    RectF offsetRect = new RectF(0, 0, 0, 0);
                                    fL = attrInnerRectSet.getFloat(40961);
                                    fT = attrInnerRectSet.getFloat(40962);
                                    fR = attrInnerRectSet.getFloat(40963);
                                    fB = attrInnerRectSet.getFloat(40964);

                                    offsetRect.left = fL;
                                    offsetRect.top = fT;
                                    offsetRect.right = fR;
                                    offsetRect.bottom = fB;

                                    RectF gradRect = new RectF(0, 0, 0, 0);
                                    fL = rectSet.getFloat(40961);
                                    fT = rectSet.getFloat(40962);
                                    fR = rectSet.getFloat(40963);
                                    fB = rectSet.getFloat(40964);

                                    gradRect.left = fL;
                                    gradRect.top = fT;
                                    gradRect.right = fR;
                                    gradRect.bottom = fB;

                                    // find the preset whose rectangles match the current gradient
                                    int index = 0;
                                    // If no preset matches, the loop ends with index 5, no case
                                    // below applies, and every button stays unchecked. The
                                    // comparisons are exact, so rectangles that differ from a
                                    // preset by any rounding match nothing.
                                    for (index = 0; index < 5; index++) {
                                        RectF tmpGradRect = ActionUtil.getGradientRect(index);
                                        RectF tmpOffsetRect = ActionUtil.getOffsetRect(index);

                                        if (tmpGradRect.left == gradRect.left && tmpGradRect.top == gradRect.top
                                                && tmpGradRect.right == gradRect.right && tmpGradRect.bottom == gradRect.bottom
                                                && tmpOffsetRect.left == offsetRect.left && tmpOffsetRect.top == offsetRect.top
                                                && tmpOffsetRect.right == offsetRect.right && tmpOffsetRect.bottom == offsetRect.bottom) {
                                            break;
                                        }
                                    }

                                    // Preset order differs from button order. Presets 0, 1, 3 and
                                    // 4 map to buttons 1, 2, 3 and 4, while preset 2 maps to
                                    // button 5. Circle styles check the radial row and rect styles
                                    // check the rectangular row.
                                    switch (index) {
                                        case 0: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection1.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection1.setChecked(true);
                                        } break;
                                        case 1: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection2.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection2.setChecked(true);
                                        } break;
                                        case 2: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection5.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection5.setChecked(true);
                                        } break;
                                        case 3: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection3.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection3.setChecked(true);
                                        } break;
                                        case 4: {
                                            if (gradType == ActionUtil.GradientStyle.Circle.ordinal())
                                                btnObjectGradientRadialDirection4.setChecked(true);
                                            else
                                                btnObjectGradientRectangularDirection4.setChecked(true);
                                        } break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hatch preset list for either the shape brush or, when isText is set, the text brush.
     */
    public class WsHatchPresetListUpdater extends HwpUpdater {
        private String themeName = "";
        protected boolean isText = false;

        @Override
        public void updateUi(IControl ctrl, final int param) {
            Context mContext = ctrl.getViewContext();
            if (mContext == null)
                return;
            final HwpApcActivity mainActivity = (HwpApcActivity) mContext;

            List listBox = (List) ctrl;

            // An empty list is only filled, and the call returns without selecting anything. The
            // selection is applied on the next update.
            if (listBox.getCount() == 0) {
                initList(listBox);
                return;
            } else {
                HncParameterSet brushSet = getParameterSet(isText ? ActionUtil.ParameterType.TextBrush : ActionUtil.ParameterType.ShapeBrushSet);

                if (brushSet == null) {
                    // A missing brush set clears the selection, and so does a missing hatch set
                    // below.
                    listBox.setSelectedIndex(-1);
                } else {
                    HncParameterSet hatchBrushSet = brushSet.getItemSet(40965);
                    if(hatchBrushSet == null) {
                        listBox.setSelectedIndex(-1);
                        return;
                    } else {
                        int hatchIndex = hatchBrushSet.getInt(40961);

                        // The stored hatch index is used directly as the list position. Items were
                        // added for tile indices 0 to 47 in that order.
                        listBox.setSelectedIndex(hatchIndex);
                    }
                }
            }
        }

        private void initList(final List listBox) {

            Context mContext = listBox.getViewContext();
            if (mContext == null)
                return;
            HwpApcActivity mainActivity = (HwpApcActivity) mContext;
            listBox.removeItemAll();

            ISkin skin = listBox.getSkin();

            int iBitmapSize = skin.getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
            int iBorderThickness = skin.getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness);

            Paint paint = new Paint();
            paint.setColor(listBox.getSkin().getColorInfo().getListLabelBorderColor());
            paint.setStrokeWidth(iBorderThickness);
            paint.setAntiAlias(true);

            // List Label 시트 반복 추가
            for (int i = 0; i < 48; i++) {
                // Label 생성
                Label label = new Label(mContext, listBox.getSkin());
                label.setContainerType(Attribute.ContainerType.List);

                // Each tile is rendered at 28 by 28. It is then scaled to the skin's hatch bitmap
                // size when drawn onto the sheet.
                Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
                mainActivity.getHwpApp().getShapeTileImage(45445, bitmap, -1, i, 28, 28);

                // The sheet adds one border width on each side. For example, a 40 pixel bitmap
                // with a 2 pixel border gives a 44 by 44 sheet.
                int iSheetWidth = iBitmapSize + iBorderThickness*2;
                int iSheetHeight = iBitmapSize + iBorderThickness*2;

                Bitmap sheet = Bitmap.createBitmap(iSheetWidth, iSheetHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(sheet);
                // The frame is inset by half the stroke width so the centred stroke stays inside
                // the sheet. The tile is drawn at the full border offset, inside the frame.
                canvas.drawRect(new Rect(iBorderThickness/2, iBorderThickness/2, canvas.getWidth()-iBorderThickness/2, canvas.getHeight()-iBorderThickness/2), paint);
                canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, iBitmapSize, iBitmapSize, true),
                        iBorderThickness, iBorderThickness, null);
                label.setBitmap(sheet);

                // Label을 List에 추가
                listBox.addItem(label);
            }
        }
    }

    /**
     * Fill color picker, shown only when isNewChart is true and hidden otherwise.
     */
    public class ShapeColorListUpdater extends HwpUpdater {
        ActionUtil.ParameterType type= ActionUtil.ParameterType.FillColor;

        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if (mainActivity == null) {
                return;
            }

            if (!mainActivity.getHwpApp().isNewChart()) {
                ctrl.setControlVisible(View.GONE);
                return;
            } else {
                ctrl.setControlVisible(View.VISIBLE);
            }

            // The enabled state comes from action 45443 before the color is applied.
            ShapeWSActor.this.checkEnabled(ctrl, 45443, 256);

            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;

            Context mContext = ctrl.getViewContext();
            if (mContext == null) {
                return;
            }

            HncParameterSet colorPickerSet = getParameterSet(this.type);

            // Without item 40964, the picker shows no selected color.
            if (colorPickerSet.itemExists(40964)) {
                colorPickerCtrl.setColor(HwpColorUtil.getColorFromSet(colorPickerSet));
            } else {
                colorPickerCtrl.setColorIndex(-1, -1);
            }
        }
    }

    /**
     * Container for the fill color list. It follows the same isNewChart visibility rule and takes
     * its enabled state from action 45443.
     */
    public class ShapeColorListContainerUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (!mainActivity.getHwpApp().isNewChart()) {
                ctrl.setControlVisible(View.GONE);
            } else {
                ctrl.setControlVisible(View.VISIBLE);
                ShapeWSActor.this.checkEnabled(ctrl, 45443, 256);
            }
        }
    }

    /**
     * Container for the outline color list. It follows the same visibility rule but takes its
     * enabled state from action 45451.
     */
    public class OutlineColorListContainerUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (!mainActivity.getHwpApp().isNewChart()) {
                ctrl.setControlVisible(View.GONE);
            } else {
                ctrl.setControlVisible(View.VISIBLE);
                ShapeWSActor.this.checkEnabled(ctrl, 45451, 256);
            }

        }
    }

    /**
     * Sets the checked state of the shape effect list header buttons.
     */
    public class WsShapeEffectButtonUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            Button btnCtrl = (Button) ctrl;

            // The first header is checked only when all four actions, 34037 to 34040, are checked.
            if (R.id.IDC_LIST_CONTROL_HEAD_0 == btnCtrl.getId()) {
                boolean bSelectedString = false;
                if (mainActivity.isCheckedAction(34037) && mainActivity.isCheckedAction(34038)
                        && mainActivity.isCheckedAction(34039) && mainActivity.isCheckedAction(34040))
                    bSelectedString = true;

                btnCtrl.setChecked(bSelectedString);

                return;
            }

            if (R.id.IDC_LIST_CONTROL_HEAD_1 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53854, 0);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_2 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53854, 1);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_3 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53854, 2);
            } else if (R.id.IDC_LIST_CONTROL_HEAD_4 == btnCtrl.getId()) {
                setControlChecked(mainActivity, btnCtrl, 53831, 0);
            }
        }

        /**
         * A button is checked when the group UI index reported for actionId equals uiIdx.
         * setToggle first makes it a toggle button so the checked state shows.
         */
        private void setControlChecked(HwpApcActivity mainActivity, Button btnCtrl, int actionId, int uiIdx) {
            if (actionId >= 0) {
                HncAction action = mainActivity.getHwpApp().createAction(35746);
                HncParameterSet paramSet = new HncParameterSet(action.getSetId());
                // The parameter set is filled with the defaults of action 35746 for the query and
                // cleared afterwards.
                action.isDefault(paramSet);

                int groupIndex = mainActivity.getHwpApp().getFrameGroupUIIndex(actionId, paramSet);

                paramSet.clear();

                boolean bSelect = groupIndex == uiIdx;
                btnCtrl.setToggle(true);
                btnCtrl.setChecked(bSelect);
            }
        }
    }

    /**
     * Selects the contrast preset matching the current picture. The combo stays unselected when
     * nothing matches.
     */
    public class WsPictureContrastComboUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (ctrl == null || mainActivity == null) {
                return;
            }

            ListCombo listCombo = (ListCombo) ctrl;
            if (listCombo == null) {
                return;
            }

            // The selection is cleared first so that a nonmatching lookup leaves nothing selected.
            listCombo.setSelectedIndex(-1);

            // Controls with a view id of 0 keep the cleared selection.
            if (ctrl.getViewId() != 0) {
                int groupId, uiId;
                HncAction action = mainActivity.getHwpApp().createAction(35746);
                HncParameterSet paramSet = new HncParameterSet(action.getSetId());
                action.isDefault(paramSet);
                action.release();

                ctrl.getCommand();
                groupId = (int) getCmdActorMap().get("ContrastList");
                int groupIndex = mainActivity.getHwpApp().getFrameGroupUIIndex(groupId, paramSet);

                paramSet.clear();

                // the index packs the group in the hundreds and the item in the remainder
                groupId = groupIndex / 100;
                uiId = groupIndex % 100;

                // Java division truncates toward zero, so a result of -1 gives group 0 and item
                // -1, and only the item check keeps -1 from being selected. Items 0 to 99 of group
                // 0 are selected: 7 selects index 7, while 107 is group 1 and leaves the combo
                // cleared.
                if (groupId != -1 && uiId != -1) {
                    if (groupId == 0) {
                        listCombo.setSelectedIndex(uiId);
                    }
                }
            }
        }
    }

    /**
     * Brightness counterpart of the contrast combo updater, using the BrightnessList group.
     */
    public class WsPictureBrightnessComboUpdater extends HwpUpdater {
        @Override
        public void updateUi(IControl ctrl, int param) {
            HwpApcActivity mainActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            if (ctrl == null || mainActivity == null) {
                return;
            }

            ListCombo listCombo = (ListCombo) ctrl;
            if (listCombo == null) {
                return;
            }

            listCombo.setSelectedIndex(-1);

            if (ctrl.getViewId() != 0) {
                int groupId, uiId;
                HncAction action = mainActivity.getHwpApp().createAction(35746);
                HncParameterSet paramSet = new HncParameterSet(action.getSetId());
                action.isDefault(paramSet);
                action.release();

                ctrl.getCommand();
                groupId = (int) getCmdActorMap().get("BrightnessList");
                int groupIndex = mainActivity.getHwpApp().getFrameGroupUIIndex(groupId, paramSet);

                paramSet.clear();

                // the index packs the group in the hundreds and the item in the remainder
                groupId = groupIndex / 100;
                uiId = groupIndex % 100;

                // Same packing as the contrast combo: -1 splits into group 0 and item -1 and
                // selects nothing, 7 selects index 7, and 107 falls in group 1 and is ignored.
                if (groupId != -1 && uiId != -1) {
                    if (groupId == 0) {
                        listCombo.setSelectedIndex(uiId);
                    }
                }
            }
        }
    }

}
