package app.betdetail

import com.belmenix.app.entities.domain.BetSummaryPart
import kotlinx.collections.immutable.ImmutableList

// Content type lookup: reads the item at the index, every item has no content type.
class CashoutItemIndexLookup(
    val generalItems: ImmutableList<BetSummaryPart>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index stays below generalItems.size, the count this section is given.
        generalItems[index]
        return null
    }
}
