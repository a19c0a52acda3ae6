/*
 * Builds a side workspace from a strip of select labels, one per item, and an item area that shows
 * only the selected WorkspaceItem, and folds or unfolds that area. Items live in the FramePanel
 * inside _ItemPanel, and each item's _SelectLabel sits at the same index in _SelectPanel, so add
 * and removeFromId keep both lists and the stored label indexes aligned. A label tap goes through
 * setSelect: tapping the current index toggles folding, and tapping another index calls
 * selectItemPanel to hide the old item, show the new one and notify listeners. setFolding flips
 * itemPanelFold, rebuilds the landscape panel or portrait popup in layoutSetup, and reports the
 * change to the frame listener. Orientation, keypad and density changes come back in through
 * WorkspacePanelImpl, prepareMeasure and onChangedDensity, which adjust margins, padding and
 * folding.
 */
package com.lordedor.androidpc.common.control.container;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IMnemonicSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Mnemonic;
import com.lordedor.androidpc.common.control.widget.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * 워크스페이스 객체 클래스. 여러개의 아이템 객체로 구성될 수 있다. 
 */
public class Workspace extends Container {
	/**
	 * Points at this instance so the anonymous listeners can reach the workspace; destroy sets it
	 * back to null.
	 */
	private Workspace selfObject = null;
	
	/**
	 * Holds one _SelectLabel per item, in the same order as the items in itemPanel, plus the
	 * current and previous selection index.
	 */
	private _SelectPanel selectPanel;
	/**
	 * Holds the items inside its body FramePanel; getAt, getCount and the index lookups all go
	 * through it.
	 */
	private _ItemPanel itemPanel;
	/**
	 * Created lazily by layoutSetup the first time the area is unfolded in portrait on a toolbox
	 * or touch skin; it then holds the navigation control inside the popup.
	 */
	private LinearPanel itemPortrait;	// Portrait 시에 사용하는 itemPanel. Landscape 시에는 Null
	/**
	 * Added to the main panel by the constructor; on phone skins and in landscape it holds the
	 * navigation control.
	 */
	private LinearPanel itemLandscape;	// Landscape 시에 사용하는 itemPanel. Portrait 시에는 보이지 않도록 한다.	
	/**
	 * Redrawn together with selectPanel; popupTouchListener uses its window position to detect
	 * touches on it, and its measured width is the popup offset in RTL.
	 */
	private VertScrollPanel verticalSelectPanel=null;
	/**
	 * Cached orientation. It stays UNDEFINED until getConfigOrientation reads the resources, and
	 * onConfigurationChanged compares it with the new value to detect a rotation.
	 */
	private int configOrientation = Configuration.ORIENTATION_UNDEFINED; 
	/**
	 * Created lazily by layoutSetup for the portrait layout; setFolding shows and dismisses it.
	 */
	private PortraitPopup popup = null;
	/**
	 * Passed to foldingWorkspace. prepareMeasure switches it off around a keypad-driven unfold and
	 * then restores the saved value.
	 */
	private boolean enableAnimationDuration = true;
	/**
	 * True means folded. It starts true, so no item area is open until a selection unfolds it.
	 */
	private boolean itemPanelFold = true;	
	/**
	 * In this class it is only ever set to NotUse, and layoutSetup resets Normal to NotUse when
	 * folding on a phone skin.
	 */
	private ExpandState expanderState = ExpandState.NotUse;
	/**
	 * Records whether the area was folded because the keypad appeared, so prepareMeasure knows to
	 * unfold it again when the keypad goes away.
	 */
	private RecoveryPrepareMeasure recoveryPrepareMeasure = new RecoveryPrepareMeasure();

	private WorkspaceNavigation navigation;
	/**
	 * Created on the first addOnSelectionChangedListener call; null means no listener was ever
	 * added.
	 */
	private ArrayList<OnSelectionChangedListener> selectionListenerList = null;
	private static final int NON_SELECT = -1;
	/**
	 * Static, so it is shared by every Workspace instance. add disables the label whose position
	 * equals it and then resets it to NON_SELECT.
	 */
	private static int reservedDisableIndex = NON_SELECT;
	/**
	 * Padding the caller asked for. resetWorkspacePadding applies it and adds the overlap height
	 * at the top for phone portrait.
	 */
	private Rect workspacePadding = new Rect();
	/**
	 * When false, updateView does nothing.
	 */
	private boolean enabledUpdateView = true;

	/**
	 * setSelectIndex clears this before it selects an item.
	 */
	private boolean isKeepInsertMode = false; 	
	
	/**
	 * Main panel of the workspace. Its native widget, WorkspacePanelImpl, reacts to orientation,
	 * touch and layout direction through the back-reference set by initWorkspace.
	 */
	public static class WorkspacePanel extends LinearPanel {
		/**
		 * Null until initWorkspace runs and again after destroy; each override returns early while
		 * it is null.
		 */
		Workspace workspace = null;
		
		/**
		 * Native view for WorkspacePanel. Every override first checks that the owner and the
		 * workspace are present.
		 */
		public class WorkspacePanelImpl extends LinearPanelImpl {
			public WorkspacePanelImpl(Context context, LinearPanel panel) {
				super(context, panel);
			}
			
			@Override
			public int getMinimumHeight() {
				WorkspacePanel pane = (WorkspacePanel) getOwner();
				if (pane == null) {
					return 0;
				}
				
				ISkin skin = pane.getSkin();
				if (skin == null) {
					return 0;
				}
				
				if (pane.workspace == null) {
					return 0;
				}
				
				if (skin.isPhoneUI()) {
					// 디자인 추가 정보로, 높이가 전체 높이로 확대된다.
					if (pane.workspace.getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {						
						// A nonzero minimum that was already set is kept, so the skin size is
						// applied only the first time.
						if (super.getMinimumHeight() == 0) {
							super.setMinimumHeight(skin.getSize(SizeInfo.Type.WorkspacePanelPopupRangeHeight));
						}
					} else {
						super.setMinimumHeight(0);	// 아닌 경우는 모두 0 으로 리셋한다.
					}
				}

				return super.getMinimumHeight();
			}
			
			@Override
			public int getMinimumWidth() {
				WorkspacePanel pane = (WorkspacePanel) getOwner();
				if (pane == null) {
					return 0;
				}
				
				ISkin skin = pane.getSkin();
				if (skin == null) {
					return 0;
				}
				
				if (pane.workspace == null) {
					return 0;
				}
				
				if (pane.workspace.itemLandscape == null) {
					return 0;
				}
				
				if (super.getMinimumWidth() == 0) {
					// measure 를 한번 call 한다.
					int fixedMeasure = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					pane.workspace.itemLandscape.measure(fixedMeasure, fixedMeasure);
					super.setMinimumWidth(skin.getWorkspacePanelRangeWidth());
				}
				
				return super.getMinimumWidth();
			}

			@Override
		    public void onConfigurationChanged(Configuration newConfig) {
				WorkspacePanel pane = (WorkspacePanel) getOwner();
				if (pane == null) {
					return;
				}
				if (pane.workspace == null) {
					return;
				}
				
				super.onConfigurationChanged(newConfig);

				boolean isChangedOrientation = pane.workspace.configOrientation !=
		    			newConfig.orientation ? true : false;

				boolean posEditPortrait = false;
				if (isChangedOrientation) {
					if (WorkspacePanel.this.getSkin().isPhoneUI()) {
						posEditPortrait = !pane.workspace.getFolding();
					} else {
						pane.workspace.setFolding(true, false, false);
					}
				}

				// Must be written before resetWorkspacePadding and layoutSetup, because both read
				// the orientation through getConfigOrientation.
				pane.workspace.configOrientation = newConfig.orientation;
				pane.workspace.resetWorkspacePadding();

				if (posEditPortrait) {
					// The area is unfolded here, so layoutSetup(false) moves the navigation
					// control or resizes itemLandscape for the new orientation.
					pane.workspace.layoutSetup(pane.workspace.getFolding());
				}
				
				if (isChangedOrientation) {
					// 하단 여백 변경
					pane.workspace.initLayoutValue();
					requestLayout();
				}
			}
			
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (event == null) {
					return false;
				}
				
				boolean ret = false;
				
				WorkspacePanel pane = (WorkspacePanel) getOwner();
				if (pane == null) {
					return false;
				}

				ISkin skin = pane.getSkin();
				if (skin == null) {
					return false;
				}
				
				if (pane.workspace == null) {
					return false;
				}
				
				if (pane.workspace.selectPanel == null) {
					return false;
				}

				ret = super.onTouchEvent(event);			
				if (skin.isPhoneUI()) {
					return ret;
				}
				
				boolean isEventConsumed = false;
				int touchX = (int) event.getX();
				int touchY = (int) event.getY();
				
		        for (int i = 0; i < pane.getCount(); i++) {
		        	IControl control = pane.getAt(i);

		        	if (control == null) {
		        		continue;
		        	}
		        	
		        	if (control.getControlX() <= touchX && 
		        		touchX < (control.getControlX() + control.getControlWidth()) &&
		        		control.getControlY() <= touchY &&
		        		touchY < (control.getControlY() + control.getControlHeight())) {		        		
		        		isEventConsumed = true;
		        		ret = true;
		        		break;
		        	}
		        }
		        
		        if (isEventConsumed == false) {
		        	if (pane.workspace.selectPanel.getLeft() <= touchX &&
			        	touchX < pane.workspace.selectPanel.getRight() &&
			        	getTop() <= touchY &&
			        	touchY < getBottom()) {		        		
			        	ret = true;
			        }
		        }
		        
			    return ret;
			}
			
			@Override
			public void setLayoutDirection(int layoutDirection) {
				WorkspacePanel pane = (WorkspacePanel) getOwner();
				if (pane == null) {
					return;
				}
				if (pane.workspace == null) {
					return;
				}
				
				super.setLayoutDirection(layoutDirection);
				pane.workspace.initLayoutValue();
			}
		}

