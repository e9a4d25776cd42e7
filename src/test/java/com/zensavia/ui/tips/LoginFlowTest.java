/*
 * Tests the login path. The user stored in LoginHelper is copied into each new OnlineTypeBean, and
 * TipsHelper opens DkTipsActivity with the notice text and the real-name flag. user() builds a
 * UserInfo whose mem_id is mem- followed by the id, e.g. mem-1 for id 1.
 */
package com.zensavia.ui.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensavia.sdk.constant.SdkConstants;
import com.zensavia.sdk.core.Sdk;
import com.zensavia.sdk.core.model.result.UserInfo;
import com.zensavia.ui.activity.DkTipsActivity;
import com.zensavia.ui.bean.http.OnlineTypeBean;
import com.zensavia.ui.helper.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private static UserInfo user(String id, boolean isNeedRealName) {
        UserInfo info = new UserInfo();
        info.id = id;
        info.mem_id = "mem-" + id;
        info.isNeedRealName = isNeedRealName;
        return info;
    }

    /**
     * The bean's fields are private, so they are read by reflection.
     */
    private static Object field(OnlineTypeBean bean, String name) throws Exception {
        Field field = OnlineTypeBean.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(bean);
    }

    @Test
    public void onlineBodyCarriesTheUserLoggedInWhenItIsMade() throws Exception {
        LoginHelper.setUserInfo(user("1", false));
        // Each bean copies the user when it is constructed, so switching the user afterwards
        // leaves first unchanged.
        OnlineTypeBean first = new OnlineTypeBean();
        LoginHelper.setUserInfo(user("2", false));
        OnlineTypeBean second = new OnlineTypeBean();
        assertEquals("1", field(first, "id"));
        assertEquals("mem-1", field(first, "mem_id"));
        assertEquals("2", field(second, "id"));
        assertEquals("mem-2", field(second, "mem_id"));
    }

    /**
     * Shows the notice after login and returns the layout of the screen it opened.
     */
    private static ViewGroup showNotice(boolean isNeedRealName) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Sdk.getInstance().init(activity);
        // The notice text comes from SdkConstants.noticeInfo, not from the UserInfo.
        SdkConstants.noticeInfo = "notice";
        TipsHelper.showNotice(user("1", isNeedRealName));
        // TipsHelper posts to the main looper, so nothing starts until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DkTipsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent; building the activity from it runs onCreate
        // with the same extras.
        Activity tips = Robolectric.buildActivity(DkTipsActivity.class, intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) tips.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("notice", ((TextView) layout.getChildAt(0)).getText().toString());
        // The button is always the last child, whether or not the real-name line was added.
        layout.getChildAt(layout.getChildCount() - 1).performClick();
        assertTrue(tips.isFinishing());
        return layout;
    }

    @Test
    public void noticeScreenAsksForRealNameOnlyWhenFlagged() {
        // 3 children with the flag (notice, real-name line, button), and 2 without it.
        assertEquals(3, showNotice(true).getChildCount());
        assertEquals(2, showNotice(false).getChildCount());
    }
}
