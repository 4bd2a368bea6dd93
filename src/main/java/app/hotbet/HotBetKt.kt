/*
 * Renders a hot-bet card with Jetpack Compose: a header with title, description and a fire icon,
 * one row per offer, and a footer with the stake, the winnings and an add-all button. showHotBet
 * stacks the title, the offer list and the stake footer. It gives each part only some sides of the
 * window insets, so the bottom inset is padded once, in the footer. User actions leave through the
 * one onViewEvent callback as SelectionAction events: a single bet from an odds button, or every
 * offer's selection from the footer. Each offer row keeps its own remembered flag that opens a
 * modal sheet with that event's details.
 */
package app.hotbet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AccentColors
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.events.SelectionAction
import app.events.ViewEvent
import app.insets.titleInsetSides
import insets.eventItemInsets
import app.icons.IconResource as IconSource
import app.icons.SportIcons
import app.ui.ActionButton
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import com.belmenix.app.R
import e0.c4_2
import kotlinx.collections.immutable.ImmutableList
import ui.icon.AppIcon

/**
 * Draws the count centred over a tag image. The image is 1.5 times the text's font size, so the
 * badge scales with the typography. For example, a 14.sp bodyMedium gives an image 21.dp high.
 */
@Composable
fun showTagCount(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Box(contentAlignment = Alignment.Center) {
        val textStyle = MaterialTheme.typography.bodyMedium

        // The font size is converted to dp through the current density, so the image height
        // follows the user's font scale as the text does. FillHeight keeps the drawable's aspect
        // ratio at that height.
        Image(
            painter = painterResource(R.drawable.ic_tag),
            contentDescription = null,
            modifier = Modifier.height(with(LocalDensity.current) { textStyle.fontSize.toDp() } * 1.5f),
            contentScale = ContentScale.FillHeight,
        )

        Text(
            text = count.toString(),
            color = ThemeColors.tagText,
            style = textStyle,
        )
    }
}

/**
 * Wraps a Material 3 ModalBottomSheet around the event details. The caller decides when the sheet
 * exists and clears that on onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showEventInfoSheet(
    eventInfos: HotBetOfferEventInfo,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
) {
    // With skipPartiallyExpanded set, the sheet skips the half-open state and opens fully
    // expanded.
    val eventInfoSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // This scope is tied to this composable's lifetime, so anything launched in it is cancelled
    // when the sheet leaves composition.
    val bottomSheetScope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = eventInfoSheet,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = Color.White,
        scrimColor = Color.Gray.copy(alpha = 0.7f),
    ) {
        HotBetEventInfoSheetContent(eventInfos, bottomSheetScope, eventInfoSheet, onDismissRequest)
    }
}

/**
 * Odds button for one offer; a tap sends SelectBet with the offer's betSelectData. When the offer
 * is already in the bet slip, the fill and border use the highlight colour and the text turns
 * light; otherwise the odds colours with dark text are used.
 */
