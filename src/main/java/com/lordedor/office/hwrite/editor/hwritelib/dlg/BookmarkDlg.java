/*
 * Shows a bookmark dialog for the current write document. It loads a layout chosen by device kind,
 * binds its controls, restores the sort and hidden-bookmark options from default shared
 * preferences, and fills a list with names fetched from the WriteInterface. The edit box is the
 * shared focus of every action: list taps copy a name into it, its text decides which of add,
 * delete and go-to are enabled, and those buttons act on its current text. updateBookmarkList
 * reruns whenever the sort, the hidden filter or the bookmark set changes, refreshing
 * bookmarkNames, the array the handlers index. Closing the dialog writes the options back to
 * preferences.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class BookmarkDlg extends HWriteDlg{

	/**
	 * Read once when the dialog object is created. It selects the phone layout and skips the
	 * cancel button lookup on phones.
	 */
	private boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

	private Button addBookmark;
	private Button deleteBookmark;
	private Button goTo;
	private Button cancel;
	private Edit bookmarkName;
	private List bookmarkList;
	private Radio name;
	private Radio location;
	private Check hiddenBookmarks;
	private WriteInterface writeInterface;
	private AbstractWriteActivity activity;
	/**
	 * Names from the last updateBookmarkList call, in the same order as the list rows, so list
	 * positions index straight into it. It is null if the WriteInterface returned no array.
	 */
	private String[] bookmarkNames;
	
	
	/**
	 * Sets the enabled state of add, delete and go-to in one call. The text watcher calls it, so
	 * all three buttons must already be bound.
	 */
	private void changeEditButtonState(boolean addState,boolean deleteState,boolean goToState){
		if (addState)
			addBookmark.setEnabled(true);
		else addBookmark.setEnabled(false);
		
		if (deleteState)
			deleteBookmark.setEnabled(true);
		else deleteBookmark.setEnabled(false);
		
		if (goToState)
			goTo.setEnabled(true);
		else goTo.setEnabled(false);
	}
	
	/**
	 * Linear, case-insensitive search of bookmarkNames. It returns -1 when either side is null or
	 * no name matches, so typing "intro" finds an existing "Intro".
	 */
	private int findBookmarkIndex(String bookmarkName){
		if(bookmarkNames != null && bookmarkName != null){
			for(int i = 0;i < bookmarkNames.length;i++){
				if (bookmarkNames[i].equalsIgnoreCase(bookmarkName))
					return i;
			}
		}
		return -1;
	}

	/**
	 * Accepts a name only if it is non-empty, does not start with a digit, and holds only ASCII
	 * letters, digits or characters above 127.
	 */
	private boolean isValidBookmarkName(String bmName) {
		if ((bmName == null) || (bmName.length() == 0) || (Character.isDigit(bmName.charAt(0)))) {
			return false;
		}

		// Only letters, digits and non-ASCII characters are allowed
		for (int i = 0; i < bmName.length(); i++) {
			char ch = bmName.charAt(i);

			// The four ranges cover all other ASCII: control characters, space and punctuation up
			// to '/', ':' to '@', '[' to '`' (so '_' is rejected), and '{' to 127. For example,
			// "Intro2" passes, while "my_mark" and "2Intro" fail.
			if ((ch <= '/') || ((ch >= ':') && (ch <= '@')) || ((ch >='[') && (ch<='`')) ||
					((ch >='{') && (ch <=127))) {
				return false;
			}
		}
		return true;
	}
	
	private void updateBookmarkList(){
		// Captured before the list is rebuilt, so the name shown before can be reselected
		// afterwards.
		String newSelection = this.bookmarkName.getEditText();
		// Sort order follows only the name radio. The check's int state 1 means checked, so hidden
		// bookmarks are requested only in that state.
		this.bookmarkNames = this.writeInterface.getBookmarkNames(this.activity.getDocId(),this.name.getControlChecked(),this.hiddenBookmarks.getControlChecked() == 1? true: false);
		DataSource ds = new DataSource(null, null, -1, -1);
		if (bookmarkNames != null){
			for(String name : bookmarkNames){
				ds.add(new Data(name,null));
			}
		}
		bookmarkList.setDataSource(ds);
		int index = 0;
		// Empty text keeps index 0. Otherwise the matching row is selected, falling back to row 0
		// when the name is no longer present.
		updateSelection: {
			if(newSelection == null || newSelection.equals(""))
				break updateSelection;
			index = findBookmarkIndex(newSelection);
			if(index < 0) 
				 index = 0;
		}
		
		bookmarkList.setSelectedIndex(index);
	}

