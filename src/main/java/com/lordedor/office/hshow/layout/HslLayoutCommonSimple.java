/*
 * Hosts a slide editor pane and a thumbnail strip inside one RelativeLayout and forwards many
 * calls straight to whichever pane exists, usually behind a null check. initPanes, called from the
 * constructor, builds both panes when a ViewLayoutManager is set and wires them back to this
 * layout through the two inner listener classes. setMode then creates the child views on first
 * use, records the orientation and marks the layout for relayout. The orientation field decides
 * whether the strip runs down one side (0) or along the bottom (any other value), and
 * thumbnailVisible tracks whether the strip is shown. Configuration and mode changes set
 * needsRelayout, and the next onLayout rebuilds the layout params of the thumbnail pane and the
 * editor container, then restores the strip's visibility on a posted Runnable.
 */
package com.lordedor.office.hshow.layout;

import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslColorUtil;
import com.lordedor.office.hshow.HslTouchConfig;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslRulerManager;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import com.lordedor.office.hshow.view.animation.SlideAnimation;
import com.rallario.sdk.suitelib.R;

public abstract class HslLayoutCommonSimple extends RelativeLayout {
    /**
     * Public resource ids of the thumbnail state drawables, taken from the hshow library's R
     * class.
     */
    public static final int thumbnailHover = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_hover;
    public static final int thumbnailLandscapeHover = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_slide_landscape_hover;
    public static final int thumbnailLandscapeNormal = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_slide_landscape_normal;
    public static final int thumbnailLandscapePressed = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_slide_landscape_pressed;
    public static final int thumbnailNormal = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_normal;
    public static final int thumbnailPressed = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_pressed;
    public static final int thumbnailShowDown = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_down;
    public static final int thumbnailShowLeft = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_left;
    public static final int thumbnailShowRight = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_right;
    public static final int thumbnailShowUp = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_up;
    /**
     * Set by initPanes and read for UI type, frame offset, keyboard state and the one-shot
     * force-focus flag. getThumbnailViewWidth, getThumbnailViewHeight and getDimensionForKind
     * dereference it without a check, so initPanes must run before them.
     */
    public HslApp app;
    /**
     * Created on first use in createViews; it holds the editor pane and is placed relative to the
     * thumbnail pane by setEditorViewLayoutParams.
     */
    public RelativeLayout pageEditorContainer = null;
    public HslEditorPane editorPane = null;
    /**
     * Which view to refocus after a drag. restoreFocusDeferred acts on 1 (editor focus), 3
     * (onModeCleared), 10 (thumbnail drag) and 30 (text editor focus); updateFocusStyle fills it
     * from the editor pane, or sets 10 while a thumbnail drag is running.
     */
    public int focusViewStyle = 0;
    /**
     * Read from RtlUtils.isRtlResources in initPanes and again in onConfigurationChanged.
     */
    public boolean isRtlLayout = false;
    /**
     * 0 puts the strip in a full-height column on one side; any other value puts it in a
     * full-width row at the bottom (see layoutThumbnail). Only setMode writes it.
     */
    public int orientation = 0;
    /**
     * Intended visibility of the strip. animateThumbnail updates it and
     * setVisibilityOrientationChanged reapplies it after a relayout; createViews resets it to
     * true.
     */
    public boolean thumbnailVisible = true;
    public HslThumbnailPane thumbnailPane = null;
    public ViewLayoutManager viewConfig;
    /**
     * Set by setMode and onConfigurationChanged, and consumed by setFlagEnabled on the next
     * onLayout. While it is true, updateFocusStyle leaves focusViewStyle unchanged.
     */
    public boolean needsRelayout = false;

    /**
     * Callbacks from the editor pane, installed by initPanes. Each one forwards to an overridable
     * hook of this layout or to the thumbnail pane.
     */
    public class EditorPaneListener implements HslEditorPane.EditorPaneListener {
        public EditorPaneListener() {
        }

        @Override
        public boolean canEditPage() {
            return HslLayoutCommonSimple.this.isOverlayShown();
        }

        @Override
        public void onEditingStarted() {
            HslLayoutCommonSimple.this.onEditorDismissed();
        }

        @Override
        public void onDragStateChanged(boolean isFocus) {
            // isFocus is passed through to setNoteTextViewFocus, which does nothing here unless a
            // subclass overrides it.
            HslLayoutCommonSimple.this.setNoteTextViewFocus(isFocus);
        }

        @Override
        public void onDragEnd() {
            // Focus is restored on a posted Runnable, using the focusViewStyle captured by
            // updateFocusStyle on the preceding touch down.
            HslLayoutCommonSimple.this.restoreFocusDeferred();
        }

        @Override
        public void onTouchDown() {
            HslLayoutCommonSimple.this.updateFocusStyle();
        }

        @Override
        public void onEditorPageChanged(int action) {
            HslOutlineEditorPaneImpl temp;
            // Action 10 ends a thumbnail drag; the thumbnail pane is used without a check here, so
            // it must exist. Action 9 re-enables text entry and expects editorPane to be the
            // outline implementation, which initPanes creates only when bOutLine is true. Any
            // other action value is ignored.
            if (action == 10) {
                HslLayoutCommonSimple.this.thumbnailPane.stopThumbnailDrag();
            } else if (action == 9 && HslLayoutCommonSimple.this.editorPane != null) {
                temp = (HslOutlineEditorPaneImpl) HslLayoutCommonSimple.this.editorPane;
                if (temp != null) {
                    temp.enableEditText();
                }
            }
        }

        @Override
        public Rect getEditorViewRect() {
            // Uses pageEditorContainer's position inside its parent, unlike the outer private
            // getEditorViewRect, which starts from screen coordinates. pageEditorContainer must
            // already exist, so createViews has to have run.
            Rect rect = new Rect();
            rect.left = HslLayoutCommonSimple.this.pageEditorContainer.getLeft();
            rect.top = HslLayoutCommonSimple.this.pageEditorContainer.getTop();
            rect.right = HslLayoutCommonSimple.this.pageEditorContainer.getRight();
            rect.bottom = HslLayoutCommonSimple.this.pageEditorContainer.getBottom();
            return rect;
        }

        @Override
        public void onClearSelection() {
            if (HslLayoutCommonSimple.this.thumbnailPane != null) {
                HslLayoutCommonSimple.this.thumbnailPane.refreshThumbnails();
            }
        }

