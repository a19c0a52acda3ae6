/*
 * Lays out a slide editor and a collapsible strip of slide thumbnails, placed either beside the
 * editor or below it, with a small toggle button that folds and unfolds the strip. Construction
 * creates the editor and thumbnail panes and connects them to each other through two bridge
 * listeners. setMode later builds the child views once, stores the orientation and flags a
 * relayout; the next onLayout applies it, then restores visibility on a posted handler run. The
 * toggle's touch and hover listeners drive animateThumbnailPane, which slides and fades the strip
 * and resizes the editor. Most other public methods forward to one pane or both, and their null
 * checks make them do nothing once destroy has cleared the pane references.
 */
package com.lordedor.office.hshow.layout;

import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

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

public abstract class HslLayoutCommon extends RelativeLayout {
    /**
     * Drawable ids handed to the toggle button in pairs: a direction icon (left, right, up or
     * down) plus a pressed, normal or hover icon. The landscape variants are used when orientation
     * is 0, and the plain ones otherwise.
     */
    public static final int landscapePressedIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_slide_landscape_pressed;
    public static final int landscapeNormalIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_slide_landscape_normal;
    public static final int landscapeHoverIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_slide_landscape_hover;
    public static final int pressedIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_pressed;
    public static final int normalIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_normal;
    public static final int hoverIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_hover;
    public static final int showLeftIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_left;
    public static final int showRightIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_right;
    public static final int showUpIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_up;
    public static final int showDownIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_show_down;

    /**
     * Layout manager handed to each pane. initPanes creates the panes only when it is non-null,
     * and initChildViews expects both panes to exist.
     */
    public ViewLayoutManager callback = null;
    /**
     * Child of this layout that holds the editor pane and the toggle button. It is created once
     * and then reused; clearEditorContainer empties it, and its position in this layout is what
     * the bridges report as the editor rectangle.
     */
    public RelativeLayout editorContainer = null;
    public HslEditorPane editorPane = null;
    public HslThumbnailPane thumbnailPane = null;
    /**
     * Created in initChildViews. Checked means the strip is shown, and animateThumbnailPane flips
     * this state before doing anything else.
     */
    public HslToggleImageButton toggleButton = null;
    // 0: thumbnail pane beside the editor, otherwise below it
    public int orientation = 0;
    /**
     * Set by setMode and onConfigurationChanged. The next onLayout, through setFlagEnabled,
     * rebuilds the pane layout params and clears it. While it is set, syncFocusedViewStyle leaves
     * focusedViewStyle unchanged.
     */
    public boolean needsRelayout = false;
    public HslApp app;
    /**
     * Layout direction read from resources. It is passed along with every toggle icon change and
     * reported to the thumbnail pane, and it is refreshed on configuration change.
     */
    public boolean isRtlLayout = false;

    /**
     * Focus owner recorded by syncFocusedViewStyle at touch down and replayed by
     * restoreFocusAfterLayout. Its values come from the editor pane, except 10, which is set while
     * a thumbnail drag is running.
     */
    public int focusedViewStyle = 0;

    /**
     * Remembered strip visibility. It survives configuration changes, where
     * setVisibilityOrientationChanged uses it to restore the strip and the toggle's checked state;
     * isCommonOption returns it.
     */
    public boolean thumbnailVisible = true;

    /**
     * Shows the pressed icon on ACTION_DOWN and toggles the strip on ACTION_UP. Returning true for
     * every event means the button's own onTouchEvent never sees these events.
     */
    public OnTouchListener toggleTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getActionMasked();

