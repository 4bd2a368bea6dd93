/*
 * Renders the rows of a sports event list in Compose and turns taps on them into EventListAction
 * values. EventLazyList adds one EventListItem per event, with a divider between items.
 * EventListItem maps its callbacks to BetClickEvent variants and hands them to EventItemContent.
 * EventItemContent picks a classic single row (EventBetInfoRow) or a grid of sections
 * (EventBetsSection) and opens the quick bet panel below the one event that the quick bet state
 * points at. Both layouts draw their bet boxes through InfoItemBox, which works out the colors
 * from the bet's flags and animates changes with launchColorAnim.
 */
package app.eventlist

import androidx.compose.animation.Animatable
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import animation.durationTween
import app.analytics.BasicColors
import app.analytics.ColorPalette
import colors.ScoreColors
import com.belmenix.app.R
import com.belmenix.app.entities.domain.EmptyEventBetCell
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.event.EventId
import app.debug2.DebugMode
import app.ui.theme.DimensionsProvider.LocalDimensions
import insets.eventItemInsets
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.EventItemLayout
import layout.EventItemLayoutConfig
import layout.EventItemLayoutMode
import app.quickbet.QuickBetManager.QuickBetState
import app.eventlist.BetSlipEvent as QuickBetAction
import app.quickbet.QuickBetContainer as QuickBetContainer
import app.eventlist.BetCard as QuickBetPanel

val initialValue = when {
    else -> 0
}

/**
 * Used as the length of the content size animation on each list item. The bet box color animations
 * in launchColorAnim use a separate 200 ms tween.
 */
val animationDuration = 300.milliseconds

/**
 * Draws the classic layout: an optional score column, then up to three bet boxes from the first
 * bet group, or a single bet now placeholder when there are no boxes.
 */
