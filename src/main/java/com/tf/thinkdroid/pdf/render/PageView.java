/*
 * Lays out the pages of a PageRenderer document along one scroll axis, keeps an offscreen bitmap
 * of the current viewport, and fills that bitmap on a worker thread. There are two geometries: the
 * continuous one scales each page's size by the zoom, and the fixed one, entered through
 * layoutThreePages, lays the text blocks of the previous, current and next page out as tiles kept
 * in blockLayers. renderAt is the per-frame entry point. It shifts the bitmap by the scroll move,
 * records the regions still to paint in dirtyRects, draws page bitmaps or fills, and then either
 * renders at once or wakes run() by setting threadState to 1.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import com.tf.thinkdroid.pdf.blocker.ImageGroup;
import com.tf.thinkdroid.pdf.blocker.PathGroup;
import com.tf.thinkdroid.pdf.blocker.BandBox;
import com.tf.thinkdroid.pdf.blocker.CharCell;
import com.tf.thinkdroid.pdf.blocker.LayoutBlock;
import com.tf.thinkdroid.pdf.blocker.LayoutLine;
import com.tf.thinkdroid.pdf.blocker.SegmentChain;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PsConfig;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Runnable whose run() is the render loop started by the constructor. The caller's thread and that
 * loop share the bitmap, the dirty lists and the scroll state. Render requests are signalled
 * through threadState under this object's monitor, and resetLayout and renderAt edit the dirty
 * lists under the dirtyRects monitor.
 */
public class PageView implements Runnable {
	/**
	 * Supplies page sizes, page elements, text blocks, page bitmaps and colours; releaseView sets
	 * it to null.
	 */
	public PageRenderer document;
	/**
	 * Square RGB_565 bitmap whose side is the larger content dimension; it holds the viewport in
	 * view coordinates, that is, layout coordinates minus scrollPosition.
	 */
	public Bitmap pageBitmap;
	public Canvas bitmapCanvas;
	public Paint paint;
	/**
	 * Receives onProgress(12, currentPage) when renderPages finishes a pass without being stopped.
	 */
	public ProgressListener listener;
	public Drawable background;
	/**
	 * Draws capture content over a page bitmap in drawPage.
	 */
	public RenderCapture overlay;
	public Thread renderThread;
	/**
	 * Abort flag read by the loops in renderPages; stopRender and releaseView set it before taking
	 * the monitor, and renderPages clears it on entry.
	 */
	public boolean stopped;
	/**
	 * True after layoutThreePages and false after setZoom; layoutPage, updateMargins,
	 * computeExtent and the rendering code switch between the tile geometry and the scaled page
	 * geometry on it.
	 */
	public boolean fixedLayout;
	public boolean drawText;
	public boolean drawImages;
	/**
	 * Size of page 1 at dpiX by dpiY, set by initPages; a page that has not been decoded is
	 * assumed to have this size.
	 */
	public int defaultWidth;
	public int defaultHeight;
	/**
	 * Unscaled page rectangles at dpiX by dpiY, indexed by page number from 1 to pageCount; slot 0
	 * stays null so that page 1 finds no predecessor. x or y holds the page's running offset along
	 * the stacking axis, before zoom and margins.
	 */
	public XYRect[] pageRects;
	/**
	 * Cache of the scroll extent returned by computeExtent; all zero means not computed. The same
	 * object is handed to every caller, so its fields change when the extent is recomputed.
	 */
	public Point2 scratchPoint;
	/**
	 * Top-left of the viewport in layout coordinates; it is subtracted from page rectangles to get
	 * bitmap coordinates.
	 */
	public Point2 scrollPosition;
	public int viewWidth;
	public int viewHeight;
	/**
	 * Smallest and largest page sizes seen so far; getOrCreatePageRect only widens these bounds,
	 * and initPages resets them to the size of page 1.
	 */
	public int minWidth;
	public int maxWidth;
	public int minHeight;
	public int maxHeight;
	public int marginX;
	public int marginY;
	/**
	 * Page range drawn by the last renderAt call with devicePixelRatio false; a later call with it
	 * true uses page bitmaps only inside this range.
	 */
	public int firstRendered;
	public int lastRendered;
	public int currentPage;
	public int pageCount;
	/**
	 * Zoom in units where an unscaled size * zoomFactor / dpiX gives pixels; scaleFor maps a scale
	 * value s to scaleBase * s / 10000 in these units.
	 */
	public int zoomFactor;
	public int zoomFactorY;
	/**
	 * zoomFactor and currentPage as they stood at the end of the last renderAt; isLayoutChanged
	 * and renderAt compare against them.
	 */
	public int lastZoom;
	public int lastPage;
	public int contentWidth;
	public int contentHeight;
	public int scaleBase;
	public int borderWidth;
	public int dpiX;
	public int dpiY;
	public int backgroundColor;
	public int rotation;
	public int alignment;
	public int layoutFlags;
	public int highlightColor;
	public int highlightPage;
	/**
	 * Extents along the scroll axis of the previous, current and next page in the fixed geometry;
	 * 0 marks a page without laid-out content, and layoutPage then uses the view size instead.
	 */
	public int[] sideWidths;
	/**
	 * Spacing in pixels passed to the text layout and used to offset anchors and colour bands.
	 */
	public int gutter;
	public int pendingOffset;
	/**
	 * Tiles of the fixed geometry, keyed by the Integer 0, 1 or 2 for the previous, current and
	 * next page; each value is a Vector of AppearanceStream. The int keys passed to get, put and
	 * remove autobox to the same Integer keys.
	 */
	public HashMap blockLayers;
	/**
	 * Command for the render thread: 0 waits, 1 asks for one renderPages pass, 2 makes run()
	 * return.
	 */
	public int threadState;
	/**
	 * Index of the first page element renderPages draws in the continuous geometry. A finished
	 * pass stores the element count here so that an unchanged view resumes after what is already
	 * drawn; a stopped pass or a reset sets it back to 0.
	 */
	public int drawState;
	/**
	 * When true, fixed-geometry rendering also draws the overlay blocks of the current page;
	 * setCacheEnabled changes it.
	 */
	public boolean fullRedraw;
	/**
	 * Part of the bitmap, in view coordinates, that already holds rendered content. updateDirty
	 * moves it with the scroll, a finished pass sets it to the whole view, and resetLayout empties
	 * it.
	 */
	public XYRect dirtyRect;
	/**
	 * Regions of the view, in view coordinates, that still need painting; renderPages and drawPage
	 * clip to each one in turn.
	 */
	public Vector dirtyRects;
	public int lastTouchX;
	public int lastTouchY;
	public final int modeNone = 0;
	public final int modeFitWidth = 1;
	public final int modeFitHeight = 2;
	public final int modeFitBoth = 3;
	public final int displayNone = 0;
	public final int displaySingle = 1;
	public final int displayDouble = 2;
	public final int displayTriple = 3;
	public boolean drawBlocks = true;
	public boolean drawLinks = false;
	public boolean drawFlagged = false;

	/**
	 * Fields are set before the calls that read them. initPages reads the rotation and layout
	 * flags and needs pageCount to size pageRects, and the render thread is started only after
	 * every field is set. Until setViewSize is called, viewWidth and viewHeight are 0, so the
	 * dirty region queued by resetLayout here is empty.
	 */
	public PageView(ProgressListener listener, PageRenderer document, int contentWidth, int contentHeight, int scaleBase,
			int borderWidth, int orientation, int layoutFlags, int alignment, int backgroundColor, Drawable backgroundDrawable, int highlightColor) {
		this.lastTouchX = 0;
		this.lastTouchY = 0;
		this.scrollPosition = new Point2();
		this.scratchPoint = new Point2();
		this.highlightPage = -1;
		this.sideWidths = new int[3];
		this.gutter = 5;
		this.pendingOffset = 0;
		this.dirtyRect = new XYRect();
		this.dirtyRects = new Vector();
		this.blockLayers = new HashMap(3);
		this.fullRedraw = true;
		// Default background colour. A constructor argument of 0 keeps it; a non-zero argument
		// replaces it in the call below.
		this.backgroundColor = -7829368;
		this.listener = listener;
		this.document = document;
		this.contentWidth = contentWidth;
		this.contentHeight = contentHeight;
		this.scaleBase = scaleBase;
		this.borderWidth = borderWidth;
		this.rotation = orientation;
		this.layoutFlags = layoutFlags;
		this.alignment = alignment;
		this.dpiY = 300;
		this.dpiX = 300;
		this.resetLayout(true);
		// The bitmap is square with the longer side, so 480 by 800 content gives an 800 by 800
		// bitmap that still covers the view after the device turns.
		int size = Math.max(this.contentWidth, this.contentHeight);
		this.pageBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
		this.bitmapCanvas = new Canvas(this.pageBitmap);
		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.paint.setFilterBitmap(true);
		this.overlay = new RenderCapture(this);
		this.pageCount = this.document.getPageCount();
		// updateMargins runs after initPages because the two-page margins depend on the bounds and
		// defaults set there.
		this.initPages();
		this.updateMargins();
		if (backgroundColor != 0) {
			this.setBackgroundColor(backgroundColor);
		}

		if (backgroundDrawable != null) {
			this.setBackground(backgroundDrawable);
		}

		this.setHighlightColor(highlightColor);
		this.startRenderThread();
	}

	/**
	 * Splits the text at newline characters and draws one line per font spacing, centred
	 * horizontally on the rectangle, with the block of lines centred vertically. For 3 lines, a
	 * spacing of 20 and centre y 100, the baselines fall at 70, 90 and 110.
	 */
	public static void drawCenteredText(Canvas canvas, Rect rect, String text) {
		String[] lines = Pattern.compile("\n").split(text);
		Paint paint = new Paint();
		paint.setColor(-3355444);
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		float lineHeight = paint.getFontSpacing();
		float x = (float) rect.centerX();
		float y = (float) rect.centerY() - (float) lines.length * lineHeight / 2.0F;

		for (int i = 0; i < lines.length; ++i) {
			canvas.drawText(lines[i], x, (float) i * lineHeight + y, paint);
		}

	}

	public int getDrawState() {
		return this.drawState;
	}

	/**
	 * Follows nextAnchor from the current page origin until it yields null and returns the last
	 * anchor reached, which is where the final screen of the current page's tiles begins. With no
	 * tiles it returns the origin.
	 */
	public Point2 findLastOffset() {
		Point2 currentAnchor = this.getPageOrigin();
		while (true) {
			Point2 next = this.nextAnchor(currentAnchor);
			if (next == null) {
				return currentAnchor;
			}
			currentAnchor = next;
		}
	}

	/**
	 * Returns the last page whose leading edge lies before the far edge of the view. With the view
	 * at y 1000 and height 800 the limit is 1800. Starting at page 3, with page 4 at y 1700 and
	 * page 5 at y 2500, the loop passes page 4 and stops at page 5, returning 4. The do-while
	 * always returns at least startPage.
	 */
	public int findPageAfter(int startPage, Point2 anchor) {
		int lastPage;
		// When isHorizontal() is true (flag bit 131072), pages are stacked along y and this and
		// the other layout methods work on the y axis; otherwise they work on x.
		if (this.isHorizontal()) {
			int limit = (anchor == null ? this.scrollPosition : anchor).y + this.viewHeight;

			do {
				lastPage = startPage++;
			} while (startPage <= this.pageCount && this.getPageRect(startPage).y < limit);
		} else {
			int limit = (anchor == null ? this.scrollPosition : anchor).x + this.viewWidth;

			do {
				lastPage = startPage++;
			} while (startPage <= this.pageCount && this.getPageRect(startPage).x < limit);
		}

		return lastPage;
	}

