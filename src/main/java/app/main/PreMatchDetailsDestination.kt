package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import handlers.CommandHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import prematchdetails.PreMatchDetailsScreen

/**
 * Content of the pre-match details destination; requires a [PreMatchDetailsParam] in the entry.
 */
@Suppress("DEPRECATION")
fun PreMatchDetailsDestination(
    commandHandler: CommandHandler,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = backStackEntry.arguments
    val param: PreMatchDetailsParam? = if (arguments != null) {
        // From API 33 the typed overload is used; earlier versions use the untyped one with a safe
        // cast, so a parcelable of another type counts as missing.
        if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("param", PreMatchDetailsParam::class.java)
        } else {
            arguments.getParcelable<Parcelable>("param") as? PreMatchDetailsParam
        }
    } else {
        null
    }
    if (param == null) {
        // No fallback here: the view model is built from this param, so composition fails instead
        // of using defaults.
        throw IllegalStateException("This Destination must contain RouteParam")
    }
    val viewModel = koinViewModel<PreMatchDetailsViewModel>(parameters = { parametersOf(param) })
    HandleCommands(viewModel.commands, commandHandler)
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    PreMatchDetailsScreen(
        viewState,
        viewModel::handleScreenEvent,
        Modifier.fillMaxSize(),
        null,
    )
}
