/*
 * Manages a floating toggle button that locks the soft keyboard for one Frame. createKeyboardLock
 * builds the button, which starts as GONE, sends its clicks to onClickKeyboardLock and paints the
 * initial unlocked icon. Each click flips the lock flag, hides an active soft input when locking,
 * and redraws the icon from the locked or unlocked drawable. isExistStatusBarKeyboardLock
 * separately checks whether the frame's status bar already has a KeyboardLock command and caches
 * that answer. destroy releases the button and drops the frame; after that, clicks do nothing and
 * the status-bar check returns false.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.rallario.sdk.suitelib.R;

public class KeyboardLockManager {
	
	/**
	 * Null until createKeyboardLock builds it and again after destroy; while it is null, icon
	 * refreshes do nothing.
	 */
	private Button keyboardLock = null;
	private Frame frame = null;
    
	// Keyboard Lock 관련 
	private boolean isKeyboardLock = false; 
	/**
	 * Becomes true once the status bar has been searched; from then on the cached flag below is
	 * returned with no new search.
	 */
	private boolean isConfirmStatusBar = false; 
	private boolean isExistStatusBarKeyboardLock = false;
	
	public KeyboardLockManager( Frame frame ) {
		this.frame = frame;
	}

    /* Keyboard lock 이미지 설정 */
    private void toggleKeyboardLockImage() {
        // These guards make the refresh a no-op before the button exists or after destroy.
        if( keyboardLock == null ) {
            return;
        }

        if( frame == null ) {
            return;
        }

        Drawable drawable = null;
        if(isKeyboardLock) {
            drawable = frame.getViewContext().getResources().getDrawable( R.drawable.ic_keyboard_locked );
        } else {
            drawable = frame.getViewContext().getResources().getDrawable( R.drawable.ic_keyboard_unlocked );
        }

        int imageSize = 0;
        
        // The skin's FloatingImageSize takes priority. Only without a skin does the drawable's
        // intrinsic width set the square size, so a drawable 48 wide gives a 48x48 bitmap.
        if(frame.getSkin() != null) {
            imageSize = frame.getSkin().getSize( SizeInfo.Type.FloatingImageSize );
        }
        else {
            imageSize = drawable.getIntrinsicWidth();
        }
        
        // A fresh square ARGB bitmap is rendered on every toggle, with the drawable stretched to
        // fill it, because the Button is given a bitmap, not a drawable.
        Bitmap bmp = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        keyboardLock.setBitmap( bmp );
        // Forces a redraw so the new icon shows at once.
        keyboardLock.invalidateView();
    }

    /* Keyboard lock 이미지 생성 */
    public Button createKeyboardLock() {
        // With a skin, only a phone UI gets the button; any other skin returns null and leaves
        // keyboardLock unchanged. Without a skin, the button is always built.
        if(frame.getSkin() != null) {
            if( !frame.getSkin().isPhoneUI() ) {
                return null;
            }            
        }
        
        keyboardLock = new Button( frame.getViewContext(), frame.getSkin(),null );
        keyboardLock.setFrameListener( frame.getFrameListener() );
        keyboardLock.setVisibleCaption( false );
        keyboardLock.setContainerType( Attribute.ContainerType.Floating );
        keyboardLock.setParentView( frame );
        keyboardLock.setCaptionById( R.string.IDS_KeyboardLock );
        // The size comes from the skin only when one exists.
        if(frame.getSkin() != null) {
            keyboardLock.setControlWidth( frame.getSkin().getSize( SizeInfo.Type.FloatingButtonWidth ) );
            keyboardLock.setControlHeight( frame.getSkin().getSize( SizeInfo.Type.FloatingButtonHeight ) );
        }

        // The button starts as GONE, and this method never makes it visible.
        keyboardLock.setControlVisible( View.GONE );

        keyboardLock.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onClickKeyboardLock();
            }
        });

        // 초기 이미지 설정.
        toggleKeyboardLockImage();

        return keyboardLock;
    }

	public void destroy() {
		
		DebugLog.d( "Control", "KeyboardLockManager::destroy call !!!" );
		
		// The owned button is destroyed before the reference is cleared; clearing frame makes
		// later clicks and status-bar checks return early.
		if( keyboardLock != null ) {
			keyboardLock.destroy();
			keyboardLock = null;
		}
		if( frame != null ) {
			frame = null;
		}
	}
	
	/* 상태막대에 Keyboard Lock 아이콘이 있으면 true return 없으면 false return  */
		public boolean isExistStatusBarKeyboardLock() {

			if( frame == null ) return false;

			if( isConfirmStatusBar == true ) {
				return isExistStatusBarKeyboardLock;
			}

			// The search runs only when the status bar is visible and its main panel has children.
			// Otherwise the last value is returned without caching, so a later call retries. For
			// example, a hidden bar on the first call gives false and is checked again next time.
			// Once a search has run, the answer stays fixed even if the bar changes later.
			if( frame.getVisibleStatusBar() == true && frame.getStatusBar().getMainPanel().getCount() > 0 ) {
				if(frame.getStatusBar().getMainPanel().findChildViewByCommandName( "KeyboardLock", 3 ) != null) {
					isExistStatusBarKeyboardLock = true;
				} else {
					isExistStatusBarKeyboardLock = false;
				}
				isConfirmStatusBar = true;
			} else {
				return isExistStatusBarKeyboardLock;
			}

			return isExistStatusBarKeyboardLock;
		}

		public boolean isKeyboardLock() {
			return isKeyboardLock;
		}

		/* keyboard lock 클릭 이벤트*/
		public void onClickKeyboardLock() {
			if( frame == null ) {
				return;
			}

			// The flag flips before the icon refresh so the image shows the new state.
			isKeyboardLock = !isKeyboardLock;

			// keyboard lock 활성화 되었을 때 SIP가 올라와 있으면 내린다.
			if(isKeyboardLock) {
				InputMethodManager imm = (InputMethodManager)frame.getViewContext().getSystemService( Context.INPUT_METHOD_SERVICE );
				if( imm != null && imm.isActive() ) {
					imm.hideSoftInputFromWindow( frame.getDocumentSpace().getNativeWidget().getWindowToken(), 0);
				}
			}
			toggleKeyboardLockImage();
		}

		public Button getKeyboardLock() {
			return keyboardLock;
		}
	
}
