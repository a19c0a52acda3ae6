/*
 * A toolbar view that inflates its layout and zoom controls by resource name, starts hidden, and
 * fades in or out over half a second. After it is shown, its handler gets message 1 three seconds
 * later, which fades the bar out again. Showing it while it is already visible cancels that
 * pending message and restarts the three-second countdown.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

public class ToolBar extends RelativeLayout
{
    public AutoHideHandler handler = new AutoHideHandler();
    public ZoomControls zoomControls;

    public ToolBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ids come from ResourceHelper, so its context must be set before this constructor
        // runs, or every lookup yields 0.
        inflater.inflate(ResourceHelper.getLayoutResId("tfp_toolbar"), this, true);

        zoomControls = (ZoomControls)findViewById(ResourceHelper.getIdResId("tfp_zoom_controls"));

        // Hidden until shown
        setVisibility(GONE);
    }

    // Hides the toolbar when message 1 arrives
    public class AutoHideHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == 1)
                fadeVisibility(false);
        }
    }

    public void fadeVisibility(final boolean show)
    {
        if (show)
        {
            handler.removeMessages(1);

            // When the bar is already visible, a running fade's listener is removed first. That
            // stops its end callback from hiding the bar or scheduling a second hide before the
            // countdown restarts.
            if (isShown())
            {
                Animation running = getAnimation();
                if (running != null)
                    running.setAnimationListener(null);
                clearAnimation();
                handler.sendEmptyMessageDelayed(1, 3000);
                return;
            }
        }
        else if (!isShown())
            return;

        // Alpha runs from 0 to 1 when showing and from 1 to 0 when hiding.
        AlphaAnimation aniAlpha = new AlphaAnimation(show ? 0f : 1f, !show ? 0f : 1f);

        aniAlpha.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                if (show)
                    handler.sendEmptyMessageDelayed(1, 3000);
                else
                    setVisibility(GONE);
            }
        });
        // The bar is made visible before the animation starts so a fade-in from GONE is drawn. A
        // fade-out leaves setting GONE to onAnimationEnd.
        setVisibility(VISIBLE);
        aniAlpha.setDuration(500);
        aniAlpha.startNow();
        startAnimation(aniAlpha);
    }
}