@Composable
fun EventBetInfoRow(
    event: EventItemData,
    isQuickBetOpen: Boolean,
    onBoxClick: (EventBetInfoData) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    quickBetContainer: QuickBetContainer,
) {
    // A bet box is as high as three lines of the title style
    val lineHeight = MaterialTheme.typography.titleMedium.lineHeight
    // The multiplication happens in text units and toDp converts with the current density and font
    // scale, so a 20sp line height at font scale 1 gives a 60dp box.
    val boxHeight = with(LocalDensity.current) { (lineHeight * 3f).toDp() }
    Row(
        modifier = modifier.height(boxHeight),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
    ) {
        val scores = event.scores
        // Scores are shown only for non-contest events that have a score pair.
        if (!event.isContest && scores != null) {
            ScoreRow(
                outcome1 = scores.first,
                outcome2 = scores.second,
                modifier = Modifier.fillMaxHeight(),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // Sized for three square boxes with two gaps between them. With a 60dp box and 4dp spacing
        // this is 4 * 2 + 60 * 3 = 188dp. Fewer boxes share the same width through their weights.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(LocalDimensions.current.itemSpacing * 2 + boxHeight * 3),
            horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
        ) {
            // Only the first bet group is used, and filterIsInstance drops any empty cells. Null
            // bets, null groups or an empty first group all give null or empty here, which leads
            // to the placeholder branch.
            val betInfos = event.bets?.eventBetInfos?.firstOrNull()?.filterIsInstance<EventBetInfoData>()
            if (!event.isContest && !betInfos.isNullOrEmpty()) {
                val maxNumberOfBets = 3
                // Extra entries beyond the third are ignored. With five bets, only the first three
                // are drawn.
                for (data in betInfos.take(maxNumberOfBets)) {
                    // A box is selected only when the quick bet is open for this event and its
                    // outcome id matches the quick bet selection.
                    val isThisSelected = isQuickBetOpen &&
                        quickBetContainer.state.infosOrNull?.outcomeId == data.betSelectData.outcomeId
                    EventBetInfoItem(
                        eventBetInfo = data,
                        onClick = { onBoxClick(data) },
                        modifier = Modifier
                            .height(boxHeight)
                            .weight(1f),
                        isSelected = isThisSelected,
                        enabled = enabled,
                    )
                }
            } else {
                // Shown for contests and for events with no bet boxes. It fills the whole
                // fixed-width area with the same background and border colors as an idle box.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorPalette.themeColor12, RoundedCornerShape(2.dp))
                        .border(1.dp, ColorPalette.themeColor06, RoundedCornerShape(2.dp))
                ) {
                    Text(
                        text = stringResource(R.string.sport_bets_label_bet_now),
                        modifier = Modifier.align(Alignment.Center),
                        color = BasicColors.White,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
    }
}

/**
 * A bet box with the tip text above the odds, both in the animated content color that InfoItemBox
 * supplies.
 */
@Composable
fun EventBetInfoItem(
    eventBetInfo: EventBetInfoData,
    onClick: () -> Unit,
    modifier: Modifier,
    oddsStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    labelStyle: TextStyle = MaterialTheme.typography.titleSmall,
    isSelected: Boolean,
    enabled: Boolean,
) {
    InfoItemBox(eventBetInfo, onClick, modifier, isSelected, enabled) { colors ->
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = eventBetInfo.tipText, color = colors.content, style = labelStyle, maxLines = 1)
            Text(text = eventBetInfo.odds, color = colors.content, style = oddsStyle, maxLines = 1)
        }
    }
}

/**
 * Shared frame for every bet box. It derives background, border and content colors from the bet's
 * flags and the selection, animates them, and sets the box's clickability.
 */
@Composable
private fun InfoItemBox(
    eventBetInfo: EventBetInfoData,
    onClick: () -> Unit,
    modifier: Modifier,
    isSelected: Boolean,
    enabled: Boolean,
    content: @Composable BoxScope.(BetBoxColors) -> Unit,
) {
    // The order of checks sets the priority. A free bet that is also in the bet slip gets its own
    // color, ahead of either flag alone.
    val backgroundColor = remember(eventBetInfo.isFreeBet, eventBetInfo.isInBetSlip) {
        // For example, a free bet that is in the bet slip gets themeColor27, not themeColor28 or
        // themeColor03.
        when {
            eventBetInfo.isFreeBet && eventBetInfo.isInBetSlip -> ColorPalette.themeColor27
            eventBetInfo.isFreeBet -> ColorPalette.themeColor28
            eventBetInfo.isInBetSlip -> ColorPalette.themeColor03
            else -> ColorPalette.themeColor12
        }
    }
    // Selection outranks every other border state, and free bet outranks bet slip.
    val borderColor = remember(isSelected, eventBetInfo.isInBetSlip, eventBetInfo.isFreeBet) {
        when {
            isSelected -> ColorPalette.themeColor29
            eventBetInfo.isFreeBet -> ColorPalette.themeColor27
            eventBetInfo.isInBetSlip -> ColorPalette.themeColor03
            else -> ColorPalette.themeColor06
        }
    }
    // Locked outranks bet slip and free bet, so a locked box never shows the bet slip content color.
    val contentColor = remember(eventBetInfo.isInBetSlip, eventBetInfo.isFreeBet, eventBetInfo.isLocked) {
        // A locked free bet gets themeColor30, and a locked plain bet gets themeColor06. These
        // take effect even if the bet is also in the bet slip.
        when {
            eventBetInfo.isLocked && eventBetInfo.isFreeBet -> ColorPalette.themeColor30
            eventBetInfo.isLocked -> ColorPalette.themeColor06
            eventBetInfo.isInBetSlip -> BasicColors.Black
            eventBetInfo.isFreeBet -> ColorPalette.themeColor31
            else -> BasicColors.White
        }
    }
    // The Animatables are created once, starting at the first color. The effect below animates
    // them whenever upOrDown, isLocked or a target color change.
    val backgroundAnimatable = remember { Animatable(backgroundColor) }
    val borderAnimatable = remember { Animatable(borderColor) }
    val contentAnimatable = remember { Animatable(contentColor) }
    // Keyed on the background color, so these two are recreated at the new background whenever it
    // changes. They are not animated here and are only passed on to content through BetBoxColors.
    val upAnimatable = remember(backgroundColor) { Animatable(backgroundColor) }
    val downAnimatable = remember(backgroundColor) { Animatable(backgroundColor) }
    // Animations run in this composition scope rather than in the effect's own coroutine, so
    // restarting the effect does not cancel them. A newer animateTo on the same Animatable
    // replaces the running one.
    val scope = rememberCoroutineScope()
    val upOrDown = eventBetInfo.upOrDown
    // upOrDown is only a key here. A change in it restarts the effect, and each animation then
    // runs again toward the current target color.
    LaunchedEffect(upOrDown, eventBetInfo.isLocked, backgroundColor, borderColor, contentColor) {
        launchColorAnim(backgroundAnimatable, scope, backgroundColor)
        launchColorAnim(borderAnimatable, scope, borderColor)
        launchColorAnim(contentAnimatable, scope, contentColor)
    }
    // The border width grows from 1dp to 2dp while the box is selected. Clipping comes after the
    // border, so the ripple from clickable stays inside the rounded shape.
    Box(
        modifier = modifier
            .background(backgroundAnimatable.value, RoundedCornerShape(2.dp))
            .border(
                width = if (isSelected) 2.dp else 1.dp,
                color = borderAnimatable.value,
                shape = RoundedCornerShape(2.dp),
            )
            .clip(RoundedCornerShape(2.dp))
            .clickable(
                enabled = enabled && (eventBetInfo.isInBetSlip || !eventBetInfo.isLocked),
                onClick = onClick,
            )
    ) {
        // A new BetBoxColors is built on each recomposition from the current animated values, so
        // content follows every animation frame.
        content(BetBoxColors(contentAnimatable.value, upAnimatable.value, downAnimatable.value))
    }
}

/**
 * Entry point for one list row. It turns the click, box and quick bet callbacks into BetClickEvent
 * values that all go through the single onEvent handler.
 */
@Composable
fun EventListItem(
    event: EventItemData,
    windowInsets: WindowInsets,
    onEvent: (EventListAction) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    quickBetEnabled: Boolean = false,
    quickBetContainer: QuickBetContainer = QuickBetContainer(),
    showConfiguration: ShowConfiguration = ShowConfiguration(),
    requestScroll: (Float) -> Unit = {},
) {
    EventItemContent(
        event = event,
        windowInsets = windowInsets,
        modifier = modifier,
        onEventClick = { isLongClick -> onEvent(BetClickEvent.EventClick(event.id, isLongClick)) },
        onBoxClick = { eventBetInfo -> onEvent(BetClickEvent.BetBoxClick(eventBetInfo.betSelectData)) },
        onQuickBetAction = { action -> onEvent(BetClickEvent.QuickBetEvent(action)) },
        enabled = enabled,
        quickBetEnabled = quickBetEnabled,
        quickBetContainer = quickBetContainer,
        showConfiguration = showConfiguration,
        requestScroll = requestScroll,
    )
}

/**
 * Lays out one event with its header and bets, opens the quick bet panel under it when the quick
 * bet state targets this event, and asks the list to scroll when the item grows past the bottom of
 * the root.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EventItemContent(
    event: EventItemData,
    windowInsets: WindowInsets,
    modifier: Modifier,
    onEventClick: (isLongClick: Boolean) -> Unit,
    onBoxClick: (EventBetInfoData) -> Unit,
    onQuickBetAction: (QuickBetAction) -> Unit,
    enabled: Boolean,
    quickBetEnabled: Boolean,
    quickBetContainer: QuickBetContainer,
    showConfiguration: ShowConfiguration,
    requestScroll: (Float) -> Unit,
) {
    // The effect below is keyed only on height, so it reads the latest callback through this state
    // instead of the one captured when it started.
    val currentRequestScroll by rememberUpdatedState(requestScroll)
    // The quick bet panel opens below the event it belongs to
    val isQuickBetOpen = if (quickBetEnabled) {
        // Every state except NoQuickBetUI carries an event id. Error states keep it in eventId,
        // and the others keep it in infos.gameId.
        val quickBetEventId: EventId? = when (val state = quickBetContainer.state) {
            is QuickBetState.NoQuickBetUI -> null
            is QuickBetState.Initializing -> state.infos.gameId
            is QuickBetState.Interactable -> state.infos.gameId
            is QuickBetState.WaitingForApi -> state.infos.gameId
            is QuickBetState.WaitingForSubmission -> state.infos.gameId
            is QuickBetState.SubmissionSuccess -> state.infos.gameId
            is QuickBetState.UnrecoverableError -> state.eventId
        }
        quickBetEventId == event.id
    } else {
        false
    }
    var position by remember { mutableStateOf(Offset.Zero) }
    var itemSize by remember { mutableStateOf(IntSize.Zero) }
    var rootSize by remember { mutableStateOf(IntSize.Zero) }
    var bounds by remember { mutableStateOf(Rect.Zero) }
    // Positive when the item's bottom lies below the root's bottom. For example, y 700 plus height
    // 400 against a root height of 1000 gives 100.
    val overflow by remember {
        derivedStateOf { position.y + itemSize.height - rootSize.height }
    }
    val scrollMarginPx = with(LocalDensity.current) { LocalDimensions.current.scrollMargin.toPx() }
    // Runs whenever the item height changes, for example while the quick bet panel opens and the
    // content size animates. With overflow 100 and margin 48 it asks to scroll by 148.
    LaunchedEffect(itemSize.height) {
        // Runs only while this item holds the open quick bet panel. A zero or negative sum means
        // the item, plus the margin, already fits, so no scroll is requested.
        if (isQuickBetOpen && overflow + scrollMarginPx > 0f) {
            currentRequestScroll(overflow + scrollMarginPx)
        }
    }
    // Long click is wired up only in debug builds and only for events that are not live. Every
    // other case reports only plain clicks, with isLongClick set to false.
    val clickModifier = if (DebugMode.isDebugBuild && !event.isLive) {
        modifier.combinedClickable(
            enabled = enabled,
            onLongClick = { onEventClick(true) },
            onClick = { onEventClick(false) },
        )
    } else {
        modifier.clickable(enabled = enabled, onClick = { onEventClick(false) })
    }
    Column(
        modifier = clickModifier
            .windowInsetsPadding(windowInsets)
            .onGloballyPositioned { coordinates ->
                itemSize = coordinates.size
                // Position, size and root size are stored as state on each layout pass, which
                // updates overflow and, through the height key, restarts the scroll effect.
                position = coordinates.positionInRoot()
                bounds = coordinates.boundsInRoot()
                rootSize = coordinates.findRootCoordinates().size
            }
    ) {
        // A null bets object counts as classic. This chooses both the layout mode and which bet
        // composable is drawn below.
        val classicBet = event.bets?.isClassicBet ?: true
        val layoutMode = remember(classicBet) {
            // Classic bets use a split layout with the argument 30. Other bets stack the header
            // above the sections.
            if (classicBet) EventItemLayoutMode.Split(30) else EventItemLayoutMode.Stacked
        }
        EventItemLayout(
            { EventItemHeader(event, showConfiguration, classicBet) },
            {
                if (classicBet) {
                    EventBetInfoRow(
                        event = event,
                        isQuickBetOpen = isQuickBetOpen,
                        onBoxClick = onBoxClick,
                        enabled = enabled,
                        quickBetContainer = quickBetContainer,
                    )
                } else {
                    // Non-classic events show every bet group as its own row of cells.
                    EventBetsSection(
                        event = event,
                        isQuickBetOpen = isQuickBetOpen,
                        onBoxClick = onBoxClick,
                        modifier = Modifier,
                        enabled = enabled,
                        quickBetContainer = quickBetContainer,
                    )
                }
            },
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalDimensions.current.horizontalPadding,
                    vertical = LocalDimensions.current.verticalPadding,
                ),
            EventItemLayoutConfig(
                layoutMode,
                LocalDimensions.current.verticalPadding,
                LocalDimensions.current.itemSpacing,
            ),
        )
        // The panel is placed only under the event whose id matches the quick bet state.
        if (isQuickBetOpen) {
            // Clicks on the quick bet panel must not reach the event item
            QuickBetPanel(
                quickBetContainer,
                onQuickBetAction,
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    )
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Draws the same tip and odds content as EventBetInfoItem, through the same InfoItemBox.
 * EventBetsSection uses it for section cells.
 */
@Composable
fun EventBetInfoCell(
    eventBetInfo: EventBetInfoData,
    onClick: () -> Unit,
    modifier: Modifier,
    oddsStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    labelStyle: TextStyle = MaterialTheme.typography.titleSmall,
    isSelected: Boolean,
    enabled: Boolean,
) {
    InfoItemBox(eventBetInfo, onClick, modifier, isSelected, enabled) { colors ->
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = eventBetInfo.tipText, color = colors.content, style = labelStyle, maxLines = 1)
            Text(text = eventBetInfo.odds, color = colors.content, style = oddsStyle, maxLines = 1)
        }
    }
}

