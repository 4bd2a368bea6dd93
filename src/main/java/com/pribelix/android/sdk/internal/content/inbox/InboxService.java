/*
 * Builds and sends the inbox HTTP requests: marking a message deleted or read, syncing the inbox
 * message list, and fetching one message's content. Each method builds its URL through UrlBuilder
 * using the app key from Settings, then hands the request to HttpClient, which reports back
 * through callbacks. getInboxState calls itself from its response callback to fetch further pages,
 * all appending to one caller-owned list. URL encoding and JSON failures are caught and logged, so
 * no method throws to its caller.
 */
package com.pribelix.android.sdk.internal.content.inbox;

import com.pribelix.android.sdk.inbox.InboxMessage;
import com.pribelix.android.sdk.internal.log.Logger;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.HttpJSONResponseHandler;
import com.pribelix.android.sdk.internal.network.HttpResponseHandler;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxService {
    /**
     * Tag prefix passed to most log calls in this class; a few log lines use the single-argument
     * form and go out without it.
     */
    public static final String INBOX_LOG_TAG = "PribeLix-InboxUtility: ";

    private Settings settings;
    private HttpClient httpClient;
    private PayloadBuilder payloadBuilder;
    private UrlBuilder urlBuilder;

    /**
     * Constructed by injection; the four collaborators are held for the life of the service and
     * never replaced.
     */
    @Inject
    public InboxService(HttpClient httpClient, PayloadBuilder payloadBuilder, Settings settings, UrlBuilder urlBuilder) {
        this.httpClient = httpClient;
        this.payloadBuilder = payloadBuilder;
        this.settings = settings;
        this.urlBuilder = urlBuilder;
    }

    /*
     * Delete an Inbox message by id
     */
    public void deleteInboxMessage(long messageId, String trackingId) {
        try {
            // Sends a PUT with the body {"deleted":true} to the per-message URL; the null handler
            // means success or failure of the request is never reported back.
            String url = urlBuilder.getInboxGetMessageUrl(messageId, settings.getAppKey(), trackingId);
            JSONObject payload = new JSONObject();
            payload.put("deleted", true);

            httpClient.httpPut(url, payload, null);

        } catch (JSONException e) {
            Logger.e(INBOX_LOG_TAG, "JSON Error in DeleteMessage", e);
        } catch (UnsupportedEncodingException e) {
            Logger.e(INBOX_LOG_TAG, "Encoding Error in DeleteMessage", e);
        }
    }

    /*
     * Update message read status
     */
    public void updateMessageReadStatus(long messageId, String trackingId) {
        try {
            // Same per-message URL and PUT as deleteInboxMessage, but the body flags the message
            // as read instead of deleted.
            String url = urlBuilder.getInboxGetMessageUrl(messageId, settings.getAppKey(), trackingId);
            JSONObject payload = new JSONObject();
            payload.put("read", true);

            httpClient.httpPut(url, payload, null);

        } catch (JSONException e) {
            Logger.e(INBOX_LOG_TAG, "JSON Error in UpdateMessageRead", e);
        } catch (UnsupportedEncodingException e) {
            Logger.e(INBOX_LOG_TAG, "Encoding Error in UpdateMessageRead", e);
        }
    }

    /*
     * Get state
     */
    public void getInboxState(final String hash, final int count, final ArrayList<JSONObject> messages, final String trackingId, final GetMessagesResponseHandler responseHandler) {
        try {
            // The inbox-wide URL is built without a message id, unlike the per-message URL used by
            // the other methods.
            final String url = urlBuilder.getInboxGetMessageUrl(settings.getAppKey(), trackingId);
            // Request parameters: the caller's state hash, plus the app key, tracking id and
            // timezone that PayloadBuilder adds to the same map.
            Map<Object, Object> payload = new HashMap<>();
            payload.put("stateHash", hash);
            payloadBuilder.insertAppKeyAndTrackingId(payload);
            payloadBuilder.insertTimezone(payload);

            httpClient.httpGet(url, payload, new HttpResponseHandler() {
                @Override
                public void onFailure(IOException exception) {
                    Logger.e(INBOX_LOG_TAG, "GetState Failure", exception);
                    if (responseHandler != null) {
                        responseHandler.onFailure("Failure occurred when fetching inbox messages. Error: " + exception.getMessage());
                    }
                }

                @Override
                public void onError(String errorString, int responseCode) {
                    // A 304 means the server saw no change for this hash; onSuccess(null) tells
                    // the caller to keep what it has, as distinct from an empty list.
                    if (responseCode == 304) {
                        Logger.d("No new inbox content from server");
                        if (responseHandler != null) {
                            // Returning null list of messages since there were no updated messages
                            responseHandler.onSuccess(null);
                        }
                    } else {
                        Logger.e(INBOX_LOG_TAG, "GetState Error, code: " + responseCode + ", data: " + errorString);
                        if (responseHandler != null) {
                            responseHandler.onFailure("Error occurred while fetching inbox messages. HTTP error code: " + responseCode + ", response: " + errorString);
                        }
                    }
                }

                @Override
                public void onResponse(String responseString, int responseCode) {
                    Logger.d(INBOX_LOG_TAG, "GetState Success: " + responseString);

                    try {
                        // Any parse problem here, including a missing "notification" array, lands
                        // in the JSONException branch and ends in onFailure.
                        JSONObject response = new JSONObject(responseString);
                        Logger.d(INBOX_LOG_TAG, "Response String: " + response.getJSONArray("notification"));
                        JSONArray array = response.getJSONArray("notification");
                        Logger.d(INBOX_LOG_TAG, "Array Length: " + array.length());
                        // A missing state_hash reuses the hash just sent, and a missing
                        // synchronisation_complete counts as complete, which stops the paging.
                        String newHash = response.optString("state_hash", hash);
                        boolean complete = response.optBoolean("synchronisation_complete", true);

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.getJSONObject(i);

                            // Check we don't already have the message, based on id
                            boolean foundMessage = false;
                            // Matching is by "id" read with optLong, so a message with no id reads
                            // as 0 and matches any other id-less message already in the list.
                            for (JSONObject message : messages) {
                                if (message.optLong("id") == json.optLong("id")) {
                                    foundMessage = true;
                                    break;
                                }
                            }

                            if (!foundMessage) {
                                // The caller's list is mutated in place and keeps growing across
                                // the recursive calls below.
                                messages.add(json);
                            }
                        }

                        // Paging stops once the server says complete or count passes 20. For
                        // example, a call with count 20 that gets an incomplete page fetches once
                        // more with count 21, and that page is returned whatever its flag says.
                        if (!complete && count <= 20) {
                            getInboxState(newHash, count + 1, messages, trackingId, responseHandler);
                        } else {
                            if (responseHandler != null) {
                                responseHandler.onSuccess(messages);
                            }
                        }
                    } catch (JSONException e) {
                        Logger.e(INBOX_LOG_TAG, "GetState Success JSON Error", e);
                        if (responseHandler != null) {
                            responseHandler.onFailure("Error occurred while parsing inbox messages. Error: " + e.getMessage());
                        }
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            // If the URL cannot be encoded, no request is made and the response handler is never
            // called.
            Logger.e(INBOX_LOG_TAG, "GetState UnsupportedEncodingException", e);
        }
    }

    /*
     * Get message content, by id
     */
    public void getInboxMessage(long messageId, String trackingId, final GetInboxMessageResponseHandler responseHandler) {
        final String url;

        try {
            // Builds the same per-message URL used for delete and read updates, this time for a
            // GET.
            url = urlBuilder.getInboxGetMessageUrl(messageId, settings.getAppKey(), trackingId);
        } catch (UnsupportedEncodingException e) {
            Logger.e("Could not encode tracking id:" + e);
            // On an encoding failure, onFail is called and the method returns before any request
            // is sent.
            responseHandler.onFail();
            return;
        }

        // Each of the four callback paths below ends in exactly one call on the handler, either
        // onSuccess or onFail.
        httpClient.httpGet(url, new HttpJSONResponseHandler() {
            @Override
            public void onFailure(IOException exception) {
                Logger.e(INBOX_LOG_TAG, "getInboxMessage Error", exception);
                responseHandler.onFail();
            }

            @Override
            public void onError(String errorString, int responseCode) {
                Logger.e(INBOX_LOG_TAG, "getInboxMessage Error, code:" + responseCode + ": data: " + errorString);
                responseHandler.onFail();
            }

            @Override
            public void onResponse(JSONObject json) {
                Logger.d(INBOX_LOG_TAG, "getInboxMessage  Success: " + json);

                try {
                    // Turning the JSON into an InboxMessage can throw JSONException, which is
                    // reported as onFail like the transport errors.
                    InboxMessage message = new InboxMessage(json);
                    responseHandler.onSuccess(message);
                } catch (JSONException e) {
                    Logger.e("Json error in parsing inbox message content response", e);
                    responseHandler.onFail();
                }
            }

            @Override
            public void onJsonException(JSONException exception) {
                Logger.e(INBOX_LOG_TAG, "getInboxMessage JSONException", exception);
                responseHandler.onFail();
            }
        });
    }
}
