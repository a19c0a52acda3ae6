/*
 * Keeps one bounds tracker per selected shape and mirrors a drag, resize or rotation on one
 * tracker onto the others, then commits the result to the document through the write interface. A
 * gesture runs onDown, onScroll and onUp in that order: onDown picks the touched tracker as active
 * and calls start on the rest, onScroll feeds the active tracker and has the rest operate from it,
 * and onUp finishes the gesture and hands the result out through end. The onBoundsChanged and
 * onRotationChanged callbacks build a before and after ShapeInfo, convert pixel bounds to twips at
 * unit zoom plus the document scroll offset, and pass both to the interface along with
 * mEventState. mFromSpInfo is shared across callbacks of one gesture and cleared in onUp. A long
 * press also makes draw show a wrapped guide message near the touch point.
 */
package com.tf.thinkdroid.write.ni.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.rallario.sdk.suitelib.R;
import com.tf.common.awt.AwtToolkit;
import com.tf.common.util.UnitConverter;
import com.tf.drawing.util.ShapeTypeUtils;
import com.tf.ni.Position;
import com.tf.thinkdroid.common.widget.track.TargetTrackerDrawable;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.IWriteMultiShapeBoundsAdapter;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Manages the bounds trackers of one or more selected shapes.
 */
public class WriteMultiShapeBoundsHandler implements IWriteMultiShapeBoundsAdapter {

    private static final boolean DEBUG = false;
    private static final String TAG = "WriteMultiShapeBoundsHandler";

    protected Context mContext;
    protected WriteEditorView mWriteView;
    protected WriteInterface mNi;

    private int mMode;
    /**
     * List order matters: activeIndex indexes into it, and setTargets pairs target i with tracker
     * i.
     */
    private ArrayList<WriteShapeBoundsTracker> trackers;

    /**
     * Index of the tracker that claimed the last onDown; -1 when none did or the selection was
     * cleared. The getters store 0 in place of a negative value.
     */
    private int activeIndex;

    /**
     * Shape found under the finger when onDown hit no tracker, as returned by findShapeAt; null
     * when nothing was hit.
     */
    private ShapeInfo candidate;

    /**
     * These three flags are passed as they stand to changeShapeBounds and changeShapeRotation;
     * undoSignificant is raised around the active tracker's onScroll and onUp calls.
     */
    private boolean updateCache;
    private boolean undoExcepted;
    private boolean undoSignificant;

    // 0: down, 1: moving, 2: up
    private int mEventState;
    /**
     * While true, updateTracker still refreshes each target's info from the document but skips the
     * tracker's own updateTracker.
     */
    private boolean mOnMultiSelection;
    /**
     * Set by onLongPress when the press lands inside a target and cleared by every onUp.
     */
    private boolean mShowMultiSelectionGuideMessage;

    /**
     * Raised in onUp before the active tracker finishes, and lowered again on each path out of
     * that branch.
     */
    private boolean mInProgress;

    private Paint mGuidePaint;
    /**
     * Screen point of the long press that the guide box is centred above.
     */
    private float mMessageX;
    private float mMessageY;

    private boolean showTooltip;

    protected TargetTrackerDrawable.TargetChangeListener onTargetChangeListener;

    private boolean mVisible;

    /**
     * mFromSpInfo holds the shape before the gesture: it is built on the first change callback for
     * a shape id and kept while the id matches, until onUp sets it to null. mToSpInfo is one
     * reused object overwritten on every callback.
     */
    private ShapeInfo mFromSpInfo, mToSpInfo;
    /**
     * Chosen on the first scroll of a gesture: true for multi-selection or inline shapes, in which
     * case the document offset is read once at the start and once in onUp instead of on every
     * scroll.
     */
    private boolean mBatchMode;

    /**
     * Document scroll positions converted to twips at unit zoom; the before offset is added to
     * mFromSpInfo and the after offset to mToSpInfo.
     */
    private Position mBeforeDocOffset, mAfterDocOffset;

    /**
     * When true and the target is inline, a bounds change is sent as changeShapeInlinePosition
     * instead of changeShapeBounds.
     */
    private boolean inlinePositionMoved;

    /**
     * The context must be an AbstractWriteActivity whose view is a WriteEditorView. mEventState
     * starts at 2 so isMoving is false before any touch; mFromSpInfo stays null until the first
     * change callback.
     */
    public WriteMultiShapeBoundsHandler(AbstractWriteActivity ctx) {
        mGuidePaint = new Paint();

        mEventState = 2;
        mShowMultiSelectionGuideMessage = false;

        mContext = ctx;
        mWriteView = (WriteEditorView) ctx.getWriteView();
        mNi = ctx.getWriteInterface();
        trackers = new ArrayList<WriteShapeBoundsTracker>();
        mToSpInfo = new ShapeInfo();

        mVisible = true;

        mBeforeDocOffset = new Position();
        mAfterDocOffset = new Position();
    }


