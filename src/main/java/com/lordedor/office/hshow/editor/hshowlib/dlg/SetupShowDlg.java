/*
 * Builds and shows the slide-show setup dialog for an HslDlgActor. It reads the actor's default
 * parameter set: the repeat flag, a pen colour sub-set, the show type with its page range or
 * custom-show index, and two stamp sub-sets. It also reads the dual flag from the HShow activity.
 * It loads the layout that matches the UI type, looks up every control, registers listeners, and
 * then seeds the controls from the values it read. OK writes the control values back into the
 * actor's parameter set and passes it to actor.execute, while Cancel calls actor.release. The
 * imageList field is filled inside show() and read by the stamp combo listeners, so those
 * listeners rely on show() having built it first.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class SetupShowDlg extends HslDialog {
    /**
     * Preference key for the keep-screen checkbox. OK stores the checkbox state under it, and
     * show() reads it back with a default of true, so a user who never saved a choice sees the box
     * checked.
     */
    public static final String KEEP_SCREEN_ID = "pref_keep_screen";
    /**
     * Preview images for the stamp combos, rebuilt on each show() from the "{IDD_Stamp}" data
     * source with that source's item width and height. It stays null when the data source or its
     * image source is absent.
     */
    private ImageList imageList = null;

    /**
     * Maps a combo index to an image index in imageList: even indexes go to index/2 and odd
     * indexes go to 4 + index/2. For example, 3 becomes 5 and 6 becomes 3. Any value outside 0..7
     * falls to 0.
     */
    private int changeStampPos(int stampPos) // xml 순서의 stamp 위치를 변환 ( 0, 4, 1, 5,  2, 6, 3, 7)
    {
        int returnStamp = 0;
        switch (stampPos) {
            case 1 :
                returnStamp = 4;
                break;
            case 2 :
                returnStamp = 1;
                break;
            case 3 :
                returnStamp = 5;
                break;
            case 4 :
                returnStamp = 2;
                break;
            case 5 :
                returnStamp = 6;
                break;
            case 6 :
                returnStamp = 3;
                break;
            case 7 :
                returnStamp = 7;
                break;
            case 0 :
            default :
                returnStamp = 0;
                break;
        }
        return returnStamp;
    }

    /**
     * Writes one value into both spins and redraws them, which makes the stamp square. The
     * ratio-lock listeners and the combo size defaults use it to keep width and height equal.
     */
    private void updateSpin(Spin toSpin, Spin frSpin, double width) {
        toSpin.setCur(width);
        frSpin.setCur(width);

        toSpin.invalidateView();
        frSpin.invalidateView();
    }

    /**
     * Everything is local to this call except imageList. Listeners capture the final locals, so
     * all control lookups and the values read from params must happen before the listeners are
     * registered. Seeding the controls runs last, after every listener is in place.
     */
    @Override
    public void show(final HslDlgActor actor) {
        final HShow show = (HShow) FrameEngine.getInstance().getFrameActivity();
        // Without the HShow activity there is no page count, custom-show list or dual flag, so no
        // dialog is built.
        if (show == null) {
            return;
        }

        final Context context = actor.getContext();
        final HncParameterSet params = actor.getDefault();

        // The phone layout is used only when the skin's UI type is Phone100; every other type gets
        // the standard layout. If the layout can't be loaded, the method returns before touching
        // any control.
        final Dialog dlgSetupShow = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                        (FrameEngine.getInstance().getSkin().getUIType() == Attribute.UIType.Phone100) ? "p_hshow_showsetup_dlg.xml" : "hshow_showsetup_dlg.xml"));
        if (dlgSetupShow == null) {
            return;
        }

        // Base page number added to the stored range values so the spins show absolute page
        // numbers. OK subtracts it again. For example, with base 1 and stored start 0, the start
        // spin shows 1, and OK turns 1 back into 0.
        final int g_SlideEditorPageNumber = params.getInt(16400);

        final int repeatEsc = params.getInt(16392);
        final HncParameterSet penSet = params.getItemSet(16384);
        final int penColorMode = penSet.getUInt(40964);
        // A pen colour mode of 0 means the colour is built from three stored components. Any other
        // mode yields BLACK, and the picker and button are then left unseeded later on.
        final int penColor = (penColorMode == 0) ? Color.rgb(penSet.getUInt(40965), penSet.getUInt(40966), penSet.getUInt(40967)) : Color.BLACK;
        final int showType = params.getInt(16391);
        final int rangeStart = g_SlideEditorPageNumber + params.getInt(16387);
        final int rangeEnd = g_SlideEditorPageNumber + params.getInt(16388);
        final int customShowIndex = params.getInt(16389);
        final boolean checkDual = show.getCheckDual();


        final HncParameterSet stampParam1Set = params.getItemSet(16397);
        final int stamp1Position = stampParam1Set.getInt(16386);
        final int stamp1Width = stampParam1Set.getInt(16388);
        int stamp1Height = stampParam1Set.getInt(16387);
        int stamp1Wid = -1;
        int stamp1Hei = -1;
        // Width and height are stored in dp. If either is -1, a square default is used: 130 for an
        // even position and 46 for an odd one. For example, position 3 gives 46 by 46. Stamp 2
        // below follows the same rule.
        if(stamp1Width == -1 || stamp1Height == -1) {
            stamp1Wid = ((stamp1Position % 2) == 0) ? 130 : 46;
            stamp1Hei = stamp1Wid;
        } else {
            stamp1Wid = stamp1Width;
            stamp1Hei = stamp1Height;
        }
        final int stamp1RatioFixed = stampParam1Set.getInt(16389);

        final HncParameterSet stampParam2Set = params.getItemSet(16398);
        final int stamp2Position = stampParam2Set.getInt(16386);
        final int stamp2Width = stampParam2Set.getInt(16388);
        final int stamp2Height = stampParam2Set.getInt(16387);
        int stamp2Wid = -1;
        int stamp2Hei = -1;
        if(stamp2Width == -1 || stamp2Height == -1) {
            stamp2Wid = ((stamp2Position % 2) == 0) ? 130 : 46;
            stamp2Hei = stamp2Wid;
        } else {
            stamp2Wid = stamp2Width;
            stamp2Hei = stamp2Height;
        }
        final int stamp2RatioFixed = stampParam2Set.getInt(16389);


        // When the data source or its image source is missing, imageList keeps whatever value it
        // already holds, which is null on first use.
        DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find("{IDD_Stamp}");
        if (dataSource != null && dataSource.getImageSource() != null) {
            imageList = new ImageList(context, dataSource.getImageSource(), dataSource.getItemWidth(), dataSource.getItemHeight());
        }


        // ########## GET CONTROL ##########
        final Check repeatEscCheck                  = (Check) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_REPEATESC}"));
        // Controls are found either through the string manager's id mapping or directly by R.id.
        // Each one is marked as living in a Dialog container before it is used.
        repeatEscCheck.setContainerType(Attribute.ContainerType.Dialog);

        final Check keepScreenCheck                  = (Check) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_KEEP_SCREEN}"));
        keepScreenCheck.setContainerType(Attribute.ContainerType.Dialog);

        final ColorButton penColorBtn               = (ColorButton) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_2}"));
        penColorBtn.setContainerType(Attribute.ContainerType.Dialog);
        final ColorPickerCtrl penColorPicker        = (ColorPickerCtrl) dlgSetupShow.findById(R.id.HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_23);
        penColorPicker.setContainerType(Attribute.ContainerType.Dialog);
        final Radio allRadio                  = (Radio) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_ALL}"));
        allRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Radio rangeRadio                  = (Radio) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_1}"));
        rangeRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Spin rangeStartSpin                   = (Spin) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_RANGE}"));
        rangeStartSpin.setContainerType(Attribute.ContainerType.Dialog);
        final Spin rangeEndSpin                     = (Spin) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_7}"));
        rangeEndSpin.setContainerType(Attribute.ContainerType.Dialog);
        final Radio customRadio                     = (Radio) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_RADIO_CONFIGSHOW}"));
        customRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Combo customCombo                     = (Combo) dlgSetupShow.findById(R.id.HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_4);
        customCombo.setContainerType(Attribute.ContainerType.Dialog);
        final Check dualCheck             = (Check) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_SHOW_PRESENTATOR}"));
        dualCheck.setContainerType(Attribute.ContainerType.Dialog);
        final Combo stamp1Combo                     = (Combo) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_16}"));
        stamp1Combo.setContainerType(Attribute.ContainerType.Dialog);
        final Label stamp1Bitmap                   = (Label) dlgSetupShow.findById(R.id.HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_9);
        stamp1Bitmap.setContainerType(Attribute.ContainerType.Dialog);
        final Spin stamp1WidthSpin = (Spin) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_17}"));
        stamp1WidthSpin.setContainerType(Attribute.ContainerType.Dialog);
        // The size spins work in pixels, so the limits of 32 to 320 dp are converted with
        // dpToPixel. The stored dp values are converted the same way when the spins are seeded.
        stamp1WidthSpin.setMin(DialogUtil.dpToPixel(show, 32));
        stamp1WidthSpin.setMax(DialogUtil.dpToPixel(show, 320));
        final Spin stamp1HeightSpin = (Spin) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_18}"));
        stamp1HeightSpin.setContainerType(Attribute.ContainerType.Dialog);
        stamp1HeightSpin.setMin(DialogUtil.dpToPixel(show, 32));
        stamp1HeightSpin.setMax(DialogUtil.dpToPixel(show, 320));
        final Check ratio1FiexedCheck       = (Check) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP1FIXRATE}"));
        ratio1FiexedCheck.setContainerType(Attribute.ContainerType.Dialog);

        final Combo stamp2Combo                     = (Combo) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_19}"));
        stamp2Combo.setContainerType(Attribute.ContainerType.Dialog);
        final Label stamp2Bitmap                   = (Label) dlgSetupShow.findById(R.id.HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_6);
        stamp2Bitmap.setContainerType(Attribute.ContainerType.Dialog);
        final Spin stamp2WidthSpin = (Spin) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_20}"));
        stamp2WidthSpin.setContainerType(Attribute.ContainerType.Dialog);
        stamp2WidthSpin.setMin(DialogUtil.dpToPixel(show, 32));
        stamp2WidthSpin.setMax(DialogUtil.dpToPixel(show, 320));
        final Spin stamp2HeightSpin = (Spin) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_STATIC_21}"));
        stamp2HeightSpin.setContainerType(Attribute.ContainerType.Dialog);
        stamp2HeightSpin.setMin(DialogUtil.dpToPixel(show, 32));
        stamp2HeightSpin.setMax(DialogUtil.dpToPixel(show, 320));
        final Check ratio2FiexedCheck       = (Check) dlgSetupShow.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SHOWSETUPDLG_IDC_CHECK_STAMP2FIXRATE}"));
        ratio2FiexedCheck.setContainerType(Attribute.ContainerType.Dialog);

        final Button okBtn = (Button) dlgSetupShow.findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelBtn = (Button) dlgSetupShow.findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        // When a colour is picked, the picker's colour is copied to the button swatch and the
        // popup is closed. OK later reads the colour from the picker, not from the button.
        penColorPicker.setControlListener(new IControlListener() {
            @Override
            public void doActor(String id, IControl control) {
                penColorBtn.setColor(penColorPicker.getColor());
                FrameEngine.getInstance().closePopup();
            }
        });

        allRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking a radio also fires its listener, so each listener acts only when its
                // own radio is now checked. In the checked state it enables just the inputs for
                // that mode: nothing for All, both range spins for Range, and the combo for
                // Custom.
                if(allRadio.getControlChecked()) {
                    rangeStartSpin.setControlEnabled(false);
                    rangeEndSpin.setControlEnabled(false);
                    customCombo.setControlEnabled(false);
                }
            }
        });

        rangeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(rangeRadio.getControlChecked()) {
                    rangeStartSpin.setControlEnabled(true);
                    rangeEndSpin.setControlEnabled(true);
                    customCombo.setControlEnabled(false);
                }
            }
        });

        customRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(customRadio.getControlChecked()) {
                    rangeStartSpin.setControlEnabled(false);
                    rangeEndSpin.setControlEnabled(false);
                    customCombo.setControlEnabled(true);
                }
            }
        });

        stamp1Combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int stamp = stamp1Combo.getSelectedIndex();
                // Looks up the preview bitmap for the new selection through changeStampPos. For
                // example, index 1 shows image 4, and the label is then redrawn.
                Bitmap bitmap = imageList.get(context, changeStampPos(stamp));
                stamp1Bitmap.setBitmap(bitmap);
                stamp1Bitmap.invalidateView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        stamp1Combo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Resets the size only when the callback receives a view. Odd indexes set both
                // spins to 46 dp in pixels and even indexes set both to 130 dp, matching the
                // defaults used when no size is stored.
                if(view != null) {
                    if ((stamp1Combo.getSelectedIndex() % 2) == 1) {
                        updateSpin(stamp1HeightSpin, stamp1WidthSpin, DialogUtil.dpToPixel(show, 46));
                    } else {
                        updateSpin(stamp1HeightSpin, stamp1WidthSpin, DialogUtil.dpToPixel(show, 130));
                    }
                }
            }
        });

        stamp1WidthSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin ctrl, double fOldValue, double fNewValue) {
                // The ratio-lock check returns an int, and 1 means checked. While it is locked, a
                // new width is copied to both spins, so the stamp stays square. Returning false is
                // passed back to Spin unchanged.
                if(ratio1FiexedCheck.getControlChecked() == 1 ) {
                    updateSpin(stamp1HeightSpin, stamp1WidthSpin, fNewValue);
                }
                return false;
            }
        });

        stamp1HeightSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin ctrl, double fOldValue, double fNewValue) {
                // This is the height side of the same lock: a new height is mirrored into the
                // width, so the two spins always end up equal.
                if(ratio1FiexedCheck.getControlChecked() == 1 ) {
                    updateSpin(stamp1HeightSpin, stamp1WidthSpin,fNewValue);
                }
                return false;
            }
        });

        // Stamp 2 repeats the stamp 1 wiring: the preview bitmap via changeStampPos, the size
        // reset by index parity, and the ratio lock. Each is tied to its own controls.
        stamp2Combo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int stamp = stamp2Combo.getSelectedIndex();
                Bitmap bitmap = imageList.get(context, changeStampPos(stamp));
                stamp2Bitmap.setBitmap(bitmap);
                stamp2Bitmap.invalidateView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Index parity selects the default size: odd indexes give 46 dp and even indexes give 130
        // dp, both converted to pixels for the stamp 2 spins.
        stamp2Combo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(view != null) {
                    if ((stamp2Combo.getSelectedIndex() % 2) == 1) {
                        updateSpin(stamp2HeightSpin, stamp2WidthSpin, DialogUtil.dpToPixel(show, 46));
                    } else {
                        updateSpin(stamp2HeightSpin, stamp2WidthSpin, DialogUtil.dpToPixel(show, 130));
                    }
                }
            }
        });

        // When stamp 2's ratio box is checked, a width change is mirrored into the height.
        stamp2WidthSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin ctrl, double fOldValue, double fNewValue) {
                if(ratio2FiexedCheck.getControlChecked() == 1 ) {
                    updateSpin(stamp2HeightSpin, stamp2WidthSpin,fNewValue);
                }
                return false;
            }
        });

        // When stamp 2's ratio box is checked, a height change is mirrored into the width.
        stamp2HeightSpin.setChangeValueListener(new Spin.OnChangeValueListener() {
            @Override
            public boolean onChangeValue(Spin ctrl, double fOldValue, double fNewValue) {
                if( ratio2FiexedCheck.getControlChecked() == 1 ) {
                    updateSpin(stamp2HeightSpin, stamp2WidthSpin,fNewValue);
                }
                return false;
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is fetched again on click rather than reusing the captured one. If
                // it is gone, the click does nothing and the dialog stays open.
                HShow show = (HShow) FrameEngine.getInstance().getFrameActivity();
                if (show == null) {
                    return;
                }

                // The values are written into the same set that actor.getDefault() returns here,
                // and that set is passed to execute.
                HncParameterSet param = actor.getDefault();

                // The Check controls report an int, 1 for checked. The repeat flag is reduced to 0
                // or 1 before it is stored.
                int repeatEsc = (repeatEscCheck.getControlChecked() == 1) ? 1 : 0;
                int color = penColorPicker.getColor();
                int penR = Color.red(color);
                int penG = Color.green(color);
                int penB = Color.blue(color);

                // These defaults belong to All mode. They remain in effect when no radio reports
                // checked, so showType 0 is then written.
                int showType = 0;
                int s = 1;
                int e = 1;
                int cs = 0;

                //Check Requirement
                if (allRadio.getControlChecked()) {
                    showType = 0;
                    s = 1;
                    e = 1;
                    cs = 0;
                } else if (rangeRadio.getControlChecked()) {
                    showType = 1;
                    s = (int) rangeStartSpin.getCur();
                    e = (int) rangeEndSpin.getCur();
                    // An inverted range is not saved. The end spin is raised to the start value
                    // and the click returns with the dialog still open, so the user sees the
                    // corrected range and presses OK again. For example, a start of 5 and an end
                    // of 3 moves the end to 5.
                    if (s > e) {
                        rangeEndSpin.setCur(s);
                        rangeEndSpin.invalidateView();
                        return;
                    }
                    cs = 0;

                } else if (customRadio.getControlChecked()) {
                    showType = 2;
                    s = 1;
                    e = 1;
                    cs = customCombo.getSelectedIndex();
                }

                // The dual choice is not written to the parameter set. It is applied directly to
                // the activity further down.
                boolean isDual = dualCheck.getControlChecked() == 1 ? true : false;

                int stamp1Pos = stamp1Combo.getSelectedIndex();
                // The spins hold pixels, while the stored stamp sizes are dp, so each value is
                // truncated to an int and converted back with pixelToDp. This reverses the
                // dpToPixel used when seeding.
                int stamp1Wid = DialogUtil.pixelToDp(context, (int) stamp1WidthSpin.getCur()); //DP로변환
                int stamp1Hei = DialogUtil.pixelToDp(context, (int) stamp1HeightSpin.getCur());

                int stamp1Ratio = (ratio1FiexedCheck.getControlChecked() == 1) ? 1 : 0;

                int stamp2Pos = stamp2Combo.getSelectedIndex();
                int stamp2Wid = DialogUtil.pixelToDp(context, (int) stamp2WidthSpin.getCur());
                int stamp2Hei = DialogUtil.pixelToDp(context, (int) stamp2HeightSpin.getCur());
                int stamp2Ratio = (ratio2FiexedCheck.getControlChecked() == 1) ? 1 : 0;

                //Set Requirement
                param.setInt(16392, 4, repeatEsc);
                // A fresh pen set is built each time with mode 0, so the colour is always stored
                // as explicit components taken from the picker. This happens even when the dialog
                // opened with a non-zero mode.
                HncParameterSet penParam = new HncParameterSet(16384);
                penParam.setUInt(40964, 6, 0);
                penParam.setUInt(40965, 6, penR);
                penParam.setUInt(40966, 6, penG);
                penParam.setUInt(40967, 6, penB);

                param.setItemSet(16384, penParam);
                param.setInt(16391, 4, showType);

                // Only the keys for the chosen mode are written. In All mode the range and custom
                // index keep their earlier values. The range is stored relative to the base page,
                // the inverse of how it was read.
                if (showType == 1) { //RANGE
                    param.setInt(16387, 4, s - g_SlideEditorPageNumber);
                    param.setInt(16388, 4, e - g_SlideEditorPageNumber);
                }
                else if (showType == 2) { //CONFIGSHOW
                    param.setInt(16389, 4, cs);
                }

                // The dual flag lives on the activity, not in params, and is set before execute
                // runs.
                show.setCheckDual(isDual);

                // Each stamp set is rebuilt in full from the combo index, the dp height and width,
                // and the ratio flag. It replaces the item set read at startup.
                HncParameterSet setStampParam1 = new HncParameterSet(16397);
                setStampParam1.setInt(16386, 4, stamp1Pos);
                setStampParam1.setInt(16387, 4, stamp1Hei);
                setStampParam1.setInt(16388, 4, stamp1Wid);
                setStampParam1.setInt(16389, 4, stamp1Ratio);
                param.setItemSet(16397, setStampParam1);

                HncParameterSet stampParam2 = new HncParameterSet(16398);
                stampParam2.setInt(16386, 4, stamp2Pos);
                stampParam2.setInt(16387, 4, stamp2Hei);
                stampParam2.setInt(16388, 4, stamp2Wid);
                stampParam2.setInt(16389, 4, stamp2Ratio);
                param.setItemSet(16398, stampParam2);

                // The keep-screen choice goes to shared preferences rather than params, and is
                // read back with a default of true the next time the dialog opens.
                HspSharedPreferences.putBoolean(KEEP_SCREEN_ID, keepScreenCheck.getControlChecked() == 1);

                // The actor receives the filled set before the dialog is dismissed.
                actor.execute(param);
                dlgSetupShow.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel releases the actor without calling execute and closes the dialog, so none
                // of the edits are applied.
                actor.release();
                dlgSetupShow.dismiss();
            }
        });

        //Set Requirement
        //Set Range Max, Min
        final int m_nMax = g_SlideEditorPageNumber + show.getSlidePageCount() - 1;
        // Both spins allow absolute pages from the base up to the base plus the page count minus
        // 1. For example, base 1 with 10 slides gives 1 to 10. The end spin starts at the last
        // page and may be overwritten below in Range mode.
        rangeStartSpin.setMax(m_nMax);
        rangeStartSpin.setMin(g_SlideEditorPageNumber);
        rangeEndSpin.setMax(m_nMax);
        rangeEndSpin.setMin(g_SlideEditorPageNumber);
        rangeEndSpin.setCur(m_nMax);
        rangeEndSpin.invalidateView();

        //Set Custom
        final int customCount = show.getCustomShowsCount();
        // The custom combo is filled with the show's custom-show names in index order. That order
        // is what makes the saved selected index match a custom show.
        for (int j = 0; j < customCount; j++) {
            customCombo.addItem(show.getCustomShowsName(j));
        }
        // With no custom shows, the Custom radio and its combo are disabled, so only All and Range
        // remain choosable.
        if (customCount > 0)
            customCombo.setSelectedIndex(0);
        else {
            customRadio.setControlEnabled(false);
            customCombo.setControlEnabled(false);
        }

        // The repeat box is set only when the stored flag is 1. Otherwise it keeps the state from
        // the layout.
        if (repeatEsc == 1)
            repeatEscCheck.setControlChecked(1);//Set checked

        // The picker and the swatch button start with the stored colour only in component mode. In
        // any other mode, both keep the colour from the layout.
        if (penColorMode == 0) {
            penColorPicker.setColor(penColor);
            penColorBtn.setColor(penColor);
        }

        // The mode is seeded from the stored show type, with enablement done by hand alongside the
        // radio. In Range mode the absolute start and end computed from the base page are placed
        // in the spins. A show type outside 0 to 2 checks no radio.
        switch (showType) {
            case 0: //All
                allRadio.setControlChecked(true);
                rangeStartSpin.setControlEnabled(false);
                rangeEndSpin.setControlEnabled(false);
                customCombo.setControlEnabled(false);
                break;
            case 1: //Range
                rangeRadio.setControlChecked(true);
                rangeStartSpin.setCur(rangeStart);
                rangeEndSpin.setCur(rangeEnd);
                rangeStartSpin.invalidateView();
                rangeEndSpin.invalidateView();
                customCombo.setControlEnabled(false);
                break;
            case 2: //Custom
                customRadio.setControlChecked(true);
                // The stored custom index is applied only when the list has entries. An empty list
                // leaves the combo empty and disabled.
                if (customCount > 0)
                    customCombo.setSelectedIndex(customShowIndex);
                rangeStartSpin.setControlEnabled(false);
                rangeEndSpin.setControlEnabled(false);
                break;
        }

        // Dual support comes from the activity's getCheckDual, read at the start. The box is only
        // ever checked here, never cleared.
        boolean supportDual = checkDual;

        if (supportDual)
            dualCheck.setControlChecked(1);


        // Selecting the stored position also drives the preview bitmap through the combo listener.
        // The stored dp sizes, or the parity defaults, are then converted to pixels for the spins.
        stamp1Combo.setSelectedIndex(stamp1Position);
        stamp1WidthSpin.setCur(DialogUtil.dpToPixel(show, stamp1Wid));
        stamp1HeightSpin.setCur(DialogUtil.dpToPixel(show, stamp1Hei));
        stamp1WidthSpin.invalidateView();
        stamp1HeightSpin.invalidateView();
        // The ratio lock is checked only when the stored flag is 1. Stamp 2 follows the same steps
        // with its own values.
        if (stamp1RatioFixed == 1)
            ratio1FiexedCheck.setControlChecked(1);//Set checked

        stamp2Combo.setSelectedIndex(stamp2Position);
        stamp2WidthSpin.setCur(DialogUtil.dpToPixel(show, stamp2Wid));
        stamp2HeightSpin.setCur(DialogUtil.dpToPixel(show, stamp2Hei));
        stamp2WidthSpin.invalidateView();
        stamp2HeightSpin.invalidateView();
        if (stamp2RatioFixed == 1)
            ratio2FiexedCheck.setControlChecked(1);//Set checked

        // The check state is 1 when the saved preference is true, or when none was saved, and 2
        // otherwise.
        keepScreenCheck.setControlChecked(
                HspSharedPreferences.getBoolean(KEEP_SCREEN_ID, true) ? 1 : 2
        );

        // Shown centred on the frame only after every control has been seeded.
        dlgSetupShow.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
