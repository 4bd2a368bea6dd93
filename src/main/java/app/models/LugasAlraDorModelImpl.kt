package app.models

import app.api.ServiceInteractor
import app.contract.SessionListener
import app.contract.SessionListener.AlraDorState
import app.webcookie.AppLogger
import app.mapping.MessageFormatter.format as context
import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.SingleUseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class LugasAlraDorModelImpl(
    private val interactor: ServiceInteractor,
    private val appScope: CoroutineScope
) : SessionListener {

    private var alraDorJob: Job? = null

    override val state: MutableStateFlow<SingleUseEvent<AlraDorState>> =
        MutableStateFlow(SingleUseEvent(AlraDorState.NoAlraDorState))

    private suspend fun fetchLugasAlraDor() {
        val response = interactor.apiCall { languageCode ->
            needsAlraDorLugas(culture = languageCode.value)
        }
        if (response is Resource.Success) {
            // Each success publishes a new SingleUseEvent built only from the response, ignoring
            // the previous value.
            state.update { oldValue ->
                SingleUseEvent(
                    AlraDorState.LugasAlraDorState(
                        lugasAlraDor = with(response.data) {
                            // Missing fields fall back to no check needed and an empty message.
                            LugasAlraDor(
                                needAlraDor = needAlraDor ?: false,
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
        // Sent on appScope without waiting; a failure is logged, never retried.
        appScope.launch {
            when (val response = interactor.apiCall { languageCode ->
                markAlraDorLugasDisplayed(culture = languageCode.value)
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
        // A running job is kept, so repeated calls never start a second polling loop.
        if(alraDorJob?.isActive == true){
            return
        }
        // Fetches once at once, then every 30 seconds until cancelled; an Error result is only
        // logged and polling carries on.
        alraDorJob = appScope.launch {
            fetchLugasAlraDor()
            while (true) {
                delay(30.seconds)
                fetchLugasAlraDor()
            }
        }
    }

    override fun onPopUpClickedAway() {
        appScope.launch{
            when (val response = interactor.apiCall { languageCode ->
                confirmAlraDorLugas(culture = languageCode.value)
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
        // Stops polling only; the last state stays in alraDorState and startRunning can
        // launch a fresh loop.
        alraDorJob?.let {
            if(it.isActive){
                it.cancel()
            }
        }
    }
}