        @Override
        public void onScrollStart() {
            // Scrolling the editor calls resetThumbnail, which asks the thumbnail pane to show its
            // thumbnails.
            HslLayoutCommonSimple.this.resetThumbnail();
        }

        @Override
        public void onDrawModeChanged() {
            if (HslLayoutCommonSimple.this.thumbnailPane != null) {
                HslLayoutCommonSimple.this.thumbnailPane.resetThumbnailLayout();
            }
        }
    }

    /**
     * Callbacks from the thumbnail pane, installed by initPanes.
     */
    public class ThumbnailPaneListener implements HslThumbnailPane.ThumbnailEditorListener {
        public ThumbnailPaneListener() {
        }

        @Override
        public int getOrientation() {
            // Reads the same orientation field that setMode writes, through the static accessor.
            return HslLayoutCommonSimple.getOrientationOf(HslLayoutCommonSimple.this);
        }

        @Override
        public void changePage(int page, boolean dirty, boolean forceUpdate) {
            // page and dirty reach the editor, but forceUpdate does not: the editor always
            // receives false.
            if (HslLayoutCommonSimple.this.editorPane != null) {
                HslLayoutCommonSimple.this.editorPane.changePage(page, dirty, false);
            }
        }

        @Override
        public boolean isRtlLayout() {
            // Follows isRtlLayout, which is read again from RtlUtils.isRtlResources on every
            // configuration change.
            return HslLayoutCommonSimple.this.isRtlLayout;
        }

        @Override
        public Rect getEditorViewRect() {
            // Builds the same parent-relative rectangle as EditorPaneListener.getEditorViewRect.
            Rect rect = new Rect();
            rect.left = HslLayoutCommonSimple.this.pageEditorContainer.getLeft();
            rect.top = HslLayoutCommonSimple.this.pageEditorContainer.getTop();
            rect.right = HslLayoutCommonSimple.this.pageEditorContainer.getRight();
            rect.bottom = HslLayoutCommonSimple.this.pageEditorContainer.getBottom();
            return rect;
        }
    }

    /**
     * Static accessor that the inner listeners and the animation callback use to read orientation.
     */
    public static int getOrientationOf(HslLayoutCommonSimple layout) {
        return layout.orientation;
    }

    /**
     * onEditorDismissed, isOverlayShown, setNoteTextViewFocus and onModeCleared have empty or
     * constant bodies that subclasses may override. Because isOverlayShown returns false here,
     * canEditPage reports false by default.
     */
    public void onEditorDismissed() {
    }

    public boolean isOverlayShown() {
        return false;
    }

    public void setNoteTextViewFocus(boolean isFocus) {
    }

    public void hideThumbnailIfVisible(boolean updateSelection) {
        // The strip is hidden without animation, and only while thumbnailVisible is true, so a
        // second call does nothing.
        if (this.thumbnailVisible) {
            animateThumbnail(false, false);
        }
    }

    public void setLayoutState(boolean updateSelection, boolean skipHide) {
        // Hides the strip unless skipHide is true; updateSelection is handed on to
        // hideThumbnailIfVisible.
        if (!skipHide) {
            hideThumbnailIfVisible(updateSelection);
        }
    }

