/*
 * Holds every argument of an EventListKt.BetInfoContent call, including a ComposableLambda for its
 * content, so the call can be rerun as a Function2 of a Composer and flags. The constructor's
 * parameter order differs from the field declaration order, but it matches the order in which
 * invoke passes the values on. Invoke sets bit 0 on the stored flags through ChangedFlags.update
 * and returns Unit.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.EventBetInfoData;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class EventBetInfoComposable implements Function2 {

    public final EventBetInfoData eventBetInfoData;

    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean selected;

    public final ComposableLambda content;

    /**
     * These are the flags from the original call. For example, 8 becomes 9 after invoke ORs in bit
     * 0.
     */
    public final int changed;

    public EventBetInfoComposable(EventBetInfoData eventBetInfoData, Function0 onClick, Modifier modifier, boolean selected, boolean enabled, ComposableLambda content, int changed) {
        this.eventBetInfoData = eventBetInfoData;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        EventBetInfoData eventBetInfoData = this.eventBetInfoData;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        // The arguments go out in the same order the constructor received them, so a new parameter
        // needs a field, a constructor slot and a position here.
        EventListKt.BetInfoContent(eventBetInfoData, onClick, modifier, this.selected, this.enabled, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
