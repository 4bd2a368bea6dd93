package com.pribelix.android.sdk.internal.content.inbox;

import org.json.JSONObject;

import java.util.List;

/**
 * Result of an inbox state sync: the server's message entries ({"id", "read"}), or null when the
 * server reports no change since the state hash sent.
 */
public interface GetMessagesResponseHandler {
    void onSuccess(List<JSONObject> messageListFromServer);
    void onFailure(String failureReason);
}
