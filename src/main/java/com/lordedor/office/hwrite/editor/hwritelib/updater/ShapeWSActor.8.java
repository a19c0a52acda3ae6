package com.lordedor.office.hwrite.editor.hwritelib.updater;
import android.graphics.Canvas;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R$id;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

import java.util.ArrayList;

/**
 * Hosts the updaters that refresh the enabled, checked and value state of the shape workspace
 * controls from the native document state.
 */
public class ShapeWSActor {

	/**
	 * Shows the shape fill colour in the picker and enables the picker for editable shapes or
	 * tables.
	 */
	public class ShapeColorListUpdater implements IUpdater {
		public ShapeColorListUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) ctrl;
			if (pickerCtrl == null)
				return;
			HWrite appCxt = ((HWrite) pickerCtrl.getViewContext());
			int docId = appCxt.getDocId();
			if (docId == 0) {
				return;
			}
			FormatStatus formatStatus = appCxt.getFormatStatus();
			if (formatStatus == null) {
				return;
			}
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			if (writeInterface == null) {
				return;
			}

			// This refreshes formatStatus in place, so it must run before any of its fields are
			// read.
			writeInterface.updateFormatStatus(docId, formatStatus);
			int color = formatStatus.shapeFillColor;
			// The alpha byte is forced to 0xFF so the picker always shows an opaque colour.
			// Transparency is shown by the alpha slider instead.
			pickerCtrl.setColor(0xFF000000 | color);
			// The colour is set before this check, so the picker stays current even when
			// enablement cannot be worked out.
			if (appCxt.getWriteView() == null) {
				return;
			}

