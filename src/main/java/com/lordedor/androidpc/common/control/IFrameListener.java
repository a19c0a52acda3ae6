/*
 * Services that controls and containers call on their hosting frame. They cover locale and
 * keyboard state, workspace, toolbox, toolbar, menu bar and status bar handling, and the creation
 * and closing of popups and dialogs. Other groups give the frame's geometry, mode and type,
 * resources by id, live preview, animation progress, focus and text commit, and keyboard routing.
 * The calls need only an IControl or an IView, so controls stay independent of the concrete frame.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IPopupListener;

import java.util.Locale;

public interface IFrameListener {
	public void changeConfigLocale( Locale locale );
	public int changeWorkspace( final IControl currentWorkspace, boolean showSlipWithFocus );
	public int getConfigKeyboardState();
	public Locale getCurrentLocale();
	public void onSearchText( String text );

	/**
	 * Reason passed to requestCommitText: either the window focus changed or the frame's container
	 * was touched.
	 */
	public enum CommitTextState
	{
		WindowFocusChanged,
		FrameContainerTouched,
	};

	public boolean checkFileMenu( Button fileMenuButton );
	public void closeActivity();
	public void closeFileMenu();
	public void closeLastPopup();
	public void closeLastWorkspaceNavigation();
	public void closePopup();
	public Point getFrameAbsolutePoint();
	public Size getFrameAbsoluteSize();
	public Attribute.FrameMode getFrameMode();
	public Point getFrameRootViewAbsolutePoint();
	public Attribute.FrameType getFrameType();
	/**
	 * Both resource lookups take the caller's Context together with an integer id.
	 */
	public Bitmap getBitmapById( Context context, int id );
	public String getStringById( Context context, int id );
	public Popup getLastPopup( IControl ctrl );
	public boolean getLivePreviewEnabled();
	public String getMessageBoxTitle( Context context, String strTitle );
	public Popup getParentPopup( IControl ctrl );
	public boolean isEditorMode();
	public boolean isViewerMode();
	public boolean isMouseHoveringIconLabel();
	public boolean isShownSoftKeyboard();
	public boolean isPenHoveringIconLabel();
	public boolean isSystemHoverIconLabel();
	public boolean isTalkBackEnabled();    
	public int maxFrameBottomPosition();
	public boolean onChangeValue( IControl ctrl );
	public boolean onPreview( LivePreviewData data );
	public void onShowFrameKeyBoard( boolean show );
	public void onStartAnimation( int aniType, Size frameSize, Size animSize );
	public void onStopAnimation( int aniType );

	public void showStatusBar( boolean show );
	public void showWorkspace( boolean show );

	public void changeToolBox( IControl tool );
	public boolean doPreCommand( String command, IControl ctrl );
	public boolean doPreview( LivePreviewData data );

	public void foldingWorkspace( boolean foldingAll );
	public void notifyEditFocusedState( Edit edit, boolean isFocused );
	public void notifyWorkspaceState();
	public void onGoingAnimation( int aniType, float percent );
	public void onNextToolBox();
	public void onPrevToolBox();
	public void requestClearFocusFromFrame();
	public void requestCommitText( CommitTextState state );
	/**
	 * Receives the workspace being left, the one being entered and a navigation command string,
	 * and returns a boolean result.
	 */
	public boolean requestWorkspaceNavigation( final IControl originWorkspace, final IControl nextWorkspace, final String navigationCmd );
	public void setCurrentFrame( Frame frame );
	public void setHoldClosePopup( boolean hold );
	public void closePopupByScroll(Point scrollDistance, IControl control);
	public void setReservedRequestFocusForDialog(View view);

    /**
     * showPopup returns a boolean, while showPopupByKeyboard returns the Popup itself.
     */
    public boolean showPopup(IControl baseCtrl, IPopupListener popupListener);
    Popup showPopupByKeyboard(IControl baseCtrl, IPopupListener popupListener);

	public void changeMenuBarLayout();
	public void changeToolBoxOnly( IControl tbox );

    void setWillChangeLayout();

    public void showToolBar( boolean show );
	public void showToolBox( boolean show );
	void createChildContainer(Container container);

	/**
	 * The createChild overloads are chosen by the type of child. closePopup(Popup) names a
	 * specific popup, unlike the no-argument closePopup.
	 */
	void createChild(Dialog dialog);

	void createChild(Popup popup);

	void closePopup(Popup popup);

	boolean existDialog();

	boolean existPopup();

	void createChildControl(IControl ctrl);

	/**
	 * Takes the Android key code and the KeyEvent for the given view, and returns a boolean
	 * result.
	 */
	boolean onKeyboardSupport(IView control, int keyCode, KeyEvent event);

	public void unselectMenuBarButton();
	public void closeWorkspace();
	public void closeWorkspaceNavigation();
	public void resetMnemonicEvent();
	public void reflectDataSourceImage(DataSource dataSourceView, Attribute.ContainerType containerType);
	/**
	 * The bByMouse flag tells this hover path whether the hover came from the mouse.
	 */
	public boolean showPopupByHover(IControl control, IPopupListener listener, boolean bByMouse);
}
