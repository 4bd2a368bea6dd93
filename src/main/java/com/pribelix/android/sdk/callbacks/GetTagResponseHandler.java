package com.pribelix.android.sdk.callbacks;

/**
 * Receives the value of a tag read with PribeLix.getTag. It is called only when the server
 * answered with a value.
 */
public interface GetTagResponseHandler {
    void onSuccess(String tagValue);
}
