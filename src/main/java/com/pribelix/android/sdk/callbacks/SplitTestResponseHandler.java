package com.pribelix.android.sdk.callbacks;

import com.pribelix.android.sdk.SplitTestReturnObject;

/**
 * Receives the text variant chosen for a local notification, or null when the tracking id is
 * filtered out of the campaign.
 */
public interface SplitTestResponseHandler {
    void onSuccess(SplitTestReturnObject splitTestReturnObject);
}
