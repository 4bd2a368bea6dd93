/*
 * Holds the main screen's UI state and turns its view events into state changes, settings writes
 * and tracking calls. Two MutableStateFlows seeded from the settings store are combined with the
 * initial-app-screen status flow into uiState, which is collected eagerly in viewModelScope.
 * accept updates those flows, calls the settings store, or sends tracking events, and throws
 * UnhandledComposeViewEventException for any event type it does not match.
 */
package app.viewmodels

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor.BaseUrlParams
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.ClearableStatusSource
import app.contract.SettingsStore
import app.contract.TrackingModel
import app.debug2.isDebugBuild
import app.events.EventConsumer
import app.events.AppEvent.AppUpdateDialogSkipped
import app.events.AppEvent.NavigationBarTutorialDismissed
import app.events.AppEvent.RequestTimeoutActiveStateUpdate
import app.events.AppEvent.TrackScreen
import app.events.ViewEvent
import app.main.WebScreenParamReader
import app.nav.routes.NavRoutes.BetsRoute
import app.nav.routes.NavRoutes.CasinoRoute
import app.nav.routes.NavRoutes.EventDetailWebRoute
import app.nav.routes.NavRoutes.HomeRoute
import app.nav.routes.NavRoutes.LiveRoute
import app.nav.routes.NavRoutes.MyBetsRoute
import app.nav.routes.NavRoutes.NoBottomNavWebRoute
import app.nav.routes.NavRoutes.WebRoute
import org.koin.core.scope.Scope
import app.scope.ScopeProvider
import com.belmenix.app.entities.domain.InitialAppScreenData
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.WebScreenParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class MainScreenViewModel(
    private val sharedPrefsModel: SettingsStore,
    private val trackingModel: TrackingModel,
    private val baseUrlParams: BaseUrlParams,
    private val initialAppScreenModel: ClearableStatusSource
) : ViewModel(), ScopeProvider, EventConsumer {
    /**
     * Starts true only in a debug build with isNotificationsEnabled set.
     * RequestTimeoutActiveStateUpdate recomputes the same expression rather than toggling the
     * value.
     */
    internal val timeoutActiveFlow =
        MutableStateFlow(isDebugBuild() && sharedPrefsModel.isNotificationsEnabled())

    /**
     * Seeded from isDarkModeEnabled. Within this class it is changed only by
     * NavigationBarTutorialDismissed, which sets it to false.
     */
    internal val navigationBarTutorialFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(sharedPrefsModel.isDarkModeEnabled())

    /**
     * combine emits only once all three flows have a value, so collectors see initialValue until
     * then, with enableDebugMenu false even in a debug build. baseUrlParams is the constructor
     * value in every emitted state.
     */
    val uiState: StateFlow<MainScreenState> =
        combine(
            timeoutActiveFlow,
            navigationBarTutorialFlow,
            initialAppScreenModel.statusFlow() as StateFlow<InitialAppScreenData?>
        ) { timeoutActive, showNavigationBarTutorial, appStatus ->
            MainScreenState(
                timeoutActive = timeoutActive,
                showNavigationBarTutorial = showNavigationBarTutorial,
                baseUrlParams = baseUrlParams,
                enableDebugMenu = isDebugBuild(),
                initialAppScreenData = appStatus
            )
        }.stateIn(
            scope = viewModelScope,
            initialValue = MainScreenState(
                timeoutActive = false,
                showNavigationBarTutorial = false,
                baseUrlParams = baseUrlParams,
                enableDebugMenu = false,
                initialAppScreenData = null
            ),
            started = SharingStarted.Eagerly
        )

    override val scope: Scope
        get() = ScopeProvider.default()

    data class MainScreenState(
        val timeoutActive: Boolean,
        val showNavigationBarTutorial: Boolean,
        val baseUrlParams: BaseUrlParams,
        val enableDebugMenu: Boolean,
        val initialAppScreenData: InitialAppScreenData?
    )

    /**
     * Each branch's result is the value of this expression.
     */
    override fun accept(event: ViewEvent) = when (event) {
        is TrackScreen -> {
            val route = event.route
            val args = event.args
            // Only the five bottom-tab routes get a tab name. Any other route yields null, and no
            // tab event is sent for it.
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            val tabName = when (route) {
                is HomeRoute -> "bottom_home"
                is LiveRoute -> "bottom_live"
                is BetsRoute -> "bottom_bets"
                is CasinoRoute -> "bottom_casino"
                is MyBetsRoute -> "bottom_my_bets"
                else -> null
            }
            // A tab route therefore sends two events: this one with no params, then screen_visit.
            if (tabName != null) {
                trackingModel.trackFirebaseEvent(null, tabName)
            }
            // For web routes with args, the name is a base route name, "_" and the param's suffix.
            // For example, EventDetailWebRoute with suffix "odds" gives its routeName plus
            // "_odds". NoBottomNavWebRoute also uses WebRoute's name. Without args, the route's
            // own name is used.
            val screenName = when (route) {
                is WebRoute, is NoBottomNavWebRoute, is EventDetailWebRoute -> args?.let {
                    // API 33 and above reads the param through WebScreenParamReader. Older
                    // versions use the deprecated getParcelable on key "param" with a safe cast.
                    // If either read yields null, error throws IllegalStateException.
                    val param: RouteParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        WebScreenParamReader.readWebScreenParam(it) as RouteParam?
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>("param") as? WebScreenParam
                    } ?: error("This Destination must contain RouteParam")
                    // On the API 33 path the reader's result is cast here, so it must be a
                    // WebScreenParam.
                    val suffix = (param as WebScreenParam).screenNameSuffix
                    if (route is EventDetailWebRoute) {
                        EventDetailWebRoute.routeName.value + "_" + suffix
                    } else {
                        WebRoute.routeName.value + "_" + suffix
                    }
                } ?: route.routeName.value

                else -> route.routeName.value
            }
            // Every TrackScreen ends in one screen_visit event carrying screen_name.
            val params = Bundle()
            params.putString("screen_name", screenName)
            trackingModel.trackFirebaseEvent(params, "screen_visit")
        }

        RequestTimeoutActiveStateUpdate -> timeoutActiveFlow.update { isDebugBuild() && sharedPrefsModel.isNotificationsEnabled() }
        is NavigationBarTutorialDismissed -> {
            // Only an explicit click on the dismiss button calls clearSettings. Any dismissal sets
            // the flag to false, so the tutorial stays hidden for this view model's lifetime.
            if (event.dismissButtonClicked) {
                sharedPrefsModel.clearSettings()
            }
            navigationBarTutorialFlow.update { false }
        }
        is AppUpdateDialogSkipped -> sharedPrefsModel.setSideloadedUpdate(data = event.updateData)
        else -> throw UnhandledComposeViewEventException(event)
    }
}
