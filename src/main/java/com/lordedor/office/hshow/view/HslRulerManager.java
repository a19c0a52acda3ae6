/*
 * Draws the rulers around an editor view as three Views (horizontal, vertical and corner) and
 * passes ruler touches to a native adaptor whose handle is created from the app's native frame
 * pointer. Callers push in scale, page size, slide offset, scroll and pinch matrices;
 * setSlideSizeAndCenter turns these into a slide size and centre, and each ruler's onDraw lays
 * graduations outward from that centre. In tab ruler mode, which needs both text editing and ruler
 * use, the rulers also fetch tab, user tab and indent positions from native code and draw them.
 * Their hit rectangles go into sparse arrays shared by both rulers, and onTouchEvent tests those
 * arrays to pick a drag target. Tab and touch calls into native code run while holding
 * HslApp.mLock, and tab redraws are debounced through a Handler message.
 */
package com.lordedor.office.hshow.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the state that all nested views read directly: scale, slide geometry, scroll, pinch
 * matrices, text direction and the shared hit-test arrays. The nested classes are inner classes,
 * so they only work through a manager instance.
 */
public class HslRulerManager {
    /**
     * Static and reassigned by every constructor before init() creates the paints that copy these
     * colours.
     */
    private static int COLOR_FONT;
    private static int COLOR_GARDATION;
    /**
     * Sizes in dp; init() converts them to pixels once, and the tick and label code uses only the
     * converted fields.
     */
    private static final int FONT_HEIGHT = 8;
    private static final int GARDATION_HEIGHT = 9;
    private static final int LARGE_GARDATION_HEIGHT = 15;
    /**
     * The what-code of the single message type that MessageCallback reacts to.
     */
    private static final int MESSAGE_INVALIDATE_TABS = 1;
    /**
     * Tab kinds sent to native code when the indent marker (bottom) or the space marker (top) is
     * dragged.
     */
    private static final int RULER_BOTTOM_TAB = 11;
    /**
     * Ruler type ids passed to every native call. The values 0 and 1 are also reused as
     * touchTarget codes for the space and indent markers.
     */
    private static final int RULER_CORNER = 2;
    private static final int RULER_HORIZONTAL = 0;
    private static final int RULER_TOP_TAB = 10;
    private static final int RULER_VERTICAL = 1;
    private static final int SMALL_GARDATION_HEIGHT = 5;
    /**
     * User tab type numbers. They match the type values read from native user tab arrays, the
     * corner ruler backgrounds and the cases in TabView.getOrigins.
     */
    private static final int USERTABTYPE_LEFT = 2;
    private static final int USERTABTYPE_CENTER = 3;
    private static final int USERTABTYPE_RIGHT = 4;
    private static final int USERTABTYPE_DECIMAL_POINT = 5;
    private Context mContext;
    private CornerRuler mCornerRuler;
    private DisplayMetrics mDisplayMetrics;
    private int mEndX;
    private int mEndY;
    private float mFontHeight;
    private Paint mFontPaint;
    private int mGardationHeight;
    private GuidelineOverlay mGuideline;
    private Handler mHandler;
    private HorizontalRuler mHorizontalRuler;
    private HslApp mHslApp;
    private int mLargeGardationHeight;
    private Paint mPaddingPnt;
    private Paint mPaint;
    private int mRulerPadding;
    private int mScrollPosX;
    private int mScrollPosY;
    private int mSmallGardationHeight;
    private int mStartX;
    private int mStartY;
    private Paint mTabPnt;
    private VerticalRuler mVerticalRuler;
    private int mZeroPointX;
    private int mZeroPointY;
    private int mZoomX;
    private int mZoomY;
    /**
     * Native adaptor handle; 0 means none exists. initNative creates it only while 0, and destroy
     * sets it back to 0.
     */
    private long mAdaptor = 0;
    private Int2 mWorkPageSize = new Int2(0, 0);
    private Point mSlideOffset = new Point(0, 0);
    /**
     * -1 means no scale has been set yet; both ruler onDraw methods draw nothing while it holds
     * that value.
     */
    private float mScale = -1.0F;
    /**
     * Rotation applied around each vertical ruler label so the text runs along the ruler.
     */
    private float mTextDegrees = -90.0F;
    private float mDimension = 0.0F;
    /**
     * Written by CornerRuler.setUserTabType, which also picks the corner background from it.
     */
    private int mCurrentUserTabType = 0;
    private GradientDrawable mHorizontalGradientDrawable = null;
    private GradientDrawable mVerticalGradientDrawable = null;
    /**
     * Scratch label string rewritten for every graduation label drawn.
     */
    private String mText = null;
    /**
     * Chooses which ruler draws tabs, which axis clampValue limits, which way the guideline runs
     * and which axis getOrigins shifts.
     */
    private boolean mIsTextVertical = false;

    /**
     * Bitmaps for horizontal user tabs, chosen from the user tab type; TAB_TYPE_5 is used for
     * every plain tab.
     */
    protected final int DRAWABLEID_HORIZONTAL_USERTABTYPE_LEFT = com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_left_user_tab;
    protected final int DRAWABLEID_HORIZONTAL_USERTABTYPE_CENTER = com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_center_user_tab;
    protected final int DRAWABLEID_HORIZONTAL_USERTABTYPE_RIGHT = com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_right_user_tab;
    protected final int DRAWABLEID_HORIZONTAL_USERTABTYPE_DECIMAL_POINT = com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_decimal_point_user_tab;
    protected final int DRAWABLEID_HORIZONTAL_TAB_TYPE_5 = com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_point_tab;

    protected final int DRAWABLEID_VERTICAL_USERTABTYPE_LEFT = com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_left_user_tab;
    protected final int DRAWABLEID_VERTICAL_USERTABTYPE_CENTER = com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_center_user_tab;
    protected final int DRAWABLEID_VERTICAL_USERTABTYPE_RIGHT = com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_right_user_tab;
    protected final int DRAWABLEID_VERTICAL_USERTABTYPE_DECIMAL_POINT = com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_decimal_point_user_tab;
    protected final int DRAWABLEID_VERTICAL_TAB_TYPE_5 = com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_point_tab;

    /**
     * Plain tab views keyed by their position in the native tab array (0, 2, 4, …). Both rulers
     * write and read this one map, but only the ruler matching the text direction draws tabs.
     */
    private SparseArray<TabView> mTabViewSparseArray = new SparseArray<>();
    /**
     * User tab views keyed by their position in the native user tab array (0, 3, 6, …), shared by
     * both rulers in the same way.
     */
    private SparseArray<TabView> mUserTabViewSparseArray = new SparseArray<>();
    /**
     * Hit rectangles of the space and indent markers, always at key 0. Whichever ruler drew them
     * last owns the entry.
     */
    private SparseArray<Rect> mSpaceSparseArray = new SparseArray<>();
    private SparseArray<Rect> mIndentSparseArray = new SparseArray<>();
    /**
     * Editor size in pixels; sets the guideline window's length and how far GuidelineView draws.
     */
    private Int2 mEditorViewSize = new Int2();
    /**
     * True between onScaleBegin and onScaleEnd. While set, tabs are hidden, slide geometry is not
     * recomputed and scrolling outside tab mode is ignored.
     */
    private boolean mIsScaling = false;
    /**
     * Pinch transforms; onDraw maps the slide span through them while mEnableMatrixValue is set.
     */
    private Matrix mMatrixX = new Matrix();
    private Matrix mMatrixY = new Matrix();
    private boolean mEnableMatrixValue = false;
    private int mSlideWidth = 0;
    private int mSlideHeight = 0;
    /**
     * Ruler-view coordinate of the slide centre, or of the text object's start edge in tab mode;
     * zero on the scale is drawn here.
     */
    private float mSlideHorizontalCenter = 0.0F;
    private float mSlideVerticalCenter = 0.0F;
    /**
     * Scratch rectangles reused by onDraw for the matrix-mapped slide span, so no allocation
     * happens per frame.
     */
    private RectF mNewHorizontalViewPort = new RectF();
    private RectF mNewVerticalViewPort = new RectF();
    /**
     * True only when the app is text editing and uses the ruler, as set by setSlideSizeAndCenter;
     * enables tabs and touch handling.
     */
    private boolean mIsTabRulerMode = false;
    /**
     * Text object edges read from native code; the horizontal area uses only left/right and the
     * vertical only top/bottom.
     */
    private RectF mHorizontalTextObjectArea = new RectF();
    private RectF mVerticalTextObjectArea = new RectF();

    /**
     * The colours must be assigned before init(), because init() builds the paints from them.
     */
    public HslRulerManager(Context context, HslApp hslApp) {
        COLOR_GARDATION = ContextCompat.getColor(context, R.color.color_controllib_common7);
        COLOR_FONT = COLOR_GARDATION;
        init(context, hslApp);
    }

    /**
     * Horizontal ruler view: draws the scale, and in tab mode the tabs, and routes touches by the
     * target picked on ACTION_DOWN.
     */
    public class HorizontalRuler extends View {
        /**
         * Drag target for the current gesture: -1 none, 0 space marker, 1 indent marker, 2 plain
         * tab, 3 user tab.
         */
        public int touchTarget = -1;

        public HorizontalRuler(Context context) {
            this(context, (AttributeSet) null);
        }

        public HorizontalRuler(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.scrollViewStyle);
        }

