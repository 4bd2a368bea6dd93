package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dropdown field's expand callback: an enabled field takes the requested expanded value, a
 * disabled one stays closed.
 */
public final class EnabledExpandCallback implements Function1 {
    public final boolean enabled;
    public final MutableState expanded;

    public EnabledExpandCallback(boolean enabled, MutableState expanded) {
        this.enabled = enabled;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.enabled) {
            this.expanded.setValue((Boolean) value);
        }
        return Unit.INSTANCE;
    }
}
