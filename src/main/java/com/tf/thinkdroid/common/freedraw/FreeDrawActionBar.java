/*
 * Runs a contextual action mode for free drawing. doIt first gets a line-style setter from the
 * subclass, then builds the mode callback and starts the mode. It then lets the subclass set the
 * initial item states and registers pen style, line color and line thickness actions with the
 * activity. The callback inflates the menu, caches each item and its icon by position, sends
 * clicks to abstract or overridable handlers, and on destroy clears the mode and calls endAction
 * and closeSpopup. The nested action classes change the shared mScribblePad and then call
 * updateSPopup with a bitmask of what changed.
 */
package com.tf.thinkdroid.common.freedraw;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.common.app.ActionItem;
import com.tf.thinkdroid.scribblepad.impl.LineStyleSetter;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * This is an abstract class of FreeDraw Action Bar
 */
public abstract class FreeDrawActionBar extends ActionItem implements FreeDrawActions {

	// Action ID
	protected static final int UNDO = 0;
	/**
	 * These ids are positions in the inflated menu. initializeActionMode reads items with
	 * menu.getItem(index), so the order of items in menu_freedraw must match them; for example,
	 * POPUP (5) is the sixth item.
	 */
	protected static final int REDO = 1;
	protected static final int PEN = 2;
	protected static final int MOVE = 3;
	protected static final int ERASER = 4;
	protected static final int POPUP = 5;
	protected static final int ERASERALL = 6;
	protected static final int DETECTSHAPE = 7;
	protected static final int PREVIOUS = 8;
	protected static final int NEXT = 9;
	// HAND_PEN_MODE start
	@Deprecated
	protected static final int HANDORPAN = 2;
	// HAND_PEN_MODE end

	// Alpha Value
	protected static final int ALPHAVALUE_ENABLE = 255 /*255 is opaque*/;
	protected static final int ALPHAVALUE_DISABLE = 128;

	/**
	 * Static, so it is shared by every instance. startActionMode sets it back to true each time it
	 * opens a new mode.
	 */
	public static boolean mNeedInitSPopup = true;
	protected static int mSPopupID;
	protected static int mPenThicknessContentID;
	protected static int mPenColorContentID;

	// LineStyleSetter
	protected LineStyleSetter mScribblePad = null;

	/**
	 * These are optional buttons outside the menu. setEnable and setVisible update them only when
	 * a subclass has assigned them, and skip them while they are null.
	 */
	protected ImageButton undoButton = null;
	protected ImageButton redoButton = null;

	// consumes every touch event
	View.OnTouchListener onTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			return true;
		}
	};
	
	/**
	 * This is non-null only while a mode is running. onDestroyActionMode sets it to null, and
	 * existActionMode, startActionMode and finishActionMode all depend on that.
	 */
	private ActionMode mActionMode;
	private ActionMode.Callback mActionModeCallback;

	//Drawable for menu icons 
	private Drawable penDrawable;
	private Drawable penSelectDrawable;
	private Drawable moveDrawable;
	private Drawable moveSelectDrawable;
	private Drawable eraserDrawable;
	private Drawable eraserSelectDrawable;
	private Drawable popupDrawable;
	private Drawable popupSelectDrawable;
	private Drawable eraserAllDrawable;
	private Drawable detectShapeDrawable;
	private Drawable detectShapeSelectDrawable;
	private Drawable prevDrawable;
	private Drawable nextDrawable;
	private Drawable redoDrawable;
	private Drawable undoDrawable;

	// MenuItem
	private MenuItem undo;
	private MenuItem redo;
	private MenuItem eraser;
	private MenuItem popup;
	private MenuItem eraserAll;
	private MenuItem detectShape;
	private MenuItem prev;
	private MenuItem next;
	private MenuItem pen;
	private MenuItem move;

	//use for SPopup
	private static int UPDATE_WIDTH = 1 << 1;
	private static int UPDATE_CAP = 1 << 0;
	private static int UPDATE_COLOR = 1 << 2;

	public FreeDrawActionBar(AbstractWriteActivity activity, int actionId) {
		super(activity, actionId);
	}

	/**
	 * The order of steps matters. mScribblePad must exist before any action runs, and
	 * initActionMode must build mActionModeCallback before startActionMode passes it to the
	 * activity.
	 */
	@Override
	public void doIt(Extras extras) {
		// initialize Scribblepad instance
		mScribblePad = createScribblePad();
		// initialize action mode
		initActionMode();
		// If a mode is already active, no new mode is started. The callback just built is then not
		// used, and the running mode keeps the callback it started with.
		startActionMode();

		// initialize action mode status
		initAcitonModeStatus();

		// register action items
		putAction();
	}

