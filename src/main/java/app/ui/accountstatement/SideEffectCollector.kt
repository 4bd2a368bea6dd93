package app.ui.accountstatement

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.scrollstate.NavigationEvent

// Hands the pending side effect to the latest side effect callback.
class SideEffectCollector(
    val finishEvent: NavigationEvent?,
    val sideEffect: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = finishEvent;
        // A null finish event means nothing is pending, so the callback is not called.
        if (event != null) {
            (sideEffect.value as (NavigationEvent) -> Unit).invoke(event);
        }
    }
}
