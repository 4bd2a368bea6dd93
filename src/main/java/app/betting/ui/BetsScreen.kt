/*
 * Renders the bets screen from a BetsViewState, drawing one of three bodies picked by the kind of
 * screen data. BetsScreen ties lifecycle and one-shot side effects to callbacks, wraps the content
 * in a scaffold that gets the error and loading flags, and passes the same state to BetsContent.
 * BetsContent may draw the top-level sports row, then shows an info message for errors, a
 * double-header column for a single sport, or a sport selector over a lazy list for today's
 * sports. Taps and scroll changes do not touch the state here; they leave as ViewEvents through
 * onViewEvent, and scroll positions are sent back under string keys so later state can restore
 * them. The header composables and isItemVisible work on the double-header list, and tapping an
 * expanded header scrolls that list back to its first item.
 */
@file:JvmMultifileClass
@file:JvmName("BetsScreenKt")

package app.betting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ui.GreeceHcgFooter as Banner
import app.viewmodels.BetsViewModel.BetsViewState
import app.viewmodels.BetsViewModel.ScreenData as Content
import app.viewmodels.BetsViewModel.Section as SectionHeader
import app.viewmodels.BetsViewModel.TopSection
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.scrollstate.LifecycleEffect
import app.scrollstate.NavigationEvent as UiEffect
import app.scrollstate.rememberPersistedScrollState as rememberDoubleHeaderState
import app.scrollstate.rememberPersistedLazyListState as rememberListState
import app.ui.theme.AppTypography
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.compose.layout.DoubleHeaderLazyColumn
import app.compose.layout.ScrollStateHolder as DoubleHeaderState
import e0.c4_2
import app.events.SportAction
import app.events.SportsScreenEvent
import app.events.UpdateScrollPositionEvent
import app.events.ViewEvent
import app.icons.SportIcons
import app.icons.toIconResource
import ui.icon.AppIcon as ImageIcon
import info.InfoMessageView
import insets.ListPadding as InsetsManager
import insets.selectorInsetsSides
import insets.unionWith
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.launch
import app.ui.BaseScreen as ScreenScaffold
import app.ui.sports.SportsRow
import app.analytics.AppColors
import app.analytics.AppIcons as AppIconType

