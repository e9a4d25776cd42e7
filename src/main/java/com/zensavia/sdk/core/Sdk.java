/*
 * Eager singleton through which the SDK reaches the game's activity and application. The getters
 * return null until init runs, and each later init replaces both, which the tests use to point the
 * SDK at a fresh activity.
 */
package com.zensavia.sdk.core;

import android.app.Activity;
import android.app.Application;

/**
 * Holds the game's activity and its application once the game has started the SDK.
 */
public class Sdk {
    private static final Sdk INSTANCE = new Sdk();
    private Activity activity;
    private Application application;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
        // The application is kept as well, so ToastHelper can show toasts through a context that
        // is not this activity.
        this.application = activity.getApplication();
    }

    public Application getApplication() {
        return application;
    }

    public Activity getActivity() {
        return activity;
    }
}
