/*
 * Continuation used to resume LeagueMatchesViewModel.load after it suspends, storing the resumed
 * result and marking itself before calling load again.
 */
package app.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LeagueMatchesLoadCoroutine(
    val viewModel: LeagueMatchesViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells load() that it is being resumed
        flags = flags or Int.MIN_VALUE
        return viewModel.load(null, null, this)
    }
}
