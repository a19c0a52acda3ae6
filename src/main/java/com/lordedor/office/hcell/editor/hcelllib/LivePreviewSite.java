/*
 * Drives live previews of formatting commands for the HCell document. onTestPreview decides
 * whether a control's command is previewable, and onStartPreview marks the view and starts a
 * document action preview. onDrawPreview rolls back the last preview step and asks the frame
 * listener to apply the new one, while onEndPreview rolls back and closes the preview. The
 * previewEnabled and previewRun flags are mirrored into the document through their setters, which
 * reach it via the engine's frame activity cast to HCell.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.ILivePreviewSite;
import com.lordedor.office.hcell.HclDoc;

public class LivePreviewSite implements ILivePreviewSite {
	
	/**
	 * Mirrored into HclDoc.setEnablePreview by setPreviewEnabled; start and draw require it to be
	 * true, and end cleans up only when it is false.
	 */
	public boolean previewEnabled;
	/**
	 * Set by a draw and cleared by a failed draw, by the end clean-up or by null data;
	 * setPreviewRun also pushes it to the document's own flag.
	 */
	public boolean previewRun;
	
	public LivePreviewSite() {
		previewEnabled = false;
		previewRun = false;
    }
	
	/**
	 * The font size combo gives 100, text colours 200 and the listed cell, picture and contrast
	 * lists 150; any other command gives 200. Missing data, control or command gives 0, so
	 * CellBorderList gives 150 and ShapeStyleList 200.
	 */
	@Override
	public long getPreviewDelayTime(LivePreviewData data) {
	    if (data == null)
	        return 0;
	    if (data.getControl() == null)
	        return 0;
	    if (data.getControl().getCommand() == null)
	        return 0;
	    
	    String command = data.getControl().getCommand();
	    if (command.compareTo("FontSizeCombo") == 0)
	        return 100;
	    else if (command.compareTo("TextColorList") == 0)
	        return 200;
	    else if (command.compareTo("CellColorList") == 0)
	        return 150;
	    else if (command.compareTo("CellBorderList") == 0)
	        return 150;
	    else if (command.compareTo("CellHatchList") == 0)
	        return 150;
	    else if (command.compareTo("CellLuminanceList") == 0)
	    	return 150;
	    else if (command.compareTo("PictureBorderStyleList") == 0)
	    	return 150;
	    else if (command.compareTo("HighContrastList") == 0 || command.compareTo("LowContrastList") == 0)
	    	return 150;

	    return 200;
	}

	@Override
	public boolean isPreviewEnabled() { 
		return previewEnabled; 
    }
	
	@Override
	public boolean isPreviewRun() { 
		return previewRun; 
    }
	
	@Override
	public boolean onDrawPreview(LivePreviewData data) {
		if (data == null) {
			setPreviewRun(false);
		    return false;
		}
	
		if (!isPreviewEnabled())
			return false;
		
		HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
		if (hcell == null)
			return false;
		
		setPreviewRun(true);
		
		// The previous preview step is rolled back before the frame listener applies the new one;
		// if applying fails, a second rollback with true runs and previewRun is cleared.
		hcell.mHclViewLayout.doc.rollBackAction(false);
		
		if(!FrameEngine.getInstance().getFrameListener().doPreview(data)){
			setPreviewRun(false);
			hcell.mHclViewLayout.doc.rollBackAction(true);
			return false;
		}
		
		return true;
    }
	
	@Override
	public boolean onEndPreview(LivePreviewData data) {
		if (data == null)
		    return false;
		
		// Clean-up runs only when previewEnabled is false and a preview has run: roll back, end
		// the document preview, and clear both running flags. Null data returns false; otherwise
		// the result is true.
		if (!isPreviewEnabled()) {
		    HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
		    if (hcell == null)
		        return false;
	
		    if (isPreviewRun()) {
		    	hcell.mHclViewLayout.doc.rollBackAction(true);
			    hcell.mHclViewLayout.doc.endActionPreview();
			    setPreviewRun(false);
			    hcell.mHclViewLayout.hclView.mIsPreviewRunning = false;
		    }
		}
		
		return true;
    }
	
	@Override
	public boolean onStartPreview(LivePreviewData data) {
		if (data == null)
		    return false;
		if (!isPreviewEnabled())
		    return false;
		
		HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
		if (hcell == null)
		    return false;

		// The view's running flag is set before the document preview starts; onEndPreview clears
		// it.
		hcell.mHclViewLayout.hclView.mIsPreviewRunning = true;
		hcell.mHclViewLayout.doc.startActionPreview();
		return true;
    }

	/**
	 * Commands previewable on non-button controls, matched by exact, case-sensitive string
	 * comparison.
	 */
	public String[] commandNames = {
		    "FillEmptyCellColor", "CellColorList",
		    "TextColorList", "FontSizeCombo",
		    "CellBorderList",
		    "CellHatchList", "NoCellHatch",
		    "CellLuminanceList", "NoCellLuminance",
		    "PictureBorderStyleNone", "PictureBorderStyleList",
		    "NoRecolor", "RecolorDefaultList",
		    "RecolorDuotoneOwnerDrawList",
		    "NoBrightness", "BrightnessList",
		    "DarknessList", "NoContrast",
		    "HighContrastList", "LowContrastList",
		    "ShapeStyleList", "GradationBrushList",
		    "PatternBrushList", "EmptyBrush",
		    "SolidBrushList", "EmptyPen",
		    "SolidPenList", "DashStyleList",
		    "PenWidthStyleList", "ArrowStyleList",
		    "NoShapeShadow", "ShapeShadowList",
		    "NoShapeReflection", "ShapeReflectionList",
		    "NoShapeGlow", "ShapeGlowList",
		    "NoShapeSoftEdge", "ShapeSoftEdgeList",
		    "NoShapeBevel", "ShapeBevelList",
		    "WsObjectGradientPresetCombo",
		    "WsObjectTextureListCombo",
		    "WsHatchPresetCombo",
		    "WsHatchPresetList",
		    "WsHatchForegroundColorList",
		    "WsHatchBackgroundColorList",
		    "WsOutlineGradientPresetCombo",
		    "WsOutlineGradientPresetCombo",
		    "WsOutlineDashTypeList",
		    "WsOutlineBeginArrowStyleList",
		    "WsOutlineBeginArrowSizeList",
		    "WsOutlineEndArrowStyleList",
		    "WsOutlineEndArrowSizeList",
		    "WsEffectShadowCombo",
		    "WsEffectReflectionCombo",
		    "WsEffectNeonCombo",
		    "WsEffectSoftEdgeCombo",
		    "WsEffectBevelCombo",
		    "ShapeColorList",
		    "OutlineColorList",
		    "NeonColorList",
		    "ShadowColorList",
		    "TextureList",
		    "WsGradientPresetList",
		    "WsOutlineGradientPresetList",
		    "FaceNameFontListCombo",
		    "Shape3DRotationList",
		    "WsEffectRotationCombo",
		    "NeonPresetList",
		    "SymbolBulletList",
		    "NumberBulletList"
	};
	
	@Override
	public boolean onTestPreview(LivePreviewData data) {
		if (data == null) {
		    setPreviewRun(false);
		    return false;
		}
	
		if (data.getControl() == null)
		    return false;
		if (data.getControl().getCommand() == null)
		    return false;
	
		// Button controls are matched only against buttonCommandNames, so a button whose command
		// appears only in commandNames is not previewable.
		if (data.getControl() instanceof Button) {
	        if (buttonCommandNames == null)
	            return false;
	
	        for (String commandName : buttonCommandNames) {
	            if (data.getControl().getCommand().compareTo(commandName) == 0)
	                return true;
	        }
	
	        return false;
	    }
	
		if (commandNames == null)
		    return false;
	
	    for (String commandName : commandNames) {
	        if (data.getControl().getCommand().compareTo(commandName) == 0)
	            return true;
	    }
	    return false;
	}
	
	@Override
	public void setPreviewEnabled(boolean enabled) { 
	    previewEnabled = enabled;
	
	    // Without a frame activity only the field changes; with one, a missing layout stops before
	    // the document, and a present document gets the same flag.
	    HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
	
	    if (hcell != null) {
	    	if(hcell.mHclViewLayout == null)
	    		return;
			
			HclDoc doc = hcell.mHclViewLayout.doc;
			if(doc != null)
				doc.setEnablePreview(enabled);
		}
	}
	
	@Override
	public void setPreviewRun(boolean run) { 
	    previewRun = run;
	
	    // When an activity exists, the flag is forwarded to its layout's document.
	    HCell hcell = (HCell)FrameEngine.getInstance().getFrameActivity();
	    if (hcell == null)
	        return;
	    
	    hcell.mHclViewLayout.doc.setPreviewRun(run);
	}
	
	/**
	 * The None-style effect buttons that onTestPreview accepts for preview.
	 */
	public String[] buttonCommandNames = {
	        "NoShapeShadow", "NoShapeReflection",
	        "NoShapeGlow", "NoShapeSoftEdge",
	        "NoShapeBevel"
	};
}
