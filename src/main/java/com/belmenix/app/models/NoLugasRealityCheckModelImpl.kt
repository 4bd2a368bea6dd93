package com.belmenix.app.models

import androidx.compose.runtime.Stable
import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.models.interfaces.LugasRealityCheckModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * [LugasRealityCheckModel] implementation that does not do any operation
 */
@Stable
class NoLugasRealityCheckModelImpl : LugasRealityCheckModel {

    /**
     * Nothing here ever emits, so collectors only see this event with no reality check.
     */
    private val _lugasRealityCheckEventFlow = MutableStateFlow<Event<LugasRealityCheck?>>(Event(null))
    override val lugasRealityCheckEventFlow: StateFlow<Event<LugasRealityCheck?>>
        get() = _lugasRealityCheckEventFlow

    /**
     * Polling calls are accepted and only logged, so callers need no special case.
     */
    override fun startPolling() {
        Timber.d("Skip Lugas Polling Start")
    }

    override fun stopPolling() {
        Timber.d("Skip Lugas Polling Stop")
    }

    override fun resetPolling() {
        Timber.d("Skip Lugas Polling Reset")
    }

    // Polling never starts here.
    override val isPollingActive: Boolean
        get() = false
}