		/**
		 * The Workspace constructor calls this right after super(); until then every override in
		 * WorkspacePanelImpl is a no-op.
		 */
		public void initWorkspace(Workspace workspace) {
			this.workspace = workspace;
		}
		
		public WorkspacePanel(Context context, ISkin skin) {
			super(context, skin);
		}
		
	    @Override
	    public void draw(Canvas canvas) {
            if (canvas == null) {
            	return;
            }

            if (workspace == null) {
            	return;
            }
            
            if (getSkin() == null) {
            	return;
            }
            
            super.draw(canvas);
            getSkin().drawWorkspace(workspace, canvas);
            
            boolean isPortraitMode = workspace.getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT;
            if (isPortraitMode == true && 
            	(getSkin().isToolBoxUI() || getSkin().isTouchUI())) {
                return;
            }
            
            getSkin().drawWorkspaceOverlapShadow(workspace, canvas, isPortraitMode);
	    }

	    @Override
	    public void setControlVisible(int visibility) {
	    	if (workspace == null) {
	    		return;
	    	}
	    	
	    	if (visibility != View.VISIBLE) {
	    		if (workspace.getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {
			    	workspace.setFolding(true);
	    		}
	    	}
	    	
	    	super.setControlVisible(visibility);
	    }

	    @Override
	    public void destroy() {
	    	super.destroy();
	    	
	    	// Cleared after super.destroy so that any later callback on the native view returns
	    	// early.
	    	workspace = null;
	    }

		@Override
		public void touchedKeyboardFocus(IView focusedControl, boolean isInClick) {
			if (isInClick) {
				if (getParentView() != null) {
					getParentView().touchedKeyboardFocus(this, isInClick);
				}
				
				if (focusedControl != null) {
					setFocusedControl((IControl) focusedControl);
				}
			} else {
				if (getItems() != null) {
					for (IControl control : getItems()) {
						if (control != null) {
							control.touchedKeyboardFocus(null, false);
						}
					}
				}
			}
		}
		
		@Override
		public ViewGroup getNativeWidget() {
			if (nativeWidget == null && getViewContext() != null) {
				nativeWidget = new WorkspacePanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}
	}
	
	/**
	 * True only for a WorkspacePanel instance; null gives false.
	 */
	public static boolean isNativeWidget(IControl control) {
		if (control == null) {
			return false;
		}
		
		if (control instanceof WorkspacePanel) {
			return true;
		}
		return false;
	}
	
	/**
	 * True only for a WorkspacePanelImpl whose owner is a WorkspacePanel.
	 */
	public static boolean isNativeWidget(View view) {
		if (view == null) {
			return false;
		}
		
		if (view instanceof WorkspacePanel.WorkspacePanelImpl) {
			if (((WorkspacePanel.WorkspacePanelImpl)view).getOwner() instanceof WorkspacePanel) {
				return true;
			}
		}
		
	    return false;
	}
	
	/**
     * 생성자이다.
     * @param context context
     */
    public Workspace(Context context, ISkin skin) {
        // super() runs before any instance field exists, so the main panel comes from a static
        // factory.
        super(createMainPanel(context, skin));
        ((WorkspacePanel) getMainPanel()).initWorkspace(this);
        
        selfObject = this;

        // Called only to fill the orientation cache; the returned value is not used here.
        getConfigOrientation();
                
		verticalSelectPanel = new VertScrollPanel (context, skin );
		
		selectPanel = new _SelectPanel(context, skin );
	    skin.initDrawWorkspace(this);

	    // Width is the default button width plus the panel's horizontal padding. Example: a 48 px
	    // button with 4 px padding on each side gives 56.
	    selectPanel.setControlWidth(skin.getWorkspaceSelectButtonDefaultSize().getWidth() + 
	    		selectPanel.getControlPaddingLeft() + selectPanel.getControlPaddingRight());
	    selectPanel.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
        itemPanel = new _ItemPanel(context, skin, this);
        itemPanel.setControlMinimumWidth(skin.getWorkspacePanelRangeWidth());

        itemLandscape = new _itemLandscape(context, skin, this);
        itemLandscape.setControlPadding(0, 0, 0, 0);
        itemLandscape.setControlWidth(skin.getWorkspacePanelRangeWidth());
        itemLandscape.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      
        navigation = new WorkspaceNavigation(context, skin);
        navigation.setWorkspaceItemPanel(itemPanel);        
        // Closing navigation refreshes only the selected item, with flag 0.
        navigation.setOnNavigationCloseListener(new WorkspaceNavigation.INavigationCloseListener() {
			@Override
			public void onCloseNavigation() {
				CompositeControl item = getAt(getSelectIndex());
				if (item != null) {
					item.updateView(0);	// 아이템별 리스너 설치를 분리하기 위해 부모의 재귀 호출을 하지 않는다.
				}
			}
        });
        
        // On phone skins the item panel fills its parent, and the navigation control goes into
        // itemLandscape right away instead of waiting for layoutSetup.
        if (skin.isPhoneUI()) {
        	itemPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        	itemPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);        	
        	itemLandscape.add(navigation.getControl());
        }
        
        // 아이템 초기화
        ((WorkspacePanel) getMainPanel()).setVert(false);        
        // The overlap margin sits on the start side: left for LTR and right for RTL.
        if (isRTL()) {
        	itemLandscape.setControlMargin(0, 0, getOverlapWidth(), 0);
        } else {
            itemLandscape.setControlMargin(getOverlapWidth(), 0, 0, 0);
        }
        
		getMainPanel().add(itemLandscape);
        // Runs last because it reads the folding state and orientation that were set up above.
        initLayoutValue();
    }

	/**
	 * Used for the extra top padding in phone portrait and in getUnspecMeasuredHeight; it is 0
	 * outside portrait or when there is no skin.
	 */
	public int getOverlapHeight() {
        if (getSkin() != null && getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {
        	return getSkin().getWorkspaceOverlapSize();
        }
        
        return 0;
    }
	
	/**
	 * 1 in portrait on toolbox or touch skins, otherwise the skin's overlap size. It serves as
	 * itemLandscape's start margin and as the base of getUnspecMeasuredWidth.
	 */
	public int getOverlapWidth() {
	    if (getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT&&(getSkin().isTouchUI()||getSkin().isToolBoxUI())){
	        return 1;
	    }
	    return getSkin().getWorkspaceOverlapSize();
	}
	
	private boolean isRTL() {
		return LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;
	}
	
	/**
	 * Reads the orientation from the resources only while the cache is UNDEFINED. If the context,
	 * resources or configuration are missing, it returns UNDEFINED and tries again on the next
	 * call.
	 */
	private int getConfigOrientation() {
    	if (configOrientation == Configuration.ORIENTATION_UNDEFINED && getViewContext() != null) {
	    	Context context = getViewContext();
	    	if (context == null) {
	    		return configOrientation;
	    	}

	    	if (context.getResources() == null) {
	    		return configOrientation;
	    	}
	    	
	    	if (context.getResources().getConfiguration() == null) {
	    		return configOrientation;
	    	}

	    	configOrientation = getViewContext().getResources().getConfiguration().orientation;
    	}
    	
    	return configOrientation;	
    }
   
    /**
     * ItemPanel 영역에 대해, Portrait / Lnadscape 상태에 따라 padding value 를 재 설정한다.
     */
    private void resetWorkspacePadding() {
    	// Example: a requested top of 10 with an overlap of 20 gives an applied top padding of 30
    	// in phone portrait.
    	if (getSkin().isPhoneUI() && getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {
    		// 폰 + 세로 방향인 경우, 하단에 값이 있어도, 상단 겹침에 의해 overlap height 을 상단 값의 padding 에도 적용해야 한다.
        	super.setControlPadding(workspacePadding.left, 
        			workspacePadding.top + getOverlapHeight(), 
        			workspacePadding.right, 
        			workspacePadding.bottom);
        	return;
    	}
    	super.setControlPadding(workspacePadding.left, 
    			workspacePadding.top, 
    			workspacePadding.right, 
    			workspacePadding.bottom);
    }

	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
    	workspacePadding.left = left;
    	workspacePadding.top = top;
    	workspacePadding.right = right;
    	workspacePadding.bottom = bottom;
    	resetWorkspacePadding();
    }
	/**
	 * Reserves margin room for the item area. Phone portrait when folded sets bottom to the popup
	 * range height, phone landscape when folded sets right to the range width, and non-phone
	 * landscape sets right to the range width in every folding state. RTL moves that right value
	 * to the left. Example: phone landscape, folded, range 300, RTL gives margins 300, 0, 0, 0.
	 */
	private void initLayoutValue() {
		int left=0;
		int right=0;
		int top=0;
		int bottom=0;
		ISkin skin = getSkin();
		if (skin.isPhoneUI()) {
			
			if (getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {
				if (getFolding()) {
					bottom = skin.getSize(SizeInfo.Type.WorkspacePanelPopupRangeHeight);
				}
			} else {
				if (getFolding()) {
					right = skin.getWorkspacePanelRangeWidth();
				}
				
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					left = right;
					right = 0;
				}
			}
		} else {
			if (getConfigOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
				right = skin.getWorkspacePanelRangeWidth();
				
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					left = right;
					right = 0;
				}
			}
		}
		setControlMargin(left, top, right, bottom);
	}
	
    /**
     * A horizontal panel with wrap-content width and match-parent height. setWillNotDraw(false)
     * lets the draw override paint the skin decoration.
     */
    private static WorkspacePanel createMainPanel(Context context, ISkin skin) {
    	WorkspacePanel mainPanel = new WorkspacePanel(context, skin);
        mainPanel.setWillNotDraw(false);
        mainPanel.setVert(false); 
        mainPanel.setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mainPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return mainPanel;
    }
    
