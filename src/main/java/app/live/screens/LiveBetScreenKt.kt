/*
 * Builds the live betting screen from a LiveBetState. LiveBetScreen resolves the default callbacks
 * and insets, sets up the lifecycle and error senders and a league-opening effect, and hands
 * BaseScreenContent to CompiledScreens.baseScreen. LiveSportBetsContent lays out a sports row and,
 * below it, either LiveSportBetsList or LiveBetSheet, depending on the selected sport. Every
 * function follows the same pattern. It folds each argument's check into a three-bit slot of a
 * dirty mask and skips the body when the mask shows no change. It caches lambdas and a coroutine
 * scope in slots compared against Composer.a_3.a. It ends by storing a restart object that holds
 * the same arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package app.live.screens

import app.viewmodels.LiveBetViewModel.LiveBetState
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import androidx.compose.foundation.layout.WindowInsets
import e0.g4_2
import e0.h2_2
import e0.l4_2
import e0.o3_2
import androidx.compose.runtime.CompositionLocalMap
import f1.u4_2
import f1.y0_2
import androidx.compose.runtime.MutableState
import app.compose.letters.*
import app.compose.layout.DoubleHeaderLazyColumn
import app.ui.sports.SportsRowKt
import app.compose.layout.ScrollStateHolder
import app.compose.layout.ListScope
import app.compose.ui.GreeceHcgFooter
import app.events.ViewEvent
import app.scrollstate.NavigationEvent
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import com.belmenix.app.entities.domain.EventItemData
import app.quickbet.QuickBetContainer
import kotlin.coroutines.EmptyCoroutineContext
import app.events.UpdateScrollPositionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the double-header variant of the live list. One coroutine scope is created for the slot
 * and captured by DoubleHeaderLazyColumnContent, which is rebuilt only when one of the inputs it
 * captures is marked changed.
 */
