/*
 * Edits a table title through HCell action 55328. getDefaultText reads field 16391 from the
 * action's defaults and remembers it, and doIt sends the edited text only when it differs, then
 * executes.
 */
package com.lordedor.office.hcell.editor.hcelllib.view;

import android.content.Context;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.view.AbstractInputTextView;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class TableTitleInputTextView extends AbstractInputTextView {
  private String orgTitle;

  public TableTitleInputTextView(Context context) {
    super(context);

    this.context = context;
  }

  @Override
  public void doIt() {

    HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();

    HclAppAction action = hcell.mHclViewLayout.createAction(55328);
    HncParameterSet set = new HncParameterSet(0);

    // If defaults cannot be loaded, nothing executes. orgTitle comes from getDefaultText, so doIt
    // must follow it or equals throws NullPointerException.
    if (!action.isDefault(set)) {
      return;
    }

    // An unchanged title leaves the default value in set as it is.
    if (!orgTitle.equals(edit.getEditText())) {
      set.setString(16391, edit.getEditText());
    }
    action.execute(set);
  }

  @Override
  public String getDefaultText() {
    HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
    HncAction action = hcell.mHclViewLayout.createAction(55328);
    HncParameterSet set = new HncParameterSet(0);
    if (!action.isDefault(set)) {
      return null;
    }
    orgTitle = set.getString(16391);
    return orgTitle;
  }
}
