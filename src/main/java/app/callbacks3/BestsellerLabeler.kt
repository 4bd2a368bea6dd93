/*
 * Builds a bestseller event's label from its id alone and ignores the index, so id 42 gives
 * "BestsellerEvent 42". Any object that is not an EventItemData makes the cast throw.
 */
package app.callbacks3

import com.belmenix.app.entities.domain.EventItemData

class BestsellerLabeler : (Int, Any) -> Any {
    override fun invoke(index: Int, event: Any): Any {
        return "BestsellerEvent ${(event as EventItemData).id}"
    }
}
