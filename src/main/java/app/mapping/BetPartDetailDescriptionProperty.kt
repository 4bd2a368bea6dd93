/*
 * Exposes description of a BetPartDetailDto, the detail DTO rather than BetPartDto, as a
 * property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDetailDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartDetailDescriptionProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A plain BetPartDto receiver fails this cast, so it works only on detail DTOs.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDetailDto).description

    companion object {
        @JvmField
        val Instance = BetPartDetailDescriptionProperty(
            BetPartDetailDto::class.java, "description", "getDescription()Ljava/lang/String;", 0
        )
    }
}
