package com.pribelix.android.sdk.content.interstitial;

/**
 * A place in the app where an interstitial may be shown. Its name is the native event sent in the
 * interstitial URL.
 */
public class Placement {

    public static final Placement PLACEMENT_APP_OPEN = new Placement("app_open");

    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
