package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * Pairs the PO box details with the list of regions.
 */
data class RegionData(
    val poBoxInfo: ImmutableList<PoBoxInfo>,
    val regions: ImmutableList<RegionInfo>,
    /** The registration form reads it; the model hands an answer with an error on as an input validation error. */
    val error: String = "",
)
