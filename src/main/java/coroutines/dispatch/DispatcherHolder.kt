package coroutines.dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher that local state updates run on: the main thread.
 */
object DispatcherHolder {
    fun get(): CoroutineContext = Dispatchers.Main
}
