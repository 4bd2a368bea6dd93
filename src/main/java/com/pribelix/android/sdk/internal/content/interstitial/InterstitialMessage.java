package com.pribelix.android.sdk.internal.content.interstitial;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An interstitial from the server: the HTML that is shown, the message content passed to the
 * interstitial activity, and the phash that identifies the campaign.
 */
public class InterstitialMessage {

    private final String htmlContent;
    private final String messageContent;
    private final String phash;

    /**
     * "htmlcontent" is required; "messagecontent" and "phash" default to "".
     */
    public InterstitialMessage(JSONObject json) throws JSONException {
        htmlContent = json.getString("htmlcontent");
        messageContent = json.optString("messagecontent");
        phash = json.optString("phash");
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getPhash() {
        return phash;
    }
}
