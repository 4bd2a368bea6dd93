/*
 * Runs the latest stored block in the given scope, except on the first call, which only clears
 * firstEmission and returns.
 */
package app.foryou2

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

suspend fun OnChangedEffect(firstEmission: AtomicBoolean, state: State<suspend CoroutineScope.() -> Unit>, scope: CoroutineScope) :Unit {
    if (firstEmission.getAndSet(false)) return
    val block = state.value
    block.invoke(scope)
}