    public void restoreFocusDeferred() {
        // The Runnable goes to a Handler on the calling thread's Looper, so the focus change
        // happens after the current event has finished dispatching. Styles other than 1, 3, 10 and
        // 30 do nothing.
        new Handler().post(new Runnable() {
            public void run() {
                switch (HslLayoutCommonSimple.this.focusViewStyle) {
                    case 1:
                        // Editor focus is requested only when the editor does not already hold it.
                        if (HslLayoutCommonSimple.this.editorPane != null && !HslLayoutCommonSimple.this.editorPane.hasFocus()) {
                            HslLayoutCommonSimple.this.editorPane.requestEditorFocus();
                            return;
                        }
                        return;
                    case 3:
                        HslLayoutCommonSimple.this.onModeCleared();
                        return;
                    case 10:
                        // Style 10 stops the drag only when the thumbnail pane reports that it is
                        // no longer dragging.
                        if (HslLayoutCommonSimple.this.thumbnailPane != null && !HslLayoutCommonSimple.this.thumbnailPane.isThumbnailDragging()) {
                            HslLayoutCommonSimple.this.thumbnailPane.stopThumbnailDrag();
                            return;
                        }
                        return;
                    case 30:
                        // Style 30 refocuses the text editor only if it has lost focus.
                        if (HslLayoutCommonSimple.this.editorPane != null && !HslLayoutCommonSimple.this.editorPane.hasTextEditorFocus()) {
                            HslLayoutCommonSimple.this.editorPane.requestFocusTextEditor();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
    }

    public void setTitle(String text) {
        // The same text goes to the editor pane's onDirtyPage and to the thumbnail title.
        if (this.editorPane != null) {
            this.editorPane.onDirtyPage(text);
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailTitle(text);
        }
    }

    public void setScale(int value, float param2) {
        if (this.editorPane != null) {
            this.editorPane.moveOffsetResizeAnimation(value, param2);
        }
    }

    public void onLayoutPaused() {
        // editorPane is used without a null check here, so this must only be called while the
        // editor exists.
        this.editorPane.onMenuPressed();
    }

    public void onModeCleared() {
    }

    /**
     * Tests the editor first, so a point inside both rectangles goes to the editor. The editor
     * receives coordinates relative to its own top-left corner, while the thumbnail pane receives
     * the frame coordinates unchanged. Example: with editor rect (100,150,900,750), a touch at
     * (300,400) passes (200,250) to onMouseHoverMove. Returns false when neither pane contains the
     * point.
     */
    public boolean onTouchDown(MotionEvent event, float x, float y) {
        Rect rect;
        if (this.editorPane != null) {
            rect = getEditorViewRect();
            // Coordinates are truncated to int before Rect.contains, so 99.9 tests as 99. contains
            // includes the left and top edges and excludes the right and bottom ones.
            if (rect != null && rect.contains((int) x, (int) y)) {
                return this.editorPane.onMouseHoverMove(event, x - ((float) rect.left), y - ((float) rect.top));
            }
        }
        if (this.thumbnailPane != null) {
            rect = getThumbnailViewRect();
            if (rect != null && rect.contains((int) x, (int) y)) {
                return this.thumbnailPane.dispatchThumbnailHover(event, x, y);
            }
        }
        return false;
    }

    /**
     * Uses the same hit order as onTouchDown, but both panes get the raw frame coordinates, with
     * no shift by rect.left or rect.top.
     */
    public boolean onTouchUp(MotionEvent event, float x, float y) {
        Rect rect;
        if (this.editorPane != null) {
            rect = getEditorViewRect();
            if (rect != null && rect.contains((int) x, (int) y)) {
                return this.editorPane.onMouseScroll(event, x, y);
            }
        }
        if (this.thumbnailPane != null) {
            rect = getThumbnailViewRect();
            if (rect != null && rect.contains((int) x, (int) y)) {
                return this.thumbnailPane.dispatchThumbnailTouch(event, x, y);
            }
        }
        return false;
    }

    /**
     * Builds the view tree: the editor pane goes inside pageEditorContainer with MATCH_PARENT (-1)
     * params, and the container and the thumbnail pane become children of this layout. Id 4 on the
     * thumbnail pane is the anchor that setEditorViewLayoutParams places the container beside or
     * above. Both panes are used without checks in setId and addView. setMenuType calls this only
     * while the layout has no children, because adding views that already have a parent throws
     * IllegalStateException.
     */
    public void createViews(int mode) {
        if (this.pageEditorContainer == null) {
            this.pageEditorContainer = new RelativeLayout(getContext());
        }
        if (this.editorPane != null) {
            this.editorPane.initViewLayout(mode, getPageEditorViewStyle());
            // The mode argument sets only the editor layout and the thumbnail size; both
            // backgrounds come from fixed HslColorUtil colors.
            this.pageEditorContainer.setBackgroundColor(HslColorUtil.getCommonBlack3SColor(getContext()));
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailSize(mode, getThumbnailViewStyle());
            this.thumbnailPane.setBackgroundColor(HslColorUtil.getCommonBlack8SColor(getContext()));
        }
        this.thumbnailVisible = true;
        this.editorPane.setId(2);
        this.thumbnailPane.setId(4);
        this.editorPane.setLayoutParams(new LayoutParams(-1, -1));
        addView(this.pageEditorContainer);
        addView(this.thumbnailPane);
        this.pageEditorContainer.addView(this.editorPane);
    }

    /**
     * Only the editor is involved: the event int and editor-local coordinates (x - rect.left, y -
     * rect.top) go to onRightButtonDown, and the thumbnail pane is never consulted.
     */
    public boolean onTouchMove(int event, float x, float y) {
        Rect rect;
        if (this.editorPane != null) {
            rect = getEditorViewRect();
            if (rect != null && rect.contains((int) x, (int) y)) {
                return this.editorPane.onRightButtonDown(event, x - ((float) rect.left), y - ((float) rect.top));
            }
        }
        return false;
    }

    public void refresh() {
        if (this.editorPane != null) {
            // Calls the editor's recycleBitmap and then has the thumbnail pane refresh its
            // thumbnails.
            this.editorPane.recycleBitmap();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.refreshThumbnails();
        }
    }

    public void layoutPageSize(int mode, Int2 start, Int2 end) {
        if (this.editorPane != null) {
            // Hands the start and end sizes to the editor's startResizeAnimation; animateThumbnail
            // calls this with mode 1 when a slide begins.
            this.editorPane.startResizeAnimation(mode, start, end);
        }
    }

    public void stopEditorInput() {
        if (this.editorPane != null) {
            this.editorPane.showMediaController();
        }
    }

    public int getItemIndex(int value) {
        // This group of getters returns whatever the editor reports, and 0 when there is no
        // editor.
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawPageIndex(value);
        }
        return 0;
    }

    public void startLayout() {
        if (this.editorPane != null) {
            this.editorPane.hideMediaController();
        }
    }

    public int getItemInfo(int pageIndex, int shapeIndex) {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawShapeId(pageIndex, shapeIndex);
        }
        return 0;
    }

    public void releaseLayout() {
        if (this.editorPane != null) {
            this.editorPane.notifyShowKeyboard();
        }
    }

    public void setPage(int mode) {
        if (this.editorPane != null) {
            // Ends the editor resize through stopResizeAnimation. animateThumbnail calls
            // setPage(1) after the slide, pairing with the layoutPageSize(1, ...) call made when
            // the slide starts.
            this.editorPane.stopResizeAnimation(mode);
        }
    }

    public boolean isReady() {
        if (this.editorPane != null) {
            // The result comes from the editor's pauseMedia; false when there is no editor.
            return this.editorPane.pauseMedia();
        }
        return false;
    }

    public final void clearViewsForMode(int mode) {
        // Only modes 3, 5 and 6 tear down: the container is emptied, the editor drops its rulers
        // and views, the thumbnails pause and every child of this layout is removed, so the next
        // setMode rebuilds the views through setMenuType. Any other mode returns without changes.
        switch (mode) {
            case 3:
            case 5:
            case 6:
                clearEditorContainer();
                if (this.editorPane != null) {
                    this.editorPane.removeRulers();
                    this.editorPane.clearViews();
                }
                if (this.thumbnailPane != null) {
                    this.thumbnailPane.pauseThumbnails();
                }
                removeAllViews();
                return;
            default:
                return;
        }
    }

    public void clearEditorContainer() {
        if (this.pageEditorContainer != null) {
            this.pageEditorContainer.removeAllViews();
        }
    }

    public void sync() {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.focusThumbnails();
        }
    }

    public void finishEdit() {
        if (this.editorPane != null) {
            this.editorPane.requestEditorFocus();
        }
    }

    public void resetThumbnail() {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.showThumbnails();
        }
    }

    public int getItemCount(int kind) {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawShapeCount(kind);
        }
        return 0;
    }

