/*
 * Stores the arguments of an EventListKt.EventBetsSection call (event item, expanded flag,
 * bet-click callback, modifier, enabled flag and quick-bet container) and makes that call when
 * invoked with a Composer, returning Unit. The flags are always the constant 3073 passed through
 * ChangedFlags.update.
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

public final class EventItemDisplayComposable implements Function2 {

    public final EventItemData eventItemData;

    public final Modifier modifier;

    public final QuickBetContainer quickBetContainer;

    public final boolean expanded;

    /**
     * The callback handed to the bets section. It has the raw Function1 type, so its argument type
     * is not checked at compile time.
     */
    public final Function1 onBetClick;

    public final boolean enabled;

    public EventItemDisplayComposable(EventItemData eventItemData, boolean expanded, Function1 onBetClick, Modifier modifier, boolean enabled, QuickBetContainer quickBetContainer, int changed) {
        this.eventItemData = eventItemData;
        this.expanded = expanded;
        this.onBetClick = onBetClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.quickBetContainer = quickBetContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // This value does not depend on any field, so changing what is captured leaves these flags
        // the same.
        int changedFlags = ChangedFlags.update(3073);
        EventListKt.EventBetsSection(this.eventItemData, this.expanded, this.onBetClick, this.modifier, this.enabled, this.quickBetContainer, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
