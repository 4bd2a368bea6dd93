/*
 * Each inject overload assigns the @Inject fields of an instance that the platform or the SDK
 * constructed. Callers such as NotificationImportanceReceiver fetch the component from
 * PribeLixImpl and pass themselves in, so their fields stay null until that call. The Builder
 * collects the instances the bindings depend on before build() returns the component.
 */
package com.pribelix.android.sdk.dagger;

import android.content.Context;

import com.pribelix.android.sdk.ActivityLifecycleCallbacks;
import com.pribelix.android.sdk.NotificationImportanceReceiver;
import com.pribelix.android.sdk.OLProcessLifecycleObserver;
import com.pribelix.android.sdk.Options;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.intentservice.GeoRegistrationJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceRefreshJobIntentService;
import com.pribelix.android.sdk.internal.intentservice.GeofenceTransitionJobIntentService;
import com.pribelix.android.sdk.internal.jobs.DeviceRegistrationWorker;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.network.PribeLixUrls;
import com.pribelix.android.sdk.internal.notification.remote.OLFirebaseMessagingService;

/**
 * The SDK's Dagger component: fills the @Inject fields of the objects the system or the SDK
 * creates. DaggerAppComponent implements it; the builder takes the four bound instances.
 */
public interface AppComponent {

    /**
     * The overload is picked by the argument's static type, so passing a subclass through one of
     * these methods fills only the fields that the listed type declares.
     */
    void inject(PribeLixImpl pribeLixImpl);
    void inject(OLProcessLifecycleObserver olProcessLifecycleObserver);
    void inject(ActivityLifecycleCallbacks activityLifecycleCallbacks);
    /**
     * The geo job services appear here because the system creates them when GeoBroadcastReceiver
     * enqueues work; their fields, such as geoMode2Service, are set only through these calls.
     */
    void inject(GeofenceRefreshJobIntentService geofenceRefreshJobIntentService);
    void inject(GeofenceTransitionJobIntentService geofenceTransitionJobIntentService);
    void inject(GeoRegistrationJobIntentService geoRegistrationJobIntentService);
    void inject(NotificationImportanceReceiver notificationImportanceReceiver);
    void inject(DeviceRegistrationWorker deviceRegistrationWorker);
    void inject(LocalNotificationWorker localNotificationWorker);
    void inject(OLFirebaseMessagingService olFirebaseMessagingService);

    /**
     * Supplies the instances the component hands to its bindings. Each setter returns the builder
     * so the four calls chain before build().
     */
    interface Builder {
        Builder applicationContext(Context context);
        Builder options(Options options);
        Builder hasGoogleDependencies(Boolean hasGoogleDependencies);
        Builder pribeLixUrls(PribeLixUrls pribeLixUrls);
        AppComponent build();
    }
}
