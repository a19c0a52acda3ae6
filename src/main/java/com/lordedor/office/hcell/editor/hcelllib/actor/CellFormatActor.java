/*
 * Handles the controls of the cell-format workspace panel. Most nested Actors follow one path: ask
 * the view layout for action 53889, let isDefault fill a 1098 parameter set with the selection's
 * current values, edit items in sub-set 23041, 23042 or 23043, update sibling controls, then
 * execute the set. The outer class supplies shared helpers: a red/blue byte swap for colours,
 * builders for the negative-number preview lists, and a mapping from the device locale to a
 * numeric locale id. The static sLang and sCountry drive every locale choice, and
 * CellFormatWSActor.Show refreshes them before it picks the visible format page from the category
 * combo. The strike-out actors share the instance field mMask, and m_Activity is captured once
 * when the outer object is built.
 */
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
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import android.graphics.Color;
import com.lordedor.androidpc.common.control.IView;
import android.content.res.Resources;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.view.CellFormatUserDefineInputTextView;
import android.text.Editable;
import android.text.TextWatcher;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;


// Actors and helpers behind the cell format controls.
public class CellFormatActor {
    /* Language ID Code */
    private static final int ePreCurrencySymbol = 0x0000;

    /**
     * Numeric locale ids that GetLocaleLCID returns for the device language, and also for the
     * country when the language is en, zh, es or pt. The date and time list actors compare the
     * result with the document's own locale id. The panel helpers pass it to the document's
     * locale-format queries.
     */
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
     * Read once when the class is loaded. Every locale branch below reads these two fields: the
     * separator, the grouping, the item counts, the minus method and the locale id.
     * CellFormatWSActor.Show re-reads them from Locale.getDefault() on each call, so a changed
     * device locale only takes effect after Show has run.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();

    /**
     * Prefix strings for the minus-list entries. SYMBOL1 is used by index 5 in both the front and
     * the back currency builders. SYMBOL2 is used only by index 6 of the front builder, which
     * GetItemCount reaches only for the Japanese number list.
     */
    private static final String HCL_MINUS_SYMBOL1 = "\u25B3";
    private static final String HCL_MINUS_SYMBOL2 = "\u25B2";

    /**
     * Mask handed to item 16481 by the strike-out list actor and the strike-out colour picker
     * actor. It lives on the outer object, so all inner actors of one CellFormatActor share it.
     * Only those two actors write it, and both OR in the same three strike-out bits, so after
     * either has run it holds 0x00100000 | 0x00400000 | 0x00800000 = 0xD00000.
     */
    private int mMask = 0;
    /**
     * Bit values combined into the mask written to item 16481 of sub-set 23042. The three
     * underline bits OR to 0x7000 (28672), the literal used by the underline combo and underline
     * colour actors. The three strike-out bits OR to 0xD00000, the literal used by the strike-out
     * button actor.
     */
    private int HCSM_UNDERLINETYPE = 0x00001000;
    private int HCSM_UNDERLINESHAPE = 0x00002000;
    private int HCSM_UNDERLINECOLOR = 0x00004000;
    private int HCSM_STRIKEOUTTYPE = 0x00100000;
    private int HCSM_STRIKEOUTSHAPE = 0x00400000;
    private int HCSM_STRIKEOUTCOLOR = 0x00800000;

    /**
     * Frame activity captured when the outer object is constructed. Actors that use this field
     * instead of fetching the activity on each run act on this snapshot and refresh it; these
     * include the underline, strike-out, account-line and normal-style actors. Their null checks
     * only test the snapshot.
     */
    private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

    /**
     * Applies the gradient picked in the list. The selected index goes into item 16468 and any
     * pattern selection in the panel is cleared. The two gradient colour buttons supply the
     * colours, but only when the loaded format already carries their items.
     */
    public class GradientListActor extends Actor {
        @Override
        public boolean run(Context context, Command command) { return false; }
        @Override
        public boolean preview(LivePreviewData previewData) { return false; }

        @Override
        public boolean run(IControl control) {
            // The control must be a List; the cast throws for any other control type.
            List list = (List) control;
            // Every actor repeats this preamble. If there is no frame activity, no action 53889,
            // or isDefault fails to fill the set, run returns false and nothing is changed.
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null) { return false; }
            HclAppAction act = activity.mHclViewLayout.createAction(53889);
            if (act == null) { return false; }

            // isDefault loads the selection's current values into the new set. The edits below
            // overwrite only the items they touch and leave the others as loaded.
            HncParameterSet properties = new HncParameterSet(1098);
            if(!act.isDefault(properties))
                return false;
            // Sub-set 23041 receives the fill items. Without it there is nothing to edit, so the
            // actor stops before it touches any control.
            HncParameterSet fillProperties = properties.getItemSet(23041);
            if(fillProperties == null) {
                return false;
            }
            // Each fill actor here sets item 23077 of the outer set to 1 before executing. In the
            // same position the border actors use 23076, the protection actors 23078, the
            // character actors that use action 53889 use 23075, and the number-format actors use
            // 23073.
            properties.setInt(23077, 2, 1);
            // Read before the pattern controls are reset below. -1 means nothing is selected and
            // is written to 16468 as 0.
            int idx = list.getSelectedIndex();
            fillProperties.setInt(16721, 2, 1);
            // 40 goes into 16465, the item the pattern actors fill with the pattern list index
            // plus one. The two gradient colour pickers write the same value as 0x28, so all three
            // gradient paths leave 16465 at 40.
            fillProperties.setInt(16465, 4, 40);
            // Items 16484 to 16486 are dropped when the loaded set has them, so this execute does
            // not carry their loaded values.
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
            // Example: no selection (-1) writes 0, the same as the first entry, and selecting the
            // third entry writes 2.
            fillProperties.setInt(16468,  4,
                    (idx < 0)?0:idx);

            FrameEngine.getInstance().getStringManager();
            // The controls live in the workspace item that is currently selected. Each lookup
            // resolves the resource id to a control, takes its view id and looks that id up again;
            // the pattern actors use the same two-step lookup.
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
            // Colour -1 and colour index -1,-1 empty the background picker. The no-colour actor
            // and the none-pattern actor apply the same reset.
            ColorPickerCtrl cpPatternCtrl = (ColorPickerCtrl) tabView.findById(cpBackPathern);
            cpPatternCtrl.setColor(-1);
            cpPatternCtrl.setColorIndex(-1, -1);
            // The gradient colours are written only when the loaded set already has items 16725
            // and 16726. When those items are absent, only the gradient index is sent and the
            // buttons' colours are ignored.
            if (fillProperties.itemExists(16725)) {

                ColorButton ctlDetail = (ColorButton)tabView.findById(R.id.IDC_WS_COLORBTN_GradientFirst);
                int inputColor = ctlDetail.getColor();
                // The button's colour passes through getRGBColor (red and blue bytes swapped, top
                // byte dropped) before it is stored in 16473. The second colour goes to 16480 in
                // the same way.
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
            act.execute(properties);
            // Returns false whether or not the action applied anything. Most actors in this class
            // report false after executing.
            return false;
        }
    }

    /**
     * Writes the protection item 16482 of the selection from either a three-state Check or a plain
     * toggle Button. Any other control type leaves both items unset but still executes the set,
     * changing only 23078.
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
            HclAppAction act = activity.mHclViewLayout.createAction(53889);
            if (act == null) { return false; }

            HncParameterSet properties = new HncParameterSet(1098);
            if(!act.isDefault(properties))
                return false;
            HncParameterSet protection = properties.getItemSet(23041);
            // Both protection actors set 23078 to 1 before writing their items; no other actor in
            // this class uses 23078.
            properties.setInt(23078, 2, 0x00000001);

            if (check != null) {
                // Check state 1 writes 16482 = 1 and state 2 writes 0, with 16738 set to 1 in both
                // cases. Any other state writes neither item.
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
                // For a plain Button the checked state maps directly: checked writes 1 and
                // unchecked writes 0, again with 16738 set to 1.
                if(button.getChecked()){
                    protection.setInt(16738, 2, 1);
                    protection.setInt(16482, 2, 1);
                }
                else{
                    protection.setInt(16738, 2, 1);
                    protection.setInt(16482, 2, 0);
                }
            }
            act.execute(properties);
            // Returns true after executing, unlike the fill and border actors.
            return true;
        }
    }

    /**
     * Same flow as the previous protection actor, but 16737 is set to 1 and 16481 carries the
     * state.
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
            HclAppAction act = activity.mHclViewLayout.createAction(53889);
            if (act == null) { return false; }

            HncParameterSet properties = new HncParameterSet(1098);
            if(!act.isDefault(properties))
                return false;
            HncParameterSet protection = properties.getItemSet(23041);
            properties.setInt(23078, 2, 0x00000001);

            if (check != null) {
                // Check state 1 writes 16481 = 1 and state 2 writes 0; other states write nothing.
                // This 16481 belongs to sub-set 23041, while the character actors write their mask
                // to a 16481 in sub-set 23042.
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
            act.execute(properties);
            return true;
        }
    }

    /**
     * Moves the low byte to bits 16-23 and bits 16-23 to the low byte, keeps the middle byte and
     * drops the top byte. Example: 0xFF112233 gives red 0x11, green 0x22 and blue 0x33, and
     * returns 0x00332211. The value -1 returns 0x00FFFFFF, which is why the pattern list actor
     * tests for -1 before calling it.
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
     * Builds the decimal part of the preview numbers. It returns an empty string for 0, otherwise
     * the locale's decimal separator followed by exactly nFraction digits taken from the repeating
     * text 9876543210.
     */
    private String makeFractionPointString(int nFraction) {
        String sFraction = "";

        String sNumber = "";
        String sTempSharp = "9876543210";

        // Zero places yield an empty string with no separator, so the preview reads like 1,234.
        if (nFraction == 0) {
            sFraction = "";
            return sFraction;
        }

        String sMod = Integer.toString(nFraction);

        // Takes the last nFraction % 10 characters of the digit text: 2 gives 10, 3 gives 210, and
        // 10 or 20 give an empty string.
        sFraction = sTempSharp.substring(10 - (nFraction % 10), 10);
        // The inner substring is always one character, so its length minus one is 0 and sMod
        // becomes the empty suffix from index 10. Each loop pass therefore adds exactly ten
        // digits.
        sMod = sTempSharp.substring(10-((sMod.substring(sMod.length()-1)).length() - 1));

        // One pass per full ten places. Example: 12 places gives 10 from above plus 9876543210,
        // twelve digits in all, so with the separator the preview becomes .109876543210.
        for(int i = 0; i < (nFraction / 10); i++) {
            sFraction += sMod + sTempSharp;
        }

        // The separator follows the same language list that chooses comma grouping in
        // initCellFormatValueCurrency and initCellFormatValueNumber. Those locales get a point and
        // every other locale a comma. Example: fr with 2 places gives ,10.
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
     * Builds one entry of the negative-number list for a currency placed after the amount. fRed is
     * a one-element out-parameter, reset to false first so each entry reports its own colour.
     * Indexes 0 to 5 are defined and any other index gives an empty caption.
     */
    private String makeBackCurrencyMinusItem(int nIndex, String sCurrencySymbol, String sInteger, String sFraction, boolean[] fRed, int nCurrencyPosition)
    {
        fRed[0] = false;
        String sMinus = "";
        switch(nIndex)
        {
            // Example with integer 1,234, fraction .10 and symbol $: index 0 gives red (1,234.10
            // $), index 1 gives the same text uncoloured, and index 2 gives red 1,234.10 $ with no
            // sign.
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
            // Indexes 3 and 4 place the minus by nCurrencyPosition: 0 gives -1,234.10 $ and any
            // other value gives 1,234.10-$. Index 4 differs only by being red.
            case 3:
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
            // Index 5 is always red and puts HCL_MINUS_SYMBOL1 where the minus sign would be.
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
     * Builds one entry of the negative-number list for a currency placed before the amount; the
     * plain number list also uses it, passing an empty symbol. nMethod is 1 for ko, ja and zh and
     * 2 otherwise. Cases 0 to 3 differ by method and leave the caption empty for any other method.
     * sCurrencyCountry US switches cases 2 and 3 of method 2 to parentheses.
     */
    private String makeFrontCurrencyMinusItem(int nIndex, String sCurrencySymbol, String sInteger, String sFraction, boolean[] fRed, int nCurrencyPosition, int nMethod, String sCurrencyCountry)
    {
        fRed[0] = false;
        String sMinus = "";
        switch(nIndex)
        {
            // Method 1 gives red (1,234.10) with the symbol inside the parentheses. Method 2 gives
            // an uncoloured minus: -$1,234.10 for position 0, or $-1,234.10 otherwise.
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
            // Method 1 gives the uncoloured parenthesised form and method 2 gives the red unsigned
            // form $1,234.10.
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
            // Method 1 gives a red unsigned amount. Method 2 is uncoloured, parenthesised for the
            // US country and signed otherwise.
            case 2:
                if(nMethod == 1)
                {
                    fRed[0] = true;
                    sMinus = sCurrencySymbol + sInteger + sFraction;
                }
                else if(nMethod == 2)
                {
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
            // Method 1 gives an uncoloured signed amount. Method 2 is red, parenthesised for US
            // and signed otherwise, so a US list shows the parenthesised form twice: plain at
            // index 2 and red at index 3.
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
            // Index 4 is red and signed for both methods; position 0 puts the minus before the
            // symbol.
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
            // Index 5 is red only when the language is ko; other languages show the
            // SYMBOL1-prefixed entry uncoloured.
            case 5:
                if(sLang.equals("ko"))
                    fRed[0] = true;
                sMinus = HCL_MINUS_SYMBOL1 + sCurrencySymbol + sInteger + sFraction;
                break;
            // Index 6 is never coloured, because fRed keeps the false value set at the top.
            case 6:
                sMinus = HCL_MINUS_SYMBOL2 + sCurrencySymbol + sInteger + sFraction;
                break;
            default:
                sMinus = "";
                break;
        }
        return sMinus;
    }

    /**
     * Dispatches on fCurrencyFront. Both builders write fRed, which initMinusList reads right
     * after this call returns.
     */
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
     * Maps sLang, and sCountry where it matters, to one of the locale id constants. en gives sGBR
     * for GB and sENG otherwise; zh gives sTIW for TW and sCHN otherwise; es gives sENG_ES for US
     * and sESP otherwise; pt gives sBRN for BR and sPRT otherwise. Any unlisted language falls
     * through to sENG. Example: de-AT returns sDEU and tr returns sENG.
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
     * Number of entries in the negative-number preview list: 4 by default, 5 for zh and 6 for ko.
     * For ja it is 5 when building the currency list (fMinusString true) and 7 for the number
     * list. initMinusList passes its fCurrency flag here.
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
     * Index boundary for the user-defined format list. Entries with an index below it count as
     * built-in, so the Delete button stays disabled for them. The boundary is 43 when sLang is en
     * and 47 for every other language.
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

    /**
     * Refills the currency negative-number list for the current symbol and number of decimal
     * places. nAttribute is the symbol combo index, which is used to ask the document for the
     * symbol text. The grouping of the sample integer follows the locale.
     */
    public void initCellFormatValueCurrency(int nFraction, Context context, List pList, int nAttribute) {
        HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

        String sCurName = frameActivity.mHclViewLayout.doc.getCurrencySymbol(nAttribute);

        String sInteger = "";
        // Thousands grouping of the sample 1234. The point-separator locales use a comma; ru, fr,
        // hu, et, bg, lv, pl, fi, nb, sv, cs, uk and kk use a space; the rest use a point.
        // Example: de gives 1.234, so with 2 places and a decimal comma the preview is 1.234,10.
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

        // Passed as a front currency at position 0 with fCurrency true, so ja gets five entries
        // here.
        initMinusList(sInteger, nFraction, context, pList, sCurName, true, 0, true);
    }

     /**
      * Refills the number negative-number list. The grouping rules match
      * initCellFormatValueCurrency; without the thousands separator the sample becomes 1234 in
      * every locale.
      */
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

         if(!fThousandSep)
             sInteger = "1234";

         // An empty symbol with fCurrency false selects the front builder with no symbol, and ja
         // gets seven entries. Example for ko with 2 places and grouping: (1,234.10) red,
         // (1,234.10), 1,234.10 red, -1,234.10, -1,234.10 red, then the SYMBOL1 form in red.
         initMinusList(sInteger, nFraction, context, pList, "", true, 0, false);
     }

    /**
     * Clears and refills the list with one Label per negative-number style and keeps the
     * previously selected index. Both the number and the currency paths call it whenever decimals,
     * grouping or symbol change. The number and currency actors then read the list's selected
     * index as the minus style for the document.
     */
    public void initMinusList(String sInteger, int nFraction, Context context, List list, String sCurrencySymbol, boolean fCurrencyFront, int nCurrencyPosition, boolean fCurrency)
    {
        String sFraction = "";
        sFraction = makeFractionPointString(nFraction);

        boolean[] fRed = new boolean[1];
        fRed[0] = false;
        int nItemCount = GetItemCount(fCurrency);

        int nMethod = 2;
        if(sLang.equals("ko") || sLang.equals("ja") || sLang.equals("zh"))
        {
            nMethod = 1;
        }

        // Saved before the list is emptied, then re-applied after each item is added below.
        int nIndex = list.getSelectedIndex();
        list.removeItemAll();
        for(int i=0;i<nItemCount;i++)
        {
            // sCountry is passed as the currency country, so the US parentheses rule follows the
            // device country and not the chosen currency.
            String sMinus = makeMinusItem(i, sCurrencySymbol, fCurrencyFront, sInteger, sFraction, fRed, nCurrencyPosition, nMethod, sCountry);
            Label label = new Label(context, list.getSkin());
            label.setCaption(sMinus);
            // Entries the builder flags as red get text colour 0xFFFF0000; the others keep the
            // Label's default colour.
            if(fRed[0])
                label.setTextColor(0xFFFF0000);
            list.addItem(label);
            list.setSelectedIndex(nIndex);
        }
    }

    /**
     * Static helper that writes a horizontal alignment value to item 16385 of sub-set 23041, with
     * 16641 set to 1. It also sets item 16480 of sub-set 23043 to 0, executes, and refreshes the
     * whole view. It returns false in every path, including success, and AlignHAlignComboActor
     * returns that value as its own result.
     */
    public static boolean setHAlignActor(int hAlign)
    {
        HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
        if (activity == null) { return false; }
        HclAppAction act = activity.mHclViewLayout.createAction(53889);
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
        // The alignment actors each write their own value to item 16480 of sub-set 23043. It is 0
        // here and in the merge, fit and wrap actors, 1 for the left margin, 2 for the right
        // margin, and 4 for the indent spin, radio and combo actors.
        fills.setInt(16480, 8, 0);

        act.execute(properties);
        activity.updateViewAll();

        return false;
    }

    /**
     * Applies the pattern picked in the list. The list index plus one goes to 16465, and the
     * gradient list and the none and no-colour buttons are cleared. The pattern and background
     * colours are taken from their controls, but only when the loaded set already has their items.
     */
    public class PatternListActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {

            // Must be a List; other control types throw on the cast.
            List control = (List) iControl;

            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }

            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);
            if( hclAppAction == null )
            {
                return false;
            }

            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }

            HncParameterSet sItem = (HncParameterSet) hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            hncParameterSet.setInt( 23077, 2, 1);

            // pattern selected
            int selectListIndex = control.getSelectedIndex();
            sItem.setInt( 16721, 2, 1);

            // With no selection, 16465 keeps its loaded value. Example: the first pattern (index
            // 0) writes 1, so this actor never writes 0; the none-pattern actor is the one that
            // writes 0.
            if( selectListIndex != -1 )
            {
                sItem.setInt( 16465, 4, selectListIndex + 1);
            }

            FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            int patternRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();
            int patternColorButton = compositeControl.findById( R.id.IDC_WS_PatternNoColorBtn).getViewId();
            int gradientListControlID = compositeControl.findById( R.id.IDC_WS_LIST_Gradient).getViewId();
            List gradientListControl = (List)compositeControl.findById( gradientListControlID);
            // Selecting a pattern clears the gradient selection, just as the gradient list actor
            // clears the pattern selection.
            gradientListControl.setSelectedIndex( -1);

            Button patternRadio = (Button)compositeControl.findById( patternRadioID);
            Button patternButton = (Button)compositeControl.findById( patternColorButton);

            if( patternRadio.getChecked() == true)
            {
                patternRadio.setChecked( false);
            }

            if( patternButton.getChecked() == true )
            {
                patternButton.setChecked( false);
            }

            // The foreground colour is written only when the loaded set has item 16722, and the
            // background only when it has 16723. Otherwise those colours stay as loaded.
            if( sItem.itemExists( 16722) == true )
            {
                int cellBackForeColor = ((ColorButton)compositeControl.findById(R.id.IDC_WS_COLORBTN_Pattern)).getColor();
                // -1 is tested before conversion because getRGBColor(-1) would return 0x00FFFFFF
                // and lose the marker. A set colour is swapped, and an unset one is replaced by
                // -536870913.
                if( cellBackForeColor != -1)
                {
                    cellBackForeColor = getRGBColor( cellBackForeColor);
                }
                else
                {
                    // auto color
                    cellBackForeColor = -536870913;
                }

                sItem.setInt( 16722, 2, 1);
                sItem.setUInt( 16466, 8, cellBackForeColor);
            }
            if( sItem.itemExists( 16723) == true )
            {
                ColorPickerCtrl backPatternColorPicker = (ColorPickerCtrl)compositeControl.findById(R.id.IDC_WS_COLORPICKER_BackPattern);
                int cellBackColor = backPatternColorPicker.getColor();
                // The swap runs even for an empty picker. The ternary below then discards the
                // swapped value and writes -1.
                cellBackColor = getRGBColor( cellBackColor);

                sItem.setInt( 16723, 2, 1);
                // no color when nothing is selected in the picker
                sItem.setUInt( 16467, 8, !backPatternColorPicker.isEmptySelectedColor() ? cellBackColor : -1);
            }

            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }

