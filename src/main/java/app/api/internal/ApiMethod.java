/*
 * Holds the features a remote API method needs and whether missing ones may be auto-resolved. Its
 * Builder collects an executor and a feature list and packages them into a RegistrationInfo.
 */
package app.api.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

import util.Preconditions;

public abstract class ApiMethod<A, ResultT> {

    public final Feature[] requiredFeatures;
    public final boolean autoResolve;

    public ApiMethod(Feature[] features, boolean autoResolveMissingFeatures) {
        this.requiredFeatures = features;
        // Auto-resolve is forced off whenever the feature array is null, whatever the caller
        // passed.
        this.autoResolve = features != null && autoResolveMissingFeatures;
    }

    public static final class Builder<A, ResultT> {

        public RemoteOperation executor;
        public boolean autoResolveFlag;
        public boolean autoResolveSet;
        public Feature[] features;

        @NonNull
        public final RegistrationInfo build() {
            Preconditions.a("execute parameter required", this.executor != null);
            // When autoResolveSet is false the flag is derived: two features that both have d true
            // give true, while a null or empty array gives false.
            if (!this.autoResolveSet) {
                Feature[] features = this.features;
                this.autoResolveFlag = features != null && features.length != 0 &&
                        Arrays.stream(features).allMatch(feature -> feature.d);
            }
            return new RegistrationInfo(this, this.features, this.autoResolveFlag);
        }
    }
}
