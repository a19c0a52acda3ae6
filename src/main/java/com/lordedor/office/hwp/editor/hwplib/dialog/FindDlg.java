/*
 * Runs the document's search dialog. It loads the layout, fills the checks and radios from the
 * actor's shared parameter set, and prefills the search text from the current selection. It writes
 * the chosen options back into that set before running a find command through the actor. The calls
 * must come in the order init, getControls, addListener, show, because each one uses fields the
 * previous one filled in; the replace handler builds FindReplaceDlg in that same order. execBtn
 * remembers the last find button clicked so findRepeat can run that search again, and the replace
 * button passes the same set on to a find-replace dialog.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwp.editor.hwplib.actor.EditActor;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActor;

public class FindDlg extends HwpDialog {

    /**
     * Holds either findBtn or findAllBtn, whichever was clicked last. It is null right after
     * initControl and stays null until one of them is clicked, since the replace and cancel
     * handlers never set it; findRepeat clicks it again.
     */
    private Button execBtn = null;
    private Edit findEdit;
    private Check matchCaseCheck;
    private Check wholewordOnlyCheck;
    private Check severalWordsCheck;
    private Check allWordFormsCheck;
    private Check usewildCardsCheck;
    private Radio forwardRadio;
    private Radio backwardRadio;
    private Radio allDocRadio;
    private Button findBtn;
    private Button findAllBtn;
    private Button replaceBtn;
    private Button cancelBtn;

    @Override
    public void getControls() {
        findEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_FIND_STRING_STATIC}");
        // Typed input is capped at 300 characters; text prefilled from a selection is cut
        // separately, to 200 characters, in initControl.
        findEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        matchCaseCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_MATCHCASE}");
        wholewordOnlyCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_WHOLEWORDONLY}");
        severalWordsCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_SEVERALWORDS}");
        allWordFormsCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_ALLWORDFORMS}");
        usewildCardsCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_USEWILDCARDS}");
        forwardRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_DIRECTION_FORWARD}");
        backwardRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_DIRECTION_BACKWORD}");
        allDocRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_DIRECTION_ALLDOC}");
        findBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDOK}");
        findBtn.setContainerType(Attribute.ContainerType.Dialog);
        findAllBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_FIND_ALL}");
        findAllBtn.setContainerType(Attribute.ContainerType.Dialog);
        replaceBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_REPLACE_}");
        replaceBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_IDCANCEL}");
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void addListener() {
        // 찾기 버튼
        findBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is stored before the search runs, so a later findRepeat repeats this
                // same action and not find-all.
                execBtn = findBtn;
                hideKeypad();
                // Options must be saved before execute so the command receives the current text,
                // checks and direction.
                saveParameterSet();
                // The default id covers both forward and whole-document searches; only the
                // backward radio switches to the other id. For example, with allDocRadio checked
                // cmdId stays 33826, and direction 2 goes only through the set.
                int cmdId = 33826;
                if(backwardRadio.getControlChecked()) {
                    cmdId = 33827;
                }
                // The actor is released before every execute here, just as in the find-all
                // handler.
                actor.release();
                actor.execute(cmdId, set);
            }
        });

        // 모두 찾기 버튼
        findAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                execBtn = findAllBtn;
                hideKeypad();
                saveParameterSet();
                actor.release();
                // Find-all always uses one command id whatever the direction; the chosen direction
                // still travels in the saved set.
                actor.execute(33793, set);
            }
        });

        // 바꾸기 버튼
        replaceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeypad();
                // The options are read from the controls after the dialog is dismissed and then
                // merged into the replace dialog, so its search text and options carry over.
                dialog.dismiss();
                saveParameterSet();
                Command command = FrameEngine.getInstance().getCommandManager().find("FindReplaceDlg");
                if(command != null) {
                    // The command's actor is looked up by group and name and cast to the
                    // find-replace actor type; a null result falls through to the else branch.
                    HwpDlgActor dlgActor = (HwpDlgActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
                    EditActor.FindReplaceDlgActor findReplaceDlgActor = (EditActor.FindReplaceDlgActor)dlgActor;
                    if(findReplaceDlgActor != null && findReplaceDlgActor.init(context, command)) {
                        // The dialog is built by hand, with mergeParameter called after init and
                        // before getControls and show, so the copied options are in place before
                        // the new dialog's controls are read.
                        FindReplaceDlg findReplaceDlg = new FindReplaceDlg();
                        findReplaceDlg.resetActor(dlgActor);
                        findReplaceDlgActor.resetDlgInstance(findReplaceDlg);
                        findReplaceDlg.init();
                        findReplaceDlg.mergeParameter(set);
                        findReplaceDlg.getControls();
                        findReplaceDlg.addListener();
                        findReplaceDlg.show();
                    } else {
                        // If the actor fails to initialize, the dialog is opened by command name
                        // instead, and this set is not passed along directly.
                        actor.mActivity.runCommand("FindReplaceDlg");
                    }
                } else {
                    actor.mActivity.runCommand("FindReplaceDlg");
                }
            }
        });

        // 취소 버튼
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeypad();
                // The view's find state is closed before the actor is released and the dialog
                // dismissed.
                actor.mActivity.getHwpView().finishFind();
                actor.release();

                // Dialog Close
                dialog.dismiss();
            }
        });

        //Dialog Close 리스너
        dialog.setDialogListener(new Dialog.IDialogListener() {
            //--------------------------------------------------------------------------------------------------------------------------------------
            // onClickOwnCloseButton
            //  - 닫기 버튼을 클릭 시
            //--------------------------------------------------------------------------------------------------------------------------------------
            @Override
            public boolean onClickOwnCloseButton(Dialog v) {
                // The close button and the dialog's own close path both end the view's find mode
                // and hide the keypad, so leaving the dialog without Cancel also clears the
                // search.
                actor.mActivity.getHwpView().finishFind();
                hideKeypad();
                return false;
            }
            //--------------------------------------------------------------------------------------------------------------------------------------
            // onCloseDialog
            //  - 다이얼로그 종료될 때
            //--------------------------------------------------------------------------------------------------------------------------------------
            @Override
            public void onCloseDialog(Dialog v) {
                actor.mActivity.getHwpView().finishFind();
                hideKeypad();
            }
        });


        //-------------------------------------------------------------------------------------------------------------------------------------------
        // 가능한 단어 모든 형태 검색 체크박스가 wildcards 검색과 중복되지 않도록 리스너 설정
        //-------------------------------------------------------------------------------------------------------------------------------------------
        usewildCardsCheck.setOnCheckedListener(new Check.OnCheckedListener() {
            @Override
            public boolean onCheckedChanged(Check v, int state) {
                // Checking wildcards (state 1) forces all-word-forms to state 2, so the two
                // options are never on together. For example, if all-word-forms is on and
                // wildcards gets checked, all-word-forms turns off.
                if(1 == state) {
                    allWordFormsCheck.setControlChecked(2);
                    return true;
                }
                return false;
            }
        });

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 가능한 단어 모든 형태 검색 체크박스가 wildcards 검색과 중복되지 않도록 리스너 설정
        //------------------------------------------------------------------------------------------------------------------------------------------
        allWordFormsCheck.setOnCheckedListener(new Check.OnCheckedListener() {
            @Override
            public boolean onCheckedChanged(Check v, int state) {
                // Mirror of the wildcards listener: checking all-word-forms clears wildcards.
                if (1 == state) {
                    usewildCardsCheck.setControlChecked(2);
                    return true;
                }
                return false;
            }
        });

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 찾을 문자 Edit 박스 값이 입력되었을때 찾기, 모두 찾기 버튼 기능 활성화 됨.
        //------------------------------------------------------------------------------------------------------------------------------------------
        findEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String strValue = s.toString();
                // Only find and find-all follow the text; the replace button's state is set
                // elsewhere and never depends on the text.
                boolean isEmpty = strValue.isEmpty();
                findBtn.setControlEnabled( (!isEmpty) );
                findAllBtn.setControlEnabled( (!isEmpty) );
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    @Override
    public void show(){
        // Controls are refreshed from the set on every show, so each opening reflects the last
        // saved options and starts with execBtn cleared.
        initControl();
        if(dialog != null) {
            // Any other open dialogs are closed first, and this one is shown non-modal and
            // centered on the main frame.
            DialogUtil.closeAllDialog();
            dialog.setModal(false);
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void init(){
        // The actor must already be set; the set is replaced with the actor's default on every
        // init, and initControl later reads the options from it.
        context = actor.getContext();
        set = actor.getDefault();
        int nlayouId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_find_dlg.xml");
        dialog = Loader.getInstance().loadDialog(context, nlayouId);
    }

    private void initControl(){
        // Each stored flag is mapped to a check state: any nonzero value gives 1 (on) and 0 gives
        // 2 (off). For example, a stored 5 still shows match case as checked.
        int nMatchCase =  set.getInt(16387) != 0 ?  1 : 2;
        int nWholeWordOnly =  set.getInt(16391) != 0 ?  1 : 2;
        int nSeveralWords =  set.getInt(16389) != 0 ?  1 : 2;
        int nAllWordForms =  set.getInt(16388) != 0 ?  1 : 2;
        int nUseWildCards =  set.getInt(16390) != 0 ?  1 : 2;
        // Direction is read raw: 1 means backward, 2 means whole document, and any other value
        // falls to forward, which matches the encoding saveParameterSet writes.
        int nUseDirection =  set.getInt(16386);

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 찾을 문자 Edit 박스 및 찾기, 모두 찾기 버튼, 바꾸기 버튼 기능 활성화 여부 확인.
        //------------------------------------------------------------------------------------------------------------------------------------------
        findBtn.setControlEnabled(false);
        findAllBtn.setControlEnabled(false);
        replaceBtn.setControlEnabled(actor.mActivity.getHwpView().isEditable());

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 문서에서 선택된 문자열 세팅함.
        //------------------------------------------------------------------------------------------------------------------------------------------
        if(actor.mActivity.getHwpView().getSelectionType() == 1) {
            String strSelectionText = actor.mActivity.getHwpView().getSelectionText();
            if(strSelectionText != null) {
                //------------------------------------------------------------------------------------------------------------------------------------------
                // 개행문자없이 설정함.
                //------------------------------------------------------------------------------------------------------------------------------------------
                int nLineFeedPos = strSelectionText.indexOf("\n");
                // Only the first line is kept: a selection of "abc\ndef" becomes "abc".
                if(nLineFeedPos != -1)
                    strSelectionText = strSelectionText.substring(0, nLineFeedPos);

                //------------------------------------------------------------------------------------------------------------------------------------------
                // 찾기, 바꾸기 최대 200자 까지 설정가능.
                //------------------------------------------------------------------------------------------------------------------------------------------
                String strString = (strSelectionText.length() > 200) ? strSelectionText.substring(0, 200) : strSelectionText;
                findEdit.setText(strString);
                findEdit.requestFocus();
                findEdit.selectAll();
            }
        }

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 체크박스 및 라디오 버튼 기능 설정.
        //------------------------------------------------------------------------------------------------------------------------------------------
        matchCaseCheck.setControlChecked( (nMatchCase == 1) ?  1 : 2);
        wholewordOnlyCheck.setControlChecked( (nWholeWordOnly == 1) ?  1 : 2);
        severalWordsCheck.setControlChecked( (nSeveralWords == 1) ?  1 : 2);
        allWordFormsCheck.setControlChecked( (nAllWordForms == 1) ?  1 : 2);
        usewildCardsCheck.setControlChecked( (nUseWildCards == 1) ?  1 : 2);

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 찾을 문자 Edit 박스에 포커스 위치하도록 함.
        //------------------------------------------------------------------------------------------------------------------------------------------
        findEdit.requestFocus();

        //------------------------------------------------------------------------------------------------------------------------------------------
        // 방향에 따른 라디오 버튼 기능  설정.
        //------------------------------------------------------------------------------------------------------------------------------------------
        if(nUseDirection == 1)
            backwardRadio.setControlChecked(true);
        else if(nUseDirection == 2 )
            allDocRadio.setControlChecked(true);
        else
            forwardRadio.setControlChecked(true);
        // Clearing execBtn makes findRepeat do nothing until a find button is clicked in this
        // showing.
        execBtn = null;
    }

    private void saveParameterSet() {
        // Each check is stored as 1 when its state is 1 and as 0 otherwise, the reverse of the
        // mapping in initControl, and each value goes under the same key initControl reads it
        // from.
        set.setString(16384, findEdit.getEditText());
        set.setInt(16387, 6, ((matchCaseCheck.getControlChecked() == 1) ? 1: 0));
        set.setInt(16391, 6, ((wholewordOnlyCheck.getControlChecked() == 1) ? 1: 0));
        set.setInt(16389, 6, ((severalWordsCheck.getControlChecked() == 1) ? 1: 0));
        set.setInt(16388, 6, ((allWordFormsCheck.getControlChecked() == 1) ? 1: 0));
        set.setInt(16390, 6, ((usewildCardsCheck.getControlChecked() == 1) ? 1: 0));

        // Backward is tested first, then whole document; if no radio is checked the value stays 0
        // and is read back as forward.
        int nUseDirection = 0;
        if(backwardRadio.getControlChecked())
            nUseDirection = 1;
        else if(allDocRadio.getControlChecked())
            nUseDirection = 2;
        else if(forwardRadio.getControlChecked())
            nUseDirection = 0;
        set.setInt(16386, 6, nUseDirection);
        set.setUInt(16406, 6, 1);
    }

    /*
    enable buttons
     */
    public void enableButtons( boolean bEnabled )
    {
        // When disabling, all three buttons turn off, but replace only changes when the view is
        // editable. When enabling, the find buttons then depend on the text: with an empty edit,
        // enableButtons(true) still leaves find and find-all disabled.
        findBtn.setControlEnabled(bEnabled);
        findAllBtn.setControlEnabled(bEnabled);
        if(actor.mActivity.getHwpView().isEditable())
            replaceBtn.setControlEnabled(bEnabled);

        if( bEnabled )
        {
            String strTextValue = findEdit.getText().toString();
            boolean isEmpty = strTextValue.isEmpty();

            findBtn.setControlEnabled( (!isEmpty) );
            findAllBtn.setControlEnabled( (!isEmpty) );
            // Focus goes back to the search edit only when the buttons are being enabled.
            findEdit.requestFocus();
        }
    }

    public void findRepeat() {
        // performClick runs the stored handler again, so the options are saved once more from the
        // current controls before the search is repeated.
        if(execBtn != null)
            execBtn.performClick();
    }

    public boolean isBackward()
    {
      // The three direction queries read the radios directly and not the saved set, so they report
      // the current, possibly unsaved, choice.
      return backwardRadio.getControlChecked();
    }

    public boolean isForward()
    {
        return forwardRadio.getControlChecked();
    }

    public boolean isAllDoc()
    {
        return allDocRadio.getControlChecked();
    }
    
    //------------------------------------------------------------------------------------------------------------------------------------------
    // 키패드 숨김.
    //------------------------------------------------------------------------------------------------------------------------------------------
    public void hideKeypad()
    {
        // The keypad is always hidden against the search edit, whichever control holds focus.
        DialogUtil.hideKeypad(context, findEdit);
    }


    //----------------------------------------------------------------------------------------------------------------------------------------
    // 찾을 문자 Edit 박스에 키패드가 활성화되도록 포커스 호출
    //----------------------------------------------------------------------------------------------------------------------------------------
    public void setFocusFindEdit()
    {
        // Keyboard focus is given to the edit before the keypad request, because the keypad opens
        // against that edit.
        findEdit.setKeyboardFocus(true);

        //----------------------------------------------------------------------------------------------------------------------------------------
        // 검색어 입력부에서 키패드 호출, 실패 시 잠시 후 다시 호출
        //----------------------------------------------------------------------------------------------------------------------------------------
        if (!DialogUtil.showKeypad(context, findEdit))
        {
            // A Handler created with no arguments posts to the looper of the calling thread; the
            // retry runs once after 150 ms and its result is ignored.
            Handler handler = new Handler();
            handler.postDelayed( new Runnable() {
                @Override
                public void run()
                {
                    DialogUtil.showKeypad(context, findEdit);
                }
            }, 150);
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------------------
    //  팝업 표시 시 키패드 호출함.
    //------------------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void onShowPopup()
    {
        // The keypad is raised whenever the popup is shown, through setFocusFindEdit and its
        // delayed retry.
        setFocusFindEdit();
    }
}
