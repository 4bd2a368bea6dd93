/*
 * Holds every argument one StakeLabel call needs, so the label can be drawn again with identical
 * inputs. invoke takes the composer from its first argument and does not read the second.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.Currency;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Recomposition lambda that calls StakeKeyboard.StakeLabel again with the captured currency (title),
 * value text (subtitle), selection and click handler.
 */
public final class TitledLabelContent implements Function2 {

    public final Currency title;

    /**
     * All captured values are final, so a new selection or subtitle needs a new instance rather
     * than an update to this one.
     */
    public final boolean selected;

    public final String subtitle;

    public final Modifier modifier;

    public final Function0 onClick;

    public final int changedFlags;

    public TitledLabelContent(Currency title, String subtitle, boolean selected, Function0 onClick, Modifier modifier, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // ORing changedFlags with 1 sets its lowest bit before updateChangedFlags. For example, a
        // stored 6 is passed on as 7 and a stored 7 stays 7.
        StakeKeyboard.StakeLabel(this.title, this.subtitle, this.selected, this.onClick, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