	public int getLayoutFlags() {
		return this.layoutFlags;
	}

	/**
	 * Returns the page that covers the centre of the view along the stacking axis, allowing half a
	 * margin of slack at each end of a page.
	 */
	public int pageAt(Point2 anchor) {
		int page = 1;
		if (this.isHorizontal()) {
			int y = (anchor == null ? this.scrollPosition : anchor).y;
			// At the start or the end of the scroll range, the first or last page is returned
			// without searching.
			if (y <= this.marginY) {
				return 1;
			}

			if (y >= this.computeExtent().y - this.viewHeight - this.marginY) {
				return this.pageCount;
			}

			int probe = y + this.viewHeight / 2;
			int fudge = this.marginY / 2;

			XYRect r;
			// Walks back from currentPage to a page that ends before the view's leading edge, so
			// the forward scan starts near the view instead of at page 1; if no such page is
			// found, the scan starts at page 1.
			for (int p = this.currentPage; p >= 1; --p) {
				r = this.getPageRect(p);
				if (r.y + r.height + fudge <= y) {
					page = p;
					break;
				}
			}

			// If the centre falls in a gap wider than the slack, no page matches and currentPage
			// is returned.
			for (; page <= this.pageCount; ++page) {
				r = this.getPageRect(page);
				if (probe >= r.y - fudge && probe <= r.y + r.height + fudge) {
					return page;
				}
			}
		} else {
			int x = (anchor == null ? this.scrollPosition : anchor).x;
			if (x <= this.marginX) {
				return 1;
			}

			if (x >= this.computeExtent().x - this.viewWidth - this.marginX) {
				return this.pageCount;
			}

			int probe = x + this.viewWidth / 2;
			int fudge = this.marginX / 2;

			XYRect r;
			for (int p = this.currentPage; p >= 1; --p) {
				r = this.getPageRect(p);
				if (r.x + r.width + fudge <= x) {
					page = p;
					break;
				}
			}

			for (; page <= this.pageCount; ++page) {
				r = this.getPageRect(page);
				if (probe >= r.x - fudge && probe <= r.x + r.width + fudge) {
					return page;
				}
			}
		}

		return this.currentPage;
	}

	/**
	 * Returns the point where the next screen of the current page should start, or null when no
	 * tile of layer 1 ends beyond the screen that begins at currentPoint. Tile coordinates are
	 * relative to the page, so the page origin is added. With page y 5, viewHeight 800 and
	 * currentPoint y 5, the limit is 805; a first tile spanning 780 to 830 ends at 835, so the
	 * result has y 780 + 5 - 10 = 775, which leaves two gutters above that tile.
	 */
	public Point2 nextAnchor(Point2 currentPoint) {
		Vector blocks = (Vector) this.blockLayers.get(1);
		if (blocks != null && blocks.size() > 0) {
			XYRect page = this.getPageRect(this.currentPage);
			int anchorCoord;
			AppearanceStream ad;
			int i;
			if (this.isHorizontal()) {
				anchorCoord = currentPoint.y + this.viewHeight;
				int n1 = blocks.size();

				for (i = 0; i < n1; ++i) {
					ad = (AppearanceStream) blocks.elementAt(i);
					if (ad.bottom + page.y > anchorCoord) {
						return new Point2(page.x, ad.top + page.y - this.gutter * 2);
					}
				}
			} else {
				anchorCoord = currentPoint.x + this.viewWidth;
				int n1 = blocks.size();

				for (i = 0; i < n1; ++i) {
					ad = (AppearanceStream) blocks.elementAt(i);
					if (ad.left + page.x > anchorCoord) {
						return new Point2(ad.left + page.x - this.gutter, page.y);
					}
				}
			}
		}

		return null;
	}

	public int getPendingOffset() {
		return this.pendingOffset;
	}

	/**
	 * Maps a point in view coordinates to a page by adding the scroll position and scanning
	 * forward from the first visible page, allowing a full margin on each side; returns 1 if no
	 * page matches.
	 */
	public int pageIndexAt(Point2 point) {
		int result = this.firstPageAt(null);
		XYRect r;
		int wordLocation;
		if (this.isHorizontal()) {
			wordLocation = point.y + this.scrollPosition.y;

			while (result <= this.pageCount) {
				r = this.getPageRect(result);
				if (wordLocation >= r.y - this.marginY && wordLocation <= r.y + r.height + this.marginY) {
					return result;
				}

				++result;
			}
		} else {
			wordLocation = point.x + this.scrollPosition.x;

			while (result <= this.pageCount) {
				r = this.getPageRect(result);
				if (wordLocation >= r.x - this.marginX && wordLocation <= r.x + r.width + this.marginX) {
					return result;
				}

				++result;
			}
		}

		return 1;
	}

	public int getMarginX() {
		return this.marginX;
	}

	public int getMarginY() {
		return this.marginY;
	}

	/**
	 * Replays nextAnchor from the page origin and returns the last anchor that lies before
	 * currentPoint on the scroll axis. Returns null when layer 1 has no tiles or when currentPoint
	 * is at or before the origin.
	 */
	public Point2 previousAnchor(Point2 currentPoint) {
		Vector blocks = (Vector) this.blockLayers.get(1);
		if (blocks != null && blocks.size() > 0) {
			Point2 lastAnchor = null;
			Point2 p;
			Point2 p2;
			if (this.isHorizontal()) {
				for (p = this.getPageOrigin(); p != null && p.y < currentPoint.y; p = p2) {
					p2 = this.nextAnchor(p);
					lastAnchor = p;
				}

				return lastAnchor;
			} else {
				for (p = this.getPageOrigin(); p != null && p.x < currentPoint.x; p = p2) {
					p2 = this.nextAnchor(p);
					lastAnchor = p;
				}

				return lastAnchor;
			}
		} else {
			return null;
		}
	}

	public int getRotation() {
		return this.rotation;
	}

	public int getViewHeight() {
		return this.viewHeight;
	}

	public int getViewWidth() {
		return this.viewWidth;
	}

	/**
	 * Returns the total scroll size and recomputes it only while scratchPoint is all zero. Along
	 * the stacking axis it is the end of the last page plus one margin. Across it, it is the
	 * widest page at the current zoom plus two margins, or 0 in the fixed geometry. For example,
	 * maxWidth 2550 at dpiX 300 with zoomFactor 150 gives 2550 * 150 / 300 + 2 * 5 = 1285.
	 */
	public Point2 computeExtent() {
		if (!this.hasScrollOffset()) {
			XYRect lastRect = this.getPageRect(this.pageCount);

			if (this.isHorizontal()) {
				if (this.fixedLayout) {
					this.scratchPoint.x = 0;
				} else {
					this.scratchPoint.x = this.maxWidth * this.zoomFactor / this.dpiX + this.getMarginX() * 2;
				}

				this.scratchPoint.y = lastRect.y + lastRect.height + this.getMarginY();
			} else {
				if (this.fixedLayout) {
					this.scratchPoint.y = 0;
				} else if (this.isAutoScale()) {
					// In auto-scale mode (flag bit 262144), the cross size follows the current
					// page rather than the largest one.
					XYRect currentPageRect = this.getOrCreatePageRect(this.currentPage, true);
					this.scratchPoint.y = currentPageRect.height * this.zoomFactor / this.dpiX + this.getMarginY() * 2;
				} else {
					this.scratchPoint.y = this.maxHeight * this.zoomFactor / this.dpiX + this.getMarginY() * 2;
				}

				this.scratchPoint.x = lastRect.x + lastRect.width + this.getMarginX();
			}
		}

		return this.scratchPoint;
	}

	/**
	 * Returns the unscaled rectangle of a page, creating it if it is not cached. With decode, the
	 * document is asked for the real size, width and height are swapped for a 90 or 270 degree
	 * rotation, and the result is cached. Without decode, a default-sized rectangle is returned
	 * and not stored, so a later decode can replace it. pageIndex must be from 1 to pageCount.
	 */
	public XYRect getOrCreatePageRect(int pageIndex, boolean decode) {
		XYRect reusableRect = this.pageRects[pageIndex];
		if (reusableRect != null) {
			return reusableRect;
		}

		XYRect newlyCreatedRect = new XYRect();
		if (decode) {
			PageSize pageSize = this.document.getPageSize(pageIndex, this.dpiX, this.dpiY);
			int newRectWidth = newlyCreatedRect.width = pageSize.width;
			int newRectHeight = newlyCreatedRect.height = pageSize.height;
			if (this.rotation == 90 || this.rotation == 270) {
				newlyCreatedRect.width = newRectHeight;
				newlyCreatedRect.height = newRectWidth;
			}

			this.pageRects[pageIndex] = newlyCreatedRect;
		} else {
			newlyCreatedRect.width = this.defaultWidth;
			newlyCreatedRect.height = this.defaultHeight;
		}

		// The offset comes from the previous cached page. Otherwise the loop runs over all earlier
		// pages, restarting from each cached one and adding the default size for each gap. With
		// page 1 cached at 0 with height 3300 and page 2 not cached, page 3 gets 3300 + 3300 =
		// 6600.
		if (this.isHorizontal()) {
			XYRect previousRect = this.pageRects[pageIndex - 1];
			if (previousRect != null) {
				newlyCreatedRect.y = previousRect.y + previousRect.height;
			} else {
				for (int i = 1; i < pageIndex; ++i) {
					XYRect previousPageRectFromCache = this.pageRects[i];
					if (previousPageRectFromCache != null) {
						newlyCreatedRect.y = previousPageRectFromCache.y + previousPageRectFromCache.height;
					} else {
						newlyCreatedRect.y += this.defaultHeight;
					}
				}
			}

			// a page of non-default height moves every following cached page
			if (newlyCreatedRect.height != this.defaultHeight) {
				int accumulatedHeight = newlyCreatedRect.y + newlyCreatedRect.height;

				// Pages that are not cached only add the default size, so cached pages after a gap
				// stay consistent with the offsets this method computes for gaps.
				for (int i = pageIndex + 1; i < this.pageRects.length; ++i) {
					XYRect nextRect = this.pageRects[i];
					int nextPageHeight;
					if (nextRect != null) {
						nextRect.y = accumulatedHeight;
						nextPageHeight = nextRect.height;
					} else {
						nextPageHeight = this.defaultHeight;
					}
					accumulatedHeight += nextPageHeight;
				}
			}
		} else {
			XYRect previousRect = this.pageRects[pageIndex - 1];
			if (previousRect != null) {
				newlyCreatedRect.x = previousRect.x + previousRect.width;
			} else {
				for (int i = 1; i < pageIndex; ++i) {
					XYRect previousPageRectFromCache = this.pageRects[i];
					if (previousPageRectFromCache != null) {
						newlyCreatedRect.x = previousPageRectFromCache.x + previousPageRectFromCache.width;
					} else {
						newlyCreatedRect.x += this.defaultWidth;
					}
				}
			}

			// a page of non-default width moves every following cached page
			if (newlyCreatedRect.width != this.defaultWidth) {
				int accumulatedWidth = newlyCreatedRect.x + newlyCreatedRect.width;

				for (int i = pageIndex + 1; i < this.pageRects.length; ++i) {
					XYRect nextRect = this.pageRects[i];
					int nextPageWidth;
					if (nextRect != null) {
						nextRect.x = accumulatedWidth;
						nextPageWidth = nextRect.width;
					} else {
						nextPageWidth = this.defaultWidth;
					}
					accumulatedWidth += nextPageWidth;
				}
			}
		}

		// A default-sized page inside the known bounds changes nothing else. Any other page may
		// widen the bounds, so the cached extent is cleared.
		if (newlyCreatedRect.width == this.defaultWidth && newlyCreatedRect.height == this.defaultHeight
				&& newlyCreatedRect.width >= this.minWidth && newlyCreatedRect.width <= this.maxWidth
				&& newlyCreatedRect.height >= this.minHeight && newlyCreatedRect.height <= this.maxHeight) {
			return newlyCreatedRect;
		}

		this.resetScratchPoint();
		int newWidth = newlyCreatedRect.width;
		// A new minimum can change the two-page margins, so updateMargins reruns. The early return
		// after a new height minimum loses nothing, since a height below minHeight cannot exceed
		// maxHeight.
		if (newWidth < this.minWidth) {
			this.minWidth = newWidth;
			this.updateMargins();
		} else if (newWidth > this.maxWidth) {
			this.maxWidth = newWidth;
		}

		int newHeight = newlyCreatedRect.height;
		if (newHeight < this.minHeight) {
			this.minHeight = newHeight;
			this.updateMargins();
			return newlyCreatedRect;
		}

		if (newHeight > this.maxHeight) {
			this.maxHeight = newHeight;
		}

		return newlyCreatedRect;
	}

