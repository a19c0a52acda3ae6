/*
 * Turns shape-related toolbar and list events in the word-processor editor into calls on the
 * native WriteInterface singleton, always addressed by the current activity's document type and
 * id. Each nested Actor has up to three entry points. preview applies a hovered value carried in
 * LivePreviewData's lParam to the frame activity's document. run(IControl) reads the chosen value
 * from the control itself. run(Context, Command) handles command-driven runs and does nothing in
 * most actors. State is shared in two places: three static remembered colours that picker actors
 * write and the outline and fill buttons read back, and the "Object Alignment" preference that the
 * align-to-margin and align-to-page actors write and every align actor reads.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.ui.ShapeTrackerInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * The actors below are non-static inner classes, so creating one needs an enclosing instance, as
 * in outer.new AlignLeftActor(); the static members can be used without one.
 */
public class ShapeActor {
	/**
	 * Reference-frame codes stored under OBJECT_ALIGN and passed as the last argument of
	 * alignShape.
	 */
	public static class RelativeTo {
		public final static int RELATIVE_TO_PAGE = 0;
		public final static int RELATIVE_TO_MARGIN = 1;
		public final static int RELATIVE_TO_SELECTED_OBJECTS = 2;
	}

	/**
	 * Alignment codes passed as the third argument of alignShape, one per Align*Actor below.
	 */
	public static class ObjectAlign {
		public static final int ALIGN_LEFT = 0;
		public static final int ALIGN_CENTER = 1;
		public static final int ALIGN_RIGHT = 2;
		public static final int ALIGN_TOP = 3;
		public static final int ALIGN_MIDDLE = 4;
		public static final int ALIGN_BOTTOM = 5;
	}

	public static class Direction {
		public static final int DIRECTION_HORIZONTALLY = 0;
		public static final int DIRECTION_VERTICALLY = 1;
	}

	/**
	 * Key in the default SharedPreferences whose int value is a RelativeTo constant; every reader
	 * falls back to RELATIVE_TO_PAGE when the key has never been written.
	 */
	public final static String OBJECT_ALIGN = "Object Alignment";

	/**
	 * Remembered fill colour, static and therefore shared by every actor instance.
	 * SolidBrushListActor sets it on a shape fill, EmptyBrushActor sets it to 0, and
	 * FillColorActor reapplies it, where 0 means clear the fill rather than paint it.
	 */
	public static int mLastFillColor = 0xFF89B1E1;
	/**
	 * Remembered line colour for active shapes whose mType is not 75, or when no shape info is
	 * returned. SolidPenListActor sets it, EmptyPenActor zeroes it, and OutlineColorActor
	 * reapplies it.
	 */
	public static int mLastLineColor = 0xFF3A70B1;
	/**
	 * Remembered line colour kept apart for active shapes whose mType is 75; it follows the same
	 * set, zero and reapply cycle as mLastLineColor.
	 */
	public static int mPictureLastLineColor = 0xFF000000;

	/**
	 * Maps a width-list position to a line width for changeShapeLineWidth; for example, index 4
	 * gives 1.5f and index 8 gives 6. Any index outside 0..8, including -1 for no selection, falls
	 * to the default of 0.8f.
	 */
	public static float getShapeLineWidth(int index) {
		float lineWidth;

		switch (index) {
		case 0:
			lineWidth = 0.25f;
			break;
		case 1:
			lineWidth = 0.5f;
			break;
		case 2:
			lineWidth = 0.75f;
			break;
		case 3:
			lineWidth = 1f;
			break;
		case 4:
			lineWidth = 1.5f;
			break;
		case 5:
			lineWidth = 2.25f;
			break;
		case 6:
			lineWidth = 3;
			break;
		case 7:
			lineWidth = 4.5f;
			break;
		case 8:
			lineWidth = 6;
			break;
		default:
			lineWidth = 0.8f;
			break;
		}

		return lineWidth;
	}

	/**
	 * Enters text editing in the single selected shape, adding a text box if the shape can take
	 * one, otherwise editing the text it already has. It returns at once, because the work is
	 * posted to the activity's handler and runs later.
	 */
	public static void insertTextBox(final Context context) {
		// Non-write contexts are ignored without posting anything.
		if (context instanceof AbstractWriteActivity == false) {
			return;
		}
		final AbstractWriteActivity activity = (AbstractWriteActivity) context;
		activity.getHandler().post(new Runnable() {
			@Override
			public void run() {
				final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				final int docType = activity.getDocType();
				final int docId = activity.getDocId();
				
				// With several shapes selected, no text is added or edited, but the status updates
				// at the end still run.
				if (writeInterface.isShapeHandlerMultiSelected(docId) == false) {
					final ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
					if (shapeInfo != null) {
						// canHasTextbox is checked before hasTextbox, so a shape that passes both
						// is given a new text box rather than having its text edited. A null
						// shapeInfo skips both branches.
						if (WriteUtils.canHasTextbox(shapeInfo)) {
							writeInterface.addTextInShape(docType, docId);
							// After either text call, the caret is positioned, the soft keyboard
							// shown and the caret handles made visible, in that order.
							activity.onPositionSelected();
							activity.showSoftKeyboard();
							activity.getWriteView().setCaretHandlerVisible(true);
						}
						else if (WriteUtils.hasTextbox(shapeInfo)) {
							writeInterface.editTextInShape(docType, docId);
							activity.onPositionSelected();
							activity.showSoftKeyboard();
							activity.getWriteView().setCaretHandlerVisible(true);
						}
					}
				}
				// These two status updates run on every pass, in this order, whether or not text
				// mode was entered; EditTextActor sends the same pair but only when a handle is
				// active.
				final IWriteStatusManager statusManager = activity.getWriteStatusManager();
				statusManager.updateUIStatus(-4444);
				statusManager.updateUIStatus(-3333);
			}
		} );
	}

