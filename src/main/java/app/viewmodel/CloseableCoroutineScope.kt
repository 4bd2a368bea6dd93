/*
 * A coroutine scope whose close passes its own context to hq.r1_2.b.
 */
package app.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    override fun close() {
        hq.r1_2.b(coroutineContext, null)
    }
}
