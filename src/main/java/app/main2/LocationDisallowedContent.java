package app.main2;

import app.navigation.ActivityDescriptor;
import app.ui.jalvedor.AdaptiveLayout;

import com.belmenix.app.ui.activities.LocationDisallowedActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows the location-disallowed screen inside AdaptiveLayout, giving LocationDisallowedActions the
 * same params and activity.
 */
public final class LocationDisallowedContent implements Function2 {
    public final LocationDisallowedActivity.LocationDisallowedParams params;
    public final LocationDisallowedActivity activity;

    public LocationDisallowedContent(LocationDisallowedActivity.LocationDisallowedParams params, LocationDisallowedActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<LocationDisallowedActivity.LocationDisallowedParams> descriptor = LocationDisallowedActivity.paramsKey;
        // The condition is false only when the low two bits of flags equal 2; flags 0, 1 or 3 give
        // true.
        if (composer.B(flags & 1, (flags & 3) != 2)) {
            AdaptiveLayout.Layout(ComposableLambdaFactory.create(1563475927, new LocationDisallowedActions(params, activity), composer), composer, 6);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
