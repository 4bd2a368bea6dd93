package com.pribelix.android.sdk.tracking.tag;

/**
 * Type of a tag value; toString gives the name sent to the server.
 */
public enum TagType {
    STRING("string"),
    NUMBER("number"),
    TIMESTAMP("timestamp");

    private final String value;

    TagType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
