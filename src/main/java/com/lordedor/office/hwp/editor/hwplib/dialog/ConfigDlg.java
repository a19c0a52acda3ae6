/*
 * Shows the editor preferences dialog: it loads its layout, fills the widgets from shared
 * preferences and HwpApp properties, and writes them back when OK is pressed. The dialog's own
 * init loads the layout. getControls must then assign the widget fields before show runs
 * initControl, because initControl and the listeners dereference those fields. Auto-save intervals
 * go through HspSharedPreferences as numeric strings, where "0" means off. Check states use 1 for
 * checked and 2 for unchecked throughout. The skin and the combo index captured in initControl are
 * kept in fields so the OK handler can tell whether the UI type was changed.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class ConfigDlg extends HwpDialog {

    // 스핀 버튼을 추가
    private Spin timedinterval;
    private Spin idleinterval;

    private Check savepasswd;
    private Check timedautosave;
    private Check idleautosave;
    private Check movetofirstpos;
    private Check outlinestyle;
    private Check doubleclickedit;
    private Check movecelltab;
    private Spin fontSizeSpin;
    private Button okBtn;

    private Button cancelBtn;
    private GroupBox customGroupBox;
    private Combo uiTypeCombo;
    /**
     * Baseline combo index recorded by initControl; it starts at -1 and is compared with the
     * current selection on OK to decide whether the theme changed.
     */
    private int prevUITypeComboIndex;
    boolean forProduct;
    /**
     * Cached in initControl from the combo's skin and reused by the OK handler, so initControl
     * must have run before OK is pressed.
     */
    ISkin skin;


    public ConfigDlg() {
        super();
        forProduct = true;
        customGroupBox = null;
        skin = null;
        uiTypeCombo = null;
        prevUITypeComboIndex = -1;
    }

    /**
     * Runs on every show, so the widgets are reloaded from the stored values each time the dialog
     * opens, discarding unsaved edits from a previous opening.
     */
    private void initControl() {
        HwpApp hwpApp = actor.mActivity.getHwpApp();

        double incrementalAutoSaveTime;
        double idleAutoSaveTime;
        int initialAutoSaveInterval;
        int initialIdleAutoSaveInterval;

        final int DEFAULT_AUTO_SAVE_VALUE_MIN = 1;
        final int DEFAULT_AUTO_SAVE_VALUE_MAX = 60;

        timedinterval.setMin(DEFAULT_AUTO_SAVE_VALUE_MIN); // 1
        timedinterval.setMax(DEFAULT_AUTO_SAVE_VALUE_MAX); // 60
        timedinterval.setDecimal(0);

        idleinterval.setMin(10);
        idleinterval.setMax(360);
        idleinterval.setDecimal(0);

        // Config 정보 현재 설정 값 대입하기 위해서.
        incrementalAutoSaveTime = Double
                .valueOf(HspSharedPreferences.getString("pref_autosave_time", "3"));
        idleAutoSaveTime = Double
                .valueOf(HspSharedPreferences.getString("pref_idleautosave_time", "0"));

        // 자동 저장 간격
        initialAutoSaveInterval = (int) incrementalAutoSaveTime;
        if (initialAutoSaveInterval < DEFAULT_AUTO_SAVE_VALUE_MIN) {
            initialAutoSaveInterval = 3;
        } else if (initialAutoSaveInterval > DEFAULT_AUTO_SAVE_VALUE_MAX) {
            initialAutoSaveInterval = DEFAULT_AUTO_SAVE_VALUE_MAX;
        }
        timedinterval.setCur(initialAutoSaveInterval);

        // The default "0" clamps up to 10, so with idle auto-save off the spinner still shows a
        // valid 10.
        initialIdleAutoSaveInterval = (int) idleAutoSaveTime;
        if (initialIdleAutoSaveInterval < 10) {
            initialIdleAutoSaveInterval = 10;
        } else if (initialIdleAutoSaveInterval > 360) {
            initialIdleAutoSaveInterval = 360;
        }
        idleinterval.setCur(initialIdleAutoSaveInterval);

        // 자동 저장 간격
        boolean autosave = (incrementalAutoSaveTime > 0 ? true : false);
        boolean idleautosave = (idleAutoSaveTime > 0? true : false);

        // 자동 저장 간격
        DebugLog.d("saveTest", "configdlg init Hwp.HWPSAVEOPTION_DO_TIMED_AUTOSAVE" + incrementalAutoSaveTime);
        // 1 marks the check as checked and 2 as unchecked, the same encoding the OK and check
        // listeners test for.
        this.timedautosave.setControlChecked(autosave ? 1 : 2);
        DebugLog.d("saveTest", "configdlg init Hwp.HWPSAVEOPTION_DO_IDLE_AUTOSAVE" + idleAutoSaveTime);
        this.idleautosave.setControlChecked(idleautosave ? 1 : 2);

        // 다른 이름으로 저장시 암호 유지
        boolean savePasswdWhenSaveAs = hwpApp.getBooleanProperty(40);
        this.savepasswd.setControlChecked(savePasswdWhenSaveAs ? 1 : 2);
        // 새 문서의 첫 쪽으로 이동
        boolean moveToFirstPosWhenCreateNewDoc = hwpApp.getBooleanProperty(82);
        this.movetofirstpos.setControlChecked(moveToFirstPosWhenCreateNewDoc ? 1 : 2);
        // 아웃라인으로 변환시 스타일 유지
        boolean outlineViewUsingStyle = hwpApp.getBooleanProperty(19);
        this.outlinestyle.setControlChecked(outlineViewUsingStyle ? 1 : 2);
        // 마우스 더블클릭 시 캐럿 자동 정렬
        boolean selectArrangeOnDblClick = hwpApp.getBooleanProperty(20);
        this.doubleclickedit.setControlChecked(selectArrangeOnDblClick ? 1 : 2);
        // 표 안에서 탭을 누를 때 다음 셀로 이동
        boolean tabMoveCellInTable = hwpApp.getBooleanProperty(21);
        this.movecelltab.setControlChecked(tabMoveCellInTable ? 1 : 2);

        forProduct = true;
        // The combo must already be assigned by getControls here, or this call throws.
        skin = uiTypeCombo.getSkin();
        if (forProduct) {
            // A skin that is neither toolbox nor touch UI gets no theme choice: the custom group
            // box and the Others tab item are hidden, and prevUITypeComboIndex stays -1. The OK
            // handler skips the theme change because the box is no longer visible.
            if (!skin.isToolBoxUI() && !skin.isTouchUI()) {
                if (customGroupBox != null) {
                    customGroupBox.setControlVisible(View.GONE);
                    Tab preferenceTabCtrl = (Tab) findById("{Hwp___Group3___ActionGroup3___IDD_SHEET_PREFERENCE_CAPTION}");
                    if (preferenceTabCtrl != null) {
                        TabItem item = preferenceTabCtrl.findTabItemById(
                                FrameEngine.getInstance().getStringManager().getIdByString(
                                        context, "{IDS_Others}"));
                        if (item != null) {
                            preferenceTabCtrl.setVisibleTabItem(item, false);
                        }
                    }
                }
            } else {
                // Toolbox is tested first, so a skin reporting both types selects index 0. The
                // chosen index also becomes the baseline for change detection.
                if (skin.isToolBoxUI()) {
                    uiTypeCombo.setSelectedIndex(0);
                    prevUITypeComboIndex = 0;
                } else if (skin.isTouchUI()) {
                    uiTypeCombo.setSelectedIndex(1);
                    prevUITypeComboIndex = 1;
                }
            }
        } else {
            uiTypeCombo.removeAllItems();

            // Lists every UI type the skin reports and selects the current one, recording it as
            // the baseline.
            Attribute.UIType uiTypeList[] = skin.getUITypeList();
            for (Attribute.UIType uiType : uiTypeList) {
                uiTypeCombo.addItem(uiType.toString());
            }

            uiTypeCombo.setSelectedIndex(skin.getCurrentUITypeIndex());
            prevUITypeComboIndex = skin.getCurrentUITypeIndex();
        }

        HncParameterSet getset = new HncParameterSet(515);
        // The spinner shows 10 unless the app returns the normal character shape. It also falls
        // back to 10 when the shape lacks item 16447; otherwise that item is converted with
        // UnitConverter.hundredthsToFloat.
        fontSizeSpin.setCur(10);
        if (hwpApp.getNormalDocCharShape(getset)) {
            float fontSize;
            if(getset.itemExists(16447)){
                int actualFontSize = getset.getInt(16447);
                fontSize = UnitConverter.hundredthsToFloat(actualFontSize);
            }else{
                fontSize = 10;
            }
            fontSizeSpin.setCur(fontSize);
        }
    }


    @Override
    public void addListener() {
        this.okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HwpApp pkg = actor.mActivity.getHwpApp();

                // 다른 이름으로 저장 시암호 유지
                pkg.setProperty(40, savepasswd.getControlChecked() == 1);
                // 새 문서의 첫 쪽으로 이동
                pkg.setProperty(82, movetofirstpos.getControlChecked() == 1);
                // 아웃라인으로 변환시 스타일 유지
                pkg.setProperty(19, outlinestyle.getControlChecked() == 1);
                // 마우스 더블클릭시 캐럿 자동 정렬
                pkg.setProperty(20, doubleclickedit.getControlChecked() == 1);
                // 표 안에서 탭을 누를 때 다음 셀로 이동
                pkg.setProperty(21, movecelltab.getControlChecked() == 1);

                // 문서 자동 저장 간격
                if (timedautosave.getControlChecked() == 1) {
                    // An unchecked box stores "0", which initControl reads back as disabled, while
                    // the spinner value is discarded.
                    HspSharedPreferences.putString("pref_autosave_time", String.valueOf(timedinterval.getCur()));
                } else {
                    HspSharedPreferences.putString("pref_autosave_time", String.valueOf(0));
                }

                if (idleautosave.getControlChecked() == 1) {
                    HspSharedPreferences.putString("pref_idleautosave_time", String.valueOf(idleinterval.getCur()));
                } else {
                    HspSharedPreferences.putString("pref_idleautosave_time", String.valueOf(0));
                }

                HncParameterSet getset = new HncParameterSet(515);
                // 기본 글자 모양 지정
                getset.setInt(16447, 2, UnitConverter.floatToHundredths((float) Double.valueOf(fontSizeSpin.getCur()).floatValue()));
                pkg.setNormalDocCharShape(getset);

                // The theme is applied only if the custom box exists, is visible and the selection
                // differs from the baseline. With the hidden-box case this also avoids comparing
                // against -1.
                if (customGroupBox != null && customGroupBox.getControlVisible() == View.VISIBLE && prevUITypeComboIndex != uiTypeCombo.getSelectedIndex()) {
                    if (forProduct) {
                        // changeTheme receives no index, unlike changeUIType, so the combo
                        // selection is not passed to it.
                        skin.changeTheme();
                    } else {
                        skin.changeUIType(uiTypeCombo.getSelectedIndex());
                    }

                    String nextMessage = context.getResources().getString(R.string.IDS_ProgramTheme_Change_msg);
                    new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.ErrorType,
                            context.getResources().getString(R.string.hwp_app_name),
                            nextMessage).show();
                }

                // Runs on every OK press, whether or not the theme changed.
                dialog.dismiss();
            }
        });

        this.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        this.timedautosave.setOnCheckedListener(new Check.OnCheckedListener() {

            @Override
            public boolean onCheckedChanged(Check view, int isChecked) {


                    // State 2 (unchecked) disables the interval spinner and any other state
                    // enables it, so the spinner can only be edited while its auto-save is on.
                    if (isChecked == 2) {
                        timedinterval.setControlEnabled(false);
                    } else {
                        timedinterval.setControlEnabled(true);
                    }

                return false;
            }
        });

        this.idleautosave.setOnCheckedListener(new Check.OnCheckedListener() {

            @Override
            public boolean onCheckedChanged(Check view, int isChecked) {
                if (isChecked == 2) {
                    idleinterval.setControlEnabled(false);
                } else {
                    idleinterval.setControlEnabled(true);
                }

                return false;
            }
        });
    }

    @Override
    public void getControls() {

        okBtn = (Button) findById(R.id.IDC_Ok);
        // Both buttons are marked as dialog-container controls, as is done for buttons in
        // DeleteCtrlMarkDlg as well.
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        timedautosave = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_TIMED_AUTOSAVE}");
        timedinterval = (Spin) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_SPIN_TIMED_AUTOSAVE}");
        idleautosave = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_IDLE_AUTOSAVE}");
        idleinterval = (Spin) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_SPIN_IDLE_AUTOSAVE}");
        savepasswd = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_SAVE_WITH_PASSWD}");
        movetofirstpos = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHECK_MOVE_TO_FIRST_POS}");
        outlinestyle = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_OUTLINE_STYLE}");
        doubleclickedit = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_ANYCURSOR_EDIT}");
        movecelltab = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDC_CHK_TABLE_TAB_MOVE_CELL}");

        // customGroupBox may be null if the layout lacks it; initControl and the OK handler both
        // test for that.
        customGroupBox = (GroupBox) findById("{IDS_Custom}");
        uiTypeCombo = (Combo) findById("{IDS_ProgramTheme}");
        fontSizeSpin = (Spin) findById("{Hwp___Group3___ActionGroup3___IDD_PREFERENCE_EDIT_IDS_CHAR_SIZE}");

    }

    @Override
    public void init() {

        context = this.actor.getContext();
        set = this.actor.getDefault();
        // Phone UI skins load the "p_" layout variant, and other skins load the default layout.
        boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();

        dialog = Loader.getInstance().loadDialog(context,
            FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
                context, isPhoneUI == true ? "p_hwp_config_dlg.xml" : "hwp_config_dlg.xml"));
    }

    @Override
    public void show() {
        // initControl runs even when loading the dialog failed; only the display is guarded by the
        // null check.
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER,
                    0, 0);
        }
    }
}
