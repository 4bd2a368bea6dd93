/*
 * Fetches the geofence set for a location from the server and applies it. requestGeofences records
 * the attempt, waits for configuration, then issues a GET. A parsed reply restores geo config and
 * starts significant location monitoring. It then finds which stored geofences the server no
 * longer lists, hands those removals and the full new set to LocationMonitor, saves the regions
 * and marks the success time. Failure is reported on URL encoding, network, error-code or JSON
 * problems, and success otherwise.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeofenceApi {
    private Settings settings;
    private HttpClient httpClient;
    private LocationSettings locationSettings;
    private LocationMonitor locationMonitor;
    private ConfigService configService;
    private UrlBuilder urlBuilder;

    @Inject
    public GeofenceApi(Settings settings,
                HttpClient httpClient,
                LocationSettings locationSettings,
                LocationMonitor locationMonitor,
                ConfigService configService,
                UrlBuilder urlBuilder) {

        this.settings = settings;
        this.httpClient = httpClient;
        this.locationSettings = locationSettings;
        this.locationMonitor = locationMonitor;
        this.configService = configService;
        this.urlBuilder = urlBuilder;
    }

    public void requestGeofences(final Location newLocation, final GeoMode2Service.GeoCallback callback) {
        // Attempt time and location are saved before the config wait. The service's distance check
        // therefore measures from this location even if the fetch later fails.
        locationSettings.setGeofenceRequestAttemptTime();
        locationSettings.setGeofenceRequestLocation(newLocation);
        // Wait for the config to load before requesting geofences
        configService.waitForConfigToLoad(new ConfigService.ConfigCompletionHandler() {
            @Override
            public void completedWithStatus(ConfigService.ConfigCompletionStatus status) {
                getGeoFences(newLocation, callback);
            }
        });
    }

    private void getGeoFences(final Location location, final GeoMode2Service.GeoCallback callback) {
        String url = null;
        try {
            url = urlBuilder.getGeoFenceUrl(settings.getAppKey(), settings.getTrackingId(), location, 20);
        } catch (UnsupportedEncodingException e) {
            Logger.e("Could not encode geo fence URL", e);
            callback.onFailure();
            return;
        }

        Logger.v("New geo config URL " + url);

        httpClient.httpGet(url, new HttpResponseHandler() {
            @Override
            public void onFailure(IOException e) {
                Logger.e("Bad response from geo fence request", e);
                callback.onFailure();
            }

            @Override
            public void onError(String response, int code) {
                Logger.e("Bad json response from geo fence request: " + response);
                callback.onFailure();
            }

            @Override
            public void onResponse(String response, int code) {
                try {
                    JSONObject json = new JSONObject(response);
                    // These two calls run before geo_regions is read. A reply lacking that array
                    // has already restored config and started monitoring before it reports
                    // failure.
                    locationSettings.restoreGeoDataConfig();
                    locationMonitor.startSignificantLocationMonitoring();
                    JSONArray geoRegionsFromServer = json.getJSONArray("geo_regions");

                    // Need to compare these with monitored geo fences, and add new ones, remove old ones
                    HashMap<String, SimpleGeofence> geofencesFromServer = new HashMap<>();
                    locationSettings.getGeofencesFromJson(geofencesFromServer, geoRegionsFromServer);

                    // Removals are computed from the stored geofences before saveGeoRegions runs
                    // with the server's list.
                    List<String> geofencesToRemove = geofencesToRemove(geofencesFromServer);
                    processGeofencesForMonitoring(geofencesToRemove, geofencesFromServer);
                    locationSettings.saveGeoRegions(geoRegionsFromServer);
                    locationMonitor.clearTransitionsNotPresentForMonitoring(geofencesFromServer);
                    // Only this path sets the success time that the service compares against
                    // significantTimeSeconds.
                    locationSettings.setGeofenceRequestSuccessTime();
                    Logger.d("Request new geo fences succeeded");
                    callback.onSuccess();
                } catch (JSONException e) {
                    Logger.e("Exception occurred while parsing geo fence JSON data", e);
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Lists every stored geofence key that is missing from the server map. With stored A and B and
     * server B and C, it returns A. Keys the server adds are not listed here; they arrive in the
     * full new set.
     */
    private List<String> geofencesToRemove(Map<String, SimpleGeofence> mapFromServer) {
        List<String> geofencesToRemove = new ArrayList<>();
        Map<String, ?> preferencesAsMap = locationSettings.restoreGeofences();
        for (Map.Entry<String, ?> stringStringEntry : preferencesAsMap.entrySet()) {
            if (!mapFromServer.containsKey(stringStringEntry.getKey())) {
                Logger.v("removing from monitoring: " + stringStringEntry.getKey());
                geofencesToRemove.add(stringStringEntry.getKey());
            }
        }
        return geofencesToRemove;
    }

    /**
     * Passes all server geofences, not just new ones, together with the removal ids. Unchanged
     * geofences are therefore handed over again alongside new ones.
     */
    private void processGeofencesForMonitoring(List<String> idsToRemove, Map<String, SimpleGeofence> newGeofences) {
        List<Geofence> geofencesForMonitoring = new ArrayList<>(newGeofences.size());

        for (SimpleGeofence entry : newGeofences.values()) {
            geofencesForMonitoring.add(entry.toGeofence());
        }
        locationMonitor.refreshGeofenceMonitoring(idsToRemove, geofencesForMonitoring);
    }
}