@Composable
fun BetsContent(
    state: BetsViewState,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    val scrollPositions = state.scrollState
    val banner = state.greeceHCGFooter
    val isLoading = state.isLoading
    val content = state.screenData
    val listScrollPosition = scrollPositions.verticalList
    // Both list states below share this callback and its single key, so whichever list is on
    // screen writes its position to the same saved slot.
    val onScroll: (ScrollPosition) -> Unit = { onViewEvent(UpdateScrollPositionEvent("SCROLL_KEY_BETS", it)) }
    // Both states are created on every composition from the same saved vertical position, so
    // switching between Sport and Today content starts the shown list at that position.
    val listState = rememberListState(listScrollPosition, onScroll)
    val doubleHeaderState = rememberDoubleHeaderState(listScrollPosition, onScroll)
    Column(modifier = modifier) {
        val coroutineScope = rememberCoroutineScope()
        // Only the top inset is kept here, and it is unioned into the insets of both the sports
        // row and the content below.
        val insetsManager = InsetsManager(windowInsets.only(WindowInsetsSides.Top))
        // The click handler sends the selection event first and then resets both lists to index 0
        // in separate coroutines, so the new sport starts at the top whichever list is showing.
        if (state.showTopLevelSportsRow) {
            SportsRow(
                windowInsets = windowInsets.only(WindowInsetsSides.Horizontal).unionWith(insetsManager),
                sports = state.topLevelSports.toImmutableMap(),
                initialScrollPosition = scrollPositions.topLevelSportsRow,
                onPersistScrollPosition = { onViewEvent(UpdateScrollPositionEvent("KEY_SPORT_ROW", it)) },
                selectedSportId = state.selectedTopLevelSportId,
                onSportClick = { sportId ->
                    onViewEvent(SportAction.SelectNowSport(sportId))
                    coroutineScope.launch { listState.scrollToItem(0) }
                    coroutineScope.launch { doubleHeaderState.state.scrollToItem(0) }
                },
                modifier = Modifier.fillMaxWidth().background(AppColors.brand),
            )
        }
        // The weight makes the box fill the height left under the sports row, or the whole column
        // when the row is hidden.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Content gets the horizontal and bottom insets here, while the top inset comes in
            // through insetsManager.
            val contentInsets = windowInsets
                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                .unionWith(insetsManager)
            when (content) {
                is Content.Error -> {
                    // While loading, nothing is drawn for an error and the scaffold's loading
                    // state stands alone.
                    if (!isLoading) {
                        // Only notices with a button event reach onViewEvent; a notice whose
                        // buttonEvent is null is dropped.
                        InfoMessageView(
                            message = content.data,
                            onAction = { notice -> notice.buttonEvent?.let(onViewEvent) },
                            windowInsets = contentInsets,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }

                is Content.Sport -> {
                    // The banner is passed only when it exists and loading has finished; otherwise
                    // the section gets null.
                    SportModeSection(
                        state = content,
                        oddsBoostRowScrollPositions = scrollPositions.oddsBoostRows,
                        onViewEvent = onViewEvent,
                        doubleHeaderState = doubleHeaderState,
                        windowInsets = contentInsets,
                        modifier = Modifier.fillMaxSize(),
                        banner = if (banner != null && !isLoading) banner else null,
                    )
                }

                is Content.Today -> {
                    // Gets the same banner rule as the sport branch, and reuses the shared
                    // listState so its scroll position follows the saved one.
                    SportsSection(
                        state = content,
                        onViewEvent = onViewEvent,
                        windowInsets = contentInsets,
                        modifier = Modifier.fillMaxSize(),
                        listState = listState,
                        banner = if (banner != null && !isLoading) banner else null,
                    )
                }

                else -> {}
            }
        }
    }
}

@Composable
fun BetsScreen(
    state: BetsViewState,
    modifier: Modifier,
    onViewEvent: (ViewEvent) -> Unit,
    onUiEffect: (UiEffect) -> Unit = {},
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    // Keeps the newest callback, so an effect already running for a command calls the current
    // onUiEffect without being restarted when the caller passes a new lambda.
    val currentOnUiEffect by rememberUpdatedState(onUiEffect)
    LifecycleEffect(
        onResume = { onViewEvent(SportsScreenEvent.ScreenResumed) },
        onPause = { onViewEvent(SportsScreenEvent.ScreenPaused) },
    )
    // Runs again only when the command changes by equality, so an equal command arriving twice
    // fires once, and a null command does nothing.
    LaunchedEffect(state.sideEffectCommand) {
        state.sideEffectCommand?.let { currentOnUiEffect(it) }
    }
    // The scaffold gets the caller's modifier and the error and loading flags, and a tap on its
    // error button is sent as ErrorButtonClicked.
    ScreenScaffold(
        onClick = { onViewEvent(SportsScreenEvent.ErrorButtonClicked) },
        layoutState = windowInsets,
        modifier = modifier,
        error = state.uiError,
        isLoading = state.isLoading,
    ) {
        // An empty Modifier is passed here because the caller's modifier is already applied to the
        // scaffold.
        BetsContent(
            state = state,
            onViewEvent = onViewEvent,
            windowInsets = windowInsets,
            modifier = Modifier,
        )
    }
}

/**
 * A 48dp tappable league row: a tap sends LeagueClicked with the header's leagueId and, when the
 * row is expanded, scrolls the double-header list to its first item. On the right it shows a
 * chevron, or a progress indicator while header.loading is true.
 */
@Composable
fun ExpandableHeader(
    header: SectionHeader,
    key: String,
    isExpanded: Boolean,
    doubleHeaderState: DoubleHeaderState,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    onViewEvent: (ViewEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .background(if (isExpanded) AppColors.headerExpanded else AppColors.headerCollapsed)
            .height(48.dp)
            .clickable {
                onViewEvent(SportsScreenEvent.LeagueItemClicked.LeagueClicked(header.leagueId))
                if (isExpanded) {
                    coroutineScope.launch { doubleHeaderState.state.scrollToItem(0) }
                }
            }
            .windowInsetsPadding(windowInsets)
            .padding(
                horizontal = LocalDimensions.current.headerHorizontalPadding,
                vertical = LocalDimensions.current.headerVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = header.title,
            modifier = Modifier.weight(1f),
            color = AppColors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body.heading,
        )
        Spacer(modifier = Modifier.size(LocalDimensions.current.spacing))
        // Size of the chevron, so the progress indicator never grows beyond it
        var iconSize by remember { mutableIntStateOf(Int.MAX_VALUE) }
        if (header.loading) {
            // Uses the chevron width from the last time it was shown, since the chevron is not
            // drawn while loading; for example, 60px at density 3 gives a 20dp cap.
            val maxSize = with(LocalDensity.current) { iconSize.toDp() }
            val indicatorSize = LocalDimensions.current.progressIndicatorSize
            // The indicator keeps its dimension-provider size unless that is larger than the
            // chevron, in which case it is cut down to the chevron's size.
            CircularProgressIndicator(modifier = Modifier.size(indicatorSize.coerceAtMost(maxSize)))
        } else {
            val icon = if (isExpanded) AppIconType.ChevronUp else AppIconType.ChevronDown
            ImageIcon(
                icon = icon.toIconResource(),
                size = 20.sp,
                contentDescription = null,
                modifier = Modifier.onSizeChanged { iconSize = it.width },
                tint = AppColors.icon,
            )
        }
    }
}

/**
 * Lays out single-sport content as sportModeContent items inside the double-header column, sharing
 * the scroll state that the headers scroll back to the top.
 */
@Composable
fun SportModeSection(
    state: Content.Sport,
    oddsBoostRowScrollPositions: ImmutableMap<*, ScrollPosition>,
    onViewEvent: (ViewEvent) -> Unit,
    doubleHeaderState: DoubleHeaderState,
    windowInsets: WindowInsets,
    modifier: Modifier,
    banner: Banner?,
) {
    DoubleHeaderLazyColumn(modifier, doubleHeaderState, {
        sportModeContent(
            state = state,
            doubleHeaderState = doubleHeaderState,
            oddsBoostRowScrollPositions = oddsBoostRowScrollPositions,
            onViewEvent = onViewEvent,
            windowInsets = windowInsets,
            banner = banner,
        )
    }, currentComposer, 0, 0)
}

/**
 * Shows today's sports: a selector when there is at least one sport, then the shared lazy list.
 * Picking a sport sends SelectTodaySport and scrolls the list to its first item.
 */
@Composable
fun SportsSection(
    state: Content.Today,
    onViewEvent: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
    listState: LazyListState,
    banner: Banner?,
) {
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = modifier) {
        val sports = state.sports
        if (sports.isNotEmpty()) {
            // The immutable copy is rebuilt only when sports changes, rather than on every
            // recomposition.
            val immutableSports = remember(sports) { sports.toImmutableMap() }
            // The selector is padded only on the sides given by selectorInsetsSides, plus the
            // content padding inside them.
            SportSelector(
                sports = immutableSports,
                onSelectionChange = { sportId ->
                    onViewEvent(SportsScreenEvent.SelectTodaySport(sportId))
                    coroutineScope.launch { listState.scrollToItem(0) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.sectionBackground)
                    .windowInsetsPadding(windowInsets.only(selectorInsetsSides))
                    .padding(LocalDimensions.current.contentPadding),
                selectedId = state.selectedSportId,
            )
        }
        // Inside the column, this list fills the space left under the selector, or all of it when
        // the selector is hidden.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            sportsContent(
                state = state,
                onViewEvent = onViewEvent,
                windowInsets = windowInsets,
                banner = banner,
            )
        }
    }
}

