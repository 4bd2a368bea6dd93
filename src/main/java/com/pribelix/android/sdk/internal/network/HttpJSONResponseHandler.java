package com.pribelix.android.sdk.internal.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives a successful response parsed as a JSON object, or the parse error.
 */
public interface HttpJSONResponseHandler extends HttpClientHandler {
    void onResponse(JSONObject json);
    void onJsonException(JSONException exception);
}
