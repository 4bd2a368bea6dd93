/*
 * Turns a stream of main screen states into a stream of initial screen data, dropping each state
 * whose initialAppScreenData is null. The flow is cold, so each collect call starts its own
 * collection of the upstream flow.
 */
package app.main2

import app.viewmodels.MainScreenViewModel
import com.belmenix.app.entities.domain.InitialAppScreenData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitialScreenDataFlow(
    private val upstream: Flow<MainScreenViewModel.MainScreenState>
) : Flow<InitialAppScreenData> {

    override suspend fun collect(collector: FlowCollector<InitialAppScreenData>) {
        upstream.collect(object : FlowCollector<MainScreenViewModel.MainScreenState> {
            override suspend fun emit(value: MainScreenViewModel.MainScreenState) {
                if (value.initialAppScreenData != null) {
                    // Emitting suspends until the downstream collector returns, so upstream waits
                    // for each value to be handled.
                    collector.emit(value.initialAppScreenData)
                }
            }
        })
    }
}
