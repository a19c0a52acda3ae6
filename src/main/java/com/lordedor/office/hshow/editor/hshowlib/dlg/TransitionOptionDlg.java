/*
 * Edits transition timing and sound. show reads the current auto-transition flags, delay and sound
 * choice from the HShow activity into a loaded dialog, and OK writes them back through the
 * activity's apply methods. The sound combo holds a no-sound entry, a stop entry, the user sound
 * list and a final entry that opens the system audio picker. mSoundCombo and mSoundLoopCheck are
 * assigned in show, so initSoundCombo and setUserSound need show to have run first.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class TransitionOptionDlg extends HslDialog {
	private Combo mSoundCombo;
	private Check mSoundLoopCheck;
	/**
	 * Caption of the chosen user sound; empty means none, and OK applies a user sound only when it
	 * is non-empty.
	 */
	private String mSoundFileName = "";
	
	public void initSoundCombo() {
		HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (hshow == null)
			return;
		
		// The first two captions and the last one come from the loaded layout and are kept, while
		// everything between is rebuilt from getUserSoundList, so repeated calls do not duplicate
		// entries.
		String noSoundString = mSoundCombo.getItem(0);
		String stopString = mSoundCombo.getItem(1);
		String lastString = mSoundCombo.getItem(mSoundCombo.getCount() - 1);

		mSoundCombo.removeAllItems();
		mSoundCombo.addItem(noSoundString);
		mSoundCombo.addItem(stopString);
		String strArray[] = hshow.getUserSoundList();

		if ((strArray != null) && strArray.length > 0) {
			for (int i = 0; i < strArray.length; i++) {
				mSoundCombo.addItem(strArray[i]);
			}
		}

		mSoundCombo.addItem(lastString);
	}

	public void setUserSound(String userSoundPath) {
		File file = new File(userSoundPath);
		// A missing file clears the remembered name and leaves the combo and the loop check
		// untouched.
		if (!file.exists()) {
			mSoundFileName = "";
			return;
		}

		HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
		if (hshow == null)
			return;
		hshow.setUserSound(userSoundPath);
		mSoundFileName = file.getName();
		// The combo is rebuilt from the activity's list after the file is registered, then the
		// file name is selected by caption.
		initSoundCombo();
		mSoundCombo.setSelectedByCaption(mSoundFileName);
		mSoundLoopCheck.setControlEnabled(true);
	}
	
	@Override
	public void show(final HslDlgActor actor){
		final Context context = actor.getContext();
		Dialog dialog = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_transition_option_dlg.xml"));
		if (dialog == null) {
			return;
		}
		
		final HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
		// Both early returns happen before the dialog is shown and leave the actor untouched.
		if (hshow == null) {
			return;
		}
		
		int[] autoTransitionInfo = hshow.getAutoTransitionCheckInfo();
		
		//전환 시현시간 및 소리		
		final Check check = (Check)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_Transition_Option_tap}"));
		check.setContainerType(Attribute.ContainerType.Dialog);
		
		// 1 = checked, 2 = unchecked
		if(autoTransitionInfo[0] != 0)
            check.setControlChecked(1);
		else
            check.setControlChecked(2);
		
		final Check afterTransitionCheck = (Check) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow_Transition_Option_after}")); 
		afterTransitionCheck.setContainerType(Attribute.ContainerType.Dialog);
		
		if(autoTransitionInfo[1] != 0)
			afterTransitionCheck.setControlChecked(1);
		else
			afterTransitionCheck.setControlChecked(2);
		
		final Spin afterTransitionTimeSpin = (Spin) dialog.findById(
				R.id.HShow_Transition_Option_after_time_ctr);
		afterTransitionTimeSpin.setContainerType(Attribute.ContainerType.Dialog);
		
		afterTransitionCheck.setControlListener(new IControlListener() {
			@Override
			public void doActor(String action, IControl target) {
				afterTransitionTimeSpin.setControlEnabled(afterTransitionCheck.getControlChecked() == 1);
			}
		});
		 
		if (afterTransitionCheck.getControlChecked() == 1)
		{
			afterTransitionTimeSpin.setControlEnabled(true);
			// The stored delay is divided by 1000 and rounded to three decimals for the spin, so
			// 2500 becomes 2.5; OK multiplies by 1000 again and truncates to int.
			double afterTransitionTime = Math.round(hshow.getAutoTransitionDelayTime() / 1000.0f * 1000.0) / 1000.;
			afterTransitionTimeSpin.setCur(afterTransitionTime);
		}
		else
		{
			// With the after check off, the spin shows 0 and is disabled; the listener above
			// re-enables it when the check is turned on.
			afterTransitionTimeSpin.setCur(0);
			afterTransitionTimeSpin.setControlEnabled(false);
		}
		
		mSoundCombo = (Combo) dialog
				.findById(R.id.HShow_Transition_Option_play_sound_ctr);
		mSoundCombo.setContainerType(Attribute.ContainerType.Dialog);

		mSoundLoopCheck = (Check) dialog
				.findById(FrameEngine
						.getInstance()
						.getStringManager()
						.getIdByString(
								context,
								"{HShow_Transition_Option_loop}"));
		mSoundLoopCheck.setContainerType(Attribute.ContainerType.Dialog);
		
		initSoundCombo();

		boolean useSound = hshow.getTransitionIsUseSound();
		boolean useRepeat = hshow.getTransitionIsRepeatSound();
		// Loop state is restored only when sound is on; index 1, the stop entry, disables looping,
		// as does sound being off.
		if (useSound) {
			if (useRepeat)
				mSoundLoopCheck.setControlChecked(1);
			else
				mSoundLoopCheck.setControlChecked(2);

			boolean isSoundIndex = hshow.getTransitionIsUseSoundIndex();
			if (isSoundIndex) {
				int index = hshow.getTransitionSoundIndex();
				mSoundCombo.setSelectedIndex(index);
				if (index == 1) {
					mSoundLoopCheck.setControlEnabled(false);
				}
			} else {
				// A sound that is not stored by index is selected by its file name caption; an
				// empty name leaves the combo's default selection.
				mSoundFileName = hshow.getTransitionSoundFileName();
				if (!mSoundFileName.isEmpty()) {
					mSoundCombo.setSelectedByCaption(mSoundFileName);
				}
			}
		} else {
			mSoundCombo.setSelectedIndex(0);
			mSoundLoopCheck.setControlEnabled(false);
		}

		mSoundCombo
				.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
					@Override
					public void onItemSelected(AdapterView parent,
							View view, int position, long id) {
						int index = mSoundCombo.getSelectedIndex();
						// The no-sound and stop entries disable looping.
						if (index == 0) {
							mSoundLoopCheck.setControlEnabled(false);
						} else if (index == 1) {
							mSoundLoopCheck.setControlEnabled(false);
						} else if (index == mSoundCombo.getCount() - 1) {
							// last item opens the audio picker
							mSoundCombo.setSelectedIndex(0);
							// Selection is reset to no sound first, so the picker entry never
							// stays selected; this dialog is stored on the activity before the
							// pick intent is launched.
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_PICK);
							intent.setData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);

							hshow.transitionSoundDlg = TransitionOptionDlg.this;
							hshow.startActivityForResult(intent, 24630);
						} else {
							// Any middle entry is a user sound, so its caption becomes
							// mSoundFileName and looping is allowed.
							mSoundFileName = (String) mSoundCombo
									.getSelectedItem();
							mSoundLoopCheck.setControlEnabled(true);
						}
					}
				});

		
		Button btnOK = (Button) dialog.findById(R.id.IDC_Ok);
		btnOK.setContainerType(Attribute.ContainerType.Dialog);
		
		final Button btnCancel = (Button) dialog.findById(R.id.IDC_Cancel);
		btnCancel.setContainerType(Attribute.ContainerType.Dialog);
		
		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The auto flag and the delay are applied in one call before the sound choice is
				// handled.
				final boolean autoTransitionFlag = (check.getControlChecked() == 1 ? true : false);
				
				int afterTransitionDelayTime; 
				boolean afterTransitionFlag;
				
				if(afterTransitionCheck.getControlChecked() == 1)
				{
					afterTransitionDelayTime = (int)(afterTransitionTimeSpin.getCur() * 1000);
					afterTransitionFlag = true;
				}
				else
				{
					afterTransitionDelayTime = 0;
					afterTransitionFlag = false;
				}
				
				hshow.applyAutoTransition(autoTransitionFlag, afterTransitionFlag, afterTransitionDelayTime);
				
				int index = mSoundCombo.getSelectedIndex();
				// Indexes 0 and 1 call applyTransitionSoundEmptyOrStop with true and false; the
				// picker entry changes no sound, and a user sound needs a non-empty
				// mSoundFileName.
				if (index == 0)
				{
					hshow.applyTransitionSoundEmptyOrStop(true);
				}
				else if (index == 1)
				{
					hshow.applyTransitionSoundEmptyOrStop(false);
				}
				else if (index == mSoundCombo.getCount()-1)
				{
				}
				else
				{
					if(mSoundFileName.isEmpty()){
						
					}else{
						String soundPath = hshow.getUserSoundPath(mSoundFileName);
						boolean isRepeat = (mSoundLoopCheck.getControlChecked() == 1 ? true : false);
						hshow.applyTransitionUserSound(soundPath, mSoundFileName, isRepeat);
					}
				}
				
				dialog.dismiss();
			}
		});
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel only dismisses; nothing is applied to the activity.
				dialog.dismiss();
			}
		});
		
		dialog.setBlockingOption(false);	
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(),Gravity.CENTER, 0, 0);
	}
}
