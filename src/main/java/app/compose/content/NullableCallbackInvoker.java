/*
 * No-argument action chosen by kind. Kind 0 looks up RegistryKey.INSTANCE on the source host and
 * returns RegistryMarker.INSTANCE whatever the lookup gives; other kinds run source as a callback.
 */
package app.compose.content;

import registry.ModifierFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableCallbackInvoker implements Function0 {
    public final Object source;
    public final int kind;

    public NullableCallbackInvoker(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RegistryValue value = (RegistryValue) ModifierFactory.lookup((RegistryHost) source, RegistryKey.INSTANCE);
                return RegistryMarker.INSTANCE;
            }
            default: {
                Function0 cb = (Function0) source;
                // A null callback is skipped, and Unit is still returned.
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
