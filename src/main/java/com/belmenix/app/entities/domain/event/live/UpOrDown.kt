/*
 * Holds a direction flag and, unless one is given, the monotonic time mark taken at construction.
 */
package com.belmenix.app.entities.domain.event.live

import kotlin.time.TimeSource

data class UpOrDown(
    val up: Boolean,
    val timeStamp: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
)
