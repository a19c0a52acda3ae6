/*
 * Builds a header/footer dialog where the user picks header or footer, which pages it applies to
 * (both, odd or even), a template row and a page-number format. The OK button writes these choices
 * into set and hands it to actor. Radio exclusivity is kept by two shared click listeners that
 * check one radio and clear the others by hand. The format combo is enabled only while a template
 * row other than 0 is selected, both at startup and on every selection change. getControls
 * supplies the widgets used by addListener and show, and init supplies set and dialog.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class HeaderFooterDlg extends HwpDialog {
    private Button mOkBtn;
    private Button mCancelBtn;
    private Radio mHeaderRadio;
    private Radio mFooterRadio;
    private Radio mLocationPageBothRadio;
    private Radio mLocationPageOddRadio;
    private Radio mLocationPageEvenRadio;
    private Combo mPageNumFormatCombo;
    private List mHeaderFooterTemplateList;

    /**
     * The clicked view is compared by identity with each radio's view; clicks from any other view
     * change nothing.
     */
    private android.view.View.OnClickListener headerFooterClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if ( ControlUtil.toView(mHeaderRadio) == v) {
                mHeaderRadio.setControlChecked(true);
                mFooterRadio.setControlChecked(false);
            } else if(ControlUtil.toView(mFooterRadio) == v) {
                mHeaderRadio.setControlChecked(false);
                mFooterRadio.setControlChecked(true);
            }
        }
    };

    /**
     * Same approach for the three page-location radios: exactly one is left checked after a
     * matching click.
     */
    private android.view.View.OnClickListener locationClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if ( ControlUtil.toView(mLocationPageBothRadio) == v) {
                mLocationPageBothRadio.setControlChecked(true);
                mLocationPageOddRadio.setControlChecked(false);
                mLocationPageEvenRadio.setControlChecked(false);
            } else if ( ControlUtil.toView(mLocationPageOddRadio) == v) {
                mLocationPageBothRadio.setControlChecked(false);
                mLocationPageOddRadio.setControlChecked(true);
                mLocationPageEvenRadio.setControlChecked(false);
            } else if ( ControlUtil.toView(mLocationPageEvenRadio) == v) {
                mLocationPageBothRadio.setControlChecked(false);
                mLocationPageOddRadio.setControlChecked(false);
                mLocationPageEvenRadio.setControlChecked(true);
            }
        }
    };

    /**
     * Defaults are reset on every show: header, both pages, first format row.
     * updateNumFormat(false) writes nothing.
     */
    private void initControl() {
        mHeaderRadio.setControlChecked(true);
        mLocationPageBothRadio.setControlChecked(true);
        updateNumFormat(false);
        mPageNumFormatCombo.setSelectedIndex(0);
        updateProperty(false);
    }

    /**
     * Row 0 disables the combo; any other index, including -1 when nothing is selected, enables
     * it.
     */
    private void pageNumFormatEnabled(int nIndex) {
        if ( nIndex == 0 ) {
            mPageNumFormatCombo.setControlEnabled(false);
        } else {
            mPageNumFormatCombo.setControlEnabled(true);
        }
    }

    private void updateNumFormat(boolean bSet) {
        // Maps the combo row to a code, so the combo index must be 0..8 or the lookup throws; row
        // 5, for example, writes 8.
        int[] arrCode = {0,1,2,3,4,8,13,15,16};
        if (bSet) {
            int val = arrCode[mPageNumFormatCombo.getSelectedIndex()];
            set.setInt(0x4002, 7, val);
        }
    }

    /**
     * User-input에 따라 설정값을 기록합니다.
     * @param set = true 면 userinput을 set 에 기록
     * 		    = false 면 템플릿 선택에 따라 쪽 번호 형식 사용 여부만 갱신
     */
    private void updateProperty(boolean set) {
        // The parameter set shadows the field, so the field is reached as this.set.
        int nVal = 0;

        if ( set ) {
            // Header checked gives nVal 1, which writes 0; footer checked writes 1.
            nVal = mHeaderRadio.getControlChecked() ? nVal + 1 : nVal;
            this.set.setInt(0x7001, 6, (nVal == 1) ? 0: 1);
            // Both pages writes 0, odd writes 2, and otherwise (even) writes 1.
            if(this.mLocationPageBothRadio.getControlChecked() == true){
                nVal = 0;
            } else if (this.mLocationPageOddRadio.getControlChecked() == true) {
                nVal = 2;
            } else {
                nVal = 1;
            }
            this.set.setInt(0x4000, 6, nVal);
            // The template row index is written as is, -1 if none is selected.
            nVal = this.mHeaderFooterTemplateList.getSelectedIndex();
            this.set.setInt(0x7002, 6, nVal);
        } else {
            pageNumFormatEnabled( this.mHeaderFooterTemplateList.getSelectedIndex() );
        }
    }

    /**
     * 해당 dlg 동작을 실제적용/취소 합니다.
     */
    @Override
    public void addListener() {
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both helpers write into set before actor executes it; the dialog closes
                // afterwards.
                updateProperty(true);
                updateNumFormat(true);
                actor.execute(set);
                dialog.dismiss();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mHeaderRadio.setOnClickListener(headerFooterClickListener);
        mFooterRadio.setOnClickListener(headerFooterClickListener);
        mLocationPageBothRadio.setOnClickListener(locationClickListener);
        mLocationPageOddRadio.setOnClickListener(locationClickListener);
        mLocationPageEvenRadio.setOnClickListener(locationClickListener);

        // Keeps the combo's enabled state in step with the template row whenever the selection
        // changes.
        mHeaderFooterTemplateList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List aList, int nIndex, boolean bSelected) {
                pageNumFormatEnabled(nIndex);
                return false;
            }

            @Override
            public void onRightClick(List list, int nIndex) {
            }
        });

    }

    @Override
    public void getControls() {
        // Each control is looked up in the loaded layout and marked with the Dialog container
        // type.
        mOkBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDOK}");
        mOkBtn.setContainerType(Attribute.ContainerType.Dialog);
        mCancelBtn = (Button) findById(R.id.IDC_Cancel);
        mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        mHeaderRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_TYPE_HEADER}");
        mHeaderRadio.setContainerType(Attribute.ContainerType.Dialog);
        mFooterRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_TYPE_FOOTER}");
        mFooterRadio.setContainerType(Attribute.ContainerType.Dialog);
        mLocationPageBothRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_APPLY_PAGE_BOTH}");
        mLocationPageBothRadio.setContainerType(Attribute.ContainerType.Dialog);
        mLocationPageOddRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_APPLY_PAGE_ODD}");
        mLocationPageOddRadio.setContainerType(Attribute.ContainerType.Dialog);
        mLocationPageEvenRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_APPLY_PAGE_EVEN}");
        mLocationPageEvenRadio.setContainerType(Attribute.ContainerType.Dialog);
        mPageNumFormatCombo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_PAGENUM_FORMAT_TEXT}");
        mPageNumFormatCombo.setContainerType(Attribute.ContainerType.Dialog);
        mHeaderFooterTemplateList = (List) findById("{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDC_TEMPLATE_STATIC}");
        mHeaderFooterTemplateList.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        // The dialog comes from the hwp_header_footer_dlg.xml layout and may be null, which show
        // checks.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_header_footer_dlg.xml"));
    }

    @Override
    public void show() {
        // Defaults are reset before the dialog appears, so earlier choices are not kept between
        // shows.
        initControl();
        if( dialog != null )
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0,0);
    }

}
