/*
 * Builds the SDK's dependency graph from the application and options. It then uses the injected
 * services to store settings, load remote config, set up a notification channel, attach lifecycle
 * observers and queue periodic device registration. doInjection has to come first in the
 * constructor, because every later step reads @Inject fields that stay null until
 * appComponent.inject(this) returns. The same appComponent also injects the process observer and
 * the activity callbacks. Once built, most API overrides just forward one call to one injected
 * service.
 */
package com.pribelix.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.pribelix.android.sdk.callbacks.GetTagResponseHandler;
import com.pribelix.android.sdk.callbacks.RegisterDeviceTokenResponseHandler;
import com.pribelix.android.sdk.content.interstitial.Placement;
import com.pribelix.android.sdk.dagger.AppComponent;
import com.pribelix.android.sdk.dagger.DaggerAppComponent;
import com.pribelix.android.sdk.inbox.InboxUtility;
import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.GoogleLocationServicesAvailability;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.content.interstitial.InterstitialService;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.location.geo.LocationSettings;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.PribeLixUrls;
import com.pribelix.android.sdk.internal.network.ProductionUrls;
import com.pribelix.android.sdk.internal.notification.NotificationCentre;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.NotificationSettings;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationService;
import com.pribelix.android.sdk.internal.settings.Settings;
import com.pribelix.android.sdk.internal.tracking.event.EventService;
import com.pribelix.android.sdk.internal.tracking.session.SessionService;
import com.pribelix.android.sdk.internal.tracking.tag.TagService;
import com.pribelix.android.sdk.tracking.tag.TagType;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Concrete SDK, built only through PribeLix.init. The constructor wires settings, remote
 * config, the notification channel, lifecycle observers and periodic registration work.
 */
public class PribeLixImpl extends PribeLix {
    /**
     * Set in doInjection and exposed through getAppComponent. It is the graph that injects this
     * object and both lifecycle observers.
     */
    protected AppComponent appComponent;

    /**
     * Static and read when the component is built. setPribeLixUrls must therefore run before
     * init; later changes do not reach an existing component.
     */
    protected static PribeLixUrls pribeLixUrls = new ProductionUrls();

    /**
     * These fields and the ones below are filled by appComponent.inject(this). They are null until
     * doInjection has run, so no constructor step may read them earlier.
     */
    @Inject Settings settings;
    @Inject SessionService sessionService;
    @Inject NotificationManager notificationManager;
    @Inject EventService eventService;
    @Inject RemoteNotificationService remoteNotificationService;
    @Inject LocalNotificationService localNotificationService;
    @Inject AppDetails appDetails;
    @Inject LocationSettings locationSettings;
    @Inject InterstitialService interstitialService;
    @Inject GeoMode2Service geoMode2Service;
    @Inject ConfigService configService;
    @Inject InboxUtility inboxUtility;
    @Inject TagService tagService;
    @Inject WorkManager workManager;
    @Inject NotificationCentre notificationCentre;
    @Inject NotificationSender notificationSender;
    @Inject Utils utils;

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static void setPribeLixUrls(PribeLixUrls newPribeLixUrls) {
        PribeLixImpl.pribeLixUrls = newPribeLixUrls;
    }

    protected void doInjection(Application application, Options options) {
        // GoogleLocationServicesAvailability is checked once here, so hasGoogleDependencies is
        // fixed for the component's whole life. The static pribeLixUrls is also read at this
        // point.
        appComponent = DaggerAppComponent.builder()
            .applicationContext(application.getApplicationContext())
                .options(options)
            .hasGoogleDependencies(GoogleLocationServicesAvailability.isAvailable(application))
                .pribeLixUrls(pribeLixUrls)
            .build();

        // A subclass that overrides doInjection must still set appComponent and inject this.
        // Otherwise the constructor fails at its first field use, in getVersion.
        appComponent.inject(this);
    }

