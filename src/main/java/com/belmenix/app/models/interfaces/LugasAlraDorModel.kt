package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.LugasAlraDor
import com.belmenix.app.entities.domain.base.Event
import kotlinx.coroutines.flow.StateFlow

interface LugasAlraDorModel {
    /**
     * The Event payload is nullable, so collectors must handle an event with no reality check.
     */
    val lugasAlraDorEventFlow: StateFlow<Event<LugasAlraDor?>>

    fun startPolling()

    fun stopPolling()

    val isPollingActive: Boolean

    fun resetPolling()
}
