/*
 * Dialog that asks for a cell range and whether its first row is a header, checks the range with
 * the document, and on success writes both choices into the shared item set and runs the action.
 * The widget fields are filled by getControls and then read by addListener and initData, so
 * getControls must run before either of them. show calls initData to load the range from the set
 * just before the dialog appears. While a range is being picked on the sheet, the change-cell
 * button, touch moves and the close button switch that button between its pick and set images
 * through one shared toggle.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class DataSmartTableDlg extends HclRangePickableDialog {

    private DialogButton     	mBtnOk;
    private DialogButton 		mBtnCancel;
    private PickRangeEdit mPickRangeEditCell;
    /** 유저가 선택영역을  변경하길 원할 때 누르는 버튼*/
    private Button mBtnChangeCell;
    /** 테이블의 첫번째 행을 제목 행으로 사용하려면 ON OFF 할 수 있는 버튼*/
    private Check mCheckHaderRow;

    /**
     * Decoded once in getControls. The toggle pairs pickImage with the select-area caption and
     * setImage with the finish-select caption.
     */
    private Bitmap pickImage, setImage;


    /**
     * Codes that checkSmartTableRange can return. Only 211 to 215 get their own message, so 210
     * and any other nonzero code fall back to the invalid-reference text.
     */
    private final int SSERROR_DATA_INVALID_REF	= 210;	///< 유효하지 않은 셀 주소입니다.
    private final int SSERROR_DATA_MULTI_RANGE	= 211;	///< 두 개 이상의 범위를 지정하지 마세요.
    private final int SSERROR_DATA_WHOLE_RANGE	= 212;	///< 전체 행이나 전체 열은 선택할 수 없습니다.
    private final int SSERROR_DATA_TABLE_SAME_SHEET	= 213;	///< 이미 적용된 테이블은 같은 시트에서 적용할 수 없습니다.
    private final int SSERROR_DATA_TABLE_RANGE	= 214;
    private final int SSERROR_DATA_INTERSECT_PT_ST	= 215;	///< 스마트테이블은 기존 스마트페인팅 내에서 적용할 수 없습니다.

    /**
     * The button caption serves as the pick state: if it equals the select-area string, the button
     * switches to setImage and the finish caption, and otherwise it switches back. initData and
     * onClickOwnCloseButton reset the caption to select-area, so after either of them the next
     * toggle always shows setImage.
     */
    private void togglePickRangeButtonImage(Button button) {
        if (button.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            button.setBitmap(setImage);
            button.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            button.setBitmap(pickImage);
            button.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }

    @Override
    public void addListener() {
        super.addListener();

        if(mBtnOk != null) {
            mBtnOk.setContainerType(Attribute.ContainerType.Dialog);
            mBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a checked state of 1 gives a header flag of 1. Every other state value
                    // gives 0.
                    int nState = mCheckHaderRow.getControlChecked();

                    int nCheckHader = 0;
                    if(nState == 1)
                        nCheckHader = 1;

                    HCell hCell = (HCell)FrameEngine.getInstance().getFrameActivity();
                    HclDoc doc = hCell.mHclViewLayout.doc;
                    // Validation runs before anything is written to the set. A result of 0 means
                    // the range was accepted.
                    long errcode = doc.checkSmartTableRange(set.getInt(16387),mPickRangeEditCell.getEditText());

                    if(errcode != 0) {
                        // Starts from the generic message and replaces it when the code matches a
                        // known one. For example, 213 selects the same-sheet text, while 210 keeps
                        // this default.
                        String errMsgStr = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_DATA_INVALID_REF");

                        if(errcode == SSERROR_DATA_TABLE_SAME_SHEET)
                            errMsgStr = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_DATA_TABLE_SAME_SHEET");
                        else if(errcode == SSERROR_DATA_MULTI_RANGE)
                            errMsgStr = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_DATA_MULTI_RANGE");
                        else if(errcode == SSERROR_DATA_WHOLE_RANGE)
                            errMsgStr = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_DATA_WHOLE_RANGE");
                        else if(errcode == SSERROR_DATA_TABLE_RANGE)
                            errMsgStr = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_DATA_TABLE_RANGE");
                        else if(errcode == SSERROR_DATA_INTERSECT_PT_ST)
                            errMsgStr = ((HCell) context).mHclViewLayout.app.getResourceString("SSERROR_DATA_INTERSECT_PT_ST");

                        MessageBox.Builder msgBuilder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), errMsgStr);
                        msgBuilder.show();
                        // Returning here leaves the dialog open and the set unchanged, so the user
                        // can correct the range.
                        return;
                    }

                    // The range text and the header flag are stored only after validation passes,
                    // and then the set is handed to the action.
                    set.setString(16385,mPickRangeEditCell.getEditText());
                    set.setInt(16386,9,nCheckHader);
                    actor.executeAndDismiss(set, dialog);

                    // After the action runs, the toolbar state is refreshed, but only for tool-box
                    // or touch skins and only when the activity and its view exist.
                    ISkin skin = FrameEngine.getInstance().getSkin();
                    if(skin!=null && (skin.isToolBoxUI() || skin.isTouchUI())) {
                        HCell hCell2 = (HCell)FrameEngine.getInstance().getFrameActivity();
                        if(hCell2 != null) {
                            HclView hclView = hCell2.mHclViewLayout.hclView;
                            if(hclView!=null)
                                hclView.updaterToolbarState(false);
                        }
                    }
                }
            });
        }

        if(mBtnCancel != null) {
            mBtnCancel.setContainerType(Attribute.ContainerType.Dialog);
            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog without writing anything to the set.
                    dialog.dismiss();
                }
            });
        }

        // The dialog listens for focus changes on the range edit itself.
        mPickRangeEditCell.setOnFocusChangeListener(this);
        mBtnChangeCell.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The edit takes focus first, so that later pick handling sees it as the active
                // range field. Then the button image flips and picking starts or stops.
                mPickRangeEditCell.requestFocus();
                togglePickRangeButtonImage(mBtnChangeCell);
                onPick(mBtnChangeCell);
            }
        });
    }

    @Override
    public void getControls() {
        super.getControls();

        mBtnOk = (DialogButton)findById(R.id.IDC_Ok);
        mBtnCancel = (DialogButton)findById(R.id.IDC_Cancel);

        mPickRangeEditCell = (PickRangeEdit)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_PICKRANGEEDIT);
        mBtnChangeCell = (Button)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_BUTTON_CHANGECELL);

        mCheckHaderRow = (Check)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_IDC_CHECK_HADER);
        // The casts assume both drawables are bitmap resources, and only their bitmaps are kept
        // for the toggle.
        BitmapDrawable bitmapDrawablePick = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
        BitmapDrawable bitmapDrawableSet = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);

        pickImage = bitmapDrawablePick.getBitmap();
        setImage = bitmapDrawableSet.getBitmap();
    }

    @Override
    public void init() {
        super.init();

        if(context != null) {
            // If there is no context, no layout is loaded and dialog keeps its previous value.
            dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_smarttable_.xml"));
        }

    }

    public void initData() {
        mPickRangeEditCell.setmOption(8);

        // Fills the edit with the range already stored in item 16385 of the set, so reopening the
        // dialog shows the last value.
        mPickRangeEditCell.setEditText(set.getString(16385));
        // Resetting the caption puts the toggle into its pick state. The caption is then hidden,
        // so it only tracks state and the bitmap is what the user sees.
        mBtnChangeCell.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        mBtnChangeCell.setVisibleCaption(false);
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        // When no pick is in progress, the close button just dismisses the dialog and returns
        // false.
        if (!isPicked) {
            dialog.dismiss();
            return false;
        } else {
            Button btn = null;
            // Picking is ended with the change button only if the range edit had focus last.
            // Otherwise onPick gets null, no image is reset, and the method returns false.
            if (lastFocusPickRangeEdit == (View) mPickRangeEditCell) {
                btn = mBtnChangeCell;
            }
            onPick(btn);
            if (btn != null) {
                btn.setBitmap(pickImage);
                btn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
                return true;
            }
        }

        return false;
    }

    @Override
    public void onTouchMove(float eventX, float eventY) {
        // These flags are read before super handles the move, so the button flips only while no
        // pick is active, the touch has not yet counted as moved, and the range edit has focus.
        if (!isPicked) {
            if (!isMoved) {
                if (mPickRangeEditCell.isFocused()) {
                    togglePickRangeButtonImage(mBtnChangeCell);
                }
            }
        }

        super.onTouchMove(eventX, eventY);
    }

    @Override
    public void onTouchUp(float eventX, float eventY) {
        // This is the release counterpart of onTouchMove: it flips the button again only when the
        // touch did move, which returns the image to its earlier state.
        if (!isPicked) {
            if (isMoved) {
                if (mPickRangeEditCell.isFocused()) {
                    togglePickRangeButtonImage(mBtnChangeCell);
                }
            }
        }
        super.onTouchUp(eventX, eventY);
    }

    @Override
    public void show() {
        // initData must run before the base show, so the controls already hold the set's values
        // when the dialog appears.
        initData();
        super.show();
    }
}
