/*
 * Turns user input from the HWP editor's toolbar, workspace and dialog controls into document
 * edits through a family of small command actors. Most actors override modifySet: they read the
 * control's current value (a combo index, a spin value, a check state, a picked color or a font
 * name), convert or limit it, and write it into the passed HncParameterSet under numeric item ids.
 * The others override run and act at once on HwpApcActivity: they dispatch a frame group UI action
 * with a group and an index, set an app property, or refresh related controls. Related controls
 * are found through parent views or through the workspace's selected item and its tabs, so these
 * actors depend on that layout. Many classes add nothing to their base class, and because every
 * actor is a non-static inner class, each needs an enclosing FormatActor instance.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.ActionUtil;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 * Holds no state or methods of its own and only scopes the actor classes. Because they are
 * declared without static, each actor must be created through a FormatActor instance (outer.new
 * X()).
 */
public class FormatActor
{
    /**
     * Applies the font picked in a font combo by calling the activity directly instead of writing
     * a parameter set. The combo's displayed (localized) name is mapped back to a face name,
     * stored as the current font, and a view refresh follows.
     */
    public class FaceNameFontListComboActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            // A null control returns false before the activity is touched, so the command counts
            // as not handled.
            IFontCombo pControl = (IFontCombo)control;
            if(pControl == null)
                return false;

            HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            String cur = activity.getFontFaceNameFromLocalizedName(pControl.getCurItem());
            // If the activity cannot map the name (null or empty result), the current font is left
            // unchanged and the command reports not handled.
            if(cur == null || cur.isEmpty())
                return false;

            activity.setCurrentFontName(cur);
            // Called only after setCurrentFontName, so the update that follows sees the new font.
            activity.delayedUpdateView(0);