    /**
     * Linear scan using equals on each child of the panel.
     */
    private boolean isContain(Panel parent, IControl child) {
    	for (int i = 0, count = parent.getCount(); i < count; i++ ) {
    		if (parent.getAt(i).equals(child)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Computes the vertical space between the bars of the parent, which is cast to Frame. The top
     * is the menu bar plus any visible toolbox and toolbar heights, and the bottom is the status
     * bar's top when it is shown, otherwise the frame's bottom. Example: menu bar 40, toolbar 50,
     * no status bar, frame bottom 1000 gives 910. Without a parent it returns 0.
     */
    private int getWorkspacePopupMaxHeight() {
    	Frame frame = (Frame) getParentView();
		int top = 0;
		int bottom = 0;
		
		if (frame == null) {
			return 0;
		}
		
		if (frame.getMenuBar() != null) {
			top = frame.getMenuBar().getHeight();
		}
		
    	if (frame.getVisibleToolBox() && frame.getCurrentToolBox() != null) {
    		top += frame.getCurrentToolBox().getHeight();
    	}
		
    	if (frame.getVisibleToolBar() && frame.getToolBar() != null) {
    		top += frame.getToolBar().getHeight();
    	}
		
    	if (frame.getVisibleStatusBar() && frame.getStatusBar() != null) {
    		bottom = frame.getStatusBar().getTop();
    	} else {
    		bottom = frame.getBottom();
    	}

    	return bottom - top;
    }
    
    /**
     * When unfolding on a toolbox or touch skin, it moves the navigation control into the
     * landscape panel or the portrait popup. In every other case only phone skins are touched:
     * itemLandscape is resized on unfold, and the expander state is reset on fold.
     */
    private void layoutSetup(boolean isFolderSetup) {   
    	ISkin skin = getSkin();    	
    	if (skin == null) {
    		return;
    	}
    	
		if (!isFolderSetup && (skin.isToolBoxUI() || skin.isTouchUI())) {
			// 아이템을 펼치는 경우.
			// Portrait 또는 Landscape 에 따라 setup 필요함.
			if (getConfigOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
				if (itemPortrait != null) {
					itemPortrait.detach(navigation.getControl());
				}
				
				if (isContain(itemLandscape, navigation.getControl()) == false) {
					itemPanel.setControlWidth(skin.getWorkspacePanelRangeWidth());					
					itemPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);					
					itemLandscape.add(navigation.getControl());
				}
			} else {
				// The popup is built once, with outside touches enabled and popupTouchListener
				// intercepting its touches.
				if (popup == null) {
					popup = new PortraitPopup(getViewContext(), skin, null, this);
					popup.setFrameListener(getFrameListener());
					popup.setTouchInterceptor(popupTouchListener);
					popup.setOutsideTouchable(true);
					popup.setParentView(getParentView());
				}
				
				if (itemPortrait == null) {
					itemPortrait = new LinearPanel(getViewContext(), skin);
					itemPortrait.setFrameListener(getFrameListener());
				}
			
				// The popup content is added only once. Its height is the smaller of the available
				// and preferred heights; example: 910 available and 600 preferred gives 600. If
				// the popup's panel has not been measured yet, an unconstrained measure sets the
				// popup size to the measured result instead.
				if (popup.contains(itemPortrait) == false) {
					int maxHeight = getWorkspacePopupMaxHeight();
					int preferedHeight = getSkin().getSize(SizeInfo.Type.WorkspacePanelPopupRangeHeight); 
					maxHeight = (maxHeight < preferedHeight) ? maxHeight : preferedHeight; 
					popup.add(itemPortrait, skin.getWorkspacePanelRangeWidth(), maxHeight);
					popup.setHeight(maxHeight);
					
					LinearPanel popupMainPanel = popup.getMainPanel();
					if ((popupMainPanel.getMeasuredWidth() == 0 ||
							popupMainPanel.getMeasuredHeight() == 0)) {
						
						// popupwindow 내부의 mainpanel 의 높이, 너비의 본 사이즈 계산을 위해 measure 를 호출함.
						int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
						int heightMeasureSpec = widthMeasureSpec;
						
						popupMainPanel.measure(widthMeasureSpec, heightMeasureSpec);

						// 실제 popup 윈도우의 너비와 높이를 정확하게 설정함.
						popup.setWidth(popupMainPanel.getMeasuredWidth());
						popup.setHeight(popupMainPanel.getMeasuredHeight());
					}
				}
				
				// The navigation control is detached from itemLandscape before it goes into
				// itemPortrait, so it never has two parents.
				itemLandscape.detach(navigation.getControl());
				
				if (isContain(itemPortrait, navigation.getControl()) == false) {
					itemPanel.setControlWidth(skin.getWorkspacePanelRangeWidth());					
					itemPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);					
					itemPortrait.add(navigation.getControl());
				}
			}
		} else {
			if (skin.isPhoneUI()) {
				if (isFolderSetup == false) {
					// On unfold the landscape panel takes the range width in landscape and fills
					// its parent in portrait.
					expanderState = ExpandState.NotUse;
					if (getConfigOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
						itemLandscape.setWidth(getSkin().getWorkspacePanelRangeWidth());	
					} else {
						itemLandscape.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);	
					}
					
					itemPanel.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
				} else if (expanderState == ExpandState.Normal) {
					// 이함수를 호출한 상태에서 이미 접히는 상태이므로, 만약 확장된 상태이면 초기화한다.
					expanderState = ExpandState.NotUse;
				}
			}
		}
    }
    
    /**
     * 인덱스에 해당하는 아이템 객체를 반환한다.
     * @return 인덱스에 해당하는 아이템 객체를 반환한다.
     */
    public WorkspaceItem getAt(int index) {
    	// Returns null for an index outside the items, including -1.
    	return itemPanel.getAt(index);
    }

    /**
     * 등록된 아이템의 개수를 반환한다.
     * @return 등록된 아이템의 개수를 반환한다.
     */
    public int getCount() {
        return itemPanel.getCount();
    }
    
    /**
     * 화면에서 선택 정보 영역의 레이아웃을 반환한다. 
     * @return 화면 상에서 좌측에 위치한 선택 정의 영역을 반환한다.
     */
    public LinearPanel getSelectPanel() {
    	return this.selectPanel;
    }
    
    /**
     * 워크 스페이스 아이템에서 실질적으로 표시될 영역을 반환한다.
     * @return 아이템 레이아웃 영역을 반환한다.
     */
    public LinearPanel getItemPortraitPanel() {
    	return this.itemPortrait;
    }
    
    public Control getVerticalSelectPanel() {
    	return this.verticalSelectPanel;
    }
    
    /**
     * 현재 선택된 워크 스페이스 아이템의 index 를 반환한다.
     * @return 선택된 워크 스페이스 아이템 index 를 반환한다.
     */
    public int getSelectIndex() {
    	// Returns -1 when nothing is selected, and 0 once destroy has cleared selectPanel.
    	if(selectPanel != null) {
    		return selectPanel.getSelectIndex();
    	}

    	return 0;
    }

    /**
     * Called only when the new index differs from the current one. The old item is hidden, its
     * label returns to the normal bitmap and an unselect is sent. Then the new item gets its child
     * elements, becomes the only visible item, its label is selected and shows the selected
     * bitmap, and a select is sent.
     */
    private void selectItemPanel(int selectIdx) {
    	// 선택 이전 아이템 폐기
		int beforeSelectIdx = selectPanel.getSelectIndex(); 
    	// With nothing selected (-1) there is no previous item to tear down.
    	if (beforeSelectIdx >= 0) {
    		WorkspaceItem beforeItem = itemPanel.getAt(beforeSelectIdx);
    		Label beforeSelectLabel = (Label) selectPanel.getAt(beforeSelectIdx);

    		beforeItem.setControlVisible(View.GONE);

			if (beforeItem.getBitmapById() > 0) {
				beforeSelectLabel.setBitmapById(beforeItem.getBitmapById());
			}
			
			notifySelectionChangedListener(beforeSelectIdx, false);
		}

    	// 새로운 아이템 표시 및 정보 구성
    	WorkspaceItem item = itemPanel.getAt(selectIdx);
    	
    	if (item != null) {
        	// createChildElements runs only when getChildElements is non-null.
        	if (item.getChildElements() != null){
        		item.createChildElements();
        	}
    		
    		itemPanel.setSelect(selectIdx);
    		
    		selectPanel.setSelectIndex(selectIdx);
    		Label selectLabel = (Label) selectPanel.getAt(selectIdx);
        	
			if (item.getSelectedBitmapById() > 0) {
				selectLabel.setBitmapById(item.getSelectedBitmapById());
			}
			
			notifySelectionChangedListener(selectIdx, true);
			
			// No refresh while folded; an unfold through setFolding calls updateView itself.
			if (!getFolding()) {
				item.updateView(UpdaterFlag.All.ordinal());
			}
        }
    }

    public void closeNavigate(boolean isStateOnly) {
    	navigation.close(isStateOnly);
    }
    