        public HorizontalRuler(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // Takes the top-to-bottom gradient, which init() creates before it constructs any
            // ruler.
            setBackgroundDrawable(mVerticalGradientDrawable);
        }

        /**
         * Ticks run from the centre to halfLength in both directions, so each step draws two
         * mirrored ticks and labels. The zoom band of mScale sets the spacing and which steps get
         * labels.
         */
        public final void drawScale(Canvas canvas, float rulerHeight, float halfLength, float baseY) {
            float min, startX, startXRight, tickHeight, startY, endY;
            int j;
            // Fills the padding strip along the bottom edge, widened by the scroll so it still
            // covers the scrolled-in area.
            canvas.drawRect(0, getHeight() - mRulerPadding, getRight() + mScrollPosX, getBottom(), mPaddingPnt);
            // Graduations are spaced in tenths of a millimetre, mirrored around the slide center
            for (int i = 0; (min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, i, mDisplayMetrics) / 10.0F * (mScale / 100.0F)) <= halfLength; i++) {
                // Example: on a display with 254 xdpi, 1 mm is 10 px, so at scale 100 step i = 10
                // gives min = 100 / 10 * 1 = 10 px from the centre.
                startX = mSlideHorizontalCenter + min;
                startXRight = mSlideHorizontalCenter - min;
                tickHeight = 0F;
                // Zoom of 265 % or more: a tick every millimetre and a label every half
                // centimetre.
                if (mScale >= 265F) {
                    // Steps that are not multiples of 10 keep tickHeight 0, which gives a
                    // zero-length line.
                    if ((i % 10 == 0) && (i % 50 != 0)) {
                        tickHeight = mGardationHeight;
                    }
                    // j == 0 marks whole centimetres (100 tenths of a millimetre).
                    j = i % 100;

                    if (j == 0) {
                        tickHeight = mSmallGardationHeight;
                    }

                    // Half-centimetre steps share the short tick height with whole centimetres.
                    if (i % 50 == 0 && j != 0) {
                        tickHeight = mSmallGardationHeight;
                    }

                    // Ticks stand on the padding strip and grow upward by tickHeight, ending at
                    // rulerHeight - mRulerPadding.
                    startY = (rulerHeight - tickHeight - mRulerPadding);
                    endY = (tickHeight + startY);

                    canvas.drawLine(startX, startY, startX, endY, mPaint);
                    canvas.drawLine(startXRight, startY, startXRight, endY, mPaint);

                    if (j == 0) {
                        // Integer division gives whole centimetres: i = 300 yields "3".
                        mText = "" + i / 100;
                        canvas.drawText(mText, startX, baseY, mFontPaint);
                        canvas.drawText(mText, startXRight, baseY, mFontPaint);
                    }

                    if (i % 50 == 0 && j != 0) {
                        // Half-centimetre labels carry one decimal: i = 150 yields "1.5".
                        mText = String.format("%.1f", i / 100F);
                        canvas.drawText(mText, startX, baseY, mFontPaint);
                        canvas.drawText(mText, startXRight, baseY, mFontPaint);
                    }
                } else if (mScale < 265F && mScale > 78F) {
                    if (i % 25 == 0 && i % 100 != 0) {
                        tickHeight = mGardationHeight;
                    }

                    // Multiples of 50 also pass the 25 test above; this later assignment gives
                    // them the large height instead.
                    if (i % 50 == 0 && i % 100 != 0) {
                        tickHeight = mLargeGardationHeight;
                    }
                    j = i % 100;
                    if (j == 0) {
                        tickHeight = mSmallGardationHeight;
                    }

                    startY = (rulerHeight - tickHeight - mRulerPadding);
                    endY = (tickHeight + startY);

                    canvas.drawLine(startX, startY, startX, endY, mPaint);
                    canvas.drawLine(startXRight, startY, startXRight, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.drawText(mText, startX, baseY, mFontPaint);
                        canvas.drawText(mText, startXRight, baseY, mFontPaint);
                    }
                } else if (mScale <= 78F && mScale >= 40F) {
                    if (i % 50 == 0 && i % 100 != 0) {
                        tickHeight = mGardationHeight;
                    }
                    if (i % 100 == 0 && i % 200 != 0) {
                        tickHeight = mLargeGardationHeight;
                    }
                    j = i % 200;
                    if (j == 0) {
                        tickHeight = mSmallGardationHeight;
                    }

                    startY = (rulerHeight - tickHeight - mRulerPadding);
                    endY = (tickHeight + startY);

                    canvas.drawLine(startX, startY, startX, endY, mPaint);
                    canvas.drawLine(startXRight, startY, startXRight, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.drawText(mText, startX, baseY, mFontPaint);
                        canvas.drawText(mText, startXRight, baseY, mFontPaint);
                    }
                } else if (mScale < 40F && mScale > 10F) {
                    if (i % 125 == 0 && i % 250 != 0) {
                        tickHeight = mGardationHeight;
                    }

                    if (i % 250 == 0 && i % 500 != 0) {
                        tickHeight = mLargeGardationHeight;
                    }

                    j = i % 500;
                    if (j == 0) {
                        tickHeight = mSmallGardationHeight;
                    }

                    startY = (rulerHeight - tickHeight - mRulerPadding);
                    endY = (tickHeight + startY);

                    canvas.drawLine(startX, startY, startX, endY, mPaint);
                    canvas.drawLine(startXRight, startY, startXRight, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.drawText(mText, startX, baseY, mFontPaint);
                        canvas.drawText(mText, startXRight, baseY, mFontPaint);
                    }
                } else if (mScale <= 10F) {
                    if (i % 250 == 0 && i % 1000 != 0) {
                        tickHeight = mGardationHeight;
                    }

                    if (i % 500 == 0 && i % 1000 != 0) {
                        tickHeight = mLargeGardationHeight;
                    }
                    j = i % 1000;
                    if (j == 0) {
                        tickHeight = mSmallGardationHeight;
                    }

                    startY = (rulerHeight - tickHeight - mRulerPadding);
                    endY = (tickHeight + startY);

                    canvas.drawLine(startX, startY, startX, endY, mPaint);
                    canvas.drawLine(startXRight, startY, startXRight, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.drawText(mText, startX, baseY, mFontPaint);
                        canvas.drawText(mText, startXRight, baseY, mFontPaint);
                    }
                }
            }
        }

        /**
         * Draws the space marker centred on x = space at the ruler top and the indent marker
         * centred on x = indent above the padding. Both rectangles are stored for onTouchEvent hit
         * testing.
         */
        public final void drawSpaceAndIndent(Canvas canvas, int space, int indent) {
            int y = getTop();
            int bottom = getBottom() - mRulerPadding;

            Bitmap spaceBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_space);
            int spaceBitmapWidth = spaceBitmap.getWidth();
            int spaceBitmapHeight = spaceBitmap.getHeight();
            // Centres the bitmap: a 20 px wide marker at space = 100 starts at x = 90.
            int spaceX = space - (spaceBitmapWidth / 2);
            canvas.drawBitmap(spaceBitmap, spaceX, y, null);
            mSpaceSparseArray.put(0, new Rect(spaceX, y, spaceX + spaceBitmapWidth, y + spaceBitmapHeight));

            Bitmap indentBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.rallario.sdk.hshowlib.R.drawable.libshow_horizontal_ruler_indent);
            int indentBitmapWidth = indentBitmap.getWidth();
            int indentBitmapHeight = indentBitmap.getHeight();
            int indentX = indent - (indentBitmapWidth / 2);
            // Places the indent bitmap so its middle sits one padding above the adjusted bottom.
            y = bottom - (indentBitmapHeight / 2 + mRulerPadding);
            canvas.drawBitmap(indentBitmap, indentX, y, null);
            mIndentSparseArray.put(0, new Rect(indentX, y, indentX + indentBitmapWidth, y + indentBitmapHeight));
        }

        /**
         * Rebuilds the tab hit maps from native arrays on each tab-mode draw. Plain tabs come in
         * pairs, user tabs in triples, and indent as [space, indent].
         */
        public final void drawTabs(Canvas canvas) {
            int[] rulerTab;
            int[] rulerUserTab;
            //Tab
            synchronized (HslApp.mLock) {
                rulerTab = nativeGetTabs(mAdaptor, RULER_HORIZONTAL);
            }
            int y = getBottom() - mRulerPadding;

            // The maps are cleared only when new data arrives, so an empty array leaves the
            // previous rectangles in place for hit testing.
            if (rulerTab.length != 0) {
                mTabViewSparseArray.clear();
                int index = 0;
                while (index < rulerTab.length) {

                    // The horizontal ruler reads the first value of each pair; the vertical ruler
                    // reads the second.
                    int x = rulerTab[index];
                    // Type 1 is none of the user tab types, so getOrigins centres the tab on x.
                    TabView horizontalTabView = new TabView(mContext, 1);
                    horizontalTabView.setDrawableId(DRAWABLEID_HORIZONTAL_TAB_TYPE_5);
                    int[] origins = horizontalTabView.getOrigins(x, y);

                    horizontalTabView.setIndex(index);
                    Bitmap tabBitmap = BitmapFactory.decodeResource(mContext.getResources(), DRAWABLEID_HORIZONTAL_TAB_TYPE_5);
                    // The bitmap's bottom edge sits at origins[1], just above the padding strip.
                    canvas.drawBitmap(tabBitmap, (float) origins[0], origins[1] - tabBitmap.getHeight(), null);
                    horizontalTabView.setBounds(new Rect(origins[0], origins[1] - tabBitmap.getHeight(), origins[0] + tabBitmap.getWidth(), origins[1]));
                    // Keyed by array position; onTouchEvent looks these up at keys i * 2.
                    mTabViewSparseArray.append(index, horizontalTabView);
                    index += 2;
                }
            }

            //User Tab
            synchronized (HslApp.mLock) {
                rulerUserTab = nativeGetUserTabs(mAdaptor, RULER_HORIZONTAL);
            }

            if (rulerUserTab.length != 0) {
                mUserTabViewSparseArray.clear();

                int index = 0;
                while (index < rulerUserTab.length) {

                    // Each triple starts with the type; horizontal uses the second value as x,
                    // vertical the third as y.
                    int type = rulerUserTab[index];
                    int drawableId;
                    int tabType;

                    if (type == 2) {
                        drawableId = DRAWABLEID_HORIZONTAL_USERTABTYPE_LEFT;
                        tabType = 2;
                    } else if (type == 3) {
                        drawableId = DRAWABLEID_HORIZONTAL_USERTABTYPE_CENTER;
                        tabType = 3;
                    } else if (type == 4) {
                        drawableId = DRAWABLEID_HORIZONTAL_USERTABTYPE_RIGHT;
                        tabType = 4;
                    } else if (type == 5) {
                        drawableId = DRAWABLEID_HORIZONTAL_USERTABTYPE_DECIMAL_POINT;
                        tabType = 5;
                    } else {
                        // An unknown type ends the loop, so later user tabs are neither drawn nor
                        // hit-testable.
                        break;
                    }

                    int x = rulerUserTab[index + 1];
                    TabView rulerTabView = new TabView(mContext, tabType);
                    rulerTabView.setDrawableId(drawableId);
                    // The array position becomes the tab index that handleTabTouch sends to native
                    // code on ACTION_DOWN.
                    rulerTabView.setIndex(index);
                    int[] origins = rulerTabView.getOrigins(x, y);
                    Bitmap hBitmap = BitmapFactory.decodeResource(mContext.getResources(), drawableId);
                    canvas.drawBitmap(hBitmap, (float) origins[0], origins[1] - hBitmap.getHeight(), null);
                    rulerTabView.setBounds(new Rect(origins[0], origins[1] - hBitmap.getHeight(), origins[0] + hBitmap.getWidth(), origins[1]));
                    mUserTabViewSparseArray.append(index, rulerTabView);
                    index += 3;
                }
            }

            //Indent
            int[] spaceAndIndent;
            synchronized (HslApp.mLock) {
                spaceAndIndent = nativeGetIndentPos(mAdaptor, RULER_HORIZONTAL);
            }

            // Draws the markers only when native code returns positions; otherwise their last
            // rectangles remain.
            if (spaceAndIndent.length != 0) {
                drawSpaceAndIndent(canvas, spaceAndIndent[0], spaceAndIndent[1]);
            }
        }

        /**
         * Forwards touches that hit no marker or tab. Only down and up kinds reach native code, as
         * the vertical ruler when text runs vertically; moves and other actions are dropped.
         */
        public final void dispatchTouch(int action, float x, float y) {
            float onTouchX = x;
            float onTouchY = y;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    synchronized (HslApp.mLock) {
                        if (mIsTextVertical) {
                            nativeOnTouchDown(mAdaptor, RULER_VERTICAL, onTouchX, onTouchY);
                            return;
                        }
                        nativeOnTouchDown(mAdaptor, RULER_HORIZONTAL, onTouchX, onTouchY);

                        return;
                    }
                }
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP: {
                    synchronized (HslApp.mLock) {
                        if (mIsTextVertical) {
                            nativeOnTouchUp(mAdaptor, RULER_VERTICAL, onTouchX, onTouchY);
                            return;
                        }
                        nativeOnTouchUp(mAdaptor, RULER_HORIZONTAL, onTouchX, onTouchY);
                        return;
                    }
                }
            }

        }

        /**
         * Drags the space marker (touchTarget 0, top tab at fixed y 4) or indent marker
         * (touchTarget 1, bottom tab at fixed y 15) along x.
         */
        public final void handleTab(int action, int[] origins, float x, int referenceX) {
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    if (touchTarget == RULER_HORIZONTAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabDown(mAdaptor, x, 4.0F, RULER_HORIZONTAL, RULER_TOP_TAB, 0);
                        }
                    }

                    if (touchTarget == RULER_VERTICAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabDown(mAdaptor, x, 15.0F, RULER_HORIZONTAL, RULER_BOTTOM_TAB, 0);
                        }
                    }
                    return;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (touchTarget == RULER_HORIZONTAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabMove(mAdaptor, x, 4.0F, RULER_HORIZONTAL, RULER_TOP_TAB, 0);
                        }
                    }
                    if (touchTarget == 1) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabMove(mAdaptor, x, 15.0F, RULER_HORIZONTAL, RULER_BOTTOM_TAB, 0);
                        }
                    }

                    // Places the guideline at the clamped screen x, starting just below the ruler:
                    // its screen y plus its height plus the padding.
                    mGuideline.show(referenceX, mHorizontalRuler.getHeight() + origins[1] + mRulerPadding);
                    return;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (touchTarget == RULER_HORIZONTAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, x, 4.0F, RULER_HORIZONTAL, RULER_TOP_TAB, 0);
                        }
                    }

                    if (touchTarget == 1) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, x, 15.0F, RULER_HORIZONTAL, RULER_BOTTOM_TAB, 0);
                        }
                    }
                    // Ending the drag hides the guideline and frees touchTarget, so the next
                    // ACTION_DOWN hit-tests again.
                    mGuideline.hide();
                    touchTarget = -1;
                    return;
                }
            }
        }

        /**
         * Drags a plain or user tab on the axis that matches the text direction. Only ACTION_DOWN
         * passes tabIndex; move and up pass 0.
         */
        public final void handleTabTouch(int[] origins, int x, int y, int action, float touchX, float touchY, int tabIndex, int tabType) {
            // Offset across the ruler: 22 while a point tab is held, 15 for a user tab
            int tabOffset = 22;
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // touchTarget 3 (user tab) switches the offset to 15; a plain tab keeps 22.
                    if (touchTarget != 2) {
                        tabOffset = 15;
                    }
                    if (mIsTextVertical) {
                        synchronized (HslApp.mLock) {
                            // For vertical text the fixed offset goes in as x and the touch y
                            // moves the tab.
                            nativeOnTabDown(mAdaptor, tabOffset, touchY, RULER_VERTICAL, tabType, tabIndex);
                        }
                        return;
                    }

                    synchronized (HslApp.mLock) {
                        nativeOnTabDown(mAdaptor, touchX, tabOffset, RULER_HORIZONTAL, tabType, tabIndex);
                    }
                    return;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mIsTextVertical) {
                        synchronized (HslApp.mLock) {
                            // Moves always use offset 15, whatever the tab kind.
                            nativeOnTabMove(mAdaptor, 15.0F, touchY, RULER_VERTICAL, tabType, 0);
                        }
                        // A vertical-text guideline starts to the right of the ruler at the
                        // clamped screen y.
                        mGuideline.show(origins[0] + getWidth() + mRulerPadding, y);
                        return;
                    }

                    synchronized (HslApp.mLock) {
                        nativeOnTabMove(mAdaptor, touchX, 15.0F, RULER_HORIZONTAL, tabType, 0);
                    }
                    mGuideline.show(x, origins[1] + getHeight() + mRulerPadding);
                    return;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (touchTarget != 2) {
                        tabOffset = 15;
                    }
                    if (mIsTextVertical) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, tabOffset, touchY, RULER_VERTICAL, tabType, 0);
                        }
                    } else {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, touchX, tabOffset, RULER_HORIZONTAL, tabType, 0);
                        }
                    }

                    // Resets the target like handleTab, so both handlers end every drag the same
                    // way.
                    mGuideline.hide();
                    touchTarget = -1;
                    return;
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Skips drawing until setScale has replaced the -1 sentinel and the slide has a width.
            if (mScale == -1F || mSlideWidth == 0) {
                return;
            }

            float standardHeight = getHeight();
            // Integer division happens before the float conversion: a width of 1001 gives 500.
            float halfSlideWidth = mSlideWidth / 2;
            // Baseline that centres the label text vertically within the area above the padding.
            float textY = standardHeight / 2 + mFontHeight / 2 - mRulerPadding;

            // Outside tab mode the scale is centred on the slide and no tabs are drawn.
            if (!mIsTabRulerMode) {
                if (mEnableMatrixValue) {
                    // Maps the slide's unscaled x span through the pinch matrix, so the scale
                    // follows the gesture before the new scale is committed.
                    mNewHorizontalViewPort.set(mSlideOffset.x, 0, mSlideOffset.x + mSlideWidth, 0);
                    mMatrixX.mapRect(mNewHorizontalViewPort);
                    mSlideHorizontalCenter = mNewHorizontalViewPort.left + (mNewHorizontalViewPort.width() / 2) + mScrollPosX;
                    halfSlideWidth = mNewHorizontalViewPort.width() / 2;
                }

                drawScale(canvas, standardHeight, halfSlideWidth, textY);
                return;
            }

            float halfLength;
            if (mEnableMatrixValue) {
                mNewHorizontalViewPort.set(mSlideOffset.x, 0, mSlideOffset.x + mSlideWidth, 0);
                mMatrixX.mapRect(mNewHorizontalViewPort);
                mSlideHorizontalCenter = mNewHorizontalViewPort.left + (mNewHorizontalViewPort.width() / 2) + mScrollPosX;
                halfLength = mNewHorizontalViewPort.width() / 2;
            } else {
                // In tab mode without a pinch, zero sits at the text object's left edge. The
                // object span is filled with mTabPnt, and the scale reaches past the visible
                // width.
                mSlideHorizontalCenter = mHorizontalTextObjectArea.left;
                canvas.drawRect(mHorizontalTextObjectArea.left, 0, mHorizontalTextObjectArea.right, getBottom(), mTabPnt);
                halfLength = getScrollX() + getWidth();
            }

            drawScale(canvas, standardHeight, halfLength, textY);
            // Tabs appear only when not pinching and only on the ruler matching horizontal text.
            if (!mIsScaling && !mIsTextVertical) {
                drawTabs(canvas);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false outside tab mode leaves the events unhandled by this view.
            if (!mIsTabRulerMode) {
                return false;
            }

            int[] location = new int[2];
            // Screen position of the ruler; its x offsets the clamp range and its y places the
            // guideline.
            getLocationOnScreen(location);

            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            // Keeps the raw screen x inside the text object's on-screen span (see clampValue).
            int screenX = clampValue(rawX, location[0]);
            int screenY = clampValue(rawY, location[1]);
            int actionMasked = event.getActionMasked();
            int actionIndex = getActionIndex(event);
            float tabX = event.getX(actionIndex);
            float tabY = event.getY(actionIndex);

            int tabType = -1;
            int tabIndex = -1;
            int[] rulerUserTab;
            int[] ruler;
            // Targets are chosen only on the first down of a new gesture. Later events reuse
            // touchTarget, but tabIndex and tabType stay -1 for them.
            if (actionMasked == MotionEvent.ACTION_DOWN && touchTarget == -1) {
                Rect spaceDest = mSpaceSparseArray.get(RULER_HORIZONTAL);
                // Checked in order: space, indent, plain tabs, then user tabs. A later hit
                // overwrites touchTarget, so a user tab wins where rectangles overlap.
                if (spaceDest != null && spaceDest.contains((int) tabX, (int) tabY)) {
                    touchTarget = RULER_HORIZONTAL;
                } else {
                    Rect indentDest = mIndentSparseArray.get(RULER_HORIZONTAL);
                    if (indentDest != null && indentDest.contains((int) tabX, (int) tabY)) {
                        touchTarget = 1;
                    }
                }

                //Tab
                synchronized (HslApp.mLock) {
                    ruler = nativeGetTabs(mAdaptor, RULER_HORIZONTAL);
                }

                if (ruler.length != 0) {
                    // Looks up keys 0, 2, 4, … in the same stride drawTabs used to store them.
                    for (int i = 0; i < mTabViewSparseArray.size(); i++) {
                        TabView rulerTabView = mTabViewSparseArray.get(i * 2);
                        if (rulerTabView != null) {
                            Rect bounds = rulerTabView.getBounds();
                            if (bounds.contains((int) tabX, (int) tabY)) {
                                tabIndex = rulerTabView.getIndex();
                                tabType = rulerTabView.getType();
                                touchTarget = 2;
                            }
                        }
                    }
                }

                //Tab User
                synchronized (HslApp.mLock) {
                    rulerUserTab = nativeGetUserTabs(mAdaptor, RULER_HORIZONTAL);
                }

                if (rulerUserTab.length != 0) {
                    // User tab views sit at keys 0, 3, 6, … as stored by drawTabs.
                    for (int i = 0; i < mUserTabViewSparseArray.size(); i++) {
                        TabView userTabView = mUserTabViewSparseArray.get(i * 3);
                        if (userTabView != null) {
                            Rect bounds = userTabView.getBounds();

                            if (bounds.contains((int) tabX, (int) tabY)) {
                                TabView tabView = mUserTabViewSparseArray.get(i * 3);
                                if (tabView != null) {
                                    tabIndex = tabView.getIndex();
                                    tabType = tabView.getType();
                                    touchTarget = 3;
                                }
                            }
                        }
                    }
                }
            }

            // touchTarget stays set through moves. The handlers reset it to -1 only on ACTION_UP or
            // ACTION_CANCEL.
            switch (touchTarget) {
                case -1:
                    dispatchTouch(actionMasked, tabX, tabY);
                    break;

                case RULER_HORIZONTAL:
                case 1:
                    // Marker drags get the touch x in view coordinates for native code and the
                    // clamped screen x for the guideline.
                    handleTab(actionMasked, location, tabX, screenX);
                    break;

                case 2:
                case 3:
                    handleTabTouch(location, screenX, screenY, actionMasked, tabX, tabY, tabIndex, tabType);
                    break;
            }

            return true;
        }
    }

    /**
     * Vertical ruler view: same roles as HorizontalRuler with the axes swapped. It draws tabs only
     * for vertical text.
     */
    public class VerticalRuler extends View {
        public int touchTarget = -1;

        public VerticalRuler(Context context) {
            this(context, null);
        }

        public VerticalRuler(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.scrollViewStyle);
        }

        public VerticalRuler(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // Takes the left-to-right gradient built in init().
            setBackgroundDrawable(mHorizontalGradientDrawable);
        }

        /**
         * Like the horizontal drawScale, but ticks grow leftward from a padding strip on the right
         * edge and labels are drawn rotated.
         */
        public final void drawScale(Canvas canvas, float rulerWidth, float halfLength, float baseX) {
            float min, startY, endY, tickWidth, startX, endX;
            int j;
            // Adds the vertical scroll so the padding strip covers the scrolled-in content.
            float rulerBottom = (float) (getBottom() + mScrollPosY);
            canvas.drawRect((float) (getWidth() - mRulerPadding), 0F, (float) getRight(), rulerBottom, mPaddingPnt);
            int i = 0;
            // Graduations are spaced in tenths of a millimetre, mirrored around the slide center
            while (true) {
                // Same spacing as the horizontal ruler; the loop ends once a step lies more than
                // halfLength from the centre.
                min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, i, mDisplayMetrics) / 10.0F * (mScale / 100.0F);
                if (min > halfLength) {
                    return;
                }
                startY = mSlideVerticalCenter + min;
                endY = mSlideVerticalCenter - min;
                tickWidth = 0F;

                if (mScale >= 265F) {
                    if ((i % 10 == 0) && (i % 50 != 0)) {
                        tickWidth = mGardationHeight;
                    }

                    j = i % 100;

                    if (j == 0) {
                        tickWidth = mSmallGardationHeight;
                    }

                    if (i % 50 == 0 && j != 0) {
                        tickWidth = mSmallGardationHeight;
                    }

                    // Ticks start tickWidth left of the padding strip and end at its edge.
                    startX = (rulerWidth - tickWidth - mRulerPadding);
                    endX = (startX + tickWidth);

                    canvas.drawLine(startX, startY, endX, startY, mPaint);
                    canvas.drawLine(startX, endY, endX, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.save();
                        // Each label is drawn inside its own save/restore pair, so the rotation
                        // about its anchor does not carry over to the next draw.
                        canvas.rotate(mTextDegrees, baseX, startY);
                        canvas.drawText(mText, baseX, startY, mFontPaint);
                        canvas.restore();
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, endY);
                        canvas.drawText(mText, baseX, endY, mFontPaint);
                        canvas.restore();
                    }

                    if (i % 50 == 0 && j != 0) {
                        mText = String.format("%.1f", i / 100F);
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, startY);
                        canvas.drawText(mText, baseX, startY, mFontPaint);
                        canvas.restore();
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, endY);
                        canvas.drawText(mText, baseX, endY, mFontPaint);
                        canvas.restore();
                    }
                } else if (mScale < 265F && mScale > 78F) {
                    if (i % 25 == 0 && i % 100 != 0) {
                        tickWidth = mGardationHeight;
                    }

                    if (i % 50 == 0 && i % 100 != 0) {
                        tickWidth = mLargeGardationHeight;
                    }

                    j = i % 100;

                    if (j == 0) {
                        tickWidth = mSmallGardationHeight;
                    }

                    startX = (rulerWidth - tickWidth - mRulerPadding);
                    endX = (startX + tickWidth);

                    canvas.drawLine(startX, startY, endX, startY, mPaint);
                    canvas.drawLine(startX, endY, endX, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, startY);
                        canvas.drawText(mText, baseX, startY, mFontPaint);
                        canvas.restore();
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, endY);
                        canvas.drawText(mText, baseX, endY, mFontPaint);
                        canvas.restore();
                    }
                } else if (mScale <= 78F && mScale >= 40F) {
                    if (i % 50 == 0 && i % 100 != 0) {
                        tickWidth = mGardationHeight;
                    }
                    if (i % 100 == 0 && i % 200 != 0) {
                        tickWidth = mLargeGardationHeight;
                    }
                    j = i % 200;
                    if (j == 0) {
                        tickWidth = mSmallGardationHeight;
                    }

                    startX = (rulerWidth - tickWidth - mRulerPadding);
                    endX = (startX + tickWidth);

                    canvas.drawLine(startX, startY, endX, startY, mPaint);
                    canvas.drawLine(startX, endY, endX, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, startY);
                        canvas.drawText(mText, baseX, startY, mFontPaint);
                        canvas.restore();
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, endY);
                        canvas.drawText(mText, baseX, endY, mFontPaint);
                        canvas.restore();
                    }
                } else if (mScale < 40F && mScale > 10F) {
                    if (i % 125 == 0 && i % 250 != 0) {
                        tickWidth = mGardationHeight;
                    }

                    if (i % 250 == 0 && i % 500 != 0) {
                        tickWidth = mLargeGardationHeight;
                    }

                    j = i % 500;
                    if (j == 0) {
                        tickWidth = mSmallGardationHeight;
                    }

                    startX = (rulerWidth - tickWidth - mRulerPadding);
                    endX = (startX + tickWidth);

                    canvas.drawLine(startX, startY, endX, startY, mPaint);
                    canvas.drawLine(startX, endY, endX, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, startY);
                        canvas.drawText(mText, baseX, startY, mFontPaint);
                        canvas.restore();
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, endY);
                        canvas.drawText(mText, baseX, endY, mFontPaint);
                        canvas.restore();
                    }
                } else if (mScale <= 10F) {
                    if (i % 250 == 0 && i % 1000 != 0) {
                        tickWidth = mGardationHeight;
                    }

                    if (i % 500 == 0 && i % 1000 != 0) {
                        tickWidth = mLargeGardationHeight;
                    }
                    j = i % 1000;
                    if (j == 0) {
                        tickWidth = mSmallGardationHeight;
                    }

                    startX = (rulerWidth - tickWidth - mRulerPadding);
                    endX = (startX + tickWidth);

                    canvas.drawLine(startX, startY, endX, startY, mPaint);
                    canvas.drawLine(startX, endY, endX, endY, mPaint);

                    if (j == 0) {
                        mText = "" + i / 100;
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, startY);
                        canvas.drawText(mText, baseX, startY, mFontPaint);
                        canvas.restore();
                        canvas.save();
                        canvas.rotate(mTextDegrees, baseX, endY);
                        canvas.drawText(mText, baseX, endY, mFontPaint);
                        canvas.restore();
                    }
                }
                i++;
            }
        }

        /**
         * Draws the space marker at the ruler's left and the indent marker against the padding,
         * each centred on its y. The rectangles go into the same key 0 slots the horizontal ruler
         * uses.
         */
        public final void drawSpaceAndIndent(Canvas canvas, int space, int indent) {
            int x = getLeft();
            int width = getRight() - mRulerPadding;

            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_space);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            int spaceY = space - (bitmapHeight / 2);
            canvas.drawBitmap(bitmap, x, spaceY, null);
            mSpaceSparseArray.put(RULER_HORIZONTAL, new Rect(x, spaceY, x + bitmapWidth, spaceY + bitmapHeight));

            Bitmap indentBitmap = BitmapFactory.decodeResource(mContext.getResources(), com.rallario.sdk.hshowlib.R.drawable.libshow_vertical_ruler_indent);
            int indentBitmapWidth = indentBitmap.getWidth();
            int indentBitmapHeight = indentBitmap.getHeight();

            x = width;
            // Example: with the right edge at 60, padding 6 and a 20 px bitmap, width = 54 and x =
            // 54 - (10 + 6) = 38.
            x -= indentBitmapWidth / 2 + mRulerPadding;
            int indentY = indent - (indentBitmapHeight / 2);
            canvas.drawBitmap(indentBitmap, x, indentY, null);
            mIndentSparseArray.put(RULER_HORIZONTAL, new Rect(x, indentY, indentBitmapWidth + x, indentBitmapHeight + indentY));

        }

        /**
         * Vertical counterpart of drawTabs. It reads the second value of each plain tab pair and
         * the third of each user tab triple as y, and places bitmaps left of x.
         */
        public final void drawTabs(Canvas canvas) {
            int [] rulerTab;
            int [] rulerUserTab;

            synchronized (HslApp.mLock) {
                rulerTab = nativeGetTabs(mAdaptor, RULER_VERTICAL);
            }

            int x = getRight() - mRulerPadding;

            if (rulerTab.length != 0) {
                mTabViewSparseArray.clear();
                int i = 0;

                while (i < rulerTab.length) {
                    int y = rulerTab[i + 1];

                    // Passes RULER_VERTICAL (1) as the type, so getOrigins centres the tab like
                    // the horizontal plain tabs.
                    TabView tabView = new TabView(mContext, RULER_VERTICAL);
                    tabView.setDrawableId(DRAWABLEID_VERTICAL_TAB_TYPE_5);

                    int[] origins = tabView.getOrigins(x, y);
                    tabView.setIndex(i);

                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), DRAWABLEID_VERTICAL_TAB_TYPE_5);
                    // The bitmap's right edge sits at origins[0], against the padding strip.
                    canvas.drawBitmap(bmp, (float) (origins[0] - bmp.getWidth()), (float) origins[1], null);
                    tabView.setBounds(new Rect(origins[0] - bmp.getWidth(), origins[1], origins[0], origins[1] + bmp.getHeight()));
                    mTabViewSparseArray.append(i, tabView);
                    i += 2;
                }
            }


            synchronized (HslApp.mLock) {
                rulerUserTab = nativeGetUserTabs(mAdaptor, RULER_VERTICAL);
            }
            if (rulerUserTab.length != 0) {
                mUserTabViewSparseArray.clear();

                int i = 0;
                while (i < rulerUserTab.length) {
                    int type = rulerUserTab[i];
                    int tabType;
                    int drawableId;

                    if (type == 2) {
                        tabType = 2;
                        drawableId = DRAWABLEID_VERTICAL_USERTABTYPE_LEFT;
                    } else if (type == 3) {
                        tabType = 3;
                        drawableId = DRAWABLEID_VERTICAL_USERTABTYPE_CENTER;
                    } else if (type == 4) {
                        tabType = 4;
                        drawableId = DRAWABLEID_VERTICAL_USERTABTYPE_RIGHT;
                    } else if (type == 5) {
                        drawableId = DRAWABLEID_VERTICAL_USERTABTYPE_DECIMAL_POINT;
                        tabType = 5;
                    } else {
                        break;
                    }

                    int y = rulerUserTab[i + 2];
                    TabView userTabView = new TabView(mContext, tabType);
                    userTabView.setDrawableId(drawableId);
                    userTabView.setIndex(i);

                    int[] origins = userTabView.getOrigins(x, y);
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), drawableId);
                    canvas.drawBitmap(bitmap, (float) (origins[0] - bitmap.getWidth()), (float) origins[1], null);
                    userTabView.setBounds(new Rect(origins[0] - bitmap.getWidth(), origins[1], origins[0], origins[1] + bitmap.getHeight()));
                    mUserTabViewSparseArray.append(i, userTabView);
                    i += 3;
                }
            }

            //Indent
            int[] spaceAndIndent;
            synchronized (HslApp.mLock) {
                spaceAndIndent = nativeGetIndentPos(mAdaptor, RULER_VERTICAL);
            }

            if (spaceAndIndent.length != 0) {
                drawSpaceAndIndent(canvas, spaceAndIndent[0], spaceAndIndent[1]);
            }
        }

        /**
         * Same forwarding as the horizontal dispatchTouch, but always as the vertical ruler.
         */
        public final void dispatchTouch(int action, float x, float y) {
            float onTouchX = x;
            float onTouchY = y;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN: {
                    synchronized (HslApp.mLock) {
                        nativeOnTouchDown(mAdaptor, RULER_VERTICAL, onTouchX, onTouchY);
                        return;
                    }
                }
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_UP: {
                    synchronized (HslApp.mLock) {
                        nativeOnTouchUp(mAdaptor, RULER_VERTICAL, onTouchX, onTouchY);
                        return;
                    }

                }
            }

        }

        /**
         * Vertical marker drag: x stays fixed (4 for space, 15 for indent) and the touch y moves
         * the marker.
         */
        public final void handleTab(int action, int[] origins, float y, int referenceY) {
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    if (touchTarget == RULER_HORIZONTAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabDown(mAdaptor, 4.0F, y, RULER_VERTICAL, RULER_TOP_TAB, 0);
                        }
                    }

                    if (touchTarget == RULER_VERTICAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabDown(mAdaptor, 15.0F, y, RULER_VERTICAL, RULER_BOTTOM_TAB, 0);
                        }
                    }
                    return;
                }
                case MotionEvent.ACTION_MOVE: {

                    if (touchTarget == RULER_HORIZONTAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabMove(mAdaptor, 4.0F, y, RULER_VERTICAL, RULER_TOP_TAB, 0);
                        }
                    }

                    if (touchTarget == 1) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabMove(mAdaptor, 15.0F, y, RULER_VERTICAL, RULER_BOTTOM_TAB, 0);
                        }
                    }
                    // The guideline starts just right of the ruler at the clamped screen y.
                    mGuideline.show(mVerticalRuler.getWidth() + origins[0] + mRulerPadding, referenceY);
                    return;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (touchTarget == RULER_HORIZONTAL) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, 4.0F, y, RULER_VERTICAL, RULER_TOP_TAB, 0);
                        }
                    }
                    if (touchTarget == 1) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, 15.0F, y, RULER_VERTICAL, RULER_BOTTOM_TAB, 0);
                        }
                    }

                    mGuideline.hide();
                    touchTarget = -1;
                    return;
                }
            }
        }

        /**
         * Identical to the horizontal handleTabTouch; it also branches on text direction rather
         * than on which ruler received the touch.
         */
        public final void handleTabTouch(int[] origins, int x, int y, int action, float touchX, float touchY, int tabIndex, int tabType) {
            // Offset across the ruler: 22 while a point tab is held, 15 for a user tab
            int tabOffset = 22;
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    if (touchTarget != 2) {
                        tabOffset = 15;
                    }
                    if (mIsTextVertical) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabDown(mAdaptor, tabOffset, touchY, RULER_VERTICAL, tabType, tabIndex);
                        }
                        return;
                    }
                    synchronized (HslApp.mLock) {
                        nativeOnTabDown(mAdaptor, touchX, tabOffset, RULER_HORIZONTAL, tabType, tabIndex);
                    }
                    return;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mIsTextVertical) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabMove(mAdaptor, 15.0F, touchY, RULER_VERTICAL, tabType, 0);
                        }

                        mGuideline.show(origins[0] + getWidth() + mRulerPadding, y);
                        return;
                    }

                    synchronized (HslApp.mLock) {
                        nativeOnTabMove(mAdaptor, touchX, 15.0F, RULER_HORIZONTAL, tabType, 0);
                    }
                    mGuideline.show(x, origins[1] + getHeight() + mRulerPadding);
                    return;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    if (touchTarget != 2) {
                        tabOffset = 15;
                    }
                    if (mIsTextVertical) {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, tabOffset, touchY, RULER_VERTICAL, tabType, 0);
                        }
                    } else {
                        synchronized (HslApp.mLock) {
                            nativeOnTabUp(mAdaptor, touchX, tabOffset, RULER_HORIZONTAL, tabType, 0);
                        }
                    }
                    mGuideline.hide();
                    touchTarget = -1;
                    return;
                }
            }
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Draws nothing until a scale is set and the slide has a height.
            if (mScale == -1.0F || mSlideHeight == 0) {
                return;
            }

            float verticalWidth = getWidth();
            float halfLength = (float) (mSlideHeight / 2);
            // Anchor x for the rotated labels, offset so the text is centred across the ruler.
            float baseX = ((verticalWidth / 2.0F) + (mFontHeight / 2.0F)) - mRulerPadding;

            if (!mIsTabRulerMode) {
                if (mEnableMatrixValue) {
                    mNewVerticalViewPort.set(0, mSlideOffset.y, 0, mSlideOffset.y + mSlideHeight);
                    mMatrixY.mapRect(mNewVerticalViewPort);
                    mSlideVerticalCenter = mNewVerticalViewPort.top + mNewVerticalViewPort.height() / 2.0f + mScrollPosY;
                    halfLength = mNewVerticalViewPort.height() / 2.0f;
                }

                drawScale(canvas, verticalWidth, halfLength, baseX);
                return;
            }

            if (mEnableMatrixValue) {
                mNewVerticalViewPort.set(0, mSlideOffset.y, 0, mSlideOffset.y + mSlideHeight);
                mMatrixY.mapRect(mNewVerticalViewPort);
                mSlideVerticalCenter = mNewVerticalViewPort.top + mNewVerticalViewPort.height() / 2f + mScrollPosY;
                halfLength = mNewVerticalViewPort.height() / 2f;
            } else {
                // In tab mode without a pinch, zero sits at the text object's top, and the object
                // span is highlighted.
                mSlideVerticalCenter = mVerticalTextObjectArea.top;
                canvas.drawRect(0, mVerticalTextObjectArea.top, getRight(), mVerticalTextObjectArea.bottom, mTabPnt);
                halfLength = getScrollY() + getHeight();
            }

            this.drawScale(canvas, verticalWidth, halfLength, baseX);

            // Unlike the horizontal ruler, tabs are drawn here only for vertical text.
            if (!mIsScaling && mIsTextVertical) {
                this.drawTabs(canvas);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!mIsTabRulerMode) {
                return false;
            }

            int[] location = new int[2];
            getLocationOnScreen(location);

            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            int clampedX = clampValue(rawX, location[0]);
            int clampedY = clampValue(rawY, location[1]);

            int actionMasked = event.getActionMasked();
            int actionIndex = getActionIndex(event);
            float touchX = event.getX(actionIndex);
            float touchY = event.getY(actionIndex);

            int tabIndex = -1;
            int tabType = -1;
            // Hit testing mirrors the horizontal ruler and uses the same shared maps, so only the
            // rectangles last drawn are found.
            if (actionMasked == MotionEvent.ACTION_DOWN && touchTarget == -1) {
                Rect spaceDest = mSpaceSparseArray.get(RULER_HORIZONTAL);

                if (spaceDest != null && spaceDest.contains((int) touchX, (int) touchY)) {
                    touchTarget = RULER_HORIZONTAL;
                } else {
                    Rect indentDest = mIndentSparseArray.get(RULER_HORIZONTAL);

                    if (indentDest != null && indentDest.contains((int) touchX, (int) touchY)) {
                        touchTarget = 1;
                    }
                }

                //Tab
                int[] ruler;
                synchronized (HslApp.mLock) {
                    ruler = nativeGetTabs(mAdaptor, RULER_VERTICAL);
                }

                if (ruler.length != 0) {
                    for (int j = 0; j < mTabViewSparseArray.size(); j++) {
                        TabView rulerTabView = mTabViewSparseArray.get(j * 2);

                        if (rulerTabView != null) {
                            Rect bounds = rulerTabView.getBounds();
                            if (bounds.contains((int) touchX, (int) touchY)) {
                                tabIndex = rulerTabView.getIndex();
                                tabType = rulerTabView.getType();
                                touchTarget = 2;
                            }
                        }
                    }
                }

                //Tab User
                synchronized (HslApp.mLock) {
                    ruler = nativeGetUserTabs(mAdaptor, RULER_VERTICAL);
                }

                if (ruler.length != 0) {
                    for (int j = 0; j < mUserTabViewSparseArray.size(); j++) {
                        TabView userTabView = mUserTabViewSparseArray.get(j * 3);
                        if (userTabView != null) {
                            Rect bounds = userTabView.getBounds();
                            if (bounds.contains((int) touchX, (int) touchY)) {
                                TabView tmpTabView = mUserTabViewSparseArray.get(j * 3);
                                if (tmpTabView != null) {
                                    tabIndex = tmpTabView.getIndex();
                                    tabType = tmpTabView.getType();
                                    touchTarget = 3;
                                }
                            }
                        }
                    }

                }
            }

            switch (touchTarget) {
                case -1:
                    dispatchTouch(actionMasked, touchX, touchY);
                    break;
                case 0:
                case 1:
                    // Marker drags get the touch y and the clamped screen y.
                    handleTab(actionMasked, location, touchY, clampedY);
                    break;
                case 2:
                case 3:
                    handleTabTouch(location, clampedX, clampedY, actionMasked, touchX, touchY, tabIndex, tabType);
            }

            return true;
        }
    }

    /**
     * Corner view that shows the current user tab type and reports taps to native code as the
     * corner ruler.
     */
    public class CornerRuler extends View {
        public final int leftTabDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_corner_ruler_left_tab;
        public final int centerTabDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_corner_ruler_center_tab;
        public final int rightTabDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_corner_ruler_right_tab;
        public final int decimalPointTabDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_corner_ruler_decimal_point_tab;

        public CornerRuler(Context context) {
            this(context, (AttributeSet) null);
        }

        public CornerRuler(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.scrollViewStyle);
        }

        public CornerRuler(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // Starts with the left tab image even though mCurrentUserTabType starts at 0.
            setBackgroundResource(this.leftTabDrawable);
        }

        /**
         * Stores the type in the manager, then switches the background; an unknown type keeps the
         * old image.
         */
        public void setUserTabType(int type) {
            mCurrentUserTabType = type;

            if (HslRulerManager.this.mCurrentUserTabType == USERTABTYPE_LEFT) {
                setBackgroundResource(this.leftTabDrawable);
            } else if (HslRulerManager.this.mCurrentUserTabType == USERTABTYPE_CENTER) {
                setBackgroundResource(this.centerTabDrawable);
            } else if (HslRulerManager.this.mCurrentUserTabType == USERTABTYPE_RIGHT) {
                setBackgroundResource(this.rightTabDrawable);
            } else if (HslRulerManager.this.mCurrentUserTabType == USERTABTYPE_DECIMAL_POINT) {
                setBackgroundResource(this.decimalPointTabDrawable);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int i = HslRulerManager.this.getActionIndex(event);

            float fx = event.getX(i);
            float fy = event.getY(i);

            // Compares the unmasked action, so only a primary down or up reaches native code.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    synchronized (HslApp.mLock) {
                        nativeOnTouchDown(mAdaptor, RULER_CORNER, fx, fy);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    synchronized (HslApp.mLock) {
                        nativeOnTouchUp(mAdaptor, RULER_CORNER, fx, fy);
                    }
                    break;
                }
            }

            return true;
        }
    }

    /**
     * Shows a dashed guideline in its own window while a marker or tab is dragged. isShown keeps
     * add and remove calls paired.
     */
    public class GuidelineOverlay {
        public GuidelineView guideline;
        public WindowManager.LayoutParams layoutParams;
        public boolean isShown = false;

        public class GuidelineView extends View {
            public Paint paint;

            public GuidelineView(Context context) {
                this(context, null);
            }

            public GuidelineView(Context context, AttributeSet attrs) {
                this(context, attrs, android.R.attr.scrollViewStyle);
            }

            public GuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
                initPaint();
            }

            public final void initPaint() {
                // Sets the view's layer type before the dashed paint is built.
                setLayerType(1, null);

                this.paint = new Paint();
                this.paint.setColor(ContextCompat.getColor(getContext(), R.color.common_old_theme_gray1));
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setAntiAlias(true);
                // Dashes of 6 px drawn, 6 px gap.
                this.paint.setPathEffect(new DashPathEffect(new float[]{6.0F, 6.0F}, 0F));
                this.paint.setStrokeWidth(1.0F);
            }

            @Override
            public void onDraw(Canvas canvas) {
                float startY = 1.0F;
                int horizontalX = HslRulerManager.this.mEditorViewSize.x;
                canvas.drawLine(startY, startY, startY, HslRulerManager.this.mEditorViewSize.y, this.paint);
                canvas.drawLine(startY, startY, horizontalX, startY, this.paint);
            }
        }

        public GuidelineOverlay(Context context) {
            init(context);
        }

        public final WindowManager getWindowManager() {
            // Gets the window manager through the manager's context, not the view's.
            return (WindowManager) HslRulerManager.this.mContext.getSystemService("window");
        }

        public void hide() {
            // Removing only when shown avoids removing a view the window manager does not hold.
            if (this.isShown) {
                getWindowManager().removeView(this.guideline);
                this.isShown = false;
            }
        }

        public final void init(Context context) {
            this.layoutParams = new WindowManager.LayoutParams();
            // Fixed window flags, pixel format and gravity for the overlay.
            this.layoutParams.flags = 1944;
            this.layoutParams.format = -3;
            this.layoutParams.gravity = 51;
            this.guideline = new GuidelineView(context);
        }

        /**
         * The first call adds the window and later calls only move it, until hide removes it.
         */
        public void show(int xPos, int yPos) {
            this.layoutParams.x = xPos;
            this.layoutParams.y = yPos;

            // Vertical text gets a horizontal line as wide as the editor; otherwise a vertical
            // line as tall as it.
            if (mIsTextVertical) {
                this.layoutParams.width = HslRulerManager.this.mEditorViewSize.x;
                this.layoutParams.height = 2;
            } else {
                this.layoutParams.width = 2;
                this.layoutParams.height = HslRulerManager.this.mEditorViewSize.y;
            }

            WindowManager windowManager = getWindowManager();
            if (this.isShown) {
                windowManager.updateViewLayout(this.guideline, this.layoutParams);
                return;
            }
            this.isShown = true;
            windowManager.addView(this.guideline, this.layoutParams);
        }
    }

    /**
     * Runs on the Handler's looper; every message is reported as handled, but only
     * MESSAGE_INVALIDATE_TABS triggers a redraw.
     */
    public class MessageCallback implements Handler.Callback {
        public MessageCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MESSAGE_INVALIDATE_TABS) {
                HslRulerManager.this.addTabs();
            }
            return true;
        }
    }

    /**
     * Tab drawing and hit-testing record: its type, native array position and on-screen bounds
     * from the last draw.
     */
    public class TabView {
        public int tabWidth;
        public int tabHeight;
        public int drawableId;
        public int tabIndex = -1;
        public Rect bounds = new Rect();
        public int type;

        public TabView(Context context, int type) {
            this.type = type;
            initSize(context);
        }

        public Rect getBounds() {
            return this.bounds;
        }

        public int getIndex() {
            return this.tabIndex;
        }

        public int getType() {
            return this.type;
        }

        public final void initSize(Context context) {
            // Nominal tab size used only for origin shifts; the drawn bitmap's own size sets the
            // bounds.
            this.tabWidth = AndroidUtils.dipToPixelsTyped(context, 21);
            this.tabHeight = AndroidUtils.dipToPixelsTyped(context, 15);
        }

        public void setBounds(Rect bounds2) {
            this.bounds = bounds2;
        }

        public void setDrawableId(int id) {
            this.drawableId = id;
        }

        public void setIndex(int index) {
            this.tabIndex = index;
        }

        /**
         * Shifts the anchor so left tabs start at it, right tabs end at it and every other type is
         * centred. With tabWidth 42, a centre tab at x = 100 starts at 79.
         */
        public int[] getOrigins(int xPos, int yPos) {
            int xPosition = xPos;
            int yPosition = yPos;

            switch (type) {
                case USERTABTYPE_LEFT:
                    break;

                case USERTABTYPE_RIGHT:
                    // The axis follows the text direction, not the ruler that called this.
                    if (!mIsTextVertical) {
                        xPosition = xPos - tabWidth;
                    } else {
                        yPosition = yPos - tabHeight;
                    }
                    break;

                default:
                    if (!mIsTextVertical) {
                        xPosition = xPos - tabWidth / 2;
                    } else {
                        yPosition = yPos - tabHeight / 2;
                    }
            }

            return new int[] {xPosition, yPosition};
        }
    }

    /**
     * Redraws only the ruler that shows tabs for the current direction. Nothing happens while the
     * selection is locked, or when neither text editing nor ruler use is active.
     */
    private void addTabs() {
        if (mHslApp.getFrameListener().isSelectionLocked()) {
            return;
        }

        if (!mHslApp.isTextEditing() && !mHslApp.isUseRuler()) {
            return;
        }

        if (mIsTextVertical) {
            this.mVerticalRuler.invalidate();
        } else {
            this.mHorizontalRuler.invalidate();
        }
    }

    /**
     * Debounces redraws: each call drops any pending message, so a burst of calls gives one redraw
     * 400 ms after the last.
     */
    private void addTabsDelayed(long delay) {
        this.mHandler.removeMessages(MESSAGE_INVALIDATE_TABS);
        this.mHandler.sendEmptyMessageDelayed(MESSAGE_INVALIDATE_TABS, delay);
    }

    /**
     * Limits a screen coordinate to the on-screen span of the text object: from centre + dx to
     * centre + object size + dx. With centre 50, width 200 and dx 10, a raw x of 300 becomes 260.
     */
    private int clampValue(int x, int dx) {
        if (mIsTextVertical) {
            if (mVerticalTextObjectArea != null) {
                int top = (int) (mSlideVerticalCenter + mVerticalTextObjectArea.height());
                int bottom = (int) (mSlideVerticalCenter + dx);
                int bottom2 = top + dx;

                if (bottom > x) {
                    x = bottom;
                } else if (bottom2 < x) {
                    x = bottom2;
                }
            }
        } else if (mHorizontalTextObjectArea != null) {
            int right = (int) (mSlideHorizontalCenter + mHorizontalTextObjectArea.width());
            int left = (int) (mSlideHorizontalCenter + dx);
            int right2 = right + dx;

            if (left > x) {
                x = left;
            } else if (right2 < x) {
                x = right2;
            }
        }

        return x;
    }

    // Pointer index packed into the action value
    private int getActionIndex(MotionEvent event) {
        // Keeps bits 8 to 15 of the action: an action value of 261 gives (261 & 65280) >> 8 = 1.
        return (event.getAction() & 65280) >> 8;
    }

    /**
     * Order matters here: gradients before the rulers that use them as backgrounds, and the rulers
     * before setVisibility, which touches all three.
     */
    private void init(Context context, HslApp hslApp) {
        this.mContext = context;
        this.mHslApp = hslApp;
        this.mDisplayMetrics = context.getResources().getDisplayMetrics();
        // The label text size equals this pixel height, which onDraw also uses to centre labels.
        this.mFontHeight = AndroidUtils.dipToPixelsTyped(context, FONT_HEIGHT);
        this.mLargeGardationHeight = AndroidUtils.dipToPixelsTyped(context, LARGE_GARDATION_HEIGHT);
        this.mGardationHeight = AndroidUtils.dipToPixelsTyped(context, GARDATION_HEIGHT);
        this.mSmallGardationHeight = AndroidUtils.dipToPixelsTyped(context, SMALL_GARDATION_HEIGHT);
        this.mRulerPadding = AndroidUtils.dipToPixelsTyped(context, 3);

        this.mPaint = new Paint();
        this.mPaint.setColor(COLOR_GARDATION);
        this.mTabPnt = new Paint();
        this.mTabPnt.setColor(-1);
        this.mPaddingPnt = new Paint();
        this.mPaddingPnt.setColor(ContextCompat.getColor(this.mContext, R.color.color_controllib_common1));
        this.mFontPaint = new Paint();
        this.mFontPaint.setTextAlign(Paint.Align.CENTER);
        this.mFontPaint.setTextSize(this.mFontHeight);
        this.mFontPaint.setColor(COLOR_FONT);
        this.mFontPaint.setAntiAlias(true);
        this.mHorizontalGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {ContextCompat.getColor(context, R.color.color_controllib_common1), ContextCompat.getColor(context, R.color.color_controllib_common8)});
        this.mVerticalGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {ContextCompat.getColor(context, R.color.color_controllib_common1), ContextCompat.getColor(context, R.color.color_controllib_common8)});
        this.mGuideline = new GuidelineOverlay(context);
        this.mCornerRuler = new CornerRuler(this.mContext);
        this.mHorizontalRuler = new HorizontalRuler(this.mContext);
        this.mVerticalRuler = new VerticalRuler(this.mContext);
        // Without an explicit looper, the Handler binds to the looper of the thread that
        // constructs the manager.
        this.mHandler = new Handler(new MessageCallback());
        if (this.mHslApp.isUseRuler()) {
            setVisibility(0);
        } else {
            setVisibility(8);
        }
        // Creates the native adaptor last, after every view it will serve exists.
        initNative();
    }

    /**
     * Applies the same visibility to all three rulers together.
     */
    private void setRulerVisibility(int visibility) {
        this.mCornerRuler.setVisibility(visibility);
        this.mHorizontalRuler.setVisibility(visibility);
        this.mVerticalRuler.setVisibility(visibility);
    }

    /**
     * Decides tab mode and, in it, reads the object area under the lock. It then derives slide
     * size and centre from page size, scale, offset and scroll.
     */
    private void setSlideSizeAndCenter() {
        if (this.mHslApp.isTextEditing() && this.mHslApp.isUseRuler()) {
            this.mIsTabRulerMode = true;

            synchronized (HslApp.mLock) {
                int[] horizontalArea = nativeGetObjectArea(this.mAdaptor, RULER_HORIZONTAL);
                int[] verticalArea = nativeGetObjectArea(this.mAdaptor, RULER_VERTICAL);
                // Only indices 0 and 2 of the horizontal array and 1 and 3 of the vertical array
                // are used.
                this.mHorizontalTextObjectArea.left = (float) horizontalArea[0];
                this.mVerticalTextObjectArea.top = (float) verticalArea[1];
                this.mHorizontalTextObjectArea.right = (float) horizontalArea[2];
                this.mVerticalTextObjectArea.bottom = (float) verticalArea[3];
            }
        } else {
            this.mIsTabRulerMode = false;
        }

        // Scale is a percentage: a 960 px page at 150 gives 1440, so with offset 20 and scroll 0
        // the centre is 740.
        this.mSlideWidth = (int) (((float) this.mWorkPageSize.x) * (this.mScale / 100.0f));
        this.mSlideHorizontalCenter = (float) (((this.mSlideWidth / 2) + this.mSlideOffset.x) + mScrollPosX);
        this.mSlideHeight = (int) (((float) this.mWorkPageSize.y) * (this.mScale / 100.0f));
        this.mSlideVerticalCenter = (float) (((this.mSlideHeight / 2) + this.mSlideOffset.y) + mScrollPosY);
    }

    private void updateTabs() {
        addTabsDelayed(400L);
    }

    /**
     * Releasing only a non-zero handle and then zeroing it makes repeated calls harmless;
     * initNative can create a new one later.
     */
    public void destroy() {
        if (mAdaptor != 0) {
            nativeDestroyRulerManagerAdaptor(mHslApp.getNativeFramePointer(), mAdaptor);
            mAdaptor = 0;
        }
    }

    /**
     * Scrolls both rulers' content along their own axes; the stored values also shift the centres
     * computed later.
     */
    public void doScroll(int scrollPosX, int scrollPosY) {
        if (this.mIsScaling && !this.mIsTabRulerMode) {
            return;
        }
        this.mScrollPosX = scrollPosX;
        this.mScrollPosY = scrollPosY;
        this.mHorizontalRuler.scrollTo(scrollPosX, 0);
        this.mVerticalRuler.scrollTo(0, scrollPosY);
    }

    public void endProgressing() {
    }

    /**
     * Reports a ruler's size at its own origin; types other than 0 and 1 get an empty rect.
     */
    public Rect getRect(int rulerType) {
        if (rulerType == 0) {
            int width = this.mHorizontalRuler.getWidth();
            int height = this.mHorizontalRuler.getHeight();
            return new Rect(0, 0, width, height);
        } else if (rulerType == 1) {
            int width2 = this.mVerticalRuler.getWidth();
            int height2 = this.mVerticalRuler.getHeight();
            return new Rect(0, 0, width2, height2);
        } else {
            return new Rect(0, 0, 0, 0);
        }
    }

    /**
     * Fixed order: horizontal, vertical, corner.
     */
    public View[] getRuler() {
        return new View[] {this.mHorizontalRuler, this.mVerticalRuler, this.mCornerRuler};
    }

    public void initNative() {
        if (this.mAdaptor == 0) {
            this.mAdaptor = nativeCreateRulerManagerAdaptor(this.mHslApp.getNativeFramePointer());
        }
    }

    /**
     * Types 0 and 1 both schedule the debounced tab redraw, type 2 posts a corner redraw, and
     * other types do nothing.
     */
    public void invalidateRuler(int rulerType) {
        if (!this.mHslApp.isTextEditing() || !this.mHslApp.isUseRuler()) {
            return;
        }

        if (rulerType == 0) {
            addTabsDelayed(400L);
        } else if (rulerType == 1) {
            addTabsDelayed(400L);
        } else if (rulerType == 2) {
            this.mCornerRuler.postInvalidate();
        }
    }

    public void invalidateRulers() {
        ((Activity) this.mContext).runOnUiThread(new Runnable () {

            @Override
            public void run() {
                mCornerRuler.invalidate();
                mHorizontalRuler.invalidate();
                mVerticalRuler.invalidate();
            }
        });
    }

    /**
     * Clears the matrices and turns on matrix mapping, so onDraw follows the pinch from identity.
     */
    public void onScaleBegin() {
        this.mMatrixX.reset();
        this.mMatrixY.reset();
        this.mIsScaling = true;
        this.mEnableMatrixValue = true;
    }

    /**
     * Drops the pinch transform and recomputes geometry from the committed scale and offset.
     */
    public void onScaleEnd() {
        this.mMatrixX.reset();
        this.mMatrixY.reset();
        this.mIsScaling = false;
        this.mEnableMatrixValue = false;
        setSlideSizeAndCenter();
    }

    /**
     * Keeps the caller's Matrix objects, not copies; updates outside a pinch are ignored.
     */
    public void onScaleMatrix(Matrix matrixX, Matrix matrixY) {
        if (this.mIsScaling) {
            this.mMatrixX = matrixX;
            this.mMatrixY = matrixY;
        }
    }

    public void setEditorViewSize(int width, int height) {
        this.mEditorViewSize.x = width;
        this.mEditorViewSize.y = height;
        setSlideSizeAndCenter();
    }

    public void setIndentPos(int space, int indent, boolean invalidate) {
        mHslApp.getFrameListener().isSelectionLocked();
    }

    /**
     * Stores the scale, then update() recomputes geometry and redraws all rulers.
     */
    public void setScale(float scale, float dimension, Int2 workPageSize, Point slideOffset) {
        this.mScale = scale;
        this.mDimension = dimension;
        update(workPageSize, slideOffset);
    }

    /**
     * Returns whether the offset changed. Geometry is recomputed unless pinching, but no redraw is
     * requested here.
     */
    public boolean setSlideOffset(int x, int y) {
        if (this.mSlideOffset.x == x && this.mSlideOffset.y == y) {
            return false;
        }

        this.mSlideOffset.x = x;
        this.mSlideOffset.y = y;
        if (!this.mIsScaling) {
            setSlideSizeAndCenter();
        }
        return true;
    }

    /**
     * Takes effect on the next draw or touch; nothing is redrawn here.
     */
    public void setTextDirection(boolean vertical) {
        this.mIsTextVertical = vertical;
    }

    public void setUserTabType(int type) {
        this.mCornerRuler.setUserTabType(type);
    }

    public void setVisibility(int visibility) {
        setRulerVisibility(visibility);
    }

    public void startProgressing() {
    }

    /**
     * Replaces the stored references, recomputes geometry unless pinching, and always queues a
     * redraw of all three rulers.
     */
    public void update(Int2 workPageSize, Point slideOffset) {
        this.mWorkPageSize = workPageSize;
        this.mSlideOffset = slideOffset;
        if (!this.mIsScaling) {
            setSlideSizeAndCenter();
        }
        invalidateRulers();
    }

    public void updateRuler(int start, int end, int width, int height, int workareaWidth, int workareaHeight) {
    }

    /**
     * Changes only the stored scale; slide size and centre are kept until the next recompute,
     * while tabs get a debounced redraw in tab mode.
     */
    public void updateScale(float scale) {
        this.mScale = scale;
        if (this.mHslApp.isTextEditing() && this.mHslApp.isUseRuler()) {
            updateTabs();
        }
    }

    /**
     * Returns the adaptor handle kept in mAdaptor; the static calls below all take that handle.
     */
    private native long nativeCreateRulerManagerAdaptor(long framePointer);

    private native void nativeDestroyRulerManagerAdaptor(long framePointer, long adaptor);

    /**
     * Read here as [space, indent] positions along the given ruler.
     */
    private static native int[] nativeGetIndentPos(long adaptor, int rulerType);

    private static native int[] nativeGetObjectArea(long adaptor, int rulerType);

    /**
     * Read in strides of two; the horizontal ruler uses the first value of each pair and the
     * vertical the second.
     */
    private static native int[] nativeGetTabs(long adaptor, int rulerType);

    private static native int[] nativeGetUserTabs(long adaptor, int rulerType);

    /**
     * The down, move and up calls below take a position, ruler type, tab kind and tab index.
     */
    private static native void nativeOnTabDown(long adaptor, float x, float y, int rulerType, int tabType, int tabIndex);

    private static native void nativeOnTabMove(long adaptor, float x, float y, int rulerType, int tabType, int tabIndex);

    private static native void nativeOnTabUp(long adaptor, float x, float y, int rulerType, int tabType, int tabIndex);

    private static native void nativeOnTouchDown(long adaptor, int rulerType, float x, float y);

    private static native void nativeOnTouchMove(long adaptor, int rulerType, float x, float y);

    private static native void nativeOnTouchUp(long adaptor, int rulerType, float x, float y);
}
