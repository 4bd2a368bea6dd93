/*
 * On invoke, reads the external link action from a content URL item and hands it to the stored
 * callback, then returns Unit.
 */
package app.settings.sections;

import app.events.TopLinksAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.viewmodels.HomeViewModel;

public final class ItemSelectionCallback implements Function0 {

    public final Function1 callback;

    public final HomeViewModel.ContentUrlItem source;

    public ItemSelectionCallback(Function1 function1, HomeViewModel.ContentUrlItem contentUrlItem) {
        super();
        this.callback = function1;
        this.source = contentUrlItem;
    }

    @Override
    public final Object invoke() {
        // Read at invoke time rather than in the constructor, so the callback gets the item's
        // value as it stands at the moment of the call.
        TopLinksAction.ExternalLinkAction externalLinkAction = this.source.getFooterLinkClicked();
        this.callback.invoke(externalLinkAction);
        return Unit.INSTANCE;
    }
}
