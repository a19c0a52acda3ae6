/*
 * Opens an HCell dialog for a command. run starts a DlgTaskAsync, which calls init on the UI
 * thread, loads the action's current settings into mSet through initDefault in the background, and
 * then restores layout input and shows mDialog on the UI thread. initDefault suppresses view
 * layout input, and when init succeeds every path through the task ends in updateLayout. execute
 * and executeAndDismiss send a parameter set back to the activity under the same action id.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.firebase.AnalyticsEvents;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.util.Map;

/**
 * Dialog Actor class which does HCell related action .
 */
public class HclDlgActor extends DlgActor {

  private static final String PACKAGENAME = "com.lordedor.office.hcell.editor.hcelllib.dialog";
  protected HncParameterSet mSet;
  public HCell mActivity;

  public HclDlgActor() {
    super();
    mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
  }

  @Override
  public boolean execute(HncParameterSet set) {
    return mActivity.executeAction (mAid, set, null, false);
  }

  public boolean executeAndDismiss(HncParameterSet set, Dialog dlg) {
    // The callback cannot be cancelled, and it closes dlg only when the action finishes. A cancel
    // leaves the dialog open.
    return mActivity.executeAction(mAid, set, new HCell.ActionCallback() {
      @Override
      public boolean isCancelable() {
        return false;
      }

      @Override
      public void onFinishAction() {
        dlg.dismiss();
      }

      @Override
      public void onCancelAction() {

      }
    }, false);
  }
  public Integer getActionID() {
    return mAid;
  }
  @Override
  public boolean preview(LivePreviewData livePreviewItem) {
    return false;
  }

  @Override
  public void release() {

  }

  @Override
  public boolean run(Context context, Command command) {
    // Returns true as soon as the task is queued, whatever init or initDefault later report;
    // failures only show as the dialog not appearing.
    new DlgTaskAsync(this, context, command).execute();
    return true;
  }

  public class DlgTaskAsync extends AsyncTask<Void, Integer, Boolean> {
    HclDlgActor mDlgActor;
    Context mTaskContext;
    Command mTaskCommand;

    /**
     * Set in onPreExecute on the UI thread, before doInBackground reads it.
     */
    Boolean isInit;

    public DlgTaskAsync(HclDlgActor dlgActor, Context context, Command command) {
      this.mDlgActor = dlgActor;
      this.mTaskContext = context;
      this.mTaskCommand = command;
    }

    @Override
    public void onPreExecute () {
      isInit = mDlgActor.init(mTaskContext, mTaskCommand);
    }

    @Override
    public Boolean doInBackground(Void... voids) {
      // Short-circuits, so initDefault and its layout suppression are skipped when init failed.
      if (!isInit || !initDefault()) {
        Log.d("App", "DlgActor::run : init 실패. command 명 : " + mTaskCommand.getName());
        return false;
      }
      return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
      // When initDefault returns false after a successful init, updateLayout still runs so input
      // is not left suppressed; the dialog is not shown.
      if (result) {
        updateLayout ();
        AnalyticsEvents.sendDialogEvent (mTaskContext, mTaskCommand.getName ());
        mDialog.show(mDlgActor);
      } else if (isInit) {
        updateLayout ();
      }
    }
  }

  @Override
  public HncParameterSet getDefault() {
    // Filled by initDefault from the action's current settings.
    return mSet;
  }

  @Override
  public String getPackageName() {
    return PACKAGENAME;
  }

  @Override
  public Map<String, Pair<Integer, String>> getDlgActorMap() {
    return HclDlgActorMap.actionIDMap;
  }

  public boolean initDefault() {
    boolean isDefault = true;

    // 레이아웃 락
    HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
    // Suppression starts before the defaults are read and is lifted only by updateLayout, so every
    // caller must reach updateLayout afterwards.
    mActivity.mHclViewLayout.setSuppressed(true);

    if(action != null){
      mSet = new HncParameterSet (action.getSetId());
      // When createAction returns null, mSet keeps whatever it held before and isDefault stays
      // true.
      isDefault = action.isDefault(mSet);
      action.release ();
    } else {
      Log.i("action", "액션 생성 실패 !!!");
    }

    // Context가 있으면 UI 스레드에서 호출된 경우에만 바로 레이아웃을 갱신함
    if (mContext != null) {
      // From DlgTaskAsync this runs on a worker thread, so the thread ids differ and updateLayout
      // is left to onPostExecute. When called on the main thread with true defaults, the layout is
      // restored at once. A false result is never restored here.
      if (isDefault) {
        long threadId = Thread.currentThread().getId();
        if (threadId == mContext.getMainLooper().getThread().getId()) {
          updateLayout();
        }
      }
    } else {
      updateLayout();
    }

    return isDefault;
  }

  /**
   * Lifts the suppression first, then hides the custom keyboard bar and flushes the view's pending
   * input before resetting the status bar for the current orientation.
   */
  private void updateLayout () {
    // 다시 UI 입력을 허용(입력시 flush 가 되므로 잔류입력을 지울것)
    mActivity.mHclViewLayout.setSuppressed (false);
    mActivity.hideCustomKeyboardBar();
    mActivity.mHclViewLayout.hclView.flushInput();
    mActivity.setVisibilityFirstStatusBarOnOrientation();
  }
}
