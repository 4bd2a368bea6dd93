package com.belmenix.app.ui.fragments

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.belmenix.app.ui.HostCommandRouter
import app.betting.ui.BetsScreen
import app.callbacks2.TopLeaguesScreen
import app.callbacks3.SportsListScreenKt.SportsListScaffold
import app.contract.Fetcher
import app.contract.TrackingModel
import app.dialog2.DialogHostContent
import app.dialog2.DialogHostStateImpl
import app.events.toEventHandler
import app.overlaylock.OverlayLockImpl
import app.settings.ui.SettingsScreen
import org.koin.compose.koinInject
import app.scrollstate.NavigationEvent
import app.search2.SearchScreen
import app.ui.prematches.PreMatchesScreen
import app.viewmodels.BestsellerLoader
import app.viewmodels.BetsViewModel
import app.viewmodels.SearchViewModel
import app.viewmodels.SettingsViewModel
import app.viewmodels.TopLeaguesViewModel
import kotlin.reflect.KClass

/** The sports browser (BetsScreen) on the host activity's BetsViewModel. */
@Composable
fun BetsContent(composeView: ComposeView, viewModel: BetsViewModel) {
    val router = remember(composeView) { HostCommandRouter(composeView.context) }
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    BetsScreen(
        state,
        Modifier.fillMaxSize(),
        remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        { command -> router.dispatch(command, viewModel) },
    )
}

/** The bestsellers' list (PreMatchesScreen) on the host activity's BestsellerLoader, as the bestsellers route shows it. */
@Composable
fun BestsellerContent(composeView: ComposeView, viewModel: BestsellerLoader) {
    val router = remember(composeView) { HostCommandRouter(composeView.context) }
    val state by viewModel.screenStateFlow.collectAsStateWithLifecycle()
    PreMatchesScreen(
        state,
        Modifier.fillMaxSize(),
        null,
        remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        { command -> router.dispatch(command, viewModel) },
    )
}

/** The start page (the sports list scaffold) on the fragment's HomeViewModel, as the home route shows it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeContent(fragment: HomeFragment) {
    val viewModel = fragment.viewModel
    val router = remember(fragment) { HostCommandRouter(fragment.requireContext()) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val onViewEvent = remember(viewModel, router) { viewModel::accept.toEventHandler(router) }
    val onNavigation = remember(viewModel, router) { { command: NavigationEvent -> router.dispatch(command, viewModel) } }
    SportsListScaffold(
        state,
        Modifier.fillMaxSize(),
        onViewEvent as (Any?) -> Any?,
        onNavigation as (Any?) -> Any?,
        null,
        currentComposer,
        0,
    )
}

/** A top link's leagues (TopLeaguesScreen) on the fragment's TopLeaguesViewModel, as the top league route shows them. */
@Composable
fun TopLeaguesFragmentContainer(viewModel: TopLeaguesViewModel) {
    val context = LocalContext.current
    val router = remember(context) { HostCommandRouter(context) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    TopLeaguesScreen(
        state,
        Modifier,
        remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        { command -> router.dispatch(command, viewModel) },
    )
}

/**
 * The account menu (SettingsScreen) on the fragment's SettingsViewModel, as the settings route shows it, with a
 * dialog host of its own (the main screen's is not there).
 */
@Composable
fun SettingsFragmentContainer(viewModel: SettingsViewModel) {
    val context = LocalContext.current
    val router = remember(context) { HostCommandRouter(context) }
    val dialogHostState = remember { DialogHostStateImpl(OverlayLockImpl()) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(state.sideEffect) { state.sideEffect?.let { router.dispatch(it, viewModel) } }
    SettingsScreen(
        state,
        dialogHostState,
        koinInject<Fetcher<*>>(),
        koinInject<TrackingModel>(),
        Modifier.fillMaxSize(),
        onActionClick = remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
    )
    DialogHostContent(dialogHostState)
}

/**
 * The search results (SearchScreen) on the fragment's view model of [viewModelClass], as the search route shows them;
 * the query comes from the host toolbar's search field, which the fragment binds to the same view model.
 */
@Composable
fun SearchFragmentNavHost(viewModelClass: KClass<out SearchViewModel>) {
    val context = LocalContext.current
    val router = remember(context) { HostCommandRouter(context) }
    val viewModel = viewModel(viewModelClass)
    val state by viewModel.state.collectAsStateWithLifecycle()
    SearchScreen(
        state,
        Modifier.fillMaxSize(),
        remember(viewModel, router) { viewModel::accept.toEventHandler(router) },
        { command -> router.dispatch(command, viewModel) },
    )
}
