/*
 * Gates and runs OAID collection and stores the result as a JSON string in shared preferences.
 * Both public entry points use the same gate. When isInitEntry is true they always run. Otherwise
 * they run only on Android versions above P and only when SdkConstants.SDK_REPACK is set, and they
 * log why they skipped. initEntry loads the library through JLibrary. getDeviceOaid starts a
 * MiitHelper whose callback builds the device JSON and saves it under SpKeyNames.aqDeviceInfo,
 * where getOaidInfo reads it back.
 */
package com.zensavia.ui.helper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bun.miitmdid.core.JLibrary;
import com.zensavia.sdk.constant.SdkConstants;
import com.zensavia.sdk.core.NotProguard;
import com.zensavia.sdk.core.model.CustomData;
import com.zensavia.sdk.utils.DeviceUtils;
import com.zensavia.sdk.utils.SdkLogUtils;

@NotProguard
public class MiitOaidHelper {
    private static final String TAG = "MiitOaidHelper";

    public static void getDeviceOaid(Context context, boolean isInitEntry) {
        if (isInitEntry) {
            getDeviceOaid(context);
        } else {
            // P is API level 28, so this branch runs only on API 29 and above.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (SdkConstants.SDK_REPACK) {
                    getDeviceOaid(context);
                } else {
                    SdkLogUtils.i(TAG, "getDeviceOaid sdk is not repack");
                }
            } else {
                SdkLogUtils.i(TAG, "getDeviceOaid build version：" + Build.VERSION.SDK_INT);
            }
        }
    }

    private static void getDeviceOaid(Context context) {
        try {
            // Exceptions thrown while building or starting MiitHelper are logged here; failures
            // inside InitSdk are already caught by MiitHelper.
            new MiitHelper(new MiitHelper.OaidListener() {
                @Override
                public void onResult(int errorCode, boolean isSupport, String oaid) {
                    CustomData customData = new CustomData();
                    customData.put("errorCode", errorCode);
                    customData.put("isSupport", isSupport);
                    customData.put("model", DeviceUtils.getPhoneModel());
                    customData.put("brand", DeviceUtils.getPhoneBrand());
                    customData.put("version", Build.VERSION.SDK_INT);
                    customData.put("oaid", oaid);
                    // The JSON always carries errorCode, isSupport, model, brand, the SDK level
                    // and the OAID, which may be empty.
                    String oaidInfo = customData.toJSONString();
                    // The first result is stored even if its OAID is empty. Later results replace
                    // the stored record only when their OAID is non-empty, so a stored OAID is
                    // never overwritten by an empty one.
                    if (TextUtils.isEmpty(getOaidInfo())) {
                        setOaidInfo(oaidInfo);
                    } else if (!TextUtils.isEmpty(oaid)) {
                        setOaidInfo(oaidInfo);
                    }
                    SdkLogUtils.i(TAG, oaidInfo);
                    SdkLogUtils.i("deviceInfo", "oaidInfo：" + oaidInfo);
                }
            }).getOaid(context);
        } catch (Exception e) {
            SdkLogUtils.printStackTrace(e);
        }
    }

    private static void setOaidInfo(String oaidInfo) {
        SpHelper.putString(SpHelper.SpKeyNames.aqDeviceInfo, oaidInfo);
    }

    public static String getOaidInfo() {
        // Returns an empty string when nothing has been stored yet, which is what the empty check
        // in the callback relies on.
        return SpHelper.getString(SpHelper.SpKeyNames.aqDeviceInfo, "");
    }

    public static void initEntry(Context context, boolean isInitEntry) {
        if (isInitEntry) {
            initEntry(context);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                if (SdkConstants.SDK_REPACK) {
                    initEntry(context);
                } else {
                    SdkLogUtils.i(TAG, "initEntry sdk is not repack");
                }
            } else {
                SdkLogUtils.i(TAG, "initEntry build version：" + Build.VERSION.SDK_INT);
            }
        }
    }

    /**
     * Failures of JLibrary.InitEntry are logged and swallowed, so callers cannot tell whether it
     * succeeded.
     */
    private static void initEntry(Context context) {
        try {
            JLibrary.InitEntry(context);
        } catch (Exception e) {
            SdkLogUtils.printStackTrace(e);
        }
    }
}
