/*
 * Collects a user-defined cell format. The text watcher keeps the ok button enabled only while
 * text is present. doIt builds action 53889's default parameters, appends the typed format to the
 * dialog's format list, applies it through FormatExecute and then updates the delete button.
 * FormatExecute uses the action and sets that doIt stores, so it must run after doIt.
 */
package com.lordedor.office.hcell.editor.hcelllib.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.view.AbstractInputTextView;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

public class CellFormatUserDefineInputTextView extends AbstractInputTextView {
  private HncParameterSet set;
  /**
   * Nested item set 23041 of set, taken in doIt; FormatExecute writes the format string into it.
   */
  private HncParameterSet m_SetFormatInfo;
  public HclAppAction m_Action = null;
  private HclAppAction action;

  public CellFormatUserDefineInputTextView(Context context, Button ok) {
    super(context);

    this.context = context;

    edit.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit, so clearing the field turns ok off at once.
        CellFormatUserDefineInputTextView.this.ok.setControlEnabled((s.length() > 0));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Empty input is ignored; otherwise set, m_SetFormatInfo and action must already be assigned by
   * doIt, or this throws NullPointerException.
   */
  public void FormatExecute(String strFormat) {
    if (strFormat.isEmpty())
      return;

    set.setInt(23073, 2, 1);

    m_SetFormatInfo.setInt(16705, 2, 1);
    m_SetFormatInfo.setString(16449, strFormat);
    action.execute(set);
  }

  @Override
  public void doIt() {

    HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
    if ( hcell == null)
      return;

    action = hcell.mHclViewLayout.createAction(53889);
    if ( action == null)
      return;

    set = new HncParameterSet(1098);

    action.isDefault(set);
    if ( set == null)
      return;

    m_SetFormatInfo = set.getItemSet(23041);

    if ( m_SetFormatInfo == null)
      return;

    StringManager sm = FrameEngine.getInstance().getStringManager();

    CompositeControl dialog = FrameEngine.getInstance().getFrame().getWorkspace()
        .findWorkspaceItemById(sm.getIdByString(context, "{IDS_EditCell}"));
    IConnectListWithCombo list = (IConnectListWithCombo)dialog.findById(R.id.IDC_WS_LIST_UserFormat_Type);
    Button del = (Button)dialog.findById(sm.getIdByString(context, "{IDS_Delete}"));

    // The format is appended, applied, then selected and scrolled to; e.g. with 10 items it
    // becomes index 10.
    if (!edit.getEditText().toString().isEmpty()) {
      list.addItem(edit.getEditText().toString());
      FormatExecute(edit.getEditText().toString());
      list.setSelectedIndex(list.getCount() - 1);

      if(list instanceof List)
        ((List) list).scrollToIndex(list.getCount() - 1);
    }

    // 47 by default, 43 when the locale language is English; e.g. in English 43 entries enable
    // delete and 42 disable it.
    int maxsize = 47;
    if (Locale.getDefault().getLanguage().equals("en")) {
      maxsize = 43;
    }

    // 목록 개수가 기준 개수 이상일 때만 삭제 버튼 활성화
    if (list.getCount() >= maxsize)
      del.setControlEnabled(true);
    else
      del.setControlEnabled(false);
  }

  @Override
  public String getDefaultText() {
    FrameEngine.getInstance().getStringManager();

    IConnectListWithCombo list = (IConnectListWithCombo)FrameEngine.getInstance().getFrame().getWorkspace()
        .getSelectItem().findById(R.id.IDC_WS_LIST_UserFormat_Type);

    // Unlike doIt, it finds the list in the selected workspace item instead of by dialog id, and
    // returns its selected entry.
    return list.getItem(list.getSelectedIndex());
  }
}
