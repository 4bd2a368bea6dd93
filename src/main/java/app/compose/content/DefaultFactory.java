package app.compose.content;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Factory function (Function0) that returns an object chosen by [kind].
 */
public final class DefaultFactory implements Function0 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0..3, including negatives, fall to the default branch.
        switch (this.kind) {
            case 0:
                // Each call builds a new DefaultHolder, so two calls never share an instance.
                return new DefaultHolder();

            case 1:
                // Returns the Kotlin Unit singleton, signifying no meaningful value
                return Unit.INSTANCE;

            case 2:
                return com.braze.events.a_2.P();

            case 3:
                return BrazeInAppMessageManager.C();

            default:
                return com.braze.storage.u0_2.b();
        }
    }
}
