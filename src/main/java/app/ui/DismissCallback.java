/*
 * A no-argument callback that hands the stored value to onConfirm and then writes false into the
 * visible state, returning Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissCallback implements Function0 {
    public final Function1 onConfirm;
    public final Object value;
    public final MutableState visible;

    public DismissCallback(Function1 onConfirm, Object value, MutableState visible) {
        this.onConfirm = onConfirm;
        this.value = value;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // onConfirm runs first, so a callback that throws leaves visible unchanged.
        onConfirm.invoke(value);
        Boolean hidden = Boolean.FALSE;
        visible.setValue(hidden);
        return Unit.INSTANCE;
    }
}