            switch (action) {
                // The icon reflects the state before the tap. While checked (strip shown) it shows
                // the left or down arrow; otherwise it shows the right or up arrow.
                case MotionEvent.ACTION_DOWN: {
                    if (toggleButton != null) {
                        if (toggleButton.isChecked()) {
                            if (orientation == 0) {
                                toggleButton.setImageResource(showLeftIcon, landscapePressedIcon, isRtlLayout);
                            } else {
                                toggleButton.setImageResource(showDownIcon, pressedIcon, isRtlLayout);
                            }
                        } else {
                            if (orientation == 0) {
                                toggleButton.setImageResource(showRightIcon, landscapePressedIcon, isRtlLayout);
                            } else {
                                toggleButton.setImageResource(showUpIcon, pressedIcon, isRtlLayout);
                            }
                        }
                    }
                }
                break;

                case MotionEvent.ACTION_UP: {
                    v.playSoundEffect(SoundEffectConstants.CLICK);

                    // On a phone with the soft keyboard up, the tap ends text editing and stops
                    // keeping the keyboard shown, then flips the strip without animation. Every
                    // other case animates.
                    if (app.isPhoneUIType() && app.getKeyboardShowState()) {
                        app.setVirtualKeyboardKeepShow(false);
                        app.exitTextEdit();
                        animateThumbnailPane(false);
                    } else {
                        animateThumbnailPane(true);
                    }
                }
                break;
            }
            return true;
        }
    };

    /**
     * On enter it picks a hover icon and a tooltip key; on exit it restores the normal icon and
     * hides the tooltip. Returning false leaves the event to the view's default hover handling.
     */
    public  OnHoverListener toggleHoverListener = new OnHoverListener() {
        @Override
        public boolean onHover(View v, MotionEvent event) {
            int action = event.getAction();

            switch(action) {
                case MotionEvent.ACTION_HOVER_ENTER: {
                    String title = "";
                    if (thumbnailPane != null && toggleButton != null) {
                        // Unlike the touch listener, this also requires the strip to be VISIBLE
                        // before treating it as shown, so a checked button over a hidden strip
                        // gets the unfold icon and tooltip.
                        if (thumbnailPane.getVisibility() == View.VISIBLE && toggleButton.isChecked()) {
                            if (orientation == 0) {
                                toggleButton.setImageResource(showLeftIcon, landscapeHoverIcon, isRtlLayout);
                            } else {
                                toggleButton.setImageResource(showDownIcon, hoverIcon, isRtlLayout);
                            }
                            // The key is resolved through the frame listener's getString, not
                            // through an Android resource id.
                            title = "IDS_Tooltip_FoldSlidePane";
                        } else {
                            if (orientation == 0) {
                                toggleButton.setImageResource(showRightIcon, landscapeHoverIcon, isRtlLayout);
                            } else {
                                toggleButton.setImageResource(showUpIcon, hoverIcon, isRtlLayout);
                            }
                            title = "IDS_Tooltip_UnfoldSlidePane";
                        }
                    }
                    if (app != null) {
                        app.getFrameListener().showToolTip(v, app.getFrameListener().getString(title));
                    }
                }
                break;

                case MotionEvent.ACTION_HOVER_EXIT: {
                    if (thumbnailPane != null && toggleButton != null) {
                        if (thumbnailPane.getVisibility() == View.VISIBLE && toggleButton.isChecked()) {
                            if (orientation == 0) {
                                toggleButton.setImageResource(showLeftIcon, landscapeNormalIcon, isRtlLayout);
                            } else {
                                toggleButton.setImageResource(showDownIcon, normalIcon, isRtlLayout);
                            }
                        } else {
                            if (orientation == 0) {
                                toggleButton.setImageResource(showRightIcon, landscapeNormalIcon, isRtlLayout);
                            } else {
                                toggleButton.setImageResource(showUpIcon, normalIcon, isRtlLayout);
                            }
                        }
                    }
                    if (app != null) {
                        app.getFrameListener().hideToolTip();
                    }
                }
                break;
            }
            return false;
        }
    };

    /**
     * Both constructors store the callback before calling initPanes, because initPanes reads it to
     * decide whether to create panes at all. Child views are not built here; setMenuType or
     * setMode builds them later.
     */
    public HslLayoutCommon(Context context, HslApp app, ViewLayoutManager callback) {
        super(context);

        this.callback = callback;

        initPanes(app, false, null);
    }

    /**
     * isOutlineView chooses the outline editor pane, which also receives the fragment manager,
     * instead of the page editor pane.
     */
    public HslLayoutCommon(Context context, HslApp app, boolean isOutlineView, FragmentManager fragmentManager, ViewLayoutManager callback) {
        super(context);

        this.callback = callback;

        initPanes(app, isOutlineView, fragmentManager);
    }

    /**
     * Overridable style code passed to the editor pane's initViewLayout in initChildViews.
     */
    public int getPageEditorViewStyle() {
        return 1;
    }

    /**
     * Overridable style code passed to the thumbnail pane's setThumbnailSize in initChildViews.
     */
    public int getThumbnailViewStyle() {
        return 10;
    }

    /**
     * Gives anonymous classes a reference to the layout; animateThumbnailPane hands it to each
     * SlideAnimation.
     */
    public HslLayoutCommon getThis() {
        return this;
    }

    /**
     * Forwards the mode to both panes, then enables thumbnail interaction only for mode 0. Any
     * other mode, for example 1, disables it through setLayoutActive.
     */
    public void setFreeDrawMode(int mode) {
        if (editorPane != null) {
            editorPane.setFreeDrawMode(mode);
        }

        if (thumbnailPane != null) {
            thumbnailPane.setFreeDrawMode(mode);
        }

        boolean enabled;

        if (mode == 0) {
            enabled = true;
        } else {
            enabled = false;
        }

        setLayoutActive(enabled);
    }

    /**
     * Without an editor pane it returns 0, the same value that enables thumbnails in
     * setFreeDrawMode.
     */
    public int getFreeDrawMode() {
        if (editorPane != null) {
            return editorPane.getFreeDrawMode();
        }

        return 0;
    }

    public void setOnEditorViewContextMenuListener(HslPageEditorViewLayout.ContextMenuListener listener) {
        if (editorPane != null) {
            editorPane.setOnEditorViewContextMenuListener(listener);
        }
    }

    public void setOnThumbnailViewContextMenuListener(HslSlidePageThumbnailView.ContextMenuListener listener) {
        if (thumbnailPane != null) {
            thumbnailPane.setOnThumbnailViewContextMenuListener(listener);
        }
    }

    public void setOnThumbnailButtonContextMenuListener(HslThumbnailPane.ThumbnailButtonListener listener) {
        if (thumbnailPane != null) {
            thumbnailPane.setOnThumbnailButtonContextMenuListener(listener);
        }
    }

    public void setOnEditorViewHoveringToolTipListner(HslPageEditorViewLayout.HoveringToolTipListener listener) {
        if (editorPane != null) {
            editorPane.setOnEditorViewHoveringToolTipListner(listener);
        }
    }

    public void setOnEditorViewTrackingToolTipListner(HslPageEditorViewLayout.TrackingToolTipListener listener) {
        if (editorPane != null) {
            editorPane.setOnEditorViewTrackingToolTipListner(listener);
        }
    }

    /**
     * Final, so subclasses cannot change pane creation, which runs from the constructors. Each
     * pane gets a new bridge that reads this layout's fields live, so later changes to orientation
     * or isRtlLayout reach the panes without being pushed.
     */
    public final void initPanes(HslApp app, boolean isOutlineView, FragmentManager fragmentManager) {
        this.app = app;
        // onConfigurationChanged refreshes isRtlLayout.
        this.isRtlLayout = RtlUtils.isRtlResources(getResources());

        if (callback != null) {
            if (isOutlineView) {
                editorPane = new HslOutlineEditorPaneImpl(getContext(), app, fragmentManager, callback);
                editorPane.setListener(new EditorPaneBridge());
            } else {
                editorPane = new HslPageEditorPaneImpl(getContext(), app, callback);
                editorPane.setListener(new EditorPaneBridge());
            }
            thumbnailPane = new HslThumbnailPaneImpl(getContext(), app, callback);
            thumbnailPane.setListener(new ThumbnailPaneBridge());
        }
    }

    /**
     * Routes editor pane callbacks back into this layout. A touch down records the focused view
     * and the end of a drag replays it; scroll, selection and draw-mode changes update the
     * thumbnail strip.
     */
    public class EditorPaneBridge implements HslEditorPane.EditorPaneListener {
        @Override
        public boolean canEditPage() {
            return isEditorFloating();
        }

        @Override
        public void onDragStateChanged(boolean isNoteTextFocused) {
            setNoteTextViewFocus(isNoteTextFocused);
        }

        @Override
        public Rect getEditorViewRect() {
            // Uses the container's position within this layout, not screen coordinates like the
            // private getEditorViewRect. editorContainer must already exist, so this is valid only
            // after initChildViews.
            Rect editorRect = new Rect();
            editorRect.left = editorContainer.getLeft();
            editorRect.top = editorContainer.getTop();
            editorRect.right = editorContainer.getRight();
            editorRect.bottom = editorContainer.getBottom();
            return editorRect;
        }

        @Override
        public void onScrollStart() {
            scrollThumbnails();
        }

        @Override
        public void onClearSelection() {
            if (thumbnailPane != null) {
                thumbnailPane.refreshThumbnails();
            }
        }

        @Override
        public void onDragEnd() {
            restoreFocusAfterLayout();
        }

        @Override
        public void onEditingStarted() {
            onEditorHidden();
        }

        @Override
        public void onEditorPageChanged(int pageMode) {
            // Mode 10 stops any thumbnail drag. Mode 9 casts the editor to the outline
            // implementation to turn on text editing, so that mode is expected only from an
            // outline editor pane.
            switch (pageMode) {
                case 10:
                    thumbnailPane.stopThumbnailDrag();
                    break;

                case 9:
                    if (editorPane != null) {
                        HslOutlineEditorPaneImpl outline = (HslOutlineEditorPaneImpl) editorPane;
                        if ( outline != null ) {
                            outline.enableEditText();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onTouchDown() {
            syncFocusedViewStyle();
        }

        @Override
        public void onDrawModeChanged() {
            if (thumbnailPane != null) {
                thumbnailPane.recycleThumbnails();
            }
        }
    }

    /**
     * Thumbnail pane callbacks. Orientation and direction are read from this layout on each call
     * rather than copied.
     */
    public class ThumbnailPaneBridge implements HslThumbnailPane.ThumbnailEditorListener {
        @Override
        public int getOrientation() {
            return orientation;
        }

        @Override
        public Rect getEditorViewRect() {
            Rect editorRect = new Rect();
            editorRect.left = editorContainer.getLeft();
            editorRect.top = editorContainer.getTop();
            editorRect.right = editorContainer.getRight();
            editorRect.bottom = editorContainer.getBottom();
            return editorRect;
        }

        @Override
        public void changePage(int slideNo, boolean resetTextEditMode, boolean reserved) {
            if (editorPane != null) {
                editorPane.changePage(slideNo, resetTextEditMode, false);
            }
        }

        @Override
        public boolean isRtlLayout() {
            return isRtlLayout;
        }
    }

    /**
     * The base version returns false. canEditPage and isViewFlagSet both report it, so a subclass
     * override changes both.
     */
    public boolean isEditorFloating() {
        return false;
    }

    /**
     * Empty hook, called from the editor bridge when the drag state changes.
     */
    public void setNoteTextViewFocus(boolean isNoteTexViewtFocused) {
    }

    /**
     * Empty hook, called when the editor bridge reports that editing has started.
     */
    public void onEditorHidden() {
    }

    public void scrollThumbnails() {
        if (thumbnailPane != null) {
            thumbnailPane.showThumbnails();
        }
    }

    /**
     * Takes the editor's screen bounds and shifts them by the app frame's absolute position, so
     * callers must test points in those frame coordinates. Example: a 300 by 400 pane at screen
     * (100, 200) with the frame at (0, 50) gives left 100, top 150, right 400, bottom 550. Without
     * an app, the screen coordinates are returned unshifted.
     */
    private Rect getEditorViewRect() {
        if (editorPane == null) {
            return null;
        }

        int[] pos = new int[2];
        editorPane.getLocationOnScreen(pos);

        Rect rect = new Rect();
        rect.left = pos[0];
        rect.top = pos[1];
        rect.right = pos[0] + editorPane.getWidth();
        rect.bottom = pos[1] + editorPane.getHeight();
        if (app != null) {
            Point screenPos = app.getFrameAbsolutePoint();
            rect.offset(-screenPos.x, -screenPos.y);
        }

        return rect;
    }

    /**
     * Same calculation as getEditorViewRect, applied to the thumbnail pane.
     */
    private Rect getThumbnailViewRect() {
        if (thumbnailPane == null) {
            return null;
        }

        int[] pos = new int[2];
        thumbnailPane.getLocationOnScreen(pos);

        Rect rect = new Rect();
        rect.left = pos[0];
        rect.top = pos[1];
        rect.right = pos[0] + thumbnailPane.getWidth();
        rect.bottom = pos[1] + thumbnailPane.getHeight();
        if (app != null) {
            Point screenPos = app.getFrameAbsolutePoint();
            rect.offset(-screenPos.x, -screenPos.y);
        }

        return rect;
    }

    /**
     * Strip height, used when the strip runs below the editor and as the slide distance: 80 dp on
     * phone UI and 131 dp otherwise, converted to pixels.
     */
    private int getThumbnailViewHeight() {
        if (app.isPhoneUIType() == true)
            return AndroidUtils.dipToPixelsTyped(getContext(), 80);
        else
            return AndroidUtils.dipToPixelsTyped(getContext(), 131);
    }

    /**
     * Strip width, used when the strip sits beside the editor and as the slide distance: 117 dp on
     * phone UI and 173 dp otherwise, converted to pixels.
     */
    private int getThumbnailViewWidth() {
        if (app.isPhoneUIType() == true)
            return AndroidUtils.dipToPixelsTyped(getContext(), 117);
        else
            return AndroidUtils.dipToPixelsTyped(getContext(), 173);
    }

    /**
     * Only panel states 3, 5 and 6 tear down; any other value leaves the views in place. The
     * container is emptied before removeAllViews, which detaches the editor pane and toggle from
     * it. Because getChildCount then returns 0, the next setMenuType rebuilds the children.
     */
    public final void resetLayout(int panelStateAfter) {
        switch (panelStateAfter) {
            case 3:
            case 5:
            case 6:
                clearEditorContainer();

                if (editorPane != null) {
                    editorPane.removeRulers();
                    editorPane.clearViews();
                }

                if (thumbnailPane != null) {
                    thumbnailPane.pauseThumbnails();
                }

                removeAllViews();
                break;
            }
    }

    public void clearEditorContainer() {
        if (editorContainer != null) {
            editorContainer.removeAllViews();
        }
    }

    /**
     * Toggles the strip. The button's checked state is flipped first, and every later branch reads
     * the new state, with true meaning shown. Without animation it adjusts margins and relayouts
     * at once. With animation it sets visibility immediately, then runs a slide plus a fade that
     * resizes the editor when it starts and resets the icon when it ends. The child views must
     * exist, because thumbnailPane is used directly.
     */
    public final void animateThumbnailPane(boolean useAnimation) {
        if (toggleButton == null) {
            return;
        }

        boolean currentState = toggleButton.isChecked();
        currentState = !currentState;
        toggleButton.setChecked(currentState);

        // Both sizes are computed whatever the orientation; only the one that matches the
        // orientation is used below.
        final int animHeight = getThumbnailViewHeight();
        final int animWidth = getThumbnailViewWidth();

        if (!useAnimation) {
            // Hiding uses a negative margin equal to the strip's size on its edge; showing resets
            // that margin to 0 and keeps the others. Example on a tablet beside the editor: the
            // start margin becomes minus 173 dp in pixels.
            RelativeLayout.LayoutParams strip = (RelativeLayout.LayoutParams) thumbnailPane.getLayoutParams();

            if (currentState) {
                thumbnailPane.setVisibility(View.VISIBLE);
                thumbnailVisible = true;

                if (orientation == 0) {
                    RtlUtils.setRtlMargins(strip, 0, 0, strip.rightMargin, strip.bottomMargin);
                } else {
                    // Shared static value, set to 131 when the strip below the editor is shown and
                    // to 0 when it is hidden. The beside orientation never touches it.
                    HslTouchConfig.defaultValue = 131;
                    RtlUtils.setRtlMargins(strip, strip.leftMargin, strip.topMargin, 0, 0);
                }
            } else {
                thumbnailPane.setVisibility(View.INVISIBLE);
                thumbnailVisible = false;

                if (orientation == 0) {
                    RtlUtils.setRtlMargins(strip, -animWidth, 0, strip.rightMargin, strip.bottomMargin);
                } else {
                    HslTouchConfig.defaultValue = 0;
                    RtlUtils.setRtlMargins(strip, strip.leftMargin, strip.topMargin, 0, -animHeight);
                }
            }

            // Replaces the pressed icon from ACTION_DOWN with the normal icon for the new state.
            if (toggleButton.isChecked()) {
                if (orientation == 0) {
                    toggleButton.setImageResource(showLeftIcon, landscapeNormalIcon, isRtlLayout);
                } else {
                    toggleButton.setImageResource(showDownIcon, normalIcon, isRtlLayout);
                }
            } else {
                if (orientation == 0) {
                    toggleButton.setImageResource(showRightIcon, landscapeNormalIcon, isRtlLayout);
                } else {
                    toggleButton.setImageResource(showUpIcon, normalIcon, isRtlLayout);
                }
            }

            requestLayout();
            return;
        }

        AlphaAnimation fade = null;
        SlideAnimation slide = null;

        // Visibility and thumbnailVisible are updated before the animation starts, not when it
        // ends.
        if (currentState) {
            thumbnailPane.setVisibility(View.VISIBLE);
            thumbnailVisible = true;

            if (orientation == 0) {
                // Showing slides from minus the strip size to 0, and hiding slides from 0 to minus
                // the size. The x axis is used beside the editor and the y axis below it;
                // setDirection gets 0 and 1 respectively.
                slide = new SlideAnimation(getThis(), thumbnailPane, Animation.RELATIVE_TO_SELF, -animWidth, 0f, 0f, 0f);
                slide.setDirection(0);
            } else {
                HslTouchConfig.defaultValue = 131;
                slide = new SlideAnimation(getThis(), thumbnailPane, Animation.RELATIVE_TO_SELF, 0f, -animHeight, 0f, 0f);
                slide.setDirection(1);
            }

            fade = new AlphaAnimation(0, 1.0f);
        } else {
            thumbnailPane.setVisibility(View.INVISIBLE);
            thumbnailVisible = false;

            if (orientation == 0) {
                slide = new SlideAnimation(getThis(), thumbnailPane, Animation.RELATIVE_TO_SELF, 0f, 0f, -animWidth, 0f);
                slide.setDirection(0);
            } else {
                HslTouchConfig.defaultValue = 0;
                slide = new SlideAnimation(getThis(), thumbnailPane, Animation.RELATIVE_TO_SELF, 0f, 0f, 0f, -animHeight);
                slide.setDirection(1);
            }

            fade = new AlphaAnimation(1.0f, 0);
        }

        // Captured as final so the listener sees the direction of this particular run.
        final boolean isPionterIn = currentState;

        // Only the fade gets an explicit duration here, 300 ms.
        fade.setDuration(300);
        slide.setInterpolator(new AccelerateInterpolator(10.0f));

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(slide);
        animSet.addAnimation(fade);
        // The listener is on the slide rather than the set, so the editor resize is tied to the
        // slide's start and end.
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // from and to both start at the strip's current size; to is then grown or shrunk
                // by the slide distance on the moving axis. Example on a tablet, showing beside
                // the editor with the pane 173 dp wide: to.x becomes 346 dp in pixels while from.x
                // stays 173 dp. layoutPageSize then passes both to the editor with type 1.
                Int2 from = new Int2(thumbnailPane.getWidth(),
                        thumbnailPane.getHeight());

                Int2 to = new Int2(thumbnailPane.getWidth(),
                        thumbnailPane.getHeight());

                if (isPionterIn) {
                    if (orientation == 0) {
                        to.x += animWidth;
                    } else {
                        to.y += animHeight;
                    }
                } else {
                    if (orientation == 0) {
                        to.x -= animWidth;
                    } else {
                        to.y -= animHeight;
                    }
                }

                layoutPageSize(1, from,
                        to);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (toggleButton.isChecked()) {
                    if (orientation == 0) {
                        toggleButton.setImageResource(showLeftIcon, landscapeNormalIcon, isRtlLayout);
                    } else {
                        toggleButton.setImageResource(showDownIcon, normalIcon, isRtlLayout);
                    }
                } else {
                    if (orientation == 0) {
                        toggleButton.setImageResource(showRightIcon, landscapeNormalIcon, isRtlLayout);
                    } else {
                        toggleButton.setImageResource(showUpIcon, normalIcon, isRtlLayout);
                    }
                }

                // Posted so that ending the resize, relayout and refocusing the text editor run
                // after this animation callback returns, on the thread that created the handler.
                final Handler mHandler = new Handler();

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setPage(1);
                        requestLayout();

                        if (editorPane != null) {
                            editorPane.requestFocusTextEditor();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        thumbnailPane.startAnimation(animSet);
    }

    /**
     * Overridable step that starts the editor resize; setPage ends it.
     */
    public void layoutPageSize(int invalidateType, Int2 from, Int2 to) {
        if (editorPane != null) {
            editorPane.startResizeAnimation(invalidateType, from, to);
        }
    }

    /**
     * Ends the editor's resize animation in the given mode; animateThumbnailPane calls it with 1
     * after the slide finishes.
     */
    public void setPage(int mode) {
        if (editorPane != null) {
            editorPane.stopResizeAnimation(mode);
        }
    }

    /**
     * Routes a point in frame coordinates to the pane that contains it, testing the editor first;
     * Rect.contains excludes the right and bottom edges. The editor receives pane-local
     * coordinates and the thumbnail pane the raw ones. A point outside both returns false.
     */
    public boolean onTouchDown(MotionEvent ev, float pointX, float pointY) {
        if (editorPane != null) {
            Rect viewRect = getEditorViewRect();

            if (viewRect != null && viewRect.contains((int) pointX, (int) pointY)) {
                return editorPane.onMouseHoverMove(ev, (pointX - viewRect.left), (pointY - viewRect.top));
            }
        }

        if (thumbnailPane != null) {
            Rect viewRect = getThumbnailViewRect();

            if (viewRect != null && viewRect.contains((int) pointX, (int) pointY)) {
                return thumbnailPane.dispatchThumbnailHover(ev, pointX, pointY);
            }
        }
        return false;
    }

    /**
     * Same routing as onTouchDown, except that both panes receive the raw frame coordinates rather
     * than pane-local ones.
     */
    public boolean onTouchUp(MotionEvent ev, float pointX, float pointY) {
        if (editorPane != null) {
            Rect viewRect = getEditorViewRect();

            if (viewRect != null && viewRect.contains((int) pointX, (int) pointY)) {
                return editorPane.onMouseScroll(ev, pointX, pointY);
            }
        }

        if (thumbnailPane != null) {
            Rect viewRect = getThumbnailViewRect();

            if (viewRect != null && viewRect.contains((int) pointX, (int) pointY)) {
                return thumbnailPane.dispatchThumbnailTouch(ev, pointX, pointY);
            }
        }
        return false;
    }

    /**
     * Only the editor pane is tested, with pane-local coordinates; a point over the thumbnails
     * returns false.
     */
    public boolean onTouchMove(int action, float pointX, float pointY) {
        if (editorPane != null) {
            Rect viewRect = getEditorViewRect();

            if (viewRect != null && viewRect.contains((int) pointX, (int) pointY)) {
                return editorPane.onRightButtonDown(action, (pointX - viewRect.left), (pointY - viewRect.top));
            }
        }
        return false;
    }

    /**
     * Records which view owns focus so that restoreFocusAfterLayout can put it back. A forced
     * focus request left pending by setMode is consumed here once, and the recorded value stays
     * unchanged for that touch. A running thumbnail drag overrides the editor's value.
     */
    public void syncFocusedViewStyle() {
        if (!needsRelayout) {
            if (app != null && app.isForceRequestFocus()) {
                app.setForceRequestFocus(false);
                return;
            }

            if (editorPane != null) {
                focusedViewStyle = editorPane.getFocusedViewStyle();
            }

            // 10: the thumbnail view holds the focus
            if (thumbnailPane != null && thumbnailPane.isThumbnailDragging()) {
                focusedViewStyle = 10;
            }
        }
    }

    /**
     * Passes the same text to the editor's onDirtyPage and to the thumbnail title.
     */
    public void setTitle(String text) {
        if (editorPane != null) {
            editorPane.onDirtyPage(text);
        }

        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailTitle(text);
        }
    }

    /**
     * Places the toggle inside the editor container and the container against the strip, using the
     * ids set in initChildViews. bringToFront moves the button to the end of the container's child
     * order, above the editor pane. Beside the editor the button is 20 by 50 dp, on the
     * container's mirrored left edge and centered vertically; below, it is 50 by 20 dp and
     * bottom-centered. A scale factor other than 1 multiplies both sides; for example, 40 px times
     * 1.5 gives 60 px.
     */
    public void setEditorViewLayoutParams(int orientation) {
        toggleButton.bringToFront();

        RelativeLayout.LayoutParams editorFrame = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams buttonFrame = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        final int onePixel = AndroidUtils.dipToPixelsTyped(getContext(), 1);
        final int fiftyPixel = AndroidUtils.dipToPixelsTyped(getContext(), 50);
        final int twentyPixel = AndroidUtils.dipToPixelsTyped(getContext(), 20);
        float scale = AndroidUtils.getScaleFactor(this.getContext());

        // Rule subjects are the view ids: 1 toggle button, 2 editor pane, 4 thumbnail pane
        if (orientation == 0) {
            buttonFrame.addRule(RtlUtils.mirrorGravity(RelativeLayout.ALIGN_PARENT_LEFT), 2);
            buttonFrame.addRule(RtlUtils.mirrorGravity(RelativeLayout.CENTER_VERTICAL), 2);

            int buttonWidth = twentyPixel;
            int buttonHeight = fiftyPixel;
            if (1.0f != scale) {
                buttonWidth = (int) (twentyPixel * scale);
                buttonHeight = (int) (fiftyPixel * scale);
            }
            buttonFrame.height = buttonHeight;
            buttonFrame.width = buttonWidth;
            toggleButton.setLayoutParams(buttonFrame);

            // The container is laid out after the strip, with 1 dp of padding on the side facing
            // it. In the other orientation it sits above the strip, with 1 dp of bottom padding.
            editorFrame.addRule(RtlUtils.mirrorGravity(RelativeLayout.RIGHT_OF), 4);
            RtlUtils.setRtlPadding(this.editorContainer, onePixel, 0, 0, 0);
            editorContainer.setLayoutParams(editorFrame);
        } else {
            buttonFrame.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 2);
            buttonFrame.addRule(RelativeLayout.CENTER_HORIZONTAL, 2);

            int buttonWidth = fiftyPixel;
            int buttonHeight = twentyPixel;
            if (1.0f != scale) {
                buttonWidth = (int) (fiftyPixel * scale);
                buttonHeight = (int) (twentyPixel * scale);
            }
            buttonFrame.height = buttonHeight;
            buttonFrame.width = buttonWidth;
            toggleButton.setLayoutParams(buttonFrame);

            editorFrame.addRule(RelativeLayout.ABOVE, 4);
            RtlUtils.setRtlPadding(this.editorContainer, 0, 0, 0, onePixel);
            editorContainer.setLayoutParams(editorFrame);
        }
    }

    public void applyPageFlag(int slideStyle) {
        if (editorPane != null) {
            editorPane.addFreeDrawShapeId(slideStyle);
        }
    }

    public void saveState() {
        if (editorPane != null) {
            editorPane.resetLayoutToast();
        }
    }

    /**
     * Posted so that focus is restored after the current layout or drag handling. The switch reads
     * focusedViewStyle when the post runs, so a sync made before then wins. Values without a case
     * do nothing.
     */
    public void restoreFocusAfterLayout() {
        Handler handler = new Handler();

        handler.post(new Runnable() {
            @Override
            public void run() {
                switch (focusedViewStyle) {
                    case 1: {
                        if (editorPane != null && !editorPane.hasFocus()) {
                            editorPane.requestEditorFocus();
                        }
                    }
                    break;

                    case 3: {
                        onEditorReady();
                    }
                    break;

                    // For 10, the drag is stopped only when the pane reports that no drag is in
                    // progress.
                    case 10: {
                        if (thumbnailPane != null && !thumbnailPane.isThumbnailDragging()) {
                            thumbnailPane.stopThumbnailDrag();
                        }
                    }
                    break;

                    case 30: {
                        if (editorPane != null && !editorPane.hasTextEditorFocus()) {
                            editorPane.requestFocusTextEditor();
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * onLayout calls this with false on every pass, so the work runs only when needsRelayout is
     * set or the call is forced. Clearing the flag first keeps the requestLayout posted below from
     * repeating the work. It sizes the strip and places the container and button, then posts the
     * restoring of strip and button visibility. On a phone with the strip beside the editor and
     * the keyboard up, the button is hidden again.
     */
    public void setFlagEnabled(boolean forceUpdate) {
        if (toggleButton != null && (forceUpdate || needsRelayout)) {
            needsRelayout = false;

            layoutThumbnailPane(orientation, toggleButton.isChecked());
            setEditorViewLayoutParams(orientation);

            if (thumbnailPane != null) {
                thumbnailPane.startThumbnailDrag();
            }

            Handler handler = new Handler();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    setVisibilityOrientationChanged(View.VISIBLE);

                    if (app != null && app.isPhoneUIType()) {
                        if (orientation == 0 && app.getKeyboardShowState()) {
                            setFocusEnabled(false);
                        }
                    }

                    requestLayout();
                }
            });
        }
    }

    public void onEditorReady() {
    }

    /**
     * With true, the button is made visible only if it is INVISIBLE, so a GONE button stays GONE.
     * With false, it always becomes INVISIBLE.
     */
    public void setFocusEnabled(boolean isVisible) {
        if (toggleButton != null) {
            if (isVisible) {
                if (toggleButton.getVisibility() == View.INVISIBLE) {
                    toggleButton.setVisibility(View.VISIBLE);
                }
            } else {
                toggleButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Collapses only when the button is checked, and without animation, because
     * animateThumbnailPane toggles rather than sets.
     */
    public void collapseThumbnailPane(boolean hideToggleButton) {
        if (toggleButton != null && toggleButton.isChecked()) {
            animateThumbnailPane(false);
        }

        if (hideToggleButton) {
            setFocusEnabled(false);
        }
    }

    /**
     * When someFlag is true, nothing happens, including hiding the button.
     */
    public void setLayoutState(boolean hideToggleButton, boolean someFlag) {
        if (someFlag) {
            return;
        }

        collapseThumbnailPane(hideToggleButton);
    }

    public void setVisibleRuler(boolean visible) {
        if (editorPane != null) {
            editorPane.setVisibleRuler(visible);
        }
    }

    public boolean isPageFlagSet(boolean langIsFarEast) {
        if (editorPane != null) {
            return editorPane.canChangePage(langIsFarEast);
        }
        return false;
    }

    /**
     * Builds new layout params for the strip and sets its visibility. Beside the editor the strip
     * is the strip width wide and full height, at the mirrored parent left edge. Below the editor
     * it is full width and the strip height tall, at the parent bottom. When not visible, the
     * params carry the same negative margin that animateThumbnailPane uses for hiding. The
     * parameter shadows the orientation field.
     */
    public void layoutThumbnailPane(int orientation, boolean isVisible) {
        int topMargin = paddingDp(2);
        // paddingDp(0) yields the 6 dp default, not zero. So on a tablet the beside padding is
        // left 6, top 7 and right 7 dp; the below padding is 10 dp for left and top on a tablet
        // and 5 dp on a phone.
        int leftMargin = paddingDp(0);
        int rightMargin = paddingDp(1);
        int startMargin = paddingDp(3);

        int thumbnailHeight = getThumbnailViewHeight();
        int thumbnailWidth = getThumbnailViewWidth();

        if (isVisible) {
            thumbnailPane.setVisibility(View.VISIBLE);
        } else {
            thumbnailPane.setVisibility(View.INVISIBLE);
        }

        LayoutParams params;

        if (orientation == 0) {
            int parentSide = RtlUtils.mirrorGravity(ALIGN_PARENT_LEFT);
            params = new RelativeLayout.LayoutParams(thumbnailWidth, LayoutParams.MATCH_PARENT);
            params.addRule(parentSide, 4);
            if (thumbnailPane != null) {
                thumbnailPane.setPaddingView(leftMargin, topMargin, rightMargin, 0);
                thumbnailPane.setThumbnailViewButtonLayout(orientation, thumbnailWidth, 0);
            }

            if (!isVisible) {
                RtlUtils.setRtlMargins(params, thumbnailWidth * -1, 0, params.rightMargin, params.bottomMargin);
            }
        } else {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, thumbnailHeight);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 4);
            if (thumbnailPane != null) {
                thumbnailPane.setPaddingView(startMargin, startMargin, 0, 0);
                thumbnailPane.setThumbnailViewButtonLayout(orientation, 0, thumbnailHeight);
            }

            if (!isVisible) {
                RtlUtils.setRtlMargins(params, params.leftMargin, params.topMargin, 0, thumbnailHeight * -1);
            }
        }

        thumbnailPane.setLayoutParams(params);
    }

    /**
     * Maps a side code to pixels. 0 gives 6 dp; 1 gives 7 dp on a tablet and 6 on a phone; 2 gives
     * 7 or 5; 3 gives 10 or 5. Any other code returns 0 without conversion. It reads app, so
     * initPanes must have run.
     */
    public final int paddingDp(int side) {
        boolean isPhoneUIType = app.isPhoneUIType();
        int dpValue = 6;
        int pixelValue;

        switch (side) {
            case 0:
                break;
            case 1:
                if (!isPhoneUIType)
                    dpValue = 7;
                break;
            case 2:
                if (!isPhoneUIType)
                    dpValue = 7;
                else
                    dpValue = 5;
                break;
            case 3:
                if (!isPhoneUIType)
                    dpValue = 10;
                else
                    dpValue = 5;
                break;
            default:
                return 0;
        }

        pixelValue = AndroidUtils.dipToPixelsTyped(getContext(), dpValue);
        return pixelValue;
    }

    /**
     * This and the following free-draw queries return 0 when there is no editor pane.
     */
    public int getItemCount(int pageId) {
        if (editorPane != null) {
            return editorPane.getFreeDrawShapeCount(pageId);
        }
        return 0;
    }

    public int getItemIndex(int slideId) {
        if (editorPane != null) {
            return editorPane.getFreeDrawPageIndex(slideId);
        }
        return 0;
    }

    public int getItemInfo(int slideId, int index) {
        if (editorPane != null) {
            return editorPane.getFreeDrawShapeId(slideId, index);
        }
        return 0;
    }

    public int getFreeDrawUndoCount() {
        if (editorPane != null) {
            return editorPane.getFreeDrawUndoCount();
        }

        return 0;
    }

    public int getFreeDrawRedoCount() {
        if (editorPane != null) {
            return editorPane.getFreeDrawRedoCount();
        }

        return 0;
    }

    public int getFreeDrawAllShapeCount() {
        if (editorPane != null) {
            return editorPane.getFreeDrawAllShapeCount();
        }

        return 0;
    }

    public int getFreeDrawPageCount() {
        if (editorPane != null) {
            return editorPane.getFreeDrawPageCount();
        }

        return 0;
    }

    /**
     * prepareView redoes a free-draw step, prepareEdit clears the redo history and resetView
     * undoes a step, each only when an editor pane exists.
     */
    public void prepareView() {
        if (editorPane != null) {
            editorPane.redoFreeDraw();
        }
    }

    public void prepareEdit() {
        if (editorPane != null) {
            editorPane.resetFreeDrawRedo();
        }
    }

    public boolean isViewFlagSet() {
        return isEditorFloating();
    }

    public void setEditViewVisibilty(int visibilty) {
        if (editorPane != null) {
            editorPane.setEditViewVisibilty(visibilty);
        }
    }

    public void setViewFlag(boolean locked) {
        if (editorPane != null) {
            editorPane.invalidateRect(locked);
        }
    }

    public void setPageFlag(boolean enabled) {
        if (editorPane != null) {
            editorPane.changePageWithFlag(enabled);
        }
    }

    public void refreshSelection() {
        if (editorPane != null) {
            editorPane.unSelectAll();
        }
    }

    public void resume() {
        if (editorPane != null) {
            editorPane.initResetPage();
        }
    }

    public void updateCache() {
        if (editorPane != null) {
            editorPane.saveScale();
        }
    }

    /**
     * Restores soft input 400 ms later. editorPane is checked when the delay ends rather than now,
     * so a destroy in between makes the post do nothing.
     */
    public void onActivated() {
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (editorPane != null) {
                    editorPane.restoreSoftInput();
                }
            }

        }, 400);
    }

    public void clearEditFocus() {
        if (editorPane != null) {
            editorPane.restoreScale();
        }
    }

    /**
     * Asks the editor to hide the keyboard first. Only if that returns false, or there is no
     * editor, is the input method manager asked directly to hide input for this view's window
     * token, and then only while it reports itself active.
     */
    public void pause() {
        boolean keyboardHidden = false;

        if (editorPane != null) {
            keyboardHidden = editorPane.hideSoftKeyboard();
        }

        if (!keyboardHidden) {
            InputMethodManager imeManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if ((imeManager != null) && (imeManager.isActive())) {
                imeManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    /**
     * Sends the same page index to both panes, so the editor and the strip work on the same page.
     */
    public void setDirection(int pageIndex) {
        if (editorPane != null) {
            editorPane.setWorkPageIndex(pageIndex);
        }

        if (thumbnailPane != null) {
            thumbnailPane.setWorkPageIndex(pageIndex);
        }
    }

    public void updatePage() {
        if (editorPane != null) {
            editorPane.flushInputMethod();
        }
    }

    public void flushEditorUpdates() {
        if (editorPane != null) {
            editorPane.revertToBlank();
        }
    }

    public void resetEditorSelection() {
        if (editorPane != null) {
            editorPane.clearSelection();
        }
    }

    public void refresh() {
        if (editorPane != null) {
            editorPane.recycleBitmap();
        }

        if (thumbnailPane != null) {
            thumbnailPane.refreshThumbnails();
        }
    }

    public void setOutlinePage(int slide) {
        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailPage(slide);
        }
    }

    public void finishEdit() {
        if (editorPane != null) {
            editorPane.requestEditorFocus();
        }
    }

    public void resetView() {
        if (editorPane != null) {
            editorPane.undoFreeDraw();
        }
    }

    public void onLayoutPaused() {
        if (editorPane != null) {
            editorPane.onMenuPressed();
        }
    }

    /**
     * Clears the editor's render thread and the thumbnails, but keeps the pane references, unlike
     * destroy.
     */
    public void recycle() {
        if (editorPane != null) {
            editorPane.clearRenderThread();
        }

        if (thumbnailPane != null) {
            thumbnailPane.clearThumbnails();
        }
    }

    public void applyPage() {
        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailVisible(false);
        }
    }

    /**
     * Suspends the editor's render thread whatever the flag is; the flag only sets thumbnail
     * visibility.
     */
    public void setActive(boolean flag) {
        if (editorPane != null) {
            editorPane.suspendRenderThread();
        }

        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailVisible(flag);
        }
    }

    /**
     * The result comes only from the editor's endProgressing, and is false without an editor.
     */
    public boolean isChanged() {
        boolean dirty = false;

        if (editorPane != null) {
            dirty = editorPane.endProgressing();
        }

        if (thumbnailPane != null) {
            thumbnailPane.hasThumbnailSelection();
        }

        return dirty;
    }

    /**
     * The editor updates its layout and the strip loads thumbnails; setMode ends with this call.
     */
    public void showLayout() {
        if (editorPane != null) {
            editorPane.updateLayout();
        }

        if (thumbnailPane != null) {
            thumbnailPane.loadThumbnails();
        }
    }

    public void moveToPage(int mode) {
        if (editorPane != null) {
            editorPane.startProgressing(mode);
        }

        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailMode(mode);
        }
    }

    /**
     * Stops the editor's media, render thread and layout before refreshing thumbnails; resetLayout
     * then removes all views only for states 3, 5 and 6.
     */
    public void setZoom(int panelState) {
        if (editorPane != null) {
            editorPane.resetMediaScreen();
            editorPane.suspendRenderThread();
            editorPane.closeLayout();
        }

        if (thumbnailPane != null) {
            thumbnailPane.refreshThumbnails();
        }

        resetLayout(panelState);
    }

    public void resetDrawing() {
        if (editorPane != null) {
            editorPane.resumeRenderThread();
        }

        if (thumbnailPane != null) {
            thumbnailPane.recycleThumbnails();
        }
    }

    /**
     * Builds children only when this layout has none, so repeated setMode calls add no duplicates;
     * resetLayout's removeAllViews opens this path again.
     */
    public void setMenuType(int orientation) {
        if (getChildCount() == 0) {
            initChildViews(orientation);
        }
    }

    public boolean isCommonOption() {
        return thumbnailVisible;
    }

    public void setLayoutActive(boolean isVisible) {
        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailEnabled(isVisible);
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void setThumbnailViewState(boolean isVisible) {
    }

    public void refreshLayout() {
        if (editorPane != null) {
            editorPane.resetFreeDrawData();
        }
    }

    /**
     * With VISIBLE, restores both the strip and the button's checked state from thumbnailVisible,
     * using the pressed icon when the strip is shown and the normal icon when it is hidden. Any
     * other value is applied to the strip unchanged. The button always takes the given visibility.
     * onConfigurationChanged hides both with GONE, and setFlagEnabled shows them again.
     */
    public void setVisibilityOrientationChanged(int visibility) {
        if (thumbnailPane != null && toggleButton != null) {
            if (visibility == View.VISIBLE) {
                if (thumbnailVisible) {
                    thumbnailPane.setVisibility(View.VISIBLE);
                    toggleButton.setChecked(true);

                    if (orientation == 0) {
                        toggleButton.setImageResource(showLeftIcon, landscapePressedIcon, isRtlLayout);
                    } else {
                        toggleButton.setImageResource(showDownIcon, pressedIcon, isRtlLayout);
                    }
                } else {
                    thumbnailPane.setVisibility(View.INVISIBLE);
                    toggleButton.setChecked(false);

                    if (orientation == 0) {
                        toggleButton.setImageResource(showRightIcon, landscapeNormalIcon, isRtlLayout);
                    } else {
                        toggleButton.setImageResource(showUpIcon, normalIcon, isRtlLayout);
                    }
                }
            } else {
                thumbnailPane.setVisibility(visibility);
            }

            toggleButton.setVisibility(visibility);
        }
    }

    public void sync() {
        if (thumbnailPane != null) {
            thumbnailPane.focusThumbnails();
        }
    }

    public void refreshState() {
        if (thumbnailPane != null) {
            thumbnailPane.recycleThumbnails();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * The order matters here. Children are built with the new orientation before the field is
     * stored. The relayout flag is set so that the next onLayout rebuilds the params. The forced
     * focus flag is set just before requestEditorFocus, so that the next syncFocusedViewStyle
     * skips recording. isResume restarts the render thread, and isLayout only resets the layout
     * toast.
     */
    public void setMode(int orientation, boolean isResume, boolean isLayout) {
        if (isLayout) {
            if (editorPane != null) {
                editorPane.resetLayoutToast();
            }
        }

        setMenuType(orientation);

        if (thumbnailPane != null) {
            thumbnailPane.updateThumbnailSelection();
        }

        this.orientation = orientation;

        if (editorPane != null) {
            editorPane.recycleSurface();
        }

        setEditViewVisibilty(View.VISIBLE);
        needsRelayout = true;

        if (editorPane != null) {
            if (app != null) {
                app.setForceRequestFocus(true);
            }
            editorPane.requestEditorFocus();

            if (isResume) {
                editorPane.resumeRenderThread();
            }
            editorPane.setupRulers();
        }
        showLayout();
    }

    /**
     * Builds the views once: the container, the pane styles and colors, and a toggle button that
     * starts checked with the strip shown. Ids 1, 2 and 4 are assigned before any layout rule
     * refers to them. The container and the strip become children of this layout, while the editor
     * pane and the toggle go into the container. The touch listener is attached last. Both panes
     * must exist.
     */
    public void initChildViews(int orientation) {
        if (app != null) {
            app.isPhoneUIType();
        }

        if (editorContainer == null) {
            editorContainer = new RelativeLayout(getContext());
        }

        if (editorPane != null) {
            editorPane.initViewLayout(orientation, getPageEditorViewStyle());
            editorContainer.setBackgroundColor(HslColorUtil.getCommon5Color(getContext()));
        }

        if (thumbnailPane != null) {
            thumbnailPane.setThumbnailSize(orientation, getThumbnailViewStyle());
            thumbnailPane.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_controllib_common3));
        }

        toggleButton = new HslToggleImageButton(getContext());
        toggleButton.setBackgroundColor(Color.TRANSPARENT);
        toggleButton.setOnHoverListener(toggleHoverListener);
        toggleButton.setChecked(true);
        thumbnailVisible = true;

        if (orientation == 0) {
            toggleButton.setImageResource(showLeftIcon, landscapePressedIcon, isRtlLayout);
        } else {
            toggleButton.setImageResource(showDownIcon, pressedIcon, isRtlLayout);
        }

        // Ids referenced by the layout rules
        toggleButton.setId(1);
        editorPane.setId(2);
        thumbnailPane.setId(4);

        RelativeLayout.LayoutParams editorFrame = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editorPane.setLayoutParams(editorFrame);

        addView(editorContainer);
        addView(thumbnailPane);
        editorContainer.addView(editorPane);
        editorContainer.addView(toggleButton);

        toggleButton.setOnTouchListener(toggleTouchListener);
    }

    /**
     * Releases pane resources and drops both references, so the null-checked forwarding methods
     * become no-ops afterwards.
     */
    public void destroy() {
        if (editorPane != null) {
            editorPane.onPageLayoutIdle();
            editorPane = null;
        }

        if (thumbnailPane != null) {
            thumbnailPane.releaseThumbnails();
            thumbnailPane = null;
        }
    }

    /**
     * The RTL flag is read again first, so later icon choices use the new direction. The strip and
     * button are then hidden and the relayout flag set, so the next onLayout rebuilds and shows
     * them.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        isRtlLayout = RtlUtils.isRtlResources(getResources());
        setVisibilityOrientationChanged(View.GONE);
        super.onConfigurationChanged(configuration);
        needsRelayout = true;
    }

    /**
     * Runs after the children are placed; setFlagEnabled(false) does work only when a relayout is
     * pending.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setFlagEnabled(false);
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility click actions are not handled by this layout
        if (action == 16) {
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    public void setWillChangeLayout() {
        if (editorPane != null) {
            editorPane.setWillChangeLayout();
        }
    }

    public void setPopupTextContextMenu(boolean popupTextContextMenu) {
        if (editorPane != null) {
            editorPane.setPopupTextContextMenu(popupTextContextMenu);
        }
    }

    /**
     * stopEditorInput shows the editor's media controller, and startLayout hides it.
     */
    public void stopEditorInput() {
        if (editorPane != null) {
            editorPane.showMediaController();
        }
    }

    public void startLayout() {
        if (editorPane != null) {
            editorPane.hideMediaController();
        }
    }

    public void releaseLayout() {
        if (editorPane != null) {
            editorPane.notifyShowKeyboard();
        }
    }

    public void setRulerManager(HslRulerManager rulerManager) {
        if (editorPane != null) {
            editorPane.setRulerManager(rulerManager);
        }
    }

    /**
     * Forwards both values to the editor's moveOffsetResizeAnimation.
     */
    public void setScale(int i, float f) {
        if (editorPane != null) {
            editorPane.moveOffsetResizeAnimation(i, f);
        }
    }

    public void setLivePreview(boolean enabled) {
        if (editorPane != null) {
            editorPane.setLivePreview(enabled);
        }
    }

    /**
     * Returns null when there is no editor pane.
     */
    public String getText(int pageIndex) {
        String buffer = null;

        if (editorPane != null) {
            buffer = editorPane.createPageCache(pageIndex);
        }

        return buffer;
    }

    /**
     * Returns the editor's pauseMedia result, or false when there is no editor pane.
     */
    public boolean isReady() {
        boolean isSelected = false;

        if (editorPane != null) {
            isSelected = editorPane.pauseMedia();
        }

        return isSelected;
    }

    public void setRecognizeProperty(int i, float f) {
        if (editorPane != null) {
            editorPane.setRecognizeProperty(i, f);
        }
    }

    public void setLayoutFlag(boolean enabled) {
        if (editorPane != null) {
            editorPane.showPageScaleToast(enabled);
        }
    }

    public void beginEdit() {
        if (editorPane != null) {
            editorPane.popupTextContextMenu();
        }
    }

}
