package app.ui.callbacks

import com.belmenix.app.entities.domain.OccupationInfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// Models for UI
data class OccupationScreenState(
    val searchQuery: String,
    val occupations: ImmutableMap<Char, ImmutableList<OccupationInfo>>,
    val stickyOccupations: ImmutableList<OccupationInfo>
)
