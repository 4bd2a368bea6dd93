package app.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Takes the queued pager actions in order and applies each, until the queue is empty.
 */
internal class RunNextActionCoroutine(private val pager: BetsPagerImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            pager.runAction(pager.actionQueue.poll() ?: return)
        }
    }
}
