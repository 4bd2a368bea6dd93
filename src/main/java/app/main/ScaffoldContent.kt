/*
 * Fills the scaffold's content area with a Box that stacks, in draw order, the main navigation
 * host, a tutorial sheet, the dialog host and a timeout label. MainNavHost gets dependencies from
 * Koin and builds the NavHost on the caller's navController, starting at the home route. It
 * registers destinations through NavHostBuilder2 and then follows the current back stack entry to
 * record its tab group.
 */
package app.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.contract.Fetcher
import app.contract.ItemHolder
import app.contract.TrackingModel
import app.dialog2.DialogHostContent
import app.dialog2.DialogHostState
import app.nav.routes.NavRoutes
import app.navigation3.NavActionListener
import app.overlaylock.ComposeOverlayLock
import app.main2.HardwareAvailabilities
import app.main2.ScreenNavigator
import app.events.ViewEvent
import ui.tutorial.NavigationBarTutorialBottomSheet
import app.viewmodels.MainScreenViewModel
import app.viewmodels.SearchViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.api.ServiceInteractor
import app.nav.routes.NavGroup
import app.promo.PromoSource
import org.koin.compose.koinInject

@Composable
internal fun ScaffoldContent(
    innerPadding: PaddingValues,
    navigator: ScreenNavigator,
    itemHolder: ItemHolder,
    dialogHostState: DialogHostState,
    fetcher: Fetcher<*>,
    trackingModel: TrackingModel,
    commandRouter: CommandRouter,
    navActionListener: NavActionListener,
    hardwareAvailabilities: HardwareAvailabilities,
    searchQueryHolder: SearchViewModel.SearchQueryHolder,
    navController: NavHostController,
    overlayLock: ComposeOverlayLock,
    onDismiss: (ViewEvent) -> Unit,
    mainScreenState: MainScreenViewModel.MainScreenState
) {
    // Padding comes first, so the box and its content sit inside the scaffold's bars; consuming
    // the same insets tells nested content they are already applied, so they are not padded twice.
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .consumeWindowInsets(innerPadding)
            .fillMaxSize()
    ) {
        // The home route is built with a null argument and is the graph's start destination.
        MainNavHost(
            NavRoutes.HomeRoute.buildRoute(null),
            navigator,
            itemHolder,
            dialogHostState,
            fetcher,
            trackingModel,
            commandRouter,
            navActionListener,
            Modifier.fillMaxSize(),
            hardwareAvailabilities,
            searchQueryHolder,
            navController
        )

        // The tutorial sheet is shown only while the overlay lock has an owner
        if (overlayLock.lockOwnerState.value != null) {
            // Remembered on both keys, so the sheet gets the same ToggleListener across
            // recompositions and a new one only when overlayLock or onDismiss changes.
            NavigationBarTutorialBottomSheet(
                remember(overlayLock, onDismiss) { ToggleListener(overlayLock, onDismiss) }
            )
        }
        DialogHostContent(dialogHostState)
        // Drawn last in the Box, so the label sits above the rest in the top-start corner; the
        // background comes before the padding and so also fills the 2 dp margin.
        if (mainScreenState.timeoutActive) {
            Text(
                text = "TIMEOUT ON",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(ThemeColors.Highlight, RectangleShape)
                    .padding(2.dp),
                color = BasicColors.White
            )
        }
    }
}

/**
 * The main nav graph (NavHostBuilder2) on navController, from startDestination, without
 * transitions; the product of the tab shown is kept as the last visited one.
 */
@Composable
internal fun MainNavHost(
    startDestination: String,
    navigator: ScreenNavigator,
    itemHolder: ItemHolder,
    dialogHostState: DialogHostState,
    fetcher: Fetcher<*>,
    trackingModel: TrackingModel,
    commandRouter: CommandRouter,
    navActionListener: NavActionListener,
    modifier: Modifier,
    hardwareAvailabilities: HardwareAvailabilities,
    searchQueryHolder: SearchViewModel.SearchQueryHolder,
    navController: NavHostController,
) {
    val promoSource = koinInject<PromoSource>()
    // Read on each composition of MainNavHost and passed to routes that build URLs from it, such
    // as LiveCasinoRouteContent.
    val baseUrlParams = koinInject<ServiceInteractor>().getBaseUrlParams()
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        enterTransition = { NavHostBuilder()(this) as androidx.compose.animation.EnterTransition },
        exitTransition = NavHostInitializer(),
    ) {
        // Arguments are positional and must keep NavHostBuilder2's parameter order, where
        // navigator lands in screenNavigator.
        NavHostBuilder2(
            this, itemHolder, commandRouter, navActionListener, promoSource, hardwareAvailabilities, navigator,
            navController, dialogHostState, fetcher, trackingModel, searchQueryHolder, baseUrlParams,
        )
    }
    val entry by navController.currentBackStackEntryAsState()
    // Null while there is no back stack entry; otherwise the group of the route matched from the
    // entry's destination.
    val navGroup = entry?.let { with(NavRoutes) { it.fromDestination() } }?.navGroup
    // Other is not recorded, so the last visited tab stays unchanged on such screens; some route
    // contents, such as ForYouRouteContent, also record their own group.
    if (navGroup != null && navGroup != NavGroup.Other) {
        LastVisitedTabEffect(itemHolder, navGroup)
    }
}