    /**
     * 인덱스에 해당하는 아이템 객체를 선택한다.  
     * @param index 선택하고자하는 index 값
     * @param isByClick 클릭에 의한 activate, deactivate 여부를 결정한다.
     */
    private void setSelect(int index, boolean isByClick) {
    	ISkin skin = getSkin();
    	
		// When the current index is also -1, the first branch below does nothing, because both of
		// its conditions require a real index.
		if (index == NON_SELECT) {
			index = selectPanel.getSelectIndex();
		} else {
			// isEnableItem also returns false for an out-of-range index, so such a request is
			// ignored.
			if (selectPanel.isEnableItem(index) == false) {
				return;
			}
		}

    	if (selectPanel.getSelectIndex() == index) { 
    		if (index != NON_SELECT && getFolding()) {
    			setFolding(false);
    		} else if (index != NON_SELECT && getFolding() == false){
    			setFolding(true);
    		}
    	} else {
    		selectItemPanel(index);
    		
    		// 선택 영역의 내부적인 인덱스 변경 및 버튼 다시 그리기
    		selectPanel.invalidateView();
    		
    		if(verticalSelectPanel != null)verticalSelectPanel.invalidateView();
    		
    		if (skin.isToolBoxUI() || skin.isTouchUI()) {
    			if (getFolding() == false && getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {
    				if (itemPortrait != null) {
    					itemPortrait.updateView(UpdaterFlag.All.ordinal());
    				}
    				
    				if (popup != null) {
						popup.invalidateView();
    				}
    			}
    		}
    		
    		if (isByClick == true) {
    			setFolding(false);
    		}
    		
    		// Navigation stays open while folding was forced by the keypad, so prepareMeasure can
    		// restore the selection without losing it.
    		if (recoveryPrepareMeasure.forcedFoldingFromKeypad == false) {
    			navigation.close(true);//해당 워크스페이스가 활성화 될때, 관련 워크스페이스를 닫는다.
    		}
    	}
    }
    
    /**
     * 특정 위치의 아이템을 비활성화 상태로 설정 및 해제한다.
     * @param index 
     * @param isEnable false 는 선택 불가 상태로, true 는 선택 가능 상태로 설정된다.
     */
    public void setEnableItem(int index, boolean isEnable) {
    	if (selectPanel == null) {
    		return;
    	}

    	selectPanel.setEnableItem(index, isEnable);
    	
		if (isEnable == false && getSelectIndex() == index) {
			setFolding(true);
		}
	}
    
    /**
     * Finds the first item that equals the argument and delegates by index; an item not in the
     * workspace is ignored.
     */
    public void setEnableItem(WorkspaceItem item, boolean isEnable) {
    	if (item == null) {
    		return;
    	}
    	
    	int itemCount = itemPanel.getCount();
    	
    	for (int i = 0; i < itemCount; i++) {
    		if (itemPanel.getAt(i).equals(item) == true) {
    			setEnableItem(i, isEnable);
    			break;
    		}
    	}
    }
    
    /**
     * 특정 위치의 아이템이 활성화 상태인지 반환한다. 인자로 음수가 주어지거나 선택된 위치가 아이템의 개수보다 크면 false 가 반환된다.
     * @param index 길이 (0~)
     * @return 인자의 위치가 활성화 상태인 경우 true 가 반환되하고, 그렇지 않은 경우 false 가 반환된다.
     */
    public boolean isEnableItem(int index) {
    	if (selectPanel == null) {
    		return false;
    	}
    	// False for a negative index or an index at or past the label count.
    	return selectPanel.isEnableItem(index);
    }
    
    /**
	 * 특정 내비게이션의 활성상태 여부를 반환한다.
	 * @return 내비게이션이 활성화 상태이면 true
	 */
    public boolean isActiveNavigate() {
    	return navigation.isActive();
    }
    
    /**
     * Only NotUse is ever assigned in this class.
     */
    public ExpandState getExpandState() {
    	return expanderState;
    }
    
    /**
     * True while unfolded. On phone skins it is also true while the fold was forced by the keypad.
     */
    public boolean getAllowChangeWorkspace() {
    	if (getSkin().isPhoneUI()) {
    		if (recoveryPrepareMeasure != null) {
    			if (recoveryPrepareMeasure.forcedFoldingFromKeypad) { 
    				return true;
    			}
    		}
    	}  
    	
    	return getFolding() == false;
    }    
    
    /**
     * 워크스페이스 아이템에 대한 외부 이벤트 리스너를 삽입한다. 
     * 여러개의 리스너를 등록할 수 있으며, 호출 시에는 등록된 리스너를 등록순서대로 호출하게 된다.
     * @param listener
     */
    public void addOnSelectionChangedListener(OnSelectionChangedListener listener) {
    	// Duplicates are allowed, and each registration is notified separately, in the order it
    	// was added.
    	if (listener == null) {
    		return;
    	}

    	if (selectionListenerList == null) {
    		selectionListenerList = new ArrayList<OnSelectionChangedListener>();
    	}
    	
    	selectionListenerList.add(listener);
    }
    
    /**
     * 워크스페이스 아이템에 대한 외부 이벤트 리스터를 제거한다.
     * @param listener
     */
    public void removeOnSelectionChangedListener(OnSelectionChangedListener listener) {
    	if (selectionListenerList == null || listener == null) {
    		return;
    	}
    	
    	// Removes only the first matching registration.
    	selectionListenerList.remove(listener);
    }
    
    /**
     * 워크스페이스 아이템 변경 시점에 대한 이벤트 리스너 인터페이스 클래스.
	 */
	public interface OnSelectionChangedListener {
		/**
		 * 아이템이 변경될 때 호추되는 함수로서, 아이템이 선택될 때 아이템의 index 값을 전달한다.
		 * @param index
		 */
		void onItemSelect(Workspace workspace, int index);
		
		/**
		 * 아이템의 선택이 해제될 때 해당 아이템의 index 값을 전달한다.
		 * @param index
		 */
		void onItemUnselect(Workspace workspace, int index);
	}
    
    /**
     * updateView 에 의한 갱신 허용 여부를 설정한다.  
     * @param enabled 갱신을 허용할지 결정한다.
     */
    public void setEnabledUpdateView(boolean enabled)  {
    	enabledUpdateView = enabled;
    }
	
    /**
     * 선택된 UI 아이템 객체를 반환한다.
     * @return 선택된 UI 아이템 객체를 반환한다.
     */
    public WorkspaceItem getSelectItem() {
    	// Null when nothing is selected, because getAt(-1) returns null.
    	return itemPanel.getAt(getSelectIndex());
    }
    
    /**
     * ID 에 해당하는 워크스페이스 아이템을 찾아 하위 요소를 생성한 뒤 반환한다.
     * @return 해당 아이템이 없으면 null 을 반환한다.
     */
    public WorkspaceItem findWorkspaceItemById(int id) {
    	// Matches items by view id. createChildElements runs on every successful lookup, not only
    	// the first.
    	int itemIndex = itemPanel.getItemIndexById(id);
    	if (itemIndex < 0) {
    		return null;
    	}
    	
    	WorkspaceItem item = getAt(itemIndex);
    	if (item == null) {
    		return null;
    	}
    	
    	item.createChildElements();
    	return item;
    }
    
    /**
     * 워크스페이스 아이템의 index 를 반환한다.
     * @return 등록되지 않은 아이템이면 -1 을 반환한다.
     */
    public int getIndexFromWorkspaceItem(WorkspaceItem item) {
    	// Compares with equals, while _ItemPanel.getIndex compares by identity.
    	if (item == null) {
    		return -1;
    	}
    	
    	for (int i = 0; i < itemPanel.getCount(); i++) {
    		if (itemPanel.getAt(i).equals(item)) {
    			return i;
    		}
    	}
    	
    	return -1;
    }
    
    /**
     * 워크스페이스에 아이템을 추가하고, 해당 아이템의 선택 버튼을 생성한다. 
     */
    public void add(WorkspaceItem item) {
   		if (item == null) {
   			return;
   		}
   		
   		/** 아이템 추가 */
       	item.setControlVisible(View.GONE);
       	item.setControlEnabled(this.getControlEnabled());
       	itemPanel.add(item);
       	
       	/** 워크스페이스 선택 버튼 생성 */
       	Label selectWorkspaceLabel = new _SelectLabel(getViewContext(), getSkin(), selectPanel.getCount());
       	selectWorkspaceLabel.setControlVertAlign(Attribute.VertAlign.Middle.getValue());
       	selectWorkspaceLabel.setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
       	selectWorkspaceLabel.setFrameListener(getFrameListener());
       	
       	// A label shows either the caption or the bitmap; it shows the caption only when the item
       	// has no positive bitmap id.
       	if (item.getBitmapById() <= 0) {
       		selectWorkspaceLabel.setCaption(item.getCaption());
       	} else {
       		selectWorkspaceLabel.setBitmapById(item.getBitmapById());
       	}
       	
       	if (item.getCaptionId() <= 0) {
       		selectWorkspaceLabel.setToolTipText(item.getCaption());
       	} else {
       		selectWorkspaceLabel.setToolTipTextById(item.getCaptionId());
       	}

       	selectWorkspaceLabel.setWillNotDraw(false);

       	if (item.getMnemonic() != null) {
       		// The label gets its own Mnemonic built from the item's keys and listener, so the
       		// mnemonic fires through the label.
       		selectWorkspaceLabel.setMnemonic(new Mnemonic(selectWorkspaceLabel, 
       				selectWorkspaceLabel.getSkin(), 
       				item.getMnemonic().getMnemonicKeys(), 
       				item.getMnemonic().getMnemonicListener()));
       	}
		
       	selectWorkspaceLabel.setContainerType(Attribute.ContainerType.Workspace);
       	selectWorkspaceLabel.setOnTouchListener(touchListener);
       	selectWorkspaceLabel.setOnHoverListener(hoverListener);
       	selectWorkspaceLabel.setControlEnabled(this.getControlEnabled());
       	
       	// 아이템 선택 버튼 width 설정
    	Size buttonSize = getSkin().getWorkspaceSelectButtonDefaultSize();
       	selectWorkspaceLabel.setControlWidth(buttonSize.getWidth());
       	selectWorkspaceLabel.setControlHeight(buttonSize.getHeight());
       	
       	// 추가
       	selectPanel.add(selectWorkspaceLabel);
       	
       	// Example: with the reserved index at 2, adding the third label (count becomes 3) disables
       	// it and clears the reservation.
       	if (reservedDisableIndex >= 0 && reservedDisableIndex == selectPanel.getCount() - 1) {
       		selectWorkspaceLabel.setControlEnabled(false);
       		reservedDisableIndex = NON_SELECT;
       	}
    }
    
    /**
     * ID 를 가진 워크스페이스 아이템을 삭제한다. 
     */
    public void removeFromId(int itemID) {
    	int itemIndex = itemPanel.getItemIndexById(itemID);
    	// getItemIndexById returns -1, the same value as NON_SELECT, when no item has that id.
    	if (itemIndex != NON_SELECT) {
    		itemPanel.removeAt(itemIndex);
    		selectPanel.removeAt(itemIndex);
    		for (int i = itemIndex; i < selectPanel.getCount(); i++) {
    			if (selectPanel.getAt(i) instanceof _SelectLabel) {
    				((_SelectLabel) selectPanel.getAt(i)).index = i;
    			}
    		}
    		if (selectPanel.selectIndex == itemIndex) {
    			selectPanel.selectIndex = NON_SELECT;
    		} else if (selectPanel.selectIndex > itemIndex) {
    			selectPanel.selectIndex--;
    		}
    		if (selectPanel.beforeSelectedIndex == itemIndex) {
    			selectPanel.beforeSelectedIndex = NON_SELECT;
    		} else if (selectPanel.beforeSelectedIndex > itemIndex) {
    			selectPanel.beforeSelectedIndex--;
    		}
    	}
    }

    /**
     * 레이블을 초기화한다.
     */
    @Override
	public void changeResource() {
    	setSelectIndex(NON_SELECT);

    	super.changeResource();
    }
    
    /**
     * A request for the index that is already selected returns at once, so unlike a label tap it
     * does not toggle folding. Otherwise it is treated as a click, which unfolds the area.
     */
    public void setSelectIndex(int index) {
    	if( index != NON_SELECT && getSelectIndex() == index) return;
		if(getKeepInsertMode())setKeepInsertMode(false);
    	setSelect(index, true);
    }
    
    /**
     * Looks the item up by identity and returns false when it is not in the workspace.
     */
    public boolean setSelectItem(WorkspaceItem item) {
    	int index = itemPanel.getIndex(item);
    	if (index >= 0) {
    		setSelectIndex(index);
    		return true;
    	}
    	
    	return false;
    }

    /**
     * Phone skins only: overlap height plus the popup range height. Example: overlap 20 and range
     * 600 give 620 in portrait, and 600 in landscape, where the overlap is 0.
     */
    public int getUnspecMeasuredHeight() {
    	ISkin skin = getSkin();
        if (skin.isPhoneUI()) {
        	return getOverlapHeight() + skin.getSize(SizeInfo.Type.WorkspacePanelPopupRangeHeight);
    	}

        return 0;
    }
    
    /**
     * Overlap width, plus the range width in landscape. Example: overlap 12 and range 300 in
     * landscape give 312.
     */
    public int getUnspecMeasuredWidth() {
        ISkin skin = getSkin();

        int ret = getOverlapWidth();
        if (getConfigOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
        	ret += skin.getWorkspacePanelRangeWidth();
        }

     	return ret;
    }

    /**
     * 활성화된 내비게이션 또는 선택된 아이템 영역에 updateView() 를 호출한다. 
     */
	@Override
	public void updateView(int flag) {
		if(getFolding() || !enabledUpdateView)return;
		
		boolean closingNavigation = false;
		if (navigation != null) {
			closingNavigation = navigation.isActive();
		}
		
		if(closingNavigation){
			navigation.updateView(flag);
		}else{			
			CompositeControl control = getAt(getSelectIndex());
			if (control != null) {
				control.updateView(flag);
			}
		}
	}
	
	@Override
	public void invalidateView() {
		// Also redraws both select panels, so their selection highlight follows a state change.
		super.invalidateView();
		
		if (selectPanel != null) {
			selectPanel.invalidateView();
		}
		
		if (verticalSelectPanel != null) {
			verticalSelectPanel.invalidateView();
		}
	}
	
	public void setKeepInsertMode(boolean isKeepInsertMode) {
		this.isKeepInsertMode = isKeepInsertMode;
	}
	
	public boolean getKeepInsertMode() {
		return this.isKeepInsertMode;
	}
	
	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		super.setMnemonic(mnemonic);
	}

