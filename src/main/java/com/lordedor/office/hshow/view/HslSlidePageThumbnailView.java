/*
 * Shows a document's pages as a scrollable strip of thumbnails drawn by a native view adaptor. A
 * vertical HslListView is shown in landscape and a horizontal one otherwise, and both share one
 * HslListViewAdapter. mPageArray maps each list position to a page GUID, the GUID keys the thumb
 * items HslApp holds, and updateResetPage rebuilds both from the native page list. A low-priority
 * RenderThread takes queued items, gets a thumbnail file from the native adaptor, decodes it and
 * posts the bitmap through mHandler to updateItemBitmap on the UI thread. setHslApp must run
 * before the list, size and native methods, which all read mHslApp or the lists it creates; while
 * HslApp reports progressing, updates are recorded and replayed by endProgressing or updateDraw.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.EdgeEffect;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslColorUtil;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.widget.HslListView;
import com.lordedor.office.hshow.widget.HslListViewAdapter;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;

/**
 * Acts as the adapter's drag and drop listener; drop turns a finished drag into a native move
 * action on the page list.
 */
public class HslSlidePageThumbnailView extends LinearLayout implements
		HslListViewAdapter.DropListener, HslListViewAdapter.DragListener {
	/**
	 * Link to the editor: changePage raises onPageChanged with the new index and its withScroll
	 * flag as isAnimation, and this view's getEditorViewRect simply forwards to the listener's.
	 */
	public interface PageChangeListener {
		void onPageChanged(int page, boolean isAnimation);
		Rect getEditorViewRect();
	}

	/**
	 * Receives the menu type chosen by popupContextMenu with the press position, item count and
	 * flags; onContextMenuCleared comes from onClearThumnailContextMenu.
	 */
	public interface ContextMenuListener {
		void onContextMenuRequested(int type, float x, float y, int count, boolean selected, boolean isButton);
		void onContextMenuCleared();
	}

	/**
	 * Carries a context-menu request inside a delayed handler message so popupContextMenu can read
	 * it later. onThumbnailContextMenu always stores type 0 and puts its isButton flag in focused;
	 * popupContextMenu picks the real menu type from the view style.
	 */
	public class ContextMenuParams {
		public int type;
		public int x;
		public int y;
		public int count;
		public boolean selected;
		public boolean focused;
		public ContextMenuParams(int type, int x, int y, int count, boolean selected, boolean focused) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.count = count;
			this.selected = selected;
			this.focused = focused;
		}

		public int getX() {
			return x;
		}

		public int getCount() {
			return count;
		}

		public int getY() {
			return y;
		}

		public boolean isSelected() {
			return selected;
		}

		public boolean isFocused() {
			return focused;
		}
	}

	/**
	 * Message codes handled by ThumbnailMessageCallback on the thread that built mHandler.
	 */
	private static final int MESSAGE_UPDATE_THUMBNAIL_VIEW = 1;
	private static final int MESSAGE_RESUME_RENDER_THREAD = 2;
	private static final int MESSAGE_SUSPEND_RENDER_THREAD = 3;
	private static final int MESSAGE_CLEAR_RENDER_THREAD = 4;
	private static final int MESSAGE_RESET_THUMBNAIL_VIEW = 5;
	private static final int MESSAGE_SET_FOCUS_VIEW = 6;
	private static final int MESSAGE_POPUP_CONTEXTMENU = 7;

	/**
	 * Milliseconds postResumeRenderThread waits before resuming; a later suspend or resume call
	 * cancels that pending resume.
	 */
	private static final int SUSPEND_RESUME_THREAD_TIMEOUT = 500;
	/**
	 * Step passed to setScrollBy per wheel event; only its sign depends on the wheel value.
	 */
	private static final float MOUSE_SCROLL_OFFSET = 30f;
	/**
	 * Milliseconds before a requested context menu opens, and between retries while a render holds
	 * the document.
	 */
	private static final int POPUP_CONTEXTMENU_DELAY = 200;

	private Context mContext;
	private HslApp mHslApp = null;
	/**
	 * Native adaptor handle; 0 means not yet created or already destroyed, and most native calls
	 * take it as their first argument.
	 */
	private long mAdaptor = 0;
	private HslListView mHListView;
	private HslListView mVListView;
	private HslListViewAdapter mListViewAdapter = null;
	LayoutAnimationController controller;
	/**
	 * Current page; re-read from native by updateResetPage, updateChangePage and invalidateRect,
	 * and moved locally by key navigation.
	 */
	private int mWorkingPageIndex = 0;
	private int mPageCount = 0;
	/**
	 * First slide number last seen, so updateResetPage notices a numbering change and forces a
	 * full list reset.
	 */
	private int mThumbStartNum = 0;
	/**
	 * Style given to initNativeView; popupContextMenu and drop handle styles 10 and 11, and 11 is
	 * the one isMasterThumbnail reports and the only one with layout pages.
	 */
	private int mViewStyle = 0;
	/**
	 * Page GUID for each list position, rebuilt as a new list by updateResetPage and patched by
	 * the GUID swap in drawOnThread.
	 */
	private ArrayList<String> mPageArray = new ArrayList<String>();
	private RenderThread mRenderThread = null;
	/**
	 * Created in the constructor on that thread's looper; rendered bitmaps and every delayed retry
	 * come back through it.
	 */
	private Handler mHandler;
	private PageChangeListener mListener;

	public enum Paper {
		ORIENTATION_LANDSCAPE, ORIENTATION_PORTRAIT
	};
	private Paper mPaper = Paper.ORIENTATION_LANDSCAPE;
	private Paper mOldPaper = Paper.ORIENTATION_LANDSCAPE;

	private EdgeEffect mEdgeGlowBegin;
	private EdgeEffect mEdgeGlowEnd;
	private GestureDetector mGesture;

	/**
	 * Nonzero makes changePage ask HslApp to update view 6 after the listener has been told.
	 */
	private int mFreeDrawMode = 0;
	/**
	 * When set, the next updateChangePage skips scrolling and the visible refresh, then clears it.
	 */
	private boolean mIsNoSelection = false;
	/**
	 * Set by onLayout so the next updateResetPage does a full adapter reset even if no page
	 * changed; cleared there.
	 */
	private boolean mIsLayoutChanged = false;
    /**
     * True from a drop until setEndDrop; while set, the visible-row refreshes in this class are
     * skipped.
     */
    private boolean mIsDrop = false;

	/**
	 * Updates asked for while HslApp is progressing, replayed by endProgressing; -1 means no
	 * thumbnail page is pending.
	 */
	private boolean mIsProgressingEndUpdateResetPage = false;
	private int mIsProgressingEndUpdateThumbnailPage = -1;
	private boolean mIsProgressingSetFocusView = false;
	/**
	 * Action passed to startProgressing; endProgressing hands its updates to updateDraw for three
	 * of these IDs.
	 */
	private int mProgressingActionID = -1;
	private ContextMenuListener mContextMenuListener;
	/**
	 * Updates held back by endProgressing for those three actions until updateDraw runs them; -1
	 * means none.
	 */
	private int mUpdateThumbnailPage = -1;
	private boolean mIsUpdateResetPage = false;
	/**
	 * Layout direction last seen; a change in onConfigurationChanged triggers a full adapter
	 * refresh.
	 */
	private boolean mIsRTL = false;
	/**
	 * Configuration orientation the two lists are arranged for; reArrangeLayout acts only when the
	 * current one differs.
	 */
	private int mOrientation = Configuration.ORIENTATION_UNDEFINED;

	/**
	 * Chooses the layout direction from the current orientation: landscape stacks children
	 * vertically, any other value horizontally. The render thread is started here but blocks at
	 * once, because paused starts true, until resumeRendering clears it.
	 */
	public HslSlidePageThumbnailView(Context context) {
		super(context, null, android.R.attr.scrollViewStyle);
		setFocusable(true);
		setDefaultFocusHighlightEnabled(false);
		setFocusableInTouchMode(true);
		setHorizontalScrollBarEnabled(true);
		setVerticalScrollBarEnabled(true);
		mContext = context;
		setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common3));

		int orientation = getResources().getConfiguration().orientation;
		setOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE ?
				LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		mOrientation = orientation;
		setGravity(Gravity.CENTER);
		mHandler = new Handler(new ThumbnailMessageCallback());

		mRenderThread = new RenderThread(this);
		mRenderThread.setPriority(Thread.MIN_PRIORITY);
		mRenderThread.start();

		mEdgeGlowBegin = new EdgeEffect(context);
		mEdgeGlowEnd = new EdgeEffect(context);
		mIsRTL = RtlUtils.isRtlResources(getResources());
	}

	/**
	 * Creates the native adaptor on the first call only; later calls keep the first style. Needs
	 * mHslApp, so setHslApp must come first.
	 */
	public void initNativeView(int viewStyle) {
		if (mAdaptor == 0) {
			mAdaptor = nativeCreateViewAdaptor(mHslApp.getNativeFramePointer(),
					viewStyle);
			mViewStyle = viewStyle;
		}
	}

	public boolean isNoSelection() {
		return mIsNoSelection;
	}

	public void setNoSelection(boolean isNoSelection) {
		mIsNoSelection = isNoSelection;
	}

	/**
	 * Picks the menu type from the view style. Style 10 requests type 10 with the count, or type
	 * 11 with count 1 when the count is 0 or less. Style 11 requests 16 on a master page or 17 on
	 * a layout page, or 18 with count 1 when the count is 0 or less. Any other style, or a
	 * style-11 working page that is neither, raises nothing.
	 */
	private void popupContextMenu(ContextMenuParams params) {
		if (params == null) {
			return;
		}

		// Retry later while the render thread is busy, unless a retry is already queued
		if (mHslApp != null && mHslApp.isRunRenderThread() && !mHandler.hasMessages(MESSAGE_POPUP_CONTEXTMENU)) {
			Message msg = mHandler.obtainMessage(MESSAGE_POPUP_CONTEXTMENU, params);
			mHandler.sendMessageDelayed(msg, POPUP_CONTEXTMENU_DELAY);
			return;
		}

		if (mContextMenuListener == null) {
			return;
		}

		if (mViewStyle == 10) {
			if (params.getCount() > 0) {
				mContextMenuListener.onContextMenuRequested(10, params.getX(), params.getY(), params.getCount(), params.isSelected(), params.isFocused());
			} else {
				mContextMenuListener.onContextMenuRequested(11, params.getX(), params.getY(), 1, params.isSelected(), params.isFocused());
			}
		} else if (mViewStyle == 11) {
			if (params.getCount() > 0) {
				if (mHslApp.isMasterPage(mWorkingPageIndex)) {
					mContextMenuListener.onContextMenuRequested(16, params.getX(), params.getY(), params.getCount(), params.isSelected(), params.isFocused());
				} else if (mHslApp.isLayoutPage(mWorkingPageIndex)) {
					mContextMenuListener.onContextMenuRequested(17, params.getX(), params.getY(), params.getCount(), params.isSelected(), params.isFocused());
				}
			} else {
				mContextMenuListener.onContextMenuRequested(18, params.getX(), params.getY(), 1, params.isSelected(), params.isFocused());
			}
		}
	}

	public void setOnThumbnailContextMenuListener(final ContextMenuListener listener) {
		mContextMenuListener = listener;
	}

	/**
	 * Removes any delayed popup before telling the listener, so a menu queued earlier cannot open
	 * after it was cleared.
	 */
	public void onClearThumnailContextMenu() {
		mHandler.removeMessages(MESSAGE_POPUP_CONTEXTMENU);
		if (mContextMenuListener != null) {
			mContextMenuListener.onContextMenuCleared();
		}
	}

	/**
	 * Replaces any pending request with this one, delayed by POPUP_CONTEXTMENU_DELAY; the
	 * coordinates are truncated to int.
	 */
	public void onThumbnailContextMenu(float x, float y, int count, boolean selected, boolean isButton) {
		mHandler.removeMessages(MESSAGE_POPUP_CONTEXTMENU);
		ContextMenuParams params = new ContextMenuParams(0, (int)x, (int)y, count, selected, isButton);
		Message msg = mHandler.obtainMessage(MESSAGE_POPUP_CONTEXTMENU, params);
		mHandler.sendMessageDelayed(msg, POPUP_CONTEXTMENU_DELAY);
	}

	/**
	 * Closes the thumbnail's text editor, as a touch or right click elsewhere on the list does.
	 */
	public void exitTextEdit() {
		showTextEditorView(false, false);
	}

	/**
	 * Called by the list adapter once a dragged page has been dropped and the list rebuilt.
	 */
	public void setEndDrop() {
		mIsDrop = false;
	}

	/**
	 * Takes key focus at once but hands focus to HslApp only when no render is running. Otherwise
	 * it posts MESSAGE_SET_FOCUS_VIEW, whose handler reschedules itself every 50 ms until the
	 * render flag is clear.
	 */
	public void setFocusView() {
		if (mHslApp == null) return;
		requestFocus();
		if (mHslApp.isRunRenderThread()) {
			mHandler.removeMessages(MESSAGE_SET_FOCUS_VIEW);
			mHandler.sendEmptyMessageDelayed(MESSAGE_SET_FOCUS_VIEW, 50);
		} else {
			mHslApp.setFocusView(mViewStyle);
		}
	}

	/**
	 * On a size or position change it swaps lists if the orientation changed, flags the layout
	 * change so updateResetPage does a full reset, and reloads the pages before the children are
	 * laid out.
	 */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) {
			reArrangeLayout();
			mIsLayoutChanged = true;
			updateResetPage(false, false);
		}
		super.onLayout(changed, l, t, r, b);
	}

	private int getViewSize(boolean isTrue) {
		return 0;
	}

	private int getScrollSize(boolean isTrue) {
		return 0;
	}

	private int getScrollPos(boolean isTrue) {
		return 0;
	}

	private int getScrollLimit(boolean isTrue) {
		return 0;
	}

	public boolean isMasterThumbnail() {
		return mViewStyle == 11;
	}

	/**
	 * These three report false until setHslApp has run, instead of reaching into a null HslApp.
	 */
	public boolean isPhoneUIType() {
		if (mHslApp == null) {
			return false;
		}
		return mHslApp.isPhoneUIType();
	}

	public boolean isTouchUI() {
		if (mHslApp == null) {
			return false;
		}
		return mHslApp.isTouchUI();
	}

	public boolean isReadOnlyMode() {
		if (mHslApp == null) {
			return false;
		}
		return mHslApp.isReadOnlyMode();
	}

	/**
	 * HslApp keeps the selection by GUID, so the index is first mapped through mPageArray.
	 */
	public boolean isSelectPage(int index) {
		return mHslApp.isThumbSelected(getPageGUID(index));
	}

	/**
	 * Only the master list (style 11) has layout pages; other styles answer false without a native
	 * call.
	 */
	public boolean isLayoutPage(int index) {
		if (mViewStyle != 11) {
			return false;
		}

		synchronized (HslApp.mLock) {
			return nativeIsLayoutPage(mAdaptor, index);
		}
	}

	/**
	 * In the master list, counts the non-layout pages from 0 through index inclusive, one native
	 * call each. For pages [master, layout, layout, master] and index 3 the count is 2, while
	 * index 0 on a master page gives 1. Other styles return index unchanged.
	 */
	public int getRealPageIndex(int index) {
		if (mViewStyle != 11) {
			return index;
		}

		int realIndex = 0;
		for (int i = 0; i <= index; i++) {
			if (!isLayoutPage(i)) {
				realIndex++;
			}
		}
		return realIndex;
	}

	/**
	 * Master list numbering always starts at 1; slides use the document's first slide number.
	 */
	public int getSlideStartPageNumber() {
		if (mViewStyle == 11) return 1;
		return mHslApp.getFirstSlideNum();
	}

	public int getSelectPageCount() {
		return mHslApp.getThumbSelectedCount();
	}

	/**
	 * Native page width in [0] and height in [1]; callers treat a zero in either as no page size
	 * yet and stop.
	 */
	public int[] getPageSize() {
		return nativeGetPageSize(mAdaptor);
	}

	/**
	 * Builds the adapter and both lists only once and returns false afterwards, which keeps
	 * setHslApp from adding the lists twice. Both lists use the same adapter, so they show the
	 * same items, and only the one matching the given LinearLayout orientation is left visible.
	 */
	public boolean initListView(Context context, int orientation) {
		if (mListViewAdapter != null) {
			return false;
		}

		if (isTouchUI()) {
			setBackgroundColor(HslColorUtil.getCommonBlack3SColor(context));
		} else {
			setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_controllib_common3));
		}

		mListViewAdapter = new HslListViewAdapter(context, mHslApp.getThumbItems(), this);
		mListViewAdapter.setDragListener(this);
		mListViewAdapter.setDropListener(this);

		// vertical list
		mVListView = new HslListView(context, null, true);
		if (isTouchUI()) {
			mVListView.setBackgroundColor(HslColorUtil.getCommonBlack8SColor(mContext));
		} else {
			mVListView.setBackgroundColor(Color.TRANSPARENT);
		}
		mVListView.setAdapter(mListViewAdapter);
		mVListView.setClickable(false);

		// horizontal list
		mHListView = new HslListView(context, null, false);
		if (isTouchUI()) {
			mHListView.setBackgroundColor(HslColorUtil.getCommonBlack8SColor(mContext));
		} else {
			mHListView.setBackgroundColor(Color.TRANSPARENT);
		}
		mHListView.setAdapter(mListViewAdapter);
		mHListView.setClickable(false);

		if (orientation == LinearLayout.VERTICAL) {
			mHListView.setVisibility(View.GONE);
		} else {
			mVListView.setVisibility(View.GONE);
		}

		return true;
	}

	public HslListView getVListView() {
		return mVListView;
	}

	public HslListView getHListView() {
		return mHListView;
	}

	/**
	 * The list in use: vertical in landscape, horizontal otherwise, matching the constructor and
	 * reArrangeLayout.
	 */
	public HslListView getListView() {
		if (isLandscape()) {
			return mVListView;
		} else {
			return mHListView;
		}
	}

	/**
	 * Let other code pull and release the two edge glows; draw paints them over the lists while
	 * they animate.
	 */
	public boolean isFinishedBeginEdgeEffect() {
		return mEdgeGlowBegin.isFinished();
	}

	public boolean isFinishedEndEdgeEffect() {
		return mEdgeGlowEnd.isFinished();
	}

	public void onPullBeginEdgeEffect(int delta) {
		mEdgeGlowBegin.onPull(delta);
	}

	public void onPullEndEdgeEffect(int delta) {
		mEdgeGlowEnd.onPull(delta);
	}

	public void onReleaseBeginEdgeEffect() {
		mEdgeGlowBegin.onRelease();
	}

	public void onReleaseEndEdgeEffect() {
		mEdgeGlowEnd.onRelease();
	}

	public boolean isNullBeginEdgeEffect() {
		return mEdgeGlowBegin == null;
	}

	public boolean isNullEndEdgeEffect() {
		return mEdgeGlowEnd == null;
	}

	public int getViewStyle() {
		return mViewStyle;
	}

	/**
	 * Starts from HslApp's stored thumb size. With checkPaper a layout page is scaled to 80%,
	 * truncated, and both sides then lose a margin of 1 dp on each side. At 1 px per dp a 140x78
	 * size gives 138x76 for a slide, and 112x62 less 2, that is 110x60, for a layout page.
	 */
	public Int2 getThumbnailSize(boolean isLayoutPage, boolean checkPaper) {
		Int2 thumbnailSize = mHslApp.getThumbSize();
		if (checkPaper) {
			int thumbMargin = AndroidUtils.dipToPixelsTyped(mContext, 1) * 2;
			int isw = thumbnailSize.x, ish = thumbnailSize.y;
			if (isLayoutPage) {
				float ratio = 0.8f;
				isw *= ratio;
				ish *= ratio;
				thumbnailSize.x = isw;
				thumbnailSize.y = ish;
			}
			thumbnailSize.x -= thumbMargin;
			thumbnailSize.y -= thumbMargin;
		}
		return thumbnailSize;
	}

	public void setWorkPageIndex(int index) {
		mWorkingPageIndex = index;
	}

	public int getCurrentPage() {
		return mWorkingPageIndex;
	}

	/**
	 * Base thumbnail box by UI type: touch 140x78 dp, phone 80x60 dp, otherwise 135x101 dp.
	 * resetThumbnailSize keeps one side of it and derives the other from the page ratio.
	 */
	private int getThumbnailWidth() {
		if (isTouchUI()) {
			return AndroidUtils.dipToPixelsTyped(mContext, 140);
		} else if (isPhoneUIType()) {
			return AndroidUtils.dipToPixelsTyped(mContext, 80);
		} else {
			return AndroidUtils.dipToPixelsTyped(mContext, 135);
		}
	}

	private int getThumbnailHeight() {
		if (isTouchUI()) {
			return AndroidUtils.dipToPixelsTyped(mContext, 78);
		} else if (isPhoneUIType()) {
			return AndroidUtils.dipToPixelsTyped(mContext, 60);
		} else {
			return AndroidUtils.dipToPixelsTyped(mContext, 101);
		}
	}

	public int getBackColor() {
		if (isTouchUI()) {
			return HslColorUtil.getCommonBlack8SColor(mContext);
		} else {
			return ContextCompat.getColor(mContext, R.color.color_controllib_common3);
		}
	}

	/**
	 * Acts only when the configuration orientation differs from mOrientation, so repeated layouts
	 * do nothing. After the swap both lists are reset and refreshed, and the new orientation is
	 * recorded.
	 */
	public void reArrangeLayout() {
		if (mOrientation != getResources().getConfiguration().orientation) {
			int orientation = getResources().getConfiguration().orientation;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setOrientation(LinearLayout.VERTICAL);
				mHListView.setVisibility(View.GONE);
				mVListView.setVisibility(View.VISIBLE);
				mHListView.resetAndRefresh();
				mVListView.resetAndRefresh();
			} else {
				setOrientation(LinearLayout.HORIZONTAL);
				mHListView.setVisibility(View.VISIBLE);
				mVListView.setVisibility(View.GONE);
				mHListView.resetAndRefresh();
				mVListView.resetAndRefresh();
			}
			mOrientation = orientation;
		}
	}

	private boolean isLandscape() {
		return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Scrolls only when the index is at or beyond either visible edge, the edge rows included, so
	 * a page well inside the view leaves the scroll position alone.
	 */
	public void scrollToVisiblePos(int index) {
		if (isLandscape()) {
			if ((index <= mVListView.getFirstVisiblePosition()) || (index >= mVListView.getLastVisiblePosition())) {
				mVListView.scrollToPosition(index);
			}
		} else {
			if ((index <= mHListView.getFirstVisiblePosition()) || (index >= mHListView.getLastVisiblePosition())) {
				mHListView.scrollToPosition(index);
			}
		}
	}

	/**
	 * Sets the working page and tells the listener, passing withScroll as isAnimation. Before
	 * setHslApp it does nothing, and without a listener only the index changes.
	 */
	public void changePage(final int index, boolean withScroll) {
		if (mHslApp == null) {
			return;
		}

		mWorkingPageIndex = index;
		if (mListener != null) {
			mListener.onPageChanged(index, withScroll);
			if (mFreeDrawMode != 0) {
				mHslApp.updateView(6);
			}
		}
	}

	/**
	 * Marks an enabled item dirty and queues it. A disabled item, which drawOnThread leaves
	 * disabled once it has a bitmap, is skipped until onDirtyThumbnail or updateThumbnailPage
	 * enables it again.
	 */
	public void addToRenderThread(final HslThumbItems.ThumbItem item) {
		if (item.isEnabled() && mRenderThread != null) {
			item.setDirty(true);
			mRenderThread.enqueue(item);
		}
	}

	public void drag() {
		return;
	}

	public void destroy() {
		// The stop flag is set before the thread is woken. requestStop also clears paused, so a
		// paused thread leaves its wait even when resumeRendering returns early, and join ensures
		// no render uses mAdaptor or posts to mHandler before both are torn down below.
		mRenderThread.requestStop();
		mRenderThread.resumeRendering();
		try {
			mRenderThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		mRenderThread = null;
		if(mHandler!=null){
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

		// The adaptor is released only after the thread has stopped, using the frame pointer of
		// the HslApp still held; resetItems needs that HslApp too, so mHslApp is cleared last.
		if (mAdaptor != 0) {
			nativeDestroyViewAdaptor(mHslApp.getNativeFramePointer(), mAdaptor);
			mAdaptor = 0;
		}
		resetItems();
		mHslApp = null;
	}

	@Override
	public boolean drop(int index) {
		onClearThumnailContextMenu();
		HslActionWrapper wrapper = null;
		switch (mViewStyle) {
			case 10:
				wrapper = mHslApp.createAction(34170);
				break;
			case 11:
				if (isLayoutPage(mWorkingPageIndex)) {
					wrapper = mHslApp.createAction(34085);
				} else {
					wrapper = mHslApp.createAction(34084);
				}
				break;
            default:
                return false;
        }

        if (wrapper == null) {
            return false;
        }
		// Set before the action runs, so visible refreshes stay off until setEndDrop, whatever the
		// result.
		mIsDrop = true;
		boolean result = false;
		HncParameterSet param = new HncParameterSet(586);
		param.setUInt(16384, 8, index);
		if (wrapper.isDefault(param)) {
			result = wrapper.runAction(param);
		}
		wrapper.release();
		if (result) {  
			mHslApp.updateView(9);
        }
		return result;
	} 
 
	/**
	 * Change thumbnail size.
	 * 
	 * @return True if size changed.
	 */
	public boolean resetThumbnailSize() {
		int[] size = getPageSize();
		if (size[0] == 0 || size[1] == 0) {
			return false;
		}

		int isw = getThumbnailWidth(), ish = getThumbnailHeight();
		if (isLandscape()) {
			ish = (int) (isw / ((float) size[0] / (float) size[1]));
		} else {
			isw = (int) (ish / ((float) size[1] / (float) size[0]));
		}

		Int2 prevSize = mHslApp.getThumbSize();
		if ((prevSize.x == isw) && (prevSize.y == ish)) {
			return false;
		} else {
			mHslApp.setThumbSize(isw, ish);
			return true;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		int restoreCount;
		if (mEdgeGlowBegin != null) {
			final boolean needsInvalidate;
			if (!mEdgeGlowBegin.isFinished()) {
				restoreCount = canvas.save();
				if (isLandscape()) {
					mEdgeGlowBegin.setSize(getWidth(), getHeight());
				} else {
					canvas.translate(0, getHeight());
					canvas.rotate(-90, 0, 0);
					mEdgeGlowBegin.setSize(getHeight(), getHeight());
				}
				needsInvalidate = mEdgeGlowBegin.draw(canvas);
				if (needsInvalidate) {
					invalidate();
				}
				canvas.restoreToCount(restoreCount);
			}
		}

		if (mEdgeGlowEnd != null) {
			final boolean needsInvalidate;
			if (!mEdgeGlowEnd.isFinished()) {
				restoreCount = canvas.save();
				if (isLandscape()) {
					canvas.translate(-getWidth(), getHeight());
					canvas.rotate(180, getWidth(), 0f);
					mEdgeGlowEnd.setSize(getWidth(), getHeight());
				} else {
					canvas.translate(getWidth(), 0.0f);
					canvas.rotate(90, 0f, 0f);
					mEdgeGlowEnd.setSize(getHeight(), getHeight());
				}
				needsInvalidate = mEdgeGlowEnd.draw(canvas);
				if (needsInvalidate) {
					invalidate();
				}
				canvas.restoreToCount(restoreCount);
			}
		}

		return;
	}

	/**
	 * Runs on the render thread and holds the item's lock while the item is rendered and updated.
	 * The native path lookup is made under mLock and bracketed by HslApp's running-render flags,
	 * which setFocusView and popupContextMenu poll before acting. A null or empty path leaves the
	 * item enabled, so run() puts it back on the queue. A decoded bitmap disables the item, which
	 * stops addToRenderThread from queueing it again until it is re-enabled.
	 */
	public Bitmap drawOnThread(HslThumbItems.ThumbItem item, int thumbwidth, int thumbheight) {
		if (item == null) {
			return null;
		}

		Bitmap bitmap = null;
		synchronized (item) {
			if (!item.isEnabled()) {
				return null;
			}
			String filePath = null;
			synchronized (HslApp.mLock) {
				mHslApp.setRunRenderThread(true);
				mHslApp.setRunThumbnailRenderThread(true);
				filePath = nativeGetThumbnailPath(mAdaptor, item.getIndex(), false);
				mHslApp.setRunThumbnailRenderThread(false);
				mHslApp.setRunRenderThread(false);
			}

			if (filePath != null && !filePath.isEmpty()) {
				item.setLabel(filePath);
				bitmap = BitmapFactory.decodeFile(filePath);
				item.setChecked(nativeIsAnimationTransition(mAdaptor, item.getIndex()));
				item.setLocked(nativeIsSlideShowHide(mAdaptor, item.getIndex()));
				item.setFocused(nativeIsPreserveSlideMaster(mAdaptor, item.getIndex()));
				item.setVisible(nativeIsLayoutPage(mAdaptor, item.getIndex()));
				if (bitmap != null) {
					item.setEnabled(false);
				}
				// An editable item is still filed under the GUID held in mPageArray. It is moved
				// to the GUID the native side reports now, in both the thumb map and mPageArray,
				// on the UI thread that rebuilds both in updateResetPage. An item no longer filed
				// there is left alone. Editable is cleared so the swap happens only once.
				if (item.isEditable()) {
					final String newtag = nativeGetPageGUIDString(mAdaptor, item.getIndex());
					item.setEditable(false);
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							String oldtag = getPageGUID(item.getIndex());
							if (mHslApp.getThumbItem(oldtag) != item) {
								return;
							}
							mHslApp.removeThumb(oldtag);
							mHslApp.putThumb(newtag, item);
							mPageArray.set(item.getIndex(), newtag);
						}
					});
				}
			}
		}
		return bitmap;
	}

	/**
	 * Renders one page on the calling thread rather than the render thread, asking for the path
	 * with usePrivateCache true. The flags are refreshed even if no file comes back, and the row
	 * is refreshed while both locks are held. Locks are taken item first and mLock second, the
	 * same order drawOnThread uses. It does nothing while progressing, with no file open or during
	 * a show.
	 */
	public void updateThumbnailViewSync(final int index) {
		if (mHslApp == null || mHslApp.isProgressing() || !mHslApp.isFileOpen() || mHslApp.isRunShow()) {
			return;
		}

		HslThumbItems.ThumbItem item = mHslApp.getThumbItem(getPageGUID(index));
		if (item == null) {
			return;
		}

		synchronized (item) {
			synchronized (HslApp.mLock) {
				Bitmap bitmap = null;
				String filePath = nativeGetThumbnailPath(mAdaptor, item.getIndex(), true);
				if (filePath != null && !filePath.isEmpty()) {
					item.setLabel(filePath);
					bitmap = BitmapFactory.decodeFile(filePath);
				}
				item.setChecked(nativeIsAnimationTransition(mAdaptor, item.getIndex()));
				item.setLocked(nativeIsSlideShowHide(mAdaptor, item.getIndex()));
				item.setFocused(nativeIsPreserveSlideMaster(mAdaptor, item.getIndex()));
				item.setVisible(nativeIsLayoutPage(mAdaptor, item.getIndex()));
				if (bitmap != null) {
					item.setBitmap(bitmap);
				}
				mListViewAdapter.refreshItemView(index);
			}
		}
		scrollToVisiblePos(index);
	}

    /**
     * Renders queued thumb items one at a time. The thread object is the monitor for paused and
     * stopped, and queue is the monitor for the pending items; run() waits on the first while
     * paused and on the second while the queue is empty. Items go back to the tail of the queue
     * when the document is in draw-edit or a render gives no bitmap.
     */
    public class RenderThread extends Thread {
        public HslSlidePageThumbnailView owner;
        public boolean stopped = false;
        /**
         * Raw list of ThumbItems; enqueue and run remove an item before adding it back, so it
         * appears at most once.
         */
        public LinkedList queue = new LinkedList();
        /**
         * Starts true, so nothing renders until resumeRendering is called.
         */
        public boolean paused = true;

        public RenderThread(HslSlidePageThumbnailView owner) {
            super("HslPageThumbnailView Render Thread");
            this.owner = owner;
        }

        /**
         * Wakes both waits so run() reaches a stop check whichever monitor it is blocked on.
         */
        public synchronized void requestStop() {
            stopped = true;
            paused = false;
            notify();
            synchronized (queue) {
                queue.notify();
            }
        }

        /**
         * Drops pending items only; an item run() has already taken still renders.
         */
        public synchronized void clearQueue() {
            synchronized (queue) {
                queue.clear();
                return;
            }
        }

        /**
         * Delivers the bitmap with the page index in arg1 to updateItemBitmap through mHandler, 50
         * ms later.
         */
        public final void sendThumbnail(int index, Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            Message msg = mHandler.obtainMessage(MESSAGE_UPDATE_THUMBNAIL_VIEW, index, -1, bitmap);
            mHandler.sendMessageDelayed(msg, 50);
        }

        public synchronized boolean isStopped() {
            return stopped;
        }

        public void enqueue(HslThumbItems.ThumbItem item) {
            synchronized (queue) {
                try {
                    queue.remove(item);//중복 방지
                    queue.add(item);
                    // Wakes run() if it is waiting on an empty queue.
                    queue.notify();
                } catch (Exception ignore) {
                    return;
                }
            }
        }

        /**
         * Does nothing while HslApp reports unmounted media or the list in use is still scrolling;
         * in those cases the thread stays paused until a later resume gets through.
         */
        public void resumeRendering() {
            if (mHslApp != null && mHslApp.isUnMountedMedia()) return;
            if (HslSlidePageThumbnailView.this.getListView() != null && HslSlidePageThumbnailView.this.getListView().isScrolling())
                return;
            synchronized (this) {
                paused = false;
                notify();
            }
        }

        /**
         * Takes effect at the next paused check in run(); a render already under way finishes.
         */
        public void pauseRendering() {
            synchronized (this) {
                paused = true;
            }
        }

        /**
         * Each pass waits while paused, takes the first queued item, waits again if a pause came
         * in meanwhile, then renders it at getThumbnailSize and posts the bitmap.
         */
        @Override
        public void run() {
            try {
                while (!isStopped()) {
                    // Waiting as long as paused is true.
                    synchronized (this) {
                        while (paused) {
                            wait();
                        }
                    }

                    // A stop requested during the pause ends the thread before another item is
                    // taken.
                    if (isStopped()) return;
                    HslThumbItems.ThumbItem item;
                    synchronized (queue) {
                        // A single wait, not a loop: a wake-up with the queue still empty yields a
                        // null item, which the loop below skips.
                        if (queue.isEmpty() && !stopped) {
                            queue.wait();
                        }
                        item = (HslThumbItems.ThumbItem) queue.pollFirst();
                    }

                    // Wait again if rendering was paused meanwhile
                    synchronized (this) {
                        while (paused) {
                            wait();
                        }
                    }

                    if (isStopped()) return;
                    if (item == null) {
                        continue;
                    }

                    // Layout pages, which drawOnThread marks visible, get the reduced size.
                    Int2 size = getThumbnailSize(item.isVisible(), true);
                    // In draw-edit the item is re-enabled and moved to the tail without rendering,
                    // and the loop goes straight to the next item.
                    if (mHslApp.isDrawEdit()) {
                        synchronized (queue) {
                            synchronized (item) {
                                item.setEnabled(true);
                            }
                            queue.remove(item);
                            queue.add(item);
                            continue;
                        }
                    }

                    Bitmap bitmap = owner.drawOnThread(item, size.x, size.y);
                    // No bitmap for a still-enabled item sends it to the tail and pauses the
                    // thread 200 ms before it tries again.
                    if (bitmap == null && item.isEnabled()) {
                        synchronized (queue) {
                            queue.remove(item);
                            queue.add(item);
                        }
                        Thread.sleep(200);
                    }

                    if (isStopped()) return;
                    if (bitmap != null) {
                        sendThumbnail(item.getIndex(), bitmap);
                    }
                }
            } catch (InterruptedException ignore) {
                // An interrupt during any wait or the sleep ends the thread without rendering
                // further.
                return;
            }
        }
    }

	/**
	 * Positions outside mPageArray return an empty string instead of throwing.
	 */
	public String getPageGUID(int index) {
		if (index > (mPageArray.size() - 1) || index < 0) {
			return "";
		}
		return mPageArray.get(index);
	}

	public Bitmap getBitmap(int index) {
		return mHslApp.getThumbBitmap(getPageGUID(index));
	}

	/**
	 * Re-enables the item so the next queueing renders it again; it does not queue it itself.
	 */
	public void onDirtyThumbnail(final String tag) {
		HslThumbItems.ThumbItem item = mHslApp.getThumbItem(tag);
		if (item != null) {
			item.setEnabled(true);
		}
	}

	public boolean isRtl() {
		return RtlUtils.isRtlResources(getResources());
	}

	/**
	 * Shifts later GUIDs down one position; HslApp's thumb items are left as they are.
	 */
	public void removePage(int index) {
		mPageArray.remove(index);
	}

	public Rect getEditorViewRect() {
		if (mListener != null) {
			return mListener.getEditorViewRect();
		}
		return null;
	}

	/**
	 * Pauses at once and removes pending delayed resumes and suspends so none of them overrides
	 * this call.
	 */
	public void suspendRenderThread() {
		mHandler.removeMessages(MESSAGE_RESUME_RENDER_THREAD);
		mHandler.removeMessages(MESSAGE_SUSPEND_RENDER_THREAD);
		mRenderThread.pauseRendering();
	}

	/**
	 * Resumes at once, subject to resumeRendering's media and scrolling checks, and removes
	 * pending resume and suspend messages.
	 */
	public void resumeRenderThread() {
		mHandler.removeMessages(MESSAGE_RESUME_RENDER_THREAD);
		mHandler.removeMessages(MESSAGE_SUSPEND_RENDER_THREAD);
		mRenderThread.resumeRendering();
	}

	/**
	 * Replaces a pending resume with one SUSPEND_RESUME_THREAD_TIMEOUT ahead; a pending suspend is
	 * kept and, being due earlier, runs first.
	 */
	public void postResumeRenderThread() {
		mHandler.removeMessages(MESSAGE_RESUME_RENDER_THREAD);
		mHandler.sendEmptyMessageDelayed(MESSAGE_RESUME_RENDER_THREAD, SUSPEND_RESUME_THREAD_TIMEOUT);
	}

	/**
	 * Removes pending resumes and suspends, then queues the pause behind messages already waiting
	 * on the handler.
	 */
	public void postSuspendRenderThread() {
		mHandler.removeMessages(MESSAGE_RESUME_RENDER_THREAD);
		mHandler.removeMessages(MESSAGE_SUSPEND_RENDER_THREAD);
		Message msg = mHandler.obtainMessage(MESSAGE_SUSPEND_RENDER_THREAD, null);
		mHandler.sendMessage(msg);
	}

	/**
	 * Clears the queue on the handler's thread rather than right away.
	 */
	public void clearRenderThread() {
		Message msg = mHandler.obtainMessage(MESSAGE_CLEAR_RENDER_THREAD, null);
		mHandler.sendMessage(msg);
	}

	/**
	 * A negative axis value gives +30 and zero or positive gives -30, whatever the magnitude, so
	 * each event moves a fixed step.
	 */
	public boolean onMouseScroll(MotionEvent event) {
		float value = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
		value = value < 0.0f ? MOUSE_SCROLL_OFFSET : -MOUSE_SCROLL_OFFSET;
		if (isLandscape()) {
			mVListView.setScrollBy(value);
			mVListView.showScrollBars();
		} else {
			mHListView.setScrollBy(value);
			mHListView.showScrollBars();
		}
		return true;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		HspInputEvent.setMetaState(event.getMetaState());
		final int action = event.getAction();
		final int code = event.getKeyCode();

		if (action == KeyEvent.ACTION_DOWN) {
			HslApp.HslFrameListener frameListener = mHslApp.getFrameListener();
			if (frameListener.onKeyEventCommand(code, event)) {
				return true;
			}

			if (frameListener.onKeyDown2(1, keyCode, event)) {
				return true;
			}
		}

		return super.onKeyPreIme(keyCode, event);
	}

	public boolean onMouseHoverMove(MotionEvent event, float mouseX, float mouseY) {
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		HspInputEvent.setMetaState(event.getMetaState());

		boolean ctrl = false;
		boolean shift = false;
		int key = 0;
		int code = event.getKeyCode();
		int mods = event.getMetaState();

		ctrl = (mods & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON;
		shift = (mods & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON;

		// Translate Android key codes into the key codes used by the native view
		switch (code) {
		case KeyEvent.KEYCODE_ENTER:
			key = 13;
			break;
		case KeyEvent.KEYCODE_DEL:
		case KeyEvent.KEYCODE_FORWARD_DEL:
			key = 8;
			break;
		case KeyEvent.KEYCODE_PAGE_UP:
			key = 33;
			break;
		case KeyEvent.KEYCODE_PAGE_DOWN:
			key = 34;
			break;
		case KeyEvent.KEYCODE_ESCAPE:
			key = 27;
			break;
		case KeyEvent.KEYCODE_MOVE_HOME:
			key = 36;
			break;
		case KeyEvent.KEYCODE_MOVE_END:
			key = 35;
			break;
		case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
			key = 109;
			break;
		case KeyEvent.KEYCODE_NUMPAD_ADD:
			key = 107;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			key = 38;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			key = 40;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			key = 37;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			key = 39;
			break;
		default:
			key = 0;
			break;
		}

		if (shift == false) {
			switch (key) {
			case 33: // page up
			case 37: // left
			case 38: // up
				if (mWorkingPageIndex == 0) {
					return true;
				}
				mWorkingPageIndex -= 1;
				changePage(mWorkingPageIndex, true);
				return true;
			case 34: // page down
			case 39: // right
			case 40: // down
				if ((mPageCount - 1) == mWorkingPageIndex) {
					return true;
				}
				mWorkingPageIndex += 1;
				changePage(mWorkingPageIndex, true);
				return true;
			case 35: // end
				mWorkingPageIndex = (mPageCount - 1);
				changePage(mWorkingPageIndex, true);
				return true;
			case 36: // home
				mWorkingPageIndex = 0;
				changePage(0, true);
				return true;
			default:
				break;
			}
		}

		// Mapped keys count as consumed whatever the native call returns; unmapped keys fall
		// through to the default handling.
		if (key != 0) {
			synchronized (HslApp.mLock) {
				if (!nativeOnKeyEvent(mAdaptor, key, shift, ctrl)) {
					return true;
				}
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only keeps the shared meta state current for key releases.
		HspInputEvent.setMetaState(event.getMetaState());
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setOrientation(LinearLayout.VERTICAL);
			mHListView.setVisibility(View.GONE);
			mVListView.setVisibility(View.VISIBLE);
		} else {
			setOrientation(LinearLayout.HORIZONTAL);
			mHListView.setVisibility(View.VISIBLE);
			mVListView.setVisibility(View.GONE);
		}

		if (mIsRTL != isRtl()) {
			mIsRTL = isRtl();
			mHandler.sendEmptyMessage(MESSAGE_RESET_THUMBNAIL_VIEW);
		}
		mOrientation = newConfig.orientation;

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Bridge to the native adaptor. The synchronized instance method locks this view and the
	 * synchronized static ones lock the class, in addition to HslApp.mLock where callers take it.
	 */
	private native static String nativeGetPageGUIDString(long adaptor, int index);
	private native long nativeCreateViewAdaptor(long nativeFramePointer, int viewStyle);
	private native static int[] nativeGetPageSize(long adaptor);
	private synchronized native void nativeDestroyViewAdaptor(long nativeFramePointer, long adaptor);
	private synchronized native static String nativeGetThumbnailPath(long adaptor, int index, boolean usePrivateCache);
	private synchronized native static void nativeAddSelectPage(long adaptor, int startpage, int endpage);

	private native static int nativeGetWorkingPageIndex(long adaptor);
	private native static int nativeGetPageCount(long adaptor);
	private native static int nativeGetSelectPageCount(long adaptor);
	private native static int[] nativeGetSelectPageIndex(long adaptor);
	private native static boolean nativeIsLayoutPage(long adaptor, int index);
	private native static boolean nativeIsSlideShowHide(long adaptor, int index);
	private native static boolean nativeIsAnimationTransition(long adaptor, int index);
	private native static boolean nativeIsPreserveSlideMaster(long adaptor, int index);
	private native static boolean nativeOnKeyEvent(long adaptor, int key, boolean shift, boolean ctrl);

	/**
	 * Opens a progress window for actionID and forgets any updates recorded in an earlier one.
	 */
	public void startProgressing(int actionID) {
		mProgressingActionID = actionID;
		mIsProgressingEndUpdateResetPage = false;
		mIsProgressingEndUpdateThumbnailPage = -1;
		mIsProgressingSetFocusView = false;
	}

	/**
	 * Replays recorded updates in order: focus, then the last thumbnail page recorded, then the
	 * page reset. For three action IDs the thumbnail page and the reset are instead handed to
	 * updateDraw, and a recorded focus request is left as it is. Either way the recorded page, the
	 * reset and the action ID are cleared.
	 */
	public void endProgressing() {
		// For these actions the pending updates are deferred until updateDraw()
		if (mProgressingActionID == 32931
				|| mProgressingActionID == 32932
				|| mProgressingActionID == 32933) {
			if (mIsProgressingEndUpdateThumbnailPage >= 0) {
				mUpdateThumbnailPage = mIsProgressingEndUpdateThumbnailPage;
			}
			if (mIsProgressingEndUpdateResetPage) {
				mIsUpdateResetPage = true;
			}

			mIsProgressingEndUpdateResetPage = false;
			mIsProgressingEndUpdateThumbnailPage = -1;
			mProgressingActionID = -1;
			return;
		}

		if (mIsProgressingSetFocusView) {
			updateSetFocusView();
			mIsProgressingSetFocusView = false;
		}

		if (mIsProgressingEndUpdateThumbnailPage >= 0) {
			updateThumbnailPage(mIsProgressingEndUpdateThumbnailPage);
		}

		if (mIsProgressingEndUpdateResetPage) {
			updateResetPage(false, false);
		}

		mIsProgressingEndUpdateResetPage = false;
		mIsProgressingEndUpdateThumbnailPage = -1;
		mProgressingActionID = -1;
	}

	/**
	 * Runs the updates endProgressing held back and clears them; with none held it does nothing.
	 */
	public void updateDraw() {
		if (mUpdateThumbnailPage >= 0) {
			updateThumbnailPage(mUpdateThumbnailPage);
			mUpdateThumbnailPage = -1;
		}

		if (mIsUpdateResetPage) {
			updateResetPage(false, false);
			mIsUpdateResetPage = false;
		}
	}

	/**
	 * Optionally drops queued renders, reapplies the native selection, and refreshes the visible
	 * rows unless a drop is in progress.
	 */
	public void updateVisibleItems(boolean clearRenderQueue) {
		if (clearRenderQueue && mRenderThread != null) {
			mRenderThread.clearQueue();
		}

		setThumbSelect();

		if (mListViewAdapter != null) {
			if (!mIsDrop) {
				mListViewAdapter.refreshVisibleItems();
			}
		}
	}

	public void onRecycleBitmap() {
		resetItems();
	}

	/**
	 * Empties both the position-to-GUID list and HslApp's items; both calls need mHslApp set.
	 */
	public void resetItems() {
		mPageArray.clear();
		mHslApp.clearThumbItems();
	}

	/**
	 * Runs on mHandler's thread; every known code returns true and any other code false.
	 */
	public class ThumbnailMessageCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGE_UPDATE_THUMBNAIL_VIEW:
				if (msg.obj != null) {
					updateItemBitmap(msg.arg1, (Bitmap) msg.obj);
				}
				return true;
			case MESSAGE_RESUME_RENDER_THREAD:
				if (mRenderThread != null) {
					mRenderThread.resumeRendering();
				}
				return true;
			case MESSAGE_SUSPEND_RENDER_THREAD:
				if (mRenderThread != null) {
					mRenderThread.pauseRendering();
				}
				return true;
			case MESSAGE_CLEAR_RENDER_THREAD:
				if (mRenderThread != null) {
					mRenderThread.clearQueue();
				}
				return true;
			case MESSAGE_RESET_THUMBNAIL_VIEW:
				mListViewAdapter.notifyDataSetChanged();
				return true;
			// Retries every 50 ms until the render thread is idle, then hands focus to HslApp.
			case MESSAGE_SET_FOCUS_VIEW:
				if (mHslApp != null) {
					if (mHslApp.isRunRenderThread()) {
						mHandler.removeMessages(MESSAGE_SET_FOCUS_VIEW);
						mHandler.sendEmptyMessageDelayed(MESSAGE_SET_FOCUS_VIEW, 50);
					} else {
						mHslApp.setFocusView(mViewStyle);
					}
				}
				return true;
			case MESSAGE_POPUP_CONTEXTMENU:
				ContextMenuParams params = (ContextMenuParams)msg.obj;
				popupContextMenu(params);
				return true;
			}
			return false;
		}
	}

	/**
	 * Finds the item through the GUID at index when the message arrives, then gives it the bitmap,
	 * marks it clean and redraws its row under the item's lock.
	 */
	public void updateItemBitmap(final int index, final Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}

		final HslThumbItems.ThumbItem item = mHslApp.getThumbItem(getPageGUID(index));
		if (item == null) {
			return;
		}
		synchronized (item) {
			item.setBitmap(bitmap);
			item.setDirty(false);
			mListViewAdapter.refreshItemView(index);
		}
	}

	public void setListener(PageChangeListener listener) {
		mListener = listener;
	}

	/**
	 * Follows a native page change: drops queued renders, reads the working page and reapplies the
	 * selection. It then scrolls and refreshes unless mIsNoSelection asks to skip once, and queues
	 * every item from the first to the last visible position.
	 */
	private void updateChangePage(final boolean redraw) {
		if (mHslApp == null || !mHslApp.isFileOpen() || mHslApp.isRunShow()) {
			return;
		}

		if (mRenderThread != null) {
			mRenderThread.clearQueue();
		}
		mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
		setThumbSelect();

		if(!mIsNoSelection){
			scrollToVisiblePos(mWorkingPageIndex);
			mListViewAdapter.refreshVisibleItems();
		}else{
			mIsNoSelection = false;
		}

		int startIndex = getListView().getVisiblePosition(true);
		int endIndex = getListView().getVisiblePosition(false);
		for (int i = startIndex; i <= endIndex; i++) {
			String guid = getPageGUID(i);
			HslThumbItems.ThumbItem item = mHslApp.getThumbItem(guid);
			if (item == null) {
				continue;
			}
			addToRenderThread(item);
		}
	}

	public void updateLayout() {
		updateResetPage(false, false);
	}

	/**
	 * While progressing it only records the request, which endProgressing replays by calling back
	 * here.
	 */
	private void updateSetFocusView() {
		if (mHslApp.isProgressing()) {
			mIsProgressingSetFocusView = true;
			return;
		}
		requestFocus();
		if (mHslApp != null) {
			mHslApp.updateView(6);
		}
	}

	private void updateViewUI(int flags) {
	}

	/**
	 * Clears all selection in HslApp and the adapter, then marks each native selected index in
	 * both.
	 */
	private void setThumbSelect() {
		mHslApp.deleteAllThumbSelected();
		mListViewAdapter.updateAllSelection(false);

		int[] selIndex = nativeGetSelectPageIndex(mAdaptor);
		for (int i = 0; i < selIndex.length; i++) {
            mHslApp.setThumbSelect(getPageGUID(selIndex[i]));
			mListViewAdapter.updateItemSelection(selIndex[i], true);
		}
	}

	/**
	 * Re-enables and queues one page; while progressing it only records the index, and a later
	 * call replaces an earlier one. Outside a transition it scrolls to the page; during one it
	 * does not, and the transition flag is cleared when the last page comes through.
	 */
	private void updateThumbnailPage(final int dirtyIndex) {
		if (mHslApp == null || !mHslApp.isFileOpen()) {
			return;
		}

		if (mHslApp.isProgressing()) {
			mIsProgressingEndUpdateThumbnailPage = dirtyIndex;
			return;
		}

		if (mHslApp.isRunShow()) { return; }

		HslThumbItems.ThumbItem item = mHslApp.getThumbItem(getPageGUID(dirtyIndex));
		if (item != null) {
			item.setEnabled(true);
			addToRenderThread(item);
		}

		// Skip scrolling while a transition is being applied
		if (!mHslApp.isApplyTransition()) {
			scrollToVisiblePos(dirtyIndex);
		} else {
			if (dirtyIndex == (mPageCount - 1)) {
				mHslApp.setApplyTransition(false);
			}
		}
	}

	/**
	 * Rebuilds mPageArray and HslApp's items from the native page list. A full rebuild, chosen
	 * when the adapter is empty or the thumbnail size changed, clears every item and creates one
	 * per page. An incremental pass re-indexes known GUIDs, adds items for unknown ones and keeps
	 * the old GUID for pages the native side reports none for. It ends with either a posted full
	 * adapter reset or a render pass over the visible rows.
	 */
	public void updateResetPage() {
		if (mHslApp == null) {
			return;
		}

		if (mHslApp.isProgressing()) {
			mIsProgressingEndUpdateResetPage = true;
			return;
		}

		if (!mHslApp.isFileOpen() || mHslApp.isRunShow()) {
			return;
		}

		int[] size = getPageSize();
		if (size[0] == 0 || size[1] == 0) {
			return;
		}

		int oldWorkingPage = mWorkingPageIndex;
		if (mRenderThread != null) {
			mRenderThread.clearQueue();
		}
		mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
		mPageCount = nativeGetPageCount(mAdaptor);

		boolean changedSize = resetThumbnailSize();
		boolean reloadAll = mListViewAdapter.getCount() == 0;
		boolean changedThumbnail = false;
		if (mWorkingPageIndex != oldWorkingPage) {
			changedThumbnail = true;
		}

		boolean changedStartNum = false;
		if (mThumbStartNum != mHslApp.getFirstSlideNum()) {
			changedStartNum = true;
			mThumbStartNum = mHslApp.getFirstSlideNum();
		}

		if (reloadAll || changedSize) {
			mHslApp.clearThumbItems();
		}

		// Pages added since the adapter last counted; negative when pages were removed. 12 native
		// pages against 10 rows gives 2.
		int deleteCount = mPageCount - mListViewAdapter.getCount();
		boolean addItem = false;

		ArrayList<String> tempPageArray = new ArrayList<String>();
		boolean canInitItem = false;
		String guid;
		boolean isNew;
		for (int i = 0; i < mPageCount; i++) {
			guid = nativeGetPageGUIDString(mAdaptor, i);
			isNew = false;
			// canInitItem changes only in the master list, where it follows isLayoutPage; for
			// other styles it stays false.
			if (isMasterThumbnail()) {
				canInitItem = isLayoutPage(i);
			}
			if (reloadAll || changedSize) {
				// A page with no native GUID gets a random one, flagged new, so every item still
				// has a unique key.
				if (guid == null || guid.isEmpty()) {
					guid = UUID.randomUUID().toString();
					isNew = true;
				}
				mHslApp.addThumbItem(guid, i, canInitItem, true, isNew);
				tempPageArray.add(guid);
			} else {
				if (guid == null || guid.isEmpty()) {
					// In an incremental pass a page without a GUID keeps the one its position had,
					// so mPageArray must hold at least i + 1 entries here.
					tempPageArray.add(mPageArray.get(i));
					continue;
				} else {
					boolean slideMoved = mHslApp.containsKeyInThumbItems(guid);
					if (!slideMoved) {
						mHslApp.addThumbItem(guid, i, canInitItem, true, false);
						addItem = true;
					} else {
						// A GUID already held means the page may have moved: the item takes the
						// new index, and slide items that already have a bitmap also take the new
						// page info.
						mHslApp.setThumbPageIndex(i, guid);
						if (mHslApp.isThumbBitmap(guid) && !isMasterThumbnail()) {
							mHslApp.setThumbPageInfo(i, guid);
						}
					}
				}
				tempPageArray.add(guid);
			}
		}
		mPageArray = (ArrayList<String>) tempPageArray.clone();
		tempPageArray = null;

		// After a full rebuild rendering stays paused until some caller resumes it.
		if (reloadAll || changedSize) {
			if (mRenderThread != null) {
				mRenderThread.pauseRendering();
			}
		}

		// Items whose GUID is no longer in mPageArray are pruned only when pages were removed or
		// new GUIDs appeared; the keys are gathered first and removed after the walk over the map.
		if (deleteCount < 0 || addItem) {
			Iterator it = mHslApp.getThumbIterator();
			Map.Entry entry;
			ArrayList<String> deletePage = new ArrayList<String>();

			while (it.hasNext()) {
				entry = (Map.Entry) it.next();
				if (!mPageArray.contains(entry.getKey())) {
					deletePage.add((String) entry.getKey());
				}
			}
			for (int i = 0; i < deletePage.size(); i++) {
				mHslApp.removeThumb(deletePage.get(i));
			}
		}

		setThumbSelect();

		// With several pages selected, a moved working page alone does not force a full reset.
		int selectCount = getSelectPageCount();
		if (selectCount > 1) {
			changedThumbnail = false;
		}

		if (reloadAll || changedSize || deleteCount != 0 || mIsLayoutChanged || changedThumbnail || changedStartNum) {
			mHandler.sendEmptyMessage(MESSAGE_RESET_THUMBNAIL_VIEW);
			if(mIsLayoutChanged){
				mIsLayoutChanged = false;
			}
		} else {
            // Without a structural change only the visible rows are touched: enabled items are
            // queued for rendering and disabled ones, which already hold a bitmap, are redrawn.
            if (!mIsDrop) {
				int startIndex = getListView().getVisiblePosition(true);
				int endIndex = getListView().getVisiblePosition(false);
				for (int index = startIndex; index <= endIndex; index++) {
					HslThumbItems.ThumbItem item = (HslThumbItems.ThumbItem) mListViewAdapter.getItem(index);
					if (item == null) {
						continue;
					}
					if (item.isEnabled()) {
						addToRenderThread(item);
					} else {
						mListViewAdapter.refreshItemView(index);
					}
				}
			}
		}
	}

	/**
	 * Runs the reset, then asks HslApp to update view 3; neither argument changes what it does.
	 */
	private void updateResetPage(boolean selectOriginPage, boolean openFile) {
		updateResetPage();
		mHslApp.updateView(3);
	}

	public void setFreeDrawMode(int freeDrawMode) {
		mFreeDrawMode = freeDrawMode;
	}

	public int getFreeDrawMode() {
		return mFreeDrawMode;
	}

	/**
	 * Adds the range to the native selection and mirrors the full native selection into HslApp and
	 * the adapter, all under mLock.
	 */
	public void addSelectPageIndex(int firstPage, int endPage) {
		synchronized (HslApp.mLock) {
			nativeAddSelectPage(mAdaptor, firstPage, endPage);
			setThumbSelect();
		}
	}

	/**
	 * Must come before the other calls that read mHslApp. The first call builds the adapter and
	 * lists and adds both, each filling this layout, vertical then horizontal; every call
	 * registers the adapter with HslApp.
	 */
	public void setHslApp(HslApp hslApp) {
		mHslApp = hslApp;

		if (initListView(mContext, getOrientation())) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			this.addView(mVListView, params);

			params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			this.addView(mHListView, params);
		}
		mHslApp.setThumbnailAdapter(mListViewAdapter);
	}

	/**
	 * Changes only HslApp's selection; the native selection and the adapter rows are left as they
	 * are.
	 */
	public void setThumbSelectByIndex(int pageIndex) {
		mHslApp.deleteAllThumbSelected();
		mHslApp.setThumbSelect(getPageGUID(pageIndex));
	}

	private void resetScrollSize(int l, int t, int r, int b) {
	}

	private void resetDevicePageSize(int l, int t, int r, int b) {
	}

	private void setScrollPos(int x, int y, boolean isHorizontal, boolean isSmooth) {
	}

	private boolean isEditContentCommentView() {
		return false;
	}

	private boolean isShowCommentView() {
		return false;
	}

	private boolean isShowContentCommentView() {
		return false;
	}

	private void setIndentPos(int targetId, int posType, boolean isFirst) {
	}

	private void popupMenu(int menuId, int x, int y, int width, int height) {
		Toast.makeText(this.getContext(), "popupMenu", Toast.LENGTH_SHORT).show();
	}

	private void setUserTabType(int places) {
	}

	private void setTextDirection(boolean isRTL) {
	}

	private boolean resizeTextEditor(int width, int height, int wrap, int graphic, boolean isPage) {
		return false;
	}

	private void showStartHandler(int tx, int ty, int tw, int th, int page, int align, boolean isPage) {
	}

	private void showEndHandler(int tx, int ty, int tw, int th, int page, int align, boolean isPage) {
	}

	private void hideHandler() {
	}

	private void hideSelectionHandler() {
	}

	private void selectChanged(int startPage, int startPos, int endPage, int endPos) {
	}

	private void showCaret(boolean isPage, int caretX, int caretY, int caretWidth, int caretHeight, int reverse) {
	}

	private void cellSelectChanged(int page, int table, int startPos, int endPos) {
	}

	private Rect getCaretRect() {
		return null;
	}

	private Rect getRulerViewRect(int fileType) {
		return null;
	}

	private Rect getTextEditorViewRect() {
		return null;
	}

	private Rect getViewPortRect() {
		return null;
	}

	private void textSelectionChanged() {
	}

	private boolean showTextEditorView(boolean view, boolean showScroll) {
		return false;
	}

	private void flushInputMethod() {
		return;
	}

	private void documentChanged(int startPage, int startPos, int endPage, int endPos) {
	}

	private void textChanged() {
	}

	private void updateLivePreview() {
	}

	private void updateBoundFormsRect(int x0, int y0, int x1, int y1) {
	}

	private void updateRuler(int width, int height, int oneWidth, int oneHeight, int type, int vertical) {
		return;
	}

	private void closeCommentView() {
		return;
	}

	private void createCommentView(int tx, int ty, String username, String userSid, String memo, int orientation, int tx1, int ty1, int tx2, int ty2, int left, int top, int right,
			int bottom, int pageIndex, int isModify) {
		return;
	}

	private void invalidateTextEditor(int tx, int ty, int tw, int th) {
		return;
	}

	/**
	 * Whatever the rectangle, outside progress it re-reads the working page and count, reapplies
	 * the selection and refreshes the visible rows unless a drop is in progress.
	 */
	private void invalidateRect(int l, int t, int r, int b, boolean isInvalid) {
		if (!mHslApp.isProgressing()) {
			mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
			mPageCount = nativeGetPageCount(mAdaptor);
			setThumbSelect();

			if (mListViewAdapter != null && !mIsDrop) {
				mListViewAdapter.refreshVisibleItems();
			}
		}
	}

	// HINT : ruler
	private void invalidateRuler(int alignParam) {

	}

	private void updateRulerPos(int newPos, int editPos) {

	}

	private void setRulerSlideOffset(int offset, int type) {

	}

	// HINT : popup context menu
	private void popupContextMenu(int x, int y, int width, int height, boolean isTextBox, boolean isShape) {

	}

	private void hoveringToolTip(final int toolTipType, final int showDelay, final int keepDelay, final int zoomLevel, final int pageIndex, final int shapeID, final float posX, final float posY,
			final float width,
			final float height, final float scale) {

	}

	private void trackingChanged(final int objectType, final int trackingera, final int pageIndex, final int shapeID) {

	}

	// HINT : tracking
	private void trackingToolTip(final int toolTipType, final int tooltipOffset, final int keepDelay, final int boundary, final int pageIndex, final int shapeID, final int objectType, final float posX,
			final float posY,
			final float width, final float height, final float scale) {

	}

	private void addTransformTrackerInfo(final int left, final int top, final int right, final int bottom,
			final float rotation) {

	}

	private void updateSnapperInfo() {

	}

	private void resetTransformTrackerInfo() {

	}

}
