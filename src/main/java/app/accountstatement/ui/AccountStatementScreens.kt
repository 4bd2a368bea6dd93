/*
 * Draws the account statement in one of two forms: a centred placeholder for loading, empty or
 * failed states, or a pull-to-refresh list of paged transactions. The list groups snapshot indices
 * by local date, newest first, and hands that map with the paging items to PullToRefreshContent;
 * failed appends also go to a snackbar callback. PagingFooter turns the append state into nothing,
 * a debounced spinner, a load-more retry button or, at the end of paging, the extended-statement
 * link, whose label follows the current date-range filter. The AccountStatementScreens object has
 * static entry points that take loosely typed callbacks plus a Composer, cast the callbacks back
 * and run the matching composable through composer.host.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.analytics.AppIcons
import app.analytics.ColorTokens
import app.error.ui.UiError
import app.error.ui.uiError
import app.icons.toIconResource
import app.ui.ActionButton
import app.ui.theme.AppTypography
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import ui.icon.AppIcon
import app.overlaylock.debounceAsState
import app.ui.layout.ScrollableCenterItemColumnContainer
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.belmenix.app.R
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TreeMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableMap

/**
 * Shows a loading, empty or error state: AccountStatementContentSlot builds the content from these
 * arguments, and the result is invoked at once with this column's scope, so it is laid out inside
 * the scrollable centred container.
 */
@Composable
internal fun AccountStatementScreen(
    title: String?,
    state: ContentState.ContentStateValue,
    onErrorButtonClick: () -> Unit,
    onRetry: (() -> Unit)?,
    onExtendedAccountStatementLinkClick: () -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    ScrollableCenterItemColumnContainer(modifier, null) {
        AccountStatementContentSlot(
            windowInsets = windowInsets,
            title = title,
            state = state,
            onErrorButtonClick = onErrorButtonClick,
            onRetry = onRetry,
            onExtendedAccountStatementLinkClick = onExtendedAccountStatementLinkClick,
        )(this)
    }
}

/**
 * Pull-to-refresh list of paged transactions grouped under local-date headers; append failures are
 * also reported through showErrorSnackbar.
 */
