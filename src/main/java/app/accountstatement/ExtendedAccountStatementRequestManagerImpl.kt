/*
 * Lets only one extended account statement request run at a time and blocks repeats for five
 * seconds after a success. An atomic state moves from Idle or stale Completed to Active by
 * compare-and-set. It then moves to Completed with a monotonic timestamp on success, or back to
 * Idle on error or exception. Callers that lose the race, or arrive while the state is fresh, get
 * null.
 */
package app.accountstatement

import app.api.ServiceInteractor
import app.api2.AppApi
import com.belmenix.app.entities.domain.base.Resource
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlin.time.TimeSource.Monotonic.ValueTimeMark
import timber.log.Timber

class ExtendedAccountStatementRequestManagerImpl(
    private val serviceInteractor: ServiceInteractor
) {

    sealed class RequestState {

        data object Idle : RequestState()

        data object Active : RequestState()

        data class Completed constructor(
            val timestamp: ValueTimeMark
        ) : RequestState() {

            companion object {

                val staleAfter = 5.seconds
            }
        }

        /**
         * Idle is stale so the first call may run. Active is never stale, so overlapping calls
         * return null. Completed turns stale once more than five seconds have passed since its
         * mark.
         */
        val isStale get() = when (this) {
            is Idle -> true
            is Active -> false
            is Completed -> timestamp.elapsedNow() > Completed.staleAfter
        }
    }

    private val state = AtomicReference<RequestState>(RequestState.Idle)

    suspend fun request(): Resource<Unit>? {
        var expected = state.get()
        if (!expected.isStale) return null
        // Retry the switch to Active as long as the state keeps being stale
        while (!state.compareAndSet(expected, RequestState.Active)) {
            val current = state.get()
            // Gives up only if another caller has switched the state to a non-stale value such as
            // Active. A changed but still stale state, such as an expired Completed, becomes the
            // new expected value for the next try.
            if (current != expected && !current.isStale) return null
            expected = current
        }
        return try {
            val response = serviceInteractor.apiCall { requestExtendedAccountTurnover(it.value) }
            if (response is Resource.Error) {
                Timber
                    .tag("AccountStatement")
                    .e(
                        response.cause,
                        "Failed to request the extended account statement: %s",
                        response
                    )
            }
            // Expecting Active means this only replaces the state this call set itself.
            state.setState(
                expected = RequestState.Active,
                new = when (response) {
                    is Resource.Success -> RequestState.Completed(TimeSource.Monotonic.markNow())
                    is Resource.Error -> RequestState.Idle
                }
            )
            response
        } catch (e: Exception) {
            try {
                state.setState(
                    expected = RequestState.Active,
                    new = RequestState.Idle
                )
            } catch (resetFailure: Exception) {
                e.addSuppressed(resetFailure)
            }
            throw e
        }
    }

    private fun AtomicReference<RequestState>.setState(
        expected: RequestState,
        new: RequestState
    ) {
        do {
            if (compareAndSet(expected, new)) break
        } while (get() === expected)
    }
}
