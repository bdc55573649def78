package com.raltevo.app.utils.nodoubleclick;

import android.os.SystemClock;

/**
 * Tells a repeated tap on the same target within INTERVAL from a new one.
 */
public class AntiShake {

    private static final long INTERVAL = 1000;
    private static Object lastTarget;
    private static long lastTime;

    /**
     * @return true when target was tapped less than INTERVAL ago, so this tap is to be ignored
     */
    public static boolean check(Object target) {
        long now = SystemClock.uptimeMillis();
        if (target.equals(lastTarget) && now - lastTime < INTERVAL) {
            return true;
        }
        lastTarget = target;
        lastTime = now;
        return false;
    }
}
