package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.core.content.ContextCompat;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ShapeWSActor {
	public class WsTextFillGradationSliderButtonUpdater  {
		protected GradationSlider slider = null;

		private WsTextFillGradationSliderButtonUpdater() {}

		public void initControl(Context context) {
			// The slider is cached after the first successful lookup. A null context or any
			// missing container leaves it null, and then the add and delete updaters keep their
			// button enabled.
			if(slider == null && context != null)
			{
				Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
				if(workspace == null) return;
				WorkspaceItem workspaceItem = workspace.getSelectItem();
				if(workspaceItem == null) return;
				Tab tabControl = workspaceItem.findWorkspaceItemTab();
				if(tabControl == null) return;
				Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
				if(panel == null) return;
				CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
				slider = (GradationSlider) listContainer.findById(R.id.IDC_WS_TextFillGradationSlider);
			}
		}
	}
	public class WsTextFillGradationSliderAddUpdater extends WsTextFillGradationSliderButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			initControl(iControl.getViewContext());
			// Adding is disabled once the slider holds 10 or more points.
			if(slider != null && slider.getEndPointList() != null && (10 <= slider.getEndPointList().size())) {
				iControl.setControlEnabled(false);
				return;
			}
			iControl.setControlEnabled(true);
		}
	}

	public class WsTextFillGradationSliderDeleteUpdater extends WsTextFillGradationSliderButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			initControl(iControl.getViewContext());
			// Deleting is disabled at 2 or fewer points, so a gradient never drops below two
			// stops.
			if(slider != null && slider.getEndPointList() != null && (slider.getEndPointList().size() <= 2)) {
				iControl.setControlEnabled(false);
				return;
			}
			iControl.setControlEnabled(true);
		}
	}

	public class WsTextFillGradationSliderUpdater implements IUpdater, ListView.OnItemSelectedListener {
		GradationSlider slider;
		Context context;
		boolean isUpdating = false;
		@Override
		public void onItemSelectedListener(ArrayList<ListViewItem> selectedItems,
				ArrayList<Integer> selectedIndex) {}

		@Override
		public void updateView(IControl sender, int code) {
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			// The flag blocks a nested updateView while the slider is being rebuilt below. It is
			// cleared on both the normal path and the exception path, so a failed update never
			// leaves the slider locked.
			if (frameActivity == null || isUpdating) return;
			isUpdating = true;
			try {
				slider = (GradationSlider) sender;
				context = ((GradationSlider) sender).getContext();

				// The state listener is attached only once, so repeated updates do not stack
				// duplicate callbacks that would each toggle the add and delete buttons.
				if (!slider.IsInitStateChangeListener()) {
					slider.setOnStateChangeListener(gradationStateChangeListener);
				}
				// The selection is captured before initEndPoint clears the points, so it can be
				// matched again after the rebuild.
				GradationSlider.EndPoint oldEndPoint = slider.getSelectedEndPoint();
				// A black-to-white pair at 0 and 100 is the fallback. It remains on the slider
				// when the text set has no key 40962, the fill type is not 2, or key 40964 is
				// missing.
				slider.initEndPoint();
				GradationSlider.EndPoint startPoint = slider.addEndPoint(0);
				startPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				GradationSlider.EndPoint endPoint = slider.addEndPoint(100);
				endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));

				if (defaultTextParameter.itemExists(40962)) {
					HncParameterSet textFillSet = defaultTextParameter.getItemSet(40962);
					int FillType = textFillSet.getUInt(40962);
					if (FillType == 2 &&
							textFillSet.itemExists(40964)) {
						HncParameterSet gradfill = textFillSet.getItemSet(40964);
						HncParameterArray endPointArray = gradfill.getItemArray(40968);
						// The stored points replace the fallback pair entirely, so the slider
						// shows exactly the count held in the array.
						slider.initEndPoint();
						for (int j = 0; j < endPointArray.getCount(); j++) {
							HncParameterSet endPointParameter = endPointArray.getItemSet(j);
							HncParameterSet colorSet = endPointParameter.getItemSet(40961);
							float alpha = endPointParameter.getFloat(40962);
							float position = endPointParameter.getFloat(40963);
							// Positions are stored as fractions and truncated to whole percent, so
							// 0.5 becomes 50 and 0.337 becomes 33.
							endPoint = slider.addEndPoint((int) (100 * position));
							endPoint.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.renderer.getRenderColor(colorSet.getNativePointer())));
							// Alpha is also a fraction, but it is rounded rather than truncated,
							// so 0.25 becomes 25.
							endPoint.setAlpha((Math.round(alpha * 100)));

						}
						// The previously selected point is restored by equality. When nothing was
						// selected before, the last point in the list is selected.
						if (oldEndPoint != null) slider.setSelectedEndPoint(slider.getEqualEndPoint(oldEndPoint));
						else slider.setSelectedEndPoint(slider.getEndPoint(slider.getEndPointList().size() - 1));
						slider.invalidateView();
					}
				}
			} catch (Exception e) {
				// Any failure while reading the stored points falls back to the same
				// black-to-white pair, so the slider never keeps a partial list.
				slider.initEndPoint();
				GradationSlider.EndPoint startPoint = slider.addEndPoint(0);
				startPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_black));
				GradationSlider.EndPoint endPoint = slider.addEndPoint(100);
				endPoint.setColor(ContextCompat.getColor(context, R.color.color_controllib_preset_white));
				slider.invalidateView();
				isUpdating = false;
			}
			isUpdating = false;
		}
		private GradationSlider.OnStateChangeListener gradationStateChangeListener = new GradationSlider.OnStateChangeListener() {
			private Button gradationAddBtn = null;
			private Button gradationDelBtn = null;

			@Override
			public void onStateChanged(int workType, GradationSlider.EndPoint endPoint, int selectedIndex) {
				//region Set Add/Delete Button of Gradation Slider
				if (gradationAddBtn == null && gradationDelBtn == null) {
					Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
					if (workspace == null) return;
					WorkspaceItem workspaceItem = workspace.getSelectItem();
					if (workspaceItem == null) return;
					Tab tabControl = workspaceItem.findWorkspaceItemTab();
					if (tabControl == null) return;
					Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
					if (panel == null) return;
					CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
					gradationAddBtn = (Button) listContainer.findById(R.id.IDC_WS_TextFillGradationSliderAdd);
					gradationDelBtn = (Button) listContainer.findById(R.id.IDC_WS_TextFillGradationSliderDelete);
				}
				//endregion
				switch (workType) {
					case 0: // end point added
						// The limits match the add and delete updaters: adding stops at 10 or more
						// points. Any addition leaves at least 3 points, so delete is re-enabled.
						if (slider != null && gradationAddBtn != null && slider.getEndPointList() != null && (10 <= slider.getEndPointList().size())) {
							gradationAddBtn.setControlEnabled(false);
						}
						if (gradationDelBtn != null) {
							gradationDelBtn.setControlEnabled(true);
						}
						break;
					case 1: // end point removed
						// Delete stops at 2 or fewer points. Any removal leaves fewer than 10, so
						// add is re-enabled.
						if (slider != null && gradationDelBtn != null && slider.getEndPointList() != null && (slider.getEndPointList().size() <= 2)) {
							gradationDelBtn.setControlEnabled(false);
						}
						if (gradationAddBtn != null) {
							gradationAddBtn.setControlEnabled(true);
						}
						break;
				}
			}

		};
	}

	public class WsTextFillGradientAngleUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			Spin spin = (Spin) iControl;
			if (defaultTextParameter.itemExists(40962)) {
				HncParameterSet textFillSet = defaultTextParameter.getItemSet(40962);
				if (textFillSet != null) {
					int FillType = textFillSet.getUInt(40962);
					if (FillType == 2 &&
							textFillSet.itemExists(40964)) {
						HncParameterSet gradfill = textFillSet.getItemSet(40964);
						if (gradfill.itemExists(40961)) {
							int shadeType = gradfill.getUInt(40961);
							// The angle spin is enabled only for shade type 0. Any other type
							// disables it. When any key is missing, the spin keeps its previous
							// state and value.
							if (shadeType == 0) {
								float angle = gradfill.getFloat(40962);
								spin.setControlEnabled(true);
								spin.setCur(angle);
							} else
								spin.setControlEnabled(false);
							iControl.invalidateView();
						}
					}
				}
			}
		}
	}
	public class WsTextFillImageFromCameraUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {			
		}
	}
	
	public class WsTextFillImageFromGalleryUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
		}
	}

	public class WsTextFillTextureListComboUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code)
		{
			ListCombo listCombo = (ListCombo)((ListCombo)iControl);
			final Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if(workspace == null) return;
			final WorkspaceItem workspaceItem = workspace.getSelectItem();
			if(workspaceItem == null) return;
			ListContainer listControl = (ListContainer) workspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TextPropertyTab).findById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			List list = (List)listControl.findById(R.id.IDC_WS_TextFillTextureList);
			// Recent items are copied into the texture list only once, while it has no recent list
			// yet. Indices are added from the highest down to 0; for a maximum of 5, that is 4, 3,
			// 2, 1, 0.
			if(list.getRecentList() == null) {
				listCombo.setRecentToList(list);
				int count = listCombo.getRecentMaxCount();
				while (count > 0)
					listCombo.addRecentItem(list, --count);
			}
		}
	}

	public class WsTextHatchForegroundColorButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			HncParameterSet defaultTextParameter = getDefaultTextSet();
			ColorButton btnColor = (ColorButton) iControl;

			HncParameterSet solidFillParameter = null;
			try {
				// Any exception from the chained lookups falls back to null here, so the button is
				// shown disabled.
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965).getItemSet(40962);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			if (solidFillParameter == null) {
				// -16777216 is 0xFF000000, opaque black in ARGB, shown while the foreground colour
				// item is absent.
				btnColor.setColor(-16777216);
				btnColor.setControlEnabled(false);
			} else {
				btnColor.setControlEnabled(true);
				btnColor.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.renderer.getRenderColor(solidFillParameter.getNativePointer())));
			}
		}
	}
	public class WsTextHatchForegroundColorListUpdater implements IUpdater{
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) iControl;
			ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(frameActivity);
			// A new palette adapter is set on every update.
			pickerCtrl.setColorPalette(colorPaletteAdapter);

			ColorButton btnColor = (ColorButton) getSelectedTabItem().findById(R.id.IDC_WS_TextHatchForegroundColorButton);
			// The picker mirrors the foreground button, so it shows whatever colour that button
			// last held.
			pickerCtrl.setColor(btnColor.getColor());
		}
	}
	public class WsTextHatchBackgroundColorButtonUpdater implements IUpdater {
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			HncParameterSet defaultTextParameter = getDefaultTextSet();
			ColorButton btnColor = (ColorButton) iControl;

			HncParameterSet solidFillParameter = null;
			try {
				// The background colour reads key 40963 where the foreground button reads 40962.
				// Both keys sit under the same 40965 set.
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965).getItemSet(40963);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			if (solidFillParameter == null) {
				// Same opaque black fallback as the foreground button.
				btnColor.setColor(-16777216);
				btnColor.setControlEnabled(false);
			} else {
				btnColor.setControlEnabled(true);
				btnColor.setColor(UpdateUtil.convertColor(frameActivity.mHclViewLayout.renderer.getRenderColor(solidFillParameter.getNativePointer())));
			}
		}
	}
	public class WsTextHatchBackgroundColorListUpdater implements IUpdater{
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;
			ColorPickerCtrl pickerCtrl = (ColorPickerCtrl) iControl;
			ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(frameActivity);
			pickerCtrl.setColorPalette(colorPaletteAdapter);
			Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(pickerCtrl.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			ColorButton btnColor = (ColorButton) listContainer.findById(R.id.IDC_WS_TextHatchBackgroundColorButton);
			// The picker mirrors the background button rather than reading the document directly.
			pickerCtrl.setColor(btnColor.getColor());
		}
	}

	public class WsTextHatchForegroundAlphaUpdater implements IUpdater {
		/**
		 * The colour is stored in a field because the owner-draw paint reads it later, outside
		 * this update.
		 */
		private int color = 0;
		public class AlphaSliderDraw implements IOwnerDraw {
			private AlphaSliderDraw() {}

			@Override
			public void destroy() {
				
			}
			@Override
			public void paint(IControl ctrl, final Canvas c) {
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider)ctrl, color, c);
			}
		}
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			// The owner draw is installed only once per control.
			if (iControl.getOwnerDraw() == null) {
				iControl.setOwnerDraw(new AlphaSliderDraw());
			}
			Slider slider = (Slider)iControl;
			Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			
			ColorButton btnColor = (ColorButton) listContainer.findById(R.id.IDC_WS_TextHatchForegroundColorButton);
			// The button's colour is copied before the alpha is read, so the slider tint follows
			// the foreground button.
			color = btnColor.getColor();
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			HncParameterSet solidFillParameter = null;
			try {
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			// A missing set shows alpha 0. A stored fraction such as 0.4 is shown as 40.
			if (solidFillParameter == null) {
				slider.setCur(0);
			} else {
				float alpha = solidFillParameter.getFloat(40964);
				slider.setCur(Math.round(alpha*100)); 
			}
		}
	}
	
	public class WsTextHatchBackgroundAlphaUpdater implements IUpdater {
		/**
		 * The colour is stored in a field because the owner-draw paint reads it later, outside
		 * this update.
		 */
		private int color = 0;
		public class AlphaSliderDraw implements IOwnerDraw {
			private AlphaSliderDraw() {}

			@Override
			public void destroy() {
				
			}
			@Override
			public void paint(IControl ctrl, final Canvas c) {
				FrameEngine.getInstance().getSkin().drawAlphaSlider((Slider)ctrl, color, c);
			}
		}
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;

			if (iControl.getOwnerDraw() == null) {
				iControl.setOwnerDraw(new AlphaSliderDraw());
			}
			Slider slider = (Slider)iControl;
			Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			CompositeControl listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(slider.getContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			
			ColorButton btnColor = (ColorButton) listContainer.findById(R.id.IDC_WS_TextHatchBackgroundColorButton);
			color =	 btnColor.getColor();
			HncParameterSet defaultTextParameter = getDefaultTextSet();
			HncParameterSet solidFillParameter = null;
			try {
				solidFillParameter = defaultTextParameter.getItemSet(40962).getItemSet(40965);
			}
			catch (Exception e) {
				solidFillParameter = null;
			}
			if (solidFillParameter == null) {
				slider.setCur(0);
			} else {
				// The background alpha is read from key 40965 within the same set, where the
				// foreground reads 40964.
				float alpha = solidFillParameter.getFloat(40965);
				slider.setCur(Math.round(alpha*100)); 
			}
		}
	}

	public class WsTextHatchPresetListUpdater implements IUpdater {
		private String themeName = "";
		private void initList(List p_List) {
			HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			// The list is cleared first so a rebuild does not append a second set of tiles.
			p_List.removeItemAll();
			int imageSize = p_List.getSkin().getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
			// Exactly 48 hatch tiles are built. Each gets its own square bitmap, whose side comes
			// from the skin, and the renderer draws pattern index i into it.
			for (int i = 0; i < 48; i++) {
				Label lblItem = new Label(p_List.getContext(), p_List.getSkin());
				lblItem.setContainerType(Attribute.ContainerType.List);
				Bitmap bitImg = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
				frameActivity.mHclViewLayout.renderer.getShapeHatchTileImage(bitImg,i,imageSize,imageSize);
				lblItem.setBitmap(bitImg);
				p_List.addItem(lblItem);
			}
		}
		@Override
		public void updateView(IControl iControl, int code) {
			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;
			List list = (List)iControl;

			// rebuild when empty or on update code 6
			if (list == null || (list.getCount() != 0 && code != 6)) return;
			initList(list);
		}
	}
	public class WsTextHatchPresetComboUpdater implements IUpdater {
		private String themeName = "";
		@Override
		public void updateView(IControl iControl, int code){

			final HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (frameActivity == null) return;
			ListCombo listCombo = (ListCombo)((ListCombo)iControl);
			Workspace workspace = (Workspace) FrameEngine.getInstance().getFrame().getWorkspace();
			if (workspace == null) return;
			WorkspaceItem workspaceItem = workspace.getSelectItem();
			if (workspaceItem == null) return;
			Tab tabControl = workspaceItem.findWorkspaceItemTab();
			Panel panel = tabControl.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			ListContainer listContainer = (ListContainer) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(listCombo.getViewContext(), "{IDS_ShapeWS_Drawing_Fill}"));
			List list = ((List)listContainer.findById(R.id.IDC_WS_TextHatchPresetList));

			// The preset list is refreshed through its own updateView before its recent items are
			// copied, so the combo never copies from an empty list. Code 6 forces this even when
			// the list is already filled.
			if (list.getRecentList() == null || list.getCount() == 0 || code == 6) {
				list.updateView(code);
				listCombo.setRecentToList(list);
				int count = listCombo.getRecentMaxCount();
				while (count > 0)
					listCombo.addRecentItem(list, --count);
			}
		}
	}
}
