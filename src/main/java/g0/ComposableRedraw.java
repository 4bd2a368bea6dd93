/*
 * Restart lambda for one lazy-layout item: when called with a Composer, it asks the stored item
 * provider to compose the item at the stored index with the stored options object.
 */
package g0;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import f1.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRedraw implements Function2 {
    public final LazyLayoutItemProvider provider;
    public final int index;
    public final Object options;

    public ComposableRedraw(LazyLayoutItemProvider textFieldComposable, int i, Object obj, int i2) {
        this.provider = textFieldComposable;
        this.index = i;
        this.options = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int is not passed on; the flags handed to Item() are
        // ChangedFlags.update(1), computed fresh on each call.
        int option = ChangedFlags.update(1);
        this.provider.Item(this.index, this.options, composer, option);
        return Unit.INSTANCE;
    }
}
