/*
 * Exposes sportId of a BetPartDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartSportIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Because get returns Any?, the numeric id comes back boxed; the cast throws on foreign
     * receivers.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).sportId

    companion object {
        @JvmField
        val Instance = BetPartSportIdProperty(BetPartDto::class.java, "sportId", "getSportId()Ljava/lang/Integer;", 0)
    }
}
