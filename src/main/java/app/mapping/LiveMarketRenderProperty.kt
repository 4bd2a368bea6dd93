/*
 * Exposes render of a live MarketDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.live.MarketDto
import kotlin.jvm.internal.PropertyReference1Impl

class LiveMarketRenderProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the render string as stored; a null or prematch receiver makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as MarketDto).render

    companion object {
        @JvmField
        val Instance = LiveMarketRenderProperty(MarketDto::class.java, "render", "getRender()Ljava/lang/String;", 0)
    }
}
