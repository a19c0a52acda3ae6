/*
 * Adds a slide-note panel to HslLayoutCommonSimple, docked at the bottom of the page editor
 * container. createViews builds a RelativeLayout that holds a decoration image and a ScrollView
 * wrapping the note text view. The panel is shown or hidden by moving its bottom margin between
 * zero and minus its height, so it sits either inside the bottom edge or just below it.
 * animateNoteVisibility and updateNoteLayout apply that margin, either directly or through a
 * slide-and-fade animation that also relays out the page. The fields noteVisible and noteHadFocus
 * are shared state: touch handling, layout and focus restoration after setPage all read them.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class HslLayoutNormalSimple extends HslLayoutCommonSimple {

    public final static int noteTextPressed = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_pressed;
    public final static int noteTextNormal = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_normal;
    public final static int noteTextHover = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_hover;
    public final static int noteTextOpen = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_open;
    public final static int noteTextClose = com.rallario.sdk.hshowlib.R.drawable.libshow_note_text_close;

    /**
     * Created in createViews only if null, so later createViews calls reuse the same instance;
     * destroy sets it back to null, and most methods guard against that with null checks.
     */
    public HslSlidePageNoteTextView noteTextView = null;
    public RelativeLayout noteContainer;
    public ScrollView noteScrollView;
    /**
     * Set in layoutPageSize from isOverlayShown and cleared at the end of every
     * setNoteTextViewFocus call, so it carries note focus across just one page relayout.
     */
    public boolean noteHadFocus = false;
    /**
     * True while the note panel is meant to be on screen; touch hit-testing, updateNoteLayout's
     * margin choice, isNormalOption and orientation visibility all read it.
     */
    public boolean noteVisible = false;
    /**
     * setNotesViewState passes its negation as delayLayout, so true means a direct margin switch;
     * false uses the animated path and also makes setEditorViewLayoutParams place the editor above
     * the note container.
     */
    public boolean noteOverlayEditor = true;

    public HslLayoutNormalSimple(Context context, HslApp app, ViewLayoutManager manager) {
        super(context, app, manager);
    }

    /**
     * Builds the note bounds from getLocationOnScreen and shifts them by the app frame origin, so
     * they can be compared with the x and y passed to the touch handlers; for example, a view at
     * screen (40, 900) in a frame at (0, 80) gives a rect starting at (40, 820). It returns null
     * when the view is absent or the panel is closed, so touches fall through.
     */
    private Rect getNoteTextViewRect(){
        if (noteTextView == null) {
            return null;
        } else if (!noteVisible) {
            return null;
        } else {
            int[] position = new int[2];
            noteTextView.getLocationOnScreen(position);
            Rect rect = new Rect();
            rect.left = position[0];
            rect.top = position[1];
            rect.right = rect.left + noteTextView.getWidth();
            rect.bottom = rect.top + noteTextView.getHeight();

            if(app != null) {
                Point point = app.getFrameAbsolutePoint();
                rect.offset(-point.x, -point.y);
            }

            return rect;
        }
    }

    @Override
    public void onEditorDismissed() {
        super.onEditorDismissed();
        // After the editor closes, the note view's updateResetPage runs and the note scrolls back
        // to the top.
        if (noteTextView != null)
            noteTextView.updateResetPage(false, false);

        if (noteScrollView != null)
            noteScrollView.setScrollY(0);
    }

    @Override
    public void setLayoutState(boolean immediately, boolean isAnimation) {
        super.setLayoutState(immediately, isAnimation);

        // A note that is still open but no longer shown with focus is hidden right away, keeping
        // focus and skipping the animated relayout.
        if (!isOverlayShown() && noteVisible) {
            animateNoteVisibility(false, true, false);
        }
    }

    @Override
    public boolean onTouchDown(MotionEvent event, float x, float y) {
        Rect noteRect = getNoteTextViewRect();
        // Touches inside the open note are consumed here so they never reach the slide editor; the
        // int casts truncate fractional coordinates.
        if (noteRect != null && noteRect.contains((int) x, (int) y)) {
            return true;
        } else {
            return super.onTouchDown(event, x, y);
        }
    }

    @Override
    public boolean onTouchUp(MotionEvent event, float x, float y) {
        Rect noteRect = getNoteTextViewRect();
        if (noteRect != null && noteRect.contains((int) x, (int) y)) {
            return true;
        } else {
            return super.onTouchUp(event, x, y);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void layoutPageSize(int mode, Int2 srcSize, Int2 dstSize) {
        // Captured before the superclass relayout, so setNoteTextViewFocus can later return focus
        // to the note if it had it.
        noteHadFocus = isOverlayShown();
        super.layoutPageSize(mode, srcSize, dstSize);
    }

    @Override
    public void setPage(int mode) {
        super.setPage(mode);
        // Posted to the current thread's looper, so focus is restored after super.setPage and the
        // work it queued; passing false returns focus only when noteHadFocus was recorded.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setNoteTextViewFocus(false);
            }
        });
    }

    @Override
    public void clearEditorContainer() {
        // The note views are detached before the superclass clears the editor container, so the
        // reused noteTextView has no parent when createViews adds it to a new ScrollView.
        if (noteContainer != null)
            noteContainer.removeAllViews();
        if (noteScrollView != null)
            noteScrollView.removeAllViews();
        super.clearEditorContainer();
    }

    @Override
    public void onModeCleared() {
        // When the mode is cleared, focus goes back to the note text view unless it already holds
        // it.
        if (noteTextView != null && !noteTextView.hasFocus())
            noteTextView.requestFocus();
    }

    @Override
    public void onActivated() {
        final Handler handler = new Handler();
        // Waits 400 ms, then checks again that the note still exists and has focus before showing
        // the keyboard, since destroy or a focus change may happen in between.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noteTextView != null && noteTextView.hasFocus()) {
                    noteTextView.showSoftInput();
                }
            }
        }, 400);
        super.onActivated();
    }

    @Override
    public void setZoom(int mode) {
        // Zoom mode -1 hides the note's soft keyboard before the superclass applies the zoom.
        if (mode == -1) {
            if (noteTextView != null) {
                noteTextView.hideSoftInput();
            }
        }
        super.setZoom(mode);
    }

    @Override
    public void updateFocusStyle() {
        super.updateFocusStyle();
        if (noteTextView != null && noteTextView.hasFocus()) {
            // Overrides the style the superclass chose whenever the note text view holds focus.
            focusViewStyle = 3;
        }
    }

    @Override
    public void createViews(int mode) {
        super.createViews(mode);

        final Context context = getContext();
        if (context == null) {
            return;
        }

        if (noteTextView == null)
            noteTextView = new HslSlidePageNoteTextView(context);

        // The app, listener and native view setup run again on every createViews call, even for a
        // reused view.
        noteTextView.setHslApp(app);
        noteTextView.setListener(new NoteTextListener());
        noteTextView.initNativeView(7);

        final int noteTextLeftImage = com.rallario.sdk.hshowlib.R.drawable.libshow_note_left;
        final int noteTextRightImage = com.rallario.sdk.hshowlib.R.drawable.libshow_note_right;
        int noteHeight = noteTextView.getSlideNoteHeight();
        noteContainer = new RelativeLayout(context);
        noteContainer.setBackgroundResource(noteTextRightImage);
        ImageView noteLayout = new ImageView(context);

        /*
         * 이미지 좌우반전하여 출력
         */
        if (isRtlLayout) {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), noteTextLeftImage);
            Matrix m = new Matrix();
            m.setScale(-1, 1);
            Bitmap rotateBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, false);
            noteLayout.setImageBitmap(rotateBm);
            bm.recycle();
            rotateBm.recycle();
        } else {
            noteLayout.setImageResource(noteTextLeftImage);
        }

        noteContainer.addView(noteLayout);

        noteScrollView = new ScrollView(context);
        noteScrollView.setFillViewport(true);
        noteScrollView.addView(noteTextView);

        ViewGroup.MarginLayoutParams noteSLLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A 6dp top margin inside the container; updateNoteLayout reapplies the same value.
        noteSLLp.setMargins(0, AndroidUtils.dipToPixelsTyped(context, 6), 0, 0);
        noteScrollView.setLayoutParams(noteSLLp);

        noteContainer.addView(noteScrollView);

        // Id 11 is also the anchor for the ABOVE rule in setEditorViewLayoutParams. The boolean
        // RelativeLayout rules below count any non-zero subject as on.
        noteContainer.setId(11);
        RelativeLayout.LayoutParams ntlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                noteHeight);
        ntlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 11);
        ntlp.addRule(RelativeLayout.CENTER_HORIZONTAL, 11);
        // A negative bottom margin equal to the height pushes the whole container below the
        // parent's bottom, so it starts hidden; with noteHeight 300 the bottom margin is -300 and
        // the top edge sits on the parent's bottom.
        ntlp.setMargins(0, 0, 0, -noteHeight);
        noteContainer.setLayoutParams(ntlp);

        pageEditorContainer.addView(noteContainer);

        // Once the container is attached, the thumbnail and editor are laid out again, and
        // updateNoteLayout brings height, icon and margin in line with noteVisible.
        layoutThumbnail(mode, thumbnailVisible);
        setEditorViewLayoutParams(mode);
        updateNoteLayout();
    }

    @Override
    public void moveToPage(int mode) {
        super.moveToPage(mode);
        if (noteTextView != null) {
            // Pairs with the endProgressing call in isChanged.
            noteTextView.startProgressing(mode);
        }
    }

    @Override
    public void destroy() {
        if (noteTextView != null) {
            noteTextView.destroy();
            noteTextView = null;
        }
        super.destroy();
    }

    @Override
    public boolean isChanged() {
        // The superclass result is taken first; endProgressing runs as a side effect on every
        // isChanged call, dirty or not.
        boolean dirty = super.isChanged();

        if (noteTextView != null) {
            noteTextView.endProgressing();
        }

        return dirty;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        boolean bRtlUiType = RtlUtils.isRtlConfiguration(newConfig);
        // The note direction is updated only on a real change, and isRtlLayout is set before super
        // runs so the superclass sees the new value.
        if (isRtlLayout != bRtlUiType) {
            isRtlLayout = bRtlUiType;
            if (noteTextView != null)
                noteTextView.setTextViewDirection(isRtlLayout);

        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setEditViewVisibilty(int visibility) {
        super.setEditViewVisibilty(visibility);
    }

    @Override
    public void setEditorViewLayoutParams(int mode) {
        super.setEditorViewLayoutParams(mode);

        // When the note does not overlay, the editor fills the parent but stays above container
        // 11, with 1dp of bottom padding.
        if (!noteOverlayEditor) {
            int dropshadowHeight = 1;
            dropshadowHeight = AndroidUtils.dipToPixelsTyped(getContext(), dropshadowHeight);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.ABOVE, 11);
            RtlUtils.setRtlPadding(editorPane, 0, 0, 0, dropshadowHeight);
            editorPane.setLayoutParams(lp);
        }

    }

    @Override
    public void setNoteTextViewFocus(boolean f) {
        // Unlike most methods here, it uses noteTextView without a null check, so callers need
        // createViews to have run. Focus is requested only while the note reports isShow.
        if (f) {
            if (noteTextView.isShow())
                noteTextView.requestFocus();
        } else {
            if (noteHadFocus && noteTextView.isShow()) {
                noteTextView.requestFocus();
            }
        }
        // Cleared on both paths, so a recorded focus state is used at most once.
        noteHadFocus = false;
    }

    public void setNoteTextViewVisible(boolean show) {
        if (show) {
            if (noteTextView != null) noteTextView.setVisibility(View.VISIBLE);
            if (noteContainer != null) noteContainer.setVisibility(View.VISIBLE);
            updateNoteLayout();
            noteVisible = true;
        } else {
            // The keyboard is hidden before the note becomes invisible; this method changes
            // visibility only, not the margins.
            if (noteTextView != null) {
                noteTextView.hideSoftInput();
                noteTextView.setVisibility(View.INVISIBLE);
            }
            if (noteContainer != null) noteContainer.setVisibility(View.INVISIBLE);
            noteVisible = false;
        }
    }

    public void setNotesViewState(boolean open) {
        // On phone UI with the keyboard up, text editing is ended before the notes are toggled.
        if(app.isPhoneUIType() && app.getKeyboardShowState()) {
            app.setVirtualKeyboardKeepShow(false);
            app.exitTextEdit();
        }
        animateNoteVisibility(open, false, !noteOverlayEditor);
    }

    @Override
    public void setVisibilityOrientationChanged(int visibility) {
        // Only an open note follows orientation visibility changes; a closed one keeps its state.
        if (noteVisible) {
            if (noteTextView != null) noteTextView.setVisibility(visibility);
            if (noteContainer != null) {
                noteContainer.setVisibility(visibility);
            }
            updateNoteLayout();
        }
        super.setVisibilityOrientationChanged(visibility);
    }

    public final void animateNoteVisibility(final boolean show, boolean keepFocus, boolean delayLayout) {
        // The container's current height is the slide distance and the hiding margin.
        // noteContainer and noteTextView must both exist, since neither is checked.
        final int y = noteContainer.getHeight();

        // On the animated path, visibility, isShow and noteVisible switch at once, and the slide
        // and the 300 ms fade then play over it.
        if (delayLayout) {
            SlideAnimation anim;
            Animation alphaAnim;
            if (show) {
                noteContainer.setVisibility(View.VISIBLE);
                noteTextView.setIsShow(true);
                noteTextView.showNoteText();
                anim = new SlideAnimation(getThis(),
                        noteContainer, 2, 0.0f, -y, 0, 0.0f);
                anim.setDirection(1);
                alphaAnim = new AlphaAnimation(0, 1);
            } else {
                noteContainer.setVisibility(View.INVISIBLE);
                noteTextView.setIsShow(false);
                noteTextView.hideNoteText(!keepFocus);
                anim = new SlideAnimation(getThis(),
                        noteContainer, 2, 0.0f, 0.0f, 0, -y);
                anim.setDirection(1);
                alphaAnim = new AlphaAnimation(1, 0);
            }
            noteVisible = show;
            alphaAnim.setDuration(300);
            anim.setInterpolator(new AccelerateInterpolator(10));

            AnimationSet set = new AnimationSet(true);
            set.addAnimation(anim);
            set.addAnimation(alphaAnim);
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                    // Passes the page relayout the container size before and after: showing adds y
                    // to the height and hiding subtracts it, so a 300px panel gives (w, 300) to
                    // (w, 600) when shown.
                    Int2 beforeAnimationLayout = new Int2(noteContainer.getWidth(), noteContainer.getHeight());
                    Int2 afterAnimationLayout = new Int2(noteContainer.getWidth(), noteContainer.getHeight());
                    if (show) {
                        afterAnimationLayout.y += y;
                    } else {
                        afterAnimationLayout.y -= y;
                    }
                    layoutPageSize(2, beforeAnimationLayout, afterAnimationLayout);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                // Runs on hide as well as show, unlike the direct path, which notifies the app
                // only on show. setPage(2) and requestLayout are posted so they run after this
                // callback returns.
                @Override
                public void onAnimationEnd(Animation arg0) {
                    if (app != null) {
                        app.onShowNoteTextView();
                    }
                    final Handler mHandler = new Handler();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            setPage(2);
                            requestLayout();
                        }
                    });
                }
            });

            noteContainer.startAnimation(set);
        } else {
            // On the direct path the margin becomes 0 to show or -y to hide; a layout request and
            // a posted editor refresh follow.
            RelativeLayout.LayoutParams noteLp = (RelativeLayout.LayoutParams) noteContainer.getLayoutParams();
            if (show) {
                noteTextView.setVisibility(View.VISIBLE);
                noteTextView.setIsShow(true);
                noteTextView.showNoteText();
                if (noteLp != null) {
                    RtlUtils.setRtlMargins(noteLp, 0, 0, 0, 0);
                    noteContainer.setLayoutParams(noteLp);
                }
                if (app != null) {
                    app.onShowNoteTextView();
                }
            } else {
                noteTextView.setVisibility(View.INVISIBLE);
                noteTextView.setIsShow(false);
                noteTextView.hideNoteText(!keepFocus);
                if (noteLp != null) {
                    noteLp.setMargins(0, 0, 0, -y);
                    noteContainer.setLayoutParams(noteLp);
                }
            }
            noteVisible = show;
            requestLayout();
            final Handler mHandler = new Handler();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (editorPane != null) {
                        editorPane.refreshLayout();
                    }
                }
            });
        }
    }

    /**
     * Reports only whether the note panel is open.
     */
    public boolean isNormalOption() {
        return noteVisible;
    }

    @Override
    public boolean isOverlayShown() {
        // The overlay counts as shown only when the note is both showing and focused;
        // setLayoutState and layoutPageSize rely on this combined test.
        if (noteTextView == null) {
            return false;
        } else {
            return noteTextView.isShow() && noteTextView.isFocused();
        }
    }

    /**
     * Returns early after clearEditorContainer empties the container, so it is a no-op until
     * createViews rebuilds it.
     */
    public final void updateNoteLayout() {
        if (noteContainer == null || noteContainer.getChildCount() == 0
                || noteTextView == null) {
            return;
        }

        final int noteTextLeftImage = com.rallario.sdk.hshowlib.R.drawable.libshow_note_left;
        int noteHeight = noteTextView.getSlideNoteHeight();
        RelativeLayout.LayoutParams ntlp = (RelativeLayout.LayoutParams) noteContainer.getLayoutParams();
        // Height is re-read from getSlideNoteHeight on every call, so a changed note height is
        // picked up here.
        ntlp.height = noteHeight;

        /*
         * 이미지 좌우반전하여 출력
         */
        if (isRtlLayout) {
            Bitmap bm = BitmapFactory.decodeResource(getResources(), noteTextLeftImage);
            Matrix m = new Matrix();
            m.setScale(-1, 1);
            Bitmap rotateBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, false);
            ImageView iv = (ImageView) noteContainer.getChildAt(0);
            if (iv != null) iv.setImageBitmap(rotateBm);
        } else {
            ImageView iv = (ImageView) noteContainer.getChildAt(0);
            if (iv != null) iv.setImageResource(noteTextLeftImage);
        }

        // The margin follows noteVisible: 0 keeps the panel inside the bottom edge, and minus the
        // new height keeps a closed panel fully below it.
        if (noteVisible) {
            RtlUtils.setRtlMargins(ntlp, 0, 0, 0, 0);
        } else {
            ntlp.setMargins(0, 0, 0, -noteHeight);
        }

        int dropshadowHeight = AndroidUtils.dipToPixelsTyped(getContext(), 6);
        ViewGroup.MarginLayoutParams noteSLLp = (RelativeLayout.LayoutParams) noteScrollView.getLayoutParams();
        // Both orientations apply the same 6dp top margin.
        if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            noteSLLp.setMargins(0, dropshadowHeight, 0, 0);
        } else {
            noteSLLp.setMargins(0, dropshadowHeight, 0, 0);
        }
        noteScrollView.setLayoutParams(noteSLLp);

        // The container params are set last, so the height and margin changes made above take
        // effect together.
        noteContainer.setLayoutParams(ntlp);
    }

    /**
     * Focus gain tells the editor pane and restyles focus; a popup request opens the notes only
     * when they are closed.
     */
    public class NoteTextListener implements HslSlidePageNoteTextView.NoteListener {

        @Override
        public void onFocusGained() {
            if (editorPane != null) {
                editorPane.notifyNoteTextChanged();
            }
            updateFocusStyle();
        }

        @Override
        public void onPopup() {
            // Skipped when the note is already open, so repeated popups do not replay the opening.
            if (!isNormalOption()) {
                setNotesViewState(true);
            }
        }
    }
}
