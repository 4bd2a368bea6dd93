/*
 * Bundles pre-match events under an id, a name and optional info text, in an immutable list.
 */
package com.belmenix.app.entities.domain.events

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.event.prematch.PreMatch

data class EventGroup(
    val id: String,
    val name: String,
    val infoText: String?,
    val events: ImmutableList<PreMatch>
)
