/*
 * Exposes order of a live HeaderItemDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.live.signalrR.HeaderItemDto
import kotlin.jvm.internal.PropertyReference1Impl

class HeaderItemOrderProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns the stored order unchanged; no sorting or defaulting is done here.
     */
    override fun get(receiver: Any?): Any? = (receiver as HeaderItemDto).order

    companion object {
        @JvmField
        val Instance = HeaderItemOrderProperty(HeaderItemDto::class.java, "order", "getOrder()Ljava/lang/Integer;", 0)
    }
}
