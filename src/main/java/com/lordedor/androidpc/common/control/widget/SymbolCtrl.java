/*
 * A keyboard-navigable panel that hosts one symbol grid, built in the constructor, and passes most
 * calls through to it. Data, selection and listeners all live in the grid. keyboardProc moves the
 * selection by one cell for Left and Right, or by one row's worth of cells for Up and Down,
 * staying inside the list. Enter and Space pass the selected on-screen cell to the grid's
 * double-click listener. Gaining focus is also reported to the parent view, and destroy releases
 * the grid before the panel itself.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

public class SymbolCtrl extends LinearPanel {
    public static final int KEYACTION_ENTER = 3;
    public static final int KEYACTION_SPACE = 2;
    public static final int KEYACTION_TAB = 1;

    //resource
    private SymbolGridControl mControl = null;


    public SymbolCtrl(Context context, ISkin skin) {
        super(context, skin);

        // The grid gets this panel as its owner and is added to the native widget so it is laid
        // out and drawn inside the panel.
        mControl = new SymbolGridControl(this, context, skin);
        getNativeWidget().addView(mControl);
    }


    public void SetData(int resID, String[] data) {
        // The old data is cleared before the new set is loaded, so the new data replaces it rather
        // than adding to it; invalidateViews then redraws the cells.
        mControl.clearData();
        mControl.SetData(resID, data);
        mControl.invalidateViews();
    }


    @Override
    public void destroy() {
        // The null check lets destroy run more than once without touching a released grid.
        if (mControl != null) {
            mControl.destroy();
            mControl = null;
        }

        super.destroy();
    }


    @Override
    public void doMnemonic() {
        // Focusing through touchedKeyboardFocus also reports the focus to the parent.
        touchedKeyboardFocus(this, true);
    }


    @Override
    public IView findById(int id) {
        // Only this control's own id can match, since no child views are searched.
        if (getViewId() == id) {
            return this;
        }

        return null;
    }


    @Override
    public int getCount() {
        return mControl.getCount();
    }


    /**
     * 뷰의 단축키 리스트 추출
     * - 해당 인스턴스의 단축키(Mnemonic)를 리스트 파라미터에 추가한다
     *
     * @param mnemonicList
     */
    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicList) {
        // A mnemonic is offered only when one is set, the control is enabled and it is visible.
        if (getMnemonic() != null && getControlEnabled() && getControlVisible() == View.VISIBLE) {
            mnemonicList.add(getMnemonic());
        }
    }


    public String getSelectedItem() {
        return mControl.getSelectedItem();
    }

    public int getSelectedItemIndex() {
        return mControl.getSelectedItemIndex();
    }


    public Object inputSymbol() {
        int index = this.getSelectedItemIndex();

        // Only visible items have child views, and child indexes start at the first visible
        // position. For example, first visible 8 and selected 10 gives child 2. If the selected
        // item is off screen, nothing is output.
        if (mControl.getFirstVisiblePosition() <= index && index <= mControl
                .getLastVisiblePosition()) {
            index -= mControl.getFirstVisiblePosition();
            SymbolTextView view = (SymbolTextView) mControl.getChildAt(index);
            mControl.getOnSymbolCtrlDoubleClickListener().onOutPut(view);
        }

        return this;
    }


    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        // Returning null means the key was not handled; returning this means it was.
        if (getControlEnabled() == false) {
            return null;
        }

        switch (type) {
            case Init:
                setKeyboardFocus(false);
                return null;
            case Up: {
                if (mControl != null) {
                    // Moving up subtracts one row. With 5 columns, index 7 becomes 2, but index 3
                    // would become -2, so the selection stays put.
                    int count = mControl.getColNum();
                    int index = getSelectedItemIndex();
                    index -= count;

                    if (index >= 0) {
                        mControl.setSelectedItem(index);
                    }
                } else {
                    return null;
                }
            }
            break;
            case Down: {
                if (mControl != null) {
                    int count = mControl.getColNum();
                    int index = getSelectedItemIndex();
                    index += count;

                    // With 12 items and 5 columns, index 9 would become 14, which is out of range,
                    // so it is ignored.
                    if (index < mControl.getCount()) {
                        mControl.setSelectedItem(index);
                    }
                } else {
                    return null;
                }
            }
            break;
            case Left: {
                int index = getSelectedItemIndex();
                index--;
                // At the first item, Left re-selects item 0 instead of going negative.
                if (index < 0) {
                    index = 0;
                }

                if (mControl != null) {
                    mControl.setSelectedItem(index);
                } else {
                    return null;
                }
            }
            break;
            case Right: {
                if (mControl != null) {
                    int index = getSelectedItemIndex();
                    index++;

                    // Right is clamped to the last index, so at the end it re-selects the last
                    // item.
                    if (index > mControl.getCount() - 1) {
                        index = mControl.getCount() - 1;
                    }

                    mControl.setSelectedItem(index);
                } else {
                    return null;
                }
            }

            break;
            // Enter and Space both output the selected symbol.
            case Enter:
                inputSymbol();
                break;
            case Space:
                inputSymbol();
                break;
            default:
                return null;
        }

        return this;
    }

    public void setOnFocusedCompleteListener(SymbolGridControl.OnFocusedCompleteListener listener) {
        mControl.setOnFocusedCompleteListener(listener);

    }


    public void setOnSymbolCtrlClickListener(SymbolGridControl.OnSymbolCtrlClickListener listener) {
        mControl.setOnSymbolCtrlClickListener(listener);
    }


    public void setOnSymbolCtrlDoubleClickListener(
            SymbolGridControl.OnSymbolCtrlDoubleClickListener listener) {
        mControl.setOnSymbolCtrlDoubleClickListener(listener);
    }

    public boolean setSelectedItem(int pos) {
        return mControl.setSelectedItem(pos);
    }


    @Override
    public void touchedKeyboardFocus(IView sender, boolean isFocused) {
        // Losing focus only clears this control's flag; the parent is notified only when focus is
        // gained.
        setKeyboardFocus(isFocused);

        // 포커스 되었는데 부모포커스를 설정하지 않으면 키보드 포커스와 부모 요소의 포커스가 다를 때(세글 등 주변키에 의한 포커싱은 부모요소를 설정하지 않음)가 발생될 수 있음
        if (isFocused) {
            if (getParentView() != null) {
                getParentView().touchedKeyboardFocus(this, true);
            }
        }
    }
}
