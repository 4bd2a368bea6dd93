/*
 * Exposes label of a BetSummaryPartDto as a property-reference object held in a single companion
 * instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetSummaryPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetSummaryPartLabelProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast is the only receiver check; null or another DTO type throws rather than yielding
     * null.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetSummaryPartDto).label

    companion object {
        @JvmField
        val Instance = BetSummaryPartLabelProperty(
            BetSummaryPartDto::class.java, "label", "getLabel()Ljava/lang/String;", 0
        )
    }
}
