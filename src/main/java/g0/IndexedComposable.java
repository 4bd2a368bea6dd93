/*
 * Wraps a composable item lambda for a lazy list. It fills in the item scope's changed bits when
 * the caller left them unknown, then either takes the Letters.w path or forwards the scope to the
 * stored lambda.
 */
package g0;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function4;
import app.compose.letters.Letters;

public final class IndexedComposable implements Function4 {
    public final ComposableLambda text;

    public IndexedComposable(ComposableLambda composableLambda) {
        this.text = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // When bits 1 and 2 (mask 6) are both zero, the scope's bits are set to 4 if Letters.J
        // returns true and to 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= Letters.J(composer, lazyItemScope) ? 4 : 2;
        }
        // Mask 131 keeps bits 0, 1 and 7, and the second argument is false only when they equal
        // 130: flags 130 give false and 131 give true.
        if (!Letters.B(composer, intValue & 1, (intValue & 131) != 130)) {
            Letters.w(composer);
        } else {
            // Only the scope bits under mask 14 are forwarded, so flags 134 pass 6.
            this.text.invoke(lazyItemScope, composer, Integer.valueOf(intValue & 14));
        }
        return Unit.INSTANCE;
    }
}
