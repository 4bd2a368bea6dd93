package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bets.list.BetsOverviewScreen
import app.contract.ItemHolder
import app.events.NoOpEventConsumer
import app.nav.routes.NavRoutes
import app.viewmodels.BetsOverviewViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Content of the my-bets destination: the bets overview from BetsOverviewViewModel; the navigation
 * its events ask for (a bet's detail, the offer) goes through the router.
 */
@Composable
internal fun MyBetsRouteContent(itemHolder: ItemHolder, commandRouter: CommandRouter) {
    LastVisitedTabEffect(itemHolder, NavRoutes.MyBetsRoute.navGroup)
    CountryScreenDestination(commandRouter)
}

/**
 * Content of the bets overview destination (BetsOverviewRoute, opened from the settings): the same
 * bets overview, outside the bottom tabs.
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
