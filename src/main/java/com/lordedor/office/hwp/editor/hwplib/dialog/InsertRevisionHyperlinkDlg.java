/*
 * Collects a hyperlink, either a web address or an e-mail address, plus its display text, and
 * hands it to the actor through its default parameter set. Showing the dialog runs initControl,
 * which switches to web mode, fills the recent e-mail list from a private file and copies any text
 * and link already in the set into the edits. visibleWebLinear and visibleMailLinear set the
 * shared isEmail and hyperlinkType fields. The OK handler reads those fields when
 * updateHyperLinkData(true) encodes the link into item 28673, before the actor executes.
 * getControls must run before show and addListener, since both use the fields it fills.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.res.Resources;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.List.OnSelectionChangedListener;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class InsertRevisionHyperlinkDlg extends HwpDialog {

	private static final String WEB_PREFIX = "www.";
	private Button mOkBtn;
	private Button mCancelBtn;
	private List mHyperLinkTypeList;
	private LinearPanel mWebLinear;
	private LinearPanel mMailLinear;
	private Edit mHyperLinkTextEdit;
	private Edit mHyperLinkWebAdressEdit;
	private Edit mHyperLinkEmailAdressEdit;
	private List mEmailList;
	
	/**
	 * 0 while the web panel is shown and 1 while the e-mail panel is shown, matching the type list
	 * indices so the list listener can compare them directly.
	 */
	private int isEmail;
	/**
	 * The address edits are reset to these values on each mode switch, and they also decide
	 * whether OK starts enabled.
	 */
	private String webStr = "";
	private String emailStr = "";
	/**
	 * Name of the app-private file read line by line, one recent e-mail address per line.
	 */
	private static final String EMAIL_RECORD = "email_record.tmp";
	private ArrayList<String> favoriteUrlArray = new ArrayList<String>();
	/**
	 * Kept in the same order as the rows of mEmailList, so a selected row index picks its address.
	 */
	private ArrayList<String> favoriteEmailArray = new ArrayList<String>();
	
	/**
	 * Both mode switches set this to 7, and updateHyperLinkData builds a link string only when it
	 * is 7.
	 */
	private int hyperlinkType;	


    ///////////////////////////////////////////////////////////////////////////////////////////
    // PUBLIC 함수															
    ///////////////////////////////////////////////////////////////////////////////////////////
    @Override
	public void init() {
		// The actor must be assigned before init, because both the context and the parameter set
		// come from it.
		this.context = actor.getContext();
		this.set = actor.getDefault();
		this.dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_hyperlink_dlg.xml"));
	}

	@Override
	public void getControls() {
		mOkBtn = (Button) this.findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDOK}");
		mOkBtn.setContainerType(ContainerType.Dialog);

		mCancelBtn = (Button) this.findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(ContainerType.Dialog);

		mHyperLinkTypeList = (List) this.findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_LIST);
		mHyperLinkTypeList.setContainerType(ContainerType.Dialog);

		mHyperLinkTextEdit = (Edit) this.findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT_EDIT);
		mHyperLinkTextEdit.setContainerType(ContainerType.Dialog);

		mHyperLinkWebAdressEdit = (Edit) this.findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS}");
		mHyperLinkWebAdressEdit.setContainerType(ContainerType.Dialog);

		mHyperLinkEmailAdressEdit = (Edit) this.findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS}");
		mHyperLinkEmailAdressEdit.setContainerType(ContainerType.Dialog);

		mWebLinear = (LinearPanel) this.findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES}");
		mWebLinear.setContainerType(ContainerType.Dialog);

		mMailLinear = (LinearPanel) this.findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL}");
		mMailLinear.setContainerType(ContainerType.Dialog);
		
		mEmailList = (List) this.findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_OFN_LIST_FILE);
		mEmailList.setContainerType(ContainerType.Dialog);
	}

	@Override
	public void show() {
		this.initControl();
		if(dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	
	@Override
	public void addListener() {
		// OK 버튼
		mOkBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text and encoded link are written into the set before execute, so the actor
				// sees the edited values.
				updateHyperLinkData(true);
				actor.execute(set);
				dialog.dismiss();
			}
		});
		// Cancel 버튼
		mCancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		// List SelectListener
		mHyperLinkTypeList.setSelectListener(new OnSelectionChangedListener() {
			
			@Override
			public void onRightClick(List list, int position) {
			}
			
			@Override
			public boolean onSelectionChanged(List list, int index, boolean selected) {
				// Ignores deselection and reselection of the mode already shown, so picking the
				// current mode does not reset its address edit.
				if(!selected || index == isEmail)
					return false;
				
				switch(index) {
				case 0:
					//홈페이지 주소
					visibleWebLinear(mWebLinear, mMailLinear, mOkBtn, mHyperLinkWebAdressEdit);
					mHyperLinkWebAdressEdit.requestFocus();
					break;
				case 1:
					//메일 주소
					visibleMailLinear(mWebLinear, mMailLinear, mOkBtn, mHyperLinkEmailAdressEdit);
					mHyperLinkEmailAdressEdit.requestFocus();
					break;
				}
				
				return false;
			}
		});
		// Web Adress EditText Listener
		mHyperLinkWebAdressEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start,
					int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty address disables OK, and any other text enables it.
				if(mHyperLinkWebAdressEdit.getText().length() == 0){
					mOkBtn.setControlEnabled(false);
					return;
				}
				else if(s.toString().startsWith(WEB_PREFIX)) {
					String temp = "http://" + s;
					mHyperLinkWebAdressEdit.setText(temp);
					mHyperLinkWebAdressEdit.setSelection(mHyperLinkWebAdressEdit.getText().length());
				}
				mOkBtn.setControlEnabled(true);
			}
		});
		// Email Adress EditText Listener
		mHyperLinkEmailAdressEdit.addTextChangedListener(new TextWatcher() {
			// Length of the e-mail text after the previous change, used to tell typing from
			// deleting.
			public int prelength;
			
			@Override
			public void afterTextChanged(Editable editable) {
			}

			@Override
			public void beforeTextChanged(CharSequence sequence, int start,
					int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				int curlength = s.length();
				
				if(curlength == 0){
					mOkBtn.setControlEnabled(false);
				}
				else{
					// Adds mailto: only while the text is under six characters and not shrinking.
					// Typing a first character a gives mailto:a, while deleting back into short
					// text does not add it again. The nested call made by setText sees at least
					// eight characters and leaves the text alone.
					if(curlength < 6 && prelength <= curlength) {
						String temp = "mailto:" + s;
						mHyperLinkEmailAdressEdit.setText(temp);
						mHyperLinkEmailAdressEdit.setSelection(mHyperLinkEmailAdressEdit.getText().length());
					}
					mOkBtn.setControlEnabled(true);
				}
				prelength = curlength;
			}
		});		
		// EAmil List SelectListener
		mEmailList.setSelectListener(new OnSelectionChangedListener() {
			
			@Override
			public void onRightClick(List list, int position) {
			}
			
			@Override
			public boolean onSelectionChanged(List list, int index, boolean selected) {
				// Copies the chosen recent address into the edit, which runs the e-mail watcher
				// and enables OK.
				if(selected)
					mHyperLinkEmailAdressEdit.setText(favoriteEmailArray.get(index));
				
				return false;
			}
		});

	}

	///////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE 함수															
    ///////////////////////////////////////////////////////////////////////////////////////////
	private void initControl() {
		Resources res = context.getResources();
		dialog.setTitle(res.getString(R.string.IDS_InsertRevisionHyperlinkDlg));
		mOkBtn.setCaption(res.getString(R.string.Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDOK));
		// Starts in web mode each time, and updateHyperLinkData(false) may then switch to e-mail
		// mode if the stored link says so.
		mHyperLinkTypeList.setSelectedIndex(0);
		visibleWebLinear(mWebLinear, mMailLinear, mOkBtn, mHyperLinkWebAdressEdit);
		
		// Rows are appended to whatever the list and favoriteEmailArray already hold.
		refreshFavoriteEmailList();
		updateHyperLinkData(false);
	}
	
	private void makeHyperlinkLabel(Cursor cur) {

		if(cur != null) {
			cur.moveToFirst();
			while(cur.moveToNext()) {
				String url = cur.getString(cur.getColumnIndex("url"));
				favoriteUrlArray.add(url);
				String caption = cur.getString(cur.getColumnIndex("title"));
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(ContainerType.Dialog);
				label.setCaption(caption);
			}
			cur.close();
		}
	}
	
	private void refreshFavoriteEmailList() {
		FileInputStream fis = null;
		BufferedReader reader = null;
		
		try {
			// openFileInput throws FileNotFoundException, an IOException, when no record file
			// exists yet. It is caught below and the list stays as it was.
			fis = context.openFileInput(EMAIL_RECORD);
			reader = new BufferedReader(new InputStreamReader(fis));
			String line;
			while((line = reader.readLine()) != null) {
				favoriteEmailArray.add(line);
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(ContainerType.Dialog);
				label.setCaption(line);
				mEmailList.addItem(label);
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			
			// Closing the reader also closes the stream it wraps, and the separate close of fis
			// covers the case where the reader was never built.
			try {
				if(reader != null) {
					reader.close();
				}
				if(fis != null) {
					fis.close();
				}
			} catch(IOException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	/**
	 * With bSave true, copies the edits into the set; with false, fills the controls from the set.
	 */
	private void updateHyperLinkData(boolean bSave) {
		if(bSave) {
			set.setString(28672, mHyperLinkTextEdit.getEditText());
			StringBuilder strBuilder = new StringBuilder();

			if(hyperlinkType == 7 && isEmail == 0){
				//www
				String strweb = mHyperLinkWebAdressEdit.getEditText();
				strweb = checkHyperLinkRegulations(strweb, true);
				strBuilder.append(strweb + "??#0|");
				strBuilder.append(mHyperLinkTextEdit.getEditText() + ";");
			}
			else if(hyperlinkType == 7 && isEmail == 1){
				//mail
				String strMail = mHyperLinkEmailAdressEdit.getEditText();
				strMail = checkHyperLinkRegulations(strMail, true);
				strBuilder.append(strMail + "??#0|");
				strBuilder.append(mHyperLinkTextEdit.getEditText() + ";");
			}

			set.setString(28673, strBuilder.toString());
		}
		else {
			if(set.itemExists(28672)){
				String str = set.getString(28672);
				mHyperLinkTextEdit.setEditText(str);
			}

			// When item 28675 is present, the display text edit and its label are disabled, so
			// only the address can be changed.
			if(set.itemExists(28675)){
				Label textstatic = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT}");
				textstatic.setControlEnabled(false);
				mHyperLinkTextEdit.setControlEnabled(false);
			}else {
				Label textstatic = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT}");
				textstatic.setControlEnabled(true);
				mHyperLinkTextEdit.setControlEnabled(true);
			}

			if(set.itemExists(28673)){
				String str = set.getString(28673);
				if(str.length() > 0) {
					// Splits on semicolons not preceded by a backslash, so escaped ones stay
					// inside the address. The stored string needs at least two fields with an
					// integer second field: 1 selects a web link, 2 an e-mail link, and any other
					// value leaves web mode as set.
					String[] strHyperLinkData = str.split("(?<!\\\\);");
					if(Integer.parseInt(strHyperLinkData[1]) == 1){
						mHyperLinkTypeList.setSelectedIndex(0);
						visibleWebLinear(mWebLinear, mMailLinear, mOkBtn, mHyperLinkWebAdressEdit);
						// Removes the escaping backslashes before the address is shown.
						String strweb = checkHyperLinkRegulations(strHyperLinkData[0], false);
						mHyperLinkWebAdressEdit.setEditText(strweb);
					}else if(Integer.parseInt(strHyperLinkData[1]) == 2){
						mHyperLinkTypeList.setSelectedIndex(1);
						visibleMailLinear(mWebLinear, mMailLinear, mOkBtn, mHyperLinkEmailAdressEdit);
						String strMail = checkHyperLinkRegulations(strHyperLinkData[0], false);
						mHyperLinkEmailAdressEdit.setEditText(strMail);
					}
				}
			}
		}
	}

	/**
	 * Resetting the address edit runs its text watcher, which enables or disables OK again from
	 * the edit's text.
	 */
	private void visibleWebLinear(LinearPanel web, LinearPanel mail, Button ok,Edit mWebAdressEdit) {
		web.setControlVisible(View.VISIBLE);
		mail.setControlVisible(View.GONE);

		if(webStr.isEmpty()) {
			ok.setControlEnabled(false);
					
		} else {
			ok.setControlEnabled(true);
		}
		mWebAdressEdit.setText(webStr);
		hyperlinkType = 7;
		isEmail = 0;
	}
	
	private void visibleMailLinear(LinearPanel web, LinearPanel mail, Button ok, Edit mailAdressEdit) {
		web.setControlVisible(View.GONE);
		mail.setControlVisible(View.VISIBLE);		
		
		if(emailStr.isEmpty()) {
			ok.setControlEnabled(false);
			
		} else {
			ok.setControlEnabled(true);
		}
		mailAdressEdit.setText(emailStr);
		hyperlinkType = 7;
		isEmail = 1;
	}

	// apply: escape special characters with a backslash; otherwise remove the escaping backslashes
	private String checkHyperLinkRegulations(String str, boolean apply) {
		// escindex counts the backslashes already inserted or removed, which offsets positions in
		// strbuil from those in str. For example, applying to a?b#c puts a backslash before ? at
		// index 1 and before # at the shifted index 4, giving a\?b\#c. Unapplying deletes the
		// character just before each listed one in the shifted buffer.
		int escindex = 0;
		StringBuilder strbuil = new StringBuilder(str);
		
		if(apply) {
			for(int i=0; i<str.length(); i++) {
				if(checkEscChar(str.charAt(i))) {
					strbuil.insert(i + escindex,'\\');
					escindex++;
				}
			}
		} else {
			for(int i=0; i<str.length(); i++) {
				if(checkEscChar(str.charAt(i))) {
					strbuil.delete(i - escindex - 1, i-escindex);
					escindex++;
				}
			}
		}

		return strbuil.toString();
	}
	
	/**
	 * Characters that checkHyperLinkRegulations escapes with a backslash; the backslash itself is
	 * not in the list.
	 */
	private char[] mEscList = {'?','#','|',':',';','÷',};

	private boolean checkEscChar(char ch) {
		for(int i=0; i<mEscList.length; i++) {
			if(ch == mEscList[i]) 
				return true;
		}
		return false;
	}
}
