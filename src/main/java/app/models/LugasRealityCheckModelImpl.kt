/*
 * Polls the LUGAS reality check every 30 seconds while a session runs and publishes each
 * successful answer as a new single-use state. The pop-up's displayed and clicked-away callbacks
 * each send a confirmation call. startRunning starts the single polling job and onSessionExpired
 * cancels it. The confirmations run on appScope outside that job, so expiry does not stop one
 * already launched. Failures of any call are only logged.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.SessionListener
import app.contract.SessionListener.RealityCheckState
import app.webcookie.AppLogger
import app.mapping.MessageFormatter.format as context
import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class LugasRealityCheckModelImpl(
    private val interactor: ServiceInteractor,
    private val appScope: CoroutineScope
) : SessionListener {

    /**
     * The polling loop; while it is active, polling is already running.
     */
    private var realityCheckJob: Job? = null

    /**
     * Starts with no reality check, is replaced on each successful fetch, and keeps its value when
     * a fetch fails or polling is cancelled.
     */
    override val state: MutableStateFlow<SingleUseEvent<RealityCheckState>> =
        MutableStateFlow(SingleUseEvent(RealityCheckState.NoRealityCheckState))

    private suspend fun fetchLugasRealityCheck() {
        val response = interactor.apiCall { languageCode ->
            needsRealityCheckLugas(culture = languageCode.value)
        }
        if (response is Resource.Success) {
            // The old value is ignored: each success wraps a fresh event, even when its content
            // matches the last one.
            state.update { oldValue ->
                SingleUseEvent(
                    RealityCheckState.LugasRealityCheckState(
                        lugasRealityCheck = with(response.data) {
                            // A missing needAlraDor counts as no check needed, and a missing
                            // message becomes empty.
                            LugasRealityCheck(
                                needRealityCheck = needAlraDor ?: false,
                                message = message.orEmpty()
                            )
                        }
                    )
                )
            }
        }
        if(response is Resource.Error){
            AppLogger.error(message = context("Failed to fetch lugas check, ",response))
        }
    }

    override fun onPopUpDisplayed() {
        appScope.launch {
            when (val response = interactor.apiCall { languageCode ->
                markRealityCheckLugasDisplayed(culture = languageCode.value)
            }) {
                is Resource.Success -> {
                    // Nothing to do on success
                }

                is Resource.Error -> {
                    AppLogger.error(
                        message = context(
                            "Failed to send lugas display confirmation, ",
                            response
                        ),
                    )
                }
            }
        }
    }

    override fun startRunning() {
        // Keeps a second loop from starting on a repeated call; a finished or cancelled job lets a
        // new one start.
        if(realityCheckJob?.isActive == true){
            return
        }
        realityCheckJob = appScope.launch {
            // The first fetch runs at once. Each later one starts 30 seconds after the previous
            // fetch returns, so the gap between requests is 30 seconds plus the request time.
            fetchLugasRealityCheck()
            while (true) {
                delay(30.seconds)
                fetchLugasRealityCheck()
            }
        }
    }

    override fun onPopUpClickedAway() {
        appScope.launch{
            when (val response = interactor.apiCall { languageCode ->
                confirmRealityCheckLugas(culture = languageCode.value)
            }) {
                is Resource.Success -> {
                    // Nothing to do on success
                }

                is Resource.Error -> {
                    AppLogger.error(
                        message = context(
                            "Failed to send lugas user confirmation, ",
                            response
                        ),
                    )
                }
            }
        }
    }

    override fun onSessionExpired() {
        // Only polling stops; state keeps its last value.
        realityCheckJob?.let {
            if(it.isActive){
                it.cancel()
            }
        }
    }
}
