/*
 * Exposes state of a BetPartDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartStateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * BetDetailStateProperty uses the same property name, but the cast here accepts only
     * BetPartDto receivers.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).state

    companion object {
        @JvmField
        val Instance = BetPartStateProperty(BetPartDto::class.java, "state", "getState()Ljava/lang/String;", 0)
    }
}
