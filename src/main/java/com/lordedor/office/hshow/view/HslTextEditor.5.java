package com.lordedor.office.hshow.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;

/**
 * A text-editing layer whose selection and caret handles are shown in separate popup windows. Its
 * gestures are routed back to this editor's own handlers.
 */
public class HslTextEditor extends AbsoluteLayout
{
    private boolean mIsShowKeyboard = false; // 키보드 보여야 하는 상태인지 check

    private Context mContext;
    private boolean isRButtonDown    = false;

    private HslPageEditorViewLayout mParentLayout;

    /** Sub classes */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * The editor that every gesture is forwarded to. It must be non-null before the detector
         * delivers the first event.
         */
        public HslTextEditor _editor;

        public GestureListener(HslTextEditor _editor) {
            this._editor = _editor;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return _editor.onDoubleTap(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return _editor.onDown(e);
        }

        /**
         * Returns false so flings are left unconsumed by this listener.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            _editor.onLongPress(e);
        }

        /**
         * Returns false so scrolls are left unconsumed by this listener.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        /**
         * Fires on every tap, including the first tap of a double tap.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return _editor.onSingleTapUp(e);
        }

        /**
         * Fires only after the double-tap timeout passes with no second tap. A double tap reaches
         * onDoubleTap and never reaches this.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return _editor.onSingleTap(e);
        }
    }

    /**
     * Accepts pinch gestures but changes nothing, so a pinch over the editor has no effect.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener
    {
        public ScaleListener() { }

        /**
         * Returning true tells the detector the step was handled, so the next scale factor is
         * measured from this event.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            return true;
        }

        /** 제스쳐 시작 시 처리 */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector)
        {
            return true;
        }

