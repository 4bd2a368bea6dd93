package app.live.screens

import app.compose.layout.ScrollStateHolder
import androidx.compose.foundation.lazy.LazyListState

public class LiveBetContentEffect(
    public val scrollState: ScrollStateHolder,
    public val lazyListState: LazyListState,
) : suspend (hq.e0_2) -> Unit {
    override suspend fun invoke(scope: hq.e0_2) {
      // Starts two separate child effects from one scope; each moves its own list to index 0,
      // offset 0.
      hq.f_2.d(scope, null, null, ScrollToTopEffect(state = scrollState) as Function2<*, *, *>, 3)
      hq.f_2.d(scope, null, null, ListResetEffect(state = lazyListState) as Function2<*, *, *>, 3)
    }

    public class ScrollToTopEffect(
        public val state: ScrollStateHolder,
    ) : suspend (hq.e0_2) -> Unit {
        override suspend fun invoke(scope: hq.e0_2) {
          // Uses the list state held by the scroll holder, not lazyListState.
          this.state.state.j(0, 0)
        }
    }

    public class ListResetEffect(
        public val state: LazyListState,
    ) : suspend (hq.e0_2) -> Unit {
        override suspend fun invoke(scope: hq.e0_2) {
          this.state.j(0, 0)
        }
    }
}
