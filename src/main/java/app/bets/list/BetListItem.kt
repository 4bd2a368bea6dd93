/*
 * Renders one bet as a list row with three stacked sections. The header shows an optional state
 * icon, the bet text, the placement time and a trailing navigation icon. Below it come the first
 * part's sport icon, its event name with bank or bet builder labels, its match date and a count of
 * further parts. Last is a row of three equal columns for odds, stake and profit. Both timestamps
 * go through the same conversion from UTC to the device zone with the remembered locale. Labels
 * and joined text follow the layout direction, so colons and label order flip in right-to-left
 * layouts.
 */
package app.bets.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.OddsFormat
import app.analytics.AppIcons
import app.analytics.ColorIcon
import app.analytics.ColorTextSecondary
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import app.icons.current
import app.icons.iconForSportId
import app.icons.navigationIcon
import app.util.compact
import app.util.rememberDefaultLocale
import ui.icon.AppIcon
import app.ui.theme.BodyStyles
import app.ui.theme.LocalSpacing
import app.ui.theme.TitleStyles
import app.accountstatement.ui.BetStateIcon
import format.NumberStyle
import format.formatCount
import format.formatNumber

@Composable
fun BetListItem(
    bet: Bet,
    oddsFormat: OddsFormat,
    currency: String,
    modifier: Modifier
) {
    // The locale drives every date, number and count format below, so all of them agree with one
    // another.
    val locale = rememberDefaultLocale()
    // The system zone is read again on each composition, so a device zone change shows up on the
    // next recomposition.
    val timeZone = ZoneId.systemDefault()
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The state icon and the spacer after it appear only when the bet has an icon state,
            // so the bet text starts flush at the edge otherwise.
            bet.iconState?.let {
                BetStateIcon(
                    state = it,
                    iconSize = 18.sp
                )
                Spacer(Modifier.width(LocalSpacing.current.itemSpacing))
            }
            Text(
                text = bet.text,
                style = TitleStyles.bold
            )
            Spacer(Modifier.width(LocalSpacing.current.itemSpacing))
            // The placement time is read as UTC, moved to the device zone and shown as a short
            // localized time in parentheses. For example, 14:30 UTC in a zone at UTC+2 appears as
            // 16:30, written in the locale's short time pattern.
            Text(
                text = "(${
                    bet.pointInTime.atZone(ZoneOffset.UTC)
                        .withZoneSameInstant(timeZone)
                        .format(
                            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                                .withLocale(locale)
                        )
                })",
                color = ColorTextSecondary,
                style = BodyStyles.regular
            )
            // The weighted spacer takes up all the leftover width, which pushes the navigation
            // icon to the end edge of the row.
            Spacer(Modifier.weight(1.0f).width(LocalSpacing.current.itemSpacing))
            AppIcon(AppIcons.current.navigationIcon, 18.sp, null, tint = ColorIcon)
        }
        Spacer(Modifier.height(LocalSpacing.current.itemSpacing))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            val sportIcon = bet.firstPartSportId.iconForSportId()
            AppIcon(sportIcon, 18.sp, null, tint = ColorTextSecondary)
            Spacer(Modifier.width(LocalSpacing.current.itemSpacing))
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Four cases are possible. A part that is both bet builder and bank gets the
                // combined label, bet builder alone or bank alone gets its own label, and a part
                // that is neither gets null.
                val label = if (bet.isFirstPartBetBuilder) {
                    if (bet.isFirstPartBank) {
                        stringResource(R.string.bet_detail_list_item_label_bank_and_betbuilder)
                    } else {
                        stringResource(R.string.bet_detail_list_item_label_betbuilder)
                    }
                } else {
                    if (bet.isFirstPartBank) {
                        stringResource(R.string.bet_detail_list_item_label_bank)
                    } else {
                        null
                    }
                }
                // listOfNotNull drops a null label, so a plain part shows only its event name.
                val parts = listOfNotNull(bet.firstPartEventName, label)
                // In right-to-left layouts the parts are reversed before joining. Event name "E"
                // with label "L" gives "E L" in LTR and "L E" in RTL.
                val orderedParts = when (LocalLayoutDirection.current) {
                    LayoutDirection.Ltr -> parts
                    LayoutDirection.Rtl -> parts.reversed()
                }
                val eventName = orderedParts.joinToString(" ")

                val eventNameStyle = BodyStyles.regular
                // A style with no line height settings falls back to the default, so the trim
                // mapping below always has a value to work with.
                val lineHeightStyle = eventNameStyle.lineHeightStyle ?: LineHeightStyle.Default
                // Trimming below the last line is dropped, trimming above the first line is kept
                val trim = when (lineHeightStyle.trim) {
                    LineHeightStyle.Trim.FirstLineTop -> LineHeightStyle.Trim.FirstLineTop
                    LineHeightStyle.Trim.LastLineBottom -> LineHeightStyle.Trim.None
                    LineHeightStyle.Trim.Both -> LineHeightStyle.Trim.FirstLineTop
                    LineHeightStyle.Trim.None -> LineHeightStyle.Trim.None
                    else -> error("Invalid line height trim style: ${lineHeightStyle.trim}")
                }
                // A new style is built only when the mapping changed the trim, and it keeps the
                // original alignment. Otherwise the shared style is used as it is.
                Text(
                    text = eventName,
                    color = ColorTextSecondary,
                    style = if (trim == lineHeightStyle.trim) {
                        eventNameStyle
                    } else {
                        eventNameStyle.copy(lineHeightStyle = LineHeightStyle(lineHeightStyle.alignment, trim))
                    }
                )
                Row {
                    // The match day goes through the same UTC to device zone conversion as the
                    // header time. It is shown as a medium date with a short time.
                    Text(
                        text = bet.firstPartMatchDay.atZone(ZoneOffset.UTC)
                            .withZoneSameInstant(timeZone)
                            .format(
                                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                                    .withLocale(locale)
                            ),
                        color = ColorTextSecondary,
                        style = eventNameStyle.compact()
                    )
                    // The suffix and its leading spacer are added only when the bet has more parts
                    // than the first. With zero additional parts the row holds just the date.
                    if (bet.additionalPartsCount > 0) {
                        Spacer(Modifier.width(LocalSpacing.current.sectionSpacing))
                        Text(
                            text = stringResource(
                                R.string.bets_overview_list_label_more_bet_items_suffix,
                                bet.additionalPartsCount.formatCount(locale, NumberStyle.IntegerStyle(1))
                            ),
                            color = ColorTextSecondary,
                            style = BodyStyles.bold.compact()
                        )
                    }
                }
                Spacer(Modifier.height(LocalSpacing.current.sectionSpacing))
                // The three columns share the width equally through weight(1), with itemSpacing
                // between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)
                ) {
                    // The odds are written in the user's chosen odds format instead of a fixed
                    // one.
                    LabelValueRow(
                        label = stringResource(R.string.bets_overview_list_item_label_quote).withColon(),
                        value = bet.odds.format(oddsFormat),
                        modifier = Modifier.weight(1.0f)
                    )
                    // The stake is formatted as money in the given currency code, with decimals
                    // shown.
                    LabelValueRow(
                        label = stringResource(R.string.bets_overview_list_item_label_stake).withColon(),
                        value = bet.stakeAmount.formatNumber(
                            locale = locale,
                            style = NumberStyle.MoneyStyle(
                                currencyCode = currency,
                                showDecimal = true
                            )
                        ),
                        modifier = Modifier.weight(1.0f)
                    )
                    // Only the label depends on isProfitOpen, choosing the max possible win label
                    // when it is true and the profit label otherwise. The value is bet.profit in
                    // both cases.
                    LabelValueRow(
                        label = stringResource(
                            if (bet.isProfitOpen) {
                                R.string.bets_overview_list_item_label_max_possible_win
                            } else {
                                R.string.bets_overview_list_item_label_profit
                            }
                        ).withColon(),
                        value = bet.profit.formatNumber(
                            locale = locale,
                            style = NumberStyle.MoneyStyle(
                                currencyCode = currency,
                                showDecimal = true
                            )
                        ),
                        modifier = Modifier.weight(1.0f)
                    )
                }
            }
        }
    }
}

/**
 * Stacks a secondary-coloured regular label above a bold value. The caller's modifier carries the
 * weight that sizes each column.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = label,
            color = ColorTextSecondary,
            style = BodyStyles.regular
        )
        Text(
            text = value,
            style = BodyStyles.bold
        )
    }
}

/**
 * Reading only a composition local, this adds the colon on the trailing side for the layout
 * direction. "abc" becomes "abc:" in LTR and ":abc" in RTL.
 */
@Composable
@ReadOnlyComposable
fun String.withColon(): String {
    val layoutDirection = LocalLayoutDirection.current
    return when (layoutDirection) {
        LayoutDirection.Ltr -> "$this:"
        LayoutDirection.Rtl -> ":$this"
    }
}
