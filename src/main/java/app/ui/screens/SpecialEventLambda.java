/*
 * Captures a special event type, a no-argument callback and a modifier. On invoke it calls
 * InboxModelImpl.specialEvent with them, the given composer and flags ChangedFlags.update(1).
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.SpecialEventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SpecialEventLambda implements Function2 {
    public final SpecialEventType $event;
    public final Function0 $onContactHelpCenterClick;
    public final Modifier $padding;

    public SpecialEventLambda(SpecialEventType specialEventType, Function0 function0, Modifier modifier2, int changedFlags) {
        this.$event = specialEventType;
        this.$onContactHelpCenterClick = function0;
        this.$padding = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments keep constructor order, and the incoming int must be a Number but does not
        // change the flags.
        InboxModelImpl.specialEvent(this.$event, this.$onContactHelpCenterClick, this.$padding, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
