/*
 * Holds a tax description, expanded flag, modifier and flag word, and re-renders the tax
 * description section with them on each invoke, setting bit 0 of the flag word.
 */
package app.quickbet.ui;

import com.belmenix.app.entities.domain.TaxDescription;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays BetSlipComponents.TaxDescriptionSection with the description, expanded flag and modifier
 * captured at construction.
 */
public final class TaxDescriptionWrapper implements Function2 {
    public final TaxDescription taxDescription;
    public final boolean expanded;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The stored value is left untouched. Only the value passed on has bit 0 forced on.
     */
    public final int changed;

    public TaxDescriptionWrapper(TaxDescription taxDescription, boolean expanded, androidx.compose.ui.Modifier modifier, int changed) {
        this.taxDescription = taxDescription;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. p2 must be a non-null Integer, or the unboxing throws before the
        // section is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // For example, a stored changed of 2 reaches x2_2.a as 3, and 3 stays 3.
        BetSlipComponents.TaxDescriptionSection(this.taxDescription, this.expanded, this.modifier, composer, x2_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
