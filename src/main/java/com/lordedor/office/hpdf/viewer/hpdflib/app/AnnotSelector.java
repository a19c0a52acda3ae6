package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lordedor.office.common.HardKeyboardChecker;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.text.FreeTextAnnotation;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.text.TextAnnotation;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class AnnotSelector extends InteractionMode {
    public BaseSelector selector;
    public PdfAnnotation annot;
    public PointF downPoint;
    public int editorMode = 1;
    public boolean moved;

    public PdfAnnotation getAnnot() {
        return this.annot;
    }

    @Override
    public int getType() {
        return 4;
    }

    public class BaseSelector {
        public Handle activeHandle;
        public Point anchor;
        public PdfAnnotation annot;
        public ArrayList<Handle> handles;
        public Point limit;
        public boolean rectMode;
        public XYRect selRect;
        public RenderView view;

        public BaseSelector(RenderView view, PdfAnnotation annot) {
            this.annot = annot;
            this.view = view;
            this.rectMode = true;
            this.selRect = new XYRect(annot.getScaledRect());
            this.limit = AnnotSelector.this.getScrollLimit();
            this.handles = createHandles();
            this.activeHandle = null;
        }

        public void onDetach() {
        }

        public void onConfig(Configuration newConfig) {
        }

        public boolean isBusy() {
            return false;
        }

        public boolean hasActiveHandle() {
            return this.activeHandle != null;
        }

        public void onCancelTouch() {
        }

        public boolean cancelDrag() {
            boolean wasActive = this.activeHandle != null;
            this.activeHandle = null;
            return wasActive;
        }

        public boolean beginDrag(Point point, MotionEvent event) {
            this.activeHandle = hitHandle(point.x, point.y);
            return this.activeHandle != null;
        }

        public boolean moveDrag(Point point, MotionEvent event) {
            clampPoint(point);
            applyDrag(point);
            return this.activeHandle != null;
        }

        public boolean endDrag(Point point, MotionEvent event) {
            boolean wasActive = this.activeHandle != null;
            this.activeHandle = null;
            return wasActive;
        }

        public void clampMinSize() {
            this.selRect = new XYRect(this.annot.getScaledRect());
            if (this.selRect.width < getHandleSize()) {
                int delta = getHandleSize() - this.selRect.width;
                this.selRect.x -= delta / 2;
                this.selRect.width += delta;
            }
            if (this.selRect.height < getHandleSize()) {
                int delta = getHandleSize() - this.selRect.height;
                this.selRect.y -= delta / 2;
                this.selRect.height += delta;
            }
        }

        public void resetMode() {
            AnnotSelector.this.touchSlop = 0;
        }

        public int getExtraOffset() {
            return 0;
        }

        public void clampPoint(Point point) {
            if (point.x < 0) {
                point.x = 0;
            }
            if (point.y < 0) {
                point.y = 0;
            }
            if (point.x > this.limit.x) {
                point.x = this.limit.x;
            }
            if (point.y > this.limit.y) {
                point.y = this.limit.y;
            }
        }

        public void clampRect(XYRect rect) {
            if (rect.x < 0) {
                rect.x = 0;
            }
            if (rect.y < 0) {
                rect.y = 0;
            }
            if (rect.x + rect.width > this.limit.x) {
                rect.x = (this.limit.x - rect.width) + 1;
            }
            if (rect.y + rect.height > this.limit.y) {
                rect.y = (this.limit.y - rect.height) + 1;
            }
        }

        public boolean containsPoint(int x, int y, int tolerance) {
            if (this.selRect.width >= 0) {
                if (x < (this.selRect.x - tolerance) || x > ((this.selRect.x + this.selRect.width) - 1) + tolerance) {
                    return false;
                }
            } else if (x < ((this.selRect.x + this.selRect.width) + 1) - tolerance || x > this.selRect.x + tolerance) {
                return false;
            }
            if (this.selRect.height >= 0) {
                if (y < (this.selRect.y - tolerance) || y > ((this.selRect.y + this.selRect.height) - 1) + tolerance) {
                    return false;
                }
                return true;
            } else if (y < ((this.selRect.y + this.selRect.height) + 1) - tolerance || y > this.selRect.y + tolerance) {
                return false;
            } else {
                return true;
            }
        }

        public Handle hitHandle(int x, int y) {
            Handle res = null;
            int dist = maxHandleSize() * 2;
            if (containsPoint(x, y, dist)) {
                this.anchor = new Point(x, y);
                Iterator<Handle> it = this.handles.iterator();
                while (it.hasNext()) {
                    Handle handle = it.next();
                    if (res == null && handle.getIndex() == 0) {
                        res = handle;
                    } else {
                        int temp = handle.distanceTo(x, y);
                        if (dist >= temp) {
                            res = handle;
                            dist = temp;
                        }
                    }
                }
            }
            return res;
        }

        public int maxHandleSize() {
            int sz = 0;
            Iterator<Handle> it = this.handles.iterator();
            while (it.hasNext()) {
                int temp = it.next().measureSize(this.selRect, false);
                if (sz < temp) {
                    sz = temp;
                }
            }
            return sz;
        }

        public void applyDrag(Point point) {
            if (this.activeHandle != null) {
                if (this.activeHandle.getCategory() == 1) {
                    switch (this.activeHandle.getIndex()) {
                        case 0: {
                            int dx = point.x - this.anchor.x;
                            int dy = point.y - this.anchor.y;
                            this.selRect.x += dx;
                            this.selRect.y += dy;
                            clampRect(this.selRect);
                            break;
                        }
                        case 1: {
                            int x2 = this.selRect.x + this.selRect.width - 1;
                            int y2 = this.selRect.y + this.selRect.height - 1;
                            this.selRect.x = Math.max(0, Math.min(x2 - getHandleSize(), point.x));
                            this.selRect.y = Math.max(0, Math.min(y2 - getHandleSize(), point.y));
                            this.selRect.width = (x2 - this.selRect.x) + 1;
                            this.selRect.height = (y2 - this.selRect.y) + 1;
                            break;
                        }
                        case 2: {
                            this.selRect.width = Math.min(this.limit.x, Math.max(this.selRect.x + getHandleSize(), point.x)) - this.selRect.x + 1;
                            this.selRect.height = Math.min(this.limit.y, Math.max(this.selRect.y + getHandleSize(), point.y)) - this.selRect.y + 1;
                            break;
                        }
                        case 3: {
                            int y2 = this.selRect.y + this.selRect.height - 1;
                            this.selRect.width = Math.min(this.limit.x, Math.max(this.selRect.x + getHandleSize(), point.x)) - this.selRect.x + 1;
                            this.selRect.y = Math.max(0, Math.min(y2 - getHandleSize(), point.y));
                            this.selRect.height = (y2 - this.selRect.y) + 1;
                            break;
                        }
                        case 4: {
                            int x22 = this.selRect.x + this.selRect.width - 1;
                            this.selRect.x = Math.max(0, Math.min(x22 - getHandleSize(), point.x));
                            this.selRect.height = Math.min(this.limit.y, Math.max(this.selRect.y + getHandleSize(), point.y)) - this.selRect.y + 1;
                            this.selRect.width = (x22 - this.selRect.x) + 1;
                            break;
                        }
                        case 5: {
                            int y2 = this.selRect.y + this.selRect.height - 1;
                            this.selRect.y = Math.max(0, Math.min(y2 - getHandleSize(), point.y));
                            this.selRect.height = (y2 - this.selRect.y) + 1;
                            break;
                        }
                        case 6:
                            this.selRect.height = (Math.min(this.limit.y, Math.max(this.selRect.y + getHandleSize(), point.y)) - this.selRect.y) + 1;
                            break;
                        case 7: {
                            int x2 = this.selRect.x + this.selRect.width - 1;
                            this.selRect.x = Math.max(0, Math.min(x2 - getHandleSize(), point.x));
                            this.selRect.width = (x2 - this.selRect.x) + 1;
                            break;
                        }
                        case 8:
                            this.selRect.width = (Math.min(this.limit.x, Math.max(this.selRect.x + getHandleSize(), point.x)) - this.selRect.x) + 1;
                            break;
                        default:
                            break;
                    }
                } else if (this.activeHandle.getCategory() == 2) {
                    int dx = point.x - this.anchor.x;
                    int dy = point.y - this.anchor.y;
                    this.selRect.x += dx;
                    this.selRect.y += dy;
                    clampRect(this.selRect);
                }
            }
            syncHandles();
            this.anchor.x = point.x;
            this.anchor.y = point.y;
            this.annot.setBoundsRect(this.selRect);
        }

        public int getHandleSize() {
            return Math.max(20, this.annot.getWidthPoints() * 2);
        }

        public void drawSelection(Canvas canvas) {
            if (this.rectMode) {
                XYRect rcSel = new XYRect(this.selRect);
                rcSel.width--;
                rcSel.height--;
                Rect rc = this.view.pageRectToScreen(this.annot.getPageIndex(), rcSel);
                if (this.annot.getWidthPoints() > 0) {
                    rc.inset(1, 1);
                }
                Paint paint = new Paint();
                paint.setColor(-16777216);
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(96);
                canvas.drawRect(rc, paint);
                return;
            }
            NinePatchDrawable drawable = (NinePatchDrawable) this.view.getResources().getDrawable(ResourceHelper.getDrawableResId("object_selction"));
            Rect rect = this.view.pageRectToScreen(this.annot.getPageIndex(), this.selRect);
            rect.inset(-4, -4);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }

        public void drawHandles(Canvas canvas) {
            XYRect rcSel = new XYRect(this.selRect);
            rcSel.width--;
            rcSel.height--;
            Rect rc = this.view.pageRectToScreen(this.annot.getPageIndex(), rcSel);
            drawHandleList(canvas, rc, true);
        }

        public void drawHandleList(Canvas canvas, Rect rc, boolean allow) {
            Iterator<Handle> it = this.handles.iterator();
            while (it.hasNext()) {
                it.next().draw(canvas, rc, allow);
            }
        }

        public ArrayList<Handle> createHandles() {
            ArrayList<Handle> handles = new ArrayList<>();
            Bitmap b;
            Bitmap b2;
            if (this.rectMode) {
                handles.add(new Handle(this.view, 0, 2, this.selRect, null));
                b = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("tfp_edge_knob_left"));
                handles.add(new Handle(this.view, 1, 1, this.selRect, b));
                handles.add(new Handle(this.view, 2, 1, this.selRect, b));
                b2 = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("tfp_edge_knob_right"));
                handles.add(new Handle(this.view, 3, 1, this.selRect, b2));
                handles.add(new Handle(this.view, 4, 1, this.selRect, b2));
                b2 = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("tfp_knob_height"));
                handles.add(new Handle(this.view, 5, 1, this.selRect, b2));
                handles.add(new Handle(this.view, 6, 1, this.selRect, b2));
                b = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("tfp_knob_width"));
                handles.add(new Handle(this.view, 7, 1, this.selRect, b));
                handles.add(new Handle(this.view, 8, 1, this.selRect, b));
            } else {
                XYRect rcObj = this.annot.normalizeRect(this.selRect);
                handles.add(new Handle(this.view, 0, 0, rcObj, null));
                b = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("drag_point"));
                handles.add(new Handle(this.view, 1, 1, rcObj, b));
                b2 = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("delete_point"));
                handles.add(new Handle(this.view, 3, 3, rcObj, b2));
                handles.add(new Handle(this.view, 2, 1, rcObj, b));
                b2 = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("move_point"));
                handles.add(new Handle(this.view, 6, 2, rcObj, b2));
            }
            return handles;
        }

        public void syncHandles() {
            XYRect rcObj = this.annot.normalizeRect(this.selRect);
            Iterator<Handle> it = this.handles.iterator();
            while (it.hasNext()) {
                it.next().updateAnchor(rcObj);
            }
        }
    }

    public class ClampSelector extends BaseSelector {
        public ClampSelector(RenderView view, PdfAnnotation annot) {
            super(view, annot);
        }

        @Override
        public void clampRect(XYRect rect) {
            if (rect.x + rect.width > this.limit.x) {
                rect.x = (this.limit.x - rect.width) + 1;
            }
            if (rect.y + rect.height > this.limit.y) {
                rect.y = (this.limit.y - rect.height) + 1;
            }
            if (rect.x < 0) {
                rect.x = 0;
            }
            if (rect.y < 0) {
                rect.y = 0;
            }
        }
    }

    public class DialogSelector extends BaseSelector {
        public NoteEditDialog dialog;
        public boolean dragging;
        public boolean cancelled;
        public boolean keepOpen;
        public PointF downPoint;
        public int lastOrientation;
        public int tapCount;

        public DialogSelector(RenderView view, PdfAnnotation annot, boolean keepOpen) {
            super(view, annot);
            this.keepOpen = keepOpen;
            createDialog();
            this.downPoint = new PointF();
            this.lastOrientation = this.view.getContext().getResources().getConfiguration().orientation;
            if (keepOpen) {
                AnnotSelector.this.state = 1;
                this.dialog.show();
                this.tapCount++;
            }
        }

        @Override
        public void onDetach() {
            AnnotSelector.this.state = 4;
            this.dialog.dismiss();
            super.onDetach();
        }

        @Override
        public void drawSelection(Canvas canvas) {
            if (!isBusy()) {
                super.drawSelection(canvas);
            }
        }

        @Override
        public void drawHandles(Canvas canvas) {
            if (isBusy()) {
                this.view.dismissPopup();
            } else {
                super.drawHandles(canvas);
            }
        }

        @Override
        public boolean isBusy() {
            return this.dialog.isShowing();
        }

        @Override
        public void onConfig(Configuration newConfig) {
            this.lastOrientation = newConfig.orientation;
        }

        @Override
        public void onCancelTouch() {
            this.cancelled = true;
        }

        @Override
        public boolean cancelDrag() {
            boolean wasActive = this.activeHandle != null && !this.cancelled;
            this.dragging = false;
            this.cancelled = false;
            this.activeHandle = null;
            return wasActive;
        }

        @Override
        public boolean beginDrag(Point point, MotionEvent event) {
            if (this.cancelled) {
                return false;
            }
            this.downPoint.x = event.getRawX();
            this.downPoint.y = event.getRawY();
            this.tapCount++;
            return super.beginDrag(point, event);
        }

        @Override
        public boolean moveDrag(Point point, MotionEvent event) {
            boolean handled = false;
            if (this.activeHandle != null && !this.cancelled) {
                int dx = (int) (this.downPoint.x - event.getRawX());
                int dy = (int) (this.downPoint.y - event.getRawY());
                if (!this.dragging) {
                    int slop = ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
                    // still within the touch slop: swallow the move
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        handled = true;
                    }
                }
                if (!handled) {
                    this.dragging = true;
                    handled = super.moveDrag(point, event);
                }
                if (handled) {
                    this.anchor.x = point.x;
                    this.anchor.y = point.y;
                }
            }
            return handled;
        }

        @Override
        public boolean endDrag(Point point, MotionEvent event) {
            Handle handle = this.activeHandle;
            boolean moved = handle != null && !this.cancelled;
            if (this.dragging) {
                int pageIndex = this.view.getRenderState().pageView.pageAt(null);
                if (!this.view.scrollToPage(pageIndex, true) && this.annot.getPageIndex() != pageIndex) {
                    this.dialog.dismiss();
                    this.view.syncPageIndex();
                }
            } else if (moved && this.tapCount > 1
                    && (this.rectMode || handle.getCategory() == 0 && this.activeHandle.getIndex() == 0)) {
                this.dialog.setText(this.annot.getContents());
                this.dialog.show();
            }
            this.dragging = false;
            this.cancelled = false;
            this.activeHandle = null;
            return moved;
        }

        public final void createDialog() {
            this.dialog = new NoteEditDialog(this.view.getContext(), null, true, new NoteEditDialog.NoteEditListener() {
                @Override
                public void onConfirm(String text) {
                    DialogSelector.this.annot.setContents(text);
                    DialogSelector.this.view.invalidate();
                }
            });
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (DialogSelector.this.keepOpen) {
                        DialogSelector.this.view.resetTool(false);
                        DialogSelector.this.view.reset(true);
                        return;
                    }
                    DialogSelector.this.view.scheduleRendering();
                }
            });
            this.dialog.setTitle(ResourceHelper.getStringResId("tfp_misc_text_box"));
        }
    }

    public class LineSelector extends BaseSelector {
        public LineSelector(RenderView view, PdfAnnotation annot) {
            super(view, annot);
        }

        @Override
        public boolean containsPoint(int x, int y, int tolerance) {
            if (!super.containsPoint(x, y, tolerance)) {
                return false;
            }
            if (!this.rectMode) {
                return true;
            }
            if (Math.abs(this.selRect.x - x) < tolerance && Math.abs(this.selRect.y - y) < tolerance) {
                return true;
            }
            if (Math.abs((this.selRect.x + this.selRect.width) - 1 - x) < tolerance && Math.abs((this.selRect.y + this.selRect.height) - 1 - y) < tolerance) {
                return true;
            }
            return this.annot.hitTest(x, y, this.view.getRenderState().readMode);
        }

        @Override
        public ArrayList<Handle> createHandles() {
            ArrayList<Handle> handles = new ArrayList<>();
            if (this.rectMode) {
                handles.add(new Handle(this.view, 0, 2, this.selRect, null));
                for (int i = 1; i < 3; i++) {
                    handles.add(new Handle(this.view, i, 1, this.selRect, null));
                }
            } else {
                XYRect rcObj = this.annot.normalizeRect(this.selRect);
                Bitmap b = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("drag_point"));
                handles.add(new Handle(this.view, 1, 1, rcObj, b));
                Bitmap b2 = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("delete_point"));
                handles.add(new Handle(this.view, 3, 3, rcObj, b2));
                handles.add(new Handle(this.view, 2, 1, rcObj, b));
                b2 = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("move_point"));
                handles.add(new Handle(this.view, 6, 2, rcObj, b2));
            }
            return handles;
        }

        @Override
        public void syncHandles() {
            XYRect rcObj = this.selRect;
            Iterator<Handle> it = this.handles.iterator();
            while (it.hasNext()) {
                it.next().updateAnchor(rcObj);
            }
        }

        @Override
        public void clampMinSize() {
            this.selRect = new XYRect(this.annot.getScaledRect());
        }

        @Override
        public void resetMode() {
            AnnotSelector.this.touchSlop = 5;
        }

        @Override
        public void applyDrag(Point point) {
            if (this.activeHandle.getCategory() == 2) {
                super.applyDrag(point);
            } else {
                switch (this.activeHandle.getIndex()) {
                    case 1:
                        resizeFromStart(point);
                        break;
                    case 2:
                        resizeFromEnd(point);
                        break;
                    default:
                        break;
                }
                this.annot.setBoundsRect(this.selRect);
            }
            syncHandles();
        }

        public final void resizeFromStart(Point point) {
            if (this.rectMode) {
                int x2 = this.selRect.x + this.selRect.width - 1;
                int y2 = this.selRect.y + this.selRect.height - 1;
                this.selRect.x = Math.max(0, Math.min(this.limit.x, point.x));
                this.selRect.y = Math.max(0, Math.min(this.limit.y, point.y));
                this.selRect.width = (x2 - this.selRect.x) + 1;
                this.selRect.height = (y2 - this.selRect.y) + 1;
                snapAspect(this.selRect, x2, y2);
                return;
            }
            if (this.selRect.width > 0) {
                int tmp = Math.max(0, Math.min(this.limit.x, point.x));
                this.selRect.width -= tmp - this.selRect.x;
                this.selRect.x = tmp;
            } else {
                int x2 = this.selRect.x + this.selRect.width - 1;
                this.selRect.width += point.x - x2;
            }
            if (this.selRect.height > 0) {
                int tmp = Math.max(0, Math.min(this.limit.y, point.y));
                this.selRect.height += this.selRect.y - tmp;
                this.selRect.y = tmp;
                return;
            }
            int y2 = this.selRect.y + this.selRect.height - 1;
            this.selRect.height += point.y - y2;
        }

        public final void resizeFromEnd(Point point) {
            if (this.rectMode) {
                this.selRect.width = (Math.min(this.limit.x, Math.max(0, point.x)) - this.selRect.x) + 1;
                this.selRect.height = (Math.min(this.limit.y, Math.max(0, point.y)) - this.selRect.y) + 1;
                snapAspect(this.selRect, -1, -1);
                return;
            }
            if (this.selRect.width >= 0) {
                int x2 = this.selRect.x + this.selRect.width - 1;
                this.selRect.width += point.x - x2;
            } else {
                int tmp = Math.max(0, Math.min(this.limit.x, point.x));
                this.selRect.width -= tmp - this.selRect.x;
                this.selRect.x = tmp;
            }
            if (this.selRect.height >= 0) {
                int y2 = this.selRect.y + this.selRect.height - 1;
                this.selRect.height += point.y - y2;
                return;
            }
            int tmp = Math.max(0, Math.min(this.limit.y, point.y));
            this.selRect.height += this.selRect.y - tmp;
            this.selRect.y = tmp;
        }

        // Snaps a nearly diagonal, horizontal or vertical line to the exact direction.
        public final void snapAspect(XYRect rect, int ax, int ay) {
            int snapSize = (int) ((float) this.view.getRenderState().pageView.dpiX / this.view.getRenderState().pageView.zoomFactor * 2.0F * 4.1666665F);
            int w = Math.abs(rect.width);
            int h = Math.abs(rect.height);
            if (Math.abs(w - h) < snapSize * 2) {
                int d = (w + h) / 2;
                int signedWidth;
                if (rect.width < 0) {
                    signedWidth = -d;
                } else {
                    signedWidth = d;
                }
                rect.width = signedWidth;
                int signedHeight;
                if (rect.height < 0) {
                    signedHeight = -d;
                } else {
                    signedHeight = d;
                }
                rect.height = signedHeight;
                if (ax != -1) {
                    rect.x = (ax - signedWidth) + 1;
                }
                if (ay != -1) {
                    rect.y = (ay - signedHeight) + 1;
                }
            } else if (w < snapSize) {
                if (rect.height != 0) {
                    rect.width = 0;
                    if (ax != -1) {
                        rect.x = ax;
                    }
                }
            } else if (h < snapSize && rect.width != 0) {
                rect.height = 0;
                if (ay != -1) {
                    rect.y = ay;
                }
            }
        }

        @Override
        public void drawSelection(Canvas canvas) {
            if (this.rectMode) {
                int pageIndex = this.annot.getPageIndex();
                Point ptStart = this.view.toScreenPoint(pageIndex, this.selRect.x, this.selRect.y);
                Point ptEnd = this.view.toScreenPoint(pageIndex, this.selRect.x + this.selRect.width, this.selRect.y + this.selRect.height);
                Rect rc = new Rect(ptStart.x, ptStart.y, ptEnd.x, ptEnd.y);
                Paint paint = new Paint();
                paint.setColor(-16777216);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth((float) this.view.getRenderState().pageView.zoomFactor / this.view.getRenderState().pageView.dpiX * 112.5F);
                paint.setAlpha(96);
                canvas.drawLine((float) rc.left, (float) rc.top, (float) rc.right, (float) rc.bottom, paint);
                return;
            }
            super.drawSelection(canvas);
        }

        @Override
        public void drawHandles(Canvas canvas) {
            int pageIndex = this.annot.getPageIndex();
            Point ptStart = this.view.toScreenPoint(pageIndex, this.selRect.x, this.selRect.y);
            Point ptEnd = this.view.toScreenPoint(pageIndex, this.selRect.x + this.selRect.width, this.selRect.y + this.selRect.height);
            drawHandleList(canvas, new Rect(ptStart.x, ptStart.y, ptEnd.x, ptEnd.y), false);
        }
    }

    public class NullSelector extends BaseSelector {
        public NullSelector(RenderView view, PdfAnnotation annot) {
            super(view, annot);
        }

        @Override
        public Handle hitHandle(int x, int y) {
            return null;
        }

        @Override
        public void drawSelection(Canvas canvas) {
        }

        @Override
        public void drawHandles(Canvas canvas) {
        }

        @Override
        public void applyDrag(Point point) {
        }
    }

    public class PathSelector extends BaseSelector {
        public Path path;

        public PathSelector(RenderView view, PdfAnnotation annot) {
            super(view, annot);
            this.path = ((TextAnnotation) annot).buildIconPath();
        }

        @Override
        public void drawSelection(Canvas canvas) {
            if (this.rectMode) {
                Path path = new Path(this.path);
                ViewerState vs = this.view.getRenderState();
                Rect rc = this.view.pageRectToScreen(this.view.getRenderState().pageIndex, this.selRect);
                Matrix m = new Matrix();
                m.postScale((float) vs.pageView.zoomFactor / vs.pageView.dpiX * 1.8F,
                        (float) vs.pageView.zoomFactorY / vs.pageView.dpiY * 1.8F);
                m.postRotate((float) vs.pageRotation);
                float cx = rc.exactCenterX();
                float cy = rc.exactCenterY();
                float wndX = ((float) rc.width()) * 1.8F;
                float wndY = ((float) rc.height()) * 1.8F;
                int rotation = vs.pageRotation;
                if (rotation == 0) {
                    m.postTranslate(cx - wndX * 0.5F, cy - wndY * 0.4444F);
                } else if (rotation == 90) {
                    m.postTranslate(cx + wndX * 0.4444F, cy - wndY * 0.5F);
                } else if (rotation == 180) {
                    m.postTranslate(cx + wndX * 0.5F, cy + wndY * 0.4444F);
                } else if (rotation == 270) {
                    m.postTranslate(cx - wndX * 0.4444F, cy + wndY * 0.5F);
                }
                path.transform(m);
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(-16777216);
                paint.setAntiAlias(true);
                paint.setAlpha(96);
                canvas.drawPath(path, paint);
                return;
            }
            super.drawSelection(canvas);
        }

        @Override
        public ArrayList<Handle> createHandles() {
            ArrayList<Handle> handles = new ArrayList<>();
            Bitmap b;
            Bitmap bitmap;
            if (this.rectMode) {
                handles.add(new Handle(this.view, 0, 2, this.selRect, null));
            } else {
                XYRect rcObj = this.annot.normalizeRect(this.selRect);
                b = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("delete_point"));
                handles.add(new Handle(this.view, 3, 3, rcObj, b));
                bitmap = BitmapFactory.decodeResource(this.view.getResources(), ResourceHelper.getDrawableResId("move_point"));
                handles.add(new Handle(this.view, 6, 2, rcObj, bitmap));
            }
            return handles;
        }

        @Override
        public void applyDrag(Point point) {
            if (this.activeHandle.getCategory() == 2) {
                int x0 = this.selRect.width < 0 ? (this.selRect.x + this.selRect.width) + 1 : this.selRect.x;
                int y0 = this.selRect.height < 0 ? (this.selRect.y + this.selRect.height) + 1 : this.selRect.y;
                int dx = this.anchor.x - x0;
                int dy = this.anchor.y - y0;
                int dx2 = Math.min(Math.max(point.x, dx), this.limit.x - (this.selRect.width - dx));
                int dy2 = Math.min(Math.max(point.y, dy), this.limit.y - (this.selRect.height - dy));
                int i = dx2 - this.anchor.x;
                int dy3 = dy2 - this.anchor.y;
                this.anchor.x = dx2;
                this.anchor.y = dy2;
                if (i != 0 || dy3 != 0) {
                    this.selRect.x += i;
                    this.selRect.y += dy3;
                    this.annot.setBoundsRect(this.selRect);
                }
            }
            syncHandles();
        }
    }

    public class TextBoxDecorator extends BaseSelector {
        public boolean cancelled;
        public InplaceTextEditor editor;
        public PointF downPoint;
        public boolean dragging;
        public int lastHardKeyboard;
        public int lastOrientation;
        public int tapCount;

        public class EditField extends EditText {
            public InplaceTextEditor owner;

            public EditField(Context context, String text, InplaceTextEditor owner) {
                super(context);
                this.owner = owner;
                setImeOptions(268435456);
                setText(text);
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                if (this.owner.onKey(keyCode, event)) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(Integer.MAX_VALUE, 100);
            }
        }

        public class InplaceTextEditor {
            public Runnable blinkTask;
            public EditField field;
            public int scrollOffset;
            public int luminance;
            public boolean visible;
            public boolean dirty;
            public boolean keyNav;
            public boolean autoScroll;
            public Handler handler = new Handler();
            public FreeTextAnnotation document;
            public int selection;
            public int state;

            public InplaceTextEditor(FreeTextAnnotation target) {
                this.document = target;
                createField();
                this.selection = -1;
                this.state = 0;
            }

            public boolean isActive() {
                return this.state != 0;
            }

            public void scheduleBlink(int timeout) {
                if (this.blinkTask == null) {
                    this.blinkTask = new Runnable() {
                        @Override
                        public void run() {
                            InplaceTextEditor.this.tick();
                            InplaceTextEditor.this.handler.postDelayed(this, 500L);
                        }
                    };
                }
                this.handler.removeCallbacks(this.blinkTask);
                this.handler.postDelayed(this.blinkTask, (long) timeout);
            }

            public void cancelBlink() {
                this.handler.removeCallbacks(this.blinkTask);
                this.blinkTask = null;
            }

            // Caret blink step: toggles the caret and redraws when needed.
            public void tick() {
                boolean keyNav = this.keyNav;
                boolean needDraw = !(!keyNav && (this.visible || !this.dirty) && this.dirty);
                this.visible = keyNav | (!this.visible | this.dirty);
                if (needDraw) {
                    TextBoxDecorator.this.view.invalidate();
                    if (this.visible && this.scrollOffset > 0 && !hasHiddenBottom()) {
                        TextBoxDecorator.this.view.post(new Runnable() {
                            @Override
                            public void run() {
                                InplaceTextEditor.this.setScroll(0);
                            }
                        });
                    }
                }
                this.dirty = false;
                this.keyNav = false;
            }

            public void markSoftKeyboardReady() {
                if (this.state == 1) {
                    this.state = 2;
                }
            }

            public boolean scrollIntoView(boolean limitUpward) {
                XYRect rcChar = this.document.getCharBounds(this.selection);
                int cref = rcChar.x + rcChar.width;
                int right = cref - 1;
                int cch = rcChar.y + rcChar.height;
                int bottom = cch - 1;
                int pageIndex = this.document.getPageIndex();
                Rect rc = TextBoxDecorator.this.view.screenRectToPage(pageIndex, new XYRect(0, 0, TextBoxDecorator.this.view.getClientWidth(), TextBoxDecorator.this.view.getClientHeight()));
                int dx = 0;
                int dy = 0;
                if (rcChar.x < rc.left) {
                    dx = (rcChar.x - 10) - rc.left;
                } else if (right > rc.right) {
                    dx = (cref + 9) - rc.right;
                }
                if (rcChar.y < rc.top) {
                    dy = (rcChar.y - 10) - rc.top;
                } else {
                    int yMax = TextBoxDecorator.this.view.toPagePoint(pageIndex, 0.0F, (float) (TextBoxDecorator.this.view.getVisibleBottom() - TextBoxDecorator.this.view.getVisibleTop())).y;
                    if (bottom > yMax) {
                        dy = (cch + 9) - yMax;
                    }
                }
                if (limitUpward) {
                    int fy = TextBoxDecorator.this.view.toPagePoint(pageIndex, 0.0F, 5.0F).y;
                    if (dy < (-fy)) {
                        dy = -fy;
                    }
                }
                if (dx == 0 && dy == 0) {
                    return false;
                }
                rc.offset(dx, dy);
                Vector<XYRect> list = new Vector<>();
                list.addElement(new XYRect(rc.left, rc.top, rc.width(), rc.height()));
                TextFragment fragment = new TextFragment(list, 3);
                TextBoxDecorator.this.view.scrollToHighlight(fragment, false);
                return true;
            }

            public void focusField() {
                this.field.requestFocus();
                this.field.setSelection((this.selection + 1) / 2);
            }

            public void computeTextColor() {
                int annotColor = this.document.getDefaultColor().toArgb();
                boolean cself;
                if (annotColor == 0) {
                    annotColor = this.document.getColor().toArgb();
                    cself = true;
                } else {
                    cself = false;
                }
                int red = annotColor >> 16 & 0xff;
                int green = annotColor >> 8 & 0xff;
                int blue = annotColor & 0xff;
                int lum = this.luminance = (int) Math.sqrt((float) (red * red * 241 / 1000 + green * green * 691 / 1000 + blue * blue * 68 / 1000));
                if (cself) {
                    this.luminance = 255 - lum;
                }
            }

            public void createField() {
                this.field = TextBoxDecorator.this.new EditField(TextBoxDecorator.this.view.getContext(), this.document.getContents(), this);
                ViewerUtils.EmoticonFilter emoticonFilter = new ViewerUtils.EmoticonFilter(TextBoxDecorator.this.view.getContext());
                ViewerUtils.MaxLengthFilter maxLengthFilter = new ViewerUtils.MaxLengthFilter(TextBoxDecorator.this.view.getContext(), 5000);
                this.field.setFilters(new InputFilter[]{emoticonFilter, maxLengthFilter});
                this.field.addTextChangedListener(new TextWatcher() {
                    public char lastChar;
                    public boolean needCheck = false;

                    @Override
                    public void afterTextChanged(Editable s) {
                        InplaceTextEditor.this.field.setSelection((InplaceTextEditor.this.selection + 1) / 2);
                        if (InplaceTextEditor.this.scrollOffset > 0 && !InplaceTextEditor.this.autoScroll && this.needCheck) {
                            InplaceTextEditor.this.field.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int altScroll = InplaceTextEditor.this.computeScroll();
                                    if (altScroll > InplaceTextEditor.this.scrollOffset) {
                                        InplaceTextEditor.this.autoScroll = true;
                                        InplaceTextEditor.this.setScroll(altScroll);
                                    }
                                }
                            }, 500L);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int count, int before, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String newText = s.subSequence(start, start + count).toString();
                        InplaceTextEditor.this.selection = InplaceTextEditor.this.document.replaceText(start, before, newText);
                        InplaceTextEditor.this.dirty = true;
                        TextBoxDecorator.this.clampMinSize();
                        InplaceTextEditor.this.scrollIntoView(false);
                        TextBoxDecorator.this.view.invalidate();
                        char c;
                        if (count > 0) {
                            c = s.charAt(start);
                        } else {
                            c = '\u0000';
                        }
                        if (InplaceTextEditor.this.autoScroll || InplaceTextEditor.this.scrollOffset <= 0 || before != 0 || count != 1 || c == ' ' || this.lastChar != ' ') {
                            this.needCheck = false;
                        } else {
                            this.needCheck = true;
                        }
                        this.lastChar = c;
                    }
                });
            }

            public void attachField() {
                ((ViewGroup) TextBoxDecorator.this.view.getParent()).addView(this.field);
                TextBoxDecorator.this.view.bringToFront();
            }

            public void detachField() {
                TextBoxDecorator.this.view.bringToFront();
                ((ViewGroup) TextBoxDecorator.this.view.getParent()).removeView(this.field);
            }

            public void show(int x, int y) {
                if (this.state == 0) {
                    computeTextColor();
                    attachField();
                }
                showSoftKeyboard();
                if (this.state != 2) {
                    if (this.selection == -1) {
                        this.selection = this.document.measureText(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    } else if (x != -1 && y != -1) {
                        this.selection = this.document.measureText(x, y);
                    }
                    this.field.setSelection((this.selection + 1) / 2);
                }
                scheduleBlink(this.state == 0 ? 1000 : 0);
                this.state = 1;
            }

            public void hide() {
                this.selection = 0;
                this.visible = false;
                cancelBlink();
                if (this.state != 0) {
                    hideKeyboard();
                    detachField();
                }
                this.state = 0;
            }

            public void drawCaret(Canvas canvas) {
                if (this.state != 0 && this.visible) {
                    Paint paint = new Paint();
                    if (this.luminance < 130) {
                        paint.setColor(-3355444);
                    } else {
                        paint.setColor(-16777216);
                    }
                    paint.setStyle(Paint.Style.STROKE);
                    float strokeWidth = Math.min(3.0F,
                            (float) TextBoxDecorator.this.view.getRenderState().pageView.zoomFactor
                            / TextBoxDecorator.this.view.getRenderState().pageView.dpiX + 0.8F);
                    paint.setStrokeWidth(strokeWidth);
                    int pageIndex = this.document.getPageIndex();
                    XYRect rc = this.document.getCaretRect(this.selection);
                    int lineHeight = this.document.getLineHeight();
                    int top = rc.y - lineHeight / 10;
                    XYRect bounds = TextBoxDecorator.this.selRect;
                    int ybtm = Math.min(lineHeight + top, bounds.y + bounds.height - 1);
                    int ytop = Math.max(top, TextBoxDecorator.this.selRect.y);
                    Point ptStart = TextBoxDecorator.this.view.toScreenPoint(pageIndex, rc.x, ytop);
                    Point ptEnd = TextBoxDecorator.this.view.toScreenPoint(pageIndex, rc.x, ybtm);
                    int offset = Math.max((int) strokeWidth / 2, 1);
                    canvas.drawLine((float) (ptStart.x + offset), (float) ptStart.y, (float) (ptEnd.x + offset), (float) ptEnd.y, paint);
                }
            }

            public boolean onKey(int keyCode, KeyEvent event) {
                boolean handled = true;
                if (keyCode == 20) {
                    this.keyNav = true;
                    XYRect caretRect = this.document.getCaretRect(this.selection);
                    int midY = caretRect.y + caretRect.height / 2;
                    int pos = this.document.measureText(caretRect.x, midY + this.document.getLineHeight());
                    if (this.document.getCaretRect(pos).y > caretRect.y) {
                        this.selection = pos;
                        this.field.setSelection((pos + 1) / 2);
                    } else {
                        focusField();
                    }
                } else if (keyCode == 21) {
                    this.keyNav = true;
                    int pos = 0;
                    if (this.selection >= 2) {
                        pos = this.selection - 2;
                    }
                    this.selection = pos;
                    this.field.setSelection((pos + 1) / 2);
                } else if (keyCode == 22) {
                    this.keyNav = true;
                    int length = this.document.getContents().length();
                    int pos = 0;
                    if (length != 0) {
                        pos = length * 2 - 1;
                    }
                    if (this.selection + 2 < pos) {
                        pos = this.selection + 2;
                    }
                    this.selection = pos;
                    this.field.setSelection((pos + 1) / 2);
                } else if (keyCode == 19) {
                    this.keyNav = true;
                    XYRect caretRect = this.document.getCaretRect(this.selection);
                    int midY = caretRect.y + caretRect.height / 2;
                    int pos = this.document.measureText(caretRect.x, midY - this.document.getLineHeight());
                    if (this.document.getCaretRect(pos).y < caretRect.y) {
                        this.selection = pos;
                        this.field.setSelection((pos + 1) / 2);
                    } else {
                        focusField();
                    }
                } else {
                    handled = false;
                }
                if (handled) {
                    tick();
                }
                return handled;
            }

            public final void showSoftKeyboard() {
                if (HardKeyboardChecker.isImeShownWithHardKeyboard(TextBoxDecorator.this.view.getContext())) {
                    focusField();
                    InputMethodManager imm = (InputMethodManager) TextBoxDecorator.this.view.getContext().getSystemService("input_method");
                    if (imm != null) {
                        imm.showSoftInput(this.field, 1, new ResultReceiver(null) {
                            @Override
                            public void onReceiveResult(int resultCode, Bundle resultData) {
                                if (resultCode != 2 && resultCode != 0) {
                                    return;
                                }
                                InplaceTextEditor.this.field.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        int altScroll = InplaceTextEditor.this.computeScroll();
                                        if (InplaceTextEditor.this.scrollOffset != altScroll) {
                                            InplaceTextEditor.this.setScroll(altScroll);
                                        }
                                    }
                                }, 500L);
                            }
                        });
                    }
                }
            }

            public final void hideKeyboard() {
                InputMethodManager imm = (InputMethodManager) TextBoxDecorator.this.view.getContext().getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.field.getWindowToken(), 0);
                }
                setScroll(0);
            }

            public final boolean hasHiddenBottom() {
                return TextBoxDecorator.this.view.getVisibleBottom() < TextBoxDecorator.this.view.getHeight();
            }

            // Height of the view area covered by the soft keyboard.
            public final int computeScroll() {
                int visibleBottom = TextBoxDecorator.this.view.getVisibleBottom();
                int bottom = TextBoxDecorator.this.view.getHeight() + TextBoxDecorator.this.view.getVisibleTop();
                if (bottom == visibleBottom) {
                    return 0;
                }
                bottom--;
                return bottom - visibleBottom;
            }

            public final void setScroll(int scroll) {
                this.scrollOffset = scroll;
                int pageIndex = this.document.getPageIndex();
                boolean scrolled = false;
                if (this.scrollOffset > 0) {
                    XYRect pageRect = TextBoxDecorator.this.view.getRenderState().pageView.getPageRect(pageIndex);
                    if (TextBoxDecorator.this.view.getClientHeight() < pageRect.height
                            || TextBoxDecorator.this.view.getRenderState().pageView.isFitHeight()) {
                        if (TextBoxDecorator.this.view.getHeight() > pageRect.height) {
                            scrolled = true;
                        }
                        scrolled = scrollIntoView(scrolled);
                    }
                    if (!scrolled) {
                        TextBoxDecorator.this.view.scrollToPage(pageIndex, true);
                    }
                } else {
                    this.state = 2;
                    this.autoScroll = false;
                    if (pageIndex == TextBoxDecorator.this.view.getRenderState().pageView.pageAt(null)) {
                        if (TextBoxDecorator.this.view.getRenderState().pageView.isHorizontal()) {
                            TextBoxDecorator.this.view.scrollToPage(pageIndex, true);
                            return;
                        }
                        TextBoxDecorator.this.view.handleScrollEvent(0, 0, 0);
                    }
                }
            }
        }

        public TextBoxDecorator(RenderView view, PdfAnnotation annot, boolean keep) {
            super(view, annot);
            this.editor = new InplaceTextEditor((FreeTextAnnotation) annot);
            this.downPoint = new PointF();
            this.lastOrientation = view.getContext().getResources().getConfiguration().orientation;
            if (keep) {
                this.editor.show(0, 0);
                this.tapCount++;
            }
        }

        @Override
        public void onDetach() {
            AnnotSelector.this.state = 4;
            this.editor.hide();
            super.onDetach();
        }

        @Override
        public void drawSelection(Canvas canvas) {
            if (!this.editor.isActive()) {
                super.drawSelection(canvas);
            }
        }

        @Override
        public void drawHandles(Canvas canvas) {
            if (this.editor.isActive()) {
                this.editor.drawCaret(canvas);
                this.view.dismissPopup();
                return;
            }
            super.drawHandles(canvas);
        }

        @Override
        public int getExtraOffset() {
            if (this.editor.isActive()) {
                return this.editor.scrollOffset;
            }
            return 0;
        }

        @Override
        public boolean isBusy() {
            return this.editor.isActive();
        }

        @Override
        public void onConfig(Configuration newConfig) {
            if (this.editor.isActive()) {
                if (this.lastHardKeyboard != newConfig.hardKeyboardHidden) {
                    if (newConfig.hardKeyboardHidden == 1) {
                        this.editor.show(-1, -1);
                    } else {
                        this.editor.markSoftKeyboardReady();
                    }
                }
                if (this.lastOrientation != newConfig.orientation) {
                    this.view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (TextBoxDecorator.this.lastOrientation == 2) {
                                TextBoxDecorator.this.editor.scrollIntoView(false);
                            }
                        }
                    }, 500L);
                }
            }
            this.lastHardKeyboard = newConfig.hardKeyboardHidden;
            this.lastOrientation = newConfig.orientation;
        }

        @Override
        public void onCancelTouch() {
            this.cancelled = true;
        }

        @Override
        public boolean cancelDrag() {
            boolean wasActive = this.activeHandle != null && !this.cancelled;
            this.dragging = false;
            this.cancelled = false;
            this.activeHandle = null;
            this.editor.scheduleBlink(0);
            return wasActive;
        }

        @Override
        public boolean beginDrag(Point point, MotionEvent event) {
            if (this.cancelled) {
                return false;
            }
            this.downPoint.x = event.getRawX();
            this.downPoint.y = event.getRawY();
            this.tapCount++;
            if (this.editor.isActive()) {
                this.activeHandle = super.hitHandle(point.x, point.y);
                return this.activeHandle != null;
            } else {
                return super.beginDrag(point, event);
            }
        }

        @Override
        public boolean moveDrag(Point point, MotionEvent event) {
            boolean withinSlop = false;
            if (this.activeHandle != null && !this.cancelled) {
                int dx = (int) (this.downPoint.x - event.getRawX());
                int dy = (int) (this.downPoint.y - event.getRawY());
                boolean moved = true;
                if (!this.dragging) {
                    int slop = ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        withinSlop = true;
                    }
                }
                if (!withinSlop) {
                    if (!this.editor.isActive()) {
                        this.dragging = true;
                        moved = super.moveDrag(point, event);
                    } else {
                        this.dragging = true;
                        this.view.handleScrollEvent(dx, dy, 6);
                        this.downPoint.x = event.getRawX();
                        this.downPoint.y = event.getRawY();
                        this.anchor.x = point.x;
                        this.anchor.y = point.y;
                    }
                } else {
                    moved = withinSlop;
                }
                if (moved) {
                    this.anchor.x = point.x;
                    this.anchor.y = point.y;
                }
                return moved;
            }
            return false;
        }

        @Override
        public boolean endDrag(Point point, MotionEvent event) {
            Handle handle = this.activeHandle;
            boolean moved = handle != null && !this.cancelled;
            if (this.dragging) {
                int pageIndex = this.view.getRenderState().pageView.pageAt(null);
                if (!this.view.scrollToPage(pageIndex, true) && this.annot.getPageIndex() != pageIndex) {
                    this.editor.hide();
                    this.view.syncPageIndex();
                }
            } else if (moved && this.tapCount > 1
                    && (this.rectMode || handle.getCategory() == 0 && this.activeHandle.getIndex() == 0)) {
                this.editor.show(point.x, point.y);
                this.view.invalidate();
            }
            this.dragging = false;
            this.cancelled = false;
            this.activeHandle = null;
            this.editor.scheduleBlink(0);
            return moved;
        }
    }

    public class Handle {
        public int fillColor;
        public int strokeColor;
        public RenderView view;
        public int index;
        public int category;
        public Bitmap bitmap;
        public Point anchor;
        public int dpiDivisor;

        public Handle(RenderView view, int index, int category, XYRect rect, Bitmap bitmap) {
            this.view = view;
            this.index = index;
            this.category = category;
            this.bitmap = bitmap;
            this.anchor = computeAnchor(rect);
            this.dpiDivisor = ViewerUtils.dpToPx(view.getContext(), 16) * 2;
            resetColors();
        }

        public void resetColors() {
            this.fillColor = -11316397;
            this.strokeColor = Integer.MAX_VALUE;
        }

        public Point computeAnchor(XYRect rect) {
            switch (this.index) {
                case 0:
                    return new Point(rect.x + rect.width / 2, rect.y + rect.height / 2);
                case 1:
                    return new Point(rect.x, rect.y);
                case 2:
                    return new Point(rect.x + rect.width - 1, rect.y + rect.height - 1);
                case 3:
                    return new Point(rect.x + rect.width - 1, rect.y);
                case 4:
                    return new Point(rect.x, rect.y + rect.height - 1);
                case 5:
                    return new Point(rect.x + rect.width / 2, rect.y);
                case 6:
                    return new Point(rect.x + rect.width / 2, rect.y + rect.height - 1);
                case 7:
                    return new Point(rect.x, rect.y + rect.height / 2);
                case 8:
                    return new Point(rect.x + rect.width - 1, rect.y + rect.height / 2);
                default:
                    return null;
            }
        }

        public int distanceTo(int x, int y) {
            int dx = this.anchor.x - x;
            int dy = this.anchor.y - y;
            return (int) Math.sqrt(dx * dx + dy * dy);
        }

        public void draw(Canvas canvas, Rect rect, boolean allow) {
            if (this.bitmap != null) {
                Paint paint = new Paint();
                Point point = this.view.toScreenPoint(this.view.getRenderState().pageIndex, this.anchor.x, this.anchor.y);
                offsetForBitmap(point);
                Bitmap scaled = Bitmap.createBitmap(ViewerUtils.dpToPx(this.view.getContext(), 16), ViewerUtils.dpToPx(this.view.getContext(), 16),
                        Bitmap.Config.ARGB_8888);
                float scale = (float) ViewerUtils.dpToPx(this.view.getContext(), 16) / this.bitmap.getWidth();
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                Canvas scaledCanvas = new Canvas(scaled);
                scaledCanvas.setMatrix(matrix);
                scaledCanvas.drawBitmap(this.bitmap, 0.0F, 0.0F, new Paint(2));
                int halfWidth = scaled.getWidth() / 2;
                int halfHeight = scaled.getHeight() / 2;
                canvas.drawBitmap(scaled, point.x - halfWidth, point.y - halfHeight, paint);
                return;
            }
            if (this.index != 0) {
                float radius = getRadius(rect, allow);
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(this.fillColor);
                paint.setAntiAlias(true);
                Paint strokePaint = new Paint();
                strokePaint.setColor(this.strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(radius);
                strokePaint.setAntiAlias(true);
                Point point = this.view.toScreenPoint(this.view.getRenderState().pageIndex, this.anchor.x, this.anchor.y);
                canvas.drawCircle(point.x, point.y, radius / 2.0F + radius, strokePaint);
                canvas.drawCircle(point.x, point.y, radius, paint);
            }
        }

        public int getCategory() {
            return this.category;
        }

        public int measureSize(XYRect rect, boolean allow) {
            int pageIndex = this.view.getRenderState().pageIndex;
            int radius = getRadius(this.view.pageRectToScreen(pageIndex, rect), allow);
            XYRect sizeRect = new XYRect(0, 0, radius, radius);
            return this.view.screenRectToPage(pageIndex, sizeRect).width();
        }

        public int getIndex() {
            return this.index;
        }

        public int getRadius(Rect rect, boolean allow) {
            if (this.bitmap != null) {
                return Math.max(this.bitmap.getWidth(), this.bitmap.getHeight()) / 2;
            }
            return Math.max(1,
                    Math.min(this.view.getScreenDPI() / this.dpiDivisor,
                    allow ? Math.min(Math.abs(rect.width()), Math.abs(rect.height())) / 4
                    : Math.max(Math.abs(rect.width()), Math.abs(rect.height())) / 4));
        }

        // Pushes a bitmap handle slightly outwards from the selection corner or edge.
        public void offsetForBitmap(Point point) {
            switch (this.index) {
                case 1:
                    point.x -= 4;
                    point.y -= 4;
                    return;
                case 2:
                    point.x += 4;
                    point.y += 4;
                    return;
                case 3:
                    point.x += 4;
                    point.y -= 4;
                    return;
                case 4:
                    point.x -= 4;
                    point.y += 4;
                    return;
                case 5:
                    point.y -= 4;
                    return;
                case 6:
                    point.y += 4;
                    return;
                case 7:
                    point.x -= 4;
                    return;
                case 8:
                    point.x += 4;
                    return;
                default:
                    return;
            }
        }

        public void updateAnchor(XYRect rect) {
            this.anchor = computeAnchor(rect);
        }
    }

    public AnnotSelector(RenderView view, PdfAnnotation annot, boolean create) {
        super(view);
        this.annot = annot;
        if (annot.getTypeCode() == 1) {
            this.selector = new PathSelector(view, annot);
        } else if (annot.getTypeCode() == 18) {
            this.selector = new ClampSelector(view, annot);
        } else if (annot.getTypeCode() == 10 || annot.getTypeCode() == 11) {
            this.selector = new LineSelector(view, annot);
        } else if (annot.isCustomDraw()) {
            this.selector = new BaseSelector(view, annot);
        } else if (annot.getTypeCode() == 7 || annot.getTypeCode() == 8) {
            switch (this.editorMode) {
                case 0:
                    this.selector = new TextBoxDecorator(view, annot, create);
                    return;
                case 1:
                    this.selector = new DialogSelector(view, annot, create);
                    return;
                default:
                    return;
            }
        } else {
            this.selector = new NullSelector(view, annot);
        }
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        Point pt;
        boolean result;
        if (event.getAction() == 0) {
            if (isMultiTouch(event)) {
                this.selector.onCancelTouch();
                return false;
            }
            this.downPoint = new PointF(event.getX(), event.getY());
            pt = this.view.eventToPage(this.view.getRenderState().pageIndex, event);
            result = this.selector.beginDrag(pt, event);
            this.state = !this.selector.hasActiveHandle() ? 1 : 3;
            return result;
        } else if (event.getAction() == 2) {
            if (isMultiTouch(event)) {
                this.state = 1;
                this.selector.onCancelTouch();
                return false;
            } else if ((this.state & 2) != 0) {
                if (this.downPoint != null && isMovedBeyondSlop(this.downPoint.x, this.downPoint.y, event.getX(), event.getY())) {
                    this.selector.resetMode();
                    this.downPoint.set(event.getX(), event.getY());
                    pt = this.view.eventToPage(this.view.getRenderState().pageIndex, event);
                    result = this.selector.moveDrag(pt, event);
                    if (!this.moved) {
                        this.moved = true;
                        this.view.dismissPopup();
                    }
                    this.view.invalidate();
                    return result;
                }
                return true;
            }
            return false;
        } else if (event.getAction() == 1) {
            pt = this.view.eventToPage(this.view.getRenderState().pageIndex, event);
            result = this.selector.endDrag(pt, event);
            if (this.moved) {
                this.moved = false;
            }
            if (this.selector.hitHandle(pt.x, pt.y) != null) {
                this.view.scheduleRendering();
            }
            this.touchSlop = 5;
            return result;
        } else if (event.getAction() == 3) {
            result = this.selector.cancelDrag();
            this.touchSlop = 5;
            return result;
        }
        return false;
    }

    @Override
    public void reset() {
        this.selector.clampMinSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        this.selector.onConfig(newConfig);
    }

    @Override
    public boolean isScrollable() {
        return this.annot == null;
    }

    @Override
    public boolean isSelectable() {
        return !this.selector.isBusy();
    }

    @Override
    public void setStateAndRedraw(boolean redraw) {
        this.selector.onDetach();
        super.setStateAndRedraw(redraw);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (this.state != 4 && !this.view.getRenderState().readMode) {
            this.selector.drawHandles(canvas);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        if (this.state != 4 && !this.view.getRenderState().readMode) {
            this.selector.drawSelection(canvas);
        }
    }

    @Override
    public boolean isBusy() {
        return this.selector.isBusy();
    }

    @Override
    public int getModeType() {
        return this.selector.getExtraOffset();
    }
}
