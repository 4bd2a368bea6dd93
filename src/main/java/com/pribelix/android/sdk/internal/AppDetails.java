/*
 * Reads the host app's label and its package's version name and code from the PackageManager on
 * every call, caching nothing. A failed package lookup yields an empty name or code 0 rather than
 * an exception.
 */
package com.pribelix.android.sdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Name and version of the host app, as sent with sessions and shown as the default notification
 * title.
 */
@Singleton
public class AppDetails {

    private final Context context;

    @Inject
    public AppDetails(Context context) {
        this.context = context;
    }

    public String getAppName() {
        // loadLabel falls back to the package name when the app declares no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public String getAppVersion() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public long getAppVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        // getLongVersionCode combines versionCodeMajor and versionCode into one long where the
        // platform has both, and returns the plain versionCode otherwise.
        return packageInfo != null ? PackageInfoCompat.getLongVersionCode(packageInfo) : 0;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
