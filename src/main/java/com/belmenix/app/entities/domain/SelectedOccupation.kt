package com.belmenix.app.entities.domain

sealed class SelectedOccupation {
    abstract val id: OccupationId

    data class Known(override val id: OccupationId) : SelectedOccupation() {
        init {
            // The "other" id is reserved for free-text occupations.
            require(id != OccupationId.Other)
        }
    }

    /**
     * Free-text entry; its id is always OccupationId.Other, which Known rejects.
     */
    data class Other(val name: String) : SelectedOccupation() {
        override val id: OccupationId = OccupationId.Other
    }
}
