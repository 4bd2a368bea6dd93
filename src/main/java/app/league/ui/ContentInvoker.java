/*
 * Holds the arguments of one LeagueEventsList call (the items, a content function, an h2_2 value,
 * a modifier and the caller's flags) so the same call can be made again later with a new Composer.
 */
package app.league.ui;

import e0.h2_2;

import f1.x2_2;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Re-invokes LeagueEventsList with the captured arguments. The composer comes from the first
 * argument, and the second int argument is read but not used.
 */
public final class ContentInvoker implements Function2 {
    public final ImmutableList items;
    public final Function1 content;
    public final h2_2 state;
    public final Modifier modifier;
    public final int changedFlags;

    public ContentInvoker(ImmutableList items, Function1 content, h2_2 state, Modifier modifier, int changedFlags) {
        this.items = items;
        this.content = content;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is ORed into the captured flags before x2_2.a, so the repeated call always carries
        // that bit, whatever changedFlags held.
        int flags = x2_2.a(changedFlags | 1);
        LeagueEventsListKt.LeagueEventsList(items, content, state, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