@Composable
internal fun AccountStatementTransactionList(
    title: String?,
    lazyPagingTransactions: LazyPagingItems<AccountStatementTransaction>,
    accountCurrency: String,
    onRefreshRequest: () -> Unit,
    onTransactionDetailsMenuItemClick: (AccountStatementTransaction) -> Unit,
    onTransactionSupportMenuItemClick: (AccountStatementTransaction) -> Unit,
    onTransactionCancelPayoutButtonClick: (AccountStatementTransaction) -> Unit,
    showErrorSnackbar: (UiError) -> Unit,
    onExtendedAccountStatementLinkClick: () -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    // Lets the effect below call the latest callback without restarting when the caller passes a
    // new lambda.
    val currentShowErrorSnackbar by rememberUpdatedState(showErrorSnackbar)

    // Null unless the append load failed; an Exception becomes a UiError, while any other
    // Throwable is rethrown here and fails composition.
    val appendError = (lazyPagingTransactions.loadState.append as? LoadState.Error)?.error?.let { throwable ->
        if (throwable is Exception) throwable.uiError else throw throwable
    }

    // Restarts only when appendError changes, so one failure shows one snackbar across
    // recompositions; a change back to null shows nothing.
    LaunchedEffect(appendError) {
        appendError?.let { currentShowErrorSnackbar(it) }
    }

    // Also a remember key below, so a different default zone rebuilds the date groups.
    val zoneId = ZoneId.systemDefault()
    // Holds the loaded items by position, with null where an item is a placeholder; the grouping
    // stores these positions, not the items.
    val transactionList = lazyPagingTransactions.itemSnapshotList
    // The grouping is rebuilt whenever the snapshot's items change, as when a page is appended or
    // the list is reloaded.
    val transactionsByDate = remember(transactionList, zoneId) {
        // Maps each local date to the snapshot indices of its transactions, in a TreeMap with
        // reversed order so the newest date comes first; null entries are skipped. Times are read
        // as UTC and shifted to zoneId, so 23:30 UTC on 1 March falls under 2 March in a UTC+2
        // zone. Example: indices 0 and 1 on 5 March and 2 on 4 March give {5 March: [0, 1], 4
        // March: [2]}.
        transactionList.indices.fold(TreeMap<LocalDate, ImmutableList<Int>>(reverseOrder())) { acc, index ->
            transactionList[index]?.let { transaction ->
                val date = transaction.pointInTime.atZone(ZoneOffset.UTC).withZoneSameInstant(zoneId).toLocalDate()
                // For a date already present, merge passes the stored list as first and the new
                // one-element list as second to AddAllFunction; a date seen for the first time
                // just stores the one-element list.
                acc.merge(date, persistentListOf(index)) { first, second ->
                    AddAllFunction(first, second)
                }
            }
            // The accumulator is returned for placeholders too, which leave the map unchanged.
            acc
        }.toImmutableMap()
    }

    // Only horizontal insets are applied here as padding; windowInsets itself is still passed on
    // to the content.
    val contentModifier = Modifier
        .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal))
        .padding(horizontal = horizontalContentPadding())

    // isRefreshing is fixed false, so the gesture only calls onRefreshRequest and no refresh
    // indicator is held while reloading.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = onRefreshRequest,
        modifier = modifier,
    ) {
        // Gets the grouping's zoneId and the paging items, whose indices the map values refer to.
        PullToRefreshContent(
            transactionsByDate = transactionsByDate,
            windowInsets = windowInsets,
            lazyPagingTransactions = lazyPagingTransactions,
            title = title,
            accountCurrency = accountCurrency,
            zoneId = zoneId,
            onExtendedAccountStatementLinkClick = onExtendedAccountStatementLinkClick,
            onDetailsClick = onTransactionDetailsMenuItemClick,
            onSupportClick = onTransactionSupportMenuItemClick,
            onCancelPayoutClick = onTransactionCancelPayoutButtonClick,
            modifier = contentModifier,
        )
    }
}

/**
 * Centred empty-list placeholder with an icon and a label; the offer button and its spacer appear
 * only when onShowOffer is non-null.
 */
