package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPaletteCtrl;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.ColorPaletteAdapter;
import com.rallario.sdk.suitelib.R;

public class ShapeWSActor {
	
	/**
	 * Selects the outline gradient direction entry from the pen in the default shape set, reached
	 * through 40963, 40971 and 40964.
	 */
	public class WsOutlineGradientDirectionListUpdater implements IUpdater
	{		
		@Override
		public void updateView(IControl ictrl, int nNotifyID) {
			if (!isEnabled(ictrl, 45514)) {
				return;
			}
			HncParameterSet out = getDefaultShapeSet();
			List c = (List)ictrl;
			
			// Cleared first so that a shape without a gradient outline, or with an unmatched
			// radial or rectangular layout, shows no direction rather than a stale one.
			c.setSelectedIndex(-1);
			
			if (out.itemExists(40963) == true) {
				HncParameterSet c2 = out.getItemSet(40963);
				if (c2 != null) {
					if (c2.itemExists(40971) == true) {
						HncParameterSet pen = c2.getItemSet(40971);
						if (pen != null) {
							if (pen.getUInt(40962) == UpdateUtil.PEN_TYPE.Gradient) {
								if (pen.itemExists(40964) == true) {
									HncParameterSet GradientInfo = pen.getItemSet(40964);
									if (GradientInfo.itemExists(40961) == true) {
										int GradientStyle = GradientInfo.getUInt(40961);
										float fAngle = GradientInfo.getFloat(40962);
										
										// Linear directions are matched by exact float equality on
										// the stored angle. Only the eight listed angles select
										// their own entry; any other angle, such as 30, falls back
										// to entry 0.
										if (GradientStyle == UpdateUtil.GRADIENT_STYLE.Linear) {
											if (fAngle == 45.f) {
												c.setSelectedIndex(0);
											}
											else if (fAngle == 135.f) {
												c.setSelectedIndex(1);
											}
											else if (fAngle == 90.f) {
												c.setSelectedIndex(2);
											}
											else if (fAngle == 315.f) {
												c.setSelectedIndex(3);
											}
											else if (fAngle == 225.f) {
												c.setSelectedIndex(4);
											}
											else if (fAngle == 270.f) {
												c.setSelectedIndex(5);
											}
											else if (fAngle == 0.f) {
												c.setSelectedIndex(6);
											}
											else if (fAngle == 180.f) {
												c.setSelectedIndex(7);
											}
											else {
												c.setSelectedIndex(0);
											}
										}
										else if (GradientStyle == UpdateUtil.GRADIENT_STYLE.Rectangular || GradientStyle == UpdateUtil.GRADIENT_STYLE.Radial) {
											// Returns before invalidateView when either rectangle
											// is missing, so the cleared selection is not redrawn
											// by this call.
											if (GradientInfo.itemExists(40964) != true || GradientInfo.itemExists(40965) != true) return;
											HncParameterSet rpFillRect = GradientInfo.getItemSet(40964);
											HncParameterSet rpTileRect = GradientInfo.getItemSet(40965);
											RectF tileRect = new RectF(0, 0, 0, 0);
											tileRect.left = rpTileRect.getFloat(40961);
											tileRect.top = rpTileRect.getFloat(40962);
											tileRect.right = rpTileRect.getFloat(40963);
											tileRect.bottom = rpTileRect.getFloat(40964);
											RectF fillRect = new RectF(0, 0, 0, 0);
											fillRect.left = rpFillRect.getFloat(40961);
											fillRect.top = rpFillRect.getFloat(40962);
											fillRect.right = rpFillRect.getFloat(40963);
											fillRect.bottom = rpFillRect.getFloat(40964);
											
											// Radial and rectangular gradients have no angle here.
											// The list entry is found by comparing both rectangles
											// with the five presets, using exact float equality on
											// all eight edges. With no match the selection stays
											// at -1. The indices must stay in step with
											// getPresetFillRect and getPresetTileRect.
											for(int i = 0; i < 5; i++) {
												RectF presetFillRect = UpdateUtil.getPresetFillRect(i);
												RectF presetTileRect = UpdateUtil.getPresetTileRect(i);
												if (presetFillRect.left == fillRect.left &&
														presetFillRect.top == fillRect.top &&
														presetFillRect.right == fillRect.right &&
														presetFillRect.bottom == fillRect.bottom &&
														presetTileRect.left == tileRect.left &&
														presetTileRect.top == tileRect.top &&
														presetTileRect.right == tileRect.right &&
														presetTileRect.bottom == tileRect.bottom) {
													c.setSelectedIndex(i);
													break;
												}
											}
										}
										ictrl.invalidateView();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Shows the outline gradient angle in the spin for linear gradients only.
	 */
	public class WsOutlineGradientAngleUpdater implements IUpdater
	{
		@Override
		public void updateView(IControl ictrl, int nNotifyID) {
			if (!isEnabled(ictrl, 45514)) {
				return;
			}
			HncParameterSet out = getDefaultShapeSet();
			Spin c = (Spin)ictrl;			
						
			if (out.itemExists(40963) == true) {
				HncParameterSet c2 = out.getItemSet(40963);
				if (c2 != null) {
					if (c2.itemExists(40971) == true) {
						HncParameterSet pen = c2.getItemSet(40971);
						if (pen != null) {
							if (pen.getUInt(40962) == UpdateUtil.PEN_TYPE.Gradient) {
								if (pen.itemExists(40964) == true) {
									HncParameterSet GradientInfo = pen.getItemSet(40964);
									if (GradientInfo.itemExists(40961) == true) {
										int GradientStyle = GradientInfo.getUInt(40961);
										// Only linear gradients have their angle shown. For radial
										// and rectangular the spin is disabled and keeps whatever
										// value it held.
										if (GradientStyle == UpdateUtil.GRADIENT_STYLE.Linear) {
											float fAngle = GradientInfo.getFloat(40962); 
											c.setControlEnabled(true);
											c.setCur(fAngle);
										}
										else {
											c.setControlEnabled(false);
										}
										ictrl.invalidateView();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public class ShadowColorListUpdater implements IUpdater{
		
		@Override
		public void updateView(IControl ctrl, int ID){
			// Without a frame activity the control is left as is.
			HCell shapeEngineActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if(shapeEngineActivity != null){
				ColorPickerCtrl colorCtrl = (ColorPickerCtrl)(ctrl);
				HncParameterSet param = getDefaultShapeSet();
				try{
					// Any missing set in the chain 40964, 40971, 40963 throws here and is caught
					// below.
					HncParameterSet shadowSet = param.getItemSet(40964).getItemSet(40971).getItemSet(40963);
					
					colorCtrl.setColor( UpdateUtil.convertColor( shapeEngineActivity.mHclViewLayout.appAction.getRenderColor(shadowSet.getNativePointer())));
				}catch(Exception e){
					// no shadow color in the shape set: the control keeps its current color
				}
				
			}
		}
	}

	public static class UpdateUtil{
		
		/**
		 * These constants are numeric codes stored in or compared with parameter set values.
		 * PEN_TYPE and GRADIENT_STYLE must match what the updaters read from items 40962 and
		 * 40961.
		 */
		public class HAlign {
			public static final int AlignmentLeft = 0;
			public static final int AlignmentCenter = 1;
			public static final int AlignmentRight = 2;
			public static final int AlignmentBoth = 3;
			public static final int AlignmentDistribution = 4;
		}

		public class VAlign {
			public static final int AlignmentTop = 0;
			public static final int AlignmentMid = 1;
			public static final int AlignmentBottom = 2;
		}

		public class FitTextType {
			public static final int FitTextTypeNoAutoFit = 0;
			public static final int FitTextTypeOverflow = 1;
			public static final int FitTextTypeAutoFit = 2;
		}

		public class PEN_TYPE {
			public static final int Empty = 0;  	      ///< 채우기 없음
			public static final int Solid = 1;           ///< 단색채우기
			public static final int Gradient = 2;        ///< 점차 채우기
		}
		
		public class BRUSH_TYPE {
			public static final int Empty = 0;  	      ///< 채우기 없음
			public static final int Solid = 1;           ///< 단색채우기
			public static final int Gradient = 2;        ///< 점차 채우기
			public static final int Image = 3;           ///< 그림채우기
			public static final int Hatch = 4;           ///< 무늬채우기
			public static final int Group = 5;           ///< 그룹 채우기
			public static final int Background = 6;      ///< 배경 그림이나 무늬채우기
		}
		public class GRADIENT_STYLE {
			public static final int Linear = 0;        ///< 선형 채우기
			public static final int Radial = 1;        ///< 원형 채우기
			public static final int Rectangular = 2;   ///< 사각형 채우기
		}
		
		public class GradientTarget {
			public static final int ShapeSurface = 0;
			public static final int ShapeLine = 1;
			public static final int SlideBackground = 2;
		}
		
		/**
		 * Boxed Float fields, unboxed in each conversion.
		 */
		static Float HWPUNIT_DPI = 7200.0F;
	    static Float m_dUserDPI = 914400.0F;
		static Float HNXLUNIT_DPI = 283465.0F;
		public static boolean colorPalleteInit(ColorPickerCtrl colorPickerCtrl){
			return true;
		}
		public static HncParameterSet getColorSetFromColorPick(ColorPickerCtrl colorPickerCtrl, ColorButton imageButton){
			HncParameterSet colorSet= new HncParameterSet(32772);
			// null is returned only when both arguments are null.
			if(colorPickerCtrl == null && imageButton == null)
				return null;
			ColorPaletteCtrl.PalettePosition position =  colorPickerCtrl.getColorIndex();
		    
			// A picked colour is written as raw RGB when there is no palette position, when the
			// palette is not a ColorPaletteAdapter, or when the adapter position has a negative
			// row or column. Only a valid adapter position falls through to load the palette
			// entry.
			if(position != null)
			{
				if(colorPickerCtrl.getColorPalette()instanceof ColorPaletteAdapter){
					if(position.getColumn() < 0 || position.getRow()<0){
						SetShapeIDTypeInfo(colorSet,colorPickerCtrl,imageButton);
						return colorSet;
					}
				}else{
					SetShapeIDTypeInfo(colorSet,colorPickerCtrl,imageButton);
					return colorSet;	
				}
			}else{
				SetShapeIDTypeInfo(colorSet,colorPickerCtrl,imageButton);
				return colorSet;
			}
			
			if(colorPickerCtrl.getColorPalette() != null){
				try{
					((ColorPaletteAdapter)colorPickerCtrl.getColorPalette()).loadColorParameterSet(position.getRow(), position .getColumn(), colorSet);
				}catch(Exception e){
					colorPalleteInit(colorPickerCtrl);
					((ColorPaletteAdapter)colorPickerCtrl.getColorPalette()).loadColorParameterSet(position.getRow(), position .getColumn(), colorSet);
				}	
			}
			
			// The button records the palette cell rather than a raw colour.
			if(imageButton != null){
				imageButton.setColorIndex(position.getRow(), position.getColumn());
			}

			return colorSet;
		}	
		public static HncParameterSet getColorSetFromColorPickPreview(ColorPickerCtrl colorPickerCtrl, ColorButton imageButton, LivePreviewData data){
			HncParameterSet colorSet= new HncParameterSet(32772);
			
			// The live preview colour arrives in the LParam; the cast keeps its low 32 bits.
			int color = (int)data.getLParam();
			
			colorSet.setUInt(40964, 6, 0);
			// Example: 0x00336699 gives red 0x33 and green 0x66.
			colorSet.setUInt(40965, 6, color >> 16 & 0xFF);
			colorSet.setUInt(40966, 6, color >> 8 & 0xFF);
			colorSet.setUInt(40967, 6, color >> 32 & 0xFF);
			
			return colorSet;
		}		
		public static int convertColor(long color){
			// Only the low 24 bits are read, as 0xRRGGBB, and Color.rgb sets alpha to 255.
			// Example: 0x123456 gives red 0x12, green 0x34, blue 0x56.
			int red   = (int)((color & 0xFF0000l) >> 16);
			int green = (int)((color & 0x00FF00l) >> 8) ;
			int blue  = (int)((color & 0x0000FFl) );			
			return Color.rgb(red, green, blue);
			
		}
		
		public static void	SetShapeIDTypeInfo(HncParameterSet colorSet,ColorPickerCtrl colorPickerCtrl,  ColorButton imageButton) {
			int color = colorPickerCtrl.getColor();
			// The alpha byte of the ARGB int is dropped, and the masks keep the sign bit out of
			// the results. Example: 0xFF336699 gives red 51, green 102, blue 153.
			int red   = (color & 0xFF0000) >> 16;
			int green = (color & 0x00FF00) >> 8 ; 
			int blue  = (color & 0x0000FF) >> 0 ;
			if(imageButton != null){
				imageButton.setColor(color);
			}
					
			// Same layout as every colour set built in this class: 40964 set to 0, then red, green
			// and blue in 40965 to 40967.
			colorSet.setUInt(40964, 6, 0);				
			colorSet.setUInt(40965, 6, red);
			colorSet.setUInt(40966, 6, green);
			colorSet.setUInt(40967, 6, blue);
		}

		public static boolean OnOffArrow(Context context, boolean bBegin) {
			int nStartTypeId = R.id.IDC_WS_ARROW_START_TYPE;
			int nStartSizeId = R.id.IDC_WS_ARROW_START_SIZE;
			int nEndTypeId = R.id.IDC_WS_ARROW_END_TYPE;
			int nEndSizeId = R.id.IDC_WS_ARROW_END_SIZE;
			
			// Every control is looked up in the currently selected tab of the selected workspace
			// item. All four are expected to be there, and the result is always true.
			Button StartTypeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartTypeId);
			Button StartSizeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartSizeId);
			Button EndTypeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndTypeId);
			Button EndSizeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndSizeId);
			StartTypeBtn.setEnabled(bBegin);
			StartSizeBtn.setEnabled(bBegin);
			EndTypeBtn.setEnabled(bBegin);
			EndSizeBtn.setEnabled(bBegin);
			
			return true;
		}
		public static boolean OnOffLineType(Context context, boolean bBegin) {
			int nDashStyleCtrlId = R.id.IDC_WS_DASH_STYLE;
			
			// The dash style control is expected in the selected tab; the result is always true.
			Button DashStyleCtrl = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nDashStyleCtrlId);
				
			DashStyleCtrl.setEnabled(bBegin);
			
			return true;
		}
		
		public static boolean OnOffGradientPenArrow(Context context, boolean bBegin) {
			
				int nStartTypeId = R.id.IDC_WS_GRADIENTPEN_ARROW_START_TYPE;
				int nStartSizeId = R.id.IDC_WS_GRADIENTPEN_ARROW_START_SIZE;
				int nEndTypeId = R.id.IDC_WS_GRADIENTPEN_ARROW_END_TYPE;
				int nEndSizeId = R.id.IDC_WS_GRADIENTPEN_ARROW_END_SIZE;
								
				// Same rule as OnOffArrow, for the gradient pen controls.
				Button StartTypeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartTypeId);
				Button StartSizeBtn =  (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nStartSizeId);
				Button EndTypeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndTypeId);
				Button EndSizeBtn = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nEndSizeId);
				
				StartTypeBtn.setEnabled(bBegin);
				StartSizeBtn.setEnabled(bBegin);	
				EndTypeBtn.setEnabled(bBegin);
				EndSizeBtn.setEnabled(bBegin);
				
				return true;
		}	
		
		public static boolean OnOffGradientPenLineType(Context context, boolean bBegin) {			
				int nDashStyleCtrlId = R.id.IDC_WS_GRADIENTPEN_DASH_STYLE;
						
				Button DashStyleCtrl = (Button) FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nDashStyleCtrlId);
				
				DashStyleCtrl.setEnabled(bBegin);
			
				return true;
		}
		
	public static int MmToTwips(double d)
	{
		// Truncates twice, once in the int cast and again in the integer division by 5, so the
		// value does not round-trip through TwipsToMm. Example: 10 mm gives 2834.65, truncated to
		// 2834, then 566 twips.
		return (int)(d * HNXLUNIT_DPI / 1000) / 5;
	}
	
	public static double TwipsToMm(int twips)
	{
		// The product is int arithmetic, so 5000 * twips overflows for twips above 429496 before
		// the division. Example: 566 twips gives 2830000 / 283465, about 9.98 mm.
		return (1000 * twips) * 5 / HNXLUNIT_DPI;
	}
	
	public static double LogicalToMm(double dInput)
	{
		// With m_dUserDPI at 914400, an input of 914400 gives about 25.397 mm; MmToLogical is the
		// inverse.
		return (dInput * 25.396825790405273) / m_dUserDPI;
	}
	
	public static double MmToLogical(double mm)
	{
		return mm * m_dUserDPI / 25.396825790405273;
	}
	
	public static double LogicalToCm(double dInput)
	{
		// The same scale as LogicalToMm divided by ten: an input of 914400 gives about 2.5397 cm.
		return (dInput * 2.539682388305664) / m_dUserDPI;
	}
	
	public static double CmToLogical(double cm)
	{
		return cm * m_dUserDPI / 2.539682388305664;
	}

    public static boolean EnableControlFromName(Context context, String nameStrResId, int id) {
    	HCell hclActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
	    if (hclActivity == null) {
	    	return false;
	    }
		Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
		
		// False when there is no frame activity or no selected workspace item. Otherwise the
		// control follows the enabled state of action id, and the result is true.
		if(ws.getSelectItem() == null){
			return false;
		}
		
		int nCurrentTabId = FrameEngine.getInstance().getStringManager().getIdByString(context, nameStrResId);
		IControl icontrol = (IControl) ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nCurrentTabId);
				
				boolean bEnabled = hclActivity.mHclViewLayout.appAction.isActionEnabled(id);
				icontrol.setControlEnabled(bEnabled);
				return true;
	}
	
	 //true 일 경우 ImageBrush
	 public static boolean IsImageBrush(HncParameterSet parameterSet){
			boolean bImageBrush=false;
			if (parameterSet.itemExists(40973)) {
				int Value = parameterSet.getUInt(40973);
			}
			
			// Only the presence of item 40966 in the 40962 brush set decides the result.
			if (parameterSet.itemExists(40962)) {
				HncParameterSet brush = parameterSet.getItemSet(40962);
				if(brush.itemExists(40966)){
					bImageBrush = true;
				}
			}
			return bImageBrush;
		}	

		public static boolean OnOffImageEffectsPage(Context context, boolean bBegin) {
				int brightnessSpinButton;
				int contrastSpinButton;
				int saturationSpinButton;
				int sharpenSoftenSpinButton;
				int colorTemperatureSpinButton;

				brightnessSpinButton = R.id.IDC_WS_Brightness;
				contrastSpinButton = R.id.IDC_WS_Contrast;
				saturationSpinButton = R.id.IDC_WS_SharpenSoften;
				sharpenSoftenSpinButton = R.id.IDC_WS_Saturation;
				colorTemperatureSpinButton = R.id.IDC_WS_ColorTemperature;
				
				// The only false result is when no tab panel is returned. Each spin is resolved to
				// its view id and then looked up again by that id.
				Panel panel = getSelectedTabItem();
				if(panel == null){
					return false;
				}
				
				int brightnessButtonid = panel.findById(brightnessSpinButton).getViewId();
				int contrastButtonid = panel.findById(contrastSpinButton).getViewId();
				int saturationButtonid = panel.findById(saturationSpinButton).getViewId();
				int sharpenSoftenButtonid = panel.findById(sharpenSoftenSpinButton).getViewId();
				int colorTemperatureButtonid = panel.findById(colorTemperatureSpinButton).getViewId();
				
				Spin brightnessSpin = (Spin) panel .findById(brightnessButtonid);
				Spin contrastSpin = (Spin) panel .findById(contrastButtonid);
				Spin saturationSpin = (Spin) panel .findById(saturationButtonid);
				Spin sharpenSoftenSpin = (Spin) panel .findById(sharpenSoftenButtonid);
				Spin colorTemperatureSpin = (Spin) panel .findById(colorTemperatureButtonid);

				brightnessSpin.setControlEnabled(bBegin);
				contrastSpin.setControlEnabled(bBegin);
				saturationSpin.setControlEnabled(bBegin);
				sharpenSoftenSpin.setControlEnabled(bBegin);
				colorTemperatureSpin.setControlEnabled(bBegin);
				
				return true;			
		
		}
		public static boolean OnOffEffectList(Context context, boolean bBegin) {
	
				int nGlowListId = R.id.IDC_WS_GlowList;
				int nSoftEdgeListId = R.id.IDC_WS_SoftEdgeList;
				int nReflectionListId = R.id.IDC_WS_ReflectionList;

				// This looks up the drawing property tab by its name instead of using the selected
				// tab, so the lists are found whichever tab is selected.
				int tabid = FrameEngine
						.getInstance()
						.getStringManager()
						.getIdByString(context,
								"{IDS_ShapeWS_Tab_Drawing_Property}");

				Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();

				int commomId = FrameEngine
						.getInstance()
						.getStringManager()
						.getIdByString(context, "{IDS_ShapeWS_Drawing_Effect}");

				ListContainer list = (ListContainer) ws.getSelectItem().findWorkspaceItemTab()
						.findTabItemById(tabid)
						.findChildViewById(commomId);

				Button GlowList = (Button) list.findById(nGlowListId);
				Button SoftEdgeList = (Button) list.findById(nSoftEdgeListId);
				Button ReflectionList = (Button) list
						.findById(nReflectionListId);

				GlowList.setEnabled(bBegin);
				SoftEdgeList.setEnabled(bBegin);
				ReflectionList.setEnabled(bBegin);

				return true;
	
		
		}		

		// fill rectangle of the gradient direction preset at the given list index
		public static RectF getPresetFillRect(int nIndex){
			RectF fillRect = new RectF(0, 0, 0, 0);
			
			// Indices 0 to 4 follow the direction list order used by
			// WsOutlineGradientDirectionListUpdater; any other index returns an all-zero
			// rectangle.
			switch(nIndex){
			case 0:
				fillRect.left = 1;
				fillRect.top = 1;
				fillRect.right = 0;
				fillRect.bottom = 0;				
				break;
				
			case 1:
				fillRect.left = 0;
				fillRect.top = 1;
				fillRect.right = 1;
				fillRect.bottom = 0;				
				break;
				
			case 2:
				fillRect.left = (float)0.5;
				fillRect.top = (float)0.5;
				fillRect.right = (float)0.5;
				fillRect.bottom = (float)0.5;				
				break;
				
			case 3:
				fillRect.left = 1;
				fillRect.top = 0;
				fillRect.right = 0;
				fillRect.bottom = 1;				
				break;
				
			case 4:
				fillRect.left = 0;
				fillRect.top = 0;
				fillRect.right = 1;
				fillRect.bottom = 1;				
				break;
			}
			
			return fillRect;
		}
		
		// tile rectangle of the gradient direction preset at the given list index
		public static RectF getPresetTileRect(int nIndex){
			RectF tileRect = new RectF(0, 0, 0, 0);
			
			// Paired with getPresetFillRect for the same index; any index outside 0 to 4 returns
			// all zeros.
			switch(nIndex){
			case 0:
				tileRect.left = 0;
				tileRect.top = 0;
				tileRect.right = -1;
				tileRect.bottom = -1;				
				break;
				
			case 1:
				tileRect.left = -1;
				tileRect.top = 0;
				tileRect.right = 0;
				tileRect.bottom = -1;				
				break;
				
			case 2:
				tileRect.left = 0;
				tileRect.top = 0;
				tileRect.right = 0;
				tileRect.bottom = 0;				
				break;
				
			case 3:
				tileRect.left = 0;
				tileRect.top = -1;
				tileRect.right = -1;
				tileRect.bottom = 0;				
				break;
				
			case 4:
				tileRect.left = -1;
				tileRect.top = -1;
				tileRect.right = 0;
				tileRect.bottom = 0;				
				break;
			}
			
			return tileRect;
		}

		public static HncParameterSet defaultPenSet(HncParameterSet penSet){
			HncParameterSet gradientInfoSet = new HncParameterSet(32788);
			HncParameterSet colorBrushSet = new HncParameterSet(32772);
			HncParameterSet gradientColorinfo = new HncParameterSet(32783);
			
			//color value
			colorBrushSet.setUInt(40964, 6, 0);
			colorBrushSet.setUInt(40965, 6, 255);
			colorBrushSet.setUInt(40966, 6, 0);
			colorBrushSet.setUInt(40967, 6, 0);
			
			gradientColorinfo.setItemSet(40962, colorBrushSet);
			gradientInfoSet.setItemSet(40963,gradientColorinfo);
			
			// 1 is PEN_TYPE.Solid, and with the colour above (red 255, green 0, blue 0) this gives
			// a solid red pen. The passed penSet is filled in and returned.
			gradientInfoSet.setUInt(40962, 6, 1);
			
			//value
			penSet.setFloat(40961 , 10 , 9525);
			// Replaces any 40971 set already in penSet.
			penSet.setItemSet(40971,gradientInfoSet);
			return penSet;
		}
		
		public static HncParameterSet defaultPenSolidSet(HncParameterSet penSet,int nID){
			new HncParameterSet(32788);
			new HncParameterSet(32772);
			HncParameterSet gradientColorinfo = new HncParameterSet(32783);
			
			// The pen set is returned unchanged when it has no 40971 set, when that set is already
			// solid, or when the workspace has no selected item. Otherwise it is switched to solid
			// using the colour of the picker found by nID in the selected tab.
			if(penSet.itemExists(40971)!=true){
				return penSet;
			}
			
			HncParameterSet gradientInfoSet = penSet.getItemSet(40971);
			
			if(gradientInfoSet.getUInt(40962)==PEN_TYPE.Solid){
				return penSet;
			}
			//brush set		
			Workspace ws = FrameEngine.getInstance().getFrame().getWorkspace();
			if( ws.getSelectItem() !=null) {
			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ws.getSelectItem().findWorkspaceItemTab().getSelectedTabItem().findById(nID);
			
			gradientColorinfo.setItemSet(40962, getColorSetFromColorPick(colorPickerCtrl,null));
			
			gradientInfoSet.setUInt(40962, 6,PEN_TYPE.Solid );
			gradientInfoSet.setItemSet(40963, gradientColorinfo);
			
			penSet.setItemSet(40971,gradientInfoSet);
			}
			return penSet;
		}

		public static HncParameterSet defaultGlowSet(HncParameterSet out){
			HncParameterSet color = new HncParameterSet(32772);
			//color value
			color.setUInt(40964, 6, 0);
			color.setUInt(40965, 6, 0);
			color.setUInt(40966, 6, 0);
			color.setUInt(40967, 6, 0);
			//item sets
			out.setItemSet(40961,color);
			//value
			out.setFloat(40962,10,(float)0.5);
			out.setFloat(40963,10,(float)63500);
		
			return out;
		}

		public static HncParameterSet defaultImageBrushSet(HncParameterSet brushSet){
			String imagePath = PathManager.getSharedDataDir() + "/ShapeEngine/Preset/image1.jpeg";
			
			brushSet.setUInt(40961, 6, 1);
			brushSet.setString(40963, imagePath);
			brushSet.setUInt(40965, 6, 1);
			brushSet.setUInt(40966, 6, 0);
			
			return brushSet;
		}

		public static HncParameterSet defaultShadowSet(HncParameterSet out){
			HncParameterSet color = new HncParameterSet(32772);
			
			//color value
			color.setUInt(40964, 6, 0);
			color.setUInt(40965, 6, 0);
			color.setUInt(40966, 6, 0);
			color.setUInt(40967, 6, 0);
			out.setItemSet(40963,color);
			//value
			out.setFloat(40962,10,(float)0.5);
			out.setFloat(40964,10,(float)76200);
			out.setFloat(40971, 10, (float)1);
			out.setFloat(40968,10,(float)0);
			out.setFloat(40966,10,(float)317500);
			out.setFloat(40965,10,(float)90);
			out.setUInt(40961,6,0);
			
			return out;

		}
	}

}
