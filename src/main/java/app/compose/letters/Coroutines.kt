package app.compose.letters

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines builders in the compiled form the code calls them ($default masks). */
object Coroutines {
    /** launch$default(scope, context, start, block, mask): bit 0 = default context, bit 1 = default start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block as suspend CoroutineScope.() -> Unit)
}
