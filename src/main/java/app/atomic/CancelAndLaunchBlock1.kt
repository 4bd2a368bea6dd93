package app.atomic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Cancels [jobRef], if any, and waits for it to finish before running
 * [block].
 */
internal suspend fun
                CoroutineScope.
                cancelAndLaunchBlock1(
                    jobRef : Job?,
                    block : suspend CoroutineScope.() -> Unit
                ): Unit {

    jobRef?.let {

        // A null cause makes the job cancel with a default CancellationException.
        it.cancel(null)
        it.join()
    }

    block()
}
