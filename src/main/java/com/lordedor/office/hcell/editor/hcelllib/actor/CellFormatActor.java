package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

// Actors and helpers behind the cell format controls.
public class CellFormatActor {
    /* Language ID Code */
    private static final int ePreCurrencySymbol = 0x0000;

    private static final int sKOR = 0x0412;
    private static final int sENG = 0x0409;
    private static final int sENG_ES = 0x540A;
    private static final int sGBR = 0x0809;
    private static final int sJPN = 0x0411;
    private static final int sTIW = 0x0404;
    private static final int sCHN = 0x0804;
    private static final int sESP = 0x040A;
    private static final int sFRA = 0x040C;
    private static final int sDEU = 0x0407;
    private static final int sITA = 0x0410;
    private static final int sRUS = 0x0419;
    private static final int sBRN = 0x0416;
    private static final int sPRT = 0x0816;
    private static final int sHUN = 0x040e;
    private static final int sROM = 0x0418;
    private static final int sEST = 0x0425;
    private static final int sLAT = 0x0426;
    private static final int sLTU = 0x0427;
    private static final int sBUL = 0x0402;
    private static final int sSLO = 0x0424;
    private static final int sNED = 0x0413;
    private static final int sPOL = 0x0415;
    private static final int sARA = 0x0401;
    private static final int sGRE = 0x0408;
    private static final int sFIN = 0x040B;
    private static final int sNOR = 0x0414;
    private static final int sSWE = 0x041D;
    private static final int sCRO = 0x041A;
    private static final int sDEN = 0x0406;
    private static final int sCZE = 0x0405;
    private static final int sUKR = 0x0422;
    private static final int sKAZ = 0x043f;
    private static final int sIDN = 0x0421;
    private static final int sTHA = 0x041e;
    private static final int sMAS = 0x043e;
    private static final int sVIE = 0x042a;
    private static final int sLAO = 0x0454;
    private static final int sCAM = 0x0453;
    private static final int sIND = 0x0439;
    private static final int sSRB = 0x281A;

    /**
     * Read once when the class loads, so a locale change while the process runs is not seen by any
     * of the list builders.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();

    /**
     * Triangle marks that stand in for a minus sign in the last list items: the outlined one at
     * index 5, and the filled one only at front-currency index 6.
     */
    private static final String HCL_MINUS_SYMBOL1 = "\u25B3";
    private static final String HCL_MINUS_SYMBOL2 = "\u25B2";

    private int mMask = 0;
    private int HCSM_UNDERLINETYPE = 0x00001000;
    private int HCSM_UNDERLINESHAPE = 0x00002000;
    private int HCSM_UNDERLINECOLOR = 0x00004000;
    private int HCSM_STRIKEOUTTYPE = 0x00100000;
    private int HCSM_STRIKEOUTSHAPE = 0x00400000;
    private int HCSM_STRIKEOUTCOLOR = 0x00800000;

    private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

