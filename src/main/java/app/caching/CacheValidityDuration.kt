/*
 * Pairs a validity type with an upper bound. The effective duration is the type's duration capped
 * at maxDuration, and a maxDuration that is not positive makes construction throw.
 */
package app.caching

import kotlin.time.Duration

data class CacheValidityDuration(
    val type: CacheValidityType,
    val maxDuration: Duration,
) {
    init {
        require(maxDuration.isPositive())
    }

    /**
     * For example, a type of 1h with a maxDuration of 10m yields 10m. The presets pass INFINITE,
     * so they keep the type's own duration.
     */
    val effectiveDuration: Duration
        get() = type.duration.coerceAtMost(maxDuration)

    companion object {

        val MINIMAL = CacheValidityDuration(type = CacheValidityType.Minimal, maxDuration = Duration.INFINITE)

        // See [CacheValidityType.UserSession].
        val USER_SESSION = CacheValidityDuration(type = CacheValidityType.UserSession, maxDuration = Duration.INFINITE)

        // See [CacheValidityType.Long].
        val LONG = CacheValidityDuration(type = CacheValidityType.Long, maxDuration = Duration.INFINITE)
    }
}
