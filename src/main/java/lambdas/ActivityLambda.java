package lambdas;

import androidx.compose.runtime.Composer;

import app.debug.DebugSettingsRouteKt;

import com.belmenix.app.ui.activities.DebugSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content (composer, changed) for an activity. Its only caller,
 * DebugSettingsContent, passes 1 with the debug settings activity: the debug menu.
 */
public final class ActivityLambda implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object activity;

    public ActivityLambda(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        DebugSettingsRouteKt.DebugSettingsRoute((DebugSettingsActivity) activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