/// ActionMode Control methods start////////////////////////////////////////////////////////////////

	public void finishActionMode() {
		//Finish ActionMode if there is ActionMode
		if (existActionMode()) {
			// Finishing the mode leads Android to call onDestroyActionMode, which clears
			// mActionMode and runs endAction.
			mActionMode.finish();
		}
	}

	public boolean existActionMode() {
		if (mActionMode != null) {
			return true;
		} else {
			return false;
		}
	}

	public void initActionMode() {
		// The callback is rebuilt on every call. It reads the menu item fields, so those fields
		// refer to whichever menu was inflated most recently.
		mActionModeCallback = new ActionMode.Callback() {

			// Called when the action mode is created; startActionMode() was called
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				// Bind the menu items of the action mode
				initializeActionMode(mode, menu);
				// Returning true lets Android create the mode. Returning false would cancel it.
				return true;
			}

			// Called each time the action mode is shown. Always called after 
			// onCreateActionMode, but may be called multiple times.
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				// Returning false tells Android the menu was not changed in this pass.
				return false;
			}

			// Called when the user selects a contextual menu item
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				// Most items are matched by resource id. Pen, move and popup are instead compared
				// by reference with the MenuItem objects cached in initializeActionMode.
				if (item.getItemId() == R.id.freedrawundo) {
					undoAction();
					return true;
				} else if (item.getItemId() == R.id.freedrawredo) {
					redoAction();
					return true;
				} else if (item.getItemId() == R.id.freedraweraser) {
					eraserAction();
					return true;
				} else if (item.getItemId() == R.id.freedraweraserall) {
					eraserAllAction();
					return true;
				} else if (item.getItemId() == R.id.freedrawdetectshape) {
					// detectShape menu item may be absent
					if (detectShape != null) {
						detectShapeAction();
					}
					return true;
				} else if (item.getItemId() == R.id.freedrawprevious) {
					prevAction();
					return true;
				} else if (item.getItemId() == R.id.freedrawnext) {
					nextAction();
					return true;
				} else if (item == pen) {
					penAction();
					return true;
				} else if (item == move) {
					moveAction();
					return true;
				} else if (item == popup) {
					popupAction();
					return true;
				}
				// Any other id is not handled here; returning false leaves the click
				// unconsumed.
				return false;
			}


			// Called when the user exits the action mode
			public void onDestroyActionMode(ActionMode mode) {
				// The field is cleared before endAction runs, so endAction and any later
				// startActionMode see no active mode and can open a new one.
				mActionMode = null;
				endAction();
				//close Spopup
				closeSpopup();
			}
		};
	}

	public void initializeActionMode(ActionMode mode, Menu menu) {
		// Items are cached by position, not by id, so this depends on the index constants above.
		// All ten items are read, and their current icons are stored as the normal drawables used
		// later by setEnable.
		mode.getMenuInflater().inflate(R.menu.menu_freedraw, menu);
		undo = menu.getItem(UNDO);
		redo = menu.getItem(REDO);
		pen = menu.getItem(PEN);
		move = menu.getItem(MOVE);
		eraser = menu.getItem(ERASER);
		popup = menu.getItem(POPUP);
		eraserAll = menu.getItem(ERASERALL);
		prev = menu.getItem(PREVIOUS);
		next = menu.getItem(NEXT);
		detectShape = menu.getItem(DETECTSHAPE);
		getActivity().getResources();
		undoDrawable = undo.getIcon();
		redoDrawable = redo.getIcon();
		penDrawable = pen.getIcon();
		moveDrawable = move.getIcon();
		eraserDrawable = eraser.getIcon();
		popupDrawable = popup.getIcon();
		eraserAllDrawable = eraserAll.getIcon();
		prevDrawable = prev.getIcon();
		nextDrawable = next.getIcon();
		detectShapeDrawable = detectShape.getIcon();
	}

	public void startActionMode() {
		if (!existActionMode()) {
			// The mode returned by the activity is stored so later calls can tell that a mode is
			// active. The popup flag is raised so the popup is set up again for this new mode.
			mActionMode = getActivity().startActionMode(mActionModeCallback);
			mNeedInitSPopup = true;
		}
	}

	/**
	 * Returns the layout that contains the undo and redo buttons.
	 *
	 * @param rootLayout a parent layout
	 *
	 * @return null by default
	 */
	public LinearLayout initUndoRedoButtonViews(ViewGroup rootLayout) {
		// Subclasses override this to supply a layout that holds the undo and redo buttons.
		return null;
	}

	// HAND_PEN_MODE start
	@Deprecated
	public void changeHandOrPenIcon(boolean bClicked) {
	}
	// HAND_PEN_MODE end

	public void changeEraserIcon(boolean bClicked) {
		// Switches between the selected and normal drawables to show whether the eraser tool is
		// active. The icon methods below do the same for their own items.
		if (bClicked) {
			eraser.setIcon(eraserSelectDrawable);
		} else {
			eraser.setIcon(eraserDrawable);
		}
	}

	public void changePenIcon(boolean bClicked) {
		if (bClicked) {
			pen.setIcon(penSelectDrawable);
		} else {
			pen.setIcon(penDrawable);
		}
	}

	public void changeMoveIcon(boolean bClicked) {
		if (bClicked) {
			move.setIcon(moveSelectDrawable);
		} else {
			move.setIcon(moveDrawable);
		}
	}

	public void changePenStyleIcon(boolean bClicked) {
		if (bClicked) {
			popup.setIcon(popupSelectDrawable);
		} else {
			popup.setIcon(popupDrawable);
		}
	}

	public void changeDetectShapeIcon(boolean bClicked) {
		// This null check matches the other places that treat the detect shape item as optional.
		if (detectShape != null) {
			if (bClicked) {
				detectShape.setIcon(detectShapeSelectDrawable);
			} else {
				detectShape.setIcon(detectShapeDrawable);
			}
		}
	}

	/**
	 * Refreshes the options menu when the detect shape item exists
	 *
	 * @param isOpen detect shape state
	 */
	public void changeDetectShapeOptionMenuString(boolean isOpen) {
		// The options menu is refreshed only when AndroidUtils reports a small screen.
		if (detectShape != null && AndroidUtils.isSmall(getActivity()) == true) {
			getActivity().invalidateOptionsMenu();
		}
	}

