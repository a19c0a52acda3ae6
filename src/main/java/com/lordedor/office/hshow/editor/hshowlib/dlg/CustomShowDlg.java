/*
 * Presents a dialog listing the document's custom slide shows and, from it, an editor dialog that
 * builds or changes one show's ordered list of slides. show loads the list dialog, fills it from
 * the HShow activity, and wires new, edit, copy, delete, OK and cancel to actions created on that
 * activity, rebuilding the list after each change. showConfigEdit loads the editor and fills its
 * left list with every slide page. It keeps two shared fields in step with the editor's lists:
 * slidePageInfoList matches the left list row for row, and reSlidePageInfoList matches the right
 * (chosen) list. The move buttons reorder through makeListItem, setBtnEnabled and setOkBtnEnabled
 * keep the controls consistent, and OK packs the chosen page indices into parameter sets, runs the
 * action and refreshes the show list.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Dialog.IDialogListener;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.UIType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.List.OnSelectionChangedListener;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Editor state lives in instance fields shared by every editor dialog this object opens, and each
 * showConfigEdit call clears and refills it, so only the most recently opened editor's state is
 * kept.
 */
public class CustomShowDlg extends HslDialog {
	// Slide index and title shown in the slide lists
	public class SlidePageInfo {
		/**
		 * Zero-based slide page position, as passed to getSlidePageTitle. OK writes this value
		 * into the slide array, and edit mode looks entries up by it.
		 */
		public int index;
		public String title;
		
		public SlidePageInfo() {
		}
		
		public int getIndex() {
			return index;
		}
		public String getTitle() {
			return title;
		}
		public void setIndex(int index) {
			this.index = index;
		}
		public void setTitle(String title) {
			this.title = title;
		}
	}
	
	/**
	 * One entry per slide page in page order, built when the editor opens. Its positions match the
	 * left list's rows, so the add handler can index it directly by that list's selected row.
	 */
	private ArrayList<SlidePageInfo> slidePageInfoList = new ArrayList<SlidePageInfo>();
	/**
	 * Slides chosen for the show, in show order. Entry i is drawn as row i of the right list. Add
	 * does not check for repeats, so the same page can appear more than once.
	 */
	private ArrayList<SlidePageInfo> reSlidePageInfoList = new ArrayList<SlidePageInfo>();
	/**
	 * Passed in by the new and edit buttons. Edit mode loads the show selected in the show list
	 * and addresses it by that same index when saving.
	 */
	private final static int NEW_MODE = 0;
	private final static int EDIT_MODE = 1;
	/**
	 * Set by showConfigEdit only after its dialog loads, and read later by the editor's OK handler
	 * through CustomShowDlg.this.
	 */
	private int mode = NEW_MODE;
	
	/**
	 * Moves the chosen entry by removing it and then inserting it at curIndex, so the target is an
	 * index into the shortened list. For example, moving 1 to 3 in [A,B,C,D] gives [A,C,D] and
	 * then [A,C,D,B]. Both indices must be valid, or the ArrayList calls throw.
	 */
	private void makeListItem(Context context, int prevIndex, int curIndex, Button delBtn,  
			List selectedList, Button topBtn, Button upBtn, Button downBtn, Button bottomBtn,
			Button okBtn, Edit nameEdit){

		SlidePageInfo info = reSlidePageInfoList.get(prevIndex); 
		reSlidePageInfoList.remove(prevIndex);
		reSlidePageInfoList.add(curIndex, info);
		
		// Every row is rebuilt rather than swapped, because each caption carries its position
		// number and all numbers between the two indices change.
		selectedList.removeItemAll();
		
		for(int idx=0;idx<reSlidePageInfoList.size();idx++){
			info = reSlidePageInfoList.get(idx); 
			Label label = new Label(context, FrameEngine.getInstance().getSkin());
			label.setContainerType(ContainerType.Dialog);
			label.setCaption((idx+1)+ ". " + info.getTitle());
			selectedList.addItem(label);
		}
		
		// Reselecting the moved row lets repeated presses of a move button keep acting on the same
		// slide.
		selectedList.setSelectedIndex(curIndex);
		selectedList.smoothScrollToPosition(curIndex);
		
		setBtnEnabled(curIndex, delBtn, topBtn, upBtn, downBtn, bottomBtn, 
				okBtn, nameEdit);
	}