	@Override
	public void getMnemonicList(List<IMnemonic> mnemonicList) {
		if (selectPanel == null)
			return;
		
		for (int i = 0; i < selectPanel.getCount(); i++) {
			IMnemonicSupport support = selectPanel.getAt(i);
			
			if (support != null) {
				support.getMnemonicList(mnemonicList);
			}
		}
		
		if (getSelectItem() != null) {
			getSelectItem().getMnemonicList(mnemonicList);
		}
	}

	/**
     * 선택 버튼의 터치 정보를 처리하는 리스너
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
    		if (! v.isEnabled()) {
    			return false;
    		}
    		
    		// The bounds are in view-local coordinates, so a release after dragging off the label
    		// selects nothing.
    		Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight());
    		Label label = (Label) ControlUtil.toControl(v);
    		label.setState(event.getAction());
    		
    		invalidateView();
    		
   			if (event.getAction() == MotionEvent.ACTION_DOWN) { // on button press 
   			} else if (event.getAction() == MotionEvent.ACTION_MOVE) { // when the finger is dragged
   			} else if (event.getAction() == MotionEvent.ACTION_UP) { // on button release 
   				if (rect.contains((int) event.getX(), (int) event.getY()) == true) {
   					{
   						v.playSoundEffect(SoundEffectConstants.CLICK);

   						for (int i = 0; i < selectPanel.getCount(); i++) {
   							final IControl control = selectPanel.getAt(i);
   							if (ControlUtil.toView(control) == v) {
   								setSelect(i, true);
   								selfObject.invalidateView();
   								return false;
   							}
   						}
   					}
   				}
			}
   		
			return false;
		}
    };

    /**
     * 호버 정보를 처리하는 리스너
     */
    private View.OnHoverListener hoverListener = new View.OnHoverListener() {
        @Override
        public boolean onHover(View v, MotionEvent event) {
    		// Forwards the hover to the label's native view, mirrors the action as the label state
    		// and redraws, without consuming the event.
    		Label label = (Label) ControlUtil.toControl(v);
    		
    		((Label.LabelImpl) v).onHover(v, event);
    		label.setState(event.getAction());
    		
    		invalidateView();
    		
			return false;
		}
    };
    
    /**
     * Each of these position getters returns 0 unless the portrait popup is showing.
     */
    public int getFloatedPopupAbsolutePositionX() {
    	if (isFloatedAsPopup() == false) {
    		return 0;
    	}
    	return this.popup.getAbsoluteX();
    }
    
    public int getFloatedPopupAbsolutePositionY() {
    	if (isFloatedAsPopup() == false) {
    		return 0;
    	}
    	
    	return this.popup.getAbsoluteY();
    }
    
    public int getFloatedPopupShowLocationX() {
    	if (isFloatedAsPopup() == false) {
    		return 0;
    	}
    	
    	return this.popup.getShowLocationX();
    }

    public int getFloatedPopupShowLocationY() {
    	if (isFloatedAsPopup() == false) {
    		return 0;
    	}
    	
    	return this.popup.getShowLocationY();
    }

    /**
     * Null unless the portrait popup exists and is showing.
     */
    public Popup getFloatedPopup() {
    	if (popup != null && popup.isShowing()){
    		return this.popup;
        }
    	
    	return null;
    }

	@Override
	public void destroy() {
		DebugLog.d("Control", "Workspace::destroy call !!!");
		// 메인 패널에서 itemLandscape 를 분리한다.
		if (getMainPanel() != null) {
			getMainPanel().detach(itemLandscape);
		}
		super.destroy();
		
		selfObject = null;
		
		if (itemPanel != null) {
			itemPanel.destroy();
			itemPanel = null;
		}
		
		if (selectPanel != null) {
			selectPanel.destroy();
			selectPanel = null;
		}

		if (verticalSelectPanel != null) {
			verticalSelectPanel.destroy();
			verticalSelectPanel = null;
		}

		if (itemPortrait != null) {
			itemPortrait.destroy();
			itemPortrait = null;
		}

		if (itemLandscape != null) {
			itemLandscape.destroy();
			itemLandscape = null;
		}
		
		if (popup != null) {
			popup.destroy();
			popup = null;
		}

		if (selectionListenerList != null) {
			selectionListenerList.clear();
			selectionListenerList = null;
		} 
		
		touchListener = null;
		hoverListener = null;
		popupTouchListener = null;
	}
    
	@Override
	public void onChangedDensity() {
		super.onChangedDensity();

		initLayoutValue();

		ISkin skin = getSkin();
		if (skin.isToolBoxUI() || skin.isTouchUI()) {
			itemPanel.setControlMinimumWidth(skin.getWorkspacePanelRangeWidth());
			
			if (popup != null) {
				popup.detachAll();
			}
			
			if (itemLandscape != null) {
				itemLandscape.detach(navigation.getControl());
				itemLandscape.setWidth(skin.getWorkspacePanelRangeWidth());
				itemLandscape.onChangedDensity();
				
			}
			
			if (itemPortrait != null) {
				itemPortrait.detach(navigation.getControl());
				itemPortrait.onChangedDensity();
			}
		} else if (getConfigOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
			itemPanel.setWidth(skin.getWorkspacePanelRangeWidth());
		}
		
		if (navigation != null) {
			navigation.getControl().onChangedDensity();
		}
	}

