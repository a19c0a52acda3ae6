/*
 * Supplies the rows of a slide thumbnail strip for an Android list and implements drag-and-drop
 * reordering on top of it. getView builds or rebinds each row from HslThumbItems and the owning
 * HslSlidePageThumbnailView. It styles the highlight, outline, page number and icons by selection,
 * and wires hover, right-click and touch handlers that select pages. startDragAt records grab
 * offsets and shows a floating bitmap through WindowManager; handleDragMove then shifts
 * neighbouring rows by whole item sizes and stores each shift as a per-item state; endDrag reports
 * an insertion index to the DropListener and resets those states. Orientation sets the scroll
 * axis: vertical in landscape, horizontal otherwise, mirrored for right-to-left portrait.
 */
package com.lordedor.office.hshow.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.renderscript.Int2;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslColorUtil;
import com.lordedor.office.hshow.graphics.drawable.OutlineShapeDrawable;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailPageNumberView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import com.lordedor.office.hshow.view.HslThumbItems;
import com.rallario.sdk.suitelib.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public class HslListViewAdapter extends BaseAdapter implements Serializable {

    private static final long serialVersionUID = -7662394853684084075L;

    private Context mContext;
    protected HslThumbItems mItems;
    HslSlidePageThumbnailView mPageThumbView;
    /**
     * When true, getView stops queueing items on the render thread; it changes only through
     * setUpdateLock.
     */
    private boolean mUpdateLock = false;

    /**
     * Scratch holder that getView, updateItemSelection, updatePageNumber and getThumbViewOf each
     * overwrite before use, so its value is meaningful only within one call.
     */
    private ViewHolder mWrapper;
    private View mRow;
    /**
     * Views from the row that createItemView built most recently. Their hash codes double as the
     * child ids that ViewHolder looks up, and each new row overwrites them.
     */
    private ThumbView mThumbnailContentView;
    private ImageView mHideThumbnileIconImageView;
    private ImageView mAnimationIconImageView;
    private HslSlidePageThumbnailPageNumberView mPageNumberTextView;

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private int mDragPos;            // which item is being dragged
    private int mFirstDragPos;        // where was the dragged item originally
    private int mDragPoint;        // at what offset inside the item did the user grab it
    private int mDragPointX;    // at what offset inside the item did the user grab it
    private int mDragPointY;    // at what offset inside the item did the user grab it
    private int mCoordOffset;    // the difference between screen coordinates and coordinates in this view
    private int mCoordOffsetX;
    private int mCoordOffsetY;
    private DragListener mDragListener;
    private DropListener mDropListener;
    private int mListViewSize;
    private ImageView mDragView;
    /**
     * Auto-scroll thresholds along the list axis, set in startDragAt: a drag point below
     * mFirstBound scrolls back, and one above mSecondBound scrolls forward.
     */
    private int mFirstBound;
    private int mSecondBound;
    /**
     * Platform touch slop in pixels; it widens the auto-scroll dead zone around the point where
     * the drag started.
     */
    private final int mTouchSlop;
    /**
     * Bounds of the grabbed thumbnail relative to its row, captured at drag start;
     * getDragTargetPosition uses its width and height to find the dragged thumbnail's centre.
     */
    private Rect mTempRect = new Rect();
    /**
     * Position pressed by ACTION_DOWN, or -1. ACTION_UP treats a touch as a click only while this
     * is still non-negative.
     */
    private int mThumbnailTouchIndex = -1;
    private int mAddSelectPos = -1;
    /**
     * Set by startDragAt so that the first handleDragMove of a drag collapses the other selected
     * pages, and does so only once.
     */
    private boolean mStartDrag = false;

    /**
     * Page number text colours: defaults here, replaced in the touch UI branch of the constructor.
     */
    private int mPageNumberNormalTextColor;
    private int mPageNumberSelectedTextColor;
    private int mPageNumberHoverTextColor;

    /**
     * Fill colours that createPaintDrawable paints on each row's inner item layout.
     */
    private int mThumbnailNormalColor;
    private int mThumbnailSelectColor;
    private int mThumbnailHoverColor;
    private int mThumbnailPressedColor;

    /**
     * Outline drawables shared by every row; getOutlineDrawable hands out these same instances
     * rather than new ones.
     */
    private OutlineShapeDrawable mThumbnailNormalOutlineDrawable;
    private OutlineShapeDrawable mThumbnailSelectedOutlineDrawable;
    private OutlineShapeDrawable mThumbnailLayoutNormalOutlineDrawable;
    private OutlineShapeDrawable mThumbnailLayoutSelectedOutlineDrawable;

    /**
     * Colours are first set to the default palette and then overwritten in the touch UI branch, so
     * that branch must stay after the defaults. The outline width is 2 dp converted to pixels.
     */
    public HslListViewAdapter(Context context, HslThumbItems items, HslSlidePageThumbnailView pageThumbView) {
        mItems = items;
        mContext = context;
        mPageThumbView = pageThumbView;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mPageNumberNormalTextColor = HslColorUtil.getCommon7Color(mContext);
        mPageNumberSelectedTextColor = HslColorUtil.getDefaultThemeColor(mContext);
        mPageNumberHoverTextColor = HslColorUtil.getCommon7Color(mContext);

        mThumbnailNormalColor = HslColorUtil.getCommon3Color(mContext);
        mThumbnailSelectColor = HslColorUtil.getTheme4Color(mContext);
        mThumbnailHoverColor = HslColorUtil.getCommon8Color(mContext);
        mThumbnailPressedColor = HslColorUtil.getCommon3Color(mContext);

        int outlineWidth = AndroidUtils.dipToPixelsTyped(context, 2);
        // Touch UI outlines keep their plain size. The other branch turns on scaleToBounds for all
        // four outline drawables and uses different stroke colours.
        if (mPageThumbView.isTouchUI()) {
            mThumbnailNormalOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getCommon1Color(mContext), outlineWidth);
            mThumbnailSelectedOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getTheme1Color(mContext), outlineWidth);
            mThumbnailLayoutNormalOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getCommon1Color(mContext), outlineWidth);
            mThumbnailLayoutSelectedOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getTheme1Color(mContext), outlineWidth);

            mPageNumberNormalTextColor = HslColorUtil.getText1TColor(mContext);
            mPageNumberSelectedTextColor = HslColorUtil.getText1TColor(mContext);
            mPageNumberHoverTextColor = HslColorUtil.getText1TColor(mContext);

            mThumbnailNormalColor = HslColorUtil.getCommonBlack8SColor(mContext);
            mThumbnailSelectColor = HslColorUtil.getCommonBlue3Color(mContext);
            mThumbnailHoverColor = HslColorUtil.getSimpleCdColor(mContext);
            mThumbnailPressedColor = HslColorUtil.getCommonBlue3Color(mContext);
        } else {
            mThumbnailNormalOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getCommon5Color(mContext), outlineWidth);
            mThumbnailSelectedOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getDefaultThemeColor(mContext), outlineWidth);
            mThumbnailNormalOutlineDrawable.setScaleToBounds(true);
            mThumbnailSelectedOutlineDrawable.setScaleToBounds(true);

            mThumbnailLayoutNormalOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getCommon5Color(mContext), outlineWidth);
            mThumbnailLayoutSelectedOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getDefaultThemeColor(mContext), outlineWidth);
            mThumbnailLayoutNormalOutlineDrawable.setScaleToBounds(true);
            mThumbnailLayoutSelectedOutlineDrawable.setScaleToBounds(true);
        }
    }

    /**
     * Builds a new anti-aliased fill on every call: square corners in the touch UI, otherwise
     * corners rounded by 3 dp.
     */
    public final Drawable createPaintDrawable(int color) {
        PaintDrawable paintDrawable = new PaintDrawable(color);
        paintDrawable.getPaint().setAntiAlias(true);
        if (mPageThumbView.isTouchUI()) {
            paintDrawable.setShape(new RectShape());
        } else {
            paintDrawable.setCornerRadius(AndroidUtils.dipToPixelsTyped(mContext, 3));
        }
        return paintDrawable;
    }

    @Override
    public int getCount() {
        return mItems.getItemCount();
    }

    @Override
    public Object getItem(int pageIndex) {
        return mItems.getItem(getPageGuid(pageIndex));
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id.
        return position;
    }

    public void clearContextMenu() {
        mPageThumbView.onClearThumnailContextMenu();
    }

    public int getCurrentPage() {
        return mPageThumbView.getCurrentPage();
    }

    /**
     * Overscroll pull distances and release calls are forwarded to the thumbnail view's edge
     * effects.
     */
    public void pullBeginEdge(int scrollValue) {
        mPageThumbView.onPullBeginEdgeEffect(scrollValue);
    }

    public void pullEndEdge(int scrollValue) {
        mPageThumbView.onPullEndEdgeEffect(scrollValue);
    }

    public void releaseBeginEdge() {
        mPageThumbView.onReleaseBeginEdgeEffect();
    }

    public void releaseEndEdge() {
        mPageThumbView.onReleaseEndEdgeEffect();
    }

    /**
     * Edge-effect state queries all delegate to the thumbnail view.
     */
    public boolean isBeginEdgeFinished() {
        return mPageThumbView.isFinishedBeginEdgeEffect();
    }

    public boolean isEndEdgeFinished() {
        return mPageThumbView.isFinishedEndEdgeEffect();
    }

    public boolean isNullBeginEdge() {
        return mPageThumbView.isNullBeginEdgeEffect();
    }

    public boolean isFreeDrawMode() {
        // Any non-zero free-draw mode value counts as active.
        return mPageThumbView.getFreeDrawMode() != 0;
    }

    public int getThumbnailViewLeft() {
        return mPageThumbView.getLeft();
    }

    public void suspendRenderThread() {
        mPageThumbView.postSuspendRenderThread();
    }

    public void changePage(int tag, int direction) {
        // Any non-zero direction is passed on as true.
        mPageThumbView.changePage(tag, direction != 0);
    }

    public int getSelectPageCount() {
        return mPageThumbView.getSelectPageCount();
    }

    public boolean isReadOnly() {
        return mPageThumbView.isReadOnlyMode();
    }

    public void addSelectPage(int position, int startIndex) {
        mPageThumbView.addSelectPageIndex(position, startIndex);
    }

    /**
     * Selects one page by index, then rebinds every visible row so the highlights follow the new
     * selection. Next it asks the list to remove queued messages with code 4 and sends a new one
     * carrying the position and 1 for a click or 0 otherwise.
     */
    public void selectThumbnail(int position, boolean isClick) {
        mPageThumbView.setThumbSelectByIndex(position);
        refreshVisibleItems();

        setListState(4);
        notifyListChange(4, position, isClick ? 1 : 0);
    }

    /**
     * Asks the list view to remove pending handler messages for the given code; this method sets
     * no state of its own.
     */
    public final void setListState(int state) {
        mPageThumbView.getListView().removeHandlerMessages(state);
    }

    public void resumeRenderThread() {
        mPageThumbView.postResumeRenderThread();
    }

    /**
     * Sends the list view a handler message made of the code, the position and one extra argument.
     */
    public final void notifyListChange(int state, int position, int param1) {
        mPageThumbView.getListView().sendHandlerMessage(state, position, param1);
    }

    public boolean isUpdateLocked() {
        return mUpdateLock;
    }

    public void setUpdateLock(boolean isUpdateLock) {
        mUpdateLock = isUpdateLock;
    }

    public void clearTouchIndex() {
        setThumbnailTouchIndex(-1);
    }

    /**
     * Shared by the touch and generic-motion listeners of every row; only one press is tracked at
     * a time.
     */
    public void setThumbnailTouchIndex(int touchIndex) {
        mThumbnailTouchIndex = touchIndex;
    }

    public int getThumbnailTouchIndex() {
        return mThumbnailTouchIndex;
    }

    /**
     * True when the item store reports the page's GUID through isItemVisible. getOutlineDrawable
     * and the touch UI padding rule in getView read it.
     */
    public boolean isLayoutThumbnail(int position) {
        return mItems.isItemVisible(getPageGuid(position));
    }

    public Bitmap getPageBitmap(int position) {
        return mPageThumbView.getBitmap(position);
    }

    /**
     * Position-to-GUID lookup that every item-store access in this adapter goes through.
     */
    public final String getPageGuid(int position) {
        return mPageThumbView.getPageGUID(position);
    }

    public void updateVisibleItems(boolean isReload) {
        HslSlidePageThumbnailView pageThumbView = mPageThumbView;
        // Unlike the other delegates, this one checks the thumbnail view for null.
        if (pageThumbView != null) {
            pageThumbView.updateVisibleItems(isReload);
        }
    }

    public final boolean isValidItem(int position) {
        return mItems.isValidIndex(position);
    }

    /**
     * Restyles one on-screen row without rebinding it. The position becomes a child index by
     * subtracting the first visible position, so position 12 with first visible 10 is child 2;
     * off-screen rows yield no child and are skipped. The fill goes on the row's first child, the
     * inner item layout.
     */
    public void updateItemSelection(int position, boolean select) {
        View view = getChildViewAt(position - getVisibleBound(true));

        if (view != null) {
            mWrapper = (ViewHolder) view.getTag();

            LinearLayout rowLayout = (LinearLayout) mWrapper.getRowView();

            if (rowLayout != null) {
                rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(select ? mThumbnailSelectColor : mThumbnailNormalColor));
            }

            TextView pageNumberView = mWrapper.getPageNumberView();

            if (pageNumberView != null) {
                pageNumberView.setTextColor(select ? mPageNumberSelectedTextColor : mPageNumberNormalTextColor);
            }

            View thumbView = mWrapper.getThumbView();

            if (thumbView != null) {
                thumbView.setBackgroundDrawable(getOutlineDrawable(position, select));
            }
        }
    }

    /**
     * Items reporting isVisible get an empty label. Otherwise view style 10 numbers rows from the
     * slide start number (start 5 at position 2 shows 7), and other styles ask for the real page
     * index. A negative number leaves the text and colour unchanged.
     */
    public void updatePageNumber(View view, int position) {
        if (view != null) {
            mWrapper = (ViewHolder) view.getTag();
            TextView pageNumberView = mWrapper.getPageNumberView();
            if (pageNumberView != null) {
                HslThumbItems.ThumbItem item = (HslThumbItems.ThumbItem) getItem(position);
                if (item != null) {
                    if (item.isVisible()) {
                        pageNumberView.setText(null);
                        return;
                    }
                    int pageNumber;
                    if (mPageThumbView.getViewStyle() == 10) {
                        pageNumber = mPageThumbView.getSlideStartPageNumber() + position;
                    } else {
                        pageNumber = mPageThumbView.getRealPageIndex(position);
                    }
                    if (pageNumber > -1) {
                        pageNumberView.setText(Integer.toString(pageNumber));
                        // The selected colour applies only outside drag mode, matching the styling
                        // in getView.
                        if (isSelectedItem(position) && !isListLocked()) {
                            pageNumberView.setTextColor(mPageNumberSelectedTextColor);
                            return;
                        }
                        pageNumberView.setTextColor(mPageNumberNormalTextColor);
                    }
                }
            }
        }
    }

    public void updateAllSelection(boolean select) {
        // Covers the inclusive range from the first to the last visible position.
        for (int idx = getVisibleBound(true); idx <= getVisibleBound(false); idx++) {
            updateItemSelection(idx, select);
        }
    }

    public void refreshVisibleItems() {
        // Rebinds each visible row in place, so styling, drag offsets and hidden state are all
        // recomputed.
        for (int pos = getVisibleBound(true); pos <= getVisibleBound(false); pos++) {
            refreshItemView(pos);
        }
    }

    public Rect getEditorViewRect() {
        return mPageThumbView.getEditorViewRect();
    }

    public final boolean isRtl() {
        return mPageThumbView.isRtl();
    }

    public boolean isMasterView() {
        return mPageThumbView.isMasterThumbnail();
    }

    public final OutlineShapeDrawable getOutlineDrawable(int position, boolean isSelectPage) {
        // Picks one of four shared drawables, by whether the page counts as a layout thumbnail and
        // whether it is selected.
        if (isLayoutThumbnail(position)) {
            if (isSelectPage) {
                return mThumbnailLayoutSelectedOutlineDrawable;
            } else {
                return mThumbnailLayoutNormalOutlineDrawable;
            }
        }
        if (isSelectPage) {
            return mThumbnailSelectedOutlineDrawable;
        } else {
            return mThumbnailNormalOutlineDrawable;
        }
    }

    public final boolean isSelectedItem(int position) {
        // Out-of-range positions count as unselected and never reach the thumbnail view.
        if (!isValidItem(position)) {
            return false;
        }
        return mPageThumbView.isSelectPage(position);
    }

    public final boolean isListScrollable() {
        return mPageThumbView.getListView().isScrolling();
    }

    /**
     * Builds a row on first use, otherwise reuses the convert view and its ViewHolder. When the
     * item exists, it queues rendering, sizes and pads the thumbnail, picks the badges, and
     * installs hover, generic-motion and touch listeners bound to this position. It then applies
     * selection colours, hides rows flagged by isItemHidden and, in drag mode, reapplies any
     * stored shift. Listeners are replaced on every bind, so a recycled row never acts on its old
     * position.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View rowView = convertView;
        if (rowView == null) {
            rowView = createItemView();
            mRow = rowView;
            mWrapper = new ViewHolder(rowView);
            rowView.setTag(mWrapper);
            // These four lookups must run now. The holder finds children by the hash codes of the
            // template fields, which match this row only until the next createItemView overwrites
            // them; each getter caches what it finds.
            mWrapper.getThumbView();
            mWrapper.getPageNumberView();
            mWrapper.getHideIconView();
            mWrapper.getAnimationIconView();
        } else {
            mWrapper = (ViewHolder) rowView.getTag();
        }
        HslThumbItems.ThumbItem item = null;
        item = (HslThumbItems.ThumbItem) this.getItem(position);

        if (item != null) {
            TextView pageNumberView = mWrapper.getPageNumberView();

            if (pageNumberView != null) {
                pageNumberView.setFocusable(false);
            }

            ThumbView thumbView = mWrapper.getThumbView();

            if (thumbView != null) {
                final TextView pageNumberViewTemp = pageNumberView;
                final ThumbView thumbViewTemp = thumbView;
                final LinearLayout rowLayout = (LinearLayout) rowView;

                // Disabled items and locked updates skip the render queue; the row still shows
                // whatever bitmap getPageBitmap returns.
                if (item.isEnabled() && !isUpdateLocked()) {
                    mPageThumbView.addToRenderThread((HslThumbItems.ThumbItem) this.getItem(position));
                }

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbView.getLayoutParams();
                int rTopMargin = this.getRowTopMargin();
                int rBottomMargin;
                // View style 4 uses the row left margin as the trailing padding; other styles use
                // the row bottom margin.
                if (mPageThumbView.getViewStyle() == 4) {
                    rBottomMargin = this.getRowLeftMargin();
                } else {
                    rBottomMargin = this.getRowBottomMargin();
                }

                Int2 thumnailSize = this.getThumbnailSize();

                // This is the row's inner item LinearLayout; its first child is the column that
                // holds the page number and icons.
                LinearLayout relativeLayout = (LinearLayout) rowLayout.getChildAt(0);

                int top = getThumbnailMarginTop();
                int left = getThumbnailMarginLeft();
                int right = getRowWidthUnused();
                int bottom = getBottomMargin();

                // Items reporting isVisible lose that column and the thumbnail margins and are
                // drawn smaller. All other items get the full thumbnail size with margins.
                if (item.isVisible()) {
                    relativeLayout.getChildAt(0).setVisibility(View.GONE);

                    RtlUtils.setRtlMargins(layoutParams, 0, 0, 0, 0);

                    if (mPageThumbView.isTouchUI()) {
                        int iThumbLMarginPadding = this.getLeftMargin();
                        int iThumbRMarginPadding = this.getInnerMargin();
                        int iThumbTMarginPadding = this.getRightMargin();
                        int iThumbBMarginPadding = this.getTouchMargin();
                        // True when a previous row exists and is not a layout thumbnail. The
                        // leading padding is then doubled, so a 5 dp padding becomes 10 dp.
                        boolean bNeedNumberDrawLayoutTopMargin = position > 0 && !isLayoutThumbnail(position - 1);

                        // The touch UI uses a fixed 119 by 67 dp size, whatever getThumbnailSize
                        // returns.
                        layoutParams.width = AndroidUtils.dipToPixelsTyped(mContext, 119);
                        layoutParams.height = AndroidUtils.dipToPixelsTyped(mContext, 67);

                        int numberViewW = this.getHandleSize();

                        if (isLandscape()) {
                            if (bNeedNumberDrawLayoutTopMargin) {
                                iThumbTMarginPadding += iThumbTMarginPadding;
                            }

                            // The start padding is the standard width minus the fixed width, plus
                            // the handle size, with top, right and bottom coming from the margin
                            // getters.
                            RtlUtils.setRtlPadding(rowLayout, (thumnailSize.x - layoutParams.width) + numberViewW, iThumbTMarginPadding, iThumbRMarginPadding, iThumbBMarginPadding);
                        } else {
                            if (bNeedNumberDrawLayoutTopMargin) {
                                iThumbLMarginPadding += iThumbLMarginPadding;
                            }

                            rowLayout.setPadding(iThumbLMarginPadding, iThumbTMarginPadding, iThumbRMarginPadding, 0);
                        }
                    } else {
                        // The non-touch UI scales to 80%: a 200 by 112 px thumbnail becomes 160 by
                        // 89, because the cast truncates 89.6.
                        layoutParams.width = (int) (thumnailSize.x * 0.8f);
                        layoutParams.height = (int) (thumnailSize.y * 0.8f);

                        if (isLandscape()) {
                            int numberViewW = this.getHandleSize();

                            // The landscape start padding is the freed 20% of the width plus the
                            // handle size. A 200 px thumbnail at 2x density gives 40 + 40 = 80 px.
                            RtlUtils.setRtlPadding(rowLayout, (int) (thumnailSize.x * 0.2f) + numberViewW, 0, right, rTopMargin);
                        } else {
                            rowLayout.setPadding(0, left, rBottomMargin, 0);
                        }
                    }
                } else {
                    relativeLayout.getChildAt(0).setVisibility(View.VISIBLE);

                    layoutParams.width = thumnailSize.x;
                    layoutParams.height = thumnailSize.y;

                    RtlUtils.setRtlMargins(layoutParams, top, left, right, bottom);

                    // Landscape rows are padded below and other rows on the right, which spaces
                    // them along the scroll axis.
                    if (isLandscape()) {
                        rowLayout.setPadding(0, 0, 0, rTopMargin);
                    } else {
                        rowLayout.setPadding(0, 0, rBottomMargin, 0);
                    }
                }

                thumbView.setLayoutParams(layoutParams);

                // The bitmap is handed over by reference; ThumbView.onDraw draws nothing when it
                // is null or recycled.
                thumbView.setBitmap(this.getPageBitmap(position));

                ImageView imageView = mWrapper.getHideIconView();
                if (imageView != null) {
                    // In the master view the badge shows the preserve mark for items reporting
                    // isFocused; elsewhere it shows the view mark for items reporting isLocked.
                    // Using INVISIBLE rather than GONE keeps the column layout fixed.
                    if (!isMasterView()) {
                        if (item.isLocked()) {
                            imageView.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_view_mark);
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (item.isFocused()) {
                            imageView.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_master_preserve);
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                ImageView animationIconView = mWrapper.getAnimationIconView();
                if (animationIconView != null) {
                    // Shown when the item reports isChecked, again INVISIBLE rather than GONE so
                    // the space stays.
                    animationIconView.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
                }

                // Hover enter always uses the hover fill and the unselected outline. Hover exit
                // restores the selected or normal look, with the selected look only outside drag
                // mode. Returning false leaves the event to other handlers.
                thumbView.setOnHoverListener(new View.OnHoverListener() {
                    @Override
                    public boolean onHover(View thumbViewTmp, MotionEvent mouseEvent) {
                        int action = mouseEvent.getAction();

                        switch (action) {
                            case MotionEvent.ACTION_HOVER_ENTER:
                                rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailHoverColor));
                                thumbViewTemp.setBackgroundDrawable(getOutlineDrawable(position, false));
                                pageNumberViewTemp.setTextColor(mPageNumberHoverTextColor);
                                break;
                            case MotionEvent.ACTION_HOVER_EXIT:
                                if (isSelectedItem(position) && !isListLocked()) {
                                    rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailSelectColor));
                                    thumbViewTemp.setBackgroundDrawable(getOutlineDrawable(position, true));
                                    pageNumberViewTemp.setTextColor(mPageNumberSelectedTextColor);
                                } else {
                                    rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailNormalColor));
                                    thumbViewTemp.setBackgroundDrawable(getOutlineDrawable(position, false));
                                    pageNumberViewTemp.setTextColor(mPageNumberNormalTextColor);
                                }
                                break;
                        }
                        return false;
                    }
                });

                // When the button state is exactly the secondary button, this ends text editing,
                // moves focus and selects the page if it is not already selected. It also clears
                // the touch index, so a pending ACTION_UP is not taken as a click, and the event
                // is consumed.
                thumbView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
                    @Override
                    public boolean onGenericMotion(View v, MotionEvent mouseEvent) {
                        boolean bResult = false;

                        if (mouseEvent.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                            mPageThumbView.exitTextEdit();
                            mPageThumbView.setFocusView();

                            if (!isSelectedItem(position)) {
                                selectThumbnail(position, true);
                                setThumbnailTouchIndex(-1);
                            }

                            bResult = true;
                        }

                        return bResult;
                    }
                });

                // Touches are ignored while the list is in drag mode or scrolling, but onTouch
                // still returns true, so they are consumed.
                thumbView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View thumbViewTmp, MotionEvent ev) {
                        int pressAtion = ev.getActionMasked();

                        if (!isListLocked() && !isListScrollable()) {
                            switch (pressAtion) {
                                // A press records this position as the touch index and shows the
                                // pressed fill.
                                case MotionEvent.ACTION_DOWN:
                                    mPageThumbView.exitTextEdit();
                                    mPageThumbView.setFocusView();
                                    setThumbnailTouchIndex(position);

                                    if (rowLayout != null) {
                                        rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailPressedColor));
                                        thumbViewTemp.setBackgroundDrawable(getOutlineDrawable(position, false));
                                    }
                                    break;
                                // On release the fill is restored, and the touch counts as a click
                                // only if the touch index survived since the press. Ctrl wins over
                                // Shift: Ctrl passes 2 and Shift passes 3 to addSelectPage, and
                                // anything else selects only this page.
                                case MotionEvent.ACTION_UP:
                                    if (rowLayout != null) {
                                        if (isSelectedItem(position)) {
                                            rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailSelectColor));
                                        } else {
                                            rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailNormalColor));
                                        }
                                        thumbViewTemp.setBackgroundDrawable(getOutlineDrawable(position, false));
                                    }

                                    if (getThumbnailTouchIndex() >= 0) {
                                        thumbViewTmp.playSoundEffect(SoundEffectConstants.CLICK);
                                        mPageThumbView.setNoSelection(true);
                                        int metaState = ev.getMetaState();
                                        if ((metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON) {
                                            addSelectPage(2, position);
                                        } else if ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON) {
                                            addSelectPage(3, position);
                                        } else {
                                            selectThumbnail(position, true);
                                        }
                                        clearTouchIndex();
                                    }
                                    break;
                                // Cancel restores the fill and outline for the current selection
                                // and discards the pending click.
                                case MotionEvent.ACTION_CANCEL:
                                    if (rowLayout != null) {
                                        if (isSelectedItem(position)) {
                                            rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailSelectColor));
                                        } else {
                                            rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailNormalColor));
                                        }
                                        thumbViewTemp.setBackgroundDrawable(getOutlineDrawable(position, isSelectedItem(position)));
                                    }
                                    clearTouchIndex();
                                    break;
                            }
                        }
                        return true;
                    }
                });

                thumbView.setFocusable(false);
            }

            // Final selection styling, applied after the listeners, so every bind ends in the look
            // that matches the current selection. In drag mode every row is shown unselected.
            if (thumbView != null) {
                LinearLayout rowLayout = (LinearLayout) rowView;
                if (isSelectedItem(position) && !isListLocked()) {
                    rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailSelectColor));
                    thumbView.setBackgroundDrawable(getOutlineDrawable(position, true));
                } else {
                    rowLayout.getChildAt(0).setBackgroundDrawable(createPaintDrawable(mThumbnailNormalColor));
                    thumbView.setBackgroundDrawable(getOutlineDrawable(position, false));
                }
            }

            // isItemHidden reads the store's isItemLoaded, which setItemDragging sets during a
            // drag. Such rows become INVISIBLE, so their slot stays occupied.
            boolean visible = !isItemHidden(position);
            rowView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

            // Items shifted by a running drag keep their offset when they are rebound
            if (isListLocked()) {
                // State 2 rows sit one item back and state 1 rows one item forward, with signs
                // flipped for right-to-left portrait. A duration of 0 with fillAfter places them
                // at once.
                if (this.getItemState(position) == 2) {
                    if (isRtlNotLandscape()) {
                        animateTranslation(rowView, 0, 1, 0, true);
                    } else {
                        animateTranslation(rowView, 0, -1, 0, true);
                    }

                    return rowView;
                } else if (this.getItemState(position) == 1) {
                    if (isRtlNotLandscape()) {
                        animateTranslation(rowView, 0, -1, 0, true);
                    } else {
                        animateTranslation(rowView, 0, 1, 0, true);
                    }
                }
            }
        }
        return rowView;
    }

    public final Int2 getThumbnailSize() {
        // Standard thumbnail size from the thumbnail view, queried with both flags false.
        return mPageThumbView.getThumbnailSize(false, false);
    }

    public final int getThumbnailMarginTop() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 3);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 0);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 0);
        }
    }

    public final int getThumbnailMarginLeft() {
        if (mPageThumbView.isTouchUI()) {
            if (isLandscape()) {
                return AndroidUtils.dipToPixelsTyped(mContext, 7);
            } else {
                return AndroidUtils.dipToPixelsTyped(mContext, 7);
            }
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }
    }

    /**
     * Width of the page number column: 19 dp in the touch UI, 20 dp otherwise.
     */
    public final int getRowWidth() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 19);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 20);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 20);
        }
    }

    /**
     * Trailing thumbnail margin, also used as the right padding of compact non-touch landscape
     * rows.
     */
    public final int getRowWidthUnused() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 8);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }
    }

    /**
     * Leading padding of compact touch UI portrait rows; getView doubles it after an ordinary
     * slide.
     */
    public final int getLeftMargin() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 0);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 0);
        }
    }

    /**
     * Right padding of compact touch UI rows in both orientations.
     */
    public final int getInnerMargin() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }
    }

    /**
     * getView uses this as the top padding of compact touch UI rows, doubling it in landscape
     * after an ordinary slide.
     */
    public final int getRightMargin() {
        if (mPageThumbView.isTouchUI()) {
            if (isLandscape()) {
                return AndroidUtils.dipToPixelsTyped(mContext, 5);
            } else {
                return AndroidUtils.dipToPixelsTyped(mContext, 7);
            }
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }
    }

    /**
     * Bottom padding of compact touch UI landscape rows.
     */
    public final int getTouchMargin() {
        if (mPageThumbView.isTouchUI()) {
            if (isLandscape()) {
                return AndroidUtils.dipToPixelsTyped(mContext, 5);
            } else {
                return AndroidUtils.dipToPixelsTyped(mContext, 7);
            }
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }
    }

    /**
     * Bottom thumbnail margin, and the bottom padding of the page number column built in
     * createItemView.
     */
    public final int getBottomMargin() {
        if (mPageThumbView.isTouchUI()) {
            if (isLandscape()) {
                return AndroidUtils.dipToPixelsTyped(mContext, 7);
            } else {
                return AndroidUtils.dipToPixelsTyped(mContext, 7);
            }
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }
    }

    /**
     * Bottom padding of landscape rows: 0 dp in the touch UI, 3 dp on phones, 8 dp otherwise.
     */
    public final int getRowTopMargin() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 0);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 3);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 8);
        }
    }

    /**
     * Trailing padding of portrait rows: 0, 3 or 10 dp by UI type.
     */
    public final int getRowBottomMargin() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 0);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 3);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 10);
        }
    }

    /**
     * Replaces the row bottom margin when the view style is 4.
     */
    public final int getRowLeftMargin() {
        if (mPageThumbView.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 10);
        } else if (mPageThumbView.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(mContext, 15);
        } else {
            return AndroidUtils.dipToPixelsTyped(mContext, 15);
        }
    }

    /**
     * Builds the row tree in code. An outer horizontal LinearLayout carries the spacing padding
     * and holds the item layout with the highlight fill. That layout holds a RelativeLayout column
     * (page number on top, animation and hide icons stacked below) followed by the ThumbView. Each
     * child's id is its own hashCode, and the new views are kept in fields so ViewHolder can find
     * them by id.
     */
    public View createItemView() {
        LinearLayout itemLayout = new LinearLayout(mContext);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setGravity(Gravity.RIGHT);
        itemLayout.setBackgroundDrawable(createPaintDrawable(mThumbnailNormalColor));

        LinearLayout.LayoutParams paramOut;

        int top = getThumbnailMarginTop();
        int left = getThumbnailMarginLeft();
        int right = getRowWidthUnused();
        int bottom = getBottomMargin();
        int rowWidth = getRowWidth();
        int iThumbNumberTextMLeftMargin = AndroidUtils.dipToPixelsTyped(mContext, 5);
        int iThumbNumberTextDrawGap = AndroidUtils.dipToPixelsTyped(mContext, 2);
        // The text size is 13 dp only when the scale factor equals 1.3 exactly, otherwise 8 dp.
        int iThumbNumberTextViewTextSize = (AndroidUtils.getScaleFactor(mContext) == 1.3f) ? AndroidUtils.dipToPixelsTyped(mContext, 13) : AndroidUtils.dipToPixelsTyped(mContext, 8);
        int thumbnailNumberLayoutTopMargin = this.getEdgeSize();
        Int2 itemSize = this.getThumbnailSize();

        paramOut = new LinearLayout.LayoutParams(rowWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout thumbnailLayout = new RelativeLayout(mContext);
        thumbnailLayout.setId(thumbnailLayout.hashCode());
        thumbnailLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        thumbnailLayout.setPadding(0, left, 0, bottom);
        thumbnailLayout.setLayoutParams(paramOut);

        LinearLayout thumbnailNumberLayout = new LinearLayout(mContext);
        thumbnailNumberLayout.setOrientation(LinearLayout.VERTICAL);

        mPageNumberTextView = new HslSlidePageThumbnailPageNumberView(mContext);
        mPageNumberTextView.setId(mPageNumberTextView.hashCode());
        if (mPageThumbView.isTouchUI()) {
            if (isRtl()) {
                mPageNumberTextView.setGravity(Gravity.LEFT);
            } else {
                mPageNumberTextView.setGravity(Gravity.RIGHT);
            }
        } else {
            mPageNumberTextView.setGravity(Gravity.CENTER);
        }
        mPageNumberTextView.setDefaultTextSize(rowWidth, iThumbNumberTextViewTextSize);
        mPageNumberTextView.setTextColor(mPageNumberNormalTextColor);
        thumbnailLayout.addView(mPageNumberTextView);

        // The label height is the text size plus 5 dp above and below, for example 8 + 5 + 5 = 18
        // dp.
        RelativeLayout.LayoutParams paramsTopTextView = new RelativeLayout.LayoutParams(rowWidth, iThumbNumberTextMLeftMargin + iThumbNumberTextViewTextSize + iThumbNumberTextMLeftMargin);
        paramsTopTextView.addRule(RelativeLayout.ALIGN_PARENT_TOP, thumbnailLayout.hashCode());
        mPageNumberTextView.setLayoutParams(paramsTopTextView);

        thumbnailLayout.addView(thumbnailNumberLayout);

        // The icon column is getEdgeSize wide and sits below the label. The touch UI pins it to
        // the left edge in RTL and to the right edge otherwise; other UIs centre it.
        RelativeLayout.LayoutParams paramsLeftImage = new RelativeLayout.LayoutParams(thumbnailNumberLayoutTopMargin, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsLeftImage.addRule(RelativeLayout.BELOW, mPageNumberTextView.getId());
        if (mPageThumbView.isTouchUI()) {
            if (isRtl()) {
                paramsLeftImage.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else {
                paramsLeftImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
        } else {
            paramsLeftImage.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        thumbnailNumberLayout.setLayoutParams(paramsLeftImage);

        mAnimationIconImageView = new ImageView(mContext);
        mAnimationIconImageView.setId(mAnimationIconImageView.hashCode());
        mAnimationIconImageView.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_animation_mark);
        mAnimationIconImageView.setPadding(0, 0, 0, iThumbNumberTextDrawGap);
        thumbnailNumberLayout.addView(mAnimationIconImageView);
        // Each icon is edge-size square plus a 2 dp gap, which matches its bottom padding.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(thumbnailNumberLayoutTopMargin, thumbnailNumberLayoutTopMargin + iThumbNumberTextDrawGap);

        mAnimationIconImageView.setLayoutParams(param);

        mHideThumbnileIconImageView = new ImageView(mContext);
        mHideThumbnileIconImageView.setId(mHideThumbnileIconImageView.hashCode());
        mHideThumbnileIconImageView.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_view_mark);
        mHideThumbnileIconImageView.setPadding(0, 0, 0, iThumbNumberTextDrawGap);
        thumbnailNumberLayout.addView(mHideThumbnileIconImageView);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(thumbnailNumberLayoutTopMargin, thumbnailNumberLayoutTopMargin + iThumbNumberTextDrawGap);

        mHideThumbnileIconImageView.setLayoutParams(param2);
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(itemSize.x, itemSize.y);
        imgParam.gravity = Gravity.CENTER;

        int thumbnailImageInnerMargin = AndroidUtils.dipToPixelsTyped(mContext, 1);

        mThumbnailContentView = new ThumbView(mContext);
        mThumbnailContentView.setId(mThumbnailContentView.hashCode());
        // Starts with the unselected outline for position 0; getView replaces it for the real
        // position.
        mThumbnailContentView.setBackgroundDrawable(getOutlineDrawable(0, false));
        // The 1 dp inner padding matches the inset that ThumbView.onDraw draws within.
        mThumbnailContentView.setPadding(thumbnailImageInnerMargin, thumbnailImageInnerMargin, thumbnailImageInnerMargin, thumbnailImageInnerMargin);
        RtlUtils.setRtlMargins(imgParam, top, left, right, bottom);
        mThumbnailContentView.setLayoutParams(imgParam);

        itemLayout.addView(thumbnailLayout);
        itemLayout.addView(mThumbnailContentView);

        paramOut = new LinearLayout.LayoutParams(rowWidth, itemSize.y);
        LinearLayout resultItemView = new LinearLayout(mContext);
        resultItemView.setLayoutParams(paramOut);
        resultItemView.setOrientation(LinearLayout.HORIZONTAL);
        resultItemView.setGravity(Gravity.CENTER);

        int rTopMargin = getRowTopMargin();
        int rBottomMargin = getRowBottomMargin();

        // Same orientation rule as getView: bottom padding in landscape, right padding otherwise.
        if (isLandscape()) {
            resultItemView.setPadding(0, 0, 0, rTopMargin);
        } else {
            resultItemView.setPadding(0, 0, rBottomMargin, 0);
        }
        resultItemView.addView(itemLayout);

        return resultItemView;
    }

    /**
     * Size of the thumbnail list along its scroll axis.
     */
    public final int getListSize() {
        // Landscape measures the vertical list's height and other orientations the horizontal
        // list's width; startDragAt derives the auto-scroll bounds from it.
        if (isLandscape()) {
            return mPageThumbView.getVListView().getHeight();
        } else {
            return mPageThumbView.getHListView().getWidth();
        }
    }

    public final int getItemIndex(int position) {
        // Sort order stored for the page's GUID. endDrag uses it instead of the raw position
        // during drag selection.
        return mItems.getSortOrder(mPageThumbView.getPageGUID(position));
    }

    public final boolean isSelectionEnabled() {
        // True while the list reports drag selection; handleDragMove, startDragAt and endDrag
        // switch to multi-page handling on it.
        return mPageThumbView.getListView().isDragSelecting();
    }

    public final void setListEdgeEnabled(int position, boolean enabled) {
        // Passes the code with the flag negated to scheduleMessage, so enabling sends false.
        mPageThumbView.getListView().scheduleMessage(position, !enabled);
    }

    public final boolean isRtlNotLandscape() {
        // Only right-to-left portrait lists run reversed along the scroll axis, so drag shifts
        // invert their sign there.
        return isRtl() && !isLandscape();
    }

    /**
     * Keeps the floating image under the finger: window coordinate = event coordinate minus grab
     * offset plus the local-to-screen offset. For example, x 300, grab 40 and offset 100 give
     * window x 360. The cross axis uses the separate X or Y grab values.
     */
    public final void updateDragWindowPosition(int x, int y) {
        if (isLandscape()) {
            mWindowParams.x = x - mDragPointX + mCoordOffsetX;
            mWindowParams.y = y - mDragPoint + mCoordOffset;
        } else {
            mWindowParams.x = x - mDragPoint + mCoordOffset;
            mWindowParams.y = y - mDragPointY + mCoordOffsetY;
        }
        mWindowManager.updateViewLayout(mDragView, mWindowParams);
    }

    public void setDragListener(DragListener listener) {
        mDragListener = listener;
    }

    public void setDropListener(DropListener listener) {
        mDropListener = listener;
    }

    /**
     * Replaces any earlier floating image, then places a new one over the thumbnail's bounds.
     * Landscape adds the recorded coordinate offsets; portrait adds the horizontal offset and
     * takes y from the thumbnail view's window location. The window never takes focus or touches,
     * so events keep reaching the list, and it keeps the screen on.
     */
    public final void startDrag(int itemIndex, Bitmap bm, boolean showImage) {
        removeDragView();
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.gravity = Gravity.TOP | Gravity.LEFT;
        Rect itemRect = getItemBounds(itemIndex);
        if (isLandscape()) {
            mWindowParams.x = itemRect.left + mCoordOffsetX;
            mWindowParams.y = itemRect.top + mCoordOffset;
        } else {
            int[] panelPos = new int[]{0, 0};
            mPageThumbView.getLocationInWindow(panelPos);
            mWindowParams.x = itemRect.left + mCoordOffset;
            mWindowParams.y = panelPos[1] + itemRect.top;
        }
        mWindowParams.height = itemRect.height();
        mWindowParams.width = itemRect.width();
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.windowAnimations = 0;

        ImageView imageView = new ImageView(mContext);
        // Half-transparent black showing through the 1 px padding frames the bitmap.
        imageView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        imageView.setPadding(1, 1, 1, 1);

        imageView.setImageBitmap(bm);

        mWindowManager = (WindowManager) mContext.getSystemService("window");
        mWindowManager.addView(imageView, mWindowParams);
        // mDragView tracks the image only when showImage is true; isDragging, handleDragMove and
        // endDrag all depend on that field.
        if (showImage) {
            mDragView = imageView;
        }
    }

    /**
     * Removes the floating window synchronously and drops the bitmap reference; does nothing when
     * no image is tracked.
     */
    public void removeDragView() {
        if (mDragView != null) {
            mWindowManager.removeViewImmediate(mDragView);
            mDragView.setImageDrawable(null);
            mDragView = null;
        }
    }

    public boolean isDragging() {
        // A drag counts as active exactly while a floating image is tracked.
        return mDragView != null;
    }

    /**
     * Bounds of the thumbnail inside the row, offset by the row position in the list.
     */
    public final Rect getItemBounds(int position) {
        Rect itemRect = getItemRect(position);
        View thumbView = getThumbViewOf(getItemView(position));
        Rect thumbRect = new Rect(thumbView.getLeft(), thumbView.getTop(), thumbView.getRight(), thumbView.getBottom());
        // Moves the thumbnail's rect from row coordinates to list coordinates, so a thumbnail at
        // (20, 5) in a row at (0, 300) gives (20, 305).
        thumbRect.offset(itemRect.left, itemRect.top);
        return thumbRect;
    }

    /**
     * Row bounds in list coordinates, or an empty rect at the origin when no row view is found for
     * the position.
     */
    public final Rect getItemRect(int position) {
        Rect r = new Rect(0, 0, 0, 0);
        View v = getItemView(position);
        if (v == null) {
            return r;
        }
        r.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        return r;
    }

    /**
     * Rebinds a visible row by passing its current view as convertView; negative positions and
     * rows without a view are skipped.
     */
    public void refreshItemView(int position) {
        if (position >= 0) {
            View v = getItemView(position);
            if (v != null) {
                getView(position, v, mPageThumbView.getListView());
            }
        }
    }

    public final View getItemView(int position) {
        // Null for positions outside the item store; otherwise the child at the position minus the
        // first visible position.
        if (!isValidItem(position)) {
            return null;
        }
        return getChildViewAt(position - getVisibleBound(true));
    }

    public final View getChildViewAt(int position) {
        return mPageThumbView.getListView().getChildAt(position);
    }

    public ThumbView getThumbViewOf(View row) {
        // Null for a null row; otherwise the thumbnail cached in the row's ViewHolder tag.
        if (row == null) {
            return null;
        }
        mWrapper = (ViewHolder) row.getTag();

        return mWrapper.getThumbView();
    }

    public final int getVisibleBound(boolean firstVisible) {
        // true asks for the first visible position, false for the last.
        return mPageThumbView.getListView().getVisiblePosition(firstVisible);
    }

    public final boolean isItemHidden(int position) {
        return mItems.isItemLoaded(mPageThumbView.getPageGUID(position));
    }

    public void setAddSelectPosition(int position) {
        mAddSelectPos = position;
    }

    /**
     * Does nothing unless a floating image exists and a listener is set. On the first move of a
     * multi-page drag it removes every other selected page from the store and the thumbnail view.
     * It then moves the floating image, finds the target row and animates the neighbours toward
     * it.
     */
    public void handleDragMove(MotionEvent event) {
        if (mDragView == null) {
            return;
        }
        if ((mDragListener != null || mDropListener != null)) {
            if (isSelectionEnabled() && mStartDrag) {
                // Walking down from the end keeps lower positions valid while higher ones are
                // removed.
                for (int position = getCount() - 1; position >= 0; position--) {
                    if (isSelectedItem(position) && mFirstDragPos != position) {
                        mItems.removeItem(getPageGuid(position));

                        mPageThumbView.removePage(position);

                        // Removals before the dragged page pull both drag indexes back. With the
                        // drag at 4 and selected pages 1 and 6, removing 6 changes nothing and
                        // removing 1 moves both indexes to 3.
                        if (mFirstDragPos > position && mFirstDragPos > 0) {
                            mFirstDragPos = mFirstDragPos - 1;
                            mDragPos = mDragPos - 1;
                        }
                    }
                }
                notifyDataSetChanged();
            }

            // Cleared so that the removal runs once per drag.
            mStartDrag = false;

            int x = (int) event.getX();
            int y = (int) event.getY();

            updateDragWindowPosition(x, y);

            // A negative target means no row lies under the dragged centre; the move then ends
            // after repositioning the image.
            int itemnumber = getDragTargetPosition(x, y);

            if (itemnumber >= 0) {
                if (itemnumber != mDragPos) {
                    // Shifts are in whole item sizes, because animateTranslation uses
                    // self-relative deltas.
                    final int doubleCount = 1;
                    final float itemMoveTime = 250;

                    int distance = itemnumber - mDragPos;

                    // Moving forward, each row between the old and new slot either returns from a
                    // forward shift (state 1 to 0) or the next row moves one slot back (0 to 2).
                    // From 3 to 5 with all states 0, row 4 and then row 5 slide back to state 2,
                    // and mDragPos becomes 5.
                    if (distance > 0) {
                        for (int pos = mDragPos; pos < itemnumber; pos++) {
                            if (this.getItemState(pos) == 1) {
                                if (isRtlNotLandscape()) {
                                    animateTranslation(getItemView(pos), -doubleCount, 0, (int) itemMoveTime, true);
                                } else {
                                    animateTranslation(getItemView(pos), doubleCount, 0, (int) itemMoveTime, true);
                                }
                                setItemState(pos, 0);
                            } else {
                                if (pos + 1 < getCount()) {
                                    if (this.getItemState(pos + 1) == 0) {
                                        if (isRtlNotLandscape()) {
                                            animateTranslation(getItemView(pos + 1), 0, doubleCount, (int) itemMoveTime, true);
                                        } else {
                                            animateTranslation(getItemView(pos + 1), 0, -doubleCount, (int) itemMoveTime, true);
                                        }
                                        setItemState(pos + 1, 2);
                                    }
                                }
                            }
                        }
                    } else if (distance < 0) {
                        // Moving backward mirrors this: state 2 rows return to 0, otherwise the
                        // previous row moves one slot forward to state 1. Continuing the example,
                        // dragging from 5 back to 4 slides row 5 home and sets it to 0.
                        for (int i = mDragPos; i > itemnumber; i--) {
                            if (this.getItemState(i) == 2) {
                                if (isRtlNotLandscape()) {
                                    animateTranslation(getItemView(i), doubleCount, 0, (int) itemMoveTime, true);
                                } else {
                                    animateTranslation(getItemView(i), -doubleCount, 0, (int) itemMoveTime, true);
                                }

                                setItemState(i, 0);
                            } else {
                                if (i - 1 >= 0) {
                                    if (this.getItemState(i - 1) == 0) {
                                        if (isRtlNotLandscape()) {
                                            animateTranslation(getItemView(i - 1), 0, -doubleCount, (int) itemMoveTime, true);
                                        } else {
                                            animateTranslation(getItemView(i - 1), 0, doubleCount, (int) itemMoveTime, true);
                                        }

                                        setItemState(i - 1, 1);
                                    }
                                }
                            }
                        }
                    }

                    mDragPos = itemnumber;
                }

                // Both list edges are enabled again on every move; then only the edge being
                // auto-scrolled toward is disabled.
                setListEdgeEnabled(1, true);
                setListEdgeEnabled(2, true);

                // The coordinate along the scroll axis decides auto-scroll.
                int pos = x;
                if (isLandscape()) {
                    pos = y;
                }

                // Auto-scroll while the drag is near either end of the list
                if (pos > mSecondBound) {
                    // Passes 8 to setSelectionFromFirst beyond the second bound and -8 below the
                    // first.
                    scrollToPosition(8);
                    setListEdgeEnabled(2, false);
                } else if (pos < mFirstBound) {
                    scrollToPosition(-8);
                    setListEdgeEnabled(1, false);
                }
            }
        }
    }

    /**
     * Finds the row under the centre of the dragged thumbnail. Subtracting the grab offset gives
     * the thumbnail's leading edge and half its size gives the centre, so x 300, grab 40 and width
     * 160 give 340. The cross-axis coordinate is pinned to 0.
     */
    public final int getDragTargetPosition(int x, int y) {
        int px = (int) (x - mDragPoint + mTempRect.width() / 2.0F);
        int py = (int) (y - mDragPoint + mTempRect.height() / 2.0F);

        if (isLandscape()) {
            px = 0;
        } else {
            py = 0;
        }

        return pointToPosition(px, py);
    }

    public final int pointToPosition(int x, int y) {
        return mPageThumbView.getListView().pointToPosition(x, y);
    }

    // Translates along the list axis: vertically in landscape, horizontally otherwise
    public final void animateTranslation(View view, float fromDelta, float toDelta, int duration, boolean fillAfter) {
        // Null views, such as rows with no current child, are skipped.
        if (view == null) {
            return;
        }

        float fromXDelta;
        float toXDelta;

        if (isLandscape()) {
            fromXDelta = 0.0F;
            toXDelta = 0.0F;
        } else {
            fromXDelta = fromDelta;
            toXDelta = toDelta;
            fromDelta = 0.0F;
            toDelta = 0.0F;
        }

        // Type 1 is Animation.RELATIVE_TO_SELF for all four values, so a delta of 1 is one full
        // width or height of the view. fillAfter keeps the end offset after the animation
        // finishes.
        Animation anim = new TranslateAnimation(1, fromXDelta, 1, toXDelta, 1, fromDelta, 1, toDelta);
        anim.setDuration(duration);
        anim.setFillAfter(fillAfter);
        view.startAnimation(anim);
    }

    /**
     * Stores the drag shift state (0 home, 1 one slot forward, 2 one slot back) through
     * setItemPageNumber, keyed by GUID.
     */
    public final void setItemState(int position, int state) {
        mItems.setItemPageNumber(getPageGuid(position), state);
    }

    /**
     * Reads the shift state back through getPageNumber; endDrag resets every item's page number to
     * 0.
     */
    public final int getItemState(int position) {
        return mItems.getPageNumber(getPageGuid(position));
    }

    /**
     * Marks a row as dragged through setItemLoaded; getView hides rows for which isItemHidden,
     * through isItemLoaded, reports true.
     */
    public final void setItemDragging(int position, boolean isDragging) {
        mItems.setItemLoaded(getPageGuid(position), isDragging);
    }

    public final void scrollToPosition(int value) {
        mPageThumbView.getListView().setSelectionFromFirst(value);
    }

    /**
     * Does nothing unless a floating image exists and a listener is set. On a drop with a valid
     * final slot it reports the insertion index: forward moves insert after the target (2 to 5
     * reports 6), while 5 to 2 reports 2. In drag selection the target's stored sort order
     * replaces the raw position. Every end, dropped or not, then resets all items and rebinds the
     * rows.
     */
    public void endDrag(MotionEvent event, boolean isDrop) {
        if (mDragView == null) {
            return;
        }
        if ((mDragListener != null || mDropListener != null)) {
            removeDragView();
            if (isDrop && mDropListener != null) {
                if (mDragPos >= 0 && mDragPos < getCount()) {
                    if (isSelectionEnabled()) {
                        mDropListener.drop(mFirstDragPos < mDragPos ? getItemIndex(mDragPos) + 1 : getItemIndex(mDragPos));
                    } else {
                        mDropListener.drop(mFirstDragPos < mDragPos ? mDragPos + 1 : mDragPos);
                    }
                }
            }
            // Walks the store's entries by key, clearing each item's loaded flag and page number;
            // keys whose lookup returns null are skipped.
            Iterator iterator = mItems.getItemIterator();
            while (iterator.hasNext()) {
                String key = (String) ((Map.Entry) iterator.next()).getKey();
                HslThumbItems.ThumbItem item = mItems.getItem(key);
                if (item != null) {
                    item.setLoaded(false);
                    item.setPageNumber(0);
                }
            }
            notifyDataSetChanged();
            // Tells the thumbnail view the drop ended, after the rows have been notified.
            mPageThumbView.setEndDrop();
        }
    }

    public void invalidateView() {
        mPageThumbView.invalidate();
    }

    public final boolean isLandscape() {
        // Only landscape counts as a vertical list; every other orientation value, undefined
        // included, is treated as horizontal.
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final boolean isListLocked() {
        // Drag mode of the list view; while it is true, touches are ignored and selection styling
        // is suppressed.
        return mPageThumbView.getListView().isDragMode();
    }

    /**
     * 22 dp in the touch UI and 20 dp otherwise, converted and floored, so 20 dp at density 1.5
     * gives 30 px.
     */
    public final int getHandleSize() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int wDefaultSize = 20;
        if (mPageThumbView.isTouchUI()) {
            wDefaultSize = 22;
        } else if (mPageThumbView.isPhoneUIType()) {
            wDefaultSize = 20;
        } else {
            wDefaultSize = 20;
        }
        return (int) Math.floor(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                wDefaultSize, dm));
    }

    /**
     * 12 dp on phone UI, 16 dp otherwise; used as the icon column width and the icon size.
     */
    public final int getEdgeSize() {
        int size = 12;

        if (mPageThumbView.isPhoneUIType()) {
            size = 12;
        } else {
            size = 16;
        }
        return AndroidUtils.dipToPixelsTyped(mContext, size);
    }

    /**
     * Begins a drag from a list-local point, with raw screen coordinates supplying the
     * local-to-screen offset. It returns false without a listener, a row under the point or a page
     * bitmap. Otherwise it records the start slot, grab offsets and auto-scroll bounds, shows the
     * floating image, and rebinds the visible rows.
     */
    public boolean startDragAt(int x, int y, int rawX, int rawY) {
        if ((mDragListener == null && mDropListener == null)) {
            return false;
        }

        int position = pointToPosition(x, y);

        if (position == -1) {
            return false;
        }

        Bitmap bmtmp = this.getPageBitmap(position);
        if (bmtmp == null) {
            return false;
        }

        mStartDrag = true;
        View dragChild = getItemView(position);

        // Offsets are measured from the thumbnail inside the row; if the holder has no thumbnail,
        // the row itself is used.
        View target = getThumbViewOf(dragChild);
        if (target == null) {
            target = dragChild;
        }

        // In drag selection every other visible selected row slides onto the dragged slot over 250
        // ms and is marked as dragged. A row at 7 with the drag at 4 moves by -3 item sizes;
        // fillAfter is false, so that offset is not kept.
        if (isSelectionEnabled()) {
            int start = this.getVisibleBound(true);
            int end = this.getVisibleBound(false);

            for (int i = start; i <= end; i++) {
                if (isSelectedItem(i)) {
                    int distance = position - i;
                    if (distance != 0) {
                        if (isRtlNotLandscape()) {
                            animateTranslation(getItemView(i), 0, i - position, 250, false);
                        } else {
                            animateTranslation(getItemView(i), 0, distance, 250, false);
                        }
                        setItemDragging(i, true);
                    }
                }
            }
        }

        mFirstDragPos = position;

        setItemDragging(position, true);

        mTempRect.set(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());

        if (isLandscape()) {
            // The grab point is the touch coordinate minus the row and thumbnail offsets, which
            // gives the touch position inside the thumbnail. The coordinate offset is raw minus
            // local, so rawY 500 at y 200 gives 300.
            mDragPoint = y - dragChild.getTop() - target.getTop();
            mCoordOffset = rawY - y;
            mDragPointX = x - dragChild.getLeft() - target.getLeft();
            mCoordOffsetX = rawX - x;
        } else {
            mDragPoint = x - dragChild.getLeft() - target.getLeft();
            mCoordOffset = rawX - x;

            mDragPointY = y - dragChild.getTop() - target.getTop();
            mCoordOffsetY = rawY - y;
        }

        startDrag(position, bmtmp, true);

        mDragPos = position;
        mListViewSize = this.getListSize();

        int dragScroll = mTouchSlop;

        // mFirstBound is the smaller of the start minus slop and one fifth of the list;
        // mSecondBound is the larger of the start plus slop and four fifths. With a 1000 px list,
        // slop 16 and start 500 they are 200 and 800; with start 100 they are 84 and 800.
        if (isLandscape()) {
            mFirstBound = Math.min(y - dragScroll, mListViewSize / 5);
            mSecondBound = Math.max(dragScroll + y, mListViewSize * 4 / 5);
        } else {
            mFirstBound = Math.min(x - dragScroll, mListViewSize / 5);
            mSecondBound = Math.max(dragScroll + x, mListViewSize * 4 / 5);
        }

        // Rebinding makes rows marked by setItemDragging turn INVISIBLE at once.
        this.refreshVisibleItems();

        return true;
    }

    public void showContextMenu(float x, float y, int pageIndex, boolean isCheckVisiblePage, boolean isSelectAll) {
        mPageThumbView.onThumbnailContextMenu(x, y, pageIndex, isCheckVisiblePage, isSelectAll);
    }

    /**
     * Declares no methods; it matters only in that either listener being set enables dragging.
     */
    public static interface DragListener {
    }

    /**
     * Receives the insertion index computed in endDrag; the return value is not read here.
     */
    public static interface DropListener {
        boolean drop(int from);
    }

    /**
     * Draws the assigned page bitmap stretched into its bounds, inset by 1 dp; nothing is drawn
     * for a null or recycled bitmap.
     */
    public class ThumbView extends View {
        public Bitmap bitmap = null;

        public ThumbView(Context context) {
            super(context);
        }

        @Override
        public void onDraw(Canvas canvas) {
            if (bitmap != null && !bitmap.isRecycled()) {
                int space = AndroidUtils.dipToPixelsTyped(HslListViewAdapter.this.mContext, 1);
                // The source is the whole bitmap, so the drawn aspect ratio follows the view
                // rather than the bitmap.
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Rect dst = new Rect(space, space, this.getWidth() - space, this.getHeight() - space);
                canvas.drawBitmap(bitmap, src, dst, null);
            }

        }

        /**
         * Only stores the reference; no invalidate is issued here.
         */
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Per-row cache of child views, stored as the row's tag. Each getter resolves its child once
     * by id and keeps it. The id is the hash code of the adapter's current template field, which
     * matches this row only until createItemView builds another row.
     */
    public class ViewHolder {

        public View rowView;
        public ThumbView thumbView = null;
        public ImageView hideIconView = null;
        public ImageView animationIconView = null;
        public TextView pageNumberView = null;

        public ViewHolder(View baseView) {
            rowView = baseView;
        }

        public View getRowView() {
            return rowView;
        }

        public ThumbView getThumbView() {
            if (thumbView == null) {
                if (rowView != null) {
                    int id = mThumbnailContentView.hashCode();
                    View view = rowView.findViewById(id);

                    // A missing child leaves the field null, so the next call looks again.
                    if (view instanceof ThumbView) {
                        thumbView = (ThumbView) view;
                    }
                }
            }
            return thumbView;
        }

        public TextView getPageNumberView() {
            if (pageNumberView == null) {
                if (rowView != null) {
                    int id = mPageNumberTextView.hashCode();
                    View view = rowView.findViewById(id);

                    if (view instanceof TextView) {
                        pageNumberView = (TextView) view;
                    }
                }
            }
            return pageNumberView;
        }

        public ImageView getHideIconView() {
            if (hideIconView == null) {
                if (rowView != null) {
                    int id = mHideThumbnileIconImageView.hashCode();
                    View view = rowView.findViewById(id);

                    if (view instanceof ImageView) {
                        hideIconView = (ImageView) view;
                    }
                }
            }
            return hideIconView;
        }

        public ImageView getAnimationIconView() {
            if (animationIconView == null) {
                if (rowView != null) {
                    int id = mAnimationIconImageView.hashCode();
                    View view = rowView.findViewById(id);

                    if (view instanceof ImageView) {
                        animationIconView = (ImageView) view;
                    }
                }
            }
            return animationIconView;
        }
    }

}