	/**
	 * Discards all cached page rectangles and rebuilds them for the current rotation and axis.
	 * Page 1 sets the defaults and the bounds, overwriting whatever bounds its own creation
	 * adjusted. Up to the first 10 pages are decoded at once, so a 4-page document has all 4
	 * decoded.
	 */
	public final void initPages() {
		this.pageRects = new XYRect[this.pageCount + 1];
		XYRect startPageRect = this.getOrCreatePageRect(1, true);
		this.maxWidth = this.minWidth = this.defaultWidth = startPageRect.width;
		this.maxHeight = this.minHeight = this.defaultHeight = startPageRect.height;
		int numberOfPagesToInitiallyDecode = Math.min(10, this.pageCount);

		for (int i = 2; i <= numberOfPagesToInitiallyDecode; ++i) {
			this.getOrCreatePageRect(i, true);
		}
	}

	public final void resetScratchPoint() {
		this.scratchPoint.y = 0;
		this.scratchPoint.x = 0;
	}

	/**
	 * Decides whether a page gets its full content rendered rather than only a fill. In the fixed
	 * geometry and in scroll layout (flag bit 1), every page qualifies unless the matching
	 * PsConfig option limits rendering to the current page; otherwise only the current page
	 * qualifies. A null PsConfig.instance imposes no limit.
	 */
	public final boolean isPageVisible(int pageNumber) {
		PsConfig config = PsConfig.instance;
		if (this.fixedLayout) {
			if (config != null && config.isSinglePageReadMode() && pageNumber != this.currentPage) {
				return false;
			}
		} else if (this.usesScrollLayout()) {
			if (config != null && config.isOnlyCurrentPageRender() && pageNumber != this.currentPage) {
				return false;
			}
		} else if (pageNumber != this.currentPage) {
			return false;
		}

		return true;
	}

	/** The zoom or the page changed since the last layout. */
	public boolean isLayoutChanged() {
		return this.lastZoom != this.zoomFactor || this.lastPage != this.currentPage;
	}

	public boolean isStopped() {
		return this.stopped;
	}

	public boolean usesScrollLayout() {
		return (this.layoutFlags & 1) == 1;
	}

	public boolean isAutoScale() {
		return (this.layoutFlags & 262144) == 262144;
	}

	public boolean isFitHeight() {
		return (this.layoutFlags & 65536) == 65536;
	}

	public final boolean hasMargins() {
		return this.getMarginX() > 0 || this.getMarginY() > 0;
	}

	/**
	 * Edges that touch the view count as inside; the current page is reported as in view without
	 * any check.
	 */
	public boolean isPageInView(int pageIndex) {
		if (pageIndex == this.currentPage) {
			return true;
		} else {
			XYRect viewRect = new XYRect(this.scrollPosition.x, this.scrollPosition.y, this.viewWidth, this.viewHeight);
			XYRect region = this.getPageRect(pageIndex);
			if (this.isHorizontal()) {
				if (region.y > viewRect.y + viewRect.height) {
					return false;
				}

				if (region.y + region.height < viewRect.y) {
					return false;
				}
			} else {
				if (region.x > viewRect.x + viewRect.width) {
					return false;
				}

				if (region.x + region.width < viewRect.x) {
					return false;
				}
			}

			return true;
		}
	}

	public boolean isRenderPending() {
		return this.threadState == 1;
	}

	/**
	 * Example: with scaleBase 300, mode 2500 gives 300 * 2500 / 10000 = 75.
	 */
	public final int scaleFor(int mode) {
		// modes 0..3 select a fitting scale, any other value is a scale itself
		if (mode == 0) {
			mode = this.fitPageScale();
		} else if (mode == 1) {
			mode = this.fitHeightScale();
		} else if (mode == 2) {
			mode = this.fitWidthScale();
		} else if (mode == 3) {
			mode = this.fitToBoundsScale();
		}

		return this.scaleBase * mode / 10000;
	}

	/**
	 * True once computeExtent has stored a non-zero extent in scratchPoint.
	 */
	public final boolean hasScrollOffset() {
		return this.scratchPoint.x != 0 || this.scratchPoint.y != 0;
	}

	public final int currentScale() {
		return this.scaleFor(this.getAutoScale());
	}

	public boolean isTwoPage() {
		return (this.layoutFlags & 2) == 2;
	}

	public int getAutoScale() {
		return this.fitPageScale();
	}

	public boolean isHorizontal() {
		return (this.layoutFlags & 131072) == 131072;
	}

	/**
	 * Scale at which the tallest page fills the view height less 10 pixels and one border; if the
	 * widest page would then be wider than the view, two borders are taken off instead. The value
	 * is divided by scaleBase with an extra factor of 100 so that scaleFor brings it back. A zero
	 * maxHeight or scaleBase falls back to 10000.
	 */
	public int fitWidthScale() {
		int scale;
		try {
			scale = (this.viewHeight - 10 - this.borderWidth) * this.dpiY * 100 / this.maxHeight;
			int width = this.maxWidth * scale / (this.dpiY * 100);
			if (width > this.viewWidth) {
				scale = (this.viewHeight - 10 - this.borderWidth * 2) * this.dpiY * 100 / this.maxHeight;
			}

			scale = scale * 100 / this.scaleBase;
		} catch (ArithmeticException e) {
			scale = 10000;
		}

		return scale;
	}

	/**
	 * stopped is set before taking the monitor because run() holds that monitor for a whole
	 * renderPages pass. The flag ends the pass early, and the synchronized block then waits for
	 * the pass to return before clearing any pending request.
	 */
	public final void stopRender() {
		this.stopped = true;
		synchronized (this) {
			this.threadState = 0;
			this.notify();
		}
	}

	/**
	 * Scale at which the largest page fits the view in both directions, leaving 10 pixels and one
	 * border. Example with scaleBase 100, dpiX 300, viewWidth 800, no border, maxWidth 2550 and
	 * height not limiting: 790 * 300 * 100 / 2550 = 9294, then 9294 * 100 / 100 = 9294. scaleFor
	 * turns this into 92, and layoutPage draws the page 2550 * 92 / 300 = 782 pixels wide. A zero
	 * divisor gives 10000.
	 */
	public int fitPageScale() {
		int scale;
		try {
			int scaleX = (this.viewWidth - 10 - this.borderWidth) * this.dpiX * 100 / this.maxWidth;
			int scaleY = (this.viewHeight - 10 - this.borderWidth) * this.dpiY * 100 / this.maxHeight;
			scale = Math.min(scaleX, scaleY) * 100 / this.scaleBase;
		} catch (ArithmeticException e) {
			scale = 10000;
		}

		return scale;
	}

