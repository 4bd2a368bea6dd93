/*
 * Renders the casino web screen route through SlotsScreen. It records the casino nav group as the
 * last visited tab, reads optional WebScreenNavParams from the back-stack entry, and resolves a
 * SlotsViewModel without a key. It then launches a NavParamUpdateJob built from the params and
 * view model, and passes the collected state with three callbacks to SlotsScreen. Each derived
 * object lives in a composer slot that is rebuilt only on a key change or the first composition,
 * and the slot reads must keep their order.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import com.belmenix.app.ui.compose.common.viewevent.toEventHandler
import kotlin.jvm.functions.Function4
import effects.EffectRunner
import layout.SizeModifiers
import lifecyclecompose.FlowStates
import app.nav.routes.NavRoutes
import owners.OwnerLocal
import kotlin.reflect.KFunction1
import resolution.ExtrasProvider
import resolution.ViewModelResolver
import scopes.ScopeProvider
import app.ui.slots.SlotsScreen
import app.contract.ItemHolder
import app.viewmodels.SlotsViewModel

/**
 * Web-Screen-Route im Casino-Bereich — merkt sich den Tab, liest [WebScreenNavParams]
 * aus dem Back-Stack-Eintrag und rendert den [SlotsScreen] über einen [SlotsViewModel].
 */
class WebScreenDestination(
    private val bindings: ItemHolder,
    private val dispatcher: CommandDispatcher,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changedFlags: Int) {
        val navGroup = NavRoutes.CasinoRoute.navGroup
        LastVisitedTabEffect(bindings, navGroup, composer, 0)
        // Parameter nur neu lesen, wenn sich der Back-Stack-Eintrag geändert hat
        val entryChanged = composer.changed(backStackEntry.id)
        var rememberedParams = composer.rememberedValue()
        val empty = Composer.Empty
        // Unlike the bet detail route, a missing bundle or param does not throw here; the params
        // simply become null.
        if (entryChanged || rememberedParams === empty) {
            val bundle = backStackEntry.arguments.toBundle()
            val param: RouteParam?
            if (bundle != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    param = WebScreenNavParamsReader.readWebScreenNavParams(bundle) as RouteParam?
                } else {
                    param = bundle.getParcelable<Parcelable>("param") as? WebScreenNavParams
                }
            } else {
                param = null
            }
            // A null result is cached as well, because null is not Composer.Empty, so the bundle
            // is not read again until the entry id changes.
            rememberedParams = param as WebScreenNavParams?
            composer.updateRememberedValue(rememberedParams)
        }
        val params = rememberedParams as WebScreenNavParams?
        composer.startReplaceGroup(-1614864554)
        val owner = OwnerLocal.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ExtrasProvider.extrasOf(owner)
        val diScope = ScopeProvider.currentScope(composer)
        // Params play no part in the lookup, which gets a null key and null parameters. They reach
        // the view model only through the job built below.
        val resolved = ViewModelResolver.resolve(
            SlotsViewModel::class, owner.viewModelStore, null, extras, diScope, null,
        )
        composer.endReplaceGroup()
        val viewModel = resolved as SlotsViewModel
        val entryId = backStackEntry.id
        // The non-short-circuit or keeps both changedInstance slot reads happening on every
        // composition, and params are compared by identity.
        val jobKeysChanged = composer.changedInstance(params) or composer.changedInstance(viewModel)
        var rememberedJob = composer.rememberedValue()
        if (jobKeysChanged || rememberedJob === empty) {
            rememberedJob = NavParamUpdateJob(params, viewModel)
            composer.updateRememberedValue(rememberedJob)
        }
        // The back-stack entry id is given to EffectRunner.launch as its key, together with the
        // remembered job.
        EffectRunner.launch(composer, entryId, rememberedJob as suspend (Any?) -> Unit)
        val state = FlowStates.collectAsState(viewModel.state, composer).value
        val modifier = SizeModifiers.fillMaxSize
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedReference = composer.rememberedValue()
        if (viewModelChanged || rememberedReference === empty) {
            val reference = viewModel::onViewEvent
            composer.updateRememberedValue(reference)
            rememberedReference = reference
        }
        val handler = (rememberedReference as KFunction1<app.events.ViewEvent, Unit>).toEventHandler(dispatcher)
        val forwarderKeysChanged = composer.changedInstance(dispatcher) or composer.changedInstance(viewModel)
        var rememberedForwarder = composer.rememberedValue()
        if (forwarderKeysChanged || rememberedForwarder === empty) {
            // The navigation callback is rebuilt only when the dispatcher or the view model
            // changes instance.
            rememberedForwarder = CommandDispatcher3(dispatcher, viewModel)
            composer.updateRememberedValue(rememberedForwarder)
        }
        val navigateTo = rememberedForwarder as (Any?) -> Unit
        val actionKeyChanged = composer.changedInstance(viewModel)
        var rememberedAction = composer.rememberedValue()
        if (actionKeyChanged || rememberedAction === empty) {
            // Keyed on the view model alone, unlike the navigation callback above.
            rememberedAction = ActionForwarder(viewModel)
            composer.updateRememberedValue(rememberedAction)
        }
        // The argument order differs from the other screens: modifier comes second, followed by
        // the event handler, the navigation callback and the action callback.
        SlotsScreen(
            state,
            modifier,
            handler,
            navigateTo,
            rememberedAction as (Any?) -> Unit,
            null,
            composer,
            48,
        )
    }
}
