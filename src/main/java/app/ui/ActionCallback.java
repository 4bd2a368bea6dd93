/*
 * A one-argument callback whose behaviour is picked by kind. Kind 0 writes an incoming Boolean
 * into a MutableState target. Every other kind hands a Placeable.PlacementScope argument and a
 * Placeable target to r2.PlacementScopeLetters.r at offset 0, 0. Both branches return
 * Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.runtime.MutableState;

public final class ActionCallback implements Function1 {
    /**
     * Only 0 has its own case; any other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Boolean it = (Boolean) value;
                // Unboxing throws NullPointerException on a null argument, so a null never reaches
                // setValue.
                it.booleanValue();
                ((MutableState) this.target).setValue(it);
                unit = Unit.INSTANCE;
                break;
            default:
                r2.PlacementScopeLetters.r((Placeable.PlacementScope) value, (Placeable) this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
