/*
 * Exposes detailsUrl of a TaxInfoDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.TaxInfoDto
import kotlin.jvm.internal.PropertyReference1Impl

class TaxInfoDetailsUrlProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the URL string as stored, with no check of its format; the cast throws on a foreign
     * receiver.
     */
    override fun get(receiver: Any?): Any? = (receiver as TaxInfoDto).detailsUrl

    companion object {
        @JvmField
        val Instance = TaxInfoDetailsUrlProperty(
            TaxInfoDto::class.java, "detailsUrl", "getDetailsUrl()Ljava/lang/String;", 0
        )
    }
}
