package app.change

/**
 * Every head carries an event count and an order; only Sport heads also carry a name.
 */
sealed class LiveCategoryHead {
    abstract val order: Int
    abstract val eventsCount: Int

    data class All(
        override val eventsCount: Int,
        override val order: Int,
    ) : LiveCategoryHead()

    data class Country(
        override val eventsCount: Int,
        override val order: Int,
    ) : LiveCategoryHead()

    data class Sport(
        val name: String,
        override val eventsCount: Int,
        override val order: Int,
    ) : LiveCategoryHead()
}
