package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.contract.ItemHolder
import app.events.toEventHandler
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.search2.SearchScreen
import app.viewmodels.SearchViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Content of the search destination: SearchScreen from SearchViewModel, which searches the query the
 * holder gets from the search bar; its navigation goes through the router with the view model as consumer.
 */
@Composable
internal fun SearchRouteContent(
    itemHolder: ItemHolder,
    commandRouter: CommandRouter,
    searchQueryHolder: SearchViewModel.SearchQueryHolder,
) {
    LastVisitedTabEffect(itemHolder, NavRoutes.SearchRoute.navGroup)
    val viewModel = koinViewModel<SearchViewModel> { parametersOf(searchQueryHolder) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    SearchScreen(
        state,
        Modifier.fillMaxSize(),
        viewModel::accept.toEventHandler(commandRouter),
        remember(commandRouter, viewModel) { { command: NavigationEvent -> commandRouter.dispatch(command, viewModel) } },
    )
}