    /*******************************
     * 패턴의 색상을 지정
     *******************************/
    public class PatternColorButtonActor extends Actor {

        /**
         * Every callback of this actor returns false and changes nothing. PatternColorPickerActor
         * is the actor here that writes the pattern foreground colour.
         */
        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            return false;
        }
    }
    /*******************************
     * 패턴색을 비우기
     *******************************/
    public class PatternColorNoColorBtnActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {

            // Clears the background colour: the picker is emptied, -1 goes to 16467 with 16723 set
            // to 1, and the clicked button is left checked. Neither the pattern index nor the
            // foreground colour is written.
            Button control = (Button) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            hclAppAction.isDefault( hncParameterSet);
            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            FrameEngine.getInstance().getStringManager();
            // Found directly on the selected workspace item with a single lookup, unlike the
            // two-step lookups in the list actors.
            ColorPickerCtrl backgroundColorControl = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                    .findById( R.id.IDC_WS_COLORPICKER_BackPattern);
            backgroundColorControl.setColor( -1);
            backgroundColorControl.setColorIndex( -1, -1);

            hncParameterSet.setInt( 23077, 2, 1);

            int iNoColor = -1;
            // The raw -1 is written without getRGBColor. It is the same value the pattern list
            // actor writes for an empty picker.
            sItem.setInt( 16723, 2, 1);
            sItem.setUInt( 16467, 8, iNoColor);

            // no color checked
            control.setChecked( true);
            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }
    /*******************************
     * 배경 Pattern
     *******************************/
    public class PatternBackColorButtonActor extends Actor {

        /**
         * Every callback returns false without acting; the background colour is written by
         * PatternBackColorPickerActor.
         */
        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            return false;
        }
    }

    /**
     * Every callback returns false without acting. The first gradient colour reaches the document
     * through GradientFirstColorPickerActor and GradientListActor.
     */
    public class GradientFirstColorButtonActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            return false;
        }
    }

    /**
     * Every callback returns false without acting. The second gradient colour reaches the document
     * through GradientSecondColorPickerActor and GradientListActor.
     */
    public class GradientSecondColorButton extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            return false;
        }
    }
    /****************************
     * pattern의 배경 색상선택
     ****************************/
    public class PatternBackColorPickerActor extends Actor {

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            // Applies the background colour chosen in the pattern background picker. It forces a
            // pattern index, clears the competing choices, and on toolbox or touch skins also
            // pushes the colour to the fill-colour button.
            ColorPickerCtrl control = (ColorPickerCtrl) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            // The same preamble as the other fill actors; when it fails, no control in the panel
            // has been changed yet.
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            hclAppAction.isDefault( hncParameterSet);
            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            // 23077 is set before the controls are read. An early return after this point leaves
            // the set unexecuted, so the value never reaches the document.
            hncParameterSet.setInt( 23077, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            // This actor checks the workspace item for null before using it; a missing item ends
            // the run without changes.
            if( workspaceItem == null )
            {
                return false;
            }
            // Controls are searched inside the selected tab of the workspace item rather than in
            // the whole item.
            Panel panel = workspaceItem.findWorkspaceItemTab().getSelectedTabItem();
            int patternListIdentifier = panel.findById( R.id.IDC_WS_LIST_Pattern).getViewId();

            List patternListControl = (List)panel.findById( patternListIdentifier);

            int selectedPatternIndex = patternListControl.getSelectedIndex();

            // 만일 default선택이면 block pattern에 위치한 list를 선택되게 한다.
            if( selectedPatternIndex <0 || selectedPatternIndex == 39 )
            {
                // Example: an empty list and index 39 both become index 0, which is selected in
                // the list and written as 1. The list and 16465 therefore agree after the call.
                selectedPatternIndex = 0;
            }
            patternListControl.setSelectedIndex( selectedPatternIndex);

            sItem.setInt( 16721, 2, 1);
            sItem.setInt( 16465, 4, selectedPatternIndex + 1);

            // pattern
            int patternImageRadioID = panel.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();
            // pattern no color
            int patternColorNoColorButtonID = panel.findById( R.id.IDC_WS_PatternNoColorBtn).getViewId();
            int gradientListControlID = panel.findById( R.id.IDC_WS_LIST_Gradient).getViewId();
            Button patternImageRadio = (Button)panel.findById( patternImageRadioID);
            Button patternColorNoColorButton = (Button)panel.findById( patternColorNoColorButtonID);
            List gradientControl = (List)panel.findById( gradientListControlID);

            if( patternImageRadio.getChecked() == true )
            {
                patternImageRadio.setChecked( false);
            }

            if( patternColorNoColorButton.getChecked() == true)
            {
                patternColorNoColorButton.setChecked( false);
            }
            // A background colour cancels any gradient selection, as it does in the pattern list
            // actor.
            gradientControl.setSelectedIndex( -1);

            int cellBackColor = control.getColor();
            cellBackColor = getRGBColor( cellBackColor );
            sItem.setInt( 16723, 2, 1);
            sItem.setUInt( 16467, 8, cellBackColor);
            // On toolbox or touch skins the swapped colour is also stored as application property
            // 101, and the fill-colour button in the current toolbox is redrawn. That button may
            // be absent from the toolbox, so it is tested for null.
            if( control.getSkin().isToolBoxUI() || control.getSkin().isTouchUI())
            {
                int colorBtnId = R.id.IDC_FillColorButton;

                // Looked up in the current toolbox, not in the workspace panel the other controls
                // come from.
                ColorButton backColorControl = (ColorButton) FrameEngine.getInstance().getFrame().getCurrentToolBox().findById( colorBtnId);
                hCell.mHclViewLayout.app.setProperty(101, cellBackColor);
                if( backColorControl != null )
                {
                    backColorControl.updateView(0);
                }

            }

            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }

    /**
     * Only refreshes the view. The selected style is read later by the border button actors, which
     * take the list's selected index as the line style.
     */
    public class BorderStyleListActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl)
        {
            // The control's view context is cast to HCell, so the control must belong to the cell
            // activity.
            HCell hCell = (HCell)(iControl.getViewContext());
            hCell.updateViewAll();
            return false;
        }
    }
    /*********************************************************
     * PatternNoneCheckActor
     * pattern의 색상이 아무것도 없음			RadioButton [ none pattern color ]
     *********************************************************/
    public class PatternNoneCheckActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            // Resets the pattern to none. The pattern, gradient and pattern-colour controls are
            // enabled, the clicked button and the no-colour button are checked, the list
            // selections and the background picker are cleared, and 16465 gets 0 with both colours
            // set to -1.
            Button control = (Button) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }
            FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // Pattern colour button, pattern list and gradient list use the two-step lookup; the
            // background picker and the no-colour button are looked up by resource id directly.
            int patternColorButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_Pattern).getViewId();
            int patternListID = compositeControl.findById( R.id.IDC_WS_LIST_Pattern).getViewId();
            int gradientListID = compositeControl.findById( R.id.IDC_WS_LIST_Gradient).getViewId();
            int backgroundColorID = R.id.IDC_WS_COLORPICKER_BackPattern;
            int patternColorNoColorButtonID = R.id.IDC_WS_PatternNoColorBtn;

            ColorButton patternColorButton = (ColorButton)compositeControl.findById( patternColorButtonID);
            List patternControl = (List)compositeControl.findById( patternListID);
            List gradientListControl = (List)compositeControl.findById( gradientListID);
            ColorPickerCtrl backgroundColorControl = (ColorPickerCtrl)compositeControl.findById( backgroundColorID);
            Button patternColorNoColorButton = (Button)compositeControl.findById( patternColorNoColorButtonID);

            patternControl.setControlEnabled( true);
            gradientListControl.setControlEnabled( true);
            patternColorButton.setControlEnabled( true);

            // pattern no color
            control.setChecked( true);
            patternColorNoColorButton.setChecked( true);
            patternControl.setSelectedIndex( -1);
            gradientListControl.setSelectedIndex( -1);
            backgroundColorControl.setColor( -1);
            backgroundColorControl.setColorIndex( -1, -1);

            sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            hncParameterSet.setInt( 23077, 2, 1);
            //
            // pattern color
            //
            sItem.setInt( 16721, 4, 1);
            // 0 sits below every value the pattern list can write, because index plus one starts
            // at 1, so it never matches a listed pattern.
            sItem.setInt( 16465, 4, 0);
            sItem.setInt( 16722, 2, 1);
            // The foreground and background colours are both written as -1, without the auto value
            // used by the auto-colour actor.
            sItem.setUInt( 16466, 8, -1);
            sItem.setInt( 16723, 2, 1);
            sItem.setUInt( 16467, 8, -1);
            hclAppAction.execute( hncParameterSet);
            // Unlike the other fill actors, this one refreshes the whole view and returns true.
            hCell.updateViewAll();
            return true;
        }
    }
    /************************
     * patern색상을 초기화
     ************************/
    public class PatternColorAutoColorBtnActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {

            // Resets the pattern foreground colour. The panel's pattern colour picker is emptied
            // when present, the pattern colour button shows opaque black 0xFF000000, and the
            // document receives -536870913 in 16466.
            Button control = (Button) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            FrameEngine.getInstance().getStringManager();

            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            // The picker is looked up in the selected tab and may be missing there. The colour
            // button is looked up on the whole workspace item and used without a test.
            Panel panel = workspaceItem.findWorkspaceItemTab().getSelectedTabItem();
            ColorPickerCtrl fontColorPickerCtrl =  (ColorPickerCtrl) panel.findById(R.id.IDC_WS_COLORPICKER_Pattern);
            if( fontColorPickerCtrl != null )
            {
                fontColorPickerCtrl.setEmptyColor();
            }
            int patternColorButtonID = workspaceItem.findById( R.id.IDC_WS_COLORBTN_Pattern).getViewId();

            ColorButton patternColorButton = (ColorButton)workspaceItem.findById( patternColorButtonID);

            // The button shows black while the document receives the auto value, so the button
            // colour and the stored value differ after this call.
            patternColorButton.setColor( 0xFF000000);
            //
            // pattern color
            //
            hncParameterSet.setInt( 23077, 2, 1);

            // auto color
            int color = -536870913;
            sItem.setInt( 16722, 2, 1);
            sItem.setUInt( 16466, 8, color);
            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }
    /************************
     * PatternColorPickerActor
     * pattern의 색상 선택			ColorPickerCtrl [ pattern color selected ]
     ************************/
    public class PatternColorPickerActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            // Applies the pattern foreground colour from the picker. The button mirrors the raw
            // colour, the none and no-colour buttons are unchecked, and the current pattern index
            // is sent again with the swapped colour.
            ColorPickerCtrl control = (ColorPickerCtrl) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            hclAppAction.isDefault( hncParameterSet);
            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            hncParameterSet.setInt( 23077, 2, 1);

            FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // All four controls use the two-step lookup on the selected workspace item.
            int patternColorButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_Pattern).getViewId();
            int patternListID = compositeControl.findById( R.id.IDC_WS_LIST_Pattern).getViewId();
            int patternColorNoColorButtonID = compositeControl.findById( R.id.IDC_WS_PatternNoColorBtn).getViewId();
            int patternRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();

            ColorButton patternColorButton = (ColorButton)compositeControl.findById( patternColorButtonID);
            List patternControl = (List)compositeControl.findById( patternListID);
            Button patternRadio = (Button)compositeControl.findById( patternRadioID);
            Button patternColorNoColorButton = (Button)compositeControl.findById( patternColorNoColorButtonID);

            // The button gets the picker's colour unswapped; only the value stored in the document
            // goes through getRGBColor.
            patternColorButton.setColor( control.getColor());
            int selectedPatternIndex = patternControl.getSelectedIndex();

            if( patternRadio.getChecked() == true)
            {
                patternRadio.setChecked( false);
            }
            if( patternColorNoColorButton.getChecked() == true )
            {
                patternColorNoColorButton.setChecked( false);
            }

            sItem.setInt( 16721, 2, 1);
            // No pattern selected writes -1; otherwise the index plus one is written. Example:
            // index 4 writes 5.
            sItem.setInt( 16465, 4, selectedPatternIndex < 0 ? -1 : selectedPatternIndex + 1);
            // Color
            int ppattern_color = control.getColor();
            ppattern_color = getRGBColor( ppattern_color);
            sItem.setInt( 16722, 2, 1);
            sItem.setUInt( 16466, 8, ppattern_color);
            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }
    /********************************
     * 그러데이션의 색상 선택
     * IDC_WS_COLORPICKER_GradientSecond
     * Actor, Gradient, ColorPicker
     ********************************/
    public class GradientSecondColorPickerActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            // Applies the second gradient colour from the picker and forces the gradient path.
            // 16465 gets 0x28 (40, as in GradientListActor), the gradient list index goes to
            // 16468, and both gradient colours are written, with the first re-read from its
            // button.
            ColorPickerCtrl control = (ColorPickerCtrl) iControl;

            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            hncParameterSet.setInt( 23077, 2, 1);

            FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The second gradient button and the gradient list are resolved by the two-step
            // lookup; the first gradient button is looked up further down.
            int gradientSecondButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_GradientSecond).getViewId();
            int gradientListID = compositeControl.findById( R.id.IDC_WS_LIST_Gradient).getViewId();

            ColorButton gradientSecondButton = (ColorButton)compositeControl.findById( gradientSecondButtonID);
            List gradientListControl = (List)compositeControl.findById( gradientListID);
            // Mirrors the raw picker colour on the second gradient button, which GradientListActor
            // reads later.
            gradientSecondButton.setColor( control.getColor());

            int selectedGradientListIndex = gradientListControl.getSelectedIndex();
            // 만일 selected index가 -1이면 0으로 초기화.
            selectedGradientListIndex = ( selectedGradientListIndex > 0 ? selectedGradientListIndex : 0 );

            sItem.setInt( 16721, 2, 1);
            sItem.setInt( 16465, 4, 0x28);

            // gradient set
            sItem.setInt( 16724, 2, 1);
            // The list is moved to the index that is actually sent, so with no prior selection the
            // first gradient entry becomes selected.
            gradientListControl.setSelection( selectedGradientListIndex);
            sItem.setInt( 16468, 4, selectedGradientListIndex);

            int backPatternImageRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();
            Button backPatternImageRadioControl = (Button)compositeControl.findById( backPatternImageRadioID);

            // Only the none-pattern button is unchecked here; the pattern list selection and the
            // background picker are left as they are.
            if( backPatternImageRadioControl.getChecked() == true)
            {
                backPatternImageRadioControl.setChecked( false);
            }

            // second color get
            int cellBackForeColor2 = control.getColor();
            cellBackForeColor2 = getRGBColor( cellBackForeColor2);
            sItem.setInt( 16726, 2, 1);
            // The second colour comes from the picker. The first is read from its button below, so
            // every execute from this actor carries both gradient colours.
            sItem.setUInt( 16480, 8, cellBackForeColor2);

            // first color get
            int firstGradientCellColorButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_GradientFirst).getViewId();
            ColorButton firstGradientColorButton = (ColorButton)compositeControl.findById( firstGradientCellColorButtonID);
            int cellBackForeColor1 = firstGradientColorButton.getColor();

            cellBackForeColor1 = getRGBColor( cellBackForeColor1);

            sItem.setInt( 16725, 2, 1);
            sItem.setUInt( 16473, 8, cellBackForeColor1);

            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }
    /************************************
     * IDC_WS_COLORPICKER_GradientFirst
     * Actor, GradientFirstColorPickerActor
     ************************************/
    public class GradientFirstColorPickerActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        @Override
        public boolean run( IControl iControl) {
            // Mirror of GradientSecondColorPickerActor for the first gradient colour. The picker
            // colour goes to 16473, and the second colour is read from its button into 16480.
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) iControl;

            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.createAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.isDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            hncParameterSet.setInt( 23077, 2, 1);

            FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            int gradientFirstButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_GradientFirst).getViewId();
            int gradientListID = compositeControl.findById( R.id.IDC_WS_LIST_Gradient).getViewId();

            ColorButton gradientFirstButton = (ColorButton)compositeControl.findById( gradientFirstButtonID);
            List gradientListControl = (List)compositeControl.findById( gradientListID);

            gradientFirstButton.setColor( colorPicker.getColor());

            int selectedGradientListIndex = gradientListControl.getSelectedIndex();

            // 만일 selected index가 -1이면 0으로 초기화.
            selectedGradientListIndex = ( selectedGradientListIndex > 0 ? selectedGradientListIndex : 0);

            sItem.setInt( 16721, 2, 1);
            sItem.setInt( 16465, 4, 0x28);

            // gradient set
            sItem.setInt( 16724, 2, 1);
            gradientListControl.setSelection( selectedGradientListIndex);
            sItem.setInt( 16468, 4, selectedGradientListIndex);

            int backPatternImageRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();
            Button backPatternImageRadioControl = (Button)compositeControl.findById( backPatternImageRadioID);

            if( backPatternImageRadioControl.getChecked() == true)
            {
                backPatternImageRadioControl.setChecked( false);
            }

            // first color get
            int cellBackForeColor1 = colorPicker.getColor();
            cellBackForeColor1 = getRGBColor(cellBackForeColor1);

            sItem.setInt( 16725, 2, 1);
            sItem.setUInt( 16473, 8, cellBackForeColor1);

            // second color get
            int gradientType2ButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_GradientSecond).getViewId();
            ColorButton gradientType2ButtonControl = (ColorButton)compositeControl.findById( gradientType2ButtonID);
            int cellBackForeColor2 = gradientType2ButtonControl.getColor();

            cellBackForeColor2 = getRGBColor( cellBackForeColor2);

            sItem.setInt( 16726, 2, 1);
            sItem.setUInt( 16480, 8, cellBackForeColor2);

            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }

	// Border button( None )
	public class BorderNoneBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Clears all borders. The eight border buttons are unchecked, and the eight style
			// items 16401 to 16408 are written as 0, each with its companion item (style item plus
			// 256, 16657 to 16664) set to 1. Colours are not touched.
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			// Every border actor that writes the document sets 23076 to 1 on the outer set before
			// executing.
			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			// The border buttons are found inside the IDC_WS_BorderType panel of the selected tab.
			IView panel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderType);
			
			Button btnLeft = null;
			Button btnInside = null;
			Button btnRight = null;
			Button btnTop = null;
			Button btnVertical = null;
			Button btnBottom = null;
			Button btnDiagDown = null;
			Button btnDiagUp = null;
			
			// Each of the eight ids is resolved to a view id before the buttons themselves are
			// fetched; a missing button throws here before anything is written.
			int idLeft = panel.findById(R.id.IDC_WS_BTN_Left).getViewId();
			int idInside = panel.findById(R.id.IDC_WS_BTN_Hinside).getViewId();
			int idRight = panel.findById(R.id.IDC_WS_BTN_Right).getViewId();
			int idTop = panel.findById(R.id.IDC_WS_BTN_Top).getViewId();
			int idVertical = panel.findById(R.id.IDC_WS_BTN_Vinside).getViewId();
			int idBottom = panel.findById(R.id.IDC_WS_BTN_Bottom).getViewId();
			int idDiagDown = panel.findById(R.id.IDC_WS_BTN_DiagDown).getViewId();
			int idDiagUp = panel.findById(R.id.IDC_WS_BTN_DiagUp).getViewId();
			
			btnLeft = (Button) panel.findById(idLeft);
			btnInside = (Button) panel.findById(idInside);
			btnRight = (Button) panel.findById(idRight);
			btnTop = (Button) panel.findById(idTop);
			btnVertical = (Button) panel.findById(idVertical);
			btnBottom = (Button) panel.findById(idBottom);
			btnDiagDown = (Button) panel.findById(idDiagDown);
			btnDiagUp = (Button) panel.findById(idDiagUp);

			btnLeft.setChecked(false);
			btnInside.setChecked(false);
			btnRight.setChecked(false);
			btnTop.setChecked(false);
			btnVertical.setChecked(false);
			btnBottom.setChecked(false);
			btnDiagDown.setChecked(false);
			btnDiagUp.setChecked(false);
			
			// Clear every border line
			formartSet.setInt(16658, 2, 1);
			// Pairs follow the rule companion = style item + 256: 16402 goes with 16658, 16401
			// with 16657, and so on up to 16408 with 16664.
			formartSet.setInt(16402, 4, 0);
			formartSet.setInt(16657, 2, 1);
			formartSet.setInt(16401, 4, 0);
			formartSet.setInt(16659, 2, 1);
			formartSet.setInt(16403, 4, 0);
			formartSet.setInt(16660, 2, 1);
			formartSet.setInt(16404, 4, 0);
			formartSet.setInt(16661, 2, 1);
			formartSet.setInt(16405, 4, 0);
			formartSet.setInt(16662, 2, 1);
			formartSet.setInt(16406, 4, 0);
			formartSet.setInt(16663, 2, 1);
			formartSet.setInt(16407, 4, 0);
			formartSet.setInt(16664, 2, 1);
			formartSet.setInt(16408, 4, 0);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};   	
	
	// Border button( HInside )
	public class BorderInSideBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Applies the style and colour to both inner-border items at once. The two inner
			// buttons follow the style list: index 0 unchecks them and any other state checks
			// them. Then 16402 and 16401 get the style or 0, and both inner colour items get the
			// colour.
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			Panel selectedTabItem = mTabView.findWorkspaceItemTab().getSelectedTabItem();
			// The style list and colour button are in the IDC_WS_BorderLineType panel, the edge
			// buttons in IDC_WS_BorderType; both are found in the selected tab.
			IView borderLineTypePanel = (IControl)selectedTabItem.findById(R.id.IDC_WS_BorderLineType);
			IView borderTypePanel = (IControl)selectedTabItem.findById(R.id.IDC_WS_BorderType);
			 
			int idInside = borderTypePanel.findById(R.id.IDC_WS_BTN_Hinside).getViewId();
			int idVertical = borderTypePanel.findById(R.id.IDC_WS_BTN_Vinside).getViewId();
			
			// The list id is resolved inside the line-type panel before the list itself is
			// fetched.
			int idList = borderLineTypePanel.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId();
			
			Button btnInside = (Button) borderTypePanel.findById(idInside);
			Button btnVertical = (Button) borderTypePanel.findById(idVertical);
			
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// An empty list (-1) also takes the else branch and checks both buttons; the -1 then
			// becomes style 1 below.
			if (borderStyleList.getSelectedIndex() == 0)
			{
				btnInside.setChecked(false);
				btnVertical.setChecked(false);
			} 
			else
			{
				btnInside.setChecked(true);
				btnVertical.setChecked(true);
			} 

			// Set style
			int style = borderStyleList.getSelectedIndex();
			if (style < 0)
				style = 1;

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R.id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			// The same red/blue swap as getRGBColor, written inline. Example: 0x00112233 becomes
			// 0x00332211. The result is stored as application property 103, which the other border
			// actors and the border colour pickers also update.
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.app.setProperty(103, tempColor);
			// Computed again through getRGBColor from the same button colour, so color equals
			// tempColor.
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());

			formartSet.setInt(16658, 2, 1);
			formartSet.setInt(16657, 2, 1);
			
			if (btnInside.getChecked())
				formartSet.setInt(16402, 4, style);
			else
				formartSet.setInt(16402, 4, 0);
			if (btnVertical.getChecked())
				formartSet.setInt(16401, 4, style);
			else
				formartSet.setInt(16401, 4, 0);

			// Both inner colour items receive the colour even when the buttons are unchecked.
			formartSet.setUInt(16418, 8, color);
			formartSet.setUInt(16417, 8, color);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};  	

	// Border button( VInside )
	public class BorderVInsideBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Toggles the border stored in 16402. The button is turned off when the list selects
			// index 0, or when the chosen style and colour match the loaded ones, and turned on
			// otherwise. The item then gets the style when the button is checked and 0 when it is
			// not.
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			// Only the line-type panel is needed here; the clicked button itself is the one
			// toggled.
			IView borderLineTypePanel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);

			int idList = borderLineTypePanel.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId();
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R.id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.app.setProperty(103, tempColor);
			
			int style = borderStyleList.getSelectedIndex();
			// Loaded values of the selection's current border. Comparing against them turns a
			// repeat click into a removal.
			int preStyle = formartSet.getInt(16402);
			int preColor = formartSet.getUInt(16418);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());
			
			// Toggle off when the same style and colour are already applied
			if( ((style == 0)) || ((style == preStyle) && (color == preColor)) )
			{
				mButton.setChecked(false);
			}
			else
			{
				// With no list selection (-1) the style falls back to 1, but the button keeps its
				// current checked state, so an unchecked button still writes 0. Example: list
				// index 2 on a cell already showing style 2 in the same colour unchecks the button
				// and writes 0, while index 3 checks it and writes 3.
				if (style < 0)	
					style = 1;
				else
					mButton.setChecked(true);
			}
			
			formartSet.setInt(16658, 2, 1);
			
			if (mButton.getChecked())
				formartSet.setInt(16402, 4, style);
			else
				formartSet.setInt(16402, 4, 0);

			// The colour item is written in either case, so removing a border still stores the
			// current colour.
			formartSet.setUInt(16418, 8, color);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};  
	
	// Border button( Left )
	public class BorderLeftBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Same toggle as BorderVInsideBtnActor, applied to item 16404 with colour 16420 and
			// companion 16660.
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			IView borderLineTypePanel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
			
			// The style list is resolved inside the line-type panel of the selected tab.
			int idList = borderLineTypePanel.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId();
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R.id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.app.setProperty(103, tempColor);
			
			int style = borderStyleList.getSelectedIndex();
			// Current style and colour of this edge, read from the loaded set before anything is
			// changed.
			int preStyle = formartSet.getInt(16404);
			int preColor = formartSet.getUInt(16420);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());
			
			// Toggle off when the same style and colour are already applied
			if( ((style == 0)) || ((style == preStyle) && (color == preColor)) )
			{
				mButton.setChecked(false);
			}
			else
			{
				if (style < 0)	
					style = 1;
				else
					mButton.setChecked(true);
			}
			
			formartSet.setInt(16660, 2, 1);
			
			if (mButton.getChecked())
				formartSet.setInt(16404, 4, style);
			else
				formartSet.setInt(16404, 4, 0);

			formartSet.setUInt(16420, 8, color);
			
			appAction.execute(hclParamSet);
			return false;
		}
	};  

	// Border button( Right )
	public class BorderRightBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Same toggle for item 16406 with colour 16422 and companion 16662.
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			IView borderLineTypePanel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
			
			// The style list and colour button come from the line-type panel, as for the left
			// edge.
			int idList = borderLineTypePanel.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId();
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R.id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.app.setProperty(103, tempColor);
			
			int style = borderStyleList.getSelectedIndex();
			int preStyle = formartSet.getInt(16406);
			int preColor = formartSet.getUInt(16422);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());
			
			// Toggle off when the same style and colour are already applied
			if( ((style == 0)) || ((style == preStyle) && (color == preColor)) )
			{
				mButton.setChecked(false);
			}
			else
			{
				if (style < 0)	
					style = 1;
				else
					mButton.setChecked(true);
			}
			
			
			formartSet.setInt(16662, 2, 1);
			
			if (mButton.getChecked())
				formartSet.setInt(16406, 4, style);
			else
				formartSet.setInt(16406, 4, 0);

			formartSet.setUInt(16422, 8, color);
			
			appAction.execute(hclParamSet);
			return false;
		}
	};  

	// Border button( Outer Border )
	public class BorderOutSideBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Outer border. The four edge buttons are all checked unless the style list is at
			// index 0. Then each of 16403, 16404, 16405 and 16406 gets the style or 0, and all
			// four edge colours get the same colour. The inner and diagonal items are not written.
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();

			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			Panel selectedTabItem = mTabView.findWorkspaceItemTab().getSelectedTabItem();
			IView borderLineTypePanel = (IControl)selectedTabItem.findById(R.id.IDC_WS_BorderLineType);
			IView borderTypePanel = (IControl)selectedTabItem.findById(R.id.IDC_WS_BorderType);
			
			// Only the four edge buttons are fetched; the inner and diagonal buttons keep their
			// state.
			int idLeft = borderTypePanel.findById(R.id.IDC_WS_BTN_Left).getViewId();
			int idRight = borderTypePanel.findById(R.id.IDC_WS_BTN_Right).getViewId();
			int idTop = borderTypePanel.findById(R.id.IDC_WS_BTN_Top).getViewId();
			int idBottom = borderTypePanel.findById(R.id.IDC_WS_BTN_Bottom).getViewId();
			int idList = borderLineTypePanel.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId();
			
			Button btnLeft = (Button) borderTypePanel.findById(idLeft);
			Button btnRight = (Button) borderTypePanel.findById(idRight);
			Button btnTop = (Button) borderTypePanel.findById(idTop);
			Button btnBottom = (Button) borderTypePanel.findById(idBottom);
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Unlike the single-edge actors there is no toggle against the loaded values: a repeat
			// click with the same style applies it again.
			if (borderStyleList.getSelectedIndex() == 0)
			{
				btnLeft.setChecked(false);
				btnRight.setChecked(false);
				btnTop.setChecked(false);
				btnBottom.setChecked(false);
			} 
			else
			{
				btnLeft.setChecked(true);
				btnRight.setChecked(true);
				btnTop.setChecked(true);
				btnBottom.setChecked(true);
			} 

			// Set style
			int style = borderStyleList.getSelectedIndex();
			// -1 becomes 1 after the buttons have already been checked, so an empty list applies
			// style 1 to all four edges.
			if (style < 0)
				style = 1;

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R.id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.app.setProperty(103, tempColor);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());

			formartSet.setInt(16659, 2, 1);
			formartSet.setInt(16660, 2, 1);
			formartSet.setInt(16661, 2, 1);
			formartSet.setInt(16662, 2, 1);
			
			// Each edge writes the style only when its button is checked. Right after the block
			// above the four buttons share one state, so the four items get the same value.
			if (btnTop.getChecked())
				formartSet.setInt(16403, 4, style);
			else
				formartSet.setInt(16403, 4, 0);
			if (btnLeft.getChecked())
				formartSet.setInt(16404, 4, style);
			else
				formartSet.setInt(16404, 4, 0);
			if (btnBottom.getChecked())
				formartSet.setInt(16405, 4, style);
			else
				formartSet.setInt(16405, 4, 0);
			if (btnRight.getChecked())
				formartSet.setInt(16406, 4, style);
			else
				formartSet.setInt(16406, 4, 0);

			formartSet.setUInt(16419, 8, color);
			formartSet.setUInt(16420, 8, color);
			formartSet.setUInt(16421, 8, color);
			formartSet.setUInt(16422, 8, color);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};  

	// Border colour button
	public class BorderColorBtnActor extends Actor
	{
		/**
		 * Every callback returns false without acting; border colours reach the document through
		 * the border button actors.
		 */
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command)	{return false;}
		@Override
		public boolean run(IControl control)		{return false;}
	};  
	
	// Border Color picker
	public class BorderColorPickActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		@Override
		public boolean run(IControl control)
		{
			// Only updates the border colour button and application property 103; the document is
			// not changed here. The new colour is written to borders the next time a border button
			// actor runs, since those actors read the button.
			ColorPickerCtrl colorPickerCtl = (ColorPickerCtrl)control;
			CompositeControl recentColorCtl = null;

			int color = 0;
			// The selected workspace item is read before anything else. This actor does no
			// activity or action checks.
			recentColorCtl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			FrameEngine.getInstance().getStringManager();
			colorPickerCtl.getViewContext();
			// The button is found with the two-step lookup on the whole workspace item.
			ColorButton borderColorBtn = (ColorButton) recentColorCtl.findById(recentColorCtl.findById(R.id.IDC_WS_COLORBTN_BorderColor).getViewId());
			
			borderColorBtn.setColor(colorPickerCtl.getColor());
			color = colorPickerCtl.getColor();
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			// Same swap as getRGBColor. Example: picker colour 0xFF0000FF becomes 0x00FF0000 in
			// property 103.
			color = ((color & 0xff) << 16 )| (((color >> 16) & 0xff) | (((color >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.app.setProperty(103, (int)color);
		
			return false;
		}
	};
	
	// Border Color picker Normal
	public class BorderColorPickNormarActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}		
		@Override
		public boolean run(IControl control)
		{
			// Resets all eight border colours to 0 in the document, then shows black on the colour
			// button and stores Color.BLACK as property 103. Styles are not written, so existing
			// lines stay and only their colour changes.
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.createAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			CompositeControl recentColorCtl = null;
			recentColorCtl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

			// The cast happens after the parameter set is loaded; a control that is not a Button
			// throws before anything is executed.
			Button mButton	= (Button)control;
			mButton.getContext();
			
			// Reset every border colour to black
			formartSet.setInt(16658, 2, 1);
			// Each colour item 16417 to 16424 is paired with the same companion (colour item plus
			// 240) that the style items use.
			formartSet.setUInt(16418, 8, 0);
			formartSet.setInt(16657, 2, 1);
			formartSet.setUInt(16417, 8, 0);
			formartSet.setInt(16659, 2, 1);
			formartSet.setUInt(16419, 8, 0);
			formartSet.setInt(16660, 2, 1);
			formartSet.setUInt(16420, 8, 0);
			formartSet.setInt(16661, 2, 1);
			formartSet.setUInt(16421, 8, 0);
			formartSet.setInt(16662, 2, 1);
			formartSet.setUInt(16422, 8, 0);
			formartSet.setInt(16663, 2, 1);
			formartSet.setUInt(16423, 8, 0);
			formartSet.setInt(16664, 2, 1);
			formartSet.setUInt(16424, 8, 0);

			appAction.execute(hclParamSet);
			
			ColorButton borderColorBtn = (ColorButton) recentColorCtl.findById(recentColorCtl.findById(R.id.IDC_WS_COLORBTN_BorderColor).getViewId());
			// The button and the property are updated after execute.
			borderColorBtn.setColor(Color.BLACK);
			mHCell.mHclViewLayout.app.setProperty(103, Color.BLACK);
			
			return false;
		}
	};

    /**
     * Top-edge toggle for item 16403, colour 16419 and companion 16659. It writes the positive
     * form of the same test the left and right actors use.
     */
    public class BorderTopBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderTop = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            HclAppAction action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            btnBorderTop.getContext();

            IView view = (IControl)item.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
            // Nested lookup: the inner findById resolves the list's view id and the outer one
            // fetches the list.
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);

            hclActivity.mHclViewLayout.app.setProperty(103, rgb);

            // The selected style index, read after property 103 has been updated.
            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16403);
            int curColor = m_SetFormatInfo.getUInt(16419);
            int sColor = getRGBColor(colorButton.getColor());

            // Equivalent to the toggle-off test elsewhere: the button turns on only for a non-zero
            // style that differs from the loaded style or colour. Example: index 1 over a loaded
            // 16403 of 1 with an equal colour unchecks the button and writes 0.
            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                if(style < 0)
                    style = 1;
                else
                    btnBorderTop.setChecked(true);
            }
            else
            {
                btnBorderTop.setChecked(false);
            }

            m_SetFormatInfo.setInt(16659, 2, 1);
            if(btnBorderTop.getChecked())
                m_SetFormatInfo.setInt(16403, 4, style);
            else
                m_SetFormatInfo.setInt(16403, 4, 0);

            // The swapped colour is stored whether the edge is set or cleared.
            m_SetFormatInfo.setUInt(16419, 8, sColor);

            action.execute(m_Set);

            return false;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

    @Override
    public boolean preview(LivePreviewData data) {
        return false;
    }

    }

    /**
     * Toggle for item 16401 with colour 16417 and companion 16657. BorderInSideBtnActor writes the
     * same item together with 16402.
     */
    public class BorderHInsideBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderHInside = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null)
                return false;


            HclAppAction action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            btnBorderHInside.getContext();

            IView view = (IControl)item.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
            // Same lookups as the top-edge actor.
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);

            hclActivity.mHclViewLayout.app.setProperty(103, rgb);

            // Loaded style and colour of 16401 and 16417 are read for the toggle test below.
            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16401);
            int curColor = m_SetFormatInfo.getUInt(16417);
            int sColor = getRGBColor(colorButton.getColor());

            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                if(style < 0)
                    style = 1;
                else
                    btnBorderHInside.setChecked(true);
            }
            else
            {
                btnBorderHInside.setChecked(false);
            }

            m_SetFormatInfo.setInt(16657, 2, 1);
            if(btnBorderHInside.getChecked())
                m_SetFormatInfo.setInt(16401, 4, style);
            else
                m_SetFormatInfo.setInt(16401, 4, 0);

            m_SetFormatInfo.setUInt(16417, 8, sColor);

            action.execute(m_Set);

            return false;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

    @Override
    public boolean preview(LivePreviewData data) {
        return false;
    }

    }

    /**
     * Toggle for the bottom item 16405 with colour 16421 and companion 16661.
     * BorderOutSideBtnActor writes the same item.
     */
    public class BorderBottomBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderBottom = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null)
                return false;


            HclAppAction action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            btnBorderBottom.getContext();

            IView view = (IControl)item.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
            // The style list and the colour button are found in the line-type panel of the
            // selected tab.
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);

            hclActivity.mHclViewLayout.app.setProperty(103, rgb);

            // The toggle compares against the loaded 16405 and 16421.
            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16405);
            int curColor = m_SetFormatInfo.getUInt(16421);
            int sColor = getRGBColor(colorButton.getColor());

            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                if(style < 0)
                    style = 1;
                else
                    btnBorderBottom.setChecked(true);
            }
            else
            {
                btnBorderBottom.setChecked(false);
            }

            m_SetFormatInfo.setInt(16661, 2, 1);
            if(btnBorderBottom.getChecked())
                m_SetFormatInfo.setInt(16405, 4, style);
            else
                m_SetFormatInfo.setInt(16405, 4, 0);

            m_SetFormatInfo.setUInt(16421, 8, sColor);

            action.execute(m_Set);

            return false;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

    @Override
    public boolean preview(LivePreviewData data) {
        return false;
    }

    }

    /**
     * Toggle for item 16407 with colour 16423 and companion 16663. Apart from the two reset
     * actors, only this actor writes that pair.
     */
    public class BorderDiagDownBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderDiagDown = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null)
                return false;


            HclAppAction action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            btnBorderDiagDown.getContext();

            IView view = (IControl)item.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
            // Same lookup pattern as the other edge toggles.
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);
            hclActivity.mHclViewLayout.app.setProperty(103, rgb);

            // Loaded 16407 and 16423 decide whether this click sets or clears the line.
            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16407);
            int curColor = m_SetFormatInfo.getUInt(16423);
            int sColor = getRGBColor(colorButton.getColor());

            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                if(style < 0)
                    style = 1;
                else
                    btnBorderDiagDown.setChecked(true);
            }
            else
            {
                btnBorderDiagDown.setChecked(false);
            }

            m_SetFormatInfo.setInt(16663, 2, 1);
            if(btnBorderDiagDown.getChecked())
            {
                m_SetFormatInfo.setInt(16407, 4, style);
            }
            else
            {
                m_SetFormatInfo.setInt(16407, 4, 0);
            }

            m_SetFormatInfo.setUInt(16423, 8, sColor);

            action.execute(m_Set);

            return false;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

    @Override
    public boolean preview(LivePreviewData data) {
        return false;
    }

    }

    /**
     * Toggle for item 16408 with colour 16424 and companion 16664.
     */
    public class BorderDiagUpBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderDiagUp = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            HclAppAction action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            btnBorderDiagUp.getContext();

            IView view = (IControl)item.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
            // Style list and colour button come from the line-type panel.
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            // Here the style and loaded values are read before property 103 is updated; the other
            // edge actors update the property first, with no effect on the result.
            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16408);
            int curColor = m_SetFormatInfo.getUInt(16424);
            int sColor = getRGBColor(colorButton.getColor());

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (((color >> 8) & 0XFF) << 8) | (color >> 16 & 0xFF)  | (( color & 0xFF) << 16);
            hclActivity.mHclViewLayout.app.setProperty(103, rgb);

            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                if(style < 0)
                    style = 1;
                else
                    btnBorderDiagUp.setChecked(true);
            }
            else
            {
                btnBorderDiagUp.setChecked(false);
            }

            m_SetFormatInfo.setInt(16664, 2, 1);
            if(btnBorderDiagUp.getChecked())
            {
                m_SetFormatInfo.setInt(16408, 4, style);
            }
            else
            {
                m_SetFormatInfo.setInt(16408, 4, 0);
            }

            m_SetFormatInfo.setUInt(16424, 8, sColor);

            action.execute(m_Set);

            return false;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

    @Override
    public boolean preview(LivePreviewData data) {
        return false;
    }

    }

    /**
     * Applies one style and colour to the four edges and both inner items in one go, with no
     * button toggling and no diagonals; an empty list gives style 1. It returns the execute result
     * and releases the action afterwards, which no other actor here does.
     */
    public class BorderApplyAllBtnActor extends Actor
    {
        @Override
        public boolean run(IControl ctrl)
        {
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            HclAppAction action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Panel page = item.findWorkspaceItemTab().getSelectedTabItem();
            ((Button) ctrl).getContext();
            IView view = (IControl) page.findById(R.id.IDC_WS_BorderLineType);

            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);
            hclActivity.mHclViewLayout.app.setProperty(103, rgb);

            // Style index read directly; no comparison with loaded values is made, so a repeat
            // click reapplies.
            int style = AccountLineStyleList.getSelectedIndex();
            int sColor = getRGBColor(colorButton.getColor());

            if(style < 0)
                style = 1;

            // All six companions are set to 1 before the six style items; the diagonal companions
            // 16663 and 16664 are left as loaded.
            m_SetFormatInfo.setInt(16659, 2, 1);
            m_SetFormatInfo.setInt(16660, 2, 1);
            m_SetFormatInfo.setInt(16661, 2, 1);
            m_SetFormatInfo.setInt(16662, 2, 1);
            m_SetFormatInfo.setInt(16658, 2, 1);
            m_SetFormatInfo.setInt(16657, 2, 1);

            m_SetFormatInfo.setInt(16403, 4, style);
            m_SetFormatInfo.setInt(16404, 4, style);
            m_SetFormatInfo.setInt(16405, 4, style);
            m_SetFormatInfo.setInt(16406, 4, style);
            m_SetFormatInfo.setInt(16402, 4, style);
            m_SetFormatInfo.setInt(16401, 4, style);

            m_SetFormatInfo.setUInt(16419, 8, sColor);
            m_SetFormatInfo.setUInt(16420, 8, sColor);
            m_SetFormatInfo.setUInt(16421, 8, sColor);
            m_SetFormatInfo.setUInt(16422, 8, sColor);
            m_SetFormatInfo.setUInt(16418, 8, sColor);
            m_SetFormatInfo.setUInt(16417, 8, sColor);

            // The execute result is kept so it can be returned after the refresh and the release.
            boolean definitive = action.execute(m_Set);
            hclActivity.updateViewAll();
            action.release ();

            return definitive;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }
    }

    /**
     * Toggles the account line. The style and colour are written to 16497 and 16498 of sub-set
     * 23041, and turning it on also clears the underline items of sub-set 23042. The fields carry
     * the objects found in run to OnApplyCharShapeExecute, so that method must only be called from
     * run after they are set.
     */
    public class CharAccountLineBtnActor extends Actor
    {
        private Button  m_Btn;
        private ColorButton colorButton;
        private List AccountLineStyleList;
        private HclAppAction action;
        private HncParameterSet m_Set;
        private HncParameterSet m_SetFormatInfo;
        private HncParameterSet setCS;

        @Override
        public boolean run(IControl ctrl)
        {
            // Stored in a field so OnApplyCharShapeExecute can read the checked state.
            m_Btn = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            // The action is kept in a field and executed from OnApplyCharShapeExecute.
            action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            m_Set = new HncParameterSet(1098);
            action.isDefault(m_Set);
            if(m_Set == null) return false;

            m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            // Sub-set 23042, used below for the underline items and the mask.
            setCS = m_Set.getItemSet(23042);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            m_Btn.getContext();

            // Both controls are looked up on the whole workspace item with their resource ids.
            colorButton = (ColorButton)item.findById(R.id.IDC_WS_COLORBTN_AccountLine);
            AccountLineStyleList = (List)item.findById(R.id.IDC_WS_LIST_Account_StrikeOut_Shape);

            // Turning it on enables the colour button and forces style index 1, which
            // OnApplyCharShapeExecute then writes unchanged to 16497.
            if(m_Btn.getChecked())
            {
                colorButton.setControlEnabled(true);
                AccountLineStyleList.setSelectedIndex(1);
            }
            else
            {
                colorButton.setControlEnabled(false);
            }

            colorButton.invalidate();

            OnApplyCharShapeExecute();

            // Refreshes through m_Activity, the activity captured with the outer object.
            m_Activity.updateViewAll();

            return false;
        }


        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

        /**
         * Writes the account-line state. When on, 16497 gets the list index, 16498 the swapped
         * colour, and the underline items 16504, 16510 and 16509 in 23042 are set to 0. When off,
         * 16497 is 0 and 16498 is opaque black from Color.rgb(0,0,0).
         */
        private void OnApplyCharShapeExecute()
        {
            m_Set.setInt(23075, 2, 1);
            m_SetFormatInfo.setInt(16753, 6, 1);
            m_SetFormatInfo.setInt(16754, 6, 1);

            int nResult = 0;

            if(m_Btn.getChecked() == true)
            {
                // Read from the account-line colour button, which run has just enabled.
                int color = colorButton.getColor();
                int rgb = getRGBColor(color);

                m_SetFormatInfo.setUInt(16497, 6, AccountLineStyleList.getSelectedIndex());
                m_SetFormatInfo.setUInt(16498, 6, rgb);

                // 0x1000 | 0x2000 | 0x4000 = 0x7000, the same underline mask the underline actors
                // send, so the mask covers the three underline items zeroed below.
                nResult = HCSM_UNDERLINETYPE |
                        HCSM_UNDERLINESHAPE |
                        HCSM_UNDERLINECOLOR;

                setCS.setUInt(16504, 6, 0);
                setCS.setUInt(16510, 8, 0);
                setCS.setUInt(16509, 6, 0);

            }
            else
            {
                m_SetFormatInfo.setUInt(16497, 6, 0);
                int rgbBlack = Color.rgb(0, 0, 0);
                m_SetFormatInfo.setUInt(16498, 6, rgbBlack);
            }

            // nResult stays 0 when the line is turned off.
            setCS.setInt(16481, 8, nResult);

            action.execute(m_Set);

        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

    }

    /**
     * Changes only the account-line colour. The colour button mirrors the picker, 16498 gets the
     * swapped colour, and 0 is written as the mask.
     */
    public class CharAccountLineColorPickActor extends Actor
    {
        private ColorPickerCtrl colorPicker;
        private List AccountLineStyleList;
        private HclAppAction action;
        private HncParameterSet m_Set;
        private HncParameterSet m_SetFormatInfo;
        private HncParameterSet setCS;

        @Override
        public boolean run(IControl ctrl)
        {
            // Kept in a field because OnApplyCharShapeExecute reads the colour from it again.
            colorPicker = (ColorPickerCtrl) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            m_Set = new HncParameterSet(1098);
            action.isDefault(m_Set);
            if(m_Set == null) return false;

            m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            setCS = m_Set.getItemSet(23042);

            FrameEngine.getInstance().getStringManager();

            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            colorPicker.getViewContext();

            ColorButton colorButton = (ColorButton)item.findById(R.id.IDC_WS_COLORBTN_AccountLine);
            AccountLineStyleList = (List)item.findById(R.id.IDC_WS_LIST_Account_StrikeOut_Shape);

            // The button gets the raw picker colour; only the stored value is swapped.
            int color = colorPicker.getColor();

            colorButton.setColor(color);

            colorButton.invalidate();

            OnApplyCharShapeExecute();

            return false;
        }


        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

        /**
         * Reads the picker stored by run, so it relies on run having set colorPicker.
         */
        private void OnApplyCharShapeExecute()
        {
            int sel;
            int nResult;

            m_Set.setInt(23075, 2, 1);

            nResult = 0;
            // The same picker colour run already mirrored, converted with getRGBColor for 16498.
            sel = colorPicker.getColor();
            int rgb = getRGBColor(sel);

            m_SetFormatInfo.setUInt(16498, 6, rgb);

            setCS.setInt(16481, 8, nResult);

            action.execute(m_Set);

        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

    }

    /**
     * Applies the account-line style from the list: 16497 gets the index plus one and 16498 the
     * swapped colour of the account-line button, with mask 0.
     */
    public class CharAccountLineListActor extends Actor
    {
        private List AccountLineStyleList;
        private HclAppAction action;
        private HncParameterSet m_Set;
        private HncParameterSet m_SetFormatInfo;
        private HncParameterSet setCS;
        private ColorButton colorButton;

        @Override
        public boolean run(IControl ctrl)
        {
            // The list is kept in a field for OnApplyCharShapeExecute.
            AccountLineStyleList = (List) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            action = hclActivity.mHclViewLayout.createAction(53889);
            if(action == null) return false;

            m_Set = new HncParameterSet(1098);
            action.isDefault(m_Set);
            if(m_Set == null) return false;

            m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            setCS = m_Set.getItemSet(23042);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            AccountLineStyleList.getContext();

            // The colour button supplies the colour stored with the style.
            colorButton = (ColorButton)item.findById(R.id.IDC_WS_COLORBTN_AccountLine);

            colorButton.invalidate();

            OnApplyCharShapeExecute();

            return false;
        }

        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

        private void OnApplyCharShapeExecute()
        {
            m_Set.setInt(23075, 2, 1);
            m_SetFormatInfo.setInt(16753, 6, 1);
            m_SetFormatInfo.setInt(16754, 6, 1);

            int sel = colorButton.getColor();
            int rgb = getRGBColor(sel);

            // Example: the first list entry (index 0) writes 1, and an empty list writes 0.
            m_SetFormatInfo.setUInt(16497, 6, AccountLineStyleList.getSelectedIndex()+1);
            m_SetFormatInfo.setUInt(16498, 6, rgb);

            setCS.setInt(16481, 8, 0);

            action.execute(m_Set);

        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

    }

	/**
	 * Sets the outline item 16505 of sub-set 23042 from the button state, clears emboss and
	 * engrave (16500, 16501 and their buttons), and sends mask 32780. The shadow item is left
	 * alone, so outline and shadow can be on together.
	 */
	public class CharOutLineBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			// Only checked for presence; the items below all go to sub-set 23042.
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_emboss = R.id.IDC_WS_BTN_Char_Emboss;
			int resId_btn_engrave = R.id.IDC_WS_BTN_Char_Engrave;
			// The resource ids are replaced by the view ids found in the selected workspace item
			// before the buttons are fetched.
			resId_btn_emboss = composite_control.findById(resId_btn_emboss).getViewId();
			resId_btn_engrave = composite_control.findById(resId_btn_engrave).getViewId();

			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			
			btnEmboss.setChecked(false);
			btnEngrave.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			
			// Checked writes 1 and unchecked writes 0.
			int checked = btn.getChecked() ? 1:0;
			firstParaSet.setUInt(16505, 6, checked);
			firstParaSet.setUInt(16500, 6, 0);
			firstParaSet.setUInt(16501, 6, 0);
			firstParaSet.setInt(16481, 8, 32780);
			
			action.execute(parameterSet);
			return false;
		}
	}

	/**
	 * Shadow counterpart of the outline actor: 16506 comes from the button, emboss and engrave are
	 * cleared, and the mask is 65548.
	 */
	public class CharShadowBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_emboss = R.id.IDC_WS_BTN_Char_Emboss;
			int resId_btn_engrave = R.id.IDC_WS_BTN_Char_Engrave;
			// Same view-id lookup as the outline actor.
			resId_btn_emboss = composite_control.findById(resId_btn_emboss).getViewId();
			resId_btn_engrave = composite_control.findById(resId_btn_engrave).getViewId();

			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			
			btnEmboss.setChecked(false);
			btnEngrave.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			// The shadow item takes the clicked button's state; the outline item 16505 is not
			// written.
			firstParaSet.setUInt(16506, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16500, 6, 0);
			firstParaSet.setUInt(16501, 6, 0);
			firstParaSet.setInt(16481, 8, 65548);
			
			action.execute(parameterSet);
			return false;
		}
	}

	/**
	 * Emboss excludes engrave, outline and shadow. Their buttons are unchecked and items 16501,
	 * 16505 and 16506 are written as 0, while 16500 takes the button state. The mask 98316 is
	 * 32780 | 65548, the outline and shadow masks combined.
	 */
	public class CharEmbossBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_shadow = R.id.IDC_WS_BTN_Char_Shadow;
			int resId_btn_outLine = R.id.IDC_WS_BTN_Char_OutLine;
			int resId_btn_engrave = R.id.IDC_WS_BTN_Char_Engrave;
			// The three other effect buttons are resolved to view ids before being unchecked.
			resId_btn_shadow = composite_control.findById(resId_btn_shadow).getViewId();
			resId_btn_outLine = composite_control.findById(resId_btn_outLine).getViewId();
			resId_btn_engrave = composite_control.findById(resId_btn_engrave).getViewId();

			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			Button btnShadow = (Button) composite_control.findById(resId_btn_shadow);
			Button btnOutLine = (Button) composite_control.findById(resId_btn_outLine);
			
			btnShadow.setChecked(false);
			btnOutLine.setChecked(false);
			btnEngrave.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			// Checked writes 1 to 16500; the three other effect items are cleared whichever state
			// the button has.
			int checked = btn.getChecked() ? 1:0;
			firstParaSet.setUInt(16500, 6, checked);
			firstParaSet.setUInt(16501, 6, 0);
			firstParaSet.setUInt(16505, 6, 0);
			firstParaSet.setUInt(16506, 6, 0);
			firstParaSet.setInt(16481, 8, 98316);
			
			action.execute(parameterSet);
			return false;
		}
	}
	
	/**
	 * Engrave counterpart of emboss: 16501 comes from the button, 16500, 16505 and 16506 are
	 * cleared, and the mask is the same.
	 */
	public class CharEngraveBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_shadow = R.id.IDC_WS_BTN_Char_Shadow;
			int resId_btn_outLine = R.id.IDC_WS_BTN_Char_OutLine;
			int resId_btn_emboss = R.id.IDC_WS_BTN_Char_Emboss;
			// Same three-button lookup as the emboss actor, with emboss in place of engrave.
			resId_btn_shadow = composite_control.findById(resId_btn_shadow).getViewId();
			resId_btn_outLine = composite_control.findById(resId_btn_outLine).getViewId();
			resId_btn_emboss = composite_control.findById(resId_btn_emboss).getViewId();

			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnShadow = (Button) composite_control.findById(resId_btn_shadow);
			Button btnOutLine = (Button) composite_control.findById(resId_btn_outLine);
			
			btnShadow.setChecked(false);
			btnOutLine.setChecked(false);
			btnEmboss.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16501, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16500, 6, 0);
			firstParaSet.setUInt(16505, 6, 0);
			firstParaSet.setUInt(16506, 6, 0);
			firstParaSet.setInt(16481, 8, 98316);
			
			action.execute(parameterSet);
			return false;
		}
	}

	/**
	 * Superscript and subscript exclude each other. 16502 takes the button state, 16503 is cleared
	 * and the subscript button is unchecked; the mask is 48.
	 */
	public class CharSuperScriptBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_subScript = R.id.IDC_WS_BTN_Char_SubScript;

			// Looked up with the resource id directly, without the view-id round trip the effect
			// actors use.
			Button btnSubScript = (Button) composite_control.findById(resId_btn_subScript);
			
			btnSubScript.setChecked(false);
				
			parameterSet.setInt(23075, 2, 1);
			// The subscript item is cleared even when the superscript is being turned off.
			firstParaSet.setUInt(16502, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16503, 6, 0);
			firstParaSet.setInt(16481, 8, 48);
			
			action.execute(parameterSet);
			return false;
		}
	}

	/**
	 * Mirror of the superscript actor: 16503 comes from the button and 16502 is cleared.
	 */
	public class CharSubScriptBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_superScript = R.id.IDC_WS_BTN_Char_SuperScript;

			Button btnSuperScript = (Button) composite_control.findById(resId_btn_superScript);
			
			btnSuperScript.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			// Clicking subscript writes 0 to 16502 in both of its states.
			firstParaSet.setUInt(16503, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16502, 6, 0);
			firstParaSet.setInt(16481, 8, 48);
			
			action.execute(parameterSet);
			return false;
		}
	}
	
	/**
	 * Resets character styling. Eleven style buttons are unchecked, ten items of sub-set 23042 and
	 * the account-line style 16497 of sub-set 23041 are written as 0, and mask 13758527 is sent.
	 */
	public class CharNormalBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet firstCharSet = parameterSet.getItemSet(23041);
			if (null == firstCharSet)
				return false;
			
			HncParameterSet langParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			// The eleven buttons are looked up by resource id directly; a missing one throws
			// before anything is executed.
			int resId_btn_bold = R.id.IDC_WS_BTN_Char_Bold;
			int resId_btn_italic = R.id.IDC_WS_BTN_Char_Italic;
			int resId_btn_underLine = R.id.IDC_WS_BTN_Char_UnderLine;			
			int resId_btn_accountLine = R.id.IDC_WS_BTN_Char_AccountLine;
			int resId_btn_strickOut = R.id.IDC_WS_BTN_Char_StrickOut;
			int resId_btn_outLine = R.id.IDC_WS_BTN_Char_OutLine;
			int resId_btn_shadow = R.id.IDC_WS_BTN_Char_Shadow;
			int resId_btn_emboss = R.id.IDC_WS_BTN_Char_Emboss;
			int resId_btn_engrave = R.id.IDC_WS_BTN_Char_Engrave;
			int resId_btn_superScript = R.id.IDC_WS_BTN_Char_SuperScript;
			int resId_btn_subScript = R.id.IDC_WS_BTN_Char_SubScript;

			// All eleven lookups happen before any button is changed.
			Button btnBold = (Button) composite_control.findById(resId_btn_bold);
			Button btnItalic = (Button) composite_control.findById(resId_btn_italic);
			Button btnUnderLine = (Button) composite_control.findById(resId_btn_underLine);
			Button btnAccountLine = (Button) composite_control.findById(resId_btn_accountLine);
			Button btnStrickOut = (Button) composite_control.findById(resId_btn_strickOut);
			Button btnOutLine = (Button) composite_control.findById(resId_btn_outLine);
			Button btnShadow = (Button) composite_control.findById(resId_btn_shadow);
			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			Button btnSuperScript = (Button) composite_control.findById(resId_btn_superScript);
			Button btnSubScript = (Button) composite_control.findById(resId_btn_subScript);
			
			btnBold.setChecked(false);
			btnItalic.setChecked(false);
			btnUnderLine.setChecked(false);	
			btnAccountLine.setChecked(false);	
			btnStrickOut.setChecked(false);	
			btnOutLine.setChecked(false);
			btnShadow.setChecked(false);
			btnEmboss.setChecked(false);
			btnEngrave.setChecked(false);
			btnSuperScript.setChecked(false);
			btnSubScript.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			langParaSet.setUInt(16497, 6, 0);
			langParaSet.setUInt(16498, 6, 0);
			langParaSet.setUInt(16504, 6, 0);
			langParaSet.setUInt(16514, 6, 0);
			langParaSet.setUInt(16503, 6, 0);
			langParaSet.setUInt(16502, 6, 0);
			langParaSet.setUInt(16501, 6, 0);
			langParaSet.setUInt(16500, 6, 0);
			langParaSet.setUInt(16506, 6, 0);
			langParaSet.setUInt(16505, 6, 0);
			// 16497 is written in both sub-sets; the one in 23041 is the item the account-line
			// actors set.
			firstCharSet.setUInt(16497, 6, 0);
			
			langParaSet.setInt(16481, 8, 13758527);
			
			action.execute(parameterSet);
			// Refreshes through m_Activity rather than the local activity.
			m_Activity.updateViewAll();
			return false;
		}
	}

	/**
	 * Clears the text background colour. 16508 gets -1 with mask 2048, the same pair
	 * CharTextBackColorPickActor writes with a real colour, and after execute the button is
	 * switched to its no-colour display.
	 */
	public class CharBackNoColorBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			// Written into sub-set 23042, while 23041 is only tested for presence.
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16508, 8, -1);
			firstParaSet.setInt(16481, 8, 2048);
			
			action.execute(parameterSet);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			// The button is found after execute by resource id on the selected workspace item.
			ColorButton cb = (ColorButton) composite_control.findById(R.id.IDC_WS_COLORBTN_TextBackColor);
			cb.setNoneColor(true);
			return false;
		}
	}

	/**
	 * Resets the text colour to 0xFF000000. For chart text it uses action 45806 with set 2119 and
	 * item 28678. Otherwise it uses action 53982, whose colour travels through application
	 * property 100, and the panel's text colour picker is unlocked before executing.
	 */
	public class CharTextColorAutoBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// The branch is chosen by the activity's chart-text test; both branches end with a
			// full view refresh.
			if(activity.IsChartTextProperty()) {
				HclAppAction action = m_Activity.mHclViewLayout.createAction(45806);
				
				HncParameterSet para = new HncParameterSet(2119);
				action.isDefault(para);

				para.setInt(28678, 4, 0xFF000000);
				action.execute(para);
			} else {
				HclAppAction action = activity.mHclViewLayout.createAction(53982);
				if (action == null) 
					return false;
				
				HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
				// The colour is set as property 100 before an otherwise empty set with the
				// action's own id is executed; CharTextColorPickActor uses the same route. Here
				// the value is not passed through getRGBColor.
				activity.mHclViewLayout.app.setProperty(100, 0xFF000000);
				
				WorkspaceItem workSpaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
				if(workSpaceItem != null) {
					// The picker is searched in the selected tab and unlocked only when both the
					// workspace item and the picker exist.
					ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) workSpaceItem.findWorkspaceItemTab().getSelectedTabItem()
							.findById(R.id.IDC_WS_COLORPICKER_TextColor);
					if(colorPickerCtrl != null)
						colorPickerCtrl.unlockUpdateColor();
				}

				action.execute(parameterSet);
			}
			activity.updateViewAll();
			return false;
		}
	}

	/**
	 * Sets the merge item 16388 of sub-set 23041. When the document reports a non-zero state from
	 * getOneMoreValueCell, a Yes/No/Cancel error box is shown first and the change runs only from
	 * its listener. Merge state 2 disables the No button.
	 */
	public class AlignMergeCellsCheckActor extends Actor {
		@Override
		public boolean run(Context ct, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(final IControl control) {
			final HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// Zero means no question is needed and the merge is applied at once.
			int merge_state = activity.mHclViewLayout.doc.getOneMoreValueCell();
			
			if(merge_state != 0) {
				Resources res = activity.getResources();
				String errorMsg = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_MERGE_CELLS_NOSTRING);
				
				// The message text and title come from the activity's string resources.
				MessageBox.Builder builder = new MessageBox.Builder(activity, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle), errorMsg);
				MessageBox.Builder.OnButtonClickListener listener = new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton msgboxBtn, MessageBox.MessageBoxButtonType type) {
						// Yes merges directly. No first calls setMergeCellString on the document
						// and then merges. Cancel unchecks the control, which is cast to Button
						// here whatever its type.
						if (type == MessageBox.MessageBoxButtonType.PositiveType) {
							excuteAction(activity, control);
						}
						else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
							activity.mHclViewLayout.doc.setMergeCellString();
							excuteAction(activity, control);
						}
						else
							((Button)control).setChecked(false);
					}
				};
				
				// The listener is attached before the No button is possibly disabled and the box
				// shown.
				builder.setOnButtonClickListener(listener);
				if(merge_state == 2)
					builder.getButton(MessageBox.MessageBoxButtonType.NegativeType).setControlEnabled(false);
				
				builder.show();
				// Returns true when the box is shown, before the user answers; the action then
				// runs later from the listener.
				return true;
			}
			return excuteAction(activity, control);
		}
		
		/**
		 * Writes the merge value: 16644 is set to 1, then a Check in state 2 writes 0 and in state
		 * 1 writes 1 to 16388, while a Button writes 1 when checked and 0 otherwise. 16480 of
		 * sub-set 23043 is then set to 0. Returns true once executed, and false if the action or a
		 * set is missing.
		 */
		public boolean excuteAction(HCell activity, IControl control) {
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null)
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet itemSet_cellCtrl = parameterSet.getItemSet(23041);
			if(null == itemSet_cellCtrl)
				return false;
			HncParameterSet itemSet_alignment = parameterSet.getItemSet(23043);
			
			itemSet_cellCtrl.setInt(16644, 2, 1);
			
			// A Check in any state other than 1 or 2 leaves 16388 as loaded.
			if( control instanceof Check)
			{
				Check m_chk = (Check) control;
				if( 2 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16388, 4, 0);
				else if( 1 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16388, 4, 1);
			}
			else if( control instanceof Button) 
			{
				if(((Button)control).getChecked())
					itemSet_cellCtrl.setInt(16388, 4, 1);
				else
					itemSet_cellCtrl.setInt(16388, 4, 0);
			}
			
			// Sub-set 23043 gets 16480 = 0, as in the other alignment check actors.
			itemSet_alignment.setInt(16480, 8, 0);
			action.execute(parameterSet);
			return true;
		}
	}
	
	/**
	 * Writes item 16389 with 16645 set to 1. A Check maps state 1 to 1 and state 2 to 0. A plain
	 * Button maps selected to 0 and not selected to 1, using isSelected rather than getChecked.
	 */
	public class AlignFitCellCheckActor extends Actor {
		@Override
		public boolean run(Context ct, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
		    
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null)
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet itemSet_cellCtrl = parameterSet.getItemSet(23041);
			if(null == itemSet_cellCtrl)
				return false;
			HncParameterSet itemSet_alignment = parameterSet.getItemSet(23043);
			
			itemSet_cellCtrl.setInt(16645, 2, 1);
			
			if( control instanceof Check)
			{
				Check m_chk = (Check) control;
				if( 2 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16389, 4, 0);
				else if( 1 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16389, 4, 1);
			}
			else if( control instanceof Button) 
			{
				// For a plain Button the selected state decides: selected writes 0 and not
				// selected writes 1.
				if(((Button)control).isSelected())
					itemSet_cellCtrl.setInt(16389, 4, 0);
				else
					itemSet_cellCtrl.setInt(16389, 4, 1);
			}
			
			itemSet_alignment.setInt(16480, 8, 0);
			action.execute(parameterSet);
			m_Activity.updateViewAll();
			return false;
		}
	}
	
	/**
	 * Same flow as the fit actor for item 16387, with 16643 set to 1, including the selected-to-0
	 * mapping for a plain Button.
	 */
	public class AlignWordWrapCheckActor extends Actor {
		@Override
		public boolean run(Context ct, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
		    
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet itemSet_cellCtrl = parameterSet.getItemSet(23041);
			if(null == itemSet_cellCtrl)
				return false;
			HncParameterSet itemSet_alignment = parameterSet.getItemSet(23043);
			
			itemSet_cellCtrl.setInt(16643, 2, 1);
			
			if( control instanceof Check)
			{
				Check m_chk = (Check) control;
				if( 2 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16387, 4, 0);
				else if( 1 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16387, 4, 1);
			}
			else if( control instanceof Button) 
			{
				// Same selected-to-0 mapping for a plain Button as the fit actor.
				if(((Button)control).isSelected())
					itemSet_cellCtrl.setInt(16387, 4, 0);
				else
					itemSet_cellCtrl.setInt(16387, 4, 1);
			}
			
			itemSet_alignment.setInt(16480, 8, 0);
			action.execute(parameterSet);
			m_Activity.updateViewAll();
			return false;
		}
	}

	/**
	 * Align indent control
	 */
	public class AlignLeftMarginSpinActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Left margin: the spin value is cast to int, shifted left once and multiplied by 200,
			// then written to 16386 of sub-set 23043 with 16480 set to 1.
			Spin listCtrl = (Spin) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;

			// Sub-set 23043 receives both the margin value and 16480.
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			// spin value * 2 * 200
			int nXDU = (((int) listCtrl.getCur()) << 1) * 200;

			// Example: spin 3 gives (3 << 1) * 200 = 1200. The (int) cast drops any fraction
			// first, so 2.7 gives 800.
			pDetailSet.setInt(16386, 4, nXDU);
			pDetailSet.setInt(16480, 8, 1);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	public class AlignRightMarginSpinActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Right margin: same conversion as the left margin, written to 16387 with 16480 set to
			// 2.
			Spin listCtrl = (Spin) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			// Example: spin 5 gives (5 << 1) * 200 = 2000.
			int nXDU = (((int) listCtrl.getCur()) << 1) * 200;

			pDetailSet.setInt(16387, 4, nXDU);
			pDetailSet.setInt(16480, 8, 2);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	public class AlignHAlignComboActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Combo src = (Combo) iparam;
			// Example: the first combo entry (index 0) becomes 1, and an empty combo (-1) becomes
			// 0.
			int horzAlign = src.getSelectedIndex();
			horzAlign = horzAlign + 1; // start value is 1(HCell), so increase
									// horizontalAlignment value

			return setHAlignActor(horzAlign);
		}
	}

	public class AlignIndentSpinActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Writes the indent from the spin when the sign combo selects index 1 or 2, and
			// negates it for 2. With index 0 or no selection, 16388 keeps its loaded value, but
			// 16480 is still set to 4 and the set executed.
			Spin listCtrl = (Spin) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;
			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			listCtrl.getCur();

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			// The combo is found through a string id resolved by the StringManager rather than a
			// resource id.
			Combo pAlignFlagCombo = (Combo) m_view
					.findById(strManager
							.getIdByString(listCtrl.getViewContext(),
									"{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_PARA_INDENT_STATIC}"));

			// Only indexes 1 and 2 set nflag; every other index leaves it at -1.
			int nflag = -1;
			if (pAlignFlagCombo.getSelectedIndex() == 1) {
				nflag = 1;
			} else if (pAlignFlagCombo.getSelectedIndex() == 2) {
				nflag = 2;
			}

			if ((nflag == 1) || (nflag == 2)) {
				int valueI = (int) listCtrl.getCur();
				if (nflag == 2)
					valueI *= -1;
				// Example: spin 2 with index 2 gives -2, then (-2 << 1) * 200 = -800.
				int nXDU = (valueI << 1) * 200;

				pDetailSet.setInt(16388, 4, nXDU);
			}
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	/** Indent - Positive */
	public class AlignPositiveRadioActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Switches the indent to positive. The spin is enabled and primed from the loaded
			// indent, then its value is written as a positive indent to 16388 with 16480 set to 4.
			Radio src = (Radio) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			// Enabled before the action checks, so the spin stays enabled even if the run stops
			// early.
			dstSpinControl.setControlEnabled(true);

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;
			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.getCur();

			// Priming happens only when the loaded set has 16388; otherwise the spin keeps its
			// current value.
			HncParameterSet _Item = pDetailSet;
			if (_Item.itemExists(16388)) {
				// Converts the stored indent back to spin units by dividing by 200 and shifting
				// right once, the inverse of (v << 1) * 200. Example: 1200 gives 3 and -1200 gives
				// -3; the shift rounds down, so -1000 gives -5 >> 1 = -3.
				int nXDU = _Item.getInt(16388) / 200 >> 1;
				int sel_Prev;
				if (nXDU == 0)
					sel_Prev = 0;
				else
					sel_Prev = nXDU < 0 ? 2 : 1;

				// A zero stored indent primes the spin with 10, since the inner test cannot be
				// true here. A non-zero one primes it with its absolute value, so -3 shows as 3.
				if (sel_Prev == 0)
					dstSpinControl.setCur(sel_Prev == 2 ? -10 : 10);
				else {
					int valueI = _Item.getInt(16388) / 200 >> 1;
					dstSpinControl.setCur(sel_Prev == 2 ? valueI * -1 : valueI);
				}
			}

			dstSpinControl.invalidateView();

			// Example: spin 3 writes 1200.
			int nXDU = (((int) dstSpinControl.getCur()) << 1) * 200;

			pDetailSet.setInt(16388, 4, nXDU);
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	/** Indent - Negative */
	public class AlignNegativeRadioActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Negative counterpart: the same priming, but the spin value is written negated.
			Radio src = (Radio) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			// Enabled before the action checks, as in the positive radio actor.
			dstSpinControl.setControlEnabled(true);

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.getCur();

			HncParameterSet _Item = pDetailSet;
			if (_Item.itemExists(16388)) {
				// Same reverse conversion as the positive radio; the spin always ends up
				// non-negative.
				int nXDU = _Item.getInt(16388) / 200 >> 1;
				int sel_Prev;
				if (nXDU == 0)
					sel_Prev = 0;
				else
					sel_Prev = nXDU < 0 ? 2 : 1;

				if (sel_Prev == 0)
					dstSpinControl.setCur(sel_Prev == 2 ? -10 : 10);
				else {
					int valueI = _Item.getInt(16388) / 200 >> 1;
					dstSpinControl.setCur(sel_Prev == 2 ? valueI * -1 : valueI);
				}
			}

			dstSpinControl.invalidateView();

			// The negation binds before the shift: spin 3 gives (-3 << 1) * 200 = -1200.
			int nXDU = ((int) dstSpinControl.getCur() * -1 << 1) * 200;

			pDetailSet.setInt(16388, 4, nXDU);
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	/** Indent - Normal */
	public class AlignNormalRadioActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Normal indent: the spin is zeroed and disabled, and 16388 is written as 0 with 16480
			// set to 4.
			Radio src = (Radio) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			// Spin changes happen before the action checks, so they stay even if the run stops
			// early.
			dstSpinControl.setCur(0.0);
			dstSpinControl.setControlEnabled(false);

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.invalidateView();

			// 0 is written directly, without going through the spin.
			pDetailSet.setInt(16388, 4, 0);
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);
			return false;
		}
	}

	/** Indent First Line Combo */
	public class FirstLineOptionComboActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Index 0 behaves like the normal radio. Any other index primes the spin like the
			// positive and negative radios and writes its value, negated for index 2. Unlike the
			// radios, it refreshes the whole view afterwards.
			Combo src = (Combo) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			// Read before the action checks; an empty combo (-1) takes the else branch like a
			// positive choice.
			int sel = src.getSelectedIndex();

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;
			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.invalidateView();

			if (sel == 0) // normal: no indent
			{
				dstSpinControl.setCur(0.0);
				dstSpinControl.setControlEnabled(false);

				pDetailSet.setInt(16388, 4, 0);
				pDetailSet.setInt(16480, 8, 4);
			} else {
				dstSpinControl.getCur();

				HncParameterSet _Item = pDetailSet;
				// Same priming as the radio actors, used only when the loaded set has 16388.
				if (_Item.itemExists(16388)) {
					int nXDU = _Item.getInt(16388) / 200 >> 1;
					int sel_Prev;

					if (nXDU == 0)
						sel_Prev = 0;
					else
						sel_Prev = nXDU < 0 ? 2 : 1;

					if (sel_Prev == 0)
						dstSpinControl.setCur(sel_Prev == 2 ? -10 : 10);
					else {
						int valueI = _Item.getInt(16388) / 200 >> 1;
						dstSpinControl.setCur(sel_Prev == 2 ? valueI * -1 : valueI);
					}
				}

				dstSpinControl.invalidateView();

				int valueI = (int) dstSpinControl.getCur();

				if (sel == 2)
					valueI *= -1;

				// Example: index 1 with spin 4 writes 1600, and index 2 writes -1600.
				int nXDU1 = (valueI << 1) * 200;

				pDetailSet.setInt(16388, 4, nXDU1);
				pDetailSet.setInt(16480, 8, 4);
			}

			pCurAction.execute(pParaset);
			m_activity.updateViewAll();
			return false;
		}
	}

	public class CharUnderLineComboActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Sets the underline type from the combo index into 16504 of sub-set 23042, with the
			// swapped underline picker colour in 16510 and mask 28672 (0x7000).
			Combo src = (Combo) iparam;

			if (m_Activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_Activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			if (pParaset.getItemSet(23041) == null)
				return false;

			HncParameterSet pCharSet = pParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			// The colour comes from the underline picker, not from the underline colour button.
			ColorPickerCtrl pColorPickerCtrl = (ColorPickerCtrl) m_view
					.findById(R.id.IDC_WS_COLORPICKER_UnderLine);
			Button pTextMoreBtn = (Button) m_view
					.findById(R.id.IDC_WS_BTN_Char_UnderLine);

			int color = pColorPickerCtrl.getColor();
			int _color = getRGBColor(color);

			int nCmbTypeID = R.id.IDC_WS_COMBO_UnderLine_Type;
			int nLstShapeID = R.id.IDC_WS_LIST_UnderLine_Shape;
			int nCBtnColr = R.id.IDC_WS_COLORBTN_UnderLine;

			Combo pUnderLineType = (Combo) m_view.findById(nCmbTypeID);
			List pUnderLineShape = (List) m_view.findById(nLstShapeID);
			ColorButton pUnderLineColor = (ColorButton) m_view
					.findById(nCBtnColr);

			// Index 0 unchecks the underline button and disables the type, shape and colour
			// controls. Any other index checks the button but leaves the enabled state of those
			// controls unchanged.
			if (src.getSelectedIndex() == 0) {
				pTextMoreBtn.setChecked(false);
				pUnderLineType.setControlEnabled(false);
				pUnderLineShape.setControlEnabled(false);
				pUnderLineColor.setControlEnabled(false);

			} else {
				pTextMoreBtn.setChecked(true);
			}

			// The combo index is written as the type, so index 0 writes 0.
			pCharSet.setUInt(16504, 6, src.getSelectedIndex());
			pCharSet.setUInt(16510, 8, _color);

			// underline type | shape | color
			int idVal = 28672;
			// 28672 = 0x7000, the OR of the three underline HCSM bits.
			pCharSet.setInt(16481, 8, idVal);
			pParaset.setInt(23075, 2, 1);

			pCurAction.execute(pParaset);

			m_Activity.updateViewAll();

			return false;
		}

	}

	public class CharUnderLineBtnActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Toggles the underline. Turning it on selects type 1 and shape 0 and enables the
			// controls; turning it off selects 0 and disables them. The items then follow the
			// controls.
			Button src = (Button) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			/**
			 * Load parameter set for cell format
			 */
			HclAppAction pCurAction = m_activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;

			HncParameterSet pCharSet = pParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();

			int nCmbTypeID = R.id.IDC_WS_COMBO_UnderLine_Type;
			int nLstShapeID = R.id.IDC_WS_LIST_UnderLine_Shape;
			int nCBtnColr = R.id.IDC_WS_COLORBTN_UnderLine;
			int nTextColr = R.id.IDC_WS_COLORBTN_TextColor;

			// The four controls are looked up by resource id on the selected workspace item.
			Combo pUnderLineType = (Combo) m_view.findById(nCmbTypeID);
			List pUnderLineShape = (List) m_view.findById(nLstShapeID);
			ColorButton pUnderLineColor = (ColorButton) m_view
					.findById(nCBtnColr);
			ColorButton pTextColor = (ColorButton) m_view.findById(nTextColr);

			// The control states are set first, because the items below read the type and shape
			// back from them.
			if (src.getChecked() == true) {
				pUnderLineType.setSelectedIndex(1);
				pUnderLineShape.setSelectedIndex(0);

				pUnderLineType.setControlEnabled(true);
				pUnderLineShape.setControlEnabled(true);
				pUnderLineColor.setControlEnabled(true);
			} else {
				pUnderLineType.setSelectedIndex(0);
				pUnderLineShape.setSelectedIndex(0);

				pUnderLineType.setControlEnabled(false);
				pUnderLineShape.setControlEnabled(false);
				pUnderLineColor.setControlEnabled(false);
			}

			int color, _color = 0;
			int idVal = HCSM_UNDERLINETYPE | HCSM_UNDERLINESHAPE
					| HCSM_UNDERLINECOLOR;

			if (src.getChecked() == true) {
				// The underline colour comes from the text colour button, not from the underline
				// colour button.
				color = pTextColor.getColor();
				_color = getRGBColor(color);

				// The type written is the one just selected above, 1 when turning on.
				pCharSet.setUInt(16504, 6, pUnderLineType.getSelectedIndex());
				pCharSet.setUInt(16510, 8, _color);
				// Example: with shape index 0 this writes 1. Turning the underline on also writes
				// 16497 = 0 and black 16498 into sub-set 23041, which turns off any account line,
				// just as the account-line actor zeroes the underline items.
				pCharSet.setUInt(16509, 6,
						pUnderLineShape.getSelectedIndex() + 1);

				pCategorySet.setUInt(16497, 6, 0);
				pCategorySet.setUInt(16498, 6, Color.rgb(0, 0, 0));
			} else {
				pCharSet.setUInt(16504, 6, 0);
				pCharSet.setUInt(16510, 8, 0);
				pCharSet.setUInt(16509, 6, 0);
			}

			pCharSet.setInt(16481, 8, idVal);
			pParaset.setInt(23075, 2, 1);

			pCurAction.execute(pParaset);

			m_Activity.updateViewAll();
			return false;
		}
	}

	public class CharUnderLineColorPickActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Changes only the underline colour. The button mirrors the raw picker colour when it
			// is a ColorButton, and 16510 gets the swapped colour with mask 28672.
			ColorPickerCtrl src = (ColorPickerCtrl) iparam;

			if (m_Activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_Activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			if (pParaset.getItemSet(23041) == null)
				return false;

			// get character set
			HncParameterSet pCharSet = pParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();

			// Type-tested before the cast, so a different control under that id is skipped instead
			// of throwing.
			IView coloButtonCtrl = m_view
					.findById(R.id.IDC_WS_COLORBTN_UnderLine);

			if (coloButtonCtrl instanceof ColorButton) {
				ColorButton pButton = (ColorButton) coloButtonCtrl;
				pButton.setColor(src.getColor());
			}

			int color = src.getColor();
			int _color = getRGBColor(color);

			pCharSet.setUInt(16510, 8, _color);

			// underline type | shape | color
			pCharSet.setInt(16481, 8, 28672);
			pParaset.setInt(23075, 2, 1);
			pCurAction.execute(pParaset);

			return false;
		}

	}

	/**
	 * Character Text Color
	 */
	public class CharTextColorBtnActor extends Actor {
		/**
		 * Every callback returns false; the text colour is applied by CharTextColorPickActor.
		 */
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			return false;
		}
	}

	/**
	 * Applies the text colour from the picker. For chart text the raw colour goes to item 28678 of
	 * action 45806's set. Otherwise the swapped colour is stored as application property 100 and
	 * action 53982 is executed with a set of its own id. The text colour button mirrors the raw
	 * colour in both cases, and the view is refreshed.
	 */
	public class CharTextColorPickActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			ColorPickerCtrl src = (ColorPickerCtrl) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			ColorButton textColor = (ColorButton) m_view
					.findById(R.id.IDC_WS_COLORBTN_TextColor);
			// The branch is chosen by the activity's chart-text test, as in the auto-colour actor.
			if (m_activity.IsChartTextProperty()) {
				HclAppAction pCurAction = m_activity.mHclViewLayout
						.createAction(45806);
				HncParameterSet pParaSet = new HncParameterSet(2119);
				pCurAction.isDefault(pParaSet);

				int color = src.getColor();
				textColor.setColor(color);
				pParaSet.setInt(28678, 4, color);
				pCurAction.execute(pParaSet);
			} else {
				HclAppAction pCurAction = m_activity.mHclViewLayout
						.createAction(53982);
				if (pCurAction == null)
					return false;

				HncParameterSet pParaSet = new HncParameterSet(
						pCurAction.getSetId());

				// In this branch only the value in property 100 is swapped; the button shows the
				// raw colour.
				int color = src.getColor();
				int _color = getRGBColor(color);
				textColor.setColor(color);

				// The colour reaches action 53982 through this property, not through the executed
				// set.
				m_activity.mHclViewLayout.app.setProperty(100, _color);

				pCurAction.execute(pParaSet);
			}

			m_activity.updateViewAll();
			return false;
		}
	}

	/**
	 * Every callback returns false; the text background colour is applied by
	 * CharTextBackColorPickActor.
	 */
	public class CharTextBackColorBtnActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			return false;
		}
	}

	public class CharTextBackColorPickActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			// Writes the swapped text background colour to 16508 of sub-set 23042 with mask 2048,
			// and mirrors the raw colour on the background button.
			ColorPickerCtrl src = (ColorPickerCtrl) iparam;

			if (m_Activity == null)
				return false;

			// Load parameter set for cell format
			HclAppAction pCurAction = m_Activity.mHclViewLayout
					.createAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pCellFormatParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pCellFormatParaset))
				return false;

			if (pCellFormatParaset.getItemSet(23041) == null)
				return false;

			HncParameterSet pParaset = pCellFormatParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();

			// The button is looked up by resource id on the selected workspace item.
			ColorButton pButton = (ColorButton) m_view
					.findById(R.id.IDC_WS_COLORBTN_TextBackColor);

			int color = src.getColor();
			int _color = getRGBColor(color);
			pButton.setColor(color);

			// The same item and mask pair that the no-colour actor writes with -1.
			pParaset.setUInt(16508, 8, _color);
			pParaset.setInt(16481, 8, 2048);

			pCellFormatParaset.setInt(23075, 2, 1);
			pCurAction.execute(pCellFormatParaset);
			return false;
		}
	}
	
	/*
	 * 밑줄 모양선택
	 */
	public class CharUnderLineListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {

			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
				
			// Applies the underline shape from the list. The type comes from the underline type
			// combo into 16504, the swapped underline picker colour into 16510, and the shape
			// index plus one into 16509, with mask 0x7000.
			List UnderLineTypeListCtrl = (List)icontrol;
			
			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			if(!action.isDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word UnderLineType combo list
	        int nUnderLine_Type = R.id.IDC_WS_COMBO_UnderLine_Type;
	        //word UnderLine color
	        int nUnderLineColor = R.id.IDC_WS_COLORPICKER_UnderLine;
	        
	        

	        // The type combo and the colour picker are read from the selected workspace item; the
	        // clicked list supplies the shape.
	        Combo UnderLineTypeComboCtrl = (Combo)dlg.findById(nUnderLine_Type);
	        
	        ColorPickerCtrl UnderLineColorCtrl = (ColorPickerCtrl)dlg.findById(nUnderLineColor);

	        int color = UnderLineColorCtrl.getColor();
            int rgbColor = getRGBColor(color);
	        
        	// The combo index is written as the type; the list index plus one as the shape, so the
        	// first shape writes 1.
        	setCharInfo.setInt(16504, 6, UnderLineTypeComboCtrl.getSelectedIndex());
        	setCharInfo.setInt(16510, 8, rgbColor);
        	setCharInfo.setInt(16509, 6, UnderLineTypeListCtrl.getSelectedIndex()+1);
        	setCharInfo.setInt(16481, 8, 0x7000);

	        pset.setInt(23075, 2, 1);
	        action.execute(pset);
		
			return false;
		}
	}

	/*
	 *  글자 취소선모양 클릭
	 */
	public class CharStrikeOutTypeBtnActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			// Toggles strike-out. Turning it on selects the first shape and enables the shape list
			// and colour button; turning it off disables them. The items then get 1, the shape
			// index plus one and the swapped text colour, or all zeros.
			Button StrikeOutTyoeButtonCtrl = (Button)icontrol;
			
			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			if(!action.isDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word StrikeOutType combo list
	        int nStrikeOutShape = R.id.IDC_WS_LIST_CancleLine_StrikeOut_Shape;
	        //word StrikeOutColor
	        int nStrikeOutColor = R.id.IDC_WS_COLORBTN_StrikeOut;
	        //word text color
	        int nShadeOutColor = R.id.IDC_WS_COLORBTN_TextColor;
			
	        // Shape list and colour button are looked up by resource id; the colour button is held
	        // as a Button.
	        List StrikeOutTypeListCtrl = (List)dlg.findById(nStrikeOutShape);
	        Button StrikeOutColorButtonCtrl = (ColorButton)dlg.findById(nStrikeOutColor);
	        ColorButton ShadeOutColorButtonCtrl = (ColorButton)dlg.findById(nShadeOutColor);

	        // Turning on always resets the shape to the first entry, so 16519 becomes 1 below.
	        if(StrikeOutTyoeButtonCtrl.getChecked() == true)
	        {
	            StrikeOutTypeListCtrl.setSelectedIndex(0);
	            StrikeOutTypeListCtrl.setControlEnabled(true);
	            StrikeOutColorButtonCtrl.setControlEnabled(true);
	        }
	        else
	        {
	        	StrikeOutTypeListCtrl.setControlEnabled(false);
	        	StrikeOutColorButtonCtrl.setControlEnabled(false);
	        }
	        
	        
	        if(StrikeOutTyoeButtonCtrl.getChecked() == true)
	        {

	            
	            // The colour is read from the text colour button, not from the strike-out colour
	            // button.
	            int color = ShadeOutColorButtonCtrl.getColor();
	            int rgbColor = getRGBColor(color);
	            
	            setCharInfo.setInt(16514, 6, 1);
	            setCharInfo.setInt(16519, 6, StrikeOutTypeListCtrl.getSelectedIndex() +1 );
	            setCharInfo.setInt(16520, 6, rgbColor);
	        }
	        else
	        {
	        	setCharInfo.setInt(16514, 6, 0);
	        	setCharInfo.setInt(16519, 6, 0);
	        	setCharInfo.setInt(16520, 6, 0);
	        }
	        // 0xD00000, the OR of the three strike-out HCSM bits.
	        setCharInfo.setInt(16481, 8, 0xD00000);

	        pset.setInt(23075, 2, 1);
	        action.execute(pset);
	        
	        m_Activity.updateViewAll();
			return false;
		}
	}
	
	/*
	 * 글자 취소선 대쉬 스타일 
	 */
	public class CharStrikeOutTypeListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
	        
			// Applies the strike-out shape from the list together with the swapped strike-out
			// picker colour; the mask comes from mMask.
			List StrikeOutTypeListCtrl = (List)icontrol;

			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			if(!action.isDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word StrikeOutColor
	        int nStrikeOutColor = R.id.IDC_WS_COLORPICKER_StrikeOut;

	        // The colour is taken from the strike-out picker rather than a button.
	        ColorPickerCtrl StrikeOutColorPickerCtrl = (ColorPickerCtrl)dlg.findById(nStrikeOutColor);

	            
	        // ORed without clearing first. Since only the three strike-out bits are ever set,
	        // mMask is 0xD00000 after this whatever it held before.
	        mMask |= HCSM_STRIKEOUTTYPE;
	        mMask |= HCSM_STRIKEOUTSHAPE;
	        mMask |= HCSM_STRIKEOUTCOLOR;
	            
	        int color = StrikeOutColorPickerCtrl.getColor();
            int rgbColor = getRGBColor(color);
	        
        	setCharInfo.setInt(16514, 6, 1);
        	setCharInfo.setInt(16519, 6, StrikeOutTypeListCtrl.getSelectedIndex() +1 );
        	setCharInfo.setInt(16520, 6, rgbColor);
        	setCharInfo.setInt(16481, 8, mMask );

	        pset.setInt(23075, 2, 1);
	        action.execute(pset);

			return false;
		}
	}
	
	/*
	 * 글자 취소선 색선택 
	 */
	public class CharStrikeOutTypeColorPickActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			// Changes the strike-out colour. The button mirrors the raw picker colour, 16514 is
			// set to 1 and 16520 gets the swapped colour; the shape item 16519 is not written.
			ColorPickerCtrl StrikeOutColorPickerCtrl = (ColorPickerCtrl)icontrol;
			
			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			action.isDefault(pset);
			if(!action.isDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word StrikeOutColor
	        int nStrikeOutColor = R.id.IDC_WS_COLORBTN_StrikeOut;
	        
	        ColorButton StrikeOutColorButtonCtrl = (ColorButton)dlg.findById(nStrikeOutColor);
	        
	        // Reset before ORing, so the mask is built fresh as 0xD00000.
	        mMask = 0;
	        mMask |= HCSM_STRIKEOUTTYPE;
	        mMask |= HCSM_STRIKEOUTSHAPE;
	        mMask |= HCSM_STRIKEOUTCOLOR;
	            
	        int color = StrikeOutColorPickerCtrl.getColor();
	        // The button shows the raw colour; only the stored value is swapped.
	        StrikeOutColorButtonCtrl.setColor(color);
            int rgbColor = getRGBColor(color);
	        
        	setCharInfo.setInt(16514, 6, 1);
        	setCharInfo.setInt(16520, 6, rgbColor);
        	setCharInfo.setInt(16481, 8, mMask );

	        pset.setInt(23075, 2, 1);
	        action.execute(pset);
		
			return false;
		}
	}
	
	
	
