package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.graphics.Color;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Actors for the border buttons and the character underline controls of the workspace panel. Each
 * one reads the current format through action 53889, changes a few keys and applies the set again.
 */
public class CellFormatActor
{
    /**
     * Taken once when this object is built, so the inner actors that use it see that activity, not
     * one fetched later.
     */
    private HCell m_Activity = (HCell)FrameEngine.getInstance().getFrameActivity();
    /**
     * Bit flags that are combined with OR; all three together give 0x7000.
     */
    private int HCSM_UNDERLINETYPE = 0x1000;
    private int HCSM_UNDERLINESHAPE = 0x2000;
    private int HCSM_UNDERLINECOLOR = 0x4000;

    /**
     * Toggles the top border. Clicking again with the same style and color as the cell already has
     * turns it off.
     */
    public class BorderTopBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderTop = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            HclAppAction action = hclActivity.mHclViewLayout.getAction(53889);
            if(action == null) return false;

            HncParameterSet m_Set = new HncParameterSet(1098);
            // isDefault fills m_Set with the current format; if it fails nothing is changed.
            if(action.isDefault(m_Set) != true) return false;

            HncParameterSet m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            m_Set.setInt(23076, 2, 1);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            btnBorderTop.getContext();

            // The list is found through the view id of the child under IDC_WS_LIST_BorderStyle,
            // then cast.
            IView view = (IControl)item.findWorkspaceItemTab().getSelectedTabItem().findById(R.id.IDC_WS_BorderLineType);
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            // For color 0xFF112233 the swap below gives 0x00332211; the top byte is dropped.
            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);

            hclActivity.mHclViewLayout.viewAction.setProperty(103, rgb);

            int style = AccountLineStyleList.getSelectedIndex();
            // Each edge uses three keys a fixed step apart: style 16403, color 16419 (+16) and
            // flag 16659 (+256).
            int curStyle = m_SetFormatInfo.getInt(16403);
            int curColor = m_SetFormatInfo.getUInt(16419);
            int sColor = getRGBColor(colorButton.getColor());

            // Style 0 always unchecks. Otherwise the edge is checked when style or color differs
            // from the cell.
            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                // A negative index means nothing is selected; style falls back to 1 and the button
                // keeps its state.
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
            // When unchecked, style 0 is written, so the edge is removed while the color key is
            // still set.
            if(btnBorderTop.getChecked())
                m_SetFormatInfo.setInt(16403, 4, style);
            else
                m_SetFormatInfo.setInt(16403, 4, 0);

            m_SetFormatInfo.setUInt(16419, 8, sColor);

            action.applyParameters(m_Set);

            // Always false, whatever applyParameters returns.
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
     * Same toggle as the top edge, for the keys 16401, 16417 and 16657.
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


            HclAppAction action = hclActivity.mHclViewLayout.getAction(53889);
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
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);

            hclActivity.mHclViewLayout.viewAction.setProperty(103, rgb);

            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16401);
            int curColor = m_SetFormatInfo.getUInt(16417);
            int sColor = getRGBColor(colorButton.getColor());

            // Style 0, or the same style and color as the cell, unchecks.
            if(style != 0 && (style != curStyle || sColor != curColor))
            {
                // A negative index keeps the checked state and writes style 1.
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

            action.applyParameters(m_Set);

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
     * Same toggle as the top edge, for the keys 16405, 16421 and 16661.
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


            HclAppAction action = hclActivity.mHclViewLayout.getAction(53889);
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
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);

            hclActivity.mHclViewLayout.viewAction.setProperty(103, rgb);

            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16405);
            int curColor = m_SetFormatInfo.getUInt(16421);
            int sColor = getRGBColor(colorButton.getColor());

            // Style 0, or the same style and color as the cell, unchecks.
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

            action.applyParameters(m_Set);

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
     * Same toggle as the top edge, for the keys 16407, 16423 and 16663.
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


            HclAppAction action = hclActivity.mHclViewLayout.getAction(53889);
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
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (color & 0xFF) <<16 | ((color >> 16) & 0XFF) | (((color >> 8) & 0XFF) << 8);
            hclActivity.mHclViewLayout.viewAction.setProperty(103, rgb);

            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16407);
            int curColor = m_SetFormatInfo.getUInt(16423);
            int sColor = getRGBColor(colorButton.getColor());

            // Style 0, or the same style and color as the cell, unchecks.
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

            action.applyParameters(m_Set);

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
     * Same toggle as the top edge, for the keys 16408, 16424 and 16664.
     */
    public class BorderDiagUpBtnActor extends Actor
    {

        @Override
        public boolean run(IControl ctrl)
        {
            Button btnBorderDiagUp = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            HclAppAction action = hclActivity.mHclViewLayout.getAction(53889);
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
            List AccountLineStyleList = (List)view.findById(view.findById(R.id.IDC_WS_LIST_BorderStyle).getViewId());
            ColorButton colorButton = (ColorButton)view.findById(R.id.IDC_WS_COLORBTN_BorderColor);

            // The comparison values are read before the color swap here; the order does not change
            // the result.
            int style = AccountLineStyleList.getSelectedIndex();
            int curStyle = m_SetFormatInfo.getInt(16408);
            int curColor = m_SetFormatInfo.getUInt(16424);
            int sColor = getRGBColor(colorButton.getColor());

            // Same bytes as in the other actors, only the terms are in another order.
            int color = colorButton.getColor();
            // swap the red and blue bytes of the picked color
            int rgb = (((color >> 8) & 0XFF) << 8) | (color >> 16 & 0xFF)  | (( color & 0xFF) << 16);
            hclActivity.mHclViewLayout.viewAction.setProperty(103, rgb);

            // Style 0, or the same style and color as the cell, unchecks.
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

            action.applyParameters(m_Set);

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
     * Writes one style and color to the edges 1 to 6 at once. It does not toggle, and the diagonal
     * keys 16407 and 16408 are not written.
     */
    public class BorderApplyAllBtnActor extends Actor
    {
        @Override
        public boolean run(IControl ctrl)
        {
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            HclAppAction action = hclActivity.mHclViewLayout.getAction(53889);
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
            hclActivity.mHclViewLayout.viewAction.setProperty(103, rgb);

            int style = AccountLineStyleList.getSelectedIndex();
            int sColor = getRGBColor(colorButton.getColor());

            // With nothing selected, style 1 is used.
            if(style < 0)
                style = 1;

            // Flags for all six edges must be set, or their style and color keys below are not
            // taken.
            m_SetFormatInfo.setInt(16659, 2, 1);
            m_SetFormatInfo.setInt(16660, 2, 1);
            m_SetFormatInfo.setInt(16661, 2, 1);
            m_SetFormatInfo.setInt(16662, 2, 1);
            m_SetFormatInfo.setInt(16658, 2, 1);
            m_SetFormatInfo.setInt(16657, 2, 1);

            // Style 0 is written as it is here, so that index clears all six edges.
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

            // Unlike the single edge actors, the views are refreshed, the action is released and
            // the apply result is returned.
            boolean definitive = action.applyParameters(m_Set);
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
     * Turns the character underline on or off and applies it at once.
     */
    public class CharAccountLineBtnActor extends Actor
    {
        /**
         * These fields are set in run and read by OnApplyCharShapeExecute, so that method works
         * only after run has set them.
         */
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
            m_Btn = (Button) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            action = hclActivity.mHclViewLayout.getAction(53889);
            if(action == null) return false;

            m_Set = new HncParameterSet(1098);
            action.isDefault(m_Set);
            if(m_Set == null) return false;

            m_SetFormatInfo = m_Set.getItemSet(23041);
            if(m_SetFormatInfo == null) return false;

            // Set 23042 is written in OnApplyCharShapeExecute.
            setCS = m_Set.getItemSet(23042);

            FrameEngine.getInstance().getStringManager();
            WorkspaceItem item = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            m_Btn.getContext();

            colorButton = (ColorButton)item.findById(R.id.IDC_WS_COLORBTN_AccountLine);
            AccountLineStyleList = (List)item.findById(R.id.IDC_WS_LIST_Account_StrikeOut_Shape);

            // Checking enables the color button and selects shape 1; unchecking only disables the
            // color button.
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

            // Must come after the list selection above, because the selected index is written as
            // the shape.
            OnApplyCharShapeExecute();

            // Uses the activity captured when CellFormatActor was built.
            m_Activity.updateViewAll();

            return false;
        }


        @Override
        public boolean run(Context aContext, Command aCmd)
        {
            return false;
        }

        /**
         * Marks the set with 23075 and writes the underline shape and color keys 16497 and 16498.
         */
        private void OnApplyCharShapeExecute()
        {
            m_Set.setInt(23075, 2, 1);
            m_SetFormatInfo.setInt(16753, 6, 1);
            m_SetFormatInfo.setInt(16754, 6, 1);

            int nResult = 0;

            if(m_Btn.getChecked() == true)
            {
                int color = colorButton.getColor();
                int rgb = getRGBColor(color);

                // The list index is written without an offset here, so the index 1 selected in run
                // stores 1.
                m_SetFormatInfo.setUInt(16497, 6, AccountLineStyleList.getSelectedIndex());
                m_SetFormatInfo.setUInt(16498, 6, rgb);

                // All three change flags are set: 0x1000 | 0x2000 | 0x4000 = 0x7000.
                nResult = HCSM_UNDERLINETYPE |
                        HCSM_UNDERLINESHAPE |
                        HCSM_UNDERLINECOLOR;

                // These three keys in the second set are cleared whenever the underline is on.
                setCS.setUInt(16504, 6, 0);
                setCS.setUInt(16510, 8, 0);
                setCS.setUInt(16509, 6, 0);

            }
            else
            {
                // Turning off writes shape 0 and black, and leaves the change flags at 0.
                m_SetFormatInfo.setUInt(16497, 6, 0);
                int rgbBlack = Color.rgb(0, 0, 0);
                m_SetFormatInfo.setUInt(16498, 6, rgbBlack);
            }

            setCS.setInt(16481, 8, nResult);

            action.applyParameters(m_Set);

        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

    }

    /**
     * Applies a color picked for the underline; the shape and the on state are left as they are.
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
            colorPicker = (ColorPickerCtrl) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            action = hclActivity.mHclViewLayout.getAction(53889);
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

            int color = colorPicker.getColor();

            // The picked color is copied to the color button, so it shows the color that is
            // applied.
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
         * Writes only the color key 16498, with change flags 0.
         */
        private void OnApplyCharShapeExecute()
        {
            int sel;
            int nResult;

            m_Set.setInt(23075, 2, 1);

            nResult = 0;
            sel = colorPicker.getColor();
            int rgb = getRGBColor(sel);

            m_SetFormatInfo.setUInt(16498, 6, rgb);

            setCS.setInt(16481, 8, nResult);

            action.applyParameters(m_Set);

        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

    }

    /**
     * Applies a new underline shape from the list with the current button color.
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
            AccountLineStyleList = (List) ctrl;
            HCell hclActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if(hclActivity == null) return false;

            action = hclActivity.mHclViewLayout.getAction(53889);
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

            colorButton = (ColorButton)item.findById(R.id.IDC_WS_COLORBTN_AccountLine);

            // colorButton must be set before OnApplyCharShapeExecute, which reads its color.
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

            // The list index is offset by one when written: index 0 stores 1, index 2 stores 3.
            m_SetFormatInfo.setUInt(16497, 6, AccountLineStyleList.getSelectedIndex()+1);
            m_SetFormatInfo.setUInt(16498, 6, rgb);

            setCS.setInt(16481, 8, 0);

            action.applyParameters(m_Set);

        }

        @Override
        public boolean preview(LivePreviewData data) {
            return false;
        }

    }

}
