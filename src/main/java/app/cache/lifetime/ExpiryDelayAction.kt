/*
 * Suspends the caller until its coroutine is cancelled, never returning normally.
 */
package app.cache.lifetime

import kotlinx.coroutines.awaitCancellation

private suspend fun expiryDelayAction(): Nothing {
    awaitCancellation()
}
