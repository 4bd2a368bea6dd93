/*
 * Renders a paged list of placed bets with filter tabs, pull-to-refresh and a footer for loading
 * further pages. BetsOverviewScreen reads the screen state and turns every UI callback into a
 * BetListEvent sent to onEvent. BetsOverviewContent shows either the lazy list or a placeholder,
 * depending on whether bets is empty and which LoadState subtype is current. The footer and the
 * placeholder branch on the same three LoadStateKind subtypes: flags show a spinner, error offers
 * a retry, and idle shows a banner or the empty state.
 */
package app.bets.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import e0.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.analytics.ColorTokens
import app.bets.list.DateHeaderText
import app.paging.LoadState
import app.error.ui.ErrorScaffold
import app.analytics.AppIcons
import app.icons.FontIcon
import app.icons.iconForIconName
import app.ui.ActionButton
import app.ui.NoticeBanner
import app.ui.theme.CommonTextStyleSets
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.insets.contentSides
import app.ui.layout.SectionContainer
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.entities.domain.OddsFormat
import app.error.ui.UiError as UIError
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.max

/**
 * Same colour as ColorTokens.accent, exposed under this screen's own name.
 */
val BetsOverviewColor: Color = ColorTokens.accent

@Composable
fun <PageId : Any> BetsOverviewScreen(
    state: BetsOverviewScreenState<PageId>,
    onEvent: (BetListEvent<PageId>) -> Unit,
    modifier: Modifier?,
    insets: WindowInsets = WindowInsets.navigationBars,
) {
    // Non-null only when pagination failed with a ServerMaintenance error; any other error or
    // state passes null to ErrorScaffold.
    val maintenance = (state.betsPaginationState as? LoadState.LoadStateError)?.error as? UIError.ServerMaintenance
    ErrorScaffold({}, insets, modifier, maintenance) {
        BetsOverviewContent(
            type = state.selectedFilterType,
            bets = state.groupedBets,
            loadState = state.betsPaginationState,
            format = state.accountOddsFormat,
            currency = state.accountCurrency.code,
            onFilterChange = { onEvent(BetListEvent.FilterTypeTabClicked(it)) },
            onRefresh = { onEvent(BetListEvent.RefreshRequested) },
            onBetClick = { onEvent(BetListEvent.BetClicked(it.id)) },
            onBetInfoClick = { onEvent(BetListEvent.BetAccessed(it)) },
            onLoadMore = { failed, _ -> retryPage(failed, onEvent) },
            onRetry = { failed -> retryPage(failed, onEvent) },
            onShowOffer = { onEvent(BetListEvent.EmptyButtonClicked) },
            insets = insets,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BetsOverviewContent(
    type: BetsFilterType,
    bets: Bets,
    loadState: LoadState<*, *>,
    format: OddsFormat,
    currency: String,
    onFilterChange: (BetsFilterType) -> Unit,
    onRefresh: () -> Unit,
    onBetClick: (PlacedBet.SingleBet) -> Unit,
    onBetInfoClick: (BetInfoId) -> Unit,
    onLoadMore: (LoadState.LoadStateKind<*, *>, Boolean) -> Unit,
    onRetry: (LoadState.LoadStateKind<*, *>) -> Unit,
    onShowOffer: () -> Unit,
    insets: WindowInsets,
    modifier: Modifier,
) = Column(modifier) {
    // Horizontal and content-side insets reach the tab row, which consumes them for its own
    // subtree.
    BetsFilterChips(type, onFilterChange, insets.only(contentSides()))
    // The refresh indicator spins only for a flags state whose isRefreshing is true; errors and
    // idle states never show it.
    PullToRefreshBox(
        isRefreshing = loadState is LoadState.LoadStateFlags && loadState.isRefreshing,
        onRefresh = onRefresh,
    ) {
        // When bets is empty and loadState is not a LoadStateKind, the refresh box is left with no
        // content.
        if (!bets.isEmpty()) {
            BetsList(
                bets,
                loadState,
                format,
                currency,
                onBetClick,
                onBetInfoClick,
                onLoadMore,
                insets,
                Modifier.fillMaxSize(),
            )
        } else if (loadState is LoadState.LoadStateKind) {
            // The empty case picks its content from the load state: a spinner while loading, an
            // error view with retry, or the empty-offer prompt.
            ListWithoutBets { ListWithoutBetsContent(loadState, onRetry, onShowOffer) }
        }
    }
}

/**
 * Placeholder for a finished load with no bets: icon, message and a button that reports
 * onShowOffer.
 */
@Composable
fun EmptyBetsState(onShowOffer: () -> Unit, modifier: Modifier) = Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The 48 is converted inside the current density scope, so the glyph size is expressed in sp.
    FontIcon(
        AppIcons.BetSlipEmpty.iconForIconName(),
        with(LocalDensity.current) { 48.toSp() },
        null,
        color = ColorTokens.iconSubtle,
    )
    Spacer(Modifier.height(LocalDimensions.current.contentSpacing))

    Text(
        text = stringResource(R.string.bets_overview_list_empty_label_text),
        color = ColorTokens.textDefault,
        style = CommonTextStyleSets.Default.body,
    )
    Spacer(Modifier.height(LocalDimensions.current.sectionSpacing))

    ActionButton(
        text = stringResource(R.string.bets_overview_list_empty_button_show_offer),
        onClick = onShowOffer,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun BetsFilterChips(
    type: BetsFilterType,
    onFilterChange: (BetsFilterType) -> Unit,
    insets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    // The row pads itself by the horizontal insets, then consumes them so descendants do not apply
    // them a second time.
    val rowModifier = modifier
        .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
        .consumeWindowInsets(insets)
        .drawWithContent { drawContent() }
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    // selectedTabIndex is the filter's ordinal, which matches the tab index because tabs are built
    // from entries in declaration order.
    ScrollableTabRow(
        selectedTabIndex = type.ordinal,
        modifier = rowModifier,
        containerColor = Color.Transparent,
        contentColor = LocalContentColor.current,
        // The horizontal insets are already applied by rowModifier, so the tabs get no extra edge padding.
        edgePadding = 0.dp,
        divider = {},
    ) {
        // One tab per enum entry, labelled with the raw enum name; clicking reports that entry
        // even if it is already selected.
        BetsFilterType.entries.forEach { filterType ->
            Tab(
                selected = filterType == type,
                onClick = { onFilterChange(filterType) },
                text = { Text(filterType.name) },
            )
        }
    }
}

@Composable
fun InfoBanner(modifier: Modifier) = NoticeBanner(
    stringResource(R.string.bets_overview_list_label_info_banner),
    null,
    modifier,
)

@Composable
fun BetsList(
    bets: Bets,
    loadState: LoadState<*, *>,
    format: OddsFormat,
    currency: String,
    onBetClick: (PlacedBet.SingleBet) -> Unit,
    onBetInfoClick: (BetInfoId) -> Unit,
    onLoadMore: (LoadState.LoadStateKind<*, *>, Boolean) -> Unit,
    insets: WindowInsets,
    modifier: Modifier,
) {
    // Precondition: callers must pass at least one bet, otherwise require throws
    // IllegalArgumentException; BetsOverviewContent checks isEmpty before calling.
    require(!bets.isEmpty())
    LazyColumn(modifier) {
        betItems(bets, format, currency, insets, onBetClick, onBetInfoClick)
        // The footer is appended only for LoadStateKind states, so other load states end the list
        // at the last bet row.
        if (loadState is LoadState.LoadStateKind) {
            item { LoadMoreFooter(loadState, onLoadMore, Modifier.fillMaxWidth()) }
        }
    }
}

@Composable
fun LoadMoreFooter(
    loadState: LoadState.LoadStateKind<*, *>,
    onLoadMore: (LoadState.LoadStateKind<*, *>, Boolean) -> Unit,
    modifier: Modifier,
) {
    // Null marks the idle state, which replaces the spinner and button with the info banner.
    val isLoading = when (loadState) {
        is LoadState.LoadStateFlags -> true
        is LoadState.LoadStateError -> false
        is LoadState.LoadStateIdle -> null
    }
    if (isLoading != null) {
        // Both children stay laid out and only their alpha changes, so the footer keeps the same
        // size when switching between loading and error.
        Box(modifier, contentAlignment = Alignment.Center) {
            // Spinner and button share the same slot; only one of them is visible at a time.
            CircularProgressIndicator(Modifier.alpha(if (isLoading) 1f else 0f))
            // The button stays composed while loading but does nothing then; only an error state
            // gets a click that calls onLoadMore with true.
            val onClick: () -> Unit = if (loadState is LoadState.LoadStateError) {
                { onLoadMore(loadState, true) }
            } else {
                {}
            }
            ActionButton(
                text = stringResource(R.string.account_statement_list_button_load_more),
                onClick = onClick,
                modifier = Modifier.alpha(if (!isLoading) 1f else 0f),
            )
        }
    } else {
        InfoBanner(modifier)
    }
}

@Composable
fun BetsDateHeader(date: LocalDate, zoneId: ZoneId, insets: WindowInsets, modifier: Modifier) = Surface(
    modifier = modifier,
    color = ColorTokens.headerBackground,
) {
    // The header text gets the horizontal sides of insets together with the date and zone; the
    // surface supplies the header background colour.
    DateHeaderText(h2_2(WindowInsetsSides.Horizontal, insets), date, zoneId)(currentComposer, 0)
}

/**
 * The insets padding and container are always laid out; showContent only decides whether content
 * is drawn inside them.
 */
@Composable
fun BetsListSection(
    showContent: Boolean,
    insets: WindowInsets,
    modifier: Modifier,
    content: @Composable () -> Unit,
) = SectionContainer(modifier, null) {
    Box(Modifier.windowInsetsPadding(insets)) {
        if (showContent) content()
    }
}

/**
 * Larger of the left and right insets in pixels, e.g. left 0 and right 48 gives 48.
 */
inline fun maxHorizontalInset(insets: WindowInsets, density: Density, layoutDirection: LayoutDirection): Int =
    max(insets.getLeft(density, layoutDirection), insets.getRight(density, layoutDirection))

/**
 * Read-only composable: it only reads LocalDimensions and emits no UI.
 */
@Composable
@ReadOnlyComposable
fun betsListItemSpacing(): Dp = LocalDimensions.current.itemSpacing