	/**
	 * Replaces every row with the show names from showWrapper in index order. Callers that want to
	 * keep a selection read it before calling and set it again afterwards.
	 */
	private void makeShowListItem(Context context, HShow showWrapper, List showList){
		
		showList.removeItemAll();
		
		final int showCount = showWrapper.getCustomShowsCount();
		
		for(int i = 0; i < showCount; i++){
			Label label = new Label(context, FrameEngine.getInstance().getSkin());
			label.setContainerType(ContainerType.Dialog);
			label.setCaption(showWrapper.getCustomShowsName(i));
			showList.addItem(label);
		}
	}
	
	/**
	 * Always enables delete, then sets the move buttons by row position. With three rows, index 0
	 * turns top and up off and down and bottom on; index 2 does the reverse; index 1 turns all
	 * four on. With a single row, index 0 is both first and last, neither branch runs, and the
	 * move buttons keep their previous state.
	 */
	private void setBtnEnabled(int curIndex, Button delBtn, Button topBtn, Button upBtn,
			Button downBtn, Button bottomBtn, Button okBtn, Edit nameEdit){

		delBtn.setControlEnabled(true);
		
		if(curIndex == 0){
			if(curIndex != reSlidePageInfoList.size()-1){
				topBtn.setControlEnabled(false);
				upBtn.setControlEnabled(false);
				downBtn.setControlEnabled(true);
				bottomBtn.setControlEnabled(true);
			}
		}else if(curIndex == reSlidePageInfoList.size()-1){
			topBtn.setControlEnabled(true);
			upBtn.setControlEnabled(true);
			downBtn.setControlEnabled(false);
			bottomBtn.setControlEnabled(false);
		}else{
			topBtn.setControlEnabled(true);
			upBtn.setControlEnabled(true);
			downBtn.setControlEnabled(true);
			bottomBtn.setControlEnabled(true);
		}

		setOkBtnEnabled(okBtn, nameEdit);
	}

	/**
	 * OK needs both a non-empty name and at least one chosen slide. This check runs from the name
	 * watcher, add, delete and each row selection.
	 */
	private void setOkBtnEnabled(Button okBtn, Edit nameEdit){

		boolean isEnabled = true;

		if(nameEdit.getText().length() == 0 || reSlidePageInfoList.size() == 0)
			isEnabled = false;
		
		okBtn.setControlEnabled(isEnabled);
	}
	
