package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.tf.thinkdroid.pdf.blocker.BlockRegion;
import com.tf.thinkdroid.pdf.blocker.IntRange;
import com.tf.thinkdroid.pdf.blocker.PdfPageTextLayout;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.render.ColorPair;
import com.tf.thinkdroid.pdf.render.ElementList;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.ImageFillItem;
import com.tf.thinkdroid.pdf.render.PageSize;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.ProgressListener;
import com.tf.thinkdroid.pdf.render.RenderState;
import com.tf.thinkdroid.pdf.render.RenderStateKey;
import com.tf.thinkdroid.pdf.render.XYRect;
import com.tf.thinkdroid.pdf.text.AcroForm;
import com.tf.thinkdroid.pdf.text.AnnotationCache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The open document as the viewer drives it: opens and authenticates the file, records each
 * page's drawing items (its display list) at the layout resolution, paints them into bitmaps,
 * builds the page's text layout for search and selection, and maps between page coordinates
 * (hundredths of a point, y up) and layout coordinates (pixels at dpi, y down).
 */
public class PageRenderer extends AbstractDocument {
	/** Resolution of the display lists and of the layout coordinates. */
	public int dpi = 72;
	public boolean closed = true;
	public int cacheSize;
	public int renderMode;
	public int maxPixels;
	public int imageCacheSize;
	public boolean largeHeap;
	public int pageIndex = -1;
	public int currentPage;
	public boolean progressive;
	public Thread renderThread;
	public ProgressListener listener;
	public ColorPair pageColors = new ColorPair();
	public Hashtable displayLists = new Hashtable();
	public Hashtable layouts = new Hashtable();
	public Hashtable bitmaps = new Hashtable();
	public Hashtable stateKeys = new Hashtable();
	public Vector renderedFonts = new Vector();
	public AnnotationCache annotationCache;
	public com.tf.thinkdroid.pdf.render.PageRenderer painter = new com.tf.thinkdroid.pdf.render.PageRenderer();
	public String password;
	public String filePath;
	public boolean cacheEnabled = true;
	public boolean imageSmoothing = true;

	public PageRenderer(int cacheSize, int renderMode, int maxPixels, int imageCacheSize, boolean largeHeap) {
		super(null);
		this.cacheSize = cacheSize;
		this.renderMode = renderMode;
		this.maxPixels = maxPixels;
		this.imageCacheSize = imageCacheSize;
		this.largeHeap = largeHeap;
		this.annotationCache = new AnnotationCache(this);
		// the engine's annotation cache and incremental writer are its own Java: editing is available
		AnnotationCache.setEnabled(true);
	}

	public PageRenderer() {
		this(0, 0, 1500000, 0, false);
	}

	/**
	 * As above, painting pages in the given page colours (the viewer's colour mode).
	 */
	public PageRenderer(int cacheSize, int renderMode, int maxPixels, int imageCacheSize, boolean largeHeap, ColorPair pageColors) {
		this(cacheSize, renderMode, maxPixels, imageCacheSize, largeHeap);
		this.pageColors = pageColors;
	}

	// ------------------------------------------------------------------ opening

	/**
	 * Opens the file with the password (tried as owner and as user password). Throws
	 * EncryptedException when the document is encrypted and the password is missing or wrong.
	 */
	public void openFile(String path, String password, Object progress)
			throws BadCatalogException, DRMException, DamagedException, EncryptedException, OpenFileException {
		close();
		this.listener = progress instanceof ProgressListener ? (ProgressListener) progress : null;
		this.document = new PdfReader(path, password, password, progress);
		this.password = password;
		this.filePath = path;
		this.closed = false;
		this.currentPage = 1;
		document.setCachingEnabled(cacheEnabled);
		document.setInterpolationEnabled(imageSmoothing);
		// the viewer lays the document out once it is open (code 3, with the page count)
		if (this.listener != null) {
			this.listener.onProgress(3, getPageCount());
		}
	}

	public void setCacheEnabled(boolean enabled) {
		cacheEnabled = enabled;
		if (document != null) {
			document.setCachingEnabled(enabled);
		}
	}

