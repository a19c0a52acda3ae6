/*
 * Maps Android key events to the framework's KeyType values and routes them to the active frame,
 * dialog or context-menu popup. Each event's Ctrl, Alt and Shift state is packed with its key code
 * into one long and looked up in keyCodeTable. A key with no entry yields a null KeyType, which
 * most paths pass to the platform or block rather than dispatch. onKeyboardEvent first lets
 * preProcessMnemonic consume the key; then, on key-down only, it picks a target in the order
 * context menu, dialog, F10, frame. The current field is set at the start of each routed event and
 * read by isDialogMode, so it must be assigned before that check.
 */
package com.lordedor.androidpc.common.frame.engine;

import android.view.InputDevice;
import android.view.KeyEvent;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IKeyboardSupport.KeyType;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IMnemonicSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;

import java.util.ArrayList;
import java.util.HashMap;

public class KeyboardManager {

    /**
     * Target of the event being routed. It is set to the control passed to onKeyboardEvent and
     * replaced by the context menu in context mode. isDialogMode and the F10 branch read it, and
     * destroy clears it.
     */
    private IKeyboardSupport current;
    /**
     * Keys are createMetaKeyCode values, with meta bits in the upper 32 bits and the key code in
     * the lower 32, so Tab and Ctrl+Tab are separate entries; any modifier combination without an
     * entry looks up as null.
     */
    private HashMap<Long, IKeyboardSupport.KeyType> keyCodeTable = new HashMap<Long, IKeyboardSupport.KeyType>();

    public KeyboardManager() {
        initKeyboardManager();
    }

    /**
     * Sends an already-mapped key to a control and reports whether it handled it: any non-null
     * result of keyboardProc counts as handled, and a null control counts as not handled.
     */
    private boolean callKeyboardProc(IKeyboardSupport control, IKeyboardSupport.KeyType keyType) {
        if (control == null)
            return false;
        // Under a right-to-left layout Left and Right are swapped so arrows follow the mirrored
        // layout, while other keys pass unchanged. The swap happens only here, so
        // preProcessMnemonic sees unswapped arrows.
        if(LayoutDirectionUtil.getCurrentSystemLayoutDirection()== LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
            if(keyType== IKeyboardSupport.KeyType.Left){
                keyType = IKeyboardSupport.KeyType.Right;
            }else if(keyType== IKeyboardSupport.KeyType.Right){
                keyType = IKeyboardSupport.KeyType.Left;
            }
        }
        return control.keyboardProc(keyType) != null;
    }

    //convert shift, ctrl, alt, etc..
    private int convertMetaKeyCode(KeyEvent event) {
        // Builds the same meta bits the table uses. 0x1000 and 0x1 equal KeyEvent.META_CTRL_ON and
        // META_SHIFT_ON, so Ctrl+Shift gives 0x1001 and matches the CtrlShiftTab entry. Alt adds
        // 0x10, which no entry includes, so any combination with Alt looks up as null.
        int metaKeyCode = 0;

        if (event.isCtrlPressed())
            metaKeyCode |= 0x1000;

        if (event.isAltPressed())
            metaKeyCode |= 0x10;

        if (event.isShiftPressed())
            metaKeyCode |= 0x1;

        return metaKeyCode;
    }

    /**
     * True only when the frame's focused container has a last focused view that is an Edit; a
     * missing frame, container or view gives false.
     */
    private boolean findFocusedEditControl(){
        Frame frame = FrameEngine.getInstance().getFrame();
        if(frame==null)
            return false;
        if(frame.getFocusedContainer()==null)
            return false;
        IView lastView = ControlKeyboardUtil.getLastFocusedView(frame.getFocusedContainer());
        if(lastView==null)
            return false;
        if(lastView instanceof Edit)
            return true;
        return false;
    }

