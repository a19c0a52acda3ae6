package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Each actor is a non-static inner class, so it can only be created through a ShapeWSActor
 * instance. Several of them call this instance's getDefaultShapeSet and executeSetAction.
 */
public class ShapeWSActor {

    /**
     * Maps an art-effect combo index to an effect. Index 0 runs action 45636, which clears the
     * effect. Indices 1 to 3 pick entries of arFX. No other index is mapped.
     */
    public class ArtEffectComboActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            // Preview uses the live-preview LParam as the selected index, with the old index fixed
            // at 0.
            return execute(0, (int) previewData.getLParam());
        }

        @Override
        public boolean run(IControl control) {
            try {
                // Any control other than a ListCombo is handled as index 0, which clears the
                // effect.
                if (control instanceof ListCombo) {
                    int nOldIndex = 0;
                    int nSelectIndex = ((ListCombo) control).getSelectedIndex();
                    // A getSelectedIndex of -1 means nothing is selected. execute then returns
                    // false without running any action.
                    return execute(nOldIndex, nSelectIndex);
                }
                return execute(0, 0);
            } catch (Exception e) {
                // Any exception here, such as an index past the end of arFX, is reported as a
                // plain false.
                return false;
            }
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        private boolean execute(int nOldIndex, int nSelectIndex) {
            boolean bRet = false;
            // -1 for either index means no selection. Nothing is sent and false is returned.
            if (nOldIndex != -1 && nSelectIndex != -1) {
                if (FrameEngine.getInstance() == null) {
                    return false;
                }

                HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
                if (cell == null) {
                    return false;
                }

                // The combo entry number is shifted by one because entry 0 removes the effect. For
                // example, selecting entry 2 gives nFxIndex 1, which is arFX[1] = 12 and takes the
                // sketch branch.
                int nFxIndex = nSelectIndex - 1;
                if (nFxIndex < 0) {
                    // the first combo entry removes the effect
                    return cell.mHclViewLayout.runAction(45636);
                }

                int arFX[] = new int[] { 3, 12, 13 };
                // nested sets: shape > picture > filter > art filter > effect
                HncParameterSet ParamSetShape = new HncParameterSet(32804);
                HncParameterSet ParamSetPicture = new HncParameterSet(32788);
                HncParameterSet ParamSetFilter = new HncParameterSet(32787);
                HncParameterSet ParamSetArtFilter = new HncParameterSet(32782);
                HncParameterSet ParamSetEffector = new HncParameterSet(32778);
                // The effect id is written first. The switch below then adds the extra keys that
                // only that effect uses.
                ParamSetEffector.setUInt(40961, 6, arFX[nFxIndex]);
                int thisValue = arFX[nFxIndex];

                switch (thisValue) {
                    case 3:
                        ParamSetEffector.setUInt(40967, 6, 10);
                        break;
                    case 12:    // Sketch additional effect parameter setting
                        ParamSetEffector.setFloat(40962, 10, 0.0F);
                        ParamSetEffector.setUInt(40981, 9, 2);
                        break;
                    case 13:    // Pastelized additional effect parameter setting
                        ParamSetEffector.setFloat(40962, 10, 0.0F);
                        ParamSetEffector.setUInt(40982, 9, 5);
                        ParamSetEffector.setUInt(40983, 9, 10);
                        break;
                    default:
                        break;
                }

                // Each picture actor in this class uses the same nesting path: shape 40962, then
                // picture 40966, then filter 40974. Only the art-filter slot differs: 40969 for
                // effect, 40970 for sharpen, 40971 for saturation, 40972 for colour temperature
                // and 40967 for brightness and contrast.
                ParamSetArtFilter.setItemSet(40969, ParamSetEffector);
                ParamSetFilter.setItemSet(40974, ParamSetArtFilter);
                ParamSetPicture.setItemSet(40966, ParamSetFilter);
                ParamSetShape.setItemSet(40962, ParamSetPicture);

                // Unlike the sharpen, saturation and brightness actors, this shape set is not
                // seeded with isDefault. Only the nested effect is sent.
                HclAppAction action = cell.mHclViewLayout.getAction(45514);
                if (action == null) {
                    return false;
                }
                bRet = action.execute(ParamSetShape);
                action.release();
            }
            return bRet;
        }
    }

    /**
     * The spin's view id decides which float key inside item set 40976 receives the value. A spin
     * with an unknown id gets no change.
     */
    public class Ws3DRotationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            if (FrameEngine.getInstance() == null) {
                return false;
            }

            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            // The cast throws for a control that is not a Spin. The null check only catches a null
            // control.
            Spin pSpin = (Spin) control;
            if (pSpin == null) {
                return false;
            }

            pSpin.getViewContext();
            HclAppAction action = cell.mHclViewLayout.getAction(45514);
            if (action == null) {
                return false;
            }
            // The set starts from getDefaultShapeSet for this action. Only the one key for the
            // changed spin is overwritten below.
            HncParameterSet hps = ShapeWSActor.this.getDefaultShapeSet(action);
            HncParameterSet pParam;
            if (hps.itemExists(40976)) {
                pParam = hps.getItemSet(40976);
                // An entry that exists but holds no set is replaced by a fresh set carrying id
                // 40976.
                if (pParam == null) {
                    pParam = new HncParameterSet(40976);
                }
            } else {
                pParam = null;
            }
            int nIDX = R.id.IDC_WS_3DRotationX;
            int nIDY = R.id.IDC_WS_3DRotationY;
            int nIDZ = R.id.IDC_WS_3DRotationZ;
            int nIDP = R.id.IDC_WS_3DFieldOfView;

            // The spin value is stored as a float without unit conversion, for both the angles and
            // the field of view.
            double dPV = pSpin.getCur();
            if (pSpin.getViewId() == nIDX) {    //x축 회전 변경 중
                pParam.setFloat(40964, 10, (float) dPV);

            } else if (pSpin.getViewId() == nIDY) {
                pParam.setFloat(40963, 10, (float) dPV);

            } else if (pSpin.getViewId() == nIDZ) {
                pParam.setFloat(40965, 10, (float) dPV);

            } else if (pSpin.getViewId() == nIDP) {    // 원근감 변경 중
                pParam.setFloat(40962, 10, (float) dPV);

            } else {
                // The action is released before the early return, so an unmatched spin still gives
                // it back.
                action.release();
                return false;
            }

            // The edited set is written back under the same key 40976 before execute.
            hps.setItemSet(40976, pParam);
            boolean bRet = action.execute(hps);
            cell.mHclViewLayout.releaseAction(action);
            return bRet;
        }

    }

    public class WsDepthSizeActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            Spin pSpin = (Spin) control;
            if (pSpin == null) {
                return false;
            }

            pSpin.getViewContext();

            HclAppAction action = cell.mHclViewLayout.getAction(45514);
            if (action == null) {
                return false;
            }
            HncParameterSet hps = ShapeWSActor.this.getDefaultShapeSet(action);

            HncParameterSet pParam;
            if (hps.itemExists(40977)) {
                pParam = hps.getItemSet(40977);
                if (pParam == null) {
                    // A fresh set here uses id 32803, not the key 40977 it is stored under.
                    pParam = new HncParameterSet(32803);
                }
            } else {
                pParam = null;
            }

            // the spin value is in points; 12700 logical units per point
            pParam.setFloat(40964, 10, (float) (pSpin.getCur() * 12700.0));

            // Written back under 40977. For example, a 2 pt spin value arrives here as 2 × 12700 =
            // 25400.
            hps.setItemSet(40977, pParam);
            boolean bRet = action.execute(hps);

            cell.mHclViewLayout.releaseAction(action);

            return bRet;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Radio buttons choose one of three action ids. The print-object check box runs action 54917.
     * All of them use a 1220 set filled by isDefault.
     */
    public class WSObjectTransformationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean rv = false;
            if (cell == null) {
                return false;
            }

            // The test compares the exact simple class name. A subclass of Radio with another name
            // does not match.
            if (control.getClass().getSimpleName().compareTo("Radio") == 0) {
                ((Radio) control).getViewContext();
                int nIDR1, nIDR2, nIDR3;
                nIDR1 = R.id.IDC_WS_Move_And_Resize;
                nIDR2 = R.id.IDC_WS_Move_Only;
                nIDR3 = R.id.IDC_WS_Do_Not_Change;

                int nActionID = 0;
                // The three tests are independent. With distinct view ids at most one of them sets
                // nActionID.
                if (control.getViewId() == nIDR1) {//위치와 크기를 같이 이동가능
                    nActionID = 54913;
                }
                if (control.getViewId() == nIDR2) {//위치만 이동
                    nActionID = 54914;
                }
                if (control.getViewId() == nIDR3) {//고정
                    nActionID = 54915;
                }

                // A radio with none of the three ids returns false before any action is fetched.
                if (nActionID == 0) {
                    return false;
                }
                HncParameterSet hps = new HncParameterSet(1220);
                HclAppAction action = cell.mHclViewLayout.getAction(nActionID);
                action.isDefault(hps);
                rv = action.execute(hps);
                cell.mHclViewLayout.releaseAction(action);

            }
            // A Radio never matches this name, so after the radio branch control falls through and
            // rv is returned.
            if (control.getClass().getSimpleName().compareTo("Check") == 0) {
                Control pControl = (Check) control;
                pControl.getViewContext();
                int nIDR1;
                nIDR1 = R.id.IDC_WS_Print_Object;

                if (pControl.getViewId() == nIDR1) {
                    HncParameterSet hps = new HncParameterSet(1220);
                    HclAppAction action = cell.mHclViewLayout.getAction(54917);
                    action.isDefault(hps);
                    boolean bRet = action.execute(hps);
                    cell.mHclViewLayout.releaseAction(action);
                    return bRet;
                }
            }
            return rv;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Sends the sharpen/soften spin as a fraction. For example, a spin value of 50 is sent as 0.5.
     */
    public class SharpenSoftenActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {

                Spin pSpin = (Spin) control;
                pSpin.getViewContext();
                int nID = R.id.IDC_WS_SharpenSoften;
                if (pSpin.getViewId() == nID) {
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(32804);
                    // hps is seeded by isDefault first. The picture set is attached under 40962
                    // afterwards.
                    action.isDefault(hps);
                    HncParameterSet pPicture = new HncParameterSet(32788);
                    HncParameterSet pFilter = new HncParameterSet(32787);
                    HncParameterSet pArtFilter = new HncParameterSet(32782);
                    HncParameterSet pParam = new HncParameterSet(32779);

                    pParam.setFloat(40961, 10, (float) (dPV / 100.0));
                    pArtFilter.setItemSet(40970, pParam);
                    pFilter.setItemSet(40974, pArtFilter);
                    pPicture.setItemSet(40966, pFilter);
                    hps.setItemSet(40962, pPicture);
                    boolean bRet = action.execute(hps);
                    action.release();
                    return bRet;
                } else {
                    return false;
                }

            } else {
                return false;
            }
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    public class ColorTemperatureActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
                Spin pSpin = (Spin) control;
                pSpin.getViewContext();

                int nID = R.id.IDC_WS_ColorTemperature;
                if (pSpin.getViewId() == nID) {
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action != null) {
                        HncParameterSet hps = new HncParameterSet(32804);
                        action.isDefault(hps);

                        HncParameterSet pPicture = new HncParameterSet(32788);
                        HncParameterSet pFilter = new HncParameterSet(32787);
                        HncParameterSet pArtFilter = new HncParameterSet(32782);
                        HncParameterSet pPictId = new HncParameterSet(32781);

                        // Colour temperature is sent as an integer, not divided by 100. The cast
                        // truncates toward zero, so 45.7 becomes 45.
                        pPictId.setUInt(40961, 9, (int) dPV);
                        pArtFilter.setItemSet(40972, pPictId);
                        pFilter.setItemSet(40974, pArtFilter);
                        pPicture.setItemSet(40966, pFilter);
                        hps.setItemSet(40962, pPicture);

                        boolean bret = action.execute(hps);
                        action.release();

                        return bret;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    public class SaturationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
                Spin pSpin = (Spin) control;
                pSpin.getViewContext();

                int nID = R.id.IDC_WS_Saturation;
                if (pSpin.getViewId() == nID) {
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action != null) {
                        HncParameterSet hps = new HncParameterSet(32804);
                        action.isDefault(hps);

                        HncParameterSet pPicture = new HncParameterSet(32788);
                        HncParameterSet pFilter = new HncParameterSet(32787);
                        HncParameterSet pArtFilter = new HncParameterSet(32782);
                        HncParameterSet pPictSaturation = new HncParameterSet(32780);

                        // Saturation is scaled the same way as sharpen: a spin value of 120
                        // becomes 1.2.
                        pPictSaturation.setFloat(40961, 10, (float) (dPV / 100.0));
                        pArtFilter.setItemSet(40971, pPictSaturation);
                        pFilter.setItemSet(40974, pArtFilter);
                        pPicture.setItemSet(40966, pFilter);
                        hps.setItemSet(40962, pPicture);

                        boolean bret = action.execute(hps);
                        action.release();

                        return bret;
                    }
                }
            }
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Buttons run one of three separate actions with an empty 2052 set. Spins change brightness or
     * contrast through the nested picture path.
     */
    public class ImageEffectActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }
            if (control.getClass().getSimpleName().compareTo("Button") == 0) {
                Button pBtn = (Button) control;
                pBtn.getContext();
                int nID1 = R.id.IDC_WS_Grayscale;
                int nID2 = R.id.IDC_WS_BlackWhite;
                int nID3 = R.id.IDC_WS_Sepia;
                if (pBtn.getViewId() == nID1) {//그레이스케일

                    HclAppAction action = cell.mHclViewLayout.getAction(45552);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(2052);
                    boolean bResult = action.execute(hps);
                    cell.mHclViewLayout.releaseAction(action);
                    return bResult;

                } else if (pBtn.getViewId() == nID2) {//흑백

                    HclAppAction action = cell.mHclViewLayout.getAction(45554);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(2052);
                    boolean bResult = action.execute(hps);
                    cell.mHclViewLayout.releaseAction(action);
                    return bResult;

                } else if (pBtn.getViewId() == nID3) {//세피아시
                    HclAppAction action = cell.mHclViewLayout.getAction(45553);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(2052);
                    boolean bResult = action.execute(hps);
                    cell.mHclViewLayout.releaseAction(action);
                    return bResult;

                } else
                    return false;
            } else if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
                Spin pSpin = (Spin) control;
                pSpin.getViewContext();
                int nID1 = R.id.IDC_WS_Brightness;// 밝기
                int nID2 = R.id.IDC_WS_Contrast; //명도
                if (pSpin.getViewId() == nID1) {
                    double dPV = pSpin.getCur();
                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(32804);
                    action.isDefault(hps);
                    HncParameterSet pPicture = new HncParameterSet(32788);
                    HncParameterSet pFilter = new HncParameterSet(32787);
                    HncParameterSet pArtFilter = new HncParameterSet(32782);
                    // Brightness and contrast share set type 32777 in art-filter slot 40967.
                    // Brightness uses key 40961 and contrast uses key 40962. Each spin sends only
                    // its own key.
                    HncParameterSet pBrightness = new HncParameterSet(32777);
                    pBrightness.setFloat(40961, 10, (float) (dPV / 100.0));
                    pArtFilter.setItemSet(40967, pBrightness);
                    pFilter.setItemSet(40974, pArtFilter);
                    pPicture.setItemSet(40966, pFilter);
                    hps.setItemSet(40962, pPicture);
                    boolean bRet = action.execute(hps);
                    action.release();
                    return bRet;
                } else if (pSpin.getViewId() == nID2) {
                    double dPV = pSpin.getCur();
                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action == null) {
                        return false;
                    }
                    HncParameterSet hps = new HncParameterSet(32804);
                    action.isDefault(hps);
                    HncParameterSet pPicture = new HncParameterSet(32788);
                    HncParameterSet pFilter = new HncParameterSet(32787);
                    HncParameterSet pArtFilter = new HncParameterSet(32782);
                    HncParameterSet pContrast = new HncParameterSet(32777);
                    pContrast.setFloat(40962, 10, (float) (dPV / 100.0));
                    pArtFilter.setItemSet(40967, pContrast);
                    pFilter.setItemSet(40974, pArtFilter);
                    pPicture.setItemSet(40966, pFilter);
                    hps.setItemSet(40962, pPicture);
                    boolean bRet = action.execute(hps);
                    action.release();
                    return bRet;
                } else
                    return false;
            } else
                return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Runs action 45558 and then action 45636, the same action the art-effect combo uses for entry
     * 0. The second call runs even when the first fails. Only the first result is returned.
     */
    public class WsNoImageEffectActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean bResult = false;

            HclAppAction action = cell.mHclViewLayout.getAction(45558);
            if (action == null) {
                return false;
            } else {
                HncParameterSet hps = new HncParameterSet(2052);
                bResult = action.execute(hps);
            }

            // This call's result is ignored. The action from 45558 is released only afterwards.
            cell.mHclViewLayout.runAction(45636);
            cell.mHclViewLayout.releaseAction(action);
            return bResult;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }
    }

    /**
     * Sets uint key 40976 to 1 in the size set 40961 and hands the whole set to executeSetAction.
     */
    public class ShapeWsResetSizeActor extends Actor {

        public boolean execute() {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (cell == null) {
                return false;
            }

            HclAppAction action = cell.mHclViewLayout.getAction(45514);
            HncParameterSet hps = ShapeWSActor.this.getDefaultShapeSet(action);
            HncParameterSet pSize = null;
            // A getItemSet that throws is treated the same as one that returns null.
            try {
                pSize = hps.getItemSet(40961);
            } catch (Exception e) {
                // a missing item set is created below
            }
            if (pSize == null) {
                // 32797 is the same set id TransformationActor uses under key 40961 for rotation
                // and position.
                pSize = new HncParameterSet(32797);
            }
            pSize.setUInt(40976, 6, 1);
            hps.setItemSet(40961, pSize);
            return ShapeWSActor.this.executeSetAction(action, hps);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            return execute();
        }
    }

    /**
     * Edit mode is left before any control is handled, even for a control that then returns false.
     */
    public class TransformationActor extends Actor {

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(Context aCtx, Command aCmd) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            HCell cell = (HCell) FrameEngine.getInstance().getFrameActivity();
            boolean rv = false;
            if (cell == null) {
                return false;
            }

            if (cell.mHclViewLayout.viewController.isEditMode()) {
                cell.mHclViewLayout.viewController.exitEditMode(true, false); //항상 모드 해제
            }

            if (control.getClass().getSimpleName().compareTo("Spin") == 0) {

                Spin pSpin = (Spin) control;
                pSpin.getViewContext();
                int nID1, nID2, nID3, nID4, nID5;
                nID1 = R.id.IDC_WS_Width;//너비 조정
                nID2 = R.id.IDC_WS_Height;	//높이 조정
                nID3 = R.id.IDC_WS_Rotation;	// 회전 값 변경
                nID4 = R.id.IDC_WS_Horizontal_Position;	//X좌표 변경
                nID5 = R.id.IDC_WS_Vertical_Position; //Y좌표 변경

                if (pSpin.getViewId() == nID1) {//너비 크기
                    HclAppAction action = cell.mHclViewLayout.getAction(45492);

                    if (action != null) {
                        double dPV = pSpin.getCur();

                        HncParameterSet hps = new HncParameterSet(2052);
                        // The spin value is converted by MmToLogical before it is sent. The fully
                        // qualified name is required because a plain ShapeWSActor would resolve to
                        // this enclosing class.
                        hps.setFloat(28672, 10,
                                (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV));

                        boolean bRet = action.execute(hps);
                        cell.mHclViewLayout.releaseAction(action);
                        return bRet;
                    }
                    return false;
                } else if (pSpin.getViewId() == nID2) {    //높이 크기
                    HclAppAction action = cell.mHclViewLayout.getAction(45493);
                    if (action != null) {
                        double dPV = pSpin.getCur();

                        HncParameterSet hps = new HncParameterSet(2052);
                        hps.setFloat(28672, 10,
                                (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV));

                        boolean bRet = action.execute(hps);
                        cell.mHclViewLayout.releaseAction(action);
                        return bRet;
                    }
                    return false;
                } else if (pSpin.getViewId() == nID3) {    //회전값
                    double dPV = pSpin.getCur();

                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action != null) {
                        HncParameterSet hps = new HncParameterSet(32804);
                        action.isDefault(hps);
                        HncParameterSet pParamAngle = new HncParameterSet(32797);
                        // Rotation is sent as the raw spin value, with no unit conversion.
                        pParamAngle.setFloat(40967, 10, (float) dPV);

                        hps.setItemSet(40961, pParamAngle);

                        boolean bRet = action.execute(hps);
                        action.release();
                        return bRet;
                    }
                    return false;
                } else if (pSpin.getViewId() == nID4) {
                    double dPV = pSpin.getCur();

                    HncParameterSet hps = new HncParameterSet(32804);
                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action == null) {
                        return false;
                    }
                    action.isDefault(hps);
                    HncParameterSet pItem = new HncParameterSet(32797);
                    // Only the horizontal position is converted by MmToLogical. The
                    // float-to-double-to-float round trip does not change the value.
                    float fPosX = (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV);
                    double dPosX = fPosX;
                    pItem.setFloat(40961, 10, (float) dPosX);
                    hps.setItemSet(40961, pItem);
                    rv = action.execute(hps);
                    action.release();

                } else if (pSpin.getViewId() == nID5) {
                    double dPV = pSpin.getCur();

                    // Unlike the horizontal case, hps is not seeded with isDefault. The set is
                    // built before the action is looked up, and a null action returns false.
                    HncParameterSet hps = new HncParameterSet(32804);
                    HncParameterSet pItem = new HncParameterSet(32797);
                    pItem.setFloat(40962, 10,
                            (float) com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.MmToLogical(dPV));
                    hps.setItemSet(40961, pItem);
                    HclAppAction action = cell.mHclViewLayout.getAction(45514);
                    if (action == null) {
                        return rv;
                    }
                    rv = action.execute(hps);
                    action.release();
                }
                // Every Spin returns here, so the check-box branch below is never reached for
                // spins.
                return rv;
            }
            if (control.getClass().getSimpleName().compareTo("Check") == 0) {

                Control pControl = (Check) control;
                pControl.getViewContext();
                int nID3, nID5;
                nID3 = R.id.IDC_WS_Lock_Aspect_Ratio;
                nID5 = R.id.IDC_WS_Relative_Original_Picture_Size;

                if (pControl.getViewId() == nID3)
                {
                    // This action comes from actionManager.createAction rather than getAction, but
                    // it is still given back through releaseAction.
                    HclAppAction action = cell.mHclViewLayout.actionManager.createAction(45494);

                    if (action != null)
                    {
                        HncParameterSet hps = new HncParameterSet(2052);
                        boolean bRet = action.execute(hps);
                        cell.mHclViewLayout.releaseAction(action);
                        return bRet;
                    }
                }
                else if (pControl.getViewId() == nID5) {
                    cell.mHclViewLayout.actionManager.createAction(45549);
                }
            }
            // A check box with neither id returns false, because rv is never set on this path.
            return rv;
        }
    }

}
