/*
 * Shows a dialog that offers hanja candidates for a hangul word and builds a replacement string in
 * one of five formats. findHanjaStrList runs first: it fills the candidate arrays and hangulWord,
 * and show turns these into two selectable lists through ReloadList. Selecting a list item fills a
 * dictionary text view through refreshContentText and UpdateJajun. Those paths end in
 * makeResultString, which writes mHanjaString according to mType. The format is picked with radio
 * buttons on tablet layouts or combo boxes on phone layouts, and subclasses supply doIt, doSkip
 * and checkSkipEnabled to act on getResultString.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Combo.OnComboItemSelectedActorListener;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncHanjaUtil;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;

public abstract class ChangeChinaCommonDlg implements ActorDialogShower {

	/**
	 * Answer of isSelectHanjaList: which candidate list, if any, holds a selection.
	 */
	public enum SelectList{
		None,
		Hanja,
		HanjaNames
	}
	
	protected DlgActor actor;

	private HncHanjaUtil hanjaUtil = null;
	private Context context;
	public Dialog dialog;
	private TextView contentText;
	private List hanjaList;
	private List hanjaNamesList;

	private GroupBox hanjaInputTypeGroupBox;
	private Radio hanjaRadio;
	private Radio hanjaHangulRadio;
	private Radio hangulHanjaRadio;
	private Radio hangeulHanjaDateRadio;
	private Radio hanjaHangeulDateRadio;
	
	private Combo combo;
	private Combo namesCombo;
	
	/**
	 * Plain hanja candidates; hanjaList item i (i of 1 or more) shows entry i-1, because item 0 is
	 * the hangul word itself.
	 */
	private	String[]	mhanjaResultStrList;
	private String mHanjaString;
	/**
	 * Output format used by makeResultString, 0 to 4; radios map to it in their order, and combos
	 * write their selected index directly.
	 */
	private	int mType = 0;
	/**
	 * Name-dictionary candidates, kept in their identify formatting and displayed through the
	 * OnlyName format.
	 */
	private String[]	mNamesResultStrList;
	
	/**
	 * Date text taken from the name lookup in UpdateJajun; only formats 3 and 4 insert it.
	 */
	private String nameDate;
	String hangeulHanjaDateStr;
	String hanjaHangeulDateStr;
	
	/**
	 * Lazy cache for the "{IDS_None}" string shown when a dictionary lookup finds nothing.
	 */
	private String contentsNone = null;
	private final boolean mIsSkipDisable = false;
	
	private Button skipBtn;
	
	/**
	 * Read by the OK handler: while true, doIt runs but the dialog stays open.
	 */
	public boolean mCloseState;
	private String	hangulWord;
	/**
	 * When set, input without any hangul character is first converted to hangul in
	 * findHanjaStrList, and ReloadHanjaList preselects the hangul item instead of the first hanja.
	 */
	protected	boolean	changeHanjaMode = false;
	
	/**
	 * Returns whether any candidates were found. mNamesResultStrList is rewritten on every
	 * non-null call. mhanjaResultStrList is replaced only when hanja are found and is cleared only
	 * when names alone are found. hangulWord changes only on success.
	 */
	public boolean findHanjaStrList(String tmpHangulWord){
		if(tmpHangulWord == null) return false;
		
		// A string with at least one hangul character counts as Korean, so only fully non-hangul
		// input is converted, and only in change-hanja mode.
		if(!isKorean(tmpHangulWord)) {
			if(changeHanjaMode) {
				tmpHangulWord = HncHanjaUtil.getHanjaToHangul(tmpHangulWord);	
			}
		}
		
		if(hanjaUtil == null){
			hanjaUtil = new HncHanjaUtil();
		}
		
		boolean anyResult = false;
		ArrayList<String> resultHanjaArray = hanjaUtil.getHanjaArray(tmpHangulWord);
		if(resultHanjaArray != null && resultHanjaArray.size() > 0){//null체크 이때만 해도 될 듯.
				mhanjaResultStrList = resultHanjaArray.toArray(new String[resultHanjaArray.size()]);				
				anyResult = true;
		}		
		resultHanjaArray.clear();		
		// Name lookups use the word plus the identify suffix and are skipped for single
		// characters, so a one-syllable word never yields name candidates.
		if(tmpHangulWord.length()  > 1){
			ArrayList<String> resultNameArray = hanjaUtil.getHanjaArray(tmpHangulWord + HncHanjaUtil.getIdentifySuffix());
			if(resultNameArray != null && resultNameArray.size() > 0){
				if(!anyResult) mhanjaResultStrList = null;
				mNamesResultStrList = resultNameArray.toArray(new String[resultNameArray.size()]);
				anyResult = true;
			}else{
				mNamesResultStrList = null;
			}	
		}else{
			mNamesResultStrList = null;
		}	
		if(anyResult){
			hangulWord = tmpHangulWord;
		}
		return anyResult;
	}
	
	public String getHangulString(){
		return hangulWord;
	}
	
	public boolean isChangeHanjaMode(){
		return changeHanjaMode;
	}

	public void setChangeHanjaMode(boolean bChangeHanjaMode){
		changeHanjaMode = bChangeHanjaMode;
	}
	
	/**
	 * Loads the phone or tablet layout and wires the lists, format controls, dictionary text view
	 * and three buttons. It then fills the lists from the arrays set by findHanjaStrList and shows
	 * the dialog centered on the frame. If the layout cannot be loaded, it returns without showing
	 * anything.
	 */
	@Override
	public void show(IDlgActor dlgActor) {
		actor = (DlgActor) dlgActor;
		context = actor.getContext();
		dialog = Loader.getInstance().loadDialog(context,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPath(
								context,
								FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_common_change_china_common_dlg.xml"
										: "common_change_china_common_dlg.xml"));
		
		if (dialog == null) {
			return;
		}
		
		// 초기화.
		mType = 0;
		changeHanjaMode = false;
		
		hanjaList = (List) dialog.findById(R.id.IDS_HanjaList);
		hanjaList.setContainerType(ContainerType.Dialog);
		
		int id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_HanjaNamesList}");
		hanjaNamesList = (List) dialog.findById(id);
		hanjaNamesList.setContainerType(ContainerType.Dialog);
		
		// Tablet layouts hold five radios in a group box, while phone layouts hold two combos;
		// isNullRadio and changeStatusRadio branch the same way.
		if(!isPhoneUI()) {
			
			hanjaInputTypeGroupBox = (GroupBox) dialog.findById(R.id.IDC_HanjaInputType);
			hanjaInputTypeGroupBox.setContainerType(ContainerType.Dialog);
			
			id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_OnlyHanjaName}");
			hanjaRadio = (Radio) hanjaInputTypeGroupBox.findById(id);
			hanjaRadio.setContainerType(ContainerType.Dialog);
			hanjaRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);
			
			id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_HanjaHangeul}");
			hanjaHangulRadio = (Radio) hanjaInputTypeGroupBox.findById(id);
			hanjaHangulRadio.setContainerType(ContainerType.Dialog);
			hanjaHangulRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);
			
			id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_HangeulHanja}");
			hangulHanjaRadio = (Radio) hanjaInputTypeGroupBox.findById(id);
			hangulHanjaRadio.setContainerType(ContainerType.Dialog);
			hangulHanjaRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);
			
			id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_HangeulHanjaDate}");
			hangeulHanjaDateRadio = (Radio) hanjaInputTypeGroupBox.findById(id);
			hangeulHanjaDateRadio.setContainerType(ContainerType.Dialog);
			hangeulHanjaDateRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);
			
			id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_HangeulHanjaDate}");
			hangeulHanjaDateRadio = (Radio) hanjaInputTypeGroupBox.findById(id);
			hangeulHanjaDateRadio.setContainerType(ContainerType.Dialog);
			hangeulHanjaDateRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);
			
			id = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_HanjaHangeulDate}");
			hanjaHangeulDateRadio = (Radio) hanjaInputTypeGroupBox.findById(id);
			hanjaHangeulDateRadio.setContainerType(ContainerType.Dialog);
			hanjaHangeulDateRadio.setOnCheckedChangeListener(inputTypeOnCheckedChangeListener);
		} else {
			
			combo = (Combo) dialog.findById(R.id.IDC_HanjaInputType);
			if(combo != null) {
			
				combo.setContainerType(ContainerType.Dialog);				
				// Both combos write their selected index straight into mType, so their item order
				// must match the cases 0 to 4 in makeResultString.
				combo.setOnComboItemSelectedActorListener(new OnComboItemSelectedActorListener() {
					
					@Override
					public void onItemSelected(AdapterView parent, View view, int position,long id) {
						mType = combo.getSelectedIndex();
						changeHanjaResult();
					}
				});
			}
			
			namesCombo = (Combo) dialog.findById(R.id.IDC_NameInputType);
			if(namesCombo != null){
				namesCombo.setContainerType(ContainerType.Dialog);
				
				namesCombo.setOnComboItemSelectedActorListener(new OnComboItemSelectedActorListener() {
					
					@Override
					public void onItemSelected(AdapterView parent, View view, int position,long id) {
						mType = namesCombo.getSelectedIndex();
						changeHanjaResult();
					}
				});
			}
		}
		
		
		LinearPanel contentPanel = (LinearPanel) dialog.findById(R.id.Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJA1);
		contentPanel.setContainerType(ContainerType.Dialog);
		// The dictionary text is a plain TextView placed inside a centered, full-size LinearLayout
		// that is added to the content panel's native widget.
		LinearLayout contentLayout = new LinearLayout(context);
		LayoutParams param = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		contentLayout.setLayoutParams(param);
		contentLayout.setGravity(Gravity.CENTER);
		
		contentText = new TextView(context);
		LayoutParams contentTextLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		contentText.setLayoutParams(contentTextLayoutParam);
		// Unit 0 is pixel units, so the skin's edit text size is applied as raw pixels.
		contentText.setTextSize(0, FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
		File fontFile = new File(PathManager.getSharedDataDir(), "Fonts/HANDotum.ttf");
		 
	    // The bundled font is used only if the file exists; otherwise the default typeface
	    // remains.
	    if(fontFile.exists()) { 
	    	Typeface font = Typeface.createFromFile(fontFile);
	    	contentText.setTypeface(font);
	    }
		
		contentLayout.addView(contentText);
		contentPanel.getNativeWidget().addView(contentLayout);


		id = FrameEngine.getInstance().getStringManager().getIdByString(
				context, "{Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK}");
		Button okBtn = (Button) dialog.findById(id);
		okBtn.setContainerType(ContainerType.Dialog);
		
		id = FrameEngine.getInstance().getStringManager().getIdByString(
				context, "{Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP}");
		skipBtn = (Button) dialog.findById(id);
		skipBtn.setContainerType(ContainerType.Dialog);
		
		id = FrameEngine.getInstance().getStringManager().getIdByString(
				context, "{Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDCANCEL}");
		Button cancelBtn = (Button) dialog.findById(id);
		cancelBtn.setContainerType(ContainerType.Dialog);
		
		// Item 0 of hanjaList is the hangul word, so index n maps to mhanjaResultStrList[n-1].
		// Picking item 0 keeps the hangul word as the result and disables the format controls.
		// Selecting here clears the names list so that only one list holds a selection.
		hanjaList.setSelectListener(new List.OnSelectionChangedListener() {

			@Override
			public boolean onSelectionChanged(List mylist, int position,
					boolean selected) {
				if (selected) {
					if(hanjaNamesList != null){
						hanjaNamesList.setUnselectAll();
					}
					int selectedIndex = hanjaList.getSelectedIndex();
					if(selectedIndex > 0){
						refreshContentText(mhanjaResultStrList[selectedIndex - 1],false);
						changeStatusRadio(true);
					}else{
						contentText.setText("");
						mHanjaString = hangulWord;
						changeStatusRadio(false);
					}
				}

				return false;
			}

			@Override
			public void onRightClick(List mylist, int position) {}

		});
		
		hanjaNamesList.setSelectListener(new List.OnSelectionChangedListener() {

			@Override
			public boolean onSelectionChanged(List mylist, int position,
					boolean selected) {
				if (selected) {
					if(hanjaList != null){
						hanjaList.setUnselectAll();
					}
					// Example: with no hanja candidates and name item 2 picked, the offset gives
					// mNamesResultStrList[1].
					int selectedIndex = hanjaNamesList.getSelectedIndex();
					if(hanjaList.getCount() == 0){
						selectedIndex -= 1;		// 0번은 한글임. 한지명사전리스트는 0부터 사용해야해서.
					}
					// Out-of-range or missing name data falls back to the hangul word as the
					// result, with format controls disabled.
					if(selectedIndex >= 0 && selectedIndex < hanjaNamesList.getCount() && mNamesResultStrList != null){
						refreshContentText(mNamesResultStrList[selectedIndex],true);
						changeStatusRadio(true);
					}else{
						contentText.setText("");
						mHanjaString = hangulWord;
						changeStatusRadio(false);
					}

				}

				return false;
			}

			@Override
			public void onRightClick(List mylist, int position) {}

		});
		
		// Date format captions are read from resources so changeStatusRadio can add and remove
		// them from the phone combo by text.
		hangeulHanjaDateStr = context.getResources().getString(R.string.IDS_HangeulHanjaDate);
		hanjaHangeulDateStr = context.getResources().getString(R.string.IDS_HanjaHangeulDate);
		
		// OK runs the subclass action first and closes only when mCloseState is still false.
		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				doIt();
				if(!mCloseState){
					dialog.dismiss();
				}
			}
		});

		// Skip leaves any closing to doSkip.
		skipBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				doSkip();
			}

		});
		
		// Cancel releases the actor before dismissing and never calls doIt.
		cancelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				actor.release();
				dialog.dismiss();
			}

		});
		
		// Runs after the listeners are set, because it selects items and refreshes the text and
		// the result string.
		ReloadList();
		
		checkSkipBtnEnabled();
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	/**
	 * Reacts only when a radio becomes checked. mType follows the radio order (hanja only,
	 * hanja(hangul), hangul(hanja), then the two date forms), and the result string is rebuilt.
	 */
	private OnCheckedChangeListener inputTypeOnCheckedChangeListener = new OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				// On phone layouts isNullRadio is always true, so this listener does nothing
				// there.
				if(isNullRadio()){
					return;
				}
				
				if(buttonView == ControlUtil.toView(hanjaRadio)) {
					mType = 0;
				} else if(buttonView == ControlUtil.toView(hanjaHangulRadio)) {
					mType = 1;			
				} else if(buttonView == ControlUtil.toView(hangulHanjaRadio)) {
					mType = 2;		
				} else if(buttonView == ControlUtil.toView(hangeulHanjaDateRadio)) {
					mType = 3;			
				} else if(buttonView == ControlUtil.toView(hanjaHangeulDateRadio)) {		
					mType = 4;				
				}
				changeHanjaResult();
			}
		}
	};
	
	/**
	 * Rebuilds mHanjaString in the current format for whichever list holds a selection, without
	 * touching the dictionary text. A hanja selection wins. A name index is shifted by one only
	 * when hanjaList is empty and the names list starts with the hangul word.
	 */
	private void changeHanjaResult(){
		int selectedIndex = hanjaList.getSelectedIndex();
		if(selectedIndex > 0){
			makeResultString(hangulWord, mhanjaResultStrList[selectedIndex-1],false);
		}else if(hanjaNamesList.getSelectedIndex() > 0 && hanjaList.getCount() == 0){
			if(mNamesResultStrList != null){
				makeResultString(hangulWord, mNamesResultStrList[hanjaNamesList.getSelectedIndex()-1],true);
			}
		}else if(hanjaNamesList.getSelectedIndex() >= 0){
			if(mNamesResultStrList != null){
				makeResultString(hangulWord, mNamesResultStrList[hanjaNamesList.getSelectedIndex()],true);
			}
		}
	}
	
	/**
	 * Caps the text width to the group box's natural width, then runs the dictionary lookup for
	 * the selected item.
	 */
	private void refreshContentText(String hanja,boolean bNames) {
		
		if(isSelectHanjaList() != SelectList.None) {
			// On phone layouts the group box field is null, so the width cap is skipped.
			Control control = (Control)hanjaInputTypeGroupBox;
				if(control != null && control.getControlVisible() == View.VISIBLE) {
					hanjaInputTypeGroupBox.getNativeWidget().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
					contentText.setMaxWidth(hanjaInputTypeGroupBox.getMeasuredWidth());
				}
		}


		if ((!bNames && hanjaList.getSelectedIndex() > 0) ) {
			if(hanjaList.getSelectedIndex() <= 0){
				UpdateJajun(null,bNames);
			}else{
				UpdateJajun(hanja,bNames);
			}			
		}
	
		// Names go through the OnlyName format before the lookup; the second condition covers name
		// item 0 when the hanja list is populated and the names list has no hangul head.
		if ((bNames && hanjaNamesList.getSelectedIndex() > 0) || (hanjaNamesList.getSelectedIndex() == 0 && hanjaList.getCount() > 0)) {
			UpdateJajun(HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.OnlyName, hanja),bNames);
		}
	}

	/**
	 * Resolves the string once per dialog object and reuses the cached value afterwards.
	 */
	private String getConentsNoneString() {
		if (contentsNone == null) {
			int id = FrameEngine.getInstance().getStringManager()
					.getIdByString(context, "{IDS_None}");
			contentsNone = FrameEngine.getInstance().getStringManager()
					.getStringById(context, id);
		}

		return contentsNone;
	}
	/**
	 * ReloadList calls this before any path that reaches UpdateJajun, which uses the helper
	 * without a null check.
	 */
	private void initHanjaUtil() {
		if(hanjaUtil == null) {
			hanjaUtil = new HncHanjaUtil();
		}
	}
	/**
	 * Subclass rule for whether Skip is enabled, read by checkSkipBtnEnabled at the end of show.
	 */
	public abstract boolean checkSkipEnabled();
	/**
	 * Fills the dictionary text view for one candidate and updates mHanjaString. When the lookup
	 * returns null or fails isValidSearch, it shows the none string but still builds the result
	 * from the candidate.
	 */
	private void UpdateJajun(String hanjaString, boolean bNames) {
		if(hanjaString == null) {
			contentText.setText("");
		}
		ArrayList<String> arrHanja = null;
		StringBuilder sb = new StringBuilder();
		
		String nameFormat = null;
		arrHanja = hanjaUtil.getCurrentSearch(hanjaString, bNames);//null or size
		String meaning = "";
		if(arrHanja == null){
			contentText.setText(getConentsNoneString());
			makeResultString(hangulWord, hanjaString,bNames);
			return;
		}
		if(hanjaUtil.isValidSearch(arrHanja) == false){
			contentText.setText(getConentsNoneString());
			makeResultString(hangulWord, hanjaString,bNames);
			return;
		}
		
		// Entries come in groups of getResultSize, and each separator depends on the entry's
		// position in its group. With a group size of 5 and entries a to e, the text is "a, b; c;
		// d", a line break, then "e". A following group would start after a blank line.
		int resultSize = hanjaUtil.getResultSize();
		for (int i = 0; i < arrHanja.size(); i++) {
			sb.append(arrHanja.get(i));
			switch(i%resultSize){ // 포맷정렬 
				case 0:
					sb.append(", ");
					break;
				case 1:
					//결과가 네개 넘었을 때의 처리. 1번 2번 순서로 쓰다가 3번부터는 개행을 함.
				case 2:
					sb.append("; ");
					break;
				case 3:
					sb.append("\r\n");
					break;
				case 4:
					//마지막하고 사서내용이 붙지 않도록 하기 위해 여기서 처리한다.
					if((i+1) != arrHanja.size()){
						sb.append("\r\n\r\n");	
					}
					break;
				default:
					break;
			}
		}
		
		// Uses the same offset rule as the names list listener: the selected name is formatted for
		// a dictionary search and passed with the meaning request.
		if(bNames){
			int tmpNameIndex = hanjaNamesList.getSelectedIndex();
			if(hanjaList.getCount() == 0){//한자결과가 없는 경우 Hanjalist 한개짜리 뜨기때문에.
			    tmpNameIndex -=1;
            }
			if(tmpNameIndex >= 0 && mNamesResultStrList != null){
				nameFormat = HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.DicSearch, mNamesResultStrList[tmpNameIndex]);
			}
		}
		
            
		meaning = hanjaUtil.getSearchMeaningResult(hangulWord, hanjaString, nameFormat);
        if(!meaning.isEmpty()){

            // With more than one group, the meaning goes first and the entries follow; with a
            // single group, it is appended after them.
            if(resultSize < arrHanja.size()){
                sb.insert(0, "\r\n\r\n");
                sb.insert(0, meaning);
            }else{
                sb.append("\r\n\r\n");
                sb.append(meaning);
            }

            // nameDate is refreshed only here, so formats 3 and 4 use the date from the latest
            // name lookup that returned a meaning.
            if(bNames){
                nameDate = hanjaUtil.getmHanjaNameDate();
            }
        }
		contentText.setText(sb.toString());
		
		// A hanja selection takes precedence; when neither list has an item past index 0 selected,
		// mHanjaString keeps its previous value.
		if(hanjaList.getSelectedIndex() > 0){
			makeResultString(hangulWord, hanjaString,false);
		}else if(hanjaNamesList.getSelectedIndex() > 0){
			makeResultString(hangulWord, hanjaString,true);
		}
		
	}
	
	/**
	 * Writes mHanjaString from hangul H and candidate X according to mType. 0 gives "X", 1 gives
	 * "X(H)", 2 gives "H(X)", 3 gives "H(X, date)", 4 gives "X(H, date)", and any other value
	 * gives null. Name candidates are first reduced to the OnlyName format.
	 */
	private void makeResultString(String hangul, String hanja,boolean bNames){
		
		
		if(bNames == true){
			hanja = HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.OnlyName, hanja);
		}
		switch(mType) {
		case 0:		
			mHanjaString = hanja;
			break;
		case 1:		
			mHanjaString = hanja + "(" + hangul + ")";
			break;
		case 2:		
			mHanjaString = hangul + "(" + hanja + ")";
			break;
		case 3:		
			mHanjaString = hangul + "(" + hanja +", "+nameDate+")";
			break;
		case 4:		
			mHanjaString = hanja + "(" + hangul + ", "+nameDate+")";
			break;
		default:
			mHanjaString = null;
			break;		
		}
	}
	
	/**
	 * True on phone layouts or when any of the five radios is missing; callers treat true as
	 * having no radios to update.
	 */
	private boolean isNullRadio() {
		if(isPhoneUI())
			return true;
		
		if(hanjaRadio == null || hanjaHangulRadio == null || hangulHanjaRadio == null || hangeulHanjaDateRadio == null || hanjaHangeulDateRadio == null)
			return true;
		
		return false;
	}
	private boolean isPhoneUI(){
		return FrameEngine.getInstance().getSkin().isPhoneUI();
	}
	/**
	 * Checks hanjaList first, so a selection in both lists counts as a hanja selection.
	 */
	private SelectList isSelectHanjaList() {
		
			if(hanjaList != null && hanjaList.getSelectedIndex() >= 0) {
				return SelectList.Hanja;
			}
			
			if(hanjaNamesList != null && hanjaNamesList.getSelectedIndex() >= 0) {
				return SelectList.HanjaNames;
			}
		
		return SelectList.None;
	}
	
	/**
	 * Enables or disables the format controls; date formats are offered only while a name is
	 * selected.
	 */
	private void changeStatusRadio(boolean change) {
		
		if(isNullRadio()) {
			
			// The combo is enabled or disabled as a whole, and its date items exist only while a
			// name is selected.
			if(isPhoneUI()) {
				
				if(combo != null){
					combo.setControlEnabled(change);

					if(change) {
						
						// Each call with change true and a name selection replaces both date items.
						if(isSelectHanjaList() == SelectList.HanjaNames) {
							combo.removeItem(hangeulHanjaDateStr);
							combo.removeItem(hanjaHangeulDateStr);
							combo.addItem(hangeulHanjaDateStr);
							combo.addItem(hanjaHangeulDateStr);
						} else {
							combo.removeItem(hangeulHanjaDateStr);
							combo.removeItem(hanjaHangeulDateStr);
						}
					}
				}
			}

			return;
		}
		
		hanjaRadio.setControlEnabled(change);
		hanjaHangulRadio.setControlEnabled(change);
		hangulHanjaRadio.setControlEnabled(change);
		 
		if(isSelectHanjaList() == SelectList.HanjaNames) {
			hangeulHanjaDateRadio.setControlEnabled(change);
			hanjaHangeulDateRadio.setControlEnabled(change);
		} else {
			
			// If a date format was checked and the selection is not a name, the choice falls back
			// to the hanja-only radio before the date radios are disabled.
			if(hangeulHanjaDateRadio.getControlChecked() || hanjaHangeulDateRadio.getControlChecked()) {
				hanjaRadio.setControlChecked(true);
				hangeulHanjaDateRadio.setControlChecked(false);
				hanjaHangeulDateRadio.setControlChecked(false);
			}	
			
			hangeulHanjaDateRadio.setControlEnabled(false);
			hanjaHangeulDateRadio.setControlEnabled(false);
		}

	}
	
	public String getResultString() {
		return mHanjaString;
	}
	
	public int getInputType() {
		return mType;
	}
	
	/**
	 * Refills the lists from the current arrays. The names list gets the hangul head item only
	 * when there are no hanja candidates, so the hangul word heads the hanja list or, failing
	 * that, the names list. Format controls end up disabled when that hangul item is the
	 * selection.
	 */
	public void ReloadList(){
		initHanjaUtil();
		boolean bList = false;
		if(mhanjaResultStrList != null && mhanjaResultStrList.length > 0){
			ReloadHanjaList();
			bList = true;
		}else{
			hanjaList.removeItemAll();
		}
		if(mNamesResultStrList != null && mNamesResultStrList.length > 0 ){
			ReloadHanjaNamesList(!bList);
		}
		
		if((bList == true && hanjaList.getSelectedIndex() == 0) || 
				(bList == false && hanjaNamesList.getSelectedIndex() == 0)){
			changeStatusRadio(false);
		}else{
			changeStatusRadio(true);
		}
		
	}
	
	private void ReloadHanjaList() {
		hanjaList.removeItemAll();
		// Column count shrinks as the word grows: 7 for one character, 5 for two, and 4 for three
		// or more.
		int len = hangulWord.length();
		switch(len){
			case 1:
				hanjaList.setColNum(7);
				break;
			case 2:
				hanjaList.setColNum(5);
				break;
			default:
				hanjaList.setColNum(4);
				break;
		}
		if(hangulWord != null && hangulWord.length() > 0){
			
			Label label = new Label(context, FrameEngine.getInstance().getSkin());
			label.setContainerType(ContainerType.Control);
			label.setCaption(hangulWord);
			label.setFontSizeDp(20);
			hanjaList.addItem(label);
			
		}
		for (String hanja : mhanjaResultStrList) {
			
			Label label = new Label(context, FrameEngine.getInstance().getSkin());
			label.setContainerType(ContainerType.Control);
			label.setCaption(hanja);
			label.setFontSizeDp(20);
			hanjaList.addItem(label);

		}
		// In change-hanja mode, item 0 (the hangul word) is preselected; otherwise item 1, the
		// first hanja, is preselected.
		if(mhanjaResultStrList.length > 0){
			if(changeHanjaMode) {
				hanjaList.setSelectedIndex(0);
			} else {
				hanjaList.setSelectedIndex(1);
			}
		
			
			if(hanjaList.getSelectedIndex() != 0){
				refreshContentText(mhanjaResultStrList[hanjaList.getSelectedIndex()-1],false);
			}else{
				// With item 0 selected, the result is the hangul caption and no dictionary text is
				// shown.
				mHanjaString = hanjaList.getListItem(0).getCaption();		// 무조건 한글.
				changeStatusRadio(false);
				contentText.setText("");
			}
		}
		hanjaList.invalidate();
		
	}
	
	/**
	 * Uses the same column rule as ReloadHanjaList. With bExchangeHangul, the hangul word is added
	 * at item 0, and item 1, the first name, is preselected and looked up.
	 */
	private void ReloadHanjaNamesList(boolean bExchangeHangul) {
		hanjaNamesList.removeItemAll();
		
		int len = hangulWord.length();
		switch(len){
			case 1:
				hanjaNamesList.setColNum(7);
				break;
			case 2:
				hanjaNamesList.setColNum(5);
				break;
			default:
				hanjaNamesList.setColNum(4);
				break;
		}
		
		if(hangulWord != null && hangulWord.length() > 0 && bExchangeHangul){
			Label label = new Label(context, FrameEngine.getInstance().getSkin());
			label.setContainerType(ContainerType.Control);
			label.setCaption(hangulWord);
			label.setFontSizeDp(20);
			hanjaNamesList.addItem(label);
		}
		if(mNamesResultStrList != null){
			for (String hanja : mNamesResultStrList) {
				Label label = new Label(context, FrameEngine.getInstance().getSkin());
				label.setContainerType(ContainerType.Control);
				label.setCaption(HncHanjaUtil.GetIdentifyFormat(HncHanjaUtil.ToHanjaNamesIdentifyType.OnlyName, hanja));
				label.setFontSizeDp(20);
				hanjaNamesList.addItem(label);
			}	
		}
		if(bExchangeHangul){
			hanjaNamesList.setSelectedIndex(1);
			refreshContentText(mNamesResultStrList[hanjaNamesList.getSelectedIndex()-1],true);
		}
		hanjaNamesList.invalidate();
	}
	
	/**
	 * Subclass action for OK; it runs before the OK handler checks mCloseState.
	 */
	public abstract void doIt();
	public abstract void doSkip();
	
	/**
	 * Returns true as soon as one character lies in the hangul jamo, compatibility jamo or
	 * syllables block; an empty string returns false.
	 */
	public boolean isKorean(String target) {
		
		for(int i = 0; i < target.length(); i++) {
			Character.UnicodeBlock block = Character.UnicodeBlock.of( target.charAt(i) );
			if ( block == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO || block == Character.UnicodeBlock.HANGUL_JAMO  ||
				 block == Character.UnicodeBlock.HANGUL_SYLLABLES) {
				return true; 
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Must run after show has assigned skipBtn; the subclass decides the state through
	 * checkSkipEnabled.
	 */
	public void checkSkipBtnEnabled(){
			boolean isEnabled = checkSkipEnabled();
			skipBtn.setControlEnabled(isEnabled);	
	}
}
