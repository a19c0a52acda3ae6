package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

/**
 * 그리기 > 서식의 모양서식 탭 UI를 갱신해주는 클래스
 */
public class ShapeWSActor {
	/**
	 * image tile mode
	 */
	public class ImageTileModeUpdater extends HslIsEnabled {
		public HncParameterSet onGetParameterSet(Context context) {
			return getBrushSet(context, false);
		}

		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null) {
				return;
			}

			Check checkButton = (Check) ctrl;
			HncParameterSet parameterSet;
			try {
				// 브러쉬 타입에 따라 체크박스의 상태를 설정
				parameterSet = onGetParameterSet(context);
				// Any brush type other than 3 has no image tiling, so the box is shown as state
				// 0x02 and greyed out. A null parameter set throws here and ends in the catch
				// below with the same result.
				if (parameterSet.getUInt(40962) != 3) {
					checkButton.setControlChecked(0x02);
					checkButton.setControlEnabled(false);
					return;
				}

				// 이미지를 펼칠거냐 타일처럼 나열할거냐에 따라 체크박스 상태 설정
				HncParameterSet imageSet = parameterSet.getItemSet(40966);
				// Tile mode 0 maps to check state 0x01. Every other value, including unknown ones,
				// maps to 0x02.
				int imageTileMode = (int) imageSet.getUInt(40966);
				if (imageTileMode == 0) {
					checkButton.setControlChecked(0x01);
				} else {
					checkButton.setControlChecked(0x02);
				}
			} catch (Exception e) {
				// Any failure while reading the sets leaves the box in the same checked-0x02,
				// disabled state as a non-image brush.
				checkButton.setControlChecked(0x02);
				checkButton.setControlEnabled(false);
			}
		}
	}
	
	public class WsTextFillColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 28;
		}

		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;

			// 팔레트 설정.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;
			// The palette adapter is rebuilt and reattached on every update, before the color is
			// read.
			ColorPaletteAdapter adapter = new ColorPaletteAdapter(hwpCtrl);
			colorPickerCtrl.setColorPalette(adapter);

			// Subclasses reuse this update by overriding only getParameterType(). The outline list
			// uses 27.
			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			// With no parameter set the picker is shown empty. The hatch pickers below fall back
			// to opaque black instead.
			if (hncParaSet == null) {
				colorPickerCtrl.setEmptyColor();
			} else {
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorPickerCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}

		}
	}
	
	public class WsHatchBackgroundColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 76;
		}

		@Override
		public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;

			// 팔레트 설정.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;
			ColorPaletteAdapter adapter = new ColorPaletteAdapter(hwpCtrl);
			colorPickerCtrl.setColorPalette(adapter);

			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			if (hncParaSet == null) {
				colorPickerCtrl.setColor(0xFF000000);
			} else {
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorPickerCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}
		}
	}

	public class WsHatchBackgroundColorButtonUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 76;
		}

		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;
			ColorButton colorButton = (ColorButton) ctrl;
			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			// Without a parameter set the button shows opaque black and is disabled. With one it
			// is re-enabled, so it never stays greyed out after a set appears.
			if (hncParaSet == null) {
				colorButton.setColor(0xFF000000);
				colorButton.setControlEnabled(false);
			} else {
				colorButton.setControlEnabled(true);
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}
		}
	}
	
	public class WsHatchForegroundColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 75;
		}

		@Override
		public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			HShow hwpCtrl = (HShow) context;

			// 팔레트 설정.
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl;
			ColorPaletteAdapter adapter = new ColorPaletteAdapter(hwpCtrl);
			colorPickerCtrl.setColorPalette(adapter);

			HncParameterSet hncParaSet = hwpCtrl.GetParameterSet(getParameterType(), -1, -1);
			if (hncParaSet == null) {
				colorPickerCtrl.setColor(0xFF000000);
			} else {
				int color = hwpCtrl.getRenderColor(hncParaSet.getNativePointer());
				colorPickerCtrl.setColor(HslUpdaterUtil.UpdateUtil.convertColor(color));
			}
		}
	}
	
	public class WsGradientDirectionUpdater extends HslIsEnabled {
		/**
		 * Acts only when the button's id equals directionMode. For any other id the checked state
		 * is left untouched, so callers can try every pairing against one button.
		 */
		public void setCheckedButton(Context context, Button button, int directionMode, int gradationMode, int gradationDirection) {
			if (button.getId() == directionMode) {
				if (gradationMode == gradationDirection) {
					button.setChecked(true);
				} else {
					button.setChecked(false);
				}
			}
		}
	}
	
	public class WsTextOutlineGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {
		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			Button button = (Button) ctrl;
			HShow hwpCtrl = (HShow) context;
			int gradationMode = hwpCtrl.getGradationBrushIndex(33);
			int id = button.getId();

			// Of these eight calls only the one whose id matches this button has an effect. The
			// button order does not follow the gradation index order (0, 1, 4, 5, 2, 6, 3, 7), so
			// keep each id paired with its index when editing.
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection1, gradationMode, 0);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection2, gradationMode, 1);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection3, gradationMode, 4);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection4, gradationMode, 5);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection5, gradationMode, 2);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection6, gradationMode, 6);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection7, gradationMode, 3);
			setCheckedButton(context, button, R.id.IDC_WS_TextOutlineGradientLinearDirection8, gradationMode, 7);
		}
	}
	
	public class WsTextOutlineGradientPresetComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl ctrl) {
			ListCombo listCombo = (ListCombo) ctrl;

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			// Each step of this lookup chain can fail. A missing workspace, tab, panel, container
			// or list ends the update silently with the combo unchanged.
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return;
			}

			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return;
			}

			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return;
			}

			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return;
			}

			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (listContainer == null) {
				return;
			}

			List presetList;
			//set recent list
			presetList = (List) listContainer.findById(R.id.IDC_WS_TextOutlineGradientPresetList);
			if (presetList == null) {
				return;
			}
			
			// The recent list is seeded only once, while the preset list has none. Later updates
			// leave the user's recent items alone.
			if(presetList.getRecentList() == null){
				listCombo.setRecentToList(presetList);
				// Counts down so indexes are added from getRecentMaxCount() - 1 to 0. With a max
				// of 3 that adds 2, 1, 0.
				for(int i = listCombo.getRecentMaxCount(); i > 0; i--){
					listCombo.addRecentItem(presetList, i - 1);
				}
			}

		}
	}
	
	public class WsTextOutlineGradientPresetListUpdater extends HslIsEnabled {
    }
	
	public class WsTextOutlineSolidAlphaUpdater extends WsObjectSolidAlphaUpdater {
		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			// The outline updaters pass true to getTextBrushSet, the fill updaters pass false.
			return getTextBrushSet(context, true);
		}
		
		@Override
		public void setDefaultBrush(Context context, IControl ctrl) {
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return;
			}

			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return;
			}

			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return;
			}

			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return;
			}

			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Outline}"));
			if (listContainer == null) {
				return;
			}

			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) listContainer
					.findById(R.id.IDC_WS_TextOutlineColorPicker);
			if (colorPickerCtrl == null) {
				return;
			}

			// The default comes from the outline color picker's current color, and the alpha
			// slider is reset to 0x00. If any control on the path is missing, nothing changes.
			color = colorPickerCtrl.getColor();
			((Slider) ctrl).setCur(0x00);
			ctrl.invalidateView();

		}
	}
	
	public class WsTextOutlineColorListUpdater extends WsTextFillColorListUpdater {
		@Override
		public int getParameterType() {
			return 27;
		}
	}
	
	public class WsTextNoOutlineUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();
			if (context == null)
				return;

			Button button = (Button) ctrl;

			HncParameterSet parameterSet = getTextBrushSet(context, true);
			// The no-outline button counts as checked when there is no parameter set, when item
			// 40962 is absent, or when its value is 0. Only a non-zero fill type unchecks it.
			if (parameterSet == null) {
				button.setChecked(true);

				return;
			}

			if (parameterSet.itemExists(40962)) {
				int fillType = (int) parameterSet.getUInt(40962);
				if (fillType == 0) {
					button.setChecked(true);
				} else {
					button.setChecked(false);
				}
			} else {
				button.setChecked(true);
			}
		}
	}
	
	public class WsTextFillImageTileModeUpdater extends ImageTileModeUpdater {
		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
	}
	
	public class WsTextFillImageAlphaUpdater extends WsObjectTextureAlphaUpdater {
		@Override
		public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
	}
	
	public class WsTextFillTextureListComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl ctrl){
			ListCombo listCombo = (ListCombo) ctrl;
			Context context = ctrl.getViewContext();
			if (context == null)
				return;
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return;
			}
			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return;
			}
			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return;
			}
			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return;
			}
			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
			if (listContainer == null) {
				return;
			}
			List list;
			list = (List) listContainer.findById(R.id.IDC_WS_TextFillTextureList);
			if (list == null) {
				return;
			}
			if(list.getRecentList() == null){
				listCombo.setRecentToList(list);
				for(int i = listCombo.getRecentMaxCount(); i > 0; i--){
					listCombo.addRecentItem(list, i - 1);
				}
			}
		}
	}
	
	public class WsTextFillImageFromGalleryUpdater extends HslIsEnabled {
    }

    public class WsTextFillImageFromCameraUpdater extends HslIsEnabled {
    }
	
    public class WsTextHatchBackgroundAlphaUpdater extends WsHatchBackgroundAlphaUpdater {
		@Override
		public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
		
		/**
		 * Types 78 and 77 take the place of 76 and 75 for the text variants of the hatch
		 * background and foreground.
		 */
		@Override
		public int getParameterType() {
			return 78;
		}
	}
	
	public class WsTextHatchBackgroundColorListUpdater extends WsHatchBackgroundColorListUpdater {
		@Override
		public int getParameterType() {
			return 78;
		}
	}
	
	public class WsTextHatchBackgroundColorButtonUpdater extends WsHatchBackgroundColorButtonUpdater {
		@Override
		public int getParameterType() {
			return 78;
		}
	}
	
	public class WsTextHatchForegroundAlphaUpdater extends WsHatchForegroundAlphaUpdater {
		@Override
		public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
		
		@Override
		public int getParameterType() {
			return 77;
		}
	}
	
	public class WsTextHatchForegroundColorListUpdater extends WsHatchForegroundColorListUpdater {
		@Override
		public int getParameterType() {
			return 77;
		}
	}
	
	public class WsTextHatchForegroundColorButtonUpdater extends WsHatchForegroundColorButtonUpdater {
		@Override
		public int getParameterType() {
			return 77;
		}
	}
	
	public class WsTextHatchPresetListUpdater extends WsHatchPresetListUpdater {
	}
	
	public class WsTextHatchPresetComboUpdater extends WsHatchPresetComboUpdater {
		@Override
		public List getList(Context context) {
			Workspace workspace = getWorkspace(context);
			if (workspace == null) {
				return null;
			}

			Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
			if (drawingTab == null) {
				return null;
			}

			Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
			if (panelLayout == null) {
				return null;
			}

			Panel drawingPanel = (Panel) panelLayout
					.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
			if (drawingPanel == null) {
				return null;
			}

			ListContainer listContainer = (ListContainer) drawingPanel
					.findChildViewById(FrameEngine.getInstance().getStringManager()
							.getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
			if (listContainer == null) {
				return null;
			}

			List list = (List) listContainer.findById(R.id.IDC_WS_TextHatchPresetList);
			return list;
		}
		
		/**
		 * This combo is always enabled, whatever the base class decides.
		 */
		@Override
		public boolean isEnabled(IControl ctrl) {
			return true;
		}
	}
	
	/**
	 * Base for the add and delete buttons of the text-fill gradation slider. It shares the slider
	 * lookup through the text property tab's fill container.
	 */
	public class WsTextFillGradationSliderButtonUpdater extends HslIsEnabled {
		protected GradationSlider slider = null;

		private WsTextFillGradationSliderButtonUpdater() {}

		/**
		 * The slider is looked up only while the cached field is null. A failed lookup is retried
		 * on the next call, and once found the slider is never looked up again.
		 */
		public void initControl(Context context) {
			if (slider == null && context != null) {
				Workspace workspace = getWorkspace(context);
				if (workspace == null) {
					return;
				}

				Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
				if (drawingTab == null) {
					return;
				}

				Panel panelLayout = (Panel) drawingTab.findTabItemById(R.id.IDC_WS_TextPropertyTab);
				if (panelLayout == null) {
					return;
				}

				Panel drawingPanel = (Panel) panelLayout
						.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
				if (drawingPanel == null) {
					return;
				}

				ListContainer listContainer = (ListContainer) drawingPanel
						.findChildViewById(FrameEngine.getInstance().getStringManager()
								.getIdByString(context, "{IDS_ShapeWS_Drawing_Fill}"));
				if (listContainer == null) {
					return;
				}

				slider = (GradationSlider) listContainer
						.findById(R.id.IDC_WS_TextFillGradationSlider);
			}
		}
	}
	
	public class WsTextFillGradationSliderAddUpdater extends WsTextFillGradationSliderButtonUpdater {
		@Override
		public void updateUI(IControl ctrl) {
			Context context = ctrl.getViewContext();

			initControl(context);

			// Adding is disabled once the slider holds 10 or more end points. If the slider or its
			// list is missing, the button stays enabled.
			if (slider != null && slider.getEndPointList() != null
					&& 10 <= slider.getEndPointList().size()) {
				ctrl.setControlEnabled(false);
			} else {
				ctrl.setControlEnabled(true);
			}
		}
	}

    public class WsTextFillGradationSliderDeleteUpdater extends WsTextFillGradationSliderButtonUpdater {
    	@Override
    	public void updateUI(IControl ctrl) {

			Context context = ctrl.getViewContext();

			initControl(context);

			// Deleting is disabled at 2 or fewer end points, so a gradient keeps at least two. If
			// the slider or its list is missing, the button stays enabled.
			if (slider != null && slider.getEndPointList() != null
					&& slider.getEndPointList().size() <= 2) {
				ctrl.setControlEnabled(false);
			} else {
				ctrl.setControlEnabled(true);
			}
		}
    }
    
    public class WsTextFillGradationSliderUpdater extends WsObjectGradationSliderUpdater {
    	@Override
    	public HncParameterSet getParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
    	
    	@Override
    	public GradationSlider.OnStateChangeListener getStateChangeListener() {
    		return (new GradationSlider.OnStateChangeListener() {
				private Button addButton = null;
				private Button deleteButton = null;

				@Override
				public void onStateChanged(int modifyState,
						GradationSlider.EndPoint changeEndPoint, int changeValue) {
					// The buttons are found on the first state change. If the lookup fails with
					// both still null, it is tried again on the next change.
					if (addButton == null && deleteButton == null) {
						Workspace workspace = getWorkspace(mContext);
						if (workspace == null) {
							return;
						}

						Tab drawingTab = workspace.getSelectItem().findWorkspaceItemTab();
						if (drawingTab == null) {
							return;
						}

						Panel panelLayout = (Panel) drawingTab
								.findTabItemById(R.id.IDC_WS_TextPropertyTab);
						if (panelLayout == null) {
							return;
						}

						Panel drawingPanel = (Panel) panelLayout
								.findChildViewById(R.id.IDC_Shape_WS_Drawing_Panel);
						if (drawingPanel == null) {
							return;
						}

						ListContainer listContainer = (ListContainer) drawingPanel
								.findChildViewById(FrameEngine
										.getInstance()
										.getStringManager()
										.getIdByString(mContext,
												"{IDS_ShapeWS_Drawing_Fill}"));
						if (listContainer == null) {
							return;
						}

						addButton = (Button) listContainer
								.findById(R.id.IDC_WS_TextFillGradationSliderAdd);
						deleteButton = (Button) listContainer
								.findById(R.id.IDC_WS_TextFillGradationSliderDelete);
					}

					switch (modifyState) {
					// After an addition at least one point can always be removed, so delete is
					// re-enabled. Add is disabled once 10 points are reached.
					case 0:
						// 끝점이 추가된 경우
						if (slider != null && addButton != null
								&& slider.getEndPointList() != null
								&& 10 <= slider.getEndPointList().size()) {
							addButton.setControlEnabled(false);
						}
						if (deleteButton != null) {
							deleteButton.setControlEnabled(true);
						}
						break;
					// After a deletion there is room to add again, so add is re-enabled. Delete is
					// disabled at 2 or fewer points.
					case 1:
						// 끝점이 삭제된 경우
						if (slider != null && deleteButton != null
								&& slider.getEndPointList() != null
								&& slider.getEndPointList().size() <= 2) {
							deleteButton.setControlEnabled(false);
						}
						if (addButton != null) {
							addButton.setControlEnabled(true);
						}
						break;
					// Other states leave both buttons as they are.
					default:
						break;
					}
				}
			});
    	}
    }
    
    public class WsTextFillGradientAngleUpdater extends WsGradientAngleUpdater {
    	@Override
    	public HncParameterSet onGetParameterSet(Context context) {
			return getTextBrushSet(context, false);
		}
    }
}
