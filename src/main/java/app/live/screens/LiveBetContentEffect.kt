/*
 * Effect that passes two nested suspend effects to hq.f_2.d with the given scope, null, null and
 * 3. One calls j(0, 0) on the scroll holder's inner state, and the other calls j(0, 0) on the lazy
 * list state.
 */
package app.live.screens

import app.compose.layout.ScrollStateHolder
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

public class LiveBetContentEffect(
    public val scrollState: ScrollStateHolder,
    public val lazyListState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      hq.f_2.d(scope, null, null, ScrollToTopEffect(state = scrollState) as Function2<*, *, *>, 3)
      hq.f_2.d(scope, null, null, ListResetEffect(state = lazyListState) as Function2<*, *, *>, 3)
    }

    public class ScrollToTopEffect(
        public val state: ScrollStateHolder,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
          // Calls j on the holder's state property rather than on the holder. ListResetEffect
          // calls j on the LazyListState itself.
          this.state.state.j(0, 0)
        }
    }

    public class ListResetEffect(
        public val state: LazyListState,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
          this.state.j(0, 0)
        }
    }
}
