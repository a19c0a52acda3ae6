/*
 * Holds the editor's command handlers for text editing: undo and redo, clipboard operations,
 * highlight, underline, shading, find and go-to, hyperlinks, and character and paragraph
 * formatting. Each inner actor answers up to three framework entry points: run(IControl) for a
 * toolbar or workspace control, run(Context, Command) for a command, and preview for live preview.
 * Most actors get the native WriteInterface, read the activity's document type and id, and send
 * one change to the native document. Longer edits go through WriteAsyncTaskUtils.runBlockingTask
 * as an execute runnable plus an optional runnable to run afterwards. Actors share state through
 * two static fields and two default SharedPreferences keys: the ShadingApplyTo* actors write the
 * apply-to target that the shading actors later read.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.StorageDialogHelper;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.UndoRedoCtrl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.androidpc.common.utils.IntentUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.HWriteGestureEventHandler;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.FindDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.GoToDlg;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.ReplaceDlg;
import com.lordedor.office.hwrite.editor.hwritelib.spellchecker.SpellingDlg;
import com.lordedor.office.hwrite.editor.hwritelib.spellchecker.SpellingViewManager;
import com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils;
import com.lordedor.office.hwrite.editor.hwritelib.view.FindReplaceViewManager;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.HyperlinkInfo;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.ui.ParagraphFormatStatus;
import com.tf.thinkdroid.write.ni.ui.RunFormatStatus;
import com.tf.thinkdroid.write.ni.util.WriteClipboardUtils;
import com.tf.thinkdroid.write.ni.util.WriteEditorClipboardUtils;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

import java.io.File;

public class EditActor {
    /**
     * Default SharedPreferences key for the shading target index: 0 for text, 1 for paragraph, 2
     * for cell and 3 for table, matching the APPLY_TO_* constants in the shading actors. The
     * ShadingApplyTo* actors and ShadingApplyToComboActor write it. ShadingButtonActor,
     * ShadingColorPickerActor and DeleteShadingActor read it, falling back to 0 when it has not
     * been stored yet.
     */
    private static final String APPLY_TO = "ShadingApplyTo";
    /**
     * Default SharedPreferences key for the shading color last applied. ShadingColorPickerActor
     * writes the picked color here and DeleteShadingActor writes 0.
     */
    private static final String SHADING_COLOR = "ShadingColor";
    /**
     * Last underline type sent by UnderlineListActor.run. It is static, so it is shared by every
     * EditActor instance. The initial 2 equals what getUnderlineType returns for list index 0.
     */
    public static int mUnderlineType = 2;
    /**
     * Highlight index last chosen, shared statically by the highlight actors. It starts at 0 as a
     * static int. HighlightListActor sets it to the chosen index and DeleteHighlightActor sets it
     * to -1. HighlightButtonActor applies this index, or removes the highlight when the selection
     * already carries it.
     */
    public static int LAST_HIGHTING_INDEX;

    /**
     * Undoes one step. Both entry points end in runImpl, which runs the undo inside a blocking
     * task and redraws the editor afterwards.
     */
    public class UndoActor extends Actor {
        /**
         * Ignores contexts that are not HWrite. Both runnables capture the activity and the
         * interface as finals for later use on the task's threads.
         */
        private void runImpl(final Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();

                // While the activity reports a layout in progress, the undo is dropped rather than
                // queued, so the user has to request it again.
                if (activity.isLayouting()) {
                    return;
                }

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        int docId = activity.getDocId();
                        // Passes -1 for the step count. UndoListActor passes a positive value
                        // derived from the list position instead.
                        writeInterface.undo(activity.getDocType(), docId, -1, true);

                        // A story length of 1 is treated as an empty document. A new, unsaved file
                        // that undo brings back to empty has its modified flag cleared. An
                        // existing file stays modified even if it is emptied.
                        boolean isEmpty = writeInterface.getStoryLength(docId) == 1;
                        DocumentSessionManager docSessionManager = activity.getDocumentSessionManager();
                        if (docSessionManager.isNewFile() && isEmpty) {
                            docSessionManager.setModified(false);
                        }
                    }
                };

                // Runs after executeTask. It hides the soft keyboard only if it is shown, then
                // invalidates the editor view so the undone content is redrawn.
                Runnable postExecuteTask = new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isShowSoftKeyboard()) {
                            activity.hideSoftKeyboard();
                        }
                        activity.getWriteEditorView().invalidate();
                    }
                };

                // The null message means the blocking task gets no progress text. CutActor and
                // CopyActor pass a string here instead.
                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, postExecuteTask);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // Requires an HWrite context: this cast runs before runImpl's instanceof check, so any
            // other context throws ClassCastException here.
            HWrite activity = (HWrite) context;
            // Undo is refused in print preview and in freedraw mode. This path returns false
            // whether or not the undo runs.
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            runImpl(context);
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            // The control path skips the preview and freedraw checks and reports the control as
            // handled.
            runImpl(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Undoes several steps at once, using the entry the user picked in an UndoRedoCtrl list.
     */
    public class UndoListActor extends Actor
    {
        private void runImpl(final IControl control) {
            final UndoRedoCtrl c = (UndoRedoCtrl)control;
            // The activity comes from the control's view context and is cast without a check, so
            // the control must live in an HWrite.
            final HWrite activity = (HWrite)c.getViewContext();

            if (activity.isLayouting()) {
                return;
            }

            final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
            // Reads the index on the calling thread, before the task starts. The runnable
            // therefore uses the position selected at click time, even if the list changes later.
            final int selectedUndoIndex = c.getSelectedIndex();

            Runnable executeTask = new Runnable() {
                @Override
                public void run() {
                    // Turns the zero-based list position into a one-based value: picking the third
                    // entry (index 2) passes 3.
                    writeInterface.undo(activity.getDocType(), activity.getDocId(), selectedUndoIndex + 1, true);
                }
            };

            Runnable postExecuteTask = new Runnable() {
                @Override
                public void run() {
                    // Unlike UndoActor, it hides the keyboard unconditionally and does not
                    // invalidate the editor view here.
                    activity.hideSoftKeyboard();
                }
            };

            WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, postExecuteTask);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        /**
         * The command path does nothing; this actor works only from its list control.
         */
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            runImpl(iControl);
            return false;
        }
    }
    
    /**
     * Redoes one step, mirroring UndoActor but with no empty-document check and no redraw
     * afterwards.
     */
    public class RedoActor extends Actor
    {
        private void runImpl(final Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;
                final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

                // A redo requested during layout is dropped, as in UndoActor.
                if (activity.isLayouting()) {
                    return;
                }

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        // The -1 step value matches the one UndoActor passes for a single step.
                        writeInterface.redo(activity.getDocType(), activity.getDocId(), -1, true);
                    }
                };

                Runnable postExecuteTask = new Runnable() {
                    @Override
                    public void run() {
                        activity.hideSoftKeyboard();
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, postExecuteTask);
            }

        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // Same precondition as UndoActor: the context must be an HWrite before the mode checks
            // run.
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            runImpl(context);
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            runImpl(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Cuts the current selection to the clipboard inside a blocking task that shows a progress
     * message.
     */
    public class CutActor extends Actor
    {
        private ProgressDialog mProgressDialog;

        private void runImpl(Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                final WriteInterface writeInterface = activity.getWriteInterface();

                // Cutting goes ahead only when hasCaret is false. While only a caret is present,
                // the call does nothing.
                if(!writeInterface.hasCaret(activity.getDocId())) {
                    // If the input method is still composing text, the composition is committed
                    // and the input connection restarted. The method then returns without cutting,
                    // so a second cut request is needed.
                    if (activity.getWriteView().getInputConnection().isComposing()) {
                        activity.getWriteView().getInputConnection().finishComposingText();
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.restartInput(activity.getWriteView());
                        return;
                    }

                    Runnable executeTask = new Runnable() {
                        @Override
                        public void run() {
                            activity.getWriteInterface().cutContents(activity.getDocType(), activity.getDocId());
                        }
                    };

                    // After the cut, the caret blink is restarted if a caret now exists but is
                    // inactive. The current tool box is rebuilt if it is on screen, so it reflects
                    // the new selection state.
                    Runnable postExecuteTask = new Runnable() {
                        @Override
                        public void run() {
                            if(activity.getWriteInterface().hasCaret(activity.getDocId())){
                                WriteView writeView = activity.getWriteView();
                                if(!writeView.getCaret().isActive()){
                                    writeView.getCaret().start();
                                }
                            }
                            if(FrameEngine.getInstance().getFrame().getCurrentToolBox().isShown()) {
                                activity.changeToolBox();
                            }
                        }
                    };

                    // The IDS_Cutting string is shown by the blocking task while executeTask runs.
                    String cuttingMessage = activity.getResources().getString(R.string.IDS_Cutting);
                    WriteAsyncTaskUtils.runBlockingTask(activity, cuttingMessage, executeTask, postExecuteTask);
                }
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // The context must be an HWrite; the cast comes before runImpl's own type check.
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            runImpl(context);
            // Closes any open popup after a command-driven cut, whether or not the cut took place.
            FrameEngine.getInstance().closePopup();
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            runImpl(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Copies the current selection to the clipboard inside a blocking task with a progress
     * message.
     */
    public class CopyActor extends Actor
    {
        private ProgressDialog mProgressDialog;

        private void doCopy(Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                final WriteInterface writeInterface = activity.getWriteInterface();

                // Same guard as CutActor: copying needs hasCaret to be false, and an active
                // composition is finished instead of copied.
                if(!writeInterface.hasCaret(activity.getDocId())) {
                    if (activity.getWriteView().getInputConnection().isComposing()) {
                        activity.getWriteView().getInputConnection().finishComposingText();
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.restartInput(activity.getWriteView());
                        return;
                    }

                    Runnable executeTask = new Runnable() {
                        @Override
                        public void run() {
                            activity.getWriteInterface().copyContents(activity.getDocType(), activity.getDocId());
                        }
                    };

                    String copyingMessage = activity.getResources().getString(R.string.IDS_Copying);
                    // No post-execute runnable: a copy does not change the document, so the caret
                    // and tool box are left as they are.
                    WriteAsyncTaskUtils.runBlockingTask(activity, copyingMessage, executeTask, null);
                }
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }

            int docId = activity.getDocId();
            WriteInterface writeInterface = activity.getWriteInterface();
            // Inside an empty math container, the command returns false before any copy, so the
            // command counts as not handled.
            if (writeInterface.isInEmptyMathContainer(docId)) {
                return false;
            }
            doCopy(context);
            // Returns true even when doCopy skips the copy because a caret is present or text is
            // being composed.
            return true;
        }

        @Override
        public boolean run(IControl iControl) {
            doCopy(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Pastes clipboard content using one of two AsyncTask paths, chosen by whether the clip came
     * from this document.
     */
    public class PasteActor extends Actor
    {
        private ProgressDialog mProgressDialog;
        /**
         * Re-entry guard. doPaste sets it on entry, and only the onPostExecute of either async
         * task clears it. A paste requested while one is running returns at once.
         */
        private boolean mIsPasting = false;

        private void doPaste(Context context) {
            if (mIsPasting) {
                return;
            }
            mIsPasting = true;
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                // The clip data is read here only to pick the path; the clipboard-utils path reads
                // it again on its worker thread.
                final ClipData clipData = activity.getClipData();
                // Stops the caret blink for the length of the paste. Both onPostExecute methods
                // restart it if a caret exists afterwards.
                activity.getWriteEditorView().getCaret().stop();

                if(clipData != null){
                    // A clip whose description label isInternalKey accepts for this document id
                    // goes to the native pasteContents. Other clips go through
                    // WriteEditorClipboardUtils. A null clip also takes the native path.
                    if(WriteClipboardUtils.isInternalKey(clipData.getDescription().getLabel(), activity.getDocId())) {
                        handleAsyncTaskPaste(activity);
                    } else {
                        handleAsyncTaskPasteClipboardUtils(activity);
                    }
                } else {
                    handleAsyncTaskPaste(activity);
                }
            }
        }

        /**
         * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
         * thread. The progress dialog therefore covers exactly the native paste.
         */
        private void handleAsyncTaskPaste(final HWrite activity) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    // The dialog is built once per actor and reused on later pastes. It cannot be
                    // cancelled by back or by an outside touch, so the user cannot dismiss it
                    // before onPostExecute does.
                    if(mProgressDialog == null) {
                        mProgressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                        mProgressDialog.setMessage(activity.getResources().getString(R.string.IDS_Paste) + "...");
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                    }
                    mProgressDialog.show();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    Log.d("PasteActor", "doInBackground start");

                    // Suspends the view's drawing while the native document changes and turns it
                    // back on right after the paste call.
                    activity.getWriteView().setDisableOnDraw(true);

                    activity.getWriteInterface().pasteContents(activity.getDocType(), activity.getDocId(), 0, null);

                    activity.getWriteView().setDisableOnDraw(false);
                    Log.d("PasteActor", "doInBackground End");

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    mProgressDialog.dismiss();

                    // The update manager may be null, so the view refresh after the paste is
                    // skipped when it is.
                    if (activity.getUpdateManager() != null) {
                        activity.getUpdateManager().updateView(1);
                    }

                    if(activity.getWriteInterface().hasCaret(activity.getDocId())){
                        WriteView writeView = activity.getWriteView();
                        if(!writeView.getCaret().isActive()){
                            writeView.getCaret().start();
                        }
                    }

                    // Clearing the guard last means a new paste can start only after the view has
                    // been refreshed and the caret restarted.
                    mIsPasting = false;
                }
            }.execute((Void[]) null);
        }

        private void handleAsyncTaskPasteClipboardUtils(final HWrite activity) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPreExecute() {
                    if(mProgressDialog == null) {
                        mProgressDialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
                        mProgressDialog.setMessage(activity.getResources().getString(R.string.IDS_Paste) + "...");
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                    }
                    mProgressDialog.show();
                }

                @Override
                protected Void doInBackground(Void... params) {
                    // Reads the clipboard again on the worker thread instead of receiving the clip
                    // read in doPaste.
                    ClipData clipData = activity.getClipData();
                    Log.d("PasteActor", "doInBackground start");

                    activity.getWriteView().setDisableOnDraw(true);
                    // Hands the whole clip to WriteEditorClipboardUtils for clips that did not
                    // come from this document, with drawing suspended around it as in the native
                    // path.
                    WriteEditorClipboardUtils.pasteFromClipboard(activity, clipData);
                    activity.getWriteView().setDisableOnDraw(false);

                    Log.d("PasteActor", "doInBackground End");
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    mProgressDialog.dismiss();
                    if (activity.getUpdateManager() != null) {
                        activity.getUpdateManager().updateView(1);
                    }

                    if(activity.getWriteInterface().hasCaret(activity.getDocId())){
                        WriteView writeView = activity.getWriteView();
                        if(!writeView.getCaret().isActive()){
                            writeView.getCaret().start();
                        }
                    }

                    mIsPasting = false;
                }
            }.execute((Void[]) null);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // Requires an HWrite context; it is cast before any check.
            HWrite activity = (HWrite) context;
            // 8888024 is the async status key of the paste command
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode() || activity.getAsyncStatus(8888024)) {
                return false;
            }
            // Marks the paste command busy before starting, so a repeat command is turned away by
            // the check above while the status is set. The control path below relies only on
            // mIsPasting.
            activity.setAsyncStatus(8888024, true);
            doPaste(context);
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            // The control path skips the preview, freedraw and async-status checks and relies on
            // mIsPasting alone to refuse overlapping pastes.
            doPaste(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Deletes the selected text through removeText inside a blocking task, then refreshes the tool
     * box.
     */
    public class DeleteActor extends Actor
    {
        private void runImpl(Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                final WriteInterface writeInterface = activity.getWriteInterface();

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        writeInterface.removeText(activity.getDocType(), activity.getDocId());
                    }
                };

                Runnable postExecuteTask = new Runnable() {
                    @Override
                    public void run() {
                        // Rebuilds the tool box only when it is shown, so its buttons match the
                        // state after the deletion.
                        if(FrameEngine.getInstance().getFrame().getCurrentToolBox().isShown()){
                            activity.changeToolBox();
                        }
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, postExecuteTask);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // The context must be an HWrite, and print preview or freedraw mode blocks the delete.
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }

            runImpl(context);
            // Closes any popup after a command-driven delete, as CutActor does.
            FrameEngine.getInstance().closePopup();
            return false;
        }

        @Override
        public boolean run(IControl iControl)
        {
            Context context = ((Button) iControl).getContext();
            runImpl(context);
            return true;
        }
    }
    
    /**
     * Removes the highlight from the current text by sending index -1, and resets the remembered
     * highlight index.
     */
    public class DeleteHighlightActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();
            if (context instanceof HWrite) {
                HWrite activity = (HWrite)context;
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                writeInterface.changeHighlightColor(activity.getDocType(), activity.getDocId(), -1);
                // With LAST_HIGHTING_INDEX at -1, a later HighlightButtonActor press sends -1
                // again, or removes the highlight if the selection's index already equals -1,
                // until a new color is picked from the list.
                LAST_HIGHTING_INDEX = -1;

                if (activity.getUpdateManager() != null) {
                    activity.getUpdateManager().updateView(1);
                }
            }

            return false;
        }
    }

    /**
     * Applies a highlight color from a list: as a live preview while the user moves over the
     * items, and for real on selection.
     */
    public class HighlightListActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            List list = (List)livePreviewData.getControl();
            Context context = list.getContext();

            if (context instanceof HWrite) {
                HWrite activity = (HWrite)context;
                FormatStatus formatStatus = activity.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                // Refreshes the activity's shared FormatStatus from the document before the
                // change, so later readers of that object see the current format.
                writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                // The live-preview LParam carries the hovered item's index, which is sent as the
                // highlight index.
                int selectedValue = (int)livePreviewData.getLParam();

                writeInterface.changeHighlightColor(activity.getDocType(), activity.getDocId(), selectedValue);
                // A preview also records the index, so leaving the list without choosing still
                // leaves the hovered index as the last one used.
                LAST_HIGHTING_INDEX = selectedValue;
            }
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            final List list = (List) iControl;
            Context context = list.getContext();
            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                int docId = activity.getDocId();
                FormatStatus formatStatus = activity.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                // Selection state is sampled before the change. Without a selection, nothing is
                // applied, but the chosen index is still stored for the highlight button.
                boolean hasSelection = writeInterface.hasSelection(docId);
                int selectedValue = list.getSelectedIndex();

                if(hasSelection) {
                    writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                    writeInterface.changeHighlightColor(activity.getDocType(), activity.getDocId(), selectedValue);
                }
                // Stored whether or not a selection exists, so that HighlightButtonActor applies
                // this color next.
                LAST_HIGHTING_INDEX = selectedValue;
                if (activity.getUpdateManager() != null) {
                    activity.getUpdateManager().updateView(1);
                }
            }
            return true;
        }
    }

    /**
     * Toggles the remembered highlight on the selection. Without a selection, and when the
     * framework's mouse-device setting is nonzero, it toggles highlighting mode on the gesture
     * handler instead.
     */
    public class HighlightButtonActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            ColorButton button = (ColorButton)iControl;
            // Requires a ColorButton whose context is an HWrite; both casts are unchecked.
            HWrite activity = (HWrite) button.getContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            if(writeInterface.hasSelection(activity.getDocId())) {
                FormatStatus formatStatus = activity.getFormatStatus();
                writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                // Toggle rule: if the selection already has the remembered index, the highlight is
                // removed (-1); otherwise that index is applied. For example, with
                // LAST_HIGHTING_INDEX 3, a selection highlighted with 3 is cleared, and one with 0
                // becomes 3.
                if(formatStatus.highlightIndex == LAST_HIGHTING_INDEX) {
                    writeInterface.changeHighlightColor(activity.getDocType(), activity.getDocId(), -1);
                } else {
                    writeInterface.changeHighlightColor(activity.getDocType(), activity.getDocId(), LAST_HIGHTING_INDEX);
                }
                button.updateView(1);
            } else if (FrameEngine.getInstance().getConfigMouseDevice() != 0) {
                // Only a HWriteGestureEventHandler has a highlighting state. With any other active
                // handler nothing changes, and the button is not refreshed on this branch.
                WriteEventHandler writeHandler = activity.getEventController().getActiveEventHandler();
                if (writeHandler instanceof HWriteGestureEventHandler) {
                    HWriteGestureEventHandler gestureHandler = (HWriteGestureEventHandler) writeHandler;
                    gestureHandler.setHighlightingState(!gestureHandler.isHighlightingState());
                    button.updateView(1);
                }
            } else {
                // With no selection and a zero mouse-device setting, the button view is only
                // refreshed.
                button.updateView(1);
            }
            return false;
        }

    }

    /**
     * Sets the underline color of the current run from a color picker and mirrors the picked color
     * on the UnderlineColor button in the text-property tab.
     */
    public class UnderlineColorPickerActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            ColorPickerCtrl cc = (ColorPickerCtrl)ic;
            HWrite activity = (HWrite) cc.getViewContext();

            int docId = activity.getDocId();

            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            // The button is located by converting the {IDS_UnderlineColor} token to an id and
            // walking workspace item, tab pane and control. The chain assumes each step exists.
            int stringId = FrameEngine.getInstance().getStringManager().getIdByString(activity,"{IDS_UnderlineColor}");
            int tabPaneId = R.id.IDC_WS_TextPropertyTab;

            final Frame frame = FrameEngine.getInstance().getFrame();
            ColorButton button = (ColorButton) frame.getWorkspace().getSelectItem()
                    .findWorkspaceItemTab().findTabItemById(tabPaneId).findById(stringId);

            RunFormatStatus runStatus = new RunFormatStatus();
            // The current run format is read in full, two underline fields are edited, and the
            // whole structure is written back with changeRunFormat.
            writeInterface.getRunFormatStatus(docId, runStatus);
            int colorPickerButton = cc.getColor();

            // A picked color of exactly 1 is handled separately: only the flag is set to 1, and
            // the stored color value and the button color stay as they were read.
            if (colorPickerButton == 1) {

                runStatus.underlineColorFlag = 1;

            } else {

                // Any other color clears the flag, stores the color value, and shows the color on
                // the tab's button.
                runStatus.underlineColorFlag = 0;
                runStatus.underlineColorValue = colorPickerButton;
                button.setColor(colorPickerButton);
            }

            writeInterface.changeRunFormat(docId, runStatus);

            return false;
        }
    }

    /**
     * Applies the color shown on the UnderlineColor button to the current run, as a
     * read-modify-write of the run format with the flag cleared.
     */
    public class UnderlineColorButtonActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            ColorButton cb = (ColorButton)ic;
            HWrite activity = (HWrite) cb.getContext();
            int docId = activity.getDocId();

            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

            RunFormatStatus runStatus = new RunFormatStatus();
            writeInterface.getRunFormatStatus(docId, runStatus);
            runStatus.underlineColorFlag = 0;
            // The flag is set to 0 whenever the button's color is applied, as in the picker's
            // non-special branch.
            runStatus.underlineColorValue = cb.getColor();

            writeInterface.changeRunFormat(docId, runStatus);

            return false;
        }
    }

    /**
     * Changes the underline style of the current run from a list while keeping its present
     * underline color settings.
     */
    public class UnderlineStyleListActor extends Actor
    {
        /**
         * Maps list positions 0 to 15 to underline types 2 to 17 (type = index + 2). The -1 "no
         * selection" index and any other value give 0. For example, index 4 gives type 6.
         */
        private int getUnderlineType(int index) {
            int underlineType = 0;
            switch (index) {
                case -1:
                    break;
                case 0:
                    underlineType = 2;
                    break;
                case 1:
                    underlineType = 3;
                    break;
                case 2:
                    underlineType = 4;
                    break;
                case 3:
                    underlineType = 5;
                    break;
                case 4:
                    underlineType = 6;
                    break;
                case 5:
                    underlineType = 7;
                    break;
                case 6:
                    underlineType = 8;
                    break;
                case 7:
                    underlineType = 9;
                    break;
                case 8:
                    underlineType = 10;
                    break;
                case 9:
                    underlineType = 11;
                    break;
                case 10:
                    underlineType = 12;
                    break;
                case 11:
                    underlineType = 13;
                    break;
                case 12:
                    underlineType = 14;
                    break;
                case 13:
                    underlineType = 15;
                    break;
                case 14:
                    underlineType = 16;
                    break;
                case 15:
                    underlineType = 17;
                    break;
            }
            return underlineType;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            List l = (List) iControl;
            HWrite activity = (HWrite) l.getContext();
            int docId = activity.getDocId();
            int selectedIndex = l.getSelectedIndex();
            int underlineType = getUnderlineType(selectedIndex);
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            RunFormatStatus runStatus = new RunFormatStatus();

            // The current run format is read only so its underline color flag and value can be
            // passed back, leaving the color unchanged.
            writeInterface.getRunFormatStatus(docId, runStatus);
            writeInterface.changeUnderline(activity.getDocType(), activity.getDocId(), underlineType, runStatus.underlineColorFlag, runStatus.underlineColorValue);

            return false;
        }
    }

    /**
     * Sets the underline style from a list, with live preview, and records the chosen type in the
     * static mUnderlineType.
     */
    public class UnderlineListActor extends Actor
    {
        /**
         * Same mapping as UnderlineStyleListActor: index n from 0 to 15 gives n + 2, and anything
         * else gives 0. For example, index 0 gives 2, which is mUnderlineType's initial value.
         */
        private int getUnderlineType(int index) {
            switch (index) {
                case 0:
                    return 2;
                case 1:
                    return 3;
                case 2:
                    return 4;
                case 3:
                    return 5;
                case 4:
                    return 6;
                case 5:
                    return 7;
                case 6:
                    return 8;
                case 7:
                    return 9;
                case 8:
                    return 10;
                case 9:
                    return 11;
                case 10:
                    return 12;
                case 11:
                    return 13;
                case 12:
                    return 14;
                case 13:
                    return 15;
                case 14:
                    return 16;
                case 15:
                    return 17;
                default:
                    return 0;
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            List list = (List) livePreviewData.getControl();
            Context context = list.getContext();

            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                FormatStatus formatStatus = activity.getFormatStatus();
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                // The shared FormatStatus is refreshed first, so the underline color flag and
                // value passed below are the document's current ones, not stale ones.
                writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                // LParam holds the hovered list index during preview, and it goes through the same
                // mapping as a real selection.
                int underlineType = getUnderlineType((int) livePreviewData.getLParam());

                writeInterface.changeUnderline(activity.getDocType(), activity.getDocId(), underlineType,
                        formatStatus.underlineColorFlag, formatStatus.underlineColorValue);
            }
            return true;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            final List list = (List) iControl;
            Context context = list.getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                // Everything, including reading the list's selected index, happens inside the
                // background runnable, so the index is read when the task runs, not when run is
                // called.
                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        FormatStatus formatStatus = activity.getFormatStatus();
                        WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        int selectedIndex = list.getSelectedIndex();
                        int underlineType = getUnderlineType(selectedIndex);
                        // Updates the shared static, so other code reading mUnderlineType sees the
                        // style chosen last from this list.
                        mUnderlineType = underlineType;
                        writeInterface.changeUnderline(activity.getDocType(), activity.getDocId(), underlineType,
                                formatStatus.underlineColorFlag, formatStatus.underlineColorValue);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }
            return true;
        }
    }

    /**
     * Toggles the frame's keyboard lock and refreshes the views. It returns whether a frame
     * existed to toggle.
     */
    public class KeyboardLockActor extends Actor {

        /**
         * With no frame the method returns false and nothing happens. Otherwise the context is
         * cast to HWrite, so it must be one.
         */
        private boolean runKeyboardLock(Context context) {
            if(FrameEngine.getInstance().getFrame() != null) {
                FrameEngine.getInstance().getFrame().onClickKeyboardLock();

                HWrite activity = (HWrite) context;
                if (activity.getUpdateManager() != null) {
                    activity.getUpdateManager().updateView(1);
                }

                return true;
            }

            return false;
        }

        @Override
        public boolean preview(LivePreviewData lp) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {

            // A null control is reported as not handled instead of failing on getViewContext.
            if(ic == null)
                return false;

            return runKeyboardLock(ic.getViewContext());
        }

        @Override
        public boolean run(Context context, Command command) {
            return runKeyboardLock(context);
        }
    }
    
    /**
     * Sets a paragraph's reading direction from a two-item combo: index 0 sets bidi to 1 and index
     * 1 sets it to 0.
     */
    public class ParaDirectionComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo p = (Combo)iControl;
            HWrite activity = (HWrite) p.getViewContext();
            ParagraphFormatStatus formatStatus = new ParagraphFormatStatus();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            // The current paragraph format is read, so an unchanged direction can be detected and
            // the object can be sent back.
            writeInterface.getParagraphFormatStatus(activity.getDocId(), formatStatus);

            int selectedIndex = p.getSelectedIndex();
            // If the paragraph already has the chosen direction, it returns before writing
            // anything. Any index other than 0 or 1 leaves bidi as read and still sends the
            // format.
            if(selectedIndex == 0) {
                if (formatStatus.bidi == 1) return false;
                formatStatus.bidi = 1;
            } else if (selectedIndex == 1){
                if (formatStatus.bidi == 0) return false;
                formatStatus.bidi = 0;
            }

            // Every field other than bidi is overwritten with a fixed value (-1, Integer.MIN_VALUE
            // or -32768), so the request does not carry the alignment, indents, spacing or style
            // read above. Integer.MIN_VALUE is also what the indent spin actors send for a
            // do-not-care spin.
            formatStatus.align = -1;
            formatStatus.outlineLevel = -1;
            formatStatus.left = Integer.MIN_VALUE;
            formatStatus.right = Integer.MIN_VALUE;
            formatStatus.firstLine = -32768;
            formatStatus.spacingBefore = -1;
            formatStatus.spacingAfter = -1;
            formatStatus.spacingLine = -1;
            formatStatus.spacingRule = -1;
            formatStatus.tplc = -1;
            formatStatus.styleIndex = -1;
            formatStatus.dropCap = -1;
            formatStatus.textAlign = -1;
            writeInterface.changeParagraphFormat(activity.getDocId(), formatStatus);

            return false;
        }
    }

    /**
     * Sets paragraph alignment code 3 and refreshes the views.
     */
    public class ParaBothActor extends Actor {
        private void doParaBoth(Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();

                // Alignment code 3, where ParaDistributionActor sends 5. The code is passed
                // through as is.
                writeInterface.changeParagraphAlign(activity.getDocType(), activity.getDocId(), 3);
                if (activity.getUpdateManager() != null) {
                    activity.getUpdateManager().updateView(1);
                }
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            doParaBoth(context);
            // Returns true on the command path, whereas ParaDistributionActor returns false after
            // the same kind of change.
            return true;
        }

        @Override
        public boolean run(IControl iControl) {
            doParaBoth(((Button) iControl).getContext());
            return true;
        }
    }

    /**
     * Sets paragraph alignment code 5. Unlike ParaBothActor, it does not call the update manager
     * afterwards.
     */
    public class ParaDistributionActor extends Actor
    {
        private void doParaDistribution(Context context) {
            if (context instanceof HWrite) {
                final HWrite activity = (HWrite)context;
                final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();

                writeInterface.changeParagraphAlign(activity.getDocType(), activity.getDocId(), 5);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            doParaDistribution(context);
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            doParaDistribution(((Button) iControl).getContext());
            return true;
        }
    }

    /**
     * Turns on menu-driven multi-selection by setting the view option KEY_MULTI_SELECTION_BY_MENU
     * to TRUE. EndMultiSelectionActor sets it back to FALSE.
     */
    public class MultiSelectionActor extends Actor {

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getContext();
            activity.getWriteView().setOption("KEY_MULTI_SELECTION_BY_MENU", Boolean.TRUE);
            return true;
        }
    }

    /**
     * Turns off menu-driven multi-selection by setting the same view option to FALSE.
     */
    public class EndMultiSelectionActor extends Actor {
        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getContext();
            activity.getWriteView().setOption("KEY_MULTI_SELECTION_BY_MENU", Boolean.FALSE);
            return true;
        }
    }

    /**
     * Toggles drag multi-selection through the KEY_MULTI_SELECTION_BY_DRAG view option and
     * refreshes the button and views.
     */
    public class IntersectSelectionActor extends Actor {
        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getContext();
            // The stored option is compared with WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG
            // using ==, an identity test. It is switched off only when getOption returns that same
            // object, and switched on in every other case.
            if (activity.getWriteView().getOption("KEY_MULTI_SELECTION_BY_DRAG") == WriteEditorView.VALUE_MULTI_SELECTION_BY_DRAG) {
                activity.getWriteView().setOption("KEY_MULTI_SELECTION_BY_DRAG", Boolean.FALSE);
            } else {
                activity.getWriteView().setOption("KEY_MULTI_SELECTION_BY_DRAG", Boolean.TRUE);
            }
            button.updateView(1);
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }
            return false;
        }
    }

    /**
     * Applies the button's color as shading to whichever target the ShadingApplyTo preference
     * names, falling back to text shading when a cell or table target is chosen outside a table.
     */
    public class ShadingButtonActor extends Actor {
        /**
         * Apply-to codes stored under the ShadingApplyTo preference; the same values are repeated
         * in the other shading actors.
         */
        private static final int APPLY_TO_TEXT = 0;
        private static final int APPLY_TO_PARA = 1;
        private static final int APPLY_TO_CELL = 2;
        private static final int APPLY_TO_TABLE = 3;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            final ColorButton cb = (ColorButton)ic;
            HWrite activity = (HWrite)cb.getViewContext();
            WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
            int docId = activity.getDocId();

            int newColor = cb.getColor();

            // A button in its no-color state sends 0, the same value DeleteShadingActor uses to
            // remove shading.
            if (cb.isNoneColor())
                newColor = 0;

            int selectionType = writeInterface.getSelectionType(docId);
            boolean isTable = false;

            // The selection counts as a table when its type is 202 or 205, or when it is not 201
            // and the document allows table editing. Only the cell and table targets use this.
            if (selectionType == 202 ||
                selectionType == 205 ||
                (selectionType != 201 && writeInterface.canEditTable(docId))) {
                isTable = true;
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // With nothing stored, the target defaults to text.
            int applyToIndex = preferences.getInt(APPLY_TO, ShadingButtonActor.APPLY_TO_TEXT);

            // Text shading is applied only when there is no bare caret. With just a caret and the
            // text target, nothing changes, but the views are still refreshed.
            if (applyToIndex == APPLY_TO_TEXT && !writeInterface.hasCaret(docId)) {
                writeInterface.changeTextShading(docId, newColor);
            }
            if (applyToIndex == APPLY_TO_PARA) {
                writeInterface.changeParagraphShading(docId, newColor);
            }
            // The cell and table targets fall back to text shading outside a table. For example,
            // target 3 with a plain text selection calls changeTextShading.
            if (applyToIndex == APPLY_TO_CELL) {
                if (isTable) writeInterface.changeCellShadeColor(docId, newColor);
                else writeInterface.changeTextShading(docId, newColor);
            }
            if (applyToIndex == APPLY_TO_TABLE) {
                if (isTable) writeInterface.changeTableShading(docId, newColor, true);
                else writeInterface.changeTextShading(docId, newColor);
            }
            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }
            return false;
        }
    }

    /**
     * Same target logic as ShadingButtonActor, but the color comes from a picker and is saved
     * under ShadingColor afterwards.
     */
    public class ShadingColorPickerActor extends Actor  {
        private static final int APPLY_TO_TEXT = 0;
        private static final int APPLY_TO_PARA = 1;
        private static final int APPLY_TO_CELL = 2;
        private static final int APPLY_TO_TABLE = 3;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            ColorPickerCtrl cpc = (ColorPickerCtrl)ic;
            HWrite activity = (HWrite)cpc.getViewContext();
            WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
            int docId = activity.getDocId();

            // Unlike the button actor, there is no no-color check: the picker's color is sent
            // exactly as returned.
            int newColor = cpc.getColor();
            int selectionType = writeInterface.getSelectionType(docId);

            boolean isTable = false;

            if (selectionType == 202 ||
                    selectionType == 205 ||
                    (selectionType != 201 && writeInterface.canEditTable(docId))) {
                isTable = true;
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // Default is the text target, read through ShadingButtonActor's constant, which has
            // the same value as this class's own.
            int applyToIndex = preferences.getInt(APPLY_TO, ShadingButtonActor.APPLY_TO_TEXT);

            if (applyToIndex == APPLY_TO_TEXT && !writeInterface.hasCaret(docId)) {
                writeInterface.changeTextShading(docId, newColor);
            }
            if (applyToIndex == APPLY_TO_PARA) {
                writeInterface.changeParagraphShading(docId, newColor);
            }
            if (applyToIndex == APPLY_TO_CELL) {
                if (isTable) writeInterface.changeCellShadeColor(docId, newColor);
                else writeInterface.changeTextShading(docId, newColor);
            }
            if (applyToIndex == APPLY_TO_TABLE) {
                if (isTable) writeInterface.changeTableShading(docId, newColor, true);
                else writeInterface.changeTextShading(docId, newColor);
            }

            // The picked color is saved even when nothing was applied, for example with the text
            // target and a bare caret. commit writes synchronously.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(SHADING_COLOR, newColor);
            editor.commit();

            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }

    /**
     * Stores the shading target chosen in a combo under the ShadingApplyTo preference; no shading
     * is applied here.
     */
    public class ShadingApplyToComboActor extends Actor {
        private static final int APPLY_TO_TEXT = 0;
        private static final int APPLY_TO_PARA = 1;
        private static final int APPLY_TO_CELL = 2;
        private static final int APPLY_TO_TABLE = 3;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl ic) {
            Combo combo = (Combo)ic;
            HWrite activity = (HWrite)combo.getViewContext();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();

            int index = combo.getSelectedIndex();

            // Positions 0 to 3 map to the codes of the same value. Any other index, including -1
            // for no selection, stores the text target.
            switch (index){
                case 0:
                    index = APPLY_TO_TEXT;
                    break;
                case 1:
                    index = APPLY_TO_PARA;
                    break;
                case 2:
                    index = APPLY_TO_CELL;
                    break;
                case 3:
                    index = APPLY_TO_TABLE;
                    break;
                default:
                    index = APPLY_TO_TEXT;
                    break;
            }

            editor.putInt(APPLY_TO, index);
            // commit writes synchronously, so a shading actor run straight afterwards reads the
            // new target.
            editor.commit();

            return false;
        }

    }

    /**
     * Stores the text target and asks the popup that holds the button to dismiss at its end point.
     * The para, cell and table actors below do the same for their targets.
     */
    public class ShadingApplyToTextActor extends Actor {
        private static final int APPLY_TO_TEXT = 0;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getViewContext();
            Frame frame = activity.getMainFrame();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            // The preference is written before the frame check, so the choice is kept even when
            // there is no main frame to dismiss a popup in.
            editor.putInt(APPLY_TO, APPLY_TO_TEXT);
            editor.commit();

            if(frame == null){
                return false;
            }

            // No popup is touched when the button does not belong to one.
            Popup p = frame.getPopupManager().getPopupFromControl(ic);
            if(p != null)
                p.setEndPointDismiss(true);

            return false;
        }
    }

    /**
     * Stores the paragraph target (1) and marks the button's popup to dismiss at its end point.
     */
    public class ShadingApplyToParaActor extends Actor {
        private static final int APPLY_TO_PARA = 1;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getViewContext();
            Frame frame = activity.getMainFrame();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(APPLY_TO, APPLY_TO_PARA);
            editor.commit();

            if(frame == null){
                return false;
            }

            Popup p = frame.getPopupManager().getPopupFromControl(ic);
            if(p != null)
                p.setEndPointDismiss(true);

            return false;
        }
    }

    /**
     * Stores the cell target (2) and marks the button's popup to dismiss at its end point.
     */
    public class ShadingApplyToCellActor extends Actor {
        private static final int APPLY_TO_CELL = 2;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getViewContext();
            Frame frame = activity.getMainFrame();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(APPLY_TO, APPLY_TO_CELL);
            editor.commit();

            if(frame == null){
                return false;
            }

            Popup p = frame.getPopupManager().getPopupFromControl(ic);
            if(p != null)
                p.setEndPointDismiss(true);

            return false;
        }
    }

    /**
     * Stores the table target (3) and marks the button's popup to dismiss at its end point.
     */
    public class ShadingApplyToTableActor extends Actor {
        private static final int APPLY_TO_TABLE = 3;

        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
        @Override
        public boolean run(IControl ic) {
            Button button = (Button)ic;
            HWrite activity = (HWrite)button.getViewContext();
            Frame frame = activity.getMainFrame();

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(APPLY_TO, APPLY_TO_TABLE);
            editor.commit();

            if(frame == null){
                return false;
            }

            Popup p = frame.getPopupManager().getPopupFromControl(ic);
            if(p != null)
                p.setEndPointDismiss(true);

            return false;
        }
    }

    /**
     * Removes shading by applying color 0 to the stored target, using the same target and table
     * rules as ShadingButtonActor. It then checks the button and stores 0 as the shading color.
     */
    public class DeleteShadingActor extends Actor {
        private static final int APPLY_TO_TEXT = 0;
        private static final int APPLY_TO_PARA = 1;
        private static final int APPLY_TO_CELL = 2;
        private static final int APPLY_TO_TABLE = 3;
        @Override
        public boolean preview(LivePreviewData ld) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Button button = (Button)iControl;
            HWrite activity = (HWrite)button.getViewContext();
            WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
            int docId = activity.getDocId();

            int selectionType = writeInterface.getSelectionType(docId);
            boolean isTable = false;

            if (selectionType == 202 ||
                    selectionType == 205 ||
                    (selectionType != 201 && writeInterface.canEditTable(docId))) {
                isTable = true;
            }

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            int applyToIndex = preferences.getInt(APPLY_TO, ShadingButtonActor.APPLY_TO_TEXT);

            if (applyToIndex == APPLY_TO_TEXT && !writeInterface.hasCaret(docId)) {
                writeInterface.changeTextShading(docId, 0);
            }
            if (applyToIndex == APPLY_TO_PARA) {
                writeInterface.changeParagraphShading(docId, 0);
            }
            if (applyToIndex == APPLY_TO_CELL) {
                if (isTable) writeInterface.changeCellShadeColor(docId, 0);
                else writeInterface.changeTextShading(docId, 0);
            }
            if (applyToIndex == APPLY_TO_TABLE) {
                if (isTable) writeInterface.changeTableShading(docId, 0, true);
                else writeInterface.changeTextShading(docId, 0);
            }

            // The button is marked checked whether or not a shading change was sent, for example
            // with the text target and a bare caret.
            button.setChecked(true);

            SharedPreferences.Editor editor = preferences.edit();
            // Records 0 as the current shading color, the value ShadingColorPickerActor would
            // otherwise have written.
            editor.putInt(SHADING_COLOR, 0);
            editor.commit();

            if (activity.getUpdateManager() != null) {
                activity.getUpdateManager().updateView(1);
            }

            return false;
        }
    }
    
    /**
     * Dialog actor that opens the spelling dialog. Its execute, getDefault and release do nothing,
     * so all of its work happens in show.
     */
    public class SpellingDlgActor extends DlgActor implements IDlgActor, ActorDialogShower
    {
        @Override
        public boolean execute(HncParameterSet parameterset) {
            return false;
        }

        @Override
        public HncParameterSet getDefault() {
            return null;
        }

        @Override
        public void release() {

        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run() {
            // Acts as its own ActorDialogShower: run hands this actor to show, which creates a
            // fresh SpellingDlg each time.
            show(this);
            return true;
        }

        @Override
        public void show(IDlgActor iDlgActor) {
            SpellingDlg dlg = new SpellingDlg();
            dlg.show(iDlgActor);
        }
    }
    
    /**
     * Selects the whole document, then shows the selection context menu when suitable, rebuilds
     * the tool box for HWrite, and redraws.
     */
    public class SelectAllActor extends Actor {
        private void doSelectAll(Context context) {
            // Accepts any AbstractWriteActivity; only the tool box step needs an HWrite.
            if (context instanceof AbstractWriteActivity) {
                final AbstractWriteActivity activity = (AbstractWriteActivity)context;
                final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                writeInterface.selectAll(activity.getDocType(), activity.getDocId());
                IWriteUIManager writeUIManager = activity.getWriteUIManager();
                // The context menu appears only when the UI manager and its context-menu handler
                // exist and no hardware keyboard is attached. Code 8 and the NONE selection state
                // are passed through unchanged.
                if (writeUIManager != null && writeUIManager.getContextMenuHandler() != null && !activity.hasAttachedKeyboardDevice()) {
                    writeUIManager.getContextMenuHandler().showContextMenuOnTextSelection(8, WriteEventHandler.SelectionState.NONE);
                }
                if(context instanceof HWrite) {
                    ((HWrite) context ).changeToolBox();
                }
                activity.getWriteView().invalidate();
            }  
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command)
        {
            // The command path casts to HWrite for the mode checks, so it is narrower than
            // doSelectAll, which takes any AbstractWriteActivity.
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }

            doSelectAll(context);

            return true;
        }

        @Override
        public boolean run(IControl iControl) {
            doSelectAll(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Opens the Find dialog. It carries over text from an open Find/Replace dialog and prefers the
     * current selection as the search text.
     */
    public class FindDlgActor extends DlgActor {
        private void runImpl() {
            final HWrite activity = (HWrite) getContext();
            final Frame frame = FrameEngine.getInstance().getFrame();
            final DialogManager dlgMgr = frame.getDialogManager();
            String findWhat = null;
            String replaceText = null;

            // With a dialog already open: if it is Find, nothing else happens. If it is
            // Find/Replace, its find and replace fields are copied before it closes. Any other
            // dialog is dismissed.
            if (dlgMgr.hasDialog()) {
                Dialog dlg = dlgMgr.getCurrentDialog();
                String title = dlg.getTitle();

                // Dialogs are identified by comparing their titles with the localized IDS_Find and
                // IDS_FindReplace strings.
                if (title.equals(activity.getResources().getString(R.string.IDS_Find))) {
                    return;
                } else if (title.equals(activity.getResources().getString(R.string.IDS_FindReplace))) {
                    Edit edit = ReplaceDlg.getFindWhat();

                    if(edit != null)
                        findWhat = edit.getEditText();

                    edit = ReplaceDlg.getReplaceWith();

                    if (edit != null)
                        replaceText = edit.getEditText();
                }

                dlg.dismiss();
            }

            String selectTxt = activity.getWriteInterface().getSelectedText(activity.getDocId());
            // A null selection becomes an empty string, which leaves findWhat as carried over from
            // the previous dialog, or null.
            selectTxt = (selectTxt == null) ? "" : selectTxt.trim();
            selectTxt.replaceAll("[[\\n][\\t][\\s]]", "");

            // A non-empty selection replaces any carried-over search text and is cut to 200
            // characters. For example, a 250-character selection supplies its first 200.
            if(!selectTxt.isEmpty()) {
                findWhat = (selectTxt.length() > 200) ? selectTxt.substring(0, 200) : selectTxt;
            }

            // The trailing false is passed through to FindDlg.show unchanged, together with the
            // carried-over replace text.
            new FindDlg().show(this, findWhat, replaceText, false);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            // The base run is called first, and runImpl then reads the activity through
            // getContext().
            super.run(context, command);
            runImpl();
            return false;
        }

        @Override
        public boolean run() {
            runImpl();
            return true;
        }
    }
    
    /**
     * Opens the Find/Replace dialog. It mirrors FindDlgActor, except that text is carried over
     * from an open Find dialog.
     */
    public class FindReplaceDlgActor extends DlgActor {
        private void runImpl() {
            final HWrite activity = (HWrite)getContext();
            final DialogManager dlgMgr = FrameEngine.getInstance().getFrame().getDialogManager();
            String findWhat = null;
            String replaceText = null;

            // If Find/Replace is already open, it returns. If Find is open, its search field and
            // FindDlg's stored replace text are carried over. Any other open dialog is dismissed.
            if (dlgMgr.hasDialog()) {
                Dialog dlg = dlgMgr.getCurrentDialog();
                String title = dlg.getTitle();

                if (title.equals(activity.getResources().getString(R.string.IDS_FindReplace))) {
                    return;
                } else if (title.equals(activity.getResources().getString(R.string.IDS_Find))) {
                    Edit edit = FindDlg.getFindWhat();

                    if(edit != null)
                        findWhat = edit.getEditText();

                    // The replace text comes from a static getter on FindDlg rather than from an
                    // Edit, so it may be null when the Find dialog had none.
                    replaceText = FindDlg.getReplaceText();
                }

                dlg.dismiss();
            }

            String selectTxt = activity.getWriteInterface().getSelectedText(activity.getDocId());
            selectTxt = (selectTxt == null) ? "" : selectTxt.trim();
            selectTxt.replaceAll("[[\\n][\\t][\\s]]", "");

            // As in FindDlgActor, a non-empty selection overrides the carried search text and is
            // limited to 200 characters.
            if(!selectTxt.isEmpty()) {
                findWhat = (selectTxt.length() > 200) ? selectTxt.substring(0, 200) : selectTxt;
            }

            new ReplaceDlg().show(this, findWhat, replaceText);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }

            super.run(context, command);
            runImpl();
            return false;
        }

        @Override
        public boolean run() {
            runImpl();
            return true;
        }
    }
    
    /**
     * Opens the Go To dialog unless it is already showing, and dismisses any other open dialog
     * first.
     */
    public class GoToDlgActor extends DlgActor {
        private void runImpl() {
            final DialogManager dlgMgr = FrameEngine.getInstance().getFrame().getDialogManager();

            if (dlgMgr.hasDialog()) {
                Dialog dlg = dlgMgr.getCurrentDialog();

                if (dlg.getTitle().equals(getContext().getResources().getString(R.string.IDS_GoTo))) {
                    return;
                }

                dlg.dismiss();
            }

            new GoToDlg().show(this);
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            // Calls the base run and then returns run(), which is false, so the command is
            // reported as not handled even after the dialog opens.
            super.run(context, command);
            return run();
        }

        @Override
        public boolean run() {
            runImpl();
            return false;
        }
    }
    
    /**
     * Increases the font size of the selection inside a blocking task.
     */
    public class FontSizeIncActor extends Actor {
        private void doFontSizeInc(Context context) {
            if(context instanceof HWrite) {
                final HWrite activity = (HWrite)context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        // Passes 320 as the third argument, where FontSizeDecActor passes 1; the
                        // value goes to the native call unchanged.
                        writeInterface.increaseFontSize(activity.getDocType(), activity.getDocId(), 320);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }

            doFontSizeInc(context);
            return true;
        }

        @Override
        public boolean run(IControl iControl) {
            doFontSizeInc(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Decreases the font size of the selection inside a blocking task, with no post-execute step.
     */
    public class FontSizeDecActor extends Actor
    {
        private void doFontSizeDec(Context context) {
            if(context instanceof HWrite) {
                final HWrite activity = (HWrite)context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        writeInterface.decreaseFontSize(activity.getDocType(), activity.getDocId(), 1);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }

            doFontSizeDec(context);
            return true;
        }

        @Override
        public boolean run(IControl iControl) {
            doFontSizeDec(((Button) iControl).getContext());
            return true;
        }
    }
    
    /**
     * Shows the soft keyboard when the control belongs to an HWrite; the command path does
     * nothing.
     */
    public class ShowKeyboardActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;

                activity.showSoftKeyboard();
            }  
            
            return true;
        }
    }
    
    /**
     * Follows the hyperlink at the current position: bookmarks move inside the document, file and
     * web URLs open in another app, and mail links are checked before opening.
     */
    public class OpenHyperlinkActor extends Actor
    {
        /**
         * Null or empty input is rejected. Otherwise the whole string must match Android's
         * Patterns.EMAIL_ADDRESS; a partial match is not enough.
         */
        public final boolean isValidEmail(CharSequence target) {
            if (TextUtils.isEmpty(target))
                return false;

            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }

        /**
         * Web-link path used when DeviceUtil.isChinaSalesRegion() is true. Unless the user turned
         * the notice off, a network notice dialog is shown before the link opens.
         */
        private void openWebInChinaTargetDevice(final HWrite activity, final HyperlinkInfo hyperInfo){
            Resources res = activity.getResources();
            final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
            final SharedPreferences.Editor editor = settings.edit();

            ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a ConnectivityManager, it returns silently and the link is not opened.
            if(cm == null){
                return;
            }

            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            String resultTitle = null;
            String resultMsg = null;
            String checkBoxTitle = res.getString(R.string.do_not_show_again);

            // Title and message depend on isNetworkUnsupported and on Wi-Fi being connected. A
            // connected Wi-Fi gives the same two strings in both branches; only the not-connected
            // case differs.
            if(DeviceUtil.isNetworkUnsupported(activity)){
                if(wifiInfo != null && wifiInfo.isConnected()){
                    resultTitle = res.getString(R.string.network_connect_WLAN);
                    resultMsg = res.getString(R.string.network_connect_use_WLAN);
                }else{      // wifi is not connected
                    resultTitle = res.getString(R.string.network_connect_not_use_WLAN);
                    resultMsg = res.getString(R.string.network_connect_not_turned_on_WLAN);
                }
            }else{
                if(wifiInfo != null && wifiInfo.isConnected()){
                    resultTitle = res.getString(R.string.network_connect_WLAN);
                    resultMsg = res.getString(R.string.network_connect_use_WLAN);
                }else{
                    resultTitle = res.getString(R.string.network_connect_mobile_network);
                    resultMsg = res.getString(R.string.network_connect_not_WLAN_use_mobile_network);
                }
            }

            // When the do-not-show preference is true, the dialog is skipped and the link opens at
            // once, after the same type and URL checks the caller made.
            boolean useAsDefault =  settings.getBoolean("donot_show_again_to_connect_msg", false);
            if(useAsDefault){
                // Rechecks that the link is a valid, non-file URL, so this method does nothing for
                // other hyperlinks even if called with them.
                if(hyperInfo.type == 1 && URLUtil.isValidUrl(hyperInfo.data) && !URLUtil.isFileUrl(hyperInfo.data)){
                    Uri uri = Uri.parse(WriteUtils.convertToURLString(hyperInfo.data));

                    int docId = activity.getDocId();
                    writeInterface.visitHyperlink(activity.getDocType(), docId);
                    activity.getWriteView().invalidate();

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(uri);

                    // The activity is flagged as hidden before the view intent starts. If no app
                    // can take the intent, the failure message box appears.
                    activity.SetActivityHided(true);
                    if (!IntentUtils.tryStartActivity(activity, i, true)) {
                        activity.showIntentFailMsgBox();
                    }
                }
            }else{
                // The do-not-show checkbox starts checked, so pressing OK without touching it
                // stops the dialog from appearing again.
                final CheckBox checkBox = new CheckBox(activity);
                checkBox.setText(checkBoxTitle);
                checkBox.setChecked(true);

                AlertDialog.Builder builder = StorageDialogHelper.createCheckboxDialogBuilder(
                        activity, resultTitle, checkBox, resultMsg);

                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The checkbox state is saved only on OK. Cancel saves nothing and opens
                        // nothing, so the dialog appears again next time.
                        editor.putBoolean("donot_show_again_to_connect_msg", checkBox.isChecked());
                        editor.commit();

                        if(hyperInfo.type == 1 && URLUtil.isValidUrl(hyperInfo.data) && !URLUtil.isFileUrl(hyperInfo.data)){
                            Uri uri = Uri.parse(WriteUtils.convertToURLString(hyperInfo.data));

                            int docId = activity.getDocId();
                            writeInterface.visitHyperlink(activity.getDocType(), docId);
                            activity.getWriteView().invalidate();

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(uri);

                            activity.SetActivityHided(true);
                            if (!IntentUtils.tryStartActivity(activity, i, true)) {
                                activity.showIntentFailMsgBox();
                            }
                        }
                    }
                });

                builder.setNegativeButton(R.string.cancel,  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.show();
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                HWrite activity = (HWrite) context;
                WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                // The hyperlink info is read before branching. The existing comment below gives
                // the meaning of its type field.
                HyperlinkInfo hyperInfo = writeInterface.getHyperlinkInfo(activity.getDocType(), activity.getDocId(), false);
                int type = hyperInfo.type;

                // type 2 is a bookmark, type 1 a URL, 0 no hyperlink
                if (type == 2) {
                    // A bookmark link records the visit, jumps to the bookmark named in data, and
                    // redraws; no intent is started.
                    writeInterface.visitHyperlink(activity.getDocType(), activity.getDocId());
                    writeInterface.goToBookmark(activity.getDocId(), hyperInfo.data);
                    activity.getWriteView().invalidate();
                } else if (type == 1 && URLUtil.isValidUrl(hyperInfo.data)) {
                    Uri uri = Uri.parse(WriteUtils.convertToURLString(hyperInfo.data));

                    // File URLs are checked on disk through the URI's path. A missing file shows a
                    // warning box and returns false, and the visit is not recorded.
                    if (URLUtil.isFileUrl(hyperInfo.data)) {
                        File f = new File(uri.getPath());

                        if (!f.exists()) {
                            String message = activity.getString(R.string.msg_file_not_found);
                            String title = activity.getResources().getString(R.string.IDS_LordedorOffice);
                            activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,
                                    MessageBox.MessageBoxIconType.WarningType, title, message).show();
                            return false;
                        }

                        int docId = activity.getDocId();
                        writeInterface.visitHyperlink(activity.getDocType(), docId);
                        activity.getWriteView().invalidate();

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(uri);

                        activity.SetActivityHided(true);
                        if (!IntentUtils.tryStartActivity(activity, i, true)) {
                            activity.showIntentFailMsgBox();
                        }
                    } else {
                        // Web URLs take the region-specific path with its network notice.
                        // Elsewhere they open directly, after the visit is recorded and the view
                        // is redrawn.
                        if(DeviceUtil.isChinaSalesRegion()){
                            openWebInChinaTargetDevice(activity, hyperInfo);
                        }else{
                            int docId = activity.getDocId();
                            writeInterface.visitHyperlink(activity.getDocType(), docId);
                            activity.getWriteView().invalidate();

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(uri);

                            activity.SetActivityHided(true);
                            if (!IntentUtils.tryStartActivity(activity, i, true)) {
                                activity.showIntentFailMsgBox();
                            }
                        }
                    }
                } else if (type != 0) {
                    String mailto = activity.getResources().getString(R.string.IDS_MailTo);

                    // The prefix is the localized IDS_MailTo string. Data without that prefix is
                    // reported as an invalid hyperlink.
                    if (hyperInfo.data.startsWith(mailto)) {
                        String[] sp = hyperInfo.data.split(":");
                        String email = sp[sp.length - 1]; // last is Email

                        if (isValidEmail(email)) {
                            int docId = activity.getDocId();
                            writeInterface.visitHyperlink(activity.getDocType(), docId);
                            activity.getWriteView().invalidate();

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(hyperInfo.data));

                            activity.SetActivityHided(true);
                            if (!IntentUtils.tryStartActivity(activity, i, true)) {
                                activity.showIntentFailMsgBox();
                            }
                        } else {
                            activity.showInvalidHyperlinkMsg(hyperInfo.data);
                        }
                    } else {
                        activity.showInvalidHyperlinkMsg(hyperInfo.data);
                    }
                }
            }

            // Returns true on every path except the missing-file case, even when no link was found
            // or opened.
            return true;
        }
    }
    
    public class CopyHyperlinkActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            ((Button) iControl).getContext();
            return true;
        }
    }
    
    /**
     * Toggles the proofreading symbol overlay (RecognizeView). When showing it, the pen thickness
     * is scaled to the current zoom.
     */
    public class ProofreadMarkActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            HWrite activity = (HWrite) ((Button) iControl).getContext();
            RecognizeView drawView = activity.getRecognizeView();

            // A visible overlay is hidden with an end notice. Otherwise the pen is sized, settings
            // are applied, and the overlay is shown with a start notice.
            if (drawView.getVisibility() == View.VISIBLE) {
                drawView.setVisibility(View.INVISIBLE);
                String message = activity.getResources().getString(R.string.IDS_EditWithSymbolsEnd);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                
            } else {
                float zoom = activity.getWriteInterface().getZoom(activity);
                // Zoom bands pick thickness 1 to 8: below 0.3 gives 1, then each band to 0.7 adds
                // 1, 0.7 up to 0.9 gives 6, 0.9 up to 1.1 gives 7, and 1.1 or more gives 8. For
                // example, zoom 0.85 falls in the 0.7 to 0.9 band and gives 6.
                if (zoom < 0.3f) {
                    drawView.mPenThickness = 1;
                } else if (zoom < 0.4f) {
                    drawView.mPenThickness = 2;
                } else if (zoom < 0.5f) {
                    drawView.mPenThickness = 3;
                } else if (zoom < 0.6f) {
                    drawView.mPenThickness = 4;
                } else if (zoom < 0.7f) {
                    drawView.mPenThickness = 5;
                } else if (zoom < 0.9f) {
                    drawView.mPenThickness = 6;        
                } else if (zoom < 1.1f) {
                    drawView.mPenThickness = 7;
                } else {
                    drawView.mPenThickness = 8;
                }
                // applySetting is called after the thickness is set and before the view is shown,
                // so the new pen is in effect when the overlay appears.
                drawView.applySetting();
                drawView.setVisibility(View.VISIBLE);
                String message = activity.getResources().getString(R.string.IDS_EditWithSymbolsStart);
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }                            
            activity.getUpdateManager().updateView(1);

            return true;
        }
    }
    
    public class SharePictureActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            ((Button) iControl).getContext();
            return true;
        }
    }

    /**
     * Opens the spelling panel as the menu bar's expand view and folds the workspace to make room.
     */
    public class SpellingViewActor extends Actor {

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            // The activity comes from FrameEngine, not from the control, and a new
            // SpellingViewManager is built on every run.
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            SpellingViewManager spellingViewManager = new SpellingViewManager(activity, this);
            IView rootView = spellingViewManager.getSpellingView();

            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();

            if (menuBar != null) {
                // Uses expand-view slot 1, where FindViewActor uses 0. It is skipped when the
                // frame has no menu bar.
                menuBar.attachExpandView((IControl) rootView);
                menuBar.showExpandView(1);
            }

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();

            if ((workspace != null)) {
                workspace.setFolding(true);
            }

            // Clears the menu bar's prearranged selected button if it is selected, so no menu tab
            // stays highlighted while the panel is open.
            Button button = (Button) FrameEngine.getInstance().getFrame().getMenuBar().getPrearrangedSelectedControl();

            if (button != null && button.isSelected()) {
                button.setSelected(false);
            }
            return true;
        }
    }
    
    /**
     * Opens the find/replace panel in the menu bar. About a second later, it focuses the search
     * field, can prefill it from the selection, and requests the soft keyboard.
     */
    public class FindViewActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
            // The FindReplaceViewManager is created once and stored on the activity, so later
            // opens reuse the same manager and its view.
            FindReplaceViewManager viewMgr = activity.getFinderViewManager();

            if (viewMgr == null) {
                viewMgr = new FindReplaceViewManager(activity);
                activity.setFinderViewManager(viewMgr);
            }

            // Only the FindView command sets find mode to false; any other command, including one
            // routed through FindReplaceViewActor, sets it to true.
            if(iControl.getCommand().equals("FindView")) {
                viewMgr.setFindMode(false);
            } else {
                viewMgr.setFindMode(true);
            }

            IView rootView = viewMgr.getRootView();
            FrameEngine.getInstance().getFrame().getMenuBar().attachExpandView((IControl) rootView);
            FrameEngine.getInstance().getFrame().getMenuBar().showExpandView(0);

            final int docId = activity.getDocId();
            final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            // The selection type is sampled now, before the delay, and the delayed code uses this
            // captured value.
            final int selectionType = writeInterface.getSelectionType(docId);

            Handler handler = new Handler(Looper.getMainLooper());
            // The delayed work runs on the main looper after 1000 ms. It looks up the activity,
            // the manager's root view and the find Edit afresh instead of using references
            // captured here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        HWrite context = (HWrite) FrameEngine.getInstance().getFrameActivity();
                        IView view = (IControl) context.getFinderViewManager().getRootView();
                        // The find field is found by converting the {IDD_FIND_IDC_FIND_EDIT} token
                        // to an id under the panel's root view.
                        Edit findEdit = (Edit) view.findById(FrameEngine.getInstance().getStringManager()
                                .getIdByString(view.getViewContext(), "{IDD_FIND_IDC_FIND_EDIT}"));

                        findEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                        findEdit.requestFocus();
                        findEdit.setFocusable(true);

                        // Prefills only when the captured selection type is 206: the trimmed
                        // selected text, cut to 200 characters, is placed in the field and
                        // selected.
                        if (selectionType == 206) {
                            String selectTxt = writeInterface.getSelectedText(docId);

                            if (selectTxt != null) {
                                selectTxt = selectTxt.trim();
                                selectTxt.replaceAll("[[\\n][\\t][\\s]]", "");
                                selectTxt = selectTxt.length() > 200 ? selectTxt.substring(0, 200) : selectTxt;
                                findEdit.setText(selectTxt);
                                findEdit.selectAll();
                            }
                        }

                        InputMethodManager imm = (InputMethodManager) view.getViewContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);

                        // SHOW_IMPLICIT asks the input method to show the keyboard without forcing
                        // it.
                        imm.showSoftInput(findEdit, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
            return true;
        }
    }
    
    /**
     * Adds nothing to FindViewActor; the command name of the control that triggers it chooses the
     * panel mode.
     */
    public class FindReplaceViewActor extends FindViewActor
    {
    }
    
    /**
     * Deletes the comment at the current position, and only when the document reports that
     * position as being in a comment.
     */
    public class DeleteMemoActor extends DlgActor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run() {
            HWrite activity = (HWrite)getContext();
            WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
            if (writeInterface.isComment(activity.getDocId())) {
                // The comment to delete is identified by the index the native side reports for the
                // current position.
                writeInterface.deleteComment(activity.getDocId(), writeInterface.getCommentIndex(activity.getDocId()));
            }

            return false;
        }
    }

    /**
     * Toggles all caps on the selection inside a blocking task. The current state is read on the
     * task's thread just before the change.
     */
    public class TextAllCapsActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        // Only a current value of exactly 1 turns the attribute off. Any other
                        // value, such as 0 or a mixed state, turns it on.
                        boolean allCapsChanged = (formatStatus.allCaps == 1) ? false : true;
                        writeInterface.changeAllCaps(activity.getDocType(), activity.getDocId(), allCapsChanged);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }
            
            return true;
        }
    }
    
    /**
     * Toggles small caps using the same read-then-invert rule as TextAllCapsActor.
     */
    public class TextSmallCapsActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        // smallCaps of 1 sends false; any other value sends true.
                        boolean smallCapsChanged = (formatStatus.smallCaps == 1) ? false : true;
                        writeInterface.changeSmallCaps(activity.getDocType(), activity.getDocId(), smallCapsChanged);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }

            return true;
        }
    }
    
    /**
     * Toggles outline text using the same read-then-invert rule inside a blocking task.
     */
    public class TextOutlineActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        boolean outlineChanged = (formatStatus.outline == 1) ? false : true;
                        writeInterface.changeOutline(activity.getDocType(), activity.getDocId(), outlineChanged);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }

            return true;
        }
    }
    
    /**
     * Toggles emboss using the same read-then-invert rule inside a blocking task.
     */
    public class TextEmbossActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        boolean embossChanged = (formatStatus.emboss == 1) ? false : true;
                        writeInterface.changeEmboss(activity.getDocType(), activity.getDocId(), embossChanged);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }

            return true;
        }
    }
    
    /**
     * Toggles engrave through the imprint attribute, using the same read-then-invert rule.
     */
    public class TextEngraveActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        boolean imprintChanged = (formatStatus.imprint == 1) ? false : true;
                        writeInterface.changeImprint(activity.getDocType(), activity.getDocId(), imprintChanged);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }

            return true;
        }
    }
    
    /**
     * Toggles superscript: vertical alignment 1 is sent unless the text already has 1, in which
     * case 0 is sent.
     */
    public class SuperscriptActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        // For example, subscripted text (vertAlign 2) becomes superscript (1), and
                        // superscript text returns to 0.
                        boolean vertAlignChanged = (formatStatus.vertAlign == 1) ? false : true;

                        int vertAlign = 0;

                        if (vertAlignChanged) {
                            vertAlign = 1;
                        }

                        writeInterface.changeVertAlign(activity.getDocType(), activity.getDocId(), vertAlign);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }

            return true;
        }
    }
    
    /**
     * Toggles subscript: vertical alignment 2 is sent unless the text already has 2, in which case
     * 0 is sent.
     */
    public class SubscriptActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        // For example, superscript text (vertAlign 1) becomes subscript (2), and
                        // subscript text returns to 0.
                        boolean vertAlignChanged = (formatStatus.vertAlign == 2) ? false : true;

                        int vertAlign = 0;

                        if (vertAlignChanged) {
                            vertAlign = 2;
                        }

                        writeInterface.changeVertAlign(activity.getDocType(), activity.getDocId(), vertAlign);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);
            }

            return true;
        }
    }
    
    /**
     * Toggles double strikethrough using the same read-then-invert rule inside a blocking task.
     */
    public class TextDoubleStrikeOutActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof HWrite) {
                final HWrite activity = (HWrite) context;

                Runnable executeTask = new Runnable() {
                    @Override
                    public void run() {
                        WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
                        FormatStatus formatStatus = activity.getFormatStatus();
                        writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
                        boolean doubleStrikeChanged = (formatStatus.doubleStrike == 1) ? false : true;
                        writeInterface.changeDoubleStrike(activity.getDocType(), activity.getDocId(), doubleStrikeChanged);
                    }
                };

                WriteAsyncTaskUtils.runBlockingTask(activity, null, executeTask, null);

            }
            return true;
        }
    }
    
    /**
     * Sets the sign of character spacing from a three-way combo (0 resets, 1 makes positive, 2
     * makes negative), working from the run's current spacing. The companion spin is needed for
     * its do-not-care state.
     */
    public class FontSpacingComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int docType = activity.getDocType();

            RunFormatStatus runFormatStatus = new RunFormatStatus();
            writeInterface.getRunFormatStatus(docId, runFormatStatus);

            int selectedIndex = c.getSelectedIndex();
            // The stored spacing is divided by 20 here and multiplied by 20 again before it is
            // sent, so the sign logic works on the spin's scale. For example, a stored -30 becomes
            // -1.5.
            float value = runFormatStatus.spacing / 20.0f;

            int controlId = R.id.IDC_SPIN_FontSpacing;
            Spin s = null;

            // The spin is found through frame, workspace and selected workspace item. If any of
            // them is missing, the actor returns false without changing the document.
            if (FrameEngine.getInstance().getFrame() != null) {
                final Frame frame1 = FrameEngine.getInstance().getFrame();

                if (frame1.getWorkspace() == null) {
                    s = null;
                } else {
                    if (frame1.getWorkspace().getSelectItem() == null) {
                        s = null;
                    } else {
                        CompositeControl workspaceItem = frame1.getWorkspace().getSelectItem();

                        if (workspaceItem == null) {
                            s = null;
                        } else {
                            s = (Spin) workspaceItem.findById(controlId);
                        }
                    }
                }
            } else {
                s = null;
            }

            if(s == null)
                return false;

            // Index 1 flips a negative value to positive. A non-negative value is kept, unless the
            // spin is in do-not-care state, in which case 0 is sent. Index 2 mirrors this for
            // negative values. For example, -1.5 with index 1 sends 30, and other indices send the
            // current value unchanged.
            switch (selectedIndex) {
                case 0:
                    value = 0.0f;
                    break;
                case 1:
                    if (value < 0.0f) {
                        value *= -1;
                    } else {
                        if (s.getDoNotCare()) {
                            value = 0.0f;
                        }
                    }
                    break;
                case 2:
                    if (value > 0.0f) {
                        value *= -1;
                    } else {
                        if (s.getDoNotCare()) {
                            value = 0.0f;
                        }
                    }
                    break;
            }

            writeInterface.changeFontSpacing(docType, docId, value * 20.0f);

            return false;
        }
    }
    
    /**
     * Sends the spin's spacing value with a sign taken from the companion spacing combo.
     */
    public class FontSpacingSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            HWrite activity = (HWrite) s.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int docType = activity.getDocType();

            // The spin's value is used as is and scaled by 20 when sent. With combo index 2, a
            // spin value of 2.5 sends -50.
            float value = (float) s.getCur();

            int controlId = R.id.IDC_COMBO_FontSpacing;
            Combo c = null;

            if (FrameEngine.getInstance().getFrame() != null) {
                final Frame frame1 = FrameEngine.getInstance().getFrame();

                if (frame1.getWorkspace() == null) {
                    c = null;
                } else {
                    if (frame1.getWorkspace().getSelectItem() == null) {
                        c = null;
                    } else {
                        CompositeControl workspaceItem = frame1.getWorkspace().getSelectItem();

                        if (workspaceItem == null) {
                            c = null;
                        } else {
                            c = (Combo) workspaceItem.findById(controlId);
                        }
                    }
                }
            } else {
                c = null;
            }

            // Without the combo there is no sign to apply, so nothing is sent.
            if(c == null)
                return false;

            int selectedIndex = c.getSelectedIndex();

            // Index 0 sends 0, whatever the spin shows. Index 1 keeps the value, 2 negates it, and
            // any other index keeps it.
            switch (selectedIndex) {
                case 0:
                    value = 0.0f;
                    break;
                case 1:
                    break;
                case 2:
                    value *= -1;
                    break;
            }

            writeInterface.changeFontSpacing(docType, docId, value * 20.0f);

            return false;
        }
    }
    
    /**
     * Sets the character width scale from a percent label in a combo.
     */
    public class FontScaleComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            boolean isRTL = activity.isRTL();
            String selectedItem = c.getSelectedItem().toString();
            // The label is split on '%'. In RTL the number sits after the sign, so piece 1 is
            // used; otherwise piece 0. For example, "150%" splits to ["150"] and "%150" to ["",
            // "150"], both giving 150.
            String[] splits = selectedItem.split("%");
            float value = 0.0f;

            if (isRTL) {
                value = Float.valueOf(splits[1]).floatValue();
            } else {
                value = Float.valueOf(splits[0]).floatValue();
            }

            writeInterface.changeFontWidth(activity.getDocType(), activity.getDocId(), value);

            return false;
        }
    }
    
    /**
     * Sets the sign of the character position offset from a three-way combo, like
     * FontSpacingComboActor but with integer values and no scaling.
     */
    public class FontPositionComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int docType = activity.getDocType();

            RunFormatStatus runFormatStatus = new RunFormatStatus();
            writeInterface.getRunFormatStatus(docId, runFormatStatus);

            int selectedIndex = c.getSelectedIndex();
            // The run's current position is the starting value, so the combo changes only its
            // sign. For example, -6 with index 1 sends 6.
            int value = runFormatStatus.position;

            int controlId = R.id.IDC_SPIN_FontPosition;
            Spin s = null;

            if (FrameEngine.getInstance().getFrame() != null) {
                final Frame frame1 = FrameEngine.getInstance().getFrame();

                if (frame1.getWorkspace() == null) {
                    s = null;
                } else {
                    if (frame1.getWorkspace().getSelectItem() == null) {
                        s = null;
                    } else {
                        CompositeControl workspaceItem = frame1.getWorkspace().getSelectItem();

                        if (workspaceItem == null) {
                            s = null;
                        } else {
                            s = (Spin) workspaceItem.findById(controlId);
                        }
                    }
                }
            } else {
                s = null;
            }

            // As with font spacing, a missing companion spin stops the change before anything is
            // sent.
            if(s == null)
                return false;

            switch (selectedIndex) {
                case 0:
                    value = 0;
                    break;
                case 1:
                    if (value < 0) {
                        value *= -1;
                    } else {
                        if (s.getDoNotCare()) {
                            value = 0;
                        }
                    }
                    break;
                case 2:
                    if (value > 0) {
                        value *= -1;
                    } else {
                        if (s.getDoNotCare()) {
                            value = 0;
                        }
                    }
                    break;
            }

            writeInterface.changeFontPosition(docType, docId, value);

            return false;
        }
    }
    
    /**
     * Sends the position spin's value, converted with UnitConverter, with a sign from the
     * companion position combo.
     */
    public class FontPositionSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            HWrite activity = (HWrite) s.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int docType = activity.getDocType();

            int value = (int) s.getCur();
            // Converted with UnitConverter.convertUnit(1, value, 0), the same conversion the
            // spacing-before and spacing-after spins use; the int cast drops any fraction.
            value = (int) UnitConverter.convertUnit(1, value, 0);

            int controlId = R.id.IDC_COMBO_FontPosition;
            // Unlike the other spin actors, this lookup has no null checks, so the frame,
            // workspace, selected item and combo must all be present.
            CompositeControl selectedItemPane = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Combo c = (Combo) selectedItemPane.findById(controlId);
            int selectedIndex = c.getSelectedIndex();

            // Only index 2 changes the value, by negating it. Index 0 leaves the converted value
            // as it is, instead of sending 0 as the spacing spin actor does.
            switch (selectedIndex) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    value *= -1;
                    break;
            }

            writeInterface.changeFontPosition(docType, docId, value);

            return false;
        }
    }
    
    /**
     * Sets the paragraph line-spacing rule and value from a combo, and enables the line-spacing
     * spin only for the entries where its value applies.
     */
    public class LineSpaceComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int docType = activity.getDocType();

            float value = 0;
            int rule = 1;
            int selectedIndex = c.getSelectedIndex();

            // The spin is needed because each branch enables or disables it. Without it, the actor
            // returns false and nothing changes.
            int controlId = R.id.IDC_SPIN_LineSpacing;
            Spin s = null;

            if (FrameEngine.getInstance().getFrame() != null) {
                final Frame frame1 = FrameEngine.getInstance().getFrame();

                if (frame1.getWorkspace() == null) {
                    s = null;
                } else {
                    if (frame1.getWorkspace().getSelectItem() == null) {
                        s = null;
                    } else {
                        CompositeControl workspaceItem = frame1.getWorkspace().getSelectItem();

                        if (workspaceItem == null) {
                            s = null;
                        } else {
                            s = (Spin) workspaceItem.findById(controlId);
                        }
                    }
                }
            } else {
                s = null;
            }

            if(s == null)
                return false;

            // Entries 0 to 4 are multiple-line choices with rule 0. Their label minus its first
            // character is parsed and multiplied by 240. For example, a label reading "1.5" after
            // its first character gives 360.
            switch (selectedIndex) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:

                    rule = 0;

                    String selectedItem = c.getSelectedItem().toString();
                    String correctItem = selectedItem.substring(1, selectedItem.length());

                    try {
                        value = Float.valueOf(correctItem) * 240;
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    s.setControlEnabled(false);
                    break;
                // Entries 5 and 6 send the same converted value of 12 with rules 1 and 2; entry 7
                // sends 720 with rule 0. All three enable the spin.
                case 5:
                    value = UnitConverter.convertUnit(1, 12.0f, 0);
                    rule = 1;
                    s.setControlEnabled(true);
                    break;
                case 6:
                    value = UnitConverter.convertUnit(1, 12.0f, 0);
                    rule = 2;                       //fixed
                    s.setControlEnabled(true);
                    break;
                case 7:
                    value = 720;
                    rule = 0;
                    s.setControlEnabled(true);
                    break;
                // Any other index, including -1, sends value 0 with rule 0 and leaves the spin's
                // enabled state unchanged.
                default:
                    rule = 0;
                    break;
            }

            writeInterface.changeParagraphSpacingLine(docType, docId, (int) value, rule);

            return false;
        }
    }
    
    /**
     * Sends the line-spacing spin's value, converted according to the paragraph's current spacing
     * rule, and keeps that rule.
     */
    public class LineSpaceSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            HWrite activity = (HWrite) s.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int docType = activity.getDocType();

            float value = 0;

            ParagraphFormatStatus paraFormat = new ParagraphFormatStatus();
            writeInterface.getParagraphFormatStatus(docId, paraFormat);

            // Rules 1 and 2 convert the spin value with convertUnit(1, ...). Any other rule treats
            // it as a multiple and scales it by 240, the same factor the combo uses. For example,
            // a spin value of 2 under rule 0 sends 480.
            if (paraFormat.spacingRule == 1) {
                value = UnitConverter.convertUnit(1, (float) s.getCur(), 0);
            } else if (paraFormat.spacingRule == 2) {
                value = UnitConverter.convertUnit(1, (float) s.getCur(), 0);
            }else {
                value = (float) s.getCur();
                value *= 240;
            }

            writeInterface.changeParagraphSpacingLine(docType, docId, (int) value, paraFormat.spacingRule);

            return false;
        }
    }
    
    /**
     * Switches the first-line indent between none, first line and hanging by comparing the combo's
     * label with localized strings, then updates both the spin and the paragraph.
     */
    public class FirstLineComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            // The paragraph format is read first, and its firstLine supplies the magnitude for the
            // first-line and hanging choices.
            ParagraphFormatStatus s = new ParagraphFormatStatus();
            writeInterface.getParagraphFormatStatus(activity.getDocId(), s);

            int docId = activity.getDocId();

            Resources res = activity.getResources();
            String text = c.getSelectedItem().toString();

            int controlId = R.id.IDC_SPIN_FirstLineBy;
            Spin s1 = null;

            if (FrameEngine.getInstance().getFrame() != null) {
                final Frame frame1 = FrameEngine.getInstance().getFrame();

                if (frame1.getWorkspace() == null) {
                    s1 = null;
                } else {
                    if (frame1.getWorkspace().getSelectItem() == null) {
                        s1 = null;
                    } else {
                        CompositeControl workspaceItem = frame1.getWorkspace().getSelectItem();

                        if (workspaceItem == null) {
                            s1 = null;
                        } else {
                            s1 = (Spin) workspaceItem.findById(controlId);
                        }
                    }
                }
            } else {
                s1 = null;
            }

            if(s1 == null)
                return false;

            float value = 0;
            // None sets the spin to 0 and disables it. First line makes the stored indent
            // positive, and hanging makes it negative. For example, a stored -360 becomes 360 for
            // first line and stays -360 for hanging.
            if (text.equals(res.getString(R.string.IDS_None))) {
                s1.setCur(0);
                s1.setControlEnabled(false);
            } else if (text.equals(res.getString(R.string.IDS_FirstLine))) {
                value = s.firstLine;
                if(value < 0)
                    value *= -1;

                s1.setCur(value);
                s1.setControlEnabled(true);
            } else if (text.equals(res.getString(R.string.IDS_Hanging))) {
                value = s.firstLine;
                if(value > 0)
                    value *= -1;
                s1.setCur(value);
                s1.setControlEnabled(true);
            }
            // A label that matches none of the three strings leaves value at 0, so the first-line
            // indent is reset to 0 without the spin changing.
            s.firstLine = (int) value;
            // dropCap, tplc and styleIndex are set to -1 before the write, as in the other
            // paragraph spin actors; the other fields go back as they were read.
            s.dropCap = -1;
            s.tplc = -1;
            s.styleIndex = -1;
            writeInterface.changeParagraphFormat(docId, s);

            return false;
        }
    }
    
    /**
     * Sets the first-line indent from the spin, converted with convertUnit(2, ...), with its sign
     * chosen from the current indent and the companion combo.
     */
    public class FirstLineSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            HWrite activity = (HWrite) s.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            ParagraphFormatStatus formatStatus = new ParagraphFormatStatus();

            writeInterface.getParagraphFormatStatus(activity.getDocId(), formatStatus);
            int docId = activity.getDocId();

            int value = (int) UnitConverter.convertUnit(2, (float) s.getCur(), 0);

            int controlId = R.id.IDC_COMBO_FirstLine;
            Combo c = null;

            if (FrameEngine.getInstance().getFrame() != null) {
                final Frame frame1 = FrameEngine.getInstance().getFrame();

                if (frame1.getWorkspace() == null) {
                    c = null;
                } else {
                    if (frame1.getWorkspace().getSelectItem() == null) {
                        c = null;
                    } else {
                        CompositeControl workspaceItem = frame1.getWorkspace().getSelectItem();

                        if (workspaceItem == null) {
                            c = null;
                        } else {
                            c = (Combo) workspaceItem.findById(controlId);
                        }
                    }
                }
            } else {
                c = null;
            }

            // Defaults to 1 (first line) when the combo cannot be found, so a missing combo does
            // not force a hanging indent.
            int selectedIndex = 1;

            if(c != null)
                selectedIndex = c.getSelectedIndex();

            // Positive only when the current indent is not negative and the combo is not on
            // hanging. A paragraph that already has a hanging indent stays negative even with the
            // combo on index 1. For example, a current -200 with index 1 sends -value.
            if (formatStatus.firstLine >= 0 && selectedIndex != 2) {
                formatStatus.firstLine = value;
            } else {
                formatStatus.firstLine = value * -1;
            }

            formatStatus.dropCap = -1;
            formatStatus.tplc = -1;
            formatStatus.styleIndex = -1;
            writeInterface.changeParagraphFormat(docId, formatStatus);

            return false;
        }
    }
    
    /**
     * Sets the paragraph's space-before from the spin, converted with convertUnit(1, ...).
     */
    public class SpacingBeforeSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            HWrite activity = (HWrite) s.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            ParagraphFormatStatus formatStatus = new ParagraphFormatStatus();

            writeInterface.getParagraphFormatStatus(activity.getDocId(), formatStatus);

            float value = (float) s.getCur();
            // In do-not-care state, the value read from the document is sent back unchanged
            // instead of the spin's value.
            formatStatus.spacingBefore = s.getDoNotCare() ? formatStatus.spacingBefore : (int) UnitConverter.convertUnit(1, value, 0);
            formatStatus.dropCap = -1;
            formatStatus.tplc = -1;
            formatStatus.styleIndex = -1;
            writeInterface.changeParagraphFormat(docId, formatStatus);

            return false;
        }
    }
        
    /**
     * Sets the paragraph's space-after from the spin, with the same do-not-care rule as
     * SpacingBeforeSpinActor.
     */
    public class SpacingAfterSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            HWrite activity = (HWrite) s.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            ParagraphFormatStatus formatStatus = new ParagraphFormatStatus();
            writeInterface.getParagraphFormatStatus(activity.getDocId(), formatStatus);

            float value = (float) s.getCur();
            formatStatus.spacingAfter = s.getDoNotCare() ? formatStatus.spacingAfter : (int) UnitConverter.convertUnit(1, value, 0);
            formatStatus.dropCap = -1;
            formatStatus.tplc = -1;
            formatStatus.styleIndex = -1;
            writeInterface.changeParagraphFormat(docId, formatStatus);

            return false;
        }
    }

    /**
     * Sets the left indent from the spin, converted with convertUnit(2, ...).
     */
    public class IndentLeftSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            float value = (float) s.getCur();
            HWrite activity = (HWrite) s.getViewContext();
            ParagraphFormatStatus formatStatus = new ParagraphFormatStatus();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            writeInterface.getParagraphFormatStatus(activity.getDocId(), formatStatus);

            // Unlike the spacing spins, do-not-care sends Integer.MIN_VALUE instead of the value
            // read from the document, the same value ParaDirectionComboActor sends for left and
            // right.
            formatStatus.left = s.getDoNotCare() ? Integer.MIN_VALUE : (int) UnitConverter.convertUnit(2, value, 0);
            formatStatus.dropCap = -1;
            formatStatus.tplc = -1;
            formatStatus.styleIndex = -1;
            writeInterface.changeParagraphFormat(activity.getDocId(), formatStatus);

            return false;
        }
    }

    /**
     * Sets the right indent from the spin, with the same conversion and do-not-care value as
     * IndentLeftSpinActor.
     */
    public class IndentRightSpinActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Spin s = (Spin) iControl;
            float value = (float) s.getCur();
            HWrite activity = (HWrite) s.getViewContext();
            ParagraphFormatStatus formatStatus = new ParagraphFormatStatus();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            writeInterface.getParagraphFormatStatus(activity.getDocId(), formatStatus);

            formatStatus.right = s.getDoNotCare() ? Integer.MIN_VALUE : (int) UnitConverter.convertUnit(2, value, 0);
            formatStatus.dropCap = -1;
            formatStatus.tplc = -1;
            formatStatus.styleIndex = -1;
            writeInterface.changeParagraphFormat(activity.getDocId(), formatStatus);

            return false;
        }
    }
    
    /**
     * Sets the paragraph outline level from a combo whose first entry stands apart from the
     * numbered levels.
     */
    public class OutlineLevelComboActor extends Actor
    {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int docId = activity.getDocId();
            int selectedIndex = c.getSelectedIndex();

            // Index 0 sends 9, and indices 1 to 9 send index - 1 (1 gives 0, 9 gives 8). Any other
            // index sends nothing.
            if(selectedIndex == 0) {
                writeInterface.changeParagraphOutlineLevel(docId, 9);
            } else if(1<=selectedIndex && selectedIndex<=9) {
                writeInterface.changeParagraphOutlineLevel(docId, selectedIndex - 1);
            }

            return false;
        }
    }

    /**
     * Sets the emphasis mark type on the selection from a combo.
     */
    public class EmphasisMarkActor extends Actor
    {
        /**
         * Indices 1 and 2 pass through unchanged. Everything else, including 0 and -1, gives 0.
         */
        private int getEmphasisMarkTypeIndex(int index) {
            switch (index) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                default:
                    return 0;
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context arg0, Command arg1) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Combo c = (Combo) iControl;
            HWrite activity = (HWrite) c.getViewContext();
            WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            int emphasisMarkTypeIndex = getEmphasisMarkTypeIndex(c.getSelectedIndex());

            writeInterface.changeEmphasis(activity.getDocType(), activity.getDocId(), emphasisMarkTypeIndex);

            return false;
        }
    }

    /**
     * Copies the current character format and switches the gesture handler into paste-format mode,
     * so a later gesture can apply it.
     */
    public class CopyPropertyActor extends Actor {
        private void doCopyProperty(Context context) {
            if(context instanceof HWrite) {
                final HWrite activity = (HWrite)context;

                WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                writeInterface.copyFormat(activity.getDocType(), activity.getDocId());

                if (activity.getUpdateManager() != null) {
                    activity.getUpdateManager().updateView(1);
                }

                // Only a HWriteGestureEventHandler is switched to paste-format mode. With any
                // other handler, or none, the format is copied but the mode is not set.
                WriteEventHandler eventHandler = activity.getEventController().getActiveEventHandler();
                if (null != eventHandler && eventHandler instanceof HWriteGestureEventHandler) {
                    ((HWriteGestureEventHandler) eventHandler).setPasteFormat(true);
                }
            }
        }

        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            HWrite activity = (HWrite) context;
            if(activity.isPrintPreviewMode || activity.getWriteView().isFreedrawMode()) {
                return false;
            }
            doCopyProperty(context);
            return true;
        }

        @Override
        public boolean run(IControl iControl) {
            doCopyProperty(((Button) iControl).getContext());
            return true;
        }
    }

    /**
     * Applies the copied format to the current selection. It works with any AbstractWriteActivity
     * and reports the control as handled even when the context is of another type.
     */
    public class PastePropertyActor extends Actor {
        @Override
        public boolean preview(LivePreviewData livePreviewData) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run(IControl iControl) {
            Context context = ((Button) iControl).getContext();

            if (context instanceof AbstractWriteActivity) {
                AbstractWriteActivity activity = (AbstractWriteActivity)context;
                WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
                writeInterface.pasteFormat(activity.getDocType(), activity.getDocId());
            }

            return true;
        }
    }
    
}
