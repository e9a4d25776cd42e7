/*
 * Fetches the device OAID through the mdid SDK. getOaid initializes the SDK with this object as
 * its identifier listener and stores the init return code in errorCode. The SDK then calls
 * OnSupport, which reads the OAID from the supplier and forwards it to the OaidListener along with
 * errorCode. errorCode holds the init code only if OnSupport runs after InitSdk has returned.
 */
package com.zensavia.ui.helper;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.zensavia.sdk.core.NotProguard;
import com.zensavia.sdk.utils.SdkLogUtils;

@NotProguard
public class MiitHelper implements IIdentifierListener {
    private static final String TAG = "MiitHelper";
    private OaidListener listener;
    private int errorCode;

    public MiitHelper(OaidListener listener) {
        this.listener = listener;
    }

    private int initSdk(Context context) {
        // Stays -1 when InitSdk throws, so callers see -1 as the error code.
        int result = -1;
        try {
            result = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Exception e) {
            SdkLogUtils.printStackTrace(e);
        }
        return result;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // A null supplier means the listener gets no result at all.
        if (supplier != null) {
            try {
                String oaid = supplier.getOAID();
                if (listener != null) {
                    listener.onResult(errorCode, isSupport, oaid);
                    SdkLogUtils.i(TAG, "onResult oaid：" + oaid);
                }
            } catch (Exception e) {
                if (listener != null) {
                    // If reading the OAID throws, the listener still gets a result, with an empty
                    // OAID.
                    listener.onResult(errorCode, isSupport, "");
                    SdkLogUtils.i(TAG, "onResult exception：" + e.getMessage());
                }
                SdkLogUtils.printStackTrace(e);
            }
        }
    }

    public void getOaid(Context context) {
        long timeMillis = System.currentTimeMillis();
        errorCode = initSdk(context.getApplicationContext());
        SdkLogUtils.i(TAG, "errorCode：" + errorCode);
        // Logs how many milliseconds passed since the start of this method, which covers the SDK
        // init.
        SdkLogUtils.i(TAG, "timeOffset：" + (System.currentTimeMillis() - timeMillis));
    }

    public interface OaidListener {
        void onResult(int errorCode, boolean isSupport, String oaid);
    }
}