            return true;
        }
    }

    /**
     * Turns the text of an editable size combo into an integer under item 16447. It accepts either
     * the item being previewed or the committed entry.
     */
    public class FontSizeComboActor extends HwpCmdActor   {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            EditCombo combo = (EditCombo)control;
            String iSize = null;

            // In preview mode the previewed row wins. Preview is switched off and its index reset
            // to -1 before parsing, so the combo leaves preview mode even when the text then fails
            // to parse or is rejected.
            if(combo.isPreviewMode())       {
                iSize = combo.getItem(combo.getPreviewIndex());
                combo.setPreviewMode(false);
                combo.setPreviewIndex(-1);
            }
            else    {
                iSize = combo.getCurItem();
            }

            // With no text, nothing is written and ps keeps its earlier value.
            if(iSize == null)   {
                return;
            }

            // A NumberFormatException from text such as "12pt" is caught by the empty catch,
            // leaving ps unchanged.
            try {
                float f = Float.parseFloat(iSize);
                // Values below 1 are raised to 1, but values above 1638 are dropped entirely
                // rather than capped. For example, "0.5" writes the converted form of 1.0, while
                // "2000" writes nothing.
                if(f < 1.0F)
                    f = 1.0F;
                if(f > 1638.0F)
                    return;
                // The float goes through UnitConverter.floatToHundredths before storing;
                // FontSizeSpinActor writes the same item id with the same tag 4.
                ps.setInt(16447, 4, UnitConverter.floatToHundredths(f));
            }
            catch(Exception e)  {

            }
        }
    }

    /**
     * Writes the spin's size to the same item id as FontSizeComboActor, but scales the value
     * itself instead of calling UnitConverter.
     */
    public class FontSizeSpinActor extends HwpCmdActor   {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Spin pSpin = (Spin)control;
            // The range 1 to 1638 is reapplied on every call before the value is read, matching
            // the limits the combo actor enforces by hand.
            pSpin.setMin(1.0);
            pSpin.setMax(1638.0);

            double cur = pSpin.getCur();
            // Infinite values are rejected before the multiply, because casting them to int would
            // saturate to Integer.MAX_VALUE or Integer.MIN_VALUE.
            if(cur == Double.POSITIVE_INFINITY || cur == Double.NEGATIVE_INFINITY)
                return;

            // Scaling by 100 and casting truncates toward zero: 12.5 becomes 1250, and 12.345
            // becomes 1234 because the product is slightly below 1234.5.
            int iSize = (int)(cur * 100);
            try {
                ps.setInt(16447, 4, iSize);
            }
            catch(Exception e)  {

            }
        }
    }

    /**
     * Adds no members, so it behaves exactly as HwpCmdActor. The same holds for each empty class
     * from here down to OutdentActor.
     */
    public class BoldActor extends HwpCmdActor
    {
    }

    public class ItalicActor extends HwpCmdActor
    {
    }

    public class UnderlineActor extends HwpCmdActor
    {
    }

    public class StrikeOutActor extends HwpCmdActor
    {
    }

    public class EmbossActor extends HwpCmdActor
    {
    }

    public class TextShadowActor extends HwpCmdActor
    {
    }

    public class ParaJustifyActor extends HwpCmdActor
    {
    }

    public class ParaLeftActor extends HwpCmdActor
    {
    }

    public class ParaCenterActor extends HwpCmdActor
    {
    }

    public class ParaRightActor extends HwpCmdActor
    {
    }

    public class ParaFitActor extends HwpCmdActor
    {
    }

    public class ParaDivActor extends HwpCmdActor
    {
    }

    public class NumberBulletActor extends HwpCmdActor
    {
    }

    public class SymbolBulletActor extends HwpCmdActor
    {
    }

    public class IndentActor extends HwpCmdActor
    {
    }

    public class OutdentActor extends HwpCmdActor
    {
    }

    /**
     * Adds no members, so it behaves exactly as HwpDlgActor. The same holds for each empty dialog
     * class from here down to ComposeCharsDlgActor.
     */
    public class CharShapeDlgActor extends HwpDlgActor
    {
    }

    public class ParaShapeDlgActor extends HwpDlgActor
    {
    }

    public class StyleDlgActor extends HwpDlgActor
    {
    }

    public class StyleTemplateDlg extends HwpDlgActor
    {
    }

    public class PageSetupDlgActor extends HwpDlgActor
    {
    }

    public class VerticalTextDlgActor extends HwpDlgActor
    {
    }

    public class PageBorderFillDlgActor extends HwpDlgActor
    {
    }

    public class MasterPageDlgActor extends HwpDlgActor
    {
    }

    public class HeaderFooterDlgActor extends HwpDlgActor
    {
    }

    public class PageNumPosDlgActor extends HwpDlgActor
    {
    }

    public class SetLineNumbersDlgActor extends HwpDlgActor
    {
    }

    public class ManuscriptTemplateDlgActor extends HwpDlgActor
    {
    }

    public class NewNumberDlgActor extends HwpDlgActor
    {
    }

    public class MultiColumnDlgActor extends HwpDlgActor
    {
    }

    public class SectionDlgActor extends HwpDlgActor
    {
    }

    public class ParaNumberBulletDlgActor extends HwpDlgActor
    {
    }

    public class OutlineNumberDlgActor extends HwpDlgActor
    {
    }

    public class InsertDutmalDlgActor extends HwpDlgActor
    {
    }

    public class InsertSymbolDlgActor extends HwpDlgActor
    {
    }

    public class ComposeCharsDlgActor extends HwpDlgActor
    {
    }

    /**
     * Instead of opening a dialog, shows object properties in the workspace. When the free-draw
     * handler's edit mode is 0, it expands the workspace list on tab 2 and marks the last menu-bar
     * button selected; in any other mode it does nothing. It returns true either way.
     */
    public class ObjectPropertyDlgActor extends HwpDlgActor
    {
        @Override
        public boolean run(Context context, Command command)
        {
            // The passed context itself must be the HwpApcActivity; any other context type fails
            // with ClassCastException.
            HwpApcActivity pHwpActivity = (HwpApcActivity)context;

            if(pHwpActivity.getFreeDrawHandler().getEditMode() == 0)    {
                pHwpActivity.getWorkspaceHandler().expandListAndSelectTab(2, null);

                // The last menu-bar button may be absent, in which case only the workspace is
                // expanded.
                Button lastbutton = (Button)FrameEngine.getInstance().getFrame().getMenuBar().getLastMenuBarButton();
                if(lastbutton != null)
                    lastbutton.setControlSelected(true);
            }

            return true;
        }
    }

    /**
     * Works like ObjectPropertyDlgActor but chooses the tab from the UI style: phone or touch UI
     * uses tab 2, and any other UI uses tab 0. It also acts only in edit mode 0 and always returns
     * true.
     */
    public class LinePropertyDlgActor extends HwpDlgActor
    {
    	@Override
        public boolean run(Context context, Command command)
        {
            HwpApcActivity pHwpActivity = (HwpApcActivity)context;
            if(pHwpActivity.getFreeDrawHandler().getEditMode() == 0)    {

                boolean isTablet = pHwpActivity.isPhoneUi() || pHwpActivity.isTouchUI();
                int iHoldType = (isTablet? 2 : 0);

                pHwpActivity.getWorkspaceHandler().expandListAndSelectTab(iHoldType, null);
            }

            return true;
        }
    }

    /**
     * Dispatches the picked row of a header list to the activity as a frame group UI action. The
     * action id is looked up by command name, and group 0 and the row index are passed through.
     */
    public class HeaderListActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            // The activity comes from FrameEngine, not from the context argument.
            HwpApcActivity pHwpActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List pView = (List)control;

            if (pView == null || pHwpActivity == null)
                return false;

            int curIdx = pView.getSelectedIndex();
            // An index of -1 means nothing is selected, so nothing is dispatched and false is
            // returned.
            if (curIdx == -1)
                return false;
            // The selection is cleared before dispatch, so the list shows no selected row once the
            // action runs.
            pView.setSelectedIndex(-1);
            // The command name must be registered in the actor map. A missing entry gives null,
            // and intValue() then throws NullPointerException.
            Integer actionID = (Integer)getCmdActorMap().get(command.getName());
            pHwpActivity.executeFrameGroupUIAction(actionID.intValue(), 0, curIdx);
            // Only row 0 also requests the soft keyboard after the action.
            if ( 0 == curIdx )
                pHwpActivity.postShowSoftInput();
            return true;
        }
    }

    /**
     * Same steps as HeaderListActor, applied to the footer list: read the row, clear the
     * selection, dispatch the mapped action with group 0, and post the soft keyboard for row 0.
     */
    public class FooterListActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            HwpApcActivity pHwpActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            List pView = (List)control;

            if (pView == null || pHwpActivity == null)
                return false;

            int curIdx = pView.getSelectedIndex();
            if (curIdx == -1)
                return false;
            pView.setSelectedIndex(-1);
            Integer actionID = (Integer)getCmdActorMap().get(command.getName());
            pHwpActivity.executeFrameGroupUIAction(actionID.intValue(), 0, curIdx);
            if ( 0 == curIdx )
                pHwpActivity.postShowSoftInput();
            return true;
        }
    }

    /**
     * Sets the odd/even page scope of headers (app property 75) or footers (app property 76)
     * according to the command name, and mirrors the choice on a group of three toggle buttons.
     * The stored codes are Both 0, Even 1 and Odd 2.
     */
    public class HeaderFooterTypeActor extends HwpCmdActor
    {
        /**
         * Checks exactly one of the three footer buttons for code 0, 1 or 2 and unchecks the other
         * two. The buttons are looked up in the clicked button's parent view, so all three must
         * live under that parent.
         */
        private void setCheckFooterType(IControl control, int type)
        {
            Button pButton    			= (Button)control;
            Context context     		= pButton.getContext();

            int iBoth                   = R.id.IDC_FooterTypeBoth;
            int iOdd                    = R.id.IDC_FooterTypeOdd;
            int iEven                   = R.id.IDC_FooterTypeEven;
            Button footerTypeBoth =	(Button)pButton.getParentView().findById(iBoth);
            Button footerTypeOdd =	(Button)pButton.getParentView().findById(iOdd);
            Button footerTypeEven =	(Button)pButton.getParentView().findById(iEven);

            // The order is crossed: code 2 checks the Odd button and code 1 the Even button,
            // matching the values run() stores.
            footerTypeBoth.setChecked((type==0?true:false));
            footerTypeOdd.setChecked((type==2?true:false));
            footerTypeEven.setChecked((type==1?true:false));
        }

        /**
         * Header counterpart of setCheckFooterType, using the header button ids. With code 1, for
         * example, only the Even button ends up checked.
         */
        private void setCheckHeaderType(IControl control, int type)
        {
            Button pButton    			= (Button)control;
            Context context     		= pButton.getContext();

            int iBoth                   = R.id.IDC_HeaderTypeBoth;
            int iOdd                    = R.id.IDC_HeaderTypeOdd;
            int iEven                   = R.id.IDC_HeaderTypeEven;
            Button headerTypeBoth = (Button) pButton.getParentView().findById(iBoth);
            Button headerTypeOdd = (Button) pButton.getParentView().findById(iOdd);
            Button headerTypeEven = (Button) pButton.getParentView().findById(iEven);

            headerTypeBoth.setChecked((type == 0 ? true : false));
            headerTypeOdd.setChecked((type == 2 ? true : false));
            headerTypeEven.setChecked((type == 1 ? true : false));
        }

        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            HwpApcActivity pHwpActivity     = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();

            // The app property is written before the buttons are updated. A command name matching
            // none of the six branches changes nothing but still returns true.
            if(command.getName().equals("HeaderTypeBoth"))  {
                pHwpActivity.getHwpApp().setProperty(75, 0);
                setCheckHeaderType(control, 0);
            }
            else if(command.getName().equals("HeaderTypeOdd"))  {
                pHwpActivity.getHwpApp().setProperty(75, 2);
                setCheckHeaderType(control, 2);
            }
            else if(command.getName().equals("HeaderTypeEven")) {
                pHwpActivity.getHwpApp().setProperty(75, 1);
                setCheckHeaderType(control, 1);
            }
            else if(command.getName().equals("FooterTypeBoth"))  {
                pHwpActivity.getHwpApp().setProperty(76, 0);
                setCheckFooterType(control, 0);
            }
            else if(command.getName().equals("FooterTypeOdd"))   {
                pHwpActivity.getHwpApp().setProperty(76, 2);
                setCheckFooterType(control, 2);
            }
            else if(command.getName().equals("FooterTypeEven"))  {
                pHwpActivity.getHwpApp().setProperty(76, 1);
                setCheckFooterType(control, 1);
            }

            return true;
        }
    }

    /**
     * Stores the style list's selected row under item 28672 with tag 5. Whatever index the list
     * reports, including -1, is stored as is.
     */
    public class HwpStyleListActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            List pList = (List) control;
            if (null == pList)
                return;

            int iIndex = pList.getSelectedIndex();
            ps.setInt(28672, 5, iIndex);
        }
    }

    /**
     * Combo variant of HwpStyleListActor: writes the combo's selected index to the same item 28672
     * without adjustment.
     */
    public class StyleListComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo pCombo = (Combo) control;
            if (null == pCombo)
                return;

            int iIndex = pCombo.getSelectedIndex();
            ps.setInt(28672, 5, iIndex);
        }
    }

    /**
     * Applies an outline numbering style chosen either from a list or from one of five header
     * buttons. In both cases it dispatches the mapped frame group action with group 0 and a style
     * index.
     */
    public class PutOutlineNumberListActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            HwpApcActivity pHwpActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            if(control instanceof List)
            {
                List pList = (List)control;

                if (pHwpActivity == null)
                    return false;

                int iIndex = pList.getSelectedIndex();
                if (iIndex == -1)
                    return false;

                // The list selection is cleared before dispatch, as in HeaderListActor.
                pList.setSelectedIndex(-1);
                Integer iTemp = (Integer)getCmdActorMap().get(command.getName());
                int iActionID = iTemp.intValue();

                pHwpActivity.executeFrameGroupUIAction(iActionID, 0, iIndex);
            }
            else if(control instanceof Button)
            {
                Button pButton = (Button)control;
                // Buttons HEAD_1 to HEAD_5 map to indices 0 to 4. Any other button id dispatches
                // nothing, yet the method still returns true.
                int dwCommand = ((Integer)getCmdActorMap().get(command.getName())).intValue();
                if (pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_1)
                    pHwpActivity.executeFrameGroupUIAction(dwCommand, 0, 0);
                else
                if (pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_2)
                    pHwpActivity.executeFrameGroupUIAction(dwCommand, 0, 1);
                else
                if (pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_3)
                    pHwpActivity.executeFrameGroupUIAction(dwCommand, 0, 2);
                else
                if (pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_4)
                    pHwpActivity.executeFrameGroupUIAction(dwCommand, 0, 3);
                else
                if (pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_5)
                    pHwpActivity.executeFrameGroupUIAction(dwCommand, 0, 4);
            }
            return true;
        }
    }

    /**
     * Picks a number-bullet style index from a list or a header button and dispatches it with
     * group 0.
     */
    public class NumberBulletListActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            HwpApcActivity pHwpActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            int iIndex;
            if(control instanceof List)
            {
                List pList = (List)control;

                if (pHwpActivity == null)
                    return false;

                iIndex = pList.getSelectedIndex();
                if (iIndex == -1)
                    return false;

                // Lists hosted in the workspace are shifted up by one, so workspace row 0 becomes
                // style index 1, while a list elsewhere keeps row 0 as 0. Unlike HeaderListActor,
                // the list selection is left as it is.
                if(pList.getContainerType() == Attribute.ContainerType.WorkspaceItem ||
                        pList.getContainerType() ==  Attribute.ContainerType.WorkspaceNavigate)
                    iIndex++;

                if (iIndex == -1)
                    return false;
            }
            else
            {
                Button pButton = (Button)control;
                // Only the HEAD_3 button maps to index 1. Every other button gives -1, which is
                // still dispatched.
                iIndex =  (pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_3) ? 1 : -1;
            }

            Integer iTemp = (Integer)getCmdActorMap().get(command.getName());
            int iActionID = iTemp.intValue();

            pHwpActivity.executeFrameGroupUIAction(iActionID, 0, iIndex);

            return true;
        }
    }

    /**
     * Translates a symbol-bullet choice into a group index and an item index for the frame group
     * action. Workspace lists use group 0 with the row shifted by one, other lists split their
     * rows between group 0 and group 1 as traced below, and buttons use group 0.
     */
    public class SymbolBulletListActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl control)
        {
            HwpApcActivity pHwpActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

            int iIndex;
            int iGroupIndex;
            if(control instanceof List)
            {
                List pList = (List)control;

                if (pHwpActivity == null)
                    return false;

                iIndex = pList.getSelectedIndex();
                if (iIndex == -1)
                    return false;

                // Workspace case: row 0 becomes item 1 and row 5 becomes item 6, always in group
                // 0.
                if(pList.getContainerType() == Attribute.ContainerType.WorkspaceItem || pList.getContainerType() ==  Attribute.ContainerType.WorkspaceNavigate)
                {
                    iIndex++;
                    iGroupIndex=0;
                }
                else
                {
                    // Other lists: row 0 is item 0 of group 0, and rows 1 to 4 are items 0 to 3 of
                    // group 1 (row 3 gives item 2). Rows from 5 onward return to group 0 with four
                    // subtracted (row 6 gives item 2).
                    if(iIndex == 0)
                    {
                        iIndex = 0;
                        iGroupIndex = 0;
                    }
                    else
                    {
                        if(iIndex <= 4)
                        {
                            iIndex--;
                            iGroupIndex = 1;
                        }
                        else
                        {
                            iIndex -=4;
                            iGroupIndex = 0;
                        }
                    }
                }

                if (iIndex == -1)
                    return false;

                // The selection is cleared only after the mapping, so the list's own index has
                // already been read.
                pList.setSelectedIndex(-1);
            }
            else
            {
                iGroupIndex = 0;
                Button pButton = (Button)control;
                // Buttons HEAD_1 and HEAD_2 give items 0 and 1. Any other button yields -1, which
                // is still dispatched with group 0.
                if(pButton.getId() == R.id.IDC_LIST_CONTROL_HEAD_1)
                    iIndex = 0;
                else if(pButton.getId() ==  R.id.IDC_LIST_CONTROL_HEAD_2)
                    iIndex = 1;
                else
                    iIndex = -1;
            }

            Integer iTemp = (Integer)getCmdActorMap().get(command.getName());
            int iActionID = iTemp.intValue();

            pHwpActivity.executeFrameGroupUIAction(iActionID, iGroupIndex, iIndex);

            return true;
        }
    }

    /**
     * Writes the color button's current color, packed by ColorConverter, under item 16436 with tag
     * 6.
     */
    public class TextColorActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ColorButton btn = (ColorButton)control;
            if(btn == null)
                return;

            ps.setUInt(16436, 6, ColorConverter.packColor(btn.getColor()));
        }
    }

    /**
     * Reads the color chosen in a picker, packs it, and writes it to the same item as
     * TextColorActor.
     */
    public class TextColorListActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ColorPickerCtrl pcontrol = (ColorPickerCtrl)control;
            if(pcontrol == null)
                return;

            int dColor = ColorConverter.packColor(ActionUtil.getPickedColor(pcontrol));
            ps.setUInt(16436, 6, dColor);

            //Control ColorButton  Color Update
            Context mainContext = FrameEngine.getInstance().getFrameActivity();
            HwpApcActivity hwpactivity = (HwpApcActivity) mainContext;
            // The packed color is also pushed as app property 41, through the frame activity
            // rather than the passed context.
            hwpactivity.getHwpApp().setProperty(41, dColor);
        }
    }

    /**
     * Like TextColorListActor, but writes item 16437 and updates no app property.
     */
    public class ShadeColorListActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ColorPickerCtrl pcontrol = (ColorPickerCtrl)control;
            if(pcontrol == null)
                return;

            int dColor = ColorConverter.packColor(ActionUtil.getPickedColor(pcontrol));
            ps.setUInt(16437, 6, dColor);
        }
    }

    /**
     * Ignores the control and writes the fixed constant 0xFFFFFFFF to the same item that
     * ShadeColorListActor fills from a picker.
     */
    public class ShadeColorNoneActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ps.setUInt(16437, 6, 0xFFFFFFFF);
        }
    }

    /**
     * When the line-spacing type combo changes, stores the new type under item 16389. It then
     * resets the sibling spacing spin, both its unit and its value, and item 16390 to a default
     * for that type.
     */
    public class ParaLineSpacingTypeActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo combo = (Combo)control;
            if(combo != null)   {
                int idSpin = R.id.IDC_ParaLineSpacing;
                // The spin is found two parent levels up from the combo. If the spin or the combo
                // is missing, nothing is written at all.
                Spin LineSpacing = (Spin)combo.getParentView().getParentView().findById(idSpin);
                if(LineSpacing != null)    {
                    int prevIdx = ps.getInt(16389);
                    int nCurIdx = combo.getSelectedIndex();

                    // Reselecting the type already held in ps (item 16389) leaves both the spin
                    // and the value untouched, so a spacing the user entered is not reset to the
                    // default.
                    if(prevIdx != nCurIdx)  {
                        ps.setInt(16389, 6, nCurIdx);
                        // Type 0 stores the plain integer 160 while the spin shows a percentage.
                        // Types 1 to 3 show points and store the point value after
                        // UnitConverter.scaleBy100 and doubleValue. An index of 4 or more only
                        // updates item 16389.
                        switch(nCurIdx) {
                            case 0:   //줄
                                LineSpacing.setUnit(Attribute.Unit.Percentage);
                                LineSpacing.setCur(160.0);
                                ps.setInt(16390, 4, 160);
                                break;

                            case 1: //고정 값
                                LineSpacing.setUnit(Attribute.Unit.Point);
                                LineSpacing.setCur(16.0);
                                ps.setInt(16390, 4, UnitConverter.doubleValue(UnitConverter.scaleBy100(16)));
                                break;

                            case 2: //최소 값
                                LineSpacing.setUnit(Attribute.Unit.Point);
                                LineSpacing.setCur(6.0);
                                ps.setInt(16390, 4, UnitConverter.doubleValue(UnitConverter.scaleBy100(6)));
                                break;

                            case 3: //여백
                                LineSpacing.setUnit(Attribute.Unit.Point);
                                LineSpacing.setCur(16.0);
                                ps.setInt(16390, 4, UnitConverter.doubleValue(UnitConverter.scaleBy100(16)));
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Rewrites the first-line indent in item 16386 so its sign matches the chosen type. Index 0
     * makes it positive, index 1 makes it negative, index 2 sets it to 0, and any other index
     * leaves it unchanged.
     */
    public class ParaIndentationTypeActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo combo = (Combo)control;
            if(combo != null)   {
                int nCurIdx = combo.getSelectedIndex();
                int nVal = ps.getInt(16386);

                if(nCurIdx == 2)    //없음일 때
                    ps.setInt(16386, 4, 0);
                else    {
                    if(nCurIdx == 0)    { //들여쓰기
                        // A nonzero value keeps its size and only takes the sign: -500 becomes 500
                        // here, and 500 becomes -500 in the branch for index 1. A zero value is
                        // replaced by UnitConverter.scaleBy100(10) here, or by
                        // UnitConverter.scaleBy100(-10) for index 1.
                        if(nVal != 0) {
                            nVal = Math.abs(nVal);
                            ps.setInt(16386, 4, nVal);
                        }
                        else
                            ps.setInt(16386, 4, UnitConverter.scaleBy100(10));
                    }
                    else if(nCurIdx == 1)   {   //내어쓰기
                        if(nVal != 0) {
                            nVal = -Math.abs(nVal);
                            ps.setInt(16386, 4, nVal);
                        }
                        else
                            ps.setInt(16386, 4, UnitConverter.scaleBy100(-10));
                    }
                }
            }
        }
    }

    /**
     * Shared by several paragraph spin commands; the command name decides which item receives the
     * spin value. Margins, spacings and the indent are converted with floatToHundredths and then
     * doubleValue before storing. An unknown command name writes nothing.
     */
    public class ParaShapeActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Spin leftspin = (Spin)control;
            if(leftspin != null)    {
                double dVal = leftspin.getCur();

                String iCmdName = command.getName();
                if(iCmdName.compareTo("ParaLeftMargin") == 0)
                {
                    ps.setInt(16384, 4, UnitConverter.doubleValue(UnitConverter.floatToHundredths((float)dVal)));
                }
                else if(iCmdName.compareTo("ParaRightMargin") == 0)
                {
                    ps.setInt(16385, 4, UnitConverter.doubleValue(UnitConverter.floatToHundredths((float)dVal)));
                }
                else if(iCmdName.compareTo("ParaLineSpacing") == 0)
                {
                    // Line spacing also needs the type from the sibling combo two parents up. The
                    // type is stored in item 16389. Type 0 stores the spin value only truncated to
                    // int (160.0 gives 160), while types 1 to 3 convert it like the margins.
                    // Without the combo nothing is written.
                    int idCombo = R.id.IDC_ParaLineSpacingType;
                    Combo combo = (Combo)leftspin.getParentView().getParentView().findById(idCombo);
                    if(combo != null)   {
                        int nVal = combo.getSelectedIndex();
                        ps.setInt(16389, 6, nVal);
                        switch(nVal) {
                            case 0:
                                ps.setInt(16390, 4, (int)dVal);
                                break;

                            case 3:
                            case 2:
                            case 1:
                                ps.setInt(16390, 4, UnitConverter.doubleValue(UnitConverter.floatToHundredths((float)dVal)));
                                break;
                        }
                    }
                }
                else if(iCmdName.compareTo("ParaPrevSpacing") == 0)
                {
                    ps.setInt(16387, 4, UnitConverter.doubleValue(UnitConverter.floatToHundredths((float)dVal)));
                }
                else if(iCmdName.compareTo("ParaNextSpacing") == 0)
                {
                    ps.setInt(16388, 4, UnitConverter.doubleValue(UnitConverter.floatToHundredths((float)dVal)));
                }
                else if(iCmdName.compareTo("ParaIndentation") == 0)
                {
                    int idCombo = R.id.IDC_ParaIndentationType;
                    Combo combo = (Combo)leftspin.getParentView().getParentView().findById(idCombo);

                    if(combo != null) {
                        int nVal = combo.getSelectedIndex();
                        // For the type at index 1, a positive value is negated before conversion,
                        // so a spin of 5.0 is stored from -5.0. A value that is already negative
                        // or zero is kept. Without the combo nothing is written.
                        if(nVal == 1 && dVal > 0d) //내어쓰기
                            dVal = -1d * dVal;
                        ps.setInt(16386, 4, UnitConverter.doubleValue(UnitConverter.floatToHundredths((float)dVal)));
                    }
                }
            }
        }
    }

    /**
     * Writes the combo's selected index unchanged under item 16400 with tag 6.
     */
    public class ParaShapeAlignVertComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo combo = (Combo)control;
            if(combo == null)
                return;

            int nVal = combo.getSelectedIndex();
            ps.setInt(16400, 6, nVal);
        }
    }

    /**
     * Maps the selected text of a numbering-type combo back to a type code by comparing it with
     * three localized labels. It then fills the numbering subset (item set 24577) with the type
     * and, for type 1, with the start number from a spin in the workspace.
     */
    public class ParaShapeStartNumberTypeActor extends HwpCmdActor  {
    	
    	/**
    	 * Keys 0, 1 and 2 hold the localized label of each type. The map is filled once in the
    	 * constructor and only read afterwards.
    	 */
    	private SparseArray<String> typeMap = new SparseArray<String>();
    	
    	
    	/**
    	 * Looks the labels up through the frame's string manager, so the actor must be created
    	 * after FrameEngine has a frame activity. Because the labels are cached here, a later
    	 * change to the localized strings is not seen by an existing instance.
    	 */
    	public ParaShapeStartNumberTypeActor()    {
			HwpApcActivity pActivity    = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			
			int spinConrolTypeFront = FrameEngine.getInstance().getStringManager().getIdByString(pActivity, "{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_FORNT_NUMBER}");
			String stringTypeFront = FrameEngine.getInstance().getStringManager().getStringById(pActivity, spinConrolTypeFront);
			int spinConrolTypeStartNumber = FrameEngine.getInstance().getStringManager().getIdByString(pActivity, "{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_START_NUMBER}");
			String stringTypeStartNumber = FrameEngine.getInstance().getStringManager().getStringById(pActivity, spinConrolTypeStartNumber);
			int spinConrolTypePrevNumber = FrameEngine.getInstance().getStringManager().getIdByString(pActivity, "{Hwp___Group1___ActionGroup1___IDD_NUMBER_PARA_IDC_RADIO_NS_PREV_NUMBER}");
			String stringTypePrevNumber = FrameEngine.getInstance().getStringManager().getStringById(pActivity, spinConrolTypePrevNumber);
			
			typeMap.append(0, stringTypeFront);
			typeMap.append(1, stringTypeStartNumber);
			typeMap.append(2, stringTypePrevNumber);
		}
    	
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)    {
    		Combo pCombo = (Combo) control;
    		if(null == pCombo)
    		    return;

    		String sSelectedItemString = pCombo.getCurItem();
    		// Without the numbering subset in ps there is nothing to update, and the method
    		// returns before looking for the spin.
    		HncParameterSet psNumberPara = ps.getItemSet(24577);
    		if(null == psNumberPara)
    		    return;

    		int tabID = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Tab_Text}");
    		int controlID = R.id.IDC_ParaShapeStartNumber;
    		// The start-number spin is reached through the selected workspace item's tab and then
    		// the text tab, so this chain expects that workspace page to be present and built.
    		Spin startNumberSpin = (Spin)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().findTabItemById(tabID).findById(controlID);


    		// The selected text is compared by content with each label, and the key of the
    		// matching label is the numbering type stored below.
    		int iSelected = -1;
    		for (int i = 0; i < typeMap.size(); i++) {
    		    if (TextUtils.equals(typeMap.valueAt(i), sSelectedItemString)) {
    		        iSelected = typeMap.keyAt(i);
    		        break;
    		    }
    		}
    		// Text that matches no label stores -1 here.
    		psNumberPara.setUInt(16485, 6, iSelected);
    		// The start number is written to items 16484 and 16486 only for type 1 with a
    		// determined spin value. Otherwise item 16484 is removed if present, and 16486 is left
    		// as it is.
    		if ( iSelected == 1/*시작번호*/ && false == startNumberSpin.getDoNotCare()) {
    			psNumberPara.setUInt(16484, 7, (int) startNumberSpin.getCur());
    			psNumberPara.setUInt(16486, 7, (int) startNumberSpin.getCur());
    		}
    		else {
        		if(psNumberPara.itemExists(16484) == true)
        			psNumberPara.removeItem(16484);
    		}
    	}
    }

    /**
     * Editing the start number directly forces the numbering type to 1 and writes the truncated
     * spin value to both number items. These are the same three items the type actor writes for
     * type 1.
     */
    public class ParaShapeStartNumberActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Spin spin = (Spin)control;
            if(spin == null)
                return;

            int nVal = (int)spin.getCur();
            HncParameterSet psNumberPara = ps.getItemSet(24577);
            psNumberPara.setUInt(16485, 		6, 1);
            psNumberPara.setUInt(16484, 	7, nVal);
            psNumberPara.setUInt(16486, 	7, nVal);
        }
    }

    /**
     * Stores 100 minus the truncated spin value under item 16395. A spin of 20 stores 80, and 20.7
     * also stores 80 because the cast drops the fraction.
     */
    public class ParaShapeCondenseSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            int nSpin = (int)((Spin) control).getCur();
            ps.setUInt(16395, 	6, 100 - nSpin);
        }
    }

    /**
     * Stores the combo index unchanged under item 16392; the non-Latin actor below does the same
     * for item 16393.
     */
    public class ParaShapeBreakLatinWordActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo pCombo = (Combo)control;
            ps.setUInt(16392, 	6, pCombo.getSelectedIndex());
        }
    }

    public class ParaShapeBreakNonLatinWordActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo pCombo = (Combo)control;
            ps.setUInt(16393, 	6, pCombo.getSelectedIndex());
        }
    }

    /**
     * Stores the combo index unchanged under item 16403; the heading-type actor below uses item
     * 16402.
     */
    public class ParaShapeLevelComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo combo = (Combo)control;
            if(combo == null)
                return;

            ps.setUInt(16403, 	6, combo.getSelectedIndex());
        }
    }

    public class ParaShapeHeadingTypeComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo combo = (Combo)control;
            if(combo == null)
                return;

            ps.setUInt(16402, 	6, combo.getSelectedIndex());
        }
    }

    /**
     * Maps each of eight check commands, chosen by command name, to its own item. It stores 1 for
     * a checked button and 0 otherwise; an unrecognized name writes nothing.
     */
    public class ParaShapeExtCheckActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Button pButton = (Button)control;
            if(pButton == null)
                return;

            String iCmdName = command.getName();
            int iCheck = pButton.getChecked() ? 1 : 0;
            if(iCmdName.compareTo("ParaShapeKeepWidowOrphanLine") == 0)
            {
                ps.setUInt(16396, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapeKeepWithNext") == 0)
            {
                ps.setUInt(16397, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapeKeepParagraph") == 0)
            {
                ps.setUInt(16398, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapePageBreakBefore") == 0)
            {
                ps.setUInt(16399, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapeFontLineHeight") == 0)
            {
                ps.setUInt(16401, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapeSqueeze") == 0)
            {
                ps.setUInt(16411, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapeAutoSpaceEasianEng") == 0)
            {
                ps.setUInt(16412, 	6, iCheck);
            }
            else if(iCmdName.compareTo("ParaShapeAutoSpaceEasianNum") == 0)
            {
                ps.setUInt(16413, 	6, iCheck);
            }
        }
    }

    /**
     * Stores 1 under item 16394 only for state 1. Any other state except the skipped state 3, such
     * as 0 or 2, stores 0.
     */
    public class ParaShapeSnapToGridActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Check pCheck = (Check)control;
            // state 3 is the undetermined (gray) state
            if(pCheck == null || pCheck.getControlChecked() == 3)
                return;

            int curidx = ((pCheck.getControlChecked() == 1) ? 1 : 0);
            ps.setInt(16394, 	2, curidx);
        }
    }

    /**
     * Copies the truncated spin value into seven consecutive items, 16419 to 16425, so one spin
     * sets the same value in each. The spacing, size and ratio actors below follow the same
     * pattern over their own seven ids.
     */
    public class CharShapeOffsetSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            int nSpin = (int)((Spin) control).getCur();

            ps.setInt(16419,  	2, nSpin);
            ps.setInt(16420,   	2, nSpin);
            ps.setInt(16421,  	2, nSpin);
            ps.setInt(16422,   2, nSpin);
            ps.setInt(16423,  	2, nSpin);
            ps.setInt(16424,  	2, nSpin);
            ps.setInt(16425,   	2, nSpin);
        }
    }

    /**
     * Same pattern over items 16412 to 16418.
     */
    public class CharShapeSpacingSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            int nSpin = (int)((Spin) control).getCur();

            ps.setInt(16412,  	2, nSpin);
            ps.setInt(16413,   	2, nSpin);
            ps.setInt(16414,  	2, nSpin);
            ps.setInt(16415,   2, nSpin);
            ps.setInt(16416,  	2, nSpin);
            ps.setInt(16417,  	2, nSpin);
            ps.setInt(16418,   	2, nSpin);
        }
    }

    /**
     * Same pattern over items 16398 to 16404.
     */
    public class CharShapeSizeSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            int nSpin = (int)((Spin) control).getCur();

            ps.setInt(16398,  	2, nSpin);
            ps.setInt(16399,   	2, nSpin);
            ps.setInt(16400,  	2, nSpin);
            ps.setInt(16401,   2, nSpin);
            ps.setInt(16402,  	2, nSpin);
            ps.setInt(16403,  	2, nSpin);
            ps.setInt(16404,   	2, nSpin);
        }
    }

    /**
     * Same pattern over items 16405 to 16411.
     */
    public class CharShapeRatioSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            int nSpin = (int)((Spin) control).getCur();

            ps.setInt(16405,  	2, nSpin);
            ps.setInt(16406,   	2, nSpin);
            ps.setInt(16407,  	2, nSpin);
            ps.setInt(16408,   2, nSpin);
            ps.setInt(16409,  	2, nSpin);
            ps.setInt(16410,  	2, nSpin);
            ps.setInt(16411,   	2, nSpin);
        }
    }

    /**
     * Stores the list row plus one, so row 0 is stored as 1. This leaves 0 for
     * CharShapeDiacSymNoneActor, which writes 0 to the same item.
     */
    public class CharShapeDiacSymSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ps.setUInt(16444, 6, ((List)control).getSelectedIndex() + 1);
        }
    }

    public class CharShapeDiacSymNoneActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ps.setUInt(16444, 6, 0);
        }
    }

    /**
     * Writes 0 to the outline item; CharShapeOutlineListActor below stores list rows from 1 upward
     * in the same item.
     */
    public class CharShapeOutlineNoneActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ps.setUInt(16434, 6, 0);
        }
    }

    /**
     * Row plus one keeps the None value 0 distinct; row 2, for example, stores 3.
     */
    public class CharShapeOutlineListActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            List pList = (List)control;
            if(pList == null)
                return;

            int iListIdx = pList.getSelectedIndex();
            ps.setUInt(16434, 6, iListIdx + 1);
        }
    }

    /**
     * Stores the combo index unchanged under item 16435.
     */
    public class CharShapeShadowTypeComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Combo pCombo = (Combo)control;
            if(pCombo == null)
                return;

            ps.setUInt(16435, 6, pCombo.getSelectedIndex());
        }
    }

    /**
     * Truncates the spin value with Double.intValue toward zero, so 2.9 stores 2 and -2.9 stores
     * -2, under item 16440. The Y actor below does the same for item 16441.
     */
    public class CharShapeShadowOffsetXActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Spin pSpin = (Spin)control;
            if(pSpin == null)
                return;

            ps.setInt(16440, 2,  Double.valueOf(pSpin.getCur()).intValue());
        }
    }

    public class CharShapeShadowOffsetYActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Spin pSpin = (Spin)control;
            if(pSpin == null)
                return;

            ps.setInt(16441, 2,  Double.valueOf(pSpin.getCur()).intValue());
        }
    }

    /**
     * Packs the picked shadow color and writes it to item 16442.
     */
    public class CharShapeShadowColorActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            ColorPickerCtrl pControl = (ColorPickerCtrl)control;

            if(pControl == null)
                return;

            int dColor = ColorConverter.packColor(ActionUtil.getPickedColor(pControl));
            ps.setUInt(16442, 6, dColor);
        }
    }

    /**
     * Stores 1 for a checked button and 0 otherwise under item 16445.
     */
    public class CharShapeUseFontSpaceActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Button bt = (Button)control;
            if(bt == null)
                return;

            ps.setUInt(16445, 6, bt.getChecked()?1:0);
        }
    }

    /**
     * Runs when the language combo changes and only refreshes the related font combos so they
     * reflect that language; it writes no parameters. It refreshes the toolbox or toolbar copy
     * first, then the copy in the workspace's text property tab.
     */
    public class LangListComboActor extends HwpCmdActor
    {
        @Override
        public boolean run(Context context, Command command, IControl pControl)
        {
            HwpApcActivity pHwpActivity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
            int controlID = R.id.IDC_LangFaceNameFontListCombo;

            // Touch UI with a visible toolbox: the font combo lives in an orientation-specific
            // container of the edit toolbox, chosen from the control's current configuration. With
            // any other toolbox, pView stays null and nothing is refreshed here.
            if(pHwpActivity.isTouchUI() && FrameEngine.getInstance().getFrame().getVisibleToolBox())
            {
                IView pView = null;
                ToolBox pToolBox = FrameEngine.getInstance().getFrame().getCurrentToolBox();
                if(pToolBox != null)
                {
                    int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDC_Edit_Toolbox}");
                    if(pToolBox.getViewId() == id)
                    {
                        if(pControl.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                        {
                            pView = pToolBox.findChildViewById(R.id.IDC_FontCombo_Portrait);
                        } else
                        {
                            pView = pToolBox.findChildViewById(R.id.IDC_FontCombo_Landscape);
                        }
                    }
                }

                if(pView != null)
                {
                    pView = (IFontCombo)pView.findById(controlID);
                }

                if(pView != null) {
                    pView.updateView(0);
                }
            }
            else if(pHwpActivity.isToolBoxUI() && FrameEngine.getInstance().getFrame().getVisibleToolBar())
            {
                // Toolbar UI: the font combo is expected as a sibling of the language combo under
                // the same parent.
                IView pView = (IFontCombo) pControl.getParentView().findById(controlID);

                if(pView != null)	{
                    pView.updateView(0);
                }
            }

            Workspace pWorkspace = FrameEngine.getInstance().getFrame().getWorkspace();

            // A missing workspace, selected item, tab or panel returns false, even when a toolbox
            // or toolbar combo was already refreshed above.
            if(pWorkspace == null)
                return false;

            // A folded workspace skips the workspace refresh and still returns true.
            if(pWorkspace.getFolding() == false)
            {
                WorkspaceItem pWorkspaceItem = pWorkspace.getSelectItem();
                if(pWorkspaceItem == null)
                    return false;

                Tab tab = pWorkspaceItem.findWorkspaceItemTab();
                if(tab == null)
                    return false;

                int tabID = R.id.IDC_WS_TextPropertyTab;

                Panel panel = tab.findTabItemById(tabID);
                if(panel == null)
                    return false;

                IView pView = (IFontCombo) panel.findById(controlID);
                if(pView != null) {
                    pView.updateView(0);
                }
            }

            return true;
        }
    }

    /**
     * Applies a font face to one language group or to all of them. The group is read from the
     * language combo that sits next to the font combo.
     */
    public class LangFaceNameFontListComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            IFontCombo fontcombo = (IFontCombo)control;
            if(fontcombo == null)
                return;

            HwpApcActivity pHwpActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            String tmpName = pHwpActivity.getFontFaceNameFromLocalizedName(fontcombo.getCurItem());

            // If the localized name cannot be mapped to a face name, nothing is written.
            if(tmpName == null || tmpName.isEmpty())
                return;

            Workspace pWorkspace = null;
            WorkspaceItem pWorkspaceItem = null;
            Tab tab = null;
            Panel panel = null;
            Combo pCombo = null;

            int tabID = R.id.IDC_WS_TextPropertyTab;
            int controlID = R.id.IDC_LangListCombo;

            // In the workspace, the language combo is searched on the text property tab. That tab
            // is found through the selected item's tab, or, when there is no tab, by looking the
            // tab id up in the workspace itself. Elsewhere, the language combo is a sibling of the
            // font combo.
            if(fontcombo.getContainerType() == Attribute.ContainerType.WorkspaceItem || fontcombo.getContainerType() ==  Attribute.ContainerType.WorkspaceNavigate)
            {
                pWorkspace = FrameEngine.getInstance().getFrame().getWorkspace();

                if(pWorkspace == null)
                    return;

                pWorkspaceItem = pWorkspace.getSelectItem();
                if(pWorkspaceItem != null)
                {
                	tab = pWorkspaceItem.findWorkspaceItemTab();
                }

                if(tab != null)
                {
                	panel = tab.findTabItemById(tabID);
                }
                else
                {
                	TabItem mtabitem = (TabItem)pWorkspace.findById(tabID);

                	panel = mtabitem;
                }

                if(panel == null)
                    return;

                pCombo = (Combo)panel.findById(controlID);
            }
            else
            {
                pCombo = (Combo)control.getParentView().findById(controlID);
            }

            if(pCombo == null)
                return;

            int langSel = pCombo.getSelectedIndex();

            // the first language entry applies the font to all seven language groups
            if((langSel-1) < 0)	{
                // Any selection below 1, including 0 and -1, writes the name to items 16384 to
                // 16390 and flag 1 to items 16391 to 16397. Selection 3 writes only items 16386
                // and 16393.
                for(int i = 0; i < 7; i++)  {
                    ps.setString(16384 + i, tmpName);
                    ps.setUInt(16391 + i, 6, 1);
                }
            }
            else    {
                ps.setString(16384 + langSel - 1, tmpName);
                ps.setUInt(16391 + langSel - 1, 6, 1);
            }
        }
    }

    /**
     * Only sets the item id that the base class writes; ChartItalicActor and ChartUnderlineActor
     * below differ just in that id.
     */
    public class ChartBoldActor extends ChartFontPropertCheckActor
    {
        public ChartBoldActor()
        {
            propertyItemId = 0xA005;
        }
    }

    public class ChartItalicActor extends ChartFontPropertCheckActor
    {
        public ChartItalicActor()
        {
            propertyItemId = 0xA004;
        }
    }

    public class ChartUnderlineActor extends ChartFontPropertCheckActor
    {
        public ChartUnderlineActor()
        {
            propertyItemId = 0xA006;
        }
    }

    /**
     * Stores 1 for a checked button and 0 otherwise under propertyItemId with tag 9.
     */
    public class ChartFontPropertCheckActor extends HwpCmdActor
    {
        /**
         * Subclasses assign this in their constructors. If it stays -1, as when this class is used
         * directly, modifySet writes nothing.
         */
        protected int propertyItemId = -1;

        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Button pControl = (Button)control;

            if(propertyItemId == -1)
                return;

            int isCheck = pControl.getChecked()?1:0;

            ps.setUInt(propertyItemId, 9, isCheck);
        }
    }

    /**
     * Scales the spin value by 100 and truncates it, so 10.5 becomes 1050, then stores it under
     * item 0xA003 with tag 9.
     */
    public class ChartFontSizeSpinActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            Spin pSpin = (Spin)control;
            double cur = pSpin.getCur();

            int iSize = (int)(cur * 100);
            ps.setUInt(0xA003, 9, iSize);
        }
    }

    /**
     * Converts the localized font name to a face name and writes the same result under two items,
     * 0xA002 and 0xA00c.
     */
    public class ChartLangFaceNameFontListComboActor extends HwpCmdActor
    {
        @Override
        public void modifySet(Context context, Command command, IControl control, HncParameterSet ps)
        {
            IFontCombo fontcombo = (IFontCombo)control;
            HwpApcActivity pActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
            String name = fontcombo.getCurItem();
            String fontname = pActivity.getFontFaceNameFromLocalizedName(name);
            ps.setString(0xA002, fontname);
            ps.setString(0xA00c, fontname);
        }
    }
}
