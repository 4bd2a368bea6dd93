/*
 * Builds the main Compose screen: a Scaffold whose top bar, bottom bar, snackbar host and content
 * all take their state from the shared NavHostController and from Koin-injected state managers.
 * Each popup-producing view model gets a small observer composable. It forwards that view model's
 * latest event, together with the view model itself, to one shared popoverHandler. The nav
 * controller's current entry drives the toolbar, header and bottom bar.
 * PopUnauthenticatedBackStack pops the current destination when session events arrive. Every
 * function here uses remember, effects or injection, so each must be called from composition.
 */
@file:JvmName("IwMainScreenKt")
package mainscreen

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import bottombar.BottomBarStateManager
import okhttp3.HttpUrl
import deeplink.DeeplinkProvider
import app.dialog2.DialogHostState as DialogController
import app.playerprotection.ComponentsSource as HeaderStateManager
import app.main2.HardwareAvailabilities as ActivityHandler
import app.main2.ScreenNavigator as MainActivityInteractor
import app.contract.ItemHolder as LastVisitedProductTabModel
import app.contract.WebViewCache as NavigationBarModel
import app.contract.SessionModel
import app.contract.Fetcher as SideloadedApkDownloadModel
import app.contract.TrackingModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import app.overlaylock.OverlayLock
import app.overlaylock.rememberOverlayLock
import app.scrollstate.LifecycleEffect as OnLifecycleEvent
import app.playerprotection.ProtectionStatus
import app.playerprotection.ProtectionScaffold as ProtectionBarHost
import app.nav.routes.NavRoutes
import app.main.CommandDispatcher as PopoverHandler
import app.main.GlobalSideEffectHandlerImpl as MainScreenNavigator
import app.main.ScaffoldContent as MainScreenContent
import app.main.SideEffectHandlerImpl as MainScreenPopoverHandler
import app.events.ObserverEvent
import app.events.PopupCommand
import app.events.PopupEvent
import app.events.ViewEvent
import androidx.compose.foundation.layout.WindowInsets
import kotlinx.collections.immutable.ImmutableList
import app.events.NoOpEventConsumer
import app.scrollstate.NavigationEvent
import app.viewmodels.BetsSessionViewModel
import app.viewmodels.LogoutViewModel
import app.viewmodels.MainScreenViewModel
import app.viewmodels.PopoverTicketViewModel
import app.viewmodels.RealityCheckViewModel
import app.viewmodels.RecentTransactionsViewModel
import app.viewmodels.SearchViewModel as SearchBar
import app.toolbar.ToolbarStateManager
import app.ui.screens.ToolbarState

