/*
 * Renders the bet detail route. It reads BetDetailsParams from the back-stack entry, resolves a
 * BetDetailViewModel keyed by the params id, wires up its side effects, and passes its collected
 * state plus an event handler to BetDetailScreen. Derived objects sit in composer slots and are
 * rebuilt only when their key changes or the slot is still empty. Slots are read by position, so
 * the order of the rememberedValue calls must stay the same on every composition.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import betdetail.BetDetailScreen
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.BetDetailsParams
import com.belmenix.app.ui.compose.common.viewevent.toEventHandler
import kotlin.jvm.functions.Function4
import lambdas.ParameterSupplier
import layout.SizeModifiers
import lifecyclecompose.FlowStates
import owners.OwnerLocal
import kotlin.reflect.KFunction1
import resolution.ExtrasProvider
import resolution.ViewModelResolver
import scopes.ScopeProvider
import app.viewmodels.BetDetailViewModel

/**
 * BetDetail-Route — liest [BetDetailsParams] aus dem Back-Stack-Eintrag und rendert den Bet-Detail-Screen.
 */
class BetDetailsDestination(
    private val dispatcher: CommandDispatcher,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changedFlags: Int) {
        // Parameter nur neu lesen, wenn sich der Back-Stack-Eintrag geändert hat
        val entryChanged = composer.changed(entry.id)
        var rememberedParams = composer.rememberedValue()
        val empty = Composer.Empty
        // A new entry id or the first composition triggers a fresh read. Otherwise the params
        // cached by the previous composition are reused without touching the bundle.
        if (entryChanged || rememberedParams === empty) {
            val bundle = entry.arguments.toBundle()
            var parcelable: Parcelable? = null
            if (bundle != null) {
                // On older API levels, a value of any other type under the param key becomes null
                // through the safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = BetDetailsParamsReader.readBetDetailsParams(bundle) as RouteParam?
                } else {
                    parcelable = bundle.getParcelable<Parcelable>("param") as? BetDetailsParams
                }
            }
            // A missing bundle or a missing param fails the composition with IllegalStateException
            // rather than rendering an empty screen.
            if (parcelable == null) {
                throw IllegalStateException("This Destination must contain RouteParam")
            }
            rememberedParams = parcelable as BetDetailsParams
            composer.updateRememberedValue(rememberedParams)
        }
        val params = rememberedParams as BetDetailsParams
        // The params id as a string becomes the key passed to ViewModelResolver.resolve; for
        // example, id 42 gives the key 42.
        val key = params.id.toString()
        val paramsChanged = composer.changedInstance(params)
        var rememberedParameters = composer.rememberedValue()
        // The supplier is rebuilt only when a different params instance arrives, so the same
        // supplier reaches the resolver across recompositions.
        if (paramsChanged || rememberedParameters === empty) {
            rememberedParameters = ParameterSupplier(1, params)
            composer.updateRememberedValue(rememberedParameters)
        }
        val parameters = rememberedParameters as Function0<*>
        composer.startReplaceGroup(-1614864554)
        val owner = OwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ExtrasProvider.extrasOf(owner)
        val diScope = ScopeProvider.currentScope(composer)
        val resolved = ViewModelResolver.resolve(
            BetDetailViewModel::class, owner.viewModelStore, key, extras, diScope, parameters,
        )
        composer.endReplaceGroup()
        val viewModel = resolved as BetDetailViewModel
        HandleSideEffects(dispatcher, viewModel.effects, viewModel, composer, 0)
        val stateHolder = FlowStates.collectAsState(viewModel.state, composer)
        val modifier = SizeModifiers.fillMaxSize
        val state = stateHolder.value
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedReference = composer.rememberedValue()
        // Keying on the view model instance reuses one accept reference across recompositions
        // until the view model itself changes.
        if (viewModelChanged || rememberedReference === empty) {
            val reference = viewModel::accept
            composer.updateRememberedValue(reference)
            rememberedReference = reference
        }
        BetDetailScreen(
            state,
            (rememberedReference as KFunction1<app.events.ViewEvent, Unit>).toEventHandler(dispatcher),
            modifier,
            null,
            composer,
            384,
            8,
        )
    }
}
