package com.pribelix.android.sdk.internal.network;

/**
 * Receives a successful response as text with its code.
 */
public interface HttpResponseHandler extends HttpClientHandler {
    void onResponse(String response, int responseCode);
}
