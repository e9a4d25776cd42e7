/*
 * Thin wrappers over android.util.Log: i uses the caller's tag, while printStackTrace logs at
 * error level under ZensaviaSdk with the full stack trace.
 */
package com.zensavia.sdk.utils;

import android.util.Log;

public class SdkLogUtils {
    private static final String TAG = "ZensaviaSdk";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void printStackTrace(Exception e) {
        Log.e(TAG, e.toString(), e);
    }
}
