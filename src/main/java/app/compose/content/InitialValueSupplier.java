/*
 * Zero-argument supplier selected by kind. Kind 0 builds an AppDimens from seven null arguments
 * and a fixed int, and kind 2 builds a SolidColor from a fixed ARGB int. Kind 1 and any other
 * value return the results of Braze static calls.
 */
package app.compose.content;

import com.braze.push.BrazeNotificationUtils;

import graphics.Colors;
import graphics.SolidColor;

import kotlin.jvm.functions.Function0;

public final class InitialValueSupplier implements Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public InitialValueSupplier(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // A new AppDimens is created on every invoke, so no two callers share one instance.
            case 0:
                return new AppDimens(
                        null, null, null,
                        null, null, null,
                        null, 32767
                );
            case 1:
                return com.braze.managers.h1_2.e();
            case 2:
                // Each call converts the int through Colors.fromArgb and wraps it in a fresh
                // SolidColor.
                return new SolidColor(Colors.fromArgb(1308617531));
            default:
                return BrazeNotificationUtils.Q();
        }
    }
}
