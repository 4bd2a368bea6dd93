/*
 * Item lambda for a single lazy-list entry. It fills in the scope's changed bits when they are
 * unknown, then either takes the Letters.w path or calls the stored lambda with the scope and a
 * fixed index of 0.
 */
package g0;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import app.compose.letters.Letters;

public final class RowComposable implements Function3 {
    public final ComposableLambda text;

    public RowComposable(ComposableLambda composableLambda) {
        this.text = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= Letters.J(composer, lazyItemScope) ? 4 : 2;
        }
        // The mask-19 test is the same as in the indexed variant: flags 18 give false and 19 give
        // true.
        if (!Letters.B(composer, intValue & 1, (intValue & 19) != 18)) {
            Letters.w(composer);
        } else {
            // Scope bits are cut to mask 14 and then 48 is or-ed in, so flags 4 become 52 and
            // flags 6 become 54.
            this.text.invoke(lazyItemScope, Integer.valueOf(0), composer, Integer.valueOf(intValue & 14 | 48));
        }
        return Unit.INSTANCE;
    }
}
