/*
 * Tracks app sessions. sessionStart() schedules a start on the main looper after a delay. The
 * start shows an app-open interstitial if required, records the start time, broadcasts
 * SESSION_STARTED and posts a zero-length session payload. sessionEnd() either cancels a pending
 * start or computes the session length and running average, posts them and updates Settings. The
 * sessionStartDate and sessionInProgress fields are shared between the scheduled runnable and
 * sessionEnd(). The class also records notification opens, tracking-id changes and device tokens
 * through Settings and the notification service.
 */
package com.pribelix.android.sdk.internal.tracking.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pribelix.android.sdk.internal.content.interstitial.InterstitialService;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public class SessionService {

    private Context context;
    private Settings settings;
    private HttpClient httpClient;
    private InterstitialService interstitialService;
    private PayloadBuilder payloadBuilder;
    private RemoteNotificationService remoteNotificationService;
    private UrlBuilder urlBuilder;

    /**
     * Only the start runnable sets this field, and sessionEnd() reads it only while
     * sessionInProgress is true.
     */
    private Date sessionStartDate;
    private boolean sessionInProgress;
    private Handler handler;
    /**
     * A single instance is kept so that handler.removeCallbacks can cancel a start that is still
     * pending.
     */
    private Runnable startSessionRunnable;

    public static final String TRACKING_ID_CHANGED_BROADCAST_NAME = "com.pribelix.android.sdk.TRACKING_ID_CHANGED";
    public static final String SESSION_STARTED_BROADCAST_NAME = "com.pribelix.android.sdk.SESSION_STARTED";

    @Inject
    public SessionService(Context context, Settings settings, HttpClient httpClient, InterstitialService interstitialService,
                          PayloadBuilder payloadBuilder, RemoteNotificationService remoteNotificationService, UrlBuilder urlBuilder) {
        this.sessionInProgress = false;

        // Runs on the main thread through the handler. It marks the session as in progress before
        // the network post, so a failing post still leaves a session open for sessionEnd() to
        // close.
        this.startSessionRunnable = () -> {
            Logger.d("SESSION START");
            interstitialService.displayAppOpenInterstitialIfRequired();
            sessionStartDate = new Date();
            sessionInProgress = true;

            Intent intent = new Intent(SESSION_STARTED_BROADCAST_NAME);
            context.sendBroadcast(intent);

            // The start payload reports zero for both the length and the average.
            JSONObject payload = payloadBuilder.constructSessionPayload(settings.getPhash(), 0, 0);
            try {
                httpClient.httpPostFormSubmit(urlBuilder.getSessionStartUrl(), payload, null);
            } catch (Exception e) {
                Logger.e("Session start exception caught", e);
            }
        };

        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.settings = settings;
        this.httpClient = httpClient;
        this.interstitialService = interstitialService;
        this.payloadBuilder = payloadBuilder;
        this.remoteNotificationService = remoteNotificationService;
        this.urlBuilder = urlBuilder;
    }

    public void sessionStart() {
        // The session start is delayed by one second; a sessionEnd() before then cancels it.
        handler.postDelayed(startSessionRunnable, 1000);
    }

    /**
     * If no session has started yet, any pending start is cancelled and nothing is reported. A
     * start followed by an end within the delay therefore produces neither a start post nor an end
     * post.
     */
    public void sessionEnd() {
        if (!sessionInProgress) {
            handler.removeCallbacks(startSessionRunnable);
            Logger.w("Not ending session because there is no session in progress");
            return;
        }

        Logger.d("SESSION END");

        Date end = new Date();

        sessionInProgress = false;

        // The length is truncated to whole seconds, so 61999 ms becomes 61.
        long sessionLengthInMillis = end.getTime() - sessionStartDate.getTime();
        int sessionLengthInSeconds = (int) TimeUnit.SECONDS.convert(sessionLengthInMillis, TimeUnit.MILLISECONDS);
        int numberOfSessions = settings.incrementAndGetSessionCount();
        int totalSessionLength = settings.incrementAndGetTotalSessionLength(sessionLengthInSeconds);
        // The average is the stored total divided by the stored count, rounded up: a total of 125
        // s over 4 sessions gives 31.25, which is reported as 32.
        int avgSessionLength = (int)Math.ceil((float)totalSessionLength / (float)numberOfSessions);
        JSONObject payload = payloadBuilder.constructSessionPayload(settings.getPhash(), sessionLengthInSeconds, avgSessionLength);

        try {
            // The counters were already incremented above, but updateSettingsForSessionEnd() runs
            // only when the post does not throw.
            httpClient.httpPostFormSubmit(urlBuilder.getSessionEndUrl(), payload, null);

            settings.updateSettingsForSessionEnd();
        } catch (Exception e) {
            Logger.e("Session end exception caught", e);
        }
    }

    public boolean isSessionInProgress() {
        return sessionInProgress;
    }

    /**
     * The pushMessageOpened flag is set before the extras are checked, so it is set even when the
     * intent carries no phash. A phash found under the extra "p" replaces the stored one.
     */
    public void trackNotificationOpen(Intent intent) {
        settings.setPushMessageOpened(true);

        Bundle extras = intent.getExtras();
        if (extras == null) {
            Logger.d("trackNotificationOpen: No extras found on the intent. Ignoring this intent.");
            return;
        }

        Logger.d("trackNotificationOpen: received intent: " + intent.toUri(Intent.URI_INTENT_SCHEME));

        String phash = extras.getString("p");
        if (phash == null) {
            Logger.d("trackNotificationOpen: No phash was found in the intent extras. Ignoring this intent.");
            return;
        }

        Logger.i("trackNotificationOpen: found phash in notification intent: " + phash);

        settings.setPhash(phash);
    }

    /**
     * Null, empty or unchanged ids are ignored. A new id resets the inbox sync date to the epoch.
     * The old id is saved and the change reported only when a non-empty id was already stored, so
     * the first assignment is silent.
     */
    public void setTrackingId(String trackingId) {
        if (trackingId == null || trackingId.isEmpty()) {
            return;
        }

        if (trackingId.equals(settings.getTrackingId())) {
            return;
        }

        String prev = settings.getTrackingId();
        settings.setTrackingId(trackingId);
        settings.setInboxSyncDate(new Date(0));
        if (prev.length() > 0) {
            settings.setPreviousTrackingId(prev);
            trackingIdWasChanged();
        }
    }

    public void setDeviceToken(String deviceToken) {
        remoteNotificationService.registerDeviceToken(deviceToken, null);
    }

    /**
     * Posts the change with the current phash, re-registers a stored non-empty device token, and
     * broadcasts TRACKING_ID_CHANGED with the new id under the extra "TRACKINGID". If the post
     * fails, the error is logged and the later steps still run.
     */
    private void trackingIdWasChanged() {
        // Register with the server that the tracking id was changed
        JSONObject payload = payloadBuilder.constructSessionPayload(settings.getPhash(), 0, 0);
        try {
            httpClient.httpPostFormSubmit(urlBuilder.getChangeTrackingIdUrl(), payload, null);
        } catch (Exception e) {
            Logger.e("PribeLix: Exception Caught", e);
        }

        // refresh PN info
        String pn = settings.getDeviceToken();
        if (pn != null && !pn.isEmpty()) {
            remoteNotificationService.registerDeviceToken(pn, null);
        }

        // Broadcast that the tracking id was changed
        Intent intent = new Intent(TRACKING_ID_CHANGED_BROADCAST_NAME);
        intent.putExtra("TRACKINGID", settings.getTrackingId());
        context.sendBroadcast(intent);
    }
}
