package com.pribelix.android.sdk.internal.location.geo;

import com.google.android.gms.location.Geofence;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Starts the location updates and keeps the registered geofences and their transition state in
 * line with the server's list.
 */
public class LocationMonitor {

    private final LocationSettings locationSettings;
    private final GeofenceTransitionState geofenceTransitionState;
    private final SignificantLocation sigLocation;
    private final GeofenceRequester geofenceRequester;

    @Inject
    public LocationMonitor(LocationSettings locationSettings, GeofenceTransitionState geofenceTransitionState,
                           SignificantLocation sigLocation, GeofenceRequester geofenceRequester) {
        this.locationSettings = locationSettings;
        this.geofenceTransitionState = geofenceTransitionState;
        this.sigLocation = sigLocation;
        this.geofenceRequester = geofenceRequester;
    }

    /**
     * Remembers the registration, so that it is restored after a reboot, and starts the updates.
     */
    void start() {
        locationSettings.setIsLocationUpdatesRegistered(true);
        startSignificantLocationMonitoring();
    }

    void startSignificantLocationMonitoring() {
        sigLocation.requestLocationUpdates();
    }

    void refreshGeofenceMonitoring(List<String> idsToRemove, List<Geofence> geofencesForMonitoring) {
        geofenceRequester.refreshGeofenceMonitoring(idsToRemove, geofencesForMonitoring);
    }

    void clearTransitionsNotPresentForMonitoring(Map<String, SimpleGeofence> monitoredGeofences) {
        geofenceTransitionState.clearTransitionsNotPresentForMonitoring(monitoredGeofences);
    }
}
