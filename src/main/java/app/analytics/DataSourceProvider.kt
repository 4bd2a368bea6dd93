package app.analytics

import kotlinx.coroutines.CoroutineScope

/**
 * Exposes the application's coroutine scope; whether calls share one instance is left to
 * implementations.
 */
interface DataSourceProvider {
    val applicationScope: CoroutineScope
}
