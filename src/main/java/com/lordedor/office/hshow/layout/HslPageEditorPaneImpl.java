/*
 * Hosts one page-editor view layout and, when a ruler manager is supplied, three ruler views,
 * placing them with RelativeLayout rules so the editor sits below the top ruler and beside the
 * side ruler. Nearly every pane method forwards to the view layout. Until initViewLayout has
 * created that view, these methods do nothing or return false, 0 or null. Call setRulerManager
 * before initViewLayout, because initViewLayout builds the rulers only when a manager is already
 * present. The inner ViewLayoutListenerAdapter carries events back out of the view layout, sending
 * scroll, scale and size changes to the ruler manager and touch, drag and edit events to the pane
 * listener.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslRulerManager;
import com.rallario.sdk.suitelib.R;

public class HslPageEditorPaneImpl extends HslEditorPane {

    /**
     * Supplies the editor view in initViewLayout. Whatever getView returns is cast to
     * HslPageEditorViewLayout, so any other type fails there with a ClassCastException.
     */
    public ViewLayoutManager viewLayoutFactory;
    /**
     * Stays null until initViewLayout runs. Each forwarding method and each ruler refresh in the
     * adapter reads this field at call time, so a second initViewLayout sends them all to the new
     * view.
     */
    public HslPageEditorViewLayout viewLayout = null;

    public HslRulerManager rulerManager = null;
    /**
     * Cached on the first setupRulers call and reused afterwards, so later calls re-add the same
     * views instead of asking the manager again. By the layout built in setupRulers, index 0 runs
     * along the top, index 1 runs down the side and index 2 fills the corner between them.
     */
    public View[] rulers = null;

    /**
     * Thickness of a ruler in pixels, 0 until setupRulers derives it from 21 dp.
     */
    public int rulerSize = 0;

    /**
     * Receives touch, drag, scroll and edit events through the adapter. When it is null those
     * events are dropped and canEditPage answers false.
     */
    public EditorPaneListener listener = null;


    public HslPageEditorPaneImpl(Context context, HslApp app, ViewLayoutManager factory) {
        super(context, app);

        this.viewLayoutFactory = factory;
    }

    @Override
    public boolean canChangePage(boolean isNextPage) {
        // Without a view layout no page change is allowed, so the answer is false.
        return viewLayout != null ? viewLayout.canChangePage(isNextPage) : false;
    }

    @Override
    public void changePage(int locate, boolean hasCache, boolean isFree) {
        if (viewLayout != null) {
            viewLayout.changePage(locate, hasCache, isFree);
        }
    }

    @Override
    public void changePageWithFlag(boolean hasFunc) {
        if (viewLayout != null) {
            viewLayout.changePage(hasFunc);
        }
    }

    @Override
    public void closeLayout() {
        if (viewLayout != null) {
            viewLayout.closeLayout();
        }
    }

    @Override
    public void closeCommentView() {
        if (viewLayout != null) {
            viewLayout.closeCommentView();
        }
    }

    @Override
    public void clearViews() {
        // Removes every child, rulers and editor alike, while the fields keep their references;
        // setupRulers can later re-add the cached ruler views.
        removeAllViews();
    }

    @Override
    public boolean endProgressing() {
        // The view layout's answer is captured first. The ruler manager is told to end progressing
        // even when there is no view layout.
        boolean isProgressing = viewLayout != null ? viewLayout.endProgressing() : false;

        if (rulerManager != null) {
            rulerManager.endProgressing();
        }

        return isProgressing;
    }

    @Override
    public void flushInputMethod() {
        if (viewLayout != null) {
            viewLayout.flushInputMethod();
        }
    }

    @Override
    public void clearRenderThread() {
        if (viewLayout != null) {
            viewLayout.clearRenderThread();
        }
    }

    @Override
    public int getFocusedViewStyle() {
        // Style 0 means there is no view layout or neither part has focus. The view's own focus is
        // checked first, so if both report focus the result is 1, and 30 comes only from
        // text-editor focus alone.
        int style = 0;
        if (viewLayout != null) {
            if (viewLayout.hasFocus()) {
                style = 1;
            } else if (viewLayout.hasTextEditorFocus()) {
                style = 30;
            }
        }

        return style;
    }

    @Override
    public int getFreeDrawAllShapeCount() {
        return viewLayout != null ? viewLayout.getFreeDrawAllShapeCount() : 0;
    }

    @Override
    public int getFreeDrawMode() {
        return viewLayout != null ? viewLayout.getFreeDrawMode() : 0;
    }

    @Override
    public int getFreeDrawPageCount() {
        return viewLayout != null ? viewLayout.getFreeDrawPageCount() : 0;
    }

    @Override
    public int getFreeDrawPageIndex(int drawingPageId) {
        return viewLayout != null ? viewLayout.getFreeDrawPageIndex(drawingPageId) : 0;
    }

    @Override
    public int getFreeDrawRedoCount() {
        return viewLayout != null ? viewLayout.getFreeDrawRedoCount() : 0;
    }

    @Override
    public int getFreeDrawShapeCount(int drawingPageId) {
        return viewLayout != null ? viewLayout.getFreeDrawShapeCount(drawingPageId) : 0;
    }

    @Override
    public int getFreeDrawShapeId(int drawingPageId, int shapeIndex) {
        return viewLayout != null ? viewLayout.getFreeDrawShapeID(drawingPageId, shapeIndex) : 0;
    }

    @Override
    public int getFreeDrawUndoCount() {
        return viewLayout != null ? viewLayout.getFreeDrawUndoCount() : 0;
    }

    @Override
    public boolean hasTextEditorFocus() {
        return viewLayout != null ? viewLayout.hasTextEditorFocus() : false;
    }

    @Override
    public boolean hideSoftKeyboard() {
        return viewLayout != null ? viewLayout.hideSoftKeyboard() : false;
    }

    @Override
    public void hideMediaController() {
        if (viewLayout != null) {
            viewLayout.hideMediaController();
        }
    }

    @Override
    public void initResetPage() {
        if (viewLayout != null) {
            viewLayout.initResetPage();
        }
    }

    @Override
    public void initViewLayout(int id, int pageCount) {
        // The page count goes to the factory, and the new layout gets the adapter at once, so its
        // events reach the ruler manager and the pane listener from the start.
        viewLayout = (HslPageEditorViewLayout)viewLayoutFactory.getView(pageCount);
        viewLayout.setListener(new ViewLayoutListenerAdapter());

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_controllib_common1));

        // The ids 11, 13 and 14 tie the views together: setupRulers gives 13 to the top ruler and
        // 14 to the side ruler, and the rules below anchor the editor to those two.
        viewLayout.setId(11);

        // Rulers are set up before the editor is added, and setupRulers reads the view layout's
        // scale and slide geometry, so viewLayout must already be assigned at this point.
        if (rulerManager != null) {
            setupRulers();
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // The editor fills the space left below the top ruler and beside the side ruler; with no
        // ruler manager, no child carries id 13 or 14.
        lp.addRule(RelativeLayout.BELOW, 13);
        lp.addRule(RtlUtils.mirrorGravity(RelativeLayout.RIGHT_OF), 14);
        viewLayout.setLayoutParams(lp);

        addView(viewLayout);
    }

    @Override
    public void invalidateRect(boolean changeAll) {
        if (viewLayout != null) {
            // The rectangle is always zero; only the caller's changeAll flag varies.
            viewLayout.invalidateRect(0, 0, 0, 0, changeAll);
        }
    }

    @Override
    public void notifyShowKeyboard() {
        if (viewLayout != null) {
            viewLayout.onNotifyShowKeyboard();
        }
    }

    @Override
    public void notifyShowNoteTextView() {
        if (viewLayout != null) {
            viewLayout.onNotifyShowNoteTextView();
        }
    }

    @Override
    public void onDirtyPage(String str) {
        if (viewLayout != null) {
            viewLayout.onDirtyPage(str);
        }
    }

    @Override
    public void onMenuPressed() {
        if (viewLayout != null) {
            viewLayout.onMenuPressed();
        }
    }

    @Override
    public boolean onMouseHoverMove(MotionEvent event, float x, float y) {
        return viewLayout != null ? viewLayout.onMouseHoverMove(event, x, y) : false;
    }

    @Override
    public boolean onMouseScroll(MotionEvent event, float deltaY, float deltaX) {
        if (viewLayout != null) {
            // The view layout receives only the event, so it must read any scroll amount from the
            // MotionEvent itself rather than from deltaX or deltaY.
            return viewLayout.onMouseScroll(event);
        }
        return false;
    }

    @Override
    public boolean onRightButtonDown(int keyCode, float x, float y) {
        return viewLayout != null ? viewLayout.onRButtonDown(keyCode, x, y) : false;
    }

    @Override
    public void onPageLayoutIdle() {
        // do nothing
    }

    @Override
    public void recycleBitmap() {
        if (viewLayout != null) {
            viewLayout.onRecycleBitmap();
        }
    }

    @Override
    public void recycleSurface() {
        if (viewLayout != null) {
            viewLayout.recycleSurface();
        }
    }

    @Override
    public void redoFreeDraw() {
        if (viewLayout != null) {
            viewLayout.redoFreeDraw();
        }
    }

    @Override
    public void removeRulers() {
        // The views leave the pane but the array is kept, so a later setupRulers re-adds these
        // same views rather than fetching new ones.
        if (rulers != null) {
            for (int i = 0; i < rulers.length; i++) {
                removeView(rulers[i]);
            }
        }
    }

    @Override
    public String createPageCache(int pageNumber) {
        // Returns null when no view layout exists, so callers must allow for a missing cache
        // string.
        return viewLayout != null ? viewLayout.createEditorViewPageCache(pageNumber) : null;
    }

    @Override
    public void requestFocusTextEditor() {
        if (viewLayout != null) {
            viewLayout.requestFocusTextEditor();
        }
    }

    @Override
    public void requestEditorFocus() {
        if (viewLayout != null) {
            viewLayout.requestFocus();
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Every action except a click goes to the default handling. A click is answered with false
        // and never reaches the superclass.
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(action, arguments);
        }

        return false;
    }

    @Override
    public void resetFreeDrawData() {
        if (viewLayout != null) {
            viewLayout.resetFreeDrawData();
        }
    }

    @Override
    public void resetFreeDrawRedo() {
        if (viewLayout != null) {
            viewLayout.resetFreeDrawRedo();
        }
    }

    @Override
    public void resetLayoutToast() {
        if (viewLayout != null) {
            viewLayout.resetLayoutToast();
        }
    }

    @Override
    public void resetMediaScreen() {
        if (viewLayout != null) {
            viewLayout.resetMediaScreen();
        }
    }

    @Override
    public void restoreScale() {
        if (viewLayout != null) {
            viewLayout.restoreScale();
        }
    }

    @Override
    public void restoreSoftInput() {
        if (viewLayout != null) {
            viewLayout.restoreSoftInput();
        }
    }

    @Override
    public void resumeRenderThread() {
        if (viewLayout != null) {
            viewLayout.resumeRenderThread();
        }
    }

    @Override
    public boolean pauseMedia() {
        return viewLayout != null ? viewLayout.pauseMedia() : false;
    }

    @Override
    public void popupTextContextMenu() {
        if (viewLayout != null) {
            viewLayout.popupTextContextMenu();
        }
    }

    @Override
    public void saveScale() {
        if (viewLayout != null) {
            viewLayout.saveScale();
        }
    }

    @Override
    public void startProgressing(int userAction) {
        if (viewLayout != null) {
            viewLayout.startProgressing(userAction);
        }

        if (rulerManager != null) {
            rulerManager.startProgressing();
        }
    }

    @Override
    public void addFreeDrawShapeId(int shapeid) {
        if (viewLayout != null) {
            viewLayout.addFreeDrawShapeID(shapeid);
        }
    }

    @Override
    public void startResizeAnimation(int id, Int2 newPresSize, Int2 oldPresSize) {
        if (viewLayout == null) {
            return;
        }

        // Both sizes start from the editor's current pixel size; only the target is then adjusted
        // by how much the presentation size changed.
        Int2 beforeSize = new Int2(viewLayout.getWidth(), viewLayout.getHeight());
        Int2 afterSize = new Int2(viewLayout.getWidth(), viewLayout.getHeight());

        // For example, an editor of 1000 by 800, with the presentation going from 1200 by 900 to
        // 1100 by 900, animates from 1000 by 800 to 900 by 800. A growing presentation makes the
        // difference negative and enlarges the target.
        afterSize.x -= (oldPresSize.x - newPresSize.x);
        afterSize.y -= (oldPresSize.y - newPresSize.y);

        viewLayout.startResizeAnimation(beforeSize, afterSize);
    }

    @Override
    public void stopResizeAnimation(int id) {
        if (viewLayout != null) {
            viewLayout.stopResizeAnimation();
        }
    }

    @Override
    public void showMediaController() {
        if (viewLayout != null) {
            viewLayout.showMediaController();
        }
    }

    @Override
    public void setupRulers() {
        // No manager means no rulers, so this returns before touching the array or the view
        // layout.
        if (rulerManager == null) return;

        if (rulers == null) {
            rulers = new View[3];
            // The manager's array replaces the new one. Indexes 0 to 2 are used below, so it must
            // hold at least three views.
            rulers = rulerManager.getRuler();
        }

        rulers[0].setId(13);
        rulers[1].setId(14);
        rulers[2].setId(12);

        // Thickness is 21 dp and the gap is 3 dp. If these convert to 42 and 6 pixels, the corner
        // is 42 by 42, the top ruler is 48 pixels tall and the side ruler 48 pixels wide.
        rulerSize = AndroidUtils.dipToPixelsRounded(getContext(), 21);
        int rulerMargin = AndroidUtils.dipToPixelsRounded(getContext(), 3);
        // A view that already has a parent cannot be added again, so each ruler is first detached
        // from any earlier parent; this lets setupRulers run more than once on the same views.
        if(rulers[2].getParent() instanceof ViewGroup)
        {
            ((ViewGroup)(rulers[2].getParent())).removeView(rulers[2]);
        }
        addView(rulers[2]);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(rulerSize, rulerSize);
        // The corner piece is pinned to the top start edge of the pane, sized rulerSize on both
        // sides.
        rp.addRule(RtlUtils.mirrorGravity(RelativeLayout.ALIGN_PARENT_LEFT), getId());
        rp.addRule(RelativeLayout.ALIGN_PARENT_TOP, getId());
        RtlUtils.setRtlMargins(rp, 0, 0, rulerMargin, rulerMargin);
        rulers[2].setLayoutParams(rp);

        if(rulers[0].getParent() instanceof ViewGroup)
        {
            ((ViewGroup)(rulers[0].getParent())).removeView(rulers[0]);
        }
        addView(rulers[0]);
        // The top ruler spans the width, is anchored after the corner piece (id 12) and is
        // thickened by the margin.
        rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, rulerSize + rulerMargin);
        rp.addRule(RelativeLayout.ALIGN_PARENT_TOP, getId());
        rp.addRule(RtlUtils.mirrorGravity(RelativeLayout.RIGHT_OF), 12);
        rulers[0].setLayoutParams(rp);

        if(rulers[1].getParent() instanceof ViewGroup)
        {
            ((ViewGroup)(rulers[1].getParent())).removeView(rulers[1]);
        }
        addView(rulers[1]);
        // The side ruler runs the full height below the top ruler (id 13) along the start edge,
        // with the same thickness as the top ruler.
        rp = new RelativeLayout.LayoutParams(rulerSize + rulerMargin, RelativeLayout.LayoutParams.MATCH_PARENT);
        rp.addRule(RelativeLayout.BELOW, 13);
        rp.addRule(RtlUtils.mirrorGravity(RelativeLayout.ALIGN_PARENT_LEFT), getId());
        rulers[1].setLayoutParams(rp);

        // Once the views are placed, the manager is primed with the editor's current scale,
        // getCmToRender value, slide size and slide offset, so the first ruler drawing matches the
        // page.
        rulerManager.setScale(viewLayout.getScale(), viewLayout.getCmToRender(), viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
    }

    @Override
    public void setEditViewVisibilty(int visibility) {
        if (viewLayout != null) {
            viewLayout.setEditViewVisibilty(visibility);
        }
    }

    @Override
    public void setFreeDrawMode(int mode) {
        if (viewLayout != null) {
            viewLayout.setFreeDrawMode(mode);
        }
    }

    @Override
    public void setListener(EditorPaneListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLivePreview(boolean isLivePreview) {
        if (viewLayout != null) {
            viewLayout.setLivePreview(isLivePreview);
        }
    }

    @Override
    public void setOnEditorViewContextMenuListener(HslPageEditorViewLayout.ContextMenuListener _l) {
        if (viewLayout != null) {
            viewLayout.setOnContextMenuListener(_l);
        }
    }

    @Override
    public void setOnEditorViewHoveringToolTipListner(HslPageEditorViewLayout.HoveringToolTipListener _l) {
        if (viewLayout != null) {
            viewLayout.setOnHoveringToolTipListner(_l);
        }
    }

    @Override
    public void setOnEditorViewTrackingToolTipListner(HslPageEditorViewLayout.TrackingToolTipListener _l) {
        if (viewLayout != null) {
            viewLayout.setOnTrackingToolTipListner(_l);
        }
    }

    @Override
    public void setPopupTextContextMenu(boolean isPopup) {
        if (viewLayout != null) {
            viewLayout.setPopupTextContextMenu(isPopup);
        }
    }

    @Override
    public void setRecognizeProperty(int width, float offset) {
        if (viewLayout != null) {
            viewLayout.setRecognizeProperty(width, offset);
        }
    }

    @Override
    public void setRulerManager(HslRulerManager rulerManager) {
        // Only stores the manager. Rulers appear when setupRulers runs, and initViewLayout calls
        // it only if this was set first.
        this.rulerManager = rulerManager;
    }

    @Override
    public void setVisibleRuler(boolean isConfigMode) {
        // Visibility goes through the manager, not the views cached here; without a manager the
        // call does nothing.
        if (rulerManager == null) return;

        if (isConfigMode) {
            rulerManager.setVisibility(View.VISIBLE);
        }
        else {
            rulerManager.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWillChangeLayout() {
        if (viewLayout != null) {
            viewLayout.setWillChangeLayout();
        }
    }

    @Override
    public void setWorkPageIndex(int index) {
        if (viewLayout != null) {
            viewLayout.setWorkPageIndex(index);
        }
    }

    @Override
    public void showPageScaleToast(boolean isShow) {
        if (viewLayout != null) {
            viewLayout.setShowPageScaleToast(isShow);
        }
    }

    @Override
    public void moveOffsetResizeAnimation(int id, float value) {
        if (viewLayout != null) {
            // One value is used for both x and y, so the offset always moves equally along both
            // axes.
            viewLayout.moveOffsetResizeAnimation(new PointF(value, value));
        }
    }

    @Override
    public void suspendRenderThread() {
        if (viewLayout != null) {
            viewLayout.suspendRenderThread();
        }
    }

    @Override
    public void unSelectAll() {
        if (viewLayout != null) {
            viewLayout.unSelectAll();
        }
    }

    @Override
    public void undoFreeDraw() {
        if (viewLayout != null) {
            viewLayout.undoFreeDraw();
        }
    }

    @Override
    public void updateLayout() {
        if (viewLayout != null) {
            viewLayout.updateLayout();
        }
    }

    /**
     * Turns editor view events into updates for the ruler manager and the pane listener. Every
     * callback does nothing, or returns a default, when its target is null.
     */
    public class ViewLayoutListenerAdapter implements HslPageEditorViewLayout.EditorListener {
        @Override
        public void onDrawModeChanged(boolean isDraw) {
            // The listener learns only that the mode changed, not the new isDraw value.
            if (listener != null) {
                listener.onDrawModeChanged();
            }
        }

        @Override
        public void onEditingStarted() {
            if (listener != null) {
                listener.onEditingStarted();
            }
        }

        @Override
        public void onScaleEnded(float scale, float scaleFactor, float focusX, float focusY) {
            // Only the final scale is forwarded to the ruler.
            if (rulerManager != null) {
                rulerManager.updateScale(scale);
                rulerManager.onScaleEnd();
            }
        }

        @Override
        public void onScrollTo(int x, int y, boolean isExtend) {
            if (rulerManager != null) {
                rulerManager.setIndentPos(x, y, isExtend);
            }
        }

        @Override
        public boolean canEditPage() {
            // With no listener, editing is refused.
            return (listener != null) ? listener.canEditPage() : false;
        }

        @Override
        public Rect getEditorViewRect() {
            if (listener != null) {
                return listener.getEditorViewRect();
            }
            // A new empty rectangle is returned when there is no listener, so callers get a
            // zero-sized area rather than null.
            return new Rect(0, 0, 0, 0);
        }

        @Override
        public void onUserTabTypeChanged(int tabType) {
            if (rulerManager != null) {
                rulerManager.setUserTabType(tabType);
            }
        }

        @Override
        public void onRulerUpdated(int style, int rulerZoom, int start, int end, int zeroPoint, int dimension) {
            // Only ruler updates with style 1 are applied; any other style is ignored.
            if (rulerManager != null && style == 1) {
                // Only the zoom reaches the ruler; start, end, zero point and dimension are not
                // passed on, and the slide geometry is re-read from the view layout instead.
                rulerManager.updateScale(rulerZoom);
                // viewLayout is the pane's field, which is the view this adapter was attached to
                // unless initViewLayout ran again.
                rulerManager.update(viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
            }
        }

        @Override
        public void onScrollStart() {
            if (listener != null) {
                listener.onScrollStart();
            }
        }

        @Override
        public void notifyEditStart() {
            if (rulerManager != null) {
                rulerManager.update(viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
            }
        }

        @Override
        public void onScaleMatrixChanged(Matrix matrix, Matrix matrix2) {
            if (rulerManager != null) {
                rulerManager.onScaleMatrix(matrix, matrix2);
            }
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (changed && rulerManager != null) {
                // Only layouts that changed resize the ruler's view of the editor; bounds from 10
                // to 1090 across and 0 to 720 down give 1080 by 720.
                rulerManager.setEditorViewSize(right - left, bottom - top);
            }
        }

        @Override
        public void onRulerPosUpdated(int x, int y) {
            // NOP
        }

        @Override
        public void onDragStateChanged(boolean dragging) {
            if (listener != null) {
                listener.onDragStateChanged(dragging);
            }
        }

        @Override
        public void onDoubleTapped() {
            if (listener != null) {
                // A double tap reaches the listener as a touch-down, the same call onTouchDown
                // makes.
                listener.onTouchDown();
            }
        }

        @Override
        public void onViewSizeChanged(int w, int h, int oldw, int oldh) {
            // Skipped unless both the width and the height changed.
            if (oldw != w && oldh != h && rulerManager != null) {
                // For example, a change from 800 by 600 to 800 by 500 leaves the ruler size as it
                // was, while a change to 1024 by 500 passes 1024 by 500.
                rulerManager.setEditorViewSize(w, h);
            }
        }

        @Override
        public void onScrollOffsetChanged(int offsetX, int offsetY) {
            if (rulerManager != null) {
                // The scroll offset is handed over first, then the slide size and offset are read
                // again and pushed to the manager.
                rulerManager.doScroll(offsetX, offsetY);
                rulerManager.update(viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
            }
        }

        @Override
        public void onTextDirectionChanged(boolean vertical) {
            if (rulerManager != null) {
                rulerManager.setTextDirection(vertical);
            }
        }

        @Override
        public Rect getPageRect(int pageNumber) {
            if (rulerManager != null) {
                // Page rectangles come from the ruler manager, not from the view layout; with no
                // manager an empty rectangle is returned.
                return rulerManager.getRect(pageNumber);
            }
            return new Rect(0, 0, 0, 0);
        }

        @Override
        public void onTextEditorEnabled(boolean enabled) {
            if (rulerManager != null) {
                rulerManager.update(viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
            }

            // The rulers are refreshed first, and the app, a field inherited from the superclass,
            // is told afterwards, only when it is not null.
            if (app != null) {
                app.onTextEditorEnabled(enabled);
            }
        }

        @Override
        public void invalidateRuler(int slideIndex) {
            if (rulerManager != null) {
                rulerManager.invalidateRuler(slideIndex);
            }
        }

        @Override
        public void onRulerSlideOffsetChanged(int left, int top) {
            // Rulers are repainted only when setSlideOffset returns true.
            if (rulerManager != null && rulerManager.setSlideOffset(left, top)) {
                rulerManager.invalidateRulers();
            }
        }

        @Override
        public void onRenderComplete() {
            if (rulerManager != null) {
                rulerManager.update(viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
                // The slide geometry is pushed before onScaleBegin, so the manager holds the
                // rendered page's size and offset when that call arrives.
                rulerManager.onScaleBegin();
            }
        }

        @Override
        public void onDragEnd() {
            if (listener != null) {
                listener.onDragEnd();
            }
        }

        @Override
        public void onDragRectChanged(float left, float top, float right, float bottom) {
            if (rulerManager != null) {
                rulerManager.updateScale(left);
                rulerManager.update(viewLayout.getSlideSize(), viewLayout.getSlideOffset(true));
            }
        }

        @Override
        public void onTouchDown(float x, float y) {
            if (listener != null) {
                listener.onTouchDown();
            }
        }

        @Override
        public void onTouchUp(float x, float y) {
            if (listener != null) {
                // Lifting a touch reaches the listener as a drag end, the same call that onDragEnd
                // makes.
                listener.onDragEnd();
            }
        }

        @Override
        public void onClearSelection() {
            if (listener != null) {
                listener.onClearSelection();
            }
        }
    };
}
