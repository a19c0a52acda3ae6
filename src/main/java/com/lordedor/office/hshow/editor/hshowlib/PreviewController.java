/*
 * Drives live preview of formatting commands: onTestPreview decides from the control's command
 * name and the active layout whether a preview may be offered, and onDrawPreview applies it
 * through the frame engine's listener. Each new preview first rolls back the previous one with one
 * undo step, and a failure or the end of a preview rolls back again and turns frame tab updates
 * back on. previewEnabled is a switch set from outside, while previewRunning is set by
 * startPreview and endPreview and gates revertPreview. Theme commands take a separate path that
 * restarts live preview in HslApp instead of undoing.
 */
package com.lordedor.office.hshow.editor.hshowlib;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.ILivePreviewSite;
import com.lordedor.office.hshow.HslApp;

public class PreviewController implements ILivePreviewSite
{
	public boolean previewEnabled;
	public boolean previewRunning;

	/**
	 * These are the commands eligible for preview, matched exactly and case-sensitively by
	 * onTestPreview; ThemeBackgroundList is tested before this list is scanned.
	 */
	public String[] commandNames =
			{
					"ShapeStyleList", "SolidBrushList", "GradationBrushList", "PatternBrushList",
					"StyleList", "NeonPresetList", "ShapeColorList", "OutlineColorList", "PresetList",
					"TextureList", "WsGradientPresetList", "RecolorDuotoneOwnerDrawList", "EffectPictureRecolorCombo",
					"ShapeShadowList", "ShapeReflectionList", "ShapeGlowList", "NeonColorList", "ShadowColorList",
					"ShapeSoftEdgeList", "SolidPenList", "DashStyleList", "PenWidthStyleList",
					"ArrowStyleList", "EmptyBrush", "EmptyPen", "NoShapeShadow", "NoShapeReflection",
					"NoShapeGlow", "NoShapeSoftEdge", "TableStyleList", "PictureBorderStyleNone",
					"PictureBorderStyleList", "NoRecolor", "RecolorDefaultList", "NoBrightness",
					"BrightnessList", "DarknessList", "NoContrast", "HighContrastList", "LowContrastList", "ThemeBackgroundList",
					"TextColorList", "NumberBulletList", "SymbolBulletList", "PictureBulletList", "FaceNameCombo",
					"FaceNameFontListCombo", "FontSizeCombo", "NoShapeBevel", "ShapeBevelList",
					"WsObjectGradientPresetCombo", "WsObjectTextureListCombo", "WsHatchPresetCombo",
					"WsHatchPresetList", "WsHatchForegroundColorList", "WsHatchBackgroundColorList", "WsOutlineGradientPresetCombo",
					"WsOutlineGradientPresetList", "WsOutlineDashTypeList", "WsOutlineBeginArrowStyleList", "WsOutlineBeginArrowSizeList",
					"WsOutlineEndArrowStyleList", "WsOutlineEndArrowSizeList", "WsEffectShadowCombo", "WsEffectReflectionCombo",
					"WsEffectNeonCombo", "WsEffectSoftEdgeCombo", "WsEffectBevelCombo", "WsTextFillColorList",
					"WsTextFillGradientPresetCombo", "WsTextFillGradientPresetList", "WsTextFillTextureListCombo",
					"WsTextFillTextureList", "WsTextOutlineColorList", "WsTextOutlineGradientPresetCombo",
					"WsTextOutlineGradientPresetList", "WsTextOutlineDashTypeList", "WsTextEffectShadowCombo",
					"WsTextEffectShadowList", "WsTextEffectShadowColorList", "WsTextEffectReflectionCombo",
					"WsTextEffectReflectionList", "WsTextEffectNeonCombo", "WsTextEffectNeonList", "WsTextEffectNeonColorList",
					"WsTextHatchPresetCombo", "WsTextHatchPresetList", "WsTextHatchForegroundColorList", "WsTextHatchBackgroundColorList",
					"Shape3DRotationList", "WsEffectRotationCombo"
			};
	public HslApp hslApp;

	public PreviewController(HslApp hslApp)
	{
		this.hslApp = hslApp;
	}

	/**
	 * Returns false for a missing control, an empty command or one of the three theme commands,
	 * and true for any other command; the other methods use this to decide whether a preview is
	 * undone with an undo step.
	 */
	public final boolean shouldPreview(LivePreviewData previewData)
	{
		if (previewData == null)
			return false;
		IControl pControl = previewData.getControl();
		if (pControl == null)
			return false;
		String pCmd = pControl.getCommand();
		if (pCmd == null || pCmd.isEmpty())
		{
			return false;
		}
		else
		{
			if (pCmd.compareTo("ThemeList") == 0)
				return false;
			if (pCmd.compareTo("ThemeWsList") == 0)
				return false;
			if (pCmd.compareTo("ThemeBackgroundList") == 0)
				return false;
			return true;
		}
	}

