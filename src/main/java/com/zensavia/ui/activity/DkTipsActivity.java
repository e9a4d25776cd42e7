/*
 * A notice screen built in code with no layout file. openActivity packs the title, the real-name
 * flag and the notice into the intent; onCreate reads them back and stacks the notice, an optional
 * real-name line and a button that only finishes this screen. LoginFlowTest relies on that order:
 * the notice is always the first child and the button always the last, giving 2 or 3 children.
 */
package com.zensavia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a notice, and asks for real-name verification when the user still needs it.
 */
public class DkTipsActivity extends Activity {
    private static final String TITLE = "title";
    private static final String IS_NEED_REAL_NAME = "isNeedRealName";
    private static final String NOTICE = "notice";

    /**
     * The caller passes an activity, so no NEW_TASK flag is needed to start this screen.
     */
    public static void openActivity(Activity activity, String title, boolean isNeedRealName, String notice) {
        Intent intent = new Intent(activity, DkTipsActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(IS_NEED_REAL_NAME, isNeedRealName);
        intent.putExtra(NOTICE, notice);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE);
        // A null title leaves the activity's default label in place.
        if (title != null) {
            setTitle(title);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView notice = new TextView(this);
        // A missing notice extra sets null text, which shows as empty.
        notice.setText(intent.getStringExtra(NOTICE));
        layout.addView(notice);
        // Defaults to false when the extra is absent, so no real-name line; when true the line
        // asks the user to complete real-name verification first, as national rules require.
        if (intent.getBooleanExtra(IS_NEED_REAL_NAME, false)) {
            TextView realName = new TextView(this);
            realName.setText("根据国家规定，请先完成实名认证");
            layout.addView(realName);
        }
        Button button = new Button(this);
        button.setText("我知道了");
        // Finishes only this screen; the game's activity below it keeps running.
        button.setOnClickListener(v -> finish());
        layout.addView(button);
        setContentView(layout);
    }
}
