/*
 * Combines a text editor and a drop-down combo in one panel, where typing into the editor filters
 * the combo's items and committing the text selects an item. Typed (not programmatic) text sets
 * the searching flag, and changeAdapter then builds a search adapter of case-insensitive prefix
 * matches and shows them as a popup list. Done, Next or Enter ends searching, and
 * doActorEditChanged picks the matching item and fires the control listener's command. The
 * searching flag, the active adapter and the cached measure size are shared by the outer class and
 * its three inner classes. EditComboImpl measures the panel from the widest item.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;

/**
 * Registers itself as the editor-action listener of the inner edit, so the keyboard's Done/Next
 * and hardware Enter reach onEditorAction.
 */
public class EditCombo extends LinearPanel implements TextView.OnEditorActionListener {
	/**
	 * Size computed by EditComboImpl.onMeasure from the widest item view; null means it is rebuilt
	 * on the next measure. It is cleared whenever items change, the density changes or a fit width
	 * is set.
	 */
	private Size cachedMeasureSize;
	/**
	 * Widest item text width recorded under an EXACTLY width spec; changeAdapter uses it as the
	 * minimum width of each filtered row. It is reset to 0 together with the cached size.
	 */
	protected int cachedMaxWidth = 0;
	private boolean focus;
	private IMnemonic mnemonic;
    /**
     * When true, the measured text width starts from the edit's minimum width set by
     * setWidthEditFit.
     */
    private boolean isFitEditSize = false;    
    /**
     * True while the user is typing in the edit. It makes changeAdapter filter, makeContentsView
     * return comboList, and Enter, Backspace and Space go to the edit. It is cleared on focus
     * loss, item selection, editor actions, F10 and popup opening.
     */
    private boolean searching = false;    
    /**
     * Active adapter: the combo's spinner adapter or the search adapter. getAdapter falls back to
     * the spinner adapter when this is null.
     */
    private ArrayAdapter<String> adapter = null;    
    /**
     * Filled by changeAdapter with two leading placeholder entries followed by the matches; it is
     * created in InnerCombo's constructor.
     */
    private ArrayAdapter<String> searchAdapter = null;
    
    /**
     * When true, doActorEditChanged only accepts text that matches an item, or numeric text for
     * numeric input types.
     */
    private boolean isFilteringMode = false;    
    /**
     * Checked by InnerEdit on every text change and setText; a false result shows the notify text
     * in the tooltip.
     */
    public interface OnVerifyTextListener  {
        boolean isVerifyText(String verifyText);        
        String getNotifyToolTipText(android.content.Context context);        
    }   
        
    private OnVerifyTextListener verifyTextListener = null;
    /**
     * Created only by setOnVerifyTextListener; while it is null, no verification tooltip is shown.
     */
    protected ToolTip tooltip;    
    
    /**
     * Replays a deferred preOpenPopup call that InnerCombo posted while the soft keyboard was
     * still up.
     */
    public class PopupHandler extends Handler {
		@Override
		public void handleMessage(Message message) {
			switch(message.what) {
				case MESSAGE_DELAY_POPUP:
					boolean open = (message.arg1==1)?true:false;
					// fromKeyboard is passed as true, so the deferral test runs again. If the
					// keyboard is still shown and lostEditFocus is still set, the message is
					// posted again.
					combo.preOpenPopup(open, true); 
					break;
			}
		}
	};

	private PopupHandler popupHandle = null;
	/**
	 * Delay in milliseconds before a deferred popup open or close is retried.
	 */
	protected static final int DELAY_POPUP_INTERVAL = 200;
	protected static final int MESSAGE_DELAY_POPUP = 1;

	public PopupHandler getPopupHandle() {
		if (popupHandle == null)
			popupHandle = new PopupHandler();
		return popupHandle;
	}
    /**
     * Compared for exact equality with the edit's input type in doActorEditChanged, so an input
     * type carrying other flags does not count as numeric.
     */
    public static final int   Number  = android.text.InputType.TYPE_CLASS_NUMBER;    
    public static final int   NumberDecimal  = android.text.InputType.TYPE_CLASS_NUMBER|android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL;
	
    private boolean previewMode = false;    
    private int previewIndex = -1;    
    protected Edit edit;
	protected Combo combo;
	protected List comboList;
	/**
	 * Alias for EditCombo.this that the inner classes use.
	 */
	protected EditCombo selfObject = this;
	/**
	 * Set when the edit loses focus while the input method is active. preOpenPopup uses it to
	 * defer opening the popup until the keyboard is gone.
	 */
	protected boolean lostEditFocus = false;
	private PopupManager popupManager;
	