/**
 * A 48dp row for a top section, built like ExpandableHeader but sending LeagueCategoryClicked with
 * sectionId, using a fixed section background and a leading sport icon, and with no loading state.
 */
@Composable
fun TopSectionHeader(
    topSection: TopSection,
    key: String,
    isExpanded: Boolean,
    doubleHeaderState: DoubleHeaderState,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    onViewEvent: (ViewEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .background(AppColors.sectionBackground)
            .height(48.dp)
            .clickable {
                onViewEvent(SportsScreenEvent.LeagueItemClicked.LeagueCategoryClicked(topSection.sectionId))
                if (isExpanded) {
                    coroutineScope.launch { doubleHeaderState.state.scrollToItem(0) }
                }
            }
            .windowInsetsPadding(windowInsets)
            .padding(
                horizontal = LocalDimensions.current.headerHorizontalPadding,
                vertical = LocalDimensions.current.headerVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is looked up from the section's iconName key.
        ImageIcon(
            icon = SportIcons.iconForKey(topSection.iconName),
            size = 16.sp,
            contentDescription = null,
            modifier = Modifier
                .padding(end = LocalDimensions.current.iconEndPadding)
                .then(c4_2()),
        )
        Text(
            text = topSection.title,
            modifier = Modifier.weight(1f),
            color = AppColors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.body.heading,
        )
        Spacer(modifier = Modifier.size(LocalDimensions.current.spacing))
        // The chevron points up while the section is expanded and down while it is collapsed.
        val icon = if (isExpanded) AppIconType.ChevronUp else AppIconType.ChevronDown
        ImageIcon(
            icon = icon.toIconResource(),
            size = 20.sp,
            contentDescription = null,
            tint = AppColors.icon,
        )
    }
}

/**
 * Returns true if, for the current key, the list has already scrolled past [index], or if the
 * visible item with [targetKey] at [index] starts above [offset].
 */
fun DoubleHeaderState.isItemVisible(
    index: Int,
    currentKey: String,
    targetKey: Any,
    offset: Int,
): Boolean {
    // The check on the first visible index applies only when currentKey equals targetKey; for
    // example, with index 3 and firstVisibleItemIndex 5, it returns true without reading the
    // layout.
    if (currentKey == targetKey) {
        val firstVisibleIndex = state.firstVisibleItemIndex
        state.firstVisibleItemScrollOffset
        if (firstVisibleIndex > index) {
            return true
        }
    }
    // Otherwise only items laid out on screen count: an item at index 3 with the matching key at
    // offset 10 gives true for offset 48, and an item at offset 48 gives false because the
    // comparison is strict.
    return state.layoutInfo.visibleItemsInfo.any {
        it.key == targetKey && it.index == index && it.offset < offset
    }
}
