package app.jalvedor.layout;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final aq.b_2 items;
    public final t1.j_2 modifier;

    public SectionContent(aq.b_2 items, t1.j_2 modifier, int i) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = x2_2.a(1);
        // Calls BetPartDetailList again for the captured items. The flags always come from 1,
        // whatever obj2 or the constructor's int holds.
        BetDetailOverviewKt.BetPartDetailList(this.items, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
