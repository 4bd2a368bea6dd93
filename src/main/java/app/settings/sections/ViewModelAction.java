package app.settings.sections;

import app.events.HyperlinkEvent;
import app.compose.ui.GreeceHcgFooter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelAction implements Function0 {

    public final Function1 onClick;

    public final GreeceHcgFooter payload;

    public ViewModelAction(Function1 function1,
                           GreeceHcgFooter greeceHcgFooter) {
        super();
        this.onClick = function1;
        this.payload = greeceHcgFooter;
    }

    @Override
    public final Object invoke() {
        // A new HyperlinkEvent is built from payload's link on every invoke, so each click sends a
        // distinct event object.
        HyperlinkEvent hyperlinkEvent = new HyperlinkEvent(this.payload.getLinkUrl());
        this.onClick.invoke(hyperlinkEvent);
        return Unit.INSTANCE;
    }
}
