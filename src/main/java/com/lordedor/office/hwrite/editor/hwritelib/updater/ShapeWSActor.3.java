package com.lordedor.office.hwrite.editor.hwritelib.updater;

import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.UnitConverter;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteConstants;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;

import java.util.ArrayList;

/**
 * Updaters that set the enabled and checked state of shape-related controls from the native
 * document state on each refresh.
 */
public class ShapeWSActor {

	public class WsAlignmentLeftUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				// The button is switched to toggle mode on first update; later updates leave it
				// unchanged.
				if (!button.getToggle())
					button.setToggle(true);
				// With a right-to-left system layout this button takes the right-align caption.
				// The checked logic below mirrors it: it also reflects align 2 when the paragraph
				// is not bidi.
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					button.setCaption(writeActivity.getResources().getString(R.string.IDS_ParaRight));
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				// Story types 3 and 4 disable every alignment control in this class.
				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				// Enabled outside print preview when either a single selected shape has a textbox
				// or a textbox cannot be inserted, and the story type is neither 3 nor 4.
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;
				boolean bidi = (formatStatus.bidi != 0);
				boolean isRTLLayoutDirection = false;
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					isRTLLayoutDirection = true;
				}

				// Disabled left/right buttons keep their previous checked state. Align values
				// other than 0 and 2 uncheck the button. Example: RTL layout, bidi 0, align 2
				// gives checked.
				if (button.isEnabled()) {
					if ( align == 0 ) {
						if ( bidi || !isRTLLayoutDirection) {
							check = true;
						}
						button.setChecked(check);
					} else if ( align == 2 ) {
						if ( !bidi && isRTLLayoutDirection ) {
							check = true;
						}
						button.setChecked(check);
					}
					else {
						button.setChecked(false);
					}
				}
			}
		}
	}

	public class WsAlignmentCenterUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				Context context = ((View)control).getContext();
				HWrite writeActivity = (HWrite)context;
				Button button = (Button)((Button)control);

				if (!button.getToggle()) {
					button.setToggle(true);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;

				// Checked only for align 1 on an enabled button. A disabled button is always
				// unchecked.
				if (align == 1 && button.isEnabled()) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}
			}
		}
	}

	public class WsAlignmentRightUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				// Mirror of the left button: in a right-to-left layout it takes the left-align
				// caption and also reflects align 0 for a non-bidi paragraph.
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					button.setCaption(writeActivity.getResources().getString(R.string.IDS_ParaLeft));
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;
				boolean bidi = (formatStatus.bidi != 0);
				boolean isRTLLayoutDirection = false;
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					isRTLLayoutDirection = true;
				}

				if (button.isEnabled()) {
					if ( align == 2 ) {
						if ( bidi || !isRTLLayoutDirection) {
							check = true;
						}
						button.setChecked(check);
					} else if ( align == 0 ) {
						if ( !bidi && isRTLLayoutDirection ) {
							check = true;
						}
						button.setChecked(check);
					} else {
						button.setChecked(false);
					}
				}
			}
		}
	}

	public class WsAlignmentBothUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;

				// Checked only for align 3 on an enabled button. A disabled button is always
				// unchecked.
				if (align == 3 && button.isEnabled()) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}
			}
		}
	}

	public class WsAlignmentDistributionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {
			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);

				// update the formatting status
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				int align = formatStatus.align;

				// Checked only for align 5 on an enabled button. A disabled button is always
				// unchecked.
				if (align == 5 && button.isEnabled()) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class WsAlignmentTopUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				// The checked state follows anchorType before the enable check. A disabled button
				// can still show as checked.
				if (formatStatus.anchorType == 0) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class WsAlignmentMidUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				if (formatStatus.anchorType == 1) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class WsAlignmentBottomUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			int docId;
			boolean isSelected = false;
			boolean check = false;

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				FormatStatus formatStatus = writeActivity.getFormatStatus();
				Button button = (Button)((Button)control);

				if (!button.getToggle())
					button.setToggle(true);

				if (formatStatus.anchorType == 2) {
					check = true;
					button.setChecked(check);
				} else {
					button.setChecked(false);
				}

				docId = writeActivity.getDocId();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				boolean hasEnabledTextbox = (info != null) && WriteUtils.hasTextbox(info) && !(ni.isShapeHandlerMultiSelected(docId));
				boolean canInsertTextbox  = ni.canInsertTextbox(writeActivity.getDocId());
				isSelected = !writeActivity.isPrintPreviewMode && (hasEnabledTextbox || !canInsertTextbox) && !isAnchorStory;
				button.setEnabled(isSelected);
			}
		}
	}

	public class PositionButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				int selType = ni.getSelectionType(writeActivity.getDocId());
				int docId = writeActivity.getDocId();
				ShapeInfo info = ni.getActiveShapeInfo(docId);
				int StoryType = ni.getStoryType(docId);

				boolean isAnchorStory = StoryType == 4 || StoryType == 3;
				// Selection types 201 and 207 both count as a shape selection.
				boolean isShapeSelected = (selType == 201 || selType == 207);
				boolean inMathSelection = ni.isInMathContainer(docId);
				boolean isOnlyMathSelection = ni.isOnlyMathSelection(docId);
				boolean hasOnlyPicture = false;

				if (info != null) {
					int group = ni.getKindOfGroupShape(writeActivity.getDocId(), info.mId);
					hasOnlyPicture = WriteConstants.KindOfGroupShape.hasOnlyPicture(group);
				}

				boolean inTextbox = (info != null) && info.mIsInTextbox;
				// Despite its name, isSelected is true when the button must be disabled. The
				// button is enabled only for a shape selection outside a textbox (or a group
				// holding only pictures), and only when the shape is not embedded, the story is
				// not type 3 or 4, and there is no math selection.
				boolean isSelected =! (  isShapeSelected && !inTextbox  || hasOnlyPicture) || info.mIsEmbeddedObject || isAnchorStory || inMathSelection || isOnlyMathSelection;
				((Button)control).setEnabled(!isSelected);
			}
		}
	}

	public class AlignButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

			if (control instanceof Button) {
				HWrite writeActivity = (HWrite)control.getViewContext();
				WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
				int selType = ni.getSelectionType(writeActivity.getDocId());
				int docId = writeActivity.getDocId();
				ShapeInfo info = ni.getActiveShapeInfo(docId);

				boolean isShapeSelected  = (selType == 201 || selType == 207);
				boolean inMathSelection = ni.isInMathContainer(docId);
				boolean isOnlyMathSelection = ni.isOnlyMathSelection(docId);
				// Enabled only with an active shape, a shape selection, and no math selection.
				boolean isSelected = info != null && isShapeSelected && !inMathSelection && !isOnlyMathSelection;

				((Button)control).setEnabled(isSelected);
			}
		}
	}

	/**
	 * for shape handler.
	 */
	public class VerticalDirectionUpdater implements IUpdater {
		@Override
		public void updateView(IControl control, int opt) {

		}
	}

	/**
	 * for shape handler.
	 */
	public class PictureCropUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int opt) {
			// The control must be a Spin; there is no instanceof guard as in the button updaters.
			Spin spin = (Spin)control;

			HWrite activity = (HWrite)spin.getViewContext();
			int docId = activity.getDocId();
			WriteInterface ni = (WriteInterface)NativeInterface.getInstance();

			// get the shape info
			ShapeInfo shapeInfo = ni.getActiveShapeInfo(docId);

			// check the type if picture.
			boolean isPicture = shapeInfo != null && shapeInfo.mType == 75;

			// get the format status information
			FormatStatus formatStatus = activity.getFormatStatus();

			// refresh the format status from the document
			ni.updateFormatStatus(docId, formatStatus);

			boolean isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

			// The spin is usable only for a picture with image data that is not embedded. The
			// range and value below are still set when it is disabled.
			spin.setControlEnabled(isPicture && formatStatus.hasImageData && !isEmbeddedObject);

			// The shape size is divided by the zoom to get the unzoomed size before unit
			// conversion. Example: mW 300 at zoom 1.5 gives 200.
			float zoom = ni.getZoom(activity);
			float pictureWidth = (shapeInfo.mW/zoom);
			float pictureHeight = (shapeInfo.mH/zoom);

			float maxScaledRight = (UnitConverter.convertUnit(5, pictureWidth, 2));
			float maxScaledBottom = (UnitConverter.convertUnit(5, pictureHeight, 2));

			// Crop values are fractions of the uncropped picture, so dividing the visible size by
			// the uncovered fraction gives the full size. Example: visible width 8 with mCropLeft
			// 0.1 and mCropRight 0.1 gives 8 / 0.8 = 10, and the left crop becomes 0.1 * 10 = 1.
			float scaleXratio = maxScaledRight / (1 - (shapeInfo.mCropLeft + shapeInfo.mCropRight));
			float scaleYratio = maxScaledBottom / (1 - (shapeInfo.mCropTop + shapeInfo.mCropBottom));

			float width = shapeInfo.mCropLeft * scaleXratio;
			float height = shapeInfo.mCropTop * scaleYratio;
			float scaledRect_right = shapeInfo.mCropRight * scaleXratio;
			float scaledRect_bottom = shapeInfo.mCropBottom * scaleYratio;

			FrameEngine feng = FrameEngine.getInstance();
			feng.getFrameActivity();
			feng.getStringManager();

			int id_WS_Crop_Left = R.id.IDC_WS_Crop_Left;
			int id_WS_Crop_Top = R.id.IDC_WS_Crop_Top;
			int id_WS_Crop_Right = R.id.IDC_WS_Crop_Right;
			int id_WS_Crop_Bottom = R.id.IDC_WS_Crop_Bottom;

			// One updater serves the four crop spins, told apart by id. Any other id gets only the
			// minimum of 0.
			int me = spin.getId();

			spin.setMin(0.0);

			if (me == id_WS_Crop_Left) {
				// (int)(x * 10) / 10 is an int division, so the max comes out as a whole number.
				// Example: 7.37 becomes 73 / 10 = 7, i.e. 7.0. Each side's max is the visible size
				// minus the opposite side's crop.
				spin.setMax((double)((int)((maxScaledRight - scaledRect_right) * 10) / 10));
				// A non-picture shape shows 0 instead of its computed crop.
				spin.setCur(isPicture ? (double)(width) : (double)(0));
			} else if (me == id_WS_Crop_Top) {
				spin.setMax((double)((int)((maxScaledBottom - scaledRect_bottom) * 10) / 10));
				spin.setCur(isPicture ? (double)(height) : (double)(0));
			} else if (me == id_WS_Crop_Right) {
				spin.setMax((double)((int)((maxScaledRight - width) * 10) / 10));
				spin.setCur(isPicture ? (double)(scaledRect_right) : (double)(0));
			} else if (me == id_WS_Crop_Bottom) {
				spin.setMax((double)((int)((maxScaledBottom - height) * 10) / 10));
				spin.setCur(isPicture ? (double)(scaledRect_bottom) : (double)(0));
			}

		}
	}

	/**
	 * for shape handler
	 */
	public class PictureChangeUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int opt) {

			boolean enableFlag = false;
			// The control must be a Button whose context is the HWrite activity.
			Button btn = (Button)control;
			HWrite activity = (HWrite)btn.getContext();
			int docId = activity.getDocId();

			WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
			ArrayList< ShapeInfo > shapeInfoList = ni.getSelectedHandlerShapeInfoList(docId);

			// A null or empty selection always disables the button.
			if(shapeInfoList != null && shapeInfoList.size() != 0) {
				// a single selection leaves the current state unchanged
				if(shapeInfoList.size() > 1) {
					for(ShapeInfo shapeInfo : shapeInfoList) {
						boolean isPicture = false;
						if (shapeInfo != null) {
							isPicture = (shapeInfo.mType == 75);
						}

						FormatStatus formatStatus = activity.getFormatStatus();
						ni.updateFormatStatus(docId, formatStatus);

						boolean isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

						if(isPicture && !isEmbeddedObject) {
							enableFlag = true;
							break;
						}
					}
					// Enabled as soon as one selected shape is a non-embedded picture. Null
					// entries count as non-pictures.
					btn.setEnabled(enableFlag);
				}
			} else {
				btn.setEnabled(false);
			}

		}

	}

	/**
	 * for shape handler
	 */
	public class PictureCameraUpdater implements IUpdater {

		@Override
		public void updateView(IControl control, int opt) {

			boolean enableFlag = false;
			Button btn = (Button)control;
			HWrite activity = (HWrite)btn.getContext();
			int docId = activity.getDocId();

			WriteInterface ni = (WriteInterface)NativeInterface.getInstance();
			ArrayList< ShapeInfo > shapeInfoList = ni.getSelectedHandlerShapeInfoList(docId);

			// A null or empty selection always disables the button.
			if(shapeInfoList != null && shapeInfoList.size() != 0) {
				// a single selection leaves the current state unchanged
				if(shapeInfoList.size() > 1) {
					for(ShapeInfo shapeInfo : shapeInfoList) {
						boolean isPicture = false;
						if (shapeInfo != null) {
							isPicture = (shapeInfo.mType == 75);
						}

						FormatStatus formatStatus = activity.getFormatStatus();
						ni.updateFormatStatus(docId, formatStatus);

						boolean isEmbeddedObject = shapeInfo != null && shapeInfo.mIsEmbeddedObject;

						if(isPicture && !isEmbeddedObject) {
							enableFlag = true;
							break;
						}
					}
					// Enabled as soon as one selected shape is a non-embedded picture. Null
					// entries count as non-pictures.
					btn.setEnabled(enableFlag);
				}
			} else {
				btn.setEnabled(false);
			}

		}

	}


}
