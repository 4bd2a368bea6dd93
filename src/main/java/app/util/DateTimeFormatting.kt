package app.util

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Provides utility functions for formatting date/time.
 */
object DateTimeFormatting {
    /**
     * Formats given [date] using current locale formatting.
     *
     * @param date date to be formatted
     * @param timeOnly whether [date] should be formatted as time without date or as both date and time
     * @return localized string representation of [date]
     */
    fun formatInstant(date: Instant, timeOnly: Boolean): String {
        val formatter = if (timeOnly) {
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        } else {
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
        }

        // Uses the device's current time zone, so the same instant shows a different wall-clock
        // time on devices set to other zones.
        return date.atZone(ZoneId.systemDefault())
            .toLocalDateTime()
            .format(formatter)
    }
}
