/*
 * Packs four actions into one no-argument function chosen by kind, with target holding a different
 * type for each: a Context for opening the debug settings screen, a progress source, a boolean
 * state, or an object for the default branch.
 */
package app.error.ui;

import android.content.Context;

import app.compose.ProgressSource;
import androidx.compose.runtime.MutableState;
import app.navigation.ActivityNavigatorKt;

import com.braze.storage.w2_2;
import com.belmenix.app.ui.activities.DebugSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        float f = 1.0f;
        // A target of the wrong type for its kind fails at the cast with ClassCastException.
        switch (kind) {
            case 0: {
                ActivityNavigatorKt.startActivityNoInput((Context) target, DebugSettingsActivity.Companion);
                return Unit.INSTANCE;
            }
            case 1: {
                // 1.0 once the source reaches 1, otherwise 0.3
                float floatValue = ((ProgressSource) target).invoke();

                // A progress of 0.5 yields 0.3, and 1.0 yields 1.0; this branch returns the float
                // boxed rather than Unit.
                f = (floatValue >= f) ? f : 0.3f;
                return f;
            }
            case 2: {
                // toggles the boolean state
                MutableState ms = (MutableState) target;
                ms.setValue(((Boolean) ms.getValue()) ? false : true);
                return Unit.INSTANCE;
            }
            default:return w2_2.a((w2_2) target);
        }
    }
}
