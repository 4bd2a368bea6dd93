/*
 * Builds the lazy list's item content object on demand from the current list content, the list
 * state, the item scope and an object built from the state's nearest range.
 */
package g0;

import f1.DerivedState;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class LazyStateFactory implements Function0 {
    public final ListState lazyState;
    public final LazyItemScopeImpl option;
    public final DerivedState contentState;

    public LazyStateFactory(DerivedState derivedState, ListState listState, LazyItemScopeImpl lazyItemScopeImpl) {
        this.contentState = derivedState;
        this.lazyState = listState;
        this.option = lazyItemScopeImpl;
    }

    @Override
    public final Object invoke() {
        // Both the content and the nearest range are read when invoke runs, not at construction,
        // so each call reflects their values at that moment.
        ListContent listContent = (ListContent) this.contentState.getValue();
        return new TextFieldComposable(this.lazyState, listContent, this.option, new androidx.compose.foundation.lazy.layout.c_2((IntRange) this.lazyState.scrollPosition.nearestRange.getValue(), listContent));
    }
}
