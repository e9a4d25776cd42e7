/*
 * Shows a short toast through the application from Sdk, so Sdk.init must run first.
 */
package com.zensavia.ui.helper;

import android.widget.Toast;

import com.zensavia.sdk.core.Sdk;

public class ToastHelper {

    public static void s(String msg) {
        Toast.makeText(Sdk.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
