/*
 * Packages a call to EventListKt.EventBetInfoCell so it can run later as a Function2 over a
 * Composer and an Integer. Its fields and constructor have the same shape as the item variant, but
 * invoke calls the cell function instead. The stored flags get bit 0 set and pass through
 * ChangedFlags.update, and the result is always Unit.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.EventBetInfoData;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class EventBetInfoStatefulComposable implements Function2 {

    public final EventBetInfoData eventBetInfoData;

    public final Modifier modifier;

    public final ColorValue primaryColor;

    public final ColorValue secondaryColor;

    public final boolean selected;

    public final int changed;

    /**
     * The click action handed to the cell, passed second, right after the bet data.
     */
    public final Function0 onClick;

    public final boolean enabled;

    public EventBetInfoStatefulComposable(EventBetInfoData eventBetInfoData, Function0 onClick, Modifier modifier, ColorValue primaryColor, ColorValue secondaryColor, boolean selected, boolean enabled, int changed) {
        this.eventBetInfoData = eventBetInfoData;
        this.onClick = onClick;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.selected = selected;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a stored value of 0 becomes 1 after the OR, so bit 0 is set even when no
        // other bit is.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        EventBetInfoData eventBetInfoData = this.eventBetInfoData;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        ColorValue primaryColor = this.primaryColor;
        ColorValue secondaryColor = this.secondaryColor;
        // selected and enabled are read directly from the fields and passed in that order, after
        // the two colours.
        EventListKt.EventBetInfoCell(eventBetInfoData, onClick, modifier, primaryColor, secondaryColor, this.selected, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
