/*
 * Calls HcgFooterKt.drawFooter with the captured content callback and modifier whenever Compose
 * invokes it with a Composer. The change mask given at construction is kept, while the mask passed
 * to invoke is ignored.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableInvoker implements Function2 {
    public final Function0 $content;
    public final Modifier $modifier;
    public final int $$changed;

    public ComposableInvoker(Function0 content, Modifier modifier, int changed) {
        this.$content = content;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored mask gets its lowest bit set before going through x2_2.a, so a stored 4
        // becomes 5 and a stored 5 is unchanged.
        int updatedChanged = x2_2.a(this.$$changed | 1);
        HcgFooterKt.drawFooter(this.$content, this.$modifier, (Composer) obj, updatedChanged);
        return Unit.INSTANCE;
    }
}
