/*
 * Exposes info of a TaxInfoDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.TaxInfoDto
import kotlin.jvm.internal.PropertyReference1Impl

class TaxInfoInfoProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as TaxInfoDto).info

    companion object {
        @JvmField
        val Instance = TaxInfoInfoProperty(TaxInfoDto::class.java, "info", "getInfo()Ljava/lang/String;", 0)
    }
}
