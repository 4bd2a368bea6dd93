/*
 * Recomposition lambda that calls BetKeyboardKt.BetKeyboardButton again with the captured text,
 * selection, click handler, modifier and enabled flag.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ToggleButtonContent implements Function2 {

    public final String text;

    public final boolean selected;

    public final Modifier modifier;

    public final boolean enabled;

    public final int changedFlags;

    /**
     * defaultFlags is forwarded unchanged as the last argument, unlike changedFlags, which is
     * adjusted first.
     */
    public final int defaultFlags;

    public final Function0 onClick;

    public ToggleButtonContent(String text, boolean selected, Function0 onClick, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // changedFlags gets its lowest bit set before updateChangedFlags; for example, 0 becomes
        // 1. All captured values are final, so a new selection or enabled state needs a new
        // instance.
        BetKeyboardKt.BetKeyboardButton(this.text, this.selected, this.onClick, this.modifier, this.enabled, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