/// ActionMode Control methods end //////////////////////////////////////////////////////////////////

/// Command methods that bind with ActionItems start ////////////////////////////////////////////////

	public abstract void eraserAction();

	public abstract void eraserAllAction();

	/**
	 * These are empty defaults. Subclasses override them to act on pen, popup and move clicks and
	 * to open or close the popup.
	 */
	public void penAction() {
	}

	public void popupAction() {
	}

	public void moveAction() {
	}

	public void openPenSPopup() {
	}

	public void closeSpopup() {
	}

	/**
	 * The returned setter is stored in mScribblePad by doIt. Every nested action writes its line
	 * color, width and cap to it, so it must not be null.
	 */
	public abstract LineStyleSetter createScribblePad();

	// register the pen style, line color and line thickness actions
	public void putAction() {
		// Registers seven actions: three pen presets, one line color action and three thickness
		// actions. Each action's id decides its behavior in its constructor.
		AbstractWriteActivity activity = getActivity();
		activity.putAction(R.id.sp_act_freedraw_pen,
				new PenStyleAction(activity, R.id.sp_act_freedraw_pen));
		activity.putAction(R.id.sp_act_freedraw_signpen,
				new PenStyleAction(activity, R.id.sp_act_freedraw_signpen));
		activity.putAction(R.id.sp_act_freedraw_highlighter,
				new PenStyleAction(activity, R.id.sp_act_freedraw_highlighter));
		activity.putAction(R.id.sp_act_freedraw_line_color,
				new LineColorAction(activity, R.id.sp_act_freedraw_line_color));
		activity.putAction(R.id.sp_act_freedraw_line_thickness_decrease,
				new LineThicknessAction(activity, R.id.sp_act_freedraw_line_thickness_decrease));
		activity.putAction(R.id.sp_act_freedraw_line_thickness,
				new LineThicknessAction(activity, R.id.sp_act_freedraw_line_thickness));
		activity.putAction(R.id.sp_act_freedraw_line_thickness_increase,
				new LineThicknessAction(activity, R.id.sp_act_freedraw_line_thickness_increase));
	}

