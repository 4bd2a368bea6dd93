/*
 * Sets a thirty-minute default lifetime as a kotlin.time Duration value.
 */
package app.caching

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val DEFAULT_LIFETIME: Duration = 30.toDuration(DurationUnit.MINUTES)
