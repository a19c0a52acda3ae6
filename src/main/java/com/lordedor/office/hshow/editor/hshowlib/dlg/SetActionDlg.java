/*
 * Lets the user set an action and an optional sound for the current item, and passes the result to
 * an actor as a parameter set. show loads the main layout and reads the actor's default set into
 * the two radios, the action combo and the sound combo. When OK is pressed, it builds a new
 * HncParameterSet from those controls and passes it to actor.execute. Three smaller dialogs (slide
 * list, custom show list and URL entry) open from action combo positions 5, 6 and 7. Each stores
 * its choice in mSlideJumpIndex, mCustomShowIndex or mUrlStr, and the OK handler reads those
 * fields later. The sound combo's last entry starts an external audio pick, and setAudio takes a
 * chosen file path, registers it with HShow and selects it.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;

/**
 * Holds the state that lives between the main dialog and its sub-dialogs. Each pick is kept in a
 * field rather than a local because the sub-dialogs finish after the listener that opened them has
 * returned.
 */
public class SetActionDlg extends HslDialog {

    /**
     * When the URL text becomes exactly this value, ignoring case, it is rewritten to
     * WEB_APPEND_PREFIX followed by this value.
     */
    private static final String WEB_PREFIX = "www.";
    /**
     * Prepended to URLs that have no scheme, both while the user types and when OK commits the
     * text.
     */
    private static final String WEB_APPEND_PREFIX = "http://";

    /**
     * Default parameter set taken from the actor in show. If it is null, show returns before the
     * dialog is displayed.
     */
    private HncParameterSet mSet = null;
    /**
     * Zero-based slide index chosen in the slide list. -1 means none, and the OK handler then
     * writes no slide target.
     */
    private int mSlideJumpIndex = -1;
    /**
     * Zero-based custom show index. -1 means none, and it is reset to -1 whenever the action combo
     * leaves position 6.
     */
    private int mCustomShowIndex = -1;
    /**
     * URL committed from the URL dialog, which always starts with a scheme after OK. It is cleared
     * when the action combo leaves position 7.
     */
    private String mUrlStr = "";

    /**
     * Kept as a field because initSoundCombo and setAudio use it outside show. It is assigned only
     * in show, so those methods depend on show having run first.
     */
    private Combo soundCombo;
    /**
     * Caption of the chosen user sound file. An empty value means no file name is written to the
     * OK set's item 16385.
     */
    private String soundFileName = "";

