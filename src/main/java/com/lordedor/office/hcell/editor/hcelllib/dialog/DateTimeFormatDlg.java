/*
 * Shows a dialog where the user picks a country and one of the date formats the document offers
 * for it. The current format is read from the parameter set in getControls. The country combo
 * drives the list: picking a country reloads it from doc.getSimpleDateList. formIndex maps each
 * list position back to the document's format index. On OK, doDataExchange(false) writes the
 * chosen format string and the country into the set, then the actor executes. The static fields
 * country and DateForm outlive a single dialog instance.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.util.ArrayList;
import java.util.Locale;

public class DateTimeFormatDlg extends HclDialog implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        List.OnSelectionChangedListener {
    
    /**
     * These indices must stay in the same order as the combo items added in initDialogInfo,
     * because the same value is used as a combo position and as the country passed to the
     * document.
     */
    private final static int HCLFIELDDATE_KOREA     = 0;
    private final static int HCLFIELDDATE_US        = 1;
    private final static int HCLFIELDDATE_JAPAN     = 2;
    private final static int HCLFIELDDATE_CHINA     = 3;
    private final static int HCLFIELDDATE_TAIWAN    = 4;
    
    private Combo comboCountry;            /// 국가 콤보박스
    private List listDateForm;             /// 날짜 형식 목록
    
    private String m_dateForm;
    /**
     * Static, so every instance shares it, but initDialogInfo recomputes it from the device locale
     * each time the dialog is built.
     */
    private static int country = 0;
    /**
     * Holds the list position accepted by the last OK, not a document format index. initDialogInfo
     * restores the list to this position on the next opening.
     */
    private static int DateForm = 0;
    
    private int selectDateIndex;

    /** Format index for each list position. */
    private final ArrayList<Integer> formIndex = new ArrayList<Integer>();

    private DialogButton ok;
    private DialogButton cancel;
    
    private HclDoc doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
    
    /**
     * Maps the device locale's country code to a combo index. Any code not listed, for example
     * "DE", falls back to HCLFIELDDATE_US (1).
     */
    private int GetCountryIndex() {
        String current = Locale.getDefault().getCountry();
        int nTemp = HCLFIELDDATE_US;
        if (current.equals("KR")) {
            nTemp = HCLFIELDDATE_KOREA;
        } else if (current.equals("US")) {
            nTemp = HCLFIELDDATE_US;
        } else if (current.equals("JP")) {
            nTemp = HCLFIELDDATE_JAPAN;
        } else if (current.equals("CN")) {
            nTemp = HCLFIELDDATE_CHINA;
        } else if (current.equals("TW")) {
            nTemp = HCLFIELDDATE_TAIWAN;
        }
        return nTemp;
    }
    
    /**
     * The index is a document-side format index, as stored in formIndex, not a list position. It
     * is resolved against the currently selected country.
     */
    private String _GetCurDateForm(int index) {
        return doc.getSimpleDateList(country, index);
    }

    /**
     * @brief 날짜 형식 관련 목록 만들기
     */
    private int _LoadDateInfo() {
        int index = _LoadDateString(country);
        // A result of -1 means no format matched m_dateForm, so the first entry is selected
        // instead.
        if (index < 0)
            index = 0;
        listDateForm.setSelectedIndex(index);
        return index;
    }
    
    private int _LoadDateString(int country) {
        int cnt = 0, i = 0;
        String dateForm = null;
        Label label = null;
        
        // Clearing both the list and formIndex keeps them in step, so list position n always maps
        // to formIndex.get(n).
        listDateForm.removeItemAll();
        formIndex.clear();
        i = -1;

        // Formats are enumerated until the document returns null, so the document must end each
        // country's sequence with null.
        for(cnt = 0; doc.getSimpleDateList(country, cnt)!=null; cnt++) {
            // Each format is rendered from the same fixed value as its list caption. A null
            // rendering skips the entry, which is why list positions and format indices can
            // differ.
            dateForm = doc.getValueFormatedText(38269.5631365741, doc.getSimpleDateList(country, cnt), null, 260, true);
            if(dateForm!=null) {
                label = new Label(context, FrameEngine.getInstance().getSkin());
                label.setCaption(dateForm);
                listDateForm.addItem(label);
                formIndex.add(cnt);
                // This compares the raw format string, not the rendered caption. If several
                // formats match, the last matching position is returned.
                if(doc.getSimpleDateList(country, cnt).equals(m_dateForm))
                    i = formIndex.size() - 1;
            }
        }
        
        return i;
    }

    private void doDataExchange(boolean read) {
        int index;
        String dateForm;
        if(read) {
            // If the item is absent, m_dateForm stays null and no list entry can match, so
            // _LoadDateInfo falls back to position 0.
            if(set.itemExists(16386))
                m_dateForm = set.getString(16386);
        }
        else {
            index = listDateForm.getSelectedIndex();
            // getSelectedIndex can be out of range, for example -1 with nothing selected. In that
            // case an empty string is stored instead of a format.
            dateForm = (index >= 0 && index < formIndex.size()) ? _GetCurDateForm(formIndex.get(index)) : null;
            dateForm = dateForm==null ? "":dateForm;
            set.setString(16386, dateForm);
            set.setUInt(16387, 8, country);
            DateForm = index;
        }
    }

    /**
     * Combo items are added in the order of the HCLFIELDDATE_ constants, so a locale index can be
     * used directly as a combo position.
     */
    private void initDialogInfo() {
        comboCountry.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_LOCALE_NAME_KOREA"));
        comboCountry.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_LOCALE_NAME_AMERICA"));
        comboCountry.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_LOCALE_NAME_JAPAN"));
        comboCountry.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_LOCALE_NAME_CHINA"));
        comboCountry.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_LOCALE_NAME_TAIWAN"));
        country = GetCountryIndex();
        comboCountry.setSelectedIndex(country);
        _LoadDateInfo();
        listDateForm.requestFocus();
        // Overrides the selection made by _LoadDateInfo with the position saved at the last OK.
        listDateForm.setSelectedIndex(DateForm);
    }

    @Override
    public void addListener() {
        comboCountry.setOnItemSelectedListener(this);

        listDateForm.setContainerType(Attribute.ContainerType.Dialog);
        listDateForm.setSelectListener(new List.OnSelectionChangedListener() {

            @Override
            public boolean onSelectionChanged(final List list, final int index, final boolean b) {
                if (selectDateIndex != listDateForm.getSelectedIndex()) {
                    selectDateIndex = listDateForm.getSelectedIndex();
                }
                return false;
            }

            @Override
            public void onRightClick(final List list, final int index) {

            }
        });

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void getControls() {
        comboCountry    = (Combo)findById(com.rallario.sdk.suitelib.R.id.IDC_COUNTRY);
        listDateForm    = (List)findById(com.rallario.sdk.suitelib.R.id.IDC_DATEFORM);

        ok= (DialogButton)findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
        cancel = (DialogButton)findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);

        // Must run before initDialogInfo, since the list matching in _LoadDateString reads
        // m_dateForm.
        doDataExchange(true);

        initDialogInfo();
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_date_style_.xml"));        
    }

    @Override
    public void onClick(View v) {
        if(v == ok) {
            doDataExchange(false);
            actor.executeAndDismiss(set, dialog);
            return;
        }
        else if(v == cancel) {
            actor.release();
            dialog.dismiss();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the country combo is handled. Changing it reloads the list and reselects the entry
        // matching m_dateForm, not the entry picked before.
        if (((Spinner) parent).getId() == comboCountry.getId()) {
            country = comboCountry.getSelectedIndex();
            _LoadDateInfo();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onSelectionChanged(List list, int index, boolean isSelected) {
        return false;
    }

    @Override
    public void onRightClick(List list, int index) {

    }

    @Override
    public void show() {
        if (dialog != null) {
            // Centers the dialog on the frame. Nothing is shown if loadDialog returned null.
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
