/*
 * Draws a month header row with a back button, the month title and a forward button spread across
 * the width. The title comes from formatting the month's first day with the ICU skeleton yMMM, so
 * its wording and order follow the device locale. Passing null for onPrevious or onNext shows that
 * button disabled instead of removing it, so the title keeps its place between them.
 */
@file:JvmName("MonthHeaderKt")

package app.ui.datepicker

import android.icu.text.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.analytics.AppIcons
import app.analytics.BasicColors
import ui.icon.AppIcon
import app.icons.chevronForward
import app.icons.glyph
import app.ui.theme.CaptionTextStyles
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

@Composable
internal fun monthHeader(
    month: YearMonth,
    onPrevious: (() -> Unit)?,
    onNext: (() -> Unit)?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back icon switches between the left and right chevrons with the layout direction, so
        // it points the opposite way in right-to-left layouts.
        navigationButton(
            icon = when (LocalLayoutDirection.current) {
                LayoutDirection.Ltr -> AppIcons.ChevronLeft
                LayoutDirection.Rtl -> AppIcons.ChevronRight
            },
            onClick = onPrevious,
        )

        // The ICU formatter takes a Date, so the month becomes its first day at 00:00 in the
        // system time zone and then an Instant.
        Text(
            text = DateFormat.getInstanceForSkeleton("yMMM").format(
                month
                    .atDay(1)
                    .atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .let(Date::from)
            ),
            modifier = Modifier.padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            style = CaptionTextStyles.MontserratRegular.largeCaption,
        )

        navigationButton(
            icon = AppIcons.chevronForward(),
            onClick = onNext,
        )
    }
}

@Composable
private fun navigationButton(
    icon: AppIcons,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    IconButton(
        onClick = onClick ?: remember { {} },
        modifier = modifier,
        enabled = onClick != null,
        colors = IconButtonDefaults.iconButtonColors().let { defaults ->
            defaults.copy(
                contentColor = BasicColors.ContentColor,
                disabledContentColor = BasicColors.ContentColor.copy(alpha = defaults.disabledContentColor.alpha),
            )
        },
    ) {
        AppIcon(
            with(LocalDensity.current) { iconSize.toSp() },
            icon.glyph,
        )
    }
}

private val iconSize = 24.dp
