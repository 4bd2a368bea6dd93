/*
 * Shows the casino-for-you web page as a navigation destination that the host invokes with its
 * animation scope, back stack entry and Composer. Each call builds the page URL from pageArgs and
 * resolves a WebViewModel under a fixed key from the current ViewModelStoreOwner. It then collects
 * the model's state and hands it to WebScreen with three callbacks: view events, commands routed
 * through sideEffectHandler, and an ActionForwarder. Every memoized value follows one pattern:
 * changed() on its inputs, rememberedValue(), then updateRememberedValue when an input changed or
 * the slot is still Composer.Empty. Compose reads these slots by position, so their order must
 * stay identical on every recomposition.
 */
package app.main

import app.util.resolveUrl
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import app.api.ServiceInteractor
import app.contract.ItemHolder
import app.contract.toNonEmptyKeyString
import owners.OwnerLocal as LifecycleOwnerProvider
import event.navigation.EventDetailNavigation.createWebScreenParam
import androidx.navigation.NavBackStackEntry
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import scopes.currentKoinScope
import stateflow.collectState
import layout.ColorUtils
import org.koin.core.parameter.parametersOf
import viewmodelresolver.defaultExtras
import viewmodelresolver.resolveViewModel
import app.viewmodels.WebViewModel
import app.webview.WebScreen
import app.webview.WebScreenState

class CasinoForYouScreen(
    val router: ItemHolder,
    val pageArgs: ServiceInteractor.BaseUrlParams,
    val sideEffectHandler: CommandDispatcher
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

	override operator fun invoke(composable: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, unused: Int) {
		  val _composer = composer
		  _composer.let {

		  val casinoForYouRoute = NavRoutes.CasinoForYouRoute
		  LastVisitedTabEffect(router, casinoForYouRoute.navGroup, _composer, 0)
		  val searchToggleSource: BetToggleSource = BetToggleSource.CasinoForYou
		  val pageArgsChanged = _composer.changed(pageArgs)
		  val rememberedParameters = _composer.rememberedValue()

		  // The parameter lambda is rebuilt only when pageArgs differ from the last composition or
		  // on first composition, when the slot is empty. For example, a culture of "en" yields
		  // the path "en/casino-for-you", which resolveUrl combines with baseUrl.
		  val parameters = when (pageArgsChanged || Composer.Empty == rememberedParameters) {
    true -> {
// Only the lambda is remembered and handed to resolveViewModel, not an evaluated parameter set.
val obj = { parametersOf(false, createWebScreenParam(resolveUrl(pageArgs.baseUrl, "${pageArgs.culture}/casino-for-you"), screenNameSuffix = BetToggleSource.PageOriginType.CASINO)) }
_composer.updateRememberedValue(value = obj)
obj
}
else -> rememberedParameters
  }

		  @Suppress("UNCHECKED_CAST")
		  val viewModelParameters = parameters as Function0<Unit>

		  _composer.startReplaceableGroup(-1614864554)
		  // Fails fast with IllegalStateException when no ViewModelStoreOwner is present in the
		  // composition.
		  val current = LifecycleOwnerProvider.current(_composer)
			  ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		  val extras = defaultExtras(current)
		  val scope = currentKoinScope(_composer)
		  // The fixed key "casino_for_you" makes the owner's store return the same view model
		  // instance across recompositions, as long as that store lives.
		  val item = resolveViewModel(
			  WebViewModel::class,
			  current.viewModelStore,
			  "casino_for_you",
			  extras,
			  scope,
			  viewModelParameters
		  )
		  _composer.endReplaceableGroup()
		  val webViewModel = item as WebViewModel
		  val screenState = collectState(webViewModel.state, _composer)
		  val padding = ColorUtils.fillMaxSize

		  // Reading value here ties this composition to the collected state, so new states redraw
		  // the screen.
		  val uiState: WebScreenState = screenState.value
		  val testTag: String = searchToggleSource.toNonEmptyKeyString()
		  val viewModelChanged = _composer.changed(webViewModel)
		  val rememberedOnViewEvent = _composer.rememberedValue()

		  // Keyed on webViewModel so WebScreen gets the same function instance between
		  // recompositions unless the model itself changes.
		  val onViewEventReference = when (viewModelChanged || Composer.Empty == rememberedOnViewEvent) {
    true -> {
val obj = webViewModel::onViewEvent
_composer.updateRememberedValue(value = obj)
obj
}
else -> rememberedOnViewEvent
  }

		  @Suppress("UNCHECKED_CAST")
		  val onViewEvent: Function1<Any, Unit> = onViewEventReference as Function1<Any, Unit>
		  // The non-short-circuit or runs both changed() calls every time. With || the second slot
		  // would be skipped whenever the first changed, and the slot order would shift.
		  val handlerChanged = _composer.changed(sideEffectHandler) or _composer.changed(webViewModel)
		  val rememberedOnCommand = _composer.rememberedValue()

		  val onCommandAction = when (handlerChanged || Composer.Empty == rememberedOnCommand) {
    true -> {
val obj = CommandDispatcher3(sideEffectHandler, webViewModel)
_composer.updateRememberedValue(value = obj)
obj
}
else -> rememberedOnCommand
  }

		  @Suppress("UNCHECKED_CAST")
		  val onCommand: Function1<Any, Unit> = onCommandAction as Function1<Any, Unit>
		  val forwarderViewModelChanged = _composer.changed(webViewModel)
		  val rememberedForwarder = _composer.rememberedValue()

		  val forwarder = when (forwarderViewModelChanged || Composer.Empty == rememberedForwarder) {
    true -> {
val obj = ActionForwarder(webViewModel)
_composer.updateRememberedValue(value = obj)
obj
}
else -> rememberedForwarder
  }

		  @Suppress("UNCHECKED_CAST")
		  val onNetworkError = forwarder as Function1<Any, Unit>
		  // The arguments are positional, so swapping onCommand, onViewEvent or onNetworkError
		  // would route events to the wrong handler.
		  WebScreen(
			  uiState,
			  padding,
			  testTag,
			  onCommand,
			  onViewEvent,
			  onNetworkError,
			  null,
			  false,
			  _composer,
			  48,
			  192
		  )
	  }
  }

}