/**
 * Draws one row per bet group and lines cells up in columns. Null bets or null groups draw
 * nothing.
 */
@Composable
fun EventBetsSection(
    event: EventItemData,
    isQuickBetOpen: Boolean,
    onBoxClick: (EventBetInfoData) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    quickBetContainer: QuickBetContainer,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.sectionSpacing),
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest cell, and each cell fills that
        // height, so every box in a row ends up the same height.
        event.bets?.eventBetInfos?.forEach { eventBetInfoData ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.sectionSpacing),
            ) {
                for (eventBetSectionItem in eventBetInfoData) {
                    // An empty cell still takes a weighted slot, so a row with a gap keeps the
                    // other cells in the same columns as the full rows.
                    when (eventBetSectionItem) {
                        is EmptyEventBetCell -> Spacer(modifier = Modifier.weight(1f))
                        is EventBetInfoData -> {
                            // Selected only when the quick bet is open for this event and its
                            // outcome id matches this cell's outcome.
                            val isThisSelected = isQuickBetOpen &&
                                quickBetContainer.state.infosOrNull?.outcomeId ==
                                eventBetSectionItem.betSelectData.outcomeId
                            EventBetInfoCell(
                                eventBetInfo = eventBetSectionItem,
                                onClick = { onBoxClick(eventBetSectionItem) },
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight(),
                                isSelected = isThisSelected,
                                enabled = enabled,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws two score lines spread evenly over the given height, each cut to one line with an
 * ellipsis.
 */
@Composable
fun ScoreRow(
    outcome1: String,
    outcome2: String,
    modifier: Modifier,
    style: TextStyle,
) {
    Column(
        modifier = modifier
            .background(ScoreColors.background, RoundedCornerShape(2.dp))
            .padding(horizontal = LocalDimensions.current.itemSpacing),
        verticalArrangement = Arrangement.SpaceEvenly,
    ) {
        Text(
            text = outcome1,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = BasicColors.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = style,
        )
        Text(
            text = outcome2,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = BasicColors.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = style,
        )
    }
}

/**
 * An info icon that shows infoText in a plain tooltip when tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoMessage(infoText: String, modifier: Modifier = Modifier) {
    val tooltipState = rememberTooltipState()
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(text = infoText) } },
        state = tooltipState,
        modifier = modifier,
    ) {
        // show() suspends, so the click launches it in the remembered composition scope.
        IconButton(onClick = { scope.launch { tooltipState.show() } }) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}

/**
 * Adds one keyed item per event to a lazy list. With the default key, event ids must be unique,
 * because lazy lists reject duplicate keys.
 */
fun LazyListScope.EventLazyList(
    itemModifier: Modifier,
    events: List<EventItemData>,
    onEvent: (EventListAction) -> Unit,
    enabled: Boolean = true,
    key: (Int, EventItemData) -> String = { _, event -> event.id.toString() },
    quickBetEnabled: Boolean = false,
    quickBetContainer: QuickBetContainer = QuickBetContainer(),
    showConfiguration: ShowConfiguration = ShowConfiguration(),
    requestScroll: (Float) -> Unit = {},
    windowInsets: WindowInsets,
) {
    // The modifier is remembered per event, so a changed event object gets a freshly built
    // animateContentSize modifier. This animates the item's height when the quick bet panel opens
    // or closes.
    itemsIndexed(events, key = key) { i, event ->
        val animatedModifier = remember(event) {
            itemModifier.animateContentSize(durationTween(animationDuration))
        }
        // The insets come from eventItemInsets, which receives both the index and the full list,
        // so each item can get different padding depending on where it sits.
        EventListItem(
            event = event,
            windowInsets = eventItemInsets(windowInsets, i, events),
            onEvent = onEvent,
            modifier = animatedModifier,
            enabled = enabled,
            quickBetEnabled = quickBetEnabled,
            quickBetContainer = quickBetContainer,
            showConfiguration = showConfiguration,
            requestScroll = requestScroll,
        )
        // With three events, items 0 and 1 always get a divider. Item 2 gets one only when
        // showDividerAtLastItem is set.
        if (i < events.lastIndex || showConfiguration.showDividerAtLastItem) {
            HorizontalDivider(thickness = 1.dp, color = ColorPalette.themeColor01)
        }
    }
}

/**
 * Starts a 200 ms tween from the Animatable's current color toward color and returns at once,
 * without keeping the job. Calling it again on the same Animatable takes over from the running
 * animation.
 */
fun launchColorAnim(
    animatable: Animatable<Color, AnimationVector4D>,
    scope: CoroutineScope,
    color: Color,
) {
    scope.launch {
        animatable.animateTo(
            targetValue = color,
            animationSpec = durationTween(200.milliseconds),
        )
    }
}
