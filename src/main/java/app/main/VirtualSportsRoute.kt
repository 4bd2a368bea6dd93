/*
 * Hosts the virtual sports web page as a navigation destination, with the same flow as the other
 * web routes. Each composition marks the virtual sports group as the last visited tab, reads the
 * WebScreenNavParams stored under "param" in the entry's arguments, and gets a WebViewModel under
 * the "virtual_sports" key whose parameters point at the culture's virtual sports page under the
 * base URL. An effect hands the navigation parameter to the view model once per entry. The web
 * screen gets the state and callbacks for view events, navigation commands and web actions, each
 * cached until its inputs change.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.api.ServiceInteractor
import app.scrollstate.NavigationEvent as NavViewEvent
import app.contract.ItemHolder as AppStateHolder
import app.contract.toNonEmptyKeyString
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.navigation.ComposableDestination
import app.util.resolveUrl
import app.viewmodels.WebViewModel
import app.webview.WebScreenComposable
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import event.navigation.EventDetailNavigation.createWebScreenParam
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KFunction1

internal class VirtualSportsRoute(
    private val appState: AppStateHolder,
    private val viewModelFactory: ServiceInteractor.BaseUrlParams,
    private val commandHandler: CommandRouter,
) : ComposableDestination {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        LastVisitedTabEffect(appState, NavRoutes.VirtualSportsRoute.navGroup)
        // The navigation parameter is read once per back stack entry
        val changed = composer.changed(backStackEntry.id)
        var rememberedParam = composer.rememberedValue()
        if (changed || rememberedParam === Composer.Empty) {
            val arguments = backStackEntry.arguments
            val parcelable: RouteParam? = if (arguments != null) {
                // From Android 13 the typed getParcelable is used; before that, the deprecated
                // untyped call plus a safe cast turns a value of any other type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("param", WebScreenNavParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>("param") as? WebScreenNavParams
                }
            } else {
                // Missing arguments give a null parameter, and the effect below is then built with
                // null.
                null
            }
            rememberedParam = parcelable as WebScreenNavParams?
            composer.updateRememberedValue(rememberedParam)
        }
        val routeParam = rememberedParam as WebScreenNavParams?
        val route = BetToggleSource.VirtualSports
        val changed1 = composer.changedInstance(viewModelFactory)
        var parameters = composer.rememberedValue()
        if (changed1 || parameters === Composer.Empty) {
            // Remembered per viewModelFactory instance so the lambda is not recreated on each
            // pass. For example, with culture "de" the path given to resolveUrl is
            // "de/virtual-sports"; parametersOf holds false, then the web screen parameter.
            parameters = @DontMemoize { parametersOf(false, createWebScreenParam(resolveUrl(viewModelFactory.baseUrl, "${viewModelFactory.culture}/virtual-sports"), screenNameSuffix = BetToggleSource.PageOriginType.VIRTUAL_SPORTS)) }
            composer.updateRememberedValue(parameters)
        }
        // The key separates this WebViewModel from any other WebViewModel kept in the same store.
        val viewModel = koinViewModel<WebViewModel>(
            key = "virtual_sports",
            parameters = parameters as ParametersDefinition,
        )
        // With or, both comparisons always run, so a new parameter or a new view model instance
        // rebuilds the effect object.
        val changed2 = composer.changedInstance(routeParam) or composer.changedInstance(viewModel)
        var rememberedValue = composer.rememberedValue()
        if (changed2 || rememberedValue === Composer.Empty) {
            rememberedValue = WebScreenLaunchedEffect(
                params = routeParam,
                eventSink = viewModel,
            )
            composer.updateRememberedValue(rememberedValue)
        }
        // Restarts only when the back stack entry id changes; a rebuilt effect object alone does
        // not relaunch it.
        LaunchedEffect(backStackEntry.id) { (rememberedValue as WebScreenLaunchedEffect)() }
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val modifier = Modifier.fillMaxSize()
        val value = uiState.value
        // The screen key is derived from the fixed VirtualSports source, whatever the navigation
        // parameter holds.
        val nonEmptyKeyString = route.toNonEmptyKeyString()
        val changed3 = composer.changedInstance(viewModel)
        var rememberedValue2 = composer.rememberedValue()
        if (changed3 || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = NavViewEventForwarder(viewModel)
            composer.updateRememberedValue(rememberedValue2)
        }
        val onViewEvent = rememberedValue2 as (ComposeViewEvent) -> Unit
        // Rebuilt when either the router or the view model instance changes, with both slot checks
        // run on every pass.
        val changed4 = composer.changedInstance(commandHandler) or composer.changedInstance(viewModel)
        var rememberedValue3 = composer.rememberedValue()
        if (changed4 || rememberedValue3 === Composer.Empty) {
            rememberedValue3 = CommandDispatcher3(commandHandler, viewModel)
            composer.updateRememberedValue(rememberedValue3)
        }
        val changed5 = composer.changedInstance(viewModel)
        var rememberedValue4 = composer.rememberedValue()
        if (changed5 || rememberedValue4 === Composer.Empty) {
            // ActionForwarder turns each action into WebEvent.OnWebAction for the view model and
            // is given to the screen as onClose.
            rememberedValue4 = ActionForwarder(viewModel)
            composer.updateRememberedValue(rememberedValue4)
        }
        WebScreenComposable(
            webState = value,
            modifier = modifier,
            screenKey = nonEmptyKeyString,
            onAction = rememberedValue3 as (NavViewEvent) -> Unit,
            onViewEvent = onViewEvent,
            onClose = rememberedValue4 as (Any?) -> Unit,
            stateProvider = null,
            applyNavigationBarsInsets = false,
            composer = composer,
            i = 48,
            i2 = 192,
        )
    }
}
