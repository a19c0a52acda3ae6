/*
 * Shows a list in a non-focusable popup and drives its row highlight from touch, hover and D-pad
 * keys. The popup listens to touch and hover on its HclListView. onTouch finds the row under the
 * pointer, handleTouchAt and handleChildTouch map the action to highlight, click or cancel, and
 * filterTouchResult reports false while touches are blocked. mSelectedItemPosition holds an
 * adapter position, while highlight and click work on child indexes counted from the first visible
 * row. setupListView, or getListView, must run before the methods that use the list, and showing
 * or updating the popup resets the selection to the top.
 */
package com.lordedor.office.hcell.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lordedor.androidpc.common.utils.AndroidUtils;

public class HclPopupWindow extends PopupWindow implements View.OnTouchListener, View.OnHoverListener {
    public Context context = null;
    public HclListView listView = null;
    public AdapterView.OnItemClickListener itemClickListener = null;

    /**
     * tapEnabled is cleared when the list scrolled since the last down; touchBlocked makes onTouch
     * report false and, together with a cleared tapEnabled, turns the up into a cancel;
     * horizontalNav lets the left and right keys act as up and down.
     */
    public boolean tapEnabled = true, touchBlocked = false, horizontalNav = false;
    /**
     * Adapter position of the selected row; INVALID_POSITION (-1) means none.
     */
    public int mSelectedItemPosition = AdapterView.INVALID_POSITION;
    /**
     * Scroll offset recorded on ACTION_DOWN, compared again in onItemTouchDown to detect a drag
     * that scrolled.
     */
    public int savedScrollOffset = 0;
    public boolean pressed;