	/**
	 * Picks the phone layout when the skin's UI type is Phone100 and the default layout otherwise.
	 * If loading fails it returns before touching mode or either list.
	 */
	private void showConfigEdit(final HslDlgActor actor, int mode, final Context context, 
			final HShow showWrapper, final List showList) {
		
		int id = 0;
		
		if(FrameEngine.getInstance().getSkin().getUIType() == UIType.Phone100){
			id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
					"p_hshow_showconfigedit_dlg.xml");
		}else{
			id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
					"hshow_showconfigedit_dlg.xml");
		}

		final Dialog dialog = Loader.getInstance().loadDialog(context, id);

		if (dialog == null)
			return;

		// Mode and both lists are reset only after a successful load, so a failed load leaves the
		// earlier editor state untouched.
		this.mode = mode;
		slidePageInfoList.clear();
		reSlidePageInfoList.clear();
		
		final Edit nameEdit = (Edit) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC}"));
		nameEdit.setContainerType(ContainerType.Dialog);
		nameEdit.requestFocus();
		
		final List slideList = (List) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_1}"));
		slideList.setContainerType(ContainerType.Dialog);
		

		final Button addBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON__ADD}"));
		addBtn.setContainerType(ContainerType.Dialog);

		final Button delBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DEL}"));
		delBtn.setContainerType(ContainerType.Dialog);

		final List selectedList = (List) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC_2}"));
		selectedList.setContainerType(ContainerType.Dialog);
		
		final Button topBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_TOP}"));
		topBtn.setContainerType(ContainerType.Dialog);

		final Button upBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_UP}"));
		upBtn.setContainerType(ContainerType.Dialog);

		final Button downBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_DOWN}"));
		downBtn.setContainerType(ContainerType.Dialog);

		final Button bottomBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_BUTTON_BOTTOM}"));
		bottomBtn.setContainerType(ContainerType.Dialog);

		final Button okBtn = (Button) dialog.findById(R.id.IDC_Ok);
		okBtn.setContainerType(ContainerType.Dialog);
		
		Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(ContainerType.Dialog);
		
		// Re-checks OK on each text change, so clearing the name disables saving at once.
		nameEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				setOkBtnEnabled(okBtn, nameEdit);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
			
		});
		
		// Add is usable only while a left-list row is selected.
		slideList.setSelectListener(new OnSelectionChangedListener() {			
			@Override
			public void onRightClick(List lc, int index) {
				
			}

			@Override
			public boolean onSelectionChanged(List list, int nIndex,
					boolean selected) {
				if (selected) {
					addBtn.setControlEnabled(true);
				} else {
					addBtn.setControlEnabled(false);
				}
				return false;
			}
		});
		
		// Appends the selected page to the chosen list. The caption number getCount()+1 stays
		// correct because rows and entries are added together and so always match in number.
		// Afterwards the left selection is cleared and add disabled, so each add needs a fresh
		// pick.
		addBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int index = slideList.getSelectedIndex();
				SlidePageInfo info = slidePageInfoList.get(index);

				reSlidePageInfoList.add(info);

				String title = info.getTitle();
				Label label = new Label(context,
						FrameEngine.getInstance().getSkin());
				label.setContainerType(ContainerType.Dialog);
				label.setCaption((selectedList.getCount() + 1) + ". "
						+ title);

				selectedList.addItem(label);

				// The new entry is always last, so the move buttons are set as for the last row.
				int curIdx = reSlidePageInfoList.size() - 1;
						
				selectedList.setSelectedIndex(curIdx);
				selectedList.smoothScrollToPosition(curIdx);
				
				setBtnEnabled(curIdx, delBtn, topBtn, upBtn, downBtn, bottomBtn, 
						okBtn, nameEdit);
				
				addBtn.setControlEnabled(false);
				addBtn.setFocus(false);
				slideList.setSelectedIndex(-1);
			}
		});

		// No row is selected after the rebuild, so delete and all move buttons stay off until the
		// user picks a chosen row again.
		delBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

					int curIdx = selectedList.getSelectedIndex();

					// Removes the entry from the data list and rebuilds the visible list so the
					// rows stay aligned and keep consecutive position numbers.
					reSlidePageInfoList.remove(curIdx);

					selectedList.removeItemAll();
					for(int idx=0;idx<reSlidePageInfoList.size();idx++){
						Label label = new Label(context, FrameEngine.getInstance().getSkin());
						label.setContainerType(ContainerType.Dialog);
						label.setCaption((idx+1)+ ". " + reSlidePageInfoList.get(idx).getTitle());
						selectedList.addItem(label);
					}

					delBtn.setControlEnabled(false);
					topBtn.setControlEnabled(false);
					upBtn.setControlEnabled(false);
					downBtn.setControlEnabled(false);
					bottomBtn.setControlEnabled(false);

					selectedList.setSelectedIndex(-1);

					setOkBtnEnabled(okBtn, nameEdit);
			}
		});

		// Selecting a chosen row recomputes the buttons for its position. Deselection is ignored
		// here, so buttons keep their last state.
		selectedList.setSelectListener(new OnSelectionChangedListener() {
			@Override
			public void onRightClick(List lc, int index) {
				
			}
			
			@Override
			public boolean onSelectionChanged(List list, int nIndex,
					boolean selected) {
				if (selected) {
					setBtnEnabled(nIndex, delBtn, topBtn, upBtn, downBtn, bottomBtn, 
							okBtn, nameEdit);
				}
				
				return false;
			}
		});

		// The four move buttons pass the selected row and a target of 0, index-1, index+1 or
		// size-1 to makeListItem. They depend on setBtnEnabled switching off the buttons whose
		// target would pass an end.
		topBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int index = selectedList.getSelectedIndex();					
				
				makeListItem(context, index, 0, delBtn, selectedList, topBtn, 
						upBtn, downBtn, bottomBtn, okBtn, nameEdit);				
			}
		});

		upBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int index = selectedList.getSelectedIndex();					
				
				makeListItem(context, index, index - 1, delBtn, selectedList, topBtn, 
						upBtn, downBtn, bottomBtn, okBtn, nameEdit);				
			}
		});

		downBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				int index = selectedList.getSelectedIndex();					
				
				makeListItem(context, index, index + 1, delBtn, selectedList, topBtn, 
						upBtn, downBtn, bottomBtn, okBtn, nameEdit);				
			}
		});

		bottomBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int index = selectedList.getSelectedIndex();					
				
				makeListItem(context, index, reSlidePageInfoList.size() - 1, delBtn, selectedList, topBtn, 
						upBtn, downBtn, bottomBtn, okBtn, nameEdit);				
				
			}
		});

		// Closes without saving when there is no show wrapper or the action cannot be created. In
		// edit mode the parameter set names the selected show by its list index. isDefault must
		// return true before anything is written; otherwise the action is released and the dialog
		// closes.
		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
					
					if(showWrapper == null){
						dialog.dismiss();
						return;
					}
					
					HslActionWrapper  defaultAction = showWrapper.createAction(34319);
					if(defaultAction == null){
						dialog.dismiss();
						return;
					}
					
					HncParameterSet defaultParam = new HncParameterSet(568);		 
					if (CustomShowDlg.this.mode == EDIT_MODE){
						defaultParam.setInt(16387, 4, showList.getSelectedIndex());
					}
					
					if(!defaultAction.isDefault(defaultParam)){
						defaultAction.release();
						dialog.dismiss();
						return;
					}
										
					// The slide array is sized to the chosen rows, and element i holds the page
					// index of chosen entry i. The count, a zero, the name and the array go into
					// keyed fields of a nested set, which is placed in defaultParam before the
					// run.
					HncParameterSet paramSet = new HncParameterSet(16386);		 
					HncParameterArray slideArray = new HncParameterArray(16387);
					final int slideCount = selectedList.getCount();
					
					slideArray.setCount(slideCount);
			
					for(int i=0; i<selectedList.getCount(); i++) {
						SlidePageInfo info = reSlidePageInfoList.get(i);
			 
						slideArray.setInt(i, 4, (info.getIndex()));
					}

					paramSet.setInt(16384, 8, slideCount);
		 
					paramSet.setInt(16385, 8, 0);		
					paramSet.setString(16386, nameEdit.getEditText());			
					paramSet.setItemArray(16387, slideArray);
		 
					defaultParam.setItemSet(16386, paramSet);
					defaultAction.runAction(defaultParam);		
		 
					// Every successful createAction in this file is paired with a release once its
					// work is done.
					defaultAction.release();
					
					// The index is read before makeShowListItem rebuilds the rows and is put back
					// only in edit mode; a new show leaves the list unselected.
					int curIndex = showList.getSelectedIndex();					
					
					makeShowListItem(context, showWrapper, showList);
					
					if(CustomShowDlg.this.mode == EDIT_MODE){
						if(curIndex >= 0){
							showList.setSelectedIndex(curIndex);
						}						
					}
					
					// The keypad is hidden before dismissing because the name field holds focus.
					DialogUtil.hideKeypad(context, nameEdit);
					dialog.dismiss();		
					
			}
		});

		cancelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogUtil.hideKeypad(context, nameEdit);
				dialog.dismiss();				
			}
		});

		// Other ways of closing also hide the keypad. Returning false from the own-close-button
		// callback does not intercept that close.
		dialog.setDialogListener(new IDialogListener() {
			
			@Override
			public boolean onClickOwnCloseButton(Dialog dlg) {
				return false;
			}
			
			@Override
			public void onCloseDialog(Dialog dlg) {				
				DialogUtil.hideKeypad(context, nameEdit);				
			}
		});

		// Row i gets the caption "i+1. title" together with a matching entry at position i, which
		// keeps slidePageInfoList aligned with the left list.
		final int slidePageCount = showWrapper.getSlidePageCount();

		for (int i = 0; i < slidePageCount; i++) {
			String title = showWrapper.getSlidePageTitle(i);

			SlidePageInfo info = new SlidePageInfo();
			info.setIndex(i);
			info.setTitle(title);

			Label label = new Label(context,
					FrameEngine.getInstance().getSkin());
			label.setContainerType(ContainerType.Dialog);
			label.setCaption((i + 1) + ". " + title);
			slideList.addItem(label);

			slidePageInfoList.add(info);
		}

		
		Resources rsc = context.getResources();

		// Edit mode sets the title and calls isDefault with the selected show's index to load its
		// name and slides. Each stored page index is looked up in slidePageInfoList, so it must be
		// below the slide page count. If the action cannot be created, the dialog is dismissed
		// before it is ever shown.
		if (mode == EDIT_MODE){
			dialog.setTitle(rsc
					.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_EDIT));

			HslActionWrapper  defaultAction = showWrapper.createAction(34319);
			
			if(defaultAction == null){
				dialog.dismiss();
				return;
			}

			HncParameterSet defaultParam = new HncParameterSet(568);	
			defaultParam.setInt(16387, 4, showList.getSelectedIndex());
			
			if(defaultAction.isDefault(defaultParam)){
				HncParameterSet paramSet = defaultParam.getItemSet(16386);	
				
				nameEdit.setText(paramSet.getString(16386));
				nameEdit.setSelection(nameEdit.length());
		
				HncParameterArray slideArray = paramSet.getItemArray(16387);
			 
				for(int i=0;i<slideArray.getCount();i++){
					int curIdx = slideArray.getInt(i);
					SlidePageInfo info = slidePageInfoList.get(curIdx);
					
					reSlidePageInfoList.add(info);
					
					String title = info.getTitle();
					Label label = new Label(context, FrameEngine.getInstance().getSkin());
					label.setContainerType(ContainerType.Dialog);
					label.setCaption((i+1) + ". " + title);
					selectedList.addItem(label);
				}
			}		
			defaultAction.release();			
		}else{	
		    // New mode proposes the resource name plus the next number. With two existing shows,
		    // the name ends in " 3", and the cursor is placed after it.
		    nameEdit.setText(rsc
		    		.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_SHOWCONFIG_NAME)
		    		+ " " + (showList.getCount()+1));
		    nameEdit.setSelection(nameEdit.length());
		}
		
		// Every editing button starts disabled, even when edit mode has loaded slides, until the
		// user selects a row. OK alone is set from the current name and list.
		addBtn.setControlEnabled(false);
		delBtn.setControlEnabled(false);
		topBtn.setControlEnabled(false);
		upBtn.setControlEnabled(false);
		downBtn.setControlEnabled(false);
		bottomBtn.setControlEnabled(false);
		
		setOkBtnEnabled(okBtn,nameEdit);
		
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	/**
	 * The frame activity must be the HShow that supplies shows, pages and actions. If it is
	 * missing or the dialog fails to load, nothing is shown.
	 */
	@Override
	public void show(final HslDlgActor actor) {

		final Context context = actor.getContext();
		
		final HShow showWrapper = (HShow) FrameEngine.getInstance().getFrameActivity();
				
		if(showWrapper == null)
			return;
		
		final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine
				.getInstance()
				.getStringManager()
				.getRawIdByUxXmlPath(context, "hshow_showconfig_dlg.xml"));
		

		if (dialog == null)
			return;

		final List showList = (List) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_STATIC}"));
		showList.setContainerType(ContainerType.Dialog);
		
		final Button newBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_NEW}"));
		newBtn.setContainerType(ContainerType.Dialog);

		final Button editBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_EDIT_SHOW}"));
		editBtn.setContainerType(ContainerType.Dialog);

		final Button copyBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_COPY}"));
		copyBtn.setContainerType(ContainerType.Dialog);

		final Button delBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_DEL}"));
		delBtn.setContainerType(ContainerType.Dialog);

		final Button okBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDOK}"));
		okBtn.setContainerType(ContainerType.Dialog);

		final Button cancelBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDCANCEL}"));
		cancelBtn.setContainerType(ContainerType.Dialog);
		
		// Selecting a show turns edit, copy, delete and OK on together; deselecting turns all four
		// off.
		showList.setSelectListener(new OnSelectionChangedListener() {
			@Override
			public void onRightClick(List lc, int index) {
			}
			
			@Override
			public boolean onSelectionChanged(List list, int nIndex,
					boolean selected) {
				if (selected) {
					editBtn.setControlEnabled(true);
					copyBtn.setControlEnabled(true);
					delBtn.setControlEnabled(true);
					okBtn.setControlEnabled(true);
				} else {
					editBtn.setControlEnabled(false);
					copyBtn.setControlEnabled(false);
					delBtn.setControlEnabled(false);
					okBtn.setControlEnabled(false);
				}
				
				return false;
			}
		});

		// New and edit open the editor over this dialog, passing showList so the editor can
		// rebuild it after saving.
		newBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				showConfigEdit(actor, NEW_MODE, context, showWrapper, showList);				
			}
		});
		
		editBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				showConfigEdit(actor, EDIT_MODE, context, showWrapper, showList);				
			}
		});
		
		// Runs the copy action for the selected show, rebuilds the list and selects the row after
		// the original. For example, copying row 1 selects row 2.
		copyBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (showList.getSelectedIndex() >= 0) {					
					HslActionWrapper  defaultAction = showWrapper.createAction(34320);
					
					if(defaultAction == null){
						dialog.dismiss();
						return;
					}

					HncParameterSet defaultParam = new HncParameterSet(568);		
					defaultParam.setInt(16387, 4, showList.getSelectedIndex());
					defaultAction.runAction(defaultParam);
					
					defaultAction.release();

					int curIndex = showList.getSelectedIndex();					
					
					makeShowListItem(context, showWrapper, showList);
					
					showList.setSelectedIndex(curIndex + 1);
				}
			}
		});
		
		// After deleting, the selection stays at the same row unless that row no longer exists.
		// With three shows, deleting row 2 leaves a count of 2, so row 1 is selected; deleting row
		// 0 keeps row 0. At a count of zero every button that needs a show is turned off.
		delBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				if(showList.getSelectedIndex() >= 0){
					HslActionWrapper defaultAction  = showWrapper.createAction(34321);

					if(defaultAction == null){
						dialog.dismiss();
						return;
					}
											
					HncParameterSet defaultParam = new HncParameterSet(568);
					
					defaultParam.setInt(16387, 4, showList.getSelectedIndex());
					defaultAction.runAction(defaultParam);
					defaultAction.release();

					int curIndex = showList.getSelectedIndex();					
					
					makeShowListItem(context, showWrapper, showList);
					final int showCount = showWrapper.getCustomShowsCount();
			
					if(curIndex >= 0){
						if(curIndex == showCount){
							showList.setSelectedIndex(curIndex - 1);
						}else{
							showList.setSelectedIndex(curIndex);
						}
					}

					if(showCount == 0){						
						okBtn.setControlEnabled(false);
						editBtn.setControlEnabled(false);
						copyBtn.setControlEnabled(false);
						delBtn.setControlEnabled(false);
					}else{						
						okBtn.setControlEnabled(true);
					}
				}
			}		
		});
		
		// Dismisses first, then runs the action whose code is 35901 plus the selected row, so row
		// 2 gives 35903. It runs only when exactly one show is selected.
		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				
				if(showList.getSelectedCount() == 1){			
					HslActionWrapper  action = showWrapper.createAction(showList.getSelectedIndex() + 35901);
					
					if(action == null){
						dialog.dismiss();
						return;
					}

					HncParameterSet param = new HncParameterSet(0);
					action.runAction(param);
					action.release();
				}
			}
		});
		
		// Cancel is the only handler in this file that releases the actor.
		cancelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				actor.release();
				dialog.dismiss();				
			}			
		});
		
		// OK follows the list's selection count, which is read before the rows are filled by
		// makeShowListItem below.
		editBtn.setControlEnabled(false);
		copyBtn.setControlEnabled(false);
		delBtn.setControlEnabled(false);

		if(showList.getSelectedCount() == 1){
			okBtn.setControlEnabled(true);
		}else{
			okBtn.setControlEnabled(false);
		}
		
		makeShowListItem(context, showWrapper, showList);
		
		dialog.setBlockingOption(false);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
