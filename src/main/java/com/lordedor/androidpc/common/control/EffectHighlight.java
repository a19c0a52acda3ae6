/*
 * Flashes a skin-drawn highlight over a control. showEffect sizes a label to the control's
 * measured size and shows it in a popup anchored to that control. If the popup shows, it starts a
 * fade-in, and TimeHandler then chains a delayed fade-out and a delayed hide, each taking half of
 * animationTime. The popup's touch interceptor also sends each touch on to the activity window.
 * HighlightPopup ignores dismiss while either timed message is pending, which is why hide removes
 * those messages before dismissing.
 */
package com.lordedor.androidpc.common.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Label;

public class EffectHighlight
{
    private Context         context       = null;
    private HighlightPopup  popup         = null;
    private HighlightLabel  highlightView = null;
    private TimeHandler     timeHandler   = null;

    /**
     * Codes handled by TimeHandler. There is no fade-in code because the fade-in starts directly
     * from showEffect.
     */
    private static final int MESSAGE_ANIMATION_FADEOUT = 2;
    private static final int MESSAGE_HIDE              = 3;

    /**
     * Used by HighlightPopup to reach the time handler, and set to null in destroy.
     */
    private EffectHighlight selfObject = null;

    private boolean                 active        = false;
    /**
     * Total effect length in milliseconds, split evenly between fade-in and fade-out. The default
     * 1000 gives a 500 ms fade-in, then a 500 ms fade-out, then the hide.
     */
    private int                     animationTime = 1000;

    private Attribute.ContainerType containerType = Attribute.ContainerType.None;

