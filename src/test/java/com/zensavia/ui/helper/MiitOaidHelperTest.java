/*
 * Tests SpHelper's settings file named zensavia and MiitOaidHelper's OAID lookup, with the
 * identifier stub answering from ANDROID_ID. Before each test, SpHelper's cached preferences and
 * SDK_REPACK are reset so that state from an earlier test cannot leak in. lookUp sets ANDROID_ID,
 * runs a lookup and returns the oaid from the stored record, or null when no record has been
 * stored.
 */
package com.zensavia.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.zensavia.sdk.constant.SdkConstants;
import com.zensavia.sdk.core.Sdk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/**
 * Settings in the zensavia file, and the OAID record kept there.
 */
@RunWith(RobolectricTestRunner.class)
public class MiitOaidHelperTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Drops the file that an earlier test's application opened.
        Field sp = SpHelper.class.getDeclaredField("mSharedPreferences");
        sp.setAccessible(true);
        sp.set(null, null);
        activity = Robolectric.setupActivity(Activity.class);
        Sdk.getInstance().init(activity);
        // Static, so a test that sets it to true would otherwise change the tests after it.
        SdkConstants.SDK_REPACK = false;
    }

    @Test
    public void settingsRoundTripAndAreRemovedAndCleared() {
        SpHelper.putString("s", "v");
        SpHelper.putBoolean("b", true);
        SpHelper.putLong("l", 7L);
        SpHelper.putInteger("i", 3);
        // Reading the raw preferences shows that SpHelper writes to the file named zensavia in
        // private mode, 0.
        assertEquals("v", activity.getSharedPreferences("zensavia", 0).getString("s", null));
        assertEquals("v", SpHelper.getString("s", ""));
        assertTrue(SpHelper.getBoolean("b", false));
        assertEquals(Long.valueOf(7L), SpHelper.getLong("l", 0L));
        assertEquals(3, SpHelper.getInteger("i", 0));
        // A key that was never written returns the default.
        assertEquals("d", SpHelper.getString("never", "d"));
        SpHelper.remove("s");
        assertEquals("", SpHelper.getString("s", ""));
        // clear empties the file, so b falls back to its default of false.
        SpHelper.clear();
        assertFalse(SpHelper.getBoolean("b", false));
    }

    private String lookUp(String androidId, boolean isInitEntry) throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        MiitOaidHelper.getDeviceOaid(activity, isInitEntry);
        String info = MiitOaidHelper.getOaidInfo();
        // An empty info string means no record has been stored yet.
        return info.isEmpty() ? null : new JSONObject(info).getString("oaid");
    }

    @Test
    public void lookupStoresRecordThatOnlyANonEmptyResultReplaces() throws Exception {
        // Has to come first: the stub's InitSdk returns error code 1 until JLibrary.InitEntry has
        // run.
        MiitOaidHelper.initEntry(activity, true);
        assertEquals("id-1", lookUp("id-1", true));
        JSONObject record = new JSONObject(MiitOaidHelper.getOaidInfo());
        assertEquals(0, record.getInt("errorCode"));
        assertTrue(record.getBoolean("isSupport"));
        assertEquals(Build.MODEL, record.getString("model"));
        assertEquals(Build.BRAND, record.getString("brand"));
        assertEquals(35, record.getInt("version"));

        // An empty ANDROID_ID makes the stub report no support and an empty oaid, and the id-1
        // record stays.
        assertEquals("id-1", lookUp("", true));
        // A new non-empty id replaces the record.
        assertEquals("id-2", lookUp("id-2", true));
    }

    @Test
    public void withoutInitEntryOnlyARepackedSdkRuns() throws Exception {
        MiitOaidHelper.initEntry(activity, false);
        // With false and no repack, initEntry only logs this message under the MiitOaidHelper tag
        // and skips the library, so the lookup stores nothing.
        assertEquals("initEntry sdk is not repack", ShadowLog.getLogsForTag("MiitOaidHelper").get(0).msg);
        assertNull(lookUp("id-1", false));

        // A repacked app runs the entry even when passed false, and the lookup then works.
        SdkConstants.SDK_REPACK = true;
        MiitOaidHelper.initEntry(activity, false);
        assertEquals("id-1", lookUp("id-1", false));
    }
}
