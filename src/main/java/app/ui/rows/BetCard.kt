/*
 * Draws one odds-boost card from top to bottom: a header with a sport background image and title,
 * a label for the selection, a divider, and a row with the boost badge and the old and new odds.
 * BetCard reads an OddsBoostUiModel and passes its fields to the private pieces below. Whether the
 * item is in the bet slip sets the border width, the border and divider color, and which way the
 * badge colors are swapped. BetOddsRow keeps the measured widths of its two parts in shared state,
 * and each part is sized from that state. BackgroundHeader sizes its image from the box size it
 * last measured.
 */
package app.ui.rows

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmenix.app.R
import e0.o3_2
import app.analytics.BoostAccentColor
import app.analytics.CardSurfaceColor
import app.analytics.IconType
import app.analytics.InactiveBorderColor
import app.analytics.SecondaryTextColor
import app.analytics.SelectionBackgroundColor
import app.icons.SportIcons.iconForIconName as iconFor
import app.icons.SportIcons.iconForSportId as sportIcon
import app.di2.sportBackgroundRes
import app.util.scaledDp
import ui.icon.AppIcon as GlyphIcon
import com.belmenix.app.entities.domain.sport.SportBackgroundId
import com.belmenix.app.entities.domain.sport.SportId
import app.oddsboost.OddsBoostUiModel

/**
 * Default thickness of the border and divider. It is also subtracted from the header's bottom
 * padding, which gives 12 - 2 = 10 dp.
 */
private val BorderWidth = 2.dp

/**
 * Clicks work only when selected is true. That flag is separate from data.isInBetSlip, which
 * drives all of the selected styling below.
 */
@Composable
internal fun BetCard(
    data: OddsBoostUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val primaryColor = MaterialTheme.colorScheme.primary
    val isSelected = data.isInBetSlip
    // In the bet slip the border is 4 dp in the theme primary color; otherwise it is 2 dp in
    // InactiveBorderColor. The divider uses the same color at a fixed 2 dp.
    val borderColor = if (isSelected) {
        primaryColor
    } else {
        InactiveBorderColor
    }

    // The clip comes before clickable and border in the chain, so the ripple and the rectangular
    // border are both cut to the 4 dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(enabled = selected) { onClick() }
            .border(
                width = if (isSelected) 4.dp else BorderWidth,
                color = borderColor,
                shape = RectangleShape,
            ),
    ) {
        // Header
        BackgroundHeader(
            sportId = data.sportId,
            backgroundId = data.bgId,
            title = data.headerText,
            modifier = Modifier.fillMaxWidth(),
        )

        // Selection
        BetLabel(
            text = data.contentText,
            modifier = Modifier
                .background(SelectionBackgroundColor, RectangleShape)
                .fillMaxWidth(),
        )

        HorizontalDivider(
            thickness = BorderWidth,
            color = borderColor
        )

        // Boosted odds row
        val (badgeBackground, badgeContent) = if (isSelected) {
            // In the bet slip the badge is BoostAccentColor with primary text on a primary row.
            // Otherwise the pair flips and the row background is CardSurfaceColor.
            BoostAccentColor to primaryColor
        } else {
            primaryColor to BoostAccentColor
        }

        // The first color of the pair also tints the chevron between the old and new odds in
        // SelectionHeader.
        BetOddsRow(
            oddsBeforeBoost = data.oldFormattedOdds,
            odds = data.newFormattedOdds,
            oddsBeforeBoostForegroundColor = badgeBackground,
            oddsForegroundColor = badgeContent,
            modifier = Modifier
                .background(if (!isSelected) CardSurfaceColor else primaryColor, RectangleShape)
                .fillMaxWidth()
        )
    }
}

/**
 * Shows the selection text after a radio-style dot: a circle ringed in the primary color and
 * filled with CardSurfaceColor. widthIn keeps the row at least 96 dp wide even for short text.
 */
