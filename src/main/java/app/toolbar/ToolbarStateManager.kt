/*
 * Holds the Compose state the toolbar is derived from: the session, the latest app config and at
 * most one screen override. Two coroutines started at construction copy session events and config
 * results into that state. toolbarState wraps ToolbarStateFactory in derivedStateOf, so the
 * toolbar follows any of these changes.
 */
package app.toolbar

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.ui.screens.ToolbarState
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
     * Starts from the model's current session, so the toolbar is correct before the first event
     * arrives.
     */
    val sessionState = mutableStateOf(sessionModel.session)
    /**
     * Null until a config loads. Loading values never reach the collector, so a reload keeps the
     * last config, while a Failure clears it.
     */
    val appConfigState = mutableStateOf<AppConfig?>(null)
    /**
     * Only one override is held, and the newest replaces any earlier one whatever its destination.
     */
    val overrideState = mutableStateOf<ToolbarOverrideData?>(null)

    /** The toolbar of the destination the state holds, recomputed as it, the session, config or override change. */
    fun toolbarState(destination: State<DestinationInfo?>): State<ToolbarState?> =
        derivedStateOf(ToolbarStateFactory(this, destination))

    /** A screen's own title (or hidden toolbar) for its destination, until another override. */
    fun overrideToolbarTitle(data: ToolbarOverrideData) {
        overrideState.value = data
    }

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
        /**
         * Both collections live as long as the given scope, and their state writes drive the
         * toolbar's recomputation.
         */
        coroutineScope.launch {
            sessionModel.events.collect(
                FlowCollector { session ->
                    sessionState.value = session
                }
            )
        }
        coroutineScope.launch {
            appConfigSource.resourceFlow.collect(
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
