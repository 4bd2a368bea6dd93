/*
 * Renders the account statement screen from a LoadState of AccountStatementScreenData. The
 * top-level AccountStatementScreen resolves the window insets, forwards any pending
 * NavigationEvent through SideEffectCollector, and passes the state to StateScreen with
 * ScreenLambda as its content; ScreenLambda then calls AccountStatementContent with the loaded
 * data. AccountStatementContent lays out the filter bar, an optional sub-filter row and either the
 * paged transaction list or a placeholder, chosen from the paging load states. Each callback there
 * wraps onViewEvent and is rebuilt only when onViewEvent is reported changed or the stored value
 * equals Composer.Companion.Empty. Both functions end by registering a lambda that calls them
 * again with bit 0 of changed set.
 */
package app.ui.accountstatement

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import callbacks.TransactionListCallback
import components.AccountStatementComposableSingletons
import app.accountstatement.ui.AccountStatementFiltersKt
import app.accountstatement.ui.AccountStatementScreens
import app.accountstatement.ui.AccountStatementSpacingKt
import components.AccountStatementSubFiltersKt
import app.accountstatement.ui.ContentState
import e0.g4_2
import e0.h2_2
import e0.i4_2
import e0.l4_2
import e0.o3_2
import e0.t2_2
import e0.x_2
import app.error.ui.uiError
import app.events.EventHandler
import androidx.compose.runtime.State
import f1.u4_2
import f1.y0_2
import kotlin.coroutines.EmptyCoroutineContext
import app.scrollstate.NavigationEvent
import screenevents.StateScreenCallback
import app.ui.LoadState
import statescreen.StateScreenKt
import transactionlist.TransactionListItemCallback
import typefilters.TypeFilterCallback
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableSet
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

/**
 * The account statement screen in the source form the route calls: the compiled AccountStatementScreen below,
 * windowInsets null taking the screen's default insets.
 */
@Composable
fun AccountStatementScreen(
    state: LoadState<AccountStatementScreenData>,
    eventHandler: EventHandler,
    onSideEffect: (NavigationEvent) -> Unit,
    modifier: androidx.compose.ui.Modifier,
    windowInsets: WindowInsets?,
) {
    // Passing 0 as changed leaves bit 0 clear, so the call takes the branch that replaces a null
    // windowInsets, and every argument slot is filled from the J and l checks rather than from the
    // caller.
    AccountStatementScreenKt.AccountStatementScreen(state, eventHandler, onSideEffect, modifier, windowInsets, currentComposer, 0)
}

/**
 * Both functions take the composer and an Int bit mask last; the masks used give each argument a
 * three-bit slot starting at bit 1 (first argument 0xe, second 0x70, third 0x380, and so on), and
 * among the shown callers only the re-invocation lambdas set bit 0.
 */
