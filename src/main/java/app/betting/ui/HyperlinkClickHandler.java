/*
 * Turns a click into a HyperlinkEvent that carries the footer's linkUrl and hands it to onEvent.
 */
package app.betting.ui;

import app.events.HyperlinkEvent;

import app.compose.ui.GreeceHcgFooter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HyperlinkClickHandler implements Function0 {
    public final GreeceHcgFooter footer;
    public final Function1 onEvent;

    public HyperlinkClickHandler(Function1 onEvent, GreeceHcgFooter footer) {
        this.onEvent = onEvent;
        this.footer = footer;
    }

    @Override
    public final Object invoke() {
        // The URL is read when the click happens, not at construction, so the event holds whatever
        // linkUrl the footer has at that moment.
        onEvent.invoke(new HyperlinkEvent(footer.linkUrl));
        return Unit.INSTANCE;
    }
}
