package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Label;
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
 * Groups the updaters for the shape workspace controls. Each updater is a non-static inner class,
 * so it needs a ShapeWSActor instance for getBrushSet and getWorkspace.
 */
public class ShapeWSActor {

	public class WsGradientDirectionUpdater extends HslIsEnabled {
		public WsGradientDirectionUpdater() {
		}

		/**
		 * Only the button whose id equals nID is touched. It is checked exactly when the current
		 * brush index equals nCustomBrush, and buttons with other ids are left as they are. The
		 * context argument is not read.
		 */
		public void setCheckedButton(Context context, Button pButton, int nID,
				int nCurrentBrush, int nCustomBrush) {
			if (pButton.getId() == nID) {
				if (nCurrentBrush == nCustomBrush) {
					pButton.setChecked(true);
				} else {
					pButton.setChecked(false);
				}
			}
		}
	}
	
	public class WsOutlineSolidAlphaUpdater extends WsObjectSolidAlphaUpdater {

		@Override
		public HncParameterSet onGetParameterSet(Context context) {
			// Requests the brush set with true, as the no-outline updater does. The fill and hatch
			// updaters pass false.
			return ShapeWSActor.this.getBrushSet(context, true);
		}
		
		@Override
		public void setDefaultBrush(Context context, IControl iControl) {

			int nColorPickerId = R.id.IDC_WS_OutlineColorPicker;

			Workspace workspace = ShapeWSActor.this.getWorkspace(context);

			if (workspace != null) {
				Tab workspaceItemTab = workspace.getSelectItem()
						.findWorkspaceItemTab();

				if (workspaceItemTab != null) {
					Panel tabItemPanel = workspaceItemTab
							.findTabItemById(FrameEngine.getInstance()
									.getStringManager()
									.getIdByString(context,
											"{IDS_ShapeWS_Tab_Drawing_Property}"));

					if (tabItemPanel != null) {
						ListContainer panelControl = (ListContainer) tabItemPanel
								.findChildViewById(FrameEngine.getInstance()
										.getStringManager()
										.getIdByString(context,
												"{IDS_ShapeWS_Drawing_Outline}"));

						if (panelControl != null) {

							ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) panelControl
									.findById(nColorPickerId);

							if (colorPickerCtrl != null) {
								// Takes the outline colour picker's colour into the inherited
								// color field and moves the slider back to 0. It does nothing if
								// any container along the lookup path is missing.
								color = colorPickerCtrl.getColor();
								((Slider) iControl).setCur(0);
								iControl.invalidateView();
							}
						}
					}
				}
			}
		}
	};
	
	public class WsObjectNoOutlineUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hshow = (HShow) context;
			// With ink or a single table selected, the control is disabled before any brush state
			// is read.
			if (hshow.isSelectedInk()) {
				iControl.setControlEnabled(false);
				return;
			} else if (hshow.isSelectedOneTable()) {
				iControl.setControlEnabled(false);
				return;
			}

			Button pButton = (Button) iControl;
			HncParameterSet parameterSet = ShapeWSActor.this.getBrushSet(context, true);

			// With no brush set at all, the button is shown as checked.
			if (parameterSet == null) {
				pButton.setChecked(true);
				return;
			}

			boolean isChecked = false;
			// The no-outline button is checked when item 40962 is absent or its value is 0.
			if (!parameterSet.itemExists(40962)) {
				isChecked = true;
			} else {
				if (parameterSet.getUInt(40962) == 0) {
					isChecked = true;
				}
			}

			if (isChecked) {
				pButton.setChecked(true);
			} else {
				pButton.setChecked(false);
			}
		}
	};
	
	public class WsObjectBackgroundFillUpdater extends HslIsEnabled {
		
		@Override
		public void updateUI(IControl iControl) {
			// When the 45440 check fails, the method returns without changing the checked state.
			if(!HslUpdaterUtil.UpdateUtil.isEnabled(iControl, 45440) ) {
				return;
			}
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			HShow hshow = (HShow) context;
			Button option = (Button) iControl;
			
			// When action 45550 is enabled, the option is both unchecked and disabled. Otherwise
			// it is checked only for brush type 6.
			if(hshow.isActionEnabledByHslActionId(45550)) {
				option.setChecked(false);
				option.setControlEnabled(false);
				return;
			}
			else {
				if(hshow.GetBrushType() == 6) {
					option.setChecked(true);
				}
				else {
					option.setChecked(false);
				}
			}
		}
		@Override
		public void updateView(IControl iControl, int nFlag) {
			Button option = (Button) iControl;
			// A hidden option is made visible before the inherited update runs.
			if (option.getVisibility() == View.GONE) {
				option.setVisibility(View.VISIBLE);
			}
			super.updateView(iControl, nFlag);
		}
	};

	public class WsObjectTextureAlphaUpdater extends HslIsEnabled {

		public HncParameterSet getParameterSet(Context context) {
			return ShapeWSActor.this.getBrushSet(context, false);
		}
		
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}

			if (iControl.getOwnerDraw() == null) {
				iControl.setOwnerDraw(new AlphaSliderDraw());
			}
			
			HncParameterSet parameterSet = getParameterSet(context);

			if (parameterSet == null) {
				return;
			}

			float value = 0;
			Slider pSlider = (Slider) iControl;
			HncParameterSet fillSet = parameterSet.getItemSet(40966);

			// With no fill set the slider is disabled. A fill set without colour or alpha data
			// leaves the slider unchanged.
			if (fillSet == null) {
				iControl.setControlEnabled(false);
				return;
			}
			if (fillSet.itemExists(40974)) {
				HncParameterSet colorSet = fillSet.getItemSet(40974);
				if (colorSet != null && colorSet.itemExists(40962)) {
					HncParameterSet alphaSet = colorSet.getItemSet(40962);
					if (alphaSet != null) {
						value = alphaSet.getFloat(40961);
						// The stored alpha is a fraction shown as a percentage, so 0.35 puts the
						// slider at 35. The slider is updated only when the fill, colour and alpha
						// sets are all present.
						pSlider.setCur(Math.round(value * 100));
						iControl.invalidateView();
					}
				}
			}
		}

		/**
		 * Paints the slider through the skin's alpha slider drawing. Only the enclosing updater
		 * creates it, because the constructor is private.
		 */
		public class AlphaSliderDraw implements IOwnerDraw {

			private AlphaSliderDraw() {
			}

			@Override
			public void paint(IControl iControl, Canvas dc) {
				FrameEngine.getInstance().getSkin()
						.drawAlphaSlider((Slider) iControl, dc);
			}

			@Override
			public void destroy() {

			}
		}
	}
	
	public class WsObjectTextureListComboUpdater extends HslIsEnabled {
		public WsObjectTextureListComboUpdater() {
		}

		@Override
		public void updateUI(IControl pControl) {
			ListCombo pListCombo = (ListCombo) pControl;
			Context context = pControl.getViewContext();
			if (context == null) {
				return;
			}

			Workspace pWorkspace = ShapeWSActor.this.getWorkspace(context);
			if (pWorkspace == null) {
				return;
			}
			Tab pWorkspaceItemTab = pWorkspace.getSelectItem()
					.findWorkspaceItemTab();
			if (pWorkspaceItemTab == null) {
				return;
			}
			Panel pTabItemPanel = pWorkspaceItemTab.findTabItemById(FrameEngine
					.getInstance()
					.getStringManager()
					.getIdByString(context,
							"{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (pTabItemPanel == null) {
				return;
			}
			ListContainer pPanelControl = (ListContainer) pTabItemPanel
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context,
									"{IDS_ShapeWS_Drawing_Fill}"));
			if (pPanelControl == null) {
				return;
			}
			com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) pPanelControl
					.findById(R.id.IDC_WS_FillTextureList);
			if (pList == null) {
				return;
			}

			if (pList.getRecentList() == null) {
				pListCombo.setRecentToList(pList);

				// The loop runs from getRecentMaxCount() down to 1 and adds index loop - 1, so
				// with a maximum of 5 the items go in as 4, 3, 2, 1, 0 and index 0 is added last.
				// It runs only while the list has no recent list yet, so the recent items are
				// seeded once per list.
				for (int loop = pListCombo.getRecentMaxCount(); loop > 0; loop--) {
					pListCombo.addRecentItem(pList, loop - 1);
				}
			}
		}
	}
	
	public class InsertWSCameraUpdater extends HslIsEnabled {
	}
	
	public class InsertWSImageBrushUpdater extends HslIsEnabled {
	}
	
	public class WsHatchBackgroundAlphaUpdater extends HslIsEnabled {
	    protected int color = 0x00000000; // hatch color shown by the slider

		public HncParameterSet getParameterSet(Context context) {
			return ShapeWSActor.this.getBrushSet(context, false);
		}
		
		public int getParameterType() {
			return 76;
		}
		
	    @Override
	    public void updateUI(IControl iControl) {
	        Context context = iControl.getViewContext();
	        if (context == null) {
	            return;
	        }

	        // The owner draw is installed once per control. Later updates only refresh the colour
	        // field it reads.
	        if (iControl.getOwnerDraw() == null) {
	            iControl.setOwnerDraw(new AlphaSliderDraw());
	        }

	        Slider pAlphaSlider = (Slider) iControl;
	        HShow pHShow = (HShow) context;
	        
            HncParameterSet parameter = pHShow.GetParameterSet(getParameterType(), -1, -1);
            if (parameter != null) {
                // The colour is cached in the field that AlphaSliderDraw reads at paint time. When
                // no parameter set is returned, the previous colour is kept.
                color = HslUpdaterUtil.UpdateUtil.convertColor(pHShow.getRenderColor(parameter.getNativePointer()));
            }

	        float alpha = 0;
			HncParameterSet parameterSet = getParameterSet(context);
	        if (parameterSet != null) {
	            HncParameterSet solidSet = parameterSet.getItemSet(40965);
	            if (solidSet != null) {
	                alpha = solidSet.getFloat(40965);
	            }
	        }

	        // If the brush set or its inner set is missing, alpha stays 0 and the slider is reset
	        // to 0.
	        pAlphaSlider.setCur(Math.round(alpha * 100));
	    }

	    /**
	     * Unlike the texture slider's drawer, this one passes the updater's cached hatch colour to
	     * the skin.
	     */
	    public class AlphaSliderDraw implements IOwnerDraw {

	        private AlphaSliderDraw() {
	        }

	        @Override
	        public void paint(IControl iControl, Canvas dc) {
	            FrameEngine.getInstance().getSkin()
	                    .drawAlphaSlider((Slider) iControl, color, dc);
	        }

	        @Override
	        public void destroy() {

	        }
	    }
	}

	public class WsHatchBackgroundColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 76;
		}
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			ColorPickerCtrl pColorPickerDiv = (ColorPickerCtrl) pControl;
			// A new palette adapter is attached on every update, before the colour is set.
			pColorPickerDiv.setColorPalette(new ColorPaletteAdapter(hshow));
			HncParameterSet pParameterSet = hshow.GetParameterSet(getParameterType(), -1, -1);
			if (pParameterSet == null) {
				// Without a parameter set, the picker falls back to opaque black and stays
				// enabled.
				pColorPickerDiv.setColor(0xFF000000);
				return;
			}
			pColorPickerDiv.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pParameterSet.getNativePointer())));
		}
	}
	
	public class WsHatchBackgroundColorButtonUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 76;
		}
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			ColorButton pColorButton = (ColorButton) pControl;
			HncParameterSet pParameterSet = hshow.GetParameterSet(getParameterType(), -1, -1);
			if (pParameterSet == null) {
				// Without a parameter set, the button shows opaque black and is disabled. The next
				// update that finds a set re-enables it.
				pColorButton.setColor(0xFF000000);
				pColorButton.setControlEnabled(false);
				return;
			}
			pColorButton.setControlEnabled(true);
			pColorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pParameterSet.getNativePointer())));
		}
	}

	public class WsHatchForegroundAlphaUpdater extends HslIsEnabled {
	    protected int color = 0x00000000; // hatch color shown by the slider

		public HncParameterSet getParameterSet(Context context) {
			return ShapeWSActor.this.getBrushSet(context, false);
		}
		
		public int getParameterType() {
			return 75;
		}
		
	    @Override
	    public void updateUI(IControl iControl) {
	        Context context = iControl.getViewContext();
	        if (context == null) {
	            return;
	        }

	        if (iControl.getOwnerDraw() == null) {
	            iControl.setOwnerDraw(new AlphaSliderDraw());
	        }

	        Slider pAlphaSlider = (Slider) iControl;
	        HShow pHShow = (HShow) context;
	        
            HncParameterSet parameter = pHShow.GetParameterSet(getParameterType(), -1, -1);
            if (parameter != null) {
                // The cached colour is kept when no parameter set is returned, so the slider
                // paints with whatever colour was last stored.
                color = HslUpdaterUtil.UpdateUtil.convertColor(pHShow.getRenderColor(parameter.getNativePointer()));
            }

	        float alpha = 0;
			HncParameterSet parameterSet = getParameterSet(context);
	        if (parameterSet != null) {
	            HncParameterSet solidSet = parameterSet.getItemSet(40965);
	            if (solidSet != null) {
	                alpha = solidSet.getFloat(40964);
	            }
	        }

	        // Same scaling as the background slider, but this one reads item 40964 where the
	        // background reads 40965.
	        pAlphaSlider.setCur(Math.round(alpha * 100));
	    }

	    public class AlphaSliderDraw implements IOwnerDraw {

	        private AlphaSliderDraw() {
	        }

	        @Override
	        public void paint(IControl iControl, Canvas dc) {
	            FrameEngine.getInstance().getSkin()
	                    .drawAlphaSlider((Slider) iControl, color, dc);
	        }

	        @Override
	        public void destroy() {

	        }
	    }
	}
	
	public class WsHatchForegroundColorListUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 75;
		}
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			ColorPickerCtrl pColorPickerDiv = (ColorPickerCtrl) pControl;
			pColorPickerDiv.setColorPalette(new ColorPaletteAdapter(hshow));
			HncParameterSet pParameterSet = hshow.GetParameterSet(getParameterType(), -1, -1);
			if (pParameterSet == null) {
				pColorPickerDiv.setColor(0xFF000000);
				return;
			}
			pColorPickerDiv.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pParameterSet.getNativePointer())));
		}
	}
	
	public class WsHatchForegroundColorButtonUpdater extends HslIsEnabled {
		public int getParameterType() {
			return 75;
		}
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			ColorButton pColorButton = (ColorButton) pControl;
			HncParameterSet pParameterSet = hshow.GetParameterSet(getParameterType(), -1, -1);
			if (pParameterSet == null) {
				pColorButton.setColor(0xFF000000);
				pColorButton.setControlEnabled(false);
				return;
			}
			pColorButton.setControlEnabled(true);
			pColorButton.setColor(HslUpdaterUtil.UpdateUtil.convertColor(hshow.getRenderColor(pParameterSet.getNativePointer())));
		}
	}
	
	public class WsHatchPresetListUpdater implements IUpdater {
		private String themeName = "";

		public WsHatchPresetListUpdater() {
		}

		@Override
		public void updateView(IControl iControl, int nUpdateFlag) {
			Context context = iControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow) context;
			com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) iControl;

			// The list is rebuilt when it is empty or the page theme name has changed since the
			// last build. Otherwise only the selection is synced. On a rebuild this call does not
			// set the selected index.
			if (pList.getCount() == 0
					|| themeName.compareTo(hshow.getCurrentPageThemeName()) != 0) {
				themeName = hshow.getCurrentPageThemeName();
				initList(pList);
			} else {
				// This assumes the list has already been built with one item per hatch index.
				pList.setSelectedIndex(hshow.getHatchBrushIndex());
			}
		}

		private void initList(com.lordedor.androidpc.common.control.widget.List pList) {
			Context context = (Context) pList.getViewContext();
			if (context == null)
				return;

			HShow hshow = (HShow) context;
			pList.removeItemAll();

			ISkin skin = pList.getSkin();

			int nBorderSize = skin
					.getSize(SizeInfo.Type.ShapeWorkSpaceHatchBitmapSize);
			int nBorderThickness = skin
					.getSize(SizeInfo.Type.ColorPickerCtrlItemBorderThickness);

			Paint pPaint = new Paint();
			pPaint.setColor(pList.getSkin().getColorInfo()
					.getListLabelBorderColor());
			pPaint.setStrokeWidth(nBorderThickness);
			pPaint.setAntiAlias(true);

			// The 48 labels are added in pattern order, so list position n shows hatch tile n.
			// setSelectedIndex(getHatchBrushIndex()) relies on that match.
			int TotalCount = 48;
			int nLabelWidth = 28;
			int nLabelHeight = 28;

			for (int nCount = 0; nCount < TotalCount; nCount++) {
				Label label = new Label(context, pList.getSkin());
				label.setContainerType(Attribute.ContainerType.List);

				// Each tile is rendered at a fixed 28x28 and then scaled to the skin's hatch size
				// further down.
				Bitmap pHatchBitmap = Bitmap.createBitmap(nLabelWidth,
						nLabelHeight, Bitmap.Config.ARGB_8888);

				hshow.getShapeHatchTileImage(pHatchBitmap, nCount, nLabelWidth, nLabelHeight);

				// The bitmap is the hatch size plus one border thickness on each side. For
				// example, size 40 and thickness 2 give a 44x44 bitmap, a border rectangle from 1
				// to 43, and the scaled hatch drawn from 2 to 42.
				Bitmap pBitmap = Bitmap.createBitmap(nBorderSize + nBorderThickness * 2,
						nBorderSize + nBorderThickness * 2, Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(pBitmap);
				// The Paint keeps its default fill style. The rectangle is filled with the border
				// colour and the hatch drawn over it leaves only the outer band showing.
				canvas.drawRect(new Rect(nBorderThickness / 2, nBorderThickness / 2,
						canvas.getWidth() - nBorderThickness/2, canvas.getHeight() - nBorderThickness/2), pPaint);

				Bitmap result = Bitmap.createScaledBitmap(pHatchBitmap,
						nBorderSize, nBorderSize, true);

				canvas.drawBitmap(result, nBorderThickness, nBorderThickness, null);

				label.setBitmap(pBitmap);
				pList.addItem(label);
			}
		}
	}
	
	public class WsOutlineGradientLinearDirectionUpdater extends WsGradientDirectionUpdater {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			Button pButton = (Button) iControl;
			
			HShow hshow = (HShow)context;
			if(hshow.isSelectedInk()) {
				iControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				iControl.setControlEnabled(false);
				return;
			}
			
			// The same index, read with 71, drives every linear direction button. Each button
			// compares it against its own fixed value.
			int nCurrentBrush = hshow.getGradationBrushIndex(71);

			pButton.getId();
			// each call only changes the button whose id matches
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection1, nCurrentBrush, 0);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection2, nCurrentBrush, 1);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection3, nCurrentBrush, 4);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection4, nCurrentBrush, 5);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection5, nCurrentBrush, 2);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection6, nCurrentBrush, 6);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection7, nCurrentBrush, 3);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientLinearDirection8, nCurrentBrush, 7);
		}
	}
	
	public class WsOutlineGradientRadialDirectionUpdater extends WsGradientDirectionUpdater {
		@Override
		public void updateUI(IControl iControl) {
			Context context = iControl.getViewContext();
			if (context == null) {
				return;
			}
			Button pButton = (Button) iControl;

			HShow hshow = (HShow)context;
			if(hshow.isSelectedInk()) {
				iControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				iControl.setControlEnabled(false);
				return;
			}
			
			int nCurrentBrush = hshow.getGradationBrushIndex(71);

			pButton.getId();
			// each call only changes the button whose id matches
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection1, nCurrentBrush, 8);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection2, nCurrentBrush, 9);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection3, nCurrentBrush, 12);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection4, nCurrentBrush, 13);
			setCheckedButton(context, pButton, R.id.IDC_WS_OutlineGradientRadialDirection5, nCurrentBrush, 16);
		}
	}
	
	public class WsOutlineGradientPresetListUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();
			if(context == null) {
				return;
			}
			HShow hshow = (HShow)context;
			if(hshow.isSelectedInk()) {
				pControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				pControl.setControlEnabled(false);
				return;
			}
			
			// The inherited update runs only when neither ink nor a single table is selected.
			super.updateUI(pControl);
		}
	}
	
	public class WsOutlineGradientPresetComboUpdater extends HslIsEnabled {
		@Override
		public void updateUI(IControl pControl) {
			Context context = pControl.getViewContext();

			if (context == null) {
				return;
			}

			HShow hshow = (HShow)context;

			if(hshow.isSelectedInk()) {
				pControl.setControlEnabled(false);
				return;
			} else if(hshow.isSelectedOneTable()) {
				pControl.setControlEnabled(false);
				return;
			}
			
			ListCombo pListCombo = (ListCombo) pControl;

			Workspace pWorkspace = ShapeWSActor.this.getWorkspace(context);
			if (pWorkspace == null) {
				return;
			}

			Tab pWorkspaceItemTab = pWorkspace.getSelectItem()
					.findWorkspaceItemTab();
			if (pWorkspaceItemTab == null) {
				return;
			}

			Panel pTabItemPanel = pWorkspaceItemTab.findTabItemById(FrameEngine
					.getInstance()
					.getStringManager()
					.getIdByString(context,
							"{IDS_ShapeWS_Tab_Drawing_Property}"));
			if (pTabItemPanel == null) {
				return;
			}

			ListContainer pPanelControl = (ListContainer) pTabItemPanel
					.findChildViewById(FrameEngine
							.getInstance()
							.getStringManager()
							.getIdByString(context,
									"{IDS_ShapeWS_Drawing_Outline}"));
			if (pPanelControl == null) {
				return;
			}

			com.lordedor.androidpc.common.control.widget.List pList = (com.lordedor.androidpc.common.control.widget.List) pPanelControl
					.findById(R.id.IDC_WS_OutlineGradientPresetList);
			if (pList == null) {
				return;
			}

			if (pList.getRecentList() == null) {
				pListCombo.setRecentToList(pList);

				// Same seeding as the fill texture combo. With a maximum of 3 it adds indices 2,
				// 1, 0, and only on the first update that finds no recent list.
				for (int loop = pListCombo.getRecentMaxCount(); loop > 0; loop--) {
					pListCombo.addRecentItem(pList, loop - 1);
				}
			}
		}
	}
}
