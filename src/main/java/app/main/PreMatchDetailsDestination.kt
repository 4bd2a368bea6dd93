/*
 * Renders the pre-match details destination. It reads PreMatchDetailsParam from the current back
 * stack entry and passes it to the Koin-created view model as a parameter. The view model's
 * side-effect flow is forwarded to commandHandler. The screen is drawn from the collected state,
 * with events going to viewModel::handleEvent.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import app.navigation3.NavActionListener as CommandHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import app.ui.emptystate.loadedContent as PreMatchDetailsScreen

/**
 * Content of the pre-match details destination; requires a [PreMatchDetailsParam] in the entry.
 */
@Suppress("DEPRECATION")
@Composable
fun PreMatchDetailsDestination(
    commandHandler: CommandHandler,
) {
    // Assumes this composable is hosted by a navigation back stack entry. Any other store owner
    // makes this cast throw ClassCastException.
    val backStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val arguments = backStackEntry.arguments
    val param: PreMatchDetailsParam? = if (arguments != null) {
        // API 33+ reads the param with the typed call. Older APIs use a safe cast, so a wrong type
        // becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("param", PreMatchDetailsParam::class.java)
        } else {
            arguments.getParcelable<Parcelable>("param") as? PreMatchDetailsParam
        }
    } else {
        null
    }
    if (param == null) {
        // Nothing catches this, so an entry without the param fails here instead of falling back
        // to defaults.
        throw IllegalStateException("This Destination must contain RouteParam")
    }
    // The param is handed to the view model's Koin definition through parametersOf.
    val viewModel = koinViewModel<PreMatchDetailsViewModel>(parameters = { parametersOf(param) })
    HandleCommands(viewModel.sideEffectFlow, commandHandler)
    val viewState by viewModel.screenStateFlow.collectAsStateWithLifecycle()
    PreMatchDetailsScreen(
        viewState,
        viewModel::handleEvent,
        Modifier.fillMaxSize(),
    )
}
