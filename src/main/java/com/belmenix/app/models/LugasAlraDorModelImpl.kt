package com.belmenix.app.models

import com.belmenix.app.R
import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.LugasAlraDorModel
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
 * [LugasAlraDorModel] implementation that fetches the reality check info from the session.
 */
class LugasAlraDorModelImpl(
    private val resourceModel: ResourceModel
) : LugasAlraDorModel {

    private lateinit var ticker: ReceiveChannel<Unit>

    /**
     * Starts with an event with no reality check, so collectors get a value before any poll.
     */
    private val _lugasAlraDorEventFlow = MutableStateFlow<Event<LugasAlraDor?>>(Event(null))
    override val lugasAlraDorEventFlow: StateFlow<Event<LugasAlraDor?>>
        get() = _lugasAlraDorEventFlow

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
            pollAlraDor()
        }
    }

    private suspend fun pollAlraDor() {
        // Looked up from Koin on every poll.
        val sessionModel: SessionModel = KoinJavaComponent.getKoin().get<SessionModel>()
        when (val alraDorResource = sessionModel.getLugasAlraDorInfo()) {
            is Resource.Success -> {
                Timber.d("lugas reality check timer: got data: ${alraDorResource.data}")

                // While the casino (the game web view) is open, a successful result is dropped and
                // the flow keeps its previous value.
                if (KoinJavaComponent.getKoin().get<ActivityLifecycleManager>().gameWebViewActive) {
                    Timber.d("dont show lugas reality: casino is open")
                    return
                }

                val resourceEvent = Event<LugasAlraDor?>(alraDorResource.data)

                _lugasAlraDorEventFlow.emit(resourceEvent)
            }
            is Resource.Error -> {
                // On error the flow falls back to an event with no reality check, so an earlier
                // check is no longer shown.
                val emptyObject = Event<LugasAlraDor?>(null)

                _lugasAlraDorEventFlow.emit(emptyObject)
            }
            else -> {
                // Other resource states are ignored.
            }
        }
    }
}
