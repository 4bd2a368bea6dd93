/*
 * Exposes eventName of a BetPartDto as a property-reference object kept as one static instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartEventNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).eventName

    companion object {
        @JvmField
        val Instance = BetPartEventNameProperty(
            BetPartDto::class.java, "eventName", "getEventName()Ljava/lang/String;", 0
        )
    }
}
