/*
 * Runs a dialog that edits vertical-text settings held in the actor's default parameter set.
 * show() calls initControl(), which loads the direction, direction type and header/footer flag
 * from that set into the widgets, locks controls for some selection states, and fills the apply-to
 * combo through a document action. The radio-style buttons are kept in step by the two click
 * listeners. The OK handler writes the widget state back into the same set, resolves the apply-to
 * choice through a second action, and then runs the actor with that set.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 *  hwp_vertical_text_dlg.xml
 */
public class VerticalTextDlg extends HwpDialog {

    // Components
    private Button  okBtn;
    private Button  cancelBtn;
    /**
     * Portrait and landscape form a two-button group kept exclusive by directionClickListener; the
     * OK handler writes 0 for portrait and 1 for anything else.
     */
    private Button  portraitBtn;
    private Button  landscapeBtn;
    /**
     * The three direction-type buttons form a group kept exclusive by directionTypeClickListener,
     * and they map to stored values 0, 1 and 2.
     */
    private Button  directionType1Btn;
    private Button  directionType2Btn;
    private Button  directionType3Btn;
    private Check   headerFooterCheck;
    private Combo   m_cApplyTo;

    /**
     * Apply-to value carried between the initial combo fill and the OK handler; it starts at 0, so
     * the first combo entry is the fallback.
     */
    private int     m_nApplyTo  = 0;

    /**
     * Reads the widgets fetched by getControls, so it fails if getControls has not run before
     * show().
     */
    private void initControl() {
        int m_nDirection = set.getUInt(28672);
        switch (m_nDirection) {
            case 0:
                portraitBtn.setChecked(true);
                break;
            case 1:
                landscapeBtn.setChecked(true);
                break;
            // Any stored direction other than 0 or 1 falls back to portrait.
            default:
                portraitBtn.setChecked(true);
                break;
        }

        int m_nDirectionType = set.getUInt(28673);
        switch (m_nDirectionType) {
        case 0:
            directionType1Btn.setChecked(true);
            break;
        case 1:
            directionType2Btn.setChecked(true);
            break;
        case 2:
            directionType3Btn.setChecked(true);
            break;
        // Unknown type values fall back to the first button, matching the header/footer rule below
        // where type 0 keeps the check disabled.
        default:
            directionType1Btn.setChecked(true);
            break;
        }

        int m_bIsHeaderFooter = set.getUInt(28674);
        // The Check widget uses 1 for checked and 2 for unchecked, so a stored 0 becomes 2 and any
        // nonzero value becomes 1.
        headerFooterCheck.setControlChecked(m_bIsHeaderFooter != 0 ? 1 : 2);
        headerFooterCheck.setControlEnabled(m_nDirectionType == 1 || m_nDirectionType == 2);

        // Runs after the radio states are set, because it may clear portrait and landscape and
        // then picks bitmaps from the resulting state.
        initDlgCtrl();
        updateSectionApplyCombo(true);
    }

    // 셀 선택, 목록 유형 1 또는 읽기 전용일 때 컨트롤을 비활성화한다.
    private void initDlgCtrl() {
        HwpApcActivity hwpApc = (HwpApcActivity) context;
        int nSleType = hwpApc.getHwpView().getSelectionType();
        int nListType = hwpApc.getHwpView().getListType();
        boolean bReadOnly = false;
        // The read-only flag counts only when the item exists and equals 1; a missing item leaves
        // the dialog editable.
        if (set.itemExists(28675)
                && (set.getInt(28675) == 1)) {
            bReadOnly = true;
        }

        // Selection types 8 and 16, list type 1 and read-only all lock orientation, header/footer
        // and apply-to, but only type 8 also locks the direction-type buttons.
        if (nSleType == 8 || nSleType == 16 || nListType == 1 || bReadOnly) {
            if (nSleType == 8) {
                directionType1Btn.setEnabled(false);
                directionType2Btn.setEnabled(false);
                directionType3Btn.setEnabled(false);
            }
            headerFooterCheck.setControlEnabled(false);
            m_cApplyTo.setEnabled(false);
            portraitBtn.setEnabled(false);
            portraitBtn.setChecked(false);
            landscapeBtn.setEnabled(false);
            // With both orientation buttons cleared, updateBitmapButton falls to the landscape
            // images and the OK handler stores direction 1.
            landscapeBtn.setChecked(false);
        }

        updateBitmapButton();
    }

