/*
 * Turns location updates and geofence transition events into server calls. A location update taken
 * from the intent is dropped when it is missing or identical to the last one evaluated. Otherwise
 * a new geofence set is fetched through GeofenceApi, but only when the device has moved far enough
 * from the last fetch or enough time has passed since it. An enter or exit event is mapped to
 * stored geofences, and a content request is posted for each one the transition state accepts. The
 * calling thread then blocks on a latch until every reply is handled or 60 seconds pass.
 * LocationSettings holds the shared state: the last evaluated location, the last fetch location
 * and success time, and the stored geofences.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationResult;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GeoMode2ServiceImpl implements GeoMode2Service {

    private LocationSettings locationSettings;
    /**
     * Taken from locationSettings once, at construction. It decides which geofences get a message,
     * and it is updated only on the onResponse path, not on failures or error codes.
     */
    private final GeofenceTransitionState transition;
    private final Settings settings;
    private final HttpClient httpClient;
    private LocationMonitor locationMonitor;
    private GeofenceApi geofenceApi;
    private NotificationSender notificationSender;
    private UrlBuilder urlBuilder;
    private PayloadBuilder payloadBuilder;

    @Inject
    public GeoMode2ServiceImpl(LocationSettings locationSettings,
                        Settings settings,
                        HttpClient httpClient,
                        LocationMonitor locationMonitor,
                        GeofenceApi geofenceApi,
                        NotificationSender notificationSender,
                        UrlBuilder urlBuilder,
                        PayloadBuilder payloadBuilder) {
        this.locationSettings = locationSettings;
        this.transition = locationSettings.getGeofenceTransitionState();
        this.settings = settings;
        this.httpClient = httpClient;
        this.locationMonitor = locationMonitor;
        this.geofenceApi = geofenceApi;
        this.notificationSender = notificationSender;
        this.urlBuilder = urlBuilder;
        this.payloadBuilder = payloadBuilder;
    }

    /**
     * Synchronized so that two updates cannot interleave the read, compare and write of the last
     * evaluated location. Every early exit still calls onSuccess, so the caller learns the update
     * was handled even when nothing was done.
     */
    @Override
    public synchronized void refreshGeofencesForNewLocation(Intent intent, final GeoCallback callback) {
        LocationResult locationResult = LocationResult.extractResult(intent);
        if (locationResult == null) {
            Logger.v("Skipping geofence refresh due to null LocationResult from last location update.");
            callback.onSuccess();
            return;
        }
        Location location = locationResult.getLastLocation();

        if (location == null) {
            Logger.v("Skipping geofence refresh due to null getLastLocation.");
            callback.onSuccess();
            return;
        }

        // Age is in whole seconds by integer division, so a fix stamped 2500 ms ago logs 2.
        Logger.v("Location age: " + ((System.currentTimeMillis() - location.getTime()) / 1000) + " seconds");
        Logger.v("Location: " + location.toString());

        // Equality uses exact latitude, longitude and accuracy and ignores time, so the same
        // coordinates and accuracy reported again later are skipped.
        Location existingLocation = locationSettings.getLastEvaluation();
        if (existingLocation != null && locationsAreEqual(existingLocation, location)) {
            Logger.v("refreshGeofencesForNewLocation: new location is same as previous location.");
            callback.onSuccess();
            return;
        }
        // Stored before the distance and time check, so the next update is compared with this fix
        // whether or not a fetch follows.
        locationSettings.setLastEvaluation(location);
        processLocationForUpdatingGeofences(location, callback);
    }

    @Override
    public void restoreRegistrationIfRequired(){
        // Restarts monitoring only when the persisted flag says updates were registered, whereas
        // registerLocationUpdates starts it unconditionally.
        if(locationSettings.isLocationUpdatesRegistered()){
            locationMonitor.start();
        }
    }

    @Override
    public void registerLocationUpdates() {
        locationMonitor.start();
    }

    /**
     * Returns how many geofences were queued for sending, which counts requests started, not
     * replies that succeeded. Ids with no stored geofence are logged and left out. The parameter
     * transition shadows the field, hence this.transition for the state object.
     */
    private long sendMessageForTransition(final int transition, List<String> geoFenceIdList) throws InterruptedException {
        List<SimpleGeofence> triggered = new ArrayList<>();
        for (String geoFenceId : geoFenceIdList) {
            SimpleGeofence simpleGeofence = locationSettings.loadGeoFence(geoFenceId);
            if (simpleGeofence == null) {
                Logger.w("Geofence " + geoFenceId + " not found");
                continue;
            }
            if (this.transition.hasStateTriggeredWithinTimeFrame(geoFenceId, transition)) {
                triggered.add(simpleGeofence);
            }
        }
        // The latch is sized to the queued count, so with nothing queued await returns at once.
        // Each send path counts down once, including the synchronous JSON and encoding failures.
        final CountDownLatch countDownLatch = new CountDownLatch(triggered.size());
        for (final SimpleGeofence simpleGeofence : triggered) {
            sendMessage(simpleGeofence, transition, countDownLatch);
        }
        // Waits at most 60 seconds and does not check the boolean result. A timeout therefore
        // still returns the full count, and replies that arrive later run their handlers after
        // this method has returned.
        countDownLatch.await(60, TimeUnit.SECONDS);

        return triggered.size();
    }

    /**
     * Posts the geofence's SegworksId and the transition to the geo content URL. Every outcome
     * counts the latch down once: a reply, a failure, an error code, or an exception while
     * building the request.
     */
    private void sendMessage(final SimpleGeofence geoFence, final int transition, final CountDownLatch countDownLatch) {
        try {
            Logger.d("Request message for geo fence " + geoFence.getName());
            JSONObject payload = payloadBuilder.constructGeoContentRequest(geoFence.getSegworksId(), transition);
            String url = urlBuilder.getGeoContentUrl(settings.getAppKey(), settings.getTrackingId());
            httpClient.httpPost(url, payload, new HttpResponseHandler() {
                @Override
                public void onFailure(IOException e) {
                    Logger.e("Get geo response failure", e);
                    countDownLatch.countDown();
                }

                @Override
                public void onError(String response, int code) {
                    Logger.e("Get geo response error code: " + code + ": " + response);
                    countDownLatch.countDown();
                }

                @Override
                public void onResponse(String response, int code) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A notification is sent only when the response has a message key whose
                        // string form is non-empty. getJSONObject then requires that value to be
                        // an object; otherwise the JSONException is logged.
                        if (jsonObject.has("message") && !"".equals(jsonObject.getString("message"))) {
                            Logger.d("Sending notification for geofence transition");
                            notificationSender.sendNotification(jsonObject.getJSONObject("message"));
                        } else {
                            Logger.d("No geo message in response.");
                        }
                    } catch (JSONException e) {
                        Logger.e("Error parsing geo message response", e);
                    } finally {
                        // Placed in finally so the region's transition state is recorded even when
                        // parsing fails, but only for replies that reach onResponse.
                        GeoMode2ServiceImpl.this.transition.updateTransactionStateForRegion(geoFence.getId(), transition);
                        countDownLatch.countDown();
                    }
                }
            });
        } catch (JSONException e) {

            Logger.e("Error: " + e);

            countDownLatch.countDown();
        } catch (UnsupportedEncodingException e) {

            Logger.e("Geo Mode 2, failed to construct url: " + e);

            countDownLatch.countDown();
        }
    }

    /**
     * Fetches new geofences when no fetch location is stored, when the device is at least
     * significantDistanceMeters away from it, or when the last successful fetch is older than
     * significantTimeSeconds. For example, with 500 m and 7200 s, a move of 620 m fetches. A move
     * of 100 m one hour after the last success just calls onSuccess.
     */
    private void processLocationForUpdatingGeofences(Location currentLocation, GeoCallback callback) {
        // Decide what to do with the location

        Location lastGeofenceRequestLocation = locationSettings.getGeofenceRequestLocation();

        if (lastGeofenceRequestLocation != null) {

            float distance = lastGeofenceRequestLocation.distanceTo(currentLocation);

            Calendar twoHoursAgoCalendar = Calendar.getInstance();

            // Moves the calendar back by significantTimeSeconds to get the oldest success time
            // that still counts as recent.
            twoHoursAgoCalendar.add(Calendar.SECOND, (int) -locationSettings.significantTimeSeconds);

            long historicalTimeThresholdForRequery = twoHoursAgoCalendar.getTimeInMillis();

            // Success time is set only by a completed fetch, while the request location is set on
            // every attempt. So a failed fetch near the same spot is retried once the time
            // threshold passes.
            long lastGeofenceRequestTime = locationSettings.getGeofenceRequestSuccessTime();

            if ((locationSettings.significantDistanceMeters <= distance) || (lastGeofenceRequestTime < historicalTimeThresholdForRequery)) {
                logLocationEvent(String.format(Locale.ENGLISH, "Significant Change - Last geofence data request distance :%2.2f,  time :%d, location:", distance, lastGeofenceRequestTime), currentLocation);
                geofenceApi.requestGeofences(currentLocation, callback);
            } else {
                // Nothing to do: distance is too close to last location, and last request is recent
                callback.onSuccess();
            }
        } else {
            logLocationEvent("First location", currentLocation);
            geofenceApi.requestGeofences(currentLocation, callback);
        }
    }

    private boolean locationsAreEqual(Location l1, Location l2) {
        return l1.getLatitude() == l2.getLatitude() &&
                l1.getLongitude() == l2.getLongitude() &&
                l1.getAccuracy() == l2.getAccuracy();
    }

    private void logLocationEvent(String type, final Location location) {
        Logger.d(type + ": " + location.getProvider() + ", " + location.getLatitude() + ", " + location.getLongitude());
    }

    /**
     * Returns -1 for any transition other than enter or exit, such as dwell, and sends nothing.
     * Otherwise it returns the count from sendMessageForTransition and blocks for as long as that
     * does. Request ids are copied into an array for the log line and into a fresh list for
     * sending.
     */
    @Override
    public long deliverGeofenceMessages(GeofencingEvent geofencingEvent) throws InterruptedException {

        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        long result = -1;
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER || geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            final String[] geofenceRequestIds = new String[triggeringGeofences.size()];
            for (int i = 0; i < triggeringGeofences.size(); i++) {
                Geofence thisGeofence = triggeringGeofences.get(i);
                geofenceRequestIds[i] = thisGeofence.getRequestId();
            }

            String ids = TextUtils.join(",", geofenceRequestIds);
            String transitionType = GeofenceTransitionState.transitionAsString(geofenceTransition);

            Logger.d("Geo transition: " + transitionType + ", with ids: " + ids);

             result = sendMessageForTransition(geofenceTransition, new ArrayList<>(Arrays.asList(geofenceRequestIds)));
        } else {
            Logger.e("An invalid transition occurred:" + geofenceTransition);
        }

        return result;
    }
}
