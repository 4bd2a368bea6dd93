/*
 * Shows the country destination. It reads CountryScreenParams from the back stack entry's
 * arguments, and that entry's topLinkId becomes the country id that keys and builds a
 * CountryViewModel. The view model's collected state is passed to renderState, with view events
 * and navigation commands routed through the router.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.toEventHandler
import app.ui.actions.renderState
import app.viewmodels.CountryViewModel
import com.belmenix.app.nav.params.concrete.CountryScreenParams
import androidx.navigation.NavBackStackEntry
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Content of the country destination: the entry's CountryScreenParams pick the country and title
 * of its CountryViewModel (one a country), shown by the country screen with the router taking its
 * navigation.
 */
@Composable
internal fun CountryContent(commandRouter: CommandRouter) {
    // The cast only holds while this runs inside a navigation destination; any other store owner
    // throws ClassCastException.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    CountryDestination(entry, commandRouter, Modifier.fillMaxSize())
}

@Composable
private fun CountryDestination(entry: NavBackStackEntry, router: CommandRouter, modifier: Modifier) {
    // Keyed on the destination, so the arguments are read once and not on every recomposition.
    val params = remember(entry.destination) {
        val bundle = entry.arguments
        // API 33 and later read the typed parameter; older releases the untyped one under "param".
        val param = if (bundle == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 33) {
            CountryScreenParamsReader.readCountryScreenParams(bundle)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("param")
        }
        // A null bundle, a missing "param", or a value of another type all end here in
        // IllegalStateException.
        param as? CountryScreenParams ?: throw IllegalStateException("This Destination must contain RouteParam")
    }
    // The id must be numeric text; "42", for example, becomes 42, and non-numeric text throws
    // NumberFormatException.
    val countryId = params.topLinkId.toInt()
    // The key "42" gives each country its own view model in the entry's store, built with the id
    // and the title.
    val viewModel = koinViewModel<CountryViewModel>(key = countryId.toString()) {
        parametersOf(countryId, params.name)
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Both handlers are remembered on router and view model, so recomposition does not hand
    // renderState new lambdas; commands are dispatched with the view model as consumer.
    renderState(
        state,
        modifier,
        remember(router, viewModel) { viewModel::accept.toEventHandler(router) },
        remember(router, viewModel) { { command -> router.dispatch(command, viewModel) } },
        WindowInsets.safeDrawing,
    )
}
