/*
 * A source of reality checks, published as one-shot events, with polling controls.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.LugasRealityCheck
import com.belmenix.app.entities.domain.base.Event
import kotlinx.coroutines.flow.StateFlow

interface LugasRealityCheckModel {
    /**
     * Always has a value; null content means no reality check is due.
     */
    val lugasRealityCheckEventFlow: StateFlow<Event<LugasRealityCheck?>>

    fun startPolling()

    fun stopPolling()

    val isPollingActive: Boolean

    fun resetPolling()
}