//////////////////////////////////////////////////////////////////글자 수식 끝////////////////////////////////////////////////////////////////////////	
	/*	
	 * 
	 *  셀 속성 사용자 지정 탭
	 * 
	 */
	
//////////////////////////////////////////////////////////////////셀 서식 사용자지정 추가버튼 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatUserAddBtnActor extends Actor {

		/**
		 * Set in run and used by FormatExecute, so FormatExecute must not be called before run has
		 * filled them.
		 */
		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;

		/**
		 * Applies a format string: 23073 of the outer set and 16705 of sub-set 23041 are set to 1
		 * and the text goes to 16449. An empty string does nothing. The other format actors and
		 * CellFormatWSActor.FormatExecute follow the same pattern.
		 */
		public void FormatExecute(String strFormat)
		{
			if(strFormat.isEmpty())
				return ;

			set.setInt(23073, 2, 1);
			m_SetFormatInfo.setInt(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {

			// Outside the phone skin, the text of the format edit is added to the list, applied
			// and selected. On the phone skin a separate input view is opened and this actor does
			// nothing else.
			if(!icontrol.getSkin().isPhoneUI())
			{
				Button AddBtnCtrl = (Button)icontrol;
				Context context = AddBtnCtrl.getContext();
				
				HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
				if(Activty == null)
					return false;

				// Stored in a field for FormatExecute.
				action = Activty.mHclViewLayout.createAction(53889);
				if(action==null)
					return false;
				
				set = new HncParameterSet(1098);
				action.isDefault(set);
				
				if(set==null)
					return false;

				m_SetFormatInfo = set.getItemSet(23041);
				
				if(m_SetFormatInfo == null)
					return false;
				
				StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
				
				CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

				// List, edit and Delete button are found in the selected workspace item; Delete is
				// resolved through a string id.
				IConnectListWithCombo CustomFormat = (IConnectListWithCombo)dlg.findById(R.id.IDC_WS_LIST_UserFormat_Type);
				Edit InputFormat = (Edit)dlg.findById(R.id.IDC_WS_EDIT_Userformat);
		        Button DeleteBtnCtrl = (Button)dlg.findById(m_StringManager.getIdByString(context,"{IDS_Delete}")); 
				
				// An empty edit adds nothing, but the Delete state below is still recomputed.
				if(InputFormat.getEditText().toString().isEmpty()==false)
				{

					CustomFormat.addItem(InputFormat.getEditText().toString());
					FormatExecute(InputFormat.getEditText().toString());
					// The new entry is selected and, when the control is a List, scrolled into
					// view. Add is then disabled, and the text watcher keeps it disabled while the
					// text matches a list item.
					CustomFormat.setSelectedIndex(CustomFormat.getCount()-1);
					
					if(CustomFormat instanceof List)
							((List)CustomFormat).scrollToIndex(CustomFormat.getCount()-1);
					
					AddBtnCtrl.setControlEnabled(false);
				}
				
				// Delete is enabled once the list holds at least GetCustomListCount() items.
				// Example for en: 43 items enable it and 42 disable it.
				if(GetCustomListCount() > CustomFormat.getCount())
				{
					DeleteBtnCtrl.setControlEnabled(false);
				} else
					DeleteBtnCtrl.setControlEnabled(true);
			} else
			{
				// On the phone skin the clicked button is handed to the input view, which is shown
				// at once.
				CellFormatUserDefineInputTextView mView = new CellFormatUserDefineInputTextView(icontrol.getViewContext(), (Button)icontrol);
				mView.show();
			}
			return false;
		}
	}
	
//////////////////////////////////////////////////////////////////셀 서식 사용자지정 삭제버튼 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatUserDeleteBtnActor extends Actor {

		/**
		 * The document is fetched in the instance initializer, so the frame activity must exist
		 * when this actor is constructed.
		 */
		private HclDoc m_Doc;
		{
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			
			m_Doc = Activty.mHclViewLayout.doc;
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			// The clicked button is the Delete button; it is disabled again at the end.
			Button DeleteBtnCtrl = (Button)icontrol;
			
			Context context = DeleteBtnCtrl.getContext();
			
			StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
			CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			
			IConnectListWithCombo CustomFormat = (IConnectListWithCombo)dlg.findById(R.id.IDC_WS_LIST_UserFormat_Type);
			Edit InputFormat = (Edit)dlg.findById(R.id.IDC_WS_EDIT_Userformat);
			
			// The selected text is removed from the list and then from the document's value
			// formats. Each loop stops at the first match, so with duplicates only one copy is
			// removed from each.
			String format = CustomFormat.getItem(CustomFormat.getSelectedIndex());
			for(int i=0; i<CustomFormat.getCount();i++)
			{
				if(CustomFormat.getItem(i).equals(format))
				{
					// The list entry is removed before the document is searched.
					CustomFormat.removeItemByIndex(i);
					int nCount = m_Doc.getValueFormats();
					
					// 문서의 사용자 서식 목록에서도 같은 서식 하나를 삭제
					for (int j = 0 ; j < nCount ; j++)
					{
						// Formats are read by index with the arguments "" and 1024, as in
						// InitFormatUseDefine.
						String itemStr = m_Doc.getValueFormat(j,"",1024);
						if(itemStr.equals(format) == true)
						{
							m_Doc.deleteValueFormat(j);
							break;
						}
					}
		            
					break;
				}
			}
			// Afterwards the first entry is selected, its text copied to the edit when present,
			// and Delete disabled. Index 0 lies below GetCustomListCount(), which matches the rule
			// the list actor applies.
			CustomFormat.setSelectedIndex(0);
			String CurItem = CustomFormat.getItem(0);
			if(CurItem != null)
			InputFormat.setEditText(CurItem);
			DeleteBtnCtrl.setControlEnabled(false);
			return false;
		}
	}
	
