// Stand-in for the MSA identifier SDK, which its alliance hands out only as an AAR.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    static boolean loaded;

    public static void InitEntry(Context context) {
        loaded = true;
    }
}
