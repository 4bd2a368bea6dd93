/*
 * Zero-argument callback with two bodies chosen by variant. Variant 0 reads a field state's value
 * and passes it to a one-argument callback. Any other variant returns the result of m_2.a, called
 * with a Context and an m_2.
 */
package app.debug;

import android.content.Context;

import app.viewmodels.DebugSettingsViewModel;

import com.braze.storage.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    // Selects which of the two bodies invoke runs
    public final int variant;
    public final Object first;
    public final Object second;

    public DeferredAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) this.first;
                String str = ((DebugSettingsViewModel.FieldState) this.second).value;
                // A null value is replaced by "", so the callback never receives null.
                function1.invoke(str == null ? "" : str);
                return Unit.INSTANCE;
            default:
                return m_2.a((Context) this.first, (m_2) this.second);
        }
    }
}
