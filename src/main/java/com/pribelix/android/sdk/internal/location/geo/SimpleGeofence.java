/*
 * Holds one circular region and turns it into a Play services Geofence for monitoring. Every field
 * is set once in the constructor. toGeofence reads the id, centre, radius and transition mask,
 * while segworksId and name are only returned by their getters.
 */
package com.pribelix.android.sdk.internal.location.geo;

import com.google.android.gms.location.Geofence;

/**
 * One geo region from the server: a circle monitored for the given transitions.
 */
public class SimpleGeofence {

    /**
     * Becomes the Geofence request id, so a transition event reports this value back to identify
     * the region.
     */
    private final String id;
    private final String segworksId;
    private final String name;
    private final double latitude;
    private final double longitude;
    private final float radius;
    /**
     * Bit mask passed unchanged to setTransitionTypes, e.g. GEOFENCE_TRANSITION_ENTER |
     * GEOFENCE_TRANSITION_EXIT to watch both.
     */
    private final int transitionType;

    public SimpleGeofence(String id, String segworksId, String name, double latitude, double longitude,
                          float radius, int transitionType) {
        this.id = id;
        this.segworksId = segworksId;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionType = transitionType;
    }

    public String getId() {
        return id;
    }

    public String getSegworksId() {
        return segworksId;
    }

    public String getName() {
        return name;
    }

    public Geofence toGeofence() {
        // NEVER_EXPIRE keeps the fence registered until it is removed, and the radius is taken in
        // metres as the Builder expects.
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setTransitionTypes(transitionType)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();
    }
}
