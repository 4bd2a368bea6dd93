/*
 * Shows the personal settings screen and carries out the navigation commands its view model emits.
 * The view model is resolved through the current Koin scope, and its UI state and latest
 * navigation event are collected with the lifecycle. Each event starts an effect that dispatches
 * it through the command router. View events from the screen go to the view model's onViewEvent,
 * wrapped with the same router.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.ComposableDestination
import app.personalsettings.PersonalSettingsScreen
import app.viewmodels.PersonalSettingsViewModel
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent
import app.events.toEventHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KFunction1

internal class ReceiverRoute(
    private val commandHandler: CommandRouter,
) : ComposableDestination {
    @OptIn(KoinInternalApi::class)
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val composer = currentComposer
        composer.startReplaceGroup(-1614864554)
        val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        val current = localViewModelStoreOwner
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras = defaultExtras(current)
        val localScope = currentKoinScope()
        val viewModel = resolveViewModel(
            vmClass = PersonalSettingsViewModel::class,
            viewModelStore = current.viewModelStore,
            key = null,
            extras = creationExtras,
            scope = localScope,
            parameters = null,
        )
        composer.endReplaceGroup()
        val value = viewModel.uiState.collectAsStateWithLifecycle()
        // Null until the first event arrives; the state keeps only the newest event, so null is
        // also a possible effect key below.
        val command = viewModel.navigationEvents.collectAsStateWithLifecycle(null).value
        // or evaluates all three checks every time, so each records its value in its own slot; the
        // effect is rebuilt when the command, router or view model changes.
        val changed = composer.changed(command) or composer.changedInstance(commandHandler) or
            composer.changedInstance(viewModel)
        var rememberedEffect = composer.rememberedValue()
        if (changed || rememberedEffect === Composer.Empty) {
            rememberedEffect = CommandDispatchCoroutine(command, commandHandler, viewModel)
            composer.updateRememberedValue(rememberedEffect)
        }
        // Keyed on the command, so a new, unequal command cancels the running effect and launches
        // one for it; an equal command seen again does not relaunch it.
        LaunchedEffect(command, rememberedEffect as suspend CoroutineScope.() -> Unit)
        val modifier = Modifier.fillMaxSize()
        val state = value.value
        val changed1 = composer.changedInstance(viewModel)
        var rememberedValue = composer.rememberedValue()
        if (changed1 || rememberedValue === Composer.Empty) {
            // Caches a bound reference to onViewEvent until a different view model instance
            // arrives.
            rememberedValue = viewModel::onViewEvent
            composer.updateRememberedValue(rememberedValue)
        }
        PersonalSettingsScreen(
            state,
            (rememberedValue as KFunction1<ComposeViewEvent, Unit>).toEventHandler(commandHandler),
            modifier,
        )
    }
}
