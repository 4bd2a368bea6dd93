/*
 * Indexes items, throwing on an out-of-range index, and returns null for each valid one.
 */
package app.ui.inbox

class ClosedTicketKeys(
    private val items: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items.get(index)
        return null
    }
}
