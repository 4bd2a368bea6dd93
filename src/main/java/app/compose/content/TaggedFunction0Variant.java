/*
 * Runs one of four actions chosen by an integer tag, casting the stored target to the type each
 * case needs.
 */
package app.compose.content;

import app.events.NoOpEventConsumer;
import app.events.SideEffectTriggeredEvent;
import app.main.CommandDispatcher;
import app.scrollstate.NavigationEvent;
import com.braze.BrazeUser;
import com.braze.triggers.actions.a_2;
import com.braze.triggers.managers.h_2;
import com.belmenix.app.ui.activities.DebugSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedFunction0Variant implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedFunction0Variant(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // The target is a supplier of a number, read fresh on each invocation.
                float value = ((Number) ((Function0) this.target).invoke()).floatValue();
                // Clamps into 0 to 1: −0.2 gives 0, 1.3 gives 1, 0.6 stays 0.6. NaN fails both
                // comparisons and is returned as NaN.
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return value > 1.0f ? Float.valueOf(1.0f) : Float.valueOf(value);
            case 1:
                // The target must be the type this case casts to.
                return h_2.b((a_2) this.target);
            case 2:
                ((CommandDispatcher) this.target).dispatch(new NavigationEvent.ValueNavigationEvent(DebugSettingsActivity.DESTINATION, Unit.INSTANCE, SideEffectTriggeredEvent.INSTANCE), NoOpEventConsumer.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every tag other than 0 to 2 casts the target to a String.
                return BrazeUser.d((String) this.target);
        }
    }
}