	/**
	 * 키패드 표시 여부에 따라 워크스페이스 아이템 영역의 접힘 상태를 조정한다.
	 * @param isKeypadShown 키패드가 표시된 경우 true
	 * @param keepRecovery false 이면 키패드에 의해 접힌 상태 정보를 해제한다.
	 */
	public void prepareMeasure(boolean isKeypadShown, boolean keepRecovery) {
		ISkin skin = getSkin();
		if (skin == null || !skin.isPhoneUI()) {
			return;
		}
		
		if (getConfigOrientation() == Configuration.ORIENTATION_PORTRAIT) {
			// The flag is set before setFolding, so the fold skips unselecting the menu bar button
			// and closing navigation.
			if (isKeypadShown && !getFolding() && !recoveryPrepareMeasure.forcedFoldingFromKeypad) {
				recoveryPrepareMeasure.forcedFoldingFromKeypad = true;
				// The bottom margin becomes this view's minimum height while the keypad is shown;
				// the recovery branches set it back to 0.
				setControlMargin(getControlMarginLeft(), getControlMarginTop(), getControlMarginRight(), getMinimumHeight());
				setFolding(true, false, false);
				return;
			}
			
			if (!isKeypadShown && recoveryPrepareMeasure.forcedFoldingFromKeypad) {
				setControlMargin(getControlMarginLeft(), getControlMarginTop(), getControlMarginRight(), 0);
				// The current animation setting is saved, switched off while the unfold is applied
				// through foldingWorkspace, and then restored.
				boolean enableAnimationDuration = this.enableAnimationDuration;
				this.enableAnimationDuration = false;
				// If the fold cleared the selection, the previous index is reselected. The flag is
				// still set at that point, so setSelect leaves navigation open, and isByClick
				// false means it does not unfold by itself.
				if (selectPanel.getSelectIndex() == NON_SELECT) {
					setSelect(selectPanel.getBeforeSelectedIndex(), false);
				}
				recoveryPrepareMeasure.forcedFoldingFromKeypad = false;
				setFolding(false, true, false);
				this.enableAnimationDuration = enableAnimationDuration;
				return;
			}
			
			if (!isKeypadShown && !getFolding()) {
				// In multi-window mode the bottom margin is reset. The setFolding call that
				// follows returns at once because the area is already unfolded.
				if (((Activity) getViewContext()).isInMultiWindowMode()) {
					setControlMargin(getControlMarginLeft(), getControlMarginTop(), getControlMarginRight(), 0);
					setFolding(false, false, false);
				}
			} else if (!keepRecovery && isKeypadShown && getFolding() && recoveryPrepareMeasure.forcedFoldingFromKeypad) {
				recoveryPrepareMeasure.forcedFoldingFromKeypad = false;
			}
		} else if (recoveryPrepareMeasure.forcedFoldingFromKeypad) {
			recoveryPrepareMeasure.forcedFoldingFromKeypad = false;
			setControlMargin(getControlMarginLeft(), getControlMarginTop(), getControlMarginRight(), 0);
			boolean enableAnimationDuration = this.enableAnimationDuration;
			this.enableAnimationDuration = false;
			if (selectPanel.getSelectIndex() == NON_SELECT) {
				setSelect(selectPanel.getBeforeSelectedIndex(), false);
			}
			setFolding(false, true, true);
			this.enableAnimationDuration = enableAnimationDuration;
		}
	}

	/**
	 * The portrait popup that holds itemPortrait. It swaps in PortraitPopupImpl, drops the rounded
	 * border and stays unfocusable when shown. popupTouchListener switches focusability per touch.
	 */
	public class PortraitPopup extends Popup {
		private Workspace workspace = null;

		public PortraitPopup(Context context, ISkin skin, PopupManager popupManager, Workspace workspace) {
			super(context, skin, popupManager, true);
			
			// The native widget built by the base constructor is destroyed before being replaced.
			if (nativeWidget != null) {
				nativeWidget.destroy();
				nativeWidget = null;
			}
			nativeWidget = new PortraitPopupImpl(context, this);
			this.setRadiousBorder(false);
			this.workspace = workspace;
			
			if (getNativeWidget() != null) {
				getNativeWidget().setFocusable(true);
			}
			
			setKeyboardFocus(false);//focusChangeListener에서 focus 이벤트가 오는 것 ignore 
		}

		@Override
		public void setKeyboardFocus(boolean isFocusable) {
			if (getNativeWidget() != null) {
				getNativeWidget().setFocusable(isFocusable);
				getNativeWidget().update();
			}
			
			super.setKeyboardFocus(isFocusable);
		}
		
		@Override
		public void setMainPanel(LinearPanel mainPanel) {
			super.setMainPanel(mainPanel);
			if (mainPanel != null) {
				mainPanel.setFocusable(true);
				mainPanel.setFocusableInTouchMode(true);
			}
		}
			
		public class PortraitPopupImpl extends Popup.PopupImpl {
			public PortraitPopupImpl(Context context, Popup popup) {
				super(context, popup);
			}
			
			@Override
			public void dismiss() {
				Popup ownerPopup = getPopupVal();
				if (ownerPopup.getFrameListener() != null && ownerPopup.getFrameListener().existPopup()) {	
					// 팝업이 있으면 먼저 닫는다.
					ownerPopup.getFrameListener().closeLastPopup();
					return;
				}
				super.dismiss();
				PortraitPopup.this.workspace.setFolding(true);
			}
		}
		

		@Override
		public boolean showAtLocationReturn(View parent, int gravity, int x, int y) {
			boolean ret = super.showAtLocationReturn(parent, gravity, x, y);
			setKeyboardFocus(false);//focusChangeListener에서 focus 이벤트가 오는 것 ignore
			setFocusedControl(null);
			return ret;
		}
		
		@Override
		public void showAtLocation(Frame parentFrame, int gravity, int x, int y) {
			super.showAtLocation(parentFrame, gravity, x, y);			
			setKeyboardFocus(false);//focusChangeListener에서 focus 이벤트가 오는 것 ignore
			setFocusedControl(null);
		}
		
		@Override
		public void showAtLocation(View parentView, int gravity, int x, int y) {
			super.showAtLocation(parentView, gravity, x, y);			
			setKeyboardFocus(false);//focusChangeListener에서 focus 이벤트가 오는 것 ignore
			setFocusedControl(null);
		}

	}
	
	/**
	 * 아이템의 선택 상태가 변경될 때 등록된 리스너에 해당 아이템의 index 값을 전달한다.
	 * @param changedIndex 변경된 아이템의 index
	 * @param isSelected 선택된 경우 true
	 */
	private void notifySelectionChangedListener(int changedIndex, boolean isSelected) {
		if (selectionListenerList == null) {
			return;
		}
		
		for(OnSelectionChangedListener listener : selectionListenerList) {
			if (listener == null) {
				continue;
			}
			
			if (!isSelected) {
				listener.onItemUnselect(this, changedIndex);
			} else {
				listener.onItemSelect(this, changedIndex);
			}
		}
	}
	
	/**
	 * Intercepts touches on the portrait popup. It looks up where verticalSelectPanel sits in the
	 * window and then chooses one of three cases.
	 */
	private View.OnTouchListener popupTouchListener = new View.OnTouchListener() {
		// True from a forwarded ACTION_DOWN until ACTION_UP or ACTION_CANCEL, so a release that
		// ends a forwarded gesture is forwarded too, rather than caught by the outside-release
		// check.
		private boolean popupTouchSendToWindow = false;
		
		private boolean isOutsideTouch(View v, MotionEvent event) {
			// ACTION_OUTSIDE counts as outside regardless of coordinates; any other action is
			// tested against the view's local bounds.
			if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
				return true;
			}

			Rect rect = new Rect(0, 0, v.getWidth(), v.getHeight());
			if (rect.contains((int) event.getX(), (int) event.getY())) { 
				return false;
			}
			
			return true;
		}
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Rect selectPanelRect = new Rect();
			
			int[] location = new int[2];
			selfObject.verticalSelectPanel.getNativeWidget().getLocationInWindow(location);

			selectPanelRect.left = location[0];
			selectPanelRect.top = location[1];
			selectPanelRect.right = selectPanelRect.left + selfObject.verticalSelectPanel.getMeasuredWidth();
			selectPanelRect.bottom = selectPanelRect.top + selfObject.verticalSelectPanel.getMeasuredHeight();
	    	
			// A release outside the popup that does not end a forwarded gesture makes the popup
			// unfocusable and leaves the event to the popup.
			if (event.getAction() == MotionEvent.ACTION_UP && isOutsideTouch(v, event) && popupTouchSendToWindow == false) {
				if (popup != null && popup.getNativeWidget() != null) {
					popup.getNativeWidget().setFocusable(false);
					popup.getNativeWidget().update();
				}
				return false;
			}
			
			// A touch on the select panel (raw coordinates) or outside the popup makes the popup
			// unfocusable and falls through to forwarding. A touch inside the popup hides the
			// keypad, makes the popup focusable and is left to the popup.
			if (selectPanelRect.contains((int) event.getRawX(), (int) event.getRawY()) || isOutsideTouch(v, event)) {
				if (popup != null && popup.getNativeWidget() != null) {
					popup.getNativeWidget().setFocusable(false);
					popup.getNativeWidget().update();
				}
			} else {
				if (isOutsideTouch(v, event) == false) {
					hideKeypad();
					
					if (popup != null && popup.getNativeWidget() != null) {
						popup.getNativeWidget().setFocusable(true);
						popup.getNativeWidget().update();
					}
				}
				
				return false;
			}
			
			// The copy carries raw screen coordinates, so the activity window receives it at the
			// touched position. The copy is recycled after dispatch.
			MotionEvent e = MotionEvent.obtain(event);
			e.setLocation(event.getRawX(), event.getRawY());
			
			if (selfObject.getViewContext() != null) {
				((Activity) selfObject.getViewContext()).getWindow().getCallback().dispatchTouchEvent(e);
			}
			e.recycle();
			