    // 세로쓰기 "가로" or "세로"일 때 이미지 리소스 변경
    private void updateBitmapButton() {
        // The direction-type buttons show portrait artwork only while portrait is checked; in
        // every other state they show landscape artwork.
        if(portraitBtn.getChecked()) {
            directionType1Btn.setBitmap(ActionUtil.loadBitmap(context, R.drawable.hwp_verticaltext_port_dir_one));
            directionType2Btn.setBitmap(ActionUtil.loadBitmap(context, R.drawable.hwp_verticaltext_port_dir_two));
            directionType3Btn.setBitmap(ActionUtil.loadBitmap(context, R.drawable.hwp_verticaltext_port_dir_three));
        } else {
            directionType1Btn.setBitmap(ActionUtil.loadBitmap(context, R.drawable.hwp_verticaltext_land_dir_one));
            directionType2Btn.setBitmap(ActionUtil.loadBitmap(context, R.drawable.hwp_verticaltext_land_dir_two));
            directionType3Btn.setBitmap(ActionUtil.loadBitmap(context, R.drawable.hwp_verticaltext_land_dir_three));
        }
        // Each button is redrawn so the new bitmap shows without waiting for another layout pass.
        directionType1Btn.invalidateView();
        directionType2Btn.invalidateView();
        directionType3Btn.invalidateView();
    }

    /**
     * 초기화 시 구역 적용 범위 콤보를 채우고, 아니면 선택한 적용 범위를 반영한다.
     */
    private void updateSectionApplyCombo(boolean bInit)
    {
        // A separate scratch set carries the request and reply of the apply-to actions, so the
        // dialog's own set gets only the final value at the end.
        HncParameterSet cSet = new HncParameterSet(12296);

        if (bInit) {
            if (set.itemExists(28684)) {
                // A stored apply-to value is passed to action 34033 as the starting choice;
                // without it the field keeps its current value.
                m_nApplyTo = set.getUInt(28684);
            }

            cSet.setUInt(28672, 6, m_nApplyTo);
            HwpAction cAction = ((HwpApcActivity) context).createAction(34033);
            cAction.execute(cSet);
            cAction.release();

            // The action's reply holds the combo captions as a string array and the chosen index
            // as an int; a null array leaves the combo empty and the index unchanged.
            HncParameterArray infoArray = cSet.getItemArray(28673);

            if (infoArray != null) {
                for (int i = 0; i < infoArray.getCount(); ++i) {
                    m_cApplyTo.addItem(infoArray.getString(i));
                }

                m_nApplyTo = cSet.getInt(28674);
                // A reply index of -1 becomes 0, so the first caption is selected.
                if(m_nApplyTo == -1)
                    m_nApplyTo = 0;
            }
            m_cApplyTo.setSelectedIndex(m_nApplyTo);
        } else {
            // The selected combo index goes to action 34032, which returns the value stored under
            // 28684 in the dialog's set.
            cSet.setInt(28674, 5, m_cApplyTo.getSelectedIndex());

            HwpAction cAction = ((HwpApcActivity) context).createAction(34032);
            cAction.execute(cSet);
            cAction.release();

            m_nApplyTo = cSet.getUInt(28672);
            set.setUInt(28684, 6, m_nApplyTo);
        }
    }

