/*
 * Edit combo for fonts whose inner list can switch between the full font list and a search list
 * filled from the typed text. The outer control's searching flag picks the path: when set,
 * InnerFontCombo sends focus, keyboard, popup contents and item lookup to the search list
 * (selfObject.comboList) and its adapter; when clear, they go to the FontListCombo base. Adding or
 * removing items goes through the inner combo and resets the cached measure sizes. A pick runs
 * doActorItemSelected: it leaves search mode, records a recent font, sets the edit text, tells the
 * listener and saves the used-font list.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;

/**
 * 글꼴 콤보 박스가 검색(글꼴 이름을 입력하여 원하는 글꼴을 찾는 기능) 기능을 가진 콘트롤
 * 
 */
public class FontEditCombo extends EditCombo implements IControl, IFontCombo {

	/**
	 * Starts at -1 and is only stored and returned here, through the IFontCombo getter and setter.
	 */
	private int currentLangIndex = -1;
	private String sharedPath; 
	
	public FontEditCombo(Context context, ISkin _skin, PopupManager popupManager) {
		super(context, _skin, popupManager);

		// A trailing slash is added so the prefix test in addItem matches only files inside the
		// folder: "/a/fonts" becomes "/a/fonts/", and then "/a/fontsX/b.ttf" does not match.
		sharedPath = SharedPathResolver.resolveFontsPath();
    	if(sharedPath.lastIndexOf("/") != sharedPath.length() - 1) {
	    	sharedPath += "/";
	    }
	}
	
	@Override
	public Combo createCombo() {
		// The other methods here cast combo to InnerFontCombo, so they rely on this factory return
		// type.
		return new InnerFontCombo(getViewContext(), getSkin(), getPopupManager());
	}
	
	public class InnerFontCombo extends FontListCombo {

		public InnerFontCombo(Context context, ISkin skin,
				PopupManager popupManager) {
			super(context, skin, popupManager);
			
	    	// The search adapter is installed on the outer control when the inner combo is built,
	    	// so it exists before the first search.
	    	FontEditCombo.this.selfObject.setSearchAdapter(new ComboArrayAdapter<String>(getContext(), getSkin(), this));
		}

		@Override
		public boolean getKeyboardFocus() {
			// Each focus, keyboard and focused-view override tests the outer searching flag on
			// every call. While searching it uses the combo-level helpers; otherwise it uses the
			// font-list base.
			return FontEditCombo.this.isSearching() ? getComboKeyboardFocus() : super.getKeyboardFocus();
		}

		@Override
		public void setKeyboardFocus(boolean value) {
			// Plain focus is always set; only the keyboard-focus side depends on search mode.
			setFocus(value);
			
			if (FontEditCombo.this.isSearching()) {
				setComboKeyboardFocus(value);
			}
			else {
				super.setFocus(value);
			}
		}

		@Override
		public void touchedKeyboardFocus(IView view, boolean isFocus) {
			setKeyboardFocus(isFocus);
			if (FontEditCombo.this.isSearching()) {
				comboTouchedKeyboardFocus(view, isFocus);
			}
			else {
				super.touchedKeyboardFocus(view, isFocus);
			}
			
		}

		@Override
		public Object keyboardProc(IKeyboardSupport.KeyType type) {
			return FontEditCombo.this.isSearching() ? comboKeyboardProc(type) : super.keyboardProc(type);
		}

		@Override
		public IControl makeContentsView() {
			// While searching, an empty match list gives null, so the popup has no contents.
			// Otherwise the search list takes this combo's list size and scrolls to the selection.
			// It gets a control listener only if it has none, so listeners do not stack across
			// openings.
			if (FontEditCombo.this.selfObject.isSearching()) {
				if (FontEditCombo.this.selfObject.comboList.getItemCount() == 0)
					return null;
				
				FontEditCombo.this.selfObject.comboList.setControlWidth(getListWidth());
				FontEditCombo.this.selfObject.comboList.setControlHeight(getListHeight());
				
				if (FontEditCombo.this.selfObject.comboList.getControlListener() == null)
					FontEditCombo.this.selfObject.comboList.setControlListener(new ComboListControlListener(this));
		    	FontEditCombo.this.selfObject.comboList.scrollToIndex(getSelectedIndex());
		    	
		    	FontEditCombo.this.selfObject.comboList.setScaleRate(1.0f);
		    	FontEditCombo.this.selfObject.comboList.setFontImageCache(true);
		    	
		    	IControl anchor = getPopupAnchor();
		        // The anchor is the outer control, so the whole edit combo is updated before the
		        // search list is shown.
		        anchor.updateView(0);
				
				return FontEditCombo.this.selfObject.comboList;
			}
			else
			return super.makeContentsView();
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			
			// Runs after the base measure, so any margin the base sets is overridden with zero.
			setControlMargin(0, 0, 0, 0);
		}