	/**
	 * Build order matters: the edit comes first, then createCombo (whose InnerCombo also creates
	 * the search adapter), then the list bound to that combo. Both children are added last, edit
	 * before combo.
	 */
	public EditCombo(Context context, ISkin skin, PopupManager popupManager) {
		super(context, skin);
		this.popupManager = popupManager;
		setVert(false);
		setWillNotDraw(false);
		
		edit = new InnerEdit(context, skin);
		edit.setVisibleBorder(false);
		edit.setEditable(true);
		// Routes IME actions and key events from the edit to onEditorAction.
		edit.setOnEditorActionListener(this);

		combo = createCombo();

		comboList = new List(context, skin, combo);
		comboList.setContainerType(Attribute.ContainerType.Combo);
		
		// -2 becomes LinearLayout.LayoutParams.WRAP_CONTENT once initLayoutParams passes it into
		// the layout params.
		setControlWidth(-2);
		setControlHeight(-2);

		setDefaultValues();
		
		initEditCombo();

		if(getSkin() != null)
			getSkin().initDrawLinearPanel(this);			

		// Children are added edit first, then combo; initEditComboSize re-adds them in the same
		// order.
		add(edit);		
		add(combo);
	}

	private void initEditCombo() {
		initLayoutParams();
		getSkin().initDrawEditCombo(this);
	}
	
	private void initLayoutParams() {
		getNativeWidget().setLayoutParams(new LinearLayout.LayoutParams(getControlWidth(), getControlHeight()));
	}
	/**
	 * Shared by the constructor and initEditComboSize, so a density change restores the same
	 * sizes, padding and visibility.
	 */
	private void setDefaultValues() {		
		combo.setListWidth(-2);
		combo.setListHeight(-2);
		if(getSkin() == null)
			combo.setControlWidth(-2);
		else
			combo.setControlWidth(getSkin().getEditComboExpaderWidth(this));
		
		combo.setControlHeight(-2);
		edit.setControlWidth(-1);
		edit.setControlHeight(-1);
		setControlPadding(0, 0, 0, 0);
		setControlVisible(0);
		// Done is the action onEditorAction treats as a commit.
		edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Selecting all text on focus lets new typing replace the current caption.
		edit.setSelectAllOnFocus(true);
	}
	
    /**
     * Forces EditComboImpl.onMeasure to recompute the width from the current items.
     */
    private void clearCachedSize() {
        cachedMeasureSize = null;
        cachedMaxWidth = 0;
    }    
    
	public void addItem(String caption) {
		combo.addItem(caption);
        clearCachedSize();
	}

	/**
	 * While searching with non-empty text, rebuilds the search adapter from prefix matches and
	 * mirrors them into comboList with the current selection marked. It then opens the popup.
	 * Otherwise it restores the spinner adapter. Example: text "ab" over items "Abc", "xab", "ab"
	 * keeps "Abc" and "ab", because the comparison ignores case and only looks at the first two
	 * characters.
	 */
	public void changeAdapter()
	{
	    if(edit == null)
	    {
	        setSearching(false);
	        return;
	    }
	    // Empty text takes the else branch and restores the full spinner adapter, even while
	    // searching.
	    if(isSearching() && !java.util.Objects.equals(edit.getText().toString(), ""))
	    {
	        // A null family resets the edit to the default typeface before the filtered list is
	        // shown.
	        setTypeface(null);
	        getSearchAdapter().clear();
            // The two placeholder entries go first; both loops below start reading at
            // getStartArrayIndex().
            getSearchAdapter().add(combo.getDoNotCareObject());
            getSearchAdapter().add(combo.getUserDefinedObject());
	        
	        int nReadLen = edit.getText().length();	
	        try{
	            for(int i = combo.getStartArrayIndex ();i < combo.getAdapterForSpinner().getCount();i++)
    	        {
    	            // Items shorter than the typed text are skipped before subSequence is called
    	            // on them.
    	            if((combo.getAdapterForSpinner().getItem (i) != null) && (nReadLen <= ( combo.getAdapterForSpinner().getItem(i)).length ()) 
    	                    && edit.getText().toString().equalsIgnoreCase((String) ((combo.getAdapterForSpinner().getItem(i).subSequence (0, nReadLen)))))
    	            {
                        getSearchAdapter().add(combo.getAdapterForSpinner().getItem(i));
    	            }
    	        }
	        }
	        catch(Exception e)
	        {
	            DebugLog.d("EditCombo", "Got an error message " + e.getMessage());
	        }  
	        
	        setAdapter(getSearchAdapter());

            comboList.setUnselectAll();
            comboList.removeItemAll();
            
            DataSource ds = new DataSource("", null, 0, 0);
            
            for (int i = combo.getStartArrayIndex(); i < getAdapter().getCount(); i++) {                
                String caption = getAdapter().getItem(i);
                Data data = new Data(this.getViewContext());
                data.setCaption(caption);
                data.setDataType(Attribute.DataType.Combo);
                // Filtered rows do not keep spinner positions, so the selected row is matched by
                // caption.
                if (caption != null && caption.equals(combo.getSelectedItem())) {
                    data.setSelected(true);
                }
                // Row width is the panel width minus the skin's item margin, but at least
                // cachedMaxWidth. Example: width 300, margin 20 and cachedMaxWidth 350 give 350.
                int itemWidth = getMeasuredWidth() - getSkin().getComboItemMarginWidth();
                data.setWidth(Math.max(cachedMaxWidth, itemWidth));
                ds.add(data);
            }
            
            comboList.setDataSource(ds); 
            
            // While searching, InnerCombo.makeContentsView supplies comboList as the popup
            // content, or null when it has no rows.
            if(isSearching())
                combo.openPopup (false);
	    }
	    else
	        setAdapter(combo.getAdapterForSpinner());	    
	}
	
