/*
 * Bundles optional all and country updates with sport heads looked up by sport key in an immutable
 * map.
 */
package app.change

import kotlinx.collections.immutable.ImmutableMap

import com.belmenix.app.entities.domain.livecategories.LiveCategoryKey

data class LiveCategoryHeads(
    val all: LiveCategoryUpdate.All?,
    val country: LiveCategoryUpdate.Country?,
    val sports: ImmutableMap<LiveCategoryKey.Sport, LiveCategoryHead.SportHead>,
)