    public HclPopupWindow(View itemView, int width, int height) {
        super(itemView, width, height);
        this.context = itemView.getContext();
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable(itemView.getContext().getResources()));
        // Because the popup is not focusable it does not take key input itself; key codes reach it
        // through handleKeyCode.
        setFocusable(false);
    }

    /**
     * itemPosition is a child index and must name an existing child. That child index, not an
     * adapter position, is what the listener receives as its position, with an id of 0.
     */
    public final void performItemClick(int itemPosition) {
        final View view = listView.getChildAt(itemPosition);
        view.playSoundEffect(SoundEffectConstants.CLICK);
        clearHighlights();
        pressed = false;
        // 클릭 수행
        if (null != itemClickListener) {
            itemClickListener.onItemClick(listView, view, itemPosition, 0);
        }

        // Clearing the selection and highlights after the listener runs also undoes any highlight
        // set during the callback.
        mSelectedItemPosition = AdapterView.INVALID_POSITION;
        clearHighlights();
    }

    public void dismiss() {
        clearHighlights();
        mSelectedItemPosition = AdapterView.INVALID_POSITION;
        super.dismiss();
    }

    public boolean clickSelected() {
        if (mSelectedItemPosition == AdapterView.INVALID_POSITION) {
            dismiss();
            return false;
        }

        // Converts the adapter position to a child index; for example, selection 7 with first
        // visible 5 clicks child 2, after which the popup dismisses.
        int curPos = mSelectedItemPosition - listView.getFirstVisiblePosition();
        performItemClick(curPos);

        dismiss();
        return true;
    }

    /** The view set by setupListView, which holds the list. */
    public ViewGroup getContentViewGroup() {
        return (ViewGroup) getContentView();
    }

    /** Shows the list's scroll bar only when its rows do not all fit. */
    public void setScrollEnabled(boolean enabled) {
        // Does nothing until a list view exists.
        if (listView != null)
            listView.setVerticalScrollBarEnabled(enabled);
    }

    public HclListView getListView() {
        // Lazily creates a bare list; setupListView replaces this field with the list it is given.
        if (null == listView) {
            listView = new HclListView(context);
        }
        return listView;
    }

    /**
     * 해당 좌표의 자식 목록 중 아이템 인덱스를 반환. 없으면 -1
     */
    public final int findChildIndexAt(View view, MotionEvent motionEvent) {
        // The view must be a ListView, since it is cast directly. Both row edges are inclusive and
        // the first match wins, so with rows spanning 0-48 and 48-96, y=48 selects child 0.
        ListView lv = (ListView) view;
        int childIndex = AdapterView.INVALID_POSITION;
        int localTouchY = (int) motionEvent.getY();
        for (int i = 0; i < lv.getChildCount(); i++) {
            View child = lv.getChildAt(i);
            if (null == child) {
                continue;
            }
            int childTop = child.getTop();
            int childBottom = child.getBottom();
            if (childTop <= localTouchY && localTouchY <= childBottom) {
                childIndex = i;
                break;
            }
        }
        return childIndex;
    }

    public final void initSelection() {
        AbsListView abs = listView;
        if (null == abs) {
            return;
        }

        // Scrolls the first row back to the top; with the selection at -1, the next down key moves
        // it to 0.
        listView.setSelectionFromTop(0, 0);
        mSelectedItemPosition = AdapterView.INVALID_POSITION;
    }

    /**
     * 아래로 하이라이트 이동
     */
    public boolean moveSelectionDown() {
        clearHighlights();
        mSelectedItemPosition = mSelectedItemPosition + 1;
        // Clamps at the last row; for example, with 10 rows a selection of 9 stays at 9.
        if (mSelectedItemPosition >= listView.getCount()) {
            mSelectedItemPosition = listView.getCount() - 1;
        }

        int lastTopPos = listView.getLastVisiblePosition();
        // Once the selection passes the last visible row, the list scrolls so that the next row's
        // top sits 28dp above the list's bottom; at 1x density, a 280px list puts it at 252.
        if (lastTopPos < mSelectedItemPosition) {
            int linkInterval = AndroidUtils.dipToPixelsRounded(context, 28);
            listView.setSelectionFromTop(lastTopPos + 1, listView.getHeight() - linkInterval);
        }

        // The highlight is deferred to a posted runnable that recomputes the child index from the
        // first visible position at the time it runs, after the scroll request.
        postScrollbarUpdate();
        return true;
    }

    public final boolean onItemTouchDown(int itemPosition, MotionEvent motionEvent) {
        int nofixOffset = listView.computeVerticalScrollOffset();
        // A different offset means the list scrolled after the down, so a later up counts as a
        // drag rather than a tap when touches are blocked.
        if (savedScrollOffset != nofixOffset)
            tapEnabled = false;

        int action = motionEvent.getActionMasked();
        // Only down and hover-enter move the selection; for example, first visible 3 and child 2
        // give position 5. Move events shift just the highlight.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_HOVER_ENTER) {
            mSelectedItemPosition = listView.getFirstVisiblePosition() + itemPosition;
        }
        clearHighlights();
        highlightItem(itemPosition);
        pressed = true;

        return true;
    }

    public final boolean onItemTouchUp(int itemPosition) {
        // A click is skipped only when touches are blocked and the list scrolled; tapEnabled is
        // then reset for the next gesture.
        if (touchBlocked && !tapEnabled) {
            clearHighlights();

            pressed = false;
            mSelectedItemPosition = AdapterView.INVALID_POSITION;
        } else {
            performItemClick(itemPosition);
        }

        tapEnabled = true;
        return true;
    }

    /**
     * 위로 하이라이트 이동
     */
    public boolean moveSelectionUp() {
        clearHighlights();
        mSelectedItemPosition = mSelectedItemPosition - 1;
        // From -1 (no selection), up gives -2, which clamps to 0, so the first row becomes
        // selected.
        if (mSelectedItemPosition < 0) {
            mSelectedItemPosition = 0;
        }

        int firstTopPos = listView.getFirstVisiblePosition();
        // When the selection rises above the first visible row, the list scrolls up one row with
        // that row at the top.
        if (firstTopPos > mSelectedItemPosition) {
            listView.setSelectionFromTop(firstTopPos - 1, 0);
        }

        postScrollbarUpdate();
        return true;
    }

    public boolean handleKeyCode(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || (horizontalNav && keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
            // 위로 이동
            return moveSelectionUp();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || (horizontalNav && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            // 아래로 이동
            return moveSelectionDown();
        } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // 메뉴 항목 선택
            return clickSelected();
        } else {
            // Unhandled keys return false so the caller can handle them elsewhere.
            return false;
        }
    }

    public final boolean filterTouchResult(boolean result) {
        // Reporting false tells the framework the listener did not consume the event, so the
        // list's own touch handling still runs.
        if (touchBlocked)
            return false;
        return result;
    }

    public void setAdapter(ListAdapter adapter) {
        // Requires the list to be set first, as does setOnItemClickListener.
        listView.setAdapter(adapter);
    }

    public void setHorizontalNav(boolean horizontalNav) {
        this.horizontalNav = horizontalNav;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
        // Also registered on the list view, so the ListView's own item clicks reach the same
        // listener as the popup's clicks.
        listView.setOnItemClickListener(itemClickListener);
    }

    public void setupListView(View itemView, HclListView listView) {
        this.listView = listView;

        listView.setOnTouchListener(this);
        listView.setOnHoverListener(this);
        listView.setFocusable(false); // 항목이 포커스 되지 않게 한다.
        // itemView becomes the popup content and must contain listView.
        listView.setSelected(true);

        setContentView(itemView);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        initSelection();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void setTouchBlocked(boolean blocked) {
        touchBlocked = blocked;
    }

    @Override
    public void update() {
        initSelection();
        super.update();
    }

    @Override
    public void update(View anchor, int x, int y, int width, int height) {
        initSelection();
        super.update(anchor, x, y, width, height);
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        // Hover events take the same path as touch events, mapped by their hover action codes.
        return onTouch(v, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        boolean result = false;

        int index = findChildIndexAt(v, e);
        result = handleTouchAt(index, e);

        return filterTouchResult(result);
    }

    public final boolean handleTouchAt(int index, MotionEvent e) {
        // Outside every row, up or cancel ends the gesture, while down, move and hover clear the
        // highlight so that no row looks selected; clearHighlights returns true, which marks the
        // event consumed.
        if (index == AdapterView.INVALID_POSITION || index >= listView.getChildCount()) {
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                // 터치 취소
                return cancelTouch();
            }
            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE
                    || e.getAction() == MotionEvent.ACTION_HOVER_ENTER
                    || e.getAction() == MotionEvent.ACTION_HOVER_MOVE
                    || e.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
                // 메뉴 항목 불일치 하이라이트 금지
                return clearHighlights();
            }
            return false;
        }
        return handleChildTouch(index, e);
    }

    public final boolean cancelTouch() {
        tapEnabled = true;
        clearHighlights();
        // Cancelling drops the press state but leaves mSelectedItemPosition unchanged.
        if (pressed) {
            pressed = false;
        }
        return true;
    }

    public final boolean handleChildTouch(int index, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 현재 스크롤 위치 저장
                savedScrollOffset = listView.computeVerticalScrollOffset();
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
                return onItemTouchDown(index, e);
            case MotionEvent.ACTION_UP:
                return onItemTouchUp(index);
            case MotionEvent.ACTION_HOVER_EXIT:
                return clearHighlights();
            case MotionEvent.ACTION_CANCEL:
                return clearHighlights();
            default:
                return false;
        }
    }

    public final void highlightItem(int index) {
        // Out-of-range indexes are ignored; for example, with no selection the posted runnable
        // computes -1 minus the first visible position and nothing is highlighted.
        if (index < 0 || index >= listView.getChildCount()) {
            return;
        }

        View itemView = listView.getChildAt(index);
        setItemHighlighted(itemView, true);
    }

    public final void setItemHighlighted(View itemView, boolean highlight) {
        // The selected state is what marks a row as highlighted; invalidate redraws it.
        itemView.setSelected(highlight);
        itemView.invalidate();
    }

    public boolean clearHighlights() {
        if (null == listView) {
            // Returns true even without a list, so callers can return the result as consumed.
            return true;
        }
        for (int i = 0; i < listView.getChildCount(); i++) {
            setItemHighlighted(listView.getChildAt(i), false);
        }
        return true;
    }

    public class HclListView extends ListView {
        /**
         * A value of 0 or less keeps ListView's normal measured height.
         */
        public int maxShowItemCount = 0;
        /**
         * Last measured row height, used when there is no child to measure.
         */
        public int afterHeight = 0;

        public HclListView(Context context) {
            super(context);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (0 < maxShowItemCount) {
                // 아이템 최대 출력 개수까지의 높이로 조정.
                if (0 != getCount()) {
                    int sumHeight = getMeasuredHeight();

                    int itemHeight = afterHeight;
                    if (null != getChildAt(0)) {
                        itemHeight = getChildAt(0).getMeasuredHeight();
                    }

                    if (0 != itemHeight) {
                        // The height fits at most maxShowItemCount rows of the first row's height;
                        // for example, 40px rows, a limit of 5 and 8 items give 200 plus padding
                        // 4+4, so 208 before margins.
                        int count = getCount() > maxShowItemCount ? this.maxShowItemCount : getCount();
                        int height = itemHeight * count + getPaddingTop() + getPaddingBottom();

                        // 가장자리(여백)값 있으면 합치기
                        if (getLayoutParams() instanceof MarginLayoutParams) {
                            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
                            height += params.topMargin + params.bottomMargin;
                        }
                        afterHeight = itemHeight;
                        setMeasuredDimension(getMeasuredWidth(), height);
                    }
                }
            }
        }

        @Override
        public boolean awakenScrollBars() {
            return super.awakenScrollBars();
        }

        @Override
        public int computeVerticalScrollOffset() {
            return super.computeVerticalScrollOffset();
        }

        /**
         * 최대 표시하는 아이템 개수 설정
         */
        public void setMaxShowItemCount(int maxShowItemCount) {
            this.maxShowItemCount = maxShowItemCount;
        }
    }

    /**
     * A single Runnable instance is reused for every post.
     */
    public Runnable scrollbarRunnable = new Runnable() {
        @Override
        public void run() {
            int curPos = mSelectedItemPosition - listView.getFirstVisiblePosition();
            highlightItem(curPos);
            listView.awakenScrollBars();
        }
    };

    public final void postScrollbarUpdate() {
        listView.post(scrollbarRunnable);
    }
}
