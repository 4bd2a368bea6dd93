package app.compose.content;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Returns a value chosen by kind. Kind 0 returns the result of passing Boolean.FALSE to a runtime
 * helper. Every other kind returns the result of a no-argument static call.
 */
public final class DefaultStateProvider implements Function0 {
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind == 0, wrap Boolean false.
                return androidx.compose.runtime.l_2.g(Boolean.FALSE);

            default:
                return BrazeNotificationUtils.o();
        }
    }
}