	/**
	 * Paints every region in dirtyRects for the visible pages into the bitmap. This runs on the
	 * render thread or, in the fixed geometry, on the caller's thread from renderAt. Each region
	 * is clipped to the page and the canvas is moved into page space, so page content is drawn in
	 * its own coordinates.
	 */
	public final void renderPages() {
		this.stopped = false;
		RenderState docRenderState = new RenderState(this.bitmapCanvas, this.paint, this.pageBitmap, this);
		int startPage = this.firstPageAt(null);
		int endPage = this.findPageAfter(startPage, null);
		int count = 0;

		for (int pageIndex = startPage; pageIndex <= endPage; ++pageIndex) {
			if (this.isPageVisible(pageIndex)) {
				XYRect pageRect = this.getPageRect(pageIndex);
				Rect pageClipRect = pageRect.toRect();
				// The clip stops one pixel inside the page rectangle, where drawPageBorder draws
				// its outline.
				if (this.hasMargins()) {
					pageClipRect.inset(1, 1);
				}

				pageClipRect.offset(-this.scrollPosition.x, -this.scrollPosition.y);
				Enumeration enu = this.dirtyRects.elements();

				while (enu.hasMoreElements() && !this.stopped) {
					int saveCount = this.bitmapCanvas.getSaveCount();

					try {
						this.bitmapCanvas.save();
						// A copy, because the region is rewritten into page coordinates below
						// while the list entry must stay in view coordinates.
						XYRect region = new XYRect((XYRect) enu.nextElement());
						this.bitmapCanvas.clipRect(region.toRect());
						this.bitmapCanvas.clipRect(pageClipRect);
						// move the canvas into page space and map the region there
						if (this.rotation != 0 && !this.fixedLayout) {
							if (this.rotation == 90) {
								this.bitmapCanvas.translate(pageRect.x + pageRect.width - this.scrollPosition.x, pageRect.y - this.scrollPosition.y);
								this.bitmapCanvas.rotate(90.0F);
								int oldX = region.x;
								region.x = region.y - pageRect.y + this.scrollPosition.y;
								int oldWidth = region.width;
								region.y = pageRect.x + pageRect.width - this.scrollPosition.x - oldX - oldWidth;
								region.width = region.height;
								region.height = oldWidth;
							} else if (this.rotation == 180) {
								this.bitmapCanvas.translate(pageRect.x + pageRect.width - this.scrollPosition.x,
										pageRect.y + pageRect.height - this.scrollPosition.y);
								this.bitmapCanvas.rotate(180.0F);
								// Example: at 180 degrees, with page x 0, width 600, no scroll and
								// a region at x 100 with width 50, the region maps to x 600 - 100
								// - 50 = 450, its mirror position in the turned page.
								region.x = pageRect.x - this.scrollPosition.x + pageRect.width - region.x - region.width;
								region.y = pageRect.y - this.scrollPosition.y + pageRect.height - region.y - region.height;
							} else if (this.rotation == 270) {
								this.bitmapCanvas.translate(pageRect.x - this.scrollPosition.x, pageRect.y + pageRect.height - this.scrollPosition.y);
								this.bitmapCanvas.rotate(270.0F);
								int oldX = region.x;
								int oldHeight = region.height;
								region.x = pageRect.y + pageRect.height - this.scrollPosition.y - region.y - oldHeight;
								region.y = oldX - pageRect.x + this.scrollPosition.x;
								int oldWidth = region.width;
								region.width = oldHeight;
								region.height = oldWidth;
							}
						} else {
							int dX = pageRect.x - this.scrollPosition.x;
							int dY = pageRect.y - this.scrollPosition.y;
							this.bitmapCanvas.translate(dX, dY);
							region.offset(-dX, -dY);
						}

						if (this.fixedLayout) {
							int right = region.x + region.width;
							int bottom = region.y + region.height;
							// Tiles hold indices into this block list. Layer 1 belongs to the
							// current page, layer 0 to the page before it, and layer 2 to every
							// other page.
							Vector blocks = this.document.getTextBlocks(pageIndex);
							if (blocks != null) {
								Vector tiles;
								if (pageIndex == this.currentPage) {
									tiles = (Vector) this.blockLayers.get(1);
								} else if (pageIndex == this.currentPage - 1) {
									tiles = (Vector) this.blockLayers.get(0);
								} else {
									tiles = (Vector) this.blockLayers.get(2);
								}

								// A block cut into several tiles must be filled and drawn only
								// once per region, so the highest block index already handled is
								// tracked during the pass.
								int numberOfTiles = tiles.size();
								int lastFilledBlock = -1;
								int lastDrawnBlock = -1;

								for (int tileIndex = 0; tileIndex < numberOfTiles; ++tileIndex) {
									if (this.stopped) {
										break;
									}

									AppearanceStream tile = (AppearanceStream) tiles.elementAt(tileIndex);
									LayoutBlock block = (LayoutBlock) blocks.elementAt(tile.blockIndex);
									// fill the coloured background of a block, merging following blocks of the same colour
									if (this.document.getPageColors().index == -1 && tile.blockIndex > lastFilledBlock) {
										lastFilledBlock = tile.blockIndex;
										// The fill happens only when the page colour pair's index
										// is -1, and blocks whose low 24 colour bits are all set
										// get no fill.
										if ((block.color & 0xffffff) != 0xffffff) {
											Paint fill = new Paint();
											fill.setColor(block.color | 0xff000000);
											fill.setStyle(Paint.Style.FILL);
											int leftBand = tile.left;
											int topBand = tile.top;
											int bottomBand = tile.bottom;

											// Consecutive tiles with the same left edge grow one
											// band downward. A new left edge draws the band so
											// far, as a view-width rectangle starting one gutter
											// left of the tiles, and starts a new band.
											for (int runIndex = tileIndex + 1; runIndex < numberOfTiles; ++runIndex) {
												AppearanceStream runTile = (AppearanceStream) tiles.elementAt(runIndex);
												if (runTile.blockIndex != lastFilledBlock) {
													if (((LayoutBlock) blocks.elementAt(runTile.blockIndex)).color != block.color) {
														break;
													}

													lastFilledBlock = runTile.blockIndex;
												}

												if (runTile.left == leftBand) {
													bottomBand = runTile.bottom;
												} else {
													this.bitmapCanvas.drawRect(leftBand - this.gutter, topBand, leftBand - this.gutter + this.viewWidth, bottomBand, fill);
													leftBand = runTile.left;
													topBand = runTile.top;
													bottomBand = runTile.bottom;
												}
											}

											this.bitmapCanvas.drawRect(leftBand - this.gutter, topBand, leftBand - this.gutter + this.viewWidth, bottomBand, fill);
										}
									}

									// Tiles outside the region are skipped only after the fill, so
									// a band started by such a tile still covers its merged run.
									if (tile.right < region.x || tile.bottom < region.y || tile.left > right || tile.top > bottom) {
										continue;
									}

									// Kind 0 tiles are single LayoutLine entries drawn at 1:1 from
									// their items; rules under the line take the colour of its
									// first item.
									if (tile.kind == 0) {
										docRenderState.setViewport(1, 1, 0, 0, region, this.document.getPageColors());
										LayoutLine column = (LayoutLine) block.items.elementAt(tile.itemIndex);
										Enumeration columnItems = column.items.elements();

										while (columnItems.hasMoreElements()) {
											((FillOp) columnItems.nextElement()).render(docRenderState);
										}

										if (column.rules != null) {
											GraphicElement firstItem = (FillOp) column.items.firstElement();
											this.paint.setColor(firstItem.color | 0xff000000);
											Enumeration rules = column.rules.elements();

											while (rules.hasMoreElements()) {
												XYRect rule = (XYRect) rules.nextElement();
												this.bitmapCanvas.drawRect(rule.x, rule.y, rule.x + rule.width, rule.y + rule.height, this.paint);
											}
										}
									} else if (tile.kind == 1 && tile.blockIndex > lastDrawnBlock) {
										// Kind 1 tiles cover a whole block; the block's items are
										// drawn once with the block's own scale and offset, even
										// when the block was split into strips.
										int blockIndex = tile.blockIndex;
										docRenderState.setViewport(block.scaleNumerator, block.scaleDenominator, block.offsetX, block.offsetY, region,
												this.document.getPageColors());
										Enumeration blockItems = block.items.elements();

										while (blockItems.hasMoreElements()) {
											Object o = blockItems.nextElement();
											if (o instanceof BandBox) {
												FillOp lastFillOp = null;
												// Rows are walked through next, starting at
												// firstRow. Consecutive cells sharing one render
												// item draw it once.
												for (SegmentChain row = ((BandBox) o).firstSegment; row != null; row = row.next) {
													for (CharCell cell = row.firstChar; cell != null; cell = cell.next) {
														FillOp item = cell.renderItem;
														if (item != lastFillOp) {
															item.render(docRenderState);
															lastFillOp = cell.renderItem;
														}
													}
												}
												continue;
											}

											if (o instanceof PathGroup) {
												Enumeration paths = ((PathGroup) o).items.elements();
												while (paths.hasMoreElements()) {
													((PathObject) paths.nextElement()).render(docRenderState);
												}
												continue;
											}

											if (o instanceof ImageGroup) {
												Enumeration images = ((ImageGroup) o).items.elements();
												while (images.hasMoreElements()) {
													((ImageFillItem) images.nextElement()).render(docRenderState);
												}
											}
										}

										lastDrawnBlock = blockIndex;
									}
								}

								if (this.fullRedraw) {
									this.drawBlocks(region, pageRect);
								}
							}
						} else if (!this.document.isPageEmpty(pageIndex) && (this.drawBlocks || this.drawLinks || this.drawText)) {
							// In the continuous geometry, the page's element list is drawn at
							// zoomFactor over dpiX, starting at drawState.
							docRenderState.setViewport(this.zoomFactor, this.dpiX, 0, 0, region, this.document.getPageColors());

							Vector elements = this.document.getPageElements(pageIndex);
							if (elements != null && elements.size() > 0) {
								// On a fresh pass over a page that has a bitmap, the region is
								// first filled with the page colour pair's index value.
								if (this.drawState == 0 && this.document.getPageBitmap(pageIndex) != null) {
									this.bitmapCanvas.drawColor(this.document.getPageColors().index);
								}

								// A trailing ImageFillItem with flag bit 4 is left out of this
								// pass and the bit is cleared. Because drawState then stores the
								// shorter count, the next pass starts at that element and draws
								// it: with 10 elements, the first pass draws 0 to 8 and stores 9.
								count = elements.size();
								if (count > 0) {
									GraphicElement lastElement = (GraphicElement) elements.lastElement();
									if (lastElement instanceof ImageFillItem) {
										ImageFillItem lastImageFillItem = (ImageFillItem) lastElement;
										byte flags = lastImageFillItem.flags;
										if ((flags & 4) == 4) {
											lastImageFillItem.flags = (byte) (flags & ~4);
											--count;
										}
									}
								}

								for (int elementIndex = this.drawState; elementIndex < count; ++elementIndex) {
									if (this.stopped) {
										break;
									}

									((GraphicElement) elements.elementAt(elementIndex)).render(docRenderState);
								}
							}
						}
					} catch (Exception | Error e) {
						// a region that fails to render is skipped
					} finally {
						// Restoring to the saved count undoes every save and clip made for this
						// region, including any left behind by a failure part-way through.
						this.bitmapCanvas.restoreToCount(saveCount);
					}
				}
			}
		}

		// Only an uninterrupted pass marks the whole view as rendered. drawState takes the element
		// count of the last page handled in the continuous branch, or 0 if there was none. A
		// stopped pass resets drawState so the next pass starts from the first element.
		if (!this.stopped) {
			this.drawState = count;
			this.dirtyRects.removeAllElements();
			this.dirtyRect.set(0, 0, this.viewWidth, this.viewHeight);
			ProgressListener progressListener = this.listener;
			if (progressListener != null) {
				progressListener.onProgress(12, this.currentPage);
			}
		} else {
			this.drawState = 0;
		}

	}

	/**
	 * fitPageScale for one page, with its size decoded first.
	 */
	public int fitScaleForPage(int pageNumber) {
		XYRect dims = this.getOrCreatePageRect(pageNumber, true);

		int scale;
		try {
			int scaleX = (this.viewWidth - 10 - this.borderWidth) * this.dpiX * 100 / dims.width;
			int scaleY = (this.viewHeight - 10 - this.borderWidth) * this.dpiY * 100 / dims.height;
			scale = Math.min(scaleX, scaleY) * 100 / this.scaleBase;
		} catch (ArithmeticException e) {
			scale = 10000;
		}

		return scale;
	}

	/**
	 * Stops the render thread's pass, then queues the whole view and marks the bitmap as holding
	 * nothing, so updateDirty will not try to shift it. The render monitor is taken before the
	 * dirtyRects monitor, the same order renderAt uses.
	 */
	public void resetLayout(boolean resetDrawState) {
		this.stopRender();
		synchronized (this.dirtyRects) {
			if (resetDrawState) {
				this.drawState = 0;
			}

			this.dirtyRects.removeAllElements();
			this.dirtyRects.addElement(new XYRect(0, 0, this.viewWidth, this.viewHeight));
			this.dirtyRect.set(0, 0, 0, 0);
		}
	}

	/**
	 * Fit scale against the content area, with its shorter side matched to maxWidth and its longer
	 * side to maxHeight, so the result does not depend on which way the device is held.
	 */
	public int fitToBoundsScale() {
		int scale;
		try {
			int minSide = Math.min(this.contentWidth, this.contentHeight);
			int maxSide = Math.max(this.contentWidth, this.contentHeight);
			int scaleX = (minSide - 10 - this.borderWidth) * this.dpiX * 100 / this.maxWidth;
			int scaleY = (maxSide - 10 - this.borderWidth) * this.dpiY * 100 / this.maxHeight;
			scale = Math.min(scaleX, scaleY) * 100 / this.scaleBase;
		} catch (ArithmeticException e) {
			scale = 10000;
		}

		return scale;
	}

	public void clearHighlight() {
		this.highlightPage = -1;
	}

