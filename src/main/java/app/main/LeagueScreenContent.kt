/*
 * Renders the league pre-match list for a navigation destination. The screen parameters are read
 * from the entry's arguments, the league id becomes the view model key, and a LeagueEventsLoader
 * is resolved from the current view model store with those parameters. Its screen state feeds
 * PreMatchesScreen together with an event handler and a command callback, each cached in the
 * composer and rebuilt only when its inputs differ.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import app.commands.CommandCallback
import app.eventlist.ShowConfiguration
import app.compose.letters.host
import app.events.createEventHandler
import app.parameters.ParametersCallback
import app.ui.prematches.PreMatchesScreen
import app.scrollstate.NavigationEvent
import app.viewmodels.LeagueEventsLoader
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState
import kotlin.jvm.functions.Function4
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.LeagueScreenParams
import flowstate.collectAsState
import layout.fillMaxSizeModifier
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KFunction1
import scopes.currentScope
import viewmodelresolver.defaultExtras
import viewmodelresolver.resolveViewModel
import viewmodelstore.currentViewModelStoreOwner
import app.compose.letters.*

class LeagueScreenContent(val commandHandler: CommandRouter) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Screen parameters, read again from the arguments when the destination changes
        val destinationChanged = composer.J(entry.destination)
        var remembered = composer.g()
        val empty = Composer.a_3.a
        // A g result identical to empty forces the parse as well, so the first composition always
        // reads the bundle.
        if (destinationChanged || remembered === empty) {
            val bundle = entry.arguments.toBundle()
            var parcelable: Parcelable? = null
            if (bundle != null) {
                // API 33 and above go through LeagueScreenParamsReader; older releases use the
                // deprecated untyped getParcelable under key "param" with a safe cast, so an
                // object of another type becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = LeagueScreenParamsReader.readLeagueScreenParams(bundle) as RouteParam?
                } else {
                    @Suppress("DEPRECATION")
                    parcelable = bundle.getParcelable<Parcelable>("param") as? LeagueScreenParams
                }
            }
            // A null bundle, a missing "param" entry or, on older releases, a value of the wrong
            // type all end here as IllegalStateException.
            if (parcelable == null) {
                throw IllegalStateException("This Destination must contain RouteParam")
            }
            remembered = parcelable as LeagueScreenParams
            composer.D(remembered)
        }
        val params = remembered as LeagueScreenParams
        // The league id, turned into an Int and then a string, keys the view model lookup, so
        // leagues 42 and 7 ask the store under the different keys "42" and "7".
        val key = params.leagueId.toInt().toString()

        val paramsChanged = composer.l(params)
        var parameters = composer.g()
        if (paramsChanged || parameters === empty) {
            // Wraps the params for resolveViewModel; a new wrapper is made only when l reports the
            // params changed or g gives back empty.
            parameters = ParametersCallback(2, params)
            composer.D(parameters)
        }
        val parametersDefinition = parameters as ParametersCallback

        // Replaceable group around the view model lookup
        composer.K(-1614864554)
        // Composition stops with IllegalStateException when no owner is available, before any view
        // model is looked up.
        val owner = currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val viewModelScope = currentScope(composer)
        // Resolved with the league key and the parameters definition, unlike the bestseller
        // screen, which passes null for both.
        val vm = resolveViewModel(
            LeagueEventsLoader::class,
            owner.viewModelStore,
            key,
            extras,
            viewModelScope,
            parametersDefinition
        ) as LeagueEventsLoader
        composer.C()
        val state = collectAsState(vm.screenStateFlow, composer)
        val modifier = fillMaxSizeModifier
        // Each emission of screenStateFlow becomes the state value cast here, which is handed to
        // PreMatchesScreen below.
        val value = state.value as PreMatchesScreenState
        // Sport icon and league are both off for this list; the bestseller screen passes null in
        // this position instead.
        val options = ShowConfiguration(showSportIcon = false, showLeague = false)

        // Remembered event reference, recreated when the view model changes
        val viewModelChanged = composer.l(vm)
        var eventReference = composer.g()
        if (viewModelChanged || eventReference === empty) {
            eventReference = vm::accept
            composer.D(eventReference)
        }
        val router = commandHandler
        // createEventHandler takes the cached accept reference, cast to KFunction1, together with
        // the router.
        val eventHandler = createEventHandler(eventReference as KFunction1<app.events.ViewEvent, Unit>, router)

        // Remembered command callback, recreated when the router or the view model changes
        val callbackChanged = composer.l(router) or composer.l(vm)
        var onCommand = composer.g()
        // Both l calls always run because Kotlin's infix or on Booleans does not short-circuit.
        if (callbackChanged || onCommand === empty) {
            // CommandCallback is built from the router and the loader and becomes the
            // navigation-event callback of PreMatchesScreen.
            onCommand = CommandCallback(1, router, vm)
            composer.D(onCommand)
        }
        @Suppress("UNCHECKED_CAST")
        composer.host {
        // PreMatchesScreen receives the collected state, the full-size modifier, the display
        // options, the event handler and the cached command callback cast to a NavigationEvent
        // consumer.
        PreMatchesScreen(
            value,
            modifier,
            options,
            eventHandler,
            onCommand as (NavigationEvent) -> Unit,
        )
        }
    }
}
