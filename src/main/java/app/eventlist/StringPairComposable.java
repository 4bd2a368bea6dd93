/*
 * Replays EventListKt.OutcomeTexts with two stored strings, a modifier and a colour, using the
 * fixed value 385 passed through ChangedFlags.update as the flags.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class StringPairComposable implements Function2 {

    public final String secondaryText;

    public final Modifier modifier;

    public final ColorValue color;

    public final String primaryText;

    /**
     * The constructor takes primaryText first, while the fields declare secondaryText first.
     * Invoke passes primaryText before secondaryText, so OutcomeTexts receives them in constructor
     * order.
     */
    public StringPairComposable(String primaryText, String secondaryText, Modifier modifier, ColorValue color, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        EventListKt.OutcomeTexts(this.primaryText, this.secondaryText, this.modifier, this.color, composer, ChangedFlags.update(385));
        return Unit.INSTANCE;
    }
}
