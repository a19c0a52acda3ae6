package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.FontListCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.util.UnitConverter;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FormatActor {
    /**
     * Static, so one value is shared by every FormatActor instance and all its inner updaters.
     * SymbolBulletListUpdater reads it, passes it through InsertSymbolCommonDlg.decode and parses
     * the result as base 16 inside a try block that catches every exception.
     */
    private static String lastCustomString = "▶";

    /**
     * Values of item 16416 in the set read by NumberBulletListUpdater and SymbolBulletListUpdater.
     * NONE maps to job 0 in both, NUMBER selects the numbering branch of the first, and BULLET
     * selects the symbol branch of the second.
     */
    public static final int HWPPHD_NONE =           0x00;
    public static final int HWPPHD_NUMBER =         0x02;
    public static final int HWPPHD_BULLET =         0x03;

    /**
     * Shows one page margin in a Spin. It asks action 53264 for its default page set (1034), takes
     * the item set 1036 from it and reads the item whose id is marginId. The value is converted by
     * UnitConverter.toRoundedUnit, then by roundToOneDecimal, before setCur, so the Spin shows the
     * converted number to one decimal place. The six PageMargin*Updater classes below call it,
     * each with its own fixed id.
     */
    private void doUpdateMargin(int marginId, IControl control) {
        // Returns without touching the control when no frame activity exists, so the control keeps
        // whatever it showed before.
        HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
        if (activity == null)
            return;

        // margins cannot be changed while a cell is being edited
        if (activity.mHclViewLayout.doc.isEditingMode()) {
            // In editing mode the control is made toggleable if needed and then disabled, and no
            // margin is read.
            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setEnabled(false);
            return;
        }

        // The action is released right after isDefault fills pageSet; everything after that reads
        // only pageSet and its item set.
        HclAppAction action = activity.mHclViewLayout.createAction(53264);
        Spin spin = (Spin) control;
        if (action == null || control == null)
            return;

        // isDefault writes the action's current values into pageSet. Item set 1036 inside it holds
        // the margin values, keyed by the ids listed in the switch below.
        HncParameterSet pageSet = new HncParameterSet(1034);
        action.isDefault(pageSet);
        action.release();
        HncParameterSet marginSet = pageSet.getItemSet(1036);
        int margin;
        // The six case labels act as a whitelist. For example, marginId 16389
        // (PageMarginBottomUpdater) falls into the shared branch and reads
        // marginSet.getInt(16389), while any id outside 16385..16390 hits default and returns
        // before the Spin is changed.
        switch (marginId) {
            case 16385:
            case 16386:
            case 16387:
            case 16388:
            case 16389:
            case 16390:
                margin = marginSet.getInt(marginId);
                break;
            default:
                return;
        }
        // Converting before rounding means the Spin shows the rounded result of the conversion,
        // not the raw stored integer.
        spin.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(margin)));
    }

    /**
     * Footer margin Spin, bound to id 16390. It is disabled during cell editing by
     * PageMarginGroupUpdater.checkEnable.
     */
    public class PageMarginFooterUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            doUpdateMargin(16390, control);
        }
    }

    /**
     * Header margin Spin, bound to id 16385. It uses the same group enable rule as the other
     * margin updaters.
     */
    public class PageMarginHeaderUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            doUpdateMargin(16385, control);
        }
    }

    /**
     * Bottom margin Spin, bound to id 16389.
     */
    public class PageMarginBottomUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            doUpdateMargin(16389, control);
        }
    }

    /**
     * Top margin Spin, bound to id 16386.
     */
    public class PageMarginTopUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            doUpdateMargin(16386, control);
        }
    }

    /**
     * Right margin Spin, bound to id 16388.
     */
    public class PageMarginRightUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            doUpdateMargin(16388, control);
        }
    }

    /**
     * Left margin Spin, bound to id 16387.
     */
    public class PageMarginLeftUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            doUpdateMargin(16387, control);
        }
    }

    /**
     * Margin preset button for index -1. checkEnable first applies the group rule. It then shows
     * the control and reports it enabled only when getCurrentPageMarginIndex is -1; any other
     * index hides it and reports it disabled. modifyUI checks the button under that same
     * condition.
     */
    public class PageMarginsTheOtherUpdater extends PageMarginGroupUpdater {
        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            if (super.checkEnable(control, progress_info) == false)
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            // The five preset buttons divide the index values among themselves: -1 here, and 0, 1,
            // 2 and 3 for the UserLastDefined, Default, Wide and Narrow updaters.
            if (activity.mHclViewLayout.doc.getCurrentPageMarginIndex() == -1) {
                control.setControlVisible(0);
                return true;
            }

            // This hides the control. It is shown again above when the type returns to -1.
            control.setControlVisible(8);
            return false;
        }

        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return;

            // Every preset button follows the same pattern: it is made toggleable, then checked
            // when the current margin index equals its own value. Since the five values differ, at
            // most one of these buttons ends up checked.
            Button button = (Button) control;
            int marginType = activity.mHclViewLayout.doc.getCurrentPageMarginIndex();
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(marginType == -1);
        }
    }

    /**
     * Preset button checked when the current margin index is 3. It uses the inherited group enable
     * rule.
     */
    public class PageMarginsNarrowUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return;

            Button button = (Button) control;
            int marginType = activity.mHclViewLayout.doc.getCurrentPageMarginIndex();
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(marginType == 3);
        }
    }

    /**
     * Preset button checked when the current margin index is 2.
     */
    public class PageMarginsWideUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return;

            Button button = (Button) control;
            int marginType = activity.mHclViewLayout.doc.getCurrentPageMarginIndex();
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(marginType == 2);
        }
    }

    /**
     * Preset button checked when the current margin index is 1.
     */
    public class PageMarginsDefaultUpdater extends PageMarginGroupUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return;

            Button button = (Button) control;
            int marginType = activity.mHclViewLayout.doc.getCurrentPageMarginIndex();
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(marginType == 1);
        }
    }

    /**
     * Preset button for index 0. Its visibility depends on the document's page settings, not on
     * the current index. checkEnable reads the page set through getPageInfoSet, takes margin set
     * 1036 and asks getPaperMarginListIndex(0, marginSet). True shows the button and reports it
     * enabled; false hides it and reports it disabled.
     */
    public class PageMarginUserLastDefinedUpdater extends PageMarginGroupUpdater {
        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            if (super.checkEnable(control, progress_info) == false)
                return false;

            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return false;

            HncParameterSet pageSet = new HncParameterSet(1034);
            activity.mHclViewLayout.doc.getPageInfoSet(pageSet);
            HncParameterSet marginSet = pageSet.getItemSet(1036);
            // This check runs after the group rule, so during cell editing the method returns
            // false before this line and leaves the visibility as it was.
            if (activity.mHclViewLayout.doc.getPaperMarginListIndex(0, marginSet)) {
                control.setControlVisible(0);
                return true;
            }
            control.setControlVisible(8);
            return false;
        }

        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return;

            Button button = (Button) control;
            int marginType = activity.mHclViewLayout.doc.getCurrentPageMarginIndex();
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(marginType == 0);
        }
    }

    /**
     * Base of every margin updater above. checkEnable replaces the inherited rule instead of
     * calling it, and returns false exactly while the document is in editing mode. The two
     * subclasses that override checkEnable call this version first.
     */
    public class PageMarginGroupUpdater extends HclUpdater {
        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            return !mActivity.mHclViewLayout.doc.isEditingMode();
        }
    }

    /**
     * Reorders a panel whose first and third children are the ParaLeft and ParaRight buttons, so
     * that their order follows the view's text direction. In right-to-left locales ParaRight comes
     * first; otherwise ParaLeft does. The swap runs only when the pair is in the wrong order, so a
     * panel already in the right order is left unchanged on later calls.
     */
    public class ParaStyleGroup_7Updater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null)
                return;

            Panel panel = (LinearPanel) control;
            // With fewer than three children there is no third slot to swap with, so nothing
            // changes.
            if (panel == null || panel.getCount() < 3)
                return;

            IControl first = panel.getAt(0);
            IControl third = panel.getAt(2);
            if (first == null || third == null)
                return;
            if (first.getCommand() == null || third.getCommand() == null)
                return;

            // put the left/right align buttons in the order of the layout direction
            if (activity.mHclViewLayout.hclView.isLocaleRtoL()) {
                if (first.getCommand().equals("ParaLeft") && third.getCommand().equals("ParaRight")) {
                    // Both controls are detached before either is put back. Trace [L, C, R]:
                    // detaching both leaves [C]; inserting R at 0 gives [R, C]; inserting L at 2
                    // gives [R, C, L]. The middle child ends at index 1 again, and each moved
                    // control keeps its own width and height.
                    panel.detach(first);
                    panel.detach(third);
                    panel.insert(0, third, third.getControlWidth(), third.getControlHeight());
                    panel.insert(2, first, first.getControlWidth(), first.getControlHeight());
                }
            } else if (first.getCommand().equals("ParaRight") && third.getCommand().equals("ParaLeft")) {
                panel.detach(first);
                panel.detach(third);
                panel.insert(0, third, third.getControlWidth(), third.getControlHeight());
                panel.insert(2, first, first.getControlWidth(), first.getControlHeight());
            }
        }
    }

    /**
     * Writes the current font size into a Spin. Font item 16435 is stored in hundredths, so a
     * stored 1050 becomes 10.5F and is shown as "10.5". If the item is missing or not positive,
     * the Spin text is left as it was.
     */
    public class FontSizeSpinUpdater extends HclUpdater {
        @Override
        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            if (activity == null || control == null)
                return;

            Spin spin = (Spin) control;
            HncParameterSet paraSet = new HncParameterSet(16435);
            activity.mHclViewLayout.doc.getCurrentFont(paraSet);
            if (paraSet.itemExists(16435)) {
                float fontSize = paraSet.getInt(16435) * 1.0F / 100.0F;
                if (fontSize > 0.0F) {
                    spin.setCur(Float.toString(fontSize));
                    return;
                }
            }
            // Fallback when no positive size was read: the Spin's enabled state follows whether
            // the action mapped to the "Bold" command is enabled in the app.
            control.setControlEnabled(mActivity.mHclViewLayout.app
                    .isActionEnabled((Integer) getCmdActorMap().get("Bold")));
        }
    }

    /**
     * The cell-format category updaters differ only in the number they pass to the inherited
     * modifyUI_CATEGORY. General passes 0, and Number through Text pass 1 to 10 in the order they
     * are declared.
     */
    public class CellFormatGeneralUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 0);
        }
    }

    /**
     * Category 1 for modifyUI_CATEGORY.
     */
    public class CellFormatNumberUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 1);
        }
    }

    /**
     * Category 2 for modifyUI_CATEGORY.
     */
    public class CellFormatCurrencyUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 2);
        }
    }

    /**
     * After updating category 3, swaps the button's icon for the current currency. App property
     * 138 is looked up in currencyMap, and the small-container bitmap for the resulting command
     * name replaces the button's bitmap. Unlike CurrencyUpdater, this class never calls
     * setCommand, so every refresh compares against the button's original command and loads the
     * bitmap again.
     */
    public class CellFormatAccountUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 3);
            Button button = (Button) control;
            if (button == null) {
                return;
            }
            // getProperty returns an Object that is cast to Integer. Any id outside 34314..34319
            // makes HashMap.get return null, which ends the method.
            Integer id = (Integer) mActivity.mHclViewLayout.app.getProperty(138);
            String cmd = currencyMap.get(id);
            if (cmd == null || (button.getCommand().compareTo(cmd)) == 0) {
                return;
            }
            Bitmap mBitmap = FrameEngine.getInstance().getCommandImageManager().getBitmap(button.getContext(),
                    cmd,
                    CommandItemFactory.getInstance()
                            .smallImageContainer(button.getContainerType()));
            if (mBitmap == null)
                return;
            button.setBitmap(mBitmap);
        }

        /**
         * Instance field filled by the initializer block below, so each updater object builds its
         * own six-entry map from currency ids 34314..34319 to command names.
         */
        private HashMap<Integer, String> currencyMap = new HashMap<Integer, String>();
        {
            currencyMap.put(34314, "CurrencyWon");
            currencyMap.put(34315, "CurrencyDollar");
            currencyMap.put(34316, "CurrencyPound");
            currencyMap.put(34317, "CurrencyEuro");
            currencyMap.put(34318, "CurrencyYen");
            currencyMap.put(34319, "CurrencyYuan");
        }
    }

    /**
     * Category 4 for modifyUI_CATEGORY.
     */
    public class CellFormatDateUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 4);
        }
    }

    public class CellFormatLongDateUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 5);
        }
    }

    public class CellFormatTimeUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 6);
        }
    }

    /**
     * Category 7 for modifyUI_CATEGORY.
     */
    public class CellFormatPercentUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 7);
        }
    }

    public class CellFormatFractionUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 8);
        }
    }

    public class CellFormatExponentUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 9);
        }
    }

    /**
     * Category 10, the last of the category updaters.
     */
    public class CellFormatTextUpdater extends HclCellFormatUpdater {
        public void modifyUI(IControl control, int progress_info) {
            modifyUI_CATEGORY(control, progress_info, 10);
        }
    }

    /**
     * Declares no members, so enablement and refresh come entirely from HclBaseUpdater.
     */
    public class CellFormatCommaStyleUpdater extends HclBaseUpdater {
    }

    /**
     * beforeCheckEnable chooses a flag mask from the control's command: 1028 for MultiSelect,
     * 1183760 otherwise. Masks without bit 4 are refused while pick-range mode is on. 1028 is 1024
     * + 4, so MultiSelect passes that test; 1183760 has bit 4 clear. The mask then goes to
     * checkFlagEnabled(order, 1), and without an activity the control counts as enabled.
     */
    public class CellFormatPercentStyleUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            int order = 0;
            // compareTo against "MultiSelect" is an exact, case-sensitive match. A null command
            // falls through to the default mask.
            if ((control.getCommand() != null) && ((control.getCommand().compareTo("MultiSelect")) == 0)) {
                    order = 1028;
            } else {
                    order = 1183760;
            }

            if (((order & 4) == 0) && checkPickRangeMode()) {
                return false;
            }

            return mActivity == null || mActivity.mHclViewLayout.app
                    .checkFlagEnabled(order, 1);
        }
    }

    /**
     * The dialog entry is enabled only when the view's selection equals type 134217728L. With no
     * activity or no view it reports enabled, and a null control always reports disabled.
     */
    public class ObjectPropertyDlgUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            if (mActivity != null) {
                HclView view = mActivity.mHclViewLayout.hclView;
                if(view != null) {
                    if(view.isSelectedEqualsType(134217728L))
                        return true;
                    else
                        return false;
                }
            }
            return true;
        }
    }

    /**
     * Same enable rule as CellFormatPercentStyleUpdater, but with default mask 135184. That mask
     * also has bit 4 clear, so commands other than MultiSelect are disabled in pick-range mode.
     */
    public class CellTypeMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            int order = 0;
            if ((control.getCommand() != null) && ((control.getCommand().compareTo("MultiSelect")) == 0)) {
                order = 1028;
            } else {
                order = 135184;
            }

            if (((order & 4) == 0) && checkPickRangeMode()) {
                return false;
            }

            return mActivity == null || mActivity.mHclViewLayout.app.checkFlagEnabled(order, 1);
        }
    }

    /**
     * Disabled until hclView.isOpened() is true, after which HclBaseUpdater.beforeCheckEnable
     * decides. No activity also means disabled. The column, sheet and paragraph-number menu
     * updaters below use exactly the same rule.
     */
    public class RowMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            if (mActivity != null) {
                HclView view = mActivity.mHclViewLayout.hclView;
                if(!view.isOpened())
                    return false;

                return super.beforeCheckEnable(control, progress_info);
            }
            return false;
        }
    }

    public class ColMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            if (mActivity != null) {
                HclView view = mActivity.mHclViewLayout.hclView;
                if(!view.isOpened())
                    return false;

                return super.beforeCheckEnable(control, progress_info);
            }
            return false;
        }
    }


    /**
     * Adds two vetoes to the open-view rule: book protection or cell editing gives false whatever
     * the inherited answer is. The inherited beforeCheckEnable still runs first, and its result is
     * returned only when neither veto applies.
     */
    public class TabColorListMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            if (mActivity != null) {
                HclView view = mActivity.mHclViewLayout.hclView;
                if(!view.isOpened())
                    return false;

                boolean super_enable = super.beforeCheckEnable(control, progress_info);
                HclDoc catalog = mActivity.mHclViewLayout.doc;
                if (catalog.getEnableBookProtection() || catalog.isEditingMode())
                    return false;
                return super_enable;
            }
            return false;
        }
    }

    public class SheetMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            if (mActivity != null) {
                HclView view = mActivity.mHclViewLayout.hclView;
                if(!view.isOpened())
                    return false;

                return super.beforeCheckEnable(control, progress_info);
            }
            return false;
        }
    }

    public class ParaNumberMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            if (mActivity != null) {
                HclView view = mActivity.mHclViewLayout.hclView;
                if(!view.isOpened())
                    return false;

                return super.beforeCheckEnable(control, progress_info);
            }
            return false;
        }
    }

    /**
     * Enablement uses mask 1183760, or 1028 for MultiSelect, with the same pick-range test as the
     * other menu updaters. modifyUI shows the current hatch on the menu button.
     */
    public class CellHatchListMenuUIUpdater extends HclBaseUpdater {

        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            int order = 0;
            if ((control.getCommand() != null) && ((control.getCommand().compareTo("MultiSelect")) == 0)) {
                    order = 1028;
            } else {
                    order = 1183760;
            }

            if (((order & 4) == 0) && checkPickRangeMode()) {
                return false;
            }

            return mActivity == null || mActivity.mHclViewLayout.app
                    .checkFlagEnabled(order, 1);
        }

        /**
         * Property 113 selects one of 18 drawables, lg_cellhatch_0..17, for ids 54866..54883. Any
         * id below 54866 is replaced with 54872, so the button shows lg_cellhatch_6. An id above
         * 54883 matches no case and keeps the generic lg_cellhatchlist icon.
         */
        public void modifyUI(IControl control, int progress_info) {
            Integer nActIndex = (Integer) mActivity.mHclViewLayout.app.getProperty(113);

            if (nActIndex < 54866)
                nActIndex = 54872;

            int nResID = R.drawable.lg_cellhatchlist;

            switch (nActIndex) {
            case 54866:
                nResID = R.drawable.lg_cellhatch_0;
                break;
            case 54867:
                nResID = R.drawable.lg_cellhatch_1;
                break;
            case 54868:
                nResID = R.drawable.lg_cellhatch_2;
                break;
            case 54869:
                nResID = R.drawable.lg_cellhatch_3;
                break;
            case 54870:
                nResID = R.drawable.lg_cellhatch_4;
                break;
            case 54871:
                nResID = R.drawable.lg_cellhatch_5;
                break;
            case 54872:
                nResID = R.drawable.lg_cellhatch_6;
                break;
            case 54873:
                nResID = R.drawable.lg_cellhatch_7;
                break;
            case 54874:
                nResID = R.drawable.lg_cellhatch_8;
                break;
            case 54875:
                nResID = R.drawable.lg_cellhatch_9;
                break;
            case 54876:
                nResID = R.drawable.lg_cellhatch_10;
                break;
            case 54877:
                nResID = R.drawable.lg_cellhatch_11;
                break;
            case 54878:
                nResID = R.drawable.lg_cellhatch_12;
                break;
            case 54879:
                nResID = R.drawable.lg_cellhatch_13;
                break;
            case 54880:
                nResID = R.drawable.lg_cellhatch_14;
                break;
            case 54881:
                nResID = R.drawable.lg_cellhatch_15;
                break;
            case 54882:
                nResID = R.drawable.lg_cellhatch_16;
                break;
            case 54883:
                nResID = R.drawable.lg_cellhatch_17;
                break;
            default:
                break;
            }

            // Comparing the Bitmap objects by reference skips setBitmap when the button already
            // holds that exact object.
            Button btn = (Button) control;
            if (btn != null) {
                Bitmap oldBmp = btn.getBitmap();
                // The drawable is cast to BitmapDrawable, so every resource id chosen above must
                // refer to a bitmap drawable.
                Bitmap newBmp = ((BitmapDrawable) mActivity.getResources().getDrawable(nResID)).getBitmap();
                if (newBmp != null && newBmp != oldBmp) {
                    btn.setBitmap(newBmp);
                }
            }
        }
    }

    /**
     * After the same mask and pick-range checks, this menu is also refused while the sheet is
     * protected, a cell is being edited, or isObjectSelected reports an object of kind 4, 3, 2 or
     * 8. With no document it returns true.
     */
    public class CellLuminanceListMenuUIUpdater extends HclBaseUpdater {
        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            int order = 0;
            if ((control.getCommand() != null) && ((control.getCommand().compareTo("MultiSelect")) == 0)) {
                    order = 1028;
            } else {
                    order = 1183760;
            }

            if (((order & 4) == 0) && checkPickRangeMode()) {
                return false;
            }

            if (mActivity != null && !mActivity.mHclViewLayout.app
                    .checkFlagEnabled(order, 1)) {
                return false;
            }

            // The document checks run only after checkFlagEnabled has passed, so a failed flag
            // check returns false without querying the document.
            HclDoc catalog = mActivity.mHclViewLayout.doc;

            return catalog == null || !(catalog.getEnableSheetProtection() ||
                    catalog.isEditingMode() ||
                    catalog.isObjectSelected(4, false) ||
                    catalog.isObjectSelected(3, false) ||
                    catalog.isObjectSelected(2, false) ||
                    catalog.isObjectSelected(8, false)
            );
        }
    }

    /**
     * Selects the row for the current hatch by subtracting 54866 from property 113. 54866 selects
     * row 0 and 54883 selects row 17; anything below 54866 gives a negative offset and leaves the
     * selection untouched.
     */
    public class CellHatchListUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            Integer nActIndex = (Integer) mActivity.mHclViewLayout.app.getProperty(113);
            nActIndex -= 54866;
            if( nActIndex < 0)
                return;
            ((List)control).setSelectedIndex(nActIndex);
        }
    }

    /**
     * Overriding modifyUI with an empty body means the inherited modifyUI never runs for this
     * control.
     */
    public class NoCellHatchUpdater extends HclUpdater {
        public void modifyUI(IControl control, int index) {
            // do nothing when no hatch.
        }
    }

    /**
     * Two lists share this updater and are told apart by view id: IDC_CellDark maps to category 0
     * and IDC_CellBright to 1. The shade id from getFormatCellShadeAID must lie in 55297..55308.
     * The first six ids belong to category 0 and the last six to category 1, and only the list of
     * the matching category selects the offset within its half.
     */
    public class CellLuminanceListUpdater extends HclUpdater {
        private final int CELLDARK = R.id.IDC_CellDark;
        private final int CELLBRIGHT = R.id.IDC_CellBright;

        /**
         * Only the two ids above are mapped. get on any other view id returns null, which cannot
         * be unboxed into the int catIndex.
         */
        private SparseArray<Integer> CellLuminanceMap ;

        {
            CellLuminanceMap = new SparseArray<>();
            FrameEngine.getInstance().getFrameActivity();
            FrameEngine.getInstance().getStringManager();

            CellLuminanceMap.append(CELLDARK, 0);
            CellLuminanceMap.append(CELLBRIGHT, 1);
        }

        public void modifyUI(IControl control, int index) {
            if (control != null) {
                int idc = control.getViewId();
                int catIndex = CellLuminanceMap.get(idc);
                long cellFormatID = mActivity.mHclViewLayout.doc.getFormatCellShadeAID();

                // Clearing the selection first means that a shade outside the range, or one in the
                // other half, leaves this list with nothing selected.
                if (control instanceof ListCombo) {
                    ((ListCombo)control).setSelectedIndex(-1);
                } else {
                    ((List) control).setSelectedIndex(-1);
                }

                if ((cellFormatID < 55297L)
                        || (cellFormatID > 55308L)) {
                    return;
                }

                // shades 55297..55302 belong to the dark list, 55303..55308 to the bright list
                int nIndex = (cellFormatID < 55303L) ? 0 : 1;
                long start = (nIndex == 0) ? 55297L
                        : 55303L;
                // Example: id 55305 gives nIndex 1, start 55303 and delta 2, so the bright list
                // selects row 2 and the dark list stays cleared.
                long delta = cellFormatID - start;

                if (catIndex == nIndex) {
                    if (control instanceof ListCombo) {
                        ((ListCombo)control).setSelectedIndex((int) delta);
                    } else {
                        ((List)control).setSelectedIndex((int) delta);
                    }
                }
            }
        }
    }

    /**
     * The empty override keeps the inherited modifyUI from running for this control.
     */
    public class NoCellLuminanceUpdater extends HclUpdater {
        public void modifyUI(IControl control, int index) {
            // do nothing when no luminance.
        }
    }

    /**
     * This class, and the other empty ConditionFormat updaters that extend HclBaseUpdater, declare
     * no members and inherit all their behaviour.
     */
    public class ConditionFormatGradationListUpdater extends HclBaseUpdater {
    }

    public class ConditionFormatDatabarListUpdater extends HclBaseUpdater {
    }

    public class ConditionFormatTopBottomBottom10percentUpdater extends HclBaseUpdater {
    }

    public class ConditionFormatTopBottomTop10percentUpdater extends HclBaseUpdater {
    }

    public class ConditionFormatStessDuplicateUpdater extends HclBaseUpdater {
    }

    public class ConditionFormatStessSameUpdater extends HclBaseUpdater {
    }

    public class ConditionFormatStessBetweenUpdater extends HclBaseUpdater {
    }

    /**
     * Same MultiSelect and pick-range rule as the other menu updaters, with default mask 1200144,
     * which has bit 4 clear.
     */
    public class ConditionFormatMenuUIUpdater extends HclBaseUpdater {

        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            int order = 0;
            if ((control.getCommand() != null) && ((control.getCommand().compareTo("MultiSelect")) == 0))
                order = 1028;
            else
                order = 1200144;

            if (((order & 4) == 0) && checkPickRangeMode())
                return false;

            return mActivity == null || mActivity.mHclViewLayout.app
                    .checkFlagEnabled(order, 1);
        }
    }

    /**
     * Extends HclUpdater rather than HclBaseUpdater, so with no overrides it takes HclUpdater's
     * inherited behaviour, as does the next class.
     */
    public class ConditionFormatDeleteRuleSheetUpdater extends HclUpdater {
    }

    public class ConditionFormatDeleteRuleSelectCellActorUpdater extends HclUpdater {
    }

    public class ConditionFormatDeleteRuleSelectCellUpdater extends HclBaseUpdater {
    }

    /**
     * Keeps the button's icon and command in step with app property 138. If the mapped command
     * name differs from the button's current command, the small bitmap for that name is loaded and
     * set, and the name becomes the button's command. If the bitmap cannot be loaded, neither the
     * icon nor the command changes.
     */
    public class CurrencyUpdater extends HclUpdater {
        private HashMap<Integer, String> currencyMap = new HashMap<Integer, String>();
        {
            currencyMap.put(34314, "CurrencyWon");
            currencyMap.put(34315, "CurrencyDollar");
            currencyMap.put(34316, "CurrencyPound");
            currencyMap.put(34317, "CurrencyEuro");
            currencyMap.put(34318, "CurrencyYen");
            currencyMap.put(34319, "CurrencyYuan");
        }

        @Override
        public void modifyUI(IControl control, int progress_info) {
            Button button = (Button) control;
            if (button == null) {
                return;
            }
            Integer id = (Integer) mActivity.mHclViewLayout.app.getProperty(138);
            String cmd = currencyMap.get(id);
            if (cmd == null || (button.getCommand().compareTo(cmd)) == 0) {
                return;
            }

            Bitmap mBitmap = FrameEngine.getInstance().getCommandImageManager().getBitmap(button.getContext(),
                    cmd,
                    CommandItemFactory.getInstance()
                            .smallImageContainer(button.getContainerType()));
            if (mBitmap == null)
                return;
            button.setBitmap(mBitmap);
            // Because setCommand runs last, the next refresh with the same currency stops at the
            // compareTo check and does not load the bitmap again.
            button.setCommand(cmd);
        }
    }

    /**
     * checkEnable does not call super: it returns false without a document, under book protection
     * or during cell editing, and true otherwise. The same rule is used by EmptyTabColorUpdater
     * and SheetGroupUpdater.
     */
    public class TabColorListUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            HclDoc catalog = mActivity.mHclViewLayout.doc;
            if (catalog == null)
                return false;

            if (catalog.getEnableBookProtection() || catalog.isEditingMode())
                return false;
            return true;
        }

        public void modifyUI(IControl control, int progress_info) {
            ColorPickerCtrl list = (ColorPickerCtrl) control;
            if (list == null)
                return;

            // A sheet color equal to the theme color common_old_theme_gray6 clears the picker with
            // index -1, -1. Any other color is selected by value.
            int tabColor = mActivity.mHclViewLayout.getTabView().getCurrentSheetColor();
            int defaultColor = ContextCompat.getColor(control.getViewContext(), R.color.common_old_theme_gray6);
            if(tabColor == defaultColor) {
                list.setColorIndex(-1, -1);
            } else {
                list.setColor(tabColor);
            }
        }
    }

    /**
     * Toggle button that is checked exactly when TabColorListUpdater clears its picker, that is,
     * when the sheet color equals common_old_theme_gray6.
     */
    public class EmptyTabColorUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            HclDoc catalog = mActivity.mHclViewLayout.doc;
            if (catalog == null)
                return false;

            if (catalog.getEnableBookProtection() || catalog.isEditingMode())
                return false;
            return true;
        }

        public void modifyUI(IControl control, int progress_info) {
            Button button = (Button) control;
            if (button == null) {
                return;
            }
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            int tabColor = mActivity.mHclViewLayout.getTabView().getCurrentSheetColor();
            int defaultColor = ContextCompat.getColor(button.getViewContext(), R.color.common_old_theme_gray6);
            if(tabColor == defaultColor) {
                button.setChecked(true);
            } else {
                button.setChecked(false);
            }
        }
    }

    /**
     * Bold state comes from one of two sources. In chart-text mode the button is forced enabled,
     * and item 40965 of action 45784's default set decides, with 1 meaning bold. Otherwise
     * getCurrentFont fills a set, and item 16436 greater than 0 means bold; if that item is
     * missing, the button is still unchecked at the end.
     */
    public class BoldUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
                    Button button = (Button) control;
                    boolean bSetBold = false;
                    if (mActivity.IsChartTextProperty())
                    {
                        button.setControlEnabled(true);

                        HclAppAction action = mActivity.mHclViewLayout.createAction(45784);
                        if(action == null)
                            return;

                        // The set is created with the action's own set id, so items 40965 and
                        // 40964 are read from that action's set.
                        HncParameterSet set = new HncParameterSet(action.getSetId());
                        action.isDefault(set);
                        action.release();
                        if(set.getInt(40965) == 1) {
                            bSetBold = true;
                        } 
                        else {
                            bSetBold = false;
                        }
                        
                    }
                    else
                    {
                        HncParameterSet paraSet = new HncParameterSet(8193);
                        HclDoc catalog = mActivity.mHclViewLayout.doc;
                        catalog.getCurrentFont(paraSet);
                        if (paraSet.itemExists(16436)) {
                            int ret = paraSet.getInt(16436);
                            if (ret > 0)
                                bSetBold = true;
                            else
                                bSetBold = false;

                            if (button.getToggle() == false) {
                                button.setToggle(true);
                            }

                            // The ribbon button IDC_WS_BTN_Char_Bold is disabled when no cell is
                            // selected. Returning before setChecked leaves its check state as it
                            // was.
                            if (button.getId() == R.id.IDC_WS_BTN_Char_Bold) {
                                if (mActivity.mHclViewLayout.hclView.IsCellSelected() == false) {
                                    button.setControlEnabled(false);
                                    button.invalidate();
                                    return;
                                }
                            }

                        }
                    }
                    button.setChecked(bSetBold);
                }
    }

    /**
     * Same structure as BoldUpdater, using chart item 40964, font item 16437 and the ribbon button
     * IDC_WS_BTN_Char_Italic.
     */
    public class ItalicUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
                    Button button = (Button) control;
                    boolean bSetItalic = false;
                    if (mActivity.IsChartTextProperty())
                    {
                        button.setControlEnabled(true);

                        HclAppAction action = mActivity.mHclViewLayout.createAction(45784);
                        if(action == null)
                            return;

                        HncParameterSet set = new HncParameterSet(action.getSetId());
                        action.isDefault(set);
                        action.release();
                        if(set.getInt(40964) == 1)
                            bSetItalic = true;
                        else
                            bSetItalic = false;

                    }
                    else
                    {
                        HncParameterSet paraSet = new HncParameterSet(8193);
                        HclDoc catalog = mActivity.mHclViewLayout.doc;
                        catalog.getCurrentFont(paraSet);
                        if (paraSet.itemExists(16437)) {
                            int ret = paraSet.getInt(16437);
                            if (ret > 0)
                                bSetItalic = true;
                            else
                                bSetItalic = false;

                            if (button.getToggle() == false) {
                                button.setToggle(true);
                            }

                            if (button.getId() == R.id.IDC_WS_BTN_Char_Italic) {
                                if (mActivity.mHclViewLayout.hclView.IsCellSelected() == false) {
                                    button.setControlEnabled(false);
                                    button.invalidate();
                                    return;
                                }
                            }

                        }
                    }
                    button.setChecked(bSetItalic);
                }
    }

    /**
     * Changes the button only when font item 16438 exists; any positive value checks it. When the
     * item is missing, neither toggle nor check changes, whereas BoldUpdater unchecks in that
     * case.
     */
    public class UnderlineUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            boolean bSetUnderline = false;
            HncParameterSet paraSet = new HncParameterSet(8193);
            HclDoc catalog = mActivity.mHclViewLayout.doc;

            catalog.getCurrentFont(paraSet);
            if (paraSet.itemExists(16438)) {
                int unLineInfo = paraSet.getInt(16438);

                if (unLineInfo > 0) {
                    bSetUnderline = true;
                } else {
                    bSetUnderline = false;
                }

                Button button = (Button) control;
                if (button.getToggle() == false) {
                    button.setToggle(true);
                }
                button.setChecked(bSetUnderline);
            }
        }
    }

    /**
     * Same pattern as UnderlineUpdater, using font item 16440.
     */
    public class StrikeOutUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            boolean bSetStrikeOut = false;
            HncParameterSet paraSet = new HncParameterSet(8193);
            HclDoc catalog = mActivity.mHclViewLayout.doc;

            catalog.getCurrentFont(paraSet);
            if (paraSet.itemExists(16440)) {
                int ret = paraSet.getInt(16440);

                if (ret > 0)
                    bSetStrikeOut = true;
                else
                    bSetStrikeOut = false;

                Button button = (Button) control;
                if (button.getToggle() == false)
                    button.setToggle(true);
                button.setChecked(bSetStrikeOut);
            }
        }
    }

    /**
     * Menu enable rule with mask 1183760, or 1028 for MultiSelect, refused in pick-range mode
     * unless the mask has bit 4 set.
     */
    public class RowHeightColWidthMenuUIUpdater extends HclBaseUpdater {

        public boolean beforeCheckEnable(IControl control, int progress_info) {
            if (control == null)
                return false;

            int order = 0;
            if ((control.getCommand() != null) && ((control.getCommand().compareTo("MultiSelect")) == 0))
                order = 1028;
            else
                order = 1183760;

            if (((order & 4) == 0) && checkPickRangeMode())
                return false;

            return mActivity == null || mActivity.mHclViewLayout.app
                    .checkFlagEnabled(order, 1);
        }
    }

    /**
     * This class and the row and column updaters that follow declare no members and rely on
     * HclUpdater alone.
     */
    public class RowHeightDlgUpdater extends HclUpdater {
    }

    public class ColWidthDlgUpdater extends HclUpdater {
    }

    public class ColWidthStandardDlgUpdater extends HclUpdater {
    }

    public class ColWidthAutoFitUpdater extends HclUpdater {
    }

    public class CancelHideColUpdater extends HclUpdater {
    }

    public class RowHeightAutoFitUpdater extends HclUpdater {
    }

    public class HideColUpdater extends HclUpdater {
    }

    public class HideRowUpdater extends HclUpdater {
    }

    public class CancelHideRowUpdater extends HclUpdater {
    }

    /**
     * Shows the border style held in app property 112 on the button. Ids 53905..53919 each select
     * one of 15 drawables, from sm_border_none up to sm_border_cross.
     */
    public class CellBorderUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            Integer nActIndex = (Integer) mActivity.mHclViewLayout.app.getProperty(112);
            // Ids below 53905 return before any bitmap is loaded, so the button keeps its current
            // image.
            if (nActIndex - 53905 < 0)
                return;

            int nResID = 0;

            switch (nActIndex) {
            case 53905:
                nResID = R.drawable.sm_border_none;
                break;
            case 53906:
                nResID = R.drawable.sm_border_bottom;
                break;
            case 53907:
                nResID = R.drawable.sm_border_left;
                break;
            case 53908:
                nResID = R.drawable.sm_border_right;
                break;
            case 53909:
                nResID = R.drawable.sm_border_bottom_double;
                break;
            case 53910:
                nResID = R.drawable.sm_border_bottom_thick;
                break;
            case 53911:
                nResID = R.drawable.sm_border_top_bottom;
                break;
            case 53912:
                nResID = R.drawable.sm_border_top_bottom_double;
                break;
            case 53913:
                nResID = R.drawable.sm_border_top_bottom_thick;
                break;
            case 53914:
                nResID = R.drawable.sm_border_all;
                break;
            case 53915:
                nResID = R.drawable.sm_tableborder;
                break;
            case 53916:
                nResID = R.drawable.sm_border_outline_thick;
                break;
            case 53917:
                nResID = R.drawable.sm_border_horz_inside;
                break;
            case 53918:
                nResID = R.drawable.sm_border_vert_inside;
                break;
            case 53919:
                nResID = R.drawable.sm_border_cross;
                break;
            }

            Button btn = (Button) control;
            if (btn != null) {
                Bitmap oldBmp = btn.getBitmap();
                Bitmap newBmp = ((BitmapDrawable) mActivity.getResources().getDrawable(nResID)).getBitmap();
                if (newBmp != null && newBmp != oldBmp) {
                    btn.setBitmap(newBmp);
                }
            }
        }

    }

    /**
     * The offset of property 112 from 53905 drives two kinds of control. A List selects that
     * offset directly, so 53905 selects row 0. A Button changes only for offsets 6 and 7: 53911
     * (offset 6) checks every button except the bottom-double one, and 53912 (offset 7) checks
     * only the bottom-double one.
     */
    public class CellBorderListUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            Integer nActIndex = (Integer) mActivity.mHclViewLayout.app.getProperty(112);
            nActIndex -= 53905;

            // The bottom-double button is recognised by comparing its view id with the id the
            // string manager returns for "{IDS_CellBorderBottomDouble}".
            boolean isBottomDouble = control.getViewId() == FrameEngine
                    .getInstance().getStringManager().getIdByString(control.getViewContext(), "{IDS_CellBorderBottomDouble}");

            if (control instanceof List) {
                ((List) control).setSelectedIndex(nActIndex);
                return;
            }

            // For any offset other than 6 or 7, buttons keep their current check state.
            if (control instanceof Button) {
                if (nActIndex == 6) {
                    if (!isBottomDouble) {
                        ((Button) control).setChecked(true);
                    } else {
                        ((Button) control).setChecked(false);
                    }
                }
                else if (nActIndex == 7) {
                    if (isBottomDouble) {
                        ((Button) control).setChecked(true);
                    } else {
                        ((Button) control).setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Property 101 holds the color with red in the low byte. For example, 0x00332211 becomes
     * Color.argb(255, 0x11, 0x22, 0x33), that is, red 0x11, green 0x22, blue 0x33. The value
     * 0xFFFFFFFF, which is -1 as an int, puts the button into its none-color state instead.
     */
    public class CellColorUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            Integer nBkgColor = (Integer) mActivity.mHclViewLayout.app.getProperty(101);
            int nRGB = 0;

            ColorButton btn = (ColorButton) control;
            // The Integer is unboxed for this comparison, so values are compared, not references.
            if (nBkgColor != 0xFFFFFFFF) {
                nRGB = Color.argb(0xFF, nBkgColor.intValue() & 0x000000FF, (nBkgColor >> 8)
                        & 0x000000FF, (nBkgColor >> 16) & 0x000000FF);
               
                btn.setColor(nRGB);
            } else {
                btn.setNoneColor(true);
            }
        }
    }

    /**
     * Checked when isParaNumBulletShape(true) is true. ToggleBulletUpdater does the same with
     * false.
     */
    public class ToggleParaNumberUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            HclDoc catalog = mActivity.mHclViewLayout.doc;

            boolean val = ( catalog.isParaNumBulletShape(true) );

            Button btn = (Button) control;
            if (btn.getToggle() == false)
                btn.setToggle(true);
            btn.setChecked(val);
        }

    }

    /**
     * Reads action 53889's default options set 1098 and its sub-set 23041. A missing action, a
     * failed isDefault, a missing sub-set or a missing item 16723 each return before the picker
     * changes.
     */
    public class CellColorListUpdater extends HclUpdater {

        /**
         * Moves the low byte to red and the third byte to blue, with full alpha: 0x00CC8844
         * becomes red 0x44, green 0x88, blue 0xCC. The top byte of value is ignored.
         */
        private int getARGBColor(int value){
            int color = Color.argb(0xFF, value & 0x000000FF, (value >> 8)
                    & 0x000000FF, (value >> 16) & 0x000000FF);
        return color;
        }

        public void modifyUI(IControl control, int progress_info) {
            ColorPickerCtrl mListctrl = (ColorPickerCtrl) control;
            if (mListctrl == null)
                return;

            HclAppAction action = mActivity.mHclViewLayout.createAction(53889);
            if (action == null)
                return;

            HncParameterSet options = new HncParameterSet(1098);
            boolean hasDefault = action.isDefault(options);
            action.release();
            if (hasDefault == false)
                return;

            HncParameterSet tmparamOption = options.getItemSet(23041);
            if (tmparamOption == null)
                return;

            if(!tmparamOption.itemExists(16723))
                return;

            // A non-zero 16723 selects the color in item 16467; zero clears the picker with -1,
            // -1. A stored color of -1 matches the sentinel and also clears the picker.
            boolean cntSameColor = !(tmparamOption.getInt(16723)
                    == 0);
            int cellBackColor =
                    cntSameColor ? tmparamOption.getUInt(16467)
                                 : -1;

            if (cellBackColor != -1) {
                int valuetoSet = getARGBColor(cellBackColor);
                mListctrl.setColor(valuetoSet);
            }
            else {
                mListctrl.setColorIndex(-1, -1);
            }
        }
    }

    /**
     * Property 100 is unpacked low byte first, as in CellColorUpdater. 0xFFFFFFFF leaves
     * Color.BLACK as the shown color. Chart-text mode only forces the button enabled; it does not
     * change where the color comes from.
     */
    public class TextColorUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            Integer nTextColor = (Integer) mActivity.mHclViewLayout.app.getProperty(100);
            int nRGB = Color.BLACK;
            if (nTextColor != 0xFFFFFFFF) {
                nRGB = Color.argb(0xFF, nTextColor.intValue() & 0x000000FF, (nTextColor >> 8)
                        & 0x000000FF, (nTextColor >> 16) & 0x000000FF);
            }
            ColorButton btn = (ColorButton) control;
            if ((mActivity.IsChartTextProperty()) == true) {
                btn.setControlEnabled(true);
            }
            btn.setColor(nRGB);
        }
    }

    /**
     * Uses the same action 53889 options as CellColorListUpdater, but needs both sub-sets 23041
     * and 23042 to be present. The color comes from item 16507 of 23042, and only when that item
     * exists. In chart-text mode the picker is re-enabled afterwards.
     */
    public class TextColorListUpdater extends HclUpdater {

        private int getARGBColor(int value){
            int color = Color.argb(0xFF, value & 0x000000FF, (value >> 8)
                    & 0x000000FF, (value >> 16) & 0x000000FF);

        return color;
        }

        public void modifyUI(IControl control, int progress_info) {
            ColorPickerCtrl mListctrl = (ColorPickerCtrl) control;
            HclAppAction action = mActivity.mHclViewLayout.createAction(53889);
            if (action == null)
                return;

            HncParameterSet options = new HncParameterSet(1098);
            boolean hasDefault = action.isDefault(options);
            action.release();
            if (hasDefault == false)
                return;

            HncParameterSet tmparamOption = options.getItemSet(23041);
            HncParameterSet tmparamOption1 = options.getItemSet(23042);
            if (tmparamOption == null || tmparamOption1 == null)
                return;

            if (tmparamOption1.itemExists(16507))
                mListctrl.setColor(getARGBColor(tmparamOption1.getInt(16507)));

            if (control instanceof ColorPickerCtrl && (mActivity.IsChartTextProperty()) == true) {
                control.setControlEnabled(true);
            }
        }
    }

    /**
     * checkEnable narrows the inherited rule: it is true only when a text-box object is selected,
     * a cell is being edited, or a cell is selected. modifyUI checks the button when the paragraph
     * align is 53968, then updates the horizontal-align combo of the selected workspace item: left
     * selects index 1. The center and right updaters do the same with 53969 and index 2, and 53970
     * and index 3.
     */
    public class ParaLeftUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            if (super.checkEnable(control, progress_info) == false)
                return false;
            if (mActivity.mHclViewLayout.hclView.IsSelectedObjectWithTextBox() || mActivity.mHclViewLayout.doc.isEditingMode()
                    || mActivity.mHclViewLayout.hclView.IsCellSelected())
                return true;
            return false;
        }
        public void modifyUI(IControl control, int progress_info) {

            if (mActivity == null)
                return;

            if (mActivity.mHclViewLayout.doc == null)
                return;

            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            boolean bLeft = mActivity.mHclViewLayout.doc.isFormatParaAlign(53968);
            button.setChecked(bLeft);

            WorkspaceItem workingItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (workingItem == null) {
                return;
            }

            // The combo is reached through fixed ids (tab IDC_WS_TABITEM_Align, group
            // IDC_WS_GROUP_Align_text, combo IDC_WS_COMBO_Horizontal_Align), so this depends on
            // that layout being present in the selected workspace item.
            LinearPanel linearPanel = (LinearPanel) workingItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align)
                    .findById(R.id.IDC_WS_GROUP_Align_text);
            Combo combo = (Combo) linearPanel.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
            // The combo is reset to 0 only when it still shows this button's index, so it does not
            // overwrite an index set by the center or right updater in the same refresh.
            if (bLeft) {
                combo.setSelectedIndex(1);
            }
            else if (bLeft == false && combo.getSelectedIndex() == 1) {
                	combo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Center counterpart of ParaLeftUpdater: align 53969 and combo index 2, with the same enable
     * rule.
     */
    public class ParaCenterUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            if (super.checkEnable(control, progress_info) == false)
                return false;
            if (mActivity.mHclViewLayout.hclView.IsSelectedObjectWithTextBox() || mActivity.mHclViewLayout.doc.isEditingMode()
                    || mActivity.mHclViewLayout.hclView.IsCellSelected())
                return true;
            return false;
        }
        public void modifyUI(IControl control, int progress_info) {

            if (mActivity == null)
                return;

            if (mActivity.mHclViewLayout.doc == null)
                return;

            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            boolean bCenter = mActivity.mHclViewLayout.doc.isFormatParaAlign(53969);
            button.setChecked(bCenter);

            WorkspaceItem workingItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (workingItem == null) {
                return;
            }

            LinearPanel linearPanel = (LinearPanel) workingItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align)
                    .findById(R.id.IDC_WS_GROUP_Align_text);
            Combo combo = (Combo) linearPanel.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
            if (bCenter) {
                combo.setSelectedIndex(2);
            }
            else if (bCenter == false && combo.getSelectedIndex() == 2) {
                combo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Right counterpart of ParaLeftUpdater: align 53970 and combo index 3.
     */
    public class ParaRightUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            if (super.checkEnable(control, progress_info) == false)
                return false;
            if (mActivity.mHclViewLayout.hclView.IsSelectedObjectWithTextBox() || mActivity.mHclViewLayout.doc.isEditingMode()
                    || mActivity.mHclViewLayout.hclView.IsCellSelected())
                return true;
            return false;
        }
        public void modifyUI(IControl control, int progress_info) {

            if (mActivity == null)
                return;

            if (mActivity.mHclViewLayout.doc == null)
                return;

            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            boolean bRight = mActivity.mHclViewLayout.doc.isFormatParaAlign(53970);
            button.setChecked(bRight);

            WorkspaceItem workingItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (workingItem == null) {
                return;
            }

            LinearPanel linearPanel = (LinearPanel) workingItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align)
                    .findById(R.id.IDC_WS_GROUP_Align_text);
            Combo combo = (Combo) linearPanel.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
            if (bRight) {
                combo.setSelectedIndex(3);
            }
            else if (bRight == false && combo.getSelectedIndex() == 3) {
                combo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Checked when isParaNumBulletShape(false) is true.
     */
    public class ToggleBulletUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            HclDoc catalog = mActivity.mHclViewLayout.doc;

            boolean val = (catalog.isParaNumBulletShape(false));

            Button btn = (Button) control;
            if (btn.getToggle() == false)
                btn.setToggle(true);
            btn.setChecked(val);
        }
    }

    /**
     * The inherited enable rule plus one veto: disabled while a cell is being edited.
     */
    public class LeftMarginUpdater extends HclUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            if (super.checkEnable(control, progress_info) == false)
                return false;
            return !mActivity.mHclViewLayout.doc.isEditingMode();
        }
    }

    public class ParaNumberDlgUpdater extends HclUpdater {

    }

    /**
     * checkEnable does not call super: it is false without a document or under sheet protection,
     * and otherwise true only when a text-box object is selected, a cell is being edited, or a
     * cell is selected. modifyUI reads action 34192's default set 1278 and turns type item 16416
     * into a job number. NONE gives 0. NUMBER gives 1..6 for shape values 1, 2, 4, 8, 16 and 32,
     * and 7 for any other value. Any other type leaves -1.
     */
    public class NumberBulletListUpdater extends HclUpdater {

        public boolean checkEnable(IControl control, int progress_info) {
            HclDoc catalog = mActivity.mHclViewLayout.doc;
            if ((catalog == null) || (catalog.getEnableSheetProtection()))
                return false;
            if (mActivity.mHclViewLayout.hclView.IsSelectedObjectWithTextBox()
                    || mActivity.mHclViewLayout.doc.isEditingMode()
                    || mActivity.mHclViewLayout.hclView.IsCellSelected())
                return true;
            return false;
        }

        public void modifyUI(IControl control, int progress_info) {
            int job = -1;
            HclAppAction action = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.createAction(34192);

            HncParameterSet para_num_shape = new HncParameterSet(1278);

            boolean hasDefault = action.isDefault(para_num_shape);
            action.release();
            if (hasDefault == false)
                return;

            int val_type = para_num_shape.getUInt(16416);
            switch (val_type) {
                case HWPPHD_NONE: {
                    job = 0;
                } break;
                case HWPPHD_NUMBER: {
                    HncParameterSet num = para_num_shape.getItemSet(16499);
                    int val = num.getUInt(16499);
                    // Example: shape value 8 gives job 4, so a List selects row 3 and a Button
                    // stays unchecked; only job 1 checks the Button.
                    switch (val) {
                        case 1: {
                            job = 1;
                        } break;
                        case 2: {
                            job = 2;
                        } break;
                        case 4: {
                            job = 3;
                        } break;
                        case 8: {
                            job = 4;
                        } break;
                        case 16: {
                            job = 5;
                        } break;
                        case 32: {
                            job = 6;
                        } break;
                        default: {
                            job = 7;
                        } break;
                    }
                } break;
            }

            // job - 1 turns job 0 into -1 for the List, while the -1 left for an unhandled type
            // becomes -2 and is passed on unchanged.
            if (control instanceof List) {
                ((List) control).setSelectedIndex(job - 1);
            } else if (control instanceof Button) {
                Button button = (Button) control;
                if (button.getToggle() == false) {
                    button.setToggle(true);
                }

                button.setChecked((job == 1) ? true : false);
            }
        }
    }

    /**
     * Same enable rule as NumberBulletListUpdater. modifyUI reads the same set but handles BULLET
     * instead of NUMBER: item 16393 of sub-set 16393 is compared with six codes (61548, 61599,
     * 61550, 61607, 61557, 61559), giving jobs 1..6, and any other code gives 7. NONE gives 0, and
     * any other type leaves -1.
     */
    public class SymbolBulletListUpdater extends HclUpdater {

        public boolean checkEnable(IControl control, int progress_info) {

            HclDoc catalog = mActivity.mHclViewLayout.doc;
            if ((catalog == null) || (catalog.getEnableSheetProtection()))
                return false;

            if (mActivity.mHclViewLayout.hclView.IsSelectedObjectWithTextBox()
                    || mActivity.mHclViewLayout.doc.isEditingMode()
                    || mActivity.mHclViewLayout.hclView.IsCellSelected())
                return true;
            else
                return false;
        }

        public void modifyUI(IControl control, int progress_info) {
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

            HclAppAction nActEdit = activity.mHclViewLayout.createAction(34192);
            HncParameterSet paraSet = new HncParameterSet(1278);
            boolean hasDefault = nActEdit.isDefault(paraSet);
            nActEdit.release();
            if (hasDefault == false)
                return;

            int job = -1;
            int val_type = paraSet.getUInt(16416);
            switch (val_type) {
                case HWPPHD_NONE: {
                    job = 0;
                } break;
                case HWPPHD_BULLET: {
                    HncParameterSet bullet_para = paraSet.getItemSet(16393);
                    try {
                        final String str = lastCustomString;
                        String strDecode = InsertSymbolCommonDlg.decode(str);

                        Integer.parseInt(strDecode, 16);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Example: code 61607 gives job 4, so a List or ListCombo selects row 3 and
                    // neither head button is checked.
                    if (bullet_para.getUInt(16393) ==
                            61548) {
                        job = 1;
                    } else if (bullet_para.getUInt(16393)
                            == 61599) {
                        job = 2;
                    } else if (bullet_para.getUInt(16393) ==
                            61550) {
                        job = 3;
                    } else if (bullet_para.getUInt(16393)
                            == 61607) {
                        job = 4;
                    } else if (bullet_para.getUInt(16393)
                            == 61557) {
                        job = 5;
                    } else if (bullet_para.getUInt(16393)
                            == 61559) {
                        job = 6;
                    } else {
                        bullet_para.getUInt(16393);
                        job = 7;
                    }
                }
            }

            // The job drives a List or ListCombo through index job - 1, or drives one of two head
            // buttons: HEAD_1 is checked for job 0 and HEAD_2 for job 1.
            if (control instanceof List) {
                ((List) control).setSelectedIndex(job - 1);
            } else if (control instanceof Button) {
                Button button = (Button) control;
                if (button.getToggle() == false) {
                    button.setToggle(true);
                }

                // Buttons with any other id are made toggleable, but their check state is not
                // changed.
                if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
                    button.setChecked(job == 0);
                } else if (button.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
                    button.setChecked(job == 1);
                }
            } else if (control instanceof ListCombo) {
                ((ListCombo) control).setSelectedIndex(job - 1);
            }

        }
    }

    /**
     * Same self-contained rule as TabColorListUpdater: disabled without a document, under book
     * protection or during cell editing.
     */
    public class SheetGroupUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            HclDoc catalog = mActivity.mHclViewLayout.doc;

            if (catalog == null)
                return false;

            if (catalog.getEnableBookProtection() || catalog.isEditingMode())
                return false;
            return true;
        }
    }

    /**
     * Vertical alignment button for align value 53971. Unlike the horizontal updaters, the
     * vertical ones do not touch any combo.
     */
    public class Para_TopUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            if ( mActivity == null || mActivity.mHclViewLayout.doc == null )
                return;
            boolean val = ( mActivity.mHclViewLayout.doc.isFormatParaAlign(53971));
            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(val);
        }
    }

    /**
     * Vertical alignment button for align value 53972.
     */
    public class Para_VCenterUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            if ( mActivity == null || mActivity.mHclViewLayout.doc == null )
                return;
            boolean val = ( mActivity.mHclViewLayout.doc.isFormatParaAlign(53972));
            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(val);
        }
    }

    /**
     * Vertical alignment button for align value 53973.
     */
    public class Para_BottomUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            if ( mActivity == null || mActivity.mHclViewLayout.doc == null )
                return;
            boolean val = ( mActivity.mHclViewLayout.doc.isFormatParaAlign(53973));
            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }
            button.setChecked(val);
        }
    }

    /**
     * Serves two kinds of control, told apart by their exact simple class name. A "Spin" gets the
     * size as text. An "EditCombo" gets a preset list, a 1..409 input validator and a caption
     * selection. The size comes from action 45784 item 40963 in chart-text mode, or from font item
     * 16435 otherwise; both are in hundredths, so 1200 shows as "12.0".
     */
    public class FontSizeComboUpdater extends HclUpdater
    {
        /**
         * sizeItemCount must stay equal to sizeItems.length (21), because the fill loop below is
         * bounded by the count, not by the array length.
         */
        private int sizeItemCount = 21;
        private int[] sizeItems = { 6, 8, 9, 10, 11, 12, 14, 16, 18,
                                            20, 24, 28, 32, 36, 40,
                                            44, 48, 54, 60, 66, 72 };

        /**
         * When the inherited rule allows it and a document exists, chart-text mode is always
         * enabled, and otherwise charShapeIsEnable decides. With no document the inherited answer
         * stands.
         */
        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            boolean result = super.checkEnable(control, progress_info);
            if (result) {
                HCell activity = mActivity;
                HclDoc catalog = activity.mHclViewLayout.doc;
                if(catalog != null) {
                    if (!activity.IsChartTextProperty())
                        return catalog.charShapeIsEnable();
                    else
                        return true;
                }
            }
            return result;
        }

        public void modifyUI(IControl control, int progress_info)
        {
            if(control == null)
                return;

            int charSize = 0;

            // getSimpleName is compared exactly, so a subclass of Spin or EditCombo with another
            // simple name matches neither branch and is left unchanged.
            if(control.getClass().getSimpleName().compareTo("Spin") == 0)
            {
                Spin combo = (Spin)control;

                if (mActivity.IsChartTextProperty())
                {
                    HclAppAction action = mActivity.mHclViewLayout.createAction(45784);
                    if(action == null)
                        return;

                    HncParameterSet set = new HncParameterSet(action.getSetId());
                    action.isDefault(set);
                    action.release();
                    if(set.itemExists(40963))
                        charSize = set.getInt(40963);
                }
                else
                {
                    HncParameterSet paraSet = new HncParameterSet(8193);
                    mActivity.mHclViewLayout.doc.getCurrentFont(paraSet);
                    if (paraSet.itemExists(16435))
                        charSize = paraSet.getInt(16435);
                }

                // A positive size returns here and skips the EditCombo branch. A size of zero or
                // less sets empty text and falls through to the class-name test below, which a
                // Spin never passes.
                boolean bNum = (charSize > 0);
                if (bNum) {
                    float fontSize = ((float) charSize) * 1;
                    fontSize = (float) (fontSize / 100.0);
                    combo.setCur(Float.toString(fontSize));
                    return;
                }
                else {
                    combo.setCur("");
                }
            }

            if (control.getClass().getSimpleName().compareTo("EditCombo") == 0) {
                EditCombo combo = (EditCombo)control;
                combo.setFilteringMode(true);
                // The validator is attached once per combo; later refreshes find it set and keep
                // it.
                if (combo.getOnVerifyTextListener() == null)
                    combo.setOnVerifyTextListener(new EditCombo.OnVerifyTextListener() {
                        @Override
                        public boolean isVerifyText(String caption) {
                            // Null or empty captions, and text that Float.parseFloat rejects, are
                            // all accepted. Only a parsed size below 1 or above 409 is refused, so
                            // "0.5" and "410" fail while "409" passes.
                            boolean result = true;
                            if(caption != null && caption.length() != 0) {
                                try {
                                    float size = Float.parseFloat(caption);
                                    if(size < 1 || 409 < size){
                                        result = false;
                                    }
                                } catch (Exception e){
                                }
                            }
                            return result;
                        }

                        @Override
                        public String getNotifyToolTipText(Context context) {
                            // Double.toString fills IDS_AvailableValueRange with "1.0" and
                            // "409.0".
                            return String.format(context.getResources()
                                    .getString(R.string.IDS_AvailableValueRange)
                                    , Double.toString(1), Double.toString(409));
                        }
                    });

                // The preset list is built only while the combo is empty, so later refreshes keep
                // it. The edit width is fitted to the text "72.0 ", built from the last preset.
                if (combo.isEmpty()) {
                    combo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    combo.removeAllItems();
                    for(int i = 0 ; i < sizeItemCount; i++)
                        combo.addItem(Integer.toString(sizeItems[i]));
                    if(combo.getCount() > 0)
                        combo.setWidthEditFit(Integer.toString(sizeItems[sizeItemCount - 1]) + ".0 ");
                }

                if (mActivity.IsChartTextProperty())
                {
                    HclAppAction action = mActivity.mHclViewLayout.createAction(45784);
                    if(action == null)
                        return;

                    HncParameterSet set = new HncParameterSet(action.getSetId());
                    action.isDefault(set);
                    action.release();
                    if(set.itemExists(40963))
                        charSize = set.getInt(40963);
                }
                else
                {
                    HncParameterSet paraSet = new HncParameterSet(8193);
                    mActivity.mHclViewLayout.doc.getCurrentFont(paraSet);
                    if (paraSet.itemExists(16435))
                        charSize = paraSet.getInt(16435);
                }

                // setSelectedByCaption receives the decimal form, such as "14.0" for a stored
                // 1400, while the preset captions are whole numbers such as "14".
                boolean bNum = (charSize > 0);
                if (bNum) {
                    float fontSize = ((float) charSize) * 1;
                    fontSize = (float) (fontSize / 100.0);
                    combo.setSelectedByCaption(Float.toString(fontSize));
                }
                else {
                    combo.setSelectedByCaption("");
                }
            }
        }
    }

    /**
     * Fills font-name controls and keeps them in step with the document. A List goes to
     * updateFontList and an IFontCombo to updateFontCombo. Once the inherited rule passes,
     * checkEnable allows font choice in chart-text mode, when the selection equals type 2097152L,
     * or when charShapeIsEnable says so.
     */
    public class FaceNameFontListComboUpdater extends HclUpdater {
        /**
         * Font file names that are added with addMoreItem instead of addItem. A family matches
         * when the file name of the path HncFontList reports for it equals an entry here exactly.
         */
        private String [] moreFontList = {

                "AndroidClock.ttf",
                "AndroidClock_Highlight.ttf",
                "AndroidClock_Solid.ttf",
                "AndroidEmoji.ttf",
                "DroidNaskh-Regular.ttf",
                "DroidSansArmenian.ttf",
                "DroidSansEthiopic-Regular.ttf",
                "DroidSansFallback.ttf",
                "DroidSansGeorgian.ttf",
                "DroidSansHebrew-Bold.ttf",
                "DroidSansHebrew-Regular.ttf",
                "DroidSansMono.ttf",
                "DroidSans_Subset.ttf",
                "DroidSerif-Bold.ttf",
                "DroidSerif-BoldItalic.ttf",
                "DroidSerif-Italic.ttf",
                "DroidSerif-Regular.ttf",
                "GS45_Arab_AndroidOS.ttf",
                "LindseyforSamsung-Regular.ttf",
                "SamsungBengali.ttf",
                "SamsungDevanagari.ttf",
                "SamsungGujarathi.ttf",
                "SamsungKannada.ttf",
                "SamsungKorean-Bold.ttf",
                "SamsungKorean.ttf",
                "SamsungKoreanBrowser-Bold.ttf",
                "SamsungKoreanBrowser.ttf",
                "SamsungMalayalam.ttf",
                "SamsungOriya.ttf",
                "SamsungPunjabi.ttf",
                "SamsungSans-Num35.ttf",
                "SamsungSans-Num45.ttf",
                "SamsungSans_Bold.ttf",
                "SamsungSans_Light.ttf",
                "SamsungSans_Medium.ttf",
                "SamsungSans_Regular.ttf",
                "SamsungSans_Thin.ttf",
                "SamsungSinhala.ttf",
                "SamsungTamil.ttf",
                "HANWeb.ttf",
                "HANWing2.ttf",
                "HANWing3.ttf",
                "HANWings.ttf",
                "SamsungTelugu.ttf",
                "SamsungThai.ttf",
                "SFinder.ttf",
                "NotoColorEmoji.ttf",
                "NotoSansBengali-Bold.ttf",
                "NotoSansBengali-Regular.ttf",
                "NotoSansBengaliUI-Bold.ttf",
                "NotoSansBengaliUI-Regular.ttf",
                "NotoSansDevanagari-Bold.ttf",
                "NotoSansDevanagari-Regular.ttf",
                "NotoSansDevanagariUI-Bold.ttf",
                "NotoSansDevanagariUI-Regular.ttf",
                "NotoSansKannada-Bold.ttf",
                "NotoSansKannada-Regular.ttf",
                "NotoSansKannadaUI-Bold.ttf",
                "NotoSansKannadaUI-Regular.ttf",
                "NotoSansKhmer-Bold.ttf",
                "NotoSansKhmer-Regular.ttf",
                "NotoSansKhmerUI-Bold.ttf",
                "NotoSansKhmerUI-Regular.ttf",
                "NotoSansLao-Bold.ttf",
                "NotoSansLao-Regular.ttf",
                "NotoSansLaoUI-Bold.ttf",
                "NotoSansLaoUI-Regular.ttf",
                "NotoSansMalayalam-Bold.ttf",
                "NotoSansMalayalam-Regular.ttf",
                "NotoSansMalayalamUI-Bold.ttf",
                "NotoSansMalayalamUI-Regular.ttf",
                "NotoSansSymbols-Regular.ttf",
                "NotoSansTamil-Bold.ttf",
                "NotoSansTamil-Regular.ttf",
                "NotoSansTamilUI-Bold.ttf",
                "NotoSansTamilUI-Regular.ttf",
                "NotoSansTelugu-Bold.ttf",
                "NotoSansTelugu-Regular.ttf",
                "NotoSansTeluguUI-Bold.ttf",
                "NotoSansTeluguUI-Regular.ttf",
                "NotoSansThai-Bold.ttf",
                "NotoSansThai-Regular.ttf",
                "NotoSansThaiUI-Bold.ttf",
                "NotoSansThaiUI-Regular.ttf"} ;

        /**
         * Does nothing when the activity has no unsupported-font list. The items are rebuilt when
         * the combo is empty or a locale font-face change is running. The current font name is
         * then selected, and any item without an owner-draw gets a FontListItemDraw whose flag
         * depends on unSupportList.
         */
        private void updateFontCombo(IFontCombo combo) {
            ArrayList<String> unSupportList = mActivity.getUnSupportFonts();
            if ((unSupportList == null) == false) {
                if (combo.isEmpty() || HCell.mIsRunningChangedLocaleFontFace) {
                    combo.removeAllItems();
                    // The clear acts on the list held by the activity, and the owner-draw loop at
                    // the end of this method reads that same list.
                    unSupportList.clear();
                    ArrayList<String> fontNameList = new ArrayList<String>();
                    int count = HCell.mFontFaces.length;
                    for (int i = 0; i < count; i++) {
                        String fontFaceName = HCell.mFontFaces[i].getFontFaceName(HCell.mIsRunningChangedLocaleFontFace);
                        if (fontFaceName != null && fontFaceName.isEmpty() == false) {
                            fontNameList.add(fontFaceName);
                        }
                    }

                    // Collections.sort uses natural String order, which is case-sensitive, so
                    // names starting with capitals sort before lowercase ones.
                    Collections.sort(fontNameList);

                    for (int i = 0; i < fontNameList.size(); i++) {
                        String fontFile_path = HncFontList.getFontFilePath(fontNameList.get(i));
                        boolean addItems = false;
                        if (!(fontFile_path == null ||
                                fontFile_path.isEmpty())) {
                            File fontFile = new File(fontFile_path);
                            String fontFileName = fontFile.getName();
                            if (fontFileName != null & !fontFileName.isEmpty()) {
                                for (String fontName :
                                        moreFontList) {
                                    if (fontFileName.equals(fontName)) {
                                        addItems = true;
                                        break;
                                    }
                                }
                            }
                        }

                        // The family named in this literal always goes to the main list, even when
                        // its file name is in moreFontList.
                        if(fontNameList.get(i).equals("Roboto"))
                            addItems = false;

                        if (addItems) {
                            combo.addMoreItem(fontNameList.get(i)
                                    , HncFontList.getFontFilePath(fontNameList.get(i)));
                        } else {
                            // This branch also receives names whose file path is null or empty,
                            // and hasSubsetFile gets that path as it is.
                            boolean hasSubsetFile = UserFontPaths.FontFileChecker.hasSubsetFile(fontFile_path);
                            combo.addItem(fontNameList.get(i)
                                    , HncFontList.getFontFilePath(fontNameList.get(i))
                                    , hasSubsetFile);
                        }
                    }
                }

                String fontname;
                // The font name comes from action 45784 item 40962 in chart-text mode, or from
                // font item 16433 otherwise. A missing item gives "".
                if (mActivity.IsChartTextProperty())
                {
                    HclAppAction action = mActivity.mHclViewLayout.createAction(45784);
                    if (action == null)
                        return;

                    HncParameterSet set = new HncParameterSet(action.getSetId());
                    action.isDefault(set);
                    action.release();
                    if (set.itemExists(40962))
                        fontname = set.getString(40962);
                    else
                        fontname = "";
                }
                else
                {
                    HncParameterSet paraSet = new HncParameterSet(8193);
                    mActivity.mHclViewLayout.doc.getCurrentFont(paraSet);
                    // A disabled combo gets an empty font name, which leads to selecting caption
                    // "" below.
                    if (combo.getControlEnabled() && paraSet.itemExists(16433))
                        fontname = paraSet.getString(16433);
                    else
                        fontname = "";
                }

                // During a locale font-face change the name is replaced by HncFontList's localized
                // family name when one exists, so that it matches captions built from
                // getFontFaceName(true).
                if (HCell.mIsRunningChangedLocaleFontFace)
                {
                    // convert to local font name
                    String localFontFamilyName = HncFontList.getLocalizedFamilyName(fontname);
                    if( localFontFamilyName != null )
                        fontname = localFontFamilyName;
                }

                if (fontname != null && !fontname.isEmpty())
                    combo.setSelectedByCaption(fontname);
                else
                    combo.setSelectedByCaption("");

                // Only items without an owner-draw get one, so each item's visibility flag is
                // fixed when the item first appears. Later changes to unSupportList do not reach
                // items that already have a drawer.
                for (int i = 0; i < combo.getCount(); i++) {
                    List.IListItem listItem = combo.getItemByIndex(i);
                    if (listItem != null && listItem.getOwnerDraw() == null) {
                        FontListItemDraw ownerDraw = new FontListItemDraw();
                        listItem.setOwnerDraw(ownerDraw);
                        if (unSupportList.contains(listItem.getCaption())) {
                            ownerDraw.setFontItemVisible(false);
                        } else {
                            ownerDraw.setFontItemVisible(true);
                        }
                    }
                }
            }
        }

        /**
         * Works only for lists attached to an IFontCombo. A RecentList always has its selection
         * cleared. Otherwise the current font name is read, localized during a locale font-face
         * change, and the row returned by findItemIndex is selected.
         */
        private void updateFontList(List list) {
            if (list.getCombo() == null || list.getCombo() instanceof IFontCombo == false) {
                return;
            }

            if (list instanceof RecentList)
            {
                list.setSelectedIndex(-1);
                return;
            }

            String fontname = "";
            if (mActivity.IsChartTextProperty())
            {
                HclAppAction action = mActivity.mHclViewLayout.createAction(45784);
                if (action == null)
                    return;

                HncParameterSet set = new HncParameterSet(action.getSetId());
                action.isDefault(set);
                action.release();
                // In chart-text mode item 40962 is preferred, with 40972 as the fallback. If
                // neither exists, fontname stays "".
                if (set.itemExists(40962))
                    fontname = set.getString(40962);
                else
                    if (set.itemExists(40972)) {
                        fontname = set.getString(40972);
                    }
            }
            else
            {
                HncParameterSet paraSet = new HncParameterSet(8193);
                mActivity.mHclViewLayout.doc.getCurrentFont(paraSet);
                if (paraSet.itemExists(16433))
                    fontname = paraSet.getString(16433);
            }

            if (HCell.mIsRunningChangedLocaleFontFace)
            {
                // convert to local font name
                String localFontFamilyName = HncFontList.getLocalizedFamilyName(fontname);
                if( localFontFamilyName != null )
                    fontname = localFontFamilyName;
            }
            // fontname starts as "" and a null localized name is ignored, so null arrives here
            // only when a getString call returned null.
            if ( fontname == null)  // selected Font was Not Found
            {
                list.setSelectedIndex(-1);
                return;
            }
            list.setSelectedIndex(list.findItemIndex(fontname));
        }

        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            boolean result = super.checkEnable(control, progress_info);
            if (result) {
                HCell activity = mActivity;
                HclDoc catalog = activity.mHclViewLayout.doc;
                if (catalog != null) {
                    if (activity.IsChartTextProperty())
                        return true;
                    if (mActivity.mHclViewLayout.hclView.isSelectedEqualsType(2097152L))
                        return true;
                    return catalog.charShapeIsEnable();
                }
            }
            return result;
        }

        /**
         * A List is checked before IFontCombo, so a control that is both is treated as a List.
         */
        public void modifyUI(IControl control, int progress_info) {
            if (control == null || mActivity == null)
                return;

            if (control instanceof List) {
                updateFontList((List) control);
                return;
            }
            if (control instanceof IFontCombo) {
                updateFontCombo((IFontCombo) control);
            }
        }

        /**
         * Owner-draw for one font item. On each paint it gives the label the typeface
         * TypefaceManager returns for the label's skin and caption, enables the label according to
         * fontItemVisible, and draws the font image. A false flag therefore shows the item
         * disabled instead of hiding it.
         */
        public class FontListItemDraw implements IOwnerDraw {
            private boolean fontItemVisible;
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label label = (Label)control;
                if (label == null)
                    return;
                label.setTypeface(TypefaceManager
                        .getInstance()
                        .getTypeface(
                                label.getSkin(),
                                label.getCaption()));
                label.setControlEnabled(fontItemVisible);
                label.drawFontImage(canvas);
            }

            @Override
            public void destroy() {}

            /**
             * Set once, right after the drawer is attached in updateFontCombo. The default false
             * would draw the item disabled until this is called.
             */
            public void setFontItemVisible(boolean fontItemVisible) {
                this.fontItemVisible = fontItemVisible;
            }
        }

    }

    /**
     * Variant for a FontListCombo that takes the activity from FrameEngine instead of mActivity.
     * It rebuilds the items the same way as updateFontCombo, but it selects no current font: the
     * font set it reads is not used, and it goes straight to attaching owner-draws.
     */
    public class FaceNameFontListComboUpdaterForFontListCombo extends HclUpdater {
        /**
         * Same file-name list as in FaceNameFontListComboUpdater, matched in the same way,
         * deciding between addMoreItem and addItem.
         */
        private String [] moreFontList = {

                "AndroidClock.ttf",
                "AndroidClock_Highlight.ttf",
                "AndroidClock_Solid.ttf",
                "AndroidEmoji.ttf",
                "DroidNaskh-Regular.ttf",
                "DroidSansArmenian.ttf",
                "DroidSansEthiopic-Regular.ttf",
                "DroidSansFallback.ttf",
                "DroidSansGeorgian.ttf",
                "DroidSansHebrew-Bold.ttf",
                "DroidSansHebrew-Regular.ttf",
                "DroidSansMono.ttf",
                "DroidSans_Subset.ttf",
                "DroidSerif-Bold.ttf",
                "DroidSerif-BoldItalic.ttf",
                "DroidSerif-Italic.ttf",
                "DroidSerif-Regular.ttf",
                "GS45_Arab_AndroidOS.ttf",
                "LindseyforSamsung-Regular.ttf",
                "SamsungBengali.ttf",
                "SamsungDevanagari.ttf",
                "SamsungGujarathi.ttf",
                "SamsungKannada.ttf",
                "SamsungKorean-Bold.ttf",
                "SamsungKorean.ttf",
                "SamsungKoreanBrowser-Bold.ttf",
                "SamsungKoreanBrowser.ttf",
                "SamsungMalayalam.ttf",
                "SamsungOriya.ttf",
                "SamsungPunjabi.ttf",
                "SamsungSans-Num35.ttf",
                "SamsungSans-Num45.ttf",
                "SamsungSans_Bold.ttf",
                "SamsungSans_Light.ttf",
                "SamsungSans_Medium.ttf",
                "SamsungSans_Regular.ttf",
                "SamsungSans_Thin.ttf",
                "SamsungSinhala.ttf",
                "SamsungTamil.ttf",
                "HANWeb.ttf",
                "HANWing2.ttf",
                "HANWing3.ttf",
                "HANWings.ttf",
                "SamsungTelugu.ttf",
                "SamsungThai.ttf",
                "SFinder.ttf",
                "NotoColorEmoji.ttf",
                "NotoSansBengali-Bold.ttf",
                "NotoSansBengali-Regular.ttf",
                "NotoSansBengaliUI-Bold.ttf",
                "NotoSansBengaliUI-Regular.ttf",
                "NotoSansDevanagari-Bold.ttf",
                "NotoSansDevanagari-Regular.ttf",
                "NotoSansDevanagariUI-Bold.ttf",
                "NotoSansDevanagariUI-Regular.ttf",
                "NotoSansKannada-Bold.ttf",
                "NotoSansKannada-Regular.ttf",
                "NotoSansKannadaUI-Bold.ttf",
                "NotoSansKannadaUI-Regular.ttf",
                "NotoSansKhmer-Bold.ttf",
                "NotoSansKhmer-Regular.ttf",
                "NotoSansKhmerUI-Bold.ttf",
                "NotoSansKhmerUI-Regular.ttf",
                "NotoSansLao-Bold.ttf",
                "NotoSansLao-Regular.ttf",
                "NotoSansLaoUI-Bold.ttf",
                "NotoSansLaoUI-Regular.ttf",
                "NotoSansMalayalam-Bold.ttf",
                "NotoSansMalayalam-Regular.ttf",
                "NotoSansMalayalamUI-Bold.ttf",
                "NotoSansMalayalamUI-Regular.ttf",
                "NotoSansSymbols-Regular.ttf",
                "NotoSansTamil-Bold.ttf",
                "NotoSansTamil-Regular.ttf",
                "NotoSansTamilUI-Bold.ttf",
                "NotoSansTamilUI-Regular.ttf",
                "NotoSansTelugu-Bold.ttf",
                "NotoSansTelugu-Regular.ttf",
                "NotoSansTeluguUI-Bold.ttf",
                "NotoSansTeluguUI-Regular.ttf",
                "NotoSansThai-Bold.ttf",
                "NotoSansThai-Regular.ttf",
                "NotoSansThaiUI-Bold.ttf",
                "NotoSansThaiUI-Regular.ttf"} ;

        public void modifyUI(IControl control, int progress_info) {
            if (control == null)
                return;

            HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();

            if (activity == null)
                return;

            FontListCombo combo = (FontListCombo)control;

            ArrayList<String> unSupportList = activity.getUnSupportFonts();
            if ((unSupportList == null) == false) {
                if (combo.isEmpty() || HCell.mIsRunningChangedLocaleFontFace) {
                    combo.removeAllItems();
                    unSupportList.clear();
                    ArrayList<String> fontNameList = new ArrayList<String>();
                    int count = HCell.mFontFaces.length;
                    for (int i = 0; i < count; i++) {
                        String fontFaceName = HCell.mFontFaces[i].getFontFaceName(HCell.mIsRunningChangedLocaleFontFace);
                        if (fontFaceName.isEmpty() == false) {
                            fontNameList.add(fontFaceName);
                        }
                    }

                    Collections.sort(fontNameList);

                    for (int i = 0; i < fontNameList.size(); i++) {
                        String fontFile_path = HncFontList.getFontFilePath(fontNameList.get(i));
                        boolean addItems = false;
                        if (!(fontFile_path == null ||
                                fontFile_path.isEmpty())) {
                            File fontFile = new File(fontFile_path);
                            String fontFileName = fontFile.getName();
                            if (fontFileName != null & !fontFileName.isEmpty()) {
                                for (String fontName :
                                        moreFontList) {
                                    if (fontFileName.equals(fontName)) {
                                        addItems = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if(fontNameList.get(i).equals("Roboto"))
                            addItems = false;

                        if (addItems) {
                            combo.addMoreItem(fontNameList.get(i)
                                    , HncFontList.getFontFilePath(fontNameList.get(i)));
                        } else {
                            boolean hasSubsetFile = UserFontPaths.FontFileChecker.hasSubsetFile(fontFile_path);
                            combo.addItem(fontNameList.get(i)
                                    , HncFontList.getFontFilePath(fontNameList.get(i))
                                    , hasSubsetFile);
                        }
                    }
                }

                HncParameterSet paraSet = new HncParameterSet(8193);
                HclDoc catalog = activity.mHclViewLayout.doc;
                catalog.getCurrentFont(paraSet);

                // As in updateFontCombo, only items without a drawer get one, and the flag depends
                // on whether the caption is in unSupportList.
                for (int i = 0; i < combo.getCount(); i++) {
                    List.IListItem listItem = combo.getItemByindex(i);
                    if (listItem != null && listItem.getOwnerDraw() == null) {
                        FontListItemDraw ownerDraw = new FontListItemDraw();
                        listItem.setOwnerDraw(ownerDraw);
                        if (unSupportList.contains(listItem.getCaption())) {
                            ownerDraw.setFontItemVisible(false);
                        } else {
                            ownerDraw.setFontItemVisible(true);
                        }
                    }
                }
            }
        }

        public class FontListItemDraw implements IOwnerDraw {
            private boolean fontItemVisible;
            @Override
            public void paint(IControl control, Canvas canvas) {
                Label label = (Label)control;
                if (label == null)
                    return;
                label.setTypeface(TypefaceManager
                        .getInstance()
                        .getTypeface(
                                label.getSkin(),
                                label.getCaption()));
                label.setControlEnabled(fontItemVisible);
                label.drawFontImage(canvas);
            }

            @Override
            public void destroy() {}

            public void setFontItemVisible(boolean fontItemVisible) {
                this.fontItemVisible = fontItemVisible;
            }
        }

    }

    /**
     * Reads sub-set 23041 through getCellFormatInfo(hps, true). When item 16643 exists and is
     * positive, the button is made toggleable and checked exactly when item 16387 equals 1. If
     * getCellFormatInfo fails, or 16643 is missing or zero, the button is not changed.
     */
    public class WordWrapUpdater extends HclUpdater {

        public void modifyUI(IControl control, int progress_info) {
            HncParameterSet hps = new HncParameterSet(8193);
            if (!mActivity.mHclViewLayout.doc.getCellFormatInfo(hps, true)) {
                return;
            }
            HncParameterSet para_common_format = hps.getItemSet(23041);
            if (para_common_format != null && para_common_format.itemExists(16643)
                    && para_common_format.getInt(16643) > 0) {
                boolean cellWrap = para_common_format.getInt(16387) == 1;
                Button button = (Button) control;
                if (button.getToggle() == false) {
                    button.setToggle(true);
                }

                button.setChecked(cellWrap);
            }

        }
    }

    /**
     * Work is split across calls. initUpdateView copies the button's toggle, check and enabled
     * states into mToggle, mCheck and mEnable, then adjusts them from the cell format. checkEnable
     * returns mEnable when the inherited rule passes, and modifyUI writes mToggle and mCheck back.
     * The fields hold whatever the last initUpdateView stored, so that call must come before the
     * other two on each refresh.
     */
    public class FitCellUpdater extends HclUpdater {
        protected boolean mToggle;
        protected boolean mCheck;
        protected boolean mEnable;


        @Override
        public boolean checkEnable(IControl control, int progress_info) {
            boolean result = super.checkEnable(control, progress_info);
            if (result) {
                return mEnable;
            }
            return result;
        }

        @Override
        public boolean initUpdateView(IControl control, int progress_info) {
            // mToggle starts from getToggle and mCheck from getChecked, so when no format items
            // apply the button keeps its states.
            mCheck = mToggle = ((Button) control).getToggle();
            mCheck = ((Button) control).getChecked();
            mEnable = control.getControlEnabled();
            HncParameterSet hps = new HncParameterSet(8193);
            if (!mActivity.mHclViewLayout.doc.getCellFormatInfo(hps, true))
                return false;
            HncParameterSet para_format = hps.getItemSet(23041);
            if (para_format != null) {
                // 16387 is the item WordWrapUpdater reads. When it equals 1 this control becomes
                // unchecked and disabled, and the method returns at once, skipping the 16645 step.
                // Any other value checks and enables it. Example: 16643 = 1 and 16387 = 1 give
                // mCheck false and mEnable false.
                if ((para_format.itemExists(16643)) && (para_format.getInt(16643) > 0)) {
                    int size = para_format.getInt(16387);
                    boolean downCheck = size == 1 ? true : false;
                    if (!((Button) control).getToggle()) {
                        mToggle = true;
                    }
                    if (downCheck) {
                        mCheck = false;
                        mEnable = false;
                        return true;
                    }
                    mCheck = true;
                    mEnable = true;
                }

                // When 16645 is positive, mCheck becomes whether 16389 equals 1, which can
                // override the true set just above. mEnable is not changed by this step.
                if ((para_format.itemExists(16645)) && (para_format.getInt(16645) > 0)) {
                    int size = para_format.getInt(16389);
                    boolean downCheck = size == 1 ? true : false;
                    if (!((Button) control).getToggle()) {
                        mToggle = true;
                    }
                    mCheck = downCheck;
                }
            }
            return true;
        }

        /**
         * modifyUI only replays the fields; it reads nothing from the document.
         */
        public void modifyUI(IControl control, int progress_info) {
            ((Button) control).setToggle(mToggle);
            ((Button) control).setChecked(mCheck);
        }
    }

    /**
     * Checked exactly when cell color property 101 is -1, the same 0xFFFFFFFF value that puts
     * CellColorUpdater's button into its none-color state.
     */
    public class FillEmptyCellColorUpdater extends HclUpdater {

        public void modifyUI( IControl control, int nIndex )
        {
            Button button = (Button)control;
            if( button==null )
                return;

           if( button.getToggle() == false )
               button.setToggle( true );

            Integer cellColor = (Integer) mActivity.mHclViewLayout.app.getProperty(101);
            button.setChecked(cellColor.intValue() == -1);
        }
    }

    /**
     * The merge buttons are checked only when merged cells are selected and the paragraph align
     * matches their own value: 53981 here, 53976 for MergeCellDefault and 53975 for
     * MergeCellCenter. With no merged selection they are unchecked without looking at the
     * alignment.
     */
    public class MergeAcrossUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            if ((mActivity == null) || (mActivity.mHclViewLayout.doc == null))
                return;

            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            boolean val = (mActivity.mHclViewLayout.doc.isMergedCellsSelected());
            if (val == false) {
                button.setChecked(val);
                return;
            }

            val = (mActivity.mHclViewLayout.doc.isFormatParaAlign(53981));
            button.setChecked(val);
        }
    }

    /**
     * Same as MergeAcrossUpdater with align value 53976.
     */
    public class MergeCellDefaultUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            if ((mActivity == null) || (mActivity.mHclViewLayout.doc == null))
                return;

            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            boolean val = (mActivity.mHclViewLayout.doc.isMergedCellsSelected());
            if (val == false) {
                button.setChecked(val);
                return;
            }

            val = (mActivity.mHclViewLayout.doc.isFormatParaAlign(53976));
            button.setChecked(val);
        }
    }

    /**
     * Same as MergeAcrossUpdater with align value 53975.
     */
    public class MergeCellCenterUpdater extends HclUpdater {
        public void modifyUI(IControl control, int progress_info) {
            if ((mActivity == null) || (mActivity.mHclViewLayout.doc == null))
                return;

            Button button = (Button) control;
            if (button.getToggle() == false) {
                button.setToggle(true);
            }

            boolean val = (mActivity.mHclViewLayout.doc.isMergedCellsSelected());
            if (val == false) {
                button.setChecked(val);
                return;
            }

            val = (mActivity.mHclViewLayout.doc.isFormatParaAlign(53975));
            button.setChecked(val);
        }
    }
}
