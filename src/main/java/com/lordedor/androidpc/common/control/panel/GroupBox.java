/*
 * Builds a captioned group box as a composite control whose main panel is a GroupBoxPanel holding
 * an optional separator followed by an inner LinearPanel that receives the real children. The
 * separator and item panel are created in the constructor but attached only on the first add or
 * setRadioPanel call, so setSeparator and setCaption must come before that call to shape the
 * header. Counts, lookups, padding, focus queries and keyboard handling are passed to the item
 * panel, or to a radio panel set on it. Caption text and caption resource ids are stored on the
 * separator.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Separator;

public class GroupBox extends CompositeControl
{
    /**
     * Set once initPanel has attached the header and item panel; stops them from being attached a
     * second time.
     */
    private boolean          initGroupBox     = false;
    private Separator        separator        = null;
    private LinearPanel      itemPanel        = null;
    /**
     * Read only inside initPanel, so changing it after the first add or setRadioPanel call has no
     * effect on the layout.
     */
    private boolean          isSeparator      = false;         // separator 사용 여부


    /**
     * 생성자
     * @param context 안드로이드 내부에서 사용하는 접근제어 핸들러
     * @param skin 스킨 모듈
     */
    public GroupBox(Context context, ISkin skin)
    {
        // The main panel must exist before the superclass constructor runs, hence the static
        // factory; the back-reference to this box is set right after.
        super(context, skin, GroupBox.createMainPanel(context, skin));
        ((GroupBoxPanel) this.getMainPanel()).initGroupBox(this);

        // separator, itemPanel은 initPanel()에서 mainPanel에 추가됨.
        separator  = new Separator(context, skin);
        // Both inner controls take the box's container type so they match the host.
        separator.setContainerType(this.getContainerType());

        itemPanel  = new LinearPanel(context, skin);
        itemPanel.setControlWidth(-1);
        itemPanel.setContainerType(this.getContainerType());

        // Called last, once the separator and item panel exist for the skin to style.
        skin.initDrawGroupBox(this);
    }


    private static LinearPanel createMainPanel(Context context, ISkin skin)
    {
        GroupBoxPanel panel = new GroupBoxPanel(context, skin);
        panel.setControlWidth(-2);
        panel.setControlHeight(-2);
        panel.setControlPadding(0, 0, 0, 0);
        panel.setControlVisible(0);

        // Copies the control size into the panel's actual width and height so both start equal.
        panel.setWidth(panel.getControlWidth());
        panel.setHeight(panel.getControlHeight());

        return panel;
    }

    private void initPanel()
    {
        // Returns early after destroy, when the inner controls are null.
        if ( (this.getMainPanel() == null) || (separator == null) || (itemPanel == null) ) {
            return;
        }

        if ( initGroupBox == true ) {
            return;
        }

        // With isSeparator the full separator is shown; otherwise it is added with its line hidden
        // only when a caption exists, so a box without separator or caption gets no header.
        if ( isSeparator == true ) {
            this.getMainPanel().add(separator);
        } else {
            if ( this.getCaption() != null ) {
                separator.setHideLine(true);
                this.getMainPanel().add(separator);
            }
        }

        // The item panel is always added last, after any header.
        this.getMainPanel().add(itemPanel);

        initGroupBox = true;
    }


    public void add(IControl control)
    {
        if ( itemPanel == null ) {
            return;
        }

        this.initPanel();

        itemPanel.add(control);
        // false tells the skin the box holds plain items; setRadioPanel passes true instead.
        this.getSkin().setGroupBoxMargin(this, false);
    }


    @Override
    public void changeResource()
    {
        // Reloads the caption from its stored id before the base refresh, so the text follows the
        // new resources.
        this.setCaptionById(this.getCaptionId());

        super.changeResource();
    }


    public void clear()
    {
        // Only the items are removed; the header stays attached.
        if ( this.itemPanel == null ) {
            return;
        }
        this.itemPanel.clear();
    }

    /**
     * 메모리 해제
     */
    @Override
    public void destroy()
    {
        // Separator and item panel leave the main panel before the base class tears down, and only
        // afterwards are they destroyed and set to null, which makes the null checks elsewhere
        // return early.
        if ( this.getMainPanel() != null ) {
            this.getMainPanel().detach(separator);
            this.getMainPanel().detach(itemPanel);
        }

        super.destroy();

        if ( separator != null ) {
            separator.destroy();
            separator = null;
        }

        if ( itemPanel != null ) {
            itemPanel.destroy();
            itemPanel = null;
        }
    }


    public IControl getAt(int index)
    {
        if ( itemPanel == null ) {
            return null;
        }

        // Once a radio panel is set, indexes refer to its radio items rather than the item panel's
        // own children.
        if ( itemPanel.getRadioPanel() != null ) {
            return itemPanel.getRadioPanel().getAt(index);
        } else {
            return itemPanel.getAt(index);
        }
    }

    public String getCaption()
    {
        // Valid only before destroy, since separator is set to null there.
        return separator.getCaption();
    }

    public int getCaptionId()
    {
        return separator.getCaptionId();
    }

    @Override
    public int getControlPaddingBottom()
    {
        // Before the item panel exists or after destroy, the skin's default group box padding is
        // reported; otherwise the item panel's padding, which setControlPadding writes.
        return (this.itemPanel == null) ? this.getSkin().getGroupBoxPaddingRect().bottom : this.itemPanel.getControlPaddingBottom();
    }

    @Override
    public int getControlPaddingLeft()
    {
        return (this.itemPanel == null) ? this.getSkin().getGroupBoxPaddingRect().left : this.itemPanel.getControlPaddingLeft();
    }

    @Override
    public int getControlPaddingRight()
    {
        return (this.itemPanel == null) ? this.getSkin().getGroupBoxPaddingRect().right : this.itemPanel.getControlPaddingRight();
    }

    @Override
    public int getControlPaddingTop()
    {
        return (this.itemPanel == null) ? this.getSkin().getGroupBoxPaddingRect().top : this.itemPanel.getControlPaddingTop();
    }

    @Override
    public IControl getFocusedView()
    {
        return (itemPanel == null) ? null : itemPanel.getFocusedView();
    }

    public int getCount()
    {
        if ( itemPanel == null ) {
            return 0;
        }

        if ( itemPanel.getRadioPanel() != null ) {
            return itemPanel.getRadioPanel().getCount();
        } else {
            return itemPanel.getCount();
        }
    }

    public boolean isSeparator()
    {
        return isSeparator;
    }


    public boolean isVert()
    {
        // The cast holds because the main panel is always the GroupBoxPanel from the factory,
        // which extends LinearPanel.
        return ((LinearPanel) this.getMainPanel()).isVert();
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType key)
    {
        Object obj = null;
        switch ( key ) {
            case Init:
            case Left:
            case Up:
            case Right:
            case Down:
            case Tab:
            case ShiftTab:
            case Enter:
            case Esc:
            case Space:
            case F10:
            case Num0:
            case Num1:
            case Num2:
            case Num3:
            case Num4:
            case Num5:
            case Num6:
            case Num7:
            case Num8:
            case Num9:
            case Dot:
            case Backspace:
            case Plus:
            case Minus:
                // Every listed key goes to the item panel; a non-null answer is replaced by this
                // box so the caller sees the box as the handler, while a null answer, like any
                // unlisted key, yields null.
                if ( itemPanel != null ) {
                    obj = itemPanel.keyboardProc(key);
                }
                if ( obj != null ) {
                    return this;
                }
                return obj;

        }
        return null;
    }

    public void setCaption(String caption)
    {
        separator.setCaption(caption);
    }

    public void setCaptionById(int id)
    {
        // Gives the separator the box's frame listener only if it has none yet, then loads the
        // caption by id.
        if ( separator.getFrameListener() == null ) {
            separator.setFrameListener(this.getFrameListener());
        }

        separator.setCaptionById(id);
    }

    @Override
    public void setControlPadding(int left, int top, int right, int bottom)
    {
        // Padding is stored on the item panel only; while it is null the call is ignored and the
        // getters report skin padding.
        if ( itemPanel != null ) {
            itemPanel.setControlPadding(left, top, right, bottom);
        }
    }


    @Override
    public void setFrameListener(IFrameListener frameListener)
    {
        super.setFrameListener(frameListener);

        // The separator shares the box's frame listener.
        if ( this.separator != null ) {
            this.separator.setFrameListener(frameListener);
        }
    }

    public void setRadioPanel(RadioPanel panel)
    {
        if ( itemPanel == null ) {
            return;
        }

        this.initPanel();

        // The radio panel takes the box's own control width and height before it is placed in the
        // item panel.
        panel.setControlWidth(this.getControlWidth());
        panel.setControlHeight(this.getControlHeight());
        itemPanel.setRadioPanel(panel);
        this.getSkin().setGroupBoxMargin(this, true);
    }


    public void setSeparator(boolean isSeparator)
    {
        this.isSeparator = isSeparator;
    }


    /*
     * mainPanel의 방향을 설정하고 separator는 반대 방향으로 설정함.
     */
    public void setVert(boolean vert)
    {
        ((LinearPanel) this.getMainPanel()).setVert(vert);

        // The separator takes the opposite orientation, so in a vertical box its line runs
        // horizontally across the stacking direction, and the reverse.
        if ( separator != null ) {
            if ( vert == false ) {
                separator.setVert(true);
            }
            else {
                separator.setVert(false);
            }
        }
    }

    @Override
    public void touchedKeyboardFocus(IView control, boolean focus)
    {
        if ( this.getMainPanel() == null ) {
            return;
        }

        // Losing focus is pushed down through the main panel; gaining it is reported up to the
        // parent with this box as the focused child.
        this.setKeyboardFocus(focus);
        if ( focus == false ) {
            this.getMainPanel().touchedKeyboardFocus(null, false);
        }
        else {
            if ( this.getParentView() != null ) {
                this.getParentView().touchedKeyboardFocus(this, true);
            }
        }
    }


    public static class GroupBoxPanel extends LinearPanel
    {
        /**
         * Back-reference set by GroupBox right after construction and cleared on destroy.
         */
        GroupBox groupBox = null;

        public GroupBoxPanel(Context context, ISkin skin)
        {
            super(context, skin);
        }

        private void initGroupBox(GroupBox groupBox)
        {
            this.groupBox = groupBox;
        }

        @Override
        public void destroy()
        {
            super.destroy();

            groupBox = null;
        }

        public GroupBox getGroupBox()
        {
            return groupBox;
        }
    }

}
