/*
 * Renders a LocalDate as a localized year-month-day header in the header color and overline style.
 * The padding comes from spacingDp, the theme's vertical padding and the given insets.
 */
package app.bets.list

import android.icu.text.DateFormat
import androidx.compose.runtime.Composer
import app.compose.content.zi_2
import app.analytics.ColorTokens
import e0.h2_2
import e0.i4_2
import e0.t2_2
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import app.ui.theme.AppDimens
import app.ui.theme.DimensionsProvider
import app.ui.theme.OverlineTextStyles
import app.util.toAndroidTimeZone
import app.compose.letters.*
import androidx.compose.ui.Modifier

class DateHeaderText(
    val insets: h2_2,
    val date: LocalDate,
    val zoneId: ZoneId,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if (composer.B(flags and 1, flags and 0x3 != 0x2)) {
            // The "yMd" skeleton lets ICU choose the locale's field order and separators. A new
            // formatter is built each time this body runs.
            val dateFormat: DateFormat = DateFormat.getInstanceForSkeleton("yMd").apply {
                timeZone = zoneId.toAndroidTimeZone()
            }
            // The date becomes the instant of its midnight in zoneId. The formatter uses the same
            // zone, so it prints that same calendar day. The UTC step keeps the instant unchanged.
            val date: Date = Date.from(
                this.date.atStartOfDay(zoneId)
                    .withZoneSameInstant(ZoneOffset.UTC)
                    .toInstant()
            )
            val horizontal = spacingDp(composer)
            // Vertical padding is passed as the raw value of verticalPadding, while horizontal
            // padding comes from spacingDp.
            val vertical = (composer.consume(DimensionsProvider.LocalDimensions) as AppDimens).verticalPadding.value
            val modifier = i4_2.d(t2_2.g(Modifier.a_2.b, horizontal, vertical), insets)
            zi_2.b(
                dateFormat.format(date),
                modifier,
                ColorTokens.headerText.value.toLong(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                OverlineTextStyles.Default.style,
                composer,
                384,
                12582912,
                131064
            )
        } else composer.skipToGroupEnd()
    }
}
