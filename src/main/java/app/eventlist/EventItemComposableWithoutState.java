/*
 * Replays an EventListKt.EventItem call using a stored event item, expanded flag, event callback,
 * modifier, enabled flag and quick-bet container. Unlike most wrappers in this package, it keeps
 * no flag field, and invoke always passes ChangedFlags.update(1).
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.EventItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.quickbet.QuickBetContainer;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class EventItemComposableWithoutState implements Function2 {

    public final EventItemData eventItemData;

    public final Modifier modifier;

    public final QuickBetContainer quickBetContainer;

    /**
     * This is passed second, right after the event item, following the argument order invoke uses
     * for EventItem.
     */
    public final boolean expanded;

    public final Function1 onEvent;

    public final boolean enabled;

    public EventItemComposableWithoutState(EventItemData eventItemData, boolean expanded, Function1 onEvent, Modifier modifier, boolean enabled, QuickBetContainer quickBetContainer, int changed) {
        this.eventItemData = eventItemData;
        this.expanded = expanded;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.quickBetContainer = quickBetContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are the constant 1 run through ChangedFlags.update, not a stored value, so
        // every replay gets the same flags.
        EventListKt.EventItem(this.eventItemData, this.expanded, this.onEvent, this.modifier, this.enabled, this.quickBetContainer, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
