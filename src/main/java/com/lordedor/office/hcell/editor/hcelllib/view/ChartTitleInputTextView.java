/*
 * Edits one chart title string, choosing the HCell action by mode (horizontal, vertical or chart
 * title). getDefaultText reads the current value from the action's defaults, and doIt writes the
 * edited text back and executes.
 */
package com.lordedor.office.hcell.editor.hcelllib.view;

import android.content.Context;

import com.lordedor.androidpc.common.view.AbstractInputTextView;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class ChartTitleInputTextView extends AbstractInputTextView {
  public static final int HORIZ = 0;
  public static final int VERT = 1;
  public static final int CHART = 2;

  private int mode;

  public ChartTitleInputTextView(Context context, int mode) {
    super(context);

    this.context = context;
    this.mode = mode;
  }

  @Override
  public void doIt() {
    HncParameterSet set = new HncParameterSet(2119);

    HclAppAction action = getAction();

    action.isDefault(set);

    set.setString(28672, edit.getEditText());
    action.execute(set);
  }

  @Override
  public String getDefaultText() {
    // Mode -1 skips the action lookup and yields null.
    if (mode == -1)
      return null;

    HncParameterSet set = new HncParameterSet(2119);

    HclAppAction action = getAction();
    action.isDefault(set);

    return set.getString(28672);
  }

  /**
   * Maps HORIZ, VERT and CHART to action ids; any other mode leaves -1 and still calls
   * createAction with it. Context must be an HCell.
   */
  private HclAppAction getAction(){
    int actionId = -1;
    switch(mode){
    case HORIZ: actionId = 45803; break;
    case VERT: actionId = 45804; break;
    case CHART: actionId = 45802; break;
    }
    return ((HCell)context).mHclViewLayout.createAction(actionId);
  }
}