@Composable
private fun BetLabel(
    text: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .widthIn(min = 96.dp)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val primaryColor = MaterialTheme.colorScheme.primary
        val dotBorderWidth = scaledDp(3.sp)
        // The ring width and the dot size are given in sp and passed through scaledDp instead of
        // being fixed in dp.
        Box(
            modifier = Modifier
                .border(dotBorderWidth, primaryColor, CircleShape)
                .clip(CircleShape)
                .background(CardSurfaceColor, RectangleShape)
                .size(scaledDp(12.sp))
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Puts the boost badge and the odds side by side in a FlowRow. If both do not fit on one line, the
 * second part wraps to a new line; otherwise SpaceBetween pushes them to opposite edges.
 */
@Composable
private fun BetOddsRow(
    oddsBeforeBoost: String,
    odds: String,
    oddsBeforeBoostForegroundColor: Color,
    oddsForegroundColor: Color,
    modifier: Modifier
) {
    // These widths are pixels reported by onSizeChanged. Zero means the part has not been measured
    // yet, and until then the part's modifier is left unchanged.
    var textAWidth by remember { mutableIntStateOf(0) }
    var textBWidth by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    // Each side keeps the larger of both measured widths, so both parts end up equally wide
    val textAModifier =
        Modifier
            .onSizeChanged { textASize ->
                textAWidth = maxOf(textASize.width, textBWidth)
            }
            .let {
                // The stored width is read here during composition, so every change to it
                // recomposes the row. A nonzero width is converted to dp and passed with the
                // modifier to o3_2.d. For example, if the badge reports 120 px after the header
                // stored 200 px, textAWidth becomes 200, and at density 2 the value passed is 100
                // dp.
                if (textAWidth != 0) o3_2.d(it, with(density) { textAWidth.toDp() }) else it
            }
    val textBModifier =
        Modifier
            .onSizeChanged { textBSize ->
                textBWidth = maxOf(textBSize.width, textAWidth)
            }
            .let {
                // Works like the badge side: the header stores the larger of its own reported
                // width and the badge's stored width.
                if (textBWidth != 0) o3_2.d(it, with(density) { textBWidth.toDp() }) else it
            }

    FlowRow(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The badge gets the first color as its background and the second as its text and icon
        // tint.
        BoostBadge(
            backgroundBgColor = oddsBeforeBoostForegroundColor,
            backgroundFgColor = oddsForegroundColor,
            modifier = textAModifier,
        )

        SelectionHeader(
            title = oddsBeforeBoost,
            subtitle = odds,
            color = oddsBeforeBoostForegroundColor,
            modifier = textBModifier,
        )
    }
}

/**
 * Shows the localized boost label followed by a double chevron turned 90 degrees, both tinted
 * backgroundFgColor, on a background with 6 dp rounded corners. Italic is forced only below API
 * level 35; on newer levels fontStyle is null, so titleSmall's own style applies.
 */
@Suppress("SpellCheckingInspection")
@Composable
private fun BoostBadge(
    backgroundBgColor: Color,
    backgroundFgColor: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .background(backgroundBgColor, RoundedCornerShape(6.dp))
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.bet_odds_boost),
            color = backgroundFgColor,
            fontStyle = if (Build.VERSION.SDK_INT < 35) FontStyle.Italic else null,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(Modifier.width(4.dp))
        GlyphIcon(
            size = 14.sp,
            icon = iconFor(IconType.ChevronDoubleUp),
            modifier = Modifier.rotate(90f),
            tint = backgroundFgColor,
        )
    }
}

/**
 * Shows the old odds struck through in SecondaryTextColor, then a rotated chevron in color, then
 * the new odds in titleMedium. The strikethrough is added by copying LocalTextStyle, so the other
 * inherited settings stay, except that fontSize is overridden to 15 sp.
 */
@Composable
internal fun SelectionHeader(
    title: String,
    subtitle: String,
    color: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = SecondaryTextColor,
            fontSize = 15.sp,
            style = LocalTextStyle.current.copy(
                textDecoration = TextDecoration.LineThrough,
            ),
        )
        Spacer(Modifier.width(8.dp))
        GlyphIcon(
            size = 14.sp,
            icon = iconFor(IconType.ChevronDoubleUp),
            modifier = Modifier.rotate(90f),
            tint = color,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = subtitle,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Stacks the cropped sport background behind a row holding the sport icon and a one-line title.
 * Both are tinted CardSurfaceColor, and the title ends in an ellipsis when it is too long.
 */
@Composable
private fun BackgroundHeader(
    sportId: SportId,
    backgroundId: SportBackgroundId,
    title: String,
    modifier: Modifier,
) {
    // Starts at DpSize.Zero, so the image is drawn at zero size on the first pass. Once the Box is
    // measured, its size is stored here in dp and the image fills it on the next composition, so
    // the header's size comes from the foreground row and not from the image.
    val contentSizeState = remember { mutableStateOf(DpSize.Zero) }

    val density = LocalDensity.current
    Box(
        modifier = modifier
            .onSizeChanged { size ->
                contentSizeState.value = with(density) {
                    DpSize(size.width.toDp(), size.height.toDp())
                }
            },
    ) {
        // Background
        val contentSize = contentSizeState.value

        // ContentScale.Crop fills the measured box and cuts off whatever part of the background
        // does not fit its aspect ratio.
        Image(
            painter = painterResource(sportBackgroundRes(backgroundId)),
            contentDescription = null,
            modifier = Modifier.size(contentSize.width, contentSize.height),
            contentScale = ContentScale.Crop,
        )

        // Foreground
        Row(
            modifier = Modifier
                .padding(12.dp, 12.dp, 12.dp, 12.dp - BorderWidth),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GlyphIcon(
                size = 15.sp,
                icon = sportIcon(sportId),
                tint = CardSurfaceColor,
            )

            Spacer(Modifier.width(8.dp))

            Text(
                text = title,
                color = CardSurfaceColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