@Composable
internal fun EmptyAccountStatement(onShowOffer: (() -> Unit)?, modifier: Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon size is 48 converted to sp under the current density.
        AppIcon(
            icon = AppIcons.BetSlipEmpty.toIconResource(),
            size = with(LocalDensity.current) { 48.toSp() },
            contentDescription = null,
            tint = ColorTokens.icon,
        )
        Spacer(modifier = Modifier.height(LocalAppDimens.current.medium))
        Text(
            stringResource(R.string.account_statement_list_empty_label_text),
            color = ColorTokens.secondary,
            style = AppTypography.body.regular,
        )
        onShowOffer?.let {
            Spacer(modifier = Modifier.height(LocalAppDimens.current.large))
            ActionButton(
                text = stringResource(R.string.account_statement_list_empty_button_show_offer),
                onClick = it,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Info box with a request link; its text depends on the active date-range filter, with the
 * six-month filter getting its own label and every other filter the twelve-month one.
 */
@Composable
internal fun ExtendedStatementLink(onRequest: () -> Unit, modifier: Modifier = Modifier) {
    val filterType = AccountStatementFilterType.current()
    // Has no else, so it compiles only while these branches cover every value current() can
    // return; a new filter type needs a branch here.
    val label = when (filterType) {
        AccountStatementFilterType.DateRange.SixMonthsFilter -> stringResource(R.string.account_statement_list_extended_label_info_six_months)
        AccountStatementFilterType.DateRange.TwelveMonthsFilter,
        AccountStatementFilterType.DateRange.DayFilter,
        AccountStatementFilterType.DateRange.MonthFilter,
        AccountStatementFilterType.DateRange.YearFilter,
        -> stringResource(R.string.account_statement_list_extended_label_info_twelve_months)
    }

    BettingStatementInfoBox(
        text = label,
        modifier = modifier,
        link = AccountStatementScreenInfoBoxLink(
            text = stringResource(R.string.account_statement_list_extended_button_request),
            onClick = onRequest,
        ),
    )
}

/**
 * Wraps the date header content in a Surface filled with the surface colour rather than leaving
 * the background transparent.
 */
@Composable
internal fun AccountStatementDateHeader(date: LocalDate, zoneId: ZoneId, windowInsets: WindowInsets, modifier: Modifier) {
    Surface(modifier = modifier, color = ColorTokens.surface) {
        DateHeaderContent(date = date, zoneId = zoneId, windowInsets = windowInsets)
    }
}

/**
 * Footer below the list, chosen by the append state: nothing while more pages may come, the
 * extended-statement link once the end is reached, and a spinner or a load-more button otherwise.
 */
@Composable
internal fun PagingFooter(
    transactions: LazyPagingItems<AccountStatementTransaction>,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val appendState = transactions.loadState.append
        // NotLoading without endOfPaginationReached draws nothing and leaves the box empty.
        if (appendState is LoadState.NotLoading) {
            if (appendState.endOfPaginationReached) {
                // onRetry here triggers the extended-statement request; retrying a failed page
                // goes through transactions::retry below.
                ExtendedStatementLink(onRequest = onRetry, modifier = Modifier.fillMaxWidth())
            }
        } else {
            // NotLoading is handled above, and LoadState has only Loading and Error besides it, so
            // the else branch is never reached.
            val isLoading = when (appendState) {
                is LoadState.Loading -> true
                is LoadState.Error -> false
                else -> throw NoWhenBranchMatchedException()
            }
            // Switching to the loading state waits 250 ms, switching to the error state is immediate
            val delayedLoading = debounceAsState<Boolean?>(
                null,
                isLoading,
                if (isLoading) 250.milliseconds else Duration.ZERO,
            )

            // Spacing of the small dimension sits above and below the indicator row.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Spacer(modifier = Modifier.height(LocalAppDimens.current.small))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // null, the debounce's initial value, hides both; both stay composed and
                    // overlaid in the centred Box, so the footer keeps its size when it switches
                    // between spinner and button.
                    val (progressAlpha, buttonAlpha) = when (delayedLoading.value) {
                        null -> 0f to 0f
                        true -> 1f to 0f
                        false -> 0f to 1f
                    }

                    CircularProgressIndicator(modifier = Modifier.alpha(progressAlpha))

                    // Retries the failed load through the paging items.
                    ActionButton(
                        text = stringResource(R.string.account_statement_list_button_load_more),
                        onClick = transactions::retry,
                        modifier = Modifier.alpha(buttonAlpha),
                    )
                }
                Spacer(modifier = Modifier.height(LocalAppDimens.current.small))
            }
        }
    }
}

