/*
 * Runs a thumbnail strip pane that wraps a slide thumbnail view and, in compact mode, adds a bar
 * of command buttons. setThumbnailSize fetches the view from the ViewLayoutManager and sets the UI
 * mode flags. updateThumbnailSelection then attaches the view and builds the bar once: an
 * insert-slide button alone in touch mode, or insert, separator and layout buttons otherwise.
 * setThumbnailViewButtonLayout places the bar and view with RelativeLayout rules keyed on the
 * bar's id 2, and loadThumbnails enables or disables the buttons. Most other overrides forward to
 * the thumbnail view and do nothing while it is null.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslColorUtil;
import com.lordedor.office.hshow.utils.BitmapUtils;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import com.rallario.sdk.suitelib.R;

public class HslThumbnailPaneImpl extends HslThumbnailPane {
	/**
	 * Set once in the constructor and read only by setThumbnailSize to get the thumbnail view for
	 * a given type.
	 */
	public ViewLayoutManager viewFactory = null;
	/**
	 * Null until setThumbnailSize runs, so each forwarding method checks it and calls made earlier
	 * are silently dropped.
	 */
	public HslSlidePageThumbnailView thumbnailView = null;
	/**
	 * Built lazily at most once in updateThumbnailSelection and given id 2, which the layout rules
	 * for the thumbnail view refer to.
	 */
	public LinearLayout buttonContainer = null;
	/**
	 * Set only by updateUiMode and never reset to false; while false, every button-related method
	 * returns early and no bar is built.
	 */
	public boolean compactUi = false;
	public HslThumbnailPane.ThumbnailEditorListener thumbnailListener = null;
	public HslThumbnailPane.ThumbnailButtonListener contextMenuListener = null;
	public ImageButton insertSlideButton = null;
	public ImageButton layoutButton = null;
	/**
	 * When true, compactUi is true as well, and the single-button touch variant of the bar is
	 * used.
	 */
	public boolean touchUi = false;
	/**
	 * Exists only in the non-touch compact bar, between the insert and layout buttons.
	 */
	public HslSeparatorView separator = null;

	/**
	 * Draws a single 1dp line in a fixed colour; direction 0 gives a vertical line for a
	 * horizontal bar, and any other value gives a horizontal line for a vertical bar.
	 */
	public class HslSeparatorView extends View {
		public int direction = 0;

		public HslSeparatorView(Context context) {
			super(context);
		}

		@Override
		public void onDraw(Canvas canvas) {
			// A new Paint is built on every draw; the colour comes from a resource, so it follows
			// the context's theme resources.
			Paint paint = new Paint();
			int color = ContextCompat.getColor(getContext(), R.color.color_controllib_commonBlack5S);
			paint.setColor(color);
			// Vertical case, for example at density 2: left 8px, top 14px, right 10px, bottom
			// 48px, a 2px by 34px line.
			if (direction == 0) {
				int left = AndroidUtils.dipToPixelsTyped(getContext(), 4);
				int top = AndroidUtils.dipToPixelsTyped(getContext(), 7);
				int right = left + AndroidUtils.dipToPixelsTyped(getContext(), 1);
				int bottom = top + AndroidUtils.dipToPixelsTyped(getContext(), 17);
				Rect rect = new Rect(left, top, right, bottom);
				canvas.drawRect(rect, paint);
			} else {
				int left = AndroidUtils.dipToPixelsTyped(getContext(), 7);
				int top = AndroidUtils.dipToPixelsTyped(getContext(), 2);
				int right = left + AndroidUtils.dipToPixelsTyped(getContext(), 21);
				int bottom = top + AndroidUtils.dipToPixelsTyped(getContext(), 1);
				Rect rect = new Rect(left, top, right, bottom);
				canvas.drawRect(rect, paint);
			}
		}

		/**
		 * Does not invalidate the view, so the new direction shows only at the next draw;
		 * setThumbnailViewButtonLayoutParams sets it before the layout pass.
		 */
		public void setDirection(int direction) {
			this.direction = direction;
		}
	}

	/**
	 * Both mode flags start false; only updateUiMode, reached through setThumbnailSize, can turn
	 * them on.
	 */
	public HslThumbnailPaneImpl(Context aContext, HslApp app, ViewLayoutManager viewLayoutManager) {
		super(aContext, app);
		viewFactory = viewLayoutManager;
		compactUi = false;
		touchUi = false;
	}

	public static final int slideAddIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_slide_add_simple;
	public static final int insertPageIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_insert_page;
	public static final int layoutIcon = com.rallario.sdk.hshowlib.R.drawable.libshow_thumbnail_layout;

	/**
	 * Static accessors used by the anonymous and inner listeners to read this pane's fields.
	 */
	public static HslThumbnailPane.ThumbnailEditorListener getThumbnailListener(HslThumbnailPaneImpl impl){
		return impl.thumbnailListener;
	}

	public static HslThumbnailPane.ThumbnailButtonListener getContextMenuListener(HslThumbnailPaneImpl impl){
		return impl.contextMenuListener;
	}

	public static ImageButton getLayoutButton(HslThumbnailPaneImpl impl){
		return impl.layoutButton;
	}

	/**
	 * Shows the insert-slide tooltip on hover enter and hides it on exit; it always returns false,
	 * so hover events are never consumed.
	 */
	public View.OnHoverListener insertSlideHoverListener = new View.OnHoverListener() {
		@Override
		public boolean onHover(View view, MotionEvent motionEvent) {

			switch(motionEvent.getAction()) {
				case MotionEvent.ACTION_HOVER_ENTER: {
					// In touch mode no tooltip is shown on enter, but exit still hides any
					// tooltip.
					if(isTouchUi(HslThumbnailPaneImpl.this)){
						return false;
					}
					if(app != null) {
						app.getFrameListener().showToolTip(view, app.getFrameListener().getString("IDS_InsertSlide"));
					}
					break;
				}

				case MotionEvent.ACTION_HOVER_EXIT: {
					if(app != null) {
						app.getFrameListener().hideToolTip();
					}
					break;
				}

				case MotionEvent.ACTION_HOVER_MOVE:
				default:
					break;
			}

			return false;
		}
	};

	/**
	 * Same tooltip handling for the layout button, without the touch-mode check, because that
	 * button exists only outside touch mode.
	 */
	public View.OnHoverListener layoutHoverListener = new View.OnHoverListener() {
		@Override
		public boolean onHover(View view, MotionEvent motionEvent) {

			switch(motionEvent.getAction()) {
				case MotionEvent.ACTION_HOVER_ENTER: {
					if(app != null) {
						app.getFrameListener().showToolTip(view, app.getFrameListener().getString("IDS_ToolBox_LayoutList"));
					}
					break;
				}

				case MotionEvent.ACTION_HOVER_EXIT: {
					if(app != null) {
						app.getFrameListener().hideToolTip();
					}
					break;
				}

				case MotionEvent.ACTION_HOVER_MOVE:
				default:
					break;
			}

			return false;
		}
	};
	/**
	 * The corner is given in dp and converted to pixels; 0 or less gives a square RectShape. The
	 * touch bar uses 0, and the other bar uses 3dp.
	 */
	public final Drawable createButtonBackground(int color, int corner) {
		PaintDrawable drawable = new PaintDrawable(color);
		drawable.getPaint().setAntiAlias(true);
		if(corner > 0) {
			drawable.setCornerRadius(AndroidUtils.dipToPixelsTyped(getContext(), corner));
		} else {
			drawable.setShape(new RectShape());
		}

		return drawable;
	}

	public static boolean isTouchUi(HslThumbnailPaneImpl impl){
		return impl.touchUi;
	}

	/**
	 * Only type 10 changes the flags, and it only sets them to true. For example, a touch UI sets
	 * both compactUi and touchUi. A phone UI that is not read-only sets compactUi alone, giving
	 * the two-button bar.
	 */
	public final void updateUiMode(int type) {
		if (type == 10) {
			if(app != null) {
				if (app.isTouchUI()) {
					compactUi = true;
					touchUi = true;
				}
				if (app.isPhoneUIType()
						&& app.isReadOnlyMode() == false) {
					compactUi = true;
				}
			}
		}
	}

	@Override
	public void clearThumbnails() {
		// Stops the view's render thread; the view stays attached and reusable.
		if (thumbnailView != null) {
			thumbnailView.clearRenderThread();
		}
	}

	@Override
	public void pauseThumbnails() {
		// Removes every child, including the bar. buttonContainer and the buttons are kept, so
		// updateThumbnailSelection re-adds them after its indexOfChild check.
		removeAllViews();
	}

	@Override
	public void setThumbnailSize(int w, int type) {
		// The cast requires the factory to return an HslSlidePageThumbnailView for this type. Each
		// call replaces the reference without detaching any previous view.
		thumbnailView = (HslSlidePageThumbnailView) viewFactory.getView(type);
		int backColor = thumbnailView.getBackColor();

		setBackgroundColor(backColor);
		// Id 1 marks the thumbnail view, and the bar uses id 2. updateUiMode runs last, so the
		// flags match the type before the bar is built.
		thumbnailView.setId(1);
		updateUiMode(type);
	}

	@Override
	public void releaseThumbnails() {
	}

	@Override
	public void setThumbnailEnabled(boolean enable) {
		// Only the compact bar has buttons to toggle. The touch variant handles just the insert
		// button with slideAddIcon; the other variant handles both buttons with insertPageIcon and
		// layoutIcon.
		if (!compactUi) return;
		if(touchUi) {
			// The buttons exist only after updateThumbnailSelection has built the bar, so earlier
			// calls log and return.
			if (insertSlideButton == null) {
				Log.d("HslThumbnailViewLayoutImpl", "Button is null!!!");
				return;
			}

			// The cast requires the icon resource to be a bitmap drawable; when disabled, a greyed
			// copy from BitmapUtils.createDisabledBitmap is shown instead.
			Bitmap slideAddBitmap = ((BitmapDrawable)(getResources().getDrawable(slideAddIcon))).getBitmap();
			if (enable) {
				insertSlideButton.setImageBitmap(slideAddBitmap);
			} else {
				insertSlideButton.setImageBitmap(BitmapUtils.createDisabledBitmap(slideAddBitmap));
			}

			// Clickable and enabled are both switched, so a disabled button neither takes clicks
			// nor shows pressed states.
			insertSlideButton.setClickable(enable);
			insertSlideButton.setEnabled(enable);
			return;
		}
		if (insertSlideButton == null || layoutButton == null) {
			Log.d("HslThumbnailViewLayoutImpl", "Button is null!!!");
			return;
		}

		Bitmap slideAddBitmap = ((BitmapDrawable) (getResources().getDrawable(insertPageIcon))).getBitmap();
		Bitmap layoutBitmap = ((BitmapDrawable) (getResources().getDrawable(layoutIcon))).getBitmap();
		if (enable) {
			insertSlideButton.setImageBitmap(slideAddBitmap);
			layoutButton.setImageBitmap(layoutBitmap);
		} else {
			insertSlideButton.setImageBitmap(BitmapUtils.createDisabledBitmap(slideAddBitmap));
			layoutButton.setImageBitmap(BitmapUtils.createDisabledBitmap(layoutBitmap));
		}

		insertSlideButton.setClickable(enable);
		layoutButton.setClickable(enable);
		insertSlideButton.setEnabled(enable);
		layoutButton.setEnabled(enable);
	}

	@Override
	public boolean hasThumbnailSelection() {
		// Ends the view's progress state and then returns true whatever the view's state.
		if (thumbnailView != null) {
			thumbnailView.endProgressing();
		}
		return true;
	}

	@Override
	public boolean isThumbnailDragging() {
		// Reports whether the thumbnail view holds focus; false when there is no view.
		return thumbnailView != null ? thumbnailView.hasFocus() : false;
	}

	@Override
	public void setThumbnailTitle(String text) {
		if (thumbnailView != null) {
			thumbnailView.onDirtyThumbnail(text);
		}
	}

	@Override
	public boolean dispatchThumbnailHover(MotionEvent event, float x, float y) {
		if (thumbnailView != null) {
			return thumbnailView.onMouseHoverMove(event, x, y);
		}
		return false;
	}

	@Override
	public boolean dispatchThumbnailTouch(MotionEvent event, float x, float y) {
		if (thumbnailView != null) {
			// The x and y arguments are ignored; only the event is passed on to onMouseScroll.
			return thumbnailView.onMouseScroll(event);
		}
		return false;
	}

	@Override
	public void resetThumbnailLayout() {
		if (thumbnailView != null) {
			// Posts a resume of the render thread; refreshThumbnails below posts a suspend
			// instead.
			thumbnailView.postResumeRenderThread();
		}
	}

	@Override
	public void refreshThumbnails() {
		if (thumbnailView != null) {
			thumbnailView.postSuspendRenderThread();
		}
	}

	@Override
	public void startThumbnailDrag() {
		if (thumbnailView != null) {
			thumbnailView.reArrangeLayout();
		}
	}

	@Override
	public void stopThumbnailDrag() {
		if (thumbnailView != null) {
			thumbnailView.requestFocus();
		}
	}

	@Override
	public void updateThumbnailSelection() {
		// Add thumbnailView if it exists and isn't already in hierarchy
		if (thumbnailView != null) {
			if (indexOfChild(thumbnailView) == -1) {
				addView(thumbnailView);
			}
			// A fresh ThumbnailViewListener replaces the previous one on every call.
			thumbnailView.setListener(new ThumbnailViewListener());
		}

		// Add buttonContainer if needed
		if (compactUi) {
			if (touchUi) {
				if (buttonContainer == null) {
					buttonContainer = new LinearLayout(getContext());
					buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
					// The touch bar has a white background, and its button uses square blue
					// backgrounds for the pressed and hovered states.
					buttonContainer.setBackgroundColor(Color.WHITE);

					// Add insertSlideButton to buttonContainer
					insertSlideButton = new ImageButton(getContext());
					// Called after insertSlideButton exists; in touch mode setThumbnailEnabled
					// needs only that button.
					setThumbnailEnabled(true);
					insertSlideButton.setOnClickListener(insertSlideClickListener);
					insertSlideButton.setOnHoverListener(insertSlideHoverListener);
					StateListDrawable slideButtonDrawable = new StateListDrawable();
					slideButtonDrawable.addState(new int[]{android.R.attr.state_pressed},
							createButtonBackground(HslColorUtil.getCommonBlue3Color(getContext()), 0));
					slideButtonDrawable.addState(new int[]{android.R.attr.state_hovered},
							createButtonBackground(HslColorUtil.getCommonBlue5Color(getContext()),0));
					insertSlideButton.setBackground(slideButtonDrawable);
					buttonContainer.addView(insertSlideButton);

					// Id 2 is the anchor for the ABOVE and LEFT_OF rules applied to the thumbnail
					// view in setThumbnailViewButtonLayout.
					buttonContainer.setId(2);
				}
				// Add buttonContainer to hierarchy if not already added
				if (indexOfChild(buttonContainer) == -1) {
					addView(buttonContainer);
				}
			} else {
				if (buttonContainer == null) {
					buttonContainer = new LinearLayout(getContext());
					buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
					buttonContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_controllib_common3));

					// Add insertSlideButton to buttonContainer
					insertSlideButton = new ImageButton(getContext());

					// Add layoutButton to buttonContainer
					layoutButton = new ImageButton(getContext());
					separator = new HslSeparatorView(getContext());
					// Called only after both buttons exist; earlier, the null check in
					// setThumbnailEnabled would log and return without setting the icons.
					setThumbnailEnabled(true);
					insertSlideButton.setOnClickListener(insertSlideClickListener);
					layoutButton.setOnClickListener(layoutClickListener);
					insertSlideButton.setOnHoverListener(insertSlideHoverListener);
					layoutButton.setOnHoverListener(layoutHoverListener);
					StateListDrawable slideButtonDrawable = new StateListDrawable();
					// Only the pressed state has a background here (rounded 3dp, theme colour), so
					// at rest the buttons show just the bar colour.
					slideButtonDrawable.addState(new int[]{android.R.attr.state_pressed},
							createButtonBackground(HslColorUtil.getTheme4Color(getContext()), 3));
					insertSlideButton.setBackground(slideButtonDrawable);
					StateListDrawable layoutButtonDrawable = new StateListDrawable();
					layoutButtonDrawable.addState(new int[]{android.R.attr.state_pressed},
							createButtonBackground(HslColorUtil.getTheme4Color(getContext()), 3));
					layoutButton.setBackground(layoutButtonDrawable);
					// Child order is insert button, separator, layout button; the layout code
					// relies on all three being present.
					buttonContainer.addView(insertSlideButton);
					buttonContainer.addView(separator);
					buttonContainer.addView(layoutButton);
					buttonContainer.setId(2);
				}
				// Add buttonContainer to hierarchy if not already added
				if (indexOfChild(buttonContainer) == -1) {
					addView(buttonContainer);
				}
			}
		}
	}

	@Override
	public 	void focusThumbnails() {

		if(thumbnailView != null){
			// Asks the view to reset its items.
			thumbnailView.resetItems();
		}
	}

	public View.OnClickListener insertSlideClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (app != null) {
				// Sends a fixed command code to the app; with no app, the click does nothing.
				app.onCommandAction(34146);
			}
		}
	};

	public View.OnClickListener layoutClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The menu position needs both listeners and the app; if any is missing, the click is
			// ignored.
			if (app == null || getContextMenuListener(HslThumbnailPaneImpl.this) == null
					|| getThumbnailListener(HslThumbnailPaneImpl.this) == null) {
				return;
			}

			// A 2dp gap is used for both the x and y offsets, despite the name.
			int yGap = DisplayUtil.pixelFromDP(2);

			int[] location = new int[2];
			// location starts as the layout button's screen position, and then one or both
			// coordinates are replaced below.
			getLayoutButton(HslThumbnailPaneImpl.this).getLocationOnScreen(location);
			// RTL with orientation 1: x becomes the gap and y becomes getTop() minus the gap. For
			// example, at density 2 with the pane's top at 100, y is 96.
			if (getThumbnailListener(HslThumbnailPaneImpl.this).isRtlLayout()) {
				location[0] = yGap;
				if (getThumbnailListener(HslThumbnailPaneImpl.this).getOrientation() == 1) {
					location[1] = getTop() - yGap;
				}
				else {
					// Right to left with the orientation not 1: this overwrites the x set just
					// above, and y keeps its screen value.
					location[0] = getLeft() - yGap;
				}

			}
			else {
				// Left to right, x falls just past the pane's right edge: getWidth() + 2dp.
				location[0] = getWidth() + yGap;
				if (getThumbnailListener(HslThumbnailPaneImpl.this).getOrientation() == 1) {
					location[1] = getTop() - yGap;
				}
			}
			// Passes the computed point to the button listener with a fixed code and fixed flags.
			getContextMenuListener(HslThumbnailPaneImpl.this).onButtonPress(73, location[0], location[1], 0, true, false);
		}
	};

	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// Returning false for a click reports it as not handled here; every other action goes to
		// the default handling.
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			// 해당 객체에서 클릭시 자식 객체로 클릭전달하지 않음.
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}

	/**
	 * Bridges page changes from the thumbnail view to the editor listener, always passing false as
	 * the third argument.
	 */
	public class ThumbnailViewListener implements HslSlidePageThumbnailView.PageChangeListener {
		public ThumbnailViewListener() {}

		@Override
		public void onPageChanged(int index, boolean scroll) {
			if (getThumbnailListener(HslThumbnailPaneImpl.this) != null) {
				getThumbnailListener(HslThumbnailPaneImpl.this).changePage(index, scroll, false);
			}
		}

		@Override
		public Rect getEditorViewRect() {
			// Returns an empty Rect when no editor listener is set, so callers never get null from
			// this path.
			Rect rect = new Rect();
			if (getThumbnailListener(HslThumbnailPaneImpl.this) != null) {
				rect = getThumbnailListener(HslThumbnailPaneImpl.this).getEditorViewRect();
			}

			return rect;
		}
	}

	@Override
	public void setThumbnailMode(int mode) {
		if (thumbnailView != null) {
			// Starts the view's progress state with the given mode.
			thumbnailView.startProgressing(mode);
		}
	}

	@Override
	public void setThumbnailVisible(boolean visible) {
		if (thumbnailView != null) {
			// Showing posts a suspend request to the render thread, while hiding suspends it
			// directly.
			if (visible) {
				thumbnailView.postSuspendRenderThread();
			}
			else {
				thumbnailView.suspendRenderThread();
			}
		}
	}

	@Override
	public void showThumbnails() {
		if (thumbnailView != null) {
			// Redraws the thumbnail view.
			thumbnailView.updateDraw();
		}
	}

	@Override
	public void setFreeDrawMode(int type) {
		if (thumbnailView != null) {
			thumbnailView.setFreeDrawMode(type);
		}
	}

	@Override
	public void setListener(HslThumbnailPane.ThumbnailEditorListener l) {
		this.thumbnailListener = l;
	}

	@Override
	public void setOnThumbnailButtonContextMenuListener(HslThumbnailPane.ThumbnailButtonListener l) {
		contextMenuListener = l;
	}

	@Override
	public void setOnThumbnailViewContextMenuListener(HslSlidePageThumbnailView.ContextMenuListener l) {
		// Has effect only after setThumbnailSize; otherwise the listener is dropped and is not
		// stored for later.
		if (thumbnailView != null) {
			thumbnailView.setOnThumbnailContextMenuListener(l);
		}
	}

	@Override
	public void setPaddingView(int left, int top, int right, int bottom) {
		if (thumbnailView != null) {
			// Padding is applied to the thumbnail view, not to the pane, through
			// RtlUtils.setRtlPadding.
			RtlUtils.setRtlPadding(thumbnailView, left, top, right, bottom);
		}
	}

	@Override
	public void setThumbnailViewButtonLayout(int ori, int width, int height) {
		// With ori 0 the bar spans the full width along the bottom and the view sits above it;
		// otherwise the bar spans the full height on the side and the view sits beside it. The
		// touch bar is 44dp thick; the other bar is 38dp at the bottom and 43dp on the side. For
		// example, width 320px at density 2 with ori 0 gives a 320 by 76px bar.
		if (!compactUi) {
			return;
		}
		if(touchUi) {
			if (buttonContainer != null) {
				if (ori == 0) {
					int buttonHeight = AndroidUtils.dipToPixelsTyped(getContext(), 44);
					RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, buttonHeight);
					layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 2);
					buttonContainer.setLayoutParams(layoutParam);

					RelativeLayout.LayoutParams thumbnailViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
					// The ABOVE rule refers to id 2, so it depends on the bar having been built
					// and given that id.
					thumbnailViewParam.addRule(RelativeLayout.ABOVE, 2);
					thumbnailView.setLayoutParams(thumbnailViewParam);
				} else {
					int buttonWidth = AndroidUtils.dipToPixelsTyped(getContext(), 44);
					RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(buttonWidth, height);
					// The side rule and the thumbnail view's LEFT_OF rule are both passed through
					// RtlUtils.mirrorGravity.
					layoutParam.addRule(RtlUtils.mirrorGravity(RelativeLayout.ALIGN_PARENT_RIGHT), 2);
					buttonContainer.setLayoutParams(layoutParam);

					RelativeLayout.LayoutParams thumbnailViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
					thumbnailViewParam.addRule(RtlUtils.mirrorGravity(RelativeLayout.LEFT_OF), 2);
					thumbnailView.setLayoutParams(thumbnailViewParam);
				}

				// After the bar is placed, its children are sized to match the orientation.
				setThumbnailViewButtonLayoutParams(ori);
			}
			return;
		}

		if(buttonContainer!= null) {
			if (ori == 0) {
				int buttonWidth = AndroidUtils.dipToPixelsTyped(getContext(), 38);
				RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, buttonWidth);
				layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 2);
				buttonContainer.setLayoutParams(layoutParam);

				RelativeLayout.LayoutParams thumbnailViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				thumbnailViewParam.addRule(RelativeLayout.ABOVE, 2);
				thumbnailView.setLayoutParams(thumbnailViewParam);
			} else {
				int buttonWidth = AndroidUtils.dipToPixelsTyped(getContext(), 43);
				RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(buttonWidth, height);
				layoutParam.addRule(RtlUtils.mirrorGravity(RelativeLayout.ALIGN_PARENT_RIGHT), 2);
				buttonContainer.setLayoutParams(layoutParam);

				RelativeLayout.LayoutParams thumbnailViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				thumbnailViewParam.addRule(RtlUtils.mirrorGravity(RelativeLayout.LEFT_OF), 2);
				thumbnailView.setLayoutParams(thumbnailViewParam);
			}

			setThumbnailViewButtonLayoutParams(ori);
		}
	}

	/**
	 * Sets the bar's orientation from ori. In touch mode the single button fills the bar.
	 * Otherwise the bar gets 3dp padding on every side and its buttons a fixed size, with the
	 * separator's direction matched to the bar's axis.
	 */
	private void setThumbnailViewButtonLayoutParams(int ori) {
		if (!compactUi) {
			return;
		}
		if(touchUi) {
			if (buttonContainer != null && insertSlideButton != null) {
				if (ori == 0) {
					buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
				} else {
					buttonContainer.setOrientation(LinearLayout.VERTICAL);
				}

				LinearLayout.LayoutParams slideButtonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				insertSlideButton.setLayoutParams(slideButtonParams);

			}
			return;
		}

		// All four views must exist, which holds only after the non-touch branch of
		// updateThumbnailSelection.
		if (buttonContainer != null && insertSlideButton != null && layoutButton != null && separator != null) {

			int space = AndroidUtils.dipToPixelsTyped(getContext(), 3);
			buttonContainer.setPadding(space,space,space,space);
			if (ori == 0) {
				// Horizontal bar: buttons are 50 by 30dp, and a 9dp-wide separator with direction
				// 0 draws its vertical line.
				buttonContainer.setOrientation(LinearLayout.HORIZONTAL);
				int buttonWidth = AndroidUtils.dipToPixelsTyped(getContext(), 50);
				int buttonHeight = AndroidUtils.dipToPixelsTyped(getContext(), 30);
				LinearLayout.LayoutParams slideButtonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
				insertSlideButton.setLayoutParams(slideButtonParams);
				LinearLayout.LayoutParams layoutButtonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
				layoutButton.setLayoutParams(layoutButtonParams);
				separator.setDirection(0);
				int separatorWidth = AndroidUtils.dipToPixelsTyped(getContext(), 9);
				LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(separatorWidth, ViewGroup.LayoutParams.MATCH_PARENT);
				separator.setLayoutParams(separatorParams);
			} else {
				// Vertical bar: buttons are 36 by 34dp, and a 5dp-tall separator with direction 1
				// draws its horizontal line.
				buttonContainer.setOrientation(LinearLayout.VERTICAL);
				int buttonWidth = AndroidUtils.dipToPixelsTyped(getContext(), 36);
				int buttonHeight = AndroidUtils.dipToPixelsTyped(getContext(), 34);

				LinearLayout.LayoutParams slideButtonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
				insertSlideButton.setLayoutParams(slideButtonParams);

				LinearLayout.LayoutParams layoutButtonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
				layoutButton.setLayoutParams(layoutButtonParams);
				separator.setDirection(1);
				int separatorHeight = AndroidUtils.dipToPixelsTyped(getContext(), 5);
				LinearLayout.LayoutParams separatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, separatorHeight);
				separator.setLayoutParams(separatorParams);
			}
		}
	}

	@Override
	public void setWorkPageIndex(int index) {
		if (thumbnailView != null) {
			// Forwards the working page index to the view.
			thumbnailView.setWorkPageIndex(index);
		}
	}

	@Override
	public void loadThumbnails() {
		if (thumbnailView != null) {
			thumbnailView.updateLayout();
		}

		if (app != null) {
			// Buttons are enabled only when the document is editable and free draw is off; with no
			// app, they are enabled.
			if (!app.isReadOnly() && !app.isFreeDrawMode()) {
				setThumbnailEnabled(true);
			} else {
				setThumbnailEnabled(false);
			}
		} else {
			setThumbnailEnabled(true);
		}
	}

	@Override
	public void recycleThumbnails() {
		if (thumbnailView != null) {
			// Asks the view to reset its page state.
			thumbnailView.updateResetPage();
		}
	}

	@Override
	public void setThumbnailPage(int index) {
		if (thumbnailView != null) {
			// Updates the thumbnail for the given page index through the view.
			thumbnailView.updateThumbnailViewSync(index);
		}
	}
}
