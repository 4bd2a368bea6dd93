/*
 * Rejects events that have no type, builds a JSON payload for the event, and posts it as a form to
 * the register-event URL, which is built from the app key held in Settings. The two-argument form
 * fills in the phash currently stored in Settings, so callers pass a phash only to override it.
 */
package com.pribelix.android.sdk.internal.tracking.event;

import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import javax.inject.Inject;

import org.json.JSONObject;

public class EventService {

    private Settings settings;
    private HttpClient httpClient;
    private PayloadBuilder payloadBuilder;
    private UrlBuilder urlBuilder;

    @Inject
    public EventService(Settings settings, HttpClient httpClient, PayloadBuilder payloadBuilder, UrlBuilder urlBuilder) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.payloadBuilder = payloadBuilder;
        this.urlBuilder = urlBuilder;
    }

    public void registerEvent(String eventType, String eventLabel) {
        registerEvent(eventType, eventLabel, settings.getPhash());
    }

    /**
     * A null or empty eventType is logged and dropped before any payload or network work. Any
     * exception from building the URL or from the HTTP post is logged and swallowed, so callers
     * never see a failure.
     */
    public void registerEvent(String eventType, String eventLabel, String eventPhash) {

        if (eventType == null || eventType.isEmpty()) {
            Logger.e("Cannot log an event with a null or empty eventType parameter. This will be ignored. " +
                    "eventType: " + eventType + ", eventLabel: " + eventLabel);
            return;
        }

        JSONObject payload = payloadBuilder.constructRegisterEventPayload(eventType, eventLabel, eventPhash);

        try {
            httpClient.httpPostFormSubmit(urlBuilder.getRegisterEventUrl(settings.getAppKey()), payload, null);
        } catch (Exception e) {
            Logger.e("PribeLix: ###ERROR### - Exception generated while making HTTP call to Pribelix.");
        }
    }
}
