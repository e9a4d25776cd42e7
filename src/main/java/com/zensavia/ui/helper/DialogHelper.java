/*
 * Builds the SDK's three one-button dialogs in code: a tip, an exit prompt and a prompt to open
 * app settings. Each public method wraps its arguments in a runnable and passes it to
 * runOnUiThread, so callers may be on any thread. The runnable creates the Dialog and hands it to
 * show, which lays out the message and the button. What a click does depends on the listener each
 * runnable passes along with itself and the dialog: the tip only closes, while the others exit,
 * call back or open settings, as DialogHelperTest checks.
 */
package com.zensavia.ui.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavia.ui.callback.ExitCallback;

/**
 * Shows the SDK's one-button dialogs on the activity's UI thread.
 */
public class DialogHelper {

    public static void showTipsDialog(Activity activity, String message) {
        // runOnUiThread runs the runnable at once when called on the UI thread, and queues it
        // otherwise.
        activity.runOnUiThread(new TipsDialogRunnable(activity, message));
    }

    /**
     * In DialogHelperTest the click finishes the activity when forceExit is true or exitCallback
     * is null; otherwise it only calls exitCallback.onExit.
     */
    public static void showExitDialog(Activity activity, String message, boolean forceExit, ExitCallback exitCallback) {
        activity.runOnUiThread(new ExitDialogRunnable(activity, message, forceExit, exitCallback));
    }

    /**
     * In DialogHelperTest the click opens the app-details screen and, when exitAfterLaunch is
     * true, finishes the activity 1000 ms later; otherwise the app stays open.
     */
    public static void showSettingsDialog(Activity activity, String message, boolean exitAfterLaunch) {
        activity.runOnUiThread(new SettingsDialogRunnable(activity, message, exitAfterLaunch));
    }

    /**
     * Lays out the message above one button, whose click goes to listener, and shows the dialog.
     */
    static void show(Dialog dialog, String message, String buttonText, View.OnClickListener listener) {
        // The layout always has exactly two children, the message and then the button, and
        // DialogHelperTest relies on this.
        LinearLayout layout = new LinearLayout(dialog.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView textView = new TextView(dialog.getContext());
        textView.setText(message);
        layout.addView(textView);
        Button button = new Button(dialog.getContext());
        button.setText(buttonText);
        button.setOnClickListener(listener);
        layout.addView(button);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * Shows the tip dialog, whose button only closes it.
     */
    static final class TipsDialogRunnable implements Runnable {
        final Activity activity;
        final String message;

        TipsDialogRunnable(Activity activity, String message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public final void run() {
            Dialog dialog = new Dialog(activity);
            // The listener receives the dialog so that it can dismiss it; the label means OK.
            show(dialog, message, "确定", new DialogDismissListener(this, dialog));
        }
    }

    /**
     * Shows the exit dialog.
     */
    static final class ExitDialogRunnable implements Runnable {
        final Activity activity;
        final String message;
        /**
         * Read only when the button is clicked, not when the dialog is shown.
         */
        final boolean forceExit;
        final ExitCallback exitCallback;

        ExitDialogRunnable(Activity activity, String message, boolean forceExit, ExitCallback exitCallback) {
            this.activity = activity;
            this.message = message;
            this.forceExit = forceExit;
            this.exitCallback = exitCallback;
        }

        @Override
        public final void run() {
            Dialog dialog = new Dialog(activity);
            // The listener receives the runnable itself, which is how forceExit and exitCallback
            // reach the click; the label means Exit.
            show(dialog, message, "退出", new DialogExitListener(this, dialog));
        }
    }

    /**
     * Shows the dialog that sends the user to the app's permission settings.
     */
    static final class SettingsDialogRunnable implements Runnable {
        final Activity context;
        final String message;
        final boolean exitAfterLaunch;

        SettingsDialogRunnable(Activity context, String message, boolean exitAfterLaunch) {
            this.context = context;
            this.message = message;
            this.exitAfterLaunch = exitAfterLaunch;
        }

        @Override
        public final void run() {
            Dialog dialog = new Dialog(context);
            // As with the exit dialog, the listener receives this runnable and so can read
            // exitAfterLaunch; the label means Go to settings.
            show(dialog, message, "去设置", new DialogSettingsListener(this, dialog));
        }
    }
}
