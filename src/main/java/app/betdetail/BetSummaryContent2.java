/*
 * Calls BetDetailOverviewKt.BetSummaryRow with a captured summary part, label, modifier and
 * highlight flag. The changed and defaults ints passed to the constructor are also sent through on
 * each invoke.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetSummaryPart;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetSummaryContent2 implements Function2 {
    public final BetSummaryPart summaryPart;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean isHighlighted;
    public final int changed;
    public final int defaults;

    public BetSummaryContent2(BetSummaryPart summaryPart, String label, androidx.compose.ui.Modifier modifier, boolean isHighlighted, int changed, int defaults) {
        this.summaryPart = summaryPart;
        this.label = label;
        this.modifier = modifier;
        this.isHighlighted = isHighlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed is OR-ed with 1 before conversion. For example, changed = 4 becomes 5, and
        // changed = 5 stays 5.
        int changedFlags = x2_2.a(this.changed | 1);
        // defaults is passed through as is, placed after the Composer and the flags.
        BetDetailOverviewKt.BetSummaryRow(this.summaryPart, this.label, this.modifier, this.isHighlighted, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
