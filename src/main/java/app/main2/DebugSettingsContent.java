/*
 * Supplies the composable content for the debug settings activity. When Letters.B returns true, an
 * ActivityLambda built with 1 and the activity is wrapped by ComposableLambdaFactory.create and
 * passed to AdaptiveLayout.Layout. Otherwise only Letters.w is called.
 */
package app.main2;

import app.navigation.ActivityDescriptor;
import app.ui.theme.AdaptiveLayout;

import com.belmenix.app.ui.activities.DebugSettingsActivity;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ActivityLambda;
import app.compose.letters.Letters;

public final class DebugSettingsContent implements Function2 {
    public final DebugSettingsActivity activity;

    public DebugSettingsContent(DebugSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int flags = (Integer) flagsObj;
        ActivityDescriptor<Unit> descriptor = DebugSettingsActivity.Companion.getRoute();
        // Letters.B gets bit 0 of flags and whether the low two bits differ from 2. For example,
        // flags 2 gives 0 and false, and flags 3 gives 1 and true.
        if (Letters.B(composer, flags & 1, (flags & 3) != 2)) {
            AdaptiveLayout.Layout((Function2) ComposableLambdaFactory.create(-2081929797, new ActivityLambda(1, activity), composer), composer, 6);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
