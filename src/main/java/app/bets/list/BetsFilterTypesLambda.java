/*
 * Emits one chip per BetsFilterType, in the order getEntries returns them, and marks the chip
 * whose type is the stored selectedType as selected. Each chip gets a remembered click callback
 * that passes its filter type to onSelect, and a label drawn by FilterLabelLambda.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import app.compose.content.qh_2;

import callback.ArgumentCallback;

import com.belmenix.app.entities.domain.BetsFilterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class BetsFilterTypesLambda implements Function2 {
    public final BetsFilterType selectedType;
    public final Function1 onSelect;

    public BetsFilterTypesLambda(BetsFilterType selectedType, Function1 onSelect) {
        this.selectedType = selectedType;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The chip loop runs only when Letters.B returns true. It receives the lowest bit of
        // changed and a flag that is true when the low two bits differ from 2, so changed 2 gives
        // false and changed 3 gives true.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            for (BetsFilterType betsFilterType : BetsFilterType.getEntries()) {
                // Identity comparison is enough for enum constants, and a null selectedType leaves
                // every chip unselected.
                boolean selected = betsFilterType == this.selectedType;
                Function1 onSelect = this.onSelect;
                // The bitwise or evaluates both calls, so each one runs even when the first
                // already reports a change.
                boolean inputsChanged = Letters.J(composer, onSelect) | Letters.i(composer, betsFilterType.ordinal());
                Object onClick = Letters.g(composer);
                // Recreate the remembered click callback when its inputs changed or nothing is stored yet
                if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ArgumentCallback(1, onSelect, betsFilterType);
                    Letters.D(composer, onClick);
                }
                qh_2.b(selected, (Function0) onClick, null, false, n1.i_2.b(953526059, new FilterLabelLambda(betsFilterType, selected), composer), 0L, 0L, composer, 24576);
            }
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
