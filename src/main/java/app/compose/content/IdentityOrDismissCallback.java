/*
 * A one-argument lambda whose behaviour depends on kind: kind 0 returns its Integer input
 * unchanged, and any other kind takes a PlacementScope and places nothing.
 */
package app.compose.content;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdentityOrDismissCallback implements Function1 {
    public final int kind;

    public IdentityOrDismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // The cast makes a non-Integer argument throw ClassCastException, and a null argument
            // throws NullPointerException on unboxing.
            case 0: ((Integer) obj).intValue(); return obj;
            default: {
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
