/*
 * Builds and runs a dialog that looks up Hanja candidates for a Hangul word, shows dictionary text
 * for the chosen candidate, and composes the string to insert in one of five formats. A caller
 * runs findHanjaStrList first, which sets hangulWord and the two candidate arrays. show then loads
 * the layout, wires the lists, radios and buttons, and calls ReloadList to fill both List
 * controls. The selection listeners keep at most one list selected. Each selection or radio change
 * flows through refreshContentText, UpdateJajun and makeResultString into mHanjaString, which
 * getResultString returns. Subclasses decide what OK and Skip do and whether Skip is enabled.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncHanjaUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Holds the lookup state between findHanjaStrList and show, so one instance serves one word at a
 * time.
 */
public abstract class ChangeChinaCommonDlg extends HWriteDlg implements ActorDialogShower {
    private Context context;
    private List hanjaList;
    private List hanjaNamesList;
    private GroupBox hanjaInputTypeGroupBox;
    private Radio hanjaRadio;
    private Radio hanjaHangulRadio;
    private Radio hangulHanjaRadio;
    private Radio hangeulHanjaDateRadio;
    private Radio hanjaHangeulDateRadio;
    private LinearPanel contentLayout;
    private TextView contentText;
    private Button okBtn;
    private Button skipBtn;
    private String contentsNone = null;
    private String hangulWord;
    private String[] mhanjaResultStrList;
    private String[] mNamesResultStrList;
    /**
     * Output format set by the radios: 0 Hanja only, 1 Hanja(Hangul), 2 Hangul(Hanja), 3 and 4 the
     * same two forms with the name date added; makeResultString switches on it.
     */
    private int mType = 0;
    protected DlgActor actor;
    private String mHanjaString;
    /**
     * Set by UpdateJajun only from names lookups and read only by formats 3 and 4.
     */
    private String nameDate;
    String hangeulHanjaDateStr;
    String hanjaHangeulDateStr;
    /**
     * Which list holds the current selection, as reported by isSelectHanjaList.
     */
    public enum SelectList{
        None,
        Hanja,
        HanjaNames
    }

    public boolean mCloseState = false;
    public Dialog dialog = null;
    /**
     * When true, findHanjaStrList converts non-Hangul input to Hangul before the lookup, and
     * ReloadHanjaList starts with the word label selected instead of the first candidate.
     */
    public boolean changeHanjaMode = false;

    private HncHanjaUtil hanjaUtil = null;

    /**
     * hangeulMode is true only when the general list was left empty. In that case the word itself
     * becomes item 0, so every names item sits one past its array element, which is why callers
     * subtract 1 when hanjaList has no items.
     */
    private void ReloadHanjaNamesList(boolean hangeulMode){
        hanjaNamesList.removeItemAll();
        // Words of three or more syllables get 4 columns, and two-syllable words get 5.
        int colNum = 4;

        //한글 글자 수가 1자인 경우 7개씩
        if(hangulWord.length() == 1)
            colNum = 7;
        else if(hangulWord.length() == 2)
            colNum = 5;

        hanjaNamesList.setColNum(colNum);

        if (hangulWord != null && hangulWord.length() > 0) {
            if(hangeulMode){
                Label label = new Label(context, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.Control);
                label.setCaption(hangulWord);
                label.setFontSizeDp(20);

                hanjaNamesList.addItem(label);
            }
        }

        for(String caption : mNamesResultStrList) {
            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Control);
            // The list shows the OnlyName form of each entry, while the raw entry stays in
            // mNamesResultStrList for the dictionary lookup.
            String identifyCaption = HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.OnlyName,caption);
            label.setCaption(identifyCaption);

            label.setFontSizeDp(20);

