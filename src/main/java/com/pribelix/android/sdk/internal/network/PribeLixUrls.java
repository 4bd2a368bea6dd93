package com.pribelix.android.sdk.internal.network;

/**
 * Base URLs of the PribeLix service's endpoints; UrlBuilder appends the paths and parameters.
 */
public interface PribeLixUrls {
    String getEventUrl();
    String getInterstitialUrl();
    String getDeleteTagUrl();
    String getGetTagUrl();
    String getSetTagUrl();
    String getGeoConfigUrl();
    String getGeoContentUrl();
    String getInboxGetMessageUrl();
    String getSessionStartUrl();
    String getSessionEndUrl();
    String getMdnABTestingUrl();
    String getChangeTrackingIdUrl();
    String getDeviceTokenRegistrationUrl();
    String getConfigUrl();
}
