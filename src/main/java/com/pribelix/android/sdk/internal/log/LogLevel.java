/*
 * Defines five ordered log levels. Each pairs a numeric rank, from 0 for ERROR to 4 for VERBOSE,
 * with a one-letter abbreviation, and logLevelFromInt converts an integer back to its level.
 */
package com.pribelix.android.sdk.internal.log;

/**
 * Represents the log level.
 */
public enum LogLevel {

    ERROR(0, "E"),
    WARNING(1, "W"),
    INFO(2, "I"),
    DEBUG(3, "D"),
    VERBOSE(4, "V");

    final int level;
    final String abbreviation;

    LogLevel(int level, String abbreviation) {
        this.level = level;
        this.abbreviation = abbreviation;
    }

    public int getInt() {
        return level;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * Any value outside 0 to 3, such as -1 or 7, falls through to VERBOSE.
     */
    public static LogLevel logLevelFromInt(int intValue) {
        switch (intValue) {
            case 0:
                return ERROR;
            case 1:
                return WARNING;
            case 2:
                return INFO;
            case 3:
                return DEBUG;
            default:
                return VERBOSE;
        }
    }
}