            hanjaNamesList.addItem(label);
        }
        // Selects the first real name, item 1 after the word label, which matches array element 0,
        // and shows its dictionary text.
        if(hangeulMode) {
            hanjaNamesList.setSelectedIndex(1);
            refreshContentText(mNamesResultStrList[hanjaNamesList.getSelectedIndex() - 1], true);
        }
        hanjaNamesList.invalidate();
    }

    /**
     * Fills contentText with the dictionary entries for findLangue plus their meaning, then
     * rebuilds the result string for whichever list is selected. Nothing further happens when the
     * search list is null or hanjaUtil rejects it.
     */
    private void UpdateJajun(String findLangue, boolean isNames) {
        if(findLangue == null)
            contentText.setText("");

        StringBuilder sb = new StringBuilder();
        ArrayList<String> searchList = hanjaUtil.getCurrentSearch(findLangue, isNames);

        if (searchList != null && hanjaUtil.isValidSearch(searchList)) {
            int lineNum = hanjaUtil.getResultSize();
            for (int idx = 0; idx < searchList.size(); idx++) {
                sb.append(searchList.get(idx));
                // Entries are grouped lineNum at a time, and the separator depends on the position
                // in the group. With lineNum 5, entries a to e become "a, b; c; d", a line break,
                // then "e", followed by a blank line unless e is the last entry. Positions past 4
                // get no separator.
                switch (idx % lineNum) {
                    case 0:
                        sb.append(", ");
                        break;
                    case 1:
                    case 2:
                        sb.append("; ");
                        break;
                    case 3:
                        sb.append("\r\n");
                        break;
                    case 4:
                        if (idx + 1 != searchList.size())
                            sb.append("\r\n\r\n");
                        break;
                }
            }

            String NameIdentifyStr = null;
            if(isNames)
            {
                // Maps the names selection to an array index: with an empty general list the word
                // label is item 0, so item 1 is element 0. A negative result leaves
                // NameIdentifyStr null.
                int nameListIndex = hanjaNamesList.getSelectedIndex();

                if(hanjaList.getCount()==0)
                    --nameListIndex;

                if(nameListIndex >= 0)
                    NameIdentifyStr = HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.DicSearch,mNamesResultStrList[nameListIndex]);
            }

            String meaning = hanjaUtil.getSearchMeaningResult(hangulWord, findLangue, NameIdentifyStr);
            if (!meaning.isEmpty()) {
                // When the entries fill more than one group, the meaning goes on top followed by a
                // blank line; otherwise it is appended after a blank line.
                if (lineNum < searchList.size()) {
                    sb
                            .insert(0, "\r\n\r\n")
                            .insert(0, meaning);
                } else {
                    sb
                            .append("\r\n\r\n")
                            .append(meaning);
                }

                if(isNames)
                {
                    // nameDate changes only when a names lookup returns a non-empty meaning, so
                    // formats 3 and 4 otherwise keep the earlier date.
                    nameDate = hanjaUtil.getmHanjaNameDate();
                }
            }

            contentText.setText(sb.toString());
            // A general item past the word label takes precedence over a names selection.
            if(hanjaList.getSelectedIndex()>0)
                makeResultString(hangulWord, findLangue, false);
            else if(hanjaNamesList.getSelectedIndex()>=0)
                makeResultString(hangulWord, findLangue, true);
        }
    }

    /**
     * Rebuilds mHanjaString from the current selection after a format change, leaving the
     * dictionary text untouched. General item i maps to element i-1; for names, the shift by one
     * applies only when hanjaList is empty.
     */
    private void changeHanjaResult(){
        int hanjaIndex = hanjaList.getSelectedIndex();

        if(hanjaIndex > 0){
            makeResultString(hangulWord, mhanjaResultStrList[hanjaIndex - 1], false);
        }
        else{
            if(hanjaNamesList.getSelectedIndex()>0 && hanjaList.getCount()==0) {
                makeResultString(hangulWord, mNamesResultStrList[hanjaNamesList.getSelectedIndex()-1], true);
            }
            else if(hanjaNamesList.getSelectedIndex()>=0) {
                makeResultString(hangulWord, mNamesResultStrList[hanjaNamesList.getSelectedIndex()], true);
            }
        }
    }

    /**
     * The two date formats stay enabled only while the names list holds the selection, because
     * only names lookups set nameDate. Otherwise a checked date format falls back to the
     * Hanja-only radio and both date radios are disabled.
     */
    private void changeStatusRadio(boolean enable){
        if(isNullRadio())
            return;

        hanjaRadio.setControlEnabled(enable);
        hanjaHangulRadio.setControlEnabled(enable);
        hangulHanjaRadio.setControlEnabled(enable);
        hangeulHanjaDateRadio.setControlEnabled(enable);
        hanjaHangeulDateRadio.setControlEnabled(enable);

        if(isSelectHanjaList() == SelectList.HanjaNames) {
            hangeulHanjaDateRadio.setControlEnabled(enable);
            hanjaHangeulDateRadio.setControlEnabled(enable);
        }
        else{
            if(hangeulHanjaDateRadio.getControlChecked() || hanjaHangeulDateRadio.getControlChecked()){
                hanjaRadio.setControlChecked(true);
                hangeulHanjaDateRadio.setControlChecked(false);
                hanjaHangeulDateRadio.setControlChecked(false);
            }
            hangeulHanjaDateRadio.setControlEnabled(false);
            hanjaHangeulDateRadio.setControlEnabled(false);
        }
    }

    /**
     * Resolves the localized {IDS_None} string on first use and returns the cached value
     * afterwards.
     */
    private String getConentsNoneString(){
        if(contentsNone == null) {
            int contentsNoneResId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_None}");
            contentsNone = FrameEngine.getInstance().getStringManager().getStringById(context, contentsNoneResId);
        }

        return contentsNone;
    }

    private void initHanjaUtil(){
        if(hanjaUtil == null)
            hanjaUtil = new HncHanjaUtil();
    }

    /**
     * show looks up the radios only for the non-phone layout, so phone UI counts as having none.
     * Any one of the five fields being null also returns true.
     */
    private boolean isNullRadio(){
        if(isPhoneUI())
            return true;

        if(hanjaRadio == null || hanjaHangulRadio == null || hangulHanjaRadio == null ||
                hangeulHanjaDateRadio == null || hanjaHangeulDateRadio == null)
            return true;

        return false;
    }

    private boolean isPhoneUI() {
        return FrameEngine.getInstance().getSkin().isPhoneUI();
    }

    /**
     * hanjaList is checked first, so it wins if both lists report a selection.
     */
    private SelectList isSelectHanjaList(){
        if(hanjaList != null && hanjaList.getSelectedIndex() >= 0 )
            return SelectList.Hanja;
        else if(hanjaNamesList != null && hanjaNamesList.getSelectedIndex() >= 0 )
            return SelectList.HanjaNames;
        else
            return SelectList.None;
    }

    /**
     * For word W, candidate H and name date D, type 0 gives H, 1 gives H(W), 2 gives W(H), 3 gives
     * W(H, D) and 4 gives H(W, D). Any other type sets null.
     */
    private void makeResultString(String word, String hanja, boolean isNamesList) {
        if(isNamesList)
            hanja = HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.OnlyName, hanja);

        switch (mType) {
            case 0:
                mHanjaString = hanja;
                break;
            case 1:
                mHanjaString = hanja + "(" + word + ")";
                break;
            case 2:
                mHanjaString = word + "(" + hanja + ")";
                break;
            case 3:
                mHanjaString = word + "(" + hanja + ", " + nameDate + ")";
                break;
            case 4:
                mHanjaString = hanja + "(" + word + ", " + nameDate + ")";
                break;
            default:
                mHanjaString = null;
                break;
        }
    }

    /**
     * The word itself is item 0 and each candidate follows it, so item i shows
     * mhanjaResultStrList[i-1].
     */
    public void ReloadHanjaList() {
        hanjaList.removeItemAll();
        int colNum = 4;

        if(hangulWord.length() == 1)
            colNum = 7;
        else if(hangulWord.length() ==2)
            colNum = 5;

        hanjaList.setColNum(colNum);

        if (hangulWord != null && hangulWord.length() > 0) {
            Label label = new Label(context, FrameEngine.getInstance().getSkin());

            label.setContainerType(Attribute.ContainerType.Control);
            label.setCaption(hangulWord);
            label.setFontSizeDp(20);

            hanjaList.addItem(label);
        }

        for(String caption : mhanjaResultStrList) {
            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Control);

            label.setCaption(caption);
            label.setFontSizeDp(20);

            hanjaList.addItem(label);
        }

        if(mhanjaResultStrList.length > 0) {
            // In change mode the word label is preselected: the result becomes that caption, the
            // radios are disabled and the dictionary pane is cleared. Otherwise the first
            // candidate is selected and its text shown.
            if(changeHanjaMode)
                hanjaList.setSelectedIndex(0);
            else
                hanjaList.setSelectedIndex(1);
            if(hanjaList.getSelectedIndex() != 0)
                refreshContentText(mhanjaResultStrList[hanjaList.getSelectedIndex() - 1], false);
            else{
                mHanjaString = hanjaList.getListItem(0).getCaption();
                changeStatusRadio(false);
                contentText.setText("");
            }
        }

        hanjaList.invalidate();
    }

    /**
     * Fills both lists from the current arrays, treating a null array as empty. The names list
     * gets the leading word label only when the general list stayed empty.
     */
    public void ReloadList(){
        initHanjaUtil();
        boolean isRefreshedHangeulList = false;

        if(mhanjaResultStrList != null && mhanjaResultStrList.length > 0) {
            ReloadHanjaList();
            isRefreshedHangeulList = true;
        } else {
            hanjaList.removeItemAll();
        }

        if(mNamesResultStrList != null && mNamesResultStrList.length > 0)
            ReloadHanjaNamesList(!isRefreshedHangeulList);
        else
            hanjaNamesList.removeItemAll();

        // The radios are disabled when the selected item is the word label. That is item 0 of
        // hanjaList when it was filled, or item 0 of the names list otherwise.
        if((isRefreshedHangeulList && hanjaList.getSelectedIndex() == 0) || (!isRefreshedHangeulList && hanjaNamesList.getSelectedIndex() == 0))
            changeStatusRadio(false);
        else
            changeStatusRadio(true);
    }

    public void checkSkipBtnEnabled(){
        skipBtn.setControlEnabled(checkSkipEnabled());
    }

    /**
     * Returns false for null input, or when neither lookup finds anything, leaving the previous
     * word and arrays in place. Names are looked up only for words longer than one character,
     * using the word plus the identify suffix as key, so a one-syllable word can only yield
     * general candidates.
     */
    public boolean findHanjaStrList(String findHangul) {
        boolean valid = false;
        if(findHangul == null)
            return valid;

        // Only in change mode is non-Hangul input turned into Hangul before the lookup.
        if(!isKorean(findHangul) && changeHanjaMode) {
            changeHanjaMode = true;
            findHangul = HncHanjaUtil.getHanjaToHangul(findHangul);
        }
        if (hanjaUtil == null)
            hanjaUtil = new HncHanjaUtil();

        ArrayList<String> strList = hanjaUtil.getHanjaArray(findHangul);
        String[] hanjaResult = null;
        String[] namesResult = null;
        if (strList != null && strList.size() > 0) {
            // The arrays are replaced together only when the lookup finds any entries. A lookup
            // that finds nothing keeps the previous contents.
            hanjaResult = strList.toArray(new String[strList.size()]);
            valid = true;
        }

        if( 1 < findHangul.length()) {
            strList = hanjaUtil.getHanjaArray(findHangul + HncHanjaUtil.getIdentifySuffix());
            if (strList != null && strList.size() > 0) {
                if (!valid) mhanjaResultStrList = null;
                namesResult = strList.toArray(new String[strList.size()]);
                valid = true;
            }
        }

        // Both arrays are assigned together, so a side with no hits becomes null, which ReloadList
        // treats as empty.
        if (valid) {
            hangulWord = findHangul;
            mhanjaResultStrList = hanjaResult;
            mNamesResultStrList = namesResult;
        }

        return valid;
    }

    public int getInputType() {
        return  mType;
    }

    /**
     * Null until a selection builds it, and also null when mType is outside 0 to 4.
     */
    public String getResultString() {
        return mHanjaString;
    }

    /**
     * Returns true as soon as one character is in a Hangul jamo, compatibility jamo or syllable
     * block. Mixed text counts as Korean, and an empty string does not.
     */
    public boolean isKorean(String s){
        boolean isKorean = false;
        for(int i = 0; i < s.length(); i++) {
            Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(s.charAt(i));
            if (unicodeBlock == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO ||
                    unicodeBlock == Character.UnicodeBlock.HANGUL_JAMO ||
                    unicodeBlock == Character.UnicodeBlock.HANGUL_SYLLABLES) {
                isKorean = true;
                break;
            }
        }

        return isKorean;
    }


    /**
     * While any list has a selection, caps the dictionary text width at the group box's natural
     * width. Then refreshes the pane for the general candidate or the name given by findLangue.
     */
    public void refreshContentText(String findLangue, boolean isNamesList){
        if(isSelectHanjaList() != SelectList.None) {
            Control groupBox = hanjaInputTypeGroupBox;
            if (groupBox != null && groupBox.getControlVisible() == View.VISIBLE) {
                // measure with unspecified specs (0, 0) to get the natural width
                hanjaInputTypeGroupBox.getNativeWidget().measure(0, 0);
                contentText.setMaxWidth(hanjaInputTypeGroupBox.getMeasuredWidth());
            }
        }

        if(!isNamesList && hanjaList.getSelectedIndex() > 0) {
            if (hanjaList.getSelectedIndex() <= 0) {
                UpdateJajun(null, isNamesList);
            } else {
                UpdateJajun(findLangue, isNamesList);
            }
        }

        // The names branch runs for a names item past 0, or for names item 0 when the general list
        // has items. In the second case the names list has no word label, so item 0 is a real
        // name.
        if((isNamesList && hanjaNamesList.getSelectedIndex() > 0) || (hanjaNamesList.getSelectedIndex() == 0 && hanjaList.getCount() > 0)) {
            UpdateJajun(HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.OnlyName, findLangue), isNamesList);
        }
    }

    /**
     * Expects findHanjaStrList to have run first, since the lists are filled from the arrays it
     * sets; if none are set, both lists stay empty. Shows the dialog only if the layout loads.
     */
    @Override
    public void show(com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor actor) {
        context = actor.getContext();

        // This local shadows the public dialog field, which this method leaves unchanged.
        final Dialog dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, isPhoneUI() ?
                        "p_common_change_china_common_dlg.xml" :"common_change_china_common_dlg.xml"));
        if (dialog == null)
            return;

        setPopupListener(dialog);

        hanjaList = (List) dialog.findById(R.id.IDS_HanjaList);
        hanjaList.setContainerType(Attribute.ContainerType.Dialog);

        hanjaNamesList = (List) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_HanjaNamesList}"));
        hanjaNamesList.setContainerType(Attribute.ContainerType.Dialog);

        // The group box and the five format radios exist only in the non-phone layout.
        if(!isPhoneUI()) {
            hanjaInputTypeGroupBox = (GroupBox) dialog.findById(R.id.IDC_HanjaInputType);
            hanjaInputTypeGroupBox.setContainerType(Attribute.ContainerType.Dialog);

            int resId = FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_OnlyHanjaName}");
            hanjaRadio = (Radio)hanjaInputTypeGroupBox.findById(resId);
            hanjaRadio.setContainerType(Attribute.ContainerType.Dialog);
            hanjaRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);

            resId = FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_HanjaHangeul}");
            hanjaHangulRadio = (Radio) hanjaInputTypeGroupBox.findById(resId);
            hanjaHangulRadio.setContainerType(Attribute.ContainerType.Dialog);
            hanjaHangulRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);


            resId = FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_HangeulHanja}");
            hangulHanjaRadio = (Radio) hanjaInputTypeGroupBox.findById(resId);
            hangulHanjaRadio.setContainerType(Attribute.ContainerType.Dialog);
            hangulHanjaRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);

            resId = FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_HangeulHanjaDate}");
            hangeulHanjaDateRadio = (Radio) hanjaInputTypeGroupBox.findById(resId);
            hangeulHanjaDateRadio.setContainerType(Attribute.ContainerType.Dialog);
            hangeulHanjaDateRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);

            resId = FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_HangeulHanjaDate}");
            hangeulHanjaDateRadio = (Radio) hanjaInputTypeGroupBox.findById(resId);
            hangeulHanjaDateRadio.setContainerType(Attribute.ContainerType.Dialog);
            hangeulHanjaDateRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);

            resId = FrameEngine.getInstance().getStringManager().getIdByString(context,"{IDS_HanjaHangeulDate}");
            hanjaHangeulDateRadio = (Radio) hanjaInputTypeGroupBox.findById(resId);
            hanjaHangeulDateRadio.setContainerType(Attribute.ContainerType.Dialog);
            hanjaHangeulDateRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);

            // Localized captions of the two date formats, read from the app's string resources.
            hangeulHanjaDateStr = context.getResources().getString(R.string.IDS_HangeulHanjaDate);
            hanjaHangeulDateStr = context.getResources().getString(R.string.IDS_HanjaHangeulDate);
        }


        contentLayout = (LinearPanel) dialog.findById(R.id.Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1);
        contentLayout.setContainerType(Attribute.ContainerType.Dialog);

        // The dictionary pane is a plain TextView inside a centered LinearLayout, both
        // MATCH_PARENT (-1). setTextSize unit 0 is pixels, so the skin's edit text size is used as
        // is.
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        layout.setGravity(Gravity.CENTER);

        contentText = new TextView(context);
        contentText.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        contentText.setTextSize(0, FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));

        layout.addView(contentText);

        contentLayout.getNativeWidget().addView(layout);

        okBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK}"));
        okBtn.setContainerType(Attribute.ContainerType.Dialog);

        skipBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP}"));
        skipBtn.setContainerType(Attribute.ContainerType.Dialog);

        Button closeBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDCANCEL}"));
        closeBtn.setContainerType(Attribute.ContainerType.Dialog);

        // Selecting in one list clears the other, so only one list drives the result. Item 0 is
        // the word label: selecting it restores the word as the result, clears the pane and
        // disables the radios.
        hanjaList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List listControl, int index, boolean selected) {
                if (selected) {
                    if (hanjaNamesList != null)
                        hanjaNamesList.setUnselectAll();

                    int hanjaListIndex = hanjaList.getSelectedIndex();
                    if (hanjaListIndex > 0) {
                        refreshContentText(mhanjaResultStrList[hanjaListIndex - 1], false);
                        changeStatusRadio(true);
                    } else {
                        contentText.setText("");
                        mHanjaString = hangulWord;
                        changeStatusRadio(false);
                    }
                }
                return false;
            }

            @Override
            public void onRightClick(List listControl, int index) {

            }
        });


        hanjaNamesList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List listControl, int index, boolean selected) {
                if (selected) {
                    if (hanjaList != null)
                        hanjaList.setUnselectAll();

                    int nameListIndex = hanjaNamesList.getSelectedIndex();
                    // With an empty general list the names list starts with the word label, so the
                    // index is shifted back by one to reach the array element; the upper bound
                    // check guards the lookup.
                    if(hanjaList.getCount()==0 )
                        --nameListIndex;

                    if (nameListIndex >= 0 && nameListIndex < hanjaNamesList.getCount()) {
                        refreshContentText(mNamesResultStrList[nameListIndex], true);
                        changeStatusRadio(true);
                    } else {
                        contentText.setText("");
                        mHanjaString = hangulWord;
                        changeStatusRadio(false);
                    }
                }
                return false;
            }

            @Override
            public void onRightClick(List listControl, int index) {

            }
        });

        // OK lets the subclass act on the result and then closes; Skip runs doSkip and leaves the
        // dialog open; Cancel only closes.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIt();
                dialog.dismiss();
            }
        });

        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSkip();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The lists are filled before Skip's state is set, and 17 is Gravity.CENTER, so the dialog
        // appears centered on the frame.
        ReloadList();
        checkSkipBtnEnabled();
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
    }

    /**
     * Switching radios also fires for the button being unchecked, so only the checked call is
     * handled. It maps the radio to mType, then rebuilds the result for the current selection.
     */
    private CompoundButton.OnCheckedChangeListener inputTypeOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
            if(!isChecked ||isNullRadio())
                return;
            if (btn == ControlUtil.toView(hanjaRadio)) {
                mType = 0;
            } else if (btn == ControlUtil.toView(hanjaHangulRadio)) {
                mType = 1;
            } else if (btn == ControlUtil.toView(hangulHanjaRadio)) {
                mType = 2;
            } else if (btn == ControlUtil.toView(hangeulHanjaDateRadio)) {
                mType = 3;
            } else if (btn == ControlUtil.toView(hanjaHangeulDateRadio)) {
                mType = 4;
            }

            changeHanjaResult();
        }
    };

    /**
     * Subclass hooks: doIt runs on OK before the dialog closes, doSkip runs on Skip, and
     * checkSkipEnabled sets Skip's enabled state whenever checkSkipBtnEnabled runs, including when
     * the dialog opens.
     */
    public abstract void doIt();
    public abstract void doSkip();
    public abstract boolean checkSkipEnabled();
}
