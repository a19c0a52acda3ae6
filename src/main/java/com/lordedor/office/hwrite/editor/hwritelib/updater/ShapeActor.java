/*
 * Keeps the editor's shape-related controls in step with the current selection. Each inner class
 * is an IUpdater whose updateView takes a control, casts its context to the hosting HWrite
 * activity, and queries the document through WriteInterface using that activity's document id. The
 * answers set the control's enabled state, toggle and checked state, selected list index, color or
 * tooltips. Many updaters first call updateFormatStatus to refill the activity's shared
 * FormatStatus before reading its fields; the rest read whatever that object last held. Other
 * shared inputs are static last-used colors on another ShapeActor class and the "Object Alignment"
 * default preference.
 */
package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.WSActorUtil;
import com.lordedor.office.hwrite.editor.hwritelib.GlowIndexMapper;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

/**
 * The inner updaters are non-static, so each one must be created through an instance of this
 * class. The class itself holds no fields.
 */
public class ShapeActor {

	/**
	 * Disables the button only when there is an active shape and that shape is an embedded object.
	 * With no active shape, shapeInfo is null and the button stays enabled.
	 */
	public class ShapeEffectUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			// The cast throws ClassCastException if the button's context is not an HWrite
			// activity. Every updater below relies on the same assumption.
			HWrite hwrite = (HWrite) b.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(hwrite.getDocId());
			b.setEnabled(!(shapeInfo != null && shapeInfo.mIsEmbeddedObject));
		}
	}

	/**
	 * Enables the button when the single active shape reports mRotateOK and the selection is not
	 * math-related. The handler shape list can then still turn it off, but never back on.
	 */
	public class RotateFlipButtonUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			int docId = ((HWrite) b.getViewContext()).getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int handleType = writeInterface.getActiveShapeHandleType(docId);
			boolean inMathContainer = writeInterface.isInMathContainer(docId);
			boolean isOnlyMathSelection = writeInterface.isOnlyMathSelection(docId);
			boolean isEmbeddedObject = false;
			boolean rotatable = false;
			// A handle type of -1 skips the shape lookup. Both flags stay false, so the code below
			// calls setControlEnabled(false).
			if (handleType != -1) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;
				rotatable = shapeInfo != null && shapeInfo.mRotateOK && !inMathContainer && !isOnlyMathSelection;
			}
			// Embedded objects use setEnabled rather than setControlEnabled, and return before the
			// handler list is scanned.
			if (isEmbeddedObject) {
				b.setEnabled(false);
				return;
			}
			// This is set before the list scan, so the loop can only override it with false.
			b.setControlEnabled(rotatable);
			// The list is raw, so each element is cast to ShapeInfo. A null list skips the scan
			// and keeps the value set just above.
			java.util.List shapes = writeInterface.getSelectedHandlerShapeInfoList(docId);
			if (shapes != null) {
				int sz = shapes.size();
				for (int i = 0; i < sz; i++) {
					ShapeInfo shapeInfo = (ShapeInfo) shapes.get(i);
					// a selection containing a type 201 shape cannot be rotated or flipped
					if (shapeInfo != null && shapeInfo.mType == 201) {
						b.setControlEnabled(false);
						return;
					}
				}
			}
		}
	}

	/**
	 * Enables the button unless the shape handler is inline. The middle and top updaters below
	 * repeat this rule, and each reaches HWrite through getViewContext.
	 */
	public class AlignBottomUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			b.setEnabled(!writeInterface.isShapeHandlerInline(hwrite.getDocId()));
		}
	}

	public class AlignMiddleUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			b.setEnabled(!writeInterface.isShapeHandlerInline(hwrite.getDocId()));
		}
	}

	public class AlignTopUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			b.setEnabled(!writeInterface.isShapeHandlerInline(hwrite.getDocId()));
		}
	}

	/**
	 * Same inline rule as the bottom, middle and top updaters. This one and the two after it cast
	 * getContext() instead of getViewContext().
	 */
	public class AlignRightUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			b.setEnabled(!writeInterface.isShapeHandlerInline(hwrite.getDocId()));
		}
	}

	public class AlignCenterUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			b.setEnabled(!writeInterface.isShapeHandlerInline(hwrite.getDocId()));
		}
	}

	public class AlignLeftUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			b.setEnabled(!writeInterface.isShapeHandlerInline(hwrite.getDocId()));
		}
	}

	/**
	 * Enables the control for a floating active shape that is either a group or part of a
	 * multi-selection. An inline shape or no active shape leaves it disabled.
	 */
	public class GroupButtonUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			FormatStatus fs = hwrite.getFormatStatus();
			int docId = hwrite.getDocId();
			// The status must be refreshed here because fs.hasImageData is read further down.
			writeInterface.updateFormatStatus(docId, fs);
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			control.setControlEnabled(shapeInfo != null && !shapeInfo.isInline()
					&& (shapeInfo.mIsGrpSp || writeInterface.isShapeHandlerMultiSelected(docId)));
			// This runs after the first enable decision and can only force the control off. A type
			// 75 shape without image data is disabled even when the group test above passed.
			if (shapeInfo != null && shapeInfo.mType == 75 && !fs.hasImageData) {
				control.setControlEnabled(false);
			}
		}
	}

	/**
	 * A shape line color of 0 disables the control whatever the shape type. Otherwise only shape
	 * types 20, 34 and 38 enable it; for example a nonzero color with type 34 enables it, and type
	 * 1 does not.
	 */
	public class ArrowButtonUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			FormatStatus fs = hwrite.getFormatStatus();
			writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
			if (fs.shapeLineColor == 0) {
				control.setControlEnabled(false);
				return;
			}
			int shapeType = fs.shapeType;
			control.setControlEnabled(shapeType == 20 || shapeType == 34 || shapeType == 38);
		}
	}

	public class PenWidthStyleListUpdater implements IUpdater {
		/**
		 * Maps an exact point width to a list position 0 to 8. Any width not in the table gives
		 * -1, and that -1 is passed straight to setSelectedIndex.
		 */
		private int getLineWidthIndex(double width) {
			if (width == 0.25) {
				return 0;
			}
			if (width == 0.5) {
				return 1;
			}
			if (width == 0.75) {
				return 2;
			}
			if (width == 1.0) {
				return 3;
			}
			if (width == 1.5) {
				return 4;
			}
			if (width == 2.25) {
				return 5;
			}
			if (width == 3.0) {
				return 6;
			}
			if (width == 4.5) {
				return 7;
			}
			if (width == 6.0) {
				return 8;
			}
			return -1;
		}

		/**
		 * Non-List controls are ignored. The cached FormatStatus is read without calling
		 * updateFormatStatus, so the index reflects the last refresh made elsewhere.
		 */
		public void updateView(IControl control, int kind) {
			if (control instanceof List) {
				List list = (List) control;
				HWrite hwrite = (HWrite) list.getViewContext();
				// Twips are converted to points at 20 twips per point and narrowed to float. The
				// listed widths are exact in binary, so the equality tests still match: 15 twips
				// gives 0.75 and index 2, and 30 twips gives 1.5 and index 4.
				list.setSelectedIndex(getLineWidthIndex((float) UnitConverter.twipToPoint(hwrite.getFormatStatus().shapeLineWidth)));
			}
		}
	}

	/**
	 * Enables the preset-style list only for an active shape that is not type 201, not a watermark
	 * and not an embedded object. On phone layouts it also shows or hides the list's parent panel,
	 * then selects the shape's preset and sets tooltips.
	 */
	public class ShapeStyleListUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			List list = (List) control;
			HWrite hwrite = (HWrite) list.getContext();
			int docId = hwrite.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);

			// The three flags default to 0 when there is no active shape. notPictureType staying 0
			// is what disables the list in that case.
			int notPictureType = 0;
			if (shapeInfo != null) {
			    notPictureType = shapeInfo.mType != 201 ? 1 : 0;
			}
			int isWaterMark = 0;
			if (shapeInfo != null) {
			    isWaterMark = shapeInfo.mIsWaterMark ? 1 : 0;
			}
			int isEmbeddedObject = 0;
			if (shapeInfo != null) {
			    isEmbeddedObject = shapeInfo.mIsEmbeddedObject ? 1 : 0;
			}

			list.setEnabled(notPictureType != 0 && isEmbeddedObject == 0 && isWaterMark == 0);
			
			// The same three-flag test passes 0 to the parent panel when the list is usable and 8
			// otherwise. The cast assumes the parent is a LinearPanel.
			if(list.getSkin().isPhoneUI()) {
				// shape style panel is shown only when specific item is selected
				LinearPanel panel = (LinearPanel) list.getParentView();
				int style = (notPictureType != 0 && isEmbeddedObject == 0 && isWaterMark == 0)?
						0:8;
				panel.setControlVisible(style);
			}
			
			// The preset index is looked up by the shape's mId. With no active shape the previous
			// selection is left as it was.
			if (shapeInfo != null) {
				int styleIndex = writeInterface.getShapePresetStyleIndex(docId, shapeInfo.mId);
				list.setSelectedIndex(styleIndex);
			}
			
			// The string resource holds one name per line, and item i gets names[i] as its
			// tooltip. With 3 names and 5 items, items 3 and 4 keep whatever tooltip they had.
			String[] names = null;
			Resources res = ((HWrite) control.getViewContext()).getResources();
			String namesString = res.getString(com.rallario.sdk.suitelib.R.string.IDS_ShapeStyles);
			if(namesString != null){
				names = namesString.split("\n");
			}
			for (int i = 0; i < list.getItemCount(); i++) {
				if(i < names.length){
					if (names[i] != null) {
						list.getListItem(i).setToolTipText(names[i]);
					}
				}
			}
		}
	}

	/**
	 * Reflects whether the selection has no shadow. A Check gets 0x01 for bShadow 0, 0x03 for -1
	 * and 0x02 for any other value; this order differs from the reflection, glow and soft-edge
	 * updaters, where 1 maps to 0x02 and other values to 0x03.
	 */
	public class NoShapeShadowUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			FormatStatus formatStatus = hwrite.getFormatStatus();

			// The cached FormatStatus is read here without a refresh.
			if (control instanceof Check) {
				Check none = (Check) control;
				switch (formatStatus.bShadow) {
					case 0:
						none.setControlChecked(0x01);
						break;
					case -1:
						none.setControlChecked(0x03);
						break;
					default:
						none.setControlChecked(0x02);
						break;
				}
			} else if (control instanceof Button) {
				Button none = (Button) control;
				// The button is made a toggle on first use and is checked only when bShadow is
				// exactly 0.
				if (!none.getToggle()) none.setToggle(true);
				none.setChecked(formatStatus.bShadow == 0 ? true : false);
			}

		}
	}

	/**
	 * A Check gets 0x01 for bReflection 0, 0x02 for 1 and 0x03 for anything else. A Button becomes
	 * a toggle that is checked only for 0.
	 */
	public class NoShapeReflectionUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			FormatStatus formatStatus = hwrite.getFormatStatus();
			if (control instanceof Check) {
				Check none = (Check) control;
				switch (formatStatus.bReflection) {
					case 0:
						none.setControlChecked(0x01);
						break;
					case 1:
						none.setControlChecked(0x02);
						break;
					default:
						none.setControlChecked(0x03);
						break;
				}
			} else if (control instanceof Button) {
				Button none = (Button) control;
				if (!none.getToggle()) none.setToggle(true);
				none.setChecked(formatStatus.bReflection == 0 ? true : false);
			}
		}
	}

	/**
	 * Same mapping as the reflection updater, applied to bGlow: 0 gives 0x01, 1 gives 0x02,
	 * anything else gives 0x03, and a Button is checked only for 0.
	 */
	public class NoShapeGlowUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			FormatStatus formatStatus = hwrite.getFormatStatus();
			if (control instanceof Check) {
				Check none = (Check) control;
				switch (formatStatus.bGlow) {
					case 0:
						none.setControlChecked(0x01);
						break;
					case 1:
						none.setControlChecked(0x02);
						break;
					default:
						none.setControlChecked(0x03);
						break;
				}
			} else if (control instanceof Button) {
				Button none = (Button) control;
				if (!none.getToggle()) none.setToggle(true);
				none.setChecked(formatStatus.bGlow == 0 ? true : false);
			}
		}
	}

	/**
	 * Same mapping again, applied to bSoftEdge, and it also reads the cached FormatStatus without
	 * refreshing it.
	 */
	public class NoShapeSoftEdgeUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			FormatStatus formatStatus = hwrite.getFormatStatus();
			if (control instanceof Check) {
				Check none = (Check) control;
				switch (formatStatus.bSoftEdge) {
					case 0:
						none.setControlChecked(0x01);
						break;
					case 1:
						none.setControlChecked(0x02);
						break;
					default:
						none.setControlChecked(0x03);
						break;
				}
			} else if (control instanceof Button) {
				Button none = (Button) control;
				if (!none.getToggle()) none.setToggle(true);
				none.setChecked(formatStatus.bSoftEdge == 0 ? true : false);
			}
		}
	}

	/**
	 * Drives the "no fill" toggle. It is enabled if any selected shape passes the shape test, or
	 * if the selection type alone grants permission, and it is checked only when the refreshed
	 * status reports no fill. A null selection list leaves the button untouched apart from the
	 * toggle mode set below.
	 */
	public class EmptyBrushUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			if (control instanceof Button) {
				int docId;
				HWrite hwrite;
				Button none = (Button) control;
				none.setToggle(true);
				WriteInterface writeInterface;

				hwrite = (HWrite) none.getContext();
				FormatStatus formatStatus = hwrite.getFormatStatus();
				docId = hwrite.getDocId();
				writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.updateFormatStatus(hwrite.getDocId(), formatStatus);

				ArrayList<ShapeInfo> selectedShapeList = writeInterface.getSelectedShapeList(docId);
				if (selectedShapeList != null) {
					int sz = selectedShapeList.size();
					// This starts true, so an empty selection list leaves the button enabled. When
					// no shape passes, the result of the last shape evaluated is kept, which is
					// false.
					boolean isEnabled = true;
					for (int i = 0; i < sz; i++) {
						ShapeInfo shapeInfo = selectedShapeList.get(i);
						// The selection type does not depend on i, yet it is queried again for
						// every shape.
						int selectionType = writeInterface.getSelectionType(docId);
						int conditionTextbox = (selectionType == 206)
								&& shapeInfo != null && shapeInfo.mHasTextbox ? 1:0;
						int conditionShape = selectionType == 201 || selectionType == 207 ? 1:0;

						int shapeType = formatStatus.shapeType;
						// shapeType comes from the shared FormatStatus, not from shapeInfo, so it
						// is the same for every shape in the loop. With type 34, only
						// hasPermission can enable the button.
						int arrowType = shapeType == 20 || shapeType == 34 || shapeType == 38 ? 1:0;
						int notPictureType = shapeInfo != null && shapeInfo.mType != 201 ? 1:0;
						// This does not depend on the shape. Selection type 202 or 205 enables the
						// button on the first iteration even for a null or picture shape.
						boolean hasPermission = selectionType == 202
								|| selectionType == 205
								|| (selectionType != 201 && writeInterface.canEditTable(docId));
						boolean isShapeEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

						isEnabled = (shapeInfo != null && (conditionShape != 0 || conditionTextbox != 0)
								&& arrowType == 0 && notPictureType != 0 && !isShapeEmbeddedObject) || hasPermission;
						// The scan stops at the first shape that qualifies, so one such shape is
						// enough.
						if (isEnabled) {
							break;
						}
					}
					none.setEnabled(isEnabled);
					// Checked means enabled with isShapeFill equal to 0. Every other case falls
					// through to unchecked.
					if(formatStatus.isShapeFill == 0 && isEnabled){
						none.setChecked(true);
						return;
					}
					none.setChecked(false);
				}
			}
		}
	}

	/**
	 * Drives the "no line" toggle from the single active shape. It is enabled for selection type
	 * 201, or for type 206 when the shape has a textbox, and checked only when the line-fill flag
	 * is not 1.
	 */
	public class EmptyPenUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			if (control instanceof Button) {
				int docId;
				HWrite hwrite;
				Button none = (Button) control;
				none.setToggle(true);
				WriteInterface writeInterface;
				ShapeInfo shapeInfo;
				boolean enabled;
				
				hwrite = (HWrite) none.getContext();
				docId = hwrite.getDocId();
				writeInterface = (WriteInterface) NativeInterface.getInstance();
				shapeInfo = writeInterface.getActiveShapeInfo(docId);
				FormatStatus formatStatus = hwrite.getFormatStatus();
				writeInterface.updateFormatStatus(hwrite.getDocId(), formatStatus);

				// Check selection conditions
				int selectionType = writeInterface.getSelectionType(docId);
				int conditionTextbox = (selectionType == 206)
						&& shapeInfo != null && shapeInfo.mHasTextbox ? 1:0;
				int conditionShape = selectionType == 201 ? 1:0;

				int notPictureType = shapeInfo != null && shapeInfo.mType != 201? 1:0;
				int pictureType = shapeInfo != null && shapeInfo.mType == 201? 1:0;

				// Between them, notPictureType and pictureType cover every non-null shape. The
				// test therefore reduces to an active shape plus one of the two selection
				// conditions.
				enabled = shapeInfo != null
						&& (conditionShape != 0 || conditionTextbox != 0)
						&& (notPictureType != 0 || pictureType != 0);
				none.setEnabled(enabled);
				// Any isShapeLineFill other than 1 counts as no line; for example 0 checks the
				// button when it is enabled.
				if(formatStatus.isShapeLineFill != 1 && enabled){
					none.setChecked(true);
					return;
				}
				none.setChecked(false);
			}
		}
	}

	/**
	 * Enables the grouping menu when grouping is possible, or when a floating handler is active on
	 * a group shape so that it can be ungrouped.
	 */
	public class GroupMenuUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = hwrite.getDocId();
			boolean editable = writeInterface.canDoGroupingShapes(docId);
			boolean shapeHandlerInline = writeInterface.isShapeHandlerInline(docId);
			boolean noneHandlerSelected = false;
			boolean isShapeGrpSp = false;

			// For an inline handler both flags stay false, so only canDoGroupingShapes can enable
			// the menu.
			if (!shapeHandlerInline) {
				noneHandlerSelected = writeInterface.getActiveShapeHandleType(docId) != -1;
				if (noneHandlerSelected) {
					ShapeInfo activeShapeInfo = writeInterface.getActiveShapeInfo(docId);
					isShapeGrpSp = activeShapeInfo != null && activeShapeInfo.mIsGrpSp;
				}
			}

			// This is equivalent to editable || (noneHandlerSelected && isShapeGrpSp). For
			// example, editable false with an active group shape still gives true.
			control.setControlEnabled(!editable && !(noneHandlerSelected && isShapeGrpSp) ? false : true);
		}
	}

	/**
	 * The button's enabled state is exactly the native canDoGroupingShapes answer. The Button cast
	 * still runs before the value is held as a plain View.
	 */
	public class GroupUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			View button = (Button) control;
			HWrite hwrite = (HWrite) button.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = hwrite.getDocId();
			boolean enabled = writeInterface.canDoGroupingShapes(docId);
			button.setEnabled(enabled);
		}
	}

	/**
	 * Enables ungroup only for a floating active shape that is a group. An inline handler or no
	 * active shape disables it.
	 */
	public class UngroupUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button button = (Button) control;
			HWrite hwrite = (HWrite) button.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = hwrite.getDocId();
			boolean shapeHandlerInline = writeInterface.isShapeHandlerInline(docId);
			if (!shapeHandlerInline) {
				ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
				button.setEnabled(shapeInfo != null && shapeInfo.mIsGrpSp);
			} else {
				button.setEnabled(false);
			}
		}
	}

	/**
	 * Takes the WriteInterface from the activity rather than the singleton. It disables the button
	 * for no active shape, an embedded object, math content, or story type 3 or 4.
	 */
	public class PlacementUpdater implements IUpdater {
		public void updateView(IControl control, int cmdKind) {
			Button button = (Button) control;
			HWrite hwrite = (HWrite) button.getViewContext();
			WriteInterface writeInterface = hwrite.getWriteInterface();
			int docId = hwrite.getDocId();

			boolean inMathContainer = writeInterface.isInMathContainer(docId);
			boolean isOnlyMathSelection = writeInterface.isOnlyMathSelection(docId);
			int storyType = writeInterface.getStoryType(docId);
			boolean isStoryHeaderFooter = storyType == 4 || storyType == 3 ? true:false;

			ShapeInfo si = writeInterface.getActiveShapeInfo(docId);
			boolean isShapeEmbediedObject = si != null && si.mIsEmbeddedObject ? true : false;

			button.setEnabled(si != null && !isShapeEmbediedObject
				&& !inMathContainer && !isOnlyMathSelection && !isStoryHeaderFooter);
		}
	}

	/**
	 * Enabled whenever an active shape exists that is not an embedded object.
	 */
	public class ObjectPositionUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			WriteInterface writeInterface = owner.getWriteInterface();
			ShapeInfo si = writeInterface.getActiveShapeInfo(owner.getDocId());
			boolean isShapeEmbediedObject = si != null && si.mIsEmbeddedObject ? true : false;
			b.setEnabled(si != null && !isShapeEmbediedObject);
		}
	}
	/**
	 * Reads the activity's resource configuration on every update.
	 */
	public class ObjectPositionListUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			List listCombo = (List) control;
			HWrite activity = (HWrite) listCombo.getViewContext();
			Resources res = activity.getResources();
			
			Configuration config = res.getConfiguration();
			//RTL layout fix for object position
			if (config.getLayoutDirection() == 1) {
				listCombo.setLayoutDirection(0);
				listCombo.setHorizontalSpacing(1);
			}
		}
	}
	/**
	 * Checked when the "Object Alignment" preference is 0 or absent, because 0 is the default. A
	 * control that is not a Button still reads the preference but changes nothing.
	 */
	public class AlignToPageUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button button = null;
			if(control instanceof Button) {
				button = (Button) control;
				button.setToggle(true);
			}
			AbstractWriteActivity owner = (AbstractWriteActivity) control.getViewContext();
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(owner);
			boolean isAlignPage = pref.getInt("Object Alignment", 0) == 0;
			if(button != null)
				button.setChecked(isAlignPage);
		}
	}
	/**
	 * Reads the same preference key as AlignToPageUpdater but checks for 1. At most one of the two
	 * is checked, and any other stored value leaves both unchecked.
	 */
	public class AlignToMarginUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button button = null;
			if(control instanceof Button) {
				button = (Button) control;
				button.setToggle(true);
			}
			AbstractWriteActivity owner = (AbstractWriteActivity) control.getViewContext();
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(owner);
			boolean isAlignMargin = pref.getInt("Object Alignment", 0) == 1;
			if(button != null)
				button.setChecked(isAlignMargin);
		}
	}
	/**
	 * Treats a top bevel index of 0 or -1 as no bevel. A Check gets 1 for that case and 2
	 * otherwise, never 3. A Button becomes a toggle checked only for those two indices.
	 */
	public class NoShapeBevelUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			HWrite hwrite = (HWrite) control.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int docId = hwrite.getDocId();
			int index = writeInterface.getTopBevelIndex(docId);
			if(control instanceof Check) {
				Check none = (Check) control;
				none.setControlChecked(index == 0 || index == -1? 1 : 2);
				
			}else if(control instanceof Button) {
				Button none = (Button) control;
				if(!none.getToggle()) none.setToggle(true);
				none.setChecked(index == 0 || index == -1? true : false);
			}
		}
	}
	
	/**
	 * Disabled only when the active shape is a watermark. With no active shape it stays enabled.
	 */
	public class ShapeBevelListMenuUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getContext();
			ShapeInfo shapeInfo = ((WriteInterface) NativeInterface.getInstance()).getActiveShapeInfo(hwrite.getDocId());
			b.setEnabled(!(shapeInfo != null ? shapeInfo.mIsWaterMark : false)) ;
		}
	}
	
	/**
	 * Maps native top-bevel indices 1, 2, 4, 5 and 6 to list positions 0 to 4. Index 3, 0, -1 or
	 * any other value selects -1; for example 4 selects position 2.
	 */
	public class ShapeBevelListUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			if(control instanceof List) {
				List list = ((List)control);
				HWrite hwrite = (HWrite) list.getViewContext();
				int docId = hwrite.getDocId();
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				int topBevelIndex = writeInterface.getTopBevelIndex(docId);
				int index = -1;
				switch(topBevelIndex) {
				case 1:
					index = 0;
					break;
				case 2:
					index = 1;
					break;
				case 4:
					index = 2;
					break;
				case 5:
					index = 3;
					break;
				case 6:
					index = 4;
					break;
				}
				list.setSelectedIndex(index);
			}
		}
	}

	/**
	 * Same watermark rule as the bevel menu: disabled only when the active shape is a watermark.
	 */
	public class ShapeReflectionListMenuUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getContext();
			ShapeInfo shapeInfo = ((WriteInterface) NativeInterface.getInstance()).getActiveShapeInfo(hwrite.getDocId());
			b.setEnabled(!(shapeInfo != null ? shapeInfo.mIsWaterMark : false)) ;
		}
	}
	
	public class ShapeReflectionListUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			List list = ((List)control);
			HWrite hwrite = (HWrite) list.getViewContext();
			FormatStatus fs= hwrite.getFormatStatus();		
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
			// A negative distance clears the selection without computing an index.
			if(fs.reflectionDistance < 0){
				list.setSelectedIndex(-1);
			}else{
				list.setSelectedIndex(getReflectionIndex(fs));	
			}
		}

		/**
		 * Builds the index in three steps: a base of 0, 5 or 10 for distances 0, 4 or 8, plus 0 to
		 * 3 for end positions 35, 50, 75 or 100, plus 1 when the end alpha is 50. For example,
		 * distance 4, end 75 and alpha 50 gives 5 + 2 + 1 = 8.
		 */
		private int getReflectionIndex(FormatStatus fs) {
			int index = -1;

			// The distance is truncated to int, so 4.7 falls in the 4 case. Any other distance
			// leaves -1, and the later steps skip that value.
			switch ((int)fs.reflectionDistance) {
			case 0:
				index = 0;
				break;
			case 4:
				index = 5;
				break;
			case 8:
				index = 10;
				break;
			}

			if (index != -1) {
				switch (fs.reflectionEndPosition) {
				case 35:					
					break;
				case 50:
					index += 1;
					break;
				case 75:					
					index += 2;
					break;
				case 100:
					index += 3;
					break;
				// An end position outside the four listed values resets the index to -1. This also
				// stops the alpha step from adding to it.
				default:
					index = -1;
					break;
				}
			}

			if (index != -1 && fs.reflectionEndAlpha == 50) {
				index += 1;
			}

			return index;
		}
	
	}

	/**
	 * Same watermark-only rule as the other effect menus.
	 */
	public class ShapeGlowListMenuUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getContext();
			ShapeInfo shapeInfo = ((WriteInterface) NativeInterface.getInstance()).getActiveShapeInfo(hwrite.getDocId());
			b.setEnabled(!(shapeInfo != null ? shapeInfo.mIsWaterMark : false));
		}
	}
	
	/**
	 * Clears the selection when the refreshed glowColor is 0 and otherwise selects
	 * getGlowIndex(fs). It then sets tooltips from a newline-separated string resource.
	 */
	public class ShapeGlowListUpdater implements IUpdater, GlowIndexMapper {

		private static final String TAG = "++++++ShapeGlowListUpdater++++++";

		public void updateView(IControl control, int kind) {
			List list = ((List)control);
			HWrite hwrite = (HWrite) list.getContext();
			FormatStatus fs = hwrite.getFormatStatus();
			
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
			
			// A glow color of 0 means no glow entry is selected. Only nonzero colors are passed to
			// getGlowIndex.
			if (fs.glowColor == 0) {
				list.setSelectedIndex(-1);
			}
			else {
				list.setSelectedIndex(getGlowIndex(fs));
			}
			
			HWrite activity = (HWrite) control.getViewContext();
			Resources res = activity.getResources();

			String[] names = null;
			// Tooltips work the same way as in the shape-style list: one line per item, and items
			// past the last name are left untouched.
			String namesString = res.getString(com.rallario.sdk.suitelib.R.string.IDS_EffectNeons);
			if(namesString != null){
				names = namesString.split("\n");
				
			}
			for (int i = 0; i < list.getItemCount(); i++) {
				if(i < names.length){
					if (names[i] != null) {
						list.getListItem(i).setToolTipText(names[i]);
					}
				}
			}
		}
	}

	/**
	 * Unlike the other effect menus, a missing active shape disables this button, and so does a
	 * group or a watermark.
	 */
	public class ShapeSoftEdgeListMenuUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			HWrite hwrite = (HWrite) b.getViewContext();
			ShapeInfo shapeInfo = ((WriteInterface) NativeInterface.getInstance()).getActiveShapeInfo(hwrite.getDocId());
			b.setEnabled(shapeInfo != null && !shapeInfo.mIsGrpSp && !shapeInfo.mIsWaterMark) ;
		}		
	}
	
	/**
	 * Ignores controls that are not Lists. Otherwise it refreshes the status and selects the index
	 * for the soft-edge radius.
	 */
	public class ShapeSoftEdgeListUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			if (control instanceof List == false) {
				return;
			}
			List list = ((List)control);
			HWrite hwrite = (HWrite) list.getViewContext();
			FormatStatus fs = hwrite.getFormatStatus();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
			list.setSelectedIndex(getSoftEdgeIndex(fs));
		}

		/**
		 * Radii 1, 3, 5, 10, 20 and 30 map to positions 0 to 5 after truncation to int. Any other
		 * radius, including 0, selects -1; for example 10 selects 3.
		 */
		private int getSoftEdgeIndex(FormatStatus fs) {
			int index = -1;

			switch ((int)fs.softEdgeRadius) {
			case 1:
				index = 0;
				break;	
			case 3:
				index = 1;
				break;				
			case 5:
				index = 2;
				break;				
			case 10:
				index = 3;
				break;				
			case 20:
				index = 4;
				break;				
			case 30:
				index = 5;
				break;				
			}

			return index;
		}		
	}
	
	/**
	 * One instance serves three lists and tells them apart by view id. Only the list whose group
	 * matches the current shadow gets a selected index; the other two end up cleared.
	 */
	public class ShapeShadowListUpdater implements IUpdater {
		/**
		 * Maps each list's view id to its group number: 0 for the outer list, 1 for inner and 2
		 * for perspective. The constructor fills the map, so every instance builds its own copy.
		 */
		private SparseArray<Integer> shadowMap = new SparseArray<Integer>();
		public ShapeShadowListUpdater() {
			shadowMap.append(com.rallario.sdk.suitelib.R.id.IDC_OuterShadow, 0);
			shadowMap.append(com.rallario.sdk.suitelib.R.id.IDC_InnerShadow, 1);
			shadowMap.append(com.rallario.sdk.suitelib.R.id.IDC_PerspectiveShadow, 2);
		}
		
		public void updateView(IControl control, int kind) {
			List list = ((List)control);
			HWrite hwrite = (HWrite) list.getViewContext();
			FormatStatus fs = hwrite.getFormatStatus();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
			// The selection is cleared first, so every early return below leaves this list
			// unselected.
			list.setSelectedIndex(-1);

			// The group number of the list being updated is compared below with the group derived
			// from the shadow itself.
			int viewID = shadowMap.get(control.getViewId());
			int orginalGroup = getGroupIndex(fs);
			// Only the group 1 list checks grouping. It is disabled when any selected handler
			// shape is a group, and it stays enabled otherwise.
			if (viewID == 1) {
				java.util.List<ShapeInfo> shapes = writeInterface.getSelectedHandlerShapeInfoList(hwrite.getDocId());
				int sz = shapes.size();
				boolean isgrouped = false;
				for (int i = 0; i < sz; i++) {
					if(shapes.get(i).mIsGrpSp) {
						isgrouped = true;
						break;
					}
				}
				list.setEnabled(!isgrouped);
			}
			// A shadow whose transparency or blur is not one of the expected values selects
			// nothing in any of the three lists.
			if (isUnselectedList(fs)) {
				list.setSelectedIndex(-1);
				return;
			}
			// The shadow belongs to another group, so this list keeps the -1 set above.
			if (viewID != orginalGroup) {
				return;
			}

			// A shadow color of 0 keeps the cleared selection.
			if(fs.shadowColor != 0){
				list.setSelectedIndex(getSelectedIndex(fs));
			}
			
			
		}

		/**
		 * The Y scale picks the decoder: -10000000 means the inner table, 25 or -25 means
		 * perspective, and every other value goes to the outer table.
		 */
		private int getSelectedIndex(FormatStatus fs) {
			if (fs.shadowYScale == -10000000) {
				return getInnerIndex(fs);
			} else if (fs.shadowYScale == 25 || fs.shadowYScale == -25) {
				return getPerspectiveIndex(fs);
			} else {
				return getOuterIndex(fs);
			}
		}

		/**
		 * For direction 0, Y scale 100 with distance 6 gives 3, and Y scale 104 with distance 0
		 * gives 4. Otherwise distance must be 6 and the direction, in 45-degree steps, picks the
		 * index; for example 180 gives 5. Anything else gives -1.
		 */
		private int getOuterIndex(FormatStatus fs) {
			if (fs.shadowDirection == 0) {
				if (fs.shadowYScale == 100 && fs.shadowDistance == 6) {
					return 3;
				} else if (fs.shadowYScale == 104 && fs.shadowDistance == 0){
					return 4;
				}
			} else {
				if (fs.shadowDistance == 6) {
					switch ((int)fs.shadowDirection) {
					case 45:	
						return 0;
					case 90:	
						return 1;
					case 135:
						return 2;
					case 180:
						return 5;
					case 225:
						return 8;
					case 270:
						return 7;
					case 315:
						return 6;
					}
				}
			}

			return -1;
		}

		/**
		 * At distance 0, directions 45, 135, 225 and 315 give 4, 3, 0 and 1. Distance 25 with
		 * direction 90 gives 2. Everything else gives -1.
		 */
		private int getPerspectiveIndex(FormatStatus fs) {
			int direction = (int)fs.shadowDirection;
			if (fs.shadowDistance == 0) {
				switch (direction) {
				case 45:
					return 4;
				case 135:
					return 3;
				case 225:
					return 0;
				case 315:
					return 1;
				}
			} else if (fs.shadowDistance == 25 && direction == 90) {
				return 2;
			}
			return -1;
		}

		/**
		 * For direction 0, blur 12 with distance 0 gives 4, and blur 6 with distance 6 gives 5.
		 * Otherwise distance 6 and the direction pick the index; for example 225 gives 0 and 45
		 * gives 8. Anything else gives -1.
		 */
		private int getInnerIndex(FormatStatus fs) {
			if (fs.shadowDirection == 0) {
				if (fs.shadowBlurRadius == 12 && fs.shadowDistance == 0) {
					return 4;
				} else if (fs.shadowBlurRadius == 6 && fs.shadowDistance == 6) {
					return 5;
				}
			} else {
				if (fs.shadowDistance == 6){
					switch ((int)fs.shadowDirection) {
					case 45:	
						return 8;
					case 90:	
						return 7;
					case 135:
						return 6;
					case 180:
						return 3;
					case 225:
						return 0;
					case 270:
						return 1;
					case 315:
						return 2;
					}
				}
			}

			return -1;
		}

		/**
		 * These Y scale values match the ones in getSelectedIndex. Any other value returns -1,
		 * which no list's view id maps to, so no list selects an entry.
		 */
		private int getGroupIndex(FormatStatus fs) {
			if (fs.shadowYScale == 100 || fs.shadowYScale == 104) {
				return 0;
			} else if (fs.shadowYScale == -10000000) {
				return 1;
			} else if (fs.shadowYScale == 25 || fs.shadowYScale == -25) {
				return 2;
			} 

			return -1;
		}

		private boolean isUnselectedList(FormatStatus fs) {
			// The alpha byte is converted to a whole-number transparency percentage, and only 50
			// passes. Alpha 127 gives 100 - 49.8 = 50.2, truncated to 50, which passes; alpha 128
			// gives 49.8, truncated to 49, which fails.
			if((int) (100.0 - ((fs.shadowColor >> 24) & 0xff) * 100.0 / 255.0) != 50){
				return true;
			} else if (fs.shadowBlurRadius == 6 || fs.shadowBlurRadius == 12) {
				return false;
			}
			return true;
		}
	}
	
	/**
	 * Shows the last fill color picked, taken from a static on the actor package's ShapeActor, not
	 * on this class. It disables the button for arrow shape types 20, 34 or 38, and for embedded
	 * objects.
	 */
	public class FillColorUpdater implements IUpdater {

		public void updateView(IControl control, int kind) {
			if (control instanceof ColorButton) {
				ColorButton cb = (ColorButton) control;
				int lastFillColor = com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeActor.mLastFillColor;
				// A stored color of 0 is shown as "no color". Any other value is forced opaque by
				// OR-ing in a full alpha byte, so 0x3366cc is shown as 0xff3366cc.
				if (lastFillColor == 0) {
					cb.setNoneColor(true);
				} else {
					cb.setNoneColor(false);
					cb.setColor(0xff000000 | lastFillColor);
				}
				HWrite hwrite = (HWrite) cb.getViewContext();
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				FormatStatus fs = hwrite.getFormatStatus();
				writeInterface.updateFormatStatus(hwrite.getDocId(), fs);

				int shapeType = fs.shapeType;
				boolean arrow = shapeType == 20 || shapeType == 34 || shapeType == 38;
				hwrite.getWriteView();
				ShapeInfo si = writeInterface.getActiveShapeInfo(hwrite.getDocId());
				boolean shapeEmbeddedObject = si != null && si.mIsEmbeddedObject;
				cb.setEnabled(!arrow && !shapeEmbeddedObject);
			}
		}
	}
	
	/**
	 * Shows the last line color chosen. A type 75 active shape uses the picture-specific static
	 * and every other shape uses the general one. The button's enabled state is never changed
	 * here.
	 */
	public class OutlineColorUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int kind) {
			if(control instanceof ColorButton){
				ColorButton cb = (ColorButton)control;	
				HWrite hwrite = (HWrite) cb.getViewContext();
				boolean isPictureShape = false;
				ShapeInfo shapeInfo = hwrite.getWriteInterface().getActiveShapeInfo(hwrite.getDocId());
				if (shapeInfo != null && shapeInfo.mType == 75) {
					isPictureShape = true;
				}
				
				int lineColor = isPictureShape
						? com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeActor.mPictureLastLineColor
						: com.lordedor.office.hwrite.editor.hwritelib.actor.ShapeActor.mLastLineColor;
				// Zero is shown as "no color", and other values get the opaque alpha byte as in
				// FillColorUpdater.
				if(lineColor == 0) {
					cb.setNoneColor(true);
				}
				else {
					cb.setNoneColor(false);
					cb.setColor(0xff000000 | lineColor);
				}
			}
		}
	}

	/**
	 * Sets the fill picker's color from the refreshed status and enables it when any selected
	 * shape can take a solid fill. Table and cell selections bypass the shape checks.
	 */
	public class SolidBrushListUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int kind) {
			// A null control, activity or FormatStatus ends the update with nothing changed.
			if (control == null || control instanceof ColorPickerCtrl == false) {
				return;
			}
			ColorPickerCtrl cpc = (ColorPickerCtrl) control;
			HWrite hwrite = (HWrite) cpc.getViewContext();
			if (hwrite == null) {
				return;
			}
			FormatStatus fs = hwrite.getFormatStatus();
			if(fs == null) {
				return;
			}
			
			int docId = hwrite.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			writeInterface.updateFormatStatus(hwrite.getDocId(), fs);

			// table and cell selections keep the brush enabled
			int selectionType = writeInterface.getSelectionType(docId);
			// Returning here skips the color update, so the picker keeps the color it last showed.
			if (selectionType == 202 || selectionType == 205 || writeInterface.canEditTable(docId)) {
				cpc.setControlEnabled(true);
				return;
			}
			
			// A zero fill flag shows color 0; otherwise the fill color is shown fully opaque.
			if(fs.isShapeFill != 0) {
			    cpc.setColor(0xff000000 | fs.shapeFillColor);
			}
			else {
			    cpc.setColor(0);	
			}
			// Without a write view, the color is updated but the enabled state is left as it was.
			if(hwrite.getWriteView() != null) {
				int mask = writeInterface.getActiveShapeHandleType(docId);
				boolean flag = true;
				if (mask == -1) {
					cpc.setControlEnabled(false);
					return;
				}

				ArrayList<ShapeInfo> shapeInfo = writeInterface.getSelectedShapeList(docId);
				// A null list returns before setControlEnabled, keeping the previous enabled
				// state.
				if(shapeInfo == null) {
					return;
				}
				int sz = shapeInfo.size();
				// flag starts true, so an empty list enables the picker.
				boolean conditionShape = false, conditionTextbox = false, notPictureType = false, embededobject = false;
				boolean linetype = false;
				
				for(int i=0; i < sz; i++) {
					ShapeInfo shapeInfo2 = shapeInfo.get(i);

					conditionTextbox = selectionType == 206
							&& shapeInfo2 != null && shapeInfo2.mHasTextbox ? true:false;

					conditionShape = selectionType == 201 || selectionType == 207 ? true:false;


					// Type 0 is treated as a line only when the native kind of that group shape
					// has only lines. Types 20, 34 and 38 always count as lines.
					switch (shapeInfo2.mType) {
					case 0 :
						linetype = WriteConstants.KindOfGroupShape.hasOnlyLine(writeInterface.getKindOfGroupShape(hwrite.getDocId(), shapeInfo2.mId)) ? true : false;
						break;                                                                                   
					case 20 :
					case 34 :
					case 38 :
						linetype = true;
						break;
					default:
						linetype = false;
						break;
					}

					notPictureType = shapeInfo2.mType != 201? true:false;
					embededobject = shapeInfo2.mIsEmbeddedObject;

					// A shape qualifies when it is a shape or textbox selection, is not a line, is
					// not type 201 and is not embedded. The first qualifying shape stops the scan;
					// otherwise the last shape's result decides.
					flag = (conditionShape || conditionTextbox) && ((!linetype) &&
							notPictureType) && !embededobject;
					if(flag) {
						break;
					}
				}
				
				
				cpc.setControlEnabled(flag);
			}
		}
	}
	
	/**
	 * Sets the line picker's color from the refreshed status and enables the picker from the
	 * single active shape. Unlike the brush picker, table selections get no special case.
	 */
	public class SolidPenListUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int kind) {
			if (control instanceof ColorPickerCtrl) {
				ColorPickerCtrl cpc = (ColorPickerCtrl) control;
				HWrite hwrite = (HWrite) cpc.getViewContext();
				FormatStatus fs = hwrite.getFormatStatus();
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
				// Any nonzero line-fill flag shows the line color opaque; zero shows color 0.
				if (fs.isShapeLineFill != 0) {
					cpc.setColor(0xff000000 | fs.shapeLineColor);
				} else {
					cpc.setColor(0);
				}
				
				int docId = hwrite.getDocId();
				int selectionType = writeInterface.getSelectionType(docId);
				
				if(hwrite.getWriteView() != null) {
					int mask = writeInterface.getActiveShapeHandleType(docId);
					boolean flag = false;
					// A handle type of -1 disables the picker even though the color has already
					// been updated.
					if (mask == -1) {
						cpc.setControlEnabled(false);
						return;
					}

					ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
					boolean conditionTextbox = selectionType == 206 && shapeInfo != null && shapeInfo.mHasTextbox ? true:false;

					boolean conditionShape = selectionType == 201
							|| selectionType == 207 ? true:false;
					boolean notPictureType = shapeInfo != null && shapeInfo.mType != 201? true:false;
					boolean pictureType = shapeInfo != null && shapeInfo.mType == 201? true:false;

					// notPictureType and pictureType together are true for any non-null shape. The
					// result therefore depends on an active shape plus selection type 201 or 207,
					// or type 206 with a textbox.
					flag = shapeInfo != null && (conditionShape || conditionTextbox) &&
							(notPictureType || pictureType);
					cpc.setControlEnabled(flag);
				}
			}			
		}
	}
	
	/**
	 * Converts the stored line style through WSActorUtil.getApcLineType into a list index. The
	 * cached FormatStatus is used without a refresh.
	 */
	public class DashStyleListUpdater implements IUpdater{
		public void updateView(IControl control, int kind) {
			if(control instanceof List == false) return;
			List list = (List) control;
			HWrite hwrite = (HWrite) list.getContext();
			FormatStatus fs = hwrite.getFormatStatus();
			list.setSelectedIndex(WSActorUtil.getApcLineType(fs.shapeLineStyle));
		}
	}
		
	/**
	 * Enabled only for shape types 20, 34 and 38. That is the same set ArrowButtonUpdater accepts
	 * and the set FillColorUpdater rejects.
	 */
	public class ArrowStyleListUpdater implements IUpdater{
		public void updateView(IControl control, int kind){
			if (control instanceof List) {
				List list = ((List)control);
				HWrite hwrite = (HWrite) list.getViewContext();
				FormatStatus fs = hwrite.getFormatStatus();
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.updateFormatStatus(hwrite.getDocId(), fs);
				int shapeType = fs.shapeType;
				boolean b = shapeType == 20 || shapeType == 34 || shapeType == 38;
				list.setEnabled(b);				
			}	
		}		
	}
	
	/**
	 * Toggle for wrap type 0. Besides the rules shared with the other wrap buttons, a multi-shape
	 * selection also disables it.
	 */
	public class InLineWithTextUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			if(!b.getToggle()) b.setToggle(true);
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			int docId 					= owner.getDocId();
			WriteInterface writeInterface 	= (WriteInterface) NativeInterface.getInstance();
			int storyType 				= writeInterface.getStoryType(docId);
			boolean isWSHeaderFooter    = storyType == 4 || storyType == 3;
			int selectionType 			= writeInterface.getSelectionType(docId);        
			
			// The ?: binds last, so this is true for selection 202 or 205, or for any type other
			// than 201 while a table is editable.
			boolean embObjMixed 		= selectionType == 202
	                || selectionType == 205
	                || (selectionType != 201
	                && writeInterface.canEditTable(docId)) ? true:false;
			
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId); 
			boolean isMultiShapeSelection = writeInterface.isShapeHandlerMultiSelected(docId);
			boolean cellEdit 			= shapeInfo != null && shapeInfo.mIsInTextbox;
			// Story types 3 and 4 use the same test as PlacementUpdater. An active shape inside a
			// textbox also disables the button.
			boolean disabled 			= (isMultiShapeSelection || embObjMixed || isWSHeaderFooter || cellEdit) ? true:false;
			if(!disabled)
				b.setEnabled(true);
			else
				b.setEnabled(false);
			
			// Checked only for an active shape whose wrap type is 0. With no active shape the
			// button is unchecked.
			boolean checked = shapeInfo != null && shapeInfo.mWrapType == 0;
			b.setChecked(checked);
		}
	}
	/**
	 * Toggle for wrap type 1. It uses the same enable rules as InLineWithTextUpdater except that a
	 * multi-selection does not disable it.
	 */
	public class SquareUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			if(!b.getToggle()) b.setToggle(true);
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			int docId 					= owner.getDocId();
			WriteInterface writeInterface 	= (WriteInterface) NativeInterface.getInstance();
			int storyType 				= writeInterface.getStoryType(docId);
			boolean isWSHeaderFooter    = storyType == 4 || storyType == 3;
			int selectionType 			= writeInterface.getSelectionType(docId);        
			
			boolean embObjMixed 		= selectionType == 202
	                || selectionType == 205
	                || (selectionType != 201
	                && writeInterface.canEditTable(docId)) ? true:false;
			
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId); 
			boolean cellEdit 			= shapeInfo != null && shapeInfo.mIsInTextbox;
			boolean disabled 			= (embObjMixed || isWSHeaderFooter || cellEdit) ? true:false;
			if(!disabled)
				b.setEnabled(true);
			else
				b.setEnabled(false);
			
			boolean checked = shapeInfo != null && shapeInfo.mWrapType == 1;
			b.setChecked(checked);
		}
	}
	/**
	 * Toggle for wrap type 6, with the same enable rules as SquareUpdater.
	 */
	public class TopAndBottomUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			if(!b.getToggle()) b.setToggle(true);
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			int docId 					= owner.getDocId();
			WriteInterface writeInterface 	= (WriteInterface) NativeInterface.getInstance();
			int storyType 				= writeInterface.getStoryType(docId);
			boolean isWSHeaderFooter    = storyType == 4 || storyType == 3;
			int selectionType 			= writeInterface.getSelectionType(docId);        
			
			boolean embObjMixed 		= selectionType == 202
	                || selectionType == 205
	                || (selectionType != 201
	                && writeInterface.canEditTable(docId)) ? true:false;
			
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId); 
			boolean cellEdit 			= shapeInfo != null && shapeInfo.mIsInTextbox;
			boolean disabled 			= (embObjMixed || isWSHeaderFooter || cellEdit) ? true:false;
			if(!disabled)
				b.setEnabled(true);
			else
				b.setEnabled(false);
			
			boolean checked = shapeInfo != null && shapeInfo.mWrapType == 6 ;
			b.setChecked(checked);
		}
	}
	/**
	 * Toggle for wrap type 4, with the same enable rules as SquareUpdater.
	 */
	public class InFrontOfTextUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			if(!b.getToggle()) b.setToggle(true);
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			int docId 					= owner.getDocId();
			WriteInterface writeInterface 	= (WriteInterface) NativeInterface.getInstance();
			int storyType 				= writeInterface.getStoryType(docId);
			boolean isWSHeaderFooter    = storyType == 4 || storyType == 3;
			int selectionType 			= writeInterface.getSelectionType(docId);        
			
			boolean embObjMixed 		= selectionType == 202
	                || selectionType == 205
	                || (selectionType != 201
	                && writeInterface.canEditTable(docId)) ? true:false;
			
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId); 
			boolean cellEdit 			= shapeInfo != null && shapeInfo.mIsInTextbox;
			boolean disabled 			= (embObjMixed || isWSHeaderFooter || cellEdit) ? true:false;
			if(!disabled)
				b.setEnabled(true);
			else
				b.setEnabled(false);
			
			boolean checked = shapeInfo != null && shapeInfo.mWrapType == 4;
			b.setChecked(checked);
		}
	}
	/**
	 * Toggle for wrap type 3, with the same enable rules as SquareUpdater.
	 */
	public class BehindTextUpdater implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			if(!b.getToggle()) b.setToggle(true);
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			int docId 					= owner.getDocId();
			WriteInterface writeInterface 	= (WriteInterface) NativeInterface.getInstance();
			int storyType 				= writeInterface.getStoryType(docId);
			boolean isWSHeaderFooter    = storyType == 4 || storyType == 3;
			int selectionType 			= writeInterface.getSelectionType(docId);        
			
			boolean embObjMixed 		= selectionType == 202
	                || selectionType == 205
	                || (selectionType != 201
	                && writeInterface.canEditTable(docId)) ? true:false;
			
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId); 
			boolean cellEdit 			= shapeInfo != null && shapeInfo.mIsInTextbox;
			boolean disabled 			= (embObjMixed || isWSHeaderFooter || cellEdit) ? true:false;
			if(!disabled)
				b.setEnabled(true);
			else
				b.setEnabled(false);
			
			boolean checked = shapeInfo != null && shapeInfo.mWrapType == 3;
			b.setChecked(checked);
		}
	}
	/**
	 * Enables the button for selection type 201 or 207, or type 206 whose active shape has a
	 * textbox. An inline handler or free-draw mode disables it. The three order updaters below
	 * apply the identical rule.
	 */
	public class OrderFirstUpdater extends FreeDrawCheckUpdater implements IUpdater{
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int selectionType = writeInterface.getSelectionType(owner.getDocId());
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(owner.getDocId());
			boolean conditionTextbox = selectionType == 206
					&& shapeInfo != null && shapeInfo.mHasTextbox ? true:false;
			boolean isInlineShape = writeInterface.isShapeHandlerInline(owner.getDocId());
			// isFreeDrawMode is inherited from FreeDrawCheckUpdater and is asked about this same
			// control.
			boolean isDrawingTool = isFreeDrawMode(control);
			
			b.setEnabled((selectionType == 201 
					|| selectionType == 207
					|| conditionTextbox) && !isInlineShape && !isDrawingTool);			
		}
	}
	/**
	 * Same enable rule as OrderFirstUpdater.
	 */
	public class OrderFrontUpdater extends FreeDrawCheckUpdater  implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int selectionType = writeInterface.getSelectionType(owner.getDocId());
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(owner.getDocId());
			boolean conditionTextbox = selectionType == 206
					&& shapeInfo != null && shapeInfo.mHasTextbox ? true:false;
			boolean isInlineShape = writeInterface.isShapeHandlerInline(owner.getDocId());
			boolean isDrawingTool = isFreeDrawMode(control);
			
			b.setEnabled((selectionType == 201 
					|| selectionType == 207
					|| conditionTextbox) && !isInlineShape && !isDrawingTool);		
		}
	}
	/**
	 * Same enable rule as OrderFirstUpdater.
	 */
	public class OrderBackUpdater extends FreeDrawCheckUpdater  implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int selectionType = writeInterface.getSelectionType(owner.getDocId());
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(owner.getDocId());
			boolean conditionTextbox = selectionType == 206
					&& shapeInfo != null && shapeInfo.mHasTextbox ? true:false;
			boolean isInlineShape = writeInterface.isShapeHandlerInline(owner.getDocId());
			boolean isDrawingTool = isFreeDrawMode(control);
			
			b.setEnabled((selectionType == 201 
					|| selectionType == 207
					|| conditionTextbox) && !isInlineShape && !isDrawingTool);		
		}
	}
	/**
	 * Same enable rule as OrderFirstUpdater.
	 */
	public class OrderLastUpdater extends FreeDrawCheckUpdater  implements IUpdater {
		public void updateView(IControl control, int kind) {
			Button b = (Button) control;
			AbstractWriteActivity owner = (HWrite) b.getViewContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			int selectionType = writeInterface.getSelectionType(owner.getDocId());
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(owner.getDocId());
			boolean conditionTextbox = selectionType == 206
					&& shapeInfo != null && shapeInfo.mHasTextbox ? true:false;
			boolean isInlineShape = writeInterface.isShapeHandlerInline(owner.getDocId());
			boolean isDrawingTool = isFreeDrawMode(control);
			
			b.setEnabled((selectionType == 201 
					|| selectionType == 207
					|| conditionTextbox) && !isInlineShape && !isDrawingTool);			
		}
	}
	
}
