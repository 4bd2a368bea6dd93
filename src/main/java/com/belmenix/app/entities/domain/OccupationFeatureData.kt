/*
 * Lists the occupations on offer and the current selection, which may be null.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class OccupationFeatureData(
    val availableOccupations: ImmutableList<OccupationInfo>,
    val selectedOccupation: SelectedOccupation?
)
