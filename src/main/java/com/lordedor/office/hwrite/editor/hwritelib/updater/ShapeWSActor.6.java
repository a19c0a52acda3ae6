package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.graphics.Canvas;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.WSActorUtil;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

/**
 * Inner, non-static IUpdater classes that copy the shape outline and arrow settings from the
 * HWrite FormatStatus into toolbar controls and set whether those controls are enabled. Each one
 * must be created through a ShapeWSActor instance.
 */
public class ShapeWSActor {
    public class WsOutlineDashStyleUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            // Controls that are not a Button are ignored without error.
            if (control instanceof Button) {
                Button btn = (Button) control;
                HWrite writeCtx = (HWrite) btn.getContext();
                int docId = writeCtx.getDocId();
                WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

                FormatStatus formatStatus = writeCtx.getFormatStatus();

                // This runs before any field of formatStatus is read, so the button reflects the
                // status this call leaves in it.
                ni.updateFormatStatus(docId, formatStatus);

                boolean enabled;
                int selectType = ni.getSelectionType(docId);
                ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);

                // Enabled for selection types 201 and 207, or for 206 when the active shape has a
                // textbox. Type 206 with no active shape stays disabled.
                boolean bShape = selectType == 201 || selectType == 207;
                boolean bShapeText = false;
                if (selectType == 206) {
                    if (shapeInfo != null) {
                        bShapeText = shapeInfo.mHasTextbox;
                    }
                }

                enabled = bShape || bShapeText;

