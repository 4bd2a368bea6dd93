/*
 * Contract for For You content: observable state, reload, and start and stop of live updates.
 */
package app.foryou

import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.foryou.ForYouContent
import kotlinx.coroutines.flow.StateFlow

interface ForYouManager {
    val state: StateFlow<ResourceState<ForYouContent>>

    fun refresh()

    fun startLiveUpdates()

    fun stopLiveUpdates()
}
