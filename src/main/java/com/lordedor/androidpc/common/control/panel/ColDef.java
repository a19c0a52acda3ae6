/*
 * Describes a column as a leaf IView that keeps an id, a width and height, a skin, a context, a
 * parent, a mnemonic, a frame listener and a keyboard-focus flag, and has no child elements. Most
 * IView callbacks are empty here, so the object mainly carries state that the surrounding layout
 * reads and writes. Focus gained through touchedKeyboardFocus is reported up to the parent, and
 * destroy drops the held references and destroys the mnemonic.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

public class ColDef implements IView {

	private Context context;
	private IView parent;
	private IMnemonic mnemonic;
	private IFrameListener frameListener;
	
	private ISkin skin;
	/**
	 * Stays 0 until setViewId is called, so findById(0) matches a fresh instance.
	 */
	private int id;
	
	private int width;
	private int height;
	
	private boolean focus;
	
	public ColDef( Context context, ISkin skin) {
		this.context = context;
		this.skin = skin;
        setDefaultValues();
	}
	
    /**
     * Attribute.Fit is -2, the same value as LayoutSize.Fit, meaning size to the content rather
     * than fill (-1).
     */
    private void setDefaultValues() {
        // default values
        width = Attribute.Fit;
        height = Attribute.Fit;
    }
	
	@Override
	public void destroy() {
		parent = null;
		context = null;
		skin = null;
		frameListener = null;

		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}
	}

    @Override
    public ChildElements getChildElements() {
        return null;
    }

	@Override
	public void setChildElements(ChildElements childElements){	}

	@Override
	public void resetChildElements() {}

	@Override
	public void createChildElements() {}

	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType type) {
		return null;
	}
	
	@Override
	public IView getParentView() {
		return parent;
	}

    @Override
    public void setParentView(IView view) {
		parent = view;
	}

	@Override
	public int getViewId() {
		return id;
	}

	@Override
	public void setViewId(int id) {
		this.id = id;
	}
	
	@Override
	public IView findById(int id) {
		if (getViewId() == id) {
			return this;
		}
		createChildElements();
		return null;
	}

	@Override
	public Context getViewContext() {
		return context;
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	@Override
	public void updateView(int param) {
	}

	@Override
	public void invalidateView() {
	}

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    @Override
    public void setMnemonic(IMnemonic newMnemonic) {
        this.mnemonic = newMnemonic;
    }
    
    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicList) {
        if (mnemonic != null) {
            mnemonicList.add(mnemonic);
        }
    }

	@Override
	public void doMnemonic() {
	}

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    /**
     * Only the first non-null listener is kept: once set, later calls are ignored until destroy
     * clears the field, while a null argument leaves an unset field unset.
     */
    public void setFrameListener(IFrameListener frameListener) {
        if (this.frameListener != null) {
            return;
        }
        this.frameListener = frameListener;
    }
    
    @Override
    public void onTrimMemoryUiHidden() {
    }    
    
    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }   
    
    @Override
    public void setKeyboardFocus(boolean focus) {
        if ( this.focus == focus ) {
            return;
        }
        this.focus = focus;
    }      
    
    @Override
    public IView getFocusedView() {
        return null;
    }
    
    @Override
    public void touchedKeyboardFocus( IView view, boolean focus ) {
        setKeyboardFocus( focus );
        if ( focus) {
            if ( this.parent != null ) {
                this.parent.touchedKeyboardFocus( this, focus );
            }
        }
    }
    
    @Override
    public void onChangedDensity() {
    }
    
    @Override
    public void onChangeBTKeyboard(boolean isChecked){
    }
    
    @Override
    public void changeResource() {
    }      
}
