package com.belmenix.app.entities.domain

sealed class SelectedOccupation {
    abstract val id: OccupationId

    data class Known(override val id: OccupationId) : SelectedOccupation() {
        init {
            // The "other" id is reserved for free-text occupations.
            require(id != OccupationId.other)
        }
    }

    /**
     * Free-text entry; its id is always OccupationId.other, which Known rejects.
     */
    data class Other(val name: String) : SelectedOccupation() {
        override val id: OccupationId = OccupationId.other
    }
}