    /**
     * Draws text in a shadowed box about 80 dp above the long-press point, wrapping it at spaces
     * when it would pass 95% of the visible width.
     */
    private void drawGuideText(Canvas canvas, String text) {
        Resources res = mContext.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        float smallScale = metrics.density;
        float fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                metrics);

        // compute metrics
        mGuidePaint.reset();
        mGuidePaint.setTextSize(fontSize);
        mGuidePaint.setAntiAlias(true);

        // Sizes are in dp scaled by density, so with density 2 the box sits 160 px above the
        // point, each side has 12 px padding, and each row is 40 px tall.
        float offsetY = -80 * smallScale;
        float padding = 6 * smallScale;
        float textWidth = mGuidePaint.measureText(text);
        float totalWidth = textWidth + padding * 2;
        float textHeight = 20 * smallScale;
        // Start with the box centred on the touch point, clamped so it never starts left of 0.
        float x = Math.max(0, mMessageX - (totalWidth / 2));

        Rect rect = WriteUtils.getVisibleBounds(mWriteView);
        float maxWidth = rect.width() * 0.95f;
        // wraps the text into lines that fit the visible width.
        ArrayList<String> arr = new ArrayList<String>();
        if (x + totalWidth > maxWidth) {
            // Spaces are returned as tokens too, so a line's measured width includes its spaces.
            // Example with padding 10, maxWidth 200, "ab" and "cd" 100 wide and " " 10 wide: the
            // width runs 20, 120, 130, then 230 on "cd", so "ab " is trimmed to "ab" and pushed,
            // and "cd" starts a new line at 120 and is pushed as the last token.
            StringTokenizer st = new StringTokenizer(text, " ", true);
            StringBuilder sb = new StringBuilder();

            totalWidth = padding * 2;
            while (st.hasMoreTokens()) {

                String token = st.nextToken();
                totalWidth += mGuidePaint.measureText(token);
                if (totalWidth > maxWidth) {
                    if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ' ') {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    // A token that alone overflows an empty line pushes nothing; it simply starts
                    // the next line.
                    if (sb.length() > 0) {
                        arr.add(sb.toString());
                    }

                    totalWidth = mGuidePaint.measureText(token) + padding * 2;
                    sb = new StringBuilder();

                    sb.append(token);
                } else {
                    sb.append(token);
                }

                if (!st.hasMoreTokens()) {

                    if (sb.length() > 0) {
                        if (sb.charAt(sb.length() - 1) == ' ') {
                            sb.deleteCharAt(sb.length() - 1);
                        }

                        if (sb.length() > 0) {
                            arr.add(sb.toString());
                        }
                    }

                }
            }

            // After wrapping, the box width is the widest line plus padding, and the box is
            // centred on the touch point again.
            float maxLineWidth = 0f;
            for (int i = 0; i < arr.size(); i++) {
                maxLineWidth = Math.max(mGuidePaint.measureText(arr.get(i)) + padding * 2,
                        maxLineWidth);
            }

            x = Math.max(0, mMessageX - (maxLineWidth / 2));
            totalWidth = maxLineWidth;
            // If the box would still extend past maxWidth, it is moved so its right edge meets the
            // full visible width, but never left of 0.
            x = Math.max(0, x + maxLineWidth > maxWidth ? rect.width() - maxLineWidth : x);
        } else {
            arr.add(text);
        }

        // The box is lifted by its own height so extra lines grow upward, clamped at 0; if its
        // first row would run below the visible area, it is pulled up to fit.
        float y = Math.max(0, mMessageY + offsetY - textHeight * arr.size());
        if (y + textHeight > rect.height()) {
            y = rect.height() - textHeight;
        }
        float totalHeight = textHeight * arr.size();

        int bgColor = 0xFFF2EFE4;
        int stroke = 0xFFB3AD9B;

        float right = x + totalWidth;
        float bottom = y + totalHeight;

        // 1. shadow
        {
            mGuidePaint.reset();
            mGuidePaint.setColor(0x26000000);
            mGuidePaint.setStyle(Paint.Style.FILL);
            mGuidePaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
            float shadowOffset = 2 * smallScale;
            canvas.drawRect(x + shadowOffset, y + shadowOffset, right + shadowOffset,
                    bottom + shadowOffset, mGuidePaint);
        }