	/**
	 * Whether pages are recorded on a thread of their own and shown as they progress.
	 */
	public void setAsyncLoading(boolean async) {
		progressive = async;
	}

	public void setImageSmoothing(boolean smooth) {
		imageSmoothing = smooth;
		if (document != null) {
			document.setInterpolationEnabled(smooth);
		}
	}

	/**
	 * Drops what was read from the file before the file is replaced on disk (saving).
	 */
	public void releaseFile() {
		displayLists.clear();
		layouts.clear();
	}

	/**
	 * The path the document is read from after the next reopenFile.
	 */
	public void setFilePath(String path) {
		filePath = path;
	}

	/**
	 * Reads the document again from its file path, after it was saved there.
	 */
	public void reopenFile() {
		if (document != null && filePath != null) {
			document.reopen(filePath);
			releaseFile();
		}
	}

	/** No document is open. */
	public boolean isEmpty() {
		return closed || document == null;
	}

	public long getFileSize() {
		return document != null ? document.getLength() : 0;
	}

	@Override
	public void close() {
		super.close();
		closed = true;
		displayLists.clear();
		layouts.clear();
		Enumeration e = bitmaps.elements();
		while (e.hasMoreElements()) {
			((Bitmap) e.nextElement()).recycle();
		}
		bitmaps.clear();
		stateKeys.clear();
		requestedLists.clear();
		loadErrors.clear();
		renderedFonts.removeAllElements();
		if (annotationCache != null) {
			annotationCache.clear();
		}
	}

	public boolean isEncrypted() {
		return document != null && document.getDocument().isEncrypted();
	}

	// ------------------------------------------------------------------ permissions

	/**
	 * Whether the user access permission bit (1 = bit 1 of /P) is granted; everything is when
	 * the document is not encrypted or was opened with the owner password.
	 */
	public boolean hasPermission(int bit) {
		if (document == null) {
			return false;
		}
		PDFDocument doc = document.getDocument();
		if (!doc.isEncrypted() || doc.isOwnerAuthenticated()) {
			return true;
		}
		return (doc.getPermissions() & (1 << (bit - 1))) != 0;
	}

	public boolean canPrint() {
		return hasPermission(3);
	}

	public boolean hasModifyPermission() {
		return hasPermission(4);
	}

	public boolean canCopy() {
		return hasPermission(5);
	}

	/** Adding or changing comments (annotations) and filling forms. */
	public boolean isCommentAllowed() {
		return hasPermission(6);
	}

	public boolean canAnnotate() {
		return isCommentAllowed();
	}

	// ------------------------------------------------------------------ pages

	/**
	 * The page with the given number; pages count from 1, as in the page tree and the page layout.
	 */
	public PageAnnotations getPage(int index) {
		return document.getCatalog().getPage(index);
	}

	public boolean isPageValid(int index) {
		return !closed && index >= 1 && index <= getPageCount();
	}

	/**
	 * The page rotation in degrees.
	 */
	public int getPageRotation(int index) {
		return getPage(index).getRotation();
	}

