package app.toolbar

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.nav.routes.NavRoute
import app.sources.AppConfigQuery
import app.ui.screens.TitleState
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ToolbarStateManager(
    val resourceModel: ResourceProvider,
    val sessionModel: SessionModel,
    appConfigSource: AppConfigQuery,
    coroutineScope: CoroutineScope,
) {
    /**
     * Seeded from the current session so the state has a value before the first event arrives.
     */
    val sessionState = mutableStateOf(sessionModel.session)
    val appConfigState = mutableStateOf<AppConfig?>(null)
    /**
     * Null means no override, so visibility and title come from the route.
     */
    val overrideState = mutableStateOf<ToolbarOverrideData?>(null)

    data class DestinationInfo(
        val destinationId: String,
        val navRoute: NavRoute<*>,
        val arguments: Bundle?,
    )

    data class ToolbarOverrideData(
        val destinationId: String,
        val toolbarTitleState: TitleState?,
        val overrideToolbarVisible: Boolean,
    )

    init {
        // Both collectors run until coroutineScope is cancelled.
        coroutineScope.launch {
            sessionModel.events.collect(
                FlowCollector { session ->
                    sessionState.value = session
                }
            )
        }
        coroutineScope.launch {
            // Loading is dropped before this point, so the last config stays while reloading; a
            // Failure clears it to null.
            appConfigSource.flow().collect(
                FilteringCollector(
                    FlowCollector { config ->
                        appConfigState.value = when (config) {
                            is ResourceState.Loading, is ResourceState.Failure -> null
                            is ResourceState.Success -> config.data
                        }
                    }
                )
            )
        }
    }
}