        // 2. draw background
        {
            mGuidePaint.reset();
            mGuidePaint.setColor(bgColor);
            mGuidePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, y, right, bottom, mGuidePaint);
        }

        // 3. draw strock
        {
            mGuidePaint.reset();
            mGuidePaint.setColor(stroke);
            mGuidePaint.setStyle(Paint.Style.STROKE);
            mGuidePaint.setStrokeWidth(1 * smallScale);
            canvas.drawRect(x, y, right, bottom, mGuidePaint);
        }

        // 4. draw text.
        {
            mGuidePaint.reset();
            mGuidePaint.setColor(Color.BLACK);
            mGuidePaint.setTextSize(fontSize);
            mGuidePaint.setAntiAlias(true);

            for (int i = 0; i < arr.size(); i++) {
                // Centres each row's glyphs on the middle of its textHeight band; ascent is
                // negative, so subtracting the average of ascent and descent moves the baseline
                // down from that middle.
                float baseline = y + textHeight / 2 - ((mGuidePaint.ascent() + mGuidePaint
                                                                         .descent()) / 2);
                canvas.drawText(arr.get(i), x + padding, baseline, mGuidePaint);
                y += textHeight;
            }
        }
    }

    /**
     * True only when the list holds exactly one shape and that shape's mId equals the given value;
     * null gives false.
     */
    public static boolean equals(List<ShapeInfo> target, int pageIndex) {
        if (target != null) {
            if (target.size() == 1 && (target.get(0).mId == pageIndex)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like the two-argument form, but the single shape's mContainerId must also match.
     */
    public static boolean equals(List<ShapeInfo> target, int pageIndex, int pageNumber) {
        if (target != null) {
            if (target.size() == 1 && (target.get(0).mId == pageIndex)
                    && (target.get(0).mContainerId == pageNumber)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Order-sensitive match on mId and mContainerId only; two nulls are equal, one null is not,
     * and lists of different sizes are not.
     */
    public static boolean equals(List<ShapeInfo> target, List<ShapeInfo> candidate) {
        if (target == null && candidate == null) {
            return true;
        } else if (target != null && candidate == null) {
            return false;
        } else if (target == null && candidate != null) {
            return false;
        } else if (target.size() != candidate.size()) {
            return false;
        }

        int size = target.size();
        for (int i = 0; i < size; i++) {
            ShapeInfo t = target.get(i);
            ShapeInfo c = candidate.get(i);
            if (t.mId != c.mId || t.mContainerId != c.mContainerId) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: if pixelToTwip returns 3000 for mX at zoom 1.5, the stored mX is 2000 plus the
     * document offset. Width and height get no offset.
     */
    private void onBoundsChangedInternal(ShapeInfo target) {
        float zoom = mNi.getZoom(mWriteView.getDocument());

        mFromSpInfo.mX = UnitConverter.pixelToTwip(mFromSpInfo.mX) / zoom + mBeforeDocOffset.x;
        mFromSpInfo.mY = UnitConverter.pixelToTwip(mFromSpInfo.mY) / zoom + mBeforeDocOffset.y;
        mFromSpInfo.mW = UnitConverter.pixelToTwip(mFromSpInfo.mW) / zoom;
        mFromSpInfo.mH = UnitConverter.pixelToTwip(mFromSpInfo.mH) / zoom;

        mToSpInfo.mX = UnitConverter.pixelToTwip(mToSpInfo.mX) / zoom + mAfterDocOffset.x;
        mToSpInfo.mY = UnitConverter.pixelToTwip(mToSpInfo.mY) / zoom + mAfterDocOffset.y;
        mToSpInfo.mW = UnitConverter.pixelToTwip(mToSpInfo.mW) / zoom;
        mToSpInfo.mH = UnitConverter.pixelToTwip(mToSpInfo.mH) / zoom;

        if ((target.isInline() && inlinePositionMoved)) {
            mNi.changeShapeInlinePosition(mWriteView.getDocument().getDocId(), mEventState,
                    mFromSpInfo, mToSpInfo);
        } else {
            mNi.changeShapeBounds(mWriteView.getDocument().getDocId(), mEventState, mFromSpInfo,
                    mToSpInfo, undoExcepted, updateCache, undoSignificant);
        }

        // Refreshes mFromSpInfo from the document after the change is sent.
        mNi.updateSelectedShapeInfo(mWriteView.getDocument().getDocId(), mFromSpInfo);
    }

    public void addShapeBoundsTracker(WriteShapeBoundsTracker tracker) {
        trackers.add(tracker);
    }

    /**
     * Appends one tracker for the target without touching activeIndex or existing trackers.
     */
    public WriteShapeBoundsTracker addTarget(ShapeInfo target) {
        WriteShapeBoundsTracker newTracker = createShapeBoundsTracker();
        addShapeBoundsTracker(newTracker);
        newTracker.setTarget(target);

        return newTracker;
    }

    /**
     * Matches on mId alone, so a shape with the same id in another container also counts.
     */
    public boolean contains(int index) {
        if (trackers.size() < 1) {
            return false;
        }

        for (TargetTrackerDrawable tracker : trackers) {
            if (tracker.getTarget() != null) {
                ShapeInfo p = (ShapeInfo) tracker.getTarget();
                if (p.mId == index) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int countTargets() {
        return trackers.size();
    }

    /**
     * Edge size is a tenth of the screen resolution, e.g. 16 for 160. The listener is copied at
     * creation, so a later setOnTargetChangeListener reaches only trackers created after it.
     */
    public WriteShapeBoundsTracker createShapeBoundsTracker() {
        WriteShapeBoundsTracker newTracker = null;

        int boundaryScreenSize = (int) (AwtToolkit.getScreenResolution() * 0.1F);

        newTracker = new WriteShapeBoundsTracker(mContext, mWriteView, this, boundaryScreenSize);
        newTracker.mOnTargetChangeListener = onTargetChangeListener;

        return newTracker;
    }

    public void draw(Canvas canvas) {
        if (mVisible) {
            for (WriteShapeBoundsTracker tracker : trackers) {
                tracker.draw(canvas);
            }

            // The guide text is skipped when the host activity has drag-and-drop enabled.
            if (mShowMultiSelectionGuideMessage) {
                if (!(mContext instanceof AbstractWriteActivity)
                        || !((AbstractWriteActivity) mContext).isDragNDropEnabled()) {
                    drawGuideText(canvas, mContext.getString(R.string.msg_multi_shape_select_information));
                }
            }
        }
    }

    public void endMultiSelection() {
        mOnMultiSelection = false;
    }

    /**
     * True if at least one tracker has a target; trackers with null targets are ignored.
     */
    public boolean exists() {
        for (WriteShapeBoundsTracker tracker : trackers) {
            if (tracker.getTarget() != null) {
                return true;
            }
        }

        return false;
    }

    public ShapeInfo findTarget(float screenX, float screenY) {
        if (!exists()) {
            return null;
        }

        for (WriteShapeBoundsTracker tracker : trackers) {
            RectF trackerRect = tracker.getTrackerBounds();
            // A zero-size rectangle at the point intersects only when the point is strictly inside
            // the bounds, so edge points miss; the first tracker in list order wins.
            if (trackerRect.intersects(screenX, screenY, screenX, screenY)) {
                return (ShapeInfo) tracker.getTarget();
            }
        }

        return null;
    }

    public WriteShapeBoundsTracker getActiveShapeBoundsTracker() {
        if (!exists()) {
            return null;
        }

        // A negative activeIndex, as left by a missed onDown, is replaced and stored as 0, so the
        // first tracker is returned.
        if (activeIndex < 0) {
            activeIndex = 0;
        }

        return trackers.get(activeIndex);
    }

    public ShapeInfo getActiveTarget() {
        if (!exists()) {
            return null;
        }

        if (activeIndex < 0) {
            activeIndex = 0;
        }

        return (ShapeInfo) trackers.get(activeIndex).getTarget();
    }

    public ShapeInfo getCandidate() {
        return candidate;
    }

    public TargetTrackerDrawable.TargetChangeListener getOnTargetChangeListener() {
        return onTargetChangeListener;
    }

    /**
     * Returns null, not an empty list, when there are no trackers or no tracker has a target.
     */
    public List<ShapeInfo> getTargets() {
        if (trackers.size() < 1) {
            return null;
        }

        List<ShapeInfo> list = null;
        for (WriteShapeBoundsTracker tracker : trackers) {
            ShapeInfo p = (ShapeInfo) tracker.getTarget();
            if (p != null) {
                if (list == null) {
                    list = new ArrayList<ShapeInfo>();
                }
                list.add(p);
            }
        }

        return list;
    }

    /**
     * Returns the highest Z-order among the tracked shapes.
     * 
     * @return The top Z-order
     */
    public int getTopZorder() {
        int size = trackers.size();
        // Starts at 0, so an empty list or all-negative z-orders give 0.
        int topZOrder = 0;
        for (int index = 0; index < size; index++) {
            topZOrder = Math.max(topZOrder, ((ShapeInfo) trackers.get(index).getTarget()).mZOrder);
        }
        return topZOrder;
    }

    public boolean inProgress() {
        return mInProgress;
    }

    /**
     * Every tracked shape must still be selected in the document, checked by its mId and
     * mParentId.
     */
    public boolean isConsistent() {
        if (!exists()) {
            return false;
        }

        int docId = mWriteView.getDocument().getDocId();
        for (TargetTrackerDrawable tracker : trackers) {
            if (!mNi.isShapeSelected(docId, ((ShapeInfo) tracker.getTarget()).mId,
                    ((ShapeInfo) tracker.getTarget()).mParentId)) {
                return false;
            }
        }

        return true;
    }

    public boolean isInlineShape() {
        if (trackers.size() < 1) {
            return false;
        }

        for (TargetTrackerDrawable tracker : trackers) {
            if (tracker.getTarget() != null) {
                ShapeInfo p = (ShapeInfo) tracker.getTarget();
                if (p.isInline()) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isMoving() {
        return mEventState == 1;
    }

    @Override
    public boolean isMultSelected() {
        return trackers.size() > 1;
    }

    public boolean isOnMultiSelection() {
        return mOnMultiSelection;
    }

    public boolean isShowTooltip() {
        return showTooltip;
    }

    public boolean isVisible() {
        return mVisible;
    }

    /**
     * Offsets are reset here because onScroll and onUp fill them in later. The first tracker that
     * accepts the event becomes active and its mode is returned; the others get start with the
     * active tracker. Returns 0 when no tracker accepts.
     */
    public int onDown(MotionEvent event) {
        mBeforeDocOffset.x = mBeforeDocOffset.y = 0;
        mAfterDocOffset.x = mAfterDocOffset.y = 0;

        mEventState = 0;
        mMode = 0;

        WriteShapeBoundsTracker shapeTracker = null;
        int index = 0;
        for (WriteShapeBoundsTracker tracker : trackers) {
            if (tracker.onDown(event)) {
                shapeTracker = tracker;
                mMode = tracker.getTargetMode(event);
                break;
            }

            index++;
        }

        if (shapeTracker != null) {
            activeIndex = index;

            for (WriteShapeBoundsTracker tracker : trackers) {
                if (tracker != shapeTracker) {
                    tracker.start(shapeTracker);
                }
            }

        } else {
            activeIndex = -1;
            // With no tracker hit, the shape under the finger is kept as the candidate for the
            // caller to use.
            candidate = findShapeAt(event.getX(), event.getY());
        }

        return mMode;
    }

    public boolean onLongPress(MotionEvent e) {
        if (trackers.isEmpty()) {
            return false;
        }

        // Inline shapes never show the guide message.
        if (getActiveTarget().isInline()) {
            return false;
        }

        RectF bounds = new RectF();

        for (WriteShapeBoundsTracker tracker : trackers) {
            ShapeInfo target = (ShapeInfo) tracker.getTarget();
            // Target bounds are compared directly with the event's coordinates.
            bounds.set(target.mX, target.mY, target.mX + target.mW, target.mY + target.mH);
            if (bounds.contains(e.getX(), e.getY())) {
                mShowMultiSelectionGuideMessage = true;
                mMessageX = e.getX();
                mMessageY = e.getY();
                mWriteView.update();
                return true;
            }
        }

        return false;
    }

    /**
     * Returns false without doing anything until onDown has picked an active tracker.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (trackers.isEmpty() || activeIndex < 0) {
            return false;
        }

        // The first scroll of a gesture moves the state from down to moving, picks batch mode and
        // records the starting document offset in twips; the after offset starts equal to it.
        if (mEventState == 0) {
            mEventState = 1;
            mBatchMode = isMultSelected() || isInlineShape();// multi selection, inline.

            float zoom = mNi.getZoom(mWriteView.getDocument());
            mNi.getPosition(mWriteView.getDocument(), mBeforeDocOffset);

            mBeforeDocOffset.x = UnitConverter.pixelToTwip(mBeforeDocOffset.x) / zoom;
            mBeforeDocOffset.y = UnitConverter.pixelToTwip(mBeforeDocOffset.y) / zoom;

            mAfterDocOffset.x = mBeforeDocOffset.x;
            mAfterDocOffset.y = mBeforeDocOffset.y;

        } else if (mBatchMode == false) {

            float zoom = mNi.getZoom(mWriteView.getDocument());
            mNi.getPosition(mWriteView.getDocument(), mBeforeDocOffset);

            mBeforeDocOffset.x = UnitConverter.pixelToTwip(mBeforeDocOffset.x) / zoom;
            mBeforeDocOffset.y = UnitConverter.pixelToTwip(mBeforeDocOffset.y) / zoom;

            mAfterDocOffset.x = mBeforeDocOffset.x;
            mAfterDocOffset.y = mBeforeDocOffset.y;
        }

        // Raised only for the active tracker's call, so any changeShapeBounds or
        // changeShapeRotation reached inside it gets true; the trackers that follow run with it
        // false.
        undoSignificant = true;

        WriteShapeBoundsTracker shapeTracker = trackers.get(activeIndex);
        boolean result = shapeTracker.onScroll(e1, e2, distanceX, distanceY);
        shapeTracker.setShowTooltip(showTooltip);

        undoSignificant = false;

        // Other trackers follow the active one only when it reported a change.
        if (result) {
            for (WriteShapeBoundsTracker tracker : trackers) {
                if (tracker != shapeTracker) {
                    tracker.operate(shapeTracker);
                }
            }
        }

        return result;
    }

    /**
     * With no targets or no active tracker, only the gesture state is cleared and false is
     * returned.
     */
    public boolean onUp(MotionEvent event) {
        int size = countTargets();
        if (size < 1 || activeIndex < 0) {
            mFromSpInfo = null;
            mShowMultiSelectionGuideMessage = false;

            return false;
        }

        WriteShapeBoundsTracker lastTracker = trackers.get(activeIndex);
        lastTracker.setShowTooltip(false);

        boolean result = false;
        // In mode 9 the active tracker finishes the gesture directly, and mEventState is left as
        // it was.
        if (mMode == 9) {
            mInProgress = false;
            result = lastTracker.onUp(event);
        } else if (mEventState == 1) {

            if (mBatchMode) {
                // In batch mode the final document offset is read only now, so the committed
                // change spans any scrolling done during the drag.
                mNi.getPosition(mWriteView.getDocument(), mAfterDocOffset);

                float zoom = mNi.getZoom(mWriteView.getDocument());

                mAfterDocOffset.x = UnitConverter.pixelToTwip(mAfterDocOffset.x) / zoom;
                mAfterDocOffset.y = UnitConverter.pixelToTwip(mAfterDocOffset.y) / zoom;
            }

            mEventState = 2;
            mInProgress = true;
            undoSignificant = true;
            
            if (isMultSelected()) {
                result = lastTracker.onUp(event);

                undoSignificant = false;
                // The first other tracker becomes the dispatcher, and the rest are ended with
                // null. mInProgress is cleared before the dispatcher ends with the active tracker.
                if (result) {
                    WriteShapeBoundsTracker dispatcher = null;
                    int trackerSize = trackers.size();
                    for (int index = 0; index < trackerSize; index++) {
                        WriteShapeBoundsTracker t = trackers.get(index);
                        if (lastTracker != t) {
                            if (dispatcher == null) {
                                dispatcher = t;
                            } else {
                                t.end(null);
                            }
                        }
                    }
                    mInProgress = false;

                    if (dispatcher != null) {
                        dispatcher.end(lastTracker);
                    }
                } else {
                    mInProgress = false;
                }
            } else {
                mInProgress = false;
                result = lastTracker.onUp(event);
            }

            // The editor's composing text is dropped and input is restarted after a move.
            mWriteView.getInputConnection().clearComposingText();

            InputMethodManager imm = (InputMethodManager) mWriteView.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.restartInput(mWriteView);
        }

        mFromSpInfo = null;
        mShowMultiSelectionGuideMessage = false;

        return result;
    }

    public void onZoomChanged() {
        for (WriteShapeBoundsTracker tracker : trackers) {
            tracker.onZoomChanged();
        }
    }

    /**
     * Only the tracker list is cleared; other state, including activeIndex, stays.
     */
    public void reset() {
        trackers.clear();
    }

    public void setCandidate(ShapeInfo target) {
        this.candidate = target;
    }

    public void setOnTargetChangeListener(TargetTrackerDrawable.TargetChangeListener listener) {
        onTargetChangeListener = listener;
    }

    public void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    /**
     * Leaves exactly one tracker, creating it if none exist or dropping the others from the end,
     * and targets it at the screen point. activeIndex is not changed.
     */
    public void setTarget(float screenX, float screenY) {
        int size = trackers.size();
        if (size < 1) {
            WriteShapeBoundsTracker twd = createShapeBoundsTracker();
            addShapeBoundsTracker(twd);
        } else if (size > 1) {
            int pos = size - 1;
            // keeps only the first tracker
            for (int i = pos; i >= 1; i--) {
                trackers.remove(i);
            }
        }
        trackers.get(0).setTarget(screenX, screenY);
    }

    /**
     * Null clears the selection and sets activeIndex to -1. Otherwise the list holds exactly one
     * new tracker for the target, and it becomes active.
     */
    public void setTarget(ShapeInfo target) {
        if (target == null) {
            trackers.clear();
            activeIndex = -1;
            return;
        } else if (trackers.size() > 0) {
            trackers.clear();
        }

        addTarget(target);
        activeIndex = 0;
    }

    /**
     * Resizes the list to the target count and then assigns target i to tracker i. Extra trackers
     * are removed from the front; for example, with 3 trackers and 1 target, index 0 is removed
     * twice and the former third tracker takes the target. Null or empty clears the list but
     * leaves activeIndex as it is.
     */
    public void setTargets(List<ShapeInfo> target) {
        if (target == null || target.size() < 1) {
            trackers.clear();
            return;
        } else if (trackers.size() > target.size()) {
            int targetSize = trackers.size() - target.size();
            for (int index = 0; index < targetSize; index++) {
                trackers.remove(0);
            }
        } else if (trackers.size() < target.size()) {
            int targetSize = target.size() - trackers.size();
            for (int index = 0; index < targetSize; index++) {
                WriteShapeBoundsTracker newTracker = createShapeBoundsTracker();
                addShapeBoundsTracker(newTracker);
            }
        }

        int size = target.size();
        for (int i = 0; i < size; i++) {
            trackers.get(i).setTarget(target.get(i));
        }
    }

    @Override
    public void setUndoExcepted(boolean undoExcepted) {
        this.undoExcepted = undoExcepted;
    }

    @Override
    public void setUpdateCache(boolean updateCache) {
        this.updateCache = updateCache;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void startMultiSelection() {
        mOnMultiSelection = true;
    }

    /**
     * Reloads each target from the document; an mId of -1 afterward means the shape is gone and
     * its tracker is removed.
     */
    public void updateTracker() {
        if (trackers.isEmpty()) {
            return;
        }

        int docId = mWriteView.getDocument().getDocId();
        for (int i = 0; i < trackers.size(); i++) {
            WriteShapeBoundsTracker shapeBoundsTracker = trackers.get(i);
            if (shapeBoundsTracker.getTarget() == null) {
                continue;
            }

            mNi.updateSelectedShapeInfo(docId, (ShapeInfo) shapeBoundsTracker.getTarget());

            if (((ShapeInfo) shapeBoundsTracker.getTarget()).mId == -1) {
                // Keeps activeIndex on the same tracker: with trackers A, B, C, C active at index
                // 2, and B removed at index 1, activeIndex becomes 1, which is still C. It never
                // goes below 0.
                if (i <= activeIndex) {
                    activeIndex = Math.max(0, --activeIndex);
                }

                trackers.remove(i);
                // Steps back so the tracker that shifted into slot i is checked next.
                i--;
            } else if (mOnMultiSelection == false) {
                shapeBoundsTracker.updateTracker((ShapeInfo) shapeBoundsTracker.getTarget());
            }
        }
    }

    @Override
    public void onBoundsChanged(Object target, RectF oldBounds, RectF newBounds) {
        onBoundsChanged((ShapeInfo)target, oldBounds, newBounds);
    }
    
    /**
     * Null is ignored; both the old and new flips are passed as false.
     */
    public void onBoundsChanged(ShapeInfo shapeInfo, RectF oldBounds, RectF newBounds) {
        if (shapeInfo == null) {
            return;
        }

        onBoundsChanged(shapeInfo, oldBounds, newBounds, false, false, false, false);
    }

    @Override
    public void onBoundsChanged(ShapeInfo target, RectF oldBounds, RectF newBounds, boolean oldFlipHorizontal, boolean oldFlipVertical, boolean newFlipHorizontal, boolean newFlipVertical) {
        if (target == null) {
            return;
        }

        // The before state is captured only on the first callback for this shape id in a gesture;
        // later callbacks reuse it and only the after state is rebuilt.
        if (mFromSpInfo == null || mFromSpInfo.mId != target.mId) {
            mFromSpInfo = new ShapeInfo(target);
            mFromSpInfo.mFlipH = oldFlipHorizontal;
            mFromSpInfo.mFlipV = oldFlipVertical;
            mFromSpInfo.mX = oldBounds.left;
            mFromSpInfo.mY = oldBounds.top;
            mFromSpInfo.mW = oldBounds.width();
            mFromSpInfo.mH = oldBounds.height();
        }

        mToSpInfo.set(target);
        mToSpInfo.mX = newBounds.left;
        mToSpInfo.mY = newBounds.top;
        mToSpInfo.mW = newBounds.width();
        mToSpInfo.mH = newBounds.height();
        mToSpInfo.mFlipH = newFlipHorizontal;
        mToSpInfo.mFlipV = newFlipVertical;

        onBoundsChangedInternal(target);
    }

    @Override
    public void onRotationChanged(Object target, float oldAngle, float newAngle) {
        onRotationChanged((ShapeInfo)target, oldAngle, newAngle);
    }
    
    /**
     * Shapes that are embedded objects or not marked rotatable are ignored.
     */
    public void onRotationChanged(ShapeInfo target, float oldAngle, float newAngle) {
        if (!isRotatationChangeable(target)) {
            return;
        }

        // Reverses the flip adjustment made by getShapeRotation. With only a vertical flip, a
        // stored 200 is shown as 20, so a drag to 30 is stored as 210 before normalizing; with
        // both flips, 180 is subtracted instead.
        if (target.mFlipH && target.mFlipV) {
            newAngle -= 180;
        } else if (target.mFlipV) {
            newAngle += 180;
        }

        float normalizedAngle = (float) WriteUtils.normalizeAngle(newAngle);
        if (mFromSpInfo == null || mFromSpInfo.mId != target.mId) {
            mFromSpInfo = new ShapeInfo(target);
            mFromSpInfo.mDeg = oldAngle;
        }

        mToSpInfo.set(target);
        mToSpInfo.mDeg = normalizedAngle;

        // The change is sent when the angle differs from the start, or on the up state so the
        // final step is sent even if the angle is back where it began.
        boolean isChange = mFromSpInfo.mDeg != normalizedAngle
                            || mEventState == 2;
        if (isChange) {
            if (mNi.changeShapeRotation(mWriteView.getDocument().getDocId(), mEventState,
                    mFromSpInfo, mToSpInfo, undoExcepted, updateCache, undoSignificant)) {
                // The before info is refreshed only when the interface reports that the rotation
                // was applied.
                mNi.updateSelectedShapeInfo(mWriteView.getDocument().getDocId(), mFromSpInfo);
            }
        }
    }

    /**
     * Checks the tracked shapes first in list order, then asks the document for a shape at the
     * point.
     */
    @Override
    public ShapeInfo findShapeAt(float screenX, float screenY) {
        for (WriteShapeBoundsTracker tracker : trackers) {
            if (tracker.getTarget() == null)
                continue;
            
            // Line shapes can be too thin to hit, so a 40 by 40 square (20 on each side) around
            // the point is tested against their tracker bounds instead of an exact contains.
            if (tracker.isLineShape()) {
                float touchRange = 20;
                float x1 = screenX - touchRange;
                float y1 = screenY - touchRange;
                float x2 = screenX + touchRange;
                float y2 = screenY + touchRange;
                RectF trackerRect = tracker.getTrackerBounds();
                if (trackerRect.intersects(x1, y1, x2, y2)) {
                    return (ShapeInfo) tracker.getTarget();
                }
                
                continue;
            }
            
            if (tracker.contains(screenX, screenY)) {
                return (ShapeInfo)tracker.getTarget();
            }
        }
        
        ShapeInfo target = new ShapeInfo();
        mNi.checkShape(mWriteView.getDocument().getDocId(),screenX, screenY, target);
        // checkShape leaves mId at -1 when no shape is at the point, which gives null.
        if (target.mId != -1)
            return target;
        
        return null;
    }
    @Override
    public RectF getShapeBounds(Object target) {
        return getShapeBounds((ShapeInfo)target);
    }
    
    /**
     * Turns position and size into edges: x 10, y 20, w 30, h 40 gives left 10, top 20, right 40,
     * bottom 60.
     */
    public RectF getShapeBounds(ShapeInfo target) {
        return new RectF(target.mX, target.mY, target.mX + target.mW, target.mY + target.mH);
    }

    @Override
    public float getShapeRotation(Object target) {
        return getShapeRotation((ShapeInfo) target);
    }
    
    /**
     * Polygons return their stored angle unchanged. Other shapes add 180 when both flips are set
     * and subtract 180 for a vertical flip only, then normalize; onRotationChanged undoes this.
     */
    public float getShapeRotation(ShapeInfo shapeInfo) {
        if (ShapeTypeUtils.isPolygon(shapeInfo.mType)) {
            return shapeInfo.mDeg;
        }

        float result = shapeInfo.mDeg;
        if (shapeInfo.mFlipH && shapeInfo.mFlipV) {
            result += 180;
        } else if (shapeInfo.mFlipV) {
            result -= 180;
        }

        return (float) WriteUtils.normalizeAngle(result);
    }

    @Override
    public boolean isRotatationChangeable(Object shapeProperty) {
        return isRotatationChangeable((ShapeInfo)shapeProperty);
    }
    
    /**
     * Rotation requires a shape that is not an embedded object and has mRotateOK set.
     */
    public boolean isRotatationChangeable(ShapeInfo shapeInfo) {
        return shapeInfo.mIsEmbeddedObject == false && shapeInfo.mRotateOK;
    }

    @Override
    public void setInlinePositionMoved(boolean moved) {
        inlinePositionMoved = moved;
    }

}
