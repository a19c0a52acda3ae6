package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.TextBlock;
import com.tf.thinkdroid.pdf.text.FreeTextAnnot;
import com.tf.thinkdroid.pdf.text.PdfAnnot;
import com.tf.thinkdroid.pdf.render.PdfRect;
import com.tf.thinkdroid.pdf.render.RenderInfo;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener {
    private static final int MSG_RENDER = 0;
    /**
     * 16 ms is the minimum gap between two direct draws, about 60 frames per second.
     */
    private static final long MILLIS_THRESHOLD = 16L;

    public ContextMenuPopup contextMenu;
    public int viewMode;
    public Toast pageToast;
    public int fontSizeIndex;
    public int displayMode;
    public boolean documentOpen;
    public boolean canDraw;
    public ViewerState viewState;
    public Toast toast;
    public TextToSpeech tts;
    public int savedOrientation;
    public boolean orientationLocked;
    public Toast zoomToast;
    public ToolBar toolBar;
    public boolean volumeKeyTracking;
    public boolean dirty;
    public boolean inDrawing;
    public long lastDrawTime;
    public long startTime;
    public ScrollAnimator scrollAnimator = new ScrollAnimator(this);
    public boolean continuous;
    public int selectedIndex;
    public PageBlockList linkCollection;
    public Stack undoStack;
    public Point dragStart;
    public boolean renderPending;
    public int toolMode;
    public Point lastTouchPoint;
    public int audioState;
    public Handler uiHandler;
    public Handler longPressHandler;
    public Context context;
    public Resources resources;
    public TouchTracker documentRenderer;
    public SurfaceHolder surfaceHolder;
    public InteractionMode activeSelector;

    public class HistoryEntry {
        public int page;
        public boolean fitFlag;
        public int zoomLevel;
        public RenderInfo content;
        public int mode;

        public HistoryEntry(int page, boolean fitPage, int zoomLevel, RenderInfo content, int mode) {
            new RenderInfo();
            this.page = page;
            this.fitFlag = fitPage;
            this.zoomLevel = zoomLevel;
            this.content = content;
            this.mode = mode;
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();

        long now = System.currentTimeMillis();
        long timeElapsed = (now - lastDrawTime);

        // Redraws are throttled to one per MILLIS_THRESHOLD. A call that comes too soon posts a
        // single delayed MSG_RENDER for the remaining time: 10 ms after the last draw the delay is
        // 6 ms. The hasMessages check keeps repeated calls from queuing more than one message.
        if (timeElapsed < MILLIS_THRESHOLD) { // delay invalidate
            long delay = MILLIS_THRESHOLD - timeElapsed;
            if (!uiHandler.hasMessages(MSG_RENDER)) {
                uiHandler.sendEmptyMessageDelayed(MSG_RENDER, delay);
            }
        }
        else {
            // The timestamp is updated even when canDraw is false, so the next call within the
            // threshold is still deferred.
            lastDrawTime = now;
            if (!canDraw) {
                return;
            }
            Canvas c = null;
            try {
                c = surfaceHolder.lockCanvas();
                if (c != null) {
                synchronized (surfaceHolder) {
                    draw(c);
                    logFrameRate();
                }
                }
            } catch (Exception ex) {

            } finally {
                try { // unlock canvas regardless of exception or canvas null
                    // The canvas is posted only when lockCanvas returned one, and
                    // unlockCanvasAndPost is never called for a failed lock.
                    if (c != null) {
                        surfaceHolder.unlockCanvasAndPost(c);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }
    }

    // Maps a screen point to page coordinates.
    public Point toPagePoint(int pageIndex, float x, float y) {
        float[] pts = {x, y};
        Matrix matrix = getPageMatrix(pageIndex);
        Matrix inverse = new Matrix();
        // If the page matrix cannot be inverted, Matrix.invert leaves inverse as the identity, so
        // the point passes through unmapped.
        matrix.invert(inverse);
        inverse.mapPoints(pts);
        return new Point(Math.round(pts[0]), Math.round(pts[1]));
    }

    public void updateActionBar() {
        if (ViewerUtils.isActionBarMenuStyle(getResources())) {
            Hpdf activity = (Hpdf) context;
            if (activity != null) {
            	// Mode 4 chooses the status from the annotation type: 517 for type 7, 514 for
            	// types 1 to 4, 513 for any other type. Mode 3 sets 515 and hides the gallery
            	// views. Other modes keep the previous status but still refresh the bar.
            	if (activeSelector.getMode() == 4) {
            		PdfAnnot annot = ((AnnotSelector) activeSelector).getAnnot();
            		if (annot.getTypeCode() == 7) {
            			Hpdf.MenuSetStatus = 517;
            		} else if (annot.getTypeCode() != 1
                            && annot.getTypeCode() != 2
                            && annot.getTypeCode() != 3
                            && annot.getTypeCode() != 4) {
            		  Hpdf.MenuSetStatus = 513;
            		} else {
            		  Hpdf.MenuSetStatus = 514;
            		}
            	}
            	else if (activeSelector.getMode() == 3) {
            		Hpdf.MenuSetStatus = 515;
            		activity.disableGalleryViews();
            	}

                activity.getActionBar().setDisplayHomeAsUpEnabled(false);
                activity.getActionBar().setDisplayShowTitleEnabled(false);
                // The status is set before invalidateOptionsMenu, so the rebuilt menu reflects it.
                activity.invalidateOptionsMenu();
                activity.getActionBar().show();
            }
        }
    }

    public Point eventToPage(int pageNum, MotionEvent e) {
        return toPagePoint(pageNum, e.getX(), e.getY());
    }

    public final void showAnnotationMenu() {
        if (ViewerUtils.isActionBarMenuStyle(getResources())) {
            return;
        }

        if (contextMenu != null && contextMenu.isShowing()) return;
        PdfAnnot annot = ((AnnotSelector) activeSelector).getAnnot();
        PdfRect rect;
        if (viewState.isCached) {
            Vector quadPoints = annot.getKids();
            // Uses the first kid rectangle with y above 0 as the menu anchor. If none qualifies,
            // the last kid is used.
            int count = quadPoints.size();
            rect = null;
            for (int i = 0; i < count; i++) {
                rect = (PdfRect) quadPoints.elementAt(i);
                if (rect.y > 0) {
                    break;
                }
            }
        }
        else {
        	rect = annot.getScaledRect();
        }

        Rect r = pageRectToScreen(viewState.pageIndex, rect);

        // No menu is shown when the annotation lies wholly outside the client area.
        if (r.left > getClientWidth()) return;
        if (r.right < 0) return;
        if (r.top > getClientHeight()) return;
        if (r.bottom < 0) return;

        int beforex2 = r.centerX();
        int beforey2 = r.top;
        int afterx2 = r.centerX();
        int aftery2 = r.bottom;

        boolean has4, has3;
        int[] labelResIds;
        String[] identifiers;

        annot.isCustomDraw();
        if (annot.getTypeCode() == 7 || annot.isCustomDraw()) {
            has4 = true;
            has3 = true;
        } else {
            has4 = false;
            has3 = false;
        }

        // has4 and has3 are always equal. The menu has four items for type 7 or custom-drawn
        // annotations and three otherwise, and "delete" always takes the last slot.
        labelResIds = new int[has4?4:3];
        identifiers = new String[has4?4:3];

        if (annot.getTypeCode() == 7) {
            labelResIds[0] = ResourceHelper.getStringResId("tfp_misc_color");
            identifiers[0] = "color";
            labelResIds[1] = ResourceHelper.getStringResId("tfp_misc_font_size");
            identifiers[1] = "fontsize";
            labelResIds[2] = ResourceHelper.getStringResId("tfp_misc_thickness");
            identifiers[2] = "thickness";
        } else {
            labelResIds[0] = ResourceHelper.getStringResId("tfp_misc_note");
            identifiers[0] = "note";
            labelResIds[1] = ResourceHelper.getStringResId("tfp_misc_color");
            identifiers[1] = "color";
            if (annot.isCustomDraw()) {
                labelResIds[2] = ResourceHelper.getStringResId("tfp_misc_thickness");
                identifiers[2] = "thickness";
            }
        }

        labelResIds[has3?3:2] = ResourceHelper.getStringResId("tfp_menu_delete");
        identifiers[has3?3:2] = "delete";

        contextMenu = new ContextMenuPopup(this, labelResIds, null, identifiers, false, 1,
                new ContextMenuPopup.ItemClickListener() {

                    @Override
                    public void onItemClick(int id, String strId) {
                        dismissPopup();
                        if (strId.equals("note")) {
                            setAnnotPropNote();
                        } else if (strId.equals("color")) {
                            setAnnotPropColor();
                        } else if (strId.equals("fontsize")) {
                            setAnnotPropFontsize();
                        } else if (strId.equals("thickness")) {
                            setAnnotPropThickness();
                        } else if (strId.equals("delete")) {
                            setAnnotPropDelete();
                        }
                    }
                });
        contextMenu.setOnDismissListener( new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Closing the menu in any way clears the page state.
                setPageState(RenderView.this, null);
            }
        });
        contextMenu.showNear(new Point(beforex2, beforey2), new Point(afterx2, aftery2), -1, -1);
        invalidate();
    }

    // Maps a screen rectangle to page coordinates.
    public Rect screenRectToPage(int pageIndex, PdfRect rect) {
        Matrix matrix = getPageMatrix(pageIndex);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF rectF = rect.toRectF();
        inverse.mapRect(rectF);
        Rect result = new Rect();
        // RectF.round rounds each edge separately, so width and height can differ by one pixel
        // from the float result.
        rectF.round(result);
        return result;
    }

    // target 1 changes the line colour, target 2 the fill colour.
    public final void showColorDialog(PdfAnnot annot, int target) {
        boolean fill = target == 2;
        int color = (fill ? annot.getFillColor() : annot.getColor()).getValue();
        int titleResId = ResourceHelper.getStringResId(fill ? "tfp_misc_fill_color" : "tfp_misc_color");
        Dialog dialog = new ColorPickerDialog(getContext(), resources.getString(titleResId), color, fill,
                new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                // Only target 1 or 2 changes a colour. The property-change and update calls still
                // run for any target.
                if (target == 1) {
                    annot.setColor(selectedColor);
                    scrollToPoint(RenderView.this, annot.getTypeCode(), selectedColor);
                } else if (target == 2) {
                    annot.setFillColor(selectedColor);
                    // Only free-text annotations store the chosen fill colour as a setting.
                    if (annot instanceof FreeTextAnnot) {
                        ViewerSettings.saveFillColor(RenderView.this.getContext(), selectedColor);
                    }
                }
                RenderView.this.activeSelector.onPropertyChanged();
                RenderView.this.updateAnnotation();
            }
        });
        // Runs after a colour is picked and after a cancel alike, so the interaction mode is
        // always reset.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                RenderView.this.resetInteractionMode();
            }
        });
        dialog.show();
    }

    // Maps a page point to screen coordinates.
    public Point toScreenPoint(int pageIndex, float x, float y) {
        float[] pts = {x, y};
        getPageMatrix(pageIndex).mapPoints(pts);
        return new Point(Math.round(pts[0]), Math.round(pts[1]));
    }

    public final void showDrawingMenu() {
        PdfRect rect = getDrawingPathBBox();
        // No menu is shown when there is no drawn path to anchor it to.
        if (rect == null) {
            return;
        }

        // The popup is placed between the top centre and the bottom centre of the path's screen
        // box.
        Rect r = pageRectToScreen(viewState.pageIndex, new PdfRect(rect.x, rect.y, rect.width, rect.height));
        int beforex2 = r.centerX();
        int beforey2 = r.top;
        int afterx2 = r.centerX();
        int aftery2 = r.bottom;

        int[] labelResIds = new int[3];
        labelResIds[0] = ResourceHelper.getStringResId("tfp_misc_done");
        labelResIds[1] = ResourceHelper.getStringResId("tfp_misc_undo");
        labelResIds[2] = ResourceHelper.getStringResId("tfp_misc_cancel");

        String[] identifiers = new String[3];
        identifiers[0] = "done";
        identifiers[1] = "undo";
        identifiers[2] = "cancel";

        contextMenu = new ContextMenuPopup(this, labelResIds, null, identifiers, false, 1,
        new ContextMenuPopup.ItemClickListener() {

            @Override
            public void onItemClick(int id, String strId) {
                dismissPopup();
                if (strId.equals("done")) {
                    setAnnotPropDone();
                } else if (strId.equals("undo")) {
                    setAnnotPropUndo();
                } else if (strId.equals("cancel")) {
                    setAnnotPropCancel();
                }
            }
        });
        contextMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setPageState(RenderView.this, null);
            }
        });

        contextMenu.showNear(new Point(beforex2, beforey2), new Point(afterx2, aftery2), -1, -1);
    }

    public void startAnnotation(PdfAnnot annot) {
        // Ignored while a document is loading. The previous tool is reset before the new selector
        // replaces it.
        if (isLoading())
            return;
        resetTool(false);
        (activeSelector = new AnnotSelector(this, annot, false)).state = 3;
        resetInteractionMode();
    }

    // Maps a page rectangle to screen coordinates.
    public Rect pageRectToScreen(int pageIndex, PdfRect rect) {
        Matrix matrix = getPageMatrix(pageIndex);
        RectF rectF = rect.toRectF();
        matrix.mapRect(rectF);
        Rect result = new Rect();
        rectF.round(result);
        return result;
    }

    public final void showEndCover(boolean visible) {
        Hpdf activity = (Hpdf) context;
        // Does nothing when there is no hosting activity.
        if (activity == null) {
            return;
        }
        activity.showEndingCover(visible);
    }

    // Moves the link selection in the direction of a fling, adjusted for page rotation.
    public final boolean scrollByGesture(float x, float y) {
        if (activeSelector.isActive()) {
            return false;
        }
        if (linkCollection.isNavigable()) {
        	if (!viewState.isCached) {
        	    // Rotates the fling vector into page orientation before picking a direction. At 90
        	    // degrees (x, y) becomes (y, -x), so a fling of (10, 0) turns into (0, -10) and
        	    // selects direction 2. At 270 degrees it becomes (-y, x). In cached mode no
        	    // rotation is applied.
        	    int degrees = viewState.rotation;
        		if (degrees == 90) {
	                x = -x;
                    float temp = y;
                    y = x;
                    x = temp;
        		} else if (degrees == 180) {
	                x = -x;
                    y = -y;
        		} else if (degrees == 270) {
                    y = -y;
                    float temp = y;
                    y = x;
                    x = temp;
        		}
        	}
        	int direction;
        	// The dominant axis decides the direction, and a tie counts as vertical. Codes: 1 for
        	// negative x, 3 for positive x, 2 for negative y, 4 for positive y.
        	if (Math.abs(x) > Math.abs(y)) {
	        	if (x < 0) {
	        		direction = 1;
	        	} else {
	        		direction = 3;
	        	}
            } else {
	        	if (y < 0) {
	        		direction = 2;
	        	} else {
	        		direction = 4;
	        	}
            }
            // getNextLinkIndex returns -1 when there is no link in that direction. The selection
            // is then kept, and false lets the caller treat the fling normally.
            int n = getNextLinkIndex(selectedIndex, direction);
            if (n != -1) {
                selectedIndex = n;
                dirty = false;
                invalidate();
                return true;
            }
        }
        return false;
    }

    public final String getSelectedText3(boolean isFirst) {
        String text;
        if (viewState.isCached) {
            int w = getWidth();
            int h = getHeight();
            Point minP, maxP;
            if (isDocumentReady()) {
            	// In cached mode the text window is one screen beyond the current one. When
            	// isDocumentReady holds it is the screen below, (0, h) to (w, 2h); otherwise it is
            	// the screen to the right, (w, 0) to (2w, h). With isFirst false it is the visible
            	// screen.
            	if (isFirst) {
                    minP = toPagePoint(viewState.pageIndex, 0, h);
                    maxP = toPagePoint(viewState.pageIndex, w, h * 2);
                } else {
                    minP = toPagePoint(viewState.pageIndex, 0, 0);
                    maxP = toPagePoint(viewState.pageIndex, w, h);
                }
            } else if (isFirst) {
                minP = toPagePoint(viewState.pageIndex, w, 0);
                maxP = toPagePoint(viewState.pageIndex, w * 2, h);
            } else {
                minP = toPagePoint(viewState.pageIndex, 0, 0);
                maxP = toPagePoint(viewState.pageIndex, w, h);
            }
            TextBlock bb = viewState.document.findTextBlock(minP, maxP, true,
                    viewState.isCached, isScrollingDisabled(),
                    false, viewState.pageIndex);
            if (bb != null) {
                text = viewState.document.extractText(bb, true, viewState.isCached, viewState.pageIndex).text;
            } else {
                text = null;
            }
        } else {
            text = viewState.document.getPageText(viewState.pageIndex);
        }
        // Never returns null; a missing or empty text becomes "".
        if (text != null && text.length() > 0) {
            return text;
        }
        return "";
    }

    public final void showFontSizeDialog(PdfAnnot annot) {
        if (annot instanceof FreeTextAnnot) {
            Resources res = this.context.getResources();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            View view = LayoutInflater.from(this.context).inflate(ResourceHelper.getLayoutResId("tfp_font_size"), null);
            ArrayList<String> list = new ArrayList<>();
            // Sizes are shown and parsed with a US-locale format, so 10.5 is written "10.5" in
            // every locale. The entries must match the format of getFontSize for indexOf to work;
            // a size not in the list gives -1.
            NumberFormat format = NumberFormat.getInstance(Locale.US);
            list.add("8");
            list.add("9");
            list.add("10");
            list.add(format.format(10.5));
            list.add("11");
            list.add("12");
            list.add("14");
            list.add("16");
            list.add("18");
            list.add("20");
            list.add("24");
            list.add("28");
            list.add("32");
            list.add("36");
            list.add("40");
            list.add("44");
            list.add("48");
            list.add("54");
            list.add("60");
            list.add("66");
            list.add("72");
            list.add("80");
            list.add("88");
            list.add("96");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, list);
            AutoCompleteTextView sizeEdit = (AutoCompleteTextView) view.findViewById(ResourceHelper.getIdResId("tfp_size_edit"));
            // The current size uses the same formatter as the list, so matching entries are found
            // by string equality.
            String currentSize = format.format(((FreeTextAnnot) annot).getFontSize());
            fontSizeIndex = list.indexOf(currentSize);
            sizeEdit.setAdapter(adapter);
            // A threshold of 100 characters keeps typing from opening the suggestion list; the
            // list opens only through the arrow button.
            sizeEdit.setThreshold(100);
            sizeEdit.setText(currentSize);
            sizeEdit.selectAll();
            // The drop-down takes the smaller client dimension divided by 2.5, e.g. 400 px for a
            // 1000 px side.
            sizeEdit.setDropDownHeight((int) (Math.min(getClientHeight(), getClientWidth()) / 2.5));
            sizeEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView parent, View itemView, int position, long id) {
                    setPendingPage(RenderView.this, position);
                }
            });
            ((ImageButton) view.findViewById(ResourceHelper.getIdResId("tfp_arrow_down_btn")))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    ((InputMethodManager) sizeEdit.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(sizeEdit.getWindowToken(), 0);
                    sizeEdit.showDropDown();
                    sizeEdit.setListSelection(getPendingPage(RenderView.this));
                }
            });
            builder.setView(view);
            builder.setTitle(res.getString(ResourceHelper.getStringResId("tfp_misc_font_size")));
            builder.setPositiveButton(res.getString(ResourceHelper.getStringResId("tfp_misc_ok")),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    try {
                        float size = format.parse(sizeEdit.getText().toString()).floatValue();
                        // Accepts 8 to 96 inclusive. The negated comparisons also reject NaN.
                        // Out-of-range and unparsable input both end in the error toast, and the
                        // annotation is left unchanged.
                        if (!(size >= 8.0F) || !(size <= 96.0F)) {
                            throw new Exception();
                        }
                        ViewerSettings.saveFontSize(RenderView.this.getContext(), size);
                        ((FreeTextAnnot) annot).setFontSize(size);
                        RenderView.this.activeSelector.onPropertyChanged();
                        RenderView.this.updateAnnotation();
                    } catch (Exception e) {
                        ViewerUtils.showToast(getContext4(RenderView.this),
                                ResourceHelper.getStringResId("tfp_err_invalid_font_size"), false);
                    }
                }
            });
            builder.setNegativeButton(res.getString(ResourceHelper.getStringResId("tfp_misc_cancel")),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {}
            });
            AlertDialog dialog = builder.show();
            // The listener is attached after show(), so it also runs for the OK, Cancel and back
            // dismissals.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface di) {
                    if (RenderView.this.activeSelector.isEditing()) {
                        clearSelectionState(RenderView.this);
                    }
                }
            });
            // Enter in the size field presses the OK button.
            sizeEdit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-up is consumed. The key-down is returned unhandled.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        if (button != null) {
                            button.performClick();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    // Mouse wheel scrolling.
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Bit 2 is InputDevice.SOURCE_CLASS_POINTER, so only pointer devices such as a mouse wheel
        // are handled here.
        if ((event.getSource() & 2) != 0 && event.getAction() == MotionEvent.ACTION_SCROLL) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // One wheel unit scrolls a tenth of the display. A 1920 px tall screen gives 192 px
            // per notch. The vertical value is negated because a positive AXIS_VSCROLL means
            // scrolling toward the top. Results that truncate to 0 fall through to super.
            int dx = (int) (event.getAxisValue(MotionEvent.AXIS_HSCROLL) * metrics.widthPixels / 10.0F);
            int dy = -(int) (event.getAxisValue(MotionEvent.AXIS_VSCROLL) * metrics.heightPixels / 10.0F);
            if (dx != 0 || dy != 0) {
                handleScrollEvent(dx, dy, 7);
                return true;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            speakText(getSelectedText3(false));
            Activity activity = (Activity) context;
            // The requested orientation is saved before locking, so it can be restored when speech
            // ends.
            savedOrientation = activity.getRequestedOrientation();
            int orientation = resources.getConfiguration().orientation;
            // keep the current orientation while speaking
            if (orientation == 2) {
                activity.setRequestedOrientation(0);
                orientationLocked = true;
            } else if (orientation == 1) {
                activity.setRequestedOrientation(1);
                orientationLocked = true;
            }
            setKeepScreenOn(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the freehand tool is active, every key is consumed and nothing else reacts.
        if (activeSelector instanceof FreehandTool)
            return true;
        // Navigation keys are handled only when viewState.isAnnotated is set; otherwise everything
        // goes to super.
        if (viewState != null && viewState.isAnnotated) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                    || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (zoomToast != null) {
                    zoomToast.cancel();
                }
            }

            if (keyCode != KeyEvent.KEYCODE_BACK) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ZOOM_IN:
                        zoomIn();
                        return super.onKeyDown(keyCode, event);

                    case KeyEvent.KEYCODE_ZOOM_OUT:
                        zoomOut();
                        return super.onKeyDown(keyCode, event);

                    case KeyEvent.KEYCODE_DPAD_UP:
                        // At or below fit zoom, and when not loading, the key turns the page
                        // unless it is already at the first or last page. Otherwise it scrolls by
                        // one client height.
                        if (!isLoading() && getPageNum() > 1 &&
                                getZoomLevel() <= viewState.pageSize.getFitZoom()) {
                            gotoPage(getPageNum() - 1, true);
                        } else {
                            handleScrollEvent(0, -getClientHeight(), 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        if (!isLoading() && getPageNum() < getNumPages() &&
                                getZoomLevel() <= viewState.pageSize.getFitZoom()) {
                            gotoPage(getPageNum() + 1, true);
                        } else {
                            handleScrollEvent(0, getClientHeight(), 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_PAGE_UP:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // Same rule as the vertical keys, but the fallback scrolls by one client
                        // width.
                        if (!isLoading() && getPageNum() > 1 &&
                                getZoomLevel() <= viewState.pageSize.getFitZoom()) {
                            gotoPage(getPageNum() - 1, true);
                        } else {
                            handleScrollEvent(-getClientWidth(), 0, 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    case KeyEvent.KEYCODE_PAGE_DOWN:
                        if (!isLoading() && getPageNum() < getNumPages() &&
                                getZoomLevel() <= viewState.pageSize.getFitZoom()) {
                            gotoPage(getPageNum() + 1, true);
                        } else {
                            handleScrollEvent(getClientWidth(), 0, 4);
                        }
                        return true;
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        // Track the key so that a long press can start text-to-speech.
                        if (viewState.ttsEnabled && audioState == 0) {
                            audioState = 1;
                            event.startTracking();
                            volumeKeyTracking = true;
                        }
                        if (volumeKeyTracking) {
                            return true;
                        }
                        break;

                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // Tool modes 6 and 7 advance the scroll state. Otherwise, when a link is
                        // selected, marking dirty and redrawing acts on that selection.
                        if (toolMode == 6
                                || toolMode == 7) {
                            advanceScrollState();
                        } else if (selectedIndex != -1) {
                            dirty = true;
                            invalidate();
                        }
                        return true;

                    default:
                        return super.onKeyDown(keyCode, event);
                }
            } else if (isBackKeyEvent(keyCode, event))
            {
                // The renderer state is reset before being marked down again for the back key.
                documentRenderer.reset();
                documentRenderer.setDown(true);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Speech starts only for a volume-up press that onKeyDown began tracking with audioState
        // 1.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                && audioState == 1) {
            ((Hpdf) context).triggerTTS();
            return true;
        }
        return false;
    }
}
