package app.time

import kotlin.time.Duration

/**
 * A value paired with a [Duration].
 */
public data class TimedValue<T>(val value: T, val duration: Duration)
