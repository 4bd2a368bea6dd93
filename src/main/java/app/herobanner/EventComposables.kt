/*
 * Composable building blocks that draw a hero banner: an image with a loading spinner, and on top
 * of it, when the item has content, a header row, body text and a row of tappable odds boxes.
 * EventBanner layers the image, spinner, gradient and BannerContent. BannerContent stacks
 * EventStatusLabel, the body text and EventBetInfoList, which lays out one EventOddsBox per bet.
 * Every box reports taps through the same onBetSelect callback, and the isSelected flag passed
 * down from EventBanner turns clicks on or off for all boxes. EventStatusLabel shows either a live
 * badge or a CountdownText ticking once per second.
 */
package app.herobanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.imageLoader
import coil.memory.MemoryCache

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.OddsBoxRenderType

import app.analytics.AppColors.accent as AccentColor
import app.analytics.ThemeColors.themeColor01 as DarkColor
import app.analytics.BasicColors.White as LightColor
import app.analytics.ThemeColors.live as LiveBadgeColor
import app.analytics.ThemeColors.oddsBackground as OddsBoxBackgroundColor
import app.analytics.ThemeColors.oddsBorder as OddsBoxBorderColor
import app.analytics.SecondaryTextColor

import java.time.Instant

import app.util.durationBetween

import kotlin.time.Duration.Companion.seconds

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

import app.ui.theme.DimensionsProvider.LocalDimensions

/**
 * Draws one bet as a bordered box with the tip text and the odds. When data.isInBetSlip is true,
 * the background and border use the accent colour and both texts turn light. Otherwise the box
 * uses the odds colours, with secondary text for the tip. Clicks call onBetSelect with
 * data.betSelectData only while isSelected is true; when it is false the box is drawn the same but
 * ignores taps.
 */