    /**
     * Lists every custom show of hShow by name. OK copies the list selection into
     * mCustomShowIndex, while Cancel leaves the earlier value untouched.
     */
    private void showCustomSlideList(final Context context, final HShow hShow) {
        final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_custom_show_list_dlg.xml"));
        if (dialog == null)
            return;
        final List list = (List) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_CUSTOM_SHOW_LIST_DLG_IDC_STATIC}"));
        list.setContainerType(Attribute.ContainerType.Dialog);
        final Button okBtn = (Button) dialog.findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);

        final Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        okBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomShowIndex = list.getSelectedIndex();
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        int cCnt = hShow.getCustomShowsCount();
        for (int i = 0; i < cCnt; ++i) {
            String cName = hShow.getCustomShowsName(i);
            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Dialog);
            label.setCaption(cName);
            list.addItem(label);
        }

        // Restores the earlier pick only if it is still in range. For example, a stored index of 4
        // with only 3 custom shows clears the selection instead of pointing past the end.
        if (mCustomShowIndex >= 0 && mCustomShowIndex < cCnt)
            list.setSelectedIndex(mCustomShowIndex);
        else
            list.setUnselectAll();


        dialog.showAtLocation( FrameEngine.getInstance().getFrame(), Gravity.CENTER , 0, 0);
    }

    /**
     * Edits mUrlStr. Typing or the hyperlink button adds the scheme prefix, and OK is enabled only
     * while the field holds text.
     */
    private void showInsertURL(final Context context, final HShow hShow) {
        final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_insert_url_dlg.xml"));
        if (dialog == null)
            return;
        final Edit urlEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_INSERT_URL_DLG_IDC_STATIC}"));
        urlEdit.setContainerType(Attribute.ContainerType.Dialog);
        final Button hLinkBtn = (Button) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_HYPERLINK_IDC_STATIC_LINE);
        hLinkBtn.setContainerType(Attribute.ContainerType.Dialog);
        final Button okBtn = (Button) dialog.findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);


        urlEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() != KeyEvent.ACTION_UP)
                {
                    return false;
                }
                if(hShow.isUSBHIDKeyboard() && urlEdit.getText().toString().equalsIgnoreCase(WEB_PREFIX))
                {
                    urlEdit.setText(WEB_APPEND_PREFIX + WEB_PREFIX);
                    urlEdit.setSelection(urlEdit.getText().length());
                    return true;
                }
                return false;

            }
        });

        urlEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables OK, so an empty URL can never be committed.
                int len = urlEdit.getText().length();
                if (len == 0) {
                    okBtn.setControlEnabled(false);
                    return;
                }
                if (!hShow.isUSBHIDKeyboard()) {
                    if (s.toString().equalsIgnoreCase(WEB_PREFIX)) {
                        urlEdit.setText(WEB_APPEND_PREFIX + s);
                        urlEdit.setSelection(urlEdit.getText().length());
                    }
                }
                okBtn.setControlEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        hLinkBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String eText = urlEdit.getEditText();
                int caretPos = urlEdit.getSelectionEnd();
                if (!eText.startsWith(WEB_APPEND_PREFIX)) {
                    eText = WEB_APPEND_PREFIX + eText;
                    urlEdit.setEditText(eText);
                    urlEdit.setSelection(caretPos + WEB_APPEND_PREFIX.length());
                }
            }
        });
        okBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mUrlStr = urlEdit.getText().toString();
                if (!mUrlStr.toLowerCase().startsWith(WEB_APPEND_PREFIX)
                        && !mUrlStr.toLowerCase().startsWith("https://")) {
                    mUrlStr = WEB_APPEND_PREFIX + mUrlStr;
                }
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Preloads the last committed or default URL. OK is then enabled directly from the length,
        // since the text watcher is what normally keeps it in sync.
        urlEdit.setText(mUrlStr);
        okBtn.setControlEnabled(urlEdit.getText().length() > 0);

        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER , 0, 0);
    }

    /**
     * Lists slides as numbered titles and stores the chosen position in mSlideJumpIndex when OK is
     * pressed.
     */
    private void showSlideList(final Context context, final HShow hShow) {
        final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_goto_page_dlg.xml"));
        if (dialog == null)
            return;
        final List list = (List) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_GOTO_PAGE_DLG_IDC_STATIC}"));
        list.setContainerType(Attribute.ContainerType.Dialog);
        final Button okBtn = (Button) dialog.findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        okBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSlideJumpIndex = list.getSelectedIndex();
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        int sCnt = hShow.getSlidePageCount();
        for (int i = 0; i < sCnt; ++i) {
            String sTitle = hShow.getSlidePageTitle(i);
            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Dialog);
            // Numbers are one-based for display only. Slide 0 titled "Intro" shows as "1. Intro",
            // but index 0 is what gets stored.
            label.setCaption((i + 1) + ". " + sTitle);
            list.addItem(label);
        }

        // Unlike the custom show list, this list falls back to the first slide when no valid pick
        // is stored, and clears the selection only when there are no slides.
        if (mSlideJumpIndex >= 0 && mSlideJumpIndex < sCnt)
            list.setSelectedIndex(mSlideJumpIndex);
        else if (sCnt > 0)
            list.setSelectedIndex(0);
        else
            list.setUnselectAll();

        dialog.showAtLocation( FrameEngine.getInstance().getFrame(), Gravity.CENTER , 0, 0);
    }

    /**
     * Rebuilds the sound combo as: first fixed caption, second fixed caption, the user sounds,
     * then the last fixed caption. With layout items [a, b, c] and user sounds [x, y], the result
     * is [a, b, x, y, c]. The fixed captions are read before clearing, so calling this again keeps
     * the same three fixed entries.
     */
    public void initSoundCombo() {
        HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hShow == null)
            return;
        String firstCaption = soundCombo.getItem(0);
        String secondCaption = soundCombo.getItem(1);
        String lastCaption = soundCombo.getItem(soundCombo.getCount() - 1);

        soundCombo.removeAllItems();

        soundCombo.addItem(firstCaption);
        soundCombo.addItem(secondCaption);

        // A null or empty list leaves only the three fixed entries.
        String[] data = hShow.getUserSoundList();
        if (data != null && data.length > 0) {
            for (int i = 0; i < data.length; i++) {
                soundCombo.addItem(data[i]);
            }
        }
        soundCombo.addItem(lastCaption);
    }

    /**
     * A path that does not exist clears soundFileName and leaves the combo as it is. Otherwise the
     * file is registered with hShow, the combo is rebuilt so it contains the new entry, and that
     * entry is selected by its file name (not the full path).
     */
    public void setAudio(String path) {
        File one = new File(path);
        if (!one.exists()) {
            soundFileName = "";
            return;
        }
        HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hShow == null)
            return;
        hShow.setUserSound(path);
        soundFileName = one.getName();
        initSoundCombo();
        soundCombo.setSelectedByCaption(soundFileName);
    }

    /**
     * Loads the main layout, fills the controls from the actor's default set, and wires OK to
     * build and execute a new set. It returns without showing anything if the layout, the HShow
     * activity or the default set is missing. The action radios decide whether the action combo
     * counts at all, and the sound check decides whether the sound combo does.
     */
    @Override
    public void show(final HslDlgActor actor) {
        final Context context = actor.getContext();
        final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_setupexec_dlg.xml"));
        if (dialog == null) {
            return;
        }

        final HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if(hShow == null)
        {
            return;
        }
        mSet = actor.getDefault();
        if (mSet == null) {
            return;
        }

        final Radio noRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_NONE}"));
        noRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Radio linkRadio = (Radio) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_RADIO_HYPERLINK}"));
        linkRadio.setContainerType(Attribute.ContainerType.Dialog);
        final Combo actionCombo = (Combo) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_1);
        actionCombo.setContainerType(Attribute.ContainerType.Dialog);

        final Check soundCheck = (Check) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_CHECK_SOUND}"));
        soundCheck.setContainerType(Attribute.ContainerType.Dialog);

        soundCombo = (Combo) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDC_STATIC_2);
        soundCombo.setContainerType(Attribute.ContainerType.Dialog);

        final Button okButton = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDOK}"));
        okButton.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelButton = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelButton.setContainerType(Attribute.ContainerType.Dialog);

        // Choosing the no-action radio disables the action combo. Its selection is then ignored by
        // OK, which writes action type 0.
        noRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked)
                    actionCombo.setControlEnabled(false);
            }
        });
        linkRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked)
                    actionCombo.setControlEnabled(true);
            }
        });

        // Positions 5, 6 and 7 open the slide list, custom show list and URL dialogs. Any other
        // position clears all three stored picks, and each of those positions clears the other
        // two. This way a pick made for one action type never reaches the OK handler under
        // another.
        actionCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                int aIdx = actionCombo.getSelectedIndex();
                switch (aIdx) {
                    case 5:
                        showSlideList(context, hShow);
                        break;
                    case 6:
                        showCustomSlideList(context, hShow);
                        break;
                    case 7:
                        showInsertURL(context, hShow);
                        break;
                    default:
                        break;
                }
                if (aIdx != 5)
                    mSlideJumpIndex = -1;

                if (aIdx != 6)
                    mCustomShowIndex = -1;

                if (aIdx != 7)
                    mUrlStr = "";
            }
        });
        soundCheck.setControlListener(new IControlListener() {
            @Override
            public void doActor(String actorName, IControl iControl) {
                // A check state of 1 means checked. The same encoding is used when the check is
                // set from the default set near the end of show.
                soundCombo.setControlEnabled(soundCheck.getControlChecked() == 1 ? true : false);
            }
        });

        // soundFileName is cleared first, so only an ordinary entry leaves a value behind.
        // Position 1 keeps it empty. The last position starts a pick, and any other position,
        // including 0, stores its caption.
        soundCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                soundFileName = "";
                int idx = soundCombo.getSelectedIndex();
                if (idx == 1)
                    return;
                // the last item opens the audio picker
                if (idx == (soundCombo.getCount() - 1)) {
                    // The picker entry is replaced by position 0 right away, so the combo never
                    // rests on the picker entry itself.
                    soundCombo.setSelectedIndex(0);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                    // The pick result goes to the activity, not to this dialog, so this instance
                    // is left on the activity's setActionDlg field before starting the pick with
                    // request code 24622.
                    hShow.setActionDlg = SetActionDlg.this;
                    hShow.startActivityForResult(intent, 24622);
                } else {
                    soundFileName = (String) soundCombo.getSelectedItem();
                }
            }
        });


        // Builds a fresh set with id 543 rather than editing mSet. Item 16384 holds the action
        // type, and a sub set is stored under the same id it was created with. Combo positions 0
        // to 4 all write type 1 with sub-item values 2, 3, 0, 1 and 5 in that order. Positions 5,
        // 6 and 7 write types 2, 3 and 7.
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                HncParameterSet set = new HncParameterSet(543);

                if (linkRadio.getControlChecked()) {
                    HncParameterSet sub = null;
                    switch (actionCombo.getSelectedIndex()) {
                        case 0:
                            set.setUInt(16384, 8, 1);
                            sub = new HncParameterSet(16393);
                            sub.setUInt(16384, 8, 2);
                            set.setItemSet(16393, sub);
                            break;
                        case 1:
                            set.setUInt(16384, 8, 1);
                            sub = new HncParameterSet(16393);
                            sub.setUInt(16384, 8, 3);
                            set.setItemSet(16393, sub);
                            break;
                        case 2:
                            set.setUInt(16384, 8, 1);
                            sub = new HncParameterSet(16393);
                            sub.setUInt(16384, 8, 0);
                            set.setItemSet(16393, sub);
                            break;
                        case 3:
                            set.setUInt(16384, 8, 1);
                            sub = new HncParameterSet(16393);
                            sub.setUInt(16384, 8, 1);
                            set.setItemSet(16393, sub);
                            break;
                        case 4:
                            set.setUInt(16384, 8, 1);
                            sub = new HncParameterSet(16393);
                            sub.setUInt(16384, 8, 5);
                            set.setItemSet(16393, sub);
                            break;
                        case 5:
                            // If no slide was picked, neither the type nor a sub set is written,
                            // so the set has no item 16384 at all instead of type 0.
                            if (mSlideJumpIndex >= 0) {
                                set.setUInt(16384, 8, 2);
                                sub = new HncParameterSet(16392);
                                // The slide's ID is stored rather than its index, which is why
                                // loading maps it back through getSlidePageIndex.
                                final String sKey = hShow.getSlideID(mSlideJumpIndex);
                                sub.setString(16384, sKey);
                                set.setItemSet(16392, sub);
                            }
                            break;
                        case 6:
                            if (mCustomShowIndex >= 0) {
                                set.setUInt(16384, 8, 3);
                                sub = new HncParameterSet(16394);
                                sub.setUInt(16384, 8, mCustomShowIndex);
                                set.setItemSet(16394, sub);
                            }
                            break;
                        case 7:
                            set.setUInt(16384, 8, 7);
                            sub = new HncParameterSet(16395);
                            sub.setString(16385, mUrlStr);
                            set.setItemSet(16395, sub);
                            break;
                        default:
                            set.setUInt(16384, 8, 0);
                            break;
                    }
                } else {
                    // Leaving the no-action radio checked writes type 0, whatever the combo shows.
                    set.setUInt(16384, 8, 0);
                }
                // Sound is written only when the check is in state 1. Position 0 and the last
                // position write nothing. Position 1 sets item 16388 to 1. A user sound writes sub
                // set 16398, with the file name added only when soundFileName is not empty.
                if (soundCheck.getControlChecked() == 1) {
                    int idx = soundCombo.getSelectedIndex();
                    if (idx == 0) {
                    } else if (idx == 1) {
                        set.setUInt(16388, 6, 1);
                    } else if (idx == (soundCombo.getCount() - 1)) {
                    } else {
                        HncParameterSet sub = new HncParameterSet(16398);
                        sub.setUInt(16386, 6, 0);
                        if (!soundFileName.isEmpty())
                            sub.setString(16385, soundFileName);
                        set.setItemSet(16398, sub);
                    }
                }

                // The actor receives the set before the dialog closes.
                actor.execute(set);
                dialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Reverses the mapping from the OK handler to restore the radios and combo. Any missing
        // sub set or unknown value falls back to the no-action radio with position 0.
        int aType = mSet.getUInt(16384);
        if (aType == 0) {
            noRadio.setControlChecked(true);
            linkRadio.setControlChecked(false);
            actionCombo.setSelectedIndex(0);
        } else if (aType == 1) {
            int idx = -1;
            if (mSet.itemExists(16393)) {
                HncParameterSet sub = mSet.getItemSet(16393);
                if (sub == null || !sub.itemExists(16384))
                    idx = -1;
                else {
                    final int type = sub.getUInt(16384);
                    // Inverse of OK positions 0 to 4. For example, a sub value of 3 selects
                    // position 1, and a value of 5 selects position 4.
                    if (type == 0)
                        idx = 2;
                    else if (type == 1)
                        idx = 3;
                    else if (type == 2)
                        idx = 0;
                    else if (type == 3)
                        idx = 1;
                    else if (type == 5)
                        idx = 4;
                    else
                        idx = -1;
                }

            } else
                idx = -1;
            if (idx >= 0) {
                noRadio.setControlChecked(false);
                linkRadio.setControlChecked(true);
                actionCombo.setSelectedIndex(idx);
            } else {
                noRadio.setControlChecked(true);
                linkRadio.setControlChecked(false);
                actionCombo.setSelectedIndex(0);
            }
        } else if (aType == 2) {
            int idx = -1;
            // Position 5 is chosen whenever sub set 16392 exists, even if its slide ID is empty.
            // In that case mSlideJumpIndex stays -1.
            if (mSet.itemExists(16392)) {
                HncParameterSet sub = mSet.getItemSet(16392);
                if (sub != null) {
                    final String str = sub.getString(16384);
                    if (!str.isEmpty()) {
                        mSlideJumpIndex = hShow.getSlidePageIndex(str);
                    }
                }
                idx = 5;
            } else
                idx = -1;

            if (idx >= 0) {
                noRadio.setControlChecked(false);
                linkRadio.setControlChecked(true);
                actionCombo.setSelectedIndex(idx);
            } else {
                noRadio.setControlChecked(true);
                linkRadio.setControlChecked(false);
                actionCombo.setSelectedIndex(0);
            }
        } else if (aType == 3) {
            int idx = -1;
            // As with slides, position 6 is chosen whenever the sub set exists. mCustomShowIndex
            // is set only when the sub set holds item 16384.
            if (mSet.itemExists(16394)) {
                HncParameterSet sub = mSet.getItemSet(16394);
                if (sub != null && sub.itemExists(16384))
                    mCustomShowIndex = sub.getUInt(16384);
                idx = 6;

            } else
                idx = -1;

            if (idx >= 0) {
                noRadio.setControlChecked(false);
                linkRadio.setControlChecked(true);
                actionCombo.setSelectedIndex(idx);
            } else {
                noRadio.setControlChecked(true);
                linkRadio.setControlChecked(false);
                actionCombo.setSelectedIndex(0);
            }
        } else if (aType == 7) {
            int idx = -1;

            // The stored URL becomes mUrlStr, so the URL dialog opens already filled with it.
            if (mSet.itemExists(16395)) {
                HncParameterSet sub = mSet.getItemSet(16395);
                if (sub != null && sub.itemExists(16385))
                    mUrlStr = sub.getString(16385);
                idx = 7;

            } else
                idx = -1;

            if (idx >= 0) {
                noRadio.setControlChecked(false);
                linkRadio.setControlChecked(true);
                actionCombo.setSelectedIndex(idx);
            } else {
                noRadio.setControlChecked(true);
                linkRadio.setControlChecked(false);
                actionCombo.setSelectedIndex(0);
            }
        } else {
            // unsupported action type
            noRadio.setControlChecked(true);
            linkRadio.setControlChecked(false);
            actionCombo.setSelectedIndex(0);
        }

        // The combo is rebuilt before any selection is made, so a saved user sound caption already
        // exists when it is selected by caption.
        initSoundCombo();
        boolean support = false;
        int defaultIdx = 0;
        // Item 16388 equal to 1 turns the sound check on and makes position 1 the default
        // selection.
        if (mSet.itemExists(16388)) {
            int flag = mSet.getUInt(16388);
            if (flag == 1) {
                support = true;
                defaultIdx = 1;
            }
        }
        // A sound sub set also turns the check on, and its file name is selected by caption. That
        // selection wins over the default position.
        if (mSet.itemExists(16398)) {
            HncParameterSet sub = mSet.getItemSet(16398);
            soundFileName = sub.getString(16385);
            support = true;
        }
        if (support) {
            // States 1 and 2 match the encoding that the check listener and the OK handler test
            // against.
            soundCheck.setControlChecked(1);
        } else {
            soundCheck.setControlChecked(2);
        }
        soundCombo.setControlEnabled(support);
        if (!soundFileName.isEmpty()) {
            soundCombo.setSelectedByCaption(soundFileName);
        } else {
            soundCombo.setSelectedIndex(defaultIdx);
        }

        // Shown without blocking, so the sub-dialogs and the external audio pick can open over it.
        dialog.setBlockingOption(false);
        dialog.showAtLocation( FrameEngine.getInstance().getFrame(), Gravity.CENTER , 0, 0);
    }
}
