/*
 * Wraps a Panel so it can act as a single Control: drawing, sizing, alignment, focus, mnemonics,
 * listeners and the other view properties are forwarded to that panel rather than kept on this
 * object. The constructor makes this control the panel's parent, and setParentView keeps it that
 * way while the outer parent is stored through the superclass. Every method that forwards to the
 * panel first checks it for null, which is the state after destroy; getters then return null, 0,
 * false or ContainerType.None. The view id is kept here, separate from the panel.
 */
package com.lordedor.androidpc.common.control.panel;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;

import java.util.List;

public class CompositeControl extends Control {

    /**
     * Own id, -1 until setViewId is called; findById checks it before searching the panel.
     */
    private int id = -1;
    private Panel mainPanel;

    /**
     * mainPanel must not be null, since it is dereferenced here to set its parent to this wrapper.
     */
    public CompositeControl(Context context, ISkin skin, Panel mainPanel) {
        super(context, skin);
        this.mainPanel = mainPanel;
        mainPanel.setParentView(this);
    }
    
    @Override
    public int getViewId() {
        return id;
    }
    
    @Override
    public void setViewId(int id) {
        this.id = id;
    }

    public Panel getMainPanel() {
        return mainPanel;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mainPanel == null || canvas == null) {
            return;
        }
        mainPanel.draw(canvas);
    }

    @Override
    public IFrameListener getFrameListener() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getFrameListener();
    }

    @Override
    public void setFrameListener(IFrameListener frameListener) {
        if (mainPanel == null) {
            return;
        }
        super.setFrameListener(frameListener);
        mainPanel.setFrameListener(frameListener);
    }

    @Override
    public IView findById(int id) {
        if (mainPanel == null) {
            return null;
        }

        if (this.id == id) {
            return this;
        }

        createChildElements();

        return mainPanel.findById(id);
    }

    @Override
    public void setParentView(IView parent) {
        if (mainPanel == null) {
            return;
        }
        super.setParentView(parent);
        mainPanel.setParentView(this);
    }

    @Override
    public void updateView(int updaterParam) {
        if (mainPanel == null) {
            return;
        }
        super.updateView(updaterParam);
        mainPanel.updateView(updaterParam);
    }

    @Override
    public IUpdater getUpdater() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getUpdater();
    }

    @Override
    public void setUpdater(IUpdater iUpdater) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setUpdater(iUpdater);
    }

    @Override
    public void invalidateView() {
        if (mainPanel == null) {
            return;
        }
        mainPanel.invalidateView();
    }

    @Override
    public void setControlEnabled(boolean enabled) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setControlEnabled(enabled);
    }

    @Override
    public View getNativeWidget() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getNativeWidget();
    }

    @Override
    public void changeResource() {
        if (mainPanel == null) {
            return;
        }
        mainPanel.changeResource();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mainPanel != null) {
            mainPanel.destroy();
            mainPanel = null;
        }
    }

    @Override
    public int getControlWidth() {
        if (mainPanel == null) {
            return 0;
        }
        return mainPanel.getControlWidth();
    }

    @Override
    public void setControlWidth(int controlWidth) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setControlWidth(controlWidth);
    }

    @Override
    public int getControlHeight() {
        if (mainPanel == null) {
            return 0;
        }
        return mainPanel.getControlHeight();
    }

    @Override
    public void setControlHeight(int controlHeight) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setControlHeight(controlHeight);
    }

    @Override
    public int getControlHorizAlign() {
        if (mainPanel == null) {
            return 0;
        }
        return mainPanel.getControlHorizAlign();
    }

    @Override
    public void setControlHorizAlign(int controlHorizAlign) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setControlHorizAlign(controlHorizAlign);
    }

    @Override
    public int getControlVertAlign() {
        if (mainPanel == null) {
            return 0;
        }
        return mainPanel.getControlVertAlign();
    }

    @Override
    public void setControlVertAlign(int controlVertAlign) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setControlVertAlign(controlVertAlign);
    }

    @Override
    public void doMnemonic() {
        if (mainPanel == null) {
            return;
        }
        mainPanel.doMnemonic();
    }

    @Override
    public void onTrimMemoryUiHidden() {
        if (mainPanel == null) {
            return;
        }
        mainPanel.onTrimMemoryUiHidden();
    }

    @Override
    public void setNeedReloadRtlImage(boolean enabled) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setNeedReloadRtlImage(enabled);
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        if (mainPanel == null) {
            return false;
        }

        return mainPanel.getNeedReloadRtlImage();
    }

    @Override
    public void setMnemonic(IMnemonic newMnemonic) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setMnemonic(newMnemonic);
    }

    @Override
    public IMnemonic getMnemonic() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getMnemonic();
    }

    @Override
    public void getMnemonicList(List<IMnemonic> mnemonicList) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.getMnemonicList(mnemonicList);
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        if (mainPanel == null) {
            return false;
        }
        return mainPanel.getDoNotCareRtlLayout();
    }

    @Override
    public void setDoNotCareRtlLayout(boolean enabled) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setDoNotCareRtlLayout(enabled);
    }

    @Override
    public ISkin getSkin() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getSkin();
    }

    @Override
    public Context getViewContext() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getViewContext();
    }

    @Override
    public IControl getFocusedView() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getFocusedView();
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.keyboardProc(type);
    }

    @Override
    public void touchedKeyboardFocus(IView view, boolean focus) {
        if (mainPanel == null) {
            return;
        }
        setKeyboardFocus( focus );
        
        if ( !focus ) {
            mainPanel.touchedKeyboardFocus( null, false );
        } else {
            if ( getParentView() != null ) {
                getParentView().touchedKeyboardFocus( this, true );
            }
        }
    }

    @Override
    public boolean getKeyboardFocus() {
        if (mainPanel == null) {
            return false;
        }
        return mainPanel.getKeyboardFocus();
    }

    @Override
    public void setKeyboardFocus(boolean focus) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setKeyboardFocus( focus );
    }

    @Override    
    public void onChangedDensity() {
        if (mainPanel == null) {
            return;
        }
        mainPanel.onChangedDensity();
    }
    
    @Override    
    public void onChangeBTKeyboard(boolean isChecked){
        if (mainPanel == null) {
            return;
        }
        mainPanel.onChangeBTKeyboard(isChecked);
    }

    @Override    
    public IControlListener getControlListener() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getControlListener();
    }

    @Override    
    public void setControlListener(IControlListener listener) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setControlListener(listener);
    }

    @Override    
    public IOwnerDraw getOwnerDraw() {
        if (mainPanel == null) {
            return null;
        }
        return mainPanel.getOwnerDraw();
    }

    @Override    
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        if (mainPanel == null) {
            return;
        }
        mainPanel.setOwnerDraw(ownerDraw);
    }

    @Override    
    public void setContainerType(Attribute.ContainerType type) {
        if( mainPanel == null ) {
            return;
        }
        mainPanel.setContainerType(type);
    }

    @Override    
    public Attribute.ContainerType getContainerType(){
        if( mainPanel == null ) {
            return Attribute.ContainerType.None;
        }
        return mainPanel.getContainerType();
    }

    @Override    
    public String getCommand() {
        if( mainPanel == null ) {
            return null;
        }
        return mainPanel.getCommand();
    }

    @Override    
    public void setCommand(String command) {
        if( mainPanel == null ) {
            return;
        }
        mainPanel.setCommand(command);
    }

    @Override    
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        if( mainPanel == null ) {
            return null;
        }
        return mainPanel.getClosePopupByActor();
    }

    @Override    
    public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
        if( mainPanel == null ) {
            return;
        }
        mainPanel.setClosePopupByActor(closePopupByActor);
    }

    @Override    
    public void setPopupDismissed() {
        if( mainPanel == null ) {
            return;
        }
        mainPanel.setPopupDismissed();
    }
}
