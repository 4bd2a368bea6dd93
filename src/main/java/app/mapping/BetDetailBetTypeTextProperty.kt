/*
 * Wraps reading betTypeText from a BetDetailDto in a property-reference object, with one shared
 * instance in the companion.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailBetTypeTextProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The cast throws for a null or non-BetDetailDto receiver; otherwise the value is returned as
     * is.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetDetailDto).betTypeText

    companion object {
        @JvmField
        val Instance = BetDetailBetTypeTextProperty(
            BetDetailDto::class.java, "betTypeText", "getBetTypeText()Ljava/lang/String;", 0
        )
    }
}
