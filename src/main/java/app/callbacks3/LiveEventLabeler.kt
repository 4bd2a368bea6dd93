/*
 * Labels a live event as "LiveEvent <id>" from the second argument. The when has only an else
 * branch, so neither type nor first affects the result.
 */
package app.callbacks3

import com.belmenix.app.entities.domain.EventItemData

class LiveEventLabeler(val type: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            else -> {
                return "LiveEvent ${(second as EventItemData).id}"
            }
        }
    }
}
