/*
 * Draws the logo header for the location-disallowed screen. The title is the reason from the
 * params, and the close label is a localized string. Whether the build is a debug build comes from
 * DebugModeKt.isDebugBuild(). Two Function0 callbacks are kept in the composer and reused between
 * passes: one ends the activity's task affinity, and the other opens the debug settings route.
 */
package app.main2;

import app.dialog.LogoHeaderKt;
import app.navigation.ActivityDescriptor;
import app.debug2.DebugModeKt;

import com.belmenix.app.ui.activities.DebugSettingsActivity;
import com.belmenix.app.ui.activities.LocationDisallowedActivity;
import app.navigation.ActivityNavigatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ColorUtils;
import androidx.compose.ui.Modifier;

import resources.StringResources;
import app.compose.letters.Letters;

public final class LocationDisallowedActions implements Function2 {
    public final LocationDisallowedActivity.LocationDisallowedParams params;
    public final LocationDisallowedActivity activity;

    public LocationDisallowedActions(LocationDisallowedActivity.LocationDisallowedParams params, LocationDisallowedActivity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<LocationDisallowedActivity.LocationDisallowedParams> descriptor = LocationDisallowedActivity.paramsKey;
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            Modifier spacing = ColorUtils.DEFAULT_SPACING;
            // The reason text goes to the header as the title exactly as the params hold it.
            String title = params.getDisallowedReason();
            boolean isDebug = DebugModeKt.isDebugBuild();
            String closeText = StringResources.get(com.belmenix.app.R.string.general_button_close, composer);
            LocationDisallowedActivity activity = this.activity;
            boolean changedActivity = Letters.l(composer, activity);
            Object firstCallbackState = Letters.g(composer);
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new close callback is built and passed to Letters.D only when Letters.l reports a
            // change for the activity or Letters.g returned the empty marker. Otherwise the object
            // from Letters.g is reused, so the callback keeps its identity.
            if (changedActivity || firstCallbackState == emptyValue) {
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, instead of returning to an earlier screen.
                firstCallbackState = (Function0<Unit>) () -> { activity.finishAffinity(); return Unit.INSTANCE; };
                Letters.D(composer, firstCallbackState);
            }
            Function0 firstCallback = (Function0) firstCallbackState;
            // The activity check and the Letters.g read are repeated for the second callback
            // rather than reusing the first result. They follow the same order as for the first
            // callback.
            boolean changedActivity1 = Letters.l(composer, activity);
            Object secondCallbackState = Letters.g(composer);
            if (changedActivity1 || secondCallbackState == emptyValue) {
                // Starts the debug settings route through startActivityNoInput; this lambda does
                // not finish the current activity.
                secondCallbackState = (Function0<Unit>) () -> { ActivityNavigatorKt.startActivityNoInput(activity, DebugSettingsActivity.Companion.getRoute()); return Unit.INSTANCE; };
                Letters.D(composer, secondCallbackState);
            }
            LogoHeaderKt.logoHeader(title, spacing, true, isDebug, closeText, firstCallback, (Function0) secondCallbackState, null, composer, 432);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
