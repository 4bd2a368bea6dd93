/*
 * Exposes isHighlight of a BetSummaryPartDto as a property-reference object with one shared
 * instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetSummaryPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetSummaryPartHighlightProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as BetSummaryPartDto).isHighlight

    companion object {
        /**
         * Both the name and the getter signature use isHighlight without a get prefix, matching
         * the property as read in get.
         */
        @JvmField
        val Instance = BetSummaryPartHighlightProperty(
            BetSummaryPartDto::class.java, "isHighlight", "isHighlight()Ljava/lang/Boolean;", 0
        )
    }
}
