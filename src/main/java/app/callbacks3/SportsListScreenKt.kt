/*
 * Builds the sports list screen from two composables. SportsListScaffold ties lifecycle callbacks
 * and a side-effect collector to its handlers, then passes ErrorScaffold a remembered
 * BaseScreenContent lambda. SportsListContent builds a lazy list state from the saved vertical
 * position, keeps a coroutine scope and several helpers in stored slots, emits a column node with
 * a background and fills it with a LazyLists.column whose items come from HomeLazyColumnContent.
 * At the end of both functions, a non-null restartComposer.Y() receives an object built from the
 * original arguments.
 */
package app.callbacks3

import adapters.ScrollPositionCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import app.viewmodels.HomeViewModel
import composables.ComposableLambdas
import compose.EffectRunner
import compose.NodeUpdates
import kotlinx.coroutines.CoroutineScope as Scope
import app.ui.ErrorScaffold
import app.eventlist.ShowConfiguration as ItemOptions
import foundation.Backgrounds
import app.callbacks3.ClickHandler as ActionForwarder
import insets.ListPadding
import layout.Arrangements
import layout.Columns
import layout.ViewInsets as InsetsHolder
import layout.InsetsPadding
import lazylist.LazyLists
import app.compose.letters.CompiledScreens
import node.UiNode
import shapes.Shapes
import app.analytics.ThemeColors
import app.session2.Alignments
import androidx.compose.ui.Modifier
import app.session2.ComposeModifiers as ModifierMaterializer
import kotlin.coroutines.EmptyCoroutineContext
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

