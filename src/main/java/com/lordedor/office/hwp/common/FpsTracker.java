/*
 * Measures scrolling frame rate and sends it out as a broadcast. Each frame calls trackFps,
 * directly or through trackByCode, which picks a measurement window for a code. The static
 * lastTime and frameCount form one measuring window shared by every caller and code. When the
 * window closes, the rate is reported if it falls in range.
 */
package com.lordedor.office.hwp.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class FpsTracker {
    static public long lastTime = -1;
    static public long frameCount = 0;

    static public void reportFps(Context context, long fps) {
        // The rate travels as a long extra named "fps" on this action.
        Intent intent = new Intent("android.action.auto.test.scroll.fps");
        intent.putExtra("fps", fps);
        context.sendBroadcast(intent);
    }

    static public void trackByCode(Context context, int code) {
        // Codes without a case are ignored and leave the shared window untouched.
        switch (code) {
            case 100:
                trackFps(context, 400, 500, 25, -1);
                break;
            case 200:
                trackFps(context, 400, 500, 15, -1);
                break;
            case 210:
                trackFps(context, 80, 160, 10, -1);
                break;
            case 300:
                trackFps(context, 500, 600, 15, -1);
                break;
            case 400:
                trackFps(context, 200, 300, 15, 35);
                break;
            case 500:
                trackFps(context, 500, 600, 30, -1);
                break;
            case 600:
                trackFps(context, 500, 600, 10, -1);
                break;
            case 700:
                trackFps(context, 500, 600, 30, -1);
                break;
            case 800:
                trackFps(context, 700, 800, 15, -1);
                break;
        }
    }

    static public void trackFps(Context context, int validTime, int resetTime, int minFps, int maxFps) {
        long current = System.currentTimeMillis();
        // The first call only opens the window and counts no frame; afterwards lastTime is never
        // negative again, so this branch runs once unless the public field is reset.
        if (lastTime < 0) {
            lastTime = current;
            frameCount = 0;
            return;
        }

        frameCount++;

        long totalTime = current - lastTime;
        Log.w("AutoTest", "trackFPS totalTime=" + totalTime + ", validTime=" + validTime + ", resetTime=" + resetTime);
        // Windows no longer than validTime keep counting frames. With code 100, 12 frames over 450
        // ms gives 12 * 1000 / 450 = 26, which is above 25 and is reported.
        if (totalTime > validTime && totalTime < resetTime) {
            long fps = frameCount * 1000 / totalTime;
            Log.w("AutoTest", "trackFPS fps=" + fps + ", minFps=" + minFps + ", maxFPS=" + maxFps);
            // A negative maxFps means no upper limit, and a maxFps of 0 makes this test false, so
            // no rate is reported.
            if (fps > minFps && (maxFps < 0 || maxFps > 0 && fps < maxFps)) {
                reportFps(context, fps);
            }

            lastTime = current;
            frameCount = 0;
        }
        else if (totalTime >= resetTime) {
            lastTime = current;
            frameCount = 0;
        }
    }
}
