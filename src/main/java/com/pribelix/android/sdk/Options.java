/*
 * Mutable options object with public, unchecked fields, read by PribeLix.init and PribeLixImpl.
 */
package com.pribelix.android.sdk;

import android.app.Activity;
import android.content.Intent;

import com.pribelix.android.sdk.internal.notification.remote.NotificationActionCallback;

public class Options {
    public String appKey;
    public String trackingId;
    public Intent appOpenInterstitialIntent;
    /**
     * -1 means unset; init rejects a small icon left at -1.
     */
    public int notificationSmallIcon = -1;
    public int notificationSmallIconAPI19 = -1;
    public int notificationLargeAppIcon;
    /**
     * -1 means unset here too, and PribeLixImpl then stores no background colour.
     */
    public int notificationColor = -1;
    public Class<? extends Activity> notificationActivity;
    public String notificationChannelId;
    public NotificationActionCallback notificationActionCallback;
}
