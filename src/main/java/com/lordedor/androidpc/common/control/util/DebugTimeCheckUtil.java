/*
 * Records nested start and end timestamps per key and formats them into elapsed-time messages. A
 * lazily created singleton holds a map from key to DebugTimeChecker, and each checker keeps a
 * stack of (start, end) pairs where an end of -1 marks an interval still open. setStartTime pushes
 * a pair; setEndTime closes, prints and pops the top pair, so starts and ends must nest like
 * brackets. The public static entry points have empty bodies and return at once, and printed
 * messages go to DebugLog.d.
 */
package com.lordedor.androidpc.common.control.util;

import android.util.Pair;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 디버깅 타임 체크 유틸.
 */
public class DebugTimeCheckUtil {
    /**
     * Inner, non-static class, so each instance belongs to a DebugTimeCheckUtil; ref equals the
     * stack depth, so the top pair sits at index ref - 1.
     */
    public class DebugTimeChecker {
        private int ref = 0;
        private String key;
        private ArrayList<Pair<Long, Long>> times;

        private DebugTimeChecker() {
            times = new ArrayList<Pair<Long, Long>>();
        }

        /**
         * Returns with nothing to log when no pair is open. Durations are formatted by passing the
         * millisecond difference as a Date to the same mm:ss:SSS formatter, so in a whole-hour
         * time zone 65432 ms reads as 01:05:432 and minutes wrap after an hour.
         */
        private void print(final String message) {
            final int index = ref-1;
            if (index < 0) {
                return;
            }
            final Pair<Long, Long> r = times.get(index);
            if (r == null || r.first == -1) {
                return;
            }
            // An end of -1 means the interval is still open, so the message measures up to the
            // current time instead.
            final boolean isEnded = r.second != -1;
            final long curTime = System.currentTimeMillis();
            final DateFormat formatter = new SimpleDateFormat("mm:ss:SSS");
            final String dateCur = formatter.format(new Date(curTime));
            final String dateST = formatter.format(new Date(r.first));
            if (isEnded) {
                final String dateEND = formatter.format(new Date(r.second));
                final String dateDiff = formatter.format(new Date(r.second - r.first));
                DebugLog.d(DebugTimeCheckUtil.class.getSimpleName(), "출력 시간 : " + dateCur + ", 메시지 : " + message + ", Key : " + key + ", Index : " + index + ", 시작 : " + dateST + ", 끝 : " + dateEND + ", 차이 : " + dateDiff);
            } else {
                final String dateDiff = formatter.format(new Date(curTime - r.first));
                DebugLog.d(DebugTimeCheckUtil.class.getSimpleName(), "출력 시간 : " + dateCur + ", 메시지 : " + message + ", Key : " + key + ", Index : " + index + ", 시작 : " + dateST + ", 현재 : " + dateCur + ", 차이 : " + dateDiff);
            }
        }

        private void ref() {
            ref++;
        }

        private void setEndTime() {
            final int index = ref-1;
            if (index < 0) {
                return;
            }
            Pair<Long, Long> r = times.get(index);
            if (r == null) {
                return;
            }
            // Pair fields are final, so the closed interval is stored as a new pair in the same
            // slot, printed, and only then popped by unref.
            r = new Pair<Long, Long>(r.first, System.currentTimeMillis());
            times.set(index, r);
            print("종료");
            unref();
        }

        private void unref() {
            if (ref <= 0) {
                return;
            }
            ref--;
            times.remove(ref);
        }

        public void setStartTime(final String key) {
            // key is overwritten on every start, so print reports the most recent key for every
            // nested entry.
            this.key = key;
            final Pair<Long, Long> t = new Pair<Long, Long>(System.currentTimeMillis(), (long)-1);
            times.add(t);
            ref();
        }
    }

    private static boolean timeCheck = false;
    private static DebugTimeCheckUtil instance = null;

    private HashMap<String, DebugTimeChecker> timeCheckers;

    private DebugTimeCheckUtil() {
    }

    public static void clear() {
    }

    private void clearTimeChecker() {
        if (timeCheckers != null) {
            timeCheckers.clear();
        }
    }

    /**
     * Unlike clearTimeChecker this drops the map itself; getTimeCheckers builds a new one on next
     * use.
     */
    private void destroy() {
        if (timeCheckers != null) {
            timeCheckers.clear();
            timeCheckers = null;
        }
    }

    public static void end(final String key) {
    }

    private static DebugTimeCheckUtil getInstance() {
        if (instance == null) {
            instance = new DebugTimeCheckUtil();
        }
        return instance;
    }

    /**
     * Creates and registers a checker on the first request for a key; later requests return that
     * same checker.
     */
    private DebugTimeChecker getTimeChecker(final String key) {
        if (getTimeCheckers().containsKey(key)) {
            return getTimeCheckers().get(key);
        }
        final DebugTimeChecker ld = new DebugTimeChecker();
        getTimeCheckers().put(key, ld);
        return ld;
    }

    private HashMap<String, DebugTimeChecker> getTimeCheckers() {
        if (timeCheckers == null) {
            timeCheckers = new HashMap<String, DebugTimeChecker>();
        }
        return timeCheckers;
    }

    public static void print(final String key, final String message) {
    }

    public static void releaseInstance() {
    }

    public static void remove(final String key) {
    }

    private void removeTimeChecker(final String key) {
        if (!getTimeCheckers().containsKey(key)) {
            return;
        }
        getTimeCheckers().remove(key);
    }

    public static void start(final String key) {
    }
}