@Composable
fun MainScreen(
    mainActivityInteractor: MainActivityInteractor,
    mainScreenState: MainScreenViewModel.MainScreenState,
    lastVisitedProductTabModel: LastVisitedProductTabModel,
    sideloadedApkDownloadModel: SideloadedApkDownloadModel<*>,
    trackingModel: TrackingModel,
    modifier: Modifier,
    activityHandler: ActivityHandler,
    externalNavController: NavHostController,
    overlayLock: OverlayLock,
    deeplinkProvider: DeeplinkProvider,
    baseUrl: HttpUrl,
    on24HoursBanDialogCountdownFinish: () -> Unit,
    snackbarHostState: SnackbarHostState,
    dialogController: DialogController,
    onEvent: (ViewEvent) -> Unit,
    sessionModel: SessionModel,
) {
    // Remembered once with no key, so the top bar and the content share this same holder across
    // recompositions.
    val searchQueryHolder = remember { SearchBar.SearchQueryHolder() }

    // Keyed on the controller, so observeNavigation runs again only when a different controller
    // instance is passed in.
    LaunchedEffect(externalNavController) {
        mainActivityInteractor.observeNavigation(externalNavController)
    }

    val context = LocalContext.current
    // Separate scopes for popovers and dialogs, both tied to MainScreen's composition. Work
    // launched through them is cancelled when MainScreen leaves composition.
    val popoverScope = rememberCoroutineScope()
    val dialogScope = rememberCoroutineScope()
    // Only context, controller and deeplink provider are keys. A new snackbarHostState,
    // dialogController or countdown callback alone keeps the handler that was built with the old
    // values.
    val popoverHandler = remember(context, externalNavController, deeplinkProvider) {
        MainScreenPopoverHandler(
            context,
            snackbarHostState,
            popoverScope,
            dialogController,
            dialogScope,
            externalNavController,
            deeplinkProvider,
            on24HoursBanDialogCountdownFinish,
        )
    }
    val navigatorScope = rememberCoroutineScope()
    // Only a new controller rebuilds the navigator; a new snackbarHostState by itself is not
    // picked up.
    val navigator = remember(externalNavController) {
        MainScreenNavigator(navigatorScope, externalNavController, snackbarHostState)
    }

    // Each observer injects its own view model but forwards to this same popoverHandler, so every
    // popup goes through one handler.
    SetupRecentTransactionsObserver(popoverHandler)

    SetupRealityCheckObserver(popoverHandler)

    SetupPopoverTicketsObserver(popoverHandler)

    SetupProductChangedObserver(popoverHandler)

    SetupLogoutPopoverObserver(popoverHandler)

    // Only the State half of the pair is used here; the title-override function is dropped.
    val toolbarState = rememberBackStackState(navController = externalNavController).first

    val bottomBarScope = rememberCoroutineScope()
    // The manager receives this composition's scope as a Koin parameter, so coroutines it starts
    // in that scope end with MainScreen.
    val bottomBarStateManager = koinInject<BottomBarStateManager>(parameters = { parametersOf(bottomBarScope) })
    val backStack by externalNavController.currentBackStack.collectAsStateWithLifecycle()
    // derivedStateOf reads the backStack state, so this unkeyed remember still follows navigation;
    // the routes run from the current one down.
    val backStackState = remember { derivedStateOf { backStack.reversed() } }
    // Built once. It keeps following navigation only through backStackState, which it receives
    // rather than a snapshot list.
    val bottomBarState = remember { bottomBarStateManager.bottomBarState(backStackState) }

    val headerScope = rememberCoroutineScope()
    val headerStateManager = koinInject<HeaderStateManager>(parameters = { parametersOf(headerScope) })
    val currentEntry by externalNavController.currentBackStackEntryAsState()
    val headerState by headerStateManager.components.collectAsStateWithLifecycle()
    // Recomputed whenever either input changes. For example, navigating to a new entry with
    // unchanged header components still yields a new pair.
    val topBarState = remember { derivedStateOf { currentEntry to headerState } }

    val navigationBarModel = koinInject<NavigationBarModel>()

    // Keeps other overlays away while the navigation bar tutorial is shown
    val navigationBarTutorialLock = overlayLock.rememberOverlayLock("navigation bar tutorial bottom sheet")

    // Reruns on each change of the flag. Both null and false unlock, so only an explicit true
    // holds the lock.
    LaunchedEffect(mainScreenState.showNavigationBarTutorial) {
        if (mainScreenState.showNavigationBarTutorial == true) navigationBarTutorialLock.lock() else navigationBarTutorialLock.unlock()
    }

    val topBarContext = LocalContext.current
    Scaffold(
        modifier = modifier,
        topBar = {
            MainTopAppBar(
                toolbarState,
                searchQueryHolder,
                mainScreenState,
                externalNavController,
                baseUrl,
                popoverHandler,
                topBarContext,
                topBarState,
            )
        },
        bottomBar = {
            MainBottomBar(externalNavController, bottomBarState, navigationBarModel)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        MainScreenContent(
            paddingValues,
            mainActivityInteractor,
            lastVisitedProductTabModel,
            dialogController,
            sideloadedApkDownloadModel,
            trackingModel,
            popoverHandler,
            navigator,
            activityHandler,
            searchQueryHolder,
            externalNavController,
            navigationBarTutorialLock,
            onEvent,
            mainScreenState,
        )
    }
    // Placed after the Scaffold in the same composition, so session handling lives exactly as long
    // as MainScreen.
    PopUnauthenticatedBackStack(externalNavController, sessionModel)
}

@Composable
fun PopUnauthenticatedBackStack(
    externalNavController: NavHostController,
    sessionModel: SessionModel,
) {
    // Reading .value makes this composable recompose on each navigation. That restarts the effect
    // below with the new entry.
    val backStackEntry = externalNavController.currentBackStackEntryAsState().value

    LaunchedEffect(backStackEntry) {
        // There is no entry before the graph has a destination, so nothing is collected until one
        // exists.
        if (backStackEntry == null) return@LaunchedEffect
        // On every session event the current destination is popped when its route info asks for it
        sessionModel.events.collect { _ ->
            val destinationInfo = with(NavRoutes) { backStackEntry.fromDestination() }
            // Inclusive popping removes the destination's route itself and everything above it on
            // the stack.
            if (destinationInfo.keepState) {
                externalNavController.popBackStack(destinationInfo.route, inclusive = true)
            }
        }
    }
}

/**
 * Maps each protection-bar click to popoverHandler. The three page clicks pass the same baseUrl
 * with a different page key. The ban click dispatches a dialog navigation event with
 * NoOpEventConsumer in place of a view model.
 */
@Composable
fun MainBottomNavigation(
    destinations: ImmutableList<ProtectionStatus>,
    popoverHandler: PopoverHandler,
    baseUrl: HttpUrl,
    insets: WindowInsets,
    modifier: Modifier = Modifier
) {
    ProtectionBarHost(
        components = destinations,
        onTwentyFourHoursBanClick = { popoverHandler.dispatch(NavigationEvent.DialogNavigationEvent.TwentyFourHoursBan, NoOpEventConsumer) },
        onSelfLimitsClick = { popoverHandler.openPlayerProtectionPage(baseUrl, "limits") },
        onSelfExclusionClick = { popoverHandler.openPlayerProtectionPage(baseUrl, "exclusion") },
        onSelfTestClick = { popoverHandler.openPlayerProtectionPage(baseUrl, "selftest") },
        windowInsets = insets,
        modifier = modifier
    )
}

@Composable
fun SetupLogoutPopoverObserver(
    popoverHandler: PopoverHandler,
) {
    val viewModel = koinViewModel<LogoutViewModel>()
    // logoutState needs an initial value here, so the event stays null until the first emission
    // and nothing is dispatched before that.
    val event by viewModel.logoutState.collectAsStateWithLifecycle(initialValue = null)
    // The effect runs once per distinct value. Emitting an event equal to the previous one does
    // not dispatch it again, because neither the state nor the effect key changes.
    LaunchedEffect(event) {
        event?.let { e ->
            popoverHandler.dispatch(e, viewModel)
        }
    }
}

@Composable
fun SetupPopoverTicketsObserver(
    popoverHandler: PopoverHandler,
) {
    val viewModel = koinViewModel<PopoverTicketViewModel>()
    val event by viewModel.sideEffectState.collectAsStateWithLifecycle()
    // Runs on every resume, not only the first. Initialize is always sent before TriggerLoad, so a
    // load is requested again each time the screen comes back.
    OnLifecycleEvent(
        onResume = { viewModel.accept(PopupEvent.Initialize); viewModel.accept(PopupEvent.TriggerLoad) },
    )
    LaunchedEffect(event) {
        event?.let { e ->
            popoverHandler.dispatch(e, viewModel)
        }
    }
}

@Composable
fun SetupProductChangedObserver(
    popoverHandler: PopoverHandler,
) {
    val viewModel = koinViewModel<BetsSessionViewModel>()
    val event by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Each resume asks the view model to start its product-changed observer, so this call repeats
    // after every pause.
    OnLifecycleEvent(onResume = { viewModel.accept(ObserverEvent.StartProductChangedDialogObserver) })
    LaunchedEffect(event) {
        event?.let { e ->
            popoverHandler.dispatch(e, viewModel)
        }
    }
}

@Composable
fun SetupRealityCheckObserver(
    popoverHandler: PopoverHandler,
) {
    val viewModel = koinViewModel<RealityCheckViewModel>()
    val event by viewModel.state.collectAsStateWithLifecycle()
    // Like the other observers, the start command is sent again on each resume.
    OnLifecycleEvent(onResume = { viewModel.accept(PopupCommand.StartPopupCommandObserver) })
    LaunchedEffect(event) {
        event?.let { e ->
            popoverHandler.dispatch(e, viewModel)
        }
    }
}

@Composable
fun SetupRecentTransactionsObserver(
    popoverHandler: PopoverHandler,
) {
    // Has no resume hook; it only dispatches whatever its state flow currently holds.
    val viewModel = koinViewModel<RecentTransactionsViewModel>()
    val event by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(event) {
        event?.let { e ->
            popoverHandler.dispatch(e, viewModel)
        }
    }
}

/**
 * Returns the toolbar state derived from the current entry, paired with the manager's
 * title-override function. Both are wrapped in one Pair created on first composition.
 */
@Composable
fun rememberBackStackState(
    navController: NavHostController
): Pair<State<ToolbarState?>, (ToolbarStateManager.ToolbarOverrideData) -> Unit> {
    val backScope = rememberCoroutineScope()

    // The manager gets this function's scope as a Koin parameter, tying its coroutines to the
    // caller's composition.
    val toolbarStateManager = koinInject<ToolbarStateManager>(parameters = { parametersOf(backScope) })

    val currentBackStackEntry by navController.currentBackStackEntryAsState()

    val destinationInfoState = remember {
        // Yields null when there is no entry. Otherwise it bundles the entry id, its route info
        // and its arguments, and is recomputed only when the current entry changes.
        derivedStateOf { currentBackStackEntry?.let { ToolbarStateManager.DestinationInfo(it.id, with(NavRoutes) { it.fromDestination() }, it.arguments) } }
    }

    return remember {
        Pair(toolbarStateManager.toolbarState(destinationInfoState), toolbarStateManager::overrideToolbarTitle)
    }
}
