/*
 * Measures the time from another Instant to this one as a kotlin.time Duration, negative when the
 * other Instant is later.
 */
package app.util

import java.time.Duration
import java.time.Instant
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

fun Instant.durationBetween(other: Instant) =
    Duration.between(other, this).let {
        // Duration.getSeconds may be negative while getNano stays within 0..999,999,999, so a gap
        // of -1.5 s arrives as -2 s plus 500,000,000 ns, and adding the two parts gives -1.5 s.
        it.seconds.seconds + it.nano.nanoseconds
    }
