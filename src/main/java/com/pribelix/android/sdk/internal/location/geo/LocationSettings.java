/*
 * Persists geo-related state in the private "OL_Location_Data" preferences file. This covers a
 * location-updates-registered flag, two saved Locations (last evaluation and geofence request),
 * timestamps for geofence-request success and attempt, and the raw geo-regions and geo-config
 * JSON. Construction restores any saved config, which sets the significance thresholds and passes
 * the ignore period into the shared GeofenceTransitionState. Regions are stored as JSON text and
 * parsed again into SimpleGeofence objects on every restoreGeofences or loadGeoFence call.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.pribelix.android.sdk.internal.log.Logger;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class LocationSettings {

    /**
     * The config value geo_mode is used as an index into values(), so the declaration order fixes
     * the mapping 0, 1, 2.
     */
    public enum GeoMode {
        Unknown,
        Mode1,
        Mode2
    }

    public static final long GEO_OPERATION_TIMEOUT_SECONDS = 60;

    private static final String LOCATION_DATA_FILE = "OL_Location_Data";
    private static final String LocationUpdatesRegisteredKey = "LocationUpdatesRegisteredKey";
    private SharedPreferences mLocPrefs;
    private final String LastEvaluationKey = "LastEvaluationKey";
    private final String GeoFenceRequestLocation = "GeoFenceRequest";
    private final String GeofenceRequestSuccessTime = "GeofenceRequestSuccessTime";
    private final String GeofenceRequestAttemptTime = "GeofenceRequestAttemptTime";
    private final String LocationProvider = "LocationProvider";
    private final String LocationLat = "LocLat";
    private final String LocationLong = "LocLong";
    private final String LocationAccuracy = "LocationAccuracy";
    private final String GeoRegionsKey = "GeoRegionsKey";
    private final String GeoDataKey = "GeoDataKey";
    /**
     * Defaults of one day (86400 s) and 1000 m, used until a config is assigned.
     */
    public long significantTimeSeconds = 86400;
    public long significantDistanceMeters = 1000;
    private GeofenceTransitionState mGeofenceTransitionState;

    @Inject
    public LocationSettings(Context context, GeofenceTransitionState geofenceTransitionState) {
        mLocPrefs = context.getSharedPreferences(LOCATION_DATA_FILE, Context.MODE_PRIVATE);
        this.mGeofenceTransitionState = geofenceTransitionState;

        // Applies any saved config before the instance is handed out; with nothing saved, the
        // defaults above remain.
        restoreGeoDataConfig();
    }

    boolean isLocationUpdatesRegistered() {
        return mLocPrefs.getBoolean(LocationUpdatesRegisteredKey, false);
    }

    void setIsLocationUpdatesRegistered(boolean isRegistered) {
        SharedPreferences.Editor edit = mLocPrefs.edit();
        edit.putBoolean(LocationUpdatesRegisteredKey, isRegistered);
        edit.apply();
    }

    public void assignGeoDataConfig(JSONObject config) {
        try {
            // A missing geo_mode defaults to 2, which is Mode2. A value outside 0–2 throws
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            GeoMode mode = GeoMode.values()[config.optInt("geo_mode", 2)];
            // Mode1 is only logged here; the assignments below still run.
            if (mode == GeoMode.Mode1) {
                Logger.e("Found geo config set to Mode 1, but this mode is no longer supported! " +
                        "To fix this issue set the geo config to Mode 2. Disabling geo features for now.");
            }

            // getLong throws when a key is absent, and the assignments run in order, so a missing
            // distance leaves the new time in place and the ignore period unchanged.
            this.significantTimeSeconds = config.getLong("significant_timeperiod_s");
            this.significantDistanceMeters = config.getLong("significant_distance_m");
            // optInt returns 0 when the key is absent or not numeric, which sets a zero ignore
            // period.
            mGeofenceTransitionState.setTransitionIgnorePeriod(config.optInt("polling_geostatechangeignore_timeperiod_s"));
        } catch (JSONException e) {
            Logger.e("Exception parsing geo region config json:" + e.toString());
        }
    }

    public void setLastEvaluation(Location location) {
        setLocation(LastEvaluationKey, location);
    }

    public Location getLastEvaluation() {
        return getLocation(LastEvaluationKey);
    }

    void setGeofenceRequestLocation(Location location) {
        setLocation(GeoFenceRequestLocation, location);
    }

    public Location getGeofenceRequestLocation() {
        return getLocation(GeoFenceRequestLocation);
    }

    void setGeofenceRequestSuccessTime() {
        SharedPreferences.Editor edit = mLocPrefs.edit();

        edit.putLong(GeofenceRequestSuccessTime,
                System.currentTimeMillis());
        edit.apply();
    }

    /**
     * Returns 0 when no success has been recorded.
     */
    public long getGeofenceRequestSuccessTime() {
        return mLocPrefs.getLong(GeofenceRequestSuccessTime, 0);
    }

    void setGeofenceRequestAttemptTime() {
        SharedPreferences.Editor edit = mLocPrefs.edit();

        edit.putLong(GeofenceRequestAttemptTime,
                System.currentTimeMillis());
        edit.apply();
    }

    void clearGeofenceRequestAttemptTime() {
        SharedPreferences.Editor edit = mLocPrefs.edit();

        edit.remove(GeofenceRequestAttemptTime);
        edit.apply();
    }

    void removeGeofenceRequestLocationIfExists() {
        removeLocationIfExists(GeoFenceRequestLocation);
    }

    /**
     * Uses the provider key as the presence marker. Accuracy is not removed, but getLocation reads
     * nothing without a provider, so a stale accuracy is never returned.
     */
    private void removeLocationIfExists(String key) {
        if (null != mLocPrefs.getString(key + LocationProvider, null)) {
            SharedPreferences.Editor edit = mLocPrefs.edit();

            edit.remove(key + LocationLat);
            edit.remove(key + LocationLong);
            edit.remove(key + LocationProvider);
            edit.apply();
        }
    }

    /**
     * Returns null when no provider is stored under the key. Coordinates are stored as raw double
     * bits because SharedPreferences has no double type. A missing coordinate defaults to
     * Long.MAX_VALUE bits, which decode to NaN.
     */
    private Location getLocation(String key) {
        Location loc = null;
        String provider = mLocPrefs.getString(key + LocationProvider, null);
        if (null != provider) {
            loc = new Location(provider);
            loc.setLongitude(Double.longBitsToDouble(mLocPrefs.getLong(key + LocationLong, Long.MAX_VALUE)));
            loc.setLatitude(Double.longBitsToDouble(mLocPrefs.getLong(key + LocationLat, Long.MAX_VALUE)));
            loc.setAccuracy(mLocPrefs.getFloat(key + LocationAccuracy, Float.MAX_VALUE));
        }
        return loc;
    }

    /**
     * Writes all four fields under the prefix and reads from location unconditionally, so location
     * must not be null.
     */
    private void setLocation(String prefix, Location location) {
        SharedPreferences.Editor edit = mLocPrefs.edit();

        edit.putLong(prefix + LocationLat, Double
                .doubleToLongBits(location.getLatitude()));
        edit.putLong(prefix + LocationLong, Double
                .doubleToLongBits(location.getLongitude()));
        edit.putFloat(prefix + LocationAccuracy, location.getAccuracy());
        edit.putString(prefix + LocationProvider, location.getProvider());

        edit.apply();
    }

    /**
     * Stores only the JSON text; validation happens later when restoreGeofences parses it.
     */
    public void saveGeoRegions(JSONArray regions) {
        SharedPreferences.Editor edit = mLocPrefs.edit();
        edit.putString(GeoRegionsKey, regions.toString());
        edit.apply();
    }

    /**
     * Parses every saved region on each call and returns null for an unknown id.
     */
    public SimpleGeofence loadGeoFence(String geoFenceId) {
        return restoreGeofences().get(geoFenceId);
    }

    /**
     * Returns an empty map when nothing is saved or the saved text is not a valid JSON array; a
     * parse error is only logged.
     */
    public Map<String, SimpleGeofence> restoreGeofences() {
        Map<String, SimpleGeofence> geofences = new HashMap<>();

        String geoJson = mLocPrefs.getString(GeoRegionsKey, null);
        JSONArray regionsJson = null;
        try {
            if (geoJson != null) {
                regionsJson = new JSONArray(geoJson);
            }
        } catch (JSONException e) {
            Logger.d("Error restoring geo Regions json:" + e.toString());
        }

        if (regionsJson != null) {
            getGeofencesFromJson(geofences, regionsJson);
        }

        return geofences;
    }

    /**
     * Adds into the caller's map. Each element has its own try, so one malformed region is logged
     * and skipped while the rest load. A later region with a duplicate id replaces the earlier
     * one.
     */
    void getGeofencesFromJson(Map<String, SimpleGeofence> geofences, JSONArray regionsJson) {
        for (int i = 0; i < regionsJson.length(); i++) {
            try {
                JSONObject obj = regionsJson.getJSONObject(i);

                float radius = (float) obj.getDouble("radius");
                String id = obj.getString("id");
                String segmentworksId = obj.getString("segmentworks_id");
                // A radius of 0 or less is skipped, after id and segmentworks_id have been read
                // for the log message.
                if (radius <= 0) {
                    Logger.w("Skipping geo fence with invalid radius: " + radius + ". id: " + id + ", segmentworksId: " + segmentworksId);
                    continue;
                }

                // Every region is monitored for both entry and exit, regardless of the JSON
                // content.
                SimpleGeofence sg = new SimpleGeofence(
                        id,
                        segmentworksId,
                        obj.getString("name"),
                        obj.getDouble("latitude"),
                        obj.getDouble("longitude"),
                        radius,
                        Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT
                );

                geofences.put(sg.getId(), sg);
            } catch (JSONException e) {
                Logger.e("Error creating geo fences from geo regions json", e);
            }
        }
    }

    /**
     * Only persists the config; the fields change when assignGeoDataConfig or restoreGeoDataConfig
     * runs.
     */
    public void saveGeoDataConfig(JSONObject config) {
        SharedPreferences.Editor edit = mLocPrefs.edit();
        edit.putString(GeoDataKey, config.toString());
        edit.apply();
    }

    /**
     * Invalid saved JSON is logged and ignored, leaving the current values unchanged.
     */
    public void restoreGeoDataConfig() {
        String configJson = mLocPrefs.getString(GeoDataKey, null);
        JSONObject config = null;
        try {
            if (configJson != null) {
                config = new JSONObject(configJson);
            }
        } catch (JSONException e) {
            Logger.d("Error restoring geo config json:" + e.toString());
        }

        if (config != null) {
            assignGeoDataConfig(config);
        }
    }

    public GeofenceTransitionState getGeofenceTransitionState() {
        return mGeofenceTransitionState;
    }
}
