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
        activity.runOnUiThread(new DialogHelper$2(activity, message));
    }

    public static void showExitDialog(Activity activity, String message, boolean forceExit, ExitCallback exitCallback) {
        activity.runOnUiThread(new DialogHelper$4(activity, message, forceExit, exitCallback));
    }

    public static void showSettingsDialog(Activity activity, String message, boolean exitAfterLaunch) {
        activity.runOnUiThread(new DialogHelper$5(activity, message, exitAfterLaunch));
    }

    /**
     * Lays out the message above one button, whose click goes to listener, and shows the dialog.
     */
    static void show(Dialog dialog, String message, String buttonText, View.OnClickListener listener) {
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
}
