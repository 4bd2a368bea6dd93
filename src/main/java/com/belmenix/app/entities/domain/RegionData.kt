package com.belmenix.app.entities.domain

import aq.b_2

/**
 * Pairs the PO box details with the list of regions.
 */
data class RegionData(
    val poBoxInfo: b_2<PoBoxInfo>,
    val regions: b_2<RegionInfo>,
    /** The registration form reads it; the model hands an answer with an error on as an input validation error. */
    val error: String = "",
)
