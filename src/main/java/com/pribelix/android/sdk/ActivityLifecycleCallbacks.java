/*
 * Tracks the foreground activity in the injected Settings. A resume records it, and a pause clears
 * it only while Settings still holds that same activity; the other callbacks do nothing.
 */
package com.pribelix.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pribelix.android.sdk.internal.settings.Settings;

import javax.inject.Inject;

/**
 * Keeps Settings' current activity up to date: the resumed activity, or null once it pauses.
 * Interstitials are shown over that activity.
 */
public class ActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Must be filled through AppComponent.inject before the first resume or pause, or these
     * callbacks throw a NullPointerException.
     */
    @Inject Settings settings;

    @Override
    public void onActivityResumed(Activity activity) {
        settings.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The check compares by identity, so a pause clears only the activity it recorded and
        // never a different one recorded since.
        if (settings.getCurrentActivity() == activity) {
            settings.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
