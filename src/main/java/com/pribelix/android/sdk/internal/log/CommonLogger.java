package com.pribelix.android.sdk.internal.log;

/**
 * A sink for the SDK's log lines; Logger passes every line to each registered one.
 */
public interface CommonLogger {
    void error(String tag, String msg);
    void error(String tag, String msg, Throwable tr);
    void info(String tag, String msg);
    void debug(String tag, String msg);
    void warning(String tag, String msg);
    void verbose(String tag, String msg);
}
