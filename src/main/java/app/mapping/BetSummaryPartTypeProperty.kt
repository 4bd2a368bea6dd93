/*
 * Exposes type of a BetSummaryPartDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetSummaryPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetSummaryPartTypeProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the raw type string; nothing here converts it to a domain type.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetSummaryPartDto).type

    companion object {
        @JvmField
        val Instance = BetSummaryPartTypeProperty(
            BetSummaryPartDto::class.java, "type", "getType()Ljava/lang/String;", 0
        )
    }
}
