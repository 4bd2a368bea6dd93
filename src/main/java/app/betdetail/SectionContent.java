/*
 * Forwards the captured ImmutableList and modifier to BetDetailOverviewKt.BetPartDetailList each
 * time it is invoked with a Composer.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    /**
     * Passed on unchanged; nothing in this class fixes or checks its element type.
     */
    public final kotlinx.collections.immutable.ImmutableList items;
    public final androidx.compose.ui.Modifier modifier;

    public SectionContent(kotlinx.collections.immutable.ImmutableList items, androidx.compose.ui.Modifier modifier, int i) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are built from the constant 1, not from the second invoke argument.
        int changedFlags = x2_2.a(1);
        BetDetailOverviewKt.BetPartDetailList(this.items, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