	/**
	 * Order matters: previewRunning is cleared first and HslApp is then told the outcome; live
	 * preview is switched off only when undo is true, and frame tab updates are always turned back
	 * on.
	 */
	public void endPreview(boolean undo)
	{
		setPreviewRun(false);
		this.hslApp.onEndPreview(undo);
		if (undo)
		{
			this.hslApp.setLivePreview(false);
		}
		hslApp.setUpdateFrameTabEnabled(true, false);
	}

	/**
	 * param is true for theme commands (see onDrawPreview); only then is live preview turned off
	 * and on again after HslApp is notified.
	 */
	public void startPreview(boolean param)
	{
		hslApp.setUpdateFrameTabEnabled(false, false);
		setPreviewRun(true);
		hslApp.onStartPreview(param);

		if (param)
		{
			this.hslApp.setLivePreview(false);
			this.hslApp.setLivePreview(true);
		}
	}

	/**
	 * Does nothing unless a preview is running. For example, for SolidBrushList it undoes one step
	 * and, with param true, ends the preview passing undo false; for ThemeList it skips the undo
	 * and ends with undo true.
	 */
	public final void revertPreview(LivePreviewData previewData, boolean param)
	{
		if (previewData == null || previewData.getControl() == null || !isPreviewRun())
			return;
		if (shouldPreview(previewData))
			hslApp.undo(1);
		if (param)
		{
			endPreview(!shouldPreview(previewData));
		}
	}

	@Override
	public long getPreviewDelayTime(LivePreviewData arg0)
	{
		// Returns 0 ms when there is no command, 500 ms for ThemeList and 200 ms for every other
		// command.
		long waitTime = 0;
		if (arg0 == null)
			return waitTime;
		if (arg0.getControl() == null)
			return waitTime;
		if (arg0.getControl().getCommand() == null)
			return waitTime;
		String controlName = arg0.getControl().getCommand();
		if (controlName.compareTo("ThemeList") == 0)
		{
			waitTime = 500;
		}
		else
		{
			waitTime = 200;
		}
		return waitTime;
	}

	@Override
	public boolean isPreviewEnabled()
	{
		return previewEnabled;
	}

	@Override
	public boolean isPreviewRun()
	{
		return previewRunning;
	}

	@Override
	public boolean onDrawPreview(LivePreviewData previewData)
	{
		// A null preview ends any current preview without undo.
		if (previewData == null)
		{
			endPreview(false);
			return false;
		}

		if (!isPreviewEnabled())
			return false;

		// startPreview sets previewRunning first, so the revertPreview call below does run and
		// undoes the step left by the previous preview before the new one is applied.
		startPreview(!shouldPreview(previewData));

		revertPreview(previewData, false);

		// If the frame listener rejects the preview, the state is rolled back once more and the
		// preview is ended.
		if (!FrameEngine.getInstance().getFrameListener().doPreview(previewData))
		{
			revertPreview(previewData, true);
			return false;
		}

		return true;
	}

	@Override
	public boolean onEndPreview(LivePreviewData arg0)
	{
		if (arg0 == null)
			return false;

		// While preview is still enabled, the applied preview is kept; it is rolled back and ended
		// only when preview has been disabled.
		if (!isPreviewEnabled())
			revertPreview(arg0, true);

		return true;
	}

	@Override
	public boolean onStartPreview(LivePreviewData arg0)
	{
		if (arg0 == null)
			return false;

		if (!isPreviewEnabled())
		{
			return false;
		}

		return true;
	}

	@Override
	public boolean onTestPreview(LivePreviewData previewData)
	{
		// The frame activity is cast to HShow, so this method relies on the active frame being an
		// HShow.
		HShow hshow = (com.lordedor.office.hshow.editor.hshowlib.HShow) FrameEngine.getInstance().getFrameActivity();

		if (hshow == null)
		{
			return false;
		}
		// Layout 7 never offers a preview, whatever the command.
		if (hshow.getActiveLayout() == 7)
		{
			return false;
		}

		if (previewData == null)
		{
			endPreview(false);
			return false;
		}
		if (previewData.getControl() == null)
			return false;
		if (previewData.getControl().getCommand() == null)
			return false;
		if (this.commandNames == null)
			return false;
		// ThemeBackgroundList is allowed only when the active layout is 0 or 1.
		if (previewData.getControl().getCommand().compareTo("ThemeBackgroundList") == 0)
		{
			int frameType = hshow.getActiveLayout();
			if (frameType == 0 || frameType == 1)
				return true;
			else
				return false;
		}
		else
		{
			for (String s : commandNames)
			{
				if (previewData.getControl().getCommand().compareTo(s) == 0)
				{
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void setPreviewEnabled(boolean arg0)
	{
		this.previewEnabled = arg0;
	}

	@Override
	public void setPreviewRun(boolean arg0)
	{
		this.previewRunning = arg0;
	}
}
