/*
 * Supplies the fused location client only when the HasGoogleDependencies flag is true. Otherwise
 * it returns null, and LocationServices is never called.
 */
package com.pribelix.android.sdk.dagger;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class GoogleLocationServicesModule {

    @Provides
    static FusedLocationProviderClient provideFusedLocationProviderClient(@Named("HasGoogleDependencies") Boolean hasGoogleDependencies,
                                                                          Context context) {

        // The Boolean is unboxed here, so a null flag throws NullPointerException before either
        // branch runs.
        if (hasGoogleDependencies) {
            return LocationServices.getFusedLocationProviderClient(context);
        }

        return null;
    }

}