    /**
     * Returns true when the mnemonic logic consumes the key, and onKeyboardEvent then stops there.
     * Only a Dialog or Frame target is considered.
     */
    private boolean preProcessMnemonic(IView control, int keyCode, KeyEvent event, IKeyboardSupport.KeyType keyType) {
        //Check mnemonic and mnemonic event
        if (FrameEngine.getInstance().getMnemonicManager() == null)
            return false;

        if (!(control instanceof Dialog || control instanceof Frame))
            return false;

        // Lets through every key-down plus left Alt in any action, so releasing left Alt reaches
        // the mnemonic manager. Key-ups of other keys return false here and are then dropped by
        // onKeyboardEvent's ACTION_DOWN check.
        if ((keyCode != KeyEvent.KEYCODE_ALT_LEFT) && (event.getAction() != KeyEvent.ACTION_DOWN))
            return false;

        // Unmapped keys go to the mnemonic manager; left Alt is one of them because it has no
        // table entry. While mnemonics are shown such keys are consumed even if the manager
        // ignores them; otherwise the mnemonic event state is reset and the key passes on.
        if (keyType == null) {
            //Proc Mnemonic event
            if (FrameEngine.getInstance().getMnemonicManager().onMnemonicEvent(control, keyCode, event))
                return true;

            if (FrameEngine.getInstance().getMnemonicManager().isShowMnemonic())
                return true;

            FrameEngine.getInstance().getMnemonicManager().resetMnemonicEvent();
            return false;
        }
        else if (keyType == IKeyboardSupport.KeyType.Left || keyType == IKeyboardSupport.KeyType.Right) {

            // While mnemonics are shown, arrows are consumed in nearly every case. Only a Frame at
            // mnemonic level 0 whose menu bar shows its toolbox moves to the neighbouring toolbox
            // menu control, Left backwards and Right forwards.
            if (!FrameEngine.getInstance().getMnemonicManager().isShowMnemonic())
                return false;

            if (!(control instanceof Frame))
                return true;

            Frame frame = (Frame) control;
            MenuBar menuBar = frame.getMenuBar();
            if (menuBar == null)
                return true;

            if(frame.getMnemonicLevelForFrame()!=0)
                return true;

            if (!menuBar.getShowToolBox())
                return true;

            IControl focusedControl = menuBar.getSelectedControl();
            if (focusedControl == null)
                return true;

            IMnemonicSupport nextControl = null;
            if (keyType == IKeyboardSupport.KeyType.Left) {
                nextControl = menuBar.getNextToolBoxMenuControl(focusedControl, false);
            }
            else if (keyType == IKeyboardSupport.KeyType.Right) {
                nextControl = menuBar.getNextToolBoxMenuControl(focusedControl, true);
            }

            if (nextControl == null)
                return true;

            // Only a Button with a toolbox link is activated. A next control that is not a Button
            // is the one case where this branch returns false and lets normal dispatch run.
            if (nextControl instanceof Button) {
                Button btn = (Button) nextControl;
                if (btn.getToolBoxLink() == null)
                    return true;

                //interwork with mouse move event~! -> doMnemonic
                nextControl.doMnemonic();
                return true;
            }
            return false;
        }
        else {
            //char type key code
            if (FrameEngine.getInstance().getMnemonicManager().isShowMnemonic()) {
                // Relies on the KeyType enum declaring Num1 through Num0 contiguously, with Num0
                // last. A digit key is offered to the mnemonic manager, and if the manager
                // declines, the key continues to the Esc/Back check below.
                if (IKeyboardSupport.KeyType.Num1.ordinal() <= keyType.ordinal() && keyType.ordinal() <= IKeyboardSupport.KeyType.Num0.ordinal()) {
                    if (FrameEngine.getInstance().getMnemonicManager().onMnemonicEvent(control, keyCode, event))
                        return true;
                }
            }

            //esc, back
            if (IKeyboardSupport.KeyType.Esc == keyType || IKeyboardSupport.KeyType.Back == keyType) {

                // While mnemonics are shown, Esc or Back is always consumed; on a Frame the
                // mnemonic state is reset first.
                if (FrameEngine.getInstance().getMnemonicManager().isShowMnemonic()) {
                    if (control instanceof Frame) {
                        //최상위 frame에서만..하위로 mnemonic이 내려간 상태라면은
                        //하위레벨의 mnemonic보여주기..
                        Frame frame = (Frame) control;
                        // The depth is read before resetMnemonicEvent. When it was 1, the top
                        // level, the frame's mnemonic level is shown again, but only if the menu
                        // bar has more than one mnemonic; with zero or exactly one nothing is
                        // redisplayed.
                        int nDepth = frame.getMnemonicLevelForFrame();

                        FrameEngine.getInstance().getMnemonicManager().resetMnemonicEvent();
                        //하위 frame으로 mnemonic이 세팅되어있다면..mnemonic보여주기
                        //MenuBar 에 mnemonic이 1개가 아닌경우에만 mnemonic을 보여줌.
                        if(nDepth==1){ //최상위
                            MenuBar menuBar = frame.getMenuBar();
                            if(menuBar==null)
                                return true;
                            ArrayList<IMnemonic> mnemonicList = new ArrayList<IMnemonic>();
                            menuBar.getMnemonicList(mnemonicList);
                            if(mnemonicList.isEmpty() == false && mnemonicList.size()!=1){
                                FrameEngine.getInstance().getMnemonicManager().showFrameMnemonicLevel(frame, frame.getMnemonicLevelForFrame());
                            }
                        }
                    }
                    return true;
                }
            }
            // Any other mapped key, or Esc/Back with no mnemonics shown, falls through to normal
            // dispatch.
            return false;
        }
    }

