/*
 * Eager singleton whose exitApp finishes the activity held by Sdk and then kills this process.
 */
package com.zensavia.sdk.utils;

import android.app.Activity;
import android.os.Process;

import com.zensavia.sdk.core.Sdk;

public class SdkAppManagerUtils {
    private static final SdkAppManagerUtils INSTANCE = new SdkAppManagerUtils();

    public static SdkAppManagerUtils getAppManager() {
        return INSTANCE;
    }

    /**
     * Finishes the SDK's activity and ends the process.
     */
    public void exitApp() {
        // Sdk.getActivity is null before Sdk.init, so the check lets exitApp run even then.
        Activity activity = Sdk.getInstance().getActivity();
        if (activity != null) {
            activity.finish();
        }
        // Called last because in a real process nothing after killing its own pid runs.
        Process.killProcess(Process.myPid());
    }
}
