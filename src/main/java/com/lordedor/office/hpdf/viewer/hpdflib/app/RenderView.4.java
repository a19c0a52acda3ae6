package com.lordedor.office.hpdf.viewer.hpdflib.app;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Region;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.HighlightArea;
import com.tf.thinkdroid.pdf.blocker.SelectionResult;
import com.tf.thinkdroid.pdf.blocker.TextSelection;
import com.tf.thinkdroid.pdf.text.Annot;
import com.tf.thinkdroid.pdf.text.AnnotManager;
import com.tf.thinkdroid.pdf.pdf.AnnotObjWriter;
import com.tf.thinkdroid.pdf.render.PageRect;
import com.tf.thinkdroid.pdf.render.Point2;

import java.io.File;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
		TextToSpeech.OnUtteranceCompletedListener {

	public Context context;
	public int lastPageLeft;
	public int displayMode;
	public int maxZoom;
	public ViewerState viewState;
	public boolean isAnimating;
	public int toolMode;
	public Resources resources;
	public TouchTracker documentRenderer;
	public int selectedIndex;
	public boolean inDrawing;
	public boolean continuous;
	public Stack undoStack;
	public InteractionMode activeSelector;
	public Point anchorEnd;
	public Toast zoomToast;
	public long lastScrollTime;
	public long animStartTime, startTime;
	public Bitmap highlightBitmap2, endHandleBitmap;

	public HighlightArea activeHighlight;
	public TextSelection blockerGroup;
	public SelectionResult hoverTarget;
	public Point lastTouchPoint;

	public boolean blockerEnabled, draggingStart, draggingEnd;

	public ScrollAnimator gestureListener = new ScrollAnimator(this);

	public class HistoryEntry {

		public int page;
		public boolean fitFlag;
		public int zoomLevel;
		public Point2 content;
		public int mode;

		public HistoryEntry(int i, boolean flag, int j, Point2 point2, int k) {
			content = new Point2();
			page = i;
			fitFlag = flag;
			zoomLevel = j;
			content = point2;
			mode = k;
		}
	}

	/**
	 * Draws either the active highlight or the text selection, never both; the highlight wins when
	 * both are set. MULTIPLY blending tints the page so the text under it stays readable.
	 */
	public final void drawSelectionOverlay(Canvas canvas) {
		if (activeHighlight != null) {
			Paint paint = new Paint();
			paint.setColor(0xffa8cdf1);
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.MULTIPLY));
			PageRect rect;
			if (viewState.isCached) {
				rect = new PageRect(activeHighlight.reflowLeft, activeHighlight.reflowTop,
						activeHighlight.reflowRight - activeHighlight.reflowLeft,
						activeHighlight.reflowBottom - activeHighlight.reflowTop);
			} else {
				rect = new PageRect(activeHighlight.left, activeHighlight.top,
						activeHighlight.right - activeHighlight.left, activeHighlight.bottom
						- activeHighlight.top);
			}
			canvas.drawRect(pageRectToScreen(viewState.pageIndex, rect), paint);
		} else {
			if (blockerGroup != null) {
				SelectionResult selection = viewState.document.getSelectionResult(blockerGroup, false,
						viewState.isCached, viewState.pageIndex);
				if (selection != null) {
					// Only a selection in state 1 is painted. The rects are merged into one Region
					// first, so overlapping line boxes get a single outline instead of one per
					// box.
					if (selection.state == 1) {
						Enumeration enumeration = selection.rects.elements();
						Region region = new Region();
						while (enumeration.hasMoreElements()) {
							PageRect box = (PageRect) enumeration.nextElement();
							region.union(new Rect(box.x, box.y, box.x + box.width, box.y + box.height));
						}
						Paint paint1 = new Paint();
						paint1.setColor(0xffade1f5);
						paint1.setStyle(android.graphics.Paint.Style.FILL);
						paint1.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.MULTIPLY));
						Path path = region.getBoundaryPath();
						path.transform(getPageMatrix(viewState.pageIndex));
						canvas.drawPath(path, paint1);
						paint1.setStyle(android.graphics.Paint.Style.STROKE);
						paint1.setXfermode(null);
						canvas.drawPath(path, paint1);
						// Handles appear only on an active view with scrolling enabled and outside
						// tool modes 5 and 7.
						if (viewState.isActive && !isScrollingDisabled() && toolMode != 5 && toolMode != 7) {
							drawSelectionHandles(canvas, selection);
							drawSelectionHandleBitmaps(canvas, hoverTarget);
						}
					}
				}
			}
		}
	}

	public void onSelectionChanged(SelectionChange change) {
		resetInteractionMode();
	}

	public final void drawSelectTextCursor(Canvas canvas) {
		Bitmap bitmap;
		if (toolMode != 6 && toolMode != 7) {
			return;
		}
		// The cursor bitmap is decoded on every draw and centered on anchorEnd.
		bitmap = BitmapFactory.decodeResource(resources,
				ResourceHelper.getDrawableResId("tfp_cur_select_text"));
		Point point = pageToScreenPoint(viewState.pageIndex, anchorEnd.x, anchorEnd.y);
		int i = bitmap.getWidth();
		int j = bitmap.getHeight();
		int k = point.x;
		int l = i / 2;
		int i1 = point.y;
		int j1 = j / 2;
		if (viewState.zoomIndex != 0 && viewState.zoomIndex != 180) {
			Matrix matrix = new Matrix();
			matrix.postRotate(90.0F, l, j1);
			matrix.postTranslate(k - l, i1 - j1);
			canvas.drawBitmap(bitmap, matrix, null);
		} else {
			canvas.drawBitmap(bitmap, k - l, i1 - j1, null);
		}
		return;
	}

	public void cancelSelectionAt(Point point) {
		if (toolMode != 0) {
			dismissPopup();
			showContextMenu(false, point);
		}
	}

	/**
	 * Draws only the handle being dragged, at alpha 100, with the other one opaque. When neither
	 * is dragged it draws nothing, and drawSelectionHandles paints both opaque.
	 */
	public final void drawSelectionHandleBitmaps(Canvas canvas, SelectionResult selection) {
		if (highlightBitmap2 != null) {
			Paint paint = new Paint();
			Paint paint1 = new Paint();
			// x offset of the handle's tip within the bitmap
			int i = ((highlightBitmap2.getWidth() * 74) + 73) / 94;
			int j = highlightBitmap2.getWidth() - i;
			PageRect firstRect = (PageRect) selection.rects.firstElement();
			PageRect lastRect = (PageRect) selection.rects.lastElement();
			Point point = pageToScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y + firstRect.height);
			if (draggingStart) {
				paint.setAlpha(100);
				canvas.drawBitmap(highlightBitmap2, point.x - i, point.y, paint);
			} else if (draggingEnd) {
				canvas.drawBitmap(highlightBitmap2, point.x - i, point.y, paint);
			}
			Point point1 = pageToScreenPoint(viewState.pageIndex, lastRect.x + lastRect.width,
					lastRect.y + lastRect.height);
			if (draggingStart) {
				canvas.drawBitmap(endHandleBitmap, point1.x - j, point1.y, paint1);
			} else if (draggingEnd) {
				paint1.setAlpha(100);
				canvas.drawBitmap(endHandleBitmap, point1.x - j, point1.y, paint1);
			}
		}
	}

	public void jumpToPage(int i) {
		if (viewState != null && viewState.isCached && !hasPageText(viewState.pageIndex)) {
			return;
		}
		if (syncPageIndex()) {
			if (i == 1 && canShowPage()) {
				// A request of 1 is replaced by the fit-height scale of the current page.
				i = viewState.pageSize.fitHeightScaleForPage(viewState.pageIndex);
			}
			applyViewState(viewState.isCached, i, new Point2(getClientWidth() / 2,
					getClientHeight() / 2), 1);
			invalidate();
			if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
				awakenScrollBars();
			}
		}
		// The zoom toast is shown even when syncPageIndex fails.
		showZoomToast();
	}

	public final void drawSelectionHandles(Canvas canvas, SelectionResult selection) {
		if (highlightBitmap2 != null) {
			Paint paint = new Paint();
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setColor(0xff0079bf);
			paint.setStrokeWidth(ViewerUtils.spToPx(context, 1));
			int i = ((highlightBitmap2.getWidth() * 74) + 73) / 94;
			int j = -i + highlightBitmap2.getWidth();
			PageRect firstRect = (PageRect) selection.rects.firstElement();
			PageRect lastRect = (PageRect) selection.rects.lastElement();
			Point point = pageToScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y);
			Point point1 = pageToScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y + firstRect.height);
			canvas.drawLine(point.x, point.y, point1.x, point1.y, paint);
			if (!draggingStart && !draggingEnd) {
				canvas.drawBitmap(highlightBitmap2, point1.x - i, point1.y, null);
			}
			Point point2 = pageToScreenPoint(viewState.pageIndex, lastRect.x + lastRect.width, lastRect.y);
			Point point3 = pageToScreenPoint(viewState.pageIndex, lastRect.x + lastRect.width, lastRect.y
					+ lastRect.height);
			canvas.drawLine(point2.x, point2.y, point3.x, point3.y, paint);
			if (!draggingStart && !draggingEnd) {
				canvas.drawBitmap(endHandleBitmap, point3.x - j, point3.y, null);
			}
		} else {
			// Without handle bitmaps, each end gets a caret bar and a round knob of radius k. The
			// -1 offsets keep the bar on the rect's last pixel instead of one past it.
			int k = getSelectionHandleRadius();
			Paint paint1 = new Paint();
			paint1.setStyle(android.graphics.Paint.Style.FILL);
			paint1.setColor(0xffff9900);
			PageRect firstRect = (PageRect) selection.rects.firstElement();
			Point point4;
			// a non-zero direction marks vertical text, whose caret bar runs horizontally
			if (viewState.isCached || ((Integer) selection.directions.firstElement()).intValue() == 0) {
				Point point5 = pageToScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y);
				Point point6 = pageToScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y + firstRect.height - 1);
				canvas.drawRect(point5.x - 1.5F, point5.y, point5.x + 1.5F, point6.y, paint1);
				point4 = new Point(point5.x, point5.y - k);
			} else {
				Point point7 = pageToScreenPoint(viewState.pageIndex, firstRect.x, firstRect.y);
				Point point8 = pageToScreenPoint(viewState.pageIndex, (firstRect.x + firstRect.width) - 1, firstRect.y);
				canvas.drawRect(point7.x, point7.y - 1.5F, (float) point8.x, 1.5F
						+ point7.y, paint1);
				point4 = new Point(point8.x + k, point8.y);
			}
			// The gradient centre sits k/2 above the knob centre, so the upper part is lighter.
			paint1.setShader(new RadialGradient(point4.x, point4.y - k / 2, k, 0xffffcc00,
					0xffff9900, android.graphics.Shader.TileMode.CLAMP));
			canvas.drawCircle(point4.x, point4.y, k, paint1);
			paint1.setShader(null);
			paint1.setColor(0xffffffff);
			paint1.setStyle(android.graphics.Paint.Style.STROKE);
			paint1.setShadowLayer(2.0F, 0.0F, 2.0F, 0xff888888);
			paint1.setStrokeWidth(2.0F);
			canvas.drawCircle(point4.x, point4.y, k, paint1);
			paint1.clearShadowLayer();
			paint1.setStyle(android.graphics.Paint.Style.FILL);
			paint1.setColor(0xffff9900);
			PageRect lastRect = (PageRect) selection.rects.lastElement();
			Point point9;
			if (viewState.isCached || ((Integer) selection.directions.lastElement()).intValue() == 0) {
				Point point10 = pageToScreenPoint(viewState.pageIndex, (lastRect.x + lastRect.width) - 1,
						lastRect.y);
				Point point11 = pageToScreenPoint(viewState.pageIndex, (lastRect.x + lastRect.width) - 1,
						(lastRect.y + lastRect.height) - 1);
				canvas.drawRect(point10.x - 1.5F, point10.y, point10.x + 1.5F, point11.y, paint1);
				point9 = new Point(point11.x, point11.y + k);
			} else {
				Point point12 = pageToScreenPoint(viewState.pageIndex, lastRect.x,
						(lastRect.y + lastRect.height) - 1);
				Point point13 = pageToScreenPoint(viewState.pageIndex, (lastRect.x + lastRect.width)
						- 1, (lastRect.y + lastRect.height) - 1);
				canvas.drawRect(point12.x, point12.y - 1.5F, (float) point13.x, 1.5F
						+ point12.y, paint1);
				point9 = new Point(point12.x - k, point12.y);
			}
			paint1.setShader(new RadialGradient(point9.x, point9.y - k / 2, k, 0xffffcc00,
					0xffff9900, android.graphics.Shader.TileMode.CLAMP));
			canvas.drawCircle(point9.x, point9.y, k, paint1);
			paint1.setShader(null);
			paint1.setColor(0xffffffff);
			paint1.setStyle(android.graphics.Paint.Style.STROKE);
			paint1.setShadowLayer(2.0F, 0.0F, 2.0F, 0xff888888);
			paint1.setStrokeWidth(2.0F);
			canvas.drawCircle(point9.x, point9.y, k, paint1);
			paint1.clearShadowLayer();
			return;
		}
	}

	/**
	 * Runs the whole zoom animation on the calling thread. Thread priority and cache mode are
	 * raised for the loop and restored afterwards in the same order.
	 */
	public void animateZoom(int i, Point point) {
		int j = getZoomLevel();
		long l = System.currentTimeMillis();
		if (canSelectText() && !((Hpdf) context).areSupportsFastScroll()) {
			awakenScrollBars();
		}
		isAnimating = true;
		int k = Thread.currentThread().getPriority();
		Thread.currentThread().setPriority(10);
		int i1 = viewState.document.setCacheMode(1);
		DecelerateInterpolator decelerateinterpolator = new DecelerateInterpolator();
		do {
			if (viewState == null || viewState.document == null) {
				break;
			}
			long l1 = System.currentTimeMillis();
			// The animation lasts 375 ms. With animation disabled f is 1 at once, so the loop runs
			// a single step to the target zoom.
			float f = decelerateinterpolator.getInterpolation(viewState.document.isAnimationEnabled()
					? Math.min(1.0F, (float) (l1 - l) / 375F) : 1.0F);
			int j1;
			// The cast truncates toward the start value in both directions, e.g. from 100 to 200
			// at f = 0.5 gives 150. The last step with f = 1 lands exactly on i.
			if (i > j) {
				j1 = j + (int) ((float) (i - j) * f);
			} else {
				j1 = j - (int) ((float) (j - i) * f);
			}
			// The pivot is mapped to the screen again on every frame because each applyViewState
			// changes the mapping.
			Point point1 = pageToScreenPoint(viewState.pageIndex, point.x, point.y);
			applyViewState(viewState.isCached, j1, new Point2(point1.x, point1.y), 1);
			if (f < 1.0F) {
				invalidate();
				continue;
			}
			break;
		} while (true);
		isAnimating = false;
		invalidate();
		scheduleLayoutCheck();
		Thread.currentThread().setPriority(k);
		viewState.document.setCacheMode(i1);
		showZoomToast();
	}

	public void scrollToHighlight(SelectionResult selection, boolean flag) {
		gestureListener.abort();
		if (selection != null) {
			PageRect firstRect = (PageRect) selection.rects.elementAt(0);
			Rect rect = pageRectToScreen(viewState.pageIndex, firstRect);
			// When the page is rendered, the first rect's screen offset is added to the scroll
			// position. Otherwise the rect is centered in the client area.
			if (isPageRendered()) {
				viewState.drawContext.x += rect.left;
				viewState.drawContext.y += rect.top;
				clampScrollPosition(null, false);
			} else {
				int i = getClientWidth();
				int j = getClientHeight();
				int k = i / 2 - rect.centerX();
				int l = j / 2 - rect.centerY();
				// keep the page edges from being scrolled into view
				if (canShowPage()) {
					PageRect pageRect = viewState.pageSize.getPageRect(viewState.pageIndex);
					// Only one axis is clamped: horizontal when the renderer is ready, otherwise
					// vertical. On that axis a page that fits gets no shift. E.g. client width
					// 1000, page at x 0 with width 2000, scroll x 500: k is limited to 500,
					// putting the page's left edge at the screen edge.
					if (isRendererReady()) {
						if (pageRect.width > i) {
							int j1 = viewState.drawContext.x;
							if (pageRect.x + k - j1 > 0) {
								k = j1 - pageRect.x;
							} else if (pageRect.x + pageRect.width + k - j1 < i) {
								k = i - (pageRect.x + pageRect.width - j1);
							}
						} else {
							k = 0;
						}
					} else if (pageRect.height > j) {
						int k1 = viewState.drawContext.y;
						if (pageRect.y + l - k1 > 0) {
							l = k1 - pageRect.y;
						} else if (pageRect.y + pageRect.height + l - k1 < j) {
							l = j - (pageRect.y + pageRect.height - k1);
						}
					} else {
						l = 0;
					}
				}
				viewState.drawContext.x -= k;
				viewState.drawContext.y -= l;
				clampScrollPosition(null, false);
				viewState.pageSize.resetLayout(true);
				viewState.pageSize.drawAt(null, viewState.drawContext, getPageMsg(), true,
						false);
				return;
			}
		}
	}

	public final void applyZoomScale(float f) {
		// Scales the zoom and clamps it to [displayMode, maxZoom], e.g. 100 * 1.25 = 125.
		lastPageLeft = Math.round((float) lastPageLeft * f);
		if (lastPageLeft < displayMode) {
			lastPageLeft = displayMode;
		} else if (lastPageLeft > maxZoom) {
			lastPageLeft = maxZoom;
		}

		if (viewState.isCached) {
			// snap to the nearest supported zoom level
			int i = viewState.defaultZoom;
			int j = 0x7fffffff;
			for (int k = 0; k < viewState.zoomLevels.length; k++) {
				int l = Math.abs(viewState.zoomLevels[k] - lastPageLeft);
				if (l < j) {
					j = l;
					i = viewState.zoomLevels[k];
				}
			}

			if (i != viewState.defaultZoom) {
				applyViewState(true, i, null, 0);
				viewState.pageSize.resetLayout(true);
				viewState.pageSize.drawAt(null, viewState.drawContext, getPageMsg(), true,
						false);
			}
		} else if (lastPageLeft != viewState.mode) {
			Point point = pageToScreenPoint(viewState.pageIndex, lastTouchPoint.x,
					lastTouchPoint.y);
			applyViewState(false, lastPageLeft, new Point2(point.x, point.y), 3);
			invalidate();
		}
	}

	public final void onTouchRelease() {
		// A released highlight returns to tool mode 1. A selection on an inactive view or in tool
		// mode 7 is copied and cleared. Otherwise it stays, in mode 2 unless scrolling is
		// disabled.
		if (activeHighlight != null) {
			toolMode = 1;
			invalidate();
			resetInteractionMode();
		} else if (blockerGroup != null) {
			if (!viewState.isActive || toolMode == 7) {
				copySelectedText();
				reset(true);
			} else {
				if (!isScrollingDisabled()) {
					toolMode = 2;
				}
				invalidate();
				resetInteractionMode();
			}
		} else {
			if (!activeSelector.isScrollable()) {
				resetInteractionMode();
			}
		}
	}

	/**
	 * A cached view relays out the current page at the layout size before the redraw.
	 */
	public void reloadDocumentView() {
		if (viewState.isCached) {
			viewState.document.relayoutPage(viewState.pageIndex, viewState.pageSize.layoutWidth,
					viewState.pageSize.layoutHeight);
		}
		viewState.pageSize.resetLayout(true);
		viewState.pageSize.drawAt(null, viewState.drawContext, getPageMsg(), true,
				false);
		notifySiblingViews(true);
	}

	public final int getActionIndex(MotionEvent motionevent) {
		// Pointer index bits of a MotionEvent action, e.g. 0x0105 gives index 1.
		return (0xff00 & motionevent.getAction()) >> 8;
	}

	public void rotatePage(int i) {
		// zoomIndex holds degrees in [0, 360) as long as |i| < 360, e.g. 270 + 180 = 450 becomes
		// 90. drawSelectTextCursor turns its bitmap 90 degrees for any value other than 0 and 180.
		viewState.zoomIndex += i;
		if (viewState.zoomIndex < 0) {
			viewState.zoomIndex += 360;
		} else if (viewState.zoomIndex >= 360) {
			viewState.zoomIndex -= 360;
		}
		invalidate();
	}

	public final Annot findAnnotationAt(MotionEvent motionevent) {
		if (!isSaveAvailable()) {
			return null;
		}
		if (viewState != null && viewState.isAnnotated
				&& viewState.document != null) {
			AnnotManager annotManager = viewState.document.getAnnotManager();
			if (viewState.pageSize != null && AnnotManager.isEnabled()
					&& annotManager.hasAnnots(viewState.pageIndex)) {
				Point point = eventToPage(viewState.pageIndex, motionevent);
				Vector vector = annotManager.getAnnots(viewState.pageIndex, true);
				// topmost annotation first
				for (int i = -1 + vector.size(); i >= 0; i--) {
					Annot annot = (Annot) vector.elementAt(i);
					if (annot.isVisible() && annot.contains(point.x, point.y, viewState.isCached)) {
						if (!viewState.allowFormFill) {
							if (ViewerPrefs.getShowComments(context)
									&& annot.getType() == 1) {
								return annot;
							}
						} else {
							if (annot.isEditable()
									|| viewState.document.hasModifyPermission()) {
								return annot;
							}
							ViewerUtils.showToast(getContext(), ResourceHelper.getStringResId("tfp_security_comments"),
									false);
							return null;
						}
					}
				}
			}
		}
		return null;
	}

	public final void pushViewState() {
		if (!inDrawing) {
			return;
		}
		PageRect pageRect = viewState.pageSize.getPageRect(viewState.pageIndex);
		// The position is stored relative to the page origin, so restoring stays correct after the
		// page layout moves. The zoom stored is defaultZoom for a cached view and mode otherwise.
		Point2 point2 = new Point2(viewState.drawContext.x - pageRect.x,
				viewState.drawContext.y - pageRect.y);
		undoStack.push(new HistoryEntry(viewState.pageIndex, viewState.isCached,
				((viewState.isCached) ? viewState.defaultZoom
						: viewState.mode), point2, selectedIndex));
	}

	/**
	 * Returns the preference color for tools 18, 2, 3, 4, 1 and 7. Any other tool gets the drawing
	 * color.
	 */
	public final int getToolbarIcon(int i) {
		switch (i) {
		case 18:
			return ViewerPrefs.getFreehandColor(getContext());

		case 2:
			return ViewerPrefs.getHighlightColor(getContext());

		case 3:
			return ViewerPrefs.getUnderlineColor(getContext());

		case 4:
			return ViewerPrefs.getCrossOutColor(getContext());

		case 1:
			return ViewerPrefs.getStickyNoteColor(getContext());

		case 7:
			return ViewerPrefs.getTextBoxTextColor(getContext());
		}
		return ViewerPrefs.getDrawingColor(getContext());
	}

	public void saveAnnotations(String s, boolean flag, boolean flag1) {
		AnnotManager annotManager = viewState.document.getAnnotManager();
		// Nothing is written when no annotation changed.
		if (annotManager == null || !annotManager.isModified()) {
			return;
		}
		String as[] = ViewerUtils.splitFilePath(s);
		// A hidden temp file "." + name + ".pdf.tmp" is built from the two parts returned by
		// splitFilePath.
		File file = new File((new StringBuilder()).append(as[0]).append(File.separator).append(".")
						.append(as[1]).append(".pdf.tmp").toString());
		try {
			AnnotObjWriter annotobjwriter = new AnnotObjWriter(viewState.document,
					null);
			annotobjwriter.writeTo(file, flag1);
			if (flag) {
				// The document releases its file before the copy and reopens it after, both only
				// when flag is set.
				viewState.document.releaseFile();
				FileUtils
						.copyFile(context, new File(s), file, true);
				// Changes are committed only when both flags are set. In every other case the
				// finally block rolls them back, as does any exception.
				if (flag1) {
					viewState.document.setFilePath(s);
					annotManager.commit();
					annotobjwriter.finish();
				}
				viewState.document.reopenFile();
			}
		} catch (Exception exception) {
			annotManager.rollback();
			throw exception;
		} finally {
			if (flag) {
				// The temp file is deleted only when flag is set, otherwise it stays on disk.
				if (file.exists()) {
					try {
						file.delete();
					} catch (Exception exception) {
					}
				}
			}
			if (!flag || !flag1) {
				annotManager.rollback();
			}
		}
	}
}
