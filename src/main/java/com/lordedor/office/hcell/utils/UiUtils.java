/*
 * Measures frame rate for automated scroll tests and reports it by broadcasting an intent.
 * trackSceneFps maps a scene code to a timing window and fps bounds. trackFps treats each call as
 * one frame and counts frames in static state shared by every scene. When a window closes inside
 * its valid range, the fps is broadcast if it lies within the bounds.
 */
package com.lordedor.office.hcell.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class UiUtils {
    /**
     * Negative means no window has started, so the next trackFps call only records the time.
     */
    public static long lastFrameTime = -1;
    public static long frameCount = 0;

    public static void sendFpsBroadcast(Context context, long fps) {
        Intent intent = new Intent("android.action.auto.test.scroll.fps");
        intent.putExtra("fps", fps);
        context.sendBroadcast(intent);
    }

    public static void trackSceneFps(Context context, int scene) {
        // Codes not listed do nothing and leave the shared counters untouched.
        switch (scene) {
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

    public static void trackFps(Context context, int validTime, int resetTime, int minFps, int maxFps) {
        long currentTime = System.currentTimeMillis();
        if (lastFrameTime < 0) {
            lastFrameTime = currentTime;
            frameCount = 0;
            return;
        }

        frameCount++;
        long totalTime = currentTime - lastFrameTime;
        Log.w("AutoTest", "trackFPS totalTime=" + totalTime + ", validTime=" + validTime + ", resetTime=" + resetTime);

        // Example for scene 210: 12 frames over 100 ms falls inside (80, 160), giving 12*1000/100
        // = 120 fps, which is above 10 with no upper bound, so it is broadcast.
        if (totalTime > validTime && totalTime < resetTime) {
            long fps = (frameCount * 1000) / totalTime;
            Log.w("AutoTest", "trackFPS fps=" + fps + ", minFps=" + minFps + ", maxFPS=" + maxFps);

            // A maxFps of -1 disables the upper bound; otherwise fps must lie strictly between the
            // bounds, so scene 400 reports only 16 to 34.
            if (fps > minFps && (maxFps < 0 || (maxFps > 0 && fps < maxFps))) {
                sendFpsBroadcast(context, fps);
            }

            lastFrameTime = currentTime;
            frameCount = 0;
        } else if (totalTime >= resetTime) {
            lastFrameTime = currentTime;
            frameCount = 0;
        }
    }
}
