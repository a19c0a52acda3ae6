/*
 * Draws a document ruler, horizontal or vertical, and lets the user drag its indent, column and
 * tab markers. Drawing, hit testing and marker moves go to a HwpRulerNative created in setHwpApp,
 * and until that call the drawing, touch, scroll and data handlers return early. A press first
 * asks the native side which tags lie in a band around the finger. A single hit starts a drag
 * right away. Several hits open a list popup, and the chosen tag gets a draggable indicator popup.
 * During a drag the anchor is converted with the HwpView viewport, and a thin guide line popup
 * crosses the document view until the finger lifts.
 */
package com.lordedor.office.hwp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class HwpRuler extends View {

    /**
     * Single-bit masks. The native side returns OR-ed combinations of them, which
     * countTagsMatching and collectTagNames test bit by bit against the keys of tagNames.
     */
    public final int tagGutterIndent = 0x0001;
    public final int tagHeaderIndent = 0x0002;
    public final int tagFooterIndent = 0x0004;
    public final int tagFirstLeftIndent = 0x0008;
    public final int tagOthersLeftIndent = 0x0010;
    public final int tagLeftIndent = 0x0020;
    public final int tagRightIndent = 0x0040;
    public final int tagLeftColumnIndent = 0x0080;
    public final int tagRightColumnIndent = 0x0100;
    public final int tagUpperColumnIndent = 0x0200;
    public final int tagLowerColumnIndent = 0x0400;
    public final int tagNotEqualColumn = 0x0800;

    /**
     * Tab markers use higher bits, leaving a gap after 0x0800. A bit without an entry in tagNames
     * is ignored when counting or listing.
     */
    public final int tagLeftTab = 0x8000;
    public final int tagRightTab = 0x10000;
    public final int tagCenterTab = 0x20000;
    public final int tagDecimalPointTab = 0x40000;
    public final int tagVerticalLineTab = 0x80000;
    public final int handleSizeDp = 20;
    /**
     * Half-width in pixels of the hit band around a touch, derived from handleSizeDp. At density
     * 2.0 it is 40, so a touch at 100 probes 60 to 140 along the ruler axis.
     */
    public final int handleOffset;

    /**
     * Read in setHwpApp when the native ruler is created, so it must be set before that call.
     */
    public boolean vertical = false;

    public HwpApp hwpApp = null;
    public HwpRulerNative rulerNative = null;
    public HwpView hwpView = null;
    public PopupWindow indentPopup = null;
    public PopupWindow dragPopup = null;

    /**
     * Maps each tag bit to its display name. The same String objects fill the choice menu and are
     * matched back by findTagByName.
     */
    public HashMap tagNames;
    public Paint paint;
    public GestureDetector gestureDetector;
    /**
     * Document-space point of the tag being dragged. It is set by beginTouchOnTag or
     * showDragIndicator, and touchMove and touchUp offset it by the finger's travel.
     */
    public int anchorX;
    public int anchorY;

    /**
     * Finger position at touchDown. Moves do not update it, so each move sends the total travel
     * since the press.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * True from a press that landed on exactly one tag until the matching lift or cancel.
     */
    public boolean touchActive = false;

    public Context context;

    public HwpRuler(Context context) {
        this(context, null);
    }

    public HwpRuler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwpRuler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        this.context = context;
        this.handleOffset = AndroidUtils.dipToPixelsRounded(context, handleSizeDp);
        this.gestureDetector = new GestureDetector(context, new RulerGestureListener(this));
        this.paint = new Paint();
        this.tagNames = new HashMap();

        // SRC makes the drawn bitmap replace the white background pixels, alpha included, instead
        // of blending over them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        initTagNames();

        setBackgroundColor(0xff_ff_ff_ff);
    }

    public void setHwpApp(HwpApp app) {
        hwpApp = app;
        // Pushes the current size at once, because onLayout skips the native update while
        // rulerNative is still null.
        rulerNative = hwpApp.createRulerNative(vertical);
        rulerNative.updateLayout(0, 0, getWidth(), getHeight());
    }

    public void setHwpView(HwpView view) {
        hwpView = view;
    }

    public void updateNativeData() {
        if (rulerNative == null) {
            return;
        }
        rulerNative.updateData();
    }

    public void setScrollOffset(int x, int y) {
        if (rulerNative == null) {
            return;
        }
        rulerNative.setScrollOffset(x, y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (rulerNative == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // A fresh full-size bitmap each frame. The native side fills it, and a negative return
        // means nothing is copied to the canvas. The bitmap is recycled either way.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        if (rulerNative.draw(bitmap, 0, 0, w, h) >= 0) {
            canvas.drawBitmap(bitmap, 0, 0, this.paint);
        }
        bitmap.recycle();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (rulerNative != null) {
            rulerNative.updateLayout(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rulerNative == null) {
            return false;
        }
        final int action = event.getActionMasked();
        // Index of the pointer this action concerns, which is 0 for plain DOWN, MOVE and UP.
        int id = getActionPointerIndex(event);
        float x = event.getX(id);
        float y = event.getY(id);

        // Events not used by a marker drag go to the gesture detector, whose listener returns
        // false for every callback.
        boolean useGD = true;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Another finger added while a marker is dragged leaves that drag as it is.
                if (touchActive && action == MotionEvent.ACTION_POINTER_DOWN) {
                    useGD = false;
                    break;
                }
                // Recomputed on every press that reaches here. A press over several tags opens the
                // menu and leaves it false.
                touchActive = beginTouchOnTag(event);
                if (touchActive) {
                    touchDown(0, x, y);
                    useGD = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchActive) {
                    useGD = false;
                    touchMove(0, x, y);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the dragging finger, pointer index 0, ends the drag when it lifts.
                if (touchActive && action == MotionEvent.ACTION_POINTER_UP && id != 0) {
                    useGD = false;
                    break;
                }
                if (touchActive) {
                    touchUp(0, x, y);
                    useGD = false;
                }
                // Cleared on every lift or cancel that reaches here, whether or not a drag was
                // running.
                touchActive = false;
                break;
            default: // do nothing
                break;
        }
        if (useGD) {
            gestureDetector.onTouchEvent(event);
        }
        // Returns true for every event once the native ruler exists, so the parent never receives
        // ruler touches.
        return true;
    }

    public final void initTagNames() {
        tagNames.clear();
        tagNames.put(tagGutterIndent, "RULER_TAG_GUTTER_INDENT");
        tagNames.put(tagHeaderIndent, "RULER_TAG_HEADER_INDENT");
        tagNames.put(tagFooterIndent, "RULER_TAG_FOOTER_INDENT");
        tagNames.put(tagFirstLeftIndent, "RULER_TAG_FIRST_LEFT_INDENT");
        tagNames.put(tagOthersLeftIndent, "RULER_TAG_OTHERS_LEFT_INDENT");
        tagNames.put(tagLeftIndent, "RULER_TAG_LEFT_INDENT");
        tagNames.put(tagRightIndent, "RULER_TAG_RIGHT_INDENT");
        tagNames.put(tagLeftColumnIndent, "RULER_TAG_LEFT_COLUMN_INDENT");
        tagNames.put(tagRightColumnIndent, "RULER_TAG_RIGHT_COLUMN_INDENT");
        tagNames.put(tagUpperColumnIndent, "RULER_TAG_UPPER_COLUMN_INDENT");
        tagNames.put(tagLowerColumnIndent, "RULER_TAG_LOWER_COLUMN_INDENT");
        tagNames.put(tagNotEqualColumn, "RULER_TAG_NOT_EQUAL_COLUMN");
        tagNames.put(tagLeftTab, "RULER_TAG_LEFT_TAB");
        tagNames.put(tagRightTab, "RULER_TAG_RIGHT_TAB");
        tagNames.put(tagCenterTab, "RULER_TAG_CENTER_TAB");
        tagNames.put(tagDecimalPointTab, "RULER_TAG_DECIMAL_POINT_TAB");
        tagNames.put(tagVerticalLineTab, "RULER_TAG_VERTICAL_LINE_TAB");
    }

    public final int getActionPointerIndex(MotionEvent event) {
        // ACTION_POINTER_ID_MASK and ACTION_POINTER_ID_SHIFT share their values with the
        // pointer-index constants, so this yields the index of the acting pointer.
        return (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
    }

    public final boolean beginTouchOnTag(MotionEvent event) {
        int id = getActionPointerIndex(event);
        float x = event.getX(id);
        float y = event.getY(id);
        int tagMask = getTagsAtPoint(x, y);
        int numTags = countTagsMatching(tagMask);

        // With exactly one tag its point is fetched. A -1 in either coordinate means no point, and
        // the press is not taken.
        if (numTags == 1) {
            int[] pt = getTagPointInBound(x, y, tagMask);
            if (pt != null && pt[0] != -1 && pt[1] != -1) {
                anchorX = pt[0];
                anchorY = pt[1];
                return true;
            }
        } else if (numTags > 1) {
            // Several tags overlap here: let the user pick one
            showTagMenu(tagMask, x, y);
        }

        return false;
    }

    /**
     * Appends the name of each known tag bit set in tagMask, in HashMap iteration order rather
     * than bit order. The result says whether the list is non-empty afterwards, so items it held
     * before also count.
     */
    public final boolean collectTagNames(int tagMask, ArrayList tagNames) {
        Set<Integer> keyArr = this.tagNames.keySet();

        for (Integer i : keyArr) {
            if ((i & tagMask) != 0) {
                tagNames.add(this.tagNames.get(i));
            }
        }
        return tagNames.size() != 0;
    }

    public final int[] getTagPointInBound(float x, float y, int tagMask) {
        // A vertical ruler probes a band of handleOffset on each side of y across its full width.
        // A horizontal ruler probes around x across its full height.
        if (vertical) {
            return rulerNative.getTagPointInBound(0, (int) y - handleOffset, getWidth(), (int) y + handleOffset, tagMask);
        } else if ((int) x > getHeight()) {
            return rulerNative.getTagPointInBound((int) x - handleOffset, 0, (int) x + handleOffset, getHeight(), tagMask);
        }
        return null;
    }

    public final int getTagsAtPoint(float x, float y) {
        if (vertical) {
            return rulerNative.getTagsInBound(0, (int) y - handleOffset, getWidth(), (int) y + handleOffset);
        } else if ((int) x > getHeight()) {
            return rulerNative.getTagsInBound((int) x - handleOffset, 0, (int) x + handleOffset, getHeight());
        } else {
            return 0;
        }
    }

    public final int findTagByName(String n) {
        Set<Integer> keyArr = tagNames.keySet();

        // Compares String references. This matches because names reach here from tagNames itself.
        // It returns 0, which is no tag bit, when nothing matches.
        for (int k : keyArr) {
            if (n == tagNames.get(k)) {
                return k;
            }
        }

        return 0;
    }

    /**
     * Counts known tag bits set in the mask. For example, 0x0008 | 0x0020 | 0x1000 gives 2,
     * because 0x1000 has no name.
     */
    public final int countTagsMatching(int tagMask) {
        Set<Integer> keyArr = tagNames.keySet();
        int cnt = 0;
        for (Integer i : keyArr) {
            if ((i & tagMask) != 0) {
                cnt++;
            }
        }
        return cnt;
    }

    public final boolean touchDown(int id, float x, float y) {
        // Only the ruler's own axis is shifted by the viewport. A vertical ruler subtracts
        // viewport.top from y, and a horizontal one subtracts viewport.left from x.
        Rect viewport = hwpView.getViewport();
        boolean result;
        if (vertical) {
            result = rulerNative.touchDown(0, anchorX, anchorY - viewport.top);
        } else {
            result = rulerNative.touchDown(0, anchorX - viewport.left, anchorY);
        }

        lastTouchX = x;
        lastTouchY = y;
        // lastTouchX and lastTouchY were just set to x and y, so the offset is zero and the guide
        // line appears at the anchor.
        updateIndentPopup(anchorX + (int) (lastTouchX - x), anchorY + (int) (lastTouchY - y));

        return result;
    }

    public final boolean touchMove(int id, float x, float y) {
        Rect viewport = hwpView.getViewport();
        boolean result;
        if (vertical) {
            // Sends the anchor plus total travel since touchDown. For a horizontal ruler with
            // anchorX 300, viewport.left 100, a press at 50 and a move to 80, the value sent is
            // 230.
            result = rulerNative.touchMove(0, anchorX, anchorY - viewport.top + (int) (y - lastTouchY));
        } else {
            result = rulerNative.touchMove(0, anchorX - viewport.left + (int) (x - lastTouchX), anchorY);
        }
        // Redraws the ruler so the marker follows the finger.
        invalidate();
        updateIndentPopup(anchorX + (int) (x - lastTouchX), anchorY + (int) (y - lastTouchY));
        return result;
    }

    public final boolean touchUp(int id, float x, float y) {
        Rect viewport = hwpView.getViewport();
        boolean result;
        if (vertical) {
            // Sends the final position the same way as touchMove, then closes the guide line and
            // the indicator.
            result = rulerNative.touchUp(0, anchorX, anchorY - viewport.top + (int) (y - lastTouchY));
        } else {
            result = rulerNative.touchUp(0, anchorX - viewport.left + (int) (x - lastTouchX), anchorY);
        }
        invalidate();

        dismissIndentPopup();
        dismissDragPopup();

        return result;
    }

    public final void showTagMenu(int tags, final float x, final float y) {
        // A fixed 500 by 500 pixel focusable popup, centred on this view, that lists the names of
        // the overlapping tags.
        int w = 500, h = 500;
        final PopupWindow menu = new PopupWindow(this, w, h, true);
        ListView menuList = new ListView(context);

        ArrayList menuItems = new ArrayList();

        collectTagNames(tags, menuItems);
        menuList.setBackgroundColor(0xff_ff_00_00);
        menuList.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, menuItems));

        final ArrayList tmp = menuItems;
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View v, int position, long id) {
                menu.dismiss();
                // ArrayAdapter item ids equal positions, so id indexes the list of names.
                String pos = (String) tmp.get((int) id);
                int tag = findTagByName(pos);
                if (tag != 0) {
                    // Looks up the chosen tag's point using the original press coordinates. If one
                    // is found, the draggable indicator is shown there.
                    int[] pt = getTagPointInBound(x, y, tag);
                    if (pt != null && pt[0] != -1 && pt[1] != -1) {
                        showDragIndicator(pt[0], pt[1]);
                    }
                }
            }

        });
        menu.setBackgroundDrawable(new BitmapDrawable());
        menu.setOutsideTouchable(true);
        // A press outside the popup's bounds closes the menu and is consumed. Other events pass
        // on.
        menu.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int id = getActionPointerIndex(event);
                float x = event.getX(id);
                float y = event.getY(id);
                final int action = event.getActionMasked();
                boolean result = false;

                if (action == MotionEvent.ACTION_DOWN) {
                    Rect rc = new Rect(v.getLeft(), v.getTop(), v.getLeft() + v.getWidth(), v.getTop() + v.getHeight());
                    if (!rc.contains((int) x, (int) y)) {
                        menu.dismiss();
                        result = true;
                    }
                }
                return result;
            }
        });
        menu.setContentView(menuList);
        menu.showAtLocation(this, Gravity.CENTER, 0, 0);

    }

    /**
     * Nulling the field makes the next updateIndentPopup build a new guide line.
     */
    public final void dismissIndentPopup() {
        if (indentPopup != null) {
            indentPopup.dismiss();
            indentPopup = null;
        }
    }

    public final void dismissDragPopup() {
        if (dragPopup != null) {
            dragPopup.dismiss();
            dragPopup = null;
        }
    }

    /**
     * Places a 2-pixel guide line across the document view at document point x or y. Its screen
     * position is the view's screen location plus the point minus the viewport origin, minus the
     * ruler height when horizontal. With the view at screen x 0, x 300, viewport.left 100 and
     * height 40, the line sits at 160.
     */
    public final void updateIndentPopup(int x, int y) {
        Rect viewport = hwpView.getViewport();
        int h = (vertical ? 0 : getHeight());
        final int[] loc_resId = new int[2];
        hwpView.getLocationOnScreen(loc_resId);

        // Created and shown on the first call. Later calls only move it while it is showing.
        if (indentPopup == null) {
            // Thin guide line across the document view
            if (vertical) {
                indentPopup = new PopupWindow(this, hwpView.getWidth(), 2);
            } else {
                indentPopup = new PopupWindow(this, 2, hwpView.getHeight());
            }
            LinearLayout contentView = new LinearLayout(context);
            View content = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            content.setLayoutParams(lp);
            content.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hwp_ruler_background));
            contentView.addView(content);
            indentPopup.setContentView(contentView);

            // Not touchable, so touches on the line reach the views beneath it.
            indentPopup.setTouchable(false);
            if (vertical) {
                indentPopup.showAtLocation(hwpView, Gravity.NO_GRAVITY, loc_resId[0], loc_resId[1] + y - viewport.top);
            } else {
                indentPopup.showAtLocation(hwpView, Gravity.NO_GRAVITY, loc_resId[0] + x - viewport.left - h, loc_resId[1]);
            }
        } else if (indentPopup.isShowing()) {
            if (vertical) {
                indentPopup.update(loc_resId[0], loc_resId[1] + y - viewport.top, indentPopup.getWidth(), indentPopup.getHeight());
            } else {
                indentPopup.update(loc_resId[0] + x - viewport.left - h, loc_resId[1], indentPopup.getWidth(), indentPopup.getHeight());
            }
        }
    }

    /**
     * Shows a 40dp focusable square, 20dp in from the document view's edge and centred on the tag
     * along the ruler axis, and runs drags from touches on it. anchorX and anchorY are set to the
     * tag point first, so touchDown starts from there.
     */
    public final void showDragIndicator(int x, int y) {
        int size = AndroidUtils.dipToPixelsRounded(context, 40);
        int popupOffset = AndroidUtils.dipToPixelsRounded(context, 20);
        View indicator;

        Rect viewport = hwpView.getViewport();
        int h = (vertical ? 0 : getHeight());

        final int[] loc_resId = new int[2];
        hwpView.getLocationOnScreen(loc_resId);

        anchorX = x;
        anchorY = y;

        if (dragPopup == null) {
            indicator = new View(context);
            indicator.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            indicator.setBackgroundColor(0xff_00_00_ff);
            dragPopup = new PopupWindow(this, size, size, true);
            LinearLayout contentView = new LinearLayout(context);

            contentView.addView(indicator);
            dragPopup.setContentView(contentView);
            dragPopup.setBackgroundDrawable(new BitmapDrawable());
            dragPopup.setOutsideTouchable(true);
            dragPopup.setTouchInterceptor(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Bounds used to decide whether a press hit the indicator square.
                    Rect rc = new Rect(v.getLeft(), v.getTop(), v.getLeft() + v.getWidth(), v.getTop() + v.getHeight());

                    final int action = event.getActionMasked();
                    int id = getActionPointerIndex(event);
                    float x = event.getX(id);
                    float y = event.getY(id);

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            if (!rc.contains((int) x, (int) y)) {
                                // Touch outside the indicator closes both popups and consumes the event
                                dismissIndentPopup();
                                dismissDragPopup();
                                return true;
                            } else {
                                // Clearing the colour hides the square once a drag starts from it.
                                indicator.setBackgroundColor(0);
                                touchDown(0, x, y);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            touchMove(0, x, y);
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // touchUp closes both popups, so the indicator lasts for one drag.
                            touchUp(0, x, y);
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves each event the interceptor did not consume to the
                    // popup's own handling.
                    return false;
                }
            });

            // The guide line is shown at the tag position before the indicator appears.
            updateIndentPopup(x, y);

            if (vertical) {
                dragPopup.showAtLocation(hwpView, Gravity.NO_GRAVITY, loc_resId[0] + popupOffset, loc_resId[1] + y - viewport.top - size / 2);
            } else {
                dragPopup.showAtLocation(hwpView, Gravity.NO_GRAVITY, loc_resId[0] + x - viewport.left - h - size / 2, loc_resId[1] + popupOffset);
            }
        } else if (dragPopup.isShowing()) {
            if (vertical) {
                dragPopup.update(loc_resId[0] + popupOffset, loc_resId[1] + y - viewport.top - size / 2, dragPopup.getWidth(), dragPopup.getHeight());
            } else {
                dragPopup.update(loc_resId[0] + x - viewport.left - h - size / 2, loc_resId[1] + popupOffset, dragPopup.getWidth(), dragPopup.getHeight());
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle args) {
        // An accessibility click is refused with false. Every other action goes to View.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        return super.performAccessibilityAction(action, args);
    }

    /**
     * Every callback returns false, so the gesture detector fed by onTouchEvent acts on nothing.
     */
    public class RulerGestureListener extends GestureDetector.SimpleOnGestureListener {

        public HwpRuler owner;

        public RulerGestureListener(HwpRuler owner) {
            this.owner = owner;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
    }
}