/// Command methods that bind with ActionItems end ////////////////////////////////////////////////


	public void setEnable(int state, boolean enable) {
		//
	    // Change drawable Alpha Value
	    //
		Drawable replaceDrawable;
		// Each case sets the icon alpha to 255 (opaque) when enabled or 128 (about half
		// transparent) when disabled, then sets the icon and the enabled state. A state with no
		// matching case does nothing.
		switch (state) {
			case UNDO:

				if (enable) {
					undoDrawable.setAlpha(255);
				} else {
					undoDrawable.setAlpha(128);
				}
				undo.setIcon(undoDrawable);
				undo.setEnabled(enable);
				if (undoButton != null) {
					undoButton.setEnabled(enable);
				}
				break;
			case REDO:
				if (enable) {
					redoDrawable.setAlpha(255);
				} else {
					redoDrawable.setAlpha(128);
				}
				redo.setIcon(redoDrawable);
				redo.setEnabled(enable);
				if (redoButton != null) {
					redoButton.setEnabled(enable);
				}
				break;
			case ERASER:
				// Eraser and detect shape dim whatever icon they currently show, which may be the
				// selected one. The other cases always dim the cached normal drawable.
				replaceDrawable = eraser.getIcon();
				if (enable) {
					replaceDrawable.setAlpha(255);
				} else {
					replaceDrawable.setAlpha(128);
				}
				eraser.setIcon(replaceDrawable);
				eraser.setEnabled(enable);
				break;
			case ERASERALL:
				if (enable) {
					eraserAllDrawable.setAlpha(255);
				} else {
					eraserAllDrawable.setAlpha(128);
				}
				eraserAll.setIcon(eraserAllDrawable);
				eraserAll.setEnabled(enable);
				break;
			case POPUP:
				if (enable) {
					popupDrawable.setAlpha(255);
				} else {
					popupDrawable.setAlpha(128);
				}
				popup.setIcon(popupDrawable);
				popup.setEnabled(enable);
				break;
			case PEN:
				if (enable) {
					penDrawable.setAlpha(255);
				} else {
					penDrawable.setAlpha(128);
				}
				pen.setIcon(penDrawable);
				pen.setEnabled(enable);
				break;
			case MOVE:
				if (enable) {
					moveDrawable.setAlpha(255);
				} else {
					moveDrawable.setAlpha(128);
				}
				move.setIcon(moveDrawable);
				move.setEnabled(enable);
				break;
			case DETECTSHAPE:
				// detectShape menu item may be absent
				if (detectShape != null) {
					replaceDrawable = detectShape.getIcon();
					if (enable) {
						replaceDrawable.setAlpha(255);
					} else {
						replaceDrawable.setAlpha(128);
					}
					detectShape.setIcon(replaceDrawable);
					detectShape.setEnabled(enable);
				}
				break;
			case PREVIOUS:
				if (enable) {
					prevDrawable.setAlpha(255);
				} else {
					prevDrawable.setAlpha(128);
				}
				prev.setIcon(prevDrawable);
				prev.setEnabled(enable);
				break;
			case NEXT:
				if (enable) {
					nextDrawable.setAlpha(255);
				} else {
					nextDrawable.setAlpha(128);
				}
				next.setIcon(nextDrawable);
				next.setEnabled(enable);
				break;
		}
	}

	/**
	 * Only visibility changes here, not alpha. For undo and redo, the separate buttons are enabled
	 * or disabled instead of hidden. POPUP has no case, so a call for it does nothing.
	 */
	public void setVisible(int state, boolean enable) {
		switch (state) {
			case UNDO:
				undo.setVisible(enable);
				if (undoButton != null) {
					undoButton.setEnabled(enable);
				}
				break;
			case REDO:
				redo.setVisible(enable);
				if (redoButton != null) {
					redoButton.setEnabled(enable);
				}
				break;
			case ERASER:
				eraser.setVisible(enable);
				break;
			case ERASERALL:
				eraserAll.setVisible(enable);
				break;
			case PEN:
				pen.setVisible(enable);
				break;
			case MOVE:
				move.setVisible(enable);
				break;
			case DETECTSHAPE:
				// detectShape menu item may be absent
				if (detectShape != null) {
					detectShape.setVisible(enable);
				}
				break;
			case PREVIOUS:
				prev.setVisible(enable);
				break;
			case NEXT:
				next.setVisible(enable);
				break;
		}
	}

	public void initSPopup() {
	}

	public void updateSPopup(int mask) {
	}

	/**
	 * Draw style
	 */
	private static final int TYPE_PEN = 0; // ball-point
	private static final int TYPE_SIGN_PEN = 1;// sign pen
	private static final int TYPE_HIGHLIGHTER = 2;// Highlighter pen

	// line thickness bounds
	private static final float MINFONT = 0.25f;
	private static final float MAXFONT = 32.f;

	/*
	 *            Pen Style action
	 */
	public class PenStyleAction extends ActionItem {

		/**
		 * The type stays TYPE_PEN when the action id matches none of the three preset ids.
		 */
		public int penType = TYPE_PEN;

		public PenStyleAction(AbstractWriteActivity activity, int actionid) {
			super(activity, actionid);

			if (actionid == R.id.sp_act_freedraw_pen) {
				penType = TYPE_PEN;
			} else if (actionid == R.id.sp_act_freedraw_signpen) {
				penType = TYPE_SIGN_PEN;
			} else if (actionid == R.id.sp_act_freedraw_highlighter) {
				penType = TYPE_HIGHLIGHTER;
			}
		}

		@Override
		public void doIt(Extras extras) {
			// Each preset sets color, width and cap together. For example, the highlighter uses
			// argb(127, 255, 255, 0), a half-transparent yellow, with width 30 and a square cap.
			// The pen uses black at width 5, and the sign pen uses red at width 7.25, both with
			// round caps.
			float thickness = 0;
			int color = 0;
			Paint.Cap cap = Paint.Cap.ROUND;

			switch (penType) {
				case TYPE_PEN:
					color = Color.BLACK;
					thickness = 5.0f;
					break;
				case TYPE_SIGN_PEN:
					color = Color.RED;
					thickness = 7.25f;
					break;
				case TYPE_HIGHLIGHTER:
					color = Color.argb(127, 255, 255, 0);
					thickness = 30.0f;
					cap = Paint.Cap.SQUARE;
					break;
			}

			mScribblePad.setLineColor(color);
			mScribblePad.setLineWidth(thickness);
			mScribblePad.setLineCap(cap);
			// The flags are separate bits (4, 2 and 1), so adding them gives the same result as
			// OR-ing them: 7, meaning color, width and cap all changed.
			int mask = UPDATE_COLOR + UPDATE_WIDTH + UPDATE_CAP;
			updateSPopup(mask);
		}
	}

	/*
	 *            line-thickness action
	 */
	public class LineThicknessAction extends ActionItem {

		/**
		 * The mode is 0 to decrease, 1 to set an exact value, or 2 to increase. The constructor
		 * chooses it from the action id.
		 */
		public int thicknessMode = 1;

		public LineThicknessAction(AbstractWriteActivity activity, int actionid) {
			super(activity, actionid);
			if (actionid == R.id.sp_act_freedraw_line_thickness_decrease) {
				thicknessMode = 0;
			} else if (actionid == R.id.sp_act_freedraw_line_thickness) {
				thicknessMode = 1;
			} else if (actionid == R.id.sp_act_freedraw_line_thickness_increase) {
				thicknessMode = 2;
			}
		}

		public final float getBaseThickness() {
			return 0.0f;
		}

		@Override
		public void doIt(Extras extras) {
			float thickness = 0;
			// The selected extra is cast to String and is only parsed in set mode.
			Object obj = ActionItem.getExtraSelected(extras);
			String fontSize = (String)obj;

			// set-thickness
			if (thicknessMode == 1) {
				try {
					// For example, "12.5" gives a width of 12.5. A value that cannot be parsed
					// leaves thickness at 0, and that 0 is still passed to setLineWidth. Set mode
					// does not clamp to MINFONT or MAXFONT.
					thickness = Float.parseFloat(fontSize);
				} catch (NumberFormatException ex) {
				}

				// increase-thickness
			} else if (thicknessMode == 2) {
				// With a base of 0.0, an increase gives 0.25, which stays under MAXFONT (32). A
				// decrease gives -0.25, which is clamped up to MINFONT (0.25), so both directions
				// end at 0.25.
				thickness = getBaseThickness() + 0.25f;
				if (thickness > MAXFONT) {
					thickness = MAXFONT;
				}

				// decrease-thickness
			} else if (thicknessMode == 0) {
				thickness = getBaseThickness() - 0.25f;
				if (thickness < MINFONT) {
					thickness = MINFONT;
				}
			}

			mScribblePad.setLineWidth(thickness);
			// Only the width bit (2) is sent, so the popup refreshes just the thickness.
			int mask = UPDATE_WIDTH;
			updateSPopup(mask);
		}
	}

	/*
	 *            line-color action
	 */
	public class LineColorAction extends ActionItem {

		public LineColorAction(AbstractWriteActivity activity, int actionid) {
			super(activity, actionid);
		}

		@Override
		public void doIt(Extras extras) {
		}
	}
}
