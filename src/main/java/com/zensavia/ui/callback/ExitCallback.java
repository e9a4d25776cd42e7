/*
 * Lets the game handle the exit button itself instead of the SDK ending the app.
 */
package com.zensavia.ui.callback;

public interface ExitCallback {
    void onExit();
}