fun LiveBetSheet(
    eventsToBeShown: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents>,
    filters: QuickBetContainer,
    upcomingEvents: ImmutableList<EventItemData>,
    greeceHcgFooter: GreeceHcgFooter?,
    scrollState: ScrollStateHolder,
    onEvent: Function1<*, *>,
    isLive: Boolean,
    contentInsets: h2_2,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val restartGroup = composer.q(-1111336941)
    var dirty: Int
    // Parameter i owns the bits from 3*i+1 upward in changed. When the caller left
    // eventsToBeShown's pair (mask 6) at zero, the result of l picks 4 or 2; otherwise the
    // caller's bits are kept.
    if ((changed and 6) == 0) {
        dirty = (if (restartGroup.l(eventsToBeShown)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Each later slot is three bits further up: filters 16/32, upcomingEvents 128/256, footer
    // 1024/2048, scrollState 8192/16384, onEvent 65536/131072, and so on, up to modifier at
    // 33554432/67108864.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartGroup.J(filters)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartGroup.l(upcomingEvents)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartGroup.l(greeceHcgFooter)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartGroup.J(scrollState)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartGroup.l(onEvent)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartGroup.d(isLive)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restartGroup.J(contentInsets)) 8388608 else 4194304)
    }
    val dirty2 = if ((changed and 0x6000000) == 0) {
        dirty or (if (restartGroup.J(modifier)) 67108864 else 33554432)
    } else {
        dirty
    }
    // 0x2492493 keeps bit 0 plus the lower bit of each of the nine slots. The comparison with
    // 38347922 (0x2492492) is false only when bit 0 is clear and every slot has that lower bit
    // set.
    if (restartGroup.B(dirty2 and 1, (dirty2 and 0x2492493) != 38347922)) {
        var rememberedScope = restartGroup.g()
        val empty = Composer.a_3.a
        if (rememberedScope === empty) {
            rememberedScope = y0_2.h(EmptyCoroutineContext, restartGroup)
            restartGroup.D(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // The masked tests read single slots as changed: filters (0x70 == 32), contentInsets
        // (0x1c00000 == 8388608), scrollState (0xe000 == 16384), isLive (0x380000 == 1048576) and
        // onEvent (0x70000 == 131072). For example, filters marked 32 gives 32 & 0x70 == 32. The
        // other captured values are rechecked directly with l.
        val invalid = ((dirty2 and 0x70) == 32) or
            (restartGroup.l(eventsToBeShown) or ((dirty2 and 0x1c00000) == 8388608)) or
            restartGroup.l(coroutineScope) or
            ((dirty2 and 0xe000) == 16384) or
            ((dirty2 and 0x380000) == 1048576) or
            ((dirty2 and 0x70000) == 131072) or
            restartGroup.l(upcomingEvents) or
            restartGroup.l(greeceHcgFooter)
        var content = restartGroup.g()
        if (invalid || content === empty) {
            val sheetContent = DoubleHeaderLazyColumnContent(
                eventsToBeShown,
                contentInsets,
                filters,
                isLive,
                onEvent,
                upcomingEvents,
                greeceHcgFooter,
                coroutineScope,
                scrollState
            )
            restartGroup.D(sheetContent)
            content = sheetContent
        }
        // The flags move the modifier slot from bits 25-27 down by 24 to slot 0, and the
        // scrollState slot from bits 13-15 down by 9 to slot 1. This matches
        // DoubleHeaderLazyColumn's argument order; for example, 67108864 >> 24 = 4.
        DoubleHeaderLazyColumn(
            modifier,
            scrollState,
            content as Function1<ListScope, Unit>,
            restartGroup,
            ((dirty2 shr 24) and 0xe) or ((dirty2 shr 9) and 0x70),
            0
        )
    } else {
        restartGroup.w()
    }
    val endRestartGroup = restartGroup.Y()
    // The restart object receives the original changed value, not dirty2.
    if (endRestartGroup != null) {
        endRestartGroup.d = LiveBetSheetRestart(
            eventsToBeShown,
            filters,
            upcomingEvents,
            greeceHcgFooter,
            scrollState,
            onEvent,
            isLive,
            contentInsets,
            modifier,
            changed
        )
    }
}

/**
 * Lays out the sports row above one of two lists. A plain scroll state and a lazy-list state are
 * both built from state.h.a with the same index-0 listener. The branch at the end picks which one
 * the list uses, while the sport selection action captures both.
 */
fun LiveSportBetsContent(
    state: LiveBetState,
    insets: WindowInsets,
    modifier: Modifier,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val restartGroup = composer.q(2001050539)
    // Here changed is not consulted per slot. state adds 4 or 2, insets adds 32 or 16 and onEvent
    // adds 2048 or 1024, while the modifier slot (bits 7-8) comes only from changed.
    val dirty = changed or
        (if (restartGroup.l(state)) 4 else 2) or
        (if (restartGroup.J(insets)) 32 else 16) or
        (if (restartGroup.l(onEvent)) 2048 else 1024)
    // The body is skipped only when bit 0 is clear and the lower bits of the state, insets,
    // modifier and onEvent slots (0x492 = 1170) are all set.
    if (restartGroup.B(dirty and 1, (dirty and 0x493) != 1170)) {
        val scrollPositions = state.h
        var groups: ImmutableMap<SportId, SportDetails> = state.c
        val position: ScrollPosition = scrollPositions.a
        val onEventDirty = dirty and 0x1c00
        val onEventChanged = onEventDirty == 2048
        var positionCallback = restartGroup.g()
        val empty = Composer.a_3.a
        // onEventChanged is true only when the onEvent slot reads exactly 2048. In that case, or
        // when the slot holds empty, the index-0 ScrollKeyListener is rebuilt around onEvent.
        if (onEventChanged || positionCallback === empty) {
            positionCallback = ScrollKeyListener(0, onEvent as Function1<UpdateScrollPositionEvent, Unit>)
            restartGroup.D(positionCallback)
        }
        val onScrollPositionChange = positionCallback as Function1<*, *>
        val scrollState = CompiledScreens.rememberPersistedScrollState(position, onScrollPositionChange, restartGroup, 0)
        val listState = CompiledScreens.rememberPersistedLazyListState(position, onScrollPositionChange, restartGroup, 0)
        val isLoading = !state.f.a()
        val columnMeasurePolicy = e0.x_2.a(e0.d_2.c, t1.d_2.a_2.m, restartGroup, 0)
        val compositeKeyHash = restartGroup.T.hashCode()
        val localMap: CompositionLocalMap = restartGroup.R()
        val materializedModifier = t1.i_2.c(restartGroup, modifier)
        val factory = t2.g_2.a_2.b_4
        restartGroup.s()
        if (restartGroup.S) {
            restartGroup.v(factory)
        } else {
            restartGroup.A()
        }
        u4_2.c(restartGroup, columnMeasurePolicy, t2.g_2.a_2.f_4)
        u4_2.c(restartGroup, localMap, t2.g_2.a_2.e_4)
        u4_2.a(restartGroup, compositeKeyHash, t2.g_2.a_2.g)
        u4_2.b(restartGroup, t2.g_2.a_2.h)
        u4_2.c(restartGroup, materializedModifier, t2.g_2.a_2.d_4)
        var rememberedScope = restartGroup.g()
        if (rememberedScope === empty) {
            rememberedScope = y0_2.h(EmptyCoroutineContext, restartGroup)
            restartGroup.D(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // The fallback applies only when both state.c and state.d are empty. If state.d has
        // entries while state.c is empty, the sports row gets the empty groups.
        if (groups.isEmpty() && state.d.isEmpty()) {
            restartGroup.K(-195300502)
            // Without any groups, offer a single "all live" filter entry.
            val liveAllLabel = z2.e_2.a(com.belmenix.app.R.string.sport_filter_label_live_all, restartGroup)
            groups = aq.a_2.b(Pair(SportId.Live, SportDetails(liveAllLabel, 0)))
            restartGroup.W(false)
        } else {
            restartGroup.K(-195105791)
            restartGroup.W(false)
        }
        val modifierCompanion = Modifier.a_2.b
        val fillWidth = o3_2.c(modifierCompanion, 1.0f)
        val position2: ScrollPosition = state.h.b
        val sportId = state.b
        val sides = bo.c_2.a()
        val filterInsets = h2_2(sides, insets)
        var filterCallback = restartGroup.g()
        // The index-1 listener is the one passed to the sports row. It wraps the same onEvent as
        // the index-0 listener and is rebuilt under the same condition.
        if (onEventChanged || filterCallback === empty) {
            filterCallback = ScrollKeyListener(1, onEvent as Function1<UpdateScrollPositionEvent, Unit>)
            restartGroup.D(filterCallback)
        }
        val onFilterSelected = filterCallback as Function1<*, *>
        // LiveSportSelectedAction captures listState, scrollState, the scope and onEvent. A change
        // to any of them, or an onEvent slot of exactly 2048, builds a new one.
        val invalid = (onEventDirty == 2048) or
            (restartGroup.l(coroutineScope) or restartGroup.J(scrollState) or restartGroup.J(listState))
        var sportSelected = restartGroup.g()
        if (invalid || sportSelected === empty) {
            sportSelected = LiveSportSelectedAction(listState, coroutineScope, onEvent as Function1<ViewEvent, Unit>, scrollState)
            restartGroup.D(sportSelected)
        }
        // 1572864 (0x180000) sets both bits of slot 6, the position of fillWidth.
        SportsRowKt.sportsRow(
            filterInsets,
            groups,
            position2,
            onFilterSelected,
            sportId,
            sportSelected as Function1<*, *>,
            fillWidth,
            isLoading,
            false,
            restartGroup,
            1572864,
            256
        )
        val currentSportId = state.b
        val isCountry = currentSportId == SportId.Country
        val horizontalSides = l4_2.f
        // Country and Live both take the LiveBetSheet path with the plain scroll state; any other
        // sport id goes to LiveSportBetsList with listState. Each branch opens with K and its own
        // key and closes with W(false).
        if (!isCountry && currentSportId != SportId.Live) {
            restartGroup.K(-193343224)
            val listModifier = o3_2.c(modifierCompanion, 1.0f)
            // The onEvent slot moves left by 3, from bits 10-12 to bits 13-15, which is slot 4,
            // where LiveSportBetsList takes onEvent. 0x6000000 fills slot 8, the modifier.
            LiveSportBetsList(
                state.f,
                listState,
                state.d,
                state.e,
                onEvent,
                state.g,
                isLoading,
                h2_2(horizontalSides or 0x20, insets),
                listModifier,
                restartGroup,
                ((dirty shl 3) and 0xe000) or 0x6000000
            )
            restartGroup.W(false)
        } else {
            restartGroup.K(-194064501)
            val listModifier = o3_2.c(modifierCompanion, 1.0f)
            // Here the onEvent slot moves left by 6 into slot 5, because LiveBetSheet takes
            // onEvent sixth. For example, 2048 << 6 = 131072, the exact value LiveBetSheet tests
            // for a changed handler.
            LiveBetSheet(
                state.d,
                state.f,
                state.e,
                state.g,
                scrollState,
                onEvent,
                isLoading,
                h2_2(horizontalSides or 0x20, insets),
                listModifier,
                restartGroup,
                (0x70000 and (dirty shl 6)) or 0x6000000
            )
            restartGroup.W(false)
        }
        // W(true) is the counterpart of the s() call made before the u4_2 calls; the sports row
        // and the chosen list are emitted between the two.
        restartGroup.W(true)
    } else {
        restartGroup.w()
    }
    val endRestartGroup = restartGroup.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = LiveSportBetsContentRestart(state, insets, modifier, onEvent, changed)
    }
}

/** The live screen in the source form the route calls: the compiled LiveBetScreen below, insets from its default. */
@Composable
fun LiveBetScreen(
    state: LiveBetState,
    modifier: androidx.compose.ui.Modifier,
    eventHandler: (ViewEvent) -> Unit,
    onSideEffect: (NavigationEvent) -> Unit,
) {
    // The mask 0x10 marks only insets as defaulted, so the given eventHandler and onSideEffect are
    // used as passed.
    LiveBetScreen(state, modifier, eventHandler, onSideEffect, null, currentComposer, 0, 0x10)
}

/**
 * In defaults, bit 2 marks onEvent, bit 3 marks onOpenLeagueBets and bit 4 (0x10) marks insets. A
 * set bit means the argument is replaced in the body.
 */
fun LiveBetScreen(
    state: LiveBetState,
    modifier: Modifier?,
    onEvent: Function1<in ViewEvent, Unit>?,
    onOpenLeagueBets: Function1<in NavigationEvent, Unit>?,
    insets: WindowInsets?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val restartGroup = composer!!.q(-1169677323)
    val dirty = changed or (if (restartGroup.l(state)) 4 else 2)
    val onEventDefault = defaults and 4
    var currentOnEvent = onEvent
    // A defaulted onEvent gets both slot bits (0x180). That is neither 128 nor 256, so the tests
    // for exactly 256 below never see it as changed.
    val dirty1 = if (onEventDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (restartGroup.l(onEvent)) 256 else 128)
    }
    val onOpenLeagueBetsDefault = defaults and 8
    var currentOnOpenLeagueBets = onOpenLeagueBets
    val dirty2 = if (onOpenLeagueBetsDefault != 0) {
        dirty1 or 0xc00
    } else {
        dirty1 or (if (restartGroup.l(onOpenLeagueBets)) 2048 else 1024)
    }
    var currentInsets = insets
    val insetsBits = if ((defaults and 0x10) == 0) {
        if (restartGroup.J(insets)) 16384 else 8192
    } else {
        8192
    }
    var dirty3 = dirty2 or insetsBits
    // 0x2493 checks bit 0 and the lower bit of the five slots. The comparison with 9362 (0x2492)
    // is false only when all five lower bits are set and bit 0 is clear.
    if (restartGroup.B(dirty3 and 1, (dirty3 and 0x2493) != 9362)) {
        restartGroup.x0()
        val empty = Composer.a_3.a
        // When bit 0 of changed is set and e0() is false, w() runs instead of resolving defaults,
        // and the passed callbacks stay as they are.
        if ((changed and 1) != 0 && !restartGroup.e0()) {
            restartGroup.w()
            if ((defaults and 0x10) != 0) {
                dirty3 = dirty3 and 0xe000.inv()
            }
        } else {
            // Each default callback is a no-op lambda. It is created only when its slot holds
            // empty and is then handed to D.
            if (onEventDefault != 0) {
                var defaultOnEvent = restartGroup.g()
                if (defaultOnEvent === empty) {
                    defaultOnEvent = { _: ViewEvent -> }
                    restartGroup.D(defaultOnEvent)
                }
                currentOnEvent = defaultOnEvent as Function1<in ViewEvent, Unit>
            }
            if (onOpenLeagueBetsDefault != 0) {
                var defaultOnOpenLeagueBets = restartGroup.g()
                if (defaultOnOpenLeagueBets === empty) {
                    defaultOnOpenLeagueBets = { _: NavigationEvent -> }
                    restartGroup.D(defaultOnOpenLeagueBets)
                }
                currentOnOpenLeagueBets = defaultOnOpenLeagueBets as Function1<in NavigationEvent, Unit>
            }
            // The default insets are read from g4_2.a_2.c(restartGroup).l. The insets slot
            // (0xe000) is then cleared, so no change mark survives for it.
            if ((defaults and 0x10) != 0) {
                val systemInsets: WindowInsets = g4_2.a_2.c(restartGroup).l
                dirty3 = dirty3 and 0xe000.inv()
                currentInsets = systemInsets
            }
        }
        restartGroup.X()
        // shifted moves the insets slot from bits 13-15 to bits 4-6, the slot of currentInsets as
        // baseScreen's second argument; for example, 16384 >> 9 = 32.
        val shifted = dirty3 shr 9
        // The effect below reads the value of this state object when it runs. A newer
        // onOpenLeagueBets therefore reaches the effect without the effect being rebuilt.
        val openLeagueBetsState: MutableState<*> = androidx.compose.runtime.l_2.h(currentOnOpenLeagueBets, restartGroup)
        val onEventBits = dirty3 and 0x380
        var onResumed = restartGroup.g()
        // The index-0 and index-1 senders are rebuilt only when the onEvent slot is exactly 256. A
        // defaulted onEvent reads 0x180, so its senders are built once.
        if (onEventBits == 256 || onResumed === empty) {
            onResumed = LiveBetEventSender(0, currentOnEvent!!)
            restartGroup.D(onResumed)
        }
        var onPaused = restartGroup.g()
        if (onEventBits == 256 || onPaused === empty) {
            onPaused = LiveBetEventSender(1, currentOnEvent!!)
            restartGroup.D(onPaused)
        }
        // The last mask, 51, has bits 0, 1, 4 and 5 set, the same positions where null is passed.
        // onResumed and onPaused sit at positions 2 and 3.
        CompiledScreens.lifecycleEffect(null, null, onResumed as Function0<*>, onPaused as Function0<*>, null, null, restartGroup, 0, 51)
        val selectedLeague = state.j
        val invalid = restartGroup.l(state) or restartGroup.J(openLeagueBetsState)
        var effect = restartGroup.g()
        if (invalid || effect === empty) {
            // The lambda rereads state.j when it runs and does nothing if it is null. It is
            // rebuilt when state or the state holder changes.
            val openSelectedLeague: suspend CoroutineScope.() -> Unit = {
                val league = state.j
                if (league != null) {
                    (openLeagueBetsState.value as Function1<NavigationEvent, Unit>).invoke(league)
                }
            }
            effect = openSelectedLeague
            restartGroup.D(effect)
        }
        y0_2.d(restartGroup, selectedLeague, effect as Function2<*, *, *>)
        val uiError = state.i
        val isLoading = state.a
        var onErrorAction = restartGroup.g()
        if (onEventBits == 256 || onErrorAction === empty) {
            onErrorAction = LiveBetEventSender(2, currentOnEvent!!)
            restartGroup.D(onErrorAction)
        }
        // Slot 1 gets the insets bits, and 0x30180 sets both bits of slots 2 and 5.
        // BaseScreenContent captures state and the resolved insets and onEvent; the index-2 sender
        // goes in first.
        CompiledScreens.baseScreen(
            onErrorAction,
            currentInsets,
            modifier,
            uiError,
            isLoading,
            n1.i_2.b(-1834460549, BaseScreenContent(state, currentInsets!!, currentOnEvent!!), restartGroup),
            restartGroup,
            (shifted and 0x70) or 0x30180,
            0
        )
    } else {
        restartGroup.w()
    }
    val endRestartGroup = restartGroup.Y()
    if (endRestartGroup != null) {
        // The restart object gets the resolved callbacks and insets together with the original
        // changed and defaults, so the default paths run again on restart.
        endRestartGroup.d = LiveBetScreenRestart(
            state,
            modifier,
            currentOnEvent,
            currentOnOpenLeagueBets,
            currentInsets,
            changed,
            defaults
        )
    }
}

/**
 * Renders the per-sport live list through lazylist.LazyLists.column with the given listState.
 * LiveLazyColumnContent captures the scope, the event data and the topInsets derived from
 * contentInsets.
 */
fun LiveSportBetsList(
    filters: QuickBetContainer,
    listState: LazyListState,
    eventsToBeShown: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents>,
    upcomingEvents: ImmutableList<EventItemData>,
    onEvent: Function1<*, *>,
    greeceHcgFooter: GreeceHcgFooter?,
    isLive: Boolean,
    contentInsets: h2_2,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val restartGroup = composer.q(-248517314)
    var dirty: Int
    // Slots follow this function's own order: filters at bits 1-2, listState 4-5, eventsToBeShown
    // 7-8, upcomingEvents 10-11, onEvent 13-14, footer 16-17, isLive 19-20, contentInsets 22-23
    // and modifier 25-26.
    if ((changed and 6) == 0) {
        dirty = (if (restartGroup.J(filters)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartGroup.J(listState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartGroup.l(eventsToBeShown)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartGroup.l(upcomingEvents)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartGroup.l(onEvent)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (restartGroup.l(greeceHcgFooter)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (restartGroup.d(isLive)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (restartGroup.J(contentInsets)) 8388608 else 4194304)
    }
    val dirty2 = if ((changed and 0x6000000) == 0) {
        dirty or (if (restartGroup.J(modifier)) 67108864 else 33554432)
    } else {
        dirty
    }
    if (restartGroup.B(dirty2 and 1, (dirty2 and 0x2492493) != 38347922)) {
        var rememberedScope = restartGroup.g()
        val empty = Composer.a_3.a
        if (rememberedScope === empty) {
            rememberedScope = y0_2.h(EmptyCoroutineContext, restartGroup)
            restartGroup.D(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // topInsets is recomputed on every pass from contentInsets and is then checked with l,
        // like eventsToBeShown.
        val topInsets = bo.b_2(h2_2(16, contentInsets))
        // The masked tests treat contentInsets (0x1c00000 == 8388608), onEvent (0xe000 == 16384),
        // isLive (0x380000 == 1048576) and filters (0xe == 4) as changed; for example, filters
        // marked 4 gives 4 & 0xe == 4.
        val invalid = ((dirty2 and 0x1c00000) == 8388608) or
            restartGroup.l(eventsToBeShown) or
            restartGroup.l(topInsets) or
            ((dirty2 and 0xe000) == 16384) or
            ((dirty2 and 0x380000) == 1048576) or
            ((dirty2 and 0xe) == 4) or
            restartGroup.l(coroutineScope)
        // listStateBits serves twice: as the listState change test (== 32) and, unshifted, as slot
        // 1 of the column call, because listState is the second argument in both places.
        val listStateBits = dirty2 and 0x70
        val invalid2 = invalid or
            (listStateBits == 32) or
            restartGroup.l(upcomingEvents) or
            restartGroup.l(greeceHcgFooter)
        var content = restartGroup.g()
        if (invalid2 || content === empty) {
            val listContent = LiveLazyColumnContent(
                eventsToBeShown,
                upcomingEvents,
                isLive,
                contentInsets,
                greeceHcgFooter,
                topInsets,
                filters,
                onEvent,
                coroutineScope,
                listState
            )
            restartGroup.D(listContent)
            content = listContent
        }
        // ((dirty2 shr 24) and 0xe) brings the modifier slot down to slot 0, matching modifier's
        // first position in the column call.
        lazylist.LazyLists.column(
            modifier,
            listState,
            null,
            null,
            null,
            null,
            false,
            null,
            content as Function1<*, *>,
            restartGroup,
            ((dirty2 shr 24) and 0xe) or listStateBits,
            508
        )
    } else {
        restartGroup.w()
    }
    val endRestartGroup = restartGroup.Y()
    if (endRestartGroup != null) {
        endRestartGroup.d = LiveSportBetsListRestart(
            filters,
            listState,
            eventsToBeShown,
            upcomingEvents,
            onEvent,
            greeceHcgFooter,
            isLive,
            contentInsets,
            modifier,
            changed
        )
    }
}
