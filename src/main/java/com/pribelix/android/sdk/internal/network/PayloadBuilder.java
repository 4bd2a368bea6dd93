/*
 * Assembles JSON request bodies and query maps, reading identity and configuration from Settings,
 * device facts from PlatformDetails and app facts from AppDetails. Each construct method builds a
 * fresh JSONObject. The session, event, register and unregister builders then call
 * insertCommonPayloadData to add the SDK version, session id and clean-install time. Failures are
 * handled unevenly: the two content builders throw JSONException, the event, device and batch
 * builders return null, and the session and set-tag builders log and return whatever was filled
 * in.
 */
package com.pribelix.android.sdk.internal.network;

import android.content.pm.PackageManager;

import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.PlatformDetails;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.notification.NotificationSettings;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder {

    private Settings settings;
    private PlatformDetails platformDetails;
    private AppDetails appDetails;

    @Inject
    public PayloadBuilder(
            Settings settings,
            PlatformDetails platformDetails,
            AppDetails appDetails
    ) {
        this.settings = settings;
        this.platformDetails = platformDetails;
        this.appDetails = appDetails;
    }

    /**
     * Builds a content request for a geofence transition plus basic device data. Any
     * transitionType other than 1, such as 2 or 0, reports "exit".
     */
    public JSONObject constructGeoContentRequest(final String segmentId, final int transitionType) throws JSONException {
        final JSONObject jsonObject;
        jsonObject = new JSONObject();

        jsonObject.put("getContent", true);

        JSONObject geoRegion = new JSONObject();
        geoRegion.put("segmentId", segmentId);
        // transition type 1 means the region was entered
        geoRegion.put("status", (transitionType == 1) ? "enter" : "exit");
        jsonObject.put("geoRegion", geoRegion);

        insertBasicDeviceData(jsonObject);

        return jsonObject;
    }

    /**
     * Unlike the geo request, this carries no device data. It holds only a nested "interstitial"
     * object with the UTC offset value, built from a map through insertTimezone.
     */
    public JSONObject constructGetInterstitialBodyContent() throws JSONException {
        final JSONObject jsonObject;
        jsonObject = new JSONObject();

        jsonObject.put("getContent", true);

        final Map<Object, Object> jsonInterstitialPayload = new HashMap<>();
        this.insertTimezone(jsonInterstitialPayload);

        jsonObject.put("interstitial", new JSONObject(jsonInterstitialPayload));

        return jsonObject;
    }

    /**
     * A JSONException partway through is logged as a warning, and the partially filled object is
     * returned, so later keys such as session_length may be missing.
     */
    public JSONObject constructSessionPayload(final String phashingKey, final int sessionLength, final int averageSessionLength) {
        final JSONObject params = new JSONObject();

        try {

            final JSONObject jsonDevice = new JSONObject();

            jsonDevice.put("os_name", platformDetails.getPlatformName());
            jsonDevice.put("manufacturer", platformDetails.getManufacturer());
            jsonDevice.put("type", platformDetails.getDeviceType());
            jsonDevice.put("version", platformDetails.getDeviceVersion());
            jsonDevice.put("os_version", platformDetails.getOsVersion());
            jsonDevice.put("timezone", platformDetails.getUTCOffsetMinutes());
            jsonDevice.put("language", platformDetails.getLanguage());

            params.put("platform", platformDetails.getPlatformName());
            params.put("device", jsonDevice);
            params.put("phash", phashingKey);
            params.put("app_version", appDetails.getAppVersion());
            params.put("app_build", appDetails.getAppVersionCode());
            params.put("device_id", settings.getDeviceUuid());
            params.put("app_key", settings.getAppKey());
            params.put("tracking_id", settings.getTrackingId());

            // prev_tracking_id is sent only when the stored previous id is non-empty. Every
            // builder here that carries a tracking id repeats this rule.
            if (!settings.getPreviousTrackingId().equals("")) {
                params.put("prev_tracking_id", settings.getPreviousTrackingId());
            }

            params.put("app_name", appDetails.getAppName());

            params.put("session_length", sessionLength);
            params.put("average_session_length", averageSessionLength);

            // The install time is sent as a decimal string rather than a JSON number, so 1234
            // becomes "1234". acit is encoded the same way.
            params.put("lit", Long.toString(settings.getPribeLixSDKInstallTime()));

            this.insertCommonPayloadData(params);
        } catch (JSONException e) {
            Logger.w(e.toString());
        }

        return params;
    }

    /**
     * Returns null on JSONException rather than a partial object, so callers must handle null.
     * insertCommonPayloadData swallows its own exceptions, so only the puts in this method lead to
     * null.
     */
    public JSONObject constructRegisterEventPayload(final String eventType, final String eventLabel, final String phashingKey) {
        try {
            final JSONObject params = new JSONObject();

            params.put("event_type", eventType);
            params.put("event_label", eventLabel);
            params.put("device_id", settings.getDeviceUuid());
            params.put("app_key", settings.getAppKey());
            params.put("phash", phashingKey);
            params.put("tracking_id", settings.getTrackingId());

            final String prevTrackingId = settings.getPreviousTrackingId();
            if (!prevTrackingId.equals("")) {
                params.put("prev_tracking_id", prevTrackingId);
            }

            this.insertCommonPayloadData(params);

            return params;
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONObject constructRegisterDevicePayload(final String deviceToken, final NotificationSettings notificationSettings) {
        try {
            final JSONObject params = new JSONObject();

            // Uses the key spellings appkey, devicetoken and trackingid, whereas the session and
            // event payloads use app_key and tracking_id.
            params.put("platform", platformDetails.getPlatformName());
            params.put("appkey", settings.getAppKey());
            params.put("devicetoken", deviceToken);
            params.put("trackingid", settings.getTrackingId());
            
            final String prevTrackingId = settings.getPreviousTrackingId();
            if (!prevTrackingId.equals("")) {
                params.put("prev_tracking_id", prevTrackingId);
            }
            
            params.put("type", "register");
            params.put("phash", settings.getPhash());
            params.put("device_id", settings.getDeviceUuid());

            // The output of notificationSettings.toJSON() is nested under "android" inside
            // "notification_settings.v2". A null notificationSettings throws NullPointerException
            // instead of returning null.
            final JSONObject notifications = new JSONObject();
            notifications.put("android", notificationSettings.toJSON());

            params.put("notification_settings.v2", notifications);

            insertCommonPayloadData(params);

            return params;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Mirrors the registration payload, but sets type to "unregister" and leaves out notification
     * settings.
     */
    public JSONObject constructUnregisterDevicePayload(final String deviceToken) {
        try {
            final JSONObject params = new JSONObject();

            params.put("appkey", settings.getAppKey());
            params.put("devicetoken", deviceToken);
            params.put("trackingid", settings.getTrackingId());
            
            final String prevTrackingId = settings.getPreviousTrackingId();
            if (!prevTrackingId.equals("")) {
                params.put("prev_tracking_id", prevTrackingId);
            }

            params.put("type", "unregister");
            params.put("platform", platformDetails.getPlatformName());
            params.put("phash", settings.getPhash());
            params.put("device_id", settings.getDeviceUuid());
            this.insertCommonPayloadData(params);

            return params;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Only the geo request calls this. It nests platform, timezone and language under "deviceData"
     * instead of building the fuller device object of the session payload.
     */
    private void insertBasicDeviceData(JSONObject params) throws JSONException {
        JSONObject jsonDevice = new JSONObject();

        jsonDevice.put("platform", platformDetails.getPlatformName());
        jsonDevice.put("timezone", platformDetails.getUTCOffsetMinutes());
        jsonDevice.put("language", platformDetails.getLanguage());

        params.put("deviceData", jsonDevice);
    }

    /**
     * lv and sid are written first, so if getAppCleanInstallTime throws NameNotFoundException the
     * payload keeps them but lacks acit. Either exception is logged at debug level and never
     * reaches the caller.
     */
    private void insertCommonPayloadData(JSONObject params) {
        try {
            this.insertSessionIdAndPribeLixSDKVersion(params);
            params.put("acit", Long.toString(platformDetails.getAppCleanInstallTime()));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.d(e.toString());
        } catch (JSONException e) {
            Logger.d(e.toString());
        }
    }

    private void insertSessionIdAndPribeLixSDKVersion(JSONObject params) throws JSONException {
        params.put("lv", settings.getPribeLixSDKVersion());
        params.put("sid", settings.getSessionId());
    }

    /**
     * Fills a Map<Object,Object>, the same type httpGet accepts for query parameters, so these
     * values can travel as URL parameters instead of a JSON body.
     */
    public void insertAppKeyAndTrackingId(final Map<Object, Object> params) {
        params.put("tracking_id", settings.getTrackingId());
        params.put("appkey", settings.getAppKey());
    }

    public void insertTimezone(final Map<Object, Object> params) {
        params.put("timezone", platformDetails.getUTCOffsetMinutes());
    }

    /**
     * Adds lv and sid directly but not acit. On JSONException it logs at debug level and returns
     * the partial object.
     */
    public JSONObject constructSetTagPayload(final String tagName, final String tagValue, final String tagType, final String phash) {
        final JSONObject params = new JSONObject();

        try {
            params.put("name", tagName);
            params.put("value", tagValue);
            params.put("type", tagType);
            params.put("trackingid", settings.getTrackingId());
            final String prevTrackingId = settings.getPreviousTrackingId();
            if (!prevTrackingId.equals("")) {
                params.put("prev_tracking_id", prevTrackingId);
            }
            
            params.put("phash", phash);
            params.put("appkey", settings.getAppKey());

            this.insertSessionIdAndPribeLixSDKVersion(params);
        } catch (JSONException e) {
            Logger.d(e.toString());
        }

        return params;
    }

    /**
     * A null tag list omits the "tags" key entirely, while an empty list gives "tags":[]. No
     * session id, SDK version or install time is added, and the method returns null on
     * JSONException.
     */
    public JSONObject constructBatchSetTagPayload(List<JSONObject> tags, final String phash) {
        try {
            final JSONObject jsonObject = new JSONObject();

            if (tags != null) {
                jsonObject.put("tags", new JSONArray(tags));
            }

            jsonObject.put("trackingid", settings.getTrackingId());
            final String prevTrackingId = settings.getPreviousTrackingId();
            if (!prevTrackingId.equals("")) {
                jsonObject.put("prev_tracking_id", prevTrackingId);
            }

            jsonObject.put("appkey", settings.getAppKey());
            jsonObject.put("phash", phash);

            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }
}
