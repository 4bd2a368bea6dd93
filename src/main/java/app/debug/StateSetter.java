/*
 * Callback that writes each new Boolean into the held MutableState, so composables that read that
 * state recompose with the new value.
 */
package app.debug;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final MutableState isEnabledState;

    public StateSetter(MutableState mutableState) {
        this.isEnabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean z = (Boolean) obj;
        this.isEnabledState.setValue(z);
        return Unit.INSTANCE;
    }
}
