/*
 * Exposes pointInTime of a BetDetailDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailPointInTimeProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Yields the stored Instant named in the signature; the cast throws on a null or
     * non-BetDetailDto receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetDetailDto).pointInTime

    companion object {
        @JvmField
        val Instance = BetDetailPointInTimeProperty(
            BetDetailDto::class.java, "pointInTime", "getPointInTime()Ljava/time/Instant;", 0
        )
    }
}
