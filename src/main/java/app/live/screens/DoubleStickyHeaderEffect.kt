/*
 * A suspend effect that, when invoked, passes its scroll holder and offset to a0.w1_2.b and
 * ignores the given scope.
 */
package app.live.screens

import app.compose.layout.ScrollStateHolder
import kotlinx.coroutines.CoroutineScope

public class DoubleStickyHeaderEffect(
    public val scrollState: ScrollStateHolder,
    public val offset: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      a0.w1_2.b(scrollState, offset)
    }
}
