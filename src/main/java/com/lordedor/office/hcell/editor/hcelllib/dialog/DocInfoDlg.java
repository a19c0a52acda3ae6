/*
 * Shows a document properties dialog and writes the user's edits back through the actor. init gets
 * the activity, loads the layout and reads the actor's default set. initControl reads two sub-sets
 * of it: sub-set 1044 fills the editable text fields and sub-set 1043 fills the read-only labels.
 * It needs init and getControls to have run first. On OK, field and label text are written into
 * these sub-sets and the set is executed. On Cancel the actor is released without executing.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.androidpc.common.utils.FileIconResolver;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspAccountManager;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

public class DocInfoDlg extends HclDialog implements View.OnClickListener {
	private DialogButton ok, cancel;
	private Edit editDocTitle, editSubject, editAuthor, editKeyword, editComment;
	private Label labelType, labelDocVersion, labelCreateOn, labelLastSaveBy, labelLastModifyOn;
	private HncParameterSet summarySet, statSet;
	/**
	 * Set in init; used for the payment check, the file's name and type, the saved path and
	 * account setup.
	 */
	HCell activity;

	private void initControl() {
		summarySet = set.getItemSet(1044);
		if (summarySet != null) {
			editDocTitle.setText(summarySet.getString(16389));
			editSubject.setText(summarySet.getString(16390));
			editKeyword.setText(summarySet.getString(16387));
			String author = summarySet.getString(16386);
			// An empty or missing author falls back to the account user name; the account manager
			// is initialized with the activity first if it has no context yet.
			if(author == null || author.isEmpty())
			{
				if(HspAccountManager.GetContext() == null){
					HspAccountManager.init(activity);
				}
				author = HspAccountManager.getUserName();
			}
			editAuthor.setText(author);
			editComment.setText(summarySet.getString(16388));
			editComment.setGravity(Gravity.TOP);
			// Users who have not paid see every summary field as read-only.
			if (!activity.mHclViewLayout.app.isPaymentUser()) {
				editDocTitle.setEditable(false);
				editSubject.setEditable(false);
				editAuthor.setEditable(false);
				editKeyword.setEditable(false);
				editComment.setEditable(false);
			}
		}

		statSet = set.getItemSet(1043);
		if (statSet != null) {
			// When the activity has a file, the type caption is a string resource resolved from
			// the file extension and the value stored in nameWithoutExt; otherwise the stored
			// string 16392 is shown.
			if (activity.getUriFile() != null) {
				String nameWithoutExt = activity.getUriFile().getMimeType();
				String fileExt = FileUtils.getFileExtension(activity.getUriFile().getName());
				String docName = context.getResources().getString(FileIconResolver.Companion.getInstance().resolveIconRes(fileExt, nameWithoutExt));
				labelType.setCaption(docName);
			} else {
				labelType.setCaption(statSet.getString(16392));			
			}
			labelDocVersion.setCaption(statSet.getString(16391));
			String lastSavedBy = statSet.getString(16385);
			// Unsaved documents show no "last saved by"
			if(activity.mFilePath != null && !activity.mFilePath.isEmpty()) {
				// For a file with a path, the author text replaces the stored value when that
				// value is missing, empty while the author field is enabled, or different from the
				// author text. The device name is used only when the stored value and the author
				// text are both empty and the field is disabled.
				if(lastSavedBy == null || (lastSavedBy.isEmpty() && editAuthor.isEnabled()) || !lastSavedBy.equals(editAuthor.getEditText()))
					lastSavedBy = editAuthor.getEditText();
				else if(lastSavedBy.isEmpty() && !editAuthor.isEnabled())
					lastSavedBy = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
			} else
				lastSavedBy = "";
			String createOn =  statSet.getString(16389);
			String lastModifyOn = statSet.getString(16390);
			Locale curLocale = context.getResources().getConfiguration().locale;
			// Chinese dates use 上午/下午; map them to AM/PM to parse, then format in the current locale
			if(curLocale.getLanguage().contains("zh"))
			{
				// Splits on spaces, turns 上午 into AM and 下午 into PM, keeps every other token, and
				// rejoins them with a trailing space.
				StringTokenizer sthknz = new StringTokenizer(createOn, " ");
				String beforeS = "";
				while(sthknz.hasMoreElements()) {
					String str = sthknz.nextToken();
					if(str.equals("上午")) str = "AM";
					else if(str.equals("下午")) str = "PM";
					beforeS += str + " ";
				}
				sthknz = new StringTokenizer(lastModifyOn, " ");
				String afterS = "";
				while(sthknz.hasMoreElements()) {
					String str = sthknz.nextToken();
					if(str.equals("上午")) str = "AM";
					else if(str.equals("下午")) str = "PM";
					afterS += str + " ";
				}
				// The single-argument parse ignores text after the match, so the trailing space
				// does not break parsing.
				DateFormat accepted = new SimpleDateFormat("M/d/yyyy a h:mm:ss", Locale.US);
				Date CrtTime = null;
				Date LstModTime = null;
				try{
					if(!beforeS.equals("")) CrtTime = accepted.parse(beforeS);
					if(!afterS.equals("")) LstModTime = accepted.parse(afterS);
					// The formatter switches to the current locale only if both parses succeed. If
					// the second parse throws, an already parsed creation date is formatted with
					// the US formatter, and the modified date keeps its raw text.
					accepted = new SimpleDateFormat("M/d/yyyy a h:mm:ss", curLocale);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if(CrtTime != null) createOn = accepted.format(CrtTime);
				if(LstModTime != null) lastModifyOn = accepted.format(LstModTime);
			}
			labelLastSaveBy.setCaption(lastSavedBy);
			labelLastModifyOn.setCaption(lastModifyOn);
			labelCreateOn.setCaption(createOn);
		}
	}

	@Override
	public void addListener() {
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		editDocTitle = (Edit) findById(R.id.IDC_TITLE);
		editSubject = (Edit) findById(R.id.IDC_SUBJECT);
		editAuthor = (Edit) findById(R.id.IDC_AUTHOR);
		editKeyword = (Edit) findById(R.id.IDC_KEYWORDS);
		labelType = (Label) findById(R.id.IDC_EDIT_DOC_NAME);
		labelDocVersion = (Label) findById(R.id.IDC_EDIT_DOC_VER);
		labelCreateOn = (Label) findById(R.id.IDC_CREATEDATE);
		labelLastSaveBy = (Label) findById(R.id.IDC_SAVEDBY);
		labelLastModifyOn = (Label) findById(R.id.IDC_LASTSAVE);
		// The comment field is looked up by a string id rather than an R.id constant.
		editComment = (Edit) findById("{IDS_Comment_}");
	}

	@Override
	public void init() {
		activity = (HCell) FrameEngine.getInstance().getFrameActivity();
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_doc_info_dlg.xml"));
	}

	@Override
	public void onClick(View v) {
		HncParameterSet outset;
		if (v == ok) {
			if (summarySet != null) {
				// Key 16385 of the summary always gets a fixed resource string, whatever was
				// stored there.
				summarySet.setString(16385, context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DOCINFO_NEXCEL));
				summarySet.setString(16386, editAuthor.getText().toString());
				summarySet.setString(16389, editDocTitle.getText().toString());
				summarySet.setString(16390, editSubject.getText().toString());
				summarySet.setString(16387, editKeyword.getText().toString());
				summarySet.setString(16388, editComment.getText().toString());
			}
			if (statSet != null)
				statSet.setString(16385, ((Label.LabelImpl) labelLastSaveBy.getNativeWidget()).getText().toString());
			outset = set;
			actor.executeAndDismiss(outset, dialog);
		} else {
			// Cancel discards the edits and releases the actor without executing anything.
			actor.release();
			dialog.dismiss();
		}
	}

	@Override
	public void show() {
		// initControl runs even if loading the dialog returned null; the null check only skips
		// showing it.
		initControl();
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

}
