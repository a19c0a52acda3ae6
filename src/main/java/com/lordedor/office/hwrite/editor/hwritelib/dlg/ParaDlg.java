/*
 * Paragraph-format dialog for the write editor. show loads the dialog layout, reads the active
 * document's paragraph format through the native write interface, and fills the alignment buttons,
 * direction radios, indent and spacing spinners and combos from it. Listeners on the alignment
 * buttons and on the first-line and line-spacing combos keep the fields mAlign, mFirstLine and
 * mSpacingRule in step with the user's choices. On OK each control is compared with the status
 * read at open time. Every unchanged or blank field gets its own no-change marker, and the result
 * goes back through changeParagraphFormat; Cancel only dismisses. Mixed selections appear as blank
 * do-not-care controls and stay untouched on OK.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.ui.ParagraphFormatStatus;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class ParaDlg extends HWriteDlg {

    /**
     * Alignment code currently selected: 0 left, 1 center, 2 right, 3 justify, 5 distribute, as
     * wired to the buttons in show. It is overwritten from the document when the dialog opens.
     */
    private int mAlign = 3;
    /**
     * Caption of the chosen first-line combo item, or empty when the selection mixes first-line
     * values. The OK handler compares it with resource strings to decide the sign of the
     * first-line indent.
     */
    private String mFirstLine;
    private float mLeftIndent;
    private float mRightIndent;
    /**
     * Magnitude shown in the first-line spinner. It is kept positive for hanging indents, and the
     * sign is restored on OK from the mFirstLine caption.
     */
    private float mFirstLineIndent;
    /**
     * Integer division makes this 100/100 = 1. Later it holds a multiplier or a converted measure
     * while loading, and the raw value sent to the document on OK.
     */
    private float mLineSpacing = calcLineSpacing(100);
    /**
     * Line-spacing rule: 0 multiple, 1 at least, 2 exactly, -1 when the selection mixes rules. It
     * is set from the document and changed by the line-spacing combo.
     */
    private int mSpacingRule = 0;
    private PageInfo mPageInfo = new PageInfo();
    /**
     * Assigned in show and read by the listeners for caption comparisons, so show must run before
     * any listener fires.
     */
    private Resources res;

    /**
     * Integer division, so any percent below 100 gives 0 and 150 gives 1.
     */
    private int calcLineSpacing(int prcnt) {
        return prcnt/100;
    }

    /**
     * Rounds the given value to a step of 0.05.
     */
    private float convertLineSpacing(double val) {
        // Truncates to one decimal: for 1.26, (int)12.6 = 12, so rst = 1.2. The leftover
        // hundredths get a half-hundredth bias before truncation: (1.26 - 1.2 + 0.005) * 100 ≈
        // 6.5, so under = 6.
        double rst =    (int)((val*10))/10.0;
        int under =(int) ((val-rst+0.005)*100);

        // Leftovers of 3 to 7 hundredths move to the half step, 8 or 9 to the next tenth, and 0 to
        // 2 stay put: 1.26 gives 1.25, 1.29 gives 1.3, 1.22 gives 1.2.
        if(3<=under&&under<=7) rst += 0.05;
        else if(8<=under&&under<=9) rst += 0.1;

        return (float)rst;
    }

    /**
     * One instance per alignment button, each carrying its own button's code. A click makes that
     * code current and rechecks all five buttons, so only the clicked one stays checked.
     */
    public class alignmentClickListener implements IControlListener {
        private Button alignmentLeft;
        private Button alignmentCenter;
        private Button alignmentRight;
        private Button alignmentJustify;
        private Button alignmentDistribute;
        private int align;

        public alignmentClickListener(Button alignmentLeft, Button alignmentCenter, Button alignmentRight, Button alignmentJustify, Button alignmentDistribute, int align) {
            this.alignmentLeft = alignmentLeft;
            this.alignmentCenter = alignmentCenter;
            this.alignmentRight = alignmentRight;
            this.alignmentJustify = alignmentJustify;
            this.alignmentDistribute = alignmentDistribute;
            this.align = align;
        }

        @Override
        public void doActor(String action, IControl control) {

            // Writing the outer field is how the choice reaches the OK handler, which builds
            // paraStatus.align from mAlign.
            mAlign = align;

            alignmentJustify.setChecked(mAlign == 3);
            alignmentLeft.setChecked(mAlign == 0);
            alignmentCenter.setChecked(mAlign == 1);
            alignmentRight.setChecked(mAlign == 2);
            alignmentDistribute.setChecked(mAlign == 5);
        }
    }

    @Override
    public void show(DlgActor dlgActor) {
        Context context = dlgActor.getContext();
        Loader frameFetcher = Loader.getInstance();
        // The dialog frame is loaded from the raw resource id that the string manager resolves for
        // the paragraph layout XML.
        Dialog dlg = frameFetcher.loadDialog(context, FrameEngine.getInstance().
                getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_paragraph.xml"));
        if(dlg == null && !(context instanceof AbstractWriteActivity)) return;

        setPopupListener(dlg);

        // The writer activity supplies the document id and type used by every native call below.
        final AbstractWriteActivity olActivity = (AbstractWriteActivity)context;
        // The same native object reads the status now and applies the changes on OK.
        final WriteInterface writeNI = (WriteInterface)NativeInterface.getInstance();
        res = context.getResources();

        final int currentDocId = olActivity.getDocId();

        Button bnOk                          = (Button) dlg.findById(R.id.IDC_Ok);
        Button bnCancel                      = (Button) dlg.findById(R.id.IDC_Cancel);
        final Button alignmentLeft                 = (Button) dlg.findById(R.id.IDC_BUTTON_AlignmentLeft);
        final Button alignmentCenter               = (Button) dlg.findById(R.id.IDC_BUTTON_AlignmentCenter);
        final Button alignmentRight                = (Button) dlg.findById(R.id.IDC_BUTTON_AlignmentRight);
        final Button alignmentJustify              = (Button) dlg.findById(R.id.IDC_BUTTON_AlignmentJustify);
        final Button alignmentDistribute           = (Button) dlg.findById(R.id.IDC_BUTTON_AlignmentDistribute);
        final Spin indentationLeft             = (Spin) dlg.findById(R.id.IDC_SPIN_IndentationLeft);
        final Spin indentationRight            = (Spin) dlg.findById(R.id.IDC_SPIN_IndentationRight);
        final Combo firstLine                 = (Combo) dlg.findById(R.id.IDC_COMBO_FirstLine);
        final Spin firstLineBy                 = (Spin) dlg.findById(R.id.IDC_SPIN_FirstLineBy);
        final Combo lineSpacing               = (Combo) dlg.findById(R.id.IDC_COMBO_LineSpacing);
        final Spin lineSpacingSpin            = (Spin) dlg.findById(R.id.IDC_SPIN_LineSpacing);
        final Spin paraBefore                 = (Spin) dlg.findById(R.id.IDC_SPIN_ParaBefore);
        final Spin paraAfter                  = (Spin) dlg.findById(R.id.IDC_SPIN_ParaAfter);
        final Combo outlineLevel =	(Combo) dlg.findById(R.id.IDC_OutlineLevel);
        final Radio ParaRightToLeft        = (Radio) dlg.findById(R.id.IDC_RADIO_ParaRightToLeft);
        final Radio ParaLeftToRight        = (Radio) dlg.findById(R.id.IDC_RADIO_ParaLeftToRight);


        // Snapshot taken before any edit. The OK handler compares every field against it, so only
        // values the user actually changed are sent.
        final ParagraphFormatStatus originalStatus =  new ParagraphFormatStatus();
        writeNI.getParagraphFormatStatus(currentDocId, originalStatus);

        mAlign = originalStatus.align;

        // A code outside 0, 1, 2, 3 and 5 leaves all five buttons unchecked, which makes OK send
        // align -1.
        alignmentJustify.setChecked(mAlign == 3);
        alignmentLeft.setChecked(originalStatus.align == 0);
        alignmentCenter.setChecked(originalStatus.align == 1);
        alignmentRight.setChecked(originalStatus.align == 2);
        alignmentDistribute.setChecked(originalStatus.align == 5);


        // Under a right-to-left system layout the left and right captions are exchanged. Each
        // button keeps its own alignment code; only the visible text moves.
        if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
            String tmp = alignmentRight.getCaption();
            alignmentRight.setCaption(alignmentLeft.getCaption());
            alignmentLeft.setCaption(tmp);
        }

        // bidi 1 checks right-to-left and 0 checks left-to-right. Any other value leaves the
        // radios as loaded, and OK then reports no direction change if neither is checked.
        if(originalStatus.bidi == 1) {
            ParaRightToLeft.setControlChecked(true);
            ParaLeftToRight.setControlChecked(false);
        }
        else if(originalStatus.bidi == 0) {
            ParaRightToLeft.setControlChecked(false);
            ParaLeftToRight.setControlChecked(true);
        }

        writeNI.getPageInfo(currentDocId, mPageInfo);

        // Integer.MIN_VALUE marks a left indent with no single value, so the spinner is blanked
        // and flagged do-not-care. On OK a do-not-care spinner yields MIN_VALUE again, leaving the
        // indent alone.
        if(indentationLeft != null) {
            if(originalStatus.left == Integer.MIN_VALUE){
                indentationLeft.setDoNotCareCaption("");
                indentationLeft.setDoNotCare(true);
            }
            else indentationLeft.setCur(UnitConverter.convertUnit(0, (float)originalStatus.left, 2));
        }
        if(indentationRight != null) {
            if(originalStatus.right == Integer.MIN_VALUE){
                indentationRight.setDoNotCareCaption("");
                indentationRight.setDoNotCare(true);
            }
            else indentationRight.setCur(UnitConverter.convertUnit(0, (float)originalStatus.right, 2));

        }
        if(firstLine != null) {
            // 0xffff8000 is the int -32768, the same marker OK writes for an unchanged first line.
            // Here it blanks the caption and disables the amount spinner.
            if(originalStatus.firstLine == 0xffff8000){
                mFirstLine = "";
                firstLineBy.setDoNotCareCaption("");
                firstLineBy.setDoNotCare(true);
                firstLineBy.setControlEnabled(false);
            }
            else {
                // The sign of the converted indent picks the caption. Positive means first line,
                // and negative means hanging with the magnitude kept. Zero means none and disables
                // the amount spinner.
                mFirstLineIndent = UnitConverter.convertUnit(0, (float)originalStatus.firstLine, 2);

                if(mFirstLineIndent > 0){
                    mFirstLine = res.getString(R.string.IDS_FirstLine);
                    firstLineBy.setControlEnabled(true);
                }
                else if(mFirstLineIndent < 0){
                    mFirstLine = res.getString(R.string.IDS_Hanging);
                    mFirstLineIndent *= -1;
                    firstLineBy.setControlEnabled(true);
                }
                else{
                    mFirstLine = res.getString(R.string.IDS_None);
                    firstLineBy.setControlEnabled(false);
                }

                firstLineBy.setCur(mFirstLineIndent);
            }
            firstLine.setSelectedByCaption(mFirstLine);
        }
        if (paraBefore != null) {
            // Spacing before and after use -1 as their mixed marker and convert with unit code 1,
            // unlike the indents, which use code 2.
            if(originalStatus.spacingBefore == -1){
                paraBefore.setDoNotCareCaption("");
                paraBefore.setDoNotCare(true);
            }
            else paraBefore.setCur(UnitConverter.convertUnit(0, (float)originalStatus.spacingBefore, 1));
        }
        if (paraAfter != null) {
            if(originalStatus.spacingAfter == -1){
                paraAfter.setDoNotCareCaption("");
                paraAfter.setDoNotCare(true);
            }
            else paraAfter.setCur(UnitConverter.convertUnit(0, (float)originalStatus.spacingAfter, 1));
        }

        mSpacingRule = originalStatus.spacingRule;

        // Rule 0 stores spacingLine in multiples of 240, so 360 reads as 1.5. Exactly 1, 1.5 or 2
        // selects the preset caption and locks the spinner; other multiples keep the Multiple
        // caption with an editable unitless spinner. Rules 1 and 2 show an editable point value.
        if(mSpacingRule != -1){
            switch(mSpacingRule){
            case 0:
                lineSpacing.setSelectedByCaption(res.getString(R.string.IDS_LineSpacingMultiple));
                mLineSpacing = originalStatus.spacingLine/240.0f;
                if (mLineSpacing == 1.0f) {
                    lineSpacing.setSelectedByCaption(res.getString(R.string.IDS_LineSpacing1));
                    lineSpacingSpin.setControlEnabled(false);
                }
                else if(mLineSpacing == 1.5){
                    lineSpacing.setSelectedByCaption(res.getString(R.string.IDS_LineSpacing1_5));
                    lineSpacingSpin.setControlEnabled(false);
                }
                else if(mLineSpacing == 2.0f) {
                    lineSpacing.setSelectedByCaption(res.getString(R.string.IDS_LineSpacing2));
                    lineSpacingSpin.setControlEnabled(false);
                }

                lineSpacingSpin.setUnit(Attribute.Unit.None);
                lineSpacingSpin.setCur(mLineSpacing);
                break;
            case 1:
                lineSpacing.setSelectedByCaption(res.getString(R.string.IDS_LineSpacingAtLeast));
                mLineSpacing = UnitConverter.convertUnit(0, (float)originalStatus.spacingLine, 1);
                lineSpacingSpin.setUnit(Attribute.Unit.Point);
                lineSpacingSpin.setCur(mLineSpacing);
                break;
            case 2:
                lineSpacing.setSelectedByCaption(res.getString(R.string.IDS_LineSpacingExact));
                mLineSpacing = UnitConverter.convertUnit(0, (float)originalStatus.spacingLine, 1);
                lineSpacingSpin.setUnit(Attribute.Unit.Point);
                lineSpacingSpin.setCur(mLineSpacing);
                break;
            }
        }
        else{
            // Mixed rules leave combo and spinner blank and disabled. mSpacingRule stays -1, so OK
            // keeps the original spacing line unless the combo is changed.
            lineSpacing.setSelectedByCaption("");
            lineSpacingSpin.setDoNotCareCaption("");
            lineSpacingSpin.setDoNotCare(true);
            lineSpacingSpin.setControlEnabled(false);
        }

        // Each button gets its own listener carrying the code for that button.
        alignmentLeft.setControlListener(new alignmentClickListener(alignmentLeft, alignmentCenter, alignmentRight, alignmentJustify, alignmentDistribute, 0));
        alignmentCenter.setControlListener(new alignmentClickListener(alignmentLeft, alignmentCenter, alignmentRight, alignmentJustify, alignmentDistribute, 1));
        alignmentRight.setControlListener(new alignmentClickListener(alignmentLeft, alignmentCenter, alignmentRight, alignmentJustify, alignmentDistribute, 2));
        alignmentJustify.setControlListener(new alignmentClickListener(alignmentLeft, alignmentCenter, alignmentRight, alignmentJustify, alignmentDistribute, 3));
        alignmentDistribute.setControlListener(new alignmentClickListener(alignmentLeft, alignmentCenter, alignmentRight, alignmentJustify, alignmentDistribute, 5));

        if (firstLine != null) {
            final Combo firstLineComboRef = firstLine;
            firstLine.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {

                    // The caption is stored so the OK handler can later derive the indent sign
                    // from it.
                    mFirstLine = firstLineComboRef.getItem(firstLineComboRef.getSelectedIndex());
                    firstLineComboRef.setSelectedByCaption(mFirstLine);

                    if(mFirstLine.equals(res.getString(R.string.IDS_None))) {
                        firstLineBy.setControlEnabled(false);
                    }else{
                        // When switching to first line or hanging, an out-of-range or do-not-care
                        // amount is reset to 0 before enabling, so OK reads a real number.
                        if(firstLineBy.getCur() < firstLineBy.getMin() || firstLineBy.getCur() > firstLineBy.getMax() || firstLineBy.getDoNotCare()){
                            firstLineBy.setCur(0);
                        }
                        firstLineBy.setControlEnabled(true);
                    }
                }
            });
        }
        if (lineSpacing != null) {
            final Combo spacingComboRef = lineSpacing;
            lineSpacing.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    // Index order: 0 single, 1 one and a half, 2 double, 3 at least, 4 exactly, 5
                    // multiple. The first three are fixed multipliers with a locked spinner. The
                    // rest preset an editable start value of 12 points or 3 lines.
                    int index = spacingComboRef.getSelectedIndex();
                    lineSpacingSpin.setControlEnabled(true);

                    // The rule is reset to multiple before branching, so only indices 3 and 4
                    // change it. An index beyond 5 keeps rule 0 with the spinner value untouched
                    // and enabled.
                    mSpacingRule = 0;//MULTIPLE SPACING RULE
                    if(index == 0) {//SINGLE
                        lineSpacingSpin.setCur(1.0);
                        lineSpacingSpin.setControlEnabled(false);
                        lineSpacingSpin.setUnit(Attribute.Unit.None);
                    }
                    else if(index == 1){//1.5 LINES
                        lineSpacingSpin.setCur(1.5);
                        lineSpacingSpin.setControlEnabled(false);
                        lineSpacingSpin.setUnit(Attribute.Unit.None);
                    }
                    else if(index == 2){//DOUBLE
                        lineSpacingSpin.setCur(2.0);
                        lineSpacingSpin.setControlEnabled(false);
                        lineSpacingSpin.setUnit(Attribute.Unit.None);
                    }
                    else if(index == 3){//AT LEAST
                        mSpacingRule = 1;//MIN SPACING RULE
                        lineSpacingSpin.setCur(12.0);
                        lineSpacingSpin.setUnit(Attribute.Unit.Point);
                    }
                    else if(index == 4){//EXACTLY
                        mSpacingRule = 2;//EXACTLY SPACING RULE
                        lineSpacingSpin.setCur(12.0);
                        lineSpacingSpin.setUnit(Attribute.Unit.Point);
                    }
                    else if(index == 5){//MULTIPLE LINES
                        lineSpacingSpin.setCur(3.0);
                        lineSpacingSpin.setUnit(Attribute.Unit.None);
                    }
                    // Both views are redrawn so the new value, unit and enabled state appear at
                    // once.
                    lineSpacingSpin.invalidateView();
                    spacingComboRef.invalidate();
                }
            });
        }

        // A second status read, used here only for the outline level.
        ParagraphFormatStatus pStatus = new ParagraphFormatStatus();
        writeNI.getParagraphFormatStatus(currentDocId, pStatus);

        int olLevel = pStatus.outlineLevel;
        // Level 9 maps to the first item and -1 (mixed) to a blank selection. Any other level n
        // maps to item n + 1, so level 0 shows at index 1.
        if(olLevel == 9)
            outlineLevel.setSelectedIndex(0);
        else if(olLevel == -1){
            outlineLevel.setSelectedByCaption("");
        }
        else{
            outlineLevel.setSelectedIndex(olLevel + 1);
        }

        if (bnOk != null) {
            final Dialog dialogRef = dlg;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh status in which each field ends up as either a new value or its
                    // no-change marker.
                    ParagraphFormatStatus paraStatus = new ParagraphFormatStatus();
                    int orgParagraphDirection;
                    boolean boolRTL=false;

                    // Alignment goes out as -1 when no button is checked or the code equals the
                    // original.
                    if ((!alignmentJustify.getChecked() && !alignmentLeft.getChecked() && !alignmentCenter.getChecked()
                            && !alignmentRight.getChecked() && !alignmentDistribute.getChecked()) || originalStatus.align == mAlign)
                        paraStatus.align = -1;
                    else
                        paraStatus.align = mAlign;

                    // Direction is -1 when neither radio is checked or it matches the original.
                    // When it changed, changeParagraphDirection runs at once with boolRTL, before
                    // the format change below.
                    if(!ParaRightToLeft.getControlChecked() && !ParaLeftToRight.getControlChecked()) paraStatus.bidi = -1;
                    else{
                        if(ParaRightToLeft.getControlChecked()){
                            orgParagraphDirection = originalStatus.bidi;
                            paraStatus.bidi = (orgParagraphDirection == 1) ? -1 : 1;
                            boolRTL=true;
                        }
                        else if(ParaLeftToRight.getControlChecked()){
                            orgParagraphDirection = originalStatus.bidi;
                            paraStatus.bidi = (orgParagraphDirection == 0) ? -1 : 0;
                        }
                        if(paraStatus.bidi != -1) {
                            writeNI.changeParagraphDirection(olActivity.getDocType(), currentDocId, boolRTL);
                        }
                    }


                    int iParaBeforeSpacing;
                    int iParaAfterSpacing;
                    // A do-not-care spinner falls back to the original value, which the comparison
                    // just below then turns into -1.
                    if(paraBefore.getDoNotCare()) iParaBeforeSpacing = originalStatus.spacingBefore;
                    else iParaBeforeSpacing = (int)UnitConverter.convertUnit(1, (float)paraBefore.getCur(), 0);
                    if(paraAfter.getDoNotCare()) iParaAfterSpacing = originalStatus.spacingAfter;
                    else iParaAfterSpacing = (int)UnitConverter.convertUnit(1, (float)paraAfter.getCur(), 0);

                    paraStatus.spacingBefore = originalStatus.spacingBefore == iParaBeforeSpacing ? -1 : iParaBeforeSpacing;
                    paraStatus.spacingAfter = originalStatus.spacingAfter == iParaAfterSpacing ? -1 : iParaAfterSpacing;


                    double spaceLine = lineSpacingSpin.getCur();
                    float spaceLineCvt;

                    // The spinner value is snapped to 0.05 steps, but only rules 1 and 2 use the
                    // snapped value, converting it with codes 1 to 0. The multiple rule scales the
                    // raw value by 240, so 1.5 becomes 360; the mixed rule reuses the original.
                    spaceLineCvt = convertLineSpacing(spaceLine);
                    if(mSpacingRule == 1){
                        mLineSpacing = UnitConverter.convertUnit(1, spaceLineCvt, 0);
                    }
                    else if(mSpacingRule == 2){
                        mLineSpacing = UnitConverter.convertUnit(1, spaceLineCvt, 0);
                    }
                    else if(mSpacingRule == -1){
                        mLineSpacing = originalStatus.spacingLine;
                    }
                    else{
                        mLineSpacing = (float)spaceLine;
                        mLineSpacing *= 240.0f;
                    }

                    // The int cast truncates. A single-spaced paragraph left at Single gives 1.0 *
                    // 240 = 240, equal to the original, so -1 is sent.
                    paraStatus.spacingLine = originalStatus.spacingLine == (int)mLineSpacing ? -1 : (int)mLineSpacing;
                    paraStatus.spacingRule = originalStatus.spacingRule == mSpacingRule ? -1 : mSpacingRule;


                    int iLeftIndent;
                    int iRightIndent;
                    int iFirstLine;
                    mLeftIndent = (float)indentationLeft.getCur();
                    mRightIndent = (float)indentationRight.getCur();
                    // An empty caption matches none of the three branches, so mFirstLineIndent
                    // keeps whatever it held.
                    if(res.getString(R.string.IDS_None).equals(mFirstLine)) mFirstLineIndent = 0;
                    else if(res.getString(R.string.IDS_FirstLine).equals(mFirstLine)) mFirstLineIndent = (float)firstLineBy.getCur();
                    else if(res.getString(R.string.IDS_Hanging).equals(mFirstLine)) mFirstLineIndent = (float)firstLineBy.getCur() * -1;

                    iLeftIndent = (int)UnitConverter.convertUnit(2, mLeftIndent, 0);
                    iRightIndent = (int)UnitConverter.convertUnit(2, mRightIndent, 0);
                    iFirstLine = (int)UnitConverter.convertUnit(2, mFirstLineIndent, 0);
                    // Indents become Integer.MIN_VALUE when blank or unchanged. The first line
                    // uses -32768 when its combo item is blank or the value is unchanged.
                    paraStatus.left = (indentationLeft.getDoNotCare() || (originalStatus.left == iLeftIndent))  ? Integer.MIN_VALUE : iLeftIndent;
                    paraStatus.right = (indentationRight.getDoNotCare() || (originalStatus.right == iRightIndent)) ? Integer.MIN_VALUE : iRightIndent;
                    paraStatus.firstLine = ("".equals(firstLine.getSelectedItem().toString()) || (originalStatus.firstLine == iFirstLine)) ? -32768 : iFirstLine;

                    // These three fields are never edited here, so they are always sent as -1.
                    paraStatus.dropCap = -1;
                    paraStatus.tplc = -1;
                    paraStatus.styleIndex = -1;
                    // index 0 is body text (level 9), index n maps to level n - 1
                    int olIndex = outlineLevel.getSelectedIndex();
                    // Index 0 sends 9 unless the original is already 9. Indices 1 to 9 send index
                    // minus 1 if it differs. Any other index, such as a blank selection, sends -1.
                    if(olIndex == 0)	paraStatus.outlineLevel = originalStatus.outlineLevel != 9 ? 9 : -1;
                    else if(1 <= olIndex && olIndex<= 9) paraStatus.outlineLevel = originalStatus.outlineLevel != (olIndex - 1) ? (olIndex - 1) : -1;
                    else paraStatus.outlineLevel = -1;


                    // The native call is skipped when isUndefined reports no usable field, but the
                    // dialog is dismissed either way.
                    if (!paraStatus.isUndefined()) {
                        writeNI.changeParagraphFormat(currentDocId, paraStatus);
                    }
                    dialogRef.dismiss();
                }
            };
            bnOk.setOnClickListener(onClickListener);
        }
        if (bnCancel != null) {
            final Dialog dialogRef = dlg;
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogRef.dismiss();
                }
            };
            bnCancel.setOnClickListener(onClickListener);
        }

        // Shown centered on the frame only after every listener is wired.
        dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

}
