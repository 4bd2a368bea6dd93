/*
 * Models a live category's details as three closed variants that share events and an order number;
 * only Sport also carries a name.
 */
package com.belmenix.app.entities.domain.livecategories

sealed class LiveCategoryDetails {
    abstract val events: LiveCategoryEvents
    /**
     * Because the class is sealed, a when over these variants can be exhaustive without an else
     * branch.
     */
    abstract val order: Int

    data class Country(
        override val events: LiveCategoryEvents,
        override val order: Int,
    ) : LiveCategoryDetails()

    data class Sport(
        val name: String,
        override val events: LiveCategoryEvents,
        override val order: Int,
    ) : LiveCategoryDetails()

    data class All(
        override val events: LiveCategoryEvents,
        override val order: Int,
    ) : LiveCategoryDetails()
}
