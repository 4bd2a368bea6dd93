/*
 * Suspends until the calling coroutine is cancelled and never returns normally.
 */
package app.cache.lifetime

import coroutines.jobs.awaitCancellation

private suspend fun launchJob(): Nothing {
    awaitCancellation()
}
