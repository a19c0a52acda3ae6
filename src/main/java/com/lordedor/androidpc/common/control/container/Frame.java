package com.lordedor.androidpc.common.control.container;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.adx.manager.AdxManager;
import com.adx.manager.DocumentAdContainerManager;
import com.lordedor.androidpc.common.LordedorActivity;
import com.lordedor.androidpc.common.control.AnimationUtil;
import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.EffectHighlight;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.KeyboardLockManager;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.SnackBarManager;
import com.lordedor.androidpc.common.control.UpdaterFlag;
import com.lordedor.androidpc.common.control.animation.FoldWorkspaceAnimation;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlKeyboardUtil;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.rallario.sdk.suitelib.R;

import java.util.List;
import java.util.Locale;

/**
 * Frame is not itself a View; every size, location, handler and window query is forwarded to
 * mainPanel's native widget, and most of these return 0 or null once destroy() has cleared
 * mainPanel.
 */
public class Frame implements IView {
	/**
	 * The two mnemonic levels choose whether getMnemonicList collects from the menu bar or from
	 * the visible current toolbox; setMnemonicLevelForFrame falls back to the menu level for any
	 * other value.
	 */
	public static final int MNEMONICLEVEL_MENU = 0;     //  기본 메뉴바용 Mnemonic Level
	public static final int MNEMONICLEVEL_TOOLBOX = 1;
	/**
	 * Package-private so the inner panel classes can reach it; set to null only by destroy(),
	 * after which the getters below return 0, null or -1.
	 */
	FrameMainPanel mainPanel;
	private View docView;
	private IView parent;     //부모 View
	/**
	 * Target of keyboardProc for every key except the Init/Esc resets; it changes through
	 * touchedKeyboardFocus, setFocusedContainer, Tab/ShiftTab cycling and F10, and is cleared on
	 * focus loss.
	 */
	IView focusedContainer;  //현재 포커스된 View

	private MenuBar menuBar;  //프레임의 메뉴바

	private StatusBar statusBar;  //프레임의 스테이터스바

	private ToolBar toolBar;   //프레임의 툴바

	private ToolBox curToolBox; //현재 보여지는 툴박스

	private FramePanel toolBoxLayout;    //화면에 보여지는 툴박스 영역

	private FramePanel toolBoxShadowPanel = null;  //툴박스 그림자 
	private EffectHighlight toolBoxHighlight = null;  //툴박스 Highlight
	private Workspace workspace;	   //워크스페이스

	private DocumentSpace documentSpace;    //도큐먼트 스페이스

	private DocumentAdContainerManager documentAdContainerManager;

	private Drawer drawer;   //드로어
	
	private PopupManager popupManger;  //팝업매니저
	
	private SnackBarManager snackBarManager;  //스낵바 매니저
	
	private DialogManager dialogManager;  //다이얼로그 매니저

	/**
	 * Set once: setFrameListener ignores any later listener while one is already stored, and
	 * destroy() clears it.
	 */
	private IFrameListener frameListener = null;  //프레임 리스너 이 리스너로 Activity 주고 받음
	
	private boolean focus;  //프레임에 키보드 포커스가 존재하는지 여부
	
	private KeyboardLockManager keyboardLockManager = null;  //키보드 잠금 컨트롤러 
	
	private OnKeyboardStateChangeListener keyboardChangeListener = null; //키보드 변화 리스너. Activity로 부터 구현 받음 (여기에서 분기 처리)
	
	/**
	 * Both mode fields stay null until setFrameLayoutInfo runs, so isEditorMode() and
	 * isViewerMode() are both false until then.
	 */
	private Attribute.FrameMode frameMode;
	private Attribute.FrameType frameType;
	/**
	 * Duration handed to the fold animation when folding; unfolding uses 2 instead (see
	 * foldingWorkspace).
	 */
	private final int foldingDuration = 300;
	private int workspaceFoldingDuration = foldingDuration;
	
	/**
	 * Defaults to 0, which is MNEMONICLEVEL_MENU.
	 */
	private int mnemonicLevel;

	/**
	 * 프레임의 키패드의 상태값
	 *
	 */
	public class KeyPadState {
		/**
		 * The nested state class holds the keyboard bookkeeping: the pre-keyboard panel heights
		 * per orientation (-1 means not captured yet), the current show state, a one-pass skip
		 * flag used after rotation, and whether the toolbox was showing when the keyboard
		 * appeared, so it can be restored on hide.
		 */
		public final static int STATE_NONE = 0;
		public final static int STATE_SHOW = 1;
		public final static int STATE_HIDE = 2;
		public int originalHeight = -1;
		public int landscapeOrgHeight = -1;
		public int portraitOrgHeight = -1;
		public int showState = STATE_NONE;
		/**
		 * When true, the next measureKeyboardEvent skips the height comparison and takes the
		 * after-rotation path instead; measureKeyboardEvent clears it again at its end.
		 */
		public boolean lanscapeNoDetect = false;
		/**
		 * STATE_SHOW means the toolbox was on screen when the keyboard appeared and was hidden for
		 * it, so measureKeyboardEvent_Hidden turns it back on; STATE_HIDE means it was already
		 * off.
		 */
		public int toolboxShow = STATE_NONE;
		public boolean changeFromMesure = false;

		/**
		 * 초기화를 해주는 메소드
		 */
		public void initializeHide() {
			// Forgetting every captured height makes the next keyboard show capture fresh origins,
			// which matters after rotation or a density change when the old heights no longer fit
			// the panel.
			originalHeight = -1;
			landscapeOrgHeight = -1;
			portraitOrgHeight = -1;
			showState = STATE_HIDE;
			// The condition reduces to "workspace folded, or landscape": the ad container comes
			// back whenever the keyboard goes away, except in portrait with the workspace
			// unfolded.
			if (documentAdContainerManager != null && 
					(workspace.getFolding() || (!workspace.getFolding() && configOrientation == Configuration.ORIENTATION_LANDSCAPE))) {
				documentAdContainerManager.show();
			}
		}
	}
	
	/**
	 * Nulled by destroy(), which is why most readers check it for null first.
	 */
	private KeyPadState keypadState = new KeyPadState();
	
	/**
	 * When true, every measure path skips documentSpace, which then keeps whatever measured size
	 * it had last.
	 */
	private boolean willNotMeasureDocView;

	/**
	 * Last orientation the frame has handled. FrameMainPanel's constructor fills it during Frame's
	 * constructor, and onConfigurationChanged compares against it to detect a real rotation before
	 * overwriting it.
	 */
	private int configOrientation = Configuration.ORIENTATION_UNDEFINED;

	/**
	 * Set at the end of onMeasure when the keyboard state changed or stayed shown, and on
	 * rotation; onLayout clears both and, while either is set, keeps an open popup instead of
	 * closing it for the size change.
	 */
	private boolean isLayoutByKeypadChange = false;
	private boolean isLayoutByOrientationChange = false;
	/**
	 * Remembers that onTrimMemoryShowDialog(false) hid at least one dialog, so the next
	 * visible-window event shows them again even if no dialog manager condition alone would.
	 */
	private boolean trimMemoryHideDialog = false;

	/**
	 * The Edit and focus flag recorded by setLastSelectedEditFocus. On rotation with the workspace
	 * unfolded, a focused workspace Edit makes the panel hide the soft keyboard; the record is
	 * then cleared on every rotation.
	 */
	private Edit lastFoucedEdit = null;
	private boolean lastFoucedEditFous = false;

	/**
	 * 프레임의 메인패널
	 *
	 */
	public class FrameMainPanel extends LinearPanel {
		/**
		 * Back-reference to the owning frame; destroy() clears it, and every FrameMainPanelImpl
		 * callback checks it, so events that arrive after teardown return early.
		 */
		Frame frame;

		public FrameMainPanel(Context context, ISkin skin, Frame frame) {
			super(context, skin);
			this.frame = frame;
			// Runs while Frame's constructor is building mainPanel, so configOrientation holds the
			// real orientation before initOrientation and loadBaseFrame use it.
			this.frame.configOrientation = context.getResources().getConfiguration().orientation;
		}

		@Override
		public void destroy() {
			super.destroy();
			this.frame = null;
		}

		/**
		 * Prefers the native widget's context once it exists; before that the LinearPanel's own
		 * context is used, which is what the lazy creation in getNativeWidget needs.
		 */
		@Override
		public Context getViewContext() {
			if (this.nativeWidget != null) {
				return this.nativeWidget.getContext();
			}
			return super.getViewContext();
		}

		/**
		 * FrameMainPanelImpl 을 nativeWidget 으로 생성해 반환한다.
		 */
		@Override
		public ViewGroup getNativeWidget() {
			// The native widget is created lazily on first request and reused afterwards.
			if (this.nativeWidget == null && getViewContext() != null) {
				this.nativeWidget = new FrameMainPanelImpl(getViewContext(), this);
			}
			// Disabling motion-event splitting sends every pointer of a multi-touch gesture to the
			// child that received the first pointer, so one touch cannot act on two bars at once.
			// This runs on every call, not only at creation.
			this.nativeWidget.setMotionEventSplittingEnabled(false);
			return this.nativeWidget;
		}

		/**
		 * 실제 LinearPanel을 상속받은 nativeWidget 역할을 수행하는 클래스
		 */
		public class FrameMainPanelImpl extends LinearPanelImpl {
			/**
			 * The real ViewGroup behind FrameMainPanel; it reaches the frame through getOwner()
			 * and control.frame and bails out when either is gone.
			 */
			public FrameMainPanelImpl(Context context, FrameMainPanel control) {
				super(context, control);
			}

			/**
			 * Used only to post the delayed soft-keyboard hide on rotation; each rotation that
			 * needs it replaces both fields.
			 */
			private Handler mHandler;
			private Runnable mRunnable;

			/**
			 * Configuration이 변경되었을때 호출되는 메소드
			 */
			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				// The base handler runs first; everything below reacts only to an orientation that
				// differs from the stored configOrientation, then stores the new one.
				super.onConfigurationChanged(newConfig);

				FrameMainPanel control = (FrameMainPanel)getOwner();
				if(control == null) return;
				Frame frame = control.frame;
				if(frame == null) return;

				// Only a real orientation change gets here; any other configuration change goes
				// straight to storing the orientation and the landscape flags below.
				if (control.frame != null && control.frame.configOrientation != newConfig.orientation) {
					if(control.frame.popupManger != null) {
						control.frame.popupManger.requestAllDismiss();
						// Marks the coming relayout as rotation-driven so onLayout keeps the popup
						// state instead of closing it for the size change.
						isLayoutByOrientationChange = true;
						// With the workspace unfolded and no keyboard, portrait hides the ad
						// container and landscape shows it; this mirrors the rule in
						// KeyPadState.initializeHide.
						if (documentAdContainerManager != null && !workspace.getFolding() && !isShownSoftKeyboard()) {
							if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
								documentAdContainerManager.hide();
							} else {
								documentAdContainerManager.show();
							}
						}
					}

					// 화면회전 예외처리
					if(control.frame.getSkin().isTouchUI() && control.frame.toolBoxLayout != null) {
						// On touch UI, the three toolboxes with the listed view ids are refreshed
						// with flag 0 after rotation; other toolboxes in the area are left as they
						// are.
						int containerCount = control.frame.toolBoxLayout.getContainerCount();

						for(int i=0; i<containerCount; i++) {
							ToolBox toolBox = (ToolBox) control.frame.toolBoxLayout.getContainerAt(i);
							if(toolBox !=null && (toolBox.getViewId() == R.string.IDC_Edit_Toolbox ||
									    toolBox.getViewId() == R.string.IDC_Wordshop_Toolbox ||
										toolBox.getViewId() == R.string.IDC_Equation_ToolBox)
							) {
								toolBox.updateView(0);
							}
						}

					}
					// 화면 방향이 바뀌면 MnemonicEvent 를 초기화한다.
					if(control.frame.getFrameListener() != null)
						control.frame.getFrameListener().resetMnemonicEvent();

					// Touch UI, workspace unfolded, and a workspace Edit that had focus: the soft
					// keyboard is hidden 100 ms later instead of immediately, after the rotation
					// has been delivered.
					if( control.frame.getSkin().isTouchUI() && !control.frame.workspace.getFolding() && control.frame.lastFoucedEdit != null  && control.frame.lastFoucedEditFous && control.frame.lastFoucedEdit.getContainerType() == Attribute.ContainerType.WorkspaceItem) {

                        mRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The runnable looks up the input method service at run time and
                                // only asks it to hide when it reports active, using the panel's
                                // window token.
                                InputMethodManager mInputMethodManager = (InputMethodManager) FrameMainPanel.this.getViewContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if(mInputMethodManager != null && mInputMethodManager.isActive()) {
                                    mInputMethodManager.hideSoftInputFromWindow(FrameMainPanel.this.getNativeWidget().getWindowToken(), 0);
                                }
                            }
                        };
                        mHandler = new Handler();
                        mHandler.postDelayed(mRunnable, 100);

                    }

