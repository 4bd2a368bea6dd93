/*
 * Exposes id of a live MarketDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.live.MarketDto
import kotlin.jvm.internal.PropertyReference1Impl

class LiveMarketIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The live and prematch MarketDto are different classes, so this cast rejects prematch
     * markets.
     */
    override fun get(receiver: Any?): Any? = (receiver as MarketDto).id

    companion object {
        @JvmField
        val Instance = LiveMarketIdProperty(MarketDto::class.java, "id", "getId()Ljava/lang/Integer;", 0)
    }
}
