package com.pribelix.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.pribelix.android.sdk.callbacks.GetTagResponseHandler;
import com.pribelix.android.sdk.callbacks.RegisterDeviceTokenResponseHandler;
import com.pribelix.android.sdk.content.interstitial.Placement;
import com.pribelix.android.sdk.inbox.InboxUtility;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.notification.NotificationSettings;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationMetadataBundleImpl;
import com.pribelix.android.sdk.internal.settings.Validation;
import com.pribelix.android.sdk.tracking.tag.TagType;

import java.util.List;

import org.json.JSONObject;

/**
 * The Other Levels class.
 * Use PribeLix.getInstance() to get the singleton for the entire app lifecycle.
 */
public abstract class PribeLix {

    /**
     * Inbox push constant - the Intent Extras key <code>ol_ac</code>.
     *
     * Crucially if the value related to this key is equal to {@link PUSH_INTENT_EXTRAS_ACTION_VALUE#INBOX}
     * then the related notification contains an Inbox message.
     */
    public static final String PUSH_INTENT_EXTRAS_ACTION_KEY = "ol_ac";

    /**
     * Inbox push constant - expected in the notification Intent extras.
     */
    public static final String PUSH_INTENT_EXTRAS_PHASH_KEY = "p";

    /**
     * Contains related constants for {@link #PUSH_INTENT_EXTRAS_ACTION_KEY}.
     */
    public enum PUSH_INTENT_EXTRAS_ACTION_VALUE {
        /**
         * toString yields these short strings rather than the constant names; for example,
         * INBOX.toString() is "ri". Compare extras with toString(), not name().
         */
        INBOX("ri"),
        INTERSTITIAL("int"),
        OL_DEEP_LINK("ol_deeplink"),
        OL_DEEP_LINK_2("ol_deeplink_2");

        private final String value;

        PUSH_INTENT_EXTRAS_ACTION_VALUE(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    };

    /**
     * Assigned only inside init while holding the class lock. isInitialised and init's first check
     * read it without the lock.
     */
    protected static volatile PribeLix instance;

    /**
     * Used on API 26+ when Options.notificationChannelId is null. PribeLixImpl creates this
     * channel itself.
     */
    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "ol_notifications_channel";

    /**
     * Initialises the PribeLix SDK.
     * @param application The application.
     * @param options The options you can set.
     * @return Returns an implementation of the PribeLix SDK.
     */
    public static PribeLix init(Application application, Options options) {

        // Only the first successful call builds the SDK. Later calls return the existing instance
        // and ignore their arguments without validating them, even if they are null.
        if (instance == null) {
            synchronized (PribeLix.class) {
                if (instance == null) {
                    Logger.d("PribeLix: Initialising SDK with options...");

                    // Null and validation checks
                    if (application == null) {
                        // A failed check throws before instance is assigned, so init can be called
                        // again with corrected options.
                        throw new IllegalArgumentException("Application cannot be null.");
                    }
                    if (options == null) {
                        throw new IllegalArgumentException("Options cannot be null.");
                    }
                    if (Validation.isValidAppKey(options.appKey) == false) {
                        throw new IllegalArgumentException("App key was invalid - check log output for more details.");
                    }
                    if (options.notificationActivity == null) {
                        throw new IllegalArgumentException("Options.notificationActivity cannot be null.");
                    }
                    // -1 is the Options default, so this rejects an unset small icon. A value of
                    // zero passes this check.
                    if (options.notificationSmallIcon == -1) {
                        throw new IllegalArgumentException("Options.statusBarIcon must be set to a valid drawable resource.");
                    }

                    // instance is assigned only after the constructor returns. An exception during
                    // setup therefore leaves it null.
                    instance = new PribeLixImpl(application, options);
                }
            }
        }

        return instance;
    }

    /**
     * Get the singleton of PribeLix
     */
    public static synchronized PribeLix getInstance() {
        // Throws instead of returning null, so callers never receive an uninitialised SDK.
        if (instance == null) {
            throw new IllegalStateException("Please initialise the PribeLix SDK with init() before getting the singleton.");
        }
        return instance;
    }

    public static boolean isInitialised() {
        // Unsynchronised read that never throws, usable to check before calling getInstance.
        return instance != null;
    }

    /**
     * Creates a metadata bundle for scheduling a local notification.
     *
     * This is an optional parameter when scheduling a local notification.
     *
     * @return LocalNotificationMetadataBundle
     */
    public static LocalNotificationMetadataBundle createLocalNotificationMetadataBundle() {
        // Returns a new, independent bundle on every call.
        return new LocalNotificationMetadataBundleImpl();
    }


    // API Interface
    public abstract NotificationSettings getNotificationSettings();
    public abstract String getVersion();

    public abstract String getDeviceId();

    public abstract String getDeviceToken();
    public abstract void setDeviceToken(String token);
    public abstract void trackNotificationOpen(Intent intent);

    public abstract void sendNotification(RemoteMessage notification);
    public abstract void displayFirebaseNotification(RemoteMessage firebaseNotification);

    public abstract boolean isSessionInProgress();

    public abstract void registerDeviceWithToken(String deviceToken, RegisterDeviceTokenResponseHandler handler);
    public abstract void unregisterDevice();

    public abstract InboxUtility getInboxUtility();

    public abstract void displayInterstitial(Placement placement, Intent intent, Activity activity);

    public abstract LocalNotificationId scheduleLocalNotification(
        String notificationText, String notificationTitle, long delayInMilliseconds);
    public abstract LocalNotificationId scheduleLocalNotification(String notificationText, String notificationTitle, long delayInMilliseconds, LocalNotificationMetadataBundle notificationMetadata, Class <? extends Activity> intentActivity);

    public abstract void cancelScheduledLocalNotification(LocalNotificationId localNotificationId);
    public abstract void cancelAllScheduledLocalNotifications();
    public abstract void clearAllDeliveredNotifications();

    // TRACKING API ---------------------------------------
    public abstract void setTrackingID(String trackingId);
    public abstract String getTrackingId();

    public abstract void setPhash(String phash);
    public abstract String getPhash();

    /**
     * Retrieve the app key (set when the SDK was initialised).
     */
    public abstract String getAppKey();

    // TAG API ---------------------------------------
    public abstract void getTag(String tagName, GetTagResponseHandler responseHandler);
    public abstract void deleteAllTags();
    public abstract void setTag(String tagName, String tagValue, TagType tagType);
    public abstract void batchSetTag(List<JSONObject> batchSetTag);

    // EVENTS API ---------------------------------------
    /**
     * Tracks a custom event into the PribeLix reporting platform.
     *
     * @param eventCategory Category of event.
     * @param eventAction Action to associate with event.
     */
    public abstract void registerEvent(String eventCategory, String eventAction);

    /**
     * Tracks a custom event into the PribeLix reporting platform.
     *
     * @param eventCategory Category of event.
     * @param eventAction Action to associate with event.
     * @param eventDescription Description to associate with event.
     */
    public abstract void registerEvent(String eventCategory, String eventAction, String eventDescription);

}
