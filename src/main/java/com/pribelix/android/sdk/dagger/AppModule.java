/*
 * Supplies Dagger bindings for Android notification services, version-dependent notification
 * helpers, an optional geo service and a shared HTTP client. Each version-dependent binding
 * receives both implementations as dagger Lazy values. It calls get only on the one chosen for
 * Build.VERSION.SDK_INT, so the other implementation is never constructed.
 */
package com.pribelix.android.sdk.dagger;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2ServiceImpl;
import com.pribelix.android.sdk.internal.notification.NotificationCentre;
import com.pribelix.android.sdk.internal.notification.NotificationCentre25AndBelow;
import com.pribelix.android.sdk.internal.notification.NotificationCentre26AndAbove;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper26To27;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper28AndAbove;

import dagger.Lazy;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@dagger.Module
public abstract class AppModule {

    @Provides
    static NotificationManager provideNotificationManager(final Context applicationContext) {
        // getSystemService returns Object, so the result is cast to NotificationManager.
        return (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    static NotificationManagerCompat provideNotificationManagerCompat(final Context applicationContext) {
        return NotificationManagerCompat.from(applicationContext);
    }

    @Provides
    static NotificationCentre provideNotificationCentre(
            Lazy<NotificationCentre25AndBelow> notificationCentre25AndBelowProvider,
            Lazy<NotificationCentre26AndAbove> notificationCentre26AndAboveProvider) {

        // API 25 and below take the pre-26 implementation: SDK_INT 25 gets
        // NotificationCentre25AndBelow, and 26 gets NotificationCentre26AndAbove.
        if (Build.VERSION.SDK_INT <= 25)
            return notificationCentre25AndBelowProvider.get();

        return notificationCentre26AndAboveProvider.get();
    }

    @Provides
    static NotificationCentreChannelGroupHelper provideNotificationCentreChannelGroupHelper(
            Lazy<NotificationCentreChannelGroupHelper26To27> notificationCentreChannelGroupHelper26To27Lazy,
            Lazy<NotificationCentreChannelGroupHelper28AndAbove> notificationCentreChannelGroupHelper28AndAboveLazy) {

        // The cut-off is 27 with no lower bound, so devices below API 26 also receive the 26To27
        // helper. SDK_INT 28 or higher gets the 28AndAbove helper.
        if (Build.VERSION.SDK_INT <= 27)
            return notificationCentreChannelGroupHelper26To27Lazy.get();

        return notificationCentreChannelGroupHelper28AndAboveLazy.get();
    }

    @Provides
    @Nullable
    static GeoMode2Service provideGeoMode2Service(@Named("HasGoogleDependencies") Boolean hasGoogleDependencies,
                                                  Lazy<GeoMode2ServiceImpl> geoMode2ServiceProvider) {

        // The Boolean is unboxed here, so a null flag throws NullPointerException. A false flag
        // returns null, which the @Nullable annotation lets Dagger pass on to consumers.
        if (hasGoogleDependencies) {
            return geoMode2ServiceProvider.get();
        }

        return null;
    }

    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        // Only the read timeout is set; connect and write timeouts keep OkHttp's defaults.
        builder.readTimeout(10, TimeUnit.SECONDS);

        return builder.build();
    }
}