//////////////////////////////////////////////////////////////////셀 서식 사용자지정 리스트 콤보박스 리스너////////////////////////////////////////////////////////////////////////		
	public class CellFormatUserDefineListActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;

		public void FormatExecute(String strFormat)
		{
			if(strFormat == null)
				return ;

			if(strFormat.toString().isEmpty())
				return ;

			set.setInt(23073, 2, 1);
			m_SetFormatInfo.setInt(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			// Applies a user-defined format chosen in the list. Its text is copied to the edit,
			// the Delete button is set from the index boundary, and the format is applied.
			IConnectListWithCombo CustomFormat = (IConnectListWithCombo)icontrol;

			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			// Filled by isDefault and stored for FormatExecute.
			set = new HncParameterSet(1098);
			action.isDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;

	        Context viewcontext = icontrol.getViewContext();
			StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
			CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			
			Edit InputFormat = (Edit)dlg.findById(R.id.IDC_WS_EDIT_Userformat);
	        Button DeleteBtnCtrl = (Button)dlg.findById(m_StringManager.getIdByString(viewcontext,"{IDS_Delete}"));
	        
	        // The selected item is looked up by index; FormatExecute here also guards against a
	        // null item.
	        String format = CustomFormat.getItem(CustomFormat.getSelectedIndex());

	        InputFormat.setEditText(format);
	        
    	
	        // Delete stays disabled for every index below GetCustomListCount(). With a count of 5,
	        // indices 0 to 4 disable it and 5 enables it.
	        if(CustomFormat.getSelectedIndex() < GetCustomListCount())
	        {
	            DeleteBtnCtrl.setControlEnabled(false);
	        }
	        else
	        {
	        	
	            DeleteBtnCtrl.setControlEnabled(true);
	        }
	        

	        FormatExecute(format);
	        
			return false;
		}
	}	

