/*
 * Formats an Instant as a short localised date and time, using the system default time zone and
 * the locale from getDefaultLocale.
 */
package datetime

import androidx.compose.runtime.Composer
import app.util.getDefaultLocale
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun Instant.formatDateTime(
    composer: Composer?
): String {
    val locale = getDefaultLocale()

    // The zone is read on every call, so a change to the system zone shows up in the next result.
    val localDateTime = atZone(ZoneId.systemDefault()).toLocalDateTime()

    val formatter = DateTimeFormatter
        .ofLocalizedDateTime(FormatStyle.SHORT)
        .withLocale(locale)

    return formatter.format(localDateTime)
}
