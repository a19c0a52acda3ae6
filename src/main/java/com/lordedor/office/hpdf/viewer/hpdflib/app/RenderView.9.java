package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.BlockGroup;
import com.tf.thinkdroid.pdf.blocker.BlockHighlight;
import com.tf.thinkdroid.pdf.text.Annotation;
import com.tf.thinkdroid.pdf.pdf.PdfDocument;
import com.tf.thinkdroid.pdf.render.PageLayout;
import com.tf.thinkdroid.pdf.render.PageRect;
import com.tf.thinkdroid.pdf.render.ViewOffset;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Surface view that draws PDF pages and handles the page curl, text selection menus, annotation
 * property actions and text-to-speech callbacks.
 */
public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
		TextToSpeech.OnUtteranceCompletedListener {
	/** Duration of the page curl animation in milliseconds. */
	private static final int FLING_MILLIS = 750;

	public ContextMenuPopup contextMenu;
	public int displayMode;
	/** True if the view is currently in pagecurl animation */
	public boolean inputLocked;
	public Bitmap highlightBitmap;
	public Bitmap currentPageBitmap;
	/** The rectangle area of the page curl animation. */
	public RectF viewRect;
	public boolean doneLoading;
	public ViewerState viewState;
	public BlockHighlight activeHighlight;
	public BlockGroup blockerGroup;
	public Toast toast;
	/** TTS Engine */
	public TextToSpeech tts;
	public boolean speaking;
	public ToolBar toolBar;
	public boolean restarting;
	public boolean textSelected;
	public boolean isFullscreen;
	public long lastScrollTime;
	public long startTime;
	public ScrollAnimator gestureListener = new ScrollAnimator(this);
	public boolean historyPending;
	public boolean redrawRequest;
	public int selectedIndex;
	public PageOverlay pageOverlay;
	public Point lastTouchPoint;
	/** The moving corner point that determines the fold location of page. */
	public Point pointB;
	/** The fixed corner point of the page curl. */
	public Point anchorPoint;
	public int audioState;
	public Handler uiHandler;
	public Context context;
	public Resources resources;
	public SelectionHandler selectionHandler;
	public SurfaceHolder surfaceHolder;
	public AutoScroller autoScroller;
	public InteractionMode activeSelector;
	public Bitmap highlightBitmap2;

	public final void pageCurlAction(boolean flingedLeft) {
		ViewerState state = this.viewState;
		int nextPageNo = state.pageIndex;
		if (flingedLeft) {
			if (state.isCached && state.pageLayout.nextAnchor(state.drawContext) != null) {
				inputLocked = true;
				viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				viewState.drawContext = viewState.pageLayout.nextAnchor(viewState.drawContext);
			} else if (viewState.pageIndex < getNumPages()) {
				inputLocked = true;
				if (viewState.isCached) {
					viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				} else {
					// Non-cached mode curls only the page area, converted from layout to screen
					// coordinates.
					viewRect = viewState.pageLayout.getPageRect(viewState.pageIndex).toRectF();
					viewRect.offset(-viewState.drawContext.x, -viewState.drawContext.y);
				}
				nextPageNo = viewState.pageIndex + 1;
				PageRect nextRect = viewState.pageLayout.getPageRect(nextPageNo);
				// Centres the target page horizontally: a page at x = 2000 and 800 px wide in a
				// 1080 px view gives x = 1860, leaving 140 px on each side. Pages wider than the
				// view give a negative margin.
				viewState.drawContext.x = nextRect.x - (getClientWidth() - nextRect.width) / 2;
			}
			if (inputLocked) {
				// Forward: highlightBitmap refers to the layout's live bitmap and
				// currentPageBitmap is a frozen copy of the page being left. The backward branch
				// swaps these roles.
				Bitmap pageBitmap = viewState.pageLayout.pageBitmap;
				highlightBitmap = pageBitmap;
				currentPageBitmap = pageBitmap.copy(pageBitmap.getConfig(), false);
			}
		} else {
			if (state.isCached && state.pageLayout.previousAnchor(state.drawContext) != null) {
				inputLocked = true;
				viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				viewState.drawContext = viewState.pageLayout.previousAnchor(viewState.drawContext);
			} else if (viewState.pageIndex > 1) {
				inputLocked = true;
				if (viewState.isCached) {
					viewRect = new RectF(0.0F, 0.0F, getClientWidth(), getClientHeight());
				} else {
					viewRect = viewState.pageLayout.getPageRect(viewState.pageIndex).toRectF();
					viewRect.offset(-viewState.drawContext.x, -viewState.drawContext.y);
				}
				nextPageNo = viewState.pageIndex - 1;
				PageRect nextRect = viewState.pageLayout.getPageRect(nextPageNo);
				viewState.drawContext.x = nextRect.x - (getClientWidth() - nextRect.width) / 2;
			}
			if (inputLocked) {
				Bitmap pageBitmap = viewState.pageLayout.pageBitmap;
				highlightBitmap = pageBitmap.copy(pageBitmap.getConfig(), false);
				currentPageBitmap = viewState.pageLayout.pageBitmap;
			}
		}
		if (inputLocked) {
			anchorPoint.set((int) viewRect.right, (int) viewRect.bottom);
			// pointB starts one pixel above anchorPoint so the two points never coincide.
			pointB.set((int) viewRect.right, (int) viewRect.bottom - 1);
			// Thread and render priorities are raised only for the animation and restored after
			// it, in reverse order.
			int cur_prio = Thread.currentThread().getPriority();
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
			int prev_prio = viewState.document.setRenderPriority(1);
			DecelerateInterpolator ipo = new DecelerateInterpolator();
			float duration = viewRect.height() / 3.0F;
			// Dividing by 0.5 squared (0.25) scales the parabola so that (f - 0.5)^2 * factor
			// equals duration at f = 0 and f = 1.
			float factor = (float) (duration / Math.pow(0.5, 2.0));
			long startTime = System.currentTimeMillis();
			// Runs on the calling thread until FLING_MILLIS (750 ms) have passed, or until
			// viewState or its document becomes null.
			for (; viewState != null && viewState.document != null; ) {
				float f = ipo.getInterpolation(Math.min(1.0F,
						(float) (System.currentTimeMillis() - startTime) / FLING_MILLIS));
				if (f < 1.0F) {
					if (!flingedLeft) {
						// Backward flings replay the same curve in reverse, from a turned page
						// back to a flat one.
						f = 1.0F - f;
					}
					// x sweeps from the right edge (f = 0) past the left edge (f = 0.5) to one
					// full width beyond it (f = 1), so the page is fully turned before the loop
					// ends.
					int x = (int) (viewRect.right - viewRect.width() * 2.0F * f);
					// The fold point follows a parabola: with f = 0.5 it is one third of the
					// height above the bottom edge, and at f = 0 or 1 it is back on the bottom
					// edge. For a 900 px tall rect, duration is 300 and factor 1200, so y runs
					// from bottom-1 up to bottom-301 and back.
					int y = (int) (viewRect.bottom - duration + (int) (Math.pow(f - 0.5F, 2.0) * factor)) - 1;
					pointB.set(x, y);
					invalidate();
				} else {
					break;
				}
			}
			inputLocked = false;
			// Moving between anchors inside a cached page leaves nextPageNo unchanged, so no page
			// switch happens.
			if (nextPageNo != viewState.pageIndex) {
				gotoPage(nextPageNo, null, false, true);
			}
			Thread.currentThread().setPriority(cur_prio);
			viewState.document.setRenderPriority(prev_prio);
		}
	}

	public void goToPageWithMode(int page, int mode, Object modeArg, int modeExtra, boolean saveHistory) {
		// History is pushed before the mode changes, so it records the previous state.
		if (saveHistory) {
			pushHistory();
		}
		viewState.modeState.setMode(mode, modeArg, modeExtra);
		gotoPage(page, null, false, true);
		historyPending = false;
	}

	/**
	 * Show context menu when text is selected.
	 */
	public final void showContextMenu(boolean isFullSize, Point begin) {
		int i = 0;
		Rect rect = new Rect(0, 0, getClientWidth(), getClientHeight());
		// Width and height serve as starting minima so the first visible selection rect replaces
		// them.
		int visibleLeft = getClientWidth();
		int leftX = rect.centerX();
		int visibleTop = getClientHeight();
		int rightX = rect.centerX();
		ViewerState state = this.viewState;
		Enumeration rects = state.document.getSelectionRects(blockerGroup, false, state.isCached, state.pageIndex).rects
				.elements();
		boolean hit = false;
		int visibleBottom = 0;
		int visibleRight = 0;
		while (rects.hasMoreElements()) {
			Rect location = pageRectToScreen(viewState.pageIndex, (PageRect) rects.nextElement());
			// Clips location to the view in place. Rects fully off screen are ignored, and if none
			// is visible no menu is shown.
			if (location.intersect(rect)) {
				if (location.left < visibleLeft) {
					visibleLeft = location.left;
				}
				if (location.right > visibleRight) {
					visibleRight = location.right;
				}
				if (location.top < visibleTop) {
					// leftX and rightX are the centres of the topmost and bottommost visible
					// rects, used as the two menu anchors.
					leftX = location.centerX();
					visibleTop = location.top;
				}
				if (location.bottom > visibleBottom) {
					rightX = location.centerX();
					visibleBottom = location.bottom;
				}
				hit = true;
			}
		}
		if (hit) {
			// Short menu is copy and search, or copy, highlight, search and more when saving is
			// possible. Copy is dropped when copy-and-paste is prevented.
			int numActions = 2;
			if (highlightBitmap2 != null) {
				// Widens the selection area by 2/3 of highlightBitmap2's height below and 1/4
				// above; a 60 px bitmap adds 40 px and 15 px.
				visibleBottom += highlightBitmap2.getHeight() * 2 / 3;
				visibleTop -= highlightBitmap2.getHeight() / 4;
			}
			int[] actions;
			int[] icons;
			String[] tags;
			if (isFullSize) {
				actions = new int[3];
				icons = new int[3];
				tags = new String[3];
				actions[0] = ResourceHelper.getStringResId("tfp_misc_sticky_note");
				icons[0] = ResourceHelper.getDrawableResId("tfp_ic_context_menu_stickynote");
				tags[0] = "sticky";
				actions[1] = ResourceHelper.getStringResId("tfp_misc_underline");
				icons[1] = ResourceHelper.getDrawableResId("tfp_ic_context_menu_underline");
				tags[1] = "underline";
				actions[2] = ResourceHelper.getStringResId("tfp_misc_crossout");
				icons[2] = ResourceHelper.getDrawableResId("tfp_ic_context_menu_crossout");
				tags[2] = "crossout";
			} else {
				actions = null;
				icons = null;
				tags = null;
			}
			// i is always the next free slot, so later entries shift down when copy is left out.
			if (actions == null) {
				if (isSaveAvailable()) {
					numActions = 4;
				}
				ModuleActivity app = (Hpdf) context;
				if (app == null) {
					return;
				}

				if (app.isPreventCopyNPaste()) {
					numActions--;
				}

				actions = new int[numActions];
				icons = new int[numActions];
				tags = new String[4];
				if (!app.isPreventCopyNPaste()) {
					actions[0] = ResourceHelper
							.getStringResId("tfp_misc_copy");
					icons[0] = ResourceHelper
							.getDrawableResId("tfp_ic_context_menu_copy");
					tags[0] = "copy";
					i = 1;
				}

				if (isSaveAvailable()) {
					actions[i] = ResourceHelper
							.getStringResId("tfp_misc_highlight");
					icons[i] = ResourceHelper
							.getDrawableResId("tfp_ic_context_menu_highlight");
					tags[i] = "highlight";
					i++;
				}

				actions[i] = ResourceHelper.getStringResId("tfp_misc_search");
				icons[i] = ResourceHelper
						.getDrawableResId("tfp_ic_context_menu_search");
				int next = i + 1;
				tags[i] = "search";

				if (isSaveAvailable()) {
					// The "more" entry gets no icon; its slot stays 0.
					actions[next] = ResourceHelper.getStringResId("tfp_misc_more");
					tags[next] = "more";
				}
			}

			(contextMenu = new ContextMenuPopup(this, actions, icons, tags, false, 4, new ContextMenuPopup.ItemClickListener() {
				@Override
				public void onItemClick(int id, String tag) {
					RenderView.this.dismissPopup();
					if (tag.equals("copy")) {
						if (RenderView.getViewStateOf(RenderView.this).document.isCopyAllowed()) {
							RenderView.copySelection(RenderView.this);
						} else {
							ViewerUtils.showAlertResource(RenderView.getContextOf(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_copy"), false);
						}
					} else if (tag.equals("highlight")) {
						if (RenderView.getViewStateOf(RenderView.this).document.isCommentAllowed()) {
							RenderView view = RenderView.this;
							RenderView.addAnnotationTo(view, 2, RenderView.getSelectedTextOf(view), null, Color.YELLOW);
						} else {
							ViewerUtils.showAlertResource(RenderView.getContextOf(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						}
					} else if (tag.equals("underline")) {
						if (RenderView.getViewStateOf(RenderView.this).document.isCommentAllowed()) {
							RenderView view = RenderView.this;
							RenderView.addAnnotationTo(view, 3, RenderView.getSelectedTextOf(view), null, Color.GREEN);
						} else {
							ViewerUtils.showAlertResource(RenderView.getContextOf(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						}
					} else if (tag.equals("crossout")) {
						if (RenderView.getViewStateOf(RenderView.this).document.isCommentAllowed()) {
							RenderView view = RenderView.this;
							RenderView.addAnnotationTo(view, 4, RenderView.getSelectedTextOf(view), null, Color.RED);
						} else {
							ViewerUtils.showAlertResource(RenderView.getContextOf(RenderView.this),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						}
					} else if (tag.equals("search")) {
						// Selected text is captured before reset(true), so the search receives it
						// whatever the reset clears.
						String text = RenderView.getSelectedTextOf(RenderView.this);
						RenderView.this.reset(true);
						((Hpdf) RenderView.getContextOf(RenderView.this)).showSearch(text);
					} else if (tag.equals("more")) {
						RenderView.setRenderFlag(RenderView.this, true);
					} else if (tag.equals("sticky")) {
						// sticky note
						if (!RenderView.getViewStateOf(RenderView.this).document.isCommentAllowed()) {
							ViewerUtils.showAlertResource(RenderView.this.getContext(),
									ResourceHelper.getStringResId("tfp_security_comments"), false);
						} else if (RenderView.getViewStateOf(RenderView.this).isCached) {
							ViewerUtils.showAlertResource(RenderView.getContextOf(RenderView.this),
									ResourceHelper.getStringResId("tfp_err_create_page_comment"), false);
						} else {
							String sig = RenderView.getSelectedTextOf(RenderView.this);
							RenderView.queryText(RenderView.this, sig);
						}
					}
				}
			})).setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					RenderView.setContextMenu(RenderView.this, null);
				}
			});

			// With a given point, both anchors are placed at that point.
			if (begin != null) {
				contextMenu.show(begin, begin, visibleLeft, visibleRight);
			} else {
				contextMenu.show(new Point(leftX, visibleTop), new Point(rightX, visibleBottom), visibleLeft, visibleRight);
			}
		}
	}

	public boolean canHandleKey(int keyCode) {
		return false;
	}

	public void gotoPage(int page, ViewOffset offset, boolean useLayoutOffset, boolean updateBar) {
		// Page changes are ignored entirely while the freehand tool is active.
		if (!(activeSelector instanceof FreehandTool)) {
			try {
				// Per-page tool, selection and overlay state is cleared only when the page
				// actually changes. Re-laying out the same page keeps it.
				if (this.viewState.pageIndex != page) {
					reset(false);
					resetTool(false);
					AutoScroller scroller = autoScroller;
					if (scroller != null && scroller.isRunning()) {
						autoScroller.stop();
					}
					selectedIndex = -1;
					textSelected = false;
					PageOverlay overlay = this.pageOverlay;
					if (overlay != null) {
						overlay.setItem(null);
					}
					if (isScrollMode()) {
						ViewerState current = this.viewState;
						// Page index 0 means no page has been shown yet, so the first layout keeps
						// its fit mode.
						if (current.pageIndex != 0 && current.pageLayout.isLayoutChanged()) {
							this.viewState.fitMode = 0;
						}
					}
					ViewerState state = this.viewState;
					state.pageShown = false;
					// Clearing these flags makes text, links, annotations and forms load again for
					// the new page.
					state.textExtracted = false;
					state.linksLoaded = false;
					state.annotsLoaded = false;
					state.formsLoaded = false;
					state.pageIndex = page;
					onPageChanged(page);
					((Hpdf) context).invalidateOptionsMenu();
				}
				// Layout offsets are negated to produce a view offset.
				ViewOffset target = useLayoutOffset
						? new ViewOffset(-this.viewState.pageLayout.getOffsetX(), -this.viewState.pageLayout.getOffsetY()) : offset;
				ViewerState state = this.viewState;
				boolean cached = state.isCached;
				layoutPage(cached, cached ? state.cachedFitMode : state.fitMode, target, 2);
				if (!this.viewState.pageShown) {
					resetScroll(0);
				}
				int mode = this.viewState.modeState.getMode();
				// Cached display and modes 2, 3 and 4 fit the page to the view.
				boolean fitToView = this.viewState.isCached || mode == 2 || mode == 3 || mode == 4;
				DisplayMetrics metrics = new DisplayMetrics();
				((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
				ViewerState current = this.viewState;
				PdfDocument document = current.document;
				PageLayout layout = current.pageLayout;
				document.setViewport(page, layout.viewX, layout.viewY, layout.viewWidth, layout.viewHeight,
						metrics.widthPixels, metrics.heightPixels, current.isCached, fitToView);
				postInvalidate();
				if (updateBar) {
					updateToolbar(false);
				}
				((Hpdf) context).startSearchWithSearchKey();
			} catch (NullPointerException e) {
				// ignored
			}
		}
	}

	public void resetInteractionMode() {
		dismissPopup();
		// Nothing is re-shown while a highlight is active. Otherwise a blocker group takes
		// precedence over the selector's menu.
		if (activeHighlight == null) {
			if (blockerGroup != null) {
				refreshLayout(false);
			} else if (activeSelector.getType() == 4) {
				if (ViewerUtils.isActionBarMenuStyle(getResources()))
					updateActionBar();
				else
					showAnnotationMenu();
			} else if (activeSelector.getType() == 3) {
				if (ViewerUtils.isActionBarMenuStyle(getResources()))
					updateActionBar();
				else
					showDrawingMenu();
			} else if (activeSelector.getType() == 1) {
				showContextMenu();
			}
		}
		invalidate();
	}

	public void setAnnotPropCancel() {
		resetTool(false);
		setDrawMode(0);
		invalidate();
		((Hpdf) context).showGalleryViews(true);
	}

	public void setAnnotPropColor() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			Annotation annot = ((AnnotSelector) selector).getAnnotation();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			// Subtype 7 offers stroke colour (1) or fill colour (2). Every other subtype goes
			// directly to stroke colour.
			if (annot.getSubtype() == 7) {
				String[] items = {resources.getString(ResourceHelper.getStringResId("tfp_misc_color")),
						resources.getString(ResourceHelper.getStringResId("tfp_misc_fill_color"))};
				AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
				builder.setTitle(ResourceHelper.getStringResId("tfp_misc_color"));
				builder.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							RenderView.showColorPickerFor(RenderView.this, annot, 1);
							return;
						}
						RenderView.showColorPickerFor(RenderView.this, annot, 2);
					}
				});
				// Cancelling the choice brings the annotation menu back.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						RenderView.this.resetInteractionMode();
					}
				});
				builder.show();
				return;
			}
			showColorPicker(annot, 1);
		}
	}

	public void setAnnotPropDelete() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			Annotation annot = ((AnnotSelector) selector).getAnnotation();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			// On any failure the tool is kept and an alert is shown.
			try {
				viewState.document.getAnnotationManager().removeAnnotation(annot);
				resetTool(true);
				refreshAnnotations();
			} catch (Exception e) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
			}
		}
	}

	public void setAnnotPropDone() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof FreehandTool) {
			Vector shapes = ((FreehandTool) selector).getShapes();
			// Only with at least one stroke is a type 18 annotation created. Otherwise the tool
			// stays active.
			if (shapes != null && !shapes.isEmpty()) {
				addAnnotation(18, resources.getString(ResourceHelper.getStringResId("tfp_misc_pencil")), null,
						ViewerPrefs.getPenColor(getContext()));
				resetTool(false);
				((Hpdf) context).showGalleryViews(true);
				invalidate();
			}
		}
	}

	public void setAnnotPropFontsize() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			Annotation annot = ((AnnotSelector) selector).getAnnotation();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			showFontSizeDialog(annot);
		}
	}

	public void setAnnotPropNote() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			Annotation annot = ((AnnotSelector) selector).getAnnotation();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			// Contents change only on confirm, while dismissal always re-shows the menu.
			NoteEditDialog dialog = new NoteEditDialog(getContext(), annot.getContents(), false, new NoteEditDialog.NoteEditListener() {
				@Override
				public void onConfirm(String text) {
					annot.setContents(text);
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					RenderView.this.resetInteractionMode();
				}
			});
			dialog.show();
		}
	}

	public void setAnnotPropTextBox() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			Annotation annot = ((AnnotSelector) selector).getAnnotation();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			NoteEditDialog dialog = new NoteEditDialog(getContext(), annot.getContents(), false, new NoteEditDialog.NoteEditListener() {
				@Override
				public void onConfirm(String text) {
					annot.setContents(text);
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialogInterface) {
					RenderView.this.resetInteractionMode();
				}
			});
			dialog.setTitle(ResourceHelper.getStringResId("tfp_misc_text_box"));
			dialog.show();
		}
	}

	public void setAnnotPropThickness() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof AnnotSelector) {
			Annotation annot = ((AnnotSelector) selector).getAnnotation();
			if (!viewState.document.isCommentAllowed()) {
				ViewerUtils.showAlertResource(context, ResourceHelper.getStringResId("tfp_security_comments"), false);
				return;
			}
			showThicknessDialog(annot);
		}
	}

	public void setAnnotPropUndo() {
		InteractionMode selector = activeSelector;
		if (selector != null && selector instanceof FreehandTool) {
			Vector shapes = ((FreehandTool) selector).getShapes();
			if (shapes != null && !shapes.isEmpty()) {
				// drop the most recent stroke
				shapes.removeElementAt(shapes.size() - 1);
				invalidate();
				// Re-shows the drawing menu after the stroke is removed.
				resetInteractionMode();
			}
		}
	}
}
