/*
 * Builds request URLs for events, interstitials, tags, geo regions, geo content and the inbox by
 * appending the app key, the encoded tracking ID and fixed path segments to base URLs from
 * PribeLixUrls, and passes the other base URLs through unchanged. Beyond the injected PribeLixUrls
 * it keeps no state, so calls need no order.
 */
package com.pribelix.android.sdk.internal.network;

import android.location.Location;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * Builds endpoint URLs by appending path segments and query parameters to the base URLs held by
 * PribeLixUrls.
 */
public class UrlBuilder {
    /**
     * Sole source of base URLs, set once by the constructor.
     */
    private PribeLixUrls pribeLixUrls;

    @Inject
    public UrlBuilder(final PribeLixUrls pribeLixUrls) {
        this.pribeLixUrls = pribeLixUrls;
    }

    public String getRegisterEventUrl(final String appKey) {
        // The app key is appended as given, unencoded: key abc yields base + "?app_key=abc".
        return pribeLixUrls.getEventUrl() + "?app_key=" + appKey;
    }

    public String getInterstitialUrl(final String appKey, final String trackingId, final String nativeEvent) {
        // Uri.encode with a null allow list escapes all but unreserved characters, so tracking ID
        // "a b/c" becomes "a%20b%2Fc" and adds no path segments.
        return pribeLixUrls.getInterstitialUrl() + "/" + appKey + "/" + Uri.encode(trackingId, null)
                + "/interstitial/" + Uri.encode(nativeEvent, null);
    }

    public String deleteTagUrl(final String appKey, final String trackingId) {
        return pribeLixUrls.getDeleteTagUrl() + "/" + appKey + "/tracking/" + Uri.encode(trackingId, null) + "/tag/*";
    }

    public String getTagUrl(final String appKey, final String trackingId, final String tag) {
        // Only the tracking ID is encoded; the tag is appended raw.
        return pribeLixUrls.getGetTagUrl() + "/" + appKey + "/tracking/" + Uri.encode(trackingId, null) + "/tag/" + tag;
    }

    public String setTagUrl(final String appKey, final String trackingId) {
        return pribeLixUrls.getSetTagUrl() + "/" + appKey + "/tracking/" + Uri.encode(trackingId, null);
    }

    public String getGeoFenceUrl(final String appKey, final String trackingId, final Location location, final int max) throws UnsupportedEncodingException {
        // URLEncoder form-encodes, so a space becomes "+" here, not "%20". Latitude 51.5,
        // longitude -0.12, max 20 and float accuracy 15 give
        // ?latitude=51.5&longitude=-0.12&max=20&acc=15.0.
        return pribeLixUrls.getGeoConfigUrl() +
                "/" + appKey +
                "/" + URLEncoder.encode(trackingId, "UTF-8") +
                "/geo/regions" +
                "?latitude=" + Double.toString(location.getLatitude()) +
                "&longitude=" + Double.toString(location.getLongitude()) +
                "&max=" + Integer.toString(max) +
                "&acc=" + location.getAccuracy();
    }

    public String getGeoContentUrl(final String appKey, final String trackingId) throws UnsupportedEncodingException {
        return pribeLixUrls.getGeoContentUrl() +
                "/" + appKey +
                "/" + URLEncoder.encode(trackingId, "UTF-8") +
                "/geo";
    }

    /**
     * Message ID 42 gives ".../rich/mailbox/messages/42"; the overload below stops at
     * "/rich/mailbox".
     */
    public String getInboxGetMessageUrl(final long messageId, final String appKey, final String trackingId) throws UnsupportedEncodingException {
        return pribeLixUrls.getInboxGetMessageUrl() +
                "/" + appKey +
                "/" + URLEncoder.encode(trackingId, "UTF-8") +
                "/rich/mailbox/messages/" + messageId;
    }

    public String getInboxGetMessageUrl(final String appKey, final String trackingId) throws UnsupportedEncodingException {
        return pribeLixUrls.getInboxGetMessageUrl() +
                "/" + appKey +
                "/" + URLEncoder.encode(trackingId, "UTF-8") +
                "/rich/mailbox";
    }

    /**
     * This and the getters below return base URLs unchanged.
     */
    public String getSessionStartUrl() {
        return pribeLixUrls.getSessionStartUrl();
    }

    public String getSessionEndUrl() {
        return pribeLixUrls.getSessionEndUrl();
    }

    public String getMdnABTestingUrl() {
        return pribeLixUrls.getMdnABTestingUrl();
    }

    public String getChangeTrackingIdUrl() {
        return pribeLixUrls.getChangeTrackingIdUrl();
    }

    public String getDeviceTokenRegistrationUrl() {
        return pribeLixUrls.getDeviceTokenRegistrationUrl();
    }

    public String getConfigUrl() {
        return pribeLixUrls.getConfigUrl();
    }
}
