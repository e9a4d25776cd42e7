/*
 * Reads the build's model and brand, which the OAID record stores under model and brand.
 */
package com.zensavia.sdk.utils;

import android.os.Build;

public class DeviceUtils {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }
}
