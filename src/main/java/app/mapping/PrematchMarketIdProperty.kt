/*
 * Exposes id of a prematch MarketDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.prematch.MarketDto
import kotlin.jvm.internal.PropertyReference1Impl

class PrematchMarketIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast accepts only the prematch MarketDto; a live MarketDto receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as MarketDto).id

    companion object {
        @JvmField
        val Instance = PrematchMarketIdProperty(MarketDto::class.java, "id", "getId()Ljava/lang/Integer;", 0)
    }
}