					// The remembered Edit is dropped on every rotation, whether or not the
					// keyboard was hidden.
					control.frame.setLastSelectedEditFocus(null, false);

                }

				// Stored after all comparisons above, and pushed to the skin so skin-based sizes
				// follow the new orientation.
				if (control.frame != null) {
					control.frame.configOrientation = newConfig.orientation;
					control.frame.getSkin().setOrientation(newConfig.orientation);
				}

				// Landscape always sets the skip flag, so the next measure treats the height
				// change as rotation and not as a keyboard event.
				if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					if (control.frame.keypadState != null) {
						control.frame.keypadState.lanscapeNoDetect = true;
					}
				} else {
					// Portrait with this view still taller than wide and no keyboard: the skip
					// flag is set and the method stops. If the keyboard is shown, the flag is set
					// too, so the after-rotation path re-checks it.
					if (getWidth() < getHeight() && control.frame.keypadState.showState == KeyPadState.STATE_HIDE) {
						control.frame.keypadState.lanscapeNoDetect = true;
						return;
					}
					if (control.frame.keypadState != null && control.frame.keypadState.showState == KeyPadState.STATE_SHOW) {
						control.frame.keypadState.lanscapeNoDetect = true;
					}
				}
			}

			/**
			 * The frame listener sees every key before the IME; a true result consumes the key,
			 * otherwise normal pre-IME dispatch continues.
			 */
			@Override
			public boolean dispatchKeyEventPreIme(KeyEvent event) {
				if (event == null) {
					return false;
				}

				FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					return false;
				}

				if (control.frame == null) {
					return false;
				}

				if(control.frame.getFrameListener().onKeyboardSupport(control.frame, event.getKeyCode(), event)) {
					return true;
				}else {
					return super.dispatchKeyEventPreIme(event);
				}
			}

			@Override
			public void onWindowFocusChanged(boolean hasWindowFocus) {
				DebugLog.d("Frame", "FrameMainPanelImpl.onWindowFocusChanged : " + hasWindowFocus);
				FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					return;
				}
				if (control.frame == null) {
					return;
				}
				if(control.frame.getFrameListener() != null) {
					control.frame.getFrameListener().requestCommitText(IFrameListener.CommitTextState.WindowFocusChanged);
				}
				// On gain the listener records this frame as current, so later listener calls
				// target it when several frames exist.
				if (hasWindowFocus) {
					// 윈도우 포커스를 획득할때 현재 프레임을 기억해야함.
					if(control.frame.getFrameListener() != null) {
						control.frame.getFrameListener().setCurrentFrame(control.frame);
					}
				} else {
					// On loss the last popup anchor is unfocused and repainted and the popup is
					// closed, so no popup stays open over a window that lost focus.
					if(control.frame.getFrameListener() != null) {
							IControl anchor = control.frame.popupManger.getLastAnchor();
							if(anchor != null) {
								anchor.setKeyboardFocus(false);
								anchor.invalidateView();
							}	            			
							control.frame.getFrameListener().closePopup();          			
					}
				}
				// The frame's focus flag follows window focus, and only after the popup handling
				// above has run.
				control.frame.setKeyboardFocus(hasWindowFocus);
				super.onWindowFocusChanged(hasWindowFocus);
			}

			/**
			 * Layout runs in two phases: first an open popup is reconciled with the frame's
			 * current size, then the bars are stacked from the top and the content helpers fill
			 * the rest.
			 */
			@Override
			public void onLayout(boolean changed, int l, int t, int r, int b) {
				final FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					return;
				}
				if (control.frame == null) {
					return;
				}
				int width = getWidth();
				int height = getHeight();

				//팝업이 나타난 이후에 다시 레이아웃이 불려진 경우. --> 레이아웃 리셋 처리
				if(control.frame.getFrameListener()!=null){
					// A non-context popup records the frame size when it opened. A later layout at
					// a different size closes it unless the change came from the keypad or a
					// rotation flag. Example: opened at 1080x1920, laid out at 1080x1200 with no
					// flags set, so it closes; with the keypad flag set, 1080x1200 is stored as
					// the new popup size instead.
					if(control.frame.getFrameListener().existPopup()){
						Popup last = control.frame.getPopupManager().getLastPopup();
						assert last != null;
						if(!last.isContextPopup()){
							IControl anchor = control.frame.popupManger.getLastAnchor();
							Popup currentPopup=control.frame.popupManger.getLastPopup();
							Size sizeAtPopup=currentPopup.getFrameSizeAtPopup();
							Size currentSize=Frame.this.frameListener.getFrameAbsoluteSize();
							if (sizeAtPopup != null && currentSize != null && (sizeAtPopup.getWidth() != currentSize.getWidth() || sizeAtPopup.getHeight() != currentSize.getHeight())
									&& !isLayoutByKeypadChange && !isLayoutByOrientationChange) {
								control.frame.getFrameListener().closeLastPopup();
								anchor.setKeyboardFocus(false);
								anchor.invalidateView();
							}else{
								// Either the size is unchanged or the change was expected; the
								// popup adopts the current size and both flags are consumed, so
								// only one layout per change is excused.
								currentPopup.setFrameSizeAtPopup(currentSize);
								isLayoutByKeypadChange=false;
								isLayoutByOrientationChange = false;
							}
						} else {
							isLayoutByKeypadChange=false;
							isLayoutByOrientationChange = false;
						}
					}else{
						isLayoutByKeypadChange=false;
						isLayoutByOrientationChange = false;
					}
				}else{
					isLayoutByKeypadChange=false;
					isLayoutByOrientationChange = false;
				}

				// my is the running top edge: it moves past the menu bar, then the toolbox area or
				// toolbar, and is finally handed to the phone or tablet helper as the top of the
				// content area.
				int my = 0;

				if (control.frame.menuBar != null) {
					if (control.frame.menuBar.getControlVisible() == View.GONE) {
						my = 0;
					}
					else {
						control.frame.menuBar.layout(0, my, width, my + control.frame.menuBar.getMeasuredHeight());
						my = control.frame.menuBar.getBottom();
					}
				}
				// toolBarTop starts below the menu bar and moves below the toolbox area when that
				// is visible; height2 keeps the toolbox height so the toolbar bottom can be
				// computed from the top of the panel.
				int toolBarTop = my;
				int height2 = 0;
				if (control.frame.toolBoxLayout != null) {
					if (control.frame.toolBoxLayout.getControlVisible() == View.GONE) {
						height2 = 0;
					}
					else {
						control.frame.toolBoxLayout.layout(0, my, width, my
								+ control.frame.toolBoxLayout.getMeasuredHeight());
						toolBarTop = control.frame.toolBoxLayout.getBottom();
						height2 = control.frame.toolBoxLayout.getMeasuredHeight();

					}
				}
				if (control.frame.menuBar != null && control.frame.toolBar != null
						&& control.frame.toolBar.getControlVisible() != View.GONE) {
					// The toolbar's bottom is the sum of the three bar heights, counted from 0.
					// Example: menu 100, toolbox 80, toolbar 60 places the toolbar at 180..240.
					control.frame.toolBar.layout(0, toolBarTop, width, height2
							+ control.frame.menuBar.getMeasuredHeight() + control.frame.toolBar.getMeasuredHeight());
					my = control.frame.toolBar.getBottom();
				}
				else if (control.frame.menuBar != null && control.frame.toolBoxLayout != null
						&& control.frame.toolBoxLayout.getControlVisible() != View.GONE) {
					// With no visible toolbar, content starts right under a visible toolbox area.
					// With neither, my stays at the menu bar's bottom.
					my = control.frame.toolBoxLayout.getBottom();
				}

				// 툴박스 그림자
				if(control.frame.toolBoxShadowPanel != null && control.frame.toolBoxShadowPanel.getControlVisible() != View.GONE) {
					// The shadow is laid out at my, so it overlaps the top of the content, and it
					// is raised above it. It is left out of my, so it takes no space from the
					// content below.
					control.frame.toolBoxShadowPanel.layout(0, my, width, my + Frame.this.toolBoxShadowPanel.getMeasuredHeight());
					control.frame.toolBoxShadowPanel.getNativeWidget().bringToFront();
				}

				// Phone skins use the bottom-docked workspace layout in portrait; every other skin
				// uses the side-by-side tablet layout.
				if (control.frame.getSkin().isPhoneUI()) {
					control.frame.onLayoutPhone(changed, l, t, r, b, my);
				}
				else {
					control.frame.onLayoutAPC(changed, l, t, r, b, my);
				}

				// After the content is placed, the workspace updates its portrait point from its
				// new bounds.
				if (control.frame.workspace != null) {
					control.frame.workspace.updatePortraitPoint();
				}

				// The keyboard lock button is placed only when a document space exists. It is
				// hidden if the status bar already carries a lock; otherwise it sits in the
				// document space's bottom corner, left in RTL and right otherwise, inset by its
				// bottom padding on both axes. Example, LTR: space right 1000, bottom 1500, button
				// 80x80, padding 16 gives 904,1404 to 984,1484.
				if (keyboardLockManager != null) {
					Button keyboardLock = keyboardLockManager.getKeyboardLock();
					if (keyboardLock != null && documentSpace != null) {
						if (keyboardLockManager.isExistStatusBarKeyboardLock() == true) {
							keyboardLock.setControlVisible(View.GONE);
						}
						else {
							keyboardLock.setControlVisible(View.VISIBLE);
							if(FrameMainPanel.this.getSkin() != null){
								FrameMainPanel.this.getSkin().setButtonRects(keyboardLock);
							}

							if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
								keyboardLock.layout((documentSpace.getLeft() + keyboardLock.getControlPaddingBottom()),
										(documentSpace.getBottom() - keyboardLock.getControlHeight() - keyboardLock.getControlPaddingBottom()),
										(documentSpace.getLeft() + keyboardLock.getControlWidth() + keyboardLock.getControlPaddingBottom()),
										(documentSpace.getBottom() - keyboardLock.getControlPaddingBottom()));
								keyboardLock.bringToFront();
							}
							else {
								keyboardLock.layout((documentSpace.getRight() - keyboardLock.getControlWidth() - keyboardLock.getControlPaddingBottom()),
										(documentSpace.getBottom() - keyboardLock.getControlHeight() - keyboardLock.getControlPaddingBottom()),
										(documentSpace.getRight() - keyboardLock.getControlPaddingBottom()),
										(documentSpace.getBottom() - keyboardLock.getControlPaddingBottom()));
								keyboardLock.bringToFront();
							}
						}
					}
				}

				// Every child not handled above, such as other views added to mainPanel, is laid
				// out over the whole panel area.
				for (int i = 0; i < getChildCount(); i++) {
					View view = getChildAt(i);
					if (view != null) {
						if (MenuBar.isNativeWidget(view) == true) {
							continue;
						}
						else if (view == ControlUtil.toView(control.frame.toolBoxLayout)) {
							continue;
						}
						else if (ToolBar.isNativeWidget(view) == true) {
							continue;
						}
						else if (StatusBar.isNativeWidget(view) == true) {
							continue;
						}
						else if (Workspace.isNativeWidget(view) == true) {
							continue;
						}
						else if (DocumentSpace.isNativeWidget(view) == true) {
							continue;
						}
						else if (view == ControlUtil.toView(control.frame.toolBoxShadowPanel)) {
							continue;
						}
						else if (view == control.frame.getKeyboardLock()) {
							continue;
						}

						view.layout(l, t, width, height);
					}
				}
			}

			@Override
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// The keyboard state is sampled before measureKeyboardEvent can change it, so the
				// end of onMeasure can compare before and after.
				final boolean beforeMeasureShown = isShownSoftKeyboard();
				final FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}

				if (control.frame == null) {
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);
					return;
				}

				int width = View.MeasureSpec.getSize(widthMeasureSpec);
				int height = View.MeasureSpec.getSize(heightMeasureSpec);

				DebugLog.d("ADView", "keypadState 4: " + keypadState.showState);

				// Keyboard detection runs before any child is measured, so bar visibility changes
				// it makes are already in effect for this pass.
				measureKeyboardEvent(widthMeasureSpec, heightMeasureSpec);

				// Viewer mode measures only the document space, at the full spec, plus any extra
				// children, then returns; bars and workspace are not measured at all.
				if (control.frame.isViewerMode() == true) {
					if (control.frame.documentSpace != null && control.frame.willNotMeasureDocView == false) {
						control.frame.documentSpace.measure(widthMeasureSpec, heightMeasureSpec);
					}
					for (int i = 0; i < getChildCount(); i++) {
						View view = getChildAt(i);
						if (view != null) {
							if (MenuBar.isNativeWidget(view) == true) {
								continue;
							}
							else if (view == ControlUtil.toView(control.frame.toolBoxLayout)) {
								continue;
							}
							else if (ToolBar.isNativeWidget(view) == true) {
								continue;
							}
							else if (StatusBar.isNativeWidget(view) == true) {
								continue;
							}
							else if (Workspace.isNativeWidget(view) == true) {
								continue;
							}
							else if (DocumentSpace.isNativeWidget(view) == true) {
								continue;
							}

							view.measure(widthMeasureSpec, heightMeasureSpec);
						}
					}

					setMeasuredDimension(width, height);
					onMeasureContinueShowDialog();
					return;
				}

				// prepareMeasure learns whether the keyboard is up and whether the menu bar has a
				// selection or an open file menu panel, and may change the folding state before
				// the sizes are taken.
				if (control.frame.workspace != null) {
					boolean beforeFolded = control.frame.workspace.getFolding();
					boolean isFocused = false;
					if (control.frame.menuBar != null) {
						if (control.frame.menuBar.getSelectedControl() != null) {
							isFocused = true;
						}
						if (isFocused == false && control.frame.menuBar.getFileMenuItemPanel().getControlVisible () == View.VISIBLE ) {
							isFocused = true;
						}
					}
					boolean isKeyboardShowing = (keypadState.showState == KeyPadState.STATE_SHOW);
					DebugLog.d("ADView", "prepareMeasure: " + keypadState.showState);
					control.frame.workspace.prepareMeasure(isKeyboardShowing, isFocused);

					// On a phone in portrait, if prepareMeasure just folded the workspace while
					// the keyboard is up, any fold animation still running on its main panel is
					// cleared so it does not fight the new size.
					if (FrameMainPanel.this.getSkin().isPhoneUI() && isKeyboardShowing && configOrientation == Configuration.ORIENTATION_PORTRAIT && beforeFolded == false && control.frame.workspace.getFolding()) {
						Animation ani = workspace.getMainPanel().getNativeWidget().getAnimation();
						if (ani != null && ani.hasStarted() == true && ani.hasEnded() == false) {
							workspace.getMainPanel().clearAnimation();
						}
					}
				}

				// ySubHeight is the height used by the bars, measured in order against the height
				// still left. Example: height 2000, menu 120, toolbox 150 gives the toolbar an
				// AT_MOST spec of 1730, and ySubHeight ends as 270 plus the toolbar height.
				int ySubHeight = 0;

				if (control.frame.menuBar != null) {
					if (control.frame.menuBar.getControlVisible() == View.GONE) {
						ySubHeight = 0;
					}
					else {
						control.frame.menuBar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
						ySubHeight = control.frame.menuBar.getMeasuredHeight();
					}
				}

				if (control.frame.toolBoxLayout != null) {
					if (control.frame.toolBoxLayout.getControlVisible() == View.GONE) {
						ySubHeight += 0;
					}
					else {
						control.frame.toolBoxLayout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
								View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.AT_MOST));
						ySubHeight += control.frame.toolBoxLayout.getMeasuredHeight();
					}
				}

				// 툴박스 그림자
				if(control.frame.toolBoxShadowPanel != null) {
					// The shadow gets a fixed 6-pixel height spec that is not added to ySubHeight,
					// matching onLayout, where it overlaps the content.
					control.frame.toolBoxShadowPanel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(6, View.MeasureSpec.EXACTLY));
				}

				if (control.frame.toolBar != null) {
					if (control.frame.toolBar.getControlVisible() == View.GONE) {
						ySubHeight += 0;
					}
					else {
						control.frame.toolBar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
								View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.AT_MOST));
						ySubHeight += control.frame.toolBar.getMeasuredHeight();
					}
				}

				// The helper receives the full specs plus ySubHeight, and sizes workspace,
				// document space and status bar from the height that remains.
				if (control.frame.getSkin().isPhoneUI()) {
					control.frame.onMeasurePhone(widthMeasureSpec, heightMeasureSpec, ySubHeight);
				}
				else {
					control.frame.onMeasureAPC(widthMeasureSpec, heightMeasureSpec, ySubHeight);
				}

				for (int i = 0; i < getChildCount(); i++) {
					View view = getChildAt(i);
					if (view != null) {
						if (MenuBar.isNativeWidget(view) == true) {
							continue;
						}
						else if (view == ControlUtil.toView(control.frame.toolBoxLayout)) {
							continue;
						}
						else if (ToolBar.isNativeWidget(view) == true) {
							continue;
						}
						else if (StatusBar.isNativeWidget(view) == true) {
							continue;
						}
						else if (Workspace.isNativeWidget(view) == true) {
							continue;
						}
						else if (DocumentSpace.isNativeWidget(view) == true) {
							continue;
						}
						else if (control.frame.getKeyboardLock() == view) {
							continue;
						}
						else if (view == ControlUtil.toView(control.frame.toolBoxShadowPanel)) {
							continue;
						}

						view.measure(widthMeasureSpec, heightMeasureSpec);
					}
				}

				// The first condition is false only when the keyboard went from hidden to shown;
				// in every other case held dialogs may continue, and onMeasureContinueShowDialog
				// still checks that the keyboard is down.
				setMeasuredDimension(width, height);
				if (beforeMeasureShown == isShownSoftKeyboard() || (beforeMeasureShown && isShownSoftKeyboard() == false)) {
					onMeasureContinueShowDialog();
				}
				// The flag is set in every case except hidden before and hidden after, so the next
				// onLayout treats the size change as keypad-driven.
				if (beforeMeasureShown != isShownSoftKeyboard() || (beforeMeasureShown == true && isShownSoftKeyboard() == true)) {
					isLayoutByKeypadChange = true;
				}
			}

			@Override
			public void onWindowVisibilityChanged(int visibility) {
				DebugLog.d("Frame", "FrameMainPanelImpl.onWindowVisibilityChanged : " + visibility);

				FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					return;
				}
				if (control.frame == null) {
					return;
				}

				super.onWindowVisibilityChanged(visibility);

				if (View.VISIBLE == visibility) {
					control.frame.onTrimMemoryShowDialog(true);
				}
			}

			@Override
			public void setLayoutDirection(int layoutDirection) {
				FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					return;
				}
				if (control.frame == null) {
					return;
				}

				super.setLayoutDirection(layoutDirection);

				// The cached system direction is refreshed before the bars are told the new
				// direction, because the layout helpers read the cached value.
				control.frame.initLayoutDirection();

				if (control.frame.menuBar != null) {
					control.frame.menuBar.setLayoutDirection(layoutDirection);
				}
				if (control.frame.toolBoxLayout != null) {
					control.frame.toolBoxLayout.setLayoutDirection(layoutDirection);
				}
				if (control.frame.toolBar != null) {
					control.frame.toolBar.setLayoutDirection(layoutDirection);
				}
				if (control.frame.workspace != null) {
					control.frame.workspace.setLayoutDirection(layoutDirection);
				}
				if (control.frame.documentSpace != null) {
					control.frame.documentSpace.setLayoutDirection(layoutDirection);
				}
				if (control.frame.statusBar != null) {
					control.frame.statusBar.setLayoutDirection(layoutDirection);
				}
			}

			@Override
			public boolean onInterceptTouchEvent(MotionEvent motion) {
				if (motion == null) {
					return false;
				}
				FrameMainPanel control = (FrameMainPanel)getOwner();
				if (control == null) {
					return false;
				}
				if (control.frame == null) {
					return false;
				}

				// Raw coordinates are screen coordinates, matching isContains, which compares
				// against getLocationOnScreen.
				int x = (int) motion.getRawX();
				int y = (int) motion.getRawY();

				if (motion.getAction() == MotionEvent.ACTION_DOWN) {
					boolean ret = false;
					if (control.frame.menuBar != null && isContains(control.frame.menuBar.getNativeWidget(), x, y) == true) {
						ret = true;
					}
					if (control.frame.curToolBox != null && isContains(control.frame.curToolBox.getNativeWidget(), x, y) == true
							&& control.frame.getVisibleToolBox()) {
						ret = true;
					}
					if (control.frame.toolBar != null && isContains(control.frame.toolBar.getNativeWidget(), x, y) == true) {
						ret = true;
					}
					if (control.frame.workspace != null && isContains(control.frame.workspace.getNativeWidget(), x, y) == true) {
						ret = true;
					}
					if (control.frame.statusBar != null && isContains(control.frame.statusBar.getNativeWidget(), x, y) == true) {
						ret = true;
					}

					if (ret == true) {
						if(control.frame.getFrameListener() != null)
							control.frame.getFrameListener().requestCommitText(IFrameListener.CommitTextState.FrameContainerTouched);
					}

					// Focus is kept only for an Edit that contains the touch or allows outside
					// touches; any other focused view, or none, clears focus through
					// touchedKeyboardFocus(null, false).
					IView focusedView = ControlKeyboardUtil.getLastFocusedView(control.frame);
					if (focusedView != null && focusedView instanceof Edit){
						Edit focusViewEdit = (Edit)focusedView;
						if (!isContains(focusViewEdit, x, y) && !focusViewEdit.getAllowOutSideTouch() ) {
							control.frame.touchedKeyboardFocus(null, false);
						}
					} else {
						control.frame.touchedKeyboardFocus(null, false);
					}

					// Each finger-down resets mnemonic handling and makes this frame the
					// listener's current frame.
					if(control.frame.getFrameListener() != null) {
						control.frame.getFrameListener().resetMnemonicEvent();
						control.frame.getFrameListener().setCurrentFrame(control.frame);
					}

				}

				// Unlike the raw checks above, this test uses panel-local coordinates against the
				// workspace's bounds in its parent.
				boolean bWorkspace = false;
				if (motion.getX() >= control.frame.workspace.getLeft() && control.frame.workspace.getRight() >= motion.getX()
						&& motion.getY() >= control.frame.workspace.getTop() && control.frame.workspace.getBottom() >= motion.getY()) {
					bWorkspace = true;
				}

				if (control.getSkin().isPhoneUI() == true) {
					// keep event
				}
				else if (control.getSkin().isTouchUI() == true) {
					// keep event
				}
				// On a phone, for a touch below the menu bar: an open expand view either swallows
				// the event (mode 1, returning true) or is closed (mode 2); otherwise an open file
				// menu is closed by a finger-down outside the workspace.
				if (control.getSkin().isPhoneUI() == true && control.frame.menuBar.getBottom() < motion.getY() ) {
					if ( control.frame.getMenuBar().isShowExpandView()  ) {
						int touchMode = control.frame.menuBar.getExcludeExpandViewTouchMode();
						if ( touchMode == 1 ) { //터치 입력 제외
							return true;
						} else if ( touchMode == 2 ) {  //펼치기항목 닫음
							control.frame.menuBar.hideExpandView();
						}
					} else if (control.frame.menuBar.isFileMenuMode()) { // 워크스페이스 밖을 누르면 파일 메뉴를 닫는다
                        if(bWorkspace == false && motion.getAction() == MotionEvent.ACTION_DOWN) {
                            control.frame.getFrameListener().closeFileMenu();
                            control.frame.menuBar.setFileMenuMode(false);
                        }
					}
				}

				// A touch outside the workspace ends keep-insert mode. Unless the touch is on the
				// menu bar, the workspace is switched to the prearranged menu item or, failing
				// that, to the last visible menu item.
				if (bWorkspace == false) {
					if (control.frame.workspace.getKeepInsertMode() == true) {
						control.frame.workspace.setKeepInsertMode(false);
						if (isContains(control.frame.getMenuBar().getNativeWidget(), x, y) == true) {
							// keep event
						}
						else {
							if (control.frame.getMenuBar().getPrearrangedSelectedControl() != null) {
								control.frame.getFrameListener().changeWorkspace(control.frame.getMenuBar().getPrearrangedSelectedControl(), false);
							}
							else {
								// The loop keeps overwriting select, so the last visible item in
								// the list wins, not the first.
								IControl select = null;
								for (IControl item : control.frame.getMenuBar().getItemPanel().getItems()) {
									if (item.getControlVisible() == android.view.View.VISIBLE) {
										select = item;
									}
								}
								if (select != null) {
									control.frame.getFrameListener().changeWorkspace(select, false);
								}
							}
						}
					}
				}

				// Returning false leaves the touch with the children; this method only reacts to
				// the event.
				return false;
			}
		}
	}

	public Frame(Context context, ISkin skin) {
		// mainPanel must come first, because getViewContext, getSkin and every later step read
		// through it.
		mainPanel = new FrameMainPanel(context, skin, this);
		// The popup manager is obtained through getInstance with this frame and then initialized;
		// destroy() drops the reference, and getPopupManager can fetch one again.
		popupManger = PopupManager.getInstance(context, skin, this);
		popupManger.initialize();
		dialogManager = new DialogManager();
		snackBarManager = new SnackBarManager(context, this);
		// The density category, system layout direction and skin orientation are cached from the
		// context before loadBaseFrame builds views that depend on them.
		initDisplayDensity();
		initLayoutDirection();
		initOrientation();
		// loadBaseFrame adds the toolbox area, the touch-UI shadow and the document space as the
		// first children; bars and workspace added later by their setters come after them in child
		// order.
		loadBaseFrame();
	}

	/**
	 * 프레임이 화면에서 Hidden인지 Shown인지 알려주는 메소드
	 */
	public boolean isShown() {
		// False when there is no native widget; otherwise the widget's own isShown, which also
		// requires its ancestors to be visible.
		if (getNativeWidget() == null) {
			return false;
		}
		return getNativeWidget().isShown();
	}
	/**
	 * Identity comparison against the containers currently in the toolbox area, so changeToolBox
	 * adds each toolbox instance once.
	 */
	private boolean containsToolBox(ToolBox toolBox) {
		if (toolBox == null) {
			return false;
		}
		if (toolBoxLayout == null) {
			return false;
		}
		for (int i = 0; i < toolBoxLayout.getContainerCount(); i++) {
			if (toolBoxLayout.getContainerAt(i) == toolBox) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The cycle covers only the menu bar, the current toolbox and the toolbar. It starts after the
	 * focused one, wraps around, and returns the first visible candidate; the toolbox counts only
	 * while the menu bar shows toolboxes and the toolbox area is visible. It returns null if
	 * focusedView is not among the three.
	 */
	private Container getNextContainer(IView focusedView, boolean reverse) {
		Container[] conatiners = { menuBar, curToolBox, toolBar };
		if (reverse == true) {
			boolean findView = false;
			int findFocusIndex = -1;
			// Example, backwards from the toolbar with a hidden toolbox: index 1 is skipped, the
			// menu bar at 0 is visible and returned. If none qualifies, i wraps to the end and the
			// loop returns null on reaching the focused index again.
			for (int i = conatiners.length-1; i >= 0; i--) {
				if (findView == false) {
					if (focusedView == conatiners[i]) {
						findView = true;
						findFocusIndex = i;
					}
				}
				else {
					if (conatiners[i] != null && conatiners[i].getControlVisible() == android.view.View.VISIBLE) {
						if (conatiners[i] == curToolBox) {
							if (menuBar.getShowToolBox() == true && toolBoxLayout.getControlVisible() == android.view.View.VISIBLE) {
								return conatiners[i];
							}
						}
						else if (conatiners[i] == workspace) {
							if (workspace.getFolding() == false) {
								return conatiners[i];
							}
						}
						else {
							return conatiners[i];
						}
					}
					if (findFocusIndex == i) { // 한 바퀴를 돌았으면 종료
						return null;
					}
				}
				if (i == 0) {
					if (findView == true) {
						i = conatiners.length;
					}
				}
			}
		}
		else {
			boolean findView = false;
			int findFocusIndex = -1;
			// Example, forward from the menu bar with the toolbox and toolbar both hidden: indexes
			// 1 and 2 fail, i wraps to 0, and the menu bar itself is visible, so it is returned
			// before the full-lap check; keyboardProc then moves to its first menu.
			for (int i = 0; i < conatiners.length; i++) {
				if (findView == false) {
					if (focusedView == conatiners[i]) {
						findView = true;
						findFocusIndex = i;
					}
				}
				else {
					if (conatiners[i] != null && conatiners[i].getControlVisible() == android.view.View.VISIBLE) {
						if (conatiners[i] == curToolBox) {
							if (menuBar.getShowToolBox() == true && toolBoxLayout.getControlVisible() == android.view.View.VISIBLE) {
								return conatiners[i];
							}
						}
						else if (conatiners[i] == workspace) {
							if (workspace.getFolding() == false) {
								return conatiners[i];
							}
						}
						else {
							return conatiners[i];
						}
					}
					if (findFocusIndex == i) {
						return null;
					}
				}
				// Wrapping is done by setting i to -1, so the loop's increment restarts at index
				// 0.
				if (i == conatiners.length-1) {
					if (findView == true) {
						i = -1;
					}
				}
			}
		}
		return null;
	}
	/**
	 * These three helpers cache density, layout direction and orientation from the current context
	 * into utilities and the skin.
	 */
	private void initDisplayDensity() {
		DisplayUtil.setCurrentDensityCategory(getViewContext());
	}
	private void initLayoutDirection() {
		LayoutDirectionUtil.setCurrentSystemLayoutDirection(getViewContext());
	}
	private void initOrientation() {
		getSkin().setOrientation(getViewContext().getResources().getConfiguration().orientation);
	}

	/**
	 * 해당 좌표에 해당 View 가 있는지 확인한다.
	 * @param view : 체크할 View
	 * @param x : x 좌표값 (Screen 좌표)
	 * @param y : y 좌표값 (Screen 좌표)
	 * @return True: x, y 좌표가 View 내부에 있을때 , False : x, y 좌표가 View 내부에 없을때.
	 */
	private boolean isContains(View view, int x, int y)
	{
		// Uses the measured size, not the laid-out size, starting from the view's screen position;
		// a null view never matches.
		if (view == null)
		{
			return false;
		}
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return new Rect(location[0], location[1], location[0]+view.getMeasuredWidth(), location[1]+view.getMeasuredHeight()).contains(x, y);
	}

	/**
	 * 툴박스 영역, 툴박스 그림자, 도큐먼트 스페이스를 생성하여 메인패널에 추가한다.
	 */
	private void loadBaseFrame() {
		// The toolbox area is the first child of the main panel and takes the skin's toolbox
		// background.
		toolBoxLayout = new FramePanel(getViewContext(), getSkin());
		toolBoxLayout.setBackgroundColor(getSkin().getColorInfo().getToolBoxBackgroundColor());
		mainPanel.getNativeWidget().addView(toolBoxLayout.getNativeWidget());

		// 툴박스 그림자
		if (getSkin().isTouchUI()) {
			// Only touch skins get the shadow strip; its height is the drawable's minimum height.
			toolBoxShadowPanel = new FramePanel(getViewContext(), getSkin());
			Drawable shadow = getViewContext().getResources().getDrawable(R.drawable.toolbox_shadow);
			toolBoxShadowPanel.setControlHeight(shadow.getMinimumHeight());
			toolBoxShadowPanel.getNativeWidget().setBackground(shadow);
			mainPanel.getNativeWidget().addView(toolBoxShadowPanel.getNativeWidget());
		}

		documentSpace = new DocumentSpace(getViewContext(), getSkin());
		documentSpace.setBackgroundColor(getSkin().getColorInfo().getDocumentViewBackgroundColor());
		// At construction time frameListener has not been set yet, so the document space receives
		// the current null value here.
		documentSpace.setFrameListener(getFrameListener());
		mainPanel.getNativeWidget().addView(documentSpace.getNativeWidget());
	}

	/**
	 * Measure 되었을때 키보드의 상태를 갖는 메소드.
	 * 각 키보드 상태 메소들을 호출하는 뷰를 분기하여 호출한다.
	 * @param widthMeasureSpec : 프레임의 가로 Measure 크기값
	 * @param heightMeasureSpec : 프레임의 세로 Measure 크기값
	 */
	private void measureKeyboardEvent(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Detection is skipped while the panel is gone or no configuration is reachable;
		// keypadState then stays as it was.
		if (mainPanel.getControlVisible()==View.GONE || getViewContext()==null || getViewContext().getResources()==null || getViewContext().getResources().getConfiguration()==null) {
			return;
		}
		if (configOrientation==Configuration.ORIENTATION_UNDEFINED)
		{
			configOrientation = getViewContext().getResources().getConfiguration().orientation;
		}

		// In portrait with a floated workspace popup, the popup height is capped by the room left
		// under the bars and the visible toolbox, and by the skin's range height. Example:
		// proposed height 1800 and a 60 status bar give 1740; minus a 120 menu gives 1620; minus a
		// 150 toolbox gives 1470; a skin value of 900 makes 900 the final height for both the
		// popup and the portrait item panel.
		if ( configOrientation==Configuration.ORIENTATION_PORTRAIT && workspace.getFloatedPopup() != null )
		{
			int w = View.MeasureSpec.getSize(widthMeasureSpec);
			int h = View.MeasureSpec.getSize(heightMeasureSpec);
			toolBoxLayout.measure(
					View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(h-getMenuBar().getMeasuredHeight(), View.MeasureSpec.AT_MOST)
			);
			int toolBoxHeight = toolBoxLayout.getMeasuredHeight();
			if ( !getVisibleToolBox() ){
				toolBoxHeight = 0;
			}
			int popupMaxHeight = getWorkspacePopupMaxHeight(View.MeasureSpec.getSize(heightMeasureSpec)) - toolBoxHeight;
			int defaultHeight = getSkin().getSize(SizeInfo.Type.WorkspacePanelPopupRangeHeight);
			popupMaxHeight = popupMaxHeight < defaultHeight ? popupMaxHeight : defaultHeight;
			workspace.getFloatedPopup().setHeight(popupMaxHeight);
			workspace.getItemPortraitPanel().setHeight(popupMaxHeight);
		}

		DebugLog.d("ADView", "keypadState3 : " + keypadState.showState);

		// 분할화면일때 상태처리
		if(((Activity)getViewContext()).isInMultiWindowMode()) {
			// 분할화면에서 레이아웃을 변경하도록 예외 처리
			if(keypadState != null) {
				// In multi-window mode a shown keyboard with the workspace unfolded is forced to
				// the hidden state at once. A modal dialog without a retained keypad event stops
				// detection for this pass, and then the skip flag is not reset either.
				if (keypadState.showState == KeyPadState.STATE_SHOW && !workspace.getFolding()) {
					measureKeyboardEvent_Hidden();
					keypadState.initializeHide();
					keypadState.showState = KeyPadState.STATE_HIDE;
					return;
				} else if (keypadState.showState != KeyPadState.STATE_SHOW && getDialogManager().isShowModalDialogs() && Edit.isRetainKeypadEvent() == false) {
					return;
				}
			}
		}

		DebugLog.d("ADView", "keypadState2 : " + keypadState.showState);
		// Normal detection compares the proposed height h with the current height and with the
		// screen size. The else branch handles the pass right after a rotation.
		if(keypadState != null && keypadState.lanscapeNoDetect==false) {

			int h = View.MeasureSpec.getSize(heightMeasureSpec);
			int actualHeight = mainPanel.getHeight();
			Size size = DisplayUtil.getScreenSize(getViewContext());

			int nMinKeypadHeight = getSkin().getSize(SizeInfo.Type.KeypadMinHeight);
			DebugLog.d("ADView","screenSize.getHeight(): " + size.getHeight());
			DebugLog.d("ADView","proposedHeight: " + h);
			DebugLog.d("ADView","actualHeight: " + actualHeight);
			DebugLog.d("ADView","adHeight: " + getSkin().getSize(SizeInfo.Type.AdHeight));
			// A proposed or current height taller than the screen is not treated as a keyboard
			// change. If the keyboard was up and the panel is growing by more than the skin's
			// minimum keypad height, the state is reset to hidden before returning.
			if (size.getHeight() < h || size.getHeight() < actualHeight) {
				if(keypadState.showState == KeyPadState.STATE_SHOW) {
					int diff = Math.abs(actualHeight - h);
					if (actualHeight < h && size.getHeight() < h && nMinKeypadHeight < diff ) {
						keypadState.initializeHide();
					}
				}
				return;
			}

			// isPortrait here means "leave the bars alone": it is true only in portrait when the
			// keyboard listener does not enable portrait handling, and a phone skin always turns
			// it off.
			boolean isPortrait= false;

			if (getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				isPortrait = true;

			if(isPortrait){
				if( keyboardChangeListener != null) {
					isPortrait = !keyboardChangeListener.isEnablePortrait();
					if(getSkin() != null && getSkin().isPhoneUI()) isPortrait = false;
				}
			}

			boolean bKeyboardToolboxStatus = false;

			// Small height changes are not counted as the keyboard. In viewer mode a change
			// exactly equal to the action bar height is ignored; in editor mode any change between
			// 1 and the minimum keypad height is. Example: minimum 200, panel 1800, proposed 1700
			// gives a change of 100, so it is ignored.
			if (isViewerMode() == true) {
				int aHeight = getActionBarHeight();
				int diff = Math.abs(actualHeight - h);
				if (diff == aHeight) {
					bKeyboardToolboxStatus = true;
				}
			}
			else {
				int diff = Math.abs(actualHeight - h);
				if (0 < diff && diff < nMinKeypadHeight) {
					bKeyboardToolboxStatus = true;
				}
			}

			DebugLog.d("ADView","keypadState7: " + keypadState.showState);
			DebugLog.d("ADView","proposedHeight: " + h);
			DebugLog.d("ADView","actualHeight: " + actualHeight);
			DebugLog.d("ADView","keypadState.originalHeight: " + keypadState.originalHeight);

			// Shrinking by at least the minimum keypad height while not already shown counts as
			// the keyboard appearing. The origin height is captured first, while the panel still
			// has its pre-keyboard height. Example: 1800 to 1100 is a change of 700, so this is
			// STATE_SHOW.
			if(h < actualHeight && bKeyboardToolboxStatus == false && keypadState.showState != KeyPadState.STATE_SHOW) {
			//---------------- SHOW State ---------------------------
				measureKeyboardEvent_setOrgHeight(widthMeasureSpec, heightMeasureSpec);

				if (getFrameListener() != null ) {
					getFrameListener().onShowFrameKeyBoard(true);
                    getFrameListener().setWillChangeLayout();
				}
				// Bar changes are applied only when allowed and outside viewer mode; the listener
				// notification, ad hiding and state change happen regardless.
				if(!isPortrait && !isViewerMode()) {
					measureKeyboardEvent_Shown();
				}
				if (documentAdContainerManager != null) {
					documentAdContainerManager.hide();
				}
				DebugLog.d("ADView", "STATE_SHOW");
				keypadState.showState = KeyPadState.STATE_SHOW;
			}else if(keypadState.originalHeight >= 0 && bKeyboardToolboxStatus == false && keypadState.originalHeight <= h && h - keypadState.originalHeight < nMinKeypadHeight && actualHeight <= h && keypadState.showState != KeyPadState.STATE_HIDE) {
				if (getFrameListener() != null ) {
					getFrameListener().onShowFrameKeyBoard(false);
                    getFrameListener().setWillChangeLayout();
				}
				if(!isPortrait && !isViewerMode()) {  //세로일때는 상태 변경을 하지 않음
					measureKeyboardEvent_Hidden();
				}

				// initializeHide also resets the captured heights and may show the ad container
				// again.
				keypadState.initializeHide();

			}else if(actualHeight == getDeviceHeightPixel() && keypadState.showState != KeyPadState.STATE_HIDE) {
				// Fallback hide: a panel as tall as the display's height in pixels cannot have a
				// keyboard covering it.
				if (getFrameListener() != null) {
					getFrameListener().onShowFrameKeyBoard(false);
                    getFrameListener().setWillChangeLayout();
				}
				if(!isPortrait && !isViewerMode()) {    //세로일때는 상태 변경을 하지 않음
					measureKeyboardEvent_Hidden();
				}
				DebugLog.d("ADView", "keypadState 38: " + keypadState.showState);
				keypadState.initializeHide();
			}
			DebugLog.d("ADView", "keypadState 8: " + keypadState.showState);
		}else if(keypadState != null && keypadState.showState == KeyPadState.STATE_SHOW) {
			// orientation 변경 직후의 처리
			DebugLog.d("ADView", "keypadState 9: " + keypadState.showState);
			// Right after a rotation with the keyboard up, the origin for the new orientation is
			// captured if missing, and h is compared with it. Below it, the keyboard still counts
			// as up and the method returns early, so the skip flag is cleared here instead of at
			// the end.
			int h = View.MeasureSpec.getSize(heightMeasureSpec);
			if (configOrientation==Configuration.ORIENTATION_LANDSCAPE)
			{

				if (keypadState.landscapeOrgHeight<0) {
				    measureKeyboardEvent_setOrgHeight(widthMeasureSpec, heightMeasureSpec);
                }
				if (h<keypadState.landscapeOrgHeight) {
                    measureKeyboardEvent_Shown();
                    if (keypadState != null) {
                        keypadState.lanscapeNoDetect = false;
                    }
                    return;
                }
			}else if (configOrientation==Configuration.ORIENTATION_PORTRAIT)
			{
                if (keypadState.portraitOrgHeight<0) {
				    measureKeyboardEvent_setOrgHeight(widthMeasureSpec, heightMeasureSpec);
                }
				// In portrait, a height below the origin applies the hidden bar actions but keeps
				// showState as it was, then returns.
				if (h<keypadState.portraitOrgHeight) {
                    measureKeyboardEvent_Hidden();
                    if (keypadState != null) {
                        keypadState.lanscapeNoDetect = false;
                    }
                    return;
                }
			}
			// If neither early return applied, the keyboard is taken to be gone after the rotation
			// and the state is reset.
			if (getFrameListener() != null) {
				getFrameListener().onShowFrameKeyBoard(false);
                getFrameListener().setWillChangeLayout();
			}
			if(!isViewerMode()) {
				measureKeyboardEvent_Hidden();
			}

			// orientation이 변경되었으나 키보드가 hide가 되지 않는 경우 예외처리
			keypadState.initializeHide();
		}
		// Clearing the skip flag makes the next measure use normal detection again.
		if (keypadState!=null) {
			keypadState.lanscapeNoDetect = false;
		}
	}

	/**
	 * 프레임에 키보드 상태 값을 설정한다.
	 * KeyPadState 변수의 originalHeight, landscapeOrgHeight, portraitOrgHeight 변수의 값을 변경한다.
	 * @param widthMeasureSpec : 프레임의 가로 Measure 크기값
	 * @param heightMeasureSpec : 프레임의 세로 Measure 크기값
	 */
	private void measureKeyboardEvent_setOrgHeight(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The first capture stores the panel's current height as the origin for the current
		// orientation. Later captures derive the other orientation's origin from the one already
		// known and keep originalHeight pointing at the current orientation's value.
		if (keypadState != null)
		{
			if (keypadState.landscapeOrgHeight <= 0 && keypadState.portraitOrgHeight <= 0)
			{
				DebugLog.d("ADView","mainPanel.getHeight()" + mainPanel.getHeight());
				keypadState.originalHeight  = mainPanel.getHeight();
				if(configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
					keypadState.landscapeOrgHeight = keypadState.originalHeight;
				}
				else if(configOrientation == Configuration.ORIENTATION_PORTRAIT) {
					keypadState.portraitOrgHeight = keypadState.originalHeight;
				}
			}
			else
			{
				if (configOrientation==Configuration.ORIENTATION_LANDSCAPE) {
					if (keypadState.landscapeOrgHeight <= 0) {
						// Landscape origin derived from the portrait one. Example: portrait origin
						// 1800, width spec size 1920, measured panel width 1080: 1920 - 1800 =
						// 120, and 1080 - 120 = 960 is stored.
						int proposedHeight = View.MeasureSpec.getSize(widthMeasureSpec) - keypadState.portraitOrgHeight;
						keypadState.landscapeOrgHeight = mainPanel.getMeasuredWidth() - proposedHeight;
					}
					keypadState.originalHeight = keypadState.landscapeOrgHeight;
				} else if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
					if (keypadState.portraitOrgHeight <= 0) {
						// Portrait origin derived from the landscape one, the same way but with
						// the absolute difference, so the order of the two values does not matter.
						int hor = Math.abs(View.MeasureSpec.getSize(widthMeasureSpec) - keypadState.landscapeOrgHeight);
						keypadState.portraitOrgHeight = mainPanel.getMeasuredWidth() - hor;
					}
					keypadState.originalHeight = keypadState.portraitOrgHeight;
				}
			}
		}
	}

	/**
	 * 키보드가 사라진 경우 키보드 상태변화 리스너에 작업을 실행 시킨다. 한마디로 Hidden되었음을 알림
	 */
	private void measureKeyboardEvent_Hidden()
	{
		// A null action, whether from no listener or from the listener, means default handling:
		// toolbox and touch skins show and refresh the status bar, other skins hide it.
		OnKeyboardStateChangeListener.ActionFlag action = null;

		if (keyboardChangeListener != null)
			action = keyboardChangeListener.isEnableKeyboardHiddenAction(this);


		if ((keyboardChangeListener == null || action == null)) {
			if (getSkin().isToolBoxUI() || getSkin().isTouchUI()) {
				StatusBar statusBar = getStatusBar();
				if (statusBar != null) {
					statusBar.setControlVisible(View.VISIBLE);
					statusBar.updateView(UpdaterFlag.All.ordinal());
				}
			} else {
				this.statusBar.setControlVisible(View.GONE);
			}
		}
		// With a listener action, each flag restores one bar. The toolbox comes back only if it
		// was hidden for this keyboard, and the toolbox record is reset after each hide.
		if( action != null ){
			if (action.statusBar) {
				if (this.statusBar != null) {
					this.statusBar.onKeyboardHide();
				}
			}
			if (action.toolBar)
			{
				if (this.toolBar != null) {
					this.toolBar.setControlVisible(View.VISIBLE);
				}
			}
			if (keypadState != null && action.toolBox == true && keypadState.toolboxShow == KeyPadState.STATE_SHOW)
			{
				if ( this.menuBar != null ){
					this.menuBar.setShowToolBox(true);
				}
			}
			if (keypadState != null){
				keypadState.toolboxShow = KeyPadState.STATE_NONE;
				keypadState.changeFromMesure = false;
			}

		}
	}

	/**
	 * 키보드가 나타난 경우 키보드 상태변화 리스너에 작업을 실행 시킨다. 한마디로 Shown되었음을 알림
	 */
	private void measureKeyboardEvent_Shown()
	{
		// A null action just hides the status bar. With an action, the status bar is told the
		// keyboard is showing and the toolbar is hidden.
		OnKeyboardStateChangeListener.ActionFlag action = null;
		if (keyboardChangeListener != null)
			action = keyboardChangeListener.isEnableKeyboardShownAction(this);


		if ((keyboardChangeListener == null || action == null) && this.statusBar != null)
			this.statusBar.setControlVisible(View.GONE);
		if( action != null ){
			if (action.statusBar) {
				if (this.statusBar != null) {
					this.statusBar.onKeyboardShow();
				}
			}

			if (action.toolBar)
			{
				if (this.toolBar != null) {
					this.toolBar.setControlVisible(View.GONE);
				}
			}
			// The toolbox is handled once per keyboard cycle: whether it was showing is recorded,
			// and it is hidden if it was; Hidden uses the record to restore it.
			if (keypadState != null && action.toolBox == true && keypadState.toolboxShow == KeyPadState.STATE_NONE)
			{
				if ( this.menuBar != null && menuBar.getShowToolBox() ){
					keypadState.toolboxShow = KeyPadState.STATE_SHOW;
					this.menuBar.setShowToolBox(false);
				}
				else
					keypadState.toolboxShow = KeyPadState.STATE_HIDE;
				keypadState.changeFromMesure = true;
			}
		}
	}

	/**
	 * 메뉴바 레이아웃 변경을 요청한다.
	 */
	public void changeMenuBarLayout() {
		// The listener is warned first, and requestLayout is posted to the main looper, so it runs
		// after the current measure or layout pass.
		if (getFrameListener() != null) {
            getFrameListener().setWillChangeLayout();
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					mainPanel.requestLayout();
				} catch (Exception e) {
					DebugLog.d("Frame", "changeMenuBarLayout Got an error message " + e.getMessage());
				}
			}
		});
	}
	
	/**
	 * 상태바를 보이거나 숨기는 메소드
	 */
	public boolean showStatusBar(final boolean status) {

		// The listener is warned at once, while the visibility change is posted to the main
		// looper; the method returns true before the change happens.
		if (getFrameListener() != null) {
            getFrameListener().setWillChangeLayout();
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Viewer mode ignores the request, and phone skins always keep the status bar
					// hidden.
					if (isViewerMode() == true) {
						return;
					}

					if (getSkin().isPhoneUI()) {
						statusBar.setControlVisible(View.GONE);
					} else {
						if (statusBar != null) {
							if (status == true) {
								statusBar.setControlVisible(View.VISIBLE);
								StatusBar s = getStatusBar();
								if (s != null) {
									s.updateView(UpdaterFlag.All.ordinal());
								}
							} else {
								statusBar.setControlVisible(View.GONE);
							}
						}
					}
				} catch (Exception e) {
					DebugLog.d("Frame", "Got an error message " + e.getMessage());
				}

			}
		});


		// Always returns true; the posted runnable's outcome is not reported.
		return true;
	}
	
	/**
	 * 툴바를 보이거나 숨기는 메소드
	 */
	public boolean showToolBar(final boolean status) {

		// Same deferred pattern as showStatusBar; viewer mode and phone skins ignore the request.
		if (getFrameListener() != null) {
            getFrameListener().setWillChangeLayout();
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					if (isViewerMode() == true) {
						return;
					}
					if (getSkin().isPhoneUI() == true) {
						return;
					}

					if(toolBar != null) {
						if(status == true) {
							toolBar.setControlVisible(View.VISIBLE);
							ToolBar t = getToolBar();
							if (t != null) {
								t.updateView(UpdaterFlag.All.ordinal());
							}
						}
						else {
							toolBar.setControlVisible(View.GONE);
						}
					}
				} catch (Exception e) {
					DebugLog.d("Frame", "Got an error message " + e.getMessage());
				}

			}
		});

		return true;
	}

	/**
	 * 프레임의 툴박스를 보여줄것인지 말 것인지 판단하여 상태에 따라서 결정한다.
	 * @param show : 보여줄 조건 값
	 * @return 항상 true
	 */
	public boolean showToolBox(final boolean show) {
		// The toolbox area's visibility is changed in a posted runnable. Showing also replays the
		// highlight and refreshes the current toolbox.
		if (getFrameListener() != null) {
            getFrameListener().setWillChangeLayout();
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					if (isViewerMode() == true) {
						return;
					}

					if (show) {
						if(toolBoxLayout != null) {
							toolBoxLayout.setControlVisible(View.VISIBLE);
							if(toolBoxHighlight != null) {
								toolBoxHighlight.showEffect(toolBoxLayout);
							}
							ToolBox t = getCurrentToolBox();
							if (t != null) {
								t.updateView(UpdaterFlag.All.ordinal());
							}
						}
					}
					else {
						if(toolBoxLayout != null) {
							toolBoxLayout.setControlVisible(View.GONE);
						}
					}

				}catch (Exception e) {
					DebugLog.d("Frame", "Got an error message " + e.getMessage());
				}

			}
		});

		// Hiding the highlight is not deferred, so it disappears before the deferred visibility
		// change runs.
		if(show == false) {
			if(toolBoxHighlight != null) {
				toolBoxHighlight.hide();
			}
		}

		return true;
	}

    /**
     * A folded workspace makes the menu bar drop its workspace item selection on toolbox and touch
     * skins.
     */
    public void notifyWorkspaceState() {
		if(workspace != null && workspace.getFolding()) {
			if(menuBar != null && (getSkin().isToolBoxUI() || getSkin().isTouchUI())) {
                menuBar.unselectWorkspaceMenuItem();
			}
		}
    }

	/**
	 * 프레임의 워크스페이스를 보여줄것인지 말 것인지 판단하여 상태에 따라서 결정한다.
	 * @param show : 보여줄 조건 값
	 * @return 항상 true
	 */
	public boolean showWorkspace(final boolean show) {

		// Same deferred pattern as the other show methods, here for the workspace's visibility;
		// viewer mode ignores it.
		if (getFrameListener() != null) {
            getFrameListener().setWillChangeLayout();
		}
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					if (isViewerMode() == true) {
						return;
					}

					if (workspace != null) {
						if (show) {
							workspace.setControlVisible(View.VISIBLE);
							Workspace w = getWorkspace();
							if (w != null) {
								w.updateView(UpdaterFlag.All.ordinal());
							}
						} else {
							workspace.setControlVisible(View.GONE);
						}
					}

				} catch (Exception e) {
					DebugLog.d("Frame", "Got an error message " + e.getMessage());
				}

			}
		});

		return true;
	}

	/**
	 * 프레임에 상태바를 설정한다.
	 * @param statusBar : 설정할 상태바
	 * @return 설정했는지 여부
	 */
	public boolean setStatusBar(StatusBar statusBar) {
		// A null bar is refused with false. A replacement removes and destroys the previous bar
		// before adding the new one at the end of the child list.
		if (statusBar == null) {
			DebugLog.d("Frame", getClass().toString() + "::setStatusBar - should not be null");
			return false;
		}
		try {
			if (this.statusBar != null) {
				mainPanel.getNativeWidget().removeView(this.statusBar.getNativeWidget());
				this.statusBar.destroy();
				this.statusBar = null;
			}
			// On an exception, false is returned, and the old bar may already have been removed
			// and destroyed.
			mainPanel.getNativeWidget().addView(statusBar.getNativeWidget());
			this.statusBar = statusBar;
			this.statusBar.setParentView(this);
		}
		catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}
		// for phone, always hide statusbar
		if (getSkin() != null && getSkin().isPhoneUI() == true) {
			// Phone skins always start with the status bar hidden, whatever visibility the new bar
			// had.
			statusBar.setControlVisible(View.GONE);
		}

		return true;
	}

	/**
	 * 프레임의 상태바를 얻는 메소드
	 */
	public StatusBar getStatusBar() {
		return statusBar;
	}
	
	/**
	 * 프레임의 툴박스 영역을 얻는 메소드
	 */
	public FramePanel getToolBoxLayout(){ return toolBoxLayout; }
	
	/**
	 * 프레임의 툴바를 얻는 메소드
	 */
	public ToolBar getToolBar() {
		return toolBar;
	}
	
	/**
	 * 프레임에 툴바를 설정하는 메소드
	 */
	public boolean setToolBar(ToolBar toolBar) {
		// Same replace-and-destroy pattern as setStatusBar, without any skin-based visibility
		// rule.
		if (toolBar == null) {
			DebugLog.d("Frame", getClass().toString() + "::setToolBar - should not be null");
			return false;
		}
		try {
			if (this.toolBar != null) {
				mainPanel.getNativeWidget().removeView(this.toolBar.getNativeWidget());
				this.toolBar.destroy();
				this.toolBar = null;
			}
			mainPanel.getNativeWidget().addView(toolBar.getNativeWidget());
			this.toolBar = toolBar;
			this.toolBar.setParentView(this);
		}
		catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}

		return true;
	}
	
	/**
	 * 프레임의 메뉴바를 얻는다.
	 */
	public MenuBar getMenuBar() {
		return menuBar;
	}

	/**
	 * 메뉴바의 파일 메뉴 버튼을 얻는다.
	 */
	public Button getMenuBarFileMenuButton() {
		if (getMenuBar() == null) {
			return null;
		}
		return getMenuBar().getFileMenuButton();
	}
	
	/**
	 * 프레임의 메뉴바를 설정한다.
	 */
	public boolean setMenuBar(MenuBar menuBar) {
		if (menuBar == null) {
			DebugLog.d("Frame", getClass().toString() + "::setMenuBar - should not be null");
			return false;
		}
		try {
			// The old menu bar's caption is carried over to the new bar when it is not empty,
			// before the old bar is destroyed.
			String t = null;
			if (this.menuBar != null) {
				t = this.menuBar.getCaptionText();

				mainPanel.getNativeWidget().removeView(this.menuBar.getNativeWidget());
				this.menuBar.destroy();
				this.menuBar = null;
			}

			if (t != null && t.length() > 0) {
				menuBar.setCaptionText(t);
			}
			mainPanel.getNativeWidget().addView(menuBar.getNativeWidget());
			this.menuBar = menuBar;
			this.menuBar.setParentView(this);
		}
		catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}

		return true;
	}
	
	/**
	 * 프레임에 회면에 보여지는 워크스페이스를 설정한다.
	 */
	public boolean setWorkspace(Workspace workspace) {
		// Same replace-and-destroy pattern; the new workspace becomes a child of the main panel
		// with this frame as its parent view.
		if (workspace == null) {
			DebugLog.d("Frame", getClass().toString() + "::setWorkspace - should not be null");
			return false;
		}
		try {
			if (this.workspace != null) {
				mainPanel.getNativeWidget().removeView(this.workspace.getNativeWidget());
				this.workspace.destroy();
				this.workspace = null;
			}
			mainPanel.getNativeWidget().addView(workspace.getNativeWidget());
			this.workspace = workspace;
			this.workspace.setParentView(this);
		}
		catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}

		return true;
	}
	
	/**
	 * 프레임의 워크스페이스를 얻는다.
	 */
	public Workspace getWorkspace() {
		return workspace;
	}

	/**
	 * 워크스페이스 팝업이 사용할 수 있는 최대 높이를 구한다.
	 * @param height : 기준 높이 (0 이하이면 프레임 하단을 기준으로 한다)
	 */
	public int getWorkspacePopupMaxHeight(int height) {
		// top is the menu bar height plus the toolbar height when the toolbar is visible. The
		// bottom is the given height minus a visible status bar's height, or, when height is 0 or
		// less, the status bar's bottom or the frame's bottom. Example: 1800, status 50, menu 120,
		// toolbar 60 gives 1800 - 50 - 180 = 1570.
		int top = 0;
		if (getMenuBar() != null) {
			top = getMenuBar().getHeight();
		}
		if (getVisibleToolBar() && getToolBar() != null) {
			top += getToolBar().getHeight();
		}
		if (getVisibleStatusBar() && getStatusBar() != null) {
			if (height > 0) {
				height -= getStatusBar().getMeasuredHeight();
			}
			else {
				height = getStatusBar().getBottom();
			}
		}
		else if (height <= 0) {
			// With no visible status bar and no usable height, the frame's own bottom coordinate
			// is used as the lower limit.
			height = getBottom();
		}
		return height - top;
	}

	/**
	 * 프레임의 현재 보여지는 ToolBox를 얻는다.
	 * @return 현재 UI에 보여지는 툴박스의 정보
	 */
	public ToolBox getCurrentToolBox() {
		return curToolBox;
	}

	/**
	 * 메뉴바 항목 중 툴박스가 연결된 첫 항목의 툴박스로 변경한다.
	 */
	public void initFirstToolBox() {
		// The menu items are scanned in order and the first Button with a usable toolbox link
		// selects its toolbox. Then the menu bar's show-toolbox flag is set for toolbox and touch
		// skins.
		MenuBar menuBar = getMenuBar();
		if (menuBar == null) {
			DebugLog.d("Frame", "Frame.initFirstToolBox() 에서 MenuBar 를 찾을 수 없습니다.");
			return;
		}
		List<IControl> items = menuBar.getItemPanel().getItems();
		if (items == null) {
			DebugLog.d("Frame", "Frame.initFirstToolBox() 에서 MenuBar 의 Item 을 찾을 수 없습니다.");
			return;
		}
		for (int i = 0; i < items.size(); i++) {
			Button button = null;
			// Exact class comparison: subclasses of Button are skipped, not only other controls.
			if (items.get(i).getClass() == Button.class) {
				button = (Button) items.get(i);
			}
			if (button == null) {
				continue;
			}
			// A button with child elements qualifies only if they include a "Link" node; a button
			// without child elements needs only a toolbox link.
			if (button.getChildElements() != null) {
				if (button.getChildElements().hasNodeName("Link") && button.getToolBoxLink() != null
						&& button.getToolBoxLink().getToolBox() != null) {
					changeToolBox(button.getToolBoxLink().getToolBox());
					break;
				}
			}
			else if (button.getToolBoxLink() != null && button.getToolBoxLink().getToolBox() != null) {
				changeToolBox(button.getToolBoxLink().getToolBox());
				break;
			}
		}
		if (getMenuBar() != null) {
			getMenuBar().setShowToolBox(getSkin() != null && (getSkin().isToolBoxUI() || getSkin().isTouchUI()));
		}
	}

	/**
	 * 툴박스를 변경하는 메소드
	 * @param t : 툴박스 정보
	 * @return 변경했는지 여부
     */
	public boolean changeToolBox(ToolBox t) {
		return changeToolBox(t, true);
	}

	/**
	 * The highlight argument only controls the highlight flash. A null toolbox or a missing
	 * toolbox area returns false without changes.
	 */
	public boolean changeToolBox(ToolBox t, boolean highlight) {
		if (t == null || toolBoxLayout == null) {
			DebugLog.d("Frame", getClass().toString() + "::addToolBox - should not be null");
			return false;
		}

		try {
			ToolBox prev = curToolBox;
			curToolBox = t;
			curToolBox.setParentView(this);
			// A toolbox not yet in the area is built and added while INVISIBLE, so it cannot flash
			// over the previous one before the cross animation starts.
			if (containsToolBox(curToolBox) == false) {
				curToolBox.setControlVisible(View.INVISIBLE); // 추가할 때까지는 INVISIBLE 이어야 이전에 추가 된 View가 보이지 않는다.
				curToolBox.createChildElements();
				toolBoxLayout.addContainer(curToolBox, -1, -1);
			}
			// With a previous toolbox, the new one is animated in and the old one out using the
			// platform short animation time; the very first toolbox is just made visible.
			if (prev != null) {
				AnimationUtil.showHideAnimation(curToolBox.getNativeWidget(), prev.getNativeWidget(), mainPanel.getNativeWidget().getResources().getInteger(android.R.integer.config_shortAnimTime));
			}
			else {
				curToolBox.setControlVisible(View.VISIBLE);
			}

			// The toolbox is refreshed and repainted only while the menu bar shows toolboxes, so a
			// hidden toolbox is not updated here.
			if (curToolBox != null && getVisibleToolBox()) {
				curToolBox.updateView(UpdaterFlag.All.ordinal());
				curToolBox.invalidateView();
			}

			// The highlight flashes only when the toolbox actually changed and toolboxes are
			// visible.
			if(highlight == true && curToolBox != prev && getVisibleToolBox()) {
				showToolBoxHighlight();
			}

		}
		catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}

		return true;
	}
	
	/**
	 * 툴박스 Highlight를 보여주는 메소드
	 */
	private void showToolBoxHighlight() {
		// The highlight is created lazily on first use and needs both a context and a skin.
		if(getViewContext() == null) return;
		if(getSkin() == null) return;
		
		if(toolBoxHighlight == null) {
			toolBoxHighlight = new EffectHighlight(getViewContext(), getSkin());
			toolBoxHighlight.setContainerType(Attribute.ContainerType.ToolBoxRoot);
		}
		
		if(toolBoxHighlight != null) {
			toolBoxHighlight.showEffect(toolBoxLayout);
		}
	}
	
	/**
	 * 워크스페이스 폴딩하는 메소드
	 * @param bFolding : 폴딩할것인지 말 것인지 여부
	 */
	public void foldingWorkspace(final boolean bFolding) {
		// Nothing happens without a workspace, when the workspace has a zero minimum height (phone
		// portrait) or width (other cases), or without a frame listener.
		if (workspace == null) {
			return;
		}
		if ((configOrientation == Configuration.ORIENTATION_PORTRAIT && getSkin().isPhoneUI()) ? (workspace.getMinimumHeight() == 0) : (workspace.getMinimumWidth() == 0)) {
			return;
		}
		if (getFrameListener() == null) {
			return;
		}
        getFrameListener().setWillChangeLayout();
		// Unfolding on a phone in portrait hides the ad container right away if the keyboard is up
		// or the workspace is already unfolded, before the posted animation starts.
		if (bFolding == false && getSkin().isPhoneUI() == true && this.documentAdContainerManager != null && configOrientation == Configuration.ORIENTATION_PORTRAIT  && (keypadState.showState == KeyPadState.STATE_SHOW  || !workspace.getFolding())) {
			this.documentAdContainerManager.hide();
		}

		// Folding uses 300; unfolding uses 2, which makes the unfold effectively instant.
		this.workspaceFoldingDuration = (bFolding == true ? foldingDuration : 2);
		// The animation is built and started on the main looper after this call returns, so it
		// uses the measured sizes at that later time.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
                try {

                    // Each step before the end reports its progress to the listener, keyed by the
                    // animation's hash code, which also identifies it in the start and stop
                    // callbacks.
                    final FoldWorkspaceAnimation ani = new FoldWorkspaceAnimation(Frame.this.workspace.getNativeWidget(), Frame.this.workspaceFoldingDuration) {
                        @Override
                        public void applyTransformation(float interpolatedTime, Transformation t) {
                            if (interpolatedTime < 1f && Frame.this.getFrameListener() != null) {
                                Frame.this.getFrameListener().onGoingAnimation(hashCode(), interpolatedTime);
                            }
                            super.applyTransformation(interpolatedTime, t);
                        }
                    };

                    ani.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if (getFrameListener() == null) {
                                return;
                            }
                            // 애니메이션 시작 전에 광고를 숨긴다.
                            if (getSkin().isPhoneUI() && documentAdContainerManager != null && configOrientation == Configuration.ORIENTATION_PORTRAIT && (keypadState.showState == KeyPadState.STATE_SHOW || !workspace.getFolding())) {
                                // At start, phone portrait hides the ad container if the keyboard
                                // is up or the workspace is unfolded; at the end, it is shown
                                // again only when the workspace is folded and the keyboard is
                                // down.
                                documentAdContainerManager.hide();
                            }

                            getFrameListener().onStartAnimation(ani.hashCode(), ani.getEndSize(), ani.getStartSize());
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (getFrameListener() == null) {
                                return;
                            }

                            // 애니메이션 이후 워크스페이스가 접혀 있으면 광고를 보여준다.
                            if (documentAdContainerManager != null && keypadState.showState != KeyPadState.STATE_SHOW && workspace.getFolding()) {
                                documentAdContainerManager.show();
                            }

                            getFrameListener().onStopAnimation(ani.hashCode());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    if (workspace != null) {
                        // Phone portrait animates the height. The direction comes from the
                        // workspace's current folding state at run time, not from bFolding:
                        // unfolded collapses toward 0, folded grows toward the minimum height.
                        if (configOrientation == Configuration.ORIENTATION_PORTRAIT && getSkin().isPhoneUI()) {
                            ani.setVert(true);

                            if (workspace.getExpandState() == Workspace.ExpandState.NotUse) {
                                if (!workspace.getFolding()) {
                                    ani.setStartSize(workspace.getMeasuredWidth(), workspace.getMinimumHeight());
                                    ani.setEndSize(workspace.getMeasuredWidth(), 0);
                                } else {
                                    ani.setStartSize(workspace.getMeasuredWidth(), 0);
                                    ani.setEndSize(workspace.getMeasuredWidth(), workspace.getMinimumHeight());
                                }
                            } else {
                                // In the expandable states the far end is the document space
                                // height minus the overlap, made negative. Example: document space
                                // 1200, overlap 40 gives -1160.
                                int negativeHeightRatio = (documentSpace.getMeasuredHeight() - workspace.getOverlapHeight()) * -1;
                                if (workspace.getExpandState() == Workspace.ExpandState.Expand) {
                                    if (!workspace.getFolding()) {
                                        ani.setStartSize(workspace.getMeasuredWidth(), 0);
                                        ani.setEndSize(workspace.getMeasuredWidth(), negativeHeightRatio);
                                    } else {
                                        ani.setStartSize(workspace.getMeasuredWidth(), negativeHeightRatio);
                                        ani.setEndSize(workspace.getMeasuredWidth(), workspace.getMinimumHeight());
                                    }
                                } else {
                                    ani.setStartSize(workspace.getMeasuredWidth(), negativeHeightRatio);
                                    ani.setEndSize(workspace.getMeasuredWidth(), 0);
                                }
                            }

                            // If the computed end height equals the workspace's bottom margin, the
                            // animation is not started.
                            if (ani.getEndSize().getHeight() == workspace.getControlMarginBottom()) {
                                return;
                            }
                        } else {
                            // Other layouts animate the width between 0 and the minimum width,
                            // keeping the measured height.
                            ani.setVert(false);
                            if (!workspace.getFolding()) {
                                ani.setStartSize(workspace.getMinimumWidth(), workspace.getMeasuredHeight());
                                ani.setEndSize(0, workspace.getMeasuredHeight());
                            } else {
                                ani.setStartSize(0, workspace.getMeasuredHeight());
                                ani.setEndSize(workspace.getMinimumWidth(), workspace.getMeasuredHeight());
                            }
                        }
                        // Any running animation on the workspace panel is cleared first, so only
                        // one fold animation drives it at a time.
                        workspace.getMainPanel().clearAnimation();
                        workspace.getMainPanel().startAnimation(ani);

                    }
                }
                catch (Exception e) {
                    DebugLog.d("Frame", "Got an error message " + e.getMessage());
                }
			}
		});
	}
	
	private void onLayoutPhone(boolean changed, int l, int t, int r, int b, int my) {
		// Phone landscape uses the side-by-side helper; the rest of this method is the portrait
		// layout with the workspace docked at the bottom.
		if (configOrientation==Configuration.ORIENTATION_LANDSCAPE) {
			onLayoutPhone_Landscape(changed, l, t, r, b, my);
			return;
		}
		
		int width = 0;
		int height = 0; 
		// Sizes come from the native widget's parent, not from the panel itself, and are 0 when it
		// has no parent.
		if (getParent() != null) {
			width = ((View) getParent()).getWidth();
			height = ((View) getParent()).getHeight();
		}
		int margin = 0;
		if (workspace != null) {
			margin = workspace.getControlMarginBottom();
		}

		// 문서영역 레이아웃 배치
		int bottom = b;
		if (workspace != null && documentSpace != null && workspace.getControlVisible() != View.GONE) {
			bottom = -1;
			// The workspace top is the parent height minus its unspecified-measured height plus
			// the bottom margin. If that would rise above the bars, it starts at my minus the
			// overlap. Example: 1900 - 600 + 0 = 1300.
			int a = height - workspace.getUnspecMeasuredHeight() + margin;
			if (a < my) {
				a = my - workspace.getOverlapHeight();

			}
			//ADX 광고 View
			if(documentAdContainerManager != null) {
				DebugLog.d("ADView", "adView.isVisible : " + documentAdContainerManager.isVisible());
				DebugLog.d("ADView", "adView.isVisible/ workspaceTop : " + a);
			}
			// Only a workspace top inside the parent is laid out. The status bar then sits right
			// above the workspace's overlap edge and the document ends at its top. Example: top
			// 1300, overlap 30, status 50 gives a status bar at 1280..1330 and a document bottom
			// of 1280.
			if (a < height ) {
				workspace.layout(0, a, width, height);
				if (statusBar != null && statusBar.getControlVisible() == android.view.View.VISIBLE) {
					int workspaceTop = workspace.getTop() + workspace.getOverlapHeight();
					bottom = workspaceTop - statusBar.getMeasuredHeight();
					statusBar.layout(0, bottom, width, workspaceTop);
				}
				else {
					bottom = workspace.getTop() + workspace.getOverlapHeight();
				}

			}

			//워크스페이스가 감춰졌을 때 문서영역의 바닥을 맞춰준다.
			if (workspace.getExpandState() != Workspace.ExpandState.NotUse) {
				// In the expandable states a negative bottom margin is added back to the document
				// bottom, so the document reaches under the hidden workspace.
				if (margin < 0) {
					bottom = bottom - margin;
				}                    
			}
		}
		if (documentSpace != null) {
			// A bottom left at -1, when the workspace lies entirely below the parent, or otherwise
			// above my is clamped to my, which gives the document space zero height.
			if (bottom < my) {
				bottom = my;
			}
			documentSpace.layout(0,  my, width, bottom);
		}
	}
	
	private void onMeasurePhone(int widthMeasureSpec, int heightMeasureSpec, int ySubHeight) {
		if (configOrientation==Configuration.ORIENTATION_LANDSCAPE) {
			onMeasurePhone_Landscape(widthMeasureSpec, heightMeasureSpec, ySubHeight);
			return;
		}
		
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);

		int margin = 0;
		if (workspace != null) {
			margin = workspace.getControlMarginBottom();
		}
		
		// Phone portrait measuring: the workspace gets its natural height unless the space left
		// under the bars is too small, the status bar gets what is left above it, and the document
		// takes the rest plus the overlap.
		if (workspace != null && workspace.getControlVisible() != View.GONE) {
			Workspace.ExpandState expandState = workspace.getExpandState();
			int workspaceHeight = workspace.getUnspecMeasuredHeight();
			if (expandState != Workspace.ExpandState.NotUse && margin < 0) {
				workspaceHeight = workspaceHeight  - margin;
			}

			// Example: height 1900, bars 270, natural height 600 gives 600 + 270 <= 1900, so 600.
			// With a natural height of 1700 it would be 1900 - 270 + overlap.
			int a = height < workspaceHeight + ySubHeight  ? height - ySubHeight + workspace.getOverlapHeight() : workspaceHeight;
			
			workspace.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(a, View.MeasureSpec.EXACTLY));
			
			int h = 0;
			if (statusBar != null && statusBar.getControlVisible() == android.view.View.VISIBLE) {
				h = height - ySubHeight - workspace.getMeasuredHeight() + workspace.getOverlapHeight();
				statusBar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
				h = statusBar.getMeasuredHeight();
			}
			
			if (documentSpace != null && willNotMeasureDocView == false) {
				if (workspace.getExpandState() != Workspace.ExpandState.NotUse && margin < 0) {
					h = height - ySubHeight - h - workspace.getUnspecMeasuredHeight() + workspace.getOverlapHeight();
				}
				else {
					workspaceHeight = workspace.getMeasuredHeight();
					// Document height = total - bars - status - workspace + overlap + margin.
					// Example: 1900 - 270 - 50 - 600 + 30 + 0 = 1010.
					h = height - ySubHeight - h - workspaceHeight + workspace.getOverlapHeight() + margin;
				}
				
				documentSpace.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			}
		}
		else if (documentSpace != null && willNotMeasureDocView == false) {
			// With no visible workspace, the document space gets all the height below the bars.
			documentSpace.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
		}
	}
	
	private void onLayoutPhone_Landscape(boolean changed, int l, int t, int r, int b, int my) {
		// The side-by-side phone landscape layout is used only when both a status bar and a
		// workspace exist and are visible; every other case uses the tablet layout.
		if ((statusBar != null) && (workspace != null)) {
			if (statusBar.getControlVisible() != android.view.View.VISIBLE) {
				onLayoutAPC(changed, l, t, r, b, my);
				return;
			}
			if (workspace.getControlVisible() != android.view.View.VISIBLE) {
				onLayoutAPC(changed, l, t, r, b, my);
				return;
			}
		// The workspace takes the full height under the bars on the left in RTL and on the right
		// otherwise. The document and a status bar of the same width fill the other side, up to
		// the workspace edge minus its overlap.
		if (documentSpace != null && workspace != null && workspace.getControlVisible() != android.view.View.GONE) {
			int width = 0;
			int height = 0; 
			if (mainPanel.getNativeWidget().getParent() != null) {
				width = ((View) getParent()).getWidth();
				height = ((View) getParent()).getHeight();
			}
			int marginL = 0;
			int marginR = 0; 
			if (workspace != null) {
				marginL = workspace.getControlMarginLeft();
				marginR = workspace.getControlMarginRight();
			}
			if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
				workspace.layout(0, my, workspace.getUnspecMeasuredWidth() - marginL, height);
				int workspaceRight = workspace.getRight() - workspace.getOverlapWidth();
				if (workspaceRight >= l) {
					l = workspaceRight;
				}
				statusBar.layout(l, height - statusBar.getMeasuredHeight(), width, height);
				documentSpace.layout(l, my, width, statusBar.getTop());
			}
			else {
				// The l and r arguments serve only as clamps: r is lowered to the workspace's
				// overlap edge when it lies beyond it.
				workspace.layout(width - workspace.getUnspecMeasuredWidth() + marginR, my, width, height);
				int workspaceLeft = workspace.getLeft() + workspace.getOverlapWidth();
				if (r >= workspaceLeft) {
					r = workspaceLeft;
				}
				statusBar.layout(0, height - statusBar.getMeasuredHeight(), r, height);
				documentSpace.layout(0, my, r, statusBar.getTop());
			}
		}
		else {
			if (documentSpace != null) {
				int width = 0;
				int height = 0; 
				if (mainPanel.getNativeWidget().getParent() != null) {
					width = ((View) getParent()).getWidth();
					height = ((View) getParent()).getHeight();
				}
				documentSpace.layout(0, my, width, height);
			}
		}
		}
		else {
			onLayoutAPC(changed, l, t, r, b, my);
		}
	}
	
	private void onMeasurePhone_Landscape(int widthMeasureSpec, int heightMeasureSpec, int ySubHeight) {
		if ((statusBar != null) && (workspace != null)) {
			if (statusBar.getControlVisible() != android.view.View.VISIBLE) {
				onMeasureAPC(widthMeasureSpec, heightMeasureSpec, ySubHeight);
				return;
			}
			if (workspace.getControlVisible() != android.view.View.VISIBLE) {
				onMeasureAPC(widthMeasureSpec, heightMeasureSpec, ySubHeight);
				return;
			}
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		int marginL = 0;
		int marginR = 0; 
		if (workspace != null) {
			marginL = workspace.getControlMarginLeft();
			marginR = workspace.getControlMarginRight();
		}
		// Same preconditions as the landscape layout: the workspace is measured at its natural
		// width and the full height under the bars, and the document and status bar get the width
		// on its other side.
		workspace.measure(View.MeasureSpec.makeMeasureSpec(workspace.getUnspecMeasuredWidth(), View.MeasureSpec.EXACTLY), 
				View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
		// The width is computed arithmetically from the widthMeasureSpec value, plus the overlap
		// and the margin on the workspace side, and capped at that value.
		int width = widthMeasureSpec - workspace.getMeasuredWidth() + workspace.getOverlapWidth();
		if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
			width = width + marginL;
		}
		else {
			width = width + marginR;
		}
		if (widthMeasureSpec < width) {
			width = widthMeasureSpec;
		}
		// The status bar height is taken out of the height before the document space is measured
		// with the remaining height.
		statusBar.measure(width, 
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
		height = height - statusBar.getMeasuredHeight();
		
		if (documentSpace != null && willNotMeasureDocView == false) {
			documentSpace.measure(width, 
					View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
		}
		}
		else {
			onMeasureAPC(widthMeasureSpec, heightMeasureSpec, ySubHeight);
		}
	}
	
	/**
	 * Tablet layout: a visible status bar spans the bottom, and the workspace sits on the right,
	 * or on the left in RTL, from my down to the status bar or the panel bottom. The document
	 * space fills the other side, overlapping the workspace by its overlap width.
	 */
	private void onLayoutAPC(boolean changed, int l, int t, int r, int b, int my) {
		int width = getWidth();
		int height = getHeight();

		int marginL = 0;
		int marginR = 0; 
		if (workspace != null) {
			marginL = workspace.getControlMarginLeft();
			marginR = workspace.getControlMarginRight();
		}
		
		if (statusBar != null && statusBar.getControlVisible() == android.view.View.VISIBLE) {
			statusBar.layout(0, height - statusBar.getMeasuredHeight(), width, height);
			if (statusBar != null && documentSpace != null && workspace != null
					&& LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
				if (workspace.getControlVisible() != android.view.View.GONE) {
					workspace.layout(0, my, workspace.getUnspecMeasuredWidth() - marginL, statusBar.getTop());
					// The document's left edge is the workspace's right edge minus the overlap,
					// but never less than l.
					documentSpace.layout((workspace.getRight() - workspace.getOverlapWidth() < l) ? l : workspace.getRight() - workspace.getOverlapWidth(), my, width, statusBar.getTop());
				}
				else if (documentSpace != null && statusBar != null) {
					documentSpace.layout(0,  my, width, statusBar.getTop());
				}
			}
			else {
				if (documentSpace != null && statusBar != null && workspace != null && workspace.getControlVisible() != android.view.View.GONE) {
					workspace.layout(width - workspace.getUnspecMeasuredWidth() + marginR, my, width, statusBar.getTop());
					// The document's right edge is the workspace's left edge plus the overlap, but
					// never more than r.
					documentSpace.layout(0, my, (r < workspace.getLeft() + workspace.getOverlapWidth() ? r : workspace.getLeft() + workspace.getOverlapWidth()), statusBar.getTop());
				}
				else if (documentSpace != null && statusBar != null) {
					documentSpace.layout(0,  my, width, statusBar.getTop());
				}
			}
		}
		else {
			// Without a visible status bar the same split is used, extending to the panel's full
			// height.
			if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
				if (documentSpace != null && workspace != null && workspace.getControlVisible() != android.view.View.GONE) {
					workspace.layout(0, my, workspace.getUnspecMeasuredWidth() -  marginL, height);
					documentSpace.layout((workspace.getRight() - workspace.getOverlapWidth() < l) ? l : workspace.getRight() - workspace.getOverlapWidth(), my, width, height);
				}
				else if (documentSpace != null) {
					documentSpace.layout(0,  my, width, height);
				}
			}
			else {
				if (documentSpace != null && workspace != null && workspace.getControlVisible() != android.view.View.GONE) {
					workspace.layout(width - workspace.getUnspecMeasuredWidth() + marginR, my, width, height);
					documentSpace.layout(0, my, (r < workspace.getLeft() + workspace.getOverlapWidth() ? r : workspace.getLeft() + workspace.getOverlapWidth()), height);
				}
				else if (documentSpace != null) {
					documentSpace.layout(0,  my, width, height);
				}
			}
		}
	}
	
	private void onMeasureAPC(int widthMeasureSpec, int heightMeasureSpec, int ySubHeight) {
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		int marginL = 0;
		int marginR = 0; 
		if (workspace != null) {
			marginL = workspace.getControlMarginLeft();
			marginR = workspace.getControlMarginRight();
		}
		
		// Tablet measuring: a visible status bar is measured first with an AT_MOST spec, and its
		// height is taken from the workspace and document heights.
		if (statusBar != null && statusBar.getControlVisible() == android.view.View.VISIBLE) {
			
			statusBar.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
			if (workspace != null && workspace.getControlVisible() != android.view.View.GONE) {
				workspace.measure(View.MeasureSpec.makeMeasureSpec(workspace.getUnspecMeasuredWidth(), View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(height - ySubHeight - statusBar.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
				if (documentSpace != null && willNotMeasureDocView == false) {
					// The document width is the spec value minus the workspace width plus the
					// overlap and the margin on the workspace side, capped at the spec value,
					// matching the layout's overlap.
					width = widthMeasureSpec - workspace.getMeasuredWidth() + workspace.getOverlapWidth();
					if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
						width = width + marginL;
					}
					else {
						width = width + marginR;
					}
					if (widthMeasureSpec < width) {
						width = widthMeasureSpec;
					}
					documentSpace.measure(width,  
							View.MeasureSpec.makeMeasureSpec(height - ySubHeight - statusBar.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
				}
			}
			else if (documentSpace != null && willNotMeasureDocView == false) {
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					documentSpace.measure(widthMeasureSpec, 
							View.MeasureSpec.makeMeasureSpec(height - ySubHeight - statusBar.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
				}
				else {
					documentSpace.measure(widthMeasureSpec, 
							View.MeasureSpec.makeMeasureSpec(height - ySubHeight - statusBar.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
				}
			}
		}
		else {
			// Without a visible status bar, the workspace and document share the full height below
			// the bars.
			if (workspace != null && workspace.getControlVisible() != android.view.View.GONE) {
				workspace.measure(View.MeasureSpec.makeMeasureSpec(workspace.getUnspecMeasuredWidth(), View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
				if (documentSpace != null && willNotMeasureDocView == false) {
					width = widthMeasureSpec - workspace.getMeasuredWidth() + workspace.getOverlapWidth();
					if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
						width = width + marginL;
					}
					else {
						width = width + marginR;
					}
					if (widthMeasureSpec < width) {
						width = widthMeasureSpec;
					}
					documentSpace.measure(width, 
							View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
				}
			}
			else if (documentSpace != null && willNotMeasureDocView == false) {
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					documentSpace.measure(widthMeasureSpec, 
							View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
				}
				else {
					documentSpace.measure(widthMeasureSpec, 
							View.MeasureSpec.makeMeasureSpec(height - ySubHeight, View.MeasureSpec.EXACTLY));
				}
			}
		}
	}
	
    /**
     * Held dialogs may continue only while the soft keyboard is not shown.
     */
    private void onMeasureContinueShowDialog() {
        if(isShownSoftKeyboard() == false) {
        	if(getDialogManager() != null) {
        		getDialogManager().continueShow();
        	}
        }
    }
	
	/**
	 * 키보드 표시 상태 변화에 따른 동작을 정하는 리스너
	 *
	 */
	public static interface OnKeyboardStateChangeListener {
		/**
		 * All three flags default to false. Returning null instead of a flag object selects the
		 * default handling in measureKeyboardEvent_Shown and measureKeyboardEvent_Hidden.
		 */
		class ActionFlag {
			public boolean toolBox;
			public boolean toolBar;
			public boolean statusBar;
			public ActionFlag() {
				this.toolBox = false;
				this.toolBar = false;
				this.statusBar = false;
			}
		}
		ActionFlag isEnableKeyboardShownAction(Frame frame);
		ActionFlag isEnableKeyboardHiddenAction(Frame frame);
		/**
		 * Returning true makes measureKeyboardEvent apply bar changes in portrait as well; phone
		 * skins apply them regardless of this answer.
		 */
		boolean    isEnablePortrait();
	}
	
	/**
	 * 키 입력을 포커스된 컨테이너로 전달하는 메소드
	 */
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType key) {
		// A non-null result means the key was handled. null leaves it to the caller, for example
		// to the focused Edit.
		IView focusedView = ControlKeyboardUtil.getLastFocusedView(this);
		// While an Edit has focus, Tab keys always reach the containers. A multiline Edit keeps
		// Enter. A single-line Edit keeps every key except Up, Down and Enter, unless the keyboard
		// is down, the menu bar holds focus and its expand view is open.
		if (focusedView != null && focusedView instanceof Edit && key != IKeyboardSupport.KeyType.Tab && key != IKeyboardSupport.KeyType.CtrlTab && key != IKeyboardSupport.KeyType.CtrlShiftTab  && key != IKeyboardSupport.KeyType.ShiftTab) {
			if (((Edit)focusedView).getMultiline() == true) {
				if (key == IKeyboardSupport.KeyType.Enter) {
					return null;
				}
			}
			else {
				if (key != IKeyboardSupport.KeyType.Up && key != IKeyboardSupport.KeyType.Down && key != IKeyboardSupport.KeyType.Enter) {
					if (isShownSoftKeyboard() == true || !(getFocusedContainer() instanceof MenuBar)) {
						return null;
					}
					if (menuBar == null || menuBar.isShowExpandView() == false) {
						return null;
					}
				}
			}
		}
		
		Object result = null;
		
		switch (key) {
		// Init resets the focused container, drops its focus and forgets it.
		case Init:
			if (focusedContainer != null) {
                result = focusedContainer.keyboardProc(key);
                focusedContainer.setKeyboardFocus(false);
                focusedContainer = null;

			}
			break;
		case Left:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;
		case Right:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;
		case Up:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;
		case Down:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;
		// Tab first goes to the focused container; a null result means it reached its end. Focus
		// then moves to the next container from getNextContainer, and landing on the menu bar
		// selects its first menu.
		case Tab:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
				if (result == null) {
					Container nextContainer = getNextContainer(focusedContainer, false);
					if (nextContainer != null) {
						if (menuBar != null) {
							if (nextContainer == menuBar) {
								menuBar.setMenuBarFirstMenu();
								result = this;
							}
							else {
								result = nextContainer.keyboardProc(key);
								// On leaving the menu bar, its item panel's focused item is reset
								// with Init, so no item stays highlighted.
								if (focusedContainer == menuBar && menuBar.getItemPanel() != null && menuBar.getItemPanel().getFocusedView() != null){
									menuBar.getItemPanel().getFocusedView().keyboardProc(IKeyboardSupport.KeyType.Init);
								}
							}
							focusedContainer = nextContainer;
						}
					}
					else {
						// With no other candidate, Tab on the menu bar wraps to its own first
						// menu.
						if (menuBar != null && focusedContainer == menuBar) {
							menuBar.setMenuBarFirstMenu();
							result = this;
						}
					}
				}
			}
			break;
		// ShiftTab mirrors Tab in reverse order and lands on the menu bar's last menu instead of
		// its first.
		case ShiftTab:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
				if (result == null) {
					Container nextContainer = getNextContainer(focusedContainer, true);
					if (nextContainer != null) {
						if (menuBar != null) {
							if (nextContainer == menuBar) {
								menuBar.setMenuBarLastMenu();
								result = this;
							}
							else {
								result = nextContainer.keyboardProc(key);
								if (focusedContainer == menuBar && menuBar.getItemPanel() != null && menuBar.getItemPanel().getFocusedView() != null){
									menuBar.getItemPanel().getFocusedView().keyboardProc(IKeyboardSupport.KeyType.Init);
								}
							}
							focusedContainer = nextContainer;
						}
					}
					else {
						if (menuBar != null && focusedContainer == menuBar) {
							menuBar.setMenuBarLastMenu();
							result = this;
						}
					}
				}
			}
			break;
		case Enter:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;
		// Esc and Back pass the key on, reset and forget the focused container, and also close an
		// open popup; either step marks the key as handled.
		case Esc:
		case Back:
			if (focusedContainer != null) {
				focusedContainer.keyboardProc(key);
                focusedContainer.keyboardProc(IKeyboardSupport.KeyType.Init);
                focusedContainer = null;

				result = this;
			}
			if(getFrameListener() != null && getFrameListener().existPopup()) {
            	getFrameListener().closePopup();
            	result = this;
            }
			
			break;
		// F10 is ignored while a popup is open. If the focused container does not handle it, focus
		// jumps to the menu bar, which is reset with Init and then given F10.
		case F10:
			if(frameListener != null && !frameListener.existPopup()) {
				if (focusedContainer != null) {
					result = focusedContainer.keyboardProc(key);
				}
				if (result == null) {
					focusedContainer = getMenuBar();
					if (focusedContainer != null) {
						focusedContainer.keyboardProc(IKeyboardSupport.KeyType.Init);
						result = focusedContainer.keyboardProc(IKeyboardSupport.KeyType.F10);
					}
				}
			}
			break;
		case Space:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;

		// Number, sign, dot and backspace keys go straight to the focused container.
		case Num0:
		case Num1:
		case Num2:
		case Num3:
		case Num4:
		case Num5:
		case Num6:
		case Num7:
		case Num8:
		case Num9:
		case Dot:
		case Plus:
		case Minus:
		case Backspace:
			if (focusedContainer != null) {
				result = focusedContainer.keyboardProc(key);
			}
			break;
		}
		
		return result;
	}

	/**
	 * 뷰의 키보드 포커스를 설정하거나 해제할때 사용하는 메소드
	 * @param view : 뷰
	 * @param focus : 포커스 여부
	 */
	@Override
	public void touchedKeyboardFocus(IView view, boolean focus) {
		// The frame's own focus flag is updated first.
		setKeyboardFocus(focus);
		// Gaining focus first propagates up to the parent, then switches focusedContainer to the
		// given view, unfocusing the previous one only when it changes.
		if (focus == true) {
			// 부모 컨테이너 포커스 설정
			if (parent != null) {
				parent.touchedKeyboardFocus(this, true);
			}

			if (focusedContainer != view) {
				if (focusedContainer != null) {
					focusedContainer.touchedKeyboardFocus(null, false);
				}

				focusedContainer = view;
			}
		}
		else {
			// Losing focus unfocuses and forgets the focused container, whichever view was passed.
			if (focusedContainer != null) {
				focusedContainer.touchedKeyboardFocus(null, false);
				focusedContainer = null;
			}
		}
	}

	/**
	 * 프레임의 도큐먼트 스페이스를 가져온다.
	 */
	public DocumentSpace getDocumentSpace() {
		return this.documentSpace;
	}

	/**
	 * 문서 광고 컨테이너 매니저를 가져온다.
	 */
	public DocumentAdContainerManager getDocumentAdContainerManager() {
		return documentAdContainerManager;
	}
	
	/**
	 * 프레임에 설정한 문서 View를 얻어온다.
	 */
	public View getView() {
		return docView;
	}

	/**
	 * 프레임에 설정한 View를 제거한다.
	 */
	public void removeView(View view) {
		if (view == null) {
			DebugLog.d("Frame", getClass().toString() + "::setView - should not be null");
			return;
		}
		try {
			// docView is cleared whichever view is passed, so setView accepts a new view
			// afterwards.
			docView = null;
			if (documentSpace != null) {
				if (documentAdContainerManager != null) {
					ViewGroup adViewContainer = documentAdContainerManager.getDocumentAdContainer();
					// If the view is the first child of the ad container, the whole container is
					// removed from the document space and emptied, and the activity's ad manager
					// destroys the document ad view; the plain removal below is then skipped.
					if (adViewContainer != null && adViewContainer.getChildCount() > 0 && adViewContainer.getChildAt(0) == view) {
						documentSpace.removeView(adViewContainer);
						adViewContainer.removeAllViews();
						AdxManager adxManager = (AdxManager)((LordedorActivity)getViewContext()).getAdxManager();
						if (adxManager != null) {
							adxManager.destoryDocumentAdView((LordedorActivity) getViewContext());
						}
						return;
					}
				}
				documentSpace.removeView(view);
			}

		} catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
		}
	}

	/**
	 * 프레임에 설정한 View를 설정한다.
	 */
	public boolean setView(View view) {
		// Only the first view is accepted: while docView is set, later calls return false until
		// removeView clears it.
		if (view == null) {
			DebugLog.d("Frame", getClass().toString() + "::setView - should not be null");
			return false;
		}
		try {
			if (docView == null) {
				docView = view;
				if (documentSpace != null) {
                    LordedorActivity activity = (LordedorActivity)getViewContext();
                    AdxManager adxManager = (AdxManager)activity.getAdxManager();

					// When the activity's ad manager allows ads, a new ad container manager wraps
					// the view and the container inside the document space, and the ad manager
					// initializes the ad view in that container.
					if (adxManager != null && adxManager.isShowAdCondition()) {
						documentAdContainerManager = new DocumentAdContainerManager();
						ViewGroup adViewContainer = documentAdContainerManager.getAdViewContainer(getViewContext());
						documentAdContainerManager.setDocumentAdContainer(documentSpace.setView(docView, adViewContainer));
						adxManager.initDocumentAdView((LordedorActivity)getViewContext(), adViewContainer, documentAdContainerManager);
					}
					else {
						documentSpace.setView(docView);
					}
				}

				return true;
			}
		} catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
		}

		// Reached when a document view is already set or an exception occurred.
		return false;
	}

	/**
	 * 문서 영역 이벤트 리스너를 설정한다.
	 */
	public void setDocumentSpaceEventListener(DocumentSpace.IDocumentSpaceEventListener listener) {
		if (documentSpace != null) {
				documentSpace.setDocumentSpaceEventListener(listener);
		}

	}

	@Override
	public void createChildElements() {

	}

	@Override
	public ChildElements getChildElements() {
		return null;
	}

	@Override
	public void setChildElements(ChildElements childElements) {

	}

	@Override
	public void resetChildElements() {

	}

	/**
	 * 해당 ID를 가진 View를 프레임의 컨테이너에서 찾는다.
	 */
	@Override
	public IView findById(int id) {
		// The search order is the frame itself, menu bar, toolbar, workspace, status bar and
		// document space; the first match wins, and the current toolbox is not searched.
		if (getViewId() == id) {
			return this;
		}
		if (getMenuBar() != null) {
			IView view = getMenuBar().findById(id);
			if (view != null) {
				return view;
			}
		}
		if (getToolBar() != null) {
			IView view = getToolBar().findById(id);
			if (view != null) {
				return view;
			}
		}
		if (getWorkspace() != null) {
			IView view = getWorkspace().findById(id);
			if (view != null) {
				return view;
			}
		}
		if (getStatusBar() != null) {
			IView view = getStatusBar().findById(id);
			if (view != null) {
				return view;
			}
		}
		if (getDocumentSpace() != null) {
			IView view = getDocumentSpace().findById(id);
			if (view != null) {
				return view;
			}
		}
		return null;
	}

	/**
	 * 뷰의 키보드 포커스를 가져오는 메소드
	 */
	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	/**
	 * 뷰의 키보드 포커스를 설정하는 메소드
	 */
	@Override
	public void setKeyboardFocus(boolean focus) {
		// Only the flag is stored; setting the same value again returns early, and no view is
		// repainted.
		if (this.focus == focus) {
			return;
		}
		this.focus = focus;
	}

	/**
	 * 마지막으로 선택된 Edit 과 그 포커스 여부를 기억한다.
	 */
	public void setLastSelectedEditFocus(Edit lastFoucedEdit, boolean lastFoucedEditFous) {
		this.lastFoucedEdit = lastFoucedEdit;
		this.lastFoucedEditFous = lastFoucedEditFous;
	}

	/**
	 * 프레임 리스너를 가져오는 메소드
	 */
	public IFrameListener getFrameListener() {
		return frameListener;
	}

	/**
	 * 프레임 리스너를 설정하는 메소드 (이미 설정되어 있으면 무시)
	 * @param frameListener : 액티비티의 상태값을 변화시키는 리스너 설정
	 */
	public void setFrameListener(IFrameListener frameListener) {
		// The first listener wins; clearing it happens only in destroy().
		if (this.frameListener != null) {
			return;
		}

		this.frameListener = frameListener;
	}

	/**
	 * 포커스가 설정된 컨테이너를 가져오는 메소드
	 */
	@Override
	public IView getFocusedView() {
		return focusedContainer;
	}

	/**
	 * 포커스가 설정된 컨테이너를 변경하는 메소드
	 * @param focusedContainer : 포커스가 위치한 컨테이너 설정
	 */
	public void setFocusedContainer(IView focusedContainer) {
		if (this.focusedContainer == focusedContainer) {
			return;
		}

		this.focusedContainer = focusedContainer;
	}

	public IView getFocusedContainer() {
		return focusedContainer;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	@Override
	public void setParentView(IView parent) {
		this.parent = parent;
	}

	/**
	 * 엑티비티의 타이틀을 설정하는 메소드
	 * @param title : 타이틀
	 */
	public void setTitle(String title) {
		if (menuBar != null) {
			menuBar.setCaptionText(title);
		}

		invalidateMenuBar();
	}

	/**
	 * 엑티비티의 타이틀을 가져오는 메소드
	 */
	public String getTitle() {
		if (menuBar != null) {
			return menuBar.getCaptionText();
		}

		return null;
	}

	/**
	 * 프레임 메인패널의 높이를 가져오는 메소드
	 */
	public int getHeight() {
		if (mainPanel == null) {
			return 0;
		}

		return this.mainPanel.getHeight();
	}

	/**
	 * 프레임 메인패널의 폭을 가져오는 메소드
	 */
	public int getWidth() {
		if (mainPanel == null) {
			return 0;
		}

		return this.mainPanel.getWidth();
	}

	/**
	 * 프레임의 하단 좌표값을 가져오는 메소드
	 */
	public int getBottom() {
		if (mainPanel == null) {
			return 0;
		}

		return this.mainPanel.getBottom();
	}

	/**
	 * 프레임의 실제 메인패널의 모양의 사이즈의 높이를 얻는 메소드
	 */
	public int getMeasuredHeight() {
		if (mainPanel == null) {
			return 0;
		}

		return this.mainPanel.getMeasuredHeight();
	}

	/**
	 * 프레임의 실제 메인패널의 모양의 사이즈의 폭을 얻는 메소드
	 */
	public int getMeasuredWidth() {
		if (mainPanel == null) {
			return 0;
		}

		return this.mainPanel.getMeasuredWidth();
	}

	/**
	 * 프레임 메인패널의 사이즈를 가져오는 메소드
	 */
	public Size getFrameAbsoluteSize() {
		// Unlike the other size getters, this one reads mainPanel without a null check.
		return new Size(mainPanel.getWidth(), mainPanel.getHeight());
	}

	/**
	 * 프레임 메인패널의 화면상 좌표를 가져오는 메소드
	 */
	public Point getFrameAbsolutePoint() {
		int[] locations = new int[2];
		getLocationOnScreen(locations);
		return new Point(locations[0], locations[1]);
	}

	/**
	 * 프레임의 화면상 위치 범위영역(Rect)를 얻어오는 메소드
	 */
	public Rect getFrameAbsoluteRect() {
		// Screen position plus panel size; the position is queried again for each edge.
		Rect rect = new Rect();
		rect.left = getFrameAbsolutePoint().getX();
		rect.top = getFrameAbsolutePoint().getY();
		rect.right = getFrameAbsolutePoint().getX() + getFrameAbsoluteSize().getWidth();
		rect.bottom = getFrameAbsolutePoint().getY() + getFrameAbsoluteSize().getHeight();
		return rect;
	}

	/**
	 * 루트 View의 화면상 좌표를 가져오는 메소드
	 */
	public Point getFrameRootViewAbsolutePoint() {
		int[] locations = new int[2];
		getRootView().getLocationOnScreen(locations);
		return new Point(locations[0], locations[1]);
	}

	@Override
	public Context getViewContext() {
		try {
			return (mainPanel != null) ?  mainPanel.getViewContext() : null;
		} catch (Exception e) {
			DebugLog.d("Frame", "Frame.MainPanel 의 Context 를 얻다 Exception 발생.");
			return null;
		}
	}

	@Override
	public ISkin getSkin() {
		if (mainPanel != null) {
			return mainPanel.getSkin();
		}
		return null;
	}

	@Override
	public int getViewId() {
		if (mainPanel != null) {
			return mainPanel.getViewId();
		}
		return -1;
	}

	/**
	 * 프레임의 루트 Activity View의 핸들러를 얻는 메소드
	 */
	public Handler getHandler() {
		// Every native-widget forwarder below returns null, or does nothing, when there is no main
		// panel.
		View e = getNativeWidget();
		if (e == null) {
			return null;
		}

		return e.getHandler();
	}

	public void getLocationOnScreen(int[] location) {
		View e = getNativeWidget();
		if (e == null) {
			return;
		}

		e.getLocationOnScreen(location);
	}

	/**
	 * 프레임의 윈도우 내 좌표값을 가져오는 메소드
	 * @param location : x, y값을 받아오는 정수형 배열
	 */
	public void getLocationInWindow(int[] location) {
		View e = getNativeWidget();
		if (e == null) {
			return;
		}

		e.getLocationInWindow(location);
	}

	/**
	 * 프레임의 루트 Activity View의 윈도우 토큰을 얻는 메소드
	 */
	public IBinder getWindowToken() {
		View e = getNativeWidget();
		if (e == null) {
			return null;
		}

		return e.getWindowToken();
	}

	/**
	 * 엑티비티의 루트 View를 얻는 메소드
	 */
	public View getRootView() {
		View e = getNativeWidget();
		if (e == null) {
			return null;
		}

		return e.getRootView();
	}

	/**
	 * 프레임의 루트 Activity View의 부모를 얻는 메소드
	 */
	public ViewParent getParent() {
		View e = getNativeWidget();
		if (e == null) {
			return null;
		}

		return e.getParent();
	}

	/**
	 * 메인패널이 가지고 있는 native View 를 가져오는 메소드
	 */
	public ViewGroup getNativeWidget() {
		if (mainPanel == null) {
			return null;
		}
		return mainPanel.getNativeWidget();
	}

	/**
	 * 드래그 리스너를 설정하는 메소드
	 */
	public void setOnDragListener(View.OnDragListener listener) {
		View e = getNativeWidget();
		if (e == null) {
			return;
		}

		e.setOnDragListener(listener);
	}

	/**
	 * 엑티비티의 프레임 키보드 스테이터스 변화 리스너 인터페이스를 설정하는 메소드
	 */
	public void setOnKeyboardChangeListener(OnKeyboardStateChangeListener listener) {
		this.keyboardChangeListener = listener;
	}

	/**
	 * 메인패널의 레이아웃 방향을 설정하는 메소드
	 */
	public void setLayoutDirection(int layoutDirection) {
		if (mainPanel == null) {
			return;
		}
		mainPanel.setLayoutDirection(layoutDirection);
	}

	public void setWillNotMeasureDocView(boolean willNotMeasureDocView) {
		this.willNotMeasureDocView = willNotMeasureDocView;
	}

	/**
	 * 엑티비티의 프레임 레이아웃을 설정하는 메소드
	 * 에디터 Phone일때, 에디터 C,S, 뷰어 Phone, 뷰어 C,S 일때의 레이아웃 설정
	 */
	public void setFrameLayout() {

		// Editor mode sets the bars per skin: toolbox skins show everything, touch skins hide the
		// toolbar, phone skins show only the menu bar and workspace, and any other skin shows menu
		// bar, toolbox area and workspace. Viewer mode, or a mode not set yet, hides all five.
		if (getFrameMode() == Attribute.FrameMode.Editor) {
			if(getSkin().isToolBoxUI()) {
				if (menuBar != null) {
					menuBar.setControlVisible(View.VISIBLE);
				}
				if (toolBoxLayout != null) {
					toolBoxLayout.setControlVisible(View.VISIBLE);
				}
				if (toolBar != null) {
					toolBar.setControlVisible(View.VISIBLE);
				}
				if (statusBar != null) {
					statusBar.setControlVisible(View.VISIBLE);
				}
				if (workspace != null) {
					workspace.setControlVisible(View.VISIBLE);
				}
			}
			else if(getSkin().isTouchUI()) {
				if (menuBar != null) {
					menuBar.setControlVisible(View.VISIBLE);
				}
				if (toolBoxLayout != null) {
					toolBoxLayout.setControlVisible(View.VISIBLE);
				}
				if (toolBar != null) {
					toolBar.setControlVisible(View.GONE);
				}
				if (statusBar != null) {
					statusBar.setControlVisible(View.VISIBLE);
				}
				if (workspace != null) {
					workspace.setControlVisible(View.VISIBLE);
				}
			}
			else if (getSkin().isPhoneUI()) {
				if (menuBar != null) {
					menuBar.setControlVisible(View.VISIBLE);
				}
				if (toolBoxLayout != null) {
					toolBoxLayout.setControlVisible(View.GONE);
				}
				if (toolBar != null) {
					toolBar.setControlVisible(View.GONE);
				}
				if (statusBar != null) {
					statusBar.setControlVisible(View.GONE);
				}
				if (workspace != null) {
					workspace.setControlVisible(View.VISIBLE);
				}
			}
			else { // C,S renewal style
				if (menuBar != null) {
					menuBar.setControlVisible(View.VISIBLE);
				}
				if (toolBoxLayout != null) {
					toolBoxLayout.setControlVisible(View.VISIBLE);
				}
				if (toolBar != null) {
					toolBar.setControlVisible(View.GONE);
				}
				if (statusBar != null) {
					statusBar.setControlVisible(View.GONE);
				}
				if (workspace != null) {
					workspace.setControlVisible(View.VISIBLE);
				}
			}
		}
		else {

			if(menuBar != null) {
				menuBar.setControlVisible(View.GONE);
			}
			if(toolBoxLayout != null) {
				toolBoxLayout.setControlVisible(View.GONE);
			}
			if(toolBar != null) {
				toolBar.setControlVisible(View.GONE);
			}
			if(statusBar != null) {
				statusBar.setControlVisible(View.GONE);
			}
			if(workspace != null) {
				workspace.setControlVisible(View.GONE);
			}
		}
		// The final showToolBox call is posted, so it runs after the visibilities set above, and
		// on toolbox and touch skins it makes the toolbox area visible again.
		showToolBox(getSkin() != null && (getSkin().isToolBoxUI() || getSkin().isTouchUI()));
	}
	
	/**
	 * 엑티비티의 프레임 레이아웃 정보를 설정한다.
	 */
	public void setFrameLayoutInfo(boolean isEditorMode, boolean isTabletMode) {
		// Only stores the two modes; setFrameLayout or a measure pass applies them.
		if (isEditorMode) {
			this.frameMode = Attribute.FrameMode.Editor;
		}
		else {
			this.frameMode = Attribute.FrameMode.Viewer;
		}
		
		if (isTabletMode) {
			this.frameType = Attribute.FrameType.Tablet;
		}
		else {
			this.frameType = Attribute.FrameType.Phone;
		}
	}
	
	public Attribute.FrameType getFrameType() {
		return frameType;
	}
	
	public Attribute.FrameMode getFrameMode() {
		return frameMode;
	}

	public boolean isEditorMode() {
		return (frameMode == Attribute.FrameMode.Editor);
	}
	
	public boolean isViewerMode() {
		return (frameMode == Attribute.FrameMode.Viewer);
	}

	/**
	 * 프레임의 리소스를 해제하는 메소드
	 */
	@Override
	public void destroy() {

		// References are cleared before the parts are destroyed; mainPanel is destroyed last,
		// which also clears its frame back-reference so late native callbacks return early.
		DebugLog.d("Frame", "Frame::destroy call !!!");

		parent = null;
		focusedContainer = null;
		keypadState = null;
		curToolBox = null;
		docView = null;

		if (menuBar != null) {
			menuBar.destroy();
			menuBar = null;
		}

		if (toolBar != null) {
			toolBar.destroy();
			toolBar = null;
		}

		if (workspace != null) {
			workspace.destroy();
			workspace = null;
		}

		if (statusBar != null) {
			statusBar.destroy();
			statusBar = null;
		}

		if (drawer != null) {
			drawer.destroy();
			drawer = null;
		}
		
		if (documentSpace != null) {
			documentSpace.destroy();
			documentSpace = null;
		}

		frameListener = null;
		
		// The popup manager reference is only dropped, not destroyed here, unlike the snack bar
		// and dialog managers.
		popupManger = null;

		if(snackBarManager != null) {
			snackBarManager.destroy();
			snackBarManager = null;
		}

		if(dialogManager != null) {
			dialogManager.destroy();
			dialogManager = null;
		}

		if(toolBoxLayout != null) {
			toolBoxLayout.destroy();
			toolBoxLayout = null;
		}

		if(toolBoxShadowPanel != null) {
			toolBoxShadowPanel.destroy();
			toolBoxShadowPanel = null;
		}

		if(toolBoxHighlight != null) {
			toolBoxHighlight.destroy();
			toolBoxHighlight = null;
		}

		if(keyboardLockManager != null) {
			keyboardLockManager.destroy();
			keyboardLockManager = null;
		}

		this.keyboardChangeListener = null;
		this.keypadState = null;
		this.frameMode = null;
		this.frameType = null;

		if(mainPanel != null) {
            mainPanel.getNativeWidget().destroyDrawingCache();
			mainPanel.destroy();
			mainPanel = null;
		}
	}

	/*
	 * for AD View
	 */
	public int getActionBarHeight() {
		// Editor mode always reports 0. Otherwise the theme's actionBarSize is resolved and
		// converted to pixels, or 0 if it is not defined.
		Context context = (Activity)getViewContext();
		if (context == null) {
			return 0;
		}

		if (context.getTheme() == null && context.getResources() == null) {
			return 0;
		}
		if (isEditorMode()) {
			return 0;
		}

		TypedValue typedValue = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true) == true) {
			return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
		}
		return 0;
	}
	
	public int getDeviceHeightPixel() {
		// Height in pixels of the activity's default display, used by measureKeyboardEvent's
		// fallback hide test; 0 when the context is missing or not an activity.
		if (getViewContext() == null) {
			return 0;
		}
		else if (getViewContext() instanceof Activity) {
			Activity act = (Activity)getViewContext();
			DisplayMetrics dm = new DisplayMetrics();
			act.getWindowManager().getDefaultDisplay().getMetrics(dm);
			return dm.heightPixels;
		}
		else {
			return 0;
		}
	}
	public Size getDisplayPixcelSize() {
		Activity act = (Activity)getViewContext();
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int w = dm.widthPixels;
		int h = dm.heightPixels;
		return new Size (w,h);
	}	

	/**
	 * False after destroy(), since keypadState is null then.
	 */
	public boolean isShownSoftKeyboard() {
		return (keypadState != null && keypadState.showState == KeyPadState.STATE_SHOW);
	}

	/**
	 * 툴박스가 보이는 상태인지 여부
	 */
	public boolean getVisibleToolBox() {
		// Follows the menu bar's show-toolbox flag, not the toolbox area's view visibility; there
		// is no toolbox without a menu bar.
		return menuBar != null && menuBar.getShowToolBox();
	}

	/**
	 * 상태바가 보이는 상태인지 여부 (상태바가 없으면 true)
	 */
	public boolean getVisibleStatusBar() {
		// A missing bar counts as visible, which keeps arithmetic such as
		// getWorkspacePopupMaxHeight safe from nulls; an exception counts as not visible.
		try {
			return statusBar == null || statusBar.getControlVisible() == View.VISIBLE;
		} catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}
	}

	/**
	 * 툴바가 보이는 상태인지 여부 (툴바가 없으면 true)
	 */
	public boolean getVisibleToolBar() {
		try {
			return toolBar == null || toolBar.getControlVisible() == View.VISIBLE;
		} catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}
	}

	/**
	 * 워크스페이스가 보이는 상태인지 여부 (워크스페이스가 없으면 true)
	 */
	public boolean getVisibleWorkspace() {
		try {
			return workspace == null || workspace.getControlVisible() == View.VISIBLE;
		} catch (Exception e) {
			DebugLog.d("Frame", "Got an error message " + e.getMessage());
			return false;
		}
	}

	/**
	 * 프레임의 Mnemonic 을 설정하고 가져오는 메소드
	 */
	@Override
	public IMnemonic getMnemonic() {
		return mainPanel == null ? null : mainPanel.getMnemonic();
	}
	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		if (mainPanel == null) {
			return;
		}
		mainPanel.setMnemonic(mnemonic);
	}
	@Override
	public void doMnemonic() {
	}
	/**
	 * The frame's own mnemonic comes first, followed by those of the menu bar or the visible
	 * current toolbox, depending on mnemonicLevel.
	 */
	@Override
	public void getMnemonicList(List<IMnemonic> list) {
		if (getMnemonic() != null) {
			list.add(getMnemonic());
		}
		if (mnemonicLevel == MNEMONICLEVEL_MENU) {
			if (getMenuBar() != null) {
				getMenuBar().getMnemonicList(list);
			}
		}
		else if (mnemonicLevel == MNEMONICLEVEL_TOOLBOX) {
			if (getCurrentToolBox() != null && getVisibleToolBox()) {
				getCurrentToolBox().getMnemonicList(list);
			}
		}
	}
	public int getMnemonicLevelForFrame() {
		return this.mnemonicLevel;
	}
	/**
	 * 프레임의 Mnemonic 포커스 설정
	 */
	public void setMnemonicLevelForFrame(int level) {
		// Any level outside 0..1 resets to the menu level. Example: 5 is logged and
		// MNEMONICLEVEL_MENU is stored.
		if(level > MNEMONICLEVEL_TOOLBOX || level < MNEMONICLEVEL_MENU) {
			DebugLog.d("Frame", "Frame::setMnemonicLevelForFrame mnemonicLevel 이 잘못 전달 되었습니다. mnemonicLevel : " + level);
			mnemonicLevel = MNEMONICLEVEL_MENU;
			return;
		}
		
		mnemonicLevel = level;
	}

	/* for Snack Bar */

	/**
	 * 스낵바 매니저를 가져오는 메소드
	 */
	public SnackBarManager getSnackBarManager() { return snackBarManager; }

	/* for Popup */
	/**
	 * 팝업매니저를 가져오는 메소드
	 */
	public PopupManager getPopupManager() {
		// After destroy() the context is gone, so this returns null instead of creating a new
		// manager.
		if(getViewContext() == null) return null;
		if(getSkin() == null) return null;
		
		if(popupManger == null) {
			popupManger = PopupManager.getInstance(getViewContext(), getSkin(), this);
		}
		
		return popupManger;
	}
	
	/* for Dialog */
	
	/**
	 * 다이얼로그 매니저를 가져오는 메소드
	 */
	public DialogManager getDialogManager() {
		return dialogManager;
	}
	
	/**
	 * 다이얼로그가 포커스를 요청할 View 를 예약한다.
	 */
	public void setReservedRequestFocusForDialog(View view) {
		if(getDialogManager() != null) {
			getDialogManager().setReservedRequestFocus(view);
		}
	}

	/**
	 * 키패드 상태값을 가져오는 메소드
	 */
	public int getKeyboardState() {
		// STATE_NONE when there is no state object, such as after destroy().
		if(keypadState == null) return KeyPadState.STATE_NONE;
		
		return keypadState.showState;
	}
	
	/**
	 * 키보드 잠금 버튼을 가져오는 메소드
	 */
	public Button getKeyboardLock() {
		if(keyboardLockManager == null) return null;
		
		return keyboardLockManager.getKeyboardLock();
	}
	
	/**
	 * 키보드 잠금 버튼을 생성하는 메소드
	 */
	public void createKeyboardLock() {
		// The manager is created on first use; the button it returns is added to the main panel,
		// and onLayout places it in the document space's bottom corner.
		if(keyboardLockManager == null) {
			keyboardLockManager = new KeyboardLockManager(this);
		}
		
		Button button = keyboardLockManager.createKeyboardLock();
		
		if(button != null) {
			if(mainPanel != null) {
				mainPanel.add(button);
			}
		}
	}

	/**
	 * 키보드 잠금 버튼 클릭에 대한 처리 메소드
	 */
	public void onClickKeyboardLock() {
		if(keyboardLockManager == null) return;
		
		keyboardLockManager.onClickKeyboardLock();
	}
	
	/**
	 * 키보드 잠금 상태인지 여부를 가져오는 메소드
	 */
	public boolean isKeyboardLock() {
		if(keyboardLockManager == null) return false;
		
		return keyboardLockManager.isKeyboardLock();
	}
	
	/**
	 * 현재 언어정보를 가져오는 메소드
	 */
	public Locale getCurrentLocale() {
		if(getFrameListener() != null) return getFrameListener().getCurrentLocale();
		
		return null;
	}
	
	/**
	 * 변경된 언어정보를 적용하는 메소드
	 */
	@Override
	public void changeResource() {
		if(getMenuBar() != null) {
			getMenuBar().changeResource();
		}
		if(getCurrentToolBox() != null) {
			getCurrentToolBox().changeResource();
		}

		if(getToolBar() != null) {
			getToolBar().changeResource();
		}
		if(getStatusBar() != null) {
			getStatusBar().changeResource();
		}

		if(getWorkspace() != null) {
			getWorkspace().changeResource();
		}

		invalidateView();
	}

	/**
	 * 화면 밀도 변경을 적용하는 메소드
	 */
	@Override
	public void onChangedDensity() {
		// The skin's bitmaps are reloaded for the new density before the children are told.
		BitmapInfo bitmapInfo = (BitmapInfo)getSkin().getBitmapInfo();
		if(bitmapInfo != null) {
			bitmapInfo.onChangedDensity(getViewContext());
		}

		// A shown keyboard is hidden through the input method and the frame state is reset to
		// hidden, so no old heights survive the density change.
		if(isShownSoftKeyboard() == true) {
			InputMethodManager mInputMethodManager = (InputMethodManager) getViewContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if(mInputMethodManager != null && mInputMethodManager.isActive()) {
                mInputMethodManager.hideSoftInputFromWindow(getNativeWidget().getWindowToken(), 0);
            }

            measureKeyboardEvent_Hidden();            
            keypadState.initializeHide();
		}
		
		if(getMenuBar() != null) {
			getMenuBar().onChangedDensity();
		}
		
		if(getToolBoxLayout() != null) {
			getToolBoxLayout().onChangedDensity();
		}

		if(getToolBar() != null) {
			getToolBar().onChangedDensity();
		}

		if(getStatusBar() != null) {
			getStatusBar().onChangedDensity();
		}

		if(getWorkspace() != null) {
			// The workspace is folded before its density update.
			getWorkspace().setFolding(true, false, false);
			getWorkspace().onChangedDensity();
		}

		if(getDrawer() != null) {
			getDrawer().onChangedDensity();
		}

		if(getFrameListener() != null) {
            getFrameListener().setWillChangeLayout();
		}

		View e = getNativeWidget();
		if(e != null) {
			// Minimum sizes are cleared and a layout is requested, so the panel re-measures at the
			// new density.
			e.setMinimumWidth(0);
			e.setMinimumHeight(0);
			e.requestLayout();
		}
	}

	/**
	 * BT 키보드 상태 변경을 하위 컨테이너에 전달하는 메소드
	 */
	@Override
	public void onChangeBTKeyboard(boolean onOff) {
		// Forwarded to each existing part; the document space and drawer are not included.
		if(getMenuBar() != null) {
			getMenuBar().onChangeBTKeyboard(onOff);
		}
		
		if(getCurrentToolBox() != null) {
			getCurrentToolBox().onChangeBTKeyboard(onOff);
		}
		
		if(getToolBar() != null) {
			getToolBar().onChangeBTKeyboard(onOff);
		}

		if(getStatusBar() != null) {
			getStatusBar().onChangeBTKeyboard(onOff);
		}

		if(getWorkspace() != null) {
			getWorkspace().onChangeBTKeyboard(onOff);
		}
	}
	
	@Override
	public void updateView(int flag) {
		if(getMenuBar() != null) {
			getMenuBar().updateView(flag);
		}
		// The current toolbox is updated only while toolboxes are visible; all popups get the same
		// flag.
		if(getVisibleToolBox() && getCurrentToolBox() != null) {
			getCurrentToolBox().updateView(flag);
		}
		if(getToolBar() != null) {
			getToolBar().updateView(flag);
		}
		if(getStatusBar() != null) {
			getStatusBar().updateView(flag);
		}
		if(getWorkspace() != null) {
			getWorkspace().updateView(flag);
		}
		
		if(getPopupManager() != null) {
			getPopupManager().updateAllPopups(flag);
		}
	}
	
	/**
	 * Repaints each part in this order; each helper skips parts that are missing or hidden.
	 */
	@Override
	public void invalidateView() {
		invalidateMenuBar();
		invalidateToolBox();
		invalidateToolBar();
		invalidateDocView();
		invalidateWorkspace();
		invalidateStatusBar();
	}

	public void invalidateToolBox() {
		if (getVisibleToolBox() == false || getCurrentToolBox() == null)
		{
			return;
		}

		getCurrentToolBox().invalidateView();
	}

	public void invalidateToolBar() {
		if (toolBar == null)
		{
			return;
		}

		toolBar.invalidateView();
	}

	public void invalidateStatusBar() {
		if (statusBar == null)
		{
			return;
		}

		statusBar.invalidateView();
	}

	public void invalidateMenuBar() {
		if (menuBar == null)
		{
			return;
		}

		menuBar.invalidateView();
	}

	public void invalidateDocView() {
		if (docView == null)
		{
			return;
		}

		docView.invalidate();
	}

	public void invalidateWorkspace() {
		if (workspace == null)
		{
			return;
		}

		workspace.invalidateView();
	}

	public void onTrimMemoryShowDialog(final boolean bShow) {
		if(bShow) {
			// Showing again is posted 100 ms later, and each dialog is told to show. The flag is
			// cleared at once, not when the runnable runs.
			if (getDialogManager() != null || trimMemoryHideDialog) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (getDialogManager() != null) {
                                for (Dialog modalDlg : getDialogManager().getDialogs()) {
                                    if (modalDlg == null) {
                                        continue;
                                    }
                                    modalDlg.onTrimMemoryShowDialog(true);
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.d("Frame", "Frame.onTrimMemoryShowDialog Exception : " + e.getMessage());
                        }
                    }
                }, 100);
                trimMemoryHideDialog = false;
			}
		}
		else {
			// Each non-null dialog is told to hide, and the flag is set only if at least one was.
			if(getDialogManager() != null) {
				for (Dialog modalDlg : getDialogManager().getDialogs()) {
					if(modalDlg == null) {
						continue;
					}
					modalDlg.onTrimMemoryShowDialog(false);
					trimMemoryHideDialog = true;
				}
			}
		}
	}
	@Override
	public void onTrimMemoryUiHidden() {
		if(getMenuBar() != null) {
			getMenuBar().onTrimMemoryUiHidden();
		}
		if(getCurrentToolBox() != null) {
			getCurrentToolBox().onTrimMemoryUiHidden();
		}
		if(getToolBar() != null) {
			getToolBar().onTrimMemoryUiHidden();
		}
		if(getStatusBar() != null) {
			getStatusBar().onTrimMemoryUiHidden();
		}
		if(getWorkspace() != null) {
			getWorkspace().onTrimMemoryUiHidden();
		}

		// The dialogs are hidden after every part has released its UI resources.
		onTrimMemoryShowDialog(false);
	}
	@Override
	public void setViewId(int viewId) {
		if (this.mainPanel != null) {
			this.mainPanel.setViewId(viewId);
		}
	}
	/**
	 * Drawer 설정
	 */
	public boolean setDrawer(Drawer drawer) {
		// A null drawer removes the current one, if any: the frame's LinearLayout parent and the
		// drawer layout are emptied, the drawer is destroyed, and the frame's widget becomes the
		// activity content again. It returns false in every case.
		if(drawer == null) {
			if(this.drawer != null && this.drawer.getNativeWidget() != null) {
				if(((View)getNativeWidget()).getParent() != null) {
					((LinearLayout)getNativeWidget().getParent()).removeAllViews();
				}
				DrawerLayout drawerLayout = (DrawerLayout)this.drawer.getNativeWidget();
				drawerLayout.removeAllViews();

				if (this.drawer != null) {
					this.drawer.destroy();
					this.drawer = null;
				}
				((Activity)getViewContext()).setContentView(getNativeWidget());
			}
			return false;
		}

		try {
			// Before the new drawer is installed, the frame's widget is detached from its current
			// parent, which is either the previous drawer's wrapper or whatever view holds it.
			if(this.drawer != null && this.drawer.getNativeWidget() != null) {
				if(((View)getNativeWidget()).getParent() != null) {
					((LinearLayout)getNativeWidget().getParent()).removeAllViews();
				}
				DrawerLayout drawerLayout = (DrawerLayout)this.drawer.getNativeWidget();
				drawerLayout.removeAllViews();
			} else {
				if (this.getParent() instanceof ViewGroup) {
					((ViewGroup)this.getParent()).removeAllViews();
				}
			}

			// A LinearLayout wrapper holds a hidden zero-size SurfaceView first and the frame's
			// widget filling the rest. The wrapper goes into the drawer, and the drawer becomes
			// the activity content.
			ViewGroup baseRL = new LinearLayout(getViewContext());
			SurfaceView surfaceView = new SurfaceView(getViewContext());
			surfaceView.setVisibility(View.GONE);
			baseRL.addView(surfaceView, 0, 0);
			baseRL.addView(getNativeWidget(), ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			drawer.addFrame(baseRL);
			((Activity)getViewContext()).setContentView(drawer.getNativeWidget());


			// The previous drawer is destroyed only after the new one is content, then replaced by
			// it.
			if(this.drawer != null) {
				this.drawer.destroy();
				this.drawer = null;
			}

			this.drawer = drawer;

			return true;
		} catch (Exception e) {
			DebugLog.d("Drawer", "Got an error message " + e.getMessage());
			return false;
		}
	}

	/**
	 * Drawer 를 얻는 메소드
	 */
	public Drawer getDrawer() {
		return drawer;
	}
}