	/**
	 * Scale at which the widest page fills the view width less 10 pixels and one border; if the
	 * tallest page would then be taller than the view, two borders are taken off. A zero divisor
	 * gives 10000.
	 */
	public int fitHeightScale() {
		int scale;
		try {
			scale = (this.viewWidth - 10 - this.borderWidth) * this.dpiX * 100 / this.maxWidth;
			int height = this.maxHeight * scale / (this.dpiX * 100);
			if (height > this.viewHeight) {
				scale = (this.viewWidth - 10 - this.borderWidth * 2) * this.dpiX * 100 / this.maxWidth;
			}

			scale = scale * 100 / this.scaleBase;
		} catch (ArithmeticException e) {
			scale = 10000;
		}

		return scale;
	}

	/**
	 * Applies a scroll move of xy, xy2 (old minus new scroll position) to the bitmap and the dirty
	 * list. The rendered part of the bitmap moves by the same amount and is clipped to the view,
	 * and the area it no longer covers becomes the dirty list. Nothing happens when there is no
	 * move, or when nothing has been rendered; in that case resetLayout has already queued the
	 * full view.
	 */
	public final void updateDirty(int xy, int xy2) {
		if (xy != 0 || xy2 != 0) {
			if (this.dirtyRect.width == 0 || this.dirtyRect.height == 0) {
				return;
			}

			XYRect rect = new XYRect(0, 0, this.viewWidth, this.viewHeight);
			if (this.dirtyRect.width != 0 && this.dirtyRect.height != 0) {
				this.shiftBitmap(this.dirtyRect, xy, xy2);
				this.dirtyRect.offset(xy, xy2);
				this.dirtyRect.intersect(rect);
			}

			// When the rendered part sits in a corner of the view, the uncovered area is at most
			// one side strip and one top or bottom strip. Example: a fully rendered 800 by 600
			// view scrolled down 100 gives xy2 -100. The offset and intersect leave 0,0,800,500,
			// and only the strip 0,500,800,100 is queued.
			if (this.dirtyRect.x == 0 && this.dirtyRect.y == 0) {
				this.dirtyRects.removeAllElements();
				if (this.dirtyRect.width < this.viewWidth) {
					this.dirtyRects.addElement(new XYRect(this.dirtyRect.width, 0, this.viewWidth - this.dirtyRect.width, this.dirtyRect.height));
				}

				if (this.dirtyRect.height < this.viewHeight) {
					this.dirtyRects.addElement(new XYRect(0, this.dirtyRect.height, this.viewWidth, this.viewHeight - this.dirtyRect.height));
				}
			} else if (this.dirtyRect.x > 0 && this.dirtyRect.y == 0 && this.dirtyRect.x + this.dirtyRect.width == this.viewWidth) {
				// Rendered part at the top right: the strips to queue are on the left and below.
				this.dirtyRects.removeAllElements();
				if (this.dirtyRect.width < this.viewWidth) {
					this.dirtyRects.addElement(new XYRect(0, 0, this.viewWidth - this.dirtyRect.width, this.dirtyRect.height));
				}

				if (this.dirtyRect.height < this.viewHeight) {
					this.dirtyRects.addElement(new XYRect(0, this.dirtyRect.height, this.viewWidth, this.viewHeight - this.dirtyRect.height));
				}
			} else if (this.dirtyRect.x > 0 && this.dirtyRect.y > 0 && this.dirtyRect.x + this.dirtyRect.width == this.viewWidth
					&& this.dirtyRect.y + this.dirtyRect.height == this.viewHeight) {
				// Rendered part at the bottom right: the strips to queue are on the left and
				// above.
				this.dirtyRects.removeAllElements();
				if (this.dirtyRect.width < this.viewWidth) {
					this.dirtyRects.addElement(new XYRect(0, this.dirtyRect.y, this.viewWidth - this.dirtyRect.width, this.dirtyRect.height));
				}

				if (this.dirtyRect.height < this.viewHeight) {
					this.dirtyRects.addElement(new XYRect(0, 0, this.viewWidth, this.viewHeight - this.dirtyRect.height));
				}

			} else if (this.dirtyRect.x == 0 && this.dirtyRect.y > 0 && this.dirtyRect.y + this.dirtyRect.height == this.viewHeight) {
				// Rendered part at the bottom left: the strips to queue are on the right and
				// above.
				this.dirtyRects.removeAllElements();
				if (this.dirtyRect.width < this.viewWidth) {
					this.dirtyRects.addElement(new XYRect(this.dirtyRect.width, this.dirtyRect.y, this.viewWidth - this.dirtyRect.width, this.dirtyRect.height));
				}

				if (this.dirtyRect.height < this.viewHeight) {
					this.dirtyRects.addElement(new XYRect(0, 0, this.viewWidth, this.viewHeight - this.dirtyRect.height));
				}

			} else {
				// Otherwise the pending regions move with the content, and a strip is added for
				// each newly exposed edge. A negative xy exposes a strip -xy wide at the right and
				// a positive one a strip xy wide at the left; xy2 does the same at the bottom or
				// top.
				Enumeration enu = this.dirtyRects.elements();

				while (enu.hasMoreElements()) {
					XYRect entry = (XYRect) enu.nextElement();
					entry.offset(xy, xy2);
					entry.intersect(rect);
				}

				if (xy < 0) {
					this.dirtyRects.addElement(new XYRect(this.viewWidth + xy, 0, -xy, this.viewHeight));
				} else if (xy > 0) {
					this.dirtyRects.addElement(new XYRect(0, 0, xy, this.viewHeight));
				}

				if (xy2 < 0) {
					this.dirtyRects.addElement(new XYRect(0, this.viewHeight + xy2, this.viewWidth, -xy2));
				} else if (xy2 > 0) {
					this.dirtyRects.addElement(new XYRect(0, 0, this.viewWidth, xy2));
				}

			}
		}
	}

	/**
	 * fitHeightScale for one page, with its size decoded first.
	 */
	public int fitHeightScaleForPage(int page) {
		XYRect region = this.getOrCreatePageRect(page, true);

		int scale;
		try {
			scale = (this.viewWidth - 10 - this.borderWidth) * this.dpiX * 100 / region.width;
			int height = region.height * scale / (this.dpiX * 100);
			if (height > this.viewHeight) {
				scale = (this.viewWidth - 10 - this.borderWidth * 2) * this.dpiX * 100 / region.width;
			}

			scale = scale * 100 / this.scaleBase;
		} catch (ArithmeticException e) {
			scale = 10000;
		}

		return scale;
	}

	/**
	 * A change of the overlay setting queues the whole view, so the next pass redraws with or
	 * without the overlay blocks.
	 */
	public void setCacheEnabled(boolean cacheEnabled) {
		if (this.fullRedraw != cacheEnabled) {
			XYRect rect = new XYRect(0, 0, this.viewWidth, this.viewHeight);
			this.dirtyRects.addElement(rect);
			this.fullRedraw = cacheEnabled;
		}

	}

