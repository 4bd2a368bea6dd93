/*
 * No-argument callback whose payload and return value depend on kind. Kind 0 invokes a Function1
 * and returns Unit, kind 1 returns a search query built from a SearchQueryHolder, and any other
 * kind updates a TextNode and returns Boolean.TRUE.
 */
package app.ui.callbacks;

import app.viewmodels.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public MultiActionRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke("");
                return Unit.INSTANCE;
            case 1:
                return search.SearchQueries.from((SearchViewModel.SearchQueryHolder) this.payload);
            default:
                // Every kind other than 0 and 1 lands here, so the payload must be a TextNode or
                // the cast throws.
                text.TextNode target = (text.TextNode) this.payload;
                target.pendingState = null;
                node.LayoutNodes.of(target).requestRemeasure();
                node.LayoutNodes.of(target).requestRelayout();
                node.NodeInvalidation.invalidate(target);
                return Boolean.TRUE;
        }
    }
}
