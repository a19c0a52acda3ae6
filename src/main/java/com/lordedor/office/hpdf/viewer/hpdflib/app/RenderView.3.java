package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.speech.tts.TextToSpeech;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;
import com.tf.thinkdroid.pdf.blocker.BlockerGroup;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.pdf.BadCatalogException;
import com.tf.thinkdroid.pdf.pdf.DRMException;
import com.tf.thinkdroid.pdf.pdf.DamagedException;
import com.tf.thinkdroid.pdf.pdf.EncryptedException;
import com.tf.thinkdroid.pdf.pdf.OpenFileException;
import com.tf.thinkdroid.pdf.pdf.PdfLog;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;
import java.util.Enumeration;
import java.util.Stack;

public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener {
	public Context context;
	public ToolBar toolBar;

	public RectF viewRect;
	public ViewerState viewState;
	public boolean inDrawing;
	public int selectedIndex;
	public Toast zoomToast;
	public Thread renderThread;
	public PageBlockList linkCollection;
	
	
	public class HistoryEntry {
	    public int page;
	    public boolean fitFlag;
	    public int zoomLevel;
	    public Point2 content;
	    public int mode;
	    
	    public HistoryEntry(int page, boolean fitFlag, int zoomLevel, Point2 content, int mode) {
	        this.content = new Point2();
	        this.page = page;
	        this.fitFlag = fitFlag;
	        this.zoomLevel = zoomLevel;
	        this.content = content;
	        this.mode = mode;
	    }
	}
	
	public final void drawPageCurl(Canvas canvas) {
	    // Keep the drag point inside the view rectangle.
	    if (pointB.x >= viewRect.right) {
	        pointB.x = (int)viewRect.right - 1;
	    }
	
	    if (pointB.y < viewRect.top) {
	        pointB.y = (int)viewRect.top;
	    }else if (pointB.y > viewRect.bottom) {
	        pointB.y = (int)viewRect.bottom;
	    }
	
	    Paint paint = new Paint();
	    paint.setAntiAlias(true);
	
	    PointF pointF = new PointF(viewRect.right, anchorPoint.y); // Pt_b
	
	    // Midpoint C of the drag line.
	    PointF pt_c_of = new PointF( ((pointF.x+pointB.x) /2), ((pointF.y+pointB.y) /2) ); // Pt_c_of
	
	    float deltaY = pointF.y - pointB.y;
	    // A horizontal drag would give a zero slope and make the fold slope below divide by zero,
	    // so a zero rise becomes 0.001. Equal x values are also replaced by 0.001 in the run.
	    float slopeOfAB = (deltaY == 0 ? 0.001f : deltaY) / ((pointF.x == pointB.x) ? 0.001f : (pointB.x - pointF.x)); // slope of A-B
	    // The fold line passes through midpoint C and is perpendicular to A-B, so its slope is the
	    // negative reciprocal. For example, a slope of 0.5 gives a fold slope of -2.
	    float slopeOfCH = -1 / slopeOfAB;  // slope of C-H, the fold line
	
	    // Fold line crossing the top edge.
	    PointF pt_h_top = new PointF(pt_c_of.x + ((pt_c_of.y - viewRect.top) / slopeOfCH), viewRect.top);
	    PointF viewBound_h = null; // Pt_h at Top
	
	    if (pt_h_top.x >= viewRect.left && pt_h_top.x <= viewRect.right) {
	    	viewBound_h = new PointF(pt_h_top.x, viewRect.top);
	    }
	
	    // Fold line crossing the bottom edge.
	    PointF pt_h_bottom = new PointF(pt_c_of.x + ((pt_c_of.y - viewRect.bottom) / slopeOfCH), viewRect.bottom);
	    PointF viewBound_h2 = null; // Pt_h at Bottom
	
	    if (pt_h_bottom.x >= viewRect.left && pt_h_bottom.x <= viewRect.right) {
	    	viewBound_h2 = new PointF(pt_h_bottom.x, viewRect.bottom);
	    }
	    
	    // Fold line crossing the left edge.
	    PointF pt_v_left = new PointF(viewRect.left, pt_c_of.y + (slopeOfCH * (pt_c_of.x - viewRect.left)));
	    PointF viewBound_v1 = null; // Pt_v at Left
	
	    if (pt_v_left.y >= viewRect.top && pt_v_left.y <= viewRect.bottom) {
	    	viewBound_v1 = new PointF(viewRect.left, pt_v_left.y);
	    }
	
	    // Fold line crossing the right edge.
	    PointF pt_v_right = new PointF(viewRect.right, pt_c_of.y + (slopeOfCH * (pt_c_of.x - viewRect.right)));
	    PointF viewBound_v2 = null; // Pt_v at Right
	
	    if (pt_v_right.y >= viewRect.top && pt_v_right.y <= viewRect.bottom) {
	    	viewBound_v2 = new PointF(viewRect.right, pt_v_right.y);
	    }
	
	    // Folded positions of the page corners.
	    // Compute Pt_j.
	    PointF pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, viewRect.left, pt_v_left.y, viewRect.left, viewRect.top);
	    // The top-left corner is mirrored through pt_j: the result is 2*pt_j minus the corner. For
	    // example, corner (0,0) with pt_j at (30,40) lands at (60,80). The three blocks below do
	    // the same for the top-right, bottom-right and bottom-left corners.
	    PointF pt_j_tr = new PointF((pt_j.x - (viewRect.left - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.top)));  // Pt_j_tr
	
	    // Compute Pt_k.
	    pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, pt_h_top.x, viewRect.top, viewRect.right, viewRect.top);
	    PointF pt_k_tr = new PointF((pt_j.x - (viewRect.right - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.top)));  // Pt_k_tr
	
	    // Compute Pt_l.
	    pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, pt_h_bottom.x, viewRect.bottom, viewRect.right, viewRect.bottom);
	    PointF pt_l_tr = new PointF((pt_j.x - (viewRect.right - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.bottom)));  // Pt_l_tr
	
	    // Compute Pt_m.
	    pt_j = projectPointOnLine(pt_c_of.x, pt_c_of.y, pt_h_bottom.x, viewRect.bottom, viewRect.left, viewRect.bottom);
	    PointF pt_m_tr = new PointF((pt_j.x - (viewRect.left - pt_j.x)), (pt_j.y + (pt_j.y - viewRect.bottom)));  // Pt_m_tr
	
	    boolean isHiddenTop = false; // the folded top-right corner belongs to the flap outline.
	    if ((viewBound_v1 != null || viewBound_h != null) && pt_k_tr.x <= viewRect.right) {
	        isHiddenTop = true;
	    }
	    
	    boolean isHiddentBottom = false; // the folded bottom-right corner belongs to the flap outline.
	    
	    if ((viewBound_v1 != null || viewBound_h2 != null) && pt_l_tr.x <= viewRect.right) {
	        isHiddentBottom = true;
	    }
	    
	    boolean isOverlap_Left = false;
	    boolean isOverlap_Right = false;
	
	    if (viewBound_v1 != null) {
	        // The sign of the fold slope decides which side of the flap overlaps when the fold
	        // crosses the left edge.
	        if (slopeOfCH <= 0) {
	            isOverlap_Left = true;
	        }else {
	            isOverlap_Right = true;
	        }
	    }
	    
	    Path path, linePath;
	    PointF foldStart, foldEnd; // ends of the fold line
	    
	    // Fold line runs from the top edge to the bottom edge.
	    if ((viewBound_h != null) && (viewBound_h2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewBound_h.x, viewRect.top);
	        path.lineTo(viewBound_h2.x, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_h.x, viewBound_h.y);
	        linePath.lineTo(viewBound_h2.x, viewBound_h2.y);
	        foldStart = viewBound_h;
	        foldEnd = viewBound_h2;
	    }else if ((viewBound_h != null) && (viewBound_v2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewBound_h.x, viewRect.top);
	        path.lineTo(viewRect.right, viewBound_v2.y);
	        path.lineTo(viewRect.right, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_h.x, viewBound_h.y);
	        linePath.lineTo(viewBound_v2.x, viewBound_v2.y);
	        foldStart = viewBound_h;
	        foldEnd = viewBound_v2;
	    }else if ((viewBound_h != null) && (viewBound_v1 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewBound_h.x, viewRect.top);
	        path.lineTo(viewRect.left, viewBound_v1.y);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_h.x, viewBound_h.y);
	        linePath.lineTo(viewBound_v1.x, viewBound_v1.y);
	        foldStart = viewBound_h;
	        foldEnd = viewBound_v1;
	    }else if ((viewBound_v2 != null) && (viewBound_h2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewRect.top);
	        path.lineTo(viewRect.right, viewRect.top);
	        path.lineTo(viewRect.right, viewBound_v2.y);
	        path.lineTo(viewBound_h2.x, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_v2.x, viewBound_v2.y);
	        linePath.lineTo(viewBound_h2.x, viewBound_h2.y);
	        foldStart = viewBound_v2;
	        foldEnd = viewBound_h2;
	    }else if ((viewBound_v1 != null) && (viewBound_v2 != null)) {
	        path = new Path();
	        linePath = new Path();
	
	        if (isOverlap_Right) {
	            path.moveTo(viewRect.left, viewRect.top);
	            path.lineTo(viewRect.right, viewRect.top);
	            path.lineTo(viewRect.right, viewBound_v2.y);
	            path.lineTo(viewRect.left, viewBound_v1.y);
	            
	            linePath.moveTo(viewBound_v2.x, viewBound_v2.y);
	            linePath.lineTo(viewBound_v1.x, viewBound_v1.y);
	        }else {
	            path.moveTo(viewRect.left, viewBound_v1.y);
	            path.lineTo(viewRect.right, viewBound_v2.y);
	            path.lineTo(viewRect.right, viewRect.bottom);
	            path.lineTo(viewRect.left, viewRect.bottom);
	            
	            linePath.moveTo(viewBound_v1.x, viewBound_v1.y);
	            linePath.lineTo(viewBound_v2.x, viewBound_v2.y);
	        }
	        foldStart = viewBound_v1;
	        foldEnd = viewBound_v2;
	    }else if ((viewBound_v1 != null) && (viewBound_h2 != null)) {
	        path = new Path();
	        path.moveTo(viewRect.left, viewBound_v1.y);
	        path.lineTo(viewBound_h2.x, viewRect.bottom);
	        path.lineTo(viewRect.left, viewRect.bottom);
	        
	        linePath = new Path();
	        linePath.moveTo(viewBound_v1.x, viewBound_v1.y);
	        linePath.lineTo(viewBound_h2.x, viewBound_h2.y);
	        foldStart = viewBound_v1;
	        foldEnd = viewBound_h2;
	    }else {
	        // The fold line crosses fewer than two view edges, so nothing at all is drawn for this
	        // frame, not even the highlight layer.
	        return;
	    }
	
	    path.close();
	
	    // Folded corners are appended in the order bottom-left, bottom-right, top-right, top-left.
	    // This keeps the flap outline from crossing itself, so keep this order if cases are added.
	    if (isOverlap_Right) {
	        linePath.lineTo(pt_m_tr.x, pt_m_tr.y);
	    }
	    
	    if (isHiddentBottom) {
	        linePath.lineTo(pt_l_tr.x, pt_l_tr.y);
	    }
	    
	    if (isHiddenTop) {
	        linePath.lineTo(pt_k_tr.x, pt_k_tr.y);
	    }
	    
	    if (isOverlap_Left) {
	        linePath.lineTo(pt_j_tr.x, pt_j_tr.y);
	    }
	    
	    linePath.close();
	    
	    // The highlight layer is drawn first, so it shows wherever the clipped page and the flap
	    // do not cover.
	    canvas.drawBitmap(highlightBitmap, 0, 0, paint);
	    canvas.save();

	    canvas.clipPath(path);
	    canvas.drawBitmap(currentPageBitmap, 0, 0, paint);
	    canvas.restore();
	    
	    final Matrix nmatrix = new Matrix();
	    // src and dst must list the corners in the same order: top-right to k, top-left to j,
	    // bottom-left to m, bottom-right to l. The flap then shows the page mirrored across the
	    // fold.
	    float[] src = { viewRect.right, viewRect.top, viewRect.left, viewRect.top, viewRect.left, viewRect.bottom, viewRect.right, viewRect.bottom };
	    float[] dst = { pt_k_tr.x, pt_k_tr.y, pt_j_tr.x, pt_j_tr.y, pt_m_tr.x, pt_m_tr.y, pt_l_tr.x, pt_l_tr.y };
	    nmatrix.setPolyToPoly(src, 0, dst, 0, 4);

	    paint.setStyle(Paint.Style.FILL);
	    paint.setColor(Color.WHITE);
	    canvas.drawPath(linePath, paint);

	    // The flap gets an opaque white fill first, then the page image at alpha 48, so the back
	    // of the page shows only faintly. Alpha goes back to 255 before the black outline.
	    paint.setAlpha(48);
	    canvas.save();
	    canvas.clipPath(linePath);
	    canvas.drawBitmap(currentPageBitmap, nmatrix, paint);
	    paint.setAlpha(255);
	    canvas.restore();

	    paint.setColor(Color.BLACK);
	    paint.setStyle(Paint.Style.STROKE);
	    canvas.drawPath(linePath, paint);

	    Path shadowPath = new Path();
	    // This is the angle of the fold line's normal. A vertical fold line gives PI, so the
	    // shadow offset is purely horizontal (-8, 0). A slope of 1 gives 3*PI/4, an offset of
	    // about (-5.66, 5.66).
	    double radian = (foldStart.x == foldEnd.x ? Math.PI : Math.atan((foldEnd.y - foldStart.y) / (foldEnd.x - foldStart.x)) + Math.PI/2);
	    float shadowWidth = 8.0f;
	    float shadowX = shadowWidth * (float) Math.cos(radian);
	    float shadowY = shadowWidth * (float) Math.sin(radian);
	    shadowPath.moveTo(foldStart.x - shadowX, foldStart.y - shadowY);
	    shadowPath.lineTo(foldEnd.x - shadowX, foldEnd.y - shadowY);
	    shadowPath.lineTo(foldEnd.x + shadowX, foldEnd.y + shadowY);
	    shadowPath.lineTo(foldStart.x + shadowX, foldStart.y + shadowY);
	    shadowPath.close();

	    // The shadow may only fall outside the unfolded page or on the flap, never over the
	    // visible page.
	    canvas.save();
	    canvas.clipRect(viewRect);
	    canvas.clipPath(path, Region.Op.DIFFERENCE);
	    canvas.clipPath(linePath, Region.Op.UNION);

	    paint.setColor(Color.GRAY);
	    // The blur radius equals the shadow band's half-width, so the band fades out fully.
	    paint.setMaskFilter(new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.NORMAL));
	    paint.setStyle(Paint.Style.FILL);
	    canvas.drawPath(shadowPath, paint);

	    canvas.restore();
	}
	
	public int highlightStyle;
	
	public final void drawRegionBoundary(Canvas canvas, TextFragment region, int defColor, boolean drawBoundary) {
	    Region pageRegion1 = new Region();

	    Enumeration enumeration = region.rects.elements();
	    Rect prevRect = null;

	    while (enumeration.hasMoreElements()) {
	        Rect blockRect = pageRectToScreen(highlightStyle, (XYRect) enumeration.nextElement());
	        Rect unionRect = blockRect;

	        // Join a block to the previous one when they overlap horizontally.
	        if (prevRect != null) {
	            // When a block overlaps the previous block horizontally, it is stretched
	            // vertically to meet it. This closes the gap between lines so the region forms one
	            // outline. For example, prev (10,0,100,20) and block (20,25,90,45) give
	            // (20,20,90,45).
	            if (blockRect.right >= prevRect.left && blockRect.left <= prevRect.right) {
	                int top = Math.min(blockRect.top, prevRect.bottom);
	                int bottom = Math.max(blockRect.bottom, prevRect.top);
	                unionRect = new Rect(blockRect.left, top, blockRect.right, bottom);
	            }
	        }

	        pageRegion1.union(unionRect);
	        // The unstretched rectangle is kept for the next comparison.
	        prevRect = blockRect;
	    }

	    Paint paint = new Paint();
	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
	    
	    paint.setColor(defColor);
	    // A colour given without an alpha byte, such as 0xE77921, would be fully transparent, so
	    // alpha must be set after setColor.
	    paint.setAlpha(255);
	    
	    // The stroke width and corner radius are both 3sp in pixels.
	    int w = ViewerUtils.spToPx(this.context, 3);
	    paint.setPathEffect(new CornerPathEffect(w));
	    paint.setStrokeWidth(w);
	    paint.setStyle(Paint.Style.STROKE);
	    paint.setAntiAlias(true);

	    Path path = pageRegion1.getBoundaryPath();
	    canvas.drawPath(path, paint);

	    if (drawBoundary) {
	    	// The fill drops the MULTIPLY mode used by the stroke and is drawn half transparent.
	    	paint.setXfermode(null);	
	        paint.setAlpha(128);
	        paint.setStyle(Paint.Style.FILL);
	        canvas.drawPath(path, paint);
	    }
	}

	public final void drawPageHighlight(Canvas canvas, int pageIndex, boolean drawBoundary) {
	    // Nothing is drawn when there are no pages or when no page is selected (-1).
	    if (linkCollection.hasPages() == false || pageIndex == -1) {
	        return;
	    }
	    
	    drawRegionBoundary(canvas, linkCollection.getBlock(pageIndex), 0xE77921, drawBoundary);
	}
	
	public void openDocument(final String targetName, final String password) {
		if (viewState.isFullscreen == true) {
			return;
		}
	    // The document opens on a separate thread. Results and errors go back only through
	    // sendEvent.
	    this.renderThread = new Thread() {
	        @Override
	        public void run() {
	            viewState.isTextSearchable = false;
	            viewState.password = password;

	            // 0 means no error. An unexpected exception while viewState.document is null
	            // leaves it at 0, so no message is sent.
	            int stringResourceId = 0;

	            try {
	            	viewState.renderOptions.sendEvent(2, 0);
	                if (targetName != null) {
	                    viewState.document.open(targetName, viewState.password, viewState.renderOptions);
	                }else {
	                    stringResourceId = ResourceHelper.getStringResId("tfp_err_out_of_memory");
	                }
	            }catch (BadCatalogException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_bad_catalog");
	            }catch (DamagedException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_damaged_file");
	            }catch (DRMException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_secured_drm_File");
	            }catch (EncryptedException e) {
	                // The first EncryptedException while logging is enabled is reported and turns
	                // logging off. Later ones take the branch below.
	                if (PdfLog.loggingEnabled) {
	                    stringResourceId = ResourceHelper.getStringResId("tfp_err_non_standard_security_handler");
	                    PdfLog.loggingEnabled = false;
	                }else {
	                    if (viewState.allowEdit) {
	                    	viewState.renderOptions.sendEvent(4, 0);
	                    }else {
	                        stringResourceId = ResourceHelper.getStringResId("tfp_err_password_not_supported");
	                    }
	                }
	            }catch (OpenFileException e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_open_file");
	            }catch (Exception e) {
	                if (viewState.document != null) {
	                    stringResourceId = ResourceHelper.getStringResId("tfp_err_open_unknown");
	                }
	            }catch(OutOfMemoryError e) {
	                stringResourceId = ResourceHelper.getStringResId("tfp_err_out_of_memory");
	            }finally {
	                // The render thread is cleared whatever the outcome. An error event is sent
	                // only when a message id was set.
	                RenderView.setRenderThread(RenderView.this, null);
	                if (stringResourceId != 0) {
	                	viewState.renderOptions.sendEvent(1, stringResourceId);
	                }
	            }
	        }
	    };

	    this.renderThread.start();
	}
	
	public final boolean isDocumentReady() {
	    return viewState != null && viewState.pageSize != null && viewState.pageSize.isHorizontal();
	}
	
	public Stack undoStack;
	
	public Point pointB;
	public Point anchorPoint;
	public BlockerGroup blockerGroup;
	public int toolMode;
	public Point anchorStart;
	public Point anchorEnd;
	public int memoryClassMb;

	public long lastTouchTime;
	public long startTime;
	public Bitmap currentPageBitmap;
	public Bitmap highlightBitmap;
	
	
	public final void moveSelectionEnd(int scrollX, int scrollY) {
	    int pageIndex = viewState.pageIndex;
	    Point screenPt = pageToScreenPoint(pageIndex, anchorEnd.x, anchorEnd.y);

	    screenPt.x += scrollX;
	    screenPt.y += scrollY;

	    // The end point is shifted on screen by the scroll amount, then converted back to page
	    // coordinates. It is then clamped to the page bounds.
	    Point pagePt = this.toPagePoint(viewState.pageIndex, (int)screenPt.x, (int)screenPt.y);
	    XYRect bounds = this.viewState.pageSize.getPageBounds(this.viewState.pageIndex, false);

	    if (pagePt.x < 0) {
	        pagePt.x = 0;
	    }

	    if (pagePt.y < 0) {
	        pagePt.y = 0;
	    }

	    // For values other than 0 and 180, the width and height limits are swapped.
	    if (viewState.zoomIndex == 0 || viewState.zoomIndex == 180) {
		    if (pagePt.x > bounds.width) {
	            pagePt.x = bounds.width;
	        }

	        if (pagePt.y > bounds.height) {
	            pagePt.y = bounds.height;
	        }
	    }else {
	        if (pagePt.x > bounds.height) {
	            pagePt.x = bounds.height;
	        }

	        if (pagePt.y > bounds.width) {
	            pagePt.y = bounds.width;
	        }
	    }

	    anchorEnd.x = pagePt.x;
	    anchorEnd.y = pagePt.y;

	    // The blocker group is recomputed from the new end point only in tool mode 7.
	    if (this.toolMode == 7) {
	        blockerGroup = viewState.document.findBlockerGroup(anchorStart, anchorEnd, false, viewState.isCached, isScrollingDisabled(), false, viewState.pageIndex);
	    }
	    
	    // Scroll the view when the point leaves the client area.
	    if (screenPt.x < 0 || screenPt.x > getClientWidth()) {
	        viewState.drawContext.offsetX += scrollX;
	    }

	    if (screenPt.y < 0 || screenPt.y > this.getClientHeight()) {
	        viewState.drawContext.offsetY += scrollY;
	    }

	    clampScrollPosition(null, false);
	    invalidate();
	}
	
	public final void goBackInHistory() {
	    // History is restored only while inDrawing is set.
	    if (!inDrawing) {
	        return;
	    }

	    HistoryEntry historyStateEntry = (HistoryEntry) undoStack.pop();
	    
	    if (historyStateEntry == null) {
	        return;
	    }

	    ViewerState vs = this.viewState;
	    
	    if (vs == null) {
	        return;
	    }

	    // fitFlag decides whether the saved zoom goes to defaultZoom or to mode.
	    vs.isCached = historyStateEntry.fitFlag;
	    
	    if (vs.isCached) {
	        vs.defaultZoom = historyStateEntry.zoomLevel;
	        vs.restrictionPolicy.postEvent(6, new Point2(historyStateEntry.content), 0);
	    }else {
	        vs.mode = historyStateEntry.zoomLevel;
	    }

	    gotoPage(historyStateEntry.page, historyStateEntry.content, false, true);
	    // The entry's mode field restores selectedIndex.
	    selectedIndex = historyStateEntry.mode;
	    invalidate();
	}
}