	/**
	 * Each of the six align actors differs only in the ObjectAlign constant it sends. preview and
	 * the command run do nothing and return false. run(IControl) aligns the current selection and
	 * also returns false.
	 */
	public class AlignBottomActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// The view context is cast without a type check, so it must be an
			// AbstractWriteActivity or the cast throws.
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			// The reference frame is read from preferences on every click, so a change saved by
			// AlignToMarginActor or AlignToPageActor applies to the very next alignment.
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			int relativeTo = preferences.getInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			writeInterface.alignShape(activity.getDocType(), activity.getDocId(), ObjectAlign.ALIGN_BOTTOM, relativeTo);
			return false;
		}
	}

	/**
	 * Same flow as AlignBottomActor, sending ALIGN_MIDDLE with the stored reference frame.
	 */
	public class AlignMiddleActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			int relativeTo = preferences.getInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			writeInterface.alignShape(activity.getDocType(), activity.getDocId(), ObjectAlign.ALIGN_MIDDLE, relativeTo);
			return false;
		}
	}

	/**
	 * Same flow as AlignBottomActor, sending ALIGN_TOP.
	 */
	public class AlignTopActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			int relativeTo = preferences.getInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			writeInterface.alignShape(activity.getDocType(), activity.getDocId(), ObjectAlign.ALIGN_TOP, relativeTo);
			return false;
		}
	}

	/**
	 * Same flow as AlignBottomActor, sending ALIGN_RIGHT.
	 */
	public class AlignRightActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			int relativeTo = preferences.getInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			writeInterface.alignShape(activity.getDocType(), activity.getDocId(), ObjectAlign.ALIGN_RIGHT, relativeTo);
			return false;
		}
	}

	/**
	 * Same flow as AlignBottomActor, sending ALIGN_CENTER.
	 */
	public class AlignCenterActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			int relativeTo = preferences.getInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			writeInterface.alignShape(activity.getDocType(), activity.getDocId(), ObjectAlign.ALIGN_CENTER, relativeTo);
			return false;
		}
	}

	/**
	 * Same flow as AlignBottomActor, sending ALIGN_LEFT.
	 */
	public class AlignLeftActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
			int relativeTo = preferences.getInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			writeInterface.alignShape(activity.getDocType(), activity.getDocId(), ObjectAlign.ALIGN_LEFT, relativeTo);
			return false;
		}
	}

	/**
	 * Positions the active shape from a nine-entry list laid out as three rows of three. Entry i
	 * sends i % 3 as the second argument and 3 + i / 3 as the third; for example, index 5 sends
	 * (2, 4) and index 6 sends (0, 5).
	 */
	public class ObjectPositionListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final List list = (List) control;
			// The list's context is cast straight to HWrite, so this actor needs that activity
			// type.
			final HWrite activity = (HWrite) list.getContext();
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int currentIndex = list.getSelectedIndex();
			final int docId = activity.getDocId();
			switch (currentIndex) {
			case 0:
				writeInterface.positionShapeWithTextWrapping(docId, 0, 3);
				break;
			case 1:
				writeInterface.positionShapeWithTextWrapping(docId, 1, 3);
				break;
			case 2:
				writeInterface.positionShapeWithTextWrapping(docId, 2, 3);
				break;
			case 3:
				writeInterface.positionShapeWithTextWrapping(docId, 0, 4);
				break;
			case 4:
				writeInterface.positionShapeWithTextWrapping(docId, 1, 4);
				break;
			case 5:
				writeInterface.positionShapeWithTextWrapping(docId, 2, 4);
				break;
			case 6:
				writeInterface.positionShapeWithTextWrapping(docId, 0, 5);
				break;
			case 7:
				writeInterface.positionShapeWithTextWrapping(docId, 1, 5);
				break;
			case 8:
				writeInterface.positionShapeWithTextWrapping(docId, 2, 5);
				break;
			// Indices outside 0..8, including -1, make no native call.
			default:
				break;
			}
			// The selection is cleared after every run, whatever was chosen, so the list is left
			// with no entry marked.
			list.setSelectedIndex(-1);
			return false;
		}

	}

	/**
	 * Saves RELATIVE_TO_MARGIN as the reference frame for later align actions, then refreshes the
	 * UI through the HWrite update manager. It changes no shape itself.
	 */
	public class AlignToMarginActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			final SharedPreferences.Editor editor =prefs.edit();
			editor.putInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_MARGIN);
			// commit writes synchronously, so the value is stored before the view refresh below
			// reads the UI state; its boolean result is not checked.
			editor.commit();
			((HWrite)activity).getUpdateManager().updateView(0);
			return false;
		}
	}

	/**
	 * Counterpart of AlignToMarginActor that stores RELATIVE_TO_PAGE, which is also the value
	 * readers fall back to when nothing is stored.
	 */
	public class AlignToPageActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			final AbstractWriteActivity activity = (AbstractWriteActivity) control.getViewContext();
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			final SharedPreferences.Editor editor =prefs.edit();
			editor.putInt(OBJECT_ALIGN, RelativeTo.RELATIVE_TO_PAGE);
			editor.commit();
			((HWrite)activity).getUpdateManager().updateView(0);
			return false;
		}

	}

	/**
	 * Turns one arrow-style list entry into a start and end arrow pair, sent in a single
	 * changeShapeLinePairArrow call. For example, index 2 gives start 1 and end 0, index 9 gives 3
	 * and 3, and index 6 gives 5 and 5.
	 */
	public class ArrowStyleListActor extends Actor {
		/**
		 * Start-arrow code for a list position: 0, 1 and 4 give 0; 2 and 3 give 1; 7 and 9 give 3;
		 * 8 and 10 give 4. Every other index, including 5, 6 and -1, gives 5.
		 */
		private int getLineStartArrow(int index) {
			switch (index) {
			case 0:
			case 1:
			case 4:
				return 0;
			case 2:
			case 3:
				return 1;
			case 7:
			case 9:
				return 3;
			case 8:
			case 10:
				return 4;
			default:
				return 5;
			}
		}

		/**
		 * End-arrow code for a list position: 0, 2 and 5 give 0; 1 and 3 give 1; 9 gives 3; 10
		 * gives 4. Every other index, including 4, 6, 7, 8 and -1, gives 5.
		 */
		private int getLineEndArrow(int index) {
			int lineEndArrow;
			switch (index) {
			case 0:
			case 5:
				lineEndArrow = 0;
				break;
			case 1:
			case 3:
				lineEndArrow = 1;
				break;
			case 2:
				lineEndArrow = 0;
				break;
			case 9:
				lineEndArrow = 3;
				break;
			case 10:
				lineEndArrow = 4;
				break;
			default:
				lineEndArrow = 5;
				break;
			}
			return lineEndArrow;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			List arrowStyleList = (List) control;
			Context context = arrowStyleList.getContext();
			// Only write activities are handled; any other context returns false without a native
			// call.
			if (!(context instanceof AbstractWriteActivity))
				return false;
			AbstractWriteActivity activity = (AbstractWriteActivity)context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			int index = arrowStyleList.getSelectedIndex();
			
			// The 1, 1 arguments on each side are fixed, so only the arrow codes change between
			// entries.
			writeInterface.changeShapeLinePairArrow(docType, docId, getLineStartArrow(index), 
					1, 1, getLineEndArrow(index), 1, 1);

			return false;
		}
	}

	/**
	 * One actor serves three shadow galleries, told apart by the view id of the control that
	 * fired. Outer and inner shadows are applied by index, each clearing the opposite kind first.
	 * Perspective entries are remapped and then applied as outer shadows.
	 */
	public class ShapeShadowListActor extends Actor {
		/**
		 * Maps a gallery's resource id to a shadow kind: 0 outer, 1 inner, 2 perspective.
		 */
		private SparseArray<Integer> shadowMap = new SparseArray<Integer>();

		public ShapeShadowListActor() {
			shadowMap.append(R.id.IDC_OuterShadow, 0);
			shadowMap.append(R.id.IDC_InnerShadow, 1);
			shadowMap.append(R.id.IDC_PerspectiveShadow, 2);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			// preview works on the frame activity rather than the control's context, and returns
			// false when no frame activity exists.
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			final int docType = activity.getDocType();
			final int docId = activity.getDocId();
			// The Integer from the map is auto-unboxed, so the control's view id must be one of
			// the three ids registered in the constructor.
			final int type = shadowMap.get(data.getControl().getViewId()); 
			final int index = (int)data.getLParam();
			
			// Outer and inner shadows are mutually exclusive here, because each branch clears the
			// other kind before applying its index.
			if (type == 0) {
				writeInterface.clearShapeInnerShadow(docType, docId);
				writeInterface.changeShapeOuterShadowByIndex(docType, docId, index);
			} else if (type == 1) {
				writeInterface.clearShapeOuterShadow(docType, docId);
				writeInterface.changeShapeInnerShadowByIndex(docType, docId, index);
			} else if (type == 2) {
				// Perspective entries swap 2, 3 and 4 to 4, 2 and 3, leave the rest unchanged,
				// then add 9 to reach the outer-shadow index range. For example, index 3 becomes 2
				// and is sent as 11, and index 0 is sent as 9.
				int perspectiveIndex = -1;
				if (2 == index) {
					perspectiveIndex = 4;
				} else if (3 == index) {
					perspectiveIndex = 2;
				} else if (4 == index) {
					perspectiveIndex = 3;
				} else {
					perspectiveIndex = index;
				}
				writeInterface.clearShapeInnerShadow(docType, docId);
				writeInterface.changeShapeOuterShadowByIndex(docType, docId, perspectiveIndex + 9);
			}
			// preview reports that it handled the event even when the kind is not 0, 1 or 2 and no
			// call was made.
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = false;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			List list = (List) control;
			int viewId = control.getViewId();

			int type = shadowMap.get(viewId);
			int index = list.getSelectedIndex();

			// The run applies nothing and returns false when the list has no selection, since
			// getSelectedIndex gives -1; result becomes true only when a shadow is applied.
			if (type != -1 && index != -1) {
				result = true;
				if (type == 0) {
					writeInterface.clearShapeInnerShadow(docType, docId);
					writeInterface.changeShapeOuterShadowByIndex(docType, docId, index);
				} else if (type == 1) {
					writeInterface.clearShapeOuterShadow(docType, docId);
					writeInterface.changeShapeInnerShadowByIndex(docType, docId, index);
				} else if (type == 2) {
					int perspectiveIndex = -1;
					if (2 == index) {
						perspectiveIndex = 4;
					}
					else if (3 == index) {
						perspectiveIndex = 2;
					}
					else if (4 == index) {
						perspectiveIndex = 3;
					}
					else {
						perspectiveIndex = index;
					}
					
					writeInterface.clearShapeInnerShadow(docType, docId);
					writeInterface.changeShapeOuterShadowByIndex(docType, docId, perspectiveIndex + 9);
				}
			}

			return result;
		}
	}

	/**
	 * Applies a reflection preset by index from preview's lParam or from the list's selection; -1
	 * in either case means nothing to apply.
	 */
	public class ShapeReflectionListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			int index = (int)data.getLParam();
			if (index == -1) {
				return false;
			}
			writeInterface.changeShapeReflectionByIndex(docType, docId, index);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = false;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			List list = (List) control;
			int index = list.getSelectedIndex();

			// The run returns false on every path, including after the reflection has been
			// changed.
			if (index == -1) {
				return false;
			}

			writeInterface.changeShapeReflectionByIndex(docType, docId, index);

			return result;
		}
	}

	/**
	 * Removes any reflection. preview clears it directly, because there is no value to preview.
	 * run returns true on every path, even when the context is not a write activity and nothing
	 * was done.
	 */
	public class NoShapeReflectionActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.clearShapeReflection(activity.getDocType(), activity.getDocId());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = true;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			writeInterface.clearShapeReflection(docType, docId);

			return result;
		}
	}

	/**
	 * Same flow as ShapeReflectionListActor, applying glow presets by index; the run also returns
	 * false after applying.
	 */
	public class ShapeGlowListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			int index = (int)data.getLParam();
			if (index == -1) {
				return false;
			}
			writeInterface.changeShapeGlowByIndex(docType, docId, index);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = false;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			List list = (List) control;
			int index = list.getSelectedIndex();

			if (index == -1) {
				return false;
			}

			writeInterface.changeShapeGlowByIndex(docType, docId, index);

			return result;
		}
	}

	/**
	 * Same flow as NoShapeReflectionActor, clearing glow; the run returns true on every path.
	 */
	public class NoShapeGlowActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.clearShapeGlow(activity.getDocType(), activity.getDocId());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = true;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			writeInterface.clearShapeGlow(docType, docId);

			return result;
		}
	}

	/**
	 * Same flow as ShapeReflectionListActor, applying soft-edge presets by index.
	 */
	public class ShapeSoftEdgeListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			int index = (int)data.getLParam();
			if (index == -1) {
				return false;
			}
			writeInterface.changeShapeSoftEdgeByIndex(docType, docId, index);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = false;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			List list = (List) control;
			int index = list.getSelectedIndex();

			if (index == -1) {
				return false;
			}

			writeInterface.changeShapeSoftEdgeByIndex(docType, docId, index);

			return result;
		}
	}

	/**
	 * Same flow as NoShapeReflectionActor, clearing soft edges.
	 */
	public class NoShapeSoftEdgeActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.clearShapeSoftEdge(activity.getDocType(), activity.getDocId());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = true;
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return result;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			writeInterface.clearShapeSoftEdge(docType, docId);

			return result;
		}
	}

	/**
	 * Changes the dash style of the shape line while keeping the cap and join currently held in
	 * the activity's FormatStatus; the trailing argument is always 0.
	 */
	public class DashStyleListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			// preview casts the frame activity straight to HWrite, so it needs that activity type
			// whenever a frame activity exists.
			HWrite activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int index = (int)data.getLParam();
			// The list position is converted by WSActorUtil.getWriteLineType before it reaches the
			// native call.
			int lineType = WSActorUtil.getWriteLineType(index);
			FormatStatus formatStatus = activity.getFormatStatus();
			writeInterface.changeShapeLineStyle(docType, docId, 
					lineType, formatStatus.shapeLineCap, formatStatus.shapeLineJoin, 0);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = true;
			List list = (List) control;
			Context context = list.getContext();

			// The check is for AbstractWriteActivity, but the cast below is to HWrite, so the
			// context has to be an HWrite to get past that cast.
			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			HWrite activity = (HWrite) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			
			FormatStatus formatStatus = activity.getFormatStatus();
			// The run refreshes FormatStatus from the native side before reading cap and join, so
			// it sends the document's current values; preview skips this refresh and uses whatever
			// the status object already holds.
			writeInterface.updateFormatStatus(activity.getDocId(), formatStatus);
			writeInterface.changeShapeLineStyle(activity.getDocType(), activity.getDocId(), 
					WSActorUtil.getWriteLineType(list.getSelectedIndex()), 
					formatStatus.shapeLineCap, formatStatus.shapeLineJoin, 0);
			return result;
		}
	}

	/**
	 * Changes the z-order of the selection with code 1 of changeShapeZIndex. The button path also
	 * refreshes the editor view; the command path does not.
	 */
	public class OrderFirstActor extends Actor {
		private void doOrderFirst(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return;
			} 
			
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			writeInterface.changeShapeZIndex(docId, 1);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// The control must be a Button, and its context must be an HWrite for the view refresh
			// after the z-order change.
			Context context = ((Button) control).getContext();
			doOrderFirst(context);
			((HWrite)context).getWriteEditorView().update();
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			doOrderFirst(context);
			return true;
		}
	}

	/**
	 * Same pattern as OrderFirstActor, using z-order code 0.
	 */
	public class OrderFrontActor extends Actor {
		private void doOrderFront(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return;
			} 
			
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			writeInterface.changeShapeZIndex(docId, 0);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			doOrderFront(context);
			((HWrite)context).getWriteEditorView().update();
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			// The command path refuses to act in print preview or free-draw mode and returns
			// false. It casts to HWrite before doOrderFront's own type check runs.
			HWrite activity = (HWrite)context;
			if (activity.isPrintPreviewMode == true || activity.getWriteView().isFreedrawMode() == true) {
				return false;
			}
			doOrderFront(context);
			return true;
		}
	}

	/**
	 * Same pattern as OrderFrontActor, using z-order code 2, including the print-preview and
	 * free-draw guard on the command path.
	 */
	public class OrderBackActor extends Actor {
		private void doOrderBack(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return;
			} 
			
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			writeInterface.changeShapeZIndex(docId, 2);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			doOrderBack(context);
			((HWrite)context).getWriteEditorView().update();
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			HWrite activity = (HWrite)context;
			if (activity.isPrintPreviewMode == true || activity.getWriteView().isFreedrawMode() == true) {
				return false;
			}
			doOrderBack(context);
			return true;
		}
	}

	/**
	 * Same pattern as OrderFirstActor, using z-order code 3; the command path returns false even
	 * after reordering.
	 */
	public class OrderLastActor extends Actor {
		private void doOrderLast(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return;
			} 
			
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			writeInterface.changeShapeZIndex(docId, 3);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			doOrderLast(context);
			((HWrite)context).getWriteEditorView().update();
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			doOrderLast(context);
			return false;
		}
	}

	/**
	 * Sets the active shape's wrap type to code 6, then sends status update -2222. When the
	 * context is not a write activity, the run still returns true without acting.
	 */
	public class TopAndBottomActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (context instanceof AbstractWriteActivity == false) {
				return true;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			writeInterface.changeShapeWrapType(docId, 6);
			activity.getWriteStatusManager().updateUIStatus(-2222);

			return true;
		}
	}

	/**
	 * Same flow as TopAndBottomActor, using wrap type code 1.
	 */
	public class SquareActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (context instanceof AbstractWriteActivity == false) {
				return true;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			writeInterface.changeShapeWrapType(docId, 1);
			activity.getWriteStatusManager().updateUIStatus(-2222);

			return true;
		}
	}

	/**
	 * Same flow as TopAndBottomActor, using wrap type code 0, followed by status updates -2222 and
	 * then -4444.
	 */
	public class InLineWithTextActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (context instanceof AbstractWriteActivity == false) {
				return true;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			writeInterface.changeShapeWrapType(docId, 0);
			 
			final IWriteStatusManager statusManager = activity.getWriteStatusManager();
			statusManager.updateUIStatus(-2222);
			statusManager.updateUIStatus(-4444);

			return true;
		}
	}

	/**
	 * Sets wrap type code 3 and sends status update -2222. Unlike the other wrap actors, it also
	 * acts on command runs, and both paths return true.
	 */
	public class BehindTextActor extends Actor {
		private void doBehindText(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return;
			} 
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			writeInterface.changeShapeWrapType(docId, 3);
			activity.getWriteStatusManager().updateUIStatus(-2222);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			doBehindText(context);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			doBehindText(context);
			return true;
		}
	}

	/**
	 * Same as BehindTextActor, using wrap type code 4.
	 */
	public class InFrontOfTextActor extends Actor {
		private void doInFrontOfText(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return;
			} 
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();
			writeInterface.changeShapeWrapType(docId, 4);
			activity.getWriteStatusManager().updateUIStatus(-2222);
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			doInFrontOfText(context);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			doInFrontOfText(context);
			return true;
		}
	}

	/**
	 * Groups the selected shapes only when the native side reports that grouping is possible.
	 * changeToolBox runs either way, so the toolbox is refreshed even when nothing was grouped.
	 */
	public class GroupActor extends Actor {
		private void runImpl(Context context) {
			// This actor requires HWrite rather than AbstractWriteActivity, because it needs
			// changeToolBox.
			if (context instanceof HWrite == false) {
				return;
			}

			HWrite activity = (HWrite) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			final int docId = activity.getDocId();
			if (writeInterface.canDoGroupingShapes(docId)) {
				writeInterface.changeShapeGrouping(docId);
			}
			
			activity.changeToolBox();
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			runImpl(context);
			return true;
		}

		/**
		 * The command path performs the same grouping but returns false, where the button path
		 * returns true.
		 */
		@Override
		public boolean run(Context context, Command command) {
			runImpl(context);
			return false;
		}
	}

	/**
	 * Mirror of GroupActor for ungrouping, with the same changeToolBox call and the same return
	 * values.
	 */
	public class UngroupActor extends Actor {
		private void runImpl(Context context) {
			if (context instanceof HWrite == false) {
				return;
			} 
			HWrite activity = (HWrite) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			final int docId = activity.getDocId();
			if (writeInterface.canDoUngroupingShapes(docId)) {
				writeInterface.changeShapeUngrouping(docId);
			}
			
			activity.changeToolBox();
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();
			runImpl(context);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			runImpl(context);
			return false;
		}
	}

	/**
	 * preview applies the hovered colour from lParam directly. run reapplies the remembered line
	 * colour for the active shape's kind, so a click on the button repeats the last pick from
	 * SolidPenListActor or EmptyPenActor.
	 */
	public class OutlineColorActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.changeShapeLineColor(docType, docId, (int)data.getLParam());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();

			if (context instanceof HWrite == false) {
				return false;
			}

			HWrite activity = (HWrite) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			// pictures (shape type 75) keep their own last line color
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			// When no active shape info is returned, the shape is treated as the non-75 kind and
			// mLastLineColor is used.
			boolean isPicture = shapeInfo != null && shapeInfo.mType == 75;
			if (isPicture) {
				// A remembered value of 0 removes the line instead of coloring it.
				if (mPictureLastLineColor == 0x00000000) {
					writeInterface.clearShapeLine(docType, docId);
				} else {
					writeInterface.changeShapeLineColor(docType, docId, mPictureLastLineColor);
				}
			} else {
				// For example, after EmptyPenActor has run on a non-75 shape, mLastLineColor is 0,
				// so this click removes the line instead of drawing it in black or transparent.
				if (mLastLineColor == 0x00000000) {
					writeInterface.clearShapeLine(docType, docId);
				} else {
					writeInterface.changeShapeLineColor(docType, docId, mLastLineColor);
				}

			}

			return false;
		}
	}

	/**
	 * Removes the line of the active shape, refreshes the workspace, and zeroes the remembered
	 * line colour for that shape's kind, so a later OutlineColorActor click also removes the line.
	 */
	public class EmptyPenActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// The activity comes from the frame engine rather than the control, so the control
			// argument is not read.
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			writeInterface.clearShapeLine(docType, docId);
			Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace != null) {
				// Passing 1 to updateView refreshes the workspace after the change; it is skipped
				// when the frame has no workspace.
				workspace.updateView(1);
			}
			// The shape kind is read after the line is cleared, which decides which of the two
			// remembered colours is zeroed.
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			if (shapeInfo != null && shapeInfo.mType == 75) {
				mPictureLastLineColor = 0x00000000;
			} else {
				mLastLineColor = 0x00000000;
			}
			return true;
		}
	}

	/**
	 * preview applies the hovered colour from lParam. run takes the picker's colour, stores it as
	 * the remembered colour for the active shape's kind, then applies it.
	 */
	public class SolidPenListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.changeShapeLineColor(docType, docId, (int)data.getLParam());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			// The control must be a ColorPickerCtrl; other control types fail this cast.
			ColorPickerCtrl colorCtrl = (ColorPickerCtrl) control;
			Context context = colorCtrl.getViewContext();

			if (context instanceof HWrite == false) {
				return false;
			}

			HWrite activity = (HWrite) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			int newColor = colorCtrl.getColor();

			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			// The colour is recorded before it is applied, so OutlineColorActor reuses it on its
			// next click.
			if (shapeInfo != null && shapeInfo.mType == 75) {
				mPictureLastLineColor = newColor;
			} else {
				mLastLineColor = newColor;
			}

			writeInterface.changeShapeLineColor(docType, docId, newColor);

			return false;
		}
	}

	/**
	 * Fills either the active shape or table cells with the picked colour, depending on the
	 * selection type. Only a shape fill updates mLastFillColor.
	 */
	public class SolidBrushListActor extends Actor {
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.changeShapeFillColor(docType, docId, (int)data.getLParam());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			ColorPickerCtrl colorCtrl = (ColorPickerCtrl) control;
			Context context = colorCtrl.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			// cell selections (202, 205) and editable tables outside object selection (201) get cell shading
			int selectionType = writeInterface.getSelectionType(docId);
			// Cell mode applies when the selection type is 202 or 205, or when the table is
			// editable and the type is not 201. For example, a 201 selection inside an editable
			// table still fills the shape.
			boolean isCellMode = selectionType == 202 || selectionType == 205
					|| (selectionType != 201 && writeInterface.canEditTable(docId));

			int newColor = colorCtrl.getColor();

			if (isCellMode) {
				// Cell shading also needs an editable table. A 202 or 205 selection in a table
				// that cannot be edited changes nothing, and the remembered fill stays as it was.
				if (writeInterface.canEditTable(activity.getDocId())) {
					writeInterface.changeCellShadeColor(docId, newColor);
				}
			} else {
				mLastFillColor = newColor;
				writeInterface.changeShapeFillColor(docType, docId, newColor);
			}

			return false;
		}
	}

	/**
	 * Clears the fill using the same decision as SolidBrushListActor: a shape fill is cleared
	 * outside cell mode, and cell shading is set to 0 in an editable table.
	 */
	public class EmptyBrushActor extends Actor {
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface =(WriteInterface)NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			int selectionType = writeInterface.getSelectionType(docId);
			// This condition is the negation of SolidBrushListActor's isCellMode, so both actors
			// route the same selection to the same target.
			if (selectionType != 202 && selectionType != 205
					&& (selectionType == 201 || !writeInterface.canEditTable(docId))) {
				writeInterface.clearShapeFill(docType, docId);
			} else if (writeInterface.canEditTable(activity.getDocId())) {
				writeInterface.changeCellShadeColor(docId, 0x00000000);
			}
			Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace != null) {
				workspace.updateView(1);
			}
			// The remembered fill becomes 0 on every path that reaches here, including the
			// cell-shading path, so the next FillColorActor click clears the shape fill.
			mLastFillColor = 0x00000000;
			return true;
		}
	}

	/**
	 * preview applies the hovered colour from lParam. run reapplies mLastFillColor, which starts
	 * at 0xFF89B1E1, and clears the fill instead when the remembered value is 0.
	 */
	public class FillColorActor extends Actor {
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.changeShapeFillColor(docType, docId, (int)data.getLParam());
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();

			if (mLastFillColor == 0) {
				writeInterface.clearShapeFill(docType, docId);
			} else {
				writeInterface.changeShapeFillColor(docType, docId, mLastFillColor);
			}

			return false;
		}
	}

	/**
	 * Sets the line width from the list position through getShapeLineWidth, using lParam in
	 * preview and the selected index in run. For example, entry 2 gives 0.75f, and no selection
	 * (-1) gives 0.8f.
	 */
	public class PenWidthStyleListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			AbstractWriteActivity activity = (AbstractWriteActivity) FrameEngine.getInstance().getFrameActivity();
			if (activity == null) {
				return false;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.changeShapeLineWidth(activity.getDocType(), activity.getDocId(), getShapeLineWidth((int)data.getLParam()));
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			List list = (List) control;
			Context context = list.getContext();

			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int newWidth = list.getSelectedIndex();

			writeInterface.changeShapeLineWidth(activity.getDocType(), activity.getDocId(), getShapeLineWidth(newWidth));

			return false;
		}
	}

	/**
	 * Applies a top-bevel preset. List positions 0 to 4 map to native indices 1, 2, 4, 5 and 6, so
	 * native index 3 is never sent. Any other position, including -1, maps to 0.
	 */
	public class ShapeBevelListActor extends Actor {

		// Converting with a custom map.
		private int convertBevelIndex(int selectedIndex) {
			switch (selectedIndex) {
			case 0: return 1; 
			case 1: return 2;
			case 2: return 4;
			case 3: return 5;
			case 4: return 6;
			}
			return 0;
		}
		@Override
		public boolean preview(LivePreviewData data) {
			// The frame activity is cast to HWrite and used without a null check, so preview needs
			// a live HWrite frame activity.
			AbstractWriteActivity activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
			int docId = activity.getDocId();
			int docType = activity.getDocType();
			
			int index = convertBevelIndex((int)data.getLParam());
			NativeInterface nativeInterface = NativeInterface.getInstance();
			// The call goes through the NativeInterface base type, without the cast to
			// WriteInterface used by the other actors.
			nativeInterface.changeShapeTopBevelByIndex(docType, docId, index);
			return true;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = true;
			List list = (List) control;
			AbstractWriteActivity activity = (HWrite) list.getContext();
			int docId = activity.getDocId();
			int docType = activity.getDocType();
			
			int index = convertBevelIndex(list.getSelectedIndex());
			NativeInterface nativeInterface = NativeInterface.getInstance();
			nativeInterface.changeShapeTopBevelByIndex(docType, docId, index);
			return result;
		}
	}

	/**
	 * Removes any bevel. The activity is taken from the control's view through ControlUtil.toView
	 * and must be an HWrite.
	 */
	public class NoShapeBevelActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (HWrite) ControlUtil.toView(control).getContext();
			int docId = activity.getDocId();
			int docType = activity.getDocType();
			
			NativeInterface nativeInterface = NativeInterface.getInstance();
			nativeInterface.clearShapeBevel(docType, docId);
			return true;
		}
	}

	/**
	 * Rotates each selected shape by -90 degrees. The new angle is the old one minus 90 with no
	 * normalisation; for example, 30 becomes -60 and -80 becomes -170.
	 */
	public class Rotate270Actor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			java.util.List<ShapeInfo> listSInfo = writeInterface.getSelectedShapeList(docId);
			// A null list returns false without changes; an empty list makes no native calls.
			if (listSInfo == null) {
				return false;
			}

			int multi = 0;
			// One scratch ShapeInfo is reused for all shapes and refilled from the current shape
			// by set() before each change.
			ShapeInfo changedShapeInfo = new ShapeInfo();
			for (ShapeInfo shapeInfo : listSInfo) {
				changedShapeInfo.set(shapeInfo);
				changedShapeInfo.mDeg = changedShapeInfo.mDeg - 90f;

				// The last argument is true only for the first shape in the list, since multi is 0
				// only on the first pass.
				writeInterface.changeShapeRotation(docId, 0, shapeInfo, changedShapeInfo, false, true, (multi == 0));
				multi++;
			}
			return false;
		}
	}

	/**
	 * Same loop as Rotate270Actor, adding 90 degrees instead; for example, 30 becomes 120.
	 */
	public class Rotate90Actor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();
			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			java.util.List<ShapeInfo> listSInfo = writeInterface.getSelectedShapeList(docId);
			if (listSInfo == null) {
				return false;
			}

			int multi = 0;
			ShapeInfo changedShapeInfo = new ShapeInfo();
			for (ShapeInfo shapeInfo : listSInfo) {
				changedShapeInfo.set(shapeInfo);
				changedShapeInfo.mDeg = changedShapeInfo.mDeg + 90f;

				writeInterface.changeShapeRotation(docId, 0, shapeInfo, changedShapeInfo, false, true, (multi == 0));
				multi++;
			}
			return false;
		}
	}

	/**
	 * Mirrors each selected shape by toggling mFlipV and negating its angle, then passing the
	 * angle through WriteUtils.normalizeAngle. For example, 30 is negated to -30 before
	 * normalisation.
	 */
	public class FlipXActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			java.util.List<ShapeInfo> listSInfo = writeInterface.getSelectedShapeList(docId);
			if (listSInfo == null) {
				return false;
			}

			// As in the rotate actors, only the first shape's call gets true as the last argument.
			int multi = 0;
			ShapeInfo changedShapeInfo = new ShapeInfo();
			for (ShapeInfo shapeInfo : listSInfo) {
				changedShapeInfo.set(shapeInfo);
				changedShapeInfo.mFlipV = !shapeInfo.mFlipV;
				changedShapeInfo.mDeg = -shapeInfo.mDeg;
				// normalize the mirrored angle
				changedShapeInfo.mDeg = (float) WriteUtils.normalizeAngle(changedShapeInfo.mDeg);

				writeInterface.changeShapeRotation(docId, 0, shapeInfo, changedShapeInfo, false, true, (multi == 0));
				multi++;
			}
			return false;
		}
	}

	/**
	 * Same loop as FlipXActor, except that it toggles mFlipH; the angle is negated and normalised
	 * in the same way.
	 */
	public class FlipYActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Context context = control.getViewContext();

			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = activity.getDocId();

			java.util.List<ShapeInfo> listSInfo = writeInterface.getSelectedShapeList(docId);
			if (listSInfo == null) {
				return false;
			}

			int multi = 0;
			ShapeInfo changedShapeInfo = new ShapeInfo();
			for (ShapeInfo shapeInfo : listSInfo) {
				changedShapeInfo.set(shapeInfo);
				changedShapeInfo.mFlipH = !changedShapeInfo.mFlipH;
				changedShapeInfo.mDeg = -shapeInfo.mDeg;
				// normalize the mirrored angle
				changedShapeInfo.mDeg = (float) WriteUtils.normalizeAngle(changedShapeInfo.mDeg);

				writeInterface.changeShapeRotation(docId, 0, shapeInfo, changedShapeInfo, false, true, (multi == 0));
				multi++;
			}
			return false;
		}
	}

	/**
	 * Starts text editing in the selected shape, but only while a shape handle is active. Unlike
	 * insertTextBox, it runs synchronously and returns whether text mode was entered.
	 */
	public class EditTextActor extends Actor {
		private boolean runImpl(Context context) {
			if (context instanceof AbstractWriteActivity == false) {
				return false;
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docType = activity.getDocType();
			int docId = activity.getDocId();
			activity.getWriteView();
			// The native handle index is used as an ordinal into HandleType.values(); any negative
			// value is treated as no handle.
			int handlerIndex = writeInterface.getActiveShapeHandleType(docId);
			ShapeTrackerInfo.HandleType selectedShapeHandleType = null;
			if (handlerIndex > -1) {
				selectedShapeHandleType = ShapeTrackerInfo.HandleType.values()[handlerIndex];
			}
			boolean result = false;
			
			// With no handle or HANDLE_NONE, nothing is done, the status updates are skipped, and
			// the result is false.
			if (selectedShapeHandleType != null && selectedShapeHandleType != ShapeTrackerInfo.HandleType.HANDLE_NONE) {
				if (writeInterface.isShapeHandlerMultiSelected(docId) == false) {
					// A fresh ShapeInfo is filled by getSelectedShapeInfo, instead of the
					// getActiveShapeInfo call used by insertTextBox.
					ShapeInfo shapeInfo = new ShapeInfo();
					writeInterface.getSelectedShapeInfo(docId, shapeInfo);
					if (WriteUtils.canHasTextbox(shapeInfo)) {
						writeInterface.addTextInShape(docType, docId);
						result = true;
					}
					// When the shape already has text, edit it
					else if(WriteUtils.hasTextbox(shapeInfo)) {
						writeInterface.editTextInShape(docType, docId);
						result = true;
					}
					
					// The caret, keyboard and caret handles are set up only when a text call was
					// actually made.
					if (result) {
						activity.onPositionSelected();
						activity.showSoftKeyboard();
						activity.getWriteView().setCaretHandlerVisible(true);
					}
				}
				// The status updates run whenever a handle is active, even with several shapes
				// selected and no text mode entered.
				IWriteStatusManager statusManager = activity.getWriteStatusManager();
				statusManager.updateUIStatus(-4444);
				statusManager.updateUIStatus(-3333);
			}

			return result;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			return runImpl(control.getViewContext());
		}
	}

	/**
	 * Applies a preset shape style by index, using lParam in preview and the list selection in
	 * run; a negative index is ignored in both.
	 */
	public class ShapeStyleListActor extends Actor {
		@Override
		public boolean preview(LivePreviewData data) {
			// Casting null is allowed, so this only checks whether a control was supplied with the
			// preview data.
			if ((List) data.getControl() == null) {
				return false;
			}

			Context context = data.getControl().getViewContext();
			int index = (int) data.getLParam();
			if (index < 0) {
				return false;
			}

			// Only write activities get the preset; any other context returns false.
			if (context instanceof AbstractWriteActivity) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.changeShapePresetStyle(activity.getDocType(), activity.getDocId(), index);
				return true;
			}
			return false;
		}

		/**
		 * The command path reports success without changing anything.
		 */
		@Override
		public boolean run(Context context, Command command) {
			return true;
		}

		@Override
		public boolean run(IControl control) {
			boolean result = false;
			List list = (List) control;
			if (list == null) {
				return result;
			}

			Context context = control.getViewContext();
			// A negative selected index, such as -1 for no selection, returns false before any
			// native call.
			int index = list.getSelectedIndex();
			if (index < 0) {
				return false;
			}

			if (context instanceof AbstractWriteActivity) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.changeShapePresetStyle(activity.getDocType(), activity.getDocId(), index);

				result = true;
			}

			return result;
		}
	}
}