@Composable
fun EventOddsBox(
    data: EventBetInfoData,
    onBetSelect: (BetSelectData) -> Unit,
    isSelected: Boolean,
    modifier: Modifier
) {
    when (data.oddsRenderType) {
        // Tip above odds, both filling the width, centred and cut to one line with an ellipsis.
        OddsBoxRenderType.VERTICAL -> {
            val dimensions = LocalDimensions.current
            Column(
                modifier = modifier
                    .background(if (data.isInBetSlip) AccentColor else OddsBoxBackgroundColor)
                    .border(1.dp, if (data.isInBetSlip) AccentColor else OddsBoxBorderColor, RoundedCornerShape(2.dp))
                    .clickable(enabled = isSelected) { onBetSelect(data.betSelectData) }
                    .padding(dimensions.spacingXSmall),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = data.tipText,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (data.isInBetSlip) LightColor else SecondaryTextColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(dimensions.spacingXSmall))
                Text(
                    text = data.odds,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (data.isInBetSlip) LightColor else DarkColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
        // Tip and odds side by side on one line. The tip takes weight(1f), so the odds keep their
        // natural width at the end and any long tip is ellipsized first.
        OddsBoxRenderType.HORIZONTAL -> {
            val dimensions = LocalDimensions.current
            Row(
                modifier = modifier
                    .background(if (data.isInBetSlip) AccentColor else OddsBoxBackgroundColor)
                    .border(1.dp, if (data.isInBetSlip) AccentColor else OddsBoxBorderColor, RoundedCornerShape(2.dp))
                    .clickable(enabled = isSelected) { onBetSelect(data.betSelectData) }
                    .padding(dimensions.spacingXSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.tipText,
                    modifier = Modifier.weight(1f),
                    color = if (data.isInBetSlip) LightColor else SecondaryTextColor,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.width(dimensions.spacingXSmall))
                Text(
                    text = data.odds,
                    color = if (data.isInBetSlip) LightColor else DarkColor,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

/**
 * Gives every box weight(1f), so all boxes share the row width equally after the spacingXSmall
 * gaps. For example, three bets get three equal widths and two gaps. An empty list leaves an empty
 * row.
 */
@Composable
fun EventBetInfoList(
    events: ImmutableList<EventBetInfoData>,
    onBetSelect: (BetSelectData) -> Unit,
    isSelected: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacingXSmall)
    ) {
        for (event in events) {
            EventOddsBox(
                data = event,
                onBetSelect = onBetSelect,
                isSelected = isSelected,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Fills the banner with the status label at the top, optional body text below it, and the bet row
 * pinned to the bottom.
 */
@Composable
fun BannerContent(
    item: HeroBannerElementData,
    onBetSelect: (BetSelectData) -> Unit,
    isSelected: Boolean,
    modifier: Modifier
) {
    val body1 = item.body1
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            val dimensions = LocalDimensions.current
            EventStatusLabel(
                item = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensions.spacingLarge)
                    .padding(top = dimensions.spacingLarge)
            )

            val body2 = item.body2
            // The text is shown if either body is non-blank, and the two are always joined with a
            // newline. With body1 null and body2 "X", the text is "\nX", which leaves an empty
            // first line.
            if (!body1.isNullOrBlank() || !body2.isNullOrBlank()) {
                Text(
                    text = body1.orEmpty() + "\n" + body2.orEmpty(),
                    modifier = Modifier
                        .padding(top = dimensions.spacingMedium)
                        .padding(horizontal = dimensions.spacingLarge),
                    color = LightColor,
                    fontWeight = FontWeight.Bold
                )
            }

            // The fill modifiers come before verticalScroll, so this column fills the height left
            // below the label and text. Arrangement.Bottom then puts the bet row at its bottom
            // edge, and the scroll only comes into play when the row is taller than that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(dimensions.spacingSmall)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Bottom
            ) {
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    EventBetInfoList(
                        events = item.bets,
                        onBetSelect = onBetSelect,
                        isSelected = isSelected,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Shows the remaining time as hours, minutes and seconds, starting from
 * start.durationBetween(Instant.now()) at first composition.
 */
@Composable
fun CountdownText(
    start: Instant,
    modifier: Modifier = Modifier,
    textAlign: TextAlign?
) {
    // remember has no key, so a later start value does not reset the count while this composable
    // stays in composition.
    var remaining by remember { mutableStateOf(start.durationBetween(Instant.now())) }
    // Counts the remaining time down once per second
    LaunchedEffect(remaining) {
        if (remaining <= 0.seconds) return@LaunchedEffect
        delay(1.seconds)
        // coerceAtLeast keeps the value from going below zero, which also makes the zero check
        // above end the chain.
        remaining = (remaining - 1.seconds).coerceAtLeast(0.seconds)
    }
    // hours is the total number of whole hours and does not wrap at a day. For example, 90061
    // seconds gives "25 : 01 : 01"; 100 hours or more prints three digits.
    val text = remaining.toComponents { hours, minutes, seconds, _ ->
        String.format("%02d : %02d : %02d", hours, minutes, seconds)
    }
    Text(
        text = text,
        modifier = modifier,
        color = LightColor,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Puts the header on the left, ellipsized to one line, and an event status on the right.
 */
@Composable
fun EventStatusLabel(
    item: HeroBannerElementData,
    modifier: Modifier
) {
    // Copied to a local so the null check below lets it be compared as a non-null Instant.
    val eventStart = item.eventStart
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.header ?: "",
            modifier = Modifier.weight(1f),
            color = LightColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        val dimensions = LocalDimensions.current
        Spacer(Modifier.width(dimensions.spacingMedium))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // isLive is checked first, so a live event shows its game status and LIVE badge even
            // when showCountdown is set. If neither branch applies, the right side stays empty.
            when {
                item.isLive -> {
                    Text(
                        text = item.gameStatus ?: "",
                        color = LightColor,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.width(dimensions.spacingMedium))
                    Text(
                        text = "LIVE",
                        modifier = Modifier
                            .background(LiveBadgeColor, RoundedCornerShape(2.dp))
                            .padding(dimensions.spacingXSmall),
                        color = LightColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                item.showCountdown && eventStart != null -> {
                    // Only counts down to events that have not started yet
                    if (eventStart > Instant.now()) {
                        CountdownText(
                            start = item.eventStart ?: Instant.now(),
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        }
    }
}

/**
 * Layers its children in Box order, each drawn over the previous: the cropped image, the spinner,
 * an optional gradient, and the banner content. isSelected defaults to true, so odds boxes take
 * clicks unless the caller passes false.
 */
@Composable
fun EventBanner(
    bannerItem: HeroBannerElementData,
    onBetSelect: (BetSelectData) -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
) {
    val context = LocalContext.current
    // A placeholder is only shown while the image is not yet in the memory cache
    val isCached = context.imageLoader.memoryCache?.get(MemoryCache.Key(bannerItem.imageUrl)) != null
    // Keyed on bannerItem, so showing a different item recomputes the starting spinner state
    // instead of keeping the old one.
    var isLoading by remember(bannerItem) { mutableStateOf(!isCached) }

    Box(modifier = modifier) {
        AsyncImage(
            model = bannerItem.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            onState = { state -> isLoading = state is AsyncImagePainter.State.Loading },
            contentScale = ContentScale.Crop
        )

        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        // When the item has content, a gradient from dark at 40 percent alpha at the top to
        // transparent at the bottom sits between the image and the text. Without content, this box
        // draws nothing.
        Box(
            modifier = if (bannerItem.hasContent) {
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(DarkColor.copy(alpha = 0.4f), Color.Transparent)
                        )
                    )
            } else {
                Modifier.fillMaxSize()
            }
        )

        // Items without content show only the image, so no bets and no label are drawn for them.
        if (bannerItem.hasContent) {
            BannerContent(
                item = bannerItem,
                onBetSelect = onBetSelect,
                isSelected = isSelected,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
