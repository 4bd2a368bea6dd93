/*
 * Wraps the two Android PendingIntent factory calls: one builds a broadcast PendingIntent aimed at
 * a given class, the other passes an activity request through unchanged.
 */
package com.pribelix.android.sdk.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

public class Utils {

    @Inject
    public Utils() {
        // Dagger needs this public constructor.
    }

    public PendingIntent getPendingIntentBroadcast(
            Context context,
            String intentAction,
            Class<?> cls) {

        Intent bcIntent = new Intent(context, cls);
        // A null action leaves the intent matched by its target class alone.
        if (intentAction != null) {
            bcIntent.setAction(intentAction);
        }
        // Request code 0 with FLAG_CANCEL_CURRENT means a second call for an equal intent (same
        // class and action) cancels the earlier PendingIntent and returns a new one;
        // FLAG_IMMUTABLE stops senders from filling in the intent.
        return PendingIntent.getBroadcast(context, 0, bcIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    public PendingIntent getPendingIntentActivity(
            Context context, int requestCode, Intent notificationIntent, int flag) {
        return PendingIntent
                .getActivity(context, requestCode, notificationIntent, flag);
    }
}
