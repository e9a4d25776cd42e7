/*
 * Posts to the main looper from any thread; a delay of 0 still waits until the current message
 * ends.
 */
package com.zensavia.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class SdkHandlerUtils {
    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
