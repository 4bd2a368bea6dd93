/*
 * Schedules, cancels and clears local notifications through WorkManager and NotificationManager,
 * and asks the server for a split-test variant of a notification's text. Scheduling passes the
 * text, campaign token, delay, metadata and target activity to LocalNotificationWorker, enqueues
 * the resulting request and wraps its work ID, so the same ID can later cancel it.
 * splitTestNotification posts JSON built from the text and the stored phash and tracking ID, then
 * answers through the handler: null for a 204, the parsed variant for other successful responses,
 * or the original text when parsing, the connection or the status fails.
 */
package com.pribelix.android.sdk.internal.notification.local;

import android.app.Activity;
import android.app.NotificationManager;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.pribelix.android.sdk.LocalNotificationId;
import com.pribelix.android.sdk.LocalNotificationMetadataBundle;
import com.pribelix.android.sdk.SplitTestReturnObject;
import com.pribelix.android.sdk.callbacks.SplitTestResponseHandler;
import com.pribelix.android.sdk.internal.jobs.LocalNotificationWorker;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalNotificationService {

    /**
     * Field names for the split-test POST body; the response type is always sent as "json".
     */
    public static final String KEY_SPLIT_TEST_REQUEST_PUSH_TEXT = "pushtext";
    public static final String KEY_SPLIT_TEST_REQUEST_CAMPAIGN_TOKEN = "campaigntoken";
    public static final String KEY_SPLIT_TEST_REQUEST_RESPONSE_TYPE = "responsetype";
    public static final String KEY_SPLIT_TEST_REQUEST_PHASH = "phash";
    public static final String KEY_SPLIT_TEST_REQUEST_TRACKING_ID = "trackingid";

    /**
     * Field names read from a split-test response body; all three are required during parsing.
     */
    public static final String KEY_SPLIT_TEST_RESPONSE_PHASH = "phash";
    public static final String KEY_SPLIT_TEST_RESPONSE_MESSAGE_TEXT = "messagetext";
    public static final String KEY_SPLIT_TEST_RESPONSE_MESSAGE_CONTENT = "messagecontent";

    private Settings settings;
    private HttpClient httpClient;
    private WorkManager workManager;
    private NotificationManager notificationManager;
    private UrlBuilder urlBuilder;

    @Inject
    public LocalNotificationService(
            Settings settings,
            HttpClient httpClient,
            WorkManager workManager,
            NotificationManager notificationManager,
            UrlBuilder urlBuilder) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.workManager = workManager;
        this.notificationManager = notificationManager;
        this.urlBuilder = urlBuilder;
    }

    /**
     * Schedules a local notification to be delivered to the user 'delayMs' milliseconds from now.
     *
     * @param notificationText Notification text
     * @param campaignToken PribeLix campaign token
     * @param delayMs Time in milliseconds from now after which the notification should be delivered.
     * @param metadataBundle Local notification metadata values that accompany the notification.
     * @param notificationActivity Activity class to launch when the notification is clicked by the
     *                             user.
     *
     * @return a LocalNotificationId instance which can be used to uniquely identify the notification
     *         request.
     *
     * @throws IllegalArgumentException if {@code delayMs} value is negative
     */
    public LocalNotificationIdImpl scheduleLocalNotification(String notificationText, String campaignToken, long delayMs,
                                                             LocalNotificationMetadataBundle metadataBundle,
                                                             Class<? extends Activity> notificationActivity) {
        // Zero passes, and only negative delays are rejected, before any work request is built or
        // enqueued.
        if (delayMs < 0) {
            throw new IllegalArgumentException("Cannot schedule a local notification in the past - delayMs was: " + delayMs);
        }
        final WorkRequest workRequest = LocalNotificationWorker.buildRequest(
                notificationText, campaignToken, delayMs, metadataBundle, notificationActivity);
        workManager.enqueue(workRequest);

        // The ID wraps the WorkRequest's UUID, which cancelScheduledLocalNotification later hands
        // back to WorkManager.
        return new LocalNotificationIdImpl(workRequest.getId());
    }

    /**
     * Cancels a scheduled local notification that has not yet been delivered, using the
     * {@link LocalNotificationId} returned when it was scheduled.
     *
     * @param localNotificationId local notification request ID.
     */
    public void cancelScheduledLocalNotification(LocalNotificationId localNotificationId) {
        // The cast means only IDs produced by scheduleLocalNotification work here; any other
        // LocalNotificationId implementation throws ClassCastException.
        workManager.cancelWorkById(((LocalNotificationIdImpl)localNotificationId).getUuid());
    }

    /**
     * Clears all notifications of this app that have been delivered to the notification tray.
     */
    public void clearAllDeliveredNotifications() {
        // The injected NotificationManager may be null, and in that case only an error is logged
        // and nothing is cleared.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        } else {
            Logger.e("Could not clear delivered notifications because the NotificationManager was null!");
        }
    }

    /**
     * Cancel all scheduled notifications that have not yet been delivered to the user.
     */
    public void cancelAllScheduledNotifications(){
        // Only work carrying this exact tag string is cancelled, so the string must match the tag
        // put on scheduled requests.
        workManager.cancelAllWorkByTag("com.pribelix.sdk.LOCAL_NOTIFICATION_WORKER_TAG");
    }

    /**
     * The handler is invoked without a null check, so it must be non-null. If encoding, building
     * the JSON, building the URL or starting the POST throws, the error is only logged and the
     * handler is never called.
     */
    public void splitTestNotification(final String notificationText, String campaignToken,
                                      final SplitTestResponseHandler responseHandler) {
        Logger.d("PribeLix: SplitTestNotification Send");
        try {
            // replace + with %20 to correctly handle spaces in URL request
            String encodedNotificationText = URLEncoder.encode(notificationText, "UTF-8").replace("+", "%20");

            // Construct the JSON string to be posted to Pribelix.
            JSONObject jsonRequest = new JSONObject();
            // The text is stored already percent-encoded. For example, "Hi there+" becomes
            // "Hi+there%2B" from URLEncoder, and the replace turns it into "Hi%20there%2B"; the
            // literal plus is safe because it was already encoded as %2B.
            jsonRequest.put(KEY_SPLIT_TEST_REQUEST_PUSH_TEXT, encodedNotificationText);
            jsonRequest.put(KEY_SPLIT_TEST_REQUEST_CAMPAIGN_TOKEN, campaignToken);
            jsonRequest.put(KEY_SPLIT_TEST_REQUEST_RESPONSE_TYPE, "json");
            // Both values are read from Settings at call time; with org.json, putting a null value
            // removes the key, so a missing phash or tracking ID is simply left out of the body.
            jsonRequest.put(KEY_SPLIT_TEST_REQUEST_PHASH, settings.getPhash());
            jsonRequest.put(KEY_SPLIT_TEST_REQUEST_TRACKING_ID, settings.getTrackingId());

            Logger.v("PribeLix: SplitTestNotification content: " + jsonRequest.toString());
            try {
                String urlString = urlBuilder.getMdnABTestingUrl();
                httpClient.httpPost(urlString, jsonRequest, new HttpResponseHandler() {
                    @Override
                    public void onResponse(String responseBody, int httpResponseCode) {
                        // A 204 means this tracking ID was filtered out, and the handler receives
                        // null rather than the fallback text, so callers must distinguish null
                        // from a default object.
                        if (httpResponseCode == HttpURLConnection.HTTP_NO_CONTENT) {
                            Logger.d("Tracking id " + settings.getTrackingId() + " was filtered out from seeing a local notification.");
                            responseHandler.onSuccess(null);
                        } else {
                            Logger.d("Received local notification split data: " + responseBody);
                            // Valid response received from server.  Parse the response, and fire the callback:
                            try {
                                // A body that is not JSON, or that lacks any of the three fields,
                                // throws JSONException and falls back to the default message
                                // instead of failing.
                                JSONObject response = new JSONObject(responseBody);
                                SplitTestReturnObject returnObject = new SplitTestReturnObject(
                                        response.getString(KEY_SPLIT_TEST_RESPONSE_PHASH),
                                        response.getString(KEY_SPLIT_TEST_RESPONSE_MESSAGE_TEXT),
                                        response.getString(KEY_SPLIT_TEST_RESPONSE_MESSAGE_CONTENT));
                                responseHandler.onSuccess(returnObject);
                            } catch (JSONException e) {
                                Logger.e("PribeLix: SplitTestNotification JSON parsing error", e);
                                showDefaultMessage();
                            }
                        }
                    }

                    @Override
                    public void onFailure(IOException exception) {
                        Logger.w("PribeLix: SplitTestNotification failure " + exception);
                        showDefaultMessage();
                    }

                    @Override
                    public void onError(String errorBody, int httpResponseCode) {
                        Logger.w("PribeLix: SplitTestNotification error code " + httpResponseCode + ", content: " + errorBody);
                        showDefaultMessage();

                    }

                    // Failures are still reported through onSuccess: the object has a null phash
                    // and the original unencoded text as both message text and content.
                    private void showDefaultMessage() {
                        String messageText = notificationText;
                        String messageContent = notificationText;

                        SplitTestReturnObject defaultObject = new SplitTestReturnObject(null, messageText, messageContent);
                        responseHandler.onSuccess(defaultObject);
                    }
                });
            } catch (Exception e) {
                Logger.e("PribeLix: Exception generated while making SplitTestNotification call to Pribelix:" + e);
            }
        } catch (UnsupportedEncodingException e) {
            // Neither this branch nor the JSONException branch below calls the handler.
            Logger.e("PribeLix: UnsupportedEncodingException Exception in SplitTestNotification.");
        } catch (JSONException e) {
            Logger.e("PribeLix: JSONException in SplitTestNotification.");
        }
    }
}
