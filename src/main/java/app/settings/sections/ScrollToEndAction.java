/*
 * Each invoke builds a new FooterImageListKt.ScrollEndEffect from the stored scroll state and
 * offset, passes it to CoroutineBuilders.launch on the stored scope, then returns Unit.
 */
package app.settings.sections;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lazy.ListScrollState;

public final class ScrollToEndAction implements Function0 {

    public final CoroutineScope scope;

    public final ListScrollState state;

    public final float offset;

    public ScrollToEndAction(CoroutineScope coroutineScope,
                             ListScrollState scrollState, 
                             float offset) {
        super();
        this.scope = coroutineScope;
        this.state = scrollState;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        // A fresh effect is created per call, so two invokes launch two separate effect instances.
        FooterImageListKt.ScrollEndEffect scrollEndEffect = new FooterImageListKt.ScrollEndEffect(this.state, this.offset, null);
        CoroutineBuilders.launch(this.scope, null, null, scrollEndEffect, 3);
        return Unit.INSTANCE;
    }
}
