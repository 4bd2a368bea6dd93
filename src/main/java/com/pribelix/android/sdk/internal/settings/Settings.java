/*
 * Holds the SDK's state in one private SharedPreferences file plus some in-memory values that last
 * only for the process or the session. Most getters read a key with a default, and most setters
 * write with apply. apply updates the in-memory map at once and writes to disk in the background,
 * so a later read in the same process already sees the new value. The device UUID, tracking id and
 * install time are created and stored on their first read. updateSettingsForSessionEnd resets the
 * session-scoped values so that the next getSessionId starts a new id.
 */
package com.pribelix.android.sdk.internal.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.util.Date;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Settings {

    private static final String OL_INTERNAL_PREFS_FILE_NAME = "OL_PREFERENCES_KEY";

    private static final String NOTIFICATION_CHANNEL_ID = "OL_NOTIFICATION_CHANNEL_ID";

    private static final String NOTIFICATION_SETTING_STATUS_KEY = "OL_NOTIFICATION_SETTING_STATUS_KEY";
    private static final String NOTIFICATION_SETTING_SOUND_KEY = "OL_NOTIFICATION_SETTING_SOUND_KEY";
    private static final String NOTIFICATION_SETTING_IMPORTANCE_KEY = "OL_NOTIFICATION_SETTING_IMPORTANCE_KEY";
    private static final String APP_ICON_KEY = "OL_APP_ICON_KEY";

    public int getLargeNotificationIcon() {
        return largeNotificationIcon;
    }

    public void setLargeNotificationIcon(int largeNotificationIcon) {
        this.largeNotificationIcon = largeNotificationIcon;
    }

    /**
     * This field lives only in memory, unlike the app icon, so it returns to -1 in every new
     * process until it is set again.
     */
    private int largeNotificationIcon = -1;


    private static final String APP_ICON_BACKGROUND_KEY = "OL_APP_ICON_BACKGROUND_COLOR_SKEY";

    private static final String APP_KEY_KEY = "OL_APP_KEY";
    private static final String DEVICE_UUID_KEY = "OL_DEVICE_UUID";
    private static final String PREVIOUS_TRACKING_ID_KEY = "OL_PREVIOUS_TRACKING_ID";
    private static final String TRACKING_ID_KEY = "OL_TRACKING_ID";

    private static final String DEVICE_TOKEN_KEY = "OL_DEVICE_TOKEN";
    private static final String INBOX_SYNC_DATE_KEY = "OL_RICH_SYNC_DATE";

    private static final String SDK_INSTALL_DATE_KEY = "OL_LIBRARY_INSTALL_DATE";
    private static final String SESSION_COUNT_KEY = "OL_SESSION_COUNT";
    private static final String TOTAL_SESSION_LENGTH_KEY = "OL_TOTAL_SESSION_LENGTH";

    private static final String LAST_NOTIFICATION_ID = "LAST_NOTIFICATION_ID";

    /**
     * This is the base of getPribeLixSDKVersion; the container keys below can only append to it.
     */
    private static final String SDK_VERSION_NUMBER = "3.1.0";
    private static final String CONTAINER_NAME = "CONTAINER_NAME";
    private static final String CONTAINER_VERSION = "CONTAINER_VERSION";
    private static final String CONTAINER_OL_SDK_VERSION = "CONTAINER_OL_SDK_VERSION";

    private SharedPreferences preferences;
    private Context context;


    /**
     * These session fields are never persisted; updateSettingsForSessionEnd clears the id and both
     * flags.
     */
    private String mSessionId;
    private boolean pushMessageOpened;
    private boolean appOpenInterstitialShown;
    private Activity currentActivity;
    /**
     * Caches the stored install time; 0 means it has not been loaded or created yet.
     */
    private long pribeLixSDKInstallTime;


    @Inject
    public Settings(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(OL_INTERNAL_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getNotificationChannelId() {
        // Returns "ol_notifications_channel" until a channel id has been stored.
        return preferences.getString(NOTIFICATION_CHANNEL_ID, "ol_notifications_channel");
    }

    public void setNotificationChannelId(String notificationChannelId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(NOTIFICATION_CHANNEL_ID, notificationChannelId);
        editor.apply();
    }

    public String getNotificationStatus() {
        return preferences.getString(NOTIFICATION_SETTING_STATUS_KEY, "");
    }

    public void setNotificationStatus(String notificationStatus) {
        preferences.edit().putString(NOTIFICATION_SETTING_STATUS_KEY, notificationStatus).apply();
    }

    public String getNotificationSound() {
        return preferences.getString(NOTIFICATION_SETTING_SOUND_KEY, "");
    }

    public void setNotificationSound(String notificationSound) {
        preferences.edit().putString(NOTIFICATION_SETTING_SOUND_KEY, notificationSound).apply();
    }

    public String getNotificationImportance() {
        return preferences.getString(NOTIFICATION_SETTING_IMPORTANCE_KEY, "");
    }

    public void setNotificationImportance(String notificationImportance) {
        preferences.edit().putString(NOTIFICATION_SETTING_IMPORTANCE_KEY, notificationImportance).apply();
    }

    public int getAppIcon() {
        return preferences.getInt(APP_ICON_KEY, 0);
    }

    public void setAppIcon(int appIcon) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(APP_ICON_KEY, appIcon);
        editor.apply();
    }


    /**
     * Reads the last id, adds one and stores it. A fresh install returns 1 first. When the sum
     * reaches Integer.MAX_VALUE it wraps to 0, so ids stay non-negative. synchronized keeps two
     * callers on this instance from reading the same last id.
     */
    public synchronized int getNextNotificationId() {
        int lastId=preferences.getInt(LAST_NOTIFICATION_ID,0);
        int nextId = lastId+1;
        if (nextId == Integer.MAX_VALUE) {
            nextId=0;
        }
        preferences.edit().putInt(LAST_NOTIFICATION_ID,nextId).apply();
        return nextId;
    }

    public String getDeviceUuid() {
        // An empty string counts as not yet generated, so the first call hashes and stores an id
        // and later calls return the stored one.
        String value = preferences.getString(DEVICE_UUID_KEY, "");
        if (!value.isEmpty()) {
            return value;
        } else {
            value = DeviceUuidService.generateHashDeviceUUID(getAppKey(), context);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(DEVICE_UUID_KEY, value);
            editor.apply();

            return value;
        }
    }

    public String getAppKey() {
        return preferences.getString(APP_KEY_KEY, null);
    }

    public void setAppKey(String newAppKey) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(APP_KEY_KEY, newAppKey);
        editor.apply();
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    private String phash = "";

    public void setPhash(String phash) {
        // Null becomes "", so getPhash never returns null.
        this.phash = phash == null ? "" : phash;
    }

    public String getPhash() {
        return phash;
    }

    public int getIconBackgroundColor() {
        // Returns -1 when nothing is stored. Otherwise it parses the "#RRGGBB" text written by the
        // setter.
        String iconBackgroundColorString = preferences.getString(APP_ICON_BACKGROUND_KEY, null);
        if (iconBackgroundColorString != null) {
            return Color.parseColor(iconBackgroundColorString);
        } else {
            return -1;
        }
    }

    /**
     * The mask drops the alpha byte, so 0x80112233 is stored as "#112233". parseColor later reads
     * that back as the opaque color 0xFF112233.
     */
    public void setIconBackgroundColor(int appIconBackgroundColor) {
        //Needed to have 6 chars exactly
        String mm = String.format("#%06X", 0xFFFFFF & appIconBackgroundColor);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(APP_ICON_BACKGROUND_KEY, mm);
        editor.apply();
    }

    public String getTrackingId() {
        String trackingId = preferences.getString(TRACKING_ID_KEY, "");
        // The first read creates an anonymous id and stores it, so later reads return the same id
        // until resetTrackingId removes it.
        if (!trackingId.isEmpty()) {
            return trackingId;
        } else {
            String uniqueId = generateAnonymousTrackingId();
            setTrackingId(uniqueId);
            return uniqueId;
        }
    }

    private String generateAnonymousTrackingId() {
        // The UUID text has 36 chars. Removing the 4 hyphens leaves 32, substring(4) leaves 28,
        // and the "@OL@" prefix brings the id to 32 chars.
        String s = UUID.randomUUID().toString();
        s = s.replace("-", "");
        s = s.substring(4);
        return "@OL@" + s;
    }

    public void setTrackingId(String newTrackingId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(TRACKING_ID_KEY, newTrackingId);
        editor.apply();
    }

    public void resetTrackingId(){
        // Removing the key makes the next getTrackingId create a new anonymous id.
        if(preferences.contains(TRACKING_ID_KEY)){
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(TRACKING_ID_KEY);
            editor.apply();
        }
    }

    public String getPreviousTrackingId() {
        return preferences.getString(PREVIOUS_TRACKING_ID_KEY, "");
    }

    public void setPreviousTrackingId(String currentTrackingId) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREVIOUS_TRACKING_ID_KEY, currentTrackingId);
        editor.apply();
    }

    public long getPribeLixSDKInstallTime() {
        // The first call loads the stored value. If none exists, it stores the current time, so
        // later calls and later processes all return that first time.
        if(0L == pribeLixSDKInstallTime){
            pribeLixSDKInstallTime = preferences.getLong(SDK_INSTALL_DATE_KEY, 0);

            if(0L == pribeLixSDKInstallTime){
                pribeLixSDKInstallTime = System.currentTimeMillis();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putLong(SDK_INSTALL_DATE_KEY, pribeLixSDKInstallTime);
                editor.apply();
            }
        }
        return pribeLixSDKInstallTime;
    }

    public String getSessionId() {
        // The id is created lazily and lives only in memory, so each session-end reset or new
        // process yields a fresh UUID.
        if (mSessionId == null) {
            mSessionId = UUID.randomUUID().toString();
        }
        return mSessionId;
    }

    public void updateSettingsForSessionEnd() {
        // Besides the session id and flags, this drops the stored previous tracking id, which
        // therefore lasts for one session at most.
        mSessionId = null;
        SharedPreferences.Editor editor = preferences.edit();

        editor.remove(PREVIOUS_TRACKING_ID_KEY);
        editor.apply();
        appOpenInterstitialShown = false;
        pushMessageOpened = false;
        setPhash("");
    }

    public boolean isPushMessageOpened() {
        return pushMessageOpened;
    }

    public boolean isAppOpenInterstitialShown() {
        return appOpenInterstitialShown;
    }

    public void setPushMessageOpened(boolean pushMessageOpenedSent) {
        this.pushMessageOpened = pushMessageOpenedSent;
    }

    public void setAppOpenInterstitialShown(boolean appOpenInterstitialShown) {
        this.appOpenInterstitialShown = appOpenInterstitialShown;
    }


    public int incrementAndGetSessionCount() {
        // Counts from a stored 0, so the first session returns 1.
        int sessionCount = preferences.getInt(SESSION_COUNT_KEY, 0) + 1;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(SESSION_COUNT_KEY, sessionCount);
        editor.apply();
        return sessionCount;
    }

    public int incrementAndGetTotalSessionLength(int sessionLengthInSeconds) {
        // Adds the given seconds to the stored total, which starts at 0, and returns the new sum.
        int totalSessionLength = preferences.getInt(TOTAL_SESSION_LENGTH_KEY, 0) + sessionLengthInSeconds;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(TOTAL_SESSION_LENGTH_KEY, totalSessionLength);
        editor.apply();

        return totalSessionLength;
    }

    public String getDeviceToken() {
        return preferences.getString(DEVICE_TOKEN_KEY, "");
    }

    public void setDeviceToken(String deviceToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(DEVICE_TOKEN_KEY, deviceToken);
        editor.apply();
    }

    public Date getInboxSyncDate() {
        // The contains check keeps an unset date apart from a stored epoch 0; unset gives null.
        if (!preferences.contains(INBOX_SYNC_DATE_KEY)) {
            return null;
        }
        long millis = preferences.getLong(INBOX_SYNC_DATE_KEY, 0);
        return new Date(millis);
    }

    public void setInboxSyncDate(Date inboxSyncDate) {
        SharedPreferences.Editor editor = preferences.edit();
        // getTime is called directly on the argument, so it must not be null.
        editor.putLong(INBOX_SYNC_DATE_KEY, inboxSyncDate.getTime());
        editor.apply();
    }

    public String getPribeLixSDKVersion() {
        String sdkVersion = SDK_VERSION_NUMBER;
        // Without a container name this returns just the base. With one it returns
        // base-name-containerSdkVersion, e.g. "3.1.0-x-2.0" after setContainer("2.0", "x", "1.0").
        if (preferences.getString(CONTAINER_NAME, null) != null) {
            sdkVersion = sdkVersion + "-" + preferences.getString(CONTAINER_NAME, null) + "-" + preferences.getString(CONTAINER_OL_SDK_VERSION, null);
        }
        return sdkVersion;
    }

    public void setContainer(String containerOLSDKVersion, String containerName, String containerVersion) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CONTAINER_NAME, containerName);
        // The container version is stored, but getPribeLixSDKVersion does not include it in the
        // version text.
        editor.putString(CONTAINER_VERSION, containerVersion);
        editor.putString(CONTAINER_OL_SDK_VERSION, containerOLSDKVersion);
        editor.apply();
    }

}
