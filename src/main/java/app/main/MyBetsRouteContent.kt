package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.betslip.ui.BetSlipScreen
import app.bets.list.BetsOverviewScreen
import app.contract.ItemHolder
import app.events.NoOpEventConsumer
import app.events.toEventHandler
import app.nav.routes.NavRoutes
import app.viewmodels.BetsOverviewViewModel
import app.viewmodels.BetSlipViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the my-bets tab: the bet slip page (with the bets) from BetSlipViewModel under its balance
 * header; the page's and the header's events go to the view model, its navigation through the router
 * (CommandForwarder3), the web view's own events wrapped as web actions (ActionForwarder).
 */
@Composable
internal fun MyBetsRouteContent(itemHolder: ItemHolder, commandRouter: CommandRouter) {
    LastVisitedTabEffect(itemHolder, NavRoutes.MyBetsRoute.navGroup)
    val viewModel = koinViewModel<BetSlipViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onViewEvent = remember(viewModel, commandRouter) { viewModel::accept.toEventHandler(commandRouter) }
    val onNavigation = remember(viewModel, commandRouter) { CommandForwarder3(commandRouter, viewModel) }
    val onWebAction = remember(viewModel) { ActionForwarder(viewModel) }
    @Suppress("UNCHECKED_CAST")
    BetSlipScreen(
        state,
        Modifier.fillMaxSize(),
        onViewEvent as (Any?) -> Unit,
        onNavigation as (Any?) -> Unit,
        onWebAction as (Any?) -> Unit,
        null,
        currentComposer,
        0,
    )
}

/**
 * Content of the bets overview destination (BetsOverviewRoute, opened from the account menu): the bets
 * overview from BetsOverviewViewModel; the navigation its events ask for (a bet's detail, the offer) goes
 * through the router.
 */
@Composable
internal fun CountryScreenDestination(commandRouter: CommandRouter) {
    val viewModel = koinViewModel<BetsOverviewViewModel>()
    LaunchedEffect(viewModel, commandRouter) {
        viewModel.errorButtonEventsFlow.collect { commandRouter.dispatch(it, NoOpEventConsumer) }
    }
    val state by viewModel.betsPagesFlow.collectAsStateWithLifecycle(null)
    state?.let { BetsOverviewScreen(it, viewModel::onEvent, Modifier.fillMaxSize()) }
}
