/*
 * Item lambda that binds a fixed index. It fills in the scope's changed bits when they are
 * unknown, then either takes the Letters.w path or calls the stored lambda with the scope, the
 * captured index and the masked flags.
 */
package g0;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import app.compose.letters.Letters;

public final class IntComposable implements Function3 {
    public final int index;
    public final ComposableLambda text;

    public IntComposable(ComposableLambda composableLambda, int i) {
        this.text = composableLambda;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= Letters.J(composer, lazyItemScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only a result of 18 makes the second argument false:
        // flags 18 or 22 give false, while 19 gives true.
        if (!Letters.B(composer, intValue & 1, (intValue & 19) != 18)) {
            Letters.w(composer);
        } else {
            // The index comes from construction, not from the caller, and the flags are cut to
            // mask 14, so 22 becomes 6.
            this.text.invoke(lazyItemScope, Integer.valueOf(this.index), composer, Integer.valueOf(intValue & 14));
        }
        return Unit.INSTANCE;
    }
}
