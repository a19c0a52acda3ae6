/*
 * Builds and manages a foldable note pane under the slide editor, on top of the common layout base
 * class. initChildViews puts the note text view in a scroll view inside a relative layout that
 * also holds an edge image, then adds that layout and a fold toggle button to the editor
 * container; updateNoteLayout sizes and offsets it afterwards. The fold button's checked state
 * decides whether the pane counts as open: toggleNoteWithAnimation flips it and either animates or
 * sets a bottom margin of minus the pane height to push the pane below the parent. Touch overrides
 * consume events that land inside the open note view. A focus flag captured in layoutPageSize
 * decides whether the note view takes focus back after a page change.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.view.HslSlidePageNoteTextView;
import com.lordedor.office.hshow.view.animation.SlideAnimation;
import com.rallario.sdk.suitelib.R;

public class HslLayoutNormal extends HslLayoutCommon {
    /**
     * Drawable ids for the fold button, passed to setImageResource in pairs: first the open or
     * close icon, then the normal, pressed or hover state.
     */
    public static final int imagePressed = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_pressed;
    public static final int imageNormal = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_normal;
    public static final int imageHover = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_hover;
    public static final int imageOpen = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_open;
    public static final int imageClose = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_close;

    /**
     * Created in initChildViews only while null, so a repeated initChildViews reuses the same
     * view; destroy() releases it and sets it back to null.
     */
    public HslSlidePageNoteTextView noteTextView = null;
    /**
     * Child 0 is the edge ImageView and child 1 is the scroll view, in the order initChildViews
     * adds them; updateNoteLayout relies on child 0 being the image.
     */
    public RelativeLayout noteLayout;
    public ScrollView scrollView;
    /**
     * Checked means the note pane is open. updateNoteLayout, getNoteTextViewRect and the icon
     * choices all read this state.
     */
    public HslToggleImageButton foldButton = null;
    /**
     * Set in layoutPageSize from isEditorFloating() and read once by setNoteTextViewFocus, which
     * clears it after use.
     */
    public boolean isNoteFocusTransit = false;
    /**
     * Set only by setNoteTextViewVisible. It gates the progressing calls in moveToPage and
     * isChanged, and the visibility changes on orientation change.
     */
    public boolean mNoteTextViewShow = true;
    /**
     * When false, setEditorViewLayoutParams puts the editor pane above the note layout. The fold
     * touch handler and onPopup pass its negation as the needAnimation argument.
     */
    public boolean mFQuickNoteTextUnfolded = true;

    public HslLayoutNormal(Context context, HslApp app, ViewLayoutManager viewLayout) {
        super(context, app, viewLayout);
    }

    public boolean isNormalOption() {
        return mNoteTextViewShow;
    }

    @Override
    public void onEditorHidden() {
        super.onEditorHidden();
        if (noteTextView != null) {
            noteTextView.updateResetPage(false, false);
        }
        if (scrollView != null) {
            scrollView.setScrollY(0);
        }
    }
    /**
     * Needs initChildViews to have run, because it uses foldButton, scrollView and toggleButton
     * without null checks. It returns early when the note layout is missing or empty. When open,
     * it sets the pane to the note height with zero margins. When closed, the bottom margin is
     * minus that height, so a 200 px pane aligned to the parent bottom gets a margin of -200 and
     * sits fully below the bottom edge.
     */
    public final void updateNoteLayout() {
        if (noteLayout == null || noteLayout.getChildCount() == 0) {
            return;
        }

        if (noteTextView == null) return;

        // Keeps the toggle button above the note layout in z-order after the layout is resized.
        toggleButton.bringToFront();
        int layoutId = com.rallario.sdk.hshowlib.R.drawable.libshow_note_left;
        int noteTextHeight = noteTextView.getSlideNoteHeight();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) noteLayout.getLayoutParams();
        params.height = noteTextHeight;
        Bitmap mBitmap, mBitmap2 = null;

        // The left edge image is mirrored with a horizontal scale of -1 instead of using a second
        // resource.
        if (isRtlLayout) {
            // In right-to-left layouts the edge image is decoded and flipped into a new bitmap
            // each time this runs.
            mBitmap = BitmapFactory.decodeResource(getResources(), layoutId);
            Matrix flipHorizontalMatrix = new Matrix();
            flipHorizontalMatrix.setScale(-1, 1);
            mBitmap2 = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), flipHorizontalMatrix, false);

            // Child 0 is the ImageView that initChildViews added first, so the cast holds while
            // that order is kept.
            ImageView view = (ImageView) noteLayout.getChildAt(0);
            if (view != null) {
                view.setImageBitmap(mBitmap2);
            }
        } else {
            ImageView view = (ImageView) noteLayout.getChildAt(0);
            if (view != null) {
                view.setImageResource(layoutId);
            }
        }

        // 메모 영역은 보여지는 상태
        RelativeLayout.LayoutParams param = null;
        if (foldButton.isChecked()) {
            RtlUtils.setRtlMargins(params, 0, 0, 0, 0);
        }
        // 메모 영역은 숨겨진 상태
        else {
            // Hidden pane: the negative bottom margin equal to the note height moves the whole
            // pane out of view.
            params.setMargins(0, 0, 0, -noteTextHeight);
        }

        // The 6 dp top margin matches the one initChildViews gives the scroll view.
        int scrollViewtopMargin = AndroidUtils.dipToPixelsTyped(getContext(), 6);
        param = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 가로모드인 경우
            param.setMargins(0, scrollViewtopMargin, 0, 0);
        } else {
            // 세로모드인 경우 toggleButton의 크기만큼 scrollView의 bottomMargin을 설정
            int bottomMargin = Math.min(toggleButton.getWidth(), toggleButton.getHeight());
            param.setMargins(0, scrollViewtopMargin, 0, bottomMargin);
        }
        // Both parameter objects were changed in place; setting them again applies the changes to
        // the views.
        scrollView.setLayoutParams(param);
        noteLayout.setLayoutParams(params);
    }

    @Override
    public void setLayoutState(boolean collapse, boolean force) {
        super.setLayoutState(collapse, force);

        // 노트 화면 닫기 아이콘 처리
        if (!isEditorFloating()) {
            if (toggleButton != null && foldButton.isChecked()) {
                toggleNoteWithAnimation(true, false);
            }

            if (collapse)
                setFocusEnabled(false);
        }
    }

    @Override
    public boolean onTouchDown(MotionEvent event, float x, float y) {
        // Coordinates are relative to the app frame, matching the offset applied in
        // getNoteTextViewRect. A touch inside the open note view is consumed and the base class
        // never sees it.
        Rect rect = getNoteTextViewRect();
        if (rect != null) {
            if (rect.contains((int) x, (int) y)) {
                return true;
            }
        }

        return super.onTouchDown(event, x, y);
    }

    @Override
    public boolean onTouchUp(MotionEvent event, float x, float y) {
        Rect rect = getNoteTextViewRect();
        if (rect!= null) {
            if (rect.contains((int) x, (int) y)) {
                return true;
            }
        }

        return super.onTouchUp(event, x, y);
    }

    @Override
    public boolean onTouchMove(int action, float x, float y) {
        Rect rect = getNoteTextViewRect();
        if (rect != null) {
            if (rect.contains((int)x, (int)y)) {
                return true;
            }
        }

        if (editorPane == null)
            return false;

        rect = getEditorViewRect();
        if (rect != null) {
            if (rect.contains((int) x, (int) y)) {
                return editorPane.onRightButtonDown(action, x - rect.left, y - rect.top);
            }
        }

        return false;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void setFocusEnabled(boolean visible) {
        super.setFocusEnabled(visible);

        if (foldButton != null) {
            if (visible) {
                if (foldButton.getVisibility() == View.INVISIBLE)
                    foldButton.setVisibility(View.VISIBLE);
            } else {
                foldButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void layoutPageSize(int status, Int2 fromSize, Int2 toSize) {
        // The floating state is recorded before the base relayout so that setNoteTextViewFocus can
        // give focus back to the note view afterwards.
        isNoteFocusTransit = isEditorFloating();
        super.layoutPageSize(status, fromSize, toSize);
    }

    @Override
    public void setPage(int action) {
        super.setPage(action);
        // Posting runs the focus step after the base page change has finished. Passing false
        // restores focus only when isNoteFocusTransit was set.
        new android.os.Handler().post(new Runnable() {
            @Override
            public void run() {
                setNoteTextViewFocus(false);
            }
        });
    }

    @Override
    public void clearEditorContainer() {
        // The note children are detached before the base clears the container. The kept
        // noteTextView can then be added to a new scroll view by initChildViews, since a view that
        // still has a parent cannot be added again.
        if (noteLayout != null) {
            noteLayout.removeAllViews();
        }

        if (scrollView != null) {
            scrollView.removeAllViews();
        }

        super.clearEditorContainer();
    }

    @Override
    public void onEditorReady() {
        // Gives the note view focus when the editor is ready, unless it already has it.
        if (noteTextView != null && !noteTextView.hasFocus()) {
            noteTextView.requestFocus();
        }
    }

    @Override
    public void onActivated() {
        final Handler handler = new Handler();
        // Shows the soft keyboard 400 ms after activation, and only if the note view still has
        // focus at that time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getNoteTextView(HslLayoutNormal.this) != null
                        && getNoteTextView(HslLayoutNormal.this).hasFocus()) {
                    getNoteTextView(HslLayoutNormal.this).showSoftInput();
                }
            }
        }, 400);
        super.onActivated();
    }

    @Override
    public void setZoom(int viewMode) {
        // A view mode of -1 hides the note's soft keyboard before the base changes the zoom.
        if (viewMode == -1) {
            if (noteTextView != null) {
                noteTextView.hideSoftInput();
            }
        }
        super.setZoom(viewMode);
    }

    @Override
    public void syncFocusedViewStyle() {
        super.syncFocusedViewStyle();

        if (noteTextView != null && noteTextView.hasFocus()) {
            // Replaces the style the base computed whenever the note view holds focus.
            focusedViewStyle = 3;
        }
    }

    @Override
    public void initChildViews(int viewMode) {
        super.initChildViews(viewMode);

        Context context = getContext();

        if (context == null) return;

        if (noteTextView == null) {
            noteTextView = new HslSlidePageNoteTextView(context);
        }
        noteTextView.setHslApp(app);
        noteTextView.setListener(new NoteTextListener());
        noteTextView.initNativeView(7);

        int layoutId = com.rallario.sdk.hshowlib.R.drawable.libshow_note_left;
        int resId = com.rallario.sdk.hshowlib.R.drawable.libshow_note_right;
        int noteTextHeight = noteTextView.getSlideNoteHeight();
        noteLayout = new RelativeLayout(context);

        // The right-edge drawable is the background, and the left-edge drawable is drawn by the
        // child ImageView.
        noteLayout.setBackgroundResource(resId);

        Bitmap mBitmap, mBitmap2 = null;
        ImageView iv = new ImageView(context);
        if (isRtlLayout) {
            mBitmap = BitmapFactory.decodeResource(getResources(), layoutId);
            Matrix flipHorizontalMatrix = new Matrix();
            flipHorizontalMatrix.setScale(-1, 1);
            mBitmap2 = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), flipHorizontalMatrix, false);
            iv.setImageBitmap(mBitmap2);
            // Once the mirrored copy exists, the decoded source bitmap is no longer needed, so it
            // is recycled.
            mBitmap.recycle();
        } else {
            iv.setImageResource(layoutId);
        }

        noteLayout.addView(iv);

        // add scrollView
        scrollView = new ScrollView(context);
        // Stretches the note view to at least the viewport height, even when its content is
        // shorter.
        scrollView.setFillViewport(true);
        scrollView.addView(noteTextView);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // set scrollView's margins
        int topMargin = AndroidUtils.dipToPixelsTyped(context, 6);
        param.setMargins(0, topMargin, 0, 0);
        scrollView.setLayoutParams(param);

        noteLayout.addView(scrollView);

        foldButton = new HslToggleImageButton(context);
        foldButton.setBackgroundColor(Color.TRANSPARENT);
        foldButton.setChecked(false);
        float scaleFactor = AndroidUtils.getScaleFactor(context);
        foldButton.setImageResource(imageClose, imageNormal);

        // The RelativeLayout rules refer to these ids. ABOVE 11 places the fold button, and the
        // editor pane in setEditorViewLayoutParams, above the note layout.
        foldButton.setId(12);
        noteLayout.setId(11);

        RelativeLayout.LayoutParams bp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, noteTextHeight);
        // For parent-alignment verbs, RelativeLayout treats any non-zero value as true, so 11 here
        // simply switches the rule on.
        bp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 11);
        bp.addRule(RelativeLayout.CENTER_HORIZONTAL, 11);
        // Starts hidden below the parent bottom, which matches the unchecked fold button.
        bp.setMargins(0, 0, 0, -noteTextHeight);
        noteLayout.setLayoutParams(bp);

        int iconHeight = AndroidUtils.dipToPixelsTyped(getContext(), 32);
        int iconWidth = AndroidUtils.dipToPixelsTyped(getContext(), 37);
        int margin = AndroidUtils.dipToPixelsTyped(getContext(), 5);
        int bottomMargin = AndroidUtils.dipToPixelsTyped(getContext(), 3);

        // Compound assignment truncates back to int, so 37 px times 1.5 gives 55, not 55.5.
        if (1.0f != scaleFactor) {
            iconWidth *= scaleFactor;
            iconHeight *= scaleFactor;
        }

        bp = new RelativeLayout.LayoutParams(iconWidth, iconHeight);

        bp.addRule(RelativeLayout.ABOVE, 11);
        // Aligns to the right edge, or to the mirrored edge in right-to-left layouts; the non-zero
        // 12 switches the rule on.
        bp.addRule(RtlUtils.mirrorGravity(RelativeLayout.ALIGN_PARENT_RIGHT), 12);

        RtlUtils.setRtlMargins(bp, 0, 0, margin, bottomMargin);
        foldButton.setLayoutParams(bp);

        editorContainer.addView(noteLayout);
        editorContainer.addView(foldButton);

        foldButton.setOnTouchListener(foldTouchListener);
        foldButton.setOnHoverListener(foldHoverListener);

        // The container has new children, so the thumbnail and editor layouts are recomputed
        // before the note layout is synced.
        layoutThumbnailPane(viewMode, toggleButton.isChecked());
        setEditorViewLayoutParams(viewMode);

        updateNoteLayout();
    }

    @Override
    public void destroy() {
        // Releases the note view before the base tears down the rest.
        if (noteTextView != null) {
            noteTextView.destroy();
            noteTextView = null;
        }
        super.destroy();
    }

    @Override
    public void moveToPage(int viewMode) {
        super.moveToPage(viewMode);

        // Starts note progressing for the new page. It pairs with the endProgressing call in
        // isChanged, and both run only while the note pane is shown.
        if (noteTextView != null && mNoteTextViewShow)
            noteTextView.startProgressing(viewMode);
    }

    @Override
    public boolean isChanged() {
        // The result comes from the base alone; ending note progressing is only a side step.
        boolean dirty = super.isChanged();

        if (noteTextView != null && mNoteTextViewShow) {
            noteTextView.endProgressing();
        }
        return dirty;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        boolean isRtl = RtlUtils.isRtlConfiguration(newConfig);
        // Only a real change in direction updates the note text direction, and this happens before
        // the base handles the new configuration.
        if (isRtlLayout != isRtl) {
            isRtlLayout = isRtl;
            if (noteTextView != null) {
                noteTextView.setTextViewDirection(isRtlLayout);
            }
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setEditViewVisibilty(int visibility) {
        super.setEditViewVisibilty(visibility);
    }

    @Override
    public void setEditorViewLayoutParams(int viewMode) {
        super.setEditorViewLayoutParams(viewMode);

        // With the flag false, the editor pane gets new full-size parameters placed above the note
        // layout, plus a 1 dp bottom padding.
        if (!mFQuickNoteTextUnfolded) {
            int margin = AndroidUtils.dipToPixelsTyped(getContext(), 1);
            RelativeLayout.LayoutParams lq = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lq.addRule(RelativeLayout.ABOVE, 11);
            RtlUtils.setRtlPadding(editorPane, 0, 0, 0, margin);
            editorPane.setLayoutParams(lq);
        }
    }

	///////////////////////////////////////////////////////////////////////////
    // Note Listener
    ///////////////////////////////////////////////////////////////////////////

    public class NoteTextListener implements HslSlidePageNoteTextView.NoteListener {
        @Override
        public void onFocusGained() {
            if (null != editorPane)
                editorPane.onNoteTextFocused();
            syncFocusedViewStyle();
            app.setContextMenuSetIden(0);
        }

        @Override
        public void onPopup() {
            if (!getNoteTextView(HslLayoutNormal.this).isShow()) {
                if (app.isPhoneUIType()
                        && app.getKeyboardShowState()) {
                    app.setVirtualKeyboardKeepShow(false);
                    app.exitTextEdit();
                }

                boolean unfold = !HslLayoutNormal.isNoteUnfolded(HslLayoutNormal.this);
                HslLayoutNormal.toggleNoteFold(HslLayoutNormal.this, false, unfold);
            }
        }
    }

	///////////////////////////////////////////////////////////////////////////
    // Others
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void setNoteTextViewFocus(boolean use) {
        // Needs noteTextView to be non-null. true asks for focus whenever the pane is shown; false
        // does so only when the transit flag is set. The flag is cleared in every case, so a
        // captured transit is used at most once.
        if (use) {
            if (noteTextView.isShow()) {
                noteTextView.requestFocus();
            }
        } else {
            if (isNoteFocusTransit) {
                if (noteTextView.isShow()) {
                    noteTextView.requestFocus();
                }
            }
        }

        isNoteFocusTransit = false;
    }

    public void setNoteTextViewVisible(boolean isVisible) {
        // Showing re-runs updateNoteLayout so the margins match the fold state. Hiding removes the
        // soft keyboard first, and INVISIBLE keeps the views' layout space.
        if (isVisible) {
            if (noteTextView != null) {
                noteTextView.setVisibility(View.VISIBLE);
            }

            if (foldButton != null) {
                foldButton.setVisibility(View.VISIBLE);
            }

            if (noteLayout != null) {
                noteLayout.setVisibility(View.VISIBLE);
            }

            updateNoteLayout();
            mNoteTextViewShow = true;
        } else {
            if (noteTextView != null) {
                noteTextView.hideSoftInput();
                noteTextView.setVisibility(View.INVISIBLE);
            }
            if (foldButton != null) {
                foldButton.setVisibility(View.INVISIBLE);
            }
            if (noteLayout != null) {
                noteLayout.setVisibility(View.INVISIBLE);
            }

            mNoteTextViewShow = false;
        }
    }

    public void setNotesViewState(boolean isNoteVisible) {

    }

    /**
     * Static accessors used by the inner listeners and by callers outside this class.
     */
    public static HslToggleImageButton getFoldButton(HslLayoutNormal layout) {
        return layout.foldButton;
    }

    public static boolean isNoteUnfolded(HslLayoutNormal layout) {
        return layout.mFQuickNoteTextUnfolded;
    }

    public static void toggleNoteFold(HslLayoutNormal layout, boolean hideVirtualKeyboard, boolean needAnimation) {
        layout.toggleNoteWithAnimation(hideVirtualKeyboard, needAnimation);
    }

    public static HslSlidePageNoteTextView getNoteTextView(HslLayoutNormal layout) {
        return layout.noteTextView;
    }

    public static RelativeLayout getNoteLayout(HslLayoutNormal layout) {
        return layout.noteLayout;
    }

    @Override
    public void setVisibilityOrientationChanged(int visibility) {
        // Only a shown note pane follows the orientation visibility; a pane hidden by
        // setNoteTextViewVisible stays hidden.
        if (mNoteTextViewShow) {
            if (noteTextView != null) {
                noteTextView.setVisibility(visibility);
            }
            if (foldButton != null) {
                foldButton.setVisibility(visibility);
            }
            if (noteLayout != null) {
                noteLayout.setVisibility(visibility);
            }

            updateNoteLayout();
        }
        super.setVisibilityOrientationChanged(visibility);
    }

    @Override
    public boolean isEditorFloating() {
        // Floating means the note view is both shown and focused; with no note view it is never
        // floating.
        if (noteTextView == null) {
            return false;
        }
        return noteTextView.isShow() && noteTextView.isFocused();
    }

    /**
     * Returns null when the pane is closed, so touches pass through to the base. Screen
     * coordinates are made relative to the app frame: a view at (40, 900) with the frame at (0,
     * 80) gives a top-left of (40, 820).
     */
    private Rect getNoteTextViewRect() {
        if (noteTextView == null)
            return null;

        if (!foldButton.isChecked())
            return null;

        int[] loc = new int[2];
        noteTextView.getLocationOnScreen(loc);

        Rect rt = new Rect();
        rt.left = loc[0];
        rt.top = loc[1];
        rt.right = rt.left + noteTextView.getWidth();
        rt.bottom = rt.top + noteTextView.getHeight();

        if (null != app) {
            Point pt = app.getFrameAbsolutePoint();
            rt.offset(-pt.x, -pt.y);
        }
        return rt;
    }

    /**
     * The checked state is flipped first, and the pre-flip value picks the branch. The distance
     * comes from the note layout's current height. hideVirtualKeyboard is inverted before it goes
     * to hideNoteText.
     */
    public final void toggleNoteWithAnimation(boolean hideVirtualKeyboard, boolean needAnimation) {
        if (null == foldButton) {
            return;
        }

        boolean foldButtonChecked = foldButton.isChecked();
        boolean isShow = !foldButtonChecked;
        foldButton.setChecked(isShow);
        int noteTextHeight = noteLayout.getHeight();

        if (needAnimation) {
            SlideAnimation animation = null;
            AlphaAnimation alphaAnim = null;

            // 메모 영역이 접혀 있었을 경우 펼치는 애니메이션
            if (!foldButtonChecked) {
                noteLayout.setVisibility(View.VISIBLE);
                noteTextView.setIsShow(true);
                noteTextView.showNoteText();
                animation = new SlideAnimation(getThis(), noteLayout, RelativeLayout.ABOVE, 0, -noteTextHeight, 0, 0);
                animation.setDirection(1);
                alphaAnim = new AlphaAnimation(0, 1);
            }
            // 메모 영역이 펼쳐져있을 경우 접는 애니메이션
            else {
                noteLayout.setVisibility(View.INVISIBLE);
                noteTextView.setIsShow(false);
                noteTextView.hideNoteText(!hideVirtualKeyboard);
                animation = new SlideAnimation(getThis(), noteLayout, RelativeLayout.ABOVE, 0, 0, 0, -noteTextHeight);
                animation.setDirection(1);
                alphaAnim = new AlphaAnimation(1, 0);
            }

            // Only the fade gets an explicit 300 ms duration here.
            alphaAnim.setDuration(300);
            animation.setInterpolator(new AccelerateInterpolator(10));
            AnimationSet tr = new AnimationSet(true);
            tr.addAnimation(animation);
            tr.addAnimation(alphaAnim);
            // Copies for the listener, since the anonymous class can only capture final values.
            final boolean finalShow = isShow;
            final int finalDy = noteTextHeight;

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    // Reports the size change to the page layout with the height grown or shrunk
                    // by the pane height. Opening a 200 px pane from 1080 x 200 reports a target
                    // of 1080 x 400.
                    Int2 fromSz = new Int2(getNoteLayout(HslLayoutNormal.this).getWidth(), getNoteLayout(HslLayoutNormal.this).getHeight());
                    Int2 toSz = new Int2(getNoteLayout(HslLayoutNormal.this).getWidth(), getNoteLayout(HslLayoutNormal.this).getHeight());
                    if (finalShow) {
                        toSz.y += finalDy;
                    } else {
                        toSz.y -= finalDy;
                    }
                    layoutPageSize(2, fromSz, toSz);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) { }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // Notifies the app, switches the icon to match the new checked state, and then
                    // posts a page reset and relayout. setPage in turn posts the deferred note
                    // focus step.
                    if (null != app)
                        app.onShowNoteTextView();

                    if (foldButton.isChecked()) {
                        foldButton.setImageResource(imageOpen, imageNormal);
                    } else {
                        foldButton.setImageResource(imageClose, imageNormal);
                    }

                    final Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setPage(2);
                            requestLayout();
                        }
                    });
                }
            });

            noteLayout.startAnimation(tr);
        } else {
            // Without animation the change is immediate: zero margins when opening, and minus the
            // pane height when closing.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)noteLayout.getLayoutParams();

            // 메모 영역이 접혀 있었을 경우 펼치는 지
            if (!foldButtonChecked) {
                noteLayout.setVisibility(View.VISIBLE);

                noteTextView.setIsShow(true);
                noteTextView.showNoteText();

                if (param != null) {
                    RtlUtils.setRtlMargins(param, 0, 0, 0, 0);
                    noteLayout.setLayoutParams(param);
                }

                if (null != app)
                    app.onShowNoteTextView();

                foldButton.setImageResource(imageOpen, imageNormal);
            }
            // 메모창이 열려 있는 상태일 경우 닫는 명령
            else {
                noteLayout.setVisibility(View.INVISIBLE);
                noteTextView.setIsShow(false);
                noteTextView.hideNoteText(!hideVirtualKeyboard);
                if (param != null) {
                    param.setMargins(0, 0, 0, -noteTextHeight);
                    noteLayout.setLayoutParams(param);
                }

                foldButton.setImageResource(imageClose, imageNormal);
            }

            requestLayout();

            final Handler handler = new Handler();
            // Refreshes the editor pane only after the layout request has been queued.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (editorPane != null)
                        editorPane.refreshEditorLayout();
                }
            });
        }
    }

    public View.OnTouchListener foldTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down shows the pressed icon for the current state. Up plays the click sound and
            // toggles the fold. Returning true consumes every event, so the button's own click
            // handling never runs.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    if (foldButton.isChecked()) {
                        foldButton.setImageResource(imageOpen, imagePressed);
                    } else {
                        foldButton.setImageResource(imageClose, imagePressed);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    v.playSoundEffect((0));

                    // 키보드가 올라와 있는 경우 처리 (폰전용)
                    if (app.isPhoneUIType()
                            && app.getKeyboardShowState()) {
                        app.setVirtualKeyboardKeepShow(false);
                        app.exitTextEdit();
                    }

                    boolean unfold = !HslLayoutNormal.isNoteUnfolded(HslLayoutNormal.this);
                    HslLayoutNormal.toggleNoteFold(HslLayoutNormal.this, false, unfold);
                    break;
                }
                default:
                    break;
            }
            return true;
        }

    };

    public View.OnHoverListener foldHoverListener = new View.OnHoverListener() {
        @Override
        public boolean onHover(View v, MotionEvent event) {
            // Exit restores the normal icon and hides the tooltip. Enter shows the hover icon and
            // a tooltip whose key depends on the current fold state. Returning false leaves the
            // event to other handlers.
            switch (event.getAction()) {
                case MotionEvent.ACTION_HOVER_EXIT:
                    if (foldButton.isChecked()) {
                        foldButton.setImageResource(imageOpen, imageNormal);
                    } else {
                        foldButton.setImageResource(imageClose, imageNormal);
                    }

                    if (null != app) {
                        app.getFrameListener().hideToolTip();
                    }
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    String tooltipKey;
                    if (foldButton.isChecked()) {
                        foldButton.setImageResource(imageOpen, imageHover);
                        tooltipKey = "IDS_Tooltip_FoldNotePane";
                    } else {
                        foldButton.setImageResource(imageClose, imageHover);
                        tooltipKey = "IDS_Tooltip_UnfoldNotePane";
                    }

                    if (null != app) {
                        app.getFrameListener().showToolTip(v, app.getFrameListener().getString(tooltipKey));
                    }
                    break;
            }
            return false;

        }

    };

    /**
     * Uses the same frame-relative conversion as getNoteTextViewRect. Returns null when there is
     * no editor pane.
     */
    private Rect getEditorViewRect() {
        if (editorPane == null)
            return null;

        int[] loc = new int[2];
        editorPane.getLocationOnScreen(loc);

        Rect rt = new Rect();
        rt.left = loc[0];
        rt.top = loc[1];
        rt.right = rt.left + editorPane.getWidth();
        rt.bottom = rt.top + editorPane.getHeight();

        if (null != app) {
            Point pt = app.getFrameAbsolutePoint();
            rt.offset(-pt.x, -pt.y);
        }

        return rt;
    }
}
