/*
 * Maps a value by kind. Kind 0 returns SkipMessage.Skip for an AppUpdateErrorDialogVisuals whose
 * skippable flag is set, and null otherwise. Every other kind unboxes an Integer and returns
 * d0_2.a regardless of its value.
 */
package app.compose.lambdas;

import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function1;

public final class SkipMessageMapper implements Function1 {
    public final int kind;

    public SkipMessageMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                AppUpdateErrorDialogVisuals appUpdateErrorDialogVisuals = (AppUpdateErrorDialogVisuals) value;
                return appUpdateErrorDialogVisuals.skippable ? SkipMessage.Skip : null;
            default:
                ((Integer) value).intValue();
                return d0_2.a;
        }
    }
}
