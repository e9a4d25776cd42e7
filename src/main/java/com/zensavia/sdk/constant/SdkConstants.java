/*
 * Static values shared across the SDK; tests set both directly between runs.
 */
package com.zensavia.sdk.constant;

public class SdkConstants {
    /**
     * Set by the repacked app.
     */
    public static boolean SDK_REPACK = false;
    /**
     * The notice text that the login hands over.
     */
    public static String noticeInfo;
}
