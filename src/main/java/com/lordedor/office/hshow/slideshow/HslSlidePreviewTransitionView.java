/*
 * Shows a slide-transition preview in a layout backed by a native show-view adaptor. The
 * constructor sizes and adds a hidden transition view. setHslApp must come before initNativeView,
 * or no adaptor is created and every draw call returns 0. startTransition renders page 0 into
 * bitmaps through the native draw calls and hands them to a lazily built TransitionController2.
 * When that controller reports the end through TransitionEndListener, onTransitionEndNotify tells
 * HslApp and the native side, then recycles the bitmaps. Native calls run while holding the static
 * HslApp.mLock; mHslApp.mLock and HslApp.mLock name the same monitor. destroy cancels the
 * controller, frees the bitmaps and releases the adaptor.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.AbsoluteLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.slideshow.transition.TransitionController2;
import com.lordedor.office.hshow.slideshow.transition.TransitionEffectMapper;
import com.rallario.sdk.suitelib.R;

public class HslSlidePreviewTransitionView extends AbsoluteLayout {
	
	@SuppressWarnings("unused")
	private static final String TAG = "HslSlidePreviewTransitionView";
	/**
	 * Handle to the native show-view adaptor. 0 means none exists, and onLayout and the draw
	 * methods then do nothing.
	 */
	private long mAdaptor = 0;
	private int mLayoutWidth = 0;
	private int mLayoutHeight = 0;
	/**
	 * Vertical offset of the slide inside the display rect, computed in portrait only. onDraw
	 * reuses it so the bitmap lines up with the transition view.
	 */
	private float mOffsetY = 0;
	@SuppressWarnings("unused")
	private int mStartPageIndex = -1;
    private boolean mbDynamicType = false;
    /**
     * Set by readyTransitionStart and cleared by onTransitionEndNotify, so a second end
     * notification for the same transition is ignored.
     */
    private boolean mIsTransitionPlaying = false;
	private HslSlideShowTransitionView mHslTransitionView;
	private HslApp mHslApp;
	private TransitionController2 mHslTransitionController;
	/**
	 * Pre/Next hold whole slides. The _obj pair is allocated only for special effects and holds a
	 * separate object layer. All four are sized to mLayoutWidth x mLayoutHeight when created.
	 */
	Bitmap mTransitionPreBitmap;
	Bitmap mTransitionNextBitmap;
	Bitmap mTransitionPreBitmap_obj;
	Bitmap mTransitionNextBitmap_obj;
	
	public HslSlidePreviewTransitionView(Context context, Rect displayRect) {
		super(context);
		
		this.setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common1));  
				
		LayoutParams tp = null;
	    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Fit the slide to the rect's width and center it vertically.
            float [] size = AndroidUtils.getScreenSize(context, true);
            // Keeps the screen's aspect ratio. For example, with size {1080, 1920} and a 540x1200
            // rect, drawHeight = 1920*540/1080 = 960 and mOffsetY = (1200-960)/2 = 120.
            float drawHeight = size[1] * displayRect.width() / size[0];
            mOffsetY = (displayRect.height() - drawHeight) / 2;
            mLayoutWidth = displayRect.width();
            mLayoutHeight = (int) drawHeight;
            tp = new LayoutParams(mLayoutWidth, mLayoutHeight,
                                                            0, (int) mOffsetY);
        } else {
            // Outside portrait the view fills the parent, and the size is taken later from
            // onLayout or setViewSize.
            tp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, 0, 0);
        }
	    mHslTransitionView = new HslSlideShowTransitionView(context, null);
	    mHslTransitionView.setZOrderOnTop(true);
	    addView(mHslTransitionView, tp);
	    // Stays GONE until readyTransitionStart first builds the controller and makes it visible.
	    mHslTransitionView.setVisibility(View.GONE);
	    mHslTransitionController = null;
	}
	
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// No layout until the native adaptor exists.
		if (mAdaptor == 0)
			return;
		
		super.onLayout(changed, l, t, r, b);
		if (mHslApp == null)
			return;
		
		synchronized (mHslApp.mLock) {
			// On a size change, record the new size (outside portrait) and have the native side reset
			// its view size.
			// The nested lock is the same monitor and is re-entrant.
			if (changed) {
				if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
					// In portrait the size computed in the constructor is kept, because the
					// transition view was laid out at that size.
					mLayoutWidth = r - l;
					mLayoutHeight = b - t;
				}
				synchronized (mHslApp.mLock) {
					nativeResetViewSize(mAdaptor);
				}
			}
		}
	}

	public void destroy() {
		// Frees the bitmaps and cancels any running transition before releasing the native
		// adaptor, so nothing draws into a released adaptor. This release passes getNativePointer
		// rather than the frame pointer used for creation.
		recycleTransitionBitmap();

        if (mHslTransitionView != null) {
            mHslTransitionView = null;
        }
		if (mHslTransitionController != null) {
			mHslTransitionController.cancel();
			mHslTransitionController = null;
		}
		
  		if (mAdaptor != 0) {
			if (mHslApp != null) {
				synchronized (mHslApp.mLock) {
					nativeDestroyShowViewAdaptor(mHslApp.getNativePointer(),
							mAdaptor);
				}
			}
			// Cleared even when mHslApp is null, so later draw calls return 0 and a later
			// initNativeView creates a fresh adaptor.
			mAdaptor = 0;
		}
		if (mHslApp != null) {
			mHslApp = null;
		}
	}
	
	public void finish() {
		if (mHslTransitionController != null) {
			mHslTransitionController.cancel();
			mHslTransitionController = null;
		}
		// Only the running transition is stopped here; the bitmaps and the adaptor handle are kept
		// for reuse.
		mStartPageIndex = -1;
		synchronized (mHslApp.mLock) {
		    nativeFinishShowViewAdaptor(mAdaptor);
		}
	}
	
	
	/**
	 * Returns the stored layout size, not the measured view size. In landscape it is 0 until
	 * onLayout or setViewSize sets it.
	 */
	public int getViewSize(boolean isWidth){
		if (isWidth)
			return mLayoutWidth;
		else
			return mLayoutHeight;
	}

	/**
	 * The first call creates the adaptor for startPageIndex with view style 4. Later calls only
	 * reinitialise the existing adaptor and do not pass the new page index to it.
	 */
	public void initNativeView(int startPageIndex) {
		mStartPageIndex = startPageIndex;
		if (mAdaptor == 0){
			if (mHslApp != null) {
				synchronized (HslApp.mLock) {
					try {
                        mAdaptor = nativeCreateShowViewAdaptor(mHslApp.getNativeFramePointer(), 4,  mStartPageIndex);
                    } catch (Exception e) {
		        	    Log.d("Anim", "initNativeView Failed!");

                    }

				}
			}
		} else {
			synchronized (HslApp.mLock) {
				nativeInitShowViewAdaptor(mAdaptor, 4);

			}
		}
	}

	/**
	 * Allocates only the missing bitmaps, so repeated calls reuse existing ones even if the size
	 * has since changed. Bitmap.createBitmap throws when the stored width or height is 0, so a
	 * layout size must be known first.
	 */
	public void createTransitionBitmap(boolean isDynamic) {
		if (mTransitionPreBitmap == null) {
			mTransitionPreBitmap = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
			mTransitionPreBitmap.eraseColor(Color.BLACK);
		}
		if (mTransitionNextBitmap == null) {
			mTransitionNextBitmap = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
			mTransitionNextBitmap.eraseColor(Color.BLACK);
		}
		
		if (isDynamic){
			if (mTransitionPreBitmap_obj == null) {
				mTransitionPreBitmap_obj = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
				// The object layers start transparent so they can be drawn over the background
				// layers.
				mTransitionPreBitmap_obj.eraseColor(Color.TRANSPARENT);

			}
			if (mTransitionNextBitmap_obj == null) {
				mTransitionNextBitmap_obj = Bitmap.createBitmap(getViewSize(true), getViewSize(false), Bitmap.Config.ARGB_8888);
				mTransitionNextBitmap_obj.eraseColor(Color.TRANSPARENT);
			}
		}
	}
	
	/**
	 * Recycles and nulls every bitmap, so the next createTransitionBitmap allocates fresh ones at
	 * the current size.
	 */
	private void recycleTransitionBitmap(){
		if (mTransitionPreBitmap != null){
			mTransitionPreBitmap.recycle();
			mTransitionPreBitmap = null;
		}
		if (mTransitionNextBitmap != null){
			mTransitionNextBitmap.recycle();
			mTransitionNextBitmap = null;
		}
		if (mTransitionPreBitmap_obj != null){
			mTransitionPreBitmap_obj.recycle();
			mTransitionPreBitmap_obj = null;
		}
		if (mTransitionNextBitmap_obj != null){
			mTransitionNextBitmap_obj.recycle();
			mTransitionNextBitmap_obj = null;
		}
	}
	
	public void onTransitionEndNotify() {
		if (!mIsTransitionPlaying || mHslApp == null)
			return;
		
		mIsTransitionPlaying = false;
		// HslApp is told the transition ended before the native adaptor is, both inside one locked
		// section. The bitmaps are recycled only after that.
		synchronized (HslApp.mLock) {
			mHslApp.endTransition();
			nativeOnTransitionEnd(mAdaptor);
		}

		recycleTransitionBitmap();
	}
	
	/**
	 * Clears to black and lets the native adaptor paint the page background. Returns the native
	 * result, or 0 when there is no adaptor or no bitmap.
	 */
	public int drawBackground(Bitmap bmp, int nPageIndex){
		if (mAdaptor == 0)
			return 0;
		
		if (bmp == null) {
			return 0;
		}
		bmp.eraseColor(Color.BLACK);
		
		synchronized (HslApp.mLock) {
			return nativeDrawBackground(mAdaptor, bmp, nPageIndex);
		}
	}
	
	public int drawObject(Bitmap bmp, int nPageIndex) {
		if (mAdaptor == 0)
			return 0;
		
		if (bmp == null) {
			return 0;
		}
		// Cleared to transparent rather than black, so only the page's objects end up opaque and
		// the layer can be composited over the background.
		bmp.eraseColor(Color.TRANSPARENT);
		
		synchronized (HslApp.mLock) {
			return nativeDrawObject(mAdaptor, bmp, nPageIndex);
		}
	}

	/**
	 * Renders the whole page, through nativeDrawAnimation, onto a black bitmap.
	 */
	public int drawContent(Bitmap bmp, int nPageIndex){
		if (mAdaptor == 0)
			return 0;
		
		if (bmp == null) {
			return 0;
		}
		bmp.eraseColor(Color.BLACK);
		
		synchronized (HslApp.mLock) {
			return nativeDrawAnimation(mAdaptor, bmp, nPageIndex);
		}
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// Draws the rendered next slide under the children at the slide's offset. After a
		// transition ends the bitmaps are recycled and nulled, so nothing is drawn here.
		if (mTransitionNextBitmap != null)
			canvas.drawBitmap(mTransitionNextBitmap, 0, mOffsetY, null);
		super.onDraw(canvas);
	}
	
	private void readyTransitionStart(int nEffectID) {
		// The controller and its end listener are built once and reused for later transitions
		// until finish or destroy clears them.
		if (mHslTransitionController == null) {
			setVisibilityTranstionView(true);
			mHslTransitionController = new TransitionController2(getContext(), mHslTransitionView, new TransitionEndListener());
		}

		TransitionEffectMapper transitionEffectMapper = new TransitionEffectMapper();
		// For special effects, background and objects are rendered into separate bitmaps;
		// otherwise one combined bitmap is used, and the _obj bitmaps passed to the controller may
		// be null.
		mbDynamicType = transitionEffectMapper.isSpecialEffect(nEffectID);
		createTransitionBitmap(mbDynamicType);
		
		if (mbDynamicType) {
			mTransitionPreBitmap.eraseColor(Color.BLACK);
			mTransitionPreBitmap_obj.eraseColor(Color.BLACK);
			// The target is always page 0; the previous-slide bitmaps are plain black.
			drawBackground(mTransitionNextBitmap, 0);
			drawObject(mTransitionNextBitmap_obj, 0);
		} else {
			mTransitionPreBitmap.eraseColor(Color.BLACK);
			drawContent(mTransitionNextBitmap, 0);	
		}
		mIsTransitionPlaying = true;
	}
	
	public class TransitionEndListener implements TransitionController2.OnEndListener {
		public TransitionEndListener() {	
		}
		
		@Override
        public void onEnd() {
			onTransitionEndNotify();
        }
	}
	
	public void startTransition(int nEffectID, int nDuration, int nDirection) {
		readyTransitionStart(nEffectID);
        // The controller receives all four bitmaps, so they must stay allocated until onEnd fires.
        if (mHslTransitionController != null)
            mHslTransitionController.start(mTransitionPreBitmap, mTransitionNextBitmap, mTransitionPreBitmap_obj, mTransitionNextBitmap_obj, nEffectID, nDuration, nDirection, false);
	}
	
	public boolean isTransitionPlaying() {
		return mIsTransitionPlaying;
	}
	
	public void setHslApp(HslApp hslApp) {
		mHslApp = hslApp;
	}
	
	public void setViewSize(int w, int h){
		// Only landscape updates the stored size, unlike onLayout, which updates it for any
		// non-portrait orientation. The native reset runs in every orientation.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mLayoutWidth = w;
			mLayoutHeight = h;
		}
		synchronized (HslApp.mLock) {
			nativeResetViewSize(mAdaptor);
		}
	}

    private void setVisibilityTranstionView(boolean visible) {
        if (mHslTransitionView != null) {
            // Calls setVisibility only when the visibility actually changes.
            if (true == visible) {
                if ( mHslTransitionView.getVisibility() != View.VISIBLE ) {
                	mHslTransitionView.setVisibility(View.VISIBLE);

                    mHslTransitionView.setVisibility(View.VISIBLE);
                }
            } else {
                if ( mHslTransitionView.getVisibility() != View.GONE ) {
                    mHslTransitionView.setVisibility(View.GONE);
                }
            }
        }
    }
    
	/**
	 * Every native call takes the adaptor handle. The create and destroy methods are instance
	 * methods; the rest are static.
	 */
	private native static void nativeLoadPage(long adaptor);
	private native static void nativeInitShowViewAdaptor(long adaptor, int viewStyle);
	private native static int nativeDrawBackground(long adaptor, Object bmp, int PageNum);
	private native static int nativeDrawObject(long adaptor, Object bmp, int PageNum);
	private native static int nativeDrawAnimation(long adaptor, Object bmp, int PageNum);
	private native static int nativeDrawAnimationContent(long adaptor, Object bmp, Object dstRect, int width, int height, boolean isSlide);
	private native static int nativeDrawDynamicTransition(long adaptor, Object bmp1, Object bmp2, Object bmp_obj1, Object bmp_obj2);
	private native static int nativeDrawTransition(long adaptor, Object bmp1, Object bmp2);
	private native static void nativeOnTransitionEnd(long adaptor);
	private native static void nativeResetViewSize(long adaptor);
	private native static int nativeQuitRealRunShow(long adaptor, boolean bStopShow);
	private native static void nativeFinishShowViewAdaptor(long adaptor);
	private native void nativeDestroyShowViewAdaptor(long hSlide, long adaptor);
	private native static int nativeGetStateEditorMode(long adaptor);
	private native static int[] nativeGetPageDeviceRect(long adaptor); 
	private native static int nativeDrawStateEditor(long adaptor, Object bmp);
    private native static int[] nativeGetMediaShapes(long adaptor, int PageNum);
    private native static android.graphics.Rect nativeGetMediaShapeDeviceRect(long adaptor, int PageNum, int ShapeOffset);
    private native static int  nativeGetWorkingPageIndex(long adaptor);
    private native static int  nativeGetPageCount(long adaptor);
    private native static  String  nativeGetMediaPath(long adaptor, int pageOffset, int mediaOffset);
	private native long nativeCreateShowViewAdaptor(long framePointer, int viewStyle, int startPageIndex);
	
    public void showMediaControl(int shapeId) {
    }

    public void playMediaLink(int pageOffset, boolean pip) {
    }

    public void showRehearsalDlg() {
    }

    public void updateRenderPage() {
    }

    public void rehearsalEnd() {
    }

    public void rehearsalFinal() {
    }

    public void quitRunShow() {
    }

    public void playSoundLink(String strPath, boolean bRepeat, boolean bWait) {
    }

    public void stopSoundLink(boolean bForced) {
    }

    private void initPageShowStart() {
    }

    private void renderPage() {
    }

    private void invalidateRect(int x, int y, int l, int t, boolean renderPage) {
    }

    private void invalidateAnimation(int delayTime, int duration, int x, int y, boolean renderPage) {
    }

    private void startTimer(int startDelayTime, int transitionDuration) {
    }

    private void stopTimer(int startDelayTime) {
    }

    private void setCursor(int cursorType) {
    }

    private void updatePenProperty(int penColor, int penSize, int penShape, int penEraserType, int penTransparency) {
    }

    private void updateResetPage() {
    }

    private void readyTransitionStart(boolean isDynamicTransition, int nEffectID, int nDurationSet) {
    }

    private void startTransition(int nEffectID, int nDurationSet, int nDirectionType, boolean auto) {
    }

    private void stopTransition() {
    }

    private boolean isOnTransition() {
        return false;
    }
}
