/*
 * Cancels and waits for any earlier job, then runs block in this scope.
 */
package app.atomic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun
                CoroutineScope.
                cancelAndLaunchBlock2(
                    jobRef: Job?,
                    block:  suspend CoroutineScope.() -> Unit
                ): Unit {

    jobRef?.let {

        // With a null cause, cancel uses a default CancellationException.
        it.cancel( null )
        it.join()
    }

    block()
}
