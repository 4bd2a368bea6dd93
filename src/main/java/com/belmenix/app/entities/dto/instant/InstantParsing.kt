package com.belmenix.app.entities.dto.instant

import timber.log.Timber
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException

/**
 * Akzeptiert [Instant] ISO-8601, [OffsetDateTime], [LocalDateTime] ohne Zone, oder reine [LocalTime] (mit Systemzeitzone abgebildet).
 */
fun parseApiInstantString(string: String): Instant {
    try {
        return Instant.parse(string)
    } catch (e: DateTimeParseException) {
        return tryParseOffsetDateTime(e, string).toInstant()
    }
}

private fun tryParseOffsetDateTime(
    first: Throwable,
    raw: String
): OffsetDateTime = try {
    OffsetDateTime.parse(raw)
} catch (second: DateTimeParseException) {
    // Zone-less values are placed in the system default zone. The cause lambda runs only if every
    // later format also fails.
    tryParseLocalDateTime({ second.apply { addSuppressed(first) } }, raw)
        .atZone(ZoneId.systemDefault())
        .toOffsetDateTime()
}

private fun tryParseLocalDateTime(cause: () -> Throwable, raw: String): LocalDateTime =
    try {
        LocalDateTime.parse(raw)
    } catch (third: DateTimeParseException) {
        Timber.d(third)
        // Fall back to a bare time of day on today's date
        try {
            LocalTime.parse(raw)
        } catch (fourth: DateTimeParseException) {
            // The thrown exception carries every rejected format, each suppressed in the one
            // before: time, then local date-time, offset, and instant.
            throw fourth.apply { addSuppressed(third.apply { addSuppressed(cause()) }) }
        }.atDate(LocalDate.now())
    }
