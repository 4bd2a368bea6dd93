package com.pribelix.android.sdk.internal.network;

/**
 * The service's endpoints under one base URL: the production host, or the host given to the
 * constructor (PribeLixImpl.setPribeLixUrls(new ProductionUrls(url)) before init points the SDK
 * at another server, such as the stand-in the tests start).
 */
public class ProductionUrls implements PribeLixUrls {

    public static final String PRODUCTION_BASE_URL = "https://sdk.pribelix.example";

    private final String baseUrl;

    public ProductionUrls() {
        this(PRODUCTION_BASE_URL);
    }

    /**
     * @param baseUrl scheme, host and port, without a trailing slash
     */
    public ProductionUrls(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String getEventUrl() {
        return baseUrl + "/events";
    }

    @Override
    public String getInterstitialUrl() {
        return baseUrl + "/content";
    }

    @Override
    public String getDeleteTagUrl() {
        return baseUrl + "/tags";
    }

    @Override
    public String getGetTagUrl() {
        return baseUrl + "/tags";
    }

    @Override
    public String getSetTagUrl() {
        return baseUrl + "/tags";
    }

    @Override
    public String getGeoConfigUrl() {
        return baseUrl + "/location";
    }

    @Override
    public String getGeoContentUrl() {
        return baseUrl + "/content";
    }

    @Override
    public String getInboxGetMessageUrl() {
        return baseUrl + "/inbox";
    }

    @Override
    public String getSessionStartUrl() {
        return baseUrl + "/session/start";
    }

    @Override
    public String getSessionEndUrl() {
        return baseUrl + "/session/end";
    }

    @Override
    public String getMdnABTestingUrl() {
        return baseUrl + "/splittest";
    }

    @Override
    public String getChangeTrackingIdUrl() {
        return baseUrl + "/session/tracking";
    }

    @Override
    public String getDeviceTokenRegistrationUrl() {
        return baseUrl + "/device";
    }

    @Override
    public String getConfigUrl() {
        return baseUrl;
    }
}
