/*
 * Exposes the state string of a BetDetailDto as a reusable property-reference object.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailStateProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * BetPartStateProperty reads a field with the same name, but this cast only accepts a
     * BetDetailDto receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetDetailDto).state

    companion object {
        @JvmField
        val Instance = BetDetailStateProperty(BetDetailDto::class.java, "state", "getState()Ljava/lang/String;", 0)
    }
}
