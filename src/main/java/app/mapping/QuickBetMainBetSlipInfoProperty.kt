/*
 * Exposes mainJalveDorInfo of a CreateQuickBetSlipDto as a property-reference object with one
 * shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.CreateQuickBetSlipDto
import kotlin.jvm.internal.PropertyReference1Impl

class QuickBetMainBetSlipInfoProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as CreateQuickBetSlipDto).mainJalveDorInfo

    companion object {
        /**
         * The signature names a BettingSlipOutcomesDto return, so get hands back that nested
         * object as stored, or throws on a foreign receiver.
         */
        @JvmField
        val Instance = QuickBetMainBetSlipInfoProperty(
            CreateQuickBetSlipDto::class.java, "mainJalveDorInfo",
            "getMainJalveDorInfo()Lcom/belmenix/app/entities/dto/BettingSlipOutcomesDto;", 0
        )
    }
}
