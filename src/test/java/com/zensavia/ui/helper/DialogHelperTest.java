/*
 * Robolectric tests that show each dialog on a fresh activity, click its only button and check the
 * result: the tip only closes, the exit prompt either ends the app or calls back, and the settings
 * prompt opens app details and may exit after a delay. start() creates the activity and points Sdk
 * at it, so an exit finishes this activity and not one from an earlier case.
 */
package com.zensavia.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavia.sdk.core.Sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    private Activity activity;
    /**
     * Counts onExit calls across all three exit cases in one test.
     */
    private int exits;

    private Activity start() {
        // A new activity for each dialog, so isFinishing from an earlier exit does not carry over.
        activity = Robolectric.setupActivity(Activity.class);
        Sdk.getInstance().init(activity);
        return activity;
    }

    /**
     * Checks that the latest dialog shows the message and one button, then clicks it and checks
     * that the dialog closed.
     */
    private void clickButton() {
        // On the test's main thread runOnUiThread has already run, so the dialog just requested is
        // the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Child 0 of the content frame is the LinearLayout that show() set.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("msg", ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(2, layout.getChildCount());
        layout.getChildAt(1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipDialogOnlyCloses() {
        DialogHelper.showTipsDialog(start(), "msg");
        clickButton();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogEndsAppWhenForcedOrWithoutCallbackElseCallsIt() {
        // Forced with a callback: the exit wins and exits stays 0.
        DialogHelper.showExitDialog(start(), "msg", true, () -> exits++);
        clickButton();
        assertTrue(activity.isFinishing());
        // Not forced but with no callback: the app still exits.
        DialogHelper.showExitDialog(start(), "msg", false, null);
        clickButton();
        assertTrue(activity.isFinishing());
        assertEquals(0, exits);

        // Only this case, not forced and with a callback, calls back, so exits becomes 1 and the
        // activity keeps running.
        DialogHelper.showExitDialog(start(), "msg", false, () -> exits++);
        clickButton();
        assertEquals(1, exits);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsDialogOpensAppDetailsAndExitsOnly1000msLaterWhenAsked() {
        DialogHelper.showSettingsDialog(start(), "msg", true);
        clickButton();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
        // The exit is posted 1000 ms later: at 999 ms it has not run, and one more millisecond
        // runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());

        DialogHelper.showSettingsDialog(start(), "msg", false);
        clickButton();
        // Two seconds is well past the delay, so no exit was posted when exitAfterLaunch is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
    }
}
