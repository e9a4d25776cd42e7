/*
 * Keeps one lazily created SharedPreferences handle in a static field and routes every typed get,
 * put, remove and clear through it. The handle comes from the Application passed to init or, if
 * init was not called, from the Sdk singleton's application the first time getSP runs. Once set,
 * the handle is never replaced. Two nested classes list the key strings that callers pass in.
 */
package com.zensavia.ui.helper;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.zensavia.sdk.core.NotProguard;
import com.zensavia.sdk.core.Sdk;

/**
 * Static wrapper over the private "zensavia" SharedPreferences file. Every write uses commit, which
 * blocks until the value is written.
 */
@NotProguard
public class SpHelper {

    private static final String SP_FILE_NAME = "zensavia";

    /**
     * Shared by all methods; null until init receives an application or the Sdk singleton has one.
     */
    private static SharedPreferences mSharedPreferences;

    private static SharedPreferences getSP() {
        // If neither init nor the Sdk singleton has supplied an application, this returns null.
        // Every accessor below therefore needs one of them to be available first.
        if (mSharedPreferences == null && Sdk.getInstance().getApplication() != null) {
            mSharedPreferences = Sdk.getInstance().getApplication().getSharedPreferences(SP_FILE_NAME, Activity.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public static void init(Application application) {
        // Does nothing if a handle already exists or application is null, so repeated calls keep
        // the first handle.
        if (mSharedPreferences == null && application != null) {
            mSharedPreferences = application.getSharedPreferences(SP_FILE_NAME, Activity.MODE_PRIVATE);
        }
    }

    /**
     * 存储字符串
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 获取字符串
     */
    public static String getString(String key, String defValue) {
        // defValue is returned when the key is missing. Reading a key that was stored with another
        // type throws ClassCastException.
        return getSP().getString(key, defValue);
    }

    /**
     * 存储boolean
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 获取boolean
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getSP().getBoolean(key, defValue);
    }

    /**
     * 存储long
     */
    public static void putLong(String key, Long value) {
        SharedPreferences.Editor editor = getSP().edit();
        // value is unboxed for putLong, so it must not be null.
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 获取long
     */
    public static Long getLong(String key, Long defValue) {
        // getLong needs a primitive default, so defValue is unboxed and must not be null either.
        return getSP().getLong(key, defValue);
    }

    /**
     * 存储int
     */
    public static void putInteger(String key, int value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 获取int
     */
    public static int getInteger(String key, int defValue) {
        return getSP().getInt(key, defValue);
    }

    /**
     * 删除
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.remove(key);
        // Removing a key that is not present still commits without error.
        editor.commit();
    }

    /**
     * 清空
     */
    public static void clear() {
        SharedPreferences.Editor editor = getSP().edit();
        // Wipes every key in the zensavia file at once, including the stored device info JSON.
        editor.clear();
        editor.commit();
    }

    /**
     * Constant key strings; changing one orphans values already saved under the old string.
     */
    @NotProguard
    public static class SpKey {
        public static final String CURRENT_SERVER_TIME = "CURRENT_SERVER_TIME"; //服务器当前时间
        public static final String AQ_DEVICE_INFO = "AQ_DEVICE_INFO";
        public static final String IS_REQUEST_PERMISSIONS = "IS_REQUEST_PERMISSIONS";
        public static final String DB_SAVE_STATUS = "DB_SAVE_STATUS";
        public static final String CONTACT_INFO = "CONTACT_INFO";
        public static final String STARTUP_STATUS = "STARTUP_STATUS";
        public static final String ROLE_LEVEL_BEFROE = "ROLE_LEVEL_BEFROE";
        public static final String FIRST_LOGIN_TIME = "FIRST_LOGIN_TIME";
        public static final String STARTUP_OPENCOUNT = "STARTUP_OPENCOUNT";
        public static final String OPEN_EVENT_REPORT = "OPEN_EVENT_REPORT";//是否开启事件上报
    }

    /**
     * Values here equal those in SpKey for the keys both classes list. For example, aqDeviceInfo
     * and AQ_DEVICE_INFO are both the string AQ_DEVICE_INFO, so either constant reads the same
     * stored entry.
     */
    public static abstract class SpKeyNames {
        public static String aqDeviceInfo = "AQ_DEVICE_INFO"; //返回数据是json格式
        public static String isRequestPermissions = "IS_REQUEST_PERMISSIONS";
        public static String dbSaveStatus = "DB_SAVE_STATUS";
        public static String contactInfo = "CONTACT_INFO";
        public static String startupOpenCount = "STARTUP_OPENCOUNT";
        public static String isDeviceShake = "IS_DEVICE_SHAKE";
        public static String dkToken = "DK_TOKEN";
        public static String roleLevelBefore = "ROLE_LEVEL_BEFROE";
    }
}