    protected PribeLixImpl(Application application, Options options) {

        // Inject the fields before anything else uses them
        doInjection(application, options);

        // getVersion reads settings, so this is the first line that needs injection to have
        // happened.
        Logger.d("PribeLix Android SDK Version " + getVersion());
        logDeviceInfo();

        // When built through PribeLix.init, the key has already passed Validation.isValidAppKey.
        settings.setAppKey(options.appKey);

        int iconResourceId = options.notificationSmallIcon;
        Logger.v("Using provided statusBarIcon for notification smallIcon");
        // There is no fallback icon: init rejects -1, so the resource ID is stored exactly as
        // given.
        settings.setAppIcon(iconResourceId);

        // Stored even when left at its default of 0, unlike the colour below.
        settings.setLargeNotificationIcon(options.notificationLargeAppIcon);

        // Only -1 is treated as unset; any other int, including 0, is stored as the colour.
        if (options.notificationColor != -1) {
            settings.setIconBackgroundColor(options.notificationColor);
        }

        // Only the geo setup depends on this callback's result, and nothing later in the
        // constructor reads it.
        configService.loadConfig(new ConfigService.ConfigCompletionHandler() {
            @Override
            public void completedWithStatus(ConfigService.ConfigCompletionStatus status) {

                // An ERROR status applies nothing and also skips the status log at the end.
                if (status == ConfigService.ConfigCompletionStatus.ERROR) {
                    return;
                }

                if (geoMode2Service == null) {
                    return;
                }

                // The try also covers the JSON reads. getInt fails on a missing or non-numeric
                // geo_mode, and a value outside GeoMode.values() throws an index exception. Either
                // is logged below and leaves LocationSettings unchanged.
                try {
                    // A disabled geo service returns before the status log as well.
                    if (!configService.serviceEnabled(ConfigService.ConfigServiceType.GEO)) {
                        // Geo service not enabled: leave LocationSettings unchanged
                        return;
                    }

                    JSONObject geoConfigJson = configService.serviceConfig(ConfigService.ConfigServiceType.GEO);

                    if (geoConfigJson == null) {
                        return;
                    }

                    // Apply and save the remote geo config unless it asks for the unsupported Mode 1
                    if (LocationSettings.GeoMode.values()[geoConfigJson.getInt("geo_mode")] == LocationSettings.GeoMode.Mode1) {
                        // geo_mode is used as an ordinal into GeoMode.values(). If it picks Mode1,
                        // nothing is applied or saved and no location updates are registered.
                        Logger.e(
                                "Found geo config set to Mode 1, but this mode is no longer supported as of PribeLix SDK 2.0.0! " +
                                "To fix this issue, contact PribeLix Support to set your geo config to Mode 2. Disabling geo features for now."
                        );
                    } else {
                        locationSettings.assignGeoDataConfig(geoConfigJson);
                        locationSettings.saveGeoDataConfig(geoConfigJson);
                        // Location updates are registered only on this branch, after the config
                        // has been both assigned and saved.
                        geoMode2Service.registerLocationUpdates();
                    }

                } catch (Exception e) {
                    // The failure is only logged. Control then falls through to the status log.
                    Logger.e("Exception caught in geo config: " + e);
                }

                // Reached only when none of the early returns fire: a non-error status, a geo
                // service present and enabled, and a non-null config. It is still reached after a
                // caught exception.
                Logger.d("Loaded config with status " + status);
            }
        });

        // Attempt to set the Tracking ID if it's been supplied
        if (options.trackingId != null) {
            // A null trackingId leaves whatever Settings already holds untouched.
            settings.setTrackingId(options.trackingId);
        }

        // Attempt to register for App Open if it's been supplied
        if (options.appOpenInterstitialIntent != null) {
            interstitialService.registerForAppOpen(options.appOpenInterstitialIntent);
        }

        // Notification channels exist only from API 26 (O). Below that, no channel ID is stored
        // and no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (options.notificationChannelId != null) {
                // A caller-supplied channel is not created here; only its ID is recorded, so the
                // app must create that channel itself.
                settings.setNotificationChannelId(options.notificationChannelId);
                Logger.d("Using provided notification channel with ID: " + options.notificationChannelId);
            } else {
                // The default ID is stored even if creating the channel fails below because
                // notificationManager is null.
                settings.setNotificationChannelId(DEFAULT_NOTIFICATION_CHANNEL_ID);

                // Create the notification channel with the default ID
                if (notificationManager != null) {
                    // Named after the app, with high importance. Calling createNotificationChannel
                    // again with the same ID on a later launch does not add a second channel.
                    NotificationChannel notificationChannel = new NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID, appDetails.getAppName(), NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableVibration(true);
                    notificationChannel.enableLights(true);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    notificationManager.createNotificationChannel(notificationChannel);

                    Logger.d("Created new notification channel with ID: " + DEFAULT_NOTIFICATION_CHANNEL_ID);
                } else {
                    Logger.e("Failed to create notification channel! The NotificationManager was null");
                }
            }
        }

        // Observe the process lifecycle
        OLProcessLifecycleObserver olProcessLifecycleObserver = new OLProcessLifecycleObserver();
        // Must be injected before addObserver, because the process lifecycle can dispatch the
        // current state to a new observer straight away.
        appComponent.inject(olProcessLifecycleObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(olProcessLifecycleObserver);

        // Observe activity lifecycles
        ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks();
        // Injected before registration, so its settings field is set before any activity callback
        // can arrive.
        appComponent.inject(activityLifecycleCallbacks);
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        // Automatically register device if an existing device token is found
        if (!settings.getDeviceToken().isEmpty()) {
            // A stored token is registered again on every init. The handler is null, so the
            // outcome is not reported to anyone.
            remoteNotificationService.registerDeviceToken(settings.getDeviceToken(), null);
        }

        // Enqueues the periodic device registration work if it doesn't already exist
        workManager.enqueueUniquePeriodicWork("com.pribelix.sdk.DEVICE_REGISTRATION_WORKER_PERIODIC_UNIQUE_NAME", ExistingPeriodicWorkPolicy.KEEP, DeviceRegistrationWorker.buildPeriodicRequest());

        // By this point, the KEEP policy has left any periodic registration work already queued
        // under that unique name in place, so repeated launches do not reset its schedule.
        Logger.d("PribeLix: SDK has been initialised.");
    }

    @Override
    public InboxUtility getInboxUtility() {
        return inboxUtility;
    }

    @Override
    public void displayInterstitial(Placement placement, Intent intent, Activity activity) {
        interstitialService.usePlacement(placement, intent, activity);
    }

    @Override
    public void unregisterDevice() {
        // Passes a null callback, so the caller gets no result.
        remoteNotificationService.unregisterUser(null);
    }

    @Override
    public void registerDeviceWithToken(String deviceToken, RegisterDeviceTokenResponseHandler handler) {
        remoteNotificationService.registerDeviceToken(deviceToken, handler);
    }

    @Override
    public void displayFirebaseNotification(RemoteMessage firebaseNotification) {
        // Does the same as sendNotification: both forward to NotificationSender.sendNotification.
        notificationSender.sendNotification(firebaseNotification);
    }

    @Override
    public LocalNotificationId scheduleLocalNotification(final String notificationText, final String notificationTitle, long delayInMilliseconds) {
        // The short form passes null metadata and a null intent activity; how those nulls are
        // handled is up to LocalNotificationService.
        return localNotificationService.scheduleLocalNotification(
                notificationText, notificationTitle, delayInMilliseconds, null, null);
    }

    @Override
    public LocalNotificationId scheduleLocalNotification(final String notificationText, final String notificationTitle, long delayInMilliseconds, LocalNotificationMetadataBundle notificationMetadata, Class <? extends Activity> intentActivity) {
        return localNotificationService.scheduleLocalNotification(
                notificationText, notificationTitle, delayInMilliseconds, notificationMetadata, intentActivity);
    }

    @Override
    public void cancelScheduledLocalNotification(LocalNotificationId localNotificationId) {
        localNotificationService.cancelScheduledLocalNotification(localNotificationId);
    }

    @Override
    public void cancelAllScheduledLocalNotifications() {
        localNotificationService.cancelAllScheduledNotifications();
    }

    @Override
    public void clearAllDeliveredNotifications() {
        localNotificationService.clearAllDeliveredNotifications();
    }

    @Override
    public void setTrackingID(String trackingId) {
        // The tracking ID is written through SessionService but read back from Settings in
        // getTrackingId.
        sessionService.setTrackingId(trackingId);
    }

    @Override
    public String getTrackingId() {
        return settings.getTrackingId();
    }

    @Override
    public void setPhash(String phash) {
        // Written straight to Settings, unlike setTrackingID, which goes through SessionService.
        settings.setPhash(phash);
    }

    @Override
    public String getPhash() {
        return settings.getPhash();
    }

    @Override
    public void trackNotificationOpen(Intent intent) {
        sessionService.trackNotificationOpen(intent);
    }

    @Override
    public boolean isSessionInProgress() {
        return sessionService.isSessionInProgress();
    }

    @Override
    public String getAppKey() {
        return settings.getAppKey();
    }

    @Override
    public String getDeviceId() {
        // The device ID returned is the UUID held in Settings.
        return settings.getDeviceUuid();
    }

    @Override
    public String getDeviceToken() {
        return settings.getDeviceToken();
    }

    @Override
    public void getTag(String tagName, GetTagResponseHandler responseHandler) {
        tagService.getTagValue(tagName, responseHandler);
    }

    @Override
    public void deleteAllTags() {
        tagService.deleteTagAll();
    }

    @Override
    public void setTag(String tagName, String tagValue, TagType type) {
        tagService.setTagValue(tagName, tagValue, type);
    }

    @Override
    public void batchSetTag(List<JSONObject> tags) {
        tagService.batchSetTag(tags);
    }

    @Override
    public void registerEvent(String category, String action) {
        eventService.registerEvent(category, action);
    }

    @Override
    public void registerEvent(String category, String action, String description) {
        eventService.registerEvent(category, action, description);
    }

    /**
     * Debug output only. It reads static Build fields and no injected state.
     */
    private void logDeviceInfo() {
        Logger.d("PribeLix: ----------- Device Info -------------");
        Logger.d("PribeLix: Device Board:" + Build.BOARD);
        Logger.d("PribeLix: Device Bootloader:" + Build.BOOTLOADER);
        Logger.d("PribeLix: Device Brand:" + Build.BRAND);
        Logger.d("PribeLix: Device Name:" + Build.DEVICE);
        Logger.d("PribeLix: Device Display:" + Build.DISPLAY);
        Logger.d("PribeLix: Device Fingerprint:" + Build.FINGERPRINT);
        Logger.d("PribeLix: Device Hardware:" + Build.HARDWARE);
        Logger.d("PribeLix: Device HOST:" + Build.HOST);
        Logger.d("PribeLix: Device Build ID:" + Build.ID);
        Logger.d("PribeLix: Device Manufacturer:" + Build.MANUFACTURER);
        Logger.d("PribeLix: Device Model:" + Build.MODEL);
        Logger.d("PribeLix: Device Product:" + Build.PRODUCT);
        Logger.d("PribeLix: Device Tags:" + Build.TAGS);
        Logger.d("PribeLix: Device Type:" + Build.TYPE);
        Logger.d("PribeLix: Device User:" + Build.USER);
        Logger.d("PribeLix: Device Code Name:" + Build.VERSION.CODENAME);
        Logger.d("PribeLix: Device Release:" + Build.VERSION.RELEASE);
        Logger.d("PribeLix: Device SDK Version:" + Build.VERSION.SDK_INT);
        Logger.d("PribeLix: ----------- Device Info -------------");
    }

    @Override
    public String getVersion() {
        // Depends on injected settings, so it throws if called before doInjection has run.
        return settings.getPribeLixSDKVersion();
    }

    @Override
    public NotificationSettings getNotificationSettings() {
        return notificationCentre.getNotificationSettings();
    }

    @Override
    public void setDeviceToken(final String token) {
        // Written through SessionService, while getDeviceToken reads Settings directly.
        sessionService.setDeviceToken(token);
    }

    @Override
    public void sendNotification(RemoteMessage notification) {
        // Same path as displayFirebaseNotification; the two methods behave the same.
        notificationSender.sendNotification(notification);
    }
}