			ShapeInfo s = writeInterface.getActiveShapeInfo(docId);
			int selectionType = writeInterface.getSelectionType(docId);
			boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
			int t = formatStatus.shapeType;
			boolean isValidShape = !((t == 20) || (t == 34) || (t == 38));
			boolean isTextEditable = ((s != null) && (s.mType != 201));
			boolean isTableEditable = (selectionType == 202)
					|| (selectionType == 205)
					|| ((selectionType != 201)
					&& (writeInterface.canEditTable(docId)));
			// A table selection enables the picker whatever the shape checks give.
			boolean e = ((s != null) && isShapeSelection && isValidShape && isTextEditable) || isTableEditable;
			pickerCtrl.setControlEnabled(e);
		}
	}

	/**
	 * Drives the empty brush check box from whether the active shape has a fill.
	 */
	public class EmptyBrushCommandUpdater implements IUpdater {
		public EmptyBrushCommandUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			Check chk = (Check) ctrl;
			HWrite appCxt = ((HWrite) chk.getViewContext());
			appCxt.getWriteView();
			FormatStatus formatStatus = appCxt.getWriteStatusManager()
					.getFormatStatus();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ShapeInfo s = writeInterface.getActiveShapeInfo(docId);
			writeInterface.updateFormatStatus(docId, formatStatus);
			int selectionType = writeInterface.getSelectionType(docId);
			boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
			int t = formatStatus.shapeType;
			boolean isValidShape = !((t == 20) || (t == 34) || (t == 38));
			boolean isTextEditable = ((s != null) && (s.mType != 201));
			if (s != null && isShapeSelection && isValidShape && isTextEditable) {
				chk.setControlEnabled(true);
				// A zero isShapeFill gives check state 1, and any other value gives 2.
				if (formatStatus.isShapeFill == 0) {
					chk.setControlChecked(1);
				} else {
					chk.setControlChecked(2);
				}
			} else {
				// The checked state is left as it was when disabled.
				chk.setControlEnabled(false);
			}

		}
	}

	/**
	 * Drives the fill transparency slider and installs its own painter.
	 */
	public class WsObjectSolidAlphaUpdater implements IUpdater {
		public WsObjectSolidAlphaUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			// The painter is installed once, on the first update, and reused after that.
			if (ctrl.getOwnerDraw() == null) {
				ctrl.setOwnerDraw(new AlphaSliderDraw());
			}

			Slider slider = (Slider) ctrl;
			HWrite appCxt = (HWrite) slider.getContext();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			int selectionType = writeInterface.getSelectionType(docId);

			// Table selections disable the slider and return before the format status is
			// refreshed, so the slider value is left unchanged.
			if (selectionType == 202
					|| selectionType == 205
					|| (selectionType != 201 && writeInterface
							.canEditTable(docId))) {
				slider.setEnabled(false);
				return;
			}

			FormatStatus formatStatus = appCxt.getFormatStatus();
			writeInterface.updateFormatStatus(appCxt.getDocId(), formatStatus);
			// With no fill the position stays at 100, so the slider shows 0.
			double pos = 100;
			if (formatStatus.isShapeFill != 0) {
				int color = formatStatus.shapeFillColor;
				// This converts the alpha byte to a percentage. For example, 0x80 (128) gives 128
				// * 100 / 255.0 ≈ 50.2, and the slider then shows about 49.8. The slider is
				// inverted, so it shows transparency rather than opacity.
				pos = ((color >> 24) & 0xFF) * 100 / 255.0;
			}
			slider.setCur(100 - pos);

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);

			// A null list returns before the enabled state is touched, so that state keeps its
			// last value.
			if (shapeInfos == null) {
				return;
			}

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			// The slider is enabled if any selected shape qualifies. An empty list leaves
			// isValidObject true, so the slider is enabled.
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);

				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			slider.setEnabled(isValidObject);
		}

		public class AlphaSliderDraw implements IOwnerDraw {
			private AlphaSliderDraw() {
			}

			public void paint(IControl ctrl, Canvas canvas) {
				Slider slider = (Slider) ctrl;
				HWrite appCxt = (HWrite) slider.getContext();
				FormatStatus formatStatus = appCxt.getFormatStatus();

				// Without a fill, the slider is painted against opaque white.
				int stdColor = (formatStatus.isShapeFill != 0) ? formatStatus.shapeFillColor
						: 0xFFFFFFFF;

				((FrameEngine.getInstance()).getSkin()).drawAlphaSlider(slider,
						stdColor, canvas);
			}

			public void destroy() {
			}
		}
	}

	/**
	 * Enables the gradient preset combo and fills its recent list the first time the combo is
	 * updated.
	 */
	public class WsObjectGradientPresetComboUpdater implements IUpdater {
		public WsObjectGradientPresetComboUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			ListCombo combo = (ListCombo) ctrl;
			HWrite appCxt = (HWrite) combo.getViewContext();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			boolean isMultiSelection = writeInterface
					.isShapeHandlerMultiSelected(docId);
			FormatStatus formatStatus = appCxt.getFormatStatus();
			writeInterface.updateFormatStatus(appCxt.getDocId(), formatStatus);
			ListContainer container = (ListContainer) (FrameEngine.getInstance())
					.getFrame().getWorkspace().getSelectItem()
					.findWorkspaceItemTab()
					.findTabItemById(
							(FrameEngine.getInstance()).getStringManager()
									.getIdByString(appCxt,
											"{IDS_ShapeWS_Tab_Drawing_Property}"))
					.findChildViewById(
							(FrameEngine.getInstance()).getStringManager()
									.getIdByString(appCxt,
											"{IDS_ShapeWS_Drawing_Fill}"));
			List list = (List) container.findById(R$id.IDC_WS_GradationPreset);
			// The recent list is wired and filled only once. Items are added from index
			// getRecentMaxCount()-1 down to 0.
			if (list.getRecentList() == null) {
				combo.setRecentToList(list);

				int count = combo.getRecentMaxCount();
				while (count > 0) {
					combo.addRecentItem(list, count - 1);
					--count;
				}

			}

			int selectionType = writeInterface.getSelectionType(docId);

			// Only selection type 201 counts here. Type 207, which the other updaters accept, and
			// multi-selection both disable the combo.
			boolean isShapeSelection = (selectionType == 201);
			int t = formatStatus.shapeType;
			boolean isValidShape = !((t == 20)
					|| (t == 34) || (t == 38));
			boolean isTextEditable = ((shapeInfo != null) && (shapeInfo.mType != 201));
			boolean isEmbededObject = ((shapeInfo != null) && (shapeInfo.mIsEmbeddedObject));

			boolean isValidState = ((shapeInfo != null) && isShapeSelection
					&& isValidShape && isTextEditable && !isEmbededObject && !isMultiSelection);
			combo.setControlEnabled(isValidState);
		}
	}

	/**
	 * Enables the gradient preset group when any selected shape or text box qualifies.
	 */
	public class WsObjectGradientPresetGroupUpdater implements IUpdater {
		public WsObjectGradientPresetGroupUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			HWrite appCxt = ((HWrite) ctrl.getViewContext());
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = appCxt.getFormatStatus();
			writeInterface.updateFormatStatus(appCxt.getDocId(), formatStatus);

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);
			if (shapeInfos == null) {
				return;
			}

			int infoSize = shapeInfos.size();
			// An empty selection list leaves the group enabled.
			boolean isValidObject = true;
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);
				// The selection type is queried again on every pass of the loop.
				int selectionType = writeInterface.getSelectionType(docId);
				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			ctrl.setControlEnabled(isValidObject);
		}
	}

	/**
	 * Highlights the preset that matches the active shape's gradient.
	 */
	public class WsGradientPresetListUpdater implements IUpdater {
		public void updateView(IControl control, int flags) {
			List list = (List) control;
			HWrite appCxt = (HWrite) list.getContext();
			int docId = appCxt.getDocId();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			boolean isMultiSelection = writeInterface
					.isShapeHandlerMultiSelected(docId);
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			FormatStatus formatStatus = appCxt.getFormatStatus();

			int sft = formatStatus.shapeFillType;
			boolean isShapeGradationFill = (sft == 4);

			// The selection is cleared first, so a non-gradient or multi-selection leaves nothing
			// highlighted.
			list.setUnselectAll();
			if ((isMultiSelection == false) && (shapeInfo != null)
					&& isShapeGradationFill) {
				// The index comes straight from the native side and is passed to the list without
				// a range check.
				int index = writeInterface.getShapeFillGradientStopPresetIndex(
						docId, shapeInfo.mId);
				list.setSelectedIndex(index);
			}
		}
	}

	/**
	 * Checks this button only if it is the linear direction button that matches the active shape's
	 * gradient index.
	 */
	public class WsObjectGradientLinearDirectionUpdater implements IUpdater {
		public WsObjectGradientLinearDirectionUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			Button btn = (Button) ctrl;
			HWrite appCxt = (HWrite) btn.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = appCxt.getFormatStatus();
			int docId = appCxt.getDocId();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);
			int sft = formatStatus.shapeFillType;
			boolean isShapeGradationFill = (sft == 4);
			int sgt = formatStatus.shapeGradientType;
			boolean isLinearGradientType = (sgt == 0);

			boolean isValidState = isShapeGradationFill && isLinearGradientType
					&& (shapeInfo != null);
			if (isValidState) {
				int buttonId = -1;
				int directionResId = writeInterface.getShapeGradientIndex(
						docId, shapeInfo.mId, false);

				FrameEngine.getInstance().getStringManager();

				// Map the native gradient index to its direction button
				switch (directionResId) {
				case 0:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection1;
					break;
				case 1:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection2;
					break;
				case 2:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection5;
					break;
				case 3:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection3;
					break;
				case 4:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection4;
					break;
				case 5:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection6;
					break;
				case 6:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection7;
					break;
				case 7:
					buttonId = R$id.IDC_WS_ObjectGradientLinearDirection8;
					break;
				}

				if (buttonId != -1) {
					ListContainer container = (ListContainer) (FrameEngine.getInstance())
							.getFrame().getWorkspace().getSelectItem()
							.findWorkspaceItemTab()
							.findTabItemById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(
													appCxt,
													"{IDS_ShapeWS_Tab_Drawing_Property}"))
							.findChildViewById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(appCxt,
													"{IDS_ShapeWS_Drawing_Fill}"));
					// Each direction button runs its own updater. Comparing view ids means only
					// the button that matches the current index ends up checked.
					int viewId = container.findById(buttonId).getViewId();
					if (btn.getViewId() == viewId)
						btn.setChecked(true);
					else
						btn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			// Enablement is worked out after the checked state and separately from it. A null list
			// returns with the checked state already set.
			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);
			if (shapeInfos == null)
				return;

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			// The button is enabled if any selected shape qualifies. An empty list leaves it
			// enabled.
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);
				int selectionType = writeInterface.getSelectionType(docId);
				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			btn.setEnabled(isValidObject);
		}
	}

	/**
	 * This is the radial counterpart of the linear direction updater. It only has five direction
	 * buttons.
	 */
	public class WsObjectGradientRadialDirectionUpdater implements IUpdater {
		public WsObjectGradientRadialDirectionUpdater() {
		}

		public void updateView(IControl ctrl, int styleID) {
			Button btn = (Button) ctrl;
			HWrite appCxt = (HWrite) btn.getContext();
			WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			FormatStatus formatStatus = appCxt.getFormatStatus();
			int docId = appCxt.getDocId();
			ShapeInfo shapeInfo = writeInterface.getActiveShapeInfo(docId);

			int sft = formatStatus.shapeFillType;
			boolean isShapeGradationFill = (sft == 4);
			int sgt = formatStatus.shapeGradientType;
			boolean isRadialGradientType = (sgt == 1);

			boolean isValidState = isShapeGradationFill && isRadialGradientType
					&& (shapeInfo != null);
			if (isValidState) {
				int buttonId = -1;
				int directionResId = writeInterface.getShapeGradientIndex(
						docId, shapeInfo.mId, false);

				FrameEngine.getInstance().getStringManager();

				// Map the native gradient index to its direction button
				switch (directionResId) {
				case 0:
					buttonId = R$id.IDC_WS_ObjectGradientRadialDirection1;
					break;
				case 1:
					buttonId = R$id.IDC_WS_ObjectGradientRadialDirection2;
					break;
				case 2:
					buttonId = R$id.IDC_WS_ObjectGradientRadialDirection5;
					break;
				case 3:
					buttonId = R$id.IDC_WS_ObjectGradientRadialDirection3;
					break;
				case 4:
					buttonId = R$id.IDC_WS_ObjectGradientRadialDirection4;
					break;
				default:
					break;
				}

				if (buttonId != -1) {
					ListContainer container = (ListContainer) (FrameEngine.getInstance())
							.getFrame().getWorkspace().getSelectItem()
							.findWorkspaceItemTab()
							.findTabItemById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(
													appCxt,
													"{IDS_ShapeWS_Tab_Drawing_Property}"))
							.findChildViewById(
									(FrameEngine.getInstance())
											.getStringManager()
											.getIdByString(appCxt,
													"{IDS_ShapeWS_Drawing_Fill}"));
					// This is a view id match so that only the current direction's button stays
					// checked.
					int viewId = container.findById(buttonId).getViewId();
					if (btn.getViewId() == viewId)
						btn.setChecked(true);
					else
						btn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			ArrayList<ShapeInfo> shapeInfos = writeInterface
					.getSelectedShapeList(docId);
			if (shapeInfos == null)
				return;

			int infoSize = shapeInfos.size();
			boolean isValidObject = true;
			// The button is enabled if any selected shape qualifies. An empty list leaves it
			// enabled.
			for (int i = 0; i < infoSize; i++) {
				ShapeInfo s = (ShapeInfo) shapeInfos.get(i);
				int selectionType = writeInterface.getSelectionType(docId);
				boolean isTextboxSelection = ((selectionType == 206) && (s != null) && (s.mHasTextbox));
				boolean isShapeSelection = (selectionType == 201 || selectionType == 207);
				int t = formatStatus.shapeType;
				boolean isValidShape = !((t == 20)
						|| (t == 34) || (t == 38));
				boolean isTextEditable = ((s != null) && (s.mType != 201));
				boolean isEmbededObject = ((s != null) && (s.mIsEmbeddedObject));
				isValidObject = ((s != null) && (isShapeSelection || isTextboxSelection))
						&& isValidShape && isTextEditable && !isEmbededObject;

				if (isValidObject == true)
					break;
			}
			btn.setEnabled(isValidObject);
		}
	}
}