    /**
     * Applies the gradient chosen in the list to the cell fill through action 53889 and clears the
     * pattern controls. It reports false even after applying.
     */
    public class GradientListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) { return false; }
        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(IControl control) {
            List list = (List) control;
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) { return false; }
            HclAppAction act = activity.mHclViewLayout.getAction(53889);
            if (act == null) { return false; }

            HncParameterSet properties = new HncParameterSet(1098);
            // isDefault fills properties with the current values; when it fails, nothing is
            // applied.
            if(!act.isDefault(properties))
                return false;
            HncParameterSet fillProperties = properties.getItemSet(23041);
            if(fillProperties == null) {
                return false;
            }
            properties.setInt(23077, 2, 1);
            int idx = list.getSelectedIndex();
            fillProperties.setInt(16721, 2, 1);
            fillProperties.setInt(16465, 4, 40);
            // These three items are removed so the applied set does not carry them.
            if (fillProperties.itemExists(16484)) {
                fillProperties.removeItem(16484);
            }
            if (fillProperties.itemExists(16485)) {
                fillProperties.removeItem(16485);
            }
            if (fillProperties.itemExists(16486)) {
                fillProperties.removeItem(16486);
            }
            fillProperties.setInt(16724,  2,
                    1);
            // No selection (-1) is sent as gradient 0.
            fillProperties.setInt(16468,  4,
                    (idx < 0)?0:idx);

            FrameEngine.getInstance().getStringManager();
            CompositeControl tabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            int chkNoPattern = tabView.findById(R.id.IDC_WS_CHECK_NonePattern).getViewId();
            int lstPattern = tabView.findById(R.id.IDC_WS_LIST_Pattern).getViewId();
            int cpBackPathern = tabView.findById(R.id.IDC_WS_COLORPICKER_BackPattern).getViewId();
            // A gradient replaces any pattern, so the pattern controls are cleared
            List lstPatternCtrl = (List) tabView.findById(lstPattern);
            lstPatternCtrl.setSelectedIndex(-1);
            Button btnPatternCtrl = (Button) tabView.findById(chkNoPattern);
            if (btnPatternCtrl.getChecked()) {
                btnPatternCtrl.setChecked(false);
            }
            ColorPickerCtrl cpPatternCtrl = (ColorPickerCtrl) tabView.findById(cpBackPathern);
            cpPatternCtrl.setColor(-1);
            cpPatternCtrl.setColorIndex(-1, -1);
            // A gradient color is sent only when the current values already hold that item. The
            // button color is first converted to the byte order produced by getRGBColor.
            if (fillProperties.itemExists(16725)) {

                ColorButton ctlDetail = (ColorButton)tabView.findById(R.id.IDC_WS_COLORBTN_GradientFirst);
                int inputColor = ctlDetail.getColor();
                int convertColor = getRGBColor(inputColor);

                fillProperties.setInt(16725, 2, 1);
                fillProperties.setUInt(16473, 8, convertColor);
            }
            if (fillProperties.itemExists(16726)) {

                ColorButton ctlDetail = (ColorButton)tabView.findById(R.id.IDC_WS_COLORBTN_GradientSecond);
                int inputColor = ctlDetail.getColor();
                int convertColor = getRGBColor(inputColor);

                fillProperties.setInt(16726, 2, 1);
                fillProperties.setUInt(16480, 8, convertColor);
            }
            act.apply(properties);
            return false;
        }
    }

    /**
     * Applies the hidden flag from a Check or a Button, always writing 16738 alongside 16482. For
     * a Check, state 1 sets 16482, state 2 clears it, and any other state writes only 23078. A
     * control of another type is applied with only 23078 set. Returns true once applied.
     */
    public class ProtectionHiddenCheckActor extends Actor {
        @Override
        public boolean run(Context context, Command command) { return false; }
        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(IControl control) {
            Button button = null;
            Check check = null;
            if (control instanceof Check) {
                check = (Check) control;
            } else if (control instanceof Button) {
                button = (Button) control;
            }
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) { return false; }
            HclAppAction act = activity.mHclViewLayout.getAction(53889);
            if (act == null) { return false; }

            HncParameterSet properties = new HncParameterSet(1098);
            if(!act.isDefault(properties))
                return false;
            HncParameterSet protection = properties.getItemSet(23041);
            properties.setInt(23078, 2, 0x00000001);

            if (check != null) {
                if(check.getControlChecked() == 1){
                    protection.setInt(16738, 2, 1);
                    protection.setInt(16482, 2, 1);
                }
                else if(check.getControlChecked() == 2){
                    protection.setInt(16738, 2, 1);
                    protection.setInt(16482, 2, 0);
                }
            }
            else if (button != null) {
                if(button.getChecked()){
                    protection.setInt(16738, 2, 1);
                    protection.setInt(16482, 2, 1);
                }
                else{
                    protection.setInt(16738, 2, 1);
                    protection.setInt(16482, 2, 0);
                }
            }
            act.apply(properties);
            return true;
        }
    }

    /**
     * Same handling as the hidden actor, but on items 16737 and 16481.
     */
    public class ProtectionLockedCheckActor extends Actor {
        @Override
        public boolean run(Context context, Command command) { return false; }
        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(IControl control) {
            Button button = null;
            Check check = null;
            if (control instanceof Check) {
                check = (Check) control;
            } else if (control instanceof Button) {
                button = (Button) control;
            }
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) { return false; }
            HclAppAction act = activity.mHclViewLayout.getAction(53889);
            if (act == null) { return false; }

            HncParameterSet properties = new HncParameterSet(1098);
            if(!act.isDefault(properties))
                return false;
            HncParameterSet protection = properties.getItemSet(23041);
            properties.setInt(23078, 2, 0x00000001);

            if (check != null) {
                if(check.getControlChecked() == 1){
                    protection.setInt(16737, 2, 1);
                    protection.setInt(16481, 2, 1);
                }
                else if(check.getControlChecked() == 2){
                    protection.setInt(16737, 2, 1);
                    protection.setInt(16481, 2, 0);
                }
            }
            else if (button != null) {
                if(button.getChecked()){
                    protection.setInt(16737, 2, 1);
                    protection.setInt(16481, 2, 1);
                }
                else{
                    protection.setInt(16737, 2, 1);
                    protection.setInt(16481, 2, 0);
                }
            }
            act.apply(properties);
            return true;
        }
    }

    /**
     * Swaps the red and blue bytes and drops the top byte, so an 0xAARRGGBB color becomes
     * 0x00BBGGRR. For example, 0xFF112233 gives 0x00332211.
     */
    private int getRGBColor(int inputColor)
    {
        int tempColor = inputColor;

        int red = (tempColor >> 16) & 0xFF;
        int green = (tempColor >> 8) & 0xFF;
        int blue = tempColor & 0xFF;

        int outputColor = 0;

        outputColor |= (red & 0xFF);
        outputColor |= (green & 0xFF) << 8;
        outputColor |= (blue & 0xFF) << 16;

        return outputColor;
    }


    /**
     * Builds the sample fraction shown in the minus-format list: a separator plus nFraction
     * placeholder digits, or "" for zero. With English, 2 gives ".10".
     */
    private String makeFractionPointString(int nFraction) {
        String sFraction = "";

        String sNumber = "";
        String sTempSharp = "9876543210";

        if (nFraction == 0) {
            sFraction = "";
            return sFraction;
        }

        String sMod = Integer.toString(nFraction);

        // Takes the last nFraction % 10 digits of the countdown string, so 3 gives "210".
        // nFraction must not be negative: a negative remainder pushes the start index past 10 and
        // substring throws.
        sFraction = sTempSharp.substring(10 - (nFraction % 10), 10);
        // The last character of sMod always has length 1, so this takes substring(10) and sMod
        // ends up empty.
        sMod = sTempSharp.substring(10-((sMod.substring(sMod.length()-1)).length() - 1));

        // Each full ten adds another "9876543210", so the digit count equals nFraction. For
        // example, 12 gives "10" + "9876543210".
        for(int i = 0; i < (nFraction / 10); i++) {
            sFraction += sMod + sTempSharp;
        }

        // These languages write a period as the decimal separator; every other language gets a
        // comma.
        if(sLang.equals("ko") || sLang.equals("ja") || sLang.equals("zh") || sLang.equals("en"))
            sNumber = ".";
        else if(sLang.equals("ms") || sLang.equals("th") || sLang.equals("km") || sLang.equals("hi") || sLang.equals("ja"))
            sNumber = ".";
        else if (sLang.equals("lo"))
            sNumber = ".";
        else if (sLang.equals("es") && sCountry.equals("US"))
            sNumber = ".";
        else
            sNumber = ",";

        if (sFraction.length() > 0)
            sFraction = sNumber + sFraction;

        return sFraction;
    }

    /**
     * Negative-number sample for formats with the currency symbol after the amount. Indices 0 to 5
     * are defined and anything else gives "". Cases 3 and 4 produce the same text and differ only
     * in the red flag. For example, case 0 with "1.234", ",10" and "$" gives "(1.234,10 $)" in
     * red.
     */
    private String makeBackCurrencyMinusItem(int nIndex, String sCurrencySymbol, String sInteger, String sFraction, boolean[] fRed, int nCurrencyPosition)
    {
        // fRed is reused across every item of a list, so it is cleared first. Otherwise a red flag
        // from one item would carry into the next.
        fRed[0] = false;
        String sMinus = "";
        switch(nIndex)
        {
            case 0:
                fRed[0] = true;
                sMinus = "(" + sInteger + sFraction + " " + sCurrencySymbol + ")";
                break;
            case 1:
                sMinus = "(" + sInteger + sFraction + " " + sCurrencySymbol + ")";
                break;
            case 2:
                fRed[0] = true;
                sMinus = sInteger + sFraction + " " + sCurrencySymbol;
                break;
            case 3:
                // Position 0 puts the minus sign before the number; any other value puts it
                // between the number and the symbol.
                if (nCurrencyPosition == 0)
                {
                    sMinus = "-" + sInteger + sFraction + " " + sCurrencySymbol;
                }
                else
                {
                    sMinus = sInteger + sFraction + "-" + sCurrencySymbol;
                }
                break;
            case 4:
                fRed[0] = true;
                if (nCurrencyPosition == 0)
                {
                    sMinus = "-" + sInteger + sFraction + " " + sCurrencySymbol;
                }
                else
                {
                    sMinus = sInteger + sFraction + "-" + sCurrencySymbol;
                }
                break;
            case 5:
                fRed[0] = true;
                sMinus = HCL_MINUS_SYMBOL1 + sInteger + sFraction + " " + sCurrencySymbol;
                break;
            default:
                sMinus = "";
                break;
        }
        return sMinus;
    }

    /**
     * Negative-number sample for formats with the currency symbol in front. nMethod is 1 for
     * Korean, Japanese and Chinese and 2 for every other language. For any other nMethod, indices
     * 0 to 3 give "". Indices 0 to 6 are defined; others give "".
     */
    private String makeFrontCurrencyMinusItem(int nIndex, String sCurrencySymbol, String sInteger, String sFraction, boolean[] fRed, int nCurrencyPosition, int nMethod, String sCurrencyCountry)
    {
        fRed[0] = false;
        String sMinus = "";
        switch(nIndex)
        {
            case 0:
                if(nMethod == 1)
                {
                    fRed[0] = true;
                    sMinus = "(" + sCurrencySymbol + sInteger + sFraction + ")";
                }
                else if(nMethod == 2)
                {
                    if(nCurrencyPosition == 0)
                    {
                        sMinus = "-" + sCurrencySymbol + sInteger + sFraction;
                    }
                    else
                    {
                        sMinus = sCurrencySymbol + "-" + sInteger + sFraction;
                    }

                }
                break;
            case 1:
                if(nMethod == 1)
                {
                    sMinus = "(" + sCurrencySymbol + sInteger + sFraction + ")";
                }
                else if(nMethod == 2)
                {
                    fRed[0] = true;
                    sMinus = sCurrencySymbol + sInteger + sFraction;
                }
                break;
            case 2:
                if(nMethod == 1)
                {
                    fRed[0] = true;
                    sMinus = sCurrencySymbol + sInteger + sFraction;
                }
                else if(nMethod == 2)
                {
                    // With a US country, this index shows parentheses instead of a minus sign, for
                    // example "($1,234.10)".
                    if(sCurrencyCountry.equals("US"))
                        sMinus = "(" + sCurrencySymbol + sInteger + sFraction + ")";
                    else
                    {
                        if (nCurrencyPosition == 0)
                        {
                            sMinus = "-" + sCurrencySymbol + sInteger + sFraction;
                        }
                        else
                        {
                            sMinus = sCurrencySymbol + "-" + sInteger + sFraction;
                        }
                    }
                }
                break;
            case 3:
                if(nMethod == 1)
                {
                    if (nCurrencyPosition == 0)
                    {
                        sMinus = "-" + sCurrencySymbol + sInteger + sFraction;
                    }
                    else
                    {
                        sMinus = sCurrencySymbol + "-" + sInteger + sFraction;
                    }
                }
                else if(nMethod == 2)
                {
                    fRed[0] = true;
                    if(sCurrencyCountry.equals("US"))
                        sMinus = "(" + sCurrencySymbol + sInteger + sFraction + ")";
                    else
                    {
                        if (nCurrencyPosition == 0)
                        {
                            sMinus = "-" + sCurrencySymbol + sInteger + sFraction;
                        }
                        else
                        {
                            sMinus = sCurrencySymbol + "-" + sInteger + sFraction;
                        }
                    }
                }
                break;
            case 4:
                fRed[0] = true;
                if (nCurrencyPosition == 0)
                {
                    sMinus = "-" + sCurrencySymbol + sInteger + sFraction;
                }
                else
                {
                    sMinus = sCurrencySymbol + "-" + sInteger + sFraction;
                }
                break;
            case 5:
                // Only Korean shows the outlined-triangle item in red.
                if(sLang.equals("ko"))
                    fRed[0] = true;
                sMinus = HCL_MINUS_SYMBOL1 + sCurrencySymbol + sInteger + sFraction;
                break;
            case 6:
                sMinus = HCL_MINUS_SYMBOL2 + sCurrencySymbol + sInteger + sFraction;
                break;
            default:
                sMinus = "";
                break;
        }
        return sMinus;
    }

    private String makeMinusItem(int nIndex, String sCurrencySymbol, boolean fCurrencyFront, String sInteger, String sFraction, boolean[] fRed, int nCurrencyPosition, int nMethod, String sCurrencyCountry)
    {
        String sMinus = "";
        if(fCurrencyFront)
            sMinus = makeFrontCurrencyMinusItem(nIndex, sCurrencySymbol, sInteger, sFraction, fRed, nCurrencyPosition, nMethod, sCurrencyCountry);
        else
            sMinus = makeBackCurrencyMinusItem(nIndex, sCurrencySymbol, sInteger, sFraction, fRed, nCurrencyPosition);

        return sMinus;
    }

    /**
     * Maps the default locale to the language ID codes above. English outside GB, and any unlisted
     * language, fall back to the US English code. Spanish in the US gets its own code.
     */
    private int GetLocaleLCID()
    {
        if(sLang.equals("ko"))
            return sKOR;
        if(sLang.equals("en"))
        {
            if(sCountry.equals("US"))
                return sENG;
            else if(sCountry.equals("GB"))
                return sGBR;
            else
                return sENG;
        }
        if(sLang.equals("ja"))
            return sJPN;
        if(sLang.equals("zh"))
        {
            if(sCountry.equals("TW"))
                return sTIW;
            else
                return sCHN;
        }
        if(sLang.equals("es"))
        {
            if(sCountry.equals("US"))
                return sENG_ES;
            else
                return sESP;
        }
        if(sLang.equals("fr"))
            return sFRA;
        if(sLang.equals("de"))
            return sDEU;
        if(sLang.equals("it"))
            return sITA;
        if(sLang.equals("ru"))
            return sRUS;
        if(sLang.equals("pt"))
        {
            if(sCountry.equals("BR"))
                return sBRN;
            else
                return sPRT;
        }
        if(sLang.equals("hu"))
            return sHUN;
        if(sLang.equals("ro"))
            return sROM;
        if(sLang.equals("et"))
            return sEST;
        if(sLang.equals("lv"))
            return sLAT;
        if(sLang.equals("lt"))
            return sLTU;
        if(sLang.equals("bg"))
            return sBUL;
        if(sLang.equals("sl"))
            return sSLO;
        if(sLang.equals("nl"))
            return sNED;
        if(sLang.equals("pl"))
            return sPOL;
        if(sLang.equals("el"))
            return sGRE;
        if(sLang.equals("fi"))
            return sFIN;
        // Only "nb" is matched, so a Norwegian locale reported as "no" falls through to the
        // English code.
        if(sLang.equals("nb"))
            return sNOR;
        if(sLang.equals("sv"))
            return sSWE;
        if(sLang.equals("hr"))
            return sCRO;
        if(sLang.equals("da"))
            return sDEN;
        if(sLang.equals("cs"))
            return sCZE;
        if(sLang.equals("uk"))
            return sUKR;
        if(sLang.equals("kk"))
            return sKAZ;
        // Android's Locale reports Indonesian with the legacy code "in".
        if(sLang.equals("in"))
            return sIDN;
        if(sLang.equals("th"))
            return sTHA;
        if(sLang.equals("ms"))
            return sMAS;
        if(sLang.equals("vi"))
            return sVIE;
        if(sLang.equals("lo"))
            return sLAO;
        if(sLang.equals("km"))
            return sCAM;
        if(sLang.equals("hi"))
            return sIND;
        if(sLang.equals("sr"))
            return sSRB;
        if(sLang.equals("ar"))
            return sARA;

        return sENG;
    }
    /**
     * Number of minus-format items for the current language. The default is 4, Chinese gets 5 and
     * Korean 6. Japanese gets 5 for currency lists and 7 for number lists, because initMinusList
     * passes its fCurrency flag here. The count must stay within the indices the item builders
     * define, or the extra rows are blank.
     */
    private int GetItemCount(boolean fMinusString)
    {
        int nRetVal = 4;
        if(sLang.equals("zh"))
        {
            nRetVal = 5;
        }
        else if(sLang.equals("ko"))
        {
            nRetVal = 6;
        }
        else if(sLang.equals("ja"))
        {
            if(fMinusString)
            {
                nRetVal = 5;
            }
            else
            {
                nRetVal = 7;
            }
        }
        return nRetVal;
    }

    /**
     * Returns 43 for English and 47 for every other language.
     */
    public int GetCustomListCount()
    {
        if(sLang.equals("en"))
        {
            return 43;
        }
        else
        {
            return 47;
        }
    }

    public void initCellFormatValueCurrency(int nFraction, Context context, List pList, int nAttribute) {
        HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

        // The currency symbol in the samples is the formatter's name for the nAttribute format. It
        // is always placed in front, at position 0.
        String sCurName = frameActivity.mHclViewLayout.formatter.getFormatName(nAttribute);

        String sInteger = "";
        // Sample integer with the locale's thousands separator (comma, space or period), chosen by
        // language group.
        if(sLang.equals("ko") || sLang.equals("ja") || sLang.equals("zh") || sLang.equals("en"))
            sInteger = "1,234";
        else if(sLang.equals("ms") || sLang.equals("th") || sLang.equals("km") || sLang.equals("hi") || sLang.equals("ja"))
            sInteger = "1,234";
        else if (sLang.equals("lo"))
            sInteger = "1,234";
        else if (sLang.equals("es") && sCountry.equals("US"))
            sInteger = "1,234";
        else if(sLang.equals("ru") || sLang.equals("fr") || sLang.equals("hu") || sLang.equals("et") || sLang.equals("bg"))
            sInteger = "1 234";
        else if(sLang.equals("lv") || sLang.equals("pl") || sLang.equals("fi") || sLang.equals("nb") || sLang.equals("sv"))
            sInteger = "1 234";
        else if(sLang.equals("cs") || sLang.equals("uk") || sLang.equals("kk"))
            sInteger = "1 234";
        else
            sInteger = "1.234";

        initMinusList(sInteger, nFraction, context, pList, sCurName, true, 0, true);
    }

     public void initCellFormatValueNumber(boolean fThousandSep, int nFraction, Context context, List pList) {
         String sInteger = "";

         if(sLang.equals("ko") || sLang.equals("ja") || sLang.equals("zh") || sLang.equals("en"))
             sInteger = "1,234";
         else if(sLang.equals("ms") || sLang.equals("th") || sLang.equals("km") || sLang.equals("hi") || sLang.equals("ja"))
             sInteger = "1,234";
         else if (sLang.equals("lo"))
             sInteger = "1,234";
         else if (sLang.equals("es") && sCountry.equals("US"))
             sInteger = "1,234";
         else if(sLang.equals("ru") || sLang.equals("fr") || sLang.equals("hu") || sLang.equals("et") || sLang.equals("bg"))
             sInteger = "1 234";
         else if(sLang.equals("lv") || sLang.equals("pl") || sLang.equals("fi") || sLang.equals("nb") || sLang.equals("sv"))
             sInteger = "1 234";
         else if(sLang.equals("cs") || sLang.equals("uk") || sLang.equals("kk"))
             sInteger = "1 234";
         else
             sInteger = "1.234";

         // Without grouping, the sample is plain "1234" whatever the locale.
         if(!fThousandSep)
             sInteger = "1234";

         // Passes an empty symbol and fCurrency false, so Japanese number lists get 7 items.
         initMinusList(sInteger, nFraction, context, pList, "", true, 0, false);
     }

    public void initMinusList(String sInteger, int nFraction, Context context, List list, String sCurrencySymbol, boolean fCurrencyFront, int nCurrencyPosition, boolean fCurrency)
    {
        String sFraction = "";
        sFraction = makeFractionPointString(nFraction);

        boolean[] fRed = new boolean[1];
        fRed[0] = false;
        int nItemCount = GetItemCount(fCurrency);

        int nMethod = 2;
        // Korean, Japanese and Chinese use the first set of front-currency layouts.
        if(sLang.equals("ko") || sLang.equals("ja") || sLang.equals("zh"))
        {
            nMethod = 1;
        }

        // The selection is read before the list is emptied and set again as items are added, so a
        // rebuild keeps the chosen index.
        int nIndex = list.getSelectedIndex();
        list.removeItemAll();
        for(int i=0;i<nItemCount;i++)
        {
            String sMinus = makeMinusItem(i, sCurrencySymbol, fCurrencyFront, sInteger, sFraction, fRed, nCurrencyPosition, nMethod, sCountry);
            Label label = new Label(context, list.getSkin());
            label.setCaption(sMinus);
            // Opaque red in ARGB.
            if(fRed[0])
                label.setTextColor(0xFFFF0000);
            list.addItem(label);
            list.setSelectedIndex(nIndex);
        }
    }

    /**
     * Applies hAlign to the cells, also writing 0 to item 16480 in set 23043. It then refreshes
     * the whole view so the change shows. It returns false even on success.
     */
    public static boolean setHAlignActor(int hAlign)
    {
        HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
        if (activity == null) { return false; }
        HclAppAction act = activity.mHclViewLayout.getAction(53889);
        if (act == null) { return false; }

        HncParameterSet properties = new HncParameterSet(1098);
        if(!act.isDefault(properties))
            return false;
        HncParameterSet alignProperties = properties.getItemSet(23041);
        if(alignProperties == null)
            return false;
        HncParameterSet fills = properties.getItemSet(23043);
        // Horizontal Align.
        alignProperties.setInt(16641, 2, 1);
        alignProperties.setInt(16385, 4, hAlign);
        fills.setInt(16480, 8, 0);

        act.apply(properties);
        activity.updateViewAll();

        return false;
    }
}
