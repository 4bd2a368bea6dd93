/*
 * Shows the reality check once the server's countdown runs out. startRunning asks for the seconds
 * until the next check, waits that long, then fetches the check, maps it and puts it into state.
 * The job ends after one fetch. The next round starts only when the user clicks the pop-up away
 * and the server confirms it, which calls startRunning again. onSessionExpired cancels a pending
 * wait, and errors are logged without changing the state.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.SessionListener
import app.webcookie.AppLogger
import app.mapping.RealityCheckMappers
import app.mapping.MessageFormatter.format as formatErrorMessage
import com.belmenix.app.entities.domain.base.onError
import com.belmenix.app.entities.domain.base.onSuccess
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import com.belmenix.app.entities.domain.base.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RealityCheckModelImpl internal constructor(
    private val interactor: ServiceInteractor,
    private val appScope: CoroutineScope,
    private val entityMappingFailureReporter: FailureReporter,
) : SessionListener {

    /**
     * The wait-and-fetch job; while it is active, startRunning returns at once.
     */
    private var job: Job? = null

    private val mutableState = MutableStateFlow<SingleUseEvent<SessionListener.RealityCheckState>>(
        value = SingleUseEvent(
            content = SessionListener.RealityCheckState.NoRealityCheckState,
        ),
    )

    override val state = mutableState

    override fun onLogin() {
        // no-op
    }

    override fun startRunning() {
        if (job?.isActive == true) return

        // Example: an alraDorIn of 90 waits 1m30s before fetching; 0 fetches at once; a negative
        // value ends the job with no fetch.
        job = appScope.launch {
            interactor
                .apiCall { getNextRealityCheck(it.value) }
                .onSuccess {
                    // A missing alraDorIn becomes zero, which fetches the reality check at
                    // once instead of waiting.
                    setRealityCheckTimer(
                        timeout = it.alraDorIn?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO,
                    )
                }
                .onError {
                    AppLogger.error(formatErrorMessage("Failed to get next reality check ", it))
                }
        }
    }

    override fun onPopUpClickedAway() {
        appScope.launch {
            interactor
                .apiCall { markRealityCheckShown(it.value) }
                .onSuccess {
                    // By now the earlier job has usually finished, so this starts the next
                    // countdown; a job still waiting keeps its own timer instead.
                    startRunning()
                }
                .onError {
                    AppLogger.error(formatErrorMessage("Failed to reset reality check time ", it))
                }
        }
    }

    override fun onSessionExpired() {
        // Cancelling during the delay means no fetch follows, and the state keeps its last value.
        if (job?.isActive == true) {
            job?.cancel()
        }
    }

    private suspend fun setRealityCheckTimer(
        timeout: Duration,
    ) {
        // A negative timeout ends this round without a fetch; nothing more happens until
        // startRunning is called again.
        if (timeout < Duration.ZERO) {
            return
        }
        if (timeout.isPositive()) {
            AppLogger.debug("Setting reality check timer, time: $timeout")
            delay(duration = timeout)
            fetchRealityCheck()
        } else {
            fetchRealityCheck()
        }
    }

    private suspend fun fetchRealityCheck() {
        interactor
            .apiCall(fetchRealityCheckInfo)
            .onSuccess {
                // A mapping failure, such as an alraDorIn of -1 in the answer, is reported to
                // entityMappingFailureReporter and yields null.
                it.mapEntity(
                    mapper = RealityCheckMappers.realityCheckMapper,
                    failureReporter = entityMappingFailureReporter,
                ).let { result ->
                    mutableState.update {
                        SingleUseEvent(
                            content = when {
                                // A null result sets NoRealityCheckState, which replaces any check
                                // published before.
                                result != null -> SessionListener.RealityCheckState.DefaultRealityCheckState(
                                    realityCheck = result,
                                )

                                else -> SessionListener.RealityCheckState.NoRealityCheckState
                            },
                        )
                    }
                }
            }
            .onError {
                AppLogger.error(formatErrorMessage("Failed to fetch reality check info ", it))
            }
    }
}
