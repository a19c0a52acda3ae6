/*
 * Mutable sample of position, size, pressure, time and tool type. Every constructor ends in
 * update(). The shorter constructors set omitted values to zero and time to
 * SystemClock.currentThreadTimeMillis(), the current thread's running time in milliseconds. add
 * and sub with another Spot combine all numeric fields into a new Spot that keeps this one's tool,
 * while offset and set change this instance in place.
 */
package com.lordedor.tfdrawing.sdk.pressure;

import android.os.SystemClock;

public class Spot {
    public float x, y, size, pressure;
    public long time;
    public int tool;

    public Spot(float x, float y, float size, float pressure, long time, int toolType) {
        update(x, y, size, pressure, time, toolType);
    }

    public Spot(float x, float y) {
        this(x, y, 0.0F, 0.0F, SystemClock.currentThreadTimeMillis(), 0);
    }

    public Spot(float x, float y, float size) {
        this(x, y, size, 0.0F, SystemClock.currentThreadTimeMillis(), 0);
    }

    public Spot() {
        this(0.0F, 0.0F, 0.0F, 0.0F, SystemClock.currentThreadTimeMillis(), 0);
    }

    public Spot(Spot template) {
        this(template.x, template.y, template.size, template.pressure, template.time, template.tool);
    }

    public void update(float x, float y, float size, float pressure, long time, int toolType) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.pressure = pressure;
        this.time = time;
        this.tool = toolType;
    }

    public void set(Spot spot) {
        update(spot.x, spot.y, spot.size, spot.pressure, spot.time, spot.tool);
    }

    /**
     * Example: (1, 2) at time 100 plus (3, 4) at time 50 gives (4, 6) at time 150; the other
     * spot's tool is ignored.
     */
    public Spot add(Spot spot) {
        return new Spot(x + spot.x,  y + spot.y,
                        size + spot.size,   pressure + spot.pressure,
                        time + spot.time,   tool);
    }

    /**
     * The time field becomes the difference, e.g. 150 - 100 = 50.
     */
    public Spot sub(Spot spot) {
        return new Spot(x - spot.x,  y - spot.y,
                        size - spot.size,   pressure - spot.pressure,
                        time - spot.time,   tool);
    }

    public void offset(float x, float y) {
        this.x += x;
        this.y += y;
    }

    /**
     * Unlike offset, leaves this spot unchanged and returns a shifted copy.
     */
    public Spot add(float x, float y) {
        return new Spot(this.x + x,  this.y + y,
                        this.size, this.pressure,
                        this.time, this.tool);
    }

    public Spot sub(float x, float y) {
        return new Spot(this.x - x,  this.y - y,
                        this.size, this.pressure,
                        this.time, this.tool);
    }
}
