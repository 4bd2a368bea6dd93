package app.atomic

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in [scope] as the job this reference holds: the job it replaces is cancelled and
 * joined first (cancelAndLaunchBlock1), so two blocks never run at once.
 */
fun AtomicReference<Job?>.cancelAndLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
    while (true) {
        val previous = get()
        val job = scope.launch(start = CoroutineStart.LAZY) { cancelAndLaunchBlock1(previous, block) }
        if (weakCompareAndSet(previous, job)) {
            job.start()
            return job
        }
        job.cancel()
    }
}
