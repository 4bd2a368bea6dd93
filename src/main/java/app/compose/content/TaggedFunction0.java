/*
 * Runs one of four actions on a stored target, chosen by an integer tag. The target must have the
 * type the chosen case casts to, or the cast throws ClassCastException.
 */
package app.compose.content;

import app.events.SettingsEvent;
import app.viewmodels.SettingsViewModel;
import com.braze.managers.l0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import runtime.ScopeHandle;

public final class TaggedFunction0 implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedFunction0(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0, 1 and 2 are listed; any other tag, negative ones included, treats the target as
        // a String.
        switch (this.tag) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                Unit unit = Unit.INSTANCE;
                // Writes Unit into the state and returns the same Unit.
                mutableState.setValue(unit);
                return unit;
            case 1:
                ((SettingsViewModel) this.target).accept(SettingsEvent.OpenInbox.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ScopeHandle) this.target).invalidate();
                return Unit.INSTANCE;
            default:
                return l0_2.d((String) this.target);
        }
    }
}
