/*
 * Exposes matchDay of a BetPartDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartMatchDayProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the stored Instant as is; the cast throws on a null or foreign receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).matchDay

    companion object {
        @JvmField
        val Instance = BetPartMatchDayProperty(BetPartDto::class.java, "matchDay", "getMatchDay()Ljava/time/Instant;", 0)
    }
}
