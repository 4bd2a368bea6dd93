/*
 * Pairs an occupation id with a name; blank names throw on construction.
 */
package com.belmenix.app.entities.domain

data class OccupationInfo(
    val id: OccupationId,
    val name: String,
    val manualInputRequired: Boolean,
) {
    init {
        require(name.isNotBlank())
    }
}