        /** 제스처 종료 시 처리 */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector)
        {
        }
    }

    public class HandleTouchListener implements View.OnTouchListener, View.OnGenericMotionListener
    {
        /**
         * Each handle has its own popup and layout, filled by the matching init method. A field
         * stays null until its init method runs.
         */
        public PopupWindow cursorPopup;
        public PopupWindow startHandlePopup;
        public PopupWindow caretPopup;
        public PopupWindow caretStartPopup;
        public PopupWindow copyPopup;

        public PopupWindow caretHandleWindow;
        public PopupWindow endPopup;
        public PopupWindow cursorWPopup;
        public PopupWindow bottomPopup;
        public PopupWindow bottomHandleWindow;

        public LinearLayout cursorLayout;
        public LinearLayout caretLayout;
        public LinearLayout caretStartContent;
        public LinearLayout caretEndContent;
        public LinearLayout topHandleLayout;
        public LinearLayout endLayout;
        public LinearLayout caretHandleLayout;
        public LinearLayout bottomLayout2;
        public LinearLayout bottomLayout;
        public LinearLayout bottomHandleLayout;

        public Point caretPoint;
        public Point startPoint;
        public Point endPoint;
        public Point altEndPoint;

        /**
         * The view is twice the drawable's size, and CENTER keeps the image unscaled in the
         * middle. This gives a touch area larger than the visible handle; a 24x30 drawable gets a
         * 48x60 view.
         */
        public void initStartHandle(TypedArray a)
        {
            // TypedArray.getDrawable returns null for an attribute that is not set. The next line
            // would then throw.
            Drawable topHandle = a.getDrawable(0);
            int width = topHandle.getIntrinsicWidth()*2;
            int height = topHandle.getIntrinsicHeight()*2;

            // -2 is WRAP_CONTENT. Passing false means the popup does not take focus from the
            // editor.
            startHandlePopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            // With clipping off, the popup can sit partly off screen, so a handle at the edge is
            // not pushed inward.
            startHandlePopup.setClippingEnabled(false);
            cursorLayout = new LinearLayout(mContext);
            applyOverlayWindowType(startHandlePopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageDrawable(topHandle);
            image.setScaleType(ImageView.ScaleType.CENTER);
            cursorLayout.addView(image, params);
            // Every handle layout gets a different id. A new handle needs an id not used by the
            // others.
            cursorLayout.setId(2);
            cursorLayout.setOnTouchListener(this);
            cursorLayout.setOnGenericMotionListener(this);
            startHandlePopup.setContentView(cursorLayout);
        }

        public void initCaretHandle(TypedArray a)
        {
            Drawable topHandle = a.getDrawable(2);
            int width = topHandle.getIntrinsicWidth()*2;
            int height = topHandle.getIntrinsicHeight()*2;

            caretHandleWindow = new PopupWindow(HslTextEditor.this, -2, -2, false);
            caretHandleWindow.setClippingEnabled(false);
            caretHandleLayout = new LinearLayout(mContext);
            applyOverlayWindowType(caretHandleWindow);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageDrawable(topHandle);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretHandleLayout.addView(image, params);
            caretHandleLayout.setId(6);
            caretHandleLayout.setOnTouchListener(this);
            caretHandleLayout.setOnGenericMotionListener(this);
            caretHandleWindow.setContentView(caretHandleLayout);
        }

        /**
         * Rotating by 270 degrees through the centre swaps width and height. A 20x30 handle
         * becomes 30x20, so the view is 60x40 after doubling.
         */
        public void initUpperHandle(TypedArray a)
        {
            Drawable cursorD = a.getDrawable(0);

            Bitmap handleB = drawableToBitmap(cursorD);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;

            endPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            endPopup.setClippingEnabled(false);
            endLayout = new LinearLayout(mContext);
            applyOverlayWindowType(endPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            endLayout.addView(image, params);
            endLayout.setId(11);
            endLayout.setOnTouchListener(this);
            endLayout.setOnGenericMotionListener(this);
            endPopup.setContentView(endLayout);
        }

        public void initTopHandle(TypedArray a)
        {
            Drawable topHandle = a.getDrawable(0);

            Bitmap handleB = drawableToBitmap(topHandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;
            cursorPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            cursorPopup.setClippingEnabled(false);
            topHandleLayout = new LinearLayout(mContext);
            applyOverlayWindowType(cursorPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            topHandleLayout.addView(image, params);
            topHandleLayout.setId(8);
            topHandleLayout.setOnTouchListener(this);
            topHandleLayout.setOnGenericMotionListener(this);
            cursorPopup.setContentView(topHandleLayout);
        }

        public void initTailHandle(TypedArray a)
        {
            // This handle's view is the rotated bitmap's own size with no doubling, so its touch
            // area is only as big as the image.
            Drawable cursorW = a.getDrawable(2);

            Bitmap handleBW = drawableToBitmap(cursorW);

            int bWidth = handleBW.getWidth();
            int bHeight = handleBW.getHeight();
            Matrix matrixW = new Matrix();
            matrixW.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprBW = Bitmap.createBitmap(handleBW, 0, 0, bWidth, bHeight, matrixW, true);

            // Not doubled, unlike most other handles.
            int widthW = uprBW.getWidth();
            int heightW = uprBW.getHeight();
            cursorWPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            cursorWPopup.setClippingEnabled(false);
            bottomLayout2 = new LinearLayout(mContext);
            applyOverlayWindowType(cursorWPopup);
            ViewGroup.LayoutParams paramsW = new ViewGroup.LayoutParams(widthW, heightW);
            ImageView imageW = new ImageView(mContext);
            imageW.setImageBitmap(uprBW);
            imageW.setScaleType(ImageView.ScaleType.CENTER);
            bottomLayout2.addView(imageW, paramsW);
            bottomLayout2.setId(12);
            bottomLayout2.setOnTouchListener(this);
            bottomLayout2.setOnGenericMotionListener(this);
            cursorWPopup.setContentView(bottomLayout2);
        }

        public void initLowerHandle(TypedArray a)
        {
            Drawable cursorD2 = a.getDrawable(1);

            Bitmap handleB = drawableToBitmap(cursorD2);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;
            bottomPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            bottomPopup.setClippingEnabled(false);
            bottomLayout = new LinearLayout(mContext);
            applyOverlayWindowType(bottomPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            bottomLayout.addView(image, params);
            bottomLayout.setId(10);
            bottomLayout.setOnTouchListener(this);
            bottomLayout.setOnGenericMotionListener(this);
            bottomPopup.setContentView(bottomLayout);
        }

        /**
         * Uses a 90 degree rotation, which mirrors the 270 degree handles. The width and height
         * still swap.
         */
        public void initLeftHandle(TypedArray a)
        {
            Drawable cursorD2 = a.getDrawable(1);

            Bitmap handleB = drawableToBitmap(cursorD2);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(90F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;
            copyPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            copyPopup.setClippingEnabled(false);
            caretEndContent = new LinearLayout(mContext);
            applyOverlayWindowType(copyPopup);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            ImageView image = new ImageView(mContext);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretEndContent.addView(image, params);
            caretEndContent.setId(5);
            caretEndContent.setOnTouchListener(this);
            caretEndContent.setOnGenericMotionListener(this);
            copyPopup.setContentView(caretEndContent);
        }

        public void initRightHandle(TypedArray a)
        {
            Drawable rhandle = a.getDrawable(2);

            Bitmap handleB = drawableToBitmap(rhandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(90F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            // Not doubled, so the touch area equals the rotated image.
            int width = uprB.getWidth();
            int height = uprB.getHeight();

            caretPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            caretPopup.setClippingEnabled(false);
            applyOverlayWindowType(caretPopup);
            caretLayout = new LinearLayout(mContext);
            ImageView image = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretLayout.addView(image, params);
            caretLayout.setId(7);
            caretLayout.setOnTouchListener(this);
            caretLayout.setOnGenericMotionListener(this);
            caretPopup.setContentView(caretLayout);
        }

        public void initEndHandle(TypedArray a)
        {
            Drawable endHandle = a.getDrawable(0);

            Bitmap handleB = drawableToBitmap(endHandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(90F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;

            caretStartPopup = new PopupWindow(HslTextEditor.this, -2, -2, false);
            caretStartPopup.setClippingEnabled(false);
            applyOverlayWindowType(caretStartPopup);
            caretStartContent = new LinearLayout(mContext);
            ImageView image = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            caretStartContent.addView(image, params);
            caretStartContent.setId(4);
            caretStartContent.setOnTouchListener(this);
            caretStartContent.setOnGenericMotionListener(this);
            caretStartPopup.setContentView(caretStartContent);
        }

        public void initBottomHandle(TypedArray a)
        {
            Drawable lhandle = a.getDrawable(1);

            Bitmap handleB = drawableToBitmap(lhandle);

            int bWidth = handleB.getWidth();
            int bHeight = handleB.getHeight();
            Matrix matrix = new Matrix();
            matrix.setRotate(270F, bWidth/2f, bHeight/2f);
            Bitmap uprB = Bitmap.createBitmap(handleB, 0, 0, bWidth, bHeight, matrix, true);

            int width = uprB.getWidth()*2;
            int height = uprB.getHeight()*2;

            bottomHandleWindow = new PopupWindow(HslTextEditor.this, -2, -2, false);
            bottomHandleWindow.setClippingEnabled(false);
            applyOverlayWindowType(bottomHandleWindow);
            bottomHandleLayout = new LinearLayout(mContext);
            ImageView image = new ImageView(mContext);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            image.setImageBitmap(uprB);
            image.setScaleType(ImageView.ScaleType.CENTER);
            bottomHandleLayout.addView(image, params);
            bottomHandleLayout.setId(9);
            bottomHandleLayout.setOnTouchListener(this);
            bottomHandleLayout.setOnGenericMotionListener(this);
            bottomHandleWindow.setContentView(bottomHandleLayout);
        }

        /**
         * The drawable needs a positive intrinsic width and height. Bitmap.createBitmap throws for
         * zero or negative sizes, and drawables without an intrinsic size report -1. Each call
         * allocates a new ARGB_8888 bitmap at 4 bytes per pixel.
         */
        public Bitmap drawableToBitmap(Drawable drawable) {
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            // This changes the drawable's own bounds so it fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        // 오른쪽 버튼 처리 후 컨텍스트 메뉴 표시, 호버 시 커서 변경
        @Override
        public boolean onGenericMotion(View v, MotionEvent event){
            // Handles a secondary-button event only while isRButtonDown is set. The flag is
            // cleared first, so one press opens the menu at most once.
            if(isRButtonDown && event.getButtonState() == MotionEvent.BUTTON_SECONDARY)
            {
                isRButtonDown = false;

                // Pending input is flushed before the old menu is cleared and the new one is
                // shown. This holds even when the parent layout is missing and no menu follows.
                flushInputMethod();

                if (mParentLayout == null)
                    return true;
                mParentLayout.onClearContextMenu();

                if (mIsShowKeyboard) {
                    // The application window token is used, so the keyboard is hidden for the
                    // editor's window rather than for a handle popup.
                    InputMethodManager imm = getImm();

                    if (imm !=null && imm.isActive()) {
                        imm.hideSoftInputFromWindow(HslTextEditor.this.getApplicationWindowToken(), 0);
                    }

                    // The flag is cleared even when the input method is inactive and nothing was
                    // hidden.
                    mIsShowKeyboard = false;
                }

                showContextMenu(true, true);
            }

            // Runs for every generic motion, whether or not the right-button branch ran.
            if(event.getAction() == MotionEvent.ACTION_HOVER_MOVE){
                HspCursor.setCursor(32512);
            }
            // Always consumes the event, so generic motion over a handle never reaches other
            // listeners.
            return true;
        }

        //터치시 발생되는 이벤트.
        @Override
        public boolean onTouch(View v, MotionEvent e)
        {
            // Consumes every touch on a handle layout, so touches never fall through to views
            // below the popup.
            return true;
        }
    }

    /**
     * Runs thumbnail requests from a Handler.
     */
    public class ThumbnailHandlerCallback implements Handler.Callback
    {
        public ThumbnailHandlerCallback() { }

        @Override
        public boolean handleMessage(Message msg)
        {
            // Returning false lets the Handler's own handleMessage run instead.
            if (mHslApp == null) {
                return false;
            }

            // While a progress operation runs, messages are dropped and reported as handled. They
            // are not queued for later.
            if (mHslApp.isProgressing()) {
                return true;
            }

            switch (msg.what)
            {
                case 2:
                {
                    // The native thumbnail update holds HslApp.mLock, so it never overlaps other
                    // code that synchronizes on the same lock.
                    synchronized (HslApp.mLock)
                    {
                        nativeUpdateThumbnail(mAdaptor);
                    }

                    break;
                }
                // Unknown message codes are consumed without any action.
                default:
                {
                    break;
                }
            }

            return true;
        }
    }
}
