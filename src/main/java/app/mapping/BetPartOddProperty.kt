/*
 * Exposes odd of a BetPartDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartOddProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Because get returns Any?, the double comes back boxed as an object, not as a primitive.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).odd

    companion object {
        @JvmField
        val Instance = BetPartOddProperty(BetPartDto::class.java, "odd", "getOdd()Ljava/lang/Double;", 0)
    }
}