//////////////////////////////////////////////////////////////////셀 서식 기타 포맷 리스트 콤보박스 리스너////////////////////////////////////////////////////////////////////////			
	public class CellFormatEtcListActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;

		public void FormatExecute(String strFormat)
		{
			if(strFormat.toString().isEmpty())
				return ;

			set.setInt(23073, 2, 1);
			m_SetFormatInfo.setInt(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			// Applies the entry of the other-format list: the document maps the list index to a
			// format string through getEtcFormatString.
			IConnectListWithCombo etcList = (IConnectListWithCombo)icontrol;

			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			// Action and set are kept in fields for FormatExecute, as in the other format actors.
			action = Activty.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.isDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			HCell cellActivty = (HCell)FrameEngine.getInstance().getFrameActivity();
	        HclDoc m_Doc = cellActivty.mHclViewLayout.doc;
	        
	        // The same index is what InitFormatEtc restores when the category is shown again.
	        FormatExecute(m_Doc.getEtcFormatString(etcList.getSelectedIndex()));
	        
			return false;
		}
	}	
	
//////////////////////////////////////////////////////////////////셀 서식 지수 스핀 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatExponentSpinActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;
		private HclDoc m_Doc;
		{
			// The document is captured at construction; the spin value selects the exponent format
			// through getExponentFormatString.
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			
			m_Doc = Activty.mHclViewLayout.doc;
		}
		
		public void FormatExecute(String strFormat)
		{
			if(strFormat.isEmpty())
				return ;

			set.setInt(23073, 2, 1);
			m_SetFormatInfo.setInt(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		

		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			Spin ExponentSpinCtrl = (Spin)icontrol;
			
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			// Standard preamble; its fields feed FormatExecute.
			action = Activty.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.isDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			// The spin value is cast to int, which drops any fraction.
			FormatExecute(m_Doc.getExponentFormatString((int)ExponentSpinCtrl.getCur()));
			
			return false;
		}
	}	
	

