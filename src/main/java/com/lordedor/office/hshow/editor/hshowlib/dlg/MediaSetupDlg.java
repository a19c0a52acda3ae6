/*
 * Edits playback options for the selected media object: tap or automatic play, looping, and
 * hiding. The current values are read from the actor's default parameters into three fields that
 * the controls then show. The check and radio listeners update those fields as the user changes
 * the controls, and OK writes the fields back into a fresh default set and executes it. Which hide
 * box is visible, and which options are enabled, depends on whether a single video, sound or flash
 * object is selected. The dialog has no cancel handler.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class MediaSetupDlg extends HslDialog {
	// member
	private int m_nPlayType = 0;
	private boolean m_bIsRepeatPlay = false;
	private boolean m_bIsHideObject = false;

	@Override
	public void show(final HslDlgActor actor) {
		final Context context = actor.getContext();

		final Dialog dlg = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_set_multi_media_dlg.xml"));

		if (dlg == null)
			return;

		// The dialog needs the frame activity to check the selection type, so a missing activity
		// stops the method before any control is set up.
		HShow activity = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (null == activity) {
			return;
		}

		final HncParameterSet actorParam = actor.getDefault();
		m_nPlayType = actorParam.getUInt(28672);

		// Only a stored value of 1 counts as true for repeat (key 28674) and hide (key 28673).
		if (actorParam.getUInt(28674) == 1) {
			m_bIsRepeatPlay = true;
		} else {
			m_bIsRepeatPlay = false;
		}

		if (actorParam.getUInt(28673) == 1) {
			m_bIsHideObject = true;
		} else {
			m_bIsHideObject = false;
		}

		final Radio playTabRadio = (Radio) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow_Set_Multi_Media_tap}"));
		playTabRadio.setContainerType(Attribute.ContainerType.Dialog);

		final Radio playAutoRadio = (Radio) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow_Set_Multi_Media_auto}"));
		playAutoRadio.setContainerType(Attribute.ContainerType.Dialog);

		// Any play type other than 1 checks the auto radio. The listeners are attached only
		// afterwards, so this does not change the field: a stored 0 stays 0 and is written back as
		// 0 unless the user picks a radio.
		if (m_nPlayType == 1)
			playTabRadio.setControlChecked(true);
		else
			playAutoRadio.setControlChecked(true);

		final Check loopCheck = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow_Set_Multi_Media_loop}"));
		loopCheck.setContainerType(Attribute.ContainerType.Dialog);
		if (m_bIsRepeatPlay) {
			loopCheck.setControlChecked(1);
		}

		final Check hideCheck = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow_Set_Multi_Media_hide}"));
		hideCheck.setContainerType(Attribute.ContainerType.Dialog);

		final Check hideCheck_video = (Check) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow_Set_Multi_Media_hide1}"));
		hideCheck_video.setContainerType(Attribute.ContainerType.Dialog);

		// Both hide boxes share one flag and start from the same state, whichever of them is later
		// hidden.
		if (m_bIsHideObject) {
			hideCheck.setControlChecked(1);
			hideCheck_video.setControlChecked(1);
		}

		// With one video selected, hideCheck_video is removed; with one sound, hideCheck is
		// removed; with one flash, hideCheck_video is removed and hide and loop are disabled. In
		// any other case, both hide boxes stay visible.
		if (activity.isOneVideoSelected()) {
			hideCheck_video.setControlVisible(View.GONE);
		} else if (activity.isOneSoundSelected()) {
			hideCheck.setControlVisible(View.GONE);
		} else if (activity.isOneFlashSelected()) {
			hideCheck_video.setControlVisible(View.GONE);
			hideCheck.setControlEnabled(false);
			loopCheck.setControlEnabled(false);
		}

		final Button okButton = (Button) dlg.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{HShow_Set_Multi_Media_ok}"));
		okButton.setContainerType(Attribute.ContainerType.Dialog);

		playTabRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					m_nPlayType = 1;
			}
		});

		playAutoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					m_nPlayType = 2;
			}
		});

		loopCheck.setOnCheckedListener(new Check.OnCheckedListener() {
			@Override
			public boolean onCheckedChanged(Check c, int dwCheck) {
				// Only check state 1 turns looping on; any other state turns it off, and the
				// listener returns true in all cases.
				if (dwCheck == 1) {
					m_bIsRepeatPlay = true;
				} else {
					m_bIsRepeatPlay = false;
				}
				return true;
			}
		});

		hideCheck.setOnCheckedListener(new Check.OnCheckedListener() {
			@Override
			public boolean onCheckedChanged(Check c, int dwCheck) {
				if (dwCheck == 1) {
					m_bIsHideObject = true;
				} else {
					m_bIsHideObject = false;
				}
				return true;
			}
		});

		hideCheck_video.setOnCheckedListener(new Check.OnCheckedListener() {
			@Override
			public boolean onCheckedChanged(Check c, int dwCheck) {
				// Either hide box writes the same flag, so whichever box changed last decides what
				// OK writes.
				if (dwCheck == 1) {
					m_bIsHideObject = true;
				} else {
					m_bIsHideObject = false;
				}
				return true;
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fields are written under the same keys they were read from, with type tag 6,
				// and booleans become 1 or 0.
				HncParameterSet param = actor.getDefault();
				param.setUInt(28672, 6, m_nPlayType);
				if (m_bIsRepeatPlay) {
					param.setUInt(28674, 6, 1);
				} else {
					param.setUInt(28674, 6, 0);
				}

				if (m_bIsHideObject) {
					param.setUInt(28673, 6, 1);
				} else {
					param.setUInt(28673, 6, 0);
				}

				actor.execute(param);
				dlg.dismiss();
			}
		});

		// This dialog sets the blocking option to false before showing, which the other dialogs
		// here do not do.
		dlg.setBlockingOption(false);
		dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

	}
}
