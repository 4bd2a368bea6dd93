/*
 * Each invoke builds a new FooterImageListKt.ScrollStartEffect from the stored scroll state and
 * offset, passes it to CoroutineBuilders.launch on the stored scope, then returns Unit.
 */
package app.settings.sections;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lazy.ListScrollState;

public final class ScrollToPositionAction implements Function0 {

    public final CoroutineScope scope;

    public final ListScrollState state;

    public final float offset;

    public ScrollToPositionAction(CoroutineScope coroutineScope, ListScrollState scrollState, float offset) {
        super();
        this.scope = coroutineScope;
        this.state = scrollState;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        // Same launch call as the end-scroll action; only the effect type differs.
        FooterImageListKt.ScrollStartEffect scrollStartEffect = new FooterImageListKt.ScrollStartEffect(this.state, this.offset, null);
        CoroutineBuilders.launch(this.scope, null, null, scrollStartEffect, 3);
        return Unit.INSTANCE;
    }
}
