/*
 * Forwards log messages to every registered CommonLogger, gated per level by public static flags
 * that all start enabled. When the class loads, the static initializer tries to register an
 * AndroidLogger instance, so that logger comes before any other registration. Registration refuses
 * a class equal to, or a subclass of, one already in the list: the instance overload skips it
 * silently, while the Class overload throws. Overloads without a tag use the class's fixed tag.
 */
package com.pribelix.android.sdk.internal.log;

import java.util.ArrayList;
import java.util.List;

public class Logger {
    private static final String TAG = "PribeLix-SDK";

    public static boolean debugLogEnabled = true;
    public static boolean errorLogEnabled = true;
    public static boolean infoLogEnabled = true;
    public static boolean verboseLogEnabled = true;
    public static boolean warningLogEnabled = true;

    /**
     * This is a plain ArrayList shared by every caller with no locking, and loggers receive each
     * message in registration order.
     */
    private static List<CommonLogger> loggers = new ArrayList<>();

    static {
        registerLogger(AndroidLogger.class);
    }

    public static void registerLogger(CommonLogger logger) {
        if (canAddLogger(logger.getClass())) {
            loggers.add(logger);
        }
    }

    /**
     * Instantiates the class through its no-argument constructor. If that fails, the stack trace
     * is printed and nothing is added, so the call still returns normally.
     */
    public static <T extends CommonLogger> void registerLogger(Class<T> commonLogger) {
        if (!canAddLogger(commonLogger)) {
            throw new RuntimeException("Logger already registered.");
        } else {
            try {
                loggers.add(commonLogger.newInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when a registered logger's class is the same as, or a superclass of, the
     * candidate. For example, with X registered, a subclass of X is rejected but X's superclass is
     * accepted.
     */
    private static boolean canAddLogger(Class commonLogger) {
        for (CommonLogger logger : loggers) {
            if (logger.getClass().isAssignableFrom(commonLogger)) {
                return false;
            }
        }
        return true;
    }

    public static void e(String tag, String msg) {
        if (errorLogEnabled) {
            for (CommonLogger logger : loggers) {
                logger.error(tag, msg);
            }
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (errorLogEnabled) {
            for (CommonLogger logger : loggers) {
                logger.error(tag, msg, tr);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (infoLogEnabled) {
            for (CommonLogger logger : loggers) {
                logger.info(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (debugLogEnabled) {
            for (CommonLogger logger : loggers) {
                logger.debug(tag, msg);
            }
        }
    }

    public static void w(String tag, String msg) {
        if (warningLogEnabled) {
            for (CommonLogger logger : loggers) {
                logger.warning(tag, msg);
            }
        }
    }

    public static void v(String tag, String msg) {
        if (verboseLogEnabled) {
            for (CommonLogger logger : loggers) {
                logger.verbose(tag, msg);
            }
        }
    }

    public static void e(final String msg) {
        e(TAG, msg);
    }

    public static void e(final String msg, Throwable tr) {
        e(TAG, msg, tr);
    }

    public static void i(final String msg) {
        i(TAG, msg);
    }

    public static void d(final String msg) {
        d(TAG, msg);
    }

    public static void w(final String msg) {
        w(TAG, msg);
    }

    public static void v(final String msg) {
        v(TAG, msg);
    }
}