    public class TimeHandler extends Handler
    {
        /**
         * Uses the no-argument Handler constructor, so the handler binds to the looper of the
         * thread that first calls getTimeHandler.
         */
        private TimeHandler()
        {
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
            case MESSAGE_ANIMATION_FADEOUT:
                animationFadeOut();
                break;

            case MESSAGE_HIDE:
                hide();
                break;
            }
        }

    }

    // Forwards touches on the highlight popup to the activity window at screen coordinates
    private final View.OnTouchListener touchListener = new View.OnTouchListener()
                                                     {
                                                         @Override
                                                         public boolean onTouch(
                                                                 final View view,
                                                                 final MotionEvent event)
                                                         {
                                                             // Copies the event and moves the copy to raw screen
                                                             // coordinates, because the popup-local coordinates
                                                             // would not fit the activity window. The copy is
                                                             // recycled after dispatch, and returning false
                                                             // reports the touch as not consumed.
                                                             final MotionEvent touchEvent = MotionEvent
                                                                     .obtain(event);
                                                             touchEvent
                                                                     .setLocation(
                                                                             event.getRawX(),
                                                                             event.getRawY());

                                                             if (context != null
                                                                     && context instanceof Activity)
                                                             {
                                                                 ((Activity) context)
                                                                         .getWindow()
                                                                         .getCallback()
                                                                         .dispatchTouchEvent(
                                                                                 touchEvent);
                                                             }
                                                             touchEvent.recycle();

                                                             return false;
                                                         }
                                                     };

    public EffectHighlight(final Context context, ISkin skin)
    {
        this.context = context;
        selfObject = this;
        // The popup and the label are built on the application context. The original context is
        // kept only to dispatch touches to the activity.
        popup = new HighlightPopup(context.getApplicationContext(), skin);
        highlightView = new HighlightLabel(context.getApplicationContext(), skin);
        
        popup.setTouchInterceptor(touchListener);
        highlightView.setWillNotDraw(false);
        // Passes the initial None container type on to the label.
        setContainerType(containerType);
    }

    private void animationFadeIn()
    {
        if (highlightView != null)
        {
            // Starts at half opacity and animates to fully opaque over half of animationTime. The
            // fade-out is scheduled for the moment this animation ends.
            highlightView.setControlAlpha(0.5f);
            final View fadeIn = highlightView.getNativeWidget();
            fadeIn.animate().alpha(1.0f).setDuration(animationTime / 2);
            getTimeHandler().sendEmptyMessageDelayed(MESSAGE_ANIMATION_FADEOUT,
                    animationTime / 2);
        }
    }

    private void animationFadeOut()
    {
        if (highlightView != null)
        {
            final View fadeOut = highlightView.getNativeWidget();
            fadeOut.animate().alpha(0.0f).setDuration(animationTime / 2);
            // The hide is scheduled to fire just as the fade-out animation finishes.
            getTimeHandler().sendEmptyMessageDelayed(MESSAGE_HIDE, animationTime / 2);
        }
    }

    private TimeHandler getTimeHandler()
    {
        if (timeHandler == null)
            timeHandler = new TimeHandler();

        return timeHandler;
    }

    public void destroy()
    {
        if (timeHandler != null)
        {
            timeHandler.removeCallbacksAndMessages(null);
            timeHandler = null;
        }

        if (popup != null)
        {
            popup.destroy();
            popup = null;
        }

        if (highlightView != null)
        {
            highlightView.destroy();
            highlightView = null;
        }

        selfObject = null;
        active = false;
        context = null;
    }

    public int getAnimationTime()
    {
        return animationTime;
    }

    public Attribute.ContainerType getContainerType()
    {
        return containerType;
    }

    /**
     * When active, cancels the running animation and both pending messages before dismissing,
     * since HighlightPopup.dismiss refuses while either is queued. When reached through
     * MESSAGE_HIDE, that message has already left the queue, so the dismiss goes through. active
     * is cleared in every case.
     */
    public void hide()
    {
        if (active)
        {
            final View fadeOut = highlightView.getNativeWidget();
            fadeOut.animate().cancel();

            getTimeHandler().removeMessages(MESSAGE_ANIMATION_FADEOUT);
            getTimeHandler().removeMessages(MESSAGE_HIDE);
            if (popup.isShowing())
                popup.dismiss();
        }
        active = false;
    }

    public void setAnimationTime(final int time)
    {
        animationTime = time;
    }

    public void setContainerType(final Attribute.ContainerType type)
    {
        containerType = type;

        if (highlightView != null)
            highlightView.setContainerType(type);
    }

    /**
     * Ends any running effect first. It relies on the control's measured size, so the control must
     * already have been measured. active is set only when showPopup succeeds and the popup is
     * showing, so after a failed show, hide leaves the popup alone.
     */
    public void showEffect(IControl view)
    {
        hide();
        final int width = ControlUtil.toView(view).getMeasuredWidth();
        final int height = ControlUtil.toView(view).getMeasuredHeight();

        highlightView.setSize(width, height);

        popup.setContentView(highlightView);
        popup.setWidth(width);
        popup.setHeight(height);

        if (PopupManager.showPopup(popup, ControlUtil.toView(view), 3, 48, 0, 0) && popup.isShowing())
        {
            animationFadeIn();
            active = true;
        }
    }

    public class HighlightLabel extends Label
    {
        public HighlightLabel(final Context context, ISkin skin)
        {
            super(context, skin);
        }

        @Override
        public void draw(Canvas canvas)
        {
            // All drawing is done by the skin. Nothing is drawn when the skin or the canvas is
            // missing.
            ISkin skin = getSkin();
            if (skin == null || canvas == null)
                return;
            
            skin.drawEffectHighlight(this, canvas);
        }

    }

    public class HighlightPopup extends Popup
    {
        public HighlightPopup(final Context context, ISkin skin)
        {
            super(context, skin, null, true);
        }

        // Dismissal is deferred while the fade-out animation is still pending
        @Override
        public void dismiss()
        {
            // A dismiss during the fade-in or fade-out is dropped, not queued, so hide clears both
            // messages first.
            if (!selfObject.getTimeHandler().hasMessages(MESSAGE_ANIMATION_FADEOUT)
                    && !selfObject.getTimeHandler().hasMessages(MESSAGE_HIDE))
                super.dismiss();
        }

        public void setContentView(Control view)
        {
            // Clears the popup before making the label's native widget its content view.
            clear();
            getNativeWidget().setContentView(view.getNativeWidget());
        }
    }
}
