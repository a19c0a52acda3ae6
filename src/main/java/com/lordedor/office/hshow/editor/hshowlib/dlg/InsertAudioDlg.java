/*
 * Opens a system audio picker from the editor activity; the choice comes back to the activity's
 * onActivityResult under request code 24623.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Intent;
import android.provider.MediaStore;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class InsertAudioDlg extends HslDialog {

    @Override
    public void show(HslDlgActor actor) {
        final HShow hslShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hslShow == null) {
            return;
        }

        // Devices reported by isChromebookOrFixedVolume get a titled chooser for any audio content
        // type; other devices pick from the media-store collection of external audio. Both
        // branches use the same request code, so the result handling is shared.
        if (AndroidUtils.isChromebookOrFixedVolume(hslShow)) {
            Intent intent = Intent.createChooser(
                    new Intent(Intent.ACTION_GET_CONTENT)
                            .setType("audio/*"), hslShow
                            .getString(com.rallario.sdk.hshowlib.R.string.IDS_INSERT_AUDIO_TITLE));
            hslShow.startActivityForResult(intent, 24623);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            hslShow.startActivityForResult(intent, 24623);
        }
    }
}
