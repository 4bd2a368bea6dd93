/*
 * Runs one of four payload-based actions, chosen by kind, each casting payload to the type that
 * action needs.
 */
package app.update;

import biometric.Lifecycle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback; {@code kind} selects which captured action runs.
 */
public final class SupplierAction implements Function0 {

    public final int kind;

    public final Object payload;

    public SupplierAction(int kind,Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            ((AppUpdateDialogVisuals.Status2.InProgress.Determinate) (AppUpdateDialogVisuals.Status2.InProgress) this.payload).getClass();
            return 0f;
        case 1:
            // Returns whatever h_2.b yields for the map.
            return com.braze.triggers.managers.h_2.b((Map) this.payload);
        case 2:
            // Returns whatever p_2.c yields for the string.
            return com.braze.storage.p_2.c((String) this.payload);
        default:
            // Every kind above 2 runs the lifecycle's callback and reports Boolean.TRUE.
            Lifecycle app = (Lifecycle) this.payload;
            app.callback.invoke();
            return Boolean.TRUE;
        }
    }
}
