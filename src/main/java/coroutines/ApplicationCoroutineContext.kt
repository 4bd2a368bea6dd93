package coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The context of the application's own scope: it lives as long as the process, and one failed
 * child does not cancel the others.
 */
fun applicationCoroutineContext(): CoroutineContext = SupervisorJob() + Dispatchers.Default
