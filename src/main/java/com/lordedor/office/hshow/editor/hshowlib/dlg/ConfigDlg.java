/*
 * Shows the program options dialog: auto-title, auto-body and auto-hyperlink flags, autosave and
 * idle-save intervals, backup, password and slide-master options, print options, and a theme
 * choice under toolbox or touch UI. show loads a phone or standard layout, reads three sub-sets of
 * the actor's default set into the int fields and fills the controls from them. The OK handler
 * copies control states back into the fields, writes them into the three sub-sets, executes the
 * actor and may switch the theme before closing. The fields carry values from loading to the OK
 * handler. backup has no control and is written back as loaded.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class ConfigDlg extends HslDialog {
    /**
     * Option flags held as 0 or 1; show fills them and the OK handler overwrites them before they
     * are written back.
     */
    private int autotitle;
    private int autoBody;
    private int autoHyperlink;
    private int backup;
    private int savePass;
    private int cleanSlideMaster;
    private int skipEffects;
    private int ignoreAlpha;
    /**
     * Starts at 1, but show overwrites it from the print sub-set before it is used.
     */
    private int linkToMedia = 1;
    private GroupBox customGroupBox = null;
    private Combo uiTypeCombo = null;
    /**
     * Theme combo index chosen when the dialog opened. It is -1 until show sets it, and the OK
     * handler compares against it to detect a change.
     */
    private int prevUITypeComboIndex = -1;

    /**
     * Writes autosave and idle-save state into the sub-set at keys 16384 to 16387, the same keys
     * show reads back. A check state of 1 becomes 1 and any other state becomes 0. Spin values are
     * cast to int, so 2.7 is stored as 2.
     */
    private void commitAutosaveValue(HncParameterSet paramHncParameterSet, Check paramCheck1, Spin paramSpin1, Check paramCheck2, Spin paramSpin2) {
        int on_off;
        double val;
        int c1 = (paramCheck1.getControlChecked() == 1) ? 1 : 0;
        double d1 = paramSpin1.getCur();
        paramHncParameterSet.setUInt(16384, 6, c1);
        paramHncParameterSet.setUInt(16385, 8, (int)d1);

        if (paramCheck2.getControlChecked() == 1) {
          on_off = 1;
        } else {
          on_off = 0;
        }

        val = paramSpin2.getCur();
        paramHncParameterSet.setUInt(16386, 6, on_off);
        paramHncParameterSet.setUInt(16387, 8, (int)val);
    }

    /**
     * Sets each check to 1 when its flag is true and to 2 otherwise, the two states the listeners
     * in show test. Each spin is enabled only when its check is on. The spin value is set even
     * when the spin is disabled, and invalidateView redraws it.
     */
    private void initAutosaveValue(final Check paramCheck1, final Spin paramSpin1, boolean paramBoolean1, double paramDouble1, final Check paramCheck2, final Spin paramSpin2, boolean paramBoolean2, double paramDouble2) {
        if (paramBoolean1) {
          paramCheck1.setControlChecked(1);
          paramSpin1.setControlEnabled(true);
        } else {

          paramCheck1.setControlChecked(2);
          paramSpin1.setControlEnabled(false);
        }

        paramSpin1.setCur(paramDouble1);
        paramSpin1.invalidateView();
        if (paramBoolean2) {
          paramCheck2.setControlChecked(1);
          paramSpin2.setControlEnabled(true);
        } else {

          paramCheck2.setControlChecked(2);
          paramSpin2.setControlEnabled(false);
        }

        paramSpin2.setCur(paramDouble2);
        paramSpin2.invalidateView();
    }

    @Override
    public void show(final HslDlgActor paramIDlgActor) {
      final HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
      if (hshow != null) {
        Context context = paramIDlgActor.getContext();
        final ISkin iSkin = FrameEngine.getInstance().getSkin();

        StringManager iXmlManager = FrameEngine.getInstance().getStringManager();
        // The phone UI loads a separate layout, and the controls are then looked up by the same
        // ids in either layout.
        int n = (iSkin.isPhoneUI() == true) ? iXmlManager.getRawIdByUxXmlPath(context, "p_hshow_config_dlg.xml") : iXmlManager.getRawIdByUxXmlPath(context, "hshow_config_dlg.xml");

        final Dialog dlg = (Dialog)Loader.getInstance().loadDialog(context, n);

        // If the layout does not load, nothing is shown.
        if (dlg != null) {
          HncParameterSet hncParameter = paramIDlgActor.getDefault();
          // The sub-sets are read here with no existence check, while the OK handler creates any
          // that are missing.
          HncParameterSet param_set_autosave = hncParameter.getItemSet(16384);
          HncParameterSet param_set_savebackup = hncParameter.getItemSet(16385);
          HncParameterSet param_set_print = hncParameter.getItemSet(16388);

          // Keys 16389 and 16390 feed backup and savePass from the save sub-set but skipEffects
          // and ignoreAlpha from the print sub-set, so the sub-set, not the key alone, picks the
          // option.
          this.autotitle = param_set_autosave.getUInt(16387);
          this.autoBody = param_set_autosave.getUInt(16388);
          this.autoHyperlink = param_set_autosave.getUInt(16392);
          this.backup = param_set_savebackup.getUInt(16389);
          this.savePass = param_set_savebackup.getUInt(16390);
          this.cleanSlideMaster = param_set_savebackup.getUInt(16395);
          this.skipEffects = param_set_print.getUInt(16389);
          this.ignoreAlpha = param_set_print.getUInt(16390);
          this.linkToMedia = param_set_print.getUInt(16391);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check autoTitleRef = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE1_IDC_CHECK_AUTO_TITLE}"));
          // Each control found is given the Dialog container type, as every lookup below does too.
          autoTitleRef.setContainerType(Attribute.ContainerType.Dialog);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check autoBodyCheck = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE1_IDC_CHECK_AUTO_BODY}"));
          autoBodyCheck.setContainerType(Attribute.ContainerType.Dialog);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check autoHyperlinkCheck = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE1_IDC_CHECK_AUTO_HYPERLINK}"));
          autoHyperlinkCheck.setContainerType(Attribute.ContainerType.Dialog);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check autoSaveCheck = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_CHECK_AUTOSAVE}"));
          autoSaveCheck.setContainerType(Attribute.ContainerType.Dialog);

          // Spins are found by resource id directly, while the checks go through a string-id
          // lookup.
          final Spin autoSaveSpin = (Spin) dlg.findById(R.id.HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_AUTOSAVE);
          autoSaveSpin.setContainerType(Attribute.ContainerType.Dialog);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check idleSaveCheck = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_CHECK_IDLESAVE}"));
          idleSaveCheck.setContainerType(Attribute.ContainerType.Dialog);

          final Spin idleSaveSpin = (Spin) dlg.findById(R.id.HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SPIN_IDLESAVE);
          idleSaveSpin.setContainerType(Attribute.ContainerType.Dialog);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check savePassCheck = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_SAVE_PASSWORD}"));
          savePassCheck.setContainerType(Attribute.ContainerType.Dialog);

          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check cleanSlideMasterCheck = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_CHECK_CLEAN_SLIDE_MASTER}"));
          cleanSlideMasterCheck.setContainerType(Attribute.ContainerType.Dialog);

          // On the phone UI the slide-master check and its note are hidden; the note is still
          // edited below.
          if (iSkin.isPhoneUI() == true) {
            cleanSlideMasterCheck.setControlVisible(View.GONE);
            Edit textmemo = (Edit) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_STATIC_5}"));
                    if (textmemo != null) {
              textmemo.setControlVisible(View.GONE);
            }
          }
          iXmlManager = FrameEngine.getInstance().getStringManager();
          final Check skipEffectsRef = (Check) dlg.findById(iXmlManager.getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_CHECK_PRINT_SKIP_EFFECTS}"));
          skipEffectsRef.setContainerType(Attribute.ContainerType.Dialog);

          final Check ignoreAlphaRef = (Check) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_CHECK_PRINT_IGNORE_ALPHA}"));
          ignoreAlphaRef.setContainerType(Attribute.ContainerType.Dialog);

          final Check linkToMediaRef = (Check) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE5_IDC_LINK_FILE_CHECK}"));
          linkToMediaRef.setContainerType(Attribute.ContainerType.Dialog);

          // OK and Cancel come from shared resource ids rather than the option-page names.
          final Button okRef = (Button) dlg.findById(R.id.IDC_Ok);
          okRef.setContainerType(Attribute.ContainerType.Dialog);

          Button cancelRef = (Button) dlg.findById(R.id.IDC_Cancel);
          cancelRef.setContainerType(Attribute.ContainerType.Dialog);

          // Appends a line break to the note's text.
          Edit textctrl1 = (Edit) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslActionFrame___HslActionFrame___IDD_OPTION_PAGE2_IDC_STATIC_5}"));
          textctrl1.setContainerType(Attribute.ContainerType.Dialog);
            String memotext = textctrl1.getText().toString();
            memotext = memotext + "\n";
            textctrl1.setText(memotext);

          // Keeps the autosave spin enabled only while its check is on. A state other than 1 or 2
          // leaves the spin as it is.
          autoSaveCheck.setControlListener(new IControlListener() {
            @Override
            public void doActor(String param1String, IControl param1IControl) {
                int i = autoSaveCheck.getControlChecked();
                if (i == 1) {
                  autoSaveSpin.setControlEnabled(true);
                } else if (i == 2) {
                  autoSaveSpin.setControlEnabled(false);
                }
              }
          });
          // The idle-save pair follows the same rule.
          idleSaveCheck.setControlListener(new IControlListener() {
            @Override
            public void doActor(String param1String, IControl param1IControl) {
                int i = idleSaveCheck.getControlChecked();
                if (i == 1) {
                  idleSaveSpin.setControlEnabled(true);
                } else if (i == 2) {
                  idleSaveSpin.setControlEnabled(false);
                }
              }
          });
          // The theme controls; the group box is null-checked before use.
          this.customGroupBox = (GroupBox)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_Custom}"));
          this.uiTypeCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ProgramTheme}"));

          // Under toolbox UI the combo starts at index 0 and under touch UI at 1, and that index
          // is remembered. Under any other UI the custom group is hidden, which also stops the OK
          // handler from changing the theme.
          if (iSkin.isToolBoxUI() || iSkin.isTouchUI()) {
                if (iSkin.isToolBoxUI()) {
              this.uiTypeCombo.setSelectedIndex(0);

              this.prevUITypeComboIndex = 0;
            } else if (iSkin.isTouchUI()) {
              this.uiTypeCombo.setSelectedIndex(1);
              this.prevUITypeComboIndex = 1;
            }
          } else if (this.customGroupBox != null) {
            this.customGroupBox.setControlVisible(View.GONE);
          }

          final Dialog dialogHandle = dlg;

            View.OnClickListener applyClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View param1view) {
                    // A check counts as on only in state 1; every other state stores 0.
                    ConfigDlg.this.autotitle = (autoTitleRef.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.autoBody = (autoBodyCheck.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.autoHyperlink = (autoHyperlinkCheck.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.savePass = (savePassCheck.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.cleanSlideMaster = (cleanSlideMasterCheck.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.skipEffects = (skipEffectsRef.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.ignoreAlpha = (ignoreAlphaRef.getControlChecked() == 1) ? 1 : 0;
                    ConfigDlg.this.linkToMedia = (linkToMediaRef.getControlChecked() == 1) ? 1 : 0;

                    // Fetches the default set again. For each sub-set it reuses the one present or
                    // creates an empty one, updates it and puts it back with setItemSet.
                    HncParameterSet hncParameter = paramIDlgActor.getDefault();

                    HncParameterSet param_set_autosave = null;
                    if (hncParameter.itemExists(16384)) {
                      param_set_autosave = hncParameter.getItemSet(16384);
                    }
                    else {
                      param_set_autosave = new HncParameterSet(16384);
                    }

                    param_set_autosave.setUInt(16387, 6, ConfigDlg.this.autotitle);
                    param_set_autosave.setUInt(16388, 6, ConfigDlg.this.autoBody);
                    param_set_autosave.setUInt(16392, 6, ConfigDlg.this.autoHyperlink);
                    hncParameter.setItemSet(16384, param_set_autosave);

                    HncParameterSet param_set_savebackup = null;
                    if (hncParameter.itemExists(16385)) {
                      param_set_savebackup = hncParameter.getItemSet(16385);
                    }
                    else {
                      param_set_savebackup = new HncParameterSet(16385);
                    }

                    // backup has no control, so it is written back with the value read in show.
                    param_set_savebackup.setUInt(16389, 6, ConfigDlg.this.backup);
                    param_set_savebackup.setUInt(16390, 6, ConfigDlg.this.savePass);
                    param_set_savebackup.setUInt(16395, 6, ConfigDlg.this.cleanSlideMaster);

                    // Autosave values go into the same save sub-set before it is stored back.
                    ConfigDlg.this.commitAutosaveValue(param_set_savebackup, autoSaveCheck, autoSaveSpin, idleSaveCheck, idleSaveSpin);
                    hncParameter.setItemSet(16385, param_set_savebackup);
                    HncParameterSet param_set_print = null;
                    if (hncParameter.itemExists(16388)) {
                      param_set_print = hncParameter.getItemSet(16388);
                    }
                    else {
                      param_set_print = new HncParameterSet(16388);
                    }

                    param_set_print.setUInt(16389, 6, ConfigDlg.this.skipEffects);
                    param_set_print.setUInt(16390, 6, ConfigDlg.this.ignoreAlpha);
                    param_set_print.setUInt(16391, 6, ConfigDlg.this.linkToMedia);
                    hncParameter.setItemSet(16388, param_set_print);

                    // Options are executed before any theme change, so they are applied even when
                    // a theme switch follows.
                    paramIDlgActor.execute(hncParameter);
                    // The theme changes only when the custom group is shown and the combo index
                    // differs from the one recorded in show. For example, touch UI starts at 1, so
                    // picking 0 triggers the change and a warning message box.
                    if (ConfigDlg.this.customGroupBox != null && ConfigDlg.this.customGroupBox.getControlVisible() == View.VISIBLE &&
                        ConfigDlg.this.prevUITypeComboIndex != ConfigDlg.this.uiTypeCombo.getSelectedIndex()) {
                        String message;
                      boolean isProgramTheme = true;

                      if (isProgramTheme) {
                        iSkin.changeTheme();
                      } else {
                        int selectUIType = ConfigDlg.this.uiTypeCombo.getSelectedIndex();
                        iSkin.changeUIType(selectUIType);
                      }

                      message = hshow.getResources().getString(R.string.IDS_ProgramTheme_Change_msg);
                      MessageBox.Builder builder = new MessageBox.Builder(hshow, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, hshow.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle), message);
                      builder.show();
                    }

                    // Closes the dialog after saving, whether or not the theme changed.
                    dialogHandle.dismiss();
                }
            };
          okRef.setOnClickListener(applyClickListener);

          // Cancel closes the dialog without writing anything back.
          cancelRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View param1View) {
              dialogHandle.dismiss();
            }
          });

          // Checks are only turned on here, so a flag of 0 leaves the control in its layout state.
          if (this.autotitle == 1) {
            autoTitleRef.setControlChecked(1);
          }

          if (this.autoBody == 1) {
            autoBodyCheck.setControlChecked(1);
          }

          if (this.autoHyperlink == 1) {
            autoHyperlinkCheck.setControlChecked(1);
          }

          // Missing items fall back to autosave off with interval 1.0 and idle save off with
          // interval 60.0. Any nonzero on/off value counts as on. For example, a stored interval
          // of 5 shows 5.0 in the spin.
          boolean auto_save_on = false;
          if (param_set_savebackup.itemExists(16384)) {
            int on_off = param_set_savebackup.getUInt(16384);
            if (on_off != 0)
              auto_save_on = true;
          }
          double auto_save_timeout_minutes = 1.0D;
          if (param_set_savebackup.itemExists(16385)) {
            int minutes = param_set_savebackup.getUInt(16385);
            auto_save_timeout_minutes = minutes;
          }

          boolean idle_save_on = false;
          if (param_set_savebackup.itemExists(16386)) {
            int on_off = param_set_savebackup.getUInt(16386);
            if (on_off != 0)
              idle_save_on = true;
          }
          double idle_save_timeout_seconds = 60.0D;
          if (param_set_savebackup.itemExists(16387)) {
            int seocnds = param_set_savebackup.getUInt(16387);
            idle_save_timeout_seconds = seocnds;
          }

          // Fills both check and spin pairs and their enabled state from the values above.
          initAutosaveValue(autoSaveCheck, autoSaveSpin, auto_save_on, auto_save_timeout_minutes, idleSaveCheck, idleSaveSpin, idle_save_on, idle_save_timeout_seconds);
          if (this.savePass == 1) {
            savePassCheck.setControlChecked(1);
          }

          if (this.cleanSlideMaster == 1) {
            cleanSlideMasterCheck.setControlChecked(1);
          }

          if (this.skipEffects == 1) {
            skipEffectsRef.setControlChecked(1);
          }

          if (this.ignoreAlpha == 1) {
            ignoreAlphaRef.setControlChecked(1);
          }

          if (this.linkToMedia == 1) {
            linkToMediaRef.setControlChecked(1);
          }

          // Shows the dialog over the frame with no offset.
          dlg.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
        }
      }
    }
}
