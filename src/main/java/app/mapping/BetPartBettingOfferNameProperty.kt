/*
 * Exposes bettingOfferName of a BetPartDto as a property-reference object held in a single
 * companion instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartBettingOfferNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Only the cast checks the receiver: null or any other type throws instead of returning null.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).bettingOfferName

    companion object {
        @JvmField
        val Instance = BetPartBettingOfferNameProperty(
            BetPartDto::class.java, "bettingOfferName", "getBettingOfferName()Ljava/lang/String;", 0
        )
    }
}
