package mainscreen

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import app.ui.SearchBar
import app.ui.screens.SearchBarState
import com.belmenix.app.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.InboxModelImpl
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.contract.WebViewCache
import okhttp3.HttpUrl
import app.events.NoOpEventConsumer
import app.main.CommandDispatcher
import app.main.ComposeBodyLambda
import app.main.WalletTransferCommandProvider
import app.main2.ScreenNavigator
import app.playerprotection.ProtectionStatus
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.navigation4.AppNavigationBarState
import app.scrollstate.NavigationEvent
import app.nav.routes.navigateAndClearState
import app.navigation.startActivityNoInput
import app.ui.screens.ToolbarContent
import com.belmenix.app.ui.activities.DebugSettingsActivity
import app.ui.screens.ToolbarState
import app.ui.screens.UserButton
import app.util.resolveUrl
import app.viewmodels.MainScreenViewModel
import app.viewmodels.SearchViewModel
import com.belmenix.app.nav.params.concrete.WebScreenParam
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.coroutineScope
import app.main.MainNavigatorForwarder

/** Reports every screen the main graph shows to the navigator (MainActivity tracks it): MainNavigatorForwarder's listener. */
suspend fun ScreenNavigator.observeNavigation(navController: NavHostController) =
    coroutineScope { MainNavigatorForwarder(navController, this@observeNavigation)(this) }

/** Opens a section of the player protection page (#limits, #exclusion, #selftest) without bottom bar. */
fun CommandDispatcher.openPlayerProtectionPage(baseUrl: HttpUrl, section: String) {
    val origin = when (section) {
        "exclusion" -> PageOriginType.SELF_EXCLUSION
        "selftest" -> PageOriginType.SELF_TEST
        else -> PageOriginType.RESPONSIVE_GAMING
    }
    val param = WebScreenParam(
        url = baseUrl.resolveUrl("/account/playerprotectionpage#$section"),
        bottomButtonBarVisible = false,
        reloadOnResume = false,
        isRootNavigation = false,
        title = "",
        screenNameSuffix = origin,
        secondUrl = null,
        show24HourExclusion = false,
    )
    dispatch(NavigationEvent.RouteNavigationEvent(NavRoutes.NoBottomNavWebRoute, param), NoOpEventConsumer)
}

/** The bottom tabs: the app's navigation bar layer (ComposeBodyLambda), shown while the route has tabs. */
@Composable
fun MainBottomBar(
    navController: NavHostController,
    bottomBarState: State<AppNavigationBarState>,
    webViewCache: WebViewCache,
) {
    remember(navController, bottomBarState, webViewCache) {
        ComposeBodyLambda(navController, bottomBarState, webViewCache)
    }.invoke(currentComposer, 0)
}

/**
 * The top bar: the toolbar row of the current destination (title, search, login or account button),
 * and below it, while the player protection header has entries, that header.
 */
@Composable
fun MainTopAppBar(
    toolbarState: State<ToolbarState?>,
    searchQueryHolder: SearchViewModel.SearchQueryHolder,
    mainScreenState: MainScreenViewModel.MainScreenState,
    navController: NavHostController,
    baseUrl: HttpUrl,
    popoverHandler: CommandDispatcher,
    context: Context,
    topBarState: State<Pair<NavBackStackEntry?, ImmutableList<ProtectionStatus>>>,
) {
    val state = toolbarState.value ?: return
    Column {
        // The toolbar's row holds the logo at full height, so the bar gives it the toolbar's height.
        Row(Modifier.height(InboxModelImpl.toolbarHeight.dp), verticalAlignment = Alignment.CenterVertically) {
            // On the search page the row is its search field (the compiled toolbar's SearchTitleContent): what is
            // typed goes to the search page through the shared query holder; its close button does nothing there.
            if (state.buttonStates.searchIconState == SearchBarState.FULL_SEARCH) {
                val hint = stringResource(R.string.search_label_nav_bar_title)
                SearchBar(Modifier.fillMaxWidth().padding(0.dp, 4.dp, InboxModelImpl.endPadding.dp, 4.dp), searchQueryHolder.query.value, hint, searchQueryHolder::setQuery, {})
                return@Row
            }
            val toolbar = remember(state, mainScreenState, navController, context, popoverHandler, baseUrl) {
                ToolbarContent(
                    titleState = state.titleState,
                    enabled = true,
                    onLoginClick = { navController.navigateAndClearState(NavRoutes.LoginRoute) },
                    buttonStates = state.buttonStates,
                    onEventClick = {},
                    onActionClick = { navController.navigateAndClearState(NavRoutes.SearchRoute) },
                    onChipTransferClick = WalletTransferCommandProvider(popoverHandler, context, baseUrl, mainScreenState),
                    userButton = state.buttonStates.userButton,
                    onUserClick = {
                        // the login label opens the login, the account's balance its menu
                        navController.navigateAndClearState(if (state.buttonStates.userButton == UserButton.Login) NavRoutes.LoginRoute else NavRoutes.SettingsRoute)
                    },
                    onUserLongClick = {
                        if (mainScreenState.enableDebugMenu) context.startActivityNoInput(DebugSettingsActivity.route)
                    },
                )
            }
            toolbar.invoke(this, currentComposer, 0)
        }
        val header = topBarState.value.second
        if (header.isNotEmpty()) {
            MainBottomNavigation(header, popoverHandler, baseUrl, WindowInsets(0))
        }
    }
}
