package app.mapping

import com.belmenix.app.entities.dto.prematch.MarketDto
import kotlin.jvm.internal.PropertyReference1Impl

// A second, separate reference to the same prematch market id property.
class PrematchMarketIdCopyProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Reads exactly the same id as PrematchMarketIdProperty, with the same cast behaviour.
     */
    override fun get(receiver: Any?): Any? = (receiver as MarketDto).id

    companion object {
        /**
         * Owner, name and signature must stay identical to PrematchMarketIdProperty's so both read
         * one id.
         */
        @JvmField
        val Instance = PrematchMarketIdCopyProperty(MarketDto::class.java, "id", "getId()Ljava/lang/Integer;", 0)
    }
}
