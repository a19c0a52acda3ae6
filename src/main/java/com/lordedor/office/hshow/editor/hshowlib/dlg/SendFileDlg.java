/*
 * Offers a two-item share chooser, sending the original document or an image of it through the
 * activity. It also provides a helper that builds an ACTION_SEND intent for a file URI.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class SendFileDlg extends HslDialog {
	
	/**
	 * The MIME type comes from the URI's extension through the mapper, falling back to
	 * "application/octet-stream" when the mapper returns null. The intent is only built and
	 * returned, not started.
	 */
	public static Intent createForSender(Uri uri, String subject) {
	    String extension = FileUtils.getExtensionFromUri(uri);
	    String mimeType = HncMimeTypeMapper.getInstance().getMimeType(extension);
	    Intent intent = new Intent(Intent.ACTION_SEND);
	    intent.setType(mimeType == null ? "application/octet-stream" : mimeType);

	    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
	    intent.putExtra(Intent.EXTRA_STREAM, uri);

	    return intent;
	}
	
	@Override
	public void show(HslDlgActor actor) {

		final HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		if( activity == null )
			return;
		
		// show dialog
		AlertDialog.Builder shareOptionsDialog = new AlertDialog.Builder(activity);
		// Item order matters: position 0 is the original document and position 1 is the image.
		String[] optionList = new String[] { activity.getString(R.string.document_share_dlg_original),
											 activity.getString(R.string.document_share_dlg_image)};

		shareOptionsDialog.setTitle( activity.getString(R.string.document_share_dlg_title));
		
		shareOptionsDialog.setItems(optionList, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only index 0 sends the original; any other index sends the image.
				if( which == 0 ) {
					
					activity.sendDocument(activity);
					
				} else {
						
					activity.sendDocumentImage(activity);
				}
			}
		});
		shareOptionsDialog.show();		
	}
}