	   		switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN :
					// 설정 복구를 위해 true 일때만 이곳으로 들어온다.
					popupTouchSendToWindow = true;	// 터치가 시작되면 true 로 시작해서, up 또는 cancel 되면 다시 false 로 원복한다.
					break;
					
				case MotionEvent.ACTION_UP :
				case MotionEvent.ACTION_CANCEL :
					popupTouchSendToWindow = false;	// 터치가 시작되면 true 로 시작해서, up 또는 cancel 되면 다시 false 로 원복한다.
					break;
			}
			// Forwarded touches are consumed so the popup does not handle them as well.
			return true;
		}
    };
    
    /**
     * Uses the window token of the workspace's own native view.
     */
    private void hideKeypad() {
		InputMethodManager imm = (InputMethodManager) getViewContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getNativeWidget().getWindowToken(), 0);
		}
    }

	/**
	 * Holds the keypad-fold flag that prepareMeasure, setSelect, setFolding and
	 * getAllowChangeWorkspace check.
	 */
	public class RecoveryPrepareMeasure {
        boolean forcedFoldingFromKeypad = false;//키패드때문에 접혀지는 경우 켜진다.
	}
	
	public boolean isFloatedAsPopup() {
		if (popup == null) {
			return false;
		}
		
		return popup.isShowing();
	}
	
	/**
	 * StatusBar, ToolBar 등의 변경이 있을 경우 위치 값을 보정하기 위해 실행한다.
	 */
	public void updatePortraitPoint() {
		
		if (popup != null && popup.isShowing()) {
			Rect rect = new Rect();
			getMainPanel().getNativeWidget().getGlobalVisibleRect(rect);
			
			int y = rect.top;
			int width = popup.getWidth();
			int height = popup.getHeight();
			int x = 0;
			
			if (isRTL() == false) {
				x = rect.left - width;
			} else {
				x = rect.right;
			}
			
			popup.update(x, y, width, height);
		}
	}

	public boolean isApprovedCloseNavigate() {
		return navigation.isApprovedCloseNavigate();
	}

	/**
	 * 내비게이션의 이전 단계로 돌아간다.
	 * @return true 이면 설정되었음을 의미한다.
	 */
	public boolean popNavigate() {
		return navigation.popNavigate(); 
	}

	/**
	 * Refuses a navigation view that is missing or already has a parent. On success the top margin
	 * is the height of the selected item's tab strip, so the navigation sits below it, or 0 when
	 * there is no tab.
	 */
	public boolean pushNavigate(IControl srcControl, IControl navControl, String caption) {
		View navView = ControlUtil.toView(navControl);
				
		if (navView == null) {
			return false;
		}

		if (navView.getParent() != null) {
			return false;
		}
    	
		boolean ret = navigation.pushNavigate(srcControl, navControl, caption, getFrameListener());
		if (ret == true) {
			int marginTop = 0;
			if(getSelectItem() != null){
				Tab tab=getSelectItem().findWorkspaceItemTab();
				if(tab!=null){
					marginTop=tab.getSelectPanel().getHeight();
				}
			}
			navigation.setMarginTop(marginTop);
		}
		
		return ret;
	}

	public boolean isExistNavigate(IControl src) {
		return navigation.isExistNavigate(src);
	}
	
	/**
	 * 워크스페이스 아이템 영역의 접힘 상태를 반환한다.
	 * @return 접힌 상태이면 true 를 반환한다.
	 */
	public boolean getFolding() {
		return itemPanelFold;
	}
	
	/**
	 * 워크스페이스 아이템 영역에 대해 확장 / 축소 상태를 설정한다.
	 * @param itemPanelFold 설정하고자하는 상태를 설정한다. true 는 접히는 상태, false 는 확장 상태를 의미한다.
	 */
	public void setFolding(boolean itemPanelFold) {
		setFolding(itemPanelFold, true, false);
		
		if (itemPanelFold) {
			notifySelectionChangedListener(selectPanel.getBeforeSelectedIndex(), false);
		}
	} 
	
	/**
	 * 특정 아이템의 메뉴 구성을 펼친다. isAni 값에 따라서 무비간도 적용할 수 있다.
	 * @param itemPanelFold 폴딩 여부
	 * @param isAni 펼치기에 대한 무비간 적용여부
	 * @param isKeepFocus 접을 때 포커스를 유지할지 여부
	 */
	public void setFolding(boolean itemPanelFold, boolean isAni, boolean isKeepFocus) {
		if(itemPanelFold == this. itemPanelFold)return;


		// The field is written before layoutSetup and before the popup is dismissed. The dismiss
		// override calls setFolding(true) back, and that call returns at once because the state
		// already matches.
		this.itemPanelFold=itemPanelFold;
		if(itemPanelFold && !isKeepFocus)itemPanel.getNativeWidget().clearFocus();
		layoutSetup(itemPanelFold);
			
		if(itemPanelFold&&recoveryPrepareMeasure.forcedFoldingFromKeypad==false) {
			
			if(getFrameListener()!=null)getFrameListener().unselectMenuBarButton();
			if(navigation!=null)
			{
				navigation.close(false);				
			}
		}
		if (getConfigOrientation() == Configuration.ORIENTATION_LANDSCAPE || getSkin().isPhoneUI()
				) {
			// With no frame listener there is nothing to animate, so animation is turned off.
			if(getFrameListener()!=null){
				getFrameListener().setWillChangeLayout();
			}else{
				isAni = false;
			}
			
			if(itemPanelFold){
				if (selectPanel != null) {
					// 아이템 선택 상태를 해제한다.
					selectPanel.setSelectIndex(NON_SELECT);
				}
			} else {
				// The multi-window query is skipped in DeX mode, where it stays false.
				boolean isInMultiWindowMode = false;
				if(DisplayUtil.isDeXMode(getViewContext())==false)
				  isInMultiWindowMode = ((Activity)getViewContext()).isInMultiWindowMode();
						
				// An unfold hides the keypad and refreshes the content unless focus is kept or the
				// activity is in multi-window mode.
				if (getViewContext() != null && isKeepFocus == false && isInMultiWindowMode == false) {
					hideKeypad();
					updateView(UpdaterFlag.All.ordinal());
				}
			}
			
			if (isAni == true) {
				if (getFrameListener() != null) {
					getFrameListener().foldingWorkspace(enableAnimationDuration);
				}
				
				if(selectPanel != null) {
					selectPanel.invalidateView();
				}
			} else {
				invalidateView();
			}
		} else {
			if ( ! itemPanelFold ) {
				updateView(UpdaterFlag.All.ordinal());
				
				if (popup != null && verticalSelectPanel != null) {
					// The popup is anchored beside the main panel: in RTL it is offset by the
					// vertical select panel's width, otherwise by minus the popup's width.
					if (getMainPanel().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
						PopupManager.showWorkspacePopup(popup, getMainPanel().getNativeWidget(), Gravity.LEFT, Gravity.TOP, verticalSelectPanel.getMeasuredWidth(), 0);
					} else {			
						PopupManager.showWorkspacePopup(popup, getMainPanel().getNativeWidget(), Gravity.RIGHT, Gravity.TOP, popup.getWidth()*(-1), 0);
					}
					
					popup.invalidateView();// 사이즈를 다시 구해야함
				}
				invalidateView();
		    } else {
		    	if (popup != null && popup.isShowing()) {
		    		popup.dismiss();
		    	}
		    	if (selectPanel != null) {
		    		selectPanel.setSelectIndex(NON_SELECT);
		    	}
				invalidateView();
		    }
		}
		
		// Folding 및 unFolding 상태 이벤트 전송
		if(getFrameListener() != null) {
			// Sent on every real state change, because unchanged calls returned at the top.
			getFrameListener().notifyWorkspaceState();
		}
	}

	/**
	 * 워크스페이스 아이템 영역의 확장 상태.
	 */
	public enum ExpandState {
   		NotUse, Normal, Expand
	}

	@Override
	public IView findById(int id) {
		IView view = super.findById(id);				
		if (view != null) {
			return view;
		}

		if (getSkin() == null ||
			(getSkin().isToolBoxUI() || getSkin().isTouchUI()) == false) {
			return view;
		}
		
		if (getConfigOrientation() != Configuration.ORIENTATION_PORTRAIT) {
			return view;
		}
		
		if (itemPanel == null) {
			return view;
		}
		
		return itemPanel.findById(id);
	}

    /**
     * Disabling also closes navigation. _ItemPanel applies the flag to the selected item when
     * there is one.
     */
    public void setControlEnabled(boolean value) {
    	if (selectPanel != null) {
    		selectPanel.setControlEnabled(value);
    	}
    	
    	itemPanel.setControlEnabled(value);
    	
    	if (!value) {
    		navigation.close(false);
    	}
    }
	
	/**
	 * Select label that remembers its position. removeFromId rewrites that position, and its
	 * mnemonic selects it.
	 */
	public class _SelectLabel extends Label {		
		private int index = 0;
		
		public _SelectLabel(Context context, ISkin skin, int index) {
			super(context, skin);
			this.index = index;
		}

		@Override
		public void doMnemonic() {
			Workspace.this.setSelectIndex(index);
		}
	}
	
	/**
	 * Landscape holder for the navigation control, with a background painted by the skin.
	 */
	public class _itemLandscape extends LinearPanel {
		Workspace workspace;
		
		public _itemLandscape(Context context, ISkin skin, Workspace workspace) {
			super(context, skin);
			setWillNotDraw(false);
			this.workspace = workspace;
		}

		@Override
	    public void draw(Canvas canvas) {
	    	if (getSkin() == null) {
	    		return;
	    	}
	    	
	    	if (workspace == null) {
	    		return;
	    	}
	    	
	    	// The skin background is drawn before the children, so they appear on top of it.
	    	getSkin().drawWorksapceItemPanel(workspace, this, canvas);
	    	super.draw(canvas);
	    }
		
		@Override
	    /**
	     * 자원 해제에 대한 함수로서, 부모 콤포넌트의 자원해제 이벤트를 전달받았을 때 호출된다.
	     */
	    public void destroy() {
			super.destroy();
			
			workspace = null;
		}
	}
	
	/**
	 * A vertical panel whose only own child is bodyPanel. All item counts and indexes refer to
	 * bodyPanel's children.
	 */
	public class _ItemPanel extends LinearPanel {
		private FramePanel bodyPanel;

		public class _ItemPanelImpl extends LinearPanelImpl {
			
			public _ItemPanelImpl(Context context, LinearPanel panel) {
				super(context, panel);
			}
			
			@Override
		    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				_ItemPanel pane = (_ItemPanel) getOwner();
				if (pane == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}
				
				ISkin skin = pane.getSkin();
				if (skin == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}
				
		        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
		        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
		        														
		        int contentMeasureSpecWidth = View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY);
		        int contentMeasureSpecHeight = View.MeasureSpec.makeMeasureSpec(heightSize, View.MeasureSpec.EXACTLY);

		        if (pane.bodyPanel != null) {
			        pane.bodyPanel.measure(contentMeasureSpecWidth, contentMeasureSpecHeight);
		        }
		        
		        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
			}
		}
		
		private Workspace workspace;
		
		@Override
	    /**
	     * 자원 해제에 대한 함수로서, 부모 콤포넌트의 자원해제 이벤트를 전달받았을 때 호출된다.
	     */
	    public void destroy() {
			detach(bodyPanel);

			super.destroy();
			
			workspace = null;
			
	    	if (bodyPanel != null) {
	    		bodyPanel.destroy();
	    		bodyPanel = null;
	    	}
		}
		
		/**
		 * 생성자
		 */
		public _ItemPanel(Context context, ISkin skin, Workspace workspace) {
			super(context, skin);
			this.workspace = workspace;
			
			bodyPanel = new FramePanel(context, skin);
			bodyPanel.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			bodyPanel.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			
			this.setVert(true);
			add(bodyPanel);
		}
		
		/**
		 * 선택된 아이템이 있으면 해당 아이템의 활성화 상태를 설정하고, 없으면 패널 자체의 상태를 설정한다.
		 */
		@Override
		public void setControlEnabled(boolean value) {
			WorkspaceItem workSpaceItem = workspace.getSelectItem();
			if (workSpaceItem != null) {
				workSpaceItem.setControlEnabled(value);
				workSpaceItem.updateView(0);	// 아이템별 리스너 설치를 분리하기 위해 부모의 재귀 호출을 하지 않는다.
				return;
			}
			
			super.setControlEnabled(value);
		}

		/**
		 * Compares by identity; returns -1 when the item is not found.
		 */
		public int getIndex(WorkspaceItem item) {
			int returnIndex = -1;
			int count = bodyPanel.getCount();
			
			for (int i=0; i<count; i++) {
				IControl control = bodyPanel.getAt(i);
				
				if (control == item) {
					returnIndex = i;
					break;
				}
			}
			
			return returnIndex;
		}
		
    	public void add(WorkspaceItem item) {
    		if (item == null) {
    			return;
    		}
    		
    		// Items fill the width and wrap their height.
    		item.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    		item.setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    		
    		bodyPanel.add(item);
    	}
		
		/**
		 * 특정 아이템을 제거한다.
		 */
		@Override
		public void removeAt(int index) {
			// An out-of-range index is ignored.
			if (index < 0 || index >= bodyPanel.getCount()) {
				return;
			}
			
			bodyPanel.removeAt(index);
		}
		
		/**
		 * 내부에서 관리중인 아이템의 개수를 반환한다.
		 * @return 아이템의 개수를 반환한다.
		 */
		@Override
		public int getCount() {
			return bodyPanel.getCount();
		}
		
		/**
		 * 인자값에 위치한 인덱스의 아이템을 반환한다.
		 * @param index 아이템 리스트에서 반환하고자하는 아이템의 인덱스를 주어야한다.
		 * @return 인덱스에 위치에 대한 아이템을 반환한다.
		 */
		@Override
		public WorkspaceItem getAt(int index) {
			if (index >= 0 && index < bodyPanel.getCount()) {
				return (WorkspaceItem) bodyPanel.getAt(index);
			}
			
			return null;
		}
		
		/**
		 * 인덱스에 해당하는 아이템만 화면에 표시한다.
		 */
		public void setSelect(int index) {
			int itemCount = bodyPanel.getCount();
			ISkin skin = getSkin();
			WorkspaceItem item = null;
			
			// 모든 자식 폼을 GONE 시킨다.
			for (int i = 0; i < itemCount; i++) {
				bodyPanel.getAt(i).setControlVisible(View.GONE);
			}
			
			// 선택한 폼을 찾는다.
			if (index >= 0 && index <= bodyPanel.getCount()) {
				item = (WorkspaceItem) bodyPanel.getAt(index);
			}
			
			// 선택한 폼을 VISIBLE 시킨다.
			if (item != null) {
				for (int i = 0; i < itemCount; i++) {
					if (index != i) {
						bodyPanel.getAt(i).setControlVisible(View.GONE);
					}
				}
				
				item.setControlVisible(View.VISIBLE);
				
				if (item.getMeasuredHeight() <= 0) {
					int measureSpecWidth = View.MeasureSpec.makeMeasureSpec(skin.getWorkspacePanelRangeWidth(), View.MeasureSpec.EXACTLY);
					int measureSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
					item.measure(measureSpecWidth, measureSpecHeight);
				}
				
			}
		}

		/**
		 * 포커스가 변경됐음을 처리하는 함수.
		 * @param focusedControl 키보드 포커스가 해제되는 경우 null 값이다.
		 * @param isInClick 마우스 클릭에 의해 포커스가 변경된 경우, true 값이다.
		 */
		@Override
		public void touchedKeyboardFocus(IView focusedControl, boolean isInClick) {
			if (isInClick) {
				if (getParentView() != null) {
					getParentView().touchedKeyboardFocus(this, isInClick);
				}
				
				if (focusedControl != null) {
					setFocusedControl((IControl) focusedControl);
				}
			} else {
				if (getItems() != null) {
					for (IControl control : getItems()) {
						if (control != null) {
							control.touchedKeyboardFocus(null, false);
						}
					}
				}
			}
		}
		
		@Override
		public ViewGroup getNativeWidget() {
			// Lazily builds the native view with the custom measure pass.
			if (nativeWidget == null && getViewContext() != null) {
				nativeWidget = new _ItemPanelImpl(getViewContext(), this);
			}
			return nativeWidget;
		}
		
		/**
		 * Returns the first item whose view id matches, or -1 when none does.
		 */
		public int getItemIndexById(int id) {
			int returnIndex = -1;
			int count = bodyPanel.getCount();
			
			for (int i = 0; i < count; i++) {
				if (bodyPanel.getAt(i).getViewId() == id) {
					returnIndex = i;
					break;
				}
			}
			
			return returnIndex;
		}
	};
    
	/**
	 * Static, so the reservation applies to whichever workspace next adds a label at that
	 * position.
	 */
	public void setReservedDisableIndex(int disableIndex) {
		reservedDisableIndex = disableIndex;
	}
	
	/**
	 * 워크스페이스 선택 버튼들을 구성하는 패널.
	 */
	public class _SelectPanel extends LinearPanel {
		
		/**
		 * The last index that setSelectIndex unselected; used to report unselects and to restore a
		 * selection after the keypad.
		 */
		private int beforeSelectedIndex = NON_SELECT;
		private int selectIndex = NON_SELECT;

		public int getBeforeSelectedIndex() {
			return beforeSelectedIndex;
		}
		
		public int getSelectIndex() {
			return selectIndex;
		}
		
		public _SelectPanel(Context context, ISkin skin) {
			super(context, skin);

			// selectIndex already equals NON_SELECT, so this call returns immediately.
			this.setSelectIndex(NON_SELECT);
			this.setWillNotDraw(false);
			this.setControlMinimumWidth(skin.getWorkspaceDefaultMinWidth());
		}

		@Override
		public void onChangedDensity() {
			super.onChangedDensity();
			if(getSkin() != null){
				this.setControlMinimumWidth(getSkin().getWorkspaceDefaultMinWidth());
			}
		}

		/**
		 * False for a negative index or an index at or past the label count; otherwise the label's
		 * enabled state.
		 */
		public boolean isEnableItem(int index) {
			boolean isEnable = false;
			
			if (index < 0 || getCount() <= index) {
				return false;
			}
			
			IControl control = getAt(index);
			isEnable = control.getControlEnabled();
			
			return isEnable;
		}
		
		public void setEnableItem(int index, boolean isEnable) {
			if (index < 0 || getCount() <= index) {
				return;
			}
			
			IControl control = getAt(index);
			control.setControlEnabled(isEnable);
		}
		
		/**
		 * A valid previous selection is unselected and saved as beforeSelectedIndex, and a valid
		 * new index becomes selected. Example: with four labels and selection 1, setting 3 gives
		 * before 1 and current 3, and then setting -1 gives before 3 and current -1.
		 */
		public void setSelectIndex(int index) {
			if (index == selectIndex) {
				return;
			}

			if (selectIndex >= 0 && selectIndex < getCount()) {
				IControl control = getAt(selectIndex);	// 포커스는 마우스 설정에 따라 워크스페이스 선택시 따라오도록.
				control.setControlSelected(false);
				this.beforeSelectedIndex = selectIndex;
				selectIndex = NON_SELECT;
			}
			
			if (index >= 0 && index < getCount()) { 
				selectIndex = index;
				IControl control = getAt(selectIndex);	// 포커스는 마우스 설정에 따라 워크스페이스 선택시 따라오도록.
				control.setControlSelected(true);
			}
		}
	}
	
}