@Override
	public void show(final DlgActor actor) {
		final Dialog dialog;
		Context context = (Context) actor.getContext();
		Attribute.FrameSize scrFrame = DisplayUtil.getDeviceScreenKind(context);
		String layoutXmlName = null;
		final SharedPreferences pref;

		// Phones get the phone layout regardless of screen size. On other devices, Medium and
		// Small screens share one alternative layout and all other sizes use the default one.
		if (isPhone) {
			layoutXmlName = "p_hwrite_dlg_bookmark.xml";
		} else if (scrFrame == Attribute.FrameSize.Medium || scrFrame == Attribute.FrameSize.Small) {
			layoutXmlName = "hwrite_dlg_bookmark_mondrian.xml";
		} else {
			layoutXmlName = "hwrite_dlg_bookmark.xml";
		}
		
		int xmlId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, layoutXmlName);
		dialog = Loader.getInstance().loadDialog(context, xmlId);

		// If the layout cannot be loaded, nothing is shown and no fields are bound.
		if(dialog == null){
			return;
		}
		setPopupListener(dialog);

		int addBookmarkId = R.id.IDC_BUTTON_AddBookmark;
		int deleteBookmarkId = R.id.IDC_BUTTON_DeleteBookmark;
		int goToId = R.id.IDC_BUTTON_GoTo;
		int canceId = R.id.IDC_Cancel;
		int bookmarkNameId = R.id.IDC_EDIT_BookmarkName;
		int bookmarkListId = R.id.IDC_LIST_BookmarkList;
		int nameId = R.id.IDC_RADIO_Name;
		int locationId = R.id.IDC_RADIO_Location;
		int hiddenBookmarksId = R.id.IDC_CHECK_HiddenBookmarks;

		 this.addBookmark = (Button) dialog.findById(addBookmarkId);
		 this.deleteBookmark = (Button) dialog.findById(deleteBookmarkId);
		 this.goTo = (Button)dialog.findById(goToId);
		 // Cancel is looked up only on non-phone devices. It stays null on phones, and its
		 // listener is attached only when not on a phone.
		 this.cancel = isPhone? null : (Button) dialog.findById(canceId);
		 this.bookmarkName = (Edit)dialog.findById(bookmarkNameId);
		 this.bookmarkList = (List)dialog.findById(bookmarkListId);
		 
		 if (DisplayUtil.getDeviceScreenKind(context) == Attribute.FrameSize.XLarge) {
			 this.bookmarkList.setControlWidth(DialogUtil.dpToPixel(context, 250));
		 }
		 
		 this.name = (Radio)dialog.findById(nameId);
		 this.location = (Radio)dialog.findById(locationId);
		 this.hiddenBookmarks = (Check)dialog.findById(hiddenBookmarksId);
		 
		 // The context must be the write activity, because its document id and WriteInterface back
		 // every bookmark call below.
		 activity = (AbstractWriteActivity) context;
		 
		 pref = PreferenceManager.getDefaultSharedPreferences(activity);
		 
		 boolean hiddenBookmarkPref = pref.getBoolean("show_hidden_bookmark", false);
		 // The check takes 1 for checked and 2 for unchecked, the same mapping used when its state
		 // is read back.
		 hiddenBookmarks.setControlChecked(hiddenBookmarkPref ? 1: 2);

		 // With nothing saved yet, the defaults give name order.
		 boolean byName = pref.getBoolean("sort_by_name",true);
		 name.setControlChecked(byName);
		 
		 boolean byLocation = pref.getBoolean("sort_by_location",false);
		 location.setControlChecked(byLocation);
		 
		 // Must be set before updateBookmarkList, which calls it.
		 writeInterface = activity.getWriteInterface();
		 updateBookmarkList();		 
		
		 // Buttons start enabled whenever a name array came back, even an empty one. The text
		 // watcher narrows this once the edit text changes.
		 addBookmark.setEnabled(bookmarkNames!= null); 
		 deleteBookmark.setEnabled(bookmarkNames!= null);		 
		 goTo.setEnabled(bookmarkNames!= null);
		 
		 if ((bookmarkNames != null)&&(bookmarkNames.length != 0)){
				bookmarkName.setText(bookmarkNames[0]);
		 }
		 bookmarkName.requestFocus();
		 dialog.setNeedSoftInput();


		 if(addBookmark != null){
			 addBookmark.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String bmName = bookmarkName.getEditText();
					if((bmName == null )||(bmName.equals(""))){
						return;
					}

					// Inserts the text as typed. The watcher disables this button for invalid
					// names that are not already bookmarks, but an existing name leaves it
					// enabled.
					writeInterface.insertBookmark(activity.getDocId(), bmName);
					dialog.dismiss();
				}
			});
		 }
		 
		 if(bookmarkName != null){
			 // Names are capped at 40 characters.
			 bookmarkName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
			 bookmarkName.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				}
				
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				}
				
				@Override
				public void afterTextChanged(Editable arg0) {
					String bookmarkNameText = bookmarkName.getEditText();
					// There are three outcomes. An existing name (case-insensitive) enables all
					// buttons, a new valid name enables only add, and a new invalid name disables
					// all three.
					if (findBookmarkIndex(bookmarkNameText)<0){
						if (isValidBookmarkName(bookmarkNameText)){
							changeEditButtonState(true,false, false);
						}else{
							 changeEditButtonState(false,false, false);
						}
					}else{
						changeEditButtonState(true,true, true);
					}
				}
			});
			 bookmarkName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

				   public boolean onEditorAction(TextView v, int actionId, 
				      android.view.KeyEvent event) 
				   {
				      boolean consumed = false;
				      // Reacts to the IME done action or an Enter key press. Only an empty edit
				      // box closes the dialog, and returning false leaves the event to default
				      // handling.
				      if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				      {
				    	  String editData = bookmarkName.getEditText();
				    	  if ((editData != null)&&(editData.equals("")))
				    		  dialog.dismiss();
				      }
				      return consumed;
				   }
				});
		 }
		 
		 if(bookmarkList != null){
			 bookmarkList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					
				@Override
				public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
					// Uses the row id as the index, guarded by the array bounds.
					if ((arg3 > -1) && (arg3 < bookmarkNames.length))
						bookmarkName.setText(bookmarkNames[(int)arg3]);
				}
				
				@Override
				public void onNothingSelected(AdapterView arg0) {
					
				}
			});
			 
			 bookmarkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView arg0, View arg1,
						int arg2, long arg3) {
					// The position indexes bookmarkNames directly, relying on the list rows being
					// built from that array in order.
					bookmarkName.setText(bookmarkNames[arg2]);
				}
			});
		 }
		 
		 if(deleteBookmark != null){
			 deleteBookmark.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String bmName = bookmarkName.getEditText();
					if((bmName == null )||(bmName.equals(""))){
						return;
					}
					
					writeInterface.deleteBookmark(activity.getDocId(), bmName);
					// Clearing the text first makes updateBookmarkList select row 0 instead of
					// looking up the deleted name. The first remaining name is then put back in
					// the edit box.
					bookmarkName.setText(null);
					updateBookmarkList();
					if ((bookmarkNames != null)&&(bookmarkNames.length > 0)){
						bookmarkName.setText(bookmarkNames[0]);
					}

				}
			});
		 }
		 
		 if(goTo != null){
			 goTo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String bmName = bookmarkName.getEditText();
					if((bmName == null )||(bmName.equals(""))){
						return;
					}
					
					writeInterface.goToBookmark(activity.getDocId(),bmName);
				}
			});
		 }
		 
		 if(name != null){
			 name.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The radios are kept exclusive by hand: choosing name clears location before
					// the list is reloaded in name order.
					location.setControlChecked(false);
					updateBookmarkList();
				}
			});
		 }
		 
		 if(location != null){
			 location.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Clearing name makes updateBookmarkList request location order, since that
					// method passes only the name radio's state.
					name.setControlChecked(false);
					updateBookmarkList();
				}
			});
		 }
		 
		 if(hiddenBookmarks != null){
			 hiddenBookmarks.setOnCheckedListener(new Check.OnCheckedListener() {
				
				@Override
				public boolean onCheckedChanged(Check arg0, int arg1) {
					// Reloads so that hidden bookmarks appear or disappear with the check.
					updateBookmarkList();
					return false;
				}
			});
		 }

		 if(!isPhone){
			 if(cancel != null)
				 cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Hides the soft keyboard from the edit box only when
						// FontListUtil.hasActiveShape reports true for the activity, then closes
						// the dialog.
						if (FontListUtil.hasActiveShape(activity)) {
							InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	            			imm.hideSoftInputFromWindow(bookmarkName.getWindowToken(), 0);
						}
						dialog.dismiss();
					}
				});
		 }
		 
		 dialog.setDialogListener(new Dialog.IDialogListener() {
            
            @Override
            public boolean onClickOwnCloseButton(Dialog arg0) {
                return false;
            }
            
            @Override
            public void onCloseDialog(Dialog arg0) {
            	// Saves the current option states under the same keys that show reads. commit
            	// writes them synchronously.
            	SharedPreferences.Editor editor = pref.edit();
            	editor.putBoolean("show_hidden_bookmark",hiddenBookmarks.getControlChecked()== 1 ? true: false);
            	editor.putBoolean("sort_by_name",name.getControlChecked());
            	editor.putBoolean("sort_by_location",location.getControlChecked());
                editor.commit();     
                
                // Repeats the cancel handler's keyboard hiding whenever the dialog closes.
                if (FontListUtil.hasActiveShape(activity)) {
					InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(bookmarkName.getWindowToken(), 0);
				}
            }
        });
		 
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0 , 0);
    }


	
}