@Composable
fun showOffer(
    offer: HotBetOfferViewState,
    onViewEvent: (ViewEvent) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val isSelected = offer.isInBetSlip
    // Keyed on isSelected, so the three colours are chosen again only when the bet-slip state of
    // this offer changes.
    val offerButtonColor = remember(isSelected) { if (isSelected) ThemeColors.highlight else ThemeColors.oddsBackground }
    val borderColor = remember(isSelected) { if (isSelected) ThemeColors.highlight else ThemeColors.oddsBorder }
    val textColor = remember(isSelected) { if (isSelected) BasicColors.light else BasicColors.dark }

    // Order matters here. The clip comes before clickable, so the touch ripple stays inside the
    // rounded corners. The padding comes after clickable, so the padded area is part of the tap
    // target. When enabled is false, taps do nothing, but the button is still drawn.
    val offerButtonModifier = Modifier
        .background(offerButtonColor, RoundedCornerShape(2.dp))
        .border(1.dp, borderColor, RoundedCornerShape(2.dp))
        .clip(RoundedCornerShape(2.dp))
        .clickable(enabled = enabled) { onViewEvent(SelectionAction.SelectBet(offer.betSelectData)) }
        .padding(
            horizontal = LocalAppDimens.current.spacingL,
            vertical = LocalAppDimens.current.spacingM,
        )

    Box(modifier = offerButtonModifier) {
        // Kept to one line with an ellipsis, so long odds strings cannot make the button taller
        // than the row.
        Text(
            text = offer.odds,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * One offer row laid out left to right: tag count, sport icon, name and event text, info button,
 * odds button. The insets passed in are applied as padding before the fixed spacing.
 */
@Composable
fun showOfferRow(
    offer: HotBetOfferViewState,
    onViewEvent: (ViewEvent) -> Unit,
    enabled: Boolean,
    insets: WindowInsets,
    modifier: Modifier,
) {
    // Plain remember, not rememberSaveable, so an open sheet is not restored after the row is
    // recreated. Each row has its own flag.
    val eventInfoSheetVisible = remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .background(BasicColors.light, RectangleShape)
            .windowInsetsPadding(insets)
            .padding(
                horizontal = LocalAppDimens.current.spacingXl,
                vertical = LocalAppDimens.current.spacingS,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showTagCount(offer.number)

        val textStyle = MaterialTheme.typography.bodyLarge
        // The sport icon is made as tall as the bodyLarge font size, so it lines up with the offer
        // name.
        val iconHeight = with(LocalDensity.current) { textStyle.fontSize.toDp() }

        AppIcon(
            textStyle.fontSize,
            SportIcons.iconForSportId(offer.sportId),
            Modifier
                .padding(horizontal = LocalAppDimens.current.spacingXs)
                .height(iconHeight),
        )

        // weight(1f) gives this column whatever width the fixed-size children leave. The event
        // name is capped at two lines with an ellipsis; the offer name has no line limit and can
        // wrap.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = offer.name,
                color = BasicColors.dark,
                style = textStyle,
            )
            Text(
                text = offer.eventName,
                color = ThemeColors.secondaryText,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        IconButton(
            onClick = { eventInfoSheetVisible.value = true },
            modifier = c4_2(),
        ) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }

        showOffer(
            offer = offer,
            onViewEvent = onViewEvent,
            enabled = enabled,
        )
    }

    // The sheet is composed only while the flag is true. Dismissing it clears the flag and removes
    // it from composition.
    if (eventInfoSheetVisible.value) {
        showEventInfoSheet(
            eventInfos = offer.eventInfos,
            onDismissRequest = { eventInfoSheetVisible.value = false },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * enabled is passed down to every odds button and to the add-all button at once. The defaults are
 * a no-op callback and enabled buttons.
 */
@Composable
fun showHotBet(
    hotBetData: HotBetData,
    windowInsets: WindowInsets,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onViewEvent: (ViewEvent) -> Unit = {},
    enabled: Boolean = true,
) {
    // Each section gets a different subset of windowInsets. The list and the footer only get
    // horizontal sides, and only the footer also gets the bottom, so the bottom inset is not
    // padded at more than one place in the column.
    Column(modifier = modifier) {
        showSectionTitle(
            insets = windowInsets.only(titleInsetSides()),
            hotBetData = hotBetData,
            title = title,
            description = description,
            modifier = Modifier.fillMaxWidth(),
        )
        showOfferList(
            offers = hotBetData.offers,
            onViewEvent = onViewEvent,
            enabled = enabled,
            insets = windowInsets.only(WindowInsetsSides.Horizontal),
            modifier = Modifier.fillMaxWidth(),
        )
        // Separator between the offers and the stake footer
        Box(
            Modifier
                .height(LocalAppDimens.current.spacingS)
                .fillMaxWidth()
                .background(ThemeColors.separator, RectangleShape)
        )
        // Draws a 1dp line under the spacingS-high separator block, between the block and the
        // footer.
        HorizontalDivider(
            thickness = 1.dp,
            color = ThemeColors.divider,
        )
        showStakeHeader(
            hotBet = hotBetData,
            onViewEvent = onViewEvent,
            enabled = enabled,
            insets = windowInsets.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Footer for the hot bet. Its left column shows the stake label and the winnings text, and its
 * right side holds the add-all button.
 */
@Composable
fun showStakeHeader(
    hotBet: HotBetData,
    onViewEvent: (ViewEvent) -> Unit,
    enabled: Boolean,
    insets: WindowInsets,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .background(BasicColors.light, RectangleShape)
            .windowInsetsPadding(insets)
            .padding(
                horizontal = LocalAppDimens.current.spacingXl,
                vertical = LocalAppDimens.current.spacingS,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weights 2 and 3, the text column gets 40% of the width left after padding and the
        // button gets 60%.
        Column(modifier = Modifier.weight(2f)) {
            Text(
                text = String.format(stringResource(R.string.hot_bet_label_with_stake_of), hotBet.amount),
                modifier = Modifier.fillMaxWidth(),
                color = AccentColors.primary,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = hotBet.winnings,
                modifier = Modifier.fillMaxWidth(),
                color = BasicColors.dark,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        ActionButton(
            stringResource(R.string.hot_bet_button_add_all),
            { onViewEvent(SelectionAction.SelectAll(hotBet.offers.map { it.betSelectData })) },
            Modifier.weight(3f),
            enabled,
        )
    }
}

/**
 * Header band on the header background colour, with light title and description text and a fixed
 * 32.sp fire icon. The insets parameter is applied as padding before the spacing.
 */
@Composable
fun showSectionTitle(
    insets: WindowInsets,
    hotBetData: HotBetData,
    title: String,
    description: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .background(ThemeColors.headerBackground, RectangleShape)
            .windowInsetsPadding(insets)
            .padding(
                horizontal = LocalAppDimens.current.spacingXl,
                vertical = LocalAppDimens.current.spacingS,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = BasicColors.light,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = LocalAppDimens.current.spacingXxs)
                    .fillMaxWidth(),
                color = BasicColors.light,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        AppIcon(32.sp, IconSource.DrawableIcon(R.drawable.ic_fire))
    }
}

@Composable
fun showOfferList(
    offers: ImmutableList<HotBetOfferViewState>,
    onViewEvent: (ViewEvent) -> Unit,
    enabled: Boolean,
    insets: WindowInsets,
    modifier: Modifier,
) {
    // A 1dp divider follows every row, the last one included. After the rows, a spacer takes the
    // bottom height of the insets passed in.
    Column(modifier = modifier) {
        // The offer's index and the whole list are passed to eventItemInsets, so the insets
        // a row receives can depend on its position in the list.
        offers.forEachIndexed { index, offer ->
            showOfferRow(
                offer = offer,
                onViewEvent = onViewEvent,
                enabled = enabled,
                insets = eventItemInsets(insets.only(titleInsetSides()), index, offers),
                modifier = Modifier.fillMaxWidth(),
            )

            HorizontalDivider(
                thickness = 1.dp,
                color = ThemeColors.divider,
            )
        }

        Spacer(Modifier.windowInsetsBottomHeight(insets))
    }
}
