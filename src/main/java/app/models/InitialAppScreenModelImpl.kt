/*
 * Works out which screen the app should open with and publishes it as a StateFlow that holds null
 * until the first result. Each refresh() call emits into a replaying trigger. The eagerly
 * collected mapLatest pipeline then runs two checks at once: the app-config check (forced update,
 * location block) and the selected-language check. A non-null config result takes priority.
 * Otherwise the pipeline uses the language result, or falls back to Main(null).
 */
package app.models

import app.contract.ClearableStatusSource
import app.contract.LanguageModel
import app.contract.ResourceProvider
import app.sources.AppConfigQuery
import app.webcookie.AppLogger
import com.belmenix.app.R
import com.belmenix.app.entities.domain.AppUpdateType
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.toInitialAppScreenData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class InitialAppScreenModelImpl(
    parentCoroutineScope: CoroutineScope,
    private val appConfigSource: AppConfigQuery,
    private val languageModel: LanguageModel,
    private val resourceModel: ResourceProvider,
) : ClearableStatusSource {

    /**
     * Jobs launched here run on Dispatchers.Default and end when the parent scope is cancelled.
     */
    private val scope = parentCoroutineScope + Dispatchers.Default
    /**
     * Replays the last refresh, so one asked for before the eagerly started collector subscribes
     * still runs.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * mapLatest cancels a computation still running when a newer refresh arrives, so only the
     * newest refresh sets the value; stateIn's initial null stays until one completes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val dataFlow: StateFlow<InitialAppScreenData?> = refreshTrigger.mapLatest {
        // coroutineScope waits for both async checks, and a failure in either cancels the other.
        coroutineScope {
            val initialAppScreenDataFromAppConfig = async { getInitialAppScreenDataFromAppConfig() }
            val languageNotAvailableAnymoreData = async { getLanguageNotAvailableAnymoreData() }

            // Data from the app config wins; the language check is then cancelled
            initialAppScreenDataFromAppConfig.await()?.also {
                // For example, a config result of null plus a Changed language result yields
                // LanguageNotAvailableAnymore; null from both yields Main(null).
                languageNotAvailableAnymoreData.cancel()
            } ?: languageNotAvailableAnymoreData.await() ?: InitialAppScreenData.Main(null)
        }
    }.stateIn(scope, SharingStarted.Eagerly, null)

    override fun statusFlow(): StateFlow<InitialAppScreenData?> = dataFlow

    /**
     * Returns null when the fetch gives an Error (which is logged) or gives null, so the language
     * check can decide instead.
     */
    suspend fun getInitialAppScreenDataFromAppConfig(): InitialAppScreenData? {
        return when (val resource = appConfigSource.fetch(Unit)) {
            is Resource.Success -> resource.data
            is Resource.Error -> {
                AppLogger.e("%s", resource.toString())
                return null
            }
            null -> return null
        }.run {
            // Force and ForceUnavailableDueToMinAndroidApi count as forced, a Sideload uses its
            // own force flag, and no update type counts as not forced.
            val isForceUpdate = when (appUpdateType) {
                null -> false

                is AppUpdateType.Force -> true

                is AppUpdateType.Sideload -> (appUpdateType as AppUpdateType.Sideload).force
                is AppUpdateType.Sideload.ForceUnavailableDueToMinAndroidApi -> true
            }

            // A forced update takes priority over a location block; with no update type and no
            // block, the result is null.
            if (!isForceUpdate && locationDisallowed) {
                // An absent server reason falls back to the generic error description string.
                val message = locationDisallowedReason
                    ?: resourceModel.getString(R.string.general_error_label_desc)
                InitialAppScreenData.LocationDisallowed(message)
            } else {
                appUpdateType?.toInitialAppScreenData()
            }
        }
    }

    /**
     * Yields a screen only when the language update reports Changed; any other result gives null.
     */
    suspend fun getLanguageNotAvailableAnymoreData(): InitialAppScreenData.LanguageNotAvailableAnymore? =
        (languageModel.updateSelectedLanguage(LanguageModel.Trigger.LIFECYCLE_LISTENER)
                as? LanguageModel.Result.Changed)?.let {
            InitialAppScreenData.LanguageNotAvailableAnymore(it.selected, it.declined)
        }

    override fun refresh() {
        // Launching lets non-suspending callers request a refresh; because of the replay buffer,
        // the emission still reaches the collector.
        scope.launch {
            refreshTrigger.emit(Unit)
        }
    }
}
