package app.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.dispatch.WebScreenComposable

/**
 * Content of the web route: the page of the entry's WebScreenParam, its navigation sent to
 * [commandRouter]. The entry is the view-model store owner the nav host gives its destination.
 */
@Composable
internal fun WebScreenDestination(commandRouter: CommandRouter) {
    WebScreenComposable(LocalViewModelStoreOwner.current as NavBackStackEntry, commandRouter)
}
