package com.belmenix.app.models

import com.belmenix.app.R
import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.LugasAlraDorModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.ui.activities.CasinoWebViewActivity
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
     * Starts with a hidden, unavailable check so collectors get a value before any poll.
     */
    private val _lugasAlraDorEventFlow = MutableStateFlow(
        Event(LugasAlraDor(
            shouldShowAlraDor = false,
            isAlraDorAvailable = false,
            alraDorTime = "",
            navbarTitle = ""
        ))
    )
    override val lugasAlraDorEventFlow: StateFlow<Event<LugasAlraDor>>
        get() = _lugasAlraDorEventFlow

    override fun startPolling() {
        // Polling is currently disabled.
    }

    override fun stopPolling() {
    }

    override fun resetPolling() {
    }

    override fun isPollingActive(): Boolean {
        // Reads false until ticker is assigned; touching an unassigned lateinit would throw.
        return ::ticker.isInitialized && (ticker as CoroutineScope).isActive
    }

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

                // While the casino is open, a successful result is dropped and the flow keeps its
                // previous value.
                if (CasinoWebViewActivity.isCasinoOpen()) {
                    Timber.d("dont show lugas reality: casino is open")
                    return
                }

                // The navbar title from the session data is replaced with the local string
                // resource.
                val resourceEvent = Event(
                    alraDorResource.data.copy(
                        navbarTitle = resourceModel.getString(R.string.reality_check_label_nav_bar_title)
                    )
                )

                _lugasAlraDorEventFlow.emit(resourceEvent)
            }
            is Resource.Error -> {
                // On error the flow falls back to the hidden state, so an earlier check is no
                // longer shown.
                val emptyObject = Event(
                    LugasAlraDor(
                        shouldShowAlraDor = false,
                        isAlraDorAvailable = false,
                        alraDorTime = "",
                        navbarTitle = ""
                    )
                )

                _lugasAlraDorEventFlow.emit(emptyObject)
            }
            else -> {
                // Other resource states are ignored.
            }
        }
    }
}
