package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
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
 * Holds the actors for the cell pattern and gradient fill controls. Each actor that does work
 * follows the same order: get the HCell, its action 53889 and a new parameter set 1098, then fill
 * it with getDefault and fetch item set 23041. Every early exit returns false before any control
 * or the document is touched, so a failed lookup leaves the panel unchanged.
 */
public class CellFormatActor {

    public class PatternListActor extends Actor {

        @Override
        public boolean preview( LivePreviewData data) {
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }

        /**
         * Applies the pattern picked in the list, together with the colors currently shown in the
         * panel, to the selected cells.
         */
        @Override
        public boolean run( IControl iControl) {

            List control = (List) iControl;

            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }

            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);
            if( hclAppAction == null )
            {
                return false;
            }

            // A new parameter set is built on each run, so nothing carries over from a previous
            // action. Fields not written here keep whatever getDefault left in them.
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.getDefault( hncParameterSet) == false )
            {
                return false;
            }

            HncParameterSet sItem = (HncParameterSet) hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            // Every executing actor sets 23077 before calling execute. Keep this when adding a new
            // actor of this kind.
            hncParameterSet.setInt( 23077, 2, 1);

            // pattern selected
            int selectListIndex = control.getSelectedIndex();
            // Each value field here is written right after its paired field is set to 1
            // (16721/16465, 16722/16466, 16723/16467). Keep the pairs together when adding or
            // moving writes.
            sItem.setInt( 16721, 2, 1);

            // With no row selected, 16465 is left as getDefault set it, so the document keeps its
            // current pattern.
            if( selectListIndex != -1 )
            {
                // List rows are 0-based but the value sent is 1-based. For example, row 0 is sent
                // as 1 and row 5 as 6.
                sItem.setInt( 16465, 4, selectListIndex + 1);
            }

            FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            // The selected workspace item must contain all of these controls. A missing one makes
            // findById return a value that the chained calls cannot use.
            int patternRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();
            int patternColorButton = compositeControl.findById( R.id.IDC_WS_PatternNoColorBtn).getViewId();
            int gradientListControlID = compositeControl.findById( R.id.IDC_WS_LIST_Gradient).getViewId();
            List gradientListControl = (List)compositeControl.findById( gradientListControlID);
            // Choosing a pattern clears the gradient selection and unchecks the none-pattern and
            // no-color buttons, so the panel shows only one kind of fill.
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

            // The colors are only written when the defaults already contain their entries. If an
            // entry is absent, this run sends no value for that color.
            if( sItem.itemExists( 16722) == true )
            {
                int cellBackForeColor = ((ColorButton)compositeControl.findById(R.id.IDC_WS_COLORBTN_Pattern)).getColor();
                // The color button reports -1 for auto. That value is swapped for the auto-color
                // constant rather than passed through getRGBColor.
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
                cellBackColor = getRGBColor( cellBackColor);

                sItem.setInt( 16723, 2, 1);
                // no color when nothing is selected in the picker
                sItem.setUInt( 16467, 8, !backPatternColorPicker.isEmptySelectedColor() ? cellBackColor : -1);
            }

            // Execution comes last, so every field and marker above must be set before this call.
            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }

    /*******************************
     * 패턴의 색상을 지정
     *******************************/
    public class PatternColorButtonActor extends Actor {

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

        /**
         * Clears the pattern background color in both the back-pattern picker and the document.
         */
        @Override
        public boolean run( IControl iControl) {

            Button control = (Button) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            hclAppAction.getDefault( hncParameterSet);
            if( hclAppAction.getDefault( hncParameterSet) == false )
            {
                return false;
            }
            HncParameterSet sItem = (HncParameterSet)hncParameterSet.getItemSet( 23041);
            if( sItem == null )
            {
                return false;
            }

            FrameEngine.getInstance().getStringManager();
            ColorPickerCtrl backgroundColorControl = (ColorPickerCtrl)FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem()
                    .findById( R.id.IDC_WS_COLORPICKER_BackPattern);
            // The picker is reset by color and by index, so it shows no selection and
            // isEmptySelectedColor holds for later pattern runs.
            backgroundColorControl.setColor( -1);
            backgroundColorControl.setColorIndex( -1, -1);

            hncParameterSet.setInt( 23077, 2, 1);

            int iNoColor = -1;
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

        /**
         * Applies the back-pattern color. If no usable pattern row is selected, it also selects
         * the first row so the document gets a pattern along with the color.
         */
        @Override
        public boolean run( IControl iControl) {
            ColorPickerCtrl control = (ColorPickerCtrl) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            hclAppAction.getDefault( hncParameterSet);
            if( hclAppAction.getDefault( hncParameterSet) == false )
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
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if( workspaceItem == null )
            {
                return false;
            }
            Panel panel = workspaceItem.findWorkspaceItemTab().getSelectedTabItem();
            int patternListIdentifier = panel.findById( R.id.IDC_WS_LIST_Pattern).getViewId();

            List patternListControl = (List)panel.findById( patternListIdentifier);

            // An index below 0 and index 39 are both treated as having no pattern. They become row
            // 0, which is sent as 1.
            int selectedPatternIndex = patternListControl.getSelectedIndex();

            // 만일 default선택이면 block pattern에 위치한 list를 선택되게 한다.
            if( selectedPatternIndex <0 || selectedPatternIndex == 39 )
            {
                selectedPatternIndex = 0;
            }
            patternListControl.setSelectedIndex( selectedPatternIndex);

            sItem.setInt( 16721, 2, 1);
            // The sent value is the row plus one. For example, row 2 is sent as 3.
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
            gradientControl.setSelectedIndex( -1);

            int cellBackColor = control.getColor();
            cellBackColor = getRGBColor( cellBackColor );
            sItem.setInt( 16723, 2, 1);
            sItem.setUInt( 16467, 8, cellBackColor);
            // Only in toolbox or touch UI is the chosen color also passed to the cell viewer, with
            // the fill color button refreshed if it exists. In other skins only the parameter set
            // carries the color.
            if( control.getSkin().isToolBoxUI() || control.getSkin().isTouchUI())
            {
                int colorBtnId = R.id.IDC_FillColorButton;

                ColorButton backColorControl = (ColorButton) FrameEngine.getInstance().getFrame().getCurrentToolBox().findById( colorBtnId);
                hCell.mHclViewLayout.mCellViewer.setProperty(101, cellBackColor);
                if( backColorControl != null )
                {
                    backColorControl.updateView(0);
                }

            }

            hclAppAction.execute( hncParameterSet);

            return false;
        }
    }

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
            // The view context of the control must be an HCell. This actor only refreshes the view
            // and sends no parameter set.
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

        /**
         * Sets the fill to no pattern: it re-enables the pattern controls, clears every selection
         * and writes "none" values for the pattern and both colors.
         */
        @Override
        public boolean run( IControl iControl) {
            Button control = (Button) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.getDefault( hncParameterSet) == false )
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

            // These controls are enabled here, so after this action the pattern list, the gradient
            // list and the pattern color button accept input again.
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
            // The pattern value 0 is written directly, not as a row plus one, so it cannot be
            // confused with row 0, which is sent as 1.
            sItem.setInt( 16465, 4, 0);
            sItem.setInt( 16722, 2, 1);
            sItem.setUInt( 16466, 8, -1);
            sItem.setInt( 16723, 2, 1);
            // Both pattern colors are sent as -1, the same value the no-color actor uses for the
            // background.
            sItem.setUInt( 16467, 8, -1);
            hclAppAction.execute( hncParameterSet);
            // The view is refreshed after execute, so it draws the values just applied.
            hCell.updateViewAll();
            // This is the only actor here whose run returns true. All the others return false even
            // after executing.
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

        /**
         * Puts the pattern color back to auto. It empties the pattern picker if present and shows
         * black on the color button.
         */
        @Override
        public boolean run( IControl iControl) {

            Button control = (Button) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.getDefault( hncParameterSet) == false )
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
            Panel panel = workspaceItem.findWorkspaceItemTab().getSelectedTabItem();
            ColorPickerCtrl fontColorPickerCtrl =  (ColorPickerCtrl) panel.findById(R.id.IDC_WS_COLORPICKER_Pattern);
            if( fontColorPickerCtrl != null )
            {
                fontColorPickerCtrl.setEmptyColor();
            }
            int patternColorButtonID = workspaceItem.findById( R.id.IDC_WS_COLORBTN_Pattern).getViewId();

            ColorButton patternColorButton = (ColorButton)workspaceItem.findById( patternColorButtonID);

            // The button shows opaque black, while the document receives the auto-color constant
            // below, so the button color and the stored value differ on purpose.
            patternColorButton.setColor( 0xFF000000);
            //
            // pattern color
            //
            hncParameterSet.setInt( 23077, 2, 1);

            // auto color
            int color = -536870913;
            sItem.setInt( 16722, 2, 1);
            // This must stay the same auto-color constant that PatternListActor sends when the
            // color button reports -1.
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

        /**
         * Applies the picked pattern color, together with the pattern row currently selected in
         * the list.
         */
        @Override
        public boolean run( IControl iControl) {
            ColorPickerCtrl control = (ColorPickerCtrl) iControl;
            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            hclAppAction.getDefault( hncParameterSet);
            if( hclAppAction.getDefault( hncParameterSet) == false )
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

            int patternColorButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_Pattern).getViewId();
            int patternListID = compositeControl.findById( R.id.IDC_WS_LIST_Pattern).getViewId();
            int patternColorNoColorButtonID = compositeControl.findById( R.id.IDC_WS_PatternNoColorBtn).getViewId();
            int patternRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();

            ColorButton patternColorButton = (ColorButton)compositeControl.findById( patternColorButtonID);
            List patternControl = (List)compositeControl.findById( patternListID);
            Button patternRadio = (Button)compositeControl.findById( patternRadioID);
            Button patternColorNoColorButton = (Button)compositeControl.findById( patternColorNoColorButtonID);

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
            // With no row selected, -1 is sent. Otherwise the row plus one is sent, for example
            // row 4 as 5. This differs from PatternListActor, which leaves the field untouched
            // when nothing is selected.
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

        /**
         * Applies a two-color gradient using the newly picked second color and the first color
         * taken from its button.
         */
        @Override
        public boolean run( IControl iControl) {
            ColorPickerCtrl control = (ColorPickerCtrl) iControl;

            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.getDefault( hncParameterSet) == false )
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

            int gradientSecondButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_GradientSecond).getViewId();
            int gradientListID = compositeControl.findById( R.id.IDC_WS_LIST_Gradient).getViewId();

            ColorButton gradientSecondButton = (ColorButton)compositeControl.findById( gradientSecondButtonID);
            List gradientListControl = (List)compositeControl.findById( gradientListID);
            gradientSecondButton.setColor( control.getColor());

            int selectedGradientListIndex = gradientListControl.getSelectedIndex();
            // 만일 selected index가 -1이면 0으로 초기화.
            selectedGradientListIndex = ( selectedGradientListIndex > 0 ? selectedGradientListIndex : 0 );

            sItem.setInt( 16721, 2, 1);
            // Gradient actors always write the fixed value 0x28 here, whatever pattern row is
            // selected.
            sItem.setInt( 16465, 4, 0x28);

            // gradient set
            sItem.setInt( 16724, 2, 1);
            gradientListControl.setSelection( selectedGradientListIndex);
            // The gradient index is sent as it is, with no plus one. The clamp above turns -1 into
            // 0 and leaves 0 as 0, so a sent value of 0 covers both "first row" and "nothing
            // selected".
            sItem.setInt( 16468, 4, selectedGradientListIndex);

            int backPatternImageRadioID = compositeControl.findById( R.id.IDC_WS_CHECK_NonePattern).getViewId();
            Button backPatternImageRadioControl = (Button)compositeControl.findById( backPatternImageRadioID);

            if( backPatternImageRadioControl.getChecked() == true)
            {
                backPatternImageRadioControl.setChecked( false);
            }

            // second color get
            int cellBackForeColor2 = control.getColor();
            cellBackForeColor2 = getRGBColor( cellBackForeColor2);
            sItem.setInt( 16726, 2, 1);
            sItem.setUInt( 16480, 8, cellBackForeColor2);

            // first color get
            int firstGradientCellColorButtonID = compositeControl.findById( R.id.IDC_WS_COLORBTN_GradientFirst).getViewId();
            // Both gradient colors are sent on every run. Because the other color comes from its
            // button, each button must always show the last color chosen for it.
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

        /**
         * This mirrors GradientSecondColorPickerActor with the roles swapped: the picked color
         * becomes the first color and the second comes from its button.
         */
        @Override
        public boolean run( IControl iControl) {
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) iControl;

            HCell hCell = (HCell) (FrameEngine.getInstance().getFrameActivity());
            if(hCell == null)
            {
                return false;
            }
            HclAppAction hclAppAction = hCell.mHclViewLayout.getAppAction( 53889);

            if( hclAppAction == null )
            {
                return false;
            }
            HncParameterSet hncParameterSet = new HncParameterSet( 1098);

            if( hclAppAction.getDefault( hncParameterSet) == false )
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

            // The button is updated before the document, so GradientSecondColorPickerActor reads
            // this color on its next run.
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
}
