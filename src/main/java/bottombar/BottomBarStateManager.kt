package bottombar

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import app.contract.SessionModel
import app.nav.routes.NavRoutes
import app.nav.routes.isTopLevelRoute
import app.navigation4.AppNavigationBarState
import app.navigation4.TabBarItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bottom tabs: the sports and casino items follow the session (badges, login-only tabs); the
 * bar shows while the current route has tabs and marks the nearest top-level route below it.
 */
class BottomBarStateManager(sessionModel: SessionModel, coroutineScope: CoroutineScope) {
    private val sportsItems = mutableStateOf(TabBarItems.sportsTabs(sessionModel.session))
    private val casinoItems = mutableStateOf(TabBarItems.casinoTabs(sessionModel.session))

    init {
        coroutineScope.launch {
            sessionModel.events.collect { session ->
                sportsItems.value = TabBarItems.sportsTabs(session)
                casinoItems.value = TabBarItems.casinoTabs(session)
            }
        }
    }

    /** backStack runs from the current entry down. */
    fun bottomBarState(backStack: State<List<NavBackStackEntry>>): State<AppNavigationBarState> = derivedStateOf {
        val routes = backStack.value.mapNotNull { entry -> NavRoutes.routes.firstOrNull { it.route == entry.destination.route } }
        val route = routes.firstOrNull()
        AppNavigationBarState(
            visible = route != null && route !in routesWithoutBar,
            sportsbookItems = sportsItems.value,
            casinoItems = casinoItems.value,
            // The tab of the nearest top-level route stays marked on the screens above it.
            currentItem = routes.firstOrNull { it.isTopLevelRoute() } ?: NavRoutes.HomeRoute,
        )
    }

    private companion object {
        val routesWithoutBar = setOf(
            NavRoutes.LoginRoute, NavRoutes.SettingsRoute, NavRoutes.BetDetailRoute, NavRoutes.LanguageSelectionRoute,
            NavRoutes.BetsOverviewRoute, NavRoutes.AccountStatementRoute, NavRoutes.SmsVerificationRoute,
            NavRoutes.UserDataRoute, NavRoutes.InboxRoute, NavRoutes.ChangePasswordRoute, NavRoutes.BiometricSettingsRoute,
            NavRoutes.PersonalSettingsRoute, NavRoutes.NoBottomNavWebRoute,
        )
    }
}
