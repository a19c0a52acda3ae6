/*
 * Shows the word processor's preferences dialog, filling its controls from the default
 * SharedPreferences and saving them back only when OK is pressed. show loads the dialog layout,
 * finds the checks, spins, combo and group by id, and sets their initial states. It then attaches
 * listeners and displays the dialog centered on the frame. The OK handler writes the auto-save
 * intervals and formatting-mark flags in one commit, notifies the auto-save manager, applies the
 * marks to the native document, refreshes the view and may change the program theme. Cancel only
 * dismisses, leaving preferences untouched.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.util.WriteMaintainEncodingUtils;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

public class PreferencesDlg extends HWriteDlg{
    /**
     * Combo index selected when the dialog opened (0 for toolbox UI, 1 for touch UI), or -1 until
     * a supported skin sets it. The OK handler changes the theme only if the current selection
     * differs from this value.
     */
    private int prevUITypeComboIndex = -1;

    @Override
    public void show(DlgActor dlgActor) {
        Context context = dlgActor.getContext();
        Loader loader = Loader.getInstance();
        StringManager sm = FrameEngine.getInstance().getStringManager();
        
        int rawId = sm.getRawIdByUxXmlPath(context, "hwrite_dlg_preferences.xml");
        final Dialog dialog = (Dialog) loader.loadDialog(context, rawId);
        // No dialog could be loaded for the raw id, so nothing is shown and no listeners are
        // attached.
        if (dialog == null) {
            return;
        }
        
        setPopupListener(dialog);
        final HWrite write = (HWrite)context;
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(write);
        // One editor is shared with the OK handler, which stages every edit there and commits them
        // together, so closing with Cancel writes nothing.
        final SharedPreferences.Editor editor = pref.edit();

        final int IDC_OK = R.id.IDC_Ok;
        final int IDC_Cancel = R.id.IDC_Cancel;
        final int IDC_CHECK_ShowAllEditingMarks = R.id.IDC_CHECK_ShowAllEditingMarks;
        final int IDC_CHECK_InitEncoding = R.id.IDC_CHECK_InitEncoding;
        final int IDC_CHECK_CreateBackupCopy = R.id.IDC_CHECK_CreateBackupCopy;

        final int IDC_CHECK_AutoSaveAlways = R.id.IDC_CHECK_AutoSaveAlways;
        final int IDC_SPIN_AutoSaveAlways = R.id.IDC_SPIN_AutoSaveAlways;
        final int IDC_CHECK_AutoSaveWhenIdle = R.id.IDC_CHECK_AutoSaveWhenIdle;
        final int IDC_SPIN_AutoSaveWhenIdle = R.id.IDC_SPIN_AutoSaveWhenIdle;

        final StringManager stringManager = FrameEngine.getInstance().getStringManager();
        // The custom group and the theme combo are found through ids resolved from string keys
        // rather than R.id constants. The group may be null, and later code checks for that before
        // using it.
        final int IDC_Custom = stringManager.getIdByString(context, "{IDS_Custom}");
        final StringManager stringManager2 = FrameEngine.getInstance().getStringManager();
        final int IDC_CMB_UITYPE = stringManager2.getIdByString(context, "{IDS_ProgramTheme}");

        final Button btnOK = (Button) dialog.findById(IDC_OK);
        final Button btnCancel = (Button) dialog.findById(IDC_Cancel);

        final Check btnShowAllEditingMarks = (Check) dialog.findById(IDC_CHECK_ShowAllEditingMarks);
        final Check btnCreateBackupCopy = (Check) dialog.findById(IDC_CHECK_InitEncoding);
        final Check btnBackupCopy = (Check) dialog.findById(IDC_CHECK_CreateBackupCopy);

        final Check btnAutoSaveAlways = (Check) dialog.findById(IDC_CHECK_AutoSaveAlways);
        final Spin spinAutoSaveAlways = (Spin) dialog.findById(IDC_SPIN_AutoSaveAlways);
        final Check btnAutoSaveWhenIdle = (Check) dialog.findById(IDC_CHECK_AutoSaveWhenIdle);
        final Spin spinAutoSaveWhenIdle = (Spin) dialog.findById(IDC_SPIN_AutoSaveWhenIdle);

        final GroupBox groupCustom = (GroupBox) dialog.findById(IDC_Custom);
        final Combo uiTypeCombo = (Combo) dialog.findById(IDC_CMB_UITYPE);

        // Check state: 1 = checked, 2 = unchecked
        boolean temp = pref.getBoolean("write_pref_key_show_all_marks", false);
        btnShowAllEditingMarks.setControlChecked(temp ? 1 : 2);

        final DocumentSessionManager documentSessionManager = write.getDocumentSessionManager();
        // The init-encoding check appears only when an encoding file exists in the session's
        // static base dir. It is disabled once that file is already initialized.
        if(WriteMaintainEncodingUtils.existsEncodingFile(documentSessionManager.getStaticBaseDir())){
            btnCreateBackupCopy.setControlVisible(View.VISIBLE);
            btnCreateBackupCopy.setControlEnabled(!WriteMaintainEncodingUtils.isInitEncodingFile(documentSessionManager.getStaticBaseDir()));
        }else{
            btnCreateBackupCopy.setControlVisible(View.GONE);
        }

        documentSessionManager.getFileType();                                            
        
        final ISkin si = uiTypeCombo.getSkin();
 
        // Only the toolbox and touch skins map to combo entries. For any other skin the custom
        // group is hidden, which also skips the theme-change step on OK.
        if(si.isToolBoxUI() || si.isTouchUI()) {
            if(si.isToolBoxUI()) {
                uiTypeCombo.setSelectedIndex(0);
                prevUITypeComboIndex = 0;
            } else if(si.isTouchUI()) {
                uiTypeCombo.setSelectedIndex(1);
                prevUITypeComboIndex = 1;
            }
        } else {
            if(groupCustom != null){
                groupCustom.setControlVisible(View.GONE);
            }
        }
        
        int idleTime = pref.getInt("write_pref_key_idle_time_auto_save", 0);
        // A stored interval of 0 means idle auto-save is off, so the check is cleared and the spin
        // disabled. This keeps the check and the spin's enabled state in step, which the toggle
        // listener below relies on.
        btnAutoSaveWhenIdle.setControlChecked(idleTime != 0 ? 1 : 2);
        spinAutoSaveWhenIdle.setControlEnabled(idleTime != 0 ? true : false);
        // When idle auto-save is off, the spin shows the last interval remembered under
        // autoSaveWhenIdleChecked, or 60 if none was stored. For example, stored 0 and remembered
        // 45 give an unchecked box with a disabled spin showing 45.
        idleTime = idleTime != 0 ? idleTime : pref.getInt("autoSaveWhenIdleChecked", 60);
        spinAutoSaveWhenIdle.setCur(idleTime);
        
        final int alwaysTime = pref.getInt("write_pref_key_always_auto_save", 0);
        spinAutoSaveAlways.setControlEnabled(alwaysTime != 0 ? true : false);
        btnAutoSaveAlways.setControlChecked(alwaysTime != 0 ? 1 : 2);
        // Periodic auto-save follows the same scheme, with 3 as the fallback when no interval was
        // remembered.
        spinAutoSaveAlways.setCur(alwaysTime != 0 ? alwaysTime : pref.getInt("autoSaveAlwaysChecked", 3));

        ((Check.CheckImpl) btnAutoSaveAlways.getNativeWidget()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                
                // Flips the spin's enabled state instead of reading arg1, so the spin tracks the
                // check only because the initial states set above start out matched.
                spinAutoSaveAlways.setControlEnabled(!spinAutoSaveAlways.getControlEnabled());
            }
        });
        ((Check.CheckImpl) btnAutoSaveWhenIdle.getNativeWidget()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                
                // Same flip for the idle spin, which depends on the idle check and spin also
                // starting out matched.
                spinAutoSaveWhenIdle.setControlEnabled(!spinAutoSaveWhenIdle.getControlEnabled());
            }
        });
        
        if (btnOK != null) {
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    
                    // Runs only when the init-encoding check is in state 1. It initializes the
                    // encoding file in the static base dir and shows a completion toast.
                    if(btnCreateBackupCopy.getControlChecked() == 1){
                        WriteMaintainEncodingUtils.initEncodingFile(documentSessionManager.getStaticBaseDir());
                        String encodingInitailize = ((Context)write).getString(R.string.encoding_initailize_complete);
                        write.getWriteUIManager().showToastMessage(encodingInitailize);
                    }

                    WriteInterface ni = (WriteInterface) NativeInterface.getInstance();

                    final boolean useChecked = btnShowAllEditingMarks.getControlChecked() == 1 ? true : false;


                    final boolean idleChecked = btnAutoSaveWhenIdle.getControlChecked() == 1 ? true : false;
                    // A checked box stores the spin value as the live interval. An unchecked box
                    // stores 0 and remembers the spin value under the separate key so it reappears
                    // next time. For example, unchecked with 45 saves 0 and 45.
                    editor.putInt("write_pref_key_idle_time_auto_save", idleChecked ? (int)spinAutoSaveWhenIdle.getCur() : 0);
                    if (!idleChecked) {
                        editor.putInt("autoSaveWhenIdleChecked", (int)spinAutoSaveWhenIdle.getCur());
                    }
                    final boolean alwaysChecked = btnAutoSaveAlways.getControlChecked() == 1 ? true : false;
                    editor.putInt("write_pref_key_always_auto_save", alwaysChecked ? (int)spinAutoSaveAlways.getCur() : 0);
                    if (!alwaysChecked) {
                        editor.putInt("autoSaveAlwaysChecked", (int)spinAutoSaveAlways.getCur());
                    }

                    editor.putBoolean("write_pref_key_show_all_marks", useChecked);
                    // The three toggle keys get the same value as the show-all-marks key, so all
                    // four always agree.
                    editor.putBoolean("ToggleTabActor", useChecked);
                    editor.putBoolean("ToggleSpaceActor", useChecked);
                    editor.putBoolean("ToggleParagraphActor", useChecked);
                    
                    // Committed synchronously before the auto-save manager is notified, so the new
                    // intervals are already stored when onTimeout runs.
                    editor.commit();
                    
                    // 0 = always auto save, 1 = auto save when idle
                    if (alwaysChecked && write.getAutoSaveManager()!=null) {
                        write.getAutoSaveManager().onTimeout(0);
                    }
                    // When both boxes are checked, one click triggers both timers. Nothing happens
                    // if the activity has no auto-save manager.
                    if (idleChecked && write.getAutoSaveManager()!=null) {
                        write.getAutoSaveManager().onTimeout(1);
                    }

                    // The native document gets 64 when marks are shown and 0 otherwise. The view
                    // is then invalidated and updated so the change appears.
                    if (useChecked) {
                        ni.setDisplayFormattingMarks(write.getDocId(), 64);
                    } else {
                        ni.setDisplayFormattingMarks(write.getDocId(), 0);
                    }
                    
                    write.getWriteView().invalidate();
                    write.getUpdateManager().updateView(1);
                    // A theme change needs the custom group to exist and be visible, and the combo
                    // selection to differ from the one recorded at open. The user is then warned
                    // with an OK-only message box.
                    if((groupCustom != null) && (groupCustom.getControlVisible() == View.VISIBLE)) {
                        if(prevUITypeComboIndex != uiTypeCombo.getSelectedIndex()) {

                            if(true) {
                                si.changeTheme();
                            } else {
                                si.changeUIType(uiTypeCombo.getSelectedIndex());
                            }
                            
                            Resources r = write.getResources();
                            String title = r.getString(R.string.IDS_ProgramTheme_Change_msg);

                            new MessageBox.Builder(write, FrameEngine.getInstance(). getFrame(),
                                    MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType,  
                                    write.getResources().getString(R.string.IDS_LordedorOffice), title).show(); 
                        }
                    }

                    // Dismissed last, after every setting has been applied.
                    dialog.dismiss();
                }
            });
        }

        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        
        // Listeners are attached before the dialog is shown, centered on the frame with no offset.
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 
                Gravity.CENTER, 0, 0);
    }

}
