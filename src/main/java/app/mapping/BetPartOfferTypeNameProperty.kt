/*
 * Exposes offerTypeName of a BetPartDto as a property-reference object held in one companion
 * instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartOfferTypeNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).offerTypeName

    companion object {
        /**
         * The name and getter signature are metadata reported by the reference; get reads the
         * field directly without consulting them.
         */
        @JvmField
        val Instance = BetPartOfferTypeNameProperty(
            BetPartDto::class.java, "offerTypeName", "getOfferTypeName()Ljava/lang/String;", 0
        )
    }
}
