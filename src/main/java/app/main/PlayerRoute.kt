/*
 * Shows the home view model's state in the sports list scaffold for this destination. Each
 * composition marks the home group as the last visited tab, resolves HomeViewModel through the
 * current Koin scope, collects its UI state with the lifecycle and gives the scaffold two
 * callbacks. View events go to the view model's accept, wrapped with the command router, and
 * navigation commands go to a CommandDispatcher3. Both callbacks live in remembered slots that are
 * read by position, so the order of these blocks must not change.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.callbacks3.SportsListScreenKt.SportsListScaffold as SportsListContent
import app.scrollstate.NavigationEvent as NavViewEvent
import app.contract.ItemHolder as AppStateHolder
import app.nav.routes.NavRoutes
import app.navigation.ComposableDestination
import app.viewmodels.HomeViewModel
import app.viewmodels.HomeViewModel.HomeViewState
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import com.belmenix.app.ui.compose.common.viewevent.toEventHandler
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

class PlayerRoute(
    private val appState: AppStateHolder,
    private val commandHandler: CommandRouter,
) : ComposableDestination {
    @Composable
    @OptIn(KoinInternalApi::class)
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        LastVisitedTabEffect(appState, NavRoutes.HomeRoute.navGroup)
        composer.startReplaceGroup(-1614864554)
        val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        // Without a provided owner the route stops with an error, since the view model needs a
        // store to live in.
        val current = localViewModelStoreOwner
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras = defaultExtras(current)
        val localScope = currentKoinScope()
        // With a null key the instance is looked up by class in this owner's store, so later
        // compositions reuse it instead of creating another.
        val viewModel = resolveViewModel(
            vmClass = HomeViewModel::class,
            viewModelStore = current.viewModelStore,
            key = null,
            extras = creationExtras,
            scope = localScope,
            parameters = null,
        )
        composer.endReplaceGroup()
        val value = viewModel.uiState.collectAsStateWithLifecycle()
        val modifier = Modifier.fillMaxSize()
        val state = value.value as HomeViewState
        // changed compares the view model with the value stored in its slot and records it; the
        // handler is rebuilt only on first composition or for a new instance.
        val changed = composer.changed(viewModel)
        var rememberedValue = composer.rememberedValue()
        if (changed || rememberedValue === Composer.Empty) {
            rememberedValue = eventHandlerOf(viewModel, commandHandler)
            composer.updateRememberedValue(rememberedValue)
        }
        val onViewEvent = rememberedValue as (ComposeViewEvent) -> Unit
        // or, unlike ||, evaluates both checks, so each changedInstance call still records its
        // value and the slot positions stay the same on every pass.
        val changed1 = composer.changedInstance(commandHandler) or composer.changedInstance(viewModel)
        var rememberedValue2 = composer.rememberedValue()
        if (changed1 || rememberedValue2 === Composer.Empty) {
            rememberedValue2 = CommandDispatcher3(commandHandler, viewModel)
            composer.updateRememberedValue(rememberedValue2)
        }
        SportsListContent(
            state,
            modifier,
            onViewEvent as (Any?) -> Any?,
            rememberedValue2 as (Any?) -> Any?,
            null,
            composer,
            48
        )
    }
}

/**
 * The view model's accept as the route's event handler. Built outside the composable so the compiler does not
 * remember the method reference in slots of its own, which would shift the slots the route reads by hand.
 */
private fun eventHandlerOf(viewModel: HomeViewModel, commandHandler: CommandRouter) =
    (viewModel::accept).toEventHandler(commandHandler)