object AccountStatementScreenKt {
    @JvmStatic
    fun AccountStatementScreen(
        state: LoadState<AccountStatementScreenData>,
        onViewEvent: EventHandler,
        onSideEffect: (NavigationEvent) -> Unit,
        modifier: Modifier?,
        textStyle: WindowInsets?,
        composer: Composer?,
        changed: Int
    ) {
        val activeComposer = composer!!.q(-1834550950)
        // Track which arguments changed since the last composition.
        val dirty = changed or (if (activeComposer.J(state)) 4 else 2) or
            (if (activeComposer.l(onViewEvent)) 32 else 16) or
            (if (activeComposer.l(onSideEffect)) 256 else 128) or 0x2000
        // Declared ahead of the branches so every path assigns it; the re-invocation lambda then
        // passes the resolved insets rather than the raw textStyle, so a default taken on the
        // first call is handed back on later calls.
        val insets: WindowInsets?
        if (activeComposer.B(dirty and 1, (dirty and 0x2493) != 9362)) {
            activeComposer.x0()
            val flags: Int
            // While skipping with valid defaults, the insets argument is kept as is.
            if ((changed and 1) != 0 && !activeComposer.e0()) {
                // Bit 0 in changed comes from the re-invocation lambda, which already passes the
                // insets resolved by an earlier call.
                activeComposer.w()
                // Both branches clear the 0xe000 bits of dirty; afterwards only the 0xe and 0x70
                // slots of flags are read.
                flags = dirty and 0xe000.inv()
                insets = textStyle
            } else {
                // Without bit 0 in changed, a non-null textStyle is used as the insets; a null one
                // takes g4_2.a_2.c(activeComposer).l.
                insets = textStyle ?: g4_2.a_2.c(activeComposer).l
                flags = dirty and 0xe000.inv()
            }
            activeComposer.X()
            // The result goes into SideEffectCollector, which reads its value only when it runs,
            // so the event reaches whatever callback that state holds at that moment even if the
            // collector was built earlier.
            val currentOnSideEffect = l_2.h(onSideEffect, activeComposer)
            // Any state other than LoadState.SuccessState gives null data and so a null
            // finishEvent, for which SideEffectCollector does nothing when run.
            val data = (state as? LoadState.SuccessState<*>)?.data as AccountStatementScreenData?
            val finishEvent = data?.sideEffect
            // Run the pending side effect whenever it or the callback changes.
            val collectorChanged = activeComposer.J(finishEvent) or activeComposer.J(currentOnSideEffect)
            var collector = activeComposer.g()
            // A new collector is built when finishEvent or the callback state is reported changed,
            // or when nothing was stored yet; otherwise the stored one is reused.
            if (collectorChanged || collector === Composer.Companion.Empty) {
                collector = SideEffectCollector(finishEvent, currentOnSideEffect)
                activeComposer.D(collector)
            }
            // The collector goes to y0_2.d beside finishEvent; a null finishEvent still yields a
            // collector, whose run does nothing.
            y0_2.d(activeComposer, finishEvent, collector as Function2<*, *, *>)
            // Bits 4 to 6 of flags hold the onViewEvent slot: l(onViewEvent) true sets 32 and
            // false sets 16, so the test is true only for 32 with no other bits from changed in
            // 0x70.
            val onViewEventChanged = (flags and 0x70) == 32
            var stateScreenCallback = activeComposer.g()
            if (onViewEventChanged || stateScreenCallback === Composer.Companion.Empty) {
                // StateScreenCallback of kind 1 captures onViewEvent and becomes StateScreen's
                // second argument.
                stateScreenCallback = StateScreenCallback(1, onViewEvent)
                activeComposer.D(stateScreenCallback)
            }
            // The flags keep only the state slot (flags and 0xe) and add 0x6c00, which falls in
            // the slots of the fourth and fifth arguments, modifier and the content.
            StateScreenKt.StateScreen(
                state,
                stateScreenCallback as Function1<*, *>,
                insets,
                modifier,
                n1.i_2.b(-978138677, ScreenLambda(insets, onViewEvent), activeComposer),
                activeComposer,
                (flags and 0xe) or 0x6c00
            )
        } else {
            // In the skip path insets is set to textStyle unchanged, so the re-invocation lambda
            // passes exactly what this call received.
            activeComposer.w()
            insets = textStyle
        }
        // When scope is non-null, its d receives a lambda that calls this function again with the
        // same arguments, the resolved insets and changed or 1.
        val scope = activeComposer.Y()
        if (scope != null) {
            scope.d = { nextComposer: Composer?, _: Int ->
                AccountStatementScreen(state, onViewEvent, onSideEffect, modifier, insets, nextComposer, changed or 1)
            }
        }
    }

