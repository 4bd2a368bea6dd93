package com.pribelix.android.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Device and platform facts sent in the SDK's payloads.
 */
@Singleton
public class PlatformDetails {

    private final Context context;

    @Inject
    public PlatformDetails(Context context) {
        this.context = context;
    }

    public String getPlatformName() {
        return "android";
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceType() {
        return Build.MODEL;
    }

    public String getDeviceVersion() {
        return Build.DEVICE;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Current offset of the default time zone from UTC, daylight saving included.
     */
    public int getUTCOffsetMinutes() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * When the app was first installed, in milliseconds since the epoch.
     */
    public long getAppCleanInstallTime() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
    }
}
