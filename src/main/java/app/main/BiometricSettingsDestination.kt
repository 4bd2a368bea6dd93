/*
 * Renders the biometric authentication settings route, which takes no route params. It resolves a
 * BiometricAuthSettingsViewModel, collects its uiState, and gives BiometricScreen that state, the
 * biometric availability from the bindings, and three callbacks. The callbacks are a view-event
 * handler, a switch action built from the bindings and navigator, and a forwarder built from the
 * dispatcher and view model. Each callback is cached in a composer slot and rebuilt only when its
 * keys change.
 */
package app.main

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.ui.biometric.BiometricScreen
import com.belmenix.app.ui.compose.common.viewevent.toEventHandler
import kotlin.jvm.functions.Function4
import app.main2.HardwareAvailabilities
import app.main2.ScreenNavigator
import layout.SizeModifiers
import lifecyclecompose.FlowStates
import owners.OwnerLocal
import kotlin.reflect.KFunction1
import resolution.ExtrasProvider
import resolution.ViewModelResolver
import scopes.ScopeProvider
import app.viewmodels.BiometricAuthSettingsViewModel

/**
 * Biometric-Auth-Settings — ohne Parameter.
 */
class BiometricSettingsDestination(
    private val bindings: HardwareAvailabilities,
    private val dispatcher: CommandDispatcher,
    private val callbacks: ScreenNavigator,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changedFlags: Int) {
        // The view model lookup runs inside its own replace group; a missing ViewModelStoreOwner
        // throws IllegalStateException.
        composer.startReplaceGroup(-1614864554)
        val owner = OwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ExtrasProvider.extrasOf(owner)
        val diScope = ScopeProvider.currentScope(composer)
        // A null key and null parameters are passed, so nothing from the back-stack entry feeds
        // into the lookup.
        val resolved = ViewModelResolver.resolve(
            BiometricAuthSettingsViewModel::class, owner.viewModelStore, null, extras, diScope, null,
        )
        composer.endReplaceGroup()
        val viewModel = resolved as BiometricAuthSettingsViewModel
        val stateHolder = FlowStates.collectAsState(viewModel.uiState, composer)
        val modifier = SizeModifiers.fillMaxSize
        val state = stateHolder.value
        // Availability is read on every composition and is not remembered.
        val biometric = bindings.biometric
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedReference = composer.rememberedValue()
        val empty = Composer.Empty
        // Keyed on the view model instance, so the same onViewEvent reference is reused across
        // recompositions.
        if (viewModelChanged || rememberedReference === empty) {
            val reference = viewModel::onViewEvent
            composer.updateRememberedValue(reference)
            rememberedReference = reference
        }
        val handler = (rememberedReference as KFunction1<app.events.ViewEvent, Unit>).toEventHandler(dispatcher)
        // Bindings are compared by equality through changed and the navigator by identity. The
        // non-short-circuit or makes both checks run every time, which keeps the composer's slot
        // reads in the same order.
        val switchKeysChanged = composer.changed(bindings) or composer.changedInstance(callbacks)
        var rememberedSwitchAction = composer.rememberedValue()
        if (switchKeysChanged || rememberedSwitchAction === empty) {
            rememberedSwitchAction = BiometricSwitchAction(bindings, callbacks)
            composer.updateRememberedValue(rememberedSwitchAction)
        }
        val onBiometricSwitchChanged = rememberedSwitchAction as (Any?) -> Unit
        // Rebuilt when either the dispatcher or the view model is a different instance.
        val forwarderKeysChanged = composer.changedInstance(dispatcher) or composer.changedInstance(viewModel)
        var rememberedForwarder = composer.rememberedValue()
        if (forwarderKeysChanged || rememberedForwarder === empty) {
            rememberedForwarder = CommandForwarder4(dispatcher, viewModel)
            composer.updateRememberedValue(rememberedForwarder)
        }
        BiometricScreen(
            state,
            onBiometricSwitchChanged,
            modifier,
            biometric,
            handler,
            rememberedForwarder as (Any?) -> Unit,
            null,
            composer,
            384,
        )
    }
}