//////////////////////////////////////////////////////////////////셀 서식 분수 리스트 콤보박스 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatFractionListActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;
		
		public void FormatExecute(String strFormat)
		{
			if(strFormat.toString().isEmpty())
				return ;

			set.setInt(23073, 2, 1);
			m_SetFormatInfo.setInt(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			// Applies the fraction list entry: the list index selects a format through
			// getFractionFormatItem, the same index InitFormatFraction restores.
			IConnectListWithCombo etcList = (IConnectListWithCombo)icontrol;

			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.isDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			HCell cellActivty = (HCell)FrameEngine.getInstance().getFrameActivity();
	        HclDoc m_Doc = cellActivty.mHclViewLayout.doc;
	        
	        // The index matches the caption order built by initCellFormatFraction.
	        FormatExecute(m_Doc.getFractionFormatItem(etcList.getSelectedIndex()));
	        
			return false;
		}
	}	

//////////////////////////////////////////////////////////////////셀 서식 퍼센트 스핀 리스너////////////////////////////////////////////////////////////////////////
	public class CellFormatPercentSpinActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;
		private HclDoc m_Doc;
		{
			// The document is captured at construction; the spin value selects the percent format
			// through getPercentFormatString.
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			
			m_Doc = Activty.mHclViewLayout.doc;
		}
		
		public void FormatExecute(String strFormat)
		{
			if(strFormat.isEmpty())
				return ;

			set.setInt(23073, 2, 1);
			m_SetFormatInfo.setInt(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			Spin PercentSpinCtrl = (Spin)icontrol;
			
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			// Standard preamble before the spin value is used.
			action = Activty.mHclViewLayout.createAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.isDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			// The spin value is cast to int before the lookup.
			FormatExecute(m_Doc.getPercentFormatString((int)PercentSpinCtrl.getCur()));
			return false;
		}
	}
    /**
     * Number list actor: recomputes the number format from the minus-style index, the decimal
     * places spin and the comma check, and applies it.
     */
    public class CellFormatNumberListActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        /**
         * Read from the frame activity at construction, so the activity must exist then.
         */
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {

            return false;
        }

        @Override
        public boolean run(IControl control) {
            IConnectListWithCombo m_List = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null)
                return false;
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null)
                return false;

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null)
                return false;

            // The control is also cast to List here, so it must be a List and not only an
            // IConnectListWithCombo.
            Context context = ((List) control).getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Check m_CheckBox = (Check) compositeControl.findById(sm.getIdByString(context,
                    "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"));
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Number_Point);
            // Only state 1 counts as using the separator; state 2 or any other state means no
            // separator.
            boolean bComma = m_CheckBox.getControlChecked() == 1;

            // Minus style, decimal places and separator flag together determine the number format
            // string.
            String numberFormatString = m_Doc.getNumberFormatString(m_List.getSelectedIndex(), (int)m_Spin.getCur(), bComma);
            FormatExecute(numberFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Number decimal spin: applies the new format and rebuilds the minus preview list for the new
     * number of places.
     */
    public class CellFormatNumberSpinActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Spin m_Spin = (Spin)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null)
                return false;
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null)
                return false;

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null)
                return false;

            Context context = m_Spin.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The minus list is fetched by resource id; the comma check is found through a string
            // id.
            List m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Number_Minus);
            int controlChecked = ((Check) compositeControl.findById(sm.getIdByString(context,
                    "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"))).getControlChecked();
            boolean bComma = false;
            if(controlChecked == 1)
                bComma = true;

            // The format string is taken before the list is rebuilt. initMinusList restores the
            // selected index, so the preview and the format use the same minus style.
            String numberFormatString = m_Doc.getNumberFormatString(m_List.getSelectedIndex(), (int)m_Spin.getCur(), bComma);
            initCellFormatValueNumber(bComma, (int)m_Spin.getCur(), m_Spin.getViewContext(), m_List);
            FormatExecute(numberFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Comma check counterpart: the same recompute and list rebuild, with the separator read from
     * the clicked Check.
     */
    public class CellFormatNumberCheckActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Check m_CheckBox = (Check)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_CheckBox.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // Minus list and decimal spin are read from the panel; the clicked Check supplies the
            // separator.
            List m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Number_Minus);
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Number_Point);
            boolean bComma = false;
            if(m_CheckBox.getControlChecked() == 1)
                bComma = true;

            String numberFormatString = m_Doc.getNumberFormatString(m_List.getSelectedIndex(), (int)m_Spin.getCur(), bComma);
            initCellFormatValueNumber(bComma, (int)m_Spin.getCur(), m_Spin.getViewContext(), m_List);
            FormatExecute(numberFormatString);

            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Currency minus list: applies getCurrencyFormatString with the minus index, the symbol combo
     * index, 0 and the decimal places.
     */
    public class CellFormatCurrencyMinusListActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            IConnectListWithCombo m_List = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = ((List) control).getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The symbol combo and decimal spin are read from the selected workspace item.
            Combo m_Combo = (Combo) compositeControl.findById(R.id.IDC_WS_COMBO_Currency_Symbol);
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Currency_Point);
            String currencyFormatString = m_Doc.getCurrencyFormatString(m_List.getSelectedIndex(), m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            FormatExecute(currencyFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Currency symbol combo: besides applying the format, it rebuilds the minus preview list so
     * its entries show the newly chosen symbol.
     */
    public class CellFormatCurrencySymbolComboActor extends Actor {
        private List m_List;
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Combo m_Combo = (Combo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_Combo.getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // Stored in a field, then used for both the format and the rebuild.
            m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Currency_Minus);
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Currency_Point);
            String currencyFormatString = m_Doc.getCurrencyFormatString(m_List.getSelectedIndex(), m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            // The combo index doubles as nAttribute, the index initCellFormatValueCurrency uses to
            // fetch the symbol text.
            initCellFormatValueCurrency((int)m_Spin.getCur(), m_List.getContext(), m_List, m_Combo.getSelectedIndex());
            FormatExecute(currencyFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Currency decimal spin: the same work as the symbol combo actor, driven by the spin.
     */
    public class CellFormatCurrencySpinActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Spin m_Spin = (Spin)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_Spin.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The minus list and symbol combo are read from the panel, the decimals from the
            // clicked spin.
            List m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Currency_Minus);
            Combo m_Combo = (Combo) compositeControl.findById(R.id.IDC_WS_COMBO_Currency_Symbol);
            String numberFormatString = m_Doc.getCurrencyFormatString(m_List.getSelectedIndex(), m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            initCellFormatValueCurrency((int)m_Spin.getCur(), m_Spin.getViewContext(), m_List, m_Combo.getSelectedIndex());
            FormatExecute(numberFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Accounting symbol combo: applies getAccountFormatString with the symbol index, 0 and the
     * accounting decimal places.
     */
    public class CellFormatAccountSymbolComboActor extends Actor {
        private Combo mCombo = null;
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            mCombo = (Combo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = mCombo.getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The decimal spin is read from the selected workspace item.
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Account_Point);
            String accountFormatString = doc.getAccountFormatString(mCombo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            FormatExecute(accountFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Accounting decimal spin counterpart, reading the symbol from IDC_WS_COMBO_Symbol.
     */
    public class CellFormatAccountSpinActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Spin m_Spin = (Spin)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_Spin.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The symbol combo is the same control InitFormatAccount fills.
            Combo m_Combo = (Combo) compositeControl.findById(R.id.IDC_WS_COMBO_Symbol);
            String accountFormatString = m_Doc.getAccountFormatString(m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            FormatExecute(accountFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Date list: picks a date format for either the device locale or the document locale and
     * applies it.
     */
    public class CellFormatDateListActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            IConnectListWithCombo m_List = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            HclDoc doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            // The document's own locale id, compared with the device's below.
            int cLang = doc.getLocaleLCID();
            int num = 0;
            if (cLang != GetLocaleLCID()) { // 문서 로케일이 현재 로케일과 다르면 목록 인덱스에 2를 더함
                num = 2;
            } else {
                cLang = GetLocaleLCID();
            }

            // Example: a document locale id of sJPN on a ko device sends sJPN with index 2 for the
            // first entry, while matching locales send the device id with the index unchanged.
            // InitFormatDate fills this list from the device locale id without the offset.
            String dateFormatString = doc.getDateFormatString(cLang, num + m_List.getSelectedIndex());
            FormatExecute(dateFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    public class CellFormatLocateListActor extends Actor {
        private IConnectListWithCombo mList = null;
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            mList = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.createAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            // Same comparison as the date actor, applied to time formats.
            int cLang = m_Doc.getLocaleLCID();
            int num = 0;
            if (cLang != GetLocaleLCID()) { // 문서 로케일이 현재 로케일과 다르면 목록 인덱스에 1을 더함
                num = 1;
            } else {
                cLang = GetLocaleLCID();
            }

            // Example: the first entry on mismatched locales asks for index 1 of the document
            // locale's time formats.
            String timeFormatString = m_Doc.getTimeFormatString(cLang, num + mList.getSelectedIndex());
            FormatExecute(timeFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * Drives the category combo of the cell-format panel. Show loads the selection's format, hides
     * every category page, initialises and shows the page for the chosen category, and applies
     * that category's format string. action and set are created on the first Show and reused,
     * refilled by isDefault on each call.
     */
    public class CellFormatWSActor extends Actor {
        private Context mContext = null;
        private HclDoc m_Doc;
        private HncParameterSet m_SetFormatInfo;
        private boolean m_b1000UnitComma = false;
        public HncParameterSet set = null;
        public HclAppAction action = null;

        private LinearPanel m_GeneralPageLinear = null;
        private LinearPanel m_NumberPageLinear = null;
        private LinearPanel m_CurrencyPageLinear = null;
        private LinearPanel m_AccountPageLinear = null;
        private LinearPanel m_DatePageLinear = null;
        private LinearPanel m_TimePageLinear = null;
        private LinearPanel m_PercentPageLinear = null;
        private LinearPanel m_FractionPageLinear = null;
        private LinearPanel m_ExponentPageLinear = null;
        private LinearPanel m_StringPageLinear = null;
        private LinearPanel m_EtcPageLinear = null;
        private LinearPanel m_UserDefinePageLinear = null;
        /**
         * Edit that already has the TextWatcher. InitFormatUseDefine compares against it so a
         * repeated Show does not add a second listener to the same edit.
         */
        private Edit m_WatchedEdit = null;

        public CellFormatWSActor() {
            // The document is read from the frame activity when the actor is constructed.
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
        }


        /**
         * A null or empty string is ignored, so an unknown category, which yields an empty string,
         * leaves the format unchanged.
         */
        public void FormatExecute(String pFormatStr) {
            if (pFormatStr == null || pFormatStr.isEmpty()) {
                return;
            }
            set.setInt(23073, 2, 1);

            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, pFormatStr);

            action.execute(set);
        }

        /**
         * Builds the fraction list captions by splitting the IDS_FORMAT_FRACTION resource on ';';
         * a missing resource gives an empty source. Each caption's position is the index the
         * fraction list actor passes to getFractionFormatItem.
         */
        public DataSource initCellFormatFraction()
        {
            int i = 0;

            HCell mMain = (HCell) FrameEngine.getInstance().getFrameActivity();
            DataSource source = new DataSource("FractionStr", null, 0, 0);

            String fract = mMain.mHclViewLayout.app.getResourceString("IDS_FORMAT_FRACTION");

            if(fract != null)
            {
                String[] field = fract.split(";");
                String msg;

                // One caption per field, in resource order, so list indexes follow the resource.
                for(String str : field)
                {
                    msg = str;

                    Data data = new Data();
                    data.setCaption(msg);
                    source.add(data);
                }
            }

            return source;
        }

        /**
         * Fills the date list with one caption per device-locale date format, each rendered from
         * the same sample value by getValueFormatedText. The first two captions get a leading *,
         * and the first entry is selected.
         */
        private void initCellFormatValueDate(IConnectListWithCombo list) {
            int i;
            String Str;
            String format;

            DataSource source = new DataSource("DateStr", null, 0, 0);
            list.removeItemAll();
            int formatCount = m_Doc.getLocaleDateFormatCount(GetLocaleLCID());

            for (i = 0; i < formatCount; i++) {
                format = m_Doc.getLocaleDateFormatItem(GetLocaleLCID(), i);
                // Every entry is rendered from the same sample so the captions differ only by
                // format.
                Str = m_Doc.getValueFormatedText(38269.5631365741, format, "", 64, true);
                if (i < 2) {
                    Str = "*" + Str;
                }
                Data data = new Data();
                data.setCaption(Str);
                source.add(data);
            }
            list.setDataSource(source);
            list.setSelectedIndex(0);
        }

        public DataSource initCellFormatValueEtc()
        {
            int i = 0;
            String[] field;

            HCell mMain = (HCell) FrameEngine.getInstance().getFrameActivity();

            String resourceString = mMain.mHclViewLayout.app.getResourceString("IDS_FORMAT_ETC");
            String delimiter;
            // 1042 equals sKOR (0x0412) and 1041 equals sJPN (0x0411). Those locales split
            // IDS_FORMAT_ETC on ';', and all others split IDS_FORMAT_ETC_USA on newlines.
            if (GetLocaleLCID() == 1042 || GetLocaleLCID() == 1041) {
                delimiter = ";";
            } else {
                delimiter = "\n";
                resourceString = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.app
                        .getResourceString("IDS_FORMAT_ETC_USA");
            }
            DataSource source = new DataSource("EtcStr", null, 0, 0);

            if(resourceString != null)
            {
                // A missing resource leaves the source empty.
                field = resourceString.split(delimiter);
                for(String str : field)
                {
                    String msg = str;
                    Data data = new Data();
                    data.setCaption(msg);
                    source.add(data);
                }
            }

            return source;
        }

        /**
         * Fills the time list from the device-locale time formats. Null formats are skipped, and
         * the first caption gets a leading *.
         */
        private DataSource initCellFormatValueTime() {
            int i;
            DataSource source = new DataSource("TimeStr", null, 0, 0);

            int localeTimeFormatIndex = m_Doc.getLocaleTimeFormatCount(GetLocaleLCID());

            for (i = 0; i < localeTimeFormatIndex; i++) {
                String localeTimeFormat = m_Doc.getLocaleTimeFormatItem(GetLocaleLCID(), i);

                if (localeTimeFormat == null) {
                    continue;
                }
                int isTimeFormat = 0;

                // an "[h]" format shows elapsed hours, so it is previewed with a duration value
                int pos = localeTimeFormat.indexOf("h");
                // Example: [h]:mm finds h at 1 between [ and ] and is previewed with 1.563078704.
                // h:mm finds h at 0, fails pos > 0, and uses the ordinary sample.
                if (pos > 0) {
                    if (localeTimeFormat.charAt(pos - 1) == '[') {
                        if (localeTimeFormat.charAt(pos + 1) == ']') {
                            isTimeFormat = 1;
                        }
                    }
                }

                double contentsVal;
                if (isTimeFormat != 0) {
                    // The duration sample is used only for the bracketed form; every other format
                    // shares the date sample used for the date list.
                    contentsVal = 1.563078704;
                } else {
                    contentsVal = 38269.5631365741;
                }

                String timeFormatedString = m_Doc.getValueFormatedText(contentsVal, localeTimeFormat, "", 64, true);

                if (i < 1) {
                    timeFormatedString = "*" + timeFormatedString;
                }

                Data data = new Data();
                data.setCaption(timeFormatedString);
                source.add(data);
            }
            return source;
        }

        /**
         * Looks up the twelve category pages and writes 8 to every one; Show then writes 0 to the
         * page of the chosen category.
         */
        private void initLinear() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            m_GeneralPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_General);
            m_NumberPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Number);
            m_CurrencyPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Currency);
            m_AccountPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Account);
            m_DatePageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Date);
            m_TimePageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Time);
            m_PercentPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Percent);
            m_FractionPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Fraction);
            m_ExponentPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Exponent);
            m_StringPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_String);
            m_EtcPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Etc);
            m_UserDefinePageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_UserDefine);

            // All pages are written in the same state, so only the page Show picks afterwards
            // differs.
            m_GeneralPageLinear.setControlVisible(8);
            m_NumberPageLinear.setControlVisible(8);
            m_CurrencyPageLinear.setControlVisible(8);
            m_AccountPageLinear.setControlVisible(8);
            m_DatePageLinear.setControlVisible(8);
            m_TimePageLinear.setControlVisible(8);
            m_PercentPageLinear.setControlVisible(8);
            m_FractionPageLinear.setControlVisible(8);
            m_ExponentPageLinear.setControlVisible(8);
            m_StringPageLinear.setControlVisible(8);
            m_EtcPageLinear.setControlVisible(8);
            m_UserDefinePageLinear.setControlVisible(8);
        }

        /**
         * Refills the symbol combo with the document's currency descriptions and selects the
         * first, so each Show resets the symbol choice to index 0.
         */
        private void initSymbolCombo(Combo combo) {
            HclDoc hclDoc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            int currencyCount = hclDoc.getCurrencyCount();
            combo.removeAllItems();
            for (int i = 0; i < currencyCount; i++) {
                combo.addItem(hclDoc.getCurrencyDescription(i));
            }
            combo.setSelectedIndex(0);
        }

        /**
         * Sets the accounting spin to the parsed decimal places, refills the symbols, and returns
         * the accounting format for symbol 0 with that many places.
         */
        public String InitFormatAccount(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Account_Point);
            Combo comboSymbolCtrl = (Combo) cc.findById(R.id.IDC_WS_COMBO_Symbol);

            // The spin is set before the combo is refilled; the returned string reads the spin
            // back.
            spinCtrl.setCur(DecimalPlace);
            initSymbolCombo(comboSymbolCtrl);
            return m_Doc.getAccountFormatString(comboSymbolCtrl.getSelectedIndex(), 0, (int) spinCtrl.getCur());
        }

        /**
         * Sets the currency spin, refills the symbols and rebuilds the minus preview list for
         * symbol 0. It restores the parsed minus index when the document reports one (-1 means
         * none) and returns the matching currency format.
         */
        public String InitFormatCurrency(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Currency_Point);
            Combo comboSymnbolCtrl = (Combo) cc.findById(R.id.IDC_WS_COMBO_Currency_Symbol);
            List minusCtrl = (List) cc.findById(R.id.IDC_WS_LIST_Currency_Minus);


            spinCtrl.setCur(DecimalPlace);
            initSymbolCombo(comboSymnbolCtrl);
            // The preview is built before the parsed minus index is applied, so the restored index
            // refers to the rebuilt entries.
            initCellFormatValueCurrency((int) spinCtrl.getCur(), minusCtrl.getContext(), minusCtrl, comboSymnbolCtrl.getSelectedIndex());
            int minusIndex = m_Doc.getValMinusIndex();
            if (minusIndex > -1) {
                minusCtrl.setSelectedIndex(minusIndex);
            }
            return m_Doc.getCurrencyFormatString(minusCtrl.getSelectedIndex(), comboSymnbolCtrl.getSelectedIndex(), 0, (int) spinCtrl.getCur());
        }

        /**
         * Shows the document locale name in the label, fills the date list, and returns the
         * device-locale date format at the selected index, which is 0 after the fill.
         */
        public String InitFormatDate() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo comboListCtrl = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_Date_Type);
            Label labelCtrl = (Label) cc.findById(R.id.IDC_WS_LABEL_Locale_Date);

            // The label shows the document's locale entry, while the list is built for the device
            // locale.
            labelCtrl.setCaption(m_Doc.getLocaleItem(m_Doc.getLocaleIndex(), 32, "", 0));

            initCellFormatValueDate(comboListCtrl);
            return m_Doc.getDateFormatString(GetLocaleLCID(), comboListCtrl.getSelectedIndex());
        }

        /**
         * Refills the other-format list, selects the index the parser reported, and returns the
         * same index's format.
         */
        public String InitFormatEtc() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo comboCtrl = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_Other_Type);


            // Read before the list is cleared, from the parse Show ran.
            int pStrIndex = m_Doc.getValFormatSelIndex();

            comboCtrl.removeItemAll();
            comboCtrl.setDataSource(initCellFormatValueEtc());
            comboCtrl.setSelectedIndex(pStrIndex);
            return m_Doc.getEtcFormatString(pStrIndex);
        }

        public String InitFormatExponent(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Exponent_Point);

            spinCtrl.setCur(DecimalPlace);
            // The exponent format is read back from the spin after it is set.
            return m_Doc.getExponentFormatString((int) spinCtrl.getCur());
        }

        public String InitFormatFraction() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo list = (IConnectListWithCombo)cc.findById(R.id.IDC_WS_LIST_Fraction_Type);


            list.removeItemAll();
            // The list is emptied before the new source is set.
            list.setDataSource(initCellFormatFraction());

            int i = m_Doc.getValFormatSelIndex();
            list.setSelectedIndex(i);

            return m_Doc.getFractionFormatItem(i);
        }

        /**
         * Re-parses the loaded format, then sets the decimals spin and sets the comma Check to 1
         * or 2 from the parsed comma flag. It rebuilds the minus list and restores the parsed
         * minus index before returning the number format.
         */
        public String InitFormatNumber(int DecimalPlace) {
            String FormatStr = m_SetFormatInfo.getString(16449);
            m_Doc.getParserValueFormat(FormatStr);
            boolean bCommaUse = m_Doc.getValIsComma();

            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Number_Point);
            Check commaCtrl = (Check) cc.findById(mStringManager.getIdByString(mContext, "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"));
            List minusCtrl = (List) cc.findById(R.id.IDC_WS_LIST_Number_Minus);


            // Comma state 1 means on and 2 means off, matching how the number actors read the
            // Check.
            spinCtrl.setCur(DecimalPlace);
            if (bCommaUse) {
                commaCtrl.setControlChecked(1);
            } else {

                commaCtrl.setControlChecked(2);
            }
            initCellFormatValueNumber(bCommaUse, (int) spinCtrl.getCur(), minusCtrl.getContext(), minusCtrl);
            int minusIndex = m_Doc.getValMinusIndex();
            if (minusIndex > -1) {
                minusCtrl.setSelectedIndex(minusIndex);
            }
            // Built from the controls after they were set, so the string matches what the panel
            // shows.
            return m_Doc.getNumberFormatString(minusCtrl.getSelectedIndex(), (int) spinCtrl.getCur(), bCommaUse);
        }

        public String InitFormatPercent(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Percent_Point);

            spinCtrl.setCur(DecimalPlace);
            // The percent format is read back from the spin after it is set.
            return m_Doc.getPercentFormatString((int) spinCtrl.getCur());
        }

        public String InitFormatTime() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo comboListCtrl = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_Time_Type);
            Label labelCtrl = (Label) cc.findById(R.id.IDC_WS_LABEL_Locale_Time);

            labelCtrl.setCaption(m_Doc.getLocaleItem(m_Doc.getLocaleIndex(), 32, "", 0));
            comboListCtrl.removeItemAll();
            comboListCtrl.setDataSource(initCellFormatValueTime());

            comboListCtrl.setSelectedIndex(0);
            // Index 0 after the fill; no offset for a differing document locale is applied here.
            return m_Doc.getTimeFormatString(GetLocaleLCID(), comboListCtrl.getSelectedIndex());
        }

        public void InitFormatUseDefine() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            // Edit, Add button, Delete button and list come from the selected workspace item;
            // Delete is found through a string id with the stored context.
            Edit editWnd = (Edit) cc.findById(R.id.IDC_WS_EDIT_Userformat);
            Button AddBtn = (Button) cc.findById(R.id.IDC_WS_BTN_CustomAdd);
            Button DeleteBtn = (Button) cc.findById(mStringManager.getIdByString(mContext, "{IDS_Delete}"));
            IConnectListWithCombo list = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_UserFormat_Type);

            int pos = 0;

            // On toolbox or touch skins, an edit left at visibility 8 is switched to 0 and
            // redrawn.
            if ((editWnd.getSkin().isToolBoxUI() || editWnd.getSkin().isTouchUI()) && editWnd.getControlVisible() == 8) {
                editWnd.setControlVisible(0);
                editWnd.invalidateView();
            }

            DataSource source = new DataSource("UserStr", null, 0, 0);
            // The loaded format text, compared with each entry to find the one to select.
            String FormatStr = m_SetFormatInfo.getString(16449);
            int count = m_Doc.getValueFormats();

            // Empty format entries are skipped, so list indexes can differ from document indexes.
            // pos tracks the list index of the loaded format, and with duplicates the last match
            // wins.
            for (int i = 0; i < count; i++) {
                String item = m_Doc.getValueFormat(i, "", 1024);
                if (item.length() != 0) {
                    Data data = new Data();
                    data.setCaption(item);
                    source.add(data);

                    if (item.equals(FormatStr)) {
                        pos = source.count() - 1;
                    }
                }

            }
            list.removeItemAll();
            list.setDataSource(source);
            // pos stays 0 when no entry matches the loaded format.
            list.setSelectedIndex(pos);

            String item = list.getItem(pos);
            if (!item.isEmpty()) {
                editWnd.setEditText(item);
            }
            // Same boundary rule as the list and Add actors: Delete is enabled only for entries at
            // or after GetCustomListCount().
            if (pos < GetCustomListCount()) {
                DeleteBtn.setControlEnabled(false);
            } else {

                DeleteBtn.setControlEnabled(true);
            }
            DeleteBtn.invalidate();


            // Skipped on the phone skin, where adding goes through the separate input view.
            if(!editWnd.getSkin().isPhoneUI() && editWnd != m_WatchedEdit)
            {
                m_WatchedEdit = editWnd;
                // The watcher captures this list and Add button, so it keeps acting on them for as
                // long as the edit exists.
                editWnd.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int before, int Count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int Count) {

                        // Add is enabled only for non-empty text that matches no list entry
                        // exactly. Example: typing a format already in the list keeps Add
                        // disabled, and changing one character enables it.
                        if (s.length() > 0) {
                            boolean isDuple = false;
                            int listCount = list.getCount();

                            if (listCount > 0) {

                                for (int i = 0; i < listCount; i++) {
                                    if (list.getItem(i).equals(s.toString())) {
                                        isDuple = true; // 현재 입력된 텍스트가 LIST에 존재하는 경우
                                    }
                                }
                            }

                            if (!isDuple) {
                                AddBtn.setControlEnabled(true);
                            } else { // 현재 입력된 텍스트가 LIST에 존재하는 경우
                                AddBtn.setControlEnabled(false);
                            }
                        } else {
                            AddBtn.setControlEnabled(false); // 입력칸에 텍스트가 존재하지 않을 때
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }


        public void Show(IControl c, Context context) {
            // Refreshed here so the locale helpers and preview builders use the current device
            // locale.
            sLang = Locale.getDefault().getLanguage();
            sCountry = Locale.getDefault().getCountry();

            // A control supplies its context; an explicit context, when given, takes precedence.
            if (c != null) {
                mContext = ((Combo) c).getContext();
            }
            if (context != null) {
                mContext = context;
            }
            // The control is read as the category combo; its selected index picks the page below.
            Combo catagoryCtrl = (Combo) c;
            // Created lazily and kept for later Show calls; if creation fails, the panel is left
            // as it is.
            if (action == null) {
                action = m_Activity.mHclViewLayout.createAction(53889);
            }
            if (action == null) {
                return;
            }
            if (set == null) {
                set = new HncParameterSet(1098);
            }
            // isDefault refills the reused set from the current selection. When it fails, no page
            // is shown or changed.
            boolean result = action.isDefault(set);

            if (result) {
                m_SetFormatInfo = set.getItemSet(23041);
                initLinear();
                String FormatStr = m_SetFormatInfo.getString(16449);
                // The loaded format is parsed before the switch so the Init methods can read its
                // decimal places, minus index, comma flag and selection index from the document.
                m_Doc.getParserValueFormat(FormatStr);
                // the selected category decides which page is shown
                switch (catagoryCtrl.getSelectedIndex()) {
                    case 0:
                        FormatStr = m_Doc.getGeneralFormatString();
                        // General shows its page and uses the document's general format string.
                        m_GeneralPageLinear.setControlVisible(0);
                        m_GeneralPageLinear.invalidateView();
                        break;
                    case 1:
                        // The categories with decimals (number, currency, accounting, percent,
                        // exponent) are primed with the parsed number of decimal places.
                        FormatStr = InitFormatNumber(m_Doc.getValFractionPoint());
                        m_NumberPageLinear.setControlVisible(0);
                        m_NumberPageLinear.invalidateView();
                        break;
                    case 2:
                        FormatStr = InitFormatCurrency(m_Doc.getValFractionPoint());
                        m_CurrencyPageLinear.setControlVisible(0);
                        m_CurrencyPageLinear.invalidateView();
                        break;
                    case 3:
                        FormatStr = InitFormatAccount(m_Doc.getValFractionPoint());
                        m_AccountPageLinear.setControlVisible(0);
                        m_AccountPageLinear.invalidateView();
                        break;
                    case 4:
                        // Date and time use the first entry of their freshly built lists.
                        FormatStr = InitFormatDate();
                        m_DatePageLinear.setControlVisible(0);
                        m_DatePageLinear.invalidateView();
                        break;
                    case 5:
                        FormatStr = InitFormatTime();
                        m_TimePageLinear.setControlVisible(0);
                        m_TimePageLinear.invalidateView();
                        break;
                    case 6:
                        FormatStr = InitFormatPercent(m_Doc.getValFractionPoint());
                        m_PercentPageLinear.setControlVisible(0);
                        m_PercentPageLinear.invalidateView();
                        break;
                    case 7:
                        // Fraction selects the parsed selection index.
                        FormatStr = InitFormatFraction();
                        m_FractionPageLinear.setControlVisible(0);
                        m_FractionPageLinear.invalidateView();
                        break;
                    case 8:
                        FormatStr = InitFormatExponent(m_Doc.getValFractionPoint());
                        m_ExponentPageLinear.setControlVisible(0);
                        m_ExponentPageLinear.invalidateView();
                        break;
                    case 9:
                        // The string category gets its format from the document but shows no page,
                        // since initLinear hid them all.
                        FormatStr = m_Doc.getStringFormatString();
                        break;
                    case 10:
                        FormatStr = InitFormatEtc();
                        m_EtcPageLinear.setControlVisible(0);
                        m_EtcPageLinear.invalidateView();
                        break;
                    case 11:
                        // No new string is produced here, so FormatExecute reapplies the format
                        // loaded from 16449.
                        InitFormatUseDefine();
                        m_UserDefinePageLinear.setControlVisible(0);
                        m_UserDefinePageLinear.invalidateView();
                        break;
                    default:
                        FormatStr = "";
                        break;
                }

                // Every category change applies its format at once.
                FormatExecute(FormatStr);
            }
        }


        @Override
        public boolean run(IControl control) {
            Show(control, null);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            Show(null, context);
            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewdata) {
            return false;
        }
    }

    /**
     * Opens the cell-format panel: selects workspace item 3 and its first tab, marks the Edit menu
     * button as the selected menu control, and redraws the workspace.
     */
    public class ShowCellFormatWsActor extends Actor {

        @Override
        public boolean run(IControl c) {
            // Both entry points share the private run, and both return false.
            return run();
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return run();
        }

        private boolean run() {

            // The workspace index is set first, so the tab lookup below acts on the newly selected
            // item.
            FrameEngine.getInstance().getFrame().getWorkspace().setSelectIndex(3);
            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            // The Edit button is looked up with a string resource id as its control id.
            Button btnEdit = (Button) menuBar.getItemWorkspacePanel().findById(R.string.IDS_Edit);

            FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().setSelectTabIndex(0);

            // The second argument is false for this selection.
            menuBar.setSelectedControl(btnEdit, false);

            FrameEngine.getInstance().getFrame().getWorkspace().invalidateView();

            return false;
        }


        @Override
        public boolean preview(LivePreviewData livePreviewdata) {
            return false;
        }
    }
}
