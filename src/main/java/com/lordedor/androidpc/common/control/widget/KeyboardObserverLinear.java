/*
 * Works out whether the soft keyboard is up by comparing, on each global layout pass, the root
 * view's height with this panel's height. A gap of at least SoftKeyboardMinSize pixels counts as
 * shown; a smaller gap counts as hidden. Registered listeners are told only when the state
 * changes, and isCoveredSoftKeyboard and getMovedDistance expose the last result. destroy detaches
 * the layout listener and drops the listener list; after that, adding, removing and notifying only
 * log and return.
 */
package com.lordedor.androidpc.common.control.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.ArrayList;

/**
 * <pre>
 * 소프트 키보드가 활성화 되었는지 비활성화되었는지를 관찰하는 클래스
 * 레이아웃 변화가 있을 때 호출되는 ViewTreeObserver.OnGlobalLayoutListener() 통해 이루어짐
 * </pre>
 * 
 */
public class KeyboardObserverLinear extends LinearPanel {
	/**
	 * Compared with pixel heights from View.getHeight.
	 */
	final int SoftKeyboardMinSize = 200;
	/**
	 * Starting at NoneStatus means the first valid layout always fires one notification, shown or
	 * hidden.
	 */
	private SoftKeyboardStatus softKeyboardStatus = SoftKeyboardStatus.NoneStatus;
	private ArrayList<IKeyboardChanged> keyboardListener = new ArrayList<KeyboardObserverLinear.IKeyboardChanged>();
	/**
	 * Set only on the change to shown; it keeps its last value while hidden.
	 */
	private int movedDistance;
	private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
	
	public KeyboardObserverLinear(Context context, ISkin _skin) {
		super(context, _skin);
		
		final View root = getNativeWidget();
		(getNativeWidget()).getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout() {
				int 	rootH = root.getRootView().getHeight();		/* 일반 Layout의 최상위를 구할 수 있는 getRootView() 필요함. */
				int		rootViewH = root.getHeight();
				
				// A zero height means layout is not done yet; the pass is skipped and the state is
				// left unchanged.
				if(rootH == 0 || rootViewH == 0) {
					return;
				}
				
				int heightDiff = rootH - rootViewH;
				
				Rect r = new Rect();
		        // The context must be an Activity, or this cast throws ClassCastException.
		        Window w = ((Activity)root.getContext()).getWindow();
		        if (w != null && w.getDecorView() != null) {
		            w.getDecorView().getWindowVisibleDisplayFrame(r);
		        }
		        else {
		            return;
		        }
		        
		        // 시스템 상태바 높이를 구하기 위해 
		        View view = w.findViewById(Window.ID_ANDROID_CONTENT);
	        	if(view == null) {
	        		return;
	        	}
	        	
				// The content view's top is taken as the status bar height.
				int statusBarHeight = view.getTop();

				// Example: root 1920 and panel 1100 give a gap of 820, which is at least 200, so
				// the keyboard counts as shown; a gap of 150 counts as hidden.
				if (heightDiff < SoftKeyboardMinSize ) {
					if (softKeyboardStatus != SoftKeyboardStatus.HiddenStatus) {
						softKeyboardStatus = SoftKeyboardStatus.HiddenStatus;
						notifyKeyboardHidden();
					}
				} else {
					if (softKeyboardStatus != SoftKeyboardStatus.ShownStatus) {
						softKeyboardStatus = SoftKeyboardStatus.ShownStatus;		
						// Continuing the example, with the content top at 60, the moved distance
						// is 820 - 60 = 760.
						movedDistance = heightDiff - statusBarHeight;
						notifyKeyboardShown();
					}
				}
			}
		});
	}
	
	public static interface IKeyboardChanged {
		public void onKeyboardShown();
		public void onKeyboardHidden();
	}

	@Override
	public void destroy() {
		// The layout listener is detached first, so no layout callback runs on a destroyed panel.
		if (globalLayoutListener != null && getNativeWidget() != null) {
			getNativeWidget().getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
			globalLayoutListener = null;
		}
		super.destroy();
		// Once the list is null, add and remove only log, and notifications are skipped.
		if (keyboardListener != null) {
			keyboardListener.clear();
			keyboardListener = null;
		}
	}
	
	public int getMovedDistance() {
		return movedDistance;
	}
	
	public boolean isCoveredSoftKeyboard() {
		return softKeyboardStatus == SoftKeyboardStatus.ShownStatus;
	}
	
	private void notifyKeyboardShown() {
		if(keyboardListener == null) {
			DebugLog.d("Control", "notifyKeyboardShown keyboardListener == null !!!");
			return;
		}
		
		// Null entries are skipped. A listener added twice is called twice, because duplicates are
		// not filtered.
		for (IKeyboardChanged listener : keyboardListener) {
			if (listener != null) {
				listener.onKeyboardShown();
			}
		}
	}
	
	private void notifyKeyboardHidden() {
		if(keyboardListener == null) {
			DebugLog.d("Control", "notifyKeyboardHidden keyboardListener == null !!!");
			return;
		}
		
		for (IKeyboardChanged listener : keyboardListener) {
			if (listener != null) {
				listener.onKeyboardHidden();
			}
		}
	}
	
	public void addKeyboardStateChangedListener(IKeyboardChanged look) {
		if(look == null) {
			DebugLog.d("Control", "addKeyboardStateChangedListener listener == null !!!");
			return;
		}
		
		if(keyboardListener == null) {
			DebugLog.d("Control", "addKeyboardStateChangedListener keyboardListener == null !!!");
			return;
		}
		
		keyboardListener.add(look);
	}

	public void removeKeyboardStateChangedListener(IKeyboardChanged look) {
		if(look == null) {
			DebugLog.d("Control", "removeKeyboardStateChangedListener listener == null !!!");
			return;
		}
		
		if(keyboardListener == null) {
			DebugLog.d("Control", "removeKeyboardStateChangedListener keyboardListener == null !!!");
			return;
		}
		
		// ArrayList.remove(Object) removes only the first matching entry.
		keyboardListener.remove(look);
	}
	
	public static enum SoftKeyboardStatus {
		ShownStatus,
		HiddenStatus,
		NoneStatus;
	};
}
