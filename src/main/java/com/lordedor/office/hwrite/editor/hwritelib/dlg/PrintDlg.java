/*
 * Shows the print dialog and turns the chosen range into a print job. The radio buttons set
 * mPrintRangeType (0 all, 1 current page, 2 typed pages) and enable the page field only for typed
 * pages, whose input filter keeps digits, '-' and ','. Print goes through PrintClickListener to
 * preparePrint. preparePrint validates typed ranges, then either launches an installed print app
 * by intent with range, paper size and orientation extras, or falls back to
 * PrintSaveActionManager.printPages. show() must run first because it sets mActivity, which
 * preparePrint and the print helper classes use.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.PrintSaveActionManager;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.PageSizes;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.regex.Pattern;

public class PrintDlg extends HWriteDlg
{
    /**
     * Set from the dialog's context in show(); read by preparePrint, PrintClickListener and
     * PrintWaitTask.
     */
    AbstractWriteActivity mActivity;

    /**
     * Starts at 0 to match the all radio being checked when the dialog opens; only the radio
     * listeners change it.
     */
    private int mPrintRangeType = 0; // 프린트 옵션 - 현재 프린트 시중인지 구분. 0 : all 1 : currentPage 2 : pageNum
    /**
     * Flag shared across threads: PrintCancelKeyListener sets it on Back, and PrintWaitTask reads
     * and clears it on the Timer thread.
     */
    boolean printCancelled = false;
    /**
     * Holds the last accepted text. It is also stored for the all and current-page types, where it
     * is the untouched field text.
     */
    private String mInput = null;  // input page numbers

    /**
     * Returns false, after a warning box, only when a typed range is malformed or out of range.
     * Otherwise it starts printing and returns true, which callers use to close the print dialog.
     */
    final boolean preparePrint(String printPage) {
        if(mPrintRangeType == 2) {
            // Spaces are stripped first, so "1, 3 - 5" is checked as "1,3-5".
            printPage = printPage.replaceAll(" ","");

            // Accepts a page number without a leading zero, followed by any run of ",N" or "-N"
            // parts: "1,3-5" and "2-4-6" match, while "", "0", "3-" and "1,,2" do not.
            Pattern p = Pattern.compile("(([1-9]([0-9])*)((,([1-9]([0-9])*))|(-([1-9]([0-9])*)))*)");

            if( !p.matcher(printPage).matches() ) { //패턴과 일치하는지 확인
                //Show Alert!
                showMessageBox(mActivity, mActivity.getResources(), mActivity.getResources().getString(R.string.IDS_PrintRangeIncorrect));
                return false;
            }
            else {
                //입력한 페이지 값이 전체 페이지 범위를 벗어나는지 확인
                if(((PrintSaveActionManager) mActivity.getWriteActionManager()).parsePageRange(printPage, mActivity.getTotalPageCount()) == null) {
                    //페이지가 범위를 벗어나는가?
                    showMessageBox(mActivity, mActivity.getResources(), mActivity.getResources().getString(R.string.IDS_PrintRangeIncorrect));
                    // Reached when PrintSaveActionManager.parsePageRange returns null for
                    // syntactically valid text checked against the total page count, for example a
                    // page beyond the last.
                    return false;
                }
            }
        }
        // All 선택상태이거나 값이 제대로 입력되었을 경우. 멤버변수 할당
        mInput = printPage;

        // A print app is used only if its package is found and enabled; a missing package lands in
        // the catch and keeps the fallback path.
        PackageManager pm = mActivity.getPackageManager();
        boolean isInstall = false;
        try {
            ApplicationInfo ai = pm.getPackageInfo("com.lordedor.mobileprint", 0).applicationInfo;
            isInstall = ai.enabled;
        }
        catch (PackageManager.NameNotFoundException e) {
            isInstall = false;
        }

        if (isInstall) {
            WriteInterface writeInterface = mActivity.getWriteInterface();

            Intent intent = new Intent("com.directoffice.android.intent.action.CHOOSE_PRINTER_AND_SETTINGS");
            intent.addCategory("com.directoffice.android.intent.action");
            // If no activity answers the action with this category, the category is removed so the
            // intent is resolved by action alone.
            if (mActivity.getApplicationContext().getPackageManager().queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS).size() == 0) {
                intent.removeCategory("com.directoffice.android.intent.action");
            }
            intent.putExtra("com.directoffice.android.intent.extra.DELETE_FILES", true);
            // Range extras send all pages, the validated typed text, or the current page as a
            // one-based number.
            if (mPrintRangeType == 0) {
                intent.putExtra("range_type_key", "range_type_value_all");
            }
            else {
                if (mPrintRangeType == 2) {
                    intent.putExtra("range_type_key", "range_type_value_pages");
                    intent.putExtra("page_num", mInput);
                }
                else {
                    intent.putExtra("range_type_key", "range_type_value_pages");
                    // getCurrentPage's result is incremented before sending, so a value of 0 is
                    // sent as "1".
                    intent.putExtra("page_num", Integer.valueOf(writeInterface.getCurrentPage(mActivity.getDocId()) + 1).toString());
                }
            }
            PageInfo pageInfo = new PageInfo();
            // Fills pageInfo with the width, height and portrait flag of the open document's page.
            writeInterface.getPageInfo(mActivity.getDocId(), pageInfo);

            // Width and height are converted and each rounded to one decimal so matchPageSize can
            // compare them: 209.96 gives (int)(2099.6 + 0.5) = 2100, then 210.0.
            float length = UnitConverter.convertUnit(0, pageInfo.width, 2);
            length = ((int) ((length * 10) + 0.5f) / 10f);
            float breadth = UnitConverter.convertUnit(0, pageInfo.height, 2);
            breadth = ((int) ((breadth * 10) + 0.5f) / 10f);
            
            // The rounded pair and portrait flag select a page size string resource, which picks
            // the paper_size value below.
            int paperSizeResId = PageSizes.matchPageSize(new float[] {length, breadth}, pageInfo.portrait);
            if (paperSizeResId == R.string.write_page_size_a4) {
                intent.putExtra("paper_size", 9);
            }
            else if (paperSizeResId == R.string.write_page_size_letter) {
                intent.putExtra("paper_size", 1);
            }
            else if (paperSizeResId == R.string.write_page_size_b5) {
                intent.putExtra("paper_size", 13);
            }
            else if (paperSizeResId == R.string.write_page_size_b4) {
                intent.putExtra("paper_size", 12);
            }
            else if (paperSizeResId == R.string.write_page_size_a3) {
                intent.putExtra("paper_size", 8);
            }
            else if (paperSizeResId == R.string.write_page_size_legal) {
                intent.putExtra("paper_size", 5);
            }
            else if (paperSizeResId == R.string.write_page_size_a6) {
                intent.putExtra("paper_size", 70);
            }
            else if (paperSizeResId == R.string.write_page_size_a5) {
                intent.putExtra("paper_size", 11);
            }
            else {
                // Any other result sends paper_size 0.
                intent.putExtra("paper_size", 0);
            }
                
            // Landscape sends 1 and portrait sends 0.
            intent.putExtra("orientation",
                    pageInfo.portrait == false ? 1 : 0);
            intent.putExtra("quotcaller_module_index", 0);
            intent.putExtra("quotis_caller_editor", true);
            
            // The activity is marked hidden before the print app starts; its result returns under
            // request code 24606.
            mActivity.SetActivityHided(true);
            ((HWrite) mActivity).startActivityForResult(intent, 24606);
        }
        else {
            PrintSaveActionManager manager = ((PrintSaveActionManager) mActivity.getWriteActionManager());
            // With no print app, PrintSaveActionManager prints using the same range type and text.
            manager.printPages(mPrintRangeType, mInput, null, 3);
        }

        return true;
    }

    /**
     * Shows a warning box with an OK button, titled with the print string and showing the given
     * text on the frame.
     */
    private void showMessageBox(final Context context, Resources r, final String text) {
        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                MessageBox.MessageBoxIconType.WarningType, r.getString(R.string.IDS_Print), text).show();
    }

    @Override
    public void show(DlgActor actor) {
        final Context context = actor.getContext();

        // 1. Dialog 생성
        final Dialog dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_print.xml"));

        // A layout that fails to load ends show() without a dialog.
        if (dialog == null) {
            return;
        }
        // 2. Dialog Popup 리스너를 설정 (팝업 윈도우 관련, 공통)
        setPopupListener(dialog);

        dialog.setBlockingOption(false);

        // The context must be an AbstractWriteActivity; this cast also sets the activity that
        // preparePrint uses.
        mActivity = (AbstractWriteActivity) context;
        // 3. 컨트롤 먼저 선언하고
        Button print = (Button) dialog.findById(R.id.IDC_BUTTON_Print);
        Button cancel = (Button) dialog.findById(R.id.IDC_Cancel);

        // Each radio and button is null-checked before use, so a layout without one simply lacks
        // that option; the edit field is used without a check.
        final Radio all = (Radio) dialog.findById(R.id.IDC_RADIO_PrintAll);
        final Radio currentPage = (Radio) dialog.findById(R.id.IDC_RADIO_PrintCurrentPage);
        final Radio pages = (Radio) dialog.findById(R.id.IDC_RADIO_PrintPages);

        // 4. editText 설정
        final Edit editText = (Edit) dialog.findById(R.id.IDC_EDIT_PrintPages);//print range

        // 숫자, '-', ',' 이외의 문자는 입력에서 제거
        InputFilter inputFilter = new InputFilter() {
            // There are two paths: a SpannableStringBuilder source is edited in place, and any
            // other source is rebuilt. Either way, typing "1a,2" leaves "1,2".
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                boolean keepOriginal = true;
                if(source instanceof SpannableStringBuilder) {
                    SpannableStringBuilder sb = (SpannableStringBuilder) source;
                    // Walking backwards keeps the earlier indices valid after each delete.
                    for (int i = end - 1; i >= start; i--) {
                        char currentChar = source.charAt(i);
                        if ((currentChar != '0')&&(currentChar != '1')&&(currentChar != '2')&&(currentChar != '3')&&(currentChar != '4') && (currentChar != '5')&&(currentChar != '6')&&(currentChar != '7')&&(currentChar != '8')&&(currentChar != '9')
                                &&(currentChar != '-') && (currentChar != ','))
                            sb.delete(i, i+1);
                    }
                    // Returning the edited source makes it the replacement text.
                    return source;
                } else {
                    StringBuilder sb = new StringBuilder(end - start);
                    int removedCount = 0;
                    for (int i = start; i < end; i++) {
                        char currentChar = source.charAt(i);
                        if ((currentChar != '0')&&(currentChar != '1')&&(currentChar != '2')&&(currentChar != '3')&&(currentChar != '4') && (currentChar != '5')&&(currentChar != '6')&&(currentChar != '7')&&(currentChar != '8')&&(currentChar != '9')
                                &&(currentChar != '-') && (currentChar != ',')) {
                            removedCount++;
                            keepOriginal = false;
                        } else {
                            sb.append(currentChar);
                        }
                    }
                    // Null tells the framework to keep the input unchanged when nothing was
                    // removed.
                    if (keepOriginal)
                        return null;
                    else {
                        if (source instanceof Spanned) {
                            SpannableString sp = new SpannableString(sb);
                            // Spans from the source are copied onto the shorter result starting at
                            // offset 0, over a range shortened by the number of removed
                            // characters.
                            TextUtils.copySpansFrom((Spanned) source, start, end - removedCount, null, sp, 0);
                            return sp;
                        } else {
                            return sb;
                        }
                    }
                }
            }
        };

        // This filter replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{ inputFilter });

        // 5. 컨트롤 초기화
        if(all != null) {
            all.setControlChecked(true);
        }
        // The field starts disabled to match the all option; only the pages radio enables it.
        editText.setEnabled(false);

        // 7. 설정한 각 이벤트에 이벤트 리스너를 설정한다
        // 7.1. 라디오 버튼에 리스너 설정
        if(all != null) {
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPrintRangeType = 0;// 0 : all
                    editText.setEnabled(false);
                    all.invalidateView();
                }
            });
        }

        if(currentPage != null) {
            currentPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPrintRangeType = 1;
                    editText.setEnabled(false);
                    currentPage.invalidateView();
                }
            });
        }

        if(pages != null) {
            pages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this option enables typed page numbers, and only type 2 is validated by
                    // preparePrint.
                    mPrintRangeType = 2;
                    editText.setEnabled(true);
                    pages.invalidateView();
                }
            });
        }

        // 7.2. 버튼 클릭 이벤트 설정
        if(print != null) {
            // PrintClickListener receives this dialog so it can close it after a successful
            // preparePrint.
            print.setOnClickListener(new PrintClickListener( PrintDlg.this, context, editText, dialog));
        }

        // for close Dialog
        if(cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The soft keyboard is hidden only when FontListUtil.hasActiveShape is true
                    // for the activity; the same check runs on Print and on close.
                    if (FontListUtil.hasActiveShape(mActivity)) {
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    dialog.dismiss();
                }
            });
        }

        // 14. 팝업창을 처리를 목적으로 Dialog Listener를 설정한다.
        dialog.setDialogListener(new Dialog.IDialogListener() {

            // "Dialog Custom Close Button" 클릭 시
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }

            // Dialog의 팝업 종료 전에 처리
            @Override
            public void onCloseDialog(Dialog dialog) {
                if (FontListUtil.hasActiveShape(mActivity)) {
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        });

        // 15. 마지막에 Dialog를 showAtLocation() 함수를 호출해서 화면에 표시
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