		@Override
		public void preOpenPopup(final boolean showAll, boolean touchType) {
			// A touch that comes while the soft keyboard is up and the edit has lost focus does
			// not open now. Message 1 carries showAll in arg1 (1 or 0) and goes to the popup
			// handler after 200 ms.
			if (touchType && FontEditCombo.this.getFrameListener().isShownSoftKeyboard() && FontEditCombo.this.lostEditFocus ) {
				Message message = new Message();
		        message.what = 1;
		        message.arg1 = showAll ? 1 : 0;
		        FontEditCombo.this.getPopupHandle().sendMessageDelayed(message, 200);
		        
		        return;
			}
			
			// 버튼 클릭시 항상 전체 글꼴이 보이도록 초기화 한다.
			FontEditCombo.this.selfObject.edit.clearFocus();
			// Leaving search mode and rebuilding the adapter before the base opens the popup makes
			// the button always list every font.
			FontEditCombo.this.setSearching(false);
			FontEditCombo.this.changeAdapter();
			super.preOpenPopup(showAll, touchType);
			// 콤보 포커스 설정
			if (touchType) {
				// After opening, keyboard focus follows whether the popup actually opened.
				Combo combo = FontEditCombo.this.combo;
				if (isPopupOpened()) {
					combo.touchedKeyboardFocus(combo, true);
				} else {
					combo.touchedKeyboardFocus(combo, false);
				}
			}
			
			// Cleared so the next touch is not deferred again.
			FontEditCombo.this.lostEditFocus = false;
		}

		@Override
		public void onDraw(Canvas canvas) {
			// The skin draws this combo together with the outer control, so the edit and the list
			// look like one control.
			getSkin().drawEditInnerCombo(FontEditCombo.this.selfObject, this, canvas);
		}

		@Override
		public void invalidateView() {
			super.invalidateView();
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Search mode is cleared before the base handles the pick, so the base and a later
			// getCurItem read the full list.
			FontEditCombo.this.selfObject.setSearching(false);
			super.onItemSelected(parent, view, position, id);
		}

		@Override
		public void sendLivePreview(List list, LivePreviewData livePreviewData) {
			if (livePreviewData != null) {
				// The low part of lParam holds the hovered row; a negative row sends no preview.
				int idx = LivePreviewData.LoParam(livePreviewData.getLParam());
				if (idx < 0) return;
				
				List.IListItem item = list.getListItem(idx);
				if (item != null && item.getCaption() != null ) {
					// The hovered row maps to the adapter position of its caption minus the start
					// array index. Example: the caption is at position 5 and the start index is 2,
					// so the preview index is 3.
					int preViewIndex = FontEditCombo.this.selfObject.getAdapter().getPosition(item.getCaption()) - FontEditCombo.this.combo.getStartArrayIndex();
					if (getFrameListener() != null) {    	// Live Preview 이벤트를 전송하가 위해서 FrameListener가 필요하다.
						long lParam = LivePreviewData.MakeParam(0, preViewIndex);
						livePreviewData.setLivePreviewData(getPopupAnchor(), LivePreviewData.State.ListHoverItem, lParam, livePreviewData.getWParam());
						getFrameListener().onPreview(livePreviewData);
					}
				}
			}
		}

		@Override
		public IControl getFocusedView() {
			return FontEditCombo.this.isSearching() ? getComboFocusedView() : super.getFocusedView();
		}

		@Override
		public void doActorItemSelected(AdapterView<?> adapter, View v, int position, long id) {

			// onItemSelected runs first so search mode is off; getCurItem then reads the selected
			// position, not the search text.
			onItemSelected(adapter, v, position, id);
			
			String selected = FontEditCombo.this.getCurItem();
			
			((InnerFontCombo) FontEditCombo.this.combo).addRecentItem(selected);
			
			FontEditCombo.this.selfObject.doActorItemSelected();
			
			FontEditCombo.this.selfObject.setTextBySelectChanged(selected);
			
			// The external listener is told only after the recent list and edit text are updated.
			if (getOnComboItemSelectedActorListener() != null) {
				getOnComboItemSelectedActorListener().onItemSelected(adapter, v, position, id);
			}
			
			// 사용한 글꼴 리스트를 저장한다.
			serialize(true);
		}

		@Override
		public IControl getPopupAnchor() {
			// Popup and live preview both use the outer edit combo as their anchor, not the inner
			// list.
			return FontEditCombo.this.selfObject;
		}
		
	}
	
	@Override
	public List.IListItem getItemByIndex(int index) {
		if (isSearching()) {
			// While searching, the index is mapped to an adapter index, and the caption at that
			// index is looked up in the search list by a linear scan. An empty or null caption, or
			// no match, gives null.
			index = combo.convertComboArrayIndexFromUserInputIndex(index);

			String caption = getAdapter().getItem(index);
			
			if ((caption != null) && (caption.length() > 0)) {

				if (comboList != null) {
					for (int i = 0; i < comboList.getItemCount(); i++) {
						List.IListItem item = comboList.getListItem(i);

						if ((item != null) && (item.getCaption() != null) && (item.getCaption().compareTo(caption)) == 0) {
							return item;
						}
					}
				}
			}
			
			return null;
		}
		else {
			// Outside search mode, the lookup goes to the inner combo's own index lookup.
			return ((InnerFontCombo)combo).getItemByindex(index);
		}
	}
	
