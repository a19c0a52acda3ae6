/*
 * A dialog with two tabs that picks paragraph numbering or a bullet for the current text and
 * writes the choice into the parameter set `set`. init loads the layout and takes `set` from the
 * actor, getControls looks up the widgets, and addListener wires the buttons and radios. show
 * first fills every control from `set` through initControl, then centres the dialog. OK writes
 * either numbering or bullet items back into `set`, then either runs it through the actor or, when
 * a parent StyleDlg was given by setParentDlg, hands it to that parent. The parent's content stays
 * hidden while this dialog is open.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.LayoutRecord;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ParaNumberBulletDlg extends  HwpDialog{

    /*********************************************
     ****************   member    ****************
     *********************************************/
    private final static String IMAGE_BULLET_PATH = "/files/hnc/Shared/Clipart/ImageBullet/";
    private Button okBtn;
    private Button cancelBtn;
    private Tab tab;
    private List numberList;
    private Spin startNumberSpin;
    private Radio frontNumberRadio;
    private Radio startNumberRadio;
    private Radio prevNumberRadio;
    private List symbolList;
    private List pictureList;
    private HwpAction action;
    /**
     * Non-null only after setParentDlg; it then decides where OK sends `set` and whose content
     * view is restored on close.
     */
    private StyleDlg styleDlg;

    @Override
    public void init() {
        // `set` is the one parameter set that every control reads from at show time and writes
        // into on OK.
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_number_para_dlg.xml"));
    }

    public void setParameter(HncParameterSet param) {
        // init replaces `set` with the actor's default, so a set passed here is kept only if this
        // is called after init.
        this.set = param;
    }

    /**
     * Takes context and actor from the parent, so a later init reads its defaults from the
     * parent's actor; the parent stays hidden until OK or close makes it visible again.
     */
    public void setParentDlg(StyleDlg styleDlg, HwpAction action) {
        this.styleDlg = styleDlg;
        this.action = action;
        context = styleDlg.context;
        actor = styleDlg.actor;
        this.styleDlg.dialog.getContentView().setControlVisible(View.GONE);
    }

    @Override
    public void getControls() {
        // Each control is found by its layout id and marked with the Dialog container type; the
        // tab is only looked up.
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(ContainerType.Dialog);
        frontNumberRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_FORNT_NUMBER}");
        frontNumberRadio.setContainerType(ContainerType.Dialog);
        startNumberRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_START_NUMBER}");
        startNumberRadio.setContainerType(ContainerType.Dialog);
        prevNumberRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_PREV_NUMBER}");
        prevNumberRadio.setContainerType(ContainerType.Dialog);
        startNumberSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_STATIC_START_NUM}");
        startNumberSpin.setContainerType(ContainerType.Dialog);

        numberList = (List) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_STATIC_PARANUM_FORMAT}");
        numberList.setContainerType(ContainerType.Dialog);

        symbolList = (List) findById("{Hwp___Group1___ActionGroup1___IDD_NUMBER_BULLET_IDC_NUMBUL_BULLET_TYPELIST_STATIC}");
        symbolList.setContainerType(ContainerType.Dialog);

        tab = (Tab) findById("{Hwp___Group1___ActionGroup1___IDD_SHEET_PARANUMBER_CAPTION}");
    }

    @Override
    public void addListener() {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 holds the numbering controls and tab 1 the bullet list; any other index
                // writes nothing, but the dialog still executes and closes.
                if (tab.getSelectTabIndex() == 0) { //paranumber tab
                    applyParaNumber();
                } else if (tab.getSelectTabIndex() == 1) { //bullet tab
                    applyBullet();
                }

                // With a parent dialog, the edited set goes to its applyChangePara instead of
                // actor.execute, so nothing is applied to the document from here.
                if (styleDlg != null) {
                    styleDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
                    styleDlg.applyChangePara(set);

                    dialog.dismiss();
                    return;
                }

                actor.execute(set);
                dialog.dismiss();
            }

            private void applyParaNumber() {
                // Stays -1 if none of the three radios is checked, and that value is what gets
                // written below.
                startTypeIndex = -1;
                ((HwpApcActivity) context).getHwpApp().getParaNumByIndex(numberList.getSelectedIndex(), set);
                // getParaNumByIndex has just filled `set` from the chosen list entry, so the start
                // options below change that fresh numbering sub-set.
                HncParameterSet paranumParamSet = set.getItemSet(24577);
                if (paranumParamSet != null) {
                    //paranumber option
                    if (frontNumberRadio.getControlChecked()) {
                        startTypeIndex = HWPNUM_TYPE_FRONT;
                    } else if (startNumberRadio.getControlChecked()) {
                        startTypeIndex = HWPNUM_TYPE_START;
                    } else if (prevNumberRadio.getControlChecked()) {
                        startTypeIndex = HWPNUM_TYPE_PREV;
                    }
                    // Item 16485 records which start radio was chosen, using the HWPNUM_TYPE
                    // values.
                    paranumParamSet.setUInt(16485, 6, startTypeIndex);

                    // Only an explicit start with a determinate spin value stores a number, in
                    // both 16484 and 16486; a spin at 5 writes 5 to each. Any other case removes
                    // 16484, so no old start number is carried over.
                    if (startTypeIndex == HWPNUM_TYPE_START && !startNumberSpin.getDoNotCare()) {
                        paranumParamSet.setUInt(16484, 7,
                                (int) startNumberSpin.getCur());
                        paranumParamSet.setUInt(16486, 7,
                                (int) startNumberSpin.getCur());
                    } else {
                        if (paranumParamSet.itemExists(16484)) {
                            paranumParamSet.removeItem(16484);
                        }
                    }
                }
            }

            private void applyBullet() {
                // Entry 0 of the symbol list stands for no bullet: 16402 becomes 0 and no bullet
                // data is fetched.
                if (symbolList.getSelectedIndex() == 0) {
                    set.setUInt(16402, 6, 0);
                    return;
                }
                actor.mActivity.getHwpApp().getBulletByIndex(symbolList.getSelectedIndex(), set);
                // 3 is the same value initControl checks in 16402 to open the bullet tab.
                set.setUInt(16402, 6, 3);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel writes nothing to `set`.
                dialog.dismiss();
            }
        });

        // All three radios share one listener, which keeps them mutually exclusive and syncs the
        // spin and the number list.
        frontNumberRadio.setOnCheckedChangeListener(radioOnCheckedChangeListener);
        startNumberRadio.setOnCheckedChangeListener(radioOnCheckedChangeListener);
        prevNumberRadio.setOnCheckedChangeListener(radioOnCheckedChangeListener);
        dialog.setDialogListener(dialogListener);
    }

    @Override
    public void show() {
        // Controls are filled from `set` on every show, so reopening reflects the current
        // parameters.
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    /*********************************************
     **********        method         *************
     *********************************************/

    private ImageList imageList = null;
    private ArrayList<String> fileList = new ArrayList<String>();
    private Bitmap backgroundBmp;

    private void initControl() {
        // Defaults only: initParaNum re-enables front and prev from the layout context, and
        // setStartNumType then picks the radio actually checked.
        frontNumberRadio.setControlEnabled(false);
        prevNumberRadio.setControlEnabled(false);
        startNumberRadio.setControlChecked(true);

        int selectIndex = 0;
        // Kept in a field as well as tested here.
        m_nFirstHeadingType = set.getInt(16402);
        if (m_nFirstHeadingType == 3) {
            // open the bullet tab unless the bullet shape kind is 1
            HncParameterSet bulletParam = set.getItemSet(24578);
            if (bulletParam == null || bulletParam.getUInt(16393) != 1) {
                selectIndex = 1;
            }
        }
        // Both tabs are filled before the tab is chosen, so switching tabs later shows populated
        // lists.
        initParaNum();

        initBulletDlg();

        tab.setSelectTabIndex(selectIndex);
    }

    private void initBulletDlg() {
        // The activity maps the bullet in `set` to a list index; scrolling keeps that entry
        // visible.
        int index = actor.mActivity.getBulletIndex(set);
        symbolList.setSelectedIndex(index);
        symbolList.scrollToIndex(index);
    }

    private void initParaNum() {
        int index = actor.mActivity.getParaNumIndex(set);
        numberList.setSelectedIndex(index);

        // Spin range is 1 to 65535. In the layout context, fields equal to 65535 disable the
        // matching radio below.
        startNumberSpin.setMin(1);
        startNumberSpin.setMax(65535);
        HncParameterSet paranumParamSet = set.getItemSet(24577);
        LayoutRecord paraNumContext = (actor.mActivity.getHwpApp()).getParaNumContext();
        // Front is enabled only when startY is not 65535, and prev only when index is not 65535.
        frontNumberRadio.setControlEnabled((paraNumContext.startY != 65535));
        prevNumberRadio.setControlEnabled((paraNumContext.index != 65535));
        if (paranumParamSet != null) {
            // A stored start of 0 is treated as unset and shown as 1; a stored 12 shows 12.
            int startNum = paranumParamSet.getInt(16484);
            if (startNum != 0) {
                startNumberSpin.setCur(startNum);
            } else {
                startNumberSpin.setCur(1);
            }
            startNumberRadio.setControlChecked(true);
        } else {
            startNumberSpin.setCur(1);
        }

        // tmpSet starts from the defaults of action 34272. Each stored numbering sub-set (28673,
        // 28674, 24577) is placed in turn into its 24577 slot, so getParaNumIndex returns the list
        // index for that start type. A missing item leaves that arrIndex entry at its previous
        // value, 0 at first.
        HncParameterSet tmpSet = new HncParameterSet(521);
        actor.mActivity.createAction(34272).isDefault(tmpSet);
        //front number
        if (!set.itemExists(28673)) {
        } else {
            tmpSet.setItemSet(24577, set.getItemSet(28673));
            arrIndex[HWPNUM_TYPE_FRONT] = actor.mActivity.getHwpApp().getParaNumIndex(tmpSet);
            Log.d("para", "para front : " + actor.mActivity.getHwpApp().getParaNumIndex(tmpSet));
        }

        //prev number
        if (!set.itemExists(28674)) {

        } else {
            tmpSet.setItemSet(24577, set.getItemSet(28674));
            arrIndex[HWPNUM_TYPE_PREV] = actor.mActivity.getHwpApp().getParaNumIndex(tmpSet);
            Log.d("para", "para prev : " + actor.mActivity.getHwpApp().getParaNumIndex(tmpSet));
        }

        //start number
        if (!set.itemExists(24577)) {

        } else {
            tmpSet.setItemSet(24577, set.getItemSet(24577));
            arrIndex[HWPNUM_TYPE_START] = actor.mActivity.getHwpApp().getParaNumIndex(tmpSet);
            Log.d("para", "para start : " + actor.mActivity.getHwpApp().getParaNumIndex(tmpSet));
        }

        setStartNumType(paraNumContext);
    }

    /**
     * These values index arrIndex and are the values written to item 16485.
     */
    private int HWPNUM_TYPE_FRONT = 0;
    private int HWPNUM_TYPE_START = 1;
    private int HWPNUM_TYPE_PREV = 2;
    // number list index for each start type (front, start, prev)
    private int[] arrIndex = new int[3];

    private void setStartNumType(LayoutRecord paraNumContext) {
        int type = actor.mActivity.getHwpView().getSelectionType();

        if (type == 0) {
            if (m_nFirstHeadingType != 1 && m_nFirstHeadingType != 0) {
                set.itemExists(24577);
            }
        }

        // startX matching startY selects front; matching index selects prev; anything else,
        // including startX of 65535, selects start. For example, startX = startY = 4 gives front.
        if (paraNumContext.startX != 65535 && paraNumContext.startX == paraNumContext.startY) {
            startTypeIndex = HWPNUM_TYPE_FRONT;
            frontNumberRadio.setControlChecked(true);
        } else if (paraNumContext.startX != 65535 && paraNumContext.startX == paraNumContext.index) {
            startTypeIndex = HWPNUM_TYPE_PREV;
            prevNumberRadio.setControlChecked(true);
        } else {
            startTypeIndex = HWPNUM_TYPE_START;
            startNumberRadio.setControlChecked(true);
        }
    }

    /**
     * Closing this dialog in any way makes the parent's hidden content visible again.
     */
    private Dialog.IDialogListener dialogListener = new Dialog.IDialogListener() {
        @Override
        public void onCloseDialog(Dialog dialog) {
            if (styleDlg != null) {
                styleDlg.dialog.getContentView().setControlVisible(View.VISIBLE);
            }
        }

        @Override
        public boolean onClickOwnCloseButton(Dialog dialog) {
            return false;
        }

    };

    View.OnClickListener startNumberClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ControlUtil.toView(frontNumberRadio) == v) {
                startNumberSpin.setControlEnabled(false);
            } else if (ControlUtil.toView(startNumberRadio) == v) {
            } else if (ControlUtil.toView(prevNumberRadio) == v) {
                startNumberSpin.setControlEnabled(true);
            }
        }
    };

    /**
     * Acts only on the newly checked radio: it unchecks the other two, records the start type,
     * enables the spin only for the start radio, then moves the number list to that type's stored
     * entry.
     */
    private CompoundButton.OnCheckedChangeListener radioOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (buttonView == ControlUtil.toView(frontNumberRadio)) {
                    prevNumberRadio.setControlChecked(false);
                    startNumberRadio.setControlChecked(false);
                    startTypeIndex = HWPNUM_TYPE_FRONT;
                }

                if (buttonView == ControlUtil.toView(startNumberRadio)) {
                    frontNumberRadio.setControlChecked(false);
                    prevNumberRadio.setControlChecked(false);
                    startTypeIndex = HWPNUM_TYPE_START;
                }

                if (buttonView == ControlUtil.toView(prevNumberRadio)) {
                    frontNumberRadio.setControlChecked(false);
                    startNumberRadio.setControlChecked(false);
                    startTypeIndex = HWPNUM_TYPE_PREV;
                }

                if (buttonView != ControlUtil.toView(startNumberRadio)) {
                    startNumberSpin.setControlEnabled(false);

                } else {
                    startNumberSpin.setControlEnabled(true);
                }
                updateNumberList();
            }
        }

        private void updateNumberList() {
            // startTypeIndex is always 0 to 2 here, because the caller has just set it from the
            // checked radio.
            numberList.setSelectedIndex(arrIndex[startTypeIndex]);
            Log.d("para", "para index : " + arrIndex[startTypeIndex] + " , " + arrIndex[0] + " , " + arrIndex[1] + " , " + arrIndex[2]);
        }
    };

    /**
     * Shared by the OK handler, setStartNumType and the radio listener; the last of these to run
     * decides what OK writes to 16485.
     */
    protected int startTypeIndex;
    /**
     * Holds item 16402 as read in initControl.
     */
    private int m_nFirstHeadingType;
}
