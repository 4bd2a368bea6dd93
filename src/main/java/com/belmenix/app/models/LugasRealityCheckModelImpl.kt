package com.belmenix.app.models

import com.belmenix.app.R
import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.models.interfaces.SessionModel
import app.analytics.ActivityLifecycleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * [LugasRealityCheckModel] implementation that fetches the reality check info from the session.
 */
class LugasRealityCheckModelImpl(
    private val resourceModel: ResourceModel
) : LugasRealityCheckModel {

    private lateinit var ticker: ReceiveChannel<Unit>

    /**
     * Starts with an event with no reality check, so collectors get a value before any poll.
     */
    private val _lugasRealityCheckEventFlow = MutableStateFlow<Event<LugasRealityCheck?>>(Event(null))
    override val lugasRealityCheckEventFlow: StateFlow<Event<LugasRealityCheck?>>
        get() = _lugasRealityCheckEventFlow

    override fun startPolling() {
        // Polling is currently disabled.
    }

    override fun stopPolling() {
    }

    override fun resetPolling() {
    }

    // Reads false until ticker is assigned; touching an unassigned lateinit would throw.
    override val isPollingActive: Boolean
        get() = ::ticker.isInitialized && (ticker as CoroutineScope).isActive

    private suspend fun pollOnTicks() {
        // Runs one poll per tick; the loop ends when the ticker channel closes.
        for (event in ticker) {
            pollRealityCheck()
        }
    }

    private suspend fun pollRealityCheck() {
        // Looked up from Koin on every poll.
        val sessionModel: SessionModel = KoinJavaComponent.getKoin().get<SessionModel>()
        when (val realityCheckResource = sessionModel.getLugasRealityCheckInfo()) {
            is Resource.Success -> {
                Timber.d("lugas reality check timer: got data: ${realityCheckResource.data}")

                // While the casino (the game web view) is open, a successful result is dropped and
                // the flow keeps its previous value.
                if (KoinJavaComponent.getKoin().get<ActivityLifecycleManager>().gameWebViewActive) {
                    Timber.d("dont show lugas reality: casino is open")
                    return
                }

                val resourceEvent = Event<LugasRealityCheck?>(realityCheckResource.data)

                _lugasRealityCheckEventFlow.emit(resourceEvent)
            }
            is Resource.Error -> {
                // On error the flow falls back to an event with no reality check, so an earlier
                // check is no longer shown.
                val emptyObject = Event<LugasRealityCheck?>(null)

                _lugasRealityCheckEventFlow.emit(emptyObject)
            }
            else -> {
                // Other resource states are ignored.
            }
        }
    }
}