    /**
     * Stores the app and the RTL flag, and creates both panes with their listeners only when
     * viewConfig is set. If viewConfig is null, both panes stay null, and later calls that use
     * them unchecked, such as createViews, would throw. bOutLine selects the outline editor, which
     * is the only one given fragmentManager.
     */
    public final void initPanes(HslApp hApp, boolean bOutLine, FragmentManager fragmentManager) {
        this.app = hApp;
        this.isRtlLayout = RtlUtils.isRtlResources(getResources());
        if (this.viewConfig != null) {
            if (bOutLine) {
                this.editorPane = new HslOutlineEditorPaneImpl(getContext(), this.app, fragmentManager, this.viewConfig);
                this.editorPane.setListener(new EditorPaneListener());
            } else {
                this.editorPane = new HslPageEditorPaneImpl(getContext(), this.app, this.viewConfig);
                this.editorPane.setListener(new EditorPaneListener());
            }
            this.thumbnailPane = new HslThumbnailPaneImpl(getContext(), this.app, this.viewConfig);
            this.thumbnailPane.setListener(new ThumbnailPaneListener());
        }
    }

    /**
     * Shows or hides the strip, either at once through its margins or with a slide-plus-fade
     * animation. Visibility and thumbnailVisible change before any animation starts. In
     * orientation 0 the strip moves along x by its width; in other orientations it moves along y
     * by its height. In non-zero orientations both paths also write HslTouchConfig.defaultValue:
     * 131 when showing and 0 when hiding.
     */
    public final void animateThumbnail(final boolean visible, boolean animation) {
        // Pixel sizes from getThumbnailViewHeight and getThumbnailViewWidth. Example: on a touch
        // UI these are 92 dp and 170 dp, converted by AndroidUtils.dipToPixelsTyped.
        final int sizeY = getThumbnailViewHeight();
        final int sizeX = getThumbnailViewWidth();
        if (animation) {
            AnimationSet animationSet;
            SlideAnimation slide;
            AlphaAnimation alpha;
            if (visible) {
                this.thumbnailPane.setVisibility(0);
                this.thumbnailVisible = true;
                if (this.orientation == 0) {
                    // SlideAnimation receives this layout, the pane, 1 and four offsets. Showing
                    // in orientation 0 passes -sizeX in the first offset slot; hiding passes it in
                    // the third slot. All other slots are zero.
                    slide = new SlideAnimation(getThis(), this.thumbnailPane, 1, (float) (-sizeX), 0.0f, 0.0f, 0.0f);
                    slide.setDirection(0);
                } else {
                    HslTouchConfig.defaultValue = 131;
                    slide = new SlideAnimation(getThis(), this.thumbnailPane, 1, 0.0f, (float) (-sizeY), 0.0f, 0.0f);
                    slide.setDirection(1);
                }
                alpha = new AlphaAnimation(0.0f, 1.0f);
            } else {
                this.thumbnailPane.setVisibility(4);
                this.thumbnailVisible = false;
                if (this.orientation == 0) {
                    slide = new SlideAnimation(getThis(), this.thumbnailPane, 1, 0.0f, 0.0f, (float) (-sizeX), 0.0f);
                    slide.setDirection(0);
                } else {
                    HslTouchConfig.defaultValue = 0;
                    slide = new SlideAnimation(getThis(), this.thumbnailPane, 1, 0.0f, 0.0f, 0.0f, (float) (-sizeY));
                    slide.setDirection(1);
                }
                alpha = new AlphaAnimation(1.0f, 0.0f);
            }
            // The fade runs for 300 ms. The slide and the fade are combined in one AnimationSet,
            // which is started on the thumbnail pane.
            alpha.setDuration(300);
            slide.setInterpolator(new AccelerateInterpolator(10.0f));
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(slide);
            animationSet.addAnimation(alpha);
            slide.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    // start and end both begin as the pane's current size, and end is then grown
                    // (show) or shrunk (hide) by one strip size along the moving axis. Example: in
                    // orientation 0 with a 340 x 1200 px pane and sizeX 340, showing gives start
                    // (340,1200) and end (680,1200); hiding gives end (0,1200).
                    Int2 start = new Int2(HslLayoutCommonSimple.this.thumbnailPane.getWidth(), HslLayoutCommonSimple.this.thumbnailPane.getHeight());
                    Int2 end = new Int2(HslLayoutCommonSimple.this.thumbnailPane.getWidth(), HslLayoutCommonSimple.this.thumbnailPane.getHeight());
                    int i;
                    if (visible) {
                        if (HslLayoutCommonSimple.getOrientationOf(HslLayoutCommonSimple.this) == 0) {
                            i = end.x;
                            end.x = i + sizeX;
                        } else {
                            i = end.y;
                            end.y = i + sizeY;
                        }
                    } else if (HslLayoutCommonSimple.getOrientationOf(HslLayoutCommonSimple.this) == 0) {
                        i = end.x;
                        end.x = i - sizeX;
                    } else {
                        i = end.y;
                        end.y = i - sizeY;
                    }
                    // The editor's resize animation is started with these sizes as soon as the
                    // slide begins.
                    HslLayoutCommonSimple.this.layoutPageSize(1, start, end);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    // Once the slide ends, a posted Runnable ends the editor resize with
                    // setPage(1), requests a new layout and refocuses the text editor, outside the
                    // animation callback.
                    new Handler().post(new Runnable() {
                        public void run() {
                            HslLayoutCommonSimple.this.setPage(1);
                            HslLayoutCommonSimple.this.requestLayout();
                            if (HslLayoutCommonSimple.this.editorPane != null) {
                                HslLayoutCommonSimple.this.editorPane.requestFocusTextEditor();
                            }
                        }
                    });
                }
            });
            this.thumbnailPane.startAnimation(animationSet);
            return;
        }
        // Without animation the strip is moved through its margins. A negative first margin of one
        // strip width (orientation 0), or a negative last margin of one strip height (other
        // orientations), pushes it out of the layout, and 0 brings it back. Example: with sizeX
        // 340, hiding sets the first margin to -340. The two margins on the other axis are copied
        // from the current params.
        LayoutParams params = (LayoutParams) this.thumbnailPane.getLayoutParams();
        if (visible) {
            this.thumbnailPane.setVisibility(0);
            this.thumbnailVisible = true;
            if (this.orientation == 0) {
                RtlUtils.setRtlMargins(params, 0, 0, params.rightMargin, params.bottomMargin);
            } else {
                HslTouchConfig.defaultValue = 131;
                RtlUtils.setRtlMargins(params, params.leftMargin, params.topMargin, 0, 0);
            }
        } else {
            this.thumbnailPane.setVisibility(4);
            this.thumbnailVisible = false;
            if (this.orientation == 0) {
                RtlUtils.setRtlMargins(params, -sizeX, 0, params.rightMargin, params.bottomMargin);
            } else {
                HslTouchConfig.defaultValue = 0;
                RtlUtils.setRtlMargins(params, params.leftMargin, params.topMargin, 0, -sizeY);
            }
        }
        // Requests a layout pass so the new margins take effect.
        requestLayout();
    }

    /**
     * Converts the pane's screen position into the app frame's coordinates by subtracting
     * app.getFrameAbsolutePoint(). Example: a pane at screen (0,200) with the frame at (0,50) gets
     * top 150. When app is null the rectangle stays in screen coordinates; without a thumbnail
     * pane the result is null.
     */
    private Rect getThumbnailViewRect() {
        if (this.thumbnailPane == null) {
            return null;
        }
        int[] locs = new int[2];
        this.thumbnailPane.getLocationOnScreen(locs);
        Rect rect = new Rect();
        rect.left = locs[0];
        rect.top = locs[1];
        rect.right = rect.left + this.thumbnailPane.getWidth();
        rect.bottom = rect.top + this.thumbnailPane.getHeight();
        if (this.app != null) {
            Point offset = this.app.getFrameAbsolutePoint();
            rect.offset(-offset.x, -offset.y);
        }
        return rect;
    }

    /**
     * Does the same conversion for the editor pane. Example: an 800 x 600 editor at screen
     * (100,200) with the frame origin at (0,50) gives rect (100,150,900,750).
     */
    private Rect getEditorViewRect() {
        if (this.editorPane == null) {
            return null;
        }
        int[] locs = new int[2];
        this.editorPane.getLocationOnScreen(locs);
        Rect rect = new Rect();
        rect.left = locs[0];
        rect.top = locs[1];
        rect.right = rect.left + this.editorPane.getWidth();
        rect.bottom = rect.top + this.editorPane.getHeight();
        if (this.app != null) {
            Point offset = this.app.getFrameAbsolutePoint();
            rect.offset(-offset.x, -offset.y);
        }
        return rect;
    }

    /**
     * Creates fresh params on every call and replaces the old ones, so margins set earlier by
     * animateThumbnail are dropped; a hidden strip gets its negative margin set again here. The
     * side column is padded with kinds 0, 2, 1 and 3, passed to setPaddingView in that order, and
     * the bottom row uses kinds 4 and 5.
     */
    public void layoutThumbnail(int orientation, boolean visible) {
        LayoutParams params;
        int dp_thumbnailPadding_top = getDimensionForKind(2);
        int dp_thumbnailPadding_left = getDimensionForKind(0);
        int dp_thumbnailPadding_right = getDimensionForKind(1);
        int dp_thumbnailPadding_bottom = getDimensionForKind(3);
        int dp_thumbnailRatio_landscape_PaddingTopAndBottom = getDimensionForKind(4);
        int dp_thumbnailRatio_landscape_PaddingLeftAndRight = getDimensionForKind(5);
        int dp_height = getThumbnailViewHeight();
        int dp_width = getThumbnailViewWidth();
        // visible selects VISIBLE (0) or INVISIBLE (4); an INVISIBLE strip still keeps its space
        // in the layout.
        if (visible) {
            this.thumbnailPane.setVisibility(0);
        } else {
            this.thumbnailPane.setVisibility(4);
        }
        if (orientation == 0) {
            // Orientation 0: the strip is one thumbnail width wide and MATCH_PARENT tall. The verb
            // is rule 9 (ALIGN_PARENT_LEFT) passed through RtlUtils.mirrorGravity, and the
            // non-zero subject 4 switches this parent-alignment rule on.
            params = new LayoutParams(dp_width, -1);
            params.addRule(RtlUtils.mirrorGravity(9), 4);
            if (this.thumbnailPane != null) {
                this.thumbnailPane.setPaddingView(dp_thumbnailPadding_left, dp_thumbnailPadding_top, dp_thumbnailPadding_right, dp_thumbnailPadding_bottom);
                this.thumbnailPane.setThumbnailViewButtonLayout(orientation, dp_width, 0);
            }
            if (!visible) {
                RtlUtils.setRtlMargins(params, -dp_width, 0, params.rightMargin, params.bottomMargin);
            }
        } else {
            // Other orientations: MATCH_PARENT wide and one thumbnail height tall, aligned to the
            // parent bottom (rule 12, ALIGN_PARENT_BOTTOM). Padding uses kind 4 for the first two
            // slots, kind 5 for the third and 0 for the last; on a non-phone, non-touch UI that is
            // 10, 10, 10 and 0 dp.
            params = new LayoutParams(-1, dp_height);
            params.addRule(12, 4);
            if (this.thumbnailPane != null) {
                this.thumbnailPane.setPaddingView(dp_thumbnailRatio_landscape_PaddingTopAndBottom, dp_thumbnailRatio_landscape_PaddingTopAndBottom, dp_thumbnailRatio_landscape_PaddingLeftAndRight, 0);
                this.thumbnailPane.setThumbnailViewButtonLayout(orientation, 0, dp_height);
            }
            if (!visible) {
                RtlUtils.setRtlMargins(params, params.leftMargin, params.topMargin, 0, -dp_height);
            }
        }
        this.thumbnailPane.setLayoutParams(params);
    }

    /**
     * Releases each pane and sets its field to null, so the null-checked forwarding methods become
     * no-ops. Methods that use editorPane unchecked, such as onLayoutPaused, saveState and
     * setPopupTextContextMenu, must not be called afterwards.
     */
    public void destroy() {
        if (this.editorPane != null) {
            this.editorPane.releaseEditor();
            this.editorPane = null;
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.releaseThumbnails();
            this.thumbnailPane = null;
        }
    }

    /**
     * The editor's render thread is suspended whatever canInteract is; canInteract only sets the
     * thumbnail visibility.
     */
    public void setActive(boolean canInteract) {
        if (this.editorPane != null) {
            this.editorPane.suspendRenderThread();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailVisible(canInteract);
        }
    }

    public void setLayoutActive(boolean bEnable) {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailEnabled(bEnable);
        }
    }

    public void applyPage() {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailVisible(false);
        }
    }

    public void setDirection(int idx) {
        if (this.editorPane != null) {
            this.editorPane.setWorkPageIndex(idx);
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setWorkPageIndex(idx);
        }
    }

    public boolean isChanged() {
        boolean bCheckDirty = false;
        // The result comes only from the editor's endProgressing, and is false when there is no
        // editor.
        if (this.editorPane != null) {
            bCheckDirty = this.editorPane.endProgressing();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.hasThumbnailSelection();
        }
        return bCheckDirty;
    }

    public void setVisibleRuler(boolean bShowRuler) {
        if (this.editorPane != null) {
            this.editorPane.setVisibleRuler(bShowRuler);
        }
    }

    public void prepareView() {
        if (this.editorPane != null) {
            this.editorPane.redoFreeDraw();
        }
    }

    public void resetView() {
        if (this.editorPane != null) {
            this.editorPane.undoFreeDraw();
        }
    }

    public void updateCache() {
        if (this.editorPane != null) {
            this.editorPane.saveScale();
        }
    }

    public void clearEditFocus() {
        if (this.editorPane != null) {
            this.editorPane.restoreScale();
        }
    }

    public void setPageFlag(boolean bEnable) {
        if (this.editorPane != null) {
            this.editorPane.changePageWithFlag(bEnable);
        }
    }

    public void refreshSelection() {
        if (this.editorPane != null) {
            this.editorPane.unSelectAll();
        }
    }

    public void moveToPage(int mode) {
        if (this.editorPane != null) {
            // The same mode goes to the editor's startProgressing and to the thumbnail pane's
            // setThumbnailMode.
            this.editorPane.startProgressing(mode);
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailMode(mode);
        }
    }

    /**
     * Both panes receive the mode first. Then mode 0 enables the thumbnail pane and any other mode
     * disables it; for example, mode 2 ends in setThumbnailEnabled(false).
     */
    public void setFreeDrawMode(int mode) {
        boolean enableThumbnail = false;
        if (this.editorPane != null) {
            this.editorPane.setFreeDrawMode(mode);
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setFreeDrawMode(mode);
        }
        if (mode == 0) {
            enableThumbnail = true;
        }
        setLayoutActive(enableThumbnail);
    }

    public void setLivePreview(boolean bLiveMode) {
        if (this.editorPane != null) {
            this.editorPane.setLivePreview(bLiveMode);
        }
    }

    public int getOrientation() {
        return this.orientation;
    }

    /**
     * Order matters here. setMenuType builds the views for the new orientation before the
     * orientation field is stored, and needsRelayout makes the next onLayout apply the params for
     * that orientation. The app's force-focus flag is set before editor focus is requested, so
     * updateFocusStyle on the next touch down clears the flag instead of recording a new style.
     * The render thread resumes only when isResume is true.
     */
    public void setMode(final int orientation, boolean isResume, boolean isVideoMode) {
        if (isVideoMode && this.editorPane != null) {
            this.editorPane.resetLayoutToast();
        }
        setMenuType(orientation);
        if (this.thumbnailPane != null) {
            this.thumbnailPane.updateThumbnailSelection();
        }
        this.orientation = orientation;
        if (this.editorPane != null) {
            this.editorPane.recycleSurface();
        }
        setEditViewVisibilty(0);
        this.needsRelayout = true;
        if (this.editorPane != null) {
            if (this.app != null) {
                this.app.setForceRequestFocus(true);
            }
            this.editorPane.requestEditorFocus();
            if (isResume) {
                this.editorPane.resumeRenderThread();
            }
            this.editorPane.setupRulers();
        }
        showLayout();
    }

    public void setMenuType(int mode) {
        // Views are created only when this layout has no children, which is the case on first use
        // and after clearViewsForMode has removed them all.
        if (getChildCount() == 0) {
            createViews(mode);
        }
    }

    public void resume() {
        if (this.editorPane != null) {
            this.editorPane.initResetPage();
        }
    }

    public void saveState() {
        this.editorPane.resetLayoutToast();
    }

    public void showLayout() {
        if (this.editorPane != null) {
            this.editorPane.updateLayout();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.loadThumbnails();
        }
    }

    public void refreshState() {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.recycleThumbnails();
        }
    }

    public void applyPageFlag(int state) {
        if (this.editorPane != null) {
            this.editorPane.addFreeDrawShapeId(state);
        }
    }

    public int getFreeDrawRedoCount() {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawRedoCount();
        }
        return 0;
    }

    public int getFreeDrawUndoCount() {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawUndoCount();
        }
        return 0;
    }

    public int getFreeDrawPageCount() {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawPageCount();
        }
        return 0;
    }

    public void refreshLayout() {
        if (this.editorPane != null) {
            this.editorPane.resetFreeDrawData();
        }
    }

    public void prepareEdit() {
        if (this.editorPane != null) {
            this.editorPane.resetFreeDrawRedo();
        }
    }

    public int getFreeDrawAllShapeCount() {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawAllShapeCount();
        }
        return 0;
    }

    public int getFreeDrawMode() {
        if (this.editorPane != null) {
            return this.editorPane.getFreeDrawMode();
        }
        return 0;
    }

    public boolean isPageFlagSet(boolean back) {
        return this.editorPane != null ? this.editorPane.canChangePage(back) : false;
    }

    public void setOnEditorViewTrackingToolTipListner(HslPageEditorViewLayout.TrackingToolTipListener listener) {
        if (this.editorPane != null) {
            this.editorPane.setOnEditorViewTrackingToolTipListner(listener);
        }
    }

    public void setOnEditorViewHoveringToolTipListner(HslPageEditorViewLayout.HoveringToolTipListener listener) {
        if (this.editorPane != null) {
            this.editorPane.setOnEditorViewHoveringToolTipListner(listener);
        }
    }

    public void setOnEditorViewContextMenuListener(HslPageEditorViewLayout.ContextMenuListener listener) {
        if (this.editorPane != null) {
            this.editorPane.setOnEditorViewContextMenuListener(listener);
        }
    }

    public void setOnThumbnailViewContextMenuListener(HslSlidePageThumbnailView.ContextMenuListener listener) {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setOnThumbnailViewContextMenuListener(listener);
        }
    }

    public void setOnThumbnailButtonContextMenuListener(HslThumbnailPane.ThumbnailButtonListener listener) {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setOnThumbnailButtonContextMenuListener(listener);
        }
    }

    /**
     * Strip height: 92 dp on a touch UI, 80 dp on a phone UI and 131 dp otherwise. Touch UI is
     * tested first, so a device that reports both gets 92 dp.
     */
    private int getThumbnailViewHeight() {
        if (this.app.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(getContext(), 92);
        }
        if (this.app.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(getContext(), 80);
        }
        return AndroidUtils.dipToPixelsTyped(getContext(), 131);
    }

    /**
     * Strip width: 170 dp on a touch UI, 117 dp on a phone UI and 173 dp otherwise, with the same
     * precedence as the height.
     */
    private int getThumbnailViewWidth() {
        if (this.app.isTouchUI()) {
            return AndroidUtils.dipToPixelsTyped(getContext(), 170);
        }
        if (this.app.isPhoneUIType()) {
            return AndroidUtils.dipToPixelsTyped(getContext(), 117);
        }
        return AndroidUtils.dipToPixelsTyped(getContext(), 173);
    }

    /**
     * Returns this layout; animateThumbnail passes it to SlideAnimation.
     */
    public HslLayoutCommonSimple getThis() {
        return this;
    }

    /**
     * Defaults that createViews passes to the panes. Editor style 1 and thumbnail style 10 are
     * also values that restoreFocusDeferred switches on.
     */
    public int getPageEditorViewStyle() {
        return 1;
    }

    public int getThumbnailViewStyle() {
        return 10;
    }

    /**
     * Tries the editor's hideSoftKeyboard first. Only when there is no editor, or that call
     * returns false, does this fall back to InputMethodManager and hide input for this view's
     * window token, and then only if the manager is active.
     */
    public void pause() {
        boolean isInputtedByIME = true;
        if (this.editorPane != null) {
            isInputtedByIME = !this.editorPane.hideSoftKeyboard();
        }
        if (isInputtedByIME) {
            // "input_method" is the system-service name that returns the InputMethodManager.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService("input_method");
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    public void setPopupTextContextMenu(boolean show) {
        // Unlike beginEdit, this calls the editor without a null check.
        this.editorPane.setPopupTextContextMenu(show);
    }

    public void beginEdit() {
        if (this.editorPane != null) {
            this.editorPane.popupTextContextMenu();
        }
    }

    public void refreshEditorView() {
        if (this.editorPane != null) {
            this.editorPane.refreshView();
        }
    }

    public void updateEditorView() {
        if (this.editorPane != null) {
            this.editorPane.updateView();
        }
    }

    public void setRulerManager(HslRulerManager tRulerManager) {
        if (this.editorPane != null) {
            this.editorPane.setRulerManager(tRulerManager);
        }
    }

    public void setThumbnailViewState(boolean visible) {
        // On a phone UI with the keyboard shown, text editing ends first and the strip switches
        // without animation; in every other case it animates.
        if (this.app.isPhoneUIType() && this.app.getKeyboardShowState()) {
            this.app.setVirtualKeyboardKeepShow(false);
            this.app.exitTextEdit();
            animateThumbnail(visible, false);
            return;
        }
        animateThumbnail(visible, true);
    }

    public void setRecognizeProperty(int type, float rate) {
        if (this.editorPane != null) {
            this.editorPane.setRecognizeProperty(type, rate);
        }
    }

    public void setWillChangeLayout() {
        if (this.editorPane != null) {
            this.editorPane.setWillChangeLayout();
        }
    }

    // Thumbnail padding in pixels for the given padding kind (0..5), depending on the UI type.
    public final int getDimensionForKind(int paddingKind) {
        boolean bPhone = this.app.isPhoneUIType();
        boolean bTouch = this.app.isTouchUI();
        int value;
        // Touch UI is tested before phone UI in every case. Example: a phone UI without touch
        // gives 5 dp for kind 2, and a non-phone, non-touch UI gives 10 dp for kind 4.
        switch (paddingKind) {
            case 0:
                if (bTouch) {
                    value = 0;
                } else {
                    value = 6;
                }
                break;
            case 1:
                if (bTouch) {
                    value = 0;
                } else if (bPhone) {
                    value = 6;
                } else {
                    value = 7;
                }
                break;
            case 2:
                if (bTouch) {
                    value = 0;
                } else if (bPhone) {
                    value = 5;
                } else {
                    value = 7;
                }
                break;
            case 3:
                if (bTouch) {
                    value = 1;
                } else {
                    value = 0;
                }
                break;
            case 4:
                if (bTouch) {
                    value = 0;
                } else if (bPhone) {
                    value = 5;
                } else {
                    value = 10;
                }
                break;
            case 5:
                if (bTouch) {
                    value = 1;
                } else if (bPhone) {
                    value = 5;
                } else {
                    value = 10;
                }
                break;
            default:
                // Unknown kinds return 0 directly and skip the dp conversion.
                return 0;
        }
        return AndroidUtils.dipToPixelsTyped(getContext(), value);
    }

    public void setVisibilityOrientationChanged(int visibility) {
        if (this.thumbnailPane != null) {
            // VISIBLE (0) is not applied as is: the strip becomes VISIBLE or INVISIBLE according
            // to thumbnailVisible, so a hidden strip stays hidden after a relayout. Any other
            // value, such as GONE (8) from onConfigurationChanged, is applied as given.
            if (visibility == 0) {
                if (this.thumbnailVisible) {
                    this.thumbnailPane.setVisibility(0);
                } else {
                    this.thumbnailPane.setVisibility(4);
                }
            } else {
                this.thumbnailPane.setVisibility(visibility);
            }
        }
    }

    /**
     * Makes the editor container MATCH_PARENT and places it against the thumbnail pane (id 4). In
     * orientation 0 it goes beside the strip through rule 1 (RIGHT_OF) passed through
     * RtlUtils.mirrorGravity, with 1 dp of padding in the first slot; otherwise it goes ABOVE the
     * strip (rule 2), with 1 dp of bottom padding. pageEditorContainer must already exist.
     */
    public void setEditorViewLayoutParams(int orientation) {
        LayoutParams param = new LayoutParams(-1, -1);
        LayoutParams editParam = new LayoutParams(-2, -2);
        int DEF_MARGIN = AndroidUtils.dipToPixelsTyped(getContext(), 1);
        int DEF_HEIGHT = AndroidUtils.dipToPixelsTyped(getContext(), 50);
        int DEF_WIDTH = AndroidUtils.dipToPixelsTyped(getContext(), 20);
        float sizeScale = AndroidUtils.getScaleFactor(getContext());
        if (orientation == 0) {
            editParam.addRule(RtlUtils.mirrorGravity(9), 2);
            editParam.addRule(RtlUtils.mirrorGravity(15), 2);
            if (1.0f != sizeScale) {
                DEF_WIDTH = (int) (((float) DEF_WIDTH) * sizeScale);
                DEF_HEIGHT = (int) (((float) DEF_HEIGHT) * sizeScale);
            }
            editParam.height = DEF_HEIGHT;
            editParam.width = DEF_WIDTH;
            param.addRule(RtlUtils.mirrorGravity(1), 4);
            RtlUtils.setRtlPadding(this.pageEditorContainer, DEF_MARGIN, 0, 0, 0);
            this.pageEditorContainer.setLayoutParams(param);
            return;
        }
        editParam.addRule(12, 2);
        editParam.addRule(6, 1);
        if (1.0f != sizeScale) {
            DEF_WIDTH = (int) (((float) DEF_WIDTH) * sizeScale);
            DEF_HEIGHT = (int) (((float) DEF_HEIGHT) * sizeScale);
        }
        editParam.height = DEF_WIDTH;
        editParam.width = DEF_HEIGHT;
        param.addRule(2, 4);
        RtlUtils.setRtlPadding(this.pageEditorContainer, 0, 0, 0, DEF_MARGIN);
        this.pageEditorContainer.setLayoutParams(param);
    }

    public void setFlagEnabled(boolean force) {
        // Runs on every onLayout, but does work only when force is true or needsRelayout is set.
        // The flag is cleared first, so the layout requests caused by setLayoutParams do not
        // repeat this block on the following pass. Visibility is restored on a posted Runnable
        // once the new params are in place.
        if (force || this.needsRelayout) {
            this.needsRelayout = false;
            layoutThumbnail(this.orientation, this.thumbnailVisible);
            setEditorViewLayoutParams(this.orientation);
            if (this.thumbnailPane != null) {
                this.thumbnailPane.startThumbnailDrag();
            }
            new Handler().post(new Runnable() {
                public void run() {
                    HslLayoutCommonSimple.this.setVisibilityOrientationChanged(0);
                    HslLayoutCommonSimple.this.requestLayout();
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Hides the strip with GONE (8) and sets needsRelayout; the next onLayout lays out both
        // panes again and restores visibility from thumbnailVisible.
        this.isRtlLayout = RtlUtils.isRtlResources(getResources());
        setVisibilityOrientationChanged(8);
        super.onConfigurationChanged(configuration);
        this.needsRelayout = true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout positions the children first; setFlagEnabled(false) then applies any
        // pending relayout.
        setFlagEnabled(false);
    }

    // Click actions (16) are not handled here.
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        if (action == 16) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    public String getText(int pageIndex) {
        if (this.editorPane != null) {
            // Returns whatever the editor's createPageCache gives for pageIndex, or null when
            // there is no editor.
            return this.editorPane.createPageCache(pageIndex);
        }
        return null;
    }

    public void onActivated() {
        // restoreSoftInput runs 400 ms later on the calling thread's Looper. The editor is checked
        // when the Runnable runs, so a destroy() in between skips the call.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (HslLayoutCommonSimple.this.editorPane != null) {
                    HslLayoutCommonSimple.this.editorPane.restoreSoftInput();
                }
            }
        }, 400);
    }

    public void recycle() {
        if (this.editorPane != null) {
            this.editorPane.clearRenderThread();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.clearThumbnails();
        }
    }

    public void resetDrawing() {
        if (this.editorPane != null) {
            // Resumes the editor's render thread, which setActive and setZoom suspend, and resets
            // the thumbnail layout.
            this.editorPane.resumeRenderThread();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.resetThumbnailLayout();
        }
    }

    public void setZoom(int mode) {
        // The editor is reset, suspended and closed before clearViewsForMode, which removes views
        // only for modes 3, 5 and 6.
        if (this.editorPane != null) {
            this.editorPane.resetMediaScreen();
            this.editorPane.suspendRenderThread();
            this.editorPane.closeLayout();
        }
        if (this.thumbnailPane != null) {
            this.thumbnailPane.refreshThumbnails();
        }
        clearViewsForMode(mode);
    }

    /**
     * Called on each editor touch down. Nothing changes while needsRelayout is pending. If the
     * app's force-focus flag is set, it is cleared and the current style is kept. Otherwise the
     * editor's focused style is stored, and a running thumbnail drag overrides it with 10.
     */
    public void updateFocusStyle() {
        if (!this.needsRelayout) {
            if (this.app != null && this.app.isForceRequestFocus()) {
                this.app.setForceRequestFocus(false);
                return;
            }
            if (this.editorPane != null) {
                this.focusViewStyle = this.editorPane.getFocusedViewStyle();
            }
            if (this.thumbnailPane != null && this.thumbnailPane.isThumbnailDragging()) {
                this.focusViewStyle = 10;
            }
        }
    }

    public void updatePage() {
        if (this.editorPane != null) {
            this.editorPane.flushInputMethod();
        }
    }

    public void setOutlinePage(int index) {
        if (this.thumbnailPane != null) {
            this.thumbnailPane.setThumbnailPage(index);
        }
    }

    public void setLayoutFlag(boolean locked) {
        if (this.editorPane != null) {
            this.editorPane.showPageScaleToast(locked);
        }
    }

    public void setViewFlag(boolean enable) {
        if (this.editorPane != null) {
            this.editorPane.invalidateRect(enable);
        }
    }

    public boolean isCommonOption() {
        // Reports thumbnailVisible.
        return this.thumbnailVisible;
    }

    public void setEditViewVisibilty(int visibility) {
        if (this.editorPane != null) {
            this.editorPane.setEditViewVisibilty(visibility);
        }
    }

    /**
     * viewConfig is stored before initPanes, which creates the panes only when it is non-null. The
     * page editor is always chosen here (bOutLine false, no FragmentManager), and no views are
     * added until setMode.
     */
    public HslLayoutCommonSimple(Context context, HslApp hApp, ViewLayoutManager managerConfig) {
        super(context);
        this.viewConfig = managerConfig;
        initPanes(hApp, false, null);
    }
}