    /**
     * Packs meta bits into the upper 32 bits and the key code into the lower 32. Example:
     * META_CTRL_ON (0x1000) with KEYCODE_TAB (61) gives 0x1000 << 32 | 61 = 0x000010000000003D.
     * The OR sign-extends keyCode, so it must be non-negative or it would overwrite the meta bits.
     */
    public long createMetaKeyCode(int metaKeyCode, int keyCode) {
        long metaKey = metaKeyCode;
        metaKey = metaKey << 32;
        metaKey |= keyCode;
        return metaKey;
    }

    /**
     * Leaves keyCodeTable null, so initKeyboardManager must run again before any lookup, because
     * getKeyTypeByMetaKeyCode uses the table without a null check.
     */
    public void destroy() {
        current = null;
        if (keyCodeTable != null) {
            keyCodeTable.clear();
            keyCodeTable = null;
        }
    }

    /**
     * Returns null for any key or modifier combination with no table entry.
     */
    public KeyType getKeyTypeByKeyCode(KeyEvent event) {
        int metaKeyCode = convertMetaKeyCode(event);
        return getKeyTypeByMetaKeyCode(createMetaKeyCode(metaKeyCode, event.getKeyCode()));
    }

    public KeyType getKeyTypeByMetaKeyCode(long keyCode) {
        return keyCodeTable.get(keyCode);
    }

