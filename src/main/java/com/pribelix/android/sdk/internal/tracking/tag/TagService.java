/*
 * Reads, sets, batch-sets and deletes tag values over HTTP, building each URL from the app key and
 * tracking id read from settings at call time. A read encodes the tag name, issues a GET, and
 * hands the caller's handler the "value" field of the JSON reply. Transport failures, error
 * responses and bad JSON are only logged, so in those cases the caller's handler is never called.
 * Set, batch and delete calls pass a null response handler. Set and batch calls build their JSON
 * body with the payload builder, adding the phash from settings. Exceptions raised while building
 * or starting a request are caught and logged, never thrown to callers.
 */
package com.pribelix.android.sdk.internal.tracking.tag;

import android.net.Uri;

import com.pribelix.android.sdk.callbacks.GetTagResponseHandler;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;
import com.pribelix.android.sdk.tracking.tag.TagType;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class TagService {

    /**
     * Holds the app key, tracking id and phash, fetched on every call rather than cached, so later
     * changes in settings apply to the next request.
     */
    private Settings settings;
    private HttpClient httpClient;
    private UrlBuilder urlBuilder;
    private PayloadBuilder payloadBuilder;

    @Inject
    public TagService(Settings settings, HttpClient httpClient, UrlBuilder urlBuilder, PayloadBuilder payloadBuilder) {
        this.settings = settings;
        this.httpClient = httpClient;
        this.urlBuilder = urlBuilder;
        this.payloadBuilder = payloadBuilder;
    }

    public void getTagValue(String tagName, final GetTagResponseHandler getTagResponseHandler) {

        Logger.d("PribeLix: Get TagValue");

        try {
            // Percent-escapes the name so spaces or slashes cannot alter the URL path; "my tag"
            // becomes "my%20tag".
            String tagNameEncoded = Uri.encode(tagName);
            String getTagUrl = urlBuilder.getTagUrl(settings.getAppKey(), settings.getTrackingId(), tagNameEncoded);

            httpClient.httpGet(getTagUrl, new HttpResponseHandler(){

                @Override
                public void onFailure(IOException throwable) {
                    Logger.e("PribeLix: Get TagValue failure: "+throwable.getMessage());
                }

                @Override
                public void onError(String response, int responseCode) {
                    Logger.e("PribeLix: Get TagValue error code: "+responseCode+", response: "+response);
                }

                @Override
                public void onResponse(String response, int responseCode) {
                    try
                    {
                        // A body that is not JSON, or that has no "value" key, throws
                        // JSONException, so onSuccess is skipped and only the log line results.
                        JSONObject jsonObject = new JSONObject(response);
                        getTagResponseHandler.onSuccess(jsonObject.getString("value"));
                    }
                    catch (JSONException e)
                    {
                        Logger.e("PribeLix: Get TagValue json error: "+e.getMessage());
                    }


                }
            });
        } catch (Exception e) {
            Logger.e("PribeLix: Exception generated while making Get TagValue call to Pribelix.");
        }

    }
    public void deleteTagAll() {

        Logger.d("PribeLix: Get deleteAllTags");

        try {
            String getTagUrl = urlBuilder.deleteTagUrl(settings.getAppKey(), settings.getTrackingId());

            Logger.v("PribeLix: deleteAllTags URL "+getTagUrl);
            httpClient.httpDelete(getTagUrl, null);
        } catch (Exception e) {
            Logger.e("PribeLix: Exception generated while making deleteAllTags call to Pribelix.");
        }

    }

    /**
     * Method to send set tag call
     *
     * @param tagName
     * @param tagValue
     * @param tagType
     */
    public void setTagValue(final String tagName, final String tagValue, final TagType tagType) {
        // Drops a null or empty name before any payload is built or request sent; the value and
        // type are only echoed into the log.
        if (tagName == null || tagName.isEmpty()) {
            Logger.e("Cannot set tag with null or empty tag name. This will be ignored. tagName: " + tagName + ", tagValue: " + tagValue + ", tagType: " + tagType);
            return ;
        }

        //Create JSON object using payload builder
        JSONObject postData = payloadBuilder.constructSetTagPayload(tagName, tagValue, tagType.toString(), settings.getPhash());

        //Make HTTP POST call
        try {
            httpClient.httpPost(urlBuilder.setTagUrl(settings.getAppKey(), settings.getTrackingId()), postData, null);
        } catch (Exception e) {
            Logger.e("PribeLix: ###ERROR### - Exception generated while making HTTP call to Pribelix.");
        }
    }

    /**
     * Sends many tags in one POST; the items are passed to the payload builder unchecked, with
     * none of the empty-name filtering done in setTagValue.
     */
    public void batchSetTag(List<JSONObject> listPayloadSetTag) {

        //Create JSON object using payload builder
        JSONObject setTagPayload = payloadBuilder.constructBatchSetTagPayload(listPayloadSetTag, settings.getPhash());

        //Make HTTP POST call
        try {
            // Posts to the same set-tag URL as setTagValue; only the shape of the body differs.
            String setTagPhash = urlBuilder.setTagUrl(settings.getAppKey(), settings.getTrackingId());
            httpClient.httpPost(setTagPhash, setTagPayload, null);
        } catch (Exception e) {
            Logger.e("PribeLix: ###ERROR### - Exception generated while making HTTP call to Pribelix.");
        }
    }

}
