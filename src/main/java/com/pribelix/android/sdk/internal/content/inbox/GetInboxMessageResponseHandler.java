package com.pribelix.android.sdk.internal.content.inbox;

import com.pribelix.android.sdk.inbox.InboxMessage;

/**
 * Result of fetching one inbox message's content.
 */
public interface GetInboxMessageResponseHandler {
    void onSuccess(InboxMessage message);
    void onFail();
}
