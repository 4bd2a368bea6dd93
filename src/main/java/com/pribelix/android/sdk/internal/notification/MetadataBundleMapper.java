package com.pribelix.android.sdk.internal.notification;

import android.os.Bundle;

import com.pribelix.android.sdk.internal.log.Logger;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a notification's metadata into the string extras of a Bundle.
 */
class MetadataBundleMapper {

    static Bundle getBundle(Map<String, String> metadata) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * Metadata given as a JSON object's text; anything else gives an empty Bundle.
     */
    static Bundle getBundle(String metadataJson) {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(metadataJson);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, json.optString(key));
            }
        } catch (JSONException e) {
            Logger.w("Notification metadata is not a JSON object: " + metadataJson);
        }
        return bundle;
    }
}