                btn.setEnabled(enabled);
            }
        }
    }

    public class WsObjectNoOutlineUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            // There is no type check here, so a control that is not a Check fails on this cast.
            Check chk = (Check) control;
            HWrite writeCtx = (HWrite) chk.getViewContext();
            int docId = writeCtx.getDocId();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            FormatStatus formatStatus = writeCtx.getFormatStatus();

            ni.updateFormatStatus(docId, formatStatus);

            int check = 1;
            // The check state is 2 only when isShapeLineFill is exactly 1. Every other value gives
            // 1.
            if (formatStatus.isShapeLineFill == 1) {
                check = 2;
            } else {
                check = 1;
            }

            chk.setControlChecked(check);


            boolean enabled;

            int selectType = ni.getSelectionType(docId);
            boolean bShape = selectType == 201 || selectType == 207;

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
            // An active shape with mType 201 disables this control even when the selection type
            // would allow it.
            boolean bPictureFill = shapeInfo != null && shapeInfo.mType == 201;

            enabled = bShape && !bPictureFill;
            chk.setControlEnabled(enabled);
        }
    }

    public class OutlineColorListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            ColorPickerCtrl btn = (ColorPickerCtrl) control;
            if (btn != null) {
                HWrite writeCtx = (HWrite) btn.getViewContext();
                int docId = writeCtx.getDocId();
                // A doc id of 0, a null native interface or a null format status all skip the
                // update entirely and leave the control unchanged.
                if (docId != 0) {
                    WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
                    if (ni != null) {
                        FormatStatus formatStatus = writeCtx.getFormatStatus();
                        if (formatStatus != null) {
                            ni.updateFormatStatus(docId, formatStatus);
                            // The alpha byte is forced to 0xFF so the picker always shows an
                            // opaque swatch. For example, 0x40FF0000 is shown as 0xFFFF0000.
                            // Transparency is shown on the alpha slider instead.
                            btn.setColor(0xff000000 | formatStatus.shapeLineColor);
                            int selectType = ni.getSelectionType(docId);

                            boolean bShape = selectType == 201 || selectType == 207;
                            // The enabled state is only recomputed when the active shape handle
                            // type is not -1. Otherwise the control keeps its previous enabled
                            // state, while the colour above is still updated.
                            if (ni.getActiveShapeHandleType(docId) != -1) {
                                boolean enabled;

                                ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);
                                boolean bPictureFill = shapeInfo != null && shapeInfo.mType == 201;

                                enabled = bShape && !bPictureFill;
                                btn.setControlEnabled(enabled);
                            }
                        }
                    }
                }
            }
        }
    }

    public class WsOutlineSolidAlphaUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            // The owner draw is installed on the first update only, so later refreshes reuse the
            // same AlphaSliderDraw.
            if (control.getOwnerDraw() == null) {
                control.setOwnerDraw(new AlphaSliderDraw());
            }
            Slider alphaCtrl = (Slider) control;

            HWrite writeCtx = (HWrite) alphaCtrl.getContext();
            int docId = writeCtx.getDocId();
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            FormatStatus formatStatus = writeCtx.getFormatStatus();

            // This must precede the read of shapeLineColor below, or the slider shows the previous
            // status.
            ni.updateFormatStatus(docId, formatStatus);

            int val = formatStatus.shapeLineColor;
            // The top byte of shapeLineColor is its alpha, and the slider shows 100 minus that
            // alpha as a percentage of 255. For example, alpha 0xFF gives 0, alpha 0x80 (128)
            // gives about 49.8, and alpha 0 gives 100. The divisor is a double so the fraction is
            // kept instead of truncated.
            double curVal = 100 - ((val >> 24) & 0xFF) * 100 / (double) 0xFF;
            alphaCtrl.setCur(curVal);


            boolean enabled;
            int selectType = ni.getSelectionType(docId);
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            alphaCtrl.setEnabled(enabled);
        }

        /**
         * Paints the alpha slider over a background of the current line colour, so the
         * transparency is shown against that colour.
         */
        public class AlphaSliderDraw implements IOwnerDraw {
            private AlphaSliderDraw() {
            }

            @Override
            public void paint(IControl control, Canvas canvas) {
                int bkColor = 0xff000000 | 0xFFFFFF;

                FrameEngine engine = FrameEngine.getInstance();
                Slider slider = (Slider) control;
                HWrite writeCtx = (HWrite) slider.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                // Opaque white (0xFFFFFFFF) is the background when isShapeLineFill is 0. Any
                // nonzero value uses the line colour with its own alpha byte.
                if (formatStatus.isShapeLineFill != 0) {
                    bkColor = formatStatus.shapeLineColor;
                }
                engine.getSkin().drawAlphaSlider(slider, bkColor, canvas);
            }

            @Override
            public void destroy() {
            }
        }
    }


    public class PenWidthSpinUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            // Controls that are not a Spin are ignored.
            if (control instanceof Spin) {
                Spin spin = (Spin) control;
                HWrite writeCtx = (HWrite) spin.getViewContext();
                int docId = writeCtx.getDocId();
                WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

                FormatStatus formatStatus = writeCtx.getFormatStatus();
                // This must precede the read of shapeLineWidth.
                ni.updateFormatStatus(docId, formatStatus);

                // The stored width goes through twipToPoint before display. One point is 20 twips,
                // so 40 becomes 2.
                spin.setCur(UnitConverter.twipToPoint(formatStatus.shapeLineWidth));


                boolean enabled;
                int selectType = ni.getSelectionType(docId);
                // Unlike the other outline controls, a 206 selection with a textbox does not
                // enable the width spin.
                enabled = selectType == 201 || selectType == 207;

                spin.setControlEnabled(enabled);
            }
        }
    }

    public class PenDashStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            // Controls that are not a List are ignored.
            if (control instanceof List) {
                List list = (List) control;
                HWrite writeCtx = (HWrite) list.getContext();
                // formatStatus is read without calling updateFormatStatus here. The index depends
                // on an earlier refresh by another updater.
                FormatStatus formatStatus = writeCtx.getFormatStatus();

                int index = WSActorUtil.getApcLineType(formatStatus.shapeLineStyle);
                list.setSelectedIndex(index);
            }
        }
    }

    public class WsPenCap1Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineCap;

            // The three cap buttons are checked for cap values 2, 0 and 1 respectively, so at most
            // one of them is checked at a time.
            boolean bCheck = editControlType == 2;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    public class WsPenCap2Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineCap;

            boolean bCheck = editControlType == 0;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }


            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    public class WsPenCap3Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineCap;

            boolean bCheck = editControlType == 1;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    public class WsPenJoin1Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineJoin;

            // The three join buttons are checked for join values 2, 0 and 1 respectively, so at
            // most one is checked.
            boolean bCheck = editControlType == 2;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;
            btn.setEnabled(enabled);
        }
    }

    public class WsPenJoin2Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineJoin;

            boolean bCheck = editControlType == 0;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }


            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    public class WsPenJoin3Updater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int editControlType = formatStatus.shapeLineJoin;

            boolean bCheck = editControlType == 1;
            if (bCheck) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }


            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            int selectType = ni.getSelectionType(writeCtx.getDocId());
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());

            boolean bShape = selectType == 201 || selectType == 207;
            boolean bShapeText = false;
            if (selectType == 206) {
                if (shapeInfo != null) {
                    bShapeText = shapeInfo.mHasTextbox;
                }
            }

            enabled = bShape || bShapeText;

            btn.setEnabled(enabled);
        }
    }

    public class CompoundTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    public class CompoundTypeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    public class JoinTypeUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    public class JoinTypeListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {

        }
    }

    // Begin 화살표 모양  리스트
    public class BeginArrowStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;
                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                int head = formatStatus.shapeLineHeadEnd;

                int curSelIdx = 0;
                if (head == 0) {
                    curSelIdx = 0;
                } else {
                    // The list order differs from the stored head value: 0→0, 5→1, 1→2, 2→3, 3→4,
                    // 4→5. Any other value leaves index 0 selected.
                    switch (head) {
                        case 5:
                            curSelIdx = 1;
                            break;
                        case 1:
                            curSelIdx = 2;
                            break;
                        case 2:
                            curSelIdx = 3;
                            break;
                        case 3:
                            curSelIdx = 4;
                            break;
                        case 4:
                            curSelIdx = 5;
                            break;
                    }
                }

                list.setSelectedIndex(curSelIdx);
            }
        }
    }

    //Begin 화살표 모양  버튼
    public class BeginArrowStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int head = formatStatus.shapeLineHeadEnd;

            int shapeIdx = 0;
            if (head == 0) {
                shapeIdx = 0;
            } else {
                // Same head-to-index mapping as BeginArrowStyleListUpdater. Keep the two in step
                // or the button and list will disagree.
                switch (head) {
                    case 5:
                        shapeIdx = 1;
                        break;
                    case 1:
                        shapeIdx = 2;
                        break;
                    case 2:
                        shapeIdx = 3;
                        break;
                    case 3:
                        shapeIdx = 4;
                        break;
                    case 4:
                        shapeIdx = 5;
                        break;
                }
            }

            // The list is looked up from the button by id and cast to List. The button updater
            // therefore sets the same index that BeginArrowStyleListUpdater would.
            List list = (List) btn.findById(R.id.IDC_WS_BeginArrowStyle);

            list.setSelectedIndex(shapeIdx);


            boolean enabled;

            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            // Arrow controls are disabled when there is no active shape or its mType is 75 or 201.
            // Otherwise they are enabled only for shape types 20, 34 and 38.
            boolean bText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;

            if (!bText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    //Begin 화살표 모양  나비
    public class BeginArrowSizeStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int arrowLen = formatStatus.shapeLineStartArrowLength;
            int arrowWid = formatStatus.shapeLineStartArrowWidth;

            List list = (List) btn.findById(R.id.IDC_WS_BeginArrowSize);
            // The list is a row-major grid with three entries per width. For example, width 2 and
            // length 1 give index 7. This assumes both values are 0 to 2, which keeps the index in
            // 0..8.
            int curSel = arrowWid * 3 + arrowLen;
            list.setSelectedIndex(curSel);

            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bShapeText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;
            if (!bShapeText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    //Begin 화살표 모양  목록
    public class BeginArrowSizeStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;

                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                int arrowLen = formatStatus.shapeLineStartArrowLength;
                int arrowWid = formatStatus.shapeLineStartArrowWidth;
                // This uses the same width*3+length index as the begin arrow size button, so both
                // controls agree on the selection.
                int curSel = arrowWid * 3 + arrowLen;
                list.setSelectedIndex(curSel);
            }
        }
    }

    //End 화살표 모양  버튼
    public class EndArrowStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;

            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();

            int tail = formatStatus.shapeLineTailEnd;
            int shapeIdx = 0;
            if (tail == 0) {
                shapeIdx = 0;
            } else {
                // Tail values use the same mapping as head values: 0→0, 5→1, 1→2, 2→3, 3→4, 4→5,
                // and anything else gives 0.
                switch (tail) {
                    case 5:
                        shapeIdx = 1;
                        break;
                    case 1:
                        shapeIdx = 2;
                        break;
                    case 2:
                        shapeIdx = 3;
                        break;
                    case 3:
                        shapeIdx = 4;
                        break;
                    case 4:
                        shapeIdx = 5;
                        break;
                }
            }

            // Set Current Value
            List list = (List) btn.findById(R.id.IDC_WS_EndArrowStyle);
            list.setSelectedIndex(shapeIdx);

            // Set Enable/Disable
            boolean enabled;
            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bShapeText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;

            if (!bShapeText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }

    // End 화살표 모양  목록
    public class EndArrowStyleListUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            if (control instanceof List) {
                List list = (List) control;
                HWrite writeCtx = (HWrite) list.getContext();
                FormatStatus formatStatus = writeCtx.getFormatStatus();
                int tail = formatStatus.shapeLineTailEnd;

                int curSelIdx = 0;
                if (tail == 0) {
                    curSelIdx = 0;
                } else {
                    // Same tail-to-index mapping as EndArrowStyleButtonUpdater.
                    switch (tail) {
                        case 5:
                            curSelIdx = 1;
                            break;
                        case 1:
                            curSelIdx = 2;
                            break;
                        case 2:
                            curSelIdx = 3;
                            break;
                        case 3:
                            curSelIdx = 4;
                            break;
                        case 4:
                            curSelIdx = 5;
                            break;
                    }
                }

                list.setSelectedIndex(curSelIdx);
            }
        }
    }

    //End 화살표 모양  나비
    public class EndArrowSizeStyleButtonUpdater implements IUpdater {
        @Override
        public void updateView(IControl control, int invalidate) {
            Button btn = (Button) control;
            HWrite writeCtx = (HWrite) btn.getContext();
            FormatStatus formatStatus = writeCtx.getFormatStatus();
            int arrowLen = formatStatus.shapeLineEndArrowLength;
            int arrowWid = formatStatus.shapeLineEndArrowWidth;

            List list = (List) btn.findById(R.id.IDC_WS_EndArrowSize);
            // Same grid as the begin size: width 1 and length 0 give index 3.
            int curSel = arrowWid * 3 + arrowLen;
            list.setSelectedIndex(curSel);


            boolean enabled;

            WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

            ShapeInfo shapeInfo = ni.getActiveShapeInfo(writeCtx.getDocId());
            boolean bShapeText = shapeInfo == null || shapeInfo.mType == 75 || shapeInfo.mType == 201;

            if (!bShapeText) {
                int prst = formatStatus.shapeType;
                enabled = prst == 20
                        || prst == 34
                        || prst == 38;
            } else {
                enabled = false;
            }

            btn.setEnabled(enabled);
        }
    }
}
