/*
 * Exposes the bank flag of a BetPartDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.BetPartDto
import kotlin.jvm.internal.PropertyReference1Impl

class BetPartBankProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The signature declares a boxed Boolean, and the value is returned unchanged, with no default
     * for null.
     */
    override fun get(receiver: Any?): Any? = (receiver as BetPartDto).bank

    companion object {
        @JvmField
        val Instance = BetPartBankProperty(BetPartDto::class.java, "bank", "getBank()Ljava/lang/Boolean;", 0)
    }
}
