/*
 * Holds a click callback and a modifier so that autoPayoutSection can be composed again with the
 * same inputs each time this two-argument function is invoked with a Composer.
 */
package app.personalsettings;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ButtonRowWrapper implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;

    public ButtonRowWrapper(Function0 onClick,
                            Modifier modifier,
                            int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, because the cast and unboxing on the next line
        // throw for a null or any other type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags sent on are the same on every call: ChangedFlags.update applied to 1.
        int changed = ChangedFlags.update(1);
        PersonalSettingsScreen.autoPayoutSection(onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
