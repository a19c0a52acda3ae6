/*
 * Builds and shows the font dialog for HWrite and ties its controls to the current run format.
 * show loads a small-screen or large-screen layout and reads the selection's RunFormatStatus from
 * the native WriteInterface. It seeds each spin, combo, color button, underline list and toggle
 * from that status, using empty captions or do-not-care spins for undetermined values. Listeners
 * then keep the package-private fields in step with the user's choices and keep paired toggles
 * apart. OK hands the controls, these fields and the same status object to ApplyClickListener;
 * Cancel only dismisses the dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.RunFormatStatus;

public class FontDlg extends HWriteDlg {

    /**
     * Spacing magnitude shown in the spin; a negative value read from the document is flipped
     * here, and its sign is kept in mIsIncreaseSpacing instead.
     */
    private float mFontSpacing;
    /**
     * Position magnitude for the spin, kept unsigned like mFontSpacing; ApplyClickListener
     * overwrites it with the spin value on OK.
     */
    int mFontPosition;
    /**
     * Scale caption such as "120%", or "%120" right-to-left; it is empty when the width read was
     * -1, and ApplyClickListener then skips the scale.
     */
    String mSelectedFontScale;
    /**
     * Caption of the spacing combo (Expanded, Condensed or Standard), or empty when the spacing
     * read was -32768.
     */
    String mSelectedFontSpacing;
    /**
     * Caption of the position combo (Raised, Lowered or Standard); ApplyClickListener skips
     * position when this is null or empty.
     */
    String mSelectedFontPosition;
    /**
     * Underline list index, not a type code: -1 means None, and getUnderlineType converts it on
     * OK.
     */
    int mUnderlineType;
    /**
     * Emphasis value 0 to 2, set from the document at open and from the combo index on selection.
     */
    int mSelectedEmphasis;
    /**
     * -1 until the font color picker fires, then 0; copied into status.colorFlag on OK.
     */
    int mColorFlag = -1;
    boolean mIsIncreaseSpacing; // Expanded : true, Condensed : false
    boolean mIsIncreasePosition; // Raised : true, Lowered : false
    private Resources res;
    /**
     * Set when both underline type and color flag read -1, and cleared when the user picks None or
     * a list entry.
     */
    private boolean isUndefUnderline = false;

    /**
     * Maps an emphasis value to its combo caption: 0 is None, 1 the dot mark, 2 the circle mark.
     * Any other value falls back to the None caption.
     */
    private String getEmphasisMarkType(int index) {

        String types = res.getString(R.string.IDS_None);

        switch (index) {
            case 0:
                types = res.getString(R.string.IDS_None);
                break;

            case 1:
                types = res.getString(R.string.IDS_EmphasisMarkDot);
                break;

            case 2:
                types = res.getString(R.string.IDS_EmphasisMarkCircle);
                break;

        }

        return types;
    }

    /**
     * Turns a combo index into an emphasis value: 0, 1 and 2 pass through unchanged, and anything
     * else, including -1 for no selection, becomes 0.
     */
    private int getEmphasisMarkTypeIndex(int index) {
        int type = 0;

        switch (index) {
            case 0:
                type = 0;
                break;

            case 1:
                type = 1;
                break;

            case 2:
                type = 2;
                break;

        }

        return type;
    }

    /**
     * Converts an underline type code to its list index by subtracting 2 for codes 2 to 17, so 5
     * becomes 3. The codes 0, -1, 1 and anything outside that range give -1, the None selection.
     */
    private int getUnderlineSelecteIndex(int type) {
        int index = -1;

        switch (type) {
            case 0:
            case -1:
                index = -1;
                break;

            case 2:
                index = 0;
                break;

            case 3:
                index = 1;
                break;
            case 4:
                index = 2;
                break;
            case 5:
                index = 3;
                break;
            case 6:
                index = 4;
                break;
            case 7:
                index = 5;
                break;
            case 8:
                index = 6;
                break;
            case 9:
                index = 7;
                break;
            case 10:
                index = 8;
                break;
            case 11:
                index = 9;
                break;
            case 12:
                index = 10;
                break;
            case 13:
                index = 11;
                break;
            case 14:
                index = 12;
                break;
            case 15:
                index = 13;
                break;
            case 16:
                index = 14;
                break;
            case 17:
                index = 15;
                break;
        }

        return index;

    }

    /**
     * Inverse of getUnderlineSelecteIndex: index i from 0 to 15 gives code i + 2, so 3 becomes 5;
     * -1 and any other index give 0.
     */
    final int getUnderlineType(int selectedIndex) {
        int type = 0;

        switch (selectedIndex) {
            case -1:
                type = 0;
                break;

            case 0:
                type = 2;
                break;

            case 1:
                type = 3;
                break;
            case 2:
                type = 4;
                break;
            case 3:
                type = 5;
                break;
            case 4:
                type = 6;
                break;
            case 5:
                type = 7;
                break;
            case 6:
                type = 8;
                break;
            case 7:
                type = 9;
                break;
            case 8:
                type = 10;
                break;
            case 9:
                type = 11;
                break;
            case 10:
                type = 12;
                break;
            case 11:
                type = 13;
                break;
            case 12:
                type = 14;
                break;
            case 13:
                type = 15;
                break;
            case 14:
                type = 16;
                break;
            case 15:
                type = 17;
                break;
        }

        return type;
    }

    /**
     * All controls, the status object and the listeners are created anew on each call, and the
     * listeners share this dialog object's fields.
     */
    @Override
    public void show(final DlgActor dlgActor) {
        final Context context = dlgActor.getContext();

        Attribute.FrameSize frameSize = DisplayUtil
                .getDeviceScreenKind(context);
        Dialog dlg = null;
        // Medium and Small screens load the t_ variant of the layout and larger screens the plain
        // one; the rest of show looks up the same ids in either.
        if (frameSize == Attribute.FrameSize.Medium
                || frameSize == Attribute.FrameSize.Small) {
            dlg = (Dialog) Loader.getInstance().loadDialog(
                    context,
                    FrameEngine
                            .getInstance()
                            .getStringManager()
                            .getRawIdByUxXmlPath(context,
                                    "t_hwrite_dlg_font.xml"));
        } else {
            dlg = (Dialog) Loader.getInstance().loadDialog(
                    context,
                    FrameEngine.getInstance().getStringManager()
                            .getRawIdByUxXmlPath(context, "hwrite_dlg_font.xml"));
        }

        if (dlg == null && !(context instanceof HWrite)) {
            return;
        }
        setPopupListener(dlg);

        // The context is cast to HWrite, which supplies the document id and, through
        // ApplyClickListener, the memory monitor and the target of the blocking task.
        final HWrite write = (HWrite) context;
        final WriteInterface wI = (WriteInterface) NativeInterface
                .getInstance();
        final int docId = write.getDocId();
        // res is kept in a field because the caption helpers and the combo listeners compare
        // against its strings after show has returned.
        res = context.getResources();

        final int IDC_Ok = R.id.IDC_Ok;
        final int IDC_Cancel = R.id.IDC_Cancel;
        final int IDC_FONTLISTCOMBO_Font = R.id.IDC_FONTLISTCOMBO_Font;
        final int IDC_SPIN_FontSize = R.id.IDC_SPIN_FontSize;
        final int IDC_COMBO_FontScale = R.id.IDC_COMBO_FontScale;
        final int IDC_COMBO_FontSpacing = R.id.IDC_COMBO_FontSpacing;
        final int IDC_SPIN_FontSpacing = R.id.IDC_SPIN_FontSpacing;
        final int IDC_COMBO_FontPosition = R.id.IDC_COMBO_FontPosition;
        final int IDC_SPIN_FontPosition = R.id.IDC_SPIN_FontPosition;
        final int IDC_BUTTON_FontColor = R.id.IDC_BUTTON_FontColor;
        final int IDC_COLORPICKER_FontColor = R.id.IDC_COLORPICKER_FontColor;
        final int IDC_BUTTON_UnderlineNone = R.id.IDC_BUTTON_UnderlineNone;
        final int IDC_LIST_UnderlineList = R.id.IDC_LIST_UnderlineList;
        final int IDC_LABEL_UnderlineColor = R.id.IDC_LABEL_UnderlineColor;
        final int IDC_BUTTON_UnderlineColor = R.id.IDC_BUTTON_UnderlineColor;
        final int IDC_COLORPICKER_UnderlineColor = R.id.IDC_COLORPICKER_UnderlineColor;
        final int IDC_COMBO_EmphasisMark = R.id.IDC_COMBO_EmphasisMark;
        final int IDC_BUTTON_Bold = R.id.IDC_BUTTON_Bold;
        final int IDC_BUTTON_Italic = R.id.IDC_BUTTON_Italic;
        final int IDC_BUTTON_Strikethrough = R.id.IDC_BUTTON_Strikethrough;
        final int IDC_BUTTON_DoubleStrikethrough = R.id.IDC_BUTTON_DoubleStrikethrough;
        final int IDC_BUTTON_Superscript = R.id.IDC_BUTTON_Superscript;
        final int IDC_BUTTON_Subscript = R.id.IDC_BUTTON_Subscript;
        final int IDC_BUTTON_SmallCaps = R.id.IDC_BUTTON_SmallCaps;
        final int IDC_BUTTON_AllCaps = R.id.IDC_BUTTON_AllCaps;
        final int IDC_BUTTON_Shadow = R.id.IDC_BUTTON_Shadow;
        final int IDC_BUTTON_Outline = R.id.IDC_BUTTON_Outline;
        final int IDC_BUTTON_Engrave = R.id.IDC_BUTTON_Engrave;
        final int IDC_BUTTON_Emboss = R.id.IDC_BUTTON_Emboss;
        final int IDC_BUTTON_Defalut = R.id.IDC_BUTTON_Defalut;

        Button btnOk =(Button) dlg.findById(IDC_Ok);
        Button btnCancel = (Button)dlg.findById(IDC_Cancel);

        // font
        final FontListCombo fontNameCombo =(FontListCombo)dlg.findById(IDC_FONTLISTCOMBO_Font);
        final Spin fontSizeSpin = (Spin)dlg.findById(IDC_SPIN_FontSize);
        final Combo fontScaleCombo = (Combo)dlg.findById(IDC_COMBO_FontScale);
        final Combo fontSpacingCombo = (Combo)dlg.findById(IDC_COMBO_FontSpacing);
        final Spin fontSpacingSpin = (Spin)dlg.findById(IDC_SPIN_FontSpacing);
        final Combo fontPositionCombo = (Combo)dlg.findById(IDC_COMBO_FontPosition);
        final Spin fontPositionSpin = (Spin)dlg.findById(IDC_SPIN_FontPosition);

        // color
        final ColorButton fontColorBtn = (ColorButton)dlg.findById(IDC_BUTTON_FontColor);
        final ColorPickerCtrl fontColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_FontColor);
        final Button underlineNone = (Button)dlg.findById(IDC_BUTTON_UnderlineNone);
        final List underlineList = (List)dlg.findById(IDC_LIST_UnderlineList);
        final Label underlineLabel = (Label)dlg.findById(IDC_LABEL_UnderlineColor);
        final ColorButton underlineColorBtn = (ColorButton)dlg.findById(IDC_BUTTON_UnderlineColor);
        final ColorPickerCtrl underlineColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_UnderlineColor);
        final Combo emphasisCombo = (Combo)dlg.findById(IDC_COMBO_EmphasisMark);

        // buttons
        final Button bold = (Button)dlg.findById(IDC_BUTTON_Bold);
        final Button italic = (Button)dlg.findById(IDC_BUTTON_Italic);
        final Button strikethrough = (Button)dlg.findById(IDC_BUTTON_Strikethrough);
        final Button doubleStrikethrough = (Button)dlg.findById(IDC_BUTTON_DoubleStrikethrough);
        final Button superscript = (Button)dlg.findById(IDC_BUTTON_Superscript);
        final Button subscript = (Button)dlg.findById(IDC_BUTTON_Subscript);
        final Button smallCaps = (Button)dlg.findById(IDC_BUTTON_SmallCaps);
        final Button allCaps = (Button)dlg.findById(IDC_BUTTON_AllCaps);
        final Button shadow = (Button)dlg.findById(IDC_BUTTON_Shadow);
        final Button outline = (Button)dlg.findById(IDC_BUTTON_Outline);
        final Button engrave = (Button)dlg.findById(IDC_BUTTON_Engrave);
        final Button emboss = (Button)dlg.findById(IDC_BUTTON_Emboss);
        final Button defalut = (Button)dlg.findById(IDC_BUTTON_Defalut);

        // This object seeds the controls now and is later filled by ApplyClickListener and sent,
        // so its fields must keep their open-time values until OK is clicked.
        final RunFormatStatus status = new RunFormatStatus();
        wI.getRunFormatStatus(docId, status);
        // Inside a math container or with a math-only selection, the position, emphasis and font
        // name combos and the superscript and subscript buttons are disabled.
        final boolean isInMathContainer = wI.isInMathContainer(write.getDocId());
        final boolean isOnlyMathSelection = wI.isOnlyMathSelection(docId);

        int systemLayoutDirection = LayoutDirectionUtil.getCurrentSystemLayoutDirection();
        final boolean isRtl = (systemLayoutDirection == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL);

        if(fontSizeSpin != null) {
            // A fontSizeDecidable other than 1 means there is no single size, so the spin shows an
            // empty do-not-care caption.
            if(status.fontSizeDecidable != 1) {
                fontSizeSpin.setDoNotCareCaption("");
                fontSizeSpin.setDoNotCare(true);
            }
            else {
                // The size is rounded up to one decimal: 10.52 becomes ceil(105.2) / 10 = 10.6.
                fontSizeSpin.setCur((float)(Math.ceil(status.fontSize * 10) / 10));
            }
        }

        if(fontScaleCombo != null) {
            // A width of -1 gives an empty caption that selects nothing; otherwise 120 becomes
            // "120%", or "%120" in right-to-left layout.
            if(status.width != -1) {
                mSelectedFontScale = isRtl ? "%" + status.width : status.width + "%";
            }
            else {
                mSelectedFontScale = "";
            }
            fontScaleCombo.setSelectedByCaption(mSelectedFontScale);

            // text scale
            fontScaleCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView arg0,
                        View arg1, int arg2, long arg3) {
                    // Selecting a scale only stores its caption; a negative index, meaning no
                    // selection, leaves the previous caption in place.
                    int position = fontScaleCombo.getSelectedIndex();
                    if (0 <= position) {
                        mSelectedFontScale = fontScaleCombo
                                .getItem(position);
                        fontScaleCombo
                                .setSelectedByCaption(mSelectedFontScale);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView arg0) {
                    // do nothing
                }
            });
        }

        // font spacing
        if(fontSpacingCombo != null) {
            // The native spacing is converted for display and split into a caption and a
            // magnitude: positive is Expanded, negative is Condensed with the sign dropped, and
            // zero is Standard with the spin disabled.
            mFontSpacing = (float)UnitConverter.convertUnit(0, status.spacing, 1);
            if (mFontSpacing > 0) {
                mSelectedFontSpacing = res
                        .getString(R.string.IDS_Expanded);
                mIsIncreaseSpacing = true;
            } else if (mFontSpacing < 0) {
                mSelectedFontSpacing = res
                        .getString(R.string.IDS_Condensed);
                mIsIncreaseSpacing = false;
                mFontSpacing = mFontSpacing * -1;
            } else {
                mSelectedFontSpacing = res
                        .getString(R.string.IDS_Standard);
                fontSpacingSpin.setControlEnabled(false);
            }
            fontSpacingSpin.setCur(mFontSpacing);
            fontSpacingSpin.invalidateView();
            fontSpacingCombo
                    .setSelectedByCaption(mSelectedFontSpacing);
        }

        if(fontSpacingCombo != null) {
            // char spacing check
            if (status.spacing == -32768) {
                // -32768 marks spacing as undetermined: the caption is emptied and the spin is put
                // in an empty do-not-care state and disabled, so ApplyClickListener leaves spacing
                // alone unless the user changes it.
                mSelectedFontSpacing = "";
                fontSpacingSpin.setDoNotCareCaption("");
                fontSpacingSpin.setDoNotCare(true);
                fontSpacingSpin.setControlEnabled(false);
            }
            else {
                mFontSpacing = (float)UnitConverter.convertUnit(0, status.spacing, 1);
                if (mFontSpacing > 0) {
                    mSelectedFontSpacing = res
                            .getString(R.string.IDS_Expanded);
                    mIsIncreaseSpacing = true;
                } else if (mFontSpacing < 0) {
                    mSelectedFontSpacing = res
                            .getString(R.string.IDS_Condensed);
                    mIsIncreaseSpacing = false;
                    mFontSpacing = mFontSpacing * -1;
                } else {
                    mSelectedFontSpacing = res
                            .getString(R.string.IDS_Standard);
                    fontSpacingSpin.setControlEnabled(false);
                }
                fontSpacingSpin.setCur(mFontSpacing);
            }
            fontSpacingSpin.invalidateView();
            fontSpacingCombo
                    .setSelectedByCaption(mSelectedFontSpacing);
        }

        if(fontSpacingCombo != null) {
            // char spacing type selection
            fontSpacingCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                @Override
                public void onItemSelected(AdapterView arg0,
                        View arg1, int arg2, long arg3) {
                    int position = fontSpacingCombo
                            .getSelectedIndex();

                    // A negative index keeps the previous caption, and the branches below still
                    // act on it.
                    if (0 <= position) {
                        mSelectedFontSpacing = fontSpacingCombo
                                .getItem(position);
                        fontSpacingCombo
                                .setSelectedByCaption(mSelectedFontSpacing);
                    }

                    // Standard resets the spin to 0 and disables it. Expanded and Condensed set
                    // the direction and re-enable the spin, starting it at 1 when the stored
                    // magnitude is 0 or the spin was do-not-care, so leaving Standard yields a
                    // non-zero spacing.
                    if (mSelectedFontSpacing
                            .equals(res
                                    .getString(R.string.IDS_Standard))) {
                        fontSpacingSpin.setCur(0.0);
                        fontSpacingSpin.setControlEnabled(false);
                    } else if (mSelectedFontSpacing
                            .equals(res
                                    .getString(R.string.IDS_Expanded))) {
                        mIsIncreaseSpacing = true;

                        if (mFontSpacing == 0
                                || fontSpacingSpin.getDoNotCare()) {
                            mFontSpacing = 1.0f;
                        }
                        fontSpacingSpin.setCur(mFontSpacing);
                        fontSpacingSpin.setControlEnabled(true);
                    } else {
                        mIsIncreaseSpacing = false;

                        if (mFontSpacing == 0
                                || fontSpacingSpin.getDoNotCare()) {
                            mFontSpacing = 1.0f;
                        }
                        fontSpacingSpin.setCur(mFontSpacing);
                        fontSpacingSpin.setControlEnabled(true);
                    }
                    fontSpacingSpin.invalidateView();
                }
            });
        }

        // char spacing value selection
        fontSpacingSpin
                .setChangeValueListener(new Spin.OnChangeValueListener() {
					@Override
					public boolean onChangeValue(Spin spin, double min,
							double max) {
						// Keeps mFontSpacing following the spin so that switching between Expanded
						// and Condensed reuses the value; a new value of 0 in the max argument is
						// ignored, which leaves the last non-zero magnitude in place.
						if (max != 0) {
							mFontSpacing = (float) max;
						}
						return false;
					}
				});

        if(fontPositionCombo != null) {
            // Position uses the same math rule as the emphasis and font name controls.
            fontPositionCombo.setEnabled(!isInMathContainer && !isOnlyMathSelection);
            // -32768 marks position as undetermined: the caption is emptied and the spin is made
            // do-not-care and disabled, so ApplyClickListener skips position.
            if (status.position == -32768) {
                mSelectedFontPosition = "";
                fontPositionSpin.setDoNotCareCaption("");
                fontPositionSpin.setDoNotCare(true);
                fontPositionSpin.setControlEnabled(false);
            }
            else {
                // Raised & Lowered combo
                mFontPosition = (int)UnitConverter.convertUnit(0, status.position, 1);
                // Converted like spacing: positive is Raised, negative is Lowered with the sign
                // dropped, and zero is Standard with the spin disabled.
                if (mFontPosition > 0) {
                    mSelectedFontPosition = res.getString( R.string.IDS_Raised);
                    mIsIncreasePosition = true;
                }
                else if (mFontPosition < 0) {
                    mSelectedFontPosition = res.getString(R.string.IDS_Lowered);
                    mIsIncreasePosition = false;
                    mFontPosition = mFontPosition * -1;
                }
                else {
                    mSelectedFontPosition = res.getString(R.string.IDS_Standard);
                    fontPositionSpin.setControlEnabled(false);
                }

                fontPositionSpin.setCur(mFontPosition);
            }
            fontPositionSpin.invalidateView();

            fontPositionCombo.setSelectedByCaption(mSelectedFontPosition);
        }


        if(fontPositionCombo != null) {
            // Raised & Lowered combo listener
            fontPositionCombo
                    .setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                        @Override
                        public void onItemSelected(AdapterView arg0,
                                View arg1, int arg2, long arg3) {
                            int position = fontPositionCombo
                                    .getSelectedIndex();

                            if (0 <= position) {
                                mSelectedFontPosition = fontPositionCombo
                                        .getItem(position);

                                // Standard zeroes both the stored magnitude and the spin. Raised
                                // and Lowered only set mIsIncreasePosition and restore the stored
                                // magnitude, so leaving Standard restarts at 0, unlike spacing,
                                // which restarts at 1.
                                if (mSelectedFontPosition.equals(res
                                        .getString(R.string.IDS_Standard))) {
                                    mFontPosition = 0;
                                    fontPositionSpin.setCur(0.0);
                                    fontPositionSpin.setControlEnabled(false);
                                } else if (mSelectedFontPosition
                                        .equals(res
                                                .getString(R.string.IDS_Raised))) {
                                    mIsIncreasePosition = true;
                                    fontPositionSpin.setCur(mFontPosition);
                                    fontPositionSpin.setControlEnabled(true);
                                } else {
                                    mIsIncreasePosition = false;
                                    fontPositionSpin.setCur(mFontPosition);
                                    fontPositionSpin.setControlEnabled(true);
                                }
                            }

                            fontPositionSpin.invalidateView();
                        }
                    });
        }

        // The font color button starts at the document's color, with mColorFlag -1 marking that no
        // color has been picked yet.
        if(fontColorBtn != null) {
            fontColorBtn.setColor(status.colorValue);
            mColorFlag = -1;
        }

        if(fontColorPicker != null) {
            fontColorPicker.setColor(status.colorValue);
            fontColorPicker.setControlListener(new IControlListener() {

                @Override
                public void doActor(String command, IControl control) {
                    // Picking a color copies it to the button, sets mColorFlag to 0 and closes the
                    // popup; nothing happens when there is no button.
                    int pickerColor = fontColorPicker.getColor();
                    if(fontColorBtn != null) {
                        fontColorBtn.setColor(pickerColor);
                        mColorFlag = 0;

                        FrameEngine.getInstance().closePopup();
                    }
                }
            });
        }

        // Both underline type and color flag at -1 mean the selection's underline is undetermined.
        if (status.underlineType == -1 && status.underlineColorFlag == -1) {
            isUndefUnderline = true;
        }

        boolean visible = false;
        if (underlineNone != null) {
            // The None button is made a toggle and starts checked only for underline type 0 or -1.
            if(!underlineNone.getToggle()) {
                underlineNone.setToggle(true);
            }
            underlineNone.setChecked(false);

            if(status.underlineType == 0 || status.underlineType == -1) {
                underlineNone.setChecked(true);
            }

            {
                Button underLineNoneCopy = underlineNone;
                ColorButton underLineColorBtnCopy = underlineColorBtn;
                IControlListener underlineNoneControlListener = new IControlListener() {
                    @Override
                    public void doActor(String command, IControl control) {
                        // Choosing None stores index -1, clears the list selection and disables
                        // the color label and button; getUnderlineType turns -1 into type 0 on OK.
                        mUnderlineType = -1;
                        underlineList.setSelectedIndex(-1);
                        underLineNoneCopy.setChecked(true);

                        // After setting to None, update UI
                        underlineLabel.setControlEnabled(false);
                        underLineColorBtnCopy.setEnabled(false);

                        FrameEngine.getInstance().closePopup();
                        isUndefUnderline = false;
                    }
                };
                underlineNone.setControlListener(underlineNoneControlListener);
            }

        }

        {
            if(underlineList != null) {
                // visible decides below whether the underline color controls start enabled; only a
                // real underline type, not 0 or -1, enables them.
                visible = true;
                if (status.underlineType == 0 || status.underlineType == -1) {
                    visible = false;
                }

                // For example, type 5 selects list index 3, while 0 and -1 select nothing.
                mUnderlineType = getUnderlineSelecteIndex(status.underlineType);
                underlineList.setSelectedIndex(mUnderlineType);

                // On click, select list item
                final ColorButton underLineColorBtnCopy = underlineColorBtn;
                final Label underLabelCopy = underlineLabel;
                final ColorPickerCtrl underLineColorPickerCopy = underlineColorPicker;
                final Button underLineNoneCopy = underlineNone;
                List.OnSelectionChangedListener selectionChangedListener = new List.OnSelectionChangedListener() {
                    @Override
                    public boolean onSelectionChanged(List list, int index,
                            boolean state) {
                        // Index -1 disables the color label, button and picker; any other index
                        // enables them. In both cases None is unchecked and the index is stored.
                        boolean underLineEnabled = true;
                        if (index == -1) { // None value
                            underLineEnabled = false;
                        }
                        underLabelCopy.setControlEnabled(underLineEnabled);
                        underLineColorBtnCopy.setEnabled(underLineEnabled);
                        underLineColorPickerCopy.setControlEnabled(underLineEnabled);

                        underLineNoneCopy.setChecked(false);
                        mUnderlineType = index;
                        isUndefUnderline = false;
                        return false;
                    }

                    @Override
                    public void onRightClick(List list, int index) {
                    }
                };
                underlineList.setSelectListener(selectionChangedListener);
            }

            // A zero underline color is replaced in status itself by Color.BLACK, which the color
            // button and picker then show.
            if(status.underlineColorValue == 0) {
                status.underlineColorValue = Color.BLACK;
            }
            if(underlineColorBtn != null) {
                underlineColorBtn.setColor(status.underlineColorValue);
            }

            if(underlineColorPicker != null) {
                underlineColorPicker.setColor(status.underlineColorValue);
                final ColorPickerCtrl underLinePickerCopy = underlineColorPicker;
                final ColorButton underLineColorBtnCopy = underlineColorBtn;
                underlineColorPicker.setControlListener(new IControlListener() {
                    @Override
                    public void doActor(String command, IControl control) {
                        // Picking an underline color only updates the button; ApplyClickListener
                        // reads the button's color on OK.
                        int pickerColor = underLinePickerCopy.getColor();

                        FrameEngine.getInstance().closePopup();

                        if(underLineColorBtnCopy != null) {
                            underLineColorBtnCopy.setColor(pickerColor);
                        }
                    }
                });
            }

            // Without a real underline type, the color label, button and picker start disabled.
            if (!visible) {
                underlineLabel.setControlEnabled(false);
                underlineColorBtn.setEnabled(false);
                underlineColorPicker.setControlEnabled(false);
            }
        }

        if(emphasisCombo != null) {
            // Emphasis -1 shows an empty caption; any other value is stored and picks its caption
            // through getEmphasisMarkType.
            if(status.emphasis == -1) {
                emphasisCombo.setSelectedByCaption("");
            }
            else {
                mSelectedEmphasis = status.emphasis;
                emphasisCombo.setSelectedByCaption(getEmphasisMarkType(status.emphasis));
            }
            emphasisCombo.setEnabled(!isInMathContainer && !isOnlyMathSelection);
        }

        if(emphasisCombo != null) {
            final Combo emphasisComboCopy = emphasisCombo;
            emphasisCombo
                    .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(final AdapterView parent,
                                final View view,
                                final int position, final long id) {
                            // The index is read back from the combo and mapped to an emphasis
                            // value through getEmphasisMarkTypeIndex.
                            int position1 = emphasisComboCopy.getSelectedIndex();
                            mSelectedEmphasis = getEmphasisMarkTypeIndex(position1);
                        }

                        @Override
                        public void onNothingSelected(
                                final AdapterView parent) {
                            // do nothing
                        }
                    });
        }

        // bold italic button
        bold.setChecked(status.bold == 1);
        // Like bold just above, each toggle starts checked only for value 1; both 0 and the
        // undetermined -1 start unchecked, and ApplyClickListener keeps -1 for a button that stays
        // unchecked.
        italic.setChecked(status.italic == 1);

        // strike button
        strikethrough.setChecked(status.strike == 1);

        // double strike button
        doubleStrikethrough.setChecked(status.doubleStrike == 1);

        // superscript button
        superscript.setChecked(status.vertAlign == 1);

        // subscript button
        final boolean superscriptSubscriptEnable = status.vertAlign == 2;
        // vertAlign 1 checks superscript and 2 checks subscript, so at most one of the two starts
        // checked.
        subscript.setChecked(superscriptSubscriptEnable);

        // Small Caps button
        smallCaps.setChecked(status.smallCaps == 1);

        // All Caps button
        allCaps.setChecked(status.allCaps == 1);

        // Shadow button
        shadow.setChecked(status.shadow == 1);

        // Outline button
        outline.setChecked(status.outline == 1);

        // Engrave button
        engrave.setChecked(status.imprint == 1);

        // Emboss button
        emboss.setChecked(status.emboss == 1);

        // default value
        defalut.setChecked(false);

        {
            // get bold button
            bold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on bold unchecks the default button, and each toggle listener set
                    // below does the same.
                    defalut.setChecked(false);
                }
            });

            // get italic button
            italic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    defalut.setChecked(false);
                }
            });

            // get strike button
            {
                final Button doubleStrikeCopy = doubleStrikethrough;
                // Strikethrough and double strikethrough exclude each other, since clicking one
                // unchecks the other; superscript and subscript, and small caps and all caps, are
                // paired the same way below.
                strikethrough.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doubleStrikeCopy.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }

            // get doublestrike button
            {
                final Button strikeCopy = strikethrough;
                doubleStrikethrough.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        strikeCopy.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }

            // get font name
            if(fontNameCombo != null) {
                // Font name, superscript and subscript follow the same math rule as position and
                // emphasis.
                fontNameCombo.setEnabled(!isInMathContainer && !isOnlyMathSelection);
            }
            // get super script button
            superscript.setEnabled(!isInMathContainer && !isOnlyMathSelection);
            {
                final Button subscriptCopy = subscript;
                superscript.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscriptCopy.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }
            // get sub script button
            subscript.setEnabled(!isInMathContainer && !isOnlyMathSelection);
            {
                final Button superscriptCopy = superscript;
                subscript.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        superscriptCopy.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }
            // get Small caps button
            {
                final Button smallCapsCopy = smallCaps;
                final Button allCapsCopy = allCaps;
                smallCaps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allCapsCopy.setChecked(false);
                        defalut.setChecked(false);
                    }
                });

                // get All caps button
                allCaps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smallCapsCopy.setChecked(false);
                        defalut.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }

            // get Shadow button
            shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shadow unchecks engrave and emboss, and engrave and emboss each uncheck the
                    // other two, so after a click on any of the three at most one stays checked.
                    engrave.setChecked(false);
                    emboss.setChecked(false);
                    defalut.setChecked(false);
                }
            });

            // get default button
            defalut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    engrave.setChecked(false);
                    emboss.setChecked(false);
                    defalut.setChecked(false);
                }
            });

            // get engrave button
            {
                final Button embossCopy = emboss;
                final Button shadowCopy = shadow;
                engrave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        embossCopy.setChecked(false);
                        shadowCopy.setChecked(false);
                        defalut.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }

            // get emboss button
            {
                final Button engraveCopy = engrave;
                final Button shadowCopy = shadow;
                emboss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        engraveCopy.setChecked(false);
                        shadowCopy.setChecked(false);
                        defalut.setChecked(false);
                        defalut.setChecked(false);
                    }
                });
            }
            {
                final Button fBefore = italic;
                final Button embossCopy = emboss;
                final Button engraveCopy = engrave;
                final Button doubleStrikeCopy = doubleStrikethrough;
                final Button boldCopy = bold;
                final Button strikeCopy = strikethrough;
                final Button superscriptCopy = superscript;
                final Button subscriptCopy = subscript;
                final Button smallCapsCopy = smallCaps;
                final Button allCapsCopy = allCaps;
                final Button shadowCopy = shadow;
                // get default button
                defalut.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boldCopy.setChecked(false);
                        fBefore.setChecked(false);
                        strikeCopy.setChecked(false);
                        doubleStrikeCopy.setChecked(false);
                        superscriptCopy.setChecked(false);
                        subscriptCopy.setChecked(false);
                        subscriptCopy.setChecked(false);
                        smallCapsCopy.setChecked(false);

                        allCapsCopy.setChecked(false);
                        smallCapsCopy.setChecked(false);
                        allCapsCopy.setChecked(false);
                        shadowCopy.setChecked(false);
                        strikeCopy.setChecked(false);
                        engraveCopy.setChecked(false);
                        embossCopy.setChecked(false);
                        outline.setChecked(false);
                    }
                });
            }
        }

        // A final alias, so that the Cancel listener can capture the dialog.
        final Dialog fdlg = dlg;

        // for "OK" button
        if (btnOk != null) {
            // The OK listener receives this dialog object as well as the controls, so it reads the
            // package-private fields as they stand at click time.
            final ApplyClickListener applyClickListener = new ApplyClickListener(this, fontNameCombo, status, fontSizeSpin, isRtl, fontSpacingSpin, fontPositionSpin, fontColorBtn, underlineColorBtn, emphasisCombo, bold, italic, strikethrough, 
                    doubleStrikethrough, smallCaps, allCaps, shadow, outline, engrave, emboss, subscript, superscript, wI, docId, write, fdlg);
            btnOk.setOnClickListener(applyClickListener);
        }

        // for "Cancel" button
        if (btnCancel != null) {
            // Cancel only dismisses; status has been read but not changed by anything sent to the
            // document.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fdlg.dismiss();
                }
            });
        }

        // Shown centred on the frame engine's frame, with no offset.
        fdlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
