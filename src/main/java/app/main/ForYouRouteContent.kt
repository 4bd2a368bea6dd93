/*
 * Shows the For You screen. It records the tab group and gets ForYouViewModel from Koin for the
 * current view model store owner. It hands the view model's actions and commandRouter to
 * ActionContentCallback and its accept and commandRouter to createEventHandler.
 */
package app.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.contract.ItemHolder
import app.lazylist.ForYouScreen
import app.nav.routes.NavRoutes
import app.events.createEventHandler as viewEventHandler
import com.belmenix.app.viewmodels.ForYouViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ForYouRouteContent(
    itemHolder: ItemHolder,
    commandRouter: CommandRouter
) {
    LastVisitedTabEffect(itemHolder, NavRoutes.SportsForYouRoute.navGroup)
    val forYouViewModel = koinViewModel<ForYouViewModel>()
    ActionContentCallback(commandRouter, forYouViewModel.actions, forYouViewModel)
    val itemState by forYouViewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so it is not restarted on recomposition; onResume runs at each lifecycle
    // resume and nothing is done on pause or dispose.
    LifecycleResumeEffect(Unit) {
        forYouViewModel.onResume()
        onPauseOrDispose { }
    }
    ForYouScreen(
        itemState,
        viewEventHandler(forYouViewModel::accept, commandRouter),
        Modifier.fillMaxSize()
    )
}
