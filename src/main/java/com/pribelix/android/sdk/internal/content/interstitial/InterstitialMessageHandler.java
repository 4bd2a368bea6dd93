package com.pribelix.android.sdk.internal.content.interstitial;

/**
 * Result of asking the server for a placement's interstitial.
 */
public interface InterstitialMessageHandler {
    void onSuccess(InterstitialMessage message);
    void onFailure(Throwable throwable);
}
