package com.lordedor.pansy3d.engine.common;

public class FrameCounter {

    public void reset() {
        
    }

    // Counts a frame; once at least a second has passed, stores the count in fps and returns true.
    public boolean tick() {
        boolean frameUpdate = false;
        frameCount++;
        long newTimeMillis = System.currentTimeMillis();
        if (newTimeMillis - lastTimeMillis >= 1000L) {
            fps = frameCount;
            frameCount = 0;
            lastTimeMillis = newTimeMillis;
            frameUpdate = true;
        }
        return frameUpdate;
    }

    public int frameCount = 0;
    /**
     * This starts at 0, so the first tick() always reports, with fps set to 1.
     */
    public long lastTimeMillis;

    /**
     * Frames counted in the last window of at least one second; 0 until the first report.
     */
    public int fps;
}
