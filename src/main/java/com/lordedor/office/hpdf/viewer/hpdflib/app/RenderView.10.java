package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.IntRange;
import com.tf.thinkdroid.pdf.text.AnnotationCache;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.render.PageView;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

@SuppressWarnings("deprecation")
public class RenderView extends SurfaceView implements 
SurfaceHolder.Callback,
TextToSpeech.OnInitListener,
TextToSpeech.OnUtteranceCompletedListener {
	public long startTime;
	public int touchStartX;
	public ContextMenuPopup contextMenu;
	public int drawMode;
	public Toast pageToast;
	public int touchStartY;
	public boolean documentOpen;
	public boolean canDraw;
	public ViewerState viewState;
	public FindBar findBar;
	public TextToSpeech tts;
	public IntRange findRange;
	public boolean zooming;
	public Toast linkToast;
	public ToolBar toolBar;
	public boolean scrolling;
	public Toast zoomToast;
	public long lastDrawTime;
	public long lastScrollTime;
	public Thread loadThread;
	public long lastTouchTime;
	public RenderHelper renderHelper = new RenderHelper(this);
	public boolean flinging;
	public boolean longPressed;
	public int findColor;
	public int selectedIndex;
	public PageBlockList linkCollection;
	public int toolMode;
	public Point anchorStart;
	public Point anchorEnd;
	public int audioState;
	public Handler handler;
	public long lastEventTime;
	public Context context;
	public Resources resources;
	public PageController pageController;
	public SurfaceHolder surfaceHolder;
	public FindManager blockerSet;
	public InteractionMode selector;
	public ScaleGestureDetector scaleDetector;

	public class HistoryEntry {
		public int anchorIndex;
		public boolean isCached;
		public int mode;
		public Point2 pagePos;
		public int lineIndex;

		public HistoryEntry(int pos, boolean cached, int type, Point2 anchor, int index) {
			this.pagePos = new Point2(); 
			this.anchorIndex = pos;
			this.isCached = cached;
			this.mode = type;
			// pagePos ends up holding the caller's object, so the Point2 created above is
			// discarded.
			this.pagePos = anchor;
			this.lineIndex = index;
		}
	}
	
	public void setDrawMode(int toolMode) {
		drawMode = toolMode;
		
		// drawMode is stored even when there is no selector yet.
		if(selector == null) return;
		
        // The toast is created once and reused for each drawing tool.
        if(pageToast == null){
            pageToast = Toast.makeText(context, ResourceHelper.getStringId("tfp_toast_drawing_msg"), Toast.LENGTH_SHORT);
            
        }
		// Save pending freehand strokes before switching tools
		if (this.selector.getModeType() == 3 && !this.selector.isDrawn()) {
			Vector vector = ((FreehandTool) this.selector).getStrokes();
			if (this.resources != null && vector != null && !vector.isEmpty()) {
				String s = this.resources.getString(
						ResourceHelper.getStringId("tfp_misc_pencil"));
				addAnnotation(18, s, null,
						ViewerPrefs.getDrawingColor(this.getContext()));
				this.resetInteractionMode();
			}
		}

		reset(false);
		dismissPopup();
		updateActionBar2();
		// This acts on the outgoing selector, before it is replaced.
		this.selector.setStateAndRedraw(true);

		// Modes 3 to 6 map to shape kinds 0 to 3 and annotation types 12, 13, 10 and 11. Mode 7
		// reuses shape 0 with the text box preferences. Any other mode keeps the current selector.
		if (toolMode == 0) {
			this.selector = new InteractionMode(this);
		} else if (toolMode == 2) {
			pageToast.show();
            this.selector = new FreehandTool(this);
            updateActionBar();
		} else if (toolMode == 1) {
	          // A non-scrollable selector is replaced first; the pointer then starts at the page
	          // point under the view centre.
	          resetTool(false);
	            Point aSelectionStart = toPagePoint(this.viewState.pageIndex, getWidth() / 2, getHeight() / 2);
	            this.selector = new PointerTool(this, aSelectionStart, null);
	            showNoteDialog(null);
		 } else if (toolMode == 3) {
			 pageToast.show();
			 this.selector = new DrawableShape(this, 0,
	          ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
	          new DrawableShape.ShapeListener() {
	            @Override
	            public void onShapeCompleted(DrawableShape paramDrawableShape) {
	                String str = RenderView.this.getResources().getString(ResourceHelper.getStringId("tfp_misc_rectangle"));
	                RenderView.addAnnotationFor(RenderView.this, 12, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
	            }
	          });
		 } else if (toolMode == 4) {
			 pageToast.show();
          this.selector = new DrawableShape(this, 1,
              ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
              new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringId("tfp_misc_oval"));
                    RenderView.addAnnotationFor(RenderView.this, 13, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
                }
               });
		 } else if (toolMode == 5) {
			 pageToast.show();
          this.selector = new DrawableShape(this, 2,
              ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
              new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringId("tfp_misc_line"));
                    RenderView.addAnnotationFor(RenderView.this, 10, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
                }
               });
		 } else if (toolMode == 6) {
			 pageToast.show();
          this.selector = new DrawableShape(this, 3,
              ViewerPrefs.getDrawingWidth(getContext()), ViewerPrefs.getDrawingColor(getContext()), 0,
              new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringId("tfp_misc_line"));
                    RenderView.addAnnotationFor(RenderView.this, 11, str, null, ViewerPrefs.getDrawingColor(RenderView.this.getContext()));
                }
               });
		 } else if (toolMode == 7) {
			 pageToast.show();
          this.selector = new DrawableShape(this, 0,
              ViewerPrefs.getTextBoxBorderWidth(getContext()), ViewerPrefs.getTextBoxTextColor(getContext()),
              ViewerPrefs.getTextBoxFillColor(getContext()), new DrawableShape.ShapeListener() {
                @Override
                public void onShapeCompleted(DrawableShape paramDrawableShape) {
                    String str = RenderView.this.getResources().getString(ResourceHelper.getStringId("tfp_misc_text_box"));
                    RenderView.addAnnotationFor(RenderView.this, 7, str, null, 0);
                }
               });
        } 

		((Hpdf)this.context).invalidateOptionsMenu();
	}

	public void setFindBar(FindBar findbar) {
		if (findbar != null) {
			this.findBar = findbar;
			findbar.setRenderView(this);
		}
	}

	public void setFindColor(int color) {
		this.findColor = color;
	}

	public void setFindRange(IntRange intrange) {
		this.findRange = intrange;
	}

	@Override
	public void setLayoutDirection(int layoutDirection) {
		super.setLayoutDirection(layoutDirection);
		releaseResources();
	}
	
	public void setReadMode(boolean readMode) {
		reset(false);
		resetTool(false);
		if (!readMode) {
			// On leaving read mode the zoom is never below the fit-page scale.
			this.viewState.mode = Math.max(this.getZoomLevel(), this.viewState.pageSize.fitPageScale());
		}
		ViewerState state = viewState;
		// Read mode reuses defaultZoom; otherwise the mode computed above is used.
		applyViewState(readMode, (readMode ? state.defaultZoom : state.mode), null, 0);
		invalidate();
	}
	
	
	public void setToolBar(ToolBar toolbar) {
		this.toolBar = toolbar;
		toolbar.zoomControls
				.setOnZoomInClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view)
					{
						RenderView.getToolBar2(RenderView.this).fadeVisibility(true);
						RenderView.this.zoomIn();
					}
				});
		this.toolBar.zoomControls
				.setOnZoomOutClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view)
					{
						RenderView.getToolBar2(RenderView.this).fadeVisibility(true);
						RenderView.this.zoomOut();
					}
				});

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		invalidate();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// canDraw is false between surfaceDestroyed and the next surfaceCreated.
		canDraw = true;

		invalidate();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		canDraw = false;
	}
	
	public boolean handleBackPress() {
		DebugLog.d("pdf backpress");
		return handleBackPressed(true);
	}
	
	public void openUri(String uri) {
		try
        {
            // If no activity can handle the URI, the exception is caught and nothing happens.
            Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
            context.startActivity(localIntent);
        }
        catch(Exception e) { }
	}

	public final void showThicknessDialog(final PdfAnnotation annotation) {
		// Type 7 gets a seventh "no border" entry at the top of the list.
		int length = 6;
		if (annotation.getTypeCode() == 7) {
			length = 7;
		}
		
		String[] items = new String[length];
		int index = 0;
		
		if (annotation.getTypeCode() == 7) {
			items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_no_border"));
		}
		items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_05_point"));
		items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_1_point"));
		items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_2_points"));
		items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_3_points"));
		items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_5_points"));
		items[index++] = resources.getString(ResourceHelper.getStringId("tfp_misc_9_points"));
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(ResourceHelper.getStringId("tfp_misc_thickness"));
		
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				// Without the "no border" entry the list starts at the 0.5 point item
				if (annotation.getTypeCode() != 7) {
					which += 1;
				}
				
				// 1.0 is only kept for an index outside 0 to 6; thickness 0 is reachable only for
				// type 7.
				float thickness = 1.0f;
				switch (which) {
					case 0: thickness = 0; break;
					case 1: thickness = 0.5f; break;
					case 2: thickness = 1.0f; break;
					case 3: thickness = 2.0f; break;
					case 4: thickness = 3.0f; break;
					case 5: thickness = 5.0f; break;
					case 6: thickness = 9.0f; break;
				}
				
				// The preference that is updated depends on the type: text box border for 7,
				// freehand for 18, and drawing width for all others.
				if (annotation.getTypeCode() == 7) {
					ViewerPrefs.setTextBoxBorderWidth(getContext(), thickness);
				} else if(annotation.getTypeCode() == 18){
					ViewerPrefs.setFreehandWidth(getContext(), thickness);
				}
				else{
					ViewerPrefs.setDrawingWidth(getContext(), thickness);
				}
				annotation.setBorderWidth(thickness);
				RenderView.this.selector.reset();
				reloadDocumentView();
				resetInteractionMode();
			}
		});
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				resetInteractionMode();
			}
		});
		
		builder.show();
	}
	
	public void startLoading() {
		// Only one loader runs at a time, and only for an open, loaded document that has not been
		// marked isClosed.
		if (!documentOpen || !viewState.isLoaded || viewState.isClosed || loadThread != null) { return; }
		
		// Pages are cleared before the background load so no stale link blocks remain while it
		// runs.
		linkCollection.setPages(null);
		
		loadThread = new Thread() {
			@Override
			public void run() {
				try {
					Vector annotations = getViewState(RenderView.this).document.loadAnnotations(getViewState(RenderView.this).isCached, getViewState(RenderView.this).pageIndex);
					getLinkCollection(RenderView.this).setPages(annotations);
					if (getLinkCollection(RenderView.this).hasPages() && getSelectionMode(RenderView.this) != -1) {
						getViewState(RenderView.this).renderOptions.set(18, getViewState(RenderView.this).pageIndex);
					}	
					// isClosed is only set after a successful load, which blocks startLoading
					// until applyViewState clears it. After an exception it stays unset, so a
					// later call retries.
					getViewState(RenderView.this).isClosed = true;
				} catch (Exception e) {
					return;
				} catch (OutOfMemoryError e) {
					return;
				} finally {
					// Clearing loadThread is what allows the next load; any error or
					// OutOfMemoryError ends the load silently.
					setLoaderThread(RenderView.this, null);					
				}
			}
		};
		
		loadThread.start();
	}

	public void updateActionBar2() {

		// Only applies in the action-bar menu style.
		if (ViewerUtils.isActionBarMenuStyle(getResources())) {
            if (this.context == null || ((Hpdf)this.context) == null) return;

            Hpdf document = (Hpdf)this.context;

            Hpdf.MenuSetStatus = 512;
        
            document.getActionBar().setDisplayHomeAsUpEnabled(true);
            document.getActionBar().setDisplayShowTitleEnabled(true);
            document.invalidateOptionsMenu();
        }
    }

	public final void positionToast(Toast toast) {
		final Rect visibleRect = new Rect();

		int activityHeaderSize = ((Hpdf) this.context).getActionBarHeight();
		View visible = getRootView();
		visible.getWindowVisibleDisplayFrame(visibleRect);
		int visibleWidth = visibleRect.right - visibleRect.left;
		int visibleHeight = visibleRect.bottom - visibleRect.top;
		Pair<Integer, Integer> dims = ViewerUtils.getScreenSize(getContext());
		int totalWidth = dims.first, totalHeight = dims.second;

		int adjusthegiht = 100;
		int activityTop = 0, activityLeft = 0, activityRight = 0;
		// Offsets are only computed when the visible frame is narrower than the screen, or shorter
		// by more than 100 px.
		if (totalWidth > visibleWidth || totalHeight > visibleHeight + adjusthegiht) {
			// calculating the offsets of the visible frame against this view and the screen.
			if (this.getLeft() > visibleRect.left)
				activityLeft = Math.abs(this.getLeft() - visibleRect.left);
			else
				activityLeft = Math.abs(visibleRect.left - this.getLeft());
			if (this.getTop() > visibleRect.top)
				activityTop = Math.abs(this.getTop() - visibleRect.top);
			else
				activityTop = Math.abs(visibleRect.top - this.getTop());

			activityRight = totalWidth - visibleRect.right;

		}

		int xOffset = ViewerUtils.spToPx(context, 13);
		int yOffset = ViewerUtils.spToPx(context, 11);

		// Example: a 56 px action bar, 11sp as 22 px and no top offset give y = 78.
		int aToastX = 0, aToastY = activityHeaderSize + yOffset + activityTop;
		int aToastGravity = Gravity.LEFT | Gravity.TOP;

		// RTL anchors the toast at the left edge; otherwise it anchors at the right, measured from
		// the screen's right edge.
		if (ViewerUtils.isRtlLayout()) {
			aToastX = activityLeft + xOffset;

			// Shift past the search panel when it is visible
			View searchPanel = ((Activity) this.context).findViewById(ResourceHelper.getViewId("tfp_search_tablet_port"));
			if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE) {
				aToastX += searchPanel.getWidth();
			} else {
				View searchPanelLand = ((Activity) this.context).findViewById(ResourceHelper.getViewId("tfp_search_tablet_land"));
				if (searchPanelLand != null && searchPanelLand.getVisibility() == View.VISIBLE) {
					aToastX += searchPanelLand.getWidth();
				}
			}

		} else {
			aToastX = activityRight + xOffset;
			aToastGravity = Gravity.RIGHT | Gravity.TOP;

			// Shift past the search panel when it is visible
			View searchPanel = ((Activity) this.context).findViewById(ResourceHelper.getViewId("tfp_search_tablet_port"));
			if (searchPanel != null && searchPanel.getVisibility() == View.VISIBLE) {
				aToastX += searchPanel.getWidth();
			} else {
				View searchPanelLand = ((Activity) this.context).findViewById(ResourceHelper.getViewId("tfp_search_tablet_land"));
				if (searchPanelLand != null && searchPanelLand.getVisibility() == View.VISIBLE) {
					aToastX += searchPanelLand.getWidth();
				}
			}
		}

		toast.setGravity(aToastGravity, aToastX, aToastY);
		toast.show();
	}
	

	/**
	 * Applies a new read/zoom state, lays the pages out again and recomputes the scroll position.
	 */
	public void applyViewState(boolean newState, int newMode,
			Point2 scrollPosition, int scrollMode) {

		try {
			ViewerState state = this.viewState;
			boolean orgState = state.isCached;
			boolean aModeChange = false;

			// aModeChange is set when the read flag toggles, or when the zoom changes outside read
			// mode. A change of defaultZoom in read mode alone does not set it.
			state.isCached = newState;
			if (orgState != newState) {
				aModeChange = true;
			}
			if (newState) {
				state.defaultZoom = newMode;

			} else {
				if (newMode != state.mode) {
					aModeChange = true;
				}
				state.mode = newMode;
			}
			state.pageSize.resetLayout(true);

			XYRect rect = null;

			ViewerState s = this.viewState;
			boolean aZoomMode = s.isCached;

			Integer aXScrollTo = null;
			Integer aYScrollTo = null;

			PointF prc = null;

			// Staying in read mode without an explicit position keeps the current page's offset
			// from the viewport, on the x or the y axis.
			if (aZoomMode && orgState
					&& scrollPosition == null) {
				rect = s.pageSize.getPageRect(s.pageIndex);

				if (isPageRendered()) {
					if(isRendererReady()) {
						aXScrollTo = rect.x - this.viewState.drawContext.x;
					} else {
						aYScrollTo = rect.y - this.viewState.drawContext.y;
					}
				} else {
					// If the page top is inside the client area its offset is kept as a positive
					// value; otherwise, if the page bottom is visible, a negative value is stored.
					// Example: client height 1000 and bottom at 700 give aYScrollTo -300.
					int offset = rect.y - this.viewState.drawContext.y;
					int endScroll = rect.y + rect.height - this.viewState.drawContext.y;
					int maxOffset = getClientHeight();

					if (offset >= 0 && offset < maxOffset) {
						aYScrollTo = offset;
					} else if (endScroll >= 0 && endScroll < maxOffset){
						endScroll = maxOffset - endScroll;
						aYScrollTo = -endScroll;
					}
				}

			} else {
				if (!aZoomMode && !orgState) {
					PageView view = s.pageSize;
					if (view.zoomFactor != 0 && scrollPosition != null) {
						rect = view.getPageRect(s.pageIndex);

						Point2 viewport = this.viewState.drawContext;
						// The scroll point as a fraction of the page. Example: rect.x 100, width
						// 500, viewport.x 0, scrollPosition.x 350 give (350 + 0 - 100) / 500 =
						// 0.5. prc stays null when zoomFactor is 0 or no position is given.
						prc = new PointF(
								(float) (scrollPosition.x + viewport.x - rect.x)
										/ (rect.width),
								(float) (scrollPosition.y + viewport.y - rect.y)
										/ (rect.height));

					}
				}
			}

			PageView aPageView = this.viewState.pageSize;

			aPageView.setViewSize(this.getWidth(), this.getHeight());

			ViewerState aTempState = this.viewState;
			if (aTempState.isCached) {
				int aWidth = this.getWidth(), aHeight = this.getHeight();
				if (!canSelectText()) {
					if (isRendererReady()) {
						aHeight = aHeight - getHorizontalScrollbarHeight();
					}
					if (isDocumentReady()) {
						aWidth = aWidth-getVerticalScrollbarWidth();
					}
				}
				
				ViewerState aaState = this.viewState;
				aaState.pageSize.layoutThreePages(
						aaState.defaultZoom,
						aaState.pageIndex, aWidth, aHeight,
						aaState.isZoomEnabled, false);
			} else {
				aTempState.pageSize.setZoom(aTempState.mode, aTempState.pageIndex);
			}

			// The document is only told the new view info on a mode change, and it receives the
			// full display size rather than the view size.
			if (aModeChange) {
				DisplayMetrics aDm = new DisplayMetrics();
				((Activity) this.context).getWindowManager()
						.getDefaultDisplay().getMetrics(aDm);

				ViewerState aS = this.viewState;
				aS.document.setViewInfo(aS.pageIndex,
						aS.pageSize.dpiX, aS.pageSize.dpiY,
						aS.pageSize.zoomFactor,
						aS.pageSize.zoomFactorY, aDm.widthPixels,
						aDm.heightPixels, aS.isCached);

			}

			Point2 aExtent = this.viewState.pageSize.computeExtent();
			int aHeight = this.getHeight();
			int aWidth = this.getWidth();

			// isReadOnly is set when the content is wider than the view and isEncrypted when it is
			// taller; later code uses them that way.
			this.viewState.isReadOnly = (aExtent.x > aWidth);
			this.viewState.isEncrypted = (aExtent.y > aHeight);

			// When only one direction overflows, the other scrollbar may still take up room
			if (this.viewState.isReadOnly != this.viewState.isEncrypted) {
				if (this.viewState.isReadOnly
						&& aExtent.y > aHeight
								- getScrollbarWH()) {
				this.viewState.isEncrypted = true;
				} else if (this.viewState.isEncrypted
						&& aExtent.x > aWidth
								- getScrollbarWH()) {
				this.viewState.isReadOnly = true;
				}
			}

			rect = this.viewState.pageSize
					.getPageRect(this.viewState.pageIndex);

			// Mode 2 places the viewport at the page origin plus scrollPosition and takes priority
			// over every other rule.
			if (scrollPosition != null
					&& scrollMode == 2) {
				Point2 p2 = this.viewState.drawContext;
				p2.x = rect.x + scrollPosition.x;
				p2.y = rect.y + scrollPosition.y;
			} else if (this.viewState.isCached) {
				if (this.viewState.restrictionPolicy.getValue() != 0
						&& this.viewState.isZoomEnabled) {
					applyPendingScroll();
				} else if (aXScrollTo != null) {
					this.viewState.drawContext.x = rect.x - aXScrollTo;
				} else if (aYScrollTo != null) {
					int aYscroll = aYScrollTo;

					if(aYscroll >= 0) {
						this.viewState.drawContext.y = rect.y - aYscroll;
					} else {
						// A negative value restores the page bottom. With the numbers above this
						// is rect.y + rect.height + 300 - 1000, so the bottom lands 700 px below
						// the viewport top again.
						this.viewState.drawContext.y = rect.y +rect.height - aYscroll - getClientHeight();
					}

                } else {                	
					// When no offset was saved, margins are applied only on entering read mode.
					// Otherwise drawContext is left as it was.
					if(!orgState){
                	this.viewState.drawContext.x = rect.x
                			- this.viewState.pageSize.getMarginX();
                	this.viewState.drawContext.y = rect.y
                			- this.viewState.pageSize.getMarginY();
					} 
                }
			} else if (this.viewState.restrictionPolicy
					.getValue() != 0
					&& this.viewState.isZoomEnabled) {				
				applyPendingScroll();
			} else if (prc != null) {

				// Mode 1 centres the client area on the saved fraction; mode 3 keeps that page
				// point under scrollPosition.
				if (scrollMode == 1) {
					this.viewState.drawContext.x = (int) (rect.x + prc.x * rect.width - getClientWidth() / 2);
					this.viewState.drawContext.y = (int) (rect.y + prc.y * rect.height - getClientHeight() / 2);
				} else if (scrollMode == 3) {
					Point2 p2 = this.viewState.drawContext;
					p2.x = (int) (rect.x + prc.x * rect.width - scrollPosition.x);
					p2.y = (int) (rect.y + prc.y * rect.height - scrollPosition.y);
				}
			} else if (orgState) {
				this.viewState.drawContext.x = rect.x 
						- this.viewState.pageSize.getMarginX();
				this.viewState.drawContext.y = rect.y 
						- this.viewState.pageSize.getMarginY();	
			}
			
			// The search is run again after the re-layout so the current match is scrolled into
			// view. This only happens in read mode or when the mode toggled.
			if(blockerSet.isSearching()) {
				int count = blockerSet.getResultCount();
				if ( count > 0 && (this.viewState.isCached || orgState != this.viewState.isCached)) {
					String searchText = blockerSet.getSearchText();
					if (searchText != null && searchText.length() > 0) {
						blockerSet.searchAndCount(searchText);
						scrollToHighlight(blockerSet.getMatch(blockerSet.getCurrentIndex()), false);
					}
				}				
			}
			
			// Clearing isClosed lets startLoading below start a new load for the new layout.
			if(this.viewState.isClosed) {
	        	if( this.viewState.isCached || orgState != this.viewState.isCached ){	 
	        		this.viewState.isClosed = false;
	        	}
	        }
			
			// Order matters: start the load, clamp the scroll, then push drawContext to pageSize.
			startLoading();
			clampScrollPosition(null, false);
			ViewerState s2 = this.viewState;
			s2.pageSize.setScrollPosition(s2.drawContext);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// These calls run even when the layout above threw.
		dismissPopup();
		updateZoomButtons();
		onFindStateChanged();
	}

	public void dismissPopup() {
		if (this.contextMenu != null) {
			this.contextMenu.dismiss();			
		}
	}

	public final void speakText(String aText) {
		tts.setOnUtteranceCompletedListener(this);
		HashMap<String, String> params = new HashMap<String, String>();
		// The utterance id is what makes the completion callback fire. QUEUE_FLUSH drops any
		// speech still pending, and tts must already exist.
		params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UID");
		tts.speak(aText, TextToSpeech.QUEUE_FLUSH, params);
		audioState = 2;
	}
	
	public boolean canEdit(boolean checkTempDir) {
		ViewerState state = viewState;
		if (state != null && state.isAnnotated) {
			if ((state.title != null && !(new File(state.title)).canWrite())) {
				return false;
			} else if (!checkTempDir || state.tempFile == null || state.uri == null) {
				if (state.allowFormFill && AnnotationCache.isEnabled() && state.document != null && state.document.getPermissions().allowsEditing()) { 
					return true;
				}
			} else {
				return true;
			}
		}
		return false;
	}
	
	public final boolean hasRenderFlag() {
		// Tests bit 0 of the layout flags; a null state or page view counts as not set.
		return viewState != null
				&& viewState.pageSize != null
				&& ((viewState.pageSize.getLayoutFlags() & 1) == 1);
	}

	public void setToolMode(int toolMode) {
		reset(true);
		this.toolMode = toolMode;
		// Mode 6 collapses both anchors onto the page point under the client centre; both must be
		// non-null.
		if (toolMode == 6) {
			Point p = toPagePoint(viewState.pageIndex, getClientWidth() / 2, getClientHeight() / 2);
			anchorStart.x = anchorEnd.x = p.x;
			anchorStart.y = anchorEnd.y = p.y;
		}
		selectedIndex = -1;		
		invalidate();
	}

	public void resetTool(boolean renderce) {
		// Scrollable selectors are kept; only the others fall back to InteractionMode.
		if (this.selector != null && !this.selector.isScrollable()) {
			this.selector.setStateAndRedraw(renderce);
			this.selector = new InteractionMode(this);
		}
		dismissPopup();
		updateActionBar2();
	}

	public final boolean canShowPage() {
		return viewState != null && !viewState.isCached && viewState.pageSize != null && viewState.pageSize.isTwoPage();
	}

	public void initTts() {
		// The first call creates the engine and onInit arrives later. After that, onInit is called
		// directly with SUCCESS.
		if (tts == null) {
			tts = new TextToSpeech(context, this);
		} else {
			onInit(TextToSpeech.SUCCESS);
		}
	}
}
