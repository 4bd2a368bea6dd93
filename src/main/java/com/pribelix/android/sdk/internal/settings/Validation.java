/*
 * Checks an app key: a null key, any length other than 32, or any char outside lowercase a-f and
 * 0-9 logs an error and returns false.
 */
package com.pribelix.android.sdk.internal.settings;

import com.pribelix.android.sdk.internal.log.Logger;

public class Validation {

    public static final int APP_KEY_LENGTH = 32;
    /**
     * Equals the length of the tracking ids Settings creates: 4 prefix chars plus 28 hex chars.
     */
    public static final int ANONYMOUS_TRACKING_ID_LENGTH = 32;

    public static boolean isValidAppKey(String appKey) {

        if (appKey == null) {
            Logger.e("App key invalid: received null app key");
            return false;
        }

        if (appKey.length() != APP_KEY_LENGTH) {
            Logger.e("App key invalid: must be exactly " + APP_KEY_LENGTH + " characters long.");
            return false;
        }

        // matches needs the whole string to fit the pattern. With the length already fixed at 32,
        // all 32 chars must be lowercase hex, so an uppercase "A" fails.
        boolean pattern = appKey.matches("[a-f0-9]*");
        if (!pattern) {
            Logger.e("App key invalid: only lower case characters a-f or 0-9 are allowed.");
        }

        return pattern;
    }
}
