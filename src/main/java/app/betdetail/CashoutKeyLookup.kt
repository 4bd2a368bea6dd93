package app.betdetail

import com.belmenix.app.entities.domain.BetPart

// Content type lookup: reads the item at the index, every item has no content type.
class CashoutKeyLookup(
    val parts: List<BetPart>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // parts is a List, so an index at or beyond parts.size throws before null is returned.
        parts[index]
        return null
    }
}