    /**
     * Lays out the filter bar, the optional sub-filters and the transaction area inside one node,
     * reading filters and paging data from state and routing user actions through onViewEvent;
     * onSideEffect goes only to FilterBar. ScreenLambda calls it with changed set to ((i shr 3)
     * and 0xe) or 0x6000.
     */
    @JvmStatic
    fun AccountStatementContent(
        state: AccountStatementScreenData,
        onViewEvent: (AccountStatementEvent) -> Unit,
        onSideEffect: Function1<*, *>,
        textStyle: WindowInsets?,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int
    ) {
        val activeComposer = composer!!.q(-1391926196)
        // Track which arguments changed since the last composition.
        var dirty = if ((changed and 6) == 0) (if (activeComposer.l(state)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (activeComposer.l(onViewEvent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (activeComposer.l(onSideEffect)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (activeComposer.J(textStyle)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (activeComposer.J(modifier)) 16384 else 8192)
        }
        // With every check false and changed 0, dirty is 2 or 16 or 128 or 1024 or 8192 = 0x2492,
        // so the second argument is false; a single true check, such as l(state) giving 4 instead
        // of 2, makes dirty 0x2494, whose masked value 0x2490 differs, so it becomes true.
        if (activeComposer.B(dirty and 1, (dirty and 0x2493) != 9362)) {
            // Emit the layout node that holds the filter bar, the sub-filters and the content.
            val measurePolicy = x_2.a(e0.d_2.c, t1.d_2.a_2.m, activeComposer, 0)
            val compositeKeyHash = activeComposer.T.hashCode()
            val localMap = activeComposer.R()
            val materializedModifier = t1.i_2.c(activeComposer, modifier)
            val nodeFactory = t2.g_2.a_2.b_4
            activeComposer.s()
            if (activeComposer.S) {
                activeComposer.v(nodeFactory)
            } else {
                activeComposer.A()
            }
            // After the node branch, the measure policy, local map, key hash, the setter that
            // takes no value and the materialized modifier are applied in this order through u4_2,
            // each with its own t2.g_2.a_2 member.
            u4_2.c(activeComposer, measurePolicy, t2.g_2.a_2.f_4)
            u4_2.c(activeComposer, localMap, t2.g_2.a_2.e_4)
            u4_2.a(activeComposer, compositeKeyHash, t2.g_2.a_2.g)
            u4_2.b(activeComposer, t2.g_2.a_2.h)
            u4_2.c(activeComposer, materializedModifier, t2.g_2.a_2.d_4)
            // fullWidth uses fraction 1.0f; the filter bar combines it with h2_2 of filterSides
            // and textStyle, then with the contentPadding from AccountStatementSpacingKt.
            val companionModifier = Modifier.a_2.b
            val fullWidth = o3_2.c(companionModifier, 1.0f)
            val filterSides = bo.c_2.a()
            val filterModifier = t2_2.f(
                i4_2.d(fullWidth, h2_2(filterSides, textStyle)),
                AccountStatementSpacingKt.contentPadding(activeComposer)
            )
            val selectedTypeFilterName = state.selectedTypeFilterName
            val dateFilter = state.selectedDateRangeFilter
            val typeFilterInfos = state.availableTypeFilterInfos
            // Every K call in this body is closed by a W(false) in the same branch, even where the
            // branch emits nothing, so both sides of each condition make the same pair of calls.
            activeComposer.K(-2120424813)
            // A loaded set of dates is replaced by a DateRangeContainsFunction over that set, so
            // FilterBar receives a SuccessState holding a LocalDate predicate that yields false
            // for any date outside the set; any other LoadState passes through as is. The function
            // is rebuilt only when l(dates) reports a change or nothing was stored.
            var datesWithTransactionsState: LoadState<*> = state.datesWithTransactionsState
            if (datesWithTransactionsState is LoadState.SuccessState<*>) {
                val dates = datesWithTransactionsState.data as ImmutableSet<*>
                val datesChanged = activeComposer.l(dates)
                var containsDate = activeComposer.g()
                if (datesChanged || containsDate === Composer.Companion.Empty) {
                    containsDate = DateRangeContainsFunction(1, dates, ImmutableSet::class.java, "contains", "contains(Ljava/lang/Object;)Z", 0)
                    activeComposer.D(containsDate)
                }
                datesWithTransactionsState = LoadState.SuccessState(containsDate)
            }
            activeComposer.W(false)
            // Shared by every callback below: bits 4 to 6 of dirty equal 32 when l(onViewEvent)
            // returned true, so all of them are rebuilt together when onViewEvent changes.
            val onViewEventChanged = (dirty and 0x70) == 32
            var typeFilterCallback = activeComposer.g()
            if (onViewEventChanged || typeFilterCallback === Composer.Companion.Empty) {
                typeFilterCallback = TypeFilterCallback(1, onViewEvent)
                activeComposer.D(typeFilterCallback)
            }
            var dateRangeCallback = activeComposer.g()
            if (onViewEventChanged || dateRangeCallback === Composer.Companion.Empty) {
                // Kind 0 of FilterCallbackAdapter casts its argument to
                // AccountStatementDateRangeFilter and sends
                // AccountStatementEvent.DateRangeFilterSelected to onViewEvent.
                dateRangeCallback = FilterCallbackAdapter(0, onViewEvent)
                activeComposer.D(dateRangeCallback)
            }
            // The flag moves the onSideEffect slot (0x380) up by 12 bits into 0x380000, the slot
            // of FilterBar's seventh argument, which is onSideEffect; for example dirty bit 256
            // becomes 0x100000.
            AccountStatementFiltersKt.FilterBar(
                selectedTypeFilterName,
                dateFilter,
                typeFilterInfos,
                typeFilterCallback as Function1<*, *>,
                dateRangeCallback as Function1<*, *>,
                datesWithTransactionsState,
                onSideEffect,
                filterModifier,
                activeComposer,
                (dirty shl 12) and 0x380000
            )
            // When typeSubFiltersState is null no sub-filter row is emitted, and the Content
            // branch below shows topContent instead.
            val subFiltersState = state.typeSubFiltersState
            val insetSides = l4_2.f
            if (subFiltersState != null) {
                activeComposer.K(-1308308965)
                val subFiltersModifier = o3_2.c(companionModifier, 1.0f)
                val subFiltersInsets = h2_2(insetSides, textStyle)
                var subFilterCallback = activeComposer.g()
                if (onViewEventChanged || subFilterCallback === Composer.Companion.Empty) {
                    subFilterCallback = k7.a_2(1, onViewEvent)
                    activeComposer.D(subFilterCallback)
                }
                // 3072 is 0xc00, inside the slot of the fourth argument, subFiltersModifier.
                AccountStatementSubFiltersKt.SubFilters(
                    subFiltersState,
                    subFilterCallback as Function1<*, *>,
                    subFiltersInsets,
                    subFiltersModifier,
                    activeComposer,
                    3072
                )
                activeComposer.W(false)
            } else {
                activeComposer.K(-1307913684)
                activeComposer.W(false)
            }
            // The flow is turned into the pager through j6.d_2 and stored; while J reports no
            // change in the flow, the stored pager is reused, and a changed flow produces a new
            // one.
            val transactionsFlow = state.transactionsPager.a
            val context = EmptyCoroutineContext
            val flowChanged = activeComposer.J(transactionsFlow)
            var rememberedItems = activeComposer.g()
            if (flowChanged || rememberedItems === Composer.Companion.Empty) {
                rememberedItems = j6.d_2(transactionsFlow)
                activeComposer.D(rememberedItems)
            }
            val transactionsPager = rememberedItems as LazyPagingItems<*>
            // Both tasks below are rebuilt when l reports a change in EmptyCoroutineContext or in
            // the pager, and each goes to y0_2.d with the pager as its second argument.
            val collectChanged = activeComposer.l(context) or activeComposer.l(transactionsPager)
            var collectTask = activeComposer.g()
            if (collectChanged || collectTask === Composer.Companion.Empty) {
                collectTask = j6.e_2(context, transactionsPager, null)
                activeComposer.D(collectTask)
            }
            y0_2.d(activeComposer, transactionsPager, collectTask as Function2<*, *, *>)
            val loadStatesChanged = activeComposer.l(context) or activeComposer.l(transactionsPager)
            var loadStatesTask = activeComposer.g()
            if (loadStatesChanged || loadStatesTask === Composer.Companion.Empty) {
                loadStatesTask = j6.f_2(context, transactionsPager, null)
                activeComposer.D(loadStatesTask)
            }
            y0_2.d(activeComposer, transactionsPager, loadStatesTask as Function2<*, *, *>)
            // Map the paging load states to what the content area shows.
            val loadStates = (transactionsPager.e as State<*>).value as CombinedLoadStates
            val refresh = loadStates.a
            val append = loadStates.c
            // Only refresh decides between content, loading and error. For example refresh c_2
            // with append c_2 whose a is true and a snapshot whose e() is 0 gives Empty; the same
            // with e() returning 3, or with append of another type, gives Content.
            val contentState: ContentState = if (refresh is i6.r_2.c_2) {
                if (append is i6.r_2.c_2 && append.a && ((transactionsPager.d as State<*>).value as ItemSnapshotList<*>).e() == 0) {
                    ContentState.Empty
                } else {
                    ContentState.Content
                }
            } else if (refresh is i6.r_2.b_2) {
                // A refresh of type b_2 gives Loading whatever append holds.
                ContentState.Loading
            } else {
                // Any refresh type other than c_2, b_2 or a_2 throws bp.o_2(0).
                if (refresh !is i6.r_2.a_2) {
                    throw bp.o_2(0)
                }
                val error = refresh.b
                // A Throwable that is not an Exception is rethrown as is; an Exception becomes
                // ContentState.Error through uiError.
                if (error !is Exception) {
                    throw error
                }
                ContentState.Error(error.uiError)
            }
            // Content takes the list branch; a state matching ContentState.NoContent takes the
            // placeholder branch, which receives contentState itself.
            when (contentState) {
                is ContentState.Content -> {
                    activeComposer.K(-1307593516)
                    // topContent, passed to b1.j6_2.a, appears above the list only when there is
                    // no sub-filter row.
                    if (subFiltersState == null) {
                        activeComposer.K(-1307590633)
                        b1.j6_2.a(null, 0.0f, AccountStatementComposableSingletons.topContent, activeComposer, 384, 3)
                        activeComposer.W(false)
                    } else {
                        activeComposer.K(-1307508948)
                        activeComposer.W(false)
                    }
                    val fillMaxSize = o3_2.c
                    val selectedSubFilterInfo = if (subFiltersState != null) {
                        // The index is never -1 here: AccountStatementTypeSubFiltersState requires
                        // the selected id to be among availableSubFilters, so the lookup returns
                        // the selected entry's info.
                        subFiltersState.availableSubFilters[subFiltersState.selectedSubFilterIndex()].info
                    } else {
                        null
                    }
                    val currency = state.accountCurrency
                    // The list insets are insetSides with bit 0x20 added, applied to textStyle;
                    // the placeholder branch uses the same combination.
                    val listInsets = h2_2(insetSides or 0x20, textStyle)
                    var onReload = activeComposer.g()
                    // Each of the six callbacks wraps onViewEvent and shares the same rebuild
                    // condition, so they are always replaced together.
                    if (onViewEventChanged || onReload === Composer.Companion.Empty) {
                        onReload = c1.x_2(2, onViewEvent)
                        activeComposer.D(onReload)
                    }
                    var onItemClick = activeComposer.g()
                    if (onViewEventChanged || onItemClick === Composer.Companion.Empty) {
                        onItemClick = b1.yi_2(1, onViewEvent)
                        activeComposer.D(onItemClick)
                    }
                    var onItemExpand = activeComposer.g()
                    if (onViewEventChanged || onItemExpand === Composer.Companion.Empty) {
                        onItemExpand = TransactionListCallback(1, onViewEvent)
                        activeComposer.D(onItemExpand)
                    }
                    var onDateClick = activeComposer.g()
                    if (onViewEventChanged || onDateClick === Composer.Companion.Empty) {
                        onDateClick = k0.k_2(1, onViewEvent)
                        activeComposer.D(onDateClick)
                    }
                    var onSubFilterClick = activeComposer.g()
                    if (onViewEventChanged || onSubFilterClick === Composer.Companion.Empty) {
                        onSubFilterClick = TransactionListItemCallback(1, onViewEvent)
                        activeComposer.D(onSubFilterClick)
                    }
                    var onEndReached = activeComposer.g()
                    if (onViewEventChanged || onEndReached === Composer.Companion.Empty) {
                        onEndReached = r9.p_2(1, onViewEvent)
                        activeComposer.D(onEndReached)
                    }
                    // 64 sets a bit in the slot of the second argument, transactionsPager.
                    AccountStatementScreens.TransactionsContent(
                        selectedSubFilterInfo,
                        transactionsPager,
                        currency,
                        onReload as Function0<*>,
                        onItemClick as Function1<*, *>,
                        onItemExpand as Function1<*, *>,
                        onDateClick as Function1<*, *>,
                        onSubFilterClick as Function1<*, *>,
                        onEndReached as Function0<*>,
                        listInsets,
                        fillMaxSize,
                        activeComposer,
                        64
                    )
                    activeComposer.W(false)
                }
                is ContentState.NoContent -> {
                    activeComposer.K(-1305940751)
                    val fillMaxSize = o3_2.c
                    val selectedSubFilterInfo = if (subFiltersState != null) {
                        subFiltersState.availableSubFilters[subFiltersState.selectedSubFilterIndex()].info
                    } else {
                        null
                    }
                    val onPlaceholderAction: Function0<*>?
                    if (state.isEmptyIndicatorButtonShown) {
                        activeComposer.K(-1305561404)
                        var rememberedAction = activeComposer.g()
                        if (onViewEventChanged || rememberedAction === Composer.Companion.Empty) {
                            rememberedAction = b1.mi_2(1, onViewEvent)
                            activeComposer.D(rememberedAction)
                        }
                        onPlaceholderAction = rememberedAction as Function0<*>
                        activeComposer.W(false)
                    } else {
                        activeComposer.K(-1305453896)
                        activeComposer.W(false)
                        onPlaceholderAction = null
                    }
                    val placeholderInsets = h2_2(insetSides or 0x20, textStyle)
                    var onRetry = activeComposer.g()
                    if (onViewEventChanged || onRetry === Composer.Companion.Empty) {
                        onRetry = i9.r0_2(3, onViewEvent)
                        activeComposer.D(onRetry)
                    }
                    var onChangeFilter = activeComposer.g()
                    if (onViewEventChanged || onChangeFilter === Composer.Companion.Empty) {
                        onChangeFilter = r9.s_2(1, onViewEvent)
                        activeComposer.D(onChangeFilter)
                    }
                    // 1572864 is 0x180000, inside the slot of the seventh argument, fillMaxSize.
                    AccountStatementScreens.PlaceholderContent(
                        selectedSubFilterInfo,
                        contentState,
                        onRetry as Function0<*>,
                        onPlaceholderAction,
                        onChangeFilter as Function0<*>,
                        placeholderInsets,
                        fillMaxSize,
                        activeComposer,
                        1572864
                    )
                    activeComposer.W(false)
                }
            }
            // Closes this branch with W(true), unlike the W(false) calls that close each K.
            activeComposer.W(true)
        } else {
            // Skip path: nothing inside is emitted, yet the re-invocation lambda below is still
            // registered.
            activeComposer.w()
        }
        // When scope is non-null, its d receives a lambda that calls this function again with the
        // same arguments and changed or 1.
        val scope = activeComposer.Y()
        if (scope != null) {
            scope.d = { nextComposer: Composer?, _: Int ->
                AccountStatementContent(state, onViewEvent, onSideEffect, textStyle, modifier, nextComposer, changed or 1)
            }
        }
    }
}
