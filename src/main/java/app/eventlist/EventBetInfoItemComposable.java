/*
 * Captures the eleven values of an EventListKt.EventItemContent call, plus two flag words, and
 * replays the call when invoked with a Composer. Two flag words are kept because the call takes
 * two. The first gets bit 0 set before ChangedFlags.update, while the second goes through
 * ChangedFlags.update unchanged. Four Function1 callbacks are forwarded as separate positional
 * arguments, so their order in the call matters.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.EventItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.FormFieldState;

import app.quickbet.QuickBetContainer;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class EventBetInfoItemComposable implements Function2 {

    public final EventItemData eventItemData;

    public final Modifier modifier;

    public final Function1 onBetClick;

    public final Function1 onItemEvent;

    public final boolean expanded;

    public final FormFieldState formFieldState;

    public final boolean enabled;

    public final QuickBetContainer quickBetContainer;

    public final ShowConfiguration showConfiguration;

    public final int changed;

    /**
     * This is the second flag word. Unlike changed, it is not ORed with 1, so a value of 4 stays 4
     * going into ChangedFlags.update.
     */
    public final int changed1;

    public final Function1 onEvent;

    public final Function1 onBetSelected;

    public EventBetInfoItemComposable(EventItemData eventItemData, FormFieldState formFieldState, Modifier modifier, Function1 onEvent, Function1 onBetClick, Function1 onBetSelected, boolean expanded, boolean enabled, QuickBetContainer quickBetContainer, ShowConfiguration showConfiguration, Function1 onItemEvent, int changed, int changed1) {
        this.eventItemData = eventItemData;
        this.formFieldState = formFieldState;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.onBetClick = onBetClick;
        this.onBetSelected = onBetSelected;
        this.expanded = expanded;
        this.enabled = enabled;
        this.quickBetContainer = quickBetContainer;
        this.showConfiguration = showConfiguration;
        this.onItemEvent = onItemEvent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0; for example, a changed of 2 becomes 3.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int changedFlags1 = ChangedFlags.update(this.changed1);
        EventItemData eventItemData = this.eventItemData;
        FormFieldState formFieldState = this.formFieldState;
        Modifier modifier = this.modifier;
        Function1 onEvent = this.onEvent;
        Function1 onBetClick = this.onBetClick;
        Function1 onBetSelected = this.onBetSelected;
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        QuickBetContainer quickBetContainer = this.quickBetContainer;
        ShowConfiguration showConfiguration = this.showConfiguration;
        Function1 onItemEvent = this.onItemEvent;
        // onEvent, onBetClick, onBetSelected and onItemEvent all have the raw Function1 type.
        // Swapping two of them would still compile but would send events to the wrong handler.
        EventListKt.EventItemContent(eventItemData, formFieldState, modifier, onEvent, onBetClick, onBetSelected, expanded, enabled, quickBetContainer, showConfiguration, onItemEvent, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
