/*
 * Implements CommonLogger by forwarding each call straight to android.util.Log at the matching
 * priority, keeping the tag and message unchanged.
 */
package com.pribelix.android.sdk.internal.log;

import android.util.Log;

/**
 * Writes the SDK's log lines to logcat.
 */
public class AndroidLogger implements CommonLogger {

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Passes the throwable on, so logcat prints its stack trace after the message.
     */
    @Override
    public void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }
}
