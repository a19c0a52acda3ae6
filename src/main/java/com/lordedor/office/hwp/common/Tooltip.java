/*
 * Shows a short text as a floating overlay window through the WindowManager. display sets the
 * text, position, alpha and lifetime, then shows it at once or after a delay. show adds the view,
 * or updates it if it is already on screen, and may schedule hide. All instances post their tasks
 * on one static Handler, and removals target each instance's own Runnables.
 */
package com.lordedor.office.hwp.common;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallario.sdk.suitelib.R;

public class Tooltip {
    /**
     * Created when the class loads, so it runs tasks on the looper of the thread that first uses
     * Tooltip.
     */
    public static Handler handler = new Handler();

    public TextView textView;

    public Context context;
    /**
     * Tracks whether textView is attached, so show adds it only once and hide removes it only when
     * present.
     */
    public boolean showing = false;
    public WindowManager.LayoutParams layoutParams;
    /**
     * A value of zero or less leaves the tooltip up until hide is called.
     */
    public int hideDelay = 0;

    public Runnable showTask = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    public Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public Tooltip(Context c) {
        context = c;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        textView = (TextView) inflater.inflate(R.layout.hwp_tooltip, null);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The overlay never takes touches or focus, so input passes through to what lies beneath
        // it.
        layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        layoutParams.format = PixelFormat.TRANSLUCENT;
    }

    public final WindowManager getWindowManager() {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void hide() {
        // A pending delayed show is cancelled too, so a tooltip waiting on its delay never appears
        // after hide.
        handler.removeCallbacks(showTask);
        handler.removeCallbacks(hideTask);

        if (showing) {
            WindowManager wm = getWindowManager();
            wm.removeView(textView);
            showing = false;
        }
    }

    public void show() {
        WindowManager wm = getWindowManager();

        if (showing) {
            wm.updateViewLayout(textView, layoutParams);
        }
        else {
            showing = true;
            wm.addView(textView, layoutParams);
        }

        // Each show restarts the hide countdown rather than adding a second one.
        handler.removeCallbacks(hideTask);
        if (hideDelay > 0) {
            // 일정 시간이 지나면 해제한다.
            handler.postDelayed(hideTask, hideDelay);
        }
    }

    public void display(String text, float x, float y, int position, float alpha, int duration, int delay) {
        textView.setText(text);

        // position이 0이면 위치를 130만큼 옮긴다.
        if (position == 0) {
            // A point near the top is moved right instead of up; y = 150 shifts x by 130, while y
            // = 500 becomes 370.
            if (y < 200)
                x += 130;
            else
                y -= 130;
        }

        layoutParams.x = (int)x;
        layoutParams.y = (int)y;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.alpha = alpha;
        hideDelay = duration;

        // A positive delay defers show through showTask; otherwise the tooltip appears at once.
        if (delay > 0) {
            handler.postDelayed(showTask, delay);
        }
        else {
            show();
        }
    }
}
