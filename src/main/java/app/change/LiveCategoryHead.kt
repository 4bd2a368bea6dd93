/*
 * Models a live category's head as one of three cases, all, country or a named sport, each
 * carrying an event count and an order.
 */
package app.change

sealed class LiveCategoryHead {
    abstract val order: Int
    abstract val eventsCount: Int

    data class AllHead(
        override val eventsCount: Int,
        override val order: Int,
    ) : LiveCategoryHead()

    data class CountryHead(
        override val eventsCount: Int,
        override val order: Int,
    ) : LiveCategoryHead()

    data class SportHead(
        val name: String,
        override val eventsCount: Int,
        override val order: Int,
    ) : LiveCategoryHead()
}
