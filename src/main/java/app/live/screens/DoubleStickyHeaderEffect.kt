package app.live.screens

import app.compose.layout.ScrollStateHolder

public class DoubleStickyHeaderEffect(
    public val scrollState: ScrollStateHolder,
    public val offset: Float,
) : suspend (hq.e0_2) -> Unit {
    /**
     * Passes the held scroll state and offset through unchanged; scope is unused.
     */
    override suspend fun invoke(scope: hq.e0_2) {
      a0.w1_2.b(scrollState, offset)
    }
}
