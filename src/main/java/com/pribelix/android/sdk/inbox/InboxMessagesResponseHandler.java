package com.pribelix.android.sdk.inbox;

import java.util.List;

/**
 * Receives the result of InboxUtility.getMessagesFromPribeLix: the messages stored for the
 * current tracking id after the sync, or the reason it failed.
 */
public interface InboxMessagesResponseHandler {
    void onSuccess(List<InboxMessage> messages);
    void onFailure(String failureReason);
}