    /**
     * Recreates the table only if destroy has nulled it. Otherwise the same keys are put again
     * over the existing entries, so calling it twice leaves the same mapping.
     */
    public void initKeyboardManager() {

        if (keyCodeTable == null) {
            keyCodeTable = new HashMap<Long, IKeyboardSupport.KeyType>();
        }

        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_DPAD_LEFT), KeyType.Left);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_DPAD_UP), KeyType.Up);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_DPAD_RIGHT), KeyType.Right);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_DPAD_DOWN), KeyType.Down);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_TAB), KeyType.Tab);
        keyCodeTable.put(createMetaKeyCode(KeyEvent.META_CTRL_ON, KeyEvent.KEYCODE_TAB), KeyType.CtrlTab);
        keyCodeTable.put(createMetaKeyCode(KeyEvent.META_CTRL_ON | KeyEvent.META_SHIFT_ON, KeyEvent.KEYCODE_TAB), KeyType.CtrlShiftTab);

        keyCodeTable.put(createMetaKeyCode(KeyEvent.META_SHIFT_ON, KeyEvent.KEYCODE_TAB), KeyType.ShiftTab);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_ENTER), KeyType.Enter);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_ESCAPE), KeyType.Esc);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_SPACE), KeyType.Space);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_F10), KeyType.F10);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_BACK), KeyType.Back);

        // Top-row and numpad digits map to the same KeyType, so callers cannot tell them apart;
        // the same holds for Dot, Minus and Enter below.
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_0), KeyType.Num0);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_1), KeyType.Num1);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_2), KeyType.Num2);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_3), KeyType.Num3);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_4), KeyType.Num4);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_5), KeyType.Num5);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_6), KeyType.Num6);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_7), KeyType.Num7);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_8), KeyType.Num8);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_9), KeyType.Num9);

        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_0), KeyType.Num0);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_1), KeyType.Num1);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_2), KeyType.Num2);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_3), KeyType.Num3);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_4), KeyType.Num4);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_5), KeyType.Num5);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_6), KeyType.Num6);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_7), KeyType.Num7);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_8), KeyType.Num8);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_9), KeyType.Num9);

        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_DEL), KeyType.Backspace);

        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_PERIOD), KeyType.Dot);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_DOT), KeyType.Dot);

        // Plus needs the shift bit: Shift+= and Shift+numpad add map to Plus, while numpad add
        // pressed without Shift has no entry and looks up as null.
        keyCodeTable.put(createMetaKeyCode(0x01, KeyEvent.KEYCODE_EQUALS), KeyType.Plus);
        keyCodeTable.put(createMetaKeyCode(0x01, KeyEvent.KEYCODE_NUMPAD_ADD), KeyType.Plus);

        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_MINUS), KeyType.Minus);
        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_SUBTRACT), KeyType.Minus);

        keyCodeTable.put(createMetaKeyCode(0, KeyEvent.KEYCODE_NUMPAD_ENTER), KeyType.Enter);

    }

    /**
     * Context mode takes priority over dialog and frame routing in onKeyboardEvent. It requires a
     * popup manager that reports a context menu.
     */
    public boolean isContextMode() {
        if (FrameEngine.getInstance().getPopupManager() == null)
            return false;
        if (!FrameEngine.getInstance().getPopupManager().hasContextMenu())
            return false;

        return true;
    }

    /**
     * True when the current target is a Dialog. onKeyboardEvent sets current to its control before
     * calling this, so the result reflects the control passed in.
     */
    public boolean isDialogMode() {
        if (current == null) {
            return false;
        }

        if (current instanceof Dialog) {
            return true;
        }

        return false;
    }

    /**
     * Decides whether the frame itself handles the key; the keyType argument is not consulted.
     * With no focused container it returns true when an open menu has a focused button. When the
     * menu bar's expanded view is shown without the soft keyboard, it also moves focus to the menu
     * bar as a side effect and returns true.
     */
    public boolean isFrameMode(KeyType keyType) {
        Frame frame = FrameEngine.getInstance().getFrame();
        if (frame == null)
            return false;

        if (frame.getFocusedContainer() == null) {
            MenuBar menuBar = frame.getMenuBar();
            if (menuBar == null)
                return false;

            if (menuBar.getOpenMenuFocusedButton() != null) {
                //Menubar mode & custom edit 포커스 이동할때..
                return true;
            }

            if (menuBar.isShowExpandView()) {
                //Edit에서 확대화면 진입중에 포커스가 들어오면안됨!!!!!!!!!!!!
                if (!frame.isShownSoftKeyboard()) {
                    frame.setFocusedContainer(FrameEngine.getInstance().getFrame().getMenuBar());
                    return true;
                }
            }

            return false;
        } else if (frame.getFocusedContainer() instanceof MenuBar) {
            return true;
        } else if (frame.getFocusedContainer() instanceof ToolBar) {
            return true;
        } else if (frame.getFocusedContainer() instanceof ToolBox) {
            return true;
        } else if (frame.getFocusedContainer() instanceof Workspace) {
            return true;
        } else if (frame.getFocusedContainer() instanceof StatusBar) {
            return true;
        } else if (frame.getFocusedContainer() instanceof Workspace.PortraitPopup) {
            return true;
        }

        return false;
    }

    /**
     * Routes to the engine's frame; returns false when there is no event or no frame.
     */
    public boolean onKeyboardEvent(int keyCode, KeyEvent event) {
        if (event == null) {
            return false;
        }

        Frame current = FrameEngine.getInstance().getFrame();
        if (current == null) {
            return false;
        }

        return onKeyboardEvent(current, keyCode, event);
    }

    public boolean onKeyboardEvent(IView control, int keyCode, KeyEvent event) {
        if (control == null || event == null) {
            return false;
        }

        //keyboard event는 DPAD or KEYBOARD
        if (((event.getSource() & InputDevice.SOURCE_DPAD) != InputDevice.SOURCE_DPAD) &&
                ((event.getSource() & InputDevice.SOURCE_KEYBOARD) != InputDevice.SOURCE_KEYBOARD)) {
            // Reached when the event source carries neither the full DPAD bits nor the full
            // KEYBOARD bits, for example a touchscreen source. Such events are left to the
            // platform.
            return false;
        }

        // Must be set before isDialogMode runs, because that method reads it.
        current = control;

        IKeyboardSupport.KeyType keyType = getKeyTypeByKeyCode(event);

        // Mnemonic handling runs before the key-down filter so that a left Alt release can reach
        // it.
        if (preProcessMnemonic(control, keyCode, event, keyType)) {
            return true;
        }

        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return false;

        //dialog에 같이 존재하지만 다른 control에 표시되는 popup
        if (isContextMode()) {
            //context mode
            if (keyType == null) {
                return false;
            }

            // The context menu becomes the target instead of the control passed in. If there is
            // none, frame focus is cleared and the key is not handled.
            current = FrameEngine.getInstance().getPopupManager().getContextMenu();
            if (current == null) {
                //맨윗 popup 이 context mode가 아닌경우
                FrameEngine.getInstance().clearFocusFromFrame();
                return false;
            }

            boolean ret = callKeyboardProc(current, keyType);
            // After a context menu or dialog gets a key, the frame's clear-focus flag is reset
            // whether or not the key was consumed.
            FrameEngine.getInstance().setClearFocusFromFrame(false);
            return ret;
        } else if (isDialogMode()) {
            //dialog mode
            if (keyType == null) {
                return false;
            }

            boolean ret = callKeyboardProc(current, keyType);
            FrameEngine.getInstance().setClearFocusFromFrame(false);
            return ret;
        } else if (keyType == KeyType.F10 && current != null) {
            // With no context menu or dialog active, F10 goes straight to the passed control
            // before frame mode is checked.
            return callKeyboardProc(current, keyType);
        } else if (isFrameMode(keyType)) {

            // An unmapped key is left to the platform when an Edit has focus. Otherwise it is
            // blocked, unless the clear-focus flag is set, in which case focus is cleared and the
            // key passes.
            if(keyType==null){
                //일반적인 control로 전달되어야 하는 이벤트
                if (findFocusedEditControl()) {
                    //edit control에 포커스가 있는 경우는 기본키 이벤트 전달
                    return false;
                }

                if (FrameEngine.getInstance().getClearFocusFromFrame()) {
                    FrameEngine.getInstance().clearFocusFromFrame();
                    return false;
                }
                return true; //기본키 이벤트는 막기.
            }else{
                // Esc in a focused Edit sets the clear-focus flag, then clears focus and consumes
                // the key instead of dispatching it.
                if (keyType == KeyType.Esc) {
                    if (findFocusedEditControl()) {
                        //edit control에 esc key가 발생된 경우 edit control 포커스 해제
                        FrameEngine.getInstance().setClearFocusFromFrame(true);
                        FrameEngine.getInstance().clearFocusFromFrame();
                        return true;
                    }
                }
            }

            boolean ret = callKeyboardProc(current, keyType);

            // A mapped key the frame did not handle follows the same rules as an unmapped one.
            if(!ret){
                //일반적인 control로 전달되어야 하는 이벤트
                if (findFocusedEditControl()) {
                    //edit control에 포커스가 있는 경우는 기본키 이벤트 전달
                    return false;
                }

                if (FrameEngine.getInstance().getClearFocusFromFrame()) {
                    FrameEngine.getInstance().clearFocusFromFrame();
                    return false;
                }

                return true; //기본키 이벤트는 막기.
            }

            //backspace, alt+f등의 key control을 위해
            FrameEngine.getInstance().getMnemonicManager().resetMnemonicEvent();

            // After a handled key the mnemonic event state has been reset. Focus is then cleared
            // from the frame unless the last focused view under the passed control is an Edit.
            IView lastview = ControlKeyboardUtil.getLastFocusedView(control);
            if (lastview == null || !(lastview instanceof Edit)) {
                FrameEngine.getInstance().clearFocusFromFrame();
            }

            return ret;
        }

        // A key that fits no mode is not handled, and frame focus is cleared.
        FrameEngine.getInstance().clearFocusFromFrame();
        return false;
    }
}