	/**
	 * Size of the page (crop box, rotation applied) in pixels at the given resolution.
	 */
	public PageSize getPageSize(int index, int dpiX, int dpiY) {
		PageAnnotations page = getPage(index);
		BBox box = page.getCropBox();
		int w = (int) ((long) (box.xMax - box.xMin) * dpiX / 7200);
		int h = (int) ((long) (box.yMax - box.yMin) * dpiY / 7200);
		int rotation = page.getRotation();
		if (rotation == 90 || rotation == 270) {
			return new PageSize(h, w);
		}
		return new PageSize(w, h);
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public boolean isCurrentPage(int index) {
		return index == currentPage;
	}

	public void setCurrentPage(int index) {
		currentPage = index;
	}

	// ------------------------------------------------------------------ display lists

	/**
	 * Records the page's drawing items once and keeps them; later calls return the same list.
	 */
	public synchronized Vector getPageElements(int index) {
		Vector items = (Vector) displayLists.get(Integer.valueOf(index));
		if (items == null && isPageValid(index)) {
			items = recordPage(index);
			displayLists.put(Integer.valueOf(index), items);
		}
		return items;
	}

	public Vector recordPage(int index) {
		int saved = pageIndex;
		pageIndex = index;
		try {
			PdfRenderRecorder recorder = new PdfRenderRecorder(this);
			recorder.progressListener = listener;
			document.drawPageContent(recorder, index, dpi, dpi, 0, true, false, false);
			Vector items = recorder.getItems();
			if (items == null) {
				items = recorder.getOutputItems();
			}
			recorder.flushPending();
			return items != null ? items : new Vector();
		} finally {
			pageIndex = saved;
		}
	}

	/**
	 * The display list of the page being recorded or, outside a recording, of the current page.
	 */
	public ElementList getDisplayList() {
		Vector items = getPageElements(pageIndex >= 0 ? pageIndex : currentPage);
		return new ElementList(items != null ? items : new Vector());
	}

	public boolean isPageEmpty(int index) {
		Vector items = getPageElements(index);
		return items == null || items.isEmpty();
	}

	public ColorPair getPageColors() {
		return pageColors;
	}

	public com.tf.thinkdroid.pdf.render.PageRenderer getPainter() {
		return painter;
	}

	/**
	 * The recorder paints finished pages itself only for progressive display; this document
	 * paints display lists on request, so recording never counts as a finished page.
	 */
	public boolean isPageComplete(int index) {
		return false;
	}

	public boolean isPageVisible(int index) {
		return index == currentPage;
	}

	public boolean isCurrentThread() {
		return renderThread == Thread.currentThread();
	}

	public boolean isProgressive() {
		return progressive;
	}

	public void onPageDone() {
	}

	public void releasePage(int index) {
	}

	public boolean isCapturing(int index) {
		return false;
	}

	public boolean isCaptured(int index) {
		return false;
	}

	/**
	 * Decodes an image item's picture ahead of painting, at the size it is drawn.
	 */
	public void prepareImage(ImageFillItem item, ProgressListener progress) {
		PdfImage image = item.image;
		if (image == null || image.getCachedBitmap() != null) {
			return;
		}
		try {
			image.setCachedImage(image.renderImage(progress, Math.max(item.bounds.width, 1), Math.max(item.bounds.height, 1), 1, 1, 0, 0));
		} catch (RuntimeException e) {
			PdfLog.log(-1, "Couldn't decode image: " + e);
		}
	}

	// ------------------------------------------------------------------ bitmaps

	/**
	 * Paints the page into a new bitmap of width x height pixels on the page colour.
	 */
	public Bitmap renderPage(int index, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
		renderPage(index, new Canvas(bitmap), bitmap);
		return bitmap;
	}

	/**
	 * Paints the page on canvas, scaled so that the page width fills the target's width; target is
	 * the bitmap the canvas draws into.
	 */
	public void renderPage(int index, Canvas canvas, Bitmap target) {
		Vector items = getPageElements(index);
		canvas.drawColor(pageColors.index);
		PageSize size = getPageSize(index, dpi, dpi);
		RenderState surface = new RenderState(canvas, new Paint(), target);
		XYRect rect = new XYRect(0, 0, target.getWidth(), target.getHeight());
		surface.setViewport(target.getWidth(), Math.max(size.width, 1), 0, 0, rect, pageColors);
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				GraphicElement e = (GraphicElement) items.elementAt(i);
				if (e instanceof ImageFillItem) {
					prepareImage((ImageFillItem) e, listener);
				}
				try {
					e.render(surface);
				} catch (RuntimeException ex) {
					PdfLog.log(-1, "Error drawing item: " + ex);
				}
			}
		}
	}

	/**
	 * The page painted at the layout resolution, kept until the document is closed.
	 */
	public synchronized Bitmap getPageBitmap(int index) {
		Bitmap bitmap = (Bitmap) bitmaps.get(Integer.valueOf(index));
		if (bitmap == null && isPageValid(index)) {
			PageSize size = getPageSize(index, dpi, dpi);
			bitmap = renderPage(index, size.width, size.height);
			bitmaps.put(Integer.valueOf(index), bitmap);
		}
		return bitmap;
	}

	// ------------------------------------------------------------------ text

	/**
	 * The page's text layout, built once from its display list.
	 */
	public synchronized PdfPageTextLayout getTextLayout(int index) {
		PdfPageTextLayout layout = (PdfPageTextLayout) layouts.get(Integer.valueOf(index));
		if (layout == null && isPageValid(index)) {
			PageSize size = getPageSize(index, dpi, dpi);
			layout = new PdfPageTextLayout(this, size.width, size.height);
			Vector items = getPageElements(index);
			for (int i = 0; items != null && i < items.size(); i++) {
				Object item = items.elementAt(i);
				if (item instanceof FillOp) {
					layout.addRenderItem((FillOp) item, 0);
				} else if (item instanceof PathObject) {
					layout.addPath((PathObject) item, 0);
				} else if (item instanceof ImageFillItem) {
					layout.addImage((ImageFillItem) item, 0);
				}
			}
			layout.analyzePage(listener);
			layouts.put(Integer.valueOf(index), layout);
		}
		return layout;
	}

	public String getPageText(int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getPageText() : null;
	}

	/**
	 * The places on the page where query occurs (TextFragment values of type 2).
	 */
	public Vector findText(int index, String query, boolean ignoreCase, boolean wholeWord) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.findMatches(query, ignoreCase, wholeWord, false) : new Vector();
	}

	/**
	 * The blocks of the reflowed page, once prepareTextBlocks or layoutTextBlocks laid it out.
	 */
	public Vector getTextBlocks(int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getPageLines() : null;
	}

	public void prepareTextBlocks(int index, int zoom, int dpiX) {
		getTextLayout(index);
	}

	/**
	 * Lays out the page's text for reading mode in a column of the given size, zoom/dpi scaling
	 * the page; returns what layoutPage returns (the width used).
	 */
	public int layoutTextBlocks(int width, int height, int gutter, int zoom, int dpiX, int density, int flags, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		if (layout == null) {
			return 0;
		}
		return layout.layoutPage(width, height, gutter, zoom, dpiX, density, flags);
	}

	public Vector getOverlayBlocks(int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getPageItems() : null;
	}

	public LinkAnnotations getLinkAnnotations() {
		int index = pageIndex >= 0 ? pageIndex : currentPage;
		return getPage(index).createAction(document.getCatalog());
	}

	// ------------------------------------------------------------------ render state keys

	public RenderStateKey getCachedStateKey(int hash) {
		return (RenderStateKey) stateKeys.get(Integer.valueOf(hash));
	}

	/**
	 * Keeps the key for reuse; keys of fonts are also listed as the page's rendered fonts.
	 */
	public void putCachedStateKey(int hash, RenderStateKey key) {
		stateKeys.put(Integer.valueOf(hash), key);
		if (key.font != null && !renderedFonts.contains(key)) {
			renderedFonts.addElement(key);
		}
	}

	public Vector getRenderedFonts() {
		return renderedFonts;
	}

	/**
	 * A rendered font whose resource name (without the slash) or base font name is name.
	 */
	public RenderStateKey findRenderedFont(String name) {
		for (int i = 0; i < renderedFonts.size(); i++) {
			RenderStateKey key = (RenderStateKey) renderedFonts.elementAt(i);
			PdfFont font = key.font;
			if (font != null && (name.equals(font.baseName) || name.equals(font.getBaseFontName()))) {
				return key;
			}
		}
		return null;
	}

	public RenderStateKey getLoadedFont(String name) {
		return findRenderedFont(name);
	}

	// ------------------------------------------------------------------ annotations and forms

	public AnnotationCache getAnnotationCache() {
		return annotationCache;
	}

	public AnnotationCache getAnnotationManager() {
		return annotationCache;
	}

	public AnnotationCache getAnnotationLayer() {
		return annotationCache;
	}

	public AcroForm getAcroForm() {
		PDFDict form = document.getCatalog().getAcroForm();
		return form != null ? new AcroForm(form) : null;
	}

	// ------------------------------------------------------------------ document information

	public Object getInfoObject(String key) {
		PDFDict info = document.getDocument().getInfoDict();
		// the dictionary's keys are names, kept with their slash
		return info != null ? info.lookup("/" + key) : null;
	}

	public String getInfoValueString(String key) {
		Object value = getInfoObject(key);
		if (value instanceof PDFString) {
			return ((PDFString) value).getText();
		}
		return value instanceof String ? (String) value : null;
	}

	public String getTitle2() {
		return getInfoValueString("Title");
	}

	public String getAuthor() {
		return getInfoValueString("Author");
	}

	public String getSubject() {
		return getInfoValueString("Subject");
	}

	public String getKeywords() {
		return getInfoValueString("Keywords");
	}

	/**
	 * The document's modification date (/ModDate of the information dictionary), null when it
	 * has none or it is not a date.
	 */
	public java.util.Calendar getModificationDate() {
		String date = getInfoValueString("ModDate");
		if (date == null) {
			return null;
		}
		try {
			java.util.Calendar calendar = java.util.Calendar.getInstance();
			calendar.setTimeInMillis(com.tf.thinkdroid.pdf.text.PdfAnnotation.parseDate(date));
			return calendar;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * The top level items of the outline (bookmarks), null when the document has none.
	 */
	public Vector getOutlineRoots() {
		if (document == null) {
			return null;
		}
		OutlineList outline = document.getPageTree();
		if (outline == null || outline.getItems() == null || outline.getItems().isEmpty()) {
			return null;
		}
		return outline.getItems();
	}

	public ColorPair getColorPair() {
		return pageColors;
	}

	/**
	 * Paints later pages in these colours; bitmaps painted in the old ones are dropped.
	 */
	public synchronized void setColorPair(ColorPair colors) {
		pageColors = colors;
		bitmaps.clear();
	}

	// ------------------------------------------------------------------ coordinates

	/**
	 * The matrix from page space (points) to layout pixels for the page.
	 */
	public float[] getPageMatrix(int index) {
		PageAnnotations page = getPage(index);
		GraphicsState gs = new GraphicsState(dpi, dpi, page.getCropBox(), page.getRotation(), true);
		return gs.getDeviceMatrix();
	}

	public boolean hasPageTransform(int index) {
		return isPageValid(index);
	}

	/**
	 * Page point (hundredths of a point) to layout pixels.
	 */
	public Point2 mapPageToPoint(int x, int y, int index) {
		float[] m = getPageMatrix(index);
		float px = x / 100f;
		float py = y / 100f;
		return new Point2(Math.round(m[0] * px + m[2] * py + m[4]), Math.round(m[1] * px + m[3] * py + m[5]));
	}

	public Point2 mapRectToPageFloat(int x, int y, int index) {
		return mapPageToPoint(x, y, index);
	}

	/**
	 * Layout pixels to a page point in hundredths of a point.
	 */
	public Point2 mapPointToPage(int x, int y, int index) {
		float[] m = getPageMatrix(index);
		float det = m[0] * m[3] - m[1] * m[2];
		if (det == 0) {
			return new Point2(0, 0);
		}
		float dx = x - m[4];
		float dy = y - m[5];
		float px = (m[3] * dx - m[2] * dy) / det;
		float py = (m[0] * dy - m[1] * dx) / det;
		return new Point2(Math.round(px * 100), Math.round(py * 100));
	}

	/**
	 * A page point in points (y up) to layout pixels.
	 */
	public android.graphics.PointF pdfToView(float x, float y, int index) {
		float[] m = getPageMatrix(index);
		return new android.graphics.PointF(m[0] * x + m[2] * y + m[4], m[1] * x + m[3] * y + m[5]);
	}

	/**
	 * Layout pixels to a page point in points.
	 */
	public android.graphics.PointF viewToPdf(float x, float y, int index) {
		float[] m = getPageMatrix(index);
		float det = m[0] * m[3] - m[1] * m[2];
		if (det == 0) {
			return new android.graphics.PointF(0, 0);
		}
		float dx = x - m[4];
		float dy = y - m[5];
		return new android.graphics.PointF((m[3] * dx - m[2] * dy) / det, (m[0] * dy - m[1] * dx) / det);
	}

	public Point2 mapToPageInt(int x, int y, int index) {
		return mapPointToPage(x, y, index);
	}

	public Point2 toPagePoint(int x, int y, int index) {
		return mapPointToPage(x, y, index);
	}

	// ------------------------------------------------------------------ viewer requests

	/** Display lists recorded at the resolution a renderer asked for (postAllRequests). */
	public Hashtable requestedLists = new Hashtable();
	/** Pages whose content failed to record, with the error. */
	public Hashtable loadErrors = new Hashtable();
	public int cacheMode;
	public int renderPriority = Thread.NORM_PRIORITY;
	public int viewDpiX = 72;
	public int viewDpiY = 72;
	public int viewZoom = 100;
	public int viewWidth;
	public int viewHeight;
	public int viewX;
	public int viewY;
	public boolean reflowView;

	/**
	 * Records the page at dpiX for the renderer waiting on the listener, then reports the render
	 * finished (15) and, when asked to wait for the page, the page ready (17).
	 */
	public void postAllRequests(int index, int dpiX, int dpiY, int zoomX, int zoomY, int width, int height, boolean reflow, boolean wait) {
		int saved = dpi;
		dpi = dpiX;
		try {
			requestedLists.put(Integer.valueOf(index), recordPage(index));
			loadErrors.remove(Integer.valueOf(index));
		} catch (RuntimeException e) {
			loadErrors.put(Integer.valueOf(index), e);
			PdfLog.log(-1, "Couldn't load page " + index + ": " + e);
		} finally {
			dpi = saved;
		}
		ProgressListener l = listener;
		if (l != null) {
			l.onProgress(15, index);
			if (wait) {
				l.onProgress(17, index);
			}
		}
	}

	/** The display list recorded by the last postAllRequests for the page. */
	public Vector getPageObjects(int index) {
		Vector items = (Vector) requestedLists.get(Integer.valueOf(index));
		return items != null ? items : getPageElements(index);
	}

	public void attachRenderer(ProgressListener renderer) {
		this.listener = renderer;
	}

	public void endRender() {
		this.listener = null;
	}

	public Vector getPageAnnotations(int index) {
		return annotationCache.getAnnotations(index, true);
	}

	public boolean isPageCached(int index) {
		return bitmaps.containsKey(Integer.valueOf(index));
	}

	public boolean isPageDirty(int index) {
		return annotationCache.hasPendingChanges(index);
	}

	public boolean hasLoadError(int index) {
		return loadErrors.containsKey(Integer.valueOf(index));
	}

	public boolean isPageRenderable(int index) {
		return isPageValid(index) && !hasLoadError(index);
	}

	public boolean canRenderPages() {
		return !closed;
	}

	/** Reading (reflow) view needs text on the page. */
	public boolean isReadModeBlocked(int index) {
		String text = getPageText(index);
		return text == null || text.trim().length() == 0;
	}

	/** Sets the cache mode and returns the previous one. */
	public int setCacheMode(int mode) {
		int previous = cacheMode;
		cacheMode = mode;
		return previous;
	}

	public boolean isAnimationEnabled() {
		return cacheEnabled;
	}

	/** Sets the priority of the render thread and returns the previous one. */
	public int setRenderPriority(int priority) {
		int previous = renderPriority;
		renderPriority = priority;
		Thread t = renderThread;
		if (t != null) {
			t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
		}
		return previous;
	}

	public void setViewInfo(int index, int dpiX, int dpiY, int zoomX, int zoomY, int widthPixels, int heightPixels, boolean reflow) {
		setCurrentPage(index);
		viewDpiX = dpiX;
		viewDpiY = dpiY;
		viewZoom = zoomX;
		viewWidth = widthPixels;
		viewHeight = heightPixels;
		reflowView = reflow;
	}

	public void setViewport(int index, int x, int y, int width, int height, int widthPixels, int heightPixels, boolean reflow, boolean fitToView) {
		setCurrentPage(index);
		viewX = x;
		viewY = y;
		viewWidth = width;
		viewHeight = height;
		reflowView = reflow;
		// a page shown for the first time is recorded, then reported rendered (15)
		if (isPageValid(index) && !displayLists.containsKey(Integer.valueOf(index))) {
			getPageElements(index);
			if (listener != null) {
				listener.onProgress(15, index);
			}
		}
	}

	/** Loads what the page needs before it is shown: its display list and annotations. */
	public void schedulePageLoad(int index, boolean reflow) {
		if (isPageValid(index)) {
			getPageElements(index);
			annotationCache.getAnnotations(index, true);
			if (reflow) {
				getTextLayout(index);
			}
			// the page is loaded (10)
			if (listener != null) {
				listener.onProgress(10, index);
			}
		}
	}

	/** Drops the page's bitmap and layout so they are built again (e.g. after a new annotation). */
	public synchronized void refreshPage(int index, int zoom, int dpiX) {
		bitmaps.remove(Integer.valueOf(index));
		layouts.remove(Integer.valueOf(index));
		viewZoom = zoom;
		viewDpiX = dpiX;
	}

	/** Lays the page's text out again for reading view in a width x height column. */
	public int relayoutPage(int index, int width, int height) {
		return layoutTextBlocks(width, height, 0, viewZoom, viewDpiX, 0, 0, index);
	}

	/** The page's links (TextFragment of type 3, an action, or 4, a web address) from its text layout. */
	public Vector loadAnnotations(boolean reflow, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getHits(index, reflow) : null;
	}

	public void prepareSearchPage(int index) {
		getTextLayout(index);
	}

	// ------------------------------------------------------------------ text selection

	public boolean hasBlockerAt(android.graphics.Point point, boolean reflow, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null && layout.containsPoint(point, reflow);
	}

	/**
	 * The character range between two page points (selectAll takes the whole blocks, singleLine
	 * stays on the start line, wholeWords widens to words).
	 */
	public IntRange selectRange(android.graphics.Point start, android.graphics.Point end, boolean selectAll, boolean reflow,
			boolean singleLine, boolean wholeWords, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getSelectionRange(start, end, selectAll, reflow, singleLine, wholeWords) : null;
	}

	public TextFragment getTextFragment(IntRange range, boolean withText, boolean reflow, int index) {
		return getTextFragment(range, withText, reflow, index, false);
	}

	/** The rectangles (and, withText, the text) of the range; mapOffsets maps logical offsets first. */
	public TextFragment getTextFragment(IntRange range, boolean withText, boolean reflow, int index, boolean mapOffsets) {
		PdfPageTextLayout layout = getTextLayout(index);
		if (layout == null || range == null) {
			return null;
		}
		return layout.getTextInRange(range, withText, reflow, mapOffsets);
	}

	public BlockRegion findBlockAt(android.graphics.Point point, boolean reflow, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.findBlockAt(point, reflow) : null;
	}

	public TextFragment buildHighlightFragment(Vector rects, boolean withText, boolean reflow, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getTextInRects(rects, withText, reflow) : null;
	}

	public TextFragment buildRegionFragment(Vector rects, boolean reflow, int index) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.findLargestImage(rects, reflow) : null;
	}

	public Point2 getRangeOrigin(IntRange range, int index, boolean reflow) {
		PdfPageTextLayout layout = getTextLayout(index);
		return layout != null ? layout.getRangePosition(range, reflow) : new Point2(0, 0);
	}

	/** A page point to its place in the reading view (reflow), or itself otherwise. */
	public Point2 convertPoint(Point2 point, int index, boolean reflow) {
		PdfPageTextLayout layout = getTextLayout(index);
		return reflow && layout != null ? layout.findCharPosition(point.x, point.y) : point;
	}
}
