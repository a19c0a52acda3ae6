/*
 * Lets the user evaluate a cell's formula one subexpression at a time and step into the cells it
 * refers to. m_aRefInfo is a stack of reference-counted formula analyzers. Entry 0 is the starting
 * cell, each later entry is the cell reached by stepping in from the one before, and m_nSelected
 * marks the active entry. Calc reduces the active entry's next subexpression, In pushes the
 * referenced cell held in m_pNextRef, and Out steps back one level and calculates there. Entries
 * deeper than the selected one are cut off before each of these steps. Afterwards updateControls
 * rebuilds every row from the stack and refreshes the buttons; analyzers are released when dropped
 * from the stack or from m_pNextRef, and all of them on OK.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclFormulaAnalyzer;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class CalcFormulaDlg extends HclDialog implements IControlListener {

    /**
     * Sizes in dp, converted to pixels with DisplayUtil.pixelFromDP; the content sizes apply to
     * each row's formula box and CELL_EDIT_SIZE to the cell-name box.
     */
    private static final int CONTENT_EDIT_WIDTH_SIZE = 200;
    private static final int CONTENT_EDIT_HEIGHT_SIZE = 100;
    private static final int CELL_EDIT_SIZE = 150;

    /**
     * Built once in initLayoutParams and reused for every row that addRow creates; the two
     * content-edit variants differ only in height, fixed 100 dp for the newest row versus
     * wrap-content.
     */
    private LinearLayout.LayoutParams cellLinearLayoutParams;
    private RelativeLayout.LayoutParams rowLayoutParams;
    private RelativeLayout.LayoutParams contentEditFillLayoutParams = null;
    private RelativeLayout.LayoutParams contentEditFitLayoutParams;

    /**
     * Formula box of the most recently added row; addRow collapses it into a single-line box
     * beside its cell name when the next row arrives, and updateControls resets it to null before
     * rebuilding.
     */
    private Edit lastContentEdit;

    private LinearPanel linear;
    private Button m_btnCalc;
    private Button m_btnIn;
    private Button m_btnOut;
    private Edit m_edtDesc;
    private DialogButton m_btnOk;

    /**
     * addRefInfo calls addRef on each entry, and removeRefInfo or onOk release it when it leaves
     * the list.
     */
    private ArrayList<HclFormulaAnalyzer> m_aRefInfo = new ArrayList<HclFormulaAnalyzer>();
    private int m_nSelected; // 현재 선택된 RefInfo의 인덱스 (이 인덱스를 포함하여 그 이상 인덱스의
                             // 것들은 모두 차례로 참조해서 얻은 부분식들임: RefInfo[0]=: 처음 참조, ...,
                             // RefInfo[n]=: n+1번째 참조)
    private HclFormulaAnalyzer m_pNextRef = null; // 다음에 찾아갈 HclFormulaAnalyzer
    /**
     * Tracks whether the Calc button currently shows the restart caption, so updateButtons changes
     * the caption only when the state flips and doCalc knows whether to restart or calculate.
     */
    private boolean m_bNeedsRestart = false;
    /**
     * Start and length, within the selected row's formula string, of the value produced by the
     * last calculation; updateEditorText italicises this span and setCurrRefInfo clears both to
     * zero.
     */
    private int m_nCalcedPos;
    private int m_nCalcedLen;

    /**
     * Seven colours used cyclically by row index to link a row's underlined subexpression with the
     * cell name shown on the next row.
     */
    private int[] gRefColorTable;
    private int gRefColorTableItems;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(
                context,FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_calc_formula_dlg.xml"));

        gRefColorTableItems = 7;
        gRefColorTable = new int[7];
        gRefColorTable[0]= ContextCompat.getColor(context, R.color.hcl_formula_color1);
        gRefColorTable[1]= ContextCompat.getColor(context, R.color.hcl_formula_color2);
        gRefColorTable[2]= ContextCompat.getColor(context, R.color.hcl_formula_color3);
        gRefColorTable[3]= ContextCompat.getColor(context, R.color.hcl_formula_color4);
        gRefColorTable[4]= ContextCompat.getColor(context, R.color.hcl_formula_color5);
        gRefColorTable[5]= ContextCompat.getColor(context, R.color.hcl_formula_color6);
        gRefColorTable[6]= ContextCompat.getColor(context, R.color.hcl_formula_color7);
    }

    /**
     * Looks up the panel that receives one row per stack entry, plus the buttons and the
     * description box, by their layout ids.
     */
    @Override
    public void getControls() {
        linear = (LinearPanel) findById(R.id.HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC);
        m_btnCalc = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_CALC}");
        m_btnIn = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_IN}");
        m_btnOut = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_OUT}");
        m_edtDesc = (Edit) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_NEXT_SUBEXP}");
        m_btnOk = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDOK}");
    }

    /**
     * Routes the clicks registered in addListener to the matching step; any other control is
     * ignored.
     */
    @Override
    public void doActor(String type, IControl control) {
        if (control == m_btnCalc) {
            doCalc();
        } else if (control == m_btnIn) {
            doIn();
        } else if (control == m_btnOut) {
            doOut();
        } else if (control == m_btnOk) {
            onOk();
        }
    }

    @Override
    public void addListener() {
        m_btnCalc.setControlListener(this);
        m_btnIn.setControlListener(this);
        m_btnOut.setControlListener(this);
        m_btnOk.setControlListener(this);
    }

    /**
     * Builds the layout params and the initial chain before showing the dialog centred on the
     * frame.
     */
    @Override
    public void show() {
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    private void initControl() {
        initLayoutParams();
        restart();
    }

    /**
     * The formula box sits beside the cell LinearLayout (id 1): to its right for left-to-right
     * locales and to its left for right-to-left ones.
     */
    private void initLayoutParams() {
        int alignSide;
        HCell hCell = (HCell) context;
        if (!hCell.mHclViewLayout.hclView.isLocaleRtoL()) {
            alignSide = RelativeLayout.RIGHT_OF;
        } else {
            alignSide = RelativeLayout.LEFT_OF;
        }

        // 1 은 addRow 에서 셀 LinearLayout 에 지정하는 id
        this.contentEditFillLayoutParams = new RelativeLayout.LayoutParams(DisplayUtil.pixelFromDP(CONTENT_EDIT_WIDTH_SIZE), DisplayUtil.pixelFromDP(CONTENT_EDIT_HEIGHT_SIZE));
        this.contentEditFillLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.contentEditFillLayoutParams.addRule(alignSide, 1);

        this.contentEditFitLayoutParams = new RelativeLayout.LayoutParams(DisplayUtil.pixelFromDP(CONTENT_EDIT_WIDTH_SIZE), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.contentEditFitLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        this.contentEditFitLayoutParams.addRule(alignSide, 1);

        this.cellLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.rowLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Discards the whole chain and starts again from the analyzer the document returns for the
     * three values stored in set.
     */
    private void restart() {
        HCell hCell = (HCell) context;
        HclFormulaAnalyzer pRef = hCell.mHclViewLayout.doc.getFormulaAnalyzer(set
                .getInt(16385), set
                .getInt(16386), set.getInt(16387));

        // 확실히 truncate를 한 후, set
        removeRefInfo(m_aRefInfo.size()); // 모든 ref.info를 삭제
        // addRefInfo takes its own reference, so the one returned by getFormulaAnalyzer is
        // released after the controls are built.
        addRefInfo(pRef);
        updateControls();
        // 더이상 필요없으므로...
        pRef.release();
    }

    /**
     * Pushes an analyzer, taking a reference to it, and selects it as the last entry, which also
     * recomputes m_pNextRef.
     */
    private void addRefInfo(HclFormulaAnalyzer pRefInfo) {
        pRefInfo.addRef();
        m_aRefInfo.add(pRefInfo); // 확실히 add하고.
        setCurrRefInfo(m_aRefInfo.size() - 1); // set하는데, 끝에서 부터 세면서 set한다.
    }

    /**
     * Selects an entry, clears the italic calculated span, and recomputes which referenced cell In
     * would enter.
     */
    private void setCurrRefInfo(int nSelect) {
        // set curr_ref
        m_nSelected = nSelect;
        m_nCalcedPos = 0;
        m_nCalcedLen = 0;
        setNextSubExp();
    }

    /**
     * Releases and removes up to nNum entries from the end of the list. A count larger than the
     * list is clamped, and zero or a negative count removes nothing. For example, with three
     * entries and m_nSelected 0, callers pass 3 - (0 + 1) = 2 and only entry 0 remains.
     */
    private void removeRefInfo(int nNum) {
        int idx = m_aRefInfo.size() - 1;
        if (nNum > m_aRefInfo.size()) {
            nNum = m_aRefInfo.size();
        }
        // 내부적으로 delete 처리를 해준다...
        while (nNum-- > 0 && idx >= 0) {
            m_aRefInfo.get(idx).release();
            m_aRefInfo.remove(idx--);
        }
    }

    /**
     * Replaces m_pNextRef with the analyzer for the cell that the selected entry's next
     * subexpression refers to, or with null when there is none. Below the first level, a non-empty
     * reference name that matches any entry from 0 through the selected one also yields null. A
     * cell already on the chain therefore cannot be entered again, and In stays disabled.
     */
    private void setNextSubExp() {
        // get curr_ref
        HclFormulaAnalyzer pRef = m_aRefInfo.get(m_nSelected);
        if (m_pNextRef != null) {
            m_pNextRef.release();
            m_pNextRef = null;
        }
        if (pRef != null) {
            HclFormulaAnalyzer pNextRef = pRef.getNextRefAnalyzer();
            if (pNextRef != null) {
                m_pNextRef = pNextRef;
                if (m_nSelected > 0) { // 첫번째 것들이 아니고, 정상적이지 않은 것도 아니면
                    // 새로운 refinfo를 그 앞의 refinfo들과 비교해서, "";가 아닌 text가 중복된다면, null로 해버린다.;
                    String szRef = pNextRef.getRefName();
                    String szTmpRef;
                    // 그 앞의 refinfo들과 비교해서, "";가 아닌 text가 중복된다면, null로 해버린다.
                    for (int i = 0; i <= m_nSelected; i++) {
                        szTmpRef = m_aRefInfo.get(i).getRefName();
                        if (!szRef.isEmpty()) {
                            if (szRef.compareTo(szTmpRef) == 0) {
                                m_pNextRef.release();
                                m_pNextRef = null;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one row: a read-only cell-name box, an "=" label and a read-only multiline formula
     * box 100 dp tall. First, the previous row's formula box is taken out of its RelativeLayout
     * and added to that row's horizontal LinearLayout as a single-line box, so only the newest row
     * shows the tall box.
     */
    private void addRow(SpannableStringBuilder szRef, SpannableStringBuilder szFormula) {

        if (lastContentEdit != null) {
            RelativeLayout cellContainerLayout = (RelativeLayout) lastContentEdit.getParent();
            lastContentEdit.setLayoutParams(this.contentEditFitLayoutParams);
            lastContentEdit.setMultiline(false);
            lastContentEdit.setGravity(Gravity.CENTER_VERTICAL);
            cellContainerLayout.removeView(lastContentEdit);

            LinearLayout linearLayout = (LinearLayout) cellContainerLayout.getChildAt(0);
            linearLayout.addView(ControlUtil.toView(lastContentEdit), new LinearLayout.LayoutParams(DisplayUtil
                    .pixelFromDP(CONTENT_EDIT_WIDTH_SIZE), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        RelativeLayout cellContainerLayout = new RelativeLayout(context);
        cellContainerLayout.setLayoutParams(rowLayoutParams);
        LinearLayout cellLinearLayout = new LinearLayout(context);
        cellLinearLayout.setId(1);
        cellLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        cellLinearLayout.setLayoutParams(cellLinearLayoutParams);
        Edit cellEdit = new Edit(context, linear.getSkin());
        Label label = new Label(context, linear.getSkin());
        Edit contentEdit = new Edit(context, linear.getSkin());
        contentEdit.setMultiline(true);
        contentEdit.setLayoutParams(this.contentEditFillLayoutParams);
        label.setCaption("=");
        cellEdit.append(szRef);
        contentEdit.append(szFormula);
        cellEdit.setControlWidth(DisplayUtil.pixelFromDP(CELL_EDIT_SIZE));
        contentEdit.setGravity(Gravity.TOP);

        cellLinearLayout.addView(cellEdit);
        cellLinearLayout.addView(ControlUtil.toView(label), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cellContainerLayout.addView(cellLinearLayout);
        cellContainerLayout.addView(contentEdit);

        cellEdit.setEditable(false);
        contentEdit.setEditable(false);
        lastContentEdit = contentEdit;
        linear.getNativeWidget().addView(cellContainerLayout);
    }

    /**
     * Rebuilds every row from the chain, refreshes the buttons, then scrolls to the bottom so the
     * newest row is visible.
     */
    private void updateControls() {
        linear.clear();
        lastContentEdit = null;
        for (int i = 0; i < m_aRefInfo.size(); i++) {
            updateEditorText(i);
        }
        updateButtons();
        // The scroll view is taken to be the grandparent of the panel's native widget. The scroll
        // is posted to the view's queue instead of run at once, so it takes effect after the rows
        // just added are laid out.
        VertScrollPanel.VertScrollPanelImpl scrollPanel = (VertScrollPanel.VertScrollPanelImpl) linear.getNativeWidget().getParent().getParent();
        scrollPanel.post(new Runnable() {
            @Override
            public void run() {
                scrollPanel.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Builds the spans for one row. The next subexpression is underlined, and when a deeper row
     * exists it is also coloured with this row's colour, which the deeper row's cell name shares.
     * For example, row 1's subexpression uses gRefColorTable[1 % 7] and row 2's name uses
     * gRefColorTable[(2 - 1) % 7], the same entry; index 7 wraps to 7 % 7 = 0.
     */
    private void updateEditorText(int nIndex) {
        HclFormulaAnalyzer pRef = m_aRefInfo.get(nIndex);

        String text = pRef.getRefName();
        String formula = pRef.getFormulaString();
        // getNextSubExpressionPos fills pos with the start offset and the length of the next
        // subexpression in the formula string.
        int[] pos = new int[]{0,0};

        SpannableStringBuilder refText = new SpannableStringBuilder(text);
        SpannableStringBuilder formulaText = new SpannableStringBuilder(formula);

        if (pRef.getNextSubExpressionPos(pos)) {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            formulaText.setSpan(underlineSpan, pos[0], pos[0] + pos[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 한개의 참조에서, 현재 걸친 것이 2개 이상인 지에 따라서...
            if (nIndex + 1 < m_aRefInfo.size()) {
                ForegroundColorSpan refInfoUnderLineSpan = new ForegroundColorSpan(gRefColorTable[nIndex % gRefColorTableItems]);

                formulaText.setSpan(refInfoUnderLineSpan,pos[0], pos[0] + pos[1],Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 공통적으로 쓰이는 부분 formula update
        if (nIndex == m_nSelected) {
            if (m_nCalcedLen != 0) {
                StyleSpan styleSpan = new StyleSpan(Typeface.ITALIC);
                formulaText.setSpan(styleSpan, m_nCalcedPos, m_nCalcedPos + m_nCalcedLen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // 참조된 셀 이름은 앞 단계 참조의 색으로 표시한다.
        if (nIndex > 0) {
            ForegroundColorSpan refInfoUnderLineSpan = new ForegroundColorSpan(gRefColorTable[ (nIndex - 1) % gRefColorTableItems] ) ;
            refText.setSpan(refInfoUnderLineSpan,0,refText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        addRow(refText, formulaText);
    }

    /**
     * Chooses the description text and enables the buttons from the selected entry. Calc needs a
     * formula with a non-empty next subexpression or the restart state, In needs m_pNextRef, and
     * Out needs a level above the first. An empty or constant cell therefore leaves Calc disabled.
     */
    private void updateButtons() {
        // 첫 번째 줄의 부분식을 계산할 수 있는지 알아본다
        // 다른 줄의 부분식은 "계산" Button을 누를 필요가 없고, 항상 식 string을 reduce 시킬 수 있다.
        HclFormulaAnalyzer pRef = m_aRefInfo.get(m_nSelected);
        int nDesc = R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_NEXT_SUBEXP, nOutState = 0, nInState = 0;
        boolean bNeedsRestart;
        if (pRef.isReferToEmptyCell()) { // 빈 Cell이면
            nDesc = R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_EMPTY_CELL;// 빈 Cell 입니다.
        } else {
            if (pRef.isReferToFormula()) {
                nInState = 1;
                nOutState = 1;
                if (pRef.getNextSubExpression() == null
                        || pRef.getNextSubExpression().isEmpty()) {
                    nOutState = 0;
                }
            } else {
                nDesc = R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALC_CONST_CELL;// 상수 Cell입니다.
            }
        }
        // Restart is offered only on the first row, once its formula has no subexpression left and
        // getCalcedSubExpression returns non-zero.
        bNeedsRestart = m_nSelected == 0 && nInState == 1 && nOutState == 0
                && pRef.getCalcedSubExpression() != 0;
        // The caption, layout and redraw are touched only when the restart state changes.
        if (m_bNeedsRestart != bNeedsRestart) {
            String str;
            if (bNeedsRestart) {
                str = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALCFML_RESTART);
            } else {
                str = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALCFML_CALC);
            }
            m_btnCalc.setCaption(str);
            m_btnCalc.requestLayout();
            m_btnCalc.invalidateView();
            m_bNeedsRestart = bNeedsRestart;
        }
        m_btnCalc.setControlEnabled(nOutState == 1 || bNeedsRestart);
        m_btnIn.setControlEnabled(m_pNextRef != null);
        m_btnOut.setControlEnabled(m_nSelected > 0);

        String desc = context.getResources().getString(nDesc);
        m_edtDesc.setText(desc);
    }

    /**
     * Either starts over or reduces one subexpression, depending on the caption state that
     * updateButtons last set.
     */
    private void doCalc() {
        if (m_bNeedsRestart) {
            restart();
        } else {
            calc();
        }
    }

    /**
     * Reduces the selected entry's next subexpression and records where its result lies in the new
     * string. The result length is the subexpression length plus the change in total length. For
     * "1+2*3" with subexpression "2*3" becoming "1+6", the position is indexOf = 2 and the length
     * is 3 + 3 - 5 = 1, covering "6". indexOf takes the first match of the subexpression text.
     * Entries deeper than the selected one are then released and removed before the rows are
     * rebuilt.
     */
    private void calc() {
        HclFormulaAnalyzer pRef = m_aRefInfo.get(m_nSelected);
        String str, str2, str3;
        str = pRef.getFormulaString(); // 현재 식 string
        str2 = pRef.getNextSubExpression(); // 그 부분식 string
        pRef.calcNextSubExpression();

        str3 = pRef.getFormulaString(); // 계산 후 식 string
        if (str2 != null) {
            m_nCalcedPos = str.indexOf(str2);
            m_nCalcedLen = str2.length() + str3.length() - str.length();
        }

        // set next ref
        setNextSubExp();
        // 확실히 truncate를 시킨 후,
        removeRefInfo(m_aRefInfo.size() - (m_nSelected + 1));
        updateControls();
    }

    /**
     * Drops entries deeper than the selected one, then pushes m_pNextRef as the new selected
     * entry; In is enabled only when m_pNextRef is non-null. addRefInfo takes its own reference,
     * and the setNextSubExp call inside it releases the old m_pNextRef value and replaces it.
     */
    private void doIn() {
        removeRefInfo(m_aRefInfo.size() - (m_nSelected + 1));
        // 확실히 truncate를 한 후, set
        addRefInfo(m_pNextRef);
        updateControls();
    }

    /**
     * Makes the previous level the selected one, then runs doCalc there. That either reduces that
     * level's subexpression or restarts when the restart caption was showing, and either path
     * discards the level that was left.
     */
    private void doOut() {
        // set curr ref
        setCurrRefInfo(m_nSelected - 1);
        doCalc();
    }

    /**
     * Releases every analyzer the dialog holds, walking the list from the end, then closes the
     * dialog.
     */
    private void onOk() {
        for (int idx = m_aRefInfo.size() -1; idx >= 0; idx--) {
            m_aRefInfo.get(idx).release();
            m_aRefInfo.remove(idx);
        }
        if (m_pNextRef != null) {
            m_pNextRef.release();
            m_pNextRef = null;
        }
        dialog.dismiss();
    }
}
