/*
 * Delivers a delayed local notification through WorkManager. buildRequest packs the text, campaign
 * token, optional activity class name and optional metadata into the input data, with OL_-prefixed
 * keys for its own fields and metadata keys left as given. At run time startWork injects its
 * services and runs a split test on text and campaign; if that yields an object, the notification
 * is sent with its text and phash plus the metadata that getMetadataKeys recovers.
 */
package com.pribelix.android.sdk.internal.jobs;

import android.app.Activity;
import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.pribelix.android.sdk.LocalNotificationMetadataBundle;
import com.pribelix.android.sdk.PribeLix;
import com.pribelix.android.sdk.PribeLixImpl;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationMetadataBundleImpl;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationService;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LocalNotificationWorker extends ListenableWorker {

    public static final String TAG = "com.pribelix.sdk.LOCAL_NOTIFICATION_WORKER_TAG";

    /**
     * Reserved for the worker's own keys: metadata keys must not start with it, or getMetadataKeys
     * drops them.
     */
    protected static final String OL_DATA_PREFIX = "OL_";
    protected static final String PUSH_TEXT = OL_DATA_PREFIX + "TEXT";
    protected static final String CAMPAIGN = OL_DATA_PREFIX + "CAMPAIGN";
    protected static final String NOTIFICATION_ACTIVITY_CLASS_NAME =
            OL_DATA_PREFIX + "NOTIFICATION_ACTIVITY_CLASS_NAME";

    @Inject LocalNotificationService localNotificationService;
    @Inject NotificationSender notificationSender;

    public LocalNotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        doInjection();
        final Data inputData = getInputData();
        final String pushText = inputData.getString(PUSH_TEXT);
        final String campaign = inputData.getString(CAMPAIGN);
        return CallbackToFutureAdapter.getFuture(completer -> {
            // A null result sends nothing, yet the work still completes as success, so WorkManager
            // does not retry it.
            localNotificationService.splitTestNotification(pushText, campaign, splitTestReturnObject -> {
                if (splitTestReturnObject != null) {
                    String pHash = splitTestReturnObject.getPhash();
                    String notificationText = splitTestReturnObject.getNotificationText();
                    Map<String, String> metadataKeys = getMetadataKeys(inputData);
                    String notificationActivityClassName = inputData.getString(NOTIFICATION_ACTIVITY_CLASS_NAME);
                    notificationSender.sendNotification(notificationText, metadataKeys, pHash,
                            notificationActivityClassName);
                }
                completer.set(Result.success());
            });
            return "LocalNotificationService.splitTestNotification operation";
        });
    }

    /**
     * Keeps each entry whose key lacks the OL_ prefix and whose value reads as a String; getString
     * gives null for other types, so {OL_TEXT:"Hi", promo:"a", count:3} yields {promo:"a"}.
     */
    public static Map<String, String> getMetadataKeys(Data workerData) {
        Map<String, String> metadataKeys = new HashMap<>();
        for (String key : workerData.getKeyValueMap().keySet()) {
            if (!key.startsWith(OL_DATA_PREFIX) && workerData.getString(key) != null) {
                metadataKeys.put(key, workerData.getString(key));
            }
        }
        return metadataKeys;
    }

    protected void doInjection() {
        ((PribeLixImpl) PribeLix.getInstance()).getAppComponent().inject(this);
    }

    public static WorkRequest buildRequest(String text, String campaignToken, long delayInMilliseconds,
            LocalNotificationMetadataBundle metadataBundle,
            Class<? extends Activity> notificationActivityClass) {

        final Data.Builder builder = new Data.Builder()
                .putString(PUSH_TEXT, text)
                .putString(CAMPAIGN, campaignToken);

        if (notificationActivityClass != null) {
            builder.putString(NOTIFICATION_ACTIVITY_CLASS_NAME, notificationActivityClass.getName());
        }

        if (metadataBundle != null) {
            // Precondition: metadataBundle must be a LocalNotificationMetadataBundleImpl, or this
            // cast throws ClassCastException.
            Map<String, String> implMap = ((LocalNotificationMetadataBundleImpl) metadataBundle).getInternalBundle();
            // Added after the reserved keys, so a metadata entry with one of their names
            // overwrites it.
            builder.putAll(new HashMap<>(implMap));
        }

        return new OneTimeWorkRequest.Builder(LocalNotificationWorker.class)
                .setInputData(builder.build())
                .setInitialDelay(delayInMilliseconds, TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .build();
    }
}
