/*
 * Shows a dialog that collects options for combining cell text, writes them into the actor's
 * default parameter set and executes the actor. init loads the dialog layout and takes the context
 * and set from the actor, getControls looks up the widgets, and addListener wires them. show then
 * resets the widgets and seeds the checkboxes from the set's value at key 16385 through initData.
 * The radio buttons share one click handler that records the chosen separator kind in m_nTagtype,
 * which the OK handler maps to a separator string. OK and Cancel both release the actor and
 * dismiss the dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class MergeTextDlg extends HclDialog implements View.OnClickListener{
    // 0: none, 1: blank, 2: tab, 3: comma, 4: user separator 1, 5: user separator 2
    public int m_nTagtype = 0;

    DialogButton ok, cancel;
    Check checkLeftCombine;
    Check checkTopCombine;

    Radio radioNothing;
    Radio radioBlank;
    Radio radioComma2;
    Radio radioUser1;
    Radio radioUser2;

    Edit editUser1;
    Edit editUser2;

    @Override
    public void addListener() {
      if(editUser1 != null) {
        // keeps only a single character in the user separator field
        editUser1.addTextChangedListener(new TextWatcher() {
          // This flag stops the setEditText call below from re-entering the branch: it is cleared
          // before the replacement, and afterTextChanged sets it back once the change has
          // finished.
          public boolean replaceOnNextChange=true;
       
          public void onTextChanged(CharSequence s, int start, int before, int count) {
    
              // Example: typing 'b' after ';' gives ";b", so the field is reset to ";" with the
              // cursor after it; pasting "ab" into an empty field leaves "a". Deleting down to an
              // empty field changes nothing.
              if (s.length() > 0 && replaceOnNextChange) {
                  replaceOnNextChange=false;  
                    
                  editUser1.setEditText("" + s.charAt(0));
                  editUser1.setSelection(1);
              }
          }
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }
    
          public void afterTextChanged(Editable s) {
              replaceOnNextChange=true;
              
          }
        
      });
      }

        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // isCombine is a bit mask: 0x01 when the left box is checked and 0x02 when the
                    // top box is checked. With both checked the sum is already 3, and the
                    // both-checked branch assigns that same 3.
                    int isCombine=0;
                    String userSep=null;
                    
                    if (checkLeftCombine.getControlChecked()==1) {
                        isCombine+=0x01;
                    }
                    if (checkTopCombine.getControlChecked()==1) {
                        isCombine+=0x02;
                    }
                    if (checkLeftCombine.getControlChecked()==1&&checkTopCombine.getControlChecked()==1) {
                        isCombine=0x03;
                    }
                    
                    // Codes 1 to 3 use fixed separators, while 4 and 5 take whatever text is in
                    // the matching edit field. Code 0, or any value outside 0 to 5, leaves userSep
                    // null.
                    switch (m_nTagtype) {
                        case 0:
                            userSep = null;
                            break;
                        case 1:
                            userSep = " ";
                            break;
                        case 2:
                            userSep = "\t";
                            break;
                        case 3:
                            userSep = ",";
                            break;
                        case 4:
                            userSep = editUser1.getEditText();
                            break;
                        case 5:
                            userSep = editUser2.getEditText();
                            break;
                    }
                    
                    // 16385 is the same key that initData reads back to seed the checkboxes, so
                    // the mask round-trips through the set. execute runs with the values just
                    // written, and then the actor is released and the dialog dismissed.
                    set.setUInt(16385, 9, isCombine);
                    set.setString(16386, userSep);
                    actor.execute(set);
                    
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cancel releases the actor and dismisses the dialog without calling execute.
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        // Every radio routes to this dialog's onClick, which tells them apart by comparing views.
        if (radioNothing != null) {
            radioNothing.setOnClickListener(this);
        }
        if (radioBlank != null) {
            radioBlank.setOnClickListener(this);
        }
        if (radioComma2 != null) {
            radioComma2.setOnClickListener(this);
        }
        if (radioUser1 != null) {
            radioUser1.setOnClickListener(this);
        }
        if (radioUser2 != null) {
            radioUser2.setOnClickListener(this);
        }
    }

    @Override
    public void getControls() {
        // OK, Cancel and the two edit fields are looked up by resource id, and the checkboxes and
        // radios by string keys. Each cast throws ClassCastException if the layout binds a
        // different widget type to that id.
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        
        checkLeftCombine = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_CHK_LEFT_COMBINE}");
        checkTopCombine = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_CHK_TOP_COMBINE}");
        
        radioNothing= (Radio) findById("{IDS_None}");
        radioBlank= (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_RADIO_BLANK}");
        radioComma2= (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_RADIO_COMMA}");
        radioUser1= (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_RADIO_USER1}");
        radioUser2 = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_RADIO_USER2}");
        
        editUser1 = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER1);
        editUser2 = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_TEXT_COMBINE_IDC_EDIT_USER2);
    }


    @Override
    public void init() {  
        // context, set and dialog are inherited fields that addListener, initData and show rely
        // on. set is the actor's default parameter set, which initData reads and the OK handler
        // fills.
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance()
                .getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_text_combine_.xml"));
     }

    /**
     * Resets the widgets each time show runs: both edit fields are disabled and unfocusable, and
     * None is checked. The checkboxes are then seeded from key 16385. Value 1 checks Left and
     * disables Top, 2 checks Top and disables Left, and 3 checks both. 0 or any other value leaves
     * the boxes as they were.
     */
    public void initData() {
        editUser1.setControlEnabled(false);
        editUser1.setFocusable(false);

        editUser2.setControlEnabled(false);
        editUser2.setFocusable(false);
        
        radioNothing.setControlChecked(true);
        
        switch (set.getInt(16385)) {
            case 0:
                break;
            case 1:
                checkLeftCombine.setControlChecked(1);
                checkTopCombine.setControlEnabled(false);
                break;
            case 2:
                checkTopCombine.setControlChecked(1);
                checkLeftCombine.setControlEnabled(false);
                break;
            case 3:
                checkLeftCombine.setControlChecked(1);
                checkTopCombine.setControlChecked(1);
                break;
            default:
                break;
        }
    }


    @Override
    public void show() {
        // initData dereferences every control without null checks, so getControls must have filled
        // them before show runs. If loading left dialog null, nothing is shown.
        initData();
        if(dialog!=null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void onClick(View v) {
        // Clears all five radios and locks both edit fields first, then re-enables only the
        // clicked one, so at most one radio stays checked.
        radioNothing.setControlChecked(false);
        radioBlank.setControlChecked(false);
        radioComma2.setControlChecked(false);
        radioUser1.setControlChecked(false);
        radioUser2.setControlChecked(false);
        
        editUser1.setControlEnabled(false);
        editUser2.setControlEnabled(false);
        
        editUser1.setFocusable(false);
        editUser2.setFocusable(false);
        
        // Views are matched by identity through ControlUtil.toView. A view that matches none of
        // the five leaves every radio unchecked and m_nTagtype unchanged.
        if (v == ControlUtil.toView(radioNothing)) {
            radioNothing.setControlChecked(true);
            m_nTagtype = 0;
        } else if (v == ControlUtil.toView(radioBlank)) {
            radioBlank.setControlChecked(true);
            m_nTagtype = 1;
        } else if (v == ControlUtil.toView(radioComma2)) {
            radioComma2.setControlChecked(true);
            m_nTagtype = 3;
        } else if (v == ControlUtil.toView(radioUser1)) {
            radioUser1.setControlChecked(true);
            editUser1.setControlEnabled(true);
            editUser1.setFocusable(true);
            editUser1.setFocusableInTouchMode(true);
            
            m_nTagtype = 4;
        } else if (v == ControlUtil.toView(radioUser2)) {
            radioUser2.setControlChecked(true);
            editUser2.setControlEnabled(true);
            editUser2.setFocusable(true);
            editUser2.setFocusableInTouchMode(true);
            
            m_nTagtype = 5;
        }
    }
    
    

}