    @Override
    public void addListener() {
        // The write-back order matters: the apply-to value must be in set before
        // actor.execute(set) runs, and the dialog is dismissed only afterward.
        okBtn.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 세로쓰기 "방향"
                    set.setUInt(28672, 6, (portraitBtn.getChecked() ? 0 : 1));
                    // 세로쓰기 "형식"
                    int m_nDirectionType = directionType1Btn.getChecked() ? 0 : (directionType2Btn.getChecked() ? 1 : 2);
                    set.setUInt(28673, 7, m_nDirectionType);
                    // 머리말/꼬리말 포함 여부
                    int m_bIsHeaderFooter = headerFooterCheck.getControlChecked() == 1 ? 1 : 0;
                    set.setUInt(28674, 9, m_bIsHeaderFooter);
                    // 위젯에 바인딩된 값을 다시 가져온다. 결과를 표시하기 위해 강제로 바이딩값을 초기화한다.
                    headerFooterCheck.setControlChecked(set.getUInt(28674) == 0 ? 2 : 1);
                    // 적용 범위
                    updateSectionApplyCombo(false);
                    actor.execute(set);
                    dialog.dismiss();
                }
            }
        );

        cancelBtn.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }
        );

        // 가로 or 세로
        portraitBtn.setOnClickListener(directionClickListener);
        landscapeBtn.setOnClickListener(directionClickListener);

        // 방향
        directionType1Btn.setOnClickListener(directionTypeClickListener);
        directionType2Btn.setOnClickListener(directionTypeClickListener);
        directionType3Btn.setOnClickListener(directionTypeClickListener);

    }

    /**
     * 방향 클릭시 이벤트 핸들러
     */
    private View.OnClickListener directionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Views are compared by reference, so only these two buttons have an effect; each
            // click sets both states and refreshes the direction artwork.
            if(portraitBtn == view) {
                portraitBtn.setChecked(true);
                landscapeBtn.setChecked(false);
                updateBitmapButton();
            } else if (landscapeBtn == view) {
                portraitBtn.setChecked(false);
                landscapeBtn.setChecked(true);
                updateBitmapButton();
            }
        }
    };

    /**
     * 방향2 클릭시 이벤트 핸들러
     */
    private View.OnClickListener directionTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Choosing type 1 disables the header/footer check and types 2 or 3 enable it, the
            // same rule initControl applies to stored values 0, 1 and 2.
            if(directionType1Btn == view) {
                directionType1Btn.setChecked(true);
                directionType2Btn.setChecked(false);
                directionType3Btn.setChecked(false);
                headerFooterCheck.setControlEnabled(false);
            } else if (directionType2Btn == view) {
                directionType1Btn.setChecked(false);
                directionType2Btn.setChecked(true);
                directionType3Btn.setChecked(false);
                headerFooterCheck.setControlEnabled(true);
            } else if (directionType3Btn == view) {
                directionType1Btn.setChecked(false);
                directionType2Btn.setChecked(false);
                directionType3Btn.setChecked(true);
                headerFooterCheck.setControlEnabled(true);
            }
        }
    };

    @Override
    public void getControls() {
        // Button
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);

        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        portraitBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_VERTICAL_TEXT_IDC_RADIO_PORTRAIT}");
        portraitBtn.setContainerType(Attribute.ContainerType.Dialog);

        landscapeBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_VERTICAL_TEXT_IDC_RADIO_LANDSCAPE}");
        landscapeBtn.setContainerType(Attribute.ContainerType.Dialog);

        directionType1Btn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_VERTICAL_TEXT_IDC_RADIO_DIRECTION_TYPE_1}");
        directionType1Btn.setContainerType(Attribute.ContainerType.Dialog);

        directionType2Btn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_VERTICAL_TEXT_IDC_RADIO_DIRECTION_TYPE_2}");
        directionType2Btn.setContainerType(Attribute.ContainerType.Dialog);

        directionType3Btn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_VERTICAL_TEXT_IDC_RADIO_DIRECTION_TYPE_3}");
        directionType3Btn.setContainerType(Attribute.ContainerType.Dialog);

        // Check
        headerFooterCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_VERTICAL_TEXT_IDC_CHECK_HEADER_FOOTER}");
        headerFooterCheck.setContainerType(Attribute.ContainerType.Dialog);

        // Combo
        m_cApplyTo = (Combo) findById("{Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_APPLYTO_WHOLE_DOCUMENT}");
    }

    @Override
    public void init() {
        // The context must be the HwpApcActivity, because initDlgCtrl and updateSectionApplyCombo
        // cast it to reach the view and to create actions.
        this.context = this.actor.getContext();
        // The default parameter set is both the source of the initial values and the target that
        // the OK handler fills and passes back to the actor.
        this.set = this.actor.getDefault();

        this.dialog = Loader.getInstance().loadDialog(
                this.context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "hwp_vertical_text_dlg.xml")
        );
    }

    @Override
    public void show() {
        initControl();

        if(this.dialog!=null) {
            // A dialog that fails to load is not shown, but initControl has already run on the
            // widgets.
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER,0,0);
        }
    }
}
