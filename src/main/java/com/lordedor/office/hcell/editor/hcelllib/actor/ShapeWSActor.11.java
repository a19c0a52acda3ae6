package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {

public static class WS_ButtonActor {

/**
 * Reads the current settings into one parameter set, changes only the part chosen by attrId and
 * the control's view id, then executes that set with action 45514. Returns false without executing
 * when the view id is 0, there is no HCell frame, or the action is unavailable.
 */
public static boolean btnCommand(IControl ctrl, int attrId) {

if (ctrl.getViewId() == 0) {
return false;
}

boolean result = false;

     HCell frameMain = (HCell) FrameEngine.getInstance().getFrameActivity();

        if (frameMain == null) {
            return false;
        }

        // The cast runs before the switch, so ctrl must be a Button for every attrId, not only for
        // the outline cases. The context is used only by cases 36 to 38.
        Context context = ((Button) ctrl).getContext();
        HncParameterSet q = new HncParameterSet(32804);

     HclAppAction updatewrapper = frameMain.mHclViewLayout.getAppAction(45514);

        if (updatewrapper == null) {
            return false;
        }

        // q is passed to isDefault before any edit. The branches below then read existing items
        // out of q, so their reuse paths rely on this call having filled it.
        updatewrapper.isDefault(q);

        updatewrapper.release();

        // An attrId not listed here sends q to execute unchanged.
        switch (attrId) {

            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                HncParameterSet h = new HncParameterSet(32798);
                // attrId 6 to 10 maps to 0 to 4; for example, 8 gives 2.
                int flip = attrId - 6;
                h.setUInt(40960, 6, flip);
                // A new set replaces any existing 40974 entry, so one command carries either a
                // flip value or a rotate value, never both.
                q.setItemSet(40974, h);
                break;
            }

            case 11:
            case 12:
            case 13: {
                HncParameterSet h = new HncParameterSet(32798);
                // attrId 11 to 13 maps to 0 to 2.
                int rotate = attrId - 11;
                h.setUInt(40961, 6, rotate);
                q.setItemSet(40974, h);
                break;
            }

            case 33: {
                HncParameterSet key = new HncParameterSet(32788);

                final int LINEAR_DIRECTION_1 = 45;
                final int LINEAR_DIRECTION_2 = 135;
                final int LINEAR_DIRECTION_3 = 315;
                final int LINEAR_DIRECTION_4 = 225;
                final int LINEAR_DIRECTION_5 = 90;
                final int LINEAR_DIRECTION_6 = 270;
                final int LINEAR_DIRECTION_7 = 0;
                final int LINEAR_DIRECTION_8 = 180;

                int directionNumber = 0;

                if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection1) {
                    directionNumber = LINEAR_DIRECTION_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection2) {
                    directionNumber = LINEAR_DIRECTION_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection3) {
                    directionNumber = LINEAR_DIRECTION_3;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection4) {
                    directionNumber = LINEAR_DIRECTION_4;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection5) {
                    directionNumber = LINEAR_DIRECTION_5;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection6) {
                    directionNumber = LINEAR_DIRECTION_6;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection7) {
                    directionNumber = LINEAR_DIRECTION_7;
                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientLinearDirection8) {
                    directionNumber = LINEAR_DIRECTION_8;
                } else {
                    // An unrecognised view id returns false before anything is executed.
                    return result;
                }

                HncParameterSet key2 = new HncParameterSet(32785);
                HncParameterSet key3 = new HncParameterSet(32769);

                // The existing fill set is reused when present. Its 40964 child is kept only when
                // item 40962 already equals 2. Any other value starts from a fresh set, so values
                // from a different fill kind are not carried over.
                if (q.itemExists(40962)) {
                    key = q.getItemSet(40962);

                    if (key == null) {
                        return result;
                    }
                    if (key.getUInt(40962) == (int) 2) {
                        key2 = key.getItemSet(40964);
                    }
                }

                // This branch always resets the four 40965 values to 0.
                key3.setFloat(40961, 10, 0);
                key3.setFloat(40962, 10, 0);
                key3.setFloat(40963, 10, 0);
                key3.setFloat(40964, 10, 0);
                key2.setItemSet(40965, key3);

                // After this check item 40961 is always 0. The write only happens when the stored
                // value differs.
                if (key2.getUInt(40961) != (int) 0) {
                    key2.setUInt(40961, 6, 0);
                }

                key2.setFloat(40962, 10, (float) directionNumber);
                // Item 40962 is forced to 2, the same value the reuse test above checks for.
                key.setUInt(40962, 6, 2);
                key.setItemSet(40964, key2);

                q.setItemSet(40962, key);

                break;
            }

            case 34:
            case 35: {

                final int RADIAL_DIRECTION_1 = 1;
                final int RADIAL_DIRECTION_2 = 2;

                int directionNumber = 0;

                // The direction number comes only from attrId: 34 gives 1 and 35 gives 2. The view
                // id only picks the two coordinate sets below.
                if (attrId == 34) {
                    directionNumber = RADIAL_DIRECTION_1;
                } else {
                    directionNumber = RADIAL_DIRECTION_2;
                }

                HncParameterSet key = new HncParameterSet(32788);
                HncParameterSet key2 = new HncParameterSet(40964);
                HncParameterSet key3 = new HncParameterSet(32769);
                HncParameterSet key4 = new HncParameterSet(32769);

                if (q.itemExists(40962)) {
                    key = q.getItemSet(40962);
                    if (key == null) {
                        return result;
                    }

                    if (key.getUInt(40962) == (int) 2) {
                        key2 = key.getItemSet(40964);
                    }
                }

                // Each radial view id and the rectangular view id with the same number get
                // identical values. In the first four options every key4 item is the matching key3
                // item minus 1; for example, 1,1,0,0 gives 0,0,-1,-1. The fifth option uses 0.5
                // for all four items and zeros instead. A view id that matches none of these
                // leaves key3 and key4 empty, and they are still stored below.
                if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection1 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection1) {
                    key3.setFloat(40961, 10, 1);
                    key3.setFloat(40962, 10, 1);
                    key3.setFloat(40963, 10, 0);
                    key3.setFloat(40964, 10, 0);

                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, -1);
                    key4.setFloat(40964, 10, -1);

                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection2 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection2) {
                    key3.setFloat(40961, 10, 0);
                    key3.setFloat(40962, 10, 1);
                    key3.setFloat(40963, 10, 1);
                    key3.setFloat(40964, 10, 0);

                    key4.setFloat(40961, 10, -1);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, -1);


                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection3 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection3) {
                    key3.setFloat(40961, 10, 1);
                    key3.setFloat(40962, 10, 0);
                    key3.setFloat(40963, 10, 0);
                    key3.setFloat(40964, 10, 1);

                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, -1);
                    key4.setFloat(40963, 10, -1);
                    key4.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection4 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection4) {
                    key3.setFloat(40961, 10, 0);
                    key3.setFloat(40962, 10, 0);
                    key3.setFloat(40963, 10, 1);
                    key3.setFloat(40964, 10, 1);

                    key4.setFloat(40961, 10, -1);
                    key4.setFloat(40962, 10, -1);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRadialDirection5 || ctrl.getViewId() == R.id.IDC_WS_ObjectGradientRectangularDirection5) {
                    key3.setFloat(40961, 10, (float) 0.5);
                    key3.setFloat(40962, 10, (float) 0.5);
                    key3.setFloat(40963, 10, (float) 0.5);
                    key3.setFloat(40964, 10, (float) 0.5);

                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 0);

                }

                if (directionNumber != key2.getUInt(40961)) {
                    key2.setUInt(40961, 6, directionNumber);
                }

                key2.setItemSet(40964, key3);
                key2.setItemSet(40965, key4);

                key.setUInt(40962, 6, 2);
                key.setItemSet(40964, key2);

                q.setItemSet(40962, key);
                break;
            }

            case 36: {

                // This call runs before the view id check, so it also runs when the id matches no
                // direction and the method then returns false.
                OutlineGradientSelection(context, ctrl);

                final int LINEAR_DIRECTION_1 = 45;
                final int LINEAR_DIRECTION_2 = 135;
                final int LINEAR_DIRECTION_3 = 315;
                final int LINEAR_DIRECTION_4 = 225;
                final int LINEAR_DIRECTION_5 = 90;
                final int LINEAR_DIRECTION_6 = 270;
                final int LINEAR_DIRECTION_7 = 0;
                final int LINEAR_DIRECTION_8 = 180;

                int directionNumber = 0;

                if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection1) {
                    directionNumber = LINEAR_DIRECTION_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection2) {
                    directionNumber = LINEAR_DIRECTION_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection3) {
                    directionNumber = LINEAR_DIRECTION_3;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection4) {
                    directionNumber = LINEAR_DIRECTION_4;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection5) {
                    directionNumber = LINEAR_DIRECTION_5;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection6) {
                    directionNumber = LINEAR_DIRECTION_6;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection7) {
                    directionNumber = LINEAR_DIRECTION_7;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientLinearDirection8) {
                    directionNumber = LINEAR_DIRECTION_8;
                } else {
                    return result;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);
                HncParameterSet key3 = new HncParameterSet(32785);
                HncParameterSet key4 = new HncParameterSet(32769);

                // This is the outline path. q item 40963 holds key, key item 40971 holds key2, and
                // key2 item 40964 holds key3. Each level is reused when present, and a missing
                // level starts from a fresh set.
                if (q.itemExists(40963)) {
                    key = q.getItemSet(40963);
                    if (key == null) {
                        return result;
                    }

                    if (key.itemExists(40971)) {
                        key2 = key.getItemSet(40971);
                        if (key2 == null) {
                            return result;
                        }

                        // As on the fill path, key3 is reused only when key2 item 40962 is 2.
                        if (key2.getUInt(40962) == (int) 2) {
                            key3 = key2.getItemSet(40964);
                        }
                    }

                }

                key4.setFloat(40961, 10, 0);
                key4.setFloat(40962, 10, 0);
                key4.setFloat(40963, 10, 0);
                key4.setFloat(40964, 10, 0);
                key3.setItemSet(40965, key4);

                if (key3.getUInt(40961) != (int) 0) {
                    key3.setUInt(40961, 6, 0);
                }

                key3.setFloat(40962, 10, (float) directionNumber);
                key2.setUInt(40962, 6, 2);
                key2.setItemSet(40964, key3);

                key.setItemSet(40971, key2);
                q.setItemSet(40963, key);

                break;
            }

            case 37:
            case 38: {

                // As in case 36, this runs before the view id is examined.
                OutlineGradientSelection(context, ctrl);

                final int RADIAL_DIRECTION_1 = 1;
                final int RADIAL_DIRECTION_2 = 2;

                int directionNumber = 0;

                if (attrId == 37) {
                    directionNumber = RADIAL_DIRECTION_1;
                } else {
                    directionNumber = RADIAL_DIRECTION_2;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);
                HncParameterSet key3 = new HncParameterSet(40964);
                HncParameterSet key4 = new HncParameterSet(32769);
                HncParameterSet key5 = new HncParameterSet(32769);

                if (q.itemExists(40963)) {
                    key = q.getItemSet(40963);
                    if (key == null) {
                        return result;
                    }

                    if (key.itemExists(40971)) {
                        key2 = key.getItemSet(40971);
                        if (key2 == null) {
                            return result;
                        }

                        if (key2.getUInt(40962) == (int) 2) {
                            key3 = key2.getItemSet(40964);
                        }
                    }

                }

                // These are the same value pairs as the fill path in case 34 and 35, written into
                // the outline gradient instead.
                if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection1 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection1) {
                    key4.setFloat(40961, 10, 1);
                    key4.setFloat(40962, 10, 1);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 0);

                    key5.setFloat(40961, 10, 0);
                    key5.setFloat(40962, 10, 0);
                    key5.setFloat(40963, 10, -1);
                    key5.setFloat(40964, 10, -1);

                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection2 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection2) {
                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 1);
                    key4.setFloat(40963, 10, 1);
                    key4.setFloat(40964, 10, 0);

                    key5.setFloat(40961, 10, -1);
                    key5.setFloat(40962, 10, 0);
                    key5.setFloat(40963, 10, 0);
                    key5.setFloat(40964, 10, -1);


                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection3 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection3) {
                    key4.setFloat(40961, 10, 1);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 0);
                    key4.setFloat(40964, 10, 1);

                    key5.setFloat(40961, 10, 0);
                    key5.setFloat(40962, 10, -1);
                    key5.setFloat(40963, 10, -1);
                    key5.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection4 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection4) {
                    key4.setFloat(40961, 10, 0);
                    key4.setFloat(40962, 10, 0);
                    key4.setFloat(40963, 10, 1);
                    key4.setFloat(40964, 10, 1);

                    key5.setFloat(40961, 10, -1);
                    key5.setFloat(40962, 10, -1);
                    key5.setFloat(40963, 10, 0);
                    key5.setFloat(40964, 10, 0);

                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRadialDirection5 || ctrl.getViewId() == R.id.IDC_WS_OutlineGradientRectangularDirection5) {
                    key4.setFloat(40961, 10, (float) 0.5);
                    key4.setFloat(40962, 10, (float) 0.5);
                    key4.setFloat(40963, 10, (float) 0.5);
                    key4.setFloat(40964, 10, (float) 0.5);

                    key5.setFloat(40961, 10, 0);
                    key5.setFloat(40962, 10, 0);
                    key5.setFloat(40963, 10, 0);
                    key5.setFloat(40964, 10, 0);

                }

                if (directionNumber != key3.getUInt(40961)) {
                    key3.setUInt(40961, 6, directionNumber);
                }

                key3.setItemSet(40964, key4);
                key3.setItemSet(40965, key5);

                key2.setUInt(40962, 6, 2);
                key2.setItemSet(40964, key3);

                key.setItemSet(40971, key2);
                q.setItemSet(40963, key);

                break;
            }

            case 39: {

                final int PEN_CAP_1 = 0;
                final int PEN_CAP_2 = 1;
                final int PEN_CAP_3 = 2;

                int penCapNumber = 0;

                // An unmatched view id keeps the default 0, the same value as the first pen cap.
                if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap1) {
                    penCapNumber = PEN_CAP_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap2) {
                    penCapNumber = PEN_CAP_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenCap3) {
                    penCapNumber = PEN_CAP_3;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);

                boolean isCreateColor = false;

                // isCreateColor becomes true when there is no outline set, no 40971 entry, a null
                // entry, an entry whose item 40962 is 0, or any exception during the lookup.
                try {
                    if (q.itemExists(40963)) {
                        key = q.getItemSet(40963);

                        if (key == null) {
                            return result;
                        }

                        if ((key.itemExists(40971))) {
                            key2 = key.getItemSet(40971);

                            if (key2 == null || key2.getUInt(40962) == 0) {
                                isCreateColor = true;
                            }
                        } else {
                            isCreateColor = true;
                        }
                    } else {
                        isCreateColor = true;
                    }
                } catch (Exception e) {
                    isCreateColor = true;
                }

                // No outline fill yet: use a solid fill taken from the outline color picker
                if (isCreateColor) {
                    HncParameterSet key3 = new HncParameterSet(32783);
                    HncParameterSet key4 = new HncParameterSet(32772);

                    // The colour comes from the outline colour picker in the workspace tab that is
                    // currently selected.
                    key4 = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker), null);

                    key3.setItemSet(40962, key4);

                    // Item 40962 set to 1 marks the new solid fill. An existing fill with a
                    // nonzero kind is left untouched.
                    key2.setUInt(40962, 6, 1);
                    key2.setItemSet(40963, key3);
                }

                // Only the pen cap item changes, and the rest of the outline set is written back
                // as it was read.
                key.setUInt(40964, 6, penCapNumber);
                key.setItemSet(40971, key2);

                q.setItemSet(40963, key);

                break;
            }

            case 40: {

                // The numbering is not in button order. Join1 maps to 1, join2 to 2 and join3 to
                // 0.
                final int PEN_JOIN_1 = 1;
                final int PEN_JOIN_2 = 2;
                final int PEN_JOIN_3 = 0;

                // An unmatched view id keeps join value 1, unlike the pen cap case, which falls
                // back to 0.
                int penJoinNumber = PEN_JOIN_1;

                if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin1) {
                    penJoinNumber = PEN_JOIN_1;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin2) {
                    penJoinNumber = PEN_JOIN_2;
                } else if (ctrl.getViewId() == R.id.IDC_WS_OutlinePenJoin3) {
                    penJoinNumber = PEN_JOIN_3;
                }

                HncParameterSet key = new HncParameterSet(32789);
                HncParameterSet key2 = new HncParameterSet(32788);

                boolean isCreateColor = false;

                // This uses the same fallback rules as the pen cap case for deciding whether to
                // create a solid outline fill.
                try {
                    if (q.itemExists(40963)) {
                        key = q.getItemSet(40963);
                        if (key == null) {
                            return result;
                        }

                        if ((key.itemExists(40971))) {
                            key2 = key.getItemSet(40971);
                            if (key2 == null || key2.getUInt(40962) == 0) {
                                isCreateColor = true;
                            }
                        } else {
                            isCreateColor = true;
                        }
                    } else {
                        isCreateColor = true;
                    }
                } catch (Exception e) {
                    isCreateColor = true;
                }

                // No outline fill yet: use a solid fill taken from the outline color picker
                if (isCreateColor) {
                    HncParameterSet key3 = new HncParameterSet(32783);
                    HncParameterSet key4 = new HncParameterSet(32772);

                    key4 = com.lordedor.office.hcell.editor.hcelllib.updater.ShapeWSActor.UpdateUtil.getColorSetFromColorPick((ColorPickerCtrl) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_OutlineColorPicker), null);

                    key3.setItemSet(40962, key4);

                    key2.setUInt(40962, 6, 1);
                    key2.setItemSet(40963, key3);
                }

                // Only the pen join item changes, and the rest of the outline set is written back
                // as it was read.
                key.setUInt(40965, 6, penJoinNumber);
                key.setItemSet(40971, key2);

                q.setItemSet(40963, key);

                break;
            }

        }

        // The action read above was already released, so a fresh one is fetched to apply q. Every
        // branch that breaks out of the switch reaches this point. Only the early returns skip it,
        // and they return false.
        HclAppAction hclUpdateWrapper = frameMain.mHclViewLayout.getAppAction(45514);

        result = hclUpdateWrapper.execute(q);
        hclUpdateWrapper.release();

        return result;
    }
}
}
