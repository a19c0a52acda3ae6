package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.ClipboardManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.IntRange;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.text.CpdfLibrary;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.PageView;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Stack;

public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener {
    public boolean layoutDirty;
    public int horizontalScrollCount;
    public int verticalScrollCount;
    public ContextMenuPopup contextMenu;
    public int touchSource;
    public boolean inDrawing;
    public ViewerState viewState;
    public Toast toast;
    public FindBar findBar;
    public TextToSpeech tts;
    public IntRange findRange;
    public Toast audioToast;
    public ToolBar toolBar;
    public Toast zoomToast;
    public long lastScrollTime;
    public Thread renderThread;
    public Thread loadThread;
    public long startTime;
    public ScrollAnimator gestureListener = new ScrollAnimator(this);
    public int currentPage2;
    public int highlightStyle;
    public PageBlockList linkCollection;
    public Stack undoStack;
    public boolean hasDocument;
    public int toolMode;
    public Point anchorStart;
    public Point anchorEnd;
    public int audioState;
    public Handler uiHandler;
    public boolean documentOpen;
    public long frameCount;
    public Context context;
    public Resources resources;
    public TouchTracker documentRenderer;
    public FindController blockerSet;
    public InteractionMode activeSelector;

    public class HistoryEntry {
        public int page;
        public boolean fitFlag;
        public int zoomLevel;
        public Point2 content;
        public int mode;

        public HistoryEntry(int page, boolean fitFlag, int zoomLevel, Point2 content, int mode) {
            new Point2();
            this.page = page;
            this.fitFlag = fitFlag;
            this.zoomLevel = zoomLevel;
            // The Point2 is kept by reference, so later changes to it show here.
            this.content = content;
            this.mode = mode;
        }
    }

	/**
	 * Status 0 starts the busy indicator, 1..99 report progress, and 100 or -1 hide the
	 * indicators.
	 */
	public void updateProgress(int progressStatus) { 	    
		if (viewState == null || context == null) return;
		Activity activity = (Activity)context;
	    
	    if(viewState.progressInLayout) {
	    	if (viewState.showProgressBar) {
	    		ProgressBar bar = (ProgressBar)activity.findViewById(ResourceHelper.getIdResId("tfp_progress_horizontal"));
	    		
	    		if (progressStatus == -1 || progressStatus == 100)
	    			bar.setVisibility(View.GONE);
	    	    else if (progressStatus > 0) {
	    	    	bar.setVisibility(View.VISIBLE);
					// The same 0..100 value is scaled by 100 here, as for the activity progress
					// below.
					bar.setProgress(progressStatus*100);
	    		}
	    	}
	    	
	    	if (viewState.showBusyIndicator) {
				View bar = (ProgressBar)activity.findViewById(ResourceHelper.getIdResId("tfp_progress_circular"));
				if (progressStatus == 0)
			    	bar.setVisibility(View.VISIBLE);
		    	else if(progressStatus == -1 || progressStatus == 100)
		    		bar.setVisibility(View.GONE);
	    	}
	    }
	    else {
		    if (viewState.showProgressBar) {
			    if (progressStatus == -1)
					activity.setProgressBarVisibility(false);
			    else if (progressStatus > 0)
					activity.setProgress(progressStatus*100);
		    }
	
		    if (viewState.showBusyIndicator) {
				if (progressStatus == 0)
				    activity.setProgressBarIndeterminateVisibility(true);
				else if (progressStatus == -1 || progressStatus == 100)
				    activity.setProgressBarIndeterminateVisibility(false);
		    }
			// Keep the screen on while loading
			if (progressStatus == 0)			
				setKeepScreenOn(true);
			else if (progressStatus == -1 || progressStatus == 100)
				setKeepScreenOn(false);
		}
    }

    public boolean isPopupShowing() {
    	PopupWindow window = contextMenu;
    	if (window == null) return false;
        else if (!window.isShowing()) return false;
        return true;
    }

	public final boolean isPageVisible(int pageNumber) {
		// A page counts as visible only if it overlaps the view by more than 2 px both ways.
		if (viewState.pageSize == null || !linkCollection.hasPages() || pageNumber == -1) return false;
		RectF thisRect = new RectF(0,0,getClientWidth(), getClientHeight());
		Matrix matrix = getPageMatrix(viewState.pageIndex);
		RectF pageRect = new RectF();
		
		for (Enumeration e = linkCollection.getBlock(pageNumber).pages.elements(); e.hasMoreElements();) {
			XYRect someRect = (XYRect)e.nextElement();
			matrix.mapRect(pageRect, someRect.toRectF());
			if (thisRect.intersect(pageRect) && thisRect.width() > 2 && thisRect.height() > 2) {
				return true;
			}
		}

		return false;
	}

	public void notifySiblingViews(boolean isVisible) {
		((Hpdf)context).updateSiblingViews(isVisible);
	}

	/**
	 * Mode 6 moves to mode 7 and starts the new anchor where the old one ended. Mode 7 ends the
	 * gesture.
	 */
	public final void advanceScrollState() {
		if (toolMode == 6) {
		    toolMode = 7;
		    anchorStart.x = anchorEnd.x;
		    anchorStart.y = anchorEnd.y;
		    invalidate();
		}
		else if (toolMode == 7) {
			onTouchRelease();
		}
    }

    public final boolean canSelectText() {
    	return true;
    }

    public final void updateZoomButtons() {
    	ToolBar bar = toolBar;
    	if (bar != null) {
    		// getNextZoomLevel returns -1 when no further level exists in that direction.
    		bar.zoomControls.setIsZoomInEnabled(getNextZoomLevel(-1, true) != -1);
    		toolBar.zoomControls.setIsZoomOutEnabled(getNextZoomLevel(-1, false) != -1);
    	}
    }
	
	public void closeDocument(boolean finish) {
		gestureListener.abort();

		SearchManager.getInstance().stopSearch();

		if (contextMenu != null) {
		    contextMenu.dismiss();
		    contextMenu = null;
		}

		// Rendering is cancelled and both threads are joined before the page view, document and
		// render options are released below. This keeps the threads off released objects.
		Thread thread = renderThread;
		if (thread != null) {
		    viewState.cancelRendering = true;
		    try {
				thread.join();
		    }
		    catch (InterruptedException e) { }
		    catch (NullPointerException npe) { }
		}

		thread = loadThread;
		// The load thread gets no cancel flag, so this waits for loading to finish.
		if (thread != null) {
		    try {
				thread.join();
		    }
		    catch (InterruptedException e) { }
		    catch (NullPointerException npe) { }
		}
	
		if (toast != null) {
		    toast.cancel();
		}

		if (zoomToast != null) {
		    zoomToast.cancel();
		}

		requestPageRender();
		undoStack.clear();

	    if (viewState != null) {
	    	PageView pageSize = viewState.pageSize;
			if (pageSize != null) {
			    pageSize.release();
			}
			
			if (viewState.document != null) {
			    viewState.document.close();
			    viewState.document = null;
			}
			
			if (viewState.tempFile != null) {
			    try {
				// If delete throws SecurityException, tempFile stays set.
				viewState.tempFile.delete();
				viewState.tempFile = null;
				
			    } catch (SecurityException se) { }
			}

			if (viewState.renderOptions != null) {
				viewState.renderOptions.releaseResources();
				viewState.renderOptions = null;
			}
			
		    viewState.isAnnotated = false;
		}

		// Cleanup errors here are swallowed. The activity is only told about the close if it is
		// not already finishing.
		if (finish && context != null) {
		    try {
				FileUtils.deleteOldTempFiles(context);
				if(!(((Hpdf)context).isFinishing()))
				{
					((Hpdf)context).onCloseDocument();
				}
		    } catch (Exception ex) {
		    	
		    }
		}
    }

    public final boolean isPageSmallerThanView(int currentPageNumber) {
		if (hasDocument) {
		    // While isCached is set, every page is treated as fitting.
		    if (viewState.isCached)
		    	return true;
		    XYRect pvDimension = viewState.pageSize.getPageRect(currentPageNumber);
		    if (pvDimension.width <= getWidth() && pvDimension.height <= getHeight())
		    	return true;
		}
		return false;	
    }

	public final void showZoomToast() {		
	    // Setting this property to "disabled" turns off the zoom toast.
	    if(System.getProperty("com.seltatec.zoomtoastpolicy", "enabled").equalsIgnoreCase("disabled")) {
	    	return;
	    }
	    
	    if (zoomToast == null) { 
		zoomToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
	    }
 	
	    if(toast != null)
		toast.cancel();
 	
	    // Zoom values are 100 times the percentage, so 15000 shows as "150".
	    int zoomPercent = (viewState.isCached) ? viewState.defaultZoom : getZoomLevel();
	    final String sZoomPercent = "%1";
	    String strToast = ViewerUtils.getResourceReplaced(context, "tfp_menu_zoom_percent", sZoomPercent, String.format(Locale.US, "%d", (zoomPercent / 100)));
	    zoomToast.setText(strToast);
	    
	    positionToast(zoomToast);
    }

    /**
     * Returns true only when the document was closed right away with no pending changes. Every
     * other path returns false, including the paths that close at once (save prompt turned off, or
     * auto-save) and the path that leaves the choice to a dialog.
     */
    public boolean confirmSaveAndClose(final boolean finish, Runnable onClosed) {
    	if (CpdfLibrary.isAvailable() && viewState != null) {
    		PageRenderer document = viewState.document;
    		if (document != null && viewState.isEditable && document.getChangeTracker().hasChanges()) {
    			showEndCover(false);
    			if (((Hpdf)context).isPreventAskSaveOrSaveAs()) {
    				closeDocument(finish);
    				return false;
    			}
    			if (String.valueOf(true).equals(System.getProperty("com.seltatec.autoSaveOnClosePolicy"))) {
    				((Hpdf)context).doSaveAction(false);
    				closeDocument(finish);
    				return false;
    			}
    			AlertDialog.Builder builder = new AlertDialog.Builder(context);
    			builder.setTitle(ResourceHelper.getStringResId("tfp_app_name"));
    			builder.setMessage(ResourceHelper.getStringResId("tfp_save_changes"));
    			final CheckBox dontAskAgain = new CheckBox(context);
    			dontAskAgain.setChecked(false);
    			if (ViewerUtils.isTablet(getResources())) {
    				dontAskAgain.setX(Math.round(getResources().getDisplayMetrics().density * 25.0F));
    				dontAskAgain.setText(ResourceHelper.getStringResId("tfp_dont_ask_again"));
    				builder.setView(dontAskAgain);
    			}
    			builder.setPositiveButton(ResourceHelper.getStringResId("tfp_misc_yes"), new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					ModuleActivity activity = (Hpdf) RenderView.contextOf(RenderView.this);
    					// This stores the checkbox state as the auto-save policy, so a checked box
    					// makes later closes save without asking. The checkbox is only added on
    					// tablets, so elsewhere this always stores "false".
    					System.setProperty("com.seltatec.autoSaveOnClosePolicy", String.valueOf(dontAskAgain.isChecked()));
    					((Hpdf) RenderView.contextOf(RenderView.this)).doSaveAction(true);
    					// For cloud and user URI files the document is not closed here after
    					// saving.
    					if (!activity.isCloudUriFile() && !activity.isUserUriFile()) {
    						RenderView.this.closeDocument(finish);
    					}
    				}
    			});
    			builder.setNeutralButton(ResourceHelper.getStringResId("tfp_misc_no"), new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					RenderView.this.closeDocument(finish);
    				}
    			});
    			builder.setNegativeButton(ResourceHelper.getStringResId("tfp_misc_cancel"), new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					// Cancel keeps the document open and only resets the close state.
    					RenderView.updateCloseState(RenderView.this, false);
    				}
    			});
    			builder.show();
    			return false;
    		}
    	}
    	saveDocumentState();
    	closeDocument(finish);
    	return true;
    }

    public final boolean isRotated() {
    	return false;
    }

    /**
     * Clamps viewState.drawContext into a range that depends on the layout and page mode. The
     * range may collapse to a single value, which pins the view to that position.
     */
    public final void clampScrollPosition(Point2 mouse, boolean isLastPage) {     
    	Point2 dia = viewState.pageSize.computeExtent();
	    int clienWidth = getClientWidth();
	    int clienHeight = getClientHeight();
	    int minAnchorWidth = 0;
	    int maxAnchorWidth = Math.max(0, dia.x - clienWidth);
	    int maxAnchorHeight = Math.max(0, dia.y - clienHeight);
	    int minAnchorHeight;

		// In anchor mode the position snaps to the last anchor at or before the current one along
		// the scroll axis.
		if (canShowPageAnchorCheck())     
		{
		    Point2 anchorTemp = viewState.pageSize.getPageOrigin();

		    if (isLastPage) {
		    	Point2 anchorLast = viewState.pageSize.findLastOffset();
		    	minAnchorWidth = anchorTemp.x;
		    	minAnchorHeight = anchorTemp.y;
		    	maxAnchorWidth = anchorLast.x;
		    	maxAnchorHeight = anchorLast.y;
		    }
		    else if (isVerticalLayout()) {
		    	minAnchorHeight = anchorTemp.y;
		    	for (Point2 anchor = viewState.pageSize.nextAnchor(anchorTemp); anchor != null; anchor = viewState.pageSize.nextAnchor(anchor)) {
		    		if (anchor.y <= viewState.drawContext.y)
		    			minAnchorHeight = anchor.y;
		    	}
		    	maxAnchorHeight = minAnchorHeight;
		    }
		    else {
		    	maxAnchorWidth = anchorTemp.x;
		    	for (Point2 anchor = viewState.pageSize.nextAnchor(anchorTemp); anchor != null; anchor = viewState.pageSize.nextAnchor(anchor)) {
		    		if (anchor.x <= viewState.drawContext.x)
		    			maxAnchorWidth = anchor.x;
		    	}
		    	minAnchorHeight = 0;
		    	minAnchorWidth = maxAnchorWidth;
		    }
		}
		else if (canShowPage()) {
    		if (!isLastPage) {
    			// Range of the current page
    			XYRect pageRect = viewState.pageSize.getPageRect(viewState.pageIndex);
    			if (isHorizontalLayout()) {
    				if (pageRect.width <= clienWidth) {
    					// A page narrower than the view is centred. For example, x=100, width=600
    					// and client 800 give 0.
    					minAnchorWidth = pageRect.x - (clienWidth - pageRect.width) / 2;
    					maxAnchorWidth = minAnchorWidth;
    				}
    				else
    				{
        				// A wider page keeps a 5 px gap at whichever edge has scrolled past the
        				// page bounds.
        				if (pageRect.x - 5 > viewState.drawContext.x) {
        					minAnchorWidth = pageRect.x - 5;
        					maxAnchorWidth = minAnchorWidth;
        				}
        				else if (pageRect.x + pageRect.width + 5 < viewState.drawContext.x + clienWidth) {
        					minAnchorWidth = pageRect.x + pageRect.width + 5 - clienWidth;
        					maxAnchorWidth = minAnchorWidth;
        				}
    				}
    				
    				// The margin is half the spare space but never under 5 px. For example,
    				// y=1000, height=400 and client 600 give min=max=900, so the page stays
    				// centred.
    				minAnchorHeight = pageRect.y - Math.max((clienHeight - pageRect.height) / 2, 5);
    				maxAnchorHeight = pageRect.y + pageRect.height + Math.max((clienHeight - pageRect.height) / 2, 5) - clienHeight;
    			}
    			else
    			{
    				minAnchorWidth = pageRect.x - Math.max((clienWidth - pageRect.width) / 2, 5);
    				maxAnchorWidth = pageRect.x + pageRect.width + Math.max((clienWidth - pageRect.width) / 2, 5) - clienWidth;
    				
    				if (pageRect.height <= clienHeight) {
    					minAnchorHeight = pageRect.y - (clienHeight - pageRect.height) / 2;
    					maxAnchorHeight = minAnchorHeight;
    				}
    				else
    				{
        				if (pageRect.y - 5 > viewState.drawContext.y) {
        					minAnchorHeight = pageRect.y - 5;
        					maxAnchorHeight = minAnchorHeight;
        				}
        				else if (pageRect.y + pageRect.height + 5 >= viewState.drawContext.y + clienHeight) {
        					minAnchorHeight = 0;
        				}
        				else {
        					minAnchorHeight = pageRect.y + pageRect.height + 5 - clienHeight;
        					maxAnchorHeight = minAnchorHeight;
        				}
    				}
    			}
    		}
    		else if (!layoutDirty)
    		{
    			// Range over all pages
    			XYRect currentPageRect = viewState.pageSize.getPageRect(viewState.pageSize.pageAt(viewState.drawContext));
    			// Pages are numbered from 1, so the range runs from page 1 to getNumPages().
    			XYRect firstPageRect = viewState.pageSize.getPageRect(1);
    			XYRect lastPageRect = viewState.pageSize.getPageRect(getNumPages());
    			
    			if (isHorizontalLayout()) {
    				minAnchorWidth = firstPageRect.x - Math.max((clienWidth - firstPageRect.width) / 2, 5);
    				maxAnchorWidth = Math.max(0, lastPageRect.x + lastPageRect.width + Math.max((clienWidth - lastPageRect.width) / 2, 5) - clienWidth);

    				minAnchorHeight = currentPageRect.y - Math.max((clienHeight - currentPageRect.height) / 2, 5);
    				maxAnchorHeight = Math.max(0, currentPageRect.y + currentPageRect.height + Math.max((clienHeight - currentPageRect.height) / 2, 5) - clienHeight);
    			}
    			else
    			{
    				minAnchorWidth = currentPageRect.x - Math.max((clienWidth - currentPageRect.width) / 2, 5);
    				maxAnchorWidth = Math.max(0, currentPageRect.x + currentPageRect.width + Math.max((clienWidth - currentPageRect.width) / 2, 5) - clienWidth);
    				
    				minAnchorHeight = firstPageRect.y - Math.max((clienHeight - firstPageRect.height) / 2, 5);
    				maxAnchorHeight = Math.max(0, lastPageRect.y + lastPageRect.height + Math.max((clienHeight - lastPageRect.height) / 2, 5) - clienHeight);
    			}
    		}
    		else {
    			minAnchorHeight = 0;
    		}
		}
		else {
			minAnchorHeight = 0;
		}

	    // Track the selector's position
	    if (mouse != null) {
	    	int modeType = activeSelector.getModeType();
	    	if (modeType > 0 && isHorizontalLayout()) {
				XYRect pageRect = viewState.pageSize.getPageRect(viewState.pageIndex);
				if(pageRect.height < clienHeight) {                    
	    		    minAnchorHeight = (getHeight() - clienHeight ) / 2;
		            maxAnchorHeight = (getHeight() - clienHeight ) / 2;
				} else {
                    minAnchorHeight = pageRect.y - viewState.pageSize.getMarginY();
    				maxAnchorHeight = pageRect.y + pageRect.height + viewState.pageSize.getMarginY() + 4 - clienHeight;
				}
				// While a selector drag is scrolling, the range widens to include mouse.y, so the
				// drag is not pulled back.
				if (gestureListener.isScrolling()) {
				    minAnchorHeight = Math.min(mouse.y, minAnchorHeight);
				    maxAnchorHeight = Math.max(mouse.y, maxAnchorHeight);
				}
	    	}
	    	else if (modeType == 0 && isVerticalLayout()) {
	    		maxAnchorHeight = Math.max(mouse.y, maxAnchorHeight);
	    	}
	    }

	    Point2 drawContext = viewState.drawContext;
	    if (drawContext.x < minAnchorWidth)
	    	drawContext.x = minAnchorWidth;
	    else if (drawContext.x > maxAnchorWidth)
	    	drawContext.x = maxAnchorWidth;

	    if(drawContext.y < minAnchorHeight)
		drawContext.y = minAnchorHeight;
	    else if(drawContext.y > maxAnchorHeight)
		drawContext.y = maxAnchorHeight;
    } 

    // Projects the point (px, py) onto the line through (x1, y1) and (x2, y2).
    public final PointF projectPointOnLine(float x1, float y1, float x2, float y2, float px, float py) {
    	float dx = x2 - x1;
    	float dy = y2 - y1;
    	// The two line points must differ, or t becomes NaN. For the line (0,0)-(10,0) and the
    	// point (3,4), t=0.3 and the result is (3,0).
    	float t = ((px - x1) * dx + (py - y1) * dy) / (dx * dx + dy * dy);
    	return new PointF(x1 + dx * t, y1 + t * dy);
    }

    public final boolean isPinchZoomEnabled() {
    	// The policy only needs to contain "pinch" (default "pinch"), and the device must support
    	// multi-touch.
    	return System.getProperty("com.seltatec.zoompolicy", "pinch").toLowerCase(Locale.US).indexOf("pinch") >= 0
    			&& ViewerUtils.supportsMultiTouch(context);
    }

    public void zoomIn() {
    	int zoomLevel = getNextZoomLevel(-1, true);
    	if (zoomLevel != -1) {
    		setZoom(zoomLevel);
    	}
    }

    public void speakCurrentPage() {
    	if (audioState == 3 && viewState.readContinuously) {
    		startSpeaking(getSelectedText3(false));
    	}
    }

	public boolean isLoading() { return viewState.isCached; }

    public void zoomOut() {
    	int zoomLevel = getNextZoomLevel(-1, false);
    	if (zoomLevel != -1) {
    		setZoom(zoomLevel);
    	}
    }

    public final void copySelectedText() {
    	String selectedText = getSelectedText();
    	if (selectedText != null) {
    		ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
    		if (clipboard != null) {
    			clipboard.setText(selectedText);
    			// Duration 0 is Toast.LENGTH_SHORT.
    			Toast.makeText(context, ResourceHelper.getStringResId("tfp_text_copied"), 0).show();
    		}
    	}
    }

    public boolean checkAudioPlaying(boolean showMessage) {
    	// Any non-zero audioState counts as audio in use. The toast is built once and reused.
    	if (audioState != 0) {
    		if (showMessage) {
    			if (audioToast == null) {
    				// Duration 1 is Toast.LENGTH_LONG.
    				audioToast = Toast.makeText(context, resources.getString(ResourceHelper.getStringResId("tfp_misc_cancel_audio")), 1);
    			}
    			audioToast.show();
    		}
    		return true;
    	}
    	return false;
    }
    
    /**
     * Each open piece of UI is dismissed in turn. When skip is true, the first one dismissed
     * consumes the Back press and the end cover is hidden again. When skip is false, everything is
     * dismissed and the document closes.
     */
    public boolean handleBackPressed(boolean skip) {
	     showEndCover(true);
	     SearchManager manager = SearchManager.getInstance();
    		
		if (manager != null && manager.isSearchBarVisible((Activity)context)) {
		    manager.close((Activity)context, false);
		    if (skip)
		    {
		    	showEndCover(false);
		    	return true;
		    }
		}
	
		/* Disable drawing mode on Back if it is being active */
		setDrawMode(0);
		if (contextMenu != null) {
			reset(false);
			resetTool(true);
			if (skip) { showEndCover(false); return true; }
		}
		
		View bar = findBar;
		if (bar != null && bar.isShown()) {
			findBar.closeFindBar();
			if (skip) { showEndCover(false); return true; }
		}
			
		if (stopPlayback() && skip) { showEndCover(false); return true; }

		if (undoStack != null && !undoStack.empty()) {
			goBackInHistory();
			if (skip) { showEndCover(false); return true; }
		}

		if (activeSelector != null && (!activeSelector.isScrollable())) {
			resetTool(false);
			invalidate();
			if (skip) { showEndCover(false); return true; }
		}

		// An annotated document goes through the save prompt, and the result is the inverse of
		// confirmSaveAndClose.
		if (viewState != null && viewState.isAnnotated) return !confirmSaveAndClose(true, null);

		closeDocument(true);
		
		return true;
    }

    // Swallows the first scroll steps after a change of direction when the action is 7.
    public final boolean shouldIgnoreScroll(int action, int deltaX, int deltaY) {
    	if (action == 7) {
    		if (deltaX > 0) {
    			if (horizontalScrollCount < 0) {
    				horizontalScrollCount = 0;
    			}
    			horizontalScrollCount++;
    		} else if (deltaX < 0) {
    			if (horizontalScrollCount > 0) {
    				horizontalScrollCount = 0;
    			}
    			horizontalScrollCount--;
    		}
    		if (deltaY > 0) {
    			if (verticalScrollCount < 0) {
    				verticalScrollCount = 0;
    			}
    			verticalScrollCount++;
    		} else if (deltaY < 0) {
    			if (verticalScrollCount > 0) {
    				verticalScrollCount = 0;
    			}
    			verticalScrollCount--;
    		}
    		if (deltaX != 0 && Math.abs(horizontalScrollCount) < 3 || deltaY != 0 && Math.abs(verticalScrollCount) < 3) {
    			return true;
    		}
    	}
    	verticalScrollCount = 0;
    	horizontalScrollCount = 0;
    	return false;
    }

    /**
     * This follows the same steps as Back without stopping early. It also stops the search and
     * closes without finishing the activity.
     */
    public void forceClose() {
    	showEndCover(true);
    	SearchManager manager = SearchManager.getInstance();
    	if (manager != null && manager.isSearchBarVisible((Activity)context)) {
    		manager.stopSearch();
    		manager.close((Activity)context, false);
    	}
    	setDrawMode(0);
    	if (contextMenu != null) {
    		reset(false);
    		resetTool(true);
    	}
    	View bar = findBar;
    	if (bar != null && bar.isShown()) {
    		findBar.closeFindBar();
    	}
    	stopPlayback();
    	if (undoStack != null && !undoStack.empty()) {
    		goBackInHistory();
    	}
    	if (activeSelector != null && !activeSelector.isScrollable()) {
    		resetTool(false);
    		invalidate();
    	}
    	if (viewState != null && viewState.isAnnotated) {
    		confirmSaveAndClose(false, null);
    		return;
    	}
    	closeDocument(false);
    }

    public final boolean isScrollingDisabled() {
    	return false;
    }

    public void copyAndOpen(File source, File target) throws IOException {
    	// The copy is skipped when source and target are the same file.
    	if (!source.equals(target)) {
    		FileUtils.copyFile(context, null, source, target);
    	}
    	openDocument(target.getPath(), true, true);
    }

    public boolean canEditDocument() {
    	if (viewState == null) return false;
    	if (context == null) return false;
    	return !viewState.isCached && viewState.isEditable && CpdfLibrary.isAvailable() && EditPolicy.isEditAllowed(context);
    }

    public final void drawHighlights(Canvas canvas) {
        // While a search is running, every match is outlined and the current one is emphasised.
        // Otherwise only findRange is outlined.
        if (blockerSet.isSearching()) {
            int currentIndex = blockerSet.getCurrentIndex();
            int resultCount = blockerSet.getResultCount();
            for (int regionIndex = 0; regionIndex < resultCount; regionIndex++) {
                drawRegionBoundary(canvas, blockerSet.getMatch(regionIndex), currentPage2, regionIndex == currentIndex);
            }
        } else if (findRange != null && viewState != null) {
            TextFragment tileData = viewState.document.findTileByText(findRange, false, viewState.isCached, highlightStyle, true);
            if (tileData != null) {
                drawRegionBoundary(canvas, tileData, currentPage2, true);
            }
        }
    }
}
