package com.pribelix.android.sdk.internal.notification;

import com.pribelix.android.sdk.callbacks.RegisterDeviceTokenResponseHandler;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Sends device token registration and unregistration requests, and keeps the stored device token
 * and the saved notification settings in step with what the server was last told.
 */
public class RemoteNotificationService {

    private Settings settings;
    private HttpClient httpClient;
    private UrlBuilder urlBuilder;
    private PayloadBuilder payloadBuilder;
    private NotificationCentre notificationCentre;

    @Inject
    public RemoteNotificationService(
            Settings settings,
            HttpClient httpClient,
            UrlBuilder urlBuilder,
            PayloadBuilder payloadBuilder,
            NotificationCentre notificationCentre) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.urlBuilder = urlBuilder;
        this.payloadBuilder = payloadBuilder;
        this.notificationCentre = notificationCentre;
    }

    /** Returns whether the current notification settings differ from the saved ones. */
    public boolean didNotificationSettingsChange() {
        return !notificationCentre.getNotificationSettings().equals(notificationCentre.getSavedNotificationSettings());
    }

    /**
     * Register notification settings iff notification settings have changed.
     * @param handler handler for the outcome of the API call
     */
    public void registerDeviceIfNotificationSettingsHaveChanged(final RegisterDeviceTokenResponseHandler handler) {
        final NotificationSettings notificationSettings = notificationCentre.getNotificationSettings();
        final NotificationSettings registeredNotificationSettings = notificationCentre.getSavedNotificationSettings();
        final String deviceToken = settings.getDeviceToken();

        // A missing or empty token counts as success: the handler gets true and no request is
        // made, so callers treat "nothing to register" as done.
        if (deviceToken == null || deviceToken.length() == 0) {
            Logger.w("No device token found. Skipping device registration.");
            if (handler != null) {
                handler.registrationComplete(true);
            }
            return;
        }

        // The saved settings change only after a successful registration, so a failed attempt
        // leaves the two different and the next call tries again.
        if (notificationSettings.equals(registeredNotificationSettings)) {
            Logger.i("Notification settings unchanged. No further work required.");
            if (handler != null) {
                handler.registrationComplete(true);
            }
            return;
        }

        Logger.i("Notification settings have changed - registering new settings.");

        registerDeviceToken(deviceToken, notificationSettings, handler);
    }

    /**
     * Register notification settings (deviceToken) in the PribeLix service.
     * @param deviceToken device token string
     * @param handler handler for the outcome of the API call
     */
    public void registerDeviceToken(final String deviceToken, final RegisterDeviceTokenResponseHandler handler) {
        registerDeviceToken(deviceToken, notificationCentre.getNotificationSettings(), handler);
    }

    /**
     * Register notification settings (deviceToken) in the PribeLix service.
     * On a successful response the registered notification settings are also saved.
     * @param deviceToken device token string
     * @param notificationSettings notification settings to register
     * @param responseHandler handler for the outcome of the API call
     */
    public void registerDeviceToken(String deviceToken, final NotificationSettings notificationSettings, final RegisterDeviceTokenResponseHandler responseHandler) {
        // The token is stored before the request is sent, so it stays stored even if the post
        // fails or throws.
        settings.setDeviceToken(deviceToken);

        JSONObject params = payloadBuilder.constructRegisterDevicePayload(deviceToken, notificationSettings);

        try {
            String registerUrl = urlBuilder.getDeviceTokenRegistrationUrl();
            httpClient.httpPost(registerUrl, params, new HttpResponseHandler() {
                @Override
                public void onResponse(String responseBody, final int httpResponseCode) {
                    // This is the only place the saved settings are updated, and it happens before
                    // the caller is told true.
                    notificationCentre.saveNotificationSettings(notificationSettings);

                    if (responseHandler != null) {
                        responseHandler.registrationComplete(true);
                    }
                }

                @Override
                public void onFailure(IOException exception) {
                    // The saved settings are left as they were, so a later change check still sees
                    // a difference and registers again.
                    Logger.e("Device token registration failed with exception: " + exception.toString());
                    if(responseHandler != null){
                        responseHandler.registrationComplete(false);
                    }
                }

                @Override
                public void onError(String errorBody, final int httpResponseCode) {
                    Logger.e("Device token registration encountered error code " + httpResponseCode + " with response data: " + errorBody);
                    if(responseHandler != null){
                        responseHandler.registrationComplete(false);
                    }
                }
            });
        }
        catch(Exception e) {
            Logger.e("Failed to register device. Exception Caught", e);
            if (responseHandler != null) {
                responseHandler.registrationComplete(false);
            }
        }
    }

    /**
     * Deletes the device token registration for the given deviceToken,
     * or for the stored device token if none is given.
     *
     * @param deviceToken device token to unregister
     */
    public void unregisterUser(String deviceToken) {
        // Only null falls back to the stored token; an empty string is used as given and
        // overwrites the stored one.
        deviceToken = deviceToken != null ? deviceToken : settings.getDeviceToken();
        settings.setDeviceToken(deviceToken);

        JSONObject params = payloadBuilder.constructUnregisterDevicePayload(deviceToken);

        try {
            String registerUrl = urlBuilder.getDeviceTokenRegistrationUrl();
            // This uses the same URL as registration, so the payload alone tells the server which
            // action is meant. No handler is passed, so the caller never learns the outcome.
            httpClient.httpPost(registerUrl, params, null);
        }
        catch(Exception e) {
            Logger.e("Failed to unregister device. Exception Caught", e);
        }
    }
}
