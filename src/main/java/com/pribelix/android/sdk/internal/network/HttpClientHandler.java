package com.pribelix.android.sdk.internal.network;

import java.io.IOException;

/**
 * Outcome of an HttpClient request other than success: the request failed, or the server answered
 * with a non-2xx code. HttpClient calls it on the main thread.
 */
public interface HttpClientHandler {
    void onFailure(IOException exception);
    void onError(String response, int responseCode);
}
