package com.zensavia.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zensavia.sdk.core.Sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpHelperTest {

    @Test
    public void valuesRoundTripAndAreRemovedAndCleared() {
        Sdk.getInstance().init(Robolectric.setupActivity(Activity.class));
        SpHelper.clear();
        SpHelper.putString("s", "v");
        SpHelper.putBoolean("b", true);
        SpHelper.putLong("l", 7L);
        SpHelper.putInteger("i", 3);
        assertEquals("v", SpHelper.getString("s", ""));
        assertTrue(SpHelper.getBoolean("b", false));
        assertEquals(Long.valueOf(7L), SpHelper.getLong("l", 0L));
        assertEquals(3, SpHelper.getInteger("i", 0));
        assertEquals("d", SpHelper.getString("never", "d"));
        assertTrue(Sdk.getInstance().getApplication().getSharedPreferences("zensavia", 0).contains("s"));

        SpHelper.remove("s");
        assertEquals("", SpHelper.getString("s", ""));
        SpHelper.clear();
        assertFalse(SpHelper.getBoolean("b", false));
        assertEquals(0, SpHelper.getInteger("i", 0));
    }
}
