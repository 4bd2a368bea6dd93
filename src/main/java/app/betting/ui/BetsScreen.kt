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
import banner.Banner
import bets.BetsContract.BetsViewState
import bets.BetsContract.Content
import bets.BetsContract.SectionHeader
import bets.BetsContract.TopSection
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import common.LifecycleEffect
import common.UiEffect
import common.rememberDoubleHeaderState
import common.rememberListState
import dimens.AppTypography
import app.ui.jalvedor.DimensionsProvider.LocalDimensions
import doubleheader.DoubleHeaderList
import doubleheader.DoubleHeaderState
import e0.c4_2
import events.BetsViewEvent
import icons.ImageIcon
import images.asImage
import info.InfoMessageView
import insets.InsetsManager
import insets.selectorInsetsSides
import insets.unionWith
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.launch
import scaffold.ScreenScaffold
import tabs.CategoryTabs
import app.analytics.AppColors
import theme.AppIconType
import theme.BrandColors
import theme.SurfaceColors

/**
 * Lays out the optional category tabs above one of three content kinds. Any other content type
 * draws nothing.
 */
@Composable
fun BetsContent(
    state: BetsViewState,
    onViewEvent: (BetsViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    val scrollPositions = state.scrollPositions
    val banner = state.banner
    val isLoading = state.isLoading
    val content = state.content
    val listScrollPosition = scrollPositions.listScrollPosition
    // The plain list and the double-header list start from the same saved position and report
    // scrolling through the same event.
    val onScroll: (ScrollPosition) -> Unit = { onViewEvent(BetsViewEvent.ListScrolled(it)) }
    val listState = rememberListState(listScrollPosition, onScroll)
    val doubleHeaderState = rememberDoubleHeaderState(listScrollPosition, onScroll)
    Column(modifier = modifier) {
        val coroutineScope = rememberCoroutineScope()
        // The tabs and the content both take the top inset through this one InsetsManager
        // instance.
        val insetsManager = InsetsManager(windowInsets.only(WindowInsetsSides.Top))
        if (state.showTabs) {
            CategoryTabs(
                windowInsets = windowInsets.only(WindowInsetsSides.Horizontal).unionWith(insetsManager),
                tabs = state.tabs.toImmutableMap(),
                scrollPosition = scrollPositions.tabsScrollPosition,
                onScroll = { onViewEvent(BetsViewEvent.TabsScrolled(it)) },
                selectedIndex = state.selectedTabIndex,
                onTabSelected = { index ->
                    onViewEvent(BetsViewEvent.TabSelected(index))
                    coroutineScope.launch {
                        // Both lists are reset because the new tab may show either the sports list
                        // or the double-header list.
                        listState.scrollToItem(0)
                        doubleHeaderState.listState.scrollToItem(0)
                    }
                },
                modifier = Modifier.fillMaxWidth().background(BrandColors.tabsBackground),
                showDivider = false,
            )
        }
        // weight(1f) gives the content all the height left below the tabs.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            val contentInsets = windowInsets
                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                .unionWith(insetsManager)
            when (content) {
                is Content.Info -> {
                    // The info message is only drawn when not loading.
                    if (!isLoading) {
                        InfoMessageView(
                            message = content.message,
                            onAction = { onViewEvent(BetsViewEvent.InfoAction(it)) },
                            windowInsets = contentInsets,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }

                is Content.Events -> {
                    LandaRioSection(
                        state = content,
                        landaRioRowScrollPositions = scrollPositions.landaRioRowScrollPositions,
                        onViewEvent = onViewEvent,
                        doubleHeaderState = doubleHeaderState,
                        windowInsets = contentInsets,
                        modifier = Modifier.fillMaxSize(),
                        banner = if (banner != null && !isLoading) banner else null,
                    )
                }

                is Content.Sports -> {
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

/**
 * Forwards resume and pause to the view model and hands each new UI effect to onUiEffect.
 */
@Composable
fun BetsScreen(
    state: BetsViewState,
    modifier: Modifier,
    onViewEvent: (BetsViewEvent) -> Unit,
    onUiEffect: (UiEffect) -> Unit = {},
    windowInsets: WindowInsets = WindowInsets.safeDrawing,
) {
    val currentOnUiEffect by rememberUpdatedState(onUiEffect)
    LifecycleEffect(
        onResume = { onViewEvent(BetsViewEvent.ScreenResumed) },
        onPause = { onViewEvent(BetsViewEvent.ScreenPaused) },
    )
    // Keyed on the effect itself, so it runs once per new value. A null effect delivers nothing,
    // and the same effect arriving twice in a row is not delivered again.
    LaunchedEffect(state.uiEffect) {
        state.uiEffect?.let { currentOnUiEffect(it) }
    }
    ScreenScaffold(
        onInfoAction = { onViewEvent(BetsViewEvent.InfoAction(it)) },
        windowInsets = windowInsets,
        modifier = modifier,
        infoMessage = state.infoMessage,
        isLoading = state.isLoading,
    ) {
        // The caller's modifier is applied to the scaffold only, not to the content.
        BetsContent(
            state = state,
            onViewEvent = onViewEvent,
            windowInsets = windowInsets,
            modifier = Modifier,
        )
    }
}

/**
 * Header row that toggles a section. While the header is loading, a progress indicator replaces
 * the chevron.
 */
@Composable
fun ExpandableHeader(
    header: SectionHeader,
    key: String,
    isExpanded: Boolean,
    doubleHeaderState: DoubleHeaderState,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    onViewEvent: (BetsViewEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .background(if (isExpanded) AppColors.headerExpanded else AppColors.headerCollapsed)
            .height(48.dp)
            .clickable {
                // The event carries the state the header should switch to. Collapsing also scrolls
                // the double-header list back to the top.
                onViewEvent(BetsViewEvent.SectionHeaderClicked(header, key, !isExpanded))
                if (isExpanded) {
                    coroutineScope.launch { doubleHeaderState.listState.scrollToItem(0) }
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
            style = AppTypography.headerTitle,
        )
        Spacer(modifier = Modifier.size(LocalDimensions.current.spacing))
        // Size of the chevron, so the progress indicator never grows beyond it
        var iconSize by remember { mutableIntStateOf(Int.MAX_VALUE) }
        if (header.isLoading) {
            val maxSize = with(LocalDensity.current) { iconSize.toDp() }
            val indicatorSize = LocalDimensions.current.progressIndicatorSize
            // For example, with a progressIndicatorSize of 24.dp and a chevron measured at 20.dp
            // wide, the indicator is drawn at 20.dp. If the chevron was never measured, the full
            // 24.dp is used.
            CircularProgressIndicator(modifier = Modifier.size(indicatorSize.coerceAtMost(maxSize)))
        } else {
            val icon = if (isExpanded) AppIconType.ChevronUp else AppIconType.ChevronDown
            ImageIcon(
                image = icon.asImage(),
                size = 20.sp,
                contentDescription = null,
                modifier = Modifier.onSizeChanged { iconSize = it.width },
                tint = AppColors.icon,
            )
        }
    }
}

@Composable
fun LandaRioSection(
    state: Content.Events,
    landaRioRowScrollPositions: ImmutableMap<*, ScrollPosition>,
    onViewEvent: (BetsViewEvent) -> Unit,
    doubleHeaderState: DoubleHeaderState,
    windowInsets: WindowInsets,
    modifier: Modifier,
    banner: Banner?,
) {
    DoubleHeaderList(
        modifier = modifier,
        state = doubleHeaderState,
    ) {
        landaRioContent(
            state = state,
            doubleHeaderState = doubleHeaderState,
            landaRioRowScrollPositions = landaRioRowScrollPositions,
            onViewEvent = onViewEvent,
            windowInsets = windowInsets,
            banner = banner,
        )
    }
}

@Composable
fun SportsSection(
    state: Content.Sports,
    onViewEvent: (BetsViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
    listState: LazyListState,
    banner: Banner?,
) {
    val coroutineScope = rememberCoroutineScope()
    Column(modifier = modifier) {
        val sports = state.sports
        // With no sports there is no selector, only the list.
        if (sports.isNotEmpty()) {
            // Copied once per sports instance, so the selector receives a stable map and its own
            // remember keys only change with the data.
            val immutableSports = remember(sports) { sports.toImmutableMap() }
            SportSelector(
                sports = immutableSports,
                onSelectionChange = { sportId ->
                    onViewEvent(BetsViewEvent.SportSelected(sportId))
                    coroutineScope.launch { listState.scrollToItem(0) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SurfaceColors.sectionBackground)
                    .windowInsetsPadding(windowInsets.only(selectorInsetsSides))
                    .padding(LocalDimensions.current.contentPadding),
                selectedId = state.selectedSportId,
            )
        }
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
 * Header row for a top section with its icon, title and chevron.
 */
@Composable
fun TopSectionHeader(
    topSection: TopSection,
    key: String,
    isExpanded: Boolean,
    doubleHeaderState: DoubleHeaderState,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    onViewEvent: (BetsViewEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .background(SurfaceColors.sectionBackground)
            .height(48.dp)
            .clickable {
                // Same rule as in ExpandableHeader: the event carries the target state, and
                // collapsing returns the list to the top.
                onViewEvent(BetsViewEvent.TopSectionClicked(topSection, key, !isExpanded))
                if (isExpanded) {
                    coroutineScope.launch { doubleHeaderState.listState.scrollToItem(0) }
                }
            }
            .windowInsetsPadding(windowInsets)
            .padding(
                horizontal = LocalDimensions.current.headerHorizontalPadding,
                vertical = LocalDimensions.current.headerVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageIcon(
            image = topSection.iconUrl.asImage(),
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
            style = AppTypography.headerTitle,
        )
        Spacer(modifier = Modifier.size(LocalDimensions.current.spacing))
        val icon = if (isExpanded) AppIconType.ChevronUp else AppIconType.ChevronDown
        ImageIcon(
            image = icon.asImage(),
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
    // This shortcut only applies when the caller's current key equals the target key. Otherwise
    // only the items actually on screen are checked.
    if (currentKey == targetKey) {
        val firstVisibleIndex = listState.firstVisibleItemIndex
        listState.firstVisibleItemScrollOffset
        // An item the list has already scrolled past counts as visible, even though it is no
        // longer on screen.
        if (firstVisibleIndex > index) {
            return true
        }
    }
    return listState.layoutInfo.visibleItemsInfo.any {
        // The item must both match the key and still sit at the same index. With offset = 100, a
        // visible item starting at 40 counts and one starting at 120 does not.
        it.key == targetKey && it.index == index && it.offset < offset
    }
}
