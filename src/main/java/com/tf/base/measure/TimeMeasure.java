/*
 * Named timers that add themselves to a static name-keyed registry when constructed, so a later
 * timer with the same name replaces the earlier entry.
 */
package com.tf.base.measure;

import java.util.HashMap;
import java.util.Map;

/**
 * 시간 측정 클래스.<br/>
 * 특이하게 인스턴스 생성시 자동으로 등록된다.
 * */
public class TimeMeasure {

    public static Map registry = new HashMap();

    public static boolean useNanos = Boolean.getBoolean("measure.nano");

    public String name;

    public int count = 0;

    public long startTime = -1;

    public long elapsed = 0;

    public byte state = 0;

    public TimeMeasure(String n) {
        name = n;
        register(this);
    }

    public static void register(TimeMeasure item) {
        registry.put(item.name, item);
    }

    public String toString() {
        // elapsed is in nanoseconds when measure.nano is set, otherwise milliseconds; e.g. 1500 in
        // millisecond mode prints as 1.5 seconds.
        float elapsedAsSecond = ((float) elapsed)
                / (useNanos ? 1000000000f : 1000f);

        return String.format(
                "[TimeMeasure:%s] called %d times. measured %f seconds (from %s)",
                name,
                count,
                elapsedAsSecond,
                (useNanos ? "nano" : "ms")
                );
    }
}
