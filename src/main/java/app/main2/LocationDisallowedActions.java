package app.main2;

import app.compose.SwitchableAction;
import app.compose.ValidationThunk;
import app.dialog.LogoHeaderKt;
import app.navigation.ActivityDescriptor;
import app.debug2.DebugModeKt;

import com.belmenix.app.ui.activities.LocationDisallowedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ColorUtils;
import layout.SpacingDefaults;

import resources.StringResources;

/**
 * Shows the location-disallowed header with the params title and a localized close label, plus two
 * callbacks bound to the activity.
 */
public final class LocationDisallowedActions implements Function2 {
    public final LocationDisallowedActivity.LocationDisallowedParams params;
    public final LocationDisallowedActivity activity;

    public LocationDisallowedActions(LocationDisallowedActivity.LocationDisallowedParams params, LocationDisallowedActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<LocationDisallowedActivity.LocationDisallowedParams> descriptor = LocationDisallowedActivity.paramsKey;
        if (composer.B(flags & 1, (flags & 3) != 2)) {
            SpacingDefaults spacing = ColorUtils.DEFAULT_SPACING;
            String title = params.title;
            boolean isDebug = DebugModeKt.isDebugBuild();
            String closeText = StringResources.get(com.belmenix.app.R.string.general_button_close, composer);
            LocationDisallowedActivity activity = this.activity;
            // Each callback has its own composer.l(activity) check and composer.g read; a new
            // object is built and passed to composer.D only when the check is true or the read
            // returned the empty marker.
            boolean changedActivity = composer.l(activity);
            Object firstCallbackState = composer.g();
            androidx.compose.runtime.a_2.a_3.a emptyValue = androidx.compose.runtime.a_2.a_3.a;
            if (changedActivity || firstCallbackState == emptyValue) {
                firstCallbackState = new SwitchableAction(3, activity);
                composer.D(firstCallbackState);
            }
            Function0 firstCallback = (Function0) firstCallbackState;
            // The second callback follows the same rule; the two check, read and store sequences
            // always run in this order.
            boolean changedActivity1 = composer.l(activity);
            Object secondCallbackState = composer.g();
            if (changedActivity1 || secondCallbackState == emptyValue) {
                secondCallbackState = new ValidationThunk(3, activity);
                composer.D(secondCallbackState);
            }
            // The third argument is always true, and isDebug comes from the build check rather
            // than from params.
            LogoHeaderKt.logoHeader(title, spacing, true, isDebug, closeText, firstCallback, (Function0) secondCallbackState, null, composer, 432);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
