// Stand-in for the MSA identifier SDK, which its alliance hands out only as an AAR. The phone
// maker's identifier service behind it is replaced by the device's own ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    /**
     * Returns the error code 1 until JLibrary.InitEntry has loaded the library.
     */
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        if (!JLibrary.loaded) {
            return 1;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String oaid = id == null ? "" : id;
        listener.OnSupport(!oaid.isEmpty(), () -> oaid);
        return 0;
    }
}