@Suppress("UNCHECKED_CAST")
object SportsListScreenKt {
    /**
     * The dirty mask ORs changed with one field per checked argument. homeViewState adds 4 or 2,
     * windowInsets 32 or 16, onErrorEventDismissed 2048 or 1024, and isLoading 16384 or 8192,
     * taking the higher value when its check returns true; modifier adds nothing. For example, a
     * changed state with all other checks false gives changed or 4 or 16 or 1024 or 8192.
     */
    @JvmStatic
    fun SportsListContent(
        homeViewState: HomeViewModel.HomeViewState,
        windowInsets: WindowInsets,
        modifier: Modifier?,
        onErrorEventDismissed: ((Any?) -> Any?)?,
        isLoading: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.q(-1647805967)
        val dirty = changed or (if (restartComposer.l(homeViewState)) 4 else 2) or
            (if (restartComposer.J(windowInsets)) 32 else 16) or
            (if (restartComposer.l(onErrorEventDismissed)) 2048 else 1024) or
            (if (restartComposer.d(isLoading)) 16384 else 8192)
        // The masked value equals 9362 only when bits 2, 16, 128, 1024 and 8192 are set and bit 1
        // is clear; dirty = 9362 therefore makes the second argument false, and only
        // restartComposer.w() runs.
        if (restartComposer.B(dirty and 1, (dirty and 0x2493) != 9362)) {
            val listPosition = homeViewState.scrollState.verticalList
            // handlerBits is the onErrorEventDismissed field; it equals 2048 when that check
            // returned true and changed adds no other bit there, and only then is the
            // ScrollPositionCallback rebuilt.
            val handlerBits = dirty and 0x1c00
            val handlerChanged = handlerBits == 2048
            var onScroll = restartComposer.g()
            val empty = Composer.Companion.a
            if (handlerChanged || onScroll === empty) {
                onScroll = ScrollPositionCallback(1, onErrorEventDismissed)
                restartComposer.D(onScroll)
            }
            val listState = CompiledScreens.rememberPersistedLazyListState(listPosition, onScroll as (Any?) -> Any?, restartComposer, 0)
            var scopeValue = restartComposer.g()
            // The scope, options, key and content-type values are compared only with
            // Composer.Companion.a and never with a change check, so each is created once and then
            // reused while its stored value lasts.
            if (scopeValue === empty) {
                scopeValue = EffectRunner.scopeFor(EmptyCoroutineContext, restartComposer)
                restartComposer.D(scopeValue)
            }
            val scope = scopeValue as Scope
            var optionsValue = restartComposer.g()
            if (optionsValue === empty) {
                optionsValue = ItemOptions(showLiveLabel = true)
                restartComposer.D(optionsValue)
            }
            val options = optionsValue as ItemOptions
            var keysValue = restartComposer.g()
            if (keysValue === empty) {
                keysValue = LiveEventLabeler(0)
                restartComposer.D(keysValue)
            }
            val keys = keysValue as (Any?, Any?) -> Any?
            var contentTypesValue = restartComposer.g()
            if (contentTypesValue === empty) {
                contentTypesValue = BestsellerLabeler()
                restartComposer.D(contentTypesValue)
            }
            val contentTypes = contentTypesValue as (Any?, Any?) -> Any?
            val scrollChanged = restartComposer.J(listState) or restartComposer.J(scope)
            var scrollValue = restartComposer.g()
            if (scrollChanged || scrollValue === empty) {
                scrollValue = ScrollToIndex(scope, listState)
                restartComposer.D(scrollValue)
            }
            val onScrollRequest = scrollValue as (Any?) -> Any?
            val background = Backgrounds.background(modifier, ThemeColors.listBackground, Shapes.rectangle)
            // Column node holding the lazy list
            val measurePolicy = Columns.measurePolicy(Arrangements.top, Alignments.Defaults.start, restartComposer, 0)
            // These steps build a single column node: read the key hash and local map, and
            // materialize the background modifier. The node is then created with
            // UiNode.Setters.create or reused, depending on restartComposer.S, and each value is
            // pushed through NodeUpdates with its setter.
            val keyHash = restartComposer.T.hashCode()
            val localMap = restartComposer.R()
            val materialized = ModifierMaterializer.materialize(restartComposer, background)
            val create = UiNode.Setters.create
            restartComposer.s()
            if (restartComposer.S) {
                restartComposer.v(create)
            } else {
                restartComposer.A()
            }
            NodeUpdates.update(restartComposer, measurePolicy, UiNode.Setters.setMeasurePolicy)
            NodeUpdates.update(restartComposer, localMap, UiNode.Setters.setLocalMap)
            NodeUpdates.updateHash(restartComposer, keyHash, UiNode.Setters.setKeyHash)
            NodeUpdates.updateCheck(restartComposer, UiNode.Setters.deactivatedCheck)
            NodeUpdates.update(restartComposer, materialized, UiNode.Setters.setModifier)
            val listPadding = ListPadding(InsetsPadding(16, windowInsets))
            // Content is rebuilt when the state or padding check fires, the insets field is 32,
            // the handler field is 2048, the isLoading field is 16384, or the scroll request
            // changed; listPadding is constructed anew on every pass.
            val contentChanged = restartComposer.l(homeViewState) or restartComposer.l(listPadding) or
                ((dirty and 0x70) == 32) or (handlerBits == 2048) or ((dirty and 0xe000) == 16384) or
                restartComposer.J(onScrollRequest)
            var content = restartComposer.g()
            if (contentChanged || content === empty) {
                // Requires a non-null onErrorEventDismissed; a null one throws
                // NullPointerException here.
                val items = HomeLazyColumnContent(homeViewState, listPadding, windowInsets, isLoading, keys, options, onScrollRequest, contentTypes, onErrorEventDismissed!!)
                restartComposer.D(items)
                content = items
            }
            LazyLists.column(null, listState, null, null, null, null, false, null, content as (Any?) -> Any?, restartComposer, 0, 509)
            restartComposer.W(true)
        } else {
            restartComposer.w()
        }
        // The ToggleComposable carries the caller's changed value, not dirty, together with the
        // same arguments.
        val recomposeScope = restartComposer.Y()
        if (recomposeScope != null) {
            recomposeScope.d = ToggleComposable(homeViewState, windowInsets, modifier, onErrorEventDismissed, isLoading, changed)
        }
    }