	@Override
	public void addItem(String caption, String value, boolean sticked) {
		// Null or empty captions and paths are ignored. Sticked items skip every filter below.
		if ((caption == null) || (value == null))
			return;
		
		if (caption.length() == 0 || value.length() == 0)
			return;

		if (sticked == false) {
			// 다음 글꼴은 제외하고 등록 (caption을 가지고 판단.)
			final String exceptions [] = {
					"Han Serif Book",
					"Han Sans Calibri",
					"Han Sans Century",
					"Han Sans Lucida",
					"Han Serif Palatino",
					"Han Graph Papyrus"
			};

			// The exclusion is a substring test, so any caption that contains a listed name is
			// dropped.
			for ( String e : exceptions) {
				if ( caption.indexOf(e)>=0 )
					return;
			}

			// path를 기준으로 체크한다.
			// 공유 폰트의 경우, 시스템 폰트 저장위치와 다르므로 따로 체크해서 포함시킨다.
			boolean system = false, shared = false;

			if (value.indexOf("/system/fonts/") == 0)
				system = true;

			if(value.indexOf(sharedPath) == 0)
				shared = true;

			// A font that is not sticked is kept only if its path begins with the system font
			// folder or the shared font folder.
			if(system == false && shared == false)
				return;
		}

		((InnerFontCombo) combo).addItem(caption, value, sticked);

		// The item set changed, so the cached size and widest width are reset and measured again.
		setCachedMeasureSize(null);
		cachedMaxWidth = 0;
	}

	public void addMoreItem(String caption) {
		((InnerFontCombo) combo).addMoreItem(caption);

		setCachedMeasureSize(null);
		cachedMaxWidth = 0;
	}
	
	@Override
	public void addMoreItem(String caption, String path) {
		((InnerFontCombo) combo).addMoreItem(caption, path);

		setCachedMeasureSize(null);
		cachedMaxWidth = 0;
	}
	
	public void addRecentItem(String caption) {
		((InnerFontCombo)combo).addRecentItem(caption);
	}
	
	@Override
	public String getCurItem() {
		if (isSearching()) {
			return combo.getCurItem();
		}
		else {
			// Two special positions are handled before the adapter: the do-not-care index gives
			// "", and the user-defined index gives the edit text.
			int curIndex = combo.getSelectedItemPosition(); 
			
			if(curIndex == combo.getDoNotCareArrayIndex()) {
				return "";
			}
			else if(curIndex == combo.getUserDefinedArrayIndex()) {
				return edit.getEditText();
			}
			
			return getAdapter().getItem(curIndex);
		}
	}

	@Override
	public int getCurrentLangIndex() {
		return currentLangIndex;
	}

	@Override
	public void setCurrentLangIndex(int index) {
		currentLangIndex = index;
	}

	public void removeMoreItem(String caption) {
		((InnerFontCombo)combo).removeMoreItem(caption);

		setCachedMeasureSize(null);
		cachedMaxWidth = 0;
	}

	public Typeface getTypeface(String caption) {
		return ((InnerFontCombo)combo).getTypeface(caption);
	}

	@Override
	public void setKeyboardFocus(boolean value) {
		// On losing keyboard focus, the adapter is rebuilt only outside search mode, and the edit
		// always drops focus.
		super.setKeyboardFocus(value);
		
		if (value == false) {
			if (isSearching() == false) {
				changeAdapter();
			}
			
			edit.clearFocus();
		}
	}

	@Override
	public boolean getKeyboardFocus() {
		return super.getKeyboardFocus();
	}
	
	public void clearFocus() {
		if (getNativeWidget() != null) {
			getNativeWidget().clearFocus();
		}
	}

	@Override
	public void setSelectedByCaption(String caption) {
		// Skipped while searching, so the typed query stays in the edit. It is also skipped when
		// the text already equals the caption. A caption the combo lacks sets index -1, leaving
		// nothing selected.
		if (isSearching() == false && edit.getText().toString().equals(caption) == false) {
			setTypeface(caption);
			
			edit.setText(caption);
			
			if (combo.hasItem(caption)) {
				combo.setSelectedByCaption(caption);
			}
			else {
				combo.setSelectedIndex(-1);
			}
		}
	}

	@Override
	public void setTextBySelectChanged() {
		// The typeface is set before the text, so the edit shows the caption in the chosen font.
		String caption = getCurItem();
		
		setTypeface(caption);
		
		edit.setText(caption);
	}

	@Override
	public void touchedKeyboardFocus(IView view, boolean isFocus) {
		// Losing focus ends search mode before the base handles the focus change.
		if (!isFocus) {
			setSearching(false);
		}
		super.touchedKeyboardFocus(view, isFocus);
	}

}