	/**
	 * Switches to the continuous geometry at the given scale, where 0 to 3 select a fit mode
	 * through scaleFor. Nothing is queued here; renderAt notices the new zoom or page by comparing
	 * with lastZoom and lastPage.
	 */
	public void setZoom(int scale, int page) {
		this.fixedLayout = false;
		this.currentPage = page;
		this.zoomFactor = this.zoomFactorY = this.scaleFor(scale);
		this.updateMargins();
		this.resetScratchPoint();
	}

	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
		this.updateMargins();
	}

	/**
	 * Sets the margins around pages. The fixed geometry has no side margin. In the continuous
	 * geometry with isTwoPage() (flag bit 2), the margin across the stacking axis centres the
	 * narrowest page at the smaller of the fit-page zoom and scaleBase / 4, with a minimum of 40
	 * pixels. Example: viewWidth 800, minWidth 2550, dpiX 300 and a zoom of 25 give 2550 * 25 /
	 * 300 = 212 and a margin of 294. Without a background colour or drawable there is no top
	 * margin.
	 */
	public final void updateMargins() {
		if (this.fixedLayout) {
			this.marginX = 0;
			if (this.isTwoPage()) {
				this.marginY = 0;
			} else {
				this.marginY = 5;
			}
		} else if (this.isTwoPage()) {
			int scalePage = Math.min(this.scaleFor(0), this.scaleFor(2500));
			int adjust;
			if (this.isFitHeight()) {
				adjust = this.minWidth * scalePage / this.dpiX;
				this.marginX = (this.viewWidth - adjust) / 2;
				this.marginX = Math.max(this.marginX, 40);
				this.marginY = 5;
			} else {
				adjust = this.minHeight * scalePage / this.dpiY;
				this.marginY = (this.viewHeight - adjust) / 2 + 4;
				this.marginY = Math.max(this.marginY, 40);
				this.marginX = 5;
			}
		} else {
			this.marginY = 5;
			this.marginX = 5;
		}

		if (this.backgroundColor == 0 && this.background == null) {
			this.marginY = 0;
		}

	}

	public void setBackground(Drawable background) {
		this.background = background;
		this.updateMargins();
	}

	/**
	 * Enters the fixed geometry around anchorPage. With recompute, the document lays out the text
	 * of pages anchorPage - 1 to anchorPage + 1 for the view size and returns each page's extent
	 * into sideWidths; pages outside the document get 0 and lose their tiles. Without recompute,
	 * all extents and tiles are cleared. The tiles are then rebuilt from the document's text
	 * blocks, and the current page's extent is adjusted to the scrolling mode.
	 */
	public void layoutThreePages(int scale, int anchorPage, int viewWidth, int viewHeight, boolean recompute, boolean prewarm) {
		this.fixedLayout = true;
		this.currentPage = anchorPage;
		// No fit modes here: the scale goes straight through scaleBase * scale / 10000.
		this.zoomFactor = this.zoomFactorY = this.scaleBase * scale / 10000;
		this.updateMargins();
		if (!recompute) {
			for (int i = 0; i < 3; ++i) {
				this.sideWidths[i] = 0;
			}

			for (int i = 0; i < 3; ++i) {
				this.blockLayers.remove(i);
			}
		} else {
			int firstPage = anchorPage - 1;

			for (int i = 0; i < 3; ++i) {
				int pageNumber = firstPage + i;
				if (pageNumber > 0 && pageNumber <= this.pageCount) {
					this.sideWidths[i] = this.document.layoutTextBlocks(viewWidth, viewHeight, this.gutter, this.zoomFactor, this.dpiX,
							this.scaleBase, this.layoutFlags, pageNumber);
					if (prewarm) {
						this.document.prepareTextBlocks(pageNumber, this.zoomFactor, this.dpiX);
					}
				} else {
					this.sideWidths[i] = 0;
					this.blockLayers.remove(i);
				}
			}
		}

		boolean scrollLayout = this.usesScrollLayout();
		boolean horizontal = this.isHorizontal();
		int firstPage = anchorPage - 1;

		// build the tiles of the previous, the current and the next page
		for (int layoutIndex = 0; layoutIndex < 3; ++layoutIndex) {
			if (this.sideWidths[layoutIndex] > 0) {
				Vector layoutResult = this.document.getTextBlocks(firstPage + layoutIndex);
				Vector items = new Vector(100, 50);
				Enumeration e = layoutResult.elements();
				int count = 0;

				while (e.hasMoreElements()) {
					LayoutBlock block = (LayoutBlock) e.nextElement();
					int type = block.type;
					// Type 1 blocks give one kind 0 tile per LayoutLine, indexed by its position
					// among the block's lines; types 2 and 3 give kind 1 tiles. count is the
					// block's index in the document's list, which renderPages uses to find the
					// block again, so blocks of other types still advance it.
					if (type == 1) {
						Enumeration columns = block.items.elements();
						int col = 0;

						while (columns.hasMoreElements()) {
							Object colObj = columns.nextElement();
							if (colObj instanceof LayoutLine) {
								LayoutLine column = (LayoutLine) colObj;
								items.addElement(new AppearanceStream(column.minX, column.minY, column.maxX, column.maxY, 0, count, col));
								++col;
							}
						}
					} else if (type == 2 || type == 3) {
						if (scrollLayout && horizontal) {
							// the block is cut into strips of height 20
							int top = block.top;
							// Example: a block from 100 to 145 gives (45 + 19) / 20 = 3 strips,
							// 100 to 120, 120 to 140 and 140 to 160, the last one reaching past
							// the block.
							int numChunks = (block.bottom - top + 19) / 20;

							for (int chunkIndex = 0; chunkIndex < numChunks; ++chunkIndex) {
								int next = top + 20;
								AppearanceStream stream = new AppearanceStream(block.left, top, block.right, next, 1, count, chunkIndex);
								items.addElement(stream);
								top = next;
							}
						} else {
							items.addElement(new AppearanceStream(block.left, block.top, block.right, block.bottom, 1, count, 0));
						}
					}

					++count;
				}

				this.blockLayers.put(layoutIndex, items);
			}
		}

		if (scrollLayout) {
			// In scroll layout along y, each laid-out page, and the current page even when empty,
			// spans at least the view height less two margins. Along x, the current page is
			// rounded up to whole view widths, so 1700 with a view width of 800 becomes 3 screens,
			// or 2400.
			if (horizontal) {
				for (int i = 0; i < 3; ++i) {
					if (i == 1) {
						this.sideWidths[i] = Math.max(this.sideWidths[i], viewHeight - this.marginY * 2);
					} else if (this.sideWidths[i] > 0) {
						this.sideWidths[i] = Math.max(this.sideWidths[i], viewHeight - this.marginY * 2);
					}
				}
			} else {
				int screens = Math.max(1, (this.sideWidths[1] + viewWidth - 1) / viewWidth);
				this.sideWidths[1] = screens * viewWidth;
			}
		} else {
			// Without scroll layout, the current page spans from its origin to the last anchor
			// plus one view, so the last screen starts exactly at the last anchor.
			Point2 firstAnchor = this.getPageOrigin();
			Point2 lastAnchor = this.findLastOffset();
			if (horizontal) {
				this.sideWidths[1] = lastAnchor.y - firstAnchor.y + viewHeight;
			} else {
				this.sideWidths[1] = lastAnchor.x - firstAnchor.x + viewWidth;
			}
		}

		this.resetScratchPoint();
	}

	public void setHighlightColor(int highlightColor) {
		this.highlightColor = highlightColor;
	}

	/**
	 * Moves the pixels of rect inside the bitmap by the given distances. A move down, or right
	 * with no vertical part, would overwrite source pixels before they were copied in a single
	 * call. So it copies slices no thicker than the move, starting at the far edge: width 800
	 * moved right by 300 copies 500..800, then 200..500, then 0..200. Moves with an upward part,
	 * or purely to the left, copy in one call. updateDirty calls this only with a non-zero move.
	 */
	public final boolean shiftBitmap(XYRect rect, int horizontalDistance, int verticalDistance) {
		Rect fromRect = rect.toRect();
		Rect toRect = new Rect(fromRect);
		toRect.offset(horizontalDistance, verticalDistance);
		int x;
		int y;
		// copy in slices so that source and target never overlap
		if (verticalDistance >= 0 && (verticalDistance != 0 || horizontalDistance >= 0)) {
			if (verticalDistance == 0 && horizontalDistance >= 0) {
				fromRect.left = fromRect.right;
				toRect.left = toRect.right;

				do {
					x = Math.min(horizontalDistance, fromRect.left - rect.x);
					fromRect.left -= x;
					toRect.left -= x;
					this.bitmapCanvas.drawBitmap(this.pageBitmap, fromRect, toRect, null);
					fromRect.right = fromRect.left;
					toRect.right = toRect.left;
				} while (fromRect.left > rect.x);
			} else {
				fromRect.top = fromRect.bottom;
				toRect.top = toRect.bottom;

				do {
					y = Math.min(verticalDistance, fromRect.top - rect.y);
					fromRect.top -= y;
					toRect.top -= y;
					this.bitmapCanvas.drawBitmap(this.pageBitmap, fromRect, toRect, null);
					fromRect.bottom = fromRect.top;
					toRect.bottom = toRect.top;
				} while (fromRect.top > rect.y);
			}
		} else {
			this.bitmapCanvas.drawBitmap(this.pageBitmap, fromRect, toRect, null);
		}

		return true;
	}

	/**
	 * The reset comes first so the render thread has stopped before the flags change, and with
	 * them possibly the stacking axis; the page rectangles are then rebuilt from scratch.
	 */
	public void setLayoutFlags(int layoutFlags) {
		if (this.layoutFlags != layoutFlags) {
			this.resetLayout(true);
			this.layoutFlags = layoutFlags;
			this.initPages();
			this.updateMargins();
			this.resetScratchPoint();
		}
	}

	/**
	 * Paints the background around pages start to end by clipping those pages out of the canvas.
	 * Each page rectangle is grown by one pixel on the right and bottom so the page outline
	 * survives. Does nothing without margins.
	 */
	public final void drawBackground(Canvas canvas, int start, int end) {
		if (this.hasMargins()) {
			Path path = new Path();

			for (int i = start; i <= end; ++i) {
				XYRect rect = this.getPageRect(i);
				RectF rectf = rect.toRectF();
				++rectf.right;
				++rectf.bottom;
				path.addRect(rectf, Path.Direction.CW);
			}

			canvas.save();
			path.offset((float) (-this.scrollPosition.x), (float) (-this.scrollPosition.y));
			canvas.clipPath(path, Region.Op.DIFFERENCE);
			if (this.background != null) {
				this.background.draw(canvas);
			} else {
				canvas.drawColor(this.backgroundColor);
			}

			canvas.restore();
		}
	}

	public void setPendingOffset(int offset) {
		this.pendingOffset = offset;
	}

	/**
	 * Draws a one-pixel outline around the page in view coordinates, in one colour when enabled
	 * and another when not, followed by a half-transparent shadow along the sides and below.
	 */
	public final void drawPageBorder(Canvas canvas, XYRect rect, boolean enabled) {
		if (this.hasMargins()) {
			Paint paint = new Paint();
			canvas.save();
			canvas.translate((float) (-this.scrollPosition.x), (float) (-this.scrollPosition.y));
			paint.setColor(enabled ? -16777216 : -12303292);
			int r = rect.x + rect.width;
			int b = rect.y + rect.height;
			canvas.drawLine((float) rect.x, (float) rect.y, (float) r, (float) rect.y, paint);
			canvas.drawLine((float) r, (float) rect.y, (float) r, (float) (b + 1), paint);
			canvas.drawLine((float) rect.x, (float) b, (float) r, (float) b, paint);
			canvas.drawLine((float) rect.x, (float) rect.y, (float) rect.x, (float) (b + 1), paint);
			// half-transparent shadow
			paint.setColor(-16777216);
			paint.setAlpha(128);
			canvas.drawLine((float) (rect.x - 1), (float) (rect.y + 3), (float) (rect.x - 1), (float) (b + 2), paint);
			canvas.drawLine((float) (r + 1), (float) (rect.y + 3), (float) (r + 1), (float) (b + 2), paint);
			canvas.drawLine((float) (rect.x - 1), (float) (b + 1), (float) (r + 2), (float) (b + 1), paint);
			canvas.drawLine((float) rect.x, (float) (b + 2), (float) (r + 1), (float) (b + 2), paint);
			canvas.drawLine((float) (rect.x + 1), (float) (b + 3), (float) r, (float) (b + 3), paint);
			paint.setAlpha(255);
			canvas.restore();
		}
	}

	/**
	 * Same order as setLayoutFlags; initPages swaps page width and height for 90 and 270 degrees.
	 */
	public void setRotation(int rotation) {
		if (this.rotation != rotation) {
			this.resetLayout(true);
			this.rotation = rotation;
			this.initPages();
			this.updateMargins();
			this.resetScratchPoint();
		}

	}

	/**
	 * Fills the pages within two of the centre page with highlightColor on the canvas, after the
	 * bitmap has been drawn; a colour of 0 turns this off.
	 */
	public final void drawHighlight(Canvas canvas) {
		if (this.highlightColor != 0) {
			int pageNumber = this.pageAt(null);
			int minPage = Math.max(1, pageNumber - 2);
			int maxPage = Math.min(this.pageCount, pageNumber + 2);
			Path path = new Path();

			for (int i = minPage; i <= maxPage; ++i) {
				XYRect rect = this.getPageRect(i);
				RectF rectf = rect.toRectF();
				++rectf.right;
				++rectf.bottom;
				path.addRect(rectf, Path.Direction.CW);
			}

			path.offset((float) (-this.scrollPosition.x), (float) (-this.scrollPosition.y));
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(this.highlightColor);
			canvas.drawPath(path, paint);
		}
	}

	/**
	 * Only stores the size; margins and dirty regions are not recomputed here.
	 */
	public void setViewSize(int width, int height) {
		this.viewWidth = width;
		this.viewHeight = height;
	}

	/**
	 * threadState is 0 before the thread starts, so run() begins by waiting for a request.
	 */
	public final void startRenderThread() {
		this.threadState = 0;
		this.renderThread = new Thread(this);
		this.renderThread.setPriority(5);
		this.renderThread.start();
	}

	/**
	 * In the continuous geometry, draws the annotation layer of the visible pages straight onto
	 * the given canvas, using the same rotation transforms as renderPages. In auto-scale mode,
	 * pages other than the current one use the fit-page scale, matching layoutPage. The clip
	 * bounds given to the viewport are at least 10000 pixels on each side.
	 */
	public void drawPages(Canvas canvas) {
		if (!this.fixedLayout) {
			Paint paint = new Paint();
			RenderState state = new RenderState(canvas, paint, (Bitmap) null);
			int maxWidth = Math.max(this.maxWidth * this.zoomFactor / this.dpiX, 10000);
			int maxHeight = Math.max(this.maxHeight * this.zoomFactor / this.dpiX, 10000);
			XYRect bounds = new XYRect(0, 0, maxWidth, maxHeight);
			int start = this.firstPageAt(null);
			int end = this.findPageAfter(start, null);

			for (int i = start; i <= end; ++i) {
				Vector items = this.document.getAnnotationLayer().getRenderable(i);
				if (items.size() > 0) {
					XYRect r = this.getPageRect(i);
					canvas.save();
					Point2 offset = this.scrollPosition;
					switch (this.rotation) {
					case 0:
						canvas.translate((float) (r.x - offset.x), (float) (r.y - offset.y));
						break;
					case 90:
						canvas.translate((float) (r.x + r.width - offset.x), (float) (r.y - offset.y));
						canvas.rotate(90.0F);
						break;
					case 180:
						canvas.translate((float) (r.x + r.width - offset.x), (float) (r.y + r.height - offset.y));
						canvas.rotate(180.0F);
						break;
					case 270:
						canvas.translate((float) (r.x - offset.x), (float) (r.y + r.height - offset.y));
						canvas.rotate(270.0F);
					}

					boolean visible = i == this.currentPage;
					int scaleFactor = this.zoomFactor;
					if (this.isAutoScale() && !visible) {
						scaleFactor = this.currentScale();
					}

					state.setViewport(scaleFactor, this.dpiX, 0, 0, bounds, new ColorPair());
					int n4 = items.size();

					for (int j = 0; j < n4; ++j) {
						GraphicElement item = (GraphicElement) items.elementAt(j);
						item.render(state);
					}

					canvas.restore();
				}
			}

		}
	}

	/**
	 * Stops the render thread and waits for it to end, then recycles the bitmap and drops
	 * references. Because of the join, this must not be called from the render thread itself. An
	 * interrupted wait is ignored, and the thread reference is cleared anyway.
	 */
	public void releaseView() {
		this.stopped = true;
		synchronized (this) {
			this.threadState = 2;
			this.notify();
		}

		if (this.renderThread != null) {
			try {
				this.renderThread.join();
			} catch (InterruptedException e) {
			}

			this.renderThread = null;
		}

		if (this.pageBitmap != null) {
			this.pageBitmap.recycle();
			this.pageBitmap = null;
		}

		this.bitmapCanvas = null;
		this.document = null;
		this.listener = null;
		if (this.background != null) {
			this.background.setCallback(null);
			this.background = null;
		}

	}

	/**
	 * The monitor is held for a whole renderPages pass and released only inside wait(), so other
	 * threads that synchronize on this object wait until the pass ends. After each pass or wake-up
	 * the state goes back to 0, unless it is 2, which ends the loop.
	 */
	@Override
	public void run() {
		while (true) {
			synchronized (this) {
				try {
					while (true) {
						int state = this.threadState;
						if (state == 0) {
							this.wait();
							continue;
						}

						if (state == 1) {
							this.renderPages();
						}
						break;
					}

					if (this.threadState == 2) {
						return;
					}
				} catch (InterruptedException e) {
					if (this.threadState == 2) {
						return;
					}
				} catch (Throwable e) {
					// Any other failure clears the request and is rethrown, which ends the thread;
					// while quitting, the thread just returns.
					if (this.threadState != 2) {
						this.threadState = 0;
						throw e;
					}
					return;
				}

				this.threadState = 0;
			}
		}
	}

	/**
	 * Same as renderAt with resetAndRedraw true.
	 */
	public void drawAt(Canvas canvas, Point2 point, String backgroundNotice, boolean threaded, boolean devicePixelRatio) {
		this.renderAt(canvas, point, backgroundNotice, threaded, devicePixelRatio, true);
	}

	/**
	 * Keeps the bitmap square and only ever grows it. The layout is reset before recycling, so no
	 * pass is still drawing into the old bitmap.
	 */
	public void resizeBitmap(int width, int height) {
		width = Math.max(width, height);
		if (this.pageBitmap != null && (this.pageBitmap.getWidth() < width || this.pageBitmap.getHeight() < width)) {
			this.resetLayout(true);
			this.pageBitmap.recycle();
			this.pageBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
			this.bitmapCanvas.setBitmap(this.pageBitmap);
		}

	}

	/**
	 * Draws the view at scroll position point, and does nothing while currentPage is 0. Any
	 * running pass is stopped, the bitmap is shifted by the move, pages near the centre are
	 * decoded, and the scroll is corrected if decoding moved the centre page. Changed regions are
	 * painted with page bitmaps or fills, the fixed geometry is rendered at once, and the bitmap
	 * is copied to canvas. When threaded, the remaining regions go to the render thread.
	 */
	public void renderAt(Canvas canvas, Point2 point, String backgroundNotice, boolean threaded, boolean devicePixelRatio, boolean resetAndRedraw) {
		if (this.currentPage != 0) {
			this.stopRender();
			synchronized (this.dirtyRects) {
				// The move is old minus new position, which is the direction the content travels
				// on screen.
				int horizontalDistance = this.scrollPosition.x - point.x;
				int verticalDistance = this.scrollPosition.y - point.y;
				this.updateDirty(horizontalDistance, verticalDistance);
				this.scrollPosition.x = point.x;
				this.scrollPosition.y = point.y;
				int anchorPage = this.pageAt(null);
				XYRect startBox = this.getPageRect(anchorPage);
				int startPage = Math.max(1, anchorPage - 2);
				int maxPage = Math.min(this.pageCount, anchorPage + 2);

				// Decoding pages within two of the centre can change their sizes, and with them
				// the positions of the pages that follow.
				for (int i = startPage; i <= maxPage; ++i) {
					this.layoutPage(i, true);
				}

				// keep the anchor page in place when decoding changed its size
				XYRect endBox = this.getPageRect(anchorPage);
				int changeX;
				int changeY;
				if (this.isHorizontal()) {
					changeY = endBox.y - startBox.y;
					changeX = 0;
					// A page smaller than the view also moves by half its size change, so it stays
					// centred. Example: y going from 1000 to 1200 and height from 600 to 700 gives
					// 200 - (600 - 700) / 2 = 250.
					if (startBox.height != endBox.height && startBox.height < this.viewHeight) {
						changeY -= (startBox.height - endBox.height) / 2;
					}
				} else {
					changeY = 0;
					changeX = endBox.x - startBox.x;
					if (startBox.width != endBox.width && startBox.width < this.viewWidth) {
						changeX -= (startBox.width - endBox.width) / 2;
					}
				}

				if (changeX != 0 || changeY != 0) {
					this.scrollPosition.x += changeX;
					this.scrollPosition.y += changeY;
					// point is updated too, so the caller sees the corrected position.
					point.x += changeX;
					point.y += changeY;
					this.resetLayout(true);
				}

				// Pages are repainted only when something is queued and the view moved, the zoom
				// or page changed, decoding shifted the anchor, or drawState is 0.
				if (this.dirtyRects.size() > 0 && (horizontalDistance != 0 || verticalDistance != 0 || this.zoomFactor != this.lastZoom
						|| this.currentPage != this.lastPage || this.drawState == 0 || changeX != 0 || changeY != 0)) {
					this.drawState = 0;
					int firstVisiblePage = this.firstPageAt(null);
					int lastVisiblePage = this.findPageAfter(firstVisiblePage, null);
					this.drawBackground(this.bitmapCanvas, firstVisiblePage, lastVisiblePage);

					for (int visibleIndex = firstVisiblePage; visibleIndex <= lastVisiblePage; ++visibleIndex) {
						boolean shouldRenderNow = this.isPageVisible(visibleIndex);
						XYRect pageBox = this.getPageRect(visibleIndex);
						// A positive highlightPage limits page drawing to that one page for this
						// call, while borders are still drawn for every page.
						if (this.highlightPage > 0) {
							if (this.highlightPage == visibleIndex) {
								this.drawPage(this.bitmapCanvas, pageBox, visibleIndex, shouldRenderNow, devicePixelRatio, backgroundNotice);
							}
						} else {
							this.drawPage(this.bitmapCanvas, pageBox, visibleIndex, shouldRenderNow, devicePixelRatio, backgroundNotice);
						}

						this.drawPageBorder(this.bitmapCanvas, pageBox, shouldRenderNow);
					}

					this.clearHighlight();
					if (!devicePixelRatio) {
						this.firstRendered = firstVisiblePage;
						this.lastRendered = lastVisiblePage;
					}
				}
			}

			this.lastZoom = this.zoomFactor;
			this.lastPage = this.currentPage;
			// The fixed geometry renders on the calling thread, before the bitmap is copied out.
			if (this.fixedLayout && this.dirtyRects.size() > 0) {
				this.renderPages();
			}

			if (canvas != null) {
				canvas.drawBitmap(this.pageBitmap, 0.0F, 0.0F, null);
				this.drawHighlight(canvas);
			}

			if (this.dirtyRects.size() > 0) {
				if (threaded) {
					synchronized (this) {
						this.threadState = 1;
						this.notify();
					}
				} else if (resetAndRedraw) {
					// Without the thread, resetAndRedraw marks the view as fully painted, leaving
					// the page bitmaps or fills as the final content.
					this.dirtyRects.removeAllElements();
					this.dirtyRect.set(0, 0, this.viewWidth, this.viewHeight);
				}
			}

		}
	}

	/**
	 * Moves the view without shifting the bitmap or queuing regions; the next renderAt measures
	 * its move from this position.
	 */
	public void setScrollPosition(Point2 point) {
		this.scrollPosition.x = point.x;
		this.scrollPosition.y = point.y;
	}

	/**
	 * Draws one page without its elements. In the continuous geometry this is the document's page
	 * bitmap, scaled to the page rectangle and rotated. Otherwise, or while the page is capturing
	 * or captured, it is a fill in the page colour, with backgroundText centred on it when the
	 * page is capturing, captured, or empty in the fixed geometry. With devicePixelRatio, the page
	 * bitmap is used only inside the last recorded page range.
	 */
	public final void drawPage(Canvas canvas, XYRect rect, int pageIndex, boolean pageVisible, boolean devicePixelRatio, String backgroundText) {
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		Rect bounds = rect.toRect();
		Bitmap bitmap = null;
		if (!this.fixedLayout && (!devicePixelRatio || pageIndex >= this.firstRendered && pageIndex <= this.lastRendered)) {
			bitmap = this.document.getPageBitmap(pageIndex);
		}

		boolean capturing = this.document.isCapturing(pageIndex);
		boolean capturedPage = this.document.isCaptured(pageIndex);
		boolean isEmptyPage = this.fixedLayout && this.document.isPageEmpty(pageIndex);
		Enumeration dirtyEnum = this.dirtyRects.elements();

		// a visible page is drawn once per dirty region, any other page once without clipping
		while (dirtyEnum.hasMoreElements() || !pageVisible) {
			canvas.save();
			if (pageVisible) {
				canvas.clipRect(((XYRect) dirtyEnum.nextElement()).toRect());
			}

			if (bitmap != null && !capturing && !capturedPage) {
				RectF targetRect;
				if (this.rotation == 0) {
					targetRect = new RectF(0.0F, 0.0F, (float) rect.width, (float) rect.height);
					canvas.translate((float) (rect.x - this.scrollPosition.x), (float) (rect.y - this.scrollPosition.y));
				} else if (this.rotation == 90) {
					// For 90 and 270 degrees the canvas is turned, so the target's width and
					// height are swapped.
					targetRect = new RectF(0.0F, 0.0F, (float) rect.height, (float) rect.width);
					canvas.translate((float) (rect.x + rect.width - this.scrollPosition.x), (float) (rect.y - this.scrollPosition.y));
					canvas.rotate(90.0F);
				} else if (this.rotation == 180) {
					targetRect = new RectF(0.0F, 0.0F, (float) rect.width, (float) rect.height);
					canvas.translate((float) (rect.x + rect.width - this.scrollPosition.x), (float) (rect.y + rect.height - this.scrollPosition.y));
					canvas.rotate(180.0F);
				} else if (this.rotation == 270) {
					targetRect = new RectF(0.0F, 0.0F, (float) rect.height, (float) rect.width);
					canvas.translate((float) (rect.x - this.scrollPosition.x), (float) (rect.y + rect.height - this.scrollPosition.y));
					canvas.rotate(270.0F);
				} else {
					targetRect = null;
				}

				RectF sourceRect = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());
				Matrix matrix = new Matrix();
				matrix.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.FILL);
				// The bitmap is drawn only if it is not recycled, which is checked while holding
				// its monitor.
				synchronized (bitmap) {
					if (!bitmap.isRecycled()) {
						canvas.drawBitmap(bitmap, matrix, null);
						this.overlay.drawCapture(canvas, pageIndex, this.currentPage, targetRect);
					}
				}
			} else {
				paint.setColor(this.document.getPageColors().index);
				canvas.translate((float) (-this.scrollPosition.x), (float) (-this.scrollPosition.y));
				canvas.drawRect(bounds, paint);
				if (backgroundText != null && (capturing || capturedPage || isEmptyPage)) {
					drawCenteredText(canvas, bounds, backgroundText);
				}
			}

			canvas.restore();
			if (!pageVisible) {
				break;
			}
		}

	}

	/**
	 * Draws the current page's overlay blocks into the bitmap, each layer with its own scale and
	 * offset, clipped to clipRect. In a BandBox, consecutive cells that share one FillOp draw it
	 * only once.
	 */
	public final void drawBlocks(XYRect clipRect, XYRect pageVisibleRegion) {
		Vector layers = this.document.getOverlayBlocks(this.currentPage);
		if (layers.size() > 0) {
			RenderState state = new RenderState(this.bitmapCanvas, this.paint, this.pageBitmap);
			int layerCount = layers.size();

			for (int layerIndex = 0; layerIndex < layerCount; ++layerIndex) {
				LayoutBlock layer = (LayoutBlock) layers.elementAt(layerIndex);
				int scaleNum = layer.scaleNumerator;
				int scaleDen = layer.scaleDenominator;
				int originX = layer.offsetX;
				int originY = layer.offsetY;
				state.setViewport(scaleNum, scaleDen, originX, originY, clipRect, new ColorPair());
				Enumeration layerItems = layer.items.elements();

				while (layerItems.hasMoreElements()) {
					Object o = layerItems.nextElement();
					Enumeration enu;
					if (o instanceof BandBox) {
						FillOp lastFillOp = null;
						for (SegmentChain row = ((BandBox) o).firstSegment; row != null; row = row.next) {
							for (CharCell cell = row.firstChar; cell != null; cell = cell.next) {
								FillOp item = cell.renderItem;
								if (item != lastFillOp) {
									item.render(state);
									lastFillOp = cell.renderItem;
								}
							}
						}
					} else if (o instanceof PathGroup) {
						enu = ((PathGroup) o).items.elements();

						while (enu.hasMoreElements()) {
							PathObject pathOperation = (PathObject) enu.nextElement();
							pathOperation.render(state);
						}
					} else if (o instanceof ImageGroup) {
						enu = ((ImageGroup) o).items.elements();

						while (enu.hasMoreElements()) {
							ImageFillItem imageOperation = (ImageFillItem) enu.nextElement();
							imageOperation.render(state);
						}
					}
				}
			}

		}
	}

	/**
	 * Page rectangle in layout coordinates, without decoding the page.
	 */
	public XYRect getPageRect(int pageIndex) {
		return this.layoutPage(pageIndex, false);
	}

	/**
	 * Page rectangle in layout coordinates, with the page size decoded first when decode is set.
	 */
	public XYRect layoutPage(int pageIndex, boolean decode) {
		XYRect box = new XYRect();
		// Fixed geometry along y: each page has a slot of view height plus margin, and the
		// previous, current and next pages take their laid-out extents instead, pushing later
		// pages down. Example: viewHeight 800, margin 5, current page 3 and extents 1000, 2000 and
		// 0. Page 2 sits at 810, page 3 at 1615 + 200 = 1815, and page 4 at 2420 + 200 + 1200 =
		// 3820, each starting 5 after the previous page ends.
		if (this.fixedLayout) {
			if (this.isHorizontal()) {
				box.width = this.viewWidth;
				int previousHeight = this.sideWidths[0];
				if (previousHeight <= 0) {
					previousHeight = this.viewHeight;
				}

				int currentHeight = this.sideWidths[1];
				if (currentHeight <= 0) {
					currentHeight = this.viewHeight;
				}

				int nextHeight = this.sideWidths[2];
				if (nextHeight <= 0) {
					nextHeight = this.viewHeight;
				}

				if (pageIndex == this.currentPage) {
					box.height = currentHeight;
				} else if (pageIndex == this.currentPage - 1) {
					box.height = previousHeight;
				} else if (pageIndex == this.currentPage + 1) {
					box.height = nextHeight;
				} else {
					box.height = this.viewHeight;
				}

				box.x = 0;
				int margin = this.getMarginY();
				int top = margin + (this.viewHeight + margin) * (pageIndex - 1);
				box.y = top;
				// pages past the laid-out ones are pushed down by their extra height
				if (pageIndex > this.currentPage + 1) {
					box.y = top + (previousHeight - this.viewHeight + (currentHeight - this.viewHeight) + (nextHeight - this.viewHeight));
				} else if (pageIndex > this.currentPage) {
					box.y = top + (previousHeight - this.viewHeight + (currentHeight - this.viewHeight));
				} else if (pageIndex > this.currentPage - 1) {
					box.y = top + (previousHeight - this.viewHeight);
				}
			} else {
				// Fixed geometry along x: only the current page's width differs from the view
				// width, and pages after it shift by the difference.
				box.height = this.viewHeight;
				int currentWidth = this.sideWidths[1];
				if (currentWidth <= 0) {
					currentWidth = this.viewWidth;
				}

				if (pageIndex == this.currentPage) {
					box.width = currentWidth;
				} else {
					box.width = this.viewWidth;
				}

				int margin = this.getMarginX();
				int left = margin + (this.viewWidth + margin) * (pageIndex - 1);
				box.x = left;
				box.y = 0;
				if (pageIndex > this.currentPage) {
					box.x = left + (currentWidth - this.viewWidth);
				}
			}
		} else {
			// Continuous geometry: the unscaled size is multiplied by the zoom. The current page
			// always uses zoomFactor, and in auto-scale mode the other pages use the fit-page
			// scale.
			XYRect scaledSize = this.getOrCreatePageRect(pageIndex, decode);
			int widthScale;
			int heightScale;
			boolean autoScale;
			if (this.isAutoScale()) {
				widthScale = this.currentScale();
				heightScale = widthScale;
				autoScale = true;
			} else {
				widthScale = this.zoomFactor;
				heightScale = this.zoomFactorY;
				autoScale = false;
			}

			if (pageIndex == this.currentPage) {
				box.width = scaledSize.width * this.zoomFactor / this.dpiX;
				box.height = scaledSize.height * this.zoomFactorY / this.dpiY;
			} else {
				box.width = scaledSize.width * widthScale / this.dpiX;
				box.height = scaledSize.height * heightScale / this.dpiY;
			}

			if (this.isHorizontal()) {
				// Across the stacking axis, alignment 1 puts pages at the margin, 2 centres them
				// on the widest page or on the view, and any other value aligns them to the right.
				if (this.alignment == 1) {
					box.x = this.marginX;
				} else if (this.alignment == 2) {
					box.x = Math.max((this.maxWidth - scaledSize.width) / 2 * widthScale / this.dpiX + this.marginX,
							(this.viewWidth - this.borderWidth - box.width) / 2);
				} else {
					box.x = Math.max(this.marginX, this.viewWidth - this.borderWidth - box.width - this.marginX);
				}

				// The product is taken in long because the running offset of a long document times
				// the scale can pass the int range: 3,000,000 * 1000 is 3,000,000,000. Page n also
				// adds n margins before it.
				box.y = (int) ((long) scaledSize.y * widthScale / this.dpiX) + pageIndex * this.marginY;
				// a page that fits the view is centred vertically
				if (this.isTwoPage() || this.pageCount == 1) {
					if (this.marginY * 2 + box.height < this.viewHeight) {
						box.y += (this.viewHeight - (box.height + this.marginY * 2)) / 2;
						// A single page with alignment 2 is also centred across the view and
						// returned at once.
						if (this.pageCount == 1 && this.marginX * 2 + box.width < this.viewWidth && this.alignment == 2) {
							box.x = (this.viewWidth - box.width) / 2;
							return box;
						}
					}
				}
			} else {
				box.x = (int) ((long) scaledSize.x * widthScale / this.dpiX) + this.marginX * pageIndex;
				if (autoScale) {
					box.y = Math.max(this.marginY, (this.viewHeight - this.borderWidth - box.height) / 2);
				} else {
					box.y = Math.max((this.maxHeight - scaledSize.height) / 2 * heightScale / this.dpiY + this.marginY,
							(this.viewHeight - this.borderWidth - box.height) / 2);
				}

				// In auto-scale mode, pages after the current one move by the difference between
				// its zoomed width and its fit-scaled width. Pages other than the current one add
				// the vertical scroll, so they keep their place on screen.
				if (autoScale && this.currentPage > 0) {
					if (pageIndex > this.currentPage) {
						XYRect thisPage = this.getOrCreatePageRect(this.currentPage, decode);
						box.x += this.zoomFactor * thisPage.width / this.dpiX - thisPage.width * widthScale / this.dpiX;
					}

					if (pageIndex != this.currentPage) {
						box.y += this.scrollPosition.y;
					}
				}
			}
		}

		return box;
	}

	/**
	 * Top-left of the current page in layout coordinates, used as the starting point for the
	 * anchor walks.
	 */
	public Point2 getPageOrigin() {
		XYRect rect = this.getPageRect(this.currentPage);
		return new Point2(rect.x, rect.y);
	}

	/**
	 * Returns the first page that ends after the view's leading edge, or after position when
	 * given. It starts at the centre page, walks back to a page that ends at or before that edge,
	 * then forward to the first page that ends after it; returns 1 when none does.
	 */
	public int firstPageAt(Point2 position) {
		int i = this.pageAt(null);
		int viewY1;
		XYRect r;
		int viewY;
		if (this.isHorizontal()) {
			if (position != null) {
				viewY1 = position.y;
			} else {
				viewY1 = this.scrollPosition.y;
			}

			while (i >= 1) {
				r = this.getPageRect(i);
				viewY = r.y + r.height;
				if (viewY <= viewY1) {
					break;
				}

				--i;
			}

			if (i < 1) {
				i = 1;
			}

			while (i <= this.pageCount) {
				r = this.getPageRect(i);
				viewY = r.y + r.height;
				if (viewY > viewY1) {
					return i;
				}

				++i;
			}

			return 1;
		} else {
			if (position != null) {
				viewY1 = position.x;
			} else {
				viewY1 = this.scrollPosition.x;
			}

			while (i >= 1) {
				r = this.getPageRect(i);
				viewY = r.x + r.width;
				if (viewY <= viewY1) {
					break;
				}

				--i;
			}

			if (i < 1) {
				i = 1;
			}

			while (i <= this.pageCount) {
				r = this.getPageRect(i);
				viewY = r.x + r.width;
				if (viewY > viewY1) {
					return i;
				}

				++i;
			}

			return 1;
		}
	}
}
