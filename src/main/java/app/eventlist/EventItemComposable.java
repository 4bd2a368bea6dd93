/*
 * Stores the arguments of an EventListKt.EventListItem call and replays the call when invoked with
 * a Composer. Alongside the changed flags it keeps a defaults word, which is passed on exactly as
 * given, while changed gets bit 0 set and goes through ChangedFlags.update. The event item, form
 * field state, bet-click callback, modifier, expanded and enabled flags, quick-bet container, show
 * configuration and event callback are forwarded in that order.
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

public final class EventItemComposable implements Function2 {

    public final EventItemData eventItemData;

    public final ShowConfiguration showConfiguration;

    public final Function1 onEvent;

    public final int changed;

    /**
     * This becomes the last argument exactly as stored, with no ChangedFlags.update and no bit
     * change.
     */
    public final int defaults;

    public final FormFieldState formFieldState;

    public final Function1 onBetClick;

    public final Modifier modifier;

    public final boolean expanded;

    public final boolean enabled;

    public final QuickBetContainer quickBetContainer;

    public EventItemComposable(EventItemData eventItemData, FormFieldState formFieldState, Function1 onBetClick, Modifier modifier, boolean expanded, boolean enabled, QuickBetContainer quickBetContainer, ShowConfiguration showConfiguration, Function1 onEvent, int changed, int defaults) {
        this.eventItemData = eventItemData;
        this.formFieldState = formFieldState;
        this.onBetClick = onBetClick;
        this.modifier = modifier;
        this.expanded = expanded;
        this.enabled = enabled;
        this.quickBetContainer = quickBetContainer;
        this.showConfiguration = showConfiguration;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a changed of 6 becomes 7 here, while a defaults value of 6 would stay 6.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        EventItemData eventItemData = this.eventItemData;
        FormFieldState formFieldState = this.formFieldState;
        Function1 onBetClick = this.onBetClick;
        Modifier modifier = this.modifier;
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        QuickBetContainer quickBetContainer = this.quickBetContainer;
        ShowConfiguration showConfiguration = this.showConfiguration;
        Function1 onEvent = this.onEvent;
        int defaults = this.defaults;
        // onBetClick and onEvent are both raw Function1, so the compiler would not catch a swap;
        // keep them in these positions.
        EventListKt.EventListItem(eventItemData, formFieldState, onBetClick, modifier, expanded, enabled, quickBetContainer, showConfiguration, onEvent, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
