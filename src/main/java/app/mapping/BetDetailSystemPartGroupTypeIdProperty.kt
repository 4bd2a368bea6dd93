/*
 * Exposes systemPartGroupTypeId of a BetDetailDto as a property-reference object with a single
 * static instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetDetailDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetDetailSystemPartGroupTypeIdProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as BetDetailDto).systemPartGroupTypeId

    companion object {
        @JvmField
        val Instance = BetDetailSystemPartGroupTypeIdProperty(
            BetDetailDto::class.java, "systemPartGroupTypeId",
            "getSystemPartGroupTypeId()Ljava/lang/Integer;", 0
        )
    }
}
