/*
 * Runs a command that needs no dialog by passing its action id (mAid) to the HCell activity, and
 * only when the view layout reports that action enabled. init must succeed first, because it
 * caches the activity that execute and getDefault read.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import com.lordedor.androidpc.common.CmdActor;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.util.Map;

public class HclCmdActor extends CmdActor {

  public HCell mActivity;

  public HclCmdActor() { }

  @Override
  public boolean init() {
    // The cast throws ClassCastException if the frame activity is not an HCell; a null activity
    // makes init return false.
    mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
    if (mActivity == null) {
      return false;
    }
    return true;
  }

  @Override
  public boolean execute(HncParameterSet set) {
    // A disabled action returns false without reaching the activity.
    if (!mActivity.mHclViewLayout.isActionEnabled(mAid)) {
      return false;
    }

    return mActivity.executeAction (mAid, set, null, true);
  }

  @Override
  public boolean preview(LivePreviewData livePreviewItem) {
    return false;
  }

  @Override
  public Map<String, Integer> getCmdActorMap() {
    return HclCmdActorMap.actionIDMap;
  }

  @Override
  public HncParameterSet getDefault() {
    // getDefault builds a fresh set keyed by the action's set id and lets isDefault fill it. It
    // ignores that call's boolean result and releases the action before returning the set, or
    // returns null when no action could be created.
    HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
    if(action == null)
      return null;

    HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
    action.isDefault(parameterSet);
    action.release();

    return parameterSet;
  }
}