    /**
     * Sets up the screen around ErrorScaffold. The mask gets a field for the state and the two
     * handlers, 0x2000 is always ORed in, and windowInsets is never checked. The passed insets are
     * kept only when changed has its low bit set and restartComposer.e0() is false. Otherwise they
     * are read from InsetsHolder.current(restartComposer).defaultInsets, and the argument is
     * ignored.
     */
    @JvmStatic
    fun SportsListScaffold(
        homeViewState: HomeViewModel.HomeViewState,
        modifier: Modifier?,
        onFilterClick: ((Any?) -> Any?)?,
        onProductChangeClick: ((Any?) -> Any?)?,
        windowInsets: WindowInsets?,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.q(-83247847)
        val dirty = changed or (if (restartComposer.l(homeViewState)) 4 else 2) or
            (if (restartComposer.l(onFilterClick)) 256 else 128) or
            (if (restartComposer.l(onProductChangeClick)) 2048 else 1024) or 0x2000
        val insets: WindowInsets?
        if (restartComposer.B(dirty and 1, (dirty and 0x2493) != 9362)) {
            restartComposer.x0()
            val defaultsDirty: Int
            if ((changed and 1) != 0 && !restartComposer.e0()) {
                restartComposer.w()
                defaultsDirty = dirty and 0xe000.inv()
                insets = windowInsets
            } else {
                // Default insets taken from the current holder
                insets = InsetsHolder.current(restartComposer).defaultInsets
                defaultsDirty = dirty and 0xe000.inv()
            }
            restartComposer.X()
            val productChangeState = l_2.h(onProductChangeClick, restartComposer)
            // filterBits is the onFilterClick field; the refresh, resume and action callbacks are
            // all rebuilt on the same condition, filterBits == 256.
            val filterBits = defaultsDirty and 0x380
            val refreshChanged = filterBits == 256
            var refresh = restartComposer.g()
            val empty = Composer.Companion.a
            if (refreshChanged || refresh === empty) {
                refresh = UnitCallbackAdapter(onFilterClick)
                restartComposer.D(refresh)
            }
            val onRefresh = refresh as () -> Any?
            val resumeChanged = filterBits == 256
            var resume = restartComposer.g()
            if (resumeChanged || resume === empty) {
                resume = LifecycleAction(0, onFilterClick)
                restartComposer.D(resume)
            }
            // onRefresh (a UnitCallbackAdapter) and resume (a LifecycleAction of kind 0) both wrap
            // onFilterClick and are passed to lifecycleEffect as its third and fourth arguments.
            CompiledScreens.lifecycleEffect(null, null, onRefresh, resume as () -> Any?, null, null, restartComposer, 0, 51)
            val events = homeViewState.sideEffectCommand
            val collectorChanged = restartComposer.l(homeViewState) or restartComposer.J(productChangeState)
            var collector = restartComposer.g()
            if (collectorChanged || collector === empty) {
                // When sideEffectCommand is null, the lambda does nothing; otherwise it passes the
                // command to productChangeState.value, read at the moment the lambda runs rather
                // than captured from onProductChangeClick.
                val sideEffect: suspend Scope.() -> Unit = { homeViewState.sideEffectCommand?.let { (productChangeState.value as (Any?) -> Any?).invoke(it) } }
                collector = sideEffect
                restartComposer.D(collector)
            }
            EffectRunner.launch(restartComposer, events, collector as (Any?, Any?) -> Any?)
            // hasContent is true when nowLiveData has at least one sport, and it goes to
            // BaseScreenContent with the state, insets and filter handler.
            val hasContent = !homeViewState.nowLiveData.sports.isEmpty()
            val notice = homeViewState.uiError
            val refreshing = homeViewState.isLoading
            val actionChanged = filterBits == 256
            var onAction = restartComposer.g()
            if (actionChanged || onAction === empty) {
                // onFilterClick!! here and insets!! below throw NullPointerException when either
                // is null.
                onAction = ActionForwarder(1, onFilterClick!!)
                restartComposer.D(onAction)
            }
            ErrorScaffold(
                onAction as (Any?) -> Any?,
                insets,
                modifier,
                notice,
                refreshing,
                ComposableLambdas.rememberLambda(-666437677, BaseScreenContent(homeViewState, insets!!, onFilterClick!!, hasContent), restartComposer),
                restartComposer,
                196992,
                0
            )
        } else {
            restartComposer.w()
            // On this path, the binder receives the passed windowInsets; on the other path it
            // receives the resolved insets.
            insets = windowInsets
        }
        val recomposeScope = restartComposer.Y()
        if (recomposeScope != null) {
            recomposeScope.d = ComposableBinder(homeViewState, modifier, onFilterClick, onProductChangeClick, insets, changed)
        }
    }
}
