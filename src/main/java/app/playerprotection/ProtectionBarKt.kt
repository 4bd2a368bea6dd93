/*
 * Renders a horizontally scrollable bar of player-protection items, one per ProtectionStatus in
 * the given list. ProtectionScaffold lays the items out in a row, and ProtectionBar maps each
 * status variant to a label, an optional icon and an optional click callback. ProtectionBarButton
 * then draws the shared icon-and-text row. Most variants forward clicks to the caller's callbacks,
 * while Timer and LastLogin only display text: an elapsed time rounded to whole seconds, or a
 * localized last-login date and time.
 */
@file:JvmName("ProtectionBarKt")

package app.playerprotection

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belmenix.app.R
import kotlinx.collections.immutable.ImmutableList
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.seconds
import format.NumberStyle
import format.formatInteger
import app.util.getDefaultLocale
import app.ui.theme.CommonTextStyleSets
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.analytics.ColorTokens

/**
 * A single number style, created once at file level, that is passed for each of the hours, minutes
 * and seconds fields of the Timer text.
 */
private val twoDigitFormat = NumberStyle.Integer(2)

@Composable
fun ProtectionScaffold(
    components: ImmutableList<ProtectionStatus>,
    onTwentyFourHoursBanClick: () -> Unit,
    onSelfLimitsClick: () -> Unit,
    onSelfExclusionClick: () -> Unit,
    onSelfTestClick: () -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    // An empty list throws IllegalArgumentException here instead of drawing an empty bar.
    require(components.isNotEmpty())
    // The scroll modifier lets the row grow wider than the screen, and the remembered scroll state
    // keeps the offset across recompositions.
    Surface(
        modifier = modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        color = ColorTokens.barBackground,
    ) {
        Row {
            // Every item gets the same padding converted from windowInsets, so the inset is
            // applied inside each button rather than once around the whole row.
            components.forEach { status ->
                ProtectionBar(
                    status = status,
                    onTwentyFourHoursBanClick = onTwentyFourHoursBanClick,
                    onSelfLimitsClick = onSelfLimitsClick,
                    onSelfExclusionClick = onSelfExclusionClick,
                    onSelfTestClick = onSelfTestClick,
                    contentPadding = windowInsets.asPaddingValues(),
                )
            }
        }
    }
}

@Composable
fun ProtectionBarButton(
    text: String,
    contentPadding: PaddingValues,
    modifier: Modifier,
    @DrawableRes iconRes: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // Only a non-null onClick makes the row clickable with a ripple. Without one, the plain
    // Modifier leaves the row inert, which is how the Timer and LastLogin items stay
    // non-interactive.
    val clickModifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = null,
            indication = ripple(color = ColorTokens.barRipple),
            onClick = onClick,
        )
    } else {
        Modifier
    }
    // The click modifier comes before both paddings, so the ripple and touch area cover the padded
    // region. The theme padding wraps the caller's contentPadding, and heightIn keeps the row at
    // least 32 dp tall.
    Row(
        modifier = modifier
            .then(clickModifier)
            .heightIn(min = 32.dp)
            .padding(
                horizontal = LocalAppDimens.current.horizontalPadding,
                vertical = LocalAppDimens.current.verticalPadding,
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(LocalAppDimens.current.iconSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so the text alone describes the item.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        Text(
            text = text,
            color = ColorTokens.headerText,
            style = CommonTextStyleSets.smallStyles.mediumStyle,
        )
    }
}

@Composable
fun ProtectionBar(
    status: ProtectionStatus,
    onTwentyFourHoursBanClick: () -> Unit,
    onSelfLimitsClick: () -> Unit,
    onSelfExclusionClick: () -> Unit,
    onSelfTestClick: () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Because ProtectionStatus is sealed, this when must cover every variant, so adding a variant
    // requires a branch here.
    when (status) {
        is ProtectionStatus.TwentyFourHoursBan -> {
            ProtectionBarButton(
                text = stringResource(R.string.twenty_four_hours_ban_bar_button_twenty_four_hour_ban),
                contentPadding = contentPadding,
                modifier = modifier,
                iconRes = R.drawable.ic_exclusion,
                onClick = onTwentyFourHoursBanClick,
            )
        }
        is ProtectionStatus.Timer -> {
            val locale = getDefaultLocale()
            // Round the elapsed time to the nearest whole second.
            val roundedTime = status.elapsedTime.toComponents { seconds, nanoseconds ->
                (seconds + (nanoseconds.toDouble() / 1_000_000_000).roundToLong()).seconds
            }
            // For an elapsed time of 3725.6 s, the rounding above gives 3726 s, because fractions
            // of 0.5 s or more round up. That splits here into 1 h, 2 min and 6 s. Hours arrive as
            // a Long and are narrowed to Int for formatInteger. Each part is formatted with the
            // locale obtained above, and the parts are joined with colons.
            val text = roundedTime.toComponents { hours, minutes, seconds, _ ->
                listOf(
                    formatInteger(hours.toInt(), locale, twoDigitFormat),
                    formatInteger(minutes, locale, twoDigitFormat),
                    formatInteger(seconds, locale, twoDigitFormat),
                )
            }.joinToString(":")
            // No onClick is passed, so the timer is shown as a plain label.
            ProtectionBarButton(
                text = text,
                contentPadding = contentPadding,
                modifier = modifier,
                iconRes = R.drawable.ic_time,
            )
        }
        is ProtectionStatus.SelfLimits -> {
            ProtectionBarButton(
                text = stringResource(R.string.player_protection_bar_button_self_limits),
                contentPadding = contentPadding,
                modifier = modifier,
                iconRes = R.drawable.ic_limits,
                onClick = onSelfLimitsClick,
            )
        }
        is ProtectionStatus.SelfExclusion -> {
            ProtectionBarButton(
                text = stringResource(R.string.player_protection_bar_button_self_exclusion),
                contentPadding = contentPadding,
                modifier = modifier,
                iconRes = R.drawable.ic_exclusion,
                onClick = onSelfExclusionClick,
            )
        }
        is ProtectionStatus.SelfTest -> {
            ProtectionBarButton(
                text = stringResource(R.string.player_protection_bar_button_self_test),
                contentPadding = contentPadding,
                modifier = modifier,
                iconRes = R.drawable.ic_selftest,
                onClick = onSelfTestClick,
            )
        }
        is ProtectionStatus.LastLogin -> {
            // The Instant is converted to the device's default time zone and formatted in the
            // short localized date-time style. It is then substituted into the label string, and
            // no click handler is given.
            val formattedTimestamp = status.timestamp
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
            ProtectionBarButton(
                text = stringResource(R.string.player_protection_bar_label_last_login, formattedTimestamp),
                contentPadding = contentPadding,
                modifier = modifier,
            )
        }
    }
}