	@Override
	public void createChildElements() {
		combo.createChildElements();
	}

	/**
	 * The InnerCombo returned here is what sets searchAdapter on this object, and changeAdapter
	 * depends on that adapter.
	 */
	public Combo createCombo() {
		return new InnerCombo(getViewContext(), getSkin(), getPopupManager());
	}

	@Override
	public void destroy() {
		cachedMeasureSize = null;
		if (comboList != null) {
			comboList.destroy();
			comboList = null;
		}
        if (adapter != null) {
           adapter.clear();
           adapter = null;
        }        
        if (searchAdapter != null) {
           searchAdapter.clear();
           searchAdapter = null;
        }
		// Drops pending delayed popup messages, so a queued preOpenPopup cannot run after destroy.
		if (popupHandle != null) {
			popupHandle.removeCallbacksAndMessages(null);
			popupHandle = null;
		}
		
		edit.setOnEditorActionListener(null);
		
		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}		
		super.destroy();
	}

	/**
	 * Commits the edit text. In filtering mode, unacceptable text is replaced by the current
	 * selection and no command fires. Otherwise the matching item is selected and the command
	 * fires after the adapter is reset and popups are closed. Example: filtering mode, text "foo"
	 * not in the adapter, getPosition returns -1, so the edit shows the selected caption again and
	 * changed stays false.
	 */
	public void doActorEditChanged() {
		boolean changed = false;
		if(isFilteringMode())
		{   
		    if(edit.getInputType() == EditCombo.Number || edit.getInputType() == EditCombo.NumberDecimal)
		    {		            
		            // For numeric input, only "." or empty text is rejected; any other text is
		            // passed to setSelectedByCaption.
		            if(java.util.Objects.equals(edit.getText().toString(), ".") || java.util.Objects.equals(edit.getText().toString(), ""))
		            {
		                edit.setText(combo.getSelectedItem().toString());
		                combo.setSelectedByCaption(combo.getSelectedItem().toString());
		            }
		            else
		            {
		                combo.setSelectedByCaption(edit.getText().toString());
		                changed = true;
		            }
		    }
		    else
		    {
		            // A match at position 0 is handled like no match (-1) and restores the
		            // selected caption.
		            if(combo.getAdapterForSpinner().getPosition(edit.getText().toString()) <= 0)
		            {
		                edit.setText(combo.getSelectedItem().toString());
		                combo.setSelectedByCaption(combo.getSelectedItem().toString());
		            }
		            else
		            {
		                combo.setSelectedByCaption(edit.getText().toString());
		                changed = true;
		            }
		    }		    
		}
		else
		{
		    combo.setSelectedByCaption(edit.getText().toString());
		    changed = true;
		}		
	    // When called from onEditorAction, searching is already false, so this puts the spinner
	    // adapter back.
	    changeAdapter();
		// The popup-closing attribute decides between dismissing every popup anchored here and
		// closing only the frame's last popup.
		if (getClosePopupByActor() == Attribute.ClosePopupByActor.All) {
			getPopupManager().requestDismissByAnchor(this);
		} else if (getClosePopupByActor() == Attribute.ClosePopupByActor.Last) {
			if (getFrameListener() != null)
				getFrameListener().closeLastPopup();
		}

		if(changed)
		{
		    if (getControlListener() != null && getCommand() != null) {
	            getControlListener().doActor(getCommand(), this);
	        }
		}	
		
	}

	/**
	 * Fires the command without the change check that doActorEditChanged applies.
	 */
	public void doActorItemSelected() {
		if (getControlListener() != null && getCommand() != null) {
			getControlListener().doActor(getCommand(), this);
		}
	}

	@Override
	public void doMnemonic() {
		// A mnemonic gives keyboard focus to the whole control, not to the edit alone.
		touchedKeyboardFocus(this, true);
	}

	@Override
	public void draw(Canvas canvas) {
		ISkin skin = getSkin();
		if (skin == null || canvas == null)
			return;
		
		// All painting is handed to the skin; without a skin or canvas nothing is drawn.
		skin.drawEditCombo(this, combo, canvas);
	}

	/**
	 * Returns the cached adapter.
	 */
	public ArrayAdapter<String> getAdapter() {
		// Falling back to the spinner adapter also clears searching, so the flag never claims a
		// search adapter that is not active.
		if (adapter == null) {
		    setSearching(false);
		    adapter = combo.getAdapterForSpinner();
		}            		
		return adapter;
	}

    public Size getCachedMeasureSize() {
        return cachedMeasureSize;
    }

    public String getCaption() {
		return combo.getCaption();
	}

	@Override
	public ChildElements getChildElements() {
		return combo.getChildElements();
	}

	@Override
	public IControlListener getControlListener() {
		return combo.getControlListener();
	}

	@Override
	public int getCount() {
		// Counts only entries after the leading offset, so the placeholder entries are excluded.
		if(isSearching())
		    return getAdapter().getCount() - combo.getStartArrayIndex();
		else
		    return combo.getCount();
	}

	/**
	 * @return 현재 선택된 항목의 문자열
	 */
	public String getCurItem() {
		// Outside searching, maps the selected position: the do-not-care index gives "", the
		// user-defined index gives the last caption, an in-range index gives the adapter item, and
		// anything else gives null.
		if(isSearching())
		    return combo.getCurItem();        
		else
		{
    		String result = null;
    		int index = combo.getSelectedItemPosition();
    		if(index == combo.getDoNotCareArrayIndex())
    		{
    			result = "";
    		}
    		else if(index == combo.getUserDefinedArrayIndex())
    		{
    			result = combo.getLastCaption();
    		}
    		else if(getAdapter().getCount() > index)
            		result = getAdapter().getItem(index);
    		
    		return result;
		}
	}
	 
    public Typeface getEditTypeface() {
        if (edit == null)
            return Typeface.DEFAULT;
        else
            return edit.getTypeface();
    }	

	@Override
	public IFrameListener getFrameListener() {
		return super.getFrameListener();
	}

	/**
	 * Linear scan of the combo's adapter for an equal caption. Example: a caption at adapter
	 * position 5 returns 3; no match returns -1.
	 */
	public int getIndexInComboByCaption(String caption) {
		int index = 0;
		do {
			if (combo.getAdapter().getItem(index).equals(caption)) {
				return index - 2; // 인터페이스상 조합형은 do not care 를 제외한 항목이 리턴되어야함.
			}
			index++;
		} while (combo.getAdapter().getCount() != index);
		return -1;
	}	

	public String getItem(int position) {
		// The caller's index is mapped to an array index by the combo before lookup, and a null
		// entry reads as "".
		int changePosition = combo.convertComboArrayIndexFromUserInputIndex(position);
		if (getAdapter().getItem(changePosition) == null) {
			return "";
		}
		return getAdapter().getItem(changePosition).toString();
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void getMnemonicList(java.util.List<IMnemonic> mnemonicList) {
		// Only enabled controls whose visibility value is 0, as set in setDefaultValues, offer
		// their mnemonic.
		if (mnemonic != null && getControlEnabled() && getControlVisible() == 0) {
			mnemonicList.add(mnemonic);
		}
	}

	public OnVerifyTextListener getOnVerifyTextListener() {
        return verifyTextListener;
    }

    public PopupManager getPopupManager() {
		return popupManager;
	}
    
    public int getPreviewIndex() {
        return previewIndex;
    }

    public ArrayAdapter<String> getSearchAdapter() {
        return searchAdapter;
    }    
    
    public int getSelectedIndex() {
		return combo.getSelectedIndex();
	}

	public boolean hasItem(String caption) {
		// Looks in the active adapter, so while searching only filtered entries and placeholders
		// are found.
		int position = getAdapter().getPosition(caption);
		return (position >= 0);
	}

	/**
	 * Detaches both children, reapplies default sizes and skin setup, and re-adds them in
	 * constructor order, so new density values take effect.
	 */
	public void initEditComboSize()
	{
		detach(edit);
		detach(combo);
		
		setDefaultValues();
	    initEditCombo();
	    
	    if(getSkin() != null)
            getSkin().initDrawLinearPanel(this);           
        add(edit);      
        add(combo);        
	}
    
	public boolean isEmpty() {
		// Empty means the active adapter holds nothing past the leading offset.
		return getAdapter().getCount() == combo.getStartArrayIndex();
	}

    public boolean isFilteringMode() {
        return isFilteringMode;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    public boolean isSearching() {
        return searching;
    }

    /**
     * Routes keys between the edit and combo depending on popup state and searching. Keys not
     * listed, and cases that only break, return null.
     */
    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
		switch (keyType) {
		case Enter:
		    // An open popup with a pressed row lets the combo commit that row, even while
		    // searching.
		    if(combo.isPopupOpened() && comboList.getPressedIndex() != -1)
		        return combo.keyboardProc(keyType);
		    
		    if(isSearching())
                return edit.keyboardProc(keyType);		    
                
		    return combo.keyboardProc(keyType);
		case F10:
             // F10 leaves searching first: it restores the full adapter and shows the selected
             // item's text, then closes an open popup.
             if(isSearching())
             {
               setSearching(false);
               changeAdapter();
               setTextBySelectChanged();
             }
             if (combo.isPopupOpened()) {
                      if (getPopupManager() != null) {
                          getPopupManager().requestDismissByAnchor(this);
                      }
                      return null;
             }	
             break;
		       
		case Esc:
		    // Esc closes an open popup and returns this; without a popup manager it falls out and
		    // returns null.
		    if(combo.isPopupOpened())
            {
		      if (getPopupManager() != null) {
				    getPopupManager().requestDismissByAnchor(this);
				    return this;
			  }
		      break;
            }
		    // With no popup open, Esc while searching discards the typed text by showing the
		    // selected item again.
		    if(isSearching())
		    {
		        setTextBySelectChanged();
		        return this;
		    }           
            break;            

		case Tab:
			// Tab, ShiftTab, Left and Right behave alike: they close an open popup and clear frame
			// focus, then return null.
			if (combo.isPopupOpened() && getPopupManager() != null) {
				getPopupManager().requestDismissByAnchor(this);
				if (getFrameListener() != null) {
					getFrameListener().requestClearFocusFromFrame();
				}
			}			
			break;

		case ShiftTab:
			if(combo.isPopupOpened() && getPopupManager() != null) {
				getPopupManager().requestDismissByAnchor(this);
				if(getFrameListener() != null) {
					getFrameListener().requestClearFocusFromFrame();
					return null;
				}
			}			
			break;

		case Left:
			if(combo.isPopupOpened() && getPopupManager() != null) {
				getPopupManager().requestDismissByAnchor(this);
				if(getFrameListener() != null) {
					getFrameListener().requestClearFocusFromFrame();
					return null;
				}
			}			
			break;
	    
		case Right:
			if (combo.isPopupOpened() && getPopupManager() != null) {
				getPopupManager().requestDismissByAnchor(this);
				if (getFrameListener() != null) {
					getFrameListener().requestClearFocusFromFrame();
				}
			}			
			break;

		case Backspace:	
		    if(isSearching())
		        return edit.keyboardProc(keyType);
		    break;	

		case Up:
		    if(isSearching())
		        return combo.keyboardProc(keyType);
		    // Clearing edit focus runs InnerEdit.onFocusChanged, which ends searching, makes the
		    // edit non-editable and hides the soft keyboard before the combo moves its selection.
		    edit.clearFocus();
		    return combo.keyboardProc(keyType);
		case Down:
		    if(isSearching())
                return combo.keyboardProc(keyType);
		    edit.clearFocus();
		    return combo.keyboardProc(keyType);
		case Space:
		    if(combo.isPopupOpened())
                return combo.keyboardProc(keyType);
		    if(isSearching())
                return edit.keyboardProc(keyType);
		    
		    return combo.keyboardProc(keyType);		  
		}

		return null;
	}

	@Override
	public void onChangedDensity() {
		clearCachedSize();
		// super.onChangedDensity(); 메소드가 뷰가 가지고 있는 사이즈를 초기화 하기 때문에 이 사이즈 안에서 자식을 포함한 사이즈를
		// 새롭게 계산하도록 생성자시 할당 했다가 밀도변경시에 다시 지정한다.
		if(getSkin() != null)
		    getSkin().initDrawEditCombo(this);
		// Reads the field rather than getAdapter, so no fallback adapter is created and searching
		// is left as it is.
		ArrayAdapter<String> adapter = this.adapter;
		if(adapter != null)
		{
		    adapter.notifyDataSetChanged(); 
		}
		
		initEditComboSize();
		// super runs last, after the children have been rebuilt.
		super.onChangedDensity();
	}

	// return: flag to consume key event
	@Override
	public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
		boolean result = false;
		if((keyCode == EditorInfo.IME_ACTION_DONE) || (keyCode == EditorInfo.IME_ACTION_NEXT)) {
			selfObject.setSearching(false);
			doActorEditChanged();
			edit.clearFocus();
			result = true;
		} else {
			if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
				switch (event.getKeyCode()) {
					case KeyEvent.KEYCODE_ENTER:
						selfObject.setSearching(false);
						doActorEditChanged();
						edit.clearFocus();
						result = true;
						break;
				}
			}
		}
		return result;
	}

	/**
	 * Clearing the cache makes the next measure account for the removed items.
	 */
	public void removeAllItems() {
		combo.removeAllItems();
        clearCachedSize();
	}

	public void removeItem(String caption) {
		combo.removeItem(caption);
        clearCachedSize();
	}

	@Override
	public void resetChildElements() {
		combo.resetChildElements();
	}

	/**
	 * Set ArrayAdapter.
	 */
	public void setAdapter(ArrayAdapter<String> adapter) {
	    // Plain assignment without notifying the adapter; changeAdapter and getAdapter switch
	    // adapters through here.
	    this.adapter = adapter;
	}
    public void setCachedMeasureSize(Size cachedMeasureSize) {
        this.cachedMeasureSize = cachedMeasureSize;
    }

	public void setCaption(String caption) {
		combo.setCaption(caption);
	}

	public void setCaptionById(int resourceId) {
		combo.setCaptionById(resourceId);
	}

	@Override
	public void setChildElements(ChildElements info) {
		combo.setChildElements(info);
	}

	/**
	 * Container type is pushed to both children before the panel itself.
	 */
	@Override
	public void setContainerType(Attribute.ContainerType containerType) {
		edit.setContainerType(containerType);
		combo.setContainerType(containerType);
		super.setContainerType(containerType);
	}

	@Override
	public void setControlEnabled(boolean enabled) {
		edit.setControlEnabled(enabled);
		combo.setControlEnabled(enabled);
		super.setControlEnabled(enabled);
	}

	@Override
	public void setControlHorizAlign(int align) {
		// Alignment applies to the edit text only; the combo keeps its own.
		edit.setControlHorizAlign(align);
	}

	@Override
	public void setControlListener(IControlListener controlListener) {
		// The listener lives on the combo, and getControlListener reads it back from there, so
		// both share one listener.
		combo.setControlListener(controlListener);
	}

	@Override
	public void setFrameListener(IFrameListener frameListener) {
		edit.setFrameListener(frameListener);
		combo.setFrameListener(frameListener);
		super.setFrameListener(frameListener);
	}
	
    /**
     * doActorEditChanged compares this type against Number and NumberDecimal.
     */
    public void setInputType(int inputtype)
    {
        edit.setInputType(inputtype);
    }    

    public void setFilteringMode(boolean isfilteringmode) {
        this.isFilteringMode = isfilteringmode;
    }

    @Override
	public void setKeyboardFocus(boolean focus) {
		// Redraws only when the focus state actually changes.
		if (this.focus == focus) {
			return;
		}
		this.focus = focus;
		invalidateView();
	}

	public void setMaxLimitSize(Size size) {
		combo.setMaxLimitSize(size);
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

    public void setOnVerifyTextListener(OnVerifyTextListener listener) {
        this.verifyTextListener = listener;
        
        // The tooltip is anchored on the native widget; each call replaces it with a new one.
        tooltip = new ToolTip(this.getNativeWidget(), false);
        
    }	

    @Override
    public ViewGroup getNativeWidget() {
        // Created lazily; initLayoutParams in the constructor reaches it through this method.
        if (nativeWidget == null) 
            nativeWidget = new EditComboImpl(getViewContext(), this);
        return nativeWidget;
    }

	@Override
	public void setParentView(IView parent) {
		// Children get this control as their parent; only the panel takes the given parent.
		edit.setParentView(this);
		combo.setParentView(this);
		super.setParentView(parent);
	}
    
	@Override
	public void setPopupDismissed() {
		// Keeps the combo's opened flag in step when the popup is dismissed from outside.
		combo.setPopupOpened(false);
		super.setPopupDismissed();
	}

	public void setPopupManager(PopupManager popupManager) {
		this.popupManager = popupManager;
	}
	  
    public void setPreviewIndex(int index) {
        previewIndex = index;
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public void setSearchAdapter(ArrayAdapter<String> searchAdapter) {
        this.searchAdapter = searchAdapter;
    }

    /**
     * Without an edit, searching is always forced to false.
     */
    public void setSearching(boolean searching) {
        if(edit == null)
        {
            this.searching = false;
            return;
        }
        this.searching = searching;
    }

    /**
     * Ignored while searching, so typed text is not overwritten. The edit text is only set when it
     * differs. The cache is cleared when no item matched the caption.
     */
    public void setSelectedByCaption(String caption) {    
        if(!isSearching())
        {
            boolean retain = edit.getText().toString().equals(caption);
            if(!retain)
                edit.setText(caption);
            combo.setSelectedByCaption(caption);
            if(!retain )
            {
                if(combo.getSelectedIndex () < 0)
                {
                    clearCachedSize();
                }                
            }
        }        
    }

    public void setSelectedIndex(int index) {
        combo.setSelectedIndex(index);
		// Syncs the edit text with the new selection.
		setTextBySelectChanged();	
    }	

	/**
	 * Shows the current item in the edit and drops focus; the text goes through InnerEdit.setText,
	 * so searching is not set.
	 */
	public void setTextBySelectChanged() {
		edit.setText(getCurItem());
		edit.clearFocus();
	}    	
	
    public void setTextBySelectChanged(String strInputValue) {
        edit.setText(strInputValue);
        edit.clearFocus();
    }
    /**
     * Null restores the default typeface only when another one is set; a family name is looked up
     * through TypefaceManager with the skin.
     */
    public void setTypeface(String fontFamily) {

        if (fontFamily== null)
        {
            if (edit.getTypeface() != Typeface.DEFAULT)
            {
                edit.setTypeface(Typeface.DEFAULT);
            }
        }
        else
        {
            edit.setTypeface(TypefaceManager.getInstance().getTypeface(getSkin(), fontFamily));
        }               
    }
	
    /**
     * The edit's minimum width becomes the caption's text bounds at the skin's edit text size, and
     * that width becomes the floor in the next measure.
     */
    public void setWidthEditFit(String caption) {
        isFitEditSize = true;
        if (getSkin()!= null)
            edit.setMinimumWidth(getSkin().getTextBoundSize(caption, getSkin().getSize(SizeInfo.Type.EditTextSize), false).getWidth());
        clearCachedSize();        
    }
	
	public class InnerCombo extends Combo {
		public InnerCombo(Context context, ISkin skin, PopupManager popupManager) {
			super(context, skin, popupManager);
			// Runs during the outer constructor's createCombo call and gives the outer object its
			// search adapter.
			selfObject.setSearchAdapter(new ComboArrayAdapter<String>(getContext(), getSkin(), this));
		}

		@Override
		public void doActorItemSelected(AdapterView<?> parent, View view, int position, long id) {
			onItemSelected(parent, view, position, id);
			selfObject.doActorItemSelected();
			selfObject.setTextBySelectChanged();
			if (getOnComboItemSelectedActorListener() != null) {
				getOnComboItemSelectedActorListener().onItemSelected(parent, view, position, id);
			}
		}

		@Override
		public IControl getPopupAnchor() {
			return selfObject;
		}

		@Override
		public IControl makeContentsView() {
		    // While searching, the popup shows the filtered comboList sized to the list
		    // dimensions. Its listener is attached only once, and null is returned when the list
		    // is empty.
		    if(selfObject.isSearching()) {   		    
	               if(selfObject.comboList.getItemCount() == 0)
	                {
	                    return null;
	                }                
	                selfObject.comboList.setControlWidth(getListWidth());
	                selfObject.comboList.setControlHeight(getListHeight());
	                if(selfObject.comboList.getControlListener() == null) {
	                    selfObject.comboList.setControlListener(new ComboListControlListener(this));
	                }
	                return selfObject.comboList;	                
	            }
	            else {
	                return super.makeContentsView();
	            }	            
		}

		@Override
		public void onDraw(Canvas canvas) {
			getSkin().drawEditInnerCombo(selfObject, this, canvas);
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {		  
	            selfObject.setSearching(false);
	            
			super.onItemSelected(parent, view, position, id);
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);			
			// Margins are zeroed after measuring, so the combo sits flush against the edit.
			setControlMargin(0, 0 , 0, 0);   
		}

		@Override
		public void preOpenPopup(boolean open, boolean fromKeyboard) {
			if (fromKeyboard && EditCombo.this.getFrameListener().isShownSoftKeyboard() && lostEditFocus) {
				// need to sync control focus by editor focus
				Message msg = new Message();
				msg.what = MESSAGE_DELAY_POPUP;
				msg.arg1 = (open) ? 1 : 0;
				getPopupHandle().sendMessageDelayed(msg, DELAY_POPUP_INTERVAL);
			} else {
			    selfObject.edit.setText(getCurItem());
	            selfObject.edit.clearFocus();			    
			    EditCombo.this.setSearching(false);
	            EditCombo.this.changeAdapter();		
				super.preOpenPopup(open, fromKeyboard);
				// from edit control
				if (fromKeyboard) {
					// After a keyboard-driven toggle, keyboard focus follows whether the popup
					// ended up open.
					if (isPopupOpened()) {
						combo.touchedKeyboardFocus(combo, true);
					} else {
						combo.touchedKeyboardFocus(combo, false);
					}
				}
				lostEditFocus = false;
			}
		}
	}

	public class InnerEdit extends Edit {
		/**
		 * True only inside setText, so programmatic text changes do not start searching.
		 */
		private boolean changeSetText = false;

		public InnerEdit(Context context, ISkin skin) {
			super(context, skin);
		}

		/**
		 * Shows the listener's notify text as a held tooltip once when verification fails and the
		 * text is non-empty. It hides the tooltip once the text passes.
		 */
		private void checkVerifyEditText(String text)
		{
		    if(verifyTextListener != null && tooltip != null)
            {
                if(verifyTextListener.isVerifyText(text) == false)
                {
                    String strToolTipText = verifyTextListener.getNotifyToolTipText(getViewContext());
                    if(strToolTipText != null && strToolTipText.length() > 0 && tooltip.isShow() == false)
                    {
                        tooltip.setCaption(strToolTipText);                 
                        tooltip.setHold(true);
                        tooltip.onShow();
                    }                    
                }
                else if(tooltip.isShow())
                {                    
                    tooltip.onHide();
                }
            }
		}
	       
		@Override
		public void clearFocus() {
			// ToolTip 메시지 포커스 벗어날 때 뜨고 있으면 지운다.
            if(tooltip != null && tooltip.isShow()) {
                // Only a held tooltip, as shown by checkVerifyEditText, is hidden.
                if(tooltip.isHold() == true) {
                    tooltip.onHide();                        
                }
            }
            
            super.clearFocus();
		}	
		
		@Override
		public void onFocusChanged(boolean isFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
			if (!isFocus) {
				// 포커스를 잃으면 검색모드를 해제한다.
				selfObject.setSearching(false);
				
				// The edit stays read-only until a touch-up in onTouchEvent makes it editable
				// again.
				setEditable(false);
			}
			if (!isFocus) {
				// lostEditFocus is recorded only when the input method is active, which is the
				// case preOpenPopup needs to defer.
				InputMethodManager ime = (InputMethodManager) getViewContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (ime != null) {
					if (ime.isActive()) {
						lostEditFocus = true;
						ime.hideSoftInputFromWindow(getWindowToken(), 0);
					}
				}
			} else {
				lostEditFocus = false;
			}
			super.onFocusChanged(isFocus, direction, previouslyFocusedRect);
		}

		/**
		 * A user edit starts searching; then changeAdapter filters the items and verification
		 * runs. Example: typing "ab" sets searching, fills the search adapter with matches and
		 * opens the popup list.
		 */
		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
		    
			if (!changeSetText) {			    
			    selfObject.setSearching(true);
			}
			
			selfObject.changeAdapter();	
			
			checkVerifyEditText(text.toString());
			
			super.onTextChanged(text, start, before, count);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// A disabled control does not handle the touch at all.
			if (!EditCombo.this.getControlEnabled()) {
				return false;
			}
			// Releasing the finger makes the edit editable and focused, undoing the read-only
			// state set on focus loss.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				setEditable(true);
				requestFocus();
			}
			return super.onTouchEvent(event);
		}

		@Override
		public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
			// Focus requests are refused while the control is disabled.
			if (!EditCombo.this.getControlEnabled()) {
				return false;
			}
			
            return super.requestFocus(direction, previouslyFocusedRect);
		}
		
		@Override
		public void setKeyboardFocus(boolean having) {
			// Losing keyboard focus ends searching and restores the full adapter.
			if (!having) {
				// 포커스를 잃으면 검색모드를 해제한다.
				selfObject.setSearching(false);
				
				EditCombo.this.changeAdapter();
			}
			super.setKeyboardFocus(having);
		}

		@Override
		public void setText(CharSequence text, BufferType type) {
			// The flag is raised only around super.setText, so the onTextChanged calls it triggers
			// keep searching off.
			changeSetText = true;
			super.setText(text, type);
			changeSetText = false;
			
			// Programmatic text is verified too; null counts as an empty string.
			checkVerifyEditText(text == null ? "" : text.toString());
		}


	}

	public class EditComboImpl extends LinearPanelImpl {

		public EditComboImpl(Context context, LinearPanel panel) {
		    
			super(context, panel);
		}

		/**
		 * Measures children once, builds the cached size from the widest item view (or the
		 * placeholder view when there are no items), and clamps it to the specs. The edit then
		 * gets the width left after the combo, and the panel is measured with exact sizes.
		 * Example: item widths 80 and 120, padding 4+4 and combo width 40 give 168; an AT_MOST 150
		 * limit gives 150.
		 */
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		    if(!(this.getOwner () instanceof EditCombo)) {
		        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		        return;
		    }
		    
		    EditCombo ec = (EditCombo)this.getOwner ();
		    
		    // With no spinner adapter yet, measuring is skipped.
		    if(combo.getAdapterForSpinner () == null) {
		        return;
		    }
		    
		    if(EditCombo.this.getSkin()!=null)
	            EditCombo.this.getSkin().setEditComboMargin(ec);
		    
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);

			int maxTextWidth = 0;
			if (cachedMeasureSize == null) {
				cachedMeasureSize = new Size(0, 0);
				if (combo.getAdapterForSpinner().getCount() == 0) {
					View child = combo.getViewToMeasure(-1);
					child.measure(0, 0);
					cachedMeasureSize.setWidth(child.getMeasuredWidth() + EditCombo.this.getControlPaddingLeft() + EditCombo.this.getControlPaddingRight() + combo.getControlWidth());
					cachedMeasureSize.setHeight(child.getMeasuredHeight());
					maxTextWidth = child.getMeasuredWidth();
				} else {
					maxTextWidth = (isFitEditSize && edit != null) ? edit.getMinimumWidth() : 0;
					for (int i = 0; i < combo.getAdapterForSpinner().getCount(); i++) {
						View child = combo.getViewToMeasure(i);
						child.measure(0, 0);
						maxTextWidth = Math.max(maxTextWidth, child.getMeasuredWidth());
					}
					cachedMeasureSize.setWidth(EditCombo.this.getControlPaddingLeft() + maxTextWidth + EditCombo.this.getControlPaddingRight() + combo.getControlWidth());
					// The height comes from the first super.onMeasure pass above.
					cachedMeasureSize.setHeight(getMeasuredHeight());
				}
			}

			switch (widthMode) {
				case MeasureSpec.AT_MOST:
					// If either the cached width or the limit is 0, the larger one is used;
					// otherwise the smaller. Clamping writes into the cache, so a later larger
					// limit does not widen it until clearCachedSize runs.
					if( cachedMeasureSize.getWidth()!=0 && widthSize!=0 )
						cachedMeasureSize.setWidth(Math.min(cachedMeasureSize.getWidth(), widthSize));
					else
						cachedMeasureSize.setWidth( Math.max(cachedMeasureSize.getWidth(), widthSize) );
						
					break;
					
				case MeasureSpec.EXACTLY:
					// maxTextWidth is non-zero only on the pass that rebuilt the cache, so
					// cachedMaxWidth only grows then.
					cachedMaxWidth = Math.max(cachedMaxWidth, maxTextWidth);
					cachedMeasureSize.setWidth(widthSize);
					break;
					
				case MeasureSpec.UNSPECIFIED:
			}				
		
			switch (heightMode) {
				case MeasureSpec.AT_MOST:
					cachedMeasureSize.setHeight(Math.min(cachedMeasureSize.getHeight(), heightSize));
					break;
				case MeasureSpec.EXACTLY:
					cachedMeasureSize.setHeight(heightSize);
					break;
				
			}

			// set measure sizes for the edit control in the fixed total width
			edit.measure(MeasureSpec.makeMeasureSpec(cachedMeasureSize.getWidth() - combo.getControlWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(cachedMeasureSize.getHeight(), MeasureSpec.EXACTLY));

			// Applies the cached size exactly, so the children fill the computed width and height.
			super.onMeasure(MeasureSpec.makeMeasureSpec(cachedMeasureSize.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(
					cachedMeasureSize.getHeight(), MeasureSpec.EXACTLY));
      
                  
		}
	}
}
