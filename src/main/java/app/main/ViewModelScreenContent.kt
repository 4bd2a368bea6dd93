/*
 * Renders the bestseller pre-match list for a navigation destination. It resolves a
 * BestsellerLoader from the current view model store, collects its screen state and passes it to
 * PreMatchesScreen with an event handler built from the loader's accept and a
 * ViewModelCommandDispatcher. The accept reference and the dispatcher are cached in the composer
 * and rebuilt only when their inputs change.
 */
package app.main

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import app.events.createEventHandler
import app.ui.prematches.PreMatchesScreen
import app.scrollstate.NavigationEvent
import app.viewmodels.BestsellerLoader
import app.viewmodels.PreMatchesBaseViewModel.PreMatchesScreenState
import kotlin.jvm.functions.Function4
import flowstate.collectAsState
import layout.fillMaxSizeModifier
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KFunction1
import scopes.currentScope
import viewmodelresolver.defaultExtras
import viewmodelresolver.resolveViewModel
import viewmodelstore.currentViewModelStoreOwner
import app.compose.letters.*

class ViewModelScreenContent(val commandHandler: CommandRouter) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    // The entry is never read here; unlike the league screen, no route parameters are parsed.
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Replaceable group around the view model lookup
        composer.K(-1614864554)
        // Without a view model store owner, composition fails with IllegalStateException before
        // the lookup.
        val owner = currentViewModelStoreOwner(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val viewModelScope = currentScope(composer)
        // No key and no parameters definition are passed, so every entry shown through this class
        // asks the store with the same arguments.
        val vm = resolveViewModel(
            BestsellerLoader::class,
            owner.viewModelStore,
            null,
            extras,
            viewModelScope,
            null
        ) as BestsellerLoader
        composer.C()
        val state = collectAsState(vm.screenStateFlow, composer)
        val modifier = fillMaxSizeModifier
        val value = state.value as PreMatchesScreenState
        // Each g result below is compared by identity with empty, so the first composition always
        // builds the reference and the dispatcher.
        val empty = Composer.a_3.a

        // Remembered event reference, recreated when the view model changes
        val viewModelChanged = composer.l(vm)
        var eventReference = composer.g()
        if (viewModelChanged || eventReference === empty) {
            eventReference = vm::accept
            composer.D(eventReference)
        }
        val router = commandHandler
        // The event handler pairs the cached accept reference, cast to KFunction1, with the
        // router.
        val eventHandler = createEventHandler(eventReference as KFunction1<app.events.ViewEvent, Unit>, router)

        // Remembered command dispatcher, recreated when the router or the view model changes
        val dispatcherChanged = composer.l(router) or composer.l(vm)
        var onCommand = composer.g()
        if (dispatcherChanged || onCommand === empty) {
            // Both l calls always run, since infix or on Booleans does not short-circuit, and
            // either change makes a fresh dispatcher.
            onCommand = ViewModelCommandDispatcher(router, vm)
            composer.D(onCommand)
        }
        @Suppress("UNCHECKED_CAST")
        composer.host {
        // Null takes the place of the display options that the league screen passes, and the
        // dispatcher is cast to a NavigationEvent consumer.
        PreMatchesScreen(
            value,
            modifier,
            null,
            eventHandler,
            onCommand as (NavigationEvent) -> Unit,
        )
        }
    }
}