/** The account statement's content in compiled form, as the compiled screen (app.ui.accountstatement) calls it. */
object AccountStatementScreens {
    /** The transactions loaded: the paged list under the selected sub-filter's info. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TransactionsContent(
        selectedSubFilterInfo: String?, transactions: LazyPagingItems<*>, accountCurrency: com.belmenix.app.entities.domain.Currency,
        onRefreshRequest: Function0<*>, onDetailsClick: Function1<*, *>, onSupportClick: Function1<*, *>, onCancelPayoutClick: Function1<*, *>,
        showErrorSnackbar: Function1<*, *>, onExtendedAccountStatementLinkClick: Function0<*>, windowInsets: WindowInsets, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = composer.host {
        // Converts the Currency to its code before delegating; the casts are unchecked, so a
        // lambda of another parameter type fails only when it is invoked, not here.
        AccountStatementTransactionList(
            selectedSubFilterInfo, transactions as LazyPagingItems<AccountStatementTransaction>, accountCurrency.code, onRefreshRequest as () -> Unit,
            onDetailsClick as (AccountStatementTransaction) -> Unit, onSupportClick as (AccountStatementTransaction) -> Unit,
            onCancelPayoutClick as (AccountStatementTransaction) -> Unit, showErrorSnackbar as (UiError) -> Unit,
            onExtendedAccountStatementLinkClick as () -> Unit, windowInsets, modifier,
        )
    }

    /** Loading, empty or failed: the centred placeholder (the empty one's button only when given). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PlaceholderContent(
        selectedSubFilterInfo: String?, state: ContentState.ContentStateValue, onErrorButtonClick: Function0<*>, onEmptyButtonClick: Function0<*>?,
        onExtendedAccountStatementLinkClick: Function0<*>, windowInsets: WindowInsets, modifier: Modifier, composer: Composer, changed: Int,
    ) = composer.host {
        // onEmptyButtonClick becomes the onRetry argument, and a null one stays null through the
        // nullable cast.
        AccountStatementScreen(
            selectedSubFilterInfo, state, onErrorButtonClick as () -> Unit, onEmptyButtonClick as (() -> Unit)?,
            onExtendedAccountStatementLinkClick as () -> Unit, windowInsets, modifier,
        )
    }

    /** ExtendedStatementLink as its restart lambda (DateRangeComposer) calls it; $default bit 2: the modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ExtendedStatementLink(onRequest: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = composer.host {
        // Uses the default Modifier when bit 2 of default is set or modifier is null: default 2
        // with a given modifier still yields Modifier, while default 0 with one passes it through.
        app.accountstatement.ui.ExtendedStatementLink(onRequest as () -> Unit, if (default and 2 != 0 || modifier == null) Modifier else modifier)
    }

    /** AccountStatementScreen as its restart lambda (BetHeaderLambda) calls it: the placeholder content. */
    @JvmStatic
    fun AccountStatementScreen(
        title: String?, state: ContentState.ContentStateValue, onErrorButtonClick: Function0<*>, onRetry: Function0<*>?,
        onExtendedAccountStatementLinkClick: Function0<*>, windowInsets: WindowInsets, modifier: Modifier, composer: Composer, changed: Int,
    ) = PlaceholderContent(title, state, onErrorButtonClick, onRetry, onExtendedAccountStatementLinkClick, windowInsets, modifier, composer, changed)

    /** AccountStatementTransactionList as its restart lambda (AccountStatementFilterComposer) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AccountStatementTransactionList(
        title: String?, transactions: LazyPagingItems<*>, accountCurrency: String, onRefreshRequest: Function0<*>, onDetailsClick: Function1<*, *>,
        onSupportClick: Function1<*, *>, onCancelPayoutClick: Function1<*, *>, showErrorSnackbar: Function1<*, *>,
        onExtendedAccountStatementLinkClick: Function0<*>, windowInsets: WindowInsets, modifier: Modifier, composer: Composer, changed: Int,
    ) = composer.host {
        // Same delegation as TransactionsContent, but the currency arrives already as a code
        // string.
        app.accountstatement.ui.AccountStatementTransactionList(
            title, transactions as LazyPagingItems<AccountStatementTransaction>, accountCurrency, onRefreshRequest as () -> Unit,
            onDetailsClick as (AccountStatementTransaction) -> Unit, onSupportClick as (AccountStatementTransaction) -> Unit,
            onCancelPayoutClick as (AccountStatementTransaction) -> Unit, showErrorSnackbar as (UiError) -> Unit,
            onExtendedAccountStatementLinkClick as () -> Unit, windowInsets, modifier,
        )
    }

    /** AccountStatementDateHeader as its restart lambda (DatePickerLambda) calls it. */
    @JvmStatic
    fun AccountStatementDateHeader(date: LocalDate, zoneId: ZoneId, windowInsets: WindowInsets, modifier: Modifier, composer: Composer, changed: Int) =
        composer.host { app.accountstatement.ui.AccountStatementDateHeader(date, zoneId, windowInsets, modifier) }

    /** PagingFooter as its restart lambda (BetNoticeLambda) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PagingFooter(transactions: LazyPagingItems<*>, onRetry: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        composer.host { app.accountstatement.ui.PagingFooter(transactions as LazyPagingItems<AccountStatementTransaction>, onRetry as () -> Unit, modifier) }
}
