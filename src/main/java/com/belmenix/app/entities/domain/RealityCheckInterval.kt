/*
 * A reality check interval as a Duration with its display name.
 */
package com.belmenix.app.entities.domain

import kotlin.time.Duration

data class RealityCheckInterval(
    val interval: Duration,
    val name: String
)
