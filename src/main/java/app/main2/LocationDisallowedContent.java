/*
 * Supplies the outer content for the location-disallowed activity. When Letters.B returns true, a
 * LocationDisallowedActions built from the same params and activity is wrapped as a composable
 * lambda and given to AdaptiveLayout.Layout, so the header is drawn inside that layout. Otherwise
 * Letters.w is called and nothing is laid out.
 */
package app.main2;

import app.navigation.ActivityDescriptor;
import app.ui.theme.AdaptiveLayout;

import com.belmenix.app.ui.activities.LocationDisallowedActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class LocationDisallowedContent implements Function2 {
    public final LocationDisallowedActivity.LocationDisallowedParams params;
    public final LocationDisallowedActivity activity;

    public LocationDisallowedContent(LocationDisallowedActivity.LocationDisallowedParams params, LocationDisallowedActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<LocationDisallowedActivity.LocationDisallowedParams> descriptor = LocationDisallowedActivity.paramsKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            // A new LocationDisallowedActions is built on each pass through this branch.
            // ComposableLambdaFactory.create receives it together with a fixed integer and the
            // composer.
            AdaptiveLayout.Layout((Function2) ComposableLambdaFactory.create(1563475927, new LocationDisallowedActions(params, activity), composer), composer, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
