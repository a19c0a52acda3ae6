/*
 * An abstract container control that keeps a list of child controls (items) in the same order as
 * the children of its native ViewGroup. It also moves keyboard focus among those children.
 * Insertion adds a control to the list and to the ViewGroup at the same index. Detach and remove
 * look up a control's index in the ViewGroup and then drop that same index from both, so the two
 * must stay aligned. keyboardProc keeps a cursor (focused, focusedIndex), lets nested panels and a
 * RadioPanel handle a key first, and can wrap around. Update, resource, density and mnemonic calls
 * fan out to every child, and destroy tears the panel down once.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public abstract class Panel extends Control{
    //region [Protected Field]
    @Override
    public abstract ViewGroup getNativeWidget();

    /**
     * Child that currently holds keyboard focus, or null when focus is outside this panel;
     * focusedIndex is its position in items and is the cursor keyboardProc steps from.
     */
    protected IControl focused = null;
    protected int focusedIndex;
    /**
     * destroy casts this to IControl.IWidget, so whatever a subclass stores here must implement
     * that interface.
     */
    protected ViewGroup nativeWidget;
    /**
     * Set only through setRadioPanel, which makes it the sole item; keyboardProc enters it when no
     * child is focused.
     */
    protected RadioPanel radioPanel = null;
    /**
     * Nearest enclosing RadioPanel, picked up in setParentView either from a RadioPanel parent or
     * copied from a Panel parent.
     */
    private RadioPanel parentRadioPanel = null;
    /**
     * When true, Left/Up past the first item moves to the last, and Right/Down past the last moves
     * to the first; Tab and ShiftTab never wrap.
     */
    protected boolean keyboardRotation = false;
    //endregion

    //region [Private Field]
    private boolean destroyed = false;
    //endregion

    //region [Field]
    protected ArrayList<IControl> items = null;
    //endregion

    //region [Constructor]
    public Panel(Context context, ISkin skin) {
        super(context, skin);
        items = new ArrayList<>();
    }
    //endregion

    // 내부에 fillable 한 컨트롤이 있는지 확인한다
    public static boolean hasOneMoreFillableControls(ViewGroup viewGroup, boolean isVertLayout){
        if(viewGroup == null){
            return false;
        }
        // A vertical layout checks MATCH_PARENT heights and a horizontal one checks widths. For
        // example, 3 children with one MATCH_PARENT give true, and 2 children that both match give
        // true.
        if(isVertLayout){
            int n = 0;
            for( int i = 0; i < viewGroup.getChildCount(); i++){
                View view  =viewGroup.getChildAt(i);
                if( view != null
                        && view.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT){
                    n++;
                }
            }
            if( n == 0) return false;
            // A lone child that fills the panel does not count, so one child out of one gives
            // false.
            if( n == 1 && viewGroup.getChildCount() == 1) return false;
            return true;
        }
        else {
            int n = 0;
            for( int i = 0; i < viewGroup.getChildCount(); i++){
                View view  =viewGroup.getChildAt(i);
                if( view != null
                        && view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT){
                    n++;
                }
            }
            if( n == 0) return false;
            if( n == 1 && viewGroup.getChildCount() == 1) return false;

            return true;
        }
    }

    /**
     * Resets the focus cursor to "nothing focused, start at index 0".
     */
    private void initFocusedControl(){
        focused = null;
        focusedIndex = 0;
    }

    /**
     * On focus, the parent view is told first so the touch focus chain reaches upward. Then every
     * sibling except selectedView loses keyboard focus, and selectedView becomes this panel's
     * focused child. On unfocus, every child is cleared and the cursor resets.
     */
    public static void touchedKeyboardFocusProc(IControl selectedView, boolean isFocused, IView i_parent, IView pnl, Panel panelParent){
        if(pnl == null || panelParent == null){
            return;
        }
        if( isFocused ){
            if( i_parent != null){
                // pnl is passed as the view, so the parent records this panel as its focused child
                // and repeats the same procedure one level up through touchedKeyboardFocus.
                i_parent.touchedKeyboardFocus(pnl, true);
            }

            if( panelParent.getItems() != null){
                for (IControl control: panelParent.getItems()){
                    if(control instanceof IKeyboardSupport
                            && control != selectedView) {
                        ((IKeyboardSupport)control).touchedKeyboardFocus(null, false);
                    }
                }
                // setFocusedControl also recomputes focusedIndex, so the next arrow key steps from
                // the touched control.
                panelParent.setFocusedControl(selectedView);
            }
        }
        else{
            if( panelParent.getItems() != null){
                for (IControl control: panelParent.getItems()){
                    if(control instanceof IKeyboardSupport) {
                        ((IKeyboardSupport) control).touchedKeyboardFocus(null, false);
                    }
                }
                panelParent.setFocusedControl(null);
            }
        }
    }

    //region [Public Method]
    // pnl에 계속 add해서 사용한다. 추가한 사용자가 잘 지우길 바란다.

    public void add(IControl view){
        // A null control is ignored; otherwise it is appended (index -1) and sized from its own
        // control width and height.
        if( view == null){
            return;
        }
        insert( -1, view, view.getControlWidth(), view.getControlHeight());
    }

    @Override
    public void changeResource() {
        // Propagates only while getChildElements() returns null; onChangeBTKeyboard and
        // onTrimMemoryUiHidden use the same guard.
        if(items != null && this.getChildElements() == null) {
            for (IControl view: items){
                if (view != null){
                    view.changeResource();
                }
            }
        }
    }
    public void clear(){
        // Native views are removed first, then each child control is destroyed and the list
        // emptied; the panel itself stays usable, unlike after destroy.
        if( nativeWidget != null){
            nativeWidget.removeAllViews();
        }
        if( items != null){
            for (IControl view: items){
                if(view != null){
                    view.destroy();
                }
            }
            items.clear();
        }
        initFocusedControl();
    }
    public void clearAnimation(){
        View view = getNativeWidget();
        if( view == null){
            return;
        }
        view.clearAnimation();
    }
    @Override
    public void destroy() {
        // A second call returns here, because the later steps would otherwise act on an already
        // nulled widget and list.
        if(destroyed){
            return;
        }
        destroyed = true;

        super.destroy();

        focused = null;

        if( nativeWidget != null) {
            nativeWidget.removeAllViews();
            setOnClickListener(null);
            setOnTouchListener(null);
            setOnHoverListener(null);
            ((IControl.IWidget)nativeWidget).destroy();
            nativeWidget = null;
        }

        // nativeWidget is already null at this point, so clear skips removeAllViews and only
        // destroys the child controls and resets the focus cursor.
        clear();
        // With items null, nearly every other method becomes a no-op, which is how a destroyed
        // panel ignores later calls.
        items = null;
        radioPanel = null;
        parentRadioPanel = null;
    }

    /**
     * Takes a control out of the panel without destroying it, unlike removeAt. The index comes
     * from the ViewGroup and is used on items, which relies on both staying aligned.
     */
    public void detach(IControl view){
        if( view == null){
            return;
        }
        ViewGroup viewGroup = getNativeWidget();
        if( viewGroup == null){
            return;
        }
        int index = viewGroup.indexOfChild(ControlUtil.toView(view));
        // A control that is not a direct child gives index -1 and is left untouched.
        if(items == null
                || index < 0 || index >= items.size()){
            return;
        }
        items.remove(index);
        viewGroup.removeViewAt(index);
    }
    /**
     * Empties both the ViewGroup and the list without destroying the children.
     */
    public void detachAll(){
        if( items == null){
            return;
        }
        ViewGroup viewGroup = getNativeWidget();
        if( viewGroup == null){
            return;
        }
        viewGroup.removeAllViews();
        items.clear();
    }

    /**
     * The lookup can descend one level into nested workspace panels, but detach acts only on
     * direct children, so a match found deeper is left in place.
     */
    public void detachFromId(int viewId){
        IControl view = findChildViewById(viewId);
        if( view == null){
            return;
        }
        detach(view);
    }

    @Override
    public void doMnemonic() {
    }

    /**
     * This panel matches before its children. Otherwise the search is depth-first in item order
     * and returns the first hit; createChildElements runs before the children are searched.
     */
    @Override
    public IView findById(int viewId) {
        if(items == null){
            return null;
        }
        if(this.getViewId() == viewId){
            return this;
        }
        createChildElements();
        for(IView view :items){
            IView newView = view.findById(viewId);
            if(newView != null){
                return newView;
            }
        }
        return null;
    }

    /**
     * Uses a search depth of 1: direct items plus one level of qualifying nested panels.
     */
    public IControl findChildViewById(int viewId) {
        return findChildViewById(viewId, 1);
    }
    /**
     * Each match gets createChildElements before it is returned. An exception from one child is
     * logged and the loop moves on to the next child.
     */
    public IControl findChildViewById(int viewId, int recusive) {
        if (getItems() == null) {
            return null;
        }

        for (IControl v : getItems()) {
            if (v == null) continue;
            try {
                if (v.getViewId() == viewId) {
                    v.createChildElements();
                    return v;
                }

                // Descends only into Panels that have a negative view id and a workspace item or
                // workspace navigate container type, with the depth lowered by one each level;
                // depth 0 checks direct items only.
                if (v.getViewId() < 0 && recusive > 0
                    && (v.getContainerType() == Attribute.ContainerType.WorkspaceItem
                    || v.getContainerType() == Attribute.ContainerType.WorkspaceNavigate)
                    && v instanceof Panel) {
                    IControl result = ((Panel)v).findChildViewById(viewId, recusive - 1);
                    if (result != null) {
                        return result;
                    }
                }
            } catch (Exception ex) {
                DebugLog.d("Panel", "Panel.updateView Exception : "
                        + ex.getMessage());
            }
        }

        return null;
    }


    /**
     * compareTo == 0 means exact string equality. Unlike the id search, this descends into any
     * Panel while recursive > 0, and every match gets createChildElements.
     */
    public IControl findChildViewByCommandName(String commandName, int recursive) {
        if (getItems() == null) {
            return null;
        }

        for (IControl v : getItems()) {
            if (v == null) continue;
            try {
                if (v.getCommand() != null && v.getCommand().compareTo(commandName) == 0) {
                    v.createChildElements();
                    return v;
                }

                if (recursive > 0) {
                    if(v instanceof Panel) {
                        IControl result = ((Panel) v).findChildViewByCommandName(commandName, recursive - 1);
                        if (result != null) {
                            return result;
                        }
                    }
                }
            } catch (Exception ex) {
                DebugLog.d("findChildViewByCommandName", "findChildViewByCommandName Exception : "
                        + ex.getMessage());
            }
        }

        return null;
    }

    /**
     * Returns -1 for null or for a control that is not a direct item; items must not be null here.
     */
    public int findChildViewIndexOf(IControl control) {
        if (control == null) {
            return -1;
        }

        return items.indexOf(control);
    }

    /**
     * Any out-of-range index, or a destroyed panel, gives null instead of throwing.
     */
    public IControl getAt(int index){
        if( items == null){
            return null;
        }
        if(index >= 0 && index < items.size()){
            return items.get(index);
        }
        return null;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public List<IControl> getItems() {
        return items;
    }
    /**
     * Falls back to left-to-right when there is no native widget.
     */
    public int getLayoutDirection() {
        View view = getNativeWidget();
        if( view == null){
            return View.LAYOUT_DIRECTION_LTR;
        }
        return view.getLayoutDirection();
    }

    @Override
    public void getMnemonicList(List<IMnemonic> popupMnemonicList){
        // Collects this control's own mnemonics first, then each child's, recursively, into the
        // caller's list.
        if(popupMnemonicList == null
                || items == null){
            return;
        }
        super.getMnemonicList(popupMnemonicList);
        for(IControl view: items){
            view.getMnemonicList(popupMnemonicList);
        }
    }
    public RadioPanel getParentRadioPanel() {
        return parentRadioPanel;
    }

    public RadioPanel getRadioPanel() {
        return radioPanel;
    }
    public Resources getResources() {
        View view = getNativeWidget();
        if(view == null){
            return null;
        }
        return view.getResources();
    }

    /**
     * Overwrites width, height and gravity on the layout params the view already carries,
     * combining its vertical and horizontal alignment flags with a bitwise OR. A view without
     * layout params is not inserted. Params that are neither LinearLayout nor FrameLayout params
     * are passed on unchanged, so w and h are ignored for them.
     */
    public void insert(int index, IControl view, int w, int h) {
        View nativeView = ControlUtil.toView(view);
        if( nativeView == null){
            return;
        }

        ViewGroup.LayoutParams param = nativeView.getLayoutParams();
        if( param == null){
            return;
        }

        if( param instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)param;
            layoutParams.width = w;
            layoutParams.height = h;
            layoutParams.gravity = view.getControlVertAlign() | view.getControlHorizAlign();
        }
        else if( param instanceof FrameLayout.LayoutParams){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)param;
            layoutParams.width = w;
            layoutParams.height = h;
            layoutParams.gravity = view.getControlVertAlign() | view.getControlHorizAlign();
        }
        insert(index, view, param);
    }

    /**
     * The return value signals whether the key was handled: null means this panel did not handle
     * it, or focus left the panel. Any non-null result is replaced by this panel at the end, so
     * the parent keeps this panel as its focused child.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
        List<IControl> views = getItems();
        Object ret = null;

        switch (keyType){
            // Backward navigation. A focused child handles the key first, so a nested panel moves
            // focus inside itself before this panel moves to a sibling.
            case Up:
            case Left:
            case ShiftTab:
                {
                    if( focused != null){
                        // A RadioPanel handles its own navigation; when it returns null, focus
                        // leaves this panel entirely instead of moving to a sibling.
                        if( focused instanceof RadioPanel){
                            ret = focused.keyboardProc(keyType);
                            if( ret == null){
                                if( focused != null){
                                    focused.setKeyboardFocus(false);
                                }
                                focused = null;
                            }
                            break;
                        }
                        ret = focused.keyboardProc(keyType);
                        if( ret == null){
                            if(focused != null){
                                focused.setKeyboardFocus(false);
                            }
                            // With one item or none there is no sibling to move to, so focus
                            // leaves the panel.
                            if( views == null
                                    || views.size() == 1){
                                focused = null;
                                break;
                            }
                            focusedIndex--;
                            boolean loop = true;
                            // The loop walks backward past items that are not focusable. A
                            // focusable panel gets the key, and if it has nothing to focus
                            // (returns null) the walk continues past it.
                            while(loop){
                                if(focused != null) {
                                    // Init resets the previous candidate's internal focus before
                                    // the cursor moves on.
                                    focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                                }
                                // 순환은 Left/Up 키에서만 한다
                                if( focusedIndex < 0){
                                    if( keyboardRotation
                                            && (keyType == IKeyboardSupport.KeyType.Left
                                                || keyType == IKeyboardSupport.KeyType.Up)) {
                                        // For example, with 3 items and the cursor at 0, a Left
                                        // with rotation steps to -1 and lands on index 2.
                                        focusedIndex = views.size() - 1;
                                    }
                                    else{
                                        focused = null;
                                        break;
                                    }
                                }

                                focused = views.get(focusedIndex);
                                if( focused != null){
                                    if( ControlKeyboardUtil.isFocusedControlAndNoRadio(focused)){
                                        if(focused.keyboardProc(keyType) == null){
                                            if( ControlKeyboardUtil.isFocusedPanel(focused)){
                                                focusedIndex--;
                                                continue;
                                            }
                                        }
                                        loop = false;
                                    }
                                    else{
                                        focusedIndex--;
                                    }
                                }
                                else{
                                    // A null item ends the walk with focused still null.
                                    loop = false;
                                }
                            }
                        }
                    }
                    else if( radioPanel != null) {
                        focused = radioPanel;
                        ret = focused.keyboardProc(keyType);
                        if( ret == null){
                            if(focused != null){
                                focused.setKeyboardFocus(false);
                            }
                            focused = null;
                        }
                    }
                    else{
                        // Entering from outside with a backward key starts at the last item, so
                        // ShiftTab into a panel of 4 items tries index 3 first.
                        focusedIndex = (views != null) ? (views.size() - 1) : 0;
                        boolean loop = true;
                        // Allows at most one wrap, so the walk ends even if no item is focusable.
                        // For example, with rotation on and 2 unfocusable items the cursor visits
                        // 1, 0, -1, wraps, visits 1, 0, -1, then stops with focused null.
                        boolean wrapped = false;
                        while(loop){
                            if(focused != null) {
                                focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                            }
                            if( focusedIndex < 0){
                                if( keyboardRotation && !wrapped && views.size() > 0
                                        && (keyType == IKeyboardSupport.KeyType.Left
                                            || keyType == IKeyboardSupport.KeyType.Up)) {
                                    focusedIndex = views.size() - 1;
                                    wrapped = true;
                                }
                                else{
                                    focused = null;
                                    break;
                                }
                            }

                            if (views != null) {
                                focused = views.get(focusedIndex);
                            }
                            else{
                                focused = null;
                            }
                            if( focused != null){
                                if( ControlKeyboardUtil.isFocusedControl(focused)){
                                    if(focused.keyboardProc(keyType) == null){
                                        if( ControlKeyboardUtil.isFocusedPanel(focused)){
                                            focusedIndex--;
                                            continue;
                                        }
                                    }
                                    loop = false;
                                }
                                else {
                                    focusedIndex--;
                                }
                            }
                            else{
                                loop = false;
                            }
                        }
                    }
                    // The result becomes the newly focused child, or null when the walk found
                    // nothing and focus leaves the panel.
                    ret = focused;
                }
                break;
            // Forward navigation mirrors the backward case with the cursor increasing; only Right
            // and Down wrap.
            case Right:
            case Down:
            case Tab:
                {
                    if( focused != null){
                        if( focused instanceof RadioPanel){
                            ret = focused.keyboardProc(keyType);
                            if( ret == null){
                                if( focused != null){
                                    focused.setKeyboardFocus(false);
                                }
                                focused = null;
                            }
                            break;
                        }
                        ret = focused.keyboardProc(keyType);
                        if( ret == null){
                            if( focused != null){
                                focused.setKeyboardFocus(false);
                            }
                            // With one item or none, forward movement also leaves the panel.
                            if( views == null
                                    || views.size() == 1){
                                focused = null;
                                break;
                            }
                            focusedIndex++;
                            boolean loop = true;
                            while(loop){
                                if(focused != null) {
                                    focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                                }
                                // 순환은 Right/Down 키에서만 한다
                                if( views.size() <= focusedIndex){
                                    if( keyboardRotation
                                            && (keyType == IKeyboardSupport.KeyType.Right
                                                || keyType == IKeyboardSupport.KeyType.Down)) {
                                        // For example, with 3 items and the cursor at 2, a Down
                                        // with rotation steps to 3 and wraps to index 0.
                                        focusedIndex = 0;
                                    }
                                    else{
                                        focused = null;
                                        break;
                                    }
                                }

                                focused = views.get(focusedIndex);
                                if( focused != null){
                                    if( ControlKeyboardUtil.isFocusedControlAndNoRadio(focused)){
                                        if(focused.keyboardProc(keyType) == null){
                                            if( ControlKeyboardUtil.isFocusedPanel(focused)){
                                                focusedIndex++;
                                                continue;
                                            }
                                        }
                                        loop = false;
                                    }
                                    else {
                                        focusedIndex++;
                                    }
                                }
                                else{
                                    loop = false;
                                }
                            }
                        }
                    }
                    else if( radioPanel != null) {
                        focused = radioPanel;
                        ret = focused.keyboardProc(keyType);
                        if( ret == null){
                            if( focused != null){
                                focused.setKeyboardFocus(false);
                            }
                            focused = null;
                        }
                    }
                    else{
                        // Entering from outside with a forward key starts at the first item.
                        focusedIndex = 0;
                        boolean loop = true;
                        // Same single-wrap limit as the backward entry, so a panel with no
                        // focusable items returns null after one pass.
                        boolean wrapped = false;
                        while(loop){
                            if(focused != null) {
                                focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                            }

                            // When views is null, the range check is skipped and focused becomes
                            // null below, which ends the loop.
                            if( views != null
                                    && views.size() <= focusedIndex){
                                if( keyboardRotation && !wrapped && views.size() > 0
                                        && (keyType == IKeyboardSupport.KeyType.Right
                                            || keyType == IKeyboardSupport.KeyType.Down)) {
                                    focusedIndex = 0;
                                    wrapped = true;
                                }
                                else{
                                    focused = null;
                                    break;
                                }
                            }

                            if (views != null) {
                                focused = views.get(focusedIndex);
                            }
                            else{
                                focused = null;
                            }
                            if( focused != null){
                                if( ControlKeyboardUtil.isFocusedControl(focused)){
                                    if(focused.keyboardProc(keyType) == null){
                                        if( ControlKeyboardUtil.isFocusedPanel(focused)){
                                            focusedIndex++;
                                            continue;
                                        }
                                    }
                                    loop = false;
                                }
                                else {
                                    focusedIndex++;
                                }
                            }
                            else{
                                loop = false;
                            }
                        }
                    }
                    // The result becomes the newly focused child, or null when the walk found
                    // nothing and focus leaves the panel.
                    ret = focused;
                }
                break;
            case Enter:
                // Enter is only passed on to the focused child; it never moves focus.
                if( focused != null){
                    ret = focused.keyboardProc(keyType);
                }
                break;
            case Esc:
                if( focused != null){
                    ret = focused.keyboardProc(keyType);
                    // If the child does not consume Esc, it is reset with Init and focus is
                    // dropped, so null propagates and the parent handles Esc.
                    if( ret == null){
                        if( focused != null){
                            focused.keyboardProc(IKeyboardSupport.KeyType.Init);
                        }
                        focused = null;
                    }
                }
                break;
            case Space:
                if( focused != null){
                    ret = focused.keyboardProc(keyType);
                }
                break;
            case Plus:
            case Minus:
            case Dot:
            case Backspace:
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
                // Digits and editing keys go only to the focused child.
                if( focused != null){
                    ret = focused.keyboardProc(keyType);
                }
            break;
            case Init:
                {
                    // Init resets the whole focus chain below this panel and clears the cursor's
                    // focused child; focusedIndex is kept.
                    if( focused != null){
                        ret = focused.keyboardProc(keyType);
                        if(focused != null){
                            focused.setKeyboardFocus(false);
                        }
                        focused = null;
                    }
                }
                break;
            case F10:
                if( focused != null){
                    ret = focused.keyboardProc(keyType);
                }
                break;
            default:
                // An unsupported key returns at once, skipping the focus-flag update below.
                return null;
        }
        // Whatever the key, a child left as focused gets its keyboard focus flag set. A non-null
        // result is swapped for this panel so callers see this panel as the handler.
        if( ret == null){
            if( focused != null) {
                focused.setKeyboardFocus(true);
            }
        }
        else{
            if(focused != null){
                focused.setKeyboardFocus(true);
            }
            ret = this;
        }
        return ret;
    }

    /**
     * Both layout and measure delegate to the native widget and do nothing without one.
     */
    public void layout(int l, int t, int r, int b) {
        View view = getNativeWidget();
        if( view == null){
            return;
        }
        view.layout(l, t, r, b);
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = getNativeWidget();
        if( view == null){
            return;
        }
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onChangeBTKeyboard(boolean bConntected) {
        // Uses the same getChildElements() guard as changeResource.
        if(items != null && this.getChildElements() == null) {
            for (IControl view: items){
                if (view != null){
                    view.onChangeBTKeyboard(bConntected);
                }
            }
        }

    }

    @Override
    public void onChangedDensity() {
        // Unlike the neighbouring callbacks, this reaches every non-null child regardless of
        // getChildElements().
        if( items != null){
            for (IControl view: items){
                if(view != null){
                    view.onChangedDensity();
                }
            }
        }
        // A minimum of 0 means the widget's size comes only from its content and layout params
        // after the density change.
        getNativeWidget().setMinimumWidth(0);
        getNativeWidget().setMinimumHeight(0);
    }

    @Override
    public void onTrimMemoryUiHidden() {
        if(items != null && this.getChildElements() == null) {
            for (IControl view: items){
                if (view != null){
                    view.onTrimMemoryUiHidden();
                }
            }
        }
    }

    /**
     * The index comes from the native view's position; a control that is not a direct child gives
     * -1, which removeAt ignores.
     */
    public void remove(IControl view){
        ViewGroup viewGroup = getNativeWidget();
        if( viewGroup == null){
            return;
        }
        removeAt(viewGroup.indexOfChild(ControlUtil.toView(view)));
    }

    /**
     * Unlike detach, this destroys the removed control. The list entry and the native view at the
     * same index go together, and nothing is removed when there is no native widget.
     */
    public void removeAt(int index){
        if( items == null
                || index < 0 || index >= items.size()){
            return;
        }
        ViewGroup viewGroup = getNativeWidget();
        if( viewGroup != null){
            IView view = (IView) items.remove(index);
            viewGroup.removeViewAt(index);
            view.destroy();
        }
    }

    /**
     * As with detachFromId, a match found in a nested panel is not a direct child, so remove
     * leaves it in place.
     */
    public void removeFromId(int viewId){
        IControl view = findChildViewById(viewId);
        if( view == null){
            return;
        }
        remove(view);
    }

    public void requestLayout(){
        View view = getNativeWidget();
        if( view == null){
            return;
        }
        view.requestLayout();
    }

    /**
     * By default, enabling or disabling also refreshes every child (allUpdate true).
     */
    @Override
    public void setControlEnabled(boolean enabled){
        setControlEnabled(enabled, true);
    }
    @Override
    public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout){
        super.setDoNotCareRtlLayout(doNotCareRtlLayout);
        // true forces left-to-right; false leaves the current direction as it is.
        if(doNotCareRtlLayout){
            setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * Only a direct item, compared by identity, can become focused; an unknown control leaves the
     * previous focused value in place. The index is then recomputed from whatever is focused.
     */
    public void setFocusedControl(IControl v){
        if( items == null){
            initFocusedControl();
            return;
        }
        if(v == null){
            initFocusedControl();
            return;
        }
        for( IControl it: items){
            if(it == v){
                focused = it;
                break;
            }
        }
        setFocusedControlIndex(ControlKeyboardUtil.getPanelFocusedControlIndex(this, getFocusedView()));
    }

    /**
     * Only the upper bound is checked. For example, with 3 items a value of 3 or more resets the
     * cursor instead of being stored.
     */
    public void setFocusedControlIndex(int i){
        if( items == null){
            initFocusedControl();
            return;
        }
        if(items.size() <= i){
            initFocusedControl();
            return;
        }
        focusedIndex = i;
    }
    @Override
    public void setKeyboardFocus(boolean focus) {
        // Records the flag for this panel only; children's focus flags are handled in keyboardProc
        // and touchedKeyboardFocusProc.
        if( this.focus == focus){
            return;
        }
        this.focus = focus;
    }
    /**
     * Takes effect on the next arrow key that runs off either end of the items.
     */
    public void setKeyboardRotation(boolean rotation){
        keyboardRotation = rotation;
    }
    public void setLayoutDirection(int layoutDirection) {
        View view = getNativeWidget();
        if( view == null){
            return;
        }
        view.setLayoutDirection(layoutDirection);
    }

    /**
     * super.setParentView runs first, then every child is reparented to this panel, and only then
     * is parentRadioPanel updated. A nested panel therefore copies this panel's value from before
     * this call. Once set, parentRadioPanel is never cleared here.
     */
    @Override
    public void setParentView(IView currentView) {
        if(items == null){
            return;
        }
        super.setParentView(currentView);
        for (IView view: items){
            if( view != null){
                view.setParentView(this);
            }
        }

        if( currentView != null){
            if( currentView instanceof RadioPanel){
                parentRadioPanel = (RadioPanel) currentView;
            }
            else {
                if( currentView instanceof Panel) {
                    Panel pnl = (Panel) currentView;
                    if (pnl.getParentRadioPanel() != null) {
                        parentRadioPanel = pnl.getParentRadioPanel();
                    }
                }
            }
        }
    }

    @Override
    public void setPopupDismissed() {

    }

    /**
     * clear destroys every existing item, so the radio panel becomes the only child and the entry
     * point for keyboard navigation.
     */
    public void setRadioPanel(RadioPanel radioPanel) {
        clear();
        add(radioPanel);
        this.radioPanel = radioPanel;
    }
    public void startAnimation(Animation animation){
        View view = getNativeWidget();
        if( view == null){
            return;
        }
        view.startAnimation(animation);
    }

    @Override
    public void touchedKeyboardFocus(IView view, boolean isFocus){
        // This panel's own flag is always updated; a view that is not an IControl then stops the
        // call, while null goes through as "no selection".
        setKeyboardFocus(isFocus);
        if(view != null && view instanceof IControl == false){
            return;
        }
        touchedKeyboardFocusProc((IControl)view, isFocus, this.getParentView(), this, this);
    }
    /**
     * The updater runs even when the panel is hidden. Children are updated only while the panel is
     * VISIBLE, and an exception from one child is logged without stopping the rest.
     */
    @Override
    public void updateView(int command){
        if( items == null){
            return;
        }
        if( getUpdater() != null){
            getUpdater().updateView(this, command);
        }
        if( getControlVisible() == View.VISIBLE){
            for(IControl view: items) {
                if (view != null) {
                    try {
                        view.updateView(command);
                    } catch (Exception e) {
                        DebugLog.d("Panel", "Panel.updateView Exception : "
                                + view.getClass().getSimpleName() + " // "
                                + e.getMessage() );
                    }
                }
            }
        }
    }

    @Override
    public IControl getFocusedView(){
        return focused;
    }

    /**
     * With allUpdate false, nested panels recurse through this two-argument form, so no updateView
     * happens at any depth. With allUpdate true, children get the one-argument form (which means
     * allUpdate true again for panels), and each child then gets updateView with View.VISIBLE as
     * the command.
     */
    public void setControlEnabled(boolean enabled, boolean allUpdate){
        if( items == null){
            return;
        }
        super.setControlEnabled(enabled);
        for( IControl view: items){
            if( view == null){
                continue;
            }
            if( view instanceof Panel && allUpdate == false){
                ((Panel)view).setControlEnabled(enabled, false);
            }
            else {
                view.setControlEnabled(enabled);
            }
            if( allUpdate){
                view.updateView(View.VISIBLE);
            }
        }
    }

    public void insert(int index, IControl view, ViewGroup.LayoutParams layoutParams){
        // Index 0 on an empty panel is treated as an append; otherwise valid positions are 0
        // through items.size(), and -1 means append.
        if( index == 0 && items.size() == 0){
            index = -1;
        }
        if( view == null
                || items == null || layoutParams == null
                || ((index != -1) &&
                ((index < 0 || index > items.size())))){
            return;
        }

        ViewGroup viewGroup = getNativeWidget();
        if( viewGroup == null) {
            return;
        }

        // The list is changed before the ViewGroup so both take the control at the same position.
        if( index == -1) {
            items.add(view);
        } else {
            items.add(index, view);
        }

        // A child with no container type inherits this panel's type, which the nested id search
        // relies on when it checks workspace container types.
        if( view.getContainerType() == Attribute.ContainerType.None)
        {
            view.setContainerType(this.getContainerType());
        }

        View viewItem = ControlUtil.toView(view);
        if( index == -1) {
            viewGroup.addView(viewItem, layoutParams);
        } else {
            viewGroup.addView(viewItem, index, layoutParams);
        }

        // Parenting comes last, so the child already sees itself among this panel's items when
        // setParentView runs.
        view.setParentView(this);
    }
    //endregion
}
