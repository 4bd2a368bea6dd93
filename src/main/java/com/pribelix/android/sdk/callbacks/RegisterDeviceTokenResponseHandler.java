package com.pribelix.android.sdk.callbacks;

/**
 * Told whether a device token registration reached the server.
 */
public interface RegisterDeviceTokenResponseHandler {
    void registrationComplete(boolean successful);
}
