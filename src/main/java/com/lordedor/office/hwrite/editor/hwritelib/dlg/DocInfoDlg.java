/*
 * Shows document information: name, type, location, size, last-modified time and names, plus word
 * and character counts from the native write interface. show fills every field once from the
 * document session and the native document info, then wires three listeners. The check box
 * recounts the statistics, OK writes back an edited title or author, and the close listener stores
 * the check box state. That state persists in the default shared preferences under
 * "IncludeNoteAndTextBox". It is read when the dialog opens and written on both OK and close.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.FileIconResolver;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.ni.WordCountInfo;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;

import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DocInfoDlg extends HWriteDlg {

	/**
	 * Supplies the device account name, which is used as the default author and last-modified
	 * name.
	 */
	private String getDeviceAccount(HWrite hwrite) {
		return HspAccountManager.getUserName();
	}

	@Override
	public void show(DlgActor actor) {
		Context context = actor.getContext();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

		FrameEngine frameEngine = FrameEngine.getInstance();
		boolean isPhone = frameEngine.getSkin().isPhoneUI();
		Loader loader = Loader.getInstance();
		int resId = frameEngine.getStringManager().getRawIdByUxXmlPath(context, isPhone ? "p_hwrite_dlg_information.xml" : "hwrite_dlg_information.xml");
		Dialog dialog = loader.loadDialog(context, resId);

		// Exits without showing anything if the layout fails to load or the context is not an
		// HWrite, because every field below is read from that activity.
		if(dialog == null || !(context instanceof HWrite)) {
			return;
		}

		setPopupListener(dialog);

		final HWrite hwrite = (HWrite)context;

		Button ok 								    = (Button)dialog.findById(R.id.IDC_Ok);
		Edit title                                 = (Edit)     dialog.findById(R.id.IDC_EDIT_DocumentTitle);
		Label type                                  = (Label)     dialog.findById(R.id.IDC_EDIT_DocumentType);
		Edit location                              = (Edit)     dialog.findById(R.id.IDC_EDIT_DocumentLocation);
		Label size                                      = (Label)     dialog.findById(R.id.IDC_EDIT_DocumentSize);
		Label lastModified                          = (Label)     dialog.findById(R.id.IDC_EDIT_DocumentLastModified);
		Edit author                                = (Edit)     dialog.findById(R.id.IDC_EDIT_DocumentAuthor);
		Label lastModifiedBy                        = (Label)     dialog.findById(R.id.IDC_EDIT_DocumentLastModifiedBy);

		final DocumentSessionManager documentSessionManager = hwrite.getDocumentSessionManager();

		String filePath = documentSessionManager.getRawFilePath();

		WriteInterface wi = (WriteInterface)NativeInterface.getInstance();
		// Focuses the title and puts the cursor after the file name. A null name leaves the
		// selection as it was.
		title.requestFocus();
		String filename = documentSessionManager.getFilename();
		title.setText(filename);
		if (filename != null) {
			title.setSelection(filename.length());
		}

		// New and template documents get an empty location and the "docx" type. Otherwise the path
		// and type label come from the URI-backed file when one exists. If neither case applies,
		// both fields keep their layout defaults.
		if (documentSessionManager.isNewFile() || documentSessionManager.isTemplateFile()) {
			location.setText("");
			type.setCaption("docx");
		} else if (hwrite.getUriFile() != null) {
			Uri uri = hwrite.getUriFile().getContentUri();
			location.setText(StorageLabels.Companion.getFullPath(context, uri, true));
			String fileName = hwrite.getUriFile().getFileName();
			String mimetype = FileUtils.getFileExtension(hwrite.getUriFile().getName());
			type.setCaption(context.getResources().getString(FileIconResolver.Companion.getInstance().resolveIconRes(mimetype, fileName)));
		}
		File f = new File(filePath);

		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd a hh:mm");
		// Size prefers the URI-backed file. Without one it falls back to the raw path, where
		// File.length returns 0 for a missing file.
		size.setCaption(Formatter.formatFileSize(context, hwrite.getUriFile() != null ? hwrite.getUriFile().getSize() : f.length()));

		Date nDate = null;
		// The stored timestamp is read only when no save-as is required and the entry is not
		// empty. It is parsed as UTC, with 'T' and 'Z' as literals and an hour field that runs 1
		// to 24. It is then shown in the device zone as a date, an AM/PM marker and a 12-hour
		// time. A parse failure leaves nDate null, so the unknown label is shown.
		if (!documentSessionManager.shouldShowSaveAsDialog() && wi.getDocInfo(hwrite.getDocId(), 13).length() > 0) {
			DateFormat isoUtcDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'kk':'mm':'ss'Z'", Locale.getDefault());
			try
			{
				isoUtcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				nDate = isoUtcDateFormat.parse(wi.getDocInfo(hwrite.getDocId(), 13));
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

		if (nDate != null) {
			lastModified.setCaption(dateFormat.format(nDate));
		} else {
			lastModified.setCaption(context.getResources().getString(R.string.IDS_UnKnown));
		}
		// The stored author is read before setAuthor installs the device account. Existing files
		// therefore show their own author, while new files show the device account.
		String oldAuthorName =  wi.getDocInfo(hwrite.getDocId(), 0);
		String deviceAccount = getDeviceAccount(hwrite);
		wi.setAuthor(hwrite.getDocId(), deviceAccount);
		if (documentSessionManager.isNewFile()) {
			author.setText(deviceAccount);
		} else {
			author.setText(oldAuthorName);
		}
		String lastModifiedName = wi.getDocInfo(hwrite.getDocId(), 6);
		// The stored name is shown for new files, when it is not empty, or when there is no device
		// account. Only an existing file with an empty stored name and a known account shows the
		// account instead.
		if (documentSessionManager.isNewFile() || !lastModifiedName.equals("") || (deviceAccount == null || deviceAccount.equals(""))) {
			lastModifiedBy.setCaption(lastModifiedName);
		} else {
			lastModifiedBy.setCaption(deviceAccount);
		}

		Label pagesCount = (Label)dialog.findById(R.id.IDC_LABEL_DocPagesCount);
		Label wordsCount = (Label)dialog.findById(R.id.IDC_LABEL_DocWordsCount);
		Label characterCountWithoutSpaces = (Label)dialog.findById(R.id.IDC_LABEL_DocCharNoSpacesCount);
		Label characterCountWithSpaces = (Label)dialog.findById(R.id.IDC_LABEL_DocCharWithSpacesCount);
		Label paragraphsCount = (Label)dialog.findById(R.id.IDC_LABEL_DocParagraphsCount);
		Label linesCount = (Label)dialog.findById(R.id.IDC_LABEL_DocLinesCount);
		Label nonAsianWords = (Label)dialog.findById(R.id.IDC_LABEL_DocNonAsianWordsCount);
		Label asianWords = (Label)dialog.findById(R.id.IDC_LABEL_DocAsianWordsCount);
		Check includeTextBoxAndNotesCount = (Check) dialog.findById(R.id.IDC_CHECK_IncludeTextBoxAndNotesCount);

        SharedPreferences.Editor editor = prefs.edit();

		// Defaults to 1, which includes text boxes and notes in the counts. Any other stored value
		// excludes them.
		int last = prefs.getInt("IncludeNoteAndTextBox", 1);

        boolean flag = false;
        if(last == 1) {
        	flag = true;
        }

		NumberFormat numberFormat = NumberFormat.getNumberInstance();
        WordCountInfo info = new WordCountInfo();
        wi.getWordCountInfo(hwrite.getDocType(), hwrite.getDocId(), flag, info);
        pagesCount.setCaption(numberFormat.format(info.countOfPages));
        // Words add the Asian and non-Asian counts. Characters with spaces add the whitespace
        // count, so 100 characters and 20 whitespace show 120.
        wordsCount.setCaption(numberFormat.format(info.countOfAsianWords + info.countOfNonAsianWords));
        characterCountWithoutSpaces.setCaption(numberFormat.format(info.countOfCharacters));
        characterCountWithSpaces.setCaption(numberFormat.format(info.countOfCharacters + info.countOfWhiteSpaces));
        paragraphsCount.setCaption(numberFormat.format(info.countOfParagraphs));
        linesCount.setCaption(numberFormat.format(info.countOfLines));
        nonAsianWords.setCaption(numberFormat.format(info.countOfNonAsianWords));
        asianWords.setCaption(numberFormat.format(info.countOfAsianWords));

        includeTextBoxAndNotesCount.setControlChecked(last);


        // Recount whenever the text box and notes option is toggled
		final Dialog listen = dialog;
		Check.OnCheckedListener listener =  new Check.OnCheckedListener() {

			@Override
			public boolean onCheckedChanged(Check view, int nowChecked) {

				boolean include = false;
				if (nowChecked == 1) {
					include = true;
				} else {
					include = false;
				}

				// Refills the same info object and the same captions with the new flag, then
				// invalidates the dialog so the new numbers are drawn.
				wi.getWordCountInfo(hwrite.getDocType(), hwrite.getDocId(), include, info);
				pagesCount.setCaption(numberFormat.format(info.countOfPages));
		        wordsCount.setCaption(numberFormat.format(info.countOfAsianWords + info.countOfNonAsianWords));
		        characterCountWithoutSpaces.setCaption(numberFormat.format(info.countOfCharacters));
		        characterCountWithSpaces.setCaption(numberFormat.format(info.countOfCharacters + info.countOfWhiteSpaces));
		        paragraphsCount.setCaption(numberFormat.format(info.countOfParagraphs));
		        linesCount.setCaption(numberFormat.format(info.countOfLines));
		        nonAsianWords.setCaption(numberFormat.format(info.countOfNonAsianWords));
		        asianWords.setCaption(numberFormat.format(info.countOfAsianWords));
		        listen.invalidateView();
				return true;
			}
		};
		includeTextBoxAndNotesCount.setOnCheckedListener(listener);

		// In view mode the title, location and author fields become read-only.
		if (hwrite.isViewMode()) {
			title.setEnabled(false);
			title.setEditable(false);
			if (location != null) {
				location.setEnabled(false);
				location.setEditable(false);
			}
			if (author != null) {
				author.setEnabled(false);
				author.setEditable(false);
			}
		}

		if (ok != null) {
			final Edit listen7 = title;
			final Edit listen8 = author;
			final Check listenCheck = includeTextBoxAndNotesCount;
			final SharedPreferences.Editor editorListen = editor;
			ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

				      String strTitle = listen7.getText().toString();
					    // The title is written back, and the session marked modified, only when it
					    // differs from the stored entry.
					    if (!strTitle.equals(wi.getDocInfo(hwrite.getDocId(), 10))) {
					    	wi.setDocInfo(hwrite.getDocId(), 10, strTitle);
					    	documentSessionManager.setModified(true);
					    }

					    String strAuthor = listen8.getText().toString();
					    if (!strAuthor.equals(wi.getDocInfo(hwrite.getDocId(), 0))) {
					    	String deviceAccount = getDeviceAccount(hwrite);
					    	// For a new file, an author left equal to the device account is not
					    	// written, since show already passed that account to setAuthor. Any
					    	// other change is stored, marks the session modified and becomes the
					    	// author.
					    	if ((!documentSessionManager.isNewFile() || !strAuthor.equals(deviceAccount))) {
					    		wi.setDocInfo(hwrite.getDocId(), 0, strAuthor);
					    		documentSessionManager.setModified(true);
					    		wi.setAuthor(hwrite.getDocId(), strAuthor);
					    	}

					    }


					    // commit writes the check box state synchronously, so the next opening of
					    // the dialog reads it.
					    editorListen.putInt("IncludeNoteAndTextBox", listenCheck.getControlChecked());
					    editorListen.commit();

						listen.dismiss();
						InputMethodManager imm = (InputMethodManager)hwrite.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(listen7.getWindowToken(), 0);
				}
			});


		}

		final Check listenerCheck = includeTextBoxAndNotesCount;
		final Edit listenEdit = title;
		final SharedPreferences.Editor editorFinal = editor;
		// Closing the dialog by any route also saves the check box state and hides the keyboard,
		// so the choice persists even without OK.
		dialog.setDialogListener(new Dialog.IDialogListener() {

			@Override
			public void onCloseDialog(Dialog dialog) {
                editorFinal.putInt("IncludeNoteAndTextBox", listenerCheck.getControlChecked());
                editorFinal.commit();
				InputMethodManager imm = (InputMethodManager)hwrite.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(listenEdit.getWindowToken(), 0);
			}
			
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
	            return false;
	        }
		});

		dialog.showAtLocation(frameEngine.getFrame(), Gravity.CENTER, 0, 0);
	}
}
