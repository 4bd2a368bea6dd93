/*
 * Holds the chosen values; PersonalSettings matches oddsFormat and realityCheckInterval against
 * its option lists to find the selected entries.
 */
package com.belmenix.app.entities.domain

import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableSet

data class PersonalSettingsSelections(
    val oddsFormat: OddsFormat,
    val realityCheckInterval: Duration,
    val enabledFlags: ImmutableSet<PersonalFlag>,
    val clubUnregister: Boolean,
    val defaultStake: Double
)
