/*
 * Gates and sequences live preview for toolbar controls, mapping each control's command to an
 * actor id and ignoring commands that have none. onStartPreview marks a run and tells the activity
 * to start only when nothing has been drawn yet. onDrawPreview redraws and counts each preview the
 * frame listener accepts in previewDepth. onEndPreview resets the run and the count only if
 * preview was disabled while running, and onTestPreview filters controls by command lists before
 * asking the activity for a test preview.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.util.Log;
import android.util.Pair;

import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.ILivePreviewSite;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpCmdActorMap;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActorMap;

public class HwpLivePreviewSite implements ILivePreviewSite {

	public boolean previewEnabled = false;
	public boolean previewRunning = false;
	public int previewDepth = 0;

	public String tableCommands[] = { "CellBorderColorList",
			"CellBorderStyleList",
			"CellBorderWidthList",
			"TableBorderList",
			"InsertShapeList",
			"InsertChartList" };
	public String pictureCommands[] = {
			"PictureNoEffect",
			"PictureGrayscale",
			"PictureBlackAndWhite",
			"PictureWatermark" };

	/**
	 * The command map is checked before the dialog map, and 0 means neither map knows the command;
	 * a dialog entry yields the first element of its pair.
	 */
	public final int resolveActorId(String command) {
		int actor = 0;

		Integer id = HwpCmdActorMap.Map.get(command);
		if (null != id) {
			actor = id.intValue();
		} else {

			Pair dlgId = HwpDlgActorMap.Map.get(command);
			if (null != dlgId) {
				actor = (Integer) dlgId.first;
			}
		}

		return actor;
	}

	@Override
	public long getPreviewDelayTime(LivePreviewData data) {
		// A null request gets no delay and every other request gets the fixed value 200.
		if (null == data)
			return 0;
		return 200;
	}

	@Override
	public boolean isPreviewEnabled() {
		return previewEnabled;
	}

	@Override
	public boolean isPreviewRun() {
		return previewRunning;
	}

	@Override
	public boolean onDrawPreview(LivePreviewData data) {
		if (null == data)
			return false;

		if (!isPreviewEnabled()) {
			return false;
		}

		int actor = resolveActorId(data.getControl().getCommand());
		if (actor == 0) {
			return false;
		}

		// The activity redraws before the frame listener applies the preview; if doPreview
		// refuses, previewDepth stays unchanged and false is returned.
		HwpApcActivity activity = ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity());
		activity.onDrawPreview();
		activity.invalidate();

		if (!FrameEngine.getInstance().getFrameListener().doPreview(data)) {
			return false;
		}
		previewDepth++;

		return true;
	}

	@Override
	public boolean onEndPreview(LivePreviewData data) {

		if (null == data)
			return false;

		int actor = resolveActorId(data.getControl().getCommand());
		if (actor == 0) {
			return false;
		}

		// Cleanup happens only once preview has been switched off mid-run; while it is still
		// enabled, ending keeps previewRunning and previewDepth, so a later start with depth above
		// zero does not notify the activity again.
		if (previewRunning && !isPreviewEnabled()) {
			((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).onEndPreview();
			previewRunning = false;
			previewDepth = 0;
		}
		return true;
	}

	@Override
	public boolean onStartPreview(LivePreviewData data) {
		if (null == data)
			return false;

		if (!isPreviewEnabled()) {
			return false;
		}

		int actor = resolveActorId(data.getControl().getCommand());

		if (actor == 0) {
			return false;
		}

		previewRunning = true;
		// Only a start with no drawn preview yet, depth 0, notifies the activity.
		if (previewDepth == 0) {
			((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).onStartPreview();
		}

		return true;
	}

	@Override
	public boolean onTestPreview(LivePreviewData data) {
		if (null == data || null == data.getControl() || null == data.getControl().getCommand())
			return false;

		android.util.Log.d("onTestPreview ", data.getControl().getCommand());

		int actor = 0;
		// Buttons are test-previewed only for the picture commands; other controls pass unless
		// their command is a table or insert list command.
		if (data.getControl() instanceof Button) {
			boolean uselessCommand = true;
			for (String cmd : pictureCommands) {
				if (data.getControl().getCommand().compareTo(cmd) == 0) {
					uselessCommand = false;
					break;
				}
			}
			if (uselessCommand)
				return false;
		} else {
			// Table and insert list commands are not test-previewed
			for (String cmd : tableCommands) {
				if (data.getControl().getCommand().compareTo(cmd) == 0) {
					return false;
				}
			}
		}
		actor = resolveActorId(data.getControl().getCommand());

		if (actor == 0) {
			return false;
		}

		// The actor and the control's LParam, narrowed to int, go to the activity only before any
		// drawn preview; once depth is above zero the call returns true without doing anything.
		if (previewDepth == 0) {
			return ((HwpApcActivity) FrameEngine.getInstance().getFrameActivity()).onTextPreview(actor,
					(int) data.getLParam());
		}

		return true;
	}

	@Override
	public void setPreviewEnabled(boolean enabled) {
		previewEnabled = enabled;

	}

	@Override
	public void setPreviewRun(boolean run) {
		previewRunning = run;

	}

}
