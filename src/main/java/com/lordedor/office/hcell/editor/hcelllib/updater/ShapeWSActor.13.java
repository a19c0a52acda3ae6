package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {

    /**
     * Fills the art-effect parameter spins from the set reached through items 40962, 40966, 40974
     * and 40969 in that order. It does nothing when the tab, the art effect list or any level of
     * that chain is missing.
     */
    public class ArtEffectUpdater implements IUpdater {
        @Override
        public void updateView(IControl ctrl, int index) {
            // Every control handled here is left untouched unless 45557 is enabled for it.
            if (!isEnabled(ctrl, 45557)) return;

            Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();
            Panel tab = getSelectedTabItem();
            if (tab == null) return;

            // lc isn't used after this point. Looking it up only limits the update to a selected
            // tab that holds the art effect list.
            ListContainer lc = (ListContainer)tab.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}"));
            if (lc == null) return;

            // id stays 0 when the control matches none of the eight view ids, and the lookup below
            // then uses item 0.
            int id = 0;
            int artTransparencyId = R.id.IDC_WS_ArtTransparency;
            int blurRadiusId = R.id.IDC_WS_BlurRadius;
            int patchworkSizeId = R.id.IDC_WS_PatchworkSize;
            int patchworkRadiusId = R.id.IDC_WS_PatchworkRadius;
            int glowEdgesSmoothnessId = R.id.IDC_WS_GlowEdgesSmoothness;
            int sketchSizeId = R.id.IDC_WS_SketchSize;
            int softPortraitSoftnessId = R.id.IDC_WS_SoftPortraitSoftness;
            int softPortraitWarmthId = R.id.IDC_WS_SoftPortraitWarmth;

            HncParameterSet pps = getDefaultShapeSet();
            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        // artSet is reassigned to the 40974 subset here, so the 40969 lookup below
                        // runs on that subset and not on the first artSet.
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40969)) {
                            effectSet = artSet.getItemSet(40969);
                        }
                    }
                }
            }

            if (effectSet != null) {

                if (ctrl.getViewId() == artTransparencyId) {
                    id = 40962;
                    //is float value
                } else if (ctrl.getViewId() == blurRadiusId) {
                    id = 40967;
                } else if (ctrl.getViewId() == patchworkSizeId) {
                    id = 40968;
                } else if (ctrl.getViewId() == patchworkRadiusId) {
                    id = 40969;
                } else if (ctrl.getViewId() == glowEdgesSmoothnessId) {
                    id = 40973;
                } else if (ctrl.getViewId() == sketchSizeId) {
                    id = 40981;
                } else if (ctrl.getViewId() == softPortraitSoftnessId) {
                    id = 40982;
                } else if (ctrl.getViewId() == softPortraitWarmthId) {
                    id = 40983;
                }

                if (ctrl instanceof Spin) {
                    Spin spin = (Spin) ctrl;

                    if (effectSet.itemExists(id)) {
                        if (ctrl.getViewId() == artTransparencyId) {
                            // Transparency is held as a fraction and shown as a whole percentage.
                            // The int cast truncates, so 0.5 shows as 50 and 0.257 as 25.
                            spin.setCur((int) (effectSet.getFloat(id) * 100));
                        } else {
                            spin.setCur(effectSet.getInt(id));
                        }
                    }

                }
            }

        }

    }


    /**
     * Sets the art effect list selection and shows only the parameter pairs that belong to the
     * current effect.
     */
    public class ArtEffectListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            // Both 45557 and 45635 must be enabled. Otherwise the pairs keep their current
            // visibility.
            if ( ! isEnabled(ctrl, 45557)) return;
            if ( ! isEnabled(ctrl, 45635)) return;

            Panel tab = getSelectedTabItem();
            if (tab == null) return;

            Context context = ctrl.getViewContext();


            ListContainer lc = (ListContainer)tab.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}"));
            if (lc == null) return;

            // All eight pairs are hidden first so that pairs from a previously selected effect
            // don't stay on screen. The switch below then makes only the needed ones visible
            // again.
            IControl pitem1 = (IControl) lc.findById(R.id.IDC_WS_ArtTransparencyPair);
            if (pitem1 != null) pitem1.setControlVisible(View.GONE);

            IControl pitem2 = (IControl) lc.findById(R.id.IDC_WS_BlurRadiusPair);
            if (pitem2 != null) pitem2.setControlVisible(View.GONE);

            IControl pitem3 = (IControl) lc.findById(R.id.IDC_WS_PatchworkSizePair);
            if (pitem3 != null) pitem3.setControlVisible(View.GONE);

            IControl pitem4 = (IControl) lc.findById(R.id.IDC_WS_PatchworkRadiusPair);
            if (pitem4 != null) pitem4.setControlVisible(View.GONE);

            IControl pitem5 = (IControl) lc.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);
            if (pitem5 != null) pitem5.setControlVisible(View.GONE);

            IControl pitem6 = (IControl) lc.findById(R.id.IDC_WS_SketchSizePair);
            if (pitem6 != null) pitem6.setControlVisible(View.GONE);

            IControl pitem7 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);
            if (pitem7 != null) pitem7.setControlVisible(View.GONE);

            IControl pitem8 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitWarmthPair);
            if (pitem8 != null) pitem8.setControlVisible(View.GONE);

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40969)) {
                            effectSet = artSet.getItemSet(40969);
                        }
                    }
                }
            }

            if (ctrl instanceof List) {
                List listCtrl = (List) ctrl;
                ListContainer listContainer = ListContainer.getParentListContainer(listCtrl);

                // The selection is cleared first so that an old selection doesn't remain when item
                // 40961 is absent.
                listCtrl.setSelectedIndex(-1);

                // With no effect set, the first entry is selected and every pair stays hidden.
                if (effectSet == null) {
                    listCtrl.setSelectedIndex(0);
                    return;
                }

                if(effectSet.itemExists(40961)) {
                    int option = effectSet.getInt(40961);
                    int sel_offset = -1;
                    // The list index is sel_offset + 1: option 3 gives index 1, 12 gives 2 and 13
                    // gives 3. Any other option leaves sel_offset at -1 and selects index 0. Pairs
                    // 3, 4 and 5 are never made visible here.
                    switch (option) {
                    case 3:
                        sel_offset = 0;
                        if (pitem2 != null) pitem2.setControlVisible(View.VISIBLE);
                        break;
                    case 12:
                        sel_offset = 1;
                        if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                        if (pitem6 != null) pitem6.setControlVisible(View.VISIBLE);
                        break;
                    case 13:
                        sel_offset = 2;
                        if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                        if (pitem7 != null) pitem7.setControlVisible(View.VISIBLE);
                        if (pitem8 != null) pitem8.setControlVisible(View.VISIBLE);
                        break;
                    }
                    // Expansion is enabled only when item 40961 exists. Without that item the list
                    // stays at -1 with expansion untouched.
                    listContainer.setEnableExpand(true);
                    listCtrl.setSelectedIndex(sel_offset + 1);
                }
            }
        }
    }








    /**
     * Serves two controls. The list head button is checked when there is no effect. The combo uses
     * the same option-to-index mapping as the list updater.
     */
    public class ArtEffectComboUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if ( ! isEnabled(ctrl, 45557)) return;
            if ( ! isEnabled(ctrl, 45635)) return;

            Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();
            Panel tab = getSelectedTabItem();
            if (tab == null) return;

            ListContainer lc = (ListContainer)tab.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Art_Effect}"));
            if (lc == null) return;

            IControl pitem1 = (IControl) lc.findById(R.id.IDC_WS_ArtTransparencyPair);
            if (pitem1 != null) pitem1.setControlVisible(View.GONE);

            IControl pitem2 = (IControl) lc.findById(R.id.IDC_WS_BlurRadiusPair);
            if (pitem2 != null) pitem2.setControlVisible(View.GONE);

            IControl pitem3 = (IControl) lc.findById(R.id.IDC_WS_PatchworkSizePair);
            if (pitem3 != null) pitem3.setControlVisible(View.GONE);

            IControl pitem4 = (IControl) lc.findById(R.id.IDC_WS_PatchworkRadiusPair);
            if (pitem4 != null) pitem4.setControlVisible(View.GONE);

            IControl pitem5 = (IControl) lc.findById(R.id.IDC_WS_GlowEdgesSmoothnessPair);
            if (pitem5 != null) pitem5.setControlVisible(View.GONE);

            IControl pitem6 = (IControl) lc.findById(R.id.IDC_WS_SketchSizePair);
            if (pitem6 != null) pitem6.setControlVisible(View.GONE);

            IControl pitem7 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitSoftnessPair);
            if (pitem7 != null) pitem7.setControlVisible(View.GONE);

            IControl pitem8 = (IControl) lc.findById(R.id.IDC_WS_SoftPortraitWarmthPair);
            if (pitem8 != null) pitem8.setControlVisible(View.GONE);

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40969)) {
                            effectSet = artSet.getItemSet(40969);
                        }
                    }
                }
            }

            if (R.id.IDC_LIST_CONTROL_HEAD_1 == ctrl.getViewId()) {
                Button btn = (Button) ctrl;
                // The button is put into toggle mode before its checked state is set.
                if (!btn.getToggle()) {
                    btn.setToggle(true);
                }

                // Checked exactly when the effect set is missing. The early returns below then
                // leave every pair hidden.
                btn.setChecked(effectSet == null);

                int option = 0;
                if (effectSet != null) {
                    if (effectSet.itemExists(40961)) {
                        option = effectSet.getInt(40961);
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                switch (option) {
                case 3:
                    if (pitem2 != null)pitem2.setControlVisible(View.VISIBLE);
                    break;

                case 12:
                    if (pitem1 != null)pitem1.setControlVisible(View.VISIBLE);
                    if (pitem6 != null)pitem6.setControlVisible(View.VISIBLE);
                    break;

                case 13:
                    if (pitem1 != null)pitem1.setControlVisible(View.VISIBLE);
                    if (pitem7 != null)pitem7.setControlVisible(View.VISIBLE);
                    if (pitem8 != null)pitem8.setControlVisible(View.VISIBLE);
                    break;
                }

                return;
            }

            if (R.id.IDC_WS_ArtEffectCombo == ctrl.getViewId()) {
                ListCombo comboCtrl = (ListCombo) ctrl;
                // Index 0 is set before the option is read, so it remains whenever the set or item
                // 40961 is absent.
                comboCtrl.setSelectedIndex(0);

                int option = 0;
                if (effectSet != null) {
                    if (effectSet.itemExists(40961)) {
                        option = effectSet.getInt(40961);
                    } else {
                        return;
                    }
                } else {
                    return;
                }

                // Options 0 to 2 and 4 to 11 clear the selection to -1. Values outside every
                // listed case fall back to index 0.
                switch(option) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                    comboCtrl.setSelectedIndex(-1);
                    break;

                case 3:
                    if (pitem2 != null) pitem2.setControlVisible(View.VISIBLE);
                    comboCtrl.setSelectedIndex(1);
                    break;

                case 12:
                    if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                    if (pitem6 != null) pitem6.setControlVisible(View.VISIBLE);
                    comboCtrl.setSelectedIndex(2);
                    break;

                case 13:
                    if (pitem1 != null) pitem1.setControlVisible(View.VISIBLE);
                    if (pitem7 != null) pitem7.setControlVisible(View.VISIBLE);
                    if (pitem8 != null) pitem8.setControlVisible(View.VISIBLE);
                    comboCtrl.setSelectedIndex(3);
                    break;

                default:
                    comboCtrl.setSelectedIndex(0);
                    break;
                }
            }
        }

    }













    /**
     * Enablement depends only on 45557. The integer from the 40972 subset is shown without
     * scaling.
     */
    public class ColorTemperatureUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45557)) return false;

            return true;
        }

        @Override
        public void modifyUI(IControl ctrl, int index) {
            // A disabled control keeps the value it already shows.
            if (!ctrl.getControlEnabled()) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40972)) {
                            effectSet = artSet.getItemSet(40972);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

                if (R.id.IDC_WS_ColorTemperature == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;

                        if (effectSet.itemExists(40961)) {
                            spin.setCur(effectSet.getInt(40961));
                        }
                }
            }

        }
    }

    /**
     * Shows the saturation from the 40971 subset, scaled by 100, so 1.0 shows as 100.
     */
    public class SaturationUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45557)) return false;

            return true;
        }

        @Override
        public void modifyUI(IControl ctrl, int index) {
            if (!ctrl.getControlEnabled()) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40971)) {
                            effectSet = artSet.getItemSet(40971);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

                if (R.id.IDC_WS_Saturation == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;

                    if (effectSet.itemExists(40961)) {
                        spin.setCur(effectSet.getFloat(40961) * 100);
                    }
                }
            }

        }
    }

    /**
     * Shows the value from the 40970 subset, scaled by 100, so 0.0 shows as 0.
     */
    public class SharpenSoftenUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45557)) return false;

            return true;
        }

        @Override
        public void modifyUI(IControl ctrl, int index) {
            if (!ctrl.getControlEnabled()) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);
                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);
                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);
                        if(artSet.itemExists(40970)) {
                            effectSet = artSet.getItemSet(40970);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();
                if (R.id.IDC_WS_SharpenSoften == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;

                    if (effectSet.itemExists(40961)) {
                        spin.setCur(effectSet.getFloat(40961) * 100);
                    }
                }
            }

        }
    }

    /**
     * Shows brightness and contrast from the 40967 subset scaled by 100, and the check state of
     * the grayscale, black-and-white and sepia buttons.
     */
    public class ImageEffectUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if ( ! isEnabled(ctrl, 45557)) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);

                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);

                    if(effectOptionsSet.itemExists(40974)) {
                        artSet = effectOptionsSet.getItemSet(40974);

                        if(artSet.itemExists(40967)) {
                            effectSet = artSet.getItemSet(40967);
                        }
                    }
                }
            }

            if(effectSet != null) {
                Context context = FrameEngine.getInstance().getFrame().getWorkspace().getViewContext();

                int brightnessViewId = R.id.IDC_WS_Brightness;
                int contrastViewId = R.id.IDC_WS_Contrast;

                if (brightnessViewId == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;
                    if (effectSet.itemExists(40961)) {
                        spin.setCur(effectSet.getFloat(40961) * 100);
                    }
                }

                if (contrastViewId == ctrl.getViewId()) {
                    Spin spin = (Spin) ctrl;
                    if (effectSet.itemExists(40961)) {
                        // Contrast is read from item 40962 of the same set, scaled by 100.
                        spin.setCur(effectSet.getFloat(40962) * 100);
                    }
                }

                int grayViewId = R.id.IDC_WS_Grayscale;
                int blackviewId = R.id.IDC_WS_BlackWhite;
                int sepiaviewId = R.id.IDC_WS_Sepia;

                // getPictureEffectUIIndex(45558) picks one of the three buttons. Index 0 is
                // grayscale, 1 is black-and-white and 2 is sepia. Any other index leaves all three
                // unchecked, and at most one is ever checked.
                HCell pe = (HCell) FrameEngine.getInstance().getFrameActivity();

                if (grayViewId == ctrl.getViewId()) {
                    Button spin = (Button) ctrl;
                    int curIdx = pe.mHclViewLayout.hclAppAction.getPictureEffectUIIndex(45558);
                    if(curIdx == 0) {
                        spin.setChecked(true);
                    } else {
                        spin.setChecked(false);
                    }
                }

                if (blackviewId == ctrl.getViewId()) {
                    Button spin = (Button) ctrl;
                    int curIdx = pe.mHclViewLayout.hclAppAction.getPictureEffectUIIndex(45558);
                    if(curIdx == 1) {
                        spin.setChecked(true);
                    } else {
                        spin.setChecked(false);
                    }
                }

                if (sepiaviewId == ctrl.getViewId()) {
                    Button spin = (Button) ctrl;
                    int curIdx = pe.mHclViewLayout.hclAppAction.getPictureEffectUIIndex(45558);
                    if(curIdx == 2) {
                        spin.setChecked(true);
                    } else {
                        spin.setChecked(false);
                    }
                }
            }

        }
    }

    /**
     * Decides whether the shape carries any picture effect and reflects that in a check or a
     * button. Unlike the updaters above, it reads the 40974 subset itself and not a subset below
     * it.
     */
    public class WsNoImageEffectUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45558)) return;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet artSet = null;
            HncParameterSet effectOptionsSet = null;
            HncParameterSet effectSet = null;
            // noeffects stays true when item 40962 or 40966 is missing.
            boolean noeffects = true;

            if(pps.itemExists(40962)) {
                artSet = pps.getItemSet(40962);

                if(artSet.itemExists(40966)) {
                    effectOptionsSet = artSet.getItemSet(40966);

                    // Returns without touching the control when 40974 is missing. The control then
                    // keeps its previous state.
                    if(!effectOptionsSet.itemExists(40974)) return;

                    // A value of item 40961 above 1 counts as an effect, while 0 and 1 don't. The
                    // values treated as no change in the checks below are 0.0, 1.0 and 6500. The
                    // chain stops at the first one that differs.
                    effectSet = effectOptionsSet.getItemSet(40974);

                    // a non-default sharpen/soften, saturation or colour temperature also counts as an effect
                    if (effectSet.getUInt(40961) > 1) {
                        noeffects = false;
                    } else if (effectSet.itemExists(40970) && effectSet.getItemSet(40970).itemExists(40961)
                            && effectSet.getItemSet(40970).getFloat(40961) != 0.0f) {
                        noeffects = false;
                    } else if (effectSet.itemExists(40971) && effectSet.getItemSet(40971).itemExists(40961)
                            && effectSet.getItemSet(40971).getFloat(40961) != 1.0f) {
                        noeffects = false;
                    } else if (effectSet.itemExists(40972) && effectSet.getItemSet(40972).itemExists(40961)
                            && effectSet.getItemSet(40972).getInt(40961) != 6500) {
                        noeffects = false;
                    }
                }
            }

            if (ctrl instanceof Check) {
                Check check = (Check) ctrl;
                // Only state 2 is ever set here. When there are no effects, the check keeps
                // whatever state it already had.
                if (!noeffects) {
                    check.setControlChecked(2);
                }

                // State 1 turns the image effects page off. Any other state turns it on.
                if (check.getControlChecked() == 1) {
                    UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), false);
                } else {
                    UpdateUtil.OnOffImageEffectsPage(check.getViewContext(), true);
                }
            } else if (ctrl instanceof Button) {
                Button button = (Button) ctrl;
                // The button is checked exactly when no effect was found.
                if (noeffects) {
                    button.setChecked(true);

                } else {
                    button.setChecked(false);
                }
            }
        }
    }










    /**
     * Shows the outline colour found through items 40963, 40971, 40963 and 40962. A missing
     * outline set or type 0 shows the empty colour.
     */
    public class OutlineColorListUpdater implements IUpdater {

        @Override
        public void updateView(IControl ctrl, int index) {
            if (!isEnabled(ctrl, 45514)) return;

            HCell pe = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (pe == null) return;

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) ctrl;

            HncParameterSet pps = getDefaultShapeSet();

            HncParameterSet outlinePps = null;
            if(pps.itemExists(40963)) {
                outlinePps = pps.getItemSet(40963);
            }

            if(outlinePps == null) {
                colorPicker.setEmptyColor();
                return;
            }

            HncParameterSet fillPps = null;
            // A missing 40971 item returns without changing the picker, so its previous colour
            // stays.
            if(outlinePps.itemExists(40971))
                fillPps = outlinePps.getItemSet(40971);
            else
                return;

            if(fillPps == null) {
                colorPicker.setEmptyColor();
                return;
            }

            int type = fillPps.getUInt(40962);

            // Only types 0 and 1 change the picker. Any other type leaves the previous colour.
            if(type == 1) {
                HncParameterSet colorPps = null;
                colorPps = fillPps.getItemSet(40963);

                // When the colour set lacks 40962, the picker keeps its prior colour.
                if(colorPps.itemExists(40962)) {
                    HncParameterSet glowColorPps = colorPps.getItemSet(40962);

                    // The set is passed to the app action by its native pointer. The returned
                    // colour reference is converted into the int colour that the picker takes.
                    long mColorRef = pe.mHclViewLayout.hclAppAction.getRenderColor(glowColorPps.getNativePointer());
                    int mColor = UpdateUtil.convertColor(mColorRef);
                    colorPicker.setColor(mColor);
                }
            } else {
                if (type == 0) {
                    colorPicker.setEmptyColor();
                }
            }
        }
    }
}
