/*
 * Closed set of items the protection bar can show: four fixed entries as data objects, plus a
 * timer holding an elapsed Duration and a last-login entry holding an Instant.
 */
package app.playerprotection

import java.time.Instant
import kotlin.time.Duration

sealed class ProtectionStatus {

    data object SelfTest : ProtectionStatus()

    data object SelfLimits : ProtectionStatus()

    data object TwentyFourHoursBan : ProtectionStatus()

    data object SelfExclusion : ProtectionStatus()

    data class Timer(
        val elapsedTime: Duration,
    ) : ProtectionStatus()

    data class LastLogin(
        val timestamp: Instant,
    ) : ProtectionStatus()
}
