/*
 * Tracks frame timing and run state for the engine's update thread. resume marks it running and
 * raises that thread's priority, and pause clears the flag and lowers the priority again.
 * getDeltaSeconds returns the time since its previous call.
 */
package com.lordedor.pansy3d.engine;

public class FrameTimer {
    public long lastTimeMillis;
    public Thread thread;
    public int frameCount = 0;
    public boolean running = false;

    public FrameTimer() {
    }

    public void pause() {
        running = false;
        if(thread != null) {
            thread.setPriority(Thread.MIN_PRIORITY);
        }
    }

    /**
     * The first call after construction returns about 0. Later calls made 16 ms apart return
     * 0.016.
     */
    public float getDeltaSeconds() {
        if (lastTimeMillis == 0)
            lastTimeMillis = System.currentTimeMillis();

        float dt = (System.currentTimeMillis() - lastTimeMillis) / 1000.0f;
        lastTimeMillis = System.currentTimeMillis();
        return dt;
    }

    public boolean isRunning() {
        return running;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
        thread.setPriority(Thread.MIN_PRIORITY);
    }

    public void resume() {
        // Resetting here keeps the paused gap out of the next delta.
        lastTimeMillis = System.currentTimeMillis();
        running = true;
        if(thread != null) {
            thread.setPriority(Thread.MAX_PRIORITY);
        }
    }
}
